/*
 * Hosts the game view in a FrameLayout with a banner View on top, and serves the game's two
 * platform requests. showAds toggles the banner on the UI thread; shareScore opens a chooser for a
 * plain-text message holding the score. The activity hands itself to FormZ as the handler, so the
 * screens reach these calls through it.
 */
package com.me.formz02;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

/**
 * The Android start, and the platform hooks. The ad banner is a plain placeholder View: no ad
 * network is wired in.
 */
public class MainActivity extends AndroidApplication implements IActivityRequestHandler {

	View adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FrameLayout layout = new FrameLayout(this);
		layout.addView(initializeForView(new FormZ(this), new AndroidApplicationConfiguration()));
		// The banner lies over the top of the game view, hidden until the game asks for ads.
		adView = new View(this);
		adView.setBackgroundColor(Color.DKGRAY);
		adView.setVisibility(View.GONE);
		layout.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				(int) (50 * getResources().getDisplayMetrics().density), Gravity.TOP));
		setContentView(layout);
	}

	@Override
	public void showAds(final boolean show) {
		// The game calls this from its render thread; views change on the UI thread.
		runOnUiThread(() -> adView.setVisibility(show ? View.VISIBLE : View.GONE));
	}

	@Override
	public void shareScore(int score) {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_TEXT, "My FormZ score: " + score);
		startActivity(Intent.createChooser(send, null));
	}
}

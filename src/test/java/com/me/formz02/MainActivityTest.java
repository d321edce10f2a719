/*
 * Starts MainActivity under Robolectric, with the libgdx Android backend instrumented and
 * AndroidGraphics shadowed. It checks that shareScore starts a chooser around a plain-text send
 * holding the score, and that showAds toggles the banner.
 */
package com.me.formz02;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class, instrumentedPackages = "com.badlogic.gdx.backends.android")
public class MainActivityTest {

	@Test
	public void startsThenSharesTheScoreAndShowsOrHidesTheBanner() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		activity.shareScore(17);
		Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("17"));

		// The test runs on the UI thread, so runOnUiThread applies the change before showAds
		// returns.
		activity.showAds(true);
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
		activity.showAds(false);
		assertEquals(View.GONE, activity.adView.getVisibility());
	}
}

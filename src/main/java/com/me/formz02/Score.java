/*
 * Draws the given score and best over Assets.score, and maps taps in the bottom third of the
 * window to a new run, the shared menu or a share request. While shown it asks the handler for
 * ads. On hide it turns them off and disposes itself, so an instance is never shown twice and each
 * end of run builds a new one.
 */
package com.me.formz02;

/**
 * The end of a run: the run's score and the best over Assets.score, then replay, the menu or
 * share.
 */
public class Score extends Ecran {

	int score;
	int high;

	private IActivityRequestHandler myRequestHandler;

	public Score(final FormZ gam, int score, int high, IActivityRequestHandler myRequestHandler) {
		super(gam);
		this.score=score;
		this.high=high;
		this.myRequestHandler=myRequestHandler;
	}

	@Override
	void dessine() {
		batch.draw(Assets.score, 0, 0, camera.viewportWidth, camera.viewportHeight);
		Assets.font.draw(batch, "Score: "+score, l/3, h/4);
		Assets.font.draw(batch, "Best: "+high, l/3, h/2);
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		// The bottom third of the window: replay on the left, the menu in the middle, share on the
		// right.
		if(y>=h*2/3){
			if(x<l/3){
				game.setScreen(new GameScreen(game, myRequestHandler));
			}else if(x<l*2/3){
				game.setScreen(game.wellcome);
			}else if(myRequestHandler!=null){
				myRequestHandler.shareScore(score);
			}
		}
		return false;
	}

	@Override
	public void show() {
		super.show();
		if(myRequestHandler!=null){
			myRequestHandler.showAds(true);
		}
	}

	@Override
	public void hide() {
		if(myRequestHandler!=null){
			myRequestHandler.showAds(false);
		}
		dispose();
	}
}

/*
 * Draws the welcome picture, the menu and Assets.highscoreval, and turns a tap in the menu column
 * into a new GameScreen or Tutorial. show loops the start sound and asks for ads; hide stops both.
 * Unlike Score and Tutorial it never disposes in hide, since FormZ keeps reusing it.
 */
package com.me.formz02;

/**
 * The menu: the welcome picture, the menu and the best score. FormZ keeps this one instance, and
 * the other screens come back to it.
 */
public class Wellcome extends Ecran {

	private IActivityRequestHandler myRequestHandler;

	public Wellcome(final FormZ gam, IActivityRequestHandler myRequestHandler) {
		super(gam);
		this.myRequestHandler=myRequestHandler;
	}

	@Override
	void dessine() {
		batch.draw(Assets.wellcome, 0, 0, camera.viewportWidth, camera.viewportHeight);
		// The menu fills the middle third of the width from h/3 down: Play above, Tutorial below.
		batch.draw(Assets.menu, l/3, h/3, l/3, h*2/3);
		Assets.font.draw(batch, "Best: "+Assets.highscoreval, l/3, h/9);
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		if(x>=l/3 && x<=l*2/3 && y>=h/3){
			// In the 900x450 window the column spans x 300 to 600 and starts at y 150. A tap at
			// (450, 225) is at or above y 300 and starts a run; one at (450, 400) opens the
			// tutorial.
			if(y<=h*2/3){
				game.setScreen(new GameScreen(game, myRequestHandler));
			}else{
				game.setScreen(new Tutorial(game));
			}
		}
		return false;
	}

	@Override
	public void show() {
		super.show();
		Assets.startSound.setLooping(true);
		Assets.startSound.play();
		if(myRequestHandler!=null){
			myRequestHandler.showAds(true);
		}
	}

	@Override
	public void hide() {
		Assets.startSound.stop();
		if(myRequestHandler!=null){
			myRequestHandler.showAds(false);
		}
	}
}

/*
 * Keeps a page index from 0 and draws that page over the middle two thirds of the window. Each tap
 * advances the index until the last page, when the next tap returns to the menu. hide disposes the
 * screen, so each visit builds a new Tutorial.
 */
package com.me.formz02;

/**
 * The tutorial pages, Assets.tutorials in index order over the tutorial's background. A tap shows
 * the next page; after the last one the menu comes back.
 */
public class Tutorial extends Ecran {

	int page;

	public Tutorial(final FormZ gam) {
		super(gam);
		page=0;
	}

	@Override
	void dessine() {
		batch.draw(Assets.tuto_back, 0, 0, camera.viewportWidth, camera.viewportHeight);
		batch.draw(Assets.tutorials[page], l/6, h/6, l*2/3, h*2/3);
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		if(page<Assets.tutorials.length-1){
			page++;
		}else{
			game.setScreen(game.wellcome);
		}
		return false;
	}

	@Override
	public void hide() {
		dispose();
	}
}

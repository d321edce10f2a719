/*
 * Starts the game: it loads all shared assets before anything else, then opens the welcome screen
 * and hands it the platform handler. With the no-argument constructor the handler is null.
 */
package com.me.formz02;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Game;

public class FormZ extends Game implements ApplicationListener {
	
	
	public Wellcome wellcome;
	private IActivityRequestHandler myRequestHandler;
	
	public FormZ(IActivityRequestHandler handler) {
		this.myRequestHandler = handler;
	}
	public FormZ() {
	}

	@Override
	public void create() {	
		// Must come first, because the screens read the static Assets fields as soon as they are
		// built.
		Assets.load();
		wellcome = new Wellcome(this, myRequestHandler);
		setScreen(wellcome);
	}
}

/*
 * Builds the desktop window configuration and starts the game with it; config is public so that
 * FormZTest opens the same 900x450 window with its own preferences folder.
 */
package com.me.formz02;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * The desktop start. It has no platform hooks, so FormZ gets no handler.
 */
public class Main {

	public static Lwjgl3ApplicationConfiguration config() {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("FormZ");
		config.setWindowedMode(900, 450);
		// Pillars move a fixed number of pixels per frame, so the frame rate sets the game's pace.
		config.setForegroundFPS(60);
		return config;
	}

	public static void main(String[] args) {
		new Lwjgl3Application(new FormZ(), config());
	}
}

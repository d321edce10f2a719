/*
 * Base for the menu, score and tutorial screens. Each frame, render clears to black, updates the
 * y-down camera and calls the subclass's dessine between batch.begin and batch.end. Taps reach the
 * tap methods that subclasses override. h and l hold the window size in the camera's pixel units,
 * for layout and hit tests.
 */
package com.me.formz02;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.input.GestureDetector;

/**
 * What the menu, the score and the tutorial share, drawn and tapped the way GameScreen is: a y-down
 * camera over the window, their own SpriteBatch, and taps through a GestureDetector that they take
 * each time they are shown.
 */
public abstract class Ecran extends GestureDetector.GestureAdapter implements Screen {

	FormZ game;
	OrthographicCamera camera;
	SpriteBatch batch;
	/**
	 * Window height and width, read once here; resize is empty, so they keep the size the window
	 * had when the screen was built.
	 */
	float h;
	float l;

	public Ecran(final FormZ gam) {
		this.game=gam;
		camera = new OrthographicCamera();
		// With y pointing down, tap coordinates from the GestureDetector (origin top-left) match
		// drawing coordinates with no conversion.
		camera.setToOrtho(true, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		batch = new SpriteBatch();
		h=Gdx.graphics.getHeight();
		l=Gdx.graphics.getWidth();
	}

	/** Draws the screen between batch.begin() and batch.end(). */
	abstract void dessine();

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		camera.update();
		batch.setProjectionMatrix(camera.combined);

		batch.begin();
		dessine();
		batch.end();
	}

	@Override
	public void show() {
		// GameScreen takes the input when it is built, so a screen takes it back each time.
		Gdx.input.setInputProcessor(new GestureDetector(this));
	}

	@Override
	public void hide() {
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		// Only the batch is released; Score and Tutorial call this from their own hide.
		batch.dispose();
	}
}

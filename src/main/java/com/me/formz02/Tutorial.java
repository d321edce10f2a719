package com.me.formz02;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.input.GestureDetector;

/**
 * The tutorial pages, Assets.tutorials in index order over the tutorial's background. A tap shows
 * the next page; after the last one the menu comes back.
 */
public class Tutorial extends GestureDetector.GestureAdapter implements Screen {

	FormZ game;
	OrthographicCamera camera;
	SpriteBatch batch;
	float h;
	float l;

	int page;

	public Tutorial(final FormZ gam) {
		this.game=gam;
		camera = new OrthographicCamera();
		camera.setToOrtho(true, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		batch = new SpriteBatch();
		h=Gdx.graphics.getHeight();
		l=Gdx.graphics.getWidth();
		page=0;
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		camera.update();
		batch.setProjectionMatrix(camera.combined);

		batch.begin();
		batch.draw(Assets.tuto_back, 0, 0, camera.viewportWidth, camera.viewportHeight);
		batch.draw(Assets.tutorials[page], l/6, h/6, l*2/3, h*2/3);
		batch.end();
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
	public void show() {
		Gdx.input.setInputProcessor(new GestureDetector(this));
	}

	@Override
	public void hide() {
		dispose();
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
		batch.dispose();
	}
}

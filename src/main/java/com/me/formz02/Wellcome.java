package com.me.formz02;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.input.GestureDetector;

/**
 * The menu: the welcome picture, the menu and the best score. FormZ keeps this one instance, and
 * the other screens come back to it.
 */
public class Wellcome extends GestureDetector.GestureAdapter implements Screen {

	FormZ game;
	OrthographicCamera camera;
	SpriteBatch batch;
	float h;
	float l;

	private IActivityRequestHandler myRequestHandler;

	public Wellcome(final FormZ gam, IActivityRequestHandler myRequestHandler) {
		this.game=gam;
		this.myRequestHandler=myRequestHandler;
		camera = new OrthographicCamera();
		camera.setToOrtho(true, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		batch = new SpriteBatch();
		h=Gdx.graphics.getHeight();
		l=Gdx.graphics.getWidth();
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		camera.update();
		batch.setProjectionMatrix(camera.combined);

		batch.begin();
		batch.draw(Assets.wellcome, 0, 0, camera.viewportWidth, camera.viewportHeight);
		// The menu fills the middle third of the width from h/3 down: Play above, Tutorial below.
		batch.draw(Assets.menu, l/3, h/3, l/3, h*2/3);
		Assets.font.draw(batch, "Best: "+Assets.highscoreval, l/3, h/9);
		batch.end();
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		if(x>=l/3 && x<=l*2/3 && y>=h/3){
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
		// GameScreen takes the input when it is built, so the menu takes it back each time.
		Gdx.input.setInputProcessor(new GestureDetector(this));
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

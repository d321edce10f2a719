package com.me.formz02;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.input.GestureDetector;

/**
 * The end of a run: the run's score and the best over Assets.score, then replay, the menu or
 * share.
 */
public class Score extends GestureDetector.GestureAdapter implements Screen {

	FormZ game;
	OrthographicCamera camera;
	SpriteBatch batch;
	float h;
	float l;

	int score;
	int high;

	private IActivityRequestHandler myRequestHandler;

	public Score(final FormZ gam, int score, int high, IActivityRequestHandler myRequestHandler) {
		this.game=gam;
		this.score=score;
		this.high=high;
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
		batch.draw(Assets.score, 0, 0, camera.viewportWidth, camera.viewportHeight);
		Assets.font.draw(batch, "Score: "+score, l/3, h/4);
		Assets.font.draw(batch, "Best: "+high, l/3, h/2);
		batch.end();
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
		Gdx.input.setInputProcessor(new GestureDetector(this));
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

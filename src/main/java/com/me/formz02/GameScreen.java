/*
 * Runs one round of play. Each render draws the background, the hero, five posts of three segments
 * each, the shape-change button and the score, then tests the hero against every segment and
 * shifts the posts left. Touching the right-hand button swaps the hero between square and round,
 * and tapping one of three bands on the left half moves it to that lane. A matching shape scores
 * once per post. Any other overlap saves a new high score if there is one and switches to the
 * Score screen. speed and addscore are static so that Poteau can change them when it recycles a
 * post.
 */
package com.me.formz02;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;

public class GameScreen implements Screen, GestureDetector.GestureListener {

	FormZ game;
	OrthographicCamera camera;
	SpriteBatch batch;
	
	ArrayList<Poteau> poteaux;
	float h;
	float l;
	float lMin;
	float lmax;
	float bas;
	float m;
	float u;
	
	float pos1;
	float pos2;
	float pos3;
	private float hauteur;
	
	float xMin;
	float xMax;
	
	// boolean (s'il y a ou non mouvement)
	private boolean mouvement;
	
	private Poteau poteau1;
	private Poteau poteau2;	
	private Poteau poteau3;
	private Poteau poteau4;
	private Poteau poteau5;


	
	private float xDepart01;
	private float xDepart02;
	private float xDepart03;
	private float xDepart04;
	private float xDepart05;
	
	// formRectangle formcourant
	FormRectangle formCourant;
	FormRectangle rectangle;
	FormRectangle circle;
	
	Vector3 touch;
  	
  	/**
  	 * Pixels the posts move on each render call, regardless of frame time. Poteau raises it as
  	 * posts are recycled.
  	 */
  	public static float speed; 
  	/**
  	 * Allows only one point until a post is recycled. It is a single flag shared by all five
  	 * posts.
  	 */
  	public static boolean addscore;
  	
  	private int score;
  	
  	private IActivityRequestHandler myRequestHandler;
  	
	public GameScreen(final FormZ gam, IActivityRequestHandler myRequestHandler) {
		this.game=gam;
		
		GestureDetector g = new GestureDetector(this);
		// Replaces whatever input processor was active, so taps reach this screen's gesture
		// methods.
		Gdx.input.setInputProcessor(g);
		
		camera = new OrthographicCamera();
		// A y-down camera sized to the screen makes drawing coordinates match the screen
		// coordinates the gesture detector reports, so touches need no unprojecting.
		camera.setToOrtho(true, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		batch = new SpriteBatch();
		poteaux = new ArrayList<Poteau>();
		
		
		// Layout for a 1280x720 screen: bas = 80, m = 160, so the three segment bands span y
		// 160-320, 320-480 and 480-640. u = 40, which puts the lanes at pos1 = 200, pos2 = 360 and
		// pos3 = 520, one inside each band.
		h=Gdx.graphics.getHeight();
		l=Gdx.graphics.getWidth();
		lMin=l-l/18*2;
		lmax=lMin-l/18;
		bas=h/9;
		m=(h-bas)/4;
		u=h/18;
		
		//pos
		pos1=u*5;
		pos2=u*9;
		pos3=u*13;
		
		hauteur=pos2;
		
		//coordonees bouton du changement des formes
		xMin=l-l/6;
		xMax=l-l/18;
		
		
		mouvement=true;
		
		addscore=true;
		
		load_heros();	//chargement des formes du héros
		
		
		load_Obstacle();
		
		touch= new Vector3();
		
		score=0;
		
		speed=l/300;
		
		Assets.reviveSound.play();
		
		this.myRequestHandler=myRequestHandler;
	}
	
	private void load_Obstacle() {
		// The posts start off-screen to the right, staggered between l + l/9 and 2l so that they
		// arrive one after another.
		xDepart01=l+(l/9);
		xDepart02=l+(l/2.8846154f);
		xDepart03=l+(l/1.7751479f);
		xDepart04=l+(l/1.264045f);
		xDepart05=l*2f;
		

		poteau1= new Poteau(xDepart01);
		poteaux.add(poteau1);
		
		poteau2= new Poteau(xDepart02);
		poteaux.add(poteau2);
		
		poteau3= new Poteau(xDepart03);
		poteaux.add(poteau3);
		
		poteau4= new Poteau(xDepart04);
		poteaux.add(poteau4);
		
		poteau5=new Poteau(xDepart05);
		poteaux.add(poteau5);		
	}

	private void load_heros() {
		

		// The shape numbers 1 (square) and 2 (round) are the values compared with an obstacle's
		// number. Plain obstacles use 0, which matches neither shape.
		rectangle=new FormRectangle(l/6, pos2, l/90, l/90, Assets.form_carre, 1);
		circle=new FormRectangle(l/6, pos2,l/90, l/90, Assets.form_rond, 2);
		
		formCourant=rectangle;
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		
		batch.begin();
		batch.draw(Assets.texture_back, 0, 0, camera.viewportWidth, camera.viewportHeight);
		batch.draw(formCourant.getImage(), l/6, hauteur, l/18, h/9);
		
		for (Poteau pot : poteaux) {
			for(int k=0; k<3; k++){				
				// Each segment k is drawn at y = (k+1)*m with height m, so the three segments fill
				// the bands between y = m and y = 4m.
				batch.draw(pot.getPoteau()[k].getImage(), pot.getX(),(k+1)*m, l/15, m);
			}
			for(int k=0; k<3; k++){ // s'il y a une collision
				CollisionDetection(formCourant, pot.getObstacle(k));// détection de quel obtsacle de poteau est en collision
			}
		}
		// affichage bouton du changmeent des formes
		batch.draw(Assets.change_button,xMin,m+m,l/12,h/6 );
		Assets.font.draw(batch, Integer.toString(score),l/1.2f, h/7.5f);
		
		batch.end();
		// Runs after the batch ends. Once a collision has cleared mouvement, the posts stop
		// moving.
		if(mouvement){
			move();
		}
	}
		
	/**
	 * Checks one segment against the hero and acts on the result. It always returns true, and
	 * render ignores the value.
	 */
	public boolean CollisionDetection(FormRectangle r1, Obstacle obstacleN) {
		int high=Assets.highscore.getInteger("highscore");
		if(mouvement && r1.getBounds().overlaps(obstacleN.getBounds())){
			// Only the segment whose number equals the hero's shape number scores. Plain segments
			// (0) never match, so touching one ends the round.
			if (r1.getNumber() == obstacleN.getNum()) { // si les chiffres sont identique incrémenter le score
				if(addscore){
					Assets.succeed.play(0.2f);
					score++;
					addscore=false;
				}
			}else { // si les chiffres sont distincts
				Assets.explosion.play();
				try {
					// Both comparisons use the stored preference value, so a score equal to the
					// record is not saved again.
					if(score>Assets.highscore.getInteger("highscore")){
						Assets.highscore.putInteger("highscore", score);
						Assets.highscoreval=score;
						Assets.highscore.flush();
						high=score;
						Assets.score=Assets.newscore;
					}else{
						Assets.score=Assets.currentscore;
					}
					// The pause runs on the render thread and freezes the frame for 150 ms before
					// the Score screen takes over.
					Thread.sleep(150);
					dispose();
					game.setScreen(new Score(game, score,high, myRequestHandler));
					
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
				
				// Later checks in the same render then fail the mouvement test, so the round ends
				// only once.
				mouvement = false;
			}
		}
		return true;
	}
	
	
	  /**
	   * Every post moves by the current speed. Poteau decides whether it moves or is sent back to
	   * the right edge.
	   */
	  private void move() {
		  poteau1.movePoteau(poteau1.getX()-speed);
		  poteau2.movePoteau(poteau2.getX()-speed);
		  poteau3.movePoteau(poteau3.getX()-speed);
		  poteau4.movePoteau(poteau4.getX()-speed);
		  poteau5.movePoteau(poteau5.getX()-speed);
		 
	 }
	  public void generalUpdate () {
	    }
	
	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void hide() {
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {
		// Called from CollisionDetection inside render, while the batch is still drawing: it is freed
		// once this frame is done.
		Gdx.app.postRunnable(batch::dispose);
	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		// The vertical test runs from 2m to h-bas-m, which equals 3m because h-bas = 4m, so it
		// covers the middle band where the button is drawn.
		if(x >= xMin && x <= xMax){
			if(y >= m*2 && y <= h-bas-m){
				if(formCourant==rectangle){
					formCourant=circle;
				}else{
					formCourant=rectangle;
				}
				Assets.changeSound.play();
			}
		}
		return false;
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {

		// The left half is split into the three segment bands. A tap in band 1, 2 or 3 puts both
		// hero forms in the matching lane, so a later shape swap keeps the lane.
		if(x>=0 && x<=(l/2)){
			if(y>=m && y<=m*2){
				hauteur=pos1;
				rectangle.setY(pos1);
				circle.setY(pos1);
				Assets.changeSound.play();
			}		
		}
		if(x>=0 && x<=(l/2)){
			if(y>=m*2 && y<=m*3){
				hauteur=pos2;
				rectangle.setY(pos2);
				circle.setY(pos2);
				Assets.changeSound.play();
			}		
		}
		if(x>=0 && x<=(l/2)){
			if(y>=m*3 && y<=m*4){
				hauteur=pos3;
				rectangle.setY(pos3);
				circle.setY(pos3);
				Assets.changeSound.play();
			}		
		}
		
		return false;
	}

	@Override
	public boolean longPress(float x, float y) {
		return false;
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		return false;
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean zoom(float initialDistance, float distance) {
		return false;
	}

	@Override
	public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2,
			Vector2 pointer1, Vector2 pointer2) {
		return false;
	}

	@Override
	public void pinchStop() {
	}

	@Override
	public void show() {
		
	}

}

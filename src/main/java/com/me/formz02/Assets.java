/*
 * Loads every image, sound, the font and the saved high score into static fields that the screens
 * read directly, so load must run once before any screen uses them. Each texture is read from the
 * internal data folder and wrapped in a sprite. The seven tutorial sprites are also gathered into
 * an array. The font is rasterised at a size tied to the screen height and flipped to suit y-down
 * cameras. The high score comes from a preferences store whose "highscore" key GameScreen rewrites
 * when it is beaten.
 */
package com.me.formz02;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;

public class Assets {

	//les textures
	public static Texture texture_back;
	public static Texture texture_wellcome;
	public static Texture texture_Menu;
	public static Texture texture_obstacle_uni;
	public static Texture texture_obstacle_carre;
	public static Texture texture_obstacle_rond;
	public static Texture texture_form_rond;
	public static Texture texture_form_carre;
	public static Texture texture_score;
	public static Texture texture_newscore;
	public static Texture texture_change_button;
	public static Texture texture_tuto1;
	public static Texture texture_tuto2;
	public static Texture texture_tuto3;
	public static Texture texture_tuto4;
	public static Texture texture_tuto5;
	public static Texture texture_tuto6;
	public static Texture texture_tuto;
	public static Texture texture_tuto_back;
	
	
	//les sprites
	public static Sprite sprite_back;
	public static Sprite wellcome;
	public static Sprite menu;
	public static Sprite	obstacle_uni;
	public static Sprite	obstacle_carre;
	public static Sprite	obstacle_rond;
	public static Sprite	form_carre;
	public static Sprite	form_rond;
	public static Sprite	score;
	public static Sprite	currentscore;
	public static Sprite	newscore;
	public static Sprite change_button;
	public static Sprite tuto;
	public static Sprite tuto1;
	public static Sprite tuto2;
	public static Sprite tuto3;
	public static Sprite tuto4;
	public static Sprite tuto5;
	public static Sprite tuto6;
	public static Sprite tuto_back;
	
	//tableau image tuto_sprites
	public static Sprite[] tutorials;
	
	//les sons
	public static Music startSound;
	public static Sound succeed;
	public static Sound explosion;
	public static Sound changeSound;
	public static Sound reviveSound;
	
	//font
	public static BitmapFont font;
	
	//highscore
	public static Preferences highscore;
	/**
	 * In-memory copy of the stored high score, read once in load and updated by GameScreen
	 * whenever it writes a new record.
	 */
	public static int highscoreval;
	
	/**
	 * Each sprite shares the texture created just before it, so the texture fields must stay alive
	 * for as long as the sprites are drawn. The tutorials array is created early but filled only
	 * at the end, once all seven tutorial sprites exist.
	 */
	public static void load(){
		//back
		texture_back= new Texture(Gdx.files.internal("data/texture_back_900x450.jpeg"));
		sprite_back= new Sprite(texture_back);
		//wellcome
		texture_wellcome= new Texture(Gdx.files.internal("data/texture_wellcome.png"));
		wellcome= new Sprite(texture_wellcome);
		//obstacle_uni
		texture_obstacle_uni= new Texture(Gdx.files.internal("data/obstacle_uni.png"));
		obstacle_uni = new Sprite(texture_obstacle_uni);
		// obstacle carre
		texture_obstacle_carre= new Texture(Gdx.files.internal("data/obstacle_carre.png"));
		obstacle_carre = new Sprite(texture_obstacle_carre);
		// obstacle rond
		texture_obstacle_rond= new Texture(Gdx.files.internal("data/obstacle_rond.png"));
		obstacle_rond = new Sprite(texture_obstacle_rond);
		//score
		texture_score= new Texture (Gdx.files.internal("data/scoreshow.jpeg"));
		// The scoreshow image backs currentscore, not the score field. score is left unset here,
		// and GameScreen points it at currentscore or newscore at game over.
		currentscore= new Sprite(texture_score);
		//newscore
		texture_newscore= new Texture (Gdx.files.internal("data/scoreshownew.png"));		
		newscore = new Sprite(texture_newscore);
		//hero carre
		texture_form_carre=new Texture(Gdx.files.internal("data/hero_form_carre.png"));
		form_carre= new Sprite(texture_form_carre);
		//hero rond
		texture_form_rond=new Texture(Gdx.files.internal("data/hero_form_rond.png"));		
		form_rond= new Sprite(texture_form_rond);
		//bouton_change
		texture_change_button = new Texture(Gdx.files.internal("data/change_button.png"));
		change_button = new Sprite(texture_change_button);
		// menu texture
		texture_Menu = new Texture(Gdx.files.internal("data/texture_MENU.png"));
		menu = new Sprite(texture_Menu);
		
		// Seven slots: index 0 holds the tuto image and indexes 1 to 6 hold tuto1 to tuto6, in
		// that order.
		tutorials= new Sprite[7];
		
		//sons
		succeed= Gdx.audio.newSound(Gdx.files.internal("data/succeed.wav"));
		// startSound is a libGDX Music, which is streamed, while the other four are Sound objects,
		// which are loaded fully into memory for short, repeated effects.
		startSound = Gdx.audio.newMusic(Gdx.files.internal("data/startSound.mp3"));
		explosion = Gdx.audio.newSound(Gdx.files.internal("data/explosion04.wav"));
		changeSound = Gdx.audio.newSound(Gdx.files.internal("data/change_button.mp3"));
		reviveSound=Gdx.audio.newSound(Gdx.files.internal("data/reviveSound.wav"));
		
		//font
		FreeTypeFontGenerator gen= new FreeTypeFontGenerator(Gdx.files.internal("data/JOKERMAN.TTF"));
		FreeTypeFontGenerator.FreeTypeFontParameter param= new FreeTypeFontGenerator.FreeTypeFontParameter();
		// The glyph size follows the screen, for example a 720-pixel-high screen gives 720/15 = 48
		// pixels.
		param.size= Gdx.graphics.getHeight()/15;
		font= gen.generateFont(param);
		// The generated font keeps its own glyph texture, so the generator can be released as soon
		// as the font exists.
		gen.dispose();
		// Linear filtering smooths the glyphs when they are drawn at a size other than the one
		// they were rasterised at.
		font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		font.setColor(Color.valueOf("840a0c"));
		// A negative y scale flips the glyphs so they read upright under a y-down camera such as
		// the one GameScreen sets up with setToOrtho(true, ...).
		font.getData().setScale(1, -1);
		
		//HighScore
		highscore=Gdx.app.getPreferences("My HighScore");
		// Falls back to 0 when nothing has been saved yet, for example on the first launch.
		highscoreval=highscore.getInteger("highscore",0);
		
		texture_tuto= new Texture(Gdx.files.internal("data/tuto.png"));
		tuto= new Sprite(texture_tuto);
		
		texture_tuto1= new Texture(Gdx.files.internal("data/tuto1.png"));
		tuto1=new Sprite (texture_tuto1);
		
		texture_tuto2= new Texture(Gdx.files.internal("data/tuto2.png"));
		tuto2=new Sprite (texture_tuto2);
		
		texture_tuto3= new Texture(Gdx.files.internal("data/tuto3.png"));
		tuto3=new Sprite (texture_tuto3);
		
		texture_tuto4= new Texture(Gdx.files.internal("data/tuto4.png"));
		tuto4=new Sprite (texture_tuto4);
		
		texture_tuto5= new Texture(Gdx.files.internal("data/tuto5.png"));
		tuto5=new Sprite (texture_tuto5);
		
		texture_tuto6= new Texture(Gdx.files.internal("data/tuto6.png"));
		tuto6=new Sprite (texture_tuto6);
		
		texture_tuto_back=new Texture(Gdx.files.internal("data/tutorial_back.png"));
		tuto_back= new Sprite(texture_tuto_back);

		tutorials[0]=tuto;
		tutorials[1]=tuto1;
		tutorials[2]=tuto2;
		tutorials[3]=tuto3;
		tutorials[4]=tuto4;
		tutorials[5]=tuto5;
		tutorials[6]=tuto6;
		
	}
}

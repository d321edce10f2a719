/*
 * Drives the whole game from JUnit. start launches the desktop application on a daemon thread with
 * a fresh preferences folder, and every step is posted through run so it executes on the render
 * thread. tape feeds taps straight into the current input processor, partie opens a run from the
 * menu, and trou and passe steer the hero through a chosen pillar's gap. All tests share one
 * application and the static game state, so each first sets the screen it needs.
 */
package com.me.formz02;

import static org.junit.Assert.*;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Preferences;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The real game in the launcher's 900x450 window (under Xvfb where there is no display). Steps run
 * on its render thread, taps go through the input processor that the screens set, and the game
 * renders only when a step asks for it.
 */
public class FormZTest {

	static FormZ game;
	static Screen premier;
	/**
	 * Calls received by the fake handler, in order, as text such as "ads true" or "share 2"; tests
	 * clear it before the steps they check.
	 */
	static List<String> appels = new ArrayList<String>();
	static IActivityRequestHandler handler = new IActivityRequestHandler() {
		public void showAds(boolean show) { appels.add("ads " + show); }
		public void shareScore(int score) { appels.add("share " + score); }
	};
	/**
	 * An absolute folder under target, where the test can delete the high-score file and read it
	 * back directly.
	 */
	static String prefs = new File("target/prefs").getAbsolutePath();

	@BeforeClass
	public static void start() throws Exception {
		// Deleting the saved file makes the best start at zero, so the run test can expect a best
		// of 1 from a single gap.
		new File(prefs, "My HighScore").delete();
		Lwjgl3ApplicationConfiguration config = Main.config();
		config.setPreferencesConfig(prefs, FileType.Absolute);
		game = new FormZ(handler);
		Thread t = new Thread(() -> new Lwjgl3Application(game, config));
		t.setDaemon(true);
		t.start();
		while (Gdx.app == null) Thread.sleep(50);
		// Rendering stops being continuous so that frames come from the steps' own game.render
		// calls. premier records the screen shown at start, for startShowsTheMenu.
		run(() -> { Gdx.graphics.setContinuousRendering(false); premier = game.getScreen(); });
	}

	/** Runs the step on the render thread and waits for it. */
	static void run(Runnable step) throws Exception {
		CountDownLatch done = new CountDownLatch(1);
		// An array lets the lambda hand back whatever the step threw.
		Throwable[] erreur = new Throwable[1];
		Gdx.app.postRunnable(() -> {
			try { step.run(); } catch (Throwable e) { erreur[0] = e; }
			done.countDown();
		});
		// A step that never finishes fails the test after 30 seconds instead of hanging it.
		assertTrue("the game stopped answering", done.await(30, TimeUnit.SECONDS));
		// Errors, including JUnit's AssertionError, are rethrown as they are, so an assertion
		// inside a step reports as a plain failure; anything else is wrapped.
		if (erreur[0] instanceof Error) throw (Error) erreur[0];
		if (erreur[0] != null) throw new RuntimeException(erreur[0]);
	}

	/**
	 * A touch down then up at the same point, which the screen's GestureDetector reports as a tap;
	 * it must be called on the render thread, inside run.
	 */
	static void tape(float x, float y) {
		Gdx.input.getInputProcessor().touchDown((int) x, (int) y, 0, 0);
		Gdx.input.getInputProcessor().touchUp((int) x, (int) y, 0, 0);
	}

	/** Play, from the menu. */
	static GameScreen partie() throws Exception {
		// Setting the menu first makes the centre tap land on Play, whatever screen the previous
		// test left.
		run(() -> { game.setScreen(game.wellcome); tape(450, 225); });
		return (GameScreen) game.getScreen();
	}

	/**
	 * Index of the first block of p whose number is not 0, which is the pillar's gap.
	 */
	static int trou(Poteau p) {
		int k = 0;
		while (p.getObstacleNumber(k) == 0) k++;
		return k;
	}

	/** Puts the hero in lane k with the given shape, brings pillar p up to it and plays 30 frames. */
	static void passe(GameScreen run, Poteau p, int k, int forme) {
		tape(100, (k + 1.5f) * run.m);
		// The change button at (800, 250) toggles the shape, so one tap fixes a mismatch.
		if (run.formCourant.getNumber() != forme) tape(800, 250);
		// movePoteau sets the pillar's x, as the recycle test shows; here it is 170, so the frames
		// that follow carry the pillar onto the hero.
		p.movePoteau(170);
		// The loop stops as soon as the run gives way to another screen, so no frames go to the
		// score screen.
		for (int i = 0; i < 30 && game.getScreen() == run; i++) game.render();
	}

	@Test
	public void startShowsTheMenu() {
		assertSame(game.wellcome, premier);
		assertEquals(900, Gdx.graphics.getWidth());
		assertEquals(450, Gdx.graphics.getHeight());
	}

	@Test
	public void menuPlayOpensARunAndAsksForAdsWhileShown() throws Exception {
		// The handlerless Score in between makes the menu's own show and hide the only calls that
		// appels records.
		run(() -> game.setScreen(new Score(game, 0, 0, null)));
		appels.clear();
		// (100, 100) is left of the menu column, so the menu stays.
		run(() -> { game.setScreen(game.wellcome); tape(100, 100); });
		assertSame(game.wellcome, game.getScreen());
		run(() -> tape(450, 225));
		assertTrue(game.getScreen() instanceof GameScreen);
		// Ads go on when the menu shows and off when the run replaces it; the run itself asks for
		// none.
		assertEquals("[ads true, ads false]", appels.toString());
	}

	@Test
	public void lanesAndChangeButtonMoveAndToggleTheHero() throws Exception {
		GameScreen run = partie();
		// The second tap, at x 600, must leave the hero in the lane chosen by the first.
		run(() -> { tape(100, 150); tape(600, 350); });
		assertEquals(run.pos1, run.formCourant.getBounds().y, 0);
		// The change button swaps formCourant to the circle and carries its lane over.
		run(() -> tape(800, 250));
		assertSame(run.circle, run.formCourant);
		assertEquals(run.pos1, run.circle.getBounds().y, 0);
		// The lane is chosen while the circle is current, and the square must come back in that
		// same lane.
		run(() -> { tape(100, 350); tape(800, 250); });
		assertSame(run.rectangle, run.formCourant);
		assertEquals(run.pos3, run.rectangle.getBounds().y, 0);
	}

	@Test
	public void runScoresOncePerGapAndEndsOnTheScoreScreen() throws Exception {
		GameScreen run = partie();
		run(() -> {
			// Every pillar is first sent to x 5000, far right of the 900-pixel window, so only the
			// one passe moves can reach the hero.
			for (Poteau p : run.poteaux) p.movePoteau(5000);
			// The first pillar is crossed through its gap with the gap's own shape, which scores.
			// The second gets 3 minus the gap's number, the other of shapes 1 and 2, which ends
			// the run.
			Poteau p = run.poteaux.get(0);
			passe(run, p, trou(p), p.getObstacleNumber(trou(p)));
			// the wrong shape in the next pillar's gap
			p = run.poteaux.get(1);
			passe(run, p, trou(p), 3 - p.getObstacleNumber(trou(p)));
		});
		Score fin = (Score) game.getScreen();
		// Thirty frames inside the first gap still give a score of 1, so a gap counts once, not
		// once per frame.
		assertEquals(1, fin.score);
		assertEquals(1, fin.high);
		// A new best swaps Assets.score to the new-score picture and is saved under the key
		// highscore.
		assertSame(Assets.newscore, Assets.score);
		assertEquals(1, new Lwjgl3Preferences(Gdx.files.absolute(prefs + "/My HighScore")).getInteger("highscore"));

		GameScreen encore = partie();
		run(() -> {
			for (Poteau p : encore.poteaux) p.movePoteau(5000);
			// The lane one past the gap, modulo 3, holds a solid block, so the run ends at 0.
			passe(encore, encore.poteaux.get(0), (trou(encore.poteaux.get(0)) + 1) % 3, 1);
		});
		fin = (Score) game.getScreen();
		assertEquals(0, fin.score);
		assertEquals(1, fin.high);
		// The best stays 1, and a run below it shows the plain current-score picture.
		assertSame(Assets.currentscore, Assets.score);
	}

	@Test
	public void scoreReplaysReturnsToTheMenuAndShares() throws Exception {
		appels.clear();
		// (750, 400) is in the right third of the bottom band and shares; (450, 100) is above the
		// band and does nothing.
		run(() -> { game.setScreen(new Score(game, 2, 5, handler)); tape(750, 400); tape(450, 100); });
		assertTrue(game.getScreen() instanceof Score);
		run(() -> tape(450, 400));
		assertSame(game.wellcome, game.getScreen());
		// Score shows ads, shares 2, turns ads off when the menu replaces it, and the menu turns
		// them on again.
		assertEquals("[ads true, share 2, ads false, ads true]", appels.toString());
		// (150, 400) is the replay area in the bottom-left third.
		run(() -> { game.setScreen(new Score(game, 2, 5, handler)); tape(150, 400); });
		assertTrue(game.getScreen() instanceof GameScreen);
	}

	@Test
	public void withoutHandlerNoAdsNorSharing() throws Exception {
		run(() -> game.setScreen(new Score(game, 0, 0, null)));
		appels.clear();
		run(() -> {
			game.setScreen(new Wellcome(game, null));
			game.render();
			// Play from a handlerless menu starts a run that has no handler either.
			tape(450, 225);
			game.setScreen(new Score(game, 1, 1, null));
			tape(750, 400);
		});
		assertEquals("[]", appels.toString());
	}

	@Test
	public void tutorialShowsItsSevenPagesInOrderThenTheMenu() throws Exception {
		// (450, 400) is in the lower half of the menu column, the Tutorial entry.
		run(() -> { game.setScreen(game.wellcome); tape(450, 400); });
		Tutorial tuto = (Tutorial) game.getScreen();
		// Seven pages: each of the first six taps moves on a page, and the seventh returns to the
		// menu.
		for (int page = 0; page < 7; page++) {
			assertEquals(page, tuto.page);
			assertSame(tuto, game.getScreen());
			run(() -> tape(100, 100));
		}
		assertSame(game.wellcome, game.getScreen());
	}

	@Test
	public void poteauIsRecycledPastTheLeftEdgeAndSpeedsUpToACap() throws Exception {
		partie();
		run(() -> {
			Poteau p = new Poteau(500);
			GameScreen.addscore = false;
			// At x -29 the pillar is not yet recycled, and the speed stays at 3.
			p.movePoteau(-29);
			assertEquals(-29, p.getX(), 0);
			assertEquals(3, GameScreen.speed, 0);
			// At -31 all three blocks go back to x 930, addscore is set again and the speed grows
			// by 0.08.
			p.movePoteau(-31);
			for (int k = 0; k < 3; k++) assertEquals(930, p.getObstacle(k).getX(), 0.001);
			assertTrue(GameScreen.addscore);
			assertEquals(3.08, GameScreen.speed, 1e-4);
			// At the cap of 9, another recycle leaves the speed at 9.
			GameScreen.speed = 9;
			p.movePoteau(-31);
			assertEquals(9, GameScreen.speed, 0);
		});
	}
}

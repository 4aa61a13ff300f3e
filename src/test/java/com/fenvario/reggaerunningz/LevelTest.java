package com.fenvario.reggaerunningz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fenvario.framework.Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The level screen (pick, start, refuse, return, start by itself, one map a level) and the
 * language toggle (menu and level screen) as the level and game screens show it.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelTest {
	static final String LIKE_TOAST = "Click the Facebook Like Icon to Unlock this Level";
	static final String FULL_TOAST = "This Level is only Available in the Full Version";

	GameHost host;

	@Before
	public void launch() {
		// Statics of the game outlive a test method; every method starts from the same choice.
		MainMenuScreen.lang = true;
		MainMenuScreen.raceMode = false;
		host = new GameHost();
		// Only after the launch: GameScreen takes its music from Assets when first touched.
		GameScreen.state = GameScreen.GameState.Ready;
		host.waitFor("MainMenuScreen", 15000, () -> host.screen() instanceof MainMenuScreen);
	}

	LevelScreen openLevelScreen() {
		host.tap(600, 450);
		Screen screen = host.screen();
		assertTrue("Play opens the level screen, not " + screen.getClass().getSimpleName(),
				screen instanceof LevelScreen);
		return (LevelScreen) screen;
	}

	/** Stops the level screen's start-by-itself countdown, so only the player's swipes act. */
	static void holdAutoStart(LevelScreen level) {
		level.restart.cancel();
		assertFalse(level.restarter);
	}

	void swipeRight() {
		host.swipe(200, 300, 600, 300);
	}

	void swipeLeft() {
		host.swipe(600, 300, 200, 300);
	}

	void swipeUp() {
		host.swipe(400, 400, 400, 100);
	}

	@Test
	public void playThenSwipeUpStartsLevelOneOnItsOwnMap() {
		// The eight maps are read from res/raw, each its own.
		String[] maps = { SampleGame.map1, SampleGame.map2, SampleGame.map3, SampleGame.map4,
				SampleGame.map5, SampleGame.map6, SampleGame.map7, SampleGame.map8 };
		for (int i = 0; i < maps.length; i++) {
			assertNotNull(maps[i]);
			assertTrue(maps[i].split("\n").length >= 12);
			for (int j = 0; j < i; j++)
				assertNotEquals("map" + (j + 1) + " and map" + (i + 1), maps[j], maps[i]);
		}

		openLevelScreen();
		assertEquals(1, LevelScreen.levelInd);
		swipeUp();
		host.waitFor("GameScreen", 10000, () -> host.screen() instanceof GameScreen);
		assertSame(SampleGame.map1, Assets.map);
		assertEquals(GameScreen.GameState.Ready, GameScreen.state);
	}

	@Test
	public void swipesPickLevelsOneToEightAndDownReturnsToTheMenu() {
		LevelScreen level = openLevelScreen();
		holdAutoStart(level);

		swipeLeft();
		assertEquals("no level below 1", 1, LevelScreen.levelInd);
		host.swipe(300, 300, 400, 300);
		assertEquals("a travel of exactly 100 px is no swipe", 1, LevelScreen.levelInd);
		host.swipe(300, 300, 450, 180);
		assertEquals("the longer axis decides: right", 2, LevelScreen.levelInd);
		for (int i = 0; i < 7; i++)
			swipeRight();
		assertEquals("no level above 8", 8, LevelScreen.levelInd);
		swipeLeft();
		assertEquals(7, LevelScreen.levelInd);
		assertSame(level, host.screen());

		host.swipe(400, 100, 400, 400);
		assertTrue(host.screen() instanceof MainMenuScreen);

		// Going back and forth leaves no timer of the menu or the level screen behind.
		int threads = Thread.activeCount();
		for (int i = 0; i < 5; i++) {
			openLevelScreen();
			host.swipe(400, 100, 400, 400);
		}
		host.run(300);
		assertTrue("threads " + threads + " -> " + Thread.activeCount(),
				Thread.activeCount() < threads + 5);
	}

	@Test
	public void levelsTwoToFourNeedTheLikeAndFiveToEightNeverStart() {
		LevelScreen level = openLevelScreen();
		swipeRight();
		swipeUp();
		assertSame("level 2 stays locked", level, host.screen());
		assertEquals(LIKE_TOAST, ShadowToast.getTextOfLatestToast());

		for (int i = 0; i < 3; i++)
			swipeRight();
		assertEquals(5, LevelScreen.levelInd);
		swipeUp();
		assertSame(level, host.screen());
		assertEquals(FULL_TOAST, ShadowToast.getTextOfLatestToast());
		// The countdown tries the chosen level once, and its refusal does not repeat each frame.
		host.waitFor("the countdown", 5000, () -> level.interval < 1);
		host.run(500);
		int toasts = ShadowToast.shownToastCount();
		host.run(500);
		assertEquals(toasts, ShadowToast.shownToastCount());
		assertSame(level, host.screen());
		assertEquals(5, LevelScreen.levelInd);
		assertEquals(FULL_TOAST, ShadowToast.getTextOfLatestToast());

		// The like icon of the level screen unlocks levels 2 to 4.
		host.tap(760, 25);
		assertEquals(1, LoadingScreen.Shpref.getInt("Lev2Unlock", 0));
		// The countdown is over, so level 4 waits for the swipe up.
		swipeLeft();
		host.run(300);
		assertSame(level, host.screen());
		swipeUp();
		host.waitFor("GameScreen", 10000, () -> host.screen() instanceof GameScreen);
		assertEquals(4, LevelScreen.levelInd);
		assertSame(SampleGame.map4, Assets.map);
	}

	@Test
	public void chosenLevelStartsByItselfAfterAboutOneAndAHalfSeconds() {
		LoadingScreen.Shpref.edit().putInt("Lev2Unlock", 1).commit();
		long start = System.nanoTime();
		LevelScreen level = openLevelScreen();
		swipeRight();
		assertEquals(2, LevelScreen.levelInd);
		host.waitFor("the level to start", 6000, () -> host.screen() != level);
		long ms = (System.nanoTime() - start) / 1000000L;
		assertTrue("started after " + ms + " ms", ms >= 1400);
		assertTrue(host.screen() instanceof GameScreen);
		assertSame(SampleGame.map2, Assets.map);
	}

	@Test
	public void languageToggleOnTheMenuAndLevelScreenSetsTheLevelAndGameTexts() {
		host.run(100);
		assertEquals("Colleck Nuff Fruits", Assets.GameScrReadyEng);

		// Menu settings, then its language button: English.
		host.tap(30, 430);
		host.tap(390, 350);
		host.run(100);
		assertFalse(MainMenuScreen.lang);
		assertEquals("Collect the Fruits", Assets.GameScrReadyEng);

		LevelScreen level = openLevelScreen();
		holdAutoStart(level);
		host.run(100);
		assertFalse(LevelScreen.lang);
		assertEquals("Swipe Up to Confirm or Down to Return to the Menu",
				Assets.levelScrSwipeupEng);
		assertEquals("Touch the Screen to Continue", Assets.GameScrReady1Eng);

		// The language spot answers only while the settings bar is open.
		host.tap(390, 25);
		assertFalse(LevelScreen.lang);
		host.tap(30, 25);
		host.tap(390, 25);
		host.run(100);
		assertTrue(LevelScreen.lang);
		assertEquals("Swipe Up fi Play or Down fi Gu Back a di Menu", Assets.levelScrSwipeupEng);
		assertEquals("Swipe Lef ar Right fi Seleck Di Level", Assets.levelScrSwipeleftEng);

		swipeUp();
		host.waitFor("GameScreen", 10000, () -> host.screen() instanceof GameScreen);
		host.run(200);
		assertEquals(GameScreen.GameState.Ready, GameScreen.state);
		assertEquals("Colleck Nuff Fruits", Assets.GameScrReadyEng);
		assertEquals("Touch Di Screen fi Continue", Assets.GameScrReady1Eng);
	}
}

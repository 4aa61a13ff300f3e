/*
 * Drives the game under Robolectric from launch to its main menu and checks what each menu control
 * changes: stored preferences, static fields of MainMenuScreen, started intents, dialogs and drawn
 * pixels. Each test builds its own GameHost through startToMenu, then taps at points of the
 * 800x480 game space. pixel and row map those points onto a screenshot by scaling against
 * AndroidGame.WIDTH and HEIGHT, so the checks hold whatever size the capture has. Toggle tests
 * compare against the flag values read at their start rather than fixed values.
 */
package com.fenvario.reggaerunningz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.fenvario.framework.AndroidGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** The main menu and what it leads to: launch, difficulty, settings, high scores, like. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	static GameHost startToMenu() {
		GameHost host = new GameHost();
		host.waitFor("the menu", 15000, () -> host.screen() instanceof MainMenuScreen);
		// Gives the menu 100 ms of running after it appears, before any tap or capture.
		host.run(100);
		return host;
	}

	static MainMenuScreen menu(GameHost host) {
		return (MainMenuScreen) host.screen();
	}

	/** The colour shown at x, y of the 800x480 game space. */
	static int pixel(Bitmap shot, int x, int y) {
		// Multiplying before dividing keeps integer precision; for a 400x240 capture, (765, 185)
		// reads pixel (382, 92), since 382.5 and 92.5 truncate.
		return shot.getPixel(x * shot.getWidth() / AndroidGame.WIDTH,
				y * shot.getHeight() / AndroidGame.HEIGHT);
	}

	@Test
	public void firstStartSeedsTheTableAndShowsTheMenuWithItsMusic() throws Exception {
		GameHost host = startToMenu();

		SharedPreferences prefs = LoadingScreen.Shpref;
		// The firstLoad flag and the five seeded rows show that the first launch wrote the default
		// table into preferences.
		assertEquals("true", prefs.getString("firstLoad", null));
		assertEquals("Urain Volt", prefs.getString("Name_1", null));
		assertEquals("9.58", prefs.getString("Time_1", null));
		assertEquals("Slow Poke", prefs.getString("Name_5", null));
		assertEquals("13.15", prefs.getString("Time_5", null));
		for (int i = 1; i <= 5; i++)
			assertNotNull("Score_" + i, prefs.getString("Score_" + i, null));
		assertTrue("menu music plays", GameHost.player(Assets.theme3).isPlaying());

		Bitmap shot = host.capture();
		assertEquals("difficulty block 1", Color.YELLOW, pixel(shot, 765, 185));
		assertEquals("difficulty block 2", Color.GREEN, pixel(shot, 765, 135));
	}

	@Test
	public void laterStartKeepsTheTable() {
		GameHost first = startToMenu();
		LoadingScreen.Shpref.edit().putString("Name_1", "Ann").putString("Time_1", "8.5").commit();
		// Ends the first activity fully so that the second launch starts over on the same
		// preferences; finding Ann afterwards shows a later start does not reseed the table.
		first.controller.pause().stop().destroy();

		startToMenu();
		assertEquals("Ann", LoadingScreen.Shpref.getString("Name_1", null));
		assertEquals("8.5", LoadingScreen.Shpref.getString("Time_1", null));
	}

	@Test
	public void difficultyBarCyclesThreeLevelsThatSetTheChaseSpeed() {
		GameHost host = startToMenu();
		// The zero delta demands an exact double match for the default of 11.
		assertEquals(11, MainMenuScreen.difficulty, 0);
		// From the default 11, each tap moves one step along the cycle, so the cycle comes back to
		// 11.7 after four taps; counts[i] is the diffCount expected alongside levels[i].
		int[] counts = { 3, 1, 2, 3 };
		double[] levels = { 11.7, 10, 11, 11.7 };
		for (int i = 0; i < counts.length; i++) {
			host.tap(765, 150);
			final double level = levels[i];
			// Polls instead of asserting at once, because the new difficulty may only be applied
			// after the tap returns.
			host.waitFor("difficulty " + level, 15000,
					() -> MainMenuScreen.difficulty == level);
			assertEquals(counts[i], menu(host).diffCount);
		}

		// The level's animal, close behind the runner, chases at runner speed + difficulty.
		host.tap(600, 450);
		host.waitFor("the level screen", 15000, () -> host.screen() instanceof LevelScreen);
		host.swipe(400, 350, 400, 100);
		host.waitFor("the game", 15000, () -> host.screen() instanceof GameScreen);
		Cow cow = GameScreen.cowie;
		// The cow is placed 100 px behind the runner with dctime 10, so follow() should give
		// (speedX + 11.7) * 10 truncated; with speedX 0 that is 117.
		cow.setCenterX(GameScreen.runner.getCenterX() - 100);
		cow.dctime = 10;
		cow.follow();
		assertEquals((int) ((Runner.speedX + 11.7) * 10), cow.movementSpeed);
	}

	@Test
	public void settingsPanelTogglesRaceModeAndLanguageAndOpensTheStore() {
		GameHost host = startToMenu();
		boolean race = MainMenuScreen.raceMode, lang = MainMenuScreen.lang;

		host.tap(30, 430);
		host.waitFor("the panel", 15000, () -> menu(host).set == 1);
		host.run(100);
		// A yellow pixel inside the panel area shows the panel was drawn, not only that set became
		// 1.
		assertEquals("panel drawn", Color.YELLOW, pixel(host.capture(), 60, 368));

		host.tap(150, 350);
		assertEquals(!race, MainMenuScreen.raceMode);
		host.tap(150, 350);
		assertEquals(race, MainMenuScreen.raceMode);
		host.tap(390, 350);
		assertEquals(!lang, MainMenuScreen.lang);
		host.tap(630, 350);
		Intent store = shadowOf(host.game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=" + SampleGame.FULL_VERSION, store.getDataString());

		host.tap(30, 430);
		host.waitFor("the panel closed", 15000, () -> menu(host).set == 0);
	}

	@Test
	public void closedPanelAreasDoNothing() {
		GameHost host = startToMenu();
		boolean race = MainMenuScreen.raceMode, lang = MainMenuScreen.lang;
		host.tap(150, 350);
		host.tap(390, 350);
		host.tap(630, 350);
		host.run(200);
		assertEquals(race, MainMenuScreen.raceMode);
		assertEquals(lang, MainMenuScreen.lang);
		assertNull(shadowOf(host.game).getNextStartedActivity());
		// set stays 0, so none of the three taps opened the panel.
		assertEquals(0, menu(host).set);
		assertTrue(host.screen() instanceof MainMenuScreen);
	}

	/** The pixels of high-score row n (1..5): its text's band around baseline 100 + 40n. */
	static int[] row(Bitmap shot, int n) {
		// Row n's band starts 30 px above its baseline and is 38 px high; row 1 spans y 110 to 147
		// in game space.
		int top = (100 + 40 * n - 30) * shot.getHeight() / AndroidGame.HEIGHT;
		int height = 38 * shot.getHeight() / AndroidGame.HEIGHT;
		int[] pixels = new int[shot.getWidth() * height];
		shot.getPixels(pixels, 0, shot.getWidth(), 0, top, shot.getWidth(), height);
		return pixels;
	}

	static boolean hasText(int[] pixels) {
		// A pixel counts as text when red and green exceed 200 and blue is under 100, that is
		// yellowish.
		for (int p : pixels)
			if (Color.red(p) > 200 && Color.green(p) > 200 && Color.blue(p) < 100)
				return true;
		return false;
	}

	@Test
	public void highScoresShowFiveRowsFromPrefsAndNextReturns() {
		GameHost host = startToMenu();
		host.tap(600, 280);
		host.waitFor("the high scores", 15000, () -> host.screen() instanceof HighScoresScreen);
		host.run(100);
		Bitmap before = host.capture();
		for (int n = 1; n <= 5; n++)
			assertTrue("row " + n + " drawn", hasText(row(before, n)));

		// The table is changed while it is on screen; after 200 ms only row 2 should differ, which
		// shows the screen redraws its rows from preferences.
		LoadingScreen.Shpref.edit().putString("Name_2", "Ann").commit();
		host.run(200);
		Bitmap after = host.capture();
		for (int n = 1; n <= 5; n++)
			assertEquals("row " + n + " changed", n == 2,
					!Arrays.equals(row(before, n), row(after, n)));

		host.tap(500, 380);
		host.waitFor("the menu", 15000, () -> host.screen() instanceof MainMenuScreen);
	}

	@Test
	public void likeUnlocksAndShowsThePageThenBackHidesItThenAsksToQuit() {
		GameHost host = startToMenu();
		// One tap on the like icon both stores Lev2Unlock as 1 and shows the page.
		host.tap(765, 25);
		assertEquals(1, LoadingScreen.Shpref.getInt("Lev2Unlock", 0));
		assertTrue("page shown", host.game.FBvisible());

		// With the page shown, the first back only hides it; no dialog opens until the second
		// back.
		host.back();
		assertFalse("page hidden", host.game.FBvisible());
		assertNull("no quit dialog yet", ShadowDialog.getLatestDialog());

		host.back();
		AlertDialog quit = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(quit.isShowing());
		assertEquals("Quit the game?", shadowOf(quit).getMessage().toString());
		// Answering the quit dialog with no text ends the activity, checked through isFinishing.
		host.dialog(null);
		assertTrue("activity finishes", host.game.isFinishing());
	}
}

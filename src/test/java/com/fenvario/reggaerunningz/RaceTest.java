package com.fenvario.reggaerunningz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The race: the fruit tally into the score, the name dialog, the countdown after a tap, the
 * race to the snack shop, the time ranked into the five-row table, Level Complete and Next to the
 * high scores.
 */
@RunWith(RobolectricTestRunner.class)
public class RaceTest {
	GameHost host;

	@Before
	public void setUp() {
		host = new GameHost();
		// GameScreen keeps its race flags and state in statics that only Next (nullify) resets,
		// and the menu keeps the race-mode toggle: each test starts from a fresh game. (Touched
		// only once the game has loaded its assets, which GameScreen's statics read.)
		GameScreen.state = GameScreen.GameState.Ready;
		GameScreen.race = false;
		GameScreen.prerace = false;
		GameScreen.setRaced = false;
		MainMenuScreen.raceMode = false;
		host.waitFor("main menu", 15000, () -> host.screen() instanceof MainMenuScreen);
	}

	@After
	public void tearDown() {
		// The timers touch statics from their own threads; none may tick into the next test.
		GameHost.stopTimers();
	}

	@Test
	public void raceModeRaceRanksTheTimeAndEndsOnHighScores() {
		// A table the measured time (a few seconds) falls into at row 3.
		seedTable("One", "1.1", "Two", "1.2", "Three", "40", "Four", "50", "Five", "60");
		host.tap(30, 430); // settings
		host.run(200);
		host.tap(150, 350); // Race Mode
		host.run(200);
		assertTrue(MainMenuScreen.raceMode);
		GameScreen gs = host.startLevel();

		host.tap(400, 240); // Ready: race mode goes straight to the race
		host.waitFor("race", 5000, () -> GameScreen.state == GameScreen.GameState.Race);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
		assertNotNull(GameHost.findEditText(dialog.getWindow().getDecorView()));
		host.dialog(null);
		host.waitFor("tally", 15000, () -> GameScreen.prerace);

		long countdown = System.currentTimeMillis();
		host.tap(400, 240); // starts the countdown, with the runner and the four at the start
		assertEquals(GameScreen.GameState.Race, GameScreen.state);
		for (Enemy opponent : new Enemy[] { GameScreen.gran, GameScreen.hb, GameScreen.hb2,
				GameScreen.bdog })
			assertEquals(0, opponent.getCenterX());
		host.run(500);
		host.tap(400, 240); // a second tap starts no second countdown
		host.waitFor("countdown", 10000, () -> GameScreen.state == GameScreen.GameState.Running);
		countdown = System.currentTimeMillis() - countdown;
		assertTrue("the countdown took " + countdown + " ms, not 3 s", countdown >= 2900);
		host.waitFor("finish", 40000, () -> GameScreen.state == GameScreen.GameState.LevelComplete);

		long ms = gs.raceTime.getElapsedTime();
		assertTrue("race took " + ms + " ms", ms > 1200 && ms < 40000);
		SharedPreferences p = LoadingScreen.Shpref;
		assertRow(1, "One", "1.1");
		assertRow(2, "Two", "1.2");
		assertEquals("Guest", p.getString("Name_3", null));
		assertEquals(ms / 1000.0, Double.parseDouble(p.getString("Time_3", null)), 0.006);
		assertEquals(rankFor(ms), p.getString("Score_3", null).trim());
		assertRow(4, "Three", "40");
		assertRow(5, "Four", "50"); // "Five" (60) fell out
		// Left behind by gran, who runs faster than the runner without yam and swipes: a loss.
		assertTrue(GameScreen.runner.getCenterX() < GameScreen.gran.getCenterX());
		host.run(200);
		assertEquals(-1, p.getInt("LevComp1", -1));

		host.tap(400, 380); // Next
		host.waitFor("high scores", 5000, () -> host.screen() instanceof HighScoresScreen);
	}

	@Test
	public void tallyAddsHundredPointsPerFruitOnce() {
		MainMenuScreen.raceMode = true;
		host.startLevel();
		// Race mode skips the run where fruit is picked: these are the counts a run brings.
		Runner.apple = 3;
		Runner.banana = 2;
		Runner.ackee = 1;
		Runner.juneplum = 4;
		host.tap(400, 240);
		host.waitFor("tally", 15000, () -> GameScreen.prerace);
		host.run(300);
		// 10 fruit and the 120 seconds left, each 100 points once.
		assertEquals(100 * (10 + 120), GameScreen.score, 0);
		assertEquals(0, Runner.apple + Runner.banana + Runner.ackee + Runner.juneplum);
	}

	@Test
	public void winOutsideRaceModeStoresLevComp() {
		host.startLevel();
		host.tap(400, 240);
		host.waitFor("running", 5000, () -> GameScreen.state == GameScreen.GameState.Running);
		host.waitFor("yam at 1500 picked up", 10000, () -> Runner.yam > 0);
		assertEquals(GameScreen.GameState.Running, GameScreen.state);
		// The run to the opponents is ~100 000 px of scroll with ravines to jump; the test moves
		// gran and the snack shop on by that distance, as the scroll would have.
		int d = GameScreen.gran.getCenterX() - 600;
		GameScreen.gran.setCenterX(600);
		GameScreen.getSnackShop().setX(GameScreen.getSnackShop().getX() - d);
		host.waitFor("race", 5000, () -> GameScreen.state == GameScreen.GameState.Race);
		host.dialog(null);
		host.waitFor("tally", 15000, () -> GameScreen.prerace);
		host.tap(400, 240);
		host.waitFor("countdown", 10000, () -> GameScreen.state == GameScreen.GameState.Running);

		host.tap(60, 450); // eat the yam: faster, and a higher top speed to swipe up to
		long end = System.currentTimeMillis() + 40000;
		while (GameScreen.state == GameScreen.GameState.Running && System.currentTimeMillis() < end)
			host.swipe(300, 300, 600, 300);
		assertEquals(GameScreen.GameState.LevelComplete, GameScreen.state);
		assertTrue(GameScreen.runner.getCenterX() > GameScreen.gran.getCenterX());
		host.waitFor("LevComp1", 3000, () -> LoadingScreen.Shpref.getInt("LevComp1", 0) == 1);
		assertEquals(0, LoadingScreen.Shpref.getInt("LevComp2", 0));
		host.tap(400, 380);
		host.waitFor("high scores", 5000, () -> host.screen() instanceof HighScoresScreen);
	}

	@Test
	public void nameTypedAtTheRaceStartNamesThisRace() {
		seedTable("One", "1.1", "Two", "1.2", "Three", "40", "Four", "50", "Five", "60");
		MainMenuScreen.raceMode = true;
		GameScreen gs = host.startLevel();
		host.tap(400, 240);
		host.waitFor("race", 5000, () -> GameScreen.state == GameScreen.GameState.Race);
		host.dialog("Tester");
		assertEquals("Tester", gs.getUsername()); // drawn over the runner in the race
		assertEquals("Tester", LoadingScreen.Shpref.getString("Name", null));
		host.waitFor("tally", 15000, () -> GameScreen.prerace);
		host.tap(400, 240);
		host.waitFor("finish", 50000, () -> GameScreen.state == GameScreen.GameState.LevelComplete);
		assertEquals("Tester", LoadingScreen.Shpref.getString("Name_3", null));
	}

	@Test
	public void rankingSortsByTimeWithEmptySlotsLast() {
		ArrayList<Score> list = new ArrayList<Score>();
		HiScorMaintenance table = new HiScorMaintenance(list);
		table.addScore("A", "", 9.58);
		table.addScore("C", "", 9.72);
		table.addScore("B", "", 9.69);
		table.addScore(" ", "0", 0); // an empty slot reads back as time 0
		table.addScore("E", "", 13.15);
		table.addScore("New", "", 9.70); // better than row 3: takes it, the rest move down
		table.addScore("Slow", "", 13.2); // worse than row 5: stays below the top five
		table.addScore("Tie", "", 9.58); // a tie stays behind the time already there
		assertEquals("[A: , Tie: , B: , New: , C: , E: , Slow: ,  : 0]",
				table.getScores().toString());
	}

	void seedTable(String... rows) {
		SharedPreferences.Editor e = LoadingScreen.Shpref.edit();
		for (int i = 0; i < 5; i++) {
			e.putString("Name_" + (i + 1), rows[2 * i]);
			e.putString("Score_" + (i + 1), "rank" + (i + 1));
			e.putString("Time_" + (i + 1), rows[2 * i + 1]);
		}
		e.commit();
	}

	void assertRow(int n, String name, String time) {
		assertEquals(name, LoadingScreen.Shpref.getString("Name_" + n, null));
		assertEquals(time, LoadingScreen.Shpref.getString("Time_" + n, null));
	}

	/** The rank names of the game by race time. */
	static String rankFor(long ms) {
		return ms < 9600 ? "Super Reggae Runner"
				: ms <= 9790 ? "Reggae Runner" : ms <= 9999 ? "Baby Runner" : "Rucks";
	}
}

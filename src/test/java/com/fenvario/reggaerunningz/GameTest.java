package com.fenvario.reggaerunningz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.fenvario.reggaerunningz.GameScreen.GameState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A level of running, its pause and its game over, played from SampleGame.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	/** centerY of a runner standing on the ground row (tile top 440 - 12). */
	static final int GROUND_Y = 428;
	GameHost host;

	@Before
	public void start() {
		host = new GameHost();
		// The game's statics outlive a test method in this JVM: start every level the way
		// leaving a level (GameScreen.nullify) leaves them.
		GameScreen.state = GameState.Ready;
		GameScreen.livesLeft = 5;
		Runner.speedX = 0;
	}

	@After
	public void stopLevelTimers() {
		// The timers touch statics from their own threads; none may tick into the next test.
		GameHost.stopTimers();
	}

	// ---------------------------------------------------------------- a level

	@Test
	public void levelWaitsForATapThenSwipesSpeedUpSlowDownAndJumpWhileTheRunCollects() {
		GameScreen level = startLevel1();
		host.run(500);
		assertEquals("Ready waits for a tap", GameState.Ready, GameScreen.state);
		assertEquals(100000, GameScreen.gran.getCenterX());

		host.tap(400, 240);
		assertEquals(GameState.Running, GameScreen.state);

		int speed = Runner.MOVESPEED;
		for (int i = 0; i < 15; i++)
			host.swipe(200, 240, 600, 240);
		// +1 a swipe right; the level's own timer takes 2 a second off meanwhile
		assertTrue("swipes right: " + speed + " -> " + Runner.MOVESPEED,
				Runner.MOVESPEED >= speed + 6);
		speed = Runner.MOVESPEED;
		for (int i = 0; i < 3; i++)
			host.swipe(600, 240, 200, 240);
		assertTrue("swipes left: " + speed + " -> " + Runner.MOVESPEED,
				Runner.MOVESPEED <= speed - 6);

		host.waitFor("the landing", 3000, () -> !GameScreen.runner.isJumped());
		host.swipe(400, 300, 400, 100);
		assertTrue(GameScreen.runner.isJumped());
		assertTrue("up in the air: " + GameScreen.runner.getCenterY(),
				GameScreen.runner.getCenterY() < GROUND_Y - 20);

		// the yam lies at 1500, the ackee hang from the trees at 5000
		host.waitFor("a score", 10000, () -> GameScreen.score > 0);
		assertEquals(GameState.Running, GameScreen.state);
		assertTrue("the scenery scrolled", GameScreen.gran.getCenterX() < 100000 - 1000);
		assertTrue("distance", GameScreen.distance > 0);
		assertEquals("a yam scores 1000, an ackee 100",
				1000.0 * Runner.yam + 100.0 * Runner.ackee, GameScreen.score, 0);
		assertSame(level, host.screen());
	}

	@Test
	public void yamButtonSpendsACollectedYamOnSpeed() {
		startLevel1();
		host.tap(400, 240);
		host.waitFor("a yam", 10000, () -> Runner.yam > 0);
		assertEquals(1, Runner.yam);
		// the runner settles at the slowest speed, where the level's timer no longer lowers it
		host.waitFor("the slowest speed", 5000, () -> Runner.MOVESPEED < Runner.minSpeed);
		int speed = Runner.MOVESPEED;

		host.tap(40, 460);
		assertEquals(0, Runner.yam);
		int boosted = (int) (speed * 1.1);
		assertTrue(boosted > speed);
		// the top speed follows the boosted speed (the timer may lower MOVESPEED itself at once)
		assertEquals((int) (boosted * 1.4), Runner.maxSpeed);

		host.tap(40, 460);
		assertEquals("no yam left, nothing spent", 0, Runner.yam);
	}

	@Test
	public void theCowTakesALifeAtEachCatchAndTheLastEndsTheGame() {
		startLevel1();
		host.tap(400, 240);
		int lives = GameScreen.livesLeft;
		host.waitFor("a lost life", 30000, () -> GameScreen.livesLeft < lives);
		assertEquals(lives - 1, GameScreen.livesLeft);
		assertEquals(GameState.Running, GameScreen.state);
		// The last life, so that the next catch comes before the first ravine ends the run.
		GameScreen.livesLeft = 1;

		host.waitFor("the run to end", 60000, () -> GameScreen.state != GameState.Running);
		assertEquals(GameState.GameOver, GameScreen.state);
		assertEquals(0, GameScreen.livesLeft);
	}

	/**
	 * The runner does not jump and runs into level 1's first ravine (water between the edges 6
	 * and 4 on the ground row, about 19000 px in; he runs fast first to keep ahead of the cow):
	 * he sinks in and the game is over, with no life lost.
	 */
	@Test
	public void runnerWhoDoesNotJumpFallsIntoARavineAndTheGameIsOver() {
		startLevel1();
		host.tap(400, 240);
		Matcher ravine = Pattern.compile("63+4").matcher(groundRow(SampleGame.map1));
		assertTrue(ravine.find());
		final int start = ravine.start() * 40, end = ravine.end() * 40;
		// run ahead of the cow
		for (int i = 0; i < 25 && start - position() > 6000; i++)
			host.swipe(200, 240, 600, 240);
		host.waitFor("the ravine", 30000, () -> GameScreen.state != GameState.Running
				|| GameScreen.runner.getCenterY() > GROUND_Y + 20 || position() > end + 200);
		int lives = GameScreen.livesLeft, sankAt = position();
		host.waitFor("the run to end", 10000, () -> GameScreen.state != GameState.Running);
		assertEquals(GameState.GameOver, GameScreen.state);
		assertTrue("fell off the screen", GameScreen.runner.getCenterY() > 600);
		assertTrue("sank into the ravine at " + sankAt, sankAt > start && sankAt < end);
		assertEquals("the fall costs no life, it ends the game", lives, GameScreen.livesLeft);
		assertTrue(lives > 0);
	}

	@Test
	public void timeUpWaitsForATapThenGoesBackToTheLevelScreen() throws Exception {
		startLevel1();
		host.tap(400, 240);
		Field clock = GameScreen.class.getDeclaredField("interval");
		clock.setAccessible(true);
		assertTrue((int) clock.get(host.screen()) > 110);
		// The clock counts 120 s down a second at a time; waiting for it is too slow, so it is
		// set to its last 2 s here.
		clock.set(host.screen(), 2);

		host.waitFor("the run to end", 10000, () -> GameScreen.state != GameState.Running);
		assertEquals(GameState.TimeUp, GameScreen.state);
		host.run(500);
		assertEquals(0, (int) clock.get(host.screen()));
		assertTrue("time up waits for a tap", host.screen() instanceof GameScreen);

		host.tap(400, 240);
		assertTrue(host.screen() instanceof LevelScreen);
		host.run(300);
		assertEquals("the tap's release is no swipe on the level screen", 1, LevelScreen.levelInd);
		// the level screen starts the chosen level again by itself, from Ready
		host.waitFor("the level", 10000, () -> host.screen() instanceof GameScreen);
		assertEquals(GameState.Ready, GameScreen.state);
	}

	// ---------------------------------------------------------------- pause

	@Test
	public void leavingTheAppOrBackPausesTopHalfResumesBottomHalfGoesToTheMenu() {
		startLevel1();
		host.tap(400, 240);
		host.run(1500);

		host.pause();
		assertEquals(GameState.Paused, GameScreen.state);
		// Returning to the app resumes the run at once: AndroidGame.onResume calls
		// GameScreen.resume(), which turns Paused back into Running.
		host.resume();
		assertEquals(GameState.Running, GameScreen.state);

		host.back();
		assertEquals(GameState.Paused, GameScreen.state);
		int x = GameScreen.gran.getCenterX();
		host.run(500);
		assertEquals("the run stands still", x, GameScreen.gran.getCenterX());
		host.tap(20, 20);
		assertEquals("the top-left corner does not resume", GameState.Paused, GameScreen.state);
		host.tap(400, 120);
		assertEquals(GameState.Running, GameScreen.state);
		host.run(500);
		assertTrue("the run goes on", GameScreen.gran.getCenterX() < x);

		host.back();
		assertEquals(GameState.Paused, GameScreen.state);
		host.tap(400, 360);
		assertTrue(host.screen() instanceof MainMenuScreen);
	}

	// ---------------------------------------------------------------- game over

	@Test
	public void gameOverButtonsRateLinkShareReplayAndBackAsksToQuit() {
		String store = "market://details?id=";
		String self = host.game.getPackageName();
		GameScreen level = startLevel1();
		host.tap(400, 240);
		host.run(300);
		level.setGameOver();
		host.run(300);
		assertEquals(GameState.GameOver, GameScreen.state);
		assertNull(shadowOf(host.game).getNextStartedActivity());

		host.tap(280, 80);
		Intent rate = shadowOf(host.game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(store + self, rate.getDataString());

		host.tap(480, 80);
		Intent link = shadowOf(host.game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals(store + SampleGame.OTHER_APP, link.getDataString());
		assertFalse(SampleGame.OTHER_APP.equals(self));

		host.tap(680, 80);
		Intent chooser = shadowOf(host.game).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(store + self));

		host.tap(400, 300);
		assertNull("no button there", shadowOf(host.game).getNextStartedActivity());
		assertEquals(GameState.GameOver, GameScreen.state);

		host.back();
		AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(quit);
		assertTrue(quit.isShowing());
		assertEquals("Quit the game?", shadowOf(quit).getMessage().toString());
		quit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		host.run(100);
		assertFalse(quit.isShowing());
		assertFalse(host.game.isFinishing());
		assertEquals(GameState.GameOver, GameScreen.state);

		host.tap(80, 80);
		assertTrue(host.screen() instanceof LevelScreen);
		host.waitFor("the level", 10000, () -> host.screen() instanceof GameScreen);
		assertTrue(host.screen() != level);
		assertEquals(GameState.Ready, GameScreen.state);
		assertEquals(5, GameScreen.livesLeft);
		assertEquals(100000, GameScreen.gran.getCenterX());
	}

	// ---------------------------------------------------------------- helpers

	/** Menu, Play, then the level screen starts level 1 by itself after about 1.5 s. */
	GameScreen startLevel1() {
		host.waitFor("the menu", 15000, () -> host.screen() instanceof MainMenuScreen);
		host.run(300);
		host.tap(600, 450);
		assertTrue(host.screen() instanceof LevelScreen);
		host.waitFor("the level", 10000, () -> host.screen() instanceof GameScreen);
		assertEquals(1, LevelScreen.levelInd);
		assertEquals(GameState.Ready, GameScreen.state);
		return (GameScreen) host.screen();
	}

	/** The runner's x on the map: the scroll (grandma starts at 100000 and scrolls with the
	 * ground) plus the runner's x on the screen. */
	static int position() {
		return 100000 - GameScreen.gran.getCenterX() + GameScreen.runner.getCenterX();
	}

	/** Line 12 of a map, not counting the lines that start with '!': the ground row. */
	static String groundRow(String map) {
		int row = 0;
		for (String line : map.split("\n"))
			if (!line.startsWith("!") && ++row == 12)
				return line.trim();
		throw new AssertionError("no ground row");
	}

}

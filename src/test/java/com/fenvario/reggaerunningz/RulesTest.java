package com.fenvario.reggaerunningz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules a level rests on: the level table and the runner's speed limits with the speed bar,
 * the map read into tiles, the tile types and the landing, and the fruit.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	GameHost host;

	@Before
	public void launch() {
		host = new GameHost();
		GameScreen.state = GameScreen.GameState.Ready;
		MainMenuScreen.raceMode = false;
		host.waitFor("the menu", 15000, () -> host.screen() instanceof MainMenuScreen);
	}

	@After
	public void stopLevelTimers() {
		GameHost.stopTimers();
	}

	GameScreen startLevel1() {
		GameScreen level = host.startLevel();
		// Only the test moves the runner now: the level's own timers would slow it each second.
		GameHost.stopTimers();
		return level;
	}

	@Test
	public void levelTableRaisesEachLevelAndTheRunnerKeepsToItsLimitsOnTheSpeedBar() {
		GameScreen level = startLevel1();
		for (int i = 0; i < 8; i++) {
			LevelManager.Level entry = LevelManager.LevelArr.get(i);
			assertEquals(23 + 2 * i, entry.RunnerminMovSpeed);
			assertEquals(51 + 5 * i, entry.RunnermaxMovSpeed);
			assertEquals(40 + 5 * i, entry.Enemy1movementSpeedint);
			assertEquals(200 + 5 * i, entry.Enemy1maxmovementSpeed);
			assertEquals(20 + 5 * i, entry.Enemy4movementSpeed);
			assertEquals(i < 5 ? 1 : 2, entry.RunnerminMovIntSpeed);
		}
		assertEquals("Linstead", LevelManager.LevelArr.get(0).location);
		assertEquals("Big Bwoy", LevelManager.LevelArr.get(7).Enemy4Name);

		// level 1's runner starts at its minimum and speeds up one past its maximum at most
		assertEquals(23, Runner.MOVESPEED);
		assertEquals(51, Runner.maxSpeed);
		for (int i = 0; i < 40; i++)
			GameScreen.runner.moveRight();
		assertEquals(52, Runner.MOVESPEED);
		assertEquals(52, Runner.speedX);
		// and slows by two a step down to the minimum
		for (int i = 0; i < 40; i++)
			GameScreen.runner.moveLeft();
		assertEquals(22, Runner.MOVESPEED);

		// the speed bar is 120 wide at the top speed, in proportion below it
		Runner.maxSpeed = 50;
		Runner.MOVESPEED = 25;
		level.speedBar();
		assertEquals(60, level.speedRect.right);
		Runner.MOVESPEED = 50;
		level.speedBar();
		assertEquals(120, level.speedRect.right);
	}

	@Test
	@SuppressWarnings("unchecked")
	public void mapRowsBecomeTilesOfTheirTypeAndTheLongestRowSetsTheEnd() throws Exception {
		SampleGame.map1 = "! a note line\n" + "0\n".repeat(9) + "a.\n" + "6334\n" + "8888888\n" + "5\n";
		GameScreen level = startLevel1();
		Field field = GameScreen.class.getDeclaredField("tilearray");
		field.setAccessible(true);
		ArrayList<Tile> tiles = (ArrayList<Tile>) field.get(level);

		assertEquals(7, GameScreen.gameEnd);
		assertEquals(9 + 2 + 4 + 7, tiles.size());
		StringBuilder types = new StringBuilder();
		for (Tile t : tiles.subList(9, tiles.size()))
			types.append(t.type);
		// letters and other marks are no tile type; a 13th row is no tiles
		assertEquals("00" + "6334" + "8888888", types.toString());
		Tile ground = tiles.get(tiles.size() - 1);
		assertEquals(11 * 40, ground.getTileY());
		assertSame(Assets.tilegrassTop, ground.getTileImage());
		assertSame(Assets.tileWater, tiles.get(12).getTileImage());
	}

	@Test
	public void groundLandsTheRunnerWaterDoesNotAndEdgesBlockOutsideRaceMode() {
		startLevel1();
		GameScreen.bg1.setSpeedX(0);
		Runner runner = GameScreen.runner;

		// the ground's image follows the level; an unknown type is no tile
		assertSame(Assets.tilecement, new Tile(0, 11, 8, 3).getTileImage());
		Tile unknown = new Tile(0, 11, 9, 1);
		assertEquals(0, unknown.type);
		assertNull(unknown.getTileImage());

		// a runner coming down on the ground stands 12 above its top, the jump over
		Tile ground = new Tile(5, 11, 8, 1);
		falling(runner, 210, 440);
		ground.update(1);
		assertFalse(runner.isJumped());
		assertEquals(0, Runner.speedY);
		assertEquals(GameTest.GROUND_Y, runner.getCenterY());

		Tile water = new Tile(5, 11, 3, 1);
		falling(runner, 210, 440);
		water.update(1);
		assertTrue(runner.isJumped());
		assertEquals(440, runner.getCenterY());

		// a grass edge ahead stops the runner, except in race mode
		Tile edge = new Tile(5, 10, 4, 1);
		falling(runner, 180, 460);
		LevelScreen.raceMode = true;
		edge.update(1);
		assertEquals(180, runner.getCenterX());
		LevelScreen.raceMode = false;
		edge.update(1);
		assertEquals(200 - 62, runner.getCenterX());
		assertEquals(0, Runner.speedX);
	}

	@Test
	public void eachFruitKeepsItsOwnVisibilityAndStartsNoThread() {
		startLevel1();
		GameScreen.bg1.setSpeedX(0);
		int threads = Thread.activeCount();
		Mango onScreen = new Mango(0, 0);
		for (int i = 0; i < 50; i++)
			new Mango(0, 0);
		assertTrue("threads " + threads + " -> " + Thread.activeCount(),
				Thread.activeCount() < threads + 10);
		Mango offScreen = new Mango(0, 0);
		onScreen.update(400, 0);
		offScreen.update(900, 0);
		assertTrue(onScreen.isVisible());
		assertFalse(offScreen.isVisible());
	}

	/** Puts the runner at x, y, falling, with its boxes where Runner.update puts them. */
	static void falling(Runner runner, int x, int y) {
		runner.setCenterX(x);
		runner.setCenterY(y);
		runner.setJumped(true);
		Runner.speedX = 20;
		Runner.speedY = 12;
		Runner.rect.set(x - 34, y - 103, x + 34, y - 4);
		Runner.rect2.set(x - 34, y - 40, x + 34, y + 25);
		Runner.yellowRed.set(x - 50, y - 50, x + 50, y + 50);
	}
}

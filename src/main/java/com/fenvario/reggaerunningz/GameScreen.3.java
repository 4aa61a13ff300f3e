package com.fenvario.reggaerunningz;

import android.content.SharedPreferences;
import android.util.Log;
import com.fenvario.framework.Image;
import com.fenvario.framework.Input.TouchEvent;
import com.fenvario.framework.Music;
import com.fenvario.framework.Screen;
import com.fenvario.framework.Sound;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.Timer;
import java.util.TimerTask;

public class GameScreen extends Screen {

	enum GameState {
		Ready, Running, Paused, GameOver, LevelComplete, TimeUp, Race
	}

	public static Crocodile crocie;

	private static Image junpSprite, appSprite, banSprite, sweeSprite,
			manSprite, oranSprite, peaSprite, ackSprite;

	private Image juneplum, apple, mango, orange, pear, sweetsop, ackee, yam,
			characterjmp;

	private static Image enemySprite1, enemySprite2, enemySprite3, enemySprite4,
			currentSprite;
	private Image crocSprite, cowSprite, dogSprite, goatSprite,
			chickSprite;

	/**
	 * Static, so it is initialised once per class load rather than once per screen.
	 */
	static GameState state = GameState.Ready;

	public static Runnerboy hb, hb2;

	public static Baddog bdog;

	public static Runner runner;

	private ArrayList<Tile> tilearray;
	static double score = 0.0;
	int downX;
	int upX;
	int upY;
	int downY;

	public static int animsp;
	private Animation anim;
	private Animation op1, op2, op3, op4;
	private Animation acknim, appnim, banim, junpanim, manganim, oranim,
			peanim, sweeanim;
	private Animation cowanim, crocanim, goatanim, doganim, chickanim;
	private LevelManager lm1;
	public static Music theme = Assets.theme;
	static boolean race = false, prerace = false;
	public static int livesLeft = 5, levelArrayind;
	public static int gameEnd = 0;
	private String map;
	public static double maxscore;
	private int granmovementSpeed;
	private int granmaxmovementSpeed;
	private int hbmovementSpeed;
	private int hbmaxmovementSpeed;
	private int hb2movementSpeed;
	private int hb2maxmovementSpeed;
	private int bdogmovementSpeed;
	private int bdogmaxmovementSpeed;
	public static Grandma gran;
	public static Cow cowie;
	public static Yam yam1;
	private Yam yam2;
	public static Goat goatie;
	public static Dog doggie;
	public static Chicken chickie;
	public static Stone rstone;
	public static Stone rstone2;
	public static Stone rstone3;
	public static Stone rstone4;
	public static boolean setRaced = false;
	boolean die;
	public static Background bg1, bg2;
	public static Foreground fg3, fg4;
	int max;
	/**
	 * java.util.Timer rejects new tasks with IllegalStateException once cancelled, so a timer
	 * stopped here cannot be scheduled again on the same object.
	 */
	static Timer myCountDown;
	static Timer raceTimer;
	static Timer decreaseSpeed;
	static Timer glowTimer;
	static Timer meterdash;
	static Timer setDistance;
	static public Sound jks;
	int scoretotal;
	static double dtime;
	StopWatch raceTime;
	public static Billboard Bboard;
	public static Shop SnackShop;
	String rank;
	DecimalFormat df2;

	private int interval;

	private void loadMap() {

		ArrayList<String> lines = new ArrayList<String>();
		int width = 0;

		Scanner scanner = new Scanner(map);

		String texttt;
		while (scanner.hasNextLine()) {
			texttt = scanner.nextLine();

			if (texttt == null) {
				break;
			} else {
				// lines starting with '!' are skipped
				if (!texttt.startsWith("!")) {
					lines.add(texttt);
					width = Math.max(width, texttt.length());
				}
			}
		}

		int heightt = lines.size();
		// Exactly the first 12 kept lines become tile rows, so a map with fewer than 12 lines not
		// starting with '!' throws IndexOutOfBoundsException here.
		for (int j = 0; j < 12; j++) {
			texttt = lines.get(j);

			for (int ii = 0; ii < width; ii++) {
				if (ii < texttt.length()) {
					char chrr = texttt.charAt(ii);

					// getNumericValue gives 0 to 9 for digits, 10 to 35 for letters and -1 for
					// other characters; a row shorter than width simply has no tiles past its end.
					Tile t = new Tile(ii, j, Character.getNumericValue(chrr),
							LevelScreen.levelInd);
					tilearray.add(t);
				}
			}
		}
		Log.w("GameEndPosition", String.valueOf(tilearray.size()));

		// Level length is counted in tile columns, taken from the longest kept line.
		gameEnd = width;

	}

	private void loadRaceMap() {

		for (int i = 0; i < tilearray.size(); i++) {
			tilearray.get(i).setTileType(8, LevelScreen.levelInd);
		}
		Log.w("GameEndPosition", String.valueOf(tilearray.size()));

	}

	private void updateReady(List<TouchEvent> touchEvents) {
		game.showAd(300, 0);
		try {
			if (touchEvents.size() > 0) {
				state = GameState.Running;

				myCountDown
						.scheduleAtFixedRate(new TimerTask() {

							@Override
							public void run() {
								setInterval();

							}

						}, 1000, 1000);

				setDistance.scheduleAtFixedRate(new TimerTask() {

					@Override
					public void run() {
						setDistance();

					}

				}, 300, 300);

				decreaseSpeed.scheduleAtFixedRate(new TimerTask() {

					@Override
					public void run() {
						setSpeed();

					}

				}, 1000, 1000);

			}
		}

		catch (IndexOutOfBoundsException ee) {
			game.setScreen(new MainMenuScreen(game));
		} catch (OutOfMemoryError er) {
			game.setScreen(new MainMenuScreen(game));
		}
	}

	@Override
	public void update(double deltaTime) {
		dtime = deltaTime;

		Log.wtf("Deltatime", String.valueOf(dtime));

		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		if (state == GameState.Ready)
			updateReady(touchEvents);
		if (state == GameState.Running)
			updateRunning(touchEvents, deltaTime);
		if (state == GameState.Paused)
			updatePaused(touchEvents);
		if (state == GameState.GameOver)
			updateGameOver(touchEvents);
		if (state == GameState.LevelComplete)
			updateLevelComplete(touchEvents);
		if (state == GameState.TimeUp)
			updateTimeUp(touchEvents);
		if (state == GameState.Race)
			updateRace(touchEvents);
	}

	private void updateRace(List<TouchEvent> touchEvents) {

		// Runs every frame; cancelling an already cancelled Timer has no effect.
		glowTimer.cancel();
		setDistance.cancel();
		game.showAd(300, 0);

		int len = touchEvents.size();

		if (len > 0 && prerace) {
			raceTimer.scheduleAtFixedRate(new TimerTask() {

				@Override
				public void run() {
					setInterval2();

				}

			}, 1000, 1000);

			gran.setCenterX(0);
			hb.setCenterX(0);
			hb2.setCenterX(0);
			bdog.setCenterX(0);
			runner.setCenterX(0);
			runner.setSpeedX(0);
			Runner.MOVESPEED = lm1.LevelArr.get(levelArrayind).RunnermaxMovSpeed;
			runner.setCenterY(428);
			// race speed scales with the share of the level's max score reached
			Runner.maxSpeed = (int) ((score / maxscore) * 120);
			Log.wtf("maxSpeed", String.valueOf((score / maxscore) * 120));
			Runner.movespeedInterval = (int) ((score / maxscore) * 7);
			Log.wtf("movespeedInterval", String.valueOf((score / maxscore) * 7));

			// Restores the opponents' speeds from the values held in these fields before the race
			// starts from x 0.
			gran.movementSpeed = granmovementSpeed;
			gran.maxmovementSpeed = granmaxmovementSpeed;
			bdog.movementSpeed = bdogmovementSpeed;
			bdog.maxmovementSpeed = bdogmaxmovementSpeed;
			hb.movementSpeed = hbmovementSpeed;
			hb.maxmovementSpeed = hbmaxmovementSpeed;
			hb2.movementSpeed = hb2movementSpeed;
			hb2.maxmovementSpeed = hb2maxmovementSpeed;

			loadRaceMap();
		}

	}

	private void updateRunning(List<TouchEvent> touchEvents, double deltaTime) {

		if (animsp > 60) {
			animsp = 60;
		}

		if (LevelScreen.raceMode && !setRaced) {
			runner.yam = 2;
			// Shop distance grows 2000 per level: level 3 puts it at x 24000.
			getSnackShop().setX((LevelScreen.levelInd - 1) * 2000 + 20000);

			// setRaceMode below recomputes scoretotal, so this value only reaches the log.
			scoretotal = (LevelScreen.levelInd) * 80000;
			Log.wtf("RACE MODE SCORETOTAL", String.valueOf(scoretotal));

			setRaceMode();

			setRaced = true;
		}

		Log.wtf("RACE MODE SCORETOTAL", String.valueOf(scoretotal));
		Log.wtf("RACE MODE LEVEL", String.valueOf(LevelScreen.levelInd));
		Log.wtf("RACE MODE ARRAY", String.valueOf(levelArrayind));

		game.showAd(300, 675);

		int len = touchEvents.size();

		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);

			// touch down
			if (event.type == 0) {
				// yam button: spend a yam for a speed boost
				if (inBounds(touchEvents.get(i), 15, 430, 100, 100)) {

					if (runner.yam > 0) {
						// Both values are truncated to int: MOVESPEED 10 becomes 11 and maxSpeed
						// 15, while any MOVESPEED below 10 gains nothing.
						Runner.MOVESPEED = (int) (Runner.MOVESPEED * 1.1);
						Runner.maxSpeed = (int) (Runner.MOVESPEED * 1.4);
						runner.yam--;
						Assets.shoot.play(2);

					}

				}

				downX = event.x;
				downY = event.y;
				if (event.y < 300) {
				}

				if (event.y > 300) {
				}
			}
			if (event.x > 400) {
			}

			if (event.x < 400) {
			}
			// touch up: classify the gesture as a swipe
			if (event.type == 1) {

				upX = event.x;
				upY = event.y;

				try {
					float diffY = (float) (upY - downY);
					float diffX = (float) (upX - downX);

					// The longer axis decides the swipe direction and a tie counts as vertical;
					// moves of 10 pixels or less on that axis are ignored.
					if (Math.abs(diffX) > Math.abs(diffY)) {

						if (Math.abs(diffX) > 10) {
							if (diffX > 0) {
								onSwipeRight();
								// The type is overwritten with a swipe code, so the event no
								// longer reads as a touch up.
								event.type = 7;
							} else {
								onSwipeLeft();
								event.type = 6;
							}
						}

					} else {

						if (Math.abs(diffY) > 10) {
							if (diffY > 0) {
								onSwipeBottom();
								event.type = 5;
							} else {
								onSwipeTop();
								event.type = 4;
							}
						}

					}
				} catch (Exception exception) {
					exception.printStackTrace();
				}
			}

		}

		if (livesLeft == 0) {
			setGameOver();
			Assets.scream.play(2);
		}
		// All four animals are checked whatever the level, though only the level's own animals are
		// updated below.
		if (((cowie.getCenterX() >= (gran.getCenterX() - 1))
				|| (chickie.getCenterX() >= (gran.getCenterX() - 1))
				|| doggie.getCenterX() >= (gran.getCenterX() - 1) || goatie
					.getCenterX() >= (gran.getCenterX() - 1))
				&& race == false) {
			setGameOver();
		}

		crocie.update(dtime);

		runner.update(dtime);
		Log.wtf("Runner X Position", String.valueOf(runner.getCenterX()));

		if (runner.isJumped()) {
			currentSprite = characterjmp;
		} else if (!runner.isJumped() && !runner.isDucked()) {
			currentSprite = anim.getImage();
		}

		// update projectiles
		ArrayList<Projectile> projectiles = runner.getProjectiles();

		for (int i = 0; i < projectiles.size(); i++) {
			Projectile p = (Projectile) projectiles.get(i);
			if (p.isVisible()) {
				p.update();
			} else {
				projectiles.remove(i);
			}
		}

		// update stones
		ArrayList<Stone> stones = runner.getStones();

		for (int i = 0; i < stones.size(); i++) {
			Stone p = stones.get(i);
			if (p.isVisible()) {
				p.flingUpdate();
			} else {
				stones.remove(i);
			}
		}

		updateTiles();

		if (!race && !race) {
			// Levels outside 1 to 8 move no animal.
			if (LevelScreen.levelInd == 1) {
				cowie.update(dtime);
			}
			if (LevelScreen.levelInd == 2) {
				goatie.update(deltaTime);
			}
			if (LevelScreen.levelInd == 3) {
				doggie.update(deltaTime);
			}
			if (LevelScreen.levelInd == 4) {
				chickie.update(deltaTime);

			}
			if (LevelScreen.levelInd == 5) {
				cowie.update(deltaTime);
				goatie.update(deltaTime);
			}
			if (LevelScreen.levelInd == 6) {
				doggie.update(deltaTime);
				chickie.update(deltaTime);
			}
			if (LevelScreen.levelInd == 7) {
				cowie.update(deltaTime);
				doggie.update(deltaTime);
			}
			if (LevelScreen.levelInd == 8) {
				chickie.update(deltaTime);
				goatie.update(deltaTime);
			}

		}
		gran.update(deltaTime);
		hb.update(deltaTime);
		hb2.update(deltaTime);
		bdog.update(deltaTime);

		// update opponent
		enemySprite1 = op1.getImage();
		enemySprite2 = op2.getImage();
		enemySprite3 = op3.getImage();
		enemySprite4 = op4.getImage();

		ackSprite = acknim.getImage();
		appSprite = appnim.getImage();
		banSprite = banim.getImage();
		junpSprite = junpanim.getImage();
		manSprite = manganim.getImage();
		oranSprite = oranim.getImage();
		peaSprite = peanim.getImage();
		sweeSprite = sweeanim.getImage();

		crocSprite = crocanim.getImage();
		cowSprite = cowanim.getImage();
		dogSprite = doganim.getImage();
		goatSprite = goatanim.getImage();
		chickSprite = chickanim.getImage();

		bg1.update();
		bg2.update();
		fg3.update();
		fg4.update();
		rstone.update();
		rstone2.update();
		rstone3.update();
		rstone4.update();
		yam1.update();
		yam2.update();
		Bboard.update();

		updateTrees();
		updateFruits();
		// The four advance and retreat steps run only while interval is below 30.
		if (interval < 30) {
			yAdvance();
			xRetreat();
			xAdvance();
			yRetreat();
		}
		SnackShop.update();
		healthBar();
		animate();

		// runner fell off the screen
		if (runner.getCenterY() > 600) {
			// die keeps the scream or voice clip to one play per fall.
			if (!die) {
				if (!LevelScreen.lang) {
					Assets.scream.play(2);
				}
				if (LevelScreen.lang) {
					jks.play(1);
				}
				die = true;
			}
			state = GameState.GameOver;
			game.getVibrator().vibrate(500);
			Log.w("GameEndPosition", String.valueOf(runner.getCenterX()));

		}

		// The race flag stops this from re-entering race mode every frame.
		if (gran.getCenterX() <= 600 && !race) {
			setRaceMode();
		}

		// runner reached the shop: rank the race time and store the high scores
		if (runner.centerX > SnackShop.x) {
			raceTime.stop();
			// Elapsed time is stored divided by 1000, so 9700 is saved as 9.7. 9790 itself ranks
			// as Reggae Runner, since Baby Runner needs more than 9790.
			if (raceTime.getElapsedTime() > 9999) {
				rank = "Rucks                                ";
			} else if (raceTime.getElapsedTime() > 9790
					&& raceTime.getElapsedTime() <= 9999) {
				rank = "Baby Runner                ";
			} else if (raceTime.getElapsedTime() >= 9600
					&& raceTime.getElapsedTime() <= 9790) {
				rank = "Reggae Runner                  ";
			} else if (raceTime.getElapsedTime() < 9600) {
				rank = "Super Reggae Runner     ";

			}
			int max = 5;
			SharedPreferences.Editor editor = LoadingScreen.Shpref.edit();
			// Reloads the five stored entries; an empty slot comes back as name " ", score "0" and
			// time 0.
			for (int i = 0; i < max; i++) {
				LoadingScreen.highman.addScore(LoadingScreen.Shpref.getString(
						"Name_" + String.valueOf(i + 1), " "),
						LoadingScreen.Shpref.getString("Score_"
								+ String.valueOf(i + 1), "0"),
						Double.valueOf(LoadingScreen.Shpref
								.getString("Time_" + String.valueOf(i + 1),
										"0")));

			}

			LoadingScreen.highman.addScore(getUsername(), rank,
					raceTime.getElapsedTime() / 1000.0);

			int x = LoadingScreen.highman.getScores().size();
			// Only the first five entries in getScores order are written back.
			if (x > max) {
				x = max;
			}
			for (int i = 0; i < x; i++) {

				String namestring = ((Score) LoadingScreen.highman.getScores()
						.get(i)).getName();
				String scorestring = ((Score) LoadingScreen.highman.getScores()
						.get(i)).getScore();
				String timestring = df2.format(((Score) LoadingScreen.highman
						.getScores().get(i)).getTime());

				editor.putString("Name_" + String.valueOf(i + 1), namestring);
				editor.putString("Score_" + String.valueOf(i + 1), scorestring);
				editor.putString("Time_" + String.valueOf(i + 1), timestring);
				editor.commit();
			}
			// Clearing prevents the stored entries being added twice on the next finish.
			LoadingScreen.highman.getScores().clear();
			state = GameState.LevelComplete;

		}
	}

	private void setRaceMode() {
		runner.setJumped(false);
		runner.setSpeedY(40);
		runner.setSpeedX(0);

		bg1.setSpeedX(0);
		bg2.setSpeedX(0);
		fg3.setSpeedX(0);
		fg4.setSpeedX(0);
		runner.setCenterX(0);
		myCountDown.cancel();

		// interval adds to the fruit counts in the race total.
		scoretotal = (runner.ackee + runner.apple + runner.apple
				+ runner.banana + runner.juneplum + runner.mango + runner.orange
				+ runner.pear + runner.sweetsop + interval);

		// setScore runs every 25 ms on the timer thread, not the game loop.
		meterdash.scheduleAtFixedRate(new TimerTask() {

			@Override
			public void run() {
				setScore();

			}

		}, 25, 25);

		game.showAlert();
		setUsername(LoadingScreen.Shpref.getString("Name", "Guest"));

		race = true;
		state = GameState.Race;
	}

	private boolean inBounds(TouchEvent event, int x, int y, int width,
			int height) {
		// Bounds are strict and exclude the last pixel: a 35 by 35 box at 0,0 accepts x and y from
		// 1 to 33 only.
		if (event.x > x && event.x < x + width - 1 && event.y > y
				&& event.y < y + height - 1)
			return true;
		else
			return false;
	}

	private void updatePaused(List<TouchEvent> touchEvents) {
		game.showAd(300, 300);

		try {

			int len = touchEvents.size();
			for (int i = 0; i < len; i++) {
				TouchEvent event = touchEvents.get(i);
				// only touch up events
				if (event.type != 1)
					continue;

				// A tap in the top half resumes, except in the 35 by 35 top-left corner; y 239 and
				// 240 fall in neither half.
				if (inBounds(event, 0, 0, 800, 240)) {
					if (!inBounds(event, 0, 0, 35, 35)) {
						Assets.click.play(2);
						resume();
					}
				}

				if (inBounds(event, 0, 240, 800, 240)) {
					Assets.click.play(2);
					game.showAd(400, 500);
					stopTimers();
					nullify();
					clearMemory();
					goToMenu();
				}
			}
		} catch (IndexOutOfBoundsException e) {
			game.showAd(400, 500);
			game.setScreen(new LevelScreen(game));
		} catch (OutOfMemoryError t) {
			game.showAd(400, 500);
			game.setScreen(new LevelScreen(game));
		}
	}

	private void updateGameOver(List<TouchEvent> touchEvents) {
		game.showAd(300, 400);

		try {
			// Runs on every frame of the game over screen, not just once.
			stopTimers();
			theme.stop();

			int len = touchEvents.size();
			for (int i = 0; i < len; i++) {
				TouchEvent event = touchEvents.get(i);
				// touch up
				if (event.type == 1) {

					// Four 60 by 60 buttons along y 50, at x 50, 250, 450 and 650.
					if (inBounds(event, 50, 50, 60, 60)) {
						Assets.click.play(2);
						stopTimers();
						nullify();
						clearMemory();
						game.setScreen(new LevelScreen(game));

					}

					if (inBounds(event, 250, 50, 60, 60)) {
						Assets.click.play(2);
						game.rate();
					}
					if (inBounds(event, 450, 50, 60, 60)) {
						Assets.click.play(2);
						game.link();
					}

					if (inBounds(event, 650, 50, 60, 60)) {
						Assets.click.play(2);
						game.shareonSS();
					}
				}
			}
		} catch (IndexOutOfBoundsException e) {
			game.showAd(400, 500);
			game.setScreen(new LevelScreen(game));
		} catch (OutOfMemoryError t) {
			game.showAd(400, 500);
			game.setScreen(new LevelScreen(game));
		}
	}

	private void updateLevelComplete(List<TouchEvent> touchEvents) {
		try {

			int len = touchEvents.size();
			for (int i = 0; i < len; i++) {

				TouchEvent event = touchEvents.get(i);
				// touch up
				if (event.type == 1) {
					if (inBounds(event, 150, 330, 490, 110)) {
						Assets.click.play(2);
						stopTimers();
						nullify();
						clearMemory();
						game.showAd(400, 500);
						game.setScreen(new HighScoresScreen(game));
					}
				}

			}
		} catch (IndexOutOfBoundsException e) {
			game.showAd(400, 500);
			game.setScreen(new LevelScreen(game));
		} catch (OutOfMemoryError t) {
			game.showAd(400, 500);
			game.setScreen(new LevelScreen(game));
		}
	}

	private void updateTimeUp(List<TouchEvent> touchEvents) {
		try {
			int len = touchEvents.size();
			if (len > 0) {
				stopTimers();
				nullify();
				clearMemory();
				game.showAd(400, 500);
				game.setScreen(new LevelScreen(game));
			}
		} catch (IndexOutOfBoundsException e) {
			game.showAd(400, 500);
			game.setScreen(new LevelScreen(game));
		} catch (OutOfMemoryError t) {
			game.showAd(400, 500);
			game.setScreen(new LevelScreen(game));
		}
	}

	private void updateTiles() {

		for (int i = 0; i < tilearray.size(); i++) {
			Tile t = tilearray.get(i);
			t.update(dtime);
		}

	}

}

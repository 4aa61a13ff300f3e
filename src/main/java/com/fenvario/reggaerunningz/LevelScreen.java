/*
 * Runs the level-select screen: the constructor loads the menu images, builds five text paints and
 * starts a 500 ms timer. Each update rewrites every Assets text string for the chosen language,
 * then turns touches into button taps or four-way swipes. Left and right swipes move the static
 * levelInd between 1 and 8, up loads that level's backgrounds and map and switches to GameScreen,
 * and down returns to MainMenuScreen. Levels 2–4 open only once the Lev2Unlock preference is 1,
 * which a tap on the top-right icon stores. The timer counts down and, through restarter, makes
 * update call onSwipeTop without any touch. paint draws only the title and a loading line.
 */
package com.fenvario.reggaerunningz;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;
import android.widget.Toast;

import com.fenvario.framework.Game;
import com.fenvario.framework.Graphics;
import com.fenvario.framework.Image;
import com.fenvario.framework.Input;
import com.fenvario.framework.Screen;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LevelScreen extends Screen {
	/**
	 * paint draws the loading line, paint2 the large title, and paint3 has its text size pulsed by
	 * paint.
	 */
	Paint paint, paint2, paint3, paint4, paint5;
	/**
	 * Last deltaTime passed to update or paint; animate scales it for levelanim.
	 */
	double dtime;
	/**
	 * Static; true selects the Patois strings in update and paint, false the English ones.
	 */
	public static boolean lang = true;
	Timer restart;
	/**
	 * Written by the timer thread in setInterval and read and cleared by update.
	 */
	public boolean restarter;
	public static boolean raceMode = false;
	/**
	 * interval is the timer countdown; set is 1 while the top settings bar is open, 0 while it is
	 * closed.
	 */
	int interval, set;
       float pulseTextSize;
	/**
	 * Minimum travel, in touch coordinates, along the dominant axis for a release to count as a
	 * swipe.
	 */
	final int SWIPE_THRESHOLD = 100;
	final int SWIPE_VELOCITY_THRESHOLD = 100;

	/**
	 * Shadow radius for the title and loading text; paint steps it by 1 per frame and wraps it
	 * back to 1 after 40.
	 */
	private float blurrad;
	private boolean blurradbool, drline;
	public static String levString;
	int i, j, k;
	/**
	 * Selected level, kept between 1 and 8 by the swipe handlers; static, and reset to 1 by every
	 * constructor.
	 */
	static int levelInd;



	/**
	 * Press and release coordinates, kept across events so a release can be measured against the
	 * last press.
	 */
	int counter, downX, downY, upX, upY, mess;
	private int bpx;
	
	String EngPat;
	public static int levUnlock = 1;
	private Animation levelanim;
        
        public static Image fbButton, settingsButton;
        private Image medal, level, ackeeBig, pearBig, mangoBig, 
                bananaBig, junePlumBig, orangeBig, appleBig, 
                sweetSopBig, cholevel, cholevel2, cholevel3;

	/**
	 * Static, and replaced with a new LevelManager by each constructor; onSwipeTop calls
	 * initializeLevels on it before starting a level.
	 */
	public static LevelManager lm;

	public LevelScreen(final Game game) {
		super(game);
		set = 0;
		blurrad = 0;
		final Graphics g = game.getGraphics();
		// Copying these from MainMenuScreen means any toggle made here is overwritten whenever
		// this screen is built again.
		lang = MainMenuScreen.lang;
		raceMode = MainMenuScreen.raceMode;
		interval = 3;
		restarter = false;
		restart = new Timer();
		// The task runs on the Timer's own thread, first after 500 ms and then every 500 ms, until
		// dispose cancels it.
		restart.scheduleAtFixedRate(new TimerTask() {

			public void run() {

				setInterval();

			}
		}, 500, 500);

		blurradbool = true;
		drline = false;
		bpx = 0;
		// Each new screen starts at level 1, so an automatic start through restarter launches
		// level 1.
		levelInd = 1;


		levelanim = new Animation();


		// English defaults; update, which setScreen runs straight away, rewrites them from lang before
		// any frame is drawn.
		EngPat = "Touch Here to Select Language: English";
		Assets.levelScrSwipeupEng = "Swipe Up to Confirm or Down to Return to the Menu";
		Assets.levelScrSwipeleftEng = "Swipe Left or Right to Select the Level";
		Assets.GameScrReadyEng = "Collect the Fruits";
		Assets.GameScrReady1Eng = "Touch the Screen to Continue";
		Assets.GameScrHelp1Eng = "SWIPE UP TO JUMP OVER THE RAVINE AND TO COLLECT THE FRUITS";
		Assets.GameScrHelp2Eng = "SWIPE FORWARD TO RUN FASTER";
		Assets.GameScrHelp3Eng = "COLLECT THE YAMS";
		Assets.GameScrHelp4Eng = "DONT ALLOW THE TIME TO RUN OUT!";
		Assets.GameScrHelp5Eng = "SWIPE FORWARD TO RUN VERY FAST!!!";
		Assets.GameScrHelp6Eng = "SWIPE RAPIDLY TO WIN!!!";
		Assets.GameScrHelp7Eng = "USE THE YAM!!!";
		Assets.GameScrRaceEng = "Its Race Time";
		Assets.GameScrLoseEng = "You Lost!!!!";
		Assets.GameScrWinEng = "You Won!!!!";
		Assets.GameScrTieEng = "Its a Tie!!!!";
		Assets.GameOverEng = "Game Over!";

		Assets.TimeUpEng = " Time Up";


		// The Assets fields keep the images for dispose to release; the instance copies below are
		// the ones nullify drops.
		fbButton = g.newImage("fbicon.png", Graphics.ImageFormat.RGB565);
		settingsButton = g.newImage("settings.png", Graphics.ImageFormat.RGB565);
		medal = g.newImage("medal.png", Graphics.ImageFormat.RGB565);
		Assets.level = g.newImage("blackground.png", Graphics.ImageFormat.RGB565);
		Assets.ackeeBig = g.newImage("ackeeBig.png", Graphics.ImageFormat.RGB565);
		Assets.appleBig = g.newImage("appleBig.png", Graphics.ImageFormat.RGB565);
		Assets.bananaBig = g.newImage("bananaBig.png", Graphics.ImageFormat.RGB565);
		Assets.junePlumBig = g.newImage("junePlumBig.png", Graphics.ImageFormat.RGB565);
		Assets.mangoBig = g.newImage("mangoBig.png", Graphics.ImageFormat.RGB565);
		Assets.orangeBig = g.newImage("orangeBig.png", Graphics.ImageFormat.RGB565);
		Assets.pearBig = g.newImage("pearBig.png", Graphics.ImageFormat.RGB565);
		Assets.sweetSopBig = g.newImage("sweetSopBig.png", Graphics.ImageFormat.RGB565);
		Assets.cholevel = g.newImage("chooseLevel.png", Graphics.ImageFormat.RGB565);
		Assets.cholevel2 = g.newImage("chooseLevel2.png", Graphics.ImageFormat.RGB565);
		Assets.cholevel3 = g.newImage("chooseLevel3.png", Graphics.ImageFormat.RGB565);
		cholevel = Assets.cholevel;
		cholevel2 = Assets.cholevel2;
		cholevel3 = Assets.cholevel3;
		level = Assets.level;
		ackeeBig = Assets.ackeeBig;
		appleBig = Assets.appleBig;
		bananaBig = Assets.bananaBig;
		junePlumBig = Assets.junePlumBig;
		mangoBig = Assets.mangoBig;
		orangeBig = Assets.orangeBig;
		pearBig = Assets.pearBig;
		sweetSopBig = Assets.sweetSopBig;

		// Each frame lasts 1000 units of the time animate feeds in, which is deltaTime times 100.
		levelanim.addFrame(cholevel, 1000);
		levelanim.addFrame(cholevel2, 1000);
		levelanim.addFrame(cholevel3, 1000);

		LevelScreen.lm = new LevelManager();
		paint = new Paint();
		paint.setTextSize(30);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setAntiAlias(true);
		paint.setColor(Color.YELLOW);
		paint.setTypeface(Typeface.SERIF);
		paint.setTextSkewX(-0.15f);
		paint.setFakeBoldText(false);
		paint.setShadowLayer(2, 1, 1, Color.GREEN);



		paint2 = new Paint();
		paint2.setTextSize(85);
		paint2.setTextAlign(Paint.Align.CENTER);
		paint2.setAntiAlias(true);
		paint2.setColor(Color.GREEN);
		paint2.setTypeface(Typeface.SERIF);
		paint2.setTextSkewX(-0.15f);
		paint2.setFakeBoldText(false);
		paint2.setShadowLayer(10, 1, 1, Color.YELLOW);

		paint3 = new Paint();
		paint3.setTextSize(30);
		paint3.setTextAlign(Paint.Align.CENTER);
		paint3.setAntiAlias(true);
		paint3.setColor(Color.GREEN);
		paint3.setTypeface(Typeface.SERIF);
		paint3.setTextSkewX(-0.15f);
		paint3.setFakeBoldText(false);
		paint3.setShadowLayer(2, 1, 1, Color.YELLOW);


		paint4 = new Paint();
		paint4.setTextSize(20);
		paint4.setTextAlign(Paint.Align.CENTER);
		paint4.setAntiAlias(true);
		paint4.setColor(Color.GREEN);
		paint4.setTypeface(Typeface.SERIF);
		paint4.setTextSkewX(-0.15f);
		paint4.setFakeBoldText(false);
		paint4.setShadowLayer(2, 1, 1, Color.YELLOW);

		paint5 = new Paint();
		paint5.setTextSize(20);
		paint5.setTextAlign(Paint.Align.CENTER);
		paint5.setAntiAlias(true);
		paint5.setColor(Color.YELLOW);
		paint5.setTypeface(Typeface.SERIF);
		paint5.setTextSkewX(-0.15f);
		paint5.setFakeBoldText(false);
		paint5.setShadowLayer(2, 1, 1, Color.GREEN);


		// Shows an ad at the given position while this screen is open; both start paths hide it
		// again.
		game.showAd(300, 500);




	}

	@Override
	public void update(double deltaTime) {

		dtime = deltaTime;
		// drline is cleared each frame and set again only by a swipe handler that acts.
		animate();
		drline = false;


		if (lang == true) {


			EngPat = "Language: Patois";
			Assets.levelScrSwipeupEng = "Swipe Up fi Play or Down fi Gu Back a di Menu";
			Assets.levelScrSwipeleftEng = "Swipe Lef ar Right fi Seleck Di Level";
			Assets.GameScrReadyEng = "Colleck Nuff Fruits";
			Assets.GameScrReady1Eng = "Touch Di Screen fi Continue";
			Assets.GameScrHelp1Eng = "SWIPE UP FI JUMP";
			Assets.GameScrHelp2Eng = "SWIPE FORWARD FI RUN FASTER";
			Assets.GameScrHelp3Eng = "COLLECK DI YAMS";
			Assets.GameScrHelp4Eng = "DONT MEK DI TIME RUN OUT!";
			Assets.GameScrHelp5Eng = "SWIPE FORWARD FI RUN FASSSSS!!!";
			Assets.GameScrHelp6Eng = "SWIPE FASS FASS FI WIN!!!";
			Assets.GameScrHelp7Eng = "USE UP DI YAM!!!";
			Assets.GameScrRaceEng = "Time Fi Race";
			Assets.GameScrLoseEng = "Yu Neva Win!!!!";
			Assets.GameScrWinEng = "Yu Come Fuss!!!!";
			Assets.GameScrTieEng = "Unu Tie!!!!";
			Assets.GameOverEng = "Yu Dead!";

			Assets.TimeUpEng = " Time Dun";



		} else if (lang == false) {


			EngPat = "Language: English";
			Assets.levelScrSwipeupEng = "Swipe Up to Confirm or Down to Return to the Menu";
			Assets.levelScrSwipeleftEng = "Swipe Left or Right to Select the Level";
			Assets.GameScrReadyEng = "Collect the Fruits";
			Assets.GameScrReady1Eng = "Touch the Screen to Continue";
			Assets.GameScrHelp1Eng = "SWIPE UP TO JUMP";
			Assets.GameScrHelp2Eng = "SWIPE FORWARD TO RUN FASTER";
			Assets.GameScrHelp3Eng = "COLLECT THE YAMS";
			Assets.GameScrHelp4Eng = "DONT ALLOW THE TIME TO RUN OUT!";
			Assets.GameScrHelp5Eng = "SWIPE FORWARD TO RUN VERY FAST!!!";
			Assets.GameScrHelp6Eng = "SWIPE RAPIDLY TO WIN!!!";
			Assets.GameScrHelp7Eng = "USE THE YAM!!!";
			Assets.GameScrRaceEng = "Its Race Time";
			Assets.GameScrLoseEng = "You Lost!!!!";
			Assets.GameScrWinEng = "You Won!!!!";
			Assets.GameScrTieEng = "Its a Tie!!!!";
			Assets.GameOverEng = "Game Over!";

			Assets.TimeUpEng = " Time Up";
		}

		// Fetched before the restarter check so onSwipeTop can load images through it.
		final Graphics g = game.getGraphics();

		// The timer sets restarter after a short delay to start the level automatically
		if (restarter == true) {
			// One try only: a locked level shows its toast once, then waits for the player.
			restarter = false;
			onSwipeTop(g);
		}

		final List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();

		final int len = touchEvents.size();
		for (int i = 0; i < len; i++) {



			Input.TouchEvent event = touchEvents.get(i);




			// Type 0 events are handled as presses and type 1 events as releases.
			if (event.type == 0) {
				// The corner box accepts x 1–58 and y 1–48, because inBounds excludes both edges
				// and the last pixel.
				if (inBounds(event, 0, 0, 60, 50) && set == 0) {
					Assets.click.play(2);
					// Fills the frame with opaque yellow (ARGB 255, 255, 255, 0) as feedback for
					// the tap.
					g.drawARGB(255, 255, 255, 0);
					set = 1;

				} else if (inBounds(event, 0, 0, 60, 50) && set == 1) {

					Assets.click.play(2);
					g.drawARGB(255, 255, 255, 0);
					set = 0;

				}
				// Only a tap outside the corner reaches the open bar, so the tap at x 51–58 that
				// opens or closes it leaves raceMode alone.
				else if (set == 1) {
					if (inBounds(event, 50, 0, 200, 50)) {
						if (raceMode == false) {

							raceMode = true;

						} else if (raceMode == true) {

							raceMode = false;

						}

					}
					// The next update rewrites every text string from the new value of lang.
					if (inBounds(event, 290, 0, 200, 50)) {
						if (lang == false) {

							lang = true;

						} else if (lang == true) {

							lang = false;

						}

					}
					if (inBounds(event, 530, 0, 200, 50)) {
						Assets.click.play(2);
                        game.upgradeToFull();
					}

				}

				// Not gated by set: the unlock flag is written and committed before likeFB runs,
				// so levels 2–4 open after this tap whatever likeFB does.
				if (inBounds(event, 735, 0, 60, 50)) {
					Assets.click.play(2);
					SharedPreferences.Editor editor = LoadingScreen.Shpref
							.edit();
					editor.putInt("Lev2Unlock", 1);
					editor.commit();
					game.likeFB();

				}
				// Recorded for every press, including button taps, so a press on a button that
				// drags far enough also counts as a swipe.
				downX = event.x;
				downY = event.y;
			}
			if (event.type == 1) {
				upX = event.x;
				upY = event.y;
				try {

					// Screen y grows downward, so positive diffY is a downward swipe; for example,
					// a press at (100, 200) and release at (300, 250) give diffX 200 and diffY 50,
					// which is horizontal and over 100, so the swipe goes right.
					float diffY = upY - downY;
					float diffX = upX - downX;
					// When both distances are equal the vertical branch is taken.
					if (Math.abs(diffX) > Math.abs(diffY)) {
						if (Math.abs(diffX) > SWIPE_THRESHOLD) {
							if (diffX > 0) {

								g.drawLine(downX, downY, upX, upY, Color.RED);
								// Right
								onSwipeRight(g);
								// Overwrites the event's type with 4 to 7 by direction (up, down,
								// left, right), so it no longer reads as type 1.
								event.type = 7;

							} else {

								g.drawLine(downX, downY, upX, upY, Color.RED);
								// Left
								onSwipeLeft(g);

								event.type = 6;
							}
						}
					} else {
						if (Math.abs(diffY) > SWIPE_THRESHOLD) {
							if (diffY > 0) {

								g.drawLine(downX, downY, upX, upY, Color.RED);
								// Bottom
								onSwipeBottom(g);

								event.type = 5;
							} else {

								g.drawLine(downX, downY, upX, upY, Color.RED);
								// Top
								onSwipeTop(g);
								event.type = 4;
							}
						}
					}

				} catch (Exception exception) {
					exception.printStackTrace();
				}
			}

		}
	}


	
	public void onSwipeRight(Graphics g) {
            
            // At level 8 a right swipe does nothing, not even the sound.
            if(levelInd < 8)
            {
    		i = 800;
    		j = 800;
    		k = 0;
    		Assets.punch.play(2);
    		drline = true;
    		levelInd++;
            }

	}

	public void onSwipeLeft(Graphics g) {
		// This sound plays on every left swipe, including at level 1, where the index stays put.
		Assets.punch.play(2);
		if (levelInd > 1) {
			i = 800;
			j = 800;
			k = 0;
			Assets.punch.play(2);
			drline = true;
			levelInd--;

		}
	}

	public void onSwipeTop(final Graphics g) {
		try {

			Assets.punch.play(2);

			// This branch runs only for level 1, loading the sky backgrounds and map1.
			if (levelInd < 2) {
				drline = true;

				if (levelInd == 1) {

					Assets.background = g.newImage("cocosky1.png",
							Graphics.ImageFormat.RGB565);
					Assets.background2 = g.newImage("cocosky2.png",
							Graphics.ImageFormat.RGB565);

					Assets.map = SampleGame.map1;
				} else if (levelInd == 2) {

					Assets.background = g.newImage("dusk.png",
							Graphics.ImageFormat.RGB565);
					Assets.background2 = g.newImage("dusk2.png",
							Graphics.ImageFormat.RGB565);
					Assets.map = SampleGame.map2;

				} else if (levelInd == 3) {
					Assets.background = g.newImage("city.png",
							Graphics.ImageFormat.RGB565);
					Assets.background2 = g.newImage("city2.png",
							Graphics.ImageFormat.RGB565);
					Assets.map = SampleGame.map3;
				} else if (levelInd == 4) {

					Assets.background = g.newImage("bluesky1.png",
							Graphics.ImageFormat.RGB565);
					Assets.background2 = g.newImage("bluesky2.png",
							Graphics.ImageFormat.RGB565);

					Assets.map = SampleGame.map4;

				} else if (levelInd == 5) {

					Assets.background = g.newImage("mountain.png",
							Graphics.ImageFormat.RGB565);
					Assets.background2 = g.newImage("mountain2.png",
							Graphics.ImageFormat.RGB565);

					Assets.map = SampleGame.map5;

				} else if (levelInd == 6) {

					Assets.background = g.newImage("beachb.png",
							Graphics.ImageFormat.RGB565);
					Assets.background2 = g.newImage("beachb2.png",
							Graphics.ImageFormat.RGB565);

					Assets.map = SampleGame.map6;

				} else if (levelInd == 7) {

					Assets.background = g.newImage("ocean.png",
							Graphics.ImageFormat.RGB565);
					Assets.background2 = g.newImage("ocean2.png",
							Graphics.ImageFormat.RGB565);

					Assets.map = SampleGame.map7;

				} else if (levelInd == 8) {


					Assets.background = g.newImage("cloudlevel.png",
							Graphics.ImageFormat.RGB565);
					Assets.background2 = g.newImage("cloudlevel2.png",
							Graphics.ImageFormat.RGB565);

					Assets.map = SampleGame.map8;
				}

				// The level manager is initialized after the map is chosen and before GameScreen
				// is built.
				LevelScreen.lm.initializeLevels();

				// This screen's image references are dropped and a collection is requested before
				// GameScreen loads its own assets.
				nullify();
				System.gc();
				g.clearScreen(0);
				game.hideFB();
                                game.hideAd();

				game.setScreen(new GameScreen(game));

			} else {
                            // Levels 2–4 hinge on the stored flag; levels 5–8 only show the
                            // full-version toast.
                            if(levelInd == 2 || levelInd == 3 || levelInd == 4)
                            {
                                if (LoadingScreen.Shpref.getInt("Lev2Unlock", 0) == 0) {
                                        Toast t = game.getToast("Click the Facebook Like Icon to Unlock this Level");
                                        t.show();
                                }
                                else if (LoadingScreen.Shpref.getInt("Lev2Unlock", 0) == 1) {

                                        if (levelInd == 2) {

                                                Assets.background = g.newImage("dusk.png",
                                                                Graphics.ImageFormat.RGB565);
                                                Assets.background2 = g.newImage("dusk2.png",
                                                                Graphics.ImageFormat.RGB565);
                                                Assets.map = SampleGame.map2;

                                        } else if (levelInd == 3) {
                                                Assets.background = g.newImage("city.png",
                                                                Graphics.ImageFormat.RGB565);
                                                Assets.background2 = g.newImage("city2.png",
                                                                Graphics.ImageFormat.RGB565);
                                                Assets.map = SampleGame.map3;
                                        } else if (levelInd == 4) {

                                                Assets.background = g.newImage("bluesky1.png",
                                                                Graphics.ImageFormat.RGB565);
                                                Assets.background2 = g.newImage("bluesky2.png",
                                                                Graphics.ImageFormat.RGB565);

                                                Assets.map = SampleGame.map4;

                                        }


                                        LevelScreen.lm.initializeLevels();

                                        nullify();
                                        System.gc();
                                        g.clearScreen(0);
                                        game.hideAd();
                                        game.setScreen(new GameScreen(game));
                                }
                            } 
                            else
                            {
                                Toast t = game.getToast("This Level is only Available in the Full Version");
                                t.show();
                            }

			}

		} catch (final IndexOutOfBoundsException | OutOfMemoryError e) {

			g.clearScreen(0);

			game.hideAd();
			game.setScreen(new LevelScreen(game));
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	private void onSwipeBottom(final Graphics g) {
		try {

			drline = true;
			Assets.punch.play(2);
			nullify();
			System.gc();
			g.clearScreen(0);

                        // This places the ad at a different position for the main menu.
                        game.showAd(0, 440);
			
			Assets.theme3.play();

			game.setScreen(new MainMenuScreen(game));

		} catch (final IndexOutOfBoundsException | OutOfMemoryError e) {

			g.clearScreen(0);

			// Unlike the catch in onSwipeTop, this one does not hide the ad before rebuilding.
			game.setScreen(new LevelScreen(game));
		} catch (Exception exception) {
			exception.printStackTrace();
		}

	}
        
        /**
         * fbButton and settingsButton are static, so every reader sees null after this; the Assets
         * copies of the other images stay set for dispose.
         */
        void nullify(){
            settingsButton = null;
            fbButton = null;
            cholevel = null;
            cholevel2 = null;
            cholevel3 = null;
            ackeeBig = null;
            appleBig = null;
            bananaBig = null;
            junePlumBig = null;
            mangoBig = null;
            orangeBig = null;
            pearBig = null;
            sweetSopBig = null;
            level = null;
            medal = null;
        }

	/**
	 * Strict on every side, and one pixel short at the far edges: with x 0 and width 60 only x 1
	 * to 58 pass.
	 */
	private boolean inBounds(Input.TouchEvent event, int x, int y, int width,
			int height) {
		return event.x > x && event.x < x + width - 1 && event.y > y
				&& event.y < y + height - 1;
	}

	@Override
	public void paint(double deltaTime) {
		dtime = deltaTime;
		Graphics g = game.getGraphics();
		

		// Starting from 0, the shadow radius runs 0 to 40, then 1 to 40 from then on.
		if (blurrad > 40) {
			blurrad = 1;
		}

		paint2.setShadowLayer(blurrad, 1, 1, Color.YELLOW);
                
                paint.setShadowLayer(blurrad, 1, 1, Color.GREEN);
		blurrad++;

		if (i < 401) {
			i = 400;
		}
		if (j < 501) {
			j = 500;
		}
		if (k > 229) {
			k = 230;
		}

		// Read after the increment, so the value is 2 to 41; the clamp below keeps paint3's size
		// between 20 and 41.
		pulseTextSize = blurrad;
		
		if(pulseTextSize < 20){
                    pulseTextSize = 20;
                }
                paint3.setTextSize(pulseTextSize);

		// Scales the 80 by 48 source region up to fill 800 by 480.
		g.drawScaledImage(level, 0, 0, 800, 480, 0, 0, 80, 48);

		levString = "Ackee Walk";

		g.drawString("Reggae Runningz", 400, 240, paint2);
                paint2.setColor(Color.YELLOW);
		// The second draw, offset 3 pixels in the other colour, gives the title a drop-shadow
		// look; the colour is restored after it so the next frame starts the same.
		g.drawString("Reggae Runningz", 403, 243, paint2);
		paint2.setColor(Color.GREEN);
                
            
                if(lang){
                    g.drawString("It a load...Just Gwaan Bill", 400, 275, paint);
                    paint.setColor(Color.GREEN);
                    g.drawString("It a load...Just Gwaan Bill", 403, 278, paint);
                    paint.setColor(Color.YELLOW);
                }
                else if(lang == false)
                {
                    g.drawString("Loading...Please Wait", 400, 275, paint);
                    paint.setColor(Color.GREEN);
                    g.drawString("Loading...Please Wait", 403, 278, paint);
                    paint.setColor(Color.YELLOW);
                }

	}


	public void animate() {
		// For example, a deltaTime of 1.0 advances the animation by 100 units, so a 1000-unit
		// frame lasts ten updates.
		levelanim.update((long) (dtime * 100));
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		// Releases only the images that the constructor stored in Assets; medal, fbButton and
		// settingsButton are not disposed here.
		Assets.ackeeBig.dispose();
	    Assets.appleBig.dispose();
	    Assets.bananaBig.dispose();
	    Assets.junePlumBig.dispose();
	    Assets.mangoBig.dispose();
	    Assets.orangeBig.dispose();
	    Assets.pearBig.dispose();
	    Assets.sweetSopBig.dispose();
	    Assets.cholevel.dispose();
	    Assets.cholevel2.dispose();
	    Assets.cholevel3.dispose();
	    Assets.level.dispose();
		Assets.theme3.stop();
		// Stops further setInterval ticks, so restarter can no longer be set.
		restart.cancel();


	}

	@Override
	public void backButton() {
		// Visibility is read again after hideFB, so whether one press both hides the Facebook view
		// and shows the alert depends on what FBvisible reports right after hideFB.
		if (game.FBvisible() == true) {
			game.hideFB();
		}
		if (game.FBvisible() == false) {
			game.showAlert2();
		}
	}

	private void clearMemory() {
		nullify();
	}

    public void drawMess(String message, int x, int y, Graphics g) {

    	bpx = x;

    	Log.w("messagebp", String.valueOf(bpx));
    	if (bpx < 850) {

    		bpx = bpx + 3;
    		g.drawString(message, 400, y, paint);
    		g.drawLine(bpx, y - 30, bpx, y, Color.GREEN);
    	}

    	// An x of 847 or more leaves bpx at 850 or above after the step, which resets it to 0; an
    	// x of 850 or more draws nothing.
    	if (bpx >= 850) {
    		bpx = 0;
    	}

    }

    /**
     * Counts down once per timer tick. When the count is 1, restarter is set; after that the count
     * keeps falling below zero.
     */
    private final int setInterval() {
        if (interval == 1) {
            restarter = true;
        }
        // Starting from 3 with a 500 ms period, restarter is set on the third tick, about 1.5 s
        // after construction.
        return --interval;
    }

}

/*
 * Runs one level of a side-scrolling run followed by a race, from asset loading through the
 * results screen. The constructor loads images and sounds, reads the level's enemy speeds from
 * LevelManager.LevelArr, places trees, fruit, stones, yams, animals and enemies, and builds the
 * frame animations. Each frame, update runs the handler for the static GameState and paint draws
 * the world with that state's overlay on top. java.util.Timer tasks run setInterval, setDistance,
 * setSpeed, setScore and setInterval2 on background threads and change interval, score, fruit
 * counts and state, which the game loop also reads. A run goes Ready, Running, Race (score tally,
 * then a tap-started countdown), back to Running for the race, and ends in GameOver, TimeUp or
 * LevelComplete. The exit buttons call stopTimers, nullify and clearMemory in that order: first
 * the timers are cancelled, then the shared statics are reset, then the images are released.
 */
package com.fenvario.reggaerunningz;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.Log;
import com.fenvario.framework.Game;
import com.fenvario.framework.Graphics;
import com.fenvario.framework.Image;
import com.fenvario.framework.Input.TouchEvent;
import com.fenvario.framework.Music;
import com.fenvario.framework.Screen;
import com.fenvario.framework.Sound;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Scanner;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Main play screen for one level run. The constructor loads the run's images and sounds, reads the
 * level's enemy speeds, places the world objects, trees and fruit, and builds the animations; each
 * frame it updates and draws the level or race with the overlay for the current GameState. Most
 * fields are static, so they are shared by every instance and keep their values until a new screen
 * reassigns them.
 */
public class GameScreen extends Screen {

//------------------Game/Map State----------------------//*
	enum GameState {
		/**
		 * update and paint each test every value with separate ifs rather than else-if, so a
		 * handler that moves the state on lets the later matching handler or overlay run in the
		 * same frame.
		 */
		Ready, Running, Paused, GameOver, LevelComplete, TimeUp, Race
	}

	/**
	 * Current phase. Static and package-private: it starts at Ready once per class load, and a new
	 * GameScreen keeps whatever state the last one left unless something resets it.
	 */
	static GameState state = GameState.Ready;
	/**
	 * Set by the constructor to levelInd * 80000, e.g. level 2 gives 160000. updateRace divides
	 * score by it to scale the runner's race speeds.
	 */
	public static double maxscore = 0;
	public static double jump = 0;
	// animation ints
	public static int animsp;
	/**
	 * Set by loadMap to the length of the longest kept map line, which is the width of the tile
	 * grid in columns.
	 */
	public static int gameEnd = 0;
	public static double land = 0;
	public static double distjump = 0;
	/**
	 * Name used while no other name has been set.
	 * <p>
	 * Static, so the name is shared by every GameScreen and carries over to new instances.
	 */
	private static String Username = "Guest";
	/**
	 * animate sets this once Runner.MOVESPEED is within 5 of Runner.maxSpeed outside GameOver and
	 * Race. While it is true and the croc isn't biting, paint draws the glow animation over the
	 * runner.
	 */
	public static boolean glowing = false;
	public static boolean adj = false;
	/**
	 * Guards the race-mode start in updateRunning so it runs once per run. nullify clears it, and
	 * because it is static the next screen would otherwise skip that setup.
	 */
	public static boolean setRaced = false;

	// Variable Setup
	// Backgrounds
	public static Image background;

	private Image bananaImage;
	private Image bananaTreeImage;
	private Image SnackShop1;
	/**
	 * Drawn over the bush positions only while race is true, so the run and the race share the
	 * same scrolling foreground objects.
	 */
	public static Image track;
	public static Image background2;
//------------------Graphics----------------------//*
	// Buttons
	public static Image playButton;
	/**
	 * These buttons are drawn by drawGameOverUI at x 50, 250, 450 and 650, y 50. updateGameOver
	 * tests 60 by 60 boxes at the same corners, so only the top-left part of each drawn button
	 * responds.
	 */
	public static Image rateButton;
	public static Image shareButton;
	public static Image upgradeButton;

	private Image character11;
	private Image character;
	/**
	 * setInterval copies interval - 1 here while Runner.collide is false, and that value equals
	 * interval after the tick's decrement. If collide turns true before the next tick, that tick
	 * finds them equal and clears collide, so the collision cloud lasts until the next one-second
	 * tick.
	 */
	private int bubbleinterval;
	private Image character10;
	private Image character12;
	private Image character13;
	private Image character14;
	private Image character15;
	private Image character16;
	private Image character17;
	private Image character18;
	private Image character19;
	private Image character20;
	private Image character21;
	private Image character22;
	private Image character23;
	private Image character24;
	private Image character25;
	private Image character26;
	private Image character27;
	private Image character28;
	private Image character29;
	private Image character30;

	/**
	 * Static fruit lists shared by every GameScreen. The constructor replaces each with a fresh
	 * empty list; a reference kept from an earlier screen still points at the old list. Drawing
	 * reads only the lists its level uses.
	 */
	public static ArrayList<Pear> PeArr;
	public static ArrayList<Ackee> AcArr;
	public static ArrayList<Apple> AppArr;
	public static ArrayList<Banana> Brr;
	public static ArrayList<Juneplum> JpArr;
	public static ArrayList<Mango> MaArr;
	public static ArrayList<Orange> OrArr;
	public static ArrayList<Sweetsop> SweArr;

	/**
	 * The tree lists are static and must exist before initializeTrees runs, which only appends to
	 * them. For the kinds the active level uses, each tree list needs at least 4 entries and each
	 * fruit list at least 24. updateFruits reads trees 0 to 3 and fruit 0 to 23, so fewer throws
	 * IndexOutOfBoundsException and extra entries are ignored. Fruit k hangs on tree k / 6, so
	 * each run of 6 consecutive entries shares one tree.
	 */
	public static ArrayList<PearTree> PetreeArr;
	public static ArrayList<AckeeTree> AcTreeArr;
	public static ArrayList<AppleTree> ApptreeArr;
	public static ArrayList<BananaTree> BtreeArr;
	public static ArrayList<JuneplumTree> JptreeArr;
	public static ArrayList<MangoTree> MatreeArr;
	public static ArrayList<OrangeTree> OrtreeArr;
	public static ArrayList<SweetsopTree> SwetreeArr;

	public static StopWatch jumpTime;
	public static StopWatch flashTime;

	/**
	 * loadMap fills this with one Tile per character of the first 12 kept map lines. updateTiles
	 * and paintTiles walk it each frame, and loadRaceMap retypes every entry. nullify sets it to
	 * null, so neither may run on this screen afterwards.
	 */
	private ArrayList<Tile> tilearray = new ArrayList<>();


	/**
	 * Race countdown seconds, starting at 3. setInterval2 lowers it once a second and starts the
	 * race on the tick that finds 1. setSpeed boosts the enemies once it is 0 or below, and
	 * drawRaceUI shows it.
	 */
	private int interval2;
	/**
	 * Counted down by setInterval3 and setInterval4 from 5. Each method cancels its own timer at
	 * its end value.
	 */
	private int interval3;
	private int interval4;
	/**
	 * Main countdown in seconds from 120, lowered once a second by setInterval. It is shown as
	 * Time Left, picks which help tips show, starts the sun moving below 30, and any seconds left
	 * at the race are added to scoretotal and paid out by setScore.
	 */
	private int interval;
	/**
	 * Reference value for the help-tip windows in paint, so they are placed in seconds after the
	 * start rather than in seconds left.
	 */
	private int originterval = 120;
	/**
	 * Set on the first setSpeed tick after the race countdown ends, so the shoot sound plays once
	 * and not every second.
	 */
	private boolean enemyZip = false;
	/**
	 * Keeps the fall scream or jks sound to one play even though the fall check in updateRunning
	 * runs again while the runner is below the screen.
	 */
	boolean die =false;
	/**
	 * x of the second yam, drawn from min..max inclusive by the constructor, i.e. 30000 to 100000.
	 */
	int rand = 0;
	int max = 100000;
	int min = 30000;
	/**
	 * Graphics captured in the constructor and used to load images. paint and the draw helpers
	 * fetch their own Graphics from game instead.
	 */
	Graphics g;

	// Enemy Sprites

	private static Image enemySprite1;
	private static Image enemySprite2;
	private static Image enemySprite3;
	private static Image enemySprite4;

	/**
	 * Base per-enemy speeds copied from the level's LevelArr row. updateRace assigns them to gran,
	 * bdog, hb and hb2 when the countdown starts, and setSpeed rebuilds each from base plus
	 * increment.
	 */
	private int granmovementSpeed;
	private int granmaxmovementSpeed;
	private int bdogmovementSpeed;
	private int bdogmaxmovementSpeed;
	private int hbmovementSpeed;
	private int hbmaxmovementSpeed;
	private int hb2movementSpeed;
	private int hb2maxmovementSpeed;

	/**
	 * Speed increments added by setSpeed once interval2 reaches 0. The speed is set to base plus
	 * increment, not raised by it, so a base of 8 and an increment of 2 give 10 on every tick.
	 */
	private int granmovementSpeedint;
	private int bdogmovementSpeedint;
	private int hbmovementSpeedint;
	private int hb2movementSpeedint;

//-------------------------------------------------------------------------------------------
	// Game Objects
	public static Runner runner;
	public static Background bg1;
	public static Background bg2;
	public static Foreground fg3;
	public static Foreground fg4;
	public static Grandma gran;
	public static Baddog bdog;
	public static Runnerboy hb;
	public static Runnerboy hb2;
	public static Stone rstone;
	public static Stone rstone2;
	public static Stone rstone3;
	public static Stone rstone4;
	public static Yam yam1;
	private Yam yam2;
	public static Shop SnackShop;
	public static Billboard Bboard;
	/**
	 * The LevelManager made at the end of the constructor. nullify calls releaseBackground on it
	 * before dropping both this and LevelScreen.lm.
	 */
	private LevelManager lm1;
	/**
	 * Map text copied from Assets.map. loadMap reads it with a Scanner, one row of tiles per line.
	 */
	private String map;

	/**
	 * Makes drawLevelCompleteUI play the losing sound on the first frame only, though the overlay
	 * is redrawn every frame.
	 */
	private boolean lose = false;
	/**
	 * Pulse value raised by 0.1 per paint call and reset to 1 once past 10, about 90 frames per
	 * cycle. It drives the shadow radius of paint2 and paint4, the finger bob, the yam sizes, and
	 * the Ready prompt size.
	 */
	private float blurrad = 0;

	// Game Levels

	/**
	 * Zero-based level index (0 is level 1). Tree and fruit set-up, update and drawing compare
	 * levelArrayind + 1 with 1 to 8, so any value outside 0..7 places, updates and draws no trees
	 * or fruit.
	 */
	public static int levelArrayind = 0;

	// Characters vaibales
	private static Image currentSprite;

	/**
	 * Static, so lives carry between screens until nullify sets them back to 5. updateRunning ends
	 * the run when this reaches exactly 0.
	 */
	public static int livesLeft = 5;

	// Animation

	private Animation hanim;

	private Animation goanim;
	private Animation stanim;

//----------------------------------------------------------------------------------------
	// Bounds Variables
	double healthScale = 0;
	/**
	 * Number of setScore ticks still to run in the tally. setRaceMode sets it to the uneaten fruit
	 * plus the seconds left, and setScore lowers it by one per tick and stops the tally at 1.
	 */
	int scoretotal = 0;
	/**
	 * Which fruit kind setScore is using up: 0 apple, 1 banana, 2 sweetsop, 3 orange, 4 pear, 5
	 * mango, 6 ackee, 7 juneplum, 8 the seconds left, 9 done. nullify sets it back to 0.
	 */
	int completefruit = 0;

	// Paint Object

	Paint paint;
	/**
	 * paint is 30 pt yellow for HUD labels, paint2 90 pt for titles, paint3 15 pt, paint4 80 pt
	 * for the location name, paint5 for the Ready prompt, paint6 45 pt for help tips. Several draw
	 * calls change a colour and set it back, so each Paint must return to its base colour
	 * afterwards.
	 */
	Paint paint2;
	Paint paint3;
	Paint paint4;
	Paint paint5;
	Paint paint6;
	private Image character2;
	private Image character3;
	private Image character4;
	private Image character5;
	private Image character6;
	private Image character7;
	private Image character8;
	private Image character9;
	private Image characterjmp;
	
	private Image opponent11;
	private Image opponent21;
	//enemies
	private Image opponent12;
	private Image opponent13;
	private Image opponent14;
	private Image opponent15;
	private Image opponent16;
	private Image opponent17;
	private Image opponent18;
	private Image opponent19;
	private Image opponent22;
	private Image opponent23;
	private Image opponent24;
	private Image opponent25;
	private Image opponent26;
	private Image opponent27;
	private Image opponent28;
	private Image opponent29;
	private Image opponent31;
	private Image opponent32;
	private Image opponent33;
	private Image opponent34;
	private Image opponent35;
	private Image opponent36;
	private Image opponent37;
	private Image opponent38;
	private Image opponent39;
	private Image opponent41;
	private Image opponent42;
	private Image opponent43;
	private Image opponent44;
	private Image opponent45;
	private Image opponent46;
	private Image opponent47;
	private Image opponent48;
	private Image opponent49;

	private Image yammd;
	private Image thoughtCloud;
	private Image thoughtCloudJah;
	private Image thoughtCloudrhatid;
	private Image thoughtCloudbug;
	private Image thoughtCloudreal;

	private Image sun;

	private Image characterJump;
	private Image rockstone;
	private Image yam;
	private Image grandma;
	private Image baddog;
	private Image heliboy;
	private Image heliboy2;
	private Image heliboy3;
	private Image heliboy4;
	private Image heliboy5;
	// Assets
	private Image Sshop;

	private Image billboard;

	private Image ackee;
	private Image ackee1;
	private Image ackee2;
	private Image ackee3;
	private Image ackee4;
	private Image ackee5;
	private Image ackeetree;

	private Image apple;
	private Image apple1;
	private Image apple2;
	private Image apple3;
	private Image apple4;
	private Image apple5;
	private Image appletree;

	private Image juneplum;
	private Image juneplum1;
	private Image juneplum2;
	private Image juneplum3;
	private Image juneplum4;
	private Image juneplum5;
	private Image juneplumtree;

	private Image mango;
	private Image mango1;
	private Image mango2;
	private Image mango3;
	private Image mango4;
	private Image mango5;
	private Image mangotree;

	private Image orange;
	private Image orange1;
	private Image orange2;
	private Image orange3;
	private Image orange4;
	private Image orange5;
	private Image orangetree;

	private Image pear;
	private Image pear1;
	private Image pear2;
	private Image pear3;
	private Image pear4;
	private Image pear5;
	private Image peartree;

	private Image sweetsop;
	private Image sweetsop1;
	private Image sweetsop2;
	private Image sweetsop3;
	private Image sweetsop4;
	private Image sweetsop5;
	private Image sweetsoptree;

	private Image bana;
	private Image bana1;
	private Image bana2;
	private Image bana3;
	private Image bana4;
	private Image bana5;
	private Image banatree;

	// Animation
	private Animation anim;
	/**
	 * Opponent animations: op1 is drawn for gran, op2 for bdog, op3 for hb and op4 for hb2 while
	 * the race is on. animate advances each by twice the runner's step.
	 */
	private Animation op1;
	private Animation op2;
	private Animation op3;
	private Animation op4;
	private Animation acknim;
	private Animation appnim;
	private Animation banim;
	private Animation junpanim;
	private Animation manganim;
	private Animation oranim;
	private Animation peanim;
	private Animation sweeanim;

	private Animation glowanim;

	/**
	 * Jump sequence that rises through the run frames, holds the jump and top frames for 300 ms
	 * each, then plays back down. animate advances it, but updateRunning shows characterjmp
	 * directly while the runner is jumped.
	 */
	private static Animation janim;

	// Animal Objects

	// Cows
	public static Cow cowie;
	private Image cowSprite;
	private Animation cowanim;
	// Enemies
	// Coliseum
	public static Image cow;
	public static Image cow2;
	public static Image cow3;
	public static Image cow4;
	public static Image cow5;
	public static Image cow6;
	public static Image cow7;
	public static Image cow8;
	public static Image cow9;
	public static Image cow10;
	public static Image cow11;
	public static Image cow12;
	public static Sound moo;
	public static Sound jks;
	public static Sound jah;

	// Crocs
	public static Crocodile crocie;
	private Image crocSprite;
	private Animation crocanim;
	public static Image croc;
	public static Image croc2;
	public static Image croc3;
	public static Image croc4;
	public static Image croc5;

	// Goats
	public static Goat goatie;
	private Image goatSprite;
	private Animation goatanim;
	public static Image goat;
	public static Image goat2;
	public static Image goat3;
	public static Image goat4;
	public static Image goat5;
	public static Image goat6;
	public static Image goat7;
	public static Image goat8;
	public static Image goat9;
	public static Image goat10;
	public static Image goat11;
	public static Image goat12;
	public static Sound baa;

	// Dog
	public static Dog doggie;
	private Image dogSprite;
	private Animation doganim;
	public static Image dog;
	public static Image dog2;
	public static Image dog3;
	public static Image dog4;
	public static Image dog5;
	public static Image dog6;
	public static Image dog7;
	public static Image dog8;
	public static Image dog9;
	public static Sound bark;

	// Chickens
	public static Chicken chickie;
	private Image chickSprite;
	private Animation chickanim;
	// Characters
	//   Player
	public static Image chick;
	public static Image chick2;
	public static Image chick3;
	public static Sound cluck;

	// Fingers
	public static Image finger;
	public static Image gome;
	public static Image gobi;
	public static Image gos;
	public static Image stops;
	public static Image stopme;
	public static Image stopbi;

	/**
	 * java.util.Timer runs its tasks on its own background thread, so any field a task touches is
	 * also read by the game loop. A Timer keeps its thread until cancel() is called. Replacing the
	 * reference without cancelling leaves the old schedule running.
	 * <p>
	 * java.util.Timer rejects new tasks with IllegalStateException once cancelled, so a timer
	 * stopped here cannot be scheduled again on the same object.
	 */
	static Timer myCountDown;
	static Timer miniCountdown;
	static Timer raceTimer;
	/**
	 * Touch-down position kept by updateRunning and compared with the touch-up position to
	 * classify a swipe. The fields persist between frames, so a press and its release may arrive
	 * in different frames.
	 */
	int upX, upY, downX, downY;
	// Swipe properties
	final int SWIPE_THRESHOLD = 10;
	final int SWIPE_VELOCITY_THRESHOLD = 50;
	//glow
	public static Image glow;
	public static Image glow2;
	public static Image glow3;
	public static Image glow4;
	public static Image glow5;
	
	public static Image foreground3;
	public static Image foreground4;
	public static Image track2;
	/**
	 * DecimalFormat is not synchronized, so each formatter should be used from only one thread at
	 * a time.
	 * <p>
	 * No grouping and no decimals: 1234.7 prints as "1235". Both formats use the device's default
	 * locale.
	 */
	DecimalFormat df = new DecimalFormat("####");
	/**
	 * Up to two decimals with trailing zeros dropped: 9.876 prints as "9.88" and 9.5 as "9.5". It
	 * formats the race time and the saved high-score times.
	 */
	DecimalFormat df2 = new DecimalFormat("####.##");

	/**
	 * Kept as a double, so String.valueOf in drawTally shows a decimal part ("12.0"). Static; the
	 * constructor sets it back to 0 for each run.
	 */
	static double score = 0.0;
	public static int ackeeScoreint = 100;
	public static int appleScoreint = 200;
	public static int bananaScoreint = 300;
	public static int juneplumScoreint = 400;
	public static int mangoScoreint = 500;
	public static int orangeScoreint = 600;
	public static int pearScoreint = 700;
	public static int sweetsopScoreint = 800;

	public static int yamScoreint = 1000;
	/**
	 * Read from Assets.theme once, when the class loads. If Assets.theme is replaced later, this
	 * field still points at the old Music.
	 */
	public static Music theme = Assets.theme;

	private static Image appSprite;
	private static Image banSprite;
	private static Image manSprite;
	private static Image sweeSprite;
	private static Image oranSprite;
	private static Image peaSprite;
	private static Image ackSprite;
	private static Image junpSprite;

	/**
	 * Latest frame delta, written by both update and paint. The constructor sets 1.75 first so the
	 * runner animation's frame times come out at 100 * 1.75 = 175 ms.
	 */
	static double dtime;
	/**
	 * setDistance adds 10.44 on each 300 ms tick, about 34.8 per second. nullify sets it back to
	 * 0.
	 */
	public static double distance = 0;
	
	private static double distanceInterv = 10.44;
	/**
	 * true from setRaceMode until nullify. While set, the animals stop updating, the overtake
	 * check is off, and the race track, racers and names are drawn.
	 */
	static boolean race = false;
	/**
	 * Set by setScore when the tally ends. The first touch in updateRace clears it, so only one
	 * countdown is scheduled.
	 */
	static boolean prerace = false;
	/**
	 * Created and started by setInterval2 when the race countdown ends. The shop check in
	 * updateRunning stops it and ranks the elapsed time.
	 */
	StopWatch raceTime;

	String value;
	/**
	 * Top alpha that drawFade climbs to. drawGameOverUI raises it to 200 for a darker fade, and
	 * drawFade sets it back to 155 after each use.
	 */
	int arbdepth;
	/**
	 * speedBar refills both each frame. Their right and bottom hold a width and a height, passed
	 * as the last two arguments of drawRect.
	 */
	Rect speedRect = new Rect(0, 0, 0, 0);
	Rect speedRect2 = new Rect(0, 0, 0, 0);
//------------------Character  Variables---------------------//*
	private int blinkinterval;
	/**
	 * Current alpha of the black fade. drawFade adds 10 per call up to arbdepth, and resume sets
	 * it back to 0 so the next overlay fades in from clear.
	 */
	int arb;
	static Timer meterdash;
	static Timer increaseMinSpeed;
	static Timer setDistance;
	static Timer glowTimer;
	static Timer decreaseSpeed;
	/**
	 * Screen position shared by the help messages, centred near the top at 400, 120.
	 */
	int bpx;
	int bpy;
	/**
	 * Sun position. sunx starts equal to xlimit, so neither horizontal step moves it. suny starts
	 * at 0 and climbs 10 per frame to ylimit 400 once fewer than 30 seconds remain, which takes 40
	 * frames.
	 */
	int sunx;
	int xlimit;
	int ylimit;
	String rank;
	int suny;

	/**
	 * Builds a complete run for LevelScreen.levelInd. It loads images and sounds, reads that
	 * level's LevelArr row, resets the run-level statics it owns, places world objects, builds
	 * animations and Paints, and creates the timers without scheduling them. update and paint read
	 * these fields without null checks, so the constructor must finish before either runs.
	 */
	public GameScreen(Game game) {
		super(game);

		// Images below use RGB565, which has no alpha, for opaque art, and ARGB4444, which keeps
		// transparency, for the runner and opponent frames.
		g = game.getGraphics();
		
		upgradeButton = g.newImage("NewkrazyEyeIcon150.png",
				Graphics.ImageFormat.RGB565);
		playButton = g.newImage("playbut.png", Graphics.ImageFormat.RGB565);
		
		shareButton = g.newImage("share.png", Graphics.ImageFormat.RGB565);
		rateButton = g.newImage("rate.png",
				Graphics.ImageFormat.RGB565);

		// levelInd is 1-based, so level 1 gives index 0. It must be a valid LevelArr index, or the
		// LevelArr reads further down throw IndexOutOfBoundsException before the screen is usable.
		levelArrayind = LevelScreen.levelInd - 1;
		// Used only while the animations below are built. Each frame update and paint replace it
		// with the real delta.
		dtime = 1.75;
		blinkinterval = 0;
		// The sun limits and help-message position are reset here because update and paint read
		// them every frame from the first one on.
		xlimit = 50;
		ylimit = 400;
		sunx = 50;
		bpx = 400;
		bpy = 120;
		arb = 0;
		arbdepth = 155;
		// Jump bookkeeping is static, so each run resets it here instead of inheriting the last
		// run's values.
		jump = 0;
		land = 0;
		distjump = 0;
		jumpTime = new StopWatch();
		finger = g.newImage("finger.png", Graphics.ImageFormat.RGB565);
		// The track images go into Assets and are copied into this class's static fields further
		// down. nullify later clears the Assets copies only.
		Assets.track = g.newImage("track.png", Graphics.ImageFormat.RGB565);
		Assets.track2 = g.newImage("track2.png", Graphics.ImageFormat.RGB565);

		// Sound effects are stored on Assets so other classes can play them. Each screen creates
		// them again.
		Assets.die = game.getAudio().createSound("die.mp3");
		Assets.jump = game.getAudio().createSound("jump.mp3");
		Assets.run = game.getAudio().createSound("step.mp3");
		Assets.shoot = game.getAudio().createSound("silencer.mp3");

		// jks plays on a lost race, or on a fall when LevelScreen.lang is set. The other animal
		// sounds are created here but not played in this class.
		jah = game.getAudio().createSound("jah3.mp3");
		jks = game.getAudio().createSound("jks.mp3");
		moo = game.getAudio().createSound("cow.mp3");
		cluck = game.getAudio().createSound("chicken.mp3");
		bark = game.getAudio().createSound("dog.mp3");
		baa = game.getAudio().createSound("goat.mp3");

		Assets.scream = game.getAudio().createSound("scream.mp3");
		Assets.eat = game.getAudio().createSound("eat.mp3");
		Assets.die2 = game.getAudio().createSound("himdead.mp3");
     
		// Thought-cloud images: drawRunningUI picks between them by collision and race time, and
		// drawRaceUI shows the plain one during the countdown.
		Assets.sun = g.newImage("sun.png", Graphics.ImageFormat.RGB565);
		Assets.thoughtcloud = g.newImage("thought-cloud.png",Graphics.ImageFormat.RGB565);
		Assets.thoughtcloudrhatid = g.newImage("thought-cloudrhatid.png",Graphics.ImageFormat.RGB565);
		Assets.thoughtcloudbug = g.newImage("thought-cloudbug.png",Graphics.ImageFormat.RGB565);
		Assets.thoughtcloudreal = g.newImage("thought-cloudreal.png",Graphics.ImageFormat.RGB565);
		Assets.thoughtcloudJah = g.newImage("thought-cloudJah.png",Graphics.ImageFormat.RGB565);

		Assets.croc = g.newImage("crocodile.png", Graphics.ImageFormat.RGB565);
		Assets.croc2 = g.newImage("crocodile2.png", Graphics.ImageFormat.RGB565);
		Assets.croc3 = g.newImage("crocodile3.png", Graphics.ImageFormat.RGB565);
		Assets.croc4 = g.newImage("crocodile4.png", Graphics.ImageFormat.RGB565);
		Assets.croc5 = g.newImage("crocodile5.png", Graphics.ImageFormat.RGB565);

		Assets.cow = g.newImage("cow.png", Graphics.ImageFormat.RGB565);
		Assets.cow2 = g.newImage("cow2.png", Graphics.ImageFormat.RGB565);
		Assets.cow3 = g.newImage("cow3.png", Graphics.ImageFormat.RGB565);
		Assets.cow4 = g.newImage("cow4.png", Graphics.ImageFormat.RGB565);
		Assets.cow5 = g.newImage("cow5.png", Graphics.ImageFormat.RGB565);
		Assets.cow6 = g.newImage("cow6.png", Graphics.ImageFormat.RGB565);
		Assets.cow7 = g.newImage("cow7.png", Graphics.ImageFormat.RGB565);
		Assets.cow8 = g.newImage("cow8.png", Graphics.ImageFormat.RGB565);
		Assets.cow9 = g.newImage("cow9.png", Graphics.ImageFormat.RGB565);
		Assets.cow10 = g.newImage("cow10.png", Graphics.ImageFormat.RGB565);
		Assets.cow11 = g.newImage("cow11.png", Graphics.ImageFormat.RGB565);
		Assets.cow12 = g.newImage("cow12.png", Graphics.ImageFormat.RGB565);

		Assets.goat = g.newImage("goat.png", Graphics.ImageFormat.RGB565);
		Assets.goat2 = g.newImage("goat2.png", Graphics.ImageFormat.RGB565);
		Assets.goat3 = g.newImage("goat3.png", Graphics.ImageFormat.RGB565);
		Assets.goat4 = g.newImage("goat4.png", Graphics.ImageFormat.RGB565);
		Assets.goat5 = g.newImage("goat5.png", Graphics.ImageFormat.RGB565);
		Assets.goat6 = g.newImage("goat6.png", Graphics.ImageFormat.RGB565);
		Assets.goat7 = g.newImage("goat7.png", Graphics.ImageFormat.RGB565);
		Assets.goat8 = g.newImage("goat8.png", Graphics.ImageFormat.RGB565);
		Assets.goat9 = g.newImage("goat9.png", Graphics.ImageFormat.RGB565);
		Assets.goat10 = g.newImage("goat10.png", Graphics.ImageFormat.RGB565);
		Assets.goat11 = g.newImage("goat11.png", Graphics.ImageFormat.RGB565);
		Assets.goat12 = g.newImage("goat12.png", Graphics.ImageFormat.RGB565);

		Assets.dog = g.newImage("Dog (1).png", Graphics.ImageFormat.RGB565);
		Assets.dog2 = g.newImage("Dog (2).png", Graphics.ImageFormat.RGB565);
		Assets.dog3 = g.newImage("Dog (3).png", Graphics.ImageFormat.RGB565);
		Assets.dog4 = g.newImage("Dog (4).png", Graphics.ImageFormat.RGB565);
		Assets.dog5 = g.newImage("Dog (5).png", Graphics.ImageFormat.RGB565);
		Assets.dog6 = g.newImage("Dog (6).png", Graphics.ImageFormat.RGB565);
		Assets.dog7 = g.newImage("Dog (7).png", Graphics.ImageFormat.RGB565);
		Assets.dog8 = g.newImage("Dog (8).png", Graphics.ImageFormat.RGB565);
		Assets.dog9 = g.newImage("Dog (8).png", Graphics.ImageFormat.RGB565);

		Assets.chick = g.newImage("chickenrun1.png",
				Graphics.ImageFormat.RGB565);
		Assets.chick2 = g.newImage("chickenrun2.png",
				Graphics.ImageFormat.RGB565);
		Assets.chick3 = g.newImage("chickenrun1.png",
				Graphics.ImageFormat.RGB565);

		Assets.glow = g.newImage("glow.png", Graphics.ImageFormat.RGB565);
		Assets.glow2 = g.newImage("glow2.png", Graphics.ImageFormat.RGB565);
		Assets.glow3 = g.newImage("glow3.png", Graphics.ImageFormat.RGB565);
		Assets.glow4 = g.newImage("glow4.png", Graphics.ImageFormat.RGB565);
		Assets.glow5 = g.newImage("glow5.png", Graphics.ImageFormat.RGB565);

		Assets.foreground3 = g
				.newImage("bush.png", Graphics.ImageFormat.RGB565);
		Assets.foreground4 = g.newImage("bush2.png",
				Graphics.ImageFormat.RGB565);

		// Eight run frames plus one jump frame. anim cycles the eight, and updateRunning switches
		// to characterjmp while the runner is jumped.
		Assets.character2 = g.newImage("hdbcharacterjm2.png",
				Graphics.ImageFormat.ARGB4444);
		Assets.character3 = g.newImage("hdbcharacterjm3.png",
				Graphics.ImageFormat.ARGB4444);
		Assets.character4 = g.newImage("hdbcharacterjm4.png",
				Graphics.ImageFormat.ARGB4444);
		Assets.character5 = g.newImage("hdbcharacterjm5.png",
				Graphics.ImageFormat.ARGB4444);
		Assets.character6 = g.newImage("hdbcharacterjm6.png",
				Graphics.ImageFormat.ARGB4444);
		Assets.character7 = g.newImage("hdbcharacterjm7.png",
				Graphics.ImageFormat.ARGB4444);
		Assets.character8 = g.newImage("hdbcharacterjm8.png",
				Graphics.ImageFormat.ARGB4444);
		Assets.character9 = g.newImage("hdbcharacterjm9.png",
				Graphics.ImageFormat.ARGB4444);
		Assets.characterjmp = g.newImage("hdbcharacterjmjump.png",
				Graphics.ImageFormat.ARGB4444);
		// //OPPONENT ASSETS
		Assets.opponent12 = g.newImage("hdbcharacterjm2 - Copy.png",
				Graphics.ImageFormat.ARGB4444);
		Assets.opponent13 = g.newImage("hdbcharacterjm3 - Copy.png",
				Graphics.ImageFormat.ARGB4444);
		Assets.opponent14 = g.newImage("hdbcharacterjm4 - Copy.png",
				Graphics.ImageFormat.ARGB4444);
		Assets.opponent15 = g.newImage("hdbcharacterjm5 - Copy.png",
				Graphics.ImageFormat.ARGB4444);
		Assets.opponent16 = g.newImage("hdbcharacterjm6 - Copy.png",
				Graphics.ImageFormat.ARGB4444);
		Assets.opponent17 = g.newImage("hdbcharacterjm7 - Copy.png",
				Graphics.ImageFormat.ARGB4444);
		Assets.opponent18 = g.newImage("hdbcharacterjm8 - Copy.png",
				Graphics.ImageFormat.ARGB4444);
		Assets.opponent19 = g.newImage("hdbcharacterjm9 - Copy.png",
				Graphics.ImageFormat.ARGB4444);

		Assets.opponent22 = g.newImage("hdbcharacterjm2 - Copy (2).png",
				Graphics.ImageFormat.ARGB4444);
		Assets.opponent23 = g.newImage("hdbcharacterjm3 - Copy (2).png",
				Graphics.ImageFormat.ARGB4444);
		Assets.opponent24 = g.newImage("hdbcharacterjm4 - Copy (2).png",
				Graphics.ImageFormat.ARGB4444);
		Assets.opponent25 = g.newImage("hdbcharacterjm5 - Copy (2).png",
				Graphics.ImageFormat.ARGB4444);
		Assets.opponent26 = g.newImage("hdbcharacterjm6 - Copy (2).png",
				Graphics.ImageFormat.ARGB4444);
		Assets.opponent27 = g.newImage("hdbcharacterjm7 - Copy (2).png",
				Graphics.ImageFormat.ARGB4444);
		Assets.opponent28 = g.newImage("hdbcharacterjm8 - Copy (2).png",
				Graphics.ImageFormat.ARGB4444);
		Assets.opponent29 = g.newImage("hdbcharacterjm9 - Copy (2).png",
				Graphics.ImageFormat.ARGB4444);

		Assets.opponent32 = g.newImage("hdbcharacterjm2 - Copy (3).png",
				Graphics.ImageFormat.ARGB4444);
		Assets.opponent33 = g.newImage("hdbcharacterjm3 - Copy (3).png",
				Graphics.ImageFormat.ARGB4444);
		Assets.opponent34 = g.newImage("hdbcharacterjm4 - Copy (3).png",
				Graphics.ImageFormat.ARGB4444);
		Assets.opponent35 = g.newImage("hdbcharacterjm5 - Copy (3).png",
				Graphics.ImageFormat.ARGB4444);
		Assets.opponent36 = g.newImage("hdbcharacterjm6 - Copy (3).png",
				Graphics.ImageFormat.ARGB4444);
		Assets.opponent37 = g.newImage("hdbcharacterjm7 - Copy (3).png",
				Graphics.ImageFormat.ARGB4444);
		Assets.opponent38 = g.newImage("hdbcharacterjm8 - Copy (3).png",
				Graphics.ImageFormat.ARGB4444);
		Assets.opponent39 = g.newImage("hdbcharacterjm9 - Copy (3).png",
				Graphics.ImageFormat.ARGB4444);

		Assets.opponent42 = g.newImage("hdbcharacterjm2 - Copy (4).png",
				Graphics.ImageFormat.ARGB4444);
		Assets.opponent43 = g.newImage("hdbcharacterjm3 - Copy (4).png",
				Graphics.ImageFormat.ARGB4444);
		Assets.opponent44 = g.newImage("hdbcharacterjm4 - Copy (4).png",
				Graphics.ImageFormat.ARGB4444);
		Assets.opponent45 = g.newImage("hdbcharacterjm5 - Copy (4).png",
				Graphics.ImageFormat.ARGB4444);
		Assets.opponent46 = g.newImage("hdbcharacterjm6 - Copy (4).png",
				Graphics.ImageFormat.ARGB4444);
		Assets.opponent47 = g.newImage("hdbcharacterjm7 - Copy (4).png",
				Graphics.ImageFormat.ARGB4444);
		Assets.opponent48 = g.newImage("hdbcharacterjm8 - Copy (4).png",
				Graphics.ImageFormat.ARGB4444);
		Assets.opponent49 = g.newImage("hdbcharacterjm9 - Copy (4).png",
				Graphics.ImageFormat.ARGB4444);

		// Shared scenery and tree images. The fruit loads below give each kind a small sprite plus
		// five growth frames for a ping-pong animation.
		Assets.rockstone = g
				.newImage("rockstone.png", Graphics.ImageFormat.RGB565);
		Assets.yam = g.newImage("yam.png", Graphics.ImageFormat.RGB565);
		Assets.billboard = g.newImage("billboard.png", Graphics.ImageFormat.RGB565);
		Assets.SnackShop = g.newImage("Blizzard_SnackShack.png",
				Graphics.ImageFormat.RGB565);
		Assets.ackeetree = g.newImage("ackeetree.png", Graphics.ImageFormat.RGB565);
		Assets.appletree = g.newImage("appletree.png", Graphics.ImageFormat.RGB565);
		Assets.juneplumtree = g.newImage("juneplumtree.png",
				Graphics.ImageFormat.RGB565);
		Assets.mangotree = g.newImage("mangotree.png", Graphics.ImageFormat.RGB565);
		Assets.orangetree = g.newImage("orangetree.png", Graphics.ImageFormat.RGB565);
		Assets.peartree = g.newImage("peartree.png", Graphics.ImageFormat.RGB565);
		Assets.sweetsoptree = g.newImage("sweetsoptree.png",
				Graphics.ImageFormat.RGB565);
		Assets.BananaTree = g.newImage("banyantree.png", Graphics.ImageFormat.RGB565);

		Assets.ackee = g
				.newImage("ackeesmall.png", Graphics.ImageFormat.RGB565);
		Assets.ackee1 = g.newImage("ackee1.png", Graphics.ImageFormat.RGB565);
		Assets.ackee2 = g.newImage("ackee2.png", Graphics.ImageFormat.RGB565);
		Assets.ackee3 = g.newImage("ackee3.png", Graphics.ImageFormat.RGB565);
		Assets.ackee4 = g.newImage("ackee4.png", Graphics.ImageFormat.RGB565);
		Assets.ackee5 = g.newImage("ackee5.png", Graphics.ImageFormat.RGB565);

		Assets.apple = g.newImage("applesm.png", Graphics.ImageFormat.RGB565);
		Assets.apple1 = g.newImage("apple1.png", Graphics.ImageFormat.RGB565);
		Assets.apple2 = g.newImage("apple2.png", Graphics.ImageFormat.RGB565);
		Assets.apple3 = g.newImage("apple3.png", Graphics.ImageFormat.RGB565);
		Assets.apple4 = g.newImage("apple4.png", Graphics.ImageFormat.RGB565);
		Assets.apple5 = g.newImage("apple5.png", Graphics.ImageFormat.RGB565);

		Assets.juneplum = g.newImage("junePlumsm.png",
				Graphics.ImageFormat.RGB565);
		Assets.juneplum1 = g.newImage("junePlum1.png",
				Graphics.ImageFormat.RGB565);
		Assets.juneplum2 = g.newImage("junePlum2.png",
				Graphics.ImageFormat.RGB565);
		Assets.juneplum3 = g.newImage("junePlum3.png",
				Graphics.ImageFormat.RGB565);
		Assets.juneplum4 = g.newImage("junePlum4.png",
				Graphics.ImageFormat.RGB565);
		Assets.juneplum5 = g.newImage("junePlum5.png",
				Graphics.ImageFormat.RGB565);

		Assets.mango = g.newImage("mangosm.png", Graphics.ImageFormat.RGB565);
		Assets.mango1 = g.newImage("mango1.png", Graphics.ImageFormat.RGB565);
		Assets.mango2 = g.newImage("mango2.png", Graphics.ImageFormat.RGB565);
		Assets.mango3 = g.newImage("mango3.png", Graphics.ImageFormat.RGB565);
		Assets.mango4 = g.newImage("mango4.png", Graphics.ImageFormat.RGB565);
		Assets.mango5 = g.newImage("mango5.png", Graphics.ImageFormat.RGB565);

		Assets.orange = g.newImage("orangesm.png", Graphics.ImageFormat.RGB565);
		Assets.orange1 = g
				.newImage("orange1.png", Graphics.ImageFormat.RGB565);
		Assets.orange2 = g
				.newImage("orange2.png", Graphics.ImageFormat.RGB565);
		Assets.orange3 = g
				.newImage("orange3.png", Graphics.ImageFormat.RGB565);
		Assets.orange4 = g
				.newImage("orange4.png", Graphics.ImageFormat.RGB565);
		Assets.orange5 = g
				.newImage("orange5.png", Graphics.ImageFormat.RGB565);

		Assets.pear = g.newImage("pearsm.png", Graphics.ImageFormat.RGB565);
		Assets.pear1 = g.newImage("pear1.png", Graphics.ImageFormat.RGB565);
		Assets.pear2 = g.newImage("pear2.png", Graphics.ImageFormat.RGB565);
		Assets.pear3 = g.newImage("pear3.png", Graphics.ImageFormat.RGB565);
		Assets.pear4 = g.newImage("pear4.png", Graphics.ImageFormat.RGB565);
		Assets.pear5 = g.newImage("pear5.png", Graphics.ImageFormat.RGB565);

		Assets.sweetsop = g.newImage("sweetSopsm.png",
				Graphics.ImageFormat.RGB565);
		Assets.sweetsop1 = g.newImage("sweetSop1.png",
				Graphics.ImageFormat.RGB565);
		Assets.sweetsop2 = g.newImage("sweetSop2.png",
				Graphics.ImageFormat.RGB565);
		Assets.sweetsop3 = g.newImage("sweetSop3.png",
				Graphics.ImageFormat.RGB565);
		Assets.sweetsop4 = g.newImage("sweetSop4.png",
				Graphics.ImageFormat.RGB565);
		Assets.sweetsop5 = g.newImage("sweetSop5.png",
				Graphics.ImageFormat.RGB565);

		Assets.Banana = g.newImage("bananasm.png", Graphics.ImageFormat.RGB565);
		Assets.Banana1 = g.newImage("banana1.png", Graphics.ImageFormat.RGB565);
		Assets.Banana2 = g.newImage("banana2.png", Graphics.ImageFormat.RGB565);
		Assets.Banana3 = g.newImage("banana3.png", Graphics.ImageFormat.RGB565);
		Assets.Banana4 = g.newImage("banana4.png", Graphics.ImageFormat.RGB565);
		Assets.Banana5 = g.newImage("banana5.png", Graphics.ImageFormat.RGB565);

		// The speeds are copied into fields now so updateRace can assign them to the enemies
		// later, when the race starts, without reading LevelArr again.
		granmovementSpeed = LevelManager.LevelArr.get(levelArrayind).Enemy1movementSpeed;
		granmaxmovementSpeed = LevelManager.LevelArr.get(levelArrayind).Enemy1maxmovementSpeed;
		bdogmovementSpeed = LevelManager.LevelArr.get(levelArrayind).Enemy2movementSpeed;
		bdogmaxmovementSpeed = LevelManager.LevelArr.get(levelArrayind).Enemy2maxmovementSpeed;
		hbmovementSpeed = LevelManager.LevelArr.get(levelArrayind).Enemy3movementSpeed;
		hbmaxmovementSpeed = LevelManager.LevelArr.get(levelArrayind).Enemy3maxmovementSpeed;

		hb2movementSpeed = LevelManager.LevelArr.get(levelArrayind).Enemy4movementSpeed;
		hb2maxmovementSpeed = LevelManager.LevelArr.get(levelArrayind).Enemy4maxmovementSpeed;
		
		
		// Per-enemy increments that setSpeed adds to the base speeds once the race countdown has
		// ended.
		granmovementSpeedint = LevelManager.LevelArr.get(levelArrayind).Enemy1movementSpeedint;
		bdogmovementSpeedint = LevelManager.LevelArr.get(levelArrayind).Enemy2movementSpeedint;
		hbmovementSpeedint = LevelManager.LevelArr.get(levelArrayind).Enemy3movementSpeedint;
		hb2movementSpeedint = LevelManager.LevelArr.get(levelArrayind).Enemy4movementSpeedint;

		// Countdown values are instance fields, but they are set here so the starting numbers sit
		// next to the rest of the run set-up.
		originterval = 120;
		interval = 120;
		interval2 = 3;
		interval3 = 5;
		interval4 = 5;

		// The scenery is copied into static fields that paint reads. background, background2 and
		// map come from Assets as they stand when this screen is built.
		foreground3 = Assets.foreground3;
		foreground4 = Assets.foreground4;
		track = Assets.track;
		track2 = Assets.track2;
		background = Assets.background;
		background2 = Assets.background2;
		map = Assets.map;

		// The score that counts as full marks for the race speed share, e.g. level 3 gives 240000.
		maxscore = LevelScreen.levelInd * 80000;

		// Creating Array List for trees
		BtreeArr = new ArrayList<BananaTree>();
		AcTreeArr = new ArrayList<AckeeTree>();
		ApptreeArr = new ArrayList<AppleTree>();
		JptreeArr = new ArrayList<JuneplumTree>();
		MatreeArr = new ArrayList<MangoTree>();
		OrtreeArr = new ArrayList<OrangeTree>();
		PetreeArr = new ArrayList<PearTree>();
		SwetreeArr = new ArrayList<SweetsopTree>();

		// Creating Array List for edible snacks
		Brr = new ArrayList<Banana>();
		// Fresh fruit lists for initializeFruits, which reads tree x values and must therefore run
		// after initializeTrees.
		AcArr = new ArrayList<Ackee>();
		AppArr = new ArrayList<Apple>();
		JpArr = new ArrayList<Juneplum>();
		MaArr = new ArrayList<Mango>();
		OrArr = new ArrayList<Orange>();
		PeArr = new ArrayList<Pear>();
		SweArr = new ArrayList<Sweetsop>();

	    animsp = LevelScreen.levelInd * 2 + 45;
		// animsp is levelInd * 2 + 45, so level 1 gives 47 and level 8 would give 61, which this
		// cap cuts to 60.
		if (animsp > 60) {
			animsp = 60;
		}
		// score is static, so a new run clears it here before the first tally.
		score = 0;
	    // The shop is the race finish line, e.g. 120000 for level 1 and 124000 for level 3. Race
	    // mode moves it to a much closer x.
	    SnackShop = new Shop((120*1000 + (LevelScreen.levelInd-1)*2*1000), 100);
		Bboard = new Billboard(100, 20);

		// Trees first: initializeFruits positions fruit from AcTreeArr.get(i).x and similar, and
		// would throw on empty tree lists.
		initializeTrees();
		initializeFruits();

		// The two backgrounds and two bushes sit 2160 px apart, each pair tiling one strip.
		bg1 = new Background(0, -30);
		bg2 = new Background(2160, -30);
		fg3 = new Foreground(0, 200);
		fg4 = new Foreground(2160, 200);
		
		// Four ground stones spaced along the first 2400 px at y 400.
		rstone = new Stone(700, 400);
		rstone2 = new Stone(1300, 400);
		rstone3 = new Stone(1800, 400);
		rstone4 = new Stone(2400, 400);
		// X ,Y coordinates of the player
		runner = new Runner();
		// The runner starts at x 15, y 377. crocie below copies this spot.
		runner.setCenterX(15);
		runner.setCenterY(377);

		Random r = new Random();
		// nextInt(max - min + 1) returns 0..70000, and adding min gives 30000..100000 inclusive.
		rand = r.nextInt(max - min + 1) + min;

		// yam1 sits at 1500 near the start and yam2 at the random x. paint draws both with a
		// pulsing size.
		yam1 = new Yam(1500, 440);
		yam2 = new Yam(rand, 440);

		// All four racers start at x 100000. The HUD distance is (100000 - gran x) / 100, and gran
		// at x 600 or less starts race mode, which reads as 994 of 1000 m.
		gran = new Grandma(100000, 100);
		hb = new Runnerboy(100000, 200);
		hb2 = new Runnerboy(100000, 300);
		bdog = new Baddog(100000, 150);
		// The animals start 3500 px behind the origin. updateRunning ends the run if any of them
		// reaches gran's x minus 1 before the race.
		cowie = new Cow(-3500, 280);
		// The croc starts where the runner starts, so a bite shows it in the runner's place.
		crocie = new Crocodile(runner.getCenterX(), runner.getCenterY());
		goatie = new Goat(-3500, 300);
		chickie = new Chicken(-3500, 360);
		doggie = new Dog(-3500, 350);

		// Player Animaion from Assets.java class
		character2 = Assets.character2;
		// The image fields are copied from Assets so later code can use short local names.
		// clearMemory disposes these copies after nullify has cleared the Assets ones.
		character3 = Assets.character3;
		character4 = Assets.character4;
		character5 = Assets.character5;
		character6 = Assets.character6;
		character7 = Assets.character7;
		character8 = Assets.character8;
		character9 = Assets.character9;
		characterjmp = Assets.characterjmp;

		croc = Assets.croc;
		croc2 = Assets.croc2;
		croc3 = Assets.croc3;
		croc4 = Assets.croc4;
		croc5 = Assets.croc5;

		cow = Assets.cow;
		cow2 = Assets.cow2;
		cow3 = Assets.cow3;
		cow4 = Assets.cow4;
		cow5 = Assets.cow5;
		cow6 = Assets.cow6;
		cow7 = Assets.cow7;
		cow8 = Assets.cow8;
		cow9 = Assets.cow9;
		cow10 = Assets.cow10;
		cow11 = Assets.cow11;
		cow12 = Assets.cow12;

		goat = Assets.goat;
		goat2 = Assets.goat2;
		goat3 = Assets.goat3;
		goat4 = Assets.goat4;
		goat5 = Assets.goat5;
		goat6 = Assets.goat6;
		goat7 = Assets.goat7;
		goat8 = Assets.goat8;
		goat9 = Assets.goat9;
		goat10 = Assets.goat10;
		goat11 = Assets.goat11;
		goat12 = Assets.goat12;

		dog = Assets.dog;
		dog2 = Assets.dog2;
		dog3 = Assets.dog3;
		dog4 = Assets.dog4;
		dog5 = Assets.dog5;
		dog6 = Assets.dog6;
		dog7 = Assets.dog7;
		dog8 = Assets.dog8;
		dog9 = Assets.dog9;

		chick = Assets.chick;
		chick2 = Assets.chick2;
		chick3 = Assets.chick3;

		opponent12 = Assets.opponent12;
		opponent13 = Assets.opponent13;
		opponent14 = Assets.opponent14;
		opponent15 = Assets.opponent15;
		opponent16 = Assets.opponent16;
		opponent17 = Assets.opponent17;
		opponent18 = Assets.opponent18;
		opponent19 = Assets.opponent19;

		opponent22 = Assets.opponent22;
		opponent23 = Assets.opponent23;
		opponent24 = Assets.opponent24;
		opponent25 = Assets.opponent25;
		opponent26 = Assets.opponent26;
		opponent27 = Assets.opponent27;
		opponent28 = Assets.opponent28;
		opponent29 = Assets.opponent29;

		opponent32 = Assets.opponent32;
		opponent33 = Assets.opponent33;
		opponent34 = Assets.opponent34;
		opponent35 = Assets.opponent35;
		opponent36 = Assets.opponent36;
		opponent37 = Assets.opponent37;
		opponent38 = Assets.opponent38;
		opponent39 = Assets.opponent39;

		opponent42 = Assets.opponent42;
		opponent43 = Assets.opponent43;
		opponent44 = Assets.opponent44;
		opponent45 = Assets.opponent45;
		opponent46 = Assets.opponent46;
		opponent47 = Assets.opponent47;
		opponent48 = Assets.opponent48;
		opponent49 = Assets.opponent49;

		thoughtCloud = Assets.thoughtcloud;
		thoughtCloudJah = Assets.thoughtcloudJah;
		thoughtCloudrhatid = Assets.thoughtcloudrhatid;
		thoughtCloudbug = Assets.thoughtcloudbug;
		thoughtCloudreal = Assets.thoughtcloudreal;

		sun= Assets.sun;
		characterJump = Assets.characterJump;
		rockstone = Assets.rockstone;
		yam = Assets.yam;
		grandma = Assets.grandma;
		baddog = Assets.baddog;

		heliboy = Assets.heliboy;
		heliboy2 = Assets.heliboy2;
		heliboy3 = Assets.heliboy3;
		heliboy4 = Assets.heliboy4;
		heliboy5 = Assets.heliboy5;
		stopbi = Assets.stopbig;
		stopme = Assets.stopmed;
		stops = Assets.stopsm;
		gobi = Assets.gobig;
		gome = Assets.gomed;
		gos = Assets.gosm;
		Sshop = Assets.SnackShop;
		billboard = Assets.billboard;

       //Fruits and snacks
		
		ackee = Assets.ackee;
		ackee1 = Assets.ackee1;
		ackee2 = Assets.ackee2;
		ackee3 = Assets.ackee3;
		ackee4 = Assets.ackee4;
		ackee5 = Assets.ackee5;

		ackeetree = Assets.ackeetree;

		apple = Assets.apple;
		apple1 = Assets.apple1;
		apple2 = Assets.apple2;
		apple3 = Assets.apple3;
		apple4 = Assets.apple4;
		apple5 = Assets.apple5;

		appletree = Assets.appletree;

		juneplum = Assets.juneplum;
		juneplum1 = Assets.juneplum1;
		juneplum2 = Assets.juneplum2;
		juneplum3 = Assets.juneplum3;
		juneplum4 = Assets.juneplum4;
		juneplum5 = Assets.juneplum5;

		juneplumtree = Assets.juneplumtree;

		mango = Assets.mango;
		mango1 = Assets.mango1;
		mango2 = Assets.mango2;
		mango3 = Assets.mango3;
		mango4 = Assets.mango4;
		mango5 = Assets.mango5;

		mangotree = Assets.mangotree;

		orange = Assets.orange;
		orange1 = Assets.orange1;
		orange2 = Assets.orange2;
		orange3 = Assets.orange3;
		orange4 = Assets.orange4;
		orange5 = Assets.orange5;

		orangetree = Assets.orangetree;

		pear = Assets.pear;
		pear1 = Assets.pear1;
		pear2 = Assets.pear2;
		pear3 = Assets.pear3;
		pear4 = Assets.pear4;
		pear5 = Assets.pear5;

		peartree = Assets.peartree;

		sweetsop = Assets.sweetsop;
		sweetsop1 = Assets.sweetsop1;
		sweetsop2 = Assets.sweetsop2;
		sweetsop3 = Assets.sweetsop3;
		sweetsop4 = Assets.sweetsop4;
		sweetsop5 = Assets.sweetsop5;

		sweetsoptree = Assets.sweetsoptree;

		bana = Assets.Banana;
		bana1 = Assets.Banana1;
		bana2 = Assets.Banana2;
		bana3 = Assets.Banana3;
		bana4 = Assets.Banana4;
		bana5 = Assets.Banana5;
		banatree = Assets.BananaTree;

		glow = Assets.glow;
		glow2 = Assets.glow2;
		glow3 = Assets.glow3;
		glow4 = Assets.glow4;
		glow5 = Assets.glow5;

		// Eight run frames at 175 ms each with the dtime set above. animate then advances them by
		// animsp * dtime per frame.
		anim = new Animation();

		// The (long) cast truncates 100 * dtime: 175.0 stays 175, but a dtime of 1.005 would give
		// 100.
		anim.addFrame(character2, (long) (100 * dtime));
		anim.addFrame(character3, (long) (100 * dtime));
		anim.addFrame(character4, (long) (100 * dtime));
		anim.addFrame(character5, (long) (100 * dtime));
		anim.addFrame(character6, (long) (100 * dtime));
		anim.addFrame(character7, (long) (100 * dtime));
		anim.addFrame(character8, (long) (100 * dtime));
		anim.addFrame(character9, (long) (100 * dtime));

		// Sixteen frames: seven rising at 100 ms, jump and top at 300 ms each, then seven back
		// down, about 1.9 s in all.
		janim = new Animation();

		janim.addFrame(character2, 100);
		janim.addFrame(character3, 100);
		janim.addFrame(character4, 100);
		janim.addFrame(character5, 100);
		janim.addFrame(character6, 100);
		janim.addFrame(character7, 100);
		janim.addFrame(character8, 100);
		janim.addFrame(characterjmp, 300);
		janim.addFrame(character9, 300);
		janim.addFrame(character8, 100);
		janim.addFrame(character7, 100);
		janim.addFrame(character6, 100);
		janim.addFrame(character5, 100);
		janim.addFrame(character4, 100);
		janim.addFrame(character3, 100);
		janim.addFrame(character2, 100);

		// Each racer gets its own eight-frame cycle at 300 ms per frame from its own copy of the
		// runner images.
		op1 = new Animation();
		op1.addFrame(opponent12, 300);
		op1.addFrame(opponent13, 300);
		op1.addFrame(opponent14, 300);
		op1.addFrame(opponent15, 300);
		op1.addFrame(opponent16, 300);
		op1.addFrame(opponent17, 300);
		op1.addFrame(opponent18, 300);
		op1.addFrame(opponent19, 300);

		op2 = new Animation();
		op2.addFrame(opponent22, 300);
		op2.addFrame(opponent23, 300);
		op2.addFrame(opponent24, 300);
		op2.addFrame(opponent25, 300);
		op2.addFrame(opponent26, 300);
		op2.addFrame(opponent27, 300);
		op2.addFrame(opponent28, 300);
		op2.addFrame(opponent29, 300);

		op3 = new Animation();
		op3.addFrame(opponent32, 300);
		op3.addFrame(opponent33, 300);
		op3.addFrame(opponent34, 300);
		op3.addFrame(opponent35, 300);
		op3.addFrame(opponent36, 300);
		op3.addFrame(opponent37, 300);
		op3.addFrame(opponent38, 300);
		op3.addFrame(opponent39, 300);

		op4 = new Animation();
		op4.addFrame(opponent42, 300);
		op4.addFrame(opponent43, 300);
		op4.addFrame(opponent44, 300);
		op4.addFrame(opponent45, 300);
		op4.addFrame(opponent46, 300);
		op4.addFrame(opponent47, 300);
		op4.addFrame(opponent48, 300);
		op4.addFrame(opponent49, 300);

		// Each fruit animation grows through five frames and shrinks back, 11 frames of 300 ms, so
		// one cycle is 3.3 s.
		acknim = new Animation();
		acknim.addFrame(ackee, 300);
		acknim.addFrame(ackee1, 300);
		acknim.addFrame(ackee2, 300);
		acknim.addFrame(ackee3, 300);
		acknim.addFrame(ackee4, 300);
		acknim.addFrame(ackee5, 300);
		acknim.addFrame(ackee4, 300);
		acknim.addFrame(ackee3, 300);
		acknim.addFrame(ackee2, 300);
		acknim.addFrame(ackee1, 300);
		acknim.addFrame(ackee, 300);

		appnim = new Animation();
		appnim.addFrame(apple, 300);
		appnim.addFrame(apple1, 300);
		appnim.addFrame(apple2, 300);
		appnim.addFrame(apple3, 300);
		appnim.addFrame(apple4, 300);
		appnim.addFrame(apple5, 300);
		appnim.addFrame(apple4, 300);
		appnim.addFrame(apple3, 300);
		appnim.addFrame(apple2, 300);
		appnim.addFrame(apple1, 300);
		appnim.addFrame(apple, 300);

		banim = new Animation();
		banim.addFrame(bana, 300);
		banim.addFrame(bana1, 300);
		banim.addFrame(bana2, 300);
		banim.addFrame(bana3, 300);
		banim.addFrame(bana4, 300);
		banim.addFrame(bana5, 300);
		banim.addFrame(bana4, 300);
		banim.addFrame(bana3, 300);
		banim.addFrame(bana2, 300);
		banim.addFrame(bana1, 300);
		banim.addFrame(bana, 300);

		junpanim = new Animation();
		junpanim.addFrame(juneplum, 300);
		junpanim.addFrame(juneplum1, 300);
		junpanim.addFrame(juneplum2, 300);
		junpanim.addFrame(juneplum3, 300);
		junpanim.addFrame(juneplum4, 300);
		junpanim.addFrame(juneplum5, 300);
		junpanim.addFrame(juneplum4, 300);
		junpanim.addFrame(juneplum3, 300);
		junpanim.addFrame(juneplum2, 300);
		junpanim.addFrame(juneplum1, 300);
		junpanim.addFrame(juneplum, 300);

		manganim = new Animation();
		manganim.addFrame(mango, 300);
		manganim.addFrame(mango1, 300);
		manganim.addFrame(mango2, 300);
		manganim.addFrame(mango3, 300);
		manganim.addFrame(mango4, 300);
		manganim.addFrame(mango5, 300);
		manganim.addFrame(mango4, 300);
		manganim.addFrame(mango3, 300);
		manganim.addFrame(mango2, 300);
		manganim.addFrame(mango1, 300);
		manganim.addFrame(mango, 300);

		oranim = new Animation();
		oranim.addFrame(orange, 300);
		oranim.addFrame(orange1, 300);
		oranim.addFrame(orange2, 300);
		oranim.addFrame(orange3, 300);
		oranim.addFrame(orange4, 300);
		oranim.addFrame(orange5, 300);
		oranim.addFrame(orange4, 300);
		oranim.addFrame(orange3, 300);
		oranim.addFrame(orange2, 300);
		oranim.addFrame(orange1, 300);
		oranim.addFrame(orange, 300);

		peanim = new Animation();
		peanim.addFrame(pear, 300);
		peanim.addFrame(pear1, 300);
		peanim.addFrame(pear2, 300);
		peanim.addFrame(pear3, 300);
		peanim.addFrame(pear4, 300);
		peanim.addFrame(pear5, 300);
		peanim.addFrame(pear4, 300);
		peanim.addFrame(pear3, 300);
		peanim.addFrame(pear2, 300);
		peanim.addFrame(pear1, 300);
		peanim.addFrame(pear, 300);

		sweeanim = new Animation();
		sweeanim.addFrame(sweetsop, 300);
		sweeanim.addFrame(sweetsop1, 300);
		sweeanim.addFrame(sweetsop2, 300);
		sweeanim.addFrame(sweetsop3, 300);
		sweeanim.addFrame(sweetsop4, 300);
		sweeanim.addFrame(sweetsop5, 300);
		sweeanim.addFrame(sweetsop4, 300);
		sweeanim.addFrame(sweetsop3, 300);
		sweeanim.addFrame(sweetsop2, 300);
		sweeanim.addFrame(sweetsop1, 300);
		sweeanim.addFrame(sweetsop, 300);

		// The glow pulses up and back over nine 400 ms frames. It is drawn only while glowing is
		// set.
		glowanim = new Animation();
		glowanim.addFrame(glow, 400);
		glowanim.addFrame(glow2, 400);
		glowanim.addFrame(glow3, 400);
		glowanim.addFrame(glow4, 400);
		glowanim.addFrame(glow5, 400);
		glowanim.addFrame(glow4, 400);
		glowanim.addFrame(glow3, 400);
		glowanim.addFrame(glow2, 400);
		glowanim.addFrame(glow, 400);

		// The first cow and goat frame last 100 ms and the rest 200 ms.
		cowanim = new Animation();
		cowanim.addFrame(cow, 100);
		cowanim.addFrame(cow2, 200);
		cowanim.addFrame(cow3, 200);
		cowanim.addFrame(cow4, 200);
		cowanim.addFrame(cow5, 200);
		cowanim.addFrame(cow6, 200);
		cowanim.addFrame(cow7, 200);
		cowanim.addFrame(cow8, 200);
		cowanim.addFrame(cow9, 200);
		cowanim.addFrame(cow10, 200);
		cowanim.addFrame(cow11, 200);
		cowanim.addFrame(cow12, 200);
		// Each animal sprite is read once now so paint has an image before the first update.
		cowSprite = cowanim.getImage();

		crocanim = new Animation();
		crocanim.addFrame(croc, 200);
		crocanim.addFrame(croc2, 200);
		crocanim.addFrame(croc3, 200);
		crocanim.addFrame(croc4, 200);
		crocanim.addFrame(croc5, 200);
		crocSprite = crocanim.getImage();

		goatanim = new Animation();
		goatanim.addFrame(goat, 100);
		goatanim.addFrame(goat2, 200);
		goatanim.addFrame(goat3, 200);
		goatanim.addFrame(goat4, 200);
		goatanim.addFrame(goat5, 200);
		goatanim.addFrame(goat6, 200);
		goatanim.addFrame(goat7, 200);
		goatanim.addFrame(goat8, 200);
		goatanim.addFrame(goat9, 200);
		goatanim.addFrame(goat10, 200);
		goatanim.addFrame(goat11, 200);
		goatanim.addFrame(goat12, 200);
		goatSprite = goatanim.getImage();

		doganim = new Animation();
		doganim.addFrame(dog, 200);
		doganim.addFrame(dog2, 200);
		doganim.addFrame(dog3, 200);
		doganim.addFrame(dog4, 200);
		doganim.addFrame(dog5, 200);
		doganim.addFrame(dog6, 200);
		doganim.addFrame(dog7, 200);
		doganim.addFrame(dog8, 200);
		doganim.addFrame(dog9, 200);
		dogSprite = doganim.getImage();

		chickanim = new Animation();
		chickanim.addFrame(chick, 200);
		chickanim.addFrame(chick2, 200);
		chickanim.addFrame(chick3, 200);
		chickSprite = chickanim.getImage();

		// The starting frames for every sprite paint may draw on its first call, before
		// updateRunning refreshes them.
		currentSprite = anim.getImage();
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

		// The map must already be in the map field, and tilearray must exist before the first
		// update.
		loadMap();
		// Text Paints with centred alignment, so each drawString x is the centre of the text. Most
		// use a serif face with a slight left skew and a coloured shadow.
		paint = new Paint();
		paint.setTextSize(30);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setAntiAlias(true);
		paint.setColor(Color.YELLOW);
		paint.setTypeface(Typeface.SERIF);
		paint.setTextSkewX(-.15f);
		paint.setFakeBoldText(false);
		paint.setShadowLayer(1, 0, 0, Color.GREEN);
		
		
		// The shadow radius set here is replaced on each frame by paint, which pulses it with
		// blurrad.
		paint2 = new Paint();
		paint2.setTextSize(90);
		paint2.setTextAlign(Paint.Align.CENTER);
		paint2.setAntiAlias(true);
		paint2.setColor(Color.GREEN);
		paint2.setTypeface(Typeface.SERIF);
		paint2.setTextSkewX(-.15f);
		paint2.setFakeBoldText(false);
		paint2.setShadowLayer(10, 1, 1, Color.YELLOW);

		paint3 = new Paint();
		paint3.setTextSize(15);
		paint3.setTextAlign(Paint.Align.CENTER);
		paint3.setAntiAlias(true);
		paint3.setColor(Color.GREEN);
		paint3.setTypeface(Typeface.SERIF);
		paint3.setTextSkewX(-.15f);

		paint4 = new Paint();
		paint4.setTextSize(80);
		paint4.setTextAlign(Paint.Align.CENTER);
		paint4.setAntiAlias(true);
		paint4.setColor(Color.YELLOW);
		paint4.setTypeface(Typeface.SERIF);
		paint4.setTextSkewX(-.15f);
		paint4.setFakeBoldText(false);
		paint4.setShadowLayer(10, 1, 1, Color.GREEN);

		paint5 = new Paint();
		paint5.setTextSize(30);
		paint5.setTextAlign(Paint.Align.CENTER);
		paint5.setAntiAlias(true);
		paint5.setColor(Color.GREEN);
		paint5.setTypeface(Typeface.SERIF);
		paint5.setTextSkewX(-.15f);
		paint5.setFakeBoldText(false);
		paint5.setShadowLayer(1, 0, 0, Color.YELLOW);
	
		paint6 = new Paint();
		paint6.setTextSize(45);
		paint6.setTextAlign(Paint.Align.CENTER);
		paint6.setAntiAlias(true);
		paint6.setColor(Color.GREEN);
		paint6.setTypeface(Typeface.SERIF);
		paint6.setTextSkewX(-.15f);
		paint6.setFakeBoldText(false);
		paint6.setShadowLayer(10, 1, 1, Color.YELLOW);

		// Timers for timing events
		myCountDown = new Timer();
		// java.util.Timer starts its thread when constructed, so these threads exist from here on.
		// Nothing runs until updateReady, setRaceMode or updateRace schedules tasks.
		setDistance = new Timer();
		decreaseSpeed = new Timer();
		increaseMinSpeed = new Timer();

		meterdash = new Timer();
		miniCountdown = new Timer();
		glowTimer = new Timer();
		raceTimer = new Timer();

		// Logs memory use after the heavy image loading.
		LoadingScreen.showMemoryStats();
		// setting up level screen for config
		LevelScreen.lm = new LevelManager();
		// A fresh LevelManager is published to LevelScreen.lm and also kept here, so nullify can
		// release its background.
		lm1 = LevelScreen.lm;
	}

	/**
	 * Scans the map text line by line and keeps every line not starting with '!'. The first 12
	 * kept lines become rows 0 to 11, with one Tile per character: col and j are the grid position
	 * and Character.getNumericValue gives the type, e.g. '3' gives 3, 'a' gives 10 and a space
	 * gives -1. Fewer than 12 kept lines throws IndexOutOfBoundsException.
	 */
	private void loadMap() {

		ArrayList<String> lines = new ArrayList<String>();
		int width = 0;

		// Scanner over a String reads the text in memory and doesn't touch files.
		Scanner scanner = new Scanner(map);

		String line;
		while (scanner.hasNextLine()) {
			line = scanner.nextLine();

			if (line == null) {
				break;
			} else {
				// lines starting with '!' are skipped
				if (!line.startsWith("!")) {
					// width becomes the longest kept line, even one beyond row 11.
					lines.add(line);
					width = Math.max(width, line.length());
				}
			}
		}

		// Exactly 12 rows are read. Kept lines past the twelfth are ignored.
		for (int j = 0; j < 12; j++) {
			line = lines.get(j);

			// A line shorter than width gets no tiles past its end, so the rows can differ in
			// length.
			for (int col = 0; col < width; col++) {
				if (col < line.length()) {
					char ch = line.charAt(col);

					// The level number goes with each tile so the Tile can choose its look per
					// level.
					Tile t = new Tile(col, j, Character.getNumericValue(ch),
							LevelScreen.levelInd);
					tilearray.add(t);
				}
			}
		}
		Log.w("GameEndPosition", String.valueOf(tilearray.size()));

		// Grid width in columns, taken from the longest kept line.
		gameEnd = width;

	}

	/**
	 * Retypes every tile to type 8 for the race, keeping their positions. paintTiles draws nothing
	 * in race mode, but updateTiles still moves them.
	 */
	private void loadRaceMap() {

		for (int i = 0; i < tilearray.size(); i++) {
			tilearray.get(i).setTileType(8, LevelScreen.levelInd);
		}
		Log.w("GameEndPosition", String.valueOf(tilearray.size()));

	}

	/**
	 * Waits for any touch. The first frame with one switches to Running and schedules three tasks:
	 * setInterval every 1000 ms, setDistance every 300 ms and setSpeed every 1000 ms, each
	 * starting after one period.
	 */
	private void updateReady(List<TouchEvent> touchEvents) {
		game.showAd(300, 0);
		try {
			// Any event counts, touch down or up, anywhere on the screen.
			if (touchEvents.size() > 0) {
				// state changes before the timers are scheduled. Because update checks Running
				// right after Ready, updateRunning already runs in this same frame.
				state = GameState.Running;

				// Fixed-rate scheduling: after a stall, missed runs fire back to back to catch up,
				// so interval can drop several seconds at once.
				myCountDown
						.scheduleAtFixedRate(new TimerTask() {

							@Override
							public void run() {
								setInterval();

							}

						}, 1000, 1000);

				// Every 300 ms this adds distance, advances the blink counter and plays the
				// footstep sound.
				setDistance.scheduleAtFixedRate(new TimerTask() {

					@Override
					public void run() {
						setDistance();

					}

				}, 300, 300);

				// Every second this calls the runner's moveLeft and, after the race countdown,
				// sets the enemy speeds.
				decreaseSpeed.scheduleAtFixedRate(new TimerTask() {

					@Override
					public void run() {
						setSpeed();

					}

				}, 1000, 1000);

			}
		}

		catch (IndexOutOfBoundsException e) {
			// An index or memory failure while starting abandons the run for the main menu without
			// stopping timers or releasing images.
			game.setScreen(new MainMenuScreen(game));
		} catch (OutOfMemoryError t) {
			game.setScreen(new MainMenuScreen(game));
		}
	}

	/**
	 * Frame entry for game logic. It stores the delta, reads this frame's touch events, and runs
	 * every handler whose state matches in the fixed order Ready, Running, Paused, GameOver,
	 * LevelComplete, TimeUp, Race.
	 */
	@Override
	public void update(double deltaTime) {
		// dtime is shared with the timer-driven methods and animate, which read it instead of a
		// parameter.
		dtime = deltaTime;

		Log.wtf("Deltatime", String.valueOf(dtime));

		// The same list is passed to each handler that runs this frame, so changes to an event's
		// type carry over to later handlers.
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		// Separate ifs on purpose: Running moving to Race or GameOver lets that handler run in the
		// same frame, because it is checked later.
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

	/**
	 * Runs every frame in Race state. Until prerace is set by the end of the tally it only cancels
	 * timers and shows the ad. The first touch after that starts the three-second countdown, lines
	 * all racers up at x 0, and sets the runner's race speeds from the score share.
	 */
	private void updateRace(List<TouchEvent> touchEvents) {

		// Timer.cancel may be called again and again with no effect, so repeating these every
		// frame is harmless. They stop the glow timer and the distance and footstep ticks for the
		// race.
		glowTimer.cancel();
		setDistance.cancel();
		game.showAd(300, 0);

		int len = touchEvents.size();

		// prerace holds the touch off until setScore has paid out the tally.
		if (len > 0 && prerace) {
			// One countdown: later taps before the race must not start another.
			prerace = false;
			// setInterval2 runs one second later and then every second. With interval2 at 3 it
			// moves 3 to 2 to 1, and on the third tick it sees 1, starts raceTime and returns to
			// Running, three seconds after the tap.
			raceTimer.scheduleAtFixedRate(new TimerTask() {

				@Override
				public void run() {
					setInterval2();

				}

			}, 1000, 1000);

			// The enemies and the runner start level at x 0, so the finish race is decided only by
			// speed from here.
			gran.setCenterX(0);
			hb.setCenterX(0);
			hb2.setCenterX(0);
			bdog.setCenterX(0);
			runner.setCenterX(0);
			runner.setSpeedX(0);
			// The runner's speed starts at the level's maximum run speed. The maxSpeed set below
			// caps how far it can rise.
			Runner.MOVESPEED = LevelManager.LevelArr.get(levelArrayind).RunnermaxMovSpeed;
			// y 428 puts the runner on the race track, which is lower than the 377 used during the
			// run.
			runner.setCenterY(428);
			// race speed scales with the share of the level's max score reached
			Runner.maxSpeed = (int) ((score / maxscore) * 120);
			Log.wtf("maxSpeed", String.valueOf((score / maxscore) * 120));
			// e.g. score 120000 of maxscore 160000 gives maxSpeed (int) (0.75 * 120) = 90 and
			// movespeedInterval (int) (0.75 * 7) = 5. The division is in double because score is a
			// double.
			Runner.movespeedInterval = (int) ((score / maxscore) * 7);
			Log.wtf("movespeedInterval", String.valueOf((score / maxscore) * 7));

			// The level's base speeds are assigned here. setSpeed later raises them by the
			// per-enemy increment.
			gran.movementSpeed = granmovementSpeed;
			gran.maxmovementSpeed = granmaxmovementSpeed;
			bdog.movementSpeed = bdogmovementSpeed;
			bdog.maxmovementSpeed = bdogmaxmovementSpeed;
			hb.movementSpeed = hbmovementSpeed;
			hb.maxmovementSpeed = hbmaxmovementSpeed;
			hb2.movementSpeed = hb2movementSpeed;
			hb2.maxmovementSpeed = hb2maxmovementSpeed;

			// The tiles are retyped after the positions are reset, so they carry the race type
			// from the first race frame.
			loadRaceMap();
		}

	}

	/**
	 * Main per-frame run logic. It handles race-mode start, the yam button and swipes, then checks
	 * lives and the animals, updates the runner, projectiles, tiles, animals, racers, sprites,
	 * scenery, trees, fruit and the sun. Last it checks for a fall, for gran reaching x 600, and
	 * for the runner passing the shop, which ranks and saves the race time.
	 */
	private void updateRunning(List<TouchEvent> touchEvents, double deltaTime) {

		if (animsp > 60) {
			animsp = 60;
		}

		// A level opened in race mode skips the run: the runner gets two yams, the shop moves much
		// closer, and the tally and race start at once. setRaced keeps this to one pass.
		if (LevelScreen.raceMode && !setRaced) {
			runner.yam = 2;
			// e.g. level 1 puts the shop at 20000 and level 4 at 26000, instead of the 120000 or
			// more set in the constructor.
			getSnackShop().setX((LevelScreen.levelInd - 1) * 2000 + 20000);

			scoretotal = (LevelScreen.levelInd) * 80000;
			Log.wtf("RACE MODE SCORETOTAL", String.valueOf(scoretotal));

			// setRaceMode sets state to Race, but the rest of this call still runs this frame, and
			// update then calls updateRace because Race is checked last.
			setRaceMode();

			setRaced = true;
		}

		Log.wtf("RACE MODE SCORETOTAL", String.valueOf(scoretotal));
		Log.wtf("RACE MODE LEVEL", String.valueOf(LevelScreen.levelInd));
		Log.wtf("RACE MODE ARRAY", String.valueOf(levelArrayind));

		// The ad position differs by state, so each handler shows it again.
		game.showAd(300, 675);

		// Each event is handled in arrival order. A touch down both tests the yam button and
		// records the swipe start.
		int len = touchEvents.size();

		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);

			// touch down
			if (event.type == 0) {
				// yam button: spend a yam for a speed boost
				if (inBounds(event, 15, 430, 100, 100)) {

					// A yam spends one and raises MOVESPEED by 10%, truncated, then sets maxSpeed
					// to 1.4 times the new value, e.g. 50 becomes 55 with max 77. With no yams
					// left the tap does nothing.
					if (runner.yam > 0) {
						Runner.MOVESPEED = (int) (Runner.MOVESPEED * 1.1);
						Runner.maxSpeed = (int) (Runner.MOVESPEED * 1.4);
						runner.yam--;
						Assets.shoot.play(2);

					}

				}

				// The start point stays in fields until the matching touch up, which may come in a
				// later frame.
				downX = event.x;
				downY = event.y;
			}
			// touch up: classify the gesture as a swipe
			if (event.type == 1) {

				// On touch up the movement from the last touch down picks a swipe.
				upX = event.x;
				upY = event.y;

				try {
					// Screen y grows downward, so negative diffY is an upward swipe and calls
					// onSwipeTop.
					float diffY = (float) (upY - downY);
					float diffX = (float) (upX - downX);

					// The larger axis wins, and a tie goes to the vertical branch. e.g. down (100,
					// 300) and up (180, 290) give diffX 80 against diffY 10, so it is a right
					// swipe.
					if (Math.abs(diffX) > Math.abs(diffY)) {

						// Movement of 10 px or less on the winning axis isn't a swipe, so a plain
						// tap does nothing here.
						if (Math.abs(diffX) > SWIPE_THRESHOLD) {
							if (diffX > 0) {
								onSwipeRight();
								// After a swipe the event type is rewritten from 1 (up) to 4 to 7,
								// so a handler later in this frame, such as updateGameOver,
								// doesn't read the same release as a button tap.
								event.type = 7;
							} else {
								onSwipeLeft();
								event.type = 6;
							}
						}

					} else {

						// Same 10 px threshold for vertical swipes.
						if (Math.abs(diffY) > SWIPE_THRESHOLD) {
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
					// A failing swipe action is logged and the loop goes on to the next event.
					exception.printStackTrace();
				}
			}

		}

		// This runs only in Running, and setGameOver leaves Running, so the scream plays once.
		if (livesLeft == 0) {
			setGameOver();
			Assets.scream.play(2);
		}
		// All four animals are tested whatever the level. With gran at 100000 an animal must reach
		// 99999. After setRaceMode, race is true and the test is off, since gran's x is reset for
		// the race.
		if (((cowie.getCenterX() >= (gran.getCenterX() - 1))
				|| (chickie.getCenterX() >= (gran.getCenterX() - 1))
				|| doggie.getCenterX() >= (gran.getCenterX() - 1) || goatie
					.getCenterX() >= (gran.getCenterX() - 1))
				&& race == false) {
			setGameOver();
		}

		// The croc and runner move with the same delta the timers read.
		crocie.update(dtime);

		// Runner.update moves the runner, and the fall, shop and collision checks below read its
		// new position.
		runner.update(dtime);
		Log.wtf("Runner X Position", String.valueOf(runner.getCenterX()));

		// Jumping shows the single jump frame. While ducked, currentSprite keeps its last image.
		if (runner.isJumped()) {
			currentSprite = characterjmp;
		} else if (!runner.isJumped() && !runner.isDucked()) {
			currentSprite = anim.getImage();
		}

		// update projectiles
		ArrayList<Projectile> projectiles = runner.getProjectiles();

		// An invisible projectile is removed and i is stepped back, so the element that shifts
		// into slot i is not skipped.
		for (int i = 0; i < projectiles.size(); i++) {
			Projectile p = projectiles.get(i);
			if (p.isVisible()) {
				p.update();
			} else {
				// remove(i--) removes at i, then i++ in the loop brings i back to the same slot.
				projectiles.remove(i--);
			}
		}

		// update stones
		ArrayList<Stone> stones = runner.getStones();

		// Thrown stones are handled the same way: updated while visible, dropped once not.
		for (int i = 0; i < stones.size(); i++) {
			Stone p = stones.get(i);
			if (p.isVisible()) {
				p.flingUpdate();
			} else {
				stones.remove(i--);
			}
		}

		// The tiles scroll every frame, including while the runner is airborne.
		updateTiles();

		// Each level moves only its own animals: level 1 the cow, 2 the goat, 3 the dog, 4 the
		// chicken, then pairs for levels 5 to 8. Animals not moved keep their last x.
		if (!race) {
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
		// The racers move in every Running frame. Before the race they start at 100000, and gran's
		// progress feeds the distance readout.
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

		// Scenery, stones, yams and the billboard each move on their own.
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

		// Fruit positions are recomputed from the tree positions just updated.
		updateTrees();
		updateFruits();
		// Under 30 seconds left, the sun sinks 10 px per frame to ylimit. The horizontal steps do
		// nothing while sunx equals xlimit.
		if (interval < 30) {
			yAdvance();
			xRetreat();
			xAdvance();
			yRetreat();
		}
		// The shop moves each frame, and the finish check below compares runner.centerX with its
		// x.
		SnackShop.update();
		// speedBar rebuilds the bar rectangles that drawRunningUI draws this frame.
		speedBar();
		// animate runs after the sprite reads above, so this frame's draw shows the frames picked
		// before this advance.
		animate();

		// runner fell off the screen
		if (runner.getCenterY() > 600) {
			// die keeps the scream or jks to one play, though this block repeats each frame while
			// the runner is below y 600.
			if (!die) {
				// lang selects which fall sound plays: the scream when it is false, jks when it is
				// true.
				if (!LevelScreen.lang) {
					Assets.scream.play(2);
				}
				if (LevelScreen.lang) {
					jks.play(1);
				}
				die = true;
			}
			// state is set directly here. The vibrate runs only once, because updateRunning stops
			// being called once state is GameOver.
			state = GameState.GameOver;
			game.getVibrator().vibrate(500);
			Log.w("GameEndPosition", String.valueOf(runner.getCenterX()));

		}

		// gran at or under x 600 means the racers are almost home. setRaceMode sets race true, so
		// this fires once.
		if (gran.getCenterX() <= 600 && !race) {
			setRaceMode();
		}

		// runner reached the shop: rank the race time and store the high scores
		if (runner.centerX > SnackShop.x) {
			// raceTime was created and started by setInterval2 when the race countdown ended.
			// Stopping it freezes the elapsed time shown on the results screen.
			raceTime.stop();
			// Elapsed race time in ms: over 9999 gets the first rank, 9791 to 9999 the second,
			// 9600 to 9790 the third, under 9600 the fourth. e.g. 9700 ms gives "Reggae Runner".
			// The trailing spaces pad the rank text.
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
			// Five saved slots, stored as Name_1..Name_5, Score_1..Score_5 and Time_1..Time_5 in
			// LoadingScreen.Shpref.
			int maxEntries = 5;
			// One editor serves all writes below, and each commit in the loop flushes what has
			// been put so far.
			SharedPreferences.Editor editor = LoadingScreen.Shpref.edit();
			// Loads every saved slot into highman. Missing keys give the defaults " ", "0" and
			// "0", so an empty slot becomes a 0.0-second entry.
			for (int i = 0; i < maxEntries; i++) {
				LoadingScreen.highman.addScore(LoadingScreen.Shpref.getString(
						"Name_" + String.valueOf(i + 1), " "),
						LoadingScreen.Shpref.getString("Score_"
								+ String.valueOf(i + 1), "0"),
						Double.valueOf(LoadingScreen.Shpref
								.getString("Time_" + String.valueOf(i + 1),
										"0")));

			}

			// The run joins as a sixth entry. Its time is in seconds, e.g. 9700 ms becomes 9.7.
			LoadingScreen.highman.addScore(getUsername(), rank,
					raceTime.getElapsedTime() / 1000.0);

			// At most five entries are written back, in the order getScores returns them, so any
			// sixth entry is dropped.
			int count = LoadingScreen.highman.getScores().size();
			if (count > maxEntries) {
				count = maxEntries;
			}
			for (int i = 0; i < count; i++) {

				String namestring = LoadingScreen.highman.getScores()
						.get(i).getName();
				String scorestring = LoadingScreen.highman.getScores()
						.get(i).getScore();
				// df2 writes the time with up to two decimals, e.g. 9.7 is stored as "9.7".
				// Double.valueOf parses it back on the next save.
				String timestring = df2.format(LoadingScreen.highman
						.getScores().get(i).getTime());

				editor.putString("Name_" + String.valueOf(i + 1), namestring);
				editor.putString("Score_" + String.valueOf(i + 1), scorestring);
				editor.putString("Time_" + String.valueOf(i + 1), timestring);
				// commit writes to storage synchronously and returns whether it succeeded. The
				// result isn't checked here.
				editor.commit();
			}
			// Clearing highman stops the next save from counting these entries twice.
			LoadingScreen.highman.getScores().clear();
			// The results overlay and updateLevelComplete take over from the next frame.
			state = GameState.LevelComplete;

		}
	}

	/**
	 * Turns the run into the pre-race tally. It stops the runner and the scrolling, puts the
	 * runner at x 0, cancels the countdown, sets scoretotal to the uneaten fruit plus the seconds
	 * left, starts setScore every 25 ms, reads the player name, and enters Race. e.g. 3 apples, 2
	 * bananas and 40 seconds give 45 ticks, about 1.1 s, adding 4500 to score.
	 */
	private void setRaceMode() {
		runner.setJumped(false);
		runner.setSpeedY(40);
		runner.setSpeedX(0);

		bg1.setSpeedX(0);
		bg2.setSpeedX(0);
		fg3.setSpeedX(0);
		fg4.setSpeedX(0);
		runner.setCenterX(0);
		// After this cancel myCountDown can't schedule again. Only a new screen builds a new
		// Timer.
		myCountDown.cancel();

		// Each unit here is one setScore tick worth 100 points.
		scoretotal = (runner.ackee + runner.apple
				+ runner.banana + runner.juneplum + runner.mango + runner.orange
				+ runner.pear + runner.sweetsop + interval);

		// Ticks every 25 ms after a 25 ms delay. setScore cancels meterdash itself when scoretotal
		// reaches 1.
		meterdash.scheduleAtFixedRate(new TimerTask() {

			@Override
			public void run() {
				setScore();

			}

		}, 25, 25);

		game.showAlert();
		// The name stored under "Name", or "Guest" if none, is drawn over the runner during the
		// race.
		setUsername(LoadingScreen.Shpref.getString("Name", "Guest"));

		// race is set before the state changes, and updateRunning's remaining checks this frame
		// already see it.
		race = true;
		state = GameState.Race;
	}

	/**
	 * true only strictly inside the box: x must be above x and below x + width - 1, and likewise
	 * for y. e.g. x 15, width 100 accepts event.x 16 to 113.
	 */
	private boolean inBounds(TouchEvent event, int x, int y, int width,
			int height) {
		// Edges are excluded, so a box of width 2 or less can never be hit.
		if (event.x > x && event.x < x + width - 1 && event.y > y
				&& event.y < y + height - 1)
			return true;
		else
			return false;
	}

	/**
	 * Handles touch-up events only. The top band resumes play and the bottom band leaves for the
	 * main menu after the cleanup sequence.
	 */
	private void updatePaused(List<TouchEvent> touchEvents) {
		game.showAd(300, 300);

		try {

			// Every touch-up in the frame is checked, so two releases can both act.
			int len = touchEvents.size();
			for (int i = 0; i < len; i++) {
				TouchEvent event = touchEvents.get(i);
				// only touch up events
				if (event.type != 1)
					continue;

				// The top band accepts y 1 to 238, except the 35 by 35 corner, which doesn't
				// resume. y 239 and 240 match neither band.
				if (inBounds(event, 0, 0, 800, 240)) {
					// The top-left corner is held back, so a tap there leaves the game paused.
					if (!inBounds(event, 0, 0, 35, 35)) {
						Assets.click.play(2);
						resume();
					}
				}

				// The bottom band is y 241 to 478, covering the "Menu" label drawn at y 360.
				if (inBounds(event, 0, 240, 800, 240)) {
					Assets.click.play(2);
					game.showAd(400, 500);
					// Order matters: stopTimers calls cancel on timer fields that nullify sets to
					// null, and clearMemory disposes image fields that nullify leaves set.
					stopTimers();
					nullify();
					clearMemory();
					goToMenu();
				}
			}
		} catch (IndexOutOfBoundsException e) {
			// On an index or memory failure the handler falls back to the level list without the
			// cleanup sequence.
			game.showAd(400, 500);
			game.setScreen(new LevelScreen(game));
		} catch (OutOfMemoryError t) {
			game.showAd(400, 500);
			game.setScreen(new LevelScreen(game));
		}
	}

	/**
	 * Runs every frame on the game-over screen. It stops timers and the theme each time, then
	 * checks the four button boxes: replay to the level list after cleanup, rate, link and share.
	 */
	private void updateGameOver(List<TouchEvent> touchEvents) {
		game.showAd(300, 400);

		try {
			// Cancelling already-cancelled timers has no effect, so repeating this every frame is
			// harmless.
			stopTimers();
			theme.stop();

			int len = touchEvents.size();
			for (int i = 0; i < len; i++) {
				TouchEvent event = touchEvents.get(i);
				// touch up
				if (event.type == 1) {

					// The replay box is 60 by 60 at (50, 50) and sits over the top-left of the 100
					// px play button drawn there.
					if (inBounds(event, 50, 50, 60, 60)) {
						Assets.click.play(2);
						stopTimers();
						nullify();
						clearMemory();
						// The replay button returns to the level list, and a new GameScreen is
						// built from there.
						game.setScreen(new LevelScreen(game));

					}

					// The rate, link and share buttons stay on this screen and only call the
					// game's helpers.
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

	/**
	 * The next button, a 490 by 110 box at (150, 330) where Assets.next is drawn, cleans up and
	 * opens the high scores.
	 */
	private void updateLevelComplete(List<TouchEvent> touchEvents) {
		try {

			int len = touchEvents.size();
			for (int i = 0; i < len; i++) {

				TouchEvent event = touchEvents.get(i);
				// touch up
				if (event.type == 1) {
					// inBounds is strict, so the usable area is x 151 to 638 and y 331 to 438.
					if (inBounds(event, 150, 330, 490, 110)) {
						Assets.click.play(2);
						stopTimers();
						nullify();
						clearMemory();
						game.showAd(400, 500);
						// The ad is shown before the switch so it is up while the high-score
						// screen opens.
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

	/**
	 * Leaves for the level list when the last event of the frame is a touch up. Earlier events in
	 * the same frame are ignored.
	 */
	private void updateTimeUp(List<TouchEvent> touchEvents) {
		try {
			int len = touchEvents.size();
			// len > 0 guards the get(len - 1) read against an empty list.
			if (len > 0 && touchEvents.get(len - 1).type == 1) {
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

	/**
	 * Moves every tile by the current delta. The list must not be null, which holds until nullify.
	 */
	private void updateTiles() {

		for (int i = 0; i < tilearray.size(); i++) {
			Tile t = tilearray.get(i);
			t.update(dtime);
		}

	}



    /**
     * Draws the whole frame back to front: backgrounds, sun, billboard, bushes, tiles, race track,
     * projectiles, stones, trees and fruit, help tips, location name, animals or racers, shop,
     * runner and glow, the pulsing yams, and last the overlay for the current state.
     */
    @Override
    public void paint(double deltaTime) {


        // paint stores its own delta too, so animate and the timer methods read whichever call ran
        // last.
        dtime = deltaTime;
        Graphics g = game.getGraphics();

        // After the reset to 1, blurrad climbs 0.1 per frame and passes 10 again about 90 frames
        // later.
        if (blurrad > 10)
            blurrad = 1;
        // The shadow blur of the big texts follows blurrad, so titles pulse.
        paint2.setShadowLayer(blurrad, 1f, 1f, Color.YELLOW);
        paint4.setShadowLayer(blurrad, 1f, 1f, Color.rgb(0, 255, 0));
        blurrad += 0.1;

        // Each background is drawn at its own scrolled position. bg1 and bg2 start 2160 px apart
        // to tile the sky.
        g.drawImage(background, bg1.getBgX(), bg1.getBgY());
        g.drawImage(background2, bg2.getBgX(), bg2.getBgY());
        g.drawImage(sun, sunx, suny);
        // The billboard shows only in a normal run, not when the level was opened in race mode.
        if (!LevelScreen.raceMode)
            g.drawImage(billboard, Bboard.getX(), Bboard.getY());


        // Foreground y is 200, and adding 200 puts the bushes at screen y 400.
        g.drawImage(foreground3, fg3.getBgX(), fg3.getBgY() + 200);
        g.drawImage(foreground4, fg4.getBgX(), fg4.getBgY() + 200);

        // The tiles go above the bushes and below everything else.
        paintTiles(g);

        if (race) {
            // During the race the track images cover the bush positions with the same offset.
            g.drawImage(track, fg3.getBgX(), fg3.getBgY() + 200);
            g.drawImage(track2, fg4.getBgX(), fg4.getBgY() + 200);

        }


        // Projectiles have no sprite. Each is a 10 by 5 yellow rectangle at its position.
        ArrayList projectiles = runner.getProjectiles();
        for (int i = 0; i < projectiles.size(); i++) {
            Projectile p = (Projectile) projectiles.get(i);
            g.drawRect(p.getX(), p.getY(), 10, 5, Color.YELLOW);
        }

        // Thrown stones use the rockstone image at their current position.
        ArrayList stones = runner.getStones();
        for (int i = 0; i < stones.size(); i++) {
            Stone s = (Stone) stones.get(i);
            g.drawImage(rockstone, s.getX(), s.getY());
        }

        // Trees and fruit belong to the run only and are hidden once the race begins.
        if (!race) {
            drawTrees();

            drawFruits();
        }

           // Each help tip shows in a window of the countdown, with both bounds exclusive. With
           // originterval 120 this tip shows while interval is 115 to 118.
           if ((interval > originterval - 6) && (interval < originterval - 1)) {
               drawMess(Assets.GameScrHelp1Eng, bpx, bpy, g);
               // The cast binds to blurrad before the multiply: blurrad 3.7 gives 3 * 20 = 60, so
               // the finger is drawn at y 340 and bobs in 20 px steps.
               g.drawImage(finger, 500, 400 - (int) blurrad * 20);

           }
           // The second tip shows while interval is 109 to 112. Its finger slides right in 20 px
           // steps instead of bobbing.
           if ((interval > originterval - 12) && (interval < originterval - 7)) {
               // x moves from 520 up to 700 as blurrad runs from 1 to 9.
               g.drawImage(finger, 500 + (int) blurrad * 20, 400);
           }
           // Help 3 shows while interval is 95 to 98.
           if ((interval > originterval - 26) && (interval < originterval - 21)) {
               drawMess(Assets.GameScrHelp3Eng, bpx, bpy, g);

           }

           // Help 4 and 5 show near the end, while 14 to 18 seconds are left.
           if ((interval > 13) && (interval < 19)) {
               drawMess(Assets.GameScrHelp4Eng, bpx, bpy, g);
               drawMess(Assets.GameScrHelp5Eng, bpx, 170, g);

           }
           // Race hints show once the countdown has returned the state to Running with race set.
           if ((race) && (state == GameState.Running)) {

               drawMess(Assets.GameScrHelp6Eng,bpx,bpy,g);
               drawMess(Assets.GameScrHelp7Eng,bpx,170,g);
           }


        // The level's location name shows in the first 20 seconds, while interval is 101 to 120.
        if (interval > originterval - 20)
            g.drawString(LevelManager.LevelArr.get(levelArrayind).location, Bboard.getX() + 425, Bboard.getY() + 300, paint4);

        if (!race) {

            // While the croc bites, its frame is drawn and the runner is hidden further down.
            if (crocie.bite)
                g.drawImage(crocSprite, crocie.getCenterX(), crocie.getCenterY());

            if (LevelScreen.levelInd == 1) {
                g.drawImage(cowSprite, cowie.getCenterX(), cowie.getCenterY());
                // Help 2 goes with level 1's cow while the cow is past x -270 and interval is
                // above 105.
                if ((cowie.getCenterX() > -270) && (interval > originterval - 15))
                    drawMess(Assets.GameScrHelp2Eng, bpx, bpy, g);
            }

            if (LevelScreen.levelInd == 2)
                g.drawImage(goatSprite, goatie.getCenterX(), goatie.getCenterY());

            if (LevelScreen.levelInd == 3) {
                g.drawImage(dogSprite, doggie.getCenterX(), doggie.getCenterY());

            }
            if (LevelScreen.levelInd == 4)
                g.drawImage(chickSprite, chickie.getCenterX(), chickie.getCenterY());

            if (LevelScreen.levelInd == 5) {
                g.drawImage(cowSprite, cowie.getCenterX(), cowie.getCenterY());
                g.drawImage(goatSprite, goatie.getCenterX(), goatie.getCenterY());
            }
            if (LevelScreen.levelInd == 6) {
                g.drawImage(dogSprite, doggie.getCenterX(), doggie.getCenterY());
                g.drawImage(chickSprite, chickie.getCenterX(), chickie.getCenterY());
            }
            if (LevelScreen.levelInd == 7) {
                g.drawImage(cowSprite, cowie.getCenterX(), cowie.getCenterY());
                g.drawImage(dogSprite, doggie.getCenterX(), doggie.getCenterY());
            }
            if (LevelScreen.levelInd == 8) {
                g.drawImage(chickSprite, chickie.getCenterX(), chickie.getCenterY());
                g.drawImage(goatSprite, goatie.getCenterX(), goatie.getCenterY());
            }
        }
        if (race) {
            // The racers are drawn at fixed offsets from their centres, each with its LevelArr
            // name at the same anchor.
            g.drawImage(enemySprite1, gran.getCenterX() - 48, gran.getCenterY() + 175);
            g.drawString(LevelManager.LevelArr.get(levelArrayind).Enemy1Name, gran.getCenterX() - 48, gran.getCenterY() + 175, paint);
            g.drawImage(enemySprite3, hb.getCenterX() - 24, hb.getCenterY() + 96);
            g.drawString(LevelManager.LevelArr.get(levelArrayind).Enemy3Name, hb.getCenterX() - 48, hb.getCenterY() + 96, paint);
            g.drawImage(enemySprite2, bdog.getCenterX() - 36, bdog.getCenterY() + 150);
            g.drawString(LevelManager.LevelArr.get(levelArrayind).Enemy2Name, bdog.getCenterX() - 48, bdog.getCenterY() + 150, paint);
            g.drawImage(enemySprite4, hb2.getCenterX() - 12, hb2.getCenterY() + 288);
            g.drawString(LevelManager.LevelArr.get(levelArrayind).Enemy4Name, hb2.getCenterX() - 48, hb2.getCenterY() + 288, paint);
        }
        // The shop is drawn 115 px below its y so it rests on the ground line.
        g.drawImage(Sshop, SnackShop.getX(), SnackShop.getY() + 115);
        // The runner sprite's top-left is 61 px left of and 103 px above its centre.
        if (!crocie.bite)
        g.drawImage(currentSprite, runner.getCenterX() - 61, runner.getCenterY() - 103);

        // During the race the player name is drawn above the runner with the HUD paint.
        if (race)
            g.drawString(Username, runner.getCenterX() - 48, runner.getCenterY() - 96, paint);
        // The glow is drawn 5 px right of the runner image to sit over the body.
        if (glowing)
            if (!crocie.bite)
                g.drawImage(glowanim.getImage(), runner.getCenterX() - 56, runner.getCenterY() - 103);
        // The yam size is (int) blurrad * 50 / 2 px, e.g. blurrad 4.6 gives 4 * 50 / 2 = 100 px.
        // It grows in 25 px steps and is 0 px while blurrad is below 1.
        g.drawScaledImage(yam, yam1.getX(), yam1.getY()-15, (int) blurrad * 50 / 2, (int) blurrad * 50 / 2, 0, 0, 100, 100);
        g.drawScaledImage(yam, yam2.getX(), yam2.getY()-15, (int) blurrad * 50 / 2, (int) blurrad * 50 / 2, 0, 0, 100, 100);
        Log.w(String.valueOf(yam1.getX()), String.valueOf(yam1.getY()));

        // The overlay is drawn last so it covers the world. Separate ifs let a state changed
        // during update show its overlay in the same frame.
        if (state == GameState.Ready)
            drawReadyUI();
        if (state == GameState.Running)
            drawRunningUI();
        if (state == GameState.Paused)
            drawPausedUI();
        if (state == GameState.GameOver)
            drawGameOverUI();
        if (state == GameState.LevelComplete)
            drawLevelCompleteUI();
        if (state == GameState.TimeUp)
            drawTimeUpUI();
        if (state == GameState.Race)
            drawRaceUI();


    }

    /**
     * Draws the map tiles only outside race mode. Type 0 tiles are skipped as empty cells, and all
     * other types draw their image at the tile position.
     */
    private void paintTiles(Graphics g) {
        if (!LevelScreen.raceMode) {
            for (int i = 0; i < tilearray.size(); i++) {
                Tile t = tilearray.get(i);
                // Tile type 0 marks an empty cell, so nothing is drawn for it.
                if (t.type != 0) {
                    g.drawImage(t.getTileImage(), t.getTileX(), t.getTileY());
                }
            }
        }
    }


    /**
     * Advances every animation by a per-kind scale times dtime, truncated to long: the runner by
     * animsp, the racers by twice that, the dog by 75, the glow by 300, and the rest by 100. It
     * also turns the glow and loud theme on near top speed and the volume back down otherwise.
     */
    public void animate() {

        // e.g. animsp 47 and dtime 1.0 pass 47 to the runner animation and 94 to each racer.
        anim.update((long) (GameScreen.animsp * dtime));
        // The racers step twice as fast as the runner, so their 300 ms frames turn over at the
        // same pace as the runner's shorter ones.
        op1.update((long) (GameScreen.animsp * 2 * dtime));
        op2.update((long) (GameScreen.animsp * 2 * dtime));
        op3.update((long) (GameScreen.animsp * 2 * dtime));
        op4.update((long) (GameScreen.animsp * 2 * dtime));
        // Fruit animations step 100 * dtime, and a fractional part is lost to the long cast.
        acknim.update((long) (100 * dtime));
        appnim.update((long) (100 * dtime));
        banim.update((long) (100 * dtime));
        junpanim.update((long) (100 * dtime));
        manganim.update((long) (100 * dtime));
        oranim.update((long) (100 * dtime));
        peanim.update((long) (100 * dtime));
        sweeanim.update((long) (100 * dtime));
        janim.update((long) (100 * dtime));
        crocanim.update((long) (100 * dtime));
        cowanim.update((long) (100 * dtime));
        // The dog steps 75 per unit of dtime instead of 100, so its frames change more slowly.
        doganim.update((long) (75 * dtime));
        chickanim.update((long) (100 * dtime));
        goatanim.update((long) (100 * dtime));

        // Near top speed the runner glows and the theme gets louder
        if ((Runner.MOVESPEED >= Runner.maxSpeed - 5) && (state != GameState.GameOver) && (state != GameState.Race)) {
            // Within 5 of maxSpeed the glow animates and the theme plays at volume 2.0. e.g.
            // maxSpeed 90 needs MOVESPEED 85 or more.
            glowanim.update((long) (300 * dtime));
            theme.setVolume(2.0f);
            theme.play();
        }
        // glowing is set once on entering the band. The check repeats each frame but only writes
        // while glowing is false.
        if ((Runner.MOVESPEED >= Runner.maxSpeed - 5) && (state != GameState.GameOver) && (state != GameState.Race) && (!glowing))
        {
            glowing = true;

        }

        else if ((Runner.MOVESPEED < Runner.maxSpeed - 5) && (glowing)) {
            // Below the band the glow timer is cancelled and the theme drops to volume 0.5.
            glowTimer.cancel();
            theme.setVolume(0.5f);

        }
    }



    /**
     * Ready overlay: a 155-alpha black wash, the level title in two colours offset by 2 px, the
     * instructions outside race mode, a prompt whose size follows blurrad, and the looping theme
     * started.
     */
    private void drawReadyUI() {


        Graphics g = game.getGraphics();
        // Alpha 155 of 255 dims the world while leaving it visible behind the text.
        g.drawARGB(155, 0, 0, 0);

        // The title is drawn green, then yellow 2 px lower right, and paint2 is set back to green
        // for other overlays.
        g.drawString(LevelScreen.levString, 400, 120, paint2);

        paint2.setColor(Color.YELLOW);
        g.drawString(LevelScreen.levString, 402, 122, paint2);
        paint2.setColor(Color.GREEN);

        // Race mode skips the run instructions, because the run is skipped.
        if (!LevelScreen.raceMode) {
            g.drawString("SWIPE FORWARD TO RUN FAST,SWIPE UP TO JUMP", 400, 180, paint);
            g.drawString("Collect the fruits to get points for the race", 400, 240, paint);
            g.drawString("Reach the race before the Animals to qualify", 400, 300, paint);
            g.drawString("Win the race and get on Di Real Big Man Chart", 400, 360, paint);


            // The second pass in green, 1 px offset, outlines the yellow text. paint goes back to
            // yellow for the HUD.
            paint.setColor(Color.GREEN);

            g.drawString("SWIPE FORWARD TO RUN FAST,SWIPE UP TO JUMP", 401, 181, paint);
            g.drawString("Collect the fruits to get points for the race", 401, 241, paint);
            g.drawString("Reach the race before the Animals to qualify", 401, 301, paint);
            g.drawString("Win the race and get on Di Real Big Man Chart", 401, 361, paint);

            paint.setColor(Color.YELLOW);

        }


        // Under blurrad 5 the prompt is 45 px. From 5 it is blurrad * 3, so it jumps to about 15
        // px and grows to 30 px at 10.
        if (blurrad < 5)
            paint5.setTextSize(45);
        if (blurrad >= 5)
            paint5.setTextSize(blurrad * 3);

        g.drawString(Assets.GameScrReady1Eng, 400, 440, paint5);

        paint5.setColor(Color.YELLOW);
        g.drawString(Assets.GameScrReady1Eng, 402, 442, paint5);
        paint5.setColor(Color.GREEN);

        // Called every Ready frame, so play is requested each time while the theme loops.
        theme.setLooping(true);
        theme.play();

    }

    /**
     * Running HUD: the yam button with its count, a counter for each fruit kind held, time, lives,
     * gran's distance and score in two colours, the thought clouds, race time during the race, and
     * the speed bar.
     */
    private void drawRunningUI() {
        Graphics g = game.getGraphics();

        // The yam button is drawn where updateRunning tests taps, a 100 by 100 box at (15, 430),
        // and only while a yam is left.
        if (Runner.yam > 0) {
            // The yam icon's pulse is clamped to 5 to 7, so it is 83, 100 or 116 px: e.g. 6 gives
            // 6 * 50 / 3 = 100.
            float bluryam = blurrad;
            if (blurrad < 5)
                bluryam = 5.0f;
            if (blurrad > 7)
                bluryam = 7.0f;
            g.drawScaledImage(yam, 15, 430, (int) bluryam * 50 / 3, (int) bluryam * 50 / 3, 0, 0, 100, 100);

            g.drawString(String.valueOf(Runner.yam), 30, 450, paint);
        }


        // Each fruit kind has a fixed slot in the right-hand column with its count at x 770, shown
        // only while that count is above 0.
        if (Runner.apple > 0) {
            g.drawImage(appSprite, 680, -12);
            g.drawString(String.valueOf(Runner.apple), 770, 50, paint);
        }


        if (Runner.sweetsop > 0) {
            g.drawImage(sweeSprite, 700, 70);
            g.drawString(String.valueOf(Runner.sweetsop), 770, 110, paint);
        }


        if (Runner.orange > 0) {
            g.drawImage(oranSprite, 700, 120);
            g.drawString(String.valueOf(Runner.orange), 770, 150, paint);
        }


        if (Runner.pear > 0) {
            g.drawImage(peaSprite, 700, 150);
            g.drawString(String.valueOf(Runner.pear), 770, 190, paint);
        }


        if (Runner.mango > 0) {
            g.drawImage(manSprite, 700, 250);
            g.drawString(String.valueOf(Runner.mango), 770, 300, paint);
        }


        if (Runner.ackee > 0) {
            g.drawImage(ackSprite, 700, 175);
            g.drawString(String.valueOf(Runner.ackee), 770, 230, paint);
        }


        if (Runner.juneplum > 0) {
            g.drawImage(junpSprite, 700, 230);
            g.drawString(String.valueOf(Runner.juneplum), 770, 260, paint);
        }


        if (Runner.banana > 0) {
            g.drawImage(banSprite, 700, 45);
            g.drawString(String.valueOf(Runner.banana), 770, 80, paint);
        }

        // The labels and values are drawn first in yellow and then again in green, so each piece
        // of text gets a two-tone edge.
        g.drawString("Time Left: ", 70, 43, paint);
        g.drawString(String.valueOf(interval), 150, 43, paint);
        g.drawString("Lives: ", 70, 73, paint);
        g.drawString(String.valueOf(livesLeft), 150, 73, paint);

        g.drawString("Distance: ", 280, 43, paint);
        // This is the distance gran has travelled out of 1000 m. With gran at x 40000 it reads
        // 600/1000.
        g.drawString(String.valueOf((100000 - gran.getCenterX()) / 100) + "/1000", 400, 43, paint);
        g.drawString("m", 470, 43, paint);
        g.drawString("Score: ", 280, 83, paint);
        g.drawString(df.format(score), 380, 83, paint);


        // The HUD text is drawn a second time in another colour
        paint.setColor(Color.GREEN);
        g.drawString("Time Left: ", 70, 43, paint);
        g.drawString(String.valueOf(interval), 150, 43, paint);
        g.drawString("Lives: ", 70, 73, paint);
        g.drawString(String.valueOf(livesLeft), 150, 73, paint);

        g.drawString("Distance: ", 280, 43, paint);
        g.drawString(String.valueOf((100000 - gran.getCenterX()) / 100) + "/1000", 400, 43, paint);
        g.drawString("m", 470, 43, paint);
        g.drawString("Score: ", 280, 83, paint);
        g.drawString(df.format(score), 380, 83, paint);

        paint.setColor(Color.YELLOW);

        // The collision cloud shows until setInterval clears Runner.collide on the next one-second
        // tick.
        if (Runner.collide)
            g.drawImage(thoughtCloudJah, runner.centerX, runner.centerY - 200);
        if (race) {
            // Race time in seconds with up to two decimals, e.g. 9876 ms shows as 9.88.
            g.drawString(df2.format(raceTime.getElapsedTime() / 1000.0), 380, 203, paint2);

            // From 1 to 2 s one cloud shows. Otherwise, while ahead of gran and at 10 s or less,
            // another shows, and past 10 s a third.
            if ((raceTime.getElapsedTime() > 1000) && (raceTime.getElapsedTime() < 2000)) {
                g.drawImage(thoughtCloudrhatid, runner.centerX, runner.centerY - 250);
            } else {
                if ((runner.centerX > gran.getCenterX()) && (raceTime.getElapsedTime() <= 10000))
                    g.drawImage(thoughtCloudreal, runner.centerX, runner.centerY - 250);
            }
            // Past 10 s this cloud shows on every frame, after any other cloud from the check
            // above.
            if (raceTime.getElapsedTime() > 10000)
                g.drawImage(thoughtCloudbug, runner.centerX, runner.centerY - 250);
            Log.wtf("score", String.valueOf(score));
            Log.wtf("mscore", String.valueOf(maxscore));

            Log.wtf("maxmovespeed", String.valueOf(((int) (score / maxscore * 100))));
            Log.wtf("movespeedint", String.valueOf(((int) (score / maxscore * 10))));

        }

        // Black border 10 px wider and 8 px taller behind the yellow track, then the green fill
        // whose width is MOVESPEED / maxSpeed * 120, e.g. 45 of 90 gives 60.
        g.drawRect(speedRect2.left + 5, speedRect2.top - 4, speedRect2.right + 10, speedRect2.bottom + 8, Color.BLACK);
        g.drawRect(speedRect2.left + 9, speedRect2.top, speedRect2.right, speedRect2.bottom, Color.YELLOW);
        g.drawRect(speedRect.left + 9, speedRect.top, speedRect.right, speedRect.bottom, Color.GREEN);


    }

    /**
     * Pause overlay: the fade, the play button, and the Resume and Menu labels in two colours at
     * the heights updatePaused tests.
     */
    private void drawPausedUI() {


        Graphics g = game.getGraphics();


        // The fade deepens by 10 alpha each frame until arbdepth, so the pause screen darkens over
        // about 16 frames.
        drawFade();
        // The Resume label at y 165 lies in the top band and Menu at y 360 in the bottom band,
        // matching updatePaused.
        g.drawImage(playButton, 150, 100);
        g.drawString("Resume", 400, 165, paint2);
        g.drawString("Menu", 400, 360, paint2);
        paint2.setColor(Color.YELLOW);
        g.drawString("Resume", 402, 167, paint2);
        g.drawString("Menu", 402, 362, paint2);
        paint2.setColor(Color.GREEN);

    }

    /**
     * Results overlay. It compares the runner's x with gran's: behind loses and plays jks once;
     * ahead outside race mode wins and saves the level as completed; equal is a tie. It then shows
     * score, race time and the next button under the fade.
     */
    private void drawLevelCompleteUI() {
        Graphics g = game.getGraphics();

        // Being behind gran is a loss whatever the mode, and lose keeps the sound to one play.
        if (runner.centerX < gran.getCenterX()) {
            g.drawString(Assets.GameScrLoseEng, 400, 165, paint2);
            if (!lose) {
                jks.play(1);
                lose = true;
            }
        }
        else if ((runner.centerX > gran.getCenterX()) && (!LevelScreen.raceMode)) {


            // A win in a normal run marks the level complete.
            g.drawString(Assets.GameScrWinEng, 400, 165, paint2);

            Log.wtf(String.valueOf(LevelScreen.levUnlock), String.valueOf(levelArrayind));


            // The LevComp flag for this level, e.g. LevComp3 = 1, is written and committed on
            // every frame this result shows.
            SharedPreferences.Editor editor = LoadingScreen.Shpref.edit();
            editor.putInt("LevComp" + LevelScreen.levelInd, 1);
            editor.commit();
        }

        else if (runner.centerX == gran.getCenterX())
            g.drawString(Assets.GameScrTieEng, 400, 165, paint2);


        // Score and race time stay fixed because the tally and raceTime have both stopped.
        g.drawString("Score: ", 400, 200, paint);
        g.drawString(df.format(score), 600, 200, paint);
        // raceTime was stopped at the shop, so this shows the final time, e.g. 9.7.
        g.drawString(df2.format(raceTime.getElapsedTime() / 1000.0), 380, 300, paint2);


        // The next button is drawn where updateLevelComplete tests its 490 by 110 box.
        g.drawImage(Assets.next, 150, 330);
        drawFade();
    }

    /**
     * Tally and countdown overlay. It shows the score climbing as setScore runs, a counter for
     * each fruit kind held, the Race title, the seconds left in interval2, and a thought cloud
     * over the runner.
     */
    private void drawRaceUI() {
        Graphics g = game.getGraphics();
        // Fade
        drawFade();
        // Score

        g.drawString("Score: ", 280, 83, paint);
        // The score rises by 100 per setScore tick while this overlay shows.
        g.drawString(df.format(score), 380, 83, paint);
        // Items

        if (Runner.yam > 0) {
            // The counters fall to 0 one by one as setScore uses up each kind, and each disappears
            // at 0.
            g.drawImage(Assets.yam, 700, 0);
            g.drawString(String.valueOf(Runner.yam), 770, 23, paint);
        }

        if (Runner.apple > 0) {
            g.drawImage(Assets.apple, 700, -45);
            g.drawString(String.valueOf(Runner.apple), 770, 50, paint);
        }
        if (Runner.banana > 0) {
            g.drawImage(Assets.Banana, 700, 45);
            g.drawString(String.valueOf(Runner.banana), 770, 80, paint);
        }
        if (Runner.sweetsop > 0) {
            g.drawImage(Assets.sweetsop, 700, 50);
            g.drawString(String.valueOf(Runner.sweetsop), 770, 110, paint);
        }
        if (Runner.orange > 0) {
            g.drawImage(Assets.orange, 700, 85);
            g.drawString(String.valueOf(Runner.orange), 770, 140, paint);
        }
        if (Runner.pear > 0) {
            g.drawImage(Assets.pear, 700, 120);
            g.drawString(String.valueOf(Runner.pear), 770, 170, paint);
        }
        if (Runner.mango > 0) {
            g.drawImage(Assets.mango, 700, 130);
            g.drawString(String.valueOf(Runner.mango), 770, 200, paint);
        }
        if (Runner.ackee > 0) {
            g.drawImage(Assets.ackee, 700, 165);
            g.drawString(String.valueOf(Runner.ackee), 770, 230, paint);
        }

        if (Runner.juneplum > 0) {
            g.drawImage(Assets.juneplum, 700, 220);
            g.drawString(String.valueOf(Runner.juneplum), 770, 260, paint);
        }

        g.drawString(Assets.GameScrRaceEng, 400, 165, paint2); // game countdown
        // interval2 reads 3 until the tap starts the countdown, then falls once a second.
        g.drawString(String.valueOf(interval2), 400, 300, paint2);
        g.drawImage(thoughtCloud, runner.centerX, runner.centerY - 200);
    }

    /**
     * Time-up overlay: fade, time-up title and final score. updateTimeUp waits for a release to
     * leave.
     */
    private void drawTimeUpUI() {
        Graphics g = game.getGraphics();
        // Fade
        drawFade();
        // time up message
        g.drawString(Assets.TimeUpEng, 400, 165, paint2);
        // The score label and value sit far apart, at x 200 and 600, because the text is centred
        // on each x.
        g.drawString("Score: ", 200, 300, paint); //Score
        g.drawString(df.format(score), 600, 300, paint);
    }

    /**
     * Game-over overlay. It uses a darker fade limit of 200, shows the title and gran's distance
     * each in two colours, then draws the replay, rate, upgrade and share buttons.
     */
    private void drawGameOverUI() {
        Graphics g = game.getGraphics();
        // Set every frame because drawFade sets arbdepth back to 155 after each call.
        arbdepth = 200;

        // Fade
        drawFade();
        // game over message, drawn twice for a shadow effect
        g.drawString(Assets.GameOverEng, 400, 200, paint2);
        // paint2 ends yellow here, unlike the other overlays, which set it back to green.
        paint2.setColor(Color.GREEN);
        g.drawString(Assets.GameOverEng, 403, 203, paint2);
        paint2.setColor(Color.YELLOW);
        // metres
        g.drawString("Current Distance: ", 200, 250, paint);
        // Distance is gran's, not the runner's: gran at 40000 shows 600/1000.
        g.drawString((100000 - gran.getCenterX()) / 100 + "/1000", 600, 250, paint); // distance travelled
        g.drawString("m", 670, 250, paint);

        paint.setColor(Color.YELLOW);
        g.drawString("Current Distance: ", 202, 252, paint);
        g.drawString((100000 - gran.getCenterX()) / 100 + "/1000", 602, 252, paint); // distance travelled
        g.drawString("m", 672, 252, paint);

        paint.setColor(Color.GREEN);

        // buttons
        g.drawScaledImage(playButton, 50, 50, 100, 100,
                0, 0, 100, 100);
        // Rate and share are drawn 100 by 100 from 100 by 100 sources.
        g.drawScaledImage(rateButton, 250, 50, 100, 100,
                0, 0, 100, 100);
        // The upgrade icon is scaled from a 200 by 200 source to 110 by 110.
        g.drawScaledImage(upgradeButton, 450, 50, 110, 110,
                0, 0, 200, 200);
        g.drawScaledImage(shareButton, 650, 50, 100, 100,
                0, 0, 100, 100);


    }

    /**
     * One-second tick from myCountDown. At 1 it switches to TimeUp. It also manages the collision
     * flag through bubbleinterval, clears Runner.eating, and lowers interval. The TimerTask
     * ignores the returned value.
     */
    private final int setInterval() {
        // interval is 1 on the last tick, so time is up once the count reaches 0.
        if (interval == 1) {

            drawTimeUpUI();
            state = GameState.TimeUp;

        }

        // While not colliding, bubbleinterval tracks the value interval will have after this tick.
        if (Runner.collide == false) {
            bubbleinterval = interval - 1;
        }

        // A collision flagged since the last tick is cleared here, so the cloud shows for at most
        // one second.
        if (Runner.collide == true && bubbleinterval == interval) {
            Runner.collide = false;
        }

        // Eating lasts at most until the next one-second tick.
        Runner.eating = false;

        Log.w("interval", String.valueOf(interval));
        // Pre-decrement: the first tick moves 120 to 119 and returns 119.
        return --interval;
    }

    /**
     * Race countdown tick. On the tick that finds 1 it cancels its own timer, returns to Running
     * and starts a new raceTime, then decrements to 0.
     */
    private final int setInterval2() {
        // With interval2 starting at 3 this happens on the third tick, three seconds after the
        // tap.
        if (interval2 == 1) {
            raceTimer.cancel();
            state = GameState.Running;
            // A new StopWatch per race, started at the moment racing begins.
            raceTime = new StopWatch();
            raceTime.start();
        }
        Log.w("interval2", String.valueOf(interval2));
        // The 0 this leaves lets setSpeed start boosting the enemies.
        return --interval2;

    }

    /**
     * Cancels miniCountdown on the tick that finds 0, then still decrements, so it ends at -1.
     */
    private final int setInterval3() {
        if (interval3 == 0) {
            miniCountdown.cancel();
        }

        Log.w("interval3", String.valueOf(interval3));
        return --interval3;

    }

    /**
     * On the tick that finds 1 this cancels increaseMinSpeed and opens the high-score screen, then
     * decrements to 0.
     */
    private final int setInterval4() {
        if (interval4 == 1) {
            increaseMinSpeed.cancel();
            game.setScreen(new HighScoresScreen(game));
        }

        Log.w("interval4", String.valueOf(interval4));
        return --interval4;
    }

    /**
     * Called once per tick of the score tally. Every call adds 100 to the score and uses up one
     * unit of the current fruit kind. The tally ends when scoretotal counts down to zero; at 1
     * this method cancels meterdash itself.
     */
    private final int setScore() {

        // Runs on the meterdash thread every 25 ms, alongside the game thread that draws score and
        // the fruit counts.
        Log.w("scoretotal", String.valueOf(scoretotal));
        // The 100 points are added before the fruit check, so every tick pays, including ticks
        // that find nothing left.
        score += 100;

        // use up collected fruit one at a time, in a fixed order
        if (completefruit == 0) {

            // One unit goes per tick. A kind found empty moves completefruit on, and the next kind
            // is checked in the same tick. e.g. 2 apples, 1 banana and 3 seconds: ticks take
            // apple, apple, banana, then seconds 3, 2, 1 for 6 ticks and 600 points.
            if (Runner.apple > 0) {
                Runner.apple--;
            } else {
                // completefruit never moves back, so apples added after this point aren't paid out
                // by this tally.
                completefruit = 1;
            }
        }

        if (completefruit == 1) {
            if (Runner.banana > 0) {
                Runner.banana--;
            } else {
                completefruit = 2;
            }
        }
        if (completefruit == 2) {
            if (Runner.sweetsop > 0) {
                Runner.sweetsop--;
            } else {
                completefruit = 3;
            }
        }

        if (completefruit == 3) {
            if (Runner.orange > 0) {
                Runner.orange--;
            } else {
                completefruit = 4;
            }


        }

        if (completefruit == 4) {
            if (Runner.pear > 0) {
                Runner.pear--;
            } else {
                completefruit = 5;
            }
        }
        if (completefruit == 5) {
            if (Runner.mango > 0) {
                Runner.mango--;
            } else {
                completefruit = 6;
            }

        }
        if (completefruit == 6) {

            if (Runner.ackee > 0) {
                Runner.ackee--;
            } else {
                completefruit = 7;
            }
        }

        if (completefruit == 7) {
            if (Runner.juneplum > 0) {
                Runner.juneplum--;
            } else {
                completefruit = 8;
            }

        }

        // After the fruit, seconds left are paid out one per tick until interval reaches 0.
        if (completefruit == 8) {
            if (interval > 0) {
                interval--;
            } else {
                completefruit = 9;
            }

        }

        // scoretotal equals the number of units, so the tick that finds 1 pays the last one.
        // Cancelling from inside the task lets this run finish and stops later ones.
        if (scoretotal == 1) {
            meterdash.cancel();
            // prerace now lets updateRace's next touch start the countdown.
            prerace = true;
        }
        Log.wtf("Scoretotal", String.valueOf(scoretotal));
        // Pre-decrement, so the last tick returns 0.
        return --scoretotal;
    }

    /**
     * 300 ms tick: adds 10.44 to distance, advances the blink counter for drawMess, and plays a
     * quiet footstep while the runner isn't jumping.
     */
    private final void setDistance() {

        distance += distanceInterv;
        blinkinterval++;
        // Volume 0.1 keeps the footsteps under the theme.
        if (runner.isJumped() == false) {
            Assets.run.play(0.1f);
        }


    }

    /**
     * One-second tick. It calls runner.moveLeft, and once the race countdown is over it sets each
     * enemy's speed to its base plus its increment.
     */
    private final void setSpeed() {

        runner.moveLeft();
        // interval2 reaches 0 only when setInterval2 finishes the countdown, so before the race
        // this block does nothing.
        if (interval2 <= 0) {

            // enemyZip makes the shoot sound mark only the first boosted tick.
            if (enemyZip == false) {
                Assets.shoot.play(2);
            }

            enemyZip = true;


            // These are assignments, so the boost doesn't grow: each tick writes the same base
            // plus increment.
            gran.movementSpeed = granmovementSpeed + granmovementSpeedint;
            hb.movementSpeed = hbmovementSpeed + hbmovementSpeedint;
            hb2.movementSpeed = hb2movementSpeed + hb2movementSpeedint;
            bdog.movementSpeed = bdogmovementSpeed + bdogmovementSpeedint;

            Log.wtf("granspeed", String.valueOf(gran.movementSpeed));
            Log.wtf("hbspeed", String.valueOf(hb.movementSpeed));
            Log.wtf("hb2speed", String.valueOf(hb2.movementSpeed));
            Log.wtf("bdogspeed", String.valueOf(bdog.movementSpeed));


        }


    }

    /**
     * Cancels all eight timers. Each field must be non-null, because calling cancel on null throws
     * NullPointerException. That is why the exit paths call this before nullify.
     */
    private final void stopTimers() {

        // After cancel none of these Timers can be scheduled again.
        myCountDown.cancel();
        decreaseSpeed.cancel();
        increaseMinSpeed.cancel();
        setDistance.cancel();
        meterdash.cancel();
        miniCountdown.cancel();
        raceTimer.cancel();
        glowTimer.cancel();
    }

    /**
     * Lifecycle pause: only Running becomes Paused, so pausing during Ready, Race or an end screen
     * changes nothing. The click sound plays in every state.
     */
    @Override
    public void pause() {
        // The timer threads keep running while paused, so interval still counts down and setScore
        // still runs.
        if (state == GameState.Running) {
            state = GameState.Paused;
        }
        Assets.click.play(2);
    }

    /**
     * Lifecycle resume and the Resume tap: only Paused goes back to Running. arb returns to 0 so
     * the next fade starts from clear.
     */
    @Override
    public void resume() {
        if (state == GameState.Paused) {
            state = GameState.Running;
        }

        arb = 0;
    }

    /**
     * Resets the shared static run state so a later GameScreen starts from scratch. It clears and
     * drops the fruit and tree lists, resets the runner's counts and speeds from this level's
     * LevelArr row, drops scene objects, sprites, animations, most timers and Assets images, and
     * asks for garbage collection. update and paint must not run on this screen afterwards.
     */
    private void nullify() {
        // Lets the next screen's race-mode setup run again.
        setRaced = false;
        // Only the Assets copies are cleared. The static track fields keep their images for
        // clearMemory to dispose.
        Assets.track = null;
        Assets.track2 = null;
        game.killAlert();
        // The lists are emptied before being nulled, so any code still holding a list sees it
        // empty.
        Brr.clear();
        AcArr.clear();
        AppArr.clear();
        JpArr.clear();
        MaArr.clear();
        OrArr.clear();
        PeArr.clear();
        SweArr.clear();
        BtreeArr.clear();
        AcTreeArr.clear();
        ApptreeArr.clear();
        JptreeArr.clear();
        MatreeArr.clear();
        OrtreeArr.clear();
        PetreeArr.clear();
        SwetreeArr.clear();
        // state is static, so a new GameScreen starts in Ready only because of this reset.
        state = GameState.Ready;
        // The runner's counts are static on Runner and would carry into the next run without these
        // resets.
        Runner.stone = 0;
        livesLeft = 5;
        // Speeds go back to this level's run values, with MOVESPEED starting at the minimum.
        Runner.speedX = 0;
        // The index must be valid for LevelArr.
        Runner.maxSpeed = LevelManager.LevelArr.get(levelArrayind).RunnermaxMovSpeed;
        Runner.minSpeed = LevelManager.LevelArr.get(levelArrayind).RunnerminMovSpeed;
        // The runner restarts at the level's minimum speed.
        Runner.MOVESPEED = Runner.minSpeed;
        // 1 is the step used outside the race. updateRace sets it from the score share.
        Runner.movespeedInterval = 1;
        Runner.ackee = 0;
        Runner.apple = 0;
        Runner.banana = 0;
        Runner.juneplum = 0;
        Runner.mango = 0;
        Runner.orange = 0;
        Runner.pear = 0;
        Runner.sweetsop = 0;
        // race and prerace are static, so without this reset the next screen would start with the
        // race flags on.
        race = false;
        prerace = false;
        // The countdown fields return to their starting values, the same ones the constructor
        // sets.
        originterval = 120;
        interval = 120;
        interval2 = 3;
        distance = 0;
        completefruit = 0;
        // The LevelManager releases its background before it is dropped below.
        lm1.releaseBackground();
        // Only the Assets copies are cleared here. The static background fields stay set for
        // clearMemory.
        Assets.background = null;
        Assets.background2 = null;
        // paint is nulled, so any drawRunningUI call on this screen afterwards would throw.
        paint = null;
        bg1 = null;
        bg2 = null;
        fg3 = null;
        fg4 = null;
        // The world objects are static. Clearing them lets onSwipe handlers fail fast instead of
        // moving a finished runner.
        runner = null;
        hb = null;
        hb2 = null;
        cowie = null;
        crocie = null;
        chickie = null;
        doggie = null;
        goatie = null;
        gran = null;
        bdog = null;
        currentSprite = null;
        Assets.character = null;
        Assets.character2 = null;
        Assets.character4 = null;
        Assets.character5 = null;
        Assets.character6 = null;
        Assets.character7 = null;
        Assets.character8 = null;
        Assets.character9 = null;
        Assets.character10 = null;
        Assets.characterjmp = null;
        Assets.glow = null;
        Assets.glow2 = null;
        Assets.glow3 = null;
        Assets.glow4 = null;
        Assets.glow5 = null;
        characterJump = null;
        Assets.heliboy = null;
        Assets.heliboy2 = null;
        Assets.heliboy3 = null;
        Assets.heliboy4 = null;
        Assets.heliboy5 = null;
        Assets.grandma = null;


        ackSprite = null;
        appSprite = null;
        banSprite = null;
        junpSprite = null;
        manSprite = null;
        oranSprite = null;
        peaSprite = null;
        sweeSprite = null;
        enemySprite1 = null;
        enemySprite2 = null;
        enemySprite3 = null;
        enemySprite4 = null;
        cowSprite = null;
        crocSprite = null;
        chickSprite = null;
        dogSprite = null;
        goatSprite = null;
        Assets.baddog = null;
        Assets.rockstone = null;
        Assets.yam = null;
        Assets.Banana = null;
        Assets.ackee = null;
        Assets.ackee1 = null;
        Assets.ackee2 = null;
        Assets.ackee3 = null;
        Assets.ackee4 = null;
        Assets.ackee5 = null;
        Assets.apple = null;
        Assets.juneplum = null;
        Assets.mango = null;
        Assets.orange = null;
        Assets.pear = null;
        Assets.sweetsop = null;
        Assets.opponent11 = null;
        Assets.opponent12 = null;
        Assets.opponent13 = null;
        Assets.opponent14 = null;
        Assets.opponent15 = null;
        Assets.opponent16 = null;
        Assets.opponent17 = null;
        Assets.opponent18 = null;
        Assets.opponent19 = null;
        Assets.opponent21 = null;
        Assets.opponent22 = null;
        Assets.opponent23 = null;
        Assets.opponent24 = null;
        Assets.opponent25 = null;
        Assets.opponent26 = null;
        Assets.opponent27 = null;
        Assets.opponent28 = null;
        Assets.opponent29 = null;
        Assets.opponent31 = null;
        Assets.opponent32 = null;
        Assets.opponent33 = null;
        Assets.opponent34 = null;
        Assets.opponent35 = null;
        Assets.opponent36 = null;
        Assets.opponent37 = null;
        Assets.opponent38 = null;
        Assets.opponent39 = null;
        Assets.opponent41 = null;
        Assets.opponent42 = null;
        Assets.opponent43 = null;
        Assets.opponent44 = null;
        Assets.opponent45 = null;
        Assets.opponent46 = null;
        Assets.opponent47 = null;
        Assets.opponent48 = null;
        Assets.opponent49 = null;
        Assets.croc = null;
        Assets.croc2 = null;
        Assets.croc3 = null;
        Assets.croc4 = null;
        Assets.croc5 = null;
        Assets.cow = null;
        Assets.cow2 = null;
        Assets.cow3 = null;
        Assets.cow4 = null;
        Assets.cow5 = null;
        Assets.cow6 = null;
        Assets.cow7 = null;
        Assets.cow8 = null;
        Assets.cow9 = null;
        Assets.cow10 = null;
        Assets.cow11 = null;
        Assets.cow12 = null;
        Assets.dog = null;
        Assets.dog2 = null;
        Assets.dog3 = null;
        Assets.dog4 = null;
        Assets.dog5 = null;
        Assets.dog6 = null;
        Assets.dog7 = null;
        Assets.dog8 = null;
        Assets.dog9 = null;
        Assets.chick = null;
        Assets.chick2 = null;
        Assets.chick3 = null;
        Assets.goat = null;
        Assets.goat2 = null;
        Assets.goat3 = null;
        Assets.goat4 = null;
        Assets.goat5 = null;
        Assets.goat6 = null;
        Assets.goat7 = null;
        Assets.goat8 = null;
        Assets.goat9 = null;
        Assets.goat10 = null;
        Assets.goat11 = null;
        Assets.goat12 = null;
        Assets.SnackShop = null;
        Assets.billboard = null;
        Assets.ackeetree = null;
        Assets.appletree = null;
        Assets.juneplumtree = null;
        Assets.mangotree = null;
        Assets.orangetree = null;
        Assets.peartree = null;
        Assets.sweetsoptree = null;
        Assets.BananaTree = null;

        // The sprites and animations are nulled so these images can be garbage collected once the
        // framework frees them.
        anim = null;
        // animation speed grows with the level, capped at 60
        animsp = LevelScreen.levelInd * 2 + 35;
        if (animsp > 60) {
            animsp = 60;
        }
        // hanim, stanim and goanim are never built in this class, so nulling them changes nothing.
        hanim = null;
        janim = null;
        stanim = null;
        goanim = null;
        acknim = null;
        op1 = null;
        op2 = null;
        op3 = null;
        op4 = null;


        // meterdash and raceTimer are not nulled here. They keep their cancelled objects until the
        // next constructor replaces them.
        myCountDown = null;
        setDistance = null;
        decreaseSpeed = null;
        increaseMinSpeed = null;
        miniCountdown = null;
        glowTimer = null;
        raceTime = null;

        stopbi = null;
        stopme = null;
        stops = null;
        gobi = null;
        gome = null;
        gos = null;

        appnim = null;
        banim = null;
        junpanim = null;
        manganim = null;
        oranim = null;
        peanim = null;
        sweeanim = null;

        cowanim = null;
        crocanim = null;
        chickanim = null;
        doganim = null;
        goatanim = null;

        glowanim = null;



        // tilearray is nulled last among the world data, and updateTiles or paintTiles would throw
        // after this.
        tilearray = null;
        BtreeArr = null;
        AcTreeArr = null;
        ApptreeArr = null;
        JptreeArr = null;
        MatreeArr = null;
        OrtreeArr = null;
        PetreeArr = null;
        SwetreeArr = null;
        Brr = null;
        AcArr = null;
        AppArr = null;
        JpArr = null;
        MaArr = null;
        OrArr = null;
        PeArr = null;
        SweArr = null;
        // Clears the shared LevelScreen.lm set by the constructor along with the local copy.
        LevelScreen.lm = null;
        lm1 = null;
        Assets.thoughtcloud = null;
        Assets.thoughtcloudJah = null;
        Assets.thoughtcloudrhatid = null;
        Assets.thoughtcloudbug = null;
        Assets.thoughtcloudreal = null;


        // System.gc only asks for a collection. The runtime may ignore it.
        System.gc();


    }

    /**
     * Nothing is released here. Cleanup happens through the nullify and clearMemory sequence on
     * the exit paths.
     */
    @Override
    public void dispose() {
    }

    /**
     * The back key pauses a running game and shows the framework's second alert on the game-over
     * screen. In other states it does nothing.
     */
    @Override
    public void backButton() {
        if (state == GameState.Running) {
            pause();
        }
        if (state == GameState.GameOver) {
            game.showAlert2();
        }
    }

    /**
     * Used by the pause screen's Menu band after cleanup.
     */
    private void goToMenu() {
        game.setScreen(new MainMenuScreen(game));
    }

    /**
     * Static accessors let other classes read the shared runner, state and scenery objects. They
     * return null after nullify.
     */
    public static Runner getRunner (){
        return runner;
    }

    public static GameState getGamestate(){
        return state;
    }

    public static Background getBg1() {
        return bg1;
    }

    public static Background getBg2() {
        return bg2;
    }
    public static Foreground getFg3 () { return fg3; }
    public static Foreground getFg4 () { return fg4; }

    /**
     * Vibrates for 500 ms and ends the run. The next update frame runs updateGameOver.
     */
    public void setGameOver() {
        game.getVibrator().vibrate(500L);
        state = GameState.GameOver;
    }

    /**
     * Static, so other classes can end the level. The next frame shows the results overlay.
     */
    public static void setLevelComplete() {
        state = GameState.LevelComplete;
    }

    /**
     * Gives other classes the finish-line shop, e.g. updateRunning's race-mode start moving it
     * closer.
     */
    public static Shop getSnackShop (){
        return SnackShop;
    }

    /**
     * Static handlers act on the shared runner. A right swipe both moves the runner and sets its
     * moving-right flag.
     */
    public static void onSwipeRight(){
        runner.moveRight();
        runner.setMovingRight(true);
    }
    /**
     * A left swipe moves the runner left and sets its moving-left flag.
     */
    public static void onSwipeLeft(){
        runner.moveLeft();
        runner.setMovingLeft(true);
    }
    /**
     * Jumping always clears the ducked flag and plays the jump sound at volume 2.0.
     */
    public static void onSwipeTop(){
        runner.jump();
        Assets.jump.play(2.0f);
        runner.setDucked(false);
    }
    /**
     * Downward swipes are recognised but have no action.
     */
    public static void onSwipeBottom(){
    }

    /**
     * Refills the two speed-bar rectangles every frame: the track is 120 by 40 at (485, 15), and
     * the fill width is MOVESPEED / maxSpeed * 120 in double. maxSpeed must be non-zero, because
     * the integer maxSpeed / maxSpeed height term throws ArithmeticException at 0.
     */
    public void speedBar(){
        // This log divides two ints before scaling, so 45 / 90 logs 0 even though the bar uses 60.
        Log.wtf("Health Scale", String.valueOf((Runner.MOVESPEED/Runner.maxSpeed) * 120));

        // The (double) cast makes the width fractional before truncation, e.g. 45 / 90 * 120 = 60.
        // The height term is 40 for any non-zero maxSpeed.
        speedRect.set(485, 15, (int)(((double) Runner.MOVESPEED/Runner.maxSpeed) * 120), (Runner.maxSpeed/Runner.maxSpeed)*40);
        // The yellow track is fixed at 120 by 40, so the green fill fills it exactly at top speed.
        speedRect2.set(485, 15, 120, 40);
    }
    /**
     * Draws the tally counters with the small fruit images at fixed right-hand slots. The score
     * goes through String.valueOf, unlike the overlays, which use df.
     */
    public void drawTally(){
        Graphics g = game.getGraphics();
        g.drawString("Score: ", 280, 83, paint);
        g.drawString(String.valueOf(score), 380, 83, paint);

        if (Runner.yam > 0){
            g.drawImage(Assets.yam, 700, 0);
            g.drawString(String.valueOf(Runner.yam), 770, 23, paint);
        }
        if (Runner.apple > 0){
            g.drawImage(Assets.apple, 700, -45);
            g.drawString(String.valueOf(Runner.apple), 770, 50, paint);
        }
        if (Runner.banana > 0){
            g.drawImage(Assets.Banana, 700, 45);
            g.drawString(String.valueOf(Runner.banana), 770, 80, paint);
        }
        if (Runner.sweetsop > 0){
            g.drawImage(Assets.sweetsop, 700, 50);
            g.drawString(String.valueOf(Runner.sweetsop), 770, 110, paint);
        }
        if (Runner.orange > 0){
            g.drawImage(Assets.orange, 700, 85);
            g.drawString(String.valueOf(Runner.orange), 770, 140, paint);
        }
        if (Runner.pear > 0){
            g.drawImage(Assets.pear, 700, 120);
            g.drawString(String.valueOf(Runner.pear), 770, 170, paint);
        }
        if (Runner.mango > 0){
            g.drawImage(Assets.mango, 700, 130);
            g.drawString(String.valueOf(Runner.mango), 770, 200, paint);
        }
        if (Runner.ackee > 0){
            g.drawImage(Assets.ackee, 700, 165);
            g.drawString(String.valueOf(Runner.ackee), 770, 230, paint);
        }
    }

    /**
     * Places five trees of each type the level uses (level 1 adds a second set of five ackee
     * trees). Each tree's x is the start value plus i * 100, e.g. banana trees at 6000, 6100,
     * 6200, 6300 and 6400. Index values outside 0..7 place no trees. The lists are never cleared
     * here, so a second call adds another full set.
     */
    void initializeTrees (){
        // Level 1 places all eight tree kinds, but updateTrees and drawTrees use only the ackee
        // trees for it.
        if (levelArrayind + 1 == 1){
            for ( int i = 0; i < 5; i++){
                int tpx = 6000;
                int tpy = 125;
                BananaTree tree = new BananaTree(tpx + (i * 100), tpy);
                BtreeArr.add(tree);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 5000;
                int tpy = 50;
                AckeeTree tree = new AckeeTree(tpx + (i * 100), tpy);
                AcTreeArr.add(tree);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 7000;
                int tpy = -40;
                AppleTree tree = new AppleTree(tpx + (i * 100), tpy);
                ApptreeArr.add(tree);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 3000;
                int tpy = -40;
                JuneplumTree tree = new JuneplumTree(tpx + (i * 100), tpy);
                JptreeArr.add(tree);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 14000;
                int tpy = -40;
                MangoTree tree = new MangoTree(tpx + (i * 100), tpy);
                MatreeArr.add(tree);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 12000;
                int tpy = -40;
                OrangeTree tree = new OrangeTree(tpx + (i * 100), tpy);
                OrtreeArr.add(tree);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 9000;
                int tpy = -80;
                // Pear trees are spaced 200 apart, not 100: 9000, 9200, 9400, 9600 and 9800.
                PearTree tree = new PearTree(tpx + (i * 200), tpy);
                PetreeArr.add(tree);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 13000;
                int tpy = -40;
                SweetsopTree tree = new SweetsopTree(tpx + (i * 100), tpy);
                SwetreeArr.add(tree);
            }
        }
        // A second set of ackee trees at the same five x values, so level 1's AcTreeArr holds ten
        // trees at five positions. Fruit use the first four.
        if (levelArrayind + 1 == 1){
            for ( int i = 0; i < 5; i++){
                int tpx = 5000;
                int tpy = 50;
                AckeeTree tree = new AckeeTree(tpx + (i * 100), tpy);
                AcTreeArr.add(tree);
            }
        }
        // Level 2 places ackee and apple trees. Each later level adds kinds in the order banana,
        // juneplum, mango, orange, pear and sweetsop.
        if (levelArrayind + 1 == 2){
            for ( int i = 0; i < 5; i++){
                int tpx = 5000;
                int tpy = 50;
                AckeeTree tree = new AckeeTree(tpx + (i * 100), tpy);
                AcTreeArr.add(tree);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 7000;
                int tpy = -40;
                AppleTree tree = new AppleTree(tpx + (i * 100), tpy);
                ApptreeArr.add(tree);
            }
        }
        // Level 3: banana, ackee and apple trees.
        if (levelArrayind + 1 == 3){
            for ( int i = 0; i < 5; i++){
                int tpx = 6000;
                int tpy = 125;
                BananaTree tree = new BananaTree(tpx + (i * 100), tpy);
                BtreeArr.add(tree);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 5000;
                int tpy = 50;
                AckeeTree tree = new AckeeTree(tpx + (i * 100), tpy);
                AcTreeArr.add(tree);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 7000;
                int tpy = -40;
                AppleTree tree = new AppleTree(tpx + (i * 100), tpy);
                ApptreeArr.add(tree);
            }
        }
        // Level 4 adds juneplum trees at 3000, the earliest trees in the run.
        if (levelArrayind + 1 == 4){
            for ( int i = 0; i < 5; i++){
                int tpx = 6000;
                int tpy = 125;
                BananaTree tree = new BananaTree(tpx + (i * 100), tpy);
                BtreeArr.add(tree);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 5000;
                int tpy = 50;
                AckeeTree tree = new AckeeTree(tpx + (i * 100), tpy);
                AcTreeArr.add(tree);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 7000;
                int tpy = -40;
                AppleTree tree = new AppleTree(tpx + (i * 100), tpy);
                ApptreeArr.add(tree);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 3000;
                int tpy = -40;
                JuneplumTree tree = new JuneplumTree(tpx + (i * 100), tpy);
                JptreeArr.add(tree);
            }
        }
        // Level 5 adds mango trees at 14000.
        if (levelArrayind + 1 == 5){
            for ( int i = 0; i < 5; i++){
                int tpx = 6000;
                int tpy = 125;
                BananaTree tree = new BananaTree(tpx + (i * 100), tpy);
                BtreeArr.add(tree);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 5000;
                int tpy = 50;
                AckeeTree tree = new AckeeTree(tpx + (i * 100), tpy);
                AcTreeArr.add(tree);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 7000;
                int tpy = -40;
                AppleTree tree = new AppleTree(tpx + (i * 100), tpy);
                ApptreeArr.add(tree);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 3000;
                int tpy = -40;
                JuneplumTree tree = new JuneplumTree(tpx + (i * 100), tpy);
                JptreeArr.add(tree);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 14000;
                int tpy = -40;
                MangoTree tree = new MangoTree(tpx + (i * 100), tpy);
                MatreeArr.add(tree);
            }
        }
        // Level 6 adds orange trees at 12000.
        if (levelArrayind + 1 ==6){
            for ( int i = 0; i < 5; i++){
                int tpx = 6000;
                int tpy = 125;
                BananaTree tree = new BananaTree(tpx + (i * 100), tpy);
                BtreeArr.add(tree);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 5000;
                int tpy = 50;
                AckeeTree tree = new AckeeTree(tpx + (i * 100), tpy);
                AcTreeArr.add(tree);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 7000;
                int tpy = -40;
                AppleTree tree = new AppleTree(tpx + (i * 100), tpy);
                ApptreeArr.add(tree);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 3000;
                int tpy = -40;
                JuneplumTree tree = new JuneplumTree(tpx + (i * 100), tpy);
                JptreeArr.add(tree);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 14000;
                int tpy = -40;
                MangoTree tree = new MangoTree(tpx + (i * 100), tpy);
                MatreeArr.add(tree);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 12000;
                int tpy = -40;
                OrangeTree tree = new OrangeTree(tpx + (i * 100), tpy);
                OrtreeArr.add(tree);
            }
        }
        // Level 7 adds pear trees, spaced 200 apart from 9000.
        if (levelArrayind + 1 == 7){
            for ( int i = 0; i < 5; i++){
                int tpx = 6000;
                int tpy = 125;
                BananaTree tree = new BananaTree(tpx + (i * 100), tpy);
                BtreeArr.add(tree);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 5000;
                int tpy = 50;
                AckeeTree tree = new AckeeTree(tpx + (i * 100), tpy);
                AcTreeArr.add(tree);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 7000;
                int tpy = -40;
                AppleTree tree = new AppleTree(tpx + (i * 100), tpy);
                ApptreeArr.add(tree);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 3000;
                int tpy = -40;
                JuneplumTree tree = new JuneplumTree(tpx + (i * 100), tpy);
                JptreeArr.add(tree);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 14000;
                int tpy = -40;
                MangoTree tree = new MangoTree(tpx + (i * 100), tpy);
                MatreeArr.add(tree);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 12000;
                int tpy = -40;
                OrangeTree tree = new OrangeTree(tpx + (i * 100), tpy);
                OrtreeArr.add(tree);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 9000;
                int tpy = -80;
                PearTree tree = new PearTree(tpx + (i * 200), tpy);
                PetreeArr.add(tree);
            }
        }
        // The final level places the same eight tree types as level 1.
        if (levelArrayind + 1 == 8) {
            // Level 8 places each kind once. Level 1's extra ackee set is not repeated.
            for (int i = 0; i < 5; i++) {
                int tpx = 6000;
                int tpy = 125;
                BananaTree tree = new BananaTree(tpx + (i * 100), tpy);
                BtreeArr.add(tree);
            }
            for (int i = 0; i < 5; i++) {
                int tpx = 5000;
                int tpy = 50;
                AckeeTree tree = new AckeeTree(tpx + (i * 100), tpy);
                AcTreeArr.add(tree);
            }
            for (int i = 0; i < 5; i++) {
                int tpx = 7000;
                int tpy = -40;
                AppleTree tree = new AppleTree(tpx + (i * 100), tpy);
                ApptreeArr.add(tree);
            }
            for (int i = 0; i < 5; i++) {
                int tpx = 3000;
                int tpy = -40;
                JuneplumTree tree = new JuneplumTree(tpx + (i * 100), tpy);
                JptreeArr.add(tree);
            }
            for (int i = 0; i < 5; i++) {
                int tpx = 14000;
                int tpy = -40;
                MangoTree tree = new MangoTree(tpx + (i * 100), tpy);
                MatreeArr.add(tree);
            }
            for (int i = 0; i < 5; i++) {
                int tpx = 12000;
                int tpy = -40;
                OrangeTree tree = new OrangeTree(tpx + (i * 100), tpy);
                OrtreeArr.add(tree);
            }
            for (int i = 0; i < 5; i++) {
                int tpx = 9000;
                int tpy = -80;
                PearTree tree = new PearTree(tpx + (i * 200), tpy);
                PetreeArr.add(tree);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 13000;
                int tpy = -40;
                SweetsopTree tree = new SweetsopTree(tpx + (i * 100), tpy);
                SwetreeArr.add(tree);
            }
        }

    }

    // Places a row of six fruits beside each of the first four trees, for every
    // fruit type that the current level uses.
    void initializeFruits(){
        // Only the first four trees of each kind get fruit, so the fifth tree of every set stays
        // bare.
        if(levelArrayind+1==1) {
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    // Fruit x is the tree x plus 95 plus 45 per fruit: an ackee tree at 5000 gives
                    // 5095, 5140, 5185, 5230, 5275 and 5320, all at y 90.
                    int tpx = AcTreeArr.get(i).x + 95;
                    int tpy = 90;
                    // Fruit are appended in tree order, six per tree, so entry k belongs to tree k
                    // / 6. updateFruits relies on that layout.
                    Ackee fruit = new Ackee(j * 45 + tpx, tpy);
                    AcArr.add(fruit);
                }
            }
        }
        // Each level adds fruit for the same kinds its trees use, so every tree list read here was
        // filled by initializeTrees for this level.
        if(levelArrayind+1==2) {
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = AcTreeArr.get(i).x + 95;
                    int tpy = 90;
                    Ackee fruit = new Ackee(j * 45 + tpx, tpy);
                    AcArr.add(fruit);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = ApptreeArr.get(i).x + 95;
                    int tpy = 90;
                    Apple fruit = new Apple(j * 45 + tpx, tpy);
                    AppArr.add(fruit);
                }
            }
        }
        if(levelArrayind+1==3) {
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = BtreeArr.get(i).x + 95;
                    int tpy = 90;
                    Banana fruit = new Banana(j * 45 + tpx, tpy);
                    Brr.add(fruit);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = AcTreeArr.get(i).x + 95;
                    int tpy = 90;
                    Ackee fruit = new Ackee(j * 45 + tpx, tpy);
                    AcArr.add(fruit);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = ApptreeArr.get(i).x + 95;
                    int tpy = 90;
                    Apple fruit = new Apple(j * 45 + tpx, tpy);
                    AppArr.add(fruit);
                }
            }
        }
        if(levelArrayind+1==4) {
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = BtreeArr.get(i).x + 95;
                    int tpy = 90;
                    Banana fruit = new Banana(j * 45 + tpx, tpy);
                    Brr.add(fruit);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = AcTreeArr.get(i).x + 95;
                    int tpy = 90;
                    Ackee fruit = new Ackee(j * 45 + tpx, tpy);
                    AcArr.add(fruit);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = ApptreeArr.get(i).x + 95;
                    int tpy = 90;
                    Apple fruit = new Apple(j * 45 + tpx, tpy);
                    AppArr.add(fruit);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = JptreeArr.get(i).x + 95;
                    int tpy = 90;
                    Juneplum fruit = new Juneplum(j * 45 + tpx, tpy);
                    JpArr.add(fruit);
                }
            }
        }
        if(levelArrayind+1==5) {
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = BtreeArr.get(i).x + 95;
                    int tpy = 90;
                    Banana fruit = new Banana(j * 45 + tpx, tpy);
                    Brr.add(fruit);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = AcTreeArr.get(i).x + 95;
                    int tpy = 90;
                    Ackee fruit = new Ackee(j * 45 + tpx, tpy);
                    AcArr.add(fruit);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = ApptreeArr.get(i).x + 95;
                    int tpy = 90;
                    Apple fruit = new Apple(j * 45 + tpx, tpy);
                    AppArr.add(fruit);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = JptreeArr.get(i).x + 95;
                    int tpy = 90;
                    Juneplum fruit = new Juneplum(j * 45 + tpx, tpy);
                    JpArr.add(fruit);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = MatreeArr.get(i).x + 95;
                    int tpy = 90;
                    Mango fruit = new Mango(j * 45 + tpx, tpy);
                    MaArr.add(fruit);
                }
            }
        }
        if(levelArrayind+1==6) {
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = BtreeArr.get(i).x + 95;
                    int tpy = 90;
                    Banana fruit = new Banana(j * 45 + tpx, tpy);
                    Brr.add(fruit);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = AcTreeArr.get(i).x + 95;
                    int tpy = 90;
                    Ackee fruit = new Ackee(j * 45 + tpx, tpy);
                    AcArr.add(fruit);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = ApptreeArr.get(i).x + 95;
                    int tpy = 90;
                    Apple fruit = new Apple(j * 45 + tpx, tpy);
                    AppArr.add(fruit);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = JptreeArr.get(i).x + 95;
                    int tpy = 90;
                    Juneplum fruit = new Juneplum(j * 45 + tpx, tpy);
                    JpArr.add(fruit);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = MatreeArr.get(i).x + 95;
                    int tpy = 90;
                    Mango fruit = new Mango(j * 45 + tpx, tpy);
                    MaArr.add(fruit);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = OrtreeArr.get(i).x + 95;
                    int tpy = 90;
                    Orange fruit = new Orange(j * 45 + tpx, tpy);
                    OrArr.add(fruit);
                }
            }
        }
        if(levelArrayind+1==7) {
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = BtreeArr.get(i).x + 95;
                    int tpy = 90;
                    Banana fruit = new Banana(j * 45 + tpx, tpy);
                    Brr.add(fruit);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = AcTreeArr.get(i).x + 95;
                    int tpy = 90;
                    Ackee fruit = new Ackee(j * 45 + tpx, tpy);
                    AcArr.add(fruit);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = ApptreeArr.get(i).x + 95;
                    int tpy = 90;
                    Apple fruit = new Apple(j * 45 + tpx, tpy);
                    AppArr.add(fruit);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = JptreeArr.get(i).x + 95;
                    int tpy = 90;
                    Juneplum fruit = new Juneplum(j * 45 + tpx, tpy);
                    JpArr.add(fruit);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = MatreeArr.get(i).x + 95;
                    int tpy = 90;
                    Mango fruit = new Mango(j * 45 + tpx, tpy);
                    MaArr.add(fruit);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = OrtreeArr.get(i).x + 95;
                    int tpy = 90;
                    Orange fruit = new Orange(j * 45 + tpx, tpy);
                    OrArr.add(fruit);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = PetreeArr.get(i).x + 95;
                    int tpy = 90;
                    Pear fruit = new Pear(j * 45 + tpx, tpy);
                    PeArr.add(fruit);
                }
            }
        }
        // Level 8 fills all eight fruit lists, 24 fruit each.
        if(levelArrayind+1==8) {
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = BtreeArr.get(i).x + 95;
                    int tpy = 90;
                    Banana fruit = new Banana(j * 45 + tpx, tpy);
                    Brr.add(fruit);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = AcTreeArr.get(i).x + 95;
                    int tpy = 90;
                    Ackee fruit = new Ackee(j * 45 + tpx, tpy);
                    AcArr.add(fruit);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = ApptreeArr.get(i).x + 95;
                    int tpy = 90;
                    Apple fruit = new Apple(j * 45 + tpx, tpy);
                    AppArr.add(fruit);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = JptreeArr.get(i).x + 95;
                    int tpy = 90;
                    Juneplum fruit = new Juneplum(j * 45 + tpx, tpy);
                    JpArr.add(fruit);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = MatreeArr.get(i).x + 95;
                    int tpy = 90;
                    Mango fruit = new Mango(j * 45 + tpx, tpy);
                    MaArr.add(fruit);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = OrtreeArr.get(i).x + 95;
                    int tpy = 90;
                    Orange fruit = new Orange(j * 45 + tpx, tpy);
                    OrArr.add(fruit);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = PetreeArr.get(i).x + 95;
                    int tpy = 90;
                    Pear fruit = new Pear(j * 45 + tpx, tpy);
                    PeArr.add(fruit);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = SwetreeArr.get(i).x + 95;
                    int tpy = 90;
                    Sweetsop fruit = new Sweetsop(j * 45 + tpx, tpy);
                    SweArr.add(fruit);
                }
            }
        }
    }

    // Updates every tree of each fruit type that the current level uses.
    void updateTrees(){
        // Only the tree kinds this level draws are updated. Level 1's other placed trees stay
        // where they were put.
        if(levelArrayind+1==1) {
            for (int i = 0; i < AcTreeArr.size(); i++) {
                AcTreeArr.get(i).update();
            }
        }
        if(levelArrayind+1==2) {
            for (int i = 0; i < AcTreeArr.size(); i++) {
                AcTreeArr.get(i).update();
            }
            for (int i=0; i< ApptreeArr.size();i++) {
                ApptreeArr.get(i).update();
            }
        }
        if(levelArrayind+1==3) {
            for (int i=0; i< BtreeArr.size();i++) {
                BtreeArr.get(i).update();
            }
            for (int i = 0; i < AcTreeArr.size(); i++) {
                AcTreeArr.get(i).update();
            }
            for (int i=0; i< ApptreeArr.size();i++) {
                ApptreeArr.get(i).update();
            }
        }
        if(levelArrayind+1==4) {
            for (int i=0; i< BtreeArr.size();i++) {
                BtreeArr.get(i).update();
            }
            for (int i = 0; i < AcTreeArr.size(); i++) {
                AcTreeArr.get(i).update();
            }
            for (int i=0; i< ApptreeArr.size();i++) {
                ApptreeArr.get(i).update();
            }
            for (int i=0; i< JptreeArr.size();i++) {
                JptreeArr.get(i).update();
            }
        }
        if(levelArrayind+1==5) {
            for (int i=0; i< BtreeArr.size();i++) {
                BtreeArr.get(i).update();
            }
            for (int i = 0; i < AcTreeArr.size(); i++) {
                AcTreeArr.get(i).update();
            }
            for (int i=0; i< ApptreeArr.size();i++) {
                ApptreeArr.get(i).update();
            }
            for (int i=0; i< JptreeArr.size();i++) {
                JptreeArr.get(i).update();
            }
            for (int i=0; i< MatreeArr.size();i++) {
                MatreeArr.get(i).update();
            }
        }
        if(levelArrayind+1==6) {
            for (int i=0; i< BtreeArr.size();i++) {
                BtreeArr.get(i).update();
            }
            for (int i = 0; i < AcTreeArr.size(); i++) {
                AcTreeArr.get(i).update();
            }
            for (int i=0; i< ApptreeArr.size();i++) {
                ApptreeArr.get(i).update();
            }
            for (int i=0; i< JptreeArr.size();i++) {
                JptreeArr.get(i).update();
            }
            for (int i=0; i< MatreeArr.size();i++) {
                MatreeArr.get(i).update();
            }
            for (int i=0; i< OrtreeArr.size();i++) {
                OrtreeArr.get(i).update();
            }
        }
        if(levelArrayind+1==7) {
            for (int i=0; i< BtreeArr.size();i++) {
                BtreeArr.get(i).update();
            }
            for (int i = 0; i < AcTreeArr.size(); i++) {
                AcTreeArr.get(i).update();
            }
            for (int i=0; i< ApptreeArr.size();i++) {
                ApptreeArr.get(i).update();
            }
            for (int i=0; i< JptreeArr.size();i++) {
                JptreeArr.get(i).update();
            }
            for (int i=0; i< MatreeArr.size();i++) {
                MatreeArr.get(i).update();
            }
            for (int i=0; i< OrtreeArr.size();i++) {
                OrtreeArr.get(i).update();
            }
            for (int i=0; i< PetreeArr.size();i++) {
                PetreeArr.get(i).update();
            }
        }
        if(levelArrayind+1==8) {
            for (int i=0; i< BtreeArr.size();i++) {
                BtreeArr.get(i).update();
            }
            for (int i = 0; i < AcTreeArr.size(); i++) {
                AcTreeArr.get(i).update();
            }
            for (int i = 0; i < ApptreeArr.size(); i++) {
                ApptreeArr.get(i).update();
            }
            for (int i = 0; i < JptreeArr.size(); i++) {
                JptreeArr.get(i).update();
            }
            for (int i = 0; i < MatreeArr.size(); i++) {
                MatreeArr.get(i).update();
            }
            for (int i = 0; i < OrtreeArr.size(); i++) {
                OrtreeArr.get(i).update();
            }
            for (int i = 0; i < PetreeArr.size(); i++) {
                PetreeArr.get(i).update();
            }
            for (int i = 0; i < SwetreeArr.size(); i++) {
                SwetreeArr.get(i).update();
            }
        }
    }


    /**
     * Each frame it walks the 24 fruit of every kind this level uses, in groups of six per tree.
     * An uncollected fruit gets a target point on its tree. A collected one runs drawCollect, and
     * that kind's icon is drawn at its HUD slot through the game's Graphics.
     */
    public void updateFruits() {

        // Graphics is used here to draw HUD icons during the update pass.
        Graphics g = game.getGraphics();

        //cheaked level 1
        if(levelArrayind+1==1) {
            // k counts through the 4 x 6 grid as 0 to 23, the same order initializeFruits appended
            // in.
            int k = 0;
            for (int i = 0; i < 4; i++) {
                // The target point starts 140 right of and 90 below the tree's top-left. Each next
                // fruit is 5 further right and 35 lower: a tree at (5000, 50) gives fruit 2 the
                // point (5150, 210).
                int tpx = AcTreeArr.get(i).x + 140;
                int tpy = AcTreeArr.get(i).y + 90;
                // Six fruit per tree, matching the six added for each tree by initializeFruits.
                for (int j = 0; j < 6; j++) {
                    // The collected flag is checked fresh each frame, so a fruit leaves the tree
                    // on the frame after it is collected.
                    if(!AcArr.get(k).collectackee) {
                        AcArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(AcArr.get(k).collectackee) {
                        // Collected fruit keep being handled every frame, and the icon is redrawn
                        // once for each collected fruit.
                        AcArr.get(k).drawCollect();
                        g.drawImage(ackSprite, 700, 175);
                    }
                    // k advances for collected fruit too, so the indexes stay lined up with the
                    // grid.
                    k++;
                }
            }
        }

        //cheaked level 2
        if(levelArrayind+1==2){
            int k = 0;
            for(int i=0; i<4; i++) {
                int tpx = AcTreeArr.get(i).x + 140;
                int tpy = AcTreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!AcArr.get(k).collectackee) {
                        AcArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(AcArr.get(k).collectackee) {
                        AcArr.get(k).drawCollect();
                        g.drawImage(ackSprite, 700, 175);
                    }
                    k++;
                }

            }

            // k restarts for each kind because every fruit list is indexed separately from 0.
            k=0;
            for(int i=0; i<4; i++) {
                int tpx = ApptreeArr.get(i).x + 140;
                int tpy = ApptreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!AppArr.get(k).collectapple) {
                        AppArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(AppArr.get(k).collectapple) {
                        AppArr.get(k).drawCollect();
                        g.drawImage(appSprite, 680, -12);
                    }
                    k++;
                }

            }
        }

        //cheaked level 3
        if(levelArrayind+1==3) {
            int k = 0;
            for (int i = 0; i < 4; i++) {
                // Bananas hang level: the x step is 5 per fruit but y stays at the tree y plus 90,
                // e.g. a tree at (6000, 125) gives y 215 for all six.
                int tpx = BtreeArr.get(i).x+95;
                int tpy = BtreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!Brr.get(k).collectbanana) {
                        // Banana targets pass the same y for every j, unlike the other kinds'
                        // diagonal.
                        Brr.get(k).update(j * 5 + tpx, tpy);
                    } else if(Brr.get(k).collectbanana) {
                        Brr.get(k).drawCollect();
                        g.drawImage(banSprite, 700, 45);
                    }
                    k++;
                }

            }

            k = 0;
            for (int i = 0; i < 4; i++) {
                int tpx = AcTreeArr.get(i).x + 140;
                int tpy = AcTreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!AcArr.get(k).collectackee) {
                        AcArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(AcArr.get(k).collectackee) {
                        AcArr.get(k).drawCollect();
                        g.drawImage(ackSprite, 700, 175);
                    }
                    k++;
                }

            }

            k = 0;
            for (int i = 0; i < 4; i++) {
                int tpx = ApptreeArr.get(i).x + 140;
                int tpy = ApptreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!AppArr.get(k).collectapple) {
                        AppArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(AppArr.get(k).collectapple) {
                        AppArr.get(k).drawCollect();
                        g.drawImage(appSprite, 680, -12);
                    }
                    k++;
                }
            }
        }

        //cheaked level 4
        if(levelArrayind+1==4) {
            int k = 0;
            for (int i = 0; i < 4; i++) {
                int tpx = BtreeArr.get(i).x+95;
                int tpy = BtreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!Brr.get(k).collectbanana) {
                        Brr.get(k).update(j * 5 + tpx, tpy);
                    } else if(Brr.get(k).collectbanana) {
                        Brr.get(k).drawCollect();
                        g.drawImage(banSprite, 700, 45);
                    }
                    k++;
                }
            }

            k = 0;
            for (int i = 0; i < 4; i++) {
                int tpx = AcTreeArr.get(i).x + 140;
                int tpy = AcTreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!AcArr.get(k).collectackee) {
                        AcArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(AcArr.get(k).collectackee) {
                        AcArr.get(k).drawCollect();
                        g.drawImage(ackSprite, 700, 175);
                    }
                    k++;
                }

            }

            k = 0;
            for (int i = 0; i <4; i++) {
                int tpx = ApptreeArr.get(i).x + 140;
                int tpy = ApptreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!AppArr.get(k).collectapple) {
                        AppArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(AppArr.get(k).collectapple) {
                        AppArr.get(k).drawCollect();
                        g.drawImage(appSprite, 680, -12);
                    }
                    k++;
                }

            }

            k = 0;
            for (int i = 0; i <4; i++) {
                // Juneplum targets start further out and lower, at 180 right and 140 down, to suit
                // the juneplum tree image.
                int tpx = JptreeArr.get(i).x + 180;
                int tpy = JptreeArr.get(i).y + 140;
                for (int j = 0; j < 6; j++) {
                    if(!JpArr.get(k).collectjuneplum) {
                        JpArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(JpArr.get(k).collectjuneplum) {
                        JpArr.get(k).drawCollect();
                        g.drawImage(junpSprite, 700, 230);
                    }
                    k++;
                }

            }
        }

        //cheaked level 5
        if(levelArrayind+1==5) {
            int k = 0;
            for (int i = 0; i < 4; i++) {
                int tpx = BtreeArr.get(i).x+95;
                int tpy = BtreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!Brr.get(k).collectbanana) {
                        Brr.get(k).update(j * 5 + tpx, tpy);
                    } else if(Brr.get(k).collectbanana) {
                        Brr.get(k).drawCollect();
                        g.drawImage(banSprite, 700, 45);
                    }
                    k++;
                }

            }

            k = 0;
            for (int i = 0; i < 4; i++) {
                int tpx = AcTreeArr.get(i).x + 140;
                int tpy = AcTreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!AcArr.get(k).collectackee) {
                        AcArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(AcArr.get(k).collectackee) {
                        AcArr.get(k).drawCollect();
                        g.drawImage(ackSprite, 700, 175);
                    }
                    k++;
                }

            }

            k = 0;
            for (int i = 0; i <4; i++) {
                int tpx = ApptreeArr.get(i).x + 140;
                int tpy = ApptreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!AppArr.get(k).collectapple) {
                        AppArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(AppArr.get(k).collectapple) {
                        AppArr.get(k).drawCollect();
                        g.drawImage(appSprite, 680, -12);
                    }

                    k++;
                }

            }

            k = 0;
            for (int i = 0; i <4; i++) {
                int tpx = JptreeArr.get(i).x + 180;
                int tpy = JptreeArr.get(i).y + 140;
                for (int j = 0; j < 6; j++) {
                    if(!JpArr.get(k).collectjuneplum) {
                        JpArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(JpArr.get(k).collectjuneplum) {
                        JpArr.get(k).drawCollect();
                        g.drawImage(junpSprite, 700, 230);
                    }


                    k++;
                }

            }

            k = 0;
            for (int i = 0; i <4; i++) {
                int tpx = MatreeArr.get(i).x + 140;
                int tpy = MatreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!MaArr.get(k).collectmango) {
                        MaArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(MaArr.get(k).collectmango) {
                        MaArr.get(k).drawCollect();
                        g.drawImage(manSprite, 700, 250);
                    }

                    k++;
                }

            }
        }

        //cheaked level 6
        if(levelArrayind+1==6) {
            int k = 0;
            for (int i = 0; i < 4; i++) {
                int tpx = BtreeArr.get(i).x+95;
                int tpy = BtreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!Brr.get(k).collectbanana) {
                        Brr.get(k).update(j * 5 + tpx, tpy);
                    } else if(Brr.get(k).collectbanana) {
                        Brr.get(k).drawCollect();
                        g.drawImage(banSprite, 700, 45);
                    }
                    k++;
                }

            }

            k = 0;
            for (int i = 0; i < 4; i++) {
                int tpx = AcTreeArr.get(i).x + 140;
                int tpy = AcTreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!AcArr.get(k).collectackee) {
                        AcArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(AcArr.get(k).collectackee) {
                        AcArr.get(k).drawCollect();
                        g.drawImage(ackSprite, 700, 175);
                    }
                    k++;
                }

            }

            k = 0;
            for (int i = 0; i <4; i++) {
                int tpx = ApptreeArr.get(i).x + 140;
                int tpy = ApptreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!AppArr.get(k).collectapple) {
                        AppArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(AppArr.get(k).collectapple) {
                        AppArr.get(k).drawCollect();
                        g.drawImage(appSprite, 680, -12);
                    }

                    k++;
                }

            }

            k = 0;
            for (int i = 0; i <4; i++) {
                int tpx = JptreeArr.get(i).x + 180;
                int tpy = JptreeArr.get(i).y + 140;
                for (int j = 0; j < 6; j++) {
                    if(!JpArr.get(k).collectjuneplum) {
                        JpArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(JpArr.get(k).collectjuneplum) {
                        JpArr.get(k).drawCollect();
                        g.drawImage(junpSprite, 700, 230);
                    }
                    k++;
                }

            }

            k = 0;
            for (int i = 0; i <4; i++) {
                int tpx = MatreeArr.get(i).x + 140;
                int tpy = MatreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!MaArr.get(k).collectmango) {
                        MaArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(MaArr.get(k).collectmango) {
                        MaArr.get(k).drawCollect();
                        g.drawImage(manSprite, 700, 250);
                    }
                    k++;
                }

            }

            k = 0;
            for (int i = 0; i <4; i++) {
                int tpx = OrtreeArr.get(i).x + 140;
                int tpy = OrtreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!OrArr.get(k).collectorange) {
                        OrArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(OrArr.get(k).collectorange) {
                        OrArr.get(k).drawCollect();
                        g.drawImage(oranSprite, 700, 120);
                    }

                    k++;
                }

            }
        }

        //cheaked level 7
        if(levelArrayind+1==7) {
            int k = 0;
            for (int i = 0; i < 4; i++) {
                int tpx = BtreeArr.get(i).x+95;
                int tpy = BtreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!Brr.get(k).collectbanana) {
                        Brr.get(k).update(j * 5 + tpx, tpy);
                    } else if(Brr.get(k).collectbanana) {
                        Brr.get(k).drawCollect();
                        g.drawImage(banSprite, 700, 45);
                    }
                    k++;
                }

            }

            k = 0;
            for (int i = 0; i < 4; i++) {
                int tpx = AcTreeArr.get(i).x + 140;
                int tpy = AcTreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!AcArr.get(k).collectackee) {
                        AcArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(AcArr.get(k).collectackee) {
                        AcArr.get(k).drawCollect();
                        g.drawImage(ackSprite, 700, 175);
                    }
                    k++;
                }

            }

            k = 0;
            for (int i = 0; i <4; i++) {
                int tpx = ApptreeArr.get(i).x + 140;
                int tpy = ApptreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!AppArr.get(k).collectapple) {
                        AppArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(AppArr.get(k).collectapple) {
                        AppArr.get(k).drawCollect();
                        g.drawImage(appSprite, 680, -12);
                    }

                    k++;
                }

            }

            k = 0;
            for (int i = 0; i <4; i++) {
                int tpx = JptreeArr.get(i).x + 180;
                int tpy = JptreeArr.get(i).y + 140;
                for (int j = 0; j < 6; j++) {
                    if(!JpArr.get(k).collectjuneplum) {
                        JpArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(JpArr.get(k).collectjuneplum) {
                        JpArr.get(k).drawCollect();
                        g.drawImage(junpSprite, 700, 230);
                    }
                    k++;
                }

            }

            k = 0;
            for (int i = 0; i <4; i++) {
                int tpx = MatreeArr.get(i).x + 140;
                int tpy = MatreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!MaArr.get(k).collectmango) {
                        MaArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(MaArr.get(k).collectmango) {
                        MaArr.get(k).drawCollect();
                        g.drawImage(manSprite, 700, 250);
                    }
                    k++;
                }

            }

            k = 0;
            for (int i = 0; i <4; i++) {
                int tpx = OrtreeArr.get(i).x + 140;
                int tpy = OrtreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!OrArr.get(k).collectorange) {
                        OrArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(OrArr.get(k).collectorange) {
                        OrArr.get(k).drawCollect();
                        g.drawImage(oranSprite, 700, 120);
                    }
                    k++;
                }

            }

            k = 0;
            for (int i = 0; i <4; i++) {
                // Pear targets start 180 down to follow pear trees, which drawTrees draws 200 px
                // lower.
                int tpx = PetreeArr.get(i).x + 140;
                int tpy = PetreeArr.get(i).y + 180;
                for (int j = 0; j < 6; j++) {
                    if(!PeArr.get(k).collectpear) {
                        PeArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(PeArr.get(k).collectpear) {
                        PeArr.get(k).drawCollect();
                        g.drawImage(peaSprite, 700, 150);
                    }
                    k++;
                }

            }
        }

        // Level 8 updates all eight kinds with the same offsets as the earlier levels.
        if(levelArrayind+1==8) {
            int k = 0;
            for (int i = 0; i < 4; i++) {
                int tpx = BtreeArr.get(i).x+95;
                int tpy = BtreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!Brr.get(k).collectbanana) {
                        Brr.get(k).update(j * 5 + tpx, tpy);
                    } else if(Brr.get(k).collectbanana) {
                        Brr.get(k).drawCollect();
                        g.drawImage(banSprite, 700, 45);
                    }
                    k++;
                }

            }

            k = 0;
            for (int i = 0; i < 4; i++) {
                int tpx = AcTreeArr.get(i).x + 140;
                int tpy = AcTreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!AcArr.get(k).collectackee) {
                        AcArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(AcArr.get(k).collectackee) {
                        AcArr.get(k).drawCollect();
                        g.drawImage(ackSprite, 700, 175);
                    }
                    k++;
                }

            }

            k = 0;
            for (int i = 0; i <4; i++) {
                int tpx = ApptreeArr.get(i).x + 140;
                int tpy = ApptreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!AppArr.get(k).collectapple) {
                        AppArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(AppArr.get(k).collectapple) {
                        AppArr.get(k).drawCollect();
                        g.drawImage(appSprite, 680, -12);
                    }

                    k++;
                }

            }

            k = 0;
            for (int i = 0; i <4; i++) {
                int tpx = JptreeArr.get(i).x + 180;
                int tpy = JptreeArr.get(i).y + 140;
                for (int j = 0; j < 6; j++) {
                    if(!JpArr.get(k).collectjuneplum) {
                        JpArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(JpArr.get(k).collectjuneplum) {
                        JpArr.get(k).drawCollect();
                        g.drawImage(junpSprite, 700, 230);
                    }
                    k++;
                }

            }

            k = 0;
            for (int i = 0; i <4; i++) {
                int tpx = MatreeArr.get(i).x + 140;
                int tpy = MatreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!MaArr.get(k).collectmango) {
                        MaArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(MaArr.get(k).collectmango) {
                        MaArr.get(k).drawCollect();
                        g.drawImage(manSprite, 700, 250);
                    }
                    k++;
                }

            }

            k = 0;
            for (int i = 0; i <4; i++) {
                int tpx = OrtreeArr.get(i).x + 140;
                int tpy = OrtreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!OrArr.get(k).collectorange) {
                        OrArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(OrArr.get(k).collectorange) {
                        OrArr.get(k).drawCollect();
                        g.drawImage(oranSprite, 700, 120);
                    }
                    k++;
                }

            }

            k = 0;
            for (int i = 0; i <4; i++) {
                int tpx = PetreeArr.get(i).x + 140;
                int tpy = PetreeArr.get(i).y + 180;
                for (int j = 0; j < 6; j++) {
                    if(!PeArr.get(k).collectpear) {
                        PeArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(PeArr.get(k).collectpear) {
                        PeArr.get(k).drawCollect();
                        g.drawImage(peaSprite, 700, 150);
                    }
                    k++;
                }

            }

            k = 0;
            for (int i = 0; i <4; i++) {
                int tpx = SwetreeArr.get(i).x + 140;
                int tpy = SwetreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!SweArr.get(k).collectsweetsop) {
                        SweArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(SweArr.get(k).collectsweetsop) {
                        SweArr.get(k).drawCollect();
                        g.drawImage(sweeSprite, 700, 70);
                    }
                    k++;
                }

            }
        }
    }

    /**
     * Draws every fruit of this level's kinds at its own position with the current frame of that
     * kind's animation. The frame is shared, so all fruit of a kind pulse together.
     */
    void drawFruits(){
        Graphics g = game.getGraphics ();
        if( levelArrayind+1 == 1){
            for (int i=0 ; i < AcArr.size (); i++)
            g.drawImage(acknim.getImage(), AcArr.get(i).getX(), AcArr.get(i).getY( ));
        }

        if( levelArrayind+1 == 2){
            for (int i=0 ; i < AcArr.size (); i++)
                g.drawImage(acknim.getImage(), AcArr.get(i).getX(), AcArr.get(i).getY());
            for (int i=0 ; i < AppArr.size (); i++)
                g.drawImage(appnim.getImage(), AppArr.get(i).getX(), AppArr.get(i).getY());
        }

        if( levelArrayind+1 == 3){
            for (int i=0 ; i < Brr.size (); i++)
                g.drawImage(banim.getImage(), Brr.get(i).getX(), Brr.get(i).getY( ));
            for (int i=0 ; i < AcArr.size (); i++)
                g.drawImage(acknim.getImage(), AcArr.get(i).getX(), AcArr.get(i).getY());
            for (int i=0 ; i < AppArr.size (); i++)
                g.drawImage(appnim.getImage(), AppArr.get(i).getX(), AppArr.get(i).getY());
        }

        if( levelArrayind+1 == 4){
            for (int i=0 ; i <Brr.size (); i++)
                g.drawImage(banim.getImage(), Brr.get(i).getX(), Brr.get(i).getY( ));
            for (int i=0 ; i <AcArr.size (); i++)
                g.drawImage(acknim.getImage(), AcArr.get(i).getX(), AcArr.get(i).getY());
            for (int i=0 ; i <AppArr.size (); i++)
                g.drawImage(appnim.getImage(), AppArr.get(i).getX(), AppArr.get(i).getY());
            for (int i=0 ; i <JpArr.size (); i++)
                g.drawImage(junpanim.getImage(), JpArr.get(i).getX(), JpArr.get(i).getY( ));

        }

        if( levelArrayind+1 == 5){
            for (int i=0 ; i <Brr.size (); i++)
                g.drawImage(banim.getImage(), Brr.get(i).getX(), Brr.get(i).getY( ));
            for (int i=0 ; i <AcArr.size (); i++)
                g.drawImage(acknim.getImage(), AcArr.get(i).getX(), AcArr.get(i).getY());
            for (int i=0 ; i <AppArr.size (); i++)
                g.drawImage(appnim.getImage(), AppArr.get(i).getX(), AppArr.get(i).getY());
            for (int i=0 ; i <JpArr.size (); i++)
                g.drawImage(junpanim.getImage(), JpArr.get(i).getX(), JpArr.get(i).getY( ));
            for (int i=0 ; i <MaArr.size (); i++)
                g.drawImage(manganim.getImage(), MaArr.get(i).getX(), MaArr.get(i).getY( ));

        }

        if( levelArrayind+1 == 6){
            for (int i=0 ; i <Brr.size (); i++)
                g.drawImage(banim.getImage(), Brr.get(i).getX(), Brr.get(i).getY( ));
            for (int i=0 ; i <AcArr.size (); i++)
                g.drawImage(acknim.getImage(), AcArr.get(i).getX(), AcArr.get(i).getY());
            for (int i=0 ; i <AppArr.size (); i++)
                g.drawImage(appnim.getImage(), AppArr.get(i).getX(), AppArr.get(i).getY());
            for (int i=0 ; i <JpArr.size (); i++)
                g.drawImage(junpanim.getImage(), JpArr.get(i).getX(), JpArr.get(i).getY( ));
            for (int i=0 ; i <MaArr.size (); i++)
                g.drawImage(manganim.getImage(), MaArr.get(i).getX(), MaArr.get(i).getY( ));
            for (int i=0 ; i <OrArr.size (); i++)
                g.drawImage(oranim.getImage(), OrArr.get(i).getX(), OrArr.get(i).getY( ));

        }

        if( levelArrayind+1 == 7){
            for (int i=0 ; i <Brr.size (); i++)
                g.drawImage(banim.getImage(), Brr.get(i).getX(), Brr.get(i).getY( ));
            for (int i=0 ; i <AcArr.size (); i++)
                g.drawImage(acknim.getImage(), AcArr.get(i).getX(), AcArr.get(i).getY());
            for (int i=0 ; i <AppArr.size (); i++)
                g.drawImage(appnim.getImage(), AppArr.get(i).getX(), AppArr.get(i).getY());
            for (int i=0 ; i <JpArr.size (); i++)
                g.drawImage(junpanim.getImage(), JpArr.get(i).getX(), JpArr.get(i).getY( ));
            for (int i=0 ; i <MaArr.size (); i++)
                g.drawImage(manganim.getImage(), MaArr.get(i).getX(), MaArr.get(i).getY( ));
            for (int i=0 ; i <OrArr.size (); i++)
                g.drawImage(oranim.getImage(), OrArr.get(i).getX(), OrArr.get(i).getY( ));
            // Pears are drawn 200 right and 50 below their position, which goes with the lower
            // pear trees.
            for (int i=0 ; i <PeArr.size (); i++)
                g.drawImage(peanim.getImage(), PeArr.get(i).getX()+200, PeArr.get(i).getY( )+50);

        }

        if( levelArrayind+1 == 8){
            for (int i=0 ; i <Brr.size (); i++)
                g.drawImage(banim.getImage(), Brr.get(i).getX(), Brr.get(i).getY( ));
            for (int i=0 ; i <AcArr.size (); i++)
                g.drawImage(acknim.getImage(), AcArr.get(i).getX(), AcArr.get(i).getY());
            for (int i=0 ; i <AppArr.size (); i++)
                g.drawImage(appnim.getImage(), AppArr.get(i).getX(), AppArr.get(i).getY());
            for (int i=0 ; i <JpArr.size (); i++)
                g.drawImage(junpanim.getImage(), JpArr.get(i).getX(), JpArr.get(i).getY( ));
            for (int i=0 ; i <MaArr.size (); i++)
                g.drawImage(manganim.getImage(), MaArr.get(i).getX(), MaArr.get(i).getY( ));
            for (int i=0 ; i <OrArr.size (); i++)
                g.drawImage(oranim.getImage(), OrArr.get(i).getX(), OrArr.get(i).getY( ));
            for (int i=0 ; i <PeArr.size (); i++)
                g.drawImage(peanim.getImage(), PeArr.get(i).getX()+200, PeArr.get(i).getY( )+50);
            // Sweetsop fruit use the still image rather than sweeanim.
            for (int i=0 ; i <SweArr.size (); i++)
                g.drawImage(sweetsop, SweArr.get(i).getX(), SweArr.get(i).getY( ));

        }

    }

    /**
     * Draws every tree of the kinds this level uses, in the same kind order as updateTrees, so
     * later kinds overlap earlier ones.
     */
    void drawTrees(){
        Graphics g = game.getGraphics ();
        if( levelArrayind+1 == 1){
            for (int i=0 ; i < AcTreeArr.size (); i++)
                g.drawImage(ackeetree, AcTreeArr.get(i).getX(), AcTreeArr.get(i).getY( ));
        }

        if( levelArrayind+1 == 2){
            for (int i=0 ; i < AcTreeArr.size (); i++)
                g.drawImage(ackeetree, AcTreeArr.get(i).getX(), AcTreeArr.get(i).getY());
            for (int i=0 ; i < ApptreeArr.size (); i++)
                g.drawImage(appletree, ApptreeArr.get(i).getX(), ApptreeArr.get(i).getY());
        }

        if( levelArrayind+1 == 3){
            for (int i=0 ; i < BtreeArr.size (); i++)
                g.drawImage(banatree, BtreeArr.get(i).getX(), BtreeArr.get(i).getY( ));
            for (int i=0 ; i < AcTreeArr.size (); i++)
                g.drawImage(ackeetree, AcTreeArr.get(i).getX(), AcTreeArr.get(i).getY());
            for (int i=0 ; i < ApptreeArr.size (); i++)
                g.drawImage(appletree, ApptreeArr.get(i).getX(), ApptreeArr.get(i).getY());
        }

        if( levelArrayind+1 == 4){
            for (int i=0 ; i <BtreeArr.size (); i++)
                g.drawImage(banatree, BtreeArr.get(i).getX(), BtreeArr.get(i).getY( ));
            for (int i=0 ; i <AcTreeArr.size (); i++)
                g.drawImage(ackeetree, AcTreeArr.get(i).getX(), AcTreeArr.get(i).getY());
            for (int i=0 ; i <ApptreeArr.size (); i++)
                g.drawImage(appletree, ApptreeArr.get(i).getX(), ApptreeArr.get(i).getY());
            for (int i=0 ; i <JptreeArr.size (); i++)
                g.drawImage(juneplumtree, JptreeArr.get(i).getX(), JptreeArr.get(i).getY( ));

        }

        if( levelArrayind+1 == 5){
            for (int i=0 ; i <BtreeArr.size (); i++)
                g.drawImage(banatree, BtreeArr.get(i).getX(), BtreeArr.get(i).getY( ));
            for (int i=0 ; i <AcTreeArr.size (); i++)
                g.drawImage(ackeetree, AcTreeArr.get(i).getX(), AcTreeArr.get(i).getY());
            for (int i=0 ; i <ApptreeArr.size (); i++)
                g.drawImage(appletree, ApptreeArr.get(i).getX(), ApptreeArr.get(i).getY());
            for (int i=0 ; i <JptreeArr.size (); i++)
                g.drawImage(juneplumtree, JptreeArr.get(i).getX(), JptreeArr.get(i).getY( ));
            for (int i=0 ; i <MatreeArr.size (); i++)
                g.drawImage(mangotree, MatreeArr.get(i).getX(), MatreeArr.get(i).getY( ));

        }

        if( levelArrayind+1 == 6){
            for (int i=0 ; i <BtreeArr.size (); i++)
                g.drawImage(banatree, BtreeArr.get(i).getX(), BtreeArr.get(i).getY( ));
            for (int i=0 ; i <AcTreeArr.size (); i++)
                g.drawImage(ackeetree, AcTreeArr.get(i).getX(), AcTreeArr.get(i).getY());
            for (int i=0 ; i <ApptreeArr.size (); i++)
                g.drawImage(appletree, ApptreeArr.get(i).getX(), ApptreeArr.get(i).getY());
            for (int i=0 ; i <JptreeArr.size (); i++)
                g.drawImage(juneplumtree, JptreeArr.get(i).getX(), JptreeArr.get(i).getY( ));
            for (int i=0 ; i <MatreeArr.size (); i++)
                g.drawImage(mangotree, MatreeArr.get(i).getX(), MatreeArr.get(i).getY( ));
            for (int i=0 ; i <OrtreeArr.size (); i++)
                g.drawImage(orangetree, OrtreeArr.get(i).getX(), OrtreeArr.get(i).getY( ));

        }

        if( levelArrayind+1 == 7){
            for (int i=0 ; i <BtreeArr.size (); i++)
                g.drawImage(banatree, BtreeArr.get(i).getX(), BtreeArr.get(i).getY( ));
            for (int i=0 ; i <AcTreeArr.size (); i++)
                g.drawImage(ackeetree, AcTreeArr.get(i).getX(), AcTreeArr.get(i).getY());
            for (int i=0 ; i <ApptreeArr.size (); i++)
                g.drawImage(appletree, ApptreeArr.get(i).getX(), ApptreeArr.get(i).getY());
            for (int i=0 ; i <JptreeArr.size (); i++)
                g.drawImage(juneplumtree, JptreeArr.get(i).getX(), JptreeArr.get(i).getY( ));
            for (int i=0 ; i <MatreeArr.size (); i++)
                g.drawImage(mangotree, MatreeArr.get(i).getX(), MatreeArr.get(i).getY( ));
            for (int i=0 ; i <OrtreeArr.size (); i++)
                g.drawImage(orangetree, OrtreeArr.get(i).getX(), OrtreeArr.get(i).getY( ));
            // Pear trees are drawn 200 px below their y, placing them lower than the other trees.
            for (int i=0 ; i <PetreeArr.size (); i++)
                g.drawImage(peartree, PetreeArr.get(i).getX(), PetreeArr.get(i).getY( )+200);

        }

        if( levelArrayind+1 == 8){
            for (int i=0 ; i <BtreeArr.size (); i++)
                g.drawImage(banatree, BtreeArr.get(i).getX(), BtreeArr.get(i).getY( ));
            for (int i=0 ; i <AcTreeArr.size (); i++)
                g.drawImage(ackeetree, AcTreeArr.get(i).getX(), AcTreeArr.get(i).getY());
            for (int i=0 ; i <ApptreeArr.size (); i++)
                g.drawImage(appletree, ApptreeArr.get(i).getX(), ApptreeArr.get(i).getY());
            for (int i=0 ; i <JptreeArr.size (); i++)
                g.drawImage(juneplumtree, JptreeArr.get(i).getX(), JptreeArr.get(i).getY( ));
            for (int i=0 ; i <MatreeArr.size (); i++)
                g.drawImage(mangotree, MatreeArr.get(i).getX(), MatreeArr.get(i).getY( ));
            for (int i=0 ; i <OrtreeArr.size (); i++)
                g.drawImage(orangetree, OrtreeArr.get(i).getX(), OrtreeArr.get(i).getY( ));
            for (int i=0 ; i <PetreeArr.size (); i++)
                g.drawImage(peartree, PetreeArr.get(i).getX(), PetreeArr.get(i).getY( )+200);
            for (int i=0 ; i <SwetreeArr.size (); i++)
                g.drawImage(sweetsoptree, SwetreeArr.get(i).getX(), SwetreeArr.get(i).getY( ));

        }

    }

    /**
     * Darkens the screen a little more on each call: arb rises 10 per call up to arbdepth, and a
     * black wash of that alpha is drawn. From 0 it reaches 155 in 16 calls.
     */
    void drawFade(){
        Graphics g = game.getGraphics();
        // arb is an instance field, so the fade keeps its depth from frame to frame until resume
        // sets it back to 0.
        arb = arb + 10;
        if( arb > arbdepth )
            arb = arbdepth;
        // The limit is then set back to 155. drawGameOverUI raises it again on each frame it runs.
        g.drawARGB( arb, 0, 0, 0 );
        // later fades go up to this depth
        arbdepth = 155;
    }


    /**
     * Moves the sun down 10 px while it is above ylimit. Together with yRetreat it settles the sun
     * at ylimit when the steps land on it.
     */
    public void yAdvance(){
        if( suny < ylimit )
            suny = suny + 10;
    }
    /**
     * Horizontal steps are 20 px. With sunx starting equal to xlimit, neither xRetreat nor
     * xAdvance moves it.
     */
    public void xRetreat(){
        if(sunx > xlimit)
            sunx = sunx - 20;
    }
    public void xAdvance(){
        if(sunx < xlimit)
            sunx = sunx + 20;
    }
    public void yRetreat(){
        if(suny > ylimit )
            suny = suny - 10;
    }
    
    
//----------------Utilities---------------------//*
    
    private void clearMemory() {
		// Disposes every image this screen loaded into its own fields, then stops the theme.
		// nullify nulls the Assets copies and sprites but not these fields, so this runs after it.
		// Any of these fields being null throws NullPointerException.
		finger.dispose();
		playButton.dispose();
		rateButton.dispose();
		shareButton.dispose();
		upgradeButton.dispose();
		// The static track and background fields still hold their images, because nullify cleared
		// only the Assets copies.
		track.dispose();
		track2.dispose();
		background.dispose();
		background2.dispose();
		glow.dispose();
		glow2.dispose();
		glow3.dispose();
		glow4.dispose();
		glow5.dispose();
		character2.dispose();
		character3.dispose();
		character4.dispose();
		character5.dispose();
		character6.dispose();
		character7.dispose();
		character8.dispose();
		character9.dispose();
		characterjmp.dispose();
		rockstone.dispose();
		yam.dispose();
		bana.dispose();
		ackee.dispose();
		ackee1.dispose();
		ackee2.dispose();
		ackee3.dispose();
		ackee4.dispose();
		ackee5.dispose();
		apple.dispose();
		apple1.dispose();
		apple2.dispose();
		apple3.dispose();
		apple4.dispose();
		apple5.dispose();
		juneplum.dispose();
		juneplum1.dispose();
		juneplum2.dispose();
		juneplum3.dispose();
		juneplum4.dispose();
		juneplum5.dispose();
		mango.dispose();
		mango1.dispose();
		mango2.dispose();
		mango3.dispose();
		mango4.dispose();
		mango5.dispose();
		orange.dispose();
		orange1.dispose();
		orange2.dispose();
		orange3.dispose();
		orange4.dispose();
		orange5.dispose();
		pear.dispose();
		pear1.dispose();
		pear2.dispose();
		pear3.dispose();
		pear4.dispose();
		pear5.dispose();
		sweetsop.dispose();
		sweetsop1.dispose();
		sweetsop2.dispose();
		sweetsop3.dispose();
		sweetsop4.dispose();
		sweetsop5.dispose();
		opponent12.dispose();
		opponent13.dispose();
		opponent14.dispose();
		opponent15.dispose();
		opponent16.dispose();
		opponent17.dispose();
		opponent18.dispose();
		opponent19.dispose();
		opponent22.dispose();
		opponent23.dispose();
		opponent24.dispose();
		opponent25.dispose();
		opponent26.dispose();
		opponent27.dispose();
		opponent28.dispose();
		opponent29.dispose();
		opponent32.dispose();
		opponent33.dispose();
		opponent34.dispose();
		opponent35.dispose();
		opponent36.dispose();
		opponent37.dispose();
		opponent38.dispose();
		opponent39.dispose();
		opponent42.dispose();
		opponent43.dispose();
		opponent44.dispose();
		opponent45.dispose();
		opponent46.dispose();
		opponent47.dispose();
		opponent48.dispose();
		opponent49.dispose();
		croc.dispose();
		croc2.dispose();
		croc3.dispose();
		croc4.dispose();
		croc5.dispose();
		cow.dispose();
		cow2.dispose();
		cow3.dispose();
		cow4.dispose();
		cow5.dispose();
		cow6.dispose();
		cow7.dispose();
		cow8.dispose();
		cow9.dispose();
		cow10.dispose();
		cow11.dispose();
		cow12.dispose();
		goat.dispose();
		goat2.dispose();
		goat3.dispose();
		goat4.dispose();
		goat5.dispose();
		goat6.dispose();
		goat7.dispose();
		goat8.dispose();
		goat9.dispose();
		goat10.dispose();
		goat11.dispose();
		goat12.dispose();
		dog.dispose();
		dog2.dispose();
		dog3.dispose();
		dog4.dispose();
		dog5.dispose();
		dog6.dispose();
		dog7.dispose();
		dog8.dispose();
		dog9.dispose();
		chick.dispose();
		chick2.dispose();
		chick3.dispose();
		Sshop.dispose();
		banatree.dispose();
		ackeetree.dispose();
		appletree.dispose();
		juneplumtree.dispose();
		mangotree.dispose();
		orangetree.dispose();
		peartree.dispose();
		sweetsoptree.dispose();
		thoughtCloud.dispose();
		thoughtCloudJah.dispose();
		thoughtCloudrhatid.dispose();
		thoughtCloudbug.dispose();
		thoughtCloudreal.dispose();
		// The theme stops last, after all images are released.
		theme.stop();
	}
	
	
	/**
	 * Draws a help message blinking with blinkinterval, which setDistance changes every 300 ms.
	 * Both copies use paint6, and its colour goes back to green afterwards for the next call.
	 */
	public void drawMess(String message, int x, int y, Graphics g){

        // Shown on odd blink ticks only, with a black drop shadow
        if(blinkinterval % 2 == 1) {
            g.drawString(message, x, y, paint6);
            // The black copy is drawn after the green one, 1 px lower right, so it lies over the
            // green text's edge.
            paint6.setColor(Color.BLACK);
            g.drawString(message, x + 1, y + 1, paint6);
            paint6.setColor(Color.GREEN);
        }
    }
    
    /**
     * Stores a string array in the shared preferences as arrayName_size plus one key per item, and
     * returns whether the commit succeeded. e.g. {"a", "b"} under "T" writes T_size = 2, T_0 = "a"
     * and T_1 = "b".
     */
    public boolean saveArray(String []array, String arrayName, Context mContext) {
        // Reassigns the shared LoadingScreen.Shpref, so any code reading it afterwards gets the
        // "HighScores" file.
        LoadingScreen.Shpref = mContext.getSharedPreferences("HighScores", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = LoadingScreen.Shpref.edit();
        // The size key lets a reader know how many item keys to read back, since old keys beyond
        // it are not removed.
        editor.putInt(arrayName +"_size", array.length);
        for(int i=0;i<array.length;i++)
            editor.putString(arrayName + "_" + i, array[i]);
        // commit writes synchronously, and its boolean result is returned to the caller.
        return editor.commit();
        
    }
    
    /**
     * Returns the shared static name, "Guest" until setRaceMode reads the stored "Name"
     * preference.
     */
    public String getUsername() {
        return Username;
    }
    
    /**
     * Static setter: changes the name for every GameScreen, including ones not yet built.
     */
    public static void setUsername(String _Username) {
        GameScreen.Username = _Username;
    }
}

package com.fenvario.reggaerunningz;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.fenvario.framework.Game;
import com.fenvario.framework.Graphics;
import com.fenvario.framework.Image;
import com.fenvario.framework.Screen;
import com.fenvario.framework.Sound;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;

/**
 * Main play screen. The constructor loads every image and sound the run uses, reads this level's
 * enemy speeds, places the world objects and builds all animations. Most state is static, so each
 * new GameScreen overwrites what an earlier one left behind.
 */
public class GameScreen extends Screen {

	// Swipe properties
	final int SWIPE_THRESHOLD = 10;
	final int SWIPE_VELOCITY_THRESHOLD = 50;

	/**
	 * These static lists are replaced with fresh empty lists in the constructor. Any reference
	 * kept from an earlier screen still points at the old list.
	 */
	public static ArrayList<Ackee> AcArr;
	public static ArrayList<AckeeTree> AcTreeArr;
	public static ArrayList<Apple> AppArr;
	public static ArrayList<AppleTree> ApptreeArr;
	public static Billboard Bboard;
	public static ArrayList<Banana> Brr;
	public static ArrayList<BananaTree> BtreeArr;
	public static ArrayList<Juneplum> JpArr;
	public static ArrayList<JuneplumTree> JptreeArr;
	public static ArrayList<Mango> MaArr;
	public static ArrayList<MangoTree> MatreeArr;
	public static ArrayList<Orange> OrArr;
	public static ArrayList<OrangeTree> OrtreeArr;
	public static ArrayList<Pear> PeArr;
	public static ArrayList<PearTree> PetreeArr;
	public static Shop SnackShop;
	public static ArrayList<Sweetsop> SweArr;
	public static ArrayList<SweetsopTree> SwetreeArr;

	static Timer meterdash;
	/**
	 * Set per level in the constructor as levelInd * 80000. For example, level 3 gives 240000.
	 */
	public static double maxscore;

	// animation ints
	public static int animsp;
	private static Image peaSprite;
	private static Image oranSprite;
	private static Image manSprite;
	private static Image junpSprite;
	private static Image banSprite;
	private static Image ackSprite;
	private static Image appSprite;
	private static Image sweeSprite;
	/**
	 * Static, so it survives between screens. The constructor sets it back to 0 for each new run.
	 */
	static double score = 0;
	public static double jump;
	public static double land = 0;
	public static double distjump = 0;
	/**
	 * A new StopWatch is created in the constructor, so jump timing starts fresh each run.
	 */
	public static StopWatch jumpTime;
	static double dtime;

	public static Sound bark;
	public static Sound cluck;
	public static Sound moo;
	public static Sound baa;
	public static Sound jah;
	public static Sound jks;

	public static Goat goatie;
	public static Dog doggie;
	public static Chicken chickie;
	public static Cow cowie;
	public static Crocodile crocie;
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
	public static Image dog;
	public static Image dog2;
	public static Image dog3;
	public static Image dog4;
	public static Image dog5;
	public static Image dog6;
	public static Image dog7;
	public static Image dog8;
	public static Image dog9;
	public static Image chick;
	public static Image chick2;
	public static Image chick3;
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
	public static Image croc;
	public static Image croc2;
	public static Image croc3;
	public static Image croc4;
	public static Image croc5;
	public static Image glow;
	public static Image glow2;
	public static Image glow3;
	public static Image glow4;
	public static Image glow5;

	public static Image finger;

	public static Image background;
	public static Image background2;
	public static Image foreground3;
	public static Image foreground4;
	public static Image track;
	public static Image track2;

	public static Runner runner;
	public static Yam yam1;
	public static Stone rstone;
	public static Stone rstone2;
	public static Stone rstone3;
	public static Stone rstone4;
	public static Background bg1;
	public static Background bg2;

	public static Foreground fg3;
	public static Foreground fg4;
	private static Image currentSprite;
	private static Image enemySprite1;
	private static Image enemySprite2;
	private static Image enemySprite3;
	private static Image enemySprite4;
	public static Grandma gran;
	public static Runnerboy hb;
	public static Runnerboy hb2;
	public static Baddog bdog;

	/**
	 * No grouping and no decimals: 1234.7 prints as "1235". Both formats use the device's default
	 * locale.
	 */
	DecimalFormat df = new DecimalFormat("####");
	/**
	 * Keeps at most two decimals and drops trailing zeros: 3.14159 prints as "3.14" and 2.50 as
	 * "2.5".
	 */
	DecimalFormat df2 = new DecimalFormat("####.##");
	double healthScale = 0;
	private static Animation janim;

	int scoretotal = 0;
	public static int levelArrayind;
	int completefruit = 0;
	Rect speedRect = new Rect(0, 0, 0, 0);

	Rect speedRect2 = new Rect(0, 0, 0, 0);
	private ArrayList<Tile> tilearray = new ArrayList<>();
	/**
	 * Reset to 120 in the constructor together with the other interval counters.
	 */
	private int originterval = 120;
	private boolean enemyZip = false;
	boolean die =false;
	private boolean lose = false;
	public static Image stopbi;
	public static Image stopme;
	public static Image stops;
	public static Image gobi;
	public static Image gome;
	public static Image gos;
	public static Image playButton;
	public static Image rateButton;
	public static Image shareButton;
	public static Image upgradeButton;

	private float blurrad = 0;

	static Timer myCountDown;
	static Timer setDistance;
	static Timer decreaseSpeed;
	static Timer increaseMinSpeed;
	static Timer miniCountdown;
	static Timer glowTimer;
	static Timer raceTimer;

	private Image Banana;
	private Image BananaTree;

	private int blinkinterval;

	int rand = 0;
	/**
	 * Bounds are inclusive for the random x position of the second yam. See the nextInt call in
	 * the constructor.
	 */
	int max = 100000;
	int min = 30000;
	Graphics g;
	int xlimit;
	int ylimit;
	int sunx;
	int bpx;
	int bpy;
	int arb;
	int arbdepth;
	private int granmovementSpeed;
	private int granmaxmovementSpeed;
	private int bdogmovementSpeed;
	private int hbmovementSpeed;

	public GameScreen(Game game) {
		super(game);

		g = game.getGraphics();
		
		upgradeButton = g.newImage("NewkrazyEyeIcon150.png",
				Graphics.ImageFormat.RGB565);
		playButton = g.newImage("playbut.png", Graphics.ImageFormat.RGB565);
		
		shareButton = g.newImage("share.png", Graphics.ImageFormat.RGB565);
		rateButton = g.newImage("rate.png",
				Graphics.ImageFormat.RGB565);

		// The level list is zero-based while levelInd starts at 1. Level 1 reads entry 0. A
		// levelInd of 0 or below makes every get() below throw.
		levelArrayind = LevelScreen.levelInd - 1;
		// formatted with a fixed locale so the value parses back on any device
		dtime = Double.valueOf(new DecimalFormat("####.##",
				DecimalFormatSymbols.getInstance(Locale.US)).format(1.75));
		blinkinterval = 0;
		xlimit = 50;
		ylimit = 400;
		sunx = 400;
		sunx = 50;
		bpx = 400;
		bpy = 120;
		arb = 0;
		arbdepth = 155;
		jump = 0;
		land = 0;
		distjump = 0;
		jumpTime = new StopWatch();
		// Each newImage call reads the asset by exact file name. The names here must match the
		// files shipped with the app, including spaces and parentheses.
		finger = g.newImage("finger.png", Graphics.ImageFormat.RGB565);
		Assets.track = g.newImage("track.png", Graphics.ImageFormat.RGB565);
		Assets.track2 = g.newImage("track2.png", Graphics.ImageFormat.RGB565);

		// Shared sounds live on Assets; the animal and voice sounds below are kept on this
		// screen's static fields.
		Assets.die = game.getAudio().createSound("die.mp3");
		Assets.jump = game.getAudio().createSound("jump.mp3");
		Assets.run = game.getAudio().createSound("step.mp3");
		Assets.shoot = game.getAudio().createSound("silencer.mp3");

		jah = game.getAudio().createSound("jah3.mp3");
		jks = game.getAudio().createSound("jks.mp3");
		moo = game.getAudio().createSound("cow.mp3");
		cluck = game.getAudio().createSound("chicken.mp3");
		bark = game.getAudio().createSound("dog.mp3");
		baa = game.getAudio().createSound("goat.mp3");

		Assets.scream = game.getAudio().createSound("scream.mp3");
		Assets.eat = game.getAudio().createSound("eat.mp3");
		Assets.die2 = game.getAudio().createSound("himdead.mp3");
     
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

		// These file names contain spaces and "(n)" suffixes and have to be matched character for
		// character.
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

		// Runner and opponent frames use ARGB4444 because it keeps an alpha channel. RGB565 has
		// none, so these sprites would lose their transparent surroundings in that format.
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

		// Per-level enemy speeds come from the level entry at levelArrayind. If levelInd is larger
		// than the level list, get() throws IndexOutOfBoundsException.
		granmovementSpeed = lm1.LevelArr.get(levelArrayind).Enemy1movementSpeed;
		granmaxmovementSpeed = lm1.LevelArr.get(levelArrayind).Enemy1maxmovementSpeed;
		bdogmovementSpeed = lm1.LevelArr.get(levelArrayind).Enemy2movementSpeed;
		bdogmaxmovementSpeed = lm1.LevelArr.get(levelArrayind).Enemy2maxmovementSpeed;
		hbmovementSpeed = lm1.LevelArr.get(levelArrayind).Enemy3movementSpeed;
		hbmaxmovementSpeed = lm1.LevelArr.get(levelArrayind).Enemy3maxmovementSpeed;

		hb2movementSpeed = lm1.LevelArr.get(levelArrayind).Enemy4movementSpeed;
		hb2maxmovementSpeed = lm1.LevelArr.get(levelArrayind).Enemy4maxmovementSpeed;
		
		
		granmovementSpeedint = lm1.LevelArr.get(levelArrayind).Enemy1movementSpeedint;
		bdogmovementSpeedint = lm1.LevelArr.get(levelArrayind).Enemy2movementSpeedint;
		hbmovementSpeedint = lm1.LevelArr.get(levelArrayind).Enemy3movementSpeedint;
		hb2movementSpeedint = lm1.LevelArr.get(levelArrayind).Enemy4movementSpeedint;

		// The interval counters start from fixed values on every new screen, whatever the previous
		// run left in them.
		originterval = 120;
		interval = 120;
		interval2 = 3;
		interval3 = 5;
		interval4 = 5;

		foreground3 = Assets.foreground3;
		foreground4 = Assets.foreground4;
		track = Assets.track;
		track2 = Assets.track2;
		background = Assets.background;
		background2 = Assets.background2;
		map = Assets.map;

		// Target score grows linearly with the level: level 1 gives 80000 and level 5 gives
		// 400000.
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
		AcArr = new ArrayList<Ackee>();
		AppArr = new ArrayList<Apple>();
		JpArr = new ArrayList<Juneplum>();
		MaArr = new ArrayList<Mango>();
		OrArr = new ArrayList<Orange>();
		PeArr = new ArrayList<Pear>();
		SweArr = new ArrayList<Sweetsop>();

	    // Animation speed rises by 2 per level from 45 and is capped at 60. Level 1 gives 47,
	    // level 7 gives 59, and level 8 gives 61, which is clamped to 60.
	    animsp = LevelScreen.levelInd * 2 + 45;
		if (animsp > 60) {
			animsp = 60;
		}
		score = 0;
	    // The shop's x position moves 2000 further per level: level 1 puts it at 120000 and level
	    // 5 at 128000. The y position is 100.
	    SnackShop = new Shop((120*1000 + (LevelScreen.levelInd-1)*2*1000), 100);
		Bboard = new Billboard(100, 20);

		// Runs after the lists above are recreated and before the background and runner are
		// placed.
		initializeTrees();
		initializeFruits();

		// The two backgrounds, and the two foregrounds below, are 2160 apart on x so one follows
		// the other. They share the same y.
		bg1 = new Background(0, -30);
		bg2 = new Background(2160, -30);
		fg3 = new Foreground(0, 200);
		fg4 = new Foreground(2160, 200);
		
		// Stones start spaced along x at 700, 1300, 1800 and 2400, all on the same ground line y =
		// 400.
		rstone = new Stone(700, 400);
		rstone2 = new Stone(1300, 400);
		rstone3 = new Stone(1800, 400);
		rstone4 = new Stone(2400, 400);
		// X ,Y coordinates of the player
		runner = new Runner();
		runner.setCenterX(15);
		runner.setCenterY(377);

		Random r = new Random();
		// nextInt(max - min + 1) gives 0..70000, so adding min puts rand in 30000..100000
		// inclusive.
		rand = r.nextInt(max - min + 1) + min;

		yam1 = new Yam(1500, 440);
		yam2 = new Yam(rand, 440);

		// Opponents start far ahead at x = 100000. The animals start behind the runner at x =
		// -3500.
		gran = new Grandma(100000, 100);
		hb = new Runnerboy(100000, 200);
		hb2 = new Runnerboy(100000, 300);
		bdog = new Baddog(100000, 150);
		cowie = new Cow(-3500, 280);
		// Takes the runner's current center, which is (15, 377) only because the setCenter calls
		// above have already run.
		crocie = new Crocodile(runner.getCenterX(), runner.getCenterY());
		goatie = new Goat(-3500, 300);
		chickie = new Chicken(-3500, 360);
		doggie = new Dog(-3500, 350);

		// Player Animaion from Assets.java class
		character2 = Assets.character2;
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

		// Run cycle: 8 frames, each (long)(100 * 1.75) = 175 ms, so one full stride takes 1400 ms.
		anim = new Animation();

		anim.addFrame(character2, (long) (100 * dtime));
		anim.addFrame(character3, (long) (100 * dtime));
		anim.addFrame(character4, (long) (100 * dtime));
		anim.addFrame(character5, (long) (100 * dtime));
		anim.addFrame(character6, (long) (100 * dtime));
		anim.addFrame(character7, (long) (100 * dtime));
		anim.addFrame(character8, (long) (100 * dtime));
		anim.addFrame(character9, (long) (100 * dtime));

		// Jump sequence: frames 2 to 8 at 100 ms each, then the jump frame and frame 9 held for
		// 300 ms each, then back down 8 to 2 at 100 ms. Total time is 700 + 600 + 700 = 2000 ms.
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

		// Each opponent cycles 8 frames at 300 ms, so 2400 ms per loop. This is slower than the
		// runner's 175 ms frames.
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

		// Fruit animations play 0 to 5 and back to 0, 11 frames at 300 ms, so 3300 ms per pass.
		// They start and end on the same base image, and the other fruits below follow the same
		// pattern.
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

		// Glow goes up 1 to 5 and back down, 9 frames at 400 ms, so 3600 ms per pass.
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

		// The first cow frame is shorter (100 ms) than the other eleven (200 ms), so 2300 ms per
		// cycle. The goat is built the same way.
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
		// Read right after the animation is built so the sprite holds its first frame before any
		// update runs.
		cowSprite = cowanim.getImage();

		// Five frames at 200 ms give a 1000 ms cycle.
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

		// Every sprite starts on its animation's first frame, so drawing before the first update
		// still has an image.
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

		loadMap();
		// HUD text paint. CENTER alignment makes the x passed to drawText the middle of the
		// string. A negative skew slants the text forward like italic.
		paint = new Paint();
		paint.setTextSize(30);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setAntiAlias(true);
		paint.setColor(Color.YELLOW);
		paint.setTypeface(Typeface.SERIF);
		paint.setTextSkewX(-.15f);
		paint.setFakeBoldText(false);
		// A radius of 1 with no offset gives a thin green edge around the yellow text rather than
		// a drop shadow.
		paint.setShadowLayer(1, 0, 0, Color.GREEN);
		
		
		// Large headline text, with the colour scheme swapped against paint (green text, yellow
		// glow). The offset of 1,1 with radius 10 gives a soft glow.
		paint2 = new Paint();
		paint2.setTextSize(90);
		paint2.setTextAlign(Paint.Align.CENTER);
		paint2.setAntiAlias(true);
		paint2.setColor(Color.GREEN);
		paint2.setTypeface(Typeface.SERIF);
		paint2.setTextSkewX(-.15f);
		paint2.setFakeBoldText(false);
		paint2.setShadowLayer(10, 1, 1, Color.YELLOW);

		// Small text with no shadow, so it stays readable at 15 px.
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

		// Same size as paint but green on a yellow edge.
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
		setDistance = new Timer();
		decreaseSpeed = new Timer();
		increaseMinSpeed = new Timer();

		meterdash = new Timer();
		miniCountdown = new Timer();
		glowTimer = new Timer();
		raceTimer = new Timer();

		// Called after all images and sounds above are loaded, so the figures include this
		// screen's assets.
		LoadingScreen.showMemoryStats();
		// setting up level screen for config
		LevelScreen.lm = new LevelManager();
		lm1 = LevelScreen.lm;
	}

}

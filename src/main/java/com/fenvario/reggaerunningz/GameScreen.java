package com.fenvario.reggaerunningz;
import android.graphics.Paint;
import android.graphics.Rect;
import com.fenvario.framework.Graphics;
import com.fenvario.framework.Image;
import com.fenvario.framework.Music;
import com.fenvario.framework.Screen;
import com.fenvario.framework.Sound;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Timer;

/**
 * Screen for one run of the game. Most fields are static, so their values outlive any single
 * GameScreen instance, and creating a new one does not reset them.
 */
public class GameScreen extends Screen {

	/**
	 * Phases the screen can be in. The static state field starts at Ready.
	 */
	enum GameState {
		Ready, Running, Paused, GameOver, LevelComplete, TimeUp, Race
	}

	/**
	 * Static and package-private, so it is shared by every instance and can be changed from other
	 * classes in this package. The Ready value is applied only once, when the class is
	 * initialised.
	 */
	static GameState state = GameState.Ready;
	public static double maxscore = 0;
	public static double jump = 0;
	public static int animsp;
	public static int gameEnd = 0;
	public static double land = 0;
	public static double distjump = 0;
	/**
	 * Name used while no other name has been set.
	 */
	private static String Username = "Guest";
	public static boolean glowing = false;
	public static boolean adj = false;
	public static boolean setRaced = false;

	// Variable Setup
	public static Image background;

	private Image Banana;
	private Image BananaTree;
	private Image SnackShop1;
	public static Image track;
	public static Image background2;
	public static Image playButton;
	public static Image rateButton;
	public static Image shareButton;
	public static Image upgradeButton;

	private Image character11;
	private Image character;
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
	 * Fruit lists are static, so each is shared by every GameScreen. Whatever a previous run left
	 * in them stays until something clears them.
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
	 * Tree lists follow the same rule as the fruit lists: they are shared and kept across
	 * instances.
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

	private ArrayList<Tile> tilearray;


	private int interval2;
	private int interval3;
	private int interval4;
	private int interval;
	private int originterval;
	private boolean enemyZip;
	boolean die;
	int rand;
	int max;
	int min;
	Graphics g;

	// Enemy Sprites

	private static Image enemySprite1;
	private static Image enemySprite2;
	private static Image enemySprite3;
	private static Image enemySprite4;

	private int granmovementSpeed;
	private int granmaxmovementSpeed;
	private int bdogmovementSpeed;
	private int bdogmaxmovementSpeed;
	private int hbmovementSpeed;
	private int hbmaxmovementSpeed;
	private int hb2movementSpeed;
	private int hb2maxmovementSpeed;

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
	private LevelManager lm1;
	private String map;

	private boolean lose;
	private float blurrad;

	// Game Levels

	public static int levelArrayind = 0;

	// Characters vaibales
	private static Image currentSprite;

	/**
	 * Starts at 5 when the class is loaded. A new GameScreen does not set it back to 5.
	 */
	public static int livesLeft = 5;

	// Animation

	private Animation hanim;

	private Animation goanim;
	private Animation stanim;

//----------------------------------------------------------------------------------------
	// Bounds Variables
	double healthScale;
	int scoretotal;
	int completefruit;

	// Paint Object

	Paint paint;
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

	private static Animation janim;

	// Animal Objects

	// Cows
	public static Cow cowie;
	private Image cowSprite;
	private Animation cowanim;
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
	 */
	static Timer myCountDown;
	static Timer miniCountdown;
	static Timer raceTimer;
	/**
	 * Touch positions for the pointer going down and up. A swipe's direction and length come from
	 * their difference.
	 */
	int upX, upY, downX, downY;
	/**
	 * Blank finals with no initializer here. Every constructor must assign each one exactly once,
	 * or the class does not compile.
	 */
	final int SWIPE_THRESHOLD;
	final int SWIPE_VELOCITY_THRESHOLD;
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
	 */
	DecimalFormat df;
	DecimalFormat df2;

	/**
	 * Kept as a double, like maxscore and distance. Any integer display has to go through a format
	 * or a cast.
	 */
	static double score = 0.0;
	/**
	 * Points for each fruit kind rise by 100 in declaration order, from ackee at 100 to sweetsop
	 * at 800. These are public and static, so another class can change them for every later
	 * pickup.
	 */
	public static int ackeeScoreint = 100;
	public static int appleScoreint = 200;
	public static int bananaScoreint = 300;
	public static int juneplumScoreint = 400;
	public static int mangoScoreint = 500;
	public static int orangeScoreint = 600;
	public static int pearScoreint = 700;
	public static int sweetsopScoreint = 800;

	/**
	 * A yam is worth 1000, more than any single fruit, which tops out at 800.
	 */
	public static int yamScoreint = 1000;
	/**
	 * Holds whatever Assets.theme refers to when GameScreen is first initialised. If Assets.theme
	 * is assigned after that, this field still holds the earlier reference, which is null if
	 * nothing had been loaded yet.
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

	static double dtime;
	public static double distance = 0;
	
	private static double distanceInterv = 10.44;
	static boolean race = false;
	static boolean prerace = false;
	StopWatch raceTime;

	String value;
	int arbdepth;
	Rect speedRect;
	Rect speedRect2;
	private int blinkinterval;
	int arb;
	/**
	 * These timers follow the same rule as myCountDown: tasks run off the game thread, and each
	 * Timer must be cancelled to stop its thread.
	 */
	static Timer meterdash;
	static Timer increaseMinSpeed;
	static Timer setDistance;
	static Timer glowTimer;
	static Timer decreaseSpeed;
	int bpx;
	int bpy;
	int sunx;
	int xlimit;
	int ylimit;
	String rank;
	int suny;

}

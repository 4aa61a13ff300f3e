package com.fenvario.reggaerunningz;

import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import com.fenvario.framework.Graphics;
import com.fenvario.framework.Image;
import com.fenvario.framework.Screen;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Timer;

public class GameScreen extends Screen {

    static boolean race = false;
    static boolean prerace = false;
    public static double distance = 0;
    private static double distanceInterv = 10.44;
    static double score = 0;
    static GameState state = GameState.Ready;
    static Timer myCountDown;
    static Timer raceTimer;
    static Timer setDistance;
    static Timer meterdash;
    static Timer glowTimer;
    static Timer miniCountdown;
    static Timer decreaseSpeed;
    static Timer increaseMinSpeed;
    public static int livesLeft = 5;
    public static Runner runner;
    public static Background bg1, bg2;
    public static Foreground fg3, fg4;
    public static Grandma gran;
    public static Baddog bdog;
    public static Runnerboy hb, hb2;
    public static Cow cowie;
    public static Crocodile crocie;
    public static Chicken chickie;
    public static Dog doggie;
    public static Goat goatie;
    public static Image playButton;
    public static Image upgradeButton;
    public static Image rateButton;
    public static Image shareButton;
    public static boolean setRaced = false;
    public static int animsp;
    private int bubbleinterval;
    private Animation goanim;
    public static ArrayList<Banana> Brr;
    public static ArrayList<Ackee> AcArr;
    public static ArrayList<Apple> AppArr;
    public static ArrayList<Juneplum> JpArr;
    public static ArrayList<Mango> MaArr;
    public static ArrayList<Orange> OrArr;
    public static ArrayList<Pear> PeArr;
    public static ArrayList<Sweetsop> SweArr;
    public static ArrayList<BananaTree> BtreeArr;
    public static ArrayList<AckeeTree> AcTreeArr;
    public static ArrayList<AppleTree> ApptreeArr;
    public static ArrayList<JuneplumTree> JptreeArr;
    public static ArrayList<MangoTree> MatreeArr;
    public static ArrayList<OrangeTree> OrtreeArr;
    public static ArrayList<PearTree> PetreeArr;
    public static ArrayList<SweetsopTree> SwetreeArr;
    private ArrayList<Tile> tilearray;
    private Animation anim;
    private int originterval;
    private boolean enemyZip;
    public static Image stopbi;
    public static Image stopme;
    public static Image stops;
    public static Image gobi;
    public static Image gome;
    public static Image gos;
    private int blinkinterval;
    private Animation op1;
    private Animation op2;
    private Animation op3;
    private Animation op4;
    int arb, arbdepth;
    private int granmovementSpeed;
    private int bdogmovementSpeed;
    private int hbmovementSpeed;
    private int hb2movementSpeed;
    private int granmovementSpeedint;
    private int bdogmovementSpeedint;
    private int hbmovementSpeedint;
    private int hb2movementSpeedint;
    private int interval;
    private int interval2;
    private int interval3;
    private int interval4;
    private Image thoughtCloud;
    private Image characterJump;
    private Image ackee;
    private Image apple;
    private Image juneplum;
    private Image mango;
    private Image orange;
    private Image pear;
    private Image sweetsop;
    private Animation hanim;
    private static Animation janim;
    private Animation stanim;
    private Animation acknim;
    private Animation appnim;
    private Animation banim;
    private Animation junpanim;
    private Animation manganim;
    private Animation oranim;
    private Animation peanim;
    private Animation sweeanim;
    private Animation glowanim;
    private Animation cowanim;
    private Image cowSprite;
    private Animation crocanim;
    private Image crocSprite;
    private Animation goatanim;
    private Image goatSprite;
    private Animation doganim;
    private Image dogSprite;
    private Animation chickanim;
    private Image chickSprite;
    private static Image ackSprite;
    private static Image appSprite;
    private static Image banSprite;
    private static Image junpSprite;
    private static Image manSprite;
    private static Image oranSprite;
    private static Image peaSprite;
    private static Image sweeSprite;
    private static Image enemySprite1;
    private static Image enemySprite2;
    private static Image enemySprite3;
    private static Image enemySprite4;
    private static Image currentSprite;
    public static int levelArrayind;
    StopWatch raceTime;
    DecimalFormat df;
    int scoretotal;
    int completefruit;
    Paint paint;
    Paint paint2;
    private LevelManager lm1;

    enum GameState {

        Ready, Running, Paused, GameOver, LevelComplete, TimeUp, Race
    }

    /**
     * Fruit counters are drawn only when above zero. Each one has a fixed slot on the right edge.
     */
    private void drawRaceUI() {
        Graphics g = game.getGraphics();
        // Fade
        drawFade();
        // Score

        g.drawString("Score: ", 280, 83, paint);
        g.drawString(String.valueOf(df.format(score)), 380, 83, paint);
        // Items

        if (Runner.yam > 0) {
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
        g.drawString(String.valueOf(interval2), 400, 300, paint2);
        // The thought cloud follows the runner and is drawn 200 px above its centre.
        g.drawImage(thoughtCloud, runner.centerX, runner.centerY - 200);
    }

    private void drawTimeUPUI() {
        Graphics g = game.getGraphics();
        // Fade
        drawFade();
        // time up message
        g.drawString(Assets.TimeUpEng, 400, 165, paint2);
        g.drawString("Score: ", 200, 300, paint); //Score
        g.drawString(String.valueOf(df.format(score)), 600, 300, paint);
    }

    private void drawGameOverUI() {
        Graphics g = game.getGraphics();
        // Each game-over frame sets arbdepth back to 200.
        arbdepth = 200;

        // Fade
        drawFade();
        // game over message, drawn twice for a shadow effect
        g.drawString(Assets.GameOverEng, 400, 200, paint2);
        // Redrawn 3 px down and right in green over the first copy. Afterwards paint2 is left
        // yellow, and later draws with it inherit that colour.
        paint2.setColor(Color.GREEN);
        g.drawString(Assets.GameOverEng, 403, 203, paint2);
        paint2.setColor(Color.YELLOW);
        // metres
        g.drawString("Current Distance: ", 200, 250, paint);
        // The arithmetic runs before the string join. For example, a centre X of 40000 gives 600
        // and the text "600/1000".
        g.drawString(String.valueOf(
                (100000 - gran.getCenterX()) / 100 + "/1000"), 600, 250, paint); // distance travelled
        g.drawString("m", 670, 250, paint);

        paint.setColor(Color.YELLOW);
        g.drawString("Current Distance: ", 202, 252, paint);
        g.drawString(String.valueOf((100000 - gran.getCenterX()) / 100 + "/1000"), 602, 252, paint); // distance travelled
        g.drawString("m", 672, 252, paint);

        // paint is left green for whatever draws with it next.
        paint.setColor(Color.GREEN);

        // buttons
        g.drawScaledImage(playButton, 50, 50, 100, 100,
                0, 0, 100, 100);
        g.drawScaledImage(rateButton, 250, 50, 100, 100,
                0, 0, 100, 100);
        g.drawScaledImage(upgradeButton, 450, 50, 110, 110,
                0, 0, 200, 200);
        g.drawScaledImage(shareButton, 650, 50, 100, 100,
                0, 0, 100, 100);


    }

    private final int setInterval() {
        // At 1 the time-up overlay is drawn and the state switches. The decrement below still
        // runs, so interval ends at 0.
        if (interval == 1) {

            drawTimeUPUI();
            state = GameState.TimeUp;

        }

        // While there is no collision, bubbleinterval follows one below interval. Once a collision
        // sets the flag, it is cleared on the next tick, when interval has dropped to that value.
        // For example, if interval is 50 with no collision, bubbleinterval becomes 49, and the
        // flag set afterwards clears on the tick that sees 49.
        if (Runner.collide == false) {
            bubbleinterval = interval - 1;
        }

        if (Runner.collide == true && bubbleinterval == interval) {
            Runner.collide = false;
        }

        // Eating is cleared on every tick, whatever the collision state.
        Runner.eating = false;

        Log.w("interval", String.valueOf(interval));
        return --interval;
    }

    /**
     * Pre-race countdown. nullify starts it at 3, so the third tick cancels raceTimer, enters
     * Running and starts the stopwatch, leaving interval2 at 0.
     */
    private final int setInterval2() {
        game.getGraphics();

        if (interval2 == 1) {
            raceTimer.cancel();
            state = GameState.Running;
            raceTime = new StopWatch();
            raceTime.start();
        }
        Log.w("interval2", String.valueOf(interval2));
        return --interval2;

    }

    /**
     * Unlike the other countdowns this one cancels at 0, not 1, so it runs one tick longer and
     * finishes at -1.
     */
    private final int setInterval3() {
        game.getGraphics();
        if (interval3 == 0) {
            miniCountdown.cancel();
        }

        Log.w("interval3", String.valueOf(interval3));
        return --interval3;

    }

    private final int setInterval4() {
        game.getGraphics();

        // The last tick stops increaseMinSpeed and leaves for the high score screen.
        if (interval4 == 1) {
            increaseMinSpeed.cancel();
            game.setScreen(new HighScoresScreen(game));
        }

        Log.w("interval4", String.valueOf(interval4));
        return --interval4;
    }

    /**
     * Called once per tick of the score tally. Every call adds 100 to the score and uses up one
     * unit of the current fruit kind. The tally ends when scoretotal reaches zero, which the
     * caller drives through the returned, already decremented value.
     */
    private final int setScore() {

        Log.w("scoretotal", String.valueOf(scoretotal));
        score += 100;

        // use up collected fruit one at a time, in a fixed order
        if (completefruit == 0) {

            if (Runner.apple > 0) {
                Runner.apple--;
            } else {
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

        // After all eight fruit kinds are used up, each call takes one from interval instead. When
        // interval is already zero, stage 9 is reached and no block runs again.
        if (completefruit == 8) {
            if (interval > 0) {
                interval--;
            } else {
                completefruit = 9;
            }

        }

        // On the last tally tick the meter dash timer is stopped and prerace is set, before the
        // count goes from 1 to 0.
        if (scoretotal == 1) {
            meterdash.cancel();
            prerace = true;
        }
        Log.wtf("Scoretotal", String.valueOf(scoretotal));
        return --scoretotal;
    }

    /**
     * Each tick adds 10.44 to the distance and counts one blink step. The footstep sound plays
     * only while the runner is on the ground.
     */
    private final void setDistance() {

        distance += distanceInterv;
        blinkinterval++;
        if (runner.isJumped() == false) {
            Assets.run.play(0.1f);
        }


    }

    private final void setSpeed() {

        runner.moveLeft();
        // Opponent speeds only change once the pre-race countdown has reached 0. Until then only
        // the runner moves.
        if (interval2 <= 0) {

            // enemyZip is never reset here, so the sound plays on the first sped-up tick only.
            if (enemyZip == false) {
                Assets.shoot.play(2);
            }

            enemyZip = true;


            // Each opponent's speed is rebuilt from its base and its increment, not accumulated,
            // so repeated ticks give the same value.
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
     * All eight timers must still be non-null. nullify sets several of them to null, so calling
     * this after nullify throws a NullPointerException.
     */
    private final void stopTimers() {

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
     * Only a running game becomes paused. The click sound plays in every state.
     */
    @Override
    public void pause() {
        if (state == GameState.Running) {
            state = GameState.Paused;
        }
        Assets.click.play(2);
    }

    /**
     * Only a paused game resumes. arb is reset on every resume.
     */
    @Override
    public void resume() {
        if (state == GameState.Paused) {
            state = GameState.Running;
        }

        arb = 0;
    }

    /**
     * Resets per-level state and drops references to sprites, animations and assets. Nothing that
     * draws or ticks may run afterwards, since paint, the actors and the lists become null.
     */
    private void nullify() {
        setRaced = false;
        Assets.track = null;
        Assets.track2 = null;
        game.killAlert();
        // The lists are emptied before their fields are nulled. Any other holder of a list still
        // sees it empty.
        Brr.clear();
        AcArr.clear();
        AppArr.clear();
        JpArr.clear();
        MaArr.clear();
        OrArr.clear();
        PeArr.clear();
        SweArr.clear();
        BtreeArr.clear();
        BtreeArr.clear();
        AcTreeArr.clear();
        ApptreeArr.clear();
        JptreeArr.clear();
        MatreeArr.clear();
        OrtreeArr.clear();
        PetreeArr.clear();
        SwetreeArr.clear();
        state = GameState.Ready;
        Runner.stone = 0;
        livesLeft = 5;
        Runner.speedX = 0;
        // This reads the level table through levelArrayind before LevelScreen.lm is set to null
        // below. The index must be valid for LevelArr.
        Runner.maxSpeed = LevelManager.LevelArr.get(levelArrayind).RunnermaxMovSpeed;
        Runner.minSpeed = LevelManager.LevelArr.get(levelArrayind).RunnerminMovSpeed;
        // The runner restarts at the level's minimum speed.
        Runner.MOVESPEED = Runner.minSpeed;
        Runner.movespeedInterval = 1;
        Runner.ackee = 0;
        Runner.apple = 0;
        Runner.banana = 0;
        Runner.juneplum = 0;
        Runner.mango = 0;
        Runner.orange = 0;
        Runner.pear = 0;
        Runner.sweetsop = 0;
        race = (false);
        prerace = (false);
        // Fresh run: 120 ticks on the main clock and a 3-tick pre-race countdown.
        originterval = 120;
        interval = 120;
        interval2 = 3;
        distance = 0;
        completefruit = 0;
        // The background is released through lm1 before lm1 is set to null.
        lm1.releaseBackground();
        Assets.background = null;
        Assets.background2 = null;
        paint = null;
        bg1 = null;
        bg2 = null;
        fg3 = null;
        fg4 = null;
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


        currentSprite = null;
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
        characterJump = null;
        Assets.grandma = null;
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
        Assets.grandma = null;
        Assets.Banana = null;
        Assets.BananaTree = null;

        anim = null;
        // animation speed grows with the level, capped at 60
        animsp = LevelScreen.levelInd * 2 + 35;
        // For example, level 10 gives 55. From level 13 the raw value of 61 or more is clamped to
        // 60.
        if (animsp > 60) {
            animsp = 60;
        }
        hanim = null;
        janim = null;
        stanim = null;
        goanim = null;
        acknim = null;
        op1 = null;
        op2 = null;
        op3 = null;
        op4 = null;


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

        anim = null;
        hanim = null;
        acknim = null;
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

        op1 = null;
        op2 = null;
        op3 = null;
        op4 = null;

        janim = null;
        stanim = null;
        goanim = null;

        glowanim = null;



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
        LevelScreen.lm = null;
        lm1 = null;
        Assets.thoughtcloud = null;
        Assets.thoughtcloudJah = null;
        Assets.thoughtcloudrhatid = null;
        Assets.thoughtcloudbug = null;
        Assets.thoughtcloudreal = null;


        // This is only a request to the JVM. Collection is not guaranteed to happen here.
        System.gc();


    }
}

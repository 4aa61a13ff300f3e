package com.fenvario.reggaerunningz;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import com.fenvario.framework.Graphics;
import com.fenvario.framework.Image;
import com.fenvario.framework.Music;
import com.fenvario.framework.Screen;
import com.fenvario.framework.Sound;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Timer;

/**
 * Draws the running level or race each frame, with the overlay for the current GameState on top.
 * The state and most sprites are static, so they outlast any one GameScreen instance.
 */
public class GameScreen extends Screen {
    enum GameState {
        Ready, Running, Paused, GameOver, LevelComplete, TimeUp, Race
    }

    public static Image background;
    public static Image background2;
    public static Image track;
    public static Image track2;
    public static Image foreground3;
    public static Image foreground4;
    public static Image playButton;
    static GameState state = GameState.Ready;
    static Timer glowTimer;
    public static Background bg1;
    public static Background bg2;
    public static Foreground fg3;
    public static Foreground fg4;
    public static Yam yam1;

    public static Chicken chickie;
    public static Cow cowie;
    public static Crocodile crocie;
    public static Goat goatie;
    public static Dog doggie;
    public static Runnerboy hb;
    public static Runnerboy hb2;
    public static Baddog bdog;
    public static Runner runner;

    public static Shop SnackShop;
    public static Billboard Bboard;

    public static Grandma gran;


    StopWatch raceTime;


    public static Music theme = Assets.theme;
    public static int levelArrayind;
    public static Sound jks;

    public static int livesLeft = 5;

    public static boolean glowing = false;
    public static int animsp;
    public static Image finger;
    private static String Username = "Guest";
    static double score = 0;
    int suny;
    DecimalFormat df, df2;
    Rect speedRect, speedRect2;
    public static double maxscore;
    static double dtime;
    static boolean race = false;
    private ArrayList<Tile> tilearray;
    private int originterval;
    private boolean lose;
    private float blurrad;
    int sunx;
    int bpx;
    int bpy;
    private int interval;
    private Yam yam2;
    private Image thoughtCloudJah, thoughtCloudrhatid, thoughtCloudbug, thoughtCloudreal;
    private Image sun;
    private Image rockstone, yam, Sshop, billboard;
    private Animation anim, op1, op2, op3, op4;
    private static Image ackSprite, appSprite, banSprite, junpSprite, manSprite, oranSprite, peaSprite, sweeSprite;
    private Animation acknim, appnim, banim, junpanim, manganim, oranim, peanim, sweeanim;
    private static Animation janim;
    private static Image currentSprite, enemySprite1, enemySprite2, enemySprite3, enemySprite4;
    private Animation glowanim;
    private Image ackee, apple, juneplum, mango, orange, pear, sweetsop;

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


    Paint paint, paint2, paint4, paint5;

    private LevelManager lm1;



    @Override
    public void paint(double deltaTime) {


        // Kept in a static field so animate() can scale its updates by the time of the last paint.
        dtime = deltaTime;
        Graphics g = game.getGraphics();

        // blurrad climbs 0.1 per frame from 1 and wraps once past 10, about 90 frames per cycle.
        // It drives the glow radius, the finger movement, the yam size and the Ready text size.
        if (blurrad > 10)
            blurrad = 1;
        paint2.setShadowLayer(blurrad, 1f, 1f, Color.YELLOW);
        paint4.setShadowLayer(blurrad, 1f, 1f, Color.rgb(0, 255, 0));
        blurrad += 0.1;

        // Layers are drawn back to front: sky and sun, then billboard, foregrounds, tiles, track,
        // shots and stones, then actors, with the state overlay last so it sits on top.
        g.drawImage(background, bg1.getBgX(), bg1.getBgY());
        g.drawImage(background2, bg2.getBgX(), bg2.getBgY());
        g.drawImage(sun, sunx, suny);
        if (!LevelScreen.raceMode)
            g.drawImage(billboard, Bboard.getX(), Bboard.getY());


        g.drawImage(foreground3, fg3.getBgX(), fg3.getBgY() + 200);
        g.drawImage(foreground4, fg4.getBgX(), fg4.getBgY() + 200);

        paintTiles(g);

        // The track uses the foreground coordinates, so it scrolls with the foreground.
        if (race) {
            g.drawImage(track, fg3.getBgX(), fg3.getBgY() + 200);
            g.drawImage(track2, fg4.getBgX(), fg4.getBgY() + 200);

        }


        ArrayList projectiles = runner.getProjectiles();
        for (int i = 0; i < projectiles.size(); i++) {
            Projectile p = (Projectile) projectiles.get(i);
            g.drawRect(p.getX(), p.getY(), 10, 5, Color.YELLOW);
        }

        ArrayList stones = runner.getStones();
        for (int i = 0; i < stones.size(); i++) {
            Stone s = (Stone) stones.get(i);
            g.drawImage(rockstone, s.getX(), s.getY());
        }

        if (!race) {
            drawTrees();

            drawFruits();
        }

           // Each help tip shows in a window of the countdown, with both bounds exclusive. With
           // originterval 60 this tip shows while interval is 55 to 58.
           if ((interval > originterval - 6) && (interval < originterval - 1)) {
               drawMess(Assets.GameScrHelp1Eng, bpx, bpy, g);
               // The cast binds to blurrad before the multiply, so the finger moves in 20 px
               // steps. For example, blurrad 3.7 gives 60.
               g.drawImage(finger, 500, 400 - (int) blurrad * 20);

           }
           if ((interval > originterval - 12) && (interval < originterval - 7)) {
               g.drawImage(finger, 500 + (int) blurrad * 20, 400);
           }
           if ((interval > originterval - 26) && (interval < originterval - 21)) {
               drawMess(Assets.GameScrHelp3Eng, bpx, bpy, g);

           }

           if ((interval > 13) && (interval < 19)) {
               drawMess(Assets.GameScrHelp4Eng, bpx, bpy, g);
               drawMess(Assets.GameScrHelp5Eng, bpx, 170, g);

           }
           // During a running race these two tips stay up the whole time.
           if ((race) && (state == GameState.Running)) {

               drawMess(Assets.GameScrHelp6Eng,bpx,bpy,g);
               drawMess(Assets.GameScrHelp7Eng,bpx,170,g);
           }


        // The location name shows only for the first 19 ticks of the countdown.
        if (interval > originterval - 20)
            g.drawString(lm1.LevelArr.get(levelArrayind).location, Bboard.getX() + 425, Bboard.getY() + 300, paint4);

        if (!race) {

            // While the crocodile bites, its sprite replaces the runner, and the runner draw below
            // is skipped.
            if (crocie.bite)
                g.drawImage(crocSprite, crocie.getCenterX(), crocie.getCenterY());

            if (LevelScreen.levelInd == 1) {
                g.drawImage(cowSprite, cowie.getCenterX(), cowie.getCenterY());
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
            g.drawImage(enemySprite1, gran.getCenterX() - 48, gran.getCenterY() + 175);
            g.drawString(lm1.LevelArr.get(levelArrayind).Enemy1Name, gran.getCenterX() - 48, gran.getCenterY() + 175, paint);
            g.drawImage(enemySprite3, hb.getCenterX() - 24, hb.getCenterY() + 96);
            g.drawString(lm1.LevelArr.get(levelArrayind).Enemy3Name, hb.getCenterX() - 48, hb.getCenterY() + 96, paint);
            g.drawImage(enemySprite2, bdog.getCenterX() - 36, bdog.getCenterY() + 150);
            g.drawString(lm1.LevelArr.get(levelArrayind).Enemy2Name, bdog.getCenterX() - 48, bdog.getCenterY() + 150, paint);
            g.drawImage(enemySprite4, hb2.getCenterX() - 12, hb2.getCenterY() + 288);
            g.drawString(lm1.LevelArr.get(levelArrayind).Enemy4Name, hb2.getCenterX() - 48, hb2.getCenterY() + 288, paint);
        }
        g.drawImage(Sshop, SnackShop.getX(), SnackShop.getY() + 115);
        // Offsets move from the runner's centre to the sprite's top-left corner.
        if (!crocie.bite)
        g.drawImage(currentSprite, runner.getCenterX() - 61, runner.getCenterY() - 103);

        if (race)
            g.drawString(Username, runner.getCenterX() - 48, runner.getCenterY() - 96, paint);
        if (glowing)
            if (!crocie.bite)
                g.drawImage(glowanim.getImage(), runner.getCenterX() - 56, runner.getCenterY() - 103);
        // The yam pulses between 25 px at blurrad 1 and 250 px at blurrad 10, in 25 px steps.
        g.drawScaledImage(yam, yam1.getX(), yam1.getY()-15, (int) blurrad * 50 / 2, (int) blurrad * 50 / 2, 0, 0, 100, 100);
        g.drawScaledImage(yam, yam2.getX(), yam2.getY()-15, (int) blurrad * 50 / 2, (int) blurrad * 50 / 2, 0, 0, 100, 100);
        Log.w(String.valueOf(yam1.getX()), String.valueOf(yam1.getY()));

        // The checks are separate ifs, but state holds one value, so only one overlay is drawn.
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
            drawTimeUPUI();
        if (state == GameState.Race)
            drawRaceUI();


    }

    private void paintTiles(Graphics g) {
        if (!LevelScreen.raceMode) {
            for (int i = 0; i < tilearray.size(); i++) {
                Tile t = (Tile) tilearray.get(i);
                // Tiles of type 0 are empty and are not drawn.
                if (t.type != 0) {
                    g.drawImage(t.getTileImage(), t.getTileX(), t.getTileY());
                }
            }
        }
    }


    public void animate() {

        // Updates are scaled by the last frame time. The op animations run twice as fast as anim,
        // the dog runs at 75 and the glow at 300.
        anim.update((long) (GameScreen.animsp * dtime));
        op1.update((long) (GameScreen.animsp * 2 * dtime));
        op2.update((long) (GameScreen.animsp * 2 * dtime));
        op3.update((long) (GameScreen.animsp * 2 * dtime));
        op4.update((long) (GameScreen.animsp * 2 * dtime));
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
        doganim.update((long) (75 * dtime));
        chickanim.update((long) (100 * dtime));
        goatanim.update((long) (100 * dtime));

        // Near top speed the runner glows and the theme gets louder
        if ((Runner.MOVESPEED >= Runner.maxSpeed - 5) && (state != GameState.GameOver) && (state != GameState.Race)) {
            glowanim.update((long) (300 * dtime));
            theme.setVolume(2.0f);
            theme.play();
        }
        // glowing is set only when crossing into the top-speed band, which starts 5 below
        // maxSpeed.
        if ((Runner.MOVESPEED >= Runner.maxSpeed - 5) && (state != GameState.GameOver) && (state != GameState.Race) && (!glowing))
        {
            glowing = true;

        }

        else if ((Runner.MOVESPEED < Runner.maxSpeed - 5) && (glowing)) {
            glowTimer.cancel();
            theme.setVolume(0.5f);

        }
    }



    private void drawReadyUI() {


        Graphics g = game.getGraphics();
        // A semi-transparent black wash, alpha 155 of 255, dims the scene behind the text.
        g.drawARGB(155, 0, 0, 0);

        // Text is drawn twice, offset by 2 px in a second colour, for a shadowed look. The paint
        // is then set back to the colour the first pass expects on the next frame.
        g.drawString(LevelScreen.levString, 400, 120, paint2);

        paint2.setColor(Color.YELLOW);
        g.drawString(LevelScreen.levString, 402, 122, paint2);
        paint2.setColor(Color.GREEN);

        if (!LevelScreen.raceMode) {
            g.drawString("SWIPE FORWARD TO RUN FAST,SWIPE UP TO JUMP", 400, 180, paint);
            g.drawString("Collect the fruits to get points for the race", 400, 240, paint);
            g.drawString("Reach the race before the Animals to qualify", 400, 300, paint);
            g.drawString("Win the race and get on Di Real Big Man Chart", 400, 360, paint);


            paint.setColor(Color.GREEN);

            g.drawString("SWIPE FORWARD TO RUN FAST,SWIPE UP TO JUMP", 401, 181, paint);
            g.drawString("Collect the fruits to get points for the race", 401, 241, paint);
            g.drawString("Reach the race before the Animals to qualify", 401, 301, paint);
            g.drawString("Win the race and get on Di Real Big Man Chart", 401, 361, paint);

            paint.setColor(Color.YELLOW);

        }


        // The size stays at 45 until blurrad reaches 5, then follows blurrad*3, from 15 up to 30.
        if (blurrad < 5)
            paint5.setTextSize(45);
        if (blurrad >= 5)
            paint5.setTextSize(blurrad * 3);

        g.drawString(Assets.GameScrReady1Eng, 400, 440, paint5);

        paint5.setColor(Color.YELLOW);
        g.drawString(Assets.GameScrReady1Eng, 402, 442, paint5);
        paint5.setColor(Color.GREEN);

        // This runs every frame while Ready, so play() is called repeatedly.
        theme.setLooping(true);
        theme.play();

    }

    private void drawRunningUI() {
        Graphics g = game.getGraphics();

        if (Runner.yam > 0) {
            // The HUD yam is clamped to blurrad 5 to 7, which gives 83 to 116 px.
            float bluryam = blurrad;
            if (blurrad < 5)
                bluryam = 5.0f;
            if (blurrad > 7)
                bluryam = 7.0f;
            g.drawScaledImage(yam, 15, 430, (int) bluryam * 50 / 3, (int) bluryam * 50 / 3, 0, 0, 100, 100);

            g.drawString(String.valueOf(Runner.yam), 30, 450, paint);
        }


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

        g.drawString("Time Left: ", 70, 43, paint);
        g.drawString(String.valueOf(interval), 150, 43, paint);
        g.drawString("Lives: ", 70, 73, paint);
        g.drawString(String.valueOf(livesLeft), 150, 73, paint);

        g.drawString("Distance: ", 280, 43, paint);
        // This is the distance left for gran out of 1000 m. With gran at x 40000 it reads
        // 600/1000.
        g.drawString(String.valueOf((100000 - gran.getCenterX()) / 100) + "/1000", 400, 43, paint);
        g.drawString("m", 470, 43, paint);
        g.drawString("Score: ", 280, 83, paint);
        g.drawString(String.valueOf(df.format(score)), 380, 83, paint);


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
        g.drawString(String.valueOf(df.format(score)), 380, 83, paint);

        paint.setColor(Color.YELLOW);

        if (Runner.collide)
            g.drawImage(thoughtCloudJah, runner.centerX, runner.centerY - 200);
        if (race) {
            // Elapsed time is in milliseconds and is shown in seconds through df2.
            g.drawString(String.valueOf(df2.format(raceTime.getElapsedTime() / 1000.0)), 380, 203, paint2);

            // From 1 s to 2 s one cloud shows. Otherwise a different cloud shows while the runner
            // is ahead of gran within the first 10 s. After 10 s a third cloud shows.
            if ((raceTime.getElapsedTime() > 1000) && (raceTime.getElapsedTime() < 2000)) {
                g.drawImage(thoughtCloudrhatid, runner.centerX, runner.centerY - 250);
            } else {
                if ((runner.centerX > gran.getCenterX()) && (raceTime.getElapsedTime() <= 10000))
                    g.drawImage(thoughtCloudreal, runner.centerX, runner.centerY - 250);
            }
            if (raceTime.getElapsedTime() > 10000)
                g.drawImage(thoughtCloudbug, runner.centerX, runner.centerY - 250);
            Log.wtf("score", String.valueOf(score));
            Log.wtf("mscore", String.valueOf(maxscore));

            // Score as a share of maxscore. With score 45 and maxscore 90 this logs 50 and 5.
            Log.wtf("maxmovespeed", String.valueOf(((int) (score / maxscore * 100))));
            Log.wtf("movespeedint", String.valueOf(((int) (score / maxscore * 10))));

        }

        // The bar is drawn as a black border, then a yellow track, then the green fill from
        // speedRect on top.
        g.drawRect(speedRect2.left + 5, speedRect2.top - 4, speedRect2.right + 10, speedRect2.bottom + 8, Color.BLACK);
        g.drawRect(speedRect2.left + 9, speedRect2.top, speedRect2.right, speedRect2.bottom, Color.YELLOW);
        g.drawRect(speedRect.left + 9, speedRect.top, speedRect.right, speedRect.bottom, Color.GREEN);


    }

    private void drawPausedUI() {


        Graphics g = game.getGraphics();


        drawFade();
        g.drawImage(playButton, 150, 100);
        g.drawString("Resume", 400, 165, paint2);
        g.drawString("Menu", 400, 360, paint2);
        paint2.setColor(Color.YELLOW);
        g.drawString("Resume", 402, 167, paint2);
        g.drawString("Menu", 402, 362, paint2);
        paint2.setColor(Color.GREEN);

    }

    private void drawLevelCompleteUI() {
        Graphics g = game.getGraphics();

        // Behind gran is a loss. Ahead of gran outside race mode is a win. Exactly level is a tie.
        // Ahead of gran in race mode shows no verdict.
        if (runner.centerX < gran.getCenterX()) {
            g.drawString(Assets.GameScrLoseEng, 400, 165, paint2);
            // This runs every frame, so the flag keeps the loss sound to a single play.
            if (!lose) {
                jks.play(1);
                lose = true;
            }
        }
        else if ((runner.centerX > gran.getCenterX()) && (!LevelScreen.raceMode)) {


            g.drawString(Assets.GameScrWinEng, 400, 165, paint2);

            Log.wtf(String.valueOf(LevelScreen.levUnlock), String.valueOf(levelArrayind));


            SharedPreferences.Editor editor = LoadingScreen.Shpref.edit();
            // Marks this level complete under "LevComp" plus the level index. The write repeats
            // each frame while the win is shown.
            editor.putInt("LevComp" + LevelScreen.levelInd, 1);
            editor.commit();
        }

        else if (runner.centerX == gran.getCenterX())
            g.drawString(Assets.GameScrTieEng, 400, 165, paint2);


        g.drawString("Score: ", 400, 200, paint);
        g.drawString(String.valueOf(df.format(score)), 600, 200, paint);
        g.drawString(String.valueOf(df2.format(raceTime.getElapsedTime() / 1000.0)), 380, 300, paint2);


        g.drawImage(Assets.next, 150, 330);
        drawFade();
    }

}

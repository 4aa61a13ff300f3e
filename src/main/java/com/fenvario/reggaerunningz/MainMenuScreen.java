/*
 * Runs the game's main menu. The constructor starts a repeating timer and the looping theme, loads
 * the menu's sounds and images into Assets and into this screen, and builds three frame
 * animations. Each update, if loading had finished when the screen was built, shows the ad, writes
 * the chosen language's strings into Assets, advances the animations and turns taps into actions:
 * cycling difficulty, toggling a settings panel (race mode, language, upgrade), opening the level
 * or high-score screen, or a like action. paint draws the menu from that state, and dispose stops
 * the timer and releases the images. Public static fields such as difficulty, raceMode, lang,
 * memory and the button images carry state beyond this screen.
 */
package com.fenvario.reggaerunningz;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Debug;
import android.util.Log;

import com.fenvario.framework.Game;
import com.fenvario.framework.Graphics;
import com.fenvario.framework.Image;
import com.fenvario.framework.Input.TouchEvent;
import com.fenvario.framework.Screen;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MainMenuScreen extends Screen {
    /**
     * Read once when the screen is built, so a later change to LoadingScreen.finishedLoad does not
     * reach this instance; while it is false, update does nothing at all.
     */
    private boolean load = LoadingScreen.finishedLoad;
    /**
     * Static, so the toggle survives new MainMenuScreen instances and can be read by other
     * screens.
     */
    public static boolean raceMode = false;
    /**
     * Static like raceMode; true selects the Patois strings in update, false the English ones.
     */
    public static boolean lang = true;
    /**
     * Starts at 1.0, the value the constructor's frame durations are computed from; update and
     * paint later overwrite it with each deltaTime, which then only changes how far animate
     * advances the animations.
     */
    double dtime = 1.0;
    /**
     * 1 while the settings panel is open, 0 otherwise; toggled by the settings button in update
     * and read by paint.
     */
    int set = 0;
    /**
     * Tick counter advanced by the timer's background thread every 500 ms and read by paint to
     * place the finger hint.
     */
    int interval;
    /**
     * Cycles 2, 3, 1, 2 on each difficulty tap; paint maps 1, 2 and 3 to difficulty 10, 11 and
     * 11.7. Starting at 2 makes difficulty 11 until the first tap.
     */
    int diffCount = 2;
    Timer pointer;
    /**
     * Recomputed from diffCount on every paint rather than set when the button is tapped.
     */
    public static double difficulty;
    /**
     * Bytes of native heap allocated, as last recorded by showMemoryInfo; 0 until the first call,
     * and used by paint to choose between the animated and the still menu art.
     */
    public static double memory;
    public static String hint1;
    int counter;
    Paint paint3, paint4;
    final int SWIPE_THRESHOLD = 100;
    final int SWIPE_VELOCITY_THRESHOLD = 100;
    private Image menu;
    public static Image playButton;
    public static Image settingsButton;
    public static Image fbButton;
    public static Image finger;
    private Image medal;
    private Image play;
    private Image play2;
    private Image play3;
    private Image play4;
    private Image play5;
    private Image hiscoreb1;
    private Image hiscoreb2;
    private Image hiscoreb3;
    private Image hiscoreb4;
    private Image hiscoreb5;
    private Image menuanimA1;
    private Image menuanimA2;
    private Image menuanimA3;
    private Image menuanimA4;
    private Image menuanimA5;
    private Image menuanim1;
    private Image menuanim2;
    private Image menuanim3;
    private Image menuanim4;
    private Image menuanim5;
    private Image menuanim6;
    private Image menuanim7;
    private Image menuanim8;
    private Image menuanim9;
    private Image menuanim10;
    private Image menuanim11;
    private Image menuanim12;
    private Image menuanim13;
    private Image menuanim14;
    private Image menuanim15;
    String EngPat;

    private Animation playanim;
    private Animation menuanim;
    private Animation highscoranim;



    public MainMenuScreen(Game game) {
        super(game);
        hint1 = "Try Selecting a Lower Difficulty Level";

        counter = 0;


        ///////////////////////// Screen interval///////////////////////////////////////
        pointer = new Timer();
        // setInterval runs on the Timer's own thread, first after 500 ms and then every 500 ms,
        // until dispose cancels the timer.
        pointer.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                setInterval();
            }


        }, 500, 500);
        //////////////////////////////////////////////////////////////////////////////

        Assets.theme3.setLooping(true);
        // Playback starts in the constructor, so every new menu instance, including one built
        // after a caught null reference, calls play again.
        Assets.theme3.play();

        Graphics g = game.getGraphics();
        // finger goes straight into a static field without an Assets slot; clearMemory disposes it
        // first.
        finger = g.newImage("finger.png", Graphics.ImageFormat.RGB565);

        // Stored where the like button in update later writes to it.
        LoadingScreen.Shpref = game.getSharedPreferences();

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
        //////////////////////////////////////////////////////////////////////////////////

        ////////////////////////////// Loading sounds ////////////////////////////////////
        Assets.punch = game.getAudio().createSound("punch.mp3");

        // Each new menu instance loads these sounds again and replaces the Assets references.
        Assets.click = game.getAudio().createSound("click.mp3");
        ////////////////////////////////////////////////////////////////////////////////

        fbButton = g.newImage("fbicon.png", Graphics.ImageFormat.RGB565);
        settingsButton = g.newImage("settings.png", Graphics.ImageFormat.RGB565);

        playButton = g.newImage("playbut.png", Graphics.ImageFormat.RGB565);

        medal = g.newImage("medal.png", Graphics.ImageFormat.RGB565);

        ////////////////////////// Loading Animations ////////////////////////////////////////////
        Assets.play = g.newImage("play.png", Graphics.ImageFormat.RGB565);
        Assets.play2 = g.newImage("play2.png", Graphics.ImageFormat.RGB565);
        Assets.play3 = g.newImage("play3.png", Graphics.ImageFormat.RGB565);
        Assets.play4 = g.newImage("play4.png", Graphics.ImageFormat.RGB565);
        Assets.play5 = g.newImage("play5.png", Graphics.ImageFormat.RGB565);

        Assets.highscoreb1 = g.newImage("highscoreb1.png", Graphics.ImageFormat.RGB565);
        Assets.highscoreb2 = g.newImage("highscoreb2.png", Graphics.ImageFormat.RGB565);
        Assets.highscoreb3 = g.newImage("highscoreb3.png", Graphics.ImageFormat.RGB565);
        Assets.highscoreb4 = g.newImage("highscoreb4.png", Graphics.ImageFormat.RGB565);
        Assets.highscoreb5 = g.newImage("highscoreb5.png", Graphics.ImageFormat.RGB565);

        Assets.menu = g.newImage("menu.png", Graphics.ImageFormat.RGB565);

        Assets.menuanimA1 = g.newImage("menu_animA1.png", Graphics.ImageFormat.RGB565);
        Assets.menuanimA2 = g.newImage("menu_animA2.png", Graphics.ImageFormat.RGB565);
        Assets.menuanimA3 = g.newImage("menu_animA3.png", Graphics.ImageFormat.RGB565);
        Assets.menuanimA4 = g.newImage("menu_animA4.png", Graphics.ImageFormat.RGB565);
        Assets.menuanimA5 = g.newImage("menu_animA5.png", Graphics.ImageFormat.RGB565);

        Assets.menuanim1 = g.newImage("menu_anim1.png", Graphics.ImageFormat.RGB565);
        Assets.menuanim2 = g.newImage("menu_anim2.png", Graphics.ImageFormat.RGB565);
        Assets.menuanim3 = g.newImage("menu_anim3.png", Graphics.ImageFormat.RGB565);
        Assets.menuanim4 = g.newImage("menu_anim4.png", Graphics.ImageFormat.RGB565);
        Assets.menuanim5 = g.newImage("menu_anim5.png", Graphics.ImageFormat.RGB565);
        Assets.menuanim6 = g.newImage("menu_anim6.png", Graphics.ImageFormat.RGB565);
        Assets.menuanim7 = g.newImage("menu_anim7.png", Graphics.ImageFormat.RGB565);
        Assets.menuanim8 = g.newImage("menu_anim8.png", Graphics.ImageFormat.RGB565);
        Assets.menuanim9 = g.newImage("menu_anim9.png", Graphics.ImageFormat.RGB565);
        Assets.menuanim10 = g.newImage("menu_anim10.png", Graphics.ImageFormat.RGB565);

        Assets.menuanim11 = g.newImage("menu_anim11.png", Graphics.ImageFormat.RGB565);
        Assets.menuanim12 = g.newImage("menu_anim12.png", Graphics.ImageFormat.RGB565);
        Assets.menuanim13 = g.newImage("menu_anim13.png", Graphics.ImageFormat.RGB565);
        Assets.menuanim14 = g.newImage("menu_anim14.png", Graphics.ImageFormat.RGB565);
        Assets.menuanim15 = g.newImage("menu_anim15.png", Graphics.ImageFormat.RGB565);

        play = Assets.play;
        play2 = Assets.play2;
        play3 = Assets.play3;
        play4 = Assets.play4;
        play5 = Assets.play5;

        hiscoreb1 = Assets.highscoreb1;
        hiscoreb2 = Assets.highscoreb2;
        hiscoreb3 = Assets.highscoreb3;
        hiscoreb4 = Assets.highscoreb4;
        hiscoreb5 = Assets.highscoreb5;

        playanim = new Animation();
        menuanim = new Animation();
        highscoranim = new Animation();

        // Durations come from dtime while it is still 1.0, so these frames last 1000 or 500
        // whatever deltaTime later brings; one play cycle totals 10 × 1000 + 3 × 500 = 11500.
        playanim.addFrame(play, (long) (dtime * 1000));
        playanim.addFrame(play2, (long) (dtime * 1000));
        playanim.addFrame(play3, (long) (dtime * 1000));
        playanim.addFrame(play4, (long) (dtime * 1000));
        playanim.addFrame(play5, (long) (dtime * 1000));
        // Three short frames of the same image hold it still for 1500 in all between the forward
        // pass and the reverse pass.
        playanim.addFrame(play, (long) (dtime * 500));
        playanim.addFrame(play, (long) (dtime * 500));
        playanim.addFrame(play, (long) (dtime * 500));
        playanim.addFrame(play5, (long) (dtime * 1000));
        playanim.addFrame(play4, (long) (dtime * 1000));
        playanim.addFrame(play3, (long) (dtime * 1000));
        playanim.addFrame(play2, (long) (dtime * 1000));
        playanim.addFrame(play, (long) (dtime * 1000));

        // Thirteen frames of 500 and a final 2000 hold on the first image give 8500 per cycle.
        highscoranim.addFrame(hiscoreb1, (long) (dtime * 500));
        highscoranim.addFrame(hiscoreb2, (long) (dtime * 500));
        highscoranim.addFrame(hiscoreb3, (long) (dtime * 500));
        highscoranim.addFrame(hiscoreb2, (long) (dtime * 500));
        highscoranim.addFrame(hiscoreb1, (long) (dtime * 500));
        highscoranim.addFrame(hiscoreb4, (long) (dtime * 500));
        highscoranim.addFrame(hiscoreb5, (long) (dtime * 500));
        highscoranim.addFrame(hiscoreb4, (long) (dtime * 500));
        highscoranim.addFrame(hiscoreb1, (long) (dtime * 500));
        highscoranim.addFrame(hiscoreb2, (long) (dtime * 500));
        highscoranim.addFrame(hiscoreb1, (long) (dtime * 500));
        highscoranim.addFrame(hiscoreb4, (long) (dtime * 500));
        highscoranim.addFrame(hiscoreb5, (long) (dtime * 500));
        highscoranim.addFrame(hiscoreb1, (long) (dtime * 2000));
        /////////////////////////////////////////////////////////////////////////////////////////////

        menu = Assets.menu;

        menuanimA1 = Assets.menuanimA1;
        menuanimA2 = Assets.menuanimA2;
        menuanimA3 = Assets.menuanimA3;
        menuanimA4 = Assets.menuanimA4;
        menuanimA5 = Assets.menuanimA5;

        menuanim1 = Assets.menuanim1;
        menuanim2 = Assets.menuanim2;
        menuanim3 = Assets.menuanim3;
        menuanim4 = Assets.menuanim4;
        menuanim5 = Assets.menuanim5;
        menuanim6 = Assets.menuanim6;
        menuanim7 = Assets.menuanim7;
        menuanim8 = Assets.menuanim8;
        menuanim9 = Assets.menuanim9;
        menuanim10 = Assets.menuanim10;
        menuanim11 = Assets.menuanim11;
        menuanim12 = Assets.menuanim12;
        menuanim13 = Assets.menuanim13;
        menuanim14 = Assets.menuanim14;
        menuanim15 = Assets.menuanim15;

        // Five 500 intro frames, then holds of 1000 to 5000, ending on a 10000 hold of menuanim15,
        // for 34500 in all; menuanim15 is also the still frame paint shows when memory is not
        // above 7.
        menuanim.addFrame(menuanimA1, (long) (dtime * 500));
        menuanim.addFrame(menuanimA2, (long) (dtime * 500));
        menuanim.addFrame(menuanimA3, (long) (dtime * 500));
        menuanim.addFrame(menuanimA4, (long) (dtime * 500));
        menuanim.addFrame(menuanimA5, (long) (dtime * 500));
        menuanim.addFrame(menuanim1, (long) (dtime * 5000));
        menuanim.addFrame(menuanim2, (long) (dtime * 1000));
        menuanim.addFrame(menuanim3, (long) (dtime * 1000));
        menuanim.addFrame(menuanim4, (long) (dtime * 3000));
        menuanim.addFrame(menuanim5, (long) (dtime * 1000));
        menuanim.addFrame(menuanim6, (long) (dtime * 3000));
        menuanim.addFrame(menuanim7, (long) (dtime * 1000));
        menuanim.addFrame(menuanim8, (long) (dtime * 1000));
        menuanim.addFrame(menuanim9, (long) (dtime * 1000));
        menuanim.addFrame(menuanim10, (long) (dtime * 1000));
        menuanim.addFrame(menuanim11, (long) (dtime * 1000));
        menuanim.addFrame(menuanim12, (long) (dtime * 1000));
        menuanim.addFrame(menuanim13, (long) (dtime * 1000));
        menuanim.addFrame(menuanim14, (long) (dtime * 1000));
        menuanim.addFrame(menuanim15, (long) (dtime * 10000));

    }

    @Override
    public void update(double deltaTime) {
        // Stored so animate, called below, advances the animations by this frame's time.
        dtime = deltaTime;

        if (load == true) {

            // Called on every update while the screen is active, not only once.
            game.showAd(130, 600);

            // The Assets strings are rewritten on every update, so a language toggle takes effect
            // on the next update with no other step; EngPat names the language the current strings
            // are in.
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

            //////Touch management
            Graphics g = game.getGraphics();
            List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
            int len;
            try {
                // The animations advance inside the try before any touch is read, so a failure in
                // either is caught by the handlers below.
                animate();
                len = touchEvents.size();
                for (int i = 0; i < len; i++) {
                    TouchEvent event = touchEvents.get(i);
                    // Only events whose type is 1 are acted on; all others are read and skipped.
                    if (event.type == 1) {

                        //Difficulty Button
                        if (inBounds(event, 735, 55, 60, 160)) {
                            Assets.click.play(2);
                            diffCount++;

                            // Wraps the three-state count so 3 goes back to 1.
                            if (diffCount > 3) {
                                diffCount = 1;
                            }
                        }
                        //Settings Button
                        if (inBounds(event, 0, 410, 60, 50) && set == 0) {
                            Assets.click.play(2);
                            g.drawARGB(255, 255, 255, 0);
                            set = 1;
                        }
                        ////Another settings button XD
                        else if (inBounds(event, 0, 410, 60, 50) && set == 1) {
                            Assets.click.play(2);
                            g.drawARGB(255, 255, 255, 0);
                            set = 0;
                        }

                        // Checked after the toggle, so panel buttons respond in the same event
                        // list in which the panel opened; their rectangles do not overlap the
                        // settings button, so the opening tap itself presses none of them.
                        if (set == 1) {
                            //Race Mode Button
                            if (inBounds(event, 50, 325, 200, 50)) {
                                Assets.click.play(2);
                                if (raceMode == false) {
                                    raceMode = true;
                                } else if (raceMode == true) {
                                    raceMode = false;
                                }
                            }
                            //Lang Button
                            if (inBounds(event, 290, 325, 200, 50)) {
                                Assets.click.play(2);
                                if (lang == false) {
                                    lang = true;
                                } else if (lang == true) {
                                    lang = false;
                                }
                            }
                            if (inBounds(event, 530, 325, 200, 50)) {
                                Assets.click.play(2);
                                game.upgradeToFull();
                            }
                        }
                        //Play Button
                        if (inBounds(event, 330, 400, 600, 110)) {
                            Assets.click.play(2);
                            System.gc();
                            g.clearScreen(0);
                            game.hideFB();
                            game.setScreen(new LevelScreen(game));
                        }

                        //HighScore Button
                        if (inBounds(event, 500, 240, 600, 75)) {
                            Assets.click.play(2);
                            System.gc();
                            g.clearScreen(0);
                            game.hideFB();
                            game.setScreen(new HighScoresScreen(game));
                        }
                        //Like Button
                        if (inBounds(event, 735, 0, 60, 50)) {
                            Assets.click.play(2);
                            // commit writes synchronously, so the Lev2Unlock value of 1 is stored
                            // before likeFB runs.
                            SharedPreferences.Editor editor = LoadingScreen.Shpref.edit();
                            editor.putInt("Lev2Unlock", 1);
                            editor.commit();
                            game.likeFB();
                        }
                    }

                }
            } catch (IndexOutOfBoundsException e) {

                g.clearScreen(0);
                game.setScreen(new LevelScreen(game));
            } catch (OutOfMemoryError e) {
                g.clearScreen(0);
                game.setScreen(new LevelScreen(game));

            } catch (NullPointerException e) {
                g.clearScreen(0);
                game.setScreen(new MainMenuScreen(game));
            }

            // Refreshes memory, which the next paint uses to choose the menu art.
            showMemoryStats();
        }
    }

    /**
     * Both edges are excluded and the far limit is x + width - 1: for x = 735 and width = 60,
     * event.x must lie from 736 to 793.
     */
    private boolean inBounds(TouchEvent event, int x, int y, int width,
                             int height) {
        if (event.x > x && event.x < x + width - 1 && event.y > y
                && event.y < y + height - 1)
            return true;
        else
            return false;
    }

    @Override
    public void paint(double deltaTime) {
        dtime = deltaTime;
        Graphics g = game.getGraphics();
        counter++;

        g.drawScaledImage(menu, 0, 0,
                800, 480, 0, 0, 80, 48);

        // Difficulty meter: the yellow box is always drawn, green is added from level 2 and red at
        // level 3, so the stack grows upward with diffCount.
        g.drawRect(735, 55, 60, 160, Color.LTGRAY);
        g.drawRect(740, 160, 50, 50, Color.YELLOW);
        //difficulty Mode
        difficulty = 10;
        if (diffCount > 1) {
            g.drawRect(740, 110, 50, 50, Color.GREEN);
            difficulty = 11;
        }
        if (diffCount > 2) {
            g.drawRect(740, 60, 50, 50, Color.RED);
            difficulty = 11.7;
        }

        g.drawImage(fbButton, 735, 0);
        g.drawImage(playanim.getImage(), 580, 390);
        g.drawImage(playButton, 510, 390);
        g.drawRect(17, 417, 50, 50, Color.YELLOW);
        g.drawImage(settingsButton, 10, 410);

        // Trace: interval 6 to 9 puts the finger at (730, 40), 11 to 14 at (730, 180), 16 to 19 at
        // (600, 450), and only 21 at (10, 450); 1 to 4 and the multiples of 5 show nothing. At 500
        // ms per tick, each of the first three spots lasts about 2 s.
        if (interval % 5 != 0 ){
        if (interval / 5 == 1) g.drawImage(finger, 730,40);
        if (interval / 5 == 2) g.drawImage(finger, 730,180);
        if (interval / 5 == 3) g.drawImage(finger, 600,450);
        if (interval / 5 == 4) g.drawImage(finger, 10,450);
              }

        // Animated art is drawn only when memory exceeds 7; before update first sets memory it is
        // 0, so menuanim15 is drawn still.
        if(memory > 7) g.drawImage(menuanim.getImage(), 0, 0);
        else if (memory <= 7) g.drawImage(menuanim15, 0, 0);

        g.drawImage(highscoranim.getImage(), 500, 160);

        // EngPat is always set by now, because set can only become 1 inside update after the
        // language branch has run.
        if (set == 1) {
            g.drawRect(50, 325, 200, 50, Color.YELLOW);
            if (raceMode == true) {
                g.drawString("Race Mode: On", 145, 350, paint4);
            } else if (raceMode == false) {
                g.drawString("Race Mode: Off", 145, 350, paint4);
            }
            g.drawRect(290, 325, 200, 50, Color.YELLOW);
            g.drawString(EngPat, 390, 350, paint4);
            g.drawRect(530, 325, 200, 50, Color.YELLOW);
            g.drawString("Upgrade?", 600, 350, paint4);
        }

    }

    public void animate() {
        // All three advance by the same dtime × 100 per call, with dtime the latest value from
        // update or paint.
        playanim.update((long) (dtime * 100));
        menuanim.update((long) (dtime * 100));
        highscoranim.update((long) (dtime * 100));
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        // Cancelling first stops the timer thread from calling setInterval on a screen being torn
        // down.
        pointer.cancel();
        clearMemory();
    }

    @Override
    public void backButton() {
        // FBvisible is read again after hideFB, so if hiding takes effect at once, the same press
        // also reaches showAlert2.
        if (game.FBvisible() == true)
            game.hideFB();
        if (game.FBvisible() == false)
            game.showAlert2();
    }

    public static void showMemoryStats() {
        showMemoryInfo("");
    }

    public static void showBitmapSize(Bitmap image) {
        // Size in MiB is rowBytes × height / 1048576; for example 1600 bytes per row × 480 rows =
        // 768000 bytes, about 0.73.
        Log.wtf("test",
                "bitmap dimensions: w:" + image.getWidth() + ", h:"
                        + image.getHeight() + " memory: "
                        + (((image.getRowBytes() * image.getHeight()) / 1048576D)));
    }

    public static void showMemoryInfo(String msg) {
        double nativeUsage;
        double heapSize;
        double heapRemaining;
        double memoryAvailable;

        double lastavail = 0;
        double initavail = 0;
        boolean first = true;

        Log.wtf("memory", msg
                + "----------------------------------------------------------------------------------------");

        nativeUsage = Debug.getNativeHeapAllocatedSize();
        // Kept in bytes in the static memory field, which paint compares with 7.
        memory = nativeUsage;
        Log.wtf("memory", "nativeUsage: " + nativeUsage / (1048576.0));
        heapSize = Runtime.getRuntime().totalMemory();
        heapRemaining = Runtime.getRuntime().freeMemory();
        // Estimated free memory is the maximum heap minus used heap minus native allocation: with
        // a 64 MiB maximum, 20 MiB total, 5 MiB free and 10 MiB native, it is 64 − 15 − 10 = 39
        // MiB.
        memoryAvailable = ((Runtime.getRuntime().maxMemory())
                - (heapSize - heapRemaining) - nativeUsage);
        Log.wtf("memory", "memoryAvailable: " + memoryAvailable / (1048576.0));
        if (first) {
            initavail = memoryAvailable;
        }
        if (lastavail > 0)
            Log.wtf("memory", "consumed since last: "
                    + ((lastavail - memoryAvailable) / (1048576.0)));
        Log.wtf("memory", "consumed total: "
                + ((initavail - memoryAvailable) / (1048576.0)));
        Log.wtf("memory",
                "-----------------------------------------------------------------------------------------------");
    }

    /**
     * The Assets fields of the play, high-score and menu-animation frames are cleared before those
     * images are disposed (finger is disposed first). The dispose calls below go through this
     * screen's own copies of the references, so they still reach the images. The static buttons
     * are nulled and must be reloaded by the constructor before any other code draws them.
     */
    private void clearMemory() {
        finger.dispose();
        fbButton = null;
        playButton = null;
        settingsButton = null;
        Assets.play2 = null;
        Assets.play3 = null;
        Assets.play4 = null;
        Assets.play5 = null;
        Assets.play = null;
        Assets.highscoreb1 = null;
        Assets.highscoreb2 = null;
        Assets.highscoreb3 = null;
        Assets.highscoreb4 = null;
        Assets.highscoreb5 = null;
        Assets.menuanimA1 = null;
        Assets.menuanimA2 = null;
        Assets.menuanimA3 = null;
        Assets.menuanimA4 = null;
        Assets.menuanimA5 = null;
        Assets.menuanim1 = null;
        Assets.menuanim2 = null;
        Assets.menuanim3 = null;
        Assets.menuanim4 = null;
        Assets.menuanim5 = null;
        Assets.menuanim6 = null;
        Assets.menuanim7 = null;
        Assets.menuanim8 = null;
        Assets.menuanim9 = null;
        Assets.menuanim10 = null;
        Assets.menuanim11 = null;
        Assets.menuanim12 = null;
        Assets.menuanim13 = null;
        Assets.menuanim14 = null;
        Assets.menuanim15 = null;
        // With the animations nulled, animate and paint would fail on this instance, so neither
        // may run after dispose.
        menuanim = null;
        playanim = null;
        highscoranim = null;
        // These fields still hold the images although the Assets slots were cleared above.
        hiscoreb1.dispose();
        hiscoreb2.dispose();
        hiscoreb3.dispose();
        hiscoreb4.dispose();
        hiscoreb5.dispose();
        play.dispose();
        play2.dispose();
        play3.dispose();
        play4.dispose();
        play5.dispose();
        menu.dispose();
        menuanimA1.dispose();
        menuanimA2.dispose();
        menuanimA3.dispose();
        menuanimA4.dispose();
        menuanimA5.dispose();
        menuanim1.dispose();
        menuanim2.dispose();
        menuanim3.dispose();
        menuanim4.dispose();
        menuanim5.dispose();
        menuanim6.dispose();
        menuanim7.dispose();
        menuanim8.dispose();
        menuanim9.dispose();
        menuanim10.dispose();
        menuanim11.dispose();
        menuanim12.dispose();
        menuanim13.dispose();
        menuanim14.dispose();
        menuanim15.dispose();
    }

    /**
     * Runs on the timer thread. From 0 each call returns the old value and increments, giving 1
     * through 21; when it reads 21 it resets to 0 and leaves 1, so one cycle is 21 ticks, or 10.5
     * s.
     */
    private final int setInterval() {

        if (interval == 21)
            interval = 0;

        return interval++;
    }
}

package com.fenvario.reggaerunningz;

import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import com.fenvario.framework.Graphics;
import com.fenvario.framework.Image;
import com.fenvario.framework.Screen;
import java.util.ArrayList;

/**
 * Game screen for a level. Most of its state is static, so it is shared by every instance and
 * keeps its value when a new GameScreen is created in the same process.
 */
public class GameScreen extends Screen{
    enum GameState {
        Ready, Running, Paused, GameOver, LevelComplete, TimeUp, Race
    }
    /**
     * Held as a double, so String.valueOf in drawTally shows a decimal part, e.g. 12 points are
     * drawn as "12.0".
     */
    static double score=0;

    /**
     * Static, so a new GameScreen starts in whatever state the last one left unless something
     * resets it.
     */
    static GameState state = GameState.Ready;

    public static Runner runner;

    /**
     * Zero-based level index. initializeTrees compares levelArrayind + 1 against 1..8, so index 0
     * is level 1.
     */
    public static int levelArrayind;

    private Image BananaTree;

    Paint paint;

    @Override
    public void dispose() {
    }

    /**
     * Only Running pauses and only GameOver shows the alert. Back in any other state does nothing.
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
     * Replaces this screen with a fresh MainMenuScreen.
     */
    private void goToMenu() {
        game.setScreen(new MainMenuScreen(game));
    }

    public static Runner getRunner (){
        return runner;
    }

    public static GameState getGamestate(){
        return state;
    }

    public static Background bg1, bg2;
    public static Foreground fg3, fg4;

    public static Shop SnackShop;

    public static Background getBg1() {
        return bg1;
    }

    public static Background getBg2() {
        return bg2;
    }
    public static Foreground getFg3 () { return fg3; }
    public static Foreground getFg4 () { return fg4; }

    /**
     * Vibrates for 500 ms before switching state, so the buzz fires even if the state was already
     * GameOver.
     */
    public void setGameOver() {
        game.getVibrator().vibrate(500L);
        state = GameState.GameOver;
    }

    /**
     * Static so other classes can end the level without a GameScreen reference.
     */
    public static void setLevelComplete() {
        state = GameState.LevelComplete;
    }

    public static Shop getSnackShop (){
        return SnackShop;
    }

    /**
     * The swipe handlers use the static runner and throw a NullPointerException if it has not been
     * assigned yet.
     */
    public static void onSwipeRight(){
        runner.moveRight();
        runner.setMovingRight(true);
    }
    public static void onSwipeLeft(){
        runner.moveLeft();
        runner.setMovingLeft(true);
    }
    /**
     * Jumping always clears the ducked flag and plays the jump sound at rate 2.0.
     */
    public static void onSwipeTop(){
        runner.jump();
        Assets.jump.play(2.0f);
        runner.setDucked(false);
    }
    /**
     * Downward swipes are accepted and ignored.
     */
    public static void onSwipeBottom(){
    }

    /**
     * The tree lists are static and must exist before initializeTrees runs, which only appends to
     * them.
     */
    public static ArrayList<BananaTree > BtreeArr;
    public static ArrayList<AckeeTree> AcTreeArr;
    public static ArrayList<AppleTree> ApptreeArr;
    public static ArrayList<JuneplumTree> JptreeArr;
    public static ArrayList<MangoTree> MatreeArr;
    public static ArrayList<OrangeTree> OrtreeArr;
    public static ArrayList<PearTree> PetreeArr;
    public static ArrayList<SweetsopTree> SwetreeArr;

    Rect speedRect;
    Rect speedRect2;

    /**
     * The fill width scales MOVESPEED/maxSpeed onto 0..120, e.g. half of maxSpeed gives 60. The
     * (int) cast truncates, so 59.9 becomes 59. The outline rectangle is fixed at 120 by 40.
     */
    public void healthBar(){
        Log.wtf("Health Scale", String.valueOf((int)((runner.MOVESPEED/runner.maxSpeed) * 120)));
        Log.wtf("Health Scale", String.valueOf((runner.MOVESPEED/runner.maxSpeed) * 120));

        speedRect.set(485, 15, (int)((runner.MOVESPEED/runner.maxSpeed) * 120), (int)((runner.maxSpeed/runner.maxSpeed)*40));
        speedRect2.set(485, 15, 120, 40);
    }
    /**
     * Draws the score, then one icon and count per fruit. A fruit with a count of 0 or less is
     * skipped entirely. Counts are drawn at x 770 on baselines 30 px apart (23, 50, 80 ... 230).
     */
    public void drawTally(){
        Graphics g = game.getGraphics();
        g.drawString("Score: ", 280, 83, paint);
        g.drawString(String.valueOf(score), 380, 83, paint);

        if (runner.yam > 0){
            g.drawImage(Assets.yam, 700, 0);
            g.drawString(String.valueOf(runner.yam), 770, 23, paint);
        }
        if (runner.apple > 0){
            g.drawImage(Assets.apple, 700, -45);
            g.drawString(String.valueOf(runner.apple), 770, 50, paint);
        }
        if (runner.banana > 0){
            g.drawImage(Assets.Banana, 700, 45);
            g.drawString(String.valueOf(runner.banana), 770, 80, paint);
        }
        if (runner.sweetsop > 0){
            g.drawImage(Assets.sweetsop, 700, 50);
            g.drawString(String.valueOf(runner.sweetsop), 770, 110, paint);
        }
        if (runner.orange > 0){
            g.drawImage(Assets.orange, 700, 85);
            g.drawString(String.valueOf(runner.orange), 770, 140, paint);
        }
        if (runner.pear > 0){
            g.drawImage(Assets.pear, 700, 120);
            g.drawString(String.valueOf(runner.pear), 770, 170, paint);
        }
        if (runner.mango > 0){
            g.drawImage(Assets.mango, 700, 130);
            g.drawString(String.valueOf(runner.mango), 770, 200, paint);
        }
        if (runner.ackee > 0){
            g.drawImage(Assets.ackee, 700, 165);
            g.drawString(String.valueOf(runner.ackee), 770, 230, paint);
        }
    }

    /**
     * Places five trees of each type the level uses. Each tree's x is the start value plus i *
     * 100, e.g. banana trees at 6000, 6100, 6200, 6300 and 6400. Index values outside 0..7 place
     * no trees. The lists are never cleared here, so a second call adds another full set.
     */
    void initializeTrees (){
        // Level 1 places all eight tree types.
        if (levelArrayind + 1 == 1){
            for ( int i = 0; i < 5; i++){
                int tpx = 6000;
                int tpy = 125;
                BananaTree b = new BananaTree(tpx + (i * 100), tpy);
                BtreeArr.add(b);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 5000;
                int tpy = 50;
                AckeeTree b = new AckeeTree(tpx + (i * 100), tpy);
                AcTreeArr.add(b);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 7000;
                int tpy = -40;
                AppleTree b = new AppleTree(tpx + (i * 100), tpy);
                ApptreeArr.add(b);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 3000;
                int tpy = -40;
                JuneplumTree b = new JuneplumTree(tpx + (i * 100), tpy);
                JptreeArr.add(b);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 14000;
                int tpy = -40;
                MangoTree b = new MangoTree(tpx + (i * 100), tpy);
                MatreeArr.add(b);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 12000;
                int tpy = -40;
                OrangeTree b = new OrangeTree(tpx + (i * 100), tpy);
                OrtreeArr.add(b);
            }
            // Pear trees are spaced 200 apart, at 9000, 9200 ... 9800, and sit higher at y -80.
            for ( int i = 0; i < 5; i++){
                int tpx = 9000;
                int tpy = -80;
                PearTree b = new PearTree(tpx + (i * 200), tpy);
                PetreeArr.add(b);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 13000;
                int tpy = -40;
                SweetsopTree b = new SweetsopTree(tpx + (i * 100), tpy);
                SwetreeArr.add(b);
            }
        }
        if (levelArrayind + 1 == 1){
            for ( int i = 0; i < 5; i++){
                int tpx = 5000;
                int tpy = 50;
                AckeeTree b = new AckeeTree(tpx + (i * 100), tpy);
                AcTreeArr.add(b);
            }
        }
        // From level 2 on, each level keeps the previous level's tree types and adds one more.
        // Level 2 has ackee and apple, level 3 adds banana, level 4 juneplum, level 5 mango, level
        // 6 orange, level 7 pear and level 8 sweetsop.
        if (levelArrayind + 1 == 2){
            for ( int i = 0; i < 5; i++){
                int tpx = 5000;
                int tpy = 50;
                AckeeTree b = new AckeeTree(tpx + (i * 100), tpy);
                AcTreeArr.add(b);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 7000;
                int tpy = -40;
                AppleTree b = new AppleTree(tpx + (i * 100), tpy);
                ApptreeArr.add(b);
            }
        }
        // Banana trees always sit at y 125, lower than the others, and ackee trees at y 50.
        if (levelArrayind + 1 == 3){
            for ( int i = 0; i < 5; i++){
                int tpx = 6000;
                int tpy = 125;
                BananaTree b = new BananaTree(tpx + (i * 100), tpy);
                BtreeArr.add(b);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 5000;
                int tpy = 50;
                AckeeTree b = new AckeeTree(tpx + (i * 100), tpy);
                AcTreeArr.add(b);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 7000;
                int tpy = -40;
                AppleTree b = new AppleTree(tpx + (i * 100), tpy);
                ApptreeArr.add(b);
            }
        }
        if (levelArrayind + 1 == 4){
            for ( int i = 0; i < 5; i++){
                int tpx = 6000;
                int tpy = 125;
                BananaTree b = new BananaTree(tpx + (i * 100), tpy);
                BtreeArr.add(b);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 5000;
                int tpy = 50;
                AckeeTree b = new AckeeTree(tpx + (i * 100), tpy);
                AcTreeArr.add(b);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 7000;
                int tpy = -40;
                AppleTree b = new AppleTree(tpx + (i * 100), tpy);
                ApptreeArr.add(b);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 3000;
                int tpy = -40;
                JuneplumTree b = new JuneplumTree(tpx + (i * 100), tpy);
                JptreeArr.add(b);
            }
        }
        if (levelArrayind + 1 == 5){
            for ( int i = 0; i < 5; i++){
                int tpx = 6000;
                int tpy = 125;
                BananaTree b = new BananaTree(tpx + (i * 100), tpy);
                BtreeArr.add(b);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 5000;
                int tpy = 50;
                AckeeTree b = new AckeeTree(tpx + (i * 100), tpy);
                AcTreeArr.add(b);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 7000;
                int tpy = -40;
                AppleTree b = new AppleTree(tpx + (i * 100), tpy);
                ApptreeArr.add(b);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 3000;
                int tpy = -40;
                JuneplumTree b = new JuneplumTree(tpx + (i * 100), tpy);
                JptreeArr.add(b);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 14000;
                int tpy = -40;
                MangoTree b = new MangoTree(tpx + (i * 100), tpy);
                MatreeArr.add(b);
            }
        }
        if (levelArrayind + 1 ==6){
            for ( int i = 0; i < 5; i++){
                int tpx = 6000;
                int tpy = 125;
                BananaTree b = new BananaTree(tpx + (i * 100), tpy);
                BtreeArr.add(b);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 5000;
                int tpy = 50;
                AckeeTree b = new AckeeTree(tpx + (i * 100), tpy);
                AcTreeArr.add(b);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 7000;
                int tpy = -40;
                AppleTree b = new AppleTree(tpx + (i * 100), tpy);
                ApptreeArr.add(b);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 3000;
                int tpy = -40;
                JuneplumTree b = new JuneplumTree(tpx + (i * 100), tpy);
                JptreeArr.add(b);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 14000;
                int tpy = -40;
                MangoTree b = new MangoTree(tpx + (i * 100), tpy);
                MatreeArr.add(b);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 12000;
                int tpy = -40;
                OrangeTree b = new OrangeTree(tpx + (i * 100), tpy);
                OrtreeArr.add(b);
            }
        }
        if (levelArrayind + 1 == 7){
            for ( int i = 0; i < 5; i++){
                int tpx = 6000;
                int tpy = 125;
                BananaTree b = new BananaTree(tpx + (i * 100), tpy);
                BtreeArr.add(b);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 5000;
                int tpy = 50;
                AckeeTree b = new AckeeTree(tpx + (i * 100), tpy);
                AcTreeArr.add(b);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 7000;
                int tpy = -40;
                AppleTree b = new AppleTree(tpx + (i * 100), tpy);
                ApptreeArr.add(b);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 3000;
                int tpy = -40;
                JuneplumTree b = new JuneplumTree(tpx + (i * 100), tpy);
                JptreeArr.add(b);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 14000;
                int tpy = -40;
                MangoTree b = new MangoTree(tpx + (i * 100), tpy);
                MatreeArr.add(b);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 12000;
                int tpy = -40;
                OrangeTree b = new OrangeTree(tpx + (i * 100), tpy);
                OrtreeArr.add(b);
            }
            for ( int i = 0; i < 5; i++){
                int tpx = 9000;
                int tpy = -80;
                PearTree b = new PearTree(tpx + (i * 200), tpy);
                PetreeArr.add(b);
            }
        }
        // The final level matches level 1's tree set.
        if (levelArrayind + 1 == 8) {
            for (int i = 0; i < 5; i++) {
                int tpx = 6000;
                int tpy = 125;
                BananaTree b = new BananaTree(tpx + (i * 100), tpy);
                BtreeArr.add(b);
            }
            for (int i = 0; i < 5; i++) {
                int tpx = 5000;
                int tpy = 50;
                AckeeTree b = new AckeeTree(tpx + (i * 100), tpy);
                AcTreeArr.add(b);
            }
            for (int i = 0; i < 5; i++) {
                int tpx = 7000;
                int tpy = -40;
                AppleTree b = new AppleTree(tpx + (i * 100), tpy);
                ApptreeArr.add(b);
            }
            for (int i = 0; i < 5; i++) {
                int tpx = 3000;
                int tpy = -40;
                JuneplumTree b = new JuneplumTree(tpx + (i * 100), tpy);
                JptreeArr.add(b);
            }
            for (int i = 0; i < 5; i++) {
                int tpx = 14000;
                int tpy = -40;
                MangoTree b = new MangoTree(tpx + (i * 100), tpy);
                MatreeArr.add(b);
            }
            for (int i = 0; i < 5; i++) {
                int tpx = 12000;
                int tpy = -40;
                OrangeTree b = new OrangeTree(tpx + (i * 100), tpy);
                OrtreeArr.add(b);
            }
            for (int i = 0; i < 5; i++) {
                int tpx = 9000;
                int tpy = -80;
                PearTree b = new PearTree(tpx + (i * 200), tpy);
                PetreeArr.add(b);
            }
            for ( int i = 0; i < 5; i++){
                    int tpx = 13000;
                    int tpy = -40;
                    SweetsopTree b = new SweetsopTree(tpx + (i * 100), tpy);
                    SwetreeArr.add(b);
            }
        }

    }

}

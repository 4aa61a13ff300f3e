/*
 * Builds and holds a shared table of eight game levels. Each level is a Level object carrying
 * enemy names and speeds, runner speed bounds, a location string and images. initializeLevels
 * fills the static LevelArr, scaling every speed by the level's index, then assigns locations and
 * enemy names by position. setLevelData and releaseBackground both index into that list, so they
 * need it filled first. Because LevelArr is static, every LevelManager instance reads and writes
 * the same list.
 */
package com.fenvario.reggaerunningz;

import com.fenvario.framework.Image;

import java.util.ArrayList;

public class LevelManager {

    /**
     * Static, so all instances share it. initializeLevels appends without clearing, so a second
     * call leaves sixteen entries, and the name and location assignments touch only the first
     * eight.
     */
    public static ArrayList<Level> LevelArr = new ArrayList<Level>();
    /**
     * Scratch reference reused by the loop; after initializeLevels it still points at the last
     * level built, index 7.
     */
    Level level;

    public LevelManager() {

    }

    /**
     * Levels are created in index order so that position i in LevelArr matches the i used for
     * scaling, fruitLevelType and LevelName. The per-index assignments after the loop rely on that
     * order.
     */
    public void initializeLevels() {
        //Right now there will be 8 levels
        for (int i = 0; i < 8; i++) {
            level = new Level();
            // Each enemy speed grows by 5 per level from the Level defaults; for example,
            // Enemy1movementSpeedint at index 3 is 40 + 15 = 55.
            level.Enemy1movementSpeedint = level.Enemy1movementSpeedint + i * 5;
            level.Enemy2movementSpeedint = level.Enemy2movementSpeedint + i * 5;
            level.Enemy3movementSpeedint = level.Enemy3movementSpeedint + i * 5;
            level.Enemy4movementSpeedint = level.Enemy4movementSpeedint + i * 5;

            level.Enemy1maxmovementSpeed = level.Enemy1maxmovementSpeed + i * 5;
            level.Enemy2maxmovementSpeed = level.Enemy2maxmovementSpeed + i * 5;
            level.Enemy3maxmovementSpeed = level.Enemy3maxmovementSpeed + i * 5;
            level.Enemy4maxmovementSpeed = level.Enemy4maxmovementSpeed + i * 5;

            level.Enemy1movementSpeed = level.Enemy1movementSpeed + i * 5;
            level.Enemy2movementSpeed = level.Enemy2movementSpeed + i * 5;
            level.Enemy3movementSpeed = level.Enemy3movementSpeed + i * 5;
            level.Enemy4movementSpeed = level.Enemy4movementSpeed + i * 5;

            // Runner bounds grow at different rates, 2 and 5 per level, so the range widens: index
            // 0 gives 23 to 51, and index 7 gives 37 to 86.
            level.RunnerminMovSpeed = level.RunnerminMovSpeed + i * 2;
            level.RunnermaxMovSpeed = level.RunnermaxMovSpeed + i * 5;

            // Integer division by the default 10 (the field's value before this assignment) yields
            // 1 for indexes 0 to 4, e.g. 18/10, and 2 for indexes 5 to 7, e.g. 20/10.
            level.RunnerminMovIntSpeed = (level.RunnerminMovIntSpeed + i * 2) / level.RunnerminMovIntSpeed;

            level.fruitLevelType = i;
            level.LevelName = i;
            level.CaptionTypes =1;
            LevelArr.add(level);
        }

        // Positions 0 to 7 here assume the loop has just added its eight entries to an empty list.
        LevelArr.get(0).location = "Linstead";
        LevelArr.get(1).location = "Portmore";
        LevelArr.get(2).location = "Kingston";
        LevelArr.get(3).location = "Hanover";
        LevelArr.get(4).location = "Blue Mountain";
        LevelArr.get(5).location = "Ocho Rios";
        LevelArr.get(6).location = "Portland";
        LevelArr.get(7).location = "Mandeville";

        LevelArr.get(0).Enemy1Name = "Casava Howell";
        LevelArr.get(0).Enemy2Name = "Meanie Man";
        LevelArr.get(0).Enemy3Name = "Reggae Bwoy";
        LevelArr.get(0).Enemy4Name = "Bumpi Killa";

        LevelArr.get(1).Enemy1Name = "Distance Runner";
        LevelArr.get(1).Enemy2Name = "Dee Jay";
        LevelArr.get(1).Enemy3Name = "Duppy Bat";
        LevelArr.get(1).Enemy4Name = "Ball Head Rasta";

        LevelArr.get(2).Enemy1Name = "Bigga";
        LevelArr.get(2).Enemy2Name = "Joe";
        LevelArr.get(2).Enemy3Name = "Dunce Head";
        LevelArr.get(2).Enemy4Name = "Waste Man";

        LevelArr.get(3).Enemy1Name = "Kin Teet";
        LevelArr.get(3).Enemy2Name = "Bait";
        LevelArr.get(3).Enemy3Name = "Country Bwoy";
        LevelArr.get(3).Enemy4Name = "Oily Man";

        LevelArr.get(4).Enemy1Name = "Blacka";
        LevelArr.get(4).Enemy2Name = "Sammy";
        LevelArr.get(4).Enemy3Name = "Country Man";
        LevelArr.get(4).Enemy4Name = "Fatta";

        LevelArr.get(5).Enemy1Name = "Bulla god";
        LevelArr.get(5).Enemy2Name = "Balla";
        LevelArr.get(5).Enemy3Name = "Gutty";
        LevelArr.get(5).Enemy4Name = "Original Don Gorgon";

        LevelArr.get(6).Enemy1Name = "Rohan Blake";
        LevelArr.get(6).Enemy2Name = "Blackie";
        LevelArr.get(6).Enemy3Name = "Short Man";
        LevelArr.get(6).Enemy4Name = "Slow Poke";

        LevelArr.get(7).Enemy1Name = "Urain Volt";
        LevelArr.get(7).Enemy2Name = "Brown Man";
        LevelArr.get(7).Enemy3Name = "Loader Man";
        LevelArr.get(7).Enemy4Name = "Big Bwoy";

    }

    /**
     * Replaces an existing entry. ArrayList.set throws IndexOutOfBoundsException unless index is
     * below the current size, so initializeLevels must run first.
     */
    public void setLevelData(int index, Level level) {
        LevelArr.set(index, level);
    }


    /**
     * Inner non-static class, so each instance needs an enclosing LevelManager, and the
     * package-private constructor limits creation to this package. The field initializers are the
     * index-0 baselines that initializeLevels adds to.
     */
    public class Level {
        protected Image BackgroundImage1;
        protected Image BackgroundImage2;
        protected Image ForegroundImage1;
        protected Image ForegroundImage2;
        protected Image tileImage;
        protected String Enemy1Name;
        protected String Enemy2Name;
        protected String Enemy3Name;
        protected String Enemy4Name;
        /**
         * These speeds have no initializer and stay 0 unless set through their setters;
         * initializeLevels does not touch them.
         */
        protected int Enemy1Speed;
        protected int Enemy2Speed;
        protected int Enemy3Speed;
        protected int Enemy4Speed;

        protected int Enemy1movementSpeedint = 40;
        protected int Enemy2movementSpeedint = 35;
        protected int Enemy3movementSpeedint = 35;
        protected int Enemy4movementSpeedint = 30;

        protected int Enemy1maxmovementSpeed = 200;
        protected int Enemy2maxmovementSpeed = 180;
        protected int Enemy3maxmovementSpeed = 170;
        protected int Enemy4maxmovementSpeed = 180;

        protected int Enemy1movementSpeed = 30;
        protected int Enemy2movementSpeed = 25;
        protected int Enemy3movementSpeed = 30;
        protected int Enemy4movementSpeed = 20;

        protected int RunnerminMovSpeed = 23;
        protected int RunnermaxMovSpeed = 51;
        protected int RunnerminMovIntSpeed = 10;

        protected String location;
        /**
         * Defaults to 1, but initializeLevels overwrites it with the level index, so level 0 ends
         * with 0.
         */
        protected int fruitLevelType = 1;

        protected int LevelName;
        protected int CaptionTypes;

        Level() {
        }

        public int getEnemy1Speed() {
            return Enemy1Speed;
        }

        public void setEnemy1Speed(int Enemy1Speed) {
            this.Enemy1Speed = Enemy1Speed;
        }

        public int getEnemy2Speed() {
            return Enemy2Speed;
        }

        public void setEnemy2Speed(int Enemy2Speed) {
            this.Enemy2Speed = Enemy2Speed;
        }

        public int getEnemy3Speed() {
            return Enemy3Speed;
        }

        public void setEnemy3Speed(int Enemy3Speed) {
            this.Enemy3Speed = Enemy3Speed;
        }

        public int getEnemy4Speed() {
            return Enemy4Speed;
        }

        public void setEnemy4Speed(int Enemy4Speed) {
            this.Enemy4Speed = Enemy4Speed;
        }

        /**
         * Exposes only the runner minimum; the maximum and the integer step have no accessor here.
         */
        public int getMinMovSpeed() {
            return RunnerminMovSpeed;
        }

        public void setMinMovSpeed(int MinMovSpeed) {
            this.RunnerminMovSpeed = MinMovSpeed;
        }

        public int getFruitLevelType() {
            return fruitLevelType;
        }

        public void setFruitLevelType(int fruitLevelType) {
            this.fruitLevelType = fruitLevelType;
        }

        public int getLevelName() {
            return LevelName;
        }

        public void setLevelName(int LevelName) {
            this.LevelName = LevelName;
        }

        public int getCaptionTypes() {
            return CaptionTypes;
        }

        public void setCaptionTypes(int CaptionTypes) {
            this.CaptionTypes = CaptionTypes;
        }

    }

    /**
     * Drops both background image references on each of the eight levels so they can be collected,
     * while foreground and tile images are kept. Throws IndexOutOfBoundsException if fewer than
     * eight levels exist.
     */
    public void releaseBackground() {
        LevelArr.get(0).BackgroundImage1 = null;
        LevelArr.get(0).BackgroundImage2 = null;
        LevelArr.get(1).BackgroundImage1 = null;
        LevelArr.get(1).BackgroundImage2 = null;
        LevelArr.get(2).BackgroundImage1 = null;
        LevelArr.get(2).BackgroundImage2 = null;
        LevelArr.get(3).BackgroundImage1 = null;
        LevelArr.get(3).BackgroundImage2 = null;
        LevelArr.get(4).BackgroundImage1 = null;
        LevelArr.get(4).BackgroundImage2 = null;
        LevelArr.get(5).BackgroundImage1 = null;
        LevelArr.get(5).BackgroundImage2 = null;
        LevelArr.get(6).BackgroundImage1 = null;
        LevelArr.get(6).BackgroundImage2 = null;
        LevelArr.get(7).BackgroundImage1 = null;
        LevelArr.get(7).BackgroundImage2 = null;
        // System.gc is only a request to the JVM; collection is not guaranteed to happen here.
        System.gc();
    }
}

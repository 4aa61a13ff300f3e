/*
 * Holds the player's state, mostly in static fields that other classes read directly: fruit
 * counters, speeds and five collision rects. The constructor zeroes the counters and takes speed
 * limits from the current level. Each update moves the runner, sets the scroll speed of two
 * backgrounds and two foregrounds, applies gravity and rebuilds the rects around the centre. Input
 * methods adjust speed within the level limits, jump, or queue projectiles and stones.
 */
package com.fenvario.reggaerunningz;

import android.graphics.Rect;
import android.util.Log;

import java.util.ArrayList;

public class Runner {

	public static int sweetsop;
	public static int pear;
	public static int orange;
	public static int mango;
	public static int juneplum;
	public static int apple;
	public static int ackee;
	public static int stone;
	public static int yam;
	public static int banana;


	public static int speedX = 0;
	public static int speedY = 0;
	public static Rect rect = new Rect(0, 0, 0, 0);
	public static Rect rect2 = new Rect(0, 0, 0, 0);
	public static Rect rect3 = new Rect(0, 0, 0, 0);
	public static Rect rect4 = new Rect(0, 0, 0, 0);
	public static Rect yellowRed = new Rect(0, 0, 0, 0);
	public static boolean eating = false;
	public static boolean collide = false;
	static int levelArrayind;

	/**
	 * Negative because speedY is added to centerY and gravity adds a positive amount each update.
	 */
	final int JUMPSPEED = -33;
	int maxJump = 40;
	int jumpcount = 0;
	protected int centerX = 15;
	protected int centerY = 428;
	public static int MOVESPEED;
	public static int movespeedInterval;
	public static int minSpeed;
	public static int maxSpeed;

	private boolean jumped = false;
	private boolean movingLeft = false;
	private boolean movingRight = false;
	private boolean ducked = false;
	private boolean readyToFire = true;
	/**
	 * These field initialisers run during construction, so GameScreen must already hold the shop,
	 * backgrounds and foregrounds before a Runner is created.
	 */
	private Shop cPoint = GameScreen.getSnackShop();
	private Background bg1 = GameScreen.getBg1();
	private Background bg2 = GameScreen.getBg2();
	private Foreground fg3 = GameScreen.getFg3();
	private Foreground fg4 = GameScreen.getFg4();
	private ArrayList<Projectile> projectiles = new ArrayList<Projectile>();
	private ArrayList<Stone> stones = new ArrayList<Stone>();
	double deltaTime = 1.0;

	@SuppressWarnings("static-access")
	Runner() {

		this.centerX = 15;
		this.centerY = 400;
		//Check current playlevel
		levelArrayind = GameScreen.levelArrayind;
		this.sweetsop = 0;
		this.pear  = 0;
		this.orange  = 0;
		this.mango = 0;
		this.juneplum  = 0;
		this.apple  = 0;
		this.ackee  = 0;
		this.stone = 0;
		this.yam =0;
		this.banana =0;
		//Set up speeds, based on current levelArray
		this.MOVESPEED = LevelScreen.lm.LevelArr.get(levelArrayind).RunnerminMovSpeed;
		this.maxSpeed = LevelScreen.lm.LevelArr.get(levelArrayind).RunnermaxMovSpeed;
		this.minSpeed = LevelScreen.lm.LevelArr.get(levelArrayind).RunnerminMovSpeed;
		this.movespeedInterval = 1;

	}

	public void update(double dtime) {

		this.deltaTime = dtime;

		// Fall acceleration per update
		int inc = 2;

		// Backward motion is applied unscaled by deltaTime.
		if (this.speedX < 0)
			this.centerX += this.speedX;

		// Stop scrolling if character is not moving forward
		if (this.speedX == 0 || this.speedX < 0) {
			this.bg1.setSpeedX(0);
			this.bg2.setSpeedX(0);
			this.fg3.setSpeedX(0);
			this.fg4.setSpeedX(0);
		}

		// Up to x=250 the runner itself moves; beyond that the world scrolls instead. With
		// MOVESPEED 14 and deltaTime 1, the backgrounds get -14/4 = -3 (integer division) and the
		// foregrounds get -14.
		if (this.centerX <= 250 && this.speedX > 0)
			this.centerX += this.speedX * deltaTime;

		// Scroll background and foreground once the character is past x=250
		if (this.speedX > 0 && this.centerX > 250
				&& this.cPoint.getX() > 600) {
			this.bg1.setSpeedX((int) (-this.MOVESPEED / 4 * deltaTime));
			this.bg2.setSpeedX((int) (-this.MOVESPEED / 4 * deltaTime));
			this.fg3.setSpeedX((int) (-this.MOVESPEED * deltaTime));
			this.fg4.setSpeedX((int) (-this.MOVESPEED * deltaTime));
		}

		Log.w("cpoint", String.valueOf(this.cPoint.getX()));
		// Stop scrolling at the finish checkpoint and let the runner move on.
		if (this.cPoint.getX() == 600) {

			this.bg1.setSpeedX(0);
			this.bg2.setSpeedX(0);
			this.fg3.setSpeedX(0);
			this.fg4.setSpeedX(0);

			this.centerX += this.speedX;
		}

		// Apply gravity unless the croc is biting
		if (this.deltaTime >= 2) {
			this.centerY += this.speedY * 1.5;
			if (!GameScreen.crocie.bite)
				this.speedY = (int) (this.speedY + 3.0);
		} else {
			this.centerY += this.speedY;
			if (!GameScreen.crocie.bite)
				this.speedY += inc;
		}

		// Falling faster than 9 counts as airborne, so jump refuses while the runner drops.
		if (this.speedY > 9)
			this.jumped = true;

		// Keeps the centre at 61 or more, so the runner never passes the left edge.
		if (this.centerX + this.speedX <= 60)
			this.centerX = 61;

		// Update the collision rectangle.
		// Need to offset the collision rectangle
		this.rect.set(this.centerX - 34, this.centerY - 103, this.centerX + 34,
				this.centerY - 4);
		this.rect2.set(this.rect.left, this.rect.top + 63, this.rect.left + 68,
				this.rect.top + 128);
		this.rect3.set(this.rect.left - 26, this.rect.top + 32, this.rect.left,
				this.rect.top + 52);
		this.rect4.set(this.rect.left + 68, this.rect.top + 32,
				this.rect.left + 94, this.rect.top + 52);
		this.yellowRed.set(this.centerX - 50, this.centerY - 50,
				this.centerX + 50, this.centerY + 50);

	}

	/**
	 * Adds 1 per call while MOVESPEED is at most maxSpeed, so a max of 20 lets it reach 21. Each
	 * increase also raises GameScreen.animsp by (int)(2*deltaTime).
	 */
	public void moveRight() {
		
		if (!this.ducked) {
			if (this.MOVESPEED <= this.maxSpeed) {
				this.MOVESPEED += this.movespeedInterval;
				GameScreen.animsp += (int) (2.0*deltaTime);
			}
			this.speedX = this.MOVESPEED;
		}
	}

	/**
	 * Subtracts 2 per call while MOVESPEED is at least minSpeed, so a minimum of 10 lets it fall
	 * to 8.
	 */
	public void moveLeft() {
		if (!this.ducked) {
			if (this.MOVESPEED > this.minSpeed-1) {
				this.MOVESPEED -= this.movespeedInterval * 2;
				GameScreen.animsp -= (int) (2.0*deltaTime);
			}
			this.speedX = this.MOVESPEED;
		}
	}

	public void stopRight() {
		setMovingRight(false);
		stop();
	}

	public void stopLeft() {
		setMovingLeft(false);
		stop();
	}

	/**
	 * speedX is zeroed and the run animation disposed unless both moving flags are set.
	 */
	private void stop() {

		if (!isMovingRight() && !isMovingLeft()) {
			this.speedX = 0;
			Assets.run.dispose();
		}
		if (!isMovingRight() && isMovingLeft()) {
			this.speedX = 0;
			Assets.run.dispose();
		}
		if (isMovingRight() && !isMovingLeft()) {
			this.speedX = 0;
			Assets.run.dispose();
		}
	}

	/**
	 * Works only while not airborne; it also starts GameScreen.jumpTime and counts the jump.
	 */
	public void jump() {
		if (!this.jumped) {
			this.speedY = JUMPSPEED;
			this.jumped = true;
			GameScreen.jumpTime.start();
			this.jumpcount++;
		}
	}

	public void shoot() {
		if (this.readyToFire) {
			// Spawns 50 px ahead of and 10 px above the centre; readyToFire is never changed
			// inside this class.
			Projectile p = new Projectile(this.centerX + 50, this.centerY - 10);
			this.projectiles.add(p);
		}
	}

	public void fling() {
		if (this.readyToFire) {
			// Requires at least one stone; the count is not decremented here.
			if (this.stone > 0) {
				Stone s = new Stone(this.centerX - 20, this.centerY - 40);
				this.stones.add(s);
			}
		}
	}

	public int getCenterX() {
		return this.centerX;
	}

	public int getCenterY() {
		return this.centerY;
	}

	public boolean isJumped() {
		return this.jumped;
	}

	public int getSpeedX() {
		return this.speedX;
	}

	public int getSpeedY() {
		return this.speedY;
	}

	public void setCenterX(int centerX) {
		this.centerX = centerX;
	}

	public void setCenterY(int centerY) {
		this.centerY = centerY;
	}

	public void setJumped(boolean jumped) {
		this.jumped = jumped;
	}

	public void setSpeedX(int speedX) {
		Runner.speedX = speedX;
	}

	public void setSpeedY(int speedY) {
		Runner.speedY = speedY;
	}

	public boolean isDucked() {
		return ducked;
	}

	public void setDucked(boolean ducked) {
		this.ducked = ducked;
	}

	public boolean isMovingRight() {
		return movingRight;
	}

	public void setMovingRight(boolean movingRight) {
		this.movingRight = movingRight;
	}

	public boolean isMovingLeft() {
		return movingLeft;
	}

	public void setMovingLeft(boolean movingLeft) {
		this.movingLeft = movingLeft;
	}

	public ArrayList getProjectiles() {
		return projectiles;
	}

	public ArrayList getStones() {
		return stones;
	}

	public boolean isReadyToFire() {
		return readyToFire;
	}

	public void setReadyToFire(boolean readyToFire) {
		this.readyToFire = readyToFire;
	}

}

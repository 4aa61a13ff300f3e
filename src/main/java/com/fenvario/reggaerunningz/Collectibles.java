/*
 * A base for fruit pickups: position, scroll speed, visibility and a hit box, plus drawCollect for
 * the pickup effect.
 */
package com.fenvario.reggaerunningz;

import android.graphics.Rect;
import android.util.Log;

import java.util.Timer;

public class Collectibles {

	/**
	 * bg and runner are copied from GameScreen at construction time.
	 */
	protected Background bg = GameScreen.getBg1();
	protected int speedX = 0;
	protected int fspeedX = 25;
	public int x, y;
	public boolean visible = true;
	protected Runner runner = GameScreen.getRunner();	
	int interval = 400;	
	/** One timer shared by all collectibles. */
	static Timer miniCountdown = new Timer();
	public Rect r = new Rect(0, 0, 0, 0);
	int animx = 0;
	int animy = 0;

	/**
	 * The offsets grow by one each call: the first call moves 1 right and 1 up, the second 2 more,
	 * the third 3 more. Setting Runner.eating stops repeat eat sounds until something clears it.
	 */
	public synchronized void drawCollect() {

		animx++;
		animy++;
		this.setX(x + animx);
		this.setY(y - animy);
		if(!Runner.eating){
			Assets.eat.play(2);
			Runner.eating = true;
		}
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getSpeedX() {
		return speedX;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}

	public void setSpeedX(int speedX) {
		this.speedX = speedX;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}
	private final synchronized int setInterval() {
		if (interval == 1)
			miniCountdown.cancel();
		setX(x + 20);
		setY(y - 20);
		Log.w("colinterval", String.valueOf(runner.getCenterY() - interval));

		return --interval;
	
	}

}

/*
 * A finish checkpoint that scrolls at five times the first background's speed, with a 100x480
 * hitbox at its position. While x is strictly between 0 and 800 it is visible and hides itself
 * when Runner.rect2 overlaps it.
 */
package com.fenvario.reggaerunningz;

import android.graphics.Rect;
import android.util.Log;

public class Shop extends Checkpoint {

	public Shop(int x, int y) {
		this.setX(x);
		this.setY(y);
	}

	public void update() {

		Background bgs = GameScreen.getBg1();

		Log.w("speedX", String.valueOf(this.speedX));
		Log.w("bgs.getSpeedX", String.valueOf(bgs.getSpeedX()));

		speedX = bgs.getSpeedX() * 5;

		this.x += speedX;
		this.r.set(this.x, this.y, this.x + 100, this.y + 480);

		if (x > 800 || x < 0)
			visible = false;

		if (x < 800 && x > 0)
			visible = true;

		if (visible)
			checkCollision();

	}

	public void checkCollision() {
		if (Rect.intersects(r, Runner.rect2)) {
			Log.w("Collison Detected :", "Collision Detected");
			visible = false;

		}

	}
}

/*
 * A pear pickup repositioned each frame from the given coordinates, shifted by five times the
 * first background's speed, with a 40x40 hitbox. A hit on either runner rect raises Runner.pear,
 * adds pearScoreint to the score, hides it and marks it collected.
 */
package com.fenvario.reggaerunningz;

import android.graphics.Rect;
import android.util.Log;

public class Pear extends Collectibles {

	public boolean collectpear = false;
	public Rect r = new Rect(0, 0, 0, 0);

	public Pear(int x, int y) {
		this.setX(x);
		this.setY(y);
	}

	public synchronized void update(int btx, int bty) {
		this.setX(btx);
		this.setY(bty);
		speedX = GameScreen.getBg1().getSpeedX() * 5;

		this.x += speedX;
		this.r.set(this.x, this.y, this.x + 40, this.y + 40);

		// An x of exactly 0 or 800 matches neither test, so visibility keeps its previous value.
		if (x > 800 || x < 0) {
			visible = false;
		}
		if (x < 800 && x > 0) {
			visible = true;
			collectpear = false;
		}

		if (visible)
			checkCollision();

	}

	public void checkCollision() {

		if (Rect.intersects(r, GameScreen.runner.rect2)
				|| Rect.intersects(r, GameScreen.runner.rect)) {
			GameScreen.runner.pear++;
			GameScreen.score = GameScreen.score + GameScreen.pearScoreint;
			Log.w("Banana Count", String.valueOf(GameScreen.runner.pear));
			visible = false;
			collectpear = true;
			super.drawCollect();
		}
	}
}

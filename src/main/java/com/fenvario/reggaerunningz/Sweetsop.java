/*
 * A sweetsop fruit is placed each frame at a position the caller passes, then scrolled, then
 * tested against both runner rectangles. A hit adds to runner.sweetsop and GameScreen.score and
 * sets collectsweetsop.
 */
package com.fenvario.reggaerunningz;

import android.graphics.Rect;
import android.util.Log;

public class Sweetsop extends Collectibles {

	public boolean collectsweetsop = false;
	public Rect r = new Rect(0, 0, 0, 0);
	public Sweetsop(int xpos, int ypos) {
		super();
		this.setX(xpos);
		this.setY(ypos);
	}

	public synchronized void update(int btx, int bty) {
		// The position is reset before scrolling, so x ends at btx plus speedX and does not
		// accumulate between frames.
		this.setX(btx);
		this.setY(bty);

		// Scrolling at hardcoded speed
		speedX = GameScreen.getBg1().getSpeedX() * 5;
		x += speedX;

		// Updates Sweetsop's Rectangle
		r.set(x, y, x + 40, y + 40);

		// visible during scene
		if (x > 800 || x < 0) {
			visible = false;
		}
		if (x < 800 && x > 0) {
			visible = true;
			// Every on-screen update clears the flag before the collision test, so it stays true
			// only until the next such update.
			collectsweetsop = false;
		}
		if (visible)
			checkCollision();
	}

	public void checkCollision() {
		if (Rect.intersects(r, GameScreen.runner.rect2)
				|| Rect.intersects(r, GameScreen.runner.rect)) {
			runner.sweetsop++;
			GameScreen.score += GameScreen.sweetsopScoreint;
			Log.w("Banana Count", String.valueOf(runner.sweetsop));
			visible = false;
			collectsweetsop = true;
			drawCollect();

		}
	}

}

/*
 * Stone is a collectible that scrolls with the background; while on screen, a touch from the
 * runner's rect2 adds one to runner.stone and moves the stone 1000 pixels ahead. flingUpdate and
 * scheckCollision drive a thrown stone instead: it moves right by fspeedX and damages whichever of
 * the four GameScreen enemies it overlaps.
 */
package com.fenvario.reggaerunningz;

import android.graphics.Rect;
import android.util.Log;

public class Stone extends Collectibles {

	public Stone(int xpos, int ypos) {
		super();
		this.setX(xpos);
		this.setY(ypos);
	}

	public void update() {
		// Scrolling at hardcoded speed
		speedX = bg.getSpeedX() * 5;
		x += speedX;

		// Updates Stone's Rectangle
		r.set(x, y, x + 40, y + 40);

		// visible during scene
		if (x > 800 || x < 0) {
			visible = false;
		}
		if (x < 800 && x > 0) {
			visible = true;
		}
		if (visible)
			checkCollision();
	}

	public void checkCollision() {
		if (Rect.intersects(r, runner.rect2)) {
			Log.w("Collison Detected :", "Collision Detected");
			runner.stone++;
			Log.w("StoneCount :",
					String.valueOf(runner.stone));
			// Shifting right by 1000 puts the stone off screen, so the next update hides it until
			// it scrolls back into view.
			this.setX(x + 1000);
			visible = false;
		}

	}

	public void flingUpdate() {
		// Flies right at its throw speed
		x += fspeedX;

		// Updates Stone's Rectangle
		r.set(x, y, x + 40, y + 40);

		// hidden once thrown off screen
		if (x > 800) {
			visible = false;
			r = null;
		}
		if (visible)
			scheckCollision();
	}

	public void scheckCollision() {

		// Each enemy is tested in turn, so one stone can hit several in one call; health stops at
		// 0, and an enemy at 0 is moved to center x -100.
		if (Rect.intersects(r, GameScreen.hb.r)) {
			visible = false;
			if (GameScreen.hb.health > 0)
				GameScreen.hb.health--;
			if (GameScreen.hb.health == 0)
				GameScreen.hb.setCenterX(-100);
		}
		if (Rect.intersects(r, GameScreen.hb2.r)) {
			visible = false;
			if (GameScreen.hb2.health > 0)
				GameScreen.hb2.health--;
			if (GameScreen.hb2.health == 0)
				GameScreen.hb2.setCenterX(-100);
		}
		if (Rect.intersects(r, GameScreen.gran.r)) {
			visible = false;
			if (GameScreen.gran.health > 0)
				GameScreen.gran.health--;
			if (GameScreen.gran.health == 0)
				GameScreen.gran.setCenterX(-100);
		}
		if (Rect.intersects(r, GameScreen.bdog.r)) {
			visible = false;
			if (GameScreen.bdog.health > 0)
				GameScreen.bdog.health--;
			if (GameScreen.bdog.health == 0)
				GameScreen.bdog.setCenterX(-100);
		}

	}

}

/*
 * Positions a banana from the given coordinates each frame, scrolls it at five times the
 * background speed, and counts and scores it on overlap with either runner rectangle.
 */
package com.fenvario.reggaerunningz;

import android.graphics.Rect;
import android.util.Log;

public class Banana extends Collectibles {
	public boolean collectbanana = false;
	public Rect r = new Rect(0, 0, 0, 0);
	public Banana(int x, int y) {
		this.setX(x);
		this.setY(y);

	}

	/**
	 * Position is taken from btx and bty first, so with btx 50 and a background speed of -1, x
	 * becomes 45.
	 */
	public synchronized void update(int btx, int bty) {
		this.setX(btx);
		this.setY(bty);
		speedX = GameScreen.getBg1().getSpeedX() * 5;
		x += speedX;
		r.set(x, y, x + 40, y + 40);

		if (x > 800 || x < 0) {
			visible = false;
		}
		// Runs on every on-screen frame, so collectbanana stays true only until the next update.
		if (x < 800 && x > 0) {
			visible = true;
			collectbanana = false;
		}
		if(visible){
			checkCollision();
		}

	}
	public void checkCollision(){

		if (Rect.intersects(r, Runner.rect2)||
				Rect.intersects(r, Runner.rect)){
			GameScreen.runner.banana ++;
			GameScreen.score +=GameScreen.bananaScoreint;
			Log.w("Banana Count", String.valueOf(GameScreen.runner.banana));
			collectbanana= true;
			drawCollect();
			visible = false;
			
		}
		
			
	}


	}

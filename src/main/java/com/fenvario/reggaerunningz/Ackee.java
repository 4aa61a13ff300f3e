/*
 * Positions an ackee from the given coordinates each frame, shifts it by five times the background
 * speed, and scores it when it overlaps either runner rectangle.
 */
package com.fenvario.reggaerunningz;

import android.graphics.Rect;
import android.util.Log;

public class Ackee extends Collectibles {
	public boolean collectackee = false;
	public Rect r = new Rect(0, 0, 0, 0);
	public Ackee(int x, int y) {
		this.setX(x);
		this.setY(y);

	}

	/**
	 * x and y are reset from btx and bty first, so movement never accumulates: with btx 100 and a
	 * background speed of -1, x becomes 95.
	 */
	public synchronized void update(int btx, int bty) {
		this.setX(btx);
		this.setY(bty);
		speedX = GameScreen.getBg1().getSpeedX() * 5;
		x += speedX;
		r.set(x, y, x + 40, y + 40);

		// At exactly 0 or 800 neither test matches, so visibility keeps its last value.
		if (x > 800 || x < 0) {
			visible = false;

		}
		if (x < 800 && x > 0) {
			visible = true;
			collectackee = false;
		}
		if(visible){
			checkCollision();
		}

	}
	public void checkCollision(){

		if (Rect.intersects(r, Runner.rect2)||
				Rect.intersects(r, Runner.rect)){
			GameScreen.runner.ackee ++;
			GameScreen.score +=GameScreen.ackeeScoreint;
			Log.w("ackee Count", String.valueOf(GameScreen.runner.ackee));
			collectackee= true;
			drawCollect();
			visible = false;
			
		}
		
			
	}


}

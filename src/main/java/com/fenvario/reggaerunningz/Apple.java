/*
 * Positions an apple from the given coordinates each frame, moves it with the background at five
 * times its speed, and scores it on overlap with either runner rectangle.
 */
package com.fenvario.reggaerunningz;

import android.graphics.Rect;
import android.util.Log;

public class Apple extends Collectibles {
	public boolean collectapple = false;
	public Rect r = new Rect(0, 0, 0, 0);
	public Apple(int x, int y) {
		this.setX(x);
		this.setY(y);

	}

	/**
	 * Position comes from btx and bty every call, so with btx 300 and a background speed of -2, x
	 * ends at 290.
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
		// Runs on every on-screen frame, so collectapple stays true only until the next update.
		if (x < 800 && x > 0) {
			visible = true;
			collectapple = false;
		}
		if(visible){
			checkCollision();
		}
	}
	public void checkCollision(){

		if (Rect.intersects(r, Runner.rect2)||
				Rect.intersects(r, Runner.rect)){
			GameScreen.runner.apple ++;
			GameScreen.score += GameScreen.appleScoreint;
			Log.w("apple Count", String.valueOf(GameScreen.runner.apple));
			visible = false;
			collectapple = true;
			drawCollect();
				
		}
			
	}


}

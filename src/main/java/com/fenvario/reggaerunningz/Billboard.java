/*
 * Scrolls a 100-by-480 checkpoint sign at five times the background speed, and on overlap with
 * either runner rectangle logs a collision and hides the sign.
 */
package com.fenvario.reggaerunningz;

import android.graphics.Rect;
import android.util.Log;

public class Billboard extends Checkpoint {

	
	public Billboard(int x, int y) {
		this.setX(x);
		this.setY(y);
	
	}
	public void update() {
		Background bgs = GameScreen.getBg1();
		// This is logged before speedX is recomputed, so it shows the previous frame's value.
		Log.w("speedX", String.valueOf(speedX));
		Log.w("bgs.getSpeedX", String.valueOf(bgs.getSpeedX()));
		speedX = bgs.getSpeedX()*5 ;
		x += speedX ;
		r.set(x, y, x + 100, y + 480);

		if(x > 800 ||x <0){
			visible = false;
		}
		if(x < 800 && x > 0){
			visible = true;
		}

		if(visible){
			checkCollision();
		}
	}
	public void checkCollision(){

		if (Rect.intersects(r, Runner.rect2)||
				Rect.intersects(r, Runner.rect)){


			Log.w("Collison Detected :", "Collision Detected");
			visible = false;
		}

	}
}

/*
 * A yam collectible scrolls with the background and, when rect2 touches it on screen, counts
 * toward runner.yam and GameScreen.score. It then slides by drawCollect's growing offsets.
 */
package com.fenvario.reggaerunningz;

import android.graphics.Rect;
import android.util.Log;

public class Yam extends Collectibles {

	int animx,animy;
	
	public Yam(int xpos, int ypos) {
		super();
		animx = 0;
		animy = 0;
		this.setX(xpos);
		this.setY(ypos);
	}

	public synchronized void update() {
		// Scrolling at hardcoded speed
		speedX = bg.getSpeedX() * 5;
		x += speedX;

		// Updates Yam's Rectangle
		r.set(x, y, x + 40, y + 40);

		//visible during scene
		if (x > 800 || x < 0) visible = false;
		if (x < 800 && x > 0) visible = true;

		if (visible)
			checkCollision();
	}

	public void checkCollision() {
		if (Rect.intersects(r, runner.rect2)) {
			runner.yam++;
			GameScreen.score += GameScreen.yamScoreint;
			Log.w("Yam Count", String.valueOf(runner.yam));
			drawCollect();
			// drawCollect has already moved the yam, so an off-screen result is pushed 80000
			// ahead.
			if(x > 800 || x < 0 || y > 480 || y < 0)
				this.setX(x+80000);
			visible = false;
		}
	}

	@Override public synchronized void drawCollect() {
		animx++;
		// animy only falls, so y grows: the first call adds 80, the second 160, while x grows by
		// 1, then 2. The eat sound plays only while runner.eating is false.
		animy-=80;
		this.setX(x+animx);
		this.setY(y-animy);
		if(!runner.eating){	Assets.eat.play(2); runner.eating=true;}
	}

}

/*
 * Crocodile enemy that sits just behind the runner while the runner is on the ground, and leaps
 * when the runner drops low. Each update applies gravity to its vertical speed and rebuilds its
 * hit box. Once a bite lands, it pins the runner to its jaws and stops the runner and all four
 * scrolling layers.
 */
package com.fenvario.reggaerunningz;

import android.graphics.Rect;
import android.util.Log;

import com.fenvario.framework.Sound;

public class Crocodile extends Enemy {
	
	double dctime;
	int speedX=0;
	int speedY=0;
	Sound rsound=Assets.die;
	Sound rsound2=Assets.eat;
	boolean lawd=false;
	boolean bite=false;
	int jumpspeed;
	
	
	public Crocodile(int centerX, int centerY){
		this.setCenterX(centerX);
		this.setCenterY(centerY);
		speedX=0;
		speedY=0;
		// Negative because speedY is added to centerY, so this moves the crocodile up the screen.
		jumpspeed=-91;
	}

	@Override
	public void update(double dtime) {
		this.dctime=dtime;
		if(!runner.isJumped()){
			this.setCenterX(runner.centerX-50);
			this.setCenterY(400);
		}
		// Keeps the crocodile at most 50 pixels below the runner before gravity is applied.
		if(centerY>runner.centerY+50){
			centerY=runner.centerY+50;
		}
		// Position moves before speed grows: with dtime 1, the offsets go -91, -84, -77, and so
		// on.
		centerY=centerY+(int) (speedY*dctime);
		speedY = speedY + (int)(7 * dctime);
		if(bite){
			GameScreen.runner.setSpeedX(0);
			GameScreen.bg1.setSpeedX(0);
			GameScreen.bg2.setSpeedX(0);
			GameScreen.fg3.setSpeedX(0);
			GameScreen.fg4.setSpeedX(0);
			this.setCenterX(50);
			runner.centerX=centerX+50;
			runner.centerY=centerY+40;
			// The lawd flag makes both sounds play only on the first update of a bite.
			if(!lawd){
				rsound2.play(2);
				rsound.play(0.2f);
			}
			lawd=true;
		}
		Log.wtf("CenterY", String.valueOf(runner.centerY));
		// The jump starts when the runner's centerY reaches 429 or more, and only before a bite.
		if(runner.centerY>=429 && !bite){
			this.jump();
		}
		r.set(getCenterX()-50,getCenterY()-50,getCenterX()+250,getCenterY()+125);
	}
	
	
	public void jump(){
		this.speedY=jumpspeed;
		// Collision is tested only at jump time, and only when the box overlaps yellowRed.
		if(Rect.intersects(r,runner.yellowRed)){
			this.checkCollision();
		}

	}

	@Override
	protected void checkCollision() {
		if(Rect.intersects(r,runner.rect)||Rect.intersects(r, runner.rect2)||Rect.intersects(r,runner.rect3)||Rect.intersects(r,runner.rect4)){
			bite=true;
			this.setCenterX(200);
		}
	}
}

/*
 * Base enemy whose bg and runner are taken from GameScreen when the object is built, so GameScreen
 * must have them set first. update calls follow, moves by five times the background speed plus
 * movementSpeed, then rebuilds a 50 by 60 box around the center. follow zeroes movementSpeed
 * outside a race and caps it. Subclasses override update, follow and checkCollision.
 */
package com.fenvario.reggaerunningz;

import android.graphics.Rect;
import android.util.Log;

public class Enemy {

	private Background bg=GameScreen.getBg1();
	protected Runner runner=GameScreen.getRunner();
	public Rect r=new Rect(0, 0, 0, 0);
	public int health=1;
	protected int centerX;
	protected int centerY;
	private int power;
	private int speedX;
	protected int speedY;
	double dctime;
	/**
	 * Defaults to 0, so the cap in follow holds movementSpeed at 0 or below unless this is raised.
	 */
	public int maxmovementSpeed=0;
	public int movementSpeed=0;
	
	public void update(double dtime){
		this.dctime=dtime;
		this.follow();
		// Here movementSpeed is scaled by dctime. Cow, Chicken, Dog and Goat scale it inside follow
		// instead.
		speedX=(int)(this.getBg().getSpeedX()*5+movementSpeed*dctime);
		
		this.setCenterX(getCenterX()+speedX);
		
		r.set(this.centerX-25, this.centerY-25, this.centerX+25, this.centerY+35);
	}
	
	protected void checkCollision() {
		// Tests the static boxes on Runner. A hit lifts the runner 100, pushes this enemy back 100
		// and takes one life.
		if(Rect.intersects(r,Runner.rect)||Rect.intersects(r, Runner.rect2)||Rect.intersects(r, Runner.rect3)){
			runner.setCenterY(runner.getCenterY()-100);
			this.setCenterX(this.getCenterX()-100);
			
			Log.w("Lives Left", String.valueOf(GameScreen.livesLeft));
			GameScreen.livesLeft-=1;
			Log.w("Lives Left", String.valueOf(GameScreen.livesLeft));
		}
		
	}

	public void follow(){
		if(!GameScreen.race){
			movementSpeed=0;
		}
		if(movementSpeed>maxmovementSpeed){
			movementSpeed=maxmovementSpeed;
		}

	}
	
	public void attack(){
		
	}
	
	public void die(){
		
	}

	public int getPower() {
		return power;
	}

	public int getSpeedX() {
		return speedX;
	}

	public int getCenterX() {
		return centerX;
	}

	public int getCenterY() {
		return centerY;
	}

	public Background getBg() {
		return bg;
	}

	public void setPower(int power) {
		this.power = power;
	}

	public void setSpeedX(int speedX) {
		this.speedX = speedX;
	}

	public void setCenterX(int centerX) {
		this.centerX = centerX;
	}

	public void setCenterY(int centerY) {
		this.centerY = centerY;
	}

	public void setBg(Background bg) {
		this.bg = bg;
	}

	

}

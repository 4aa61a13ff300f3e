/*
 * Goat enemy that chases the runner the same way Dog does: a chase speed from follow plus five
 * times the background scroll, then a box test against yellowRed. A hit bleats, plays the second
 * sound at 0.5, lifts the runner 100, pushes the goat back 200, costs a life and cuts the runner's
 * speed by 100.
 */
package com.fenvario.reggaerunningz;

import android.graphics.Rect;
import android.util.Log;

import com.fenvario.framework.Sound;

public class Goat extends Enemy {
	
	
	
	double dctime;
	Sound sound=GameScreen.baa;
	Sound rsound=GameScreen.jah;
	
	
	public Goat(int centerX,int centerY){
		this.setCenterX(centerX);
		this.setCenterY(centerY);
		movementSpeed=0;
		
		
	}



	@Override
	public void update(double deltaTime) {
		this.dctime=deltaTime;

			this.follow();



		// movementSpeed already carries dctime from follow.
		this.setSpeedX((this.getBg().getSpeedX()*5+movementSpeed));
		this.setCenterX(this.getCenterX()+this.getSpeedX());
		
		// The box spans 200 to 250 pixels right of and 100 below the center.
		r.set(this.getCenterX()+200,this.getCenterY()+100,this.getCenterX()+250,this.getCenterY()+100);

		if(Rect.intersects(r, runner.yellowRed)){
			this.checkCollision();
		}

	}



	@Override
	public void follow() {
		movementSpeed=0;
		//Goat acceleration controller
		if(this.getCenterX()<this.runner.getCenterX()-400){
			// More than 400 behind, the goat closes in at runner speed plus 15. Otherwise it adds
			// MainMenuScreen.difficulty.
			movementSpeed=(int) ((runner.speedX+15)*dctime);

		}
		if(this.getCenterX()>=this.runner.getCenterX()-400){
			movementSpeed=(int) ((runner.speedX+MainMenuScreen.difficulty)*dctime);
		}
		//bleat controller
		if(Math.abs(runner.getCenterX()-this.getCenterX())==200){
			sound.play(2);
		}
		if(Math.abs(runner.getCenterX()-this.getCenterX())==500){
			sound.play(2);
		}


	}
	
	protected void checkCollision(){
		 
		if(Rect.intersects(r,runner.rect)||Rect.intersects(r, runner.rect2)||Rect.intersects(r, runner.rect3)){
			sound.play(2);
			rsound.play(0.5f);
			
			runner.setCenterY(runner.getCenterY()-100);
			this.setCenterX(this.getCenterX()-200);
			
			Log.w("Lives Left", String.valueOf(GameScreen.livesLeft));
			GameScreen.livesLeft-=1;
			runner.setSpeedX(runner.getSpeedX()-100);
			Log.w("Lives Left", String.valueOf(GameScreen.livesLeft));
			
			
			
		
		}
	}

	
}

/*
 * Dog enemy that chases the runner. Each update adds a chase speed from follow to five times the
 * background scroll, moves, rebuilds its box, and tests it against yellowRed. A hit on the
 * runner's boxes plays two sounds, lifts the runner 100, pushes the dog back 200, costs a life and
 * cuts the runner's speed by 100.
 */
package com.fenvario.reggaerunningz;

import android.graphics.Rect;
import android.util.Log;

import com.fenvario.framework.Sound;

public class Dog extends Enemy {
	
	
	
	double dctime;
	Sound sound=GameScreen.bark;
	Sound rsound=GameScreen.jah;
	
	
	public Dog(int centerX,int centerY){
		this.setCenterX(centerX);
		this.setCenterY(centerY);
		movementSpeed=0;
		
		
	}



	@Override
	public void update(double deltaTime) {
		this.dctime=deltaTime;

			this.follow();



		// follow has already scaled movementSpeed by dctime, so it is not scaled again here,
		// unlike in Enemy.update.
		this.setSpeedX((this.getBg().getSpeedX()*5+movementSpeed));
		this.setCenterX(this.getCenterX()+this.getSpeedX());
		
		// The box sits 200 to 250 pixels right of and 100 below the center.
		r.set(this.getCenterX()+200,this.getCenterY()+100,this.getCenterX()+250,this.getCenterY()+100);

		if(Rect.intersects(r, runner.yellowRed)){
			this.checkCollision();
		}

	}



	@Override
	public void follow() {
		movementSpeed=0;
		//Dog acceleration controller
		if(this.getCenterX()<this.runner.getCenterX()-400){
			// Far behind (more than 400 left of the runner), the dog catches up at runner speed
			// plus 15. Example: runner speedX 10 with dctime 1 gives 25.
			movementSpeed=(int) ((runner.speedX+15)*dctime);

		}
		if(this.getCenterX()>=this.runner.getCenterX()-400){
			// Within 400 pixels, the added speed comes from MainMenuScreen.difficulty.
			movementSpeed=(int) ((runner.speedX+MainMenuScreen.difficulty)*dctime);
		}
		//bark controller
		if(Math.abs(runner.getCenterX()-this.getCenterX())==200){
			// Barks only at exact distances of 200, 300 or 500, so a frame that steps past those
			// values stays silent.
			sound.play(2);
		}
		if(Math.abs(runner.getCenterX()-this.getCenterX())==300){
			sound.play(2);
		}
		if(Math.abs(runner.getCenterX()-this.getCenterX())==500){
			sound.play(2);
		}


	}
	
	protected void checkCollision(){
		 
		if(Rect.intersects(r,runner.rect)||Rect.intersects(r, runner.rect2)||Rect.intersects(r, runner.rect3)){
			sound.play(2);
			rsound.play(2);
			
			runner.setCenterY(runner.getCenterY()-100);
			this.setCenterX(this.getCenterX()-200);
			
			Log.w("Lives Left", String.valueOf(GameScreen.livesLeft));
			GameScreen.livesLeft-=1;
			runner.setSpeedX(runner.getSpeedX()-100);
			Log.w("Lives Left", String.valueOf(GameScreen.livesLeft));
			
			
			
		
		}
	}

	
}

/*
 * An enemy chicken chases the runner each frame, with a faster catch-up speed when it is over 400
 * pixels behind. It clucks at set distances, and on contact bumps the runner up, pushes itself
 * back and costs a life.
 */
package com.fenvario.reggaerunningz;

import android.graphics.Rect;
import android.util.Log;

import com.fenvario.framework.Sound;

public class Chicken extends Enemy {
	/**
	 * Both sounds are copied from GameScreen when the chicken is constructed, so they must be
	 * loaded first; later changes to GameScreen.jah or cluck do not reach this object.
	 */
	Sound rsound= GameScreen.jah;
	double dctime;
	Sound sound = GameScreen.cluck;
	public Chicken(int x, int y)

	{
		this.setCenterX(x);
		this.setCenterY(y);
		movementSpeed = 0;

	}
	@Override
	public void update(double dtime){
		dctime = dtime;

		follow();
		setSpeedX(getBg().getSpeedX()*5 + movementSpeed);
		setCenterX(getCenterX() + getSpeedX());
		r.set(getCenterX()+ 100, getCenterY(), getCenterX()+100,getCenterY()+100);
		if(Rect.intersects(r, Runner.yellowRed)){
			checkCollision();
		}


	}
	@Override
	public void follow() {
		movementSpeed = 0;

		if (getCenterX() < runner.getCenterX() - 400) {
			// The cast truncates: Runner.speedX 10 and dctime 1.5 give (10+15)*1.5 = 37.5, stored
			// as 37.
			movementSpeed = (int) ((Runner.speedX + 15)
					* dctime);
		}
		if (getCenterX() >= runner.getCenterX() - 400) {
			movementSpeed = (int) ((Runner.speedX + MainMenuScreen.difficulty)
					* dctime);
		}
		// The distances are integers, so the cluck plays only on frames where the gap is exactly
		// 200 or 500.
		if(Math.abs(runner.getCenterX() - getCenterX()) == 200 ){
			sound.play(2);
		}
if(Math.abs(runner.getCenterX() - getCenterX()) == 500 ){
			sound.play(2);
		}

	}
	@Override
	protected void checkCollision() {
if (Rect.intersects(r, Runner.rect)||
				Rect.intersects(r, Runner.rect2)||
				Rect.intersects(r, Runner.rect3)){
			sound.play(2);
			rsound.play(2);
			runner.setCenterY(runner.getCenterY() - 100);
			setCenterX(getCenterX() - 200);
			Log.w("Lives Left", String.valueOf(GameScreen.livesLeft));
			GameScreen.livesLeft--;
			runner.setSpeedX(runner.getSpeedX() - 100);
			Log.w("Lives Left", String.valueOf(GameScreen.livesLeft));

		}
	
	}

}

/*
 * Collectible fruit whose position the caller sets each update, shifted by five times the
 * background speed. It counts as visible only while x is strictly between 0 and 800. A visible
 * fruit that touches Runner.rect or rect2 raises the runner's juneplum count and the score, marks
 * itself collected and hides.
 */
package com.fenvario.reggaerunningz;

import android.graphics.Rect;
import android.util.Log;

public class Juneplum extends Collectibles {
	public boolean collectjuneplum=false;
	public Rect r=new Rect(0, 0, 0, 0);
	
	public Juneplum(int x, int y) {

		this.setX(x);
		this.setY(y);
	}
	
	public synchronized void update(int btx, int bty){
		this.setX(btx);
		this.setY(bty);
		
		speedX=GameScreen.getBg1().getSpeedX()*5;
		x+=speedX;	
		// 40 by 40 box from the top-left corner.
		r.set(x, y, x+40, y+40);
		if(x>800||x<0){
			visible=false;
		}
		// Coming back on screen also clears collectjuneplum. At exactly 0 or 800, visibility keeps
		// its old value.
		if(x<800&&x>0){
			visible=true;
			collectjuneplum=false;
		
		}
		if(visible){
			this.checkCollision();
		}	
	}
	public void checkCollision(){
	    
		if(Rect.intersects(r,Runner.rect2)||Rect.intersects(r, Runner.rect)){
					GameScreen.runner.juneplum++;
					GameScreen.score+=GameScreen.juneplumScoreint;
					Log.w("Banana Count", String.valueOf(GameScreen.runner.juneplum));
					this.collectjuneplum=true;
		super.drawCollect();
					visible=false;
				
			}
			
			
	}
}

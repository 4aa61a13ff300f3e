/*
 * Landmark that scrolls with the background and carries one fruit 90 pixels right of and below its
 * corner. Past x -500, advance moves it 40000 ahead, or to the snack shop during a race.
 */
package com.fenvario.reggaerunningz;

public class JuneplumTree extends GameLandmark {
	public Juneplum fruit=new Juneplum(0, 0);
	public JuneplumTree(int x, int y) {
		this.setX(x);
		this.setY(y);
		
	}
	public void update(){
		
		speedX=GameScreen.getBg1().getSpeedX()*5;
		x+=speedX;
		r.set(x, y, x+40, y+40);	
		fruit.setX(x+90);
		fruit.setY(y+90);
		fruit.r.set(x+90, y+90, x+130, y+130);
		if(x<800&&x>0){
		visible=true;
		}
		if(x<-500){
			this.advance();
		}
	}
	public void advance(){
		this.setX(x+40000);
		if(GameScreen.race){
			this.setX(GameScreen.SnackShop.getX());
		}
		visible=false;
		// Needs GameScreen.JpArr to hold at least 24 fruits.
		for (int i = 0; i < 24; i++) {
			GameScreen.JpArr.get(i).collectjuneplum = false;
		}
	}
}

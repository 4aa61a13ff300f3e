package com.fenvario.reggaerunningz;

public class AppleTree extends GameLandmark {
	public Apple b = new Apple(0,0);
	public AppleTree(int x, int y) {
		this.setX(x);
		this.setY(y);
	}

	public void update() {
		Background bgs = new Background(0, 0);
		bgs = GameScreen.getBg1();
		speedX = bgs.getSpeedX()*5 ;
		x += speedX ;
		r.set(x, y, x + 40, y + 40);
		b.setX(x+90);
		b.setY(y+90);
		b.r.set(x+90, y+90, x + 130, y + 130);
		// set the location of the end of the screen
		if (x <= 800) {
			if (x < 0) {

			}
		}
		if (x < 800 && x > 0) {
			visible = true;
		}
		if (x < -500) {
			advance();
		}
	}
	public void advance() {
		// Respawns 20000 px ahead once 500 px past the left edge; in a race it jumps to the
		// SnackShop's x instead.
		this.setX(x +20000);
		if(GameScreen.race){
			this.setX(GameScreen.SnackShop.getX());
		}
		visible = false;
		// AppArr must hold at least 24 apples.
		for (int i = 0; i < 24; i++) {          
			GameScreen.AppArr.get(i).collectapple = false;
		}
	}
}

package com.fenvario.reggaerunningz;

public class BananaTree extends GameLandmark {
	public Banana b = new Banana(0,0);
	public BananaTree(int x, int y) {
		this.setX(x);
		this.setY(y);
	}

	public void update() {
		Background bgs = new Background(0, 0);
		bgs = GameScreen.getBg1();
		speedX = bgs.getSpeedX() *5 ;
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
		// Respawns 30000 px ahead once 500 px past the left edge, or at the SnackShop's x during a
		// race.
		this.setX(x +30000);
		if(GameScreen.race){
			this.setX(GameScreen.SnackShop.getX());
		}
		visible = false;
		// Brr must hold at least 24 bananas.
		for (int i = 0; i <24; i++) {         
			GameScreen.Brr.get(i).collectbanana = false;
		}
	}
}

/*
 * Scrolls an ackee tree with the background, carries its fruit and fruit hit box 90 pixels right
 * and down, and recycles the tree once it is 500 pixels off the left edge.
 */
package com.fenvario.reggaerunningz;

public class AckeeTree extends GameLandmark {
	public Ackee fruit = new Ackee(0,0);
	public AckeeTree(int x, int y) {
		this.setX(x);
		this.setY(y);
	}

	public void update() {
		speedX = GameScreen.getBg1().getSpeedX() * 5;
		x += speedX;
		r.set(x, y, x + 40, y + 40);
		fruit.setX(x+90);
		fruit.setY(y+90);
		fruit.r.set(x+90, y+90, x + 130, y + 130);
		if (x < 800 && x > 0) {
			visible = true;
		}
		if (x < -500) {
			advance();
		}
	}
	public void advance() {
		this.setX(x + 10000);
		if(GameScreen.race){
			this.setX(GameScreen.SnackShop.getX());
		}
		visible = false;
		// AcArr must hold at least 24 ackees, or get(i) throws.
		for (int i = 0; i <24; i++) {
			GameScreen.AcArr.get(i).collectackee = false;
		}
	}
}

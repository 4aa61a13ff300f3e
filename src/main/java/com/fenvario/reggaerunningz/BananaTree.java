/*
 * Scrolls a banana tree with the background, holds its fruit 90 pixels right and down, and sends
 * the tree ahead once it is more than 500 pixels off the left edge.
 */
package com.fenvario.reggaerunningz;

public class BananaTree extends GameLandmark {
	public Banana fruit = new Banana(0,0);
	public BananaTree(int x, int y) {
		this.setX(x);
		this.setY(y);
	}

	public void update() {
		speedX = GameScreen.getBg1().getSpeedX() * 5;
		x += speedX ;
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
		this.setX(x +30000);
		if(GameScreen.race){
			this.setX(GameScreen.SnackShop.getX());
		}
		visible = false;
		// Brr must hold at least 24 bananas, or get(i) throws.
		for (int i = 0; i <24; i++) {         
			GameScreen.Brr.get(i).collectbanana = false;
		}
	}
}

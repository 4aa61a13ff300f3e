/*
 * Scrolls an apple tree with the background, keeps its fruit 90 pixels right of and below the
 * tree, and moves the tree ahead once it passes 500 pixels off the left edge.
 */
package com.fenvario.reggaerunningz;

public class AppleTree extends GameLandmark {
	public Apple fruit = new Apple(0,0);
	public AppleTree(int x, int y) {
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
		this.setX(x +20000);
		if(GameScreen.race){
			this.setX(GameScreen.SnackShop.getX());
		}
		visible = false;
		// AppArr must hold at least 24 apples, or get(i) throws.
		for (int i = 0; i < 24; i++) {          
			GameScreen.AppArr.get(i).collectapple = false;
		}
	}
}

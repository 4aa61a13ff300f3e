package com.fenvario.reggaerunningz;

/**
 * Scrolls at five times the background speed and carries orange fruit, which sits 90 px right and
 * below with a 40x40 hitbox.
 */
public class OrangeTree extends GameLandmark {

	public Orange fruit = new Orange(0, 0);

	public OrangeTree(int x, int y) {
		this.setX(x);
		this.setY(y);
	}

	public void update() {

		speedX = GameScreen.getBg1().getSpeedX() * 5;

		this.x += speedX;
		this.r.set(this.x, this.y, this.x + 40, this.y + 40);
		this.fruit.setX(this.x + 90);
		this.fruit.setY(this.y + 90);
		this.fruit.r.set(this.x + 90, this.y + 90, this.x + 130, this.y + 130);

		if (x < 800 && x > 0)
			visible = true;
		// Past x = -500 the tree jumps ahead. advance reads the first 24 entries of OrArr, so that
		// list must hold at least 24.
		if (x < -500)
			advance();

	}

	public void advance() {
		this.setX(x + 60000);

		if (GameScreen.race)
			this.setX(GameScreen.SnackShop.getX()); // If race, move to the shop

		visible = false;
		for (int i = 0; i < 24; i++) { // Reset the flag, so can be collected
			GameScreen.OrArr.get(i).collectorange = false;

		}
	}
}

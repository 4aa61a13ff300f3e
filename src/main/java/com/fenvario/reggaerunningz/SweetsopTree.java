/*
 * A tree landmark scrolls with the background and carries one Sweetsop, whose 40-pixel box sits 90
 * pixels right of and below the tree.
 */
package com.fenvario.reggaerunningz;

public class SweetsopTree extends GameLandmark {

	public Sweetsop fruit = new Sweetsop(0, 0);

	public SweetsopTree(int xpos, int ypos) {
		super();
		this.setX(xpos);
		this.setY(ypos);
	}

	public void update() {

		// Scrolling at hardcoded speed
		speedX = GameScreen.getBg1().getSpeedX() * 5;
		x += speedX;

		// Updates Tree's Rectangle
		r.set(x, y, x + 40, y + 40);

		fruit.setX(x + 90);
		fruit.setY(y + 90);
		fruit.r.set(x + 90, y + 90, x + 130, y + 130);

		// visible during scene
		if (x < 800 && x > 0)
			visible = true;

		// Past -500 the tree is recycled 80000 ahead, or to the snack shop's x during a race, and
		// the first 24 sweetsops in GameScreen.SweArr get collectsweetsop cleared.
		if (x < -500)
			advance();
	}

	public void advance() {
		this.setX(x + 80000);
		if (GameScreen.race) {
			this.setX(GameScreen.SnackShop.getX());
		}
		visible = false;
		for (int i = 0; i < 24; i++)
			GameScreen.SweArr.get(i).collectsweetsop = false;
	}
}

package com.fenvario.reggaerunningz;

/**
 * A shot that flies right at a fixed speed until it passes the screen's right edge.
 */
public class Projectile {

	private int x, y;
	private int speedX = 7;
	private boolean visible = true;

	public Projectile(int startX, int startY) {
		x = startX;
		y = startY;
	}

	public void update() {
		x += speedX;
		// Past the right edge at 800 it is hidden, and GameScreen then drops it.
		if (x > 800)
			visible = false;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public boolean isVisible() {
		return visible;
	}

}

package com.fenvario.reggaerunningz;

/**
 * One 2160 px wide backdrop panel; two of them, 2160 apart, take turns to fill the screen.
 */
public class Background {

	private int bgX, bgY, speedX;

	public Background(int x, int y) {
		bgX = x;
		bgY = y;
		speedX = 0;
	}

	/**
	 * Moves by speedX, which is 0 or negative while the runner runs right. Once fully off the left
	 * edge the panel jumps 4320 right, so it sits just behind the other panel.
	 */
	public void update() {
		bgX += speedX;
		if (bgX <= -2160)
			bgX += 4320;
	}

	public int getBgX() {
		return bgX;
	}

	public int getBgY() {
		return bgY;
	}

	public int getSpeedX() {
		return speedX;
	}

	public void setSpeedX(int speedX) {
		this.speedX = speedX;
	}

}

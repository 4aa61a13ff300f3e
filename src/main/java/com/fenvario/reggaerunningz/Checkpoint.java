package com.fenvario.reggaerunningz;

import android.graphics.Rect;

/**
 * Base of the course markers (Shop, Billboard): position, scroll speed, visibility and hit box.
 */
public class Checkpoint {

	protected int x, y;
	protected int speedX = 0;
	protected boolean visible = false;
	protected Rect r = new Rect(0, 0, 0, 0);

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}

}

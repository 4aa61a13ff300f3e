/*
 * An Enemy placed at the given centre; everything else is inherited.
 */
package com.fenvario.reggaerunningz;

public class Runnerboy extends Enemy {
	public Runnerboy(int centerX, int centerY) {
		this.setCenterX(centerX);
		this.setCenterY(centerY);
	}
}

package com.fenvario.reggaerunningz;

/**
 * One 2160 px wide bush layer panel; like Background, two of them 2160 apart take turns.
 */
public class Foreground extends Background {

	public Foreground(int x, int y) {
		super(x, y);
	}

}

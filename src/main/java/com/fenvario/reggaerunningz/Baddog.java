/*
 * An Enemy placed at the given centre point, with no behaviour of its own.
 */
package com.fenvario.reggaerunningz;

public class Baddog extends Enemy{
	public Baddog(int x, int y)

	{
		setCenterX(x);
		setCenterY(y);


	}
}

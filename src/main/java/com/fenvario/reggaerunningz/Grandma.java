/*
 * Enemy placed at a given center, with all behaviour inherited from Enemy.
 */
package com.fenvario.reggaerunningz;

public class Grandma extends Enemy {
	
	
	public Grandma(int centerX,int centerY){
		this.setCenterX(centerX);
		this.setCenterY(centerY);
		
	}
}

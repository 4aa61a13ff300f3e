package com.fenvario.framework;

/**
 * An image loaded by Graphics.newImage.
 */
public interface Image {
	public void dispose();
}

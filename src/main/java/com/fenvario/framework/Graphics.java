/*
 * The drawing contract screens use on the 800x480 frame buffer, implemented by AndroidGraphics on
 * a Canvas; colors are packed ints and rectangles are given as position plus size.
 */
package com.fenvario.framework;

import android.graphics.Paint;

/**
 * Draws on the game's 800x480 frame buffer.
 */
public interface Graphics {
	/**
	 * ARGB4444 keeps transparency at 4 bits per channel, while RGB565 has no alpha.
	 */
	public static enum ImageFormat {
		ARGB4444, RGB565
	}

	/** Loads an image from assets/. */
	public Image newImage(String fileName, ImageFormat format);

	public void clearScreen(int color);

	public void drawLine(int x, int y, int x2, int y2, int color);

	public void drawRect(int x, int y, int width, int height, int color);

	public void drawImage(Image image, int x, int y);

	public void drawScaledImage(Image image, int x, int y, int width, int height,
			int srcX, int srcY, int srcWidth, int srcHeight);

	public void drawString(String text, int x, int y, Paint paint);

	public void drawARGB(int a, int r, int g, int b);
}

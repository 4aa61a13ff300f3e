/*
 * Implements Graphics with one Canvas wrapped around the frame buffer, so every draw call writes
 * straight into the bitmap that GameView scales onto the view. One Paint is shared and restyled by
 * the calls that need it. drawScaledImage reuses the same two Rect objects on every call instead
 * of allocating new ones. Images are decoded from assets into AndroidImage, which the drawing
 * calls cast back to get the Bitmap.
 */
package com.fenvario.framework;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Rect;

import java.io.IOException;
import java.io.InputStream;

/**
 * Graphics on the frame buffer; images come from assets/.
 */
public class AndroidGraphics implements Graphics {
	AssetManager assets;
	Bitmap frameBuffer;
	Canvas canvas;
	Paint paint;
	Rect srcRect = new Rect();
	Rect dstRect = new Rect();

	public AndroidGraphics(AssetManager assets, Bitmap frameBuffer) {
		this.assets = assets;
		this.frameBuffer = frameBuffer;
		this.canvas = new Canvas(frameBuffer);
		this.paint = new Paint();
	}

	public Image newImage(String fileName, ImageFormat format) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// RGB565 requests RGB_565, which has no alpha; any other value requests ARGB_4444, which
		// keeps transparency.
		options.inPreferredConfig = format == ImageFormat.RGB565 ? Config.RGB_565
				: Config.ARGB_4444;
		Bitmap bitmap = null;
		try {
			InputStream in = assets.open(fileName);
			try {
				bitmap = BitmapFactory.decodeStream(in, null, options);
			} finally {
				// The finally block closes the stream even when decoding throws.
				in.close();
			}
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load bitmap from asset '" + fileName + "'", e);
		}
		// decodeStream returns null for data it cannot decode, so that case raises the same error
		// as a failed read.
		if (bitmap == null)
			throw new RuntimeException("Couldn't load bitmap from asset '" + fileName + "'");
		return new AndroidImage(bitmap);
	}

	public void clearScreen(int color) {
		// The packed color is split into bytes, so 0xFF336699 gives r=0x33, g=0x66, b=0x99; the
		// alpha byte is dropped and the fill is always opaque.
		canvas.drawRGB((color & 0xff0000) >> 16, (color & 0xff00) >> 8, (color & 0xff));
	}

	public void drawLine(int x, int y, int x2, int y2, int color) {
		// The shared paint keeps whatever style an earlier call set.
		paint.setColor(color);
		canvas.drawLine(x, y, x2, y2, paint);
	}

	public void drawRect(int x, int y, int width, int height, int color) {
		paint.setColor(color);
		paint.setStyle(Style.FILL);
		// Right and bottom are passed as x+width-1 and y+height-1, so 100,100,50,20 becomes the
		// edges 100..149 and 100..119.
		canvas.drawRect(x, y, x + width - 1, y + height - 1, paint);
	}

	public void drawARGB(int a, int r, int g, int b) {
		paint.setStyle(Style.FILL);
		canvas.drawARGB(a, r, g, b);
	}

	public void drawString(String text, int x, int y, Paint paint) {
		// The text uses the caller's Paint, so its size and color come from the caller, not the
		// shared paint.
		canvas.drawText(text, x, y, paint);
	}

	public void drawImage(Image image, int x, int y) {
		// Any Image that is not an AndroidImage fails this cast with a ClassCastException.
		canvas.drawBitmap(((AndroidImage) image).bitmap, x, y, null);
	}

	public void drawScaledImage(Image image, int x, int y, int width, int height,
			int srcX, int srcY, int srcWidth, int srcHeight) {
		// The source region, given as position plus size, is turned into Rect edges and stretched
		// to fill the destination rectangle.
		srcRect.set(srcX, srcY, srcX + srcWidth, srcY + srcHeight);
		dstRect.set(x, y, x + width, y + height);
		canvas.drawBitmap(((AndroidImage) image).bitmap, srcRect, dstRect, null);
	}
}

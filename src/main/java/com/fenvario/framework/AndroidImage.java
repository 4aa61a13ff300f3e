package com.fenvario.framework;

import android.graphics.Bitmap;

/**
 * An image backed by a Bitmap.
 */
public class AndroidImage implements Image {
	Bitmap bitmap;

	public AndroidImage(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public void dispose() {
		bitmap.recycle();
	}
}

package com.fenvario.framework;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

/**
 * Shows the frame buffer scaled to the view, and runs the game loop on the main thread about 60
 * times a second while the activity is resumed: update, then paint, on the current screen.
 */
public class GameView extends View implements Runnable {
	static final long FRAME_MS = 16;
	AndroidGame game;
	Bitmap frameBuffer;
	Rect dstRect = new Rect();
	boolean running = false;
	long startTime;

	public GameView(AndroidGame game, Bitmap frameBuffer) {
		super(game);
		this.game = game;
		this.frameBuffer = frameBuffer;
	}

	public void resume() {
		if (running)
			return;
		running = true;
		startTime = System.nanoTime();
		postDelayed(this, FRAME_MS);
	}

	public void pause() {
		running = false;
		removeCallbacks(this);
	}

	public void run() {
		if (!running)
			return;
		long now = System.nanoTime();
		// 10 ms make one unit; a long stall counts as at most 3.15 units.
		double deltaTime = Math.min((now - startTime) / 10000000.000, 3.15);
		startTime = now;
		game.getCurrentScreen().update(deltaTime);
		game.getCurrentScreen().paint(deltaTime);
		invalidate();
		if (running)
			postDelayed(this, FRAME_MS);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		dstRect.set(0, 0, getWidth(), getHeight());
		canvas.drawBitmap(frameBuffer, null, dstRect, null);
	}
}

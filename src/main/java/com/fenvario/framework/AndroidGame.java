/*
 * Hosts the game as a full-screen, landscape activity that keeps the screen on. onCreate builds
 * one 800x480 RGB_565 bitmap: AndroidGraphics draws into it and GameView scales it onto the
 * display. It then attaches touch input to that view, and only after all of that asks the subclass
 * for the first screen. Lifecycle callbacks are forwarded to the current screen and to the view's
 * loop, and setScreen hands control from one screen to the next.
 */
package com.fenvario.framework;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

/**
 * The activity that runs a game: an 800x480 landscape frame buffer drawn by Graphics and shown
 * by the GameView, whose loop updates and paints the current screen.
 */
public abstract class AndroidGame extends Activity implements Game {
	public static final int WIDTH = 800, HEIGHT = 480;
	protected FrameLayout layout;
	GameView renderView;
	Graphics graphics;
	Audio audio;
	AndroidInput input;
	Screen screen;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		Bitmap frameBuffer = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.RGB_565);
		renderView = new GameView(this, frameBuffer);
		graphics = new AndroidGraphics(getAssets(), frameBuffer);
		audio = new AndroidAudio(this);
		input = new AndroidInput(renderView);
		layout = new FrameLayout(this);
		layout.addView(renderView);
		setContentView(layout);
		screen = getInitScreen();
	}

	/** The first screen; called once the graphics, audio and input exist. */
	public abstract Screen getInitScreen();

	@Override
	public void onResume() {
		// The screen resumes before the loop restarts, so the first frame's update reaches a
		// screen that has already resumed.
		super.onResume();
		screen.resume();
		renderView.resume();
	}

	@Override
	public void onPause() {
		super.onPause();
		// The loop stops first, so no update or paint runs after the screen has paused.
		renderView.pause();
		screen.pause();
	}

	@Override
	public void onBackPressed() {
		// super is not called, so back never closes the activity by itself; the current screen
		// decides what happens.
		screen.backButton();
	}

	public Graphics getGraphics() {
		return graphics;
	}

	public Input getInput() {
		return input;
	}

	public Audio getAudio() {
		return audio;
	}

	public void setScreen(Screen screen) {
		if (screen == null)
			throw new IllegalArgumentException("Screen must not be null");
		// The old screen is paused and disposed, and then the new one is resumed. The update(0)
		// gives the new screen a zero-time update at once, before the loop's next frame, which
		// FrameworkTest sees as "resume" then "update0".
		this.screen.pause();
		this.screen.dispose();
		screen.resume();
		this.screen = screen;
		screen.update(0);
	}

	public Screen getCurrentScreen() {
		return screen;
	}

	public SharedPreferences getSharedPreferences() {
		// These preferences are private to this activity's own file.
		return getPreferences(Context.MODE_PRIVATE);
	}

	public Toast getToast(String text) {
		return Toast.makeText(this, text, Toast.LENGTH_SHORT);
	}

	public Vibrator getVibrator() {
		return (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
	}
}

package com.fenvario.reggaerunningz;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.fenvario.framework.AndroidGame;
import com.fenvario.framework.Music;
import com.fenvario.framework.Screen;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.function.BooleanSupplier;

/**
 * The host's part under Robolectric: starts SampleGame, serves the main looper in real time,
 * registers media info for MediaPlayer and delivers the player's input.
 */
public class GameHost {
	public final ActivityController<SampleGame> controller;
	public final SampleGame game;
	public final View view;
	int toastsSeen, dialogsSeen;

	public GameHost() {
		ShadowMediaPlayer.setMediaInfoProvider(
				dataSource -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		controller = Robolectric.buildActivity(SampleGame.class).setup();
		game = controller.get();
		ViewGroup content = game.findViewById(android.R.id.content);
		view = ((ViewGroup) content.getChildAt(0)).getChildAt(0);
	}

	public Screen screen() {
		return game.getCurrentScreen();
	}

	/** Lets the game run for ms of real time, a frame about every 16 ms. */
	public void run(long ms) {
		long end = System.nanoTime() + ms * 1000000L;
		do {
			long start = System.nanoTime();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			long left = 16 - (System.nanoTime() - start) / 1000000L;
			try {
				if (left > 0)
					Thread.sleep(left);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		} while (System.nanoTime() < end);
	}

	/** Runs the game until done holds; fails after ms of real time. */
	public void waitFor(String what, long ms, BooleanSupplier done) {
		long end = System.nanoTime() + ms * 1000000L;
		while (!done.getAsBoolean()) {
			if (System.nanoTime() > end)
				throw new AssertionError("timed out waiting for " + what + " on "
						+ screen().getClass().getSimpleName());
			run(50);
		}
	}

	/** Play on the menu: the level screen starts level 1 by itself. */
	public GameScreen startLevel() {
		tap(600, 450);
		waitFor("the level", 15000, () -> screen() instanceof GameScreen);
		return (GameScreen) screen();
	}

	/** The MediaPlayer behind a Music of the game. */
	public static MediaPlayer player(Music music) throws ReflectiveOperationException {
		Field field = music.getClass().getDeclaredField("mediaPlayer");
		field.setAccessible(true);
		return (MediaPlayer) field.get(music);
	}

	/** Stops the game screen's timers, which run on threads of their own. */
	public static void stopTimers() {
		for (Timer timer : new Timer[] { GameScreen.myCountDown, GameScreen.setDistance,
				GameScreen.decreaseSpeed, GameScreen.increaseMinSpeed, GameScreen.meterdash,
				GameScreen.miniCountdown, GameScreen.raceTimer, GameScreen.glowTimer })
			if (timer != null)
				timer.cancel();
	}

	void touch(int action, int x, int y) {
		float vx = x * view.getWidth() / (float) AndroidGame.WIDTH,
				vy = y * view.getHeight() / (float) AndroidGame.HEIGHT;
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, vx, vy, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** A press and a release at x, y of the 800x480 game space, a frame apart. */
	public void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		run(20);
		touch(MotionEvent.ACTION_UP, x, y);
		run(20);
	}

	public void swipe(int x1, int y1, int x2, int y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		run(20);
		touch(MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2);
		touch(MotionEvent.ACTION_UP, x2, y2);
		run(20);
	}

	public void back() {
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		run(20);
	}

	/** The app left and returned to. */
	public void pause() {
		controller.pause().stop();
		run(20);
	}

	public void resume() {
		controller.restart().resume();
		run(20);
	}

	/** Types text into the open dialog's field, if it has one, and presses its positive button. */
	public void dialog(String text) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog == null || !dialog.isShowing())
			throw new IllegalStateException("no dialog is open");
		EditText field = findEditText(dialog.getWindow().getDecorView());
		if (field != null && text != null)
			field.setText(text);
		((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		run(20);
	}

	static EditText findEditText(View v) {
		if (v instanceof EditText)
			return (EditText) v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				EditText found = findEditText(((ViewGroup) v).getChildAt(i));
				if (found != null)
					return found;
			}
		return null;
	}

	/** What the screen shows: the activity's window drawn into a bitmap. */
	public Bitmap capture() {
		View root = game.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(),
				Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		return bitmap;
	}

	public void shot(String file) throws IOException {
		File out = new File(file);
		if (out.getParentFile() != null)
			out.getParentFile().mkdirs();
		FileOutputStream stream = new FileOutputStream(out);
		capture().compress(Bitmap.CompressFormat.PNG, 100, stream);
		stream.close();
	}

	/** The toasts, dialogs and started activities that appeared since the last call. */
	public List<String> news() {
		List<String> news = new ArrayList<String>();
		List<Toast> toasts = shadowOf(game.getApplication()).getShownToasts();
		for (; toastsSeen < toasts.size(); toastsSeen++)
			news.add("toast: " + ShadowToast.getTextOfLatestToast());
		List<Dialog> dialogs = ShadowDialog.getShownDialogs();
		for (; dialogsSeen < dialogs.size(); dialogsSeen++)
			news.add("dialog: " + describe(dialogs.get(dialogsSeen)));
		Intent intent;
		while ((intent = shadowOf(game).getNextStartedActivity()) != null)
			news.add("activity: " + intent.toUri(0));
		return news;
	}

	static String describe(Dialog dialog) {
		if (dialog instanceof AlertDialog) {
			org.robolectric.shadows.ShadowAlertDialog shadow = shadowOf((AlertDialog) dialog);
			return (shadow.getTitle() + " " + shadow.getMessage()).trim();
		}
		return dialog.toString();
	}
}

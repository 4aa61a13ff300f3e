/*
 * Seeds a default five-entry high-score table in shared preferences the first time it is
 * constructed. On its first update it decodes the tile and button images into Assets and switches
 * to MainMenuScreen. If decoding throws an IndexOutOfBoundsException or an OutOfMemoryError, it
 * clears the screen and installs a fresh LoadingScreen, so the next update tries the whole load
 * again. While waiting, paint draws the splash image. Static fields share the score list, its
 * maintenance object, the preferences handle, the load flag and the last frame delta with other
 * screens, and the static helpers only log memory figures.
 */
package com.fenvario.reggaerunningz;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Debug;
import android.util.Log;

import com.fenvario.framework.Game;
import com.fenvario.framework.Graphics;
import com.fenvario.framework.Screen;

import java.util.ArrayList;

public class LoadingScreen extends Screen {
	Graphics g;
	/**
	 * This same list instance is handed to the HiScorMaintenance constructor on the next line
	 * during class initialisation.
	 */
	public static ArrayList<Score> scorer = new ArrayList<Score>();
	public static HiScorMaintenance highman = new HiScorMaintenance(scorer);
	/**
	 * Set true only after all twelve images decode without an exception; nothing here resets it.
	 */
	public static boolean finishedLoad = false;
	/**
	 * Reassigned on every construction, including the retry constructions made from update.
	 */
	public static SharedPreferences Shpref;
	boolean firstLoad = false;
	/**
	 * Overwritten by both update and paint with the latest frame delta.
	 */
	public static double dtime;

	public LoadingScreen(Game game) {
		super(game);
		Shpref = game.getSharedPreferences();

		// The seed block depends on the stored "firstLoad" string, which reads as "false" when the
		// key has never been written.
		if (Shpref.getString("firstLoad", "false") == "false") {
			// First time run
			SharedPreferences.Editor editor = Shpref.edit();
			editor.putString("Name_1", "Urain Volt");
			editor.putString("Score_1", "Super Reggae Runner     ");
			editor.putString("Time_1", "9.58");
			editor.commit();
			editor.putString("Name_2", "Casava Howell");
			editor.putString("Score_2", "Reggae Runner                  ");
			editor.putString("Time_2", "9.72");
			editor.commit();
			editor.putString("Name_3", "Rohan Bake");
			editor.putString("Score_3", "Reggae Runner                  ");
			editor.putString("Time_3", "9.69");
			editor.commit();
			editor.putString("Name_4", "Waste Man");
			editor.putString("Score_4", "Rucks                                ");
			editor.putString("Time_4", "12.95");
			editor.commit();
			editor.putString("Name_5", "Slow Poke");
			editor.putString("Score_5", "Rucks                                ");
			editor.putString("Time_5", "13.15");
			// The flag goes out in the same final commit as entry 5, so if that commit never
			// happens, the next construction seeds all five entries again over any partial ones.
			editor.putString("firstLoad", "true");
			editor.commit();
		}
	}

	/**
	 * Touch events are read and dropped each frame. All images are decoded in a single update, so
	 * the screen normally lasts one frame before the menu replaces it.
	 */
	public void update(double deltaTime) {
		dtime = deltaTime;
		g = game.getGraphics();
		game.getInput().getTouchEvents();
		try {
			// Each image is decoded in RGB565 format and stored in a static Assets field that
			// later screens read.
			Assets.next = g.newImage("next.png", Graphics.ImageFormat.RGB565);
			Assets.tiledirt = g.newImage("tiledirt.png", Graphics.ImageFormat.RGB565);
			Assets.tilecement = g.newImage("tilecement.png", Graphics.ImageFormat.RGB565);
			Assets.tilesgrass = g.newImage("tilesgrass.png", Graphics.ImageFormat.RGB565);
			Assets.tilesand = g.newImage("tilesand.png", Graphics.ImageFormat.RGB565);
			Assets.tilegrassTop = g.newImage("tilegrasstop.png", Graphics.ImageFormat.RGB565);
			Assets.tilegrassBot = g.newImage("tilegrassbot.png", Graphics.ImageFormat.RGB565);
			Assets.tilegrassLeft = g.newImage("tilegrassleft.png",
					Graphics.ImageFormat.RGB565);
			Assets.tilegrassRight = g.newImage("tilegrassright.png",
					Graphics.ImageFormat.RGB565);
			Assets.tileWater = g.newImage("tilewater.png", Graphics.ImageFormat.RGB565);
			Assets.tileMud = g.newImage("tilemud.png", Graphics.ImageFormat.RGB565);
			Assets.tilerock = g.newImage("tilerock.png", Graphics.ImageFormat.RGB565);
			finishedLoad = true;
			game.setScreen(new MainMenuScreen(game));
		} catch (IndexOutOfBoundsException e) {
			g.clearScreen(0);
			game.setScreen(new LoadingScreen(game));
		} catch (OutOfMemoryError e) {
			g.clearScreen(0);
			game.setScreen(new LoadingScreen(game));
		}
	}

	/**
	 * Logs the memory figures under an empty label.
	 */
	public static void showMemoryStats() {
		showMemoryInfo("");
	}

	/**
	 * Memory is rowBytes times height in bytes, divided by 1048576 to give MiB; for example, 1600
	 * row bytes by 480 rows is 768000 bytes, about 0.73 MiB.
	 */
	public static void showBitmapSize(Bitmap bitmap) {
		Log.wtf("test", "bitmap dimensions: w:" + bitmap.getWidth() + ", h:"
				+ bitmap.getHeight() + " memory: "
				+ ((double) (bitmap.getRowBytes() * bitmap.getHeight())) / 1048576);
	}

	/**
	 * Available memory is maxMemory minus used heap (totalMemory minus freeMemory) minus native
	 * allocation. For example, a max of 64 MiB, 20 MiB of used heap and 10 MiB native gives 34
	 * MiB.
	 */
	public static void showMemoryInfo(String msg) {
		double nativeUsage, heapUsed, memoryAvailable, initavail = 0.0, lastavail = 0.0;
		boolean first = true;
		Log.wtf(
				"memory",
				msg + "----------------------------------------------------------------------------------------");
		nativeUsage = Debug.getNativeHeapAllocatedSize();
		Log.wtf("memory", "nativeUsage: " + nativeUsage / 1048576);
		heapUsed = Runtime.getRuntime().totalMemory()
				- Runtime.getRuntime().freeMemory();
		memoryAvailable = Runtime.getRuntime().maxMemory() - heapUsed
				- nativeUsage;
		Log.wtf("memory", "memoryAvailable: " + memoryAvailable / 1048576);
		if (first)
			initavail = memoryAvailable;
		if (lastavail > 0) {
			Log.wtf("memory",
					"consumed since last: " + (lastavail - memoryAvailable)
							/ 1048576);
		}
		Log.wtf("memory",
				"consumed total: " + (initavail - memoryAvailable) / 1048576);
		Log.wtf(
				"memory",
				"-----------------------------------------------------------------------------------------------");
	}

	/**
	 * Draws Assets.splash at the origin each frame; this screen never loads it, so it must already
	 * be set.
	 */
	@Override
	public void paint(double deltaTime) {
		dtime = deltaTime;
		Graphics g = game.getGraphics();
		g.drawImage(Assets.splash, 0, 0);
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	/**
	 * Releases the shared splash image, which other code reaches through Assets.
	 */
	@Override
	public void dispose() {
		Assets.splash.dispose();
	}

	@Override
	public void backButton() {

	}

}

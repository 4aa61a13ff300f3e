package com.fenvario.framework;

import android.content.SharedPreferences;
import android.os.Vibrator;
import android.widget.Toast;

/**
 * What a screen may ask of the running game: its drawing, input and sound, the screen switch,
 * and the services of the activity around it.
 */
public interface Game {

	public Graphics getGraphics();

	public Input getInput();

	public Audio getAudio();

	public void setScreen(Screen screen);

	public SharedPreferences getSharedPreferences();

	public Toast getToast(String text);

	public Vibrator getVibrator();

	public void showAd(int x, int y);

	public void hideAd();

	public void likeFB();

	public boolean FBvisible();

	public void hideFB();

	public void showAlert();

	public void killAlert();

	public void showAlert2();

	public void upgradeToFull();

	public void rate();

	public void link();

	public void shareonSS();
}

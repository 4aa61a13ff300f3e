/*
 * The concrete activity that starts the game. getInitScreen loads the shared Assets, the splash
 * image and eight map texts into static fields, so later screens read them without touching
 * resources, and then returns the LoadingScreen. The rest implements the Game callbacks for things
 * outside the frame buffer. A banner and a web view are laid over the game in the activity's
 * FrameLayout, created on first use and afterwards only shown or hidden. The remaining callbacks
 * cover two dialogs, store pages and a share chooser.
 */
package com.fenvario.reggaerunningz;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.webkit.WebView;

import com.fenvario.framework.AndroidGame;
import com.fenvario.framework.Graphics;
import com.fenvario.framework.Screen;
import com.fenvario.stubs.AdBanner;

import java.io.InputStream;
import java.util.Scanner;

/**
 * The program's start: loads the music, the splash and the eight maps, then hands over to the
 * LoadingScreen. It also gives the screens their ad banner, Facebook page, dialogs and store
 * links.
 */
public class SampleGame extends AndroidGame {
	static final String FB_PAGE = "https://www.facebook.com/reggaerunningz";
	static final String FULL_VERSION = "com.fenvario.reggaerunningzfull";
	static final String OTHER_APP = "com.fenvario.krazyeye";
	/**
	 * These are filled once by getInitScreen, and an empty map resource leaves "".
	 */
	public static String map1, map2, map3, map4, map5, map6, map7, map8;
	AdBanner adView;
	WebView fbView;
	AlertDialog nameAlert;

	@Override
	public Screen getInitScreen() {
		Assets.load(this);
		Assets.splash = getGraphics().newImage("splash.png", Graphics.ImageFormat.RGB565);
		map1 = readMap(R.raw.map1);
		map2 = readMap(R.raw.map2);
		map3 = readMap(R.raw.map3);
		map4 = readMap(R.raw.map4);
		map5 = readMap(R.raw.map5);
		map6 = readMap(R.raw.map6);
		map7 = readMap(R.raw.map7);
		map8 = readMap(R.raw.map8);
		return new LoadingScreen(this);
	}

	String readMap(int resId) {
		InputStream in = getResources().openRawResource(resId);
		// The "\\A" delimiter matches only the start of the input, so next() returns the whole
		// resource as one token; an empty resource has no token and gives "".
		Scanner scanner = new Scanner(in).useDelimiter("\\A");
		String map = scanner.hasNext() ? scanner.next() : "";
		// Closing the Scanner also closes the resource stream it wraps.
		scanner.close();
		return map;
	}

	public void showAd(int x, int y) {
		if (adView == null) {
			adView = new AdBanner(this);
			// The banner is added once at 320x50. x and y are view pixels, not the 800x480 game
			// space, because only the frame buffer is scaled.
			layout.addView(adView, new FrameLayout.LayoutParams(320, 50));
		}
		adView.setX(x);
		adView.setY(y);
		adView.setVisibility(View.VISIBLE);
	}

	public void hideAd() {
		if (adView != null)
			adView.setVisibility(View.GONE);
	}

	public void likeFB() {
		if (fbView == null) {
			fbView = new WebView(this);
			// With default FrameLayout params the web view fills the layout, and as the last child
			// it lies over the game view.
			layout.addView(fbView);
		}
		// The page is loaded again on every call.
		fbView.loadUrl(FB_PAGE);
		fbView.setVisibility(View.VISIBLE);
	}

	public boolean FBvisible() {
		// This is false before the first likeFB call and after hideFB has run.
		return fbView != null && fbView.getVisibility() == View.VISIBLE;
	}

	/** Hides the page after the current event, so a back press that hides it asks nothing else. */
	public void hideFB() {
		if (fbView != null)
			fbView.post(() -> fbView.setVisibility(View.GONE));
	}

	/** Asks the racer's name, stores it under "Name" and hands it to this race. */
	public void showAlert() {
		final EditText input = new EditText(this);
		// The field is prefilled with the stored name, or "Guest" when none is stored.
		input.setText(LoadingScreen.Shpref.getString("Name", "Guest"));
		nameAlert = new AlertDialog.Builder(this).setTitle("Your Name").setView(input)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// commit() writes synchronously, so the name is stored before the running
						// race receives it.
						LoadingScreen.Shpref.edit()
								.putString("Name", input.getText().toString()).commit();
						GameScreen.setUsername(input.getText().toString());
					}
				}).create();
		nameAlert.show();
	}

	public void killAlert() {
		// Only the latest name dialog that showAlert created is dismissed.
		if (nameAlert != null)
			nameAlert.dismiss();
	}

	/** Asks whether to quit; yes ends the app. */
	public void showAlert2() {
		new AlertDialog.Builder(this).setMessage("Quit the game?")
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// "No" has no listener, so it only closes the dialog.
						finish();
					}
				}).setNegativeButton("No", null).show();
	}

	public void upgradeToFull() {
		openStore(FULL_VERSION);
	}

	public void rate() {
		// Opens this app's own store page, found by its package name.
		openStore(getPackageName());
	}

	public void link() {
		openStore(OTHER_APP);
	}

	void openStore(String packageName) {
		// If no installed app handles the market scheme, startActivity throws
		// ActivityNotFoundException.
		startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + packageName)));
	}

	public void shareonSS() {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_TEXT,
				"Run, jump and pick fruit in Reggae Runningz! market://details?id="
						+ getPackageName());
		startActivity(Intent.createChooser(share, "Share"));
	}
}

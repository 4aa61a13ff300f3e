/*
 * Screen that draws the top five high scores from LoadingScreen.Shpref keys Name_n, Score_n and
 * Time_n over a background image, with a next button. update scans touch events and opens the main
 * menu when one lands inside the button. paint redraws the table on every frame. The constructor
 * loads the image into Assets.highscore and shows an ad, and dispose releases it. arrayHscore
 * draws the same table from LoadingScreen.highman instead.
 */
package com.fenvario.reggaerunningz;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;

import com.fenvario.framework.Game;
import com.fenvario.framework.Graphics;
import com.fenvario.framework.Graphics.ImageFormat;
import com.fenvario.framework.Image;
import com.fenvario.framework.Input.TouchEvent;
import com.fenvario.framework.Screen;

import java.text.DecimalFormat;
import java.util.List;

public class HighScoresScreen extends Screen{
	private Image highscore;
	Paint paint,paint2;
	DecimalFormat df,df2;
	String Name,Score,Time;
	Graphics g; 
	int downX, downY, upX, upY;
	final int SWIPE_THRESHOLD = 50;
	final int SWIPE_VELOCITY_THRESHOLD = 50;

	public HighScoresScreen(Game game) {
		super(game);
		// df prints whole numbers. df2 keeps up to two decimals, so 3.14159 prints as 3.14.
		df=new DecimalFormat("####");
		df2= new DecimalFormat("####.##");
		g=game.getGraphics();
		paint=new Paint();
		paint.setTextSize(30);
		paint.setTextAlign(Paint.Align.LEFT);
		paint.setAntiAlias(true);
		paint.setColor(Color.YELLOW);
		paint2=new Paint();
		paint2.setTextSize(100);
		paint2.setTextAlign(Paint.Align.CENTER);
		paint2.setAntiAlias(true);
		paint2.setColor(Color.GREEN);
		Assets.highscore=g.newImage("highscore.png", ImageFormat.RGB565);
		highscore=Assets.highscore;
		game.showAd(0, 400);

	}

	@Override
	public void update(double deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		int len = touchEvents.size();

		for(int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			//touching the next button returns to the main menu
			if(event.type == 1) {
				// The button area matches where Assets.next is drawn at 150, 330.
				if(inBounds(event, 150, 330, 490, 110)) {
					Assets.click.play(2);
					// Drops the image reference and requests garbage collection before the next
					// screen is built.
					highscore=null;
					System.gc();
					game.setScreen(new MainMenuScreen(game));
				}

			}

		}

	}
	public static void onSwipeRight() {
			
			
	}
	public static void onSwipeLeft() {

		
	}
	
	public static void onSwipeTop() {
		
		
	}
	
	public static void onSwipeBottom() {
		
		
	}
	
	private boolean inBounds(TouchEvent event, int x, int y, int width, int height) {
		// Bounds are strict on both ends: with x 150 and width 490, only x from 151 to 638 counts.
		if(event.x > x && event.x < x + width - 1 && 
				event.y > y && event.y < y + height - 1) 
			return true;
		else
			return false;
	}

	@Override
	public void paint(double deltaTime) {		
		Graphics g=game.getGraphics();
		g.drawImage(highscore, 0, 0);		
		String hiScoreStr = "No. Name                   Rank                                   Time\n";
		g.drawString(hiScoreStr, 100, 100, paint);
		g.drawImage(Assets.next, 150, 330);


		try {
			if(LoadingScreen.Shpref.getString("Name_1", "None")!="None"){
				int max=5;
				for (int i=0;i<max;i++){
					// A missing key yields a single space. The name is padded to 23 characters so
					// the score column lines up.
					Name=LoadingScreen.Shpref.getString("Name_"+(i+1), " ");
					String hsstring=(i+1)+". "+padStr(Name,23)+LoadingScreen.Shpref.getString("Score_"+(i+1), " ")
							+LoadingScreen.Shpref.getString("Time_"+(i+1), " ");

					// Rows sit 40 pixels apart from y 140, so row 5 lands at 300, above the button
					// at 330.
					g.drawString(hsstring, 100, (i+1) * 40+100, paint);
				}
				g.drawImage(Assets.next, 150, 330);
			}
		} catch (IndexOutOfBoundsException e) {
			game.setScreen(new MainMenuScreen(game));			
		}catch (OutOfMemoryError e) {
			game.setScreen(new LevelScreen(game));			
		}catch (NullPointerException e) {
			game.setScreen(new MainMenuScreen(game));
		}

	}	

	@Override
	public void pause() {
	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		Assets.highscore.dispose();

	}



	@Override
	public void backButton() {
		// The back button ends the whole process rather than changing screens.
		android.os.Process.killProcess(android.os.Process.myPid());		
	}
	
	public void arrayHscore(){	
		Graphics g=game.getGraphics();
		g.drawImage(Assets.highscore, 0, 0);
		final int max=5; //how many highScores you want to show
		// getScores sorts the list each time it is called, and the count is capped at five rows.
		int count=LoadingScreen.highman.getScores().size();
		if (count > max) {
			count = max;
		}
		String hiScoreStr = "No. Name                   Score         Time\n";
		g.drawString(hiScoreStr, 100, 100, paint);
		for (int i = 0; i < count; i++) {
			String hsstring=(i + 1) + ". " + LoadingScreen.highman.getScores().get(i).getName()
					+ "            " + df.format(LoadingScreen.highman.getScores().get(i).getScore()) 
					+ "         "+ df2.format(LoadingScreen.highman.getScores().get(i).getTime())+"\n";
			g.drawString(hsstring, 100, (i + 1) * 40+100, paint);
		}		
		g.drawImage(Assets.next, 150, 330);
	}
	public String[] loadArray(String arrayName, Context context)
	{
		SharedPreferences prefs = context.getSharedPreferences("HighScores", Context.MODE_PRIVATE);
		// The length is stored under name_size and the items under name_0, name_1 and so on. With
		// no size stored, the array is empty.
		int size = prefs.getInt(arrayName + "_size", 0);
		String array[] = new String[size];
		for(int i=0;i<size;i++)
			array[i] = prefs.getString(arrayName + "_" + i, null);
		return array;
	}

	/**
	 * Appends spaces up to len, so "Ann" with 6 becomes "Ann" plus three spaces. Longer strings
	 * come back unchanged.
	 */
	public String padStr(String s, int len){
		if (s.length()<len){
			int diff=len-s.length();
			for (int i = 0; i < diff; i++) {
				s=s+" ";
			}
		}
		return s;
	}

}

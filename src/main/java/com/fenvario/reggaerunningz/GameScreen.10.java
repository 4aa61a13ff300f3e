package com.fenvario.reggaerunningz;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import com.fenvario.framework.Graphics;
import com.fenvario.framework.Image;
import com.fenvario.framework.Music;
import com.fenvario.framework.Screen;

public class GameScreen extends Screen {

//------------------Game/Map State----------------------//*

    
	enum GameState {
        Ready,
        Running,
        Paused,
        GameOver,
        LevelComplete,
        TimeUp,
        Race
    }

//------------------Character  Variables---------------------//*
    

    private int blinkinterval;

//------------------Graphics----------------------//*
    
    // Buttons
    public static Image  finger, playButton, rateButton, shareButton, upgradeButton;
    private Image thoughtCloud, thoughtCloudJah, thoughtCloudrhatid, thoughtCloudbug, thoughtCloudreal;
    
    // Backgrounds
    public static Image background, background2, track, track2;
    
    //glow
    public static Image glow,glow2,glow3,glow4,glow5;
    
    // Characters
    
   //   Player
    public static Image chick, chick2, chick3;
    private Image character2, character3, character4, character5, character6, character7, character8, character9, characterjmp;
    /**
     * Read once when the class is initialised, so a later change to Assets.theme is not picked up
     * here.
     */
    public static Music theme = Assets.theme;
    Paint paint6;
    
    private Image rockstone, yam;
    
    
        // Enemies

            // Coliseum
    public static Image cow, cow2, cow3, cow4, cow5, cow6, cow7, cow8, cow9, cow10, cow11, cow12, 
    goat ,goat2, goat3, goat4, goat5, goat6, goat7, goat8, goat9, goat10, goat11, goat12,
    dog, dog2, dog3, dog4, dog5, dog6, dog7, dog8, dog9,
    croc, croc2, croc3, croc4, croc5;
            //enemies
    private Image opponent12, opponent13, opponent14, opponent15, opponent16, opponent17, opponent18, opponent19, 
    opponent22, opponent23, opponent24, opponent25, opponent26, opponent27, opponent28, opponent29,
    opponent32, opponent33, opponent34, opponent35, opponent36, opponent37, opponent38, opponent39,
    opponent42, opponent43, opponent44, opponent45, opponent46, opponent47, opponent48, opponent49;
            
    // Assets
    
    private Image Sshop, ackee, ackee1, ackee2, ackee3, ackee4, ackee5, ackeetree, 
    apple, apple1, apple2, apple3, apple4, apple5, appletree,
    juneplum, juneplum1, juneplum2, juneplum3, juneplum4, juneplum5, juneplumtree,
    mango, mango1, mango2, mango3, mango4, mango5, mangotree,
    orange, orange1, orange2, orange3, orange4, orange5, orangetree,
    pear, pear1, pear2, pear3, pear4, pear5, peartree,
    sweetsop, sweetsop1, sweetsop2, sweetsop3, sweetsop4, sweetsop5, sweetsoptree,
    bana, banatree;
 
    /**
     * Static, so the name is shared by every GameScreen and carries over to new instances.
     */
    private static String Username = "Guest";
    
    
//----------------Utilities---------------------//*
    
    private void clearMemory() {
		// A null field throws here and leaves every later image undisposed. The static images are
		// shared by all instances, so disposing them here affects any other GameScreen as well.
		finger.dispose();
		playButton.dispose();
		rateButton.dispose();
		shareButton.dispose();
		upgradeButton.dispose();
		track.dispose();
		track2.dispose();
		background.dispose();
		background2.dispose();
		glow.dispose();
		glow2.dispose();
		glow3.dispose();
		glow4.dispose();
		glow5.dispose();
		character2.dispose();
		character3.dispose();
		character4.dispose();
		character5.dispose();
		character6.dispose();
		character7.dispose();
		character8.dispose();
		character9.dispose();
		characterjmp.dispose();
		rockstone.dispose();
		yam.dispose();
		bana.dispose();
		ackee.dispose();
		ackee1.dispose();
		ackee2.dispose();
		ackee3.dispose();
		ackee4.dispose();
		ackee5.dispose();
		apple.dispose();
		apple1.dispose();
		apple2.dispose();
		apple3.dispose();
		apple4.dispose();
		apple5.dispose();
		juneplum.dispose();
		juneplum1.dispose();
		juneplum2.dispose();
		juneplum3.dispose();
		juneplum4.dispose();
		juneplum5.dispose();
		mango.dispose();
		mango1.dispose();
		mango2.dispose();
		mango3.dispose();
		mango4.dispose();
		mango5.dispose();
		orange.dispose();
		orange1.dispose();
		orange2.dispose();
		orange3.dispose();
		orange4.dispose();
		orange5.dispose();
		pear.dispose();
		pear1.dispose();
		pear2.dispose();
		pear3.dispose();
		pear4.dispose();
		pear5.dispose();
		sweetsop.dispose();
		sweetsop1.dispose();
		sweetsop2.dispose();
		sweetsop3.dispose();
		sweetsop4.dispose();
		sweetsop5.dispose();
		opponent12.dispose();
		opponent13.dispose();
		opponent14.dispose();
		opponent15.dispose();
		opponent16.dispose();
		opponent17.dispose();
		opponent18.dispose();
		opponent19.dispose();
		opponent22.dispose();
		opponent23.dispose();
		opponent24.dispose();
		opponent25.dispose();
		opponent26.dispose();
		opponent27.dispose();
		opponent28.dispose();
		opponent29.dispose();
		opponent32.dispose();
		opponent33.dispose();
		opponent34.dispose();
		opponent35.dispose();
		opponent36.dispose();
		opponent37.dispose();
		opponent38.dispose();
		opponent39.dispose();
		opponent42.dispose();
		opponent43.dispose();
		opponent44.dispose();
		opponent45.dispose();
		opponent46.dispose();
		opponent47.dispose();
		opponent48.dispose();
		opponent49.dispose();
		croc.dispose();
		croc2.dispose();
		croc3.dispose();
		croc4.dispose();
		croc5.dispose();
		cow.dispose();
		cow2.dispose();
		cow3.dispose();
		cow4.dispose();
		cow5.dispose();
		cow6.dispose();
		cow7.dispose();
		cow8.dispose();
		cow9.dispose();
		cow10.dispose();
		cow11.dispose();
		cow12.dispose();
		goat.dispose();
		goat2.dispose();
		goat3.dispose();
		goat4.dispose();
		goat5.dispose();
		goat6.dispose();
		goat7.dispose();
		goat8.dispose();
		goat9.dispose();
		goat10.dispose();
		goat11.dispose();
		goat12.dispose();
		dog.dispose();
		dog2.dispose();
		dog3.dispose();
		dog4.dispose();
		dog5.dispose();
		dog6.dispose();
		dog7.dispose();
		dog8.dispose();
		dog9.dispose();
		chick.dispose();
		chick2.dispose();
		chick3.dispose();
		Sshop.dispose();
		banatree.dispose();
		ackeetree.dispose();
		appletree.dispose();
		juneplumtree.dispose();
		mangotree.dispose();
		orangetree.dispose();
		peartree.dispose();
		sweetsoptree.dispose();
		thoughtCloud.dispose();
		thoughtCloudJah.dispose();
		thoughtCloudrhatid.dispose();
		thoughtCloudbug.dispose();
		thoughtCloudreal.dispose();
		theme.stop();
	}
	
	
	public void drawMess(String Mess, int x, int y, Graphics g){

        // Shown on odd blink ticks only, with a black drop shadow
        if(blinkinterval % 2 == 1) {
            g.drawString(Mess, x, y, paint6);
            paint6.setColor(Color.BLACK);
            g.drawString(Mess, x + 1, y + 1, paint6);
            // Puts the paint back to green so the next call starts from the same colour. The first
            // string above is drawn in whatever colour paint6 has on entry.
            paint6.setColor(Color.GREEN);
        }
    }
    
    public boolean saveArray(String []array, String arrayName, Context mContext) {
        // Reassigns the shared LoadingScreen.Shpref, so any code reading it afterwards gets the
        // "HighScores" file. Mode 0 is MODE_PRIVATE.
        LoadingScreen.Shpref = mContext.getSharedPreferences("HighScores", 0);
        SharedPreferences.Editor editor = LoadingScreen.Shpref.edit();
        // The length is stored first so a reader knows how many entries to fetch. For arrayName
        // "top" and three entries, the keys are top_size=3, top_0, top_1 and top_2. Keys left over
        // from a longer earlier save are not removed, so only indexes below the stored size are
        // current.
        editor.putInt(arrayName +"_size", array.length);
        for(int i=0;i<array.length;i++)
            editor.putString(arrayName + "_" + i, array[i]);
        // commit() writes synchronously and returns whether the write succeeded.
        return editor.commit();
        
    }
    
    public String getUsername() {
        return Username;
    }
    
    public static void setUsername(String _Username) {
        GameScreen.Username = _Username;
    }

}

/*
 * Static fields hold the images, sounds, music and screen strings used across screens. load
 * creates and configures only the two music tracks, so any other field read before some code
 * assigns it is null.
 */
package com.fenvario.reggaerunningz;

import com.fenvario.framework.Image;
import com.fenvario.framework.Music;
import com.fenvario.framework.Sound;

public class Assets {

	/**
	 * Menu, splash, animation and character images.
	 */
	public static Image menu, splash, menuanim1, menuanim2, menuanim3,
			menuanim4, menuanim5, menuanim6, menuanim7, menuanim8, menuanim9,
			menuanim10, menuanim11, menuanim12, menuanim13, menuanim14,
			menuanim15, button, character, heliboy, heliboy2, heliboy3,
			heliboy4, heliboy5, highscore;

	
	public static Image rockstone,thoughtcloud,thoughtcloudreal,thoughtcloudrhatid,thoughtcloudJah,thoughtcloudbug,opponent;
    /**
     * Several series use a base name plus numbered variants, such as mango to mango5; the opponent
     * series skips some numbers, such as opponent10 and opponent20.
     */
    public static Image croc,croc2,croc3,croc4,croc5,stopbig,stopmed,stopsm,mango,mango1,mango2,mango3,mango4,
    mango5,apple,apple1,apple2,apple3,apple4,apple5,orange,orange1,orange2,orange3,orange4,orange5,juneplum,
    juneplum1,juneplum2,juneplum3,juneplum4,juneplum5,sweetsop,sweetsop1,sweetsop2,sweetsop3,sweetsop4,
    sweetsop5,Banana,Banana1,Banana2,Banana3,Banana4,Banana5,ackee,ackee1,ackee2,ackee3,ackee4,ackee5,pear,pear1,
    pear2,pear3,pear4,pear5,opponent2,opponent3,opponent4,opponent5,opponent6,opponent7,opponent8,opponent9,opponent11,
    opponent12,opponent13,opponent14,opponent15,opponent16,opponent17,opponent18,opponent19,opponent21,opponent22,
    opponent23,opponent24,opponent25,opponent26,opponent27,opponent28,opponent29,opponent31,opponent32,opponent33,
    opponent34,opponent35,opponent36,opponent37,opponent38,opponent39,opponent41,opponent42,opponent43,opponent44,opponent45,
    opponent46,opponent47,opponent48,opponent49,chick,chick2,chick3,gobig,gosm,gomed,highscoreb5,highscoreb4,
    highscoreb3,highscoreb2,highscoreb1,level,cholevel,cholevel2,cholevel3,SnackShop,menuanimA1,menuanimA2,menuanimA3,
    menuanimA4,menuanimA5,grandma,dog9,dog8,dog7,dog6,dog5,dog4,dog3,dog2,dog,glow,glow2,glow3,glow4,glow5;
    
    /**
     * Collectibles.drawCollect plays eat directly, so eat must be assigned before the first fruit
     * is collected.
     */
    public static Sound click,jump,run,die,die2,eat,scream,punch,shoot,pause;
	/**
	 * load creates theme and theme3; theme2 is not set there.
	 */
	public static Music theme,theme2,theme3;
	/**
	 * Tile images, the goat series, the eight fruit trees with their large fruit images, and extra
	 * character poses.
	 */
	public static Image tileMud,tilesand,tilerock,tilereddirt,tileWater,tilesgrass,tilecement, tilegrassTop, tilegrassBot,tilegrassRight,tilegrassLeft,tiledirt,
	goat,goat2,goat3,goat4,goat5,
    goat6,
    goat7,
    goat8,
    goat9,
    goat10,
    goat11,
   goat12,
   ackeetree,
   appletree,
   orangetree,
   peartree,
   sweetsoptree,
   juneplumtree,
   mangotree,
   BananaTree,
   ackeeBig,
   appleBig,
   orangeBig,
   pearBig,
   sweetSopBig,
   junePlumBig,
   mangoBig,
   bananaBig,
   characterDown,characterJump,billboard;
	/**
	 * Screen texts. MainMenuScreen and LevelScreen rewrite the ...Eng fields with the chosen
	 * language's text (Patois or English); the ...Pat fields are not used.
	 */
	public static String map,GameScrRacePat,levelScrSwipeupEng,
	levelScrSwipeupPat,levelScrSwipeleftEng,levelScrSwipeleftPat, TimeUpEng,GameScrReady1Eng, GameOverEng,GameScrHelp1Pat, GameScrHelp1Eng, 
	GameScrHelp2Pat,GameScrHelp2Eng,GameScrHelp3Pat,GameScrHelp3Eng,GameScrHelp4Pat,GameScrHelp4Eng,GameScrHelp5Pat,GameScrHelp5Eng,
	GameScrHelp6Pat,GameScrHelp6Eng,GameScrHelp7Pat,GameScrHelp7Eng, GameScrReadyPat,GameScrReadyEng, GameScrWinEng, GameScrLoseEng, GameScrTieEng, GameScrRaceEng;
	
	/**
	 * Buttons, background and foreground layers, the cow series and further character images.
	 */
	public static Image play,play2,playsel,play3,play4,play5,baddog,
	track,track2,buttonLeft,buttonRight,buttonUp,buttonDown,background,background2,foreground1,
	foreground2,foreground3,foreground4,cow,cow2,cow3,cow4,cow5,cow6,cow7,cow8,cow9,cow10,cow11,cow12,
	character2,character3,character4,character5,character6,character7,character8,character9,character10,characterjmp,
	bananaMenuIcon,next,sun,yam;        
       

	/**
	 * Needs a SampleGame whose getAudio() can create music from the named asset files; each call
	 * builds new Music objects and overwrites theme and theme3.
	 */
	public static void load(SampleGame sg) {

		theme = sg.getAudio().createMusic("Theme.mp3");
		theme3= sg.getAudio().createMusic("ThemeIntro3.mp3");
		
		// Both tracks loop and are given volume 2f.
		theme3.setLooping(true);
		theme3.setVolume(2f);
		theme.setLooping(true);
		theme.setVolume(2f);


	}


}

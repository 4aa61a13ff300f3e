package com.fenvario.reggaerunningz;

import com.fenvario.framework.Graphics;
import com.fenvario.framework.Image;
import com.fenvario.framework.Screen;
import java.util.ArrayList;

/**
 * Screen that draws the current level's fruit and trees, a black fade overlay, and moves the sun
 * position one step at a time.
 */
public class GameScreen extends Screen {

    /**
     * Zero-based level index. Drawing compares levelArrayind+1 against 1 to 8, so 0 selects level
     * 1 and 7 selects level 8. Any value outside 0..7 draws no fruit and no trees.
     */
    public static int levelArrayind;
    /**
     * These lists are static, so every GameScreen instance shares them. A draw call reads only the
     * lists its level uses; at level 1 only AcArr must be non-null.
     */
    public static ArrayList<Ackee> AcArr;
    public static ArrayList<Apple> AppArr;
    public static ArrayList <Banana> Brr;
    public static ArrayList<Orange> OrArr;
    public static ArrayList<Juneplum> JpArr;
    public static ArrayList<Mango> MaArr;
    public static ArrayList<Pear> PeArr;
    public static ArrayList<Sweetsop> SweArr;

    /**
     * Tree lists follow the same rule as the fruit lists: each level reads only its own tree
     * lists, which must be non-null by then.
     */
    public static ArrayList<AckeeTree> AcTreeArr;
    public static ArrayList<AppleTree> ApptreeArr;
    public static ArrayList <BananaTree> BtreeArr;
    public static ArrayList <OrangeTree> OrtreeArr;
    public static ArrayList <JuneplumTree> JptreeArr;
    public static ArrayList <MangoTree> MatreeArr;
    public static ArrayList <PearTree> PetreeArr;
    public static ArrayList <SweetsopTree> SwetreeArr;

    private Image ackeetree;
    private Image appletree;
    private Image banatree;
    private Image orangetree;
    private Image juneplumtree;
    private Image mangotree;
    private Image peartree;
    private Image sweetsoptree;
    /**
     * Sweetsop fruit is drawn from this still image, while every other fruit is drawn from the
     * current frame of an Animation.
     */
    private Image sweetsop;

    private Animation acknim;
    private Animation appnim;
    private Animation banim;
    private Animation oranim;
    private Animation junpanim;
    private Animation manganim;
    private Animation peanim;

    /**
     * arb is the alpha of the fade overlay and arbdepth is its cap.
     */
    int arb, arbdepth;

    /**
     * Sun position, moved by the advance and retreat methods until it reaches xlimit or ylimit.
     */
    int sunx;
    int suny;
    int xlimit; int ylimit;

    /**
     * Each level draws its own fruit plus the fruit of every earlier level. Later loops paint over
     * earlier ones, so the loop order sets which fruit appears on top.
     */
    void drawFruits(){
        Graphics g = game.getGraphics ();
        if( levelArrayind+1 == 1){
            for (int i=0 ; i < AcArr.size (); i++)
            g.drawImage(acknim.getImage(), AcArr.get(i).getX(), AcArr.get(i).getY( ));
        }

        if( levelArrayind+1 == 2){
            for (int i=0 ; i < AcArr.size (); i++)
                g.drawImage(acknim.getImage(), AcArr.get(i).getX(), AcArr.get(i).getY());
            for (int i=0 ; i < AppArr.size (); i++)
                g.drawImage(appnim.getImage(), AppArr.get(i).getX(), AppArr.get(i).getY());
        }

        if( levelArrayind+1 == 3){
            // From level 3 on, bananas are drawn first, so the fruit added at a later level always
            // lands above them.
            for (int i=0 ; i < Brr.size (); i++)
                g.drawImage(banim.getImage(), Brr.get(i).getX(), Brr.get(i).getY( ));
            for (int i=0 ; i < AcArr.size (); i++)
                g.drawImage(acknim.getImage(), AcArr.get(i).getX(), AcArr.get(i).getY());
            for (int i=0 ; i < AppArr.size (); i++)
                g.drawImage(appnim.getImage(), AppArr.get(i).getX(), AppArr.get(i).getY());
        }

        if( levelArrayind+1 == 4){
            for (int i=0 ; i <Brr.size (); i++)
                g.drawImage(banim.getImage(), Brr.get(i).getX(), Brr.get(i).getY( ));
            for (int i=0 ; i <AcArr.size (); i++)
                g.drawImage(acknim.getImage(), AcArr.get(i).getX(), AcArr.get(i).getY());
            for (int i=0 ; i <AppArr.size (); i++)
                g.drawImage(appnim.getImage(), AppArr.get(i).getX(), AppArr.get(i).getY());
            for (int i=0 ; i <JpArr.size (); i++)
                g.drawImage(junpanim.getImage(), JpArr.get(i).getX(), JpArr.get(i).getY( ));

        }

        if( levelArrayind+1 == 5){
            for (int i=0 ; i <Brr.size (); i++)
                g.drawImage(banim.getImage(), Brr.get(i).getX(), Brr.get(i).getY( ));
            for (int i=0 ; i <AcArr.size (); i++)
                g.drawImage(acknim.getImage(), AcArr.get(i).getX(), AcArr.get(i).getY());
            for (int i=0 ; i <AppArr.size (); i++)
                g.drawImage(appnim.getImage(), AppArr.get(i).getX(), AppArr.get(i).getY());
            for (int i=0 ; i <JpArr.size (); i++)
                g.drawImage(junpanim.getImage(), JpArr.get(i).getX(), JpArr.get(i).getY( ));
            for (int i=0 ; i <MaArr.size (); i++)
                g.drawImage(manganim.getImage(), MaArr.get(i).getX(), MaArr.get(i).getY( ));

        }

        if( levelArrayind+1 == 6){
            for (int i=0 ; i <Brr.size (); i++)
                g.drawImage(banim.getImage(), Brr.get(i).getX(), Brr.get(i).getY( ));
            for (int i=0 ; i <AcArr.size (); i++)
                g.drawImage(acknim.getImage(), AcArr.get(i).getX(), AcArr.get(i).getY());
            for (int i=0 ; i <AppArr.size (); i++)
                g.drawImage(appnim.getImage(), AppArr.get(i).getX(), AppArr.get(i).getY());
            for (int i=0 ; i <JpArr.size (); i++)
                g.drawImage(junpanim.getImage(), JpArr.get(i).getX(), JpArr.get(i).getY( ));
            for (int i=0 ; i <MaArr.size (); i++)
                g.drawImage(manganim.getImage(), MaArr.get(i).getX(), MaArr.get(i).getY( ));
            for (int i=0 ; i <OrArr.size (); i++)
                g.drawImage(oranim.getImage(), OrArr.get(i).getX(), OrArr.get(i).getY( ));

        }

        if( levelArrayind+1 == 7){
            for (int i=0 ; i <Brr.size (); i++)
                g.drawImage(banim.getImage(), Brr.get(i).getX(), Brr.get(i).getY( ));
            for (int i=0 ; i <AcArr.size (); i++)
                g.drawImage(acknim.getImage(), AcArr.get(i).getX(), AcArr.get(i).getY());
            for (int i=0 ; i <AppArr.size (); i++)
                g.drawImage(appnim.getImage(), AppArr.get(i).getX(), AppArr.get(i).getY());
            for (int i=0 ; i <JpArr.size (); i++)
                g.drawImage(junpanim.getImage(), JpArr.get(i).getX(), JpArr.get(i).getY( ));
            for (int i=0 ; i <MaArr.size (); i++)
                g.drawImage(manganim.getImage(), MaArr.get(i).getX(), MaArr.get(i).getY( ));
            for (int i=0 ; i <OrArr.size (); i++)
                g.drawImage(oranim.getImage(), OrArr.get(i).getX(), OrArr.get(i).getY( ));
            // Pear fruit is drawn 200 to the right of and 50 below its stored position. For
            // example, a pear stored at (100, 300) appears at (300, 350). Hit tests against the
            // stored coordinates will not match the drawn image.
            for (int i=0 ; i <PeArr.size (); i++)
                g.drawImage(peanim.getImage(), PeArr.get(i).getX()+200, PeArr.get(i).getY( )+50);

        }

        if( levelArrayind+1 == 8){
            for (int i=0 ; i <Brr.size (); i++)
                g.drawImage(banim.getImage(), Brr.get(i).getX(), Brr.get(i).getY( ));
            for (int i=0 ; i <AcArr.size (); i++)
                g.drawImage(acknim.getImage(), AcArr.get(i).getX(), AcArr.get(i).getY());
            for (int i=0 ; i <AppArr.size (); i++)
                g.drawImage(appnim.getImage(), AppArr.get(i).getX(), AppArr.get(i).getY());
            for (int i=0 ; i <JpArr.size (); i++)
                g.drawImage(junpanim.getImage(), JpArr.get(i).getX(), JpArr.get(i).getY( ));
            for (int i=0 ; i <MaArr.size (); i++)
                g.drawImage(manganim.getImage(), MaArr.get(i).getX(), MaArr.get(i).getY( ));
            for (int i=0 ; i <OrArr.size (); i++)
                g.drawImage(oranim.getImage(), OrArr.get(i).getX(), OrArr.get(i).getY( ));
            for (int i=0 ; i <PeArr.size (); i++)
                g.drawImage(peanim.getImage(), PeArr.get(i).getX()+200, PeArr.get(i).getY( )+50);
            // Sweetsop, the level 8 fruit, is drawn last and so sits on top of every other fruit.
            for (int i=0 ; i <SweArr.size (); i++)
                g.drawImage(sweetsop, SweArr.get(i).getX(), SweArr.get(i).getY( ));

        }

    }

    /**
     * Trees use the same level rule and loop order as drawFruits, so at a given level each fruit
     * type's tree list is drawn in the same order as its fruit.
     */
    void drawTrees(){
        Graphics g = game.getGraphics ();
        if( levelArrayind+1 == 1){
            for (int i=0 ; i < AcTreeArr.size (); i++)
                g.drawImage(ackeetree, AcTreeArr.get(i).getX(), AcTreeArr.get(i).getY( ));
        }

        if( levelArrayind+1 == 2){
            for (int i=0 ; i < AcTreeArr.size (); i++)
                g.drawImage(ackeetree, AcTreeArr.get(i).getX(), AcTreeArr.get(i).getY());
            for (int i=0 ; i < ApptreeArr.size (); i++)
                g.drawImage(appletree, ApptreeArr.get(i).getX(), ApptreeArr.get(i).getY());
        }

        if( levelArrayind+1 == 3){
            for (int i=0 ; i < BtreeArr.size (); i++)
                g.drawImage(banatree, BtreeArr.get(i).getX(), BtreeArr.get(i).getY( ));
            for (int i=0 ; i < AcTreeArr.size (); i++)
                g.drawImage(ackeetree, AcTreeArr.get(i).getX(), AcTreeArr.get(i).getY());
            for (int i=0 ; i < ApptreeArr.size (); i++)
                g.drawImage(appletree, ApptreeArr.get(i).getX(), ApptreeArr.get(i).getY());
        }

        if( levelArrayind+1 == 4){
            for (int i=0 ; i <BtreeArr.size (); i++)
                g.drawImage(banatree, BtreeArr.get(i).getX(), BtreeArr.get(i).getY( ));
            for (int i=0 ; i <AcTreeArr.size (); i++)
                g.drawImage(ackeetree, AcTreeArr.get(i).getX(), AcTreeArr.get(i).getY());
            for (int i=0 ; i <ApptreeArr.size (); i++)
                g.drawImage(appletree, ApptreeArr.get(i).getX(), ApptreeArr.get(i).getY());
            for (int i=0 ; i <JptreeArr.size (); i++)
                g.drawImage(juneplumtree, JptreeArr.get(i).getX(), JptreeArr.get(i).getY( ));

        }

        if( levelArrayind+1 == 5){
            for (int i=0 ; i <BtreeArr.size (); i++)
                g.drawImage(banatree, BtreeArr.get(i).getX(), BtreeArr.get(i).getY( ));
            for (int i=0 ; i <AcTreeArr.size (); i++)
                g.drawImage(ackeetree, AcTreeArr.get(i).getX(), AcTreeArr.get(i).getY());
            for (int i=0 ; i <ApptreeArr.size (); i++)
                g.drawImage(appletree, ApptreeArr.get(i).getX(), ApptreeArr.get(i).getY());
            for (int i=0 ; i <JptreeArr.size (); i++)
                g.drawImage(juneplumtree, JptreeArr.get(i).getX(), JptreeArr.get(i).getY( ));
            for (int i=0 ; i <MatreeArr.size (); i++)
                g.drawImage(mangotree, MatreeArr.get(i).getX(), MatreeArr.get(i).getY( ));

        }

        if( levelArrayind+1 == 6){
            for (int i=0 ; i <BtreeArr.size (); i++)
                g.drawImage(banatree, BtreeArr.get(i).getX(), BtreeArr.get(i).getY( ));
            for (int i=0 ; i <AcTreeArr.size (); i++)
                g.drawImage(ackeetree, AcTreeArr.get(i).getX(), AcTreeArr.get(i).getY());
            for (int i=0 ; i <ApptreeArr.size (); i++)
                g.drawImage(appletree, ApptreeArr.get(i).getX(), ApptreeArr.get(i).getY());
            for (int i=0 ; i <JptreeArr.size (); i++)
                g.drawImage(juneplumtree, JptreeArr.get(i).getX(), JptreeArr.get(i).getY( ));
            for (int i=0 ; i <MatreeArr.size (); i++)
                g.drawImage(mangotree, MatreeArr.get(i).getX(), MatreeArr.get(i).getY( ));
            for (int i=0 ; i <OrtreeArr.size (); i++)
                g.drawImage(orangetree, OrtreeArr.get(i).getX(), OrtreeArr.get(i).getY( ));

        }

        if( levelArrayind+1 == 7){
            for (int i=0 ; i <BtreeArr.size (); i++)
                g.drawImage(banatree, BtreeArr.get(i).getX(), BtreeArr.get(i).getY( ));
            for (int i=0 ; i <AcTreeArr.size (); i++)
                g.drawImage(ackeetree, AcTreeArr.get(i).getX(), AcTreeArr.get(i).getY());
            for (int i=0 ; i <ApptreeArr.size (); i++)
                g.drawImage(appletree, ApptreeArr.get(i).getX(), ApptreeArr.get(i).getY());
            for (int i=0 ; i <JptreeArr.size (); i++)
                g.drawImage(juneplumtree, JptreeArr.get(i).getX(), JptreeArr.get(i).getY( ));
            for (int i=0 ; i <MatreeArr.size (); i++)
                g.drawImage(mangotree, MatreeArr.get(i).getX(), MatreeArr.get(i).getY( ));
            for (int i=0 ; i <OrtreeArr.size (); i++)
                g.drawImage(orangetree, OrtreeArr.get(i).getX(), OrtreeArr.get(i).getY( ));
            // Pear trees are drawn 200 below their stored y, and x is left unchanged. The pear
            // fruit offsets above do not match this one.
            for (int i=0 ; i <PetreeArr.size (); i++)
                g.drawImage(peartree, PetreeArr.get(i).getX(), PetreeArr.get(i).getY( )+200);

        }

        if( levelArrayind+1 == 8){
            for (int i=0 ; i <BtreeArr.size (); i++)
                g.drawImage(banatree, BtreeArr.get(i).getX(), BtreeArr.get(i).getY( ));
            for (int i=0 ; i <AcTreeArr.size (); i++)
                g.drawImage(ackeetree, AcTreeArr.get(i).getX(), AcTreeArr.get(i).getY());
            for (int i=0 ; i <ApptreeArr.size (); i++)
                g.drawImage(appletree, ApptreeArr.get(i).getX(), ApptreeArr.get(i).getY());
            for (int i=0 ; i <JptreeArr.size (); i++)
                g.drawImage(juneplumtree, JptreeArr.get(i).getX(), JptreeArr.get(i).getY( ));
            for (int i=0 ; i <MatreeArr.size (); i++)
                g.drawImage(mangotree, MatreeArr.get(i).getX(), MatreeArr.get(i).getY( ));
            for (int i=0 ; i <OrtreeArr.size (); i++)
                g.drawImage(orangetree, OrtreeArr.get(i).getX(), OrtreeArr.get(i).getY( ));
            for (int i=0 ; i <PetreeArr.size (); i++)
                g.drawImage(peartree, PetreeArr.get(i).getX(), PetreeArr.get(i).getY( )+200);
            for (int i=0 ; i <SwetreeArr.size (); i++)
                g.drawImage(sweetsoptree, SwetreeArr.get(i).getX(), SwetreeArr.get(i).getY( ));

        }

    }

    /**
     * Call once per frame to deepen the black overlay by 10 alpha per call, up to the cap.
     */
    void drawFade(){
        Graphics g = game.getGraphics();
        // The clamp uses arbdepth as it stands when this call starts. arbdepth is set to 155 only
        // after the first draw, so the first call's cap is whatever arbdepth held before. Starting
        // from arb 0 with a cap of 155, the alpha runs 10, 20, …, 150, then 155 from the 16th call
        // on.
        arb = arb + 10;
        if( arb > arbdepth )
            arb = arbdepth;
        // Draws black at alpha arb over the whole frame, so everything drawn before this call is
        // darkened.
        g.drawARGB( arb, 0, 0, 0 );
        // later fades go up to this depth
        arbdepth = 155;
    }


    /**
     * Each mover checks the limit before stepping, so the sun can pass the limit by part of a
     * step. For example, with suny 195 and ylimit 200, the next call gives 205.
     */
    public void yAdvance(){
        if( suny < ylimit )
            suny = suny + 10;
    }
    /**
     * x moves in steps of 20 and y in steps of 10. Retreat and advance share xlimit, so a retreat
     * makes no move while sunx is at or below xlimit.
     */
    public void xRetreat(){
        if(sunx > xlimit)
            sunx = sunx - 20;
    }
    /**
     * This mirrors xRetreat. For example, with sunx 95 and xlimit 100, one call gives 115, and
     * later calls make no move.
     */
    public void xAdvance(){
        if(sunx < xlimit)
            sunx = sunx + 20;
    }
    public void yRetreat(){
        if(suny > ylimit )
            suny = suny - 10;
    }


}

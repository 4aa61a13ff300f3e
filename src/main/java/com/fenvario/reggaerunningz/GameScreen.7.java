package com.fenvario.reggaerunningz;

import com.fenvario.framework.Image;
import com.fenvario.framework.Screen;
import java.util.ArrayList;

/**
 * Screen that keeps one tree list and one fruit list for each fruit type, and fills or updates
 * only the types the current level uses.
 */
public class GameScreen extends Screen {
    /**
     * These lists are static, so every GameScreen shares the same contents. Nothing here creates
     * them, so each list a level touches must be assigned before either method runs, or a
     * NullPointerException follows.
     */
    public static ArrayList<Ackee> AcArr;
    public static ArrayList<AckeeTree> AcTreeArr;
    public static ArrayList<Apple> AppArr;
    public static ArrayList<AppleTree> ApptreeArr;
    public static ArrayList<Banana> Brr;
    public static ArrayList<BananaTree> BtreeArr;
    public static ArrayList<Juneplum> JpArr;
    public static ArrayList<JuneplumTree> JptreeArr;
    public static ArrayList<Mango> MaArr;
    public static ArrayList<MangoTree> MatreeArr;
    public static ArrayList<Orange> OrArr;
    public static ArrayList<OrangeTree> OrtreeArr;
    public static ArrayList<Pear> PeArr;
    public static ArrayList<PearTree> PetreeArr;
    public static ArrayList<Sweetsop> SweArr;
    public static ArrayList<SweetsopTree> SwetreeArr;
    /**
     * Zero-based level index. Both methods test levelArrayind+1 against 1 through 8, so index 0 is
     * level 1, and any value outside 0..7 makes both methods do nothing.
     */
    public static int levelArrayind;
    /**
     * This field shares its name with the Banana class. Java still reads Banana as the class
     * wherever a type is expected, as in new Banana(...) below.
     */
    private Image Banana;

    // Places a row of six fruits beside each of the first four trees, for every
    // fruit type that the current level uses.
    void initializeFruits(){
        // Each level uses the previous level's fruit types plus one more: ackee at level 1, then
        // apple, banana, juneplum, mango, orange and pear, with sweetsop added at level 8. Fruits
        // are only appended, never cleared here, so calling this twice for the same level doubles
        // every list it fills.
        if(levelArrayind+1==1) {
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    // Only trees 0 to 3 get fruit, so each tree list used needs at least four
                    // entries or get(i) throws IndexOutOfBoundsException. Trees past the fourth
                    // get no fruit. The row starts 95 to the right of the tree's x. For a tree at
                    // x = 100 the six fruits sit at x = 195, 240, 285, 330, 375 and 420, all at y
                    // = 90.
                    int tpx = AcTreeArr.get(i).x + 95;
                    int tpy = 90;
                    // The j * 45 step spaces the six fruits 45 apart, so a row spans 225 from the
                    // first fruit's x to the last one's.
                    Ackee b = new Ackee(j * (45) + tpx, tpy);
                    AcArr.add(b);
                }
            }
        }
        // Four trees times six fruits gives 24 fruits per type. A level's total is 24 times its
        // number of types, so level 2 holds 48 and level 8 holds 192.
        if(levelArrayind+1==2) {
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = AcTreeArr.get(i).x + 95;
                    int tpy = 90;
                    Ackee b = new Ackee(j*(45) + tpx, tpy);
                    AcArr.add(b);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = ApptreeArr.get(i).x + 95;
                    int tpy = 90;
                    Apple b = new Apple(j*(45) + tpx, tpy);
                    AppArr.add(b);
                }
            }
        }
        // Each type goes into its own list, so the order of these loops only sets creation order.
        // It has no effect on what any single list holds.
        if(levelArrayind+1==3) {
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = BtreeArr.get(i).x + 95;
                    int tpy = 90;
                    Banana b = new Banana(j*(45) + tpx, tpy);
                    Brr.add(b);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = AcTreeArr.get(i).x + 95;
                    int tpy = 90;
                    Ackee b = new Ackee(j*(45) + tpx, tpy);
                    AcArr.add(b);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = ApptreeArr.get(i).x + 95;
                    int tpy = 90;
                    Apple b = new Apple(j*(45) + tpx, tpy);
                    AppArr.add(b);
                }
            }
        }
        // From here on, each level repeats the previous level's loops unchanged and then adds one
        // loop for the new type.
        if(levelArrayind+1==4) {
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = BtreeArr.get(i).x + 95;
                    int tpy = 90;
                    Banana b = new Banana(j*(45) + tpx, tpy);
                    Brr.add(b);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = AcTreeArr.get(i).x + 95;
                    int tpy = 90;
                    Ackee b = new Ackee(j*(45) + tpx, tpy);
                    AcArr.add(b);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = ApptreeArr.get(i).x + 95;
                    int tpy = 90;
                    Apple b = new Apple(j*(45) + tpx, tpy);
                    AppArr.add(b);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = JptreeArr.get(i).x + 95;
                    int tpy = 90;
                    Juneplum b = new Juneplum(j*(45) + tpx, tpy);
                    JpArr.add(b);
                }
            }
        }
        if(levelArrayind+1==5) {
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = BtreeArr.get(i).x + 95;
                    int tpy = 90;
                    Banana b = new Banana(j*(45) + tpx, tpy);
                    Brr.add(b);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = AcTreeArr.get(i).x + 95;
                    int tpy = 90;
                    Ackee b = new Ackee(j*(45) + tpx, tpy);
                    AcArr.add(b);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = ApptreeArr.get(i).x + 95;
                    int tpy = 90;
                    Apple b = new Apple(j*(45) + tpx, tpy);
                    AppArr.add(b);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = JptreeArr.get(i).x + 95;
                    int tpy = 90;
                    Juneplum b = new Juneplum(j*(45) + tpx, tpy);
                    JpArr.add(b);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = MatreeArr.get(i).x + 95;
                    int tpy = 90;
                    Mango b = new Mango(j*(45) + tpx, tpy);
                    MaArr.add(b);
                }
            }
        }
        if(levelArrayind+1==6) {
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = BtreeArr.get(i).x + 95;
                    int tpy = 90;
                    Banana b = new Banana(j*(45) + tpx, tpy);
                    Brr.add(b);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = AcTreeArr.get(i).x + 95;
                    int tpy = 90;
                    Ackee b = new Ackee(j*(45) + tpx, tpy);
                    AcArr.add(b);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = ApptreeArr.get(i).x + 95;
                    int tpy = 90;
                    Apple b = new Apple(j*(45) + tpx, tpy);
                    AppArr.add(b);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = JptreeArr.get(i).x + 95;
                    int tpy = 90;
                    Juneplum b = new Juneplum(j*(45) + tpx, tpy);
                    JpArr.add(b);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = MatreeArr.get(i).x + 95;
                    int tpy = 90;
                    Mango b = new Mango(j*(45) + tpx, tpy);
                    MaArr.add(b);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = OrtreeArr.get(i).x + 95;
                    int tpy = 90;
                    Orange b = new Orange(j*(45) + tpx, tpy);
                    OrArr.add(b);
                }
            }
        }
        if(levelArrayind+1==7) {
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = BtreeArr.get(i).x + 95;
                    int tpy = 90;
                    Banana b = new Banana(j*(45) + tpx, tpy);
                    Brr.add(b);
                }
            }
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = AcTreeArr.get(i).x + 95;
                    int tpy = 90;
                    Ackee b = new Ackee(j*(45) + tpx, tpy);
                    AcArr.add(b);
                }
            }
            for (int i=0;i<4;i++) {
                for(int j=0;j<6;j++)
                {
                    int tpx = ApptreeArr.get(i).x + 95;int tpy =90;
                    Apple b = new Apple(j*(45)+tpx,tpy);
                    AppArr.add(b);}}
            for (int i=0;i<4;i++) {
                for(int j=0;j<6;j++)
                {
                    int tpx = JptreeArr.get(i).x + 95;int tpy =90;
                    Juneplum b = new Juneplum(j*(45)+tpx,tpy);
                    JpArr.add(b);}}
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 6; j++) {
                    int tpx = MatreeArr.get(i).x + 95;
                    int tpy = 90;
                    Mango b = new Mango(j*(45) + tpx, tpy);
                    MaArr.add(b);
                }
            }
            for(int i=0;i<4;i++) {
                for(int j=0;j<6;j++)
                {
                    int tpx = OrtreeArr.get(i).x + 95;int tpy =90;
                    Orange b = new Orange(j*(45)+tpx,tpy);
                    OrArr.add(b);}}
            for(int i = 0; i < 4; i++) {
                for(int j=0;j<6;j++)
                {
                    int tpx = PetreeArr.get(i).x + 95;int tpy =90;
                    Pear b = new Pear(j*(45)+tpx,tpy);
                    PeArr.add(b);}}
        }
        if(levelArrayind+1==8) {
            for(int i=0;i<4;i++) {
                for(int j=0;j<6;j++)
                {
                    int tpx = BtreeArr.get(i).x + 95;int tpy =90;
                    Banana b = new Banana(j*(45)+tpx,tpy);
                    Brr.add(b);}}
            for (int i=0;i<4;i++) {
                for(int j=0;j<6;j++)
                {
                    int tpx = AcTreeArr.get(i).x + 95;int tpy =90;
                    Ackee b = new Ackee(j*(45)+tpx,tpy);
                    AcArr.add(b);}}
            for(int i=0;i<4;i++) {
                for(int j=0;j<6;j++)
                {
                    int tpx = ApptreeArr.get(i).x + 95;int tpy =90;
                    Apple b = new Apple(j*(45)+tpx,tpy);
                    AppArr.add(b);}}
            for(int i=0;i<4;i++) {
                for(int j=0;j<6;j++)
                {
                    int tpx = JptreeArr.get(i).x + 95;int tpy =90;
                    Juneplum b = new Juneplum(j*(45)+tpx,tpy);
                    JpArr.add(b);}}
            for(int i=0;i<4;i++) {
                for(int j=0;j<6;j++)
                {
                    int tpx = MatreeArr.get(i).x + 95;int tpy =90;
                    Mango b = new Mango(j*(45)+tpx,tpy);
                    MaArr.add(b);}}
            for(int i=0;i<4;i++) {
                for(int j=0;j<6;j++)
                {
                    int tpx = OrtreeArr.get(i).x + 95;int tpy =90;
                    Orange b = new Orange(j*(45)+tpx,tpy);
                    OrArr.add(b);}}
            for(int i=0;i<4;i++) {
                for(int j=0;j<6;j++)
                {
                    int tpx = PetreeArr.get(i).x + 95;int tpy =90;
                    Pear b = new Pear(j*(45)+tpx,tpy);
                    PeArr.add(b);}}
            for(int i=0;i<4;i++) {
                for(int j=0;j<6;j++)
                {
                    int tpx = BtreeArr.get(i).x + 95;int tpy =90;
                    Sweetsop b = new Sweetsop(j*(45)+tpx,tpy);
                    SweArr.add(b);}}
        }
    }

    // Updates every tree of each fruit type that the current level uses.
    void updateTrees(){
        // Unlike initializeFruits, these loops run over every tree via size(), so an empty list is
        // simply skipped and no minimum tree count applies. Each level here must name the same
        // fruit types as in initializeFruits. Otherwise a type would get trees updated without
        // fruit placed, or fruit placed beside trees that never update.
        if(levelArrayind+1==1) {
            for (int i = 0; i < AcTreeArr.size(); i++) {
                AcTreeArr.get(i).update();
            }
        }
        if(levelArrayind+1==2) {
            for (int i = 0; i < AcTreeArr.size(); i++) {
                AcTreeArr.get(i).update();
            }
            for (int i=0; i< ApptreeArr.size();i++) {
                ApptreeArr.get(i).update();
            }
        }
        if(levelArrayind+1==3) {
            // From level 3 on, banana trees update first, then ackee and apple trees, then each
            // newer type in the order it joined.
            for (int i=0; i< BtreeArr.size();i++) {
                BtreeArr.get(i).update();
            }
            for (int i = 0; i < AcTreeArr.size(); i++) {
                AcTreeArr.get(i).update();
            }
            for (int i=0; i< ApptreeArr.size();i++) {
                ApptreeArr.get(i).update();
            }
        }
        if(levelArrayind+1==4) {
            for (int i=0; i< BtreeArr.size();i++) {
                BtreeArr.get(i).update();
            }
            for (int i = 0; i < AcTreeArr.size(); i++) {
                AcTreeArr.get(i).update();
            }
            for (int i=0; i< ApptreeArr.size();i++) {
                ApptreeArr.get(i).update();
            }
            for (int i=0; i< JptreeArr.size();i++) {
                JptreeArr.get(i).update();
            }
        }
        if(levelArrayind+1==5) {
            for (int i=0; i< BtreeArr.size();i++) {
                BtreeArr.get(i).update();
            }
            for (int i = 0; i < AcTreeArr.size(); i++) {
                AcTreeArr.get(i).update();
            }
            for (int i=0; i< ApptreeArr.size();i++) {
                ApptreeArr.get(i).update();
            }
            for (int i=0; i< JptreeArr.size();i++) {
                JptreeArr.get(i).update();
            }
            for (int i=0; i< MatreeArr.size();i++) {
                MatreeArr.get(i).update();
            }
        }
        if(levelArrayind+1==6) {
            for (int i=0; i< BtreeArr.size();i++) {
                BtreeArr.get(i).update();
            }
            for (int i = 0; i < AcTreeArr.size(); i++) {
                AcTreeArr.get(i).update();
            }
            for (int i=0; i< ApptreeArr.size();i++) {
                ApptreeArr.get(i).update();
            }
            for (int i=0; i< JptreeArr.size();i++) {
                JptreeArr.get(i).update();
            }
            for (int i=0; i< MatreeArr.size();i++) {
                MatreeArr.get(i).update();
            }
            for (int i=0; i< OrtreeArr.size();i++) {
                OrtreeArr.get(i).update();
            }
        }
        if(levelArrayind+1==7) {
            for (int i=0; i< BtreeArr.size();i++) {
                BtreeArr.get(i).update();
            }
            for (int i = 0; i < AcTreeArr.size(); i++) {
                AcTreeArr.get(i).update();
            }
            for (int i=0; i< ApptreeArr.size();i++) {
                ApptreeArr.get(i).update();
            }
            for (int i=0; i< JptreeArr.size();i++) {
                JptreeArr.get(i).update();
            }
            for (int i=0; i< MatreeArr.size();i++) {
                MatreeArr.get(i).update();
            }
            for (int i=0; i< OrtreeArr.size();i++) {
                OrtreeArr.get(i).update();
            }
            for (int i=0; i< PetreeArr.size();i++) {
                PetreeArr.get(i).update();
            }
        }
        // Level 8 is the only level that updates sweetsop trees.
        if(levelArrayind+1==8) {
            for (int i=0; i< BtreeArr.size();i++) {
                BtreeArr.get(i).update();
            }
            for (int i = 0; i < AcTreeArr.size(); i++) {
                AcTreeArr.get(i).update();
            }
            for (int i = 0; i < ApptreeArr.size(); i++) {
                ApptreeArr.get(i).update();
            }
            for (int i = 0; i < JptreeArr.size(); i++) {
                JptreeArr.get(i).update();
            }
            for (int i = 0; i < MatreeArr.size(); i++) {
                MatreeArr.get(i).update();
            }
            for (int i = 0; i < OrtreeArr.size(); i++) {
                OrtreeArr.get(i).update();
            }
            for (int i = 0; i < PetreeArr.size(); i++) {
                PetreeArr.get(i).update();
            }
            for (int i = 0; i < SwetreeArr.size(); i++) {
                SwetreeArr.get(i).update();
            }
        }
    }
}

package com.fenvario.reggaerunningz;
import com.fenvario.framework.Graphics;
import com.fenvario.framework.Image;
import com.fenvario.framework.Screen;
import java.util.ArrayList;

/**
 * Screen that positions and draws the fruit for the current level. All of its state is in static
 * fields, so every instance shares one level index, one set of fruit lists and one set of icons.
 */
public class GameScreen extends Screen{
    /**
     * Zero-based level index. updateFruits compares levelArrayind + 1 with 1 through 8, so only
     * values 0 to 7 draw any fruit; any other value leaves the frame without fruit.
     */
    public static int levelArrayind = 0;
    /**
     * For the kinds the active level uses, each tree list needs at least 4 entries and each fruit
     * list at least 24. updateFruits reads trees 0 to 3 and fruit 0 to 23, so fewer throws
     * IndexOutOfBoundsException and extra entries are ignored. Fruit k hangs on tree k / 6, so
     * each run of 6 consecutive entries shares one tree.
     */
    public static ArrayList<AckeeTree> AcTreeArr;
    public static ArrayList<Ackee> AcArr;
    public static ArrayList<AppleTree> ApptreeArr;
    public static ArrayList<Apple> AppArr;
    public static ArrayList<BananaTree> BtreeArr;
    public static ArrayList<Banana> Brr;
    public static ArrayList<JuneplumTree> JptreeArr;
    public static ArrayList<Juneplum> JpArr;
    public static ArrayList<MangoTree> MatreeArr;
    public static ArrayList<Mango> MaArr;
    public static ArrayList<Orange> OrArr;
    public static ArrayList<OrangeTree> OrtreeArr;
    public static ArrayList<Pear> PeArr;
    public static ArrayList<PearTree> PetreeArr;
    public static ArrayList<Sweetsop> SweArr;
    public static ArrayList<SweetsopTree> SwetreeArr;
    /**
     * Icons drawn at fixed screen positions once fruit of their kind has been collected.
     */
    private static Image manSprite,appSprite,peaSprite,ackSprite,oranSprite,junpSprite,banSprite,sweeSprite;


    /**
     * Per-frame fruit pass. Levels are cumulative: level 1 has ackee only and level 2 adds apple.
     * Level 3 adds banana, and each later level adds one kind (juneplum, mango, orange, pear,
     * sweetsop), up to all eight at level 8. The level blocks are separate ifs, but levelArrayind
     * holds one value, so at most one block runs per call. A fruit not yet collected is placed
     * against its tree; a collected one goes through drawCollect and its kind's icon is drawn.
     */
    public void updateFruits() {

        // Fetched once and shared by every icon drawn in this call.
        Graphics g = game.getGraphics();

        //cheaked level 1
        if(levelArrayind+1==1) {
            // k runs from 0 to 23 across the whole fruit list, while i picks the tree and j the
            // slot on it, so k always equals i * 6 + j.
            int k = 0;
            for (int i = 0; i < 4; i++) {
                // Anchor point on the tree. The tree's x and y are read on every call, so the
                // fruit follow any change to them.
                int tpx = AcTreeArr.get(i).x + 140;
                int tpy = AcTreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!AcArr.get(k).collectackee) {
                        // Each slot sits 5 px right of and 35 px below the one before it. A tree
                        // at (100, 50) gives the anchor (240, 140), and slots 0 to 5 run from
                        // (240, 140) to (265, 315).
                        AcArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(AcArr.get(k).collectackee) {
                        // The icon is drawn again for every collected fruit of this kind, always
                        // at the same spot, so it shows as soon as one fruit is collected and
                        // looks the same however many are.
                        AcArr.get(k).drawCollect();
                        g.drawImage(ackSprite, 700, 175);
                    }
                    k++;
                }
            }
        }

        //cheaked level 2
        if(levelArrayind+1==2){
            int k = 0;
            for(int i=0; i<4; i++) {
                int tpx = AcTreeArr.get(i).x + 140;
                int tpy = AcTreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!AcArr.get(k).collectackee) {
                        AcArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(AcArr.get(k).collectackee) {
                        AcArr.get(k).drawCollect();
                        g.drawImage(ackSprite, 700, 175);
                    }
                    k++;
                }

            }

            // k must go back to 0 before each list, because every fruit list is indexed from 0 and
            // must line up with trees 0 to 3.
            k=0;
            for(int i=0; i<4; i++) {
                int tpx = ApptreeArr.get(i).x + 140;
                int tpy = ApptreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!AppArr.get(k).collectapple) {
                        AppArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(AppArr.get(k).collectapple) {
                        AppArr.get(k).drawCollect();
                        // The apple icon starts 12 px above the top edge, unlike every other icon.
                        g.drawImage(appSprite, 680, -12);
                    }
                    k++;
                }

            }
        }

        //cheaked level 3
        if(levelArrayind+1==3) {
            int k = 0;
            for (int i = 0; i < 4; i++) {
                // Bananas use a smaller x offset, 95, and their update has no vertical step, so
                // the six land in one row, 5 px apart. A tree at (100, 50) gives (195, 140) to
                // (220, 140).
                int tpx = BtreeArr.get(i).x+95;
                int tpy = BtreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!Brr.get(k).collectbanana) {
                        Brr.get(k).update(j * 5 + tpx, tpy);
                    } else if(Brr.get(k).collectbanana) {
                        Brr.get(k).drawCollect();
                        g.drawImage(banSprite, 700, 45);
                    }
                    k++;
                }

            }

            k = 0;
            for (int i = 0; i < 4; i++) {
                int tpx = AcTreeArr.get(i).x + 140;
                int tpy = AcTreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!AcArr.get(k).collectackee) {
                        AcArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(AcArr.get(k).collectackee) {
                        AcArr.get(k).drawCollect();
                        g.drawImage(ackSprite, 700, 175);
                    }
                    k++;
                }

            }

            k = 0;
            for (int i = 0; i < 4; i++) {
                int tpx = ApptreeArr.get(i).x + 140;
                int tpy = ApptreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!AppArr.get(k).collectapple) {
                        AppArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(AppArr.get(k).collectapple) {
                        AppArr.get(k).drawCollect();
                        g.drawImage(appSprite, 680, -12);
                    }
                    k++;
                }
            }
        }

        //cheaked level 4
        if(levelArrayind+1==4) {
            int k = 0;
            for (int i = 0; i < 4; i++) {
                int tpx = BtreeArr.get(i).x+95;
                int tpy = BtreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!Brr.get(k).collectbanana) {
                        Brr.get(k).update(j * 5 + tpx, tpy);
                    } else if(Brr.get(k).collectbanana) {
                        Brr.get(k).drawCollect();
                        g.drawImage(banSprite, 700, 45);
                    }
                    k++;
                }
            }

            k = 0;
            for (int i = 0; i < 4; i++) {
                int tpx = AcTreeArr.get(i).x + 140;
                int tpy = AcTreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!AcArr.get(k).collectackee) {
                        AcArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(AcArr.get(k).collectackee) {
                        AcArr.get(k).drawCollect();
                        g.drawImage(ackSprite, 700, 175);
                    }
                    k++;
                }

            }

            k = 0;
            for (int i = 0; i <4; i++) {
                int tpx = ApptreeArr.get(i).x + 140;
                int tpy = ApptreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!AppArr.get(k).collectapple) {
                        AppArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(AppArr.get(k).collectapple) {
                        AppArr.get(k).drawCollect();
                        g.drawImage(appSprite, 680, -12);
                    }
                    k++;
                }

            }

            k = 0;
            for (int i = 0; i <4; i++) {
                // Juneplum anchors 180 right and 140 down, further from the tree origin than the
                // 140/90 used by ackee, apple, mango, orange and sweetsop. A tree at (100, 50)
                // puts slot 0 at (280, 190).
                int tpx = JptreeArr.get(i).x + 180;
                int tpy = JptreeArr.get(i).y + 140;
                for (int j = 0; j < 6; j++) {
                    if(!JpArr.get(k).collectjuneplum) {
                        JpArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(JpArr.get(k).collectjuneplum) {
                        JpArr.get(k).drawCollect();
                        g.drawImage(junpSprite, 700, 230);
                    }
                    k++;
                }

            }
        }

        //cheaked level 5
        if(levelArrayind+1==5) {
            int k = 0;
            for (int i = 0; i < 4; i++) {
                int tpx = BtreeArr.get(i).x+95;
                int tpy = BtreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!Brr.get(k).collectbanana) {
                        Brr.get(k).update(j * 5 + tpx, tpy);
                    } else if(Brr.get(k).collectbanana) {
                        Brr.get(k).drawCollect();
                        g.drawImage(banSprite, 700, 45);
                    }
                    k++;
                }

            }

            k = 0;
            for (int i = 0; i < 4; i++) {
                int tpx = AcTreeArr.get(i).x + 140;
                int tpy = AcTreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!AcArr.get(k).collectackee) {
                        AcArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(AcArr.get(k).collectackee) {
                        AcArr.get(k).drawCollect();
                        g.drawImage(ackSprite, 700, 175);
                    }
                    k++;
                }

            }

            k = 0;
            for (int i = 0; i <4; i++) {
                int tpx = ApptreeArr.get(i).x + 140;
                int tpy = ApptreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!AppArr.get(k).collectapple) {
                        AppArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(AppArr.get(k).collectapple) {
                        AppArr.get(k).drawCollect();
                        g.drawImage(appSprite, 680, -12);
                    }

                    k++;
                }

            }

            k = 0;
            for (int i = 0; i <4; i++) {
                int tpx = JptreeArr.get(i).x + 180;
                int tpy = JptreeArr.get(i).y + 140;
                for (int j = 0; j < 6; j++) {
                    if(!JpArr.get(k).collectjuneplum) {
                        JpArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(JpArr.get(k).collectjuneplum) {
                        JpArr.get(k).drawCollect();
                        g.drawImage(junpSprite, 700, 230);
                    }


                    k++;
                }

            }

            k = 0;
            for (int i = 0; i <4; i++) {
                int tpx = MatreeArr.get(i).x + 140;
                int tpy = MatreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!MaArr.get(k).collectmango) {
                        MaArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(MaArr.get(k).collectmango) {
                        MaArr.get(k).drawCollect();
                        g.drawImage(manSprite, 700, 250);
                    }

                    k++;
                }

            }
        }

        //cheaked level 6
        if(levelArrayind+1==6) {
            int k = 0;
            for (int i = 0; i < 4; i++) {
                int tpx = BtreeArr.get(i).x+95;
                int tpy = BtreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!Brr.get(k).collectbanana) {
                        Brr.get(k).update(j * 5 + tpx, tpy);
                    } else if(Brr.get(k).collectbanana) {
                        Brr.get(k).drawCollect();
                        g.drawImage(banSprite, 700, 45);
                    }
                    k++;
                }

            }

            k = 0;
            for (int i = 0; i < 4; i++) {
                int tpx = AcTreeArr.get(i).x + 140;
                int tpy = AcTreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!AcArr.get(k).collectackee) {
                        AcArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(AcArr.get(k).collectackee) {
                        AcArr.get(k).drawCollect();
                        g.drawImage(ackSprite, 700, 175);
                    }
                    k++;
                }

            }

            k = 0;
            for (int i = 0; i <4; i++) {
                int tpx = ApptreeArr.get(i).x + 140;
                int tpy = ApptreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!AppArr.get(k).collectapple) {
                        AppArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(AppArr.get(k).collectapple) {
                        AppArr.get(k).drawCollect();
                        g.drawImage(appSprite, 680, -12);
                    }

                    k++;
                }

            }

            k = 0;
            for (int i = 0; i <4; i++) {
                int tpx = JptreeArr.get(i).x + 180;
                int tpy = JptreeArr.get(i).y + 140;
                for (int j = 0; j < 6; j++) {
                    if(!JpArr.get(k).collectjuneplum) {
                        JpArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(JpArr.get(k).collectjuneplum) {
                        JpArr.get(k).drawCollect();
                        g.drawImage(junpSprite, 700, 230);
                    }
                    k++;
                }

            }

            k = 0;
            for (int i = 0; i <4; i++) {
                int tpx = MatreeArr.get(i).x + 140;
                int tpy = MatreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!MaArr.get(k).collectmango) {
                        MaArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(MaArr.get(k).collectmango) {
                        MaArr.get(k).drawCollect();
                        g.drawImage(manSprite, 700, 250);
                    }
                    k++;
                }

            }

            k = 0;
            for (int i = 0; i <4; i++) {
                int tpx = OrtreeArr.get(i).x + 140;
                int tpy = OrtreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!OrArr.get(k).collectorange) {
                        OrArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(OrArr.get(k).collectorange) {
                        OrArr.get(k).drawCollect();
                        g.drawImage(oranSprite, 700, 120);
                    }

                    k++;
                }

            }
        }

        //cheaked level 7
        if(levelArrayind+1==7) {
            int k = 0;
            for (int i = 0; i < 4; i++) {
                int tpx = BtreeArr.get(i).x+95;
                int tpy = BtreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!Brr.get(k).collectbanana) {
                        Brr.get(k).update(j * 5 + tpx, tpy);
                    } else if(Brr.get(k).collectbanana) {
                        Brr.get(k).drawCollect();
                        g.drawImage(banSprite, 700, 45);
                    }
                    k++;
                }

            }

            k = 0;
            for (int i = 0; i < 4; i++) {
                int tpx = AcTreeArr.get(i).x + 140;
                int tpy = AcTreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!AcArr.get(k).collectackee) {
                        AcArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(AcArr.get(k).collectackee) {
                        AcArr.get(k).drawCollect();
                        g.drawImage(ackSprite, 700, 175);
                    }
                    k++;
                }

            }

            k = 0;
            for (int i = 0; i <4; i++) {
                int tpx = ApptreeArr.get(i).x + 140;
                int tpy = ApptreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!AppArr.get(k).collectapple) {
                        AppArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(AppArr.get(k).collectapple) {
                        AppArr.get(k).drawCollect();
                        g.drawImage(appSprite, 680, -12);
                    }

                    k++;
                }

            }

            k = 0;
            for (int i = 0; i <4; i++) {
                int tpx = JptreeArr.get(i).x + 180;
                int tpy = JptreeArr.get(i).y + 140;
                for (int j = 0; j < 6; j++) {
                    if(!JpArr.get(k).collectjuneplum) {
                        JpArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(JpArr.get(k).collectjuneplum) {
                        JpArr.get(k).drawCollect();
                        g.drawImage(junpSprite, 700, 230);
                    }
                    k++;
                }

            }

            k = 0;
            for (int i = 0; i <4; i++) {
                int tpx = MatreeArr.get(i).x + 140;
                int tpy = MatreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!MaArr.get(k).collectmango) {
                        MaArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(MaArr.get(k).collectmango) {
                        MaArr.get(k).drawCollect();
                        g.drawImage(manSprite, 700, 250);
                    }
                    k++;
                }

            }

            k = 0;
            for (int i = 0; i <4; i++) {
                int tpx = OrtreeArr.get(i).x + 140;
                int tpy = OrtreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!OrArr.get(k).collectorange) {
                        OrArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(OrArr.get(k).collectorange) {
                        OrArr.get(k).drawCollect();
                        g.drawImage(oranSprite, 700, 120);
                    }
                    k++;
                }

            }

            k = 0;
            for (int i = 0; i <4; i++) {
                int tpx = PetreeArr.get(i).x + 140;
                // Pear anchors 180 below the tree's y rather than 90. A tree at (100, 50) gives
                // slot 0 at (240, 230) and slot 5 at (265, 405).
                int tpy = PetreeArr.get(i).y + 180;
                for (int j = 0; j < 6; j++) {
                    if(!PeArr.get(k).collectpear) {
                        PeArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(PeArr.get(k).collectpear) {
                        PeArr.get(k).drawCollect();
                        g.drawImage(peaSprite, 700, 150);
                    }
                    k++;
                }

            }
        }

        // Level 8, levelArrayind 7, is the highest level handled and the only one that includes
        // sweetsop.
        if(levelArrayind+1==8) {
            int k = 0;
            for (int i = 0; i < 4; i++) {
                int tpx = BtreeArr.get(i).x+95;
                int tpy = BtreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!Brr.get(k).collectbanana) {
                        Brr.get(k).update(j * 5 + tpx, tpy);
                    } else if(Brr.get(k).collectbanana) {
                        Brr.get(k).drawCollect();
                        g.drawImage(banSprite, 700, 45);
                    }
                    k++;
                }

            }

            k = 0;
            for (int i = 0; i < 4; i++) {
                int tpx = AcTreeArr.get(i).x + 140;
                int tpy = AcTreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!AcArr.get(k).collectackee) {
                        AcArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(AcArr.get(k).collectackee) {
                        AcArr.get(k).drawCollect();
                        g.drawImage(ackSprite, 700, 175);
                    }
                    k++;
                }

            }

            k = 0;
            for (int i = 0; i <4; i++) {
                int tpx = ApptreeArr.get(i).x + 140;
                int tpy = ApptreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!AppArr.get(k).collectapple) {
                        AppArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(AppArr.get(k).collectapple) {
                        AppArr.get(k).drawCollect();
                        g.drawImage(appSprite, 680, -12);
                    }

                    k++;
                }

            }

            k = 0;
            for (int i = 0; i <4; i++) {
                int tpx = JptreeArr.get(i).x + 180;
                int tpy = JptreeArr.get(i).y + 140;
                for (int j = 0; j < 6; j++) {
                    if(!JpArr.get(k).collectjuneplum) {
                        JpArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(JpArr.get(k).collectjuneplum) {
                        JpArr.get(k).drawCollect();
                        g.drawImage(junpSprite, 700, 230);
                    }
                    k++;
                }

            }

            k = 0;
            for (int i = 0; i <4; i++) {
                int tpx = MatreeArr.get(i).x + 140;
                int tpy = MatreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!MaArr.get(k).collectmango) {
                        MaArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(MaArr.get(k).collectmango) {
                        MaArr.get(k).drawCollect();
                        g.drawImage(manSprite, 700, 250);
                    }
                    k++;
                }

            }

            k = 0;
            for (int i = 0; i <4; i++) {
                int tpx = OrtreeArr.get(i).x + 140;
                int tpy = OrtreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!OrArr.get(k).collectorange) {
                        OrArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(OrArr.get(k).collectorange) {
                        OrArr.get(k).drawCollect();
                        g.drawImage(oranSprite, 700, 120);
                    }
                    k++;
                }

            }

            k = 0;
            for (int i = 0; i <4; i++) {
                int tpx = PetreeArr.get(i).x + 140;
                int tpy = PetreeArr.get(i).y + 180;
                for (int j = 0; j < 6; j++) {
                    if(!PeArr.get(k).collectpear) {
                        PeArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(PeArr.get(k).collectpear) {
                        PeArr.get(k).drawCollect();
                        g.drawImage(peaSprite, 700, 150);
                    }
                    k++;
                }

            }

            // Sweetsop uses the same 140/90 anchor and 5/35 step as ackee.
            k = 0;
            for (int i = 0; i <4; i++) {
                int tpx = SwetreeArr.get(i).x + 140;
                int tpy = SwetreeArr.get(i).y + 90;
                for (int j = 0; j < 6; j++) {
                    if(!SweArr.get(k).collectsweetsop) {
                        SweArr.get(k).update(j * 5 + tpx, j * 35 + tpy);
                    } else if(SweArr.get(k).collectsweetsop) {
                        SweArr.get(k).drawCollect();
                        g.drawImage(sweeSprite, 700, 70);
                    }
                    k++;
                }

            }
        }
    }

}

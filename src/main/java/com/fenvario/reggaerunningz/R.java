package com.fenvario.reggaerunningz;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int icon=0x7f020001;
        public static final int iconbkp=0x7f020002;
        public static final int iconflg=0x7f020003;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
    }
    public static final class raw {
        public static final int map1=0x7f040000;
        public static final int map2=0x7f040001;
        public static final int map3=0x7f040002;
        public static final int map4=0x7f040003;
        public static final int map5=0x7f040004;
        public static final int map6=0x7f040005;
        public static final int map7=0x7f040006;
        public static final int map8=0x7f040007;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        /** Application theme.
         */
        public static final int AppTheme=0x7f060001;
    }
    public static final class animator {
        public static final int animation=0x7f030000;
    }
}

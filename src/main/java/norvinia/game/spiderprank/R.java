package norvinia.game.spiderprank;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
    }
    public static final class drawable {
        public static final int bullet=0x7f020000;
        public static final int clock=0x7f020001;
        public static final int crack=0x7f020002;
        public static final int first=0x7f020003;
        public static final int free=0x7f020004;
        public static final int get0=0x7f020005;
        public static final int get1=0x7f020006;
        public static final int glassbreak=0x7f020007;
        public static final int heli=0x7f020008;
        public static final int icon=0x7f020009;
        public static final int s00=0x7f02000a;
        public static final int s01=0x7f02000b;
        public static final int s02=0x7f02000c;
        public static final int s10=0x7f02000d;
        public static final int s11=0x7f02000e;
        public static final int s12=0x7f02000f;
        public static final int s20=0x7f020010;
        public static final int s21=0x7f020011;
        public static final int s22=0x7f020012;
        public static final int s30=0x7f020013;
        public static final int s31=0x7f020014;
        public static final int s32=0x7f020015;
        public static final int s40=0x7f020016;
        public static final int s41=0x7f020017;
        public static final int s42=0x7f020018;
        public static final int spiwalka1=0x7f020019;
        public static final int spiwalka2=0x7f02001a;
        public static final int spiwalka3=0x7f02001b;
        public static final int tranparent=0x7f02001c;
    }
    public static final class id {
        public static final int addgame=0x7f080001;
        public static final int addmain=0x7f080003;
        public static final int framlay=0x7f080000;
        public static final int lna1=0x7f080005;
        public static final int lno1=0x7f080004;
        public static final int lsc1=0x7f080006;
        public static final int menu_settings=0x7f080007;
        public static final int vortexview=0x7f080002;
    }
    public static final class layout {
        public static final int game=0x7f030000;
        public static final int gamess=0x7f030001;
        public static final int list=0x7f030002;
        public static final int rowlayout=0x7f030003;
    }
    public static final class menu {
        public static final int activity_main=0x7f070000;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050001;
        public static final int menu_settings=0x7f050002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}

package com.mb.sigbooster;

public final class R {
    public static final class anim {
        public static final int game_splash_anim=0x7f040000;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f070001;
        public static final int white=0x7f070000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int about_us_bg=0x7f020000;
        public static final int background_bg=0x7f020001;
        public static final int battery_ic=0x7f020002;
        public static final int button_bg=0x7f020003;
        public static final int dialog=0x7f020004;
        public static final int graph=0x7f020005;
        public static final int header_bg=0x7f020006;
        public static final int ic_launcher=0x7f020007;
        public static final int logo_ic=0x7f020008;
        public static final int network_ic=0x7f020009;
        public static final int processer_ic=0x7f02000a;
        public static final int processor_ic=0x7f02000b;
        public static final int ram_ic=0x7f02000c;
        public static final int rounded_border_white=0x7f02000d;
        public static final int splash_ic=0x7f02000e;
        public static final int splesh=0x7f02000f;
        public static final int staticadd1=0x7f020010;
        public static final int staticadd2=0x7f020011;
        public static final int wifi_ic=0x7f020012;
    }
    public static final class id {
        public static final int ImageView_lower=0x7f0a0008;
        public static final int ImageView_upper=0x7f0a0004;
        public static final int LinearLayout_app=0x7f0a000a;
        public static final int LinearLayout_bottom=0x7f0a0006;
        public static final int LinearLayout_lower=0x7f0a0007;
        public static final int LinearLayout_top=0x7f0a0002;
        public static final int LinearLayout_upper=0x7f0a0003;
        public static final int RelativeLayout01=0x7f0a0001;
        public static final int RootView=0x7f0a0000;
        public static final int TextView_lower=0x7f0a0009;
        public static final int TextView_upper=0x7f0a0005;
        public static final int aboutButton=0x7f0a001c;
        public static final int action_settings=0x7f0a0024;
        public static final int batteryButton=0x7f0a000e;
        public static final int bg=0x7f0a001e;
        public static final int boostButton=0x7f0a001a;
        public static final int cancelButton=0x7f0a0021;
        public static final int cancelButton1=0x7f0a0022;
        public static final int helpButton=0x7f0a001b;
        public static final int linearLayout1=0x7f0a0023;
        public static final int moreButton=0x7f0a001d;
        public static final int myLinearLayout=0x7f0a0011;
        public static final int networkButton=0x7f0a000b;
        public static final int processorButton=0x7f0a000f;
        public static final int progressBar1=0x7f0a0013;
        public static final int progressBar2=0x7f0a0015;
        public static final int progressBar3=0x7f0a0017;
        public static final int progressBar4=0x7f0a0019;
        public static final int ramButton=0x7f0a000d;
        public static final int setttext=0x7f0a0020;
        public static final int text1=0x7f0a0012;
        public static final int text2=0x7f0a0014;
        public static final int text3=0x7f0a0016;
        public static final int text4=0x7f0a0018;
        public static final int texttitle=0x7f0a001f;
        public static final int tittleText=0x7f0a0010;
        public static final int wifiButton=0x7f0a000c;
    }
    public static final class layout {
        public static final int about_us_screen=0x7f030000;
        public static final int boost_your_device_screen=0x7f030001;
        public static final int device_booster_screen=0x7f030002;
        public static final int help_screen=0x7f030003;
        public static final int home_screen=0x7f030004;
        public static final int main_dialog=0x7f030005;
        public static final int splash_screen=0x7f030006;
        public static final int splesh=0x7f030007;
    }
    public static final class menu {
        public static final int splash_screen=0x7f090000;
    }
    public static final class string {
        public static final int About_Us_text=0x7f060006;
        public static final int Battery_Booster_text=0x7f06000b;
        public static final int Device_Booster_text=0x7f060003;
        public static final int Network_Booster_text=0x7f060009;
        public static final int RAM_Booster_text=0x7f06000a;
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int boost_your_device=0x7f060004;
        public static final int hello_world=0x7f060002;
        public static final int help=0x7f060005;
        public static final int help_text=0x7f06000d;
        public static final int more_app=0x7f060007;
        public static final int processor_booster_text=0x7f06000c;
        public static final int wifi_text=0x7f060008;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
        public static final int customDialog=0x7f080002;
    }
}

package com.zalritro.baselibrary;

public final class R {

    public static final class anim {
        public static final int dd_mask_in = 2130771992;
        public static final int dd_mask_out = 2130771993;
        public static final int dd_menu_in = 2130771994;
        public static final int dd_menu_out = 2130771995;
        public static final int slide_in_bottom = 2130772028;
        public static final int slide_out_bottom = 2130772031;
        public static final int uim_slide_left_in = 2130772034;
        public static final int uim_slide_left_out = 2130772035;
        public static final int uim_slide_right_in = 2130772036;
        public static final int uim_slide_right_out = 2130772037;

        private anim() {
        }
    }

    public static final class attr {
        public static final int dddividerColor = 2130968914;
        public static final int ddmaskColor = 2130968915;
        public static final int ddmenuBackgroundColor = 2130968916;
        public static final int ddmenuMenuHeightPercent = 2130968917;
        public static final int ddmenuSelectedIcon = 2130968918;
        public static final int ddmenuTextSize = 2130968919;
        public static final int ddmenuUnselectedIcon = 2130968920;
        public static final int ddtextSelectedColor = 2130968921;
        public static final int ddtextUnselectedColor = 2130968922;
        public static final int ddunderlineColor = 2130968923;
        public static final int hasBottomLine = 2130969126;
        public static final int hasRightImage = 2130969127;
        public static final int leftImage = 2130969296;
        public static final int leftImageSize = 2130969297;
        public static final int leftSubText = 2130969298;
        public static final int leftSubTextColor = 2130969299;
        public static final int leftSubTextSize = 2130969300;
        public static final int leftText = 2130969301;
        public static final int leftTextColor = 2130969302;
        public static final int leftTextSize = 2130969303;
        public static final int max_select = 2130969364;
        public static final int rightHintText = 2130969967;
        public static final int rightHintTextColor = 2130969968;
        public static final int rightImage = 2130969969;
        public static final int rightImageSrc = 2130969970;
        public static final int rightText = 2130969971;
        public static final int rightTextColor = 2130969972;
        public static final int rightTextSize = 2130969973;
        public static final int subTitleText = 2130970068;
        public static final int subTitleTextColor = 2130970069;
        public static final int subTitleTextSize = 2130970070;
        public static final int tag_gravity = 2130970116;
        public static final int titleText = 2130970208;
        public static final int titleTextCenter = 2130970210;
        public static final int titleTextCenterMargin = 2130970211;
        public static final int titleTextColor = 2130970212;
        public static final int titleTextSize = 2130970213;

        private attr() {
        }
    }

    public static final class color {
        public static final int colorAccent = 2131099719;
        public static final int colorPrimary = 2131099720;
        public static final int colorPrimaryDark = 2131099721;
        public static final int color_0099ff = 2131099722;
        public static final int color_333333 = 2131099723;
        public static final int color_666666 = 2131099725;
        public static final int color_7DC058 = 2131099726;
        public static final int color_999999 = 2131099727;
        public static final int color_A3D38A = 2131099728;
        public static final int color_E9474D = 2131099730;
        public static final int color_F4F3F3 = 2131099732;
        public static final int color_F58B00 = 2131099733;
        public static final int color_FEFFFA = 2131099734;
        public static final int color_FFFCDE = 2131099735;
        public static final int color_ababab = 2131099736;
        public static final int color_c7ced8 = 2131099737;
        public static final int color_cccccc = 2131099738;
        public static final int color_d8d8d8 = 2131099739;
        public static final int color_e2e2e2 = 2131099740;
        public static final int color_ededed = 2131099741;
        public static final int color_f5f5f5 = 2131099742;
        public static final int color_ff3300 = 2131099743;
        public static final int color_ff9900 = 2131099744;
        public static final int transparent = 2131100056;
        public static final int transparent_1 = 2131100057;
        public static final int transparent_10 = 2131100058;
        public static final int transparent_5 = 2131100059;
        public static final int transparent_50 = 2131100060;
        public static final int transparent_80 = 2131100061;
        public static final int transparent_half = 2131100062;
        public static final int white = 2131100064;
        public static final int white_40 = 2131100065;
        public static final int white_60 = 2131100066;

        private color() {
        }
    }

    public static final class drawable {
        public static final int background_grey_25_ededed = 2131230881;
        public static final int background_grey_6_line = 2131230885;
        public static final int background_main_25 = 2131230886;

        private drawable() {
        }
    }

    public static final class id {
        public static final int base_title_layout = 2131296385;
        public static final int center = 2131296439;
        public static final int iv_left = 2131296706;
        public static final int iv_left_image = 2131296707;
        public static final int iv_no_data = 2131296709;
        public static final int iv_picture = 2131296711;
        public static final int iv_right = 2131296715;
        public static final int iv_right_image = 2131296716;
        public static final int iv_right_image_two = 2131296717;
        public static final int left = 2131296740;
        public static final int left_image_view = 2131296744;
        public static final int left_text_view = 2131296746;
        public static final int line = 2131296749;
        public static final int ll_container = 2131296766;
        public static final int ll_fragmentcontent = 2131296771;
        public static final int ll_left = 2131296777;
        public static final int ll_list_container = 2131296778;
        public static final int right = 2131296985;
        public static final int right_image_view = 2131296989;
        public static final int right_text_view = 2131296993;
        public static final int rl_no_data = 2131297003;
        public static final int rl_right = 2131297004;
        public static final int rv_content = 2131297016;
        public static final int status_bar = 2131297095;
        public static final int status_bar_view = 2131297097;
        public static final int swipe_refresh = 2131297105;
        public static final int tab_layout = 2131297110;
        public static final int title_layout = 2131297154;
        public static final int tv_cancel = 2131297187;
        public static final int tv_content = 2131297194;
        public static final int tv_left_sub_text = 2131297213;
        public static final int tv_left_text = 2131297214;
        public static final int tv_message = 2131297223;
        public static final int tv_name = 2131297226;
        public static final int tv_reload = 2131297249;
        public static final int tv_retry = 2131297252;
        public static final int tv_right = 2131297253;
        public static final int tv_right_text = 2131297254;
        public static final int tv_right_text_two = 2131297255;
        public static final int tv_sure = 2131297266;
        public static final int tv_title = 2131297274;
        public static final int tv_title_name = 2131297275;
        public static final int view_pager = 2131297320;
        public static final int view_stub = 2131297322;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_base_list = 2131492895;
        public static final int activity_base_viewpager = 2131492896;
        public static final int activity_photo_view = 2131492929;
        public static final int agentweb_error_network = 2131492940;
        public static final int base_activity = 2131492944;
        public static final int base_activity_agentweb = 2131492945;
        public static final int base_fragment_agentweb = 2131492946;
        public static final int base_line_horizontal = 2131492947;
        public static final int base_line_vertical = 2131492948;
        public static final int common_dialog = 2131492950;
        public static final int common_dialog_list = 2131492951;
        public static final int item_dialog_list = 2131493051;
        public static final int layout_item_view = 2131493073;
        public static final int layout_no_data = 2131493074;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int back = 2131623936;
        public static final int back_white = 2131623937;
        public static final int image_network_fail = 2131624017;
        public static final int image_no_data = 2131624018;
        public static final int right = 2131624030;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int again_according_the_exit = 2131886154;
        public static final int app_name = 2131886193;
        public static final int base_close = 2131886207;
        public static final int base_loading = 2131886208;
        public static final int str_cancel = 2131886482;
        public static final int str_click_retry = 2131886490;
        public static final int str_confirm = 2131886502;
        public static final int str_edit = 2131886519;
        public static final int str_login_timeout_retry = 2131886594;
        public static final int str_network_fail = 2131886603;
        public static final int str_network_fail_agentweb = 2131886604;
        public static final int str_no_agree_authorize_tips = 2131886607;
        public static final int str_no_data = 2131886608;
        public static final int str_preview = 2131886683;
        public static final int str_reset = 2131886697;
        public static final int str_submit = 2131886762;
        public static final int str_switch_network_re_login = 2131886764;
        public static final int str_tips = 2131886773;
        public static final int str_warm_tips = 2131886796;

        private string() {
        }
    }

    public static final class style {
        public static final int BottomAnimation = 2131951855;

        private style() {
        }
    }

    public static final class styleable {
        public static final int ItemLayout_hasBottomLine = 0;
        public static final int ItemLayout_hasRightImage = 1;
        public static final int ItemLayout_leftImage = 2;
        public static final int ItemLayout_leftImageSize = 3;
        public static final int ItemLayout_leftSubText = 4;
        public static final int ItemLayout_leftSubTextColor = 5;
        public static final int ItemLayout_leftSubTextSize = 6;
        public static final int ItemLayout_leftText = 7;
        public static final int ItemLayout_leftTextColor = 8;
        public static final int ItemLayout_leftTextSize = 9;
        public static final int ItemLayout_rightHintText = 10;
        public static final int ItemLayout_rightHintTextColor = 11;
        public static final int ItemLayout_rightImageSrc = 12;
        public static final int ItemLayout_rightText = 13;
        public static final int ItemLayout_rightTextColor = 14;
        public static final int ItemLayout_rightTextSize = 15;
        public static final int MyDropDownMenu_dddividerColor = 0;
        public static final int MyDropDownMenu_ddmaskColor = 1;
        public static final int MyDropDownMenu_ddmenuBackgroundColor = 2;
        public static final int MyDropDownMenu_ddmenuMenuHeightPercent = 3;
        public static final int MyDropDownMenu_ddmenuSelectedIcon = 4;
        public static final int MyDropDownMenu_ddmenuTextSize = 5;
        public static final int MyDropDownMenu_ddmenuUnselectedIcon = 6;
        public static final int MyDropDownMenu_ddtextSelectedColor = 7;
        public static final int MyDropDownMenu_ddtextUnselectedColor = 8;
        public static final int MyDropDownMenu_ddunderlineColor = 9;
        public static final int TagFlowLayout_max_select = 0;
        public static final int TagFlowLayout_tag_gravity = 1;
        public static final int TitleLayout_hasBottomLine = 0;
        public static final int TitleLayout_leftImage = 1;
        public static final int TitleLayout_leftText = 2;
        public static final int TitleLayout_leftTextColor = 3;
        public static final int TitleLayout_leftTextSize = 4;
        public static final int TitleLayout_rightImage = 5;
        public static final int TitleLayout_rightText = 6;
        public static final int TitleLayout_rightTextColor = 7;
        public static final int TitleLayout_rightTextSize = 8;
        public static final int TitleLayout_subTitleText = 9;
        public static final int TitleLayout_subTitleTextColor = 10;
        public static final int TitleLayout_subTitleTextSize = 11;
        public static final int TitleLayout_titleText = 12;
        public static final int TitleLayout_titleTextCenter = 13;
        public static final int TitleLayout_titleTextCenterMargin = 14;
        public static final int TitleLayout_titleTextColor = 15;
        public static final int TitleLayout_titleTextSize = 16;
        public static final int[] ItemLayout = {R.attr.hasBottomLine, R.attr.hasRightImage, R.attr.leftImage, R.attr.leftImageSize, R.attr.leftSubText, R.attr.leftSubTextColor, R.attr.leftSubTextSize, R.attr.leftText, R.attr.leftTextColor, R.attr.leftTextSize, R.attr.rightHintText, R.attr.rightHintTextColor, R.attr.rightImageSrc, R.attr.rightText, R.attr.rightTextColor, R.attr.rightTextSize};
        public static final int[] MyDropDownMenu = {R.attr.dddividerColor, R.attr.ddmaskColor, R.attr.ddmenuBackgroundColor, R.attr.ddmenuMenuHeightPercent, R.attr.ddmenuSelectedIcon, R.attr.ddmenuTextSize, R.attr.ddmenuUnselectedIcon, R.attr.ddtextSelectedColor, R.attr.ddtextUnselectedColor, R.attr.ddunderlineColor};
        public static final int[] TagFlowLayout = {R.attr.max_select, R.attr.tag_gravity};
        public static final int[] TitleLayout = {R.attr.hasBottomLine, R.attr.leftImage, R.attr.leftText, R.attr.leftTextColor, R.attr.leftTextSize, R.attr.rightImage, R.attr.rightText, R.attr.rightTextColor, R.attr.rightTextSize, R.attr.subTitleText, R.attr.subTitleTextColor, R.attr.subTitleTextSize, R.attr.titleText, R.attr.titleTextCenter, R.attr.titleTextCenterMargin, R.attr.titleTextColor, R.attr.titleTextSize};

        private styleable() {
        }
    }

    private R() {
    }
}

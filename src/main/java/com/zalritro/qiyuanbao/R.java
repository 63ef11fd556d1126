package com.zalritro.qiyuanbao;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 2131099682;

        public static final int purple_200 = 2131099986;

        public static final int purple_500 = 2131099987;

        public static final int purple_700 = 2131099988;

        public static final int teal_200 = 2131100049;

        public static final int teal_700 = 2131100050;

        public static final int white = 2131100064;

        private color() {}
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131231251;

        private drawable() {}
    }

    public static final class id {
        public static final int base_title_layout = 2131296385;

        public static final int common_tab_layout = 2131296471;

        public static final int cv_invite = 2131296490;

        public static final int et_search = 2131296573;

        public static final int fl_change = 2131296594;

        public static final int frame_layout = 2131296601;

        public static final int iv_flash = 2131296701;

        public static final int iv_head = 2131296703;

        public static final int iv_pic = 2131296710;

        public static final int iv_record = 2131296712;

        public static final int iv_scan = 2131296718;

        public static final int iv_select = 2131296719;

        public static final int iv_settings = 2131296720;

        public static final int ll_after_sale = 2131296759;

        public static final int ll_all_order = 2131296760;

        public static final int ll_choose_city = 2131296763;

        public static final int ll_completed = 2131296765;

        public static final int ll_favorite = 2131296769;

        public static final int ll_fragmentcontent = 2131296771;

        public static final int ll_goods_manager = 2131296773;

        public static final int ll_goods_push = 2131296774;

        public static final int ll_in_progress = 2131296775;

        public static final int ll_order_1 = 2131296780;

        public static final int ll_order_2 = 2131296781;

        public static final int ll_order_3 = 2131296782;

        public static final int ll_order_4 = 2131296783;

        public static final int ll_order_5 = 2131296784;

        public static final int ll_order_manager = 2131296785;

        public static final int ll_pending_payment = 2131296786;

        public static final int ll_shop_manager = 2131296794;

        public static final int ll_type_1 = 2131296796;

        public static final int ll_type_2 = 2131296797;

        public static final int ll_type_3 = 2131296798;

        public static final int ll_type_4 = 2131296799;

        public static final int ll_type_5 = 2131296800;

        public static final int ll_type_6 = 2131296801;

        public static final int ll_type_7 = 2131296802;

        public static final int ll_type_8 = 2131296803;

        public static final int ll_type_9 = 2131296804;

        public static final int ll_type_all = 2131296805;

        public static final int ll_wallet = 2131296810;

        public static final int rl_bottom = 2131296995;

        public static final int rl_search = 2131297006;

        public static final int rv_content = 2131297016;

        public static final int swipe_refresh = 2131297105;

        public static final int top_card = 2131297160;

        public static final int tv_city = 2131297190;

        public static final int tv_favorites = 2131297201;

        public static final int tv_remove = 2131297250;

        public static final int tv_security_deposit = 2131297259;

        public static final int tv_text = 2131297271;

        public static final int tv_withdraw = 2131297281;

        public static final int view_my = 2131297317;

        public static final int view_order = 2131297319;

        public static final int zxingview = 2131297344;

        private id() {}
    }

    public static final class layout {
        public static final int base_activity_agentweb = 2131492945;

        public static final int activity_main = 2131492920;

        public static final int activity_scan = 2131492931;

        public static final int fragment_conversation = 2131493032;

        public static final int fragment_home = 2131493035;

        public static final int fragment_home_user = 2131493036;

        public static final int fragment_message = 2131493038;

        public static final int fragment_my = 2131493039;

        public static final int fragment_my_user = 2131493040;

        public static final int fragment_order_tab = 2131493042;

        public static final int head_home_user = 2131493045;

        private layout() {}
    }

    public static final class mipmap {
        public static final int icon_commodity_manager = 2131623958;

        public static final int icon_commodity_push = 2131623959;

        public static final int icon_favorites = 2131623963;

        public static final int icon_flash_close = 2131623965;

        public static final int icon_flash_open = 2131623966;

        public static final int icon_localtion = 2131623973;

        public static final int icon_my_settings = 2131623976;

        public static final int icon_order_after_sale = 2131623977;

        public static final int icon_order_all = 2131623978;

        public static final int icon_order_completed = 2131623979;

        public static final int icon_order_in_progress = 2131623980;

        public static final int icon_order_manager = 2131623981;

        public static final int icon_order_pending_payment = 2131623982;

        public static final int icon_scan = 2131623985;

        public static final int icon_shop_manager = 2131623995;

        public static final int icon_user_home_1 = 2131623998;

        public static final int icon_user_home_10 = 2131623999;

        public static final int icon_user_home_2 = 2131624000;

        public static final int icon_user_home_3 = 2131624001;

        public static final int icon_user_home_4 = 2131624002;

        public static final int icon_user_home_5 = 2131624003;

        public static final int icon_user_home_6 = 2131624004;

        public static final int icon_user_home_7 = 2131624005;

        public static final int icon_user_home_8 = 2131624006;

        public static final int icon_user_home_9 = 2131624007;

        public static final int icon_wallet = 2131624008;

        public static final int icon_withdrawal_instructions = 2131624009;

        public static final int scan_icon_scanline = 2131624035;

        public static final int tab_favorites_select = 2131624038;

        public static final int tab_favorites_unselect = 2131624039;

        public static final int tab_home_select = 2131624040;

        public static final int tab_home_unselect = 2131624041;

        public static final int tab_message_select = 2131624042;

        public static final int tab_message_unselect = 2131624043;

        public static final int tab_my_select = 2131624044;

        public static final int tab_my_unselect = 2131624045;

        public static final int tab_news_select = 2131624046;

        public static final int tab_news_unselect = 2131624047;

        public static final int tab_order_select = 2131624048;

        public static final int tab_order_unselect = 2131624049;

        public static final int tab_shop_select = 2131624050;

        public static final int tab_shop_unselect = 2131624051;

        private mipmap() {}
    }

    public static final class string {
        public static final int str_home_empty = 2131886819;

        public static final int permission_deny = 2131886818;

        public static final int app_name_title = 2131886194;

        public static final int str_amount_can_withdrawn = 2131886477;

        public static final int str_amount_freeze = 2131886478;

        public static final int str_commodity_manager = 2131886492;

        public static final int str_current_qr_code_error_tips = 2131886512;

        public static final int str_current_qr_code_error_title = 2131886513;

        public static final int str_dark_scan_tips = 2131886515;

        public static final int str_distance = 2131886517;

        public static final int str_earnest_money = 2131886518;

        public static final int str_my_fragment_total_amount = 2131886601;

        public static final int str_my_wallet = 2131886602;

        public static final int str_no_location = 2131886609;

        public static final int str_order_after_sale = 2131886614;

        public static final int str_order_all = 2131886615;

        public static final int str_order_completed = 2131886628;

        public static final int str_order_in_progress = 2131886635;

        public static final int str_order_pending_payment = 2131886650;

        public static final int str_order_refunding = 2131886664;

        public static final int str_return = 2131886698;

        public static final int str_scan_error_tips = 2131886703;

        public static final int str_scan_qr_code = 2131886704;

        public static final int str_scan_title = 2131886705;

        public static final int str_search_hint = 2131886707;

        public static final int str_show_manager = 2131886758;

        public static final int str_store_data = 2131886760;

        public static final int str_use_tools = 2131886780;

        public static final int str_user_home_1 = 2131886782;

        public static final int str_user_home_10 = 2131886783;

        public static final int str_user_home_2 = 2131886784;

        public static final int str_user_home_3 = 2131886785;

        public static final int str_user_home_4 = 2131886786;

        public static final int str_user_home_5 = 2131886787;

        public static final int str_user_home_6 = 2131886788;

        public static final int str_user_home_7 = 2131886789;

        public static final int str_user_home_8 = 2131886790;

        public static final int str_user_home_9 = 2131886791;

        private string() {}
    }

    public static final class style {
        public static final int AppTheme_StartingWindowTheme = 2131951631;

        public static final int Matisse_Dracula = 2131952475;

        public static final int QiYuanBaoAppTheme = 2131951972;

        public static final int Theme_Qiyuanbao = 2131952193;

        private style() {}
    }

    public static final class xml {
        public static final int filepaths = 2132082689;

        public static final int network_config = 2132082690;

        public static final int paths = 2132082691;

        private xml() {}
    }
}

package com.zalritro.commonlibrary;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int cpIndexBarNormalTextColor = 0x7f040131;

    public static final int cpIndexBarSelectedTextColor = 0x7f040132;

    public static final int cpIndexBarTextSize = 0x7f040133;

    public static final int progress_current = 0x7f040395;

    public static final int progress_max = 0x7f040396;

    public static final int progress_reached_bar_height = 0x7f040397;

    public static final int progress_reached_color = 0x7f040398;

    public static final int progress_text_color = 0x7f040399;

    public static final int progress_text_offset = 0x7f04039a;

    public static final int progress_text_size = 0x7f04039b;

    public static final int progress_text_visibility = 0x7f04039c;

    public static final int progress_unreached_bar_height = 0x7f04039d;

    public static final int progress_unreached_color = 0x7f04039e;
  }

  public static final class color {
    private color() {}

    public static final int bkg_color = 0x7f0601a3;

    public static final int color_EBF6FF = 0x7f060053;

    public static final int color_main = 0x7f060061;

    public static final int colorAccent = 0x7f060047;

    public static final int colorPrimary = 0x7f060048;

    public static final int colorPrimaryDark = 0x7f060049;

    public static final int color_3799FA = 0x7f06004c;

    public static final int transparent = 0x7f060198;

    public static final int color_DF564E = 0x7f060051;
  }

  public static final class drawable {
    private drawable() {}

    public static final int background_blue_2_little = 0x7f08009a;

    public static final int background_blue_5 = 0x7f08009b;

    public static final int background_blue_8_little = 0x7f08009c;

    public static final int background_blue_little_5 = 0x7f08009d;

    public static final int background_blue_white = 0x7f08009e;

    public static final int background_grey_2 = 0x7f08009f;

    public static final int background_grey_25 = 0x7f0800a0;

    public static final int background_grey_25_line = 0x7f0800a2;

    public static final int background_grey_5 = 0x7f0800a3;

    public static final int background_grey_5_999999 = 0x7f0800a4;

    public static final int background_main_25_line = 0x7f0800a7;

    public static final int background_main_5 = 0x7f0800a8;

    public static final int background_main_5_line = 0x7f0800a9;

    public static final int background_main_8 = 0x7f0800aa;

    public static final int background_main_bottom_line_2 = 0x7f0800ab;

    public static final int background_main_bottom_line_5_grey = 0x7f0800ac;

    public static final int background_red_25 = 0x7f0800ad;

    public static final int background_red_25_line = 0x7f0800ae;

    public static final int background_title_grey = 0x7f0800b0;

    public static final int background_white_20 = 0x7f0800b1;

    public static final int background_white_5 = 0x7f0800b2;

    public static final int background_white_5_line = 0x7f0800b3;

    public static final int background_white_8 = 0x7f0800b4;

    public static final int icon_002 = 0x7f08022a;

    public static final int icon_002_cover = 0x7f08022b;

    public static final int icon_007 = 0x7f08022c;

    public static final int icon_007_cover = 0x7f08022d;

    public static final int icon_010 = 0x7f08022e;

    public static final int icon_010_cover = 0x7f08022f;

    public static final int icon_012 = 0x7f080230;

    public static final int icon_012_cover = 0x7f080231;

    public static final int icon_013 = 0x7f080232;

    public static final int icon_013_cover = 0x7f080233;

    public static final int icon_018 = 0x7f080234;

    public static final int icon_018_cover = 0x7f080235;

    public static final int icon_019 = 0x7f080236;

    public static final int icon_019_cover = 0x7f080237;

    public static final int icon_020 = 0x7f080238;

    public static final int icon_020_cover = 0x7f080239;

    public static final int icon_021 = 0x7f08023a;

    public static final int icon_021_cover = 0x7f08023b;

    public static final int icon_022 = 0x7f08023c;

    public static final int icon_022_cover = 0x7f08023d;

    public static final int icon_024 = 0x7f08023e;

    public static final int icon_024_cover = 0x7f08023f;

    public static final int icon_027 = 0x7f080240;

    public static final int icon_027_cover = 0x7f080241;

    public static final int icon_029 = 0x7f080242;

    public static final int icon_029_cover = 0x7f080243;

    public static final int icon_030 = 0x7f080244;

    public static final int icon_030_cover = 0x7f080245;

    public static final int icon_035 = 0x7f080246;

    public static final int icon_035_cover = 0x7f080247;

    public static final int icon_040 = 0x7f080248;

    public static final int icon_040_cover = 0x7f080249;

    public static final int selector_background_main_grey = 0x7f080290;
  }

  public static final class id {
    private id() {}

    public static final int et_desc = 0x7f090130;

    public static final int extend_item_report = 0x7f090147;

    public static final int invisible = 0x7f09019f;

    public static final int iv_image = 0x7f0901c1;

    public static final int iv_share_qr_code = 0x7f0901d2;

    public static final int line = 0x7f0901ed;

    public static final int ll_content = 0x7f0901ff;

    public static final int ll_fragment_content = 0x7f090202;

    public static final int ll_share_qq = 0x7f090216;

    public static final int ll_share_qzone = 0x7f090217;

    public static final int ll_share_wechat = 0x7f090218;

    public static final int ll_share_wechat_circle = 0x7f090219;

    public static final int rl_address = 0x7f0902e2;

    public static final int rv_content = 0x7f0902f8;

    public static final int swipe_refresh = 0x7f090351;

    public static final int tv_city = 0x7f0903a6;

    public static final int tv_confirm = 0x7f0903a9;

    public static final int tv_content = 0x7f0903aa;

    public static final int tv_count = 0x7f0903ab;

    public static final int tv_detail = 0x7f0903ae;

    public static final int tv_price = 0x7f0903d9;

    public static final int tv_province = 0x7f0903dc;

    public static final int tv_submit = 0x7f0903f0;

    public static final int tv_title = 0x7f0903fa;

    public static final int visible = 0x7f090430;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_chat = 0x7f0c0022;

    public static final int activity_im_report = 0x7f0c0034;

    public static final int dialog_address = 0x7f0c0068;

    public static final int dialog_goods_share = 0x7f0c0069;

    public static final int dialog_news_share = 0x7f0c006b;

    public static final int fragment_order = 0x7f0c00b1;

    public static final int item_dialog_address = 0x7f0c00ba;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int default_head = 0x7f0e0004;

    public static final int ic_launcher = 0x7f0e000a;

    public static final int icon_arrow_down = 0x7f0e000e;

    public static final int icon_arrow_down_white = 0x7f0e000f;

    public static final int icon_camera = 0x7f0e0010;

    public static final int icon_clean = 0x7f0e0011;

    public static final int icon_filter = 0x7f0e001c;

    public static final int icon_goods_chat = 0x7f0e001f;

    public static final int icon_history_delete = 0x7f0e0023;

    public static final int icon_location_gray = 0x7f0e0026;

    public static final int icon_search = 0x7f0e0032;

    public static final int icon_share = 0x7f0e0034;

    public static final int icon_share_qq = 0x7f0e0035;

    public static final int icon_share_qzone = 0x7f0e0036;

    public static final int icon_share_wechat = 0x7f0e0037;

    public static final int icon_share_wechat_circle = 0x7f0e0038;

    public static final int icon_share_white = 0x7f0e0039;

    public static final int image_no_data = 0x7f0e0052;

    public static final int ic_launcher_round = 0x7f0e000b;

    public static final int right_blank = 0x7f0e005f;

    public static final int right_gray = 0x7f0e0060;

    public static final int icon_default_pic = 0x7f0e0018;

    public static final int icon_goods_type_select = 0x7f0e0021;

    public static final int icon_im_report = 0x7f0e0024;

    public static final int round_select_main = 0x7f0e0061;

    public static final int round_unselect = 0x7f0e0062;
  }

  public static final class string {
    private string() {}

    public static final int no_data_collect = 0x7f1202e1;

    public static final int app_name = 0x7f120071;

    public static final int ease_delete_conversation_error = 0x7f1200bf;

    public static final int em_add_self_error = 0x7f1200c7;

    public static final int em_delete_sys_msg_error = 0x7f1200c8;

    public static final int em_err_file_not_exist = 0x7f1200c9;

    public static final int em_err_image_android_min_version = 0x7f1200ca;

    public static final int em_error_err_unknown = 0x7f1200cb;

    public static final int em_error_group_no_members = 0x7f1200cc;

    public static final int em_error_network_error = 0x7f1200cd;

    public static final int em_error_not_login = 0x7f1200ce;

    public static final int em_error_parse_error = 0x7f1200cf;

    public static final int em_error_user_already_exist = 0x7f1200d0;

    public static final int em_friend_black_error = 0x7f1200d1;

    public static final int em_friend_error = 0x7f1200d2;

    public static final int str_agree = 0x7f120189;

    public static final int str_all_select = 0x7f12018c;

    public static final int str_back = 0x7f12018f;

    public static final int str_clear_tips = 0x7f120199;

    public static final int str_compression_fail_tips = 0x7f1201a5;

    public static final int str_delete = 0x7f1201b4;

    public static final int str_distance = 0x7f1201b5;

    public static final int str_em_error_tips = 0x7f1201ba;

    public static final int str_em_report_hint = 0x7f1201bb;

    public static final int str_em_report_submit_succeed = 0x7f1201bc;

    public static final int str_goods_desc = 0x7f1201c8;

    public static final int str_goods_detail = 0x7f1201c9;

    public static final int str_goods_distance = 0x7f1201cb;

    public static final int str_goods_distance_detail = 0x7f1201cc;

    public static final int str_goods_sales = 0x7f1201dc;

    public static final int str_goods_sales_count = 0x7f1201dd;

    public static final int str_goods_search_hint = 0x7f1201e1;

    public static final int str_goods_shop = 0x7f1201e4;

    public static final int str_goods_type = 0x7f1201e5;

    public static final int str_home_favorite_users = 0x7f1201e7;

    public static final int str_im_report = 0x7f1201e8;

    public static final int str_into_store = 0x7f1201fc;

    public static final int str_my_favorites = 0x7f120208;

    public static final int str_next = 0x7f12020e;

    public static final int str_order_after_sale = 0x7f120216;

    public static final int str_order_all = 0x7f120217;

    public static final int str_order_all_orders = 0x7f120218;

    public static final int str_order_cancel_over = 0x7f12021b;

    public static final int str_order_cancel_tips = 0x7f12021d;

    public static final int str_order_completed = 0x7f120224;

    public static final int str_order_in_progress = 0x7f12022b;

    public static final int str_order_pay_fail = 0x7f120237;

    public static final int str_order_pay_succeed = 0x7f120238;

    public static final int str_order_pending_amount = 0x7f120239;

    public static final int str_order_pending_payment = 0x7f12023a;

    public static final int str_order_refunding = 0x7f120248;

    public static final int str_order_terminated = 0x7f120251;

    public static final int str_please_choose = 0x7f12025a;

    public static final int str_refuse = 0x7f120264;

    public static final int str_rmb = 0x7f12026d;

    public static final int str_save = 0x7f12026e;

    public static final int str_search = 0x7f120272;

    public static final int str_search_history = 0x7f120274;

    public static final int str_select_city = 0x7f120280;

    public static final int str_select_detail = 0x7f120281;

    public static final int str_select_province = 0x7f120282;

    public static final int str_select_province_city_district = 0x7f120283;

    public static final int app_name_title = 0x7f120072;

    public static final int str_share_cancel = 0x7f120298;

    public static final int str_share_error = 0x7f120299;

    public static final int str_share_goods_tips_1 = 0x7f12029a;

    public static final int str_share_goods_tips_2 = 0x7f12029b;

    public static final int str_share_qq = 0x7f12029c;

    public static final int str_share_qzone = 0x7f12029d;

    public static final int str_share_succeed = 0x7f12029e;

    public static final int str_share_wechat = 0x7f12029f;

    public static final int str_share_wechat_circle = 0x7f1202a0;

    public static final int str_tab_favorites = 0x7f1202ae;

    public static final int str_tab_home = 0x7f1202af;

    public static final int str_tab_message = 0x7f1202b0;

    public static final int str_tab_my = 0x7f1202b1;

    public static final int str_tab_news = 0x7f1202b2;

    public static final int str_tab_order = 0x7f1202b3;

    public static final int str_tab_shop = 0x7f1202b4;
  }

  public static final class style {
    private style() {}

    public static final int BottomAnimation = 0x7f1300ef;

    public static final int NoTitle = 0x7f130110;

    public static final int label_style = 0x7f13035a;

    public static final int NumberProgressBar_Upgrade = 0x7f130118;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] NumberProgressBar = {
      0x7f040395, 0x7f040396, 0x7f040397, 0x7f040398, 0x7f040399,
      0x7f04039a, 0x7f04039b, 0x7f04039c, 0x7f04039d, 0x7f04039e
    };

    public static final int NumberProgressBar_progress_current = 0;

    public static final int NumberProgressBar_progress_max = 1;

    public static final int NumberProgressBar_progress_reached_bar_height = 2;

    public static final int NumberProgressBar_progress_reached_color = 3;

    public static final int NumberProgressBar_progress_text_color = 4;

    public static final int NumberProgressBar_progress_text_offset = 5;

    public static final int NumberProgressBar_progress_text_size = 6;

    public static final int NumberProgressBar_progress_text_visibility = 7;

    public static final int NumberProgressBar_progress_unreached_bar_height = 8;

    public static final int NumberProgressBar_progress_unreached_color = 9;
  }
}

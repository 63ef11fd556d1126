package com.zalritro.user;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int progress_horizontal = 2131231339;

    public static final int selector_radio_round_big = 2131231378;

    private drawable() {}
  }

  public static final class id {
    public static final int current_city_layout = 2131296486;

    public static final int et_auth_code = 2131296550;

    public static final int et_confirm_password = 2131296556;

    public static final int et_name = 2131296565;

    public static final int et_new_password = 2131296566;

    public static final int et_old_password = 2131296567;

    public static final int et_password = 2131296568;

    public static final int et_password_re = 2131296569;

    public static final int et_phone = 2131296571;

    public static final int hot_city_label = 2131296635;

    public static final int ilv_about = 2131296644;

    public static final int ilv_about_us = 2131296645;

    public static final int ilv_address = 2131296646;

    public static final int ilv_agreement = 2131296647;

    public static final int ilv_clean_cache = 2131296649;

    public static final int ilv_custom_service = 2131296650;

    public static final int ilv_logout_account = 2131296651;

    public static final int ilv_my_shop = 2131296652;

    public static final int ilv_nickname = 2131296653;

    public static final int ilv_platform = 2131296654;

    public static final int ilv_privacy_policy = 2131296655;

    public static final int ilv_switch_identity = 2131296656;

    public static final int ilv_update_password = 2131296658;

    public static final int ilv_user_info = 2131296659;

    public static final int iv = 2131296680;

    public static final int iv_back_login = 2131296686;

    public static final int iv_check = 2131296690;

    public static final int iv_eye = 2131296697;

    public static final int iv_head = 2131296703;

    public static final int letter_lv = 2131296748;

    public static final int ll_bottom = 2131296761;

    public static final int rl_letter = 2131297002;

    public static final int rv_content = 2131297016;

    public static final int rv_hot_city = 2131297020;

    public static final int rv_location = 2131297022;

    public static final int tv_back = 2131297179;

    public static final int tv_city = 2131297190;

    public static final int tv_current_city = 2131297196;

    public static final int tv_forget_password = 2131297205;

    public static final int tv_get_check_code = 2131297206;

    public static final int tv_letter_dialog = 2131297216;

    public static final int tv_login = 2131297219;

    public static final int tv_login_seller = 2131297220;

    public static final int tv_login_user = 2131297221;

    public static final int tv_logout = 2131297222;

    public static final int tv_phone = 2131297238;

    public static final int tv_privacy_protocol = 2131297242;

    public static final int tv_register = 2131297248;

    public static final int tv_submit = 2131297264;

    public static final int tv_switch = 2131297267;

    public static final int tv_user_protocol = 2131297277;

    public static final int tv_version = 2131297279;

    private id() {}
  }

  public static final class layout {
    public static final int activity_about_us = 2131492892;

    public static final int activity_choose_city = 2131492899;

    public static final int activity_edit_nickname = 2131492906;

    public static final int activity_forget_password = 2131492909;

    public static final int activity_login_auth_code = 2131492917;

    public static final int activity_login_main = 2131492918;

    public static final int activity_login_password = 2131492919;

    public static final int activity_register = 2131492930;

    public static final int activity_settings = 2131492932;

    public static final int activity_switch_identity = 2131492935;

    public static final int activity_update_password = 2131492936;

    public static final int activity_user_info = 2131492938;

    public static final int head_choose_city = 2131493044;

    public static final int item_choose_city = 2131493048;

    public static final int item_hot_city = 2131493062;

    private layout() {}
  }

  public static final class mipmap {
    public static final int icon_eye_close = 2131623961;

    public static final int icon_eye_open = 2131623962;

    public static final int icon_round_select = 2131623983;

    public static final int icon_round_unselect = 2131623984;

    public static final int image_company_logout = 2131624012;

    public static final int image_user_logout = 2131624025;

    public static final int login_main_bg = 2131624026;

    private mipmap() {}
  }

  public static final class string {
    public static final int str_agree_protocol_tips = 2131886474;

    public static final int str_check_code = 2131886483;

    public static final int str_choose_city = 2131886484;

    public static final int str_choose_city_current_look = 2131886485;

    public static final int str_choose_city_hot_city = 2131886486;

    public static final int str_choose_city_location = 2131886487;

    public static final int str_choose_your_login_type = 2131886488;

    public static final int str_confirm_password = 2131886503;

    public static final int str_copy_right = 2131886504;

    public static final int str_current_company_identity = 2131886511;

    public static final int str_current_user_identity = 2131886514;

    public static final int str_forget_password = 2131886528;

    public static final int str_get_check_code = 2131886529;

    public static final int str_hello = 2131886566;

    public static final int str_input_check_code = 2131886570;

    public static final int str_input_confirm_password = 2131886572;

    public static final int str_input_new_password = 2131886578;

    public static final int str_input_nickname = 2131886579;

    public static final int str_input_password = 2131886580;

    public static final int str_input_password_re = 2131886581;

    public static final int str_input_password_same_tips = 2131886582;

    public static final int str_input_phone_number = 2131886584;

    public static final int str_input_right_phone_number = 2131886586;

    public static final int str_int_old_password = 2131886587;

    public static final int str_invitation_code = 2131886589;

    public static final int str_login = 2131886590;

    public static final int str_login_account = 2131886591;

    public static final int str_login_fail = 2131886592;

    public static final int str_login_success = 2131886593;

    public static final int str_longin_protocol_1 = 2131886595;

    public static final int str_longin_protocol_2 = 2131886596;

    public static final int str_longin_protocol_and = 2131886597;

    public static final int str_longin_protocol_caption = 2131886598;

    public static final int str_message_has_sent = 2131886599;

    public static final int str_new_password = 2131886605;

    public static final int str_not_required = 2131886610;

    public static final int str_old_password = 2131886611;

    public static final int str_phone_number = 2131886681;

    public static final int str_privacy_policy = 2131886684;

    public static final int str_protocol_filter_1 = 2131886685;

    public static final int str_protocol_filter_2 = 2131886686;

    public static final int str_protocol_filter_3 = 2131886687;

    public static final int str_protocol_message = 2131886688;

    public static final int str_re_get_auth_code = 2131886691;

    public static final int str_reget_auth_code = 2131886693;

    public static final int str_register_account = 2131886694;

    public static final int str_register_soon = 2131886695;

    public static final int str_register_success = 2131886696;

    public static final int str_seller_login = 2131886724;

    public static final int str_settings = 2131886726;

    public static final int str_settings_about_qiyuanbao = 2131886727;

    public static final int str_settings_about_us = 2131886728;

    public static final int str_settings_account_info = 2131886729;

    public static final int str_settings_address = 2131886730;

    public static final int str_settings_clean_cache = 2131886731;

    public static final int str_settings_clean_cache_succeed = 2131886732;

    public static final int str_settings_current_version = 2131886733;

    public static final int str_settings_custom_service = 2131886734;

    public static final int str_settings_custom_service_phone = 2131886735;

    public static final int str_settings_logout = 2131886736;

    public static final int str_settings_logout_account = 2131886737;

    public static final int str_settings_logout_account_tips = 2131886738;

    public static final int str_settings_my_shop = 2131886739;

    public static final int str_settings_protocol = 2131886740;

    public static final int str_settings_switch_identity = 2131886741;

    public static final int str_settings_update_password = 2131886742;

    public static final int str_switch_company_identity = 2131886763;

    public static final int str_switch_user_identity = 2131886765;

    public static final int str_update_succeed = 2131886774;

    public static final int str_user_agreement_item = 2131886781;

    public static final int str_user_info_account = 2131886792;

    public static final int str_user_info_head_pic = 2131886793;

    public static final int str_user_info_nickname = 2131886794;

    public static final int str_user_login = 2131886795;

    private string() {}
  }

  public static final class style {
    public static final int UpdateHorizontal = 2131952248;

    private style() {}
  }
}

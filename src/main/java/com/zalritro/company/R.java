package com.zalritro.company;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    public static final int app_bar_layout = 2131296374;

    public static final int banner = 2131296383;

    public static final int collapsing_layout = 2131296470;

    public static final int et_amount = 2131296549;

    public static final int et_bank_card_id = 2131296551;

    public static final int et_bank_name = 2131296552;

    public static final int et_bank_open = 2131296553;

    public static final int et_charge_phone = 2131296554;

    public static final int et_company_name = 2131296555;

    public static final int et_contact_number = 2131296557;

    public static final int et_corporate_name = 2131296558;

    public static final int et_credit_code = 2131296559;

    public static final int et_desc = 2131296560;

    public static final int et_detail_address = 2131296561;

    public static final int et_goods_name = 2131296562;

    public static final int et_keyword = 2131296563;

    public static final int et_legal_id_no = 2131296564;

    public static final int et_name = 2131296565;

    public static final int et_people_id = 2131296570;

    public static final int et_price = 2131296572;

    public static final int et_withdraw_name = 2131296575;

    public static final int iv_ID_card_front = 2131296681;

    public static final int iv_back = 2131296685;

    public static final int iv_banner = 2131296687;

    public static final int iv_business_license = 2131296688;

    public static final int iv_chat = 2131296689;

    public static final int iv_corporate_environment = 2131296692;

    public static final int iv_corporate_interior = 2131296693;

    public static final int iv_filter = 2131296700;

    public static final int iv_head = 2131296703;

    public static final int iv_picture = 2131296711;

    public static final int iv_remove = 2131296713;

    public static final int iv_reverse_photo_of_ID_card = 2131296714;

    public static final int iv_select = 2131296719;

    public static final int iv_status = 2131296723;

    public static final int iv_store_front = 2131296724;

    public static final int iv_update = 2131296727;

    public static final int ll_price = 2131296787;

    public static final int my_drop_down_menu = 2131296890;

    public static final int rl_title = 2131297008;

    public static final int rv_content = 2131297016;

    public static final int rv_detail = 2131297018;

    public static final int rv_picture = 2131297024;

    public static final int rv_type_big = 2131297026;

    public static final int rv_type_small = 2131297027;

    public static final int scroll_view = 2131297037;

    public static final int swipe_refresh = 2131297105;

    public static final int tab_layout = 2131297110;

    public static final int title_layout = 2131297154;

    public static final int tv_amount = 2131297177;

    public static final int tv_bus_license_reg_time = 2131297180;

    public static final int tv_cancel = 2131297187;

    public static final int tv_choose_address = 2131297189;

    public static final int tv_commit = 2131297191;

    public static final int tv_company_name = 2131297192;

    public static final int tv_confirm = 2131297193;

    public static final int tv_count = 2131297195;

    public static final int tv_detail_count = 2131297199;

    public static final int tv_go_pay = 2131297207;

    public static final int tv_goods_type = 2131297209;

    public static final int tv_name = 2131297226;

    public static final int tv_next = 2131297232;

    public static final int tv_nickname = 2131297235;

    public static final int tv_picture_count = 2131297240;

    public static final int tv_receive_name = 2131297245;

    public static final int tv_refresh = 2131297246;

    public static final int tv_reset = 2131297251;

    public static final int tv_search = 2131297258;

    public static final int tv_submit = 2131297264;

    public static final int tv_sure = 2131297266;

    public static final int tv_three = 2131297272;

    public static final int tv_time = 2131297273;

    public static final int tv_title = 2131297274;

    public static final int tv_update = 2131297276;

    public static final int view_pager = 2131297320;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_company_info = 2131492901;

    public static final int activity_company_pic = 2131492902;

    public static final int activity_company_status = 2131492903;

    public static final int activity_goods_detail = 2131492910;

    public static final int activity_goods_manager = 2131492912;

    public static final int activity_goods_push = 2131492913;

    public static final int activity_goods_status = 2131492915;

    public static final int activity_order_detail_company = 2131492925;

    public static final int activity_order_manager = 2131492927;

    public static final int activity_order_manager_new = 2131492928;

    public static final int activity_shop_manager = 2131492934;

    public static final int activity_withdraw = 2131492939;

    public static final int dialog_goods_type = 2131492970;

    public static final int dialog_update_amount = 2131492973;

    public static final int foot_view_security_deposi = 2131493031;

    public static final int item_collection_user = 2131493049;

    public static final int item_goods = 2131493053;

    public static final int item_goods_detail = 2131493054;

    public static final int item_goods_filter_menu = 2131493056;

    public static final int item_goods_push_picture = 2131493057;

    public static final int item_goods_type_big = 2131493058;

    public static final int item_goods_type_small_child = 2131493059;

    public static final int item_goods_type_small_head = 2131493060;

    public static final int item_order = 2131493063;

    public static final int item_order_status = 2131493064;

    public static final int item_security_deposit = 2131493066;

    public static final int item_withdraw_record = 2131493071;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int bg_shop_detail = 2131623938;

    public static final int icon_close_grey = 2131623954;

    public static final int icon_close_small_white = 2131623955;

    public static final int icon_goods_update = 2131623970;

    public static final int icon_message_user = 2131623975;

    public static final int image_company_audit_fail = 2131624010;

    public static final int image_company_auditing = 2131624011;

    public static final int image_goods_status_auditing = 2131624013;

    public static final int image_goods_status_collecting = 2131624014;

    public static final int image_goods_status_pass = 2131624015;

    public static final int image_goods_status_refuse = 2131624016;
  }

  public static final class string {
    private string() {}

    public static final int str_ID_card_front_photo = 2131886472;

    public static final int str_all = 2131886475;

    public static final int str_business_license_photo = 2131886480;

    public static final int str_business_license_registration_time = 2131886481;

    public static final int str_collection_user_title = 2131886491;

    public static final int str_commodity_push = 2131886493;

    public static final int str_company_info_switch_user = 2131886494;

    public static final int str_company_name = 2131886495;

    public static final int str_company_review_failed = 2131886496;

    public static final int str_company_review_ing = 2131886497;

    public static final int str_company_review_ing_hint = 2131886498;

    public static final int str_company_review_refresh = 2131886499;

    public static final int str_company_review_update_info = 2131886500;

    public static final int str_corporate = 2131886505;

    public static final int str_corporate_environment = 2131886506;

    public static final int str_corporate_environment_photos = 2131886507;

    public static final int str_corporate_interior_photos = 2131886508;

    public static final int str_corporate_office_address = 2131886509;

    public static final int str_credit_code = 2131886510;

    public static final int str_edit_company_info_tips = 2131886520;

    public static final int str_edit_information = 2131886521;

    public static final int str_enterprise_description = 2131886525;

    public static final int str_enterprise_legal_person_ID_card = 2131886526;

    public static final int str_enterprise_settled = 2131886527;

    public static final int str_goods_carousel = 2131886531;

    public static final int str_goods_chooose_carousel = 2131886532;

    public static final int str_goods_choose_details_pictures = 2131886533;

    public static final int str_goods_commodity_price = 2131886534;

    public static final int str_goods_details_pictures = 2131886538;

    public static final int str_goods_filter_all = 2131886541;

    public static final int str_goods_filter_auditing = 2131886542;

    public static final int str_goods_filter_pass = 2131886543;

    public static final int str_goods_filter_refuse = 2131886544;

    public static final int str_goods_input_commodity_price = 2131886546;

    public static final int str_goods_input_product_description = 2131886547;

    public static final int str_goods_input_product_name = 2131886548;

    public static final int str_goods_input_product_name_before = 2131886549;

    public static final int str_goods_input_product_types = 2131886550;

    public static final int str_goods_product_description = 2131886551;

    public static final int str_goods_product_name = 2131886552;

    public static final int str_goods_product_types = 2131886553;

    public static final int str_goods_push_succeed = 2131886554;

    public static final int str_goods_review_failed = 2131886555;

    public static final int str_goods_sell_count = 2131886563;

    public static final int str_input_business_license_registration_time = 2131886569;

    public static final int str_input_company_name = 2131886571;

    public static final int str_input_corporate_name = 2131886573;

    public static final int str_input_corporate_office_address = 2131886574;

    public static final int str_input_credit_code = 2131886575;

    public static final int str_input_enterprise_description = 2131886576;

    public static final int str_input_enterprise_legal_person_ID_card = 2131886577;

    public static final int str_input_person_in_charge_phone = 2131886583;

    public static final int str_input_provinces_and_cities = 2131886585;

    public static final int str_order_cancel_refund = 2131886620;

    public static final int str_order_company_agree_refund = 2131886623;

    public static final int str_order_company_cancel = 2131886624;

    public static final int str_order_company_platform_intervention = 2131886625;

    public static final int str_order_company_refused_refund = 2131886626;

    public static final int str_order_company_update_amount = 2131886627;

    public static final int str_order_confirm = 2131886629;

    public static final int str_order_create_time = 2131886631;

    public static final int str_order_detail_amount = 2131886633;

    public static final int str_order_detail_company = 2131886634;

    public static final int str_order_input_update_amount = 2131886638;

    public static final int str_order_input_update_amount_tips = 2131886639;

    public static final int str_order_manager = 2131886640;

    public static final int str_order_number = 2131886643;

    public static final int str_order_platform_intervention = 2131886653;

    public static final int str_order_platform_phone_tips = 2131886654;

    public static final int str_order_refund_agree_tips = 2131886660;

    public static final int str_order_refund_refuse_tips = 2131886662;

    public static final int str_order_search_hint = 2131886666;

    public static final int str_pay_the_security_deposit = 2131886678;

    public static final int str_pay_the_security_deposit_go = 2131886679;

    public static final int str_person_in_charge = 2131886680;

    public static final int str_provinces_and_cities = 2131886689;

    public static final int str_push = 2131886690;

    public static final int str_reverse_photo_of_ID_card = 2131886699;

    public static final int str_review_progress = 2131886700;

    public static final int str_see_all_shop_goods = 2131886719;

    public static final int str_shop_address = 2131886753;

    public static final int str_shop_detail = 2131886757;

    public static final int str_store_front_photo = 2131886761;

    public static final int str_upload_business_license_photo = 2131886775;

    public static final int str_upload_corporate_environment_photos = 2131886776;

    public static final int str_upload_corporate_interior_photos = 2131886777;

    public static final int str_upload_legal_person_ID_card = 2131886778;

    public static final int str_upload_store_front_photo = 2131886779;

    public static final int str_withdraw_record = 2131886797;

    public static final int str_withdrawn = 2131886798;

    public static final int str_withdrawn_all = 2131886799;

    public static final int str_withdrawn_available_amount = 2131886800;

    public static final int str_withdrawn_bank_card = 2131886801;

    public static final int str_withdrawn_bank_card_id = 2131886802;

    public static final int str_withdrawn_bank_open = 2131886803;

    public static final int str_withdrawn_bottom_tips = 2131886804;

    public static final int str_withdrawn_confirm_submit = 2131886805;

    public static final int str_withdrawn_confirm_submit_succeed_tips = 2131886806;

    public static final int str_withdrawn_contact_number = 2131886807;

    public static final int str_withdrawn_input_amount = 2131886808;

    public static final int str_withdrawn_input_bank_card = 2131886809;

    public static final int str_withdrawn_input_bank_card_id = 2131886810;

    public static final int str_withdrawn_input_bank_open = 2131886811;

    public static final int str_withdrawn_input_contact_number = 2131886812;

    public static final int str_withdrawn_input_name = 2131886813;

    public static final int str_withdrawn_input_people_id = 2131886814;

    public static final int str_withdrawn_name = 2131886815;

    public static final int str_withdrawn_people_id = 2131886816;
  }
}

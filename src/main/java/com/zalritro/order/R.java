package com.zalritro.order;

public final class R {

    private R() {
    }

    public static final class color {
        public static final int color_selector_main_white = 2131099748;

        private color() {
        }
    }

    public static final class drawable {
        public static final int background_main_bottom_line_2 = 2131230891;
        public static final int background_selector_bottom_line_2 = 2131230895;

        private drawable() {
        }
    }

    public static final class id {
        public static final int app_bar_layout = 2131296374;
        public static final int banner = 2131296383;
        public static final int collapsing_layout = 2131296470;
        public static final int flow_layout = 2131296598;
        public static final int ilv_choose_address = 2131296648;
        public static final int ilv_update_address = 2131296657;
        public static final int iv_back = 2131296685;
        public static final int iv_chat = 2131296689;
        public static final int iv_collection = 2131296691;
        public static final int iv_delete = 2131296695;
        public static final int iv_filter = 2131296700;
        public static final int iv_share = 2131296721;
        public static final int iv_update = 2131296727;
        public static final int ll_fragment_content = 2131296770;
        public static final int ll_go_shop = 2131296772;
        public static final int ll_price = 2131296787;
        public static final int ll_service = 2131296789;
        public static final int rl_choose_address = 2131296996;
        public static final int rl_collect = 2131296997;
        public static final int rl_comprehensive = 2131296998;
        public static final int rl_distance = 2131296999;
        public static final int rl_go_shop = 2131297001;
        public static final int rl_no_data = 2131297003;
        public static final int rl_sales = 2131297005;
        public static final int rl_security = 2131297007;
        public static final int rv_content = 2131297016;
        public static final int rv_type_big = 2131297026;
        public static final int rv_type_small = 2131297027;
        public static final int swipe_refresh = 2131297105;
        public static final int tab_layout = 2131297110;
        public static final int title_layout = 2131297154;
        public static final int tv_add = 2131297175;
        public static final int tv_add_address = 2131297176;
        public static final int tv_cancel = 2131297187;
        public static final int tv_confirm = 2131297193;
        public static final int tv_detail = 2131297198;
        public static final int tv_go_shop = 2131297208;
        public static final int tv_know = 2131297212;
        public static final int tv_order_confrim = 2131297237;
        public static final int tv_reset = 2131297251;
        public static final int tv_save = 2131297257;
        public static final int tv_search = 2131297258;
        public static final int tv_sub = 2131297262;
        public static final int tv_submit_order = 2131297265;
        public static final int tv_title = 2131297274;
        public static final int view_pager = 2131297320;
        public static final int iv_head = 2131296703;
        public static final int iv_icon = 2131296704;
        public static final int iv_picture = 2131296711;
        public static final int iv_select = 2131296719;
        public static final int ll_address = 2131296758;
        public static final int tv_name = 2131297226;
        public static final int et_detail_address = 2131296561;
        public static final int tv_name_3 = 2131297230;
        public static final int tv_amount = 2131297177;
        public static final int tv_status = 2131297261;
        public static final int tv_name_1 = 2131297228;
        public static final int et_keyword = 2131296563;
        public static final int tv_name_0 = 2131297227;
        public static final int tv_distance = 2131297200;
        public static final int tv_tag = 2131297270;
        public static final int tv_name_2 = 2131297229;
        public static final int et_name = 2131296565;
        public static final int tv_sales = 2131297256;
        public static final int et_phone = 2131296571;
        public static final int tv_price = 2131297241;
        public static final int tv_receive_name = 2131297245;
        public static final int tv_choose_address = 2131297189;
        public static final int ll_input_address = 2131296776;
        public static final int iv_default = 2131296694;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_add_receive_address = 2131492893;
        public static final int activity_address = 2131492894;
        public static final int activity_goods_detail_user = 2131492911;
        public static final int activity_goods_search = 2131492914;
        public static final int activity_order_confirm = 2131492923;
        public static final int activity_order_detail = 2131492924;
        public static final int activity_order_list = 2131492926;
        public static final int activity_shop_goods = 2131492933;
        public static final int activity_user_goods_type = 2131492937;
        public static final int dialog_security = 2131492972;
        public static final int dialog_user_goods_type = 2131492974;
        public static final int fragment_history = 2131493034;
        public static final int item_address = 2131493047;
        public static final int item_favorites_goods = 2131493052;
        public static final int item_goods_detail_user = 2131493055;
        public static final int item_history_flowlayout_tagview = 2131493061;
        public static final int item_order_user = 2131493065;
        public static final int item_user_goods = 2131493067;
        public static final int item_user_goods_type_big = 2131493068;
        public static final int item_user_goods_type_small_child = 2131493069;
        public static final int item_user_goods_type_small_head = 2131493070;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int bg_shop_goods = 2131623939;
        public static final int icon_address_default = 2131623948;
        public static final int icon_address_edit = 2131623949;
        public static final int icon_collection_select = 2131623956;
        public static final int icon_collection_unselect = 2131623957;
        public static final int icon_goods_service = 2131623968;
        public static final int icon_security = 2131623987;
        public static final int icon_shop = 2131623994;
        public static final int icon_switch_close = 2131623996;
        public static final int icon_switch_open = 2131623997;
        public static final int image_security_1 = 2131624019;
        public static final int image_security_2 = 2131624020;
        public static final int image_security_3 = 2131624021;
        public static final int image_security_4 = 2131624022;
        public static final int image_security_compliance = 2131624023;
        public static final int image_security_title = 2131624024;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int str_goods_buy_now = 2131886530;
        public static final int str_goods_customer_service = 2131886535;
        public static final int str_goods_go_shopping = 2131886545;
        public static final int str_goods_input_product_types = 2131886550;
        public static final int str_goods_search_collect = 2131886558;
        public static final int str_goods_search_comprehensive = 2131886559;
        public static final int str_goods_search_distance = 2131886560;
        public static final int str_goods_search_hint = 2131886561;
        public static final int str_goods_search_sales = 2131886562;
        public static final int str_goods_shop = 2131886564;
        public static final int str_goods_type = 2131886565;
        public static final int str_order_add_new_receive_address = 2131886612;
        public static final int str_order_add_new_receive_address_succeed = 2131886613;
        public static final int str_order_business_address = 2131886617;
        public static final int str_order_cancel = 2131886618;
        public static final int str_order_cancel_refund = 2131886620;
        public static final int str_order_cancel_tips = 2131886621;
        public static final int str_order_commit_succeed = 2131886622;
        public static final int str_order_confirm = 2131886629;
        public static final int str_order_confirm_tips = 2131886630;
        public static final int str_order_create_time = 2131886631;
        public static final int str_order_current_address = 2131886632;
        public static final int str_order_information = 2131886636;
        public static final int str_order_input_receive_address = 2131886637;
        public static final int str_order_my_title = 2131886641;
        public static final int str_order_no_receive_address = 2131886642;
        public static final int str_order_order_completed = 2131886644;
        public static final int str_order_over_tips = 2131886645;
        public static final int str_order_pay = 2131886646;
        public static final int str_order_phone_number_hint = 2131886651;
        public static final int str_order_phone_number_label = 2131886652;
        public static final int str_order_platform_intervention = 2131886653;
        public static final int str_order_platform_phone_tips = 2131886654;
        public static final int str_order_receive_address_hint = 2131886655;
        public static final int str_order_receive_address_label = 2131886656;
        public static final int str_order_receiver = 2131886657;
        public static final int str_order_receiver_hint = 2131886658;
        public static final int str_order_receiver_label = 2131886659;
        public static final int str_order_refund_cancel_tips = 2131886661;
        public static final int str_order_refund_tips = 2131886663;
        public static final int str_order_request_refund = 2131886665;
        public static final int str_order_set_default_receive_address = 2131886667;
        public static final int str_order_set_default_receive_address_tips = 2131886668;
        public static final int str_order_shipping_address = 2131886669;
        public static final int str_order_shop_address = 2131886670;
        public static final int str_order_sn_number = 2131886671;
        public static final int str_order_submit_order = 2131886672;
        public static final int str_order_total_amount = 2131886674;
        public static final int str_order_update_receive_address = 2131886675;
        public static final int str_order_your_area_hint = 2131886676;
        public static final int str_order_your_area_label = 2131886677;
        public static final int str_security_know = 2131886709;
        public static final int str_security_tips = 2131886710;
        public static final int str_security_title_1 = 2131886711;
        public static final int str_security_title_1_tips = 2131886712;
        public static final int str_security_title_2 = 2131886713;
        public static final int str_security_title_2_tips = 2131886714;
        public static final int str_security_title_3 = 2131886715;
        public static final int str_security_title_3_tips = 2131886716;
        public static final int str_security_title_4 = 2131886717;
        public static final int str_security_title_4_tips = 2131886718;
        public static final int str_service_error = 2131886725;
        public static final int str_share = 2131886743;
        public static final int str_shop_by_collect = 2131886754;
        public static final int str_shop_by_sales = 2131886755;
        public static final int str_shop_by_time = 2131886756;

        private string() {
        }
    }
}

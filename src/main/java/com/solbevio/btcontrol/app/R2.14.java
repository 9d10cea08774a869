package com.solbevio.btcontrol.app;

/**
 * Holds int constants grouped by resource kind, with one nested class per kind. Every field is
 * static final and set from a literal, so each is a compile-time constant. That lets it appear in
 * annotation values and in switch case labels, and the compiler copies its value into every class
 * that reads it. Changing a number here has no effect on a class that was compiled against the old
 * value until that class is compiled again.
 */
public final class R2 {

    /**
     * Values run from 18595 to 18652 with no gaps, one per field in the listed order. That makes
     * 58 fields, since 18652 - 18595 + 1 = 58. None of these values falls inside the id range
     * (9799 to 10060) or the layout range (21084 to 21218), so a value taken from any of the three
     * classes matches exactly one field here.
     */
    public static final class integer {
        /**
         * Fields are listed in character-code order of their names, and each value is one more
         * than the field above it. Inserting a field mid-list under that rule shifts every later
         * value up by one. Any number copied out of this class before the change would then match
         * a different name.
         */
        public static final int abc_config_activityDefaultDur = 18595;
        public static final int abc_config_activityShortDur = 18596;
        public static final int abc_max_action_buttons = 18597;
        public static final int action_bar_appear_duration = 18598;
        public static final int action_bar_disappear_duration = 18599;
        public static final int action_bar_tab_layout_weight = 18600;
        public static final int action_button_exit_fade_duration = 18601;
        public static final int animation_default_duration = 18602;
        public static final int app_bar_elevation_anim_duration = 18603;
        public static final int bottom_sheet_slide_duration = 18604;
        public static final int button_exit_fade_duration = 18605;
        public static final int cancel_button_image_alpha = 18606;
        public static final int checkwidget_background_disable_alpha_dark = 18607;
        public static final int checkwidget_background_disable_alpha_light = 18608;
        public static final int checkwidget_background_normal_alpha_dark = 18609;
        public static final int checkwidget_background_normal_alpha_light = 18610;
        public static final int checkwidget_stroke_disable_alpha_dark = 18611;
        public static final int checkwidget_stroke_disable_alpha_light = 18612;
        public static final int checkwidget_stroke_normal_alpha_dark = 18613;
        public static final int checkwidget_stroke_normal_alpha_light = 18614;
        public static final int config_navAnimTime = 18615;
        public static final int config_tooltipAnimTime = 18616;
        public static final int custom_textSize_15sp = 18617;
        public static final int custom_textSize_17sp = 18618;
        public static final int custom_textSize_19sp = 18619;
        public static final int design_snackbar_text_max_lines = 18620;
        public static final int design_tab_indicator_anim_duration_ms = 18621;
        public static final int dialog_enter_duration = 18622;
        public static final int dialog_exit_duration = 18623;
        public static final int drop_down_menu_enter_duration = 18624;
        public static final int drop_down_menu_exit_duration = 18625;
        public static final int google_play_services_version = 18626;
        public static final int hide_password_duration = 18627;
        public static final int immersion_menu_enter_duration = 18628;
        public static final int immersion_menu_exit_duration = 18629;
        public static final int ksad_app_bar_elevation_anim_duration = 18630;
        public static final int material_motion_duration_long_1 = 18631;
        public static final int material_motion_duration_long_2 = 18632;
        public static final int material_motion_duration_medium_1 = 18633;
        public static final int material_motion_duration_medium_2 = 18634;
        public static final int material_motion_duration_short_1 = 18635;
        public static final int material_motion_duration_short_2 = 18636;
        public static final int material_motion_path = 18637;
        public static final int min_screen_width_bucket = 18638;
        public static final int mtrl_badge_max_character_count = 18639;
        public static final int mtrl_btn_anim_delay_ms = 18640;
        public static final int mtrl_btn_anim_duration_ms = 18641;
        public static final int mtrl_calendar_header_orientation = 18642;
        public static final int mtrl_calendar_selection_text_lines = 18643;
        public static final int mtrl_calendar_year_selector_span = 18644;
        public static final int mtrl_card_anim_delay_ms = 18645;
        public static final int mtrl_card_anim_duration_ms = 18646;
        public static final int mtrl_chip_anim_duration = 18647;
        public static final int mtrl_tab_indicator_anim_duration_ms = 18648;
        public static final int show_password_duration = 18649;
        public static final int status_bar_notification_info_maxnum = 18650;
        public static final int tt_video_progress_max = 18651;
        public static final int window_translucent_status = 18652;
    }

    /**
     * Values run from 9799 to 10060 inclusive, which is 262 fields, each one above the previous.
     * The ordering is by character code and is case-sensitive. Uppercase names such as BOTTOM_END
     * come before all lowercase ones, and BUTTOM (9801) precedes
     * BaseQuickAdapter_databinding_support (9802) because 'U' sorts before 'a'.
     */
    public static final class id {
        public static final int BOTTOM_END = 9799;
        public static final int BOTTOM_START = 9800;
        public static final int BUTTOM = 9801;
        public static final int BaseQuickAdapter_databinding_support = 9802;
        public static final int BaseQuickAdapter_dragging_support = 9803;
        public static final int BaseQuickAdapter_swiping_support = 9804;
        public static final int BaseQuickAdapter_viewholder_support = 9805;
        public static final int CENTER = 9806;
        public static final int CONDL = 9807;
        public static final int CONDM = 9808;
        public static final int COND_BOLD = 9809;
        public static final int COND_MEDIUM = 9810;
        public static final int EX = 9811;
        public static final int FILL = 9812;
        public static final int HVCN = 9813;
        public static final int LT = 9814;
        public static final int LTEX = 9815;
        public static final int List_view = 9816;
        public static final int NO_DEBUG = 9817;
        public static final int PROL = 9818;
        public static final int PROR = 9819;
        public static final int SHOW_ALL = 9820;
        public static final int SHOW_PATH = 9821;
        public static final int SHOW_PROGRESS = 9822;
        public static final int STROKE = 9823;
        public static final int ScrollView = 9824;
        public static final int TOP = 9825;
        public static final int TOP_END = 9826;
        public static final int TOP_START = 9827;
        public static final int a_icon = 9828;
        public static final int a_text = 9829;
        public static final int about_blood_sugar = 9830;
        public static final int about_version_code = 9831;
        public static final int accelerate = 9832;
        public static final int accessibility_action_clickable_span = 9833;
        /**
         * Numbered names sort as text, not as numbers. Here _1 is 9835, _10 through _19 follow as
         * 9836 to 9845, and only then comes _2 at 9846. Adding an index to
         * accessibility_custom_action_0 therefore lands on the wrong name: 9834 + 2 gives 9836,
         * which is _10, not _2. Each one has to be read from its own field.
         */
        public static final int accessibility_custom_action_0 = 9834;
        public static final int accessibility_custom_action_1 = 9835;
        public static final int accessibility_custom_action_10 = 9836;
        public static final int accessibility_custom_action_11 = 9837;
        public static final int accessibility_custom_action_12 = 9838;
        public static final int accessibility_custom_action_13 = 9839;
        public static final int accessibility_custom_action_14 = 9840;
        public static final int accessibility_custom_action_15 = 9841;
        public static final int accessibility_custom_action_16 = 9842;
        public static final int accessibility_custom_action_17 = 9843;
        public static final int accessibility_custom_action_18 = 9844;
        public static final int accessibility_custom_action_19 = 9845;
        public static final int accessibility_custom_action_2 = 9846;
        public static final int accessibility_custom_action_20 = 9847;
        public static final int accessibility_custom_action_21 = 9848;
        public static final int accessibility_custom_action_22 = 9849;
        public static final int accessibility_custom_action_23 = 9850;
        public static final int accessibility_custom_action_24 = 9851;
        public static final int accessibility_custom_action_25 = 9852;
        public static final int accessibility_custom_action_26 = 9853;
        public static final int accessibility_custom_action_27 = 9854;
        public static final int accessibility_custom_action_28 = 9855;
        public static final int accessibility_custom_action_29 = 9856;
        public static final int accessibility_custom_action_3 = 9857;
        public static final int accessibility_custom_action_30 = 9858;
        public static final int accessibility_custom_action_31 = 9859;
        public static final int accessibility_custom_action_4 = 9860;
        public static final int accessibility_custom_action_5 = 9861;
        public static final int accessibility_custom_action_6 = 9862;
        public static final int accessibility_custom_action_7 = 9863;
        public static final int accessibility_custom_action_8 = 9864;
        public static final int accessibility_custom_action_9 = 9865;
        public static final int account_btn = 9866;
        public static final int account_huawei_button = 9867;
        public static final int account_icon = 9868;
        public static final int account_icon_view = 9869;
        public static final int account_info_page_bt = 9870;
        public static final int account_list = 9871;
        public static final int account_name = 9872;
        public static final int account_name_tv = 9873;
        public static final int account_qq_button = 9874;
        public static final int account_sina_button = 9875;
        public static final int account_switch = 9876;
        public static final int account_value = 9877;
        public static final int account_wexin_button = 9878;
        public static final int achievement_num_tv = 9879;
        public static final int acion_img = 9880;
        public static final int act_logo_container = 9881;
        public static final int actin_list_rv = 9882;
        public static final int action = 9883;
        public static final int action0 = 9884;
        public static final int action_all_list_fragmnt_to_main_fragmnt = 9885;
        public static final int action_all_list_fragmnt_to_msg_fragmnt = 9886;
        public static final int action_all_list_fragmnt_to_timetask_fragmnt = 9887;
        public static final int action_all_list_fragmnt_to_vip_main_fragmnt = 9888;
        public static final int action_all_list_fragmnt_to_vip_msg_fragmnt = 9889;
        public static final int action_bar = 9890;
        public static final int action_bar_activity_content = 9891;
        public static final int action_bar_collapse_container = 9892;
        public static final int action_bar_collapse_tab_container = 9893;
        public static final int action_bar_container = 9894;
        public static final int action_bar_expand_container = 9895;
        public static final int action_bar_movable_container = 9896;
        public static final int action_bar_movable_tab_container = 9897;
        public static final int action_bar_overlay_layout = 9898;
        public static final int action_bar_root = 9899;
        public static final int action_bar_spinner = 9900;
        public static final int action_bar_subtitle = 9901;
        public static final int action_bar_title = 9902;
        public static final int action_changec_close_iv = 9903;
        public static final int action_container = 9904;
        public static final int action_context_bar = 9905;
        public static final int action_context_bar_vs = 9906;
        public static final int action_des_ = 9907;
        public static final int action_detail_bg_rl = 9908;
        public static final int action_detali_back_iv = 9909;
        public static final int action_divider = 9910;
        public static final int action_done = 9911;
        public static final int action_image = 9912;
        public static final int action_ll = 9913;
        public static final int action_ll_ll = 9914;
        public static final int action_look_iv = 9915;
        public static final int action_main_fragmnt_to_all_list_fragmnt = 9916;
        public static final int action_main_fragmnt_to_msg_fragmnt = 9917;
        public static final int action_main_fragmnt_to_timetask_fragmnt = 9918;
        public static final int action_main_tilte_ = 9919;
        public static final int action_menu_divider = 9920;
        public static final int action_menu_item_child_icon = 9921;
        public static final int action_menu_item_child_text = 9922;
        public static final int action_menu_presenter = 9923;
        public static final int action_mode_bar = 9924;
        public static final int action_mode_bar_stub = 9925;
        public static final int action_mode_close_button = 9926;
        public static final int action_msg_fragmnt_to_main_fragmnt = 9927;
        public static final int action_pepole_num_ = 9928;
        public static final int action_rule_ll = 9929;
        public static final int action_rule_sl = 9930;
        public static final int action_rule_tage_iv = 9931;
        public static final int action_swipe = 9932;
        public static final int action_tag_ = 9933;
        public static final int action_task_fl = 9934;
        public static final int action_text = 9935;
        public static final int action_time_iv = 9936;
        public static final int action_title = 9937;
        public static final int action_vip_main_fragmnt_to_list_fragmnt = 9938;
        public static final int action_vip_main_fragmnt_to_main_fragmnt = 9939;
        public static final int action_vip_msg_fragmnt_to_vip_main_fragmnt = 9940;
        public static final int actions = 9941;
        public static final int active_tag_tv = 9942;
        public static final int activities_sel_tag = 9943;
        public static final int activities_tv = 9944;
        public static final int activity_chooser_view_content = 9945;
        public static final int activity_content_desc_img = 9946;
        public static final int activity_drink = 9947;
        public static final int activity_empty_view = 9948;
        public static final int activity_list = 9949;
        public static final int activity_loading_img = 9950;
        public static final int activity_ready_view = 9951;
        public static final int activity_reward_tab = 9952;
        public static final int activity_sdk_splash_mediaContainer = 9953;
        public static final int activity_started_view = 9954;
        public static final int activity_view = 9955;
        public static final int activity_weight = 9956;
        public static final int adLineText = 9957;
        public static final int adText = 9958;
        public static final int ad_action = 9959;
        public static final int ad_close = 9960;
        public static final int ad_compliance = 9961;
        public static final int ad_container = 9962;
        public static final int ad_feedback = 9963;
        public static final int ad_image = 9964;
        public static final int ad_loading = 9965;
        public static final int ad_logo = 9966;
        public static final int ad_logo_text = 9967;
        public static final int ad_texture = 9968;
        public static final int ad_title = 9969;
        public static final int ad_video = 9970;
        public static final int add = 9971;
        public static final int addBto = 9972;
        public static final int addBto1 = 9973;
        public static final int addBto2 = 9974;
        public static final int addBtoRemind = 9975;
        /**
         * An underscore (code 95) sorts after every uppercase letter but before every lowercase
         * one. That is why addWeightBto (9982) comes before add_action_button (9983), and
         * add_zao_food_tv (10024) comes before addeci_content_tv (10025).
         */
        public static final int addButton = 9976;
        public static final int addFollowerText = 9977;
        public static final int addIcon = 9978;
        public static final int addImg = 9979;
        public static final int addRemarkLayout = 9980;
        public static final int addValueLayout = 9981;
        public static final int addWeightBto = 9982;
        public static final int add_action_button = 9983;
        public static final int add_attention_bt = 9984;
        public static final int add_auto_food_data_ll = 9985;
        public static final int add_black_recode_tv = 9986;
        public static final int add_blood_pressure_iv = 9987;
        public static final int add_blood_sugar_tv = 9988;
        public static final int add_btn = 9989;
        public static final int add_combo_ll = 9990;
        public static final int add_date_wv = 9991;
        public static final int add_device_bt = 9992;
        public static final int add_device_guide = 9993;
        public static final int add_device_menu = 9994;
        public static final int add_duration_type_wv = 9995;
        public static final int add_feeling = 9996;
        public static final int add_food_bt = 9997;
        public static final int add_food_ll = 9998;
        public static final int add_food_ll_ll = 9999;
        public static final int add_food_tv = 10000;
        public static final int add_goods_fl = 10001;
        public static final int add_goods_ll = 10002;
        public static final int add_iv = 10003;
        public static final int add_jia_food_tv = 10004;
        public static final int add_list = 10005;
        public static final int add_list_ll = 10006;
        public static final int add_menu = 10007;
        public static final int add_recode_tv = 10008;
        public static final int add_record_tv = 10009;
        public static final int add_remind_tv = 10010;
        public static final int add_shop_tv = 10011;
        public static final int add_sport_tv = 10012;
        public static final int add_time_tv = 10013;
        public static final int add_tips_tv = 10014;
        public static final int add_tv = 10015;
        public static final int add_tv1 = 10016;
        public static final int add_type_wv = 10017;
        public static final int add_unit_tips_tv = 10018;
        public static final int add_value_tv = 10019;
        public static final int add_wan_food_tv = 10020;
        public static final int add_water_layout = 10021;
        public static final int add_will_value = 10022;
        public static final int add_wu_food_tv = 10023;
        public static final int add_zao_food_tv = 10024;
        public static final int addeci_content_tv = 10025;
        public static final int addeci_content_wb = 10026;
        public static final int addep_fold_iv = 10027;
        public static final int addep_item_divider_view = 10028;
        public static final int addep_title_tv = 10029;
        public static final int adjust_height = 10030;
        public static final int adjust_width = 10031;
        public static final int admin_tag = 10032;
        public static final int adress_msg_ll = 10033;
        public static final int adress_tv = 10034;
        public static final int adscope_custom_dialog_cancel_tv = 10035;
        public static final int adscope_custom_dialog_confirm_tv = 10036;
        public static final int adscope_custom_dialog_content_tv = 10037;
        public static final int adscope_custom_dialog_title_tv = 10038;
        public static final int adscope_download_dialog_close_iv = 10039;
        public static final int adscope_download_dialog_developer_tv = 10040;
        public static final int adscope_download_dialog_divider_view = 10041;
        public static final int adscope_download_dialog_download_ll = 10042;
        public static final int adscope_download_dialog_expand_lv = 10043;
        public static final int adscope_download_dialog_icon_iv = 10044;
        public static final int adscope_download_dialog_linear = 10045;
        public static final int adscope_download_dialog_name_tv = 10046;
        public static final int adscope_download_dialog_total_layout = 10047;
        public static final int adscope_download_dialog_version_tv = 10048;
        public static final int adscope_ieav_container_rl = 10049;
        public static final int adscope_ieav_img_iv = 10050;
        public static final int adscope_ieav_indicate_arrow_view = 10051;
        public static final int adscope_ieav_subtitle_tv = 10052;
        public static final int adscope_ieav_title_container_ll = 10053;
        public static final int adscope_ieav_title_tv = 10054;
        public static final int adscope_isv_container_rl = 10055;
        public static final int adscope_isv_img_iv = 10056;
        public static final int adscope_isv_indicate_arrow_view = 10057;
        public static final int adscope_isv_sub_title = 10058;
        public static final int adscope_isv_title = 10059;
        public static final int adscope_material_design = 10060;
    }

    /**
     * Values run from 21084 to 21218 inclusive, which is 135 fields and the highest numbers of the
     * three classes. They follow the same order rule: sorted by character code, each one above the
     * previous, with no gaps.
     */
    public static final class layout {
        public static final int tp_native_express_countdown = 21084;
        public static final int tp_native_interstitial_layout = 21085;
        public static final int tp_native_splash_ad = 21086;
        public static final int tp_privace_policy_layout = 21087;
        public static final int trend_day_view_custom = 21088;
        public static final int trend_detalis_dialog = 21089;
        public static final int tt_adl_notification_layout = 21090;
        public static final int tt_install_notification_layout = 21091;
        public static final int tv = 21092;
        public static final int tv_item = 21093;
        public static final int two_option_msg_dialog = 21094;
        public static final int two_push_item = 21095;
        public static final int type_blog_item_a_layout = 21096;
        public static final int type_blog_item_b_layout = 21097;
        public static final int type_default_item_a_layout = 21098;
        public static final int type_default_item_b_layout = 21099;
        public static final int type_push_item_a_layout = 21100;
        public static final int type_push_item_b_layout = 21101;
        public static final int type_qa_item_a_layout = 21102;
        public static final int type_qa_item_b_layout = 21103;
        public static final int type_recipe_item_a_layout = 21104;
        public static final int type_recipe_item_b_layout = 21105;
        public static final int unbond_remind_pop = 21106;
        public static final int upload_log_activity = 21107;
        public static final int upsdk_app_dl_progress_dialog = 21108;
        public static final int upsdk_ota_update_view = 21109;
        public static final int user_label_item_show_layout1 = 21110;
        public static final int user_label_sel_dialog = 21111;
        public static final int user_label_sel_item_layout = 21112;
        public static final int user_privacy_deny_warning_dialog = 21113;
        public static final int user_privacy_update_dialog = 21114;
        public static final int vacc_recyclerview_item = 21115;
        public static final int vacc_recyclerview_top = 21116;
        public static final int venue_data_bind = 21117;
        public static final int venue_data_re_bind_hint = 21118;
        public static final int vide_view_item_layout = 21119;
        public static final int video_author_tips_layout = 21120;
        public static final int video_comment_popupwindow = 21121;
        public static final int video_play_progress_record_tips_layout = 21122;
        public static final int video_tips_dilog_layout = 21123;
        public static final int view_loading = 21124;
        public static final int vip_card_layout = 21125;
        public static final int vip_func_limit_dialog = 21126;
        public static final int vip_none_bottom_view = 21127;
        public static final int vip_none_card_layout = 21128;
        public static final int vip_none_header_layout = 21129;
        public static final int vip_product_item = 21130;
        public static final int vip_recipes_days_selecter_layout = 21131;
        public static final int vip_recipes_main_fragment = 21132;
        public static final int vip_recipes_msg_fragment = 21133;
        public static final int vip_recipes_operate_dialog = 21134;
        public static final int vip_recipes_three_nur_layout = 21135;
        public static final int virtual_num_keyboard_layout = 21136;
        public static final int voice_code_tips_dilog_layout = 21137;
        public static final int voice_style_select_item = 21138;
        public static final int voice_style_setting_layout = 21139;
        public static final int vote_banner_item_preview_view = 21140;
        public static final int vote_detalis_comment_layout = 21141;
        public static final int walk_card_layout = 21142;
        public static final int water_buttom_tips_item_layout = 21143;
        public static final int water_cup_type_item_layout = 21144;
        public static final int water_cup_type_set_item_layout = 21145;
        public static final int water_cup_type_set_layout = 21146;
        public static final int water_delete_dilog = 21147;
        public static final int water_device_bind_item_layout = 21148;
        public static final int water_device_bind_layout = 21149;
        public static final int water_dialog_welcome_use_layout = 21150;
        public static final int water_history_item_layout = 21151;
        public static final int water_item_content = 21152;
        public static final int water_kuai_add_dilog = 21153;
        public static final int water_local_remind_porint_time_item_layout = 21154;
        public static final int water_manger_commstate_layout = 21155;
        public static final int water_manger_layout = 21156;
        public static final int water_manger_page_fast_add_water_layout = 21157;
        public static final int water_manger_set_state_item_full_layout = 21158;
        public static final int water_remind_list_item = 21159;
        public static final int water_remind_set_time_duration_layout = 21160;
        public static final int water_remind_set_time_layout = 21161;
        public static final int water_repeat_week_layout = 21162;
        public static final int water_target_auto_set_view = 21163;
        public static final int water_target_set_layout = 21164;
        public static final int water_target_weight_set_dialog = 21165;
        public static final int water_temp_rang_set_comm_layout = 21166;
        public static final int water_temp_rang_set_layout = 21167;
        public static final int water_temp_set_layout = 21168;
        public static final int webview_image_browser = 21169;
        public static final int webviewsdk_activity_show_photo = 21170;
        public static final int week = 21171;
        public static final int week_report_body_circum_card = 21172;
        public static final int week_report_body_round_change_item_layout = 21173;
        public static final int week_report_detail_activity = 21174;
        public static final int week_report_detail_share_layout = 21175;
        public static final int week_report_drink_card = 21176;
        public static final int week_report_food_card = 21177;
        public static final int week_report_food_item_layou = 21178;
        public static final int week_report_item_layout = 21179;
        public static final int week_report_list_activity = 21180;
        public static final int week_report_sport_card = 21181;
        public static final int week_report_tips_bubble_layout = 21182;
        public static final int week_report_title_layout = 21183;
        public static final int week_report_weight_card = 21184;
        public static final int weely_report_tips_bubble = 21185;
        public static final int weight_calendar_tips_layout = 21186;
        public static final int weight_calendar_view_custom = 21187;
        public static final int weight_history_tab_select_dialog = 21188;
        public static final int weight_list_comp_dilog_layout = 21189;
        public static final int weight_remind_period_layout = 21190;
        public static final int weight_status_feel_layout = 21191;
        public static final int weight_status_remark_layout = 21192;
        public static final int weight_status_shit_layout = 21193;
        public static final int weight_status_special_layout = 21194;
        public static final int weight_status_sport_layout = 21195;
        public static final int weight_target_complete_dialog_v2 = 21196;
        public static final int weight_target_mode_select_layout = 21197;
        public static final int weight_target_set_activity_v2 = 21198;
        public static final int weight_target_set_dialog = 21199;
        public static final int weight_time_tip_dialog = 21200;
        public static final int weight_trend_item = 21201;
        public static final int weight_trend_time_filter_set_menu = 21202;
        public static final int weight_trend_tip_dialog = 21203;
        public static final int weight_voice_content_set_layout = 21204;
        public static final int weight_voice_set_guide_bubble = 21205;
        public static final int weight_voice_set_item_type1 = 21206;
        public static final int weight_voice_settings_activity = 21207;
        public static final int widget_style_picker_item_layout = 21208;
        public static final int widget_weight_calendar_week_card_vip_layout = 21209;
        public static final int widget_weight_target_card_layout = 21210;
        public static final int widget_weight_target_card_vip_layout = 21211;
        public static final int widget_weight_week_calendar_card_layout = 21212;
        public static final int wrecyclerview_footer = 21213;
        public static final int yisi_xieyi_layout = 21214;
        public static final int yisi_xieyi_layout_v2 = 21215;
        public static final int youzan_webview_layout = 21216;
        public static final int zj_confirm_dialog = 21217;
        /**
         * This is the last value in the class. Under the same rule, a new field whose name sorts
         * after this one would take 21219, leaving every existing value unchanged.
         */
        public static final int zoom_imge_layout = 21218;
    }
}

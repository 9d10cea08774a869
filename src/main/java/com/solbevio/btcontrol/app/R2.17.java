package com.solbevio.btcontrol.app;

/**
 * Holds only int constants grouped by resource type in nested classes. Every field is a static
 * final primitive with a constant initializer, so it is a compile-time constant. javac copies the
 * number into each class that reads it, so a changed value here reaches already-compiled callers
 * only after they are recompiled. Being constants, these fields can also serve as annotation
 * arguments and switch labels, which ordinary int fields cannot.
 */
public final class R2 {
    /**
     * Values run without gaps or repeats from 5924 to 6155, one per field in name order: 6155 −
     * 5924 + 1 = 232 entries, matching the 232 fields. Adding or removing a name in the middle
     * shifts every later value by one. Any place that keeps the raw number instead of the field
     * name would then point at a different entry.
     */
    public static final class drawable {
        /**
         * 5924 is the lowest value in this group and 6155 the highest. The id group starts at
         * 18400, so the two ranges do not overlap, and a value seen on its own tells which group
         * it came from.
         */
        public static final int abc_ab_share_pack_holo_dark = 5924;
        public static final int abc_ab_share_pack_holo_light = 5925;
        public static final int abc_ab_share_pack_mtrl_alpha = 5926;
        public static final int abc_action_bar_item_background_material = 5927;
        public static final int abc_btn_borderless_material = 5928;
        public static final int abc_btn_check_material = 5929;
        public static final int abc_btn_check_material_anim = 5930;
        public static final int abc_btn_check_to_on_mtrl_000 = 5931;
        public static final int abc_btn_check_to_on_mtrl_015 = 5932;
        public static final int abc_btn_colored_material = 5933;
        public static final int abc_btn_default_mtrl_shape = 5934;
        public static final int abc_btn_radio_material = 5935;
        public static final int abc_btn_radio_material_anim = 5936;
        public static final int abc_btn_radio_to_on_mtrl_000 = 5937;
        public static final int abc_btn_radio_to_on_mtrl_015 = 5938;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 5939;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 5940;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 5941;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 5942;
        public static final int abc_cab_background_internal_bg = 5943;
        public static final int abc_cab_background_top_material = 5944;
        public static final int abc_cab_background_top_mtrl_alpha = 5945;
        public static final int abc_control_background_material = 5946;
        public static final int abc_dialog_material_background = 5947;
        public static final int abc_dialog_material_background_dark = 5948;
        public static final int abc_dialog_material_background_light = 5949;
        public static final int abc_edit_text_material = 5950;
        public static final int abc_ic_ab_back_material = 5951;
        public static final int abc_ic_ab_back_mtrl_am_alpha = 5952;
        public static final int abc_ic_arrow_drop_right_black_24dp = 5953;
        public static final int abc_ic_clear_material = 5954;
        public static final int abc_ic_clear_mtrl_alpha = 5955;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 5956;
        public static final int abc_ic_go_search_api_material = 5957;
        public static final int abc_ic_go_search_api_mtrl_alpha = 5958;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 5959;
        public static final int abc_ic_menu_cut_mtrl_alpha = 5960;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 5961;
        public static final int abc_ic_menu_overflow_material = 5962;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 5963;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 5964;
        public static final int abc_ic_menu_share_mtrl_alpha = 5965;
        public static final int abc_ic_search_api_material = 5966;
        public static final int abc_ic_search_api_mtrl_alpha = 5967;
        public static final int abc_ic_star_black_16dp = 5968;
        public static final int abc_ic_star_black_36dp = 5969;
        public static final int abc_ic_star_black_48dp = 5970;
        public static final int abc_ic_star_half_black_16dp = 5971;
        public static final int abc_ic_star_half_black_36dp = 5972;
        public static final int abc_ic_star_half_black_48dp = 5973;
        public static final int abc_ic_voice_search_api_material = 5974;
        public static final int abc_ic_voice_search_api_mtrl_alpha = 5975;
        public static final int abc_item_background_holo_dark = 5976;
        public static final int abc_item_background_holo_light = 5977;
        public static final int abc_list_divider_material = 5978;
        public static final int abc_list_divider_mtrl_alpha = 5979;
        public static final int abc_list_focused_holo = 5980;
        public static final int abc_list_longpressed_holo = 5981;
        public static final int abc_list_pressed_holo_dark = 5982;
        public static final int abc_list_pressed_holo_light = 5983;
        public static final int abc_list_selector_background_transition_holo_dark = 5984;
        public static final int abc_list_selector_background_transition_holo_light = 5985;
        public static final int abc_list_selector_disabled_holo_dark = 5986;
        public static final int abc_list_selector_disabled_holo_light = 5987;
        public static final int abc_list_selector_holo_dark = 5988;
        public static final int abc_list_selector_holo_light = 5989;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 5990;
        public static final int abc_popup_background_mtrl_mult = 5991;
        public static final int abc_ratingbar_full_material = 5992;
        public static final int abc_ratingbar_indicator_material = 5993;
        public static final int abc_ratingbar_material = 5994;
        public static final int abc_ratingbar_small_material = 5995;
        public static final int abc_scrubber_control_off_mtrl_alpha = 5996;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 5997;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 5998;
        public static final int abc_scrubber_primary_mtrl_alpha = 5999;
        public static final int abc_scrubber_track_mtrl_alpha = 6000;
        public static final int abc_seekbar_thumb_material = 6001;
        public static final int abc_seekbar_tick_mark_material = 6002;
        public static final int abc_seekbar_track_material = 6003;
        public static final int abc_spinner_mtrl_am_alpha = 6004;
        public static final int abc_spinner_textfield_background_material = 6005;
        public static final int abc_star_black_48dp = 6006;
        public static final int abc_star_half_black_48dp = 6007;
        public static final int abc_switch_thumb_material = 6008;
        public static final int abc_switch_track_mtrl_alpha = 6009;
        public static final int abc_tab_indicator_material = 6010;
        public static final int abc_tab_indicator_mtrl_alpha = 6011;
        public static final int abc_text_cursor_material = 6012;
        public static final int abc_text_cursor_mtrl_alpha = 6013;
        public static final int abc_text_select_handle_left_mtrl = 6014;
        public static final int abc_text_select_handle_left_mtrl_alpha = 6015;
        public static final int abc_text_select_handle_left_mtrl_dark = 6016;
        public static final int abc_text_select_handle_left_mtrl_light = 6017;
        public static final int abc_text_select_handle_middle_mtrl = 6018;
        public static final int abc_text_select_handle_middle_mtrl_alpha = 6019;
        public static final int abc_text_select_handle_middle_mtrl_dark = 6020;
        public static final int abc_text_select_handle_middle_mtrl_light = 6021;
        public static final int abc_text_select_handle_right_mtrl = 6022;
        public static final int abc_text_select_handle_right_mtrl_alpha = 6023;
        public static final int abc_text_select_handle_right_mtrl_dark = 6024;
        public static final int abc_text_select_handle_right_mtrl_light = 6025;
        public static final int abc_textfield_activated_mtrl_alpha = 6026;
        public static final int abc_textfield_default_mtrl_alpha = 6027;
        public static final int abc_textfield_search_activated_mtrl_alpha = 6028;
        public static final int abc_textfield_search_default_mtrl_alpha = 6029;
        public static final int abc_textfield_search_material = 6030;
        public static final int abc_vector_test = 6031;
        public static final int achi_no_finish_bg = 6032;
        public static final int achi_user_bg = 6033;
        /**
         * Order is by character, not by the numeric suffix. action_bg10 (6035) comes right after
         * action_bg1 (6034), and action_bg2 (6043) only follows action_bg18 (6042). Code that
         * derives an index from the suffix would not match these values.
         */
        public static final int action_bg1 = 6034;
        public static final int action_bg10 = 6035;
        public static final int action_bg12 = 6036;
        public static final int action_bg13 = 6037;
        public static final int action_bg14 = 6038;
        public static final int action_bg15 = 6039;
        public static final int action_bg16 = 6040;
        public static final int action_bg17 = 6041;
        public static final int action_bg18 = 6042;
        public static final int action_bg2 = 6043;
        public static final int action_bg3 = 6044;
        public static final int action_bg4 = 6045;
        public static final int action_bg5 = 6046;
        public static final int action_bg6 = 6047;
        /**
         * No field has suffix 7 or 11, yet the values stay consecutive: action_bg6 is 6047 and
         * action_bg8 is 6048. The number in a name says nothing about its value or its position.
         */
        public static final int action_bg8 = 6048;
        public static final int action_bg9 = 6049;
        public static final int action_bt_conmm_white_bg = 6050;
        public static final int activity_detail_content_bg_1 = 6051;
        public static final int activity_item_bg = 6052;
        public static final int activity_join_tips_bg = 6053;
        public static final int activity_rule_bt_bg = 6054;
        public static final int activity_statistics_summary_card_bg = 6055;
        public static final int activity_theme_button_bg_1 = 6056;
        public static final int activity_theme_button_disable_bg_1 = 6057;
        public static final int activity_to_do_button_bg = 6058;
        public static final int activity_water_target_get_bg = 6059;
        public static final int activity_water_target_get_bg_2 = 6060;
        public static final int activity_weight_progress_card = 6061;
        public static final int ad_mate_error = 6062;
        public static final int ad_share_dialog_bg = 6063;
        public static final int adapter_friends_add_flow_item_bg = 6064;
        public static final int adapter_friends_item_bg = 6065;
        public static final int add_attention_bt_bg = 6066;
        public static final int add_attention_bt_bg2 = 6067;
        public static final int add_attention_bt_bg3 = 6068;
        public static final int add_auto_food_data_bg = 6069;
        public static final int add_food_change_unit_bg = 6070;
        public static final int add_food_manual_mode_bg = 6071;
        public static final int add_food_unit_bg = 6072;
        public static final int add_food_unit_text = 6073;
        public static final int add_habit_icon_bg = 6074;
        public static final int add_water_dialog_buttom_button_bg = 6075;
        public static final int add_weight_remind_type_parent_bg = 6076;
        public static final int ai_analyze_bg = 6077;
        public static final int ai_analyze_loading_bg = 6078;
        public static final int ai_analyze_loading_bg2 = 6079;
        public static final int ai_chat_content_toast_msg_bg = 6080;
        public static final int ai_chat_guide_item_card_bg = 6081;
        public static final int ai_chat_role_select_ok_btn_bg_1 = 6082;
        public static final int ai_chat_role_select_ok_btn_bg_2 = 6083;
        public static final int ai_chat_role_set_dialog_bg = 6084;
        public static final int ai_chat_role_set_header_bg = 6085;
        public static final int ai_chat_weight_report_parse_item_bg = 6086;
        public static final int ai_conversation_feedback_option_bg = 6087;
        public static final int ai_conversation_guide_card_bg = 6088;
        public static final int ai_conversation_guide_sample_item_bg = 6089;
        public static final int ai_conversation_item_ai_loading_indicator_dot_1 = 6090;
        public static final int ai_conversation_item_ai_loading_indicator_dot_2 = 6091;
        public static final int ai_conversation_item_ai_loading_indicator_dot_3 = 6092;
        public static final int ai_conversation_item_ai_text_bg = 6093;
        public static final int ai_conversation_item_mine_text_bg = 6094;
        public static final int ai_conversation_recognized_info_list_bg = 6095;
        public static final int ai_food_add_entry_bg = 6096;
        public static final int ai_food_guide_card_bg = 6097;
        public static final int ai_food_identify_result_header_bg = 6098;
        public static final int ai_food_list_card_bg = 6099;
        public static final int ai_guide_item_func_bg = 6100;
        public static final int ai_identifying_progerss_bar = 6101;
        public static final int ai_main_page_bg = 6102;
        public static final int ai_recognize_result_food_breakfast_icon_bg = 6103;
        public static final int ai_recognize_result_food_dinner_icon_bg = 6104;
        public static final int ai_recognize_result_food_extra_add_icon_bg = 6105;
        public static final int ai_recognize_result_food_lunch_icon_bg = 6106;
        public static final int ai_recognize_result_food_sport_icon_bg = 6107;
        public static final int ai_record_not_press_bg = 6108;
        public static final int ai_record_press_bg = 6109;
        public static final int ai_role_in_service_tag_bg = 6110;
        public static final int ai_select_food_bg = 6111;
        public static final int ali_icon = 6112;
        public static final int alums_flag_selector = 6113;
        public static final int amap_map3d_collapse = 6114;
        public static final int amap_map3d_divider_vertical_bright_opaque = 6115;
        public static final int amap_map3d_down = 6116;
        public static final int amap_map3d_downarrow = 6117;
        public static final int amap_map3d_expand = 6118;
        public static final int amap_map3d_group_collapse = 6119;
        public static final int amap_map3d_group_expand = 6120;
        public static final int amap_map3d_offline_common_bar_bg = 6121;
        public static final int amap_map3d_offlinearrow_start = 6122;
        public static final int amap_map3d_offlinearrow_stop = 6123;
        public static final int amap_map3d_rightarrow = 6124;
        public static final int amap_map3d_route_history_close = 6125;
        public static final int amap_map3d_shape = 6126;
        public static final int amap_map3d_sousuo = 6127;
        public static final int amap_map3d_title_back = 6128;
        public static final int anythink_browser_close_icon = 6129;
        public static final int anythink_browser_left_icon = 6130;
        public static final int anythink_browser_refresh_icon = 6131;
        public static final int anythink_browser_right_icon = 6132;
        public static final int anythink_browser_unleft_icon = 6133;
        public static final int anythink_browser_unright_icon = 6134;
        public static final int anythink_confirm_dialog_btn_cta = 6135;
        public static final int anythink_core_blue_corner_button_bg = 6136;
        public static final int anythink_core_icon_close = 6137;
        public static final int anythink_core_loading = 6138;
        public static final int anythink_core_warn_icon = 6139;
        public static final int anythink_interstitial_loading_default = 6140;
        public static final int anythink_myoffer_ad_logo = 6141;
        public static final int anythink_myoffer_ad_logo_default = 6142;
        public static final int anythink_myoffer_arrow_down_v2 = 6143;
        public static final int anythink_myoffer_arrow_up = 6144;
        public static final int anythink_myoffer_banner_close = 6145;
        public static final int anythink_myoffer_base_close_icon = 6146;
        public static final int anythink_myoffer_base_skip_icon = 6147;
        public static final int anythink_myoffer_bg_ambience_border = 6148;
        public static final int anythink_myoffer_bg_banner = 6149;
        public static final int anythink_myoffer_bg_banner_ad_choice = 6150;
        public static final int anythink_myoffer_bg_banner_native = 6151;
        public static final int anythink_myoffer_bg_bottom_banner = 6152;
        public static final int anythink_myoffer_bg_btn_cta_banner = 6153;
        public static final int anythink_myoffer_bg_btn_cta_banner_radius_24 = 6154;
        public static final int anythink_myoffer_bg_btn_player_action_36 = 6155;
    }

    /**
     * Same rules as the drawable group. Values run without gaps or repeats from 18400 to 18594,
     * which gives 18594 − 18400 + 1 = 195 entries, matching the 195 fields. Sorting compares
     * character codes, so an upper-case letter (0x41–0x5A) sorts before '_' (0x5F), and '_' sorts
     * before a lower-case letter (0x61–0x7A). That is why weightTime1 through weightValueText take
     * 18400–18407 ahead of weight_and_compare_tv at 18408.
     */
    public static final class id {
        public static final int weightTime1 = 18400;
        public static final int weightTime2 = 18401;
        public static final int weightTrend = 18402;
        public static final int weightType = 18403;
        public static final int weightUnit = 18404;
        public static final int weightUnitText = 18405;
        public static final int weightValue = 18406;
        public static final int weightValueText = 18407;
        public static final int weight_and_compare_tv = 18408;
        public static final int weight_calendar_tips_close_iv = 18409;
        public static final int weight_card = 18410;
        public static final int weight_change2 = 18411;
        public static final int weight_change_icon1 = 18412;
        public static final int weight_change_icon2 = 18413;
        public static final int weight_change_littleTip = 18414;
        public static final int weight_change_time1 = 18415;
        public static final int weight_change_time2 = 18416;
        public static final int weight_change_value1 = 18417;
        public static final int weight_change_value2 = 18418;
        public static final int weight_change_view_1 = 18419;
        public static final int weight_change_view_2 = 18420;
        public static final int weight_chart_view = 18421;
        public static final int weight_chnage_unit_1 = 18422;
        public static final int weight_chnage_unit_2 = 18423;
        public static final int weight_chnage_value1 = 18424;
        public static final int weight_chnage_value2 = 18425;
        public static final int weight_compare_fat_label = 18426;
        public static final int weight_compare_fat_value_tv = 18427;
        public static final int weight_compare_fat_value_unit = 18428;
        public static final int weight_compare_label = 18429;
        public static final int weight_compare_ll = 18430;
        public static final int weight_compare_weight_label = 18431;
        public static final int weight_compare_weight_value_tv = 18432;
        public static final int weight_compare_weight_value_unit = 18433;
        public static final int weight_control_bar = 18434;
        public static final int weight_control_label = 18435;
        public static final int weight_control_unit = 18436;
        public static final int weight_control_value = 18437;
        public static final int weight_data_com_ll = 18438;
        public static final int weight_divider_1 = 18439;
        public static final int weight_divider_2 = 18440;
        public static final int weight_empty_img = 18441;
        public static final int weight_fl = 18442;
        public static final int weight_gloabl_icon = 18443;
        public static final int weight_goal_label = 18444;
        public static final int weight_goal_progress_view = 18445;
        public static final int weight_goal_tv = 18446;
        public static final int weight_his_bg = 18447;
        public static final int weight_his_label = 18448;
        public static final int weight_info_view = 18449;
        public static final int weight_init_tv = 18450;
        public static final int weight_invalid_tip = 18451;
        public static final int weight_label = 18452;
        public static final int weight_layout = 18453;
        public static final int weight_level_face_icon = 18454;
        public static final int weight_level_face_view = 18455;
        public static final int weight_level_tv = 18456;
        public static final int weight_level_view = 18457;
        public static final int weight_lose_label_tv = 18458;
        public static final int weight_lose_tv = 18459;
        public static final int weight_losed_label = 18460;
        public static final int weight_loseed_tv = 18461;
        public static final int weight_max_time_stamp_tv = 18462;
        public static final int weight_max_view = 18463;
        public static final int weight_min_label = 18464;
        public static final int weight_min_time_stamp_tv = 18465;
        public static final int weight_min_view = 18466;
        public static final int weight_no_com_iv = 18467;
        public static final int weight_now_tv = 18468;
        public static final int weight_only_tv = 18469;
        public static final int weight_progress_card = 18470;
        public static final int weight_show_status_tv = 18471;
        public static final int weight_state = 18472;
        public static final int weight_state_ll = 18473;
        public static final int weight_suggestion_tv = 18474;
        public static final int weight_summary_tv = 18475;
        public static final int weight_tab_bt = 18476;
        public static final int weight_text = 18477;
        public static final int weight_tips_no_show_tv = 18478;
        public static final int weight_tips_tv = 18479;
        public static final int weight_title = 18480;
        public static final int weight_to_lose_label = 18481;
        public static final int weight_to_lose_tv = 18482;
        public static final int weight_trendView = 18483;
        public static final int weight_trend_card = 18484;
        public static final int weight_trend_lines = 18485;
        public static final int weight_trend_wtv = 18486;
        public static final int weight_tv = 18487;
        public static final int weight_type_logo = 18488;
        public static final int weight_unit_tv = 18489;
        public static final int weight_value_tv = 18490;
        public static final int weight_view = 18491;
        /**
         * welcomeTitle (18492) precedes welcome_msg_tv (18493) because 'T' sorts before '_'. A
         * name that changes case at a word boundary can therefore move a long way from names that
         * look alike, which renumbers everything between the old and new position.
         */
        public static final int welcomeTitle = 18492;
        public static final int welcome_msg_tv = 18493;
        public static final int welcome_title_tv = 18494;
        public static final int weng_water_temp_rang_tv = 18495;
        public static final int wheelView = 18496;
        public static final int why_this_ad_btn = 18497;
        public static final int why_this_ad_line = 18498;
        public static final int why_this_ad_right_arrow = 18499;
        public static final int why_this_ad_tv = 18500;
        public static final int wide = 18501;
        public static final int widget_preview_container = 18502;
        /**
         * wifiLayout and wifiMac sort ahead of wifi_ll for the same reason: 'L' and 'M' come
         * before '_'.
         */
        public static final int wifiLayout = 18503;
        public static final int wifiMac = 18504;
        public static final int wifi_ll = 18505;
        public static final int wifi_name_tv = 18506;
        public static final int wifi_scale = 18507;
        public static final int wifi_scale_state = 18508;
        public static final int wifi_state_tv = 18509;
        public static final int will_add_list = 18510;
        /**
         * win_img_ (18511) sorts before winer_name_bg (18520) because '_' comes before 'e'. It
         * also sorts before win_img_iv (18512), because a name that is a prefix of another comes
         * first.
         */
        public static final int win_img_ = 18511;
        public static final int win_img_iv = 18512;
        /**
         * win_name, win_name_ and win_name_tv are three separate fields, one apart (18513, 18514,
         * 18515). The same holds for win_time and win_time_ (18516, 18517). Dropping the trailing
         * underscore from win_name_ or win_time_ would collide with the existing name, so the
         * underscore is part of the identity and must be kept.
         */
        public static final int win_name = 18513;
        public static final int win_name_ = 18514;
        public static final int win_name_tv = 18515;
        public static final int win_time = 18516;
        public static final int win_time_ = 18517;
        public static final int window_image_content = 18518;
        public static final int window_image_progress = 18519;
        public static final int winer_name_bg = 18520;
        public static final int winer_name_list_fl = 18521;
        public static final int winer_name_list_left_tv = 18522;
        public static final int winer_name_list_right_tv = 18523;
        public static final int winer_name_list_tv = 18524;
        public static final int winer_name_ll = 18525;
        public static final int winer_name_title_img = 18526;
        /**
         * withText (18527) precedes withinBounds (18528) because 'T' sorts before 'i'. The order
         * would swap under a case-insensitive sort, so a sort that ignores case would shift both
         * values.
         */
        public static final int withText = 18527;
        public static final int withinBounds = 18528;
        public static final int womanRb = 18529;
        public static final int workday_tv = 18530;
        public static final int wrap = 18531;
        public static final int wrap_content = 18532;
        public static final int wrapped_composition_tag = 18533;
        public static final int wrecyclerview_footer_content = 18534;
        public static final int wrecyclerview_footer_hint_textview = 18535;
        public static final int wrecyclerview_footer_progressbar_layout = 18536;
        public static final int wuAddList = 18537;
        public static final int wuJiaRb = 18538;
        public static final int wuList = 18539;
        public static final int wuRb = 18540;
        public static final int wx_check = 18541;
        public static final int wx_root_ll = 18542;
        public static final int x86_support = 18543;
        public static final int xiaoValueText = 18544;
        public static final int xieyi_cb = 18545;
        public static final int year = 18546;
        public static final int yearWheel = 18547;
        public static final int yearWheelView = 18548;
        public static final int year_entry = 18549;
        public static final int year_list = 18550;
        public static final int year_ll = 18551;
        public static final int year_one_view = 18552;
        public static final int year_picker = 18553;
        public static final int year_tips_ll = 18554;
        public static final int year_tv = 18555;
        public static final int year_two_view = 18556;
        public static final int year_value_tv = 18557;
        public static final int year_view = 18558;
        public static final int yisi_user_tv = 18559;
        public static final int yourImage = 18560;
        public static final int yourTagText = 18561;
        public static final int yourTipText = 18562;
        public static final int youzan_webview = 18563;
        public static final int ysWheelView = 18564;
        public static final int ysquanTv = 18565;
        public static final int yzappsdk_pick_image_channel_record_support = 18566;
        public static final int yzappsdk_pick_image_channel_select_from_local = 18567;
        public static final int yzappsdk_pick_image_channel_take_photo = 18568;
        public static final int zan_bt = 18569;
        public static final int zan_tv = 18570;
        public static final int zaoAddList = 18571;
        public static final int zaoJiaRb = 18572;
        public static final int zaoList = 18573;
        public static final int zaoRb = 18574;
        public static final int zao_flag_tv = 18575;
        public static final int zao_per_tv = 18576;
        public static final int zao_value_tv = 18577;
        /**
         * zeoro_tv sorts before zeroText because the third character 'o' comes before 'r'. The
         * ordering looks only at characters, never at what a name seems to mean, so names that
         * read alike can sit apart.
         */
        public static final int zeoro_tv = 18578;
        public static final int zeroText = 18579;
        public static final int zero_corner_chip = 18580;
        public static final int zero_iv = 18581;
        public static final int zhong_flag_tv = 18582;
        public static final int zhong_per_tv = 18583;
        public static final int zhong_value_tv = 18584;
        public static final int ziseLayout = 18585;
        public static final int zj_download_confirm_close = 18586;
        public static final int zj_download_confirm_confirm = 18587;
        public static final int zj_download_confirm_content = 18588;
        public static final int zj_download_confirm_holder = 18589;
        public static final int zj_download_confirm_progress_bar = 18590;
        public static final int zj_download_confirm_reload_button = 18591;
        public static final int zj_download_confirm_root = 18592;
        public static final int zj_menu_close = 18593;
        /**
         * 18594 is the highest value in this group. A field added after it in name order would
         * take 18595, and every field inserted earlier in the order pushes this one up by one.
         */
        public static final int zk_measure_faile_ll = 18594;
    }
}

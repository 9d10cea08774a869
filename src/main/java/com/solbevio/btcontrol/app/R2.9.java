package com.solbevio.btcontrol.app;

/**
 * Only static int constants, grouped in a nested class; there is no instance state, and final
 * stops subclassing.
 */
public final class R2 {
    
    /**
     * Names here are in plain character order, and each value is exactly one more than the one
     * above it. The run goes from 0x5e40 to 0x600d, which is 461 steps, so there are 462 names. If
     * a name is inserted in the middle and both orders are kept, every later value moves up by
     * one.
     */
    public static final class string {
        /**
         * Each field is public static final and set from a literal, so it is a compile-time
         * constant. Any class that reads it gets the number copied in when that class is compiled.
         * If a number here changes, those classes keep the old number until they are recompiled
         * too.
         */
        public static final int heart_high = 0x5e40;
        public static final int heart_low = 0x5e41;
        public static final int heart_measure_title = 0x5e42;
        public static final int heart_msg = 0x5e43;
        public static final int heart_msg1 = 0x5e44;
        public static final int heart_msg2 = 0x5e45;
        public static final int heart_msg3 = 0x5e46;
        public static final int heat_add_tip = 0x5e47;
        public static final int heat_bao_tip = 0x5e48;
        public static final int heat_breakfast = 0x5e49;
        public static final int heat_detalis_tip = 0x5e4a;
        public static final int heat_differ_num_tip = 0x5e4b;
        public static final int heat_dinner = 0x5e4c;
        public static final int heat_extrameal = 0x5e4d;
        public static final int heat_formula = 0x5e4e;
        public static final int heat_lunch = 0x5e4f;
        public static final int heat_metabolism = 0x5e50;
        public static final int heat_notdata_tip = 0x5e51;
        public static final int heat_recommend = 0x5e52;
        public static final int heat_record = 0x5e53;
        public static final int heat_sport = 0x5e54;
        public static final int heat_subtract_tip = 0x5e55;
        public static final int heat_trend = 0x5e56;
        /**
         * The heavenly_stems_* names follow alphabetical order, not any other sequence. That gives
         * ten names, bing 0x5e57 through yi 0x5e60, on ten consecutive values. Arithmetic on these
         * values yields the next name in alphabetical order.
         */
        public static final int heavenly_stems_bing = 0x5e57;
        public static final int heavenly_stems_ding = 0x5e58;
        public static final int heavenly_stems_geng = 0x5e59;
        public static final int heavenly_stems_gui = 0x5e5a;
        public static final int heavenly_stems_ji = 0x5e5b;
        public static final int heavenly_stems_jia = 0x5e5c;
        public static final int heavenly_stems_ren = 0x5e5d;
        public static final int heavenly_stems_wu = 0x5e5e;
        public static final int heavenly_stems_xin = 0x5e5f;
        public static final int heavenly_stems_yi = 0x5e60;
        public static final int heightNotNull = 0x5e61;
        public static final int hello_world = 0x5e62;
        /**
         * Digits in a name are compared as characters, not as numbers. So tips1 = 0x5e63 and
         * tips10 = 0x5e64, while tips2 only comes at 0x5e67, after tips12.
         */
        public static final int help_bind_tips1 = 0x5e63;
        public static final int help_bind_tips10 = 0x5e64;
        public static final int help_bind_tips11 = 0x5e65;
        public static final int help_bind_tips12 = 0x5e66;
        public static final int help_bind_tips2 = 0x5e67;
        public static final int help_bind_tips3 = 0x5e68;
        public static final int help_bind_tips4 = 0x5e69;
        public static final int help_bind_tips5 = 0x5e6a;
        public static final int help_bind_tips6 = 0x5e6b;
        public static final int help_bind_tips7 = 0x5e6c;
        public static final int help_bind_tips8 = 0x5e6d;
        public static final int help_bind_tips9 = 0x5e6e;
        public static final int help_measure_faile_tips1 = 0x5e6f;
        public static final int help_measure_faile_tips2 = 0x5e70;
        public static final int help_measure_faile_tips3 = 0x5e71;
        public static final int help_measure_faile_tips4 = 0x5e72;
        /**
         * The same character ordering applies here: tips1 = 0x5e73 is followed by tips10 through
         * tips15, and tips2 waits until 0x5e7a.
         */
        public static final int help_measure_fat_faile_tips1 = 0x5e73;
        public static final int help_measure_fat_faile_tips10 = 0x5e74;
        public static final int help_measure_fat_faile_tips11 = 0x5e75;
        public static final int help_measure_fat_faile_tips12 = 0x5e76;
        public static final int help_measure_fat_faile_tips13 = 0x5e77;
        public static final int help_measure_fat_faile_tips14 = 0x5e78;
        public static final int help_measure_fat_faile_tips15 = 0x5e79;
        public static final int help_measure_fat_faile_tips2 = 0x5e7a;
        public static final int help_measure_fat_faile_tips3 = 0x5e7b;
        public static final int help_measure_fat_faile_tips4 = 0x5e7c;
        public static final int help_measure_fat_faile_tips5 = 0x5e7d;
        public static final int help_measure_fat_faile_tips6 = 0x5e7e;
        public static final int help_measure_fat_faile_tips7 = 0x5e7f;
        public static final int help_measure_fat_faile_tips8 = 0x5e80;
        public static final int help_measure_fat_faile_tips9 = 0x5e81;
        public static final int her_fans = 0x5e82;
        public static final int her_follower = 0x5e83;
        public static final int hi_health_tips1 = 0x5e84;
        public static final int hi_health_tips2 = 0x5e85;
        public static final int hi_health_tips3 = 0x5e86;
        public static final int hiad_ad_experience_feedback = 0x5e87;
        public static final int hiad_ad_label = 0x5e88;
        public static final int hiad_ad_label_new = 0x5e89;
        public static final int hiad_appGallery = 0x5e8a;
        public static final int hiad_app_allow_continue_btn = 0x5e8b;
        public static final int hiad_app_allow_continue_install = 0x5e8c;
        public static final int hiad_app_allow_dont_remind_again = 0x5e8d;
        public static final int hiad_app_allow_install_pure = 0x5e8e;
        public static final int hiad_app_allow_install_pure_t = 0x5e8f;
        public static final int hiad_app_allow_permi = 0x5e90;
        public static final int hiad_app_allow_permi_t = 0x5e91;
        public static final int hiad_app_allow_pure_mode = 0x5e92;
        public static final int hiad_app_allow_pure_mode_t = 0x5e93;
        public static final int hiad_app_installed = 0x5e94;
        public static final int hiad_app_open_notification = 0x5e95;
        public static final int hiad_app_permission = 0x5e96;
        public static final int hiad_app_preorder = 0x5e97;
        public static final int hiad_app_preordered = 0x5e98;
        public static final int hiad_autoplay_mobile_network_tips = 0x5e99;
        public static final int hiad_back_skip_tv = 0x5e9a;
        public static final int hiad_choices_ad_closed = 0x5e9b;
        public static final int hiad_choices_ad_no_interest = 0x5e9c;
        public static final int hiad_choices_hide = 0x5e9d;
        public static final int hiad_choices_whythisad = 0x5e9e;
        public static final int hiad_click_card_to_learn_more = 0x5e9f;
        public static final int hiad_click_card_to_open = 0x5ea0;
        public static final int hiad_click_material_open = 0x5ea1;
        public static final int hiad_click_open = 0x5ea2;
        public static final int hiad_click_open_to = 0x5ea3;
        public static final int hiad_click_to_learn_more = 0x5ea4;
        public static final int hiad_click_to_open_harmony_service = 0x5ea5;
        public static final int hiad_click_to_open_quick_app = 0x5ea6;
        public static final int hiad_click_to_open_wechat_mini_spec = 0x5ea7;
        public static final int hiad_comment = 0x5ea8;
        public static final int hiad_comments_card_collapse = 0x5ea9;
        public static final int hiad_comments_card_like = 0x5eaa;
        public static final int hiad_comments_card_unfold = 0x5eab;
        public static final int hiad_confirm_download_app = 0x5eac;
        public static final int hiad_confirm_restore_app = 0x5ead;
        public static final int hiad_consume_data_to_play_video = 0x5eae;
        public static final int hiad_consume_data_to_play_video_no_data_size = 0x5eaf;
        public static final int hiad_continue_browsing = 0x5eb0;
        public static final int hiad_continue_download = 0x5eb1;
        public static final int hiad_continue_download_new = 0x5eb2;
        public static final int hiad_continue_play = 0x5eb3;
        public static final int hiad_continue_to_play = 0x5eb4;
        public static final int hiad_copy_link = 0x5eb5;
        public static final int hiad_data_size_prompt = 0x5eb6;
        public static final int hiad_default_app_name = 0x5eb7;
        public static final int hiad_default_skip_text = 0x5eb8;
        public static final int hiad_default_skip_text_time = 0x5eb9;
        public static final int hiad_detail = 0x5eba;
        public static final int hiad_detail_download_now = 0x5ebb;
        public static final int hiad_dialog_accept = 0x5ebc;
        public static final int hiad_dialog_allow = 0x5ebd;
        public static final int hiad_dialog_cancel = 0x5ebe;
        public static final int hiad_dialog_close = 0x5ebf;
        public static final int hiad_dialog_continue = 0x5ec0;
        public static final int hiad_dialog_dismiss = 0x5ec1;
        public static final int hiad_dialog_install_desc = 0x5ec2;
        public static final int hiad_dialog_install_source = 0x5ec3;
        public static final int hiad_dialog_ok = 0x5ec4;
        public static final int hiad_dialog_open = 0x5ec5;
        public static final int hiad_dialog_reject = 0x5ec6;
        public static final int hiad_dialog_title = 0x5ec7;
        public static final int hiad_dialog_title_tip = 0x5ec8;
        public static final int hiad_download_app_via_mobile_data = 0x5ec9;
        public static final int hiad_download_download = 0x5eca;
        public static final int hiad_download_download_with_size = 0x5ecb;
        public static final int hiad_download_failed_toast_content = 0x5ecc;
        public static final int hiad_download_file_corrupted = 0x5ecd;
        public static final int hiad_download_file_not_exist = 0x5ece;
        public static final int hiad_download_install = 0x5ecf;
        public static final int hiad_download_installing = 0x5ed0;
        public static final int hiad_download_no_space = 0x5ed1;
        public static final int hiad_download_open = 0x5ed2;
        public static final int hiad_download_resume = 0x5ed3;
        public static final int hiad_download_retry_toast_content = 0x5ed4;
        public static final int hiad_download_status_retry = 0x5ed5;
        public static final int hiad_download_use_mobile_network = 0x5ed6;
        public static final int hiad_download_use_mobile_network_zh = 0x5ed7;
        public static final int hiad_fast_app_spec = 0x5ed8;
        public static final int hiad_feedback_complaint = 0x5ed9;
        public static final int hiad_feedback_had_feedback = 0x5eda;
        public static final int hiad_feedback_reduce_such_content = 0x5edb;
        public static final int hiad_feedback_think_of_this_ad = 0x5edc;
        public static final int hiad_focus_click = 0x5edd;
        public static final int hiad_harmony_service_spec = 0x5ede;
        public static final int hiad_install_completed = 0x5edf;
        public static final int hiad_installed_description = 0x5ee0;
        public static final int hiad_installed_optimize_description = 0x5ee1;
        public static final int hiad_interception_landing_page = 0x5ee2;
        public static final int hiad_intro = 0x5ee3;
        public static final int hiad_jssdk_i18n = 0x5ee4;
        public static final int hiad_jump_desc = 0x5ee5;
        public static final int hiad_jump_to = 0x5ee6;
        public static final int hiad_landing_page_open_app = 0x5ee7;
        public static final int hiad_learn_more = 0x5ee8;
        public static final int hiad_link_already_copied = 0x5ee9;
        public static final int hiad_loading_tips = 0x5eea;
        public static final int hiad_mobile_download_prompt = 0x5eeb;
        public static final int hiad_multi_ads_title = 0x5eec;
        public static final int hiad_net_error = 0x5eed;
        public static final int hiad_network_error = 0x5eee;
        public static final int hiad_network_no_available = 0x5eef;
        public static final int hiad_no_more_remind = 0x5ef0;
        public static final int hiad_non_wifi_download_prompt = 0x5ef1;
        public static final int hiad_non_wifi_download_prompt_zh = 0x5ef2;
        public static final int hiad_open_in_browser = 0x5ef3;
        public static final int hiad_open_to = 0x5ef4;
        public static final int hiad_page_load_failed = 0x5ef5;
        public static final int hiad_permission_dialog_title = 0x5ef6;
        public static final int hiad_permissions = 0x5ef7;
        public static final int hiad_preinstall_cancel_restore = 0x5ef8;
        public static final int hiad_preinstall_restore = 0x5ef9;
        public static final int hiad_preinstall_restore_and_open = 0x5efa;
        public static final int hiad_preorder_download = 0x5efb;
        public static final int hiad_prepare_download = 0x5efc;
        public static final int hiad_prepare_download_title = 0x5efd;
        public static final int hiad_prepare_download_zh = 0x5efe;
        public static final int hiad_privacy = 0x5eff;
        public static final int hiad_refresh = 0x5f00;
        public static final int hiad_release_time = 0x5f01;
        public static final int hiad_reminder_app_over_size = 0x5f02;
        public static final int hiad_reward_close_dialog_close = 0x5f03;
        public static final int hiad_reward_close_dialog_continue = 0x5f04;
        public static final int hiad_reward_close_dialog_message = 0x5f05;
        public static final int hiad_share = 0x5f06;
        public static final int hiad_share_app_not_install = 0x5f07;
        public static final int hiad_share_more = 0x5f08;
        public static final int hiad_share_qq = 0x5f09;
        public static final int hiad_share_qzone = 0x5f0a;
        public static final int hiad_share_weibo = 0x5f0b;
        public static final int hiad_share_welink = 0x5f0c;
        public static final int hiad_share_wx = 0x5f0d;
        public static final int hiad_share_wx_moments = 0x5f0e;
        public static final int hiad_splash_pro_desc = 0x5f0f;
        public static final int hiad_swipe_left_click = 0x5f10;
        public static final int hiad_swipe_left_click_splice = 0x5f11;
        public static final int hiad_swipe_right_click = 0x5f12;
        public static final int hiad_swipe_right_click_splice = 0x5f13;
        public static final int hiad_swipe_screen = 0x5f14;
        public static final int hiad_swipe_screen_click = 0x5f15;
        public static final int hiad_touch_jump_to = 0x5f16;
        public static final int hiad_twist_screen = 0x5f17;
        public static final int hiad_twist_screen_click = 0x5f18;
        public static final int hiad_unsupported_function = 0x5f19;
        public static final int hiad_version = 0x5f1a;
        public static final int hiad_video_cannot_play = 0x5f1b;
        public static final int hiad_video_play_consumed_traffic = 0x5f1c;
        public static final int hiad_video_play_internet_error = 0x5f1d;
        public static final int hiad_video_replay = 0x5f1e;
        public static final int hiad_wechat_mini = 0x5f1f;
        public static final int hiad_wechat_mini_spec = 0x5f20;
        public static final int hiad_whether_download = 0x5f21;
        public static final int hiad_wifi_loaded_already = 0x5f22;
        public static final int hiad_wifi_loaded_already_zh = 0x5f23;
        public static final int hidden = 0x5f24;
        public static final int hidden_sticker = 0x5f25;
        public static final int hide_bottom_view_on_scroll_behavior = 0x5f26;
        public static final int hint_goal_jiayou = 0x5f27;
        public static final int hipline_measure_explain = 0x5f28;
        public static final int hipline_measure_explain_tip = 0x5f29;
        public static final int hipline_string = 0x5f2a;
        public static final int historical_track = 0x5f2b;
        public static final int history_data_compare_txt = 0x5f2c;
        public static final int history_data_delete_txt = 0x5f2d;
        public static final int history_head_compre = 0x5f2e;
        public static final int history_order = 0x5f2f;
        public static final int history_prompt = 0x5f30;
        public static final int history_weight = 0x5f31;
        public static final int history_weight_more = 0x5f32;
        public static final int hms_abort = 0x5f33;
        public static final int hms_abort_message = 0x5f34;
        public static final int hms_apk_not_installed_hints = 0x5f35;
        public static final int hms_base_google = 0x5f36;
        public static final int hms_base_vmall = 0x5f37;
        public static final int hms_bindfaildlg_message = 0x5f38;
        public static final int hms_bindfaildlg_title = 0x5f39;
        public static final int hms_cancel = 0x5f3a;
        public static final int hms_check_failure = 0x5f3b;
        public static final int hms_check_no_update = 0x5f3c;
        public static final int hms_checking = 0x5f3d;
        public static final int hms_confirm = 0x5f3e;
        public static final int hms_download_failure = 0x5f3f;
        public static final int hms_download_no_space = 0x5f40;
        public static final int hms_download_retry = 0x5f41;
        public static final int hms_downloading = 0x5f42;
        public static final int hms_downloading_loading = 0x5f43;
        public static final int hms_downloading_new = 0x5f44;
        public static final int hms_gamebox_name = 0x5f45;
        public static final int hms_install = 0x5f46;
        public static final int hms_install_message = 0x5f47;
        public static final int hms_is_spoof = 0x5f48;
        public static final int hms_retry = 0x5f49;
        public static final int hms_spoof_hints = 0x5f4a;
        public static final int hms_update = 0x5f4b;
        public static final int hms_update_continue = 0x5f4c;
        public static final int hms_update_message = 0x5f4d;
        public static final int hms_update_message_new = 0x5f4e;
        public static final int hms_update_nettype = 0x5f4f;
        public static final int hms_update_title = 0x5f50;
        /**
         * A name that is a prefix of others comes first: home = 0x5f51 sits just ahead of
         * homeFatInvalid = 0x5f52.
         */
        public static final int home = 0x5f51;
        /**
         * Capital letters sort before the underscore, so the homeReport* and homeSynchFinish names
         * come before every home_* name. For example, homeSynchFinish = 0x5f61 and home_baike =
         * 0x5f62.
         */
        public static final int homeFatInvalid = 0x5f52;
        public static final int homeInitData = 0x5f53;
        public static final int homeInitDataError = 0x5f54;
        public static final int homeReportBasic_metabolic = 0x5f55;
        public static final int homeReportBasic_metabolicInvalid = 0x5f56;
        public static final int homeReportBone_mass = 0x5f57;
        public static final int homeReportBone_massInvalid = 0x5f58;
        public static final int homeReportFat_percentage = 0x5f59;
        public static final int homeReportFat_percentageInvalid = 0x5f5a;
        public static final int homeReportMuscle = 0x5f5b;
        public static final int homeReportMuscleInvalid = 0x5f5c;
        public static final int homeReportVisceral_fat = 0x5f5d;
        public static final int homeReportVisceral_fatInvalid = 0x5f5e;
        public static final int homeReportWater = 0x5f5f;
        public static final int homeReportWaterInvalid = 0x5f60;
        public static final int homeSynchFinish = 0x5f61;
        public static final int home_baike = 0x5f62;
        public static final int home_device = 0x5f63;
        public static final int home_dongtai = 0x5f64;
        public static final int home_guide_tip_1 = 0x5f65;
        public static final int home_guide_tip_2 = 0x5f66;
        public static final int home_guide_tip_3 = 0x5f67;
        public static final int home_index_food_exercise = 0x5f68;
        public static final int home_index_weight = 0x5f69;
        public static final int home_notifycation = 0x5f6a;
        public static final int home_notifycation_title = 0x5f6b;
        public static final int home_page = 0x5f6c;
        public static final int home_page_title = 0x5f6d;
        public static final int home_pop_add_bodywei = 0x5f6e;
        public static final int home_pop_scan = 0x5f6f;
        public static final int home_type_device = 0x5f70;
        public static final int home_weight_add = 0x5f71;
        public static final int home_weight_calendar = 0x5f72;
        public static final int home_weight_claim_tips = 0x5f73;
        public static final int home_weight_claim_tips_time = 0x5f74;
        public static final int home_weight_pop_add_weight = 0x5f75;
        public static final int home_weight_pop_calendar = 0x5f76;
        public static final int home_weight_pop_girth = 0x5f77;
        public static final int home_weight_pop_punch_the_clock = 0x5f78;
        public static final int home_weight_to_claim_tips = 0x5f79;
        public static final int home_weight_to_goal_fenish = 0x5f7a;
        public static final int home_weight_to_goal_no_set_dilog = 0x5f7b;
        public static final int home_weight_to_goal_set_dilog = 0x5f7c;
        public static final int home_weight_to_goal_sets = 0x5f7d;
        public static final int home_weight_to_goal_tips_adds = 0x5f7e;
        public static final int home_weight_to_goal_tips_reduce = 0x5f7f;
        /**
         * Lowercase letters sort after the underscore, so homework = 0x5f80 comes right after the
         * last home_* name, home_weight_to_goal_tips_reduce = 0x5f7f.
         */
        public static final int homework = 0x5f80;
        public static final int homework_group_index = 0x5f81;
        public static final int homework_group_not_complete_hint = 0x5f82;
        public static final int hort_budget = 0x5f83;
        public static final int hort_budget_title = 0x5f84;
        public static final int hort_budget_title_2 = 0x5f85;
        public static final int hort_change_tips = 0x5f86;
        public static final int hort_change_to_change_tips = 0x5f87;
        public static final int hort_suggest = 0x5f88;
        public static final int hort_suggest_2 = 0x5f89;
        public static final int hot = 0x5f8a;
        public static final int hot_and_nur = 0x5f8b;
        public static final int hot_commont_count_tip = 0x5f8c;
        public static final int hot_input_tips = 0x5f8d;
        public static final int hot_input_valid = 0x5f8e;
        public static final int hot_pv_count_tip = 0x5f8f;
        public static final int hot_record_food_name_tip = 0x5f90;
        public static final int hot_record_go = 0x5f91;
        public static final int hot_record_import_tip = 0x5f92;
        public static final int hot_record_tip = 0x5f93;
        public static final int hot_record_title = 0x5f94;
        public static final int hot_transfer_sport_amount = 0x5f95;
        public static final int hour = 0x5f96;
        public static final int hour_pre = 0x5f97;
        public static final int hours = 0x5f98;
        public static final int hours_ago = 0x5f99;
        public static final int how_add_widgets = 0x5f9a;
        public static final int hrv = 0x5f9b;
        /**
         * ht_text1 = 0x5f9c is followed by ht_text10 = 0x5f9d, and ht_text2 does not appear until
         * 0x5fa7. The numbers in these names say nothing about where their values fall.
         */
        public static final int ht_text1 = 0x5f9c;
        public static final int ht_text10 = 0x5f9d;
        public static final int ht_text11 = 0x5f9e;
        public static final int ht_text12 = 0x5f9f;
        public static final int ht_text13 = 0x5fa0;
        public static final int ht_text14 = 0x5fa1;
        public static final int ht_text15 = 0x5fa2;
        public static final int ht_text16 = 0x5fa3;
        public static final int ht_text17 = 0x5fa4;
        /**
         * ht_text17 is a prefix of ht_text17_1 and ht_text17_2, so it comes before them. Both
         * suffixed names still come before ht_text2, because the character '1' sorts below '2'.
         */
        public static final int ht_text17_1 = 0x5fa5;
        public static final int ht_text17_2 = 0x5fa6;
        public static final int ht_text2 = 0x5fa7;
        /**
         * ht_text18 and ht_text19 do not appear, so ht_text2 = 0x5fa7 is followed directly by
         * ht_text20_1 = 0x5fa8. Values run on without a gap where a name is absent.
         */
        public static final int ht_text20_1 = 0x5fa8;
        public static final int ht_text21 = 0x5fa9;
        public static final int ht_text22 = 0x5faa;
        public static final int ht_text23 = 0x5fab;
        public static final int ht_text24 = 0x5fac;
        public static final int ht_text25 = 0x5fad;
        public static final int ht_text26 = 0x5fae;
        public static final int ht_text27 = 0x5faf;
        public static final int ht_text28 = 0x5fb0;
        public static final int ht_text29 = 0x5fb1;
        public static final int ht_text3 = 0x5fb2;
        public static final int ht_text30 = 0x5fb3;
        public static final int ht_text31 = 0x5fb4;
        public static final int ht_text32 = 0x5fb5;
        public static final int ht_text4 = 0x5fb6;
        public static final int ht_text5 = 0x5fb7;
        public static final int ht_text6 = 0x5fb8;
        public static final int ht_text7 = 0x5fb9;
        public static final int ht_text8 = 0x5fba;
        public static final int ht_text9 = 0x5fbb;
        public static final int ht_text9_1 = 0x5fbc;
        public static final int html5_geo_permission_prompt = 0x5fbd;
        public static final int html5_geo_permission_prompt_title = 0x5fbe;
        public static final int http_bad_status = 0x5fbf;
        public static final int http_food_no_network_tip = 0x5fc0;
        public static final int http_io = 0x5fc1;
        public static final int http_timeout = 0x5fc2;
        public static final int http_unknown = 0x5fc3;
        public static final int http_unreachable = 0x5fc4;
        public static final int http_url_malformed = 0x5fc5;
        /**
         * Single-word names sort among the longer ones purely by their characters, like every
         * other entry; huawei = 0x5fc6 is placed between http_url_malformed and
         * hwid_huawei_login_button_text.
         */
        public static final int huawei = 0x5fc6;
        public static final int hwid_huawei_login_button_text = 0x5fc7;
        public static final int i_know = 0x5fc8;
        public static final int i_know_2 = 0x5fc9;
        public static final int i_know_privacy = 0x5fca;
        public static final int i_voted = 0x5fcb;
        public static final int i_want_feedback = 0x5fcc;
        public static final int icon_content_description = 0x5fcd;
        public static final int icw_desc = 0x5fce;
        public static final int icw_name = 0x5fcf;
        public static final int ideal_weight = 0x5fd0;
        public static final int ideal_weight_label = 0x5fd1;
        /**
         * identifier_hiad_str_2 and _3 are consecutive at 0x5fd2 and 0x5fd3. No
         * identifier_hiad_str_1 exists here, so no value is set aside for one.
         */
        public static final int identifier_hiad_str_2 = 0x5fd2;
        public static final int identifier_hiad_str_3 = 0x5fd3;
        public static final int ignoring_url = 0x5fd4;
        public static final int in_progress = 0x5fd5;
        public static final int in_service = 0x5fd6;
        public static final int inch = 0x5fd7;
        public static final int increase_weight = 0x5fd8;
        public static final int indeterminate = 0x5fd9;
        public static final int index_trend = 0x5fda;
        public static final int indicators_detail_bodyage_nouns_explanation = 0x5fdb;
        public static final int init = 0x5fdc;
        public static final int initweight2 = 0x5fdd;
        public static final int initweight3 = 0x5fde;
        public static final int input_more_data = 0x5fdf;
        public static final int input_password_txt = 0x5fe0;
        public static final int input_purchase_code = 0x5fe1;
        public static final int input_shop_info_txt = 0x5fe2;
        public static final int input_shop_number_txt = 0x5fe3;
        public static final int input_tips = 0x5fe4;
        public static final int installation_cancelled = 0x5fe5;
        public static final int installation_failed = 0x5fe6;
        public static final int installing_module = 0x5fe7;
        public static final int instance_exception = 0x5fe8;
        public static final int instantiating_class = 0x5fe9;
        public static final int intakeTip1 = 0x5fea;
        public static final int intakeTip2 = 0x5feb;
        public static final int intakeTip3 = 0x5fec;
        /**
         * intakeTip33 = 0x5fed sorts between intakeTip3 and intakeTip4 because it starts with
         * intakeTip3. Its value does not reflect the number 33.
         */
        public static final int intakeTip33 = 0x5fed;
        public static final int intakeTip4 = 0x5fee;
        public static final int intakeTip5 = 0x5fef;
        public static final int integration_task = 0x5ff0;
        public static final int intelligentWeightScale = 0x5ff1;
        public static final int intermittent_fasting = 0x5ff2;
        public static final int intermittent_fasting_bloodsugar_normal = 0x5ff3;
        public static final int intermittent_fasting_body_state_0 = 0x5ff4;
        public static final int intermittent_fasting_body_state_0_desc = 0x5ff5;
        public static final int intermittent_fasting_body_state_1 = 0x5ff6;
        public static final int intermittent_fasting_body_state_1_desc = 0x5ff7;
        public static final int intermittent_fasting_body_state_2 = 0x5ff8;
        public static final int intermittent_fasting_body_state_2_desc = 0x5ff9;
        public static final int intermittent_fasting_body_state_3 = 0x5ffa;
        public static final int intermittent_fasting_body_state_3_desc = 0x5ffb;
        public static final int intermittent_fasting_body_state_4 = 0x5ffc;
        public static final int intermittent_fasting_body_state_4_desc = 0x5ffd;
        /**
         * The run goes straight over a hex digit boundary: body_state_5 = 0x5ffe, its _desc =
         * 0x5fff, and body_state_6 = 0x6000. Nothing is skipped at that point.
         */
        public static final int intermittent_fasting_body_state_5 = 0x5ffe;
        public static final int intermittent_fasting_body_state_5_desc = 0x5fff;
        public static final int intermittent_fasting_body_state_6 = 0x6000;
        public static final int intermittent_fasting_body_state_6_desc = 0x6001;
        public static final int intermittent_fasting_body_state_7 = 0x6002;
        public static final int intermittent_fasting_body_state_7_desc = 0x6003;
        /**
         * The label_0 to label_7 names come after every body_state_N and _desc pair. That is
         * because 'l' sorts after the digits, so their values 0x6004 to 0x600b form their own
         * block. Code that steps from a state value to its label cannot use a single fixed offset
         * unless it accounts for this layout.
         */
        public static final int intermittent_fasting_body_state_label_0 = 0x6004;
        public static final int intermittent_fasting_body_state_label_1 = 0x6005;
        public static final int intermittent_fasting_body_state_label_2 = 0x6006;
        public static final int intermittent_fasting_body_state_label_3 = 0x6007;
        public static final int intermittent_fasting_body_state_label_4 = 0x6008;
        public static final int intermittent_fasting_body_state_label_5 = 0x6009;
        public static final int intermittent_fasting_body_state_label_6 = 0x600a;
        public static final int intermittent_fasting_body_state_label_7 = 0x600b;
        /**
         * compelete is spelled as it is here. Any code that refers to it must use this exact name,
         * and the _2 variant follows at 0x600d.
         */
        public static final int intermittent_fasting_compelete = 0x600c;
        public static final int intermittent_fasting_compelete_2 = 0x600d;
    }
}

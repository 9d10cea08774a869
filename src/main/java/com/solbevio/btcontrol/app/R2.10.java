package com.solbevio.btcontrol.app;

/**
 * Holder for integer identifiers that are looked up by name as R2.string.<name>. The class has no
 * state or behaviour. Every value is a compile-time constant, so Java copies it into each class
 * that reads it when that class is compiled. If a value here changes, every class that uses it
 * must be recompiled, or it will keep the old number.
 */
public final class R2 {
    /**
     * Identifiers for text entries, one int per name. The block is one gap-free run of 464 values,
     * from 0x00007077 up to 0x00007246, with no value used twice. The names are sorted by
     * character code, and each next name gets exactly one more than the one before. For example,
     * tt_adslot_empty sits 23 entries after trendWeightTrend, so its value is 0x7077 + 23 =
     * 0x708e.
     */
    public static final class string {
        /**
         * First entry of the run. Its name sorts before trend_bodyround_no_date because 'W' has a
         * lower character code than '_'. The order is by raw character code, not case-insensitive.
         */
        public static final int trendWeightTrend = 0x00007077;
        public static final int trend_bodyround_no_date = 0x00007078;
        public static final int trend_calendar = 0x00007079;
        public static final int trend_curve = 0x0000707a;
        public static final int trend_highest = 0x0000707b;
        public static final int trend_list = 0x0000707c;
        public static final int trend_lowest = 0x0000707d;
        public static final int trend_not_select_date_hint = 0x0000707e;
        public static final int trend_select_date_not_data = 0x0000707f;
        public static final int trend_table = 0x00007080;
        public static final int trend_tips = 0x00007081;
        public static final int trend_tips_des1 = 0x00007082;
        public static final int trend_tips_des2 = 0x00007083;
        public static final int trend_today_change = 0x00007084;
        public static final int try_to_change_food = 0x00007085;
        public static final int try_voice = 0x00007086;
        /**
         * The tt_ names run without a break from here to tt_yes_i_agree at 0x0000711b. The prefix
         * is part of the name as written and must be kept exactly, since callers refer to each
         * field by its full name.
         */
        public static final int tt_00_00 = 0x00007087;
        public static final int tt_ad_clicked_text = 0x00007088;
        public static final int tt_ad_close_text = 0x00007089;
        public static final int tt_ad_data_error = 0x0000708a;
        public static final int tt_ad_is_closed = 0x0000708b;
        public static final int tt_ad_logo_txt = 0x0000708c;
        public static final int tt_ad_showed_text = 0x0000708d;
        public static final int tt_adslot_empty = 0x0000708e;
        public static final int tt_adslot_id_error = 0x0000708f;
        public static final int tt_adslot_size_empty = 0x00007090;
        public static final int tt_adtype_not_match_rit = 0x00007091;
        public static final int tt_app_empty = 0x00007092;
        public static final int tt_app_name = 0x00007093;
        public static final int tt_auto_play_cancel_text = 0x00007094;
        public static final int tt_banner_ad_load_image_error = 0x00007095;
        public static final int tt_cancel = 0x00007096;
        public static final int tt_choose_language = 0x00007097;
        public static final int tt_click_to_replay = 0x00007098;
        public static final int tt_comment_num = 0x00007099;
        public static final int tt_comment_num_backup = 0x0000709a;
        public static final int tt_comment_score = 0x0000709b;
        public static final int tt_confirm_download = 0x0000709c;
        public static final int tt_confirm_download_have_app_name = 0x0000709d;
        public static final int tt_content_type = 0x0000709e;
        public static final int tt_count_down_view = 0x0000709f;
        public static final int tt_dislike_header_tv_back = 0x000070a0;
        public static final int tt_dislike_header_tv_title = 0x000070a1;
        public static final int tt_display_error = 0x000070a2;
        public static final int tt_error_access_method_pass = 0x000070a3;
        public static final int tt_error_ad_able_false_msg = 0x000070a4;
        public static final int tt_error_ad_sec_false_msg = 0x000070a5;
        public static final int tt_error_ad_type = 0x000070a6;
        public static final int tt_error_adtype_differ = 0x000070a7;
        public static final int tt_error_apk_sign_check_error = 0x000070a8;
        public static final int tt_error_bidding_type = 0x000070a9;
        public static final int tt_error_code_adcount_error = 0x000070aa;
        public static final int tt_error_code_click_event_error = 0x000070ab;
        public static final int tt_error_device_ip = 0x000070ac;
        public static final int tt_error_empty_content = 0x000070ad;
        public static final int tt_error_image_size = 0x000070ae;
        public static final int tt_error_interstitial_version = 0x000070af;
        public static final int tt_error_media_id = 0x000070b0;
        public static final int tt_error_media_type = 0x000070b1;
        public static final int tt_error_new_register_limit = 0x000070b2;
        public static final int tt_error_origin_ad_error = 0x000070b3;
        public static final int tt_error_package_name = 0x000070b4;
        public static final int tt_error_redirect = 0x000070b5;
        public static final int tt_error_request_invalid = 0x000070b6;
        public static final int tt_error_slot_id_app_id_differ = 0x000070b7;
        public static final int tt_error_splash_ad_type = 0x000070b8;
        public static final int tt_error_union_os_error = 0x000070b9;
        public static final int tt_error_union_sdk_too_old = 0x000070ba;
        public static final int tt_error_unknow = 0x000070bb;
        public static final int tt_error_update_version = 0x000070bc;
        public static final int tt_error_verify_reward = 0x000070bd;
        public static final int tt_feedback_experience_text = 0x000070be;
        public static final int tt_feedback_submit_text = 0x000070bf;
        public static final int tt_feedback_thank_text = 0x000070c0;
        public static final int tt_frequent_call_erroe = 0x000070c1;
        public static final int tt_full_screen_skip_tx = 0x000070c2;
        public static final int tt_get_reward = 0x000070c3;
        public static final int tt_init_setting_config_not_complete = 0x000070c4;
        public static final int tt_insert_ad_load_image_error = 0x000070c5;
        public static final int tt_label_cancel = 0x000070c6;
        public static final int tt_label_ok = 0x000070c7;
        public static final int tt_lack_android_manifest_configuration = 0x000070c8;
        public static final int tt_load_creative_icon_error = 0x000070c9;
        public static final int tt_load_creative_icon_response_error = 0x000070ca;
        public static final int tt_load_failed_text = 0x000070cb;
        public static final int tt_load_success_text = 0x000070cc;
        public static final int tt_loading_language = 0x000070cd;
        public static final int tt_logo_cn = 0x000070ce;
        public static final int tt_logo_en = 0x000070cf;
        public static final int tt_msgPlayable = 0x000070d0;
        public static final int tt_multiple_ad_indicator = 0x000070d1;
        public static final int tt_negtiveBtnBtnText = 0x000070d2;
        public static final int tt_negtive_txt = 0x000070d3;
        public static final int tt_net_error = 0x000070d4;
        public static final int tt_no_ad = 0x000070d5;
        public static final int tt_no_ad_parse = 0x000070d6;
        public static final int tt_no_network = 0x000070d7;
        public static final int tt_no_thank_you = 0x000070d8;
        public static final int tt_parse_fail = 0x000070d9;
        public static final int tt_permission_denied = 0x000070da;
        public static final int tt_playable_btn_play = 0x000070db;
        public static final int tt_postiveBtnText = 0x000070dc;
        public static final int tt_postiveBtnTextPlayable = 0x000070dd;
        public static final int tt_postive_txt = 0x000070de;
        public static final int tt_privacy_title = 0x000070df;
        public static final int tt_reder_ad_load_timeout = 0x000070e0;
        public static final int tt_render_diff_template_invalid = 0x000070e1;
        public static final int tt_render_fail_meta_invalid = 0x000070e2;
        public static final int tt_render_fail_template_parse_error = 0x000070e3;
        public static final int tt_render_fail_timeout = 0x000070e4;
        public static final int tt_render_fail_unknown = 0x000070e5;
        public static final int tt_render_main_template_invalid = 0x000070e6;
        public static final int tt_render_render_parse_error = 0x000070e7;
        public static final int tt_request_body_error = 0x000070e8;
        public static final int tt_request_pb_error = 0x000070e9;
        public static final int tt_reward_feedback = 0x000070ea;
        public static final int tt_reward_full_skip = 0x000070eb;
        public static final int tt_reward_msg = 0x000070ec;
        public static final int tt_reward_screen_skip_tx = 0x000070ed;
        public static final int tt_reward_video_show_error = 0x000070ee;
        public static final int tt_ror_code_show_event_error = 0x000070ef;
        public static final int tt_skip_ad_time_text = 0x000070f0;
        public static final int tt_slide_up_3d = 0x000070f1;
        public static final int tt_splash_ad_load_image_error = 0x000070f2;
        public static final int tt_splash_brush_mask_hint = 0x000070f3;
        public static final int tt_splash_brush_mask_title = 0x000070f4;
        public static final int tt_splash_cache_expired_error = 0x000070f5;
        public static final int tt_splash_cache_parse_error = 0x000070f6;
        public static final int tt_splash_default_click_shake = 0x000070f7;
        public static final int tt_splash_not_have_cache_error = 0x000070f8;
        public static final int tt_splash_rock_text = 0x000070f9;
        public static final int tt_splash_rock_top_text = 0x000070fa;
        public static final int tt_splash_skip_tv = 0x000070fb;
        public static final int tt_splash_wriggle_text = 0x000070fc;
        public static final int tt_splash_wriggle_top_text = 0x000070fd;
        public static final int tt_splash_wriggle_top_text_style_17 = 0x000070fe;
        public static final int tt_suggestion_commit = 0x000070ff;
        public static final int tt_suggestion_description = 0x00007100;
        public static final int tt_sys_error = 0x00007101;
        public static final int tt_template_load_fail = 0x00007102;
        public static final int tt_text_privacy_app_version = 0x00007103;
        public static final int tt_text_privacy_development = 0x00007104;
        public static final int tt_tip = 0x00007105;
        public static final int tt_toast_ad_on_rewarded = 0x00007106;
        public static final int tt_toast_later_download = 0x00007107;
        public static final int tt_toast_no_ad = 0x00007108;
        public static final int tt_toast_start_loading = 0x00007109;
        public static final int tt_toast_tiktok_ad_failed = 0x0000710a;
        public static final int tt_try_now = 0x0000710b;
        public static final int tt_txt_skip = 0x0000710c;
        public static final int tt_unlike = 0x0000710d;
        public static final int tt_video_bytesize = 0x0000710e;
        public static final int tt_video_bytesize_M = 0x0000710f;
        public static final int tt_video_bytesize_MB = 0x00007110;
        public static final int tt_video_continue_play = 0x00007111;
        public static final int tt_video_dial_phone = 0x00007112;
        public static final int tt_video_download_apk = 0x00007113;
        public static final int tt_video_mobile_go_detail = 0x00007114;
        public static final int tt_video_retry_des = 0x00007115;
        public static final int tt_video_retry_des_txt = 0x00007116;
        public static final int tt_video_without_wifi_tips = 0x00007117;
        public static final int tt_wap_empty = 0x00007118;
        public static final int tt_web_title_default = 0x00007119;
        public static final int tt_will_play = 0x0000711a;
        public static final int tt_yes_i_agree = 0x0000711b;
        /**
         * Sorting by raw character code puts the lowercase day names after every tt_ entry,
         * because 'u' comes after 't'.
         */
        public static final int tue = 0x0000711c;
        public static final int tuesday = 0x0000711d;
        public static final int tuesday_short = 0x0000711e;
        public static final int tuesday_shortest = 0x0000711f;
        /**
         * tutorialBoundTip and tutorialBoundTip1 sort before tutorialReSearch and
         * tutorialboundDevice. Uppercase letters have lower character codes than lowercase ones,
         * so a name that differs only in the case of one letter can land far from its look-alike.
         */
        public static final int tutorialBoundTip = 0x00007120;
        public static final int tutorialBoundTip1 = 0x00007121;
        public static final int tutorialReSearch = 0x00007122;
        public static final int tutorialSureBound = 0x00007123;
        public static final int tutorialUnbound = 0x00007124;
        public static final int tutorialboundDevice = 0x00007125;
        public static final int tutorialboundHelp = 0x00007126;
        public static final int tutorialboundTitle = 0x00007127;
        public static final int two_get = 0x00007128;
        public static final int typeSelectedTip = 0x00007129;
        /**
         * The umcsdk_ group continues from here to umcsdk_version_name at 0x00007159. The lone
         * name ua sits between the two groups only because of sort order.
         */
        public static final int ua = 0x0000712a;
        public static final int umcsdk_account_login = 0x0000712b;
        public static final int umcsdk_account_name = 0x0000712c;
        public static final int umcsdk_auto_login = 0x0000712d;
        public static final int umcsdk_auto_login_ing = 0x0000712e;
        public static final int umcsdk_capability = 0x0000712f;
        public static final int umcsdk_capaids_text = 0x00007130;
        public static final int umcsdk_clause = 0x00007131;
        public static final int umcsdk_cmcc_wap = 0x00007132;
        public static final int umcsdk_cmcc_wifi = 0x00007133;
        public static final int umcsdk_get = 0x00007134;
        public static final int umcsdk_get_sms_code = 0x00007135;
        public static final int umcsdk_getphonenumber_timeout = 0x00007136;
        public static final int umcsdk_getsmscode_failure = 0x00007137;
        public static final int umcsdk_hint_passwd = 0x00007138;
        public static final int umcsdk_hint_username = 0x00007139;
        public static final int umcsdk_local_mobile = 0x0000713a;
        public static final int umcsdk_login = 0x0000713b;
        public static final int umcsdk_login_account_info_expire = 0x0000713c;
        public static final int umcsdk_login_failure = 0x0000713d;
        public static final int umcsdk_login_ing = 0x0000713e;
        public static final int umcsdk_login_limit = 0x0000713f;
        public static final int umcsdk_login_other_number = 0x00007140;
        public static final int umcsdk_login_owner_number = 0x00007141;
        public static final int umcsdk_login_success = 0x00007142;
        public static final int umcsdk_network_error = 0x00007143;
        public static final int umcsdk_oauth_version_name = 0x00007144;
        public static final int umcsdk_openapi_error = 0x00007145;
        public static final int umcsdk_other_wap = 0x00007146;
        public static final int umcsdk_other_wifi = 0x00007147;
        public static final int umcsdk_permission = 0x00007148;
        public static final int umcsdk_permission_no = 0x00007149;
        public static final int umcsdk_permission_ok = 0x0000714a;
        public static final int umcsdk_permission_tips = 0x0000714b;
        public static final int umcsdk_phonenumber_failure = 0x0000714c;
        public static final int umcsdk_pref_about = 0x0000714d;
        public static final int umcsdk_pref_item1 = 0x0000714e;
        public static final int umcsdk_pref_item2 = 0x0000714f;
        public static final int umcsdk_pref_value1 = 0x00007150;
        public static final int umcsdk_pref_value2 = 0x00007151;
        public static final int umcsdk_sms_login = 0x00007152;
        public static final int umcsdk_smscode_error = 0x00007153;
        public static final int umcsdk_smscode_wait_time = 0x00007154;
        public static final int umcsdk_smslogin_failure = 0x00007155;
        public static final int umcsdk_sure = 0x00007156;
        public static final int umcsdk_switch_account = 0x00007157;
        public static final int umcsdk_verify_identity = 0x00007158;
        public static final int umcsdk_version_name = 0x00007159;
        /**
         * unMatchMember comes before unbind_ for the same reason: 'M' has a lower character code
         * than 'b'.
         */
        public static final int unMatchMember = 0x0000715a;
        public static final int unMatchMemberTip = 0x0000715b;
        public static final int unbind_alias_error_alias_invalid = 0x0000715c;
        public static final int unbind_alias_error_cid_lost = 0x0000715d;
        public static final int unbind_alias_error_connect_lost = 0x0000715e;
        public static final int unbind_alias_error_frequency = 0x0000715f;
        public static final int unbind_alias_error_param_error = 0x00007160;
        public static final int unbind_alias_error_request_filter = 0x00007161;
        public static final int unbind_alias_error_sn_invalid = 0x00007162;
        public static final int unbind_alias_success = 0x00007163;
        public static final int unbind_alias_unknown_exception = 0x00007164;
        public static final int unbind_student = 0x00007165;
        public static final int unbind_student_msg = 0x00007166;
        public static final int unbound = 0x00007167;
        public static final int unclock_active_only_tip = 0x00007168;
        public static final int unclock_tip = 0x00007169;
        public static final int unclock_tip1 = 0x0000716a;
        public static final int unclock_tip2 = 0x0000716b;
        public static final int unclock_tip3 = 0x0000716c;
        public static final int unhidden = 0x0000716d;
        /**
         * unit_ji2 sits between unit_cm and unit_kg only because of alphabetical order. The values
         * carry no meaning beyond being different from one another.
         */
        public static final int unit_cm = 0x0000716e;
        public static final int unit_ji2 = 0x0000716f;
        public static final int unit_kg = 0x00007170;
        public static final int unknow_tip = 0x00007171;
        public static final int unknown_exception = 0x00007172;
        public static final int unknown_internet_exception = 0x00007173;
        public static final int unsupported_encoding = 0x00007174;
        public static final int unsupported_mraid = 0x00007175;
        public static final int up = 0x00007176;
        public static final int up_abdomen = 0x00007177;
        public static final int up_abdomen_add = 0x00007178;
        public static final int up_abdomen_change = 0x00007179;
        public static final int up_abdomen_update = 0x0000717a;
        public static final int up_load_more = 0x0000717b;
        public static final int up_scale = 0x0000717c;
        public static final int up_scale_again = 0x0000717d;
        public static final int up_scale_have_value_tip = 0x0000717e;
        public static final int up_scale_have_value_tip_1 = 0x0000717f;
        public static final int up_scale_not_value_tip = 0x00007180;
        public static final int up_scale_select_tip = 0x00007181;
        public static final int up_scale_tips = 0x00007182;
        /**
         * The numbered suffixes sort as text, not as numbers: tips1, tips10, tips2, tips4 and so
         * on. tips3 does not exist, so no value is reserved for it. Code that builds these names
         * in a loop must skip that gap.
         */
        public static final int up_scale_tips1 = 0x00007183;
        /**
         * tips10 = 0x7184 falls right after tips1 = 0x7183. Numeric order of the suffix does not
         * match numeric order of the value.
         */
        public static final int up_scale_tips10 = 0x00007184;
        public static final int up_scale_tips2 = 0x00007185;
        public static final int up_scale_tips4 = 0x00007186;
        public static final int up_scale_tips5 = 0x00007187;
        public static final int up_scale_tips6 = 0x00007188;
        public static final int up_scale_tips7 = 0x00007189;
        public static final int up_scale_tips8 = 0x0000718a;
        public static final int up_scale_tips9 = 0x0000718b;
        public static final int up_scale_tips_txt = 0x0000718c;
        public static final int update_info = 0x0000718d;
        public static final int update_str = 0x0000718e;
        public static final int update_success = 0x0000718f;
        public static final int update_target = 0x00007190;
        public static final int upgrade = 0x00007191;
        public static final int upgrade_desc = 0x00007192;
        public static final int upgrade_dialog_download_fail = 0x00007193;
        public static final int upgrade_error_md5 = 0x00007194;
        public static final int upgrade_fail = 0x00007195;
        public static final int upgrade_no_enough_space = 0x00007196;
        public static final int upgraded_desc = 0x00007197;
        public static final int upgrading_desc = 0x00007198;
        public static final int upload = 0x00007199;
        public static final int upload_app_log1 = 0x0000719a;
        public static final int upload_app_log3 = 0x0000719b;
        public static final int upload_app_log4 = 0x0000719c;
        public static final int upload_app_log5 = 0x0000719d;
        public static final int upload_app_log6 = 0x0000719e;
        public static final int upload_food_img_fail = 0x0000719f;
        public static final int upload_food_img_success = 0x000071a0;
        public static final int upload_img = 0x000071a1;
        public static final int upload_log_confirm = 0x000071a2;
        public static final int upload_now = 0x000071a3;
        /**
         * The upsdk_ names run from here to upsdk_updating at 0x000071be. As with the other
         * prefixed groups, callers depend on the full field name, so a prefix cannot be renamed
         * here alone.
         */
        public static final int upsdk_app_dl_installing = 0x000071a4;
        public static final int upsdk_app_download_info_new = 0x000071a5;
        public static final int upsdk_app_download_installing = 0x000071a6;
        public static final int upsdk_app_size = 0x000071a7;
        public static final int upsdk_app_version = 0x000071a8;
        public static final int upsdk_appstore_install = 0x000071a9;
        public static final int upsdk_cancel = 0x000071aa;
        public static final int upsdk_checking_update_prompt = 0x000071ab;
        public static final int upsdk_choice_update = 0x000071ac;
        public static final int upsdk_connect_server_fail_prompt_toast = 0x000071ad;
        public static final int upsdk_detail = 0x000071ae;
        public static final int upsdk_getting_message_fail_prompt_toast = 0x000071af;
        public static final int upsdk_install = 0x000071b0;
        public static final int upsdk_mobile_dld_warn = 0x000071b1;
        public static final int upsdk_no_available_network_prompt_toast = 0x000071b2;
        public static final int upsdk_ota_app_name = 0x000071b3;
        public static final int upsdk_ota_cancel = 0x000071b4;
        public static final int upsdk_ota_force_cancel_new = 0x000071b5;
        public static final int upsdk_ota_notify_updatebtn = 0x000071b6;
        public static final int upsdk_ota_title = 0x000071b7;
        public static final int upsdk_storage_utils = 0x000071b8;
        public static final int upsdk_store_url = 0x000071b9;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x000071ba;
        public static final int upsdk_third_app_dl_install_failed = 0x000071bb;
        public static final int upsdk_third_app_dl_sure_cancel_download = 0x000071bc;
        public static final int upsdk_update_check_no_new_version = 0x000071bd;
        public static final int upsdk_updating = 0x000071be;
        /**
         * The usage_ permission names also carry numeric suffixes that sort as text. instructions4
         * to instructions6 follow the unsuffixed usage_permission_instructions, and no value is
         * reserved for the missing numbers.
         */
        public static final int usage_bluetooth_permission_instructions = 0x000071bf;
        public static final int usage_calendar_permission_instructions = 0x000071c0;
        public static final int usage_calendar_permission_instructions2 = 0x000071c1;
        public static final int usage_calendar_permission_instructions3 = 0x000071c2;
        public static final int usage_calendar_permission_instructions4 = 0x000071c3;
        public static final int usage_location_permission_instructions = 0x000071c4;
        public static final int usage_permission_instructions = 0x000071c5;
        public static final int usage_permission_instructions4 = 0x000071c6;
        public static final int usage_permission_instructions5 = 0x000071c7;
        public static final int usage_permission_instructions6 = 0x000071c8;
        public static final int use_my_plan = 0x000071c9;
        public static final int used = 0x000071ca;
        public static final int used_now = 0x000071cb;
        public static final int user_cent_avf_count = 0x000071cc;
        public static final int user_cent_fensi_count = 0x000071cd;
        public static final int user_cent_follow_count = 0x000071ce;
        public static final int user_cent_follow_count_other = 0x000071cf;
        public static final int user_cent_jifen_count = 0x000071d0;
        public static final int user_in_black_list_dynamic_empty_hint = 0x000071d1;
        public static final int user_info_input_hint = 0x000071d2;
        public static final int user_label_bmi_hight = 0x000071d3;
        public static final int user_label_bmi_low = 0x000071d4;
        public static final int user_label_sel_tips1 = 0x000071d5;
        public static final int user_label_sel_tips2 = 0x000071d6;
        public static final int user_label_sel_tips3 = 0x000071d7;
        public static final int user_switch = 0x000071d8;
        public static final int user_view = 0x000071d9;
        public static final int using = 0x000071da;
        public static final int uvi_description = 0x000071db;
        public static final int v7_preference_off = 0x000071dc;
        public static final int v7_preference_on = 0x000071dd;
        public static final int v_jianjie_tip = 0x000071de;
        public static final int v_renzheng_tip = 0x000071df;
        public static final int valid_for_me_to_buy_with_ok_coin = 0x000071e0;
        public static final int valid_okok_coin = 0x000071e1;
        public static final int venue_data_bind_verify_fail = 0x000071e2;
        public static final int venue_data_bind_verify_id = 0x000071e3;
        public static final int venue_data_rebind_hint = 0x000071e4;
        public static final int venue_device = 0x000071e5;
        public static final int veri_phone_number = 0x000071e6;
        public static final int verification_code = 0x000071e7;
        public static final int versionErr = 0x000071e8;
        public static final int versionFoot = 0x000071e9;
        public static final int versionHead = 0x000071ea;
        public static final int versionNew = 0x000071eb;
        public static final int video_author_tag = 0x000071ec;
        public static final int video_close = 0x000071ed;
        public static final int video_close_tips = 0x000071ee;
        public static final int video_comments_tips = 0x000071ef;
        public static final int video_num_max_tips = 0x000071f0;
        public static final int video_play_last_record = 0x000071f1;
        public static final int videoview_loading = 0x000071f2;
        public static final int vidio_task = 0x000071f3;
        public static final int vidio_time = 0x000071f4;
        public static final int view_history_message = 0x000071f5;
        public static final int vip = 0x000071f6;
        public static final int vip_auto_pay_licence = 0x000071f7;
        public static final int vip_auto_pay_licence_title = 0x000071f8;
        public static final int vip_auto_renew_license = 0x000071f9;
        public static final int vip_days = 0x000071fa;
        public static final int vip_discount_tip = 0x000071fb;
        public static final int vip_expired_time = 0x000071fc;
        public static final int vip_expired_time_2 = 0x000071fd;
        public static final int vip_expired_time_3 = 0x000071fe;
        /**
         * vip_feature_1 is followed by _10, _11 and _12 before _2, because the order is by text.
         * So vip_feature_2 = 0x7203 is larger than vip_feature_12 = 0x7202, even though 2 < 12.
         */
        public static final int vip_feature_1 = 0x000071ff;
        public static final int vip_feature_10 = 0x00007200;
        public static final int vip_feature_11 = 0x00007201;
        public static final int vip_feature_12 = 0x00007202;
        public static final int vip_feature_2 = 0x00007203;
        public static final int vip_feature_3 = 0x00007204;
        public static final int vip_feature_4 = 0x00007205;
        public static final int vip_feature_5 = 0x00007206;
        public static final int vip_feature_6 = 0x00007207;
        public static final int vip_feature_7 = 0x00007208;
        public static final int vip_feature_8 = 0x00007209;
        public static final int vip_feature_9 = 0x0000720a;
        /**
         * vip_feature_9_1 sorts after vip_feature_9 because the shorter name is a prefix of the
         * longer one. It takes the next value, 0x720b.
         */
        public static final int vip_feature_9_1 = 0x0000720b;
        /**
         * Only seven of the numbered vip_feature_desc_ names exist (1, 2 to 7, and 10 to 12),
         * while vip_feature_ goes up to 12. Do not assume that every feature number has a matching
         * description name.
         */
        public static final int vip_feature_desc_1 = 0x0000720c;
        public static final int vip_feature_desc_10 = 0x0000720d;
        public static final int vip_feature_desc_11 = 0x0000720e;
        public static final int vip_feature_desc_12 = 0x0000720f;
        public static final int vip_feature_desc_2 = 0x00007210;
        public static final int vip_feature_desc_3 = 0x00007211;
        public static final int vip_feature_desc_4 = 0x00007212;
        public static final int vip_feature_desc_5 = 0x00007213;
        public static final int vip_feature_desc_6 = 0x00007214;
        public static final int vip_feature_desc_7 = 0x00007215;
        public static final int vip_feature_title_1 = 0x00007216;
        public static final int vip_fun_title8 = 0x00007217;
        public static final int vip_fun_title8_desc = 0x00007218;
        public static final int vip_func_ai_food_entry = 0x00007219;
        public static final int vip_intro_title = 0x0000721a;
        public static final int vip_invalid = 0x0000721b;
        public static final int vip_license = 0x0000721c;
        public static final int vip_marquee_tips = 0x0000721d;
        public static final int vip_none_tips = 0x0000721e;
        public static final int vip_open_mock = 0x0000721f;
        public static final int vip_privacy = 0x00007220;
        public static final int vip_privacy_tips = 0x00007221;
        public static final int vip_privacy_tips_2 = 0x00007222;
        public static final int vip_privacy_title = 0x00007223;
        public static final int vip_product_buy_important_tips = 0x00007224;
        public static final int vip_product_select_tips = 0x00007225;
        /**
         * The three vip_purchase_code_type_ entries and the three vip_type_ entries below are
         * separate names with separate values. Matching suffixes give no shared value and no
         * arithmetic link between the two groups.
         */
        public static final int vip_purchase_code_type_1 = 0x00007226;
        public static final int vip_purchase_code_type_2 = 0x00007227;
        public static final int vip_purchase_code_type_3 = 0x00007228;
        public static final int vip_recipe_entry_msg = 0x00007229;
        public static final int vip_recipe_entry_msg1 = 0x0000722a;
        public static final int vip_recipe_title = 0x0000722b;
        public static final int vip_report_over_5 = 0x0000722c;
        public static final int vip_type_1 = 0x0000722d;
        public static final int vip_type_2 = 0x0000722e;
        public static final int vip_type_3 = 0x0000722f;
        public static final int vip_unique_fun = 0x00007230;
        public static final int visitor = 0x00007231;
        public static final int voice_code_dilog_tips = 0x00007232;
        public static final int voice_code_tips = 0x00007233;
        public static final int voice_code_tips2 = 0x00007234;
        public static final int voice_code_tips3 = 0x00007235;
        public static final int voice_content = 0x00007236;
        public static final int voice_play = 0x00007237;
        public static final int voice_prompt = 0x00007238;
        public static final int voice_style_download_fail = 0x00007239;
        public static final int vote = 0x0000723a;
        public static final int vote_comments_empty_tips = 0x0000723b;
        /**
         * vote_sate_running and vote_sate_stoped are spelled as shown. Callers refer to these
         * exact names, so changing the spelling here changes the field that every caller must use.
         */
        public static final int vote_sate_running = 0x0000723c;
        public static final int vote_sate_stoped = 0x0000723d;
        public static final int vote_user_count = 0x0000723e;
        public static final int vote_user_count_banner = 0x0000723f;
        public static final int waist = 0x00007240;
        public static final int waist_add = 0x00007241;
        public static final int waist_change = 0x00007242;
        public static final int waist_update = 0x00007243;
        public static final int waistline_measure_explain = 0x00007244;
        public static final int waistline_measure_explain_tip = 0x00007245;
        /**
         * Last entry of the run, 0x00007246. If a name is added, removed or renamed so that the
         * sort order changes, every later value shifts by one to keep the run gap-free. Any number
         * stored outside this class then points at a different name.
         */
        public static final int waistline_string = 0x00007246;
    }
}

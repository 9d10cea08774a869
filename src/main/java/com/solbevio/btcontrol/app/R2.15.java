package com.solbevio.btcontrol.app;

// Holds the nested id constants, which are numeric view identifiers for body, bluetooth,
// button, calendar and card layouts.
public final class R2 {

	/**
	 * Every field is static final and set from a literal, so each is a compile-time constant. Only
	 * constants like these may be used as switch case labels or annotation element values; a plain
	 * static int could not be. Because of this, javac copies each value into every class that
	 * reads it. After changing a value here, recompile every class that uses it, or those classes
	 * keep the old number.
	 */
	public static final class id {

		/**
		 * The values run in steps of one, from 0x00002a81 (10881) here to 0x00002c8f (11407) on
		 * the last field. That is 11407 - 10881 + 1 = 527 distinct ids, one per field, with no
		 * gaps and no repeats.
		 */
		public static final int bluetooth_state = 0x00002a81;

		public static final int bmi1_iv = 0x00002a82;

		public static final int bmi1_tv = 0x00002a83;

		public static final int bmi2_iv = 0x00002a84;

		public static final int bmi2_tv = 0x00002a85;

		public static final int bmrText = 0x00002a86;

		public static final int bmr_tv = 0x00002a87;

		public static final int bnum1_tv = 0x00002a88;

		public static final int bnum2_tv = 0x00002a89;

		public static final int bnum3_tv = 0x00002a8a;

		public static final int bnum4_tv = 0x00002a8b;

		/**
		 * Fields are ordered by the UTF-16 code units of their names, and the values rise in that
		 * same order. This is why bodilyLayout (0x2a8c) comes before body (0x2a90): 'i' sorts
		 * before 'y'. Nothing in this class depends on that order. A new field placed
		 * alphabetically among the others cannot follow the numbering without renumbering
		 * everything after it.
		 */
		public static final int bodilyLayout = 0x00002a8c;

		public static final int bodilyScore = 0x00002a8d;

		public static final int bodilyText = 0x00002a8e;

		public static final int bodilyTip = 0x00002a8f;

		/**
		 * A name that is a prefix of another comes first. So body (0x2a90) precedes bodyItem
		 * (0x2a91), and both precede body_analysis_hint_tv (0x2a93).
		 */
		public static final int body = 0x00002a90;

		public static final int bodyItem = 0x00002a91;

		/**
		 * Uppercase letters sort before '_' (0x5F), and '_' sorts before lowercase letters. That
		 * puts bodyText (0x2a92) ahead of body_analysis_hint_tv (0x2a93).
		 */
		public static final int bodyText = 0x00002a92;

		public static final int body_analysis_hint_tv = 0x00002a93;

		public static final int body_analysis_icon = 0x00002a94;

		public static final int body_analysis_item_bone_level = 0x00002a95;

		public static final int body_analysis_item_fat_level = 0x00002a96;

		public static final int body_analysis_item_protin_level = 0x00002a97;

		public static final int body_analysis_item_water_level = 0x00002a98;

		public static final int body_analysis_title_tv = 0x00002a99;

		public static final int body_analysis_value_tv = 0x00002a9a;

		public static final int body_circum_card = 0x00002a9b;

		public static final int body_circum_summary_tv = 0x00002a9c;

		public static final int body_circum_tips_tv = 0x00002a9d;

		public static final int body_circum_title = 0x00002a9e;

		public static final int body_content = 0x00002a9f;

		public static final int body_data_compare_items = 0x00002aa0;

		public static final int body_data_item_icon = 0x00002aa1;

		public static final int body_data_item_level = 0x00002aa2;

		public static final int body_data_item_name_tv = 0x00002aa3;

		public static final int body_data_item_value_diff_tv = 0x00002aa4;

		public static final int body_data_item_value_tv = 0x00002aa5;

		public static final int body_data_item_value_unit = 0x00002aa6;

		public static final int body_fm_fat_level_str = 0x00002aa7;

		public static final int body_fm_fat_value_tv = 0x00002aa8;

		public static final int body_fm_muscle_value_tv = 0x00002aa9;

		public static final int body_img = 0x00002aaa;

		public static final int body_la_fat_level_str = 0x00002aab;

		public static final int body_la_fat_value_tv = 0x00002aac;

		public static final int body_la_muscle_value_tv = 0x00002aad;

		public static final int body_ll_fat_level_str = 0x00002aae;

		public static final int body_ll_fat_value_tv = 0x00002aaf;

		public static final int body_ll_muscle_value_tv = 0x00002ab0;

		public static final int body_measure_report_body_tab = 0x00002ab1;

		public static final int body_measure_report_data_tab = 0x00002ab2;

		public static final int body_part_fat_fm_desc = 0x00002ab3;

		public static final int body_part_fat_fm_view = 0x00002ab4;

		public static final int body_part_fat_la_view = 0x00002ab5;

		public static final int body_part_fat_ll_desc = 0x00002ab6;

		public static final int body_part_fat_ll_view = 0x00002ab7;

		public static final int body_part_fat_ra_desc = 0x00002ab8;

		public static final int body_part_fat_ra_view = 0x00002ab9;

		public static final int body_part_fat_rl_desc = 0x00002aba;

		public static final int body_part_fat_rl_view = 0x00002abb;

		public static final int body_part_fat_title_tv = 0x00002abc;

		public static final int body_part_fm_fat_level = 0x00002abd;

		public static final int body_part_fm_muscle_level = 0x00002abe;

		public static final int body_part_la_desc_tv = 0x00002abf;

		public static final int body_part_la_fat_level = 0x00002ac0;

		public static final int body_part_la_muscle_desc_tv = 0x00002ac1;

		public static final int body_part_la_muscle_level = 0x00002ac2;

		public static final int body_part_ll_bottom_space = 0x00002ac3;

		public static final int body_part_ll_fat_level = 0x00002ac4;

		public static final int body_part_ll_muscle_bottom_space = 0x00002ac5;

		public static final int body_part_ll_muscle_level = 0x00002ac6;

		public static final int body_part_muscle_fm_desc = 0x00002ac7;

		public static final int body_part_muscle_fm_view = 0x00002ac8;

		public static final int body_part_muscle_la_view = 0x00002ac9;

		public static final int body_part_muscle_ll_desc = 0x00002aca;

		public static final int body_part_muscle_ll_view = 0x00002acb;

		public static final int body_part_muscle_ra_desc = 0x00002acc;

		public static final int body_part_muscle_ra_view = 0x00002acd;

		public static final int body_part_muscle_rl_desc = 0x00002ace;

		public static final int body_part_muscle_rl_view = 0x00002acf;

		public static final int body_part_muscle_title_tv = 0x00002ad0;

		public static final int body_part_ra_fat_level = 0x00002ad1;

		public static final int body_part_ra_muscle_level = 0x00002ad2;

		public static final int body_part_rl_bottom_space = 0x00002ad3;

		public static final int body_part_rl_fat_level = 0x00002ad4;

		public static final int body_part_rl_muscle_bottom_space = 0x00002ad5;

		public static final int body_part_rl_muscle_level = 0x00002ad6;

		public static final int body_ra_fat_level_str = 0x00002ad7;

		public static final int body_ra_fat_value_tv = 0x00002ad8;

		public static final int body_ra_muscle_value_tv = 0x00002ad9;

		public static final int body_rl_fat_level_str = 0x00002ada;

		public static final int body_rl_fat_value_tv = 0x00002adb;

		public static final int body_rl_muscle_value_tv = 0x00002adc;

		public static final int body_set_view = 0x00002add;

		public static final int body_shape_level_0 = 0x00002ade;

		public static final int body_shape_level_1 = 0x00002adf;

		public static final int body_shape_level_2 = 0x00002ae0;

		public static final int body_shape_level_3 = 0x00002ae1;

		public static final int body_shape_level_4 = 0x00002ae2;

		public static final int body_shape_level_5 = 0x00002ae3;

		public static final int body_shape_level_6 = 0x00002ae4;

		public static final int body_shape_str = 0x00002ae5;

		public static final int body_shape_title_tv = 0x00002ae6;

		public static final int body_stage_info_tv = 0x00002ae7;

		public static final int body_stages = 0x00002ae8;

		public static final int body_state_edit_bt = 0x00002ae9;

		public static final int body_state_msg_tv = 0x00002aea;

		public static final int body_state_tag = 0x00002aeb;

		public static final int body_states_view = 0x00002aec;

		public static final int body_status_edit_guide_hint_booble = 0x00002aed;

		public static final int body_weight_control_title_tv = 0x00002aee;

		public static final int bold = 0x00002aef;

		public static final int bone_item_label = 0x00002af0;

		public static final int book_now = 0x00002af1;

		public static final int boold_ll = 0x00002af2;

		public static final int bottom = 0x00002af3;

		/**
		 * The same rule orders bottomImageLayout, bottomLayout and bottomToTop ('I' < 'L' < 'T')
		 * before bottom_advertiser_iv ('_'), at 0x2af4 through 0x2af7.
		 */
		public static final int bottomImageLayout = 0x00002af4;

		public static final int bottomLayout = 0x00002af5;

		public static final int bottomToTop = 0x00002af6;

		public static final int bottom_advertiser_iv = 0x00002af7;

		public static final int bottom_advertiser_ll = 0x00002af8;

		public static final int bottom_advertiser_view = 0x00002af9;

		public static final int bottom_bt = 0x00002afa;

		public static final int bottom_comments_entry = 0x00002afb;

		public static final int bottom_comments_view = 0x00002afc;

		public static final int bottom_compliance_iv = 0x00002afd;

		public static final int bottom_compliance_ll = 0x00002afe;

		public static final int bottom_compliance_view = 0x00002aff;

		/**
		 * The sequence carries on across the byte boundary with no gap: bottom_compliance_view is
		 * 0x2aff and bottom_control_options is 0x2b00.
		 */
		public static final int bottom_control_options = 0x00002b00;

		public static final int bottom_divider = 0x00002b01;

		public static final int bottom_dsa_iv = 0x00002b02;

		public static final int bottom_dsa_ll = 0x00002b03;

		public static final int bottom_dsa_view = 0x00002b04;

		public static final int bottom_feedback_iv = 0x00002b05;

		public static final int bottom_feedback_ll = 0x00002b06;

		public static final int bottom_feedback_view = 0x00002b07;

		public static final int bottom_label = 0x00002b08;

		public static final int bottom_options = 0x00002b09;

		public static final int bottom_tips = 0x00002b0a;

		public static final int bottom_todo_bt = 0x00002b0b;

		public static final int bottom_view_container = 0x00002b0c;

		public static final int bottum_tipe1 = 0x00002b0d;

		public static final int bottum_tipe2 = 0x00002b0e;

		public static final int bottum_tv = 0x00002b0f;

		public static final int bottum_view = 0x00002b10;

		public static final int bounce = 0x00002b11;

		public static final int boundBto = 0x00002b12;

		public static final int bpCount = 0x00002b13;

		public static final int bpLayout = 0x00002b14;

		public static final int bpMeText = 0x00002b15;

		public static final int bpRb = 0x00002b16;

		/**
		 * bpreeAdd (0x2b17) comes after bpRb (0x2b16) because lowercase 'r' sorts after uppercase
		 * 'R'.
		 */
		public static final int bpreeAdd = 0x00002b17;

		public static final int bpreeTime = 0x00002b18;

		public static final int br_af_value_ctv = 0x00002b19;

		public static final int br_af_value_unit = 0x00002b1a;

		public static final int br_bf_value_ctv = 0x00002b1b;

		public static final int br_bf_value_unit = 0x00002b1c;

		public static final int br_lu_value_ctv = 0x00002b1d;

		public static final int br_lu_value_unit = 0x00002b1e;

		public static final int brandImg = 0x00002b1f;

		public static final int brandName = 0x00002b20;

		public static final int break_tv = 0x00002b21;

		public static final int brek_add_ll = 0x00002b22;

		public static final int brek_ll = 0x00002b23;

		public static final int browser_actions_header_text = 0x00002b24;

		public static final int browser_actions_menu_item_icon = 0x00002b25;

		public static final int browser_actions_menu_item_text = 0x00002b26;

		public static final int browser_actions_menu_items = 0x00002b27;

		public static final int browser_actions_menu_view = 0x00002b28;

		public static final int bs_day_ll = 0x00002b29;

		public static final int bslAdd = 0x00002b2a;

		public static final int bslBottomLayout = 0x00002b2b;

		public static final int bslCount = 0x00002b2c;

		public static final int bslDesText = 0x00002b2d;

		public static final int bslLayout = 0x00002b2e;

		public static final int bslRb = 0x00002b2f;

		public static final int bslTag = 0x00002b30;

		public static final int bslText = 0x00002b31;

		public static final int bslTime = 0x00002b32;

		public static final int bslValue = 0x00002b33;

		public static final int bsp_top_bg_fl = 0x00002b34;

		public static final int bsp_top_msg_tv = 0x00002b35;

		public static final int bt_a = 0x00002b36;

		public static final int bt_b = 0x00002b37;

		public static final int bt_left = 0x00002b38;

		public static final int bt_ll = 0x00002b39;

		public static final int bt_login = 0x00002b3a;

		public static final int bt_right = 0x00002b3b;

		public static final int bt_submit_profile = 0x00002b3c;

		public static final int bt_text_tv = 0x00002b3d;

		public static final int btnCancel = 0x00002b3e;

		public static final int btnSubmit = 0x00002b3f;

		public static final int btn_action = 0x00002b40;

		public static final int btn_add = 0x00002b41;

		public static final int btn_cancel = 0x00002b42;

		public static final int btn_close = 0x00002b43;

		public static final int btn_commit = 0x00002b44;

		public static final int btn_dialog_cancel = 0x00002b45;

		public static final int btn_dialog_ok = 0x00002b46;

		public static final int btn_download = 0x00002b47;

		public static final int btn_invite = 0x00002b48;

		public static final int btn_network_settings = 0x00002b49;

		public static final int btn_next = 0x00002b4a;

		public static final int btn_retry = 0x00002b4b;

		public static final int btn_sounds = 0x00002b4c;

		public static final int btn_submit = 0x00002b4d;

		public static final int bug_bt = 0x00002b4e;

		public static final int build_iv = 0x00002b4f;

		public static final int build_lay = 0x00002b50;

		public static final int build_tv = 0x00002b51;

		public static final int buket_account_tv = 0x00002b52;

		public static final int bund_scale_foot_icon = 0x00002b53;

		public static final int bund_scale_scale_icon = 0x00002b54;

		public static final int buttom_action_ll = 0x00002b55;

		public static final int buttom_canle_tv = 0x00002b56;

		public static final int buttom_feedback_tv = 0x00002b57;

		public static final int buttom_fl = 0x00002b58;

		public static final int buttom_left_ll = 0x00002b59;

		public static final int buttom_ll = 0x00002b5a;

		public static final int buttom_rl = 0x00002b5b;

		public static final int buttom_upload_log_tv = 0x00002b5c;

		public static final int buttom_value_tips_tv = 0x00002b5d;

		public static final int button = 0x00002b5e;

		public static final int button1 = 0x00002b5f;

		public static final int button2 = 0x00002b60;

		public static final int buttonGroup = 0x00002b61;

		public static final int buttonPanel = 0x00002b62;

		public static final int button_gjin = 0x00002b63;

		public static final int button_gmi = 0x00002b64;

		public static final int button_no = 0x00002b65;

		public static final int button_ok = 0x00002b66;

		public static final int button_sjin = 0x00002b67;

		public static final int button_st = 0x00002b68;

		public static final int button_ybang = 0x00002b69;

		public static final int button_ychi = 0x00002b6a;

		public static final int buyButton = 0x00002b6b;

		public static final int buy_all_bt = 0x00002b6c;

		public static final int buy_bt = 0x00002b6d;

		public static final int buy_his_bt = 0x00002b6e;

		public static final int buy_now = 0x00002b6f;

		public static final int buy_vip_bt = 0x00002b70;

		public static final int buy_vip_btn = 0x00002b71;

		public static final int buy_vip_entry = 0x00002b72;

		public static final int buy_vip_header_view = 0x00002b73;

		public static final int buy_width_ok_coin_more = 0x00002b74;

		public static final int buy_with = 0x00002b75;

		public static final int buy_with_google = 0x00002b76;

		public static final int bycle_iv = 0x00002b77;

		public static final int bycle_ll = 0x00002b78;

		public static final int bycle_tv = 0x00002b79;

		public static final int bz_eav_container_ll = 0x00002b7a;

		public static final int bz_eav_img_container_rl = 0x00002b7b;

		public static final int bz_eav_img_iv = 0x00002b7c;

		public static final int bz_eav_sav_iv = 0x00002b7d;

		public static final int bz_eav_subtitle_tv = 0x00002b7e;

		public static final int bz_eav_title_tv = 0x00002b7f;

		public static final int bz_notification_action_container_ll = 0x00002b80;

		public static final int bz_notification_action_tv = 0x00002b81;

		public static final int bz_notification_desc_tv = 0x00002b82;

		public static final int bz_notification_iv = 0x00002b83;

		public static final int bz_notification_title_container_ll = 0x00002b84;

		public static final int bz_notification_title_tv = 0x00002b85;

		public static final int cai_bt = 0x00002b86;

		public static final int calText = 0x00002b87;

		public static final int cal_tv = 0x00002b88;

		public static final int calendar = 0x00002b89;

		public static final int calendarBto = 0x00002b8a;

		public static final int calendarLayout = 0x00002b8b;

		public static final int calendarRb = 0x00002b8c;

		public static final int calendarText = 0x00002b8d;

		public static final int calendarView = 0x00002b8e;

		public static final int calendar_container = 0x00002b8f;

		public static final int calendar_grid = 0x00002b90;

		public static final int calendar_layout = 0x00002b91;

		public static final int calendar_one_tv = 0x00002b92;

		public static final int calendar_one_view = 0x00002b93;

		public static final int calendar_switcher = 0x00002b94;

		public static final int calendar_two_tv = 0x00002b95;

		public static final int calendar_two_view = 0x00002b96;

		public static final int calendar_view = 0x00002b97;

		public static final int calm_data_num_tv = 0x00002b98;

		public static final int calorie_tv = 0x00002b99;

		public static final int calorie_unit_tips_tv = 0x00002b9a;

		public static final int calories = 0x00002b9b;

		public static final int calories_bk_ll = 0x00002b9c;

		public static final int calories_chnage_unit_1 = 0x00002b9d;

		public static final int calories_chnage_unit_2 = 0x00002b9e;

		public static final int calories_chnage_value1 = 0x00002b9f;

		public static final int calories_chnage_value2 = 0x00002ba0;

		public static final int calories_in_amount_tv = 0x00002ba1;

		public static final int calories_in_suggestion_amount_tv = 0x00002ba2;

		public static final int calories_in_suggestion_tips = 0x00002ba3;

		public static final int calories_in_total_tv = 0x00002ba4;

		public static final int calories_in_unit_tv = 0x00002ba5;

		public static final int calories_in_view = 0x00002ba6;

		public static final int calories_iv = 0x00002ba7;

		public static final int calories_ll = 0x00002ba8;

		public static final int calories_out_total_tv = 0x00002ba9;

		public static final int calories_out_view = 0x00002baa;

		public static final int calories_takein_control_view = 0x00002bab;

		public static final int calories_target_view = 0x00002bac;

		public static final int calories_text = 0x00002bad;

		public static final int calories_tips_tv = 0x00002bae;

		public static final int calories_tv = 0x00002baf;

		public static final int calories_unit_tv = 0x00002bb0;

		public static final int calories_value_tv = 0x00002bb1;

		public static final int caloryEdit = 0x00002bb2;

		public static final int calory_tv = 0x00002bb3;

		public static final int calre_iv = 0x00002bb4;

		public static final int calre_ll = 0x00002bb5;

		public static final int camera = 0x00002bb6;

		public static final int cameraFilm = 0x00002bb7;

		public static final int campImg = 0x00002bb8;

		public static final int campName = 0x00002bb9;

		/**
		 * canAfterText, canBeforText and canText (0x2bba to 0x2bbc) precede can_type_summary_view
		 * (0x2bbd) and cancel (0x2bbe). This follows from 'A' < 'B' < 'T' < '_' < 'c'.
		 */
		public static final int canAfterText = 0x00002bba;

		public static final int canBeforText = 0x00002bbb;

		public static final int canText = 0x00002bbc;

		public static final int can_type_summary_view = 0x00002bbd;

		public static final int cancel = 0x00002bbe;

		public static final int cancelBto = 0x00002bbf;

		public static final int cancelImage = 0x00002bc0;

		public static final int cancelImg = 0x00002bc1;

		public static final int cancelText = 0x00002bc2;

		public static final int cancelTv = 0x00002bc3;

		public static final int cancelView = 0x00002bc4;

		public static final int cancel_action = 0x00002bc5;

		public static final int cancel_bg = 0x00002bc6;

		public static final int cancel_bt = 0x00002bc7;

		public static final int cancel_btn = 0x00002bc8;

		public static final int cancel_button = 0x00002bc9;

		public static final int cancel_imageview = 0x00002bca;

		public static final int cancel_ll = 0x00002bcb;

		public static final int cancel_tv = 0x00002bcc;

		public static final int cancl_ll = 0x00002bcd;

		public static final int cancle = 0x00002bce;

		public static final int cancleBto = 0x00002bcf;

		public static final int cancle_dialog_tv = 0x00002bd0;

		public static final int canle_alowe_tv = 0x00002bd1;

		public static final int canle_compare_tv = 0x00002bd2;

		public static final int canle_dilog_tv = 0x00002bd3;

		public static final int canle_ll = 0x00002bd4;

		public static final int canle_tv = 0x00002bd5;

		public static final int cantype_icon_container = 0x00002bd6;

		public static final int capture_bt = 0x00002bd7;

		public static final int car_tips_tv = 0x00002bd8;

		public static final int carbLayout = 0x00002bd9;

		public static final int carbonEdit = 0x00002bda;

		public static final int carbonProgress = 0x00002bdb;

		public static final int carbonText = 0x00002bdc;

		public static final int carbon_flag_iv = 0x00002bdd;

		public static final int carbon_list = 0x00002bde;

		public static final int carbon_per = 0x00002bdf;

		public static final int carbon_tv = 0x00002be0;

		public static final int carbon_value_tv = 0x00002be1;

		public static final int carbon_water_proportion = 0x00002be2;

		public static final int carbon_water_value = 0x00002be3;

		public static final int carbonper = 0x00002be4;

		public static final int card_container = 0x00002be5;

		public static final int card_ll = 0x00002be6;

		public static final int card_ll1 = 0x00002be7;

		public static final int card_manager_guide = 0x00002be8;

		public static final int card_manager_iv = 0x00002be9;

		public static final int card_root = 0x00002bea;

		public static final int card_set_view = 0x00002beb;

		public static final int card_tv = 0x00002bec;

		public static final int card_type1_tv = 0x00002bed;

		public static final int card_type2_tv = 0x00002bee;

		public static final int card_type3_tv = 0x00002bef;

		public static final int card_value1_tv = 0x00002bf0;

		public static final int card_value2_tv = 0x00002bf1;

		public static final int card_value3_tv = 0x00002bf2;

		public static final int card_view = 0x00002bf3;

		public static final int card_view_rv = 0x00002bf4;

		public static final int carl_value_tv = 0x00002bf5;

		public static final int carnTag = 0x00002bf6;

		public static final int carry_on_ll = 0x00002bf7;

		public static final int cast_notification_id = 0x00002bf8;

		public static final int categories_list = 0x00002bf9;

		public static final int cbLoopViewPager = 0x00002bfa;

		public static final int cc_view = 0x00002bfb;

		public static final int center = 0x00002bfc;

		public static final int centerBottom = 0x00002bfd;

		public static final int centerBottomCrop = 0x00002bfe;

		/**
		 * A second byte boundary, again with no gap: centerCrop is 0x2bff and centerInside is
		 * 0x2c00.
		 */
		public static final int centerCrop = 0x00002bff;

		public static final int centerInside = 0x00002c00;

		public static final int centerTop = 0x00002c01;

		public static final int centerTopCrop = 0x00002c02;

		public static final int center_divider = 0x00002c03;

		public static final int center_flag = 0x00002c04;

		/**
		 * Each value appears exactly once in this class. Two constants sharing a value could not
		 * both be case labels in one switch, because the compiler rejects duplicate case labels. A
		 * lookup by either name would also match the same view.
		 */
		public static final int center_horizontal = 0x00002c05;

		public static final int center_icon = 0x00002c06;

		public static final int center_ll = 0x00002c07;

		public static final int center_tag = 0x00002c08;

		public static final int center_value_tips_tv = 0x00002c09;

		public static final int center_value_tv = 0x00002c0a;

		public static final int center_value_unit_tv = 0x00002c0b;

		public static final int center_vertical = 0x00002c0c;

		public static final int certificateLayout = 0x00002c0d;

		public static final int chain = 0x00002c0e;

		public static final int changeBto = 0x00002c0f;

		public static final int changeCoverBto = 0x00002c10;

		public static final int changeText = 0x00002c11;

		public static final int changeTip = 0x00002c12;

		public static final int change_adress_bt = 0x00002c13;

		public static final int change_adress_tv = 0x00002c14;

		public static final int change_btn = 0x00002c15;

		public static final int change_cur_pifu_tv = 0x00002c16;

		public static final int change_cur_plan_tv = 0x00002c17;

		public static final int change_cur_thred_tv = 0x00002c18;

		public static final int change_device_name_iv = 0x00002c19;

		public static final int change_fat_label_tv = 0x00002c1a;

		public static final int change_fat_value_tv = 0x00002c1b;

		public static final int change_guli_tv = 0x00002c1c;

		public static final int change_icon = 0x00002c1d;

		public static final int change_items = 0x00002c1e;

		public static final int change_iv = 0x00002c1f;

		public static final int change_label = 0x00002c20;

		public static final int change_label_tv = 0x00002c21;

		public static final int change_muscle_label_tv = 0x00002c22;

		public static final int change_muscle_value_tv = 0x00002c23;

		public static final int change_new_plan_tv = 0x00002c24;

		public static final int change_pwd_cancel = 0x00002c25;

		public static final int change_pwd_new = 0x00002c26;

		public static final int change_pwd_new_sure = 0x00002c27;

		public static final int change_pwd_old = 0x00002c28;

		public static final int change_pwd_sure = 0x00002c29;

		public static final int change_tips = 0x00002c2a;

		public static final int change_tips_tv = 0x00002c2b;

		public static final int change_trend_arrow_icon = 0x00002c2c;

		public static final int change_tv = 0x00002c2d;

		public static final int change_unit_tv = 0x00002c2e;

		public static final int change_value = 0x00002c2f;

		public static final int change_value_tv = 0x00002c30;

		public static final int change_view = 0x00002c31;

		public static final int change_weight_label_tv = 0x00002c32;

		public static final int change_weight_value_tv = 0x00002c33;

		public static final int chart_view = 0x00002c34;

		public static final int chatLayout = 0x00002c35;

		public static final int chat_sample_list = 0x00002c36;

		public static final int check = 0x00002c37;

		public static final int checkImage = 0x00002c38;

		public static final int checkImg = 0x00002c39;

		public static final int check_cb = 0x00002c3a;

		public static final int checkbox = 0x00002c3b;

		public static final int checkboxPanel = 0x00002c3c;

		public static final int checkbox_state_checked = 0x00002c3d;

		public static final int checkbox_state_normal = 0x00002c3e;

		public static final int checked = 0x00002c3f;

		public static final int chestChange = 0x00002c40;

		public static final int chestValue = 0x00002c41;

		public static final int childCommentLayout = 0x00002c42;

		public static final int childLayout = 0x00002c43;

		public static final int child_layout = 0x00002c44;

		public static final int child_ll = 0x00002c45;

		public static final int child_role_tips = 0x00002c46;

		public static final int child_top_fl = 0x00002c47;

		public static final int child_top_rl = 0x00002c48;

		public static final int chip = 0x00002c49;

		public static final int chip1 = 0x00002c4a;

		public static final int chip2 = 0x00002c4b;

		public static final int chip3 = 0x00002c4c;

		public static final int chip_group = 0x00002c4d;

		public static final int choLayout = 0x00002c4e;

		public static final int choRb = 0x00002c4f;

		public static final int choTag = 0x00002c50;

		public static final int choText = 0x00002c51;

		public static final int choTime = 0x00002c52;

		public static final int choValue = 0x00002c53;

		public static final int cholesterol_ll = 0x00002c54;

		public static final int cholesterol_state_tv = 0x00002c55;

		public static final int cholesterol_tv = 0x00002c56;

		public static final int cholesterol_unit_tv = 0x00002c57;

		public static final int chronometer = 0x00002c58;

		public static final int circle = 0x00002c59;

		public static final int circle_center = 0x00002c5a;

		public static final int circular = 0x00002c5b;

		public static final int circuseeBto = 0x00002c5c;

		public static final int city_sp = 0x00002c5d;

		public static final int clContact = 0x00002c5e;

		public static final int clCountry = 0x00002c5f;

		public static final int clack_recode_tv = 0x00002c60;

		public static final int claimClose = 0x00002c61;

		public static final int claimLayout = 0x00002c62;

		public static final int claim_unit = 0x00002c63;

		public static final int classChatNumber = 0x00002c64;

		public static final int className = 0x00002c65;

		public static final int classRb = 0x00002c66;

		public static final int class_body_data_ll = 0x00002c67;

		public static final int class_name = 0x00002c68;

		public static final int class_name_label = 0x00002c69;

		public static final int class_name_tv = 0x00002c6a;

		public static final int class_sport_data_ll = 0x00002c6b;

		public static final int classic = 0x00002c6c;

		public static final int clean_ok = 0x00002c6d;

		public static final int clean_point1 = 0x00002c6e;

		public static final int clean_point2 = 0x00002c6f;

		public static final int clean_point3 = 0x00002c70;

		public static final int clean_point4 = 0x00002c71;

		public static final int clean_point_layout = 0x00002c72;

		public static final int clean_tip = 0x00002c73;

		public static final int clearButton = 0x00002c74;

		public static final int clearText = 0x00002c75;

		public static final int clear_action_button = 0x00002c76;

		public static final int clear_baojing_tv = 0x00002c77;

		public static final int clear_password_icon = 0x00002c78;

		public static final int clear_phone_icon = 0x00002c79;

		public static final int clear_text = 0x00002c7a;

		public static final int clip = 0x00002c7b;

		public static final int clip_horizontal = 0x00002c7c;

		public static final int clip_image_view = 0x00002c7d;

		public static final int clip_vertical = 0x00002c7e;

		public static final int clockwise = 0x00002c7f;

		public static final int close = 0x00002c80;

		public static final int closeHelpText = 0x00002c81;

		public static final int closeIcon = 0x00002c82;

		public static final int closeImg = 0x00002c83;

		public static final int closeIocn = 0x00002c84;

		public static final int closeRb = 0x00002c85;

		public static final int close_bt = 0x00002c86;

		public static final int close_fl = 0x00002c87;

		public static final int close_icon = 0x00002c88;

		public static final int close_iv = 0x00002c89;

		public static final int close_model_iv = 0x00002c8a;

		public static final int close_password_icon = 0x00002c8b;

		public static final int close_video_ll = 0x00002c8c;

		public static final int cmUnit = 0x00002c8d;

		public static final int coachBto = 0x00002c8e;

		/**
		 * This is the last and highest value, 0x00002c8f (11407). A field appended with the next
		 * number would take 0x00002c90 (11408). Check that number against ids declared elsewhere
		 * before using it, since this class alone cannot show it is free.
		 */
		public static final int coachImg = 0x00002c8f;
	}


}

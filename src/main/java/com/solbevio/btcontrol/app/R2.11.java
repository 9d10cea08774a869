package com.solbevio.btcontrol.app;

/**
 * Holds int constants only, grouped by kind in nested classes named like the platform's resource
 * types. Every field is static final with a literal value, so javac copies the number into each
 * class that reads it. Changing a value here has no effect on callers that are already built until
 * they are recompiled as well. Since the fields are constant expressions, they can also be used as
 * switch case labels.
 */
public final class R2 {

	/**
	 * 37 string ids with gapless values from 0x742c to 0x7450, one per line in name order.
	 * Inserting a name in the middle while keeping the run gapless means shifting every later
	 * value up by one.
	 */
	public static final class string {
		public static final int xml_load_landing_page_in_background=0x742c;
		public static final int xml_resize_ad_to_fit_container=0x742d;
		public static final int xml_set_auto_refresh=0x742e;
		public static final int xml_set_expands_to_full_screen_width=0x742f;
		public static final int xml_set_opens_native_browser=0x7430;
		public static final int xml_set_period=0x7431;
		public static final int xml_set_should_reload=0x7432;
		public static final int xml_set_test=0x7433;
		public static final int year=0x7434;
		public static final int yesterday=0x7435;
		public static final int your_answer=0x7436;
		public static final int your_basic_info=0x7437;
		public static final int your_customized_target=0x7438;
		public static final int your_progress=0x7439;
		public static final int your_progress_will=0x743a;
		public static final int your_redeemcode_has_arrived=0x743b;
		/**
		 * These ten ids form a fixed run. Level n for man is 0x743c + 2*(n-1), and the woman entry
		 * is one more. For example, level 3 woman is 0x743c + 4 + 1 = 0x7441. Renaming, reordering
		 * or inserting between them breaks that pattern.
		 */
		public static final int your_report_leve1_man=0x743c;
		public static final int your_report_leve1_woman=0x743d;
		public static final int your_report_leve2_man=0x743e;
		public static final int your_report_leve2_woman=0x743f;
		public static final int your_report_leve3_man=0x7440;
		public static final int your_report_leve3_woman=0x7441;
		public static final int your_report_leve4_man=0x7442;
		public static final int your_report_leve4_woman=0x7443;
		public static final int your_report_leve5_man=0x7444;
		public static final int your_report_leve5_woman=0x7445;
		public static final int your_result=0x7446;
		public static final int your_suggget=0x7447;
		public static final int your_target=0x7448;
		public static final int your_tip=0x7449;
		public static final int youzan_title=0x744a;
		public static final int yuan=0x744b;
		public static final int yzappsdk_save_image=0x744c;
		public static final int yzappsdk_save_image_failed=0x744d;
		public static final int yzappsdk_save_image_succeed=0x744e;
		public static final int zan=0x744f;
		/**
		 * Last string id. 0x7451 is the next unused value, and it lies above every other range in
		 * this file.
		 */
		public static final int zao=0x7450;
	}

	/**
	 * 21 plural ids with gapless values from 0x52e8 to 0x52fc, in name order. The first value is
	 * exactly one past menu's last (0x52e7), so menu and plurals together fill 0x52e3–0x52fc with
	 * no gap. Adding a menu id without moving this block would make it collide with a_hour_ago.
	 */
	public static final class plurals {

		/**
		 * The plain and abbrev_ forms of each time phrase are separate ids. Both lists keep the
		 * same name order (a_hour_ago, half_hour_ago, in_a_hour, in_half_hour,
		 * in_less_than_one_minute, in_num_minutes, less_than_one_minute_ago, num_minutes_ago). Any
		 * pairing between them goes by name, not by a fixed offset, because other entries sit
		 * between the two lists.
		 */
		public static final int a_hour_ago=0x52e8;
		public static final int abbrev_a_hour_ago=0x52e9;
		public static final int abbrev_half_hour_ago=0x52ea;
		public static final int abbrev_in_a_hour=0x52eb;
		public static final int abbrev_in_half_hour=0x52ec;
		public static final int abbrev_in_less_than_one_minute=0x52ed;
		public static final int abbrev_in_num_minutes=0x52ee;
		public static final int abbrev_less_than_one_minute_ago=0x52ef;
		public static final int abbrev_num_minutes_ago=0x52f0;
		public static final int half_hour_ago=0x52f1;
		public static final int hiad_dismiss_dilaog=0x52f2;
		public static final int hiad_no_prompt_in_days=0x52f3;
		public static final int hiad_reward_countdown=0x52f4;
		public static final int in_a_hour=0x52f5;
		public static final int in_half_hour=0x52f6;
		public static final int in_less_than_one_minute=0x52f7;
		public static final int in_num_minutes=0x52f8;
		public static final int less_than_one_minute_ago=0x52f9;
		public static final int miuix_appcompat_items_selected=0x52fa;
		public static final int mtrl_badge_content_description=0x52fb;
		public static final int num_minutes_ago=0x52fc;
	}

	/**
	 * 5 menu ids, 0x52e3 to 0x52e7, in name order. The block ends directly below plurals, so there
	 * is no free value after zj_menu_actionbar inside this area.
	 */
	public static final class menu {

		public static final int example_menu=0x52e3;
		public static final int example_menu2=0x52e4;
		public static final int menu_more=0x52e5;
		public static final int menu_pick=0x52e6;
		public static final int zj_menu_actionbar=0x52e7;
	}

	/**
	 * 400 layout ids with gapless values from 0x48dd to 0x4a6c. Values increase in name order
	 * (underscore sorts before letters, so activity_bp_history precedes activity_bpress_measure).
	 * Line order matches that except for activity_add_bite.
	 */
	public static final class layout {

		/**
		 * The first layout id. Every later name in sort order takes the previous value plus one.
		 */
		public static final int abc_action_bar_title_item=0x48dd;
		public static final int abc_action_bar_up_container=0x48de;
		public static final int abc_action_bar_view_list_nav_layout=0x48df;
		public static final int abc_action_menu_item_layout=0x48e0;
		public static final int abc_action_menu_layout=0x48e1;
		public static final int abc_action_mode_bar=0x48e2;
		public static final int abc_action_mode_close_item_material=0x48e3;
		public static final int abc_activity_chooser_view=0x48e4;
		public static final int abc_activity_chooser_view_include=0x48e5;
		public static final int abc_activity_chooser_view_list_item=0x48e6;
		public static final int abc_alert_dialog_button_bar_material=0x48e7;
		public static final int abc_alert_dialog_material=0x48e8;
		public static final int abc_alert_dialog_title_material=0x48e9;
		public static final int abc_cascading_menu_item_layout=0x48ea;
		public static final int abc_dialog_title_material=0x48eb;
		public static final int abc_expanded_menu_layout=0x48ec;
		public static final int abc_list_menu_item_checkbox=0x48ed;
		public static final int abc_list_menu_item_icon=0x48ee;
		public static final int abc_list_menu_item_layout=0x48ef;
		public static final int abc_list_menu_item_radio=0x48f0;
		public static final int abc_popup_menu_header_item_layout=0x48f1;
		public static final int abc_popup_menu_item_layout=0x48f2;
		public static final int abc_screen_content_include=0x48f3;
		public static final int abc_screen_simple=0x48f4;
		public static final int abc_screen_simple_overlay_action_mode=0x48f5;
		public static final int abc_screen_toolbar=0x48f6;
		public static final int abc_search_dropdown_item_icons_2line=0x48f7;
		public static final int abc_search_view=0x48f8;
		public static final int abc_select_dialog_material=0x48f9;
		public static final int abc_simple_dropdown_hint=0x48fa;
		public static final int abc_tooltip=0x48fb;
		public static final int about_okok_bottom=0x48fc;
		public static final int about_okok_list_item=0x48fd;
		public static final int account_confirm_dialog_layout=0x48fe;
		public static final int account_item=0x48ff;
		public static final int account_switch_dialog=0x4900;
		public static final int action_adress_manager_layout=0x4901;
		public static final int action_all_item=0x4902;
		public static final int action_all_layout=0x4903;
		public static final int action_chance_dilog_layout=0x4904;
		public static final int action_confirm_prize_dilog=0x4905;
		public static final int action_confirm_prize_infor_layout=0x4906;
		public static final int action_conmm_title_layout=0x4907;
		public static final int action_details_layout=0x4908;
		public static final int action_details_price=0x4909;
		public static final int action_details_task=0x490a;
		public static final int action_get_price_dilog=0x490b;
		public static final int action_location_item=0x490c;
		public static final int action_location_layout=0x490d;
		public static final int action_price_name_list_item=0x490e;
		public static final int action_rule_layout=0x490f;
		public static final int action_win_name_list_layout=0x4910;
		public static final int action_winning_record_item=0x4911;
		public static final int action_winning_record_layout=0x4912;
		public static final int activities_fragment_layout=0x4913;
		/**
		 * This line sits above the activity_aboat_* lines, but its value follows name order, not
		 * line order. 0x491e falls between activity_achievement_layout (0x491d) and
		 * activity_add_bp_layout (0x491f). Moving the line changes nothing. Giving it any other
		 * value inside the layout range would duplicate a neighbour.
		 */
		public static final int activity_add_bite=0x491e;
		/**
		 * This run starts at 0x4914, one past activities_fragment_layout (0x4913). Because
		 * activity_add_bite is placed out of line above, reading values top to bottom jumps from
		 * 0x4913 to 0x491e and then back to 0x4914. Anyone checking for gaps or duplicates should
		 * sort by value, not by line.
		 */
		public static final int activity_aboat_bp_char_layout=0x4914;
		public static final int activity_aboat_bp_layout=0x4915;
		public static final int activity_aboat_bp_low_layout=0x4916;
		public static final int activity_aboat_bs_layout=0x4917;
		public static final int activity_aboat_bs_one_layout=0x4918;
		public static final int activity_aboat_bs_two_layout=0x4919;
		public static final int activity_about_me=0x491a;
		public static final int activity_about_okok=0x491b;
		public static final int activity_account=0x491c;
		public static final int activity_achievement_layout=0x491d;
		public static final int activity_add_bp_layout=0x491f;
		public static final int activity_add_meal_unit_item=0x4920;
		public static final int activity_add_phone=0x4921;
		public static final int activity_add_sport=0x4922;
		public static final int activity_add_take_medicine_remind_layout=0x4923;
		public static final int activity_all_nur_detali_layout=0x4924;
		public static final int activity_all_recipe_comment=0x4925;
		public static final int activity_answer_deatlis_scrollview=0x4926;
		public static final int activity_answer_detail=0x4927;
		public static final int activity_app_widget_foods_set=0x4928;
		public static final int activity_app_widget_sports_set=0x4929;
		public static final int activity_app_widget_today_data_set=0x492a;
		public static final int activity_app_widget_weight_calendar_week_set=0x492b;
		public static final int activity_app_widget_weight_set=0x492c;
		public static final int activity_app_widget_weight_target_set=0x492d;
		public static final int activity_app_widgets_drink_anim_layout=0x492e;
		public static final int activity_app_widgets_drink_max_app_layout=0x492f;
		public static final int activity_app_widgets_drink_max_widgets_layout=0x4930;
		public static final int activity_appeal_state=0x4931;
		public static final int activity_appeal_submit=0x4932;
		public static final int activity_baby_forecast=0x4933;
		public static final int activity_baby_multiple_prevuew=0x4934;
		public static final int activity_baby_remind=0x4935;
		public static final int activity_baby_trend_detalis=0x4936;
		public static final int activity_baby_vacc_detlias=0x4937;
		public static final int activity_badge_act_reward_details_layout=0x4938;
		public static final int activity_badge_details_layout=0x4939;
		public static final int activity_badge_growth_details_layout=0x493a;
		public static final int activity_badge_share_layout=0x493b;
		public static final int activity_badge_task_details_layout=0x493c;
		public static final int activity_bb_add_value=0x493d;
		public static final int activity_bb_birthday=0x493e;
		public static final int activity_bb_calendar=0x493f;
		public static final int activity_bb_choose_first=0x4940;
		public static final int activity_bb_choose_sex=0x4941;
		public static final int activity_bb_ji=0x4942;
		public static final int activity_bb_li=0x4943;
		public static final int activity_bb_list=0x4944;
		public static final int activity_bb_main=0x4945;
		public static final int activity_bb_punch=0x4946;
		public static final int activity_bb_punch_time_choose=0x4947;
		public static final int activity_bb_start=0x4948;
		public static final int activity_bb_update_info=0x4949;
		public static final int activity_beizi_interstitial=0x494a;
		public static final int activity_beizi_reward_video=0x494b;
		public static final int activity_bg_role_change=0x494c;
		public static final int activity_bind_scale_precautions=0x494d;
		public static final int activity_binding_wifi=0x494e;
		public static final int activity_binding_wifi_state=0x494f;
		public static final int activity_bined_phone=0x4950;
		public static final int activity_blood_sugar_layout=0x4951;
		public static final int activity_bluetooth_up_scale=0x4952;
		public static final int activity_body_circumference_item=0x4953;
		public static final int activity_body_circumference_record_pic=0x4954;
		public static final int activity_bodymeasure_report=0x4955;
		public static final int activity_bodymeasure_report_share_layout=0x4956;
		public static final int activity_bound_weight_scale=0x4957;
		public static final int activity_bp_bsl_add_layout=0x4958;
		public static final int activity_bp_bsl_import=0x4959;
		public static final int activity_bp_history=0x495a;
		public static final int activity_bp_me=0x495b;
		public static final int activity_bp_report_layout=0x495c;
		public static final int activity_bpress_measure=0x495d;
		public static final int activity_bprss_bound=0x495e;
		public static final int activity_bprss_device_list=0x495f;
		public static final int activity_bprss_measure_tip=0x4960;
		public static final int activity_bs_report_layout=0x4961;
		public static final int activity_bsl_bound=0x4962;
		public static final int activity_bsl_device_list=0x4963;
		public static final int activity_bsl_history=0x4964;
		public static final int activity_bsl_measure=0x4965;
		public static final int activity_bsl_type_change=0x4966;
		public static final int activity_calendar_picker=0x4967;
		public static final int activity_calorie_explain=0x4968;
		public static final int activity_camp_chat=0x4969;
		public static final int activity_camp_classd=0x496a;
		public static final int activity_camp_detalis=0x496b;
		public static final int activity_camp_msg_list_layout=0x496c;
		public static final int activity_camp_plan=0x496d;
		public static final int activity_camp_punch=0x496e;
		public static final int activity_camp_punch_detail=0x496f;
		public static final int activity_change_phone=0x4970;
		public static final int activity_class_body_data_layout=0x4971;
		public static final int activity_class_ranking=0x4972;
		public static final int activity_class_sport_data_layout=0x4973;
		public static final int activity_clip_image=0x4974;
		public static final int activity_coach_info=0x4975;
		public static final int activity_collection=0x4976;
		public static final int activity_commodity_search=0x4977;
		public static final int activity_common=0x4978;
		public static final int activity_common_mc=0x4979;
		public static final int activity_common_no_bar=0x497a;
		public static final int activity_common_swipe=0x497b;
		public static final int activity_common_white=0x497c;
		public static final int activity_config_wifi=0x497d;
		public static final int activity_count_down=0x497e;
		public static final int activity_crash=0x497f;
		public static final int activity_crate_qa=0x4980;
		public static final int activity_create_question_type=0x4981;
		public static final int activity_create_recipe=0x4982;
		public static final int activity_crop_image=0x4983;
		public static final int activity_cuf_add=0x4984;
		public static final int activity_cuf_add_pack=0x4985;
		public static final int activity_custom_plan_state=0x4986;
		public static final int activity_delete_account_layout=0x4987;
		public static final int activity_delete_account_sure_layout=0x4988;
		public static final int activity_detail_content_header_layout=0x4989;
		public static final int activity_device=0x498a;
		public static final int activity_device_info=0x498b;
		public static final int activity_do_task=0x498c;
		public static final int activity_door_auth_detalis=0x498d;
		public static final int activity_door_detalis=0x498e;
		public static final int activity_door_plan=0x498f;
		public static final int activity_endisable_service=0x4990;
		public static final int activity_explain_other_layout=0x4991;
		public static final int activity_fans_or_follower=0x4992;
		public static final int activity_faq=0x4993;
		public static final int activity_feed_back=0x4994;
		public static final int activity_find_contact=0x4995;
		public static final int activity_find_friend=0x4996;
		public static final int activity_find_search=0x4997;
		public static final int activity_find_web=0x4998;
		public static final int activity_follower_grid_item=0x4999;
		public static final int activity_food_ai=0x499a;
		public static final int activity_food_camera=0x499b;
		public static final int activity_food_combo_item_layout=0x499c;
		public static final int activity_food_combo_layout=0x499d;
		public static final int activity_food_detali_layout_v2=0x499e;
		public static final int activity_food_record_image_item=0x499f;
		public static final int activity_food_record_image_observe=0x49a0;
		public static final int activity_food_record_layout=0x49a1;
		public static final int activity_food_search=0x49a2;
		public static final int activity_forget_pwd=0x49a3;
		public static final int activity_get_phone_ver=0x49a4;
		public static final int activity_goal=0x49a5;
		public static final int activity_goal_st=0x49a6;
		public static final int activity_habit_calendar=0x49a7;
		public static final int activity_habit_detail=0x49a8;
		public static final int activity_habit_detail_share_layout=0x49a9;
		public static final int activity_habit_home_layout=0x49aa;
		public static final int activity_habit_update_layout=0x49ab;
		public static final int activity_hand_add=0x49ac;
		public static final int activity_hand_bsl=0x49ad;
		public static final int activity_health_amin_msg_layout=0x49ae;
		public static final int activity_health_archives=0x49af;
		public static final int activity_health_kit_main=0x49b0;
		public static final int activity_health_test_list_layout=0x49b1;
		public static final int activity_heat_trend_new=0x49b2;
		public static final int activity_help=0x49b3;
		public static final int activity_history=0x49b4;
		public static final int activity_history_trajectory=0x49b5;
		public static final int activity_hortbudget_activity=0x49b6;
		public static final int activity_huawei_login_layout=0x49b7;
		public static final int activity_illness_explain=0x49b8;
		public static final int activity_image_decorate=0x49b9;
		public static final int activity_image_observe=0x49ba;
		public static final int activity_in_app_browser=0x49bb;
		public static final int activity_info=0x49bc;
		public static final int activity_init=0x49bd;
		public static final int activity_join_class=0x49be;
		public static final int activity_join_class_check_layout=0x49bf;
		public static final int activity_jump_prore_detali_layout=0x49c0;
		public static final int activity_lealthkit_alyout=0x49c1;
		public static final int activity_lefu_scale_device=0x49c2;
		public static final int activity_lience=0x49c3;
		public static final int activity_like_list=0x49c4;
		public static final int activity_list_item_layout=0x49c5;
		public static final int activity_logon=0x49c6;
		public static final int activity_lovef_detalis=0x49c7;
		public static final int activity_lovef_list=0x49c8;
		public static final int activity_lovef_search=0x49c9;
		public static final int activity_magnify_table=0x49ca;
		public static final int activity_main_pager_manager_layout=0x49cb;
		public static final int activity_manage_my_habit=0x49cc;
		public static final int activity_mandatory_upgrade=0x49cd;
		public static final int activity_mc_library=0x49ce;
		public static final int activity_mc_library_add=0x49cf;
		public static final int activity_mc_main=0x49d0;
		public static final int activity_mc_remind_add=0x49d1;
		public static final int activity_message=0x49d2;
		public static final int activity_modify_pwd=0x49d3;
		public static final int activity_more_pop=0x49d4;
		public static final int activity_motion_main=0x49d5;
		public static final int activity_mu_chat=0x49d6;
		public static final int activity_mu_create_label=0x49d7;
		public static final int activity_mu_dynamic=0x49d8;
		public static final int activity_mu_filtrate=0x49d9;
		public static final int activity_mu_find=0x49da;
		public static final int activity_mu_history=0x49db;
		public static final int activity_mu_report_detalis=0x49dc;
		public static final int activity_mu_search=0x49dd;
		public static final int activity_mu_send_chat=0x49de;
		public static final int activity_mu_team=0x49df;
		public static final int activity_mu_welcome=0x49e0;
		public static final int activity_mutual_base1=0x49e1;
		public static final int activity_my_class=0x49e2;
		public static final int activity_my_device=0x49e3;
		public static final int activity_my_growup_detail=0x49e4;
		public static final int activity_my_ok_coin_detail=0x49e5;
		public static final int activity_my_question=0x49e6;
		public static final int activity_my_service=0x49e7;
		public static final int activity_my_task=0x49e8;
		public static final int activity_myfriends_manager=0x49e9;
		public static final int activity_nc=0x49ea;
		public static final int activity_new_guide=0x49eb;
		public static final int activity_new_register=0x49ec;
		public static final int activity_no_water_re_layout=0x49ed;
		public static final int activity_nutrient_explain=0x49ee;
		public static final int activity_permission_detection=0x49ef;
		public static final int activity_picture_play_audio=0x49f0;
		public static final int activity_pk_rank=0x49f1;
		public static final int activity_plan_detalis=0x49f2;
		public static final int activity_plan_gram_hot=0x49f3;
		public static final int activity_plan_gram_motion=0x49f4;
		public static final int activity_plan_history=0x49f5;
		public static final int activity_plan_program=0x49f6;
		public static final int activity_plan_seting=0x49f7;
		public static final int activity_plan_state=0x49f8;
		public static final int activity_presentation_new_layout=0x49f9;
		public static final int activity_preview_picture=0x49fa;
		public static final int activity_punch_clock=0x49fb;
		public static final int activity_punch_detail=0x49fc;
		public static final int activity_punch_single=0x49fd;
		public static final int activity_push=0x49fe;
		public static final int activity_qa=0x49ff;
		public static final int activity_qa_deatlis_scrollview=0x4a00;
		public static final int activity_qa_detail=0x4a01;
		public static final int activity_qa_detalis_content=0x4a02;
		public static final int activity_qa_search=0x4a03;
		public static final int activity_qr_layout=0x4a04;
		public static final int activity_qu_details_layout=0x4a05;
		public static final int activity_qu_result_layout=0x4a06;
		public static final int activity_question_main=0x4a07;
		public static final int activity_question_plan_main=0x4a08;
		public static final int activity_ranking=0x4a09;
		public static final int activity_ranking_msg_layout=0x4a0a;
		public static final int activity_recipe=0x4a0b;
		public static final int activity_recipe_comment=0x4a0c;
		public static final int activity_recipe_detalis=0x4a0d;
		public static final int activity_recipe_search=0x4a0e;
		public static final int activity_recipes_change_food=0x4a0f;
		public static final int activity_recommend=0x4a10;
		public static final int activity_record=0x4a11;
		public static final int activity_recyclerview=0x4a12;
		public static final int activity_register_info=0x4a13;
		public static final int activity_register_other=0x4a14;
		public static final int activity_remarklist_layout=0x4a15;
		public static final int activity_remind_time=0x4a16;
		public static final int activity_report=0x4a17;
		public static final int activity_report_index=0x4a18;
		public static final int activity_report_line_layout=0x4a19;
		public static final int activity_report_remarks_layout=0x4a1a;
		public static final int activity_role_add_new=0x4a1b;
		public static final int activity_role_list=0x4a1c;
		public static final int activity_run_v2=0x4a1d;
		public static final int activity_scale_page_down_time=0x4a1e;
		public static final int activity_scanner=0x4a1f;
		public static final int activity_sehll_layout=0x4a20;
		public static final int activity_select_topic=0x4a21;
		public static final int activity_select_topic_item=0x4a22;
		public static final int activity_selecthuati_layout=0x4a23;
		public static final int activity_service_set_details=0x4a24;
		public static final int activity_set=0x4a25;
		public static final int activity_set_comm_layout=0x4a26;
		public static final int activity_setting_synch=0x4a27;
		public static final int activity_share_index=0x4a28;
		public static final int activity_share_layout=0x4a29;
		public static final int activity_share_photo_continue=0x4a2a;
		public static final int activity_share_photo_select=0x4a2b;
		public static final int activity_simple_web_view=0x4a2c;
		public static final int activity_simulate=0x4a2d;
		public static final int activity_skin_detalis=0x4a2e;
		public static final int activity_slim_calendar=0x4a2f;
		public static final int activity_slim_transform=0x4a30;
		public static final int activity_sport_search=0x4a31;
		public static final int activity_sq_homepagev2=0x4a32;
		public static final int activity_st_comm_layout=0x4a33;
		public static final int activity_state_card_view=0x4a34;
		public static final int activity_statistic_layout=0x4a35;
		public static final int activity_step_target=0x4a36;
		public static final int activity_step_trend=0x4a37;
		public static final int activity_take_medicine_remind_layout=0x4a38;
		public static final int activity_task_group_complete=0x4a39;
		public static final int activity_temp_bind_layout=0x4a3a;
		public static final int activity_temp_device_msg=0x4a3b;
		public static final int activity_temp_history=0x4a3c;
		public static final int activity_temp_hor_layout=0x4a3d;
		public static final int activity_temp_main_layout=0x4a3e;
		public static final int activity_temp_remarks_layout=0x4a3f;
		public static final int activity_temp_report_layout=0x4a40;
		public static final int activity_temp_set_layout=0x4a41;
		public static final int activity_test_layoutt=0x4a42;
		public static final int activity_topic=0x4a43;
		public static final int activity_topic_detalis_v2=0x4a44;
		public static final int activity_trajectory_map=0x4a45;
		public static final int activity_transition_to=0x4a46;
		public static final int activity_trend_calendar=0x4a47;
		public static final int activity_unit_set=0x4a48;
		public static final int activity_up_scale_firest=0x4a49;
		public static final int activity_up_scale_select=0x4a4a;
		public static final int activity_water_conmm_title_layout=0x4a4b;
		public static final int activity_water_explain=0x4a4c;
		public static final int activity_water_history_layout=0x4a4d;
		public static final int activity_water_history_title_layout=0x4a4e;
		public static final int activity_water_remind_layout=0x4a4f;
		public static final int activity_water_trend_layout=0x4a50;
		public static final int activity_web_brower=0x4a51;
		public static final int activity_weight_appeal_report=0x4a52;
		public static final int activity_weight_matching=0x4a53;
		public static final int activity_weight_record_calendar=0x4a54;
		public static final int activity_weight_report_ai_analyze=0x4a55;
		public static final int activity_weight_status=0x4a56;
		public static final int activity_weight_trend=0x4a57;
		public static final int activity_weimob=0x4a58;
		public static final int activity_weimob_layout=0x4a59;
		public static final int activity_widgets_drink_style_layout=0x4a5a;
		public static final int activity_wifi_config_sate=0x4a5b;
		public static final int activity_wifi_help=0x4a5c;
		public static final int activity_wifi_scale_select=0x4a5d;
		public static final int activity_wifi_up_scale=0x4a5e;
		public static final int activity_youzan_brower=0x4a5f;
		public static final int activtiy_beizi_landingpage=0x4a60;
		public static final int activtiy_beizi_new_landingpage=0x4a61;
		public static final int adapter_achievement_layout=0x4a62;
		public static final int adapter_ai_expand_item=0x4a63;
		public static final int adapter_ai_feature_item=0x4a64;
		public static final int adapter_badge_growth_details_layout=0x4a65;
		public static final int adapter_change_card_area_layout=0x4a66;
		public static final int adapter_class_body_data_item=0x4a67;
		public static final int adapter_class_sport_data_item=0x4a68;
		public static final int adapter_color_select_view_manager_item=0x4a69;
		public static final int adapter_friends_item=0x4a6a;
		public static final int adapter_main_card_mci_index_layout=0x4a6b;
		/**
		 * Last layout id. The next free value, 0x4a6d, is still well below menu's 0x52e3, so this
		 * block can grow without touching the others.
		 */
		public static final int adapter_main_pager_manager_item=0x4a6c;
	}
}

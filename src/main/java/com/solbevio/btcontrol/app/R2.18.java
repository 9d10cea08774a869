package com.solbevio.btcontrol.app;

/**
 * Holds integer ids for dimension and drawable names, grouped by resource type in nested classes.
 * Every field is public static final with a literal initializer, so each one is a compile-time
 * constant. Java copies such constants into every class that reads them instead of looking them up
 * at run time. If a value here changes, every class that uses it must be recompiled, or it keeps
 * the old number. Because they are constants, the fields can also appear in annotation arguments
 * and switch case labels, where a plain static field is not allowed.
 */
public final class R2 {
    /**
     * Dimension ids run from 4351 to 4512, one per field, with no gaps or repeats: 162 names. Each
     * name is bound to its own number, so two names never share an id inside this class.
     */
    public static final class dimen {
        /**
         * Fields are ordered alphabetically by name, and the numbers rise by one with each field.
         * Putting a new name in its sorted place would shift every later value by one. For
         * example, one entry added before this line would move
         * abc_action_bar_content_inset_with_nav from 4352 to 4353. Every class that inlined the
         * old numbers would then point at the wrong name until it was recompiled.
         */
        public static final int abc_action_bar_content_inset_material = 4351;
        public static final int abc_action_bar_content_inset_with_nav = 4352;
        public static final int abc_action_bar_default_height_material = 4353;
        public static final int abc_action_bar_default_padding_end_material = 4354;
        public static final int abc_action_bar_default_padding_material = 4355;
        public static final int abc_action_bar_default_padding_start_material = 4356;
        public static final int abc_action_bar_elevation_material = 4357;
        public static final int abc_action_bar_icon_vertical_padding_material = 4358;
        public static final int abc_action_bar_navigation_padding_start_material = 4359;
        public static final int abc_action_bar_overflow_padding_end_material = 4360;
        public static final int abc_action_bar_overflow_padding_start_material = 4361;
        public static final int abc_action_bar_progress_bar_size = 4362;
        public static final int abc_action_bar_stacked_max_height = 4363;
        public static final int abc_action_bar_stacked_tab_max_width = 4364;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 4365;
        public static final int abc_action_bar_subtitle_top_margin_material = 4366;
        public static final int abc_action_button_min_height_material = 4367;
        public static final int abc_action_button_min_width_material = 4368;
        public static final int abc_action_button_min_width_overflow_material = 4369;
        public static final int abc_alert_dialog_button_bar_height = 4370;
        public static final int abc_alert_dialog_button_dimen = 4371;
        public static final int abc_button_inset_horizontal_material = 4372;
        public static final int abc_button_inset_vertical_material = 4373;
        public static final int abc_button_padding_horizontal_material = 4374;
        public static final int abc_button_padding_vertical_material = 4375;
        public static final int abc_cascading_menus_min_smallest_width = 4376;
        public static final int abc_config_prefDialogWidth = 4377;
        public static final int abc_control_corner_material = 4378;
        public static final int abc_control_inset_material = 4379;
        public static final int abc_control_padding_material = 4380;
        public static final int abc_dialog_corner_radius_material = 4381;
        public static final int abc_dialog_fixed_height_major = 4382;
        public static final int abc_dialog_fixed_height_minor = 4383;
        public static final int abc_dialog_fixed_width_major = 4384;
        public static final int abc_dialog_fixed_width_minor = 4385;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 4386;
        public static final int abc_dialog_list_padding_top_no_title = 4387;
        public static final int abc_dialog_list_padding_vertical_material = 4388;
        public static final int abc_dialog_min_width_major = 4389;
        public static final int abc_dialog_min_width_minor = 4390;
        public static final int abc_dialog_padding_material = 4391;
        public static final int abc_dialog_padding_top_material = 4392;
        public static final int abc_dialog_title_divider_material = 4393;
        public static final int abc_disabled_alpha_material_dark = 4394;
        public static final int abc_disabled_alpha_material_light = 4395;
        public static final int abc_dropdownitem_icon_width = 4396;
        public static final int abc_dropdownitem_text_padding_left = 4397;
        public static final int abc_dropdownitem_text_padding_right = 4398;
        public static final int abc_edit_text_inset_bottom_material = 4399;
        public static final int abc_edit_text_inset_horizontal_material = 4400;
        public static final int abc_edit_text_inset_top_material = 4401;
        public static final int abc_floating_window_z = 4402;
        public static final int abc_list_item_height_large_material = 4403;
        public static final int abc_list_item_height_material = 4404;
        public static final int abc_list_item_height_small_material = 4405;
        public static final int abc_list_item_padding_horizontal_material = 4406;
        public static final int abc_panel_menu_list_width = 4407;
        public static final int abc_progress_bar_height_material = 4408;
        public static final int abc_search_view_preferred_height = 4409;
        public static final int abc_search_view_preferred_width = 4410;
        public static final int abc_search_view_text_min_width = 4411;
        public static final int abc_seekbar_track_background_height_material = 4412;
        public static final int abc_seekbar_track_progress_height_material = 4413;
        public static final int abc_select_dialog_padding_start_material = 4414;
        public static final int abc_star_big = 4415;
        public static final int abc_star_medium = 4416;
        public static final int abc_star_small = 4417;
        public static final int abc_switch_padding = 4418;
        public static final int abc_text_size_body_1_material = 4419;
        public static final int abc_text_size_body_2_material = 4420;
        public static final int abc_text_size_button_material = 4421;
        public static final int abc_text_size_caption_material = 4422;
        public static final int abc_text_size_display_1_material = 4423;
        public static final int abc_text_size_display_2_material = 4424;
        public static final int abc_text_size_display_3_material = 4425;
        public static final int abc_text_size_display_4_material = 4426;
        public static final int abc_text_size_headline_material = 4427;
        public static final int abc_text_size_large_material = 4428;
        public static final int abc_text_size_medium_material = 4429;
        public static final int abc_text_size_menu_header_material = 4430;
        public static final int abc_text_size_menu_material = 4431;
        public static final int abc_text_size_small_material = 4432;
        public static final int abc_text_size_subhead_material = 4433;
        public static final int abc_text_size_subtitle_material_toolbar = 4434;
        public static final int abc_text_size_title_material = 4435;
        public static final int abc_text_size_title_material_toolbar = 4436;
        /**
         * The sort is plain character order on the whole name. All abc_ entries come before
         * action_bar_size, and the numbering carries on from 4436 to 4437 across the prefix
         * change.
         */
        public static final int action_bar_size = 4437;
        public static final int action_bar_subtitle_bottom_margin = 4438;
        public static final int action_bar_subtitle_top_margin = 4439;
        public static final int action_button_drawable_padding = 4440;
        public static final int activity_horizontal_margin = 4441;
        public static final int activity_vertical_margin = 4442;
        /**
         * Digits in these names are only part of the name, not the stored value. adscope_dimen_65
         * is 4455, not 65. The names also sort as text, so adscope_dimen_10 (4444) comes before
         * adscope_dimen_2 (4448).
         */
        public static final int adscope_dimen_1 = 4443;
        public static final int adscope_dimen_10 = 4444;
        public static final int adscope_dimen_12 = 4445;
        public static final int adscope_dimen_15 = 4446;
        public static final int adscope_dimen_18 = 4447;
        public static final int adscope_dimen_2 = 4448;
        public static final int adscope_dimen_20 = 4449;
        public static final int adscope_dimen_25 = 4450;
        public static final int adscope_dimen_3 = 4451;
        public static final int adscope_dimen_30 = 4452;
        public static final int adscope_dimen_4 = 4453;
        public static final int adscope_dimen_5 = 4454;
        public static final int adscope_dimen_65 = 4455;
        /**
         * The textSize names keep their mixed case exactly as written. A reference must match that
         * case, because Java identifiers are case sensitive.
         */
        public static final int adscope_textSize_13 = 4456;
        public static final int adscope_textSize_14 = 4457;
        public static final int adscope_textSize_15 = 4458;
        public static final int adscope_textSize_16 = 4459;
        public static final int amap_map3d_city_name_size = 4460;
        public static final int amap_map3d_city_progress_size = 4461;
        public static final int amap_map3d_city_size_size = 4462;
        /**
         * The trailing number is not the value here either. amap_map3d_font_160 holds 4463, and
         * amap_map3d_font_22 sorts after amap_map3d_font_170 because the comparison is by
         * character.
         */
        public static final int amap_map3d_font_160 = 4463;
        public static final int amap_map3d_font_170 = 4464;
        public static final int amap_map3d_font_22 = 4465;
        public static final int amap_map3d_font_24 = 4466;
        public static final int amap_map3d_font_26 = 4467;
        public static final int amap_map3d_font_28 = 4468;
        public static final int amap_map3d_font_30 = 4469;
        public static final int amap_map3d_font_32 = 4470;
        public static final int amap_map3d_font_34 = 4471;
        public static final int amap_map3d_font_58 = 4472;
        public static final int amap_map3d_margin_left = 4473;
        public static final int amap_map3d_margin_padding = 4474;
        public static final int amap_map3d_margin_right = 4475;
        public static final int amap_map3d_normal_margin = 4476;
        public static final int amap_map3d_offline_down_title_hight = 4477;
        public static final int amap_map3d_offset_title = 4478;
        public static final int amap_map3d_offset_title_left = 4479;
        public static final int amap_map3d_poi_field_size = 4480;
        public static final int amap_map3d_poi_title_size = 4481;
        public static final int amap_map3d_title_text_size = 4482;
        public static final int amap_map3d_trace_spinner_padding = 4483;
        public static final int amap_map3d_width_title_leftImg = 4484;
        /**
         * amap_map3d_zero holds 4485, an ordinary id like its neighbours. Code must not use this
         * field where a literal 0 is meant.
         */
        public static final int amap_map3d_zero = 4485;
        public static final int anythink_confirm_dialog_btn_height = 4486;
        public static final int anythink_confirm_dialog_margin = 4487;
        public static final int anythink_confirm_dialog_text_size_large = 4488;
        public static final int anythink_confirm_dialog_text_size_normal = 4489;
        public static final int anythink_myoffer_ad_choice_margin_bottom = 4490;
        public static final int anythink_myoffer_ad_choice_margin_right = 4491;
        public static final int anythink_myoffer_ad_choice_margin_right_media_view = 4492;
        public static final int anythink_myoffer_banner_ad_logo_height = 4493;
        public static final int anythink_myoffer_banner_ad_logo_height_l = 4494;
        public static final int anythink_myoffer_banner_ad_logo_height_s = 4495;
        public static final int anythink_myoffer_banner_ad_logo_height_xs = 4496;
        public static final int anythink_myoffer_banner_ad_logo_width = 4497;
        public static final int anythink_myoffer_banner_ad_logo_width_l = 4498;
        public static final int anythink_myoffer_banner_ad_logo_width_s = 4499;
        public static final int anythink_myoffer_banner_ad_logo_width_xs = 4500;
        public static final int anythink_myoffer_half_screen_button_size = 4501;
        public static final int anythink_myoffer_half_screen_desc_size_landscape = 4502;
        public static final int anythink_myoffer_half_screen_desc_size_portrait = 4503;
        public static final int anythink_myoffer_half_screen_feedback_button_padding_left_right = 4504;
        public static final int anythink_myoffer_half_screen_feedback_button_padding_top_bottom = 4505;
        public static final int anythink_myoffer_half_screen_icon_size = 4506;
        public static final int anythink_myoffer_half_screen_title_size_landscape = 4507;
        public static final int anythink_myoffer_half_screen_title_size_portrait = 4508;
        /**
         * Names with extra suffixes, such as _max_width or _padding_horizontal, are separate
         * fields with their own ids. They are not derived from a shared base name.
         */
        public static final int anythink_myoffer_landscape_banner_cta_max_width = 4509;
        public static final int anythink_myoffer_landscape_banner_cta_padding_horizontal = 4510;
        public static final int anythink_myoffer_normal_ad_logo_height = 4511;
        /**
         * The last dimension id is 4512. The drawable ids below start at 9556, so the two classes
         * cannot collide. A check that only compares numbers can still tell a dimen id from a
         * drawable id.
         */
        public static final int anythink_myoffer_normal_ad_logo_width = 4512;
    }

    /**
     * Drawable ids run from 9556 to 9798, one per field, with no gaps or repeats: 243 names. As in
     * dimen, the fields are sorted by name and each value is one more than the one before.
     */
    public static final class drawable {
        /**
         * The numbering picks up at 9556 rather than at 1. Code must treat these values as opaque
         * ids and never compute one from another by position. A renamed or inserted field changes
         * the offsets.
         */
        public static final int tt_splash_unlock_btn_bg = 9556;
        public static final int tt_splash_unlock_icon_empty = 9557;
        public static final int tt_splash_unlock_image_arrow = 9558;
        public static final int tt_splash_unlock_image_arrow_wrapper = 9559;
        public static final int tt_splash_unlock_image_go = 9560;
        public static final int tt_splash_unmute = 9561;
        public static final int tt_star = 9562;
        public static final int tt_star_thick = 9563;
        public static final int tt_stop_movebar_textpage = 9564;
        public static final int tt_suggestion_logo = 9565;
        public static final int tt_titlebar_close = 9566;
        public static final int tt_titlebar_close_drawable = 9567;
        public static final int tt_titlebar_close_for_dark = 9568;
        public static final int tt_titlebar_close_press = 9569;
        public static final int tt_titlebar_close_press_for_dark = 9570;
        public static final int tt_titlebar_close_seletor = 9571;
        public static final int tt_titlebar_close_seletor_for_dark = 9572;
        /**
         * Only the field name identifies an entry. Close names such as tt_ugen_rating_star and
         * tt_star (9562) are unrelated ids.
         */
        public static final int tt_ugen_rating_star = 9573;
        public static final int tt_unmute = 9574;
        public static final int tt_unmute_wrapper = 9575;
        public static final int tt_up_slide = 9576;
        public static final int tt_user = 9577;
        public static final int tt_user_info = 9578;
        public static final int tt_video_black_desc_gradient = 9579;
        public static final int tt_video_close = 9580;
        public static final int tt_video_close_drawable = 9581;
        public static final int tt_video_loading_progress_bar = 9582;
        public static final int tt_video_progress = 9583;
        public static final int tt_video_progress_drawable = 9584;
        public static final int tt_white_hand = 9585;
        public static final int tt_white_lefterbackicon_titlebar = 9586;
        public static final int tt_white_lefterbackicon_titlebar_press = 9587;
        public static final int tt_white_righterbackicon_titlebar = 9588;
        public static final int tt_white_slide_up = 9589;
        public static final int tt_wriggle_union = 9590;
        public static final int tt_wriggle_union_white = 9591;
        /**
         * Names without the tt_ prefix continue straight on in alphabetical order:
         * type_push_tag_bg follows tt_wriggle_union_white (9591) as 9592. No separate range is
         * reserved per prefix.
         */
        public static final int type_push_tag_bg = 9592;
        public static final int type_qa_type_label_bg = 9593;
        public static final int type_recipe_tag_bg = 9594;
        public static final int umcsdk_check_image = 9595;
        public static final int umcsdk_dialog_loading = 9596;
        public static final int umcsdk_exception_bg = 9597;
        public static final int umcsdk_exception_icon = 9598;
        public static final int umcsdk_get_smscode_btn_bg = 9599;
        public static final int umcsdk_load_complete_w = 9600;
        public static final int umcsdk_load_dot_white = 9601;
        public static final int umcsdk_loading = 9602;
        public static final int umcsdk_login_btn_bg = 9603;
        public static final int umcsdk_login_btn_normal = 9604;
        public static final int umcsdk_login_btn_press = 9605;
        public static final int umcsdk_login_btn_unable = 9606;
        public static final int umcsdk_mobile_logo = 9607;
        public static final int umcsdk_return_bg = 9608;
        public static final int umcsdk_shape_input = 9609;
        public static final int umcsdk_sms_normal = 9610;
        public static final int umcsdk_sms_press = 9611;
        public static final int umcsdk_sms_unable = 9612;
        public static final int umcsdk_toast_bg = 9613;
        public static final int umcsdk_uncheck_image = 9614;
        public static final int uncheck_icon = 9615;
        /**
         * unsel_flag_2 is the only entry with that stem. The digit does not point to any other
         * field.
         */
        public static final int unsel_flag_2 = 9616;
        public static final int upgrade_btn_bg = 9617;
        public static final int upload_app_log_bg = 9618;
        public static final int upload_app_log_bt_bg = 9619;
        public static final int upsdk_btn_emphasis_normal_layer = 9620;
        public static final int upsdk_cancel_bg = 9621;
        public static final int upsdk_cancel_normal = 9622;
        public static final int upsdk_cancel_pressed_bg = 9623;
        public static final int upsdk_third_download_bg = 9624;
        public static final int upsdk_update_all_button = 9625;
        public static final int user_label_nor_bg = 9626;
        public static final int user_label_sel_bg = 9627;
        public static final int user_label_show_item_bg1 = 9628;
        public static final int user_vote_label_bg = 9629;
        public static final int vertical_indicator_water_style = 9630;
        public static final int video_add_comment_bg = 9631;
        public static final int video_author_follow_state_1 = 9632;
        public static final int video_author_follow_state_2 = 9633;
        public static final int video_bottom_mask = 9634;
        public static final int video_comment_bottom_bg = 9635;
        public static final int video_comments_view_bg = 9636;
        public static final int video_icon = 9637;
        public static final int video_play_progress_tip_bubble = 9638;
        public static final int video_top_mask = 9639;
        public static final int vip_button_bg_1 = 9640;
        public static final int vip_button_bg_2 = 9641;
        public static final int vip_button_bg_3 = 9642;
        public static final int vip_button_bg_4 = 9643;
        public static final int vip_feature_item_bg = 9644;
        public static final int vip_feature_label_bg = 9645;
        public static final int vip_info_bg = 9646;
        public static final int vip_plan_bt_bg = 9647;
        public static final int vip_plan_change_bg = 9648;
        public static final int vip_plan_change_bg1 = 9649;
        public static final int vip_plan_change_bg2 = 9650;
        public static final int vip_plan_cover_base_bg = 9651;
        public static final int vip_plan_cover_blue_bg = 9652;
        public static final int vip_plan_cover_green_bg = 9653;
        public static final int vip_plan_cover_pink_bg = 9654;
        public static final int vip_plan_cover_yellow_bg = 9655;
        public static final int vip_product_item_bottom_bg_sel = 9656;
        public static final int vip_product_item_bottom_bg_unsel = 9657;
        public static final int vip_product_sel_bk = 9658;
        public static final int vip_product_unsel_bk = 9659;
        public static final int virtual_num_keyboard_key_bg = 9660;
        public static final int virtual_num_keyboard_sure_bg = 9661;
        public static final int voice_close = 9662;
        public static final int voice_open = 9663;
        public static final int voice_style_set_item_bg = 9664;
        public static final int vote_comments_bg = 9665;
        public static final int vote_item_bg = 9666;
        public static final int vote_left_bt_bg = 9667;
        public static final int vote_right_bt_bg = 9668;
        public static final int vote_timer_bg_1 = 9669;
        public static final int water_chart_selected_left_bg = 9670;
        /**
         * Spellings such as leftt, seletor, hort and tagert are part of the names as they stand.
         * References must use them exactly, and a corrected spelling would be a different,
         * undefined field.
         */
        public static final int water_chart_selected_leftt_no_bg = 9671;
        public static final int water_chart_selected_right_bg = 9672;
        public static final int water_chart_selected_right_no_bg = 9673;
        public static final int water_chart_value_bg = 9674;
        public static final int water_claim_history_bg = 9675;
        public static final int water_claim_history_cool_bg = 9676;
        public static final int water_claim_history_hort_bg = 9677;
        public static final int water_claim_history_tips_cool_bg = 9678;
        public static final int water_claim_history_tips_hort_bg = 9679;
        public static final int water_claim_history_tips_weng_bg = 9680;
        public static final int water_claim_history_weng_bg = 9681;
        public static final int water_cup_type_have_bg = 9682;
        public static final int water_cup_type_have_comm_bg = 9683;
        public static final int water_cup_type_have_comm_selected_bg = 9684;
        public static final int water_cup_type_name_input_bg = 9685;
        public static final int water_device_bind_anim_wave_center_bg = 9686;
        public static final int water_device_bind_page_item_bg = 9687;
        public static final int water_device_bind_sure_bg = 9688;
        public static final int water_item_flag = 9689;
        public static final int water_manger_page_add_water_bg = 9690;
        public static final int water_manger_page_add_water_center_bg = 9691;
        public static final int water_manger_page_bind_bg = 9692;
        public static final int water_manger_page_connect_bg = 9693;
        public static final int water_manger_page_set_tagert_bg = 9694;
        public static final int water_manger_page_state_bg = 9695;
        public static final int water_remind_item_bg = 9696;
        public static final int water_remind_week_selecte_bg = 9697;
        public static final int water_target_set_auto_selecte_bg = 9698;
        public static final int water_target_set_hand_selecte_bg = 9699;
        public static final int water_temp_cool_rang_bg = 9700;
        public static final int water_temp_hort_rang_bg = 9701;
        public static final int water_temp_rang_set_waring_bg = 9702;
        public static final int water_temp_set_bg = 9703;
        public static final int water_temp_set_cool_bg = 9704;
        public static final int water_temp_set_cool_center_bg = 9705;
        public static final int water_temp_set_hort_bg = 9706;
        public static final int water_temp_set_hort_center_bg = 9707;
        public static final int water_temp_set_one_bg = 9708;
        public static final int water_temp_weng_rang_bg = 9709;
        public static final int water_tips_time_list_item_bg = 9710;
        public static final int water_trend_top_tips_bg = 9711;
        public static final int week_report_body_round_change_item_bg = 9712;
        public static final int week_report_card_bg = 9713;
        public static final int week_report_food_item_bg = 9714;
        public static final int weekly_report_bubble_bg = 9715;
        public static final int weibosdk_common_shadow_top = 9716;
        public static final int weibosdk_empty_failed = 9717;
        public static final int weight_bind_to_look_help_bg = 9718;
        public static final int weight_bind_to_measure_bg = 9719;
        public static final int weight_bind_to_save_bg = 9720;
        public static final int weight_calendar_tips_dilog = 9721;
        public static final int weight_his_month_header_bk = 9722;
        public static final int weight_his_month_header_tag = 9723;
        public static final int weight_his_op_view_bk = 9724;
        public static final int wheel_bg = 9725;
        public static final int wheel_val = 9726;
        /**
         * The numeric suffixes here (10, 5, 2, 24, 50) are part of the names.
         * white_bottom_corner_10 is 9727, and it sorts before white_bottom_corner_5 (9728) because
         * '1' comes before '5'.
         */
        public static final int white_bottom_corner_10 = 9727;
        public static final int white_bottom_corner_5 = 9728;
        public static final int white_bottom_gray_line = 9729;
        public static final int white_bottom_left_corner_box = 9730;
        public static final int white_bottom_right_corner_box = 9731;
        public static final int white_corner_2 = 9732;
        public static final int white_corner_2_with_border = 9733;
        public static final int white_corner_5 = 9734;
        public static final int white_corner_box = 9735;
        public static final int white_corner_box_dialog = 9736;
        public static final int white_corners_box_50 = 9737;
        public static final int white_corners_box_commodity_search_50 = 9738;
        public static final int white_corners_box_food_search_50 = 9739;
        public static final int white_round = 9740;
        public static final int white_slim_checkbox_all_selecter = 9741;
        public static final int white_slim_checkbox_left_selecter = 9742;
        public static final int white_slim_checkbox_middle_selecter = 9743;
        public static final int white_slim_checkbox_right_selecter = 9744;
        public static final int white_solid_box = 9745;
        /**
         * white_solid_box3 and white_solid_box_2 are distinct names. The one without the
         * underscore sorts first because '3' comes before '_' in character order, which gives 9746
         * and 9747.
         */
        public static final int white_solid_box3 = 9746;
        public static final int white_solid_box_2 = 9747;
        public static final int white_solid_box_24 = 9748;
        public static final int white_solid_corners_10 = 9749;
        public static final int white_solid_gray_stroke_box = 9750;
        public static final int white_solid_stroke_3 = 9751;
        public static final int white_strok_left_corner_20 = 9752;
        public static final int white_stroke_30 = 9753;
        public static final int white_stroker_round = 9754;
        public static final int white_top_bottom_stroke = 9755;
        public static final int white_top_corner_10_box = 9756;
        public static final int white_top_corner_5 = 9757;
        public static final int white_top_corner_box = 9758;
        public static final int white_trans_round = 9759;
        /**
         * The whr_ selectors are numbered from 1 by name only. whr_1_selector is 9760, and adding
         * one to that id does not reliably give whr_2_selector if the list ever changes.
         */
        public static final int whr_1_selector = 9760;
        public static final int whr_2_selector = 9761;
        public static final int whr_3_selector = 9762;
        public static final int whr_4_selector = 9763;
        public static final int whr_5_selector = 9764;
        public static final int whr_man_1_selector = 9765;
        public static final int whr_man_2_selector = 9766;
        public static final int whr_man_3_selector = 9767;
        public static final int widget_weight_target_default_bg = 9768;
        public static final int widget_weight_target_default_sample_bg = 9769;
        public static final int widget_weight_week_calendar_default_bg = 9770;
        public static final int widget_weight_week_calendar_default_sample_bg = 9771;
        public static final int wifi_connect_bg = 9772;
        public static final int wifi_message_bg = 9773;
        public static final int wrecyclerview_footer_loading_rotate = 9774;
        public static final int wrecyclerview_footer_progressbar = 9775;
        public static final int wrecyclerview_icon_pull = 9776;
        public static final int wx_icon = 9777;
        public static final int zj_background_circle = 9778;
        public static final int zj_btn_bg_corner = 9779;
        public static final int zj_center_bg_corner = 9780;
        public static final int zj_center_bg_corner1 = 9781;
        public static final int zj_close_bg_circle = 9782;
        public static final int zj_close_circle_icon = 9783;
        public static final int zj_confirm_background_confirm = 9784;
        public static final int zj_confirm_background_landscape = 9785;
        public static final int zj_confirm_background_portrait = 9786;
        public static final int zj_confirm_close = 9787;
        public static final int zj_gdt_ic_download = 9788;
        public static final int zj_gdt_ic_link = 9789;
        public static final int zj_gdt_ic_link_view = 9790;
        public static final int zj_ic_browse = 9791;
        public static final int zj_sdk_ic_back = 9792;
        public static final int zj_sdk_logo_dsp = 9793;
        public static final int zj_sdk_logo_jx = 9794;
        public static final int zj_sdk_logo_qm = 9795;
        public static final int zj_sdk_mute = 9796;
        public static final int zj_sdk_unmute = 9797;
        /**
         * zj_skip_circle closes the range at 9798. Another drawable name added after it in sort
         * order would take 9799 and shift nothing above it.
         */
        public static final int zj_skip_circle = 9798;
    }
}

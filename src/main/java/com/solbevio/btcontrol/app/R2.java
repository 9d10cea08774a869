package com.solbevio.btcontrol.app;

/**
 * Every member is a static final int set from a literal, so each is a compile-time constant. Java
 * copies such values into the classes that use them. Changing a number here does not reach
 * already-compiled callers until they are rebuilt. The class is final and holds no state.
 */
public final class R2 {
    public static final class dimen {
        /*
         * Holds integer ids for dimension and drawable names, grouped by resource type in nested classes.
         * Every field is public static final with a literal initializer, so each one is a compile-time
         * constant. Java copies such constants into every class that reads them instead of looking them up
         * at run time. If a value here changes, every class that uses it must be recompiled, or it keeps
         * the old number. Because they are constants, the fields can also appear in annotation arguments
         * and switch case labels, where a plain static field is not allowed.
         */
        /*
         * Dimension ids run from 4351 to 4512, one per field, with no gaps or repeats: 162 names. Each
         * name is bound to its own number, so two names never share an id inside this class.
         */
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

    public static final class drawable {
        /*
         * Holds only int constants grouped by resource type in nested classes. Every field is a static
         * final primitive with a constant initializer, so it is a compile-time constant. javac copies the
         * number into each class that reads it, so a changed value here reaches already-compiled callers
         * only after they are recompiled. Being constants, these fields can also serve as annotation
         * arguments and switch labels, which ordinary int fields cannot.
         */
        /*
         * Values run without gaps or repeats from 5924 to 6155, one per field in name order: 6155 −
         * 5924 + 1 = 232 entries, matching the 232 fields. Adding or removing a name in the middle
         * shifts every later value by one. Any place that keeps the raw number instead of the field
         * name would then point at a different entry.
         */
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

        /*
         * Drawable ids run from 9556 to 9798, one per field, with no gaps or repeats: 243 names. As in
         * dimen, the fields are sorted by name and each value is one more than the one before.
         */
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

    public static final class id {
        /*
         * Values run from 9799 to 10060 inclusive, which is 262 fields, each one above the previous.
         * The ordering is by character code and is case-sensitive. Uppercase names such as BOTTOM_END
         * come before all lowercase ones, and BUTTOM (9801) precedes
         * BaseQuickAdapter_databinding_support (9802) because 'U' sorts before 'a'.
         */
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

        /*
         * Ids that the code binds with @BindView and @OnClick and that none of the runs here held.
         * Their values come from the unused range above 10060, in name order, one each.
         */
        public static final int addBodyDataLl = 10061;
        public static final int alphaBgLayout = 10062;
        public static final int appealBto = 10063;
        public static final int appealText = 10064;
        public static final int backImager = 10065;
        public static final int backImg = 10066;
        public static final int back_view = 10067;
        public static final int baikeImg = 10068;
        public static final int barLayout = 10069;
        public static final int bind_tip = 10070;
        public static final int close_iocn = 10071;
        public static final int code_text = 10072;
        public static final int compare2GoalUnit = 10073;
        public static final int compare2Goaltext = 10074;
        public static final int compare_data_view = 10075;
        public static final int compare_goal_text = 10076;
        public static final int contentEdit = 10077;
        public static final int contentText = 10078;
        public static final int currLayout = 10079;
        public static final int curveRb = 10080;
        public static final int customLayout = 10081;
        public static final int data_compare_view = 10082;
        public static final int dateLayout = 10083;
        public static final int dateText = 10084;
        public static final int deleteImg = 10085;
        public static final int deleteText = 10086;
        public static final int discView = 10087;
        public static final int eatResultLayout = 10088;
        public static final int eatResultText = 10089;
        public static final int eatTimeBto = 10090;
        public static final int eatTimeLayout = 10091;
        public static final int emptyLayout = 10092;
        public static final int emptyTipText = 10093;
        public static final int error_text = 10094;
        public static final int erweima_layout = 10095;
        public static final int fast_login_bt = 10096;
        public static final int fat_layout = 10097;
        public static final int fat_percent = 10098;
        public static final int fat_unit = 10099;
        public static final int frame1 = 10100;
        public static final int frame2 = 10101;
        public static final int fristLayout = 10102;
        public static final int fristText = 10103;
        public static final int get_kbl = 10104;
        public static final int get_sv = 10105;
        public static final int go_login_text = 10106;
        public static final int gridView = 10107;
        public static final int heatTrendView = 10108;
        public static final int heatUnit = 10109;
        public static final int heatValue = 10110;
        public static final int heng_frame1 = 10111;
        public static final int heng_frame2 = 10112;
        public static final int heng_icon = 10113;
        public static final int icon = 10114;
        public static final int icon_fat = 10115;
        public static final int image = 10116;
        public static final int jiayou = 10117;
        public static final int keepTimeLayout = 10118;
        public static final int keepTimeResult = 10119;
        public static final int ketonDeleteImage = 10120;
        public static final int ketonLayout = 10121;
        public static final int ketonLevelText = 10122;
        public static final int ketonNameText = 10123;
        public static final int ketonValueLayout = 10124;
        public static final int knowText = 10125;
        public static final int layout_2 = 10126;
        public static final int libraryResultLayout = 10127;
        public static final int libraryText = 10128;
        public static final int line_left = 10129;
        public static final int line_right = 10130;
        public static final int listRb = 10131;
        public static final int loadView = 10132;
        public static final int login_layout = 10133;
        public static final int mBgLayout = 10134;
        public static final int mBgPicture = 10135;
        public static final int mBgText = 10136;
        public static final int mDetail = 10137;
        public static final int mExplanation = 10138;
        public static final int mLevelText = 10139;
        public static final int mLevelTip = 10140;
        public static final int mTopIcon = 10141;
        public static final int mViewPager = 10142;
        public static final int nameEdit = 10143;
        public static final int nameRecyclerView = 10144;
        public static final int navLayout = 10145;
        public static final int nextText = 10146;
        public static final int nickLayout = 10147;
        public static final int nickName = 10148;
        public static final int notNeed = 10149;
        public static final int not_bond_phone_tips = 10150;
        public static final int not_touch_goal_layout = 10151;
        public static final int numberText = 10152;
        public static final int other_num_tv = 10153;
        public static final int other_pop_text = 10154;
        public static final int paiLayout = 10155;
        public static final int phone_edit = 10156;
        public static final int phone_num_input_ll = 10157;
        public static final int photo_1 = 10158;
        public static final int photo_2 = 10159;
        public static final int photo_heng_3 = 10160;
        public static final int photo_heng_4 = 10161;
        public static final int photo_heng_layout = 10162;
        public static final int photo_recycler = 10163;
        public static final int photo_shu_layout = 10164;
        public static final int progressbar = 10165;
        public static final int reasonLayout = 10166;
        public static final int reasonText = 10167;
        public static final int recyclerView = 10168;
        public static final int regster_xieyi_layout = 10169;
        public static final int regster_xieyi_title_cb = 10170;
        public static final int regster_xieyi_title_txt = 10171;
        public static final int remarkEdit = 10172;
        public static final int remarkEidt = 10173;
        public static final int remarkLayout = 10174;
        public static final int remarkNumberText = 10175;
        public static final int remarkResult = 10176;
        public static final int remindLayout = 10177;
        public static final int remindStateText = 10178;
        public static final int remindText = 10179;
        public static final int repeatLayout = 10180;
        public static final int repeatResult = 10181;
        public static final int reportView = 10182;
        public static final int rg = 10183;
        public static final int rightText = 10184;
        public static final int rigster_bottom_layout = 10185;
        public static final int roleImage = 10186;
        public static final int rootLayout = 10187;
        public static final int scrollview = 10188;
        public static final int shareImg = 10189;
        public static final int share_bt = 10190;
        public static final int share_daka_view = 10191;
        public static final int share_goal = 10192;
        public static final int share_index = 10193;
        public static final int share_layout = 10194;
        public static final int share_photo = 10195;
        public static final int share_view = 10196;
        public static final int share_weight = 10197;
        public static final int shu_icon = 10198;
        public static final int skip_tv = 10199;
        public static final int time = 10200;
        public static final int timeLayout = 10201;
        public static final int timeText = 10202;
        public static final int titleLayout = 10203;
        public static final int titleText = 10204;
        public static final int titleTv = 10205;
        public static final int titlebar_centre_text = 10206;
        public static final int titlebar_layout = 10207;
        public static final int top = 10208;
        public static final int topView = 10209;
        public static final int touch_goal_hint1 = 10210;
        public static final int touch_goal_hint2 = 10211;
        public static final int touch_goal_layout = 10212;
        public static final int trendScroolLayout = 10213;
        public static final int trendView = 10214;
        public static final int typeLayout = 10215;
        public static final int typeRg = 10216;
        public static final int typeText = 10217;
        public static final int uaText = 10218;
        public static final int viewPage = 10219;
        public static final int viewPager = 10220;
        public static final int wechat_pay_tv = 10221;
        public static final int weightCount = 10222;
        public static final int weightLayout = 10223;
        public static final int weightRb = 10224;
        public static final int weight_unit = 10225;
        public static final int weight_weight = 10226;
        public static final int whole_layout = 10227;

		// Holds the nested id constants, which are numeric view identifiers for body, bluetooth,
		// button, calendar and card layouts.
		/*
		 * Every field is static final and set from a literal, so each is a compile-time constant. Only
		 * constants like these may be used as switch case labels or annotation element values; a plain
		 * static int could not be. Because of this, javac copies each value into every class that
		 * reads it. After changing a value here, recompile every class that uses it, or those classes
		 * keep the old number.
		 */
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

		/*
		 * Every field in this file is a public static final int set from a literal, so each one is a
		 * compile-time constant. Java copies such values into the classes that read them when those
		 * classes are compiled. A changed value here therefore does not reach code compiled earlier until
		 * that code is compiled again. Because they are constants, they can also serve as switch case
		 * labels and as annotation element values. Making a field non-final, or computing it at run time,
		 * would break every such use.
		 */
		/*
		 * 构建工具内部类用来保存资源 id 的类
		 */
		/**
		 * Values start at 0x4192 with this name and rise by exactly one for each following field
		 * in name order, ending at 0x43b5 for threeImage. That gives 0x43b5 - 0x4192 + 1 = 548
		 * fields. A name added in the middle keeps this rule only if every later value also moves
		 * up by one. No two fields share a value. Two case labels with the same value in one
		 * switch do not compile, and any code comparing ids could not tell such names apart.
		 */
		public static final int sig_shake_view = 0x00004192;
		public static final int sig_splash_template_ad_container = 0x00004193;
		public static final int sig_suggest_et = 0x00004194;
		public static final int sign_bt = 0x00004195;
		public static final int sign_done_state_icon = 0x00004196;
		public static final int sign_summary_tv = 0x00004197;
		public static final int sign_title_tv = 0x00004198;
		public static final int sin = 0x00004199;
		public static final int sinaBto = 0x0000419a;
		public static final int sinaIcon = 0x0000419b;
		public static final int sixImage = 0x0000419c;
		public static final int sixText = 0x0000419d;
		public static final int six_tv = 0x0000419e;
		public static final int size_layout = 0x0000419f;
		public static final int size_tv = 0x000041a0;
		public static final int skill_list = 0x000041a1;
		public static final int skin_top_view = 0x000041a2;
		public static final int skip_bt = 0x000041a3;
		public static final int sleep_before_value_ctv = 0x000041a4;
		public static final int slide = 0x000041a5;
		public static final int slide_arc = 0x000041a6;
		public static final int slide_basic_line = 0x000041a7;
		public static final int slide_detail = 0x000041a8;
		public static final int slide_guide_icon = 0x000041a9;
		public static final int slide_hand = 0x000041aa;
		public static final int slide_hand_container = 0x000041ab;
		public static final int slide_layout = 0x000041ac;
		public static final int slide_text_container = 0x000041ad;
		public static final int slide_title = 0x000041ae;
		public static final int smal_eat = 0x000041af;
		public static final int smal_eat_ll = 0x000041b0;
		public static final int smallLabel = 0x000041b1;
		public static final int small_content_tv = 0x000041b2;
		public static final int smssdk_authorize_dialog_accept_tv = 0x000041b3;
		public static final int smssdk_authorize_dialog_logo_iv = 0x000041b4;
		public static final int smssdk_authorize_dialog_msg = 0x000041b5;
		public static final int smssdk_authorize_dialog_reject_tv = 0x000041b6;
		public static final int smssdk_authorize_dialog_title_tv = 0x000041b7;
		public static final int snackbar_action = 0x000041b8;
		public static final int snackbar_text = 0x000041b9;
		public static final int snap = 0x000041ba;
		public static final int software = 0x000041bb;
		public static final int solid = 0x000041bc;
		public static final int sorce_value_tips_tv = 0x000041bd;
		public static final int sorce_value_tv = 0x000041be;
		public static final int sorce_value_unit_tv = 0x000041bf;
		public static final int sort_bt = 0x000041c0;
		public static final int sort_tv = 0x000041c1;
		public static final int sp_line = 0x000041c2;
		public static final int sp_value_tv = 0x000041c3;
		public static final int spacer = 0x000041c4;
		public static final int special0_iv = 0x000041c5;
		public static final int special0_ll = 0x000041c6;
		public static final int special0_tv = 0x000041c7;
		public static final int special1_iv = 0x000041c8;
		public static final int special1_ll = 0x000041c9;
		public static final int special1_tv = 0x000041ca;
		public static final int special2_iv = 0x000041cb;
		public static final int special2_ll = 0x000041cc;
		public static final int special2_tv = 0x000041cd;
		public static final int specialSegment = 0x000041ce;
		public static final int special_effects_controller_view_tag = 0x000041cf;
		public static final int special_layout = 0x000041d0;
		public static final int speed = 0x000041d1;
		public static final int speed_label = 0x000041d2;
		public static final int speed_ll = 0x000041d3;
		public static final int speed_tv = 0x000041d4;
		public static final int speed_value_ll = 0x000041d5;
		public static final int speed_value_tv = 0x000041d6;
		public static final int spinner = 0x000041d7;
		public static final int spinner_dropdown_container = 0x000041d8;
		public static final int splash_ad_source_view = 0x000041d9;
		public static final int splash_end_card_view = 0x000041da;
		public static final int splash_feedback_btn = 0x000041db;
		public static final int splash_feedback_line = 0x000041dc;
		public static final int splash_feedback_right_arrow = 0x000041dd;
		public static final int splash_feedback_tv = 0x000041de;
		public static final int splash_full_tk_play_card_view = 0x000041df;
		public static final int splash_play_card_view = 0x000041e0;
		public static final int splash_tk_play_card_view = 0x000041e1;
		public static final int splash_why_this_ad = 0x000041e2;
		public static final int splash_wls_view = 0x000041e3;
		public static final int spline = 0x000041e4;
		public static final int split = 0x000041e5;
		public static final int split_action_bar = 0x000041e6;
		public static final int split_action_bar_vs = 0x000041e7;
		public static final int sport0_iv = 0x000041e8;
		public static final int sport0_ll = 0x000041e9;
		public static final int sport0_tv = 0x000041ea;
		public static final int sport1_iv = 0x000041eb;
		public static final int sport1_ll = 0x000041ec;
		public static final int sport1_tv = 0x000041ed;
		public static final int sport2_iv = 0x000041ee;
		public static final int sport2_ll = 0x000041ef;
		public static final int sport2_tv = 0x000041f0;
		public static final int sportRb = 0x000041f1;
		/**
		 * sport_List sits after sportRb and before sport_card. By code point, 'R' is below '_',
		 * and 'L' is below 'c'. At the same position, capital letters sort ahead of '_', and '_'
		 * sorts ahead of lowercase letters.
		 */
		public static final int sport_List = 0x000041f2;
		public static final int sport_card = 0x000041f3;
		public static final int sport_control_view = 0x000041f4;
		public static final int sport_depletion_tips_tv = 0x000041f5;
		public static final int sport_depletion_value_tv = 0x000041f6;
		public static final int sport_detail_list = 0x000041f7;
		public static final int sport_empty_img = 0x000041f8;
		public static final int sport_feeling_list = 0x000041f9;
		public static final int sport_feeling_ok_bt = 0x000041fa;
		public static final int sport_icon_iv = 0x000041fb;
		public static final int sport_label = 0x000041fc;
		public static final int sport_layout = 0x000041fd;
		public static final int sport_ll = 0x000041fe;
		public static final int sport_summary_tv = 0x000041ff;
		/**
		 * The sequence carries across a hex digit here. sport_summary_tv is 0x41ff and the next
		 * name gets 0x4200, which is one more. The step is plain numeric +1, not a per-digit
		 * pattern.
		 */
		public static final int sport_time_run_tips_tv = 0x00004200;
		public static final int sport_time_run_value_tv = 0x00004201;
		public static final int sport_time_tips_tv = 0x00004202;
		public static final int sport_time_tv = 0x00004203;
		public static final int sport_time_value_tv = 0x00004204;
		public static final int sport_tips_tv = 0x00004205;
		public static final int sport_title = 0x00004206;
		public static final int sport_total_calories_tv = 0x00004207;
		public static final int sport_tv = 0x00004208;
		public static final int sport_type_rg = 0x00004209;
		public static final int sport_unit_tv = 0x0000420a;
		public static final int sport_value_tv = 0x0000420b;
		public static final int sport_view = 0x0000420c;
		public static final int sports_label = 0x0000420d;
		public static final int sports_view = 0x0000420e;
		public static final int spread = 0x0000420f;
		public static final int spread_inside = 0x00004210;
		public static final int square = 0x00004211;
		public static final int src_atop = 0x00004212;
		public static final int src_in = 0x00004213;
		public static final int src_over = 0x00004214;
		public static final int src_price = 0x00004215;
		public static final int src_price_tv = 0x00004216;
		public static final int sreach_ble_help_tv = 0x00004217;
		public static final int ssid_tv = 0x00004218;
		public static final int st_layout = 0x00004219;
		public static final int stage_card = 0x0000421a;
		public static final int stage_desc_tv = 0x0000421b;
		public static final int stage_icon = 0x0000421c;
		public static final int stage_icon_container = 0x0000421d;
		public static final int stage_name_tv = 0x0000421e;
		public static final int stage_pager = 0x0000421f;
		public static final int stage_time_tv = 0x00004220;
		public static final int stage_title_tv = 0x00004221;
		public static final int standard = 0x00004222;
		public static final int standardLoswerTag = 0x00004223;
		public static final int standardLoswerText = 0x00004224;
		public static final int standardText = 0x00004225;
		public static final int star1 = 0x00004226;
		public static final int star2 = 0x00004227;
		public static final int stars = 0x00004228;
		public static final int start = 0x00004229;
		public static final int startHorizontal = 0x0000422a;
		public static final int startInside = 0x0000422b;
		public static final int startText = 0x0000422c;
		public static final int startTimeLayout = 0x0000422d;
		public static final int startTimeResult = 0x0000422e;
		public static final int startToEnd = 0x0000422f;
		public static final int startVertical = 0x00004230;
		public static final int start_add_bt = 0x00004231;
		/**
		 * start_bt (0x4232) precedes start_btn (0x4233). A name that is a prefix of another always
		 * sorts before it, and the two are separate fields.
		 */
		public static final int start_bt = 0x00004232;
		public static final int start_btn = 0x00004233;
		public static final int start_date_ll = 0x00004234;
		public static final int start_date_tv = 0x00004235;
		public static final int start_day_edit_bt = 0x00004236;
		public static final int start_day_tv = 0x00004237;
		public static final int start_icon = 0x00004238;
		public static final int start_label = 0x00004239;
		public static final int start_lay = 0x0000423a;
		public static final int start_make_tv = 0x0000423b;
		public static final int start_new_bt = 0x0000423c;
		public static final int start_new_tv = 0x0000423d;
		public static final int start_plan_bt = 0x0000423e;
		public static final int start_plan_tv = 0x0000423f;
		public static final int start_time_sel_tag = 0x00004240;
		public static final int start_time_tab = 0x00004241;
		public static final int start_time_tv = 0x00004242;
		public static final int start_tv = 0x00004243;
		public static final int state = 0x00004244;
		public static final int state1Layout = 0x00004245;
		public static final int state2Layout = 0x00004246;
		public static final int state2Tip = 0x00004247;
		public static final int state2Value = 0x00004248;
		public static final int state3AgainBto = 0x00004249;
		public static final int state3Layout = 0x0000424a;
		public static final int state4KonwBto = 0x0000424b;
		public static final int state4Layout = 0x0000424c;
		public static final int state4Unit = 0x0000424d;
		public static final int state4Value = 0x0000424e;
		public static final int stateAnim = 0x0000424f;
		public static final int stateText = 0x00004250;
		public static final int state_4_tag = 0x00004251;
		public static final int state_card = 0x00004252;
		public static final int state_card_ready = 0x00004253;
		public static final int state_card_started = 0x00004254;
		public static final int state_content = 0x00004255;
		public static final int state_empty_tv = 0x00004256;
		public static final int state_flag = 0x00004257;
		public static final int state_gv = 0x00004258;
		public static final int state_icon = 0x00004259;
		public static final int state_img = 0x0000425a;
		public static final int state_iv = 0x0000425b;
		public static final int state_one_v = 0x0000425c;
		public static final int state_summary_tv = 0x0000425d;
		public static final int state_tag_img = 0x0000425e;
		public static final int state_three_v = 0x0000425f;
		public static final int state_time_tv = 0x00004260;
		public static final int state_tips_card = 0x00004261;
		public static final int state_tips_tv = 0x00004262;
		public static final int state_title_tv = 0x00004263;
		public static final int state_tv = 0x00004264;
		public static final int state_two_v = 0x00004265;
		public static final int state_view = 0x00004266;
		public static final int states_flow = 0x00004267;
		public static final int staticLayout = 0x00004268;
		public static final int staticPostLayout = 0x00004269;
		public static final int statis_ll = 0x0000426a;
		public static final int statrt_time_tv = 0x0000426b;
		public static final int statue1Layout = 0x0000426c;
		public static final int statue2View = 0x0000426d;
		public static final int statue3View = 0x0000426e;
		public static final int statusText = 0x0000426f;
		public static final int status_bar_latest_event_content = 0x00004270;
		public static final int status_bar_placeholder = 0x00004271;
		public static final int status_bar_stub = 0x00004272;
		public static final int status_icon = 0x00004273;
		public static final int status_img_iv = 0x00004274;
		public static final int status_iv = 0x00004275;
		public static final int status_summary_tv = 0x00004276;
		public static final int status_title_tv = 0x00004277;
		public static final int status_tv = 0x00004278;
		public static final int status_view = 0x00004279;
		public static final int statusbarutil_fake_status_bar_view = 0x0000427a;
		public static final int statusbarutil_translucent_view = 0x0000427b;
		public static final int step1Image = 0x0000427c;
		public static final int step1_ll = 0x0000427d;
		public static final int step2_ll = 0x0000427e;
		public static final int stepBto = 0x0000427f;
		public static final int stepImg = 0x00004280;
		public static final int stepImgLayout = 0x00004281;
		public static final int stepLayout = 0x00004282;
		public static final int stepText = 0x00004283;
		public static final int stepUploadLl = 0x00004284;
		public static final int step_carlores_tv = 0x00004285;
		public static final int step_container = 0x00004286;
		public static final int step_count = 0x00004287;
		public static final int step_datas_ll = 0x00004288;
		public static final int step_distences_tv = 0x00004289;
		public static final int step_ll = 0x0000428a;
		public static final int step_rb = 0x0000428b;
		public static final int step_tager_tv = 0x0000428c;
		public static final int step_trend_ll = 0x0000428d;
		public static final int step_tv = 0x0000428e;
		public static final int step_value_tv = 0x0000428f;
		public static final int sticker_content_text = 0x00004290;
		public static final int stop = 0x00004291;
		public static final int stop_bt = 0x00004292;
		public static final int stopplay = 0x00004293;
		public static final int stretch = 0x00004294;
		public static final int strict_sandbox = 0x00004295;
		public static final int stub_container = 0x00004296;
		public static final int stub_loading_view = 0x00004297;
		public static final int student_count_tv = 0x00004298;
		public static final int student_icon = 0x00004299;
		public static final int student_id_et = 0x0000429a;
		public static final int student_list = 0x0000429b;
		public static final int student_name_et = 0x0000429c;
		public static final int student_name_tv = 0x0000429d;
		public static final int student_photo = 0x0000429e;
		public static final int style_img = 0x0000429f;
		public static final int style_img_bg_fl = 0x000042a0;
		public static final int style_img_list = 0x000042a1;
		public static final int style_list = 0x000042a2;
		public static final int sub_role_init_weight_tv = 0x000042a3;
		public static final int sub_role_init_weight_view = 0x000042a4;
		public static final int sub_role_target_plan = 0x000042a5;
		public static final int sub_role_target_tv = 0x000042a6;
		public static final int sub_role_target_view = 0x000042a7;
		public static final int sub_state_title_tv = 0x000042a8;
		public static final int sub_title = 0x000042a9;
		public static final int submenuarrow = 0x000042aa;
		public static final int submitBto = 0x000042ab;
		public static final int submit_area = 0x000042ac;
		public static final int subtitle = 0x000042ad;
		public static final int subtitle_tv = 0x000042ae;
		public static final int success_houre_tv = 0x000042af;
		public static final int success_ll = 0x000042b0;
		public static final int success_min_tv = 0x000042b1;
		public static final int success_type_tv = 0x000042b2;
		public static final int suger_ll = 0x000042b3;
		public static final int suggestText = 0x000042b4;
		public static final int suggestion_banner1 = 0x000042b5;
		public static final int suggestion_banner2 = 0x000042b6;
		public static final int suggestion_label = 0x000042b7;
		public static final int suggestion_sel_tag = 0x000042b8;
		public static final int suggestion_tab = 0x000042b9;
		public static final int suggestion_tv = 0x000042ba;
		public static final int suggestion_unit = 0x000042bb;
		public static final int suggestion_value = 0x000042bc;
		public static final int suggestion_value_view = 0x000042bd;
		public static final int sumCalorieText = 0x000042be;
		public static final int sum_tv = 0x000042bf;
		public static final int summary1_tv = 0x000042c0;
		public static final int summary2_tv = 0x000042c1;
		/**
		 * summary2_tv (0x42c1) and summary_2_tv (0x42c2) are distinct names with distinct values.
		 * '2' sorts below '_', so summary2_tv comes first. Code using one does not see the other.
		 */
		public static final int summary_2_tv = 0x000042c2;
		public static final int summary_tv = 0x000042c3;
		public static final int summary_tv1 = 0x000042c4;
		public static final int summary_view = 0x000042c5;
		public static final int super_tips = 0x000042c6;
		public static final int super_value = 0x000042c7;
		public static final int sure = 0x000042c8;
		public static final int sureBto = 0x000042c9;
		public static final int sureLayout = 0x000042ca;
		public static final int sureText = 0x000042cb;
		public static final int sure_add_tv = 0x000042cc;
		public static final int sure_bt = 0x000042cd;
		public static final int sure_btn = 0x000042ce;
		public static final int sure_del_bt = 0x000042cf;
		public static final int sure_dialog_tv = 0x000042d0;
		/**
		 * sure_dialog_tv (0x42d0) and sure_dilog_tv (0x42d1) are separate fields, each with its
		 * own value. Removing or renaming either one breaks the code that references that exact
		 * spelling.
		 */
		public static final int sure_dilog_tv = 0x000042d1;
		public static final int sure_iv = 0x000042d2;
		public static final int sure_ll = 0x000042d3;
		public static final int sure_tv = 0x000042d4;
		public static final int sutdent_id_label = 0x000042d5;
		public static final int sutdent_name_label = 0x000042d6;
		public static final int sutdent_photo_label = 0x000042d7;
		public static final int swichBto = 0x000042d8;
		public static final int swichText = 0x000042d9;
		public static final int swiming_hot = 0x000042da;
		public static final int swip_ref_ll = 0x000042db;
		public static final int swipe = 0x000042dc;
		public static final int swipe_click_area = 0x000042dd;
		public static final int swipe_delete_icon = 0x000042de;
		public static final int swipe_liner = 0x000042df;
		public static final int swipe_ly = 0x000042e0;
		public static final int swipe_rfl = 0x000042e1;
		public static final int swipe_view = 0x000042e2;
		public static final int swipe_youzan = 0x000042e3;
		public static final int switch1 = 0x000042e4;
		public static final int switch1_ll = 0x000042e5;
		public static final int switch2_ll = 0x000042e6;
		public static final int switchBto = 0x000042e7;
		public static final int switchWidget = 0x000042e8;
		public static final int switch_bt = 0x000042e9;
		public static final int swite_layout = 0x000042ea;
		public static final int symptom_list = 0x000042eb;
		public static final int syncTv = 0x000042ec;
		public static final int sync_btn = 0x000042ed;
		public static final int sync_check_box_img = 0x000042ee;
		public static final int sync_option_view = 0x000042ef;
		public static final int sync_tv = 0x000042f0;
		public static final int synchText = 0x000042f1;
		public static final int sysTag = 0x000042f2;
		public static final int sysText = 0x000042f3;
		public static final int sysValue = 0x000042f4;
		public static final int sys_tv = 0x000042f5;
		/**
		 * t_Text (0x42f6) comes before taAxungeCha (0x42f7) because '_' is below 'a'. It comes
		 * after sys_tv because 't' follows 's'.
		 */
		public static final int t_Text = 0x000042f6;
		public static final int taAxungeCha = 0x000042f7;
		public static final int taChild = 0x000042f8;
		public static final int taCurrWeight = 0x000042f9;
		public static final int taDachenImg = 0x000042fa;
		public static final int taFinshTag = 0x000042fb;
		public static final int taGoalText = 0x000042fc;
		public static final int taHeadImage = 0x000042fd;
		public static final int taInitText = 0x000042fe;
		public static final int taLayout = 0x000042ff;
		public static final int taMessageText = 0x00004300;
		public static final int taNickName = 0x00004301;
		public static final int taPregross = 0x00004302;
		public static final int taTimeText = 0x00004303;
		public static final int taUnitText = 0x00004304;
		public static final int taWeiCha = 0x00004305;
		public static final int taWeightBi = 0x00004306;
		public static final int taWeightCha = 0x00004307;
		public static final int taWeightUnit = 0x00004308;
		public static final int tab = 0x00004309;
		public static final int tabLayout = 0x0000430a;
		public static final int tabMode = 0x0000430b;
		public static final int tab_activities = 0x0000430c;
		public static final int tab_all = 0x0000430d;
		public static final int tab_amount_limit = 0x0000430e;
		public static final int tab_attention = 0x0000430f;
		public static final int tab_dynamic_sel_tag = 0x00004310;
		public static final int tab_dynamics = 0x00004311;
		public static final int tab_dynamics_count_tv = 0x00004312;
		public static final int tab_dynamics_tv = 0x00004313;
		public static final int tab_favs = 0x00004314;
		public static final int tab_favs_count_tv = 0x00004315;
		public static final int tab_favs_sel_tag = 0x00004316;
		public static final int tab_favs_tv = 0x00004317;
		public static final int tab_latest = 0x00004318;
		public static final int tab_list = 0x00004319;
		public static final int tab_scroll = 0x0000431a;
		public static final int tab_scroll_view = 0x0000431b;
		public static final int tab_suggestion = 0x0000431c;
		public static final int tab_title = 0x0000431d;
		public static final int tab_topic = 0x0000431e;
		public static final int tab_valid_for_me = 0x0000431f;
		public static final int tab_vote = 0x00004320;
		public static final int tableRb = 0x00004321;
		public static final int tabs = 0x00004322;
		public static final int tag = 0x00004323;
		public static final int tag1 = 0x00004324;
		public static final int tag2 = 0x00004325;
		public static final int tag3 = 0x00004326;
		public static final int tagBto = 0x00004327;
		public static final int tagImage = 0x00004328;
		public static final int tagLayout = 0x00004329;
		public static final int tagText = 0x0000432a;
		public static final int tagView = 0x0000432b;
		public static final int tag_accessibility_actions = 0x0000432c;
		public static final int tag_accessibility_clickable_spans = 0x0000432d;
		public static final int tag_accessibility_heading = 0x0000432e;
		public static final int tag_accessibility_pane_title = 0x0000432f;
		public static final int tag_alphabet_indexer_item = 0x00004330;
		public static final int tag_icon = 0x00004331;
		public static final int tag_layout_helper_bg = 0x00004332;
		public static final int tag_on_apply_window_listener = 0x00004333;
		public static final int tag_on_receive_content_listener = 0x00004334;
		public static final int tag_on_receive_content_mime_types = 0x00004335;
		public static final int tag_popup_menu_item = 0x00004336;
		public static final int tag_screen_reader_focusable = 0x00004337;
		public static final int tag_spinner_dropdown_view = 0x00004338;
		public static final int tag_spinner_dropdown_view_double_line = 0x00004339;
		public static final int tag_state_description = 0x0000433a;
		public static final int tag_transition_group = 0x0000433b;
		public static final int tag_tv = 0x0000433c;
		public static final int tag_unhandled_key_event_manager = 0x0000433d;
		public static final int tag_unhandled_key_listeners = 0x0000433e;
		public static final int tag_window_insets_animation_callback = 0x0000433f;
		public static final int tager_value_ll = 0x00004340;
		public static final int tager_value_next_ll = 0x00004341;
		public static final int take_photo_tips = 0x00004342;
		public static final int tanshui_per_tv = 0x00004343;
		public static final int tanshui_progress = 0x00004344;
		public static final int tanshui_progress_value_tv = 0x00004345;
		public static final int taochan_set = 0x00004346;
		public static final int target_complete_bt = 0x00004347;
		public static final int target_finish_ll = 0x00004348;
		public static final int target_icon = 0x00004349;
		public static final int target_iv = 0x0000434a;
		public static final int target_lay = 0x0000434b;
		public static final int target_ll = 0x0000434c;
		public static final int target_mode_1 = 0x0000434d;
		public static final int target_mode_2 = 0x0000434e;
		public static final int target_set_bt = 0x0000434f;
		public static final int target_start_time_icon = 0x00004350;
		public static final int target_start_time_view = 0x00004351;
		public static final int target_summary_icon = 0x00004352;
		public static final int target_summary_tv = 0x00004353;
		public static final int target_summay_view = 0x00004354;
		public static final int target_tv = 0x00004355;
		public static final int target_unit_tv = 0x00004356;
		public static final int target_value_tv = 0x00004357;
		public static final int target_weight_hint_tv = 0x00004358;
		public static final int target_weight_label = 0x00004359;
		public static final int target_weight_tv = 0x0000435a;
		public static final int target_weight_view = 0x0000435b;
		public static final int task_badge_tab = 0x0000435c;
		public static final int task_bg = 0x0000435d;
		public static final int task_content_et = 0x0000435e;
		public static final int task_fl_bg = 0x0000435f;
		public static final int task_label_tv = 0x00004360;
		public static final int task_list = 0x00004361;
		/**
		 * task_name_Tv and task_name_tv differ only in letter case, and Java treats them as two
		 * separate fields. Uppercase sorts first by code point, so task_name_Tv takes 0x4362 and
		 * task_name_tv takes 0x4363. Folding them into one name would leave every reference to the
		 * other without a field.
		 */
		public static final int task_name_Tv = 0x00004362;
		public static final int task_name_tv = 0x00004363;
		public static final int task_title_img_iv = 0x00004364;
		public static final int teacher_reveiws_et = 0x00004365;
		public static final int teacher_review_label = 0x00004366;
		public static final int teacher_reviews_view = 0x00004367;
		public static final int temp_bg_ll = 0x00004368;
		public static final int temp_center_bg_ll = 0x00004369;
		public static final int temp_duration_WheelView = 0x0000436a;
		public static final int temp_fall_bg_ll = 0x0000436b;
		public static final int temp_history_iv = 0x0000436c;
		public static final int temp_one_WheelView = 0x0000436d;
		public static final int temp_report_thred = 0x0000436e;
		public static final int temp_right_icon_iv = 0x0000436f;
		public static final int temp_right_tips_tv = 0x00004370;
		public static final int temp_set_iv = 0x00004371;
		public static final int temp_set_ll = 0x00004372;
		public static final int temp_thred = 0x00004373;
		public static final int temp_three_WheelView = 0x00004374;
		public static final int temp_tips_tv = 0x00004375;
		public static final int temp_top_ll = 0x00004376;
		public static final int temp_two_WheelView = 0x00004377;
		public static final int temp_unit_tv = 0x00004378;
		public static final int temp_value_tv = 0x00004379;
		public static final int tendIcon = 0x0000437a;
		public static final int terrain = 0x0000437b;
		public static final int test = 0x0000437c;
		public static final int test_checkbox_android_button_tint = 0x0000437d;
		public static final int test_checkbox_app_button_tint = 0x0000437e;
		public static final int test_radiobutton_android_button_tint = 0x0000437f;
		public static final int test_radiobutton_app_button_tint = 0x00004380;
		/**
		 * text, text1, text1_tv, text2 show the prefix rule with digits. text is shortest and
		 * comes first. text1 precedes text1_tv because it is a prefix of it. text1_tv precedes
		 * text2 because '1' is below '2'.
		 */
		public static final int text = 0x00004381;
		public static final int text1 = 0x00004382;
		public static final int text1_tv = 0x00004383;
		public static final int text2 = 0x00004384;
		public static final int text3 = 0x00004385;
		public static final int text4 = 0x00004386;
		public static final int text5 = 0x00004387;
		public static final int text6 = 0x00004388;
		/**
		 * textMessage follows text6 because 'M' is above every digit. It precedes
		 * textSpacerNoButtons because 'M' is below 'S'.
		 */
		public static final int textMessage = 0x00004389;
		public static final int textSpacerNoButtons = 0x0000438a;
		public static final int textSpacerNoTitle = 0x0000438b;
		/**
		 * textView11 comes before textView3 because names are ordered character by character, and
		 * '1' sorts before '3'. Digits are not compared as whole numbers. A new name must go where
		 * this string order places it, or the +1 sequence no longer follows name order.
		 */
		public static final int textView11 = 0x0000438c;
		public static final int textView3 = 0x0000438d;
		public static final int textView5 = 0x0000438e;
		public static final int textView6 = 0x0000438f;
		public static final int textView7 = 0x00004390;
		public static final int textView8 = 0x00004391;
		public static final int textWatcher = 0x00004392;
		public static final int text_five = 0x00004393;
		public static final int text_four = 0x00004394;
		public static final int text_group = 0x00004395;
		public static final int text_icon = 0x00004396;
		public static final int text_input_end_icon = 0x00004397;
		public static final int text_input_error_icon = 0x00004398;
		public static final int text_input_password_toggle = 0x00004399;
		public static final int text_input_start_icon = 0x0000439a;
		public static final int text_notify_view = 0x0000439b;
		public static final int text_one = 0x0000439c;
		public static final int text_right = 0x0000439d;
		public static final int text_six = 0x0000439e;
		public static final int text_tab_bt = 0x0000439f;
		public static final int text_three = 0x000043a0;
		public static final int text_tip = 0x000043a1;
		public static final int text_two = 0x000043a2;
		public static final int text_view = 0x000043a3;
		public static final int textinput_counter = 0x000043a4;
		public static final int textinput_error = 0x000043a5;
		public static final int textinput_helper_text = 0x000043a6;
		public static final int textinput_placeholder = 0x000043a7;
		public static final int textinput_prefix_text = 0x000043a8;
		public static final int textinput_suffix_text = 0x000043a9;
		public static final int thanks_ll = 0x000043aa;
		public static final int theme_ll = 0x000043ab;
		public static final int theme_name_tv = 0x000043ac;
		public static final int theme_preveiw_img = 0x000043ad;
		public static final int thighChange = 0x000043ae;
		public static final int thighValue = 0x000043af;
		public static final int third_app_dl_progress_text = 0x000043b0;
		public static final int third_app_dl_progressbar = 0x000043b1;
		public static final int third_app_warn_text = 0x000043b2;
		public static final int third_time_tips_tv = 0x000043b3;
		public static final int threeBto = 0x000043b4;
		/**
		 * This is the last and highest value in the class. A name that sorts after threeImage
		 * would take 0x43b6 under the same +1 rule, and no later field needs to move.
		 */
		public static final int threeImage = 0x000043b5;

        /*
         * Same rules as the drawable group. Values run without gaps or repeats from 18400 to 18594,
         * which gives 18594 − 18400 + 1 = 195 entries, matching the 195 fields. Sorting compares
         * character codes, so an upper-case letter (0x41–0x5A) sorts before '_' (0x5F), and '_' sorts
         * before a lower-case letter (0x61–0x7A). That is why weightTime1 through weightValueText take
         * 18400–18407 ahead of weight_and_compare_tv at 18408.
         */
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

    public static final class integer {
        /*
         * Holds int constants grouped by resource kind, with one nested class per kind. Every field is
         * static final and set from a literal, so each is a compile-time constant. That lets it appear in
         * annotation values and in switch case labels, and the compiler copies its value into every class
         * that reads it. Changing a number here has no effect on a class that was compiled against the old
         * value until that class is compiled again.
         */
        /*
         * Values run from 18595 to 18652 with no gaps, one per field in the listed order. That makes
         * 58 fields, since 18652 - 18595 + 1 = 58. None of these values falls inside the id range
         * (9799 to 10060) or the layout range (21084 to 21218), so a value taken from any of the three
         * classes matches exactly one field here.
         */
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

    public static final class layout {
		/*
		 * 400 layout ids with gapless values from 0x48dd to 0x4a6c. Values increase in name order
		 * (underscore sorts before letters, so activity_bp_history precedes activity_bpress_measure).
		 * Line order matches that except for activity_add_bite.
		 */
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

        /*
         * Every field here is a static final int set to a literal, so each is a compile-time constant.
         * That lets the fields appear where Java demands constants, such as annotation arguments and
         * switch case labels. The compiler copies the number into each class that reads a field, rather
         * than linking to this class. So a changed value only reaches callers once they are recompiled,
         * and classes compiled earlier keep the old number.
         */
        /*
         * Callers reach these values as R2.layout.<name>, so the lowercase nested class name is part
         * of every reference. The field names are also looked up exactly as spelled, including unusual
         * spellings. Renaming either one breaks every reference to it.
         */
        /**
         * Values start here at 0x4da1 (19873 decimal) and rise by exactly one per field in listing
         * order, with the fields sorted by name. Because each value is distinct, a switch over
         * several of these fields compiles. Two fields sharing a value would make their case
         * labels collide and fail to compile.
         */
        public static final int intermittent_fasting_body_stage_detail_activity=0x4da1;
        public static final int intermittent_fasting_compelete_dialog=0x4da2;
        public static final int intermittent_fasting_complete_card=0x4da3;
        public static final int intermittent_fasting_history_activity=0x4da4;
        public static final int intermittent_fasting_main_activity=0x4da5;
        public static final int intermittent_fasting_notice_dialog=0x4da6;
        public static final int intermittent_fasting_plan_item=0x4da7;
        public static final int intermittent_fasting_plan_list_activity=0x4da8;
        public static final int intermittent_fasting_plan_modify_dialog=0x4da9;
        public static final int intermittent_fasting_plan_pager_item=0x4daa;
        public static final int intermittent_fasting_plan_set_activity=0x4dab;
        public static final int intermittent_fasting_remind_set_activity=0x4dac;
        public static final int intermittent_fasting_remind_time_picker_dialog=0x4dad;
        public static final int intermittent_fasting_state_card=0x4dae;
        public static final int intermittent_fasting_state_tips_card=0x4daf;
        public static final int item__log_date_select_view=0x4db0;
        public static final int item_age_tip_dialog=0x4db1;
        public static final int item_clean_dialog=0x4db2;
        public static final int item_collect_view1=0x4db3;
        public static final int item_collect_view2=0x4db4;
        public static final int item_comment_page_view=0x4db5;
        public static final int item_comments_dialog=0x4db6;
        public static final int item_custom_plan_comm_top=0x4db7;
        public static final int item_custom_plan_comm_top_base=0x4db8;
        public static final int item_custom_plan_stating_top=0x4db9;
        public static final int item_date_select_view=0x4dba;
        public static final int item_date_select_view_v2=0x4dbb;
        public static final int item_detail_food_dialog=0x4dbc;
        public static final int item_download_notice=0x4dbd;
        public static final int item_family_member_view=0x4dbe;
        public static final int item_fans_page_view=0x4dbf;
        public static final int item_goods_layout=0x4dc0;
        public static final int item_height_select_view_v2=0x4dc1;
        public static final int item_inch_select_view_v2=0x4dc2;
        public static final int item_markdown_content=0x4dc3;
        public static final int item_markdown_text=0x4dc4;
        public static final int item_notify_view=0x4dc5;
        public static final int item_plan_comm_finish_state=0x4dc6;
        public static final int item_plan_comm_top=0x4dc7;
        public static final int item_plan_comm_top_base=0x4dc8;
        public static final int item_plan_daily_active_level=0x4dc9;
        public static final int item_plan_history=0x4dca;
        public static final int item_plan_state_comm_finish=0x4dcb;
        public static final int item_plan_stating_conect=0x4dcc;
        public static final int item_plan_stating_top=0x4dcd;
        public static final int item_product_info_listview=0x4dce;
        public static final int item_pwd_change_view=0x4dcf;
        public static final int item_ranking=0x4dd0;
        public static final int item_role_match=0x4dd1;
        public static final int item_setting=0x4dd2;
        public static final int item_share_dialog_layout=0x4dd3;
        public static final int item_sport_detail=0x4dd4;
        public static final int item_tip_view=0x4dd5;
        public static final int item_token_view=0x4dd6;
        public static final int item_user_view=0x4dd7;
        public static final int item_weight_param=0x4dd8;
        public static final int jad_activity_webview=0x4dd9;
        public static final int jad_ad1=0x4dda;
        public static final int jad_banner_layout=0x4ddb;
        public static final int jad_dynamic_render_layout=0x4ddc;
        public static final int jad_feed_layout_tmp0=0x4ddd;
        public static final int jad_feed_layout_tmp1=0x4dde;
        public static final int jad_feed_layout_tmp2=0x4ddf;
        public static final int jad_feed_layout_tmp3=0x4de0;
        public static final int jad_feed_layout_tmp4=0x4de1;
        public static final int jad_feed_layout_tmp5=0x4de2;
        public static final int jad_feed_layout_tmp6=0x4de3;
        public static final int jad_interstitial_layout=0x4de4;
        public static final int jad_shake_template=0x4de5;
        public static final int jad_skip_btn=0x4de6;
        public static final int jad_splash_click_area_type1=0x4de7;
        public static final int jad_splash_click_area_type2=0x4de8;
        public static final int jad_splash_layout=0x4de9;
        public static final int jad_splash_skip_btn=0x4dea;
        public static final int jad_swipe_template=0x4deb;
        public static final int ji_recyclerview_item=0x4dec;
        public static final int ji_recyclerview_item_image=0x4ded;
        public static final int jump_share_layout=0x4dee;
        public static final int jumpping_layout=0x4def;
        public static final int kayofit_scale_bound_and_setup_activity=0x4df0;
        public static final int keton_add_recyclerview_item=0x4df1;
        public static final int ksad_activity_ad_land_page=0x4df2;
        public static final int ksad_activity_ad_video_webview=0x4df3;
        public static final int ksad_activity_ad_webview=0x4df4;
        public static final int ksad_activity_apk_info_landscape=0x4df5;
        public static final int ksad_activity_feed_download=0x4df6;
        public static final int ksad_activity_fullscreen_native=0x4df7;
        public static final int ksad_activity_fullscreen_tk=0x4df8;
        public static final int ksad_activity_fullscreen_video_legacy=0x4df9;
        public static final int ksad_activity_land_page_horizontal=0x4dfa;
        public static final int ksad_activity_landpage=0x4dfb;
        public static final int ksad_activity_merchant=0x4dfc;
        public static final int ksad_activity_playable=0x4dfd;
        public static final int ksad_activity_preview_topbar=0x4dfe;
        /**
         * The sequence carries across a hex digit boundary here: 0x4dff is followed by 0x4e00 on
         * the next field. The values stay consecutive even where the written form changes in more
         * than one digit.
         */
        public static final int ksad_activity_reward_neo=0x4dff;
        public static final int ksad_activity_reward_neo_native=0x4e00;
        public static final int ksad_activity_reward_preview=0x4e01;
        public static final int ksad_activity_reward_test=0x4e02;
        public static final int ksad_activity_reward_video_legacy=0x4e03;
        public static final int ksad_activity_simple_ad_webview=0x4e04;
        public static final int ksad_activity_single_fragment=0x4e05;
        public static final int ksad_activity_title_bar=0x4e06;
        public static final int ksad_ad_land_page_native=0x4e07;
        public static final int ksad_ad_landingpage_layout=0x4e08;
        public static final int ksad_ad_web_card_layout=0x4e09;
        public static final int ksad_app_score=0x4e0a;
        public static final int ksad_author_icon=0x4e0b;
        public static final int ksad_auto_close=0x4e0c;
        public static final int ksad_banner_base=0x4e0d;
        public static final int ksad_banner_item=0x4e0e;
        public static final int ksad_banner_item_land=0x4e0f;
        public static final int ksad_card_tips=0x4e10;
        public static final int ksad_common_app_card=0x4e11;
        public static final int ksad_common_app_card_land=0x4e12;
        public static final int ksad_content_alliance_toast=0x4e13;
        public static final int ksad_content_alliance_toast_2=0x4e14;
        public static final int ksad_content_alliance_toast_light=0x4e15;
        public static final int ksad_custom_custom_view=0x4e16;
        public static final int ksad_datail_webview_container=0x4e17;
        public static final int ksad_detail_webview=0x4e18;
        public static final int ksad_download_dialog_layout=0x4e19;
        public static final int ksad_download_progress_bar=0x4e1a;
        public static final int ksad_download_progress_biserial_layout=0x4e1b;
        public static final int ksad_download_progress_layout=0x4e1c;
        public static final int ksad_download_progress_novel_layout=0x4e1d;
        public static final int ksad_draw_actionbar_live_base=0x4e1e;
        public static final int ksad_draw_actionbar_live_shop=0x4e1f;
        public static final int ksad_draw_ad_live_layout=0x4e20;
        public static final int ksad_draw_author_end_icon=0x4e21;
        public static final int ksad_draw_author_icon=0x4e22;
        public static final int ksad_draw_card_app=0x4e23;
        public static final int ksad_draw_card_h5=0x4e24;
        public static final int ksad_draw_download_bar=0x4e25;
        public static final int ksad_draw_layout=0x4e26;
        public static final int ksad_draw_live_end_card=0x4e27;
        public static final int ksad_draw_tk_layout=0x4e28;
        public static final int ksad_draw_video_tailframe=0x4e29;
        public static final int ksad_endcard_close_view=0x4e2a;
        public static final int ksad_feed_app_download=0x4e2b;
        public static final int ksad_feed_app_download_novel=0x4e2c;
        public static final int ksad_feed_biserial_image=0x4e2d;
        public static final int ksad_feed_biserial_video=0x4e2e;
        public static final int ksad_feed_label_dislike=0x4e2f;
        public static final int ksad_feed_novel_regular_image=0x4e30;
        public static final int ksad_feed_novel_regular_video=0x4e31;
        public static final int ksad_feed_open_biserial_h5=0x4e32;
        public static final int ksad_feed_open_h5=0x4e33;
        public static final int ksad_feed_shake=0x4e34;
        public static final int ksad_feed_text_above_group_image=0x4e35;
        public static final int ksad_feed_text_above_image=0x4e36;
        public static final int ksad_feed_text_above_video=0x4e37;
        public static final int ksad_feed_text_below_image=0x4e38;
        public static final int ksad_feed_text_below_video=0x4e39;
        public static final int ksad_feed_text_immerse_image=0x4e3a;
        public static final int ksad_feed_text_left_image=0x4e3b;
        public static final int ksad_feed_text_right_image=0x4e3c;
        public static final int ksad_feed_tkview=0x4e3d;
        public static final int ksad_feed_video=0x4e3e;
        public static final int ksad_feed_video_palyer_controller=0x4e3f;
        public static final int ksad_feed_webview=0x4e40;
        public static final int ksad_fullscreen_detail_top_toolbar=0x4e41;
        public static final int ksad_fullscreen_end_top_toolbar=0x4e42;
        public static final int ksad_half_bottom_dialog_fragment=0x4e43;
        public static final int ksad_half_container_dialog_fragment=0x4e44;
        public static final int ksad_hand_slide=0x4e45;
        public static final int ksad_image_player_sweep=0x4e46;
        public static final int ksad_install_dialog=0x4e47;
        public static final int ksad_install_tips=0x4e48;
        public static final int ksad_install_tips_bottom=0x4e49;
        public static final int ksad_interstitial=0x4e4a;
        public static final int ksad_interstitial_aggregate_manual_tips=0x4e4b;
        public static final int ksad_interstitial_download=0x4e4c;
        public static final int ksad_interstitial_exit_intercept_dialog=0x4e4d;
        public static final int ksad_interstitial_left_slide_to_next=0x4e4e;
        public static final int ksad_interstitial_multi_ad=0x4e4f;
        public static final int ksad_interstitial_native=0x4e50;
        public static final int ksad_interstitial_native_above=0x4e51;
        public static final int ksad_interstitial_native_element=0x4e52;
        public static final int ksad_interstitial_right_slide_to_return=0x4e53;
        public static final int ksad_interstitial_toast_layout=0x4e54;
        public static final int ksad_layout_splash_slideview=0x4e55;
        public static final int ksad_live_comment_edit_layout=0x4e56;
        public static final int ksad_live_comments_layout=0x4e57;
        public static final int ksad_live_origin_dialog=0x4e58;
        public static final int ksad_live_play_fragment_layout=0x4e59;
        public static final int ksad_live_simple_list_item=0x4e5a;
        public static final int ksad_live_subscribe_card=0x4e5b;
        public static final int ksad_live_subscribe_dialog=0x4e5c;
        public static final int ksad_live_subscribe_end_dialog=0x4e5d;
        public static final int ksad_live_system_notice_item=0x4e5e;
        public static final int ksad_logo_layout=0x4e5f;
        public static final int ksad_merchant_landing_view=0x4e60;
        public static final int ksad_native_live_layout=0x4e61;
        public static final int ksad_native_rotate_layout=0x4e62;
        public static final int ksad_native_tk_card_layout=0x4e63;
        public static final int ksad_native_video_layout=0x4e64;
        public static final int ksad_no_title_common_dialog_content_layout=0x4e65;
        public static final int ksad_notification_download_completed=0x4e66;
        public static final int ksad_notification_download_progress_with_control=0x4e67;
        public static final int ksad_notification_download_progress_without_control=0x4e68;
        public static final int ksad_only_view=0x4e69;
        public static final int ksad_play_card_default_info=0x4e6a;
        public static final int ksad_playable_end_info=0x4e6b;
        public static final int ksad_playable_pre_tips=0x4e6c;
        public static final int ksad_promote_ad_click=0x4e6d;
        public static final int ksad_push_ad_container=0x4e6e;
        public static final int ksad_reward_actionbar_live_shop=0x4e6f;
        public static final int ksad_reward_actionbar_origin_live_base=0x4e70;
        public static final int ksad_reward_apk_info_card=0x4e71;
        public static final int ksad_reward_apk_info_card_native=0x4e72;
        public static final int ksad_reward_apk_info_card_tag_item=0x4e73;
        public static final int ksad_reward_apk_info_card_tag_white_item=0x4e74;
        public static final int ksad_reward_coupon_dialog=0x4e75;
        public static final int ksad_reward_demo=0x4e76;
        public static final int ksad_reward_detail_top_toolbar=0x4e77;
        public static final int ksad_reward_end_top_toolbar=0x4e78;
        public static final int ksad_reward_jinniu_dialog=0x4e79;
        public static final int ksad_reward_jinniu_end=0x4e7a;
        public static final int ksad_reward_live_end_page=0x4e7b;
        public static final int ksad_reward_live_end_page_landscape=0x4e7c;
        public static final int ksad_reward_order_card=0x4e7d;
        public static final int ksad_reward_order_card_coupon=0x4e7e;
        public static final int ksad_reward_order_dialog=0x4e7f;
        public static final int ksad_reward_order_end_dialog=0x4e80;
        public static final int ksad_reward_order_jinniu=0x4e81;
        public static final int ksad_reward_playend_native=0x4e82;
        public static final int ksad_reward_task_dialog_dash=0x4e83;
        public static final int ksad_reward_task_launch_app_dialog=0x4e84;
        public static final int ksad_reward_task_step_item_checked=0x4e85;
        public static final int ksad_reward_task_step_item_unchecked=0x4e86;
        public static final int ksad_reward_time_close_dialog=0x4e87;
        public static final int ksad_reward_video_area=0x4e88;
        public static final int ksad_seconed_confirm_dialog_layout=0x4e89;
        public static final int ksad_shake_center=0x4e8a;
        public static final int ksad_shake_tips_title=0x4e8b;
        public static final int ksad_skip_view=0x4e8c;
        public static final int ksad_slide_backup_layout=0x4e8d;
        public static final int ksad_slide_detail_top_layout=0x4e8e;
        public static final int ksad_splash_action_native=0x4e8f;
        public static final int ksad_splash_bottom_view=0x4e90;
        public static final int ksad_splash_end_card_area=0x4e91;
        public static final int ksad_splash_end_card_area_land=0x4e92;
        public static final int ksad_splash_end_card_native=0x4e93;
        public static final int ksad_splash_rotate_combo_layout=0x4e94;
        public static final int ksad_splash_rotate_layout=0x4e95;
        public static final int ksad_splash_screen_layout=0x4e96;
        public static final int ksad_splash_shake_combo_layout=0x4e97;
        public static final int ksad_splash_shake_layout=0x4e98;
        public static final int ksad_splash_slide_combo_layout=0x4e99;
        public static final int ksad_splash_slidelayout=0x4e9a;
        public static final int ksad_split_land_page=0x4e9b;
        public static final int ksad_split_mini_video=0x4e9c;
        public static final int ksad_tk_page=0x4e9d;
        public static final int ksad_toast_corner=0x4e9e;
        public static final int ksad_toast_success=0x4e9f;
        public static final int ksad_video_action_bar_landscape_layout=0x4ea0;
        public static final int ksad_video_action_bar_portrait_layout=0x4ea1;
        public static final int ksad_video_actionbar_app_landscape=0x4ea2;
        public static final int ksad_video_actionbar_app_portrait=0x4ea3;
        public static final int ksad_video_actionbar_h5=0x4ea4;
        public static final int ksad_video_close_dialog=0x4ea5;
        public static final int ksad_video_close_extend_dialog=0x4ea6;
        public static final int ksad_video_play_bar_app_portrait_for_live=0x4ea7;
        public static final int ksad_video_tf_bar_app_landscape=0x4ea8;
        public static final int ksad_video_tf_bar_app_portrait_horizontal=0x4ea9;
        public static final int ksad_video_tf_bar_app_portrait_vertical=0x4eaa;
        public static final int ksad_video_tf_bar_h5_landscape=0x4eab;
        public static final int ksad_video_tf_bar_h5_portrait_horizontal=0x4eac;
        public static final int ksad_video_tf_bar_h5_portrait_vertical=0x4ead;
        public static final int ksad_video_tf_view_landscape_horizontal=0x4eae;
        public static final int ksad_video_tf_view_landscape_vertical=0x4eaf;
        public static final int ksad_video_tf_view_portrait_horizontal=0x4eb0;
        public static final int ksad_video_tf_view_portrait_vertical=0x4eb1;
        public static final int ksad_video_tk_dialog_layout=0x4eb2;
        public static final int ksad_web_exit_intercept_content_layout=0x4eb3;
        public static final int ksad_yoda_web_container=0x4eb4;
        public static final int layout_basepickerview=0x4eb5;
        public static final int layout_bd_oauth_sdk_loading_timeout=0x4eb6;
        public static final int layout_bd_oauth_sdk_network_unavailable=0x4eb7;
        public static final int layout_bd_oauth_sdk_title_bar=0x4eb8;
        public static final int layout_bd_oauth_sdk_webview_with_title=0x4eb9;
        public static final int layout_filter_tab_view=0x4eba;
        public static final int layout_load_more=0x4ebb;
        public static final int layout_picker_date=0x4ebc;
        public static final int layout_recipe_update_layout=0x4ebd;
        public static final int leak_canary_display_leak=0x4ebe;
        public static final int leak_canary_heap_dump_toast=0x4ebf;
        public static final int leak_canary_leak_row=0x4ec0;
        public static final int leak_canary_ref_row=0x4ec1;
        public static final int leak_canary_ref_top_row=0x4ec2;
        public static final int li_cheng_choose_item=0x4ec3;
        public static final int list_item_share_index_left=0x4ec4;
        public static final int list_item_share_index_right=0x4ec5;
        public static final int list_item_share_name=0x4ec6;
        public static final int listview_footer=0x4ec7;
        public static final int live_float_window=0x4ec8;
        public static final int live_init_progress_dialog=0x4ec9;
        public static final int location_sel_dialog=0x4eca;
        public static final int location_tips_dilog=0x4ecb;
        public static final int login_layout_stub=0x4ecc;
        public static final int login_or_register_dialog=0x4ecd;
        public static final int login_or_rigister_top_fragment=0x4ece;
        public static final int logon_code_layout=0x4ecf;
        public static final int logon_password_layout=0x4ed0;
        public static final int logon_phone_layout=0x4ed1;
        public static final int love_qrcode_dialog=0x4ed2;
        public static final int lovef_gridview_item=0x4ed3;
        public static final int lovef_trend_item=0x4ed4;
        public static final int lovef_user_reclerview_item=0x4ed5;
        /**
         * A single short name like this sits in the same sorted run as the longer names. Its
         * position, and so its value 0x4ed6, follows only from alphabetical order, not from any
         * grouping by prefix.
         */
        public static final int main=0x4ed6;
        public static final int main_action_banner_pageview_item=0x4ed7;
        public static final int main_action_msg_adapter_layout=0x4ed8;
        public static final int main_body_measure_layout=0x4ed9;
        public static final int main_body_wash_card_layout=0x4eda;
        public static final int main_class_card_layout=0x4edb;
        public static final int main_cycling_card_layout=0x4edc;
        public static final int main_diet_msg_adapter_layout_v2=0x4edd;
        public static final int main_drink_card_layout=0x4ede;
        public static final int main_find_adapter_layout=0x4edf;
        public static final int main_find_fragment_top_layout=0x4ee0;
        public static final int main_fragment=0x4ee1;
        public static final int main_habit_card_layout=0x4ee2;
        public static final int main_health_advisory_msg_adapter_layout=0x4ee3;
        public static final int main_health_help_card_layout=0x4ee4;
        public static final int main_health_msg_adapter_layout=0x4ee5;
        public static final int main_health_utils_card_layout=0x4ee6;
        public static final int main_health_utils_card_layout1=0x4ee7;
        public static final int main_home_layout=0x4ee8;
        public static final int main_intermittent_fasting_card_layout=0x4ee9;
        public static final int main_mci_help_card_layout=0x4eea;
        public static final int main_motion_msg_adapter_layout=0x4eeb;
        public static final int main_prope_card_layout=0x4eec;
        public static final int main_punch_msg_adapter_layout=0x4eed;
        public static final int main_run_card_layout=0x4eee;
        public static final int main_target_card_layout=0x4eef;
        public static final int main_text_banner_layout=0x4ef0;
        public static final int main_to_top=0x4ef1;
        public static final int main_v2_layout=0x4ef2;
        public static final int main_walk_card_layout=0x4ef3;
        public static final int main_weight_thread_card_layout=0x4ef4;
        public static final int mall_to_top=0x4ef5;
        public static final int map_style_picker_item=0x4ef6;
        public static final int map_theme_settings_activity=0x4ef7;
        public static final int match_bsl_dialog=0x4ef8;
        public static final int match_item=0x4ef9;
        public static final int matching_bp_recyclerview_item=0x4efa;
        public static final int matching_bsl_recyclerview_item=0x4efb;
        public static final int matching_grid_item=0x4efc;
        public static final int matching_weight_recyclerview_item=0x4efd;
        /**
         * Fields with a shared prefix form consecutive runs, like this one from 0x4efe through
         * 0x4f0b (14 fields). Code that tests membership by numeric range would depend on that run
         * staying unbroken, with no field inserted into it or removed from it.
         */
        public static final int material_chip_input_combo=0x4efe;
        public static final int material_clock_display=0x4eff;
        public static final int material_clock_display_divider=0x4f00;
        public static final int material_clock_period_toggle=0x4f01;
        public static final int material_clock_period_toggle_land=0x4f02;
        public static final int material_clockface_textview=0x4f03;
        public static final int material_clockface_view=0x4f04;
        public static final int material_radial_view_group=0x4f05;
        public static final int material_textinput_timepicker=0x4f06;
        public static final int material_time_chip=0x4f07;
        public static final int material_time_input=0x4f08;
        public static final int material_timepicker=0x4f09;
        public static final int material_timepicker_dialog=0x4f0a;
        public static final int material_timepicker_textinput_display=0x4f0b;
        public static final int mc_date_item=0x4f0c;
        public static final int mc_first_content_layout=0x4f0d;
        public static final int mc_keep_time_dialog=0x4f0e;
        public static final int mc_library_add_layout=0x4f0f;
        public static final int mc_library_recyclerview_item=0x4f10;
        public static final int mc_library_result_item=0x4f11;
        public static final int mc_month_view=0x4f12;
        public static final int mc_phone_choose_dialog=0x4f13;
        public static final int mc_record_child_item=0x4f14;
        public static final int mc_record_recyclerview_item=0x4f15;
        public static final int mc_recyclerview_phone_item=0x4f16;
        public static final int mc_remind=0x4f17;
        public static final int mc_remind_recyclerview_item=0x4f18;
        public static final int mc_remind_time_item=0x4f19;
        public static final int mc_remind_user_dialog=0x4f1a;
        public static final int mc_repeat_dialog=0x4f1b;
        public static final int mc_setting_recyclerview_item=0x4f1c;
        public static final int mc_time_result_item=0x4f1d;
        public static final int mc_unit_choose_dialog=0x4f1e;
        public static final int menstration_calendar_card=0x4f1f;
        public static final int menstration_calendar_year_view_activity_layout=0x4f20;
        public static final int menstration_cycle_list_activity_layout=0x4f21;
        public static final int menstration_feeling_card=0x4f22;
        public static final int menstration_history_card=0x4f23;
        public static final int menstration_main_activity_layout=0x4f24;
        public static final int menstration_record_edit_activity_layout=0x4f25;
        public static final int menstration_symptom_set_activity_layout=0x4f26;
        public static final int menstruation_calendar_day_item=0x4f27;
        public static final int menstruation_calendar_year_view_day_item=0x4f28;
        public static final int menstruation_cycle_list_item_layout=0x4f29;
        public static final int menstruation_cycle_stats_tips_dialog=0x4f2a;
        public static final int menstruation_cycle_year_view_item_layout=0x4f2b;
        public static final int menstruation_guide_activity=0x4f2c;
        public static final int menstruation_guide_cycle_set_view=0x4f2d;
        public static final int menstruation_guide_date_set_view=0x4f2e;
        public static final int menstruation_guide_duration_set_view=0x4f2f;
        public static final int menstruation_guide_remind_set_view=0x4f30;
        public static final int menstruation_home__calendar_month_view=0x4f31;
        public static final int menstruation_home_calendar=0x4f32;
        public static final int menstruation_record_edit_calendar_day_item=0x4f33;
        public static final int menstruation_remind_repeat_select_dialog=0x4f34;
        public static final int menstruation_remind_time_select_dialog=0x4f35;
        public static final int menstruation_set_item_layout=0x4f36;
        public static final int menstruation_setting_days_select_dialog=0x4f37;
        public static final int menstruation_settings_activity=0x4f38;
        public static final int menstruation_symptom_item_layout=0x4f39;
        public static final int message_recyclerview_item=0x4f3a;
        public static final int mimo_active_popup_style_a=0x4f3b;
        public static final int mimo_active_popup_style_b=0x4f3c;
        public static final int mimo_banner_c=0x4f3d;
        public static final int mimo_banner_d=0x4f3e;
        /**
         * This is the last field, 0x4f3f. From 0x4da1 to 0x4f3f is a span of 0x19e (414), so the
         * listing holds 415 consecutive values. Adding a field after this one keeps the run
         * unbroken if it takes 0x4f40. A field inserted mid-list either repeats an existing number
         * or forces every later field to be renumbered. Renumbering changes values that other
         * compiled classes have already copied in.
         */
        public static final int mimo_banner_item_image=0x4f3f;

        /*
         * Holds only compile-time int constants and declares no methods or fields of its own. It is final,
         * so nothing can extend it, and since every member is static there is no reason to create an
         * instance.
         */
        /*
         * Each member is a static final int set to a literal, which makes it a compile-time constant
         * under the Java language rules. The compiler copies the number into every class that reads it
         * instead of looking it up at run time. If a value here changes, every class that uses it must
         * be recompiled, or it will keep the old number. Because they are constants, these names can
         * also serve as switch case labels and annotation arguments, where a plain field would not
         * compile.
         */
        /**
         * The values start here and rise by exactly one per declaration, in the same order as the
         * names. So an entry's value is 0x000050d2 plus its position, counting from zero. For
         * example, this first entry is 0x50d2 (20690 decimal), and the 47th entry,
         * recipe_cal_select_dialog, is 0x50d2 + 46 = 0x5100.
         */
        public static final int qa_answer_all_comment_item = 0x000050d2;
        public static final int qa_answer_item_layout = 0x000050d3;
        public static final int qa_lv_anserwer_layout_text = 0x000050d4;
        public static final int qa_lv_answer_layout = 0x000050d5;
        public static final int qa_match_recyclerview_item = 0x000050d6;
        public static final int qa_match_recyclerview_top = 0x000050d7;
        public static final int qa_publish_layout = 0x000050d8;
        public static final int qa_recyclerview_item_image1 = 0x000050d9;
        public static final int qa_recyclerview_item_image2 = 0x000050da;
        public static final int qa_recyclerview_item_image3 = 0x000050db;
        public static final int qa_recyclerview_item_text = 0x000050dc;
        public static final int qa_recyclerview_item_text_image = 0x000050dd;
        public static final int qm_notification_download = 0x000050de;
        public static final int question_age_dialog = 0x000050df;
        public static final int question_age_tips_dialog = 0x000050e0;
        public static final int question_bad_layout = 0x000050e1;
        public static final int question_building_layout = 0x000050e2;
        public static final int question_confidence_layout = 0x000050e3;
        public static final int question_daily_layout = 0x000050e4;
        public static final int question_dislike_layout = 0x000050e5;
        public static final int question_exercise_day_layout = 0x000050e6;
        public static final int question_food_num_layout = 0x000050e7;
        public static final int question_food_type_layout = 0x000050e8;
        public static final int question_frequency_layout = 0x000050e9;
        public static final int question_height_dialog = 0x000050ea;
        public static final int question_height_inch_dialog = 0x000050eb;
        public static final int question_plan_baseinfo_layout = 0x000050ec;
        public static final int question_plan_food_layout = 0x000050ed;
        public static final int question_plan_progress_layout = 0x000050ee;
        public static final int question_plan_result_layout = 0x000050ef;
        public static final int question_plan_target_layout = 0x000050f0;
        public static final int question_plan_usr_layout = 0x000050f1;
        public static final int question_plan_vip_layout = 0x000050f2;
        public static final int question_shape_layout = 0x000050f3;
        public static final int question_start_layout = 0x000050f4;
        public static final int question_target_weight_dialog = 0x000050f5;
        public static final int question_userinfo_layout = 0x000050f6;
        public static final int quick_add_food_edit_dialog = 0x000050f7;
        public static final int quick_add_sport_edit_dialog = 0x000050f8;
        public static final int quick_comments_dialog = 0x000050f9;
        public static final int quick_sport_record_dialog = 0x000050fa;
        public static final int radiobutton_unit = 0x000050fb;
        public static final int radiobutton_unit1 = 0x000050fc;
        public static final int rating_dialog_layout = 0x000050fd;
        public static final int reached_the_goal_layout = 0x000050fe;
        /**
         * This is the last value with 0x50 in its second byte; the next entry carries over to
         * 0x5100. Nothing in the shown code treats that boundary specially, and the one-per-entry
         * step continues across it.
         */
        public static final int recipe_all_comment_item = 0x000050ff;
        /**
         * This shows the position rule at a carry: 0x5100 - 0x50d2 = 0x2e = 46, and this is entry
         * 46 counting from zero.
         */
        public static final int recipe_cal_select_dialog = 0x00005100;
        public static final int recipe_category_flow_item = 0x00005101;
        public static final int recipe_comment_child_layout = 0x00005102;
        public static final int recipe_comment_child_more_layout = 0x00005103;
        public static final int recipe_comment_layout = 0x00005104;
        /**
         * This identifier contains a double underscore and is separate from the single-underscore
         * names around it. Java compares identifiers character for character, so a reference must
         * match this exact spelling.
         */
        public static final int recipe_detalis__category_flow_item = 0x00005105;
        public static final int recipe_detalis_comment_layout = 0x00005106;
        public static final int recipe_detalis_top_layout = 0x00005107;
        public static final int recipe_imager_dialog = 0x00005108;
        public static final int recipe_publish_layout = 0x00005109;
        public static final int recipe_recyclerview_item = 0x0000510a;
        public static final int recipe_time_item = 0x0000510b;
        /**
         * Names are kept exactly as declared, including their spelling. Any code that refers to
         * these identifiers breaks at compile time if one is renamed here without being renamed
         * there too.
         */
        public static final int recipes_add_weight_dilog_layout = 0x0000510c;
        public static final int recipes_base_fragment = 0x0000510d;
        public static final int recipes_change_food_item_layout = 0x0000510e;
        public static final int recipes_days_item_layout = 0x0000510f;
        public static final int recipes_days_selecter_layout = 0x00005110;
        public static final int recipes_food_type_item_layout = 0x00005111;
        public static final int recipes_food_type_layout = 0x00005112;
        public static final int recipes_main_activity = 0x00005113;
        public static final int recipes_main_days_item_layout = 0x00005114;
        public static final int recipes_main_days_selecter_layout = 0x00005115;
        public static final int recipes_main_fragment = 0x00005116;
        public static final int recipes_msg_fragment = 0x00005117;
        public static final int recipes_msg_tips_dilog_layout = 0x00005118;
        public static final int recipes_select_action_leve_dilog_layout = 0x00005119;
        public static final int recipes_three_nur_layout = 0x0000511a;
        public static final int recommend_recyclerview_item = 0x0000511b;
        public static final int remind_select_time_layout = 0x0000511c;
        public static final int report_body_analysis_share_template = 0x0000511d;
        public static final int report_body_fragemnt_top = 0x0000511e;
        public static final int report_custom_layout = 0x0000511f;
        public static final int report_data_fragment_list_item = 0x00005120;
        public static final int report_data_item_v2 = 0x00005121;
        public static final int report_data_share_template = 0x00005122;
        public static final int report_item_tab = 0x00005123;
        public static final int report_share_dialog_layout = 0x00005124;
        public static final int report_share_template = 0x00005125;
        public static final int report_tips_bubble = 0x00005126;
        public static final int rich_edit_imageview = 0x00005127;
        public static final int rich_edittext = 0x00005128;
        public static final int ride_card_layout = 0x00005129;
        public static final int role_pop_list_item = 0x0000512a;
        public static final int rookie_recyclerview_item = 0x0000512b;
        public static final int rope_connect_dialog = 0x0000512c;
        public static final int rope_data_adapter_layout = 0x0000512d;
        public static final int rope_device_bind_item_layout = 0x0000512e;
        public static final int rope_device_bind_layout = 0x0000512f;
        public static final int rope_device_connecting_dialog_layout = 0x00005130;
        public static final int rope_devoce_mode_select_layout = 0x00005131;
        public static final int rope_music_set_item_type1 = 0x00005132;
        public static final int rope_music_settings_activity = 0x00005133;
        public static final int rope_operate_card = 0x00005134;
        public static final int rope_set_dialog = 0x00005135;
        public static final int rope_statis_card = 0x00005136;
        public static final int router_update_view = 0x00005137;
        public static final int run_mode_map_layout = 0x00005138;
        public static final int run_mode_num_layout = 0x00005139;
        public static final int runing_card_layout = 0x0000513a;
        public static final int scale_eight_measure_guide_activity = 0x0000513b;
        public static final int scale_quick_weight_desc_dialog = 0x0000513c;
        public static final int sdm_base_myoffer_media_ad_view = 0x0000513d;
        public static final int sdm_confirm = 0x0000513e;
        /**
         * Digits and letters inside a name are part of the identifier only. The value follows the
         * same one-per-entry sequence as its neighbours and does not depend on what the name
         * contains.
         */
        public static final int sdm_myoffer_banner_ad_layout_300x250 = 0x0000513f;
        public static final int sdm_myoffer_banner_ad_layout_320x50 = 0x00005140;
        public static final int sdm_myoffer_banner_ad_layout_320x90 = 0x00005141;
        public static final int sdm_myoffer_banner_ad_layout_728x90 = 0x00005142;
        /**
         * Entries differing only in a middle segment, such as no_main_res here, are separate
         * constants with separate values. Code must pick the exact name it needs, since none of
         * them aliases another.
         */
        public static final int sdm_myoffer_banner_ad_layout_no_main_res_320x90 = 0x00005143;
        public static final int sdm_myoffer_banner_ad_layout_pure_picture = 0x00005144;
        public static final int sdm_myoffer_banner_ad_layout_template = 0x00005145;
        public static final int sdm_myoffer_banner_native_ad_layout_300x250 = 0x00005146;
        public static final int sdm_myoffer_banner_native_ad_layout_320x50 = 0x00005147;
        public static final int sdm_myoffer_banner_native_ad_layout_320x90 = 0x00005148;
        public static final int sdm_myoffer_banner_native_ad_layout_728x90 = 0x00005149;
        public static final int sdm_myoffer_banner_native_ad_layout_no_main_res_320x90 = 0x0000514a;
        public static final int sdm_myoffer_close_cta_button_layout = 0x0000514b;
        public static final int sdm_myoffer_close_header_view = 0x0000514c;
        public static final int sdm_myoffer_confirm_dialog = 0x0000514d;
        public static final int sdm_myoffer_cta_button_layout = 0x0000514e;
        public static final int sdm_myoffer_endcard_improve_red_packet = 0x0000514f;
        public static final int sdm_myoffer_endcard_improve_rp_second_endcard = 0x00005150;
        public static final int sdm_myoffer_endcard_improve_second_endcard = 0x00005151;
        public static final int sdm_myoffer_feedback = 0x00005152;
        public static final int sdm_myoffer_feedback_button = 0x00005153;
        public static final int sdm_myoffer_feedback_land = 0x00005154;
        public static final int sdm_myoffer_full_screen = 0x00005155;
        public static final int sdm_myoffer_full_screen_top_panel = 0x00005156;
        public static final int sdm_myoffer_g2c_inner_count_down_view = 0x00005157;
        public static final int sdm_myoffer_g2c_v2_chop_once = 0x00005158;
        public static final int sdm_myoffer_g2c_v2_finger_slide_up = 0x00005159;
        public static final int sdm_myoffer_g2c_v2_finger_slide_up_s = 0x0000515a;
        public static final int sdm_myoffer_g2c_v2_full_orientation = 0x0000515b;
        public static final int sdm_myoffer_g2c_v2_gesture = 0x0000515c;
        public static final int sdm_myoffer_g2c_v2_gesture_v2 = 0x0000515d;
        public static final int sdm_myoffer_g2c_v2_hint_text = 0x0000515e;
        public static final int sdm_myoffer_g2c_v2_jump_confirm = 0x0000515f;
        public static final int sdm_myoffer_g2c_v2_lucky_bag = 0x00005160;
        public static final int sdm_myoffer_g2c_v2_pic_vertify = 0x00005161;
        public static final int sdm_myoffer_g2c_v2_puzzle_v2 = 0x00005162;
        public static final int sdm_myoffer_g2c_v2_question_dialog = 0x00005163;
        public static final int sdm_myoffer_guide_to_click = 0x00005164;
        public static final int sdm_myoffer_guide_to_click_v2 = 0x00005165;
        public static final int sdm_myoffer_h5_template_half_screen = 0x00005166;
        public static final int sdm_myoffer_h5_template_splash = 0x00005167;
        public static final int sdm_myoffer_half_screen_empty_info = 0x00005168;
        public static final int sdm_myoffer_half_screen_horizontal = 0x00005169;
        public static final int sdm_myoffer_half_screen_letter_vertical = 0x0000516a;
        public static final int sdm_myoffer_half_screen_vertical = 0x0000516b;
        public static final int sdm_myoffer_include_4_element = 0x0000516c;
        public static final int sdm_myoffer_include_4_element_banner = 0x0000516d;
        public static final int sdm_myoffer_include_4_element_with_disclaimer = 0x0000516e;
        public static final int sdm_myoffer_include_4_element_with_feedback = 0x0000516f;
        public static final int sdm_myoffer_include_4_element_withbg = 0x00005170;
        public static final int sdm_myoffer_include_banner_video_play_fail = 0x00005171;
        public static final int sdm_myoffer_include_guide2click_container = 0x00005172;
        public static final int sdm_myoffer_include_guide2click_mask = 0x00005173;
        public static final int sdm_myoffer_include_invalid_button = 0x00005174;
        public static final int sdm_myoffer_include_splash_ad_layout_ad_label = 0x00005175;
        public static final int sdm_myoffer_include_splash_ad_layout_skip_area = 0x00005176;
        public static final int sdm_myoffer_include_video_play_fail = 0x00005177;
        public static final int sdm_myoffer_inctask_count_down_skip = 0x00005178;
        public static final int sdm_myoffer_inctask_qa = 0x00005179;
        public static final int sdm_myoffer_large_cta_button_layout = 0x0000517a;
        public static final int sdm_myoffer_letter_full_screen = 0x0000517b;
        public static final int sdm_myoffer_letter_top_layout = 0x0000517c;
        public static final int sdm_myoffer_media_ad_view = 0x0000517d;
        public static final int sdm_myoffer_native_player_view = 0x0000517e;
        public static final int sdm_myoffer_panel_view_bottom_banner = 0x0000517f;
        public static final int sdm_myoffer_panel_view_bottom_banner_without_icon = 0x00005180;
        public static final int sdm_myoffer_panel_view_empty_info = 0x00005181;
        public static final int sdm_myoffer_panel_view_endcard_horizontal_portrait = 0x00005182;
        public static final int sdm_myoffer_panel_view_endcard_landscape = 0x00005183;
        public static final int sdm_myoffer_panel_view_endcard_landscape_without_icon = 0x00005184;
        public static final int sdm_myoffer_panel_view_endcard_portrait_without_icon = 0x00005185;
        public static final int sdm_myoffer_panel_view_endcard_vertical_portrait = 0x00005186;
        public static final int sdm_myoffer_panel_view_full_screen_empty_info = 0x00005187;
        public static final int sdm_myoffer_panel_view_horizontal = 0x00005188;
        public static final int sdm_myoffer_panel_view_horizontal_without_icon = 0x00005189;
        public static final int sdm_myoffer_panel_view_letter = 0x0000518a;
        public static final int sdm_myoffer_panel_view_vertical = 0x0000518b;
        public static final int sdm_myoffer_panel_view_vertical_without_icon = 0x0000518c;
        public static final int sdm_myoffer_scale_first = 0x0000518d;
        public static final int sdm_myoffer_scale_second = 0x0000518e;
        public static final int sdm_myoffer_scale_third = 0x0000518f;
        public static final int sdm_myoffer_shake_border_thumb = 0x00005190;
        public static final int sdm_myoffer_shake_native_border_thumb = 0x00005191;
        public static final int sdm_myoffer_shake_text_hint = 0x00005192;
        public static final int sdm_myoffer_shake_text_hint_splash = 0x00005193;
        public static final int sdm_myoffer_shake_text_hint_splash_bottom = 0x00005194;
        public static final int sdm_myoffer_shake_text_hint_white = 0x00005195;
        public static final int sdm_myoffer_simple_guide_to_click = 0x00005196;
        public static final int sdm_myoffer_simple_guide_to_click_cta = 0x00005197;
        public static final int sdm_myoffer_simple_guide_to_click_s = 0x00005198;
        public static final int sdm_myoffer_simple_media_ad_view = 0x00005199;
        public static final int sdm_myoffer_simple_player_banner_media_ad_view = 0x0000519a;
        public static final int sdm_myoffer_simple_player_media_ad_view = 0x0000519b;
        public static final int sdm_myoffer_simple_player_no_g2c_media_ad_view = 0x0000519c;
        public static final int sdm_myoffer_special_note = 0x0000519d;
        public static final int sdm_myoffer_special_note_simple = 0x0000519e;
        public static final int sdm_myoffer_splash_ad_layout_asseblem_card_horizontal = 0x0000519f;
        public static final int sdm_myoffer_splash_ad_layout_asseblem_card_vertical = 0x000051a0;
        public static final int sdm_myoffer_splash_ad_layout_asseblem_vertical_land = 0x000051a1;
        public static final int sdm_myoffer_splash_ad_layout_asseblem_vertical_port = 0x000051a2;
        public static final int sdm_myoffer_splash_ad_layout_single_bottom_slide = 0x000051a3;
        public static final int sdm_myoffer_splash_ad_layout_single_land = 0x000051a4;
        public static final int sdm_myoffer_splash_ad_layout_single_port = 0x000051a5;
        public static final int sdm_myoffer_splash_endcard = 0x000051a6;
        public static final int sdm_myoffer_splash_shake_button = 0x000051a7;
        public static final int sdm_myoffer_splash_shake_hint_text = 0x000051a8;
        public static final int sdm_myoffer_template_left_image = 0x000051a9;
        public static final int sdm_myoffer_template_left_text = 0x000051aa;
        public static final int sdm_myoffer_template_text_float = 0x000051ab;
        public static final int sdm_myoffer_template_top_image = 0x000051ac;
        public static final int sdm_myoffer_template_top_text = 0x000051ad;
        public static final int sdm_myoffer_thirdparty_full_screen = 0x000051ae;
        public static final int sdm_myoffer_web_banner_ad_layout = 0x000051af;
        public static final int sdm_myoffer_web_splash_ad_layout = 0x000051b0;
        public static final int sdm_swipe_g2c_v2_guide = 0x000051b1;
        public static final int sdm_twist_g2c_v2_guide = 0x000051b2;
        public static final int sdm_web_load_fail_refresh = 0x000051b3;
        /**
         * Alphabetical order by name and ascending order by value agree throughout the class.
         * Inserting a new name in the middle keeps the values unique only if every later value
         * shifts up by one. That shift changes the number behind each later name, and every user
         * class must then be recompiled.
         */
        public static final int search_and_ai_quick_record_layout = 0x000051b4;
        public static final int select_dialog_item_material = 0x000051b5;
        public static final int select_dialog_multichoice_material = 0x000051b6;
        public static final int select_dialog_singlechoice_material = 0x000051b7;
        public static final int service_nest_recyclerview_item = 0x000051b8;
        public static final int service_recyclerview_item = 0x000051b9;
        public static final int set_item = 0x000051ba;
        public static final int set_motion_targe_layout = 0x000051bb;
        public static final int sex_select_dialog = 0x000051bc;
        public static final int share_before_now_layout = 0x000051bd;
        public static final int share_calerdar_weight_item = 0x000051be;
        public static final int share_common_view = 0x000051bf;
        public static final int share_common_view_item = 0x000051c0;
        public static final int share_grid_view = 0x000051c1;
        public static final int share_grid_view_item = 0x000051c2;
        public static final int share_item = 0x000051c3;
        public static final int share_photo_continue_bottom_item = 0x000051c4;
        public static final int share_qrcode_logo_layout = 0x000051c5;
        public static final int share_scan_code_layout = 0x000051c6;
        public static final int share_statistic_layout = 0x000051c7;
        public static final int share_style_card_style_1_layout = 0x000051c8;
        public static final int share_style_card_style_2_layout = 0x000051c9;
        public static final int share_style_card_tab_layout = 0x000051ca;
        public static final int share_style_depletion_layout = 0x000051cb;
        public static final int share_style_map_hid_show_layout = 0x000051cc;
        public static final int share_style_tab_layout = 0x000051cd;
        public static final int share_style_user_msg_layout = 0x000051ce;
        public static final int shop_buket_activity = 0x000051cf;
        public static final int shop_buket_item_layout = 0x000051d0;
        public static final int shop_category_item_layout = 0x000051d1;
        public static final int shop_commodity_banner_layout = 0x000051d2;
        public static final int shop_commodity_item_layout = 0x000051d3;
        public static final int shop_commodity_item_layout2 = 0x000051d4;
        public static final int shop_commodity_new_item_layout = 0x000051d5;
        public static final int shop_cop_label_layout = 0x000051d6;
        public static final int shop_fragment_layout = 0x000051d7;
        public static final int shop_god_pan = 0x000051d8;
        public static final int shop_list_category_item_layout = 0x000051d9;
        public static final int shop_list_tab_item_layout = 0x000051da;
        public static final int shop_more_layout = 0x000051db;
        public static final int sig_ad_app_info_layout = 0x000051dc;
        public static final int sig_ad_app_info_small_layout = 0x000051dd;
        public static final int sig_ad_privacy_layout = 0x000051de;
        public static final int sig_ad_privacy_new_layout = 0x000051df;
        public static final int sig_app_info_layout = 0x000051e0;
        public static final int sig_app_layout = 0x000051e1;
        public static final int sig_dislike_layout = 0x000051e2;
        public static final int sig_download_notification_layout = 0x000051e3;
        public static final int sig_fullscreen_layout = 0x000051e4;
        public static final int sig_native_express_layout = 0x000051e5;
        public static final int sig_new_interstitial_endcard_layout = 0x000051e6;
        public static final int sig_new_interstitial_full_layout = 0x000051e7;
        public static final int sig_new_interstitial_header_layout = 0x000051e8;
        public static final int sig_new_interstitial_layout = 0x000051e9;
        public static final int sig_new_interstitial_small_layout = 0x000051ea;
        public static final int sig_shake_view_layout = 0x000051eb;
        public static final int sig_splash_layout = 0x000051ec;
        public static final int sig_video_player_layout = 0x000051ed;
        public static final int sign_cont_recyclerview_item = 0x000051ee;
        public static final int single_line_card_layout = 0x000051ef;
        public static final int single_line_edit_tv_dialog_layout = 0x000051f0;
        public static final int single_list_picker_dialog_layout = 0x000051f1;
        public static final int single_list_selection_dialog = 0x000051f2;
        public static final int single_list_selection_dialog_item_layout = 0x000051f3;
        public static final int skin_recyclerview_item = 0x000051f4;
        public static final int skin_viewpager_imgeview_item = 0x000051f5;
        public static final int slim_transform_item = 0x000051f6;
        public static final int small_data_widget_card_layout = 0x000051f7;
        public static final int small_data_widget_vip_card_layout = 0x000051f8;
        public static final int small_tip_dialog = 0x000051f9;
        public static final int smssdk_authorize_dialog = 0x000051fa;
        public static final int smssdk_avatar_page = 0x000051fb;
        public static final int smssdk_avatar_picker_item = 0x000051fc;
        public static final int smssdk_avatar_picker_page = 0x000051fd;
        public static final int smssdk_personal_info = 0x000051fe;
        public static final int smssdk_popup_dialog = 0x000051ff;
        /**
         * Another carry point: 0x5200 - 0x50d2 = 0x12e = 302, and this is entry 302 counting from
         * zero, so the sequence has no gaps up to here.
         */
        public static final int smssdk_titlebar = 0x00005200;
        public static final int sport_feeling_picker_item = 0x00005201;
        public static final int sport_history_type_gridview_item = 0x00005202;
        public static final int sport_keyboard_layout = 0x00005203;
        public static final int sport_mian_item_layout = 0x00005204;
        public static final int sport_mian_item_new_layout = 0x00005205;
        public static final int sport_ranking_type_change_dilog = 0x00005206;
        public static final int sport_time_picker_layout = 0x00005207;
        public static final int sport_type_gridview_item = 0x00005208;
        public static final int sq_dyn_comment_layout = 0x00005209;
        public static final int sq_homepage_top = 0x0000520a;
        public static final int sq_punch_item = 0x0000520b;
        public static final int sq_recipe_item = 0x0000520c;
        public static final int square_banner_pageview_item = 0x0000520d;
        public static final int square_banner_viewpager = 0x0000520e;
        public static final int square_fragment = 0x0000520f;
        public static final int square_item_layout = 0x00005210;
        public static final int square_loss_weight_friend_layout = 0x00005211;
        public static final int square_more_layout = 0x00005212;
        public static final int square_punch_item = 0x00005213;
        public static final int square_punch_topic_layout = 0x00005214;
        public static final int square_question_viewpager = 0x00005215;
        public static final int square_questions_layout = 0x00005216;
        public static final int square_recipe_layout = 0x00005217;
        public static final int square_table_layout = 0x00005218;
        public static final int square_topic_grid_item = 0x00005219;
        /**
         * Names in this class mix prefixes, abbreviations and suffixes freely, for example st_,
         * sq_, tp_ and sig_. The ordering rule is purely by character, underscores included, not
         * by any grouping those prefixes might suggest.
         */
        public static final int st_hand_add_weight = 0x0000521a;
        public static final int status_bar_stub_view = 0x0000521b;
        public static final int status_bar_stub_view2 = 0x0000521c;
        public static final int step_buttom = 0x0000521d;
        public static final int step_card_layout = 0x0000521e;
        public static final int step_top_date = 0x0000521f;
        public static final int student_item_in_class = 0x00005220;
        public static final int style_img_select_view_managr_layout = 0x00005221;
        public static final int success_dialog_layout = 0x00005222;
        public static final int support_simple_spinner_dropdown_item = 0x00005223;
        public static final int sync_data_dilog = 0x00005224;
        public static final int tagert_detail = 0x00005225;
        public static final int tagert_detail_dialog = 0x00005226;
        public static final int takemedicine_remind_list_item_layout = 0x00005227;
        public static final int takemedicine_remind_list_time_item_layout = 0x00005228;
        public static final int target_recyclerview_item = 0x00005229;
        public static final int task_group_item = 0x0000522a;
        public static final int task_item = 0x0000522b;
        public static final int temp_baojing_dilog = 0x0000522c;
        public static final int temp_baojing_duration_layout = 0x0000522d;
        public static final int temp_baojing_time_layout = 0x0000522e;
        public static final int temp_hor_remark_item = 0x0000522f;
        public static final int temp_item_content = 0x00005230;
        public static final int temp_remark_item = 0x00005231;
        public static final int temp_remarks_layout = 0x00005232;
        public static final int test_action_chip = 0x00005233;
        public static final int test_chip_zero_corner_radius = 0x00005234;
        public static final int test_design_checkbox = 0x00005235;
        public static final int test_design_radiobutton = 0x00005236;
        public static final int test_navigation_bar_item_layout = 0x00005237;
        public static final int test_reflow_chipgroup = 0x00005238;
        public static final int test_toolbar = 0x00005239;
        public static final int test_toolbar_custom_background = 0x0000523a;
        public static final int test_toolbar_elevation = 0x0000523b;
        public static final int test_toolbar_surface = 0x0000523c;
        public static final int text_view_with_line_height_from_appearance = 0x0000523d;
        public static final int text_view_with_line_height_from_layout = 0x0000523e;
        public static final int text_view_with_line_height_from_style = 0x0000523f;
        public static final int text_view_with_theme_line_height = 0x00005240;
        public static final int text_view_without_line_height = 0x00005241;
        public static final int theme_preview_dialog = 0x00005242;
        public static final int themed_common_confirm_dialog = 0x00005243;
        public static final int time_picker_dialog = 0x00005244;
        public static final int time_scroller_toolbar = 0x00005245;
        public static final int time_task_fragment = 0x00005246;
        public static final int timepicker_layout = 0x00005247;
        /**
         * The digit runs at the end of these names are just identifier text. They have no
         * arithmetic tie to the constant's value; this entry is 0x5248, fixed by position alone.
         */
        public static final int tobid_layout_interstitial_model_4012001 = 0x00005248;
        public static final int tobid_layout_interstitial_model_4012002 = 0x00005249;
        public static final int tobid_layout_interstitial_model_4012003 = 0x0000524a;
        public static final int tobid_layout_native_privacy = 0x0000524b;
        public static final int tobid_layout_splash_model_2002001 = 0x0000524c;
        public static final int tooltip = 0x0000524d;
        public static final int topic_banner_item_preview_view = 0x0000524e;
        public static final int topic_banner_view_layout = 0x0000524f;
        public static final int topic_detalis_top_layout = 0x00005250;
        public static final int topic_show_layout = 0x00005251;
        public static final int tp_internative_full_ad = 0x00005252;
        public static final int tp_internative_half_ad = 0x00005253;
        public static final int tp_internative_landscape_full_ad = 0x00005254;
        public static final int tp_internative_landscape_half_ad = 0x00005255;
        public static final int tp_layout_adinfo = 0x00005256;
        public static final int tp_layout_consent = 0x00005257;
        public static final int tp_layout_drap = 0x00005258;
        public static final int tp_native_ad_list_item = 0x00005259;
        public static final int tp_native_banner_ad_unit = 0x0000525a;
        /**
         * This is the last value: 0x50d2 + 393 = 0x525b (21083 decimal), so the class declares 394
         * constants in one unbroken run. A new entry appended after this one would follow the
         * pattern by taking 0x525c, provided that number is not already used by whatever else
         * shares this numbering.
         */
        public static final int tp_native_countdown = 0x0000525b;

        /*
         * Values run from 21084 to 21218 inclusive, which is 135 fields and the highest numbers of the
         * three classes. They follow the same order rule: sorted by character code, each one above the
         * previous, with no gaps.
         */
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

    public static final class menu {
		/*
		 * 5 menu ids, 0x52e3 to 0x52e7, in name order. The block ends directly below plurals, so there
		 * is no free value after zj_menu_actionbar inside this area.
		 */
		public static final int example_menu=0x52e3;
		public static final int example_menu2=0x52e4;
		public static final int menu_more=0x52e5;
		public static final int menu_pick=0x52e6;
		public static final int zj_menu_actionbar=0x52e7;
    }

    public static final class plurals {
		/*
		 * 21 plural ids with gapless values from 0x52e8 to 0x52fc, in name order. The first value is
		 * exactly one past menu's last (0x52e7), so menu and plurals together fill 0x52e3–0x52fc with
		 * no gap. Adding a menu id without moving this block would make it collide with a_hour_ago.
		 */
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

    public static final class string {
        /*
         * Every field below is a static final int set from a constant expression, so Java copies its value
         * into any class that reads it when that class is compiled. Changing a value here has no effect on
         * already compiled callers until they are compiled again against this file. Callers built at
         * different times would otherwise disagree on which number means which name.
         */
        /*
         * Fields are reached as R2.string.name. The nested class name is lowercase "string", which
         * Java treats as a different identifier from java.lang.String. Code inside R2 that writes
         * String still means the library type.
         */
        /**
         * This is the lowest value in the class, 0x56E1. It comes before body_sym_2 because names
         * compare character by character. "1" sorts before "2", so the suffix "15" is placed ahead
         * of "2" even though 15 is the larger number.
         */
        public static final int body_sym_15 = 0x56E1;

        public static final int body_sym_2 = 0x56E2;

        public static final int body_sym_3 = 0x56E3;

        public static final int body_sym_4 = 0x56E4;

        public static final int body_sym_5 = 0x56E5;

        public static final int body_sym_6 = 0x56E6;

        public static final int body_sym_7 = 0x56E7;

        public static final int body_sym_8 = 0x56E8;

        public static final int body_sym_9 = 0x56E9;

        /**
         * body_symptom follows all the body_sym_N entries. At the ninth character, "_" (0x5F)
         * sorts before "p" (0x70), so body_sym_9 ends up ahead of body_symptom.
         */
        public static final int body_symptom = 0x56EA;

        public static final int bodyround = 0x56EB;

        public static final int bodyround_clear = 0x56EC;

        public static final int bodyround_click_in = 0x56ED;

        public static final int bodyround_cm_unit = 0x56EE;

        public static final int bodyround_max_num_tip = 0x56EF;

        public static final int bodyround_max_small_tip = 0x56F0;

        public static final int bodyround_measure_tip = 0x56F1;

        public static final int bodyround_set = 0x56F2;

        public static final int bodyround_sort = 0x56F3;

        public static final int bodyround_sort_desc = 0x56F4;

        public static final int bone_description = 0x56F5;

        public static final int bottom_sheet_behavior = 0x56F6;

        public static final int bottomsheet_action_expand_halfway = 0x56F7;

        public static final int bound = 0x56F8;

        public static final int bound_capacity_scale = 0x56F9;

        public static final int bound_failure = 0x56FA;

        public static final int bound_failure_illegal_tip = 0x56FB;

        public static final int bound_failure_illegal_tip1 = 0x56FC;

        public static final int bound_failure_illegal_tip2 = 0x56FD;

        public static final int bound_open_bluetooth = 0x56FE;

        public static final int bound_open_bluetooth_1 = 0x56FF;

        public static final int bound_scale_add_facility = 0x5700;

        public static final int bound_scale_first_tip = 0x5701;

        public static final int bound_scale_hand_add_tip = 0x5702;

        public static final int bound_select_scale_title = 0x5703;

        public static final int bound_wifi_scale = 0x5704;

        public static final int bound_wifi_scale_tips = 0x5705;

        public static final int bounded = 0x5706;

        /**
         * This field and the three after it come before bp_high. Uppercase letters have lower
         * character codes than "_", so "bpI" sorts ahead of "bp_".
         */
        public static final int bpInvalidTime1 = 0x5707;

        public static final int bpInvalidTime2 = 0x5708;

        public static final int bpInvalidTime3 = 0x5709;

        public static final int bpInvalidTime4 = 0x570A;

        public static final int bp_high = 0x570B;

        public static final int bp_low = 0x570C;

        public static final int bp_me = 0x570D;

        public static final int bp_me_hy = 0x570E;

        public static final int bp_me_hy_pink = 0x570F;

        public static final int bp_me_hy_state1 = 0x5710;

        public static final int bp_me_hy_state2 = 0x5711;

        public static final int bp_me_hy_state3 = 0x5712;

        public static final int bp_me_measure = 0x5713;

        public static final int bp_me_measure_go = 0x5714;

        public static final int bp_tips1 = 0x5715;

        public static final int bpm = 0x5716;

        public static final int bpressAddTip = 0x5717;

        public static final int bpressIdeal = 0x5718;

        public static final int bpressNormal = 0x5719;

        /**
         * The suffix is part of the name as written. Sorting places it after the capitalised
         * bpress entries, because "_" sorts after uppercase letters.
         */
        public static final int bpress_aol_a666b = 0x571A;

        public static final int bpress_aol_name = 0x571B;

        public static final int bpress_aol_tip = 0x571C;

        public static final int bpress_blt_name = 0x571D;

        public static final int bpress_blt_tip = 0x571E;

        public static final int bpress_blt_wbp202 = 0x571F;

        public static final int bpress_bound_bay = 0x5720;

        public static final int bpress_bound_cancel = 0x5721;

        public static final int bpress_bound_reset_search = 0x5722;

        public static final int bpress_bound_reset_tip = 0x5723;

        public static final int bpress_bound_step1 = 0x5724;

        public static final int bpress_bound_step2 = 0x5725;

        public static final int bpress_bound_success = 0x5726;

        public static final int bpress_bound_text = 0x5727;

        public static final int bpress_device = 0x5728;

        public static final int bpress_measure_step3 = 0x5729;

        public static final int bpress_measure_step4 = 0x572A;

        public static final int brvah_load_complete = 0x572B;

        public static final int brvah_load_end = 0x572C;

        public static final int brvah_load_failed = 0x572D;

        public static final int brvah_loading = 0x572E;

        public static final int bsl_aol_name = 0x572F;

        public static final int bsl_aol_tip = 0x5730;

        public static final int bsl_aol_version = 0x5731;

        public static final int bsl_bound_baijie_step3_des = 0x5732;

        public static final int bsl_bound_bay = 0x5733;

        public static final int bsl_bound_step1 = 0x5734;

        public static final int bsl_bound_step2 = 0x5735;

        public static final int bsl_bound_step2_des = 0x5736;

        public static final int bsl_bound_step3 = 0x5737;

        public static final int bsl_bound_step3_des = 0x5738;

        public static final int bsl_bound_step4 = 0x5739;

        public static final int bsl_bound_step4_des = 0x573A;

        public static final int bsl_bound_success = 0x573B;

        public static final int bsl_bound_text = 0x573C;

        public static final int bsl_bound_title = 0x573D;

        public static final int bsl_cho = 0x573E;

        public static final int bsl_cho_level_tip1 = 0x573F;

        public static final int bsl_cho_level_tip2 = 0x5740;

        public static final int bsl_cho_null_tip = 0x5741;

        public static final int bsl_device = 0x5742;

        public static final int bsl_hand_description_tip = 0x5743;

        public static final int bsl_hand_dialog_time_tip = 0x5744;

        public static final int bsl_hand_time_tip = 0x5745;

        public static final int bsl_keton_null_tip = 0x5746;

        public static final int bsl_threetoone_name = 0x5747;

        public static final int bsl_threetoone_tip = 0x5748;

        public static final int bsl_threetoone_version = 0x5749;

        public static final int bsl_trend_can_after = 0x574A;

        public static final int bsl_trend_can_befor = 0x574B;

        public static final int bsl_ua = 0x574C;

        public static final int bsl_ua_1 = 0x574D;

        public static final int bsl_ua_level_tip1 = 0x574E;

        public static final int bsl_ua_level_tip2 = 0x574F;

        public static final int bsl_ua_level_tip3 = 0x5750;

        public static final int bsl_ua_null_tip = 0x5751;

        public static final int bsl_ua_qiaomen_tip = 0x5752;

        public static final int bsp_bind_i_konw = 0x5753;

        public static final int bsp_bind_top = 0x5754;

        public static final int bsp_bind_top_tips = 0x5755;

        public static final int bsp_bind_top_unit = 0x5756;

        public static final int bsp_bind_top_unit_1 = 0x5757;

        public static final int btn_jump_to_photo = 0x5758;

        public static final int buttocks = 0x5759;

        public static final int buttocks_add = 0x575A;

        public static final int buttocks_change = 0x575B;

        public static final int buttocks_update = 0x575C;

        public static final int buy = 0x575D;

        /**
         * buyWeighTip sorts ahead of buy_now because "W" (0x57) is lower than "_" (0x5F). The
         * mixed naming styles do not follow a separate order; they share the one character-code
         * order.
         */
        public static final int buyWeighTip = 0x575E;

        public static final int buy_now = 0x575F;

        public static final int buy_rope_tips = 0x5760;

        public static final int buy_vip = 0x5761;

        public static final int buy_vip_2 = 0x5762;

        public static final int buy_vip_avoid_ad_hint = 0x5763;

        public static final int buy_vip_bt_tx = 0x5764;

        public static final int buy_vip_tips_1 = 0x5765;

        public static final int buy_with_okok_coin_title = 0x5766;

        public static final int buy_with_scores_title = 0x5767;

        public static final int cal_hot_tips1 = 0x5768;

        public static final int cal_hot_tips10 = 0x5769;

        public static final int cal_hot_tips11 = 0x576A;

        public static final int cal_hot_tips12 = 0x576B;

        public static final int cal_hot_tips2 = 0x576C;

        public static final int cal_hot_tips3 = 0x576D;

        public static final int cal_hot_tips4 = 0x576E;

        public static final int cal_hot_tips5 = 0x576F;

        public static final int cal_hot_tips6 = 0x5770;

        public static final int cal_hot_tips7 = 0x5771;

        public static final int cal_hot_tips8 = 0x5772;

        public static final int cal_hot_tips9 = 0x5773;

        public static final int call_notification_answer_action = 0x5774;

        public static final int call_notification_answer_video_action = 0x5775;

        public static final int call_notification_decline_action = 0x5776;

        public static final int call_notification_hang_up_action = 0x5777;

        public static final int call_notification_incoming_text = 0x5778;

        public static final int call_notification_ongoing_text = 0x5779;

        public static final int call_notification_screening_text = 0x577A;

        public static final int calories_per = 0x577B;

        public static final int camera = 0x577C;

        public static final int camp_agreement_agreen_toast = 0x577D;

        public static final int camp_agreement_coach_str = 0x577E;

        public static final int camp_agreement_duty_str = 0x577F;

        public static final int camp_chat_coach = 0x5780;

        public static final int camp_class_count_loser_axunge = 0x5781;

        public static final int camp_class_count_loser_weight = 0x5782;

        public static final int camp_class_ranking = 0x5783;

        public static final int camp_coach_info = 0x5784;

        public static final int camp_delete_punch = 0x5785;

        public static final int camp_delete_punch_comment = 0x5786;

        public static final int camp_detalis_exit = 0x5787;

        public static final int camp_detalis_exit_dialog_content = 0x5788;

        public static final int camp_detalis_exit_dialog_title = 0x5789;

        public static final int camp_detalis_join_tip = 0x578A;

        public static final int camp_detalis_max_person = 0x578B;

        public static final int camp_detalis_meber_tip = 0x578C;

        public static final int camp_detalis_min_person = 0x578D;

        public static final int camp_detalis_paybto_state4 = 0x578E;

        public static final int camp_detalis_paybto_state4_1 = 0x578F;

        public static final int camp_detalis_paybto_state5 = 0x5790;

        public static final int camp_detalis_plan_text = 0x5791;

        public static final int camp_detalis_sport_day_text = 0x5792;

        public static final int camp_detalis_time = 0x5793;

        public static final int camp_detalis_time_tip = 0x5794;

        public static final int camp_dialog_already_pay_tip = 0x5795;

        public static final int camp_dialog_exit_money_tip = 0x5796;

        public static final int camp_dialog_exit_title = 0x5797;

        public static final int camp_exit_success = 0x5798;

        public static final int camp_open_state_await = 0x5799;

        public static final int camp_open_state_cancel = 0x579A;

        public static final int camp_open_state_end = 0x579B;

        public static final int camp_open_state_ing = 0x579C;

        public static final int camp_open_state_no_clouds = 0x579D;

        public static final int camp_personage_info = 0x579E;

        public static final int camp_plan_bite = 0x579F;

        public static final int camp_plan_food_punch_tip = 0x57A0;

        public static final int camp_plan_go_punch = 0x57A1;

        public static final int camp_plan_sport_name_tip = 0x57A2;

        public static final int camp_plan_sport_punch_tip = 0x57A3;

        public static final int camp_plan_sprot = 0x57A4;

        public static final int camp_plan_xiuxi_ri = 0x57A5;

        public static final int camp_punch_type_str1 = 0x57A6;

        public static final int camp_punch_type_str2 = 0x57A7;

        public static final int camp_punch_type_str3 = 0x57A8;

        public static final int camp_punch_type_str4 = 0x57A9;

        public static final int camp_punch_type_str5 = 0x57AA;

        public static final int camp_punch_type_str6 = 0x57AB;

        public static final int camp_punch_type_str7 = 0x57AC;

        public static final int camp_punch_type_tip = 0x57AD;

        public static final int camp_qualification_certificate = 0x57AE;

        public static final int camp_ranking_tip = 0x57AF;

        public static final int camp_refun_rules = 0x57B0;

        public static final int camp_remind_close_tip = 0x57B1;

        public static final int camp_remind_notify_content = 0x57B2;

        public static final int camp_remind_notify_title = 0x57B3;

        public static final int camp_remind_open_tip = 0x57B4;

        public static final int camp_share_my_ranking_tip = 0x57B5;

        public static final int camp_share_null_tip = 0x57B6;

        public static final int camp_state_1 = 0x57B7;

        public static final int camp_state_2 = 0x57B8;

        public static final int camp_state_3 = 0x57B9;

        public static final int camp_state_4 = 0x57BA;

        public static final int camp_state_5 = 0x57BB;

        public static final int can_type_img_max = 0x57BC;

        public static final int can_type_img_replace_tips = 0x57BD;

        public static final int cancel = 0x57BE;

        /**
         * cancelOprater falls between cancel and cancel_follow. At the seventh character, "O"
         * sorts before "_".
         */
        public static final int cancelOprater = 0x57BF;

        public static final int cancel_follow = 0x57C0;

        public static final int cancel_follow_tip = 0x57C1;

        public static final int cancel_habit_record_tips = 0x57C2;

        public static final int cancel_request = 0x57C3;

        public static final int cancelled_collect = 0x57C4;

        /**
         * cancle is a separate field from cancel, with its own value (0x57C5 against 0x57BE).
         * Callers using one name do not see the other. Renaming either one changes which number a
         * caller receives.
         */
        public static final int cancle = 0x57C5;

        public static final int canle_compare_tips = 0x57C6;

        public static final int canle_delete_tips = 0x57C7;

        public static final int card_manager = 0x57C8;

        public static final int carry_on = 0x57C9;

        public static final int cast_notification_connected_message = 0x57CA;

        public static final int cast_notification_connecting_message = 0x57CB;

        public static final int cast_notification_disconnect = 0x57CC;

        public static final int certification_services = 0x57CD;

        public static final int cf = 0x57CE;

        public static final int cf_unit_qianj = 0x57CF;

        /**
         * changHead and changNickname come before change. After "chang", uppercase "H" and "N"
         * sort below lowercase "e".
         */
        public static final int changHead = 0x57D0;

        public static final int changNickname = 0x57D1;

        public static final int change = 0x57D2;

        public static final int changePwd = 0x57D3;

        public static final int changeWeightGoal = 0x57D4;

        public static final int changeWeightInit = 0x57D5;

        public static final int change_all = 0x57D6;

        public static final int change_bodyround_ind = 0x57D7;

        public static final int change_date = 0x57D8;

        public static final int change_device_name_tipe = 0x57D9;

        public static final int change_food = 0x57DA;

        public static final int change_in_period = 0x57DB;

        public static final int change_my_plan = 0x57DC;

        public static final int change_service_str1 = 0x57DD;

        public static final int change_service_str2 = 0x57DE;

        public static final int change_service_str3 = 0x57DF;

        public static final int change_service_str4 = 0x57E0;

        public static final int change_sex = 0x57E1;

        public static final int change_this_week = 0x57E2;

        public static final int change_user_msg = 0x57E3;

        public static final int character_counter_content_description = 0x57E4;

        public static final int character_counter_overflowed_content_description = 0x57E5;

        public static final int character_counter_pattern = 0x57E6;

        public static final int chat_null_data_tip = 0x57E7;

        public static final int check_remamb_pwd = 0x57E8;

        public static final int check_task = 0x57E9;

        public static final int chest = 0x57EA;

        public static final int chest_add = 0x57EB;

        public static final int chest_change = 0x57EC;

        public static final int chest_measure_explain = 0x57ED;

        public static final int chest_measure_explain_tip = 0x57EE;

        public static final int chest_string = 0x57EF;

        public static final int chest_update = 0x57F0;

        public static final int children_privacy_license = 0x57F1;

        /**
         * The day suffixes follow character order, not numeric order. chinese_day_1 is 0x57F2,
         * then 10 through 19 take the next ten values, so chinese_day_2 lands at 0x57F2 + 11 =
         * 0x57FD. Code that computes a day's field by adding an offset to chinese_day_1 would pick
         * the wrong entry.
         */
        public static final int chinese_day_1 = 0x57F2;

        public static final int chinese_day_10 = 0x57F3;

        public static final int chinese_day_11 = 0x57F4;

        public static final int chinese_day_12 = 0x57F5;

        public static final int chinese_day_13 = 0x57F6;

        public static final int chinese_day_14 = 0x57F7;

        public static final int chinese_day_15 = 0x57F8;

        public static final int chinese_day_16 = 0x57F9;

        public static final int chinese_day_17 = 0x57FA;

        public static final int chinese_day_18 = 0x57FB;

        public static final int chinese_day_19 = 0x57FC;

        /**
         * chinese_day_2 is followed by 20 through 29. chinese_day_3 then sits at 0x5808, with
         * chinese_day_30 right after it at 0x5809.
         */
        public static final int chinese_day_2 = 0x57FD;

        public static final int chinese_day_20 = 0x57FE;

        public static final int chinese_day_21 = 0x57FF;

        /**
         * The values cross from 0x57FF to 0x5800 here with no gap. The step of one holds across
         * the change in the upper byte. The same crossing happens at bound_scale_add_facility,
         * which follows 0x56FF with 0x5700.
         */
        public static final int chinese_day_22 = 0x5800;

        public static final int chinese_day_23 = 0x5801;

        public static final int chinese_day_24 = 0x5802;

        public static final int chinese_day_25 = 0x5803;

        public static final int chinese_day_26 = 0x5804;

        public static final int chinese_day_27 = 0x5805;

        public static final int chinese_day_28 = 0x5806;

        public static final int chinese_day_29 = 0x5807;

        public static final int chinese_day_3 = 0x5808;

        public static final int chinese_day_30 = 0x5809;

        public static final int chinese_day_4 = 0x580A;

        public static final int chinese_day_5 = 0x580B;

        public static final int chinese_day_6 = 0x580C;

        public static final int chinese_day_7 = 0x580D;

        public static final int chinese_day_8 = 0x580E;

        public static final int chinese_day_9 = 0x580F;

        public static final int chinese_day_elementary = 0x5810;

        /**
         * The digit names are sorted alphabetically by their English words, not by the digits they
         * name. The values therefore do not rise from zero to ten. chinese_digit_zero has the
         * highest value of the group (0x581B), and chinese_digit_eight has the lowest (0x5811).
         */
        public static final int chinese_digit_eight = 0x5811;

        public static final int chinese_digit_five = 0x5812;

        public static final int chinese_digit_four = 0x5813;

        public static final int chinese_digit_nine = 0x5814;

        public static final int chinese_digit_one = 0x5815;

        public static final int chinese_digit_seven = 0x5816;

        public static final int chinese_digit_six = 0x5817;

        public static final int chinese_digit_ten = 0x5818;

        public static final int chinese_digit_three = 0x5819;

        public static final int chinese_digit_two = 0x581A;

        public static final int chinese_digit_zero = 0x581B;

        public static final int chinese_leap = 0x581C;

        public static final int chinese_month = 0x581D;

        /**
         * The month names are also in alphabetical order, starting with april at 0x581E.
         * Subtracting chinese_month_january from a field's value does not give a month number.
         */
        public static final int chinese_month_april = 0x581E;

        public static final int chinese_month_august = 0x581F;

        public static final int chinese_month_december = 0x5820;

        public static final int chinese_month_february = 0x5821;

        public static final int chinese_month_january = 0x5822;

        public static final int chinese_month_july = 0x5823;

        public static final int chinese_month_june = 0x5824;

        public static final int chinese_month_march = 0x5825;

        public static final int chinese_month_may = 0x5826;

        public static final int chinese_month_november = 0x5827;

        public static final int chinese_month_october = 0x5828;

        public static final int chinese_month_september = 0x5829;

        /**
         * The animal names follow alphabetical order too, from chicken at 0x582A to tiger at
         * 0x5835. Their position gives no cyclic order.
         */
        public static final int chinese_symbol_animals_chicken = 0x582A;

        public static final int chinese_symbol_animals_cow = 0x582B;

        public static final int chinese_symbol_animals_dog = 0x582C;

        public static final int chinese_symbol_animals_dragon = 0x582D;

        public static final int chinese_symbol_animals_horse = 0x582E;

        public static final int chinese_symbol_animals_monkey = 0x582F;

        public static final int chinese_symbol_animals_mouse = 0x5830;

        public static final int chinese_symbol_animals_pig = 0x5831;

        public static final int chinese_symbol_animals_rabbit = 0x5832;

        public static final int chinese_symbol_animals_sheep = 0x5833;

        public static final int chinese_symbol_animals_snake = 0x5834;

        public static final int chinese_symbol_animals_tiger = 0x5835;

        public static final int chip_text = 0x5836;

        public static final int class_body_data = 0x5837;

        public static final int class_body_data_all = 0x5838;

        public static final int class_sport_data = 0x5839;

        public static final int class_sport_data_all = 0x583A;

        public static final int class_sport_data_all_min = 0x583B;

        public static final int class_sport_data_all_num = 0x583C;

        public static final int class_sport_data_avg_num = 0x583D;

        public static final int class_sport_data_avg_scors = 0x583E;

        public static final int class_sport_data_foure_min = 0x583F;

        public static final int class_sport_data_one_min = 0x5840;

        public static final int class_sport_data_seven = 0x5841;

        public static final int class_sport_data_thrity = 0x5842;

        public static final int cleaned = 0x5843;

        public static final int cleaning = 0x5844;

        public static final int clear_text_end_icon_content_description = 0x5845;

        public static final int clearable_edittext_clear_description = 0x5846;

        public static final int click_add = 0x5847;

        public static final int click_add_state = 0x5848;

        public static final int click_to_add = 0x5849;

        public static final int click_to_do_guide = 0x584A;

        public static final int click_to_get_suggestion = 0x584B;

        public static final int click_to_modify = 0x584C;

        public static final int clock_comment_cnt_title = 0x584D;

        public static final int clock_content_edit_hint = 0x584E;

        public static final int clock_count_title = 0x584F;

        public static final int clock_fans_cnt_title = 0x5850;

        public static final int clock_fans_followed_tip = 0x5851;

        public static final int clock_follow_cnt_title = 0x5852;

        public static final int clock_liked_cnt_title = 0x5853;

        public static final int clock_liked_tip = 0x5854;

        public static final int clock_open_who = 0x5855;

        public static final int cloke_publish = 0x5856;

        public static final int cloke_secret = 0x5857;

        public static final int close = 0x5858;

        public static final int close_drawer = 0x5859;

        public static final int close_sheet = 0x585A;

        public static final int cm = 0x585B;

        /**
         * codeTip1 through codeTip76 use the same character ordering as the day suffixes. codeTip1
         * is 0x585C, codeTip10 is 0x585D, and codeTip2 is 0x5867. Single-digit tips fall at
         * scattered positions, for example codeTip9 at 0x58A7 right after codeTip8 at 0x58A6, so a
         * tip number cannot be turned into a value with arithmetic.
         */
        public static final int codeTip1 = 0x585C;

        public static final int codeTip10 = 0x585D;

        public static final int codeTip11 = 0x585E;

        public static final int codeTip12 = 0x585F;

        public static final int codeTip13 = 0x5860;

        public static final int codeTip14 = 0x5861;

        public static final int codeTip15 = 0x5862;

        public static final int codeTip16 = 0x5863;

        public static final int codeTip17 = 0x5864;

        public static final int codeTip18 = 0x5865;

        public static final int codeTip19 = 0x5866;

        public static final int codeTip2 = 0x5867;

        public static final int codeTip20 = 0x5868;

        public static final int codeTip21 = 0x5869;

        public static final int codeTip22 = 0x586A;

        public static final int codeTip23 = 0x586B;

        public static final int codeTip24 = 0x586C;

        public static final int codeTip25 = 0x586D;

        public static final int codeTip26 = 0x586E;

        public static final int codeTip27 = 0x586F;

        public static final int codeTip28 = 0x5870;

        public static final int codeTip29 = 0x5871;

        public static final int codeTip3 = 0x5872;

        public static final int codeTip30 = 0x5873;

        public static final int codeTip31 = 0x5874;

        public static final int codeTip32 = 0x5875;

        public static final int codeTip33 = 0x5876;

        public static final int codeTip34 = 0x5877;

        public static final int codeTip35 = 0x5878;

        public static final int codeTip36 = 0x5879;

        public static final int codeTip37 = 0x587A;

        public static final int codeTip38 = 0x587B;

        public static final int codeTip39 = 0x587C;

        public static final int codeTip4 = 0x587D;

        /**
         * codeTip40 follows codeTip4. At the ninth character the "0" of "40" is compared against
         * the end of "codeTip4". A shorter name that is a prefix of a longer one always sorts
         * first.
         */
        public static final int codeTip40 = 0x587E;

        public static final int codeTip41 = 0x587F;

        public static final int codeTip42 = 0x5880;

        public static final int codeTip43 = 0x5881;

        public static final int codeTip44 = 0x5882;

        public static final int codeTip45 = 0x5883;

        public static final int codeTip46 = 0x5884;

        public static final int codeTip47 = 0x5885;

        public static final int codeTip48 = 0x5886;

        public static final int codeTip49 = 0x5887;

        public static final int codeTip5 = 0x5888;

        public static final int codeTip50 = 0x5889;

        public static final int codeTip51 = 0x588A;

        public static final int codeTip52 = 0x588B;

        public static final int codeTip53 = 0x588C;

        public static final int codeTip54 = 0x588D;

        public static final int codeTip55 = 0x588E;

        public static final int codeTip56 = 0x588F;

        public static final int codeTip57 = 0x5890;

        public static final int codeTip58 = 0x5891;

        public static final int codeTip59 = 0x5892;

        public static final int codeTip6 = 0x5893;

        public static final int codeTip60 = 0x5894;

        public static final int codeTip61 = 0x5895;

        public static final int codeTip62 = 0x5896;

        public static final int codeTip63 = 0x5897;

        public static final int codeTip64 = 0x5898;

        public static final int codeTip65 = 0x5899;

        public static final int codeTip66 = 0x589A;

        public static final int codeTip67 = 0x589B;

        public static final int codeTip68 = 0x589C;

        public static final int codeTip69 = 0x589D;

        public static final int codeTip7 = 0x589E;

        public static final int codeTip70 = 0x589F;

        public static final int codeTip71 = 0x58A0;

        public static final int codeTip72 = 0x58A1;

        public static final int codeTip73 = 0x58A2;

        public static final int codeTip74 = 0x58A3;

        public static final int codeTip75 = 0x58A4;

        public static final int codeTip76 = 0x58A5;

        public static final int codeTip8 = 0x58A6;

        public static final int codeTip9 = 0x58A7;

        public static final int collect = 0x58A8;

        public static final int collect_null_data_tip = 0x58A9;

        public static final int collect_recipe_null_data_tip = 0x58AA;

        public static final int collect_success = 0x58AB;

        public static final int color = 0x58AC;

        public static final int combo_food_null_data_tip = 0x58AD;

        public static final int combo_food_toast_tip = 0x58AE;

        public static final int combo_name_tip = 0x58AF;

        public static final int combo_title = 0x58B0;

        public static final int comingSoon = 0x58B1;

        public static final int comment = 0x58B2;

        public static final int commentContentTip = 0x58B3;

        public static final int comment_comment = 0x58B4;

        public static final int comment_input_hints = 0x58B5;

        public static final int comment_null_data_tip = 0x58B6;

        public static final int comment_null_net_tip = 0x58B7;

        public static final int comment_pingjie_content = 0x58B8;

        public static final int commi_dis_other_no = 0x58B9;

        public static final int commi_dis_user_no = 0x58BA;

        public static final int commodity = 0x58BB;

        public static final int commodity_category = 0x58BC;

        public static final int commodity_classification = 0x58BD;

        public static final int commodity_hot_title = 0x58BE;

        public static final int commodity_new = 0x58BF;

        public static final int commodity_searchHint = 0x58C0;

        public static final int common_android_wear_notification_needs_update_text = 0x58C1;

        public static final int common_android_wear_update_text = 0x58C2;

        public static final int common_android_wear_update_title = 0x58C3;

        public static final int common_google_play_services_api_unavailable_text = 0x58C4;

        public static final int common_google_play_services_enable_button = 0x58C5;

        public static final int common_google_play_services_enable_text = 0x58C6;

        public static final int common_google_play_services_enable_title = 0x58C7;

        public static final int common_google_play_services_error_notification_requested_by_msg = 0x58C8;

        /**
         * This is the highest value in the class, 0x58C9. The class runs from 0x56E1 to 0x58C9,
         * which is 0x1E9 = 489 consecutive values for 489 fields. A new field placed after this
         * one would take 0x58CA without renumbering anything above.
         */
        public static final int common_google_play_services_install_button = 0x58C9;

        /*
         * Holds int constants only, so there is no state to set up and nothing to build. The one nested
         * class groups the constants, and callers reach them as R2.string.<name>.
         */
        /*
         * Every field here is a compile-time constant (static final int with a literal value). Java
         * copies such values into each class that reads them when that class is compiled. If a value
         * changes here, every class that reads it must be recompiled, or it keeps the old number.
         * Being constants, they can also serve as switch case labels.
         */
        /**
         * This is the lowest value in the block. Values rise by exactly one per field, in the
         * order the fields are written, from 0x5c58 here to 0x5e3f at the end: 488 fields with no
         * gaps and no repeats. Each name maps to exactly one value, and no two fields share one.
         */
        public static final int food_pre_car_tips52=0x00005c58;
        public static final int food_pre_car_tips52_1=0x00005c59;
        public static final int food_pre_car_tips53=0x00005c5a;
        public static final int food_pre_car_tips53_1=0x00005c5b;
        public static final int food_pre_car_tips54=0x00005c5c;
        public static final int food_pre_car_tips55=0x00005c5d;
        public static final int food_pre_car_tips56=0x00005c5e;
        public static final int food_pre_car_tips6=0x00005c5f;
        public static final int food_pre_car_tips7=0x00005c60;
        public static final int food_pre_car_tips8=0x00005c61;
        public static final int food_pre_car_tips9=0x00005c62;
        public static final int food_pre_car_tips9_1=0x00005c63;
        public static final int food_presentation=0x00005c64;
        public static final int food_presentation_Carbon=0x00005c65;
        public static final int food_presentation_Fat=0x00005c66;
        public static final int food_presentation_Protein=0x00005c67;
        public static final int food_presentation_brak=0x00005c68;
        public static final int food_presentation_diner=0x00005c69;
        public static final int food_presentation_form_sate=0x00005c6a;
        public static final int food_presentation_hight_sate=0x00005c6b;
        public static final int food_presentation_lowe_sate=0x00005c6c;
        public static final int food_presentation_lunch=0x00005c6d;
        public static final int food_presentation_text=0x00005c6e;
        public static final int food_presentation_text1=0x00005c6f;
        public static final int food_presentation_text2=0x00005c70;
        public static final int food_presentation_text3=0x00005c71;
        public static final int food_presentation_text4=0x00005c72;
        public static final int food_presentation_text5=0x00005c73;
        public static final int food_presentation_tips=0x00005c74;
        public static final int food_proposal_breakfast_intake=0x00005c75;
        public static final int food_proposal_breakfast_intake_1=0x00005c76;
        public static final int food_proposal_dinner_intake=0x00005c77;
        public static final int food_proposal_lunch_intake=0x00005c78;
        public static final int food_protein=0x00005c79;
        public static final int food_reduce_weight=0x00005c7a;
        public static final int food_sample_img=0x00005c7b;
        public static final int food_search=0x00005c7c;
        public static final int food_search_buttom_fast_add_tips=0x00005c7d;
        public static final int food_search_sure=0x00005c7e;
        public static final int food_share_no_data_tips=0x00005c7f;
        public static final int food_sport_consume_tips=0x00005c80;
        public static final int food_steps=0x00005c81;
        public static final int food_tips=0x00005c82;
        public static final int food_tips_1=0x00005c83;
        /**
         * The order is by character code, not by numeric suffix. So food_tips_10 (0x5c84) follows
         * food_tips_1 (0x5c83) directly, and food_tips_2 comes only after food_tips_19.
         */
        public static final int food_tips_10=0x00005c84;
        public static final int food_tips_11=0x00005c85;
        public static final int food_tips_12=0x00005c86;
        public static final int food_tips_13=0x00005c87;
        public static final int food_tips_14=0x00005c88;
        public static final int food_tips_15=0x00005c89;
        public static final int food_tips_16=0x00005c8a;
        public static final int food_tips_17=0x00005c8b;
        public static final int food_tips_17_1=0x00005c8c;
        public static final int food_tips_18=0x00005c8d;
        public static final int food_tips_19=0x00005c8e;
        /**
         * Here food_tips_2 = 0x5c8f sits between food_tips_19 = 0x5c8e and food_tips_20 = 0x5c90,
         * because the character '2' sorts after the whole "1x" run. A value should not be read as
         * tracking the number in the name.
         */
        public static final int food_tips_2=0x00005c8f;
        public static final int food_tips_20=0x00005c90;
        public static final int food_tips_21=0x00005c91;
        public static final int food_tips_22=0x00005c92;
        public static final int food_tips_23=0x00005c93;
        public static final int food_tips_24=0x00005c94;
        public static final int food_tips_25=0x00005c95;
        public static final int food_tips_26=0x00005c96;
        public static final int food_tips_27=0x00005c97;
        public static final int food_tips_28=0x00005c98;
        public static final int food_tips_29=0x00005c99;
        /**
         * Underscore (0x5F) sorts after every digit. That is why food_tips_2_1 = 0x5c9a comes
         * after food_tips_29 = 0x5c99 rather than next to food_tips_2. The same holds for
         * food_tips_6_1 after food_tips_6 and before food_tips_7.
         */
        public static final int food_tips_2_1=0x00005c9a;
        public static final int food_tips_3=0x00005c9b;
        public static final int food_tips_30=0x00005c9c;
        public static final int food_tips_31=0x00005c9d;
        public static final int food_tips_32=0x00005c9e;
        public static final int food_tips_33=0x00005c9f;
        public static final int food_tips_34=0x00005ca0;
        public static final int food_tips_35=0x00005ca1;
        public static final int food_tips_36=0x00005ca2;
        public static final int food_tips_36_1=0x00005ca3;
        public static final int food_tips_37=0x00005ca4;
        public static final int food_tips_4=0x00005ca5;
        public static final int food_tips_40=0x00005ca6;
        public static final int food_tips_5=0x00005ca7;
        public static final int food_tips_6=0x00005ca8;
        public static final int food_tips_6_1=0x00005ca9;
        public static final int food_tips_7=0x00005caa;
        public static final int food_tips_8=0x00005cab;
        public static final int food_tips_9=0x00005cac;
        public static final int food_transform=0x00005cad;
        public static final int food_unit_ke_text1=0x00005cae;
        public static final int food_unit_small_text1=0x00005caf;
        public static final int food_unit_text1=0x00005cb0;
        public static final int food_update_text=0x00005cb1;
        public static final int food_ys_text1=0x00005cb2;
        public static final int food_ys_text10=0x00005cb3;
        public static final int food_ys_text11=0x00005cb4;
        public static final int food_ys_text12=0x00005cb5;
        public static final int food_ys_text13=0x00005cb6;
        public static final int food_ys_text14=0x00005cb7;
        public static final int food_ys_text15=0x00005cb8;
        public static final int food_ys_text16=0x00005cb9;
        public static final int food_ys_text17=0x00005cba;
        public static final int food_ys_text18=0x00005cbb;
        public static final int food_ys_text19=0x00005cbc;
        public static final int food_ys_text2=0x00005cbd;
        public static final int food_ys_text20=0x00005cbe;
        public static final int food_ys_text3=0x00005cbf;
        public static final int food_ys_text4=0x00005cc0;
        public static final int food_ys_text5=0x00005cc1;
        public static final int food_ys_text6=0x00005cc2;
        public static final int food_ys_text7=0x00005cc3;
        public static final int food_ys_text8=0x00005cc4;
        public static final int food_ys_text9=0x00005cc5;
        public static final int foods=0x00005cc6;
        /**
         * Uppercase letters sort before underscore. So forgetNewPassword (0x5cc7), forgetPassword,
         * forgetPassword1, forgetSubmit and forgetSurePassword (0x5ccb) all come before
         * forget_and_go_gon (0x5ccc).
         */
        public static final int forgetNewPassword=0x00005cc7;
        public static final int forgetPassword=0x00005cc8;
        /**
         * forgetPassword1 directly follows forgetPassword. A name that is a prefix of another
         * sorts first, so the bare name always takes the lower value.
         */
        public static final int forgetPassword1=0x00005cc9;
        public static final int forgetSubmit=0x00005cca;
        public static final int forgetSurePassword=0x00005ccb;
        public static final int forget_and_go_gon=0x00005ccc;
        public static final int found_n_in_xml=0x00005ccd;
        public static final int fri=0x00005cce;
        public static final int friday=0x00005ccf;
        public static final int friday_short=0x00005cd0;
        public static final int friday_shortest=0x00005cd1;
        public static final int from_message=0x00005cd2;
        public static final int fullscreen_video_hide_error=0x00005cd3;
        public static final int fullscreen_video_show_error=0x00005cd4;
        public static final int fun_box_dilog_tips=0x00005cd5;
        public static final int fun_box_dilog_tips2=0x00005cd6;
        public static final int fun_box_dilog_tips3=0x00005cd7;
        public static final int func_need_vip_hint=0x00005cd8;
        public static final int func_notice=0x00005cd9;
        public static final int function_all_app=0x00005cda;
        public static final int function_common_tool=0x00005cdb;
        public static final int function_common_tool_setting=0x00005cdc;
        public static final int function_common_tool_tip=0x00005cdd;
        public static final int function_drag=0x00005cde;
        public static final int function_my_app=0x00005cdf;
        public static final int function_other_app=0x00005ce0;
        public static final int function_short_tool=0x00005ce1;
        public static final int funs=0x00005ce2;
        public static final int funtion_health_healp=0x00005ce3;
        public static final int future_follicle=0x00005ce4;
        public static final int future_luteal=0x00005ce5;
        public static final int future_menstruation=0x00005ce6;
        public static final int future_menstruation_cycle=0x00005ce7;
        public static final int future_ovulation=0x00005ce8;
        public static final int future_ovulation_day=0x00005ce9;
        public static final int gain_weight=0x00005cea;
        public static final int ganhuo_null_data_tip=0x00005ceb;
        public static final int gender=0x00005cec;
        public static final int generate_plan=0x00005ced;
        public static final int get_ad_listener=0x00005cee;
        public static final int get_ad_sizes=0x00005cef;
        public static final int get_allowed_sizes=0x00005cf0;
        public static final int get_auto_refresh=0x00005cf1;
        public static final int get_bg=0x00005cf2;
        public static final int get_device_mac=0x00005cf3;
        public static final int get_device_mac_tips=0x00005cf4;
        public static final int get_gender=0x00005cf5;
        public static final int get_height=0x00005cf6;
        public static final int get_main_dynamic_faile=0x00005cf7;
        public static final int get_max_height=0x00005cf8;
        public static final int get_max_width=0x00005cf9;
        public static final int get_my_plan=0x00005cfa;
        public static final int get_now=0x00005cfb;
        public static final int get_opens_native_browser=0x00005cfc;
        public static final int get_override_max_size=0x00005cfd;
        public static final int get_period=0x00005cfe;
        public static final int get_placement_id=0x00005cff;
        public static final int get_recom_drink_target=0x00005d00;
        public static final int get_reward_video_ad_listener=0x00005d01;
        public static final int get_should_resume=0x00005d02;
        public static final int get_width=0x00005d03;
        public static final int gexin_qianmih=0x00005d04;
        public static final int gif_tag=0x00005d05;
        public static final int glod=0x00005d06;
        public static final int glod_1=0x00005d07;
        /**
         * The order compares characters one by one and ignores case grouping. "glod_1" and
         * "gluTip" differ at the third character, 'o' against 'u', so gluTip = 0x5d08 comes after
         * glod_1 = 0x5d07.
         */
        public static final int gluTip=0x00005d08;
        public static final int go_on=0x00005d09;
        public static final int go_on_running=0x00005d0a;
        public static final int go_to_today=0x00005d0b;
        public static final int goal=0x00005d0c;
        public static final int goal_progress=0x00005d0d;
        public static final int goal_progress_2=0x00005d0e;
        public static final int goal_ruler_set_tips=0x00005d0f;
        public static final int goal_tip=0x00005d10;
        public static final int goal_weight=0x00005d11;
        public static final int good_type_1=0x00005d12;
        public static final int good_type_2=0x00005d13;
        /**
         * "good_type_2" and "gotoAdd" differ at the third character, 'o' against 't', so gotoAdd =
         * 0x5d14 follows good_type_2 = 0x5d13.
         */
        public static final int gotoAdd=0x00005d14;
        public static final int gotoAddTip=0x00005d15;
        public static final int gotoBound=0x00005d16;
        public static final int gotoMatch=0x00005d17;
        public static final int gps=0x00005d18;
        public static final int gps_no_open=0x00005d19;
        public static final int gps_signal_poor_tips=0x00005d1a;
        public static final int group_count=0x00005d1b;
        public static final int group_count_label=0x00005d1c;
        public static final int group_index=0x00005d1d;
        public static final int growup_convert=0x00005d1e;
        public static final int growup_convert2=0x00005d1f;
        public static final int growup_convert_curr_value=0x00005d20;
        public static final int growup_convert_success_tip=0x00005d21;
        public static final int growup_convert_success_tip1=0x00005d22;
        public static final int growup_convert_sure=0x00005d23;
        public static final int growup_convert_text=0x00005d24;
        public static final int growup_convert_tip=0x00005d25;
        public static final int growup_curr_level_tip=0x00005d26;
        public static final int growup_detail=0x00005d27;
        public static final int growup_door_quan=0x00005d28;
        public static final int growup_five_quan_tip=0x00005d29;
        public static final int growup_gain_way=0x00005d2a;
        public static final int growup_gain_way_tip=0x00005d2b;
        public static final int growup_gain_way_tip2=0x00005d2c;
        public static final int growup_infuf=0x00005d2d;
        public static final int growup_level_explain=0x00005d2e;
        public static final int growup_level_explain_tip=0x00005d2f;
        public static final int growup_level_tip=0x00005d30;
        public static final int growup_my_value_tip=0x00005d31;
        public static final int growup_next_level_tip=0x00005d32;
        public static final int growup_record=0x00005d33;
        public static final int growup_ten_quan_tip=0x00005d34;
        public static final int growup_three_quan_tip=0x00005d35;
        public static final int growup_tip=0x00005d36;
        public static final int growup_title=0x00005d37;
        public static final int growup_user_level=0x00005d38;
        public static final int growup_value=0x00005d39;
        public static final int growup_value_detail=0x00005d3a;
        public static final int guest_mode=0x00005d3b;
        public static final int guideTest=0x00005d3c;
        public static final int guide_skip=0x00005d3d;
        public static final int gutter_mouth=0x00005d3e;
        public static final int gutter_mouth_tip=0x00005d3f;
        public static final int gutter_mouth_tip_1=0x00005d40;
        public static final int gutter_step_tip=0x00005d41;
        public static final int habit=0x00005d42;
        public static final int habit_add=0x00005d43;
        public static final int habit_card_empty_tips_1=0x00005d44;
        public static final int habit_card_empty_tips_2=0x00005d45;
        public static final int habit_compelete_precent_in_month=0x00005d46;
        public static final int habit_confirm_to_cancel=0x00005d47;
        public static final int habit_continus_days=0x00005d48;
        public static final int habit_count_limit_tips=0x00005d49;
        public static final int habit_current_continus_days=0x00005d4a;
        public static final int habit_delete=0x00005d4b;
        public static final int habit_delete_warning=0x00005d4c;
        public static final int habit_detail_share_bottom=0x00005d4d;
        public static final int habit_detail_share_title_name=0x00005d4e;
        public static final int habit_edit=0x00005d4f;
        public static final int habit_empty1=0x00005d50;
        public static final int habit_empty2=0x00005d51;
        public static final int habit_empty3=0x00005d52;
        public static final int habit_icon=0x00005d53;
        public static final int habit_input_tips=0x00005d54;
        public static final int habit_max_contius_days_label=0x00005d55;
        public static final int habit_pause=0x00005d56;
        public static final int habit_progress100_content=0x00005d57;
        public static final int habit_progress100_title=0x00005d58;
        public static final int habit_progress_text1=0x00005d59;
        public static final int habit_progress_text10=0x00005d5a;
        public static final int habit_progress_text11=0x00005d5b;
        public static final int habit_progress_text12=0x00005d5c;
        public static final int habit_progress_text2=0x00005d5d;
        public static final int habit_progress_text3=0x00005d5e;
        public static final int habit_progress_text4=0x00005d5f;
        public static final int habit_progress_text5=0x00005d60;
        public static final int habit_progress_text6=0x00005d61;
        public static final int habit_progress_text7=0x00005d62;
        public static final int habit_progress_text8=0x00005d63;
        public static final int habit_progress_text9=0x00005d64;
        public static final int habit_quit_tips=0x00005d65;
        public static final int habit_recommend=0x00005d66;
        public static final int habit_recommend_title_1=0x00005d67;
        public static final int habit_recommend_title_10=0x00005d68;
        public static final int habit_recommend_title_11=0x00005d69;
        public static final int habit_recommend_title_12=0x00005d6a;
        public static final int habit_recommend_title_13=0x00005d6b;
        public static final int habit_recommend_title_14=0x00005d6c;
        public static final int habit_recommend_title_15=0x00005d6d;
        public static final int habit_recommend_title_16=0x00005d6e;
        public static final int habit_recommend_title_17=0x00005d6f;
        public static final int habit_recommend_title_18=0x00005d70;
        public static final int habit_recommend_title_19=0x00005d71;
        public static final int habit_recommend_title_2=0x00005d72;
        public static final int habit_recommend_title_20=0x00005d73;
        public static final int habit_recommend_title_21=0x00005d74;
        public static final int habit_recommend_title_22=0x00005d75;
        public static final int habit_recommend_title_23=0x00005d76;
        public static final int habit_recommend_title_24=0x00005d77;
        public static final int habit_recommend_title_25=0x00005d78;
        public static final int habit_recommend_title_26=0x00005d79;
        public static final int habit_recommend_title_27=0x00005d7a;
        public static final int habit_recommend_title_28=0x00005d7b;
        public static final int habit_recommend_title_3=0x00005d7c;
        public static final int habit_recommend_title_4=0x00005d7d;
        public static final int habit_recommend_title_5=0x00005d7e;
        public static final int habit_recommend_title_6=0x00005d7f;
        public static final int habit_recommend_title_7=0x00005d80;
        public static final int habit_recommend_title_8=0x00005d81;
        public static final int habit_recommend_title_9=0x00005d82;
        public static final int habit_record_days_of_month=0x00005d83;
        public static final int habit_remind=0x00005d84;
        public static final int habit_remind_time=0x00005d85;
        public static final int habit_repeated_tips=0x00005d86;
        public static final int habit_restore=0x00005d87;
        public static final int habit_save=0x00005d88;
        public static final int habit_statistics=0x00005d89;
        public static final int habit_statistics_label_1=0x00005d8a;
        public static final int habit_target_not_start=0x00005d8b;
        public static final int habit_target_num=0x00005d8c;
        public static final int habit_target_num_tips=0x00005d8d;
        public static final int habit_task_forbid_tips=0x00005d8e;
        public static final int habit_text=0x00005d8f;
        public static final int habit_text_input_tips=0x00005d90;
        public static final int habit_total_compelete_days=0x00005d91;
        public static final int habit_total_compelete_percent_label=0x00005d92;
        public static final int habit_unable_tips1=0x00005d93;
        public static final int habit_unable_tips2=0x00005d94;
        public static final int habit_update_times_over5=0x00005d95;
        /**
         * The numbers in these handler names do not form a continuous run. The values do:
         * handler112 = 0x5da1 is followed by handler117 = 0x5da2, so a gap in the names is not a
         * gap in the ids.
         */
        public static final int handler101=0x00005d96;
        public static final int handler102=0x00005d97;
        public static final int handler103=0x00005d98;
        public static final int handler104=0x00005d99;
        public static final int handler105=0x00005d9a;
        public static final int handler106=0x00005d9b;
        public static final int handler107=0x00005d9c;
        public static final int handler108=0x00005d9d;
        public static final int handler109=0x00005d9e;
        public static final int handler110=0x00005d9f;
        public static final int handler111=0x00005da0;
        public static final int handler112=0x00005da1;
        public static final int handler117=0x00005da2;
        public static final int handler118=0x00005da3;
        public static final int handler119=0x00005da4;
        public static final int handler120=0x00005da5;
        public static final int handler121=0x00005da6;
        public static final int handler122=0x00005da7;
        public static final int handler123=0x00005da8;
        public static final int handler131=0x00005da9;
        public static final int handler132=0x00005daa;
        public static final int handler133=0x00005dab;
        public static final int handler134=0x00005dac;
        public static final int handler135=0x00005dad;
        public static final int handler302=0x00005dae;
        /**
         * This is a single constant with one value, 0x5daf. It falls after handler302 and before
         * handler306 by the same character order.
         */
        public static final int handler303_304_305_310_314=0x00005daf;
        public static final int handler306=0x00005db0;
        public static final int handler307=0x00005db1;
        public static final int handler308=0x00005db2;
        public static final int handler309=0x00005db3;
        public static final int handler311=0x00005db4;
        public static final int handler312=0x00005db5;
        public static final int handler313=0x00005db6;
        public static final int handler315=0x00005db7;
        public static final int handlerArticleNoNewest=0x00005db8;
        public static final int handlerRoleDataNomore=0x00005db9;
        public static final int handlerUpgrading=0x00005dba;
        public static final int handler_message_pass=0x00005dbb;
        public static final int has_bounded=0x00005dbc;
        public static final int has_comments=0x00005dbd;
        public static final int has_complete=0x00005dbe;
        public static final int has_complete_group=0x00005dbf;
        public static final int has_complete_task_item=0x00005dc0;
        public static final int has_fav=0x00005dc1;
        public static final int has_followed=0x00005dc2;
        public static final int has_join_class_hint=0x00005dc3;
        public static final int he_fans=0x00005dc4;
        public static final int he_follower=0x00005dc5;
        public static final int health=0x00005dc6;
        /**
         * Uppercase 'M' sorts before underscore and before lowercase 'y'. So healthMall = 0x5dc7
         * follows health = 0x5dc6 and comes ahead of health_archives = 0x5dc8 and every healthy_
         * entry.
         */
        public static final int healthMall=0x00005dc7;
        public static final int health_archives=0x00005dc8;
        public static final int health_report=0x00005dc9;
        public static final int health_service_member_count=0x00005dca;
        public static final int health_service_prepare_tips=0x00005dcb;
        public static final int health_service_record_empty=0x00005dcc;
        public static final int health_service_start_time=0x00005dcd;
        public static final int health_service_status_1=0x00005dce;
        public static final int health_service_status_2=0x00005dcf;
        public static final int health_service_status_3=0x00005dd0;
        public static final int health_tool_body_circumference=0x00005dd1;
        public static final int health_week_report=0x00005dd2;
        public static final int healthy_aboat_bs_1=0x00005dd3;
        public static final int healthy_aboat_bs_10=0x00005dd4;
        public static final int healthy_aboat_bs_11=0x00005dd5;
        public static final int healthy_aboat_bs_12=0x00005dd6;
        public static final int healthy_aboat_bs_13=0x00005dd7;
        public static final int healthy_aboat_bs_14=0x00005dd8;
        public static final int healthy_aboat_bs_15=0x00005dd9;
        public static final int healthy_aboat_bs_16=0x00005dda;
        public static final int healthy_aboat_bs_17=0x00005ddb;
        public static final int healthy_aboat_bs_18=0x00005ddc;
        public static final int healthy_aboat_bs_19=0x00005ddd;
        public static final int healthy_aboat_bs_20=0x00005dde;
        public static final int healthy_aboat_bs_21=0x00005ddf;
        public static final int healthy_aboat_bs_22=0x00005de0;
        public static final int healthy_aboat_bs_23=0x00005de1;
        public static final int healthy_aboat_bs_24=0x00005de2;
        /**
         * healthy_aboat_bs_4 = 0x5de3 follows healthy_aboat_bs_24 = 0x5de2 rather than
         * healthy_aboat_bs_1. '2' sorts before '4', so the whole 2x run ends first.
         */
        public static final int healthy_aboat_bs_4=0x00005de3;
        public static final int healthy_aboat_bs_5=0x00005de4;
        public static final int healthy_aboat_bs_6=0x00005de5;
        public static final int healthy_aboat_bs_7=0x00005de6;
        public static final int healthy_aboat_bs_8=0x00005de7;
        public static final int healthy_aboat_bs_9=0x00005de8;
        public static final int healthy_add_1=0x00005de9;
        public static final int healthy_add_2=0x00005dea;
        public static final int healthy_add_3=0x00005deb;
        public static final int healthy_blo_sur_tips=0x00005dec;
        public static final int healthy_blood_sugar_add=0x00005ded;
        public static final int healthy_blood_sugar_add_0=0x00005dee;
        public static final int healthy_blood_sugar_add_1=0x00005def;
        public static final int healthy_blood_sugar_add_2=0x00005df0;
        public static final int healthy_blood_unit_tips=0x00005df1;
        public static final int healthy_blood_unit_tips1=0x00005df2;
        public static final int healthy_blood_unit_tips2=0x00005df3;
        public static final int healthy_bp_aboat_1=0x00005df4;
        public static final int healthy_bp_aboat_10=0x00005df5;
        public static final int healthy_bp_aboat_11=0x00005df6;
        public static final int healthy_bp_aboat_12=0x00005df7;
        public static final int healthy_bp_aboat_13=0x00005df8;
        public static final int healthy_bp_aboat_14=0x00005df9;
        public static final int healthy_bp_aboat_15=0x00005dfa;
        public static final int healthy_bp_aboat_16=0x00005dfb;
        public static final int healthy_bp_aboat_2=0x00005dfc;
        public static final int healthy_bp_aboat_3=0x00005dfd;
        public static final int healthy_bp_aboat_4=0x00005dfe;
        public static final int healthy_bp_aboat_5=0x00005dff;
        public static final int healthy_bp_aboat_6=0x00005e00;
        public static final int healthy_bp_aboat_7=0x00005e01;
        public static final int healthy_bp_aboat_8=0x00005e02;
        public static final int healthy_bp_aboat_9=0x00005e03;
        public static final int healthy_bp_list_1=0x00005e04;
        public static final int healthy_bp_null_tip=0x00005e05;
        public static final int healthy_bsl_null_tip=0x00005e06;
        public static final int healthy_close_tips=0x00005e07;
        public static final int healthy_close_tips1=0x00005e08;
        /**
         * The healthy_details_bs_4_* and healthy_details_bs_5_* entries take consecutive values
         * 0x5e09 to 0x5e13. The shown code has no bare healthy_details_bs_4 or
         * healthy_details_bs_5 field, so nothing sits between the two runs.
         */
        public static final int healthy_details_bs_4_1=0x00005e09;
        public static final int healthy_details_bs_4_2=0x00005e0a;
        public static final int healthy_details_bs_4_3=0x00005e0b;
        public static final int healthy_details_bs_4_4=0x00005e0c;
        public static final int healthy_details_bs_4_5=0x00005e0d;
        public static final int healthy_details_bs_4_6=0x00005e0e;
        public static final int healthy_details_bs_4_7=0x00005e0f;
        public static final int healthy_details_bs_5_1=0x00005e10;
        public static final int healthy_details_bs_5_2=0x00005e11;
        public static final int healthy_details_bs_5_3=0x00005e12;
        public static final int healthy_details_bs_5_4=0x00005e13;
        public static final int healthy_editer_dilog=0x00005e14;
        public static final int healthy_editer_dilog1=0x00005e15;
        public static final int healthy_editer_dilog2=0x00005e16;
        public static final int healthy_editer_dilog3=0x00005e17;
        public static final int healthy_editer_funtion=0x00005e18;
        public static final int healthy_food_tips=0x00005e19;
        public static final int healthy_hb_unit_tips1=0x00005e1a;
        public static final int healthy_height_tips=0x00005e1b;
        public static final int healthy_height_tips_1=0x00005e1c;
        public static final int healthy_history=0x00005e1d;
        public static final int healthy_history_1=0x00005e1e;
        public static final int healthy_history_10=0x00005e1f;
        public static final int healthy_history_10_1=0x00005e20;
        public static final int healthy_history_11=0x00005e21;
        public static final int healthy_history_12=0x00005e22;
        public static final int healthy_history_2=0x00005e23;
        public static final int healthy_history_3=0x00005e24;
        public static final int healthy_history_4_1=0x00005e25;
        public static final int healthy_history_4_2=0x00005e26;
        public static final int healthy_history_4_3=0x00005e27;
        public static final int healthy_history_4_4=0x00005e28;
        public static final int healthy_history_5=0x00005e29;
        public static final int healthy_history_6=0x00005e2a;
        public static final int healthy_history_7=0x00005e2b;
        public static final int healthy_history_8=0x00005e2c;
        public static final int healthy_history_9=0x00005e2d;
        public static final int healthy_history_bs_1=0x00005e2e;
        public static final int healthy_history_bs_2=0x00005e2f;
        public static final int healthy_history_bs_3=0x00005e30;
        public static final int healthy_history_bs_4=0x00005e31;
        /**
         * healthy_history_bs_4 = 0x5e31 comes right before healthy_history_bs_4_1 = 0x5e32,
         * because the shorter name is a prefix of the longer ones.
         */
        public static final int healthy_history_bs_4_1=0x00005e32;
        public static final int healthy_history_bs_4_2=0x00005e33;
        public static final int healthy_history_bs_4_3=0x00005e34;
        public static final int healthy_input_tips=0x00005e35;
        public static final int healthy_low_tips=0x00005e36;
        public static final int healthy_low_tips_1=0x00005e37;
        public static final int healthy_motion_tips=0x00005e38;
        public static final int healthy_num_tips=0x00005e39;
        public static final int healthy_open_tips=0x00005e3a;
        public static final int healthy_priject_tips=0x00005e3b;
        public static final int healthy_tips=0x00005e3c;
        public static final int healthy_today_null_tips=0x00005e3d;
        /**
         * The order compares "heal" against "hear" at the fourth character, 'l' before 'r'. So
         * heartRate = 0x5e3e follows every health and healthy entry, even though the h-e-a start
         * is shared.
         */
        public static final int heartRate=0x00005e3e;
        /**
         * This is the highest value in the block, 0x5e3f. With values one apart and in name order,
         * a new name placed by that order would take a value already held by a later field, unless
         * every later value moves up by one. Because the values are inlined, any such shift forces
         * a recompile of every reader.
         */
        public static final int heartRate_1=0x00005e3f;

        /*
         * Only static int constants, grouped in a nested class; there is no instance state, and final
         * stops subclassing.
         */
        /*
         * Names here are in plain character order, and each value is exactly one more than the one
         * above it. The run goes from 0x5e40 to 0x600d, which is 461 steps, so there are 462 names. If
         * a name is inserted in the middle and both orders are kept, every later value moves up by
         * one.
         */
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

        /*
         * Holder for integer identifiers that are looked up by name as R2.string.<name>. The class has no
         * state or behaviour. Every value is a compile-time constant, so Java copies it into each class
         * that reads it when that class is compiled. If a value here changes, every class that uses it
         * must be recompiled, or it will keep the old number.
         */
        /*
         * Identifiers for text entries, one int per name. The block is one gap-free run of 464 values,
         * from 0x00007077 up to 0x00007246, with no value used twice. The names are sorted by
         * character code, and each next name gets exactly one more than the one before. For example,
         * tt_adslot_empty sits 23 entries after trendWeightTrend, so its value is 0x7077 + 23 =
         * 0x708e.
         */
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

		/*
		 * Holds int constants only, grouped by kind in nested classes named like the platform's resource
		 * types. Every field is static final with a literal value, so javac copies the number into each
		 * class that reads it. Changing a value here has no effect on callers that are already built until
		 * they are recompiled as well. Since the fields are constant expressions, they can also be used as
		 * switch case labels.
		 */
		/*
		 * 37 string ids with gapless values from 0x742c to 0x7450, one per line in name order.
		 * Inserting a name in the middle while keeping the run gapless means shifting every later
		 * value up by one.
		 */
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

    public static final class style {
        /*
         * Resource IDs
         */
        /*
         * Each field is a compile-time constant, so javac copies its value into every class that reads
         * it instead of looking it up here at run time. Changing a number in this file has no effect
         * on callers that are not recompiled. The same property is what lets these fields serve as
         * switch case labels and annotation arguments.
         */
        /**
         * The values run without gaps from 0x00007650 to 0x00007776, one per field, in declaration
         * order. That is 0x126 + 1 = 294 + 1 = 295 fields, so no two styles share a number.
         * Inserting a field in the middle while keeping the run unbroken means shifting every
         * value after it by one.
         */
        public static final int ShapeAppearanceOverlay = 0x00007650;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 0x00007651;
        public static final int ShapeAppearanceOverlay_BottomRightCut = 0x00007652;
        public static final int ShapeAppearanceOverlay_Cut = 0x00007653;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 0x00007654;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 0x00007655;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 0x00007656;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 0x00007657;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 0x00007658;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x00007659;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 0x0000765a;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 0x0000765b;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 0x0000765c;
        public static final int ShapeAppearanceOverlay_TopLeftCut = 0x0000765d;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 0x0000765e;
        /**
         * Fields are sorted by the character codes of their names, not by dictionary order. The
         * underscore (0x5F) sorts after every capital letter, so every ShapeAppearanceOverlay name
         * comes before ShapeAppearance_MaterialComponents. That puts this field at index 15,
         * giving 0x00007650 + 15 = 0x0000765f.
         */
        public static final int ShapeAppearance_MaterialComponents = 0x0000765f;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 0x00007660;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 0x00007661;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 0x00007662;
        public static final int ShapeAppearance_MaterialComponents_Test = 0x00007663;
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 0x00007664;
        public static final int SlideAnimation = 0x00007665;
        public static final int SpiderManTheme_Dark = 0x00007666;
        public static final int SpiderManTheme_Light = 0x00007667;
        public static final int StoreAppBottomSheetStyle = 0x00007668;
        public static final int TestStyleWithLineHeight = 0x00007669;
        public static final int TestStyleWithLineHeightAppearance = 0x0000766a;
        public static final int TestStyleWithThemeLineHeightAttribute = 0x0000766b;
        public static final int TestStyleWithoutLineHeight = 0x0000766c;
        public static final int TestThemeWithLineHeight = 0x0000766d;
        public static final int TestThemeWithLineHeightDisabled = 0x0000766e;
        /**
         * Test_ names land after TestThemeWithLineHeightDisabled for the same reason: '_' sorts
         * after the letters 'S' and 'T' that follow Test in the earlier names.
         */
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x0000766f;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 0x00007670;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 0x00007671;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 0x00007672;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x00007673;
        /**
         * TextAppearance follows every Test name because 's' sorts before 'x' at the third letter.
         * The AppCompat, Compat, Design and MaterialComponents groups below keep the same
         * character order among themselves.
         */
        public static final int TextAppearance_AppCompat = 0x00007674;
        public static final int TextAppearance_AppCompat_Body1 = 0x00007675;
        public static final int TextAppearance_AppCompat_Body2 = 0x00007676;
        public static final int TextAppearance_AppCompat_Button = 0x00007677;
        public static final int TextAppearance_AppCompat_Caption = 0x00007678;
        public static final int TextAppearance_AppCompat_Display1 = 0x00007679;
        public static final int TextAppearance_AppCompat_Display2 = 0x0000767a;
        public static final int TextAppearance_AppCompat_Display3 = 0x0000767b;
        public static final int TextAppearance_AppCompat_Display4 = 0x0000767c;
        public static final int TextAppearance_AppCompat_Headline = 0x0000767d;
        public static final int TextAppearance_AppCompat_Inverse = 0x0000767e;
        public static final int TextAppearance_AppCompat_Large = 0x0000767f;
        public static final int TextAppearance_AppCompat_Large_Inverse = 0x00007680;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x00007681;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x00007682;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x00007683;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x00007684;
        public static final int TextAppearance_AppCompat_Medium = 0x00007685;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 0x00007686;
        public static final int TextAppearance_AppCompat_Menu = 0x00007687;
        public static final int TextAppearance_AppCompat_Notification = 0x00007688;
        public static final int TextAppearance_AppCompat_Notification_Info = 0x00007689;
        public static final int TextAppearance_AppCompat_Notification_Info_Media = 0x0000768a;
        public static final int TextAppearance_AppCompat_Notification_Line2 = 0x0000768b;
        public static final int TextAppearance_AppCompat_Notification_Line2_Media = 0x0000768c;
        public static final int TextAppearance_AppCompat_Notification_Media = 0x0000768d;
        public static final int TextAppearance_AppCompat_Notification_Time = 0x0000768e;
        public static final int TextAppearance_AppCompat_Notification_Time_Media = 0x0000768f;
        public static final int TextAppearance_AppCompat_Notification_Title = 0x00007690;
        public static final int TextAppearance_AppCompat_Notification_Title_Media = 0x00007691;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x00007692;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 0x00007693;
        public static final int TextAppearance_AppCompat_Small = 0x00007694;
        public static final int TextAppearance_AppCompat_Small_Inverse = 0x00007695;
        public static final int TextAppearance_AppCompat_Subhead = 0x00007696;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x00007697;
        public static final int TextAppearance_AppCompat_Title = 0x00007698;
        public static final int TextAppearance_AppCompat_Title_Inverse = 0x00007699;
        public static final int TextAppearance_AppCompat_Tooltip = 0x0000769a;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x0000769b;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x0000769c;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x0000769d;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x0000769e;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x0000769f;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x000076a0;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x000076a1;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x000076a2;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x000076a3;
        public static final int TextAppearance_AppCompat_Widget_Button = 0x000076a4;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x000076a5;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 0x000076a6;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0x000076a7;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x000076a8;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x000076a9;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x000076aa;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x000076ab;
        public static final int TextAppearance_AppCompat_Widget_Switch = 0x000076ac;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x000076ad;
        public static final int TextAppearance_Compat_Notification = 0x000076ae;
        public static final int TextAppearance_Compat_Notification_Info = 0x000076af;
        public static final int TextAppearance_Compat_Notification_Info_Media = 0x000076b0;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x000076b1;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 0x000076b2;
        public static final int TextAppearance_Compat_Notification_Media = 0x000076b3;
        public static final int TextAppearance_Compat_Notification_Time = 0x000076b4;
        public static final int TextAppearance_Compat_Notification_Time_Media = 0x000076b5;
        public static final int TextAppearance_Compat_Notification_Title = 0x000076b6;
        public static final int TextAppearance_Compat_Notification_Title_Media = 0x000076b7;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 0x000076b8;
        public static final int TextAppearance_Design_Counter = 0x000076b9;
        public static final int TextAppearance_Design_Counter_Overflow = 0x000076ba;
        public static final int TextAppearance_Design_Error = 0x000076bb;
        public static final int TextAppearance_Design_HelperText = 0x000076bc;
        public static final int TextAppearance_Design_Hint = 0x000076bd;
        public static final int TextAppearance_Design_Placeholder = 0x000076be;
        public static final int TextAppearance_Design_Prefix = 0x000076bf;
        public static final int TextAppearance_Design_Snackbar_Message = 0x000076c0;
        public static final int TextAppearance_Design_Suffix = 0x000076c1;
        public static final int TextAppearance_Design_Tab = 0x000076c2;
        public static final int TextAppearance_DropDownPopupListItem = 0x000076c3;
        public static final int TextAppearance_DropDownPopupListItem_SingleChoice = 0x000076c4;
        public static final int TextAppearance_DropDownPopupListItem_SingleChoice_Dark = 0x000076c5;
        public static final int TextAppearance_GuidePopupItem = 0x000076c6;
        public static final int TextAppearance_GuidePopupItem_Dark = 0x000076c7;
        public static final int TextAppearance_MaterialComponents_Badge = 0x000076c8;
        public static final int TextAppearance_MaterialComponents_Body1 = 0x000076c9;
        public static final int TextAppearance_MaterialComponents_Body2 = 0x000076ca;
        public static final int TextAppearance_MaterialComponents_Button = 0x000076cb;
        public static final int TextAppearance_MaterialComponents_Caption = 0x000076cc;
        public static final int TextAppearance_MaterialComponents_Chip = 0x000076cd;
        public static final int TextAppearance_MaterialComponents_Headline1 = 0x000076ce;
        public static final int TextAppearance_MaterialComponents_Headline2 = 0x000076cf;
        public static final int TextAppearance_MaterialComponents_Headline3 = 0x000076d0;
        public static final int TextAppearance_MaterialComponents_Headline4 = 0x000076d1;
        public static final int TextAppearance_MaterialComponents_Headline5 = 0x000076d2;
        public static final int TextAppearance_MaterialComponents_Headline6 = 0x000076d3;
        public static final int TextAppearance_MaterialComponents_Overline = 0x000076d4;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 0x000076d5;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 0x000076d6;
        public static final int TextAppearance_MaterialComponents_Tab = 0x000076d7;
        public static final int TextAppearance_MaterialComponents_TimePicker_Title = 0x000076d8;
        public static final int TextAppearance_MaterialComponents_Tooltip = 0x000076d9;
        public static final int TextAppearance_StatusBar_EventContent = 0x000076da;
        public static final int TextAppearance_StatusBar_EventContent_Info = 0x000076db;
        public static final int TextAppearance_StatusBar_EventContent_Line2 = 0x000076dc;
        public static final int TextAppearance_StatusBar_EventContent_Time = 0x000076dd;
        public static final int TextAppearance_StatusBar_EventContent_Title = 0x000076de;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x000076df;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x000076e0;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x000076e1;
        /**
         * The bare Theme name comes first because a name sorts before any longer name that starts
         * with it. ThemeOverlayColorAccentRed then precedes ThemeOverlay_AppCompat because 'C'
         * sorts before '_'.
         */
        public static final int Theme = 0x000076e2;
        public static final int ThemeOverlayColorAccentRed = 0x000076e3;
        public static final int ThemeOverlay_AppCompat = 0x000076e4;
        public static final int ThemeOverlay_AppCompat_ActionBar = 0x000076e5;
        public static final int ThemeOverlay_AppCompat_Dark = 0x000076e6;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x000076e7;
        public static final int ThemeOverlay_AppCompat_DayNight = 0x000076e8;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 0x000076e9;
        public static final int ThemeOverlay_AppCompat_Dialog = 0x000076ea;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 0x000076eb;
        public static final int ThemeOverlay_AppCompat_Light = 0x000076ec;
        public static final int ThemeOverlay_Design_TextInputEditText = 0x000076ed;
        public static final int ThemeOverlay_MaterialComponents = 0x000076ee;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 0x000076ef;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 0x000076f0;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 0x000076f1;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 0x000076f2;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 0x000076f3;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x000076f4;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x000076f5;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x000076f6;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 0x000076f7;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 0x000076f8;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x000076f9;
        public static final int ThemeOverlay_MaterialComponents_Dark = 0x000076fa;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 0x000076fb;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 0x000076fc;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 0x000076fd;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 0x000076fe;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x000076ff;
        public static final int ThemeOverlay_MaterialComponents_Light = 0x00007700;
        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 0x00007701;
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x00007702;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x00007703;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 0x00007704;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 0x00007705;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 0x00007706;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 0x00007707;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 0x00007708;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 0x00007709;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 0x0000770a;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 0x0000770b;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 0x0000770c;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 0x0000770d;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x0000770e;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 0x0000770f;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x00007710;
        public static final int ThemeOverlay_MaterialComponents_TimePicker = 0x00007711;
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 0x00007712;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 0x00007713;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 0x00007714;
        /**
         * All Theme_ names follow the whole ThemeOverlay block, since 'O' sorts before '_'. A new
         * Theme_ style belongs in this run, not next to the bare Theme entry.
         */
        public static final int Theme_AppCompat = 0x00007715;
        public static final int Theme_AppCompat_CompactMenu = 0x00007716;
        public static final int Theme_AppCompat_DayNight = 0x00007717;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 0x00007718;
        public static final int Theme_AppCompat_DayNight_Dialog = 0x00007719;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 0x0000771a;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 0x0000771b;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 0x0000771c;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 0x0000771d;
        public static final int Theme_AppCompat_Dialog = 0x0000771e;
        public static final int Theme_AppCompat_DialogWhenLarge = 0x0000771f;
        public static final int Theme_AppCompat_Dialog_Alert = 0x00007720;
        public static final int Theme_AppCompat_Dialog_MinWidth = 0x00007721;
        public static final int Theme_AppCompat_Empty = 0x00007722;
        public static final int Theme_AppCompat_Light = 0x00007723;
        public static final int Theme_AppCompat_Light_DarkActionBar = 0x00007724;
        public static final int Theme_AppCompat_Light_Dialog = 0x00007725;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x00007726;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 0x00007727;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 0x00007728;
        public static final int Theme_AppCompat_Light_NoActionBar = 0x00007729;
        public static final int Theme_AppCompat_NoActionBar = 0x0000772a;
        public static final int Theme_Dark = 0x0000772b;
        public static final int Theme_Dark_ActionBar_NoTitle = 0x0000772c;
        public static final int Theme_Dark_Dialog = 0x0000772d;
        public static final int Theme_Dark_Dialog_Alert = 0x0000772e;
        public static final int Theme_Dark_Dialog_Edit = 0x0000772f;
        public static final int Theme_Dark_Dialog_Edit_Default = 0x00007730;
        public static final int Theme_Dark_Dialog_FixedSize = 0x00007731;
        public static final int Theme_Dark_Dialog_FixedSize_Small = 0x00007732;
        public static final int Theme_Dark_Dialog_NoTitle = 0x00007733;
        public static final int Theme_Dark_Navigation = 0x00007734;
        public static final int Theme_Dark_NoTitle = 0x00007735;
        public static final int Theme_Dark_Settings = 0x00007736;
        public static final int Theme_Dark_Settings_NoTitle = 0x00007737;
        public static final int Theme_DayNight = 0x00007738;
        public static final int Theme_DayNight_ActionBar_NoTitle = 0x00007739;
        public static final int Theme_DayNight_Dialog = 0x0000773a;
        public static final int Theme_DayNight_Dialog_Alert = 0x0000773b;
        public static final int Theme_DayNight_Dialog_Edit = 0x0000773c;
        public static final int Theme_DayNight_Dialog_Edit_Default = 0x0000773d;
        public static final int Theme_DayNight_Dialog_FixedSize = 0x0000773e;
        public static final int Theme_DayNight_Dialog_FixedSize_Small = 0x0000773f;
        public static final int Theme_DayNight_Dialog_NoTitle = 0x00007740;
        public static final int Theme_DayNight_Navigation = 0x00007741;
        public static final int Theme_DayNight_NoTitle = 0x00007742;
        public static final int Theme_DayNight_Settings = 0x00007743;
        public static final int Theme_DayNight_Settings_NoTitle = 0x00007744;
        public static final int Theme_Design = 0x00007745;
        public static final int Theme_Design_BottomSheetDialog = 0x00007746;
        public static final int Theme_Design_Light = 0x00007747;
        public static final int Theme_Design_Light_BottomSheetDialog = 0x00007748;
        public static final int Theme_Design_Light_NoActionBar = 0x00007749;
        public static final int Theme_Design_NoActionBar = 0x0000774a;
        public static final int Theme_IAPTheme = 0x0000774b;
        public static final int Theme_Light = 0x0000774c;
        public static final int Theme_Light_ActionBar_NoTitle = 0x0000774d;
        public static final int Theme_Light_Dialog = 0x0000774e;
        public static final int Theme_Light_Dialog_Alert = 0x0000774f;
        public static final int Theme_Light_Dialog_Edit = 0x00007750;
        public static final int Theme_Light_Dialog_Edit_Default = 0x00007751;
        public static final int Theme_Light_Dialog_FixedSize = 0x00007752;
        public static final int Theme_Light_Dialog_FixedSize_Small = 0x00007753;
        public static final int Theme_Light_Dialog_NoTitle = 0x00007754;
        public static final int Theme_Light_Navigation = 0x00007755;
        public static final int Theme_Light_NoTitle = 0x00007756;
        public static final int Theme_Light_NoTitle_Dialog = 0x00007757;
        public static final int Theme_Light_NoTitle_NoShadow_Dialog = 0x00007758;
        public static final int Theme_Light_Settings = 0x00007759;
        public static final int Theme_Light_Settings_NoTitle = 0x0000775a;
        public static final int Theme_MaterialComponents = 0x0000775b;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 0x0000775c;
        public static final int Theme_MaterialComponents_Bridge = 0x0000775d;
        public static final int Theme_MaterialComponents_CompactMenu = 0x0000775e;
        public static final int Theme_MaterialComponents_DayNight = 0x0000775f;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 0x00007760;
        public static final int Theme_MaterialComponents_DayNight_Bridge = 0x00007761;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 0x00007762;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 0x00007763;
        public static final int Theme_MaterialComponents_DayNight_Dialog = 0x00007764;
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 0x00007765;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 0x00007766;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 0x00007767;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 0x00007768;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 0x00007769;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 0x0000776a;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 0x0000776b;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 0x0000776c;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 0x0000776d;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 0x0000776e;
        public static final int Theme_MaterialComponents_Dialog = 0x0000776f;
        public static final int Theme_MaterialComponents_DialogWhenLarge = 0x00007770;
        public static final int Theme_MaterialComponents_Dialog_Alert = 0x00007771;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 0x00007772;
        public static final int Theme_MaterialComponents_Dialog_Bridge = 0x00007773;
        public static final int Theme_MaterialComponents_Dialog_FixedSize = 0x00007774;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 0x00007775;
        /**
         * This is the highest value in the class, 0x00007776. A field appended after it would take
         * 0x00007777 to keep the values contiguous.
         */
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 0x00007776;
    }

    public static final class styleable {
        /*
         * Within this class the values run from 31157 to 31499 with no gaps and no repeats: 343 names,
         * 343 distinct numbers. Any code that compares these by value depends on that uniqueness.
         * Giving a new name a number already in use would make the two names indistinguishable.
         */
        /**
         * This is the lowest value in the class. Every other constant here is greater, up to
         * 31499.
         */
        public static final int ASNPUnifiedExpressContainer_api_key = 31157;
        public static final int AbsSpinner_entries = 31158;
        /**
         * Value order does not follow source order. These four ActionBarLayout and
         * ActionBarMovableLayout names take 31215 to 31218, which comes after the whole ActionBar_
         * run (31159 to 31214) listed below them. Read a value off its own line, never from its
         * position in the file.
         */
        public static final int ActionBarLayout_android_layout_gravity = 31215;
        public static final int ActionBarMovableLayout_overScrollRange = 31216;
        public static final int ActionBarMovableLayout_scrollRange = 31217;
        public static final int ActionBarMovableLayout_scrollStart = 31218;
        /**
         * The ActionBar_ run is 56 consecutive values, from 31159 to 31214. The android_-prefixed
         * names are separate constants from their unprefixed namesakes. For example,
         * ActionBar_android_background is 31161, while ActionBar_background is 31178.
         */
        public static final int ActionBar_actionBarEmbededTabsBackground = 31159;
        public static final int ActionBar_actionBarStackedBackground = 31160;
        public static final int ActionBar_android_background = 31161;
        public static final int ActionBar_android_backgroundSplit = 31162;
        public static final int ActionBar_android_backgroundStacked = 31163;
        public static final int ActionBar_android_customNavigationLayout = 31164;
        public static final int ActionBar_android_displayOptions = 31165;
        public static final int ActionBar_android_divider = 31166;
        public static final int ActionBar_android_height = 31167;
        public static final int ActionBar_android_homeLayout = 31168;
        public static final int ActionBar_android_icon = 31169;
        public static final int ActionBar_android_itemPadding = 31170;
        public static final int ActionBar_android_logo = 31171;
        public static final int ActionBar_android_navigationMode = 31172;
        public static final int ActionBar_android_progressBarPadding = 31173;
        public static final int ActionBar_android_subtitle = 31174;
        public static final int ActionBar_android_subtitleTextStyle = 31175;
        public static final int ActionBar_android_title = 31176;
        public static final int ActionBar_android_titleTextStyle = 31177;
        public static final int ActionBar_background = 31178;
        public static final int ActionBar_backgroundSplit = 31179;
        public static final int ActionBar_backgroundStacked = 31180;
        public static final int ActionBar_contentInsetEnd = 31181;
        public static final int ActionBar_contentInsetEndWithActions = 31182;
        public static final int ActionBar_contentInsetLeft = 31183;
        public static final int ActionBar_contentInsetRight = 31184;
        public static final int ActionBar_contentInsetStart = 31185;
        public static final int ActionBar_contentInsetStartWithNavigation = 31186;
        public static final int ActionBar_customNavigationLayout = 31187;
        public static final int ActionBar_customViewAutoFitSystemWindow = 31188;
        public static final int ActionBar_displayOptions = 31189;
        public static final int ActionBar_divider = 31190;
        public static final int ActionBar_elevation = 31191;
        public static final int ActionBar_expandState = 31192;
        public static final int ActionBar_expandSubtitleTextStyle = 31193;
        public static final int ActionBar_expandTitleTextStyle = 31194;
        public static final int ActionBar_height = 31195;
        public static final int ActionBar_hideOnContentScroll = 31196;
        public static final int ActionBar_homeAsUpIndicator = 31197;
        public static final int ActionBar_homeLayout = 31198;
        public static final int ActionBar_icon = 31199;
        public static final int ActionBar_indeterminateProgressStyle = 31200;
        public static final int ActionBar_itemPadding = 31201;
        public static final int ActionBar_logo = 31202;
        public static final int ActionBar_navigationMode = 31203;
        public static final int ActionBar_popupTheme = 31204;
        public static final int ActionBar_progressBarPadding = 31205;
        public static final int ActionBar_progressBarStyle = 31206;
        public static final int ActionBar_resizable = 31207;
        public static final int ActionBar_subtitle = 31208;
        public static final int ActionBar_subtitleTextStyle = 31209;
        public static final int ActionBar_tabIndicator = 31210;
        public static final int ActionBar_title = 31211;
        public static final int ActionBar_titleCenter = 31212;
        public static final int ActionBar_titleTextStyle = 31213;
        public static final int ActionBar_translucentTabIndicator = 31214;
        /**
         * Numbering picks up at 31219, directly after the ActionBarMovableLayout values end at
         * 31218.
         */
        public static final int ActionMenuItemView_android_minWidth = 31219;
        public static final int ActionMode_actionModeAnim = 31220;
        public static final int ActionMode_android_background = 31221;
        public static final int ActionMode_android_backgroundSplit = 31222;
        public static final int ActionMode_android_height = 31223;
        public static final int ActionMode_android_subtitleTextStyle = 31224;
        public static final int ActionMode_android_titleTextStyle = 31225;
        public static final int ActionMode_background = 31226;
        public static final int ActionMode_backgroundSplit = 31227;
        public static final int ActionMode_closeItemLayout = 31228;
        public static final int ActionMode_expandTitleTextStyle = 31229;
        public static final int ActionMode_height = 31230;
        public static final int ActionMode_subtitleTextStyle = 31231;
        public static final int ActionMode_titleTextStyle = 31232;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 31233;
        public static final int ActivityChooserView_initialActivityCount = 31234;
        public static final int ActivityNavigator_action = 31235;
        public static final int ActivityNavigator_android_name = 31236;
        public static final int ActivityNavigator_data = 31237;
        public static final int ActivityNavigator_dataPattern = 31238;
        public static final int ActivityNavigator_targetPackage = 31239;
        public static final int AdView_auto_refresh_interval = 31240;
        public static final int AdView_beizi_adSize = 31241;
        public static final int AdView_beizi_adUnitId = 31242;
        public static final int AdView_expands_to_fit_screen_width = 31243;
        public static final int AdView_load_landing_page_in_background = 31244;
        public static final int AdView_opens_native_browser = 31245;
        public static final int AdView_resize_ad_to_fit_container = 31246;
        public static final int AdView_should_reload_on_resume = 31247;
        public static final int AdView_show_loading_indicator = 31248;
        public static final int AdView_test = 31249;
        public static final int AdView_transition_direction = 31250;
        public static final int AdView_transition_duration = 31251;
        public static final int AdView_transition_type = 31252;
        public static final int AdView_video_scale_type = 31253;
        public static final int AdsAttrs_adSize = 31254;
        public static final int AdsAttrs_adSizes = 31255;
        public static final int AdsAttrs_adUnitId = 31256;
        /**
         * The AlertDialog names cover 31257 to 31267, but from this line on they are not listed in
         * value order. For instance, horizontalProgressLayout is last in the file yet holds 31260,
         * and singleChoiceItemLayout (31267) sits above showTitle (31266). Each of the eleven
         * values appears exactly once.
         */
        public static final int AlertDialog_android_layout = 31257;
        public static final int AlertDialog_buttonIconDimen = 31258;
        public static final int AlertDialog_buttonPanelSideLayout = 31259;
        public static final int AlertDialog_listItemLayout = 31262;
        public static final int AlertDialog_listLayout = 31263;
        public static final int AlertDialog_multiChoiceItemLayout = 31264;
        public static final int AlertDialog_singleChoiceItemLayout = 31267;
        public static final int AlertDialog_showTitle = 31266;
        public static final int AlertDialog_layout = 31261;
        public static final int AlertDialog_progressLayout = 31265;
        public static final int AlertDialog_horizontalProgressLayout = 31260;
        /**
         * Numbering resumes at 31268, one past the highest AlertDialog value, 31267.
         */
        public static final int AlignedTextView_atv_lineSpacingExtra = 31268;
        public static final int AlignedTextView_atv_marginAndPaddingOfLeftRight = 31269;
        public static final int AlignedTextView_atv_offset = 31270;
        public static final int AlignedTextView_atv_textColor = 31271;
        public static final int AlignedTextView_atv_textSize = 31272;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 31273;
        public static final int AnimatedStateListDrawableCompat_android_dither = 31274;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 31275;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 31276;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 31277;
        public static final int AnimatedStateListDrawableCompat_android_visible = 31278;
        public static final int AnimatedStateListDrawableItem_android_drawable = 31279;
        public static final int AnimatedStateListDrawableItem_android_id = 31280;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 31281;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 31282;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 31283;
        public static final int AnimatedStateListDrawableTransition_android_toId = 31284;
        /**
         * The AppBarLayout family spans three name prefixes, each a consecutive run in turn.
         * AppBarLayout_ takes 31285 to 31292. AppBarLayoutStates_ takes 31293 to 31296.
         * AppBarLayout_Layout_ takes 31297 to 31298.
         */
        public static final int AppBarLayout_android_background = 31285;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 31286;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 31287;
        public static final int AppBarLayout_elevation = 31288;
        public static final int AppBarLayout_expanded = 31289;
        public static final int AppBarLayout_liftOnScroll = 31290;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 31291;
        public static final int AppBarLayout_statusBarForeground = 31292;
        /**
         * These four state names continue straight on from 31292. They are separate constants from
         * the AppBarLayout_ names above, despite the shared prefix.
         */
        public static final int AppBarLayoutStates_state_collapsed = 31293;
        public static final int AppBarLayoutStates_state_collapsible = 31294;
        public static final int AppBarLayoutStates_state_liftable = 31295;
        public static final int AppBarLayoutStates_state_lifted = 31296;
        /**
         * The AppBarLayout_Layout_ prefix is distinct from AppBarLayout_. These two constants are
         * not part of the run above them.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 31297;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 31298;
        public static final int AppCompatImageView_android_src = 31299;
        public static final int AppCompatImageView_srcCompat = 31300;
        public static final int AppCompatImageView_tint = 31301;
        public static final int AppCompatImageView_tintMode = 31302;
        public static final int AppCompatSeekBar_android_thumb = 31303;
        public static final int AppCompatSeekBar_tickMark = 31304;
        public static final int AppCompatSeekBar_tickMarkTint = 31305;
        public static final int AppCompatSeekBar_tickMarkTintMode = 31306;
        public static final int AppCompatTextHelper_android_drawableBottom = 31307;
        public static final int AppCompatTextHelper_android_drawableEnd = 31308;
        public static final int AppCompatTextHelper_android_drawableLeft = 31309;
        public static final int AppCompatTextHelper_android_drawableRight = 31310;
        public static final int AppCompatTextHelper_android_drawableStart = 31311;
        public static final int AppCompatTextHelper_android_drawableTop = 31312;
        public static final int AppCompatTextHelper_android_textAppearance = 31313;
        public static final int AppCompatTextView_android_textAppearance = 31314;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 31315;
        public static final int AppCompatTextView_autoSizeMinTextSize = 31316;
        public static final int AppCompatTextView_autoSizePresetSizes = 31317;
        public static final int AppCompatTextView_autoSizeStepGranularity = 31318;
        public static final int AppCompatTextView_autoSizeTextType = 31319;
        public static final int AppCompatTextView_drawableBottomCompat = 31320;
        public static final int AppCompatTextView_drawableEndCompat = 31321;
        public static final int AppCompatTextView_drawableLeftCompat = 31322;
        public static final int AppCompatTextView_drawableRightCompat = 31323;
        public static final int AppCompatTextView_drawableStartCompat = 31324;
        public static final int AppCompatTextView_drawableTint = 31325;
        public static final int AppCompatTextView_drawableTintMode = 31326;
        public static final int AppCompatTextView_drawableTopCompat = 31327;
        public static final int AppCompatTextView_emojiCompatEnabled = 31328;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 31329;
        public static final int AppCompatTextView_fontFamily = 31330;
        public static final int AppCompatTextView_fontVariationSettings = 31331;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 31332;
        public static final int AppCompatTextView_lineHeight = 31333;
        public static final int AppCompatTextView_textAllCaps = 31334;
        public static final int AppCompatTextView_textLocale = 31335;
        /**
         * AppCompatTheme is the largest run here: 127 consecutive values from 31336 to 31462.
         */
        public static final int AppCompatTheme_actionBarDivider = 31336;
        public static final int AppCompatTheme_actionBarItemBackground = 31337;
        public static final int AppCompatTheme_actionBarPopupTheme = 31338;
        public static final int AppCompatTheme_actionBarSize = 31339;
        public static final int AppCompatTheme_actionBarSplitStyle = 31340;
        public static final int AppCompatTheme_actionBarStyle = 31341;
        public static final int AppCompatTheme_actionBarTabBarStyle = 31342;
        public static final int AppCompatTheme_actionBarTabStyle = 31343;
        public static final int AppCompatTheme_actionBarTabTextStyle = 31344;
        public static final int AppCompatTheme_actionBarTheme = 31345;
        public static final int AppCompatTheme_actionBarWidgetTheme = 31346;
        public static final int AppCompatTheme_actionButtonStyle = 31347;
        public static final int AppCompatTheme_actionDropDownStyle = 31348;
        public static final int AppCompatTheme_actionMenuTextAppearance = 31349;
        public static final int AppCompatTheme_actionMenuTextColor = 31350;
        public static final int AppCompatTheme_actionModeBackground = 31351;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 31352;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 31353;
        public static final int AppCompatTheme_actionModeCloseDrawable = 31354;
        public static final int AppCompatTheme_actionModeCopyDrawable = 31355;
        public static final int AppCompatTheme_actionModeCutDrawable = 31356;
        public static final int AppCompatTheme_actionModeFindDrawable = 31357;
        public static final int AppCompatTheme_actionModePasteDrawable = 31358;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 31359;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 31360;
        public static final int AppCompatTheme_actionModeShareDrawable = 31361;
        public static final int AppCompatTheme_actionModeSplitBackground = 31362;
        public static final int AppCompatTheme_actionModeStyle = 31363;
        public static final int AppCompatTheme_actionModeTheme = 31364;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 31365;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 31366;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 31367;
        public static final int AppCompatTheme_activityChooserViewStyle = 31368;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 31369;
        public static final int AppCompatTheme_alertDialogCenterButtons = 31370;
        public static final int AppCompatTheme_alertDialogStyle = 31371;
        public static final int AppCompatTheme_alertDialogTheme = 31372;
        /**
         * The two android_-prefixed AppCompatTheme names sit in the middle of the run, in name
         * order. They are not grouped at its start.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 31373;
        public static final int AppCompatTheme_android_windowIsFloating = 31374;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 31375;
        public static final int AppCompatTheme_borderlessButtonStyle = 31376;
        public static final int AppCompatTheme_buttonBarButtonStyle = 31377;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 31378;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 31379;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 31380;
        public static final int AppCompatTheme_buttonBarStyle = 31381;
        public static final int AppCompatTheme_buttonStyle = 31382;
        public static final int AppCompatTheme_buttonStyleSmall = 31383;
        public static final int AppCompatTheme_checkboxStyle = 31384;
        public static final int AppCompatTheme_checkedTextViewStyle = 31385;
        public static final int AppCompatTheme_colorAccent = 31386;
        public static final int AppCompatTheme_colorBackgroundFloating = 31387;
        public static final int AppCompatTheme_colorButtonNormal = 31388;
        public static final int AppCompatTheme_colorControlActivated = 31389;
        public static final int AppCompatTheme_colorControlHighlight = 31390;
        public static final int AppCompatTheme_colorControlNormal = 31391;
        public static final int AppCompatTheme_colorError = 31392;
        public static final int AppCompatTheme_colorPrimary = 31393;
        public static final int AppCompatTheme_colorPrimaryDark = 31394;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 31395;
        public static final int AppCompatTheme_controlBackground = 31396;
        public static final int AppCompatTheme_dialogCornerRadius = 31397;
        public static final int AppCompatTheme_dialogPreferredPadding = 31398;
        public static final int AppCompatTheme_dialogTheme = 31399;
        public static final int AppCompatTheme_dividerHorizontal = 31400;
        public static final int AppCompatTheme_dividerVertical = 31401;
        public static final int AppCompatTheme_dropDownListViewStyle = 31402;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 31403;
        public static final int AppCompatTheme_editTextBackground = 31404;
        public static final int AppCompatTheme_editTextColor = 31405;
        public static final int AppCompatTheme_editTextStyle = 31406;
        public static final int AppCompatTheme_homeAsUpIndicator = 31407;
        public static final int AppCompatTheme_imageButtonStyle = 31408;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 31409;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 31410;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 31411;
        public static final int AppCompatTheme_listDividerAlertDialog = 31412;
        public static final int AppCompatTheme_listMenuViewStyle = 31413;
        public static final int AppCompatTheme_listPopupWindowStyle = 31414;
        public static final int AppCompatTheme_listPreferredItemHeight = 31415;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 31416;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 31417;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 31418;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 31419;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 31420;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 31421;
        public static final int AppCompatTheme_panelBackground = 31422;
        public static final int AppCompatTheme_panelMenuListTheme = 31423;
        public static final int AppCompatTheme_panelMenuListWidth = 31424;
        public static final int AppCompatTheme_popupMenuStyle = 31425;
        public static final int AppCompatTheme_popupWindowStyle = 31426;
        public static final int AppCompatTheme_radioButtonStyle = 31427;
        public static final int AppCompatTheme_ratingBarStyle = 31428;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 31429;
        public static final int AppCompatTheme_ratingBarStyleSmall = 31430;
        public static final int AppCompatTheme_searchViewStyle = 31431;
        public static final int AppCompatTheme_seekBarStyle = 31432;
        public static final int AppCompatTheme_selectableItemBackground = 31433;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 31434;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 31435;
        public static final int AppCompatTheme_spinnerStyle = 31436;
        public static final int AppCompatTheme_switchStyle = 31437;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 31438;
        public static final int AppCompatTheme_textAppearanceListItem = 31439;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 31440;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 31441;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 31442;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 31443;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 31444;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 31445;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 31446;
        public static final int AppCompatTheme_textColorSearchUrl = 31447;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 31448;
        public static final int AppCompatTheme_toolbarStyle = 31449;
        public static final int AppCompatTheme_tooltipForegroundColor = 31450;
        public static final int AppCompatTheme_tooltipFrameBackground = 31451;
        public static final int AppCompatTheme_viewInflaterClass = 31452;
        public static final int AppCompatTheme_windowActionBar = 31453;
        public static final int AppCompatTheme_windowActionBarOverlay = 31454;
        public static final int AppCompatTheme_windowActionModeOverlay = 31455;
        public static final int AppCompatTheme_windowFixedHeightMajor = 31456;
        public static final int AppCompatTheme_windowFixedHeightMinor = 31457;
        public static final int AppCompatTheme_windowFixedWidthMajor = 31458;
        public static final int AppCompatTheme_windowFixedWidthMinor = 31459;
        public static final int AppCompatTheme_windowMinWidthMajor = 31460;
        public static final int AppCompatTheme_windowMinWidthMinor = 31461;
        public static final int AppCompatTheme_windowNoTitle = 31462;
        /**
         * Numbering resumes at 31463, one past the last AppCompatTheme value, 31462.
         */
        public static final int ArrowPopupView_backgroundLeft = 31463;
        public static final int ArrowPopupView_backgroundRight = 31464;
        public static final int ArrowPopupView_bottomArrow = 31465;
        public static final int ArrowPopupView_bottomLeftArrow = 31466;
        public static final int ArrowPopupView_bottomRightArrow = 31467;
        public static final int ArrowPopupView_contentBackground = 31468;
        public static final int ArrowPopupView_leftArrow = 31469;
        public static final int ArrowPopupView_rightArrow = 31470;
        public static final int ArrowPopupView_titleBackground = 31471;
        public static final int ArrowPopupView_topArrow = 31472;
        public static final int ArrowPopupView_topArrowWithTitle = 31473;
        public static final int ArrowPopupView_topLeftArrow = 31474;
        public static final int ArrowPopupView_topRightArrow = 31475;
        public static final int AutoFlowLayout_columnNumbers = 31476;
        public static final int AutoFlowLayout_cutLine = 31477;
        public static final int AutoFlowLayout_cutLineColor = 31478;
        public static final int AutoFlowLayout_cutLineWidth = 31479;
        public static final int AutoFlowLayout_horizontalSpace = 31480;
        public static final int AutoFlowLayout_lineCenter = 31481;
        public static final int AutoFlowLayout_maxLines = 31482;
        public static final int AutoFlowLayout_multiChecked = 31483;
        public static final int AutoFlowLayout_rowNumbers = 31484;
        public static final int AutoFlowLayout_singleLine = 31485;
        public static final int AutoFlowLayout_verticalSpace = 31486;
        public static final int AutoScrollViewPager_cycle = 31487;
        public static final int AutoScrollViewPager_slideDirection = 31488;
        public static final int AutoScrollViewPager_slideDuration = 31489;
        public static final int AutoScrollViewPager_slideInterval = 31490;
        public static final int AutoScrollViewPager_stopWhenTouch = 31491;
        public static final int BGASwipeItemLayout_bga_sil_bottomMode = 31492;
        public static final int BGASwipeItemLayout_bga_sil_springDistance = 31493;
        public static final int BGASwipeItemLayout_bga_sil_swipeAble = 31494;
        public static final int BGASwipeItemLayout_bga_sil_swipeDirection = 31495;
        /**
         * The android_-prefixed and unprefixed selectableItemBackground names here are different
         * constants, 31496 and 31497. Swapping one for the other changes the value passed.
         */
        public static final int BackgroundStyle_android_selectableItemBackground = 31496;
        public static final int BackgroundStyle_selectableItemBackground = 31497;
        public static final int Badge_backgroundColor = 31498;
        /**
         * This is the highest value in the class. The next number that keeps the run gapless is
         * 31500.
         */
        public static final int Badge_badgeGravity = 31499;

        /*
         * Every field below is a static final int with a literal value, so each is a compile-time
         * constant. Java copies such values into any class that reads them when that class is compiled.
         * Changing a number here has no effect on a caller that was already compiled until that caller is
         * compiled again.
         */
        /*
         * Each constant is named group_attribute and holds a distinct int. Because the values are
         * compile-time constants, they may be used as case labels in a switch. Two constants sharing a
         * value would make such a switch fail to compile once both appear in it, so keep every value
         * unique.
         */
        /**
         * The first run starts at 31500 and rises by exactly one per line through
         * CompoundButton_buttonTintMode at 31746. That gives 247 consecutive values, with
         * Badge_badgeTextColor at 31500 and Badge_verticalOffset at 31504.
         */
        public static final int Badge_badgeTextColor = 31500;
        public static final int Badge_horizontalOffset = 31501;
        public static final int Badge_maxCharacterCount = 31502;
        public static final int Badge_number = 31503;
        public static final int Badge_verticalOffset = 31504;
        public static final int BannerView_adId = 31505;
        public static final int BannerView_bannerSize = 31506;
        public static final int BaseProgressIndicator_android_indeterminate = 31507;
        public static final int BaseProgressIndicator_hideAnimationBehavior = 31508;
        public static final int BaseProgressIndicator_indicatorColor = 31509;
        public static final int BaseProgressIndicator_minHideDelay = 31510;
        public static final int BaseProgressIndicator_showAnimationBehavior = 31511;
        public static final int BaseProgressIndicator_showDelay = 31512;
        public static final int BaseProgressIndicator_trackColor = 31513;
        public static final int BaseProgressIndicator_trackCornerRadius = 31514;
        public static final int BaseProgressIndicator_trackThickness = 31515;
        public static final int BeiZiCircleProgressViewStyle_adScopeCircleColor = 31516;
        public static final int BeiZiCircleProgressViewStyle_adScopeRadius = 31517;
        public static final int BeiZiCircleProgressViewStyle_adScopeRingBgColor = 31518;
        public static final int BeiZiCircleProgressViewStyle_adScopeRingColor = 31519;
        public static final int BeiZiCircleProgressViewStyle_adScopeStrokeWidth = 31520;
        public static final int BeiZiCircleProgressViewStyle_adScopeTextColor = 31521;
        /**
         * The group part of this name holds an underscore of its own. Splitting a name at its
         * first underscore would give BeiZi as the group and BackArrowView_beizi_bav_arrow_style
         * as the attribute. Code that derives the group from the name must not assume the group is
         * a single token.
         */
        public static final int BeiZi_BackArrowView_beizi_bav_arrow_style = 31522;
        public static final int BeiZi_BackArrowView_beizi_bav_color = 31523;
        public static final int BeiZi_BackArrowView_beizi_bav_stroke_width = 31524;
        public static final int BloodTrendBaseView_connLineColor = 31525;
        public static final int BloodTrendBaseView_connYinColor = 31526;
        public static final int BloodTrendBaseView_pointPaintColor = 31527;
        public static final int BloodTrendBaseView_xSesion = 31528;
        public static final int BodyPartDashLine_body_part = 31529;
        public static final int BodyPartDashLine_horizontal_percent = 31530;
        public static final int BodyPartLevelView_showLevel = 31531;
        /**
         * The same attribute word can appear under several groups, and each occurrence gets its
         * own number. BottomAppBar_elevation is 31533, BottomNavigationView_elevation is 31544,
         * and BottomSheetBehavior_Layout_android_elevation is 31555. None of these can stand in
         * for another.
         */
        public static final int BottomAppBar_backgroundTint = 31532;
        public static final int BottomAppBar_elevation = 31533;
        public static final int BottomAppBar_fabAlignmentMode = 31534;
        public static final int BottomAppBar_fabAnimationMode = 31535;
        public static final int BottomAppBar_fabCradleMargin = 31536;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 31537;
        public static final int BottomAppBar_fabCradleVerticalOffset = 31538;
        public static final int BottomAppBar_hideOnScroll = 31539;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 31540;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 31541;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 31542;
        public static final int BottomNavigationView_backgroundTint = 31543;
        public static final int BottomNavigationView_elevation = 31544;
        public static final int BottomNavigationView_itemBackground = 31545;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 31546;
        public static final int BottomNavigationView_itemIconSize = 31547;
        public static final int BottomNavigationView_itemIconTint = 31548;
        public static final int BottomNavigationView_itemRippleColor = 31549;
        public static final int BottomNavigationView_itemTextAppearanceActive = 31550;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 31551;
        public static final int BottomNavigationView_itemTextColor = 31552;
        public static final int BottomNavigationView_labelVisibilityMode = 31553;
        public static final int BottomNavigationView_menu = 31554;
        /**
         * BottomSheetBehavior_Layout is a group whose own name contains an underscore. Splitting
         * at the first underscore would misfile its attributes under a plain BottomSheetBehavior
         * group.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 31555;
        public static final int BottomSheetBehavior_Layout_android_maxWidth = 31556;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 31557;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 31558;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 31559;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 31560;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 31561;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 31562;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 31563;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 31564;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 31565;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 31566;
        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 31567;
        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 31568;
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 31569;
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 31570;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 31571;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 31572;
        public static final int BubbleLayout_bu_background_color = 31573;
        public static final int BubbleLayout_bu_radius = 31574;
        public static final int BubbleLayout_direction = 31575;
        public static final int BubbleLayout_offset = 31576;
        public static final int BubbleLayout_shadow_color = 31577;
        public static final int BubbleLayout_shadow_size = 31578;
        public static final int ButtonBarLayout_allowStacking = 31579;
        public static final int CalendarPickerView_android_background = 31580;
        public static final int CalendarPickerView_tsquare_dayBackground = 31581;
        public static final int CalendarPickerView_tsquare_dayTextColor = 31582;
        public static final int CalendarPickerView_tsquare_displayHeader = 31583;
        public static final int CalendarPickerView_tsquare_dividerColor = 31584;
        public static final int CalendarPickerView_tsquare_headerTextColor = 31585;
        public static final int CalendarPickerView_tsquare_titleTextColor = 31586;
        public static final int Capability_queryPatterns = 31587;
        public static final int Capability_shortcutMatchRequired = 31588;
        public static final int CardView_android_minHeight = 31589;
        public static final int CardView_android_minWidth = 31590;
        public static final int CardView_cardBackgroundColor = 31591;
        public static final int CardView_cardCornerRadius = 31592;
        public static final int CardView_cardElevation = 31593;
        public static final int CardView_cardMaxElevation = 31594;
        public static final int CardView_cardPreventCornerOverlap = 31595;
        public static final int CardView_cardUseCompatPadding = 31596;
        public static final int CardView_contentPadding = 31597;
        public static final int CardView_contentPaddingBottom = 31598;
        public static final int CardView_contentPaddingLeft = 31599;
        public static final int CardView_contentPaddingRight = 31600;
        public static final int CardView_contentPaddingTop = 31601;
        /**
         * A name carrying android_ and the same name without it are separate constants with
         * separate values. CheckBoxPreference_android_summaryOff is 31603 while
         * CheckBoxPreference_summaryOff is 31606. Each one must be read under its own name.
         */
        public static final int CheckBoxPreference_android_disableDependentsState = 31602;
        public static final int CheckBoxPreference_android_summaryOff = 31603;
        public static final int CheckBoxPreference_android_summaryOn = 31604;
        public static final int CheckBoxPreference_disableDependentsState = 31605;
        public static final int CheckBoxPreference_summaryOff = 31606;
        public static final int CheckBoxPreference_summaryOn = 31607;
        public static final int CheckWidgetDrawable_checkwidget_backgroundDisableAlpha = 31608;
        public static final int CheckWidgetDrawable_checkwidget_backgroundNormalAlpha = 31609;
        public static final int CheckWidgetDrawable_checkwidget_checkOnAlphaBackgroundColor = 31610;
        public static final int CheckWidgetDrawable_checkwidget_checkOnBackgroundColor = 31611;
        public static final int CheckWidgetDrawable_checkwidget_checkOnForegroundColor = 31612;
        public static final int CheckWidgetDrawable_checkwidget_disableBackgroundColor = 31613;
        public static final int CheckWidgetDrawable_checkwidget_strokeColor = 31614;
        public static final int CheckWidgetDrawable_checkwidget_strokeDisableAlpha = 31615;
        public static final int CheckWidgetDrawable_checkwidget_strokeNormalAlpha = 31616;
        public static final int CheckWidgetDrawable_checkwidget_touchAnimEnable = 31617;
        /**
         * CheckedTextView_android_checkMark at 31618 and CheckedTextView_checkMarkCompat at 31619
         * are separate entries one apart. The Compat suffix does not alias the android_ form.
         */
        public static final int CheckedTextView_android_checkMark = 31618;
        public static final int CheckedTextView_checkMarkCompat = 31619;
        public static final int CheckedTextView_checkMarkTint = 31620;
        public static final int CheckedTextView_checkMarkTintMode = 31621;
        public static final int Chip_android_checkable = 31622;
        public static final int Chip_android_ellipsize = 31623;
        public static final int Chip_android_maxWidth = 31624;
        public static final int Chip_android_text = 31625;
        public static final int Chip_android_textAppearance = 31626;
        public static final int Chip_android_textColor = 31627;
        public static final int Chip_android_textSize = 31628;
        public static final int Chip_checkedIcon = 31629;
        public static final int Chip_checkedIconEnabled = 31630;
        public static final int Chip_checkedIconTint = 31631;
        public static final int Chip_checkedIconVisible = 31632;
        public static final int Chip_chipBackgroundColor = 31633;
        public static final int Chip_chipCornerRadius = 31634;
        public static final int Chip_chipEndPadding = 31635;
        public static final int Chip_chipIcon = 31636;
        public static final int Chip_chipIconEnabled = 31637;
        public static final int Chip_chipIconSize = 31638;
        public static final int Chip_chipIconTint = 31639;
        public static final int Chip_chipIconVisible = 31640;
        public static final int Chip_chipMinHeight = 31641;
        public static final int Chip_chipMinTouchTargetSize = 31642;
        public static final int Chip_chipStartPadding = 31643;
        public static final int Chip_chipStrokeColor = 31644;
        public static final int Chip_chipStrokeWidth = 31645;
        public static final int Chip_chipSurfaceColor = 31646;
        public static final int Chip_closeIcon = 31647;
        public static final int Chip_closeIconEnabled = 31648;
        public static final int Chip_closeIconEndPadding = 31649;
        public static final int Chip_closeIconSize = 31650;
        public static final int Chip_closeIconStartPadding = 31651;
        public static final int Chip_closeIconTint = 31652;
        public static final int Chip_closeIconVisible = 31653;
        public static final int Chip_ensureMinTouchTargetSize = 31654;
        public static final int Chip_hideMotionSpec = 31655;
        public static final int Chip_iconEndPadding = 31656;
        public static final int Chip_iconStartPadding = 31657;
        public static final int Chip_rippleColor = 31658;
        public static final int Chip_shapeAppearance = 31659;
        public static final int Chip_shapeAppearanceOverlay = 31660;
        public static final int Chip_showMotionSpec = 31661;
        public static final int Chip_textEndPadding = 31662;
        public static final int Chip_textStartPadding = 31663;
        /**
         * ChipGroup constants start right after the last Chip_ constant. Chip_textStartPadding is
         * 31663 and ChipGroup_checkedChip is 31664. A name-prefix test for "Chip" would catch both
         * groups, so filter on "Chip_" when only Chip attributes are wanted.
         */
        public static final int ChipGroup_checkedChip = 31664;
        public static final int ChipGroup_chipSpacing = 31665;
        public static final int ChipGroup_chipSpacingHorizontal = 31666;
        public static final int ChipGroup_chipSpacingVertical = 31667;
        public static final int ChipGroup_selectionRequired = 31668;
        public static final int ChipGroup_singleLine = 31669;
        public static final int ChipGroup_singleSelection = 31670;
        public static final int CircleImageView_civ_border_color = 31671;
        public static final int CircleImageView_civ_border_overlay = 31672;
        public static final int CircleImageView_civ_border_width = 31673;
        public static final int CircleImageView_civ_fill_color = 31674;
        public static final int CircleProgressView_progress_background = 31675;
        public static final int CircleProgressView_progress_color_end = 31676;
        public static final int CircleProgressView_progress_color_start = 31677;
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 31678;
        public static final int CircularProgressIndicator_indicatorInset = 31679;
        public static final int CircularProgressIndicator_indicatorSize = 31680;
        public static final int CircularSeekBar_circle_color = 31681;
        public static final int CircularSeekBar_circle_fill = 31682;
        public static final int CircularSeekBar_circle_progress_color = 31683;
        public static final int CircularSeekBar_circle_stroke_width = 31684;
        public static final int CircularSeekBar_circle_x_radius = 31685;
        public static final int CircularSeekBar_circle_y_radius = 31686;
        public static final int CircularSeekBar_end_angle = 31687;
        public static final int CircularSeekBar_lock_enabled = 31688;
        public static final int CircularSeekBar_maintain_equal_circle = 31689;
        public static final int CircularSeekBar_max_bar = 31690;
        public static final int CircularSeekBar_move_outside_circle = 31691;
        public static final int CircularSeekBar_pointer_alpha_ontouch = 31692;
        public static final int CircularSeekBar_pointer_color = 31693;
        public static final int CircularSeekBar_pointer_halo_border_width = 31694;
        public static final int CircularSeekBar_pointer_halo_color = 31695;
        public static final int CircularSeekBar_pointer_halo_color_ontouch = 31696;
        public static final int CircularSeekBar_pointer_halo_width = 31697;
        public static final int CircularSeekBar_pointer_radius = 31698;
        public static final int CircularSeekBar_progress = 31699;
        public static final int CircularSeekBar_start_angle = 31700;
        public static final int CircularSeekBar_use_custom_radii = 31701;
        public static final int ClipImageView_civClipCircle = 31702;
        public static final int ClipImageView_civClipPadding = 31703;
        public static final int ClipImageView_civClipRoundCorner = 31704;
        public static final int ClipImageView_civHeight = 31705;
        public static final int ClipImageView_civMaskColor = 31706;
        public static final int ClipImageView_civTipText = 31707;
        public static final int ClipImageView_civTipTextSize = 31708;
        public static final int ClipImageView_civWidth = 31709;
        public static final int ClockFaceView_clockFaceBackgroundColor = 31710;
        public static final int ClockFaceView_clockNumberTextColor = 31711;
        public static final int ClockHandView_clockHandColor = 31712;
        public static final int ClockHandView_materialCircleRadius = 31713;
        public static final int ClockHandView_selectorSize = 31714;
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 31715;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 31716;
        public static final int CollapsingToolbarLayout_contentScrim = 31717;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 31718;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 31719;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 31720;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 31721;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 31722;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 31723;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 31724;
        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 31725;
        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 31726;
        public static final int CollapsingToolbarLayout_maxLines = 31727;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 31728;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 31729;
        public static final int CollapsingToolbarLayout_statusBarScrim = 31730;
        public static final int CollapsingToolbarLayout_title = 31731;
        public static final int CollapsingToolbarLayout_titleCollapseMode = 31732;
        public static final int CollapsingToolbarLayout_titleEnabled = 31733;
        public static final int CollapsingToolbarLayout_toolbarId = 31734;
        /**
         * CollapsingToolbarLayout_Layout is its own group that shares a prefix with the
         * CollapsingToolbarLayout constants just above. CollapsingToolbarLayout_toolbarId is
         * 31734, and CollapsingToolbarLayout_Layout_layout_collapseMode follows at 31735. A prefix
         * test for "CollapsingToolbarLayout_" matches both groups.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 31735;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 31736;
        /**
         * ColorStateListItem_alpha at 31737 and ColorStateListItem_android_alpha at 31738 are
         * distinct values. The same holds for the lStar pair at 31740 and 31741.
         */
        public static final int ColorStateListItem_alpha = 31737;
        public static final int ColorStateListItem_android_alpha = 31738;
        public static final int ColorStateListItem_android_color = 31739;
        public static final int ColorStateListItem_android_lStar = 31740;
        public static final int ColorStateListItem_lStar = 31741;
        public static final int CompatTextView_textAllCaps = 31742;
        public static final int CompoundButton_android_button = 31743;
        public static final int CompoundButton_buttonCompat = 31744;
        public static final int CompoundButton_buttonTint = 31745;
        public static final int CompoundButton_buttonTintMode = 31746;
        /**
         * Numbering here does not continue from the line above. CompoundButton_buttonTintMode is
         * 31746, and this constant is 31857, which is 111 higher. The 110 values from 31747
         * through 31856 belong to no constant in this class. Code must not reach a constant by
         * adding an offset to another one across this point. For example, 31746 + 1 = 31747 names
         * nothing here.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 31857;
        /**
         * From this line to the end, values again rise by one per line, from 31857 up to
         * ConstraintLayout_Layout_layout_constraintTop_toTopOf at 31931. Within this group an
         * offset from ConstraintLayout_Layout_android_elevation gives the position in declaration
         * order. That holds only while the lines keep their current order and no entry is inserted
         * or removed.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight = 31858;
        public static final int ConstraintLayout_Layout_android_maxWidth = 31859;
        public static final int ConstraintLayout_Layout_android_minHeight = 31860;
        public static final int ConstraintLayout_Layout_android_minWidth = 31861;
        public static final int ConstraintLayout_Layout_android_orientation = 31862;
        public static final int ConstraintLayout_Layout_android_padding = 31863;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 31864;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 31865;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 31866;
        public static final int ConstraintLayout_Layout_android_paddingRight = 31867;
        public static final int ConstraintLayout_Layout_android_paddingStart = 31868;
        public static final int ConstraintLayout_Layout_android_paddingTop = 31869;
        public static final int ConstraintLayout_Layout_android_visibility = 31870;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 31871;
        public static final int ConstraintLayout_Layout_barrierDirection = 31872;
        public static final int ConstraintLayout_Layout_barrierMargin = 31873;
        public static final int ConstraintLayout_Layout_chainUseRtl = 31874;
        /**
         * ConstraintLayout_Layout is another group whose name holds an underscore. All 75
         * attributes from 31857 to 31931 belong to it, not to a plain ConstraintLayout group.
         */
        public static final int ConstraintLayout_Layout_constraintSet = 31875;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 31876;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 31877;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 31878;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 31879;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 31880;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 31881;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 31882;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 31883;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 31884;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 31885;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 31886;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 31887;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 31888;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 31889;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 31890;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 31891;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 31892;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 31893;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 31894;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 31895;
        public static final int ConstraintLayout_Layout_layoutDescription = 31896;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 31897;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 31898;
        /**
         * The four _creator constants are Baseline at 31899, Bottom at 31901, Left at 31920, Right
         * at 31923, and a Top one sits at 31929. They are interleaved with the matching _toXOf
         * constants rather than grouped together. Do not treat a contiguous range as "all
         * creators".
         */
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 31899;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 31900;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 31901;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 31902;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 31903;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 31904;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 31905;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 31906;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 31907;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 31908;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 31909;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 31910;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 31911;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 31912;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 31913;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 31914;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 31915;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 31916;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 31917;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 31918;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 31919;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 31920;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 31921;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 31922;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 31923;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 31924;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 31925;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 31926;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 31927;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 31928;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 31929;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 31930;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 31931;

        /*
         * Every field below is a static final int with a literal initialiser, so each is a compile-time
         * constant. It can be used in switch case labels and annotation values. Java also copies its value
         * into every class that reads it, so changing a number here has no effect on a caller until that
         * caller is recompiled.
         */
        /*
         * The lowercase nested name follows the Android R.styleable convention, so callers write
         * R2.styleable.Name_attribute. Each field name is the styleable name, an underscore, and then
         * the attribute name.
         */
        /**
         * The values run from 32156 here up to 32514 on the last field, 359 constants with no gaps
         * and no repeats. Because they are distinct, several of them can sit in one switch without
         * a duplicate case label error. Any new constant needs a value outside this range, or it
         * will collide with an existing one.
         */
        public static final int DrawableStates_state_last_h = 32156;
        public static final int DrawableStates_state_last_v = 32157;
        public static final int DrawableStates_state_middle_h = 32158;
        public static final int DrawableStates_state_middle_v = 32159;
        public static final int DrawableStates_state_single_h = 32160;
        public static final int DrawableStates_state_single_v = 32161;
        public static final int DrawerArrowToggle_arrowHeadLength = 32162;
        public static final int DrawerArrowToggle_arrowShaftLength = 32163;
        public static final int DrawerArrowToggle_barLength = 32164;
        public static final int DrawerArrowToggle_barSize = 32165;
        public static final int DrawerArrowToggle_color = 32166;
        public static final int DrawerArrowToggle_drawableSize = 32167;
        public static final int DrawerArrowToggle_gapBetweenBars = 32168;
        public static final int DrawerArrowToggle_middleBarArrowSize = 32169;
        public static final int DrawerArrowToggle_spinBars = 32170;
        public static final int DrawerArrowToggle_thickness = 32171;
        public static final int DrawerArrowToggle_topBottomBarArrowSize = 32172;
        public static final int DrawerLayout_elevation = 32173;
        public static final int DropDownPreference_adapter = 32174;
        public static final int DropDownPreference_entries = 32175;
        public static final int DropDownPreference_entryIcons = 32176;
        public static final int DropDownPreference_entrySummaries = 32177;
        public static final int DropDownPreference_entryValues = 32178;
        public static final int DynamicActivityNavigator_moduleName = 32179;
        public static final int DynamicFragmentNavigator_moduleName = 32180;
        public static final int DynamicGraphNavigator_moduleName = 32181;
        public static final int DynamicGraphNavigator_progressDestination = 32182;
        public static final int DynamicIncludeGraphNavigator_graphPackage = 32183;
        public static final int DynamicIncludeGraphNavigator_graphResName = 32184;
        public static final int DynamicIncludeGraphNavigator_moduleName = 32185;
        public static final int EditText_pCheckable = 32186;
        public static final int EditText_pEditCheckDrawable = 32187;
        public static final int EditText_pEditDrawable = 32188;
        public static final int EditText_pEditDrawablePadding = 32189;
        public static final int EditText_pEditInputType = 32190;
        public static final int EditText_pEditTextColor = 32191;
        public static final int EditText_pEditTextSize = 32192;
        public static final int EditText_pEditTypeface = 32193;
        public static final int EditText_pEdittextColorHint = 32194;
        public static final int EditText_pEdittextHint = 32195;
        public static final int EditText_textHandleAndCursorColor = 32196;
        public static final int EditTextPreference_useSimpleSummaryProvider = 32197;
        public static final int ExerciseFoodProgressBar_pro_line_path_width = 32198;
        public static final int ExtendedFloatingActionButton_collapsedSize = 32199;
        public static final int ExtendedFloatingActionButton_elevation = 32200;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 32201;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 32202;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 32203;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 32204;
        /**
         * Both the styleable name and the attribute name can contain underscores. This field pairs
         * ExtendedFloatingActionButton_Behavior_Layout with behavior_autoHide. Splitting a field
         * name on its first or last underscore does not reliably recover the two parts.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 32205;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 32206;
        /**
         * An android_ segment after the styleable name marks a platform attribute reused by a
         * custom styleable, here android:text. The FilterSortTabView's own attributes, such as
         * descending, carry no such segment.
         */
        public static final int FilterSortTabView_android_text = 32207;
        public static final int FilterSortTabView_arrowFilterSortTabView = 32208;
        public static final int FilterSortTabView_descending = 32209;
        public static final int FilterSortTabView_filterSortTabViewTextColor = 32210;
        public static final int FilterSortTabView_indicatorVisibility = 32211;
        /**
         * FilterSortView and FilterSortTabView are separate styleables with separate constants.
         * FilterSortView_android_enabled (32212) and FilterSortTabView_android_text (32207) are
         * not interchangeable.
         */
        public static final int FilterSortView_android_enabled = 32212;
        public static final int FilterSortView_filterSortTabViewCoverBg = 32213;
        public static final int FilterSortView_filterSortTabViewFollowTouch = 32214;
        public static final int FilterSortView_filterSortViewBackground = 32215;
        public static final int FixHeightScrollView_maxHeight = 32216;
        /**
         * This field is declared first in its group but holds 32236, one past
         * FloatingActionButton_useCompatPadding at 32235. Declaration order and value order
         * therefore differ here. Code must compare the values, not rely on where a field sits in
         * this file. The FloatingActionButton group spans 32217 to 32236, 20 values.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 32236;
        /**
         * This is a different constant from FilterSortView_android_enabled (32212), although both
         * name android:enabled. Each styleable gets its own value for a shared platform attribute.
         */
        public static final int FloatingActionButton_android_enabled = 32217;
        public static final int FloatingActionButton_backgroundTint = 32218;
        public static final int FloatingActionButton_backgroundTintMode = 32219;
        public static final int FloatingActionButton_borderWidth = 32220;
        public static final int FloatingActionButton_elevation = 32221;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 32222;
        public static final int FloatingActionButton_fabColor = 32223;
        public static final int FloatingActionButton_fabCustomSize = 32224;
        public static final int FloatingActionButton_fabShadowEnabled = 32225;
        public static final int FloatingActionButton_fabSize = 32226;
        public static final int FloatingActionButton_hideMotionSpec = 32227;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 32228;
        public static final int FloatingActionButton_maxImageSize = 32229;
        public static final int FloatingActionButton_pressedTranslationZ = 32230;
        public static final int FloatingActionButton_rippleColor = 32231;
        public static final int FloatingActionButton_shapeAppearance = 32232;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 32233;
        public static final int FloatingActionButton_showMotionSpec = 32234;
        public static final int FloatingActionButton_useCompatPadding = 32235;
        public static final int FlowLayout_itemSpacing = 32237;
        public static final int FlowLayout_lineSpacing = 32238;
        public static final int FontFamily_fontProviderAuthority = 32239;
        public static final int FontFamily_fontProviderCerts = 32240;
        public static final int FontFamily_fontProviderFetchStrategy = 32241;
        public static final int FontFamily_fontProviderFetchTimeout = 32242;
        public static final int FontFamily_fontProviderPackage = 32243;
        public static final int FontFamily_fontProviderQuery = 32244;
        public static final int FontFamily_fontProviderSystemFontFamily = 32245;
        /**
         * FontFamilyFont lists each attribute twice, once with the android_ segment and once
         * without. For example, android_fontWeight is 32249 and fontWeight is 32254. The two forms
         * are distinct constants, and code handling one must handle the other separately if both
         * are meant.
         */
        public static final int FontFamilyFont_android_font = 32246;
        public static final int FontFamilyFont_android_fontStyle = 32247;
        public static final int FontFamilyFont_android_fontVariationSettings = 32248;
        public static final int FontFamilyFont_android_fontWeight = 32249;
        public static final int FontFamilyFont_android_ttcIndex = 32250;
        public static final int FontFamilyFont_font = 32251;
        public static final int FontFamilyFont_fontStyle = 32252;
        public static final int FontFamilyFont_fontVariationSettings = 32253;
        public static final int FontFamilyFont_fontWeight = 32254;
        public static final int FontFamilyFont_ttcIndex = 32255;
        public static final int ForegroundLinearLayout_android_foreground = 32256;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 32257;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 32258;
        public static final int Fragment_android_id = 32259;
        public static final int Fragment_android_name = 32260;
        public static final int Fragment_android_tag = 32261;
        public static final int FragmentContainerView_android_name = 32262;
        public static final int FragmentContainerView_android_tag = 32263;
        public static final int FragmentNavigator_android_name = 32264;
        public static final int Gallery_animationDuration = 32265;
        public static final int Gallery_gravity = 32266;
        public static final int Gallery_spacing = 32267;
        public static final int Gallery_unselectedAlpha = 32268;
        public static final int GenericDraweeHierarchy_actualImageScaleType = 32269;
        public static final int GenericDraweeHierarchy_backgroundImage = 32270;
        public static final int GenericDraweeHierarchy_fadeDuration = 32271;
        public static final int GenericDraweeHierarchy_failureImage = 32272;
        public static final int GenericDraweeHierarchy_failureImageScaleType = 32273;
        public static final int GenericDraweeHierarchy_overlayImage = 32274;
        public static final int GenericDraweeHierarchy_placeholderImage = 32275;
        public static final int GenericDraweeHierarchy_placeholderImageScaleType = 32276;
        public static final int GenericDraweeHierarchy_pressedStateOverlayImage = 32277;
        public static final int GenericDraweeHierarchy_progressBarAutoRotateInterval = 32278;
        public static final int GenericDraweeHierarchy_progressBarImage = 32279;
        public static final int GenericDraweeHierarchy_progressBarImageScaleType = 32280;
        public static final int GenericDraweeHierarchy_retryImage = 32281;
        public static final int GenericDraweeHierarchy_retryImageScaleType = 32282;
        public static final int GenericDraweeHierarchy_roundAsCircle = 32283;
        public static final int GenericDraweeHierarchy_roundBottomEnd = 32284;
        public static final int GenericDraweeHierarchy_roundBottomLeft = 32285;
        public static final int GenericDraweeHierarchy_roundBottomRight = 32286;
        public static final int GenericDraweeHierarchy_roundBottomStart = 32287;
        public static final int GenericDraweeHierarchy_roundTopEnd = 32288;
        public static final int GenericDraweeHierarchy_roundTopLeft = 32289;
        public static final int GenericDraweeHierarchy_roundTopRight = 32290;
        public static final int GenericDraweeHierarchy_roundTopStart = 32291;
        public static final int GenericDraweeHierarchy_roundWithOverlayColor = 32292;
        public static final int GenericDraweeHierarchy_roundedCornerRadius = 32293;
        public static final int GenericDraweeHierarchy_roundingBorderColor = 32294;
        public static final int GenericDraweeHierarchy_roundingBorderPadding = 32295;
        public static final int GenericDraweeHierarchy_roundingBorderWidth = 32296;
        public static final int GenericDraweeHierarchy_viewAspectRatio = 32297;
        public static final int GradientColor_android_centerColor = 32298;
        public static final int GradientColor_android_centerX = 32299;
        public static final int GradientColor_android_centerY = 32300;
        public static final int GradientColor_android_endColor = 32301;
        public static final int GradientColor_android_endX = 32302;
        public static final int GradientColor_android_endY = 32303;
        public static final int GradientColor_android_gradientRadius = 32304;
        public static final int GradientColor_android_startColor = 32305;
        public static final int GradientColor_android_startX = 32306;
        public static final int GradientColor_android_startY = 32307;
        public static final int GradientColor_android_tileMode = 32308;
        public static final int GradientColor_android_type = 32309;
        public static final int GradientColorItem_android_color = 32310;
        public static final int GradientColorItem_android_offset = 32311;
        public static final int GradientTextView_gradient_direction = 32312;
        public static final int GradientTextView_gradient_endColor = 32313;
        public static final int GradientTextView_gradient_midColor = 32314;
        public static final int GradientTextView_gradient_startColor = 32315;
        public static final int GuidePopupView_android_colorBackground = 32316;
        public static final int GuidePopupView_android_textColor = 32317;
        public static final int GuidePopupView_android_textSize = 32318;
        public static final int GuidePopupView_lineLength = 32319;
        public static final int GuidePopupView_paintColor = 32320;
        public static final int GuidePopupView_startPointRadius = 32321;
        public static final int GuidePopupView_textCircleRadius = 32322;
        /**
         * ArcColor0 to ArcColor4 (32323 to 32327) are followed by ArcScale0 to ArcScale4 (32328 to
         * 32332). A colour and the scale with the same digit differ by 5 in value, but nothing in
         * this class ties them together beyond their names.
         */
        public static final int HPieViews_ArcColor0 = 32323;
        public static final int HPieViews_ArcColor1 = 32324;
        public static final int HPieViews_ArcColor2 = 32325;
        public static final int HPieViews_ArcColor3 = 32326;
        public static final int HPieViews_ArcColor4 = 32327;
        public static final int HPieViews_ArcScale0 = 32328;
        public static final int HPieViews_ArcScale1 = 32329;
        public static final int HPieViews_ArcScale2 = 32330;
        public static final int HPieViews_ArcScale3 = 32331;
        public static final int HPieViews_ArcScale4 = 32332;
        public static final int HeadLineView_leftImage = 32333;
        public static final int HeadLineView_rightImage = 32334;
        public static final int HeadLineView_titleColor = 32335;
        public static final int HeadLineView_titleName = 32336;
        public static final int HeadLineView_titleSize = 32337;
        public static final int HealthPromptView_promptColor = 32338;
        public static final int HealthPromptView_promptImage = 32339;
        public static final int HealthPromptView_promptSize = 32340;
        public static final int HealthPromptView_promptText = 32341;
        public static final int HorizontalProgressBarWithNumber_progress_reached_bar_height = 32342;
        public static final int HorizontalProgressBarWithNumber_progress_reached_color = 32343;
        public static final int HorizontalProgressBarWithNumber_progress_text_color = 32344;
        public static final int HorizontalProgressBarWithNumber_progress_text_offset = 32345;
        public static final int HorizontalProgressBarWithNumber_progress_text_size = 32346;
        public static final int HorizontalProgressBarWithNumber_progress_text_visibility = 32347;
        public static final int HorizontalProgressBarWithNumber_progress_unreached_bar_height = 32348;
        public static final int HorizontalProgressBarWithNumber_progress_unreached_color = 32349;
        public static final int HuaweiIdAuthButton_hwid_button_theme = 32350;
        public static final int HuaweiIdAuthButton_hwid_color_policy = 32351;
        public static final int HuaweiIdAuthButton_hwid_corner_radius = 32352;
        public static final int ImageFilterView_altSrc = 32353;
        public static final int ImageFilterView_brightness = 32354;
        public static final int ImageFilterView_contrast = 32355;
        public static final int ImageFilterView_crossfade = 32356;
        public static final int ImageFilterView_overlay = 32357;
        public static final int ImageFilterView_round = 32358;
        public static final int ImageFilterView_roundPercent = 32359;
        public static final int ImageFilterView_saturation = 32360;
        public static final int ImageFilterView_warmth = 32361;
        public static final int ImageTextViewHorizontal_android_src = 32362;
        public static final int ImageTextViewHorizontal_android_text = 32363;
        public static final int ImageTextViewHorizontal_android_textColor = 32364;
        public static final int ImageTextViewHorizontal_android_textSize = 32365;
        public static final int ImageTextViewHorizontal_isTextBlod = 32366;
        public static final int ImageTextViewVertical_android_background = 32367;
        public static final int ImageTextViewVertical_android_gravity = 32368;
        public static final int ImageTextViewVertical_android_src = 32369;
        public static final int ImageTextViewVertical_android_text = 32370;
        public static final int ImageTextViewVertical_android_textColor = 32371;
        public static final int ImageTextViewVertical_android_textSize = 32372;
        public static final int ImageTextViewVertical_imgWeight = 32373;
        public static final int ImageTextViewVertical_txtWeight = 32374;
        public static final int InputEditText_android_password = 32375;
        public static final int InputEditText_android_src = 32376;
        public static final int InputEditText_android_text = 32377;
        public static final int InputEditText_editHint = 32378;
        public static final int InputEditText_editHintColor = 32379;
        public static final int Insets_paddingBottomSystemWindowInsets = 32380;
        public static final int Insets_paddingLeftSystemWindowInsets = 32381;
        public static final int Insets_paddingRightSystemWindowInsets = 32382;
        public static final int Insets_paddingTopSystemWindowInsets = 32383;
        /**
         * The jlmv_ prefix is part of the attribute name itself. The styleable here is
         * JLatexMathView and the attribute is jlmv_alignHorizontal.
         */
        public static final int JLatexMathView_jlmv_alignHorizontal = 32384;
        public static final int JLatexMathView_jlmv_alignVertical = 32385;
        public static final int JLatexMathView_jlmv_background = 32386;
        public static final int JLatexMathView_jlmv_latex = 32387;
        public static final int JLatexMathView_jlmv_textColor = 32388;
        public static final int JLatexMathView_jlmv_textSize = 32389;
        /**
         * KeyAttribute, KeyCycle and KeyTimeCycle each declare their own copy of shared attribute
         * names such as android_alpha, at 32390, 32408 and 32440. Code reading one of these
         * styleables must use the constant from that same styleable.
         */
        public static final int KeyAttribute_android_alpha = 32390;
        public static final int KeyAttribute_android_elevation = 32391;
        public static final int KeyAttribute_android_rotation = 32392;
        public static final int KeyAttribute_android_rotationX = 32393;
        public static final int KeyAttribute_android_rotationY = 32394;
        public static final int KeyAttribute_android_scaleX = 32395;
        public static final int KeyAttribute_android_scaleY = 32396;
        public static final int KeyAttribute_android_transformPivotX = 32397;
        public static final int KeyAttribute_android_transformPivotY = 32398;
        public static final int KeyAttribute_android_translationX = 32399;
        public static final int KeyAttribute_android_translationY = 32400;
        public static final int KeyAttribute_android_translationZ = 32401;
        public static final int KeyAttribute_curveFit = 32402;
        public static final int KeyAttribute_framePosition = 32403;
        public static final int KeyAttribute_motionProgress = 32404;
        public static final int KeyAttribute_motionTarget = 32405;
        public static final int KeyAttribute_transitionEasing = 32406;
        public static final int KeyAttribute_transitionPathRotate = 32407;
        public static final int KeyCycle_android_alpha = 32408;
        public static final int KeyCycle_android_elevation = 32409;
        public static final int KeyCycle_android_rotation = 32410;
        public static final int KeyCycle_android_rotationX = 32411;
        public static final int KeyCycle_android_rotationY = 32412;
        public static final int KeyCycle_android_scaleX = 32413;
        public static final int KeyCycle_android_scaleY = 32414;
        public static final int KeyCycle_android_translationX = 32415;
        public static final int KeyCycle_android_translationY = 32416;
        public static final int KeyCycle_android_translationZ = 32417;
        public static final int KeyCycle_curveFit = 32418;
        public static final int KeyCycle_framePosition = 32419;
        public static final int KeyCycle_motionProgress = 32420;
        public static final int KeyCycle_motionTarget = 32421;
        public static final int KeyCycle_transitionEasing = 32422;
        public static final int KeyCycle_transitionPathRotate = 32423;
        /**
         * KeyCycle has waveOffset, wavePeriod, waveShape and waveVariesBy. KeyTimeCycle further
         * down has waveDecay in place of waveVariesBy. The two sets are not parallel, even though
         * most other names match.
         */
        public static final int KeyCycle_waveOffset = 32424;
        public static final int KeyCycle_wavePeriod = 32425;
        public static final int KeyCycle_waveShape = 32426;
        public static final int KeyCycle_waveVariesBy = 32427;
        public static final int KeyPosition_curveFit = 32428;
        public static final int KeyPosition_drawPath = 32429;
        public static final int KeyPosition_framePosition = 32430;
        public static final int KeyPosition_keyPositionType = 32431;
        public static final int KeyPosition_motionTarget = 32432;
        public static final int KeyPosition_pathMotionArc = 32433;
        public static final int KeyPosition_percentHeight = 32434;
        public static final int KeyPosition_percentWidth = 32435;
        public static final int KeyPosition_percentX = 32436;
        public static final int KeyPosition_percentY = 32437;
        public static final int KeyPosition_sizePercent = 32438;
        public static final int KeyPosition_transitionEasing = 32439;
        public static final int KeyTimeCycle_android_alpha = 32440;
        public static final int KeyTimeCycle_android_elevation = 32441;
        public static final int KeyTimeCycle_android_rotation = 32442;
        public static final int KeyTimeCycle_android_rotationX = 32443;
        public static final int KeyTimeCycle_android_rotationY = 32444;
        public static final int KeyTimeCycle_android_scaleX = 32445;
        public static final int KeyTimeCycle_android_scaleY = 32446;
        public static final int KeyTimeCycle_android_translationX = 32447;
        public static final int KeyTimeCycle_android_translationY = 32448;
        public static final int KeyTimeCycle_android_translationZ = 32449;
        public static final int KeyTimeCycle_curveFit = 32450;
        public static final int KeyTimeCycle_framePosition = 32451;
        public static final int KeyTimeCycle_motionProgress = 32452;
        public static final int KeyTimeCycle_motionTarget = 32453;
        public static final int KeyTimeCycle_transitionEasing = 32454;
        public static final int KeyTimeCycle_transitionPathRotate = 32455;
        public static final int KeyTimeCycle_waveDecay = 32456;
        public static final int KeyTimeCycle_waveOffset = 32457;
        public static final int KeyTimeCycle_wavePeriod = 32458;
        public static final int KeyTimeCycle_waveShape = 32459;
        /**
         * KeyTrigger has three cross-related attributes: onCross, onNegativeCross and
         * onPositiveCross, at 32464 to 32466.
         */
        public static final int KeyTrigger_framePosition = 32460;
        public static final int KeyTrigger_motionTarget = 32461;
        public static final int KeyTrigger_motion_postLayoutCollision = 32462;
        public static final int KeyTrigger_motion_triggerOnCollision = 32463;
        public static final int KeyTrigger_onCross = 32464;
        public static final int KeyTrigger_onNegativeCross = 32465;
        public static final int KeyTrigger_onPositiveCross = 32466;
        public static final int KeyTrigger_triggerId = 32467;
        public static final int KeyTrigger_triggerReceiver = 32468;
        public static final int KeyTrigger_triggerSlack = 32469;
        /**
         * The Layout styleable starts here at 32470 and runs to the end of the class. It mixes
         * platform attributes, marked android_, with constraint attributes whose own names begin
         * with layout_, which gives names like Layout_layout_constrainedHeight.
         */
        public static final int Layout_android_layout_height = 32470;
        public static final int Layout_android_layout_marginBottom = 32471;
        public static final int Layout_android_layout_marginEnd = 32472;
        public static final int Layout_android_layout_marginLeft = 32473;
        public static final int Layout_android_layout_marginRight = 32474;
        public static final int Layout_android_layout_marginStart = 32475;
        public static final int Layout_android_layout_marginTop = 32476;
        public static final int Layout_android_layout_width = 32477;
        public static final int Layout_android_orientation = 32478;
        public static final int Layout_barrierAllowsGoneWidgets = 32479;
        public static final int Layout_barrierDirection = 32480;
        public static final int Layout_barrierMargin = 32481;
        public static final int Layout_chainUseRtl = 32482;
        public static final int Layout_constraint_referenced_ids = 32483;
        public static final int Layout_constraint_referenced_tags = 32484;
        public static final int Layout_layout_constrainedHeight = 32485;
        public static final int Layout_layout_constrainedWidth = 32486;
        /**
         * The _creator attributes sit among the constraint attributes for each side, for Baseline,
         * Bottom, Left and Right. They have their own values, such as 32487 here, separate from
         * the matching _toXOf attributes.
         */
        public static final int Layout_layout_constraintBaseline_creator = 32487;
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 32488;
        public static final int Layout_layout_constraintBottom_creator = 32489;
        /**
         * Here the attribute name constraintBottom_toBottomOf itself contains an underscore. Only
         * the leading Layout_ segment names the styleable.
         */
        public static final int Layout_layout_constraintBottom_toBottomOf = 32490;
        public static final int Layout_layout_constraintBottom_toTopOf = 32491;
        public static final int Layout_layout_constraintCircle = 32492;
        public static final int Layout_layout_constraintCircleAngle = 32493;
        public static final int Layout_layout_constraintCircleRadius = 32494;
        public static final int Layout_layout_constraintDimensionRatio = 32495;
        public static final int Layout_layout_constraintEnd_toEndOf = 32496;
        public static final int Layout_layout_constraintEnd_toStartOf = 32497;
        public static final int Layout_layout_constraintGuide_begin = 32498;
        public static final int Layout_layout_constraintGuide_end = 32499;
        public static final int Layout_layout_constraintGuide_percent = 32500;
        public static final int Layout_layout_constraintHeight_default = 32501;
        public static final int Layout_layout_constraintHeight_max = 32502;
        public static final int Layout_layout_constraintHeight_min = 32503;
        public static final int Layout_layout_constraintHeight_percent = 32504;
        public static final int Layout_layout_constraintHorizontal_bias = 32505;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 32506;
        public static final int Layout_layout_constraintHorizontal_weight = 32507;
        public static final int Layout_layout_constraintLeft_creator = 32508;
        public static final int Layout_layout_constraintLeft_toLeftOf = 32509;
        public static final int Layout_layout_constraintLeft_toRightOf = 32510;
        public static final int Layout_layout_constraintRight_creator = 32511;
        public static final int Layout_layout_constraintRight_toLeftOf = 32512;
        public static final int Layout_layout_constraintRight_toRightOf = 32513;
        /**
         * This is the highest value in the class, 32514. Nothing here reserves values above it.
         */
        public static final int Layout_layout_constraintStart_toEndOf = 32514;

        /*
         * Holds only nested groups of int constants. Every field is public static final with a constant
         * initializer, so it is a compile-time constant. The compiler copies its value into each class
         * that reads it, which means a changed value here does not reach already compiled callers until
         * they are rebuilt. Because they are constants, these fields can also serve as switch case labels
         * and annotation element values, which a computed or non-final field could not.
         */
        /*
         * The values run from 32515 through 32859 with every integer in that range used exactly once.
         * Each name therefore maps to its own value, and a lookup from value back to name is
         * unambiguous. Keep that property when adding an entry: reuse of a number would make two names
         * compare equal.
         */
        /**
         * Names are grouped by prefix, the part before the first underscore, and the suffix names
         * the attribute within that group.
         */
        public static final int Layout_layout_constraintStart_toStartOf = 32515;
        public static final int Layout_layout_constraintTop_creator = 32516;
        public static final int Layout_layout_constraintTop_toBottomOf = 32517;
        public static final int Layout_layout_constraintTop_toTopOf = 32518;
        public static final int Layout_layout_constraintVertical_bias = 32519;
        public static final int Layout_layout_constraintVertical_chainStyle = 32520;
        public static final int Layout_layout_constraintVertical_weight = 32521;
        public static final int Layout_layout_constraintWidth_default = 32522;
        public static final int Layout_layout_constraintWidth_max = 32523;
        public static final int Layout_layout_constraintWidth_min = 32524;
        public static final int Layout_layout_constraintWidth_percent = 32525;
        public static final int Layout_layout_editor_absoluteX = 32526;
        public static final int Layout_layout_editor_absoluteY = 32527;
        public static final int Layout_layout_goneMarginBottom = 32528;
        public static final int Layout_layout_goneMarginEnd = 32529;
        public static final int Layout_layout_goneMarginLeft = 32530;
        public static final int Layout_layout_goneMarginRight = 32531;
        public static final int Layout_layout_goneMarginStart = 32532;
        public static final int Layout_layout_goneMarginTop = 32533;
        public static final int Layout_maxHeight = 32534;
        public static final int Layout_maxWidth = 32535;
        public static final int Layout_minHeight = 32536;
        public static final int Layout_minWidth = 32537;
        public static final int Level_maxLevel = 32538;
        public static final int Level_minLevel = 32539;
        public static final int Level_targetLevel = 32540;
        public static final int LinearConstraintLayout_android_orientation = 32541;
        /**
         * Source order is not numeric order here. The four LinearLayoutCompat_Layout_ entries hold
         * 32551 to 32554, while the LinearLayoutCompat_ entries declared after them hold the lower
         * run 32542 to 32550. Names are sorted alphabetically, but numbers are assigned group by
         * group. A new entry takes its number from the numeric sequence, not from the value of its
         * neighbour line.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 32551;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 32552;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 32553;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 32554;
        /**
         * This run starts at 32542, directly after LinearConstraintLayout_android_orientation
         * (32541). It continues to 32550, and then the _Layout_ entries above pick up at 32551.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 32542;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 32543;
        public static final int LinearLayoutCompat_android_gravity = 32544;
        public static final int LinearLayoutCompat_android_orientation = 32545;
        public static final int LinearLayoutCompat_android_weightSum = 32546;
        public static final int LinearLayoutCompat_divider = 32547;
        public static final int LinearLayoutCompat_dividerPadding = 32548;
        public static final int LinearLayoutCompat_measureWithLargestChild = 32549;
        public static final int LinearLayoutCompat_showDividers = 32550;
        public static final int LinearProgressIndicator_indeterminateAnimationType = 32555;
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 32556;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 32557;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 32558;
        public static final int ListPreference_android_entries = 32559;
        public static final int ListPreference_android_entryValues = 32560;
        /**
         * ListPreference_entries (32561) and ListPreference_android_entries (32559) are separate
         * constants. The android_ part belongs to the name, so one cannot be used in place of the
         * other. The same holds for the entryValues pair.
         */
        public static final int ListPreference_entries = 32561;
        public static final int ListPreference_entryValues = 32562;
        public static final int ListPreference_useSimpleSummaryProvider = 32563;
        public static final int ListView_android_divider = 32564;
        public static final int ListView_android_dividerHeight = 32565;
        public static final int ListView_android_entries = 32566;
        public static final int ListView_android_footerDividersEnabled = 32567;
        public static final int ListView_android_headerDividersEnabled = 32568;
        public static final int ListView_android_overScrollFooter = 32569;
        public static final int ListView_android_overScrollHeader = 32570;
        public static final int LoadingImageView_circleCrop = 32571;
        public static final int LoadingImageView_imageAspectRatio = 32572;
        public static final int LoadingImageView_imageAspectRatioAdjust = 32573;
        public static final int LottieAnimationView_lottie_autoPlay = 32574;
        public static final int LottieAnimationView_lottie_cacheComposition = 32575;
        public static final int LottieAnimationView_lottie_clipToCompositionBounds = 32576;
        public static final int LottieAnimationView_lottie_colorFilter = 32577;
        public static final int LottieAnimationView_lottie_defaultFontFileExtension = 32578;
        public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 32579;
        public static final int LottieAnimationView_lottie_fallbackRes = 32580;
        public static final int LottieAnimationView_lottie_fileName = 32581;
        public static final int LottieAnimationView_lottie_ignoreDisabledSystemAnimations = 32582;
        public static final int LottieAnimationView_lottie_imageAssetsFolder = 32583;
        public static final int LottieAnimationView_lottie_loop = 32584;
        public static final int LottieAnimationView_lottie_progress = 32585;
        public static final int LottieAnimationView_lottie_rawRes = 32586;
        public static final int LottieAnimationView_lottie_renderMode = 32587;
        public static final int LottieAnimationView_lottie_repeatCount = 32588;
        public static final int LottieAnimationView_lottie_repeatMode = 32589;
        public static final int LottieAnimationView_lottie_scale = 32590;
        public static final int LottieAnimationView_lottie_speed = 32591;
        public static final int LottieAnimationView_lottie_url = 32592;
        public static final int LottieAnimationView_lottie_useCompositionFrameRate = 32593;
        public static final int MCheckBox_mCheckTextSize = 32594;
        public static final int MCheckBox_mCheckedBackGound = 32595;
        public static final int MCheckBox_mCheckedTextColor = 32596;
        public static final int MCheckBox_mUnCheckedBackGound = 32597;
        public static final int MCheckBox_mUnCheckedTextColor = 32598;
        public static final int MapAttrs_ambientEnabled = 32599;
        public static final int MapAttrs_cameraBearing = 32600;
        public static final int MapAttrs_cameraTargetLat = 32601;
        public static final int MapAttrs_cameraTargetLng = 32602;
        public static final int MapAttrs_cameraTilt = 32603;
        public static final int MapAttrs_cameraZoom = 32604;
        public static final int MapAttrs_liteMode = 32605;
        public static final int MapAttrs_mapType = 32606;
        public static final int MapAttrs_uiCompass = 32607;
        public static final int MapAttrs_uiMapToolbar = 32608;
        public static final int MapAttrs_uiRotateGestures = 32609;
        public static final int MapAttrs_uiScrollGestures = 32610;
        public static final int MapAttrs_uiTiltGestures = 32611;
        public static final int MapAttrs_uiZoomControls = 32612;
        public static final int MapAttrs_uiZoomGestures = 32613;
        public static final int MapAttrs_useViewLifecycle = 32614;
        public static final int MapAttrs_zOrderOnTop = 32615;
        public static final int MarkdownView_escapeHtml = 32616;
        /**
         * The same split between name order and number order occurs here. The
         * MaterialAlertDialogTheme_ entries hold 32621 to 32625, which is above the
         * MaterialAlertDialog_ entries declared after them (32617 to 32620).
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 32621;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 32622;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 32623;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 32624;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 32625;
        /**
         * This run, 32617 to 32620, follows MarkdownView_escapeHtml (32616) numerically. The theme
         * entries above continue it.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 32617;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 32618;
        public static final int MaterialAlertDialog_backgroundInsetStart = 32619;
        public static final int MaterialAlertDialog_backgroundInsetTop = 32620;
        public static final int MaterialAutoCompleteTextView_android_inputType = 32626;
        /**
         * The toggle-group entries hold 32648 to 32650, which comes after the whole
         * MaterialButton_ run (32627 to 32647) below them.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 32648;
        public static final int MaterialButtonToggleGroup_selectionRequired = 32649;
        public static final int MaterialButtonToggleGroup_singleSelection = 32650;
        /**
         * This run starts at 32627, one past MaterialAutoCompleteTextView_android_inputType
         * (32626), and ends at 32647.
         */
        public static final int MaterialButton_android_background = 32627;
        public static final int MaterialButton_android_checkable = 32628;
        public static final int MaterialButton_android_insetBottom = 32629;
        public static final int MaterialButton_android_insetLeft = 32630;
        public static final int MaterialButton_android_insetRight = 32631;
        public static final int MaterialButton_android_insetTop = 32632;
        public static final int MaterialButton_backgroundTint = 32633;
        public static final int MaterialButton_backgroundTintMode = 32634;
        public static final int MaterialButton_cornerRadius = 32635;
        public static final int MaterialButton_elevation = 32636;
        public static final int MaterialButton_icon = 32637;
        public static final int MaterialButton_iconGravity = 32638;
        public static final int MaterialButton_iconPadding = 32639;
        public static final int MaterialButton_iconSize = 32640;
        public static final int MaterialButton_iconTint = 32641;
        public static final int MaterialButton_iconTintMode = 32642;
        public static final int MaterialButton_rippleColor = 32643;
        public static final int MaterialButton_shapeAppearance = 32644;
        public static final int MaterialButton_shapeAppearanceOverlay = 32645;
        public static final int MaterialButton_strokeColor = 32646;
        public static final int MaterialButton_strokeWidth = 32647;
        /**
         * The MaterialCalendarItem_ entries hold 32661 to 32670, which comes after the
         * MaterialCalendar_ run (32651 to 32660) declared below them.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 32661;
        public static final int MaterialCalendarItem_android_insetLeft = 32662;
        public static final int MaterialCalendarItem_android_insetRight = 32663;
        public static final int MaterialCalendarItem_android_insetTop = 32664;
        public static final int MaterialCalendarItem_itemFillColor = 32665;
        public static final int MaterialCalendarItem_itemShapeAppearance = 32666;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 32667;
        public static final int MaterialCalendarItem_itemStrokeColor = 32668;
        public static final int MaterialCalendarItem_itemStrokeWidth = 32669;
        public static final int MaterialCalendarItem_itemTextColor = 32670;
        public static final int MaterialCalendar_android_windowFullscreen = 32651;
        public static final int MaterialCalendar_dayInvalidStyle = 32652;
        public static final int MaterialCalendar_daySelectedStyle = 32653;
        public static final int MaterialCalendar_dayStyle = 32654;
        public static final int MaterialCalendar_dayTodayStyle = 32655;
        public static final int MaterialCalendar_nestedScrollable = 32656;
        public static final int MaterialCalendar_rangeFillColor = 32657;
        public static final int MaterialCalendar_yearSelectedStyle = 32658;
        public static final int MaterialCalendar_yearStyle = 32659;
        public static final int MaterialCalendar_yearTodayStyle = 32660;
        /**
         * From here to the end of the class, source order and numeric order agree again: each line
         * is one more than the line before.
         */
        public static final int MaterialCardView_android_checkable = 32671;
        public static final int MaterialCardView_cardForegroundColor = 32672;
        public static final int MaterialCardView_checkedIcon = 32673;
        public static final int MaterialCardView_checkedIconMargin = 32674;
        public static final int MaterialCardView_checkedIconSize = 32675;
        public static final int MaterialCardView_checkedIconTint = 32676;
        public static final int MaterialCardView_rippleColor = 32677;
        public static final int MaterialCardView_shapeAppearance = 32678;
        public static final int MaterialCardView_shapeAppearanceOverlay = 32679;
        public static final int MaterialCardView_state_dragged = 32680;
        public static final int MaterialCardView_strokeColor = 32681;
        public static final int MaterialCardView_strokeWidth = 32682;
        public static final int MaterialCheckBox_buttonTint = 32683;
        public static final int MaterialCheckBox_useMaterialThemeColors = 32684;
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 32685;
        public static final int MaterialComponentsTheme_bottomSheetStyle = 32686;
        public static final int MaterialComponentsTheme_chipGroupStyle = 32687;
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 32688;
        public static final int MaterialComponentsTheme_chipStyle = 32689;
        public static final int MaterialComponentsTheme_colorAccent = 32690;
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 32691;
        public static final int MaterialComponentsTheme_colorPrimary = 32692;
        public static final int MaterialComponentsTheme_colorPrimaryDark = 32693;
        public static final int MaterialComponentsTheme_colorSecondary = 32694;
        public static final int MaterialComponentsTheme_editTextStyle = 32695;
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 32696;
        public static final int MaterialComponentsTheme_materialButtonStyle = 32697;
        public static final int MaterialComponentsTheme_materialCardViewStyle = 32698;
        public static final int MaterialComponentsTheme_navigationViewStyle = 32699;
        public static final int MaterialComponentsTheme_scrimBackground = 32700;
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 32701;
        public static final int MaterialComponentsTheme_tabStyle = 32702;
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 32703;
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 32704;
        public static final int MaterialComponentsTheme_textAppearanceButton = 32705;
        public static final int MaterialComponentsTheme_textAppearanceCaption = 32706;
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 32707;
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 32708;
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 32709;
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 32710;
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 32711;
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 32712;
        public static final int MaterialComponentsTheme_textAppearanceOverline = 32713;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 32714;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 32715;
        public static final int MaterialComponentsTheme_textInputStyle = 32716;
        /**
         * The MaterialRadioButton_ pair repeats the member names of the MaterialCheckBox_ pair
         * above (buttonTint, useMaterialThemeColors) with different values, 32717 and 32718
         * against 32683 and 32684. Always pick the constant whose prefix matches the group being
         * read.
         */
        public static final int MaterialRadioButton_buttonTint = 32717;
        public static final int MaterialRadioButton_useMaterialThemeColors = 32718;
        public static final int MaterialShape_shapeAppearance = 32719;
        public static final int MaterialShape_shapeAppearanceOverlay = 32720;
        public static final int MaterialTextAppearance_android_letterSpacing = 32721;
        public static final int MaterialTextAppearance_android_lineHeight = 32722;
        public static final int MaterialTextAppearance_lineHeight = 32723;
        public static final int MaterialTextView_android_lineHeight = 32724;
        public static final int MaterialTextView_android_textAppearance = 32725;
        public static final int MaterialTextView_lineHeight = 32726;
        public static final int MaterialTimePicker_clockIcon = 32727;
        public static final int MaterialTimePicker_keyboardIcon = 32728;
        public static final int MaterialToolbar_navigationIconTint = 32729;
        public static final int MaterialToolbar_subtitleCentered = 32730;
        public static final int MaterialToolbar_titleCentered = 32731;
        public static final int MenuGroup_android_checkableBehavior = 32732;
        public static final int MenuGroup_android_enabled = 32733;
        public static final int MenuGroup_android_id = 32734;
        public static final int MenuGroup_android_menuCategory = 32735;
        public static final int MenuGroup_android_orderInCategory = 32736;
        public static final int MenuGroup_android_visible = 32737;
        public static final int MenuItem_actionLayout = 32738;
        public static final int MenuItem_actionProviderClass = 32739;
        public static final int MenuItem_actionViewClass = 32740;
        public static final int MenuItem_alphabeticModifiers = 32741;
        public static final int MenuItem_android_alphabeticShortcut = 32742;
        public static final int MenuItem_android_checkable = 32743;
        public static final int MenuItem_android_checked = 32744;
        public static final int MenuItem_android_enabled = 32745;
        public static final int MenuItem_android_icon = 32746;
        public static final int MenuItem_android_id = 32747;
        public static final int MenuItem_android_menuCategory = 32748;
        public static final int MenuItem_android_numericShortcut = 32749;
        public static final int MenuItem_android_onClick = 32750;
        public static final int MenuItem_android_orderInCategory = 32751;
        public static final int MenuItem_android_title = 32752;
        public static final int MenuItem_android_titleCondensed = 32753;
        public static final int MenuItem_android_visible = 32754;
        public static final int MenuItem_contentDescription = 32755;
        public static final int MenuItem_iconTint = 32756;
        public static final int MenuItem_iconTintMode = 32757;
        public static final int MenuItem_numericModifiers = 32758;
        public static final int MenuItem_showAsAction = 32759;
        public static final int MenuItem_tooltipText = 32760;
        public static final int MenuView_android_headerBackground = 32761;
        public static final int MenuView_android_horizontalDivider = 32762;
        public static final int MenuView_android_itemBackground = 32763;
        public static final int MenuView_android_itemIconDisabledAlpha = 32764;
        public static final int MenuView_android_itemTextAppearance = 32765;
        public static final int MenuView_android_verticalDivider = 32766;
        public static final int MenuView_android_windowAnimationStyle = 32767;
        /**
         * 32768 is the first value past Short.MAX_VALUE (32767). As ints these values are
         * unaffected, but narrowing this one or any later one to a short wraps it negative; for
         * example, (short) 32768 equals -32768. MenuView_android_windowAnimationStyle (32767) is
         * the last value that still fits.
         */
        public static final int MenuView_preserveIconSpacing = 32768;
        public static final int MenuView_subMenuArrow = 32769;
        public static final int MessageView_android_text = 32770;
        public static final int MessageView_android_textColor = 32771;
        public static final int MessageView_closable = 32772;
        public static final int MessageView_closeBackground = 32773;
        public static final int MidScrollView_mGravity = 32774;
        public static final int MidScrollView_mShadowsColor = 32775;
        public static final int MidScrollView_mShadowsHeight = 32776;
        public static final int MidScrollView_mtextRatio = 32777;
        public static final int MidScrollView_mtextSize = 32778;
        public static final int MidScrollView_mtextcolor = 32779;
        public static final int MiuixAppcompatAlphabetIndexer_miuixAppCompatOverlayTextAppearance = 32780;
        public static final int MiuixAppcompatAlphabetIndexer_miuixAppcompatDrawOverlay = 32781;
        public static final int MiuixAppcompatAlphabetIndexer_miuixAppcompatIndexerMinWidth = 32782;
        public static final int MiuixAppcompatAlphabetIndexer_miuixAppcompatIndexerTable = 32783;
        public static final int MiuixAppcompatAlphabetIndexer_miuixAppcompatIndexerTextColorList = 32784;
        public static final int MiuixAppcompatAlphabetIndexer_miuixAppcompatIndexerTextSize = 32785;
        public static final int MiuixAppcompatAlphabetIndexer_miuixAppcompatOverlayBackground = 32786;
        public static final int MiuixAppcompatAlphabetIndexer_miuixAppcompatOverlayTextColor = 32787;
        public static final int MiuixAppcompatAlphabetIndexer_miuixAppcompatOverlayTextSize = 32788;
        /**
         * The level-style member names appear in several groups with different numbers.
         * Level_maxLevel is 32538, MiuixManifestModule_maxLevel is 32793, and
         * MiuixManifestUsesSdk_maxLevel is 32797. A constant is only correct together with its own
         * group prefix.
         */
        public static final int MiuixManifest_level = 32789;
        public static final int MiuixManifest_moduleContent = 32790;
        public static final int MiuixManifest_name = 32791;
        /**
         * The MiuixManifestModule_ group sorts after MiuixManifest_ because the names are compared
         * character by character, and a longer name with the same start sorts later. Its numbers,
         * 32792 to 32796, continue straight on from MiuixManifest_name (32791).
         */
        public static final int MiuixManifestModule_dependencyType = 32792;
        public static final int MiuixManifestModule_maxLevel = 32793;
        public static final int MiuixManifestModule_minLevel = 32794;
        public static final int MiuixManifestModule_name = 32795;
        public static final int MiuixManifestModule_targetLevel = 32796;
        public static final int MiuixManifestUsesSdk_maxLevel = 32797;
        public static final int MiuixManifestUsesSdk_minLevel = 32798;
        public static final int MiuixManifestUsesSdk_targetLevel = 32799;
        /**
         * The corner-radius members repeat in MiuixSmoothFrameLayout_ with values shifted by 7
         * (for example, 32800 here against 32807 there). Each group's values are distinct, so
         * mixing prefixes reads a different constant.
         */
        public static final int MiuixSmoothContainerDrawable_android_bottomLeftRadius = 32800;
        public static final int MiuixSmoothContainerDrawable_android_bottomRightRadius = 32801;
        public static final int MiuixSmoothContainerDrawable_android_radius = 32802;
        public static final int MiuixSmoothContainerDrawable_android_topLeftRadius = 32803;
        public static final int MiuixSmoothContainerDrawable_android_topRightRadius = 32804;
        public static final int MiuixSmoothContainerDrawable_miuix_strokeColor = 32805;
        public static final int MiuixSmoothContainerDrawable_miuix_strokeWidth = 32806;
        public static final int MiuixSmoothFrameLayout_android_bottomLeftRadius = 32807;
        public static final int MiuixSmoothFrameLayout_android_bottomRightRadius = 32808;
        public static final int MiuixSmoothFrameLayout_android_radius = 32809;
        public static final int MiuixSmoothFrameLayout_android_topLeftRadius = 32810;
        public static final int MiuixSmoothFrameLayout_android_topRightRadius = 32811;
        public static final int MiuixSmoothFrameLayout_miuix_strokeColor = 32812;
        public static final int MiuixSmoothFrameLayout_miuix_strokeWidth = 32813;
        public static final int MiuixSmoothGradientDrawable_miuix_strokeColor = 32814;
        public static final int MiuixSmoothGradientDrawable_miuix_strokeWidth = 32815;
        public static final int MockView_mock_diagonalsColor = 32816;
        public static final int MockView_mock_label = 32817;
        public static final int MockView_mock_labelBackgroundColor = 32818;
        public static final int MockView_mock_labelColor = 32819;
        public static final int MockView_mock_showDiagonals = 32820;
        public static final int MockView_mock_showLabel = 32821;
        /**
         * Motion_ sorts before MotionHelper_, MotionLayout_, MotionScene_ and MotionTelltales_,
         * because the underscore right after "Motion" compares lower than the letters that follow
         * it in those longer prefixes. The numbers here follow the same order, 32822 up to 32840.
         */
        public static final int Motion_animate_relativeTo = 32822;
        public static final int Motion_drawPath = 32823;
        public static final int Motion_motionPathRotate = 32824;
        public static final int Motion_motionStagger = 32825;
        public static final int Motion_pathMotionArc = 32826;
        public static final int Motion_transitionEasing = 32827;
        public static final int MotionHelper_onHide = 32828;
        public static final int MotionHelper_onShow = 32829;
        public static final int MotionLayout_applyMotionScene = 32830;
        public static final int MotionLayout_currentState = 32831;
        public static final int MotionLayout_layoutDescription = 32832;
        public static final int MotionLayout_motionDebug = 32833;
        public static final int MotionLayout_motionProgress = 32834;
        public static final int MotionLayout_showPaths = 32835;
        public static final int MotionScene_defaultDuration = 32836;
        public static final int MotionScene_layoutDuringTransition = 32837;
        public static final int MotionTelltales_telltales_tailColor = 32838;
        public static final int MotionTelltales_telltales_tailScale = 32839;
        public static final int MotionTelltales_telltales_velocityMode = 32840;
        /**
         * MultiSelectListPreference_ repeats the four entries members of ListPreference_ under new
         * numbers (32841 to 32844). The values of one group are not valid for the other.
         */
        public static final int MultiSelectListPreference_android_entries = 32841;
        public static final int MultiSelectListPreference_android_entryValues = 32842;
        public static final int MultiSelectListPreference_entries = 32843;
        public static final int MultiSelectListPreference_entryValues = 32844;
        /**
         * NavAction_android_id (32845) is distinct from MenuGroup_android_id (32734) and
         * MenuItem_android_id (32747), even though all three end in the same member name.
         */
        public static final int NavAction_android_id = 32845;
        public static final int NavAction_destination = 32846;
        public static final int NavAction_enterAnim = 32847;
        public static final int NavAction_exitAnim = 32848;
        public static final int NavAction_launchSingleTop = 32849;
        public static final int NavAction_popEnterAnim = 32850;
        public static final int NavAction_popExitAnim = 32851;
        public static final int NavAction_popUpTo = 32852;
        public static final int NavAction_popUpToInclusive = 32853;
        public static final int NavAction_popUpToSaveState = 32854;
        public static final int NavAction_restoreState = 32855;
        public static final int NavArgument_android_defaultValue = 32856;
        public static final int NavArgument_android_name = 32857;
        public static final int NavArgument_argType = 32858;
        /**
         * This is the highest value in the class. The next unused number after it is 32860.
         */
        public static final int NavArgument_nullable = 32859;

      /*
       * Nested styleable constants for the attribute sets of many UI components.
       */
      /*
       * Every member is a static final int initialised with a literal, so each is a compile-time
       * constant. Java copies such values into every class that reads them, so after a value changes,
       * every class that uses it must be recompiled or it keeps the old number. Being constants, they
       * can also serve as switch case labels, and the switch then fails to compile if two of its
       * labels end up equal.
       */
      /**
       * Lowest value in the class. The values then count up by one per entry, except where source
       * order and value order part ways further down.
       */
      public static final int Toolbar_contentInsetStartWithNavigation=0x833c;

      public static final int Toolbar_logo=0x833d;

      public static final int Toolbar_logoDescription=0x833e;

      public static final int Toolbar_maxButtonHeight=0x833f;

      public static final int Toolbar_menu=0x8340;

      public static final int Toolbar_navigationContentDescription=0x8341;

      public static final int Toolbar_navigationIcon=0x8342;

      public static final int Toolbar_popupTheme=0x8343;

      public static final int Toolbar_subtitle=0x8344;

      public static final int Toolbar_subtitleTextAppearance=0x8345;

      public static final int Toolbar_subtitleTextColor=0x8346;

      public static final int Toolbar_theme=0x8347;

      public static final int Toolbar_title=0x8348;

      public static final int Toolbar_titleMargin=0x8349;

      public static final int Toolbar_titleMarginBottom=0x834a;

      public static final int Toolbar_titleMarginEnd=0x834b;

      public static final int Toolbar_titleMarginStart=0x834c;

      public static final int Toolbar_titleMarginTop=0x834d;

      /**
       * Toolbar_titleMargins and Toolbar_titleMargin differ only by the final letter. They are
       * separate entries with values 0x834e and 0x8349, so mixing them up compiles cleanly and
       * only shows up at runtime.
       */
      public static final int Toolbar_titleMargins=0x834e;

      public static final int Toolbar_titleTextAppearance=0x834f;

      public static final int Toolbar_titleTextColor=0x8350;

      public static final int Tooltip_android_layout_margin=0x8351;

      public static final int Tooltip_android_minHeight=0x8352;

      public static final int Tooltip_android_minWidth=0x8353;

      public static final int Tooltip_android_padding=0x8354;

      public static final int Tooltip_android_text=0x8355;

      public static final int Tooltip_android_textAppearance=0x8356;

      public static final int Tooltip_backgroundTint=0x8357;

      public static final int Transform_android_elevation=0x8358;

      public static final int Transform_android_rotation=0x8359;

      public static final int Transform_android_rotationX=0x835a;

      public static final int Transform_android_rotationY=0x835b;

      public static final int Transform_android_scaleX=0x835c;

      public static final int Transform_android_scaleY=0x835d;

      public static final int Transform_android_transformPivotX=0x835e;

      public static final int Transform_android_transformPivotY=0x835f;

      public static final int Transform_android_translationX=0x8360;

      public static final int Transform_android_translationY=0x8361;

      public static final int Transform_android_translationZ=0x8362;

      /**
       * Transition_android_id and ViewStubCompat_android_id share a suffix but have different
       * values, 0x8363 and 0x8382. A constant belongs to its full name, prefix included, so two
       * names with the same suffix cannot stand in for each other.
       */
      public static final int Transition_android_id=0x8363;

      public static final int Transition_autoTransition=0x8364;

      public static final int Transition_constraintSetEnd=0x8365;

      public static final int Transition_constraintSetStart=0x8366;

      public static final int Transition_duration=0x8367;

      public static final int Transition_layoutDuringTransition=0x8368;

      public static final int Transition_motionInterpolator=0x8369;

      public static final int Transition_pathMotionArc=0x836a;

      public static final int Transition_staggered=0x836b;

      public static final int Transition_transitionDisable=0x836c;

      public static final int Transition_transitionFlags=0x836d;

      public static final int Variant_constraints=0x836e;

      public static final int Variant_region_heightLessThan=0x836f;

      public static final int Variant_region_heightMoreThan=0x8370;

      public static final int Variant_region_widthLessThan=0x8371;

      public static final int Variant_region_widthMoreThan=0x8372;

      public static final int VerifyCommonButton_vcombtn_bg=0x8373;

      public static final int VerifyCommonButton_vcombtn_text=0x8374;

      public static final int VerifyCommonButton_vcombtn_textColor=0x8375;

      public static final int VerifyCommonButton_vcombtn_textSize=0x8376;

      public static final int View_android_focusable=0x8377;

      /**
       * View_android_theme (0x8378) and View_theme (0x837d) are distinct constants, five apart,
       * although both end in "theme".
       */
      public static final int View_android_theme=0x8378;

      /**
       * The backgroundTint suffix appears under several prefixes: Tooltip (0x8357), View (0x8379)
       * and ViewBackgroundHelper (0x837f). Each has its own value.
       */
      public static final int View_backgroundTint=0x8379;

      public static final int View_backgroundTintMode=0x837a;

      public static final int View_paddingEnd=0x837b;

      public static final int View_paddingStart=0x837c;

      public static final int View_theme=0x837d;

      public static final int ViewBackgroundHelper_android_background=0x837e;

      public static final int ViewBackgroundHelper_backgroundTint=0x837f;

      public static final int ViewBackgroundHelper_backgroundTintMode=0x8380;

      public static final int ViewPager2_android_orientation=0x8381;

      public static final int ViewStubCompat_android_id=0x8382;

      public static final int ViewStubCompat_android_inflatedId=0x8383;

      public static final int ViewStubCompat_android_layout=0x8384;

      public static final int ViewfinderView_corner_color=0x8385;

      public static final int ViewfinderView_frame_color=0x8386;

      public static final int ViewfinderView_label_text=0x8387;

      public static final int ViewfinderView_label_text_color=0x8388;

      public static final int ViewfinderView_label_text_size=0x8389;

      public static final int ViewfinderView_laser_color=0x838a;

      public static final int ViewfinderView_mask_color=0x838b;

      public static final int ViewfinderView_result_color=0x838c;

      public static final int ViewfinderView_result_point_color=0x838d;

      public static final int WalletFragmentOptions_appTheme=0x838e;

      public static final int WalletFragmentOptions_environment=0x838f;

      public static final int WalletFragmentOptions_fragmentMode=0x8390;

      public static final int WalletFragmentOptions_fragmentStyle=0x8391;

      public static final int WalletFragmentStyle_buyButtonAppearance=0x8392;

      public static final int WalletFragmentStyle_buyButtonHeight=0x8393;

      public static final int WalletFragmentStyle_buyButtonText=0x8394;

      public static final int WalletFragmentStyle_buyButtonWidth=0x8395;

      public static final int WalletFragmentStyle_maskedWalletDetailsBackground=0x8396;

      public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground=0x8397;

      public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance=0x8398;

      public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance=0x8399;

      public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType=0x839a;

      public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor=0x839b;

      public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance=0x839c;

      public static final int WaterCupWaveView_water_cup_backgroundColor=0x839d;

      public static final int WaterCupWaveView_water_cup_borderColor=0x839e;

      public static final int WaterCupWaveView_water_cup_borderWidth=0x839f;

      public static final int WaterCupWaveView_water_cup_intervalTime=0x83a0;

      public static final int WaterCupWaveView_water_cup_isInitialChanges=0x83a1;

      public static final int WaterCupWaveView_water_cup_precent=0x83a2;

      public static final int WaterCupWaveView_water_cup_showShape=0x83a3;

      public static final int WaterCupWaveView_water_cup_textColor=0x83a4;

      public static final int WaterCupWaveView_water_cup_textSize=0x83a5;

      public static final int WaterCupWaveView_water_cup_wave1Color=0x83a6;

      public static final int WaterCupWaveView_water_cup_wave1Height=0x83a7;

      public static final int WaterCupWaveView_water_cup_wave1Length=0x83a8;

      public static final int WaterCupWaveView_water_cup_wave1Offset=0x83a9;

      public static final int WaterCupWaveView_water_cup_wave2Color=0x83aa;

      public static final int WaterCupWaveView_water_cup_wave2Height=0x83ab;

      public static final int WaterCupWaveView_water_cup_wave2Length=0x83ac;

      public static final int WaterCupWaveView_water_cup_wave2Offset=0x83ad;

      public static final int Wheel_ShadowsColor=0x83ae;

      public static final int Window_contentAutoFitSystemWindow=0x83af;

      public static final int Window_contentHeaderBackground=0x83b0;

      public static final int Window_contextMenuSeparateItemBackground=0x83b1;

      public static final int Window_immersionButtonMoreBackground=0x83b2;

      public static final int Window_immersionMenuEnabled=0x83b3;

      public static final int Window_immersionMenuLayout=0x83b4;

      public static final int Window_immersionTextColor=0x83b5;

      public static final int Window_immersionViewItemBackground=0x83b6;

      public static final int Window_immersionWindowBackground=0x83b7;

      public static final int Window_startingWindowOverlay=0x83b8;

      public static final int Window_windowActionBar=0x83b9;

      public static final int Window_windowActionBarMovable=0x83ba;

      public static final int Window_windowActionBarOverlay=0x83bb;

      public static final int Window_windowDisablePreview=0x83bc;

      public static final int Window_windowFixedHeightMajor=0x83bd;

      public static final int Window_windowFixedHeightMinor=0x83be;

      public static final int Window_windowFixedWidthMajor=0x83bf;

      public static final int Window_windowFixedWidthMinor=0x83c0;

      public static final int Window_windowLayoutMode=0x83c1;

      public static final int Window_windowMaxHeightMajor=0x83c2;

      public static final int Window_windowMaxHeightMinor=0x83c3;

      public static final int Window_windowMaxWidthMajor=0x83c4;

      public static final int Window_windowMaxWidthMinor=0x83c5;

      public static final int Window_windowSplitActionBar=0x83c6;

      public static final int Window_windowTranslucentStatus=0x83c7;

      public static final int ZEditText_android_textColor=0x83c8;

      public static final int ZEditText_android_textSize=0x83c9;

      public static final int ZEditText_cursorDrawable=0x83ca;

      public static final int ZEditText_cursorDrawableHeight=0x83cb;

      public static final int ZEditText_cursorDrawableWidth=0x83cc;

      public static final int ZEditText_inputCount=0x83cd;

      public static final int ZEditText_isPassword=0x83ce;

      public static final int ZEditText_isSquare=0x83cf;

      public static final int ZEditText_space=0x83d0;

      public static final int ZEditText_textBackground=0x83d1;

      public static final int ZrcAbsListView_android_cacheColorHint=0x83d2;

      public static final int ZrcAbsListView_android_choiceMode=0x83d3;

      public static final int ZrcAbsListView_android_drawSelectorOnTop=0x83d4;

      public static final int ZrcAbsListView_android_listSelector=0x83d5;

      public static final int ZrcAbsListView_android_scrollingCache=0x83d6;

      public static final int ZrcAbsListView_android_smoothScrollbar=0x83d7;

      public static final int ZrcAbsListView_android_stackFromBottom=0x83d8;

      public static final int ZrcAbsListView_android_transcriptMode=0x83d9;

      /**
       * The lowercase-prefixed names start here and carry on the same run of numbers:
       * ZrcAbsListView_android_transcriptMode is 0x83d9 and this one is 0x83da. Letter case in a
       * name has no bearing on the numbering.
       */
      public static final int adscope_back_arrow_view_adscope_bav_arrow_style=0x83da;

      public static final int adscope_back_arrow_view_adscope_bav_color=0x83db;

      public static final int adscope_back_arrow_view_adscope_bav_stroke_width=0x83dc;

      public static final int amap_map3d_DownloadProgressView_amap_map3d_progressColor=0x83dd;

      public static final int amap_map3d_DownloadProgressView_amap_map3d_progressText=0x83de;

      public static final int amap_map3d_DownloadProgressView_amap_map3d_progressTextColor=0x83df;

      public static final int amap_map3d_DownloadProgressView_amap_map3d_progressTextSize=0x83e0;

      public static final int animaRadioButton_bottomDrawable=0x83e1;

      public static final int animaRadioButton_linePaddingValue=0x83e2;

      public static final int calendar_cell_tsquare_state_current_month=0x83e3;

      public static final int calendar_cell_tsquare_state_highlighted=0x83e4;

      public static final int calendar_cell_tsquare_state_range_first=0x83e5;

      public static final int calendar_cell_tsquare_state_range_last=0x83e6;

      public static final int calendar_cell_tsquare_state_range_middle=0x83e7;

      public static final int calendar_cell_tsquare_state_selectable=0x83e8;

      public static final int calendar_cell_tsquare_state_today=0x83e9;

      public static final int chartView_bgcolor=0x83ea;

      public static final int chartView_interval=0x83eb;

      public static final int chartView_isScroll=0x83ec;

      public static final int chartView_linecolor=0x83ed;

      public static final int chartView_xylinecolor=0x83ee;

      public static final int chartView_xylinewidth=0x83ef;

      public static final int chartView_xytextcolor=0x83f0;

      public static final int chartView_xytextsize=0x83f1;

      public static final int hiad_circle_progress_fillColor=0x83f2;

      public static final int hiad_circle_progress_innerColor=0x83f3;

      public static final int hiad_circle_progress_maxProgress=0x83f4;

      public static final int hiad_circle_progress_outerColor=0x83f5;

      public static final int hiad_circle_progress_outerRadius=0x83f6;

      public static final int hiad_circle_progress_progress=0x83f7;

      public static final int hiad_circle_progress_progressWidth=0x83f8;

      public static final int hiad_circle_progress_startPoint=0x83f9;

      public static final int hiad_circle_progress_textColor=0x83fa;

      public static final int hiad_circle_progress_textSize=0x83fb;

      public static final int hiad_clicktracker_trackEnable=0x83fc;

      public static final int hiad_progress_button_hiad_fixedWidth=0x83fd;

      public static final int hiad_progress_button_hiad_fontFamily=0x83fe;

      public static final int hiad_progress_button_hiad_maxWidth=0x83ff;

      public static final int hiad_progress_button_hiad_minWidth=0x8400;

      public static final int hiad_progress_button_hiad_resetWidth=0x8401;

      public static final int hiad_progress_button_hiad_styleIndex=0x8402;

      public static final int hiad_progress_button_hiad_textColor=0x8403;

      public static final int hiad_progress_button_hiad_textSize=0x8404;

      public static final int hiad_progress_button_hiad_typefaceIndex=0x8405;

      public static final int ksad_AppBarLayout_ksad_background=0x8406;

      public static final int ksad_AppBarLayout_ksad_expanded=0x8407;

      public static final int ksad_AppBarLayout_ksad_keyboardNavigationCluster=0x8408;

      public static final int ksad_AppBarLayout_ksad_touchscreenBlocksFocus=0x8409;

      public static final int ksad_AppBarLayoutStates_ksad_state_collapsed=0x840a;

      public static final int ksad_AppBarLayoutStates_ksad_state_collapsible=0x840b;

      public static final int ksad_AppBarLayout_Layout_ksad_layout_scrollFlags=0x840c;

      public static final int ksad_AppBarLayout_Layout_ksad_layout_scrollInterpolator=0x840d;

      public static final int ksad_ChameleonActionBarBehavior_ksad_action_bar_bg_color=0x840e;

      public static final int ksad_ChameleonActionBarBehavior_ksad_action_bar_height=0x840f;

      public static final int ksad_ChameleonActionBarBehavior_ksad_color_change_range=0x8410;

      public static final int ksad_ComplianceTextView_ksad_privacy_color=0x8411;

      public static final int ksad_ComplianceTextView_ksad_show_clickable_underline=0x8412;

      public static final int ksad_ComplianceTextView_ksad_width_in_landscape=0x8413;

      public static final int ksad_CoordinatorLayout_Layout_ksad_layout_anchor=0x8414;

      public static final int ksad_CoordinatorLayout_Layout_ksad_layout_anchorGravity=0x8415;

      public static final int ksad_CoordinatorLayout_Layout_ksad_layout_behavior=0x8416;

      public static final int ksad_CoordinatorLayout_Layout_ksad_layout_dodgeInsetEdges=0x8417;

      public static final int ksad_CoordinatorLayout_Layout_ksad_layout_gravity=0x8418;

      public static final int ksad_CoordinatorLayout_Layout_ksad_layout_insetEdge=0x8419;

      public static final int ksad_CoordinatorLayout_Layout_ksad_layout_keyline=0x841a;

      public static final int ksad_CustomAppbarBehavior_ksad_extraFixedSize=0x841b;

      public static final int ksad_CustomAppbarBehavior_ksad_flingConsumeViewId=0x841c;

      public static final int ksad_CustomAppbarBehavior_ksad_headerFlingNested=0x841d;

      public static final int ksad_CustomFadeEdgeRecyclerView_ksad_cerv_enableBottomFadingEdge=0x841e;

      public static final int ksad_CustomFadeEdgeRecyclerView_ksad_cerv_enableLeftFadingEdge=0x841f;

      public static final int ksad_CustomFadeEdgeRecyclerView_ksad_cerv_enableRightFadingEdge=0x8420;

      public static final int ksad_CustomFadeEdgeRecyclerView_ksad_cerv_enableTopFadingEdge=0x8421;

      public static final int ksad_DividerView_ksad_color=0x8422;

      public static final int ksad_DividerView_ksad_dashGap=0x8423;

      public static final int ksad_DividerView_ksad_dashLength=0x8424;

      public static final int ksad_DividerView_ksad_dashThickness=0x8425;

      public static final int ksad_DividerView_ksad_orientation=0x8426;

      public static final int ksad_DownloadProgressView_ksad_backgroundDrawable=0x8427;

      public static final int ksad_DownloadProgressView_ksad_downloadLeftTextColor=0x8428;

      public static final int ksad_DownloadProgressView_ksad_downloadRightTextColor=0x8429;

      public static final int ksad_DownloadProgressView_ksad_downloadTextColor=0x842a;

      public static final int ksad_DownloadProgressView_ksad_downloadTextSize=0x842b;

      public static final int ksad_DownloadProgressView_ksad_downloadingFormat=0x842c;

      public static final int ksad_DownloadProgressView_ksad_progressDrawable=0x842d;

      public static final int ksad_JinniuCouponLayout_ksad_outerRadius=0x842e;

      public static final int ksad_JinniuCouponLayout_ksad_verticalRadius=0x842f;

      public static final int ksad_KSCoordinatorLayout_ksad_keylines=0x8430;

      public static final int ksad_KSCoordinatorLayout_ksad_statusBarBackground=0x8431;

      public static final int ksad_KSCornerImageView_ksad_bottomLeftCorner=0x8432;

      public static final int ksad_KSCornerImageView_ksad_leftTopCorner=0x8433;

      public static final int ksad_KSCornerImageView_ksad_rightBottomCorner=0x8434;

      public static final int ksad_KSCornerImageView_ksad_topRightCorner=0x8435;

      public static final int ksad_KSCouponLabelTextView_ksad_labelRadius=0x8436;

      public static final int ksad_KSCouponLabelTextView_ksad_sideRadius=0x8437;

      public static final int ksad_KSCouponLabelTextView_ksad_strokeColor=0x8438;

      public static final int ksad_KSCouponLabelTextView_ksad_strokeSize=0x8439;

      public static final int ksad_KSLayout_ksad_clipBackground=0x843a;

      public static final int ksad_KSLayout_ksad_radius=0x843b;

      public static final int ksad_KSLayout_ksad_ratio=0x843c;

      public static final int ksad_KSRatingBar_ksad_clickable=0x843d;

      public static final int ksad_KSRatingBar_ksad_halfstart=0x843e;

      public static final int ksad_KSRatingBar_ksad_starCount=0x843f;

      public static final int ksad_KSRatingBar_ksad_starEmpty=0x8440;

      public static final int ksad_KSRatingBar_ksad_starFill=0x8441;

      public static final int ksad_KSRatingBar_ksad_starHalf=0x8442;

      public static final int ksad_KSRatingBar_ksad_starImageHeight=0x8443;

      public static final int ksad_KSRatingBar_ksad_starImagePadding=0x8444;

      public static final int ksad_KSRatingBar_ksad_starImageWidth=0x8445;

      /**
       * This value is 0x8446, yet the next line jumps to 0x844a. The three numbers in between,
       * 0x8447 to 0x8449, belong to the ksad_KTextView constants that appear further down.
       */
      public static final int ksad_KSRatingBar_ksad_totalStarCount=0x8446;

      /**
       * The step of four from the line above is intentional. 0x8447, 0x8448 and 0x8449 are taken
       * by ksad_KTextView_ksad_font_name, ksad_KTextView_ksad_font_weight and
       * ksad_KTextView_ksad_use_fake_bold.
       */
      public static final int ksad_KsRadiusStrokeTextView_ksad_textDrawable=0x844a;

      public static final int ksad_KsRadiusStrokeTextView_ksad_textIsSelected=0x844b;

      public static final int ksad_KsRadiusStrokeTextView_ksad_textLeftBottomRadius=0x844c;

      public static final int ksad_KsRadiusStrokeTextView_ksad_textLeftTopRadius=0x844d;

      public static final int ksad_KsRadiusStrokeTextView_ksad_textNoBottomStroke=0x844e;

      public static final int ksad_KsRadiusStrokeTextView_ksad_textNoLeftStroke=0x844f;

      public static final int ksad_KsRadiusStrokeTextView_ksad_textNoRightStroke=0x8450;

      public static final int ksad_KsRadiusStrokeTextView_ksad_textNoTopStroke=0x8451;

      public static final int ksad_KsRadiusStrokeTextView_ksad_textNormalSolidColor=0x8452;

      public static final int ksad_KsRadiusStrokeTextView_ksad_textNormalTextColor=0x8453;

      public static final int ksad_KsRadiusStrokeTextView_ksad_textPressedSolidColor=0x8454;

      public static final int ksad_KsRadiusStrokeTextView_ksad_textRadius=0x8455;

      public static final int ksad_KsRadiusStrokeTextView_ksad_textRightBottomRadius=0x8456;

      public static final int ksad_KsRadiusStrokeTextView_ksad_textRightTopRadius=0x8457;

      public static final int ksad_KsRadiusStrokeTextView_ksad_textSelectedTextColor=0x8458;

      public static final int ksad_KsRadiusStrokeTextView_ksad_textStrokeColor=0x8459;

      public static final int ksad_KsRadiusStrokeTextView_ksad_textStrokeWidth=0x845a;

      public static final int ksad_KsShadowImageView_ksad_enableBottomShadow=0x845b;

      public static final int ksad_KsShadowImageView_ksad_enableLeftShadow=0x845c;

      public static final int ksad_KsShadowImageView_ksad_enableRightShadow=0x845d;

      public static final int ksad_KsShadowImageView_ksad_enableTopShadow=0x845e;

      public static final int ksad_KsShadowImageView_ksad_shadowColor=0x845f;

      public static final int ksad_KsShadowImageView_ksad_shadowSize=0x8460;

      public static final int ksad_KsShakeView_ksad_innerCirclePadding=0x8461;

      public static final int ksad_KsShakeView_ksad_innerCircleStrokeColor=0x8462;

      public static final int ksad_KsShakeView_ksad_innerCircleStrokeWidth=0x8463;

      public static final int ksad_KsShakeView_ksad_outerStrokeColor=0x8464;

      public static final int ksad_KsShakeView_ksad_outerStrokeWidth=0x8465;

      public static final int ksad_KsShakeView_ksad_shakeIcon=0x8466;

      public static final int ksad_KsShakeView_ksad_shakeViewStyle=0x8467;

      public static final int ksad_KsShakeView_ksad_solidColor=0x8468;

      public static final int ksad_KsVerticalMarqueeTextView_ksad_autoStartMarquee=0x8469;

      public static final int ksad_KsVerticalMarqueeTextView_ksad_marqueeSpeed=0x846a;

      public static final int ksad_KsVerticalMarqueeTextView_ksad_text=0x846b;

      public static final int ksad_KsVerticalMarqueeTextView_ksad_textAppearance=0x846c;

      public static final int ksad_KsVerticalMarqueeTextView_ksad_textColor=0x846d;

      public static final int ksad_KsVerticalMarqueeTextView_ksad_textSize=0x846e;

      public static final int ksad_KsVerticalMarqueeTextView_ksad_textStyle=0x846f;

      public static final int ksad_KsVerticalMarqueeTextView_ksad_typeface=0x8470;

      /**
       * These three entries sit out of numeric order: the line above ends at 0x8470, and these
       * hold 0x8447 to 0x8449. Moving the lines elsewhere in the class changes no value, because
       * each number is written out in full. Changing the numbers instead would open a gap after
       * 0x8446 or collide with a neighbour.
       */
      public static final int ksad_KTextView_ksad_font_name=0x8447;

      public static final int ksad_KTextView_ksad_font_weight=0x8448;

      public static final int ksad_KTextView_ksad_use_fake_bold=0x8449;

      /**
       * Numbering picks up again at 0x8471, one past ksad_KsVerticalMarqueeTextView_ksad_typeface
       * (0x8470), not after the ksad_KTextView block just above.
       */
      public static final int ksad_PagerSlidingTabStrip_ksad_pstsAverageWidth=0x8471;

      public static final int ksad_PagerSlidingTabStrip_ksad_pstsDividerColor=0x8472;

      public static final int ksad_PagerSlidingTabStrip_ksad_pstsDividerPadding=0x8473;

      public static final int ksad_PagerSlidingTabStrip_ksad_pstsIndicatorColor=0x8474;

      public static final int ksad_PagerSlidingTabStrip_ksad_pstsIndicatorCorner=0x8475;

      public static final int ksad_PagerSlidingTabStrip_ksad_pstsIndicatorHeight=0x8476;

      public static final int ksad_PagerSlidingTabStrip_ksad_pstsIndicatorMarginBottom=0x8477;

      public static final int ksad_PagerSlidingTabStrip_ksad_pstsIndicatorPadding=0x8478;

      /**
       * Highest value in the class. Every number from 0x833c up to here is already assigned, so
       * any added constant has to start above 0x8479.
       */
      public static final int ksad_PagerSlidingTabStrip_ksad_pstsIndicatorPaddingBottom=0x8479;
    }
}

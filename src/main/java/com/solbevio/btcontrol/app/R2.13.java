package com.solbevio.btcontrol.app;

/**
 * Holds only compile-time int constants and declares no methods or fields of its own. It is final,
 * so nothing can extend it, and since every member is static there is no reason to create an
 * instance.
 */
public final class R2 {

    /**
     * Each member is a static final int set to a literal, which makes it a compile-time constant
     * under the Java language rules. The compiler copies the number into every class that reads it
     * instead of looking it up at run time. If a value here changes, every class that uses it must
     * be recompiled, or it will keep the old number. Because they are constants, these names can
     * also serve as switch case labels and annotation arguments, where a plain field would not
     * compile.
     */
    public static final class layout {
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
    }
}

package com.solbevio.btcontrol.app;

/**
 * Holds int constants only, so there is no state to set up and nothing to build. The one nested
 * class groups the constants, and callers reach them as R2.string.<name>.
 */
public final class R2 {
    /**
     * Every field here is a compile-time constant (static final int with a literal value). Java
     * copies such values into each class that reads them when that class is compiled. If a value
     * changes here, every class that reads it must be recompiled, or it keeps the old number.
     * Being constants, they can also serve as switch case labels.
     */
    public static final class string {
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
    }
}

package com.solbevio.btcontrol.app;

/**
 * Every field below is a static final int set from a constant expression, so Java copies its value
 * into any class that reads it when that class is compiled. Changing a value here has no effect on
 * already compiled callers until they are compiled again against this file. Callers built at
 * different times would otherwise disagree on which number means which name.
 */
public final class R2 {

    /**
     * Fields are reached as R2.string.name. The nested class name is lowercase "string", which
     * Java treats as a different identifier from java.lang.String. Code inside R2 that writes
     * String still means the library type.
     */
    public static final class string {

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

    }
}

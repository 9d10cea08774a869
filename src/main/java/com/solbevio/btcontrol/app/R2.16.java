package com.solbevio.btcontrol.app;

/**
 * Every field in this file is a public static final int set from a literal, so each one is a
 * compile-time constant. Java copies such values into the classes that read them when those
 * classes are compiled. A changed value here therefore does not reach code compiled earlier until
 * that code is compiled again. Because they are constants, they can also serve as switch case
 * labels and as annotation element values. Making a field non-final, or computing it at run time,
 * would break every such use.
 */
public final class R2 {

	/**
	 * 构建工具内部类用来保存资源 id 的类
	 */
	public static final class id {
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
	}

}

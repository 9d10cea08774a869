package com.solbevio.btcontrol.app;

/**
 * Every member is a static final int set from a literal, so each is a compile-time constant. Java
 * copies such values into the classes that use them. Changing a number here does not reach
 * already-compiled callers until they are rebuilt. The class is final and holds no state.
 */
public final class R2 {
    /**
     * Within this class the values run from 31157 to 31499 with no gaps and no repeats: 343 names,
     * 343 distinct numbers. Any code that compares these by value depends on that uniqueness.
     * Giving a new name a number already in use would make the two names indistinguishable.
     */
    public static final class styleable {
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
    }
}

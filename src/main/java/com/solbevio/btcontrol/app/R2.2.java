package com.solbevio.btcontrol.app;

/**
 * Every field below is a static final int with a literal value, so each is a compile-time
 * constant. Java copies such values into any class that reads them when that class is compiled.
 * Changing a number here has no effect on a caller that was already compiled until that caller is
 * compiled again.
 */
public final class R2 {

    /**
     * Each constant is named group_attribute and holds a distinct int. Because the values are
     * compile-time constants, they may be used as case labels in a switch. Two constants sharing a
     * value would make such a switch fail to compile once both appear in it, so keep every value
     * unique.
     */
    public static final class styleable {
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
    }
}

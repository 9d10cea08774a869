package com.solbevio.btcontrol.app;

/**
 * Holds only nested groups of int constants. Every field is public static final with a constant
 * initializer, so it is a compile-time constant. The compiler copies its value into each class
 * that reads it, which means a changed value here does not reach already compiled callers until
 * they are rebuilt. Because they are constants, these fields can also serve as switch case labels
 * and annotation element values, which a computed or non-final field could not.
 */
public final class R2 {
    /**
     * The values run from 32515 through 32859 with every integer in that range used exactly once.
     * Each name therefore maps to its own value, and a lookup from value back to name is
     * unambiguous. Keep that property when adding an entry: reuse of a number would make two names
     * compare equal.
     */
    public static final class styleable {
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
    }
}

package com.solbevio.btcontrol.app;

/**
 * Every field below is a static final int with a literal initialiser, so each is a compile-time
 * constant. It can be used in switch case labels and annotation values. Java also copies its value
 * into every class that reads it, so changing a number here has no effect on a caller until that
 * caller is recompiled.
 */
public final class R2 {
    /**
     * The lowercase nested name follows the Android R.styleable convention, so callers write
     * R2.styleable.Name_attribute. Each field name is the styleable name, an underscore, and then
     * the attribute name.
     */
    public static final class styleable {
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
    }
}

package com.solbevio.btcontrol.app;

/*
 * Nested styleable constants for the attribute sets of many UI components.
 */
public final class R2 {
  /**
   * Every member is a static final int initialised with a literal, so each is a compile-time
   * constant. Java copies such values into every class that reads them, so after a value changes,
   * every class that uses it must be recompiled or it keeps the old number. Being constants, they
   * can also serve as switch case labels, and the switch then fails to compile if two of its
   * labels end up equal.
   */
  public static final class styleable {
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

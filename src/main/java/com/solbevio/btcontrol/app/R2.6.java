package com.solbevio.btcontrol.app;

/**
 * Resource IDs
 */
public final class R2 {

    /**
     * Each field is a compile-time constant, so javac copies its value into every class that reads
     * it instead of looking it up here at run time. Changing a number in this file has no effect
     * on callers that are not recompiled. The same property is what lets these fields serve as
     * switch case labels and annotation arguments.
     */
    public static final class style {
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
}

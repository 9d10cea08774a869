/*
 * Maps this module's Android layout resource ids to their data-binding classes, so that a view
 * inflated from one of these layouts gets the matching binding object. A layout id from R.layout
 * is first turned into a dense local number from 1 to 121 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then divides that number into groups of 50 and passes it to one of three helper
 * methods, which check the root view's tag string before constructing the matching BindingImpl.
 * Two nested tables, loaded on first use, serve the reverse lookups: tag string to layout id, and
 * binding-variable id to name. All tables are static and only read after class initialization, and
 * collectDependencies lists the mappers of other modules that are used alongside this one.
 */
package com.solbevio.btcontrol.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevio.btcontrol.app.databinding.ActivityAppWidgetsDrinkAnimLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.ActivityAppWidgetsDrinkMaxAppLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.ActivityAppWidgetsDrinkMaxWidgetsLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.ActivityBindScalePrecautionsBindingImpl;
import com.solbevio.btcontrol.app.databinding.ActivityBluetoothUpScaleBindingImpl;
import com.solbevio.btcontrol.app.databinding.ActivityBoundWeightScaleBindingImpl;
import com.solbevio.btcontrol.app.databinding.ActivityClassBodyDataLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.ActivityClassSportDataLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.ActivityCommoditySearchBindingImpl;
import com.solbevio.btcontrol.app.databinding.ActivityHelpBindingImpl;
import com.solbevio.btcontrol.app.databinding.ActivityMainPagerManagerLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.ActivityPermissionDetectionBindingImpl;
import com.solbevio.btcontrol.app.databinding.ActivityPresentationNewLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.ActivityScalePageDownTimeBindingImpl;
import com.solbevio.btcontrol.app.databinding.ActivitySportExerciseBindingImpl;
import com.solbevio.btcontrol.app.databinding.ActivityFoodExerciseBindingImpl;
import com.solbevio.btcontrol.app.databinding.ActivityMyquestionDetaliLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.ActivityNewRecordLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.FoodExerciseTopLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.MainHealthUrilItemLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.ActivityWidgetsDrinkStyleLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.AdapterAiExpandItemBindingImpl;
import com.solbevio.btcontrol.app.databinding.AdapterAiFeatureItemBindingImpl;
import com.solbevio.btcontrol.app.databinding.AdapterClassBodyDataItemBindingImpl;
import com.solbevio.btcontrol.app.databinding.AdapterClassSportDataItemBindingImpl;
import com.solbevio.btcontrol.app.databinding.AdapterColorSelectViewManagerItemBindingImpl;
import com.solbevio.btcontrol.app.databinding.AdapterMainCardMciIndexLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.AdapterMainPagerManagerItemBindingImpl;
import com.solbevio.btcontrol.app.databinding.AdapterStyleSelectViewItemBindingImpl;
import com.solbevio.btcontrol.app.databinding.AllRecipesListFragmentBindingImpl;
import com.solbevio.btcontrol.app.databinding.AllRecipesListItemFragmentBindingImpl;
import com.solbevio.btcontrol.app.databinding.AllRecipesListTypeFragmentBindingImpl;
import com.solbevio.btcontrol.app.databinding.BodyCircumferenceParamSortItemBindingImpl;
import com.solbevio.btcontrol.app.databinding.BodyCircumferenceSetItemType1BindingImpl;
import com.solbevio.btcontrol.app.databinding.CalThreadLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.CaloriesBalanceTipsDialogBindingImpl;
import com.solbevio.btcontrol.app.databinding.CarbonItemDetailBindingImpl;
import com.solbevio.btcontrol.app.databinding.CardManagerShortCutGuideBindingImpl;
import com.solbevio.btcontrol.app.databinding.ChangeFragmentBindingImpl;
import com.solbevio.btcontrol.app.databinding.ColorSelectViewManagrLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.CommonListSelectItemLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.CommonListSelectLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.DialogCustomKeyboardLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.DialogDeviceUseItemLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.DialogDeviceUseLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.DialogFoodShareBindingImpl;
import com.solbevio.btcontrol.app.databinding.DialogItemWeightTrendLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.DialogWaterTargetItemBindingImpl;
import com.solbevio.btcontrol.app.databinding.DialogWaterTargetLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.DialogWeightThredLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.DietBalanceActivityV2BindingImpl;
import com.solbevio.btcontrol.app.databinding.DilogRecipesFoodListLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.DilogRecipesTimeTaskLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.DilogRecipesTimeTaskRemindLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.DrinkDefaultTargetTipsDialogLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.DrinkNumSetViewManagrLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.FamilyListBindingImpl;
import com.solbevio.btcontrol.app.databinding.FamilyListItemBindingImpl;
import com.solbevio.btcontrol.app.databinding.FoodPreSportItemBindingImpl;
import com.solbevio.btcontrol.app.databinding.FragmentMainPagerCardMciLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.FragmentMallLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.FragmentMeasureMainBindingImpl;
import com.solbevio.btcontrol.app.databinding.FragmentRecordNewBindingImpl;
import com.solbevio.btcontrol.app.databinding.FragmentSportTrackLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.HealthToolItemV2BindingImpl;
import com.solbevio.btcontrol.app.databinding.HelpItemBindingImpl;
import com.solbevio.btcontrol.app.databinding.HomeMenstruationCardLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.HotChartLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.IntermittentFastingCompeleteDialogBindingImpl;
import com.solbevio.btcontrol.app.databinding.IntermittentFastingNoticeDialogBindingImpl;
import com.solbevio.btcontrol.app.databinding.IntermittentFastingPlanModifyDialogBindingImpl;
import com.solbevio.btcontrol.app.databinding.MainBodyMeasureLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.MainBodyWashCardLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.MainClassCardLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.MainCyclingCardLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.MainDrinkCardLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.MainFragmentBindingImpl;
import com.solbevio.btcontrol.app.databinding.MainHabitCardLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.MainHealthHelpCardLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.MainHealthUtilsCardLayout1BindingImpl;
import com.solbevio.btcontrol.app.databinding.MainHealthUtilsCardLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.MainHomeLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.MainIntermittentFastingCardLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.MainMciHelpCardLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.MainPropeCardLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.MainRunCardLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.MainTargetCardLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.MainToTopBindingImpl;
import com.solbevio.btcontrol.app.databinding.MainWalkCardLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.MainWeightThreadCardLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.MallToTopBindingImpl;
import com.solbevio.btcontrol.app.databinding.MenstruationCycleStatsTipsDialogBindingImpl;
import com.solbevio.btcontrol.app.databinding.MenstruationSetItemLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.MmChangeUserBindingImpl;
import com.solbevio.btcontrol.app.databinding.MmChangeUserItemBindingImpl;
import com.solbevio.btcontrol.app.databinding.MyquestionDetaliHuidaItemBindingImpl;
import com.solbevio.btcontrol.app.databinding.MyquestionDetaliLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.PurchaseCodeApplyDialogLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.RecipesAddWeightDilogLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.RecipesBaseFragmentBindingImpl;
import com.solbevio.btcontrol.app.databinding.RecipesDaysSelecterLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.RecipesMainDaysSelecterLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.RecipesMainFragmentBindingImpl;
import com.solbevio.btcontrol.app.databinding.RecipesMsgFragmentBindingImpl;
import com.solbevio.btcontrol.app.databinding.RecipesSelectActionLeveDilogLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.RecipesThreeNurLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.RopeMusicSetItemType1BindingImpl;
import com.solbevio.btcontrol.app.databinding.StyleImgSelectViewManagrLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.TimePickerDialogBindingImpl;
import com.solbevio.btcontrol.app.databinding.TimeTaskFragmentBindingImpl;
import com.solbevio.btcontrol.app.databinding.VipRecipesDaysSelecterLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.VipRecipesMainFragmentBindingImpl;
import com.solbevio.btcontrol.app.databinding.VipRecipesMsgFragmentBindingImpl;
import com.solbevio.btcontrol.app.databinding.VipRecipesOperateDialogBindingImpl;
import com.solbevio.btcontrol.app.databinding.VipRecipesThreeNurLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.WaterDialogWelcomeUseLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.WaterMangerCommstateLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.WeightRemindPeriodLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.WeightTargetModeSelectLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.WeightVoiceContentSetLayoutBindingImpl;
import com.solbevio.btcontrol.app.databinding.WeightVoiceSetItemType1BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance gives the same answers from the same static tables.
 * The tables are filled once, when the class is initialized, and are only read afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants are local numbers, not resource ids. They start at 1 because
   * SparseIntArray.get returns 0 for a key it lacks, and getDataBinder reads 0 as "not a layout of
   * this module". Each number must be unique. It must also sit in the helper that (n - 1) / 50
   * selects; for 1 that is (1 - 1) / 50 = 0, so internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYAPPWIDGETSDRINKANIMLAYOUT = 1;

  /**
   * Numbers 1 to 15 cover the activity layouts whose names sort first; the value only decides
   * which helper handles the layout, not any display order.
   */
  private static final int LAYOUT_ACTIVITYAPPWIDGETSDRINKMAXAPPLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYAPPWIDGETSDRINKMAXWIDGETSLAYOUT = 3;

  /**
   * Number 4 is resolved in internalGetViewDataBinding0, which accepts only the tag
   * "layout/activity_bind_scale_precautions_0" for it.
   */
  private static final int LAYOUT_ACTIVITYBINDSCALEPRECAUTIONS = 4;

  private static final int LAYOUT_ACTIVITYBLUETOOTHUPSCALE = 5;

  /**
   * Number 6 also lands in group 0, because (6 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYBOUNDWEIGHTSCALE = 6;

  private static final int LAYOUT_ACTIVITYCLASSBODYDATALAYOUT = 7;

  private static final int LAYOUT_ACTIVITYCLASSSPORTDATALAYOUT = 8;

  private static final int LAYOUT_ACTIVITYCOMMODITYSEARCH = 9;

  /**
   * Number 10 has the shortest tag in this run, "layout/activity_help_0". The same string is the
   * key that InnerLayoutIdLookup maps back to R.layout.activity_help.
   */
  private static final int LAYOUT_ACTIVITYHELP = 10;

  private static final int LAYOUT_ACTIVITYMAINPAGERMANAGERLAYOUT = 11;

  private static final int LAYOUT_ACTIVITYPERMISSIONDETECTION = 12;

  private static final int LAYOUT_ACTIVITYPRESENTATIONNEWLAYOUT = 13;

  private static final int LAYOUT_ACTIVITYSCALEPAGEDOWNTIME = 14;

  /**
   * Number 15 sits after the "activity_scale" entry and before the "adapter_" entries, matching
   * where its layout name sorts. Only the group it falls in, (15 - 1) / 50 = 0, affects dispatch.
   */
  private static final int LAYOUT_ACTIVITYWIDGETSDRINKSTYLELAYOUT = 15;

  /**
   * Numbers 16 to 23 cover the adapter_ item layouts; each keeps its own case and its own
   * BindingImpl class.
   */
  private static final int LAYOUT_ADAPTERAIEXPANDITEM = 16;

  private static final int LAYOUT_ADAPTERAIFEATUREITEM = 17;

  private static final int LAYOUT_ADAPTERCLASSBODYDATAITEM = 18;

  private static final int LAYOUT_ADAPTERCLASSSPORTDATAITEM = 19;

  private static final int LAYOUT_ADAPTERCOLORSELECTVIEWMANAGERITEM = 20;

  private static final int LAYOUT_ADAPTERMAINCARDMCIINDEXLAYOUT = 21;

  private static final int LAYOUT_ADAPTERMAINPAGERMANAGERITEM = 22;

  private static final int LAYOUT_ADAPTERSTYLESELECTVIEWITEM = 23;

  /**
   * Numbers 24 to 26 are three related fragment layouts. Each still needs its own exact tag, so a
   * view inflated from one cannot be bound as another.
   */
  private static final int LAYOUT_ALLRECIPESLISTFRAGMENT = 24;

  private static final int LAYOUT_ALLRECIPESLISTITEMFRAGMENT = 25;

  private static final int LAYOUT_ALLRECIPESLISTTYPEFRAGMENT = 26;

  private static final int LAYOUT_BODYCIRCUMFERENCEPARAMSORTITEM = 27;

  /**
   * The trailing "type1" is part of the layout name, so the expected tag is
   * "layout/body_circumference_set_item_type1_0", with the _0 after it.
   */
  private static final int LAYOUT_BODYCIRCUMFERENCESETITEMTYPE1 = 28;

  private static final int LAYOUT_CALTHREADLAYOUT = 29;

  private static final int LAYOUT_CALORIESBALANCETIPSDIALOG = 30;

  private static final int LAYOUT_CARBONITEMDETAIL = 31;

  private static final int LAYOUT_CARDMANAGERSHORTCUTGUIDE = 32;

  private static final int LAYOUT_CHANGEFRAGMENT = 33;

  private static final int LAYOUT_COLORSELECTVIEWMANAGRLAYOUT = 34;

  private static final int LAYOUT_COMMONLISTSELECTITEMLAYOUT = 35;

  private static final int LAYOUT_COMMONLISTSELECTLAYOUT = 36;

  private static final int LAYOUT_DIALOGCUSTOMKEYBOARDLAYOUT = 37;

  /**
   * The item layout and its container layout (38 and 39) are separate resources, so each has its
   * own number, case and tag.
   */
  private static final int LAYOUT_DIALOGDEVICEUSEITEMLAYOUT = 38;

  private static final int LAYOUT_DIALOGDEVICEUSELAYOUT = 39;

  private static final int LAYOUT_DIALOGFOODSHARE = 40;

  private static final int LAYOUT_DIALOGITEMWEIGHTTRENDLAYOUT = 41;

  /**
   * Numbers 42 and 43 are another pair of item and container layouts, handled as two independent
   * cases.
   */
  private static final int LAYOUT_DIALOGWATERTARGETITEM = 42;

  private static final int LAYOUT_DIALOGWATERTARGETLAYOUT = 43;

  private static final int LAYOUT_DIALOGWEIGHTTHREDLAYOUT = 44;

  private static final int LAYOUT_DIETBALANCEACTIVITYV2 = 45;

  /**
   * Numbers 46 to 48 share the "dilog_" prefix as it stands; they are matched by full tag, so the
   * shared prefix has no effect on lookup.
   */
  private static final int LAYOUT_DILOGRECIPESFOODLISTLAYOUT = 46;

  private static final int LAYOUT_DILOGRECIPESTIMETASKLAYOUT = 47;

  private static final int LAYOUT_DILOGRECIPESTIMETASKREMINDLAYOUT = 48;

  private static final int LAYOUT_DRINKDEFAULTTARGETTIPSDIALOGLAYOUT = 49;

  /**
   * Number 50 is the last handled by internalGetViewDataBinding0: (50 - 1) / 50 = 49 / 50 = 0 in
   * integer division.
   */
  private static final int LAYOUT_DRINKNUMSETVIEWMANAGRLAYOUT = 50;

  /**
   * Number 51 is the first handled by internalGetViewDataBinding1: (51 - 1) / 50 = 1. That helper
   * covers 51 through 100.
   */
  private static final int LAYOUT_FAMILYLIST = 51;

  private static final int LAYOUT_FAMILYLISTITEM = 52;

  private static final int LAYOUT_FOODPRESPORTITEM = 53;

  private static final int LAYOUT_FRAGMENTMAINPAGERCARDMCILAYOUT = 54;

  private static final int LAYOUT_FRAGMENTMALLLAYOUT = 55;

  /**
   * Number 56 resolves through group 1, since (56 - 1) / 50 = 1, to
   * FragmentMeasureMainBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTMEASUREMAIN = 56;

  private static final int LAYOUT_FRAGMENTRECORDNEW = 57;

  private static final int LAYOUT_FRAGMENTSPORTTRACKLAYOUT = 58;

  private static final int LAYOUT_HEALTHTOOLITEMV2 = 59;

  private static final int LAYOUT_HELPITEM = 60;

  private static final int LAYOUT_HOMEMENSTRUATIONCARDLAYOUT = 61;

  /**
   * Numbers 63 to 65 cover three dialog layouts sharing one prefix; the expected tags differ only
   * in the middle word.
   */
  private static final int LAYOUT_HOTCHARTLAYOUT = 62;

  private static final int LAYOUT_INTERMITTENTFASTINGCOMPELETEDIALOG = 63;

  private static final int LAYOUT_INTERMITTENTFASTINGNOTICEDIALOG = 64;

  private static final int LAYOUT_INTERMITTENTFASTINGPLANMODIFYDIALOG = 65;

  private static final int LAYOUT_MAINBODYMEASURELAYOUT = 66;

  private static final int LAYOUT_MAINBODYWASHCARDLAYOUT = 67;

  private static final int LAYOUT_MAINCLASSCARDLAYOUT = 68;

  private static final int LAYOUT_MAINCYCLINGCARDLAYOUT = 69;

  private static final int LAYOUT_MAINDRINKCARDLAYOUT = 70;

  /**
   * Number 71 is handled by group 1. For example, R.layout.main_fragment looks up to 71, and (71 -
   * 1) / 50 = 1 selects internalGetViewDataBinding1.
   */
  private static final int LAYOUT_MAINFRAGMENT = 71;

  private static final int LAYOUT_MAINHABITCARDLAYOUT = 72;

  private static final int LAYOUT_MAINHEALTHHELPCARDLAYOUT = 73;

  /**
   * Numbers 74 and 75 belong to two layouts whose names differ only by a trailing "1". Their tags
   * are "layout/main_health_utils_card_layout_0" and "layout/main_health_utils_card_layout1_0", so
   * a view tagged for one is rejected by the other's case.
   */
  private static final int LAYOUT_MAINHEALTHUTILSCARDLAYOUT = 74;

  private static final int LAYOUT_MAINHEALTHUTILSCARDLAYOUT1 = 75;

  private static final int LAYOUT_MAINHOMELAYOUT = 76;

  private static final int LAYOUT_MAININTERMITTENTFASTINGCARDLAYOUT = 77;

  private static final int LAYOUT_MAINMCIHELPCARDLAYOUT = 78;

  private static final int LAYOUT_MAINPROPECARDLAYOUT = 79;

  private static final int LAYOUT_MAINRUNCARDLAYOUT = 80;

  private static final int LAYOUT_MAINTARGETCARDLAYOUT = 81;

  /**
   * Numbers 82 and 85 cover two small layouts with the same "to_top" ending but different
   * prefixes, matched by their full tags.
   */
  private static final int LAYOUT_MAINTOTOP = 82;

  private static final int LAYOUT_MAINWALKCARDLAYOUT = 83;

  private static final int LAYOUT_MAINWEIGHTTHREADCARDLAYOUT = 84;

  private static final int LAYOUT_MALLTOTOP = 85;

  private static final int LAYOUT_MENSTRUATIONCYCLESTATSTIPSDIALOG = 86;

  private static final int LAYOUT_MENSTRUATIONSETITEMLAYOUT = 87;

  /**
   * Numbers 88 and 89 are another list and list-item pair, bound by different BindingImpl classes.
   */
  private static final int LAYOUT_MMCHANGEUSER = 88;

  private static final int LAYOUT_MMCHANGEUSERITEM = 89;

  /**
   * The layout name is used exactly as it stands inside the tag string
   * "layout/myquestion_detali_huida_item_0".
   */
  private static final int LAYOUT_MYQUESTIONDETALIHUIDAITEM = 90;

  private static final int LAYOUT_MYQUESTIONDETALILAYOUT = 91;

  private static final int LAYOUT_PURCHASECODEAPPLYDIALOGLAYOUT = 92;

  private static final int LAYOUT_RECIPESADDWEIGHTDILOGLAYOUT = 93;

  private static final int LAYOUT_RECIPESBASEFRAGMENT = 94;

  private static final int LAYOUT_RECIPESDAYSSELECTERLAYOUT = 95;

  private static final int LAYOUT_RECIPESMAINDAYSSELECTERLAYOUT = 96;

  private static final int LAYOUT_RECIPESMAINFRAGMENT = 97;

  private static final int LAYOUT_RECIPESMSGFRAGMENT = 98;

  private static final int LAYOUT_RECIPESSELECTACTIONLEVEDILOGLAYOUT = 99;

  /**
   * Number 100 is the last handled by internalGetViewDataBinding1: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_RECIPESTHREENURLAYOUT = 100;

  /**
   * Number 101 is the first handled by internalGetViewDataBinding2: (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ROPEMUSICSETITEMTYPE1 = 101;

  private static final int LAYOUT_STYLEIMGSELECTVIEWMANAGRLAYOUT = 102;

  /**
   * Number 103 resolves to TimePickerDialogBindingImpl through group 2, since (103 - 1) / 50 = 2.
   */
  private static final int LAYOUT_TIMEPICKERDIALOG = 103;

  private static final int LAYOUT_TIMETASKFRAGMENT = 104;

  /**
   * Numbers 105 to 109 are the "vip_recipes_" layouts. Their names closely match the "recipes_"
   * layouts at 95 to 100, but they have their own numbers and tags and fall in a different helper.
   */
  private static final int LAYOUT_VIPRECIPESDAYSSELECTERLAYOUT = 105;

  private static final int LAYOUT_VIPRECIPESMAINFRAGMENT = 106;

  private static final int LAYOUT_VIPRECIPESMSGFRAGMENT = 107;

  private static final int LAYOUT_VIPRECIPESOPERATEDIALOG = 108;

  private static final int LAYOUT_VIPRECIPESTHREENURLAYOUT = 109;

  /**
   * Numbers 110 and 111 are water-related layouts, both resolved in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_WATERDIALOGWELCOMEUSELAYOUT = 110;

  private static final int LAYOUT_WATERMANGERCOMMSTATELAYOUT = 111;

  private static final int LAYOUT_WEIGHTREMINDPERIODLAYOUT = 112;

  private static final int LAYOUT_WEIGHTTARGETMODESELECTLAYOUT = 113;

  private static final int LAYOUT_WEIGHTVOICECONTENTSETLAYOUT = 114;

  /**
   * Number 115 ends the run that follows name order; the numbers after it are appended out of that
   * order.
   */
  private static final int LAYOUT_WEIGHTVOICESETITEMTYPE1 = 115;

  /**
   * Numbers 116 to 121 come after the alphabetical run instead of being sorted into it. Lookup
   * does not depend on order, only on the helper each number falls in: (116 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ACTIVITYSPORTEXERCISE = 116;

  private static final int LAYOUT_ACTIVITYFOODEXERCISE = 117;

  /**
   * Number 118 is a different layout from number 91: its name has an "activity_" prefix, so its
   * tag is "layout/activity_myquestion_detali_layout_0".
   */
  private static final int LAYOUT_ACTIVITYMYQUESTIONDETALILAYOUT = 118;

  private static final int LAYOUT_ACTIVITYNEWRECORDLAYOUT = 119;

  private static final int LAYOUT_FOODEXERCISETOPLAYOUT = 120;

  /**
   * Number 121 is the highest. Group 2 covers 101 to 150, so a new layout numbered 151 would give
   * index 3. It would then need a fourth helper and a case 3 in getDataBinder; without them it
   * would fall through to null.
   */
  private static final int LAYOUT_MAINHEALTHURILITEMLAYOUT = 121;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. Resource ids are large
   * values assigned outside this class, so they are first mapped to small numbers that can serve
   * as case labels. SparseIntArray stores primitive ints without boxing, and the 115 is only an
   * initial capacity; the array grows as put adds keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(115);

  static {
    // Runs once during class initialization, before any method can read the table. A layout left
    // out of these puts can never be bound by getDataBinder, even if a helper has a case for it,
    // because get would return 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_widgets_drink_anim_layout, LAYOUT_ACTIVITYAPPWIDGETSDRINKANIMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_widgets_drink_max_app_layout, LAYOUT_ACTIVITYAPPWIDGETSDRINKMAXAPPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_widgets_drink_max_widgets_layout, LAYOUT_ACTIVITYAPPWIDGETSDRINKMAXWIDGETSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_scale_precautions, LAYOUT_ACTIVITYBINDSCALEPRECAUTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bluetooth_up_scale, LAYOUT_ACTIVITYBLUETOOTHUPSCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bound_weight_scale, LAYOUT_ACTIVITYBOUNDWEIGHTSCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_body_data_layout, LAYOUT_ACTIVITYCLASSBODYDATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_sport_data_layout, LAYOUT_ACTIVITYCLASSSPORTDATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commodity_search, LAYOUT_ACTIVITYCOMMODITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    // Each put pairs one layout resource with its constant. Repeating a resource id would
    // overwrite the earlier pair, so each resource appears once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_pager_manager_layout, LAYOUT_ACTIVITYMAINPAGERMANAGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_detection, LAYOUT_ACTIVITYPERMISSIONDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_presentation_new_layout, LAYOUT_ACTIVITYPRESENTATIONNEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scale_page_down_time, LAYOUT_ACTIVITYSCALEPAGEDOWNTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_widgets_drink_style_layout, LAYOUT_ACTIVITYWIDGETSDRINKSTYLELAYOUT);
    // The adapter_ layouts enter the table here with numbers 16 to 23, which getDataBinder sends
    // to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_ai_expand_item, LAYOUT_ADAPTERAIEXPANDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_ai_feature_item, LAYOUT_ADAPTERAIFEATUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_class_body_data_item, LAYOUT_ADAPTERCLASSBODYDATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_class_sport_data_item, LAYOUT_ADAPTERCLASSSPORTDATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_color_select_view_manager_item, LAYOUT_ADAPTERCOLORSELECTVIEWMANAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_main_card_mci_index_layout, LAYOUT_ADAPTERMAINCARDMCIINDEXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_main_pager_manager_item, LAYOUT_ADAPTERMAINPAGERMANAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_style_select_view_item, LAYOUT_ADAPTERSTYLESELECTVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_recipes_list_fragment, LAYOUT_ALLRECIPESLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_recipes_list_item_fragment, LAYOUT_ALLRECIPESLISTITEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_recipes_list_type_fragment, LAYOUT_ALLRECIPESLISTTYPEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.body_circumference_param_sort_item, LAYOUT_BODYCIRCUMFERENCEPARAMSORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.body_circumference_set_item_type1, LAYOUT_BODYCIRCUMFERENCESETITEMTYPE1);
    // Layouts are keyed by R.layout ids, so renaming a layout file changes which R field must
    // appear here, in the helper case and in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cal_thread_layout, LAYOUT_CALTHREADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calories_balance_tips_dialog, LAYOUT_CALORIESBALANCETIPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carbon_item_detail, LAYOUT_CARBONITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_manager_short_cut_guide, LAYOUT_CARDMANAGERSHORTCUTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_fragment, LAYOUT_CHANGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_select_view_managr_layout, LAYOUT_COLORSELECTVIEWMANAGRLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_list_select_item_layout, LAYOUT_COMMONLISTSELECTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_list_select_layout, LAYOUT_COMMONLISTSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_keyboard_layout, LAYOUT_DIALOGCUSTOMKEYBOARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_use_item_layout, LAYOUT_DIALOGDEVICEUSEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_use_layout, LAYOUT_DIALOGDEVICEUSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_food_share, LAYOUT_DIALOGFOODSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_item_weight_trend_layout, LAYOUT_DIALOGITEMWEIGHTTRENDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_water_target_item, LAYOUT_DIALOGWATERTARGETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_water_target_layout, LAYOUT_DIALOGWATERTARGETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_weight_thred_layout, LAYOUT_DIALOGWEIGHTTHREDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diet_balance_activity_v2, LAYOUT_DIETBALANCEACTIVITYV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dilog_recipes_food_list_layout, LAYOUT_DILOGRECIPESFOODLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dilog_recipes_time_task_layout, LAYOUT_DILOGRECIPESTIMETASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dilog_recipes_time_task_remind_layout, LAYOUT_DILOGRECIPESTIMETASKREMINDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drink_default_target_tips_dialog_layout, LAYOUT_DRINKDEFAULTTARGETTIPSDIALOGLAYOUT);
    // Number 50, the last entry routed to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drink_num_set_view_managr_layout, LAYOUT_DRINKNUMSETVIEWMANAGRLAYOUT);
    // Number 51, the first entry routed to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_list, LAYOUT_FAMILYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.family_list_item, LAYOUT_FAMILYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.food_pre_sport_item, LAYOUT_FOODPRESPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_pager_card_mci_layout, LAYOUT_FRAGMENTMAINPAGERCARDMCILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall_layout, LAYOUT_FRAGMENTMALLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_measure_main, LAYOUT_FRAGMENTMEASUREMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_new, LAYOUT_FRAGMENTRECORDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_track_layout, LAYOUT_FRAGMENTSPORTTRACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.health_tool_item_v2, LAYOUT_HEALTHTOOLITEMV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_item, LAYOUT_HELPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_menstruation_card_layout, LAYOUT_HOMEMENSTRUATIONCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hot_chart_layout, LAYOUT_HOTCHARTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intermittent_fasting_compelete_dialog, LAYOUT_INTERMITTENTFASTINGCOMPELETEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intermittent_fasting_notice_dialog, LAYOUT_INTERMITTENTFASTINGNOTICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intermittent_fasting_plan_modify_dialog, LAYOUT_INTERMITTENTFASTINGPLANMODIFYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_body_measure_layout, LAYOUT_MAINBODYMEASURELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_body_wash_card_layout, LAYOUT_MAINBODYWASHCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_class_card_layout, LAYOUT_MAINCLASSCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_cycling_card_layout, LAYOUT_MAINCYCLINGCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_drink_card_layout, LAYOUT_MAINDRINKCARDLAYOUT);
    // R.layout.main_fragment maps to 71. getDataBinder turns this into helper index (71 - 1) / 50
    // = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_habit_card_layout, LAYOUT_MAINHABITCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_health_help_card_layout, LAYOUT_MAINHEALTHHELPCARDLAYOUT);
    // Two neighbouring resources whose names differ only by a trailing "1" map to 74 and 75.
    // Swapping the constants would send each view to the other binding class, and that case's tag
    // check would then throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_health_utils_card_layout, LAYOUT_MAINHEALTHUTILSCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_health_utils_card_layout1, LAYOUT_MAINHEALTHUTILSCARDLAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_home_layout, LAYOUT_MAINHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_intermittent_fasting_card_layout, LAYOUT_MAININTERMITTENTFASTINGCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_mci_help_card_layout, LAYOUT_MAINMCIHELPCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_prope_card_layout, LAYOUT_MAINPROPECARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_run_card_layout, LAYOUT_MAINRUNCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_target_card_layout, LAYOUT_MAINTARGETCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_to_top, LAYOUT_MAINTOTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_walk_card_layout, LAYOUT_MAINWALKCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_weight_thread_card_layout, LAYOUT_MAINWEIGHTTHREADCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_to_top, LAYOUT_MALLTOTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menstruation_cycle_stats_tips_dialog, LAYOUT_MENSTRUATIONCYCLESTATSTIPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menstruation_set_item_layout, LAYOUT_MENSTRUATIONSETITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_change_user, LAYOUT_MMCHANGEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mm_change_user_item, LAYOUT_MMCHANGEUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myquestion_detali_huida_item, LAYOUT_MYQUESTIONDETALIHUIDAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.myquestion_detali_layout, LAYOUT_MYQUESTIONDETALILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_code_apply_dialog_layout, LAYOUT_PURCHASECODEAPPLYDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipes_add_weight_dilog_layout, LAYOUT_RECIPESADDWEIGHTDILOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipes_base_fragment, LAYOUT_RECIPESBASEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipes_days_selecter_layout, LAYOUT_RECIPESDAYSSELECTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipes_main_days_selecter_layout, LAYOUT_RECIPESMAINDAYSSELECTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipes_main_fragment, LAYOUT_RECIPESMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipes_msg_fragment, LAYOUT_RECIPESMSGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipes_select_action_leve_dilog_layout, LAYOUT_RECIPESSELECTACTIONLEVEDILOGLAYOUT);
    // Number 100, the last entry routed to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipes_three_nur_layout, LAYOUT_RECIPESTHREENURLAYOUT);
    // Number 101, the first entry routed to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rope_music_set_item_type1, LAYOUT_ROPEMUSICSETITEMTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.style_img_select_view_managr_layout, LAYOUT_STYLEIMGSELECTVIEWMANAGRLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_picker_dialog, LAYOUT_TIMEPICKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_task_fragment, LAYOUT_TIMETASKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_recipes_days_selecter_layout, LAYOUT_VIPRECIPESDAYSSELECTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_recipes_main_fragment, LAYOUT_VIPRECIPESMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_recipes_msg_fragment, LAYOUT_VIPRECIPESMSGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_recipes_operate_dialog, LAYOUT_VIPRECIPESOPERATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_recipes_three_nur_layout, LAYOUT_VIPRECIPESTHREENURLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.water_dialog_welcome_use_layout, LAYOUT_WATERDIALOGWELCOMEUSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.water_manger_commstate_layout, LAYOUT_WATERMANGERCOMMSTATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weight_remind_period_layout, LAYOUT_WEIGHTREMINDPERIODLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weight_target_mode_select_layout, LAYOUT_WEIGHTTARGETMODESELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weight_voice_content_set_layout, LAYOUT_WEIGHTVOICECONTENTSETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weight_voice_set_item_type1, LAYOUT_WEIGHTVOICESETITEMTYPE1);
    // The appended layouts, numbered 116 to 121, are registered after the alphabetical run. All of
    // them fall in group 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sport_exercise, LAYOUT_ACTIVITYSPORTEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_food_exercise, LAYOUT_ACTIVITYFOODEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myquestion_detali_layout, LAYOUT_ACTIVITYMYQUESTIONDETALILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_record_layout, LAYOUT_ACTIVITYNEWRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.food_exercise_top_layout, LAYOUT_FOODEXERCISETOPLAYOUT);
    // Last put, for number 121. With this line the table holds 121 pairs, one for each LAYOUT_
    // constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_health_uril_item_layout, LAYOUT_MAINHEALTHURILITEMLAYOUT);
  }

  /**
   * Builds the binding for a layout inflated as a single root view. Example: R.layout.help_item
   * looks up to 60. (60 - 1) / 50 = 1 selects internalGetViewDataBinding1, which checks for the
   * tag "layout/help_item_0" and returns a new HelpItemBindingImpl. A layout id not in the table
   * looks up to 0 and gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which is why no LAYOUT_ constant uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The view's tag is read only for layouts of this module; a view from any other layout gets
    // null before its tag is looked at.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so the helpers compare the same object that
      // this null check examined.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails with a plain RuntimeException. A tag that is
      // present but wrong fails in the helper with IllegalArgumentException, so a handler catching
      // only IllegalArgumentException does not see the null-tag case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // bindings are split into groups of 50 across the helper methods
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: 1 to 50 give 0, 51 to 100 give 1, 101 to 121 give 2. The switch has no
      // default, so an index of 3 or more would reach return null.
      switch(methodIndex) {
        case 0: {
          // Helper 0 receives numbers 1 to 50, for example 44 for dialog_weight_thred_layout.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Helper 1 receives numbers 51 to 100, for example 75 for
          // main_health_utils_card_layout1.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Helper 2 receives numbers 101 to 121, for example 121 for
          // main_health_uril_item_layout.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP, and for helper indexes that have
    // no case.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array gives null at once. For a known layout, the tag of
   * views[0] must be non-null or a RuntimeException is thrown. No helper is called here and no
   * binding object is built, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes first, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined; the tags of later views in the array are not
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. For example, "layout/help_item_0" gives
   * R.layout.help_item, while "layout/help_item" without the "_0" suffix is not a key and gives 0.
   * The first call loads InnerLayoutIdLookup, because Java initializes a nested class only when it
   * is first used.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap is touched. This also keeps the first lookup from
    // loading InnerLayoutIdLookup just to answer a null.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because the conditional unboxes the Integer, and unboxing null
    // would throw NullPointerException. A missing key therefore gives 0, the same value used for
    // "no layout" elsewhere.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Ids 0 to 6 give the names
   * listed there; SparseArray.get returns null for any other id, and that null is returned
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list of new mapper instances on each call. The capacity 6 equals the six add
   * calls below, so the list does not resize while being filled. Nothing here removes duplicates
   * or checks whether another module has already listed the same mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The androidx base adapters mapper is listed first; the order of adds is the order of the
    // returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // The other mappers live in other packages; this class only creates them and does not call
    // into them.
    result.add(new com.solbevio.code.DataBinderMapperImpl());
    result.add(new com.solbevio.community.DataBinderMapperImpl());
    result.add(new com.solbevio.motion.DataBinderMapperImpl());
    result.add(new com.solbevio.mutual.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local numbers 1 to 50. Each case has the same shape: compare the tag with the literal
   * "layout/<layout name>_0"; on a match build that layout's BindingImpl from the component and
   * view, otherwise throw IllegalArgumentException naming the layout and the tag received.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Case 1. The literal is the receiver of equals, so a tag of any other type, such as an
      // Integer, gives false and then the exception, not a ClassCastException.
      case  LAYOUT_ACTIVITYAPPWIDGETSDRINKANIMLAYOUT: {
        if ("layout/activity_app_widgets_drink_anim_layout_0".equals(tag)) {
          return new ActivityAppWidgetsDrinkAnimLayoutBindingImpl(component, view);
        }
        // String concatenation converts the tag with String.valueOf, so the message shows the
        // tag's toString output whatever its type.
        throw new IllegalArgumentException("The tag for activity_app_widgets_drink_anim_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPWIDGETSDRINKMAXAPPLAYOUT: {
        if ("layout/activity_app_widgets_drink_max_app_layout_0".equals(tag)) {
          return new ActivityAppWidgetsDrinkMaxAppLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_widgets_drink_max_app_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPWIDGETSDRINKMAXWIDGETSLAYOUT: {
        if ("layout/activity_app_widgets_drink_max_widgets_layout_0".equals(tag)) {
          return new ActivityAppWidgetsDrinkMaxWidgetsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_widgets_drink_max_widgets_layout is invalid. Received: " + tag);
      }
      // Case 4. A view tagged "layout/activity_bind_scale_precautions_0" gets an
      // ActivityBindScalePrecautionsBindingImpl; any other tag on that view throws.
      case  LAYOUT_ACTIVITYBINDSCALEPRECAUTIONS: {
        if ("layout/activity_bind_scale_precautions_0".equals(tag)) {
          return new ActivityBindScalePrecautionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_scale_precautions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLUETOOTHUPSCALE: {
        if ("layout/activity_bluetooth_up_scale_0".equals(tag)) {
          return new ActivityBluetoothUpScaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bluetooth_up_scale is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOUNDWEIGHTSCALE: {
        if ("layout/activity_bound_weight_scale_0".equals(tag)) {
          return new ActivityBoundWeightScaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bound_weight_scale is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSBODYDATALAYOUT: {
        if ("layout/activity_class_body_data_layout_0".equals(tag)) {
          return new ActivityClassBodyDataLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_body_data_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSSPORTDATALAYOUT: {
        if ("layout/activity_class_sport_data_layout_0".equals(tag)) {
          return new ActivityClassSportDataLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_sport_data_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMODITYSEARCH: {
        if ("layout/activity_commodity_search_0".equals(tag)) {
          return new ActivityCommoditySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commodity_search is invalid. Received: " + tag);
      }
      // Case 10. The tag must match exactly, including the "_0" suffix, because String.equals
      // compares every character.
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINPAGERMANAGERLAYOUT: {
        if ("layout/activity_main_pager_manager_layout_0".equals(tag)) {
          return new ActivityMainPagerManagerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_pager_manager_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERMISSIONDETECTION: {
        if ("layout/activity_permission_detection_0".equals(tag)) {
          return new ActivityPermissionDetectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission_detection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRESENTATIONNEWLAYOUT: {
        if ("layout/activity_presentation_new_layout_0".equals(tag)) {
          return new ActivityPresentationNewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_presentation_new_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCALEPAGEDOWNTIME: {
        if ("layout/activity_scale_page_down_time_0".equals(tag)) {
          return new ActivityScalePageDownTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scale_page_down_time is invalid. Received: " + tag);
      }
      // Case 15 is positioned after activity_scale_page_down_time, just as constant 15 follows
      // constant 14.
      case  LAYOUT_ACTIVITYWIDGETSDRINKSTYLELAYOUT: {
        if ("layout/activity_widgets_drink_style_layout_0".equals(tag)) {
          return new ActivityWidgetsDrinkStyleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_widgets_drink_style_layout is invalid. Received: " + tag);
      }
      // The adapter_ cases, 16 to 23, each build a new binding object per call; nothing here
      // caches or reuses bindings.
      case  LAYOUT_ADAPTERAIEXPANDITEM: {
        if ("layout/adapter_ai_expand_item_0".equals(tag)) {
          return new AdapterAiExpandItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ai_expand_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERAIFEATUREITEM: {
        if ("layout/adapter_ai_feature_item_0".equals(tag)) {
          return new AdapterAiFeatureItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ai_feature_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCLASSBODYDATAITEM: {
        if ("layout/adapter_class_body_data_item_0".equals(tag)) {
          return new AdapterClassBodyDataItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_class_body_data_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCLASSSPORTDATAITEM: {
        if ("layout/adapter_class_sport_data_item_0".equals(tag)) {
          return new AdapterClassSportDataItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_class_sport_data_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCOLORSELECTVIEWMANAGERITEM: {
        if ("layout/adapter_color_select_view_manager_item_0".equals(tag)) {
          return new AdapterColorSelectViewManagerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_color_select_view_manager_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMAINCARDMCIINDEXLAYOUT: {
        if ("layout/adapter_main_card_mci_index_layout_0".equals(tag)) {
          return new AdapterMainCardMciIndexLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_main_card_mci_index_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMAINPAGERMANAGERITEM: {
        if ("layout/adapter_main_pager_manager_item_0".equals(tag)) {
          return new AdapterMainPagerManagerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_main_pager_manager_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSTYLESELECTVIEWITEM: {
        if ("layout/adapter_style_select_view_item_0".equals(tag)) {
          return new AdapterStyleSelectViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_style_select_view_item is invalid. Received: " + tag);
      }
      // Cases 24 to 26 sit next to each other but are independent; a tag from one of these
      // fragment layouts fails every other case.
      case  LAYOUT_ALLRECIPESLISTFRAGMENT: {
        if ("layout/all_recipes_list_fragment_0".equals(tag)) {
          return new AllRecipesListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_recipes_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ALLRECIPESLISTITEMFRAGMENT: {
        if ("layout/all_recipes_list_item_fragment_0".equals(tag)) {
          return new AllRecipesListItemFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_recipes_list_item_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ALLRECIPESLISTTYPEFRAGMENT: {
        if ("layout/all_recipes_list_type_fragment_0".equals(tag)) {
          return new AllRecipesListTypeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_recipes_list_type_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BODYCIRCUMFERENCEPARAMSORTITEM: {
        if ("layout/body_circumference_param_sort_item_0".equals(tag)) {
          return new BodyCircumferenceParamSortItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for body_circumference_param_sort_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BODYCIRCUMFERENCESETITEMTYPE1: {
        if ("layout/body_circumference_set_item_type1_0".equals(tag)) {
          return new BodyCircumferenceSetItemType1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for body_circumference_set_item_type1 is invalid. Received: " + tag);
      }
      // Case 29 builds CalThreadLayoutBindingImpl and expects the tag
      // "layout/cal_thread_layout_0".
      case  LAYOUT_CALTHREADLAYOUT: {
        if ("layout/cal_thread_layout_0".equals(tag)) {
          return new CalThreadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cal_thread_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CALORIESBALANCETIPSDIALOG: {
        if ("layout/calories_balance_tips_dialog_0".equals(tag)) {
          return new CaloriesBalanceTipsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calories_balance_tips_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CARBONITEMDETAIL: {
        if ("layout/carbon_item_detail_0".equals(tag)) {
          return new CarbonItemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carbon_item_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDMANAGERSHORTCUTGUIDE: {
        if ("layout/card_manager_short_cut_guide_0".equals(tag)) {
          return new CardManagerShortCutGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_manager_short_cut_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEFRAGMENT: {
        if ("layout/change_fragment_0".equals(tag)) {
          return new ChangeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COLORSELECTVIEWMANAGRLAYOUT: {
        if ("layout/color_select_view_managr_layout_0".equals(tag)) {
          return new ColorSelectViewManagrLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for color_select_view_managr_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONLISTSELECTITEMLAYOUT: {
        if ("layout/common_list_select_item_layout_0".equals(tag)) {
          return new CommonListSelectItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_list_select_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONLISTSELECTLAYOUT: {
        if ("layout/common_list_select_layout_0".equals(tag)) {
          return new CommonListSelectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_list_select_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCUSTOMKEYBOARDLAYOUT: {
        if ("layout/dialog_custom_keyboard_layout_0".equals(tag)) {
          return new DialogCustomKeyboardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_keyboard_layout is invalid. Received: " + tag);
      }
      // Case 38 is the item layout; case 39 right after it is the container, and each accepts only
      // its own tag.
      case  LAYOUT_DIALOGDEVICEUSEITEMLAYOUT: {
        if ("layout/dialog_device_use_item_layout_0".equals(tag)) {
          return new DialogDeviceUseItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_use_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEVICEUSELAYOUT: {
        if ("layout/dialog_device_use_layout_0".equals(tag)) {
          return new DialogDeviceUseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_use_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFOODSHARE: {
        if ("layout/dialog_food_share_0".equals(tag)) {
          return new DialogFoodShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_food_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGITEMWEIGHTTRENDLAYOUT: {
        if ("layout/dialog_item_weight_trend_layout_0".equals(tag)) {
          return new DialogItemWeightTrendLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_item_weight_trend_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWATERTARGETITEM: {
        if ("layout/dialog_water_target_item_0".equals(tag)) {
          return new DialogWaterTargetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_water_target_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWATERTARGETLAYOUT: {
        if ("layout/dialog_water_target_layout_0".equals(tag)) {
          return new DialogWaterTargetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_water_target_layout is invalid. Received: " + tag);
      }
      // Case 44. The layout name is used as it stands in both the tag literal and the exception
      // message.
      case  LAYOUT_DIALOGWEIGHTTHREDLAYOUT: {
        if ("layout/dialog_weight_thred_layout_0".equals(tag)) {
          return new DialogWeightThredLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_weight_thred_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIETBALANCEACTIVITYV2: {
        if ("layout/diet_balance_activity_v2_0".equals(tag)) {
          return new DietBalanceActivityV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diet_balance_activity_v2 is invalid. Received: " + tag);
      }
      // Cases 46 to 48 share the "dilog_" prefix as it stands and are separated only by their full
      // tags.
      case  LAYOUT_DILOGRECIPESFOODLISTLAYOUT: {
        if ("layout/dilog_recipes_food_list_layout_0".equals(tag)) {
          return new DilogRecipesFoodListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dilog_recipes_food_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DILOGRECIPESTIMETASKLAYOUT: {
        if ("layout/dilog_recipes_time_task_layout_0".equals(tag)) {
          return new DilogRecipesTimeTaskLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dilog_recipes_time_task_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DILOGRECIPESTIMETASKREMINDLAYOUT: {
        if ("layout/dilog_recipes_time_task_remind_layout_0".equals(tag)) {
          return new DilogRecipesTimeTaskRemindLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dilog_recipes_time_task_remind_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DRINKDEFAULTTARGETTIPSDIALOGLAYOUT: {
        if ("layout/drink_default_target_tips_dialog_layout_0".equals(tag)) {
          return new DrinkDefaultTargetTipsDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drink_default_target_tips_dialog_layout is invalid. Received: " + tag);
      }
      // Case 50 is the last one this helper can receive, because (51 - 1) / 50 already gives 1.
      case  LAYOUT_DRINKNUMSETVIEWMANAGRLAYOUT: {
        if ("layout/drink_num_set_view_managr_layout_0".equals(tag)) {
          return new DrinkNumSetViewManagrLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drink_num_set_view_managr_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers with no case here. getDataBinder sends this helper 1 to 50, and
    // there is a case for each of them.
    return null;
  }

  /**
   * Handles local numbers 51 to 100 in the same way as the first helper: exact tag match to
   * construct, IllegalArgumentException otherwise.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Case 51, the first number routed here: (51 - 1) / 50 = 1.
      case  LAYOUT_FAMILYLIST: {
        if ("layout/family_list_0".equals(tag)) {
          return new FamilyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for family_list is invalid. Received: " + tag);
      }
      // Case 52 is the item counterpart of case 51; the two tags differ only by "_item".
      case  LAYOUT_FAMILYLISTITEM: {
        if ("layout/family_list_item_0".equals(tag)) {
          return new FamilyListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for family_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FOODPRESPORTITEM: {
        if ("layout/food_pre_sport_item_0".equals(tag)) {
          return new FoodPreSportItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for food_pre_sport_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINPAGERCARDMCILAYOUT: {
        if ("layout/fragment_main_pager_card_mci_layout_0".equals(tag)) {
          return new FragmentMainPagerCardMciLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_pager_card_mci_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMALLLAYOUT: {
        if ("layout/fragment_mall_layout_0".equals(tag)) {
          return new FragmentMallLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mall_layout is invalid. Received: " + tag);
      }
      // Case 56 builds FragmentMeasureMainBindingImpl for a view tagged
      // "layout/fragment_measure_main_0".
      case  LAYOUT_FRAGMENTMEASUREMAIN: {
        if ("layout/fragment_measure_main_0".equals(tag)) {
          return new FragmentMeasureMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_measure_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECORDNEW: {
        if ("layout/fragment_record_new_0".equals(tag)) {
          return new FragmentRecordNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPORTTRACKLAYOUT: {
        if ("layout/fragment_sport_track_layout_0".equals(tag)) {
          return new FragmentSportTrackLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_track_layout is invalid. Received: " + tag);
      }
      // Case 59 keeps the "_v2" from the layout name inside the tag, before the "_0" suffix.
      case  LAYOUT_HEALTHTOOLITEMV2: {
        if ("layout/health_tool_item_v2_0".equals(tag)) {
          return new HealthToolItemV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for health_tool_item_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_HELPITEM: {
        if ("layout/help_item_0".equals(tag)) {
          return new HelpItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for help_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEMENSTRUATIONCARDLAYOUT: {
        if ("layout/home_menstruation_card_layout_0".equals(tag)) {
          return new HomeMenstruationCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_menstruation_card_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTCHARTLAYOUT: {
        if ("layout/hot_chart_layout_0".equals(tag)) {
          return new HotChartLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_chart_layout is invalid. Received: " + tag);
      }
      // Cases 63 to 65 are three dialog layouts with a shared prefix, each matched by its full
      // tag.
      case  LAYOUT_INTERMITTENTFASTINGCOMPELETEDIALOG: {
        if ("layout/intermittent_fasting_compelete_dialog_0".equals(tag)) {
          return new IntermittentFastingCompeleteDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intermittent_fasting_compelete_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERMITTENTFASTINGNOTICEDIALOG: {
        if ("layout/intermittent_fasting_notice_dialog_0".equals(tag)) {
          return new IntermittentFastingNoticeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intermittent_fasting_notice_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERMITTENTFASTINGPLANMODIFYDIALOG: {
        if ("layout/intermittent_fasting_plan_modify_dialog_0".equals(tag)) {
          return new IntermittentFastingPlanModifyDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intermittent_fasting_plan_modify_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINBODYMEASURELAYOUT: {
        if ("layout/main_body_measure_layout_0".equals(tag)) {
          return new MainBodyMeasureLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_body_measure_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINBODYWASHCARDLAYOUT: {
        if ("layout/main_body_wash_card_layout_0".equals(tag)) {
          return new MainBodyWashCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_body_wash_card_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINCLASSCARDLAYOUT: {
        if ("layout/main_class_card_layout_0".equals(tag)) {
          return new MainClassCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_class_card_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINCYCLINGCARDLAYOUT: {
        if ("layout/main_cycling_card_layout_0".equals(tag)) {
          return new MainCyclingCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_cycling_card_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINDRINKCARDLAYOUT: {
        if ("layout/main_drink_card_layout_0".equals(tag)) {
          return new MainDrinkCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_drink_card_layout is invalid. Received: " + tag);
      }
      // Case 71. The whole path for R.layout.main_fragment ends here: lookup gives 71, index 1
      // selects this helper, and the tag "layout/main_fragment_0" yields MainFragmentBindingImpl.
      case  LAYOUT_MAINFRAGMENT: {
        if ("layout/main_fragment_0".equals(tag)) {
          return new MainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINHABITCARDLAYOUT: {
        if ("layout/main_habit_card_layout_0".equals(tag)) {
          return new MainHabitCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_habit_card_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINHEALTHHELPCARDLAYOUT: {
        if ("layout/main_health_help_card_layout_0".equals(tag)) {
          return new MainHealthHelpCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_health_help_card_layout is invalid. Received: " + tag);
      }
      // Case 74 expects "layout/main_health_utils_card_layout_0". A view tagged for case 75's
      // layout fails here, because its tag has "layout1" before the "_0".
      case  LAYOUT_MAINHEALTHUTILSCARDLAYOUT: {
        if ("layout/main_health_utils_card_layout_0".equals(tag)) {
          return new MainHealthUtilsCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_health_utils_card_layout is invalid. Received: " + tag);
      }
      // Case 75 is the counterpart of case 74 and builds a different class,
      // MainHealthUtilsCardLayout1BindingImpl.
      case  LAYOUT_MAINHEALTHUTILSCARDLAYOUT1: {
        if ("layout/main_health_utils_card_layout1_0".equals(tag)) {
          return new MainHealthUtilsCardLayout1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_health_utils_card_layout1 is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINHOMELAYOUT: {
        if ("layout/main_home_layout_0".equals(tag)) {
          return new MainHomeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_home_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MAININTERMITTENTFASTINGCARDLAYOUT: {
        if ("layout/main_intermittent_fasting_card_layout_0".equals(tag)) {
          return new MainIntermittentFastingCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_intermittent_fasting_card_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINMCIHELPCARDLAYOUT: {
        if ("layout/main_mci_help_card_layout_0".equals(tag)) {
          return new MainMciHelpCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_mci_help_card_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINPROPECARDLAYOUT: {
        if ("layout/main_prope_card_layout_0".equals(tag)) {
          return new MainPropeCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_prope_card_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINRUNCARDLAYOUT: {
        if ("layout/main_run_card_layout_0".equals(tag)) {
          return new MainRunCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_run_card_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTARGETCARDLAYOUT: {
        if ("layout/main_target_card_layout_0".equals(tag)) {
          return new MainTargetCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_target_card_layout is invalid. Received: " + tag);
      }
      // Case 82, one of two "to_top" layouts; case 85 handles the other, from a different prefix.
      case  LAYOUT_MAINTOTOP: {
        if ("layout/main_to_top_0".equals(tag)) {
          return new MainToTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_to_top is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINWALKCARDLAYOUT: {
        if ("layout/main_walk_card_layout_0".equals(tag)) {
          return new MainWalkCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_walk_card_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINWEIGHTTHREADCARDLAYOUT: {
        if ("layout/main_weight_thread_card_layout_0".equals(tag)) {
          return new MainWeightThreadCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_weight_thread_card_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLTOTOP: {
        if ("layout/mall_to_top_0".equals(tag)) {
          return new MallToTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_to_top is invalid. Received: " + tag);
      }
      case  LAYOUT_MENSTRUATIONCYCLESTATSTIPSDIALOG: {
        if ("layout/menstruation_cycle_stats_tips_dialog_0".equals(tag)) {
          return new MenstruationCycleStatsTipsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menstruation_cycle_stats_tips_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MENSTRUATIONSETITEMLAYOUT: {
        if ("layout/menstruation_set_item_layout_0".equals(tag)) {
          return new MenstruationSetItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menstruation_set_item_layout is invalid. Received: " + tag);
      }
      // Cases 88 and 89 handle a list layout and its item layout with separate BindingImpl
      // classes.
      case  LAYOUT_MMCHANGEUSER: {
        if ("layout/mm_change_user_0".equals(tag)) {
          return new MmChangeUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mm_change_user is invalid. Received: " + tag);
      }
      case  LAYOUT_MMCHANGEUSERITEM: {
        if ("layout/mm_change_user_item_0".equals(tag)) {
          return new MmChangeUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mm_change_user_item is invalid. Received: " + tag);
      }
      // Case 90 uses the layout name exactly as it stands in both the tag literal and the error
      // message.
      case  LAYOUT_MYQUESTIONDETALIHUIDAITEM: {
        if ("layout/myquestion_detali_huida_item_0".equals(tag)) {
          return new MyquestionDetaliHuidaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for myquestion_detali_huida_item is invalid. Received: " + tag);
      }
      // Case 91 is a different layout from case 118, whose name adds an "activity_" prefix; each
      // has its own tag.
      case  LAYOUT_MYQUESTIONDETALILAYOUT: {
        if ("layout/myquestion_detali_layout_0".equals(tag)) {
          return new MyquestionDetaliLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for myquestion_detali_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PURCHASECODEAPPLYDIALOGLAYOUT: {
        if ("layout/purchase_code_apply_dialog_layout_0".equals(tag)) {
          return new PurchaseCodeApplyDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for purchase_code_apply_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RECIPESADDWEIGHTDILOGLAYOUT: {
        if ("layout/recipes_add_weight_dilog_layout_0".equals(tag)) {
          return new RecipesAddWeightDilogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipes_add_weight_dilog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RECIPESBASEFRAGMENT: {
        if ("layout/recipes_base_fragment_0".equals(tag)) {
          return new RecipesBaseFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipes_base_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RECIPESDAYSSELECTERLAYOUT: {
        if ("layout/recipes_days_selecter_layout_0".equals(tag)) {
          return new RecipesDaysSelecterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipes_days_selecter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RECIPESMAINDAYSSELECTERLAYOUT: {
        if ("layout/recipes_main_days_selecter_layout_0".equals(tag)) {
          return new RecipesMainDaysSelecterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipes_main_days_selecter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RECIPESMAINFRAGMENT: {
        if ("layout/recipes_main_fragment_0".equals(tag)) {
          return new RecipesMainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipes_main_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RECIPESMSGFRAGMENT: {
        if ("layout/recipes_msg_fragment_0".equals(tag)) {
          return new RecipesMsgFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipes_msg_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RECIPESSELECTACTIONLEVEDILOGLAYOUT: {
        if ("layout/recipes_select_action_leve_dilog_layout_0".equals(tag)) {
          return new RecipesSelectActionLeveDilogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipes_select_action_leve_dilog_layout is invalid. Received: " + tag);
      }
      // Case 100 is the last one this helper can receive, because (101 - 1) / 50 already gives 2.
      case  LAYOUT_RECIPESTHREENURLAYOUT: {
        if ("layout/recipes_three_nur_layout_0".equals(tag)) {
          return new RecipesThreeNurLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipes_three_nur_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers with no case here. getDataBinder sends this helper 51 to 100, and
    // each has a case.
    return null;
  }

  /**
   * Handles local numbers 101 to 121, the remaining part of the 101 to 150 range that index 2
   * covers. Construction and tag rules are the same as in the other two helpers.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Case 101, the first number routed here: (101 - 1) / 50 = 2.
      case  LAYOUT_ROPEMUSICSETITEMTYPE1: {
        if ("layout/rope_music_set_item_type1_0".equals(tag)) {
          return new RopeMusicSetItemType1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rope_music_set_item_type1 is invalid. Received: " + tag);
      }
      case  LAYOUT_STYLEIMGSELECTVIEWMANAGRLAYOUT: {
        if ("layout/style_img_select_view_managr_layout_0".equals(tag)) {
          return new StyleImgSelectViewManagrLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for style_img_select_view_managr_layout is invalid. Received: " + tag);
      }
      // Case 103 builds TimePickerDialogBindingImpl for a view tagged
      // "layout/time_picker_dialog_0".
      case  LAYOUT_TIMEPICKERDIALOG: {
        if ("layout/time_picker_dialog_0".equals(tag)) {
          return new TimePickerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for time_picker_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMETASKFRAGMENT: {
        if ("layout/time_task_fragment_0".equals(tag)) {
          return new TimeTaskFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for time_task_fragment is invalid. Received: " + tag);
      }
      // Cases 105 to 109 are the "vip_recipes_" layouts. They are separate from the similarly
      // named "recipes_" layouts handled in the second helper.
      case  LAYOUT_VIPRECIPESDAYSSELECTERLAYOUT: {
        if ("layout/vip_recipes_days_selecter_layout_0".equals(tag)) {
          return new VipRecipesDaysSelecterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_recipes_days_selecter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPRECIPESMAINFRAGMENT: {
        if ("layout/vip_recipes_main_fragment_0".equals(tag)) {
          return new VipRecipesMainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_recipes_main_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPRECIPESMSGFRAGMENT: {
        if ("layout/vip_recipes_msg_fragment_0".equals(tag)) {
          return new VipRecipesMsgFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_recipes_msg_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPRECIPESOPERATEDIALOG: {
        if ("layout/vip_recipes_operate_dialog_0".equals(tag)) {
          return new VipRecipesOperateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_recipes_operate_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIPRECIPESTHREENURLAYOUT: {
        if ("layout/vip_recipes_three_nur_layout_0".equals(tag)) {
          return new VipRecipesThreeNurLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_recipes_three_nur_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WATERDIALOGWELCOMEUSELAYOUT: {
        if ("layout/water_dialog_welcome_use_layout_0".equals(tag)) {
          return new WaterDialogWelcomeUseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for water_dialog_welcome_use_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WATERMANGERCOMMSTATELAYOUT: {
        if ("layout/water_manger_commstate_layout_0".equals(tag)) {
          return new WaterMangerCommstateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for water_manger_commstate_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WEIGHTREMINDPERIODLAYOUT: {
        if ("layout/weight_remind_period_layout_0".equals(tag)) {
          return new WeightRemindPeriodLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weight_remind_period_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WEIGHTTARGETMODESELECTLAYOUT: {
        if ("layout/weight_target_mode_select_layout_0".equals(tag)) {
          return new WeightTargetModeSelectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weight_target_mode_select_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WEIGHTVOICECONTENTSETLAYOUT: {
        if ("layout/weight_voice_content_set_layout_0".equals(tag)) {
          return new WeightVoiceContentSetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weight_voice_content_set_layout is invalid. Received: " + tag);
      }
      // Case 115 ends the alphabetical run; the cases after it follow the order of the appended
      // constants.
      case  LAYOUT_WEIGHTVOICESETITEMTYPE1: {
        if ("layout/weight_voice_set_item_type1_0".equals(tag)) {
          return new WeightVoiceSetItemType1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weight_voice_set_item_type1 is invalid. Received: " + tag);
      }
      // Case 116 is the first of the appended layouts. It lands in this helper because (116 - 1) /
      // 50 = 2, not because of its name.
      case  LAYOUT_ACTIVITYSPORTEXERCISE: {
        if ("layout/activity_sport_exercise_0".equals(tag)) {
          return new ActivitySportExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sport_exercise is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOODEXERCISE: {
        if ("layout/activity_food_exercise_0".equals(tag)) {
          return new ActivityFoodExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_food_exercise is invalid. Received: " + tag);
      }
      // Case 118 expects "layout/activity_myquestion_detali_layout_0", which differs from case
      // 91's tag only by the "activity_" prefix.
      case  LAYOUT_ACTIVITYMYQUESTIONDETALILAYOUT: {
        if ("layout/activity_myquestion_detali_layout_0".equals(tag)) {
          return new ActivityMyquestionDetaliLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_myquestion_detali_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWRECORDLAYOUT: {
        if ("layout/activity_new_record_layout_0".equals(tag)) {
          return new ActivityNewRecordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_record_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FOODEXERCISETOPLAYOUT: {
        if ("layout/food_exercise_top_layout_0".equals(tag)) {
          return new FoodExerciseTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for food_exercise_top_layout is invalid. Received: " + tag);
      }
      // Case 121, the highest number in use. Up to 150 still maps to this helper, so later numbers
      // up to that value only need a new case here.
      case  LAYOUT_MAINHEALTHURILITEMLAYOUT: {
        if ("layout/main_health_uril_item_layout_0".equals(tag)) {
          return new MainHealthUrilItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_health_uril_item_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers with no case here. getDataBinder sends this helper 101 to 121, and
    // each has a case.
    return null;
  }

  /**
   * Table from binding-variable id to name, used only by convertBrIdToString. As a nested class it
   * is initialized on first access, so the strings are stored only once a conversion is requested.
   */
  private static class InnerBrLookup {
    /**
     * The capacity 7 equals the seven puts below, ids 0 to 6.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 maps to "_all". Each later id gets the next integer, in the same order as the names
      // are listed.
      sKeys.put(0, "_all");
      sKeys.put(1, "childclick");
      sKeys.put(2, "childmv");
      sKeys.put(3, "click");
      sKeys.put(4, "notify");
      sKeys.put(5, "viewModelChild");
      // Id 6 is the highest, so convertBrIdToString(7) or any larger id returns null.
      sKeys.put(6, "vm");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, from tag string to R.layout id, used only by
   * getLayoutId. It is loaded on the first non-null getLayoutId call, not when the outer class
   * loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap starting at capacity 115. It resizes as needed while the static block below adds
     * its entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(115);

    static {
      // Each key is the same literal that the matching helper case compares against. Changing a
      // tag string in only one of the two places would make getLayoutId and getDataBinder disagree
      // about that layout.
      sKeys.put("layout/activity_app_widgets_drink_anim_layout_0", com.solbevio.btcontrol.app.R.layout.activity_app_widgets_drink_anim_layout);
      sKeys.put("layout/activity_app_widgets_drink_max_app_layout_0", com.solbevio.btcontrol.app.R.layout.activity_app_widgets_drink_max_app_layout);
      sKeys.put("layout/activity_app_widgets_drink_max_widgets_layout_0", com.solbevio.btcontrol.app.R.layout.activity_app_widgets_drink_max_widgets_layout);
      sKeys.put("layout/activity_bind_scale_precautions_0", com.solbevio.btcontrol.app.R.layout.activity_bind_scale_precautions);
      sKeys.put("layout/activity_bluetooth_up_scale_0", com.solbevio.btcontrol.app.R.layout.activity_bluetooth_up_scale);
      sKeys.put("layout/activity_bound_weight_scale_0", com.solbevio.btcontrol.app.R.layout.activity_bound_weight_scale);
      sKeys.put("layout/activity_class_body_data_layout_0", com.solbevio.btcontrol.app.R.layout.activity_class_body_data_layout);
      sKeys.put("layout/activity_class_sport_data_layout_0", com.solbevio.btcontrol.app.R.layout.activity_class_sport_data_layout);
      sKeys.put("layout/activity_commodity_search_0", com.solbevio.btcontrol.app.R.layout.activity_commodity_search);
      sKeys.put("layout/activity_help_0", com.solbevio.btcontrol.app.R.layout.activity_help);
      sKeys.put("layout/activity_main_pager_manager_layout_0", com.solbevio.btcontrol.app.R.layout.activity_main_pager_manager_layout);
      sKeys.put("layout/activity_permission_detection_0", com.solbevio.btcontrol.app.R.layout.activity_permission_detection);
      sKeys.put("layout/activity_presentation_new_layout_0", com.solbevio.btcontrol.app.R.layout.activity_presentation_new_layout);
      sKeys.put("layout/activity_scale_page_down_time_0", com.solbevio.btcontrol.app.R.layout.activity_scale_page_down_time);
      sKeys.put("layout/activity_widgets_drink_style_layout_0", com.solbevio.btcontrol.app.R.layout.activity_widgets_drink_style_layout);
      sKeys.put("layout/adapter_ai_expand_item_0", com.solbevio.btcontrol.app.R.layout.adapter_ai_expand_item);
      sKeys.put("layout/adapter_ai_feature_item_0", com.solbevio.btcontrol.app.R.layout.adapter_ai_feature_item);
      sKeys.put("layout/adapter_class_body_data_item_0", com.solbevio.btcontrol.app.R.layout.adapter_class_body_data_item);
      sKeys.put("layout/adapter_class_sport_data_item_0", com.solbevio.btcontrol.app.R.layout.adapter_class_sport_data_item);
      sKeys.put("layout/adapter_color_select_view_manager_item_0", com.solbevio.btcontrol.app.R.layout.adapter_color_select_view_manager_item);
      sKeys.put("layout/adapter_main_card_mci_index_layout_0", com.solbevio.btcontrol.app.R.layout.adapter_main_card_mci_index_layout);
      sKeys.put("layout/adapter_main_pager_manager_item_0", com.solbevio.btcontrol.app.R.layout.adapter_main_pager_manager_item);
      sKeys.put("layout/adapter_style_select_view_item_0", com.solbevio.btcontrol.app.R.layout.adapter_style_select_view_item);
      sKeys.put("layout/all_recipes_list_fragment_0", com.solbevio.btcontrol.app.R.layout.all_recipes_list_fragment);
      sKeys.put("layout/all_recipes_list_item_fragment_0", com.solbevio.btcontrol.app.R.layout.all_recipes_list_item_fragment);
      sKeys.put("layout/all_recipes_list_type_fragment_0", com.solbevio.btcontrol.app.R.layout.all_recipes_list_type_fragment);
      sKeys.put("layout/body_circumference_param_sort_item_0", com.solbevio.btcontrol.app.R.layout.body_circumference_param_sort_item);
      sKeys.put("layout/body_circumference_set_item_type1_0", com.solbevio.btcontrol.app.R.layout.body_circumference_set_item_type1);
      sKeys.put("layout/cal_thread_layout_0", com.solbevio.btcontrol.app.R.layout.cal_thread_layout);
      sKeys.put("layout/calories_balance_tips_dialog_0", com.solbevio.btcontrol.app.R.layout.calories_balance_tips_dialog);
      sKeys.put("layout/carbon_item_detail_0", com.solbevio.btcontrol.app.R.layout.carbon_item_detail);
      sKeys.put("layout/card_manager_short_cut_guide_0", com.solbevio.btcontrol.app.R.layout.card_manager_short_cut_guide);
      sKeys.put("layout/change_fragment_0", com.solbevio.btcontrol.app.R.layout.change_fragment);
      sKeys.put("layout/color_select_view_managr_layout_0", com.solbevio.btcontrol.app.R.layout.color_select_view_managr_layout);
      sKeys.put("layout/common_list_select_item_layout_0", com.solbevio.btcontrol.app.R.layout.common_list_select_item_layout);
      sKeys.put("layout/common_list_select_layout_0", com.solbevio.btcontrol.app.R.layout.common_list_select_layout);
      sKeys.put("layout/dialog_custom_keyboard_layout_0", com.solbevio.btcontrol.app.R.layout.dialog_custom_keyboard_layout);
      sKeys.put("layout/dialog_device_use_item_layout_0", com.solbevio.btcontrol.app.R.layout.dialog_device_use_item_layout);
      sKeys.put("layout/dialog_device_use_layout_0", com.solbevio.btcontrol.app.R.layout.dialog_device_use_layout);
      sKeys.put("layout/dialog_food_share_0", com.solbevio.btcontrol.app.R.layout.dialog_food_share);
      sKeys.put("layout/dialog_item_weight_trend_layout_0", com.solbevio.btcontrol.app.R.layout.dialog_item_weight_trend_layout);
      sKeys.put("layout/dialog_water_target_item_0", com.solbevio.btcontrol.app.R.layout.dialog_water_target_item);
      sKeys.put("layout/dialog_water_target_layout_0", com.solbevio.btcontrol.app.R.layout.dialog_water_target_layout);
      sKeys.put("layout/dialog_weight_thred_layout_0", com.solbevio.btcontrol.app.R.layout.dialog_weight_thred_layout);
      sKeys.put("layout/diet_balance_activity_v2_0", com.solbevio.btcontrol.app.R.layout.diet_balance_activity_v2);
      sKeys.put("layout/dilog_recipes_food_list_layout_0", com.solbevio.btcontrol.app.R.layout.dilog_recipes_food_list_layout);
      sKeys.put("layout/dilog_recipes_time_task_layout_0", com.solbevio.btcontrol.app.R.layout.dilog_recipes_time_task_layout);
      sKeys.put("layout/dilog_recipes_time_task_remind_layout_0", com.solbevio.btcontrol.app.R.layout.dilog_recipes_time_task_remind_layout);
      sKeys.put("layout/drink_default_target_tips_dialog_layout_0", com.solbevio.btcontrol.app.R.layout.drink_default_target_tips_dialog_layout);
      sKeys.put("layout/drink_num_set_view_managr_layout_0", com.solbevio.btcontrol.app.R.layout.drink_num_set_view_managr_layout);
      // The "family_list" entries begin the keys for layouts that getDataBinder handles in
      // internalGetViewDataBinding1. The order of puts does not matter in a HashMap.
      sKeys.put("layout/family_list_0", com.solbevio.btcontrol.app.R.layout.family_list);
      sKeys.put("layout/family_list_item_0", com.solbevio.btcontrol.app.R.layout.family_list_item);
      sKeys.put("layout/food_pre_sport_item_0", com.solbevio.btcontrol.app.R.layout.food_pre_sport_item);
      sKeys.put("layout/fragment_main_pager_card_mci_layout_0", com.solbevio.btcontrol.app.R.layout.fragment_main_pager_card_mci_layout);
      sKeys.put("layout/fragment_mall_layout_0", com.solbevio.btcontrol.app.R.layout.fragment_mall_layout);
      sKeys.put("layout/fragment_measure_main_0", com.solbevio.btcontrol.app.R.layout.fragment_measure_main);
      sKeys.put("layout/fragment_record_new_0", com.solbevio.btcontrol.app.R.layout.fragment_record_new);
      sKeys.put("layout/fragment_sport_track_layout_0", com.solbevio.btcontrol.app.R.layout.fragment_sport_track_layout);
      sKeys.put("layout/health_tool_item_v2_0", com.solbevio.btcontrol.app.R.layout.health_tool_item_v2);
      sKeys.put("layout/help_item_0", com.solbevio.btcontrol.app.R.layout.help_item);
      sKeys.put("layout/home_menstruation_card_layout_0", com.solbevio.btcontrol.app.R.layout.home_menstruation_card_layout);
      sKeys.put("layout/hot_chart_layout_0", com.solbevio.btcontrol.app.R.layout.hot_chart_layout);
      sKeys.put("layout/intermittent_fasting_compelete_dialog_0", com.solbevio.btcontrol.app.R.layout.intermittent_fasting_compelete_dialog);
      sKeys.put("layout/intermittent_fasting_notice_dialog_0", com.solbevio.btcontrol.app.R.layout.intermittent_fasting_notice_dialog);
      sKeys.put("layout/intermittent_fasting_plan_modify_dialog_0", com.solbevio.btcontrol.app.R.layout.intermittent_fasting_plan_modify_dialog);
      sKeys.put("layout/main_body_measure_layout_0", com.solbevio.btcontrol.app.R.layout.main_body_measure_layout);
      sKeys.put("layout/main_body_wash_card_layout_0", com.solbevio.btcontrol.app.R.layout.main_body_wash_card_layout);
      sKeys.put("layout/main_class_card_layout_0", com.solbevio.btcontrol.app.R.layout.main_class_card_layout);
      sKeys.put("layout/main_cycling_card_layout_0", com.solbevio.btcontrol.app.R.layout.main_cycling_card_layout);
      sKeys.put("layout/main_drink_card_layout_0", com.solbevio.btcontrol.app.R.layout.main_drink_card_layout);
      sKeys.put("layout/main_fragment_0", com.solbevio.btcontrol.app.R.layout.main_fragment);
      sKeys.put("layout/main_habit_card_layout_0", com.solbevio.btcontrol.app.R.layout.main_habit_card_layout);
      sKeys.put("layout/main_health_help_card_layout_0", com.solbevio.btcontrol.app.R.layout.main_health_help_card_layout);
      // Two keys differ only by "layout1" before the "_0". They map to two different resource ids,
      // so getLayoutId tells the two layouts apart.
      sKeys.put("layout/main_health_utils_card_layout_0", com.solbevio.btcontrol.app.R.layout.main_health_utils_card_layout);
      sKeys.put("layout/main_health_utils_card_layout1_0", com.solbevio.btcontrol.app.R.layout.main_health_utils_card_layout1);
      sKeys.put("layout/main_home_layout_0", com.solbevio.btcontrol.app.R.layout.main_home_layout);
      sKeys.put("layout/main_intermittent_fasting_card_layout_0", com.solbevio.btcontrol.app.R.layout.main_intermittent_fasting_card_layout);
      sKeys.put("layout/main_mci_help_card_layout_0", com.solbevio.btcontrol.app.R.layout.main_mci_help_card_layout);
      sKeys.put("layout/main_prope_card_layout_0", com.solbevio.btcontrol.app.R.layout.main_prope_card_layout);
      sKeys.put("layout/main_run_card_layout_0", com.solbevio.btcontrol.app.R.layout.main_run_card_layout);
      sKeys.put("layout/main_target_card_layout_0", com.solbevio.btcontrol.app.R.layout.main_target_card_layout);
      sKeys.put("layout/main_to_top_0", com.solbevio.btcontrol.app.R.layout.main_to_top);
      sKeys.put("layout/main_walk_card_layout_0", com.solbevio.btcontrol.app.R.layout.main_walk_card_layout);
      sKeys.put("layout/main_weight_thread_card_layout_0", com.solbevio.btcontrol.app.R.layout.main_weight_thread_card_layout);
      sKeys.put("layout/mall_to_top_0", com.solbevio.btcontrol.app.R.layout.mall_to_top);
      sKeys.put("layout/menstruation_cycle_stats_tips_dialog_0", com.solbevio.btcontrol.app.R.layout.menstruation_cycle_stats_tips_dialog);
      sKeys.put("layout/menstruation_set_item_layout_0", com.solbevio.btcontrol.app.R.layout.menstruation_set_item_layout);
      sKeys.put("layout/mm_change_user_0", com.solbevio.btcontrol.app.R.layout.mm_change_user);
      sKeys.put("layout/mm_change_user_item_0", com.solbevio.btcontrol.app.R.layout.mm_change_user_item);
      sKeys.put("layout/myquestion_detali_huida_item_0", com.solbevio.btcontrol.app.R.layout.myquestion_detali_huida_item);
      sKeys.put("layout/myquestion_detali_layout_0", com.solbevio.btcontrol.app.R.layout.myquestion_detali_layout);
      sKeys.put("layout/purchase_code_apply_dialog_layout_0", com.solbevio.btcontrol.app.R.layout.purchase_code_apply_dialog_layout);
      sKeys.put("layout/recipes_add_weight_dilog_layout_0", com.solbevio.btcontrol.app.R.layout.recipes_add_weight_dilog_layout);
      sKeys.put("layout/recipes_base_fragment_0", com.solbevio.btcontrol.app.R.layout.recipes_base_fragment);
      sKeys.put("layout/recipes_days_selecter_layout_0", com.solbevio.btcontrol.app.R.layout.recipes_days_selecter_layout);
      sKeys.put("layout/recipes_main_days_selecter_layout_0", com.solbevio.btcontrol.app.R.layout.recipes_main_days_selecter_layout);
      sKeys.put("layout/recipes_main_fragment_0", com.solbevio.btcontrol.app.R.layout.recipes_main_fragment);
      sKeys.put("layout/recipes_msg_fragment_0", com.solbevio.btcontrol.app.R.layout.recipes_msg_fragment);
      sKeys.put("layout/recipes_select_action_leve_dilog_layout_0", com.solbevio.btcontrol.app.R.layout.recipes_select_action_leve_dilog_layout);
      sKeys.put("layout/recipes_three_nur_layout_0", com.solbevio.btcontrol.app.R.layout.recipes_three_nur_layout);
      // From here on the keys belong to layouts that getDataBinder handles in
      // internalGetViewDataBinding2.
      sKeys.put("layout/rope_music_set_item_type1_0", com.solbevio.btcontrol.app.R.layout.rope_music_set_item_type1);
      sKeys.put("layout/style_img_select_view_managr_layout_0", com.solbevio.btcontrol.app.R.layout.style_img_select_view_managr_layout);
      sKeys.put("layout/time_picker_dialog_0", com.solbevio.btcontrol.app.R.layout.time_picker_dialog);
      sKeys.put("layout/time_task_fragment_0", com.solbevio.btcontrol.app.R.layout.time_task_fragment);
      sKeys.put("layout/vip_recipes_days_selecter_layout_0", com.solbevio.btcontrol.app.R.layout.vip_recipes_days_selecter_layout);
      sKeys.put("layout/vip_recipes_main_fragment_0", com.solbevio.btcontrol.app.R.layout.vip_recipes_main_fragment);
      sKeys.put("layout/vip_recipes_msg_fragment_0", com.solbevio.btcontrol.app.R.layout.vip_recipes_msg_fragment);
      sKeys.put("layout/vip_recipes_operate_dialog_0", com.solbevio.btcontrol.app.R.layout.vip_recipes_operate_dialog);
      sKeys.put("layout/vip_recipes_three_nur_layout_0", com.solbevio.btcontrol.app.R.layout.vip_recipes_three_nur_layout);
      sKeys.put("layout/water_dialog_welcome_use_layout_0", com.solbevio.btcontrol.app.R.layout.water_dialog_welcome_use_layout);
      sKeys.put("layout/water_manger_commstate_layout_0", com.solbevio.btcontrol.app.R.layout.water_manger_commstate_layout);
      sKeys.put("layout/weight_remind_period_layout_0", com.solbevio.btcontrol.app.R.layout.weight_remind_period_layout);
      sKeys.put("layout/weight_target_mode_select_layout_0", com.solbevio.btcontrol.app.R.layout.weight_target_mode_select_layout);
      sKeys.put("layout/weight_voice_content_set_layout_0", com.solbevio.btcontrol.app.R.layout.weight_voice_content_set_layout);
      sKeys.put("layout/weight_voice_set_item_type1_0", com.solbevio.btcontrol.app.R.layout.weight_voice_set_item_type1);
      // The appended layouts are added last, matching their position among the constants and the
      // helper cases.
      sKeys.put("layout/activity_sport_exercise_0", com.solbevio.btcontrol.app.R.layout.activity_sport_exercise);
      sKeys.put("layout/activity_food_exercise_0", com.solbevio.btcontrol.app.R.layout.activity_food_exercise);
      sKeys.put("layout/activity_myquestion_detali_layout_0", com.solbevio.btcontrol.app.R.layout.activity_myquestion_detali_layout);
      sKeys.put("layout/activity_new_record_layout_0", com.solbevio.btcontrol.app.R.layout.activity_new_record_layout);
      sKeys.put("layout/food_exercise_top_layout_0", com.solbevio.btcontrol.app.R.layout.food_exercise_top_layout);
      // Last entry. With it the map holds the same layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by
      // tag instead of by resource id.
      sKeys.put("layout/main_health_uril_item_layout_0", com.solbevio.btcontrol.app.R.layout.main_health_uril_item_layout);
    }
  }
}

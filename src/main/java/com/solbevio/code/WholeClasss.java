/*
 * Keeps a process-wide lookup from string keys to Class objects, alongside the string keys
 * themselves as constants. Classes are added with put and read back with get, and both methods
 * share one static HashMap. A get finds a class only after some code has called put with the same
 * string; a key that was never registered returns null. Lookup uses each constant's string value,
 * not its field name, so the two can differ without effect.
 */
package com.solbevio.code;

import java.util.HashMap;

public class WholeClasss {
    /**
     * Shared by every caller in the process; a second put with the same name replaces the earlier
     * class, and HashMap also accepts a null name as a key.
     */
    private static HashMap<String, Class> map = new HashMap<>();


    public static  void put(String name, Class mianExaminationActivity) {
        map.put(name, mianExaminationActivity);
    }

    /**
     * Returns null when nothing has been registered under the name, so callers must handle that
     * before using the class.
     */
    public static Class get(String name) {
        return map.get(name);
    }


    public static final String ACCOUNT_ID = "ACCOUNT_ID";

    public static final String KEY_NewMainActivity = "NewMainActivity";//新版首页
    public static final String KEY_InitActivity = "InitActivity";//引导页
    public static final String KEY_QaActivity = "QaActivity";//问答页面

    public static final String KEY_AddBiteActivity = "AddBiteActivity";//饮食添加页
    /**
     * The stored key is "HandAddActivity", which differs from the field name, so registrations and
     * lookups must both go through this constant or use that exact string.
     */
    public static final String KEY_Handctivity = "HandAddActivity";//手动添加页
    public static final String KEY_ReportActivity = "ReportActivity";//健康饮食报告页
    public static final String KEY_IntegrationTaskActivity = "IntegrationTaskActivity";//添加任务页面
    public static final String KEY_SelecteDataCompActivity = "SelecteDataCompActivity";//健康数据对比页面
    public static final String KEY_BoundWeightScaleActivity = "BoundWeightScaleActivity";//管理体重秤
    public static final String KEY_BluetoothUpScaleActivity = "BluetoothUpScaleActivity";//上秤添加
    public static final String KEY_HealthMainMsgActivity = "HealthMainMsgActivity";//健康消息列表
    public static final String KEY_ShareIndexActivity = "ShareIndexActivity";//指标分享
    public static final String KEY_PunchActivity = "PunchActivity";//打卡
    public static final String KEY_WeightGoalActivity = "WeightGoalActivity";//减重目标
    /**
     * Its value differs from KEY_WeightGoalActivity, so the two keys map to separate entries even
     * though their comments describe them alike.
     */
    public static final String KEY_STWeightGoalActivity = "STWeightGoalActivity";//减重目标
    public static final String KEY_CreateQaTypeActivity = "CreateQaTypeActivity";//问题分类
    public static final String KEY_PurchaseCodeActivity = "PurchaseCodeActivity";//购买
    public static final String KEY_PunchDetailActivity = "PunchDetailActivity";//打卡详情
    public static final String KEY_HealthAdvisoryListActivity = "HealthAdvisoryListActivity";//健康咨询列表页
    public static final String KEY_SharePhotoComparisonActivity = "SharePhotoComparisonActivity";//健康照片分享
    public static final String KEY_BiteMealActivity = "BiteMealActivity";//添加三餐页面
    public static final String KEY_MyQuestionActivity = "MyQuestionActivity";//我的问题
    public static final String KEY_HealthAdvisoryDetaliActivity = "HealthAdvisoryDetaliActivity";//健康咨询详情页
    public static final String KEY_CreateRecipeActivity = "CreateRecipeActivity";//创建食谱
    public static final String KEY_RecipeUpdateActivity = "RecipeUpdateActivity";//编辑食谱
    public static final String KEY_WeightTargetSetActivityV2 = "WeightTargetSetActivityV2";//新的饮食计划页
    public static final String KEY_RegisterOtherActivity = "RegisterOtherActivity";//注册页
    public static final String KEY_HistoryTrajectoryActivity = "HistoryTrajectoryActivity";//历史轨迹页面
    public static final String KEY_PermissionDetectionActivity = "PermissionDetectionActivity";//权限检测页面
    public static final String KEY_DieltBananceActivityV2 = "DieltBananceActivityV2";//能量平衡页

    public static final String KEY_JumpProreDetaliActivity = "JumpProreDetaliActivity";//跳绳进展详情页面
    public static final String KEY_ActionAllActivity= "ActionAllActivity";//活动大全馆
    public static final String KEY_ActionDetailsActivity = "ActionDetailsActivity";//活动详情
    public static final String KEY_CaptureActivity = "CaptureActivity";//扫描二维码
    public static final String KEY_Motion_MainActivity = "Motion_MainActivity";//开始跳绳运动页
    /**
     * HashMap string keys are case-sensitive, so this key is "FeedBackActivity" with a capital B;
     * a lookup with "FeedbackActivity" would return null.
     */
    public static final String KEY_FeedbackActivity = "FeedBackActivity";//反馈


    public static final String KEY_WaterMangerMainActivity = "WaterMangerMainActivity";//饮水主页
    public static final String KEY_WifiUpScaleActivity = "WifiUpScaleActivity";//wifi秤添加
    public static final String KEY_UpScaleFirstActivity = "UpScaleFirstActivity";//上秤添加第一步
    public static final String KEY_UpScaleSelectActivity = "UpScaleSelectActivity";//搜索wifi列表
    public static final String KEY_FamilyMemberActivity = "FamilyMemberActivity";//家庭成员
    public static final String KEY_TempMainActivity = "TempMainActivity";//体温记录页面
    /**
     * The value carries a "New" prefix that the field name lacks; only the value matters to the
     * map.
     */
    public static final String KEY_SqHomePageActivity = "NewSqHomePageActivity";//sq首页
}

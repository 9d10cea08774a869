/*
 * Shows an AI weight-report card for one measurement and opens the full report when its button is
 * tapped. setupViews binds the layout and tints the card and button with the role's theme color.
 * It then reads the stored entity, either a WeightEntity from a home scale or a BodyMeasureEntity
 * from a professional one, into date, weight and body-fat text. It also caches the entity, account
 * and owner nickname in fields that toAiWeightReport reads on click, so the button works only
 * after setupViews has run for the same item.
 */
package com.solbevio.btcontrol.ai.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.fragment.app.FragmentActivity;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.AiConversationItemWeightAiReportLayoutBinding;
import com.solbevio.code.ai.model.AiRole;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.ClickTimeUtil;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.code.weightreportai.WeightReportAIManager;
import com.solbevio.code.model.BodyMeasureEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;

import java.util.Date;

public class ConversationViewItemAiWeightReportParse extends ConversationViewItem {

    private static final String TAG = "ConversationViewItemAiWeightReportParse";

    /**
     * Declared as Object so either measurement type can be passed. setupViews picks the branch
     * with instanceof, and any other value leaves the card's fields at their defaults.
     */
    private Object mWeightEntity;
    private String mMsg;

    private int mFeedbackState = -1;
    private ConversationFeedback mConversationFeedback;
    private AiRole mAiRole;
    private int mAiReportType;

    /**
     * Only one of these two is set, matching the type of mWeightEntity; toAiWeightReport uses
     * whichever is non-null to choose the report query type.
     */
    private WeightEntity mHomeRecordEntity;
    private BodyMeasureEntity mBodyMeasureEntity;
    private String mReportNickname;
    private long mReportAccountId;
    private long mReportRoleId;


    public ConversationViewItemAiWeightReportParse(AiRole aiRole, Object o,
                                                   Object weightEntity,
                                                   int aiReportType) {
        super(o);
        mAiRole = aiRole;
        mAiReportType = aiReportType;
        mWeightEntity = weightEntity;
    }

    public String getMsg() {
        return mMsg;
    }

    public void setMsg(String msg) {
        mMsg = msg;
    }

    public int getFeedbackState() {
        return mFeedbackState;
    }

    public void setFeedbackState(int feedbackState) {
        mFeedbackState = feedbackState;
    }

    @Override
    public void onGenItemView(LayoutInflater inflater, ViewGroup parent, ConversationItemViewInflateCallback callback) {
        Context context = parent.getContext();

        AsyncLayoutInflater asyncLayoutInflater = new AsyncLayoutInflater(context);

        asyncLayoutInflater.inflate(R.layout.ai_conversation_item_weight_ai_report_layout, parent,
                new AsyncLayoutInflater.OnInflateFinishedListener() {
                    @Override
                    public void onInflateFinished(@NonNull View view,
                                                  int resid,
                                                  @Nullable ViewGroup parent) {
                        setupViews(view);
                        if (callback != null) {
                            callback.onViewCreated(view);
                        }
                    }
                });
    }

    private void setupViews(View view) {
        if (null == view) {
            return;
        }

        AiConversationItemWeightAiReportLayoutBinding binding = AiConversationItemWeightAiReportLayoutBinding.bind(view);

        if (mAiRole != null && mAiRole.getIcon() > 0) {
            binding.aiRoleIcon.setImageResource(mAiRole.getIcon());
        }

        final Context context = binding.getRoot().getContext();

        if (mAiRole != null) {
            binding.aiRoleNameTv.setText(mAiRole.getName());
        }

        mConversationFeedback = new ConversationFeedback(getId(), binding.feedbackView, binding.zanBt, binding.caiBt,
                binding.infoView, binding.getRoot(), mFeedbackState);

        // The click goes through ClickTimeUtil's wrapper and passes this view's context, which
        // toAiWeightReport only checks for null before calling getActivity().
        binding.sureBt.setOnClickListener(ClickTimeUtil.getPerfectClickListener(view1 -> {
            toAiWeightReport(context);
        }));


        if (mAiRole != null) {
            int themeColor = mAiRole.getThemeColor();

            Drawable drawable = context.getDrawable(R.drawable.ai_chat_weight_report_parse_item_bg);

            // Both masks keep the color's RGB and cut its alpha. For an opaque theme 0xFF3366CC,
            // the gradient runs from 0x3F3366CC to 0xA63366CC, so the card background is a
            // translucent wash of the theme color.
            ViewUtil.setDrawableGradientColors(drawable, new int[]{themeColor & 0x3FFFFFFF, themeColor & 0xA6FFFFFF});

            binding.infoCard.setBackground(drawable);


            // 按钮的边框颜色和文字颜色为角色主题色
            drawable = context.getDrawable(R.drawable.global_theme_button_frame_bg);
            ViewUtil.setDrawableBorder(drawable, themeColor, ViewUtil.dip2px(1.5f));
            binding.sureBt.setBackground(drawable);

            binding.sureBt.setTextColor(themeColor);
        }

        // 获取报告的发布时间和体重
        String reportTime = "";
        String reportWeightStr = "";
        float reportBfp = 0.0f;


        long roleId = 0;
        long accountId = 0;

        if (mWeightEntity instanceof WeightEntity) {
            WeightEntity weightEntity = (WeightEntity) mWeightEntity;

            mHomeRecordEntity = weightEntity;

            roleId = weightEntity.getRole_id();
            accountId = weightEntity.getAccount_id();

            mReportAccountId = accountId;
            mReportRoleId = roleId;

            // The stored time is parsed with the yyyy-MM-dd HH:mm:ss pattern and reformatted as a
            // date-only string of year, month and day.
            reportTime = TimeUtil.formatTime(new Date(TimeUtil.getTimestamp(weightEntity.getWeight_time(),
                            "yyyy-MM-dd HH:mm:ss")),
                    "yyyy年MM月dd日");

            // The value comes from StandardUtil.getWeightExchangeValue using the weight, scale
            // weight and scale property, with the text from getWeightExchangeUnit appended.
            reportWeightStr = StandardUtil.getWeightExchangeValue(context,
                            weightEntity.getWeight(),
                            weightEntity.getScaleweight(),
                            weightEntity.getScaleproperty()) +
                    StandardUtil.getWeightExchangeUnit(context);

            reportBfp = weightEntity.getAxunge();
        }
        else if (mWeightEntity instanceof BodyMeasureEntity) {
            BodyMeasureEntity bodyMeasureEntity = (BodyMeasureEntity) mWeightEntity;

            mBodyMeasureEntity = bodyMeasureEntity;

            roleId = bodyMeasureEntity.getRoleId();
            accountId = bodyMeasureEntity.getAccountId();

            mReportAccountId = accountId;
            mReportRoleId = roleId;

            reportTime = TimeUtil.formatTime(new Date(TimeUtil.getTimestamp(bodyMeasureEntity.getWeightTime(),
                            "yyyy-MM-dd HH:mm:ss")),
                    "yyyy年MM月dd日");

            // Professional records supply no scale weight or property here, so null and 0 are
            // passed for those arguments.
            reportWeightStr = StandardUtil.getWeightExchangeValue(context,
                            bodyMeasureEntity.getWeight(),
                            null,
                            (byte)0) +
                    StandardUtil.getWeightExchangeUnit(context);

            reportBfp = bodyMeasureEntity.getAxunge();
        }


        // The owner's nickname comes from the account's role list. When no role matches, an empty
        // nickname is used in the title and later for the report page.
        final RoleInfo roleInfo = Account.getInstance(context.getApplicationContext()).findRole(accountId, roleId);
        mReportNickname = roleInfo != null ? roleInfo.getNickname() : "";

        binding.reportTitleTv.setText(context.getString(R.string.ai_chat_ai_weight_report_parse_title, mReportNickname));

        binding.reportTimeTv.setText(reportTime);

        binding.weightValueTv.setText(reportWeightStr);

        // Body fat is formatted by DecimalFormatUtils.getOne and a percent sign is appended.
        binding.bfpValueTv.setText(DecimalFormatUtils.getOne(reportBfp) + "%");
    }

    @Override
    public void onItemViewRecycled(View view) {

    }

    /**
     * Opens the detailed AI report for the cached measurement. It needs a FragmentActivity from
     * getActivity() and a cached entity; otherwise it returns without doing anything.
     */
    private void toAiWeightReport(Context context) {
        if (context == null) {
            return;
        }

        final Activity activity = getActivity();

        if (activity instanceof FragmentActivity) {
            String nickname = mReportNickname;

            long accountId = mReportAccountId;

            long weightId;
            String queryType;

            // A home-scale record sends its id with query type home, and a professional record
            // sends its id with professional.
            if (mHomeRecordEntity != null) {
                // 普通秤报告
                weightId = mHomeRecordEntity.getId();
                queryType = "home";
            }
            else if (mBodyMeasureEntity != null) {
                // 专业秤报告
                weightId = mBodyMeasureEntity.getId();
                queryType = "professional";
            }
            else {
                return;
            }

            LogUtil.i(TAG, "mAiReportType : " + mAiReportType);

            // mAiReportType is passed through unchanged from the constructor.
            WeightReportAIManager.toReportPage((FragmentActivity) activity, weightId, nickname, accountId, queryType, mAiReportType);
        }
    }

    @Override
    public void bindView(View view) {
        if (null == view) {
            return;
        }
        setupViews(view);
    }
}

/*
 * Looks up 53 views of ReportDataFragment's layout in the constructor and writes each into the
 * fragment's field of the same name, then clears all 53 in unbind. The lookups run in a fixed
 * order under the given source view. The first missing id, or a view of the wrong class, throws
 * IllegalStateException naming the field; the fields set before it stay set, and no binding object
 * exists to unbind. Most rows are bound as plain View; only the report view, the flow layout, text
 * views and image views are narrowed. A second unbind throws.
 */
package com.solbevio.btcontrol.homePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CustomReportViewv2;
import com.solbevio.code.view.flowLayout.FlowLayout;

/**
 * Binds the view fields of ReportDataFragment (it has no click bindings); unbind clears them.
 */
public class ReportDataFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment from construction until unbind and is null afterwards, which is how a
     * repeated unbind is detected.
     */
    private ReportDataFragment target;

    /**
     * The caller supplies the view to search, and every id below must be found under source; the
     * fragment's fields are written directly, so none of them may be private.
     */
    public ReportDataFragment_ViewBinding(ReportDataFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType finds the view by id and casts it to the given class, so
        // report_view must hold a CustomReportViewv2 or a subclass of it.
        target.mReportView = Utils.findRequiredViewAsType(source, R.id.report_view, "field 'mReportView'", CustomReportViewv2.class);
        target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTipsTv'", TextView.class);
        // Passing View.class does no narrowing: any view class at tips_view is accepted, and the
        // fragment sees it only as a View.
        target.mTipsView = Utils.findRequiredViewAsType(source, R.id.tips_view, "field 'mTipsView'", View.class);
        // Each item_* id binds one row as a plain View; none of the rows' child views are bound
        // here.
        target.mItemBmiView = Utils.findRequiredViewAsType(source, R.id.item_bmi_view, "field 'mItemBmiView'", View.class);
        target.mItemBfpView = Utils.findRequiredViewAsType(source, R.id.item_bfp_view, "field 'mItemBfpView'", View.class);
        target.mItemBfmView = Utils.findRequiredViewAsType(source, R.id.item_bfm_view, "field 'mItemBfmView'", View.class);
        target.mItemSlmpView = Utils.findRequiredViewAsType(source, R.id.item_slmp_view, "field 'mItemSlmpView'", View.class);
        target.mItemSlmmView = Utils.findRequiredViewAsType(source, R.id.item_slmm_view, "field 'mItemSlmmView'", View.class);
        target.mItemMusclePView = Utils.findRequiredViewAsType(source, R.id.item_muscle_p_view, "field 'mItemMusclePView'", View.class);
        target.mItemMuscleMView = Utils.findRequiredViewAsType(source, R.id.item_muscle_m_view, "field 'mItemMuscleMView'", View.class);
        target.mItemBoneView = Utils.findRequiredViewAsType(source, R.id.item_bone_view, "field 'mItemBoneView'", View.class);
        target.mItemMetabolismMView = Utils.findRequiredViewAsType(source, R.id.item_metabolism_m_view, "field 'mItemMetabolismMView'", View.class);
        target.mItemThinWeightView = Utils.findRequiredViewAsType(source, R.id.item_thin_weight_view, "field 'mItemThinWeightView'", View.class);
        target.mItemPpMView = Utils.findRequiredViewAsType(source, R.id.item_pp_m_view, "field 'mItemPpMView'", View.class);
        target.mItemWaterPView = Utils.findRequiredViewAsType(source, R.id.item_water_p_view, "field 'mItemWaterPView'", View.class);
        target.mItemWaterMView = Utils.findRequiredViewAsType(source, R.id.item_water_m_view, "field 'mItemWaterMView'", View.class);
        target.mItemInnerFatView = Utils.findRequiredViewAsType(source, R.id.item_inner_fat_view, "field 'mItemInnerFatView'", View.class);
        target.mItemBodyAgeView = Utils.findRequiredViewAsType(source, R.id.item_body_age_view, "field 'mItemBodyAgeView'", View.class);
        target.mItemWhrView = Utils.findRequiredViewAsType(source, R.id.item_whr_view, "field 'mItemWhrView'", View.class);
        target.mItemHeightView = Utils.findRequiredViewAsType(source, R.id.item_height_view, "field 'mItemHeightView'", View.class);
        target.mItemNatureAgeView = Utils.findRequiredViewAsType(source, R.id.item_nature_age_view, "field 'mItemNatureAgeView'", View.class);
        target.mItemHeartView = Utils.findRequiredViewAsType(source, R.id.item_heart_view, "field 'mItemHeartView'", View.class);
        // The string passed to each lookup names the field, so a layout without item_sfm fails
        // with a message about field 'mItemSfm' rather than the id.
        target.mItemSfm = Utils.findRequiredViewAsType(source, R.id.item_sfm, "field 'mItemSfm'", View.class);
        target.mItemSfp = Utils.findRequiredViewAsType(source, R.id.item_sfp, "field 'mItemSfp'", View.class);
        target.mItemIcw = Utils.findRequiredViewAsType(source, R.id.item_icw, "field 'mItemIcw'", View.class);
        target.mItemEcw = Utils.findRequiredViewAsType(source, R.id.item_ecw, "field 'mItemEcw'", View.class);
        target.mItemBodyCellMass = Utils.findRequiredViewAsType(source, R.id.item_cell_mass, "field 'mItemBodyCellMass'", View.class);
        target.mItemFatShapeView = Utils.findRequiredViewAsType(source, R.id.item_fat_shape_view, "field 'mItemFatShapeView'", View.class);
        // Unlike the row views above, this one is narrowed to TextView, so the fragment can set
        // its text without a cast.
        target.menstruationPeriodSuggestionTv = Utils.findRequiredViewAsType(source, R.id.menstruation_period_suggestion_tv, "field 'menstruationPeriodSuggestionTv'", TextView.class);
        // The body shape container is bound as a View, while its icon and level text are bound
        // separately on the next two lines, so the fragment can reach the container and its parts
        // without its own lookups.
        target.mBodyShapeView = Utils.findRequiredViewAsType(source, R.id.body_shape_layout, "field 'mBodyShapeView'", View.class);
        target.mBodyShapeIcon = Utils.findRequiredViewAsType(source, R.id.iv_body_shape_icon, "field 'mBodyShapeIcon'", ImageView.class);
        target.mBodyShapeLevelTv = Utils.findRequiredViewAsType(source, R.id.tv_body_shape_level, "field 'mBodyShapeLevelTv'", TextView.class);
        target.mSfmContainer = Utils.findRequiredViewAsType(source, R.id.sfm_container, "field 'mSfmContainer'", View.class);
        target.mIcwContainer = Utils.findRequiredViewAsType(source, R.id.icw_container, "field 'mIcwContainer'", View.class);
        target.mCellMassContainer = Utils.findRequiredViewAsType(source, R.id.cell_mass_container, "field 'mCellMassContainer'", View.class);
        target.mItem9Divider = Utils.findRequiredViewAsType(source, R.id.item_9_divider, "field 'mItem9Divider'", View.class);
        target.mItemHeartContainer = Utils.findRequiredViewAsType(source, R.id.item_heart_container, "field 'mItemHeartContainer'", View.class);
        target.mReportTabBody = Utils.findRequiredViewAsType(source, R.id.report_tab_body, "field 'mReportTabBody'", View.class);
        target.mReportTabData = Utils.findRequiredViewAsType(source, R.id.report_tab_data, "field 'mReportTabData'", View.class);
        target.mWeightDataView = Utils.findRequiredViewAsType(source, R.id.weight_data_container, "field 'mWeightDataView'", View.class);
        // The weight block binds its labels, values and unit texts as TextView so each can take
        // text directly.
        target.mWeightLabel = Utils.findRequiredViewAsType(source, R.id.tv_current_weight_label, "field 'mWeightLabel'", TextView.class);
        target.mWeightValueTv = Utils.findRequiredViewAsType(source, R.id.tv_current_weight, "field 'mWeightValueTv'", TextView.class);
        target.mWeightCompareLabel = Utils.findRequiredViewAsType(source, R.id.tv_latest_weight_label, "field 'mWeightCompareLabel'", TextView.class);
        target.mWeightCompareValueTv = Utils.findRequiredViewAsType(source, R.id.tv_latest_weight, "field 'mWeightCompareValueTv'", TextView.class);
        target.mWeightCompareUnitTv = Utils.findRequiredViewAsType(source, R.id.tv_latest_weight_unit, "field 'mWeightCompareUnitTv'", TextView.class);
        target.mFatCompareValueTv = Utils.findRequiredViewAsType(source, R.id.tv_latest_weight_body_fat, "field 'mFatCompareValueTv'", TextView.class);
        target.mFatCompareUnitTv = Utils.findRequiredViewAsType(source, R.id.tv_latest_weight_body_fat_unit, "field 'mFatCompareUnitTv'", TextView.class);
        target.mWeightSuggestionTv = Utils.findRequiredViewAsType(source, R.id.tv_weight_suggestion, "field 'mWeightSuggestionTv'", TextView.class);
        // state_flow must hold a FlowLayout from com.solbevio.code.view.flowLayout, or a subclass
        // of it, or this cast fails.
        target.bodyStateFlow = Utils.findRequiredViewAsType(source, R.id.state_flow, "field 'bodyStateFlow'", FlowLayout.class);
        target.bodyStateEditBt = Utils.findRequiredViewAsType(source, R.id.edit_bt, "field 'bodyStateEditBt'", ImageView.class);
        target.bodyStateMsgTv = Utils.findRequiredViewAsType(source, R.id.state_msg_tv, "field 'bodyStateMsgTv'", TextView.class);
        target.bodyStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'bodyStatusView'", View.class);
        // This is the last lookup; if every id above was found, all 53 fields are set when the
        // constructor returns.
        target.bodyStatusEditGuideArrow = Utils.findRequiredViewAsType(source, R.id.body_status_edit_guide_arrow, "field 'bodyStatusEditGuideArrow'", View.class);
    }

    /**
     * Only fields are cleared, since this binding installs no listeners; the order matches the
     * constructor.
     */
    @Override
    public void unbind() {
        ReportDataFragment target = this.target;
        // A null target means unbind already ran; this throw is the only guard against a second
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the stored reference first means this object no longer holds the fragment once
        // unbind has run.
        this.target = null;
        // After these assignments the view fields are null, so the fragment dereferencing any of
        // them after unbind gets a NullPointerException.
        target.mReportView = null;
        target.mTipsTv = null;
        target.mTipsView = null;
        target.mItemBmiView = null;
        target.mItemBfpView = null;
        target.mItemBfmView = null;
        target.mItemSlmpView = null;
        target.mItemSlmmView = null;
        target.mItemMusclePView = null;
        target.mItemMuscleMView = null;
        target.mItemBoneView = null;
        target.mItemMetabolismMView = null;
        target.mItemThinWeightView = null;
        target.mItemPpMView = null;
        target.mItemWaterPView = null;
        target.mItemWaterMView = null;
        target.mItemInnerFatView = null;
        target.mItemBodyAgeView = null;
        target.mItemWhrView = null;
        target.mItemHeightView = null;
        target.mItemNatureAgeView = null;
        target.mItemHeartView = null;
        target.mItemSfm = null;
        target.mItemSfp = null;
        target.mItemIcw = null;
        target.mItemEcw = null;
        target.mItemBodyCellMass = null;
        target.mItemFatShapeView = null;
        target.menstruationPeriodSuggestionTv = null;
        target.mBodyShapeView = null;
        target.mBodyShapeIcon = null;
        target.mBodyShapeLevelTv = null;
        target.mSfmContainer = null;
        target.mIcwContainer = null;
        target.mCellMassContainer = null;
        target.mItem9Divider = null;
        target.mItemHeartContainer = null;
        target.mReportTabBody = null;
        target.mReportTabData = null;
        target.mWeightDataView = null;
        target.mWeightLabel = null;
        target.mWeightValueTv = null;
        target.mWeightCompareLabel = null;
        target.mWeightCompareValueTv = null;
        target.mWeightCompareUnitTv = null;
        target.mFatCompareValueTv = null;
        target.mFatCompareUnitTv = null;
        target.mWeightSuggestionTv = null;
        target.bodyStateFlow = null;
        target.bodyStateEditBt = null;
        target.bodyStateMsgTv = null;
        target.bodyStatusView = null;
        // This is the last of the 53 fields. A field added to the constructor must also be cleared
        // here, or the fragment keeps that view after unbind.
        target.bodyStatusEditGuideArrow = null;
    }
}

/*
 * Builds side-by-side rows that compare body-composition indexes from a previous and a current
 * weighing, plus a column of index names between them. Each WeightUtil turns one WeightEntity into
 * a list of IndexDataItem entries and sorts them by the fixed order in mSortedNames. The
 * constructor then merges the names of both lists into names and pads each list with empty
 * placeholders, so that row i in the name, left and right lists refers to the same index. The
 * three create methods wrap those shared lists. Call them only after construction has finished
 * aligning the lists.
 */
package com.solbevio.btcontrol.share.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.btcontrol.share.BuildItemsUtil;
import com.solbevio.btcontrol.share.IndexDataItem;
import com.solbevio.code.code.algorithm.CsAlgoBuilder;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CompareIndexUtil {

    /**
     * Context used to inflate rows, read resources and colors, and get the Account and Config
     * singletons.
     */
    private Context mContext;
    private WeightEntity mCurrentWeightEntity;
    private WeightEntity mLastWeightEntity;
    private WeightUtil mCurUtil;
    private WeightUtil mLastUtil;
    /**
     * Resource ids of index names, one per displayed row, shared with NameAdapter; the constructor
     * aligns both index lists against this list.
     */
    List<Integer> names;


    /**
     * Fixed display order of index names; a name's position here is its sort key for both the name
     * list and each WeightUtil list.
     */
    private ArrayList<Integer> mSortedNames = new ArrayList<>();

    public CompareIndexUtil(Context context, WeightEntity curWeightEntity, WeightEntity lastWeightEntity) {
        mSortedNames.add(WeighDataParser.StandardSet.CORPULENT.getName());
        mSortedNames.add(WeighDataParser.StandardSet.WEIGHT.getName());
        mSortedNames.add(WeighDataParser.StandardSet.AXUNGE.getName());
        mSortedNames.add(WeighDataParser.StandardSet.AXUNGEWEIGHT.getName());
        mSortedNames.add(WeighDataParser.StandardSet.GUMUSCLE.getName());
        mSortedNames.add(WeighDataParser.StandardSet.GUMUSCLEWEIGHT.getName());
        mSortedNames.add(WeighDataParser.StandardSet.VISCERA.getName());
        mSortedNames.add(WeighDataParser.StandardSet.WATER.getName());
        mSortedNames.add(WeighDataParser.StandardSet.METABOLISM.getName());
        mSortedNames.add(WeighDataParser.StandardSet.BONE.getName());
        mSortedNames.add(WeighDataParser.StandardSet.PROTEIN.getName());

        mContext = context;

        mCurrentWeightEntity = curWeightEntity;
        mLastWeightEntity = lastWeightEntity;

        // Each WeightUtil computes and sorts its items on construction, so both lists are filled
        // before the alignment below runs.
        mCurUtil = new WeightUtil(curWeightEntity);
        mLastUtil = new WeightUtil(lastWeightEntity);
        // Two items on each side means both weighings took the branch of WeightUtil.init that
        // builds only the corpulent and weight items, already in that order, so no merging or
        // sorting is needed.
        if (mCurUtil.mIndexList.size() == 2 && mLastUtil.mIndexList.size() == 2) {
            names = new ArrayList<>(2);
            names.add(WeighDataParser.StandardSet.CORPULENT.getName());
            names.add(WeighDataParser.StandardSet.WEIGHT.getName());
        } else {
            names = new ArrayList<>();
            // Union of the names from both weighings without duplicates, taking current-weighing
            // names first, then adding any names found only in the previous weighing.
            for (IndexDataItem item : mCurUtil.mIndexList) {
                if (!names.contains(item.nameRes)) {
                    names.add(item.nameRes);
                }
            }
            for (IndexDataItem item : mLastUtil.mIndexList) {
                if (!names.contains(item.nameRes)) {
                    names.add(item.nameRes);
                }
            }
            // Orders the union by position in mSortedNames, e.g. CORPULENT (0) before WEIGHT (1);
            // a name absent from mSortedNames gets Integer.MAX_VALUE and so sorts after every
            // known name.
            Collections.sort(names, new Comparator<Integer>() {
                @Override
                public int compare(Integer lhs, Integer rhs) {
                    int idx1 = mSortedNames.indexOf(lhs);
                    int idx2 = mSortedNames.indexOf(rhs);
                    if (idx1 == -1) {
                        idx1 = Integer.MAX_VALUE;
                    }
                    if (idx2 == -1) {
                        idx2 = Integer.MAX_VALUE;
                    }
                    return idx1 - idx2;
                }
            });
        }
        // Pads each list so that its entry at i carries names.get(i); this relies on both lists
        // already being in mSortedNames order. Example: previous has [corpulent, weight] and
        // current has 11 items. At i = 2 the previous list has no item, so a placeholder is
        // inserted there, and the same happens at every later index until both lists match names
        // in length.
        for (int i = 0; i < names.size(); i++) {
            int name = names.get(i);
            // Read before any insertion at this index, so each check below sees the item currently
            // occupying slot i in its own list.
            IndexDataItem item1 = mLastUtil.mIndexList.size() > i ? mLastUtil.mIndexList.get(i) : null;
            IndexDataItem item2 = mCurUtil.mIndexList.size() > i ? mCurUtil.mIndexList.get(i) : null;
            if (item1 == null || item1.nameRes != name) {
                // A placeholder carries only the name; its null valueText makes MyAdapter draw
                // "--" in that row.
                IndexDataItem ri = new IndexDataItem();
                ri.nameRes = name;
                mLastUtil.mIndexList.add(i, ri);
            }
            if (item2 == null || item2.nameRes != name) {
                IndexDataItem ri = new IndexDataItem();
                ri.nameRes = name;
                mCurUtil.mIndexList.add(i, ri);
            }

        }

    }

    /**
     * One row per entry in names; the row text is the string resource named by each id.
     */
    public BaseAdapter createNameAdapter() {
        return new NameAdapter(names);
    }

    /**
     * Left column shows the previous weighing, right column the current one, each with its own row
     * layout.
     */
    public BaseAdapter createLeftAdapter() {
        return new MyAdapter(mLastUtil.mIndexList, R.layout.list_item_share_index_left);
    }

    public BaseAdapter createRightAdapter() {
        return new MyAdapter(mCurUtil.mIndexList, R.layout.list_item_share_index_right);
    }

    /**
     * Renders one weighing's aligned IndexDataItem list as value, unit and level cells.
     */
    private class MyAdapter extends BaseAdapter {

        final List<IndexDataItem> mIndexList;
        private final int layoutRes;
        int weightUnit;

        public MyAdapter(List<IndexDataItem> indexList, int layoutRes) {
            mIndexList = indexList;
            this.layoutRes = layoutRes;
            // Weight unit setting is read once per adapter, so a later change to it is not picked
            // up by this instance.
            weightUnit = Config.getInstance(mContext).getIntWeightUnit();
        }

        @Override
        public int getCount() {
            return mIndexList.size();
        }

        @Override
        public Object getItem(int position) {
            // No item object is exposed; callers must rely on the position, which matches the same
            // row in the other adapters.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Standard view-holder reuse: a new row is inflated and its views are looked up only
            // when no recycled view is supplied.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(layoutRes, parent, false);
                holder = new ViewHolder();
                convertView.setTag(holder);
                holder.valueText = convertView.findViewById(R.id.valueText);
                holder.mUnitText = convertView.findViewById(R.id.mUnitText);
                holder.levelText = convertView.findViewById(R.id.levelText);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final IndexDataItem indexItem = mIndexList.get(position);

            // Null valueText marks a placeholder inserted during alignment, or an item without a
            // value. Every styling property is set in both branches so that recycled rows never
            // keep the other branch's look.
            if (indexItem.valueText == null) {
                holder.valueText.setText("--");
                holder.mUnitText.setText(null);
                holder.levelText.setVisibility(View.VISIBLE);
                holder.levelText.setBackgroundColor(Color.TRANSPARENT);
                holder.levelText.setText("--");
                holder.levelText.setTextColor(0xff282828);
                holder.levelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            } else {
                holder.levelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                holder.levelText.setTextColor(Color.WHITE);
                holder.valueText.setText(indexItem.valueText);
                holder.mUnitText.setText(indexItem.mUnitText);

                // The unit label is cleared when the unit text contains that character, leaving
                // only the value shown.
                if(indexItem.mUnitText != null && indexItem.mUnitText.contains("石")) {
                    holder.mUnitText.setText(null);
                }

                if(WeighDataParser.StandardSet.METABOLISM == indexItem.mStandard) {
                    holder.mUnitText.setText(null);
                }

                if (WeighDataParser.StandardSet.VISCERA == indexItem.mStandard) {
                    // A visceral reading of zero or below is shown as "/" with no unit instead of
                    // the number.
                    if (indexItem.value <= 0) {
                        holder.valueText.setText("/");
                        holder.mUnitText.setText(null);
                    }
                }

                // -1 means the item has no level. INVISIBLE rather than GONE keeps the row's
                // layout space.
                if (-1 != indexItem.mLevelTextRes) {
                    holder.levelText.setVisibility(View.VISIBLE);
                    holder.levelText.setText(indexItem.mLevelTextRes);
                    holder.levelText.setBackgroundColor(mContext.getResources().getColor(indexItem.mLevelColorRes));
                } else {
                    holder.levelText.setVisibility(View.INVISIBLE);
                }
            }
            return convertView;
        }
    }

    private static class ViewHolder {
        TextView valueText;
        TextView levelText;
        TextView mUnitText;
    }

    /**
     * Renders the shared names list; each entry is a string resource id, so setText resolves it to
     * text.
     */
    private class NameAdapter extends BaseAdapter {

        private List<Integer> names;

        public NameAdapter(List<Integer> names) {
            this.names = names;
            // 10sp converted to pixels using the current display density.
            sp10 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                    mContext.getResources().getDisplayMetrics());
        }

        @Override
        public int getCount() {
            return names.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        private float sp10;

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            NameHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_share_name, parent, false);
                holder = new NameHolder();
                holder.textView = convertView.findViewById(R.id.text);
                convertView.setTag(holder);
            } else {
                holder = (NameHolder) convertView.getTag();
            }
            holder.textView.setText(names.get(position));

            return convertView;
        }

    }


    private static class NameHolder {
        TextView textView;
    }


    /**
     * Turns one WeightEntity into a sorted list of IndexDataItem values. The algorithm object
     * built first is passed to BuildItemsUtil in init, so the constructor must call buildSuanfa
     * before init.
     */
    private class WeightUtil {

        final List<IndexDataItem> mIndexList;
        private WeightEntity mWeightEntity;
        private CsAlgoBuilder csAlgoBuilder;

        public WeightUtil(WeightEntity weightEntity) {
            mIndexList = new ArrayList<>();
            mWeightEntity = weightEntity;
            buildSuanfa();
            init();
        }

        /**
         * Sets up the algorithm from the role's age, height and sex as resolved against this
         * weighing, plus the entity's weight and R1. The sex byte is 0 when the resolved sex
         * equals the women string, otherwise 1.
         */
        private void buildSuanfa() {
            RoleInfo roleInfo = Account.getInstance(mContext).getRoleInfo();
            WeightEntity weightInfo = mWeightEntity;
            int age = WeighDataParser.getCalAge(roleInfo, weightInfo);
            int height = WeighDataParser.getCalHeight(roleInfo, weightInfo);
            boolean sex = WeighDataParser.getCalSex(roleInfo, weightInfo).equals(mContext.getString(R.string.women));
            csAlgoBuilder = new CsAlgoBuilder(height, weightInfo.getWeight(), (byte) (sex ? 0 : 1), age, weightInfo.getR1(), weightInfo);
        }

        private void init() {
            RoleInfo roleInfo = Account.getInstance(mContext).getRoleInfo();
            WeighDataParser.create(mContext);
            final WeightEntity weightInfo = mWeightEntity;
            // The full set is built unless both R1 and axunge are zero or below; otherwise only
            // the two basic items are built.
            if (!(weightInfo.getR1() <= 0 && weightInfo.getAxunge() <= 0)) {
                BuildItemsUtil buildItemsUtil = new BuildItemsUtil(mContext, mWeightEntity, roleInfo, csAlgoBuilder);
                IndexDataItem corpulentItem = buildItemsUtil.buildCorpulentItem();
                IndexDataItem weightItem = buildItemsUtil.buildWeightItem();
                IndexDataItem axungeItem = buildItemsUtil.buildAxungeItem();
                IndexDataItem axungeWeightItem = buildItemsUtil.buildFatWeightItem();
                IndexDataItem boneItem = buildItemsUtil.buildBoneItem();
                IndexDataItem muscleItem = buildItemsUtil.buildMuscleItem();
                IndexDataItem muscleWeightItem = buildItemsUtil.buildMuscleWeightItem();
                IndexDataItem metabolismItem = buildItemsUtil.buildMetabolismItem();

                mIndexList.add(corpulentItem);
                mIndexList.add(weightItem);
                mIndexList.add(axungeItem);
                mIndexList.add(axungeWeightItem);
                mIndexList.add(boneItem);
                mIndexList.add(muscleItem);
                mIndexList.add(muscleWeightItem);
                mIndexList.add(metabolismItem);

                int curAge = WeighDataParser.getCalAge(roleInfo, weightInfo);
                // Water, protein and visceral items are added when R1 is not positive or the age
                // is at least 18. Example: R1 = 500 and age 15 skips them, leaving 8 items.
                if (!(weightInfo.getR1() > 0) || curAge >= 18) {
                    IndexDataItem waterItem = buildItemsUtil.buildWaterItem();
                    IndexDataItem proteinItem = buildItemsUtil.buildProteinItem();
                    IndexDataItem visceraItem = buildItemsUtil.buildVisceraItem();

                    mIndexList.add(waterItem);
                    mIndexList.add(proteinItem);
                    mIndexList.add(visceraItem);
                }

                // Items were added in build order, not display order; sorting puts them into
                // mSortedNames order, which the constructor's alignment needs.
                sort(mIndexList);
            } else {
                BuildItemsUtil buildItemsUtil = new BuildItemsUtil(mContext, mWeightEntity, roleInfo, csAlgoBuilder);
                IndexDataItem weightItem = buildItemsUtil.buildWeightItem();
                IndexDataItem corpulentItem = buildItemsUtil.buildCorpulentItem();
                // Added corpulent before weight to match mSortedNames, since this branch is not
                // sorted.
                mIndexList.add(corpulentItem);
                mIndexList.add(weightItem);
            }
        }

        /**
         * Same ordering rule as the constructor's name sort, but keyed on each item's nameRes.
         */
        private void sort(List<IndexDataItem> indexList) {
            Collections.sort(indexList, new Comparator<IndexDataItem>() {
                @Override
                public int compare(IndexDataItem lhs, IndexDataItem rhs) {
                    int idx1 = mSortedNames.indexOf(lhs.nameRes);
                    int idx2 = mSortedNames.indexOf(rhs.nameRes);
                    if (idx1 == -1) {
                        idx1 = Integer.MAX_VALUE;
                    }
                    if (idx2 == -1) {
                        idx2 = Integer.MAX_VALUE;
                    }
                    return idx1 - idx2;
                }
            });
        }
    }
}

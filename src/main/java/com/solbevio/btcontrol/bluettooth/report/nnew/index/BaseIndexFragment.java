/*
 * Base for the report index fragments. It holds the weight record taken from the host
 * ReportIndexActivity and a lazily built body-composition calculator. Two lookup tables map the
 * same eight state colors to a face image and to a triangle image, and a number format keeps at
 * most one fraction digit. onAttach takes the record and builds the calculator, and subclasses may
 * call buildSuanfa again, which does nothing once the calculator exists. setViewWidthAsScreen
 * sizes a view to the window width minus side margins, at a fixed aspect ratio.
 */
package com.solbevio.btcontrol.bluettooth.report.nnew.index;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.code.code.algorithm.CsAlgoBuilder;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;

import java.text.NumberFormat;

public class BaseIndexFragment extends Fragment {

    /**
     * Keys are color resources. corState4 to corState7 map to face images 5 to 8 and corState8
     * maps to image 4, while the triangle table follows the state order.
     */
    protected final SparseIntArray mColorBiaoQingMap = new SparseIntArray();
    protected final SparseIntArray mColorTriangleMap = new SparseIntArray();
    protected final NumberFormat df = NumberFormat.getNumberInstance();
    protected WeightEntity mWeightEntity;
    protected CsAlgoBuilder csAlgoBuilder;

    public BaseIndexFragment() {
        super();
        df.setMaximumFractionDigits(1);

        mColorBiaoQingMap.put(R.color.corState1, R.mipmap.biaoqing_1);
        mColorBiaoQingMap.put(R.color.corState2, R.mipmap.biaoqing_2);
        mColorBiaoQingMap.put(R.color.corState3, R.mipmap.biaoqing_3);
        mColorBiaoQingMap.put(R.color.corState4, R.mipmap.biaoqing_5);
        mColorBiaoQingMap.put(R.color.corState5, R.mipmap.biaoqing_6);
        mColorBiaoQingMap.put(R.color.corState6, R.mipmap.biaoqing_7);
        mColorBiaoQingMap.put(R.color.corState7, R.mipmap.biaoqing_8);
        mColorBiaoQingMap.put(R.color.corState8, R.mipmap.biaoqing_4);

        mColorTriangleMap.put(R.color.corState1, R.mipmap.triangle_1);
        mColorTriangleMap.put(R.color.corState2, R.mipmap.triangle_2);
        mColorTriangleMap.put(R.color.corState3, R.mipmap.triangle_3);
        mColorTriangleMap.put(R.color.corState4, R.mipmap.triangle_4);
        mColorTriangleMap.put(R.color.corState5, R.mipmap.triangle_5);
        mColorTriangleMap.put(R.color.corState6, R.mipmap.triangle_6);
        mColorTriangleMap.put(R.color.corState7, R.mipmap.triangle_7);
        mColorTriangleMap.put(R.color.corState8, R.mipmap.triangle_8);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be ReportIndexActivity. The record may still be null, and
        // buildSuanfa tolerates that.
        mWeightEntity = ((ReportIndexActivity) getActivity()).getWeightEntity();
        buildSuanfa();
    }


    public void buildSuanfa() {
        // Built at most once per fragment instance.
        if (csAlgoBuilder != null) {
            return;
        }
        // Without a record nothing is built, and csAlgoBuilder stays null until a later call.
        if (mWeightEntity == null) {
            return;
        }
        RoleInfo roleInfo = Account.getInstance(getContext()).getRoleInfo();
        int age = WeighDataParser.getCalAge(roleInfo, mWeightEntity);
        int height = WeighDataParser.getCalHeight(roleInfo, mWeightEntity);
        String roleSex = WeighDataParser.getCalSex(roleInfo, mWeightEntity);
        // The sex byte is 0 when the computed sex equals the women string and 1 for anything else.
        byte sex = (byte) (roleSex.equals(getString(R.string.women)) ? 0 : 1);
        csAlgoBuilder = new CsAlgoBuilder(height, mWeightEntity.getWeight(), sex, age, mWeightEntity.getR1(), mWeightEntity.getRn8());
    }


    protected void setViewWidthAsScreen(View view, final int marginLeftAndRightInDp) {
        // Deferred with post because the window width may not be known yet.
        view.post(new MyRun(view, marginLeftAndRightInDp));
    }

    private class MyRun implements Runnable {
        private View view;
        private int marginLeftAndRightInDp;

        MyRun(View view, int marginLeftAndRightInDp) {
            super();
            this.view = view;
            this.marginLeftAndRightInDp = marginLeftAndRightInDp;
        }

        @Override
        public void run() {
            int screenWidth;
            if (getActivity() == null) {
                screenWidth = 0;
            } else {
                screenWidth = getActivity().getWindow().getDecorView().getWidth();
            }

            // A zero width means the window has no width yet or the fragment is detached. The task
            // then reposts itself and tries again on a later pass.
            if (screenWidth == 0) {
                view.post(new MyRun(view, marginLeftAndRightInDp));
                return;
            }

            float density = getResources().getDisplayMetrics().density;

            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Width is the screen width minus both margins converted from dp to pixels. For
            // example, 1080 px wide with 16 dp margins at density 3 gives 1080 − 96 = 984, and the
            // height is 984 × 300 / 650 = 454 after integer division.
            params.width = (int) ((float) screenWidth - (float) (marginLeftAndRightInDp * 2) * density);
            params.height = params.width * 300 / 650;

            view.setLayoutParams(params);
        }
    }
}

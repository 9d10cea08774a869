/*
 * Base fragment that holds the data and lookup tables for index screens hosted by a
 * ReportWaistIndexActivity. On attach it copies the weight record and rha from that activity. Its
 * constructor sets a number format to at most one decimal and fills two maps keyed by the same
 * eight state colors: one to a biaoqing image and one to a triangle image. setViewWidthAsScreen
 * resizes a view once the window has a width.
 */
package com.solbevio.btcontrol.bluettooth.report.nnew.index;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.model.WeightEntity;

import java.text.NumberFormat;

public class BaseIndexWaitFragment extends Fragment {
    protected WeightEntity mWeightEntity;
    protected float rha;
    protected final SparseIntArray mColorBiaoQingMap = new SparseIntArray();
    protected final SparseIntArray mColorTriangleMap = new SparseIntArray();
    protected final NumberFormat df = NumberFormat.getNumberInstance();

    /**
     * Both maps use color resource ids as keys, so a subclass can get both images from the color
     * it picked for a level. A color that is not in a map gives 0 from SparseIntArray.get.
     */
    public BaseIndexWaitFragment() {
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
        // The cast means this fragment can only attach to a ReportWaistIndexActivity; any other
        // host throws ClassCastException.
        mWeightEntity = ((ReportWaistIndexActivity) getActivity()).getWeightEntity();
        rha = ((ReportWaistIndexActivity) getActivity()).getRha();
    }

    protected void setViewWidthAsScreen(View view,int marginLeftAndRightInDp){
        // The resizing is posted rather than done at once because the window may not have been
        // measured yet.
        view.post(new MyRun(view,marginLeftAndRightInDp));
    }

    private class MyRun implements Runnable{
        private View view;
        private int marginLeftAndRightInDp;

        MyRun(View view,int marginLeftAndRightInDp){
            this.view = view;
            this.marginLeftAndRightInDp = marginLeftAndRightInDp;
        }
        @Override
        public void run() {
            //activity只能通过window获取decorview w = 0的话说明窗口还没绘制完成,post到队列末尾执行
            int width = getActivity().getWindow().getDecorView().getWidth();
            if(0 == width){
                view.post(new MyRun(view,marginLeftAndRightInDp));
                return;
            }
            float density = getResources().getDisplayMetrics().density;
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // Subtracts the margin in pixels from both sides and keeps a 650:300 aspect ratio. For
            // example, a 1080 px window at density 3 with 20 dp gives a width of 1080 - 120 = 960
            // and a height of 960*300/650 = 443 after integer division.
            lp.width = (int) (width - 2*marginLeftAndRightInDp*density);
            lp.height = lp.width*300/650;
            view.setLayoutParams(lp);
        }
    }

}

/*
 * Presents four groups of selectable labels in AutoFlowLayouts. On the confirm button it packs the
 * selected label of each group into a new MuFiltrate and hands that to the Opcallback. The
 * constructor inflates the layout, wires the click handlers, and then fills the groups through
 * refreshView and initFlowLayout. The AutoFlowLayout holds the selection state, which is read back
 * through getSelectedView. Tapping the root layout dismisses the dialog without reporting
 * anything.
 */
package com.solbevio.mutual.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.code.view.dialog.BaseDialog;
import com.solbevio.code.view.flowLayout.AutoFlowLayout;
import com.solbevio.mutual.R;
import com.solbevio.mutual.model.MuFiltrate;

public class MuFilterDialog extends BaseDialog {
    private Context context;
    LinearLayout rootLayout;
    AutoFlowLayout flowJishu,flowGoal,flowProperty,flowLocation;

    TextView sureBto;

    private Opcallback opcallback;
    MuFiltrate muFiltrate;

    public static final String FILTRATE_RESULT="FILTRATE_RESULT";

    public MuFilterDialog(Context context, Opcallback opcallback){
        super(context);
        this.context=context;
        this.opcallback=opcallback;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_mu_filtrate, null);
        addFullView(view);

        rootLayout=view.findViewById(R.id.rootLayout);
        flowJishu = view.findViewById(R.id.flowJishu);
        flowGoal     = view.findViewById(R.id.flowGoal);
        flowProperty     = view.findViewById(R.id.flowProperty);
        flowLocation     = view.findViewById(R.id.flowLocation);
        sureBto     = view.findViewById(R.id.sureBto);
        // A tap on the backdrop closes the dialog without calling onConfirm.
        rootLayout.setOnClickListener(v -> MuFilterDialog.this.dismiss());

        sureBto.setOnClickListener(v -> {
            // A fresh MuFiltrate is built on each confirm. The groups map in order to Lbody,
            // Lweight, Lattr and Llocation, and a group with nothing selected contributes an empty
            // string.
            muFiltrate=new MuFiltrate();
            muFiltrate.setLbody(getFlowStr(flowJishu));
            muFiltrate.setLweight(getFlowStr(flowGoal));
            muFiltrate.setLattr(getFlowStr(flowProperty));
            muFiltrate.setLlocation(getFlowStr(flowLocation));
            // The callback runs before dismiss, and with a null callback the dialog simply closes.
            if(opcallback!=null)opcallback.onConfirm(muFiltrate);
            MuFilterDialog.this.dismiss();
        });

        refreshView();
    }

    private void refreshView() {
        // Each array holds string resource ids in display order. Only the property group uses the
        // item2 layout; the others use item1.
        int[] texts1={R.string.mu_label_weight_little,R.string.mu_label_weight_big};
        initFlowLayout(flowJishu,texts1,R.layout.mu_filtrate_flow_item1);

        int[] texts2={R.string.mu_label_goal_five,R.string.mu_label_goal_ten,R.string.mu_label_goal_thirty,R.string.mu_label_goal_fu};
        initFlowLayout(flowGoal,texts2,R.layout.mu_filtrate_flow_item1);

        int[] texts3={R.string.mu_label_proper_la,R.string.mu_label_proper_nai,R.string.mu_label_proper_meng,R.string.mu_label_proper_jie,R.string.mu_label_proper_shu,R.string.mu_label_proper_ge};
        initFlowLayout(flowProperty,texts3,R.layout.mu_filtrate_flow_item2);

        int[] texts4={R.string.mu_filtrate_city,R.string.mu_filtrate_not};
        initFlowLayout(flowLocation,texts4,R.layout.mu_filtrate_flow_item1);
    }

    /**
     * For each resource id this inflates a new item, sets its R.id.text child to that string,
     * marks it unselected and appends it. Every item layout passed here must contain a TextView
     * with id text.
     */
    private void initFlowLayout(AutoFlowLayout flowLayout, int[] stringList, int layoutId) {
        flowLayout.setLineCenter(true);
        for (int i = 0; i < stringList.length; i++) {
            View flowv= LayoutInflater.from(context).inflate(layoutId, null);
            ((TextView)flowv.findViewById(R.id.text)).setText(stringList[i]);
            flowv.setSelected(false);
            flowLayout.addView(flowv);
        }

    }

    /**
     * Returns the displayed label of the selected item, so the value is the localized text, not a
     * resource id. For example, if the second goal item is selected it returns that item's text.
     * It returns "" when nothing is selected.
     */
    public String getFlowStr(AutoFlowLayout flowLayout) {
        View view = flowLayout.getSelectedView();
        if (view != null) {
            return ((TextView)view.findViewById(R.id.text)).getText().toString();
        }
        return "";
    }

    public interface Opcallback{
        void onConfirm(MuFiltrate muFiltrate);
    }
}

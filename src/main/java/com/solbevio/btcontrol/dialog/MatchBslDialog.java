/*
 * Dialog that attaches a blood glucose reading to a family member. The reading's time selects the
 * description codes offered on up to three buttons. The user must pick one, may type a remark, and
 * then taps a member tile. A member tile builds a BGlucoseEntity through BpBsDataParser and passes
 * it to MatchBslCallback. The last tile instead asks MatchingActivity to start adding a role, and
 * addRole later reloads the members and rebuilds the tiles.
 */
package com.solbevio.btcontrol.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solbevio.btcontrol.adapter.MatchingGridAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bluettooth.MatchingActivity;
import com.solbevio.btcontrol.healthy.bean.BpBsDataParser;
import com.solbevio.btlib.blood.model.BloodBean;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.EditTextUtils;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.dialog.BottomDialog;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.Utils.HealthUtils;

import java.util.ArrayList;
import java.util.List;

public class MatchBslDialog extends BottomDialog implements View.OnClickListener {

    TextView timeText;
    CustomTextView valueText;

    TextView oneBto;
    TextView twoBto;
    TextView threeBto;

    LinearLayout bslLayout;

    EditText remarkEdit;
    TextView remarkNumberText;

    LinearLayout gridView;

    BloodBean bloodBean;
    MatchBslCallback callback;
    /**
     * Selected description code. -1 means nothing has been chosen yet, which blocks every tile.
     */
    int description = -1;
    MatchingActivity activity;
    /**
     * Description codes for the reading's time. Entry i labels the i-th child of bslLayout, which
     * is also the i-th button.
     */
    List<Integer> desciptions;

    private ArrayList<RoleInfo> roleInfos;

    private MatchingGridAdapter gridAdapter;

    public MatchBslDialog(MatchingActivity activity, BloodBean bloodBean, MatchBslCallback callback) {
        super(activity);
        this.bloodBean = bloodBean;
        this.activity = activity;
        this.callback = callback;
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the window work with the soft keyboard, so the
        // remark field can be typed into.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        View view = LayoutInflater.from(context).inflate(R.layout.match_bsl_dialog, null);
        timeText = view.findViewById(R.id.timeText);
        valueText = view.findViewById(R.id.valueText);
        oneBto = view.findViewById(R.id.oneBto);
        twoBto = view.findViewById(R.id.twoBto);
        threeBto = view.findViewById(R.id.threeBto);
        bslLayout = view.findViewById(R.id.bslLayout);
        remarkEdit = view.findViewById(R.id.remarkEdit);
        remarkNumberText = view.findViewById(R.id.remarkNumberText);
        gridView = view.findViewById(R.id.gridView);
        oneBto.setOnClickListener(this);
        twoBto.setOnClickListener(this);
        threeBto.setOnClickListener(this);

        instanceView();

        addView(view);

        // The members are read before initGridview, because this adapter decides how many tiles
        // are built.
        roleInfos = Account.getInstance(activity).findRoleALL();
        gridAdapter = new MatchingGridAdapter(activity, roleInfos);
        initGridview();

        EditTextUtils editTextUtils = new EditTextUtils(remarkEdit, remarkNumberText, 100);
    }

    private void instanceView() {
        timeText.setText(context.getString(R.string.bsl_hand_time_tip, bloodBean.getTime()));
        valueText.setText(bloodBean.getBsl() + "");
        desciptions = HealthUtils.getCurrDescription(bloodBean.getTime());

        initDescriptionLayout();
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Shows one child of bslLayout per description code and restyles them all on each call. The
     * child equal to description is filled and the rest are outlined. Children beyond the list
     * size keep the visibility set in the layout.
     */
    private void initDescriptionLayout() {
        for (int i = 0; i < desciptions.size(); i++) {
            TextView textView = (TextView) bslLayout.getChildAt(i);
            textView.setVisibility(View.VISIBLE);
            textView.setText(BGlucoseEntity.getDescriptionStr(desciptions.get(i)));
            if (desciptions.get(i) == description) {
                textView.setBackgroundResource(R.drawable.main_color_box_50);
                textView.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                textView.setBackgroundResource(R.drawable.gray_stroke_corner_50);
                textView.setTextColor(context.getResources().getColor(R.color.mu_black_50));
            }
        }
    }

    /**
     * Rebuilds all tiles from a fresh member list, so a newly added role appears.
     */
    public void addRole() {
        gridAdapter.update(Account.getInstance(activity).findRoleALL());
        initGridview();
    }

    /**
     * Each tile carries its position as a tag. With four tiles, positions 0 to 2 save the reading
     * for that member and close the dialog. Position 3 opens the add-role screen and leaves the
     * dialog open. The description check comes first, so even the add-role tile needs a
     * description.
     */
    private void initGridview() {
        gridView.removeAllViews();
        int count = gridAdapter.getCount();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                View item = gridAdapter.getView(i, null, gridView);
                item.setTag(i);
                gridView.addView(item);
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (description == -1) {
                            CustomToast.showToast(context, R.string.bsl_hand_description_tip, Toast.LENGTH_SHORT);
                            return;
                        }
                        int index = Integer.valueOf(view.getTag().toString());
                        if (index == gridAdapter.getCount() - 1) {
                            activity.startAddRoleActivity();
                        } else {
                            BGlucoseEntity bGlucoseEntity = BpBsDataParser.create(activity).onAddBsData(bloodBean, gridAdapter.getItem(index), remarkEdit.getText().toString(), description);
                            callback.matchBloodBeal(bGlucoseEntity);
                            dismiss();
                        }
                    }
                });
            }
        }
    }

    /**
     * Maps the three buttons to the first three description codes and redraws the highlight.
     */
    @Override
    public void onClick(View v) {
        if (v == oneBto) {
            description = desciptions.get(0);
            initDescriptionLayout();
        } else if (v == twoBto) {
            description = desciptions.get(1);
            initDescriptionLayout();
        } else if (v == threeBto) {
            description = desciptions.get(2);
            initDescriptionLayout();
        }
    }


    public interface MatchBslCallback {
        public void matchBloodBeal(BGlucoseEntity bGlucoseEntity);
    }
}

/*
 * Shows one role's profile as list rows: names holds a label string id per row, and values holds
 * the display text at the same index. init builds the rows from the role: a main role gets a
 * signature row, other roles get initial and goal weight rows, and a baby toggle row is appended
 * when fitBaby holds. upRole then fills values, so init must run first, because the array is sized
 * from names. getView picks the widgets for each row by its label id and remembers which holder
 * shows the head row, so setHeadImage can redraw it later. updata repeats both steps for a new
 * role and refreshes the list.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solbevio.btcontrol.account.role.FamilyMemberActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.algorithm.CsAlgoBuilder;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.button.SwitchButton;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.code.view.text.SwitchTextView;

import java.util.ArrayList;
import java.util.List;

public class AboutMeAdapter extends BaseAdapter {
    /**
     * Label string resource ids in row order; a row's index here is also its index into values.
     */
    private List<Integer> names;
    /**
     * Display text per row, parallel to names; the baby toggle row's entry stays null because that
     * row reads roleInfo directly.
     */
    private String[] values;
    private LayoutInflater mInflater;
    private Context context;
    private RoleInfo roleInfo;
    /**
     * Holder of whichever row getView bound most recently.
     */
    private ViewHolder holder;
    /**
     * Holder currently bound to the head row, or null; setHeadImage draws into it.
     */
    private ViewHolder headHolder;
    /**
     * Receives sex switch changes; while it is null those changes are dropped.
     */
    private AdapterView.OnItemClickListener l;

    /**
     * roleInfo must be non-null here, because init calls fitBaby on it before anything else.
     */
    public AboutMeAdapter(Context context, RoleInfo roleInfo) {
        this.context = context;
        this.roleInfo = roleInfo;
        mInflater = LayoutInflater.from(context);
        init();
        upRole();
    }

    /**
     * Returns the current label list. init and updata replace it with a new list, so a reference
     * taken earlier goes stale.
     */
    public List<Integer> getNames() {
        return names;
    }

    /**
     * Rebuilds names from scratch on each call, so repeated calls through updata never duplicate
     * rows. Example: a non-main role with fitBaby true gets eight rows (head, nickname, sex,
     * birthday, height, initial weight, goal weight, baby toggle); a main role without it gets
     * six.
     */
    private void init() {
        names = new ArrayList<Integer>();
        names.add(R.string.aboutHead);
        names.add(R.string.aboutNickname);
        names.add(R.string.aboutSex);
        names.add(R.string.aboutBirthday);
        names.add(R.string.aboutHeight);
        if (!Account.getInstance(context).isMainRole(roleInfo)) {
            names.add(R.string.aboutWeightInit);
            names.add(R.string.aboutWeightGoal);
        } else {
            names.add(R.string.gexin_qianmih);
        }
        if (roleInfo.fitBaby()) {
            //儿童模式开关
            names.add(R.string.baby_open);
        }
    }

    /**
     * Fills values by position and relies on the fixed first five rows from init. Index 5 holds
     * the initial weight for other roles, or the account signature for the main role.
     */
    private void upRole() {
        if (roleInfo != null) {
            values = new String[names.size()];
        }
        values[0] = roleInfo.getIcon_image_path();
        values[1] = roleInfo.getNickname();
        values[2] = roleInfo.getSex();
        values[3] = roleInfo.getBirthday();
        values[4] = roleInfo.getHeight() + "";
        if (!Account.getInstance(context).isMainRole(roleInfo)) {
            // Maps the stored sex string to the byte CsAlgoBuilder.getBW takes: 0 when it equals
            // the literal, otherwise 1.
            byte sex = (byte) (roleInfo.getSex().equals("女") ? 0 : 1);
            // A stored initial weight of zero or less is replaced by the weight getBW derives from
            // sex and height, so the row shows a computed value instead.
            values[5] = roleInfo.getWeight_init() > 0 ? roleInfo.getWeight_init() + ""
                : CsAlgoBuilder.getBW(sex, roleInfo.getHeight()) + "";
            if (values.length > 6) {
                values[6] = roleInfo.getWeight_goal() + "";
            }
        } else {
            String sign = Account.getInstance(context).getAccountInfo().getSignature();
            // A null or empty signature is shown as the default signature string, not as a blank
            // row.
            if (TextUtils.isEmpty(sign)) {
                sign = context.getString(R.string.default_signature);
            }
            values[5] = sign;
        }
    }

    /**
     * Swaps in the new role and rebuilds both lists before notifying. The row count can change,
     * for example when fitBaby flips, and getView indexes values by position.
     */
    public void updata(RoleInfo roleInfo) {
        this.roleInfo = roleInfo;
        init();
        upRole();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return names == null ? 0 : names.size();
    }

    @Override
    public Object getItem(int position) {
        return names == null ? null : names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Reuses rows through the ViewHolder stored in the view's tag. Every branch sets the
     * visibility of all five widgets, because a recycled view may still be laid out for a
     * different kind of row.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_about_me, parent, false);
            holder.head = convertView.findViewById(R.id.about_head_image);
            holder.headImage = convertView.findViewById(R.id.about_head);
            holder.arrow = convertView.findViewById(R.id.about_arrow);
            holder.name = convertView.findViewById(R.id.about_head_name);
            holder.value = convertView.findViewById(R.id.about_head_value);
            holder.sexSwitchButton = convertView.findViewById(R.id.about_sex_swithch);
            holder.babySwitch = convertView.findViewById(R.id.babySwitch);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.name.setText(names.get(position));
        // A recycled view that last showed the head row keeps that role only if it is marked again
        // below. Clearing the stale reference stops setHeadImage from drawing into some other row.
        if (holder == headHolder) {
            headHolder = null;
        }
        if (names.get(position) == R.string.aboutHead) {
            headHolder = holder;
            holder.sexSwitchButton.setVisibility(View.INVISIBLE);
            holder.babySwitch.setVisibility(View.GONE);
            holder.value.setVisibility(View.INVISIBLE);
            holder.headImage.setVisibility(View.VISIBLE);
            holder.arrow.setVisibility(View.VISIBLE);
            // Loads the role's icon path into the circular image, falling back to the default head
            // image resource.
            ImageLoad.setIcon(context, holder.headImage, values[0],
                R.mipmap.default_head_image);
        } else if (names.get(position) == R.string.aboutSex) {
            holder.arrow.setVisibility(View.INVISIBLE);
            holder.value.setVisibility(View.INVISIBLE);
            holder.headImage.setVisibility(View.INVISIBLE);
            holder.babySwitch.setVisibility(View.GONE);
            holder.sexSwitchButton.setVisibility(View.VISIBLE);
            holder.sexSwitchButton.requestFocus();
            // A null sex value checks the switch, as does a value that matches the literal after
            // trimming; any other value unchecks it.
            if (values[2] == null) {
                holder.sexSwitchButton.setChecked(true);
            } else if (values[2].trim() == null) {
                holder.sexSwitchButton.setChecked(true);
            } else if (values[2].trim().equals("男")) {
                holder.sexSwitchButton.setChecked(true);
            } else {
                holder.sexSwitchButton.setChecked(false);
            }
            // A new wrapper is attached on each bind. It reads the field l at the moment of the
            // change, so a listener set after binding still receives it.
            holder.sexSwitchButton.setOnChangedListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (l != null) {
                        l.onItemClick(parent, view, position, id);
                    }
                }
            });
        } else if (names.get(position) == R.string.baby_open) {//打开儿童模式
            holder.arrow.setVisibility(View.INVISIBLE);
            holder.value.setVisibility(View.INVISIBLE);
            holder.headImage.setVisibility(View.INVISIBLE);
            holder.babySwitch.setVisibility(View.VISIBLE);
            holder.sexSwitchButton.setVisibility(View.INVISIBLE);
            holder.babySwitch.setChecked(roleInfo.isBaby());
            holder.babySwitch.setOnChangedListener(new SwitchButton.OnChangedListener() {
                @Override
                public void OnChanged(SwitchButton switchButton, final boolean CheckState) {
                    // The adapter's context must be a FamilyMemberActivity; otherwise this cast
                    // throws ClassCastException when the switch changes.
                    FamilyMemberActivity activity = ((FamilyMemberActivity) context);
                    // Calls setBabyState only when the new switch state differs from
                    // roleInfo.isBaby(), passing 2 to turn baby mode on and 0 to turn it off.
                    if ((roleInfo.isBaby() && !CheckState) || (!roleInfo.isBaby() && CheckState)) {
                        activity.setBabyState(CheckState ? 2 : 0);
                    }
                }
            });
        } else {
            holder.babySwitch.setVisibility(View.GONE);
            holder.value.setVisibility(View.VISIBLE);
            holder.sexSwitchButton.setVisibility(View.INVISIBLE);
            holder.headImage.setVisibility(View.INVISIBLE);
            holder.arrow.setVisibility(View.VISIBLE);
            // Plain rows show values[position], with null shown as empty text; positions 4 to 6
            // may then be reformatted for units.
            String valueText = values[position] == null ? "" : values[position];
            if (position == 4) {
                // When the length unit setting equals 1401, the centimetre height is split into
                // feet and inches, so a result of {5, 9} shows as 5'9"; otherwise the raw value
                // gets a cm suffix.
                if (Config.getInstance(context).getIntLengthUnit() == 1401) {
                    int[] unit = StandardUtil.ExchangeUnitCmToFeetAndInch(Float.parseFloat(values[4]));
                    valueText = unit[0] + "'" + unit[1] + "\"";
                } else {
                    valueText = values[position] + " cm";
                }
            } else if (position == 5 || position == 6) {
                // For non-main roles, positions 5 and 6 are weights converted through StandardUtil
                // into the configured weight unit. For the main role, position 5 is the signature
                // and is shown unchanged.
                if (!Account.getInstance(context).isMainRole(roleInfo)) {
                    float weight = Float.parseFloat(values[position]);
                    valueText = StandardUtil.getWeightExchangeValueforVer2(context, weight, "",
                        (byte) 1) + " " + StandardUtil.getWeightExchangeUnit(context);
                }
            }
            holder.value.setText(valueText);
        }
        return convertView;
    }


    /**
     * Redraws only the head row currently bound, if any. When none is bound, the bitmap is
     * dropped, and the next bind of that row loads values[0] instead.
     */
    public void setHeadImage(Bitmap bitmap) {
        if (headHolder != null) {
            headHolder.headImage.setImageBitmap(bitmap);
        }
    }

    public void setOnChangedListener(AdapterView.OnItemClickListener l) {
        this.l = l;
    }

    /**
     * Widget references cached once per inflated row and kept in that row's tag.
     */
    private class ViewHolder {
        ImageView arrow;
        ImageView head;
        CircleImageView headImage;
        CustomTextView name, value;
        SwitchTextView sexSwitchButton;
        SwitchButton babySwitch;
    }
}

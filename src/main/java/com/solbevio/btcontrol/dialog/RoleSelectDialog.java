package com.solbevio.btcontrol.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.AdapterView;

import com.solbevio.btcontrol.adapter.MatchMemberAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ItemRoleMatchBinding;
import com.solbevio.code.code.business.HandlerWrapper;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks whose weighing this is: the weight, and the members as a grid (with showAdd a last "add
 * member" cell, whose role is null). With a handler the first member is preselected and the
 * handler is told after a few seconds, so a reading is taken even when nobody chooses.
 */
public class RoleSelectDialog extends Dialog {

    private static final long AUTO_CHOOSE_MS = 5000;

    private final ItemRoleMatchBinding binding;
    private final MatchMemberAdapter adapter;
    private final HandlerWrapper handler;
    private RoleInfo selected;
    private AdapterView.OnItemClickListener itemClickListener;

    public RoleSelectDialog(Context context, WeightEntity entity, List<RoleInfo> roles, boolean showAdd) {
        this(context, entity, roles, null, showAdd);
    }

    public RoleSelectDialog(Context context, WeightEntity entity, List<RoleInfo> roles, HandlerWrapper handler, boolean showAdd) {
        super(context, R.style.mydialog);
        this.handler = handler;
        binding = ItemRoleMatchBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        List<RoleInfo> list = roles != null ? new ArrayList<>(roles) : new ArrayList<>();
        selected = list.isEmpty() ? null : list.get(0);
        adapter = new MatchMemberAdapter(context, list, showAdd);
        binding.matchRoleGridview.setAdapter(adapter);
        binding.matchRoleGridview.setNumColumns(3);
        binding.matchRoleGridview.setOnItemClickListener((parent, view, position, id) -> {
            selected = adapter.getItem(position);
            if (itemClickListener != null) {
                itemClickListener.onItemClick(parent, view, position, id);
            }
        });
        if (entity != null) {
            binding.matchValue.setText(StandardUtil.getWeightExchangeValue(context, entity.getWeight(),
                    entity.getScaleweight(), entity.getScaleproperty()));
            binding.matchValueUnit.setText(StandardUtil.getWeightExchangeUnit(context));
        }
        binding.matchCancel.setOnClickListener(v -> dismiss());
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /** The member of a cell, null for the "add member" cell. */
    public RoleInfo getItem(int position) {
        return adapter.getItem(position);
    }

    public RoleInfo getRole(int position) {
        return adapter.getItem(position);
    }

    /** The member chosen last, at first the first member. */
    public RoleInfo getSelectedRole() {
        return selected;
    }

    @Override
    public void show() {
        super.show();
        if (handler != null) {
            handler.sendDelayed(AUTO_CHOOSE_MS);
        }
    }
}

/*
 * Shows the user's medicine reminders as a list, with one row per reminder and an on/off switch on
 * each row. The adapter keeps its own copy of the list, which refreshEntity replaces. When the
 * user flips a switch, the code checks McMainActivity.dangerousPermissions first, showing a
 * permission dialog if they are missing. It then sets the entity's open flag, re-serialises it
 * into remind_context and sends it with HttpsHelper.medicRemindPut. On success the local reminder
 * databases are updated. On failure the flag and the switch are set back. A long press passes
 * deletion to McSettingRemindCallback, and a tap opens McRemindAddActivity for that reminder.
 */
package com.solbevio.btcontrol.mc.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.mc.activity.McMainActivity;
import com.solbevio.btcontrol.mc.activity.McRemindAddActivity;
import com.solbevio.btcontrol.mc.utils.McUtils;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.McRemindMedicineDB;
import com.solbevio.code.code.db.McTodayMedicineDB;
import com.solbevio.code.code.db.RemindMedicine;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.PermissionUtils;
import com.solbevio.code.model.McRemindEntity;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.dialog.PermissionDescriptionDialog;
import com.solbevio.community.Utils.PermissionCheckUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class McSettingRecyclerviwAdapter extends RecyclerView.Adapter {

    /**
     * Used for string resources, the HTTP and database singletons, toasts, and the permission
     * dialog and check.
     */
    private FragmentActivity context;
    /**
     * Owned by the adapter and filled only by copying in refreshEntity, so later changes to the
     * caller's list do not reach the rows until the next refresh.
     */
    private ArrayList<RemindMedicine> entities;
    /**
     * May be null; both delete paths check it before calling.
     */
    private McSettingRemindCallback callback;

    public McSettingRecyclerviwAdapter(FragmentActivity context, McSettingRemindCallback callback) {
        this.context = context;
        entities = new ArrayList<>();
        this.callback = callback;
    }

    /**
     * A null argument leaves the current rows untouched, while an empty list clears them all;
     * either way, every row is rebound through notifyDataSetChanged.
     */
    public void refreshEntity(ArrayList<RemindMedicine> entities){
        if(entities!=null){
            this.entities.clear();
            this.entities.addAll(entities);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mc_setting_recyclerview_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder)holder).refreshView(entities.get(position));
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so the type is a constant.
        return 1;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        Switch switchBto;
        TextView startText;
        TextView endText;
        TextView remindText;
        TextView repeatText;

        public MyViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.nameText);
            switchBto = itemView.findViewById(R.id.switchBto);
            startText = itemView.findViewById(R.id.startText);
            endText = itemView.findViewById(R.id.endText);
            remindText = itemView.findViewById(R.id.remindText);
            repeatText = itemView.findViewById(R.id.repeatText);
        }

        /**
         * Runs on each bind, so the listeners are reassigned every time and always capture the
         * reminder now shown; the entity is read once and changed in place by the switch listener.
         */
        public void refreshView(final RemindMedicine remindMedicine) {
            final McRemindEntity entity = remindMedicine.getEntity();
            // The listener from the previous bind is still attached at this point, but it does
            // nothing because the isPressed check in it fails for a change made in code.
            switchBto.setChecked(entity.isOpen());
            McUtils.setYaoLayout(context, nameText, entity.getMedicine());
            startText.setText(context.getString(R.string.mc_start_time)+":"+entity.getBeginTime());
            // The end time is derived by McUtils.getEndTime from the begin time and the keep time.
            endText.setText(context.getString(R.string.mc_end_time)+":"+McUtils.getEndTime(context,entity.getBeginTime(),entity.getKeepTime()));
            remindText.setText(context.getString(R.string.mc_remind_time)+":"+McUtils.getRmindStr(entity.getTimeArr()));
            repeatText.setText(McUtils.getRepeatStr(context, entity.getRepeatArr()));
            switchBto.setOnCheckedChangeListener((buttonView, isChecked) -> {
              // Only a change made by a touch goes on to send a request; calls to setChecked from
              // code, on bind or on rollback, pass through with no effect.
              if(buttonView.isPressed()) {
                  if (PermissionUtils.hasSelfPermissions1(context, McMainActivity.dangerousPermissions)){
                      // While McUtils.isHand is set, the switch is put back to its old state and a
                      // toast is shown, and no request is sent.
                      if(McUtils.isHand){
                          switchBto.setChecked(!isChecked);
                          CustomToast.showToast(context,  "操作太频繁,请稍后~",Toast.LENGTH_SHORT);
                      }else{
                          if (isChecked) {
                              entity.setOpen(true);
                          } else {
                              entity.setOpen(false);
                          }
                          // remind_context must be rewritten from the changed entity, because that
                          // JSON is what putMedicRemind sends.
                          remindMedicine.setRemind_context(JsonMapper.toJson(entity));
                          putMedicRemind(isChecked,remindMedicine);
                      }
                  } else {
                      // Without the permissions, a description dialog comes first; its action
                      // starts the permission check, and only onSuccess carries out the same
                      // toggle steps as the branch above.
                      new PermissionDescriptionDialog(context, context.getString(com.solbevio.code.R.string.enable_calendar_permissions), context.getString(com.solbevio.code.R.string.usage_calendar_permission_instructions), () -> PermissionCheckUtil.INSTANCE.checkPermission(context, Arrays.asList(McMainActivity.dangerousPermissions), new PermissionCheckUtil.OnPermissionCallBack() {
                          @Override
                          public void onSuccess() {
                              // McUtils.isHand is checked again here, because the permission flow
                              // runs later than the touch.
                              if(McUtils.isHand){
                                  switchBto.setChecked(!isChecked);
                                  CustomToast.showToast(context,  "操作太频繁,请稍后~",Toast.LENGTH_SHORT);
                              }else{
                                  if (isChecked) {
                                      entity.setOpen(true);
                                  } else {
                                      entity.setOpen(false);
                                  }
                                  remindMedicine.setRemind_context(JsonMapper.toJson(entity));
                                  putMedicRemind(isChecked,remindMedicine);
                              }
                          }

                          @Override
                          public void onFail() {

                          }
                      }));
                  }
              }
            });
            // Deleting is left to the callback, and it also needs the permissions first.
            itemView.setOnLongClickListener(v -> {
                if (PermissionUtils.hasSelfPermissions1(context, McMainActivity.dangerousPermissions)) {
                    if(callback!=null){
                        callback.deleteRemind(remindMedicine);
                    }
                } else {
                    new PermissionDescriptionDialog(context, context.getString(com.solbevio.code.R.string.enable_calendar_permissions), context.getString(com.solbevio.code.R.string.usage_calendar_permission_instructions), () -> PermissionCheckUtil.INSTANCE.checkPermission(context, Arrays.asList(McMainActivity.dangerousPermissions), new PermissionCheckUtil.OnPermissionCallBack() {
                        @Override
                        public void onSuccess() {
                            if(callback!=null){
                                callback.deleteRemind(remindMedicine);
                            }
                        }

                        @Override
                        public void onFail() {

                        }
                    }));
                }
                // Returning true consumes the long press, so no tap follows and
                // McRemindAddActivity does not open.
                return true;
            });
            itemView.setOnClickListener(v -> McRemindAddActivity.startMcRemindAddActivity(context, false, "", remindMedicine));
        }

        /**
         * temp must already hold the new open state in remind_context; isChecked is kept only so
         * that a failure can undo it.
         */
        public void putMedicRemind(final boolean isChecked, final RemindMedicine temp) {
            HttpsHelper.getInstance(context).medicRemindPut(temp, new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object o) {
                    // The database writes happen only when the response is non-null, and they run
                    // through ThreadUtil.executeThread rather than on the calling thread.
                    if (o != null) {
                        ThreadUtil.executeThread(new Runnable() {
                            @Override
                            public void run() {
                                McRemindMedicineDB.getInstance(context).modify(temp);
                                // Today's entries for this reminder id are removed for the current
                                // account.
                                McTodayMedicineDB.getInstance(context).removeByRid(Account.getInstance(context).getAccountInfo().getId(), temp.getId());
                            }
                        });
                    }
                    // This runs on every success, including one with a null response.
                    McUtils.refrshAllMcRemind(context);
                }

                @Override
                public void onFailure(String msg, int errCode) {
                    // The toast shows the server's message text.
                    CustomToast.showToast(context, msg, Toast.LENGTH_SHORT);
                    McRemindEntity reverted = temp.getEntity();
                    reverted.setOpen(!isChecked);
                    // The open flag is turned back and re-serialised, so that the reminder's JSON
                    // matches its state before the touch.
                    temp.setRemind_context(JsonMapper.toJson(reverted));
                    // Puts the switch back to where it was before the touch, if this holder still
                    // shows that reminder. The isPressed guard keeps this from sending another request.
                    int pos = getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION && pos < entities.size() && entities.get(pos) == temp) {
                        switchBto.setChecked(!isChecked);
                    }
                }
            });
        }
    }

    /**
     * The implementer does the deletion; the adapter does not remove the row itself, so the list
     * has to be refreshed through refreshEntity.
     */
    public interface McSettingRemindCallback{
        void deleteRemind(RemindMedicine remindMedicine);
    }
}

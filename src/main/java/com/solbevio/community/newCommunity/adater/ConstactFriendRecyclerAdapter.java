/*
 * Binds a mixed list of contact rows, where each element's runtime type picks the row content. A
 * String becomes a section tip, and a ContactEntity becomes a phone contact with an invite button
 * that sends an SMS. A ContactOkokEntity becomes a contact with an account, a home page link and a
 * follow button. All rows share one layout and one view type, so MyViewHolder.refresh shows and
 * hides views per element and resets what a recycled row could carry over.
 */
package com.solbevio.community.newCommunity.adater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.CallPhoneUtils;
import com.solbevio.code.model.ContactEntity;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.community.R;
import com.solbevio.community.Utils.PunchHttpsUtils;
import com.solbevio.community.model.ContactOkokEntity;
import com.solbevio.community.recipe.CommsManager;
import com.solbevio.community.recipe.activity.NewSqHomePageActivity;

import java.util.ArrayList;
import java.util.List;

public class ConstactFriendRecyclerAdapter extends RecyclerView.Adapter<ConstactFriendRecyclerAdapter.MyViewHolder> {

    /**
     * Holds Strings, ContactEntity and ContactOkokEntity objects; for an element of any other
     * type, refresh only resets the head image.
     */
    private List<Object> datas;
    private FragmentActivity context;

    public ConstactFriendRecyclerAdapter(FragmentActivity context) {
        this.context = context;
        this.datas = new ArrayList<>();
    }

    /**
     * A null list keeps the current rows but still triggers a refresh; otherwise the contents are
     * copied in, so later adds or removals on the caller's list do not reach the adapter.
     */
    public void setDatas(List<Object> objKps) {
        if (objKps != null) {
            datas.clear();
            datas.addAll(objKps);
        }
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.constact_reclerview_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.refresh(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type lets every row reuse any holder, which is why refresh toggles
        // visibility for each kind.
        return 1;

    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout userLayout;
        CircleImageView userImg;
        TextView userName, tipText, timeText, followText;

        public MyViewHolder(View itemView) {
            super(itemView);
            tipText = itemView.findViewById(R.id.tipText);
            userLayout = itemView.findViewById(R.id.userLayout);
            userImg = itemView.findViewById(R.id.userImg);
            userName = itemView.findViewById(R.id.userName);
            timeText = itemView.findViewById(R.id.timeText);
            followText = itemView.findViewById(R.id.followText);
        }

        public void refresh(Object datas) {
            // Reset first because a recycled holder may still show another contact's photo, for
            // example when a ContactEntity has no image path and no load runs.
            userImg.setImageResource(R.mipmap.default_head_image);
            if (datas instanceof String) {
                // Tip rows hide the whole user block, leaving only the text.
                userLayout.setVisibility(View.GONE);
                tipText.setVisibility(View.VISIBLE);
                tipText.setText((String) datas);
            } else if (datas instanceof ContactEntity) {
                followText.setVisibility(View.VISIBLE);
                final ContactEntity contactEntity = (ContactEntity) datas;
                userLayout.setVisibility(View.VISIBLE);
                tipText.setVisibility(View.GONE);
                timeText.setVisibility(View.GONE);
                if (contactEntity.getImagePath() != null) {
                    ImageLoad.setFullUrlImager(context, userImg, contactEntity.getImagePath(), R.mipmap.default_head_image);
                }
                userName.setText(contactEntity.getName());
                // Removes a home page listener left behind by a recycled ContactOkokEntity row.
                userImg.setOnClickListener(null);
                followText.setText(R.string.sq_find_invite);
                followText.setEnabled(true);
                followText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Texts the contact's number with the invite message followed by the
                        // download page address.
                        CallPhoneUtils.sendSMS(itemView.getContext(), contactEntity.getNumber(), itemView.getContext().getString(R.string.sq_find_friend_content) + "http://www.app-download.example/download.html");
                    }
                });
            } else if (datas instanceof ContactOkokEntity) {
                final ContactOkokEntity okokEntity = (ContactOkokEntity) datas;

                userLayout.setVisibility(View.VISIBLE);
                tipText.setVisibility(View.GONE);
                timeText.setVisibility(View.VISIBLE);
                ImageLoad.setIcon(itemView.getContext(), userImg, okokEntity.getIcon(), R.mipmap.default_head_image);
                userName.setText(okokEntity.getContactname());
                timeText.setText(itemView.getContext().getString(R.string.sq_constact_okok_nickname, okokEntity.getNickname()));
                userImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NewSqHomePageActivity.startHomePageActivity(itemView.getContext(), okokEntity.getId());
                    }
                });


                // The role id decides whether the row is the current user; INVISIBLE hides the
                // button while keeping its space in the row.
                boolean isMe = CommsManager.isMe(itemView.getContext(), okokEntity.copeRole().getId());
                followText.setVisibility(isMe ? View.INVISIBLE : View.VISIBLE);
                // lovefState 0 offers the add action, which posts through PunchHttpsUtils with the
                // entity id; state 1 shows a disabled label, so taps are not delivered to a
                // listener kept from an earlier bind.
                if (okokEntity.copeRole().getLovefState() == 0) {
                    followText.setEnabled(true);
                    followText.setText(R.string.lovef_add_lovef);
                    followText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PunchHttpsUtils.newInstance(context).lovefAccountRole(okokEntity.getId(), context);
                        }
                    });
                } else if (okokEntity.copeRole().getLovefState() == 1) {
                    followText.setEnabled(false);
                    followText.setText(R.string.lovef);
                }

            }
        }
    }
}

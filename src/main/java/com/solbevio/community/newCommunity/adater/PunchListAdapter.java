/*
 * Supplies a NewSqHomePageActivity's list with PunchEntity rows, each shown by a PunchHolder.
 * setPunchData stamps every entity with the page user's account data before storing it, so the
 * holders show that user as the author. Each holder gets the page's aid and a flag that is true
 * when aid equals the logged-in account id.
 */
package com.solbevio.community.newCommunity.adater;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.complexlistview.LRecyclerViewAdapter;
import com.solbevio.community.R;
import com.solbevio.community.model.PunchEntity;
import com.solbevio.community.recipe.activity.NewSqHomePageActivity;

import java.util.ArrayList;
import java.util.List;

public class PunchListAdapter extends LRecyclerViewAdapter {
    /**
     * The adapter's own list; setPunchData refills it, so later edits to the caller's list do not
     * change the rows.
     */
    private List<PunchEntity> entities;
    private Activity context;
    private long aid;
    public PunchListAdapter(Activity context, long aid){
        this.context=context;
        entities = new ArrayList<>();
        this.aid = aid;
    }

    /**
     * Null input keeps the old entries and only notifies. Non-null input clears first and needs
     * the context to be a NewSqHomePageActivity. When the page has no user yet, it returns after
     * clearing and notifying.
     */
    public void setPunchData(List<PunchEntity> datas){
        if (datas!=null){
           entities.clear();
           // This cast throws ClassCastException if the adapter was built with any other Activity.
           NewSqHomePageActivity homePageActivity = (NewSqHomePageActivity)context;
           if (homePageActivity.getUserEntity() == null) {
               notifyDataSetChanged();
               return;
           }
            for (int i = 0; i < datas.size(); i++){
                // PunchHolder reads getAccount for the avatar, name, VIP state and title, and
                // getAccount_id for ownership checks, so both are overwritten from the page user.
                datas.get(i).setAccount(homePageActivity.getUserEntity().copyRole());
                datas.get(i).setAccount_id(homePageActivity.getUserEntity().getAccount_id());
            }

            entities.addAll(datas);
        }
        notifyDataSetChanged();

    }

    @Override
    public BaseHolder onCreateLViewHolder(ViewGroup viewGroup, int viewType) {
        // The flag is computed for each holder from the account logged in when the holder is
        // created.
        int id = Account.getInstance(context).getAccountInfo().getId();
        return new PunchHolder(context, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sq_punch_item, viewGroup, false), aid, aid == id);
    }

    @Override
    protected void onBindLViewHolder(BaseHolder holder, int position) {
        Log.i("MESSAGE", "++onBindLViewHolder+++");
        if (holder instanceof PunchHolder)
            ((PunchHolder) holder).refreshData(entities.get(position), position);
    }

    @Override
    protected int getLItemCount() {
        return entities.size();
    }

    @Override
    protected int getLItemViewType(int position) {
        return 1;
    }
}

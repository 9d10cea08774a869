/*
 * Lists the selectable themes after one built-in default entry at position 0, each with a preview
 * image, a name and a use button. The button is disabled and relabeled while its theme is the
 * account's current one. Themes are offset by one, so theme i binds at position i + 1. Tapping a
 * theme image opens a preview dialog. Tapping the button passes the theme, or null for the
 * default, to SkinActivity.userTheme.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.account.SkinActivity;
import com.solbevio.btcontrol.account.ThemePreviewDialog;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.model.ThemeEntity;

import java.util.ArrayList;
import java.util.List;

public class SkinRecyclerViewAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ThemeEntity> entities;

    public SkinRecyclerViewAdapter(Context context) {
        this.context = context;
        entities = new ArrayList<>();
    }

    /**
     * A null list is ignored and the current one kept. The given list is held as is, so later
     * changes the caller makes appear only after another notify.
     */
    public void setEntities(List<ThemeEntity> entities) {
        if (entities != null) {
            this.entities = entities;
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.skin_recyclerview_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position 0 is the default entry and binds null; the others shift down by one, so
        // position 3 shows entities.get(2).
        ThemeEntity entity = position == 0 ? null : entities.get(position - 1);
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.refresh(entity);
    }

    @Override
    public int getItemCount() {
        // One extra row for the default entry, so an empty list still shows one row.
        return entities.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView nameText, userBto;

        public MyViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            nameText = itemView.findViewById(R.id.nameText);
            userBto = itemView.findViewById(R.id.userBto);
        }

        public void refresh(ThemeEntity themeEntity) {
            // The current theme is read on every bind; a null current theme means the default is
            // in use.
            ThemeEntity nowEntity = Account.getInstance(context).getThemeEntity();
            if (themeEntity == null) {
                image.setImageResource(R.mipmap.sign_default_icon);
                // Cleared because a reused holder may still carry a theme's preview listener.
                image.setOnClickListener(null);
                nameText.setText(R.string.sign_default_name);
                userBto.setEnabled(nowEntity != null);
                userBto.setText(nowEntity == null ? R.string.sign_usering : R.string.sign_user);
                // Resource 0 removes the background, so the button of the theme in use looks flat
                // next to the others.
                userBto.setBackgroundResource(nowEntity == null ? 0 : R.drawable.skin_bto_bg);
            } else {
                // Whether a theme is in use depends on ThemeEntity.equals against the account's
                // current theme.
                userBto.setEnabled(!themeEntity.equals(nowEntity));
                userBto.setText(themeEntity.equals(nowEntity) ? R.string.sign_usering : R.string.sign_user);
                userBto.setBackgroundResource(themeEntity.equals(nowEntity) ? 0 : R.drawable.skin_bto_bg);
                ImageLoad.setFullUrlImager(context, image, themeEntity.getThemePreview().getCover(), R.mipmap.push_default);
                nameText.setText(themeEntity.getName());
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ThemePreviewDialog dialog = new ThemePreviewDialog(context, themeEntity);
                        dialog.show();
                    }
                });
            }
            // Set for both kinds of entry. The cast requires that the adapter was built with a
            // SkinActivity context; otherwise a tap throws ClassCastException.
            userBto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SkinActivity) context).userTheme(themeEntity);
                }
            });
        }
    }
}

/*
 * Holds typed references to the views of the item_family_member_view layout: a LinearLayout root
 * with a delete image, a CircleImageView head image and a name text view. inflate builds the
 * layout and passes it to bind. bind looks up the three children by id and throws on the first one
 * it cannot find.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.text.CustomTextView;

public final class ItemFamilyMemberViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView memberDelete;

    @NonNull
    public final CircleImageView memberHeadImage;

    @NonNull
    public final CustomTextView memberName;

    private ItemFamilyMemberViewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView memberDelete, @NonNull CircleImageView memberHeadImage,
            @NonNull CustomTextView memberName) {
        this.rootView = rootView;
        this.memberDelete = memberDelete;
        this.memberHeadImage = memberHeadImage;
        this.memberName = memberName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFamilyMemberViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes are ignored until the caller adds the
        // view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFamilyMemberViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. The parent, when given, is used only for the root's layout
        // parameters.
        View root = inflater.inflate(R.layout.item_family_member_view, parent, false);
        // A true flag with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFamilyMemberViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is assigned before each search, so after a break it still holds the id of the missing
        // view. The order delete, head image, name decides which view is reported first.
        missingId: {
            id = R.id.member_delete;
            ImageView memberDelete = ViewBindings.findChildViewById(rootView, id);
            if (memberDelete == null) {
                break missingId;
            }

            id = R.id.member_head_image;
            CircleImageView memberHeadImage = ViewBindings.findChildViewById(rootView, id);
            if (memberHeadImage == null) {
                break missingId;
            }

            id = R.id.member_name;
            CustomTextView memberName = ViewBindings.findChildViewById(rootView, id);
            if (memberName == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a LinearLayout throws
            // ClassCastException.
            return new ItemFamilyMemberViewBinding((LinearLayout) rootView, memberDelete, memberHeadImage,
                    memberName);
        }
        // Reached only through a break. It turns the id into its package:type/name resource name
        // for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

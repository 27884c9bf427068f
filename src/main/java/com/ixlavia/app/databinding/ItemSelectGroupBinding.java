/*
 * Wraps one item_select_group row: a LinearLayout root with a check image, a team-type image, a
 * rounded group avatar and a group name text. The inflate path always runs through bind, which
 * checks the four children in order and builds the holder only if all are found. A failed lookup
 * leaves the block at once and becomes a NullPointerException that names the missing id.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 群组
 */
public final class ItemSelectGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Its id comes from the app's R, while the other three children are resolved through
     * com.ixlavia.cloud.R.
     */
    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView ivTeamType;

    /**
     * The view under this id must be a RoundedImageView, or the generic lookup in bind throws
     * ClassCastException.
     */
    @NonNull
    public final RoundedImageView rivGroupHead;

    @NonNull
    public final TextView tvGroupName;

    private ItemSelectGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
            @NonNull ImageView ivTeamType, @NonNull RoundedImageView rivGroupHead,
            @NonNull TextView tvGroupName) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.ivTeamType = ivTeamType;
        this.rivGroupHead = rivGroupHead;
        this.tvGroupName = tvGroupName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only to build the root's layout parameters here; whether it is really
        // added depends on attachToParent.
        View root = inflater.inflate(R.layout.item_select_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectGroupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // ivCheck comes from the app's R; the other three ids come from com.ixlavia.cloud.R and
            // must be the ones this layout declares.
            id = R.id.ivCheck;
            // Looked up first, so if ivCheck and a later view are both missing, the message names
            // ivCheck.
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.ivTeamType;
            ImageView ivTeamType = ViewBindings.findChildViewById(rootView, id);
            if (ivTeamType == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.rivGroupHead;
            RoundedImageView rivGroupHead = ViewBindings.findChildViewById(rootView, id);
            if (rivGroupHead == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.tvGroupName;
            TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupName == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; a layout with another root type fails here
            // after all four lookups have succeeded.
            return new ItemSelectGroupBinding((LinearLayout) rootView, ivCheck, ivTeamType, rivGroupHead,
                    tvGroupName);
        }
        // id still holds the value from the lookup that failed, which is what this name reflects.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

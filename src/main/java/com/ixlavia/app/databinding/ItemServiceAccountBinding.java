/*
 * Binds the item_service_account layout: a RelativeLayout root with two head image views, a nested
 * RelativeLayout named rlHead, and service info and name texts. Each inflate overload reaches
 * bind, which resolves the five children in order and returns a holder only if all are present.
 * rlHead is found by its id below the root, unlike the ConstraintLayout bindings where the root
 * itself is exposed as a field.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemServiceAccountBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The first head is a RoundedImageView, while rivConversationHead2 is typed only as ImageView,
     * so the second can be any ImageView subclass in the layout.
     */
    @NonNull
    public final RoundedImageView rivConversationHead;

    @NonNull
    public final ImageView rivConversationHead2;

    /**
     * A child container found by id, not the root, so it differs from the object getRoot returns.
     */
    @NonNull
    public final RelativeLayout rlHead;

    @NonNull
    public final TextView tvServiceInfo;

    @NonNull
    public final TextView tvServiceName;

    private ItemServiceAccountBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView rivConversationHead, @NonNull ImageView rivConversationHead2,
            @NonNull RelativeLayout rlHead, @NonNull TextView tvServiceInfo,
            @NonNull TextView tvServiceName) {
        this.rootView = rootView;
        this.rivConversationHead = rivConversationHead;
        this.rivConversationHead2 = rivConversationHead2;
        this.rlHead = rlHead;
        this.tvServiceInfo = tvServiceInfo;
        this.tvServiceName = tvServiceName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemServiceAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServiceAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for building layout parameters; the real attach happens below
        // and only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_service_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServiceAccountBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rivConversationHead;
            // If the view under this id is not a RoundedImageView, the assignment throws
            // ClassCastException rather than taking the missing-view path.
            RoundedImageView rivConversationHead = ViewBindings.findChildViewById(rootView, id);
            if (rivConversationHead == null) {
                break missingId;
            }

            id = R.id.rivConversationHead2;
            ImageView rivConversationHead2 = ViewBindings.findChildViewById(rootView, id);
            if (rivConversationHead2 == null) {
                break missingId;
            }

            // rlHead is a nested RelativeLayout whose id comes from com.ixlavia.cloud.R; the other
            // ids use the app's R.
            id = com.ixlavia.cloud.R.id.rlHead;
            RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
            if (rlHead == null) {
                break missingId;
            }

            // The two text lookups come after rlHead, so a missing rlHead is reported even when
            // these texts are missing too.
            id = R.id.tvServiceInfo;
            TextView tvServiceInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceInfo == null) {
                break missingId;
            }

            id = R.id.tvServiceName;
            TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceName == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast, just like rlHead.
            return new ItemServiceAccountBinding((RelativeLayout) rootView, rivConversationHead,
                    rivConversationHead2, rlHead, tvServiceInfo, tvServiceName);
        }
        // The message names whichever of the five ids was tried last, which is the first one
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

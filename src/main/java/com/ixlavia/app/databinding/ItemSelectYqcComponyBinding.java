/*
 * Holds the views of the item_select_yqc_compony layout: a ConstraintLayout root with a round head
 * image, a selection image, a label text and a name text. The inflate overloads inflate without
 * attaching, add the root to the parent only when asked, and then call bind. bind finds the four
 * children in the order head, selection, label, name, and the first one missing stops the binding
 * with an exception naming its id.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easefun.polyv.livecommon.ui.widget.roundview.PLVRoundImageView;
import com.ixlavia.app.R;

public final class ItemSelectYqcComponyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as PLVRoundImageView from the Polyv live-common widgets, so the layout must use that
     * class or a subclass of it under this id.
     */
    @NonNull
    public final PLVRoundImageView ivHead;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvName;

    private ItemSelectYqcComponyBinding(@NonNull ConstraintLayout rootView, @NonNull PLVRoundImageView ivHead,
            @NonNull ImageView ivSelected, @NonNull TextView tvLabel, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivSelected = ivSelected;
        this.tvLabel = tvLabel;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectYqcComponyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectYqcComponyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false and adding by hand means bind receives this layout's root,
        // not parent, whatever the flag.
        View root = inflater.inflate(R.layout.item_select_yqc_compony, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectYqcComponyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivHead;
            // The generic lookup casts to PLVRoundImageView, so a view of another class under this
            // id throws ClassCastException instead of being treated as missing.
            PLVRoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivSelected;
            ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            // Only tvName comes from com.ixlavia.cloud.R; the other three ids are the app's own.
            id = com.ixlavia.cloud.R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all four children have been found.
            return new ItemSelectYqcComponyBinding((ConstraintLayout) rootView, ivHead, ivSelected, tvLabel,
                    tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown type is NullPointerException, so callers that catch it cannot tell it apart
        // from other null failures except by its message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

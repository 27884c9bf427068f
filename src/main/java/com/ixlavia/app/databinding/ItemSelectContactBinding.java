/*
 * Wraps one inflated item_select_contact row: a LinearLayout root holding a check image, a rounded
 * avatar and a name text. inflate(inflater) delegates to the three-argument inflate with no
 * parent, and that method inflates the layout, optionally attaches it, and calls bind. bind looks
 * up the three children in order and returns a holder only when all of them are present; otherwise
 * it throws.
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
 * 选人
 */
public final class ItemSelectContactBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final RoundedImageView rivUserHead;

    @NonNull
    public final TextView tvUserName;

    private ItemSelectContactBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
            @NonNull RoundedImageView rivUserHead, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.rivUserHead = rivUserHead;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectContactBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater has no container from which to build layout parameters
        // for the root, so the root's layout_ attributes are not applied until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_select_contact, parent, false);
        // Attaching needs a non-null parent; a null parent with true fails here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectContactBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // ivCheck resolves through the app's R, while rivUserHead and tvUserName use
            // com.ixlavia.cloud.R.
            id = R.id.ivCheck;
            // findChildViewById searches below rootView, so an id set on the root view itself
            // would not be matched.
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.rivUserHead;
            RoundedImageView rivUserHead = ViewBindings.findChildViewById(rootView, id);
            if (rivUserHead == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ItemSelectContactBinding((LinearLayout) rootView, ivCheck, rivUserHead, tvUserName);
        }
        // The resource name of the missing id makes the exception show which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the views of the activity_about_echat layout: a LinearLayout root, two
 * SuperTextView rows, a CommonTitleBar and a version TextView. Callers either inflate the layout
 * through an inflate overload, which ends in bind, or pass an already inflated tree straight to
 * bind. bind looks up each child by id in a fixed order and builds the object only when all four
 * are found, so every public field of a returned instance is non-null.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.ixlavia.app.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public final class ActivityAboutEchatBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final SuperTextView stvPrivacy;

    public final SuperTextView stvUse;

    public final CommonTitleBar titleBar;

    public final TextView tvVersion;

    /**
     * Private, so bind is the only way to get an instance. stvPrivacy and stvUse share a type, so
     * swapping them at the call would still compile but wire the wrong rows.
     */
    private ActivityAboutEchatBinding(LinearLayout rootView, SuperTextView stvPrivacy,
            SuperTextView stvUse, CommonTitleBar titleBar, TextView tvVersion) {
        this.rootView = rootView;
        this.stvPrivacy = stvPrivacy;
        this.stvUse = stvUse;
        this.titleBar = titleBar;
        this.tvVersion = tvVersion;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAboutEchatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so parent only supplies layout params to the root.
     * Attaching happens afterwards through addView, so parent must be non-null whenever
     * attachToParent is true.
     */
    public static ActivityAboutEchatBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_about_echat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAboutEchatBinding bind(View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // A break from this labeled block skips the return and lands on the error path, with id
        // still holding the id of the first missing view. Views after that one are never looked
        // up.
        missingId: {
            id = com.ixlavia.cloud.R.id.stvPrivacy;
            SuperTextView stvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (stvPrivacy == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.stvUse;
            SuperTextView stvUse = ViewBindings.findChildViewById(rootView, id);
            if (stvUse == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.titleBar;
            CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.tvVersion;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // The cast requires rootView to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityAboutEchatBinding((LinearLayout) rootView, stvPrivacy, stvUse,
                    titleBar, tvVersion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

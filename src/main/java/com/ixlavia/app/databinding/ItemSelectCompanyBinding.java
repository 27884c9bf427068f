/*
 * Holds direct references to the views of the item_select_company layout: a RelativeLayout root, a
 * logo image and three text views, so callers need not look them up again. Both inflate overloads
 * end in the three-argument one, which inflates the layout, attaches it only on request, and
 * passes the root to bind. bind resolves each child id in a fixed order and either builds the
 * holder or throws an exception naming the first id it could not find. Every reference is final,
 * so a holder stays tied to the one view tree it was built from.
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

public final class ItemSelectCompanyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCompanyLogo;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvCompanyType;

    @NonNull
    public final TextView tvState;

    private ItemSelectCompanyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCompanyLogo, @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyType, @NonNull TextView tvState) {
        this.rootView = rootView;
        this.ivCompanyLogo = ivCompanyLogo;
        this.tvCompanyName = tvCompanyName;
        this.tvCompanyType = tvCompanyType;
        this.tvState = tvState;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build layout parameters for the root from
        // that container without adding the view to it; addView below does any attaching, so a
        // true flag with a null parent fails there with a NullPointerException.
        View root = inflater.inflate(R.layout.item_select_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectCompanyBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id tried, so the message after the block names the first view
        // that was missing; once one lookup fails, the later ids are not tried.
        missingId: {
            // The first three ids come from com.ixlavia.cloud.R; only tvState comes from the app's
            // own R.
            id = com.ixlavia.cloud.R.id.ivCompanyLogo;
            ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivCompanyLogo == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.tvCompanyName;
            TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.tvCompanyType;
            TextView tvCompanyType = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyType == null) {
                break missingId;
            }

            id = R.id.tvState;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new ItemSelectCompanyBinding((RelativeLayout) rootView, ivCompanyLogo, tvCompanyName,
                    tvCompanyType, tvState);
        }
        // getResourceName turns the numeric id back into its package:type/name form for the error
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

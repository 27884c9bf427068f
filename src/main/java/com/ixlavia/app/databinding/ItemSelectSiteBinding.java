/*
 * Wraps the item_select_site layout: a RelativeLayout root with one text view for the site name.
 * inflate creates the view tree, attaching it only on request, and bind finds the text view or
 * throws an exception that names its id.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class ItemSelectSiteBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The only child reference; bind fails unless the layout has a TextView with this id somewhere
     * below the root.
     */
    @NonNull
    public final TextView tvSiteName;

    private ItemSelectSiteBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvSiteName) {
        this.rootView = rootView;
        this.tvSiteName = tvSiteName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectSiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_select_site, parent, false);
        // A true attachToParent with a null parent throws here, because addView is then called on
        // null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectSiteBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvSiteName;
            TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
            if (tvSiteName == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast.
            return new ItemSelectSiteBinding((RelativeLayout) rootView, tvSiteName);
        }
        // This is reached only when the single tvSiteName lookup has failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds the views of the item_select_course_sort layout: a ConstraintLayout root, also exposed as
 * rlSort, and the tvSortName text inside it. The inflate overloads inflate the layout without
 * attaching it, add it to the parent only when asked, and pass the root to bind, which makes one
 * child lookup.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class ItemSelectCourseSortBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a separate child: bind sets it to the root, so rlSort and getRoot() return the same
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rlSort;

    @NonNull
    public final TextView tvSortName;

    private ItemSelectCourseSortBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rlSort, @NonNull TextView tvSortName) {
        this.rootView = rootView;
        this.rlSort = rlSort;
        this.tvSortName = tvSortName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectCourseSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectCourseSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_select_course_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectCourseSortBinding bind(@NonNull View rootView) {
        // The cast runs before the labelled block, so a root that is not a ConstraintLayout throws
        // ClassCastException before tvSortName is searched for.
        ConstraintLayout rlSort = (ConstraintLayout) rootView;

        int id;
        missingId: {
            id = R.id.tvSortName;
            TextView tvSortName = ViewBindings.findChildViewById(rootView, id);
            if (tvSortName == null) {
                break missingId;
            }

            // rootView is cast a second time here; it is the same object as rlSort.
            return new ItemSelectCourseSortBinding((ConstraintLayout) rootView, rlSort, tvSortName);
        }
        // Only tvSortName is looked up, so it is the only id this message can name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

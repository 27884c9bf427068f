/*
 * Binds fragment_eeboard_qa, a RelativeLayout containing a close icon, a LinearLayout llTab, a
 * LoadingLayout, a RecyclerView, a title RelativeLayout, two TextViews sbAll and sbMine, and a
 * SuperButton sbAsk. inflate produces the tree, and bind resolves its eight required children in
 * declaration order. A new instance is returned only when every lookup succeeds. The first id not
 * found is reported through a NullPointerException carrying its resource name, and the root must
 * be a RelativeLayout for the final cast.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.ixlavia.app.R;

import ezy.ui.layout.LoadingLayout;

public final class FragmentEeboardQaBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView ivClose;
    public final LinearLayout llTab;
    public final LoadingLayout loading;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlTitle;
    /**
     * sbAll and sbMine are declared as TextView, unlike sbAsk, so only TextView methods are
     * available on them without a cast.
     */
    public final TextView sbAll;
    public final SuperButton sbAsk;
    public final TextView sbMine;

    private FragmentEeboardQaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose, @NonNull LinearLayout llTab, @NonNull LoadingLayout loading, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTitle, @NonNull TextView sbAll, @NonNull SuperButton sbAsk, @NonNull TextView sbMine) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llTab = llTab;
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.rlTitle = rlTitle;
        this.sbAll = sbAll;
        this.sbAsk = sbAsk;
        this.sbMine = sbMine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEeboardQaBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout params come from the XML alone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEeboardQaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_eeboard_qa, parent, false);
        // Passing true with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEeboardQaBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress so the single throw below can name it. For example, a
        // layout lacking sbAsk passes six checks and fails on the seventh, leaving sbMine
        // unchecked.
        missingId: {
            id = com.ixlavia.cloud.R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.ivClose);
            if (ivClose == null) {
                break missingId;
            }

            // llTab and rlTitle resolve through com.ixlavia.app.R; the remaining six ids resolve
            // through com.ixlavia.cloud.R.
            id = R.id.llTab;
            LinearLayout llTab = ViewBindings.findChildViewById(rootView, R.id.llTab);
            if (llTab == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.loading;
            LoadingLayout loading = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.loading);
            if (loading == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rlTitle;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, R.id.rlTitle);
            if (rlTitle == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.sbAll;
            // The TextView type accepts any TextView subclass carrying this id, but an unrelated
            // view type throws ClassCastException here.
            TextView sbAll = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.sbAll);
            if (sbAll == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.sbAsk;
            SuperButton sbAsk = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.sbAsk);
            if (sbAsk == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.sbMine;
            TextView sbMine = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.sbMine);
            if (sbMine == null) {
                break missingId;
            }

            // All eight children are non-null at this point, which matches the @NonNull contract
            // of the constructor.
            return new FragmentEeboardQaBinding((RelativeLayout) rootView, ivClose, llTab, loading, recyclerView,
                    rlTitle, sbAll, sbAsk, sbMine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Checks stop at the first failure, so a caller who adds one missing id may hit this again
        // for a later one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

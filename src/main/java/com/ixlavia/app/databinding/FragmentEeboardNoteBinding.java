/*
 * Binds fragment_eeboard_note, a RelativeLayout holding a close icon, a LoadingLayout, a
 * RecyclerView, a title RelativeLayout and an add SuperButton. inflate creates the view tree and
 * passes its root to bind, which looks up the five children one by one. It constructs the binding
 * only after all of them are found. A missing child stops the sequence and raises a
 * NullPointerException naming that child's id.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.ixlavia.app.R;

import ezy.ui.layout.LoadingLayout;

public final class FragmentEeboardNoteBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView ivClose;
    public final LoadingLayout loading;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlTitle;
    public final SuperButton sbAdd;

    /**
     * All six references are set here and never change, and this constructor is reachable only
     * through bind.
     */
    private FragmentEeboardNoteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose, @NonNull LoadingLayout loading, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTitle, @NonNull SuperButton sbAdd) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.rlTitle = rlTitle;
        this.sbAdd = sbAdd;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEeboardNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEeboardNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Attachment is handled separately so that
        // bind sees the layout root.
        View root = inflater.inflate(R.layout.fragment_eeboard_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEeboardNoteBinding bind(@NonNull View rootView) {
        int id;
        // Example: if ivClose and loading resolve but recyclerView does not, id equals the
        // com.ixlavia.cloud.R recyclerView id at the break, and rlTitle and sbAdd are never
        // searched.
        missingId: {
            id = com.ixlavia.cloud.R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.ivClose);
            if (ivClose == null) {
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

            // rlTitle is looked up in com.ixlavia.app.R; every other id in this block uses
            // com.ixlavia.cloud.R.
            id = R.id.rlTitle;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, R.id.rlTitle);
            if (rlTitle == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.sbAdd;
            SuperButton sbAdd = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.sbAdd);
            if (sbAdd == null) {
                break missingId;
            }

            // The cast succeeds only for a RelativeLayout root and throws ClassCastException
            // otherwise.
            return new FragmentEeboardNoteBinding((RelativeLayout) rootView, ivClose, loading, recyclerView, rlTitle,
                    sbAdd);
        }
        // Converts whichever id was current at the break into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

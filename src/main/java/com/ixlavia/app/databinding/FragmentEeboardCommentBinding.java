/*
 * Binds fragment_eeboard_comment, whose children are an XEditText, close and send icons, a
 * LoadingLayout, a RecyclerView and a RelativeLayout title area. inflate creates the tree and
 * delegates to bind. bind checks six ids in sequence and builds the binding only when every one is
 * found; otherwise it throws with the name of the first missing id. getRoot returns the same
 * RelativeLayout that bind was given.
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

import com.ixlavia.app.R;
import com.xw.repo.XEditText;

import ezy.ui.layout.LoadingLayout;

/**
 * Binding for fragment_eeboard_comment, rooted at a RelativeLayout. editText and rlTitle come from
 * this package's R; the other four ids come from com.ixlavia.cloud.R.
 */
public final class FragmentEeboardCommentBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final XEditText editText;
    public final ImageView ivClose;
    public final ImageView ivSend;
    public final LoadingLayout loading;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlTitle;

    /**
     * Private, so instances come only from bind, which guarantees each argument is non-null before
     * calling here.
     */
    private FragmentEeboardCommentBinding(@NonNull RelativeLayout rootView, @NonNull XEditText editText, @NonNull ImageView ivClose, @NonNull ImageView ivSend, @NonNull LoadingLayout loading, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTitle) {
        this.rootView = rootView;
        this.editText = editText;
        this.ivClose = ivClose;
        this.ivSend = ivSend;
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.rlTitle = rlTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEeboardCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEeboardCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_eeboard_comment, parent, false);
        // parent must be non-null when this is true, since addView on a null parent throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEeboardCommentBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block used as a single exit. Each failed lookup breaks here, skipping
        // construction and falling through to the throw.
        missingId: {
            // Uses com.ixlavia.app.R, while the next four lookups use com.ixlavia.cloud.R. Both sets
            // of ids must exist in the inflated layout.
            id = R.id.editText;
            XEditText editText = ViewBindings.findChildViewById(rootView, R.id.editText);
            if (editText == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.ivClose);
            if (ivClose == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.ivSend;
            ImageView ivSend = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.ivSend);
            if (ivSend == null) {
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

            // rlTitle is checked last, so a layout missing both recyclerView and rlTitle reports
            // only recyclerView.
            id = R.id.rlTitle;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, R.id.rlTitle);
            if (rlTitle == null) {
                break missingId;
            }

            // The root's type is not checked before this point, so any root other than a
            // RelativeLayout throws ClassCastException here.
            return new FragmentEeboardCommentBinding((RelativeLayout) rootView, editText, ivClose, ivSend, loading,
                    recyclerView, rlTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers see the same exception type whichever of the
        // six ids is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

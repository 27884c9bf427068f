/*
 * Gives typed access to the views of the activity_ee_board layout: a LinearLayout root with two
 * VideoView players, their surrounding RelativeLayouts, image controls and a title. inflate builds
 * the tree from R.layout.activity_ee_board and passes its root to bind. bind finds 14 child views
 * by id, always through com.ixlavia.cloud.R, and uses the root itself as llRoot. It either
 * constructs the binding or throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Created only by bind after every lookup succeeds, so none of its fields is ever null.
 */
public final class ActivityEeBoardBinding implements ViewBinding {
    /**
     * Holds the bound view cast to LinearLayout; a root of any other type fails with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDrag;

    @NonNull
    public final ImageView ivHeart1;

    @NonNull
    public final ImageView ivHeart2;

    @NonNull
    public final ImageView ivNote1;

    @NonNull
    public final ImageView ivNote2;

    @NonNull
    public final LinearLayout llOperation1;

    @NonNull
    public final LinearLayout llOperation2;

    /**
     * Holds the same object as rootView, since bind passes the root for both arguments.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final RelativeLayout rlDrag;

    @NonNull
    public final RelativeLayout rlVideoPlayer1;

    @NonNull
    public final RelativeLayout rlVideoPlayer2;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final VideoView videoViewOne;

    @NonNull
    public final VideoView videoViewTwo;

    /**
     * Private so that only bind can create instances; the references are stored as given.
     */
    private ActivityEeBoardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
                                   @NonNull ImageView ivDrag, @NonNull ImageView ivHeart1,
                                   @NonNull ImageView ivHeart2, @NonNull ImageView ivNote1,
                                   @NonNull ImageView ivNote2, @NonNull LinearLayout llOperation1,
                                   @NonNull LinearLayout llOperation2, @NonNull LinearLayout llRoot,
                                   @NonNull RelativeLayout rlDrag, @NonNull RelativeLayout rlVideoPlayer1,
                                   @NonNull RelativeLayout rlVideoPlayer2, @NonNull TextView tvTitle,
                                   @NonNull VideoView videoViewOne, @NonNull VideoView videoViewTwo) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivDrag = ivDrag;
        this.ivHeart1 = ivHeart1;
        this.ivHeart2 = ivHeart2;
        this.ivNote1 = ivNote1;
        this.ivNote2 = ivNote2;
        this.llOperation1 = llOperation1;
        this.llOperation2 = llOperation2;
        this.llRoot = llRoot;
        this.rlDrag = rlDrag;
        this.rlVideoPlayer1 = rlVideoPlayer1;
        this.rlVideoPlayer2 = rlVideoPlayer2;
        this.tvTitle = tvTitle;
        this.videoViewOne = videoViewOne;
        this.videoViewTwo = videoViewTwo;
    }

    /**
     * Returns the LinearLayout that bind received, which is also the object held in llRoot.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching.
     */
    @NonNull
    public static ActivityEeBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since parent is dereferenced to add the
     * root.
     */
    @NonNull
    public static ActivityEeBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // parent is used only for layout params here; adding happens below so the inflated root,
        // not the parent, reaches bind.
        View root = inflater.inflate(R.layout.activity_ee_board, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a LinearLayout that contains every required id somewhere among its
     * descendants.
     */
    @NonNull
    public static ActivityEeBoardBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing is reported by its resource name.
        int id;
        // A break leaves this block with id set to the failed lookup, skipping the return and
        // reaching the throw.
        missingId: {
            // The order of these lookups decides which id is reported when several are missing.
            // For example, if ivNote2 and tvTitle are both absent, ivNote2 is named.
            id = com.ixlavia.cloud.R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.ivDrag;
            ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
            if (ivDrag == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.ivHeart1;
            ImageView ivHeart1 = ViewBindings.findChildViewById(rootView, id);
            if (ivHeart1 == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.ivHeart2;
            ImageView ivHeart2 = ViewBindings.findChildViewById(rootView, id);
            if (ivHeart2 == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.ivNote1;
            ImageView ivNote1 = ViewBindings.findChildViewById(rootView, id);
            if (ivNote1 == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.ivNote2;
            ImageView ivNote2 = ViewBindings.findChildViewById(rootView, id);
            if (ivNote2 == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.llOperation1;
            LinearLayout llOperation1 = ViewBindings.findChildViewById(rootView, id);
            if (llOperation1 == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.llOperation2;
            LinearLayout llOperation2 = ViewBindings.findChildViewById(rootView, id);
            if (llOperation2 == null) {
                break missingId;
            }

            // llRoot is not searched for, so no id lookup guards it; the root itself is taken, and
            // the cast fails if the root is not a LinearLayout.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = com.ixlavia.cloud.R.id.rlDrag;
            RelativeLayout rlDrag = ViewBindings.findChildViewById(rootView, id);
            if (rlDrag == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.rlVideoPlayer1;
            RelativeLayout rlVideoPlayer1 = ViewBindings.findChildViewById(rootView, id);
            if (rlVideoPlayer1 == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.rlVideoPlayer2;
            RelativeLayout rlVideoPlayer2 = ViewBindings.findChildViewById(rootView, id);
            if (rlVideoPlayer2 == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.videoViewOne;
            VideoView videoViewOne = ViewBindings.findChildViewById(rootView, id);
            if (videoViewOne == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.videoViewTwo;
            VideoView videoViewTwo = ViewBindings.findChildViewById(rootView, id);
            if (videoViewTwo == null) {
                break missingId;
            }

            // Reached only after all 14 lookups are non-null; rootView is passed twice, once as
            // the root and once as llRoot.
            return new ActivityEeBoardBinding((LinearLayout) rootView, ivBack, ivDrag, ivHeart1, ivHeart2, ivNote1,
                    ivNote2, llOperation1, llOperation2, llRoot, rlDrag, rlVideoPlayer1, rlVideoPlayer2, tvTitle,
                    videoViewOne, videoViewTwo);
        }
        // getResourceName turns the failed id into its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the views of the activity_ee_board2 layout: a RelativeLayout root holding
 * two VideoView players, per-player LikeView and image controls, a SeekBar, a ProgressBar and time
 * and title text views. The inflate methods build the view tree from R.layout.activity_ee_board2,
 * optionally add it to a parent, and pass the root to bind. bind resolves each of the 31 child
 * views by id in a fixed order and either constructs the binding or throws, naming the first id it
 * could not find. After construction the binding never changes; callers reach the tree through
 * getRoot() and the public final fields.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.jaren.lib.view.LikeView;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Instances come only from bind, so holding one means every required view was found and its
 * declared type matched the cast inside the lookup.
 */
public final class ActivityEeBoard2Binding implements ViewBinding {
    /**
     * The bound view itself, cast to RelativeLayout in bind, so binding any view whose root is
     * another type fails with ClassCastException before the constructor runs.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final ProgressBar bottomProgress;

    @NonNull
    public final ImageView checkIn;

    @NonNull
    public final FrameLayout controlView;

    @NonNull
    public final TextView currTime;

    @NonNull
    public final ImageView fullScreen;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivComment1;

    @NonNull
    public final ImageView ivComment2;

    @NonNull
    public final ImageView ivDrag;

    @NonNull
    public final ImageView ivNote1;

    @NonNull
    public final ImageView ivNote2;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivQa1;

    @NonNull
    public final ImageView ivQa2;

    @NonNull
    public final ImageView ivSwitch1;

    @NonNull
    public final ImageView ivSwitch2;

    @NonNull
    public final LikeView likeView1;

    @NonNull
    public final LikeView likeView2;

    @NonNull
    public final LinearLayout llOperation1;

    @NonNull
    public final LinearLayout llOperation2;

    /**
     * Found as a descendant by id, unlike the root, so it is a separate LinearLayout and never the
     * same object as getRoot().
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final SeekBar playSeekBar;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RelativeLayout rlDrag;

    @NonNull
    public final RelativeLayout rlVideoPlayer1;

    @NonNull
    public final RelativeLayout rlVideoPlayer2;

    @NonNull
    public final TextView totalTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final VideoView videoViewOne;

    @NonNull
    public final VideoView videoViewTwo;

    /**
     * Private so that only bind can create instances; it just stores the references it is given
     * and does no checking of its own.
     */
    private ActivityEeBoard2Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomContainer,
                                    @NonNull ProgressBar bottomProgress, @NonNull ImageView checkIn,
                                    @NonNull FrameLayout controlView, @NonNull TextView currTime,
                                    @NonNull ImageView fullScreen, @NonNull ImageView ivBack,
                                    @NonNull ImageView ivComment1, @NonNull ImageView ivComment2,
                                    @NonNull ImageView ivDrag, @NonNull ImageView ivNote1,
                                    @NonNull ImageView ivNote2, @NonNull ImageView ivPlay, @NonNull ImageView ivQa1,
                                    @NonNull ImageView ivQa2, @NonNull ImageView ivSwitch1,
                                    @NonNull ImageView ivSwitch2, @NonNull LikeView likeView1,
                                    @NonNull LikeView likeView2, @NonNull LinearLayout llOperation1,
                                    @NonNull LinearLayout llOperation2, @NonNull LinearLayout llRoot,
                                    @NonNull SeekBar playSeekBar, @NonNull RelativeLayout rlBack,
                                    @NonNull RelativeLayout rlDrag, @NonNull RelativeLayout rlVideoPlayer1,
                                    @NonNull RelativeLayout rlVideoPlayer2, @NonNull TextView totalTime,
                                    @NonNull TextView tvTitle, @NonNull VideoView videoViewOne,
                                    @NonNull VideoView videoViewTwo) {
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.bottomProgress = bottomProgress;
        this.checkIn = checkIn;
        this.controlView = controlView;
        this.currTime = currTime;
        this.fullScreen = fullScreen;
        this.ivBack = ivBack;
        this.ivComment1 = ivComment1;
        this.ivComment2 = ivComment2;
        this.ivDrag = ivDrag;
        this.ivNote1 = ivNote1;
        this.ivNote2 = ivNote2;
        this.ivPlay = ivPlay;
        this.ivQa1 = ivQa1;
        this.ivQa2 = ivQa2;
        this.ivSwitch1 = ivSwitch1;
        this.ivSwitch2 = ivSwitch2;
        this.likeView1 = likeView1;
        this.likeView2 = likeView2;
        this.llOperation1 = llOperation1;
        this.llOperation2 = llOperation2;
        this.llRoot = llRoot;
        this.playSeekBar = playSeekBar;
        this.rlBack = rlBack;
        this.rlDrag = rlDrag;
        this.rlVideoPlayer1 = rlVideoPlayer1;
        this.rlVideoPlayer2 = rlVideoPlayer2;
        this.totalTime = totalTime;
        this.tvTitle = tvTitle;
        this.videoViewOne = videoViewOne;
        this.videoViewTwo = videoViewTwo;
    }

    /**
     * Returns the same RelativeLayout on every call, the view bind received, so callers such as
     * setContentView get the whole inflated tree.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching; the root then gets no layout params
     * from a parent.
     */
    @NonNull
    public static ActivityEeBoard2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * root.
     */
    @NonNull
    public static ActivityEeBoard2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root, while false keeps it
        // detached so that the add below happens at most once.
        View root = inflater.inflate(R.layout.activity_ee_board2, parent, false);
        // Attaching after inflation, rather than through the inflater, keeps the inflated root as
        // the value passed to bind instead of the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // A layout that lacks any required id makes this throw, so inflate never returns a partly
        // bound object.
        return bind(root);
    }

    /**
     * Requires rootView to be the RelativeLayout root of a tree containing every required id;
     * views may be nested at any depth below the root.
     */
    @NonNull
    public static ActivityEeBoard2Binding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return, so control
        // falls through to the throw with id still holding the lookup that failed.
        missingId: {
            // Most ids resolve through com.ixlavia.cloud.R, while controlView and fullScreen resolve
            // through com.ixlavia.app.R. Each constant has to match the id the inflated layout
            // assigns. Otherwise the lookup returns null and bind throws.
            id = com.ixlavia.cloud.R.id.bottomContainer;
            // findChildViewById searches the descendants of rootView for the id and yields null
            // when none matches; a match whose class is not LinearLayout would fail the generic
            // cast instead.
            LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.bottomProgress;
            ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
            if (bottomProgress == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.checkIn;
            ImageView checkIn = ViewBindings.findChildViewById(rootView, id);
            if (checkIn == null) {
                break missingId;
            }

            id = R.id.controlView;
            FrameLayout controlView = ViewBindings.findChildViewById(rootView, id);
            if (controlView == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.currTime;
            TextView currTime = ViewBindings.findChildViewById(rootView, id);
            if (currTime == null) {
                break missingId;
            }

            id = R.id.fullScreen;
            ImageView fullScreen = ViewBindings.findChildViewById(rootView, id);
            if (fullScreen == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.ivComment1;
            ImageView ivComment1 = ViewBindings.findChildViewById(rootView, id);
            if (ivComment1 == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.ivComment2;
            ImageView ivComment2 = ViewBindings.findChildViewById(rootView, id);
            if (ivComment2 == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.ivDrag;
            ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
            if (ivDrag == null) {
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

            id = com.ixlavia.cloud.R.id.ivPlay;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.ivQa1;
            ImageView ivQa1 = ViewBindings.findChildViewById(rootView, id);
            if (ivQa1 == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.ivQa2;
            ImageView ivQa2 = ViewBindings.findChildViewById(rootView, id);
            if (ivQa2 == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.ivSwitch1;
            ImageView ivSwitch1 = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitch1 == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.ivSwitch2;
            ImageView ivSwitch2 = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitch2 == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.likeView1;
            LikeView likeView1 = ViewBindings.findChildViewById(rootView, id);
            if (likeView1 == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.likeView2;
            LikeView likeView2 = ViewBindings.findChildViewById(rootView, id);
            if (likeView2 == null) {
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

            id = com.ixlavia.cloud.R.id.llRoot;
            LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
            if (llRoot == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.playSeekBar;
            SeekBar playSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (playSeekBar == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.rlBack;
            RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
            if (rlBack == null) {
                break missingId;
            }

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

            id = com.ixlavia.cloud.R.id.totalTime;
            TextView totalTime = ViewBindings.findChildViewById(rootView, id);
            if (totalTime == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The two VideoView instances are looked up separately; nothing here ties them
            // together, so any pairing of players is up to the code using the binding.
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

            // Reached only when all 31 lookups returned non-null, which is what makes the @NonNull
            // fields hold.
            return new ActivityEeBoard2Binding((RelativeLayout) rootView, bottomContainer, bottomProgress, checkIn,
                    controlView, currTime, fullScreen, ivBack, ivComment1, ivComment2, ivDrag, ivNote1, ivNote2,
                    ivPlay, ivQa1, ivQa2, ivSwitch1, ivSwitch2, likeView1, likeView2, llOperation1, llOperation2,
                    llRoot, playSeekBar, rlBack, rlDrag, rlVideoPlayer1, rlVideoPlayer2, totalTime, tvTitle,
                    videoViewOne, videoViewTwo);
        }
        // id is the last value assigned before the break. For example, if both checkIn and ivBack
        // are absent, checkIn is tried first, so the message names checkIn in the form
        // package:id/checkIn.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than a checked exception, so callers see it at
        // runtime only when a layout and this binding disagree.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

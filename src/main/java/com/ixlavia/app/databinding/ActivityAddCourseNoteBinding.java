/*
 * Gives typed access to the activity_add_course_note layout: a LinearLayout root with a back
 * ImageView, a RelativeLayout title bar, a title TextView and a CustomWebView. The inflate
 * overloads inflate the layout and delegate to bind. bind finds each child by id and either
 * returns a fully populated instance or throws a NullPointerException naming the first absent
 * view. Because of this, no field of a returned binding is ever null.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.ixlavia.app.view.CustomWebView;

public final class ActivityAddCourseNoteBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivBack;

    public final RelativeLayout titleBar;

    public final TextView tvTitle;

    public final CustomWebView webView;

    /**
     * Only bind calls this private constructor, and only after all four views were found.
     */
    private ActivityAddCourseNoteBinding(LinearLayout rootView, ImageView ivBack,
            RelativeLayout titleBar, TextView tvTitle, CustomWebView webView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the returned root is unattached and has no parent-derived
     * layout params.
     */
    public static ActivityAddCourseNoteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is always inflated unattached; adding it to parent is a separate step, which
     * requires parent to be non-null when attachToParent is true.
     */
    public static ActivityAddCourseNoteBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_course_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAddCourseNoteBinding bind(View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // The order of the lookups decides which view is reported when several are missing: ivBack
        // is checked first and webView last.
        missingId: {
            id = com.ixlavia.cloud.R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.titleBar;
            RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.webView;
            CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, even after all
            // four children were found.
            return new ActivityAddCourseNoteBinding((LinearLayout) rootView, ivBack, titleBar,
                    tvTitle, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the activity_about_us layout: a LinearLayout root holding four
 * SuperTextView rows and a CommonTitleBar. Both inflate overloads inflate the layout and pass the
 * result to bind, which callers may also use directly on an existing tree. bind succeeds only when
 * all five ids resolve, and it returns an object whose fields are all non-null. Otherwise it
 * throws, naming the first id it could not find.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.ixlavia.app.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public final class ActivityAboutUsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final SuperTextView stvCustomer;

    public final SuperTextView stvPrivacy;

    public final SuperTextView stvUse;

    public final SuperTextView stvVersion;

    public final CommonTitleBar titleBar;

    /**
     * Private and called only from bind after each view has been null-checked. Four parameters are
     * SuperTextView, so their order must match the field assignments below, or the rows get mixed
     * up without any compile error.
     */
    private ActivityAboutUsBinding(LinearLayout rootView, SuperTextView stvCustomer,
            SuperTextView stvPrivacy, SuperTextView stvUse, SuperTextView stvVersion,
            CommonTitleBar titleBar) {
        this.rootView = rootView;
        this.stvCustomer = stvCustomer;
        this.stvPrivacy = stvPrivacy;
        this.stvUse = stvUse;
        this.stvVersion = stvVersion;
        this.titleBar = titleBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the root gets no layout params from a container and stays detached. The
     * caller must put getRoot() into a hierarchy itself.
     */
    public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false for attaching, and the optional addView follows, so a null
     * parent with attachToParent true fails at addView.
     */
    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAboutUsBinding bind(View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Lookups run in field order and stop at the first miss. For example, if stvCustomer and
        // stvPrivacy are found but stvUse is not, the break leaves id equal to the stvUse id.
        // stvVersion and titleBar are then never searched, and the message names stvUse.
        missingId: {
            id = com.ixlavia.cloud.R.id.stvCustomer;
            SuperTextView stvCustomer = ViewBindings.findChildViewById(rootView, id);
            if (stvCustomer == null) {
                break missingId;
            }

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

            id = com.ixlavia.cloud.R.id.stvVersion;
            SuperTextView stvVersion = ViewBindings.findChildViewById(rootView, id);
            if (stvVersion == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.titleBar;
            CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new ActivityAboutUsBinding((LinearLayout) rootView, stvCustomer, stvPrivacy,
                    stvUse, stvVersion, titleBar);
        }
        // getResourceName turns the integer id into its package:type/name form, so the exception
        // reads as a resource name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

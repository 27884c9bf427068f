/*
 * Builds a typed view holder for fragment_employee_verify. The inflate overloads create the view
 * tree and route it into bind, which looks up each required child and passes them all to the
 * private constructor. Lookups run in the order the fields are declared, from etDepartment to
 * tvVerifyState, and the first one that comes back null ends the search. That id is converted to
 * its resource name and thrown inside a NullPointerException, so a returned binding always has
 * every field set.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.ixlavia.app.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for fragment_employee_verify with a LinearLayout root and twelve required child views.
 * Every view id is taken from com.ixlavia.cloud.R, while the layout file comes from com.ixlavia.app.R,
 * so both must agree on these ids.
 */
public final class FragmentEmployeeVerifyBinding implements ViewBinding {
    /**
     * Root LinearLayout, held privately and returned by getRoot with its concrete type.
     */
    private final LinearLayout rootView;
    /**
     * etDepartment and etName are the two XEditText inputs. The remaining fields are an image,
     * text views, a RelativeLayout, a title bar and a submit button.
     */
    public final XEditText etDepartment;
    public final XEditText etName;
    public final CircleImageView ivCollegeHead;
    public final RelativeLayout rlTags;
    public final SuperButton sbSubmit;
    public final CommonTitleBar titleBar;
    public final TextView tvCollegeName;
    public final TextView tvCollegeTip;
    public final TextView tvStateTip;
    public final TextView tvSwitchSchool;
    public final TextView tvTags;
    public final TextView tvVerifyState;

    /**
     * Private, so bind is the only way to construct an instance. It performs no checks of its own
     * and relies on bind's null tests.
     */
    private FragmentEmployeeVerifyBinding(@NonNull LinearLayout rootView, @NonNull XEditText etDepartment, @NonNull XEditText etName, @NonNull CircleImageView ivCollegeHead, @NonNull RelativeLayout rlTags, @NonNull SuperButton sbSubmit, @NonNull CommonTitleBar titleBar, @NonNull TextView tvCollegeName, @NonNull TextView tvCollegeTip, @NonNull TextView tvStateTip, @NonNull TextView tvSwitchSchool, @NonNull TextView tvTags, @NonNull TextView tvVerifyState) {
        this.rootView = rootView;
        this.etDepartment = etDepartment;
        this.etName = etName;
        this.ivCollegeHead = ivCollegeHead;
        this.rlTags = rlTags;
        this.sbSubmit = sbSubmit;
        this.titleBar = titleBar;
        this.tvCollegeName = tvCollegeName;
        this.tvCollegeTip = tvCollegeTip;
        this.tvStateTip = tvStateTip;
        this.tvSwitchSchool = tvSwitchSchool;
        this.tvTags = tvTags;
        this.tvVerifyState = tvVerifyState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEmployeeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, returning a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmployeeVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed whatever the flag says, so the inflater returns the layout root and not
        // parent. A true flag then adds the root below.
        View root = inflater.inflate(R.layout.fragment_employee_verify, parent, false);
        if (attachToParent) {
            // parent must not be null here, because addView on null throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEmployeeVerifyBinding bind(@NonNull View rootView) {
        int id;
        // Example: for a layout that defines every id except tvCollegeTip, the first seven lookups
        // succeed and id becomes the tvCollegeTip id. The break then skips construction and the
        // message names tvCollegeTip, while tvStateTip and the three after it are never searched.
        missingId: {
            id = com.ixlavia.cloud.R.id.etDepartment;
            XEditText etDepartment = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.etDepartment);
            if (etDepartment == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.etName;
            XEditText etName = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.etName);
            if (etName == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.ivCollegeHead;
            // A view with this id that is not a CircleImageView makes this assignment throw
            // ClassCastException instead of taking the null branch.
            CircleImageView ivCollegeHead = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.ivCollegeHead);
            if (ivCollegeHead == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.rlTags;
            RelativeLayout rlTags = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.rlTags);
            if (rlTags == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.sbSubmit;
            SuperButton sbSubmit = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.sbSubmit);
            if (sbSubmit == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.titleBar;
            // The CommonTitleBar is found like any other child, and bind does nothing to configure
            // it.
            CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.titleBar);
            if (titleBar == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.tvCollegeName;
            TextView tvCollegeName = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.tvCollegeName);
            if (tvCollegeName == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.tvCollegeTip;
            TextView tvCollegeTip = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.tvCollegeTip);
            if (tvCollegeTip == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.tvStateTip;
            TextView tvStateTip = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.tvStateTip);
            if (tvStateTip == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.tvSwitchSchool;
            TextView tvSwitchSchool = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.tvSwitchSchool);
            if (tvSwitchSchool == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.tvTags;
            TextView tvTags = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.tvTags);
            if (tvTags == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.tvVerifyState;
            TextView tvVerifyState = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.tvVerifyState);
            if (tvVerifyState == null) {
                break missingId;
            }

            // Constructed only after all twelve lookups succeed. The cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new FragmentEmployeeVerifyBinding((LinearLayout) rootView, etDepartment, etName, ivCollegeHead,
                    rlTags, sbSubmit, titleBar, tvCollegeName, tvCollegeTip, tvStateTip, tvSwitchSchool, tvTags,
                    tvVerifyState);
        }
        // id always holds a real resource here, because it was set just before the lookup that
        // failed, so getResourceName can resolve it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

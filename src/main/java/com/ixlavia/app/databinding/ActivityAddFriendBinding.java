/*
 * Gives typed access to the activity_add_friend layout: a LinearLayout root with a search field, a
 * search icon, a my-code row and icon, a scan row, a result row with avatar, name and account
 * texts, an add button and a title bar. The inflate overloads inflate the layout and then delegate
 * to bind. bind resolves all eleven children by id in field order. It returns an instance only
 * when every one is present, so each public field is non-null. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

import com.allen.library.SuperButton;
import com.ixlavia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

public final class ActivityAddFriendBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final XEditText etSearch;

    public final ImageView ivMyCode;

    public final ImageView ivSearch;

    public final LinearLayout llMyCode;

    public final RoundedImageView rivFriendHead;

    public final RelativeLayout rlResult;

    public final RelativeLayout rlScan;

    public final SuperButton sbAdd;

    public final CommonTitleBar titleBar;

    public final TextView tvFriendName;

    public final TextView tvUserAccount;

    /**
     * Private; only bind constructs instances. Several parameters share a type: two ImageViews,
     * two RelativeLayouts and two TextViews. A reordered argument in the bind call would still
     * compile and silently wire, for example, rlResult to the scan row.
     */
    private ActivityAddFriendBinding(LinearLayout rootView, XEditText etSearch, ImageView ivMyCode,
            ImageView ivSearch, LinearLayout llMyCode, RoundedImageView rivFriendHead,
            RelativeLayout rlResult, RelativeLayout rlScan, SuperButton sbAdd,
            CommonTitleBar titleBar, TextView tvFriendName, TextView tvUserAccount) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivMyCode = ivMyCode;
        this.ivSearch = ivSearch;
        this.llMyCode = llMyCode;
        this.rivFriendHead = rivFriendHead;
        this.rlResult = rlResult;
        this.rlScan = rlScan;
        this.sbAdd = sbAdd;
        this.titleBar = titleBar;
        this.tvFriendName = tvFriendName;
        this.tvUserAccount = tvUserAccount;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the caller must place getRoot() in a
     * hierarchy.
     */
    public static ActivityAddFriendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed to the inflater only for layout params. When attachToParent is true it must
     * be non-null, because addView is called on it directly.
     */
    public static ActivityAddFriendBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAddFriendBinding bind(View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Worked case: in a tree where only sbAdd is absent, the first seven lookups succeed, id
        // is set to the sbAdd id, and the break skips titleBar, tvFriendName and tvUserAccount.
        // The exception then names sbAdd.
        missingId: {
            id = com.ixlavia.cloud.R.id.etSearch;
            XEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            // ivMyCode and ivSearch take their ids from this module's R, the rest from
            // com.ixlavia.cloud.R; each must equal the id the inflated layout assigns.
            id = R.id.ivMyCode;
            ImageView ivMyCode = ViewBindings.findChildViewById(rootView, id);
            if (ivMyCode == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.llMyCode;
            LinearLayout llMyCode = ViewBindings.findChildViewById(rootView, id);
            if (llMyCode == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.rivFriendHead;
            RoundedImageView rivFriendHead = ViewBindings.findChildViewById(rootView, id);
            if (rivFriendHead == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.rlResult;
            RelativeLayout rlResult = ViewBindings.findChildViewById(rootView, id);
            if (rlResult == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.rlScan;
            RelativeLayout rlScan = ViewBindings.findChildViewById(rootView, id);
            if (rlScan == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.sbAdd;
            SuperButton sbAdd = ViewBindings.findChildViewById(rootView, id);
            if (sbAdd == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.titleBar;
            CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.tvFriendName;
            TextView tvFriendName = ViewBindings.findChildViewById(rootView, id);
            if (tvFriendName == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.tvUserAccount;
            TextView tvUserAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAccount == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root view throws
            // ClassCastException.
            return new ActivityAddFriendBinding((LinearLayout) rootView, etSearch, ivMyCode,
                    ivSearch, llMyCode, rivFriendHead, rlResult, rlScan, sbAdd, titleBar,
                    tvFriendName, tvUserAccount);
        }
        // getResourceName converts the id that failed into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

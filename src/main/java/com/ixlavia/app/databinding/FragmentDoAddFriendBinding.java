/*
 * Wraps the fragment_do_add_friend layout, whose LinearLayout root holds an edit field, two
 * SuperButtons, a rounded head image, a close icon and two text views. Both inflate overloads
 * funnel into bind, which resolves the seven children in declaration order. It either returns a
 * fully populated instance or throws naming the first id it did not find. No field is null in a
 * returned binding, because construction happens only after every check passes.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.ixlavia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xw.repo.XEditText;

public final class FragmentDoAddFriendBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Each public field is assigned once in the constructor and points into the same view tree as
     * rootView.
     */
    public final XEditText etAuth;
    public final ImageView ivClose;
    public final RoundedImageView rivUserHead;
    public final SuperButton sbCancel;
    public final SuperButton sbDone;
    public final TextView tvAuthNumTip;
    public final TextView tvUserName;

    private FragmentDoAddFriendBinding(@NonNull LinearLayout rootView, @NonNull XEditText etAuth, @NonNull ImageView ivClose, @NonNull RoundedImageView rivUserHead, @NonNull SuperButton sbCancel, @NonNull SuperButton sbDone, @NonNull TextView tvAuthNumTip, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.etAuth = etAuth;
        this.ivClose = ivClose;
        this.rivUserHead = rivUserHead;
        this.sbCancel = sbCancel;
        this.sbDone = sbDone;
        this.tvAuthNumTip = tvAuthNumTip;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDoAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached view, the same as passing a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDoAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater use the parent's layout params without
        // attaching. Attachment, when asked for, happens on the next line.
        View root = inflater.inflate(R.layout.fragment_do_add_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDoAddFriendBinding bind(@NonNull View rootView) {
        int id;
        // On any break, id already holds the failing lookup. If etAuth, ivClose and rivUserHead
        // resolve but sbCancel does not, the exception names sbCancel, and sbDone, tvAuthNumTip
        // and tvUserName are never searched.
        missingId: {
            // Every id in this block resolves through com.ixlavia.cloud.R, while the layout itself
            // comes from com.ixlavia.app.R.
            id = com.ixlavia.cloud.R.id.etAuth;
            // findChildViewById is generic, so a view with this id but of another type fails with
            // ClassCastException at this assignment instead of returning null.
            XEditText etAuth = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.etAuth);
            if (etAuth == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.ivClose);
            if (ivClose == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.rivUserHead;
            RoundedImageView rivUserHead = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.rivUserHead);
            if (rivUserHead == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.sbCancel;
            SuperButton sbCancel = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.sbCancel);
            if (sbCancel == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.sbDone;
            SuperButton sbDone = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.sbDone);
            if (sbDone == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.tvAuthNumTip;
            TextView tvAuthNumTip = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.tvAuthNumTip);
            if (tvAuthNumTip == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.tvUserName);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null. The cast requires the root to
            // be a LinearLayout.
            return new FragmentDoAddFriendBinding((LinearLayout) rootView, etAuth, ivClose, rivUserHead, sbCancel,
                    sbDone, tvAuthNumTip, tvUserName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is built from the resource name rather than the raw int, so it shows a
        // readable id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

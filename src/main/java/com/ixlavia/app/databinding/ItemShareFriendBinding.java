/*
 * Wraps the item_share_friend layout: a RelativeLayout root with one rounded image for a friend's
 * head. inflate creates the views, attaching them only on request, and passes the root to bind,
 * which finds that single image or throws an exception naming its id.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemShareFriendBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The only child reference, and it must be a RoundedImageView in the layout for bind to
     * succeed.
     */
    @NonNull
    public final RoundedImageView rivFriendHead;

    private ItemShareFriendBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView rivFriendHead) {
        this.rootView = rootView;
        this.rivFriendHead = rivFriendHead;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShareFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShareFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached; any attaching happens on the next lines and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_share_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShareFriendBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id constant comes from com.ixlavia.cloud.R, not the app's R.
            id = com.ixlavia.cloud.R.id.rivFriendHead;
            // A view with this id but of another class makes the generic lookup throw
            // ClassCastException instead of returning null.
            RoundedImageView rivFriendHead = ViewBindings.findChildViewById(rootView, id);
            if (rivFriendHead == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws.
            return new ItemShareFriendBinding((RelativeLayout) rootView, rivFriendHead);
        }
        // This is reached only when rivFriendHead was not found below the root.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

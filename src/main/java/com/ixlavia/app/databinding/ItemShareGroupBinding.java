/*
 * Wraps the item_share_group layout: a RelativeLayout root with one rounded image for a group's
 * head. The inflate overloads inflate without attaching, add the root to the parent only when
 * asked, and call bind, which returns a holder or throws naming the missing id.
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

public final class ItemShareGroupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The only child reference; the holder cannot be built without a RoundedImageView under this
     * id.
     */
    @NonNull
    public final RoundedImageView rivGroupHead;

    private ItemShareGroupBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView rivGroupHead) {
        this.rootView = rootView;
        this.rivGroupHead = rivGroupHead;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShareGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShareGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; a null parent is accepted as long as
        // attachToParent is false.
        View root = inflater.inflate(R.layout.item_share_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShareGroupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This id is taken from com.ixlavia.cloud.R rather than the app's R.
            id = com.ixlavia.cloud.R.id.rivGroupHead;
            // findChildViewById searches below rootView, so this id must be on a descendant and
            // not on the root.
            RoundedImageView rivGroupHead = ViewBindings.findChildViewById(rootView, id);
            if (rivGroupHead == null) {
                break missingId;
            }

            // The cast needs a RelativeLayout root; the image is stored as it was found.
            return new ItemShareGroupBinding((RelativeLayout) rootView, rivGroupHead);
        }
        // Only one id is tried, so this message always names rivGroupHead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

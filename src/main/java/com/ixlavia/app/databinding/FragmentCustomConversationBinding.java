/*
 * Wraps the fragment_custom_conversation layout. inflate builds the view tree from
 * com.ixlavia.app.R and hands it to bind, which looks up five required children and stores them in
 * final fields of a new instance. bind runs each lookup in a fixed order and records the id it is
 * about to check, so the first absent view ends the block and is reported by name in a
 * NullPointerException. The root must be a NestedScrollView, because bind casts it to that type.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

import ezy.ui.layout.LoadingLayout;

public final class FragmentCustomConversationBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it as a NestedScrollView rather
     * than a plain View.
     */
    private final NestedScrollView rootView;
    public final FrameLayout chatHeadContainer;
    public final RecyclerView conversationView;
    public final ImageView ivExin;
    public final LoadingLayout loading;
    public final RecyclerView sortView;

    private FragmentCustomConversationBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout chatHeadContainer, @NonNull RecyclerView conversationView, @NonNull ImageView ivExin, @NonNull LoadingLayout loading, @NonNull RecyclerView sortView) {
        this.rootView = rootView;
        this.chatHeadContainer = chatHeadContainer;
        this.conversationView = conversationView;
        this.ivExin = ivExin;
        this.loading = loading;
        this.sortView = sortView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCustomConversationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustomConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. The view is added by hand below, so
        // bind always receives the layout's own root and never the parent, which the inflater
        // would return if given true.
        View root = inflater.inflate(R.layout.fragment_custom_conversation, parent, false);
        // A true flag needs a non-null parent, or addView is called on null and throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCustomConversationBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so on break it holds the id that failed. For
        // example, if chat_head_container is found but conversationView is not, the message names
        // conversationView and the remaining three lookups never run.
        missingId: {
            id = R.id.chat_head_container;
            FrameLayout chatHeadContainer = ViewBindings.findChildViewById(rootView, R.id.chat_head_container);
            if (chatHeadContainer == null) {
                break missingId;
            }

            // This id and the three after it come from com.ixlavia.cloud.R, not this package's R. A
            // renamed id must match there.
            id = com.ixlavia.cloud.R.id.conversationView;
            RecyclerView conversationView = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.conversationView);
            if (conversationView == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.ivExin;
            ImageView ivExin = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.ivExin);
            if (ivExin == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.loading;
            LoadingLayout loading = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.loading);
            if (loading == null) {
                break missingId;
            }

            id = com.ixlavia.cloud.R.id.sortView;
            RecyclerView sortView = ViewBindings.findChildViewById(rootView, com.ixlavia.cloud.R.id.sortView);
            if (sortView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a
            // NestedScrollView.
            return new FragmentCustomConversationBinding((NestedScrollView) rootView, chatHeadContainer, conversationView,
                    ivExin, loading, sortView);
        }
        // getResourceName turns the numeric id back into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the FAQ item whose ConstraintLayout root holds a LinearLayout container for FAQ entries.
 * bind needs only one lookup, for that container. The root itself fills the rlFaqContact field, so
 * a successful bind returns the same view from getRoot and rlFaqContact.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class ItemImFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child that bind must find; a layout without it cannot be bound.
   */
  @NonNull
  public final LinearLayout faqImContainer;

  @NonNull
  public final ConstraintLayout rlFaqContact;

  private ItemImFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout faqImContainer, @NonNull ConstraintLayout rlFaqContact) {
    this.rootView = rootView;
    this.faqImContainer = faqImContainer;
    this.rlFaqContact = rlFaqContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach here. With attachToParent true, the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_im_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImFaqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.faq_im_container;
      LinearLayout faqImContainer = ViewBindings.findChildViewById(rootView, id);
      if (faqImContainer == null) {
        break missingId;
      }

      // No lookup here: the root is reused, so only a wrong root type, not a missing view, can
      // fail at this step.
      ConstraintLayout rlFaqContact = (ConstraintLayout) rootView;

      return new ItemImFaqBinding((ConstraintLayout) rootView, faqImContainer, rlFaqContact);
    }
    // Only faq_im_container can be reported here, since it is the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

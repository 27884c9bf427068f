/*
 * Binds a single FAQ entry row: a ConstraintLayout root containing a content text and a flag icon.
 * inflate creates the row and passes it to bind. bind finds the content view and then the icon by
 * ID, treats the root as rlFaqContact, and constructs the binding. A missing content or icon view
 * ends in an exception that names it.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class ItemImFaqOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView faqContactContent;

  /**
   * Found by ID in bind. A null result stops binding with an exception naming this view.
   */
  @NonNull
  public final ImageView faqContactFlagIcon;

  /**
   * The same object as the root view, set in bind without a lookup.
   */
  @NonNull
  public final ConstraintLayout rlFaqContact;

  private ItemImFaqOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView faqContactContent, @NonNull ImageView faqContactFlagIcon,
      @NonNull ConstraintLayout rlFaqContact) {
    this.rootView = rootView;
    this.faqContactContent = faqContactContent;
    this.faqContactFlagIcon = faqContactFlagIcon;
    this.rlFaqContact = rlFaqContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImFaqOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImFaqOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The attach step below is optional and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_im_faq_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImFaqOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both IDs come from com.ixlavia.cloud.R, not the app's R class.
      id = com.ixlavia.cloud.R.id.faq_contact_content;
      TextView faqContactContent = ViewBindings.findChildViewById(rootView, id);
      if (faqContactContent == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.faq_contact_flag_icon;
      ImageView faqContactFlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (faqContactFlagIcon == null) {
        break missingId;
      }

      // A cast of the root itself, not a lookup, so this field never triggers the missing-view
      // error.
      ConstraintLayout rlFaqContact = (ConstraintLayout) rootView;

      return new ItemImFaqOneBinding((ConstraintLayout) rootView, faqContactContent,
          faqContactFlagIcon, rlFaqContact);
    }
    // For instance, if faq_contact_flag_icon is absent, id holds that ID after the content view
    // was found, and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

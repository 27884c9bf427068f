/*
 * Inflates the dialog_policy layout, or binds one already inflated, and holds a nested
 * LinearLayout, two SuperButtons and a CSSTextView under a RelativeLayout root. Each inflate
 * overload ends in bind, the only caller of the private constructor, so every field refers to a
 * view found by ID.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.ixlavia.app.R;
import com.sflin.csstextview.CSSTextView;

public final class DialogPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDo;

  /**
   * Typed as SuperButton, as is tvDisagree; if the layout declares another view class under this
   * ID, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SuperButton tvAgree;

  @NonNull
  public final SuperButton tvDisagree;

  @NonNull
  public final CSSTextView tvPrivacy;

  private DialogPolicyBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llDo,
      @NonNull SuperButton tvAgree, @NonNull SuperButton tvDisagree,
      @NonNull CSSTextView tvPrivacy) {
    this.rootView = rootView;
    this.llDo = llDo;
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the layout root, then added to
    // parent only when asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPolicyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run in field order and stop at the first view not found, with id left on it: a layout
    // that has llDo and tvAgree but no tvDisagree fails naming tvDisagree.
    missingId: {
      id = R.id.llDo;
      LinearLayout llDo = ViewBindings.findChildViewById(rootView, id);
      if (llDo == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      SuperButton tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvDisagree;
      SuperButton tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      CSSTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, and the cast throws ClassCastException if the root is
      // another type.
      return new DialogPolicyBinding((RelativeLayout) rootView, llDo, tvAgree, tvDisagree,
          tvPrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the yqc_guide_mask layout, a ConstraintLayout holding a guideline, a picture and three
 * text views, to typed fields. inflate builds the tree and passes the root to bind. bind checks
 * the five children in order and throws on the first one absent, naming its resource; only a fully
 * found set yields a binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class YqcGuideMaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper that positions other views and draws nothing, yet bind
   * still requires it to be present.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView guidePic;

  @NonNull
  public final TextView tvMaskNext;

  @NonNull
  public final TextView tvMaskPre;

  @NonNull
  public final TextView tvskip;

  private YqcGuideMaskBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideLine,
      @NonNull ImageView guidePic, @NonNull TextView tvMaskNext, @NonNull TextView tvMaskPre,
      @NonNull TextView tvskip) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.guidePic = guidePic;
    this.tvMaskNext = tvMaskNext;
    this.tvMaskPre = tvMaskPre;
    this.tvskip = tvskip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YqcGuideMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YqcGuideMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the root is attached below through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.yqc_guide_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YqcGuideMaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The order of lookups decides the message: with both guide_line and tvskip absent, the
      // break happens at guide_line, so that name is reported.
      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      // guide_pic and the three text views use com.ixlavia.cloud.R IDs, while guide_line uses
      // com.ixlavia.app.R. All five are looked up under the same root.
      id = com.ixlavia.cloud.R.id.guide_pic;
      ImageView guidePic = ViewBindings.findChildViewById(rootView, id);
      if (guidePic == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvMaskNext;
      TextView tvMaskNext = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskNext == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvMaskPre;
      TextView tvMaskPre = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskPre == null) {
        break missingId;
      }

      id = com.ixlavia.cloud.R.id.tvskip;
      TextView tvskip = ViewBindings.findChildViewById(rootView, id);
      if (tvskip == null) {
        break missingId;
      }

      // Every child has been found by this point; casting the root last means a root that is not a
      // ConstraintLayout fails with ClassCastException, not with the missing-view error.
      return new YqcGuideMaskBinding((ConstraintLayout) rootView, guideLine, guidePic, tvMaskNext,
          tvMaskPre, tvskip);
    }
    // id still holds the value set just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

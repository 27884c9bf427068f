/*
 * Wraps one inflated item_course_catalogue_three layout, exposing nine child views as typed final
 * fields and the root RelativeLayout through getRoot. Both inflate overloads funnel into bind,
 * which looks up each child by id in a fixed order. It constructs the object only after every
 * lookup finds a view, so callers can use the public fields without null checks.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class ItemCourseCatalogueThreeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to RelativeLayout, so the layout's top
   * view must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClassType;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final LinearLayout llClassType;

  @NonNull
  public final LinearLayout llLastLearn;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final TextView tvClassType;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only caller, and it reaches this only after all nine lookups have
   * returned non-null views.
   */
  private ItemCourseCatalogueThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClassType, @NonNull ImageView ivProgress,
      @NonNull LinearLayout llClassType, @NonNull LinearLayout llLastLearn,
      @NonNull RelativeLayout rlTip, @NonNull TextView tvClassType, @NonNull TextView tvProgress,
      @NonNull TextView tvThree, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivClassType = ivClassType;
    this.ivProgress = ivProgress;
    this.llClassType = llClassType;
    this.llLastLearn = llLastLearn;
    this.rlTip = rlTip;
    this.tvClassType = tvClassType;
    this.tvProgress = tvProgress;
    this.tvThree = tvThree;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCatalogueThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, which still lets LayoutInflater build LayoutParams
   * from parent, then attaches by hand with addView; parent must therefore be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ItemCourseCatalogueThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_catalogue_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCatalogueThreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when one returns null and the break jumps past the
    // return, id still holds the failing view's id; lookups stop at the first miss.
    missingId: {
      id = R.id.ivClassType;
      ImageView ivClassType = ViewBindings.findChildViewById(rootView, id);
      if (ivClassType == null) {
        break missingId;
      }

      id = R.id.ivProgress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.llClassType;
      LinearLayout llClassType = ViewBindings.findChildViewById(rootView, id);
      if (llClassType == null) {
        break missingId;
      }

      id = R.id.llLastLearn;
      LinearLayout llLastLearn = ViewBindings.findChildViewById(rootView, id);
      if (llLastLearn == null) {
        break missingId;
      }

      id = R.id.rlTip;
      RelativeLayout rlTip = ViewBindings.findChildViewById(rootView, id);
      if (rlTip == null) {
        break missingId;
      }

      id = R.id.tvClassType;
      TextView tvClassType = ViewBindings.findChildViewById(rootView, id);
      if (tvClassType == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      // This id is taken from com.ixlavia.cloud.R, not the app's R, so the layout must use that
      // module's tvTime id.
      id = com.ixlavia.cloud.R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemCourseCatalogueThreeBinding((RelativeLayout) rootView, ivClassType, ivProgress,
          llClassType, llLastLearn, rlTip, tvClassType, tvProgress, tvThree, tvTime);
    }
    // Example: if ivProgress and tvTime were both absent, the break at the ivProgress check fires
    // first, so only ivProgress's full resource name, in package:type/entry form, appears in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

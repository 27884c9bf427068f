/*
 * Holds typed references to the views of the item_to_do2 layout, whose root is a LinearLayout.
 * inflate builds the layout, adds it to a parent if asked, and passes the root to bind. bind finds
 * the nine child views in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. All fields are final and non-null once an instance exists.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemToDo2Binding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so that view must be a LinearLayout. Otherwise bind fails
   * with ClassCastException at the constructor call, after all nine lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView rivSchoolHead;

  @NonNull
  public final RelativeLayout rlTaskStatus;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvDeadlineDo;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvTaskContent;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskStatus;

  /**
   * Called only from bind, after every lookup has returned a view, so none of the arguments is
   * null.
   */
  private ItemToDo2Binding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rivSchoolHead, @NonNull RelativeLayout rlTaskStatus,
      @NonNull TextView tvDeadline, @NonNull TextView tvDeadlineDo,
      @NonNull TextView tvProjectName, @NonNull TextView tvSchoolName,
      @NonNull TextView tvTaskContent, @NonNull TextView tvTaskName,
      @NonNull TextView tvTaskStatus) {
    this.rootView = rootView;
    this.rivSchoolHead = rivSchoolHead;
    this.rlTaskStatus = rlTaskStatus;
    this.tvDeadline = tvDeadline;
    this.tvDeadlineDo = tvDeadlineDo;
    this.tvProjectName = tvProjectName;
    this.tvSchoolName = tvSchoolName;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskName = tvTaskName;
    this.tvTaskStatus = tvTaskStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToDo2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from its XML attributes and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToDo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the inflated layout itself. Passing parent
    // only supplies the type used to build the root's layout params.
    View root = inflater.inflate(R.layout.item_to_do2, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToDo2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id to id before searching, so a break leaves id set to the first view
    // that is absent. The return inside the block is reached only when all nine are found.
    missingId: {
      id = R.id.rivSchoolHead;
      // The generic lookup is cast to the declared type on assignment, so a view under this id
      // that is not a RoundedImageView throws ClassCastException rather than counting as missing.
      RoundedImageView rivSchoolHead = ViewBindings.findChildViewById(rootView, id);
      if (rivSchoolHead == null) {
        break missingId;
      }

      id = R.id.rlTaskStatus;
      RelativeLayout rlTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlTaskStatus == null) {
        break missingId;
      }

      id = R.id.tvDeadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tvDeadlineDo;
      TextView tvDeadlineDo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadlineDo == null) {
        break missingId;
      }

      // This id comes from com.ixlavia.cloud.R, not com.ixlavia.app.R; the layout must carry that
      // module's tvProjectName id.
      id = com.ixlavia.cloud.R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      // From here on, ids again come from this module's R, so a missing one is reported under this
      // module's package name.
      id = R.id.tvSchoolName;
      TextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tvTaskContent;
      TextView tvTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskContent == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvTaskStatus;
      TextView tvTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of the wrong type surfaces as
      // ClassCastException only when every child was found.
      return new ItemToDo2Binding((LinearLayout) rootView, rivSchoolHead, rlTaskStatus, tvDeadline,
          tvDeadlineDo, tvProjectName, tvSchoolName, tvTaskContent, tvTaskName, tvTaskStatus);
    }
    // Converts the int left in id into its resource name, so the message names the view, for
    // example the entry for tvTaskStatus when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

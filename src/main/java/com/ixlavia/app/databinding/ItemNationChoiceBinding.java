/*
 * Binds item_nation_choice, a RelativeLayout-rooted item with a single required TextView,
 * tvNation. The inflate overloads inflate the layout, attach it only when asked, and pass it to
 * bind. bind either finds tvNation and builds the binding or throws with that view's resource
 * name.
 */
package com.ixlavia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlavia.app.R;

public final class ItemNationChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNation;

  private ItemNationChoiceBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvNation) {
    this.rootView = rootView;
    this.tvNation = tvNation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNationChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with false: nothing is attached, and parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNationChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually afterwards, so the view passed to bind is the item root. A true
    // flag then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nation_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNationChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvNation;
      // Searches beneath rootView only, so a root view that itself carries this ID does not count
      // as a match.
      TextView tvNation = ViewBindings.findChildViewById(rootView, id);
      if (tvNation == null) {
        break missingId;
      }

      // Reached only when tvNation exists. A root that is not a RelativeLayout fails this cast.
      return new ItemNationChoiceBinding((RelativeLayout) rootView, tvNation);
    }
    // With only one lookup, a failure here always reports the tvNation ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

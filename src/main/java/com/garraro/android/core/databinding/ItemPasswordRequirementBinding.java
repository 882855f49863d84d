/*
 * Wraps the item_password_requirement layout: a ConstraintLayout root holding an ImageView with id
 * check_image and a TextView with id text_password_requirement. inflate creates the views and
 * hands the root to bind, which finds both children and fails fast with the resource name of the
 * first one absent, so a returned binding always holds all three views.
 */
package com.garraro.android.core.databinding;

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

import com.garraro.android.core.R;

public final class ItemPasswordRequirementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView textPasswordRequirement;

  private ItemPasswordRequirementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkImage, @NonNull TextView textPasswordRequirement) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.textPasswordRequirement = textPasswordRequirement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPasswordRequirementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPasswordRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other bindings: parent supplies layout params only, and addView attaches
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_password_requirement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPasswordRequirementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so if both views are absent the message names check_image.
      id = R.id.check_image;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.text_password_requirement;
      TextView textPasswordRequirement = ViewBindings.findChildViewById(rootView, id);
      if (textPasswordRequirement == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root isn't a ConstraintLayout.
      return new ItemPasswordRequirementBinding((ConstraintLayout) rootView, checkImage, textPasswordRequirement);
    }
    // getResourceName gives the full form, e.g.
    // com.garraro.android.core:id/text_password_requirement, so the message names both the package
    // and the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

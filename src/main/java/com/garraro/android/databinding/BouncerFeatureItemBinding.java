/*
 * Binds the bouncer_feature_item layout: a ConstraintLayout root holding a name TextView, a
 * description TextView and an editable value field. inflate inflates the layout, optionally adds
 * it to a parent, and calls bind. bind searches for the three children in turn and builds the
 * binding only once all are found; otherwise it throws a NullPointerException that names the
 * missing ID.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class BouncerFeatureItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bouncerDescription;

  @NonNull
  public final TextView bouncerName;

  /**
   * Typed as EditText, so callers can read and change the value text directly.
   */
  @NonNull
  public final EditText bouncerValue;

  private BouncerFeatureItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bouncerDescription, @NonNull TextView bouncerName,
      @NonNull EditText bouncerValue) {
    this.rootView = rootView;
    this.bouncerDescription = bouncerDescription;
    this.bouncerName = bouncerName;
    this.bouncerValue = bouncerValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BouncerFeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BouncerFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root, which bind needs; the parent
    // is still used for layout params.
    View root = inflater.inflate(R.layout.bouncer_feature_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BouncerFeatureItemBinding bind(@NonNull View rootView) {
    // Overwritten before every lookup so that, after a break, it identifies the child that could
    // not be found.
    int id;
    missingId: {
      id = R.id.bouncer_description;
      TextView bouncerDescription = ViewBindings.findChildViewById(rootView, id);
      if (bouncerDescription == null) {
        break missingId;
      }

      id = R.id.bouncer_name;
      TextView bouncerName = ViewBindings.findChildViewById(rootView, id);
      if (bouncerName == null) {
        break missingId;
      }

      id = R.id.bouncer_value;
      EditText bouncerValue = ViewBindings.findChildViewById(rootView, id);
      if (bouncerValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException.
      return new BouncerFeatureItemBinding((ConstraintLayout) rootView, bouncerDescription,
          bouncerName, bouncerValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to one feature row made of a name label, a description label and an editable
 * value field inside a ConstraintLayout root. inflate builds the row and passes its root to bind.
 * bind finds the three children once, so a holder can keep the binding and reach them directly. A
 * row missing any child fails at bind time with that child's resource name.
 */
package com.garraro.android.core.databinding;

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

import com.garraro.android.core.R;

public final class BouncerFeatureItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bouncerDescription;

  @NonNull
  public final TextView bouncerName;

  /**
   * An EditText rather than a TextView, so this field accepts user input in addition to showing
   * the current value.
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
    // Inflates detached so the parent only supplies layout parameters. It is added to the parent
    // afterwards only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.bouncer_feature_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BouncerFeatureItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order description, name, value. The first one that returns null ends
    // the block with id still holding its ID.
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

      return new BouncerFeatureItemBinding((ConstraintLayout) rootView, bouncerDescription,
          bouncerName, bouncerValue);
    }
    // Builds the error message from the resource name of the ID that was not found, such as the
    // value field's name when only the first two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

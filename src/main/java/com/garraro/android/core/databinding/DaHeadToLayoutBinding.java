/*
 * Binds the da_head_to_layout layout, giving callers its ConstraintLayout root and three TextViews
 * as typed fields. inflate creates the views and hands the root to bind. bind resolves each child
 * in a fixed order and builds the object only when all three exist.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class DaHeadToLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView directionsButton;

  @NonNull
  public final TextView titleText;

  private DaHeadToLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bodyText,
      @NonNull TextView directionsButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.directionsButton = directionsButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no container: the root is inflated standalone and never attached.
   */
  @NonNull
  public static DaHeadToLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaHeadToLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.da_head_to_layout, parent, false);
    if (attachToParent) {
      // The add is done here rather than by the inflater; a null parent with attachToParent true
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaHeadToLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.body_text;
      // Lookups run body_text, directions_button, title_text; when several are missing, the first
      // in this order is the one reported.
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.directions_button;
      TextView directionsButton = ViewBindings.findChildViewById(rootView, id);
      if (directionsButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after the
      // children were already found.
      return new DaHeadToLayoutBinding((ConstraintLayout) rootView, bodyText, directionsButton,
          titleText);
    }
    // getResourceName turns the numeric id kept from the failed lookup into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

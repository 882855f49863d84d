/*
 * Binds the da_known_error_layout layout to a ConstraintLayout root and four TextViews held as
 * final fields. bind checks the children one by one and builds the instance only after the last
 * lookup succeeds, so a returned binding never carries a null view. inflate only creates the views
 * and delegates to bind.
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

public final class DaKnownErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView contactSupportButton;

  @NonNull
  public final TextView titleText;

  /**
   * Like the other view fields, set only by the constructor and never null once bind returns.
   */
  @NonNull
  public final TextView tourButton;

  private DaKnownErrorLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bodyText,
      @NonNull TextView contactSupportButton, @NonNull TextView titleText,
      @NonNull TextView tourButton) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.contactSupportButton = contactSupportButton;
    this.titleText = titleText;
    this.tourButton = tourButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so no layout params come from a container.
   */
  @NonNull
  public static DaKnownErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaKnownErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.da_known_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be given a root that was inflated elsewhere, as long as all four ids below exist somewhere
   * beneath it.
   */
  @NonNull
  public static DaKnownErrorLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return and reaches the error path below; finishing it
    // any other way returns.
    missingId: {
      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.contact_support_button;
      TextView contactSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tour_button;
      // The fourth and last check: if tour_button alone is missing, the first three views are
      // found and discarded, and the message names tour_button.
      TextView tourButton = ViewBindings.findChildViewById(rootView, id);
      if (tourButton == null) {
        break missingId;
      }

      return new DaKnownErrorLayoutBinding((ConstraintLayout) rootView, bodyText,
          contactSupportButton, titleText, tourButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

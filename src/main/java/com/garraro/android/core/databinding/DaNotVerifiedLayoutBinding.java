/*
 * Binds the da_not_verified_layout layout, exposing its ConstraintLayout root plus four TextViews
 * as non-null fields. The inflate overloads create the views and defer to bind. bind looks up each
 * child by id and constructs the instance only when none is missing.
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

public final class DaNotVerifiedLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view callers attach or show, while the other fields are its
   * descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView learnMoreButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView verifiedButton;

  private DaNotVerifiedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyText, @NonNull TextView learnMoreButton, @NonNull TextView titleText,
      @NonNull TextView verifiedButton) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.learnMoreButton = learnMoreButton;
    this.titleText = titleText;
    this.verifiedButton = verifiedButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false.
   */
  @NonNull
  public static DaNotVerifiedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaNotVerifiedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.da_not_verified_layout, parent, false);
    // Skipped when attachToParent is false, leaving the root for the caller to place; when true,
    // parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaNotVerifiedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.learn_more_button;
      // Found anywhere below rootView, not only among its direct children; null sends control to
      // the error path.
      TextView learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.verified_button;
      TextView verifiedButton = ViewBindings.findChildViewById(rootView, id);
      if (verifiedButton == null) {
        break missingId;
      }

      // All four lookups succeeded here; the cast to ConstraintLayout is the last check and throws
      // ClassCastException on another root type.
      return new DaNotVerifiedLayoutBinding((ConstraintLayout) rootView, bodyText, learnMoreButton,
          titleText, verifiedButton);
    }
    // id still names the lookup that broke out, so if body_text is missing nothing else is
    // searched and the message ends in id/body_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the direct access verification failure layout: a ConstraintLayout root with a title, a
 * message, an image and two TextViews used as buttons. The inflate overloads produce the view tree
 * and pass it to bind, which is the only path to the private constructor. bind checks the five ids
 * in a fixed order. It returns a binding only when all five are present and otherwise throws a
 * NullPointerException naming the first one missing.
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

public final class ActivityDirectAccessVerificationFailureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so callers get only the TextView API. The view in the layout may be a
   * TextView or any subclass, such as a Button, and still pass bind.
   */
  @NonNull
  public final TextView contactSupportButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView sadImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tryAgainButton;

  /**
   * Private and only called from bind, so all five fields are known to be non-null.
   */
  private ActivityDirectAccessVerificationFailureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactSupportButton, @NonNull TextView message,
      @NonNull ImageView sadImage, @NonNull TextView title, @NonNull TextView tryAgainButton) {
    this.rootView = rootView;
    this.contactSupportButton = contactSupportButton;
    this.message = message;
    this.sadImage = sadImage;
    this.title = title;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDirectAccessVerificationFailureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectAccessVerificationFailureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root. The parent is passed only so the
    // inflater can generate LayoutParams.
    View root = inflater.inflate(R.layout.activity_direct_access_verification_failure, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectAccessVerificationFailureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.contact_support_button;
      TextView contactSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportButton == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the others, so the layout must declare it exactly
      // as sadImage.
      id = R.id.sadImage;
      ImageView sadImage = ViewBindings.findChildViewById(rootView, id);
      if (sadImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.try_again_button;
      // Same rule as contactSupportButton: any TextView subclass with this id is accepted.
      TextView tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // Reached only when all five views are found. The root's type is checked only by this cast.
      return new ActivityDirectAccessVerificationFailureBinding((ConstraintLayout) rootView,
          contactSupportButton, message, sadImage, title, tryAgainButton);
    }
    // With, say, only message missing, the block is left with id equal to R.id.message, so that
    // name is reported and sadImage, title and try_again_button are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

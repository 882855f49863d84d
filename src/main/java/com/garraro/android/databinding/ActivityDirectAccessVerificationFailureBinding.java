/*
 * Binds the verification-failure screen layout, a ConstraintLayout root with four text views and
 * one image, to typed fields. inflate creates the tree from the layout resource, and bind resolves
 * each child by ID in a fixed order. A binding exists only after all five children are found, and
 * the private constructor leaves bind as the only way to get one.
 */
package com.garraro.android.databinding;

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

import com.garraro.android.R;

public final class ActivityDirectAccessVerificationFailureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the layout element with this ID only has to be a TextView or a subclass
   * of it for the lookup to pass.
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
    // attachToParent is never handed to the inflater; the root is added to parent afterwards only
    // when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_direct_access_verification_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectAccessVerificationFailureBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null. When several views are missing,
    // only the earliest is reported, so contact_support_button would be named before
    // try_again_button.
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
      TextView tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      return new ActivityDirectAccessVerificationFailureBinding((ConstraintLayout) rootView,
          contactSupportButton, message, sadImage, title, tryAgainButton);
    }
    // getResourceName turns the stored integer ID into its resource name, so the exception text
    // names the layout element rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

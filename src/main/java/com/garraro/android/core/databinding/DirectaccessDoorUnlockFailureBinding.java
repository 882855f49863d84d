/*
 * Inflates the directaccess_door_unlock_failure resource and keeps typed references to its root
 * LinearLayout plus five required children: an image button, a button and three text views. Both
 * inflate overloads lead to bind, which searches for each child by ID in a fixed order and returns
 * the holder only when all five exist; otherwise it throws with the name of the first missing one.
 * The private constructor is called only from bind, after every lookup has succeeded.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class DirectaccessDoorUnlockFailureBinding implements ViewBinding {
  /**
   * The root is cast to LinearLayout in bind, so the layout's top-level element must be one or
   * binding throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView contactLink;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView unlockFailureBody;

  @NonNull
  public final TextView unlockFailureTitle;

  private DirectaccessDoorUnlockFailureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton, @NonNull TextView contactLink, @NonNull Button retryButton,
      @NonNull TextView unlockFailureBody, @NonNull TextView unlockFailureTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contactLink = contactLink;
    this.retryButton = retryButton;
    this.unlockFailureBody = unlockFailureBody;
    this.unlockFailureTitle = unlockFailureTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectaccessDoorUnlockFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectaccessDoorUnlockFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the inflated layout's own root rather
    // than the parent; attachment is done separately below.
    View root = inflater.inflate(R.layout.directaccess_door_unlock_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectaccessDoorUnlockFailureBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Checks close_button, contact_link, retry_button, unlock_failure_body and
    // unlock_failure_title in that order; a break leaves id on the first one not found.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contact_link;
      TextView contactLink = ViewBindings.findChildViewById(rootView, id);
      if (contactLink == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.unlock_failure_body;
      TextView unlockFailureBody = ViewBindings.findChildViewById(rootView, id);
      if (unlockFailureBody == null) {
        break missingId;
      }

      id = R.id.unlock_failure_title;
      TextView unlockFailureTitle = ViewBindings.findChildViewById(rootView, id);
      if (unlockFailureTitle == null) {
        break missingId;
      }

      return new DirectaccessDoorUnlockFailureBinding((LinearLayout) rootView, closeButton,
          contactLink, retryButton, unlockFailureBody, unlockFailureTitle);
    }
    // getResourceName turns the int ID into a readable resource name for the message; it can
    // itself throw if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

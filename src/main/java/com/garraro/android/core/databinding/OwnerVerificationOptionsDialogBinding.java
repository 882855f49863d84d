/*
 * Binds the owner verification options dialog layout to typed fields: a LinearLayout root holding
 * a cancel button and a second button. Both inflate overloads build the layout without attaching
 * it, add it to a parent if asked, and pass the root to bind. bind looks up each button below the
 * root and throws a NullPointerException naming the first ID it cannot find. The resulting object
 * only holds final references and returns the root from getRoot.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class OwnerVerificationOptionsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ownerVerificationCancelButton;

  @NonNull
  public final Button ownerVerificationNoCorrectNameButton;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root instead of
   * searching its children.
   */
  @NonNull
  public final LinearLayout ownerVerificationOptionsDialog;

  private OwnerVerificationOptionsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button ownerVerificationCancelButton,
      @NonNull Button ownerVerificationNoCorrectNameButton,
      @NonNull LinearLayout ownerVerificationOptionsDialog) {
    this.rootView = rootView;
    this.ownerVerificationCancelButton = ownerVerificationCancelButton;
    this.ownerVerificationNoCorrectNameButton = ownerVerificationNoCorrectNameButton;
    this.ownerVerificationOptionsDialog = ownerVerificationOptionsDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OwnerVerificationOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnerVerificationOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, and a non-null parent only
    // supplies layout params for root. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.owner_verification_options_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnerVerificationOptionsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.owner_verification_cancel_button;
      Button ownerVerificationCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (ownerVerificationCancelButton == null) {
        break missingId;
      }

      id = R.id.owner_verification_no_correct_name_button;
      Button ownerVerificationNoCorrectNameButton = ViewBindings.findChildViewById(rootView, id);
      if (ownerVerificationNoCorrectNameButton == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below rootView, so the root itself is taken
      // by cast. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout ownerVerificationOptionsDialog = (LinearLayout) rootView;

      return new OwnerVerificationOptionsDialogBinding((LinearLayout) rootView, ownerVerificationCancelButton, ownerVerificationNoCorrectNameButton, ownerVerificationOptionsDialog);
    }
    // id still holds the ID whose lookup failed, so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

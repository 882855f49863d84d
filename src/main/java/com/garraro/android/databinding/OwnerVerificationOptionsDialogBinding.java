/*
 * Gives typed access to the owner_verification_options_dialog layout: a LinearLayout root with a
 * cancel button and a no-correct-name button. inflate hands the new tree to bind. bind finds the
 * two buttons below the root and exposes the root twice, through getRoot and through
 * ownerVerificationOptionsDialog. A missing button makes bind throw a NullPointerException that
 * names its ID.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class OwnerVerificationOptionsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ownerVerificationCancelButton;

  @NonNull
  public final Button ownerVerificationNoCorrectNameButton;

  /**
   * Holds the same object as rootView; the root carries this ID and is cast rather than searched
   * for.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnerVerificationOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the LinearLayout root, not parent, is returned for bind to
    // cast.
    View root = inflater.inflate(R.layout.owner_verification_options_dialog, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnerVerificationOptionsDialogBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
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

      // findChildViewById never matches rootView itself, so the root is taken by cast. A root that
      // is not a LinearLayout throws ClassCastException here, after both buttons were found.
      LinearLayout ownerVerificationOptionsDialog = (LinearLayout) rootView;

      return new OwnerVerificationOptionsDialogBinding((LinearLayout) rootView,
          ownerVerificationCancelButton, ownerVerificationNoCorrectNameButton,
          ownerVerificationOptionsDialog);
    }
    // id names whichever of the two button lookups failed. The cancel button is checked first, so
    // if both are missing only that one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

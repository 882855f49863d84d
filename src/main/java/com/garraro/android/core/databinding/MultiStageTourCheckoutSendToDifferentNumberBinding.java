/*
 * Binds the send-to-different-number dialog layout, a LinearLayout root with one EditText for a
 * phone number. bind makes a single lookup. If the field is absent it throws a
 * NullPointerException naming that id; otherwise it stores the root twice, as rootView and as
 * sendToDifferentPhoneNumberDialog.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class MultiStageTourCheckoutSendToDifferentNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText differentPhoneNumberField;

  /**
   * The root itself, cast in bind, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout sendToDifferentPhoneNumberDialog;

  /**
   * Private; reached only after the phone number field lookup has succeeded.
   */
  private MultiStageTourCheckoutSendToDifferentNumberBinding(@NonNull LinearLayout rootView,
      @NonNull EditText differentPhoneNumberField,
      @NonNull LinearLayout sendToDifferentPhoneNumberDialog) {
    this.rootView = rootView;
    this.differentPhoneNumberField = differentPhoneNumberField;
    this.sendToDifferentPhoneNumberDialog = sendToDifferentPhoneNumberDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiStageTourCheckoutSendToDifferentNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiStageTourCheckoutSendToDifferentNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.multi_stage_tour_checkout_send_to_different_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiStageTourCheckoutSendToDifferentNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With only one lookup, the error can name only the phone number field's id.
    missingId: {
      id = R.id.different_phone_number_field;
      EditText differentPhoneNumberField = ViewBindings.findChildViewById(rootView, id);
      if (differentPhoneNumberField == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout sendToDifferentPhoneNumberDialog = (LinearLayout) rootView;

      return new MultiStageTourCheckoutSendToDifferentNumberBinding((LinearLayout) rootView,
          differentPhoneNumberField, sendToDifferentPhoneNumberDialog);
    }
    // Resolves the missing id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

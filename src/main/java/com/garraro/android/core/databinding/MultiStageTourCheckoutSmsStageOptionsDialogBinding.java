/*
 * Gives typed access to the views of the layout
 * multi_stage_tour_checkout_sms_stage_options_dialog, whose root is a LinearLayout holding four
 * buttons. Both inflate overloads end in bind. bind looks up every button by resource id under the
 * root, casts the root, and passes all references to the private constructor. A caller either
 * inflates a fresh view or binds one that already exists. The object keeps no state besides these
 * final references, which are fixed once bind returns.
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

public final class MultiStageTourCheckoutSmsStageOptionsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelSmsOptionsButton;

  @NonNull
  public final Button cantReceiveTextButton;

  @NonNull
  public final Button resendCodeButton;

  @NonNull
  public final Button sendToDifferentNumberButton;

  /**
   * Same object as the root view; bind fills it with the cast root rather than with a lookup.
   */
  @NonNull
  public final LinearLayout smsStageOptionsDialog;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private MultiStageTourCheckoutSmsStageOptionsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelSmsOptionsButton, @NonNull Button cantReceiveTextButton,
      @NonNull Button resendCodeButton, @NonNull Button sendToDifferentNumberButton,
      @NonNull LinearLayout smsStageOptionsDialog) {
    this.rootView = rootView;
    this.cancelSmsOptionsButton = cancelSmsOptionsButton;
    this.cantReceiveTextButton = cantReceiveTextButton;
    this.resendCodeButton = resendCodeButton;
    this.sendToDifferentNumberButton = sendToDifferentNumberButton;
    this.smsStageOptionsDialog = smsStageOptionsDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiStageTourCheckoutSmsStageOptionsDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind always runs on the layout's own root. parent only
   * supplies layout params. When attachToParent is true, parent must be non-null, because addView
   * is called on it directly.
   */
  @NonNull
  public static MultiStageTourCheckoutSmsStageOptionsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_stage_tour_checkout_sms_stage_options_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only the descendants of rootView, so an id placed on the root
   * itself would not be found by these lookups.
   */
  @NonNull
  public static MultiStageTourCheckoutSmsStageOptionsDialogBinding bind(@NonNull View rootView) {
    // Breaking out of the block means a required view is missing; id holds its resource id.
    int id;
    missingId: {
      id = R.id.cancel_sms_options_button;
      Button cancelSmsOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelSmsOptionsButton == null) {
        break missingId;
      }

      id = R.id.cant_receive_text_button;
      Button cantReceiveTextButton = ViewBindings.findChildViewById(rootView, id);
      if (cantReceiveTextButton == null) {
        break missingId;
      }

      id = R.id.resend_code_button;
      Button resendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeButton == null) {
        break missingId;
      }

      id = R.id.send_to_different_number_button;
      Button sendToDifferentNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (sendToDifferentNumberButton == null) {
        break missingId;
      }

      // This cast comes after all the lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after all four buttons were found.
      LinearLayout smsStageOptionsDialog = (LinearLayout) rootView;

      return new MultiStageTourCheckoutSmsStageOptionsDialogBinding((LinearLayout) rootView,
          cancelSmsOptionsButton, cantReceiveTextButton, resendCodeButton,
          sendToDifferentNumberButton, smsStageOptionsDialog);
    }
    // getResourceName turns the id left over from the break into its package:type/entry name for
    // the message. Only the first absent view in lookup order is ever reported; for example, if
    // the resend_code_button entry is absent, that is the entry named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

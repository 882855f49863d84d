/*
 * Binds the success_confirm_layout tree: a LinearLayout root holding a done button, a check image
 * and two text views. inflate creates the tree detached, adds it to the parent only when
 * attachToParent is true, and hands it to bind, which resolves the four children by id in turn.
 * successConfirmPage is not looked up; it is the root itself, so it and getRoot() are the same
 * view.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class SuccessConfirmLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button scSuccesDoneButton;

  @NonNull
  public final ImageView scSuccessCheck;

  @NonNull
  public final TextView scSuccessMessage;

  @NonNull
  public final TextView scSuccessThanks;

  @NonNull
  public final LinearLayout successConfirmPage;

  private SuccessConfirmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button scSuccesDoneButton, @NonNull ImageView scSuccessCheck,
      @NonNull TextView scSuccessMessage, @NonNull TextView scSuccessThanks,
      @NonNull LinearLayout successConfirmPage) {
    this.rootView = rootView;
    this.scSuccesDoneButton = scSuccesDoneButton;
    this.scSuccessCheck = scSuccessCheck;
    this.scSuccessMessage = scSuccessMessage;
    this.scSuccessThanks = scSuccessThanks;
    this.successConfirmPage = successConfirmPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.success_confirm_layout, parent, false);
    // The parent must be non-null when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessConfirmLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Four ids are checked in order, and whichever returns null first leaves its id in id. With
    // both text views missing, the message names only sc_success_message.
    missingId: {
      id = R.id.sc_succes_done_button;
      Button scSuccesDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (scSuccesDoneButton == null) {
        break missingId;
      }

      id = R.id.sc_success_check;
      ImageView scSuccessCheck = ViewBindings.findChildViewById(rootView, id);
      if (scSuccessCheck == null) {
        break missingId;
      }

      id = R.id.sc_success_message;
      TextView scSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (scSuccessMessage == null) {
        break missingId;
      }

      id = R.id.sc_success_thanks;
      TextView scSuccessThanks = ViewBindings.findChildViewById(rootView, id);
      if (scSuccessThanks == null) {
        break missingId;
      }

      // The root is cast once for this field and once more for the root argument below; both refer
      // to the same LinearLayout.
      LinearLayout successConfirmPage = (LinearLayout) rootView;

      return new SuccessConfirmLayoutBinding((LinearLayout) rootView, scSuccesDoneButton,
          scSuccessCheck, scSuccessMessage, scSuccessThanks, successConfirmPage);
    }
    // getResourceName turns the failed id back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

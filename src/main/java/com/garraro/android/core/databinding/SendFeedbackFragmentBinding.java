/*
 * Binds the send_feedback_fragment layout, rooted in a FrameLayout, to a ComposeView, a ViewStub,
 * the email and message fields and a LinearLayout form. inflate creates the layout detached, adds
 * it to a parent only when asked, and passes the root to bind. bind finds the five children by ID
 * in a fixed order and throws a NullPointerException naming the first one that is absent.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class SendFeedbackFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView actionBarGradient;

  /**
   * Refers to the stub itself; once the stub is inflated it removes itself from the hierarchy, so
   * this field does not point to the view that replaces it.
   */
  @NonNull
  public final ViewStub scSuccessStub;

  @NonNull
  public final EditText sendFeedbackEmail;

  @NonNull
  public final LinearLayout sendFeedbackForm;

  @NonNull
  public final EditText sendFeedbackMessage;

  private SendFeedbackFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView actionBarGradient, @NonNull ViewStub scSuccessStub,
      @NonNull EditText sendFeedbackEmail, @NonNull LinearLayout sendFeedbackForm,
      @NonNull EditText sendFeedbackMessage) {
    this.rootView = rootView;
    this.actionBarGradient = actionBarGradient;
    this.scSuccessStub = scSuccessStub;
    this.sendFeedbackEmail = sendFeedbackEmail;
    this.sendFeedbackForm = sendFeedbackForm;
    this.sendFeedbackMessage = sendFeedbackMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; with false, the parent, if there is
    // one, only supplies layout parameters.
    View root = inflater.inflate(R.layout.send_feedback_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendFeedbackFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared, and the first missing one stops the rest.
    missingId: {
      id = R.id.actionBarGradient;
      ComposeView actionBarGradient = ViewBindings.findChildViewById(rootView, id);
      if (actionBarGradient == null) {
        break missingId;
      }

      id = R.id.sc_success_stub;
      ViewStub scSuccessStub = ViewBindings.findChildViewById(rootView, id);
      if (scSuccessStub == null) {
        break missingId;
      }

      id = R.id.send_feedback_email;
      EditText sendFeedbackEmail = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedbackEmail == null) {
        break missingId;
      }

      id = R.id.send_feedback_form;
      LinearLayout sendFeedbackForm = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedbackForm == null) {
        break missingId;
      }

      id = R.id.send_feedback_message;
      EditText sendFeedbackMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedbackMessage == null) {
        break missingId;
      }

      return new SendFeedbackFragmentBinding((FrameLayout) rootView, actionBarGradient,
          scSuccessStub, sendFeedbackEmail, sendFeedbackForm, sendFeedbackMessage);
    }
    // Reached only through a break, so id names the view that was not found; getResourceName gives
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

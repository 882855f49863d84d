/*
 * Binds the send_feedback_fragment layout: a form LinearLayout with email and message EditTexts,
 * plus a ViewStub. inflate creates the tree and hands it to bind, which requires all four
 * children, checks them in declaration order and throws naming the first absent one. The stub
 * field is captured at bind time and is final, so it keeps pointing at the same ViewStub object
 * whatever later happens to the tree.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class SendFeedbackFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the ViewStub itself, not the view it inflates; ViewStub.inflate returns that view, and
   * the stub removes itself from its parent when it inflates.
   */
  @NonNull
  public final ViewStub scSuccessStub;

  @NonNull
  public final EditText sendFeedbackEmail;

  @NonNull
  public final LinearLayout sendFeedbackForm;

  @NonNull
  public final EditText sendFeedbackMessage;

  private SendFeedbackFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub scSuccessStub, @NonNull EditText sendFeedbackEmail,
      @NonNull LinearLayout sendFeedbackForm, @NonNull EditText sendFeedbackMessage) {
    this.rootView = rootView;
    this.scSuccessStub = scSuccessStub;
    this.sendFeedbackEmail = sendFeedbackEmail;
    this.sendFeedbackForm = sendFeedbackForm;
    this.sendFeedbackMessage = sendFeedbackMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the root is added to parent below when attachToParent is
    // true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.send_feedback_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendFeedbackFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a tree missing both the stub and the email field reports
      // sc_success_stub.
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
      // The form is a child found by id, not the root, so it is a separate LinearLayout from the
      // one getRoot returns.
      LinearLayout sendFeedbackForm = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedbackForm == null) {
        break missingId;
      }

      id = R.id.send_feedback_message;
      EditText sendFeedbackMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedbackMessage == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so any missing child is reported
      // before a wrong root type can throw.
      return new SendFeedbackFragmentBinding((LinearLayout) rootView, scSuccessStub,
          sendFeedbackEmail, sendFeedbackForm, sendFeedbackMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

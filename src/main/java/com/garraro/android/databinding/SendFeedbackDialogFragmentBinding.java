/*
 * Gives typed access to the send_feedback_dialog_fragment layout: a LinearLayout root with dismiss
 * and submit buttons and a FrameLayout holder. inflate builds the tree and passes it to bind,
 * which looks up the three children in turn and throws on the first that is absent. The binding
 * only locates views; any listener or content goes through the public fields after binding.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.R;

public final class SendFeedbackDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button sendFeedbackDialogDismiss;

  @NonNull
  public final Button sendFeedbackDialogSubmit;

  @NonNull
  public final FrameLayout sendFeedbackFragmentHolder;

  private SendFeedbackDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button sendFeedbackDialogDismiss, @NonNull Button sendFeedbackDialogSubmit,
      @NonNull FrameLayout sendFeedbackFragmentHolder) {
    this.rootView = rootView;
    this.sendFeedbackDialogDismiss = sendFeedbackDialogDismiss;
    this.sendFeedbackDialogSubmit = sendFeedbackDialogSubmit;
    this.sendFeedbackFragmentHolder = sendFeedbackFragmentHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendFeedbackDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendFeedbackDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only shapes layout params; the explicit addView below
    // runs for attachToParent true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.send_feedback_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendFeedbackDialogFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: with both buttons missing, the error
      // names send_feedback_dialog_dismiss, since it is checked first.
      id = R.id.send_feedback_dialog_dismiss;
      Button sendFeedbackDialogDismiss = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedbackDialogDismiss == null) {
        break missingId;
      }

      id = R.id.send_feedback_dialog_submit;
      Button sendFeedbackDialogSubmit = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedbackDialogSubmit == null) {
        break missingId;
      }

      id = R.id.send_feedback_fragment_holder;
      FrameLayout sendFeedbackFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedbackFragmentHolder == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so an absent child is reported as a
      // missing id even when the root is also of the wrong type.
      return new SendFeedbackDialogFragmentBinding((LinearLayout) rootView,
          sendFeedbackDialogDismiss, sendFeedbackDialogSubmit, sendFeedbackFragmentHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

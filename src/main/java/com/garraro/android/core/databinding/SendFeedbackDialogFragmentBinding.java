/*
 * Binds the send_feedback_dialog_fragment layout, rooted in a LinearLayout, to its dismiss and
 * submit buttons and a FrameLayout container. inflate builds the layout detached, adds it to the
 * parent only when asked, and returns the result of bind on the new root. bind looks up the three
 * children in order and stops at the first one missing.
 */
package com.garraro.android.core.databinding;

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

import com.garraro.android.core.R;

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
    // The parent supplies layout parameters here; the view joins it only in the branch below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.send_feedback_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendFeedbackDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path, with id holding the ID
    // that failed; a missing submit button, for example, leaves R.id.send_feedback_dialog_submit.
    missingId: {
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

      // The root is cast only after all children are found, so a root that is not a LinearLayout
      // throws ClassCastException only when every ID is present.
      return new SendFeedbackDialogFragmentBinding((LinearLayout) rootView,
          sendFeedbackDialogDismiss, sendFeedbackDialogSubmit, sendFeedbackFragmentHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

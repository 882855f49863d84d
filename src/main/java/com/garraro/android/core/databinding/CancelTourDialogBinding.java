/*
 * Binds the cancel_tour_dialog layout so callers can reach its message TextView and reason
 * EditText directly. Both inflate overloads build the tree and hand it to bind, and bind is the
 * only path to the private constructor. bind requires both child IDs to be present and the root to
 * be a LinearLayout.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class CancelTourDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelMsg;

  @NonNull
  public final EditText cancelReason;

  private CancelTourDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelMsg,
      @NonNull EditText cancelReason) {
    this.rootView = rootView;
    this.cancelMsg = cancelMsg;
    this.cancelReason = cancelReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelTourDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so root layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelTourDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, and the addView below attaches instead. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.cancel_tour_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelTourDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go message first, then reason. If both are missing, only cancel_msg is reported.
    missingId: {
      id = R.id.cancel_msg;
      TextView cancelMsg = ViewBindings.findChildViewById(rootView, id);
      if (cancelMsg == null) {
        break missingId;
      }

      id = R.id.cancel_reason;
      EditText cancelReason = ViewBindings.findChildViewById(rootView, id);
      if (cancelReason == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root has another type.
      return new CancelTourDialogBinding((LinearLayout) rootView, cancelMsg, cancelReason);
    }
    // Converts the int ID from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

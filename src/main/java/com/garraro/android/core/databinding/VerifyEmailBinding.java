/*
 * Holds typed references to four child views of the verify_email layout under a RelativeLayout
 * root. These are a LinearLayout container, two text views and a ComposeView. Both inflate
 * overloads pass the freshly inflated root to bind. bind checks each id in turn and throws on the
 * first one missing, so a binding object only exists when all four views were found.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class VerifyEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emailVerificationContainer;

  @NonNull
  public final TextView emailVerificationSupportTextView;

  @NonNull
  public final TextView emailVerificationTextView;

  /**
   * A ComposeView, not a Button. The layout only positions it, and whatever it shows must be set
   * by the caller through Compose.
   */
  @NonNull
  public final ComposeView okayEmailVerificationButton;

  private VerifyEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emailVerificationContainer,
      @NonNull TextView emailVerificationSupportTextView,
      @NonNull TextView emailVerificationTextView, @NonNull ComposeView okayEmailVerificationButton) {
    this.rootView = rootView;
    this.emailVerificationContainer = emailVerificationContainer;
    this.emailVerificationSupportTextView = emailVerificationSupportTextView;
    this.emailVerificationTextView = emailVerificationTextView;
    this.okayEmailVerificationButton = okayEmailVerificationButton;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static VerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and parentless, so the root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only informs layout params, and addView attaches the
    // root below when asked.
    View root = inflater.inflate(R.layout.verify_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyEmailBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the view that was not found.
    int id;
    // id is assigned before every lookup, so a break leaves it naming the first absent view in
    // this order.
    missingId: {
      id = R.id.email_verification_container;
      LinearLayout emailVerificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationContainer == null) {
        break missingId;
      }

      id = R.id.email_verification_support_text_view;
      TextView emailVerificationSupportTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationSupportTextView == null) {
        break missingId;
      }

      id = R.id.email_verification_text_view;
      TextView emailVerificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationTextView == null) {
        break missingId;
      }

      id = R.id.okay_email_verification_button;
      ComposeView okayEmailVerificationButton = ViewBindings.findChildViewById(rootView, id);
      if (okayEmailVerificationButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root given to bind is not a RelativeLayout.
      return new VerifyEmailBinding((RelativeLayout) rootView, emailVerificationContainer,
          emailVerificationSupportTextView, emailVerificationTextView, okayEmailVerificationButton);
    }
    // Turns the stored int id into its full resource name, so the message identifies the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

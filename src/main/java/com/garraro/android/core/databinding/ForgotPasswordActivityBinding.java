/*
 * Binds the forgot_password_activity layout: an email EditText inside a TextInputLayout, a
 * progress bar, a reset button and two text views. Both inflate overloads produce the root and
 * pass it to bind. bind finds the children by id in order and treats the root itself as the
 * container field. If a lookup fails, it throws a NullPointerException that names the missing
 * view's resource, and no binding is returned.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.garraro.android.core.R;

public final class ForgotPasswordActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final TextInputLayout emailFieldInputLayout;

  @NonNull
  public final ConstraintLayout forgotPasswordActivityContainer;

  @NonNull
  public final ProgressBar forgotPasswordProgressBar;

  @NonNull
  public final Button forgotPasswordResetButton;

  @NonNull
  public final TextView forgotPasswordSubheader;

  @NonNull
  public final TextView forgotPasswordTitle;

  private ForgotPasswordActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText emailField, @NonNull TextInputLayout emailFieldInputLayout,
      @NonNull ConstraintLayout forgotPasswordActivityContainer,
      @NonNull ProgressBar forgotPasswordProgressBar, @NonNull Button forgotPasswordResetButton,
      @NonNull TextView forgotPasswordSubheader, @NonNull TextView forgotPasswordTitle) {
    this.rootView = rootView;
    this.emailField = emailField;
    this.emailFieldInputLayout = emailFieldInputLayout;
    this.forgotPasswordActivityContainer = forgotPasswordActivityContainer;
    this.forgotPasswordProgressBar = forgotPasswordProgressBar;
    this.forgotPasswordResetButton = forgotPasswordResetButton;
    this.forgotPasswordSubheader = forgotPasswordSubheader;
    this.forgotPasswordTitle = forgotPasswordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller receives a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root for bind. addView performs any
    // attaching afterwards, and it requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.forgot_password_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup. On a null result, the break leaves id naming the view
      // that was not found.
      id = R.id.email_field;
      EditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.email_field_input_layout;
      TextInputLayout emailFieldInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailFieldInputLayout == null) {
        break missingId;
      }

      // The container is the root view itself.
      ConstraintLayout forgotPasswordActivityContainer = (ConstraintLayout) rootView;

      // The container is not looked up, so it can never be the reported missing view. The next
      // lookup overwrites id, and checking continues with the progress bar.
      id = R.id.forgot_password_progress_bar;
      ProgressBar forgotPasswordProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordProgressBar == null) {
        break missingId;
      }

      id = R.id.forgot_password_reset_button;
      Button forgotPasswordResetButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordResetButton == null) {
        break missingId;
      }

      id = R.id.forgot_password_subheader;
      TextView forgotPasswordSubheader = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordSubheader == null) {
        break missingId;
      }

      id = R.id.forgot_password_title;
      TextView forgotPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTitle == null) {
        break missingId;
      }

      // Root and container are passed as the same cast object. A top level other than a
      // ConstraintLayout throws ClassCastException, both at the earlier container cast and here.
      return new ForgotPasswordActivityBinding((ConstraintLayout) rootView, emailField,
          emailFieldInputLayout, forgotPasswordActivityContainer, forgotPasswordProgressBar,
          forgotPasswordResetButton, forgotPasswordSubheader, forgotPasswordTitle);
    }
    // Reached only after a break. The numeric id becomes a readable resource name so the exception
    // states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

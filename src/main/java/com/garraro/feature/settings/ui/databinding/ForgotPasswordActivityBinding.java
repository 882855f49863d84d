/*
 * Binds the forgot_password_activity layout to typed references for its email entry, progress bar,
 * reset button and header texts. inflate builds the tree and passes the root to bind. bind looks
 * up each child by id and throws an exception that names the first one missing.
 */
package com.garraro.feature.settings.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.garraro.feature.settings.ui.R;

public final class ForgotPasswordActivityBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ComposeView actionbarDividerComposeView;

  public final EditText emailField;

  public final TextInputLayout emailFieldInputLayout;

  public final ConstraintLayout forgotPasswordActivityContainer;

  public final ProgressBar forgotPasswordProgressBar;

  public final Button forgotPasswordResetButton;

  public final TextView forgotPasswordSubheader;

  public final TextView forgotPasswordTitle;

  private ForgotPasswordActivityBinding(ConstraintLayout rootView,
      ComposeView actionbarDividerComposeView, EditText emailField,
      TextInputLayout emailFieldInputLayout,
      ConstraintLayout forgotPasswordActivityContainer,
      ProgressBar forgotPasswordProgressBar, Button forgotPasswordResetButton,
      TextView forgotPasswordSubheader, TextView forgotPasswordTitle) {
    this.rootView = rootView;
    this.actionbarDividerComposeView = actionbarDividerComposeView;
    this.emailField = emailField;
    this.emailFieldInputLayout = emailFieldInputLayout;
    this.forgotPasswordActivityContainer = forgotPasswordActivityContainer;
    this.forgotPasswordProgressBar = forgotPasswordProgressBar;
    this.forgotPasswordResetButton = forgotPasswordResetButton;
    this.forgotPasswordSubheader = forgotPasswordSubheader;
    this.forgotPasswordTitle = forgotPasswordTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root's XML layout parameters are not resolved against a container
   * and the view is left unattached.
   */
  public static ForgotPasswordActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ForgotPasswordActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflating, so bind always receives this layout's root.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.forgot_password_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ForgotPasswordActivityBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup. On a break, the exception reports the first missing
    // view in field order, and the lookups after it are never run.
    missingId: {
      id = R.id.actionbarDividerComposeView;
      ComposeView actionbarDividerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (actionbarDividerComposeView == null) {
        break missingId;
      }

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

      // The container is the root view itself, cast and not looked up, so it needs no null check
      // and is the same object as rootView. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout forgotPasswordActivityContainer = (ConstraintLayout) rootView;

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

      // rootView is cast a second time for the private root field, so getRoot and
      // forgotPasswordActivityContainer return the same view.
      return new ForgotPasswordActivityBinding((ConstraintLayout) rootView,
          actionbarDividerComposeView, emailField, emailFieldInputLayout,
          forgotPasswordActivityContainer, forgotPasswordProgressBar, forgotPasswordResetButton,
          forgotPasswordSubheader, forgotPasswordTitle);
    }
    // getResourceName returns the full package:type/entry name of the missing id, so a missing
    // reset button is reported by its forgot_password_reset_button entry. An id that is absent
    // from the resources throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

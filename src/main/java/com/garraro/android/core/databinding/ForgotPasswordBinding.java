/*
 * Binds the forgot_password layout, which has a RelativeLayout root, to typed fields for the email
 * entry, a container, a spinner, two text views and the reset button. inflate creates the tree and
 * delegates to bind. bind resolves six children by id in a fixed order, and the first one absent
 * stops the process with a NullPointerException that names it.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class ForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText emailField;

  @NonNull
  public final RelativeLayout forgotPasswordContainer;

  @NonNull
  public final ProgressBar forgotPasswordSpinner;

  @NonNull
  public final TextView forgotPasswordSubheader;

  @NonNull
  public final TextView forgotPasswordTitle;

  @NonNull
  public final Button resetButton;

  private ForgotPasswordBinding(@NonNull RelativeLayout rootView, @NonNull EditText emailField,
      @NonNull RelativeLayout forgotPasswordContainer,
      @NonNull ProgressBar forgotPasswordSpinner, @NonNull TextView forgotPasswordSubheader,
      @NonNull TextView forgotPasswordTitle, @NonNull Button resetButton) {
    this.rootView = rootView;
    this.emailField = emailField;
    this.forgotPasswordContainer = forgotPasswordContainer;
    this.forgotPasswordSpinner = forgotPasswordSpinner;
    this.forgotPasswordSubheader = forgotPasswordSubheader;
    this.forgotPasswordTitle = forgotPasswordTitle;
    this.resetButton = resetButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, and the parent is used only for
    // layout params. The optional addView then attaches it, and that fails with a
    // NullPointerException when the parent is null.
    View root = inflater.inflate(R.layout.forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id first. A null result therefore leaves id naming the failed view
      // when control breaks out.
      id = R.id.email_field;
      EditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      // Unlike the activity variant, which reuses the root, this container is found by id lookup.
      // Its absence stops bind just as any other missing child would.
      id = R.id.forgot_password_container;
      RelativeLayout forgotPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordContainer == null) {
        break missingId;
      }

      id = R.id.forgot_password_spinner;
      ProgressBar forgotPasswordSpinner = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordSpinner == null) {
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

      id = R.id.reset_button;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A layout whose top level is a different type throws
      // ClassCastException even though all six children were found.
      return new ForgotPasswordBinding((RelativeLayout) rootView, emailField,
          forgotPasswordContainer, forgotPasswordSpinner, forgotPasswordSubheader,
          forgotPasswordTitle, resetButton);
    }
    // Only break paths reach this point. getResourceName converts the numeric id so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

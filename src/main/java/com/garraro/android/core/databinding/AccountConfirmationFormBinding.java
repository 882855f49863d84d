/*
 * Binds the account_confirmation_form layout: a password field, sign-in and cancel buttons, a
 * reset-password link, a spinner container and a text view, found below a LinearLayout root.
 * inflate builds the view tree and passes it to bind. bind finds each child by id once and hands
 * them all to the private constructor, so a binding holds every view or is never created.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class AccountConfirmationFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final Button confirmPwCancelButton;

  @NonNull
  public final RelativeLayout confirmPwForgotSpinnerContainer;

  @NonNull
  public final TextView confirmPwResetPasswordLink;

  @NonNull
  public final Button confirmPwSigninButton;

  @NonNull
  public final TextView confirmPwText;

  private AccountConfirmationFormBinding(@NonNull LinearLayout rootView,
      @NonNull EditText confirmPassword, @NonNull Button confirmPwCancelButton,
      @NonNull RelativeLayout confirmPwForgotSpinnerContainer,
      @NonNull TextView confirmPwResetPasswordLink, @NonNull Button confirmPwSigninButton,
      @NonNull TextView confirmPwText) {
    this.rootView = rootView;
    this.confirmPassword = confirmPassword;
    this.confirmPwCancelButton = confirmPwCancelButton;
    this.confirmPwForgotSpinnerContainer = confirmPwForgotSpinnerContainer;
    this.confirmPwResetPasswordLink = confirmPwResetPasswordLink;
    this.confirmPwSigninButton = confirmPwSigninButton;
    this.confirmPwText = confirmPwText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountConfirmationFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root carries no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountConfirmationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even when attachToParent is true, so that inflate returns the
    // layout root itself and not the parent. The root is then attached by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.account_confirmation_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountConfirmationFormBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Each step sets id before searching, so a null result leaves the failing id for the break.
      // For example, with confirm_password present and the cancel button absent, the second step
      // breaks and the exception names confirm_pw_cancel_button.
      id = R.id.confirm_password;
      EditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.confirm_pw_cancel_button;
      Button confirmPwCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwCancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_pw_forgot_spinner_container;
      RelativeLayout confirmPwForgotSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwForgotSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.confirm_pw_reset_password_link;
      TextView confirmPwResetPasswordLink = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwResetPasswordLink == null) {
        break missingId;
      }

      id = R.id.confirm_pw_signin_button;
      Button confirmPwSigninButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwSigninButton == null) {
        break missingId;
      }

      id = R.id.confirm_pw_text;
      TextView confirmPwText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwText == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups. A root of the wrong type therefore
      // surfaces as ClassCastException only when every child was found.
      return new AccountConfirmationFormBinding((LinearLayout) rootView, confirmPassword,
          confirmPwCancelButton, confirmPwForgotSpinnerContainer, confirmPwResetPasswordLink,
          confirmPwSigninButton, confirmPwText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the password reset screen. A ScrollView root holds the header and instructions, the email
 * text, and a password field inside a text input layout. It also holds a requirements list, the
 * set-password button, a Compose divider and two guidelines. inflate builds the layout detached,
 * optionally adds it to a parent, and passes it to bind. bind finds each child by id and fills the
 * final public fields, which callers read instead of looking views up themselves.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.garraro.android.core.R;

/**
 * Every field is set once in the private constructor. A binding therefore reflects the views that
 * were present when bind ran, and a fresh inflation needs a new binding.
 */
public final class PasswordResetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ComposeView actionbarDividerComposeView;

  @NonNull
  public final TextView emailText;

  /**
   * Guidelines are invisible constraint helpers. They are exposed because they carry ids in the
   * layout, not because they draw anything.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final EditText password;

  @NonNull
  public final RecyclerView passwordRequirementsList;

  @NonNull
  public final TextView passwordRequirementsText;

  @NonNull
  public final TextView passwordResetHeader;

  @NonNull
  public final TextView passwordResetInstructions;

  @NonNull
  public final Button setPasswordButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView updatePasswordText;

  /**
   * This constructor is private, so instances come only from bind, which has already checked that
   * every view is non-null.
   */
  private PasswordResetBinding(@NonNull ScrollView rootView,
      @NonNull ComposeView actionbarDividerComposeView, @NonNull TextView emailText,
      @NonNull Guideline endGuideline, @NonNull EditText password,
      @NonNull RecyclerView passwordRequirementsList, @NonNull TextView passwordRequirementsText,
      @NonNull TextView passwordResetHeader, @NonNull TextView passwordResetInstructions,
      @NonNull Button setPasswordButton, @NonNull Guideline startGuideline,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView updatePasswordText) {
    this.rootView = rootView;
    this.actionbarDividerComposeView = actionbarDividerComposeView;
    this.emailText = emailText;
    this.endGuideline = endGuideline;
    this.password = password;
    this.passwordRequirementsList = passwordRequirementsList;
    this.passwordRequirementsText = passwordRequirementsText;
    this.passwordResetHeader = passwordResetHeader;
    this.passwordResetInstructions = passwordResetInstructions;
    this.setPasswordButton = setPasswordButton;
    this.startGuideline = startGuideline;
    this.textInputLayout = textInputLayout;
    this.updatePasswordText = updatePasswordText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the result is the ScrollView itself. When attachToParent is
    // true, the caller's parent receives the view below.
    View root = inflater.inflate(R.layout.password_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind looks up the twelve children in a fixed order and stops at the first one missing. Only
   * that id is reported, even if later children are also absent.
   */
  @NonNull
  public static PasswordResetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.actionbarDividerComposeView;
      // The generic lookup takes its type from the local variable. A view of another class under
      // this id fails here with ClassCastException, not as a missing view.
      ComposeView actionbarDividerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (actionbarDividerComposeView == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_requirements_list;
      RecyclerView passwordRequirementsList = ViewBindings.findChildViewById(rootView, id);
      if (passwordRequirementsList == null) {
        break missingId;
      }

      id = R.id.password_requirements_text;
      TextView passwordRequirementsText = ViewBindings.findChildViewById(rootView, id);
      if (passwordRequirementsText == null) {
        break missingId;
      }

      id = R.id.password_reset_header;
      TextView passwordResetHeader = ViewBindings.findChildViewById(rootView, id);
      if (passwordResetHeader == null) {
        break missingId;
      }

      id = R.id.password_reset_instructions;
      TextView passwordResetInstructions = ViewBindings.findChildViewById(rootView, id);
      if (passwordResetInstructions == null) {
        break missingId;
      }

      id = R.id.set_password_button;
      Button setPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordButton == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.update_password_text;
      TextView updatePasswordText = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordText == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so a root of another type throws ClassCastException even
      // when all twelve children were found.
      return new PasswordResetBinding((ScrollView) rootView, actionbarDividerComposeView,
          emailText, endGuideline, password, passwordRequirementsList, passwordRequirementsText,
          passwordResetHeader, passwordResetInstructions, setPasswordButton, startGuideline,
          textInputLayout, updatePasswordText);
    }
    // This line is reached only through a break, so id holds the first missing child.
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the eleven named views of the password_reset layout under a ScrollView
 * root: five TextViews, a password EditText, a TextInputLayout, a RecyclerView, two Guidelines and
 * a button. inflate builds the tree and passes its root to bind. bind finds every view by ID below
 * the root in field-name order, casts the root and constructs the binding. If any ID is absent,
 * bind throws a NullPointerException naming the first absent one, and no partial binding is
 * returned.
 */
package com.garraro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.garraro.android.R;

public final class PasswordResetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView emailText;

  /**
   * Guidelines are views too, so they are bound and required like the rest. A layout without
   * either guideline fails bind.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final EditText password;

  /**
   * Only the RecyclerView itself is bound; nothing in this class sets an adapter or a layout
   * manager on it.
   */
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

  private PasswordResetBinding(@NonNull ScrollView rootView, @NonNull TextView emailText,
      @NonNull Guideline endGuideline, @NonNull EditText password,
      @NonNull RecyclerView passwordRequirementsList,
      @NonNull TextView passwordRequirementsText, @NonNull TextView passwordResetHeader,
      @NonNull TextView passwordResetInstructions, @NonNull Button setPasswordButton,
      @NonNull Guideline startGuideline, @NonNull TextInputLayout textInputLayout,
      @NonNull TextView updatePasswordText) {
    this.rootView = rootView;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the ScrollView root that bind casts,
    // while parent still supplies layout params.
    View root = inflater.inflate(R.layout.password_reset, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordResetBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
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

      // The password field is found by its own ID anywhere below the root, so it need not be a
      // direct child. Its nesting relative to textInputLayout does not affect the lookup.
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

      // Each lookup checks only the ID. If a view of another type carries this ID, the assignment
      // throws ClassCastException rather than the NullPointerException below, and the same holds
      // for every lookup here.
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

      // The cast comes last, so a root that is not a ScrollView throws ClassCastException only
      // after all eleven lookups have passed.
      return new PasswordResetBinding((ScrollView) rootView, emailText, endGuideline, password,
          passwordRequirementsList, passwordRequirementsText, passwordResetHeader,
          passwordResetInstructions, setPasswordButton, startGuideline, textInputLayout,
          updatePasswordText);
    }
    // Worked case: if start_guideline and update_password_text were both missing, id stops at
    // start_guideline, the ninth ID tried, and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

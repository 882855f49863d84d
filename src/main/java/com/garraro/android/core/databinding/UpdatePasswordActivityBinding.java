/*
 * Binds the password update layout, whose root is a ScrollView, to final view fields: old and new
 * password inputs with their text input layouts, a requirements list and text, two guidelines,
 * header and text views, a progress bar and a save button. inflate builds the tree from
 * R.layout.update_password_activity and hands it to bind. bind resolves each child by id in a
 * fixed order and either constructs the binding or throws with the name of the first id it does
 * not find. The root view itself fills both rootView and updatePasswordLayout.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garraro.android.core.R;

/**
 * Constructed only from bind after every lookup has succeeded, so all fields are non-null for the
 * life of the binding.
 */
public final class UpdatePasswordActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView forgotPwLink;

  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final TextInputLayout newPasswordTextInputLayout;

  @NonNull
  public final TextInputEditText oldPassword;

  @NonNull
  public final TextInputLayout oldPasswordTextInputLayout;

  @NonNull
  public final RecyclerView passwordRequirementsList;

  @NonNull
  public final TextView passwordRequirementsText;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView updatePasswordHeader;

  /**
   * Holds the same ScrollView object as rootView; bind takes it from the root instead of looking
   * it up as a child.
   */
  @NonNull
  public final ScrollView updatePasswordLayout;

  @NonNull
  public final ProgressBar updatePasswordProgressBar;

  @NonNull
  public final Button updatePasswordSaveChangesButton;

  @NonNull
  public final TextView updatePasswordText;

  private UpdatePasswordActivityBinding(@NonNull ScrollView rootView, @NonNull View divider,
      @NonNull Guideline endGuideline, @NonNull TextView forgotPwLink,
      @NonNull TextInputEditText newPassword,
      @NonNull TextInputLayout newPasswordTextInputLayout,
      @NonNull TextInputEditText oldPassword,
      @NonNull TextInputLayout oldPasswordTextInputLayout,
      @NonNull RecyclerView passwordRequirementsList,
      @NonNull TextView passwordRequirementsText, @NonNull Guideline startGuideline,
      @NonNull TextView updatePasswordHeader, @NonNull ScrollView updatePasswordLayout,
      @NonNull ProgressBar updatePasswordProgressBar,
      @NonNull Button updatePasswordSaveChangesButton, @NonNull TextView updatePasswordText) {
    this.rootView = rootView;
    this.divider = divider;
    this.endGuideline = endGuideline;
    this.forgotPwLink = forgotPwLink;
    this.newPassword = newPassword;
    this.newPasswordTextInputLayout = newPasswordTextInputLayout;
    this.oldPassword = oldPassword;
    this.oldPasswordTextInputLayout = oldPasswordTextInputLayout;
    this.passwordRequirementsList = passwordRequirementsList;
    this.passwordRequirementsText = passwordRequirementsText;
    this.startGuideline = startGuideline;
    this.updatePasswordHeader = updatePasswordHeader;
    this.updatePasswordLayout = updatePasswordLayout;
    this.updatePasswordProgressBar = updatePasswordProgressBar;
    this.updatePasswordSaveChangesButton = updatePasswordSaveChangesButton;
    this.updatePasswordText = updatePasswordText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatePasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply and the root stays detached
    // until the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the inflated ScrollView rather than the
    // parent. Attaching is done by addView afterwards, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.update_password_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePasswordActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow the field order from divider to updatePasswordText, so when several views are
    // absent the exception names the earliest one in that sequence.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.forgot_pw_link;
      TextView forgotPwLink = ViewBindings.findChildViewById(rootView, id);
      if (forgotPwLink == null) {
        break missingId;
      }

      id = R.id.new_password;
      TextInputEditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.new_password_text_input_layout;
      TextInputLayout newPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.old_password;
      TextInputEditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.old_password_text_input_layout;
      TextInputLayout oldPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordTextInputLayout == null) {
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

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.update_password_header;
      TextView updatePasswordHeader = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordHeader == null) {
        break missingId;
      }

      // No lookup and no break: the root is itself the layout, so this view can never be reported
      // missing. The cast requires the inflated root to be a ScrollView and throws
      // ClassCastException otherwise.
      ScrollView updatePasswordLayout = (ScrollView) rootView;

      id = R.id.update_password_progress_bar;
      ProgressBar updatePasswordProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordProgressBar == null) {
        break missingId;
      }

      id = R.id.update_password_save_changes_button;
      Button updatePasswordSaveChangesButton = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordSaveChangesButton == null) {
        break missingId;
      }

      id = R.id.update_password_text;
      TextView updatePasswordText = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Several parameters
      // share a type, such as four TextViews, two Guidelines, two TextInputEditTexts and two
      // TextInputLayouts, so a swap would still compile but bind the wrong views.
      return new UpdatePasswordActivityBinding((ScrollView) rootView, divider, endGuideline,
          forgotPwLink, newPassword, newPasswordTextInputLayout, oldPassword,
          oldPasswordTextInputLayout, passwordRequirementsList, passwordRequirementsText,
          startGuideline, updatePasswordHeader, updatePasswordLayout, updatePasswordProgressBar,
          updatePasswordSaveChangesButton, updatePasswordText);
    }
    // Only reached through a break. The id then holds the first missing view, and getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

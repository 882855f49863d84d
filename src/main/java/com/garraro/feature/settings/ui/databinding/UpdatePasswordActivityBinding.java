/*
 * Holds typed references to the views of the update-password screen, whose root is a ScrollView.
 * Either inflate overload inflates the layout and hands the root to bind. bind looks up fifteen
 * child views by id and builds the instance only when every lookup succeeds; otherwise it throws.
 * The fields are final, so the references stay fixed for the life of the object, and callers read
 * them directly instead of searching the hierarchy.
 */
package com.garraro.feature.settings.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garraro.feature.settings.ui.R;

public final class UpdatePasswordActivityBinding implements ViewBinding {
  /**
   * The same object as updatePasswordLayout, kept separately so getRoot can return it typed as
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ComposeView actionbarDividerComposeView;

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
   * This view is not found by a child lookup: bind assigns the root itself here, so this field and
   * getRoot() refer to one view.
   */
  @NonNull
  public final ScrollView updatePasswordLayout;

  @NonNull
  public final ProgressBar updatePasswordProgressBar;

  @NonNull
  public final Button updatePasswordSaveChangesButton;

  @NonNull
  public final TextView updatePasswordText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private UpdatePasswordActivityBinding(@NonNull ScrollView rootView,
      @NonNull ComposeView actionbarDividerComposeView, @NonNull View divider,
      @NonNull Guideline endGuideline, @NonNull TextView forgotPwLink,
      @NonNull TextInputEditText newPassword, @NonNull TextInputLayout newPasswordTextInputLayout,
      @NonNull TextInputEditText oldPassword, @NonNull TextInputLayout oldPasswordTextInputLayout,
      @NonNull RecyclerView passwordRequirementsList,
      @NonNull TextView passwordRequirementsText, @NonNull Guideline startGuideline,
      @NonNull TextView updatePasswordHeader, @NonNull ScrollView updatePasswordLayout,
      @NonNull ProgressBar updatePasswordProgressBar,
      @NonNull Button updatePasswordSaveChangesButton, @NonNull TextView updatePasswordText) {
    this.rootView = rootView;
    this.actionbarDividerComposeView = actionbarDividerComposeView;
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
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so inflate returns the layout root itself rather
    // than the parent. A given parent still supplies layout params, and attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.update_password_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a failed lookup throws while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static UpdatePasswordActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name
    int id;
    // Every failed lookup breaks out of this block and skips the return, so control reaches the
    // throw below with id still holding the id that was not found. Lookups run in the order
    // written, so only the first missing view is reported, even if several are absent.
    missingId: {
      id = R.id.actionbarDividerComposeView;
      // findChildViewById searches beneath rootView, and the declared type of the local decides
      // the cast. A view with this id but a different class therefore throws ClassCastException
      // rather than taking the missing-id path.
      ComposeView actionbarDividerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (actionbarDividerComposeView == null) {
        break missingId;
      }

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

      // rootView must be a ScrollView; any other root class throws ClassCastException here, which
      // the missing-id path does not handle.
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

      // The root is passed twice, once as rootView and once as updatePasswordLayout, so both
      // fields hold the same view.
      return new UpdatePasswordActivityBinding((ScrollView) rootView, actionbarDividerComposeView,
          divider, endGuideline, forgotPwLink, newPassword, newPasswordTextInputLayout,
          oldPassword, oldPasswordTextInputLayout, passwordRequirementsList,
          passwordRequirementsText, startGuideline, updatePasswordHeader, updatePasswordLayout,
          updatePasswordProgressBar, updatePasswordSaveChangesButton, updatePasswordText);
    }
    // getResourceName turns the numeric id into its package:type/name form; for the divider lookup
    // the message would end in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

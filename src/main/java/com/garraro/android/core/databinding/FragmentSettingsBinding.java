/*
 * Exposes a settings screen's views as typed fields: a FrameLayout root, a header text view, a
 * ComposeView, a plain divider view and twelve buttons. inflate creates the hierarchy and passes
 * its root to bind. bind reads the root as fragmentSettingsParentContainer and then looks up
 * fifteen child views by id in a fixed order. A binding exists only when all fifteen are found, so
 * every field is non-null; otherwise bind throws NullPointerException naming the first absent id.
 * Callers keep the returned object and reach views through its fields instead of searching the
 * tree again.
 */
package com.garraro.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garraro.android.core.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView and getRoot(); bind takes it from the root rather than by id
   * lookup.
   */
  @NonNull
  public final FrameLayout fragmentSettingsParentContainer;

  @NonNull
  public final Button settingsAboutButton;

  @NonNull
  public final TextView settingsAccountHeader;

  @NonNull
  public final Button settingsAppSettingsButton;

  @NonNull
  public final Button settingsChangePasswordButton;

  @NonNull
  public final Button settingsDeleteMyAccountButton;

  /**
   * A ComposeView hosts Compose UI content that a caller must set; bind only requires that the
   * view exists.
   */
  @NonNull
  public final ComposeView settingsDialog;

  @NonNull
  public final Button settingsEmailSettingsButton;

  @NonNull
  public final Button settingsFeedSettingsButton;

  @NonNull
  public final Button settingsGroupManagerButton;

  /**
   * Typed as plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View settingsNotificationPreferencesBottomDivider;

  @NonNull
  public final Button settingsPersonalInformationButton;

  @NonNull
  public final Button settingsPrivacyPolicyButton;

  @NonNull
  public final Button settingsSignOutButton;

  @NonNull
  public final Button settingsTermsOfUseButton;

  @NonNull
  public final Button settingsTextSettingsButton;

  private FragmentSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentSettingsParentContainer, @NonNull Button settingsAboutButton,
      @NonNull TextView settingsAccountHeader, @NonNull Button settingsAppSettingsButton,
      @NonNull Button settingsChangePasswordButton,
      @NonNull Button settingsDeleteMyAccountButton, @NonNull ComposeView settingsDialog,
      @NonNull Button settingsEmailSettingsButton, @NonNull Button settingsFeedSettingsButton,
      @NonNull Button settingsGroupManagerButton,
      @NonNull View settingsNotificationPreferencesBottomDivider,
      @NonNull Button settingsPersonalInformationButton,
      @NonNull Button settingsPrivacyPolicyButton, @NonNull Button settingsSignOutButton,
      @NonNull Button settingsTermsOfUseButton, @NonNull Button settingsTextSettingsButton) {
    this.rootView = rootView;
    this.fragmentSettingsParentContainer = fragmentSettingsParentContainer;
    this.settingsAboutButton = settingsAboutButton;
    this.settingsAccountHeader = settingsAccountHeader;
    this.settingsAppSettingsButton = settingsAppSettingsButton;
    this.settingsChangePasswordButton = settingsChangePasswordButton;
    this.settingsDeleteMyAccountButton = settingsDeleteMyAccountButton;
    this.settingsDialog = settingsDialog;
    this.settingsEmailSettingsButton = settingsEmailSettingsButton;
    this.settingsFeedSettingsButton = settingsFeedSettingsButton;
    this.settingsGroupManagerButton = settingsGroupManagerButton;
    this.settingsNotificationPreferencesBottomDivider = settingsNotificationPreferencesBottomDivider;
    this.settingsPersonalInformationButton = settingsPersonalInformationButton;
    this.settingsPrivacyPolicyButton = settingsPrivacyPolicyButton;
    this.settingsSignOutButton = settingsSignOutButton;
    this.settingsTermsOfUseButton = settingsTermsOfUseButton;
    this.settingsTextSettingsButton = settingsTextSettingsButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the XML root are dropped because there is no
    // parent from which to create LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout's root rather than parent. The LayoutParams are
    // still built from parent when it is given.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root without a lookup and cast before any id check. A root of another type
      // therefore throws ClassCastException before any missing-view error can be reported.
      FrameLayout fragmentSettingsParentContainer = (FrameLayout) rootView;

      // Lookups run in field order. If both the sign-out and about buttons are missing, the block
      // exits at the about button, and that is the only id reported.
      id = R.id.settings_about_button;
      Button settingsAboutButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsAboutButton == null) {
        break missingId;
      }

      id = R.id.settings_account_header;
      TextView settingsAccountHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingsAccountHeader == null) {
        break missingId;
      }

      id = R.id.settings_app_settings_button;
      Button settingsAppSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsAppSettingsButton == null) {
        break missingId;
      }

      id = R.id.settings_change_password_button;
      Button settingsChangePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsChangePasswordButton == null) {
        break missingId;
      }

      id = R.id.settings_delete_my_account_button;
      Button settingsDeleteMyAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsDeleteMyAccountButton == null) {
        break missingId;
      }

      id = R.id.settings_dialog;
      // The inferred type makes this an implicit cast, so a view with this id that is not a
      // ComposeView throws ClassCastException rather than giving the missing-view message.
      ComposeView settingsDialog = ViewBindings.findChildViewById(rootView, id);
      if (settingsDialog == null) {
        break missingId;
      }

      id = R.id.settings_email_settings_button;
      Button settingsEmailSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsEmailSettingsButton == null) {
        break missingId;
      }

      id = R.id.settings_feed_settings_button;
      Button settingsFeedSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsFeedSettingsButton == null) {
        break missingId;
      }

      id = R.id.settings_group_manager_button;
      Button settingsGroupManagerButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsGroupManagerButton == null) {
        break missingId;
      }

      id = R.id.settings_notification_preferences_bottom_divider;
      // Any view type passes here, so only absence can fail this check.
      View settingsNotificationPreferencesBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (settingsNotificationPreferencesBottomDivider == null) {
        break missingId;
      }

      id = R.id.settings_personal_information_button;
      Button settingsPersonalInformationButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsPersonalInformationButton == null) {
        break missingId;
      }

      id = R.id.settings_privacy_policy_button;
      Button settingsPrivacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsPrivacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.settings_sign_out_button;
      Button settingsSignOutButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsSignOutButton == null) {
        break missingId;
      }

      id = R.id.settings_terms_of_use_button;
      Button settingsTermsOfUseButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsTermsOfUseButton == null) {
        break missingId;
      }

      id = R.id.settings_text_settings_button;
      Button settingsTextSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsTextSettingsButton == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. rootView is passed twice, as the private
      // root and as fragmentSettingsParentContainer, so both refer to one FrameLayout.
      return new FragmentSettingsBinding((FrameLayout) rootView, fragmentSettingsParentContainer,
          settingsAboutButton, settingsAccountHeader, settingsAppSettingsButton,
          settingsChangePasswordButton, settingsDeleteMyAccountButton, settingsDialog,
          settingsEmailSettingsButton, settingsFeedSettingsButton, settingsGroupManagerButton,
          settingsNotificationPreferencesBottomDivider, settingsPersonalInformationButton,
          settingsPrivacyPolicyButton, settingsSignOutButton, settingsTermsOfUseButton,
          settingsTextSettingsButton);
    }
    // Builds the message from the full resource name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

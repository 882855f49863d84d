/*
 * Binds the views of the fragment_settings layout to typed final fields, so callers reach them
 * without their own lookups. Both inflate overloads inflate the layout without attaching it, add
 * it to the parent if asked, and hand the root to bind. bind resolves each required child by id,
 * casts the root to FrameLayout, and only then calls the private constructor. A missing child ends
 * binding with a NullPointerException naming the first absent id, so a returned instance has every
 * field set, and all fields are final.
 */
package com.garraro.feature.settings.ui.databinding;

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

import com.garraro.feature.settings.ui.R;

/**
 * Holds one reference per required view plus the root; instances come only from bind, because the
 * constructor is private and bind is its only caller.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as FrameLayout rather than
   * View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView actionbarDividerComposeView;

  @NonNull
  public final View appearanceDivider;

  @NonNull
  public final TextView appearanceHeader;

  /**
   * Refers to the same object as rootView: bind fills it by casting the root, not by an id lookup.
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
  public final Button settingsAppThemeButton;

  @NonNull
  public final Button settingsChangePasswordButton;

  @NonNull
  public final Button settingsDeleteMyAccountButton;

  @NonNull
  public final ComposeView settingsDialog;

  @NonNull
  public final Button settingsEmailSettingsButton;

  @NonNull
  public final Button settingsFeedSettingsButton;

  @NonNull
  public final Button settingsGroupManagerButton;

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

  /**
   * Only stores views that are already resolved; no checks happen here, since bind has rejected
   * every null before calling it.
   */
  private FragmentSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView actionbarDividerComposeView, @NonNull View appearanceDivider,
      @NonNull TextView appearanceHeader, @NonNull FrameLayout fragmentSettingsParentContainer,
      @NonNull Button settingsAboutButton, @NonNull TextView settingsAccountHeader,
      @NonNull Button settingsAppSettingsButton, @NonNull Button settingsAppThemeButton,
      @NonNull Button settingsChangePasswordButton, @NonNull Button settingsDeleteMyAccountButton,
      @NonNull ComposeView settingsDialog, @NonNull Button settingsEmailSettingsButton,
      @NonNull Button settingsFeedSettingsButton, @NonNull Button settingsGroupManagerButton,
      @NonNull View settingsNotificationPreferencesBottomDivider,
      @NonNull Button settingsPersonalInformationButton, @NonNull Button settingsPrivacyPolicyButton,
      @NonNull Button settingsSignOutButton, @NonNull Button settingsTermsOfUseButton,
      @NonNull Button settingsTextSettingsButton) {
    this.rootView = rootView;
    this.actionbarDividerComposeView = actionbarDividerComposeView;
    this.appearanceDivider = appearanceDivider;
    this.appearanceHeader = appearanceHeader;
    this.fragmentSettingsParentContainer = fragmentSettingsParentContainer;
    this.settingsAboutButton = settingsAboutButton;
    this.settingsAccountHeader = settingsAccountHeader;
    this.settingsAppSettingsButton = settingsAppSettingsButton;
    this.settingsAppThemeButton = settingsAppThemeButton;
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

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; with
   * false, parent may be null.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root instead of the parent,
    // which bind needs; a non-null parent still supplies the root's layout params, and attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in the order of the constructor parameters and stops at the first one not
   * found, so when several are absent only the earliest is reported.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id, which is reported below.
    int id;
    // Normal flow leaves this block through its return, so the code after it runs only after a
    // break.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id of the view that
      // was not found; findChildViewById searches the root's children and returns null when none
      // has that id.
      id = R.id.actionbar_divider_compose_view;
      ComposeView actionbarDividerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (actionbarDividerComposeView == null) {
        break missingId;
      }

      id = R.id.appearance_divider;
      View appearanceDivider = ViewBindings.findChildViewById(rootView, id);
      if (appearanceDivider == null) {
        break missingId;
      }

      id = R.id.appearance_header;
      TextView appearanceHeader = ViewBindings.findChildViewById(rootView, id);
      if (appearanceHeader == null) {
        break missingId;
      }

      // The root is the container itself, so no lookup runs and id is not changed; no break can
      // follow before id is reassigned, and the cast throws ClassCastException if the layout's
      // root is not a FrameLayout.
      FrameLayout fragmentSettingsParentContainer = (FrameLayout) rootView;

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

      id = R.id.settings_app_theme_button;
      Button settingsAppThemeButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsAppThemeButton == null) {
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

      // Reached only after all nineteen lookups succeed; the root is passed twice, as rootView and
      // as fragmentSettingsParentContainer.
      return new FragmentSettingsBinding((FrameLayout) rootView, actionbarDividerComposeView,
          appearanceDivider, appearanceHeader, fragmentSettingsParentContainer,
          settingsAboutButton, settingsAccountHeader, settingsAppSettingsButton,
          settingsAppThemeButton, settingsChangePasswordButton, settingsDeleteMyAccountButton,
          settingsDialog, settingsEmailSettingsButton, settingsFeedSettingsButton,
          settingsGroupManagerButton, settingsNotificationPreferencesBottomDivider,
          settingsPersonalInformationButton, settingsPrivacyPolicyButton, settingsSignOutButton,
          settingsTermsOfUseButton, settingsTextSettingsButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message; for example, if settings_dialog is absent, every earlier lookup passes, id holds
    // R.id.settings_dialog, and the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull result of bind and both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wires a SettingsFragment to its eight settings buttons. The constructor looks each one up in the
 * source view and assigns it to a fragment field, and unbind releases them. The unbinder keeps the
 * fragment reference so unbind knows which fields to clear, and drops it first so a repeated call
 * is detected.
 */
package com.garraro.android.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garraro.android.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  @UiThread
  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    // If any of the eight ids is missing or not a Button, the constructor throws
    // IllegalStateException, and the fields assigned before it stay set.
    target.appSettingsButton = Utils.findRequiredViewAsType(source, R.id.settings_app_settings_button, "field 'appSettingsButton'", Button.class);
    target.emailSettingsButton = Utils.findRequiredViewAsType(source, R.id.settings_email_settings_button, "field 'emailSettingsButton'", Button.class);
    target.textSettingsButton = Utils.findRequiredViewAsType(source, R.id.settings_text_settings_button, "field 'textSettingsButton'", Button.class);
    target.aboutButton = Utils.findRequiredViewAsType(source, R.id.settings_about_button, "field 'aboutButton'", Button.class);
    target.termsButton = Utils.findRequiredViewAsType(source, R.id.settings_terms_of_use_button, "field 'termsButton'", Button.class);
    target.policyButton = Utils.findRequiredViewAsType(source, R.id.settings_privacy_policy_button, "field 'policyButton'", Button.class);
    target.feedSettingsButton = Utils.findRequiredViewAsType(source, R.id.settings_feed_settings_button, "field 'feedSettingsButton'", Button.class);
    target.groupManagerButton = Utils.findRequiredViewAsType(source, R.id.settings_group_manager_button, "field 'groupManagerButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a second call throws instead of touching the
    // fragment again.
    this.target = null;

    target.appSettingsButton = null;
    target.emailSettingsButton = null;
    target.textSettingsButton = null;
    target.aboutButton = null;
    target.termsButton = null;
    target.policyButton = null;
    target.feedSettingsButton = null;
    target.groupManagerButton = null;
  }
}

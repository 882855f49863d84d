/*
 * Declares one method that injects dependencies into a SettingsResetPasswordFragment.
 */
package com.garraro.feature.settings.ui.fragment;

public interface SettingsResetPasswordFragment_GeneratedInjector {
  void injectSettingsResetPasswordFragment(
      SettingsResetPasswordFragment settingsResetPasswordFragment);
}

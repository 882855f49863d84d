/*
 * Declares one method that injects dependencies into a PasswordAndSecurityFragment.
 */
package com.garraro.feature.settings.ui.fragment;

public interface PasswordAndSecurityFragment_GeneratedInjector {
  void injectPasswordAndSecurityFragment(PasswordAndSecurityFragment passwordAndSecurityFragment);
}

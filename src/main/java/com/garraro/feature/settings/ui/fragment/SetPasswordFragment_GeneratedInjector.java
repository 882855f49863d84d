/*
 * Declares one method that injects dependencies into a SetPasswordFragment.
 */
package com.garraro.feature.settings.ui.fragment;

public interface SetPasswordFragment_GeneratedInjector {
  void injectSetPasswordFragment(SetPasswordFragment setPasswordFragment);
}

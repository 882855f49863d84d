/*
 * Declares a single method that injects dependencies into a given NameFormFragment.
 */
package com.garraro.android.core.fragment.login;

public interface NameFormFragment_GeneratedInjector {
  void injectNameFormFragment(NameFormFragment nameFormFragment);
}

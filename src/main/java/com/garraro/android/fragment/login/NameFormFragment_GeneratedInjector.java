/*
 * Declares the method through which a Hilt component injects a NameFormFragment.
 */
package com.garraro.android.fragment.login;

public interface NameFormFragment_GeneratedInjector {
  void injectNameFormFragment(NameFormFragment nameFormFragment);
}

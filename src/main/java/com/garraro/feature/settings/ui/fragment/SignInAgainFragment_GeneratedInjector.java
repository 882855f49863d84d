package com.garraro.feature.settings.ui.fragment;

/**
 * Hilt calls this to fill the injected fields of the given SignInAgainFragment.
 */
public interface SignInAgainFragment_GeneratedInjector {
  void injectSignInAgainFragment(SignInAgainFragment signInAgainFragment);
}

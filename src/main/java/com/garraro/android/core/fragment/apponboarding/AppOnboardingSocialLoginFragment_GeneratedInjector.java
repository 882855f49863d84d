package com.garraro.android.core.fragment.apponboarding;

/**
 * Hilt implements this in its component to fill the injected fields of
 * AppOnboardingSocialLoginFragment.
 */
public interface AppOnboardingSocialLoginFragment_GeneratedInjector {
  // Specific binding to inject this fragment
  public void injectAppOnboardingSocialLoginFragment(AppOnboardingSocialLoginFragment fragment);
}

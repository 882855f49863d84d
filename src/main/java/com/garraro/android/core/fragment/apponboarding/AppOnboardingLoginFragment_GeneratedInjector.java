/*
 * Hilt entry point installed in FragmentComponent; the fragment component uses its single method
 * to fill the injected fields of the AppOnboardingLoginFragment instance passed in.
 */
package com.garraro.android.core.fragment.apponboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AppOnboardingLoginFragment.class
)
public interface AppOnboardingLoginFragment_GeneratedInjector {
  void injectAppOnboardingLoginFragment(AppOnboardingLoginFragment appOnboardingLoginFragment);
}

/*
 * Hilt entry point installed in FragmentComponent; the fragment component uses its one method to
 * set the injected fields of the AppOnboardingPriceFilterFragment instance passed to it.
 */
package com.garraro.android.core.fragment.apponboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AppOnboardingPriceFilterFragment.class
)
public interface AppOnboardingPriceFilterFragment_GeneratedInjector {
  void injectAppOnboardingPriceFilterFragment(
      AppOnboardingPriceFilterFragment appOnboardingPriceFilterFragment);
}

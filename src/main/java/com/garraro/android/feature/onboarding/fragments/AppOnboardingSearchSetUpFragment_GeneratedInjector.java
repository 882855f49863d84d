/*
 * Declares the entry point, installed in the Hilt fragment component, through which that component
 * injects an AppOnboardingSearchSetUpFragment; the component supplies the implementation of its
 * single method.
 */
package com.garraro.android.feature.onboarding.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppOnboardingSearchSetUpFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AppOnboardingSearchSetUpFragment_GeneratedInjector {
  void injectAppOnboardingSearchSetUpFragment(
      AppOnboardingSearchSetUpFragment appOnboardingSearchSetUpFragment);
}

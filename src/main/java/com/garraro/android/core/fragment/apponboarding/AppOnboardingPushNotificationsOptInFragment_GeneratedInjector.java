/*
 * Hilt entry point installed in FragmentComponent; the fragment component uses its single method
 * to set the injected fields of the AppOnboardingPushNotificationsOptInFragment instance passed
 * in.
 */
package com.garraro.android.core.fragment.apponboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AppOnboardingPushNotificationsOptInFragment.class
)
public interface AppOnboardingPushNotificationsOptInFragment_GeneratedInjector {
  void injectAppOnboardingPushNotificationsOptInFragment(
      AppOnboardingPushNotificationsOptInFragment appOnboardingPushNotificationsOptInFragment);
}

/*
 * Fills the two injected fields of an AppOnboadingBottomSheetDialogFragment from providers, as a
 * Dagger MembersInjector. injectMembers first sets the display utility through the base
 * bottom-sheet injector. It then sets the onboarding tracker through this class's own static
 * setter, so the inherited field is filled before the subclass field.
 */
package com.garraro.android.fragment.apponboarding;

import com.garraro.android.analytics.apponboarding.AppOnboardingTracker;
import com.garraro.android.fragment.dialog.AbstractRedfinBottomSheetDialogFragment_MembersInjector;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppOnboadingBottomSheetDialogFragment_MembersInjector implements MembersInjector<AppOnboadingBottomSheetDialogFragment> {
  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<AppOnboardingTracker> appOnboardingTrackerProvider;

  public AppOnboadingBottomSheetDialogFragment_MembersInjector(
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AppOnboardingTracker> appOnboardingTrackerProvider) {
    this.displayUtilProvider = displayUtilProvider;
    this.appOnboardingTrackerProvider = appOnboardingTrackerProvider;
  }

  public static MembersInjector<AppOnboadingBottomSheetDialogFragment> create(
      Provider<DisplayUtil> displayUtilProvider,
      Provider<AppOnboardingTracker> appOnboardingTrackerProvider) {
    return new AppOnboadingBottomSheetDialogFragment_MembersInjector(displayUtilProvider, appOnboardingTrackerProvider);
  }

  @Override
  public void injectMembers(AppOnboadingBottomSheetDialogFragment instance) {
    // Each provider is asked for a value on every injectMembers call, so whether fragments share
    // an instance depends on the binding behind the provider.
    AbstractRedfinBottomSheetDialogFragment_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    injectAppOnboardingTracker(instance, appOnboardingTrackerProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so passing null leaves the fragment without a
   * tracker.
   */
  public static void injectAppOnboardingTracker(
      AppOnboadingBottomSheetDialogFragment instance, AppOnboardingTracker appOnboardingTracker) {
    instance.appOnboardingTracker = appOnboardingTracker;
  }
}

/*
 * Builds RentalsTourSuccessViewModel objects from five dependencies, among them the app's
 * Resources, a MobileConfigUseCase and a VisibilityHelper. The factory keeps only providers. Every
 * get() resolves all of them in the constructor's parameter order and passes the results to
 * newInstance, so each call produces a new view model built from whatever instances the providers
 * return at that moment.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.viewModels;

import android.content.res.Resources;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.core.feature.multisteptourcheckout.rentals.RentalsTourTracker;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.util.VisibilityHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentalsTourSuccessViewModel_Factory implements Factory<RentalsTourSuccessViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  /**
   * Resources come from the graph like any other dependency. The factory holds no Context of its
   * own.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<RentalsTourTracker> trackerProvider;

  public RentalsTourSuccessViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<Resources> resourcesProvider, Provider<RentalsTourTracker> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public RentalsTourSuccessViewModel get() {
    // All five providers are asked in sequence. If one throws, the later ones are not called and
    // no view model is built.
    return newInstance(savedStateHandleProvider.get(), mobileConfigUseCaseProvider.get(), visibilityHelperProvider.get(), resourcesProvider.get(), trackerProvider.get());
  }

  /**
   * This stores the providers only, and nothing is resolved until get() runs.
   */
  public static RentalsTourSuccessViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider, Provider<Resources> resourcesProvider,
      Provider<RentalsTourTracker> trackerProvider) {
    return new RentalsTourSuccessViewModel_Factory(savedStateHandleProvider, mobileConfigUseCaseProvider, visibilityHelperProvider, resourcesProvider, trackerProvider);
  }

  /**
   * This lets a caller that already has the resolved dependencies skip the providers.
   */
  public static RentalsTourSuccessViewModel newInstance(SavedStateHandle savedStateHandle,
      MobileConfigUseCase mobileConfigUseCase, VisibilityHelper visibilityHelper,
      Resources resources, RentalsTourTracker tracker) {
    return new RentalsTourSuccessViewModel(savedStateHandle, mobileConfigUseCase, visibilityHelper, resources, tracker);
  }
}

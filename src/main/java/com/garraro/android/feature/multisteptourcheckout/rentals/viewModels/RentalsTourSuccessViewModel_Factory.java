/*
 * Supplies RentalsTourSuccessViewModel with six dependencies: StatsDUseCase, a SavedStateHandle,
 * MobileConfigUseCase, VisibilityHelper, StringResolver and RentalsTourTracker. The graph calls
 * create once with one provider for each. It then calls get whenever a view model is needed, and
 * get reads every provider at that moment before passing the values in constructor order to
 * newInstance. The map entry exposing the view model is declared in
 * RentalsTourSuccessViewModel_HiltModules.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.feature.multisteptourcheckout.rentals.RentalsTourTracker;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.util.StringResolver;
import com.garraro.android.util.VisibilityHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RentalsTourSuccessViewModel_Factory implements Factory<RentalsTourSuccessViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  // Read on each get, so the view model receives the SavedStateHandle the graph binds when it is
  // created, not one fixed when this factory was built.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<StringResolver> stringResolverProvider;

  // The same tracker binding also serves the failure and select-date view models; whether they
  // share one tracker object depends on how that binding is scoped.
  private final Provider<RentalsTourTracker> trackerProvider;

  public RentalsTourSuccessViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<RentalsTourTracker> trackerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public RentalsTourSuccessViewModel get() {
    // All six providers are read in declaration order before the constructor runs; if any of them
    // throws, no view model is created.
    return newInstance(statsDUseCaseProvider.get(), savedStateHandleProvider.get(), mobileConfigUseCaseProvider.get(), visibilityHelperProvider.get(), stringResolverProvider.get(), trackerProvider.get());
  }

  public static RentalsTourSuccessViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<RentalsTourTracker> trackerProvider) {
    return new RentalsTourSuccessViewModel_Factory(statsDUseCaseProvider, savedStateHandleProvider, mobileConfigUseCaseProvider, visibilityHelperProvider, stringResolverProvider, trackerProvider);
  }

  public static RentalsTourSuccessViewModel newInstance(StatsDUseCase statsDUseCase,
      SavedStateHandle savedStateHandle, MobileConfigUseCase mobileConfigUseCase,
      VisibilityHelper visibilityHelper, StringResolver stringResolver,
      RentalsTourTracker tracker) {
    // Each parameter is a distinct type, so reordering arguments here or in get fails to compile
    // rather than passing a wrong value.
    return new RentalsTourSuccessViewModel(statsDUseCase, savedStateHandle, mobileConfigUseCase, visibilityHelper, stringResolver, tracker);
  }
}

/*
 * Turns four providers into a PushPromptViewModel. The constructor or create() only stores the
 * providers, and get() asks each one for a value at call time, then hands the four values to
 * newInstance, which calls the view model constructor. No dependency is fetched before get() runs,
 * so whether the use case, tracker, Bouncer or config is shared between view models is decided by
 * each provider, not by this factory.
 */
package com.garraro.android.core.feature.ldp.viewmodels;

import com.garraro.android.core.domain.PushPromptUseCase;
import com.garraro.android.core.feature.ldp.rifttracker.PhotoGalleryPushPromptRiftTracker;

import com.garraro.android.core.util.Bouncer;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a PushPromptViewModel from its four providers, and every get() call constructs a new view
 * model.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PushPromptViewModel_Factory implements Factory<PushPromptViewModel> {
  private final Provider<PushPromptUseCase> pushPromptUseCaseProvider;

  private final Provider<PhotoGalleryPushPromptRiftTracker> riftTrackerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<PushPromptConfig> pushPromptConfigProvider;

  public PushPromptViewModel_Factory(Provider<PushPromptUseCase> pushPromptUseCaseProvider,
      Provider<PhotoGalleryPushPromptRiftTracker> riftTrackerProvider,
      Provider<Bouncer> bouncerProvider, Provider<PushPromptConfig> pushPromptConfigProvider) {
    this.pushPromptUseCaseProvider = pushPromptUseCaseProvider;
    this.riftTrackerProvider = riftTrackerProvider;
    this.bouncerProvider = bouncerProvider;
    this.pushPromptConfigProvider = pushPromptConfigProvider;
  }

  @Override
  public PushPromptViewModel get() {
    // Providers are resolved left to right in constructor parameter order. If one throws, the
    // later ones are never called and no view model is built.
    return newInstance(pushPromptUseCaseProvider.get(), riftTrackerProvider.get(),
        bouncerProvider.get(), pushPromptConfigProvider.get());
  }

  public static PushPromptViewModel_Factory create(
      Provider<PushPromptUseCase> pushPromptUseCaseProvider,
      Provider<PhotoGalleryPushPromptRiftTracker> riftTrackerProvider,
      Provider<Bouncer> bouncerProvider, Provider<PushPromptConfig> pushPromptConfigProvider) {
    return new PushPromptViewModel_Factory(pushPromptUseCaseProvider, riftTrackerProvider,
        bouncerProvider, pushPromptConfigProvider);
  }

  // Builds the view model straight from values the caller already holds, with no providers
  // involved. It forwards them without checks, so a null argument reaches the PushPromptViewModel
  // constructor as is.
  public static PushPromptViewModel newInstance(PushPromptUseCase pushPromptUseCase,
      PhotoGalleryPushPromptRiftTracker riftTracker, Bouncer bouncer,
      PushPromptConfig pushPromptConfig) {
    return new PushPromptViewModel(pushPromptUseCase, riftTracker, bouncer, pushPromptConfig);
  }
}

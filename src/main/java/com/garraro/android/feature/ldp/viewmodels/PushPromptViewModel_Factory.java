/*
 * Builds PushPromptViewModel from four providers: a Bouncer, a PushPromptUseCase, a
 * PhotoGalleryPushPromptRiftTracker and a PushPromptConfig. get resolves each in turn and passes
 * the results to newInstance, which calls the view model constructor. Nothing comes from the
 * caller, so the class implements Factory. create is a static equivalent of the public
 * constructor.
 */
package com.garraro.android.feature.ldp.viewmodels;

import com.garraro.android.domain.PushPromptUseCase;
import com.garraro.android.feature.ldp.rifttracker.PhotoGalleryPushPromptRiftTracker;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushPromptViewModel_Factory implements Factory<PushPromptViewModel> {
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<PushPromptUseCase> pushPromptUseCaseProvider;

  private final Provider<PhotoGalleryPushPromptRiftTracker> riftTrackerProvider;

  /**
   * PushPromptConfig is used without an import, so it is declared in this same package.
   */
  private final Provider<PushPromptConfig> pushPromptConfigProvider;

  public PushPromptViewModel_Factory(Provider<Bouncer> bouncerProvider,
      Provider<PushPromptUseCase> pushPromptUseCaseProvider,
      Provider<PhotoGalleryPushPromptRiftTracker> riftTrackerProvider,
      Provider<PushPromptConfig> pushPromptConfigProvider) {
    this.bouncerProvider = bouncerProvider;
    this.pushPromptUseCaseProvider = pushPromptUseCaseProvider;
    this.riftTrackerProvider = riftTrackerProvider;
    this.pushPromptConfigProvider = pushPromptConfigProvider;
  }

  @Override
  public PushPromptViewModel get() {
    // Each call produces a new view model. Whether its dependencies are shared with other view
    // models depends on how their bindings are scoped, not on this factory.
    return newInstance(bouncerProvider.get(), pushPromptUseCaseProvider.get(), riftTrackerProvider.get(), pushPromptConfigProvider.get());
  }

  public static PushPromptViewModel_Factory create(Provider<Bouncer> bouncerProvider,
      Provider<PushPromptUseCase> pushPromptUseCaseProvider,
      Provider<PhotoGalleryPushPromptRiftTracker> riftTrackerProvider,
      Provider<PushPromptConfig> pushPromptConfigProvider) {
    return new PushPromptViewModel_Factory(bouncerProvider, pushPromptUseCaseProvider, riftTrackerProvider, pushPromptConfigProvider);
  }

  public static PushPromptViewModel newInstance(Bouncer bouncer, PushPromptUseCase pushPromptUseCase,
      PhotoGalleryPushPromptRiftTracker riftTracker, PushPromptConfig pushPromptConfig) {
    // Argument order must match the PushPromptViewModel constructor, and no null check is made
    // before the call.
    return new PushPromptViewModel(bouncer, pushPromptUseCase, riftTracker, pushPromptConfig);
  }
}

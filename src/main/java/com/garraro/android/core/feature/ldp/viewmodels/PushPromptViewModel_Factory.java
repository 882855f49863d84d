package com.garraro.android.core.feature.ldp.viewmodels;

import com.garraro.android.core.domain.PushPromptUseCase;
import com.garraro.android.core.feature.ldp.rifttracker.PhotoGalleryPushPromptRiftTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a PushPromptViewModel from its two providers, and every get() call constructs a new view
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

  public PushPromptViewModel_Factory(Provider<PushPromptUseCase> pushPromptUseCaseProvider,
      Provider<PhotoGalleryPushPromptRiftTracker> riftTrackerProvider) {
    this.pushPromptUseCaseProvider = pushPromptUseCaseProvider;
    this.riftTrackerProvider = riftTrackerProvider;
  }

  @Override
  public PushPromptViewModel get() {
    // The providers are read on each call, so whether the use case and tracker are shared is
    // decided by their providers, not here.
    return newInstance(pushPromptUseCaseProvider.get(), riftTrackerProvider.get());
  }

  public static PushPromptViewModel_Factory create(
      Provider<PushPromptUseCase> pushPromptUseCaseProvider,
      Provider<PhotoGalleryPushPromptRiftTracker> riftTrackerProvider) {
    return new PushPromptViewModel_Factory(pushPromptUseCaseProvider, riftTrackerProvider);
  }

  // Constructs directly without providers, and the argument order must match the
  // PushPromptViewModel constructor.
  public static PushPromptViewModel newInstance(PushPromptUseCase pushPromptUseCase,
      PhotoGalleryPushPromptRiftTracker riftTracker) {
    return new PushPromptViewModel(pushPromptUseCase, riftTracker);
  }
}

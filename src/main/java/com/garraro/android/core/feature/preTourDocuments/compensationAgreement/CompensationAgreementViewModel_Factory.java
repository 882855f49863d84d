/*
 * Assembles CompensationAgreementViewModel from five dependencies: saved state, resources, the
 * agree use case, the tracker and a Bouncer. The constructor and create() only store the five
 * providers, and nothing is resolved until get() runs. get() then asks each provider in field
 * order and forwards the results by position to newInstance(), which calls the view model
 * constructor. Because every get() resolves all five again, each view model receives whatever each
 * binding yields at that moment.
 */
package com.garraro.android.core.feature.preTourDocuments.compensationAgreement;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CompensationAgreementViewModel_Factory implements Factory<CompensationAgreementViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CompensationAgreementResources> resourcesProvider;

  private final Provider<AgreeCompensationAgreementUseCase> agreeCompensationAgreementUseCaseProvider;

  private final Provider<CompensationAgreementTracker> trackerProvider;

  private final Provider<Bouncer> bouncerProvider;

  public CompensationAgreementViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CompensationAgreementResources> resourcesProvider,
      Provider<AgreeCompensationAgreementUseCase> agreeCompensationAgreementUseCaseProvider,
      Provider<CompensationAgreementTracker> trackerProvider,
      Provider<Bouncer> bouncerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourcesProvider = resourcesProvider;
    this.agreeCompensationAgreementUseCaseProvider = agreeCompensationAgreementUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public CompensationAgreementViewModel get() {
    // The argument order must match newInstance() and the view model constructor. All five types
    // differ, so a reordering fails to compile instead of silently swapping values.
    return newInstance(savedStateHandleProvider.get(), resourcesProvider.get(), agreeCompensationAgreementUseCaseProvider.get(), trackerProvider.get(), bouncerProvider.get());
  }

  public static CompensationAgreementViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CompensationAgreementResources> resourcesProvider,
      Provider<AgreeCompensationAgreementUseCase> agreeCompensationAgreementUseCaseProvider,
      Provider<CompensationAgreementTracker> trackerProvider,
      Provider<Bouncer> bouncerProvider) {
    return new CompensationAgreementViewModel_Factory(savedStateHandleProvider, resourcesProvider, agreeCompensationAgreementUseCaseProvider, trackerProvider, bouncerProvider);
  }

  /**
   * Public and static, so a view model can be built from plain instances without any provider.
   */
  public static CompensationAgreementViewModel newInstance(SavedStateHandle savedStateHandle,
      CompensationAgreementResources resources,
      AgreeCompensationAgreementUseCase agreeCompensationAgreementUseCase,
      CompensationAgreementTracker tracker, Bouncer bouncer) {
    return new CompensationAgreementViewModel(savedStateHandle, resources, agreeCompensationAgreementUseCase, tracker, bouncer);
  }
}

/*
 * Builds BtcfAgencyAgreementQuestionViewModel objects for Dagger from four providers:
 * StatsDUseCase, BtcfResources, MarkUserHasAgentNotOpenUseCase and the screen's tracker. The
 * constructor only stores the providers. get() resolves all four each time, in a fixed order, and
 * passes them to newInstance, which calls the view model's constructor. No instance is kept, so
 * each get() yields a distinct view model and a fresh resolution of every dependency.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.agencyAgreementQuestion;

import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfResources;
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.useCase.MarkUserHasAgentNotOpenUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BtcfAgencyAgreementQuestionViewModel_Factory implements Factory<BtcfAgencyAgreementQuestionViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<BtcfResources> resourcesProvider;

  private final Provider<MarkUserHasAgentNotOpenUseCase> markUserHasAgentNotOpenUseCaseProvider;

  // Supplies the tracker type that BtcfAgencyAgreementQuestionTracker_Factory constructs.
  private final Provider<BtcfAgencyAgreementQuestionTracker> trackerProvider;

  public BtcfAgencyAgreementQuestionViewModel_Factory(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<BtcfResources> resourcesProvider,
      Provider<MarkUserHasAgentNotOpenUseCase> markUserHasAgentNotOpenUseCaseProvider,
      Provider<BtcfAgencyAgreementQuestionTracker> trackerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.markUserHasAgentNotOpenUseCaseProvider = markUserHasAgentNotOpenUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BtcfAgencyAgreementQuestionViewModel get() {
    // Arguments follow the constructor's order: stats, resources, use case, tracker. All four
    // types differ, so a reordering here fails to compile instead of silently crossing values.
    return newInstance(statsDUseCaseProvider.get(), resourcesProvider.get(), markUserHasAgentNotOpenUseCaseProvider.get(), trackerProvider.get());
  }

  // Static entry point that wraps the four providers in a new factory; calling it twice gives two
  // separate factories.
  public static BtcfAgencyAgreementQuestionViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<BtcfResources> resourcesProvider,
      Provider<MarkUserHasAgentNotOpenUseCase> markUserHasAgentNotOpenUseCaseProvider,
      Provider<BtcfAgencyAgreementQuestionTracker> trackerProvider) {
    return new BtcfAgencyAgreementQuestionViewModel_Factory(statsDUseCaseProvider, resourcesProvider, markUserHasAgentNotOpenUseCaseProvider, trackerProvider);
  }

  // Bypasses the providers entirely, so callers holding the four dependencies can construct the
  // view model directly.
  public static BtcfAgencyAgreementQuestionViewModel newInstance(StatsDUseCase statsDUseCase,
      BtcfResources resources, MarkUserHasAgentNotOpenUseCase markUserHasAgentNotOpenUseCase,
      BtcfAgencyAgreementQuestionTracker tracker) {
    return new BtcfAgencyAgreementQuestionViewModel(statsDUseCase, resources, markUserHasAgentNotOpenUseCase, tracker);
  }
}

/*
 * Builds HvaConfirmationViewModel from three injected dependencies plus two values the caller
 * supplies at creation: a funnel string and a count of nearby sold homes. Because get needs those
 * arguments, the class cannot implement Dagger's no-argument Factory.
 * HvaConfirmationViewModel_Factory_Impl wraps it to expose the view model's own Factory interface
 * instead.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.confirmation;

import com.garraro.android.domain.MyHomeUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import javax.inject.Provider;

public final class HvaConfirmationViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<MyHomeUseCase> myHomeUseCaseProvider;

  private final Provider<HvaConfirmationTracker> trackerProvider;

  public HvaConfirmationViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<HvaConfirmationTracker> trackerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.myHomeUseCaseProvider = myHomeUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  public HvaConfirmationViewModel get(String funnel, int numberOfNearbySoldHomes) {
    // Every call draws fresh values from the three providers. It passes funnel and the count
    // through unchanged, with no checks in between, in constructor order: statsD, myHome, funnel,
    // count, tracker.
    return newInstance(statsDUseCaseProvider.get(), myHomeUseCaseProvider.get(), funnel, numberOfNearbySoldHomes, trackerProvider.get());
  }

  public static HvaConfirmationViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<MyHomeUseCase> myHomeUseCaseProvider,
      Provider<HvaConfirmationTracker> trackerProvider) {
    return new HvaConfirmationViewModel_Factory(statsDUseCaseProvider, myHomeUseCaseProvider, trackerProvider);
  }

  public static HvaConfirmationViewModel newInstance(StatsDUseCase statsDUseCase,
      MyHomeUseCase myHomeUseCase, String funnel, int numberOfNearbySoldHomes,
      HvaConfirmationTracker tracker) {
    return new HvaConfirmationViewModel(statsDUseCase, myHomeUseCase, funnel, numberOfNearbySoldHomes, tracker);
  }
}

/*
 * Supplies HvaWorkingWithSomeoneViewModel instances to Dagger from three held providers: a
 * StatsDUseCase, a GetWorkingWithSomeoneOptionsUseCase and an HvaWorkingWithSomeoneTracker. The
 * create method only stores the providers. Each get resolves all three and hands them to
 * newInstance, which alone calls the view model constructor. Because the providers are kept rather
 * than their values, every get asks them afresh.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.workingWithSomeone;

import com.garraro.android.feature.sellerContactFlows.base.domain.useCases.GetWorkingWithSomeoneOptionsUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HvaWorkingWithSomeoneViewModel_Factory implements Factory<HvaWorkingWithSomeoneViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<GetWorkingWithSomeoneOptionsUseCase> workingWithSomeoneOptionsUseCaseProvider;

  private final Provider<HvaWorkingWithSomeoneTracker> trackerProvider;

  public HvaWorkingWithSomeoneViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<GetWorkingWithSomeoneOptionsUseCase> workingWithSomeoneOptionsUseCaseProvider,
      Provider<HvaWorkingWithSomeoneTracker> trackerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.workingWithSomeoneOptionsUseCaseProvider = workingWithSomeoneOptionsUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public HvaWorkingWithSomeoneViewModel get() {
    // Values are resolved in constructor order: stats, options, then tracker. Each parameter has a
    // distinct type, so a swapped argument fails to compile rather than silently mixing
    // dependencies.
    return newInstance(statsDUseCaseProvider.get(), workingWithSomeoneOptionsUseCaseProvider.get(), trackerProvider.get());
  }

  public static HvaWorkingWithSomeoneViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<GetWorkingWithSomeoneOptionsUseCase> workingWithSomeoneOptionsUseCaseProvider,
      Provider<HvaWorkingWithSomeoneTracker> trackerProvider) {
    // A plain wrapper with no null checks; a null provider only fails later, when get calls it.
    return new HvaWorkingWithSomeoneViewModel_Factory(statsDUseCaseProvider, workingWithSomeoneOptionsUseCaseProvider, trackerProvider);
  }

  public static HvaWorkingWithSomeoneViewModel newInstance(StatsDUseCase statsDUseCase,
      GetWorkingWithSomeoneOptionsUseCase workingWithSomeoneOptionsUseCase,
      HvaWorkingWithSomeoneTracker tracker) {
    return new HvaWorkingWithSomeoneViewModel(statsDUseCase, workingWithSomeoneOptionsUseCase, tracker);
  }
}

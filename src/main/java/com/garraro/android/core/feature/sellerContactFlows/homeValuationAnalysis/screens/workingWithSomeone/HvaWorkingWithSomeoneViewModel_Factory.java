/*
 * Supplies HvaWorkingWithSomeoneViewModel instances through Dagger's Factory interface. The three
 * providers are kept from construction. get() resolves each one in order and hands the results to
 * newInstance, which calls the view model constructor directly. create() is a static shorthand for
 * the constructor, so callers can build the factory without new.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.workingWithSomeone;

import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.GetWorkingWithSomeoneOptionsUseCase;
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
    // Each call resolves all three providers and returns a new view model. Whether the
    // dependencies themselves are shared between view models depends on how those providers are
    // scoped.
    return newInstance(statsDUseCaseProvider.get(), workingWithSomeoneOptionsUseCaseProvider.get(), trackerProvider.get());
  }

  public static HvaWorkingWithSomeoneViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<GetWorkingWithSomeoneOptionsUseCase> workingWithSomeoneOptionsUseCaseProvider,
      Provider<HvaWorkingWithSomeoneTracker> trackerProvider) {
    return new HvaWorkingWithSomeoneViewModel_Factory(statsDUseCaseProvider, workingWithSomeoneOptionsUseCaseProvider, trackerProvider);
  }

  /**
   * Static so the constructor can be reached without a factory instance; the arguments pass
   * through unchanged and in the same order.
   */
  public static HvaWorkingWithSomeoneViewModel newInstance(StatsDUseCase statsDUseCase,
      GetWorkingWithSomeoneOptionsUseCase workingWithSomeoneOptionsUseCase,
      HvaWorkingWithSomeoneTracker tracker) {
    return new HvaWorkingWithSomeoneViewModel(statsDUseCase, workingWithSomeoneOptionsUseCase, tracker);
  }
}

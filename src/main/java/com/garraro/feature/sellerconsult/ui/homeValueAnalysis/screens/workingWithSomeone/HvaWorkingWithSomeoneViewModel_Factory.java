/*
 * Builds HvaWorkingWithSomeoneViewModel objects for Dagger from two providers: one for the
 * working-with-someone options use case and one for the screen's tracker. get() reads both
 * providers at call time and passes the values to newInstance, which calls the view model
 * constructor. create() only wraps the providers, and nothing is built until get() runs.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.workingWithSomeone;

import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.GetWorkingWithSomeoneOptionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HvaWorkingWithSomeoneViewModel_Factory implements Factory<HvaWorkingWithSomeoneViewModel> {
  private final Provider<GetWorkingWithSomeoneOptionsUseCase> workingWithSomeoneOptionsUseCaseProvider;

  private final Provider<HvaWorkingWithSomeoneTracker> trackerProvider;

  public HvaWorkingWithSomeoneViewModel_Factory(
      Provider<GetWorkingWithSomeoneOptionsUseCase> workingWithSomeoneOptionsUseCaseProvider,
      Provider<HvaWorkingWithSomeoneTracker> trackerProvider) {
    this.workingWithSomeoneOptionsUseCaseProvider = workingWithSomeoneOptionsUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public HvaWorkingWithSomeoneViewModel get() {
    // The argument order must match the constructor: use case first, tracker second. Java
    // evaluates arguments left to right, so if the use-case provider throws, the tracker is never
    // requested.
    return newInstance(workingWithSomeoneOptionsUseCaseProvider.get(), trackerProvider.get());
  }

  public static HvaWorkingWithSomeoneViewModel_Factory create(
      Provider<GetWorkingWithSomeoneOptionsUseCase> workingWithSomeoneOptionsUseCaseProvider,
      Provider<HvaWorkingWithSomeoneTracker> trackerProvider) {
    return new HvaWorkingWithSomeoneViewModel_Factory(workingWithSomeoneOptionsUseCaseProvider, trackerProvider);
  }

  public static HvaWorkingWithSomeoneViewModel newInstance(
      GetWorkingWithSomeoneOptionsUseCase workingWithSomeoneOptionsUseCase,
      HvaWorkingWithSomeoneTracker tracker) {
    return new HvaWorkingWithSomeoneViewModel(workingWithSomeoneOptionsUseCase, tracker);
  }
}

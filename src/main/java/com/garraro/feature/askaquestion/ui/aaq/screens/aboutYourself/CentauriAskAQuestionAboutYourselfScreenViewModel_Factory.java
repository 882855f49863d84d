/*
 * Builds CentauriAskAQuestionAboutYourselfScreenViewModel objects for Dagger from three providers:
 * the screen state holder, the executor and the contact form tracker. create stores them in a new
 * factory, and each get call resolves them and passes the values to newInstance, which calls the
 * view model's constructor.
 */
package com.garraro.feature.askaquestion.ui.aaq.screens.aboutYourself;

import com.garraro.android.core.feature.ldp.rifttracker.CentauriContactFormRiftTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CentauriAskAQuestionAboutYourselfScreenViewModel_Factory implements Factory<CentauriAskAQuestionAboutYourselfScreenViewModel> {
  private final Provider<CentauriAskAQuestionAboutYourselfScreenStateHolder> stateHolderProvider;

  private final Provider<CentauriAskAQuestionAboutYourselfScreenExecutor> executorProvider;

  private final Provider<CentauriContactFormRiftTracker> centauriTrackerProvider;

  public CentauriAskAQuestionAboutYourselfScreenViewModel_Factory(
      Provider<CentauriAskAQuestionAboutYourselfScreenStateHolder> stateHolderProvider,
      Provider<CentauriAskAQuestionAboutYourselfScreenExecutor> executorProvider,
      Provider<CentauriContactFormRiftTracker> centauriTrackerProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.executorProvider = executorProvider;
    this.centauriTrackerProvider = centauriTrackerProvider;
  }

  /**
   * Resolves the state holder, the executor and the tracker in that order on every call. The
   * executor provider in turn resolves its own state holder, so whether both objects see the same
   * state depends on how that provider is scoped.
   */
  @Override
  public CentauriAskAQuestionAboutYourselfScreenViewModel get() {
    return newInstance(stateHolderProvider.get(), executorProvider.get(), centauriTrackerProvider.get());
  }

  /**
   * Returns a new factory on each call, bound to the given providers.
   */
  public static CentauriAskAQuestionAboutYourselfScreenViewModel_Factory create(
      Provider<CentauriAskAQuestionAboutYourselfScreenStateHolder> stateHolderProvider,
      Provider<CentauriAskAQuestionAboutYourselfScreenExecutor> executorProvider,
      Provider<CentauriContactFormRiftTracker> centauriTrackerProvider) {
    return new CentauriAskAQuestionAboutYourselfScreenViewModel_Factory(stateHolderProvider, executorProvider, centauriTrackerProvider);
  }

  /**
   * Builds the view model directly from resolved values; the parameter order matches the
   * constructor and get.
   */
  public static CentauriAskAQuestionAboutYourselfScreenViewModel newInstance(
      CentauriAskAQuestionAboutYourselfScreenStateHolder stateHolder,
      CentauriAskAQuestionAboutYourselfScreenExecutor executor,
      CentauriContactFormRiftTracker centauriTracker) {
    return new CentauriAskAQuestionAboutYourselfScreenViewModel(stateHolder, executor, centauriTracker);
  }
}

/*
 * Builds CentauriAskAQuestionConfirmationScreenExecutor objects for Dagger by pairing a
 * confirmation-screen state holder with a navigation holder. The factory keeps two providers.
 * get() pulls one value from each and hands both to newInstance, which calls the executor
 * constructor, so each get() call builds a fresh executor.
 */
package com.garraro.feature.askaquestion.ui.aaq.screens.confirmation;

import com.garraro.feature.askaquestion.ui.aaq.navigation.CentauriAskAQuestionNavigationHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CentauriAskAQuestionConfirmationScreenExecutor_Factory implements Factory<CentauriAskAQuestionConfirmationScreenExecutor> {
  private final Provider<CentauriAskAQuestionConfirmationScreenStateHolder> stateHolderProvider;

  private final Provider<CentauriAskAQuestionNavigationHolder> navHolderProvider;

  public CentauriAskAQuestionConfirmationScreenExecutor_Factory(
      Provider<CentauriAskAQuestionConfirmationScreenStateHolder> stateHolderProvider,
      Provider<CentauriAskAQuestionNavigationHolder> navHolderProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.navHolderProvider = navHolderProvider;
  }

  @Override
  public CentauriAskAQuestionConfirmationScreenExecutor get() {
    // Asks each provider once per call, state holder first. Whether either object is shared with
    // other consumers depends on how the providers are bound, not on this factory.
    return newInstance(stateHolderProvider.get(), navHolderProvider.get());
  }

  public static CentauriAskAQuestionConfirmationScreenExecutor_Factory create(
      Provider<CentauriAskAQuestionConfirmationScreenStateHolder> stateHolderProvider,
      Provider<CentauriAskAQuestionNavigationHolder> navHolderProvider) {
    return new CentauriAskAQuestionConfirmationScreenExecutor_Factory(stateHolderProvider, navHolderProvider);
  }

  public static CentauriAskAQuestionConfirmationScreenExecutor newInstance(
      CentauriAskAQuestionConfirmationScreenStateHolder stateHolder,
      CentauriAskAQuestionNavigationHolder navHolder) {
    return new CentauriAskAQuestionConfirmationScreenExecutor(stateHolder, navHolder);
  }
}

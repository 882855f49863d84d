/*
 * Dagger factory for the boolean entry that the key module registers for this view model; it keeps
 * no state.
 */
package com.garraro.android.core.listingdetails.viewmodel.centauri;

import dagger.internal.Factory;

public final class CentauriAskAQuestionInlineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every call returns the same shared instance from the holder class.
   */
  public static CentauriAskAQuestionInlineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the key module, so the value comes from that module's provide method.
    return CentauriAskAQuestionInlineViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM loads this holder only on the first create call, which makes the singleton lazy and
   * thread safe.
   */
  private static final class InstanceHolder {
    static final CentauriAskAQuestionInlineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CentauriAskAQuestionInlineViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

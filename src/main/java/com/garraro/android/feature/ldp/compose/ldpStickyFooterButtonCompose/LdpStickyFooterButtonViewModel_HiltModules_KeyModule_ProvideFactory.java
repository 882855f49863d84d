/*
 * Supplies the KeyModule string as a Dagger Factory. get and the static provide both call
 * KeyModule.provide and reject a null result. create returns one shared instance, since the
 * factory holds no state.
 */
package com.garraro.android.feature.ldp.compose.ldpStickyFooterButtonCompose;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LdpStickyFooterButtonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LdpStickyFooterButtonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(LdpStickyFooterButtonViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating INSTANCE until create first touches it, and class
   * initialisation runs only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final LdpStickyFooterButtonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LdpStickyFooterButtonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

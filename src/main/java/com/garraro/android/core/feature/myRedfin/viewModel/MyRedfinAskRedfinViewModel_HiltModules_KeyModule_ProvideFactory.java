/*
 * Supplies the KeyModule map value as a Factory. Both get() and the static provide() delegate to
 * KeyModule.provide(), so the value is always true.
 */
package com.garraro.android.core.feature.myRedfin.viewModel;

import dagger.internal.Factory;

public final class MyRedfinAskRedfinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyRedfinAskRedfinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyRedfinAskRedfinViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is first touched in create(), so INSTANCE is built then and the stateless
   * factory is shared by every caller.
   */
  private static final class InstanceHolder {
    static final MyRedfinAskRedfinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyRedfinAskRedfinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

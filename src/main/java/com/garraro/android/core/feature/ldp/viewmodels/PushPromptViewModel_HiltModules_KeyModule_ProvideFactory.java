/*
 * Exposes KeyModule.provide() as a Factory<Boolean>: get() delegates to the static provide(),
 * which returns the module's constant true, boxing it on return.
 */
package com.garraro.android.core.feature.ldp.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PushPromptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PushPromptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PushPromptViewModel_HiltModules.KeyModule.provide();
  }

  // Holder class idiom: JVM class initialization builds INSTANCE once, on the first create() call,
  // so every caller gets the same stateless object.
  private static final class InstanceHolder {
    static final PushPromptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PushPromptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

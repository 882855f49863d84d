/*
 * Provides JsonSanitizerManager objects by calling the argument-less
 * OverridenInTestModule.provideJsonSanitizationManager on every get();
 * OverridenInTestModule_ProvideApiClientFactory takes a provider of this same type. The method
 * name says Sanitization while the type says Sanitizer.
 */
package com.garraro.android.dagger;

import com.garraro.android.model.objectgraph.sanitizer.JsonSanitizerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OverridenInTestModule_ProvideJsonSanitizationManagerFactory implements Factory<JsonSanitizerManager> {
  private final OverridenInTestModule module;

  public OverridenInTestModule_ProvideJsonSanitizationManagerFactory(OverridenInTestModule module) {
    this.module = module;
  }

  @Override
  public JsonSanitizerManager get() {
    return provideJsonSanitizationManager(module);
  }

  public static OverridenInTestModule_ProvideJsonSanitizationManagerFactory create(
      OverridenInTestModule module) {
    return new OverridenInTestModule_ProvideJsonSanitizationManagerFactory(module);
  }

  public static JsonSanitizerManager provideJsonSanitizationManager(OverridenInTestModule instance) {
    // Turns a null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideJsonSanitizationManager());
  }
}

/*
 * Fills the debugSettingsUseCase field of a RedfinDumperPluginsProvider: create wraps a provider,
 * injectMembers takes a value from it on each call, and the static injectDebugSettingsUseCase
 * writes a value the caller already holds.
 */
package com.garraro.android.core.plugins.stetho;

import com.garraro.android.core.domain.DebugSettingsUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets the field-injected debug settings use case. The field is protected, so this class, in the
 * same package, can write it directly.
 */
public final class RedfinDumperPluginsProvider_MembersInjector implements MembersInjector<RedfinDumperPluginsProvider> {
  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  public RedfinDumperPluginsProvider_MembersInjector(
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider) {
    this.debugSettingsUseCaseProvider = debugSettingsUseCaseProvider;
  }

  public static MembersInjector<RedfinDumperPluginsProvider> create(
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider) {
    return new RedfinDumperPluginsProvider_MembersInjector(debugSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(RedfinDumperPluginsProvider instance) {
    // Provider.get runs on every injection, so whether instances share one use case depends on how
    // the provider's binding is scoped.
    injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
  }

  public static void injectDebugSettingsUseCase(RedfinDumperPluginsProvider instance,
      DebugSettingsUseCase debugSettingsUseCase) {
    instance.debugSettingsUseCase = debugSettingsUseCase;
  }
}

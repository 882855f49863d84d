/*
 * Dagger members injector for IDologyBasicQuestionsFragment. Each injectMembers call asks the
 * provider for a DebugSettingsUseCase and assigns it straight to the fragment's package-visible
 * field.
 */
package com.garraro.android.core.fragment.idology;

import com.garraro.android.core.domain.DebugSettingsUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IDologyBasicQuestionsFragment_MembersInjector implements MembersInjector<IDologyBasicQuestionsFragment> {
  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  public IDologyBasicQuestionsFragment_MembersInjector(
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider) {
    this.debugSettingsUseCaseProvider = debugSettingsUseCaseProvider;
  }

  public static MembersInjector<IDologyBasicQuestionsFragment> create(
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider) {
    return new IDologyBasicQuestionsFragment_MembersInjector(debugSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(IDologyBasicQuestionsFragment instance) {
    // get() is called on every injection, so the provider's scoping decides whether instances are
    // shared.
    injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
  }

  // Static so that generated code already holding an instance can set the field without this
  // injector's provider.
  public static void injectDebugSettingsUseCase(IDologyBasicQuestionsFragment instance,
      DebugSettingsUseCase debugSettingsUseCase) {
    instance.debugSettingsUseCase = debugSettingsUseCase;
  }
}

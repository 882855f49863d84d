/*
 * Dagger members injector that sets the fragment's debugSettingsUseCase field. The provider is
 * stored at construction and queried on each injectMembers call, so every injection receives
 * whatever instance the provider returns at that moment. The static injectDebugSettingsUseCase
 * writes the field directly, which works only because the field is package-private and this class
 * shares the fragment's package.
 */
package com.garraro.android.fragment.idology;

import com.garraro.android.domain.DebugSettingsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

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
    injectDebugSettingsUseCase(instance, debugSettingsUseCaseProvider.get());
  }

  public static void injectDebugSettingsUseCase(IDologyBasicQuestionsFragment instance,
      DebugSettingsUseCase debugSettingsUseCase) {
    instance.debugSettingsUseCase = debugSettingsUseCase;
  }
}

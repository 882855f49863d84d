/*
 * Builds PropertyConversationUseCase objects for dependency injection from two providers, one for
 * the conversation repository and one for the LoginManager. The constructor only stores the
 * providers and does not call them, so nothing is resolved until get(). Each get() then asks both
 * providers for a value and hands the pair to newInstance, which calls the use case constructor
 * with a fresh object every time.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.conversation.PropertyConversationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PropertyConversationUseCase_Factory implements Factory<PropertyConversationUseCase> {
  private final Provider<PropertyConversationRepository> propertyConversationRepositoryProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public PropertyConversationUseCase_Factory(
      Provider<PropertyConversationRepository> propertyConversationRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.propertyConversationRepositoryProvider = propertyConversationRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public PropertyConversationUseCase get() {
    // Both providers are queried on every call, repository first, and passed in the constructor's
    // parameter order; whether the same repository or LoginManager comes back each time is up to
    // the providers.
    return newInstance(propertyConversationRepositoryProvider.get(), loginManagerProvider.get());
  }

  public static PropertyConversationUseCase_Factory create(
      Provider<PropertyConversationRepository> propertyConversationRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new PropertyConversationUseCase_Factory(propertyConversationRepositoryProvider, loginManagerProvider);
  }

  public static PropertyConversationUseCase newInstance(
      PropertyConversationRepository propertyConversationRepository, LoginManager loginManager) {
    return new PropertyConversationUseCase(propertyConversationRepository, loginManager);
  }
}

/*
 * Produces PropertyConversationUseCase objects for Dagger by combining a conversation repository
 * with a LoginManager. Both come from providers stored by the constructor. get() resolves them
 * together, repository first, and hands them to newInstance().
 */
package com.garraro.android.domain;

import com.garraro.android.repo.conversation.PropertyConversationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyConversationUseCase_Factory implements Factory<PropertyConversationUseCase> {
  private final Provider<PropertyConversationRepository> propertyConversationRepositoryProvider;

  /**
   * The LoginManager is requested anew on each get(). Whether callers share one LoginManager
   * depends on how this provider is bound, not on this class.
   */
  private final Provider<LoginManager> loginManagerProvider;

  public PropertyConversationUseCase_Factory(
      Provider<PropertyConversationRepository> propertyConversationRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.propertyConversationRepositoryProvider = propertyConversationRepositoryProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public PropertyConversationUseCase get() {
    return newInstance(propertyConversationRepositoryProvider.get(), loginManagerProvider.get());
  }

  public static PropertyConversationUseCase_Factory create(
      Provider<PropertyConversationRepository> propertyConversationRepositoryProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new PropertyConversationUseCase_Factory(propertyConversationRepositoryProvider, loginManagerProvider);
  }

  /**
   * Direct path for callers holding both objects; the order is repository, then LoginManager.
   */
  public static PropertyConversationUseCase newInstance(
      PropertyConversationRepository propertyConversationRepository, LoginManager loginManager) {
    return new PropertyConversationUseCase(propertyConversationRepository, loginManager);
  }
}

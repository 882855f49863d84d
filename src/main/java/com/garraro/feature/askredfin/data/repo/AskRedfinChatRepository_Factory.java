/*
 * Builds the chat repository from two providers, one for the chat service and one for the chat
 * storage object. create() only stores the providers. Each get() asks both providers for a value
 * at call time and passes them to newInstance, which calls the constructor, so every get() returns
 * a new repository object.
 */
package com.garraro.feature.askredfin.data.repo;

import com.garraro.android.persistence.room.spao.AskRedfinChatSPAO;
import com.garraro.feature.askredfin.data.service.AskRedfinChatService;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AskRedfinChatRepository_Factory implements Factory<AskRedfinChatRepository> {
  private final Provider<AskRedfinChatService> askRedfinChatServiceProvider;

  private final Provider<AskRedfinChatSPAO> askRedfinChatSPAOProvider;

  public AskRedfinChatRepository_Factory(
      Provider<AskRedfinChatService> askRedfinChatServiceProvider,
      Provider<AskRedfinChatSPAO> askRedfinChatSPAOProvider) {
    this.askRedfinChatServiceProvider = askRedfinChatServiceProvider;
    this.askRedfinChatSPAOProvider = askRedfinChatSPAOProvider;
  }

  @Override
  public AskRedfinChatRepository get() {
    // The service provider is read before the storage provider. If either throws, no repository is
    // built.
    return newInstance(askRedfinChatServiceProvider.get(), askRedfinChatSPAOProvider.get());
  }

  public static AskRedfinChatRepository_Factory create(
      Provider<AskRedfinChatService> askRedfinChatServiceProvider,
      Provider<AskRedfinChatSPAO> askRedfinChatSPAOProvider) {
    return new AskRedfinChatRepository_Factory(askRedfinChatServiceProvider, askRedfinChatSPAOProvider);
  }

  // Static path for callers that already hold both dependencies; no provider is touched.
  public static AskRedfinChatRepository newInstance(AskRedfinChatService askRedfinChatService,
      AskRedfinChatSPAO askRedfinChatSPAO) {
    return new AskRedfinChatRepository(askRedfinChatService, askRedfinChatSPAO);
  }
}

/*
 * Supplies ChatRepository instances to Dagger by resolving a ChatService and a ChatSPAO from their
 * providers and passing both, in that order, to the repository constructor through newInstance.
 */
package com.garraro.android.core.chat.data.repo;

import com.garraro.android.core.chat.data.net.ChatService;
import com.garraro.android.persistence.room.spao.ChatSPAO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatRepository_Factory implements Factory<ChatRepository> {
  private final Provider<ChatService> chatServiceProvider;

  private final Provider<ChatSPAO> chatSPAOProvider;

  public ChatRepository_Factory(Provider<ChatService> chatServiceProvider,
      Provider<ChatSPAO> chatSPAOProvider) {
    this.chatServiceProvider = chatServiceProvider;
    this.chatSPAOProvider = chatSPAOProvider;
  }

  @Override
  public ChatRepository get() {
    // Each call asks both providers anew, so whether repositories share a service or storage
    // object depends on how those providers are scoped, not on this factory.
    return newInstance(chatServiceProvider.get(), chatSPAOProvider.get());
  }

  public static ChatRepository_Factory create(Provider<ChatService> chatServiceProvider,
      Provider<ChatSPAO> chatSPAOProvider) {
    return new ChatRepository_Factory(chatServiceProvider, chatSPAOProvider);
  }

  public static ChatRepository newInstance(ChatService chatService, ChatSPAO chatSPAO) {
    return new ChatRepository(chatService, chatSPAO);
  }
}

/*
 * Builds a ChatChannelRepository for the Dagger graph: get() pulls a SendbirdInitializer from the
 * stored provider on each call and hands it to newInstance, which calls the constructor directly.
 */
package com.garraro.android.core.chat.data.repo;

import com.garraro.android.core.chat.data.SendbirdInitializer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatChannelRepository_Factory implements Factory<ChatChannelRepository> {
  private final Provider<SendbirdInitializer> sendbirdInitializerProvider;

  public ChatChannelRepository_Factory(
      Provider<SendbirdInitializer> sendbirdInitializerProvider) {
    this.sendbirdInitializerProvider = sendbirdInitializerProvider;
  }

  @Override
  public ChatChannelRepository get() {
    return newInstance(sendbirdInitializerProvider.get());
  }

  public static ChatChannelRepository_Factory create(
      Provider<SendbirdInitializer> sendbirdInitializerProvider) {
    return new ChatChannelRepository_Factory(sendbirdInitializerProvider);
  }

  /**
   * Static path that skips the provider, so callers already holding a SendbirdInitializer can
   * construct the repository without a factory instance.
   */
  public static ChatChannelRepository newInstance(SendbirdInitializer sendbirdInitializer) {
    return new ChatChannelRepository(sendbirdInitializer);
  }
}

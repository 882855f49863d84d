/*
 * Supplies the chat service by handing a builder from the injected provider to the network
 * module's provideChatService method. The module and provider are set once at construction. get()
 * reaches the module only through the static helper, which adds a null check on the returned
 * service.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.chat.data.net.ChatService;
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideChatServiceFactory implements Factory<ChatService> {
  private final NetworkModule module;

  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_ProvideChatServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public ChatService get() {
    // The builder is requested at call time, so two calls use whatever builders the provider
    // returns then; nothing is cached here.
    return provideChatService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideChatServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_ProvideChatServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static ChatService provideChatService(NetworkModule instance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideChatService(redfinRetrofitBuilder));
  }
}

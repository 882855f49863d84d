/*
 * Provides the chat service to Dagger by delegating to NetworkModule. Each get call resolves a
 * retrofit builder from its provider and passes it, together with the module, to the static
 * provide method. That method calls the module and rejects a null result. The factory caches
 * nothing itself, so whether one service instance is shared depends on how the component scopes
 * this binding.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder;
import com.garraro.feature.askredfin.data.service.AskRedfinChatService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideAskRedfinChatCoreServiceFactory implements Factory<AskRedfinChatService> {
  private final NetworkModule module;

  private final Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

  public NetworkModule_ProvideAskRedfinChatCoreServiceFactory(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    this.module = module;
    this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
  }

  @Override
  public AskRedfinChatService get() {
    // The builder is fetched on each get call rather than in the constructor, so its provider's
    // own scoping decides whether builders are reused.
    return provideAskRedfinChatCoreService(module, redfinRetrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideAskRedfinChatCoreServiceFactory create(NetworkModule module,
      Provider<RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
    return new NetworkModule_ProvideAskRedfinChatCoreServiceFactory(module, redfinRetrofitBuilderProvider);
  }

  public static AskRedfinChatService provideAskRedfinChatCoreService(NetworkModule moduleInstance,
      RedfinRetrofitBuilder redfinRetrofitBuilder) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of get never receive null.
    return Preconditions.checkNotNullFromProvides(moduleInstance.provideAskRedfinChatCoreService(redfinRetrofitBuilder));
  }
}

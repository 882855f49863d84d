/*
 * Builds SendbirdInitializer objects for Dagger from four providers: an Android Context,
 * ChatBasicsUseCase, ClearChatBasicsCacheUseCase and LoginManager. Dagger obtains the factory
 * through create and then calls get whenever it needs an instance. get pulls one value from each
 * provider and passes them to newInstance, which runs the constructor.
 */
package com.garraro.android.core.chat.data;

import android.content.Context;

import com.garraro.android.core.chat.data.logic.usecase.ChatBasicsUseCase;
import com.garraro.android.core.chat.data.logic.usecase.ClearChatBasicsCacheUseCase;
import com.garraro.android.core.domain.LoginManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SendbirdInitializer_Factory implements Factory<SendbirdInitializer> {
  private final Provider<Context> contextProvider;

  private final Provider<ChatBasicsUseCase> chatBasicsUseCaseProvider;

  private final Provider<ClearChatBasicsCacheUseCase> clearChatBasicsCacheUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public SendbirdInitializer_Factory(Provider<Context> contextProvider,
      Provider<ChatBasicsUseCase> chatBasicsUseCaseProvider,
      Provider<ClearChatBasicsCacheUseCase> clearChatBasicsCacheUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.contextProvider = contextProvider;
    this.chatBasicsUseCaseProvider = chatBasicsUseCaseProvider;
    this.clearChatBasicsCacheUseCaseProvider = clearChatBasicsCacheUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public SendbirdInitializer get() {
    // Every call asks each provider again, so whether the four arguments are shared or fresh
    // depends on how those providers are scoped. The argument order must match the
    // SendbirdInitializer constructor.
    return newInstance(contextProvider.get(), chatBasicsUseCaseProvider.get(), clearChatBasicsCacheUseCaseProvider.get(), loginManagerProvider.get());
  }

  public static SendbirdInitializer_Factory create(Provider<Context> contextProvider,
      Provider<ChatBasicsUseCase> chatBasicsUseCaseProvider,
      Provider<ClearChatBasicsCacheUseCase> clearChatBasicsCacheUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new SendbirdInitializer_Factory(contextProvider, chatBasicsUseCaseProvider, clearChatBasicsCacheUseCaseProvider, loginManagerProvider);
  }

  /**
   * Static, so a caller that already holds all four dependencies can build an instance without any
   * providers.
   */
  public static SendbirdInitializer newInstance(Context context,
      ChatBasicsUseCase chatBasicsUseCase, ClearChatBasicsCacheUseCase clearChatBasicsCacheUseCase,
      LoginManager loginManager) {
    return new SendbirdInitializer(context, chatBasicsUseCase, clearChatBasicsCacheUseCase, loginManager);
  }
}

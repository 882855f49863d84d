/*
 * Creates ChatIntentExecutor objects for Dagger from six dependencies: a Sendbird connector and
 * disconnector plus use cases for attaching a channel, observing typing, sending messages and
 * disposing the channel. The constructor only stores the six providers, and nothing is resolved
 * until get() runs, resolving each one and forwarding the results to newInstance. create is the
 * static route for building the factory from providers, while newInstance serves code that already
 * holds concrete instances.
 */
package com.garraro.android.core.chat.ui.viewModel;

import com.garraro.android.core.chat.data.logic.interfaces.SendbirdConnector;
import com.garraro.android.core.chat.data.logic.interfaces.SendbirdDisconnector;
import com.garraro.android.core.chat.data.logic.usecase.AttachChannelUseCase;
import com.garraro.android.core.chat.data.logic.usecase.DisposeChatChannelUseCase;
import com.garraro.android.core.chat.data.logic.usecase.ObserveChannelTypingUseCase;
import com.garraro.android.core.chat.data.logic.usecase.SendChatMessageUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatIntentExecutor_Factory implements Factory<ChatIntentExecutor> {
  /**
   * Providers are held rather than instances so each get() receives whatever the bindings yield at
   * that moment, new or shared according to their scope.
   */
  private final Provider<SendbirdConnector> sendbirdConnectorProvider;

  private final Provider<SendbirdDisconnector> sendbirdDisconnectorProvider;

  private final Provider<AttachChannelUseCase> attachChannelUseCaseProvider;

  private final Provider<ObserveChannelTypingUseCase> observeChannelTypingUseCaseProvider;

  private final Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider;

  private final Provider<DisposeChatChannelUseCase> disposeChatChannelUseCaseProvider;

  public ChatIntentExecutor_Factory(Provider<SendbirdConnector> sendbirdConnectorProvider,
      Provider<SendbirdDisconnector> sendbirdDisconnectorProvider,
      Provider<AttachChannelUseCase> attachChannelUseCaseProvider,
      Provider<ObserveChannelTypingUseCase> observeChannelTypingUseCaseProvider,
      Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider,
      Provider<DisposeChatChannelUseCase> disposeChatChannelUseCaseProvider) {
    this.sendbirdConnectorProvider = sendbirdConnectorProvider;
    this.sendbirdDisconnectorProvider = sendbirdDisconnectorProvider;
    this.attachChannelUseCaseProvider = attachChannelUseCaseProvider;
    this.observeChannelTypingUseCaseProvider = observeChannelTypingUseCaseProvider;
    this.sendChatMessageUseCaseProvider = sendChatMessageUseCaseProvider;
    this.disposeChatChannelUseCaseProvider = disposeChatChannelUseCaseProvider;
  }

  @Override
  public ChatIntentExecutor get() {
    // The argument order here must match the ChatIntentExecutor constructor; since every parameter
    // type differs, a mismatch after a signature change fails to compile rather than wiring the
    // wrong object.
    return newInstance(sendbirdConnectorProvider.get(), sendbirdDisconnectorProvider.get(), attachChannelUseCaseProvider.get(), observeChannelTypingUseCaseProvider.get(), sendChatMessageUseCaseProvider.get(), disposeChatChannelUseCaseProvider.get());
  }

  public static ChatIntentExecutor_Factory create(
      Provider<SendbirdConnector> sendbirdConnectorProvider,
      Provider<SendbirdDisconnector> sendbirdDisconnectorProvider,
      Provider<AttachChannelUseCase> attachChannelUseCaseProvider,
      Provider<ObserveChannelTypingUseCase> observeChannelTypingUseCaseProvider,
      Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider,
      Provider<DisposeChatChannelUseCase> disposeChatChannelUseCaseProvider) {
    return new ChatIntentExecutor_Factory(sendbirdConnectorProvider, sendbirdDisconnectorProvider, attachChannelUseCaseProvider, observeChannelTypingUseCaseProvider, sendChatMessageUseCaseProvider, disposeChatChannelUseCaseProvider);
  }

  /**
   * Code that already holds the six collaborators can construct the executor here without any
   * provider lookup.
   */
  public static ChatIntentExecutor newInstance(SendbirdConnector sendbirdConnector,
      SendbirdDisconnector sendbirdDisconnector, AttachChannelUseCase attachChannelUseCase,
      ObserveChannelTypingUseCase observeChannelTypingUseCase,
      SendChatMessageUseCase sendChatMessageUseCase,
      DisposeChatChannelUseCase disposeChatChannelUseCase) {
    return new ChatIntentExecutor(sendbirdConnector, sendbirdDisconnector, attachChannelUseCase, observeChannelTypingUseCase, sendChatMessageUseCase, disposeChatChannelUseCase);
  }
}

/*
 * Assembles ChatViewModel for Dagger from an intent executor, a state holder and four use cases
 * that read messages, typing users and history-load state and load older messages. The factory
 * holds only providers; get() resolves all six and passes them to newInstance, which calls the
 * constructor in the same parameter order. create builds the factory from providers, and
 * newInstance serves callers that already hold the objects.
 */
package com.garraro.android.core.chat.ui.viewModel;

import com.garraro.android.core.chat.data.logic.usecase.GetChatMessagesUseCase;
import com.garraro.android.core.chat.data.logic.usecase.GetLoadHistoryStateUseCase;
import com.garraro.android.core.chat.data.logic.usecase.GetTypingUsersUseCase;
import com.garraro.android.core.chat.data.logic.usecase.LoadPreviousMessagesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<ChatIntentExecutor> executorProvider;

  /**
   * Whether two view models share a state holder depends on the binding behind this provider: the
   * unscoped ChatStateHolder_Factory yields a new one on every get().
   */
  private final Provider<ChatStateHolder> stateHolderProvider;

  private final Provider<GetChatMessagesUseCase> getChatMessagesUseCaseProvider;

  private final Provider<GetTypingUsersUseCase> getTypingUsersUseCaseProvider;

  private final Provider<GetLoadHistoryStateUseCase> getLoadHistoryStateUseCaseProvider;

  private final Provider<LoadPreviousMessagesUseCase> loadPreviousMessagesUseCaseProvider;

  public ChatViewModel_Factory(Provider<ChatIntentExecutor> executorProvider,
      Provider<ChatStateHolder> stateHolderProvider,
      Provider<GetChatMessagesUseCase> getChatMessagesUseCaseProvider,
      Provider<GetTypingUsersUseCase> getTypingUsersUseCaseProvider,
      Provider<GetLoadHistoryStateUseCase> getLoadHistoryStateUseCaseProvider,
      Provider<LoadPreviousMessagesUseCase> loadPreviousMessagesUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.getChatMessagesUseCaseProvider = getChatMessagesUseCaseProvider;
    this.getTypingUsersUseCaseProvider = getTypingUsersUseCaseProvider;
    this.getLoadHistoryStateUseCaseProvider = getLoadHistoryStateUseCaseProvider;
    this.loadPreviousMessagesUseCaseProvider = loadPreviousMessagesUseCaseProvider;
  }

  @Override
  public ChatViewModel get() {
    // Six resolutions happen in constructor order; all parameter types differ, so reordering
    // arguments here or in newInstance fails at compile time instead of miswiring.
    return newInstance(executorProvider.get(), stateHolderProvider.get(), getChatMessagesUseCaseProvider.get(), getTypingUsersUseCaseProvider.get(), getLoadHistoryStateUseCaseProvider.get(), loadPreviousMessagesUseCaseProvider.get());
  }

  public static ChatViewModel_Factory create(Provider<ChatIntentExecutor> executorProvider,
      Provider<ChatStateHolder> stateHolderProvider,
      Provider<GetChatMessagesUseCase> getChatMessagesUseCaseProvider,
      Provider<GetTypingUsersUseCase> getTypingUsersUseCaseProvider,
      Provider<GetLoadHistoryStateUseCase> getLoadHistoryStateUseCaseProvider,
      Provider<LoadPreviousMessagesUseCase> loadPreviousMessagesUseCaseProvider) {
    return new ChatViewModel_Factory(executorProvider, stateHolderProvider, getChatMessagesUseCaseProvider, getTypingUsersUseCaseProvider, getLoadHistoryStateUseCaseProvider, loadPreviousMessagesUseCaseProvider);
  }

  /**
   * Direct constructor path for code that already holds the six collaborators, with no provider
   * lookups.
   */
  public static ChatViewModel newInstance(ChatIntentExecutor executor,
      ChatStateHolder stateHolder, GetChatMessagesUseCase getChatMessagesUseCase,
      GetTypingUsersUseCase getTypingUsersUseCase,
      GetLoadHistoryStateUseCase getLoadHistoryStateUseCase,
      LoadPreviousMessagesUseCase loadPreviousMessagesUseCase) {
    return new ChatViewModel(executor, stateHolder, getChatMessagesUseCase, getTypingUsersUseCase, getLoadHistoryStateUseCase, loadPreviousMessagesUseCase);
  }
}

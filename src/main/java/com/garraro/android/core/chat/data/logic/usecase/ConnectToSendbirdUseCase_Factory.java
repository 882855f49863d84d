/*
 * Supplies ConnectToSendbirdUseCase instances to Dagger, each built around a SendbirdInitializer
 * from the stored provider.
 */
package com.garraro.android.core.chat.data.logic.usecase;

import com.garraro.android.core.chat.data.SendbirdInitializer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConnectToSendbirdUseCase_Factory implements Factory<ConnectToSendbirdUseCase> {
  private final Provider<SendbirdInitializer> sendbirdInitializerProvider;

  public ConnectToSendbirdUseCase_Factory(
      Provider<SendbirdInitializer> sendbirdInitializerProvider) {
    this.sendbirdInitializerProvider = sendbirdInitializerProvider;
  }

  @Override
  public ConnectToSendbirdUseCase get() {
    // As SendbirdInitializer_Factory shows, a SendbirdInitializer needs a Context, two chat use
    // cases and a LoginManager. Resolving it here can therefore pull in all of those.
    return newInstance(sendbirdInitializerProvider.get());
  }

  public static ConnectToSendbirdUseCase_Factory create(
      Provider<SendbirdInitializer> sendbirdInitializerProvider) {
    return new ConnectToSendbirdUseCase_Factory(sendbirdInitializerProvider);
  }

  /**
   * Builds a new use case on each call and does no caching of its own.
   */
  public static ConnectToSendbirdUseCase newInstance(SendbirdInitializer sendbirdInitializer) {
    return new ConnectToSendbirdUseCase(sendbirdInitializer);
  }
}

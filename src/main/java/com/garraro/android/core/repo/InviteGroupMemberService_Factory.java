/*
 * Creates InviteGroupMemberService objects for Dagger from an Android Context, a LoginUseCase and
 * a Bouncer, each taken from its own provider. The providers are stored at construction. On every
 * get call the three dependencies are resolved in that order and passed to newInstance, which
 * builds the service.
 */
package com.garraro.android.core.repo;

import android.content.Context;

import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InviteGroupMemberService_Factory implements Factory<InviteGroupMemberService> {
  /**
   * The provider hands over whichever Context the graph binds. This code does not choose between
   * the application and activity contexts.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  public InviteGroupMemberService_Factory(Provider<Context> contextProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<Bouncer> bouncerProvider) {
    this.contextProvider = contextProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public InviteGroupMemberService get() {
    // Context is resolved first, then the login use case, then the bouncer. Each call creates a
    // new service instance.
    return newInstance(contextProvider.get(), loginUseCaseProvider.get(), bouncerProvider.get());
  }

  public static InviteGroupMemberService_Factory create(Provider<Context> contextProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<Bouncer> bouncerProvider) {
    return new InviteGroupMemberService_Factory(contextProvider, loginUseCaseProvider, bouncerProvider);
  }

  public static InviteGroupMemberService newInstance(Context context,
      LoginUseCase loginUseCase, Bouncer bouncer) {
    return new InviteGroupMemberService(context, loginUseCase, bouncer);
  }
}

/*
 * Builds InviteGroupMemberService instances from an Android Context, a LoginUseCase and a Bouncer.
 * The constructor and create capture the three providers, get resolves them in that order, and
 * newInstance forwards them to the service constructor. InviteGroupMemberRepository_Factory takes
 * a provider of this same service type as its only input.
 */
package com.garraro.android.repo;

import android.content.Context;

import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteGroupMemberService_Factory implements Factory<InviteGroupMemberService> {
  private final Provider<Context> contextProvider;
  private final Provider<LoginUseCase> loginUseCaseProvider;
  private final Provider<Bouncer> bouncerProvider;

  public InviteGroupMemberService_Factory(Provider<Context> contextProvider,
                                          Provider<LoginUseCase> loginUseCaseProvider,
                                          Provider<Bouncer> bouncerProvider) {
    this.contextProvider = contextProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  /**
   * Context is resolved first and Bouncer last; a throw from an earlier provider stops the later
   * ones from being called, and each successful call returns a new service.
   */
  @Override
  public InviteGroupMemberService get() {
    return newInstance(contextProvider.get(), loginUseCaseProvider.get(), bouncerProvider.get());
  }

  public static InviteGroupMemberService_Factory create(Provider<Context> contextProvider,
                                                        Provider<LoginUseCase> loginUseCaseProvider,
                                                        Provider<Bouncer> bouncerProvider) {
    return new InviteGroupMemberService_Factory(contextProvider, loginUseCaseProvider, bouncerProvider);
  }

  public static InviteGroupMemberService newInstance(Context context, LoginUseCase loginUseCase,
                                                     Bouncer bouncer) {
    return new InviteGroupMemberService(context, loginUseCase, bouncer);
  }
}

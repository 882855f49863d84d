/*
 * Adapts BuilderAaqFormUseCase_Factory to the BuilderAaqFormUseCase.Factory interface, so callers
 * pass only the greeting function and the repository is filled in for them. Both static methods
 * wrap a single adapter in an InstanceFactory, one typed as a javax.inject Provider and one as a
 * dagger.internal Provider, and each get on either returns that same adapter.
 */
package com.garraro.android.core.feature.ldp.builderAaqForm.domain;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class BuilderAaqFormUseCase_Factory_Impl implements BuilderAaqFormUseCase.Factory {
  private final BuilderAaqFormUseCase_Factory delegateFactory;

  BuilderAaqFormUseCase_Factory_Impl(BuilderAaqFormUseCase_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BuilderAaqFormUseCase create(Function1<? super Integer, String> getGreeting) {
    return delegateFactory.get(getGreeting);
  }

  public static Provider<BuilderAaqFormUseCase.Factory> create(
      BuilderAaqFormUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new BuilderAaqFormUseCase_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BuilderAaqFormUseCase.Factory> createFactoryProvider(
      BuilderAaqFormUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new BuilderAaqFormUseCase_Factory_Impl(delegateFactory));
  }
}

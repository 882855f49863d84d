/*
 * Adapts BuilderAaqFormUseCase_Factory to the BuilderAaqFormUseCase.Factory interface:
 * create(resourceProvider) forwards to the delegate's get, which adds the injected repository. The
 * static create wraps one adapter in an InstanceFactory, so that provider always returns the same
 * adapter object.
 */
package com.garraro.android.feature.ldp.builderAaqForm.domain;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class BuilderAaqFormUseCase_Factory_Impl implements BuilderAaqFormUseCase.Factory {
  private final BuilderAaqFormUseCase_Factory delegateFactory;

  BuilderAaqFormUseCase_Factory_Impl(BuilderAaqFormUseCase_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BuilderAaqFormUseCase create(Function1<? super Integer, String> resourceProvider) {
    return delegateFactory.get(resourceProvider);
  }

  public static Provider<BuilderAaqFormUseCase.Factory> create(
      BuilderAaqFormUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new BuilderAaqFormUseCase_Factory_Impl(delegateFactory));
  }
}

/*
 * Implements BuilderAaqFormViewModel.Factory by passing the listing id, inquiry source and use
 * case to BuilderAaqFormViewModel_Factory.get, which adds the StatsD use case and login manager
 * from its providers. The static create wraps one adapter in an InstanceFactory, so that provider
 * returns the same adapter each time.
 */
package com.garraro.android.feature.ldp.builderAaqForm.viewModels;

import com.garraro.android.feature.ldp.builderAaqForm.domain.BuilderAaqFormUseCase;
import com.garraro.android.model.InquirySource;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BuilderAaqFormViewModel_Factory_Impl implements
    BuilderAaqFormViewModel.Factory {
  private final BuilderAaqFormViewModel_Factory delegateFactory;

  BuilderAaqFormViewModel_Factory_Impl(BuilderAaqFormViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BuilderAaqFormViewModel create(long listingId, InquirySource inquirySource,
      BuilderAaqFormUseCase useCase) {
    // The order here matches get's parameters; the delegate then places them among the injected
    // values.
    return delegateFactory.get(listingId, inquirySource, useCase);
  }

  public static Provider<BuilderAaqFormViewModel.Factory> create(
      BuilderAaqFormViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BuilderAaqFormViewModel_Factory_Impl(delegateFactory));
  }
}

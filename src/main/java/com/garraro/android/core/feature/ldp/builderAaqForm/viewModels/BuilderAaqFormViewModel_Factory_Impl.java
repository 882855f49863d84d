/*
 * Implements BuilderAaqFormViewModel.Factory by forwarding each create call to
 * BuilderAaqFormViewModel_Factory.get. The two static methods expose one such adapter through
 * either Provider type.
 */
package com.garraro.android.core.feature.ldp.builderAaqForm.viewModels;

import com.garraro.android.core.feature.ldp.builderAaqForm.domain.BuilderAaqFormUseCase;
import com.garraro.android.core.model.InquirySource;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BuilderAaqFormViewModel_Factory_Impl implements BuilderAaqFormViewModel.Factory {
  private final BuilderAaqFormViewModel_Factory delegateFactory;

  BuilderAaqFormViewModel_Factory_Impl(BuilderAaqFormViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BuilderAaqFormViewModel create(long builderId, InquirySource source,
      BuilderAaqFormUseCase useCase) {
    // Arguments are passed by position, so the interface's builderId becomes the listingId
    // parameter, source becomes inquirySource, and useCase becomes builderAaqFormUseCase. Renaming
    // or reordering either side must keep this mapping.
    return delegateFactory.get(builderId, source, useCase);
  }

  public static Provider<BuilderAaqFormViewModel.Factory> create(
      BuilderAaqFormViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BuilderAaqFormViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BuilderAaqFormViewModel.Factory> createFactoryProvider(
      BuilderAaqFormViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BuilderAaqFormViewModel_Factory_Impl(delegateFactory));
  }
}

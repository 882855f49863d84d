/*
 * Presents SyhSharedViewModel_Factory through the SyhSharedViewModel.Factory interface; create
 * forwards its three call-time values to the delegate's get, which adds the injected services. The
 * static create wraps a single Impl in InstanceFactory, so every request to the returned Provider
 * yields that same Impl object.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.shared;

import com.garraro.android.model.InquirySource;
import com.garraro.android.model.homes.IHome;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SyhSharedViewModel_Factory_Impl implements SyhSharedViewModel.Factory {
  private final SyhSharedViewModel_Factory delegateFactory;

  SyhSharedViewModel_Factory_Impl(SyhSharedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyhSharedViewModel create(String agentId, InquirySource inquirySource,
      IHome iHome) {
    // Parameters pass through in order with no checks, so a null agentId or iHome reaches
    // the view model as given.
    return delegateFactory.get(agentId, inquirySource, iHome);
  }

  public static Provider<SyhSharedViewModel.Factory> create(
      SyhSharedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SyhSharedViewModel_Factory_Impl(delegateFactory));
  }
}

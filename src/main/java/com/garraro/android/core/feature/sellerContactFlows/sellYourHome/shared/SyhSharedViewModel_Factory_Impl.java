/*
 * Adapts SyhSharedViewModel_Factory to the SyhSharedViewModel.Factory interface, so callers pass a
 * contact flow id, an InquirySource and a home and get a view model back. Both static methods wrap
 * a new adapter in an InstanceFactory and differ only in which Provider type they return.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.shared;

import com.garraro.android.core.model.InquirySource;
import com.garraro.android.core.model.homes.IHome;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyhSharedViewModel_Factory_Impl implements SyhSharedViewModel.Factory {
  private final SyhSharedViewModel_Factory delegateFactory;

  SyhSharedViewModel_Factory_Impl(SyhSharedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyhSharedViewModel create(String contactFlowId, InquirySource inquirySource,
      IHome iHome) {
    // The interface's contactFlowId parameter is forwarded into the delegate's agentId position,
    // so both names carry the same value.
    return delegateFactory.get(contactFlowId, inquirySource, iHome);
  }

  public static Provider<SyhSharedViewModel.Factory> create(
      SyhSharedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SyhSharedViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SyhSharedViewModel.Factory> createFactoryProvider(
      SyhSharedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SyhSharedViewModel_Factory_Impl(delegateFactory));
  }
}

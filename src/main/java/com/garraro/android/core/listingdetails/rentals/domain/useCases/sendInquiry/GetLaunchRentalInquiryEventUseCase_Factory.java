/*
 * Supplies GetLaunchRentalInquiryEventUseCase objects, which need no dependencies. create returns
 * one shared factory from a lazily initialised holder class, and each get or newInstance call
 * constructs a new use case.
 */
package com.garraro.android.core.listingdetails.rentals.domain.useCases.sendInquiry;

import dagger.internal.Factory;

public final class GetLaunchRentalInquiryEventUseCase_Factory implements Factory<GetLaunchRentalInquiryEventUseCase> {
  @Override
  public GetLaunchRentalInquiryEventUseCase get() {
    return newInstance();
  }

  public static GetLaunchRentalInquiryEventUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetLaunchRentalInquiryEventUseCase newInstance() {
    return new GetLaunchRentalInquiryEventUseCase();
  }

  private static final class InstanceHolder {
    static final GetLaunchRentalInquiryEventUseCase_Factory INSTANCE = new GetLaunchRentalInquiryEventUseCase_Factory();
  }
}

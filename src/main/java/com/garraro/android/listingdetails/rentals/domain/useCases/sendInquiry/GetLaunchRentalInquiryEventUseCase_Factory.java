/*
 * Supplies GetLaunchRentalInquiryEventUseCase objects, which need no dependencies, so the factory
 * keeps no state and one shared factory instance serves every caller.
 */
package com.garraro.android.listingdetails.rentals.domain.useCases.sendInquiry;

import dagger.internal.Factory;

public final class GetLaunchRentalInquiryEventUseCase_Factory implements Factory<GetLaunchRentalInquiryEventUseCase> {
  @Override
  public GetLaunchRentalInquiryEventUseCase get() {
    return newInstance();
  }

  /**
   * Returns the same factory each time. The JVM initializes InstanceHolder once, on the first
   * call, even with concurrent callers.
   */
  public static GetLaunchRentalInquiryEventUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call still constructs a separate use case. Only the factory is shared.
   */
  public static GetLaunchRentalInquiryEventUseCase newInstance() {
    return new GetLaunchRentalInquiryEventUseCase();
  }

  private static final class InstanceHolder {
    private static final GetLaunchRentalInquiryEventUseCase_Factory INSTANCE = new GetLaunchRentalInquiryEventUseCase_Factory();
  }
}

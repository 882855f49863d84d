/*
 * Dagger factory for GetScheduleTourCtaCopyUseCase, which takes no dependencies. create always
 * returns one shared factory from a lazily loaded holder class, while get and newInstance build a
 * new use case on every call.
 */
package com.garraro.android.core.util.bouncers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetScheduleTourCtaCopyUseCase_Factory implements Factory<GetScheduleTourCtaCopyUseCase> {
  @Override
  public GetScheduleTourCtaCopyUseCase get() {
    return newInstance();
  }

  public static GetScheduleTourCtaCopyUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetScheduleTourCtaCopyUseCase newInstance() {
    return new GetScheduleTourCtaCopyUseCase();
  }

  private static final class InstanceHolder {
    static final GetScheduleTourCtaCopyUseCase_Factory INSTANCE = new GetScheduleTourCtaCopyUseCase_Factory();
  }
}

/*
 * Creates GetInvalidEntriesMessageUseCase objects, which take no arguments, for Dagger. create
 * returns one shared factory object, while each get call builds a new use case through
 * newInstance.
 */
package com.garraro.feature.mortgageflow.data.domain.useCases;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetInvalidEntriesMessageUseCase_Factory implements Factory<GetInvalidEntriesMessageUseCase> {
  @Override
  public GetInvalidEntriesMessageUseCase get() {
    return newInstance();
  }

  public static GetInvalidEntriesMessageUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetInvalidEntriesMessageUseCase newInstance() {
    return new GetInvalidEntriesMessageUseCase();
  }

  private static final class InstanceHolder {
    /**
     * Built once during class initialization of this holder, on the first access through create.
     */
    static final GetInvalidEntriesMessageUseCase_Factory INSTANCE = new GetInvalidEntriesMessageUseCase_Factory();
  }
}

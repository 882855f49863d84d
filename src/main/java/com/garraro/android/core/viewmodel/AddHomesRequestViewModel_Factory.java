/*
 * Creates AddHomesRequestViewModel instances, which take no dependencies, through one shared
 * factory object.
 */
package com.garraro.android.core.viewmodel;

import dagger.internal.Factory;

public final class AddHomesRequestViewModel_Factory implements Factory<AddHomesRequestViewModel> {
  @Override
  public AddHomesRequestViewModel get() {
    return newInstance();
  }

  public static AddHomesRequestViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddHomesRequestViewModel newInstance() {
    return new AddHomesRequestViewModel();
  }

  /**
   * The holder defers building INSTANCE until create() first uses it, and class initialization
   * builds it only once.
   */
  private static final class InstanceHolder {
    static final AddHomesRequestViewModel_Factory INSTANCE = new AddHomesRequestViewModel_Factory();
  }
}

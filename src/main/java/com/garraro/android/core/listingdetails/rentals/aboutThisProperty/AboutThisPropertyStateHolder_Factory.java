/*
 * Supplies AboutThisPropertyStateHolder instances. create always returns one shared factory held
 * in a lazily loaded nested class, while get and newInstance build a fresh holder on every call,
 * so holders are never shared through this factory.
 */
package com.garraro.android.core.listingdetails.rentals.aboutThisProperty;

import dagger.internal.Factory;

public final class AboutThisPropertyStateHolder_Factory implements Factory<AboutThisPropertyStateHolder> {
  @Override
  public AboutThisPropertyStateHolder get() {
    return newInstance();
  }

  public static AboutThisPropertyStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AboutThisPropertyStateHolder newInstance() {
    return new AboutThisPropertyStateHolder();
  }

  private static final class InstanceHolder {
    static final AboutThisPropertyStateHolder_Factory INSTANCE = new AboutThisPropertyStateHolder_Factory();
  }
}

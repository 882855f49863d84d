/*
 * Builds ListingDetailsEventManager, which needs no dependencies, so one factory object is shared
 * through a holder class loaded on first use.
 */
package com.garraro.android.core.listingdetails;

import dagger.internal.Factory;

public final class ListingDetailsEventManager_Factory implements Factory<ListingDetailsEventManager> {
  @Override
  public ListingDetailsEventManager get() {
    // Returns a new manager on every call, even though the factory itself is shared.
    return newInstance();
  }

  public static ListingDetailsEventManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListingDetailsEventManager newInstance() {
    return new ListingDetailsEventManager();
  }

  private static final class InstanceHolder {
    static final ListingDetailsEventManager_Factory INSTANCE = new ListingDetailsEventManager_Factory();
  }
}

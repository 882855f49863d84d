/*
 * Supplies ListingDetailsEventManager objects, which need no dependencies. create hands out one
 * shared factory held in a holder class that loads on first use, while get and newInstance build a
 * fresh manager on every call.
 */
package com.garraro.android.listingdetails;

import dagger.internal.Factory;

public final class ListingDetailsEventManager_Factory implements Factory<ListingDetailsEventManager> {
  @Override
  public ListingDetailsEventManager get() {
    return newInstance();
  }

  public static ListingDetailsEventManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListingDetailsEventManager newInstance() {
    return new ListingDetailsEventManager();
  }

  private static final class InstanceHolder {
    private static final ListingDetailsEventManager_Factory INSTANCE = new ListingDetailsEventManager_Factory();
  }
}

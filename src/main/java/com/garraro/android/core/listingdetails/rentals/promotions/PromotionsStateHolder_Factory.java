/*
 * Supplies PromotionsStateHolder objects, which need no dependencies. create returns one shared
 * factory, built when InstanceHolder is first loaded, while every get call constructs a new
 * PromotionsStateHolder.
 */
package com.garraro.android.core.listingdetails.rentals.promotions;

import dagger.internal.Factory;

public final class PromotionsStateHolder_Factory implements Factory<PromotionsStateHolder> {
  @Override
  public PromotionsStateHolder get() {
    return newInstance();
  }

  public static PromotionsStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromotionsStateHolder newInstance() {
    return new PromotionsStateHolder();
  }

  private static final class InstanceHolder {
    static final PromotionsStateHolder_Factory INSTANCE = new PromotionsStateHolder_Factory();
  }
}

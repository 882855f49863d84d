/*
 * Supplies KtcBottomSheetEventHolder objects, which take no dependencies. A single factory
 * instance serves every caller, and each get builds a new holder.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings;

import dagger.internal.Factory;

public final class KtcBottomSheetEventHolder_Factory implements Factory<KtcBottomSheetEventHolder> {
  @Override
  public KtcBottomSheetEventHolder get() {
    return newInstance();
  }

  public static KtcBottomSheetEventHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KtcBottomSheetEventHolder newInstance() {
    return new KtcBottomSheetEventHolder();
  }

  /**
   * The holder class defers creating the shared factory until create first touches it, and JVM
   * class initialization makes that creation happen only once.
   */
  private static final class InstanceHolder {
    private static final KtcBottomSheetEventHolder_Factory INSTANCE = new KtcBottomSheetEventHolder_Factory();
  }
}

/*
 * Holds the same view model class name as a string, here keying KeyModule's boolean map entry.
 */
package com.garraro.feature.mortgageflow.purchaseflow.milestone;

public final class PurchaseMilestoneViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PurchaseMilestoneViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.feature.mortgageflow.purchaseflow.milestone.PurchaseMilestoneViewModel";
}

/*
 * Supplies the class-name string that the BindsModule map entry is keyed by. The typed static
 * field keeps BrokerageDisclosureViewModel referenced from this class.
 */
package com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure;

public final class BrokerageDisclosureViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BrokerageDisclosureViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure.BrokerageDisclosureViewModel";
}

package com.garraro.android.core.feature.dpContainer.widgets;

public final class WidgetOneViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps WidgetOneViewModel referenced, because the map key itself is only the string below.
   */
  static WidgetOneViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.dpContainer.widgets.WidgetOneViewModel";
}

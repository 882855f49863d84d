package com.garraro.android.core.feature.mortgagerates;

/**
 * A class to provide Java keys for ViewModels which Hilt can inject with. It holds the java key
 * value which is the binary class name of the ViewModel class. keepFieldType is used to keep this
 * field type when java compilation.
 */
public final class MortgageRatesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal MortgageRatesViewModel's binary class name, so a package move or rename requires
   * changing this string.
   */
  public static String lazyClassKeyName = "com.garraro.android.core.feature.mortgagerates.MortgageRatesViewModel";

  @SuppressWarnings("unused")
  static MortgageRatesViewModel keepFieldType;
}

package com.garraro.android.core.feature.mortgagerates;

/**
 * A class to provide Java keys for ViewModels which Hilt can inject with. It holds the java key
 * value which is the binary class name of the ViewModel class. keepFieldType is used to keep this
 * field type when java compilation.
 */
public final class MortgageRatesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the BindsModule key string so that both map entries use the same
   * MortgageRatesViewModel key.
   */
  public static String lazyClassKeyName = "com.garraro.android.core.feature.mortgagerates.MortgageRatesViewModel";

  @SuppressWarnings("unused")
  static MortgageRatesViewModel keepFieldType;
}

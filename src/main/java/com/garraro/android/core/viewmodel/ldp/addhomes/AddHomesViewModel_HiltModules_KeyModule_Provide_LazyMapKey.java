/*
 * Holds the fully qualified AddHomesViewModel class name as a string map key for the KeyModule
 * entry, and declares a field of that type so this class refers to it directly.
 */
package com.garraro.android.core.viewmodel.ldp.addhomes;

@SuppressWarnings({
    "rawtypes",
    "FieldCanBeLocal"
})
public final class AddHomesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static public String lazyClassKeyName = ("com.garraro.android.core.viewmodel.ldp.addhomes.AddHomesViewModel");
  @SuppressWarnings("unused")
  static AddHomesViewModel keepFieldType;
}

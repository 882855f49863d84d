/*
 * Names the map key for BindsModule's entry as a string holding the view model's fully qualified
 * class name, which must match that class exactly. keepFieldType is a typed field referring to the
 * view model class and is never assigned here.
 */
package com.garraro.android.core.feature.ldp.redfinDirectSale.viewModel;

public final class RedfinDirectSaleLdpAgentInfoCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.android.core.feature.ldp.redfinDirectSale.viewModel.RedfinDirectSaleLdpAgentInfoCardViewModel";

  static RedfinDirectSaleLdpAgentInfoCardViewModel keepFieldType;
}

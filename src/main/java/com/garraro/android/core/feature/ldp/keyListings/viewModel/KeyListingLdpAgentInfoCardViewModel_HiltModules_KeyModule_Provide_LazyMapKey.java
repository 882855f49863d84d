/*
 * Names KeyListingLdpAgentInfoCardViewModel by a string key in a lazily built map.
 */
package com.garraro.android.core.feature.ldp.keyListings.viewModel;

public final class KeyListingLdpAgentInfoCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garraro.android.core.feature.ldp.keyListings.viewModel.KeyListingLdpAgentInfoCardViewModel";

  /**
   * Keeps the view model type referenced, since the key is only a string.
   */
  static KeyListingLdpAgentInfoCardViewModel keepFieldType;
}

package com.garraro.android.core.feature.tourCheckout.brokerage.haveAgentQuestion;

/**
 * The class key of BtcHaveAgentQuestionViewModel (the binds side) as a string, so the key class need not be loaded when the map is built.
 */
public final class BtcHaveAgentQuestionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BtcHaveAgentQuestionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garraro.android.core.feature.tourCheckout.brokerage.haveAgentQuestion.BtcHaveAgentQuestionViewModel";
}

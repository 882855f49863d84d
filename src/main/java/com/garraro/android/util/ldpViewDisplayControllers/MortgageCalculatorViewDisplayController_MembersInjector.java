/*
 * Supplies a MortgageCalculatorViewDisplayController with its MortgageCalculatorUtil from a
 * provider stored at construction. The controller type comes from the core package, and the value
 * reaches it through its setter instead of a direct field write. The create factory and the
 * constructor only keep the provider, and injectMembers fetches from it once per call.
 */
package com.garraro.android.util.ldpViewDisplayControllers;

import com.garraro.android.core.util.MortgageCalculatorUtil;
import com.garraro.android.core.util.ldpViewDisplayControllers.MortgageCalculatorViewDisplayController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MortgageCalculatorViewDisplayController_MembersInjector implements MembersInjector<MortgageCalculatorViewDisplayController> {
  private final Provider<MortgageCalculatorUtil> mortgageCalculatorUtilProvider;

  public MortgageCalculatorViewDisplayController_MembersInjector(
      Provider<MortgageCalculatorUtil> mortgageCalculatorUtilProvider) {
    this.mortgageCalculatorUtilProvider = mortgageCalculatorUtilProvider;
  }

  public static MembersInjector<MortgageCalculatorViewDisplayController> create(
      Provider<MortgageCalculatorUtil> mortgageCalculatorUtilProvider) {
    return new MortgageCalculatorViewDisplayController_MembersInjector(mortgageCalculatorUtilProvider);
  }

  @Override
  public void injectMembers(MortgageCalculatorViewDisplayController instance) {
    // A fresh get is made on every call, so injecting two controllers asks the provider twice.
    injectMortgageCalculatorUtil(instance, mortgageCalculatorUtilProvider.get());
  }

  /**
   * Static, so a caller can set the field without a provider. The argument goes through the
   * controller's setter, which throws on null.
   */
  public static void injectMortgageCalculatorUtil(
      MortgageCalculatorViewDisplayController instance,
      MortgageCalculatorUtil mortgageCalculatorUtil) {
    instance.setMortgageCalculatorUtil(mortgageCalculatorUtil);
  }
}

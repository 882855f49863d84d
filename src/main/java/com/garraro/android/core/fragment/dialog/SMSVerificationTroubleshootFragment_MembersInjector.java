/*
 * A Dagger members injector that fills SMSVerificationTroubleshootFragment's displayUtil field
 * from a provider. injectMembers asks the provider for a DisplayUtil on each call and hands it to
 * the static injectDisplayUtil. That helper can also be called directly with a ready value.
 */
package com.garraro.android.core.fragment.dialog;

import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SMSVerificationTroubleshootFragment_MembersInjector implements MembersInjector<SMSVerificationTroubleshootFragment> {
  private final Provider<DisplayUtil> displayUtilProvider;

  public SMSVerificationTroubleshootFragment_MembersInjector(
      Provider<DisplayUtil> displayUtilProvider) {
    this.displayUtilProvider = displayUtilProvider;
  }

  public static MembersInjector<SMSVerificationTroubleshootFragment> create(
      Provider<DisplayUtil> displayUtilProvider) {
    return new SMSVerificationTroubleshootFragment_MembersInjector(displayUtilProvider);
  }

  @Override
  public void injectMembers(SMSVerificationTroubleshootFragment instance) {
    injectDisplayUtil(instance, displayUtilProvider.get());
  }

  public static void injectDisplayUtil(SMSVerificationTroubleshootFragment instance,
      DisplayUtil displayUtil) {
    // Writes the package-visible field directly, which is why the field is not private.
    instance.displayUtil = displayUtil;
  }
}

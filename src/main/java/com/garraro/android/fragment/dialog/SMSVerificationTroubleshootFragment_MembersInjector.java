/*
 * Fills SMSVerificationTroubleshootFragment's displayUtil field from a provider. injectMembers
 * calls get on the provider for each injection and passes the value to a static setter, which can
 * also be called on its own.
 */
package com.garraro.android.fragment.dialog;

import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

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
    // A fresh get is made on every injection; whether it returns a shared instance depends on how
    // DisplayUtil is bound.
    injectDisplayUtil(instance, displayUtilProvider.get());
  }

  public static void injectDisplayUtil(SMSVerificationTroubleshootFragment instance,
      DisplayUtil displayUtil) {
    // Writes the field directly, which is why the fragment's displayUtil cannot be private.
    instance.displayUtil = displayUtil;
  }
}

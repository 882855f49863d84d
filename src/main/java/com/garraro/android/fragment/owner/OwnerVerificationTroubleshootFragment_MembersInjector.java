/*
 * Fills the single @Inject field of OwnerVerificationTroubleshootFragment. The provider is stored
 * through the constructor or create, and each injectMembers call takes one DisplayUtil from it and
 * assigns it through injectDisplayUtil, which writes the package-private field directly.
 */
package com.garraro.android.fragment.owner;

import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OwnerVerificationTroubleshootFragment_MembersInjector implements MembersInjector<OwnerVerificationTroubleshootFragment> {
  private final Provider<DisplayUtil> displayUtilProvider;

  public OwnerVerificationTroubleshootFragment_MembersInjector(
      Provider<DisplayUtil> displayUtilProvider) {
    this.displayUtilProvider = displayUtilProvider;
  }

  public static MembersInjector<OwnerVerificationTroubleshootFragment> create(
      Provider<DisplayUtil> displayUtilProvider) {
    return new OwnerVerificationTroubleshootFragment_MembersInjector(displayUtilProvider);
  }

  @Override
  public void injectMembers(OwnerVerificationTroubleshootFragment instance) {
    injectDisplayUtil(instance, displayUtilProvider.get());
  }

  public static void injectDisplayUtil(OwnerVerificationTroubleshootFragment instance,
      DisplayUtil displayUtil) {
    instance.displayUtil = displayUtil;
  }
}

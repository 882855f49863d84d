/*
 * Sets the single injected field, displayUtil, of OwnerVerificationTroubleshootFragment from one
 * provider given to the constructor or to create. injectMembers asks the provider once per call
 * and passes the value to injectDisplayUtil, which assigns the package-private field directly.
 */
package com.garraro.android.core.fragment.owner;

import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // Only the fragment's own field is set here; unlike the injector for
    // OwnerVerificationFragment, no base fragment fields are filled.
    injectDisplayUtil(instance, displayUtilProvider.get());
  }

  @InjectedFieldSignature("com.garraro.android.core.fragment.owner.OwnerVerificationTroubleshootFragment.displayUtil")
  public static void injectDisplayUtil(OwnerVerificationTroubleshootFragment instance,
      DisplayUtil displayUtil) {
    instance.displayUtil = displayUtil;
  }
}

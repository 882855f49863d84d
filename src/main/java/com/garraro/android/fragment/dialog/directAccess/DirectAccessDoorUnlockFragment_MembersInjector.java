/*
 * Injects a DirectAccessDoorUnlockFragment's two dependency fields from the providers this object
 * holds. Each injectMembers call asks each provider for one value and writes it into the fragment
 * through the static inject methods: use case first, then location manager.
 */
package com.garraro.android.fragment.dialog.directAccess;

import com.garraro.android.domain.DirectAccessUseCase;
import com.garraro.android.domain.RedfinLocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectAccessDoorUnlockFragment_MembersInjector implements MembersInjector<DirectAccessDoorUnlockFragment> {
  private final Provider<DirectAccessUseCase> directAccessUseCaseProvider;

  private final Provider<RedfinLocationManager> locationManagerProvider;

  public DirectAccessDoorUnlockFragment_MembersInjector(
      Provider<DirectAccessUseCase> directAccessUseCaseProvider,
      Provider<RedfinLocationManager> locationManagerProvider) {
    this.directAccessUseCaseProvider = directAccessUseCaseProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<DirectAccessDoorUnlockFragment> create(
      Provider<DirectAccessUseCase> directAccessUseCaseProvider,
      Provider<RedfinLocationManager> locationManagerProvider) {
    return new DirectAccessDoorUnlockFragment_MembersInjector(directAccessUseCaseProvider, locationManagerProvider);
  }

  /**
   * Values are fetched here rather than in the constructor, so each injection gets whatever the
   * providers hand out at that moment. A null instance fails with a NullPointerException at the
   * first assignment.
   */
  @Override
  public void injectMembers(DirectAccessDoorUnlockFragment instance) {
    injectDirectAccessUseCase(instance, directAccessUseCaseProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  /**
   * Public and static so other code can set just this field. It writes the fragment field
   * directly, so that field must stay non-private to this package.
   */
  public static void injectDirectAccessUseCase(DirectAccessDoorUnlockFragment instance,
      DirectAccessUseCase directAccessUseCase) {
    instance.directAccessUseCase = directAccessUseCase;
  }

  public static void injectLocationManager(DirectAccessDoorUnlockFragment instance,
      RedfinLocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}

/*
 * Sets the two injectable fields of an existing SendDeviceLocationDataTask, a
 * LegacyRedfinForegroundLocationManager and an AdvertisingIdManager. Their providers are captured
 * by the constructor or by create. injectMembers gets one value from each provider per call and
 * writes it through the matching static setter: first redfinLocationManager, then
 * advertisingIdManager.
 */
package com.garraro.android.task;

import com.garraro.android.domain.AdvertisingIdManager;
import com.garraro.android.util.LegacyRedfinForegroundLocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendDeviceLocationDataTask_MembersInjector implements MembersInjector<SendDeviceLocationDataTask> {
  private final Provider<LegacyRedfinForegroundLocationManager> redfinLocationManagerProvider;

  private final Provider<AdvertisingIdManager> advertisingIdManagerProvider;

  public SendDeviceLocationDataTask_MembersInjector(Provider<LegacyRedfinForegroundLocationManager> redfinLocationManagerProvider,
      Provider<AdvertisingIdManager> advertisingIdManagerProvider) {
    this.redfinLocationManagerProvider = redfinLocationManagerProvider;
    this.advertisingIdManagerProvider = advertisingIdManagerProvider;
  }

  public static MembersInjector<SendDeviceLocationDataTask> create(
      Provider<LegacyRedfinForegroundLocationManager> redfinLocationManagerProvider,
      Provider<AdvertisingIdManager> advertisingIdManagerProvider) {
    return new SendDeviceLocationDataTask_MembersInjector(redfinLocationManagerProvider, advertisingIdManagerProvider);
  }

  @Override
  public void injectMembers(SendDeviceLocationDataTask instance) {
    injectRedfinLocationManager(instance, redfinLocationManagerProvider.get());
    injectAdvertisingIdManager(instance, advertisingIdManagerProvider.get());
  }

  public static void injectRedfinLocationManager(SendDeviceLocationDataTask instance,
      LegacyRedfinForegroundLocationManager redfinLocationManager) {
    instance.redfinLocationManager = redfinLocationManager;
  }

  /**
   * advertisingIdManager must be in place before the task builds its post data, because
   * getPostData calls getCachedAdvertisingId on it without a null check.
   */
  public static void injectAdvertisingIdManager(SendDeviceLocationDataTask instance,
      AdvertisingIdManager advertisingIdManager) {
    instance.advertisingIdManager = advertisingIdManager;
  }
}

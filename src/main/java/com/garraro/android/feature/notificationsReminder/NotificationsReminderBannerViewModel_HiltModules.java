/*
 * Registers NotificationsReminderBannerViewModel twice: BindsModule maps it as a ViewModel under
 * its fully qualified class name, and KeyModule adds that same name to a set of strings.
 */
package com.garraro.android.feature.notificationsReminder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationsReminderBannerViewModel_HiltModules {
  /**
   * The private constructor leaves this class as a holder for the two nested modules only.
   */
  private NotificationsReminderBannerViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garraro.android.feature.notificationsReminder.NotificationsReminderBannerViewModel")
    public abstract ViewModel binds(NotificationsReminderBannerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey above character for character, so the set entry and the map
      // entry name the same ViewModel.
      return "com.garraro.android.feature.notificationsReminder.NotificationsReminderBannerViewModel";
    }
  }
}

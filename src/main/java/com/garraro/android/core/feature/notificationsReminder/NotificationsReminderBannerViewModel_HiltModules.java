/*
 * Registers NotificationsReminderBannerViewModel in two Dagger maps under one lazy class key,
 * given by class name rather than by a loaded Class. KeyModule contributes a constant true, and
 * BindsModule maps the key to the view model as a ViewModel.
 */
package com.garraro.android.core.feature.notificationsReminder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotificationsReminderBannerViewModel_HiltModules {
  private NotificationsReminderBannerViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationsReminderBannerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationsReminderBannerViewModel.class)
    public abstract ViewModel binds(NotificationsReminderBannerViewModel vm);
  }
}

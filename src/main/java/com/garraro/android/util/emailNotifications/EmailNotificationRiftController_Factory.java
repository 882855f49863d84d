/*
 * Supplies EmailNotificationRiftController objects for Dagger: get() creates a new instance on
 * every call, and create() returns one shared factory kept in a nested holder class initialized on
 * first use.
 */
package com.garraro.android.util.emailNotifications;

import dagger.internal.Factory;

public final class EmailNotificationRiftController_Factory implements Factory<EmailNotificationRiftController> {
  @Override
  public EmailNotificationRiftController get() {
    return newInstance();
  }

  public static EmailNotificationRiftController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailNotificationRiftController newInstance() {
    return new EmailNotificationRiftController();
  }

  private static final class InstanceHolder {
    private static final EmailNotificationRiftController_Factory INSTANCE = new EmailNotificationRiftController_Factory();
  }
}

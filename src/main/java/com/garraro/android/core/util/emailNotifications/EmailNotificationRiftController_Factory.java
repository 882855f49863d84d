/*
 * Supplies EmailNotificationRiftController instances for Dagger. The controller takes no
 * dependencies, so create() returns one shared factory, while get() builds a new controller on
 * every call.
 */
package com.garraro.android.core.util.emailNotifications;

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

  /**
   * The holder class is not initialized until create() first reads INSTANCE, so the shared factory
   * is built lazily and only once, by JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final EmailNotificationRiftController_Factory INSTANCE = new EmailNotificationRiftController_Factory();
  }
}

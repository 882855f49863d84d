/*
 * Supplies EmailNotificationRiftController objects through Dagger's Factory interface. create()
 * returns one shared factory, and each get() builds a new controller, which takes no dependencies.
 */
package com.garraro.feature.settings.ui.util;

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
   * Holder idiom: the JVM creates INSTANCE once, on first use by create().
   */
  private static final class InstanceHolder {
    static final EmailNotificationRiftController_Factory INSTANCE = new EmailNotificationRiftController_Factory();
  }
}

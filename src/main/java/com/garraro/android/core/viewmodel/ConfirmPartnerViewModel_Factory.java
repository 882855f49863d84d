/*
 * Supplies ConfirmPartnerViewModel, whose constructor takes no arguments, through a single shared
 * factory object.
 */
package com.garraro.android.core.viewmodel;

import dagger.internal.Factory;

public final class ConfirmPartnerViewModel_Factory implements Factory<ConfirmPartnerViewModel> {
  @Override
  public ConfirmPartnerViewModel get() {
    return newInstance();
  }

  public static ConfirmPartnerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfirmPartnerViewModel newInstance() {
    return new ConfirmPartnerViewModel();
  }

  /**
   * The holder class creates the factory on the first create call; Java class initialization makes
   * that creation thread-safe. get still returns a new view model every time.
   */
  private static final class InstanceHolder {
    static final ConfirmPartnerViewModel_Factory INSTANCE = new ConfirmPartnerViewModel_Factory();
  }
}

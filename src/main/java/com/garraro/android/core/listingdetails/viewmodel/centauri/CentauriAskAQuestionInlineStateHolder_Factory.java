/*
 * Supplies CentauriAskAQuestionInlineStateHolder, which needs no dependencies. create() returns
 * one shared factory from the holder class, while get() and newInstance() build a brand-new state
 * holder on every call.
 */
package com.garraro.android.core.listingdetails.viewmodel.centauri;

import dagger.internal.Factory;

public final class CentauriAskAQuestionInlineStateHolder_Factory implements Factory<CentauriAskAQuestionInlineStateHolder> {
  @Override
  public CentauriAskAQuestionInlineStateHolder get() {
    return newInstance();
  }

  public static CentauriAskAQuestionInlineStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CentauriAskAQuestionInlineStateHolder newInstance() {
    return new CentauriAskAQuestionInlineStateHolder();
  }

  private static final class InstanceHolder {
    static final CentauriAskAQuestionInlineStateHolder_Factory INSTANCE = new CentauriAskAQuestionInlineStateHolder_Factory();
  }
}

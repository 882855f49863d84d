/*
 * Supplies the AgentDisplayUtil that AgentDisplayUtilModule.INSTANCE returns. The factory has no
 * dependencies, so create() hands every caller the same factory object from the holder class.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.util.AgentDisplayUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgentDisplayUtilModule_ProvideAgentDisplayUtilFactory implements Factory<AgentDisplayUtil> {
  @Override
  public AgentDisplayUtil get() {
    return provideAgentDisplayUtil();
  }

  public static AgentDisplayUtilModule_ProvideAgentDisplayUtilFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module method returns null, so
   * a null result fails here and not where it is used.
   */
  public static AgentDisplayUtil provideAgentDisplayUtil() {
    return Preconditions.checkNotNullFromProvides(AgentDisplayUtilModule.INSTANCE.provideAgentDisplayUtil());
  }

  private static final class InstanceHolder {
    static final AgentDisplayUtilModule_ProvideAgentDisplayUtilFactory INSTANCE = new AgentDisplayUtilModule_ProvideAgentDisplayUtilFactory();
  }
}

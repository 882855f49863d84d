/*
 * Hilt entry point through which the generated base class injects this activity's agentDisplayUtil
 * and experimentTracker fields.
 */
package com.garraro.android.core.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AgentProfileWebviewActivity_GeneratedInjector {
  void injectAgentProfileWebviewActivity(AgentProfileWebviewActivity agentProfileWebviewActivity);
}

/*
 * Hilt-generated entry point installed in the activity component; its single method lets Hilt fill
 * the @Inject fields of AgentProfileWebviewActivity.
 */
package com.garraro.android.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AgentProfileWebviewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AgentProfileWebviewActivity_GeneratedInjector {
  void injectAgentProfileWebviewActivity(AgentProfileWebviewActivity agentProfileWebviewActivity);
}

/*
 * Wraps a single Agent, exposed through a getter, with no setter or constructor.
 */
package com.garraro.android.core.model.agent;

public class AgentResult {
    private Agent agent;

    public Agent getAgent() {
        return agent;
    }
}

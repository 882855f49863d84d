/*
 * Carries a single Agent that nothing here assigns; getAgent returns it, or null while unset.
 */
package com.garraro.android.model.agent;

public class AgentResult {
    private Agent agent;

    public Agent getAgent() {
        return agent;
    }
}

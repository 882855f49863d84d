/*
 * Serializable result that carries both a list of agent-request agents and a single one; each
 * getter returns the stored reference as is, which may be null.
 */
package com.garraro.android.model.tours;

import com.garraro.android.model.agent.AgentRequestAgent;

import java.io.Serializable;
import java.util.List;

public class ContactBoxResult implements Serializable {
    private List<AgentRequestAgent> agentRequestAgents;
    private AgentRequestAgent agentRequestAgent;

    public List<AgentRequestAgent> getAgentRequestAgents() {
        return agentRequestAgents;
    }

    public AgentRequestAgent getAgentRequestAgent() {
        return agentRequestAgent;
    }
}

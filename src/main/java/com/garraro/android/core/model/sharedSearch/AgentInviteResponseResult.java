/*
 * Read-only holder for an agent's and a co-buyer's first name; no method here assigns them, so
 * unset fields read null.
 */
package com.garraro.android.core.model.sharedSearch;

import java.io.Serializable;

public class AgentInviteResponseResult implements Serializable {

    private String agentFirstName;
    private String cobuyerFirstName;

    public String getAgentFirstName() {
        return agentFirstName;
    }

    public String getCobuyerFirstName() {
        return cobuyerFirstName;
    }
}

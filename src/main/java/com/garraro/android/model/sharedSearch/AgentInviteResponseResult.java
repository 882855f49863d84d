/*
 * Serializable result that carries the agent's and the cobuyer's first names, exposed only through
 * getters.
 */
package com.garraro.android.model.sharedSearch;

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

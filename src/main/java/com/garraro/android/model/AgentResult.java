/*
 * Wraps one Agent, read back through getAgent.
 */
package com.garraro.android.model;

public class AgentResult {

	private Agent agent;
	
	public Agent getAgent() {
		return agent;
	}
}

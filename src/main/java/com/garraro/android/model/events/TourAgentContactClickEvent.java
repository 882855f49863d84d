/*
 * RedfinEvent pairing an Agent with a View; public setters let either be replaced after
 * construction.
 */
package com.garraro.android.model.events;

import android.view.View;

import com.garraro.android.model.agent.Agent;

public class TourAgentContactClickEvent implements RedfinEvent {
    Agent agent;
    View view;

    public Agent getAgent() {
        return this.agent;
    }

    public void setAgent(Agent agent) {
        this.agent = agent;
    }

    public View getView() {
        return this.view;
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * Goes through the setters, so a subclass override of them runs during construction.
     */
    public TourAgentContactClickEvent(Agent agent, View view) {
        this.setAgent(agent);
        this.setView(view);
    }
}

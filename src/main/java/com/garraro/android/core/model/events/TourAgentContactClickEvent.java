/*
 * Mutable event pairing an Agent with a View, shaped like RedfinAgentProfileClickEvent. The
 * constructor calls the public setters, so both values can be swapped after construction.
 */
package com.garraro.android.core.model.events;

import android.view.View;

import com.garraro.android.core.model.agent.Agent;

public class TourAgentContactClickEvent implements RedfinEvent {
    Agent agent;
    View view;

    public Agent getAgent() {
        return agent;
    }

    public void setAgent(Agent agent) {
        this.agent = agent;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public TourAgentContactClickEvent(Agent agent, View view) {
        setAgent(agent);
        setView(view);
    }
}

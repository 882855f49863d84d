/*
 * Event carrying one AgentTextCallFragment.TextCallActions value; the field is package-private and
 * not final.
 */
package com.garraro.android.core.model.events;

import com.garraro.android.core.fragment.dialog.AgentTextCallFragment;

public class AgentTextCallEvent implements RedfinEvent {
    AgentTextCallFragment.TextCallActions action;

    public AgentTextCallEvent(AgentTextCallFragment.TextCallActions action) {
        this.action = action;
    }

    public AgentTextCallFragment.TextCallActions getAction() {
        return action;
    }
}

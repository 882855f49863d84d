/*
 * RedfinEvent that carries one AgentTextCallFragment.TextCallActions value; the field is
 * package-private and not final, so same-package code can reassign it.
 */
package com.garraro.android.model.events;

import com.garraro.android.fragment.dialog.AgentTextCallFragment;

public class AgentTextCallEvent implements RedfinEvent {
    AgentTextCallFragment.TextCallActions action;

    public AgentTextCallEvent(AgentTextCallFragment.TextCallActions action) {
        this.action = action;
    }

    public AgentTextCallFragment.TextCallActions getAction() {
        return this.action;
    }
}

/*
 * Builds the contacts block of a deal screen as a Groupie section. It adds a header, then up to
 * two agent rows, then an optional feedback row, all in a fixed order while the section is
 * constructed.
 */
package com.garraro.android.groupie.deal

import android.content.res.Resources
import com.garraro.android.R
import com.garraro.android.groupie.HeaderItem
import com.garraro.android.model.deal.Contacts
import com.garraro.android.view.AgentCardView
import com.xwray.groupie.Section

class DealContactsSection(
    resources: Resources,
    contacts: Contacts,
    eventListener: AgentCardView.EventListener,
) : Section() {
    init {
        val headerText = resources.getString(R.string.deal_contacts_header)
        add(HeaderItem(headerText))

        // The agent and coordinator rows both use AgentItem and differ only in their label string.
        // A null contact adds no row.
        contacts.agent?.let { agent ->
            val agentType = resources.getString(R.string.deal_contacts_type_agent)
            add(AgentItem(agentType, agent, eventListener))
        }
        contacts.coordinator?.let { coordinator ->
            val agentType = resources.getString(R.string.deal_contacts_type_coordinator)
            add(AgentItem(agentType, coordinator, eventListener))
        }
        // The feedback row needs a manager who has a phone number, so a manager without one is
        // skipped. The !! rereads the manager that this check just found non-null.
        if (contacts.manager != null && contacts.manager?.phone != null) {
            add(DealFeedbackItem(resources = resources, managerAgent = contacts.manager!!))
        }
    }
}

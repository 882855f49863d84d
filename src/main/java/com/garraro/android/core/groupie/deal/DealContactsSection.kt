/*
 * Builds the contacts block of a deal screen as a Groupie Section. Its items are added once, at
 * construction, in a fixed order: a header, an agent row, a coordinator row, then a manager
 * feedback row. Each row after the header appears only when its data is present.
 */
package com.garraro.android.core.groupie.deal

import android.content.res.Resources
import com.garraro.android.core.R
import com.garraro.android.core.groupie.HeaderItem
import com.garraro.android.core.model.deal.Contacts
import com.garraro.android.core.view.AgentCardView
import com.xwray.groupie.Section

class DealContactsSection(
    resources: Resources,
    contacts: Contacts,
    eventListener: AgentCardView.EventListener
) : Section() {

    init {
        add(
            HeaderItem(
                text = resources.getString(R.string.deal_contacts_header)
            )
        )
        contacts.agent?.let {
            add(
                AgentItem(
                    resources.getString(R.string.deal_contacts_type_agent),
                    it,
                    eventListener
                )
            )
        }
        contacts.coordinator?.let {
            add(
                AgentItem(
                    resources.getString(R.string.deal_contacts_type_coordinator),
                    it,
                    eventListener
                )
            )
        }
        // The manager row also needs a non-null phone, because DealFeedbackItem puts that number
        // into its text.
        if (contacts.manager != null && contacts.manager.phone != null) {
            add(DealFeedbackItem(resources, contacts.manager))
        }
    }
}

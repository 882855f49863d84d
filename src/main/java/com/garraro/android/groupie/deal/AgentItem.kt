/*
 * Renders one contact row in a Groupie list. The row shows a role label above an agent card that
 * has its rating display turned off, and card events go to the listener passed in.
 */
package com.garraro.android.groupie.deal

import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.ItemDealContactAgentBinding
import com.garraro.android.model.agent.Agent
import com.garraro.android.view.AgentCardView
import com.xwray.groupie.viewbinding.BindableItem

class AgentItem(
    val agentType: String,
    val agent: Agent,
    val eventListener: AgentCardView.EventListener,
) : BindableItem<ItemDealContactAgentBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_deal_contact_agent
    }

    override fun initializeViewBinding(view: View): ItemDealContactAgentBinding {
        return ItemDealContactAgentBinding.bind(view)
    }

    /**
     * Each bind reassigns the label, the rating flag, the agent and the listener. A recycled view
     * therefore keeps nothing from the item it showed before.
     */
    override fun bind(viewBinding: ItemDealContactAgentBinding, position: Int) {
        viewBinding.agentTypeText.text = agentType
        with(viewBinding.agentCardView) {
            isAgentRatingEnabled = false
            setAgent(agent)
            setListener(eventListener)
        }
    }
}

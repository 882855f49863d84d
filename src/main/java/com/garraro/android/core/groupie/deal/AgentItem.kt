/*
 * Renders one contact row in a Groupie list: a type label above an AgentCardView that shows the
 * given agent, with rating display turned off and card events sent to the supplied listener.
 */
package com.garraro.android.core.groupie.deal

import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemDealContactAgentBinding
import com.garraro.android.core.model.agent.Agent
import com.garraro.android.core.view.AgentCardView
import com.xwray.groupie.viewbinding.BindableItem

class AgentItem(
    val agentType: String,
    val agent: Agent,
    val eventListener: AgentCardView.EventListener
) : BindableItem<ItemDealContactAgentBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_deal_contact_agent
    }

    override fun initializeViewBinding(view: View): ItemDealContactAgentBinding {
        return ItemDealContactAgentBinding.bind(view)
    }

    /**
     * Views are recycled, so every bind sets the label, the rating flag, the agent and the
     * listener again rather than relying on what an earlier bind left behind.
     */
    override fun bind(binding: ItemDealContactAgentBinding, position: Int) {
        binding.apply {
            agentTypeText.text = agentType
            agentCardView.apply {
                isAgentRatingEnabled = false
                this.agent = this@AgentItem.agent
                listener = eventListener
            }
        }
    }
}

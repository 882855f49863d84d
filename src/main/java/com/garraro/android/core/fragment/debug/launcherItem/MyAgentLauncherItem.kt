/*
 * Offers a debug entry that lets the user pick one of six mock agent scenarios in a single-choice
 * dialog, then opens MyAgentActivity with the matching CustomerAgentsAndStatuses passed as an
 * intent extra. The three mock agents are built once per item and reused across scenarios.
 * buildMockState turns the chosen dialog index into a mix of buyside and sellside agents and
 * status ids. Both lifecycle hooks do nothing because the item starts no work that would need
 * cancelling.
 */
package com.garraro.android.core.fragment.debug.launcherItem

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.garraro.android.core.activity.MyAgentActivity
import com.garraro.android.core.fragment.debug.DebugActivityLauncherItem
import com.garraro.android.core.model.CustomerAgentStatus
import com.garraro.android.core.model.CustomerAgentsAndStatuses
import com.garraro.android.core.model.agent.Agent
import com.garraro.android.core.model.agent.AgentType

/**
 * Launcher item for previewing the My Agent screen with different agent mock states.
 */
class MyAgentLauncherItem : DebugActivityLauncherItem {
    override val title: String = "My Agent"

    /** Mock buyside (Redfin) agent. */
    private val mockBuysideAgent = Agent.Builder()
        .id(1001L)
        .firstName("Alex")
        .lastName("Chen")
        .phone("206-555-0100")
        .email("buyside.agent@agents.example")
        .agentType(AgentType.REDFIN)
        .servicing("King County, WA")
        .build()

    /** Mock sellside (Connect partner) agent. */
    private val mockSellsideAgent = Agent.Builder()
        .id(1002L)
        .firstName("Jordan")
        .lastName("Smith")
        .phone("206-555-0200")
        .email("sellside.agent@partner.example")
        .agentType(AgentType.CONNECT)
        .servicing("Seattle, WA")
        .build()

    /** Mock buyside agent used for the pending states (no phone, email or servicing area). */
    private val mockPendingBuysideAgent = Agent.Builder()
        .id(1003L)
        .firstName("Morgan")
        .lastName("Lee")
        .agentType(AgentType.REDFIN)
        .build()

    /**
     * The order of these labels must match the index cases in buildMockState, since only the
     * position is passed on.
     */
    override fun onClick(context: Context) {
        val options = arrayOf(
            "No agent",
            "Buyside only (pending)",
            "Buyside only (assigned)",
            "Sellside only (assigned)",
            "Both agents (both assigned)",
            "Both agents (buyside pending, sellside assigned)",
        )

        // Starts at 0 to match the item preselected by setSingleChoiceItems, so tapping Launch
        // without touching the list gives the "No agent" state.
        var selectedIndex = 0
        AlertDialog.Builder(context)
            .setTitle("My Agent Preview State")
            .setSingleChoiceItems(options, 0) { _, which -> selectedIndex = which }
            .setPositiveButton("Launch") { dialogInterface, _ ->
                val caas = buildMockState(selectedIndex)
                val intent = Intent(context, MyAgentActivity::class.java).apply {
                    // The key is a literal string, so MyAgentActivity must read the extra under
                    // this exact key to pick up the mock state.
                    putExtra("com.garraro.android.core.activity.MyAgentActivity.EXTRA_DEBUG_CAAS", caas)
                }
                context.startActivity(intent)
                // Runs after startActivity, so the dialog closes once the launch has been
                // requested.
                dialogInterface.dismiss()
            }
            .setNegativeButton("Cancel") { dialogInterface, _ -> dialogInterface.cancel() }
            .create()
            .show()
    }

    /**
     * Builds the mock [CustomerAgentsAndStatuses] for the given [index] in the dialog options.
     */
    private fun buildMockState(index: Int): CustomerAgentsAndStatuses = when (index) {
        // The no-argument constructor stands for no agents at all.
        0 -> CustomerAgentsAndStatuses()
        // Arguments go in the order buyside agent, buyside status id, sellside agent, sellside
        // status id, as the labels of cases 3 to 5 show.
        1 -> CustomerAgentsAndStatuses(
            mockPendingBuysideAgent,
            CustomerAgentStatus.AGENT_PENDING.id,
            null,
            null,
        )
        2 -> CustomerAgentsAndStatuses(
            mockBuysideAgent,
            CustomerAgentStatus.AGENT_ASSIGNED.id,
            null,
            null,
        )
        // The buyside agent and its status are both null, so only the sellside pair is set.
        3 -> CustomerAgentsAndStatuses(
            null,
            null,
            mockSellsideAgent,
            CustomerAgentStatus.AGENT_ASSIGNED.id,
        )
        4 -> CustomerAgentsAndStatuses(
            mockBuysideAgent,
            CustomerAgentStatus.AGENT_ASSIGNED.id,
            mockSellsideAgent,
            CustomerAgentStatus.AGENT_ASSIGNED.id,
        )
        // Uses the agent without contact details for the pending side, as in case 1, while the
        // sellside agent is assigned.
        5 -> CustomerAgentsAndStatuses(
            mockPendingBuysideAgent,
            CustomerAgentStatus.AGENT_PENDING.id,
            mockSellsideAgent,
            CustomerAgentStatus.AGENT_ASSIGNED.id,
        )
        else -> CustomerAgentsAndStatuses()
    }

    /**
     * Nothing is tied to the activity lifecycle, so there is nothing to attach or release.
     */
    override fun attachToLifecycle(activity: FragmentActivity) {
        // no op
    }

    override fun onDisposed() {
        // no op
    }
}

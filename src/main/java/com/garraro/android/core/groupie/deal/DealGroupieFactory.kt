/*
 * Gathers the constructors of the deal screen's list pieces behind one object, so callers build
 * the whole page, the home row or any single section through named functions. Each function
 * forwards its arguments straight to a constructor and keeps no state between calls. The only
 * value it adds is in newTimelineSection, which reads today's date when it runs.
 */
package com.garraro.android.core.groupie.deal

import android.content.res.Resources
import com.garraro.android.core.model.agent.Agent
import com.garraro.android.core.model.deal.Contacts
import com.garraro.android.core.model.deal.Deal
import com.garraro.android.core.model.deal.OfferDetails
import com.garraro.android.core.model.deal.Timeline
import com.garraro.android.core.model.deal.Todo
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.util.PhotosCalculator
import com.garraro.android.core.view.AgentCardView
import com.garraro.android.core.viewmodel.deal.DealActivityViewModel
import com.garraro.android.domain.model.deal.DocumentInstance
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

object DealGroupieFactory {

    /**
     * The page receives every callback the sections need, from opening a home to viewing documents
     * and handling agent card events, passed in the same order as the parameters here.
     */
    fun newDealroomPage(
        resources: Resources,
        deal: Deal,
        taskStateMap: Map<Todo.MilestoneTask, DealActivityViewModel.TaskState>,
        photosCalculator: PhotosCalculator,
        mobileConfigV2: MobileConfigV2,
        onOpenHome: (IHome) -> Unit,
        onMarkDone: (Todo.MilestoneTask) -> Unit,
        onAddToCalendar: (Todo.Appointment) -> Unit,
        onViewDocument: (document: DocumentInstance) -> Unit,
        onViewAllDocuments: () -> Unit,
        agentCardEventListener: AgentCardView.EventListener
    ): DealroomPage {
        return DealroomPage(
            resources,
            deal,
            taskStateMap,
            photosCalculator,
            mobileConfigV2,
            onOpenHome,
            onMarkDone,
            onAddToCalendar,
            onViewDocument,
            onViewAllDocuments,
            agentCardEventListener
        )
    }

    fun newHomeItem(
        resources: Resources,
        home: IHome,
        photosCalculator: PhotosCalculator,
        mobileConfigV2: MobileConfigV2,
        onOpenHome: (IHome) -> Unit
    ): DealHomeItem {
        // The constructor takes onOpenHome before mobileConfigV2, the reverse of this function's
        // parameter order, so the arguments are reordered here.
        return DealHomeItem(resources, home, photosCalculator, onOpenHome, mobileConfigV2)
    }

    /**
     * A section built before midnight keeps the earlier date until it is built again.
     */
    fun newTimelineSection(
        resources: Resources,
        zoneId: ZoneId,
        closeTime: Instant?,
        timeline: Timeline
    ): DealTimelineSection {
        // Today's date comes from the device clock in zoneId. It
        // is captured once, when the section is built.
        return DealTimelineSection(
            resources,
            zoneId,
            LocalDate.now(zoneId),
            closeTime,
            timeline
        )
    }

    fun newTodoSection(
        resources: Resources,
        todos: List<Todo>,
        agent: Agent?,
        zoneId: ZoneId,
        onMarkDone: (Todo.MilestoneTask) -> Unit,
        onAddToCalendar: (Todo.Appointment) -> Unit
    ): DealTodoSection {
        return DealTodoSection(resources, todos, agent, zoneId, onMarkDone, onAddToCalendar)
    }

    fun newOfferDetailsSection(
        resources: Resources,
        offerDetails: OfferDetails
    ): DealOfferDetailsSection {
        return DealOfferDetailsSection(resources, offerDetails)
    }

    fun newDocumentsSection(
        resources: Resources,
        documents: List<DocumentInstance>,
        documentsPreviewCount: Int,
        onViewDocument: (document: DocumentInstance) -> Unit,
        onViewAllDocuments: () -> Unit
    ): DealDocumentsSection {
        // documentsPreviewCount caps how many document rows appear before the see-all button, and
        // it must not be negative.
        return DealDocumentsSection(
            resources,
            documents,
            documentsPreviewCount,
            onViewDocument,
            onViewAllDocuments
        )
    }

    fun newContactsSection(
        resources: Resources,
        contacts: Contacts,
        agentCardEventListener: AgentCardView.EventListener
    ): DealContactsSection {
        // Which contact rows appear depends on which of the agent, the coordinator and the manager
        // in contacts are set.
        return DealContactsSection(resources, contacts, agentCardEventListener)
    }
}

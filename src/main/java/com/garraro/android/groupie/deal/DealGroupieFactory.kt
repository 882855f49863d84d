/*
 * Single place where the deal screen gets its page, its home item and each of its sections. Each
 * method forwards its arguments to one constructor and returns the new object. newTimelineSection
 * is the only method that adds a value of its own, today's date. The object holds no state, so its
 * methods can be called in any order and as often as needed.
 */
package com.garraro.android.groupie.deal

import android.content.res.Resources
import com.garraro.android.domain.model.deal.DocumentInstance
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.agent.Agent
import com.garraro.android.model.deal.Contacts
import com.garraro.android.model.deal.Deal
import com.garraro.android.model.deal.OfferDetails
import com.garraro.android.model.deal.Timeline
import com.garraro.android.model.deal.Todo
import com.garraro.android.model.homes.IHome
import com.garraro.android.util.PhotosCalculator
import com.garraro.android.view.AgentCardView
import com.garraro.android.viewmodel.deal.DealActivityViewModel
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

object DealGroupieFactory {
    /**
     * The suppression covers the long parameter list needed to hand every dependency and callback
     * of the page to DealroomPage.
     */
    @Suppress("LongParameterList")
    fun newDealroomPage(
        resources: Resources,
        deal: Deal,
        taskStateMap: Map<Todo.MilestoneTask, DealActivityViewModel.TaskState>,
        photosCalculator: PhotosCalculator,
        mobileConfigV2: MobileConfigV2,
        onOpenHome: (IHome) -> Unit,
        onMarkDone: (Todo.MilestoneTask) -> Unit,
        onAddToCalendar: (Todo.Appointment) -> Unit,
        onViewDocument: (DocumentInstance) -> Unit,
        onViewAllDocuments: () -> Unit,
        agentCardEventListener: AgentCardView.EventListener,
    ): DealroomPage {
        // Named arguments tie each of the eleven values to its matching parameter, so reordering
        // either parameter list cannot pair a value with the wrong name.
        return DealroomPage(
            resources = resources,
            deal = deal,
            taskStateMap = taskStateMap,
            photosCalculator = photosCalculator,
            mobileConfigV2 = mobileConfigV2,
            onOpenHome = onOpenHome,
            onMarkDone = onMarkDone,
            onAddToCalendar = onAddToCalendar,
            onViewDocument = onViewDocument,
            onViewAllDocuments = onViewAllDocuments,
            agentCardEventListener = agentCardEventListener,
        )
    }

    fun newHomeItem(
        resources: Resources,
        home: IHome,
        photosCalculator: PhotosCalculator,
        mobileConfigV2: MobileConfigV2,
        onOpenHome: (IHome) -> Unit,
    ): DealHomeItem {
        // Forwards the five arguments by name, so their order here may differ from the
        // constructor's.
        return DealHomeItem(
            resources = resources,
            home = home,
            photosCalculator = photosCalculator,
            onOpenHome = onOpenHome,
            mobileConfigV2 = mobileConfigV2,
        )
    }

    /**
     * Today's date is read from the device clock in zoneId. nowUtc is passed through
     * as given and may be null.
     */
    fun newTimelineSection(resources: Resources, zoneId: ZoneId, nowUtc: Instant?, timeline: Timeline): DealTimelineSection {
        // The zone is passed together with the date derived from it, so both refer to the same
        // zone. The date is read when this method is called, so a section built just before
        // midnight keeps that earlier date until it is built again.
        return DealTimelineSection(
            resources,
            zoneId,
            LocalDate.now(zoneId),
            nowUtc,
            timeline,
        )
    }

    /**
     * agent may be null and is forwarded unchanged.
     */
    fun newTodoSection(
        resources: Resources,
        todos: List<Todo>,
        agent: Agent?,
        zoneId: ZoneId,
        onMarkDone: (Todo.MilestoneTask) -> Unit,
        onAddToCalendar: (Todo.Appointment) -> Unit,
    ): DealTodoSection {
        // These arguments are positional, so their order must match DealTodoSection's parameter
        // list.
        return DealTodoSection(
            resources,
            todos,
            agent,
            zoneId,
            onMarkDone,
            onAddToCalendar,
        )
    }

    fun newOfferDetailsSection(resources: Resources, offerDetails: OfferDetails): DealOfferDetailsSection {
        return DealOfferDetailsSection(resources, offerDetails)
    }

    fun newDocumentsSection(
        resources: Resources,
        documents: List<DocumentInstance>,
        documentsPreviewCount: Int,
        onViewDocument: (DocumentInstance) -> Unit,
        onViewAllDocuments: () -> Unit,
    ): DealDocumentsSection {
        // The preview count decides how many document rows appear before the see-all button.
        return DealDocumentsSection(
            resources = resources,
            documents = documents,
            documentsPreviewCount = documentsPreviewCount,
            onViewDocument = onViewDocument,
            onViewAllDocuments = onViewAllDocuments,
        )
    }

    fun newContactsSection(
        resources: Resources,
        contacts: Contacts,
        agentCardEventListener: AgentCardView.EventListener,
    ): DealContactsSection {
        // The listener reaches every AgentItem that the section creates.
        return DealContactsSection(resources, contacts, agentCardEventListener)
    }
}

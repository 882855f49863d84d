package com.garraro.android.core.groupie.deal

import android.content.res.Resources
import com.garraro.android.core.groupie.PaddingItem
import com.garraro.android.core.groupie.SectionSeparatorItem
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.deal.Deal
import com.garraro.android.core.model.deal.Todo
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.PhotosCalculator
import com.garraro.android.core.view.AgentCardView
import com.garraro.android.core.viewmodel.deal.DealActivityViewModel.TaskState
import com.garraro.android.domain.model.deal.DocumentInstance
import com.xwray.groupie.Section

/**
 * A deal room page containing all the deal data, including: home details, timeline, todos/tasks,
 * offer details, documents and contacts.
 */
class DealroomPage(
    resources: Resources,
    deal: Deal,
    taskStateMap: Map<Todo.MilestoneTask, TaskState>,
    photosCalculator: PhotosCalculator,
    mobileConfigV2: MobileConfigV2,
    onOpenHome: (home: IHome) -> Unit,
    onMarkDone: (todo: Todo.MilestoneTask) -> Unit,
    onAddToCalendar: (todo: Todo.Appointment) -> Unit,
    onViewDocument: (document: DocumentInstance) -> Unit,
    onViewAllDocuments: () -> Unit,
    agentCardEventListener: AgentCardView.EventListener
) : Section() {

    /**
     * Held as a field so that setTodoState can reach the same section after init.
     */
    private val todoSection = DealGroupieFactory.newTodoSection(resources, deal.todos, deal.contacts.agent, deal.zoneId, onMarkDone, onAddToCalendar)

    init {
        deal.home?.let { home ->
            add(DealGroupieFactory.newHomeItem(resources, home, photosCalculator, mobileConfigV2, onOpenHome))
        }

        add(DealGroupieFactory.newTimelineSection(resources, deal.zoneId, deal.closeTime, deal.timeline).apply {
            // The separator is added only when a home item sits above the timeline, so the page
            // never opens with a separator.
            if (deal.home != null) {
                setHeader(SectionSeparatorItem())
            }
            setFooter(PaddingItem())
        })

        taskStateMap.forEach { entry ->
            val (todo, state) = entry
            todoSection.setTodoState(todo, state)
        }
        add(todoSection.apply {
            setHeader(SectionSeparatorItem())
            setFooter(PaddingItem())
        })

        add(DealGroupieFactory.newOfferDetailsSection(resources, deal.offerDetails).apply {
            setHeader(SectionSeparatorItem())
            setFooter(PaddingItem())
        })

        // The documents section receives DOCUMENTS_PREVIEW_COUNT as its preview limit, together
        // with the single-document and view-all callbacks.
        add(
            DealGroupieFactory.newDocumentsSection(
                resources,
                deal.documents,
                DOCUMENTS_PREVIEW_COUNT,
                onViewDocument,
                onViewAllDocuments
            ).apply {
                setHeader(SectionSeparatorItem())
                setFooter(PaddingItem())
            }
        )

        // The contacts section is left out entirely when the deal has neither an agent nor a
        // coordinator.
        if (deal.contacts.agent != null || deal.contacts.coordinator != null) {
            add(DealGroupieFactory.newContactsSection(
                resources,
                deal.contacts,
                agentCardEventListener
            ).apply {
                setHeader(SectionSeparatorItem())
                setFooter(PaddingItem())
            })
        }
    }

    fun setTodoState(todo: Todo.MilestoneTask, state: TaskState) {
        todoSection.setTodoState(todo, state)
    }

    companion object {
        const val DOCUMENTS_PREVIEW_COUNT = 5
    }
}

/*
 * Assembles the whole deal screen as one Groupie section. In order, it holds an optional home
 * item, the timeline, to-dos, offer details, a documents preview and optional contacts. Each block
 * after the first gets a separator header and a padding footer. The to-do section is kept in a
 * field so that task states known at build time can be applied before it is added, and later
 * changes can be forwarded to it.
 */
package com.garraro.android.groupie.deal

import android.content.res.Resources
import com.garraro.android.domain.model.deal.DocumentInstance
import com.garraro.android.groupie.PaddingItem
import com.garraro.android.groupie.SectionSeparatorItem
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.deal.Deal
import com.garraro.android.model.deal.Todo.Appointment
import com.garraro.android.model.deal.Todo.MilestoneTask
import com.garraro.android.model.homes.IHome
import com.garraro.android.util.PhotosCalculator
import com.garraro.android.view.AgentCardView
import com.garraro.android.viewmodel.deal.DealActivityViewModel
import com.xwray.groupie.Section

class DealroomPage(
    resources: Resources,
    deal: Deal,
    taskStateMap: Map<MilestoneTask, DealActivityViewModel.TaskState>,
    photosCalculator: PhotosCalculator,
    mobileConfigV2: MobileConfigV2,
    onOpenHome: (IHome) -> Unit,
    onMarkDone: (MilestoneTask) -> Unit,
    onAddToCalendar: (Appointment) -> Unit,
    onViewDocument: (DocumentInstance) -> Unit,
    onViewAllDocuments: () -> Unit,
    agentCardEventListener: AgentCardView.EventListener
) : Section() {

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this field exists
     * before init uses it. It is a field rather than built inline so that setTodoState can reach
     * it after construction.
     */
    private val todoSection = DealGroupieFactory.newTodoSection(
        resources,
        deal.todos,
        deal.contacts.agent,
        deal.zoneId,
        onMarkDone,
        onAddToCalendar
    )

    init {
        // The home is optional; without it the timeline becomes the first block.
        deal.home?.let { home ->
            add(
                DealGroupieFactory.newHomeItem(
                    resources,
                    home,
                    photosCalculator,
                    mobileConfigV2,
                    onOpenHome
                )
            )
        }

        add(
            DealGroupieFactory.newTimelineSection(
                resources,
                deal.zoneId,
                deal.closeTime,
                deal.timeline
            ).apply {
                // If this item follows an item in the group (eg: the home item), then add a
                // separator. Otherwise don't.
                if (deal.home != null) setHeader(SectionSeparatorItem())
                // The timeline gets a separator only when a home item sits above it, but it always
                // gets a padding footer.
                setFooter(PaddingItem())
            }
        )

        // Replays known task states, so a task that is already MARKING_DONE or DONE keeps that
        // look when the page is rebuilt. The section ignores entries for tasks it doesn't hold.
        taskStateMap.forEach { entry -> todoSection.setTodoState(entry.key, entry.value) }
        add(
            todoSection.apply {
                setHeader(SectionSeparatorItem())
                setFooter(PaddingItem())
            }
        )

        add(
            DealGroupieFactory.newOfferDetailsSection(resources, deal.offerDetails).apply {
                setHeader(SectionSeparatorItem())
                setFooter(PaddingItem())
            }
        )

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

        // The contacts section is added only when at least one contact exists.
        if (deal.contacts.agent != null || deal.contacts.coordinator != null) {
            add(
                DealGroupieFactory.newContactsSection(
                    resources,
                    deal.contacts,
                    agentCardEventListener
                ).apply {
                    setHeader(SectionSeparatorItem())
                    setFooter(PaddingItem())
                }
            )
        }
    }

    fun setTodoState(todo: MilestoneTask, state: DealActivityViewModel.TaskState) {
        todoSection.setTodoState(todo, state)
    }

    companion object {
        const val DOCUMENTS_PREVIEW_COUNT = 5
    }
}

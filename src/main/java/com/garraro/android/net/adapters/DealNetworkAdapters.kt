package com.garraro.android.net.adapters

import com.garraro.android.dagger.getDependency
import com.garraro.android.domain.model.deal.DocumentInstance
import com.garraro.android.domain.model.deal.ExternalFile
import com.garraro.android.domain.model.deal.Milestone
import com.garraro.android.domain.model.deal.MilestoneType
import com.garraro.android.domain.model.deal.ScheduledMilestone
import com.garraro.android.domain.model.deal.UploaderInfo
import com.garraro.android.logging.Logger
import com.garraro.android.model.deal.Contacts
import com.garraro.android.model.deal.Deal
import com.garraro.android.model.deal.DealType
import com.garraro.android.model.deal.OfferDetails
import com.garraro.android.model.deal.Timeline
import com.garraro.android.model.deal.Todo
import java.time.ZoneId
import redfin.search.protos.Deal as ProtoDeal

fun fromProto(deal: ProtoDeal): Deal {
    val home = if (deal.hasProperty()) CommonNetworkAdapters.fromProto(deal.property) else null
    // If the deal carries no timezone, the device's system default zone is used, so the same deal
    // can resolve times differently on devices in other zones.
    val zone = if (deal.hasTimezone()) CommonNetworkAdapters.fromProto(deal.timezone) else ZoneId.systemDefault()

    return Deal(
        id = deal.id,
        type = DealType.getById(deal.dealTypeId),
        home = home,
        timezone = zone,
        closeDate = deal.closeDate.takeIf { deal.hasCloseDate() }?.let { CommonNetworkAdapters.fromProto(it) },
        offerDetails = fromProto(deal.offerDetails),
        contacts = fromProto(deal.contacts),
        timeline = deal.timeline.run {
            // Scheduled milestones are expected to carry a due time; any that lack one are logged
            // and dropped instead of failing the whole deal. Unscheduled milestones keep a
            // nullable due time.
            Timeline(
                scheduledMilestones = scheduledMilestonesList.mapNotNull { milestone ->
                    fromProto(milestone)
                        .let {
                            val dueTime = it.dueTime
                            if (dueTime != null) {
                                // The due time is passed separately as the smart-cast non-null
                                // local, so ScheduledMilestone receives a non-null value.
                                ScheduledMilestone(it, dueTime)
                            } else {
                                Logger.exception(
                                    "ProtoAdapter",
                                    "Milestone with no due date in scheduled milestone list",
                                )
                                null
                            }
                        }
                },
                unscheduledMilestones = unscheduledMilestonesList.map { fromProto(it) },
            )
        },
        todos = deal.todosList
            .mapNotNull { todo: ProtoDeal.Todo ->
                when (todo.actionCase) {
                    // If the appointment has no location of its own, the home's full address from
                    // the visibility helper is offered instead; with no home, that fallback is
                    // null.
                    ProtoDeal.Todo.ActionCase.APPOINTMENT -> {
                        fromProto(
                            todo.appointment,
                            home?.let { getDependency().visibilityHelper.getFullAddress(it) }
                        )
                    }

                    ProtoDeal.Todo.ActionCase.MILESTONE_TASK -> fromProto(todo.milestoneTask)
                    else -> null // Unknown Todo type, do not add to list.
                }
            },
        documents = deal.documentsList.map {
            // After conversion, documents are ordered newest first by their created time.
            fromProto(it)
        }.sortedByDescending { it.createdTime },
    )
}

/**
 * Each money field is null when the proto omits it, so an absent price is never shown as a
 * converted default zero.
 */
fun fromProto(offerDetails: ProtoDeal.OfferDetails): OfferDetails =
    with(offerDetails) {
        OfferDetails(
            displayPrice = displayPrice.takeIf { hasDisplayPrice() }?.let { CommonNetworkAdapters.fromProto(it) },
            listPrice = listPrice.takeIf { hasListPrice() }?.let { CommonNetworkAdapters.fromProto(it) },
            presentedPrice = presentedPrice.takeIf { hasPresentedPrice() }?.let { CommonNetworkAdapters.fromProto(it) },
            offerPrice = offerPrice.takeIf { hasOfferPrice() }?.let { CommonNetworkAdapters.fromProto(it) },
            closePrice = closePrice.takeIf { hasClosePrice() }?.let { CommonNetworkAdapters.fromProto(it) },
            earnestMoney = earnestMoney.takeIf { hasEarnestMoney() }?.let { CommonNetworkAdapters.fromProto(it) },
            downPayment = downPayment.takeIf { hasDownPayment() }?.let { CommonNetworkAdapters.fromProto(it) },
            refundAmount = refundAmount.takeIf { hasRefundAmount() }?.let { CommonNetworkAdapters.fromProto(it) },
            secondDeposit = secondDeposit.takeIf { hasSecondDeposit() }?.let { CommonNetworkAdapters.fromProto(it) },
        )
    }

/**
 * Each contact role is independently optional; a deal may have any subset of agent, coordinator
 * and manager.
 */
fun fromProto(contacts: ProtoDeal.Contacts): Contacts =
    with(contacts) {
        Contacts(
            agent = agent.takeIf { hasAgent() }?.let { CommonNetworkAdapters.fromProto(it) },
            coordinator = coordinator.takeIf { hasCoordinator() }?.let { CommonNetworkAdapters.fromProto(it) },
            manager = manager.takeIf { hasManager() }?.let { CommonNetworkAdapters.fromProto(it) },
        )
    }

/**
 * The last-updated date is converted unconditionally, while description, type and due date are
 * unwrapped only when set.
 */
fun fromProto(milestone: ProtoDeal.Milestone): Milestone =
    with(milestone) {
        Milestone(
            id = id,
            lastUpdatedTime = CommonNetworkAdapters.fromProto(lastUpdatedDate),
            milestoneType = milestoneType.takeIf { hasMilestoneType() }?.let { fromProto(it) },
            title = title,
            description = description.takeIf { hasDescription() }?.value,
            dueTime = dueDate.takeIf { hasDueDate() }?.let { CommonNetworkAdapters.fromProto(it) },
        )
    }

/**
 * Name and display order come from wrapper messages and are null when unset rather than empty or
 * zero.
 */
fun fromProto(milestoneType: ProtoDeal.Milestone.MilestoneType): MilestoneType =
    with(milestoneType) {
        MilestoneType(
            id = id,
            name = name.takeIf { hasName() }?.value,
            displayOrder = displayOrder.takeIf { hasDisplayOrder() }?.value,
        )
    }

/**
 * A description that is exactly "-" is treated as absent, so that placeholder becomes null. The
 * milestone and due date are converted without has-checks.
 */
fun fromProto(milestoneTask: ProtoDeal.Todo.MilestoneTask): Todo.MilestoneTask =
    with(milestoneTask) {
        Todo.MilestoneTask(
            id = id,
            lastUpdatedTime = CommonNetworkAdapters.fromProto(lastUpdatedDate),
            title = title,
            description = description.takeIf { hasDescription() && it.value != "-" }?.value,
            milestone = fromProto(milestone),
            dueTime = CommonNetworkAdapters.fromProto(dueDate),
        )
    }

/**
 * A location that is present wins over defaultLocation even if its value is an empty string.
 */
fun fromProto(appointment: ProtoDeal.Todo.Appointment, defaultLocation: String?): Todo.Appointment =
    with(appointment) {
        Todo.Appointment(
            id = id,
            lastUpdatedTime = CommonNetworkAdapters.fromProto(lastUpdatedDate),
            title = title,
            description = description.takeIf { hasDescription() }?.value,
            agent = agent.takeIf { hasAgent() }?.let { CommonNetworkAdapters.fromProto(it) },
            startTime = CommonNetworkAdapters.fromProto(startTime),
            endTime = CommonNetworkAdapters.fromProto(endTime),
            location = if (hasLocation()) location.value else defaultLocation,
        )
    }

/**
 * The created and last-updated dates are converted unconditionally; the client-viewed date is null
 * until set.
 */
fun fromProto(documentInstance: ProtoDeal.DocumentInstance): DocumentInstance =
    with(documentInstance) {
        DocumentInstance(
            id = id,
            lastUpdatedTime = CommonNetworkAdapters.fromProto(lastUpdatedDate),
            createdTime = CommonNetworkAdapters.fromProto(createdDate),
            clientViewedTime = clientViewedDate.takeIf { hasClientViewedDate() }
                ?.let { CommonNetworkAdapters.fromProto(it) },
            uploaderInfo = takeIf { hasUploaderLoginId() }?.run {
                // Inside these run blocks the receiver is still the document instance. Uploader
                // info exists only when a login id is set, and the name inside it is optional.
                UploaderInfo(
                    userLoginId = uploaderLoginId.value,
                    userName = takeIf { hasUploaderName() }?.run { uploaderName.value },
                )
            },
            name = name,
            displayName = displayName,
            thumbnailUrl = thumbnailUrl,
            documentId = documentId,
            isFinal = isFinal,
            externalFile = externalFile.run {
                // Inside run, id, size and filename refer to the external file's own fields, not
                // the document's. The external file is converted without a has-check.
                ExternalFile(
                    id = id,
                    size = size,
                    filename = filename,
                )
            },
        )
    }

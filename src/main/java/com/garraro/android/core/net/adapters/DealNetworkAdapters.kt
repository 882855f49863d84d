package com.garraro.android.core.net.adapters

import com.garraro.android.core.dagger.getDependency
import com.garraro.android.core.model.deal.Contacts
import com.garraro.android.core.model.deal.Deal
import com.garraro.android.core.model.deal.DealType
import com.garraro.android.core.model.deal.OfferDetails
import com.garraro.android.core.model.deal.Timeline
import com.garraro.android.core.model.deal.Todo
import com.garraro.android.domain.model.deal.DocumentInstance
import com.garraro.android.domain.model.deal.ExternalFile
import com.garraro.android.domain.model.deal.Milestone
import com.garraro.android.domain.model.deal.MilestoneType
import com.garraro.android.domain.model.deal.ScheduledMilestone
import com.garraro.android.domain.model.deal.UploaderInfo
import com.garraro.android.logging.Logger
import java.time.ZoneId

/*
 * This file deals with translating protocol buffers used for the deals service to corresponding
 * domain classes.
 */
fun fromProto(deal: redfin.search.protos.Deal): Deal {
    // The property is converted once so the same value can fill the deal's home and supply the
    // default appointment location below.
    val home = if (deal.hasProperty()) fromProto(deal.property) else null
    // Offer details and contacts are converted without a presence check, but each of their own
    // fields is still optional. Documents are sorted by creation time, newest first.
    return Deal(
        id = deal.id,
        dealType = DealType.getById(deal.dealTypeId),
        home = home,
        zoneId = if (deal.hasTimezone()) fromProto(deal.timezone)
        else ZoneId.systemDefault(), // Fall back to the local time zone when the deal has none.
        closeTime = if (deal.hasCloseDate()) fromProto(deal.closeDate) else null,
        offerDetails = fromProto(deal.offerDetails),
        contacts = fromProto(deal.contacts),
        timeline = Timeline(
            scheduledMilestones = deal.timeline.scheduledMilestonesList
                .mapNotNull {
                    // A scheduled milestone must carry a due time, and the milestone's dueTime is
                    // null only when the proto has no due date.
                    val milestone = fromProto(it)
                    val dueTime = milestone.dueTime
                    if (dueTime != null) {
                        ScheduledMilestone(milestone, dueTime)
                    } else {
                        // A milestone in the scheduled list without a due date is logged and
                        // returned as null, and mapNotNull drops it. Unscheduled milestones are
                        // kept whether or not they have a due date.
                        Logger.exception(
                            "ProtoAdapter",
                            "Milestone with no due date in scheduled milestone list"
                        )
                        null
                    }
                },
            unscheduledMilestones = deal.timeline.unscheduledMilestonesList.map { fromProto(it) }
        ),
        todos = deal.todosList.mapNotNull {
            when (it.actionCase) {
                redfin.search.protos.Deal.Todo.ActionCase.MILESTONE_TASK -> fromProto(it.milestoneTask)
                // The fallback location is the home's full address from the dependency graph's
                // visibilityHelper, or null when the deal has no property.
                redfin.search.protos.Deal.Todo.ActionCase.APPOINTMENT -> fromProto(
                    appointment = it.appointment,
                    defaultLocation = home?.let { home -> getDependency().visibilityHelper.getFullAddress(home) }
                )
                else -> null
            }
        },
        documents = deal.documentsList.map { fromProto(it) }
            .sortedByDescending { it.createdTime }
    )
}

/**
 * Each price is converted only when its proto field is present and is otherwise null, so an absent
 * price stays distinct from any converted value.
 */
fun fromProto(offerDetails: redfin.search.protos.Deal.OfferDetails) = OfferDetails(
    displayPrice = if (offerDetails.hasDisplayPrice()) fromProto(offerDetails.displayPrice) else null,
    listPrice = if (offerDetails.hasListPrice()) fromProto(offerDetails.listPrice) else null,
    presentedPrice = if (offerDetails.hasPresentedPrice()) fromProto(offerDetails.presentedPrice) else null,
    offerPrice = if (offerDetails.hasOfferPrice()) fromProto(offerDetails.offerPrice) else null,
    closePrice = if (offerDetails.hasClosePrice()) fromProto(offerDetails.closePrice) else null,
    earnestMoney = if (offerDetails.hasEarnestMoney()) fromProto(offerDetails.earnestMoney) else null,
    downPayment = if (offerDetails.hasDownPayment()) fromProto(offerDetails.downPayment) else null,
    refundAmount = if (offerDetails.hasRefundAmount()) fromProto(offerDetails.refundAmount) else null,
    secondDeposit = if (offerDetails.hasSecondDeposit()) fromProto(offerDetails.secondDeposit) else null
)

/**
 * Each contact role is null when the proto lacks it.
 */
fun fromProto(contacts: redfin.search.protos.Deal.Contacts) =
    Contacts(
        agent = if (contacts.hasAgent()) fromProto(contacts.agent) else null,
        coordinator = if (contacts.hasCoordinator()) fromProto(contacts.coordinator) else null,
        manager = if (contacts.hasManager()) fromProto(contacts.manager) else null
    )

/**
 * The last-updated date is converted unconditionally, while type, description and due date become
 * null when absent.
 */
fun fromProto(milestone: redfin.search.protos.Deal.Milestone) = Milestone(
    id = milestone.id,
    lastUpdatedTime = fromProto(milestone.lastUpdatedDate),
    milestoneType = if (milestone.hasMilestoneType()) fromProto(milestone.milestoneType) else null,
    title = milestone.title,
    description = if (milestone.hasDescription()) milestone.description.value else null,
    dueTime = if (milestone.hasDueDate()) fromProto(milestone.dueDate) else null
)

/**
 * Name and display order come from wrapper fields, so an absent value becomes null rather than the
 * wrapper's contents.
 */
fun fromProto(milestoneType: redfin.search.protos.Deal.Milestone.MilestoneType) =
    MilestoneType(
        id = milestoneType.id,
        name = if (milestoneType.hasName()) milestoneType.name.value else null,
        displayOrder = if (milestoneType.hasDisplayOrder()) milestoneType.displayOrder.value else null
    )

/**
 * A description of "-" is treated the same as no description, so "-" maps to null. The due date is
 * converted without a presence check, unlike in the Milestone conversion.
 */
fun fromProto(milestoneTask: redfin.search.protos.Deal.Todo.MilestoneTask) =
    Todo.MilestoneTask(
        id = milestoneTask.id,
        lastUpdatedTime = fromProto(milestoneTask.lastUpdatedDate),
        title = milestoneTask.title,
        description = if (milestoneTask.hasDescription() && milestoneTask.description.value != "-") milestoneTask.description.value else null,
        milestone = fromProto(milestoneTask.milestone),
        dueTime = fromProto(milestoneTask.dueDate)
    )

/**
 * If the appointment has no location of its own, it uses defaultLocation. For example, an
 * appointment without a location on a deal with a home gets that home's full address.
 */
fun fromProto(
    appointment: redfin.search.protos.Deal.Todo.Appointment,
    defaultLocation: String?
) = Todo.Appointment(
    id = appointment.id,
    lastUpdatedTime = fromProto(appointment.lastUpdatedDate),
    title = appointment.title,
    description = if (appointment.hasDescription()) appointment.description.value else null,
    agent = if (appointment.hasAgent()) fromProto(appointment.agent) else null,
    startTime = fromProto(appointment.startTime),
    endTime = fromProto(appointment.endTime),
    location = if (appointment.hasLocation()) appointment.location.value else defaultLocation
)

/**
 * Uploader info exists only when an uploader login id is present. Within it, the name is optional
 * on its own.
 */
fun fromProto(documentInstance: redfin.search.protos.Deal.DocumentInstance) =
    DocumentInstance(
        id = documentInstance.id,
        lastUpdatedTime = fromProto(documentInstance.lastUpdatedDate),
        createdTime = fromProto(documentInstance.createdDate),
        clientViewedTime = if (documentInstance.hasClientViewedDate()) fromProto(documentInstance.clientViewedDate) else null,
        uploaderInfo =
        if (documentInstance.hasUploaderLoginId()) {
            UploaderInfo(
                loginId = documentInstance.uploaderLoginId.value,
                name =
                if (documentInstance.hasUploaderName())
                    documentInstance.uploaderName.value
                else null
            )
        } else null,
        name = documentInstance.name,
        displayName = documentInstance.displayName,
        documentId = documentInstance.documentId,
        thumbnailUrl = documentInstance.thumbnailUrl,
        isFinal = documentInstance.isFinal,
        externalFile = documentInstance.externalFile.run {
            // The external file is built without a presence check, and the proto's size field
            // becomes sizeBytes.
            ExternalFile(
                id = id,
                sizeBytes = size,
                filename = filename
            )
        }
    )

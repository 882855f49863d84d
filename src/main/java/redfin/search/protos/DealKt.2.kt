package redfin.search.protos

import com.google.protobuf.Int32Value
import com.google.protobuf.Int64Value
import com.google.protobuf.StringValue
import com.google.protobuf.Timestamp
import redfin.search.protos.mobileconfig.Agent

/**
 * The JVM name begins with a hyphen, which Java source cannot refer to, so this builder entry
 * point is reachable from Kotlin only.
 */
@kotlin.jvm.JvmName("-initializedeal")
public inline fun deal(block: DealKt.Dsl.() -> Unit): Deal = DealKt.Dsl._create(Deal.newBuilder()).apply { block() }._build()

/**
 * Starts from toBuilder() so every field the block leaves alone keeps the receiver's value; the
 * receiver itself is not modified, and a new Deal is returned.
 */
public inline fun Deal.copy(block: DealKt.Dsl.() -> Unit): Deal = DealKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun Deal.OfferDetails.copy(block: DealKt.OfferDetailsKt.Dsl.() -> Unit): Deal.OfferDetails =
  DealKt.OfferDetailsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * An unset message getter returns the default instance rather than null, so hasDisplayPrice() is
 * what tells "absent" from an all-default Money. The same pattern holds for every OrNull property
 * below.
 */
public val Deal.OfferDetailsOrBuilder.displayPriceOrNull: Money?
  get() = if (hasDisplayPrice()) getDisplayPrice() else null

public val Deal.OfferDetailsOrBuilder.listPriceOrNull: Money?
  get() = if (hasListPrice()) getListPrice() else null

public val Deal.OfferDetailsOrBuilder.presentedPriceOrNull: Money?
  get() = if (hasPresentedPrice()) getPresentedPrice() else null

public val Deal.OfferDetailsOrBuilder.offerPriceOrNull: Money?
  get() = if (hasOfferPrice()) getOfferPrice() else null

public val Deal.OfferDetailsOrBuilder.closePriceOrNull: Money?
  get() = if (hasClosePrice()) getClosePrice() else null

public val Deal.OfferDetailsOrBuilder.earnestMoneyOrNull: Money?
  get() = if (hasEarnestMoney()) getEarnestMoney() else null

public val Deal.OfferDetailsOrBuilder.downPaymentOrNull: Money?
  get() = if (hasDownPayment()) getDownPayment() else null

public val Deal.OfferDetailsOrBuilder.refundAmountOrNull: Money?
  get() = if (hasRefundAmount()) getRefundAmount() else null

public val Deal.OfferDetailsOrBuilder.secondDepositOrNull: Money?
  get() = if (hasSecondDeposit()) getSecondDeposit() else null

public inline fun Deal.Contacts.copy(block: DealKt.ContactsKt.Dsl.() -> Unit): Deal.Contacts =
  DealKt.ContactsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public val Deal.ContactsOrBuilder.agentOrNull: Agent?
  get() = if (hasAgent()) getAgent() else null

public val Deal.ContactsOrBuilder.coordinatorOrNull: Agent?
  get() = if (hasCoordinator()) getCoordinator() else null

public val Deal.ContactsOrBuilder.managerOrNull: Agent?
  get() = if (hasManager()) getManager() else null

public inline fun Deal.Timeline.copy(block: DealKt.TimelineKt.Dsl.() -> Unit): Deal.Timeline =
  DealKt.TimelineKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun Deal.Todo.copy(block: DealKt.TodoKt.Dsl.() -> Unit): Deal.Todo =
  DealKt.TodoKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun Deal.Todo.MilestoneTask.copy(block: DealKt.TodoKt.MilestoneTaskKt.Dsl.() -> Unit): Deal.Todo.MilestoneTask =
  DealKt.TodoKt.MilestoneTaskKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public val Deal.Todo.MilestoneTaskOrBuilder.lastUpdatedDateOrNull: Timestamp?
  get() = if (hasLastUpdatedDate()) getLastUpdatedDate() else null

/**
 * A StringValue wrapper distinguishes "not set" (null here) from a present wrapper holding any
 * string.
 */
public val Deal.Todo.MilestoneTaskOrBuilder.descriptionOrNull: StringValue?
  get() = if (hasDescription()) getDescription() else null

public val Deal.Todo.MilestoneTaskOrBuilder.milestoneOrNull: Deal.Milestone?
  get() = if (hasMilestone()) getMilestone() else null

public val Deal.Todo.MilestoneTaskOrBuilder.dueDateOrNull: Timestamp?
  get() = if (hasDueDate()) getDueDate() else null

public inline fun Deal.Todo.Appointment.copy(block: DealKt.TodoKt.AppointmentKt.Dsl.() -> Unit): Deal.Todo.Appointment =
  DealKt.TodoKt.AppointmentKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public val Deal.Todo.AppointmentOrBuilder.lastUpdatedDateOrNull: Timestamp?
  get() = if (hasLastUpdatedDate()) getLastUpdatedDate() else null

public val Deal.Todo.AppointmentOrBuilder.descriptionOrNull: StringValue?
  get() = if (hasDescription()) getDescription() else null

public val Deal.Todo.AppointmentOrBuilder.agentOrNull: Agent?
  get() = if (hasAgent()) getAgent() else null

public val Deal.Todo.AppointmentOrBuilder.startTimeOrNull: Timestamp?
  get() = if (hasStartTime()) getStartTime() else null

public val Deal.Todo.AppointmentOrBuilder.endTimeOrNull: Timestamp?
  get() = if (hasEndTime()) getEndTime() else null

public val Deal.Todo.AppointmentOrBuilder.locationOrNull: StringValue?
  get() = if (hasLocation()) getLocation() else null

/**
 * Each of the two properties checks only its own presence bit, so a caller handling both must test
 * both for null.
 */
public val Deal.TodoOrBuilder.milestoneTaskOrNull: Deal.Todo.MilestoneTask?
  get() = if (hasMilestoneTask()) getMilestoneTask() else null

public val Deal.TodoOrBuilder.appointmentOrNull: Deal.Todo.Appointment?
  get() = if (hasAppointment()) getAppointment() else null

public inline fun Deal.DocumentInstance.copy(block: DealKt.DocumentInstanceKt.Dsl.() -> Unit): Deal.DocumentInstance =
  DealKt.DocumentInstanceKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun Deal.DocumentInstance.ExternalFile.copy(block: DealKt.DocumentInstanceKt.ExternalFileKt.Dsl.() -> Unit): Deal.DocumentInstance.ExternalFile =
  DealKt.DocumentInstanceKt.ExternalFileKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public val Deal.DocumentInstanceOrBuilder.lastUpdatedDateOrNull: Timestamp?
  get() = if (hasLastUpdatedDate()) getLastUpdatedDate() else null

public val Deal.DocumentInstanceOrBuilder.createdDateOrNull: Timestamp?
  get() = if (hasCreatedDate()) getCreatedDate() else null

public val Deal.DocumentInstanceOrBuilder.clientViewedDateOrNull: Timestamp?
  get() = if (hasClientViewedDate()) getClientViewedDate() else null

/**
 * A null result means no uploader id was recorded, while a present Int64Value whose value is 0
 * means zero was set explicitly; reading .value without this check would return 0 in both cases.
 */
public val Deal.DocumentInstanceOrBuilder.uploaderLoginIdOrNull: Int64Value?
  get() = if (hasUploaderLoginId()) getUploaderLoginId() else null

public val Deal.DocumentInstanceOrBuilder.uploaderNameOrNull: StringValue?
  get() = if (hasUploaderName()) getUploaderName() else null

public val Deal.DocumentInstanceOrBuilder.externalFileOrNull: Deal.DocumentInstance.ExternalFile?
  get() = if (hasExternalFile()) getExternalFile() else null

public inline fun Deal.Milestone.copy(block: DealKt.MilestoneKt.Dsl.() -> Unit): Deal.Milestone =
  DealKt.MilestoneKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public inline fun Deal.Milestone.MilestoneType.copy(block: DealKt.MilestoneKt.MilestoneTypeKt.Dsl.() -> Unit): Deal.Milestone.MilestoneType =
  DealKt.MilestoneKt.MilestoneTypeKt.Dsl._create(this.toBuilder()).apply { block() }._build()

public val Deal.Milestone.MilestoneTypeOrBuilder.nameOrNull: StringValue?
  get() = if (hasName()) getName() else null

/**
 * If the wrapper is absent, this is null instead of a displayOrder of 0, so sorting code must
 * decide where unset entries go.
 */
public val Deal.Milestone.MilestoneTypeOrBuilder.displayOrderOrNull: Int32Value?
  get() = if (hasDisplayOrder()) getDisplayOrder() else null

public val Deal.MilestoneOrBuilder.lastUpdatedDateOrNull: Timestamp?
  get() = if (hasLastUpdatedDate()) getLastUpdatedDate() else null

public val Deal.MilestoneOrBuilder.milestoneTypeOrNull: Deal.Milestone.MilestoneType?
  get() = if (hasMilestoneType()) getMilestoneType() else null

public val Deal.MilestoneOrBuilder.descriptionOrNull: StringValue?
  get() = if (hasDescription()) getDescription() else null

public val Deal.MilestoneOrBuilder.dueDateOrNull: Timestamp?
  get() = if (hasDueDate()) getDueDate() else null

/**
 * Null here means no property was attached; getProperty() would instead return an empty ProtoHome,
 * which is easy to mistake for real data.
 */
public val DealOrBuilder.propertyOrNull: ProtoHome?
  get() = if (hasProperty()) getProperty() else null

public val DealOrBuilder.timezoneOrNull: TimeZone?
  get() = if (hasTimezone()) getTimezone() else null

public val DealOrBuilder.closeDateOrNull: Timestamp?
  get() = if (hasCloseDate()) getCloseDate() else null

public val DealOrBuilder.offerDetailsOrNull: Deal.OfferDetails?
  get() = if (hasOfferDetails()) getOfferDetails() else null

public val DealOrBuilder.contactsOrNull: Deal.Contacts?
  get() = if (hasContacts()) getContacts() else null

public val DealOrBuilder.timelineOrNull: Deal.Timeline?
  get() = if (hasTimeline()) getTimeline() else null

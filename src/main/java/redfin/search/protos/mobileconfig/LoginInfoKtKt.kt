/*
 * Entry points that open the LoginInfo builder scope, plus nullable readers for the four
 * message-typed fields.
 */
package redfin.search.protos.mobileconfig

import com.google.protobuf.Int64Value
import com.google.protobuf.Timestamp

/**
 * Starts from an empty builder, runs block on a new scope, and builds. The JvmName begins with a
 * hyphen, which Java source cannot call.
 */
@kotlin.jvm.JvmName("-initializeloginInfo")
public inline fun loginInfo(block: redfin.search.protos.mobileconfig.LoginInfoKt.Dsl.() -> kotlin.Unit): redfin.search.protos.mobileconfig.LoginInfo =
  redfin.search.protos.mobileconfig.LoginInfoKt.Dsl._create(redfin.search.protos.mobileconfig.LoginInfo.newBuilder()).apply { block() }._build()
/**
 * Starts from the receiver's toBuilder, so untouched fields keep their values and the receiver
 * itself is never modified.
 */
public inline fun redfin.search.protos.mobileconfig.LoginInfo.copy(block: redfin.search.protos.mobileconfig.LoginInfoKt.Dsl.() -> kotlin.Unit): redfin.search.protos.mobileconfig.LoginInfo =
  redfin.search.protos.mobileconfig.LoginInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns null instead of the default instance when the field is unset. It works on both messages
 * and builders through LoginInfoOrBuilder, and the three properties below follow the same pattern.
 */
public val redfin.search.protos.mobileconfig.LoginInfoOrBuilder.businessMarketOrNull: Int64Value?
  get() = if (hasBusinessMarket()) getBusinessMarket() else null

public val redfin.search.protos.mobileconfig.LoginInfoOrBuilder.agentOrNull: redfin.search.protos.mobileconfig.Agent?
  get() = if (hasAgent()) getAgent() else null

public val redfin.search.protos.mobileconfig.LoginInfoOrBuilder.customerAgentsAndStatusesOrNull: redfin.search.protos.mobileconfig.CustomerAgentsAndStatuses?
  get() = if (hasCustomerAgentsAndStatuses()) getCustomerAgentsAndStatuses() else null

public val redfin.search.protos.mobileconfig.LoginInfoOrBuilder.memberSinceDateOrNull: Timestamp?
  get() = if (hasMemberSinceDate()) getMemberSinceDate() else null

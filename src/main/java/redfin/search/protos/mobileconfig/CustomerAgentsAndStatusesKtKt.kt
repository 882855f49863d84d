/*
 * Entry points for CustomerAgentsAndStatuses: one starts from an empty builder, and copy starts
 * from an existing message's values. Both run the block on a Dsl before building. The OrNull
 * readers map unset agents to null.
 */
package redfin.search.protos.mobileconfig

@kotlin.jvm.JvmSynthetic
public inline fun CustomerAgentsAndStatuses.copy(block: redfin.search.protos.mobileconfig.CustomerAgentsAndStatusesKt.Dsl.() -> kotlin.Unit): redfin.search.protos.mobileconfig.CustomerAgentsAndStatuses =
  redfin.search.protos.mobileconfig.CustomerAgentsAndStatusesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Gives null when unset, where the plain getter would give the default instance.
 */
public fun CustomerAgentsAndStatusesOrBuilder.getBuysideAgentOrNull(): redfin.search.protos.mobileconfig.Agent? {
  return if (hasBuysideAgent()) getBuysideAgent() else null
}

public fun CustomerAgentsAndStatusesOrBuilder.getSellsideAgentOrNull(): redfin.search.protos.mobileconfig.Agent? {
  return if (hasSellsideAgent()) getSellsideAgent() else null
}

@kotlin.jvm.JvmName("-initializecustomerAgentsAndStatuses")
public inline fun customerAgentsAndStatuses(block: redfin.search.protos.mobileconfig.CustomerAgentsAndStatusesKt.Dsl.() -> kotlin.Unit): redfin.search.protos.mobileconfig.CustomerAgentsAndStatuses =
  redfin.search.protos.mobileconfig.CustomerAgentsAndStatusesKt.Dsl._create(redfin.search.protos.mobileconfig.CustomerAgentsAndStatuses.newBuilder()).apply { block() }._build()

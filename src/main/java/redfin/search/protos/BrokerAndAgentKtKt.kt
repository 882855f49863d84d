/*
 * Entry points for the BrokerAndAgent DSL, either building a fresh message or starting from a copy
 * of an existing one, plus a nullable view of the agent id.
 */
package redfin.search.protos

@kotlin.jvm.JvmName("_initializebrokerAndAgent")
public inline fun brokerAndAgent(block: redfin.search.protos.BrokerAndAgentKt.Dsl.() -> kotlin.Unit): redfin.search.protos.BrokerAndAgent =
  redfin.search.protos.BrokerAndAgentKt.Dsl._create(redfin.search.protos.BrokerAndAgent.newBuilder()).apply { block() }._build()
public inline fun redfin.search.protos.BrokerAndAgent.copy(block: redfin.search.protos.BrokerAndAgentKt.Dsl.() -> kotlin.Unit): redfin.search.protos.BrokerAndAgent =
  redfin.search.protos.BrokerAndAgentKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Works on both messages and builders and returns null when the id was never set, so an unset id
 * shows up as Kotlin null.
 */
public val redfin.search.protos.BrokerAndAgentOrBuilder.redfinAgentIdOrNull: com.google.protobuf.Int64Value?
  get() = if (hasRedfinAgentId()) getRedfinAgentId() else null

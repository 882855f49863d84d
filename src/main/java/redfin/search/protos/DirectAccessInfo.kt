/*
 * Offers DSL construction and copying of DirectAccessInfo messages, plus a nullable view of its
 * timeZone field.
 */
@file:kotlin.jvm.JvmName("DirectAccessInfoKtKt")

package redfin.search.protos

@kotlin.jvm.JvmName("-initializedirectAccessInfo")
public inline fun directAccessInfo(block: redfin.search.protos.DirectAccessInfoKt.Dsl.() -> kotlin.Unit):
    redfin.search.protos.DirectAccessInfo =
  redfin.search.protos.DirectAccessInfoKt.Dsl._create(redfin.search.protos.DirectAccessInfo.newBuilder()).apply { block() }._build()
/**
 * The copy starts from this message's builder, so fields the block leaves alone carry over.
 */
public inline fun redfin.search.protos.DirectAccessInfo.copy(block:
    `redfin`.`search`.`protos`.DirectAccessInfoKt.Dsl.() -> kotlin.Unit):
    redfin.search.protos.DirectAccessInfo =
  `redfin`.`search`.`protos`.DirectAccessInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Null when timeZone is unset, so callers need not compare against a default TimeZone instance.
 */
public val redfin.search.protos.DirectAccessInfoOrBuilder.timeZoneOrNull: redfin.search.protos.TimeZone?
  get() = if (hasTimeZone()) getTimeZone() else null

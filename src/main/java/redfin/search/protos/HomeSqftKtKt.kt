@file:kotlin.jvm.JvmName("HomeSqftKtKt")
@file:kotlin.jvm.JvmMultifileClass

package redfin.search.protos

/**
 * Returns the value of the "amount" property if it is non-null, or null
 * if it is null.
 */
public val redfin.search.protos.HomeSqftOrBuilder.amountOrNull: com.google.protobuf.Int64Value?
  get() {
    // Gives null for an unset amount, where getAmount gives a zero Int64Value.
    return if (hasAmount()) getAmount() else null
  }

public inline fun redfin.search.protos.HomeSqft.copy(block: redfin.search.protos.HomeSqftKt.Dsl.() -> kotlin.Unit): redfin.search.protos.HomeSqft =
  redfin.search.protos.HomeSqftKt.Dsl._create(this.toBuilder()).apply { block() }._build()

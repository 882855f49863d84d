/*
 * Adds a nullable accessor that returns null when no end date is set, and copy, which applies the
 * caller's changes to toBuilder() and rebuilds a HotnessData.
 */
@file:kotlin.jvm.JvmName("HotnessDataKtKt")
@file:kotlin.jvm.JvmMultifileClass

package redfin.search.protos

public val redfin.search.protos.HotnessDataOrBuilder.hotnessEndDateOrNull: com.google.protobuf.Timestamp?
  get() {
    return if (hasHotnessEndDate()) getHotnessEndDate() else null
  }

public inline fun redfin.search.protos.HotnessData.copy(block: redfin.search.protos.HotnessDataKt.Dsl.() -> kotlin.Unit): redfin.search.protos.HotnessData =
  redfin.search.protos.HotnessDataKt.Dsl._create(this.toBuilder()).apply { block() }._build()

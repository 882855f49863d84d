@file:kotlin.jvm.JvmName("HomeSearchResultKtKt")
@file:kotlin.jvm.JvmMultifileClass

package redfin.search.protos

/**
 * Returns null for an unset radius instead of the default DoubleValue. It works on both a message
 * and a builder.
 */
public val redfin.search.protos.HomeSearchResultOrBuilder.nearbyRadiusOrNull: com.google.protobuf.DoubleValue?
  get() {
    return if (hasNearbyRadius()) getNearbyRadius() else null
  }

/**
 * Returns the value of the "numMatchedHomes" property if it is non-null, or null
 * if it is null.
 */
public val redfin.search.protos.HomeSearchResultOrBuilder.numMatchedHomesOrNull: com.google.protobuf.Int32Value?
  get() {
    return if (hasNumMatchedHomes()) getNumMatchedHomes() else null
  }

/**
 * Returns the value of the "numApartments" property if it is non-null, or null
 * if it is null.
 */
public val redfin.search.protos.HomeSearchResultOrBuilder.numApartmentsOrNull: com.google.protobuf.Int32Value?
  get() {
    return if (hasNumApartments()) getNumApartments() else null
  }

/**
 * Returns the value of the "numMatchedUnits" property if it is non-null, or null
 * if it is null.
 */
public val redfin.search.protos.HomeSearchResultOrBuilder.numMatchedUnitsOrNull: com.google.protobuf.Int32Value?
  get() {
    return if (hasNumMatchedUnits()) getNumMatchedUnits() else null
  }

/**
 * Starts from a builder holding this message's fields, so the block edits only the copy and this
 * message stays as it was.
 */
public inline fun redfin.search.protos.HomeSearchResult.copy(block: redfin.search.protos.HomeSearchResultKt.Dsl.() -> kotlin.Unit): redfin.search.protos.HomeSearchResult =
  redfin.search.protos.HomeSearchResultKt.Dsl._create(this.toBuilder()).apply { block() }._build()

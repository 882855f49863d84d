/*
 * Builds a DisabledSearchFilters from an empty builder, or with copy from an existing message,
 * where += appends to the filters already present.
 */
package redfin.search.protos.mobileconfig

@kotlin.jvm.JvmSynthetic
public inline fun DisabledSearchFilters.copy(block: redfin.search.protos.mobileconfig.DisabledSearchFiltersKt.Dsl.() -> kotlin.Unit): redfin.search.protos.mobileconfig.DisabledSearchFilters =
  redfin.search.protos.mobileconfig.DisabledSearchFiltersKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * The hyphenated JVM name is not a valid Java identifier, so Java code cannot call this by name.
 */
@kotlin.jvm.JvmName("-initializedisabledSearchFilters")
public inline fun disabledSearchFilters(block: redfin.search.protos.mobileconfig.DisabledSearchFiltersKt.Dsl.() -> kotlin.Unit): redfin.search.protos.mobileconfig.DisabledSearchFilters =
  redfin.search.protos.mobileconfig.DisabledSearchFiltersKt.Dsl._create(redfin.search.protos.mobileconfig.DisabledSearchFilters.newBuilder()).apply { block() }._build()

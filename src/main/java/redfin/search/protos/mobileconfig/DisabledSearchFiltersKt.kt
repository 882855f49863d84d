/*
 * Exposes the repeated string field of a DisabledSearchFilters builder as a DslList that Kotlin
 * code can grow with add, += and index assignment. The list property wraps the builder's current
 * list. Each mutating extension ignores its receiver and calls the wrapped builder directly, so
 * edits land in the builder. DisabledSearchFiltersProxy types the list so these extensions apply
 * only to this field.
 */
package redfin.search.protos.mobileconfig

public object DisabledSearchFiltersKt {
  @kotlin.OptIn(
    com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class
  )
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.mobileconfig.DisabledSearchFilters.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.mobileconfig.DisabledSearchFilters.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.mobileconfig.DisabledSearchFilters = _builder.build()

    /**
     * Each read wraps the builder's list in a new DslList, and changes go through the extension
     * functions below instead of through the wrapper itself.
     */
    public val disabledSearchFilters: com.google.protobuf.kotlin.DslList<kotlin.String, DisabledSearchFiltersProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.disabledSearchFiltersList
      )
    /**
     * @param value The disabledSearchFilters to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addDisabledSearchFilters")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, DisabledSearchFiltersProxy>.add(value: kotlin.String) {
      _builder.addDisabledSearchFilters(value)
    }
    /**
     * @param value The disabledSearchFilters to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignDisabledSearchFilters")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, DisabledSearchFiltersProxy>.plusAssign(value: kotlin.String) {
      add(value)
    }
    /**
     * @param values The disabledSearchFilters to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllDisabledSearchFilters")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, DisabledSearchFiltersProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllDisabledSearchFilters(values)
    }
    /**
     * @param values The disabledSearchFilters to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllDisabledSearchFilters")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, DisabledSearchFiltersProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The disabledSearchFilters to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setDisabledSearchFilters")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, DisabledSearchFiltersProxy>.set(index: kotlin.Int, value: kotlin.String) {
      _builder.setDisabledSearchFilters(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearDisabledSearchFilters")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, DisabledSearchFiltersProxy>.clear() {
      _builder.clearDisabledSearchFilters()
    }
    /**
     * It has only a private constructor and is never instantiated. It serves as a type argument so
     * that the extensions above bind only to this field's DslList.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class DisabledSearchFiltersProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}

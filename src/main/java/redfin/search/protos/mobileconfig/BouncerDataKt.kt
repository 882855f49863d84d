/*
 * Kotlin DSL over the BouncerData protobuf builder, which has one timestamp message field, two
 * repeated int64 lists, and two int64-keyed maps, one to strings and one to
 * ProgrammaticStartEventList messages. A Dsl instance holds a single builder, obtained only
 * through _create. Every property, getter and extension function reads or writes that builder
 * directly, so changes made in any order all land in the same message. Callers get a Dsl from
 * bouncerData or copy, run their block, and _build turns the builder into an immutable message.
 * The list and map members are extension functions on DslList and DslMap, so they read like
 * ordinary collection operations.
 */
package redfin.search.protos.mobileconfig

/**
 * Protobuf type `redfin.search.protos.mobileconfig.BouncerData`
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object BouncerDataKt {
  /**
   * The private constructor means a Dsl only comes from _create, always around a builder the
   * caller supplies. ProtoDslMarker keeps a nested block from implicitly reaching this outer Dsl's
   * members.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.mobileconfig.BouncerData.Builder
  ) {
    public companion object {
      /**
       * _create and _build are internal but PublishedApi, so the public inline bouncerData and
       * copy functions can still call them once inlined into code outside this module.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.mobileconfig.BouncerData.Builder): Dsl = Dsl(builder)
    }

    /**
     * The returned message is independent of the builder, so later changes through this same Dsl
     * would not alter a message already built.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.mobileconfig.BouncerData = _builder.build()

    /**
     * `.google.protobuf.Timestamp timestamp`
     */
    public var timestamp: com.google.protobuf.Timestamp
      /**
       * When unset this returns the default Timestamp with seconds and nanos at 0, so use
       * hasTimestamp to tell an absent timestamp from one at the epoch.
       */
      @JvmName("getTimestamp")
      get() = _builder.getTimestamp()
      @JvmName("setTimestamp")
      set(value) {
        // Replaces any previous timestamp and marks the field present.
        _builder.setTimestamp(value)
      }
    /**
     * `.google.protobuf.Timestamp timestamp`
     */
    public fun clearTimestamp() {
      // Afterwards hasTimestamp returns false and the getter falls back to the default instance.
      _builder.clearTimestamp()
    }
    /**
     * `.google.protobuf.Timestamp timestamp`
     * @return Whether the timestamp field is set.
     */
    public fun hasTimestamp(): kotlin.Boolean {
      return _builder.hasTimestamp()
    }

    /**
     * `repeated int64 turnedOnBouncers`
     */
    public val turnedOnBouncers: com.google.protobuf.kotlin.DslList<kotlin.Long, TurnedOnBouncersProxy>
      /**
       * A new DslList wrapper is made on each access around the builder's list. The
       * TurnedOnBouncersProxy type argument is what routes add, set and clear below to this field
       * and not to bouncersWithApse, which has the same Long element type.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getTurnedOnBouncersList()
      )
    /**
     * `repeated int64 turnedOnBouncers`
     * @param value The turnedOnBouncers to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addTurnedOnBouncers")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Long, TurnedOnBouncersProxy>.add(value: kotlin.Long) {
      // Appends at the end; duplicates are kept and nothing is sorted.
      _builder.addTurnedOnBouncers(value)
    }
    /**
     * `repeated int64 turnedOnBouncers`
     * @param value The turnedOnBouncers to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignTurnedOnBouncers")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.Long, TurnedOnBouncersProxy>.plusAssign(value: kotlin.Long) {
      // Lets callers write turnedOnBouncers += 42L; it only forwards to add, so both spellings
      // behave the same.
      add(value)
    }
    /**
     * `repeated int64 turnedOnBouncers`
     * @param values The turnedOnBouncers to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllTurnedOnBouncers")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Long, TurnedOnBouncersProxy>.addAll(values: kotlin.collections.Iterable<kotlin.Long>) {
      // Appends every element of values in iteration order after the existing ones; an empty
      // iterable leaves the list unchanged.
      _builder.addAllTurnedOnBouncers(values)
    }
    /**
     * `repeated int64 turnedOnBouncers`
     * @param values The turnedOnBouncers to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllTurnedOnBouncers")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.Long, TurnedOnBouncersProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.Long>) {
      // turnedOnBouncers += listOf(1L, 2L) lands here and appends both after any existing entries.
      addAll(values)
    }
    /**
     * `repeated int64 turnedOnBouncers`
     * @param index The index to set the value at.
     * @param value The turnedOnBouncers to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setTurnedOnBouncers")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.Long, TurnedOnBouncersProxy>.set(index: kotlin.Int, value: kotlin.Long) {
      // Overwrites an existing position and never grows the list. With two entries, index 0 or 1
      // is accepted while index 2 is out of range.
      _builder.setTurnedOnBouncers(index, value)
    }
    /**
     * `repeated int64 turnedOnBouncers`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearTurnedOnBouncers")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Long, TurnedOnBouncersProxy>.clear() {
      // Empties the list, including entries copied in from the source message when this Dsl came
      // from copy.
      _builder.clearTurnedOnBouncers()
    }


    /**
     * `map<int64, string> experiments`
     */
    public val experiments: com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.String, ExperimentsProxy>
      /**
       * Wraps the builder's current map. ExperimentsProxy keeps these extensions apart from the
       * apseForDeps map, which also has Long keys.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("getExperimentsMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getExperimentsMap()
      )
    /**
     * `map<int64, string> experiments`
     */
     @kotlin.jvm.JvmSynthetic
    @JvmName("putExperiments")
     public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.String, ExperimentsProxy>
       .put(key: kotlin.Long, value: kotlin.String) {
          // Adds or replaces: putting key 7 twice keeps only the second string.
          _builder.putExperiments(key, value)
       }
     /**
     * `map<int64, string> experiments`
     */
     @kotlin.jvm.JvmSynthetic
    @JvmName("setExperiments")
     public operator fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.String, ExperimentsProxy>
       .set(key: kotlin.Long, value: kotlin.String) {
          // The indexing form experiments[7L] = "on" goes through put, so it also replaces an
          // existing entry.
          put(key, value)
       }
    /**
     * `map<int64, string> experiments`
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("removeExperiments")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.String, ExperimentsProxy>
      .remove(key: kotlin.Long) {
        // Removing a key that is not present leaves the map unchanged.
        _builder.removeExperiments(key)
      }
    /**
     * `map<int64, string> experiments`
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("putAllExperiments")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.String, ExperimentsProxy>
      .putAll(map: kotlin.collections.Map<kotlin.Long, kotlin.String>) {
        // Copies every entry of map. Keys already present take the incoming value, and other
        // existing entries stay.
        _builder.putAllExperiments(map)
      }
    /**
     * `map<int64, string> experiments`
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearExperiments")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.String, ExperimentsProxy>
      .clear() {
        // Removes every entry, including those carried over from the source message when this Dsl
        // came from copy.
        _builder.clearExperiments()
      }

    /**
     * `repeated int64 bouncersWithApse`
     */
    public val bouncersWithApse: com.google.protobuf.kotlin.DslList<kotlin.Long, BouncersWithApseProxy>
      /**
       * Offers the same list operations as turnedOnBouncers, routed to the separate
       * bouncersWithApse field through BouncersWithApseProxy.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getBouncersWithApseList()
      )
    /**
     * `repeated int64 bouncersWithApse`
     * @param value The bouncersWithApse to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addBouncersWithApse")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Long, BouncersWithApseProxy>.add(value: kotlin.Long) {
      _builder.addBouncersWithApse(value)
    }
    /**
     * `repeated int64 bouncersWithApse`
     * @param value The bouncersWithApse to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignBouncersWithApse")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.Long, BouncersWithApseProxy>.plusAssign(value: kotlin.Long) {
      add(value)
    }
    /**
     * `repeated int64 bouncersWithApse`
     * @param values The bouncersWithApse to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllBouncersWithApse")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Long, BouncersWithApseProxy>.addAll(values: kotlin.collections.Iterable<kotlin.Long>) {
      _builder.addAllBouncersWithApse(values)
    }
    /**
     * `repeated int64 bouncersWithApse`
     * @param values The bouncersWithApse to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllBouncersWithApse")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.Long, BouncersWithApseProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.Long>) {
      addAll(values)
    }
    /**
     * `repeated int64 bouncersWithApse`
     * @param index The index to set the value at.
     * @param value The bouncersWithApse to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setBouncersWithApse")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.Long, BouncersWithApseProxy>.set(index: kotlin.Int, value: kotlin.Long) {
      // As with turnedOnBouncers, index must refer to an existing element; this does not append.
      _builder.setBouncersWithApse(index, value)
    }
    /**
     * `repeated int64 bouncersWithApse`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearBouncersWithApse")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Long, BouncersWithApseProxy>.clear() {
      _builder.clearBouncersWithApse()
    }


    /**
     * `map<int64, .redfin.search.protos.mobileconfig.ProgrammaticStartEventList> apseForDeps`
     */
    public val apseForDeps: com.google.protobuf.kotlin.DslMap<kotlin.Long, redfin.search.protos.mobileconfig.ProgrammaticStartEventList, ApseForDepsProxy>
      /**
       * Values are whole immutable ProgrammaticStartEventList messages, so changing one entry
       * means putting a replacement message under its key.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("getApseForDepsMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getApseForDepsMap()
      )
    /**
     * `map<int64, .redfin.search.protos.mobileconfig.ProgrammaticStartEventList> apseForDeps`
     */
     @kotlin.jvm.JvmSynthetic
    @JvmName("putApseForDeps")
     public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, redfin.search.protos.mobileconfig.ProgrammaticStartEventList, ApseForDepsProxy>
       .put(key: kotlin.Long, value: redfin.search.protos.mobileconfig.ProgrammaticStartEventList) {
          // Replaces any list already stored under key rather than merging the two.
          _builder.putApseForDeps(key, value)
       }
     /**
     * `map<int64, .redfin.search.protos.mobileconfig.ProgrammaticStartEventList> apseForDeps`
     */
     @kotlin.jvm.JvmSynthetic
    @JvmName("setApseForDeps")
     public operator fun com.google.protobuf.kotlin.DslMap<kotlin.Long, redfin.search.protos.mobileconfig.ProgrammaticStartEventList, ApseForDepsProxy>
       .set(key: kotlin.Long, value: redfin.search.protos.mobileconfig.ProgrammaticStartEventList) {
          put(key, value)
       }
    /**
     * `map<int64, .redfin.search.protos.mobileconfig.ProgrammaticStartEventList> apseForDeps`
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("removeApseForDeps")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, redfin.search.protos.mobileconfig.ProgrammaticStartEventList, ApseForDepsProxy>
      .remove(key: kotlin.Long) {
        _builder.removeApseForDeps(key)
      }
    /**
     * `map<int64, .redfin.search.protos.mobileconfig.ProgrammaticStartEventList> apseForDeps`
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("putAllApseForDeps")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, redfin.search.protos.mobileconfig.ProgrammaticStartEventList, ApseForDepsProxy>
      .putAll(map: kotlin.collections.Map<kotlin.Long, redfin.search.protos.mobileconfig.ProgrammaticStartEventList>) {
        // Entries from map overwrite matching keys and leave the other keys as they were.
        _builder.putAllApseForDeps(map)
      }
    /**
     * `map<int64, .redfin.search.protos.mobileconfig.ProgrammaticStartEventList> apseForDeps`
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearApseForDeps")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.Long, redfin.search.protos.mobileconfig.ProgrammaticStartEventList, ApseForDepsProxy>
      .clear() {
        _builder.clearApseForDeps()
      }
    /**
     * Empty marker classes with private constructors, used only as type arguments so that each
     * list's or map's DslList or DslMap type is distinct and its extension functions cannot be
     * applied to the wrong field.
     */
    public class TurnedOnBouncersProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    public class ExperimentsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    public class BouncersWithApseProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    public class ApseForDepsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}

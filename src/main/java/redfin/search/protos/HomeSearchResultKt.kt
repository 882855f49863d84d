@file:kotlin.jvm.JvmName("HomeSearchResultKtKt")
@file:kotlin.jvm.JvmMultifileClass

package redfin.search.protos

/**
 * Builds a message by running block on an empty builder. The JVM name starts with a hyphen, which
 * is not a legal Java identifier, so only Kotlin callers can reach this function. It shares one
 * facade class with the OrNull and copy helpers because both files carry the same file-level
 * JvmName.
 */
@kotlin.jvm.JvmName("-initializehomeSearchResult")
public inline fun homeSearchResult(block: redfin.search.protos.HomeSearchResultKt.Dsl.() -> kotlin.Unit): redfin.search.protos.HomeSearchResult =
  redfin.search.protos.HomeSearchResultKt.Dsl._create(redfin.search.protos.HomeSearchResult.newBuilder()).apply { block() }._build()
/**
 * ```
 **
 * The result of a home search call
 * ```
 */
public object HomeSearchResultKt {
  // ProtoDslMarker stops a nested block from using this Dsl as an implicit receiver. The private
  // constructor means instances come only from _create.
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.HomeSearchResult.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline homeSearchResult and copy call this internal function,
       * because their bodies are inlined into callers. JvmSynthetic hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.HomeSearchResult.Builder): Dsl = Dsl(builder)
    }

    /**
     * Runs after the caller's block, so the message holds every field set inside that block.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.HomeSearchResult = _builder.build()

    /**
     * ```
     **
     * The homes that we found for the given search query.
     * ```
     */
     public val homes: com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HomesProxy>
      /**
       * homes, nearbyHomes and promotedHomes are all lists of ProtoHome. Only the proxy type
       * argument tells the compiler which builder list these extensions change.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getHomesList()
      )
    /**
     * ```
     **
     * The homes that we found for the given search query.
     * ```
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addHomes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HomesProxy>.add(value: redfin.search.protos.ProtoHome) {
      // Appends to the end of the list. The JvmName prevents a clash with the other add
      // extensions, because their receiver types erase to the same DslList on the JVM.
      _builder.addHomes(value)
    }
    /**
     * ```
     **
     * The homes that we found for the given search query.
     * ```
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignHomes")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HomesProxy>.plusAssign(value: redfin.search.protos.ProtoHome) {
      add(value)
    }
    /**
     * ```
     **
     * The homes that we found for the given search query.
     * ```
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllHomes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HomesProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.ProtoHome>) {
      // Appends after the existing entries. Clear the list first to replace it.
      _builder.addAllHomes(values)
    }
    /**
     * ```
     **
     * The homes that we found for the given search query.
     * ```
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllHomes")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HomesProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.ProtoHome>) {
      addAll(values)
    }
    /**
     * ```
     **
     * The homes that we found for the given search query.
     * ```
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setHomes")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HomesProxy>.set(index: kotlin.Int, value: redfin.search.protos.ProtoHome) {
      // Replaces the element at index and never appends, so index must lie within the current
      // list.
      _builder.setHomes(index, value)
    }
    /**
     * ```
     **
     * The homes that we found for the given search query.
     * ```
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearHomes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, HomesProxy>.clear() {
      // Empties only homes. nearbyHomes and promotedHomes keep their entries.
      _builder.clearHomes()
    }

    /**
     * ```
     **
     * The nearby homes for the given search query.
     * ```
     */
     public val nearbyHomes: com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, NearbyHomesProxy>
      /**
       * Because of its own proxy type, nearbyHomes.add reaches addNearbyHomes and never the homes
       * list.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getNearbyHomesList()
      )
    /**
     * ```
     **
     * The nearby homes for the given search query.
     * ```
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addNearbyHomes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, NearbyHomesProxy>.add(value: redfin.search.protos.ProtoHome) {
      _builder.addNearbyHomes(value)
    }
    /**
     * ```
     **
     * The nearby homes for the given search query.
     * ```
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignNearbyHomes")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, NearbyHomesProxy>.plusAssign(value: redfin.search.protos.ProtoHome) {
      add(value)
    }
    /**
     * ```
     **
     * The nearby homes for the given search query.
     * ```
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllNearbyHomes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, NearbyHomesProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.ProtoHome>) {
      _builder.addAllNearbyHomes(values)
    }
    /**
     * ```
     **
     * The nearby homes for the given search query.
     * ```
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllNearbyHomes")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, NearbyHomesProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.ProtoHome>) {
      addAll(values)
    }
    /**
     * ```
     **
     * The nearby homes for the given search query.
     * ```
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setNearbyHomes")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, NearbyHomesProxy>.set(index: kotlin.Int, value: redfin.search.protos.ProtoHome) {
      // As with homes, index must already exist in nearbyHomes.
      _builder.setNearbyHomes(index, value)
    }
    /**
     * ```
     **
     * The nearby homes for the given search query.
     * ```
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearNearbyHomes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, NearbyHomesProxy>.clear() {
      _builder.clearNearbyHomes()
    }

    /**
     * ```
     **
     * The radius around the original address that we searched over
     * ```
     */
    public var nearbyRadius: com.google.protobuf.DoubleValue
      /**
       * This field is a DoubleValue message, so an unset radius reads as the default instance with
       * value 0.0. Use hasNearbyRadius to tell an unset radius from a zero one.
       */
      @JvmName("getNearbyRadius")
      get() = _builder.getNearbyRadius()
      @JvmName("setNearbyRadius")
      set(value) {
        _builder.setNearbyRadius(value)
      }
    /**
     * ```
     **
     * The radius around the original address that we searched over
     * ```
     */
    public fun clearNearbyRadius() {
      _builder.clearNearbyRadius()
    }
    /**
     * ```
     **
     * The radius around the original address that we searched over
     * ```
     *
     * @return Whether the nearbyRadius field is set.
     */
    public fun hasNearbyRadius(): kotlin.Boolean {
      return _builder.hasNearbyRadius()
    }

    /**
     * ```
     **
     * The number of homes that matched the search query we are returning
     * ```
     */
    public var numMatchedHomes: com.google.protobuf.Int32Value
      /**
       * An unset count reads as an Int32Value of 0. Check hasNumMatchedHomes before treating 0 as
       * a real count.
       */
      @JvmName("getNumMatchedHomes")
      get() = _builder.getNumMatchedHomes()
      @JvmName("setNumMatchedHomes")
      set(value) {
        _builder.setNumMatchedHomes(value)
      }
    /**
     * ```
     **
     * The number of homes that matched the search query we are returning
     * ```
     */
    public fun clearNumMatchedHomes() {
      _builder.clearNumMatchedHomes()
    }
    /**
     * ```
     **
     * The number of homes that matched the search query we are returning
     * ```
     *
     * @return Whether the numMatchedHomes field is set.
     */
    public fun hasNumMatchedHomes(): kotlin.Boolean {
      return _builder.hasNumMatchedHomes()
    }

    /**
     * ```
     **
     * The number of apartments that matched the search query we are returning
     * ```
     */
    public var numApartments: com.google.protobuf.Int32Value
      /**
       * The same wrapper rule applies here: hasNumApartments separates a missing count from a
       * count of zero.
       */
      @JvmName("getNumApartments")
      get() = _builder.getNumApartments()
      @JvmName("setNumApartments")
      set(value) {
        _builder.setNumApartments(value)
      }
    /**
     * ```
     **
     * The number of apartments that matched the search query we are returning
     * ```
     */
    public fun clearNumApartments() {
      _builder.clearNumApartments()
    }
    /**
     * ```
     **
     * The number of apartments that matched the search query we are returning
     * ```
     *
     * @return Whether the numApartments field is set.
     */
    public fun hasNumApartments(): kotlin.Boolean {
      return _builder.hasNumApartments()
    }

    /**
     * ```
     **
     * The list of promoted homes in search results.
     * ```
     */
     public val promotedHomes: com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, PromotedHomesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getPromotedHomesList()
      )
    /**
     * ```
     **
     * The list of promoted homes in search results.
     * ```
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addPromotedHomes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, PromotedHomesProxy>.add(value: redfin.search.protos.ProtoHome) {
      _builder.addPromotedHomes(value)
    }
    /**
     * ```
     **
     * The list of promoted homes in search results.
     * ```
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignPromotedHomes")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, PromotedHomesProxy>.plusAssign(value: redfin.search.protos.ProtoHome) {
      add(value)
    }
    /**
     * ```
     **
     * The list of promoted homes in search results.
     * ```
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllPromotedHomes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, PromotedHomesProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.ProtoHome>) {
      // Appends after any promoted homes already present.
      _builder.addAllPromotedHomes(values)
    }
    /**
     * ```
     **
     * The list of promoted homes in search results.
     * ```
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllPromotedHomes")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, PromotedHomesProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.ProtoHome>) {
      addAll(values)
    }
    /**
     * ```
     **
     * The list of promoted homes in search results.
     * ```
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setPromotedHomes")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, PromotedHomesProxy>.set(index: kotlin.Int, value: redfin.search.protos.ProtoHome) {
      _builder.setPromotedHomes(index, value)
    }
    /**
     * ```
     **
     * The list of promoted homes in search results.
     * ```
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearPromotedHomes")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoHome, PromotedHomesProxy>.clear() {
      _builder.clearPromotedHomes()
    }

    /**
     * ```
     **
     * The number of units that matched the search query we are returning
     * ```
     */
    public var numMatchedUnits: com.google.protobuf.Int32Value
      /**
       * An unset value also reads as 0 here, and hasNumMatchedUnits tells the two apart.
       */
      @JvmName("getNumMatchedUnits")
      get() = _builder.getNumMatchedUnits()
      @JvmName("setNumMatchedUnits")
      set(value) {
        _builder.setNumMatchedUnits(value)
      }
    /**
     * ```
     **
     * The number of units that matched the search query we are returning
     * ```
     */
    public fun clearNumMatchedUnits() {
      _builder.clearNumMatchedUnits()
    }
    /**
     * ```
     **
     * The number of units that matched the search query we are returning
     * ```
     *
     * @return Whether the numMatchedUnits field is set.
     */
    public fun hasNumMatchedUnits(): kotlin.Boolean {
      return _builder.hasNumMatchedUnits()
    }

    /**
     * These proxies have private constructors and no members. They serve only as type arguments
     * that pick which list a DslList extension edits.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class HomesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class NearbyHomesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class PromotedHomesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}

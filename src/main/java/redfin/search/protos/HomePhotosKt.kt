/*
 * Gives Kotlin code a DSL for building HomePhotos messages. Dsl holds one HomePhotos.Builder, and
 * every property, list extension, clear and has function reads or writes that builder directly;
 * Dsl keeps no state of its own. The top-level homePhotos and copy functions create a Dsl through
 * _create, run the caller's block against it, and then call _build, so all edits happen inside the
 * block before the message is built. Each of the two repeated fields is a DslList tagged with its
 * own proxy class, so the add, set and clear extensions for one list resolve only on that list.
 */
package redfin.search.protos

public object HomePhotosKt {
  /**
   * Kotlin DSL wrapper around a [HomePhotos.Builder].
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.HomePhotos.Builder
  ) {
    /**
     * _create is internal but marked PublishedApi, so the public inline builders in HomePhotosKtKt
     * can call it after they are inlined into callers. JvmSynthetic keeps it out of Java's view,
     * and because the constructor is private, this is the only way to obtain a Dsl.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.HomePhotos.Builder): Dsl = Dsl(builder)
    }

    /**
     * Delegates to the builder's build(), so the returned message reflects every change made
     * through this Dsl up to this call. It is published for the same inline callers as _create.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.HomePhotos = _builder.build()

    /**
     * Empty marker type used only as the second type argument of photoRanges. It makes the add,
     * set and clear extensions below bind to photoRanges and never to alternatePhotosInfo, and its
     * private constructor keeps it from being instantiated.
     */
    public class PhotoRangesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Each read wraps the list the builder returns at that moment. Changes go through the
      * extension functions below, which call the builder, not through the wrapped list.
      */
     public val photoRanges: com.google.protobuf.kotlin.DslList<redfin.search.protos.HomePhotoRange, PhotoRangesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getPhotoRangesList()
      )
    /**
     * @param value The photoRanges to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addPhotoRanges")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.HomePhotoRange, PhotoRangesProxy>.add(value: redfin.search.protos.HomePhotoRange) {
      // Appends one element after any elements already in the builder's repeated field.
      _builder.addPhotoRanges(value)
    }
    /**
     * @param value The photoRanges to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignPhotoRanges")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.HomePhotoRange, PhotoRangesProxy>.plusAssign(value: redfin.search.protos.HomePhotoRange) {
      // Lets callers write photoRanges += range inside the DSL block. It is inline, with the
      // NOTHING_TO_INLINE warning suppressed, because it only forwards to add.
      add(value)
    }
    /**
     * @param values The photoRanges to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllPhotoRanges")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.HomePhotoRange, PhotoRangesProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.HomePhotoRange>) {
      // Appends every element of values in iteration order, so an empty iterable leaves the field
      // as it was.
      _builder.addAllPhotoRanges(values)
    }
    /**
     * @param values The photoRanges to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllPhotoRanges")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.HomePhotoRange, PhotoRangesProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.HomePhotoRange>) {
      // Iterable overload of +=, so photoRanges += listOf(a, b) appends a and then b.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The photoRanges to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setPhotoRanges")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.HomePhotoRange, PhotoRangesProxy>.set(index: kotlin.Int, value: redfin.search.protos.HomePhotoRange) {
      // Replaces an existing element rather than appending one, so index must lie in 0 until the
      // current size. With two ranges present, set(1, r) replaces the second, while set(2, r) is
      // out of range.
      _builder.setPhotoRanges(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearPhotoRanges")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.HomePhotoRange, PhotoRangesProxy>.clear() {
      // Empties the builder's repeated field, so the next add lands at index 0.
      _builder.clearPhotoRanges()
    }

    /**
     * Marker type for alternatePhotosInfo, in the same role PhotoRangesProxy plays for
     * photoRanges.
     */
    public class AlternatePhotosInfoProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     public val alternatePhotosInfo: com.google.protobuf.kotlin.DslList<redfin.search.protos.AlternatePhotosInfo, AlternatePhotosInfoProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getAlternatePhotosInfoList()
      )
    /**
     * @param value The alternatePhotosInfo to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAlternatePhotosInfo")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.AlternatePhotosInfo, AlternatePhotosInfoProxy>.add(value: redfin.search.protos.AlternatePhotosInfo) {
      /**
       * Appends to alternatePhotosInfo through the builder, as add does for photoRanges.
       */
      _builder.addAlternatePhotosInfo(value)
    }
    /**
     * @param value The alternatePhotosInfo to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAlternatePhotosInfo")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.AlternatePhotosInfo, AlternatePhotosInfoProxy>.plusAssign(value: redfin.search.protos.AlternatePhotosInfo) {
      add(value)
    }
    /**
     * @param values The alternatePhotosInfo to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllAlternatePhotosInfo")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.AlternatePhotosInfo, AlternatePhotosInfoProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.AlternatePhotosInfo>) {
      _builder.addAllAlternatePhotosInfo(values)
    }
    /**
     * @param values The alternatePhotosInfo to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllAlternatePhotosInfo")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.AlternatePhotosInfo, AlternatePhotosInfoProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.AlternatePhotosInfo>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The alternatePhotosInfo to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setAlternatePhotosInfo")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.AlternatePhotosInfo, AlternatePhotosInfoProxy>.set(index: kotlin.Int, value: redfin.search.protos.AlternatePhotosInfo) {
      // Same index rule as for photoRanges: index must already exist in the current
      // alternatePhotosInfo list.
      _builder.setAlternatePhotosInfo(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearAlternatePhotosInfo")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.AlternatePhotosInfo, AlternatePhotosInfoProxy>.clear() {
      _builder.clearAlternatePhotosInfo()
    }


    /**
     * Enum field with no has function. Clearing resets it to the enum's default value, which reads
     * back the same as a field that was never set.
     */
    public var primaryPhotoDisplayLevel: redfin.search.protos.DisplayLevel
      @JvmName("getPrimaryPhotoDisplayLevel")
      get() = _builder.getPrimaryPhotoDisplayLevel()
      @JvmName("setPrimaryPhotoDisplayLevel")
      set(value) {
        _builder.setPrimaryPhotoDisplayLevel(value)
      }
    public fun clearPrimaryPhotoDisplayLevel() {
      _builder.clearPrimaryPhotoDisplayLevel()
    }

    public var secondaryPhotoDisplayLevel: redfin.search.protos.DisplayLevel
      @JvmName("getSecondaryPhotoDisplayLevel")
      get() = _builder.getSecondaryPhotoDisplayLevel()
      @JvmName("setSecondaryPhotoDisplayLevel")
      set(value) {
        _builder.setSecondaryPhotoDisplayLevel(value)
      }
    public fun clearSecondaryPhotoDisplayLevel() {
      _builder.clearSecondaryPhotoDisplayLevel()
    }

    /**
     * String field with no presence check. clearScanUrl returns it to its default, and an unset
     * value cannot be told apart from one set to that default.
     */
    public var scanUrl: kotlin.String
      @JvmName("getScanUrl")
      get() = _builder.getScanUrl()
      @JvmName("setScanUrl")
      set(value) {
        _builder.setScanUrl(value)
      }
    public fun clearScanUrl() {
      _builder.clearScanUrl()
    }

    public var posterFrameUrl: kotlin.String
      @JvmName("getPosterFrameUrl")
      get() = _builder.getPosterFrameUrl()
      @JvmName("setPosterFrameUrl")
      set(value) {
        _builder.setPosterFrameUrl(value)
      }
    public fun clearPosterFrameUrl() {
      _builder.clearPosterFrameUrl()
    }

    /**
     * A message-typed wrapper field, so unlike the fields above it tracks presence. hasPhotoFormat
     * tells an unset value apart from a set but empty StringValue, and the getter returns the
     * default instance when the field is unset.
     */
    public var photoFormat: com.google.protobuf.StringValue
      @JvmName("getPhotoFormat")
      get() = _builder.getPhotoFormat()
      @JvmName("setPhotoFormat")
      set(value) {
        _builder.setPhotoFormat(value)
      }
    public fun clearPhotoFormat() {
      _builder.clearPhotoFormat()
    }
    /**
     * @return Whether the photoFormat field is set.
     */
    public fun hasPhotoFormat(): kotlin.Boolean {
      return _builder.hasPhotoFormat()
    }
  }
}

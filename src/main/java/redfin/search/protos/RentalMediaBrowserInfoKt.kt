package redfin.search.protos

/**
 * Holds the builder DSL for RentalMediaBrowserInfo: three repeated fields (photos, scans, videos)
 * and two singular message fields.
 */
public object RentalMediaBrowserInfoKt {
  @kotlin.OptIn(
    com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class
  )
  /**
   * The DSL marker keeps a nested block, such as one building a StreetViewInfo, from silently
   * setting fields on this outer receiver.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.RentalMediaBrowserInfo.Builder
  ) {
    public companion object {
      /**
       * Published so the public inline rentalMediaBrowserInfo and copy can reach it; with the
       * private constructor this is the only way to wrap a builder.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.RentalMediaBrowserInfo.Builder): Dsl = Dsl(builder)
    }

    /**
     * The returned message is immutable, so later edits to the builder do not change it.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.RentalMediaBrowserInfo = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class PhotosProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * The PhotosProxy type argument ties the extensions below to this list only, so a photos add
      * cannot resolve against scans or videos.
      */
     public val photos: com.google.protobuf.kotlin.DslList<redfin.search.protos.HomePhotoRange, PhotosProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getPhotosList()
      )
    /**
     * @param value The photos to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addPhotos")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.HomePhotoRange, PhotosProxy>.add(value: redfin.search.protos.HomePhotoRange) {
      // Appends to the end, so photos keep the order in which they were added.
      _builder.addPhotos(value)
    }
    /**
     * @param value The photos to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignPhotos")
     inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.HomePhotoRange, PhotosProxy>.plusAssign(value: redfin.search.protos.HomePhotoRange) {
      // The expression photos += x makes the same call as add.
      add(value)
    }
    /**
     * @param values The photos to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllPhotos")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.HomePhotoRange, PhotosProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.HomePhotoRange>) {
      // Appends every element in iteration order; an empty iterable leaves the list unchanged.
      _builder.addAllPhotos(values)
    }
    /**
     * @param values The photos to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllPhotos")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.HomePhotoRange, PhotosProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.HomePhotoRange>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The photos to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setPhotos")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.HomePhotoRange, PhotosProxy>.set(index: kotlin.Int, value: redfin.search.protos.HomePhotoRange) {
      // Replaces an existing entry. The index must lie in 0 until the list size, so this cannot
      // grow the list.
      _builder.setPhotos(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearPhotos")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.HomePhotoRange, PhotosProxy>.clear() {
      // Empties only photos; scans and videos keep their entries.
      _builder.clearPhotos()
    }
    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class ScansProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Follows the same rules as photos; ScansProxy keeps these extensions from applying to the
      * other lists.
      */
     public val scans: com.google.protobuf.kotlin.DslList<redfin.search.protos.ScanInfo, ScansProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getScansList()
      )
    /**
     * @param value The scans to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addScans")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ScanInfo, ScansProxy>.add(value: redfin.search.protos.ScanInfo) {
      _builder.addScans(value)
    }
    /**
     * @param value The scans to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignScans")
     inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ScanInfo, ScansProxy>.plusAssign(value: redfin.search.protos.ScanInfo) {
      add(value)
    }
    /**
     * @param values The scans to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllScans")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ScanInfo, ScansProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.ScanInfo>) {
      _builder.addAllScans(values)
    }
    /**
     * @param values The scans to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllScans")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ScanInfo, ScansProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.ScanInfo>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The scans to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setScans")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ScanInfo, ScansProxy>.set(index: kotlin.Int, value: redfin.search.protos.ScanInfo) {
      _builder.setScans(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearScans")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ScanInfo, ScansProxy>.clear() {
      _builder.clearScans()
    }
    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class VideosProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Each extension carries its own JvmName because DslList erases to one JVM type, so the add,
      * set and clear functions of the three lists would otherwise clash.
      */
     public val videos: com.google.protobuf.kotlin.DslList<redfin.search.protos.VideoInfo, VideosProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getVideosList()
      )
    /**
     * @param value The videos to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addVideos")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.VideoInfo, VideosProxy>.add(value: redfin.search.protos.VideoInfo) {
      _builder.addVideos(value)
    }
    /**
     * @param value The videos to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignVideos")
     inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.VideoInfo, VideosProxy>.plusAssign(value: redfin.search.protos.VideoInfo) {
      add(value)
    }
    /**
     * @param values The videos to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllVideos")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.VideoInfo, VideosProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.VideoInfo>) {
      _builder.addAllVideos(values)
    }
    /**
     * @param values The videos to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllVideos")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.VideoInfo, VideosProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.VideoInfo>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The videos to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setVideos")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.VideoInfo, VideosProxy>.set(index: kotlin.Int, value: redfin.search.protos.VideoInfo) {
      _builder.setVideos(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearVideos")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.VideoInfo, VideosProxy>.clear() {
      _builder.clearVideos()
    }

    /**
     * An unset field reads back as the default StringValue; hasPhotoFormat tells unset apart from
     * a set but empty value.
     */
    public var photoFormat: com.google.protobuf.StringValue
      @JvmName("getPhotoFormat")
      get() = _builder.getPhotoFormat()
      @JvmName("setPhotoFormat")
      set(value) {
        // Assigning marks the field as set, even when the value is a default instance.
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

    /**
     * Reading an unset streetView gives the default StreetViewInfo rather than null.
     */
    public var streetView: redfin.search.protos.StreetViewInfo
      @JvmName("getStreetView")
      get() = _builder.getStreetView()
      @JvmName("setStreetView")
      set(value) {
        _builder.setStreetView(value)
      }
     /**
      * Returns streetView to unset, so hasStreetView is false afterwards.
      */
     public fun clearStreetView() {
      _builder.clearStreetView()
    }
    /**
     * @return Whether the streetView field is set.
     */
    public fun hasStreetView(): kotlin.Boolean {
      return _builder.hasStreetView()
    }
  }
}

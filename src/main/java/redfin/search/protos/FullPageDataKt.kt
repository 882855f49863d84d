package redfin.search.protos

/**
 * DSL for fullPageData { } and FullPageData.copy { }. Every member writes straight through to one
 * FullPageData.Builder.
 */
object FullPageDataKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.FullPageData.Builder
  ) {
    /**
     * PublishedApi lets the public inline fullPageData and copy call these while the constructor
     * stays private.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.FullPageData.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.FullPageData = _builder.build()

    /**
     * <pre>
     * Icon for the panel
     * </pre>
     *
     * <code>.redfin.search.protos.BlueprintIllustration icon;</code>
     */
    var icon: redfin.search.protos.BlueprintIllustration
      @JvmName("getIcon")
      get() = _builder.getIcon()
      @JvmName("setIcon")
      set(value) {
        _builder.setIcon(value)
      }
    /**
     * <pre>
     * Icon for the panel
     * </pre>
     *
     * <code>.redfin.search.protos.BlueprintIllustration icon;</code>
     */
    fun clearIcon() {
      // icon has a clear but no presence check here, so callers cannot tell an unset icon from one
      // set to its default.
      _builder.clearIcon()
    }

    /**
     * <pre>
     * Panel header.
     * </pre>
     *
     * <code>string header;</code>
     */
    var header: kotlin.String
      /**
       * header and body are plain strings with no presence. After build, a cleared field and one
       * set to the default value look the same.
       */
      @JvmName("getHeader")
      get() = _builder.getHeader()
      @JvmName("setHeader")
      set(value) {
        _builder.setHeader(value)
      }
    /**
     * <pre>
     * Panel header.
     * </pre>
     *
     * <code>string header;</code>
     */
    fun clearHeader() {
      _builder.clearHeader()
    }

    /**
     * <pre>
     * Panel body text
     * </pre>
     *
     * <code>string body;</code>
     */
    var body: kotlin.String
      @JvmName("getBody")
      get() = _builder.getBody()
      @JvmName("setBody")
      set(value) {
        _builder.setBody(value)
      }
    /**
     * <pre>
     * Panel body text
     * </pre>
     *
     * <code>string body;</code>
     */
    fun clearBody() {
      _builder.clearBody()
    }

    /**
     * <pre>
     * Panel button
     * </pre>
     *
     * <code>.redfin.search.protos.Button button_data;</code>
     */
    var buttonData: redfin.search.protos.Button
      @JvmName("getButtonData")
      get() = _builder.getButtonData()
      @JvmName("setButtonData")
      set(value) {
        _builder.setButtonData(value)
      }
    /**
     * <pre>
     * Panel button
     * </pre>
     *
     * <code>.redfin.search.protos.Button button_data;</code>
     */
    fun clearButtonData() {
      _builder.clearButtonData()
    }
    /**
     * <pre>
     * Panel button
     * </pre>
     *
     * <code>.redfin.search.protos.Button button_data;</code>
     * @return Whether the buttonData field is set.
     */
    fun hasButtonData(): kotlin.Boolean {
      // Only button_data and rift_meta_data expose presence. Check it, since their getters return
      // a default instance when unset.
      return _builder.hasButtonData()
    }

    /**
     * <code>.redfin.search.protos.RiftData rift_meta_data;</code>
     */
    var riftMetaData: redfin.search.protos.RiftData
      @JvmName("getRiftMetaData")
      get() = _builder.getRiftMetaData()
      @JvmName("setRiftMetaData")
      set(value) {
        _builder.setRiftMetaData(value)
      }
    /**
     * <code>.redfin.search.protos.RiftData rift_meta_data;</code>
     */
    fun clearRiftMetaData() {
      _builder.clearRiftMetaData()
    }
    /**
     * <code>.redfin.search.protos.RiftData rift_meta_data;</code>
     * @return Whether the riftMetaData field is set.
     */
    fun hasRiftMetaData(): kotlin.Boolean {
      return _builder.hasRiftMetaData()
    }

  }
}

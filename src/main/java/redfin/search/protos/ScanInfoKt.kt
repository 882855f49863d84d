/*
 * Kotlin builder block for ScanInfo, whose two fields, scanUrl and posterFrameUrl, are StringValue
 * wrapper messages. Each property reads or writes the wrapped ScanInfo.Builder, and the has and
 * clear functions expose whether a field was set.
 */
package redfin.search.protos

public object ScanInfoKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.ScanInfo.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.ScanInfo.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.ScanInfo = _builder.build()

    public var scanUrl: com.google.protobuf.StringValue
      @JvmName("getScanUrl")
      get() = _builder.getScanUrl()
      @JvmName("setScanUrl")
      set(value) {
        _builder.setScanUrl(value)
      }
    public fun clearScanUrl() {
      _builder.clearScanUrl()
    }
    /**
     * @return Whether the scanUrl field is set.
     */
    public fun hasScanUrl(): kotlin.Boolean {
      // True once the field is set, even to a default StringValue, and false after clearScanUrl.
      // The getter alone cannot tell these cases apart, because an unset field reads as the
      // default instance.
      return _builder.hasScanUrl()
    }

    public var posterFrameUrl: com.google.protobuf.StringValue
      @JvmName("getPosterFrameUrl")
      get() = _builder.getPosterFrameUrl()
      @JvmName("setPosterFrameUrl")
      set(value) {
        _builder.setPosterFrameUrl(value)
      }
    @JvmName("clearPosterFrameUrl")
    public fun clearPosterFrameUrl() {
      _builder.clearPosterFrameUrl()
    }
    /**
     * @return Whether the posterFrameUrl field is set.
     */
    @JvmName("hasPosterFrameUrl")
    public fun hasPosterFrameUrl(): kotlin.Boolean {
      return _builder.hasPosterFrameUrl()
    }
  }
}

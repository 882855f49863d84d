package redfin.search.protos.mobileconfig

/**
 * Any field not set in the block keeps the builder's default, including both version bounds.
 */
@kotlin.jvm.JvmName("-initializeappUpdateInfo")
public inline fun appUpdateInfo(block: AppUpdateInfoKt.Dsl.() -> kotlin.Unit): AppUpdateInfo =
  AppUpdateInfoKt.Dsl._create(AppUpdateInfo.newBuilder()).apply { block() }._build()
public object AppUpdateInfoKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: AppUpdateInfo.Builder
  ) {
    public companion object {
      /**
       * This is published so the inline factory and copy, which are expanded in callers, can reach
       * this internal helper.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: AppUpdateInfo.Builder): Dsl = Dsl(builder)
    }

    /**
     * Runs once, after the block has finished, to turn the wrapped builder into the returned
     * message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): AppUpdateInfo = _builder.build()

    /**
     * The lowest version to which the update description applies.
     */
    public var minVersion: kotlin.String
      @JvmName("getMinVersion")
      get() = _builder.getMinVersion()
      @JvmName("setMinVersion")
      set(value) {
        _builder.setMinVersion(value)
      }
    /**
     * The lowest version to which the update description applies.
     */
    public fun clearMinVersion() {
      _builder.clearMinVersion()
    }

    /**
     * The highest version to which the update description applies.
     */
    public var maxVersion: kotlin.String
      @JvmName("getMaxVersion")
      get() = _builder.getMaxVersion()
      @JvmName("setMaxVersion")
      set(value) {
        _builder.setMaxVersion(value)
      }
    /**
     * The highest version to which the update description applies.
     */
    public fun clearMaxVersion() {
      _builder.clearMaxVersion()
    }

    /**
     * Release notes for this version(s) of the app
     */
    public var updateDescription: kotlin.String
      @JvmName("getUpdateDescription")
      get() = _builder.getUpdateDescription()
      @JvmName("setUpdateDescription")
      set(value) {
        _builder.setUpdateDescription(value)
      }
    /**
     * Release notes for this version(s) of the app
     */
    public fun clearUpdateDescription() {
      _builder.clearUpdateDescription()
    }

    public var unsupportedVersionMessage: kotlin.String
      @JvmName("getUnsupportedVersionMessage")
      get() = _builder.getUnsupportedVersionMessage()
      @JvmName("setUnsupportedVersionMessage")
      set(value) {
        _builder.setUnsupportedVersionMessage(value)
      }
    public fun clearUnsupportedVersionMessage() {
      _builder.clearUnsupportedVersionMessage()
    }
  }
}
/**
 * Starts from this message's builder, so only fields assigned in the block change. The original
 * message stays as it was.
 */
@kotlin.jvm.JvmSynthetic
public inline fun AppUpdateInfo.copy(block: AppUpdateInfoKt.Dsl.() -> kotlin.Unit): AppUpdateInfo =
  AppUpdateInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/*
 * Builds and copies AppDynamicAlert protobuf messages through a Kotlin DSL. appDynamicAlert starts
 * from a fresh builder, and copy starts from toBuilder() of an existing message. Either way the
 * builder is wrapped in a Dsl, the caller's block runs against it, and _build is called once at
 * the end. Every Dsl property reads and writes the wrapped builder directly, so the Dsl holds no
 * state of its own.
 */
package redfin.search.protos.mobileconfig

@kotlin.jvm.JvmName("-initializeappDynamicAlert")
public inline fun appDynamicAlert(block: AppDynamicAlertKt.Dsl.() -> kotlin.Unit): AppDynamicAlert =
  AppDynamicAlertKt.Dsl._create(AppDynamicAlert.newBuilder()).apply { block() }._build()
public object AppDynamicAlertKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: AppDynamicAlert.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: AppDynamicAlert.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): AppDynamicAlert = _builder.build()

    public var id: kotlin.Long
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    public fun clearId() {
      _builder.clearId()
    }

    public var title: kotlin.String
      @JvmName("getTitle")
      get() = _builder.getTitle()
      @JvmName("setTitle")
      set(value) {
        _builder.setTitle(value)
      }
    public fun clearTitle() {
      _builder.clearTitle()
    }

    public var message: kotlin.String
      @JvmName("getMessage")
      get() = _builder.getMessage()
      @JvmName("setMessage")
      set(value) {
        _builder.setMessage(value)
      }
    public fun clearMessage() {
      _builder.clearMessage()
    }

    public var urlPath: kotlin.String
      @JvmName("getUrlPath")
      get() = _builder.getUrlPath()
      @JvmName("setUrlPath")
      set(value) {
        _builder.setUrlPath(value)
      }
    public fun clearUrlPath() {
      _builder.clearUrlPath()
    }
  }
}
/**
 * The receiver is not changed. Fields the block leaves alone keep the receiver's values, so
 * alert.copy { title = "New" } returns a message with the old id, message and urlPath.
 */
@kotlin.jvm.JvmSynthetic
public inline fun AppDynamicAlert.copy(block: AppDynamicAlertKt.Dsl.() -> kotlin.Unit): AppDynamicAlert =
  AppDynamicAlertKt.Dsl._create(this.toBuilder()).apply { block() }._build()

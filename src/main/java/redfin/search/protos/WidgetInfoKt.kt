/*
 * Builds and copies WidgetInfo protobuf messages through a Kotlin DSL. widgetInfo starts from
 * newBuilder and copy starts from toBuilder of an existing message; each wraps that builder in
 * Dsl, runs the caller's block on it, then calls build. Dsl keeps the builder private, so setting
 * widgetIndex writes straight into it, and nothing is built until the block returns.
 */
package redfin.search.protos

@kotlin.jvm.JvmName("-initializewidgetInfo")
public inline fun widgetInfo(block: redfin.search.protos.WidgetInfoKt.Dsl.() -> kotlin.Unit): redfin.search.protos.WidgetInfo =
  redfin.search.protos.WidgetInfoKt.Dsl._create(redfin.search.protos.WidgetInfo.newBuilder()).apply { block() }._build()
/**
 * Protobuf type `WidgetInfo`
 */
public object WidgetInfoKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.WidgetInfo.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.WidgetInfo.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.WidgetInfo = _builder.build()

    /**
     * The widget index.
     */
    public var widgetIndex: kotlin.Int
      @JvmName("getWidgetIndex")
      get() = _builder.getWidgetIndex()
      @JvmName("setWidgetIndex")
      set(value) {
        _builder.setWidgetIndex(value)
      }
    /**
     * Clears the widget index.
     */
    public fun clearWidgetIndex() {
      _builder.clearWidgetIndex()
    }
  }
}
/**
 * The receiver is left unchanged, and fields the block does not touch keep the receiver's values.
 */
public inline fun redfin.search.protos.WidgetInfo.copy(block: redfin.search.protos.WidgetInfoKt.Dsl.() -> kotlin.Unit): redfin.search.protos.WidgetInfo =
  redfin.search.protos.WidgetInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()

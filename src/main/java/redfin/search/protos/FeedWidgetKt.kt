/*
 * Wraps a FeedWidget builder in a Kotlin DSL covering two enum ids, four message payload fields
 * and a widgetData oneof. A Dsl comes only from the companion's _create, which the top-level
 * feedWidget and copy functions call. The block edits that one builder, and _build makes the
 * message last. The oneof case and its clear call read and reset the builder directly, so which
 * payload is active depends only on the builder.
 */
package redfin.search.protos

object FeedWidgetKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.FeedWidget.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.FeedWidget.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.FeedWidget = _builder.build()

    /**
     * Enum field without a has method, so the default and an unset value look the same.
     */
    var widgetTypeId: redfin.search.protos.FeedWidgetType
      @JvmName("getWidgetTypeId")
      get() = _builder.getWidgetTypeId()
      @JvmName("setWidgetTypeId")
      set(value) {
        _builder.setWidgetTypeId(value)
      }
    public fun clearWidgetTypeId() {
      _builder.clearWidgetTypeId()
    }

    var widgetInstanceId: redfin.search.protos.FeedWidgetInstanceType
      @JvmName("getWidgetInstanceId")
      get() = _builder.getWidgetInstanceId()
      @JvmName("setWidgetInstanceId")
      set(value) {
        _builder.setWidgetInstanceId(value)
      }
    public fun clearWidgetInstanceId() {
      _builder.clearWidgetInstanceId()
    }

    /**
     * When unset, the getter returns the default value; hasHeaderData shows whether it was set.
     */
    var headerData: redfin.search.protos.HeaderData
      @JvmName("getHeaderData")
      get() = _builder.getHeaderData()
      @JvmName("setHeaderData")
      set(value) {
        _builder.setHeaderData(value)
      }
    public fun clearHeaderData() {
      _builder.clearHeaderData()
    }
    /**
     * @return Whether the headerData field is set.
     */
    public fun hasHeaderData(): kotlin.Boolean {
      return _builder.hasHeaderData()
    }

    /**
     * Same unset and default behaviour as headerData, checked through hasDividerData.
     */
    var dividerData: redfin.search.protos.DividerData
      @JvmName("getDividerData")
      get() = _builder.getDividerData()
      @JvmName("setDividerData")
      set(value) {
        _builder.setDividerData(value)
      }
    public fun clearDividerData() {
      _builder.clearDividerData()
    }
    /**
     * @return Whether the dividerData field is set.
     */
    public fun hasDividerData(): kotlin.Boolean {
      return _builder.hasDividerData()
    }

    /**
     * Read through hasFullPageData before trusting the value, since unset reads return the
     * default.
     */
    var fullPageData: redfin.search.protos.FullPageData
      @JvmName("getFullPageData")
      get() = _builder.getFullPageData()
      @JvmName("setFullPageData")
      set(value) {
        _builder.setFullPageData(value)
      }
    public fun clearFullPageData() {
      _builder.clearFullPageData()
    }
    /**
     * @return Whether the fullPageData field is set.
     */
    public fun hasFullPageData(): kotlin.Boolean {
      return _builder.hasFullPageData()
    }

    /**
     * hasHomeCardData turns false again after clearHomeCardData.
     */
    var homeCardData: redfin.search.protos.HomeCardData
      @JvmName("getHomeCardData")
      get() = _builder.getHomeCardData()
      @JvmName("setHomeCardData")
      set(value) {
        _builder.setHomeCardData(value)
      }
    public fun clearHomeCardData() {
      _builder.clearHomeCardData()
    }
    /**
     * @return Whether the homeCardData field is set.
     */
    public fun hasHomeCardData(): kotlin.Boolean {
      return _builder.hasHomeCardData()
    }

    /**
     * Read only, because the case follows whichever oneof member was last set on the builder.
     */
    val widgetDataCase: redfin.search.protos.FeedWidget.WidgetDataCase
      @JvmName("getWidgetDataCase")
      get() = _builder.getWidgetDataCase()

    /**
     * Clears whichever widgetData member is currently set, leaving fields outside the oneof as
     * they are.
     */
    public fun clearWidgetData() {
      _builder.clearWidgetData()
    }

  }
}

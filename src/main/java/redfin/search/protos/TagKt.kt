package redfin.search.protos

/**
 * DSL for building [Tag] messages.
 */
public object TagKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.Tag.Builder
  ) {
    /**
     * The constructor is private, so _create is the only way to get a Dsl; PublishedApi lets the
     * inline tag and copy functions call it.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.Tag.Builder): Dsl = Dsl(builder)
    }

    /**
     * Each call builds from the current builder state, so later edits through this Dsl do not
     * change a message already returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.Tag = _builder.build()

    /**
     * The name of the tag.
     */
    public var tagName: kotlin.String
      @JvmName("getTagName")
      get() = _builder.getTagName()
      @JvmName("setTagName")
      set(value) {
        // The non-null String parameter keeps null out of the builder.
        _builder.setTagName(value)
        }
    /**
     * Clears the value of the 'tag_name' field
     */
    public fun clearTagName() {
      // After clearing, the getter returns the field's default.
      _builder.clearTagName()
    }

    /**
     * The color of the tag.
     */
    public var tagColor: kotlin.String
      @JvmName("getTagColor")
      get() = _builder.getTagColor()
      @JvmName("setTagColor")
      set(value) {
        _builder.setTagColor(value)
        }
    /**
     * Clears the value of the 'tag_color' field
     */
    public fun clearTagColor() {
      _builder.clearTagColor()
    }

    /**
     * The font color of the tag.
     */
    public var tagFontColor: kotlin.String
      @JvmName("getTagFontColor")
      get() = _builder.getTagFontColor()
      @JvmName("setTagFontColor")
      set(value) {
        _builder.setTagFontColor(value)
        }
    /**
     * Clears the value of the 'tag_font_color' field
     */
    public fun clearTagFontColor() {
      _builder.clearTagFontColor()
    }
  }
}

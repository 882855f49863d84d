/*
 * Provides a Kotlin DSL over a HeaderInfo builder: headerInfo and copy create it through _create,
 * run the caller's block, then call _build. Each property passes straight through to the builder,
 * so the Dsl keeps no state of its own.
 */
package redfin.search.protos

public object HeaderInfoKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.HeaderInfo.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.HeaderInfo.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.HeaderInfo = _builder.build()

    public var subtitle: kotlin.String
      @kotlin.jvm.JvmName("getSubtitle")
      get() = _builder.getSubtitle()
      @kotlin.jvm.JvmName("setSubtitle")
      set(value) {
        _builder.setSubtitle(value)
      }
    public fun clearSubtitle() {
      _builder.clearSubtitle()
    }

    /**
     * The builder stores this string as given; nothing here checks its format, and clearing resets
     * it to the empty string.
     */
    public var emojiUnicodeHex: kotlin.String
      @kotlin.jvm.JvmName("getEmojiUnicodeHex")
      get() = _builder.getEmojiUnicodeHex()
      @kotlin.jvm.JvmName("setEmojiUnicodeHex")
      set(value) {
        _builder.setEmojiUnicodeHex(value)
      }
    public fun clearEmojiUnicodeHex() {
      _builder.clearEmojiUnicodeHex()
    }

    /**
     * Tag is the only field here with presence: an unset tag reads back as a default value, so use
     * hasTag or tagOrNull to tell it apart.
     */
    public var tag: redfin.search.protos.Tag
      @kotlin.jvm.JvmName("getTag")
      get() = _builder.getTag()
      @kotlin.jvm.JvmName("setTag")
      set(value) {
        _builder.setTag(value)
      }
    public fun clearTag() {
      _builder.clearTag()
    }
    /**
     * @return Whether the tag field is set.
     */
    public fun hasTag(): kotlin.Boolean {
      return _builder.hasTag()
    }

    /**
     * A plain Int field: clearing resets it to 0, which cannot be told apart from a real count of
     * zero.
     */
    public var countOfHomes: kotlin.Int
      @kotlin.jvm.JvmName("getCountOfHomes")
      get() = _builder.getCountOfHomes()
      @kotlin.jvm.JvmName("setCountOfHomes")
      set(value) {
        _builder.setCountOfHomes(value)
      }
    public fun clearCountOfHomes() {
      _builder.clearCountOfHomes()
    }

    /**
     * Like subtitle, this string has no presence, so an empty value and a cleared value read back
     * the same.
     */
    public var sectionIdentifierName: kotlin.String
      @kotlin.jvm.JvmName("getSectionIdentifierName")
      get() = _builder.getSectionIdentifierName()
      @kotlin.jvm.JvmName("setSectionIdentifierName")
      set(value) {
        _builder.setSectionIdentifierName(value)
      }
    public fun clearSectionIdentifierName() {
      _builder.clearSectionIdentifierName()
    }
  }
}

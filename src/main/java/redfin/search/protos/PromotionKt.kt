/*
 * Builds and edits Promotion messages with a builder block: promotion starts an empty builder, Dsl
 * forwards category and text reads and writes to it, and _build produces the message once the
 * block returns. Both fields are optional wrapper messages, so each has a has method that
 * separates unset from set.
 */
@file:kotlin.jvm.JvmMultifileClass
@file:kotlin.jvm.JvmName("PromotionKtKt")

package redfin.search.protos

@kotlin.jvm.JvmName("_initializepromotion")
@kotlin.jvm.JvmSynthetic
inline fun promotion(block: redfin.search.protos.PromotionKt.Dsl.() -> kotlin.Unit): redfin.search.protos.Promotion =
  redfin.search.protos.PromotionKt.Dsl._create(redfin.search.protos.Promotion.newBuilder()).apply { block() }._build()
/**
 * Protobuf type `redfin.search.protos.Promotion`
 */
object PromotionKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.Promotion.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.Promotion.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.Promotion = _builder.build()

    /**
     * `.google.protobuf.StringValue category`
     */
    var category: com.google.protobuf.StringValue
      /**
       * Returns the default StringValue instance when unset, never null; check hasCategory to tell
       * the two apart.
       */
      @JvmName("getCategory")
      get() = _builder.getCategory()
      @JvmName("setCategory")
      set(value) {
        // Stores the whole wrapper; a plain string must be wrapped first, for example with
        // StringValue.of.
        _builder.setCategory(value)
      }
    /**
     * `.google.protobuf.StringValue category`
     */
    fun clearCategory() {
      _builder.clearCategory()
    }
    /**
     * `.google.protobuf.StringValue category`
     * @return Whether the category field is set.
     */
    fun hasCategory(): kotlin.Boolean {
      return _builder.hasCategory()
    }

    /**
     * `.google.protobuf.StringValue text`
     */
    var text: com.google.protobuf.StringValue
      /**
       * Same unset behaviour as category: a default instance comes back, so use hasText.
       */
      @JvmName("getText")
      get() = _builder.getText()
      @JvmName("setText")
      set(value) {
        _builder.setText(value)
      }
    /**
     * `.google.protobuf.StringValue text`
     */
    fun clearText() {
      // After clearing, hasText returns false and text reads as the default instance.
      _builder.clearText()
    }
    /**
     * `.google.protobuf.StringValue text`
     * @return Whether the text field is set.
     */
    fun hasText(): kotlin.Boolean {
      return _builder.hasText()
    }
  }
}

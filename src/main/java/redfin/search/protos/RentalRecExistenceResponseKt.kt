/*
 * Builds RentalRecExistenceResponse messages through a Kotlin builder block. The initializer
 * starts a fresh builder, wraps it in Dsl, runs the block on it and then builds. Dsl only forwards
 * each property access to the wrapped builder, so reads inside the block see earlier writes.
 */
@file:kotlin.jvm.JvmName("RentalRecExistenceResponseKtKt")
@file:kotlin.jvm.JvmMultifileClass

package redfin.search.protos

@kotlin.jvm.JvmName("-initializerentalRecExistenceResponse")
inline fun rentalRecExistenceResponse(block: redfin.search.protos.RentalRecExistenceResponseKt.Dsl.() -> kotlin.Unit): redfin.search.protos.RentalRecExistenceResponse =
  redfin.search.protos.RentalRecExistenceResponseKt.Dsl._create(redfin.search.protos.RentalRecExistenceResponse.newBuilder()).apply { block() }._build()
object RentalRecExistenceResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.RentalRecExistenceResponse.Builder
  ) {
    /**
     * _create and _build are published so the public inline initializer and copy can still reach
     * them once inlined, while JvmSynthetic keeps them out of Java's view.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.RentalRecExistenceResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.RentalRecExistenceResponse = _builder.build()

    var hasRentalRecommendations: kotlin.Boolean
      @JvmName("getHasRentalRecommendations")
      get() = _builder.getHasRentalRecommendations()
      @JvmName("setHasRentalRecommendations")
      set(value) {
        _builder.setHasRentalRecommendations(value)
      }
    /**
     * The field is a plain Boolean with no presence check, so clearing it simply returns it to
     * false.
     */
    fun clearHasRentalRecommendations() {
      _builder.clearHasRentalRecommendations()
    }
  }
}

/*
 * Provides a Kotlin builder DSL for RentalHeroShot messages, which hold a wrapped property id and
 * a wrapped URL. The Dsl class wraps a RentalHeroShot.Builder and forwards every property read,
 * write, clear and presence check to it. rentalHeroShot starts from a new builder and copy starts
 * from an existing message's builder; both run the caller's block on the Dsl and then build. The
 * OrNull extensions read presence first, so an unset field comes back as null.
 */
package redfin.search.protos

import com.google.protobuf.Int64Value
import com.google.protobuf.StringValue

/**
 * The block runs against an empty builder, so any field it never assigns stays unset in the
 * result.
 */
@kotlin.jvm.JvmName("_initializerentalHeroShot")
inline fun rentalHeroShot(block: RentalHeroShotKt.Dsl.() -> kotlin.Unit): RentalHeroShot =
  RentalHeroShotKt.Dsl._create(RentalHeroShot.newBuilder()).apply { block() }._build()

/**
 * Protobuf type `redfin.search.protos.RentalHeroShot`
 */
@com.google.protobuf.kotlin.ProtoDslMarker
object RentalHeroShotKt {
  /**
   * Protobuf type `redfin.search.protos.RentalHeroShot`
   */
  class Dsl private constructor(
    private val _builder: RentalHeroShot.Builder
  ) {
    /**
     * The constructor is private, so _create is the only way to obtain a Dsl; PublishedApi lets
     * the public inline functions reach it.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: RentalHeroShot.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): RentalHeroShot = _builder.build()

    /**
     * `.google.protobuf.Int64Value property_id;`
     */
    var propertyId: Int64Value
      /**
       * When property_id is unset, the getter returns the Int64Value default instance rather than
       * null, so use hasPropertyId to tell absence apart.
       */
      @JvmName("getPropertyId")
      get() = _builder.getPropertyId()
      @JvmName("setPropertyId")
      set(value) {
        _builder.setPropertyId(value)
      }
    /**
     * `.google.protobuf.Int64Value property_id;`
     */
    fun clearPropertyId() {
      // After this call hasPropertyId returns false.
      _builder.clearPropertyId()
    }
    /**
     * `.google.protobuf.Int64Value property_id;`
     * @return Whether the propertyId field is set.
     */
    fun hasPropertyId(): Boolean {
      return _builder.hasPropertyId()
    }

    /**
     * `.google.protobuf.StringValue rental_hero_shot_url;`
     */
    var rentalHeroShotUrl: StringValue
      @JvmName("getRentalHeroShotUrl")
      get() = _builder.getRentalHeroShotUrl()
      @JvmName("setRentalHeroShotUrl")
      set(value) {
        _builder.setRentalHeroShotUrl(value)
      }
    /**
     * `.google.protobuf.StringValue rental_hero_shot_url;`
     */
    fun clearRentalHeroShotUrl() {
      _builder.clearRentalHeroShotUrl()
    }
    /**
     * `.google.protobuf.StringValue rental_hero_shot_url;`
     * @return Whether the rentalHeroShotUrl field is set.
     */
    fun hasRentalHeroShotUrl(): Boolean {
      return _builder.hasRentalHeroShotUrl()
    }
  }
}

/**
 * The block edits a builder taken from toBuilder, so the receiver stays unchanged and only fields
 * the block assigns or clears differ.
 */
inline fun RentalHeroShot.copy(block: RentalHeroShotKt.Dsl.() -> kotlin.Unit): RentalHeroShot =
  RentalHeroShotKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Returns null only when unset, so an explicitly set Int64Value of 0 still comes back non-null.
 */
inline val RentalHeroShotOrBuilder.propertyIdOrNull: Int64Value?
  get() = if (hasPropertyId()) getPropertyId() else null

/**
 * Same presence check for the URL: an unset field gives null instead of the default StringValue.
 */
inline val RentalHeroShotOrBuilder.rentalHeroShotUrlOrNull: StringValue?
  get() = if (hasRentalHeroShotUrl()) getRentalHeroShotUrl() else null

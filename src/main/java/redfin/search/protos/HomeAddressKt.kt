/*
 * Lets Kotlin code fill in a HomeAddress message in builder style. Every property and clear call
 * on Dsl goes straight to a wrapped HomeAddress.Builder, so the Dsl keeps no state of its own. A
 * Dsl is made only through _create, edited inside a caller's block, and then turned into an
 * immutable message by _build. The entry points that run this sequence are in HomeAddressKtKt.kt.
 * Only centroid, a message field, has a presence check; the string and enum fields do not.
 */
package redfin.search.protos

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object HomeAddressKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: HomeAddress.Builder,
  ) {
    public companion object {
      /**
       * It is internal but marked PublishedApi, so the public inline homeAddress function can call
       * it from other modules. JvmSynthetic hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: HomeAddress.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns an immutable message holding whatever the builder contains at this moment, with
     * unset fields at their defaults.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): HomeAddress = _builder.build()

    /**
     * Reading an unset centroid returns the HomeCentroid default instance rather than null. Call
     * hasCentroid to tell an empty centroid from a missing one.
     */
    public var centroid: redfin.search.protos.HomeCentroid
      @JvmName("getCentroid")
      get() = _builder.getCentroid()
      @JvmName("setCentroid")
      set(value) {
        _builder.setCentroid(value)
      }
    public fun clearCentroid() {
      _builder.clearCentroid()
    }
    /**
     * Whether the centroid field is set.
     */
    public fun hasCentroid(): kotlin.Boolean {
      return _builder.hasCentroid()
    }

    /**
     * This string has no has-method, so an unset value and one set to the empty string read the
     * same. clearFormattedStreetLine resets it to that empty value, and the other string fields
     * behave the same way.
     */
    public var formattedStreetLine: kotlin.String
      @JvmName("getFormattedStreetLine")
      get() = _builder.getFormattedStreetLine()
      @JvmName("setFormattedStreetLine")
      set(value) {
        _builder.setFormattedStreetLine(value)
      }
    public fun clearFormattedStreetLine() {
      _builder.clearFormattedStreetLine()
    }

    public var city: kotlin.String
      @JvmName("getCity")
      get() = _builder.getCity()
      @JvmName("setCity")
      set(value) {
        _builder.setCity(value)
      }
    public fun clearCity() {
      _builder.clearCity()
    }

    public var state: kotlin.String
      @JvmName("getState")
      get() = _builder.getState()
      @JvmName("setState")
      set(value) {
        _builder.setState(value)
      }
    public fun clearState() {
      _builder.clearState()
    }

    public var zip: kotlin.String
      @JvmName("getZip")
      get() = _builder.getZip()
      @JvmName("setZip")
      set(value) {
        _builder.setZip(value)
      }
    public fun clearZip() {
      _builder.clearZip()
    }

    public var location: kotlin.String
      @JvmName("getLocation")
      get() = _builder.getLocation()
      @JvmName("setLocation")
      set(value) {
        _builder.setLocation(value)
      }
    public fun clearLocation() {
      _builder.clearLocation()
    }

    public var unitNumber: kotlin.String
      @JvmName("getUnitNumber")
      get() = _builder.getUnitNumber()
      @JvmName("setUnitNumber")
      set(value) {
        _builder.setUnitNumber(value)
      }
    public fun clearUnitNumber() {
      _builder.clearUnitNumber()
    }

    /**
     * An unset display level reads as the DisplayLevel constant numbered zero, which is also the
     * value clear restores. The same holds for each DisplayLevel field here and for countryCode.
     */
    public var streetlineDisplayLevel: redfin.search.protos.DisplayLevel
      @JvmName("getStreetlineDisplayLevel")
      get() = _builder.getStreetlineDisplayLevel()
      @JvmName("setStreetlineDisplayLevel")
      set(value) {
        _builder.setStreetlineDisplayLevel(value)
      }
    public fun clearStreetlineDisplayLevel() {
      _builder.clearStreetlineDisplayLevel()
    }

    public var unitNumberDisplayLevel: redfin.search.protos.DisplayLevel
      @JvmName("getUnitNumberDisplayLevel")
      get() = _builder.getUnitNumberDisplayLevel()
      @JvmName("setUnitNumberDisplayLevel")
      set(value) {
        _builder.setUnitNumberDisplayLevel(value)
      }
    public fun clearUnitNumberDisplayLevel() {
      _builder.clearUnitNumberDisplayLevel()
    }

    public var locationDisplayLevel: redfin.search.protos.DisplayLevel
      @JvmName("getLocationDisplayLevel")
      get() = _builder.getLocationDisplayLevel()
      @JvmName("setLocationDisplayLevel")
      set(value) {
        _builder.setLocationDisplayLevel(value)
      }
    public fun clearLocationDisplayLevel() {
      _builder.clearLocationDisplayLevel()
    }

    public var countryCode: redfin.search.protos.CountryCode
      @JvmName("getCountryCode")
      get() = _builder.getCountryCode()
      @JvmName("setCountryCode")
      set(value) {
        _builder.setCountryCode(value)
      }
    public fun clearCountryCode() {
      _builder.clearCountryCode()
    }

    public var postalCodeDisplayLevel: redfin.search.protos.DisplayLevel
      @JvmName("getPostalCodeDisplayLevel")
      get() = _builder.getPostalCodeDisplayLevel()
      @JvmName("setPostalCodeDisplayLevel")
      set(value) {
        _builder.setPostalCodeDisplayLevel(value)
      }
    public fun clearPostalCodeDisplayLevel() {
      _builder.clearPostalCodeDisplayLevel()
    }
  }
}

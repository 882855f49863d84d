/*
 * Wraps an Agent.Builder in a Kotlin DSL receiver. Every property reads and writes the wrapped
 * builder directly, so the Dsl keeps no values of its own and the builder is its only state. A Dsl
 * can only be obtained from _create, and _build turns the builder's state into an immutable Agent.
 * The top-level agent and copy functions call these two in that order, with the caller's block run
 * in between. String and number fields offer get, set and clear, and the two wrapper-typed fields,
 * numReviews and rating, also offer has checks because their presence is tracked apart from their
 * value.
 */
package redfin.search.protos.mobileconfig

public object AgentKt {
  /**
   * The DSL marker stops an inner lambda from reaching an outer Dsl receiver implicitly when DSL
   * blocks are nested, so an unqualified property always refers to the innermost message.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.mobileconfig.Agent.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets the public inline agent and copy functions call this internal factory
       * from inlined call sites, and JvmSynthetic hides it from Java. Because the constructor is
       * private, this factory is the only way to obtain a Dsl.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.mobileconfig.Agent.Builder): Dsl = Dsl(builder)
    }

    /**
     * Calls build on the shared builder. The resulting message is immutable, so any later writes
     * through this Dsl change the builder but not the message already returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.mobileconfig.Agent = _builder.build()

    var id: kotlin.Long
      /**
       * Reads and writes go straight to the builder, and no copy is kept here. clearId restores
       * the default value, and since there is no has method, a cleared id cannot be told apart
       * from one set to that default.
       */
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    fun clearId() {
      _builder.clearId()
    }

    var firstName: kotlin.String
      @JvmName("getFirstName")
      get() = _builder.getFirstName()
      @JvmName("setFirstName")
      set(value) {
        // The setter takes a non-null Kotlin type, so Kotlin code cannot pass null through to the
        // builder.
        _builder.setFirstName(value)
      }
    fun clearFirstName() {
      _builder.clearFirstName()
    }

    var lastName: kotlin.String
      @JvmName("getLastName")
      get() = _builder.getLastName()
      @JvmName("setLastName")
      set(value) {
        _builder.setLastName(value)
      }
    fun clearLastName() {
      _builder.clearLastName()
    }

    var name: kotlin.String
      @JvmName("getName")
      get() = _builder.getName()
      @JvmName("setName")
      set(value) {
        _builder.setName(value)
      }
    fun clearName() {
      _builder.clearName()
    }

    var displayName: kotlin.String
      @JvmName("getDisplayName")
      get() = _builder.getDisplayName()
      @JvmName("setDisplayName")
      set(value) {
        _builder.setDisplayName(value)
      }
    fun clearDisplayName() {
      _builder.clearDisplayName()
    }

    var displayNamePossessive: kotlin.String
      @JvmName("getDisplayNamePossessive")
      get() = _builder.getDisplayNamePossessive()
      @JvmName("setDisplayNamePossessive")
      set(value) {
        _builder.setDisplayNamePossessive(value)
      }
    fun clearDisplayNamePossessive() {
      _builder.clearDisplayNamePossessive()
    }

    var phone: kotlin.String
      @JvmName("getPhone")
      get() = _builder.getPhone()
      @JvmName("setPhone")
      set(value) {
        _builder.setPhone(value)
      }
    fun clearPhone() {
      _builder.clearPhone()
    }

    var brokerage: kotlin.String
      @JvmName("getBrokerage")
      get() = _builder.getBrokerage()
      @JvmName("setBrokerage")
      set(value) {
        _builder.setBrokerage(value)
      }
    fun clearBrokerage() {
      _builder.clearBrokerage()
    }

    var businessMarketName: kotlin.String
      @JvmName("getBusinessMarketName")
      get() = _builder.getBusinessMarketName()
      @JvmName("setBusinessMarketName")
      set(value) {
        _builder.setBusinessMarketName(value)
      }
    fun clearBusinessMarketName() {
      _builder.clearBusinessMarketName()
    }

    var photoUrl: kotlin.String
      @JvmName("getPhotoUrl")
      get() = _builder.getPhotoUrl()
      @JvmName("setPhotoUrl")
      set(value) {
        _builder.setPhotoUrl(value)
      }
    fun clearPhotoUrl() {
      _builder.clearPhotoUrl()
    }

    var photoUrlSecure: kotlin.String
      @JvmName("getPhotoUrlSecure")
      get() = _builder.getPhotoUrlSecure()
      @JvmName("setPhotoUrlSecure")
      set(value) {
        _builder.setPhotoUrlSecure(value)
      }
    fun clearPhotoUrlSecure() {
      _builder.clearPhotoUrlSecure()
    }

    var businessCardPhotoUrl: kotlin.String
      @JvmName("getBusinessCardPhotoUrl")
      get() = _builder.getBusinessCardPhotoUrl()
      @JvmName("setBusinessCardPhotoUrl")
      set(value) {
        _builder.setBusinessCardPhotoUrl(value)
      }
    fun clearBusinessCardPhotoUrl() {
      _builder.clearBusinessCardPhotoUrl()
    }

    var businessCardPhotoUrlSecure: kotlin.String
      @JvmName("getBusinessCardPhotoUrlSecure")
      get() = _builder.getBusinessCardPhotoUrlSecure()
      @JvmName("setBusinessCardPhotoUrlSecure")
      set(value) {
        _builder.setBusinessCardPhotoUrlSecure(value)
      }
    fun clearBusinessCardPhotoUrlSecure() {
      _builder.clearBusinessCardPhotoUrlSecure()
    }

    var smallSquarePhotoUrl: kotlin.String
      @JvmName("getSmallSquarePhotoUrl")
      get() = _builder.getSmallSquarePhotoUrl()
      @JvmName("setSmallSquarePhotoUrl")
      set(value) {
        _builder.setSmallSquarePhotoUrl(value)
      }
    fun clearSmallSquarePhotoUrl() {
      _builder.clearSmallSquarePhotoUrl()
    }

    var smallSquarePhotoUrlSecure: kotlin.String
      @JvmName("getSmallSquarePhotoUrlSecure")
      get() = _builder.getSmallSquarePhotoUrlSecure()
      @JvmName("setSmallSquarePhotoUrlSecure")
      set(value) {
        _builder.setSmallSquarePhotoUrlSecure(value)
      }
    fun clearSmallSquarePhotoUrlSecure() {
      _builder.clearSmallSquarePhotoUrlSecure()
    }

    var largeRectPhotoUrl: kotlin.String
      @JvmName("getLargeRectPhotoUrl")
      get() = _builder.getLargeRectPhotoUrl()
      @JvmName("setLargeRectPhotoUrl")
      set(value) {
        _builder.setLargeRectPhotoUrl(value)
      }
    fun clearLargeRectPhotoUrl() {
      _builder.clearLargeRectPhotoUrl()
    }

    var largeRectPhotoUrlSecure: kotlin.String
      @JvmName("getLargeRectPhotoUrlSecure")
      get() = _builder.getLargeRectPhotoUrlSecure()
      @JvmName("setLargeRectPhotoUrlSecure")
      set(value) {
        _builder.setLargeRectPhotoUrlSecure(value)
      }
    fun clearLargeRectPhotoUrlSecure() {
      _builder.clearLargeRectPhotoUrlSecure()
    }

    var email: kotlin.String
      @JvmName("getEmail")
      get() = _builder.getEmail()
      @JvmName("setEmail")
      set(value) {
        _builder.setEmail(value)
      }
    fun clearEmail() {
      _builder.clearEmail()
    }

    var agentType: redfin.search.protos.AgentType
      @JvmName("getAgentType")
      get() = _builder.getAgentType()
      @JvmName("setAgentType")
      set(value) {
        _builder.setAgentType(value)
      }
    fun clearAgentType() {
      _builder.clearAgentType()
    }

    var servicing: kotlin.String
      @JvmName("getServicing")
      get() = _builder.getServicing()
      @JvmName("setServicing")
      set(value) {
        _builder.setServicing(value)
      }
    fun clearServicing() {
      _builder.clearServicing()
    }

    /**
     * This is a message-typed field, so reading it while unset returns the default Int32Value
     * instance rather than null. A read therefore gives value 0 both when the field is unset and
     * when it was set to Int32Value.of(0); hasNumReviews tells the two apart.
     */
    var numReviews: com.google.protobuf.Int32Value
      @JvmName("getNumReviews")
      get() = _builder.getNumReviews()
      @JvmName("setNumReviews")
      set(value) {
        _builder.setNumReviews(value)
      }
    fun clearNumReviews() {
      _builder.clearNumReviews()
    }
    /**
     * @return Whether the numReviews field is set.
     */
    fun hasNumReviews(): kotlin.Boolean {
      // True after any assignment, even of a default-valued wrapper such as Int32Value.of(0), and
      // false again after clearNumReviews.
      return _builder.hasNumReviews()
    }

    /**
     * Same presence rules as numReviews: an unset rating reads as a FloatValue holding 0.0, and
     * hasRating is the only way to tell that apart from an explicit zero rating.
     */
    var rating: com.google.protobuf.FloatValue
      @JvmName("getRating")
      get() = _builder.getRating()
      @JvmName("setRating")
      set(value) {
        _builder.setRating(value)
      }
    fun clearRating() {
      _builder.clearRating()
    }
    /**
     * @return Whether the rating field is set.
     */
    fun hasRating(): kotlin.Boolean {
      return _builder.hasRating()
    }

    var loginId: kotlin.Long
      @JvmName("getLoginId")
      get() = _builder.getLoginId()
      @JvmName("setLoginId")
      set(value) {
        _builder.setLoginId(value)
      }
    /**
     * As with id, clearing resets to the default and no has check exists, so a reset loginId reads
     * the same as one set to the default.
     */
    fun clearLoginId() {
      _builder.clearLoginId()
    }

    var businessMarketId: kotlin.Long
      @JvmName("getBusinessMarketId")
      get() = _builder.getBusinessMarketId()
      @JvmName("setBusinessMarketId")
      set(value) {
        _builder.setBusinessMarketId(value)
      }
    fun clearBusinessMarketId() {
      _builder.clearBusinessMarketId()
    }

    var slug: kotlin.String
      @JvmName("getSlug")
      get() = _builder.getSlug()
      @JvmName("setSlug")
      set(value) {
        _builder.setSlug(value)
      }
    fun clearSlug() {
      _builder.clearSlug()
    }

    var isActive: kotlin.Boolean
      /**
       * For a property whose name starts with is, Kotlin would otherwise name the JVM accessors
       * isActive and setActive. These JvmName annotations force getIsActive and setIsActive
       * instead, which match the builder's methods.
       */
      @JvmName("getIsActive")
      get() = _builder.getIsActive()
      @JvmName("setIsActive")
      set(value) {
        _builder.setIsActive(value)
      }
    fun clearIsActive() {
      _builder.clearIsActive()
    }
  }
}

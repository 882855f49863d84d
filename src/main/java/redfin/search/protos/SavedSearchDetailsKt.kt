package redfin.search.protos

/**
 * Lets a Kotlin block edit SavedSearchDetails fields through a receiver that wraps its builder;
 * savedSearchDetails and copy create it, run the block and build the message. Each property
 * forwards to the builder, which holds all the state.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
object SavedSearchDetailsKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  class Dsl private constructor(
    private val _builder: redfin.search.protos.SavedSearchDetails.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.SavedSearchDetails.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.SavedSearchDetails = _builder.build()

    /**
     * The Dsl offers no has-method for plain strings such as name, unlike the wrapper-typed id
     * below.
     */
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

    /**
     * Int64Value is a wrapper message, so id has presence. After clearId, hasId is false and the
     * getter returns a default instance whose value is 0. That is the same number an explicitly
     * set id of 0 would hold, but in that case hasId reports true.
     */
    var id: com.google.protobuf.Int64Value
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    fun clearId() {
      _builder.clearId()
    }
    /**
     * @return Whether the id field is set.
     */
    fun hasId(): kotlin.Boolean {
      return _builder.hasId()
    }

    var filterText: kotlin.String
      @JvmName("getFilterText")
      get() = _builder.getFilterText()
      @JvmName("setFilterText")
      set(value) {
        _builder.setFilterText(value)
      }
    fun clearFilterText() {
      _builder.clearFilterText()
    }

    var imageUrl: kotlin.String
      @JvmName("getImageUrl")
      get() = _builder.getImageUrl()
      @JvmName("setImageUrl")
      set(value) {
        _builder.setImageUrl(value)
      }
    fun clearImageUrl() {
      _builder.clearImageUrl()
    }
  }
}

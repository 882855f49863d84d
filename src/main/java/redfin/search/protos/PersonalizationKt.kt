/*
 * Wraps one Personalization builder in a Kotlin receiver class so a block can set message fields
 * with property syntax and have them gathered into one immutable message. Every property accessor
 * and every clear or has call forwards straight to that private builder, so edits pile up there in
 * call order and a later assignment to the same field replaces an earlier one. A Dsl is made only
 * through _create, the caller's block runs against it, and _build then reads the builder out. The
 * repeated photo-range field is reached as a DslList view whose extension functions write to the
 * builder, not to the view.
 */
package redfin.search.protos

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object PersonalizationKt {
  /**
   * The private constructor leaves _create as the only way in, and the DSL marker stops a nested
   * message block from implicitly calling members of this outer receiver; the wrapped builder is
   * the only state and is edited in place.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.Personalization.Builder
  ) {
    public companion object {
      /**
       * Published so the public inline entry functions, once inlined into caller code, can still
       * reach this internal factory.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.Personalization.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from whatever the builder holds at this moment; fields never touched come out at
     * their defaults.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.Personalization = _builder.build()

    /**
     * <code>.redfin.search.protos.FavoriteData favorite_data</code>
     */
    public var favoriteData: redfin.search.protos.FavoriteData
      /**
       * For an unset message field the builder returns its default instance rather than null, so
       * check hasFavoriteData before treating this value as real data.
       */
      @JvmName("getFavoriteData")
      get() = _builder.getFavoriteData()
      @JvmName("setFavoriteData")
      set(value) {
        // The non-null parameter type keeps null out; to remove the field, call clearFavoriteData
        // instead of assigning.
        _builder.setFavoriteData(value)
      }
    /**
     * <code>.redfin.search.protos.FavoriteData favorite_data</code>
     */
    public fun clearFavoriteData() {
      _builder.clearFavoriteData()
    }
    /**
     * <code>.redfin.search.protos.FavoriteData favorite_data</code>
     * @return Whether the favoriteData field is set.
     */
    public fun hasFavoriteData(): Boolean {
      return _builder.hasFavoriteData()
    }

    /**
     * <code>string note</code>
     */
    public var note: kotlin.String
      /**
       * A plain string with no has method, so a note that was never set and one cleared back to
       * the default read the same.
       */
      @JvmName("getNote")
      get() = _builder.getNote()
      @JvmName("setNote")
      set(value) {
        _builder.setNote(value)
      }
    /**
     * <code>string note</code>
     */
    public fun clearNote() {
      _builder.clearNote()
    }

    /**
     * <code>.google.protobuf.Timestamp note_last_edited_date</code>
     */
    public var noteLastEditedDate: com.google.protobuf.Timestamp
      @JvmName("getNoteLastEditedDate")
      get() = _builder.getNoteLastEditedDate()
      @JvmName("setNoteLastEditedDate")
      set(value) {
        // Written separately from note; setting note does not touch this date, so the two stay in
        // step only if the block sets both.
        _builder.setNoteLastEditedDate(value)
      }
    /**
     * <code>.google.protobuf.Timestamp note_last_edited_date</code>
     */
    public fun clearNoteLastEditedDate() {
      _builder.clearNoteLastEditedDate()
    }
    /**
     * <code>.google.protobuf.Timestamp note_last_edited_date</code>
     * @return Whether the noteLastEditedDate field is set.
     */
    public fun hasNoteLastEditedDate(): Boolean {
      return _builder.hasNoteLastEditedDate()
    }

    /**
     * <code>.google.protobuf.Timestamp last_viewed</code>
     */
    public var lastViewed: com.google.protobuf.Timestamp
      @JvmName("getLastViewed")
      get() = _builder.getLastViewed()
      @JvmName("setLastViewed")
      set(value) {
        _builder.setLastViewed(value)
      }
    /**
     * <code>.google.protobuf.Timestamp last_viewed</code>
     */
    public fun clearLastViewed() {
      _builder.clearLastViewed()
    }
    /**
     * <code>.google.protobuf.Timestamp last_viewed</code>
     * @return Whether the lastViewed field is set.
     */
    public fun hasLastViewed(): Boolean {
      return _builder.hasLastViewed()
    }

    /**
     * <code>.google.protobuf.Int32Value secure_photo_num</code>
     */
    public var securePhotoNum: com.google.protobuf.Int32Value
      /**
       * Wrapping the count in Int32Value gives it presence: assigning a wrapper holding 0 makes
       * hasSecurePhotoNum true with value 0, while after clearSecurePhotoNum it is false even
       * though the default wrapper returned also holds 0.
       */
      @JvmName("getSecurePhotoNum")
      get() = _builder.getSecurePhotoNum()
      @JvmName("setSecurePhotoNum")
      set(value) {
        _builder.setSecurePhotoNum(value)
      }
    /**
     * <code>.google.protobuf.Int32Value secure_photo_num</code>
     */
    public fun clearSecurePhotoNum() {
      _builder.clearSecurePhotoNum()
    }
    /**
     * <code>.google.protobuf.Int32Value secure_photo_num</code>
     * @return Whether the securePhotoNum field is set.
     */
    public fun hasSecurePhotoNum(): Boolean {
      return _builder.hasSecurePhotoNum()
    }

    /**
     * Each read wraps the builder's current list in a new DslList view; the proxy type argument
     * binds the add, set and clear extensions below to this field alone.
     */
    public val userUploadedPhotoRanges: com.google.protobuf.kotlin.DslList<redfin.search.protos.HomePhotoRange, UserUploadedPhotoRangesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getUserUploadedPhotoRangesList()
      )
    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange user_uploaded_photo_ranges</code>
     * @param value The userUploadedPhotoRanges to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addUserUploadedPhotoRanges")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.HomePhotoRange, UserUploadedPhotoRangesProxy>.add(value: redfin.search.protos.HomePhotoRange) {
      // Appends to the end of the builder's list; the receiver view only selects this overload and
      // is not written itself.
      _builder.addUserUploadedPhotoRanges(value)
    }/**
     * <code>repeated .redfin.search.protos.HomePhotoRange user_uploaded_photo_ranges</code>
     * @param value The userUploadedPhotoRanges to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignUserUploadedPhotoRanges")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.HomePhotoRange, UserUploadedPhotoRangesProxy>.plusAssign(value: redfin.search.protos.HomePhotoRange) {
      add(value)
    }/**
     * <code>repeated .redfin.search.protos.HomePhotoRange user_uploaded_photo_ranges</code>
     * @param values The userUploadedPhotoRanges to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllUserUploadedPhotoRanges")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.HomePhotoRange, UserUploadedPhotoRangesProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.HomePhotoRange>) {
      _builder.addAllUserUploadedPhotoRanges(values)
    }/**
     * <code>repeated .redfin.search.protos.HomePhotoRange user_uploaded_photo_ranges</code>
     * @param values The userUploadedPhotoRanges to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllUserUploadedPhotoRanges")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.HomePhotoRange, UserUploadedPhotoRangesProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.HomePhotoRange>) {
      // Picked over the single-element overload when the right side is an Iterable, so ranges +=
      // listOf(a, b) appends both in order.
      addAll(values)
    }/**
     * <code>repeated .redfin.search.protos.HomePhotoRange user_uploaded_photo_ranges</code>
     * @param index The index to set the value at.
     * @param value The userUploadedPhotoRanges to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setUserUploadedPhotoRanges")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.HomePhotoRange, UserUploadedPhotoRangesProxy>.set(index: kotlin.Int, value: redfin.search.protos.HomePhotoRange) {
      // Replaces an existing element and does not grow the list, so the index must already lie
      // within the current size.
      _builder.setUserUploadedPhotoRanges(index, value)
    }/**
     * <code>repeated .redfin.search.protos.HomePhotoRange user_uploaded_photo_ranges</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearUserUploadedPhotoRanges")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.HomePhotoRange, UserUploadedPhotoRangesProxy>.clear() {
      _builder.clearUserUploadedPhotoRanges()
    }

    /**
     * <code>.google.protobuf.StringValue move_in_date</code>
     */
    public var moveInDate: com.google.protobuf.StringValue
      /**
       * StringValue gives the move-in date presence, so hasMoveInDate separates an absent date
       * from a set one.
       */
      @JvmName("getMoveInDate")
      get() = _builder.getMoveInDate()
      @JvmName("setMoveInDate")
      set(value) {
        _builder.setMoveInDate(value)
      }
    /**
     * <code>.google.protobuf.StringValue move_in_date</code>
     */
    public fun clearMoveInDate() {
      _builder.clearMoveInDate()
    }
    /**
     * <code>.google.protobuf.StringValue move_in_date</code>
     * @return Whether the moveInDate field is set.
     */
    public fun hasMoveInDate(): Boolean {
      return _builder.hasMoveInDate()
    }
    /**
     * A private constructor and no members leave this class usable only as the type argument
     * marking the photo-range list.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class UserUploadedPhotoRangesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
 }
}

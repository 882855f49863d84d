/*
 * Holds an immutable protocol-buffers message about a home's photos. It carries two repeated
 * sub-message lists (photo ranges and alternate photo info), two display levels kept as raw enum
 * numbers, two UTF-8 URL strings and an optional wrapped photo format. Bytes come in through the
 * static parseFrom overloads, which all reach PARSER and then the stream constructor's tag loop.
 * writeTo and getSerializedSize send the same fields back out in field-number order. The nested
 * Builder keeps mutable copies of each field and copies them into a new instance in buildPartial;
 * toBuilder and mergeFrom carry data the other way. Descriptors and reflection tables come from
 * HomeExtras.
 */
package redfin.search.protos;

/**
 * Instances never change after construction. The parser wraps its lists as unmodifiable, and
 * Builder wraps its own before handing them over, so getters can return the stored lists directly.
 */
public final class HomePhotos extends
    com.google.protobuf.GeneratedMessageV3 implements
    HomePhotosOrBuilder {
private static final long serialVersionUID = 0L;
  // Use HomePhotos.newBuilder() to construct.
  private HomePhotos(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets each field to its proto3 default: shared empty lists, raw level 0, empty strings, and
   * photoFormat_ left null, meaning unset. DEFAULT_INSTANCE, newInstance and the parsing
   * constructor all start from this state.
   */
  private HomePhotos() {
    photoRanges_ = java.util.Collections.emptyList();
    alternatePhotosInfo_ = java.util.Collections.emptyList();
    primaryPhotoDisplayLevel_ = 0;
    secondaryPhotoDisplayLevel_ = 0;
    scanUrl_ = "";
    posterFrameUrl_ = "";
  }

  /**
   * Hook the protobuf runtime calls reflectively to get a blank instance; the unused parameter
   * type only limits who can call it.
   */
  @SuppressWarnings({"unused"})
  @Override
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new HomePhotos();
  }

  /**
   * Holds fields whose tags the parser did not know. writeTo emits them last, so they survive a
   * parse-and-write round trip.
   */
  @Override
  public final com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tags until tag 0 (end of input) or until parseUnknownField reports an end-group tag.
   * Each tag is (fieldNumber << 3) | wireType, which gives the case values below.
   */
  private HomePhotos(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    this();
    // A null registry is refused here, before any bytes are consumed, rather than partway through
    // a nested readMessage.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        com.google.protobuf.UnknownFieldSet.newBuilder();
    // Bit 0x1 records that photoRanges_ has been swapped for a private ArrayList, and bit 0x2 the
    // same for alternatePhotosInfo_. The finally block reads these bits to decide which lists to
    // wrap as unmodifiable.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means the input has no more bytes, which ends the loop normally.
          case 0:
            done = true;
            break;
          // Tag 10 = (1 << 3) | 2: field 1, length-delimited, holding one HomePhotoRange. Elements
          // are appended in wire order. The shared empty list set by this() is swapped for an
          // ArrayList only when the first element arrives.
          case 10: {
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              photoRanges_ = new java.util.ArrayList<HomePhotoRange>();
              mutable_bitField0_ |= 0x00000001;
            }
            photoRanges_.add(
                input.readMessage(HomePhotoRange.parser(), extensionRegistry));
            break;
          }
          // Tag 18 = (2 << 3) | 2: field 2, one AlternatePhotosInfo element, appended the same way
          // and tracked with bit 0x2.
          case 18: {
            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
              alternatePhotosInfo_ = new java.util.ArrayList<AlternatePhotosInfo>();
              mutable_bitField0_ |= 0x00000002;
            }
            alternatePhotosInfo_.add(
                input.readMessage(AlternatePhotosInfo.parser(), extensionRegistry));
            break;
          }
          // Tag 24 = (3 << 3) | 0: field 3 as a varint. The raw number is kept even if no
          // DisplayLevel constant has it, so getPrimaryPhotoDisplayLevelValue and writeTo keep it
          // unchanged. If the tag appears twice, the later value wins.
          case 24: {
            int rawValue = input.readEnum();

            primaryPhotoDisplayLevel_ = rawValue;
            break;
          }
          // Tag 32 = (4 << 3) | 0: field 4, treated like field 3. The raw number is stored and a
          // repeated tag overwrites the earlier one.
          case 32: {
            int rawValue = input.readEnum();

            secondaryPhotoDisplayLevel_ = rawValue;
            break;
          }
          // Tag 42 = (5 << 3) | 2: field 5. readStringRequireUtf8 throws
          // InvalidProtocolBufferException if the bytes are not valid UTF-8, so a parsed scanUrl_
          // always holds a decoded String.
          case 42: {
            String s = input.readStringRequireUtf8();

            scanUrl_ = s;
            break;
          }
          // Tag 50 = (6 << 3) | 2: field 6, decoded the same way as scan_url. A later occurrence
          // replaces an earlier one.
          case 50: {
            String s = input.readStringRequireUtf8();

            posterFrameUrl_ = s;
            break;
          }
          // Tag 58 = (7 << 3) | 2: field 7. When photo_format appears more than once, the new
          // value is merged into the earlier one through a StringValue builder rather than
          // replacing it, as the wire rules require for singular message fields.
          case 58: {
            com.google.protobuf.StringValue.Builder subBuilder = null;
            if (photoFormat_ != null) {
              subBuilder = photoFormat_.toBuilder();
            }
            photoFormat_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(photoFormat_);
              photoFormat_ = subBuilder.buildPartial();
            }

            break;
          }
          default: {
            // Any other tag is stored in unknownFields. parseUnknownField returns false on an
            // end-group tag, which also stops the loop.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // Every failure leaves as InvalidProtocolBufferException with this partly filled object
      // attached. Builder.mergeFrom relies on that to keep the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (com.google.protobuf.UninitializedMessageException e) {
      // A nested message that is missing required fields is reported the same way as malformed
      // bytes.
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Plain I/O errors from the underlying stream are wrapped so callers see a single exception
      // type.
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // The finally block runs on success and on failure, so even the unfinished message attached
      // to an exception has unmodifiable lists and built unknown fields.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        photoRanges_ = java.util.Collections.unmodifiableList(photoRanges_);
      }
      if (((mutable_bitField0_ & 0x00000002) != 0)) {
        alternatePhotosInfo_ = java.util.Collections.unmodifiableList(alternatePhotosInfo_);
      }
      this.unknownFields = unknownFields.build();
      // Freezes extension storage held by the superclass; the message declares no extensions of
      // its own.
      makeExtensionsImmutable();
    }
  }
  /**
   * Schema descriptor for this message, held by HomeExtras. Reflection uses it, and hashCode mixes
   * in its hash.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return HomeExtras.internal_static_redfin_search_protos_HomePhotos_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the descriptor's fields to this class's and Builder's accessor methods on first use.
    // The reflective getField and setField paths depend on it.
    return HomeExtras.internal_static_redfin_search_protos_HomePhotos_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            HomePhotos.class, HomePhotos.Builder.class);
  }

  /**
   * The field-number constants match the tag values the parser switches on and the numbers writeTo
   * passes. hashCode mixes them in as well.
   */
  public static final int PHOTO_RANGES_FIELD_NUMBER = 1;
  /**
   * Never null on an instance built here: it holds the shared empty list, an unmodifiable wrapper,
   * a list from a list field builder, or a list shared from another message by Builder.mergeFrom.
   */
  @SuppressWarnings("serial")
  private java.util.List<HomePhotoRange> photoRanges_;
  /**
   * <code>repeated .redfin.search.protos.HomePhotoRange photo_ranges = 1;</code>
   */
  @Override
  public java.util.List<HomePhotoRange> getPhotoRangesList() {
    // Returned without copying. The list cannot be modified, so callers cannot change the message
    // through it.
    return photoRanges_;
  }
  /**
   * <code>repeated .redfin.search.protos.HomePhotoRange photo_ranges = 1;</code>
   */
  @Override
  public java.util.List<? extends HomePhotoRangeOrBuilder>
      getPhotoRangesOrBuilderList() {
    // The same list object, typed as the OrBuilder view so this signature matches Builder's.
    return photoRanges_;
  }
  /**
   * <code>repeated .redfin.search.protos.HomePhotoRange photo_ranges = 1;</code>
   */
  @Override
  public int getPhotoRangesCount() {
    return photoRanges_.size();
  }
  /**
   * <code>repeated .redfin.search.protos.HomePhotoRange photo_ranges = 1;</code>
   */
  @Override
  public HomePhotoRange getPhotoRanges(int index) {
    // Throws IndexOutOfBoundsException unless 0 <= index < getPhotoRangesCount().
    return photoRanges_.get(index);
  }
  /**
   * <code>repeated .redfin.search.protos.HomePhotoRange photo_ranges = 1;</code>
   */
  @Override
  public HomePhotoRangeOrBuilder getPhotoRangesOrBuilder(
      int index) {
    return photoRanges_.get(index);
  }

  public static final int ALTERNATE_PHOTOS_INFO_FIELD_NUMBER = 2;
  /**
   * Same rules as photoRanges_: never null and never modifiable on a finished instance.
   */
  @SuppressWarnings("serial")
  private java.util.List<AlternatePhotosInfo> alternatePhotosInfo_;
  /**
   * <code>repeated .redfin.search.protos.AlternatePhotosInfo alternate_photos_info = 2;</code>
   */
  @Override
  public java.util.List<AlternatePhotosInfo> getAlternatePhotosInfoList() {
    // Handed out directly, for the same reason as getPhotoRangesList.
    return alternatePhotosInfo_;
  }
  /**
   * <code>repeated .redfin.search.protos.AlternatePhotosInfo alternate_photos_info = 2;</code>
   */
  @Override
  public java.util.List<? extends AlternatePhotosInfoOrBuilder>
      getAlternatePhotosInfoOrBuilderList() {
    return alternatePhotosInfo_;
  }
  /**
   * <code>repeated .redfin.search.protos.AlternatePhotosInfo alternate_photos_info = 2;</code>
   */
  @Override
  public int getAlternatePhotosInfoCount() {
    return alternatePhotosInfo_.size();
  }
  /**
   * <code>repeated .redfin.search.protos.AlternatePhotosInfo alternate_photos_info = 2;</code>
   */
  @Override
  public AlternatePhotosInfo getAlternatePhotosInfo(int index) {
    // Index bounds follow getAlternatePhotosInfoCount(); out-of-range access throws
    // IndexOutOfBoundsException.
    return alternatePhotosInfo_.get(index);
  }
  /**
   * <code>repeated .redfin.search.protos.AlternatePhotosInfo alternate_photos_info = 2;</code>
   */
  @Override
  public AlternatePhotosInfoOrBuilder getAlternatePhotosInfoOrBuilder(
      int index) {
    return alternatePhotosInfo_.get(index);
  }

  public static final int PRIMARY_PHOTO_DISPLAY_LEVEL_FIELD_NUMBER = 3;
  /**
   * Stored as the raw wire number, not as the enum, so values from a newer DisplayLevel definition
   * pass through unchanged.
   */
  private int primaryPhotoDisplayLevel_ = 0;
  /**
   * <code>.redfin.search.protos.DisplayLevel primary_photo_display_level = 3;</code>
   * @return The enum numeric value on the wire for primaryPhotoDisplayLevel.
   */
  @Override public int getPrimaryPhotoDisplayLevelValue() {
    // Returns the number exactly as it was read or set, including numbers DisplayLevel does not
    // define.
    return primaryPhotoDisplayLevel_;
  }
  /**
   * <code>.redfin.search.protos.DisplayLevel primary_photo_display_level = 3;</code>
   * @return The primaryPhotoDisplayLevel.
   */
  @Override public DisplayLevel getPrimaryPhotoDisplayLevel() {
    // valueOf returns null for a number with no constant, and that case is reported as
    // UNRECOGNIZED. For example, a stored 99 with no matching constant gives UNRECOGNIZED here,
    // while getPrimaryPhotoDisplayLevelValue still returns 99.
    DisplayLevel result = DisplayLevel.valueOf(primaryPhotoDisplayLevel_);
    return result == null ? DisplayLevel.UNRECOGNIZED : result;
  }

  public static final int SECONDARY_PHOTO_DISPLAY_LEVEL_FIELD_NUMBER = 4;
  private int secondaryPhotoDisplayLevel_ = 0;
  /**
   * <code>.redfin.search.protos.DisplayLevel secondary_photo_display_level = 4;</code>
   * @return The enum numeric value on the wire for secondaryPhotoDisplayLevel.
   */
  @Override public int getSecondaryPhotoDisplayLevelValue() {
    // Raw number for field 4; it is kept even when unrecognised, for the same reason as field 3.
    return secondaryPhotoDisplayLevel_;
  }
  /**
   * <code>.redfin.search.protos.DisplayLevel secondary_photo_display_level = 4;</code>
   * @return The secondaryPhotoDisplayLevel.
   */
  @Override public DisplayLevel getSecondaryPhotoDisplayLevel() {
    // Maps an unknown number to UNRECOGNIZED in the same way as the primary level getter.
    DisplayLevel result = DisplayLevel.valueOf(secondaryPhotoDisplayLevel_);
    return result == null ? DisplayLevel.UNRECOGNIZED : result;
  }

  public static final int SCAN_URL_FIELD_NUMBER = 5;
  /**
   * Holds either a String or a ByteString. Each getter replaces it with the form it converted to,
   * and volatile makes that swapped reference visible to other threads reading the same message.
   */
  @SuppressWarnings("serial")
  private volatile Object scanUrl_ = "";
  /**
   * <code>string scan_url = 5;</code>
   * @return The scanUrl.
   */
  @Override
  public String getScanUrl() {
    // If the field still holds bytes, they are decoded once and the String is stored back, so
    // later calls return it without decoding.
    Object ref = scanUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      scanUrl_ = s;
      return s;
    }
  }
  /**
   * <code>string scan_url = 5;</code>
   * @return The bytes for scanUrl.
   */
  @Override
  public com.google.protobuf.ByteString
      getScanUrlBytes() {
    // Encodes the String to UTF-8 and stores the ByteString back. A later getScanUrl call then
    // decodes it again and swaps the form back.
    Object ref = scanUrl_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      scanUrl_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int POSTER_FRAME_URL_FIELD_NUMBER = 6;
  @SuppressWarnings("serial")
  private volatile Object posterFrameUrl_ = "";
  /**
   * <code>string poster_frame_url = 6;</code>
   * @return The posterFrameUrl.
   */
  @Override
  public String getPosterFrameUrl() {
    // Decodes lazily and stores the String back, like getScanUrl.
    Object ref = posterFrameUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      posterFrameUrl_ = s;
      return s;
    }
  }
  /**
   * <code>string poster_frame_url = 6;</code>
   * @return The bytes for posterFrameUrl.
   */
  @Override
  public com.google.protobuf.ByteString
      getPosterFrameUrlBytes() {
    // Encodes lazily and stores the bytes back, like getScanUrlBytes.
    Object ref = posterFrameUrl_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      posterFrameUrl_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int PHOTO_FORMAT_FIELD_NUMBER = 7;
  /**
   * null means unset. Unlike the scalar fields, this wrapper message tracks presence, so a set
   * default StringValue is not the same as an absent one.
   */
  private com.google.protobuf.StringValue photoFormat_;
  /**
   * <code>.google.protobuf.StringValue photo_format = 7;</code>
   * @return Whether the photoFormat field is set.
   */
  @Override
  public boolean hasPhotoFormat() {
    // Presence is simply a non-null reference.
    return photoFormat_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue photo_format = 7;</code>
   * @return The photoFormat.
   */
  @Override
  public com.google.protobuf.StringValue getPhotoFormat() {
    // When the field is unset, returns the shared default StringValue instead of null, so callers
    // can read it without a null check.
    return photoFormat_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : photoFormat_;
  }
  /**
   * <code>.google.protobuf.StringValue photo_format = 7;</code>
   */
  @Override
  public com.google.protobuf.StringValueOrBuilder getPhotoFormatOrBuilder() {
    // An immutable message has no nested builder, so the message itself serves as the OrBuilder
    // view.
    return getPhotoFormat();
  }

  /**
   * Cache for isInitialized: -1 means not yet checked, 1 means true, 0 means false.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // There are no required fields to check, so the first call stores 1 and every call returns
    // true.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in ascending field-number order, then the unknown fields. Lists are written
   * element by element; levels, strings and photo_format are skipped when at their default or
   * unset.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Each element becomes its own tag-10 record; repeated message fields are never packed. A list
    // of two ranges gives two separate records.
    for (int i = 0; i < photoRanges_.size(); i++) {
      output.writeMessage(1, photoRanges_.get(i));
    }
    for (int i = 0; i < alternatePhotosInfo_.size(); i++) {
      output.writeMessage(2, alternatePhotosInfo_.get(i));
    }
    // A level whose raw number equals UNKNOWN_DISPLAY_LEVEL's number is not written.
    if (primaryPhotoDisplayLevel_ != DisplayLevel.UNKNOWN_DISPLAY_LEVEL.getNumber()) {
      output.writeEnum(3, primaryPhotoDisplayLevel_);
    }
    if (secondaryPhotoDisplayLevel_ != DisplayLevel.UNKNOWN_DISPLAY_LEVEL.getNumber()) {
      output.writeEnum(4, secondaryPhotoDisplayLevel_);
    }
    // isStringEmpty accepts either form, so the field is not decoded or encoded just to test it,
    // and writeString writes whichever form is held.
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(scanUrl_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 5, scanUrl_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(posterFrameUrl_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 6, posterFrameUrl_);
    }
    // Presence decides, not content: a set default StringValue is still written as a tag-58 record
    // with zero-length content.
    if (photoFormat_ != null) {
      output.writeMessage(7, getPhotoFormat());
    }
    unknownFields.writeTo(output);
  }

  /**
   * Cached in memoizedSize, which stays -1 until the first call; a message never changes, so the
   * cached value stays valid. It must count exactly what writeTo writes under the same conditions,
   * or length-prefixed output would not match.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < photoRanges_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, photoRanges_.get(i));
    }
    for (int i = 0; i < alternatePhotosInfo_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, alternatePhotosInfo_.get(i));
    }
    if (primaryPhotoDisplayLevel_ != DisplayLevel.UNKNOWN_DISPLAY_LEVEL.getNumber()) {
      // For example, primary level 2 adds 2 bytes: one for tag 24 and one for the varint 2.
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(3, primaryPhotoDisplayLevel_);
    }
    if (secondaryPhotoDisplayLevel_ != DisplayLevel.UNKNOWN_DISPLAY_LEVEL.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(4, secondaryPhotoDisplayLevel_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(scanUrl_)) {
      // For example, a 3-character ASCII URL adds 5 bytes: tag 42, length 3, then 3 bytes of data.
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(5, scanUrl_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(posterFrameUrl_)) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(6, posterFrameUrl_);
    }
    if (photoFormat_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(7, getPhotoFormat());
    }
    // Unknown fields are counted because writeTo emits them.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Same reference is equal without any field comparison.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof HomePhotos)) {
      // A message of another class falls back to the superclass's descriptor-based comparison.
      return super.equals(obj);
    }
    HomePhotos other = (HomePhotos) obj;

    if (!getPhotoRangesList()
        .equals(other.getPhotoRangesList())) return false;
    if (!getAlternatePhotosInfoList()
        .equals(other.getAlternatePhotosInfoList())) return false;
    // Levels are compared by raw number, so two different unrecognised numbers stay unequal even
    // though both map to UNRECOGNIZED.
    if (primaryPhotoDisplayLevel_ != other.primaryPhotoDisplayLevel_) return false;
    if (secondaryPhotoDisplayLevel_ != other.secondaryPhotoDisplayLevel_) return false;
    // Strings are compared after decoding, so a String and a ByteString holding the same text
    // compare as equal.
    if (!getScanUrl()
        .equals(other.getScanUrl())) return false;
    if (!getPosterFrameUrl()
        .equals(other.getPosterFrameUrl())) return false;
    // photo_format must match in presence before contents are compared, so an unset field is never
    // equal to a set default one.
    if (hasPhotoFormat() != other.hasPhotoFormat()) return false;
    if (hasPhotoFormat()) {
      if (!getPhotoFormat()
          .equals(other.getPhotoFormat())) return false;
    }
    // Unknown fields take part too, so two messages that differ only in unrecognised data are not
    // equal.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // memoizedHashCode 0 means not yet computed. If a computed hash happens to be 0, it is simply
    // computed again on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts at 41, so after the next step the hash is 19 * 41 + descriptor hash = 779 +
    // descriptor hash.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Lists and photo_format add to the hash only when non-empty or set, which matches how equals
    // treats absent values.
    if (getPhotoRangesCount() > 0) {
      hash = (37 * hash) + PHOTO_RANGES_FIELD_NUMBER;
      hash = (53 * hash) + getPhotoRangesList().hashCode();
    }
    if (getAlternatePhotosInfoCount() > 0) {
      hash = (37 * hash) + ALTERNATE_PHOTOS_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getAlternatePhotosInfoList().hashCode();
    }
    // Each scalar mixes in 37 * hash + its field number, then 53 * hash + its value. Defaults are
    // included, which keeps hash codes consistent with equals.
    hash = (37 * hash) + PRIMARY_PHOTO_DISPLAY_LEVEL_FIELD_NUMBER;
    hash = (53 * hash) + primaryPhotoDisplayLevel_;
    hash = (37 * hash) + SECONDARY_PHOTO_DISPLAY_LEVEL_FIELD_NUMBER;
    hash = (53 * hash) + secondaryPhotoDisplayLevel_;
    hash = (37 * hash) + SCAN_URL_FIELD_NUMBER;
    hash = (53 * hash) + getScanUrl().hashCode();
    hash = (37 * hash) + POSTER_FRAME_URL_FIELD_NUMBER;
    hash = (53 * hash) + getPosterFrameUrl().hashCode();
    if (hasPhotoFormat()) {
      hash = (37 * hash) + PHOTO_FORMAT_FIELD_NUMBER;
      hash = (53 * hash) + getPhotoFormat().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static HomePhotos parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // The byte-array, ByteString and ByteBuffer overloads all go through PARSER and throw
    // InvalidProtocolBufferException on malformed data.
    return PARSER.parseFrom(data);
  }
  public static HomePhotos parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HomePhotos parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HomePhotos parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HomePhotos parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HomePhotos parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HomePhotos parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Stream overloads read to the end of the stream and let the underlying IOException through as
    // itself instead of wrapping it.
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static HomePhotos parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static HomePhotos parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix, then exactly that many bytes, so several messages can share
    // one stream. Returns null if the stream is already at its end.
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static HomePhotos parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static HomePhotos parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    // Reads from a CodedInputStream the caller already holds; the stream's own limits and position
    // are respected.
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static HomePhotos parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // A fresh empty Builder is made by calling toBuilder on the default instance.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(HomePhotos prototype) {
    // Copies the prototype's set fields into a new Builder through the typed mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so a bare Builder is enough; any other instance is
    // merged in field by field.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // Builder variant for a message nested inside a parent builder; its changes are reported to
    // that parent.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code redfin.search.protos.HomePhotos}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      HomePhotosOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Same descriptor as the message class, exposed so the Builder can be used reflectively
      // without an instance.
      return HomeExtras.internal_static_redfin_search_protos_HomePhotos_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return HomeExtras.internal_static_redfin_search_protos_HomePhotos_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              HomePhotos.class, HomePhotos.Builder.class);
    }

    // Construct using redfin.search.protos.HomePhotos.newBuilder()
    private Builder() {
      // Plain top-level builder with no parent to notify.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // Only when the runtime flag alwaysUseFieldBuilders is on are both list field builders
      // created up front. Otherwise they stay null, and the plain lists with copy-on-write are
      // used until a nested builder is requested.
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getPhotoRangesFieldBuilder();
        getAlternatePhotosInfoFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // Restores all defaults. Each list goes back to the shared empty list with its mutability
      // bit cleared, or, if its field builder already exists, that builder is emptied instead.
      super.clear();
      if (photoRangesBuilder_ == null) {
        photoRanges_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        photoRangesBuilder_.clear();
      }
      if (alternatePhotosInfoBuilder_ == null) {
        alternatePhotosInfo_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
      } else {
        alternatePhotosInfoBuilder_.clear();
      }
      primaryPhotoDisplayLevel_ = 0;
      secondaryPhotoDisplayLevel_ = 0;
      scanUrl_ = "";
      posterFrameUrl_ = "";
      // Dropping photoFormatBuilder_ detaches any StringValue builder handed out earlier; edits
      // made through it no longer reach this Builder.
      if (photoFormatBuilder_ == null) {
        photoFormat_ = null;
      } else {
        photoFormat_ = null;
        photoFormatBuilder_ = null;
      }
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return HomeExtras.internal_static_redfin_search_protos_HomePhotos_descriptor;
    }

    @Override
    public HomePhotos getDefaultInstanceForType() {
      return HomePhotos.getDefaultInstance();
    }

    @Override
    public HomePhotos build() {
      // Same as buildPartial plus the required-field check, which cannot fail here because
      // isInitialized always returns true.
      HomePhotos result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public HomePhotos buildPartial() {
      // Scalars are copied first through buildPartial0, then the lists. The Builder stays usable
      // afterwards, and onBuilt lets the superclass track that a build happened.
      HomePhotos result = new HomePhotos(this);
      buildPartial0(result);
      buildPartialRepeatedFields(result);
      onBuilt();
      return result;
    }

    /**
     * The Builder's own list is handed to the message after being wrapped as unmodifiable and
     * having its bit cleared. A later add on this Builder then copies into a new ArrayList instead
     * of changing the built message.
     */
    private void buildPartialRepeatedFields(HomePhotos result) {
      if (photoRangesBuilder_ == null) {
        if (((bitField0_ & 0x00000001) != 0)) {
          photoRanges_ = java.util.Collections.unmodifiableList(photoRanges_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.photoRanges_ = photoRanges_;
      } else {
        // With a field builder in charge, its build() produces the element list the message keeps.
        result.photoRanges_ = photoRangesBuilder_.build();
      }
      if (alternatePhotosInfoBuilder_ == null) {
        if (((bitField0_ & 0x00000002) != 0)) {
          alternatePhotosInfo_ = java.util.Collections.unmodifiableList(alternatePhotosInfo_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.alternatePhotosInfo_ = alternatePhotosInfo_;
      } else {
        result.alternatePhotosInfo_ = alternatePhotosInfoBuilder_.build();
      }
    }

    /**
     * String fields are passed in whatever form they hold, String or ByteString. Both forms are
     * immutable, so message and Builder can share them.
     */
    private void buildPartial0(HomePhotos result) {
      result.primaryPhotoDisplayLevel_ = primaryPhotoDisplayLevel_;
      result.secondaryPhotoDisplayLevel_ = secondaryPhotoDisplayLevel_;
      result.scanUrl_ = scanUrl_;
      result.posterFrameUrl_ = posterFrameUrl_;
      if (photoFormatBuilder_ == null) {
        result.photoFormat_ = photoFormat_;
      } else {
        // A pending StringValue builder is built now, so edits through it after this call do not
        // affect the returned message.
        result.photoFormat_ = photoFormatBuilder_.build();
      }
    }

    @Override
    public Builder clone() {
      // This and the following overrides only narrow the return type to Builder for chaining; the
      // behaviour is the superclass's.
      return super.clone();
    }
    @Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // A HomePhotos goes to the typed merge below; any other message type uses the superclass's
      // reflective, descriptor-driven merge.
      if (other instanceof HomePhotos) {
        return mergeFrom((HomePhotos)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Elements of other's lists are appended after this Builder's. A level or string is copied
     * only when other's value is non-default, so a default never overwrites a set value. For
     * example, with this primary level 2, other's 0 leaves 2, but other's 3 gives 3. photo_format
     * and the unknown fields are merged recursively.
     */
    public Builder mergeFrom(HomePhotos other) {
      // Merging the default instance could change nothing, so the method returns at once.
      if (other == HomePhotos.getDefaultInstance()) return this;
      if (photoRangesBuilder_ == null) {
        if (!other.photoRanges_.isEmpty()) {
          // While this list is still empty, other's list is shared rather than copied. The bit is
          // cleared so the next edit copies it before writing.
          if (photoRanges_.isEmpty()) {
            photoRanges_ = other.photoRanges_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensurePhotoRangesIsMutable();
            photoRanges_.addAll(other.photoRanges_);
          }
          onChanged();
        }
      } else {
        if (!other.photoRanges_.isEmpty()) {
          // A field builder holding no elements is thrown away and other's list is shared
          // directly, so no elements are wrapped. The builder is recreated only when the runtime
          // always uses field builders.
          if (photoRangesBuilder_.isEmpty()) {
            photoRangesBuilder_.dispose();
            photoRangesBuilder_ = null;
            photoRanges_ = other.photoRanges_;
            bitField0_ = (bitField0_ & ~0x00000001);
            photoRangesBuilder_ = 
              com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getPhotoRangesFieldBuilder() : null;
          } else {
            photoRangesBuilder_.addAllMessages(other.photoRanges_);
          }
        }
      }
      if (alternatePhotosInfoBuilder_ == null) {
        if (!other.alternatePhotosInfo_.isEmpty()) {
          if (alternatePhotosInfo_.isEmpty()) {
            alternatePhotosInfo_ = other.alternatePhotosInfo_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureAlternatePhotosInfoIsMutable();
            alternatePhotosInfo_.addAll(other.alternatePhotosInfo_);
          }
          onChanged();
        }
      } else {
        if (!other.alternatePhotosInfo_.isEmpty()) {
          if (alternatePhotosInfoBuilder_.isEmpty()) {
            alternatePhotosInfoBuilder_.dispose();
            alternatePhotosInfoBuilder_ = null;
            alternatePhotosInfo_ = other.alternatePhotosInfo_;
            bitField0_ = (bitField0_ & ~0x00000002);
            alternatePhotosInfoBuilder_ = 
              com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getAlternatePhotosInfoFieldBuilder() : null;
          } else {
            alternatePhotosInfoBuilder_.addAllMessages(other.alternatePhotosInfo_);
          }
        }
      }
      // Any non-zero raw number is copied, even an unrecognised one, through the value setter so
      // onChanged fires.
      if (other.primaryPhotoDisplayLevel_ != 0) {
        setPrimaryPhotoDisplayLevelValue(other.getPrimaryPhotoDisplayLevelValue());
      }
      if (other.secondaryPhotoDisplayLevel_ != 0) {
        setSecondaryPhotoDisplayLevelValue(other.getSecondaryPhotoDisplayLevelValue());
      }
      // After checking that the decoded text is non-empty, other's stored form is copied as it is,
      // String or ByteString.
      if (!other.getScanUrl().isEmpty()) {
        scanUrl_ = other.scanUrl_;
        onChanged();
      }
      if (!other.getPosterFrameUrl().isEmpty()) {
        posterFrameUrl_ = other.posterFrameUrl_;
        onChanged();
      }
      // Only a set photo_format is merged in; an unset one leaves this Builder's value alone.
      if (other.hasPhotoFormat()) {
        mergePhotoFormat(other.getPhotoFormat());
      }
      // Unknown fields are combined, not replaced, so data from both sides is kept.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No required fields exist, so a Builder can always build.
      return true;
    }

    @Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      HomePhotos parsedMessage = null;
      try {
        // parsePartialFrom skips the required-field check, so this reads whatever the stream
        // holds.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Keep whatever was read before the failure.
        parsedMessage = (HomePhotos) e.getUnfinishedMessage();
        // unwrapIOException rethrows a wrapped I/O error as its original IOException; a format
        // error is rethrown as itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          // Runs whether or not parsing failed, so a partial message attached to the exception is
          // merged before the exception leaves this method.
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x1 means photoRanges_ is a private ArrayList this Builder may modify; bit 0x2 means the
     * same for alternatePhotosInfo_. A clear bit means the list may be shared with the empty
     * default, a built message or a merged message, so it must be copied before any write.
     */
    private int bitField0_;

    /**
     * Used only while photoRangesBuilder_ is null. Once the field builder exists, this is set to
     * null and every access goes through the builder.
     */
    private java.util.List<HomePhotoRange> photoRanges_ =
      java.util.Collections.emptyList();
    private void ensurePhotoRangesIsMutable() {
      // Copy-on-write: the first change copies the current contents into a new ArrayList and sets
      // the bit; later changes reuse that list.
      if (!((bitField0_ & 0x00000001) != 0)) {
        photoRanges_ = new java.util.ArrayList<HomePhotoRange>(photoRanges_);
        bitField0_ |= 0x00000001;
      }
    }

    /**
     * Created lazily by getPhotoRangesFieldBuilder when nested element builders are asked for, or
     * up front under alwaysUseFieldBuilders. Every accessor below branches on whether it exists.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        HomePhotoRange, HomePhotoRange.Builder, HomePhotoRangeOrBuilder> photoRangesBuilder_;

    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange photo_ranges = 1;</code>
     */
    public java.util.List<HomePhotoRange> getPhotoRangesList() {
      if (photoRangesBuilder_ == null) {
        // Returned as a read-only wrapper so callers cannot change the list without the
        // copy-on-write step.
        return java.util.Collections.unmodifiableList(photoRanges_);
      } else {
        return photoRangesBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange photo_ranges = 1;</code>
     */
    public int getPhotoRangesCount() {
      if (photoRangesBuilder_ == null) {
        return photoRanges_.size();
      } else {
        return photoRangesBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange photo_ranges = 1;</code>
     */
    public HomePhotoRange getPhotoRanges(int index) {
      if (photoRangesBuilder_ == null) {
        return photoRanges_.get(index);
      } else {
        return photoRangesBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange photo_ranges = 1;</code>
     */
    public Builder setPhotoRanges(
        int index, HomePhotoRange value) {
      if (photoRangesBuilder_ == null) {
        // Null elements are refused on the plain-list path. The index must be below the current
        // size, or List.set throws IndexOutOfBoundsException.
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePhotoRangesIsMutable();
        photoRanges_.set(index, value);
        onChanged();
      } else {
        photoRangesBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange photo_ranges = 1;</code>
     */
    public Builder setPhotoRanges(
        int index, HomePhotoRange.Builder builderForValue) {
      if (photoRangesBuilder_ == null) {
        ensurePhotoRangesIsMutable();
        // The element builder is built at once, so later changes to builderForValue do not reach
        // the stored element.
        photoRanges_.set(index, builderForValue.build());
        onChanged();
      } else {
        photoRangesBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange photo_ranges = 1;</code>
     */
    public Builder addPhotoRanges(HomePhotoRange value) {
      if (photoRangesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePhotoRangesIsMutable();
        photoRanges_.add(value);
        onChanged();
      } else {
        photoRangesBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange photo_ranges = 1;</code>
     */
    public Builder addPhotoRanges(
        int index, HomePhotoRange value) {
      if (photoRangesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePhotoRangesIsMutable();
        // Inserts at index and shifts later elements right; an index equal to the size appends.
        photoRanges_.add(index, value);
        onChanged();
      } else {
        photoRangesBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange photo_ranges = 1;</code>
     */
    public Builder addPhotoRanges(
        HomePhotoRange.Builder builderForValue) {
      if (photoRangesBuilder_ == null) {
        ensurePhotoRangesIsMutable();
        photoRanges_.add(builderForValue.build());
        onChanged();
      } else {
        photoRangesBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange photo_ranges = 1;</code>
     */
    public Builder addPhotoRanges(
        int index, HomePhotoRange.Builder builderForValue) {
      if (photoRangesBuilder_ == null) {
        ensurePhotoRangesIsMutable();
        photoRanges_.add(index, builderForValue.build());
        onChanged();
      } else {
        photoRangesBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange photo_ranges = 1;</code>
     */
    public Builder addAllPhotoRanges(
        Iterable<? extends HomePhotoRange> values) {
      if (photoRangesBuilder_ == null) {
        ensurePhotoRangesIsMutable();
        // Copies every element of values onto the end of the now-private list.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, photoRanges_);
        onChanged();
      } else {
        photoRangesBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange photo_ranges = 1;</code>
     */
    public Builder clearPhotoRanges() {
      if (photoRangesBuilder_ == null) {
        // Restores the shared empty list and clears the bit, so nothing is copied until the next
        // edit.
        photoRanges_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        photoRangesBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange photo_ranges = 1;</code>
     */
    public Builder removePhotoRanges(int index) {
      if (photoRangesBuilder_ == null) {
        ensurePhotoRangesIsMutable();
        // Removes one element by position; copy-on-write runs first so a shared list is never
        // changed.
        photoRanges_.remove(index);
        onChanged();
      } else {
        photoRangesBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange photo_ranges = 1;</code>
     */
    public HomePhotoRange.Builder getPhotoRangesBuilder(
        int index) {
      // Switches this field into field-builder mode. The returned element builder edits the list
      // in place, and its changes show up in later builds.
      return getPhotoRangesFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange photo_ranges = 1;</code>
     */
    public HomePhotoRangeOrBuilder getPhotoRangesOrBuilder(
        int index) {
      if (photoRangesBuilder_ == null) {
        // Reads from whichever store currently owns the elements; nothing is copied.
        return photoRanges_.get(index);  } else {
        return photoRangesBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange photo_ranges = 1;</code>
     */
    public java.util.List<? extends HomePhotoRangeOrBuilder>
         getPhotoRangesOrBuilderList() {
      if (photoRangesBuilder_ != null) {
        return photoRangesBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(photoRanges_);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange photo_ranges = 1;</code>
     */
    public HomePhotoRange.Builder addPhotoRangesBuilder() {
      // Appends a default element and returns its builder for editing in place.
      return getPhotoRangesFieldBuilder().addBuilder(
          HomePhotoRange.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange photo_ranges = 1;</code>
     */
    public HomePhotoRange.Builder addPhotoRangesBuilder(
        int index) {
      return getPhotoRangesFieldBuilder().addBuilder(
          index, HomePhotoRange.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange photo_ranges = 1;</code>
     */
    public java.util.List<HomePhotoRange.Builder>
         getPhotoRangesBuilderList() {
      return getPhotoRangesFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilderV3<
        HomePhotoRange, HomePhotoRange.Builder, HomePhotoRangeOrBuilder>
        getPhotoRangesFieldBuilder() {
      if (photoRangesBuilder_ == null) {
        // Hands the current list and its mutability bit to a new RepeatedFieldBuilderV3, which
        // owns the data from then on. The parent and isClean() are passed so changes inside nested
        // builders are reported upward.
        photoRangesBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
            HomePhotoRange, HomePhotoRange.Builder, HomePhotoRangeOrBuilder>(
                photoRanges_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        // From here on photoRanges_ is null, so every accessor must take the field-builder branch.
        photoRanges_ = null;
      }
      return photoRangesBuilder_;
    }

    /**
     * Plain store for field 2, with the same ownership rules as photoRanges_ but tracked by bit
     * 0x2.
     */
    private java.util.List<AlternatePhotosInfo> alternatePhotosInfo_ =
      java.util.Collections.emptyList();
    private void ensureAlternatePhotosInfoIsMutable() {
      // Copies into a private ArrayList on the first change and sets bit 0x2.
      if (!((bitField0_ & 0x00000002) != 0)) {
        alternatePhotosInfo_ = new java.util.ArrayList<AlternatePhotosInfo>(alternatePhotosInfo_);
        bitField0_ |= 0x00000002;
      }
    }

    /**
     * Field builder for field 2; when non-null it owns the elements, and alternatePhotosInfo_ is
     * null.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        AlternatePhotosInfo, AlternatePhotosInfo.Builder, AlternatePhotosInfoOrBuilder> alternatePhotosInfoBuilder_;

    /**
     * <code>repeated .redfin.search.protos.AlternatePhotosInfo alternate_photos_info = 2;</code>
     */
    public java.util.List<AlternatePhotosInfo> getAlternatePhotosInfoList() {
      if (alternatePhotosInfoBuilder_ == null) {
        // Read-only wrapper, as with getPhotoRangesList.
        return java.util.Collections.unmodifiableList(alternatePhotosInfo_);
      } else {
        return alternatePhotosInfoBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.AlternatePhotosInfo alternate_photos_info = 2;</code>
     */
    public int getAlternatePhotosInfoCount() {
      if (alternatePhotosInfoBuilder_ == null) {
        return alternatePhotosInfo_.size();
      } else {
        return alternatePhotosInfoBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.AlternatePhotosInfo alternate_photos_info = 2;</code>
     */
    public AlternatePhotosInfo getAlternatePhotosInfo(int index) {
      if (alternatePhotosInfoBuilder_ == null) {
        return alternatePhotosInfo_.get(index);
      } else {
        return alternatePhotosInfoBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.AlternatePhotosInfo alternate_photos_info = 2;</code>
     */
    public Builder setAlternatePhotosInfo(
        int index, AlternatePhotosInfo value) {
      if (alternatePhotosInfoBuilder_ == null) {
        // Null is refused on the plain-list path; the index must be below the current size.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAlternatePhotosInfoIsMutable();
        alternatePhotosInfo_.set(index, value);
        onChanged();
      } else {
        alternatePhotosInfoBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.AlternatePhotosInfo alternate_photos_info = 2;</code>
     */
    public Builder setAlternatePhotosInfo(
        int index, AlternatePhotosInfo.Builder builderForValue) {
      if (alternatePhotosInfoBuilder_ == null) {
        ensureAlternatePhotosInfoIsMutable();
        alternatePhotosInfo_.set(index, builderForValue.build());
        onChanged();
      } else {
        alternatePhotosInfoBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.AlternatePhotosInfo alternate_photos_info = 2;</code>
     */
    public Builder addAlternatePhotosInfo(AlternatePhotosInfo value) {
      if (alternatePhotosInfoBuilder_ == null) {
        // Appends one element after the copy-on-write step; null is refused.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAlternatePhotosInfoIsMutable();
        alternatePhotosInfo_.add(value);
        onChanged();
      } else {
        alternatePhotosInfoBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.AlternatePhotosInfo alternate_photos_info = 2;</code>
     */
    public Builder addAlternatePhotosInfo(
        int index, AlternatePhotosInfo value) {
      if (alternatePhotosInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAlternatePhotosInfoIsMutable();
        alternatePhotosInfo_.add(index, value);
        onChanged();
      } else {
        alternatePhotosInfoBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.AlternatePhotosInfo alternate_photos_info = 2;</code>
     */
    public Builder addAlternatePhotosInfo(
        AlternatePhotosInfo.Builder builderForValue) {
      if (alternatePhotosInfoBuilder_ == null) {
        ensureAlternatePhotosInfoIsMutable();
        alternatePhotosInfo_.add(builderForValue.build());
        onChanged();
      } else {
        alternatePhotosInfoBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.AlternatePhotosInfo alternate_photos_info = 2;</code>
     */
    public Builder addAlternatePhotosInfo(
        int index, AlternatePhotosInfo.Builder builderForValue) {
      if (alternatePhotosInfoBuilder_ == null) {
        ensureAlternatePhotosInfoIsMutable();
        alternatePhotosInfo_.add(index, builderForValue.build());
        onChanged();
      } else {
        alternatePhotosInfoBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.AlternatePhotosInfo alternate_photos_info = 2;</code>
     */
    public Builder addAllAlternatePhotosInfo(
        Iterable<? extends AlternatePhotosInfo> values) {
      if (alternatePhotosInfoBuilder_ == null) {
        ensureAlternatePhotosInfoIsMutable();
        // Copies every element of values onto the end of the private list.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, alternatePhotosInfo_);
        onChanged();
      } else {
        alternatePhotosInfoBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.AlternatePhotosInfo alternate_photos_info = 2;</code>
     */
    public Builder clearAlternatePhotosInfo() {
      if (alternatePhotosInfoBuilder_ == null) {
        // Back to the shared empty list with bit 0x2 cleared.
        alternatePhotosInfo_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
      } else {
        alternatePhotosInfoBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.AlternatePhotosInfo alternate_photos_info = 2;</code>
     */
    public Builder removeAlternatePhotosInfo(int index) {
      if (alternatePhotosInfoBuilder_ == null) {
        ensureAlternatePhotosInfoIsMutable();
        alternatePhotosInfo_.remove(index);
        onChanged();
      } else {
        alternatePhotosInfoBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.AlternatePhotosInfo alternate_photos_info = 2;</code>
     */
    public AlternatePhotosInfo.Builder getAlternatePhotosInfoBuilder(
        int index) {
      // Switches field 2 into field-builder mode and returns the builder for the element at index.
      return getAlternatePhotosInfoFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .redfin.search.protos.AlternatePhotosInfo alternate_photos_info = 2;</code>
     */
    public AlternatePhotosInfoOrBuilder getAlternatePhotosInfoOrBuilder(
        int index) {
      if (alternatePhotosInfoBuilder_ == null) {
        return alternatePhotosInfo_.get(index);  } else {
        return alternatePhotosInfoBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.AlternatePhotosInfo alternate_photos_info = 2;</code>
     */
    public java.util.List<? extends AlternatePhotosInfoOrBuilder>
         getAlternatePhotosInfoOrBuilderList() {
      if (alternatePhotosInfoBuilder_ != null) {
        return alternatePhotosInfoBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(alternatePhotosInfo_);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.AlternatePhotosInfo alternate_photos_info = 2;</code>
     */
    public AlternatePhotosInfo.Builder addAlternatePhotosInfoBuilder() {
      // Appends a default AlternatePhotosInfo and returns its builder.
      return getAlternatePhotosInfoFieldBuilder().addBuilder(
          AlternatePhotosInfo.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.AlternatePhotosInfo alternate_photos_info = 2;</code>
     */
    public AlternatePhotosInfo.Builder addAlternatePhotosInfoBuilder(
        int index) {
      return getAlternatePhotosInfoFieldBuilder().addBuilder(
          index, AlternatePhotosInfo.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.AlternatePhotosInfo alternate_photos_info = 2;</code>
     */
    public java.util.List<AlternatePhotosInfo.Builder>
         getAlternatePhotosInfoBuilderList() {
      return getAlternatePhotosInfoFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilderV3<
        AlternatePhotosInfo, AlternatePhotosInfo.Builder, AlternatePhotosInfoOrBuilder>
        getAlternatePhotosInfoFieldBuilder() {
      if (alternatePhotosInfoBuilder_ == null) {
        // Moves ownership of the list and bit 0x2 into a new RepeatedFieldBuilderV3, just as
        // getPhotoRangesFieldBuilder does.
        alternatePhotosInfoBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
            AlternatePhotosInfo, AlternatePhotosInfo.Builder, AlternatePhotosInfoOrBuilder>(
                alternatePhotosInfo_,
                ((bitField0_ & 0x00000002) != 0),
                getParentForChildren(),
                isClean());
        // The plain list is dropped so it is never read again.
        alternatePhotosInfo_ = null;
      }
      return alternatePhotosInfoBuilder_;
    }

    /**
     * Raw enum number, starting at 0 like the message field.
     */
    private int primaryPhotoDisplayLevel_ = 0;
    /**
     * <code>.redfin.search.protos.DisplayLevel primary_photo_display_level = 3;</code>
     * @return The enum numeric value on the wire for primaryPhotoDisplayLevel.
     */
    @Override public int getPrimaryPhotoDisplayLevelValue() {
      return primaryPhotoDisplayLevel_;
    }
    /**
     * <code>.redfin.search.protos.DisplayLevel primary_photo_display_level = 3;</code>
     * @param value The enum numeric value on the wire for primaryPhotoDisplayLevel to set.
     * @return This builder for chaining.
     */
    public Builder setPrimaryPhotoDisplayLevelValue(int value) {
      // Stores any int without checking it against DisplayLevel. An unknown number is written out
      // unchanged and reads back as UNRECOGNIZED from the enum getter.
      primaryPhotoDisplayLevel_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>.redfin.search.protos.DisplayLevel primary_photo_display_level = 3;</code>
     * @return The primaryPhotoDisplayLevel.
     */
    @Override
    public DisplayLevel getPrimaryPhotoDisplayLevel() {
      // Maps numbers with no constant to UNRECOGNIZED, like the message getter.
      DisplayLevel result = DisplayLevel.valueOf(primaryPhotoDisplayLevel_);
      return result == null ? DisplayLevel.UNRECOGNIZED : result;
    }
    /**
     * <code>.redfin.search.protos.DisplayLevel primary_photo_display_level = 3;</code>
     * @param value The primaryPhotoDisplayLevel to set.
     * @return This builder for chaining.
     */
    public Builder setPrimaryPhotoDisplayLevel(DisplayLevel value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      // Stores the constant's wire number, so the field holds a number in both setter paths.
      primaryPhotoDisplayLevel_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.redfin.search.protos.DisplayLevel primary_photo_display_level = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearPrimaryPhotoDisplayLevel() {
      
      // Resets to raw number 0, the value a fresh Builder starts with.
      primaryPhotoDisplayLevel_ = 0;
      onChanged();
      return this;
    }

    private int secondaryPhotoDisplayLevel_ = 0;
    /**
     * <code>.redfin.search.protos.DisplayLevel secondary_photo_display_level = 4;</code>
     * @return The enum numeric value on the wire for secondaryPhotoDisplayLevel.
     */
    @Override public int getSecondaryPhotoDisplayLevelValue() {
      return secondaryPhotoDisplayLevel_;
    }
    /**
     * <code>.redfin.search.protos.DisplayLevel secondary_photo_display_level = 4;</code>
     * @param value The enum numeric value on the wire for secondaryPhotoDisplayLevel to set.
     * @return This builder for chaining.
     */
    public Builder setSecondaryPhotoDisplayLevelValue(int value) {
      // Accepts any raw number unchecked, like the primary level setter.
      secondaryPhotoDisplayLevel_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>.redfin.search.protos.DisplayLevel secondary_photo_display_level = 4;</code>
     * @return The secondaryPhotoDisplayLevel.
     */
    @Override
    public DisplayLevel getSecondaryPhotoDisplayLevel() {
      DisplayLevel result = DisplayLevel.valueOf(secondaryPhotoDisplayLevel_);
      return result == null ? DisplayLevel.UNRECOGNIZED : result;
    }
    /**
     * <code>.redfin.search.protos.DisplayLevel secondary_photo_display_level = 4;</code>
     * @param value The secondaryPhotoDisplayLevel to set.
     * @return This builder for chaining.
     */
    public Builder setSecondaryPhotoDisplayLevel(DisplayLevel value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      // Stores the wire number of the given constant.
      secondaryPhotoDisplayLevel_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.redfin.search.protos.DisplayLevel secondary_photo_display_level = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearSecondaryPhotoDisplayLevel() {
      
      // Resets to raw number 0.
      secondaryPhotoDisplayLevel_ = 0;
      onChanged();
      return this;
    }

    /**
     * Holds a String or a ByteString and is converted on demand, like the message field.
     */
    private Object scanUrl_ = "";
    /**
     * <code>string scan_url = 5;</code>
     * @return The scanUrl.
     */
    public String getScanUrl() {
      Object ref = scanUrl_;
      // Bytes are decoded once and the String is stored back.
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        scanUrl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string scan_url = 5;</code>
     * @return The bytes for scanUrl.
     */
    public com.google.protobuf.ByteString
        getScanUrlBytes() {
      Object ref = scanUrl_;
      // The String is encoded once and the bytes are stored back.
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        scanUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string scan_url = 5;</code>
     * @param value The scanUrl to set.
     * @return This builder for chaining.
     */
    public Builder setScanUrl(
        String value) {
      // null is refused. An empty string is accepted and makes writeTo leave the field out.
      if (value == null) { throw new NullPointerException(); }
      scanUrl_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string scan_url = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearScanUrl() {
      // Takes the default instance's value rather than a literal, so it matches what a fresh
      // message holds.
      scanUrl_ = getDefaultInstance().getScanUrl();
      onChanged();
      return this;
    }
    /**
     * <code>string scan_url = 5;</code>
     * @param value The bytes for scanUrl to set.
     * @return This builder for chaining.
     */
    public Builder setScanUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid UTF-8,
      // so such bytes are refused here instead of producing an unreadable string later.
      checkByteStringIsUtf8(value);
      scanUrl_ = value;
      onChanged();
      return this;
    }

    /**
     * Same String-or-ByteString union as scanUrl_.
     */
    private Object posterFrameUrl_ = "";
    /**
     * <code>string poster_frame_url = 6;</code>
     * @return The posterFrameUrl.
     */
    public String getPosterFrameUrl() {
      Object ref = posterFrameUrl_;
      // Decodes lazily and stores the String back.
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        posterFrameUrl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string poster_frame_url = 6;</code>
     * @return The bytes for posterFrameUrl.
     */
    public com.google.protobuf.ByteString
        getPosterFrameUrlBytes() {
      Object ref = posterFrameUrl_;
      // Encodes lazily and stores the bytes back.
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        posterFrameUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string poster_frame_url = 6;</code>
     * @param value The posterFrameUrl to set.
     * @return This builder for chaining.
     */
    public Builder setPosterFrameUrl(
        String value) {
      // null is refused; an empty value is written as absent.
      if (value == null) { throw new NullPointerException(); }
      posterFrameUrl_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string poster_frame_url = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearPosterFrameUrl() {
      // Resets to the default instance's value.
      posterFrameUrl_ = getDefaultInstance().getPosterFrameUrl();
      onChanged();
      return this;
    }
    /**
     * <code>string poster_frame_url = 6;</code>
     * @param value The bytes for posterFrameUrl to set.
     * @return This builder for chaining.
     */
    public Builder setPosterFrameUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Invalid UTF-8 is refused before it is stored.
      checkByteStringIsUtf8(value);
      posterFrameUrl_ = value;
      onChanged();
      return this;
    }

    /**
     * Only one of photoFormat_ and photoFormatBuilder_ carries the value: once the single-field
     * builder exists, photoFormat_ stays null.
     */
    private com.google.protobuf.StringValue photoFormat_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> photoFormatBuilder_;
    /**
     * <code>.google.protobuf.StringValue photo_format = 7;</code>
     * @return Whether the photoFormat field is set.
     */
    public boolean hasPhotoFormat() {
      // Counts as set if either a value or a nested builder exists, so calling
      // getPhotoFormatBuilder marks the field as set even with no edits.
      return photoFormatBuilder_ != null || photoFormat_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue photo_format = 7;</code>
     * @return The photoFormat.
     */
    public com.google.protobuf.StringValue getPhotoFormat() {
      if (photoFormatBuilder_ == null) {
        // When unset, returns the default StringValue instead of null.
        return photoFormat_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : photoFormat_;
      } else {
        return photoFormatBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue photo_format = 7;</code>
     */
    public Builder setPhotoFormat(com.google.protobuf.StringValue value) {
      if (photoFormatBuilder_ == null) {
        // On the plain path, null throws; the new value replaces the old one instead of merging
        // with it.
        if (value == null) {
          throw new NullPointerException();
        }
        photoFormat_ = value;
        onChanged();
      } else {
        photoFormatBuilder_.setMessage(value);
      }
      return this;
    }
    /**
     * <code>.google.protobuf.StringValue photo_format = 7;</code>
     */
    public Builder setPhotoFormat(
        com.google.protobuf.StringValue.Builder builderForValue) {
      if (photoFormatBuilder_ == null) {
        // Built immediately, so later changes to builderForValue are not seen.
        photoFormat_ = builderForValue.build();
        onChanged();
      } else {
        photoFormatBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>.google.protobuf.StringValue photo_format = 7;</code>
     */
    public Builder mergePhotoFormat(com.google.protobuf.StringValue value) {
      if (photoFormatBuilder_ == null) {
        // An existing value is combined with value through a StringValue builder using
        // StringValue's own merge rules; with no existing value, value is taken as it is.
        if (photoFormat_ != null) {
          photoFormat_ =
            com.google.protobuf.StringValue.newBuilder(photoFormat_).mergeFrom(value).buildPartial();
        } else {
          photoFormat_ = value;
        }
        onChanged();
      } else {
        photoFormatBuilder_.mergeFrom(value);
      }
      return this;
    }
    /**
     * <code>.google.protobuf.StringValue photo_format = 7;</code>
     */
    public Builder clearPhotoFormat() {
      if (photoFormatBuilder_ == null) {
        // Unset again; a later hasPhotoFormat call returns false.
        photoFormat_ = null;
        onChanged();
      } else {
        photoFormat_ = null;
        // Both stores are cleared. Any builder handed out earlier is detached from this Builder.
        photoFormatBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue photo_format = 7;</code>
     */
    public com.google.protobuf.StringValue.Builder getPhotoFormatBuilder() {
      
      onChanged();
      // Creates the single-field builder if needed and returns it. From then on the field counts
      // as set, and edits through the returned builder show up in later builds.
      return getPhotoFormatFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue photo_format = 7;</code>
     */
    public com.google.protobuf.StringValueOrBuilder getPhotoFormatOrBuilder() {
      if (photoFormatBuilder_ != null) {
        // Reads from whichever store currently holds the value, without building anything.
        return photoFormatBuilder_.getMessageOrBuilder();
      } else {
        return photoFormat_ == null ?
            com.google.protobuf.StringValue.getDefaultInstance() : photoFormat_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue photo_format = 7;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> 
        getPhotoFormatFieldBuilder() {
      if (photoFormatBuilder_ == null) {
        // Seeds the new builder with the current value, or with the default StringValue if unset,
        // and hands ownership to it.
        photoFormatBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
                getPhotoFormat(),
                getParentForChildren(),
                isClean());
        // The plain reference is dropped so that only the builder holds the value.
        photoFormat_ = null;
      }
      return photoFormatBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // Overridden only to narrow the return type; replaces the whole unknown-field set.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // Overridden only to narrow the return type; combines with the existing unknown fields.
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * Shared all-default instance, built once when the class loads. toBuilder and the typed
   * mergeFrom compare against it by identity, and newBuilder starts from it.
   */
  private static final HomePhotos DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new HomePhotos();
  }

  public static HomePhotos getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Every parse path ends in the stream constructor. parsePartialFrom does no required-field
   * check, and on error the exception carries the unfinished message.
   */
  private static final com.google.protobuf.Parser<HomePhotos>
      PARSER = new com.google.protobuf.AbstractParser<HomePhotos>() {
    @Override
    public HomePhotos parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return new HomePhotos(input, extensionRegistry);
    }
  };

  public static com.google.protobuf.Parser<HomePhotos> parser() {
    // The same PARSER that the static parseFrom overloads use, exposed so enclosing messages can
    // read nested HomePhotos values.
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<HomePhotos> getParserForType() {
    // Instance access to the same shared parser.
    return PARSER;
  }

  @Override
  public HomePhotos getDefaultInstanceForType() {
    // Every instance reports the one shared default instance.
    return DEFAULT_INSTANCE;
  }

}

/*
 * Holds an immutable media record with three repeated message lists (HomePhotoRange photos,
 * ScanInfo scans, VideoInfo videos) and two optional singular messages (a StringValue photo format
 * and a StreetViewInfo), and converts it to and from the protocol buffer wire format. Bytes come
 * in through the static parseFrom and parseDelimitedFrom methods, which hand off to PARSER and
 * from there to the private constructor that reads tags from a CodedInputStream. Bytes go out
 * through writeTo, and getSerializedSize computes and caches the encoded length. The nested
 * Builder assembles new instances: it keeps each field either as a plain list or value or, once
 * nested builders are asked for, inside a field builder, and buildPartial copies whichever form is
 * live into a fresh message. Fields are not reassigned after construction or build, which is what
 * lets the size and hash code be cached.
 */
package redfin.search.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

/**
 * Protobuf type {@code redfin.search.protos.RentalMediaBrowserInfo}
 */
public final class RentalMediaBrowserInfo extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:redfin.search.protos.RentalMediaBrowserInfo)
    RentalMediaBrowserInfoOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use RentalMediaBrowserInfo.newBuilder() to construct.
  private RentalMediaBrowserInfo(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Starts every list as the shared empty list and leaves both singular fields null, which is the
   * unset state. DEFAULT_INSTANCE and the stream-reading constructor both begin from here.
   */
  private RentalMediaBrowserInfo() {
    photos_ = java.util.Collections.emptyList();
    scans_ = java.util.Collections.emptyList();
    videos_ = java.util.Collections.emptyList();
  }

  /**
   * Lets the protobuf runtime create a blank instance without going through a builder. The
   * returned object has empty lists and unset singular fields, like DEFAULT_INSTANCE.
   */
  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new RentalMediaBrowserInfo();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Returns the fields with unrecognised tags that the parser kept, so writeTo can emit them
    // again unchanged and equals and hashCode take them into account.
    return this.unknownFields;
  }
  private RentalMediaBrowserInfo(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the no-argument constructor first so each list starts empty and each singular field
    // null before any tag is read; a field absent from the input keeps that state.
    this();
    // Rejects a null registry before any byte is consumed, so the stream position is unchanged
    // when this exception is thrown.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0x1 marks that photos_ was replaced by a fresh ArrayList during this parse, 0x2 the same
    // for scans_ and 0x4 for videos_. The first element of each field allocates its list, because
    // the shared empty list set by the constructor cannot be added to.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Each tag is the field number shifted left three bits, ORed with the wire type. All five
        // fields here use wire type 2 (length-delimited), so field 1 arrives as 1<<3|2 = 10, field
        // 2 as 18, field 3 as 26, field 4 as 34 and field 5 as 42. readTag returns 0 at the end of
        // the input, which ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Every occurrence of tag 10 appends one HomePhotoRange, so the elements keep the order
          // in which they appeared on the wire, even when other fields are interleaved between
          // them.
          case 10: {
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              photos_ = new java.util.ArrayList<HomePhotoRange>();
              mutable_bitField0_ |= 0x00000001;
            }
            photos_.add(
                input.readMessage(HomePhotoRange.parser(), extensionRegistry));
            break;
          }
          // Same append rule for scans, using ownership bit 0x2 and the ScanInfo parser; nested
          // scan messages are read with the same extension registry as the outer one.
          case 18: {
            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
              scans_ = new java.util.ArrayList<ScanInfo>();
              mutable_bitField0_ |= 0x00000002;
            }
            scans_.add(
                input.readMessage(ScanInfo.parser(), extensionRegistry));
            break;
          }
          // Same append rule for videos, using ownership bit 0x4; three videos in the input give a
          // three-element list in input order.
          case 26: {
            if (!((mutable_bitField0_ & 0x00000004) != 0)) {
              videos_ = new java.util.ArrayList<VideoInfo>();
              mutable_bitField0_ |= 0x00000004;
            }
            videos_.add(
                input.readMessage(VideoInfo.parser(), extensionRegistry));
            break;
          }
          // A singular message field may occur more than once on the wire. When photoFormat_
          // already holds a value, the newly read one is merged into it through a builder instead
          // of replacing it. For a StringValue whose first occurrence carries "jpg" and second
          // carries "png", the string is a scalar, so the result holds "png".
          case 34: {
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
          // Same merge-on-repeat rule for the street view: a second tag 42 merges its
          // StreetViewInfo into the one already read, so subfields set only in the first
          // occurrence survive.
          case 42: {
            StreetViewInfo.Builder subBuilder = null;
            if (streetView_ != null) {
              subBuilder = streetView_.toBuilder();
            }
            streetView_ = input.readMessage(StreetViewInfo.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(streetView_);
              streetView_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tags that match no case land here, including a known field number sent with an
          // unexpected wire type, such as tag 8 for field 1. They are kept in unknownFields.
          // parseUnknownField returns false on an end-group tag, which also stops the loop.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (UninitializedMessageException e) {
      // A nested message that failed its initialization check is reported as malformed input, so
      // every parsing failure surfaces as one exception type.
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Any other I/O error from the stream is wrapped as InvalidProtocolBufferException, still
      // carrying the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        photos_ = java.util.Collections.unmodifiableList(photos_);
      }
      if (((mutable_bitField0_ & 0x00000002) != 0)) {
        scans_ = java.util.Collections.unmodifiableList(scans_);
      }
      if (((mutable_bitField0_ & 0x00000004) != 0)) {
        videos_ = java.util.Collections.unmodifiableList(videos_);
      }
      // Seals the collected unknown fields. makeExtensionsImmutable is the base-class hook that
      // freezes extension data after parsing.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * Schema descriptor held by RentalMediaBrowserInfoOuterClass. The field accessor table uses it,
   * and hashCode mixes its hash into every message's hash.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return RentalMediaBrowserInfoOuterClass.internal_static_redfin_search_protos_RentalMediaBrowserInfo_descriptor;
  }

  /**
   * Binds the descriptor's fields to this class's and Builder's accessors, initializing the shared
   * table on first use, so reflective calls such as setField and getField reach the typed methods.
   */
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RentalMediaBrowserInfoOuterClass.internal_static_redfin_search_protos_RentalMediaBrowserInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            RentalMediaBrowserInfo.class, RentalMediaBrowserInfo.Builder.class);
  }

  /**
   * Field numbers used both when writing and when hashing. On the wire each number n with wire
   * type 2 appears as tag n*8+2, matching the case labels in the parser.
   */
  public static final int PHOTOS_FIELD_NUMBER = 1;
  /**
   * Never null in a built or parsed message: it is either the shared empty list or an unmodifiable
   * list, so the getters below hand it out directly.
   */
  private java.util.List<HomePhotoRange> photos_;
  /**
   * <code>repeated .redfin.search.protos.HomePhotoRange photos = 1;</code>
   */
  @Override
  public java.util.List<HomePhotoRange> getPhotosList() {
    return photos_;
  }
  /**
   * <code>repeated .redfin.search.protos.HomePhotoRange photos = 1;</code>
   */
  @Override
  public java.util.List<? extends HomePhotoRangeOrBuilder> 
      getPhotosOrBuilderList() {
    // Returns the same list as getPhotosList, since the elements of a built message are already
    // finished messages, which also serve as their own OrBuilder views.
    return photos_;
  }
  /**
   * <code>repeated .redfin.search.protos.HomePhotoRange photos = 1;</code>
   */
  @Override
  public int getPhotosCount() {
    return photos_.size();
  }
  /**
   * <code>repeated .redfin.search.protos.HomePhotoRange photos = 1;</code>
   */
  @Override
  public HomePhotoRange getPhotos(int index) {
    // Delegates to List.get, so an index outside 0 to getPhotosCount()-1 throws
    // IndexOutOfBoundsException.
    return photos_.get(index);
  }
  /**
   * <code>repeated .redfin.search.protos.HomePhotoRange photos = 1;</code>
   */
  @Override
  public HomePhotoRangeOrBuilder getPhotosOrBuilder(
      int index) {
    return photos_.get(index);
  }

  public static final int SCANS_FIELD_NUMBER = 2;
  /**
   * Never null in a built message; it follows the same empty-or-frozen rule as photos_, with
   * ownership bit 0x2 during parsing.
   */
  private java.util.List<ScanInfo> scans_;
  /**
   * <code>repeated .redfin.search.protos.ScanInfo scans = 2;</code>
   */
  @Override
  public java.util.List<ScanInfo> getScansList() {
    return scans_;
  }
  /**
   * <code>repeated .redfin.search.protos.ScanInfo scans = 2;</code>
   */
  @Override
  public java.util.List<? extends ScanInfoOrBuilder> 
      getScansOrBuilderList() {
    return scans_;
  }
  /**
   * <code>repeated .redfin.search.protos.ScanInfo scans = 2;</code>
   */
  @Override
  public int getScansCount() {
    return scans_.size();
  }
  /**
   * <code>repeated .redfin.search.protos.ScanInfo scans = 2;</code>
   */
  @Override
  public ScanInfo getScans(int index) {
    return scans_.get(index);
  }
  /**
   * <code>repeated .redfin.search.protos.ScanInfo scans = 2;</code>
   */
  @Override
  public ScanInfoOrBuilder getScansOrBuilder(
      int index) {
    return scans_.get(index);
  }

  public static final int VIDEOS_FIELD_NUMBER = 3;
  /**
   * Never null in a built message; it follows the same empty-or-frozen rule as photos_, with
   * ownership bit 0x4 during parsing.
   */
  private java.util.List<VideoInfo> videos_;
  /**
   * <code>repeated .redfin.search.protos.VideoInfo videos = 3;</code>
   */
  @Override
  public java.util.List<VideoInfo> getVideosList() {
    return videos_;
  }
  /**
   * <code>repeated .redfin.search.protos.VideoInfo videos = 3;</code>
   */
  @Override
  public java.util.List<? extends VideoInfoOrBuilder> 
      getVideosOrBuilderList() {
    return videos_;
  }
  /**
   * <code>repeated .redfin.search.protos.VideoInfo videos = 3;</code>
   */
  @Override
  public int getVideosCount() {
    return videos_.size();
  }
  /**
   * <code>repeated .redfin.search.protos.VideoInfo videos = 3;</code>
   */
  @Override
  public VideoInfo getVideos(int index) {
    return videos_.get(index);
  }
  /**
   * <code>repeated .redfin.search.protos.VideoInfo videos = 3;</code>
   */
  @Override
  public VideoInfoOrBuilder getVideosOrBuilder(
      int index) {
    return videos_.get(index);
  }

  public static final int PHOTO_FORMAT_FIELD_NUMBER = 4;
  /**
   * Null means the field is unset. The getters below turn that into the default StringValue, so
   * hasPhotoFormat is the only way to tell unset from set-but-empty.
   */
  private com.google.protobuf.StringValue photoFormat_;
  /**
   * <code>.google.protobuf.StringValue photo_format = 4;</code>
   * @return Whether the photoFormat field is set.
   */
  @Override
  public boolean hasPhotoFormat() {
    return photoFormat_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue photo_format = 4;</code>
   * @return The photoFormat.
   */
  @Override
  public com.google.protobuf.StringValue getPhotoFormat() {
    // Never returns null. An unset field reads as StringValue's default instance, whose string is
    // empty, which is the same thing a caller sees for a field explicitly set to an empty value.
    return photoFormat_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : photoFormat_;
  }
  /**
   * <code>.google.protobuf.StringValue photo_format = 4;</code>
   */
  @Override
  public com.google.protobuf.StringValueOrBuilder getPhotoFormatOrBuilder() {
    // An immutable message is its own read-only view, so the OrBuilder accessor just returns the
    // resolved value, default included.
    return getPhotoFormat();
  }

  public static final int STREET_VIEW_FIELD_NUMBER = 5;
  /**
   * Null means unset. As with photoFormat_, presence is tracked by null-ness rather than by a bit,
   * because the field holds a message.
   */
  private StreetViewInfo streetView_;
  /**
   * <code>.redfin.search.protos.StreetViewInfo street_view = 5;</code>
   * @return Whether the streetView field is set.
   */
  @Override
  public boolean hasStreetView() {
    return streetView_ != null;
  }
  /**
   * <code>.redfin.search.protos.StreetViewInfo street_view = 5;</code>
   * @return The streetView.
   */
  @Override
  public StreetViewInfo getStreetView() {
    // Never returns null; an absent street view reads as StreetViewInfo's default instance, and
    // hasStreetView tells the two cases apart.
    return streetView_ == null ? StreetViewInfo.getDefaultInstance() : streetView_;
  }
  /**
   * <code>.redfin.search.protos.StreetViewInfo street_view = 5;</code>
   */
  @Override
  public StreetViewInfoOrBuilder getStreetViewOrBuilder() {
    return getStreetView();
  }

  /**
   * -1 means not yet checked and 1 means initialized. No check runs between the cached-value tests
   * and the store, so the first call stores 1 and every call returns true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes the fields in ascending number order, each repeated element as its own tag and
   * length-prefixed record, and the singular messages only when non-null, then the unknown fields.
   * A photo format that is set but empty still costs tag 34 plus length 0, which is two bytes, and
   * a reader sees it as set.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    for (int i = 0; i < photos_.size(); i++) {
      output.writeMessage(1, photos_.get(i));
    }
    for (int i = 0; i < scans_.size(); i++) {
      output.writeMessage(2, scans_.get(i));
    }
    for (int i = 0; i < videos_.size(); i++) {
      output.writeMessage(3, videos_.get(i));
    }
    if (photoFormat_ != null) {
      output.writeMessage(4, getPhotoFormat());
    }
    if (streetView_ != null) {
      output.writeMessage(5, getStreetView());
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize holds -1 until the first call. The fields do not change after construction, so
    // the cached value stays correct for later calls and for the writeTo that usually follows.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each element costs its tag, a length varint and its body. A HomePhotoRange with a 5-byte
    // body adds 1 + 1 + 5 = 7 bytes, because tag 10 and length 5 each fit in one byte.
    for (int i = 0; i < photos_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(1, photos_.get(i));
    }
    for (int i = 0; i < scans_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(2, scans_.get(i));
    }
    for (int i = 0; i < videos_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(3, videos_.get(i));
    }
    // The singular fields count only when non-null, mirroring the null checks in writeTo, so the
    // computed size matches the bytes actually written.
    if (photoFormat_ != null) {
      size += CodedOutputStream
        .computeMessageSize(4, getPhotoFormat());
    }
    if (streetView_ != null) {
      size += CodedOutputStream
        .computeMessageSize(5, getStreetView());
    }
    // Unknown fields are counted too, because writeTo re-emits them; leaving them out would make
    // length prefixes written by a parent message too short.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Compares field by field: lists by element equality in order, singular fields first by presence
   * and then by value, and unknown fields last. Two messages that differ only in an unset street
   * view versus an explicitly set default one are unequal.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof RentalMediaBrowserInfo)) {
      // A different message type is passed to the superclass's equality test, so comparisons
      // against other message classes are still defined.
      return super.equals(obj);
    }
    RentalMediaBrowserInfo other = (RentalMediaBrowserInfo) obj;

    if (!getPhotosList()
        .equals(other.getPhotosList())) return false;
    if (!getScansList()
        .equals(other.getScansList())) return false;
    if (!getVideosList()
        .equals(other.getVideosList())) return false;
    if (hasPhotoFormat() != other.hasPhotoFormat()) return false;
    if (hasPhotoFormat()) {
      if (!getPhotoFormat()
          .equals(other.getPhotoFormat())) return false;
    }
    if (hasStreetView() != other.hasStreetView()) return false;
    if (hasStreetView()) {
      if (!getStreetView()
          .equals(other.getStreetView())) return false;
    }
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A memoizedHashCode of 0 means not yet computed. The message's fields do not change, so a
    // computed value can be reused.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes the descriptor's hash, then the field number and value hash of each present field,
    // using odd multipliers. Empty lists and unset singular fields add nothing. A message with
    // only videos gets h = 19*41 + descriptorHash, then 37*h + 3, then 53 times that plus the
    // videos list hash.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (getPhotosCount() > 0) {
      hash = (37 * hash) + PHOTOS_FIELD_NUMBER;
      hash = (53 * hash) + getPhotosList().hashCode();
    }
    if (getScansCount() > 0) {
      hash = (37 * hash) + SCANS_FIELD_NUMBER;
      hash = (53 * hash) + getScansList().hashCode();
    }
    if (getVideosCount() > 0) {
      hash = (37 * hash) + VIDEOS_FIELD_NUMBER;
      hash = (53 * hash) + getVideosList().hashCode();
    }
    if (hasPhotoFormat()) {
      hash = (37 * hash) + PHOTO_FORMAT_FIELD_NUMBER;
      hash = (53 * hash) + getPhotoFormat().hashCode();
    }
    if (hasStreetView()) {
      hash = (37 * hash) + STREET_VIEW_FIELD_NUMBER;
      hash = (53 * hash) + getStreetView().hashCode();
    }
    // Unknown fields are mixed in last, consistent with equals, which also compares them.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload goes through PARSER. The buffer, ByteString and byte-array forms
   * report malformed input as InvalidProtocolBufferException and read the whole input as one
   * message.
   */
  public static RentalMediaBrowserInfo parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  /**
   * The registry argument is passed to the reads of every nested message; the overloads without
   * one use an empty registry.
   */
  public static RentalMediaBrowserInfo parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RentalMediaBrowserInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RentalMediaBrowserInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RentalMediaBrowserInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RentalMediaBrowserInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The stream forms use parseWithIOException, so a plain I/O failure from the stream reaches the
   * caller as IOException instead of being wrapped as a protobuf error.
   */
  public static RentalMediaBrowserInfo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static RentalMediaBrowserInfo parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages
   * written one after another can be read back from one stream. It returns null when the stream is
   * already at its end.
   */
  public static RentalMediaBrowserInfo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static RentalMediaBrowserInfo parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads from a CodedInputStream the caller has already set up; parsing stops at a zero tag,
   * which is the end of that input.
   */
  public static RentalMediaBrowserInfo parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static RentalMediaBrowserInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from the default instance, which toBuilder turns into a fresh empty Builder without
   * merging anything.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Yields a Builder holding a copy of the prototype's fields; the prototype's lists are shared
   * until the first edit through the builder copies them.
   */
  public static Builder newBuilder(RentalMediaBrowserInfo prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * The default instance has nothing to copy, so the merge is skipped. Any other message is merged
   * into a fresh Builder, which adopts its frozen lists without copying them.
   */
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Creates a builder that reports its changes to a parent builder, used when this message is
   * edited as a nested field of another message's builder.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code redfin.search.protos.RentalMediaBrowserInfo}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:redfin.search.protos.RentalMediaBrowserInfo)
      RentalMediaBrowserInfoOrBuilder {
    /**
     * The same descriptor as the message's, exposed on the builder for reflective use without a
     * message instance.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return RentalMediaBrowserInfoOuterClass.internal_static_redfin_search_protos_RentalMediaBrowserInfo_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return RentalMediaBrowserInfoOuterClass.internal_static_redfin_search_protos_RentalMediaBrowserInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RentalMediaBrowserInfo.class, Builder.class);
    }

    // Construct using redfin.search.protos.RentalMediaBrowserInfo.newBuilder()
    private Builder() {
      // Builders created through newBuilder have no parent, so their changes notify nobody.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * When the library's alwaysUseFieldBuilders flag is on, the three repeated-field builders are
     * created up front; otherwise each appears only on first demand. The singular fields are not
     * forced here.
     */
    private void maybeForceBuilderInitialization() {
      if (RentalMediaBrowserInfo.alwaysUseFieldBuilders) {
        getPhotosFieldBuilder();
        getScansFieldBuilder();
        getVideosFieldBuilder();
      }
    }
    /**
     * Resets to the empty state. Plain lists go back to the shared empty list with their ownership
     * bit cleared, while existing repeated-field builders are emptied in place. Singular field
     * builders are dropped, so the next access starts from an unset field.
     */
    @Override
    public Builder clear() {
      super.clear();
      if (photosBuilder_ == null) {
        photos_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        photosBuilder_.clear();
      }
      if (scansBuilder_ == null) {
        scans_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
      } else {
        scansBuilder_.clear();
      }
      if (videosBuilder_ == null) {
        videos_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
      } else {
        videosBuilder_.clear();
      }
      if (photoFormatBuilder_ == null) {
        photoFormat_ = null;
      } else {
        photoFormat_ = null;
        photoFormatBuilder_ = null;
      }
      if (streetViewBuilder_ == null) {
        streetView_ = null;
      } else {
        streetView_ = null;
        streetViewBuilder_ = null;
      }
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return RentalMediaBrowserInfoOuterClass.internal_static_redfin_search_protos_RentalMediaBrowserInfo_descriptor;
    }

    @Override
    public RentalMediaBrowserInfo getDefaultInstanceForType() {
      return RentalMediaBrowserInfo.getDefaultInstance();
    }

    /**
     * Because isInitialized always returns true for this type, build returns the same result as
     * buildPartial and does not throw the uninitialized-message exception.
     */
    @Override
    public RentalMediaBrowserInfo build() {
      RentalMediaBrowserInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies each field's live form into a new message. A list the builder owns is wrapped as
     * unmodifiable and its bit cleared before it is handed over, so message and builder share it
     * and the next builder edit copies it first through the ensure methods instead of changing the
     * built message. Field builders produce their own list or message.
     */
    @Override
    public RentalMediaBrowserInfo buildPartial() {
      RentalMediaBrowserInfo result = new RentalMediaBrowserInfo(this);
      if (photosBuilder_ == null) {
        if (((bitField0_ & 0x00000001) != 0)) {
          photos_ = java.util.Collections.unmodifiableList(photos_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.photos_ = photos_;
      } else {
        result.photos_ = photosBuilder_.build();
      }
      if (scansBuilder_ == null) {
        if (((bitField0_ & 0x00000002) != 0)) {
          scans_ = java.util.Collections.unmodifiableList(scans_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.scans_ = scans_;
      } else {
        result.scans_ = scansBuilder_.build();
      }
      if (videosBuilder_ == null) {
        if (((bitField0_ & 0x00000004) != 0)) {
          videos_ = java.util.Collections.unmodifiableList(videos_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.videos_ = videos_;
      } else {
        result.videos_ = videosBuilder_.build();
      }
      if (photoFormatBuilder_ == null) {
        result.photoFormat_ = photoFormat_;
      } else {
        result.photoFormat_ = photoFormatBuilder_.build();
      }
      if (streetViewBuilder_ == null) {
        result.streetView_ = streetView_;
      } else {
        result.streetView_ = streetViewBuilder_.build();
      }
      // Marks the builder as clean after a build, so the next change notifies a parent builder
      // again.
      onBuilt();
      return result;
    }

    /**
     * These overrides only narrow the return type to Builder so calls can be chained; the
     * behaviour is the superclass's.
     */
    @Override
    public Builder clone() {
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
    /**
     * A message of this same type gets the field-aware merge below; any other message goes through
     * the superclass's reflective, descriptor-driven merge.
     */
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof RentalMediaBrowserInfo) {
        return mergeFrom((RentalMediaBrowserInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Appends other's list elements after this builder's and merges singular fields recursively.
     * Merging the default instance returns at once, since it holds nothing. Photos [A] merged with
     * [B, C] gives [A, B, C], while an empty photos list simply adopts other's list without
     * copying it.
     */
    public Builder mergeFrom(RentalMediaBrowserInfo other) {
      if (other == RentalMediaBrowserInfo.getDefaultInstance()) return this;
      if (photosBuilder_ == null) {
        if (!other.photos_.isEmpty()) {
          // Adopting other's frozen list means this builder no longer owns its list, so the bit is
          // cleared and any later edit copies it first.
          if (photos_.isEmpty()) {
            photos_ = other.photos_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensurePhotosIsMutable();
            photos_.addAll(other.photos_);
          }
          onChanged();
        }
      } else {
        if (!other.photos_.isEmpty()) {
          // An empty field builder is thrown away so other's list can be adopted without copying
          // it. A new field builder is created only when alwaysUseFieldBuilders requires builders
          // up front.
          if (photosBuilder_.isEmpty()) {
            photosBuilder_.dispose();
            photosBuilder_ = null;
            photos_ = other.photos_;
            bitField0_ = (bitField0_ & ~0x00000001);
            photosBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getPhotosFieldBuilder() : null;
          } else {
            photosBuilder_.addAllMessages(other.photos_);
          }
        }
      }
      // Same adopt-or-append logic for scans, with ownership bit 0x2.
      if (scansBuilder_ == null) {
        if (!other.scans_.isEmpty()) {
          if (scans_.isEmpty()) {
            scans_ = other.scans_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureScansIsMutable();
            scans_.addAll(other.scans_);
          }
          onChanged();
        }
      } else {
        if (!other.scans_.isEmpty()) {
          if (scansBuilder_.isEmpty()) {
            scansBuilder_.dispose();
            scansBuilder_ = null;
            scans_ = other.scans_;
            bitField0_ = (bitField0_ & ~0x00000002);
            scansBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getScansFieldBuilder() : null;
          } else {
            scansBuilder_.addAllMessages(other.scans_);
          }
        }
      }
      // Same adopt-or-append logic for videos, with ownership bit 0x4.
      if (videosBuilder_ == null) {
        if (!other.videos_.isEmpty()) {
          if (videos_.isEmpty()) {
            videos_ = other.videos_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureVideosIsMutable();
            videos_.addAll(other.videos_);
          }
          onChanged();
        }
      } else {
        if (!other.videos_.isEmpty()) {
          if (videosBuilder_.isEmpty()) {
            videosBuilder_.dispose();
            videosBuilder_ = null;
            videos_ = other.videos_;
            bitField0_ = (bitField0_ & ~0x00000004);
            videosBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getVideosFieldBuilder() : null;
          } else {
            videosBuilder_.addAllMessages(other.videos_);
          }
        }
      }
      // Singular fields are merged only when present in other, so an unset field in other never
      // clears a value already set here.
      if (other.hasPhotoFormat()) {
        mergePhotoFormat(other.getPhotoFormat());
      }
      if (other.hasStreetView()) {
        mergeStreetView(other.getStreetView());
      }
      // Unknown fields are merged as well, then a single onChanged call covers the whole merge,
      // including the branches that changed nothing.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    /**
     * No field of this type is required, so a builder in any state can be built.
     */
    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a whole message and merges it in. If parsing fails partway, the finally block still
     * merges the fields read before the error, taken from the exception's unfinished message, and
     * then rethrows the error, as the underlying IOException when one was wrapped.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      RentalMediaBrowserInfo parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (RentalMediaBrowserInfo) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Ownership bits for the plain lists: 0x1 for photos_, 0x2 for scans_ and 0x4 for videos_. A
     * set bit means the list is a private ArrayList this builder may change in place; a clear bit
     * means it may be shared or immutable and must be copied before any change.
     */
    private int bitField0_;

    /**
     * Holds the photos while no field builder exists. It becomes null once getPhotosFieldBuilder
     * takes over, after which every photos method goes through photosBuilder_ instead.
     */
    private java.util.List<HomePhotoRange> photos_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write. The first edit after a build, after a merge that adopted another list, or
     * after a clear copies the current contents into a new ArrayList and sets bit 0x1; later edits
     * skip the copy.
     */
    private void ensurePhotosIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        photos_ = new java.util.ArrayList<HomePhotoRange>(photos_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Null until nested element builders are first requested. Once set, it is the only store for
     * the photos.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        HomePhotoRange, HomePhotoRange.Builder, HomePhotoRangeOrBuilder> photosBuilder_;

    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange photos = 1;</code>
     */
    public java.util.List<HomePhotoRange> getPhotosList() {
      // Returns a read-only view of the plain list, so edits made later through this builder can
      // show through a view taken earlier.
      if (photosBuilder_ == null) {
        return java.util.Collections.unmodifiableList(photos_);
      } else {
        return photosBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange photos = 1;</code>
     */
    public int getPhotosCount() {
      if (photosBuilder_ == null) {
        return photos_.size();
      } else {
        return photosBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange photos = 1;</code>
     */
    public HomePhotoRange getPhotos(int index) {
      if (photosBuilder_ == null) {
        return photos_.get(index);
      } else {
        return photosBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange photos = 1;</code>
     */
    public Builder setPhotos(
        int index, HomePhotoRange value) {
      // The plain path rejects null values before copying. The index must already exist in the
      // list, or List.set throws IndexOutOfBoundsException.
      if (photosBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePhotosIsMutable();
        photos_.set(index, value);
        onChanged();
      } else {
        photosBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange photos = 1;</code>
     */
    public Builder setPhotos(
        int index, HomePhotoRange.Builder builderForValue) {
      // The given builder is built at call time, so later changes to builderForValue do not reach
      // this list.
      if (photosBuilder_ == null) {
        ensurePhotosIsMutable();
        photos_.set(index, builderForValue.build());
        onChanged();
      } else {
        photosBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange photos = 1;</code>
     */
    public Builder addPhotos(HomePhotoRange value) {
      if (photosBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePhotosIsMutable();
        photos_.add(value);
        onChanged();
      } else {
        photosBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange photos = 1;</code>
     */
    public Builder addPhotos(
        int index, HomePhotoRange value) {
      // Inserts at index and shifts later elements right. An index from 0 to the current count is
      // accepted, and inserting at the count appends.
      if (photosBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePhotosIsMutable();
        photos_.add(index, value);
        onChanged();
      } else {
        photosBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange photos = 1;</code>
     */
    public Builder addPhotos(
        HomePhotoRange.Builder builderForValue) {
      if (photosBuilder_ == null) {
        ensurePhotosIsMutable();
        photos_.add(builderForValue.build());
        onChanged();
      } else {
        photosBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange photos = 1;</code>
     */
    public Builder addPhotos(
        int index, HomePhotoRange.Builder builderForValue) {
      if (photosBuilder_ == null) {
        ensurePhotosIsMutable();
        photos_.add(index, builderForValue.build());
        onChanged();
      } else {
        photosBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange photos = 1;</code>
     */
    public Builder addAllPhotos(
        Iterable<? extends HomePhotoRange> values) {
      // Copies the elements of any Iterable into the owned list after making sure this builder
      // owns it.
      if (photosBuilder_ == null) {
        ensurePhotosIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, photos_);
        onChanged();
      } else {
        photosBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange photos = 1;</code>
     */
    public Builder clearPhotos() {
      // Going back to the shared empty list needs no copy. Clearing the bit makes the next add
      // allocate a fresh ArrayList.
      if (photosBuilder_ == null) {
        photos_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        photosBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange photos = 1;</code>
     */
    public Builder removePhotos(int index) {
      // Removal needs an owned list, so a list shared with a built message is copied before the
      // element is removed.
      if (photosBuilder_ == null) {
        ensurePhotosIsMutable();
        photos_.remove(index);
        onChanged();
      } else {
        photosBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange photos = 1;</code>
     */
    public HomePhotoRange.Builder getPhotosBuilder(
        int index) {
      // Switches the photos to field-builder mode for good and returns a nested builder for one
      // element; edits to it show up in the next build.
      return getPhotosFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange photos = 1;</code>
     */
    public HomePhotoRangeOrBuilder getPhotosOrBuilder(
        int index) {
      if (photosBuilder_ == null) {
        return photos_.get(index);  } else {
        return photosBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange photos = 1;</code>
     */
    public java.util.List<? extends HomePhotoRangeOrBuilder> 
         getPhotosOrBuilderList() {
      if (photosBuilder_ != null) {
        return photosBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(photos_);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange photos = 1;</code>
     */
    public HomePhotoRange.Builder addPhotosBuilder() {
      // Appends a default HomePhotoRange and returns its builder. The new element stays in the
      // list even if the returned builder is never touched.
      return getPhotosFieldBuilder().addBuilder(
          HomePhotoRange.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange photos = 1;</code>
     */
    public HomePhotoRange.Builder addPhotosBuilder(
        int index) {
      return getPhotosFieldBuilder().addBuilder(
          index, HomePhotoRange.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.HomePhotoRange photos = 1;</code>
     */
    public java.util.List<HomePhotoRange.Builder> 
         getPhotosBuilderList() {
      return getPhotosFieldBuilder().getBuilderList();
    }
    /**
     * Hands the current list and its ownership bit to a new RepeatedFieldBuilderV3, which copies
     * the list before changing it when the bit is clear. getParentForChildren links nested edits
     * back to this builder, and photos_ is nulled so only one store holds the photos.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        HomePhotoRange, HomePhotoRange.Builder, HomePhotoRangeOrBuilder> 
        getPhotosFieldBuilder() {
      if (photosBuilder_ == null) {
        photosBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
            HomePhotoRange, HomePhotoRange.Builder, HomePhotoRangeOrBuilder>(
                photos_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        photos_ = null;
      }
      return photosBuilder_;
    }

    /**
     * Holds the scans while no field builder exists. Bit 0x2 of bitField0_ says whether this
     * builder owns it, and it becomes null once getScansFieldBuilder takes over.
     */
    private java.util.List<ScanInfo> scans_ =
      java.util.Collections.emptyList();
    /**
     * The first edit after a share copies the scans into a private ArrayList; later edits skip the
     * copy while bit 0x2 stays set.
     */
    private void ensureScansIsMutable() {
      if (!((bitField0_ & 0x00000002) != 0)) {
        scans_ = new java.util.ArrayList<ScanInfo>(scans_);
        bitField0_ |= 0x00000002;
       }
    }

    private com.google.protobuf.RepeatedFieldBuilderV3<
        ScanInfo, ScanInfo.Builder, ScanInfoOrBuilder> scansBuilder_;

    /**
     * <code>repeated .redfin.search.protos.ScanInfo scans = 2;</code>
     */
    public java.util.List<ScanInfo> getScansList() {
      if (scansBuilder_ == null) {
        return java.util.Collections.unmodifiableList(scans_);
      } else {
        return scansBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.ScanInfo scans = 2;</code>
     */
    public int getScansCount() {
      if (scansBuilder_ == null) {
        return scans_.size();
      } else {
        return scansBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.ScanInfo scans = 2;</code>
     */
    public ScanInfo getScans(int index) {
      if (scansBuilder_ == null) {
        return scans_.get(index);
      } else {
        return scansBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.ScanInfo scans = 2;</code>
     */
    public Builder setScans(
        int index, ScanInfo value) {
      if (scansBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureScansIsMutable();
        scans_.set(index, value);
        onChanged();
      } else {
        scansBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ScanInfo scans = 2;</code>
     */
    public Builder setScans(
        int index, ScanInfo.Builder builderForValue) {
      if (scansBuilder_ == null) {
        ensureScansIsMutable();
        // Builds the value from the given builder once, at call time; the element at index is
        // replaced and the list length is unchanged.
        scans_.set(index, builderForValue.build());
        onChanged();
      } else {
        scansBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ScanInfo scans = 2;</code>
     */
    public Builder addScans(ScanInfo value) {
      if (scansBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureScansIsMutable();
        scans_.add(value);
        onChanged();
      } else {
        scansBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ScanInfo scans = 2;</code>
     */
    public Builder addScans(
        int index, ScanInfo value) {
      // Inserting at index 0 into [S1, S2] gives [new, S1, S2]; an index past the current count
      // throws.
      if (scansBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureScansIsMutable();
        scans_.add(index, value);
        onChanged();
      } else {
        scansBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ScanInfo scans = 2;</code>
     */
    public Builder addScans(
        ScanInfo.Builder builderForValue) {
      if (scansBuilder_ == null) {
        ensureScansIsMutable();
        scans_.add(builderForValue.build());
        onChanged();
      } else {
        scansBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ScanInfo scans = 2;</code>
     */
    public Builder addScans(
        int index, ScanInfo.Builder builderForValue) {
      if (scansBuilder_ == null) {
        ensureScansIsMutable();
        scans_.add(index, builderForValue.build());
        onChanged();
      } else {
        scansBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ScanInfo scans = 2;</code>
     */
    public Builder addAllScans(
        Iterable<? extends ScanInfo> values) {
      if (scansBuilder_ == null) {
        ensureScansIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, scans_);
        onChanged();
      } else {
        scansBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ScanInfo scans = 2;</code>
     */
    public Builder clearScans() {
      if (scansBuilder_ == null) {
        // Resets scans to the shared empty list without copying, and clears bit 0x2 so the next
        // add allocates.
        scans_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
      } else {
        scansBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ScanInfo scans = 2;</code>
     */
    public Builder removeScans(int index) {
      if (scansBuilder_ == null) {
        ensureScansIsMutable();
        scans_.remove(index);
        onChanged();
      } else {
        scansBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ScanInfo scans = 2;</code>
     */
    public ScanInfo.Builder getScansBuilder(
        int index) {
      return getScansFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .redfin.search.protos.ScanInfo scans = 2;</code>
     */
    public ScanInfoOrBuilder getScansOrBuilder(
        int index) {
      if (scansBuilder_ == null) {
        return scans_.get(index);  } else {
        return scansBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.ScanInfo scans = 2;</code>
     */
    public java.util.List<? extends ScanInfoOrBuilder> 
         getScansOrBuilderList() {
      if (scansBuilder_ != null) {
        return scansBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(scans_);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.ScanInfo scans = 2;</code>
     */
    public ScanInfo.Builder addScansBuilder() {
      // Appends a default ScanInfo and returns its builder, switching scans to field-builder mode.
      return getScansFieldBuilder().addBuilder(
          ScanInfo.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.ScanInfo scans = 2;</code>
     */
    public ScanInfo.Builder addScansBuilder(
        int index) {
      return getScansFieldBuilder().addBuilder(
          index, ScanInfo.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.ScanInfo scans = 2;</code>
     */
    public java.util.List<ScanInfo.Builder> 
         getScansBuilderList() {
      return getScansFieldBuilder().getBuilderList();
    }
    /**
     * Moves the scans list and ownership bit 0x2 into a new field builder and nulls scans_, so
     * every later scans method takes the builder branch.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        ScanInfo, ScanInfo.Builder, ScanInfoOrBuilder> 
        getScansFieldBuilder() {
      if (scansBuilder_ == null) {
        scansBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
            ScanInfo, ScanInfo.Builder, ScanInfoOrBuilder>(
                scans_,
                ((bitField0_ & 0x00000002) != 0),
                getParentForChildren(),
                isClean());
        scans_ = null;
      }
      return scansBuilder_;
    }

    /**
     * Holds the videos while no field builder exists. Bit 0x4 of bitField0_ says whether this
     * builder owns it, and it becomes null once getVideosFieldBuilder takes over.
     */
    private java.util.List<VideoInfo> videos_ =
      java.util.Collections.emptyList();
    /**
     * The first edit after a share copies the videos into a private ArrayList and sets bit 0x4.
     */
    private void ensureVideosIsMutable() {
      if (!((bitField0_ & 0x00000004) != 0)) {
        videos_ = new java.util.ArrayList<VideoInfo>(videos_);
        bitField0_ |= 0x00000004;
       }
    }

    private com.google.protobuf.RepeatedFieldBuilderV3<
        VideoInfo, VideoInfo.Builder, VideoInfoOrBuilder> videosBuilder_;

    /**
     * <code>repeated .redfin.search.protos.VideoInfo videos = 3;</code>
     */
    public java.util.List<VideoInfo> getVideosList() {
      if (videosBuilder_ == null) {
        return java.util.Collections.unmodifiableList(videos_);
      } else {
        return videosBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.VideoInfo videos = 3;</code>
     */
    public int getVideosCount() {
      if (videosBuilder_ == null) {
        return videos_.size();
      } else {
        return videosBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.VideoInfo videos = 3;</code>
     */
    public VideoInfo getVideos(int index) {
      if (videosBuilder_ == null) {
        return videos_.get(index);
      } else {
        return videosBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.VideoInfo videos = 3;</code>
     */
    public Builder setVideos(
        int index, VideoInfo value) {
      if (videosBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureVideosIsMutable();
        videos_.set(index, value);
        onChanged();
      } else {
        videosBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.VideoInfo videos = 3;</code>
     */
    public Builder setVideos(
        int index, VideoInfo.Builder builderForValue) {
      if (videosBuilder_ == null) {
        ensureVideosIsMutable();
        videos_.set(index, builderForValue.build());
        onChanged();
      } else {
        videosBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.VideoInfo videos = 3;</code>
     */
    public Builder addVideos(VideoInfo value) {
      // The plain path checks for null before taking ownership, so a rejected call leaves the list
      // untouched.
      if (videosBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureVideosIsMutable();
        videos_.add(value);
        onChanged();
      } else {
        videosBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.VideoInfo videos = 3;</code>
     */
    public Builder addVideos(
        int index, VideoInfo value) {
      if (videosBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureVideosIsMutable();
        videos_.add(index, value);
        onChanged();
      } else {
        videosBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.VideoInfo videos = 3;</code>
     */
    public Builder addVideos(
        VideoInfo.Builder builderForValue) {
      if (videosBuilder_ == null) {
        ensureVideosIsMutable();
        videos_.add(builderForValue.build());
        onChanged();
      } else {
        videosBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.VideoInfo videos = 3;</code>
     */
    public Builder addVideos(
        int index, VideoInfo.Builder builderForValue) {
      if (videosBuilder_ == null) {
        ensureVideosIsMutable();
        videos_.add(index, builderForValue.build());
        onChanged();
      } else {
        videosBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.VideoInfo videos = 3;</code>
     */
    public Builder addAllVideos(
        Iterable<? extends VideoInfo> values) {
      if (videosBuilder_ == null) {
        ensureVideosIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, videos_);
        onChanged();
      } else {
        videosBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.VideoInfo videos = 3;</code>
     */
    public Builder clearVideos() {
      if (videosBuilder_ == null) {
        // Resets videos to the shared empty list and clears bit 0x4; no copy is made.
        videos_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
      } else {
        videosBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.VideoInfo videos = 3;</code>
     */
    public Builder removeVideos(int index) {
      if (videosBuilder_ == null) {
        ensureVideosIsMutable();
        videos_.remove(index);
        onChanged();
      } else {
        videosBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.VideoInfo videos = 3;</code>
     */
    public VideoInfo.Builder getVideosBuilder(
        int index) {
      // Returns a nested builder for one existing video, switching videos to field-builder mode;
      // an invalid index throws.
      return getVideosFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .redfin.search.protos.VideoInfo videos = 3;</code>
     */
    public VideoInfoOrBuilder getVideosOrBuilder(
        int index) {
      if (videosBuilder_ == null) {
        return videos_.get(index);  } else {
        return videosBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.VideoInfo videos = 3;</code>
     */
    public java.util.List<? extends VideoInfoOrBuilder> 
         getVideosOrBuilderList() {
      if (videosBuilder_ != null) {
        return videosBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(videos_);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.VideoInfo videos = 3;</code>
     */
    public VideoInfo.Builder addVideosBuilder() {
      return getVideosFieldBuilder().addBuilder(
          VideoInfo.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.VideoInfo videos = 3;</code>
     */
    public VideoInfo.Builder addVideosBuilder(
        int index) {
      return getVideosFieldBuilder().addBuilder(
          index, VideoInfo.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.VideoInfo videos = 3;</code>
     */
    public java.util.List<VideoInfo.Builder> 
         getVideosBuilderList() {
      return getVideosFieldBuilder().getBuilderList();
    }
    /**
     * Moves the videos list and ownership bit 0x4 into a new field builder and nulls videos_ to
     * keep a single store.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        VideoInfo, VideoInfo.Builder, VideoInfoOrBuilder> 
        getVideosFieldBuilder() {
      if (videosBuilder_ == null) {
        videosBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
            VideoInfo, VideoInfo.Builder, VideoInfoOrBuilder>(
                videos_,
                ((bitField0_ & 0x00000004) != 0),
                getParentForChildren(),
                isClean());
        videos_ = null;
      }
      return videosBuilder_;
    }

    /**
     * Null with no field builder means unset. Once getPhotoFormatFieldBuilder runs, the value
     * lives in photoFormatBuilder_ and this stays null.
     */
    private com.google.protobuf.StringValue photoFormat_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> photoFormatBuilder_;
    /**
     * <code>.google.protobuf.StringValue photo_format = 4;</code>
     * @return Whether the photoFormat field is set.
     */
    public boolean hasPhotoFormat() {
      // The existence of a field builder alone counts as set, even if nothing was written through
      // it.
      return photoFormatBuilder_ != null || photoFormat_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue photo_format = 4;</code>
     * @return The photoFormat.
     */
    public com.google.protobuf.StringValue getPhotoFormat() {
      // Reads from whichever store is live, falling back to the default StringValue when neither
      // holds a value.
      if (photoFormatBuilder_ == null) {
        return photoFormat_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : photoFormat_;
      } else {
        return photoFormatBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue photo_format = 4;</code>
     */
    public Builder setPhotoFormat(com.google.protobuf.StringValue value) {
      // The plain path rejects null; with a field builder present the value goes to that builder
      // instead.
      if (photoFormatBuilder_ == null) {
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
     * <code>.google.protobuf.StringValue photo_format = 4;</code>
     */
    public Builder setPhotoFormat(
        com.google.protobuf.StringValue.Builder builderForValue) {
      if (photoFormatBuilder_ == null) {
        photoFormat_ = builderForValue.build();
        onChanged();
      } else {
        photoFormatBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue photo_format = 4;</code>
     */
    public Builder mergePhotoFormat(com.google.protobuf.StringValue value) {
      // With a value already present, merges it field by field: a non-empty incoming string
      // replaces the old one, while an empty one leaves it. An existing "jpg" merged with "png"
      // becomes "png", and merged with an empty value stays "jpg". With nothing present, the
      // incoming value is stored as is.
      if (photoFormatBuilder_ == null) {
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
     * <code>.google.protobuf.StringValue photo_format = 4;</code>
     */
    public Builder clearPhotoFormat() {
      // Drops both the value and any field builder, so hasPhotoFormat returns false afterwards.
      if (photoFormatBuilder_ == null) {
        photoFormat_ = null;
        onChanged();
      } else {
        photoFormat_ = null;
        photoFormatBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue photo_format = 4;</code>
     */
    public com.google.protobuf.StringValue.Builder getPhotoFormatBuilder() {
      
      // Notifies change before handing out the nested builder. After this call hasPhotoFormat
      // returns true even if nothing is written, and build emits the field.
      onChanged();
      return getPhotoFormatFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue photo_format = 4;</code>
     */
    public com.google.protobuf.StringValueOrBuilder getPhotoFormatOrBuilder() {
      if (photoFormatBuilder_ != null) {
        return photoFormatBuilder_.getMessageOrBuilder();
      } else {
        return photoFormat_ == null ?
            com.google.protobuf.StringValue.getDefaultInstance() : photoFormat_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue photo_format = 4;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> 
        getPhotoFormatFieldBuilder() {
      // Seeds the new field builder with getPhotoFormat(), which is the default StringValue when
      // unset, then nulls photoFormat_ so only the builder holds the value.
      if (photoFormatBuilder_ == null) {
        photoFormatBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
                getPhotoFormat(),
                getParentForChildren(),
                isClean());
        photoFormat_ = null;
      }
      return photoFormatBuilder_;
    }

    /**
     * Null with no field builder means no street view. Once getStreetViewFieldBuilder runs, the
     * value lives in streetViewBuilder_ and this stays null.
     */
    private StreetViewInfo streetView_;
    private com.google.protobuf.SingleFieldBuilderV3<
        StreetViewInfo, StreetViewInfo.Builder, StreetViewInfoOrBuilder> streetViewBuilder_;
    /**
     * <code>.redfin.search.protos.StreetViewInfo street_view = 5;</code>
     * @return Whether the streetView field is set.
     */
    public boolean hasStreetView() {
      // A field builder counts as presence on its own, even if no street view data was set through
      // it.
      return streetViewBuilder_ != null || streetView_ != null;
    }
    /**
     * <code>.redfin.search.protos.StreetViewInfo street_view = 5;</code>
     * @return The streetView.
     */
    public StreetViewInfo getStreetView() {
      if (streetViewBuilder_ == null) {
        return streetView_ == null ? StreetViewInfo.getDefaultInstance() : streetView_;
      } else {
        return streetViewBuilder_.getMessage();
      }
    }
    /**
     * <code>.redfin.search.protos.StreetViewInfo street_view = 5;</code>
     */
    public Builder setStreetView(StreetViewInfo value) {
      if (streetViewBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        streetView_ = value;
        onChanged();
      } else {
        streetViewBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.StreetViewInfo street_view = 5;</code>
     */
    public Builder setStreetView(
        StreetViewInfo.Builder builderForValue) {
      // The value is built from builderForValue once; later edits to that builder are not seen
      // here.
      if (streetViewBuilder_ == null) {
        streetView_ = builderForValue.build();
        onChanged();
      } else {
        streetViewBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.StreetViewInfo street_view = 5;</code>
     */
    public Builder mergeStreetView(StreetViewInfo value) {
      // With a street view present, the incoming one is merged in through a builder, so subfields
      // it sets win and subfields it leaves unset keep their old values; with none present, it is
      // stored as is.
      if (streetViewBuilder_ == null) {
        if (streetView_ != null) {
          streetView_ =
            StreetViewInfo.newBuilder(streetView_).mergeFrom(value).buildPartial();
        } else {
          streetView_ = value;
        }
        onChanged();
      } else {
        streetViewBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.StreetViewInfo street_view = 5;</code>
     */
    public Builder clearStreetView() {
      // Drops both the value and any field builder, so hasStreetView returns false and build omits
      // tag 42.
      if (streetViewBuilder_ == null) {
        streetView_ = null;
        onChanged();
      } else {
        streetView_ = null;
        streetViewBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.StreetViewInfo street_view = 5;</code>
     */
    public StreetViewInfo.Builder getStreetViewBuilder() {
      
      // Calling this marks the street view as present, because the field builder it creates counts
      // as set.
      onChanged();
      return getStreetViewFieldBuilder().getBuilder();
    }
    /**
     * <code>.redfin.search.protos.StreetViewInfo street_view = 5;</code>
     */
    public StreetViewInfoOrBuilder getStreetViewOrBuilder() {
      if (streetViewBuilder_ != null) {
        return streetViewBuilder_.getMessageOrBuilder();
      } else {
        return streetView_ == null ?
            StreetViewInfo.getDefaultInstance() : streetView_;
      }
    }
    /**
     * <code>.redfin.search.protos.StreetViewInfo street_view = 5;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        StreetViewInfo, StreetViewInfo.Builder, StreetViewInfoOrBuilder> 
        getStreetViewFieldBuilder() {
      // Seeds the new field builder with getStreetView(), which is the default StreetViewInfo when
      // unset, and nulls streetView_ to keep a single store.
      if (streetViewBuilder_ == null) {
        streetViewBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            StreetViewInfo, StreetViewInfo.Builder, StreetViewInfoOrBuilder>(
                getStreetView(),
                getParentForChildren(),
                isClean());
        streetView_ = null;
      }
      return streetViewBuilder_;
    }
    /**
     * Final overrides that only narrow the return type to Builder; the superclass replaces or
     * merges the unknown-field set.
     */
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:redfin.search.protos.RentalMediaBrowserInfo)
  }

  // @@protoc_insertion_point(class_scope:redfin.search.protos.RentalMediaBrowserInfo)
  private static final RentalMediaBrowserInfo DEFAULT_INSTANCE;
  static {
    // The shared empty message with all lists empty and both singular fields unset. mergeFrom and
    // toBuilder compare against it by identity to skip work.
    DEFAULT_INSTANCE = new RentalMediaBrowserInfo();
  }

  /**
   * Always returns the same instance, which callers can use as a cheap empty value or as a
   * prototype for newBuilderForType.
   */
  public static RentalMediaBrowserInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * parsePartialFrom builds the message through the stream-reading constructor without an
   * initialization check; the parseFrom methods of AbstractParser add that check on top.
   */
  private static final com.google.protobuf.Parser<RentalMediaBrowserInfo>
      PARSER = new com.google.protobuf.AbstractParser<RentalMediaBrowserInfo>() {
    @Override
    public RentalMediaBrowserInfo parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new RentalMediaBrowserInfo(input, extensionRegistry);
    }
  };

  /**
   * Exposes the shared parser, which nested-message reads such as readMessage with this type's
   * parser use.
   */
  public static com.google.protobuf.Parser<RentalMediaBrowserInfo> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<RentalMediaBrowserInfo> getParserForType() {
    return PARSER;
  }

  @Override
  public RentalMediaBrowserInfo getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

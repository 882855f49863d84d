/*
 * Holds a message with an optional nested FlyOut record (field 1) and a repeated list of 64-bit
 * region ids (field 2), and converts it to and from the protobuf wire format. Parsing goes through
 * the static PARSER, which calls the private stream constructor. That constructor merges repeated
 * occurrences of field 1, accepts field 2 in both unpacked and packed form, and keeps unrecognized
 * fields. Writing needs getSerializedSize to run before writeTo, because writeTo emits the packed
 * payload length that sizing stores. The nested Builder gathers values, copies a shared id list
 * only on its first edit, and buildPartial hands its state to a new message.
 */
package redfin.search.protos;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Instances come only from the parser, from Builder.buildPartial or as DEFAULT_INSTANCE, and their
 * fields are not reassigned afterwards apart from the memoized size, hash and initialization
 * values.
 */
public final class FeedSettings extends
        GeneratedMessageV3 implements
        FeedSettingsOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use FeedSettings.newBuilder() to construct.
  private FeedSettings(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  private FeedSettings() {
    // Starts the list empty rather than null, so size, index access, equality and hashing work on
    // a message with no ids, including DEFAULT_INSTANCE.
    uniqueRegionIds_ = emptyLongList();
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Gives the base class a fresh empty message without it calling the private constructor.
    return new FeedSettings();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tags until tag 0, which marks the end of input, or until parseUnknownField returns false
   * at an end-group tag. A tag is the field number shifted left three bits, combined with the wire
   * type.
   */
  private FeedSettings(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // Fails before any byte is read if no registry is passed.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0 records that the id list has been replaced by a fresh mutable list. Until then the
    // field still holds the empty list set by this(), which must not be appended to.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with length-delimited wire type. If the field appeared earlier, the
          // new occurrence is merged into the old one field by field instead of replacing it.
          case 10: {
            FlyOut.Builder subBuilder = null;
            if (flyOut_ != null) {
              subBuilder = flyOut_.toBuilder();
            }
            flyOut_ = input.readMessage(FlyOut.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(flyOut_);
              flyOut_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 16 is field 2 sent unpacked, one varint per element, each with its own tag.
          case 16: {
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              uniqueRegionIds_ = newLongList();
              mutable_bitField0_ |= 0x00000001;
            }
            uniqueRegionIds_.addLong(input.readInt64());
            break;
          }
          // Tag 18 is field 2 packed: a varint byte length, then back-to-back varints. pushLimit
          // confines reads to that length. For example, a length of 3 holding the varints 1 and
          // 300 (300 takes two bytes) adds two ids. The list is only replaced when the payload is
          // non-empty.
          case 18: {
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            if (!((mutable_bitField0_ & 0x00000001) != 0) && input.getBytesUntilLimit() > 0) {
              uniqueRegionIds_ = newLongList();
              mutable_bitField0_ |= 0x00000001;
            }
            while (input.getBytesUntilLimit() > 0) {
              uniqueRegionIds_.addLong(input.readInt64());
            }
            // Restores the enclosing limit so the next tag is read from the rest of the message.
            input.popLimit(limit);
            break;
          }
          // Unrecognized tags are kept in unknownFields, so writing the message back out preserves
          // them.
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
      // Attaches the partly filled message to the exception, so Builder.mergeFrom can still merge
      // what was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (UninitializedMessageException e) {
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
      // Wraps plain I/O errors so every failure leaves this constructor as an
      // InvalidProtocolBufferException carrying the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even a partial message ends with a frozen id list
      // and a built unknown-field set.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        uniqueRegionIds_.makeImmutable();
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
  getDescriptor() {
    return ServerDrivenFeed.internal_static_redfin_search_protos_FeedSettings_descriptor;
  }

  @Override
  protected FieldAccessorTable
  internalGetFieldAccessorTable() {
    // Reflective field access uses this table, which is bound to this class and its Builder on
    // first use.
    return ServerDrivenFeed.internal_static_redfin_search_protos_FeedSettings_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            FeedSettings.class, FeedSettings.Builder.class);
  }

  /**
   * Must match the tag arithmetic in the parser: 1 shifted left three bits, plus wire type 2,
   * gives tag 10.
   */
  public static final int FLY_OUT_FIELD_NUMBER = 1;
  private FlyOut flyOut_;
  /**
   * <code>.redfin.search.protos.FlyOut fly_out = 1;</code>
   * @return Whether the flyOut field is set.
   */
  @Override
  public boolean hasFlyOut() {
    // Presence is tracked only by null; no separate flag exists for this field.
    return flyOut_ != null;
  }
  /**
   * <code>.redfin.search.protos.FlyOut fly_out = 1;</code>
   * @return The flyOut.
   */
  @Override
  public FlyOut getFlyOut() {
    // Never returns null. An unset field yields the default instance, so callers need hasFlyOut to
    // tell unset from set-but-empty.
    return flyOut_ == null ? FlyOut.getDefaultInstance() : flyOut_;
  }
  /**
   * <code>.redfin.search.protos.FlyOut fly_out = 1;</code>
   */
  @Override
  public FlyOutOrBuilder getFlyOutOrBuilder() {
    return getFlyOut();
  }

  /**
   * Field number 2 gives tag 16 for unpacked and tag 18 for packed encoding.
   */
  public static final int UNIQUE_REGION_IDS_FIELD_NUMBER = 2;
  private Internal.LongList uniqueRegionIds_;
  /**
   * <code>repeated int64 unique_region_ids = 2;</code>
   * @return A list containing the uniqueRegionIds.
   */
  @Override
  public List<Long>
  getUniqueRegionIdsList() {
    // Returns the stored list object itself with no copy, so callers share it with this message.
    return uniqueRegionIds_;
  }
  /**
   * <code>repeated int64 unique_region_ids = 2;</code>
   * @return The count of uniqueRegionIds.
   */
  public int getUniqueRegionIdsCount() {
    return uniqueRegionIds_.size();
  }
  /**
   * <code>repeated int64 unique_region_ids = 2;</code>
   * @param index The index of the element to return.
   * @return The uniqueRegionIds at the given index.
   */
  public long getUniqueRegionIds(int index) {
    // The index must lie between zero and the count minus one.
    return uniqueRegionIds_.getLong(index);
  }
  /**
   * Byte length of the packed id payload, excluding tag and length prefix. getSerializedSize
   * stores it and writeTo reads it. It stays -1 until sizing has run.
   */
  private int uniqueRegionIdsMemoizedSerializedSize = -1;

  /**
   * Holds -1 for not yet checked, 0 for false and 1 for true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // This message has no required fields, so the check always ends by storing and returning true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Called for its side effect: it fills the packed length field written below. Skipping it
    // would write -1 as the length.
    getSerializedSize();
    if (flyOut_ != null) {
      output.writeMessage(1, getFlyOut());
    }
    // Field 2 is always written packed: tag 18, the stored payload length, then each value as a
    // varint with no per-element tag. An empty list writes nothing, not even the tag.
    if (getUniqueRegionIdsList().size() > 0) {
      output.writeUInt32NoTag(18);
      output.writeUInt32NoTag(uniqueRegionIdsMemoizedSerializedSize);
    }
    for (int i = 0; i < uniqueRegionIds_.size(); i++) {
      output.writeInt64NoTag(uniqueRegionIds_.getLong(i));
    }
    // Unknown fields go last, after both known fields.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed. Caching is valid because the fields do not change after
    // construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (flyOut_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getFlyOut());
    }
    {
      // Sums the varint sizes of the ids. For ids 1 and 300, dataSize is 1 + 2 = 3, and the field
      // adds one tag byte and one length byte, 5 bytes in total. A negative int64 always takes 10
      // bytes as a varint.
      int dataSize = 0;
      for (int i = 0; i < uniqueRegionIds_.size(); i++) {
        dataSize += CodedOutputStream
          .computeInt64SizeNoTag(uniqueRegionIds_.getLong(i));
      }
      size += dataSize;
      if (!getUniqueRegionIdsList().isEmpty()) {
        // Tag 18 fits in a single varint byte.
        size += 1;
        size += CodedOutputStream
          .computeInt32SizeNoTag(dataSize);
      }
      // Stored even for an empty list, where it is 0. writeTo only reads it when the list is
      // non-empty.
      uniqueRegionIdsMemoizedSerializedSize = dataSize;
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects that are not FeedSettings are passed to the base class comparison.
    if (!(obj instanceof FeedSettings)) {
      return super.equals(obj);
    }
    FeedSettings other = (FeedSettings) obj;

    // Presence is compared first, so an unset FlyOut and a set but empty FlyOut are not equal.
    if (hasFlyOut() != other.hasFlyOut()) return false;
    if (hasFlyOut()) {
      if (!getFlyOut()
          .equals(other.getFlyOut())) return false;
    }
    // Lists compare element by element in order. Unknown fields are compared too, so messages that
    // differ only in unrecognized data are unequal.
    if (!getUniqueRegionIdsList()
        .equals(other.getUniqueRegionIdsList())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero doubles as "not computed", so a hash that really works out to 0 is recomputed on every
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Each field number is mixed in only when its field is present. An empty id list therefore
    // adds nothing, which matches equals treating all empty lists as equal.
    if (hasFlyOut()) {
      hash = (37 * hash) + FLY_OUT_FIELD_NUMBER;
      hash = (53 * hash) + getFlyOut().hashCode();
    }
    if (getUniqueRegionIdsCount() > 0) {
      hash = (37 * hash) + UNIQUE_REGION_IDS_FIELD_NUMBER;
      hash = (53 * hash) + getUniqueRegionIdsList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each parseFrom overload delegates to PARSER. The byte-based ones report malformed input as
   * InvalidProtocolBufferException.
   */
  public static FeedSettings parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static FeedSettings parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FeedSettings parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static FeedSettings parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FeedSettings parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static FeedSettings parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The stream overloads go through parseWithIOException, so an I/O failure reaches the caller as
   * an IOException rather than wrapped.
   */
  public static FeedSettings parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static FeedSettings parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and parses exactly that many bytes, so several messages can
   * be read in sequence from one stream.
   */
  public static FeedSettings parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static FeedSettings parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static FeedSettings parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static FeedSettings parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder takes the shortcut and returns an empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(FeedSettings prototype) {
    // Yields a builder pre-filled with a copy of the prototype's state.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is notified when this builder changes, so an enclosing builder can tell its
    // nested value is dirty.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code redfin.search.protos.FeedSettings}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      FeedSettingsOrBuilder {
    public static final Descriptors.Descriptor
    getDescriptor() {
      return ServerDrivenFeed.internal_static_redfin_search_protos_FeedSettings_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return ServerDrivenFeed.internal_static_redfin_search_protos_FeedSettings_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FeedSettings.class, FeedSettings.Builder.class);
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Drops any nested FlyOut builder as well as the value. Clearing bit 0 matters because the
      // list is now the shared empty list, which must be copied again before the next add.
      super.clear();
      if (flyOutBuilder_ == null) {
        flyOut_ = null;
      } else {
        flyOut_ = null;
        flyOutBuilder_ = null;
      }
      uniqueRegionIds_ = emptyLongList();
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    @Override
    public Descriptors.Descriptor
    getDescriptorForType() {
      return ServerDrivenFeed.internal_static_redfin_search_protos_FeedSettings_descriptor;
    }

    @Override
    public FeedSettings getDefaultInstanceForType() {
      return FeedSettings.getDefaultInstance();
    }

    @Override
    public FeedSettings build() {
      // result.isInitialized() always returns true for this type, so build never throws here and
      // gives the same result as buildPartial.
      FeedSettings result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public FeedSettings buildPartial() {
      // The new message takes the builder's list object directly. If the builder owns a mutable
      // copy, the copy is frozen and bit 0 cleared, so the next builder edit copies again instead
      // of changing the built message.
      FeedSettings result = new FeedSettings(this);
      if (flyOutBuilder_ == null) {
        result.flyOut_ = flyOut_;
      } else {
        // In nested-builder mode, the FlyOut value is built from that builder at this point.
        result.flyOut_ = flyOutBuilder_.build();
      }
      if (((bitField0_ & 0x00000001) != 0)) {
        uniqueRegionIds_.makeImmutable();
        bitField0_ = (bitField0_ & ~0x00000001);
      }
      result.uniqueRegionIds_ = uniqueRegionIds_;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(Message other) {
      // Other message types fall back to the base class merge by descriptor.
      if (other instanceof FeedSettings) {
        return mergeFrom((FeedSettings)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(FeedSettings other) {
      // Merging the default instance changes nothing, so it returns at once. The check is by
      // identity.
      if (other == FeedSettings.getDefaultInstance()) return this;
      if (other.hasFlyOut()) {
        mergeFlyOut(other.getFlyOut());
      }
      // An empty list here adopts the other message's list without copying and clears bit 0, so a
      // later add copies it first. Otherwise the list is copied if needed, then appended: [5]
      // merged with [7, 8] gives [5, 7, 8].
      if (!other.uniqueRegionIds_.isEmpty()) {
        if (uniqueRegionIds_.isEmpty()) {
          uniqueRegionIds_ = other.uniqueRegionIds_;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          ensureUniqueRegionIdsIsMutable();
          uniqueRegionIds_.addAll(other.uniqueRegionIds_);
        }
        onChanged();
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      FeedSettings parsedMessage = null;
      try {
        // On failure, the finally block still merges the partially read message before the
        // exception propagates, so fields read before the error are kept. unwrapIOException
        // rethrows the underlying IOException when one caused the failure.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (FeedSettings) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0 set means uniqueRegionIds_ is a mutable list owned by this builder alone.
     */
    private int bitField0_;

    /**
     * Only one of flyOut_ and flyOutBuilder_ holds the value at a time. Once getFlyOutFieldBuilder
     * creates the nested builder, flyOut_ is nulled and the value lives in the builder.
     */
    private FlyOut flyOut_;
    private SingleFieldBuilderV3<
        FlyOut, FlyOut.Builder, FlyOutOrBuilder> flyOutBuilder_;
    /**
     * <code>.redfin.search.protos.FlyOut fly_out = 1;</code>
     * @return Whether the flyOut field is set.
     */
    public boolean hasFlyOut() {
      // Becomes true as soon as a nested builder exists, even if nothing was set through it.
      return flyOutBuilder_ != null || flyOut_ != null;
    }
    /**
     * <code>.redfin.search.protos.FlyOut fly_out = 1;</code>
     * @return The flyOut.
     */
    public FlyOut getFlyOut() {
      if (flyOutBuilder_ == null) {
        return flyOut_ == null ? FlyOut.getDefaultInstance() : flyOut_;
      } else {
        // Reads the nested builder's current value, so edits made through getFlyOutBuilder appear
        // here.
        return flyOutBuilder_.getMessage();
      }
    }
    /**
     * <code>.redfin.search.protos.FlyOut fly_out = 1;</code>
     */
    public Builder setFlyOut(FlyOut value) {
      if (flyOutBuilder_ == null) {
        // In direct mode a null value is rejected before any state changes.
        if (value == null) {
          throw new NullPointerException();
        }
        flyOut_ = value;
        onChanged();
      } else {
        flyOutBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.FlyOut fly_out = 1;</code>
     */
    public Builder setFlyOut(
        FlyOut.Builder builderForValue) {
      if (flyOutBuilder_ == null) {
        flyOut_ = builderForValue.build();
        onChanged();
      } else {
        flyOutBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.FlyOut fly_out = 1;</code>
     */
    public Builder mergeFlyOut(FlyOut value) {
      // With an existing value, merges field by field into a copy of it. Without one, the value is
      // stored as given.
      if (flyOutBuilder_ == null) {
        if (flyOut_ != null) {
          flyOut_ =
            FlyOut.newBuilder(flyOut_).mergeFrom(value).buildPartial();
        } else {
          flyOut_ = value;
        }
        onChanged();
      } else {
        flyOutBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.FlyOut fly_out = 1;</code>
     */
    public Builder clearFlyOut() {
      // Dropping the nested builder means a FlyOut.Builder handed out earlier by getFlyOutBuilder
      // no longer affects this builder.
      if (flyOutBuilder_ == null) {
        flyOut_ = null;
        onChanged();
      } else {
        flyOut_ = null;
        flyOutBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.FlyOut fly_out = 1;</code>
     */
    public FlyOut.Builder getFlyOutBuilder() {

      // Switches the field into nested-builder mode. Edits made through the returned builder are
      // reflected by getFlyOut and build, and hasFlyOut reports true from now on.
      onChanged();
      return getFlyOutFieldBuilder().getBuilder();
    }
    /**
     * <code>.redfin.search.protos.FlyOut fly_out = 1;</code>
     */
    public FlyOutOrBuilder getFlyOutOrBuilder() {
      if (flyOutBuilder_ != null) {
        return flyOutBuilder_.getMessageOrBuilder();
      } else {
        return flyOut_ == null ?
            FlyOut.getDefaultInstance() : flyOut_;
      }
    }
    /**
     * <code>.redfin.search.protos.FlyOut fly_out = 1;</code>
     */
    private SingleFieldBuilderV3<
        FlyOut, FlyOut.Builder, FlyOutOrBuilder>
        getFlyOutFieldBuilder() {
      // Created lazily and seeded with the current value, or the default instance when unset. It
      // is linked to this builder as parent, so its changes mark this builder changed.
      if (flyOutBuilder_ == null) {
        flyOutBuilder_ = new SingleFieldBuilderV3<>(
                getFlyOut(),
                getParentForChildren(),
                isClean());
        flyOut_ = null;
      }
      return flyOutBuilder_;
    }

    /**
     * Starts as the shared empty list and is never written to directly.
     * ensureUniqueRegionIdsIsMutable copies it first.
     */
    private Internal.LongList uniqueRegionIds_ = emptyLongList();
    private void ensureUniqueRegionIdsIsMutable() {
      // Copy-on-write: the first edit after construction, clear, merge adoption or buildPartial
      // replaces the list with a private copy.
      if (!((bitField0_ & 0x00000001) != 0)) {
        uniqueRegionIds_ = mutableCopy(uniqueRegionIds_);
        bitField0_ |= 0x00000001;
      }
    }
    /**
     * <code>repeated int64 unique_region_ids = 2;</code>
     * @return A list containing the uniqueRegionIds.
     */
    public List<Long>
    getUniqueRegionIdsList() {
      // An owned list is returned as an unmodifiable view, so callers cannot edit it without going
      // through onChanged. The view still reflects later builder edits. An unowned list is
      // returned as is.
      return ((bitField0_ & 0x00000001) != 0) ?
               Collections.unmodifiableList(uniqueRegionIds_) : uniqueRegionIds_;
    }
    /**
     * <code>repeated int64 unique_region_ids = 2;</code>
     * @return The count of uniqueRegionIds.
     */
    public int getUniqueRegionIdsCount() {
      return uniqueRegionIds_.size();
    }
    /**
     * <code>repeated int64 unique_region_ids = 2;</code>
     * @param index The index of the element to return.
     * @return The uniqueRegionIds at the given index.
     */
    public long getUniqueRegionIds(int index) {
      return uniqueRegionIds_.getLong(index);
    }
    /**
     * <code>repeated int64 unique_region_ids = 2;</code>
     * @param index The index to set the value at.
     * @param value The uniqueRegionIds to set.
     * @return This builder for chaining.
     */
    public Builder setUniqueRegionIds(
        int index, long value) {
      // The index must name an existing element. This method replaces an element and does not grow
      // the list.
      ensureUniqueRegionIdsIsMutable();
      uniqueRegionIds_.setLong(index, value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated int64 unique_region_ids = 2;</code>
     * @param value The uniqueRegionIds to add.
     * @return This builder for chaining.
     */
    public Builder addUniqueRegionIds(long value) {
      ensureUniqueRegionIdsIsMutable();
      uniqueRegionIds_.addLong(value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated int64 unique_region_ids = 2;</code>
     * @param values The uniqueRegionIds to add.
     * @return This builder for chaining.
     */
    public Builder addAllUniqueRegionIds(
        Iterable<? extends Long> values) {
      ensureUniqueRegionIdsIsMutable();
      AbstractMessageLite.Builder.addAll(
          values, uniqueRegionIds_);
      onChanged();
      return this;
    }
    /**
     * <code>repeated int64 unique_region_ids = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearUniqueRegionIds() {
      // Goes back to the shared empty list instead of emptying the owned one, and clears bit 0 so
      // the next add copies first.
      uniqueRegionIds_ = emptyLongList();
      bitField0_ = (bitField0_ & ~0x00000001);
      onChanged();
      return this;
    }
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
  }

  /**
   * An empty message, made once when the class loads. It is used by getDefaultInstance,
   * newBuilder, the toBuilder shortcut and the identity check in Builder.mergeFrom.
   */
  private static final FeedSettings DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new FeedSettings();
  }

  public static FeedSettings getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<FeedSettings>
      PARSER = new AbstractParser<FeedSettings>() {
    @Override
    public FeedSettings parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Parsing builds the message through the stream constructor. The parseFrom calls inherited
      // from AbstractParser add the initialization check, which always passes for this type.
      return new FeedSettings(input, extensionRegistry);
    }
  };

  public static Parser<FeedSettings> parser() {
    return PARSER;
  }

  @Override
  public Parser<FeedSettings> getParserForType() {
    return PARSER;
  }

  @Override
  public FeedSettings getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

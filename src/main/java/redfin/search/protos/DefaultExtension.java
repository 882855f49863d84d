/*
 * Immutable protobuf message holding a single repeated field of Int64Value wrappers under field
 * number 1, with wire parsing, serialization, equality, hashing and a mutable Builder. Bytes enter
 * through the static parseFrom overloads, which all go through PARSER to the stream constructor
 * that reads tags until end of input. Builders hand their list to a new instance in buildPartial.
 * Inside the Builder the field lives either as a plain list, with bit 0 of bitField0_ marking a
 * builder-owned mutable copy, or, once nested builders are requested, as a RepeatedFieldBuilderV3
 * that accessors consult instead. Serialized size and hash are cached on the instance, which works
 * because its fields never change after construction.
 */
package redfin.search.protos;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code redfin.search.protos.DefaultExtension}
 */
public final class DefaultExtension extends GeneratedMessageV3 implements
    DefaultExtensionOrBuilder {

  private static final long serialVersionUID = 0L;

  // Use DefaultExtension.newBuilder() to construct.
  private DefaultExtension(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Starts from the shared empty list, so the default instance and a parsed message with no
   * field-1 entries both report zero ids without allocating.
   */
  private DefaultExtension() {
    claimedHomeIds_ = Collections.emptyList();
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(UnusedPrivateParameter unused) {
    // Hook the protobuf runtime uses to create a fresh empty instance reflectively.
    return new DefaultExtension();
  }

  @Override
  public final UnknownFieldSet
      getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Reads a message from the wire, collecting field-1 entries and keeping every other tag as an
   * unknown field.
   */
  private DefaultExtension(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any input is consumed.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0 records whether claimedHomeIds_ has been replaced by a private ArrayList; until the
    // first field-1 entry it is still the shared immutable empty list and must not be added to.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at end of input, which ends the loop through case 0.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with wire type 2 (length-delimited): 1 * 8 + 2 = 10.
          case 10: {
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              claimedHomeIds_ = new ArrayList<com.google.protobuf.Int64Value>();
              mutable_bitField0_ |= 0x00000001;
            }
            // Each occurrence is appended, so entries keep wire order and duplicates are kept.
            claimedHomeIds_.add(
                input.readMessage(com.google.protobuf.Int64Value.parser(), extensionRegistry));
            break;
          }
          default: {
            // Unrecognised tags are stored in unknownFields so they are written back out by
            // writeTo; a false return stops parsing.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching this partly filled message lets callers such as Builder.mergeFrom recover the
      // entries read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (com.google.protobuf.UninitializedMessageException e) {
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so even an unfinished message ends up with a read-only
      // list; the list is wrapped only if it was replaced, since the shared empty list is already
      // immutable.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        claimedHomeIds_ = Collections.unmodifiableList(claimedHomeIds_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return HomeExtensions.internal_static_redfin_search_protos_DefaultExtension_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return HomeExtensions.internal_static_redfin_search_protos_DefaultExtension_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            DefaultExtension.class, Builder.class);
  }

  /**
   * Also mixed into hashCode when the field is non-empty.
   */
  public static final int CLAIMED_HOME_IDS_FIELD_NUMBER = 1;
  private List<com.google.protobuf.Int64Value> claimedHomeIds_;
  /**
   * <code>repeated .google.protobuf.Int64Value claimed_home_ids = 1;</code>
   */
  public List<com.google.protobuf.Int64Value> getClaimedHomeIdsList() {
    // Returns the stored list itself without copying; changes must be made through a Builder.
    return claimedHomeIds_;
  }
  /**
   * <code>repeated .google.protobuf.Int64Value claimed_home_ids = 1;</code>
   */
  public List<? extends com.google.protobuf.Int64ValueOrBuilder> getClaimedHomeIdsOrBuilderList() {
    return claimedHomeIds_;
  }
  /**
   * <code>repeated .google.protobuf.Int64Value claimed_home_ids = 1;</code>
   */
  public int getClaimedHomeIdsCount() {
    return claimedHomeIds_.size();
  }
  /**
   * <code>repeated .google.protobuf.Int64Value claimed_home_ids = 1;</code>
   */
  public com.google.protobuf.Int64Value getClaimedHomeIds(int index) {
    // An index outside 0 to count minus one throws IndexOutOfBoundsException from the list.
    return claimedHomeIds_.get(index);
  }
  /**
   * <code>repeated .google.protobuf.Int64Value claimed_home_ids = 1;</code>
   */
  public com.google.protobuf.Int64ValueOrBuilder getClaimedHomeIdsOrBuilder(
      int index) {
    return claimedHomeIds_.get(index);
  }

  /**
   * Caches the initialization check: -1 not yet computed, 1 true, 0 false.
   */
  private byte memoizedIsInitialized = -1;

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    // The message has no required fields, so the check passes and 1 is cached.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Each element is written as a length-delimited field 1 in list order, followed by the
    // preserved unknown fields.
    for (int i = 0; i < claimedHomeIds_.size(); i++) {
      output.writeMessage(1, claimedHomeIds_.get(i));
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; the cached value stays valid because the fields cannot change
    // after construction.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    // computeMessageSize counts tag, length prefix and body; an Int64Value holding 5 has a 2-byte
    // body (tag 8, varint 5), so it adds 1 + 1 + 2 = 4 bytes.
    for (int i = 0; i < claimedHomeIds_.size(); i++) {
      size +=
        CodedOutputStream.computeMessageSize(1, claimedHomeIds_.get(i));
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
    // Other message types fall back to the base class comparison.
    if (!(obj instanceof DefaultExtension)) {
      return super.equals(obj);
    }
    DefaultExtension other = (DefaultExtension) obj;

    // List equality is element by element and order-sensitive, so the same ids in another order
    // are not equal.
    if (!getClaimedHomeIdsList()
        .equals(other.getClaimedHomeIdsList())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks "not computed", so a hash that truly works out to 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // An empty field adds nothing to the hash, so two messages without ids hash the same, matching
    // equals.
    if (getClaimedHomeIdsCount() > 0) {
      hash = (37 * hash) + CLAIMED_HOME_IDS_FIELD_NUMBER;
      hash = (53 * hash) + getClaimedHomeIdsList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static DefaultExtension parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    // The byte-array, ByteString and ByteBuffer forms report bad input as
    // InvalidProtocolBufferException, while the stream forms below surface plain IOException
    // through parseWithIOException.
    return PARSER.parseFrom(data);
  }
  public static DefaultExtension parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static DefaultExtension parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static DefaultExtension parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static DefaultExtension parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static DefaultExtension parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static DefaultExtension parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static DefaultExtension parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * The delimited form first reads a varint length prefix, so several messages can be read one
   * after another from one stream.
   */
  public static DefaultExtension parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }
  public static DefaultExtension parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static DefaultExtension parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static DefaultExtension parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance is empty, so toBuilder returns a fresh Builder with nothing to copy.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(DefaultExtension prototype) {
    // Copies the prototype's ids and unknown fields into a new Builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Merging the empty default instance would be a no-op, so it is skipped.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent lets edits to this nested builder be reported to the enclosing builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code redfin.search.protos.DefaultExtension}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      DefaultExtensionOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return HomeExtensions.internal_static_redfin_search_protos_DefaultExtension_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return HomeExtensions.internal_static_redfin_search_protos_DefaultExtension_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DefaultExtension.class, Builder.class);
    }

    // Construct using redfin.search.protos.DefaultExtension.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * alwaysUseFieldBuilders is a runtime flag that forces the field-builder form from the start;
     * normally that form is created only on demand.
     */
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getClaimedHomeIdsFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      // Resets to the shared empty list and clears bit 0, so the next write makes a fresh mutable
      // copy.
      if (claimedHomeIdsBuilder_ == null) {
        claimedHomeIds_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        claimedHomeIdsBuilder_.clear();
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return HomeExtensions.internal_static_redfin_search_protos_DefaultExtension_descriptor;
    }

    @Override
    public DefaultExtension getDefaultInstanceForType() {
      return DefaultExtension.getDefaultInstance();
    }

    @Override
    public DefaultExtension build() {
      // isInitialized always passes for this message, so build returns the same result as
      // buildPartial.
      DefaultExtension result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public DefaultExtension buildPartial() {
      // Hands the list to the new message; in the plain-list form bit 0 is cleared after wrapping,
      // so a later edit on this Builder copies first instead of changing the list the message now
      // holds.
      DefaultExtension result = new DefaultExtension(this);
      if (claimedHomeIdsBuilder_ == null) {
        if (((bitField0_ & 0x00000001) != 0)) {
          claimedHomeIds_ = Collections.unmodifiableList(claimedHomeIds_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.claimedHomeIds_ = claimedHomeIds_;
      } else {
        result.claimedHomeIds_ = claimedHomeIdsBuilder_.build();
      }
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
      // Messages of the same type take the typed merge below; any other message is merged
      // reflectively field by field.
      if (other instanceof DefaultExtension) {
        return mergeFrom((DefaultExtension)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(DefaultExtension other) {
      // The default instance has no ids or unknown fields, so merging it changes nothing.
      if (other == DefaultExtension.getDefaultInstance()) return this;
      if (claimedHomeIdsBuilder_ == null) {
        if (!other.claimedHomeIds_.isEmpty()) {
          // When this Builder has no ids it shares the other message's list and clears bit 0
          // rather than copying; for example, after merging 3 ids, one addClaimedHomeIds copies
          // those 3 into an ArrayList and then appends the fourth.
          if (claimedHomeIds_.isEmpty()) {
            claimedHomeIds_ = other.claimedHomeIds_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            // Otherwise the other message's ids are appended after the existing ones.
            ensureClaimedHomeIdsIsMutable();
            claimedHomeIds_.addAll(other.claimedHomeIds_);
          }
          onChanged();
        }
      } else {
        if (!other.claimedHomeIds_.isEmpty()) {
          // An empty field builder is discarded in favour of the other message's list and is
          // rebuilt only when alwaysUseFieldBuilders forces it.
          if (claimedHomeIdsBuilder_.isEmpty()) {
            claimedHomeIdsBuilder_.dispose();
            claimedHomeIdsBuilder_ = null;
            claimedHomeIds_ = other.claimedHomeIds_;
            bitField0_ = (bitField0_ & ~0x00000001);
            claimedHomeIdsBuilder_ =
              com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getClaimedHomeIdsFieldBuilder() : null;
          } else {
            claimedHomeIdsBuilder_.addAllMessages(other.claimedHomeIds_);
          }
        }
      }
      // Unknown fields are merged as well, so fields from both sources are kept.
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
      // Parses leniently; on a parse error the entries read so far are still merged before the
      // error is rethrown, so the Builder can hold partial data after an exception.
      DefaultExtension parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (DefaultExtension) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0 (0x1) means claimedHomeIds_ is a mutable ArrayList owned by this Builder.
     */
    private int bitField0_;

    private List<com.google.protobuf.Int64Value> claimedHomeIds_ =
      Collections.emptyList();
    /**
     * Copy-on-write: a shared or immutable list is copied into an ArrayList once, and later writes
     * reuse that copy until bit 0 is cleared.
     */
    private void ensureClaimedHomeIdsIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        claimedHomeIds_ = new ArrayList<com.google.protobuf.Int64Value>(claimedHomeIds_);
        bitField0_ |= 0x00000001;
      }
    }

    /**
     * Once set, claimedHomeIds_ is null and every accessor must go through this field builder
     * instead.
     */
    private RepeatedFieldBuilderV3<
        com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder> claimedHomeIdsBuilder_;

    /**
     * <code>repeated .google.protobuf.Int64Value claimed_home_ids = 1;</code>
     */
    public List<com.google.protobuf.Int64Value> getClaimedHomeIdsList() {
      if (claimedHomeIdsBuilder_ == null) {
        // Wrapped so callers cannot change the Builder's list through the returned value.
        return Collections.unmodifiableList(claimedHomeIds_);
      } else {
        return claimedHomeIdsBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .google.protobuf.Int64Value claimed_home_ids = 1;</code>
     */
    public int getClaimedHomeIdsCount() {
      if (claimedHomeIdsBuilder_ == null) {
        return claimedHomeIds_.size();
      } else {
        return claimedHomeIdsBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .google.protobuf.Int64Value claimed_home_ids = 1;</code>
     */
    public com.google.protobuf.Int64Value getClaimedHomeIds(int index) {
      if (claimedHomeIdsBuilder_ == null) {
        return claimedHomeIds_.get(index);
      } else {
        return claimedHomeIdsBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .google.protobuf.Int64Value claimed_home_ids = 1;</code>
     */
    public Builder setClaimedHomeIds(
        int index, com.google.protobuf.Int64Value value) {
      if (claimedHomeIdsBuilder_ == null) {
        // Null is rejected before the copy-on-write step, so a refused value never causes a copy.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureClaimedHomeIdsIsMutable();
        claimedHomeIds_.set(index, value);
        onChanged();
      } else {
        claimedHomeIdsBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .google.protobuf.Int64Value claimed_home_ids = 1;</code>
     */
    public Builder setClaimedHomeIds(
        int index, com.google.protobuf.Int64Value.Builder builderForValue) {
      if (claimedHomeIdsBuilder_ == null) {
        ensureClaimedHomeIdsIsMutable();
        // The value is taken from builderForValue when this is called; later changes to that
        // builder do not reach this list.
        claimedHomeIds_.set(index, builderForValue.build());
        onChanged();
      } else {
        claimedHomeIdsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .google.protobuf.Int64Value claimed_home_ids = 1;</code>
     */
    public Builder addClaimedHomeIds(com.google.protobuf.Int64Value value) {
      if (claimedHomeIdsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureClaimedHomeIdsIsMutable();
        claimedHomeIds_.add(value);
        onChanged();
      } else {
        claimedHomeIdsBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .google.protobuf.Int64Value claimed_home_ids = 1;</code>
     */
    public Builder addClaimedHomeIds(
        int index, com.google.protobuf.Int64Value value) {
      if (claimedHomeIdsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureClaimedHomeIdsIsMutable();
        claimedHomeIds_.add(index, value);
        onChanged();
      } else {
        claimedHomeIdsBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .google.protobuf.Int64Value claimed_home_ids = 1;</code>
     */
    public Builder addClaimedHomeIds(
        com.google.protobuf.Int64Value.Builder builderForValue) {
      if (claimedHomeIdsBuilder_ == null) {
        ensureClaimedHomeIdsIsMutable();
        claimedHomeIds_.add(builderForValue.build());
        onChanged();
      } else {
        claimedHomeIdsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .google.protobuf.Int64Value claimed_home_ids = 1;</code>
     */
    public Builder addClaimedHomeIds(
        int index, com.google.protobuf.Int64Value.Builder builderForValue) {
      if (claimedHomeIdsBuilder_ == null) {
        ensureClaimedHomeIdsIsMutable();
        claimedHomeIds_.add(index, builderForValue.build());
        onChanged();
      } else {
        claimedHomeIdsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .google.protobuf.Int64Value claimed_home_ids = 1;</code>
     */
    public Builder addAllClaimedHomeIds(
        Iterable<? extends com.google.protobuf.Int64Value> values) {
      if (claimedHomeIdsBuilder_ == null) {
        ensureClaimedHomeIdsIsMutable();
        // The list is made mutable first so the values are appended to the Builder's own copy,
        // never to a shared list.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, claimedHomeIds_);
        onChanged();
      } else {
        claimedHomeIdsBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .google.protobuf.Int64Value claimed_home_ids = 1;</code>
     */
    public Builder clearClaimedHomeIds() {
      if (claimedHomeIdsBuilder_ == null) {
        // Drops the list and clears bit 0 instead of emptying it in place, since the current list
        // may be shared with a built message.
        claimedHomeIds_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        claimedHomeIdsBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .google.protobuf.Int64Value claimed_home_ids = 1;</code>
     */
    public Builder removeClaimedHomeIds(int index) {
      if (claimedHomeIdsBuilder_ == null) {
        ensureClaimedHomeIdsIsMutable();
        // Later elements shift down one place; an out-of-range index throws from the list.
        claimedHomeIds_.remove(index);
        onChanged();
      } else {
        claimedHomeIdsBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .google.protobuf.Int64Value claimed_home_ids = 1;</code>
     */
    public com.google.protobuf.Int64Value.Builder getClaimedHomeIdsBuilder(
        int index) {
      // Asking for an element builder switches this Builder to the field-builder form for as long
      // as that form is kept.
      return getClaimedHomeIdsFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .google.protobuf.Int64Value claimed_home_ids = 1;</code>
     */
    public com.google.protobuf.Int64ValueOrBuilder getClaimedHomeIdsOrBuilder(
        int index) {
      if (claimedHomeIdsBuilder_ == null) {
        return claimedHomeIds_.get(index);
      } else {
        return claimedHomeIdsBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .google.protobuf.Int64Value claimed_home_ids = 1;</code>
     */
    public List<? extends com.google.protobuf.Int64ValueOrBuilder>
         getClaimedHomeIdsOrBuilderList() {
      if (claimedHomeIdsBuilder_ != null) {
        return claimedHomeIdsBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(claimedHomeIds_);
      }
    }
    /**
     * <code>repeated .google.protobuf.Int64Value claimed_home_ids = 1;</code>
     */
    public com.google.protobuf.Int64Value.Builder addClaimedHomeIdsBuilder() {
      // Appends a default Int64Value (value 0) and returns its builder; edits made through it
      // appear in later builds.
      return getClaimedHomeIdsFieldBuilder().addBuilder(
          com.google.protobuf.Int64Value.getDefaultInstance());
    }
    /**
     * <code>repeated .google.protobuf.Int64Value claimed_home_ids = 1;</code>
     */
    public com.google.protobuf.Int64Value.Builder addClaimedHomeIdsBuilder(
        int index) {
      return getClaimedHomeIdsFieldBuilder().addBuilder(
          index, com.google.protobuf.Int64Value.getDefaultInstance());
    }
    /**
     * <code>repeated .google.protobuf.Int64Value claimed_home_ids = 1;</code>
     */
    public List<com.google.protobuf.Int64Value.Builder>
         getClaimedHomeIdsBuilderList() {
      return getClaimedHomeIdsFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder>
        getClaimedHomeIdsFieldBuilder() {
      // Passes the current list, whether this Builder owns it (bit 0), the parent and the clean
      // state to the field builder, then nulls the plain list so the field builder is the only
      // holder.
      if (claimedHomeIdsBuilder_ == null) {
        claimedHomeIdsBuilder_ = new RepeatedFieldBuilderV3<
            com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder>(
                claimedHomeIds_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        claimedHomeIds_ = null;
      }
      return claimedHomeIdsBuilder_;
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
   * Shared empty message; newBuilder, toBuilder and mergeFrom compare against it by identity.
   */
  private static final DefaultExtension DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DefaultExtension();
  }

  public static DefaultExtension getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * parsePartialFrom runs the stream constructor; the non-partial parse methods also run the
   * isInitialized check, which always passes here.
   */
  private static final Parser<DefaultExtension>
      PARSER = new AbstractParser<DefaultExtension>() {
    @Override
    public DefaultExtension parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new DefaultExtension(input, extensionRegistry);
    }
  };

  public static Parser<DefaultExtension> parser() {
    return PARSER;
  }

  @Override
  public Parser<DefaultExtension> getParserForType() {
    return PARSER;
  }

  @Override
  public DefaultExtension getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

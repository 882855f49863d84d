/*
 * Holds an immutable protobuf message with four fields: an unsigned 32-bit id, an image URL
 * string, a text string and an optional Timestamp reveal time. It also provides the message's wire
 * parsing, serialization, equality and a mutable Builder. Incoming bytes reach the static
 * parseFrom overloads, which delegate to PARSER; PARSER runs the private streaming constructor,
 * which reads tags until the input ends. Builders start from DEFAULT_INSTANCE through newBuilder
 * or toBuilder, collect values, and copy them into a fresh Hint in buildPartial. Both the message
 * and its Builder keep each string as either a String or a UTF-8 ByteString and switch form lazily
 * when the other form is asked for.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code redfin.search.protos.Hint}
 */
public final class Hint extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:redfin.search.protos.Hint)
    HintOrBuilder {
private static final long serialVersionUID = 0L;
  // Use Hint.newBuilder() to construct.
  private Hint(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets both strings to empty so a new message reports "" rather than null; hintId_ stays 0 and
   * revealTime_ stays null, which hasRevealTime reads as unset.
   */
  private Hint() {
    hintImageUrl_ = "";
    hintText_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Gives the runtime base class a blank Hint with the same defaults as the no-argument
    // constructor.
    return new Hint();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private Hint(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Defaults are set before any bytes are read, so fields absent from the input keep their empty
    // values.
    this();
    // A null registry is rejected before any input is consumed.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Fields with numbers this message does not know are collected here so they are kept; writeTo
    // emits them again after the known fields.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is (field number << 3) | wire type, so 8 is field 1 as a varint, 18, 26 and 34 are
        // fields 2, 3 and 4 as length-delimited data, and 0 means the end of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8: {

            // The uint32 is kept in a Java int, so wire values above 2147483647 read back as
            // negative numbers; a repeated occurrence overwrites the earlier one.
            hintId_ = input.readUInt32();
            break;
          }
          case 18: {
            // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed UTF-8, and
            // a later occurrence of the field replaces an earlier one.
            java.lang.String s = input.readStringRequireUtf8();

            hintImageUrl_ = s;
            break;
          }
          case 26: {
            java.lang.String s = input.readStringRequireUtf8();

            hintText_ = s;
            break;
          }
          case 34: {
            // When reveal_time appears more than once, the earlier value is merged with the new
            // one rather than replaced, so fields set in the later occurrence win and fields it
            // leaves at zero keep their earlier values.
            Timestamp.Builder subBuilder = null;
            if (revealTime_ != null) {
              subBuilder = revealTime_.toBuilder();
            }
            revealTime_ = input.readMessage(Timestamp.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(revealTime_);
              revealTime_ = subBuilder.buildPartial();
            }

            break;
          }
          default: {
            // parseUnknownField stores the field in unknownFields and returns false only for an
            // end-group tag, which ends the loop.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // The partly filled Hint is attached to the exception so a caller such as Builder.mergeFrom
      // can keep the fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (com.google.protobuf.UninitializedMessageException e) {
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Running in finally freezes the unknown fields even when parsing fails, so the unfinished
      // message handed out with the exception is complete.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // The descriptor comes from GahsModels and drives the reflective operations of the base class.
    return GahsModels.internal_static_redfin_search_protos_Hint_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its Builder
    // before they are used.
    return GahsModels.internal_static_redfin_search_protos_Hint_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Hint.class, Hint.Builder.class);
  }

  /**
   * Each field-number constant matches the number in the tags read by the parsing constructor and
   * written by writeTo.
   */
  public static final int HINT_ID_FIELD_NUMBER = 1;
  private int hintId_;
  /**
   * <code>uint32 hint_id = 1;</code>
   * @return The hintId.
   */
  @Override
  public int getHintId() {
    return hintId_;
  }

  public static final int HINT_IMAGE_URL_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a ByteString; the getters replace one form with the other, and
   * volatile makes the swapped reference visible to other threads.
   */
  private volatile Object hintImageUrl_;
  /**
   * <code>string hint_image_url = 2;</code>
   * @return The hintImageUrl.
   */
  @Override
  public String getHintImageUrl() {
    // On first String access the bytes are decoded once and the String is cached, so later calls
    // skip the decoding.
    Object ref = hintImageUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      hintImageUrl_ = s;
      return s;
    }
  }
  /**
   * <code>string hint_image_url = 2;</code>
   * @return The bytes for hintImageUrl.
   */
  @Override
  public ByteString
      getHintImageUrlBytes() {
    // The encoded bytes are cached in place of the String; writeTo and getSerializedSize accept
    // either form.
    Object ref = hintImageUrl_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      hintImageUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int HINT_TEXT_FIELD_NUMBER = 3;
  private volatile Object hintText_;
  /**
   * <code>string hint_text = 3;</code>
   * @return The hintText.
   */
  @Override
  public String getHintText() {
    Object ref = hintText_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      hintText_ = s;
      return s;
    }
  }
  /**
   * <code>string hint_text = 3;</code>
   * @return The bytes for hintText.
   */
  @Override
  public ByteString
      getHintTextBytes() {
    Object ref = hintText_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      hintText_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int REVEAL_TIME_FIELD_NUMBER = 4;
  private Timestamp revealTime_;
  /**
   * <code>.google.protobuf.Timestamp reveal_time = 4;</code>
   * @return Whether the revealTime field is set.
   */
  @Override
  public boolean hasRevealTime() {
    // Presence is tracked by null, so a Timestamp that was set explicitly still counts as present
    // even when all its fields are zero.
    return revealTime_ != null;
  }
  /**
   * <code>.google.protobuf.Timestamp reveal_time = 4;</code>
   * @return The revealTime.
   */
  @Override
  public Timestamp getRevealTime() {
    // Returns the default Timestamp instead of null so callers can chain calls without a presence
    // check.
    return revealTime_ == null ? Timestamp.getDefaultInstance() : revealTime_;
  }
  /**
   * <code>.google.protobuf.Timestamp reveal_time = 4;</code>
   */
  @Override
  public TimestampOrBuilder getRevealTimeOrBuilder() {
    return getRevealTime();
  }

  /**
   * Holds -1 for not yet computed, 1 for true and 0 for false; because no field is required, the
   * first check stores 1.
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

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Scalars equal to their defaults (0 or an empty string) are skipped, so a Hint with id 0
    // encodes exactly like one whose id was never set.
    if (hintId_ != 0) {
      output.writeUInt32(1, hintId_);
    }
    if (!GeneratedMessageV3.isStringEmpty(hintImageUrl_)) {
      GeneratedMessageV3.writeString(output, 2, hintImageUrl_);
    }
    if (!GeneratedMessageV3.isStringEmpty(hintText_)) {
      GeneratedMessageV3.writeString(output, 3, hintText_);
    }
    // Unlike the scalar fields, the reveal time is written whenever it is present, even when every
    // one of its fields is zero.
    if (revealTime_ != null) {
      output.writeMessage(4, getRevealTime());
    }
    // Unknown fields are written last, after all known fields.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size is not yet computed; the cache stays valid because the getters' String and
    // ByteString swaps never change the encoded bytes.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (hintId_ != 0) {
      // For example, hintId_ = 5 adds 2 bytes: one tag byte and one varint byte.
      size += CodedOutputStream
        .computeUInt32Size(1, hintId_);
    }
    if (!GeneratedMessageV3.isStringEmpty(hintImageUrl_)) {
      size += GeneratedMessageV3.computeStringSize(2, hintImageUrl_);
    }
    if (!GeneratedMessageV3.isStringEmpty(hintText_)) {
      size += GeneratedMessageV3.computeStringSize(3, hintText_);
    }
    if (revealTime_ != null) {
      size += CodedOutputStream.computeMessageSize(4, getRevealTime());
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
    if (!(obj instanceof Hint)) {
      // Objects of any other type are passed to the inherited comparison.
      return super.equals(obj);
    }
    Hint other = (Hint) obj;

    // Strings are compared through their String getters, so one side holding bytes and the other
    // holding a String with the same text still compare equal.
    if (getHintId()
        != other.getHintId()) return false;
    if (!getHintImageUrl()
        .equals(other.getHintImageUrl())) return false;
    if (!getHintText()
        .equals(other.getHintText())) return false;
    // Presence is compared first, so an absent reveal time differs from a present Timestamp whose
    // fields are all zero.
    if (hasRevealTime() != other.hasRevealTime()) return false;
    if (hasRevealTime()) {
      if (!getRevealTime()
          .equals(other.getRevealTime())) return false;
    }
    // Unknown fields take part in equality, so two messages that differ only in unknown fields are
    // not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed, so a hash that really is 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field mixes in its number (times 37) and then its value (times 53); the reveal time is
    // mixed in only when present, which matches equals.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + HINT_ID_FIELD_NUMBER;
    hash = (53 * hash) + getHintId();
    hash = (37 * hash) + HINT_IMAGE_URL_FIELD_NUMBER;
    hash = (53 * hash) + getHintImageUrl().hashCode();
    hash = (37 * hash) + HINT_TEXT_FIELD_NUMBER;
    hash = (53 * hash) + getHintText().hashCode();
    if (hasRevealTime()) {
      hash = (37 * hash) + REVEAL_TIME_FIELD_NUMBER;
      hash = (53 * hash) + getRevealTime().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static Hint parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every byte-source overload goes through PARSER and reports bad input as
    // InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static Hint parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Hint parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Hint parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Hint parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Hint parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Hint parseFrom(InputStream input)
      throws IOException {
    // Stream overloads go through PARSER as well, but report read failures as plain IOException.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Hint parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static Hint parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and only that many bytes, so several messages can be read
    // one after another from the same stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static Hint parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static Hint parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Hint parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starting from the default instance yields an empty Builder without copying any fields.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Hint prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance skips the merge; any other message copies its non-default fields into a
    // new Builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A Builder with a parent reports its changes to that parent, which is used when the Builder
    // is nested inside another message's builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code redfin.search.protos.Hint}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:redfin.search.protos.Hint)
      HintOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return GahsModels.internal_static_redfin_search_protos_Hint_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return GahsModels.internal_static_redfin_search_protos_Hint_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Hint.class, Hint.Builder.class);
    }

    // Construct using redfin.search.protos.Hint.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Resetting also drops revealTimeBuilder_, so a Timestamp.Builder handed out earlier no
      // longer affects this Builder.
      super.clear();
      hintId_ = 0;

      hintImageUrl_ = "";

      hintText_ = "";

      if (revealTimeBuilder_ == null) {
        revealTime_ = null;
      } else {
        revealTime_ = null;
        revealTimeBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return GahsModels.internal_static_redfin_search_protos_Hint_descriptor;
    }

    @Override
    public Hint getDefaultInstanceForType() {
      return Hint.getDefaultInstance();
    }

    @Override
    public Hint build() {
      // isInitialized on Hint always returns true, so this check does not throw for this type.
      Hint result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Hint buildPartial() {
      // Copies the current values into a new message; a reveal time that is in field-builder mode
      // is built at this point.
      Hint result = new Hint(this);
      result.hintId_ = hintId_;
      result.hintImageUrl_ = hintImageUrl_;
      result.hintText_ = hintText_;
      if (revealTimeBuilder_ == null) {
        result.revealTime_ = revealTime_;
      } else {
        result.revealTime_ = revealTimeBuilder_.build();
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
      // A Hint takes the typed merge below; any other message goes through the base class's
      // descriptor-based merge.
      if (other instanceof Hint) {
        return mergeFrom((Hint)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(Hint other) {
      // Merging the default instance changes nothing, so it returns at once.
      if (other == Hint.getDefaultInstance()) return this;
      // Only non-default values overwrite: with this Builder's id at 7, merging an id of 0 keeps
      // 7, while merging an id of 3 gives 3.
      if (other.getHintId() != 0) {
        setHintId(other.getHintId());
      }
      if (!other.getHintImageUrl().isEmpty()) {
        // The raw field object (String or ByteString) is copied as it is, which avoids decoding
        // and re-encoding.
        hintImageUrl_ = other.hintImageUrl_;
        onChanged();
      }
      if (!other.getHintText().isEmpty()) {
        hintText_ = other.hintText_;
        onChanged();
      }
      // The reveal time is merged field by field rather than replaced.
      if (other.hasRevealTime()) {
        mergeRevealTime(other.getRevealTime());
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
      // The input is parsed into a separate Hint first; if parsing fails, the finally block still
      // merges the part that was read before the IOException propagates.
      Hint parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (Hint) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * The Builder's own copy of the id, starting at 0.
     */
    private int hintId_ ;
    /**
     * <code>uint32 hint_id = 1;</code>
     * @return The hintId.
     */
    @Override
    public int getHintId() {
      return hintId_;
    }
    /**
     * <code>uint32 hint_id = 1;</code>
     * @param value The hintId to set.
     * @return This builder for chaining.
     */
    public Builder setHintId(int value) {
      
      // Any int is accepted; a negative value goes onto the wire as a uint32 above 2147483647.
      hintId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 hint_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearHintId() {
      
      hintId_ = 0;
      onChanged();
      return this;
    }

    private Object hintImageUrl_ = "";
    /**
     * <code>string hint_image_url = 2;</code>
     * @return The hintImageUrl.
     */
    public String getHintImageUrl() {
      Object ref = hintImageUrl_;
      // Like the message getter, this decodes ByteString contents once and caches the resulting
      // String.
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        hintImageUrl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string hint_image_url = 2;</code>
     * @return The bytes for hintImageUrl.
     */
    public ByteString
        getHintImageUrlBytes() {
      Object ref = hintImageUrl_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        hintImageUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string hint_image_url = 2;</code>
     * @param value The hintImageUrl to set.
     * @return This builder for chaining.
     */
    public Builder setHintImageUrl(
        String value) {
      // A null value is rejected; clearHintImageUrl is the way to reset the field.
      if (value == null) { throw new NullPointerException(); }
      
      hintImageUrl_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string hint_image_url = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearHintImageUrl() {
      
      // Resets to the default instance's value, the empty string.
      hintImageUrl_ = getDefaultInstance().getHintImageUrl();
      onChanged();
      return this;
    }
    /**
     * <code>string hint_image_url = 2;</code>
     * @param value The bytes for hintImageUrl to set.
     * @return This builder for chaining.
     */
    public Builder setHintImageUrlBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Malformed UTF-8 fails here, when the value is set, instead of being stored.
      checkByteStringIsUtf8(value);
      
      hintImageUrl_ = value;
      onChanged();
      return this;
    }

    private Object hintText_ = "";
    /**
     * <code>string hint_text = 3;</code>
     * @return The hintText.
     */
    public String getHintText() {
      Object ref = hintText_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        hintText_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string hint_text = 3;</code>
     * @return The bytes for hintText.
     */
    public ByteString
        getHintTextBytes() {
      Object ref = hintText_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        hintText_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string hint_text = 3;</code>
     * @param value The hintText to set.
     * @return This builder for chaining.
     */
    public Builder setHintText(
        String value) {
      // A null value is rejected; clearHintText is the way to reset the field.
      if (value == null) { throw new NullPointerException(); }
      
      hintText_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string hint_text = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearHintText() {
      
      // Resets to the default instance's value, the empty string.
      hintText_ = getDefaultInstance().getHintText();
      onChanged();
      return this;
    }
    /**
     * <code>string hint_text = 3;</code>
     * @param value The bytes for hintText to set.
     * @return This builder for chaining.
     */
    public Builder setHintTextBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Malformed UTF-8 fails here, when the value is set, instead of being stored.
      checkByteStringIsUtf8(value);
      
      hintText_ = value;
      onChanged();
      return this;
    }

    /**
     * Only one of revealTime_ and revealTimeBuilder_ holds the value at a time; once the field
     * builder exists, revealTime_ is null.
     */
    private Timestamp revealTime_;
    private SingleFieldBuilderV3<
        Timestamp, Timestamp.Builder, TimestampOrBuilder> revealTimeBuilder_;
    /**
     * <code>.google.protobuf.Timestamp reveal_time = 4;</code>
     * @return Whether the revealTime field is set.
     */
    public boolean hasRevealTime() {
      // Either holder counts as set, so merely asking for the nested builder makes the field
      // present.
      return revealTimeBuilder_ != null || revealTime_ != null;
    }
    /**
     * <code>.google.protobuf.Timestamp reveal_time = 4;</code>
     * @return The revealTime.
     */
    public Timestamp getRevealTime() {
      if (revealTimeBuilder_ == null) {
        return revealTime_ == null ? Timestamp.getDefaultInstance() : revealTime_;
      } else {
        return revealTimeBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Timestamp reveal_time = 4;</code>
     */
    public Builder setRevealTime(Timestamp value) {
      // In plain mode a null value is rejected here; in field-builder mode the value goes to the
      // nested builder.
      if (revealTimeBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        revealTime_ = value;
        onChanged();
      } else {
        revealTimeBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp reveal_time = 4;</code>
     */
    public Builder setRevealTime(
        Timestamp.Builder builderForValue) {
      if (revealTimeBuilder_ == null) {
        // build() takes a snapshot, so later changes to builderForValue do not reach this Builder.
        revealTime_ = builderForValue.build();
        onChanged();
      } else {
        revealTimeBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp reveal_time = 4;</code>
     */
    public Builder mergeRevealTime(Timestamp value) {
      if (revealTimeBuilder_ == null) {
        if (revealTime_ != null) {
          // Combines the two Timestamps; for example, an existing seconds=10, nanos=5 merged with
          // seconds=20, nanos=0 gives seconds=20, nanos=5, because zero fields in the incoming
          // value do not overwrite.
          revealTime_ =
            Timestamp.newBuilder(revealTime_).mergeFrom(value).buildPartial();
        } else {
          // With no existing value, the incoming instance is stored as it is.
          revealTime_ = value;
        }
        onChanged();
      } else {
        revealTimeBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp reveal_time = 4;</code>
     */
    public Builder clearRevealTime() {
      if (revealTimeBuilder_ == null) {
        revealTime_ = null;
        onChanged();
      } else {
        // Dropping the field builder detaches any Timestamp.Builder handed out earlier.
        revealTime_ = null;
        revealTimeBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp reveal_time = 4;</code>
     */
    public Timestamp.Builder getRevealTimeBuilder() {
      
      // Switches the field into field-builder mode; from then on hasRevealTime returns true even
      // if nothing is set on the returned builder.
      onChanged();
      return getRevealTimeFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Timestamp reveal_time = 4;</code>
     */
    public TimestampOrBuilder getRevealTimeOrBuilder() {
      if (revealTimeBuilder_ != null) {
        return revealTimeBuilder_.getMessageOrBuilder();
      } else {
        return revealTime_ == null ?
            Timestamp.getDefaultInstance() : revealTime_;
      }
    }
    /**
     * <code>.google.protobuf.Timestamp reveal_time = 4;</code>
     */
    private SingleFieldBuilderV3<
        Timestamp, Timestamp.Builder, TimestampOrBuilder> 
        getRevealTimeFieldBuilder() {
      // The field builder is created lazily, seeded with the current value or the default
      // Timestamp, and revealTime_ is cleared so the value has only one holder.
      if (revealTimeBuilder_ == null) {
        revealTimeBuilder_ = new SingleFieldBuilderV3<
            Timestamp, Timestamp.Builder, TimestampOrBuilder>(
                getRevealTime(),
                getParentForChildren(),
                isClean());
        revealTime_ = null;
      }
      return revealTimeBuilder_;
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


    // @@protoc_insertion_point(builder_scope:redfin.search.protos.Hint)
  }

  // @@protoc_insertion_point(class_scope:redfin.search.protos.Hint)
  private static final Hint DEFAULT_INSTANCE;
  static {
    // A shared empty message used for defaults, for identity checks in toBuilder and mergeFrom,
    // and as the source of new Builders.
    DEFAULT_INSTANCE = new Hint();
  }

  public static Hint getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<Hint>
      PARSER = new AbstractParser<Hint>() {
    @Override
    public Hint parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse creates a message with the streaming constructor; the parseFrom wrappers of
      // AbstractParser then check initialization, which always passes for Hint.
      return new Hint(input, extensionRegistry);
    }
  };

  public static Parser<Hint> parser() {
    return PARSER;
  }

  @Override
  public Parser<Hint> getParserForType() {
    return PARSER;
  }

  @Override
  public Hint getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

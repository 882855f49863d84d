/*
 * Holds one immutable record of six fields (an optional wrapped 64-bit id, four UTF-8 strings for
 * agent and broker names and phones, and a bool) and converts it to and from the protobuf binary
 * wire format. Parsing goes through PARSER, whose stream constructor reads tags until the input
 * ends, while writeTo and getSerializedSize emit only non-default fields in field-number order.
 * Callers build messages through the nested Builder, whose buildPartial copies its state into a
 * fresh message. Once returned, a message changes only through lazy caches of string encodings,
 * serialized size and hash code. The descriptor and reflection tables come from HomeExtras.
 */
package redfin.search.protos;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int64Value;
import com.google.protobuf.Int64ValueOrBuilder;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code redfin.search.protos.BrokerAndAgent}
 */
public final class BrokerAndAgent extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:redfin.search.protos.BrokerAndAgent)
        BrokerAndAgentOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use BrokerAndAgent.newBuilder() to construct.
  private BrokerAndAgent(GeneratedMessageV3.Builder<?> builder) {
    // The base constructor takes only shared state from the builder; buildPartial assigns every
    // field of the new message right after this call.
    super(builder);
  }
  private BrokerAndAgent() {
    // Unset string fields start as "" rather than null, so the string getters never return null.
    agentName_ = "";
    agentPhone_ = "";
    brokerName_ = "";
    brokerPhone_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Returns an empty message with every field at its default, for the runtime's reflective
    // instantiation.
    return new BrokerAndAgent();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Holds every field read during parsing whose number is not 1 to 6; writeTo emits them again
    // after the known fields, so they survive a round trip.
    return this.unknownFields;
  }
  private BrokerAndAgent(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the no-arg constructor first so any string field absent from the input still reads as
    // "".
    this();
    // A null registry is rejected before any byte is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of input; otherwise tag = (fieldNumber << 3) | wireType.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // 10 = (1 << 3) | 2: field 1 with wire type 2, a length-prefixed nested message.
          case 10: {
            Int64Value.Builder subBuilder = null;
            // If field 1 appears more than once in the input, each later copy is merged into the
            // value already read instead of replacing it.
            if (redfinAgentId_ != null) {
              subBuilder = redfinAgentId_.toBuilder();
            }
            redfinAgentId_ = input.readMessage(Int64Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(redfinAgentId_);
              redfinAgentId_ = subBuilder.buildPartial();
            }

            break;
          }
          case 18: {
            // 18 = (2 << 3) | 2. readStringRequireUtf8 throws on invalid UTF-8, and a repeated
            // occurrence of a string field replaces the earlier value, so the last one wins.
            String s = input.readStringRequireUtf8();

            agentName_ = s;
            break;
          }
          case 26: {
            // 26 = (3 << 3) | 2, field 3, with the same last-wins rule as field 2.
            String s = input.readStringRequireUtf8();

            agentPhone_ = s;
            break;
          }
          case 34: {
            // 34 = (4 << 3) | 2, field 4.
            String s = input.readStringRequireUtf8();

            brokerName_ = s;
            break;
          }
          case 42: {
            // 42 = (5 << 3) | 2, field 5.
            String s = input.readStringRequireUtf8();

            brokerPhone_ = s;
            break;
          }
          // 48 = (6 << 3) | 0: field 6 as a varint.
          case 48: {

            isRedfin_ = input.readBool();
            break;
          }
          default: {
            // Stores an unrecognised tag and its payload in unknownFields; a false return ends the
            // loop.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception, so Builder.mergeFrom can keep the
      // fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (UninitializedMessageException e) {
      // Reports an uninitialized nested message as a protocol error, with the same partial message
      // attached.
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
      // Wraps a plain I/O failure the same way, so every exit through this constructor carries the
      // partial message.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on both success and failure, so even an unfinished message has a non-null
      // unknownFields.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
  getDescriptor() {
    return HomeExtras.internal_static_redfin_search_protos_BrokerAndAgent_descriptor;
  }

  @Override
  protected FieldAccessorTable
  internalGetFieldAccessorTable() {
    // Binds the shared reflection accessors to this class and its Builder on first use; later
    // calls return the already prepared table.
    return HomeExtras.internal_static_redfin_search_protos_BrokerAndAgent_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BrokerAndAgent.class, BrokerAndAgent.Builder.class);
  }

  public static final int REDFIN_AGENT_ID_FIELD_NUMBER = 1;
  /**
   * Null means field 1 is absent, which keeps an unset id apart from one explicitly set to 0.
   */
  private Int64Value redfinAgentId_;
  /**
   * <code>.google.protobuf.Int64Value redfin_agent_id = 1;</code>
   * @return Whether the redfinAgentId field is set.
   */
  public boolean hasRedfinAgentId() {
    return redfinAgentId_ != null;
  }
  /**
   * <code>.google.protobuf.Int64Value redfin_agent_id = 1;</code>
   * @return The redfinAgentId.
   */
  public Int64Value getRedfinAgentId() {
    // Never returns null. An absent field yields the default Int64Value (value 0), so callers need
    // hasRedfinAgentId to tell unset from 0.
    return redfinAgentId_ == null ? Int64Value.getDefaultInstance() : redfinAgentId_;
  }
  /**
   * <code>.google.protobuf.Int64Value redfin_agent_id = 1;</code>
   */
  public Int64ValueOrBuilder getRedfinAgentIdOrBuilder() {
    // The message is immutable, so the value itself serves as the read-only view.
    return getRedfinAgentId();
  }

  public static final int AGENT_NAME_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a ByteString with the same UTF-8 text. The getters below convert
   * between the forms and cache the result, and volatile makes the cached form visible to other
   * threads.
   */
  private volatile Object agentName_;
  /**
   * <code>string agent_name = 2;</code>
   * @return The agentName.
   */
  public String getAgentName() {
    // Decodes a ByteString left by parsing once and caches the String, so later calls skip the
    // decoding.
    Object ref = agentName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      agentName_ = s;
      return s;
    }
  }
  /**
   * <code>string agent_name = 2;</code>
   * @return The bytes for agentName.
   */
  public ByteString
      getAgentNameBytes() {
    Object ref = agentName_;
    if (ref instanceof String) {
      // Encodes once and caches the bytes, which later serialization and byte reads reuse.
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      agentName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int AGENT_PHONE_FIELD_NUMBER = 3;
  /**
   * Same String/ByteString caching scheme as agentName_.
   */
  private volatile Object agentPhone_;
  /**
   * <code>string agent_phone = 3;</code>
   * @return The agentPhone.
   */
  public String getAgentPhone() {
    Object ref = agentPhone_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      agentPhone_ = s;
      return s;
    }
  }
  /**
   * <code>string agent_phone = 3;</code>
   * @return The bytes for agentPhone.
   */
  public ByteString
      getAgentPhoneBytes() {
    Object ref = agentPhone_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      agentPhone_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int BROKER_NAME_FIELD_NUMBER = 4;
  /**
   * Same String/ByteString caching scheme as agentName_.
   */
  private volatile Object brokerName_;
  /**
   * <code>string broker_name = 4;</code>
   * @return The brokerName.
   */
  public String getBrokerName() {
    Object ref = brokerName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      brokerName_ = s;
      return s;
    }
  }
  /**
   * <code>string broker_name = 4;</code>
   * @return The bytes for brokerName.
   */
  public ByteString
      getBrokerNameBytes() {
    Object ref = brokerName_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      brokerName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int BROKER_PHONE_FIELD_NUMBER = 5;
  /**
   * Same String/ByteString caching scheme as agentName_.
   */
  private volatile Object brokerPhone_;
  /**
   * <code>string broker_phone = 5;</code>
   * @return The brokerPhone.
   */
  public String getBrokerPhone() {
    Object ref = brokerPhone_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      brokerPhone_ = s;
      return s;
    }
  }
  /**
   * <code>string broker_phone = 5;</code>
   * @return The bytes for brokerPhone.
   */
  public ByteString
      getBrokerPhoneBytes() {
    Object ref = brokerPhone_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      brokerPhone_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int IS_REDFIN_FIELD_NUMBER = 6;
  /**
   * A bool with no presence: false counts as unset and is never written.
   */
  private boolean isRedfin_;
  /**
   * <code>bool is_redfin = 6;</code>
   * @return The isRedfin.
   */
  public boolean getIsRedfin() {
    return isRedfin_;
  }

  /**
   * -1 means not yet checked, 1 means initialized and 0 means not initialized.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The message has no required fields, so the first check stores 1 and every later call returns
    // true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Fields are written in field-number order and skipped when they hold their default: an absent
    // id, an empty string or false. For example, a message with only agent_name "Al" writes tag
    // 18, length 2, then the two bytes.
    if (redfinAgentId_ != null) {
      output.writeMessage(1, getRedfinAgentId());
    }
    if (!isStringEmpty(agentName_)) {
      GeneratedMessageV3.writeString(output, 2, agentName_);
    }
    if (!isStringEmpty(agentPhone_)) {
      GeneratedMessageV3.writeString(output, 3, agentPhone_);
    }
    if (!isStringEmpty(brokerName_)) {
      GeneratedMessageV3.writeString(output, 4, brokerName_);
    }
    if (!isStringEmpty(brokerPhone_)) {
      GeneratedMessageV3.writeString(output, 5, brokerPhone_);
    }
    if (isRedfin_ != false) {
      output.writeBool(6, isRedfin_);
    }
    // Unknown fields come last, after all known fields.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; the message cannot change, so the cached size stays valid. The
    // checks below must match writeTo exactly, or the computed size will disagree with the bytes
    // written.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (redfinAgentId_ != null) {
      size += CodedOutputStream
          .computeMessageSize(1, getRedfinAgentId());
    }
    if (!isStringEmpty(agentName_)) {
      size += GeneratedMessageV3.computeStringSize(2, agentName_);
    }
    if (!isStringEmpty(agentPhone_)) {
      size += GeneratedMessageV3.computeStringSize(3, agentPhone_);
    }
    if (!isStringEmpty(brokerName_)) {
      size += GeneratedMessageV3.computeStringSize(4, brokerName_);
    }
    if (!isStringEmpty(brokerPhone_)) {
      size += GeneratedMessageV3.computeStringSize(5, brokerPhone_);
    }
    if (isRedfin_ != false) {
      size += CodedOutputStream
          .computeBoolSize(6, isRedfin_);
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
    if (!(obj instanceof BrokerAndAgent)) {
      // Objects of any other type go to the superclass comparison.
      return super.equals(obj);
    }
    BrokerAndAgent other = (BrokerAndAgent) obj;

    // Presence is compared first, so an absent id and an id set to 0 are unequal even though both
    // getters return 0.
    if (hasRedfinAgentId() != other.hasRedfinAgentId()) return false;
    if (hasRedfinAgentId()) {
      if (!getRedfinAgentId()
          .equals(other.getRedfinAgentId())) return false;
    }
    // Strings are compared as decoded text, so a field cached as a ByteString equals one held as a
    // String with the same characters.
    if (!getAgentName()
        .equals(other.getAgentName())) return false;
    if (!getAgentPhone()
        .equals(other.getAgentPhone())) return false;
    if (!getBrokerName()
        .equals(other.getBrokerName())) return false;
    if (!getBrokerPhone()
        .equals(other.getBrokerPhone())) return false;
    if (getIsRedfin()
        != other.getIsRedfin()) return false;
    // Unknown fields take part, so two messages with the same known fields but different extra
    // data are unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed; a hash that itself comes out as 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Each field number is mixed in before its value, so equal values in different fields hash
    // differently. Field 1 counts only when present, matching equals.
    if (hasRedfinAgentId()) {
      hash = (37 * hash) + REDFIN_AGENT_ID_FIELD_NUMBER;
      hash = (53 * hash) + getRedfinAgentId().hashCode();
    }
    hash = (37 * hash) + AGENT_NAME_FIELD_NUMBER;
    hash = (53 * hash) + getAgentName().hashCode();
    hash = (37 * hash) + AGENT_PHONE_FIELD_NUMBER;
    hash = (53 * hash) + getAgentPhone().hashCode();
    hash = (37 * hash) + BROKER_NAME_FIELD_NUMBER;
    hash = (53 * hash) + getBrokerName().hashCode();
    hash = (37 * hash) + BROKER_PHONE_FIELD_NUMBER;
    hash = (53 * hash) + getBrokerPhone().hashCode();
    hash = (37 * hash) + IS_REDFIN_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getIsRedfin());
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static BrokerAndAgent parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // All byte-source overloads delegate to PARSER, which runs the stream constructor and reports
    // bad input as InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static BrokerAndAgent parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BrokerAndAgent parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BrokerAndAgent parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BrokerAndAgent parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BrokerAndAgent parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BrokerAndAgent parseFrom(InputStream input)
      throws IOException {
    // The stream overloads let the underlying IOException surface unwrapped, rather than as a
    // protocol error.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BrokerAndAgent parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, then parses exactly that many bytes, so several messages
   * can share one stream.
   */
  public static BrokerAndAgent parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static BrokerAndAgent parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads from an already open coded stream, which lets the caller parse several messages from one
   * stream.
   */
  public static BrokerAndAgent parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BrokerAndAgent parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starting from the default instance gives a builder with every field at its default.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(BrokerAndAgent prototype) {
    // Copies the prototype's non-default fields into a new empty builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to merge, so it gets a bare builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A parent builder receives change notifications when this builder sits nested inside another
    // message's builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code redfin.search.protos.BrokerAndAgent}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:redfin.search.protos.BrokerAndAgent)
      BrokerAndAgentOrBuilder {
    public static final Descriptors.Descriptor
    getDescriptor() {
      return HomeExtras.internal_static_redfin_search_protos_BrokerAndAgent_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return HomeExtras.internal_static_redfin_search_protos_BrokerAndAgent_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BrokerAndAgent.class, BrokerAndAgent.Builder.class);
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
      super.clear();
      // Discards both the plain value and any nested field builder, so field 1 becomes absent
      // again.
      if (redfinAgentIdBuilder_ == null) {
        redfinAgentId_ = null;
      } else {
        redfinAgentId_ = null;
        redfinAgentIdBuilder_ = null;
      }
      agentName_ = "";

      agentPhone_ = "";

      brokerName_ = "";

      brokerPhone_ = "";

      // Every field now matches the defaults of getDefaultInstance.
      isRedfin_ = false;

      return this;
    }

    @Override
    public Descriptors.Descriptor
    getDescriptorForType() {
      return HomeExtras.internal_static_redfin_search_protos_BrokerAndAgent_descriptor;
    }

    @Override
    public BrokerAndAgent getDefaultInstanceForType() {
      return BrokerAndAgent.getDefaultInstance();
    }

    @Override
    public BrokerAndAgent build() {
      // The message has no required fields, so isInitialized is true and build returns the same
      // result as buildPartial.
      BrokerAndAgent result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public BrokerAndAgent buildPartial() {
      // Copies the builder's current field objects into a new message. Strings are immutable, so
      // sharing the same String or ByteString objects is enough.
      BrokerAndAgent result = new BrokerAndAgent(this);
      if (redfinAgentIdBuilder_ == null) {
        result.redfinAgentId_ = redfinAgentId_;
      } else {
        // When a nested field builder is active, its current value is built and stored instead of
        // the plain field.
        result.redfinAgentId_ = redfinAgentIdBuilder_.build();
      }
      result.agentName_ = agentName_;
      result.agentPhone_ = agentPhone_;
      result.brokerName_ = brokerName_;
      result.brokerPhone_ = brokerPhone_;
      result.isRedfin_ = isRedfin_;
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
      // A message of this exact type takes the typed merge below; any other message goes to the
      // base class's reflective merge.
      if (other instanceof BrokerAndAgent) {
        return mergeFrom((BrokerAndAgent)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(BrokerAndAgent other) {
      // Merging the shared default instance changes nothing, so the method returns at once.
      if (other == BrokerAndAgent.getDefaultInstance()) return this;
      // Field 1 is merged into the existing value rather than replacing it.
      if (other.hasRedfinAgentId()) {
        mergeRedfinAgentId(other.getRedfinAgentId());
      }
      // Only non-empty strings from other overwrite. If this builder holds "A", an empty
      // agent_name in other leaves "A", while "B" replaces it with "B". getAgentName has already
      // cached a String in other, so that String is what gets copied.
      if (!other.getAgentName().isEmpty()) {
        agentName_ = other.agentName_;
        onChanged();
      }
      if (!other.getAgentPhone().isEmpty()) {
        agentPhone_ = other.agentPhone_;
        onChanged();
      }
      if (!other.getBrokerName().isEmpty()) {
        brokerName_ = other.brokerName_;
        onChanged();
      }
      if (!other.getBrokerPhone().isEmpty()) {
        brokerPhone_ = other.brokerPhone_;
        onChanged();
      }
      // A false in other cannot reset a true already set here.
      if (other.getIsRedfin() != false) {
        setIsRedfin(other.getIsRedfin());
      }
      // Unknown fields from other are added to those already held by this builder.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No required fields exist, so a builder is always ready to build.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      BrokerAndAgent parsedMessage = null;
      try {
        // On a parse failure, the catch takes the partial message and the finally merges it into
        // this builder before the exception propagates. Fields read before the error therefore
        // land here.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (BrokerAndAgent) e.getUnfinishedMessage();
        // Rethrows the underlying IOException when the protocol error only wraps one.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Field 1 lives either in this plain value or, once a nested builder is requested, in
     * redfinAgentIdBuilder_. When the field builder exists, this value is kept null so that only
     * one place holds the data.
     */
    private Int64Value redfinAgentId_;
    private com.google.protobuf.SingleFieldBuilderV3<
        Int64Value, Int64Value.Builder, Int64ValueOrBuilder> redfinAgentIdBuilder_;
    /**
     * <code>.google.protobuf.Int64Value redfin_agent_id = 1;</code>
     * @return Whether the redfinAgentId field is set.
     */
    public boolean hasRedfinAgentId() {
      // Either holder being non-null marks field 1 as present.
      return redfinAgentIdBuilder_ != null || redfinAgentId_ != null;
    }
    /**
     * <code>.google.protobuf.Int64Value redfin_agent_id = 1;</code>
     * @return The redfinAgentId.
     */
    public Int64Value getRedfinAgentId() {
      if (redfinAgentIdBuilder_ == null) {
        return redfinAgentId_ == null ? Int64Value.getDefaultInstance() : redfinAgentId_;
      } else {
        return redfinAgentIdBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Int64Value redfin_agent_id = 1;</code>
     */
    public Builder setRedfinAgentId(Int64Value value) {
      // Without a field builder, null is rejected here; with one, the value goes to setMessage
      // instead.
      if (redfinAgentIdBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        redfinAgentId_ = value;
        onChanged();
      } else {
        redfinAgentIdBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int64Value redfin_agent_id = 1;</code>
     */
    public Builder setRedfinAgentId(
        Int64Value.Builder builderForValue) {
      if (redfinAgentIdBuilder_ == null) {
        // build() takes a snapshot, so later changes to builderForValue do not reach this builder.
        redfinAgentId_ = builderForValue.build();
        onChanged();
      } else {
        redfinAgentIdBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int64Value redfin_agent_id = 1;</code>
     */
    public Builder mergeRedfinAgentId(Int64Value value) {
      if (redfinAgentIdBuilder_ == null) {
        // An existing value is merged with the incoming one, so a nonzero incoming value
        // overwrites and a zero one leaves the old value. For example, 5 merged with 0 stays 5.
        // When nothing is set yet, the incoming value is adopted as is.
        if (redfinAgentId_ != null) {
          redfinAgentId_ =
              Int64Value.newBuilder(redfinAgentId_).mergeFrom(value).buildPartial();
        } else {
          redfinAgentId_ = value;
        }
        onChanged();
      } else {
        redfinAgentIdBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int64Value redfin_agent_id = 1;</code>
     */
    public Builder clearRedfinAgentId() {
      // Drops the value and any field builder, so hasRedfinAgentId returns false afterwards.
      if (redfinAgentIdBuilder_ == null) {
        redfinAgentId_ = null;
        onChanged();
      } else {
        redfinAgentId_ = null;
        redfinAgentIdBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int64Value redfin_agent_id = 1;</code>
     */
    public Int64Value.Builder getRedfinAgentIdBuilder() {
      
      // Switches field 1 into field-builder mode. From then on hasRedfinAgentId reports true, even
      // if the returned builder is never touched.
      onChanged();
      return getRedfinAgentIdFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Int64Value redfin_agent_id = 1;</code>
     */
    public Int64ValueOrBuilder getRedfinAgentIdOrBuilder() {
      // Reads the live nested builder when one exists, without building a message.
      if (redfinAgentIdBuilder_ != null) {
        return redfinAgentIdBuilder_.getMessageOrBuilder();
      } else {
        return redfinAgentId_ == null ?
            Int64Value.getDefaultInstance() : redfinAgentId_;
      }
    }
    /**
     * <code>.google.protobuf.Int64Value redfin_agent_id = 1;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        Int64Value, Int64Value.Builder, Int64ValueOrBuilder>
    getRedfinAgentIdFieldBuilder() {
      if (redfinAgentIdBuilder_ == null) {
        // Seeds the field builder with the current value, this builder's parent hook for change
        // notification, and its clean state.
        redfinAgentIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            Int64Value, Int64Value.Builder, Int64ValueOrBuilder>(
            getRedfinAgentId(),
            getParentForChildren(),
            isClean());
        // Clears the plain value so the field builder becomes the only holder.
        redfinAgentId_ = null;
      }
      return redfinAgentIdBuilder_;
    }

    /**
     * Builder strings also start as "", matching the message default, and use the same
     * String/ByteString caching as the message getters.
     */
    private Object agentName_ = "";
    /**
     * <code>string agent_name = 2;</code>
     * @return The agentName.
     */
    public String getAgentName() {
      Object ref = agentName_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        agentName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string agent_name = 2;</code>
     * @return The bytes for agentName.
     */
    public ByteString
        getAgentNameBytes() {
      Object ref = agentName_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        agentName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string agent_name = 2;</code>
     * @param value The agentName to set.
     * @return This builder for chaining.
     */
    public Builder setAgentName(
        String value) {
      // Null is rejected; clearAgentName is the way to unset the field.
      if (value == null) {
    throw new NullPointerException();
  }
  
      agentName_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string agent_name = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearAgentName() {
      
      // Resets to the default instance's value, which is the empty string.
      agentName_ = getDefaultInstance().getAgentName();
      onChanged();
      return this;
    }
    /**
     * <code>string agent_name = 2;</code>
     * @param value The bytes for agentName to set.
     * @return This builder for chaining.
     */
    public Builder setAgentNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Throws if the bytes are not valid UTF-8, so later decoding by getAgentName and writing as a
  // string field get valid text.
  checkByteStringIsUtf8(value);
      
      agentName_ = value;
      onChanged();
      return this;
    }

    /**
     * Same storage and caching rules as agentName_ in this builder.
     */
    private Object agentPhone_ = "";
    /**
     * <code>string agent_phone = 3;</code>
     * @return The agentPhone.
     */
    public String getAgentPhone() {
      Object ref = agentPhone_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        agentPhone_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string agent_phone = 3;</code>
     * @return The bytes for agentPhone.
     */
    public ByteString
        getAgentPhoneBytes() {
      Object ref = agentPhone_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        agentPhone_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string agent_phone = 3;</code>
     * @param value The agentPhone to set.
     * @return This builder for chaining.
     */
    public Builder setAgentPhone(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      agentPhone_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string agent_phone = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearAgentPhone() {
      
      agentPhone_ = getDefaultInstance().getAgentPhone();
      onChanged();
      return this;
    }
    /**
     * <code>string agent_phone = 3;</code>
     * @param value The bytes for agentPhone to set.
     * @return This builder for chaining.
     */
    public Builder setAgentPhoneBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8, as setAgentNameBytes does.
  checkByteStringIsUtf8(value);
      
      agentPhone_ = value;
      onChanged();
      return this;
    }

    /**
     * Same storage and caching rules as agentName_ in this builder.
     */
    private Object brokerName_ = "";
    /**
     * <code>string broker_name = 4;</code>
     * @return The brokerName.
     */
    public String getBrokerName() {
      Object ref = brokerName_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        brokerName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string broker_name = 4;</code>
     * @return The bytes for brokerName.
     */
    public ByteString
        getBrokerNameBytes() {
      Object ref = brokerName_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        brokerName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string broker_name = 4;</code>
     * @param value The brokerName to set.
     * @return This builder for chaining.
     */
    public Builder setBrokerName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      brokerName_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string broker_name = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearBrokerName() {
      
      brokerName_ = getDefaultInstance().getBrokerName();
      onChanged();
      return this;
    }
    /**
     * <code>string broker_name = 4;</code>
     * @param value The bytes for brokerName to set.
     * @return This builder for chaining.
     */
    public Builder setBrokerNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8, as setAgentNameBytes does.
  checkByteStringIsUtf8(value);
      
      brokerName_ = value;
      onChanged();
      return this;
    }

    /**
     * Same storage and caching rules as agentName_ in this builder.
     */
    private Object brokerPhone_ = "";
    /**
     * <code>string broker_phone = 5;</code>
     * @return The brokerPhone.
     */
    public String getBrokerPhone() {
      Object ref = brokerPhone_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        brokerPhone_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string broker_phone = 5;</code>
     * @return The bytes for brokerPhone.
     */
    public ByteString
        getBrokerPhoneBytes() {
      Object ref = brokerPhone_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        brokerPhone_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string broker_phone = 5;</code>
     * @param value The brokerPhone to set.
     * @return This builder for chaining.
     */
    public Builder setBrokerPhone(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      brokerPhone_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string broker_phone = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearBrokerPhone() {
      
      brokerPhone_ = getDefaultInstance().getBrokerPhone();
      onChanged();
      return this;
    }
    /**
     * <code>string broker_phone = 5;</code>
     * @param value The bytes for brokerPhone to set.
     * @return This builder for chaining.
     */
    public Builder setBrokerPhoneBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8, as setAgentNameBytes does.
  checkByteStringIsUtf8(value);
      
      brokerPhone_ = value;
      onChanged();
      return this;
    }

    /**
     * Starts false, the default, which writeTo treats as unset.
     */
    private boolean isRedfin_ ;
    /**
     * <code>bool is_redfin = 6;</code>
     * @return The isRedfin.
     */
    public boolean getIsRedfin() {
      return isRedfin_;
    }
    /**
     * <code>bool is_redfin = 6;</code>
     * @param value The isRedfin to set.
     * @return This builder for chaining.
     */
    public Builder setIsRedfin(boolean value) {
      
      // Setting false is allowed, but it makes the field indistinguishable from unset on the wire.
      isRedfin_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool is_redfin = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsRedfin() {
      
      isRedfin_ = false;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces the builder's unknown fields wholesale, unlike mergeUnknownFields, which combines
      // them.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:redfin.search.protos.BrokerAndAgent)
  }

  // @@protoc_insertion_point(class_scope:redfin.search.protos.BrokerAndAgent)
  private static final BrokerAndAgent DEFAULT_INSTANCE;
  static {
    // A single shared empty message, created with the no-arg constructor. Builders, equals checks
    // and default getters compare against or start from it.
    DEFAULT_INSTANCE = new BrokerAndAgent();
  }

  public static BrokerAndAgent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The one parser behind every parseFrom overload and Builder.mergeFrom. Each call creates a new
   * message through the stream constructor.
   */
  private static final Parser<BrokerAndAgent>
      PARSER = new AbstractParser<BrokerAndAgent>() {
    @Override
    public BrokerAndAgent parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // An exception thrown here carries the unfinished message set in the constructor's catch
      // blocks.
      return new BrokerAndAgent(input, extensionRegistry);
    }
  };

  /**
   * Exposes the shared parser, for example to read this message when it is nested inside another.
   */
  public static Parser<BrokerAndAgent> parser() {
    return PARSER;
  }

  @Override
  public Parser<BrokerAndAgent> getParserForType() {
    return PARSER;
  }

  @Override
  public BrokerAndAgent getDefaultInstanceForType() {
    // Returns the same shared empty message as getDefaultInstance.
    return DEFAULT_INSTANCE;
  }

}

/*
 * Holds an optional start time and end time, each a Timestamp, as a protocol buffer message with a
 * nested Builder for making or changing one. Bytes become a message through PARSER, whose
 * parsePartialFrom runs the private streaming constructor, and every static parseFrom and
 * parseDelimitedFrom overload routes into PARSER. A message goes back to bytes through writeTo,
 * while getSerializedSize, hashCode and isInitialized cache their answers after the first call.
 * Builders start from DEFAULT_INSTANCE, where both times are absent, and buildPartial copies their
 * state into a new instance. Fields the parser does not recognise are kept in unknownFields and
 * written back out with the rest.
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
 * Protobuf type {@code redfin.search.protos.OpenHouse}
 */
public final class OpenHouse extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:redfin.search.protos.OpenHouse)
        OpenHouseOrBuilder {
private static final long serialVersionUID = 0L;
  // Use OpenHouse.newBuilder() to construct.
  private OpenHouse(GeneratedMessageV3.Builder<?> builder) {
    // The base constructor takes the builder's unknown fields, and buildPartial sets both time
    // fields on the new instance right after this returns.
    super(builder);
  }
  /**
   * Leaves both times null, meaning absent. DEFAULT_INSTANCE and newInstance use it, and it is the
   * first step of the parsing constructor.
   */
  private OpenHouse() {
  }

  /**
   * The base class calls this hook to get a fresh empty instance, and the parameter only selects
   * this overload.
   */
  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new OpenHouse();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tags until the end of input (tag 0) or an end-group tag, so a field seen twice is merged
   * rather than replaced and unrecognised fields are kept. A tag packs the field number and wire
   * type as number * 8 + type, so length-delimited field 1 is 1 * 8 + 2 = 10 and field 2 is 2 * 8
   * + 2 = 18.
   */
  private OpenHouse(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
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
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            Timestamp.Builder subBuilder = null;
            // When open_house_start appears again in the same input, the earlier value becomes a
            // builder and the new one is merged into it. An earlier value of seconds 100 and nanos
            // 5, followed by seconds 200 with nanos left at zero, gives seconds 200 and nanos 5.
            if (openHouseStart_ != null) {
              subBuilder = openHouseStart_.toBuilder();
            }
            openHouseStart_ = input.readMessage(Timestamp.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(openHouseStart_);
              openHouseStart_ = subBuilder.buildPartial();
            }

            break;
          }
          case 18: {
            Timestamp.Builder subBuilder = null;
            // Same merge of a repeated occurrence, here for open_house_end.
            if (openHouseEnd_ != null) {
              subBuilder = openHouseEnd_.toBuilder();
            }
            openHouseEnd_ = input.readMessage(Timestamp.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(openHouseEnd_);
              openHouseEnd_ = subBuilder.buildPartial();
            }

            break;
          }
          default: {
            // Unrecognised tags are copied into unknownFields. A false return means an end-group
            // tag was read, which ends this message.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Each failure is rethrown as InvalidProtocolBufferException carrying this partly filled
      // object, so Builder.mergeFrom can still recover the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (UninitializedMessageException e) {
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so the unknown fields gathered so far are attached
      // before the object leaves through an exception.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * Descriptor and accessor table come from HomeExtras static fields. The accessor table is bound
   * to this class and Builder on first use so reflective field access works.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return HomeExtras.internal_static_redfin_search_protos_OpenHouse_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return HomeExtras.internal_static_redfin_search_protos_OpenHouse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            OpenHouse.class, Builder.class);
  }

  public static final int OPEN_HOUSE_START_FIELD_NUMBER = 1;
  /**
   * Null means absent, but getOpenHouseStart never returns null because it substitutes the default
   * Timestamp.
   */
  private Timestamp openHouseStart_;
  /**
   * <code>.google.protobuf.Timestamp open_house_start = 1;</code>
   */
  @Override
  public boolean hasOpenHouseStart() {
    // This presence test tells an unset start apart from one set to the zero Timestamp, which
    // getOpenHouseStart alone cannot do.
    return openHouseStart_ != null;
  }
  /**
   * <code>.google.protobuf.Timestamp open_house_start = 1;</code>
   */
  @Override
  public Timestamp getOpenHouseStart() {
    return openHouseStart_ == null ? Timestamp.getDefaultInstance() : openHouseStart_;
  }
  /**
   * <code>.google.protobuf.Timestamp open_house_start = 1;</code>
   */
  @Override
  public TimestampOrBuilder getOpenHouseStartOrBuilder() {
    // The stored value is never changed after construction, so it serves directly as the read-only
    // view.
    return getOpenHouseStart();
  }

  public static final int OPEN_HOUSE_END_FIELD_NUMBER = 2;
  /**
   * Same null-means-absent rule as openHouseStart_.
   */
  private Timestamp openHouseEnd_;
  /**
   * <code>.google.protobuf.Timestamp open_house_end = 2;</code>
   */
  @Override
  public boolean hasOpenHouseEnd() {
    return openHouseEnd_ != null;
  }
  /**
   * <code>.google.protobuf.Timestamp open_house_end = 2;</code>
   */
  @Override
  public Timestamp getOpenHouseEnd() {
    return openHouseEnd_ == null ? Timestamp.getDefaultInstance() : openHouseEnd_;
  }
  /**
   * <code>.google.protobuf.Timestamp open_house_end = 2;</code>
   */
  @Override
  public TimestampOrBuilder getOpenHouseEndOrBuilder() {
    return getOpenHouseEnd();
  }

  /**
   * Cache for isInitialized, where -1 means not yet computed, 1 means true and 0 means false.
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

    // No field here is required, so there is nothing to test and the answer is true in every case;
    // only 1 is ever stored.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Absent fields are skipped entirely, so a default message with no unknown fields writes zero
    // bytes. Present fields go in field-number order, followed by unknown fields.
    if (openHouseStart_ != null) {
      output.writeMessage(1, getOpenHouseStart());
    }
    if (openHouseEnd_ != null) {
      output.writeMessage(2, getOpenHouseEnd());
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until first computed. The cached value stays correct because the fields
    // are set only while the object is being built.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (openHouseStart_ != null) {
      // computeMessageSize counts the tag, the length prefix and the body. A Timestamp with
      // seconds 1 has a 2-byte body, so the field takes 1 + 1 + 2 = 4 bytes.
      size += CodedOutputStream
        .computeMessageSize(1, getOpenHouseStart());
    }
    if (openHouseEnd_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getOpenHouseEnd());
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
    // Other message types go to the base comparison, which works on descriptors and field values.
    if (!(obj instanceof OpenHouse)) {
      return super.equals(obj);
    }
    OpenHouse other = (OpenHouse) obj;

    // Presence must match before values are compared, so an absent start and a start set to the
    // zero Timestamp count as different.
    if (hasOpenHouseStart() != other.hasOpenHouseStart()) return false;
    if (hasOpenHouseStart()) {
      if (!getOpenHouseStart()
          .equals(other.getOpenHouseStart())) return false;
    }
    if (hasOpenHouseEnd() != other.hasOpenHouseEnd()) return false;
    if (hasOpenHouseEnd()) {
      if (!getOpenHouseEnd()
          .equals(other.getOpenHouseEnd())) return false;
    }
    // Unknown fields take part, so two messages with equal times but different unrecognised data
    // are unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero means not yet computed, and the result is cached in memoizedHashCode.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Each present field adds its field number and its value hash with distinct multipliers, so
    // the same Timestamp gives a different hash in start than in end.
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasOpenHouseStart()) {
      hash = (37 * hash) + OPEN_HOUSE_START_FIELD_NUMBER;
      hash = (53 * hash) + getOpenHouseStart().hashCode();
    }
    if (hasOpenHouseEnd()) {
      hash = (37 * hash) + OPEN_HOUSE_END_FIELD_NUMBER;
      hash = (53 * hash) + getOpenHouseEnd().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every byte-source overload goes through PARSER, which parses and then rejects a result that is
   * not initialized. With no required fields here, only malformed input fails.
   */
  public static OpenHouse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static OpenHouse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static OpenHouse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static OpenHouse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static OpenHouse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static OpenHouse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The InputStream and CodedInputStream variants may throw a plain IOException from the stream,
   * not only InvalidProtocolBufferException.
   */
  public static OpenHouse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static OpenHouse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Delimited variants first read a varint length and parse just that many bytes, so several
   * messages can be read one after another from one stream.
   */
  public static OpenHouse parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static OpenHouse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static OpenHouse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static OpenHouse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starting from DEFAULT_INSTANCE gives a Builder with both times absent.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(OpenHouse prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it skips the merge.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Used when this message is edited as a field of an enclosing builder, and the parent is told of
   * changes made here.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code redfin.search.protos.OpenHouse}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:redfin.search.protos.OpenHouse)
      OpenHouseOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return HomeExtras.internal_static_redfin_search_protos_OpenHouse_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return HomeExtras.internal_static_redfin_search_protos_OpenHouse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              OpenHouse.class, Builder.class);
    }

    /**
     * Fields start absent. Field builders are created later, only when getOpenHouseStartBuilder or
     * getOpenHouseEndBuilder is called.
     */
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (OpenHouse.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      // Both branches drop the plain value and any field builder, so both has methods return false
      // afterwards.
      if (openHouseStartBuilder_ == null) {
        openHouseStart_ = null;
      } else {
        openHouseStart_ = null;
        openHouseStartBuilder_ = null;
      }
      if (openHouseEndBuilder_ == null) {
        openHouseEnd_ = null;
      } else {
        openHouseEnd_ = null;
        openHouseEndBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return HomeExtras.internal_static_redfin_search_protos_OpenHouse_descriptor;
    }

    @Override
    public OpenHouse getDefaultInstanceForType() {
      return OpenHouse.getDefaultInstance();
    }

    @Override
    public OpenHouse build() {
      // Since OpenHouse.isInitialized returns true in every case, this never throws and gives the
      // same result as buildPartial.
      OpenHouse result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public OpenHouse buildPartial() {
      // Each field is taken from whichever holder is active: the plain value, or the built message
      // of the field builder once getOpenHouseStartBuilder or getOpenHouseEndBuilder has been
      // used.
      OpenHouse result = new OpenHouse(this);
      if (openHouseStartBuilder_ == null) {
        result.openHouseStart_ = openHouseStart_;
      } else {
        result.openHouseStart_ = openHouseStartBuilder_.build();
      }
      if (openHouseEndBuilder_ == null) {
        result.openHouseEnd_ = openHouseEnd_;
      } else {
        result.openHouseEnd_ = openHouseEndBuilder_.build();
      }
      // Tells the base builder that a message was built, so later edits notify the parent again.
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
      // Another OpenHouse takes the typed path below, and any other message is merged by the base
      // class through descriptors.
      if (other instanceof OpenHouse) {
        return mergeFrom((OpenHouse)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(OpenHouse other) {
      // Merging the default instance changes nothing, so it returns early.
      if (other == OpenHouse.getDefaultInstance()) return this;
      // Only present fields are merged, so a time that is absent in other never clears one that is
      // set here.
      if (other.hasOpenHouseStart()) {
        mergeOpenHouseStart(other.getOpenHouseStart());
      }
      if (other.hasOpenHouseEnd()) {
        mergeOpenHouseEnd(other.getOpenHouseEnd());
      }
      // Unknown fields from other are added to those already held.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so a Builder is always ready to build.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      OpenHouse parsedMessage = null;
      try {
        // On a parse error, the finally block still merges the fields read before the error into
        // this builder, and then the underlying IOException is rethrown if one caused the error.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (OpenHouse) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * At most one of openHouseStart_ and openHouseStartBuilder_ holds the value, because creating
     * the field builder moves the value into it and nulls this field.
     */
    private Timestamp openHouseStart_;
    private SingleFieldBuilderV3<
        Timestamp, Timestamp.Builder, TimestampOrBuilder> openHouseStartBuilder_;
    /**
     * <code>.google.protobuf.Timestamp open_house_start = 1;</code>
     */
    public boolean hasOpenHouseStart() {
      // A field builder counts as present even if nothing was set through it, since asking for the
      // nested builder marks the field as set.
      return openHouseStartBuilder_ != null || openHouseStart_ != null;
    }
    /**
     * <code>.google.protobuf.Timestamp open_house_start = 1;</code>
     */
    public Timestamp getOpenHouseStart() {
      if (openHouseStartBuilder_ == null) {
        return openHouseStart_ == null ? Timestamp.getDefaultInstance() : openHouseStart_;
      } else {
        return openHouseStartBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Timestamp open_house_start = 1;</code>
     */
    public Builder setOpenHouseStart(Timestamp value) {
      // Null is checked here only on the plain-value path. When a field builder exists, setMessage
      // receives the value instead.
      if (openHouseStartBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        openHouseStart_ = value;
        onChanged();
      } else {
        openHouseStartBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp open_house_start = 1;</code>
     */
    public Builder setOpenHouseStart(
        Timestamp.Builder builderForValue) {
      if (openHouseStartBuilder_ == null) {
        // builderForValue is built at once, so later edits to it do not reach this Builder.
        openHouseStart_ = builderForValue.build();
        onChanged();
      } else {
        openHouseStartBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp open_house_start = 1;</code>
     */
    public Builder mergeOpenHouseStart(Timestamp value) {
      if (openHouseStartBuilder_ == null) {
        // With an existing value, the two are merged field by field through a Timestamp builder,
        // where set fields of value replace these and zeros leave them alone. With no existing
        // value, value is stored as it is.
        if (openHouseStart_ != null) {
          openHouseStart_ =
            Timestamp.newBuilder(openHouseStart_).mergeFrom(value).buildPartial();
        } else {
          openHouseStart_ = value;
        }
        onChanged();
      } else {
        openHouseStartBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp open_house_start = 1;</code>
     */
    public Builder clearOpenHouseStart() {
      // Dropping the field builder returns the field to the plain-value path, and nested builders
      // handed out earlier are no longer linked to this Builder.
      if (openHouseStartBuilder_ == null) {
        openHouseStart_ = null;
        onChanged();
      } else {
        openHouseStart_ = null;
        openHouseStartBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp open_house_start = 1;</code>
     */
    public Timestamp.Builder getOpenHouseStartBuilder() {

      // Calling this marks the field present even if the returned builder is never changed.
      onChanged();
      return getOpenHouseStartFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Timestamp open_house_start = 1;</code>
     */
    public TimestampOrBuilder getOpenHouseStartOrBuilder() {
      // Returns a live view while a field builder exists, and otherwise the stored value or the
      // default Timestamp.
      if (openHouseStartBuilder_ != null) {
        return openHouseStartBuilder_.getMessageOrBuilder();
      } else {
        return openHouseStart_ == null ?
            Timestamp.getDefaultInstance() : openHouseStart_;
      }
    }
    /**
     * <code>.google.protobuf.Timestamp open_house_start = 1;</code>
     */
    private SingleFieldBuilderV3<
        Timestamp, Timestamp.Builder, TimestampOrBuilder>
        getOpenHouseStartFieldBuilder() {
      // Created lazily from the current value. getParentForChildren and isClean let edits made
      // through it mark this Builder as changed.
      if (openHouseStartBuilder_ == null) {
        openHouseStartBuilder_ = new SingleFieldBuilderV3<
            Timestamp, Timestamp.Builder, TimestampOrBuilder>(
                getOpenHouseStart(),
                getParentForChildren(),
                isClean());
        // The value now lives in the field builder, and nulling it keeps the rule that only one
        // holder has the value.
        openHouseStart_ = null;
      }
      return openHouseStartBuilder_;
    }

    /**
     * Same one-holder rule as the start pair, here for openHouseEnd_ and openHouseEndBuilder_.
     */
    private Timestamp openHouseEnd_;
    private SingleFieldBuilderV3<
        Timestamp, Timestamp.Builder, TimestampOrBuilder> openHouseEndBuilder_;
    /**
     * <code>.google.protobuf.Timestamp open_house_end = 2;</code>
     */
    public boolean hasOpenHouseEnd() {
      return openHouseEndBuilder_ != null || openHouseEnd_ != null;
    }
    /**
     * <code>.google.protobuf.Timestamp open_house_end = 2;</code>
     */
    public Timestamp getOpenHouseEnd() {
      if (openHouseEndBuilder_ == null) {
        return openHouseEnd_ == null ? Timestamp.getDefaultInstance() : openHouseEnd_;
      } else {
        return openHouseEndBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Timestamp open_house_end = 2;</code>
     */
    public Builder setOpenHouseEnd(Timestamp value) {
      // As in setOpenHouseStart, null is rejected only when no field builder exists.
      if (openHouseEndBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        openHouseEnd_ = value;
        onChanged();
      } else {
        openHouseEndBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp open_house_end = 2;</code>
     */
    public Builder setOpenHouseEnd(
        Timestamp.Builder builderForValue) {
      if (openHouseEndBuilder_ == null) {
        openHouseEnd_ = builderForValue.build();
        onChanged();
      } else {
        openHouseEndBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp open_house_end = 2;</code>
     */
    public Builder mergeOpenHouseEnd(Timestamp value) {
      if (openHouseEndBuilder_ == null) {
        // Merges as mergeOpenHouseStart does: set fields of value replace those here, and zeros
        // leave them alone.
        if (openHouseEnd_ != null) {
          openHouseEnd_ =
            Timestamp.newBuilder(openHouseEnd_).mergeFrom(value).buildPartial();
        } else {
          openHouseEnd_ = value;
        }
        onChanged();
      } else {
        openHouseEndBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp open_house_end = 2;</code>
     */
    public Builder clearOpenHouseEnd() {
      // Same as clearOpenHouseStart, here for the end time.
      if (openHouseEndBuilder_ == null) {
        openHouseEnd_ = null;
        onChanged();
      } else {
        openHouseEnd_ = null;
        openHouseEndBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp open_house_end = 2;</code>
     */
    public Timestamp.Builder getOpenHouseEndBuilder() {

      // Marks open_house_end present even if the returned builder is left untouched.
      onChanged();
      return getOpenHouseEndFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Timestamp open_house_end = 2;</code>
     */
    public TimestampOrBuilder getOpenHouseEndOrBuilder() {
      if (openHouseEndBuilder_ != null) {
        return openHouseEndBuilder_.getMessageOrBuilder();
      } else {
        return openHouseEnd_ == null ?
            Timestamp.getDefaultInstance() : openHouseEnd_;
      }
    }
    /**
     * <code>.google.protobuf.Timestamp open_house_end = 2;</code>
     */
    private SingleFieldBuilderV3<
        Timestamp, Timestamp.Builder, TimestampOrBuilder>
        getOpenHouseEndFieldBuilder() {
      // Created lazily from the current end value, which then moves into the builder.
      if (openHouseEndBuilder_ == null) {
        openHouseEndBuilder_ = new SingleFieldBuilderV3<
            Timestamp, Timestamp.Builder, TimestampOrBuilder>(
                getOpenHouseEnd(),
                getParentForChildren(),
                isClean());
        openHouseEnd_ = null;
      }
      return openHouseEndBuilder_;
    }
    /**
     * These overrides only narrow the return type to Builder.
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


    // @@protoc_insertion_point(builder_scope:redfin.search.protos.OpenHouse)
  }

  // @@protoc_insertion_point(class_scope:redfin.search.protos.OpenHouse)
  private static final OpenHouse DEFAULT_INSTANCE;
  static {
    // Built with both times absent. getDefaultInstance returns it, and every new Builder starts
    // from it.
    DEFAULT_INSTANCE = new OpenHouse();
  }

  public static OpenHouse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * parsePartialFrom builds a message through the streaming constructor, and the parseFrom methods
   * of AbstractParser add the initialization check on top.
   */
  private static final Parser<OpenHouse>
      PARSER = new AbstractParser<OpenHouse>() {
    @Override
    public OpenHouse parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new OpenHouse(input, extensionRegistry);
    }
  };

  /**
   * Returns the same shared PARSER as getParserForType.
   */
  public static Parser<OpenHouse> parser() {
    return PARSER;
  }

  @Override
  public Parser<OpenHouse> getParserForType() {
    return PARSER;
  }

  @Override
  public OpenHouse getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

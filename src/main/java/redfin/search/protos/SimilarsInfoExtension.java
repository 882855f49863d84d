/*
 * Holds an immutable protobuf message with three optional wrapper-typed fields (a DoubleValue
 * distance and two Int64Value identifiers of an original property and listing) together with its
 * mutable Builder. Bytes enter through the static parseFrom and parseDelimitedFrom overloads,
 * which all hand off to PARSER and so to the stream-reading constructor; that constructor fills
 * the private fields and keeps tags it does not recognise in an UnknownFieldSet. A field counts as
 * present exactly when its reference is non-null, and writeTo, getSerializedSize, equals and
 * hashCode all use that same test. The Builder keeps each field either as a plain message or, once
 * a nested builder is asked for, inside a SingleFieldBuilderV3, and buildPartial copies whichever
 * one is live into a new message.
 */
package redfin.search.protos;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.DoubleValueOrBuilder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int64Value;
import com.google.protobuf.Int64ValueOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code redfin.search.protos.SimilarsInfoExtension}
 */
public  final class SimilarsInfoExtension extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:redfin.search.protos.SimilarsInfoExtension)
    SimilarsInfoExtensionOrBuilder {
private static final long serialVersionUID = 0L;
  // Use SimilarsInfoExtension.newBuilder() to construct.
  private SimilarsInfoExtension(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Leaves all three fields null, meaning absent; used for DEFAULT_INSTANCE and as the first step
   * of the parsing constructor.
   */
  private SimilarsInfoExtension() {
  }

  /**
   * The base class calls this when it needs a fresh empty instance; the parameter type only limits
   * who can call it.
   */
  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new SimilarsInfoExtension();
  }

  /**
   * Returns the set built in the parsing constructor's finally block, or the one taken from the
   * builder.
   */
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tags one at a time until the input ends (readTag returns 0) or parseUnknownField returns
   * false, setting a field for each known tag and collecting everything else.
   */
  private SimilarsInfoExtension(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // The registry is refused before any byte is consumed, because each readMessage below passes
    // it on to the nested parser.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left three bits, ORed with the wire type; nested
        // messages use wire type 2, so field 1 gives 1<<3|2 = 10, field 2 gives 18 and field 3
        // gives 26.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Although default is written before the numbered cases, Java still matches 10, 18 and
          // 26 first; any other tag is copied into unknownFields, and a false return from
          // parseUnknownField (an end-group tag) ends the loop.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            DoubleValue.Builder subBuilder = null;
            // If field 1 already appeared earlier in the same input, the new occurrence is merged
            // into the earlier value instead of replacing it, which is how the protobuf wire
            // format treats a singular message field seen twice.
            if (distanceWithOriginal_ != null) {
              subBuilder = distanceWithOriginal_.toBuilder();
            }
            distanceWithOriginal_ = input.readMessage(DoubleValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(distanceWithOriginal_);
              // buildPartial is used so no initialization check runs in the middle of a parse.
              distanceWithOriginal_ = subBuilder.buildPartial();
            }

            break;
          }
          case 18: {
            Int64Value.Builder subBuilder = null;
            // Same merge-on-repeat handling as field 1: a second occurrence of field 2 is folded
            // into the value read before it.
            if (propertyIdOfOriginal_ != null) {
              subBuilder = propertyIdOfOriginal_.toBuilder();
            }
            propertyIdOfOriginal_ = input.readMessage(Int64Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(propertyIdOfOriginal_);
              propertyIdOfOriginal_ = subBuilder.buildPartial();
            }

            break;
          }
          case 26: {
            Int64Value.Builder subBuilder = null;
            // Field 3 follows the same rule, so two occurrences of tag 26 yield one merged
            // Int64Value.
            if (listingIdOfOriginal_ != null) {
              subBuilder = listingIdOfOriginal_.toBuilder();
            }
            listingIdOfOriginal_ = input.readMessage(Int64Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(listingIdOfOriginal_);
              listingIdOfOriginal_ = subBuilder.buildPartial();
            }

            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so a caller such as Builder.mergeFrom can still use the
      // fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (UninitializedMessageException e) {
      // This and the IOException branch turn other failures into InvalidProtocolBufferException,
      // so PARSER only ever reports that one exception type, each with the unfinished message
      // attached.
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Running in finally means the unknown fields are set even on the unfinished message carried
      // by a thrown exception.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * The descriptor is kept as a static field of HomeExtensions; hashCode below mixes its hash in,
   * and reflective access reads field definitions from it.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return HomeExtensions.internal_static_redfin_search_protos_SimilarsInfoExtension_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the shared accessor table to this class and its Builder on first use; the reflective
    // setField, clearField and similar calls in the Builder depend on it.
    return HomeExtensions.internal_static_redfin_search_protos_SimilarsInfoExtension_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            SimilarsInfoExtension.class, Builder.class);
  }

  /**
   * Matches the number inside tag 10 in the parsing constructor and the number passed to
   * writeMessage in writeTo, and is mixed into hashCode.
   */
  public static final int DISTANCE_WITH_ORIGINAL_FIELD_NUMBER = 1;
  /**
   * Null means absent; the message never stores the default instance here, so
   * hasDistanceWithOriginal can rely on the null test.
   */
  private DoubleValue distanceWithOriginal_;
  /**
   * <code>.google.protobuf.DoubleValue distance_with_original = 1;</code>
   */
  public boolean hasDistanceWithOriginal() {
    return distanceWithOriginal_ != null;
  }
  /**
   * <code>.google.protobuf.DoubleValue distance_with_original = 1;</code>
   */
  public DoubleValue getDistanceWithOriginal() {
    // When absent this returns the DoubleValue default, whose value is 0.0, so a caller that must
    // tell an absent distance from a distance of 0.0 has to check hasDistanceWithOriginal first.
    return distanceWithOriginal_ == null ? DoubleValue.getDefaultInstance() : distanceWithOriginal_;
  }
  /**
   * <code>.google.protobuf.DoubleValue distance_with_original = 1;</code>
   */
  public DoubleValueOrBuilder getDistanceWithOriginalOrBuilder() {
    // The message cannot change after construction, so the read-only view is simply the message
    // itself.
    return getDistanceWithOriginal();
  }

  public static final int PROPERTY_ID_OF_ORIGINAL_FIELD_NUMBER = 2;
  /**
   * Null means absent, as for the distance field.
   */
  private Int64Value propertyIdOfOriginal_;
  /**
   * <code>.google.protobuf.Int64Value property_id_of_original = 2;</code>
   */
  public boolean hasPropertyIdOfOriginal() {
    return propertyIdOfOriginal_ != null;
  }
  /**
   * <code>.google.protobuf.Int64Value property_id_of_original = 2;</code>
   */
  public Int64Value getPropertyIdOfOriginal() {
    // An absent id reads as the Int64Value default with value 0, the same as an id explicitly set
    // to 0; only hasPropertyIdOfOriginal distinguishes them.
    return propertyIdOfOriginal_ == null ? Int64Value.getDefaultInstance() : propertyIdOfOriginal_;
  }
  /**
   * <code>.google.protobuf.Int64Value property_id_of_original = 2;</code>
   */
  public Int64ValueOrBuilder getPropertyIdOfOriginalOrBuilder() {
    return getPropertyIdOfOriginal();
  }

  public static final int LISTING_ID_OF_ORIGINAL_FIELD_NUMBER = 3;
  /**
   * Null means absent; tag 26 fills it during parsing.
   */
  private Int64Value listingIdOfOriginal_;
  /**
   * <code>.google.protobuf.Int64Value listing_id_of_original = 3;</code>
   */
  public boolean hasListingIdOfOriginal() {
    return listingIdOfOriginal_ != null;
  }
  /**
   * <code>.google.protobuf.Int64Value listing_id_of_original = 3;</code>
   */
  public Int64Value getListingIdOfOriginal() {
    // As with the property id, absence and an explicit 0 look the same through this getter.
    return listingIdOfOriginal_ == null ? Int64Value.getDefaultInstance() : listingIdOfOriginal_;
  }
  /**
   * <code>.google.protobuf.Int64Value listing_id_of_original = 3;</code>
   */
  public Int64ValueOrBuilder getListingIdOfOriginalOrBuilder() {
    return getListingIdOfOriginal();
  }

  /**
   * Caches the check: -1 means not yet computed, 1 means true, 0 means false.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // None of the three fields is required, so the check passes and the cached result is 1.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes present fields in ascending field number and then the unknown fields; absent fields
   * write nothing, so a message with all three absent and no unknown fields serializes to zero
   * bytes.
   */
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (distanceWithOriginal_ != null) {
      // For a present field the getter returns the stored value itself, not the default.
      output.writeMessage(1, getDistanceWithOriginal());
    }
    if (propertyIdOfOriginal_ != null) {
      output.writeMessage(2, getPropertyIdOfOriginal());
    }
    if (listingIdOfOriginal_ != null) {
      output.writeMessage(3, getListingIdOfOriginal());
    }
    unknownFields.writeTo(output);
  }

  /**
   * memoizedSize is -1 until the first call; caching works because the message cannot change once
   * built.
   */
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (distanceWithOriginal_ != null) {
      // computeMessageSize counts the tag byte, the length varint and the nested payload; a
      // DoubleValue of 1.5 nests 9 bytes (tag 9 plus an 8-byte double), so the field costs 1 + 1 +
      // 9 = 11, while a DoubleValue of 0.0 nests nothing and costs 2.
      size += CodedOutputStream
        .computeMessageSize(1, getDistanceWithOriginal());
    }
    if (propertyIdOfOriginal_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getPropertyIdOfOriginal());
    }
    if (listingIdOfOriginal_ != null) {
      size += CodedOutputStream
        .computeMessageSize(3, getListingIdOfOriginal());
    }
    // The total must match exactly what writeTo emits, because enclosing messages and delimited
    // writes use it as the length prefix.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Compares presence before values, so a message with the distance set to 0.0 and one with no
   * distance are unequal even though both getters return 0.0.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof SimilarsInfoExtension)) {
      // Objects of other types go to the base class comparison rather than being rejected
      // outright.
      return super.equals(obj);
    }
    SimilarsInfoExtension other = (SimilarsInfoExtension) obj;

    if (hasDistanceWithOriginal() != other.hasDistanceWithOriginal()) return false;
    if (hasDistanceWithOriginal()) {
      if (!getDistanceWithOriginal()
          .equals(other.getDistanceWithOriginal())) return false;
    }
    if (hasPropertyIdOfOriginal() != other.hasPropertyIdOfOriginal()) return false;
    if (hasPropertyIdOfOriginal()) {
      if (!getPropertyIdOfOriginal()
          .equals(other.getPropertyIdOfOriginal())) return false;
    }
    if (hasListingIdOfOriginal() != other.hasListingIdOfOriginal()) return false;
    if (hasListingIdOfOriginal()) {
      if (!getListingIdOfOriginal()
          .equals(other.getListingIdOfOriginal())) return false;
    }
    // Unknown fields take part too, so two messages that differ only in unrecognised tags are not
    // equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A memoized value of 0 means not yet computed, so a hash that really comes out as 0 is
    // recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Example with only the property id present: hash = 41, then 19*41 + descriptor hash, then
    // 37*hash + 2, then 53*hash + the Int64Value hash, then 29*hash + the unknown-field hash; int
    // overflow simply wraps. Mixing in the field number makes the same value hash differently in
    // fields 2 and 3, and the presence tests mirror equals, so equal messages hash alike.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasDistanceWithOriginal()) {
      hash = (37 * hash) + DISTANCE_WITH_ORIGINAL_FIELD_NUMBER;
      hash = (53 * hash) + getDistanceWithOriginal().hashCode();
    }
    if (hasPropertyIdOfOriginal()) {
      hash = (37 * hash) + PROPERTY_ID_OF_ORIGINAL_FIELD_NUMBER;
      hash = (53 * hash) + getPropertyIdOfOriginal().hashCode();
    }
    if (hasListingIdOfOriginal()) {
      hash = (37 * hash) + LISTING_ID_OF_ORIGINAL_FIELD_NUMBER;
      hash = (53 * hash) + getListingIdOfOriginal().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * The ByteBuffer, ByteString and byte-array overloads report malformed input only as
   * InvalidProtocolBufferException, and the completeness check they apply passes because no field
   * is required.
   */
  public static SimilarsInfoExtension parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SimilarsInfoExtension parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SimilarsInfoExtension parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SimilarsInfoExtension parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SimilarsInfoExtension parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SimilarsInfoExtension parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The InputStream overloads go through parseWithIOException, so a real read failure reaches the
   * caller as an IOException instead of being wrapped as a protocol error.
   */
  public static SimilarsInfoExtension parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static SimilarsInfoExtension parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then only that many bytes, so several messages written
   * with a delimited writer can be read one after another from the same stream.
   */
  public static SimilarsInfoExtension parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static SimilarsInfoExtension parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Same as the InputStream overloads, but over a stream that is already wrapped, so its position
   * and limits are kept.
   */
  public static SimilarsInfoExtension parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static SimilarsInfoExtension parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * DEFAULT_INSTANCE.toBuilder takes the identity branch below, so this yields an empty Builder
   * without a merge.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(SimilarsInfoExtension prototype) {
    // Copies only the fields the prototype has set, via the typed mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it skips the merge; any other message is merged
    // into a fresh Builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent-aware Builder is used when this message is edited as a nested field of an
    // enclosing builder, so changes here are reported to that parent.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code redfin.search.protos.SimilarsInfoExtension}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:redfin.search.protos.SimilarsInfoExtension)
      SimilarsInfoExtensionOrBuilder {
    /**
     * The Builder reports the same descriptor as the message, so reflection sees identical fields
     * on both.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return HomeExtensions.internal_static_redfin_search_protos_SimilarsInfoExtension_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return HomeExtensions.internal_static_redfin_search_protos_SimilarsInfoExtension_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              SimilarsInfoExtension.class, Builder.class);
    }

    // Construct using redfin.search.protos.SimilarsInfoExtension.newBuilder()
    private Builder() {
      // Private; callers reach it through newBuilder or toBuilder.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      // The parent passed here is told about changes through onChanged.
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
      // super.clear resets the unknown fields; each field is then dropped from whichever storage
      // holds it, and dropping a nested builder means one handed out earlier no longer affects
      // this Builder.
      super.clear();
      if (distanceWithOriginalBuilder_ == null) {
        distanceWithOriginal_ = null;
      } else {
        distanceWithOriginal_ = null;
        distanceWithOriginalBuilder_ = null;
      }
      if (propertyIdOfOriginalBuilder_ == null) {
        propertyIdOfOriginal_ = null;
      } else {
        propertyIdOfOriginal_ = null;
        propertyIdOfOriginalBuilder_ = null;
      }
      if (listingIdOfOriginalBuilder_ == null) {
        listingIdOfOriginal_ = null;
      } else {
        listingIdOfOriginal_ = null;
        listingIdOfOriginalBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return HomeExtensions.internal_static_redfin_search_protos_SimilarsInfoExtension_descriptor;
    }

    @Override
    public SimilarsInfoExtension getDefaultInstanceForType() {
      return SimilarsInfoExtension.getDefaultInstance();
    }

    @Override
    public SimilarsInfoExtension build() {
      // The message's isInitialized passes because no field is required, so in practice build
      // returns the same result as buildPartial.
      SimilarsInfoExtension result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public SimilarsInfoExtension buildPartial() {
      // Plain field values are shared with the new message by reference, which works because
      // DoubleValue and Int64Value messages are immutable; a later set on this Builder swaps the
      // reference and leaves the built message as it was. Nested builders are built into fresh
      // values.
      SimilarsInfoExtension result = new SimilarsInfoExtension(this);
      if (distanceWithOriginalBuilder_ == null) {
        result.distanceWithOriginal_ = distanceWithOriginal_;
      } else {
        result.distanceWithOriginal_ = distanceWithOriginalBuilder_.build();
      }
      if (propertyIdOfOriginalBuilder_ == null) {
        result.propertyIdOfOriginal_ = propertyIdOfOriginal_;
      } else {
        result.propertyIdOfOriginal_ = propertyIdOfOriginalBuilder_.build();
      }
      if (listingIdOfOriginalBuilder_ == null) {
        result.listingIdOfOriginal_ = listingIdOfOriginal_;
      } else {
        result.listingIdOfOriginal_ = listingIdOfOriginalBuilder_.build();
      }
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    /**
     * These overrides, like clone, only narrow the return type to Builder so calls can be chained;
     * the work happens in the base class through the field accessor table.
     */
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
      // A message of this type takes the typed merge below; other Message types use the base
      // class's reflective merge.
      if (other instanceof SimilarsInfoExtension) {
        return mergeFrom((SimilarsInfoExtension)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(SimilarsInfoExtension other) {
      // The default instance has no fields set, so merging it changes nothing and the identity
      // check skips the work, including the onChanged call.
      if (other == SimilarsInfoExtension.getDefaultInstance()) return this;
      if (other.hasDistanceWithOriginal()) {
        // Only fields the other message has set are merged, so absent fields in other leave this
        // Builder's values as they are.
        mergeDistanceWithOriginal(other.getDistanceWithOriginal());
      }
      if (other.hasPropertyIdOfOriginal()) {
        mergePropertyIdOfOriginal(other.getPropertyIdOfOriginal());
      }
      if (other.hasListingIdOfOriginal()) {
        mergeListingIdOfOriginal(other.getListingIdOfOriginal());
      }
      // Unknown fields from other are appended to those already held here.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so a Builder is complete in any state.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Whatever was parsed, even before an error, is merged in the finally block, so a failed
      // read still leaves this Builder partly updated before the unwrapped IOException propagates.
      SimilarsInfoExtension parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (SimilarsInfoExtension) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * At most one of this field and the nested builder below holds the value:
     * getDistanceWithOriginalFieldBuilder moves the value into the nested builder and nulls this
     * field.
     */
    private DoubleValue distanceWithOriginal_;
    private SingleFieldBuilderV3<
        DoubleValue, com.google.protobuf.DoubleValue.Builder, DoubleValueOrBuilder> distanceWithOriginalBuilder_;
    /**
     * <code>.google.protobuf.DoubleValue distance_with_original = 1;</code>
     */
    public boolean hasDistanceWithOriginal() {
      // Once a nested builder exists the field counts as present, even if nothing was ever set
      // through it, so calling getDistanceWithOriginalBuilder alone makes the field appear in the
      // built message.
      return distanceWithOriginalBuilder_ != null || distanceWithOriginal_ != null;
    }
    /**
     * <code>.google.protobuf.DoubleValue distance_with_original = 1;</code>
     */
    public DoubleValue getDistanceWithOriginal() {
      if (distanceWithOriginalBuilder_ == null) {
        return distanceWithOriginal_ == null ? DoubleValue.getDefaultInstance() : distanceWithOriginal_;
      } else {
        // Builds the current message out of the nested builder, so edits made through it so far
        // are included.
        return distanceWithOriginalBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.DoubleValue distance_with_original = 1;</code>
     */
    public Builder setDistanceWithOriginal(DoubleValue value) {
      // Replaces the value rather than merging; in the plain path a null value is refused with a
      // NullPointerException.
      if (distanceWithOriginalBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        distanceWithOriginal_ = value;
        onChanged();
      } else {
        distanceWithOriginalBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.DoubleValue distance_with_original = 1;</code>
     */
    public Builder setDistanceWithOriginal(
        DoubleValue.Builder builderForValue) {
      // builderForValue is built right away, so later edits to that builder do not reach this
      // field.
      if (distanceWithOriginalBuilder_ == null) {
        distanceWithOriginal_ = builderForValue.build();
        onChanged();
      } else {
        distanceWithOriginalBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.DoubleValue distance_with_original = 1;</code>
     */
    public Builder mergeDistanceWithOriginal(DoubleValue value) {
      // If nothing is set the value is adopted as given; otherwise it is merged into the old one,
      // and under proto3 rules a nonzero value wins, so merging 0.0 into 2.0 keeps 2.0 while
      // merging 3.5 into 2.0 gives 3.5.
      if (distanceWithOriginalBuilder_ == null) {
        if (distanceWithOriginal_ != null) {
          distanceWithOriginal_ =
            DoubleValue.newBuilder(distanceWithOriginal_).mergeFrom(value).buildPartial();
        } else {
          distanceWithOriginal_ = value;
        }
        onChanged();
      } else {
        distanceWithOriginalBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.DoubleValue distance_with_original = 1;</code>
     */
    public Builder clearDistanceWithOriginal() {
      // Dropping the nested builder as well makes hasDistanceWithOriginal false again.
      if (distanceWithOriginalBuilder_ == null) {
        distanceWithOriginal_ = null;
        onChanged();
      } else {
        distanceWithOriginal_ = null;
        distanceWithOriginalBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.DoubleValue distance_with_original = 1;</code>
     */
    public DoubleValue.Builder getDistanceWithOriginalBuilder() {

      // Switches the field to nested-builder storage, which marks it present, and returns a
      // builder whose edits flow into this one.
      onChanged();
      return getDistanceWithOriginalFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.DoubleValue distance_with_original = 1;</code>
     */
    public DoubleValueOrBuilder getDistanceWithOriginalOrBuilder() {
      // Returns a live view without building a message, unlike getDistanceWithOriginal.
      if (distanceWithOriginalBuilder_ != null) {
        return distanceWithOriginalBuilder_.getMessageOrBuilder();
      } else {
        return distanceWithOriginal_ == null ?
            DoubleValue.getDefaultInstance() : distanceWithOriginal_;
      }
    }
    /**
     * <code>.google.protobuf.DoubleValue distance_with_original = 1;</code>
     */
    private SingleFieldBuilderV3<
        DoubleValue, com.google.protobuf.DoubleValue.Builder, DoubleValueOrBuilder>
        getDistanceWithOriginalFieldBuilder() {
      // The current value, or the default when absent, seeds the nested builder; the parent from
      // getParentForChildren routes its change notices back to this Builder, and the plain field
      // is nulled to keep only one copy.
      if (distanceWithOriginalBuilder_ == null) {
        distanceWithOriginalBuilder_ = new SingleFieldBuilderV3<
                DoubleValue, com.google.protobuf.DoubleValue.Builder, DoubleValueOrBuilder>(
                getDistanceWithOriginal(),
                getParentForChildren(),
                isClean());
        distanceWithOriginal_ = null;
      }
      return distanceWithOriginalBuilder_;
    }

    /**
     * Same two-way storage as the distance field: after getPropertyIdOfOriginalFieldBuilder runs,
     * this plain field stays null while the nested builder exists.
     */
    private Int64Value propertyIdOfOriginal_;
    private SingleFieldBuilderV3<
        Int64Value, Int64Value.Builder, Int64ValueOrBuilder> propertyIdOfOriginalBuilder_;
    /**
     * <code>.google.protobuf.Int64Value property_id_of_original = 2;</code>
     */
    public boolean hasPropertyIdOfOriginal() {
      // True as soon as a nested builder exists, even if it still holds the default 0.
      return propertyIdOfOriginalBuilder_ != null || propertyIdOfOriginal_ != null;
    }
    /**
     * <code>.google.protobuf.Int64Value property_id_of_original = 2;</code>
     */
    public Int64Value getPropertyIdOfOriginal() {
      if (propertyIdOfOriginalBuilder_ == null) {
        return propertyIdOfOriginal_ == null ? Int64Value.getDefaultInstance() : propertyIdOfOriginal_;
      } else {
        return propertyIdOfOriginalBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Int64Value property_id_of_original = 2;</code>
     */
    public Builder setPropertyIdOfOriginal(Int64Value value) {
      // Replaces any earlier id; a null value is refused in the plain path.
      if (propertyIdOfOriginalBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        propertyIdOfOriginal_ = value;
        onChanged();
      } else {
        propertyIdOfOriginalBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int64Value property_id_of_original = 2;</code>
     */
    public Builder setPropertyIdOfOriginal(
        Int64Value.Builder builderForValue) {
      // The given builder is built now, so changing it afterwards does not alter this field.
      if (propertyIdOfOriginalBuilder_ == null) {
        propertyIdOfOriginal_ = builderForValue.build();
        onChanged();
      } else {
        propertyIdOfOriginalBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int64Value property_id_of_original = 2;</code>
     */
    public Builder mergePropertyIdOfOriginal(Int64Value value) {
      // With an id already present, merging replaces it only when the incoming value is nonzero:
      // merging 42 into 7 gives 42, merging 0 into 7 keeps 7.
      if (propertyIdOfOriginalBuilder_ == null) {
        if (propertyIdOfOriginal_ != null) {
          propertyIdOfOriginal_ =
            Int64Value.newBuilder(propertyIdOfOriginal_).mergeFrom(value).buildPartial();
        } else {
          propertyIdOfOriginal_ = value;
        }
        onChanged();
      } else {
        propertyIdOfOriginalBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int64Value property_id_of_original = 2;</code>
     */
    public Builder clearPropertyIdOfOriginal() {
      // Clears both storages so hasPropertyIdOfOriginal becomes false.
      if (propertyIdOfOriginalBuilder_ == null) {
        propertyIdOfOriginal_ = null;
        onChanged();
      } else {
        propertyIdOfOriginal_ = null;
        propertyIdOfOriginalBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int64Value property_id_of_original = 2;</code>
     */
    public Int64Value.Builder getPropertyIdOfOriginalBuilder() {

      // After this call the field is present and kept in nested-builder storage.
      onChanged();
      return getPropertyIdOfOriginalFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Int64Value property_id_of_original = 2;</code>
     */
    public Int64ValueOrBuilder getPropertyIdOfOriginalOrBuilder() {
      // Reads the nested builder's current state without building.
      if (propertyIdOfOriginalBuilder_ != null) {
        return propertyIdOfOriginalBuilder_.getMessageOrBuilder();
      } else {
        return propertyIdOfOriginal_ == null ?
            Int64Value.getDefaultInstance() : propertyIdOfOriginal_;
      }
    }
    /**
     * <code>.google.protobuf.Int64Value property_id_of_original = 2;</code>
     */
    private SingleFieldBuilderV3<
        Int64Value, Int64Value.Builder, Int64ValueOrBuilder>
        getPropertyIdOfOriginalFieldBuilder() {
      // Moves the existing id, or the default, into the new nested builder and nulls the plain
      // field.
      if (propertyIdOfOriginalBuilder_ == null) {
        propertyIdOfOriginalBuilder_ = new SingleFieldBuilderV3<
                Int64Value, Int64Value.Builder, Int64ValueOrBuilder>(
                getPropertyIdOfOriginal(),
                getParentForChildren(),
                isClean());
        propertyIdOfOriginal_ = null;
      }
      return propertyIdOfOriginalBuilder_;
    }

    /**
     * Same storage rule as the other two fields: at most one of this and
     * listingIdOfOriginalBuilder_ holds the value.
     */
    private Int64Value listingIdOfOriginal_;
    private SingleFieldBuilderV3<
        Int64Value, Int64Value.Builder, Int64ValueOrBuilder> listingIdOfOriginalBuilder_;
    /**
     * <code>.google.protobuf.Int64Value listing_id_of_original = 3;</code>
     */
    public boolean hasListingIdOfOriginal() {
      // Presence also turns true just by creating the nested builder.
      return listingIdOfOriginalBuilder_ != null || listingIdOfOriginal_ != null;
    }
    /**
     * <code>.google.protobuf.Int64Value listing_id_of_original = 3;</code>
     */
    public Int64Value getListingIdOfOriginal() {
      if (listingIdOfOriginalBuilder_ == null) {
        return listingIdOfOriginal_ == null ? Int64Value.getDefaultInstance() : listingIdOfOriginal_;
      } else {
        return listingIdOfOriginalBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Int64Value listing_id_of_original = 3;</code>
     */
    public Builder setListingIdOfOriginal(Int64Value value) {
      // Replaces the id outright; use mergeListingIdOfOriginal to combine values.
      if (listingIdOfOriginalBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        listingIdOfOriginal_ = value;
        onChanged();
      } else {
        listingIdOfOriginalBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int64Value listing_id_of_original = 3;</code>
     */
    public Builder setListingIdOfOriginal(
        Int64Value.Builder builderForValue) {
      // Snapshots builderForValue by building it immediately.
      if (listingIdOfOriginalBuilder_ == null) {
        listingIdOfOriginal_ = builderForValue.build();
        onChanged();
      } else {
        listingIdOfOriginalBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int64Value listing_id_of_original = 3;</code>
     */
    public Builder mergeListingIdOfOriginal(Int64Value value) {
      // Merging follows the same rule as the property id: a nonzero incoming value replaces the
      // old one and a 0 leaves it unchanged.
      if (listingIdOfOriginalBuilder_ == null) {
        if (listingIdOfOriginal_ != null) {
          listingIdOfOriginal_ =
            Int64Value.newBuilder(listingIdOfOriginal_).mergeFrom(value).buildPartial();
        } else {
          listingIdOfOriginal_ = value;
        }
        onChanged();
      } else {
        listingIdOfOriginalBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int64Value listing_id_of_original = 3;</code>
     */
    public Builder clearListingIdOfOriginal() {
      // Resets both storages, so the field is absent afterwards and writeTo will skip tag 26.
      if (listingIdOfOriginalBuilder_ == null) {
        listingIdOfOriginal_ = null;
        onChanged();
      } else {
        listingIdOfOriginal_ = null;
        listingIdOfOriginalBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int64Value listing_id_of_original = 3;</code>
     */
    public Int64Value.Builder getListingIdOfOriginalBuilder() {

      // The returned builder stays tied to this one, and the field counts as present from now on.
      onChanged();
      return getListingIdOfOriginalFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Int64Value listing_id_of_original = 3;</code>
     */
    public Int64ValueOrBuilder getListingIdOfOriginalOrBuilder() {
      // A read-only view that reflects later edits made through the nested builder.
      if (listingIdOfOriginalBuilder_ != null) {
        return listingIdOfOriginalBuilder_.getMessageOrBuilder();
      } else {
        return listingIdOfOriginal_ == null ?
            Int64Value.getDefaultInstance() : listingIdOfOriginal_;
      }
    }
    /**
     * <code>.google.protobuf.Int64Value listing_id_of_original = 3;</code>
     */
    private SingleFieldBuilderV3<
        Int64Value, Int64Value.Builder, Int64ValueOrBuilder>
        getListingIdOfOriginalFieldBuilder() {
      // Seeds the nested builder with the current id or the default and clears the plain field.
      if (listingIdOfOriginalBuilder_ == null) {
        listingIdOfOriginalBuilder_ = new SingleFieldBuilderV3<
                Int64Value, Int64Value.Builder, Int64ValueOrBuilder>(
                getListingIdOfOriginal(),
                getParentForChildren(),
                isClean());
        listingIdOfOriginal_ = null;
      }
      return listingIdOfOriginalBuilder_;
    }
    /**
     * Both overrides only narrow the return type to Builder; the base class does the work.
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


    // @@protoc_insertion_point(builder_scope:redfin.search.protos.SimilarsInfoExtension)
  }

  // @@protoc_insertion_point(class_scope:redfin.search.protos.SimilarsInfoExtension)
  private static final SimilarsInfoExtension DEFAULT_INSTANCE;
  static {
    // The shared empty message: every field null, used by getDefaultInstance, the identity checks
    // in toBuilder and mergeFrom, and as the start of newBuilder.
    DEFAULT_INSTANCE = new SimilarsInfoExtension();
  }

  public static SimilarsInfoExtension getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<SimilarsInfoExtension>
      PARSER = new AbstractParser<SimilarsInfoExtension>() {
    @Override
    public SimilarsInfoExtension parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new SimilarsInfoExtension(input, extensionRegistry);
    }
  };

  /**
   * Lets other code, such as an enclosing message's parser, read this type through readMessage.
   */
  public static Parser<SimilarsInfoExtension> parser() {
    return PARSER;
  }

  @Override
  public Parser<SimilarsInfoExtension> getParserForType() {
    // Returns the same shared parser as parser().
    return PARSER;
  }

  @Override
  public SimilarsInfoExtension getDefaultInstanceForType() {
    // Returns the shared empty instance, the same object as getDefaultInstance.
    return DEFAULT_INSTANCE;
  }

}

/*
 * Holds an immutable protobuf message with three fields: a composition-type enum (field 1) and two
 * optional sub-dialog messages, exact-match (field 2) and suggested-match (field 3). Bytes come in
 * through PARSER, whose private constructor reads the stream tag by tag, and go out through
 * writeTo and getSerializedSize, which skip any field left at its default. The nested Builder
 * gathers field values, and buildPartial copies them into a new instance. The nested enum maps
 * wire numbers to constants, while the message keeps the raw int so numbers outside the enum
 * survive a round trip. Serialized size and hash code are cached after the first call, which
 * relies on an instance never changing once built.
 */
package redfin.search.protos;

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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <p>Protobuf type {@code redfin.search.protos.MatchReasonDialog}
 */
public final class MatchReasonDialog extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:redfin.search.protos.MatchReasonDialog)
    MatchReasonDialogOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use MatchReasonDialog.newBuilder() to construct.
  private MatchReasonDialog(GeneratedMessageV3.Builder<?> builder) {
    // Only base state is set up here; buildPartial copies every field into the new instance right
    // after this constructor returns.
    super(builder);
  }
  /**
   * Serves DEFAULT_INSTANCE, newInstance and the start of the parse constructor; the enum starts
   * at 0 (UNKNOWN), and both message fields stay null, which means absent.
   */
  private MatchReasonDialog() {
    matchReasonDialogCompositionId_ = 0;
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // The protobuf runtime calls this when it needs a fresh empty instance of this type.
    return new MatchReasonDialog();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads fields until readTag returns 0 at end of input, or until parseUnknownField returns false
   * on a tag that ends the loop.
   */
  private MatchReasonDialog(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any bytes are read, rather than partway through a nested
    // readMessage.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left by 3, OR'd with the wire type: 8 = 1<<3|0 (field
        // 1, varint), 18 = 2<<3|2 and 26 = 3<<3|2 (fields 2 and 3, length-delimited).
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8: {
            // The raw number is stored unchecked, so a value such as 7 is kept and written back
            // out; the typed getter reports it as UNRECOGNIZED.
            int rawValue = input.readEnum();

            matchReasonDialogCompositionId_ = rawValue;
            break;
          }
          case 18: {
            // If field 2 occurs more than once in the stream, the later copy is merged into the
            // earlier one through a builder instead of replacing it, as protobuf requires for
            // singular message fields.
            ExactMatchDialog.Builder subBuilder = null;
            if (exactMatchDialog_ != null) {
              subBuilder = exactMatchDialog_.toBuilder();
            }
            exactMatchDialog_ = input.readMessage(ExactMatchDialog.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(exactMatchDialog_);
              exactMatchDialog_ = subBuilder.buildPartial();
            }

            break;
          }
          case 26: {
            // Same merge-on-repeat handling as field 2, applied to the suggested-match message.
            SuggestedMatchDialog.Builder subBuilder = null;
            if (suggestedMatchDialog_ != null) {
              subBuilder = suggestedMatchDialog_.toBuilder();
            }
            suggestedMatchDialog_ = input.readMessage(SuggestedMatchDialog.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(suggestedMatchDialog_);
              suggestedMatchDialog_ = subBuilder.buildPartial();
            }

            break;
          }
          // Fields with any other tag go into unknownFields, so they are written back out
          // unchanged by writeTo.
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
      // Attaching the partly filled message lets Builder.mergeFrom recover the fields read before
      // the error.
      throw e.setUnfinishedMessage(this);
    } catch (UninitializedMessageException e) {
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so the unfinished message handed out with an exception
      // still carries its unknown fields.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return FeedElementOuterClass.internal_static_redfin_search_protos_MatchReasonDialog_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table drives reflective access such as setField and clearField, binding
    // descriptor fields to this class and its Builder.
    return FeedElementOuterClass.internal_static_redfin_search_protos_MatchReasonDialog_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            MatchReasonDialog.class, MatchReasonDialog.Builder.class);
  }

  /**
   * Protobuf enum {@code redfin.search.protos.MatchReasonDialog.MatchReasonDialogCompositeType}
   */
  public enum MatchReasonDialogCompositeType
      implements ProtocolMessageEnum {
    /**
     * <code>UNKNOWN = 0;</code>
     */
    UNKNOWN(0),
    /**
     * <code>EXACT_MATCH_DIALOG = 1;</code>
     */
    EXACT_MATCH_DIALOG(1),
    /**
     * <code>SUGGESTED_MATCH_DIALOG = 2;</code>
     */
    SUGGESTED_MATCH_DIALOG(2),
    /**
     * Stands for any wire number not listed above; it has no number of its own, and getNumber
     * throws if called on it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN = 0;</code>
     */
    public static final int UNKNOWN_VALUE = 0;
    /**
     * <code>EXACT_MATCH_DIALOG = 1;</code>
     */
    public static final int EXACT_MATCH_DIALOG_VALUE = 1;
    /**
     * <code>SUGGESTED_MATCH_DIALOG = 2;</code>
     */
    public static final int SUGGESTED_MATCH_DIALOG_VALUE = 2;


    public final int getNumber() {
      // Refusing here means UNRECOGNIZED cannot be passed to a setter by mistake;
      // setMatchReasonDialogCompositionId(UNRECOGNIZED) ends in this IllegalArgumentException.
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static MatchReasonDialogCompositeType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static MatchReasonDialogCompositeType forNumber(int value) {
      // Gives null for any number other than 0, 1 or 2; for example 5 gives null, and the message
      // getters turn that into UNRECOGNIZED.
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return EXACT_MATCH_DIALOG;
        case 2: return SUGGESTED_MATCH_DIALOG;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<MatchReasonDialogCompositeType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lets the protobuf runtime look up constants by number without going through reflection.
     */
    private static final Internal.EnumLiteMap<
        MatchReasonDialogCompositeType> internalValueMap =
          new Internal.EnumLiteMap<MatchReasonDialogCompositeType>() {
            public MatchReasonDialogCompositeType findValueByNumber(int number) {
              return MatchReasonDialogCompositeType.forNumber(number);
            }
          };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      // Depends on the constants being declared in the same order as the descriptor's values:
      // ordinal 1 (EXACT_MATCH_DIALOG) selects descriptor value 1.
      return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // This enum is the first, at index 0, of the enum types nested in the message descriptor.
      return MatchReasonDialog.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once, because values() returns a fresh array copy on each call.
     */
    private static final MatchReasonDialogCompositeType[] VALUES = values();

    public static MatchReasonDialogCompositeType valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // A descriptor that belongs to another enum type is rejected rather than indexed into
      // VALUES.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // An index of -1 maps to UNRECOGNIZED; any other index selects the constant at that
      // position.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private MatchReasonDialogCompositeType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:redfin.search.protos.MatchReasonDialog.MatchReasonDialogCompositeType)
  }

  public static final int MATCH_REASON_DIALOG_COMPOSITION_ID_FIELD_NUMBER = 1;
  /**
   * Stores the raw wire number rather than the enum constant, so unlisted numbers are kept intact.
   */
  private int matchReasonDialogCompositionId_;
  /**
   * <code>.redfin.search.protos.MatchReasonDialog.MatchReasonDialogCompositeType match_reason_dialog_composition_id = 1;</code>
   * @return The enum numeric value on the wire for matchReasonDialogCompositionId.
   */
  @Override public int getMatchReasonDialogCompositionIdValue() {
    // Returns the stored number as-is, including numbers the enum does not list.
    return matchReasonDialogCompositionId_;
  }
  /**
   * <code>.redfin.search.protos.MatchReasonDialog.MatchReasonDialogCompositeType match_reason_dialog_composition_id = 1;</code>
   * @return The matchReasonDialogCompositionId.
   */
  @Override public MatchReasonDialogCompositeType getMatchReasonDialogCompositionId() {
    // Raw 2 yields SUGGESTED_MATCH_DIALOG; raw 9 makes valueOf return null, which is replaced with
    // UNRECOGNIZED.
    MatchReasonDialogCompositeType result = MatchReasonDialogCompositeType.valueOf(matchReasonDialogCompositionId_);
    return result == null ? MatchReasonDialogCompositeType.UNRECOGNIZED : result;
  }

  public static final int EXACT_MATCH_DIALOG_FIELD_NUMBER = 2;
  /**
   * Null means the field is absent; it is set only by parsing or by Builder.buildPartial.
   */
  private ExactMatchDialog exactMatchDialog_;
  /**
   * <code>.redfin.search.protos.ExactMatchDialog exact_match_dialog = 2;</code>
   * @return Whether the exactMatchDialog field is set.
   */
  @Override
  public boolean hasExactMatchDialog() {
    // Presence is tracked by null for the message fields, whereas the enum field has no presence
    // and only a default of 0.
    return exactMatchDialog_ != null;
  }
  /**
   * <code>.redfin.search.protos.ExactMatchDialog exact_match_dialog = 2;</code>
   * @return The exactMatchDialog.
   */
  @Override
  public ExactMatchDialog getExactMatchDialog() {
    // Never returns null: an absent field gives the shared default instance, so use
    // hasExactMatchDialog to tell absent from set-but-empty.
    return exactMatchDialog_ == null ? ExactMatchDialog.getDefaultInstance() : exactMatchDialog_;
  }
  /**
   * <code>.redfin.search.protos.ExactMatchDialog exact_match_dialog = 2;</code>
   */
  @Override
  public ExactMatchDialogOrBuilder getExactMatchDialogOrBuilder() {
    // The message is immutable, so it can serve as its own read-only view.
    return getExactMatchDialog();
  }

  public static final int SUGGESTED_MATCH_DIALOG_FIELD_NUMBER = 3;
  private SuggestedMatchDialog suggestedMatchDialog_;
  /**
   * <code>.redfin.search.protos.SuggestedMatchDialog suggested_match_dialog = 3;</code>
   * @return Whether the suggestedMatchDialog field is set.
   */
  @Override
  public boolean hasSuggestedMatchDialog() {
    // Same null-based presence as field 2.
    return suggestedMatchDialog_ != null;
  }
  /**
   * <code>.redfin.search.protos.SuggestedMatchDialog suggested_match_dialog = 3;</code>
   * @return The suggestedMatchDialog.
   */
  @Override
  public SuggestedMatchDialog getSuggestedMatchDialog() {
    // Returns the default instance when absent, like getExactMatchDialog.
    return suggestedMatchDialog_ == null ? SuggestedMatchDialog.getDefaultInstance() : suggestedMatchDialog_;
  }
  /**
   * <code>.redfin.search.protos.SuggestedMatchDialog suggested_match_dialog = 3;</code>
   */
  @Override
  public SuggestedMatchDialogOrBuilder getSuggestedMatchDialogOrBuilder() {
    return getSuggestedMatchDialog();
  }

  /**
   * -1 means not yet checked, 1 means initialized and 0 means not; this message has no required
   * fields, so the check always ends at 1.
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
    // The enum is written only when it is not 0. The comparison uses the raw int, so unlisted
    // numbers are still written and getNumber is never called on UNRECOGNIZED.
    if (matchReasonDialogCompositionId_ != MatchReasonDialogCompositeType.UNKNOWN.getNumber()) {
      output.writeEnum(1, matchReasonDialogCompositionId_);
    }
    if (exactMatchDialog_ != null) {
      // Fields go out in field-number order, and a message field is written only when present,
      // even if it is empty.
      output.writeMessage(2, getExactMatchDialog());
    }
    if (suggestedMatchDialog_ != null) {
      output.writeMessage(3, getSuggestedMatchDialog());
    }
    // Unknown fields kept from parsing are written last so they round-trip.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; caching is sound only because fields do not change after
    // construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Uses the same conditions as writeTo, so the computed size matches the number of bytes
    // actually written.
    if (matchReasonDialogCompositionId_ != MatchReasonDialogCompositeType.UNKNOWN.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(1, matchReasonDialogCompositionId_);
    }
    if (exactMatchDialog_ != null) {
      size += CodedOutputStream.computeMessageSize(2, getExactMatchDialog());
    }
    if (suggestedMatchDialog_ != null) {
      size += CodedOutputStream.computeMessageSize(3, getSuggestedMatchDialog());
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
    if (!(obj instanceof MatchReasonDialog)) {
      // Objects of other types go to the library's generic comparison.
      return super.equals(obj);
    }
    MatchReasonDialog other = (MatchReasonDialog) obj;

    // Compares raw numbers, so two different unlisted numbers, both seen as UNRECOGNIZED, are
    // still unequal.
    if (matchReasonDialogCompositionId_ != other.matchReasonDialogCompositionId_) return false;
    // Presence is compared before content, so an absent field never equals a field that is set but
    // empty.
    if (hasExactMatchDialog() != other.hasExactMatchDialog()) return false;
    if (hasExactMatchDialog()) {
      if (!getExactMatchDialog()
          .equals(other.getExactMatchDialog())) return false;
    }
    if (hasSuggestedMatchDialog() != other.hasSuggestedMatchDialog()) return false;
    if (hasSuggestedMatchDialog()) {
      if (!getSuggestedMatchDialog()
          .equals(other.getSuggestedMatchDialog())) return false;
    }
    // Unknown fields take part too, so messages that differ only in unrecognized data are unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed; a hash that truly comes out as 0 is simply recomputed on each
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixes the descriptor, then each field's number and value, using different prime multipliers;
    // absent message fields add nothing.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + MATCH_REASON_DIALOG_COMPOSITION_ID_FIELD_NUMBER;
    // The enum is always mixed in, even at 0, matching equals, which compares it without any
    // presence check.
    hash = (53 * hash) + matchReasonDialogCompositionId_;
    if (hasExactMatchDialog()) {
      hash = (37 * hash) + EXACT_MATCH_DIALOG_FIELD_NUMBER;
      hash = (53 * hash) + getExactMatchDialog().hashCode();
    }
    if (hasSuggestedMatchDialog()) {
      hash = (37 * hash) + SUGGESTED_MATCH_DIALOG_FIELD_NUMBER;
      hash = (53 * hash) + getSuggestedMatchDialog().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static MatchReasonDialog parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload hands off to PARSER; the in-memory forms throw
    // InvalidProtocolBufferException, while the stream forms below let a plain IOException
    // through.
    return PARSER.parseFrom(data);
  }
  public static MatchReasonDialog parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MatchReasonDialog parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MatchReasonDialog parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MatchReasonDialog parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MatchReasonDialog parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MatchReasonDialog parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static MatchReasonDialog parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can share
   * one stream.
   */
  public static MatchReasonDialog parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static MatchReasonDialog parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static MatchReasonDialog parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static MatchReasonDialog parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance's toBuilder returns a fresh empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(MatchReasonDialog prototype) {
    // Starts empty and merges in the prototype, so the builder does not share field builders with
    // the prototype.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Nothing needs copying from the default instance, so the merge is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is notified of changes, which lets this builder sit nested inside another
    // message's builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <p>Protobuf type {@code redfin.search.protos.MatchReasonDialog}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:redfin.search.protos.MatchReasonDialog)
      MatchReasonDialogOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return FeedElementOuterClass.internal_static_redfin_search_protos_MatchReasonDialog_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return FeedElementOuterClass.internal_static_redfin_search_protos_MatchReasonDialog_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              MatchReasonDialog.class, MatchReasonDialog.Builder.class);
    }

    // Construct using redfin.search.protos.MatchReasonDialog.newBuilder()
    private Builder() {
      // The body of maybeForceBuilderInitialization is empty, so this call does nothing.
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
      // Resets every field to its default. Dropping the field builders detaches any sub-builder
      // handed out earlier, so later edits to it no longer reach this builder.
      super.clear();
      matchReasonDialogCompositionId_ = 0;

      if (exactMatchDialogBuilder_ == null) {
        exactMatchDialog_ = null;
      } else {
        exactMatchDialog_ = null;
        exactMatchDialogBuilder_ = null;
      }
      if (suggestedMatchDialogBuilder_ == null) {
        suggestedMatchDialog_ = null;
      } else {
        suggestedMatchDialog_ = null;
        suggestedMatchDialogBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return FeedElementOuterClass.internal_static_redfin_search_protos_MatchReasonDialog_descriptor;
    }

    @Override
    public MatchReasonDialog getDefaultInstanceForType() {
      return MatchReasonDialog.getDefaultInstance();
    }

    @Override
    public MatchReasonDialog build() {
      // isInitialized is always true for this message, so build never throws here and returns what
      // buildPartial returns.
      MatchReasonDialog result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public MatchReasonDialog buildPartial() {
      // For each message field, a live field builder takes precedence over the plain field; its
      // build() result becomes the stored value.
      MatchReasonDialog result = new MatchReasonDialog(this);
      result.matchReasonDialogCompositionId_ = matchReasonDialogCompositionId_;
      if (exactMatchDialogBuilder_ == null) {
        result.exactMatchDialog_ = exactMatchDialog_;
      } else {
        result.exactMatchDialog_ = exactMatchDialogBuilder_.build();
      }
      if (suggestedMatchDialogBuilder_ == null) {
        result.suggestedMatchDialog_ = suggestedMatchDialog_;
      } else {
        result.suggestedMatchDialog_ = suggestedMatchDialogBuilder_.build();
      }
      // Marks the builder clean so that later changes notify the parent again.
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
      // Same-type messages use the typed merge below; any other Message falls back to the
      // descriptor-driven merge in the base class.
      if (other instanceof MatchReasonDialog) {
        return mergeFrom((MatchReasonDialog)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(MatchReasonDialog other) {
      // Merging the default instance is a no-op, so it returns at once.
      if (other == MatchReasonDialog.getDefaultInstance()) return this;
      // Only a nonzero enum overwrites, because 0 is also the unset default. With this=1: other=0
      // leaves 1, other=2 sets 2.
      if (other.matchReasonDialogCompositionId_ != 0) {
        setMatchReasonDialogCompositionIdValue(other.getMatchReasonDialogCompositionIdValue());
      }
      // Message fields are merged field by field into any existing value rather than replaced.
      if (other.hasExactMatchDialog()) {
        mergeExactMatchDialog(other.getExactMatchDialog());
      }
      if (other.hasSuggestedMatchDialog()) {
        mergeSuggestedMatchDialog(other.getSuggestedMatchDialog());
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
      // Parses into a separate message and then merges it. On error, the finally block still
      // merges whatever was read before the exception propagates.
      MatchReasonDialog parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (MatchReasonDialog) e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying IOException when the parse error wrapped one.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Builder copy of field 1, held as a raw number like the message's own field.
     */
    private int matchReasonDialogCompositionId_ = 0;
    /**
     * <code>.redfin.search.protos.MatchReasonDialog.MatchReasonDialogCompositeType match_reason_dialog_composition_id = 1;</code>
     * @return The enum numeric value on the wire for matchReasonDialogCompositionId.
     */
    @Override public int getMatchReasonDialogCompositionIdValue() {
      return matchReasonDialogCompositionId_;
    }
    /**
     * <code>.redfin.search.protos.MatchReasonDialog.MatchReasonDialogCompositeType match_reason_dialog_composition_id = 1;</code>
     * @param value The enum numeric value on the wire for matchReasonDialogCompositionId to set.
     * @return This builder for chaining.
     */
    public Builder setMatchReasonDialogCompositionIdValue(int value) {
      // Any int is accepted, including numbers the enum does not list; they are written to the
      // wire unchanged.
      matchReasonDialogCompositionId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>.redfin.search.protos.MatchReasonDialog.MatchReasonDialogCompositeType match_reason_dialog_composition_id = 1;</code>
     * @return The matchReasonDialogCompositionId.
     */
    @Override
    public MatchReasonDialogCompositeType getMatchReasonDialogCompositionId() {
      MatchReasonDialogCompositeType result = MatchReasonDialogCompositeType.valueOf(matchReasonDialogCompositionId_);
      return result == null ? MatchReasonDialogCompositeType.UNRECOGNIZED : result;
    }
    /**
     * <code>.redfin.search.protos.MatchReasonDialog.MatchReasonDialogCompositeType match_reason_dialog_composition_id = 1;</code>
     * @param value The matchReasonDialogCompositionId to set.
     * @return This builder for chaining.
     */
    public Builder setMatchReasonDialogCompositionId(MatchReasonDialogCompositeType value) {
      // Null is refused here, and UNRECOGNIZED fails inside getNumber, so only listed constants
      // get through.
      if (value == null) {
        throw new NullPointerException();
      }
      
      matchReasonDialogCompositionId_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.redfin.search.protos.MatchReasonDialog.MatchReasonDialogCompositeType match_reason_dialog_composition_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearMatchReasonDialogCompositionId() {
      
      // 0 is UNKNOWN, which writeTo leaves out of the output.
      matchReasonDialogCompositionId_ = 0;
      onChanged();
      return this;
    }

    /**
     * Field 2 is held in one of two forms: this plain message while no field builder exists, or
     * exactMatchDialogBuilder_ once one is created, at which point this field is nulled. Every
     * accessor branches on which form is live.
     */
    private ExactMatchDialog exactMatchDialog_;
    private SingleFieldBuilderV3<
        ExactMatchDialog, ExactMatchDialog.Builder, ExactMatchDialogOrBuilder> exactMatchDialogBuilder_;
    /**
     * <code>.redfin.search.protos.ExactMatchDialog exact_match_dialog = 2;</code>
     * @return Whether the exactMatchDialog field is set.
     */
    public boolean hasExactMatchDialog() {
      // Either form counts as set; once a field builder exists, even one never edited, the field
      // is present.
      return exactMatchDialogBuilder_ != null || exactMatchDialog_ != null;
    }
    /**
     * <code>.redfin.search.protos.ExactMatchDialog exact_match_dialog = 2;</code>
     * @return The exactMatchDialog.
     */
    public ExactMatchDialog getExactMatchDialog() {
      if (exactMatchDialogBuilder_ == null) {
        return exactMatchDialog_ == null ? ExactMatchDialog.getDefaultInstance() : exactMatchDialog_;
      } else {
        // With a live field builder, the current value comes from that builder.
        return exactMatchDialogBuilder_.getMessage();
      }
    }
    /**
     * <code>.redfin.search.protos.ExactMatchDialog exact_match_dialog = 2;</code>
     */
    public Builder setExactMatchDialog(ExactMatchDialog value) {
      // The null check guards the plain-field path only; the other path passes the value to the
      // field builder.
      if (exactMatchDialogBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        exactMatchDialog_ = value;
        onChanged();
      } else {
        exactMatchDialogBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.ExactMatchDialog exact_match_dialog = 2;</code>
     */
    public Builder setExactMatchDialog(
        ExactMatchDialog.Builder builderForValue) {
      if (exactMatchDialogBuilder_ == null) {
        // The given builder is built immediately, so later edits to it do not change this field.
        exactMatchDialog_ = builderForValue.build();
        onChanged();
      } else {
        exactMatchDialogBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.ExactMatchDialog exact_match_dialog = 2;</code>
     */
    public Builder mergeExactMatchDialog(ExactMatchDialog value) {
      // When a value already exists, it is combined with the new one through a fresh
      // ExactMatchDialog builder; when none exists, the given message is adopted as-is.
      if (exactMatchDialogBuilder_ == null) {
        if (exactMatchDialog_ != null) {
          exactMatchDialog_ =
            ExactMatchDialog.newBuilder(exactMatchDialog_).mergeFrom(value).buildPartial();
        } else {
          exactMatchDialog_ = value;
        }
        onChanged();
      } else {
        exactMatchDialogBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.ExactMatchDialog exact_match_dialog = 2;</code>
     */
    public Builder clearExactMatchDialog() {
      // In the field-builder form, the builder itself is dropped, so a sub-builder obtained
      // earlier becomes detached.
      if (exactMatchDialogBuilder_ == null) {
        exactMatchDialog_ = null;
        onChanged();
      } else {
        exactMatchDialog_ = null;
        exactMatchDialogBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.ExactMatchDialog exact_match_dialog = 2;</code>
     */
    public ExactMatchDialog.Builder getExactMatchDialogBuilder() {
      
      // Getting the sub-builder switches the field to builder form, which makes
      // hasExactMatchDialog true from then on.
      onChanged();
      return getExactMatchDialogFieldBuilder().getBuilder();
    }
    /**
     * <code>.redfin.search.protos.ExactMatchDialog exact_match_dialog = 2;</code>
     */
    public ExactMatchDialogOrBuilder getExactMatchDialogOrBuilder() {
      // Returns a live view without building, so reads can follow edits made through the
      // sub-builder.
      if (exactMatchDialogBuilder_ != null) {
        return exactMatchDialogBuilder_.getMessageOrBuilder();
      } else {
        return exactMatchDialog_ == null ?
            ExactMatchDialog.getDefaultInstance() : exactMatchDialog_;
      }
    }
    /**
     * <code>.redfin.search.protos.ExactMatchDialog exact_match_dialog = 2;</code>
     */
    private SingleFieldBuilderV3<
        ExactMatchDialog, ExactMatchDialog.Builder, ExactMatchDialogOrBuilder>
        getExactMatchDialogFieldBuilder() {
      if (exactMatchDialogBuilder_ == null) {
        // The field builder is seeded with the current value (or the default instance), linked to
        // this builder for change notices, and told whether this builder is currently clean.
        exactMatchDialogBuilder_ = new SingleFieldBuilderV3<>(
            getExactMatchDialog(),
            getParentForChildren(),
            isClean());
        // From here on, only the field builder holds the value.
        exactMatchDialog_ = null;
      }
      return exactMatchDialogBuilder_;
    }

    /**
     * Field 3 uses the same two-form scheme as field 2: a plain message until a field builder is
     * created, then the field builder alone.
     */
    private SuggestedMatchDialog suggestedMatchDialog_;
    private SingleFieldBuilderV3<
        SuggestedMatchDialog, SuggestedMatchDialog.Builder, SuggestedMatchDialogOrBuilder> suggestedMatchDialogBuilder_;
    /**
     * <code>.redfin.search.protos.SuggestedMatchDialog suggested_match_dialog = 3;</code>
     * @return Whether the suggestedMatchDialog field is set.
     */
    public boolean hasSuggestedMatchDialog() {
      // True as soon as a field builder exists, even if nothing was set through it.
      return suggestedMatchDialogBuilder_ != null || suggestedMatchDialog_ != null;
    }
    /**
     * <code>.redfin.search.protos.SuggestedMatchDialog suggested_match_dialog = 3;</code>
     * @return The suggestedMatchDialog.
     */
    public SuggestedMatchDialog getSuggestedMatchDialog() {
      if (suggestedMatchDialogBuilder_ == null) {
        return suggestedMatchDialog_ == null ? SuggestedMatchDialog.getDefaultInstance() : suggestedMatchDialog_;
      } else {
        return suggestedMatchDialogBuilder_.getMessage();
      }
    }
    /**
     * <code>.redfin.search.protos.SuggestedMatchDialog suggested_match_dialog = 3;</code>
     */
    public Builder setSuggestedMatchDialog(SuggestedMatchDialog value) {
      // Null is checked only on the plain-field path, as with setExactMatchDialog.
      if (suggestedMatchDialogBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        suggestedMatchDialog_ = value;
        onChanged();
      } else {
        suggestedMatchDialogBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.SuggestedMatchDialog suggested_match_dialog = 3;</code>
     */
    public Builder setSuggestedMatchDialog(
        SuggestedMatchDialog.Builder builderForValue) {
      if (suggestedMatchDialogBuilder_ == null) {
        // The builder argument is built now, so later changes to it are not seen here.
        suggestedMatchDialog_ = builderForValue.build();
        onChanged();
      } else {
        suggestedMatchDialogBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.SuggestedMatchDialog suggested_match_dialog = 3;</code>
     */
    public Builder mergeSuggestedMatchDialog(SuggestedMatchDialog value) {
      // Merges into an existing value through a new SuggestedMatchDialog builder, or adopts the
      // value if none is set.
      if (suggestedMatchDialogBuilder_ == null) {
        if (suggestedMatchDialog_ != null) {
          suggestedMatchDialog_ =
            SuggestedMatchDialog.newBuilder(suggestedMatchDialog_).mergeFrom(value).buildPartial();
        } else {
          suggestedMatchDialog_ = value;
        }
        onChanged();
      } else {
        suggestedMatchDialogBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.SuggestedMatchDialog suggested_match_dialog = 3;</code>
     */
    public Builder clearSuggestedMatchDialog() {
      // Dropping the field builder detaches any sub-builder that was returned earlier.
      if (suggestedMatchDialogBuilder_ == null) {
        suggestedMatchDialog_ = null;
        onChanged();
      } else {
        suggestedMatchDialog_ = null;
        suggestedMatchDialogBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.SuggestedMatchDialog suggested_match_dialog = 3;</code>
     */
    public SuggestedMatchDialog.Builder getSuggestedMatchDialogBuilder() {
      
      // Calling this makes field 3 present even if the returned builder is never edited.
      onChanged();
      return getSuggestedMatchDialogFieldBuilder().getBuilder();
    }
    /**
     * <code>.redfin.search.protos.SuggestedMatchDialog suggested_match_dialog = 3;</code>
     */
    public SuggestedMatchDialogOrBuilder getSuggestedMatchDialogOrBuilder() {
      if (suggestedMatchDialogBuilder_ != null) {
        return suggestedMatchDialogBuilder_.getMessageOrBuilder();
      } else {
        return suggestedMatchDialog_ == null ?
            SuggestedMatchDialog.getDefaultInstance() : suggestedMatchDialog_;
      }
    }
    /**
     * <code>.redfin.search.protos.SuggestedMatchDialog suggested_match_dialog = 3;</code>
     */
    private SingleFieldBuilderV3<
        SuggestedMatchDialog, SuggestedMatchDialog.Builder, SuggestedMatchDialogOrBuilder>
        getSuggestedMatchDialogFieldBuilder() {
      if (suggestedMatchDialogBuilder_ == null) {
        // Seeded from getSuggestedMatchDialog, so an absent field starts as the default instance.
        suggestedMatchDialogBuilder_ = new SingleFieldBuilderV3<>(
            getSuggestedMatchDialog(),
            getParentForChildren(),
            isClean());
        // Clearing the plain field keeps exactly one form holding the value.
        suggestedMatchDialog_ = null;
      }
      return suggestedMatchDialogBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Declared final; it passes the set straight to the base builder.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Declared final; it merges into the base builder's unknown fields.
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:redfin.search.protos.MatchReasonDialog)
  }

  // @@protoc_insertion_point(class_scope:redfin.search.protos.MatchReasonDialog)
  private static final MatchReasonDialog DEFAULT_INSTANCE;
  static {
    // The empty shared instance: enum 0 and both message fields absent; newBuilder and equality
    // fast paths compare against it by identity.
    DEFAULT_INSTANCE = new MatchReasonDialog();
  }

  public static MatchReasonDialog getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Every parse path ends here; parsePartialFrom does no initialization check, and callers such as
   * parseFrom add any checks themselves.
   */
  private static final Parser<MatchReasonDialog>
      PARSER = new AbstractParser<MatchReasonDialog>() {
    @Override
    public MatchReasonDialog parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // The constructor does all the reading, and on failure it throws with the partly filled
      // message attached.
      return new MatchReasonDialog(input, extensionRegistry);
    }
  };

  public static Parser<MatchReasonDialog> parser() {
    // Nested parsing, as in the sub-dialogs' readMessage calls, uses these same static parsers.
    return PARSER;
  }

  @Override
  public Parser<MatchReasonDialog> getParserForType() {
    return PARSER;
  }

  @Override
  public MatchReasonDialog getDefaultInstanceForType() {
    // Builders and reflective code get the shared empty instance from here.
    return DEFAULT_INSTANCE;
  }

}

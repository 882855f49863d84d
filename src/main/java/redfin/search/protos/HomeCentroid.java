/*
 * Holds one protobuf message with two fields: an optional nested Centroid at field 1 and a display
 * level at field 2, which is kept as its raw enum number. Bytes come in through the static
 * parseFrom overloads and go to PARSER, whose parsePartialFrom runs the private stream constructor
 * that reads tags until the input ends. New messages are assembled in Builder, and buildPartial
 * copies its fields into a fresh message instance. Inside Builder the centroid lives in centroid_
 * until getCentroidFieldBuilder creates the nested builder; from then on centroid_ is cleared and
 * left null. The message caches its serialized size and its hash.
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
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code redfin.search.protos.HomeCentroid}
 */
public final class HomeCentroid extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:redfin.search.protos.HomeCentroid)
    HomeCentroidOrBuilder {
private static final long serialVersionUID = 0L;
  // Use HomeCentroid.newBuilder() to construct.
  private HomeCentroid(GeneratedMessageV3.Builder<?> builder) {
    // Sets no fields itself; buildPartial assigns centroid_ and displayLevel_ right after this
    // returns.
    super(builder);
  }
  private HomeCentroid() {
    // Starts the level at raw value 0, the same value Builder.clear and clearDisplayLevel reset
    // to.
    displayLevel_ = 0;
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Returns an empty message with an unset centroid and display level 0.
    return new HomeCentroid();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  private HomeCentroid(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Defaults are set first, so a field missing from the input keeps its default value.
    this();
    // A null registry is rejected before any byte is read, even when the input holds no fields
    // that would need it.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Collects every field whose tag is not handled below, so writeTo can emit it again and a
    // round trip loses nothing.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
    boolean done = false;
    while (!done) {
      // A tag is the field number shifted left by 3, OR'd with the wire type, and 0 marks end of
      // input. Field 1 length-delimited gives 1<<3|2 = 10, and field 2 varint gives 2<<3|0 = 16.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          done = true;
          break;
        case 10: {
          Centroid.Builder subBuilder = null;
          // If field 1 appears again in the same stream, the new copy is merged onto the earlier
          // one instead of replacing it.
          if (centroid_ != null) {
            subBuilder = centroid_.toBuilder();
          }
          centroid_ = input.readMessage(Centroid.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(centroid_);
            centroid_ = subBuilder.buildPartial();
          }

          break;
        }
        case 16: {
          // The raw number is stored even when no DisplayLevel constant matches it, so
          // getDisplayLevelValue returns it unchanged and getDisplayLevel reports UNRECOGNIZED.
          int rawValue = input.readEnum();

          displayLevel_ = rawValue;
          break;
        }
        default: {
          // parseUnknownField returns false on an end-group tag, and that ends the loop as well.
          if (!parseUnknownField(
              input, unknownFields, extensionRegistry, tag)) {
            done = true;
          }
          break;
        }
      }
    }
  } catch (InvalidProtocolBufferException e) {
    // Attaches the partly read message, so Builder.mergeFrom can still merge the fields read
    // before the error.
    throw e.setUnfinishedMessage(this);
  } catch (UninitializedMessageException e) {
    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
  } catch (IOException e) {
    throw new InvalidProtocolBufferException(e)
        .setUnfinishedMessage(this);
  } finally {
    // Runs on both success and failure, so even a partial message has its unknown-field set and
    // never a null one.
    this.unknownFields = unknownFields.build();
    makeExtensionsImmutable();
  }
}
public static final Descriptors.Descriptor
    getDescriptor() {
  return HomeExtras.internal_static_redfin_search_protos_HomeCentroid_descriptor;
}

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table backs reflective field access and is filled in on its first use.
    return HomeExtras.internal_static_redfin_search_protos_HomeCentroid_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            HomeCentroid.class, HomeCentroid.Builder.class);
  }

  public static final int CENTROID_FIELD_NUMBER = 1;
  /**
   * Null means the field is unset, which lets hasCentroid tell "unset" apart from "set to an empty
   * Centroid".
   */
  private Centroid centroid_;
  /**
   * <code>.redfin.search.protos.Centroid centroid = 1;</code>
   */
  @Override
  public boolean hasCentroid() {
    return centroid_ != null;
  }
  /**
   * <code>.redfin.search.protos.Centroid centroid = 1;</code>
   */
  @Override
  public Centroid getCentroid() {
    // Never returns null; an unset field reads as the default Centroid.
    return centroid_ == null ? Centroid.getDefaultInstance() : centroid_;
  }
  /**
   * <code>.redfin.search.protos.Centroid centroid = 1;</code>
   */
  @Override
  public CentroidOrBuilder getCentroidOrBuilder() {
    // The message is immutable, so it serves as its own read-only view.
    return getCentroid();
  }

  public static final int DISPLAY_LEVEL_FIELD_NUMBER = 2;
  /**
   * Raw enum number, kept as-is even if no constant matches it.
   */
  private int displayLevel_;
  /**
   * <pre>
   * The reported centroid display level
   * </pre>
   *
   * <code>.redfin.search.protos.DisplayLevel display_level = 2;</code>
   */
  @Override public int getDisplayLevelValue() {
    return displayLevel_;
  }
  /**
   * <pre>
   * The reported centroid display level
   * </pre>
   *
   * <code>.redfin.search.protos.DisplayLevel display_level = 2;</code>
   */
  @Override public DisplayLevel getDisplayLevel() {
    @SuppressWarnings("deprecation")
    DisplayLevel result = DisplayLevel.valueOf(displayLevel_);
    // valueOf gives null for a number with no constant, for example one written under a newer
    // schema, and that case is mapped to UNRECOGNIZED here.
    return result == null ? DisplayLevel.UNRECOGNIZED : result;
  }

  /**
   * -1 means not yet checked, 0 means false and 1 means true. No branch here sets 0, so the first
   * call stores 1 and every call returns true.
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
    // An unset centroid is skipped. The level is written only when it differs from the
    // UNKNOWN_DISPLAY_LEVEL number, so that value is never put on the wire.
    if (centroid_ != null) {
      output.writeMessage(1, getCentroid());
    }
    if (displayLevel_ != DisplayLevel.UNKNOWN_DISPLAY_LEVEL.getNumber()) {
      output.writeEnum(2, displayLevel_);
    }
    // Unknown fields go out after the known ones, which preserves fields from other schema
    // versions.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed. Caching is valid because the fields do not change after
    // construction.
    int size = memoizedSize;
    if (size != -1) return size;

    // Must count exactly what writeTo writes, including its skip conditions, or length-prefixed
    // output will be wrong.
    size = 0;
    if (centroid_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getCentroid());
    }
    if (displayLevel_ != DisplayLevel.UNKNOWN_DISPLAY_LEVEL.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(2, displayLevel_);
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
    // Objects of any other type go to the superclass comparison.
    if (!(obj instanceof HomeCentroid)) {
      return super.equals(obj);
    }
    HomeCentroid other = (HomeCentroid) obj;

    // Presence is compared first, so an unset centroid never equals one that is set to an empty
    // Centroid.
    if (hasCentroid() != other.hasCentroid()) return false;
    if (hasCentroid()) {
      if (!getCentroid()
          .equals(other.getCentroid())) return false;
    }
    // Raw numbers are compared, so two unrecognized levels with different numbers are not equal.
    if (displayLevel_ != other.displayLevel_) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed. A hash that really works out to 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Each field mixes in 37*hash + its number, then 53*hash + its value. The centroid is mixed
    // only when present and the level always, which matches what equals compares.
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasCentroid()) {
      hash = (37 * hash) + CENTROID_FIELD_NUMBER;
      hash = (53 * hash) + getCentroid().hashCode();
    }
    hash = (37 * hash) + DISPLAY_LEVEL_FIELD_NUMBER;
    hash = (53 * hash) + displayLevel_;
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * The byte-based overloads all go to PARSER, which throws InvalidProtocolBufferException on
   * malformed input.
   */
  public static HomeCentroid parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HomeCentroid parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HomeCentroid parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HomeCentroid parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HomeCentroid parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HomeCentroid parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Reads the stream to its end and rethrows the underlying IOException rather than a wrapped one.
   */
  public static HomeCentroid parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static HomeCentroid parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first and then only that many bytes, so several messages can
   * follow one another in a single stream.
   */
  public static HomeCentroid parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static HomeCentroid parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static HomeCentroid parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static HomeCentroid parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starts from the empty default, so the builder begins with centroid unset and level 0.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(HomeCentroid prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // For the default instance a plain new Builder is enough, and the merge of an empty message is
    // skipped.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent builder gets change notices from this nested builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code redfin.search.protos.HomeCentroid}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:redfin.search.protos.HomeCentroid)
      HomeCentroidOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return HomeExtras.internal_static_redfin_search_protos_HomeCentroid_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return HomeExtras.internal_static_redfin_search_protos_HomeCentroid_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              HomeCentroid.class, HomeCentroid.Builder.class);
    }

    // Construct using redfin.search.protos.HomeCentroid.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * The check has an empty body, so the nested centroid builder is made only on demand in
     * getCentroidFieldBuilder.
     */
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      // Both branches clear centroid_. The second also drops the nested builder, so later edits do
      // not reach a builder handed out earlier.
      if (centroidBuilder_ == null) {
        centroid_ = null;
      } else {
        centroid_ = null;
        centroidBuilder_ = null;
      }
      displayLevel_ = 0;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return HomeExtras.internal_static_redfin_search_protos_HomeCentroid_descriptor;
    }

    @Override
    public HomeCentroid getDefaultInstanceForType() {
      return HomeCentroid.getDefaultInstance();
    }

    @Override
    public HomeCentroid build() {
      HomeCentroid result = buildPartial();
      // isInitialized on a HomeCentroid always returns true, so build never throws for this type.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public HomeCentroid buildPartial() {
      // Uses the private builder constructor; the field values are copied in just below.
      HomeCentroid result = new HomeCentroid(this);
      if (centroidBuilder_ == null) {
        result.centroid_ = centroid_;
      } else {
        // Builds the nested builder's current state, so later edits to that builder do not change
        // this result.
        result.centroid_ = centroidBuilder_.build();
      }
      result.displayLevel_ = displayLevel_;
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
      // Takes the typed merge for HomeCentroid and the reflective superclass merge for any other
      // Message.
      if (other instanceof HomeCentroid) {
        return mergeFrom((HomeCentroid)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(HomeCentroid other) {
      // Merging the default instance, checked by identity, changes nothing and skips onChanged.
      if (other == HomeCentroid.getDefaultInstance()) return this;
      // The centroid is merged field by field, not replaced; see mergeCentroid.
      if (other.hasCentroid()) {
        mergeCentroid(other.getCentroid());
      }
      // A level of 0 in the other message is treated as unset. With this builder at 3, merging a 0
      // leaves 3, while merging a 5 gives 5.
      if (other.displayLevel_ != 0) {
        setDisplayLevelValue(other.getDisplayLevelValue());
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
      HomeCentroid parsedMessage = null;
      try {
        // parsePartialFrom skips the initialization check that parseFrom applies.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Fields read before the failure are still merged in the finally block, then the error is
        // rethrown. The builder ends up partly updated.
        parsedMessage = (HomeCentroid) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private Centroid centroid_;
    private SingleFieldBuilderV3<
        Centroid, Centroid.Builder, CentroidOrBuilder> centroidBuilder_;
    /**
     * <code>.redfin.search.protos.Centroid centroid = 1;</code>
     */
    public boolean hasCentroid() {
      // Once getCentroidBuilder has created the nested builder, this returns true even if no value
      // was ever set.
      return centroidBuilder_ != null || centroid_ != null;
    }
    /**
     * <code>.redfin.search.protos.Centroid centroid = 1;</code>
     */
    public Centroid getCentroid() {
      if (centroidBuilder_ == null) {
        return centroid_ == null ? Centroid.getDefaultInstance() : centroid_;
      } else {
        return centroidBuilder_.getMessage();
      }
    }
    /**
     * <code>.redfin.search.protos.Centroid centroid = 1;</code>
     */
    public Builder setCentroid(Centroid value) {
      // Null is rejected here only on the direct path; with a nested builder, the value goes
      // straight to setMessage.
      if (centroidBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        centroid_ = value;
        onChanged();
      } else {
        centroidBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.Centroid centroid = 1;</code>
     */
    public Builder setCentroid(
        Centroid.Builder builderForValue) {
      if (centroidBuilder_ == null) {
        // Takes a snapshot of the builder's current state; later changes to builderForValue are
        // not seen.
        centroid_ = builderForValue.build();
        onChanged();
      } else {
        centroidBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.Centroid centroid = 1;</code>
     */
    public Builder mergeCentroid(Centroid value) {
      if (centroidBuilder_ == null) {
        if (centroid_ != null) {
          // Fields set in value overwrite the stored ones and the rest are kept. With no stored
          // centroid, value is stored as given.
          centroid_ =
            Centroid.newBuilder(centroid_).mergeFrom(value).buildPartial();
        } else {
          centroid_ = value;
        }
        onChanged();
      } else {
        centroidBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.Centroid centroid = 1;</code>
     */
    public Builder clearCentroid() {
      if (centroidBuilder_ == null) {
        centroid_ = null;
        onChanged();
      } else {
        centroid_ = null;
        // Dropping the nested builder makes hasCentroid return false again.
        centroidBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.Centroid centroid = 1;</code>
     */
    public Centroid.Builder getCentroidBuilder() {
      
      // Marked as changed before the builder is handed out, because the caller edits it directly
      // and this builder gets no further notice.
      onChanged();
      return getCentroidFieldBuilder().getBuilder();
    }
    /**
     * <code>.redfin.search.protos.Centroid centroid = 1;</code>
     */
    public CentroidOrBuilder getCentroidOrBuilder() {
      // Returns the live nested builder when it exists, so reads show edits that are not yet
      // built.
      if (centroidBuilder_ != null) {
        return centroidBuilder_.getMessageOrBuilder();
      } else {
        return centroid_ == null ?
            Centroid.getDefaultInstance() : centroid_;
      }
    }
    /**
     * <code>.redfin.search.protos.Centroid centroid = 1;</code>
     */
    private SingleFieldBuilderV3<
        Centroid, Centroid.Builder, CentroidOrBuilder>
        getCentroidFieldBuilder() {
      // Created lazily and seeded with the current centroid. centroid_ is then nulled so the
      // nested builder is the only holder of the value.
      if (centroidBuilder_ == null) {
        centroidBuilder_ = new SingleFieldBuilderV3<
            Centroid, Centroid.Builder, CentroidOrBuilder>(
                getCentroid(),
                getParentForChildren(),
                isClean());
        centroid_ = null;
      }
      return centroidBuilder_;
    }

    private int displayLevel_ = 0;
    /**
     * <pre>
     * The reported centroid display level
     * </pre>
     *
     * <code>.redfin.search.protos.DisplayLevel display_level = 2;</code>
     */
    @Override public int getDisplayLevelValue() {
      return displayLevel_;
    }
    /**
     * <pre>
     * The reported centroid display level
     * </pre>
     *
     * <code>.redfin.search.protos.DisplayLevel display_level = 2;</code>
     */
    public Builder setDisplayLevelValue(int value) {
      // Any int is accepted, including numbers with no DisplayLevel constant; getDisplayLevel then
      // reports UNRECOGNIZED.
      displayLevel_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The reported centroid display level
     * </pre>
     *
     * <code>.redfin.search.protos.DisplayLevel display_level = 2;</code>
     */
    @Override
    public DisplayLevel getDisplayLevel() {
      @SuppressWarnings("deprecation")
      DisplayLevel result = DisplayLevel.valueOf(displayLevel_);
      return result == null ? DisplayLevel.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * The reported centroid display level
     * </pre>
     *
     * <code>.redfin.search.protos.DisplayLevel display_level = 2;</code>
     */
    public Builder setDisplayLevel(DisplayLevel value) {
      // Null is rejected; any other constant is stored as its number.
      if (value == null) {
        throw new NullPointerException();
      }
      
      displayLevel_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The reported centroid display level
     * </pre>
     *
     * <code>.redfin.search.protos.DisplayLevel display_level = 2;</code>
     */
    public Builder clearDisplayLevel() {
      
      // Resets to raw 0, the value mergeFrom treats as unset.
      displayLevel_ = 0;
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


    // @@protoc_insertion_point(builder_scope:redfin.search.protos.HomeCentroid)
  }

  // @@protoc_insertion_point(class_scope:redfin.search.protos.HomeCentroid)
  private static final HomeCentroid DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor: centroid unset, level 0. newBuilder and the identity
    // checks rely on this one instance.
    DEFAULT_INSTANCE = new HomeCentroid();
  }

  public static HomeCentroid getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<HomeCentroid>
      PARSER = new AbstractParser<HomeCentroid>() {
    @Override
    public HomeCentroid parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse builds a new message from the stream constructor, which reads until the end of
      // input.
      return new HomeCentroid(input, extensionRegistry);
    }
  };

  public static Parser<HomeCentroid> parser() {
    return PARSER;
  }

  @Override
  public Parser<HomeCentroid> getParserForType() {
    // Returns the same shared PARSER as parser(), for code that holds only a Message reference.
    return PARSER;
  }

  @Override
  public HomeCentroid getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

/*
 * Holds one schedule entry as an immutable protobuf message with four optional StringValue wrapper
 * fields: day, open, close and comments, numbered 1 to 4. A null field means unset. Bytes come in
 * through the static parseFrom and parseDelimitedFrom methods, which all reach the private stream
 * constructor through PARSER. Bytes go out through writeTo, whose length getSerializedSize
 * computes once and caches. New values are assembled in the nested Builder, which keeps each field
 * either as a plain message or inside a lazily created field builder, and buildPartial copies
 * whichever is active into a fresh message. The shared DEFAULT_INSTANCE, with every field unset,
 * seeds newBuilder and lets mergeFrom skip a message that has nothing to copy.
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
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code redfin.search.protos.LeasingOfficeSchedule}
 */
public final class LeasingOfficeSchedule extends GeneratedMessageV3 implements LeasingOfficeScheduleOrBuilder {
  /**
   * Fixed explicitly so Java serialization does not rely on a hash computed from the class shape.
   */
  private static final long serialVersionUID = 0L;
  /**
   * Called only from Builder.buildPartial, which assigns the four field values onto the result
   * right after this constructor returns.
   */
  private LeasingOfficeSchedule(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Leaves all four fields null, that is unset. It serves DEFAULT_INSTANCE and newInstance, and is
   * the first step of the parsing constructor.
   */
  private LeasingOfficeSchedule() {
  }

  /**
   * Lets the protobuf runtime obtain a fresh empty instance with all four fields unset.
   */
  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new LeasingOfficeSchedule();
  }

  /**
   * Holds the fields read during parsing whose tags this class does not recognise, so writeTo,
   * equals and hashCode carry them along unchanged.
   */
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads one tag at a time and routes each tag to its field, so fields may arrive in any order.
   * Any tag that is not one of the four known ones is kept rather than dropped.
   */
  private LeasingOfficeSchedule(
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
          // readTag yields 0 once the input is exhausted, which ends the loop normally.
          case 0:
            done = true;
            break;
          // Each tag packs the field number with wire type 2 (length-delimited): field 1 gives (1
          // << 3) | 2 = 10, field 2 gives 18, field 3 gives 26 and field 4 gives 34. If field 1
          // appears twice, the earlier value becomes a builder and the new one is merged into it.
          // On the first occurrence subBuilder stays null and the read value is used as is.
          case 10: {
            StringValue.Builder subBuilder = null;
            if (day_ != null) {
              subBuilder = day_.toBuilder();
            }
            day_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(day_);
              // buildPartial suffices because StringValue, a proto3 type, has no required fields
              // to verify.
              day_ = subBuilder.buildPartial();
            }
            break;
          }
          // Same merge-on-repeat handling as field 1, applied to open.
          case 18: {
            StringValue.Builder subBuilder = null;
            if (open_ != null) {
              subBuilder = open_.toBuilder();
            }
            open_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(open_);
              open_ = subBuilder.buildPartial();
            }
            break;
          }
          // Same merge-on-repeat handling, applied to close.
          case 26: {
            StringValue.Builder subBuilder = null;
            if (close_ != null) {
              subBuilder = close_.toBuilder();
            }
            close_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(close_);
              close_ = subBuilder.buildPartial();
            }
            break;
          }
          // Same merge-on-repeat handling, applied to comments.
          case 34: {
            StringValue.Builder subBuilder = null;
            if (comments_ != null) {
              subBuilder = comments_.toBuilder();
            }
            comments_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(comments_);
              comments_ = subBuilder.buildPartial();
            }
            break;
          }
          default: {
            // Unrecognised tags are copied into unknownFields. A false return stops parsing of
            // this message at that tag.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached to the exception, so callers such as
      // Builder.mergeFrom can still recover the fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (UninitializedMessageException e) {
      // Converted so that this failure also leaves as InvalidProtocolBufferException carrying the
      // partial message.
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O errors are wrapped the same way, so read failures surface as one exception type.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs even when parsing fails, so the unfinished message attached above still carries the
      // unknown fields read so far, and the message is immutable from here on.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * The descriptor is a static held in AboutThisHomeOuterClass, so every call returns the same
   * object, and reflection-based code uses it to find fields by name and number.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return AboutThisHomeOuterClass.internal_static_redfin_search_protos_LeasingOfficeSchedule_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflective field accessors to this class and to Builder on first use, and returns
    // the same table on later calls.
    return AboutThisHomeOuterClass.internal_static_redfin_search_protos_LeasingOfficeSchedule_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            LeasingOfficeSchedule.class, Builder.class);
  }

  /**
   * These field numbers match the wire tags handled by the parsing constructor and are mixed into
   * hashCode.
   */
  public static final int DAY_FIELD_NUMBER = 1;
  /**
   * Null means unset. getDay then substitutes the empty StringValue default, so callers never
   * receive null.
   */
  private StringValue day_;
  /**
   * <code>.google.protobuf.StringValue day = 1;</code>
   * @return Whether the day field is set.
   */
  public boolean hasDay() {
    // This is the only way to tell an unset day from one set to an empty string, because getDay
    // returns an equal empty StringValue for both.
    return day_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue day = 1;</code>
   * @return The day.
   */
  public StringValue getDay() {
    return day_ == null ? StringValue.getDefaultInstance() : day_;
  }
  /**
   * <code>.google.protobuf.StringValue day = 1;</code>
   */
  public StringValueOrBuilder getDayOrBuilder() {
    // Returns the same object as getDay, since an immutable message serves as its own read-only
    // view.
    return getDay();
  }

  public static final int OPEN_FIELD_NUMBER = 2;
  /**
   * Field 2, held like day: null means unset, and getOpen returns the empty default instead.
   */
  private StringValue open_;
  /**
   * <code>.google.protobuf.StringValue open = 2;</code>
   * @return Whether the open field is set.
   */
  public boolean hasOpen() {
    return open_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue open = 2;</code>
   * @return The open.
   */
  public StringValue getOpen() {
    return open_ == null ? StringValue.getDefaultInstance() : open_;
  }
  /**
   * <code>.google.protobuf.StringValue open = 2;</code>
   */
  public StringValueOrBuilder getOpenOrBuilder() {
    return getOpen();
  }

  public static final int CLOSE_FIELD_NUMBER = 3;
  /**
   * Field 3, held like day: null means unset.
   */
  private StringValue close_;
  /**
   * <code>.google.protobuf.StringValue close = 3;</code>
   * @return Whether the close field is set.
   */
  public boolean hasClose() {
    return close_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue close = 3;</code>
   * @return The close.
   */
  public StringValue getClose() {
    return close_ == null ? StringValue.getDefaultInstance() : close_;
  }
  /**
   * <code>.google.protobuf.StringValue close = 3;</code>
   */
  public StringValueOrBuilder getCloseOrBuilder() {
    return getClose();
  }

  public static final int COMMENTS_FIELD_NUMBER = 4;
  /**
   * Field 4, held like day: null means unset.
   */
  private StringValue comments_;
  /**
   * <code>.google.protobuf.StringValue comments = 4;</code>
   * @return Whether the comments field is set.
   */
  public boolean hasComments() {
    return comments_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue comments = 4;</code>
   * @return The comments.
   */
  public StringValue getComments() {
    return comments_ == null ? StringValue.getDefaultInstance() : comments_;
  }
  /**
   * <code>.google.protobuf.StringValue comments = 4;</code>
   */
  public StringValueOrBuilder getCommentsOrBuilder() {
    return getComments();
  }

  /**
   * Cache for isInitialized. -1 means not yet checked, 1 means initialized and 0 would mean not
   * initialized.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // None of the four fields is required, so the first call records true and later calls answer
    // from the cache.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes only the present fields, in ascending field number, each as a length-delimited
   * submessage, followed by the unknown fields kept from parsing. A message with nothing set and
   * no unknown fields therefore writes zero bytes.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (day_ != null) {
      output.writeMessage(1, getDay());
    }
    if (open_ != null) {
      output.writeMessage(2, getOpen());
    }
    if (close_ != null) {
      output.writeMessage(3, getClose());
    }
    if (comments_ != null) {
      output.writeMessage(4, getComments());
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // Computed once and stored in memoizedSize, which holds -1 until then. This is sound because
    // the message cannot change after construction. For example, day set to "Mon" is a 5-byte
    // StringValue (tag, length 3 and three bytes), which becomes 1 tag byte + 1 length byte + 5 =
    // 7 bytes here.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (day_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getDay());
    }
    if (open_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getOpen());
    }
    if (close_ != null) {
      size += CodedOutputStream
        .computeMessageSize(3, getClose());
    }
    if (comments_ != null) {
      size += CodedOutputStream
        .computeMessageSize(4, getComments());
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Presence is compared before values, so day set to an empty StringValue differs from day
    // unset, even though getDay returns equal values for both. Objects of another type fall back
    // to the superclass comparison, and unknown fields must match as well.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof LeasingOfficeSchedule)) {
      return super.equals(obj);
    }
    LeasingOfficeSchedule other = (LeasingOfficeSchedule) obj;

    if (hasDay() != other.hasDay()) return false;
    if (hasDay()) {
      if (!getDay()
          .equals(other.getDay())) return false;
    }
    if (hasOpen() != other.hasOpen()) return false;
    if (hasOpen()) {
      if (!getOpen()
          .equals(other.getOpen())) return false;
    }
    if (hasClose() != other.hasClose()) return false;
    if (hasClose()) {
      if (!getClose()
          .equals(other.getClose())) return false;
    }
    if (hasComments() != other.hasComments()) return false;
    if (hasComments()) {
      if (!getComments()
          .equals(other.getComments())) return false;
    }
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Cached in memoizedHashCode, where 0 means not yet computed, so a hash that happens to come
    // out as 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasDay()) {
      // Only present fields contribute, mirroring equals, so equal messages hash alike. Each
      // present field first mixes in its number with factor 37, then its value hash with factor
      // 53.
      hash = (37 * hash) + DAY_FIELD_NUMBER;
      hash = (53 * hash) + getDay().hashCode();
    }
    if (hasOpen()) {
      hash = (37 * hash) + OPEN_FIELD_NUMBER;
      hash = (53 * hash) + getOpen().hashCode();
    }
    if (hasClose()) {
      hash = (37 * hash) + CLOSE_FIELD_NUMBER;
      hash = (53 * hash) + getClose().hashCode();
    }
    if (hasComments()) {
      hash = (37 * hash) + COMMENTS_FIELD_NUMBER;
      hash = (53 * hash) + getComments().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static LeasingOfficeSchedule parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Each byte-source overload hands its input straight to PARSER, which builds the message
    // through the parsing constructor. Malformed input raises InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static LeasingOfficeSchedule parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static LeasingOfficeSchedule parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static LeasingOfficeSchedule parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static LeasingOfficeSchedule parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static LeasingOfficeSchedule parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static LeasingOfficeSchedule parseFrom(InputStream input)
      throws IOException {
    // The stream overloads go through parseWithIOException, so a failure of the stream itself
    // reaches the caller as the underlying IOException instead of a wrapped parse exception.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static LeasingOfficeSchedule parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static LeasingOfficeSchedule parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and parses only that many bytes, so several messages can
    // be read one after another from the same stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static LeasingOfficeSchedule parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static LeasingOfficeSchedule parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static LeasingOfficeSchedule parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder takes the shortcut below and returns an empty Builder without any
    // merge.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(LeasingOfficeSchedule prototype) {
    // Copies the present fields and unknown fields of prototype into the new Builder through the
    // typed mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it skips the merge. Any other message is merged
    // field by field into the new Builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The builder is nested under parent, so changes made through it are reported upward through
    // onChanged.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code redfin.search.protos.LeasingOfficeSchedule}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:redfin.search.protos.LeasingOfficeSchedule)
      LeasingOfficeScheduleOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      // The Builder exposes the same descriptor and accessor table as the message, so reflection
      // sees identical fields on both.
      return AboutThisHomeOuterClass.internal_static_redfin_search_protos_LeasingOfficeSchedule_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return AboutThisHomeOuterClass.internal_static_redfin_search_protos_LeasingOfficeSchedule_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              LeasingOfficeSchedule.class, Builder.class);
    }

    // Construct using LeasingOfficeSchedule.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      // Once nested, this builder notifies parent of its changes.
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
      // Both branches null the plain value. When a field builder exists it is dropped as well, so
      // the next access starts again from the plain, unset state. The same holds for the other
      // three fields.
      if (dayBuilder_ == null) {
        day_ = null;
      } else {
        day_ = null;
        dayBuilder_ = null;
      }
      if (openBuilder_ == null) {
        open_ = null;
      } else {
        open_ = null;
        openBuilder_ = null;
      }
      if (closeBuilder_ == null) {
        close_ = null;
      } else {
        close_ = null;
        closeBuilder_ = null;
      }
      if (commentsBuilder_ == null) {
        comments_ = null;
      } else {
        comments_ = null;
        commentsBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return AboutThisHomeOuterClass.internal_static_redfin_search_protos_LeasingOfficeSchedule_descriptor;
    }

    @Override
    public LeasingOfficeSchedule getDefaultInstanceForType() {
      return LeasingOfficeSchedule.getDefaultInstance();
    }

    @Override
    public LeasingOfficeSchedule build() {
      // isInitialized always returns true for this type, so this check never throws and build
      // behaves like buildPartial.
      LeasingOfficeSchedule result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public LeasingOfficeSchedule buildPartial() {
      // Each field is taken from whichever storage is active: the plain value as is, or a message
      // built from that field's builder.
      LeasingOfficeSchedule result = new LeasingOfficeSchedule(this);
      if (dayBuilder_ == null) {
        result.day_ = day_;
      } else {
        result.day_ = dayBuilder_.build();
      }
      if (openBuilder_ == null) {
        result.open_ = open_;
      } else {
        result.open_ = openBuilder_.build();
      }
      if (closeBuilder_ == null) {
        result.close_ = close_;
      } else {
        result.close_ = closeBuilder_.build();
      }
      if (commentsBuilder_ == null) {
        result.comments_ = comments_;
      } else {
        result.comments_ = commentsBuilder_.build();
      }
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      // These overrides only narrow the return type to Builder so calls can be chained without
      // casts. The superclass does all the work.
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
      // A LeasingOfficeSchedule takes the typed path below. Any other message type is merged by
      // the superclass through field descriptors.
      if (other instanceof LeasingOfficeSchedule) {
        return mergeFrom((LeasingOfficeSchedule)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(LeasingOfficeSchedule other) {
      // The shared default instance has no fields set, so returning early changes nothing.
      if (other == LeasingOfficeSchedule.getDefaultInstance()) return this;
      // Only fields present in other are merged, so unset fields never clear values already in
      // this builder. Merging a StringValue copies a non-empty value over the old one. For
      // example, merging day "Tue" into "Mon" gives "Tue", but merging an empty string leaves
      // "Mon".
      if (other.hasDay()) {
        mergeDay(other.getDay());
      }
      if (other.hasOpen()) {
        mergeOpen(other.getOpen());
      }
      if (other.hasClose()) {
        mergeClose(other.getClose());
      }
      if (other.hasComments()) {
        mergeComments(other.getComments());
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so a builder is always ready to build.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      LeasingOfficeSchedule parsedMessage = null;
      try {
        // If parsing fails, the finally block still merges the partly read message taken from the
        // exception before the exception propagates, so fields read before the error stay in this
        // builder.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (LeasingOfficeSchedule) e.getUnfinishedMessage();
        // Rethrows the original IOException when the stream itself failed, otherwise the parse
        // exception.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Each field lives in one of two places: the plain value day_, or dayBuilder_ once
     * getDayFieldBuilder has run. In that case dayBuilder_ takes over and day_ is nulled. Every
     * accessor checks dayBuilder_ first, and the two never hold the field at the same time.
     */
    private StringValue day_;
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> dayBuilder_;
    /**
     * <code>.google.protobuf.StringValue day = 1;</code>
     * @return Whether the day field is set.
     */
    public boolean hasDay() {
      // An existing field builder counts as set even if nothing was written into it, so calling
      // getDayBuilder alone makes hasDay true.
      return dayBuilder_ != null || day_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue day = 1;</code>
     * @return The day.
     */
    public StringValue getDay() {
      // Returns the field builder's current message when one exists, otherwise the plain value, or
      // the empty default when unset.
      if (dayBuilder_ == null) {
        return day_ == null ? StringValue.getDefaultInstance() : day_;
      } else {
        return dayBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue day = 1;</code>
     */
    public Builder setDay(StringValue value) {
      // In plain mode a null value is rejected here. In builder mode the field builder receives
      // the new message.
      if (dayBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        day_ = value;
        onChanged();
      } else {
        dayBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue day = 1;</code>
     */
    public Builder setDay(
        StringValue.Builder builderForValue) {
      if (dayBuilder_ == null) {
        // builderForValue is built immediately, so later edits to it do not reach this builder.
        day_ = builderForValue.build();
        onChanged();
      } else {
        dayBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue day = 1;</code>
     */
    public Builder mergeDay(StringValue value) {
      // If a value already exists, the two are combined through a temporary StringValue builder.
      // If none exists, value is stored as given.
      if (dayBuilder_ == null) {
        if (day_ != null) {
          day_ =
            StringValue.newBuilder(day_).mergeFrom(value).buildPartial();
        } else {
          day_ = value;
        }
        onChanged();
      } else {
        dayBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue day = 1;</code>
     */
    public Builder clearDay() {
      // In builder mode the field builder is discarded too, so a later getDayBuilder starts again
      // from the empty default.
      if (dayBuilder_ == null) {
        day_ = null;
        onChanged();
      } else {
        day_ = null;
        dayBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue day = 1;</code>
     */
    public StringValue.Builder getDayBuilder() {

      // Moves the field into builder mode until it is cleared and returns the live nested builder.
      // Edits made through that builder appear in the next build.
      onChanged();
      return getDayFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue day = 1;</code>
     */
    public StringValueOrBuilder getDayOrBuilder() {
      // Reads the current value without moving the field into builder mode, unlike getDayBuilder.
      if (dayBuilder_ != null) {
        return dayBuilder_.getMessageOrBuilder();
      } else {
        return day_ == null ?
            StringValue.getDefaultInstance() : day_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue day = 1;</code>
     */
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getDayFieldBuilder() {
      // Created lazily and seeded with the current value, or with the empty default when unset. It
      // is given this builder as parent so nested edits flag the change. day_ is nulled because
      // the field builder now owns the value.
      if (dayBuilder_ == null) {
        dayBuilder_ = new SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getDay(),
                getParentForChildren(),
                isClean());
        day_ = null;
      }
      return dayBuilder_;
    }

    /**
     * Field 2 uses the same two-place storage as day. The accessors that follow behave like their
     * day counterparts.
     */
    private StringValue open_;
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> openBuilder_;
    /**
     * <code>.google.protobuf.StringValue open = 2;</code>
     * @return Whether the open field is set.
     */
    public boolean hasOpen() {
      return openBuilder_ != null || open_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue open = 2;</code>
     * @return The open.
     */
    public StringValue getOpen() {
      if (openBuilder_ == null) {
        return open_ == null ? StringValue.getDefaultInstance() : open_;
      } else {
        return openBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue open = 2;</code>
     */
    public Builder setOpen(StringValue value) {
      if (openBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        open_ = value;
        onChanged();
      } else {
        openBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue open = 2;</code>
     */
    public Builder setOpen(
        StringValue.Builder builderForValue) {
      if (openBuilder_ == null) {
        open_ = builderForValue.build();
        onChanged();
      } else {
        openBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue open = 2;</code>
     */
    public Builder mergeOpen(StringValue value) {
      if (openBuilder_ == null) {
        if (open_ != null) {
          open_ =
            StringValue.newBuilder(open_).mergeFrom(value).buildPartial();
        } else {
          open_ = value;
        }
        onChanged();
      } else {
        openBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue open = 2;</code>
     */
    public Builder clearOpen() {
      if (openBuilder_ == null) {
        open_ = null;
        onChanged();
      } else {
        open_ = null;
        openBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue open = 2;</code>
     */
    public StringValue.Builder getOpenBuilder() {

      onChanged();
      // As with getDayBuilder, this call alone marks open as present.
      return getOpenFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue open = 2;</code>
     */
    public StringValueOrBuilder getOpenOrBuilder() {
      if (openBuilder_ != null) {
        return openBuilder_.getMessageOrBuilder();
      } else {
        return open_ == null ?
            StringValue.getDefaultInstance() : open_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue open = 2;</code>
     */
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getOpenFieldBuilder() {
      // Same lazy handover as getDayFieldBuilder: open_ is nulled once openBuilder_ takes the
      // value.
      if (openBuilder_ == null) {
        openBuilder_ = new SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getOpen(),
                getParentForChildren(),
                isClean());
        open_ = null;
      }
      return openBuilder_;
    }

    /**
     * Field 3 uses the same two-place storage as day, with matching accessors.
     */
    private StringValue close_;
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> closeBuilder_;
    /**
     * <code>.google.protobuf.StringValue close = 3;</code>
     * @return Whether the close field is set.
     */
    public boolean hasClose() {
      return closeBuilder_ != null || close_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue close = 3;</code>
     * @return The close.
     */
    public StringValue getClose() {
      if (closeBuilder_ == null) {
        return close_ == null ? StringValue.getDefaultInstance() : close_;
      } else {
        return closeBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue close = 3;</code>
     */
    public Builder setClose(StringValue value) {
      if (closeBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        close_ = value;
        onChanged();
      } else {
        closeBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue close = 3;</code>
     */
    public Builder setClose(
        StringValue.Builder builderForValue) {
      if (closeBuilder_ == null) {
        close_ = builderForValue.build();
        onChanged();
      } else {
        closeBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue close = 3;</code>
     */
    public Builder mergeClose(StringValue value) {
      if (closeBuilder_ == null) {
        if (close_ != null) {
          close_ =
            StringValue.newBuilder(close_).mergeFrom(value).buildPartial();
        } else {
          close_ = value;
        }
        onChanged();
      } else {
        closeBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue close = 3;</code>
     */
    public Builder clearClose() {
      if (closeBuilder_ == null) {
        close_ = null;
        onChanged();
      } else {
        close_ = null;
        closeBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue close = 3;</code>
     */
    public StringValue.Builder getCloseBuilder() {

      onChanged();
      return getCloseFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue close = 3;</code>
     */
    public StringValueOrBuilder getCloseOrBuilder() {
      if (closeBuilder_ != null) {
        return closeBuilder_.getMessageOrBuilder();
      } else {
        return close_ == null ?
            StringValue.getDefaultInstance() : close_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue close = 3;</code>
     */
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getCloseFieldBuilder() {
      // close_ is nulled once closeBuilder_ owns the value, keeping the one-place rule.
      if (closeBuilder_ == null) {
        closeBuilder_ = new SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getClose(),
                getParentForChildren(),
                isClean());
        close_ = null;
      }
      return closeBuilder_;
    }

    /**
     * Field 4 uses the same two-place storage as day, with matching accessors.
     */
    private StringValue comments_;
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> commentsBuilder_;
    /**
     * <code>.google.protobuf.StringValue comments = 4;</code>
     * @return Whether the comments field is set.
     */
    public boolean hasComments() {
      return commentsBuilder_ != null || comments_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue comments = 4;</code>
     * @return The comments.
     */
    public StringValue getComments() {
      if (commentsBuilder_ == null) {
        return comments_ == null ? StringValue.getDefaultInstance() : comments_;
      } else {
        return commentsBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue comments = 4;</code>
     */
    public Builder setComments(StringValue value) {
      if (commentsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        comments_ = value;
        onChanged();
      } else {
        commentsBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue comments = 4;</code>
     */
    public Builder setComments(
        StringValue.Builder builderForValue) {
      if (commentsBuilder_ == null) {
        comments_ = builderForValue.build();
        onChanged();
      } else {
        commentsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue comments = 4;</code>
     */
    public Builder mergeComments(StringValue value) {
      if (commentsBuilder_ == null) {
        if (comments_ != null) {
          comments_ =
            StringValue.newBuilder(comments_).mergeFrom(value).buildPartial();
        } else {
          comments_ = value;
        }
        onChanged();
      } else {
        commentsBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue comments = 4;</code>
     */
    public Builder clearComments() {
      if (commentsBuilder_ == null) {
        comments_ = null;
        onChanged();
      } else {
        comments_ = null;
        commentsBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue comments = 4;</code>
     */
    public StringValue.Builder getCommentsBuilder() {

      onChanged();
      // As with getDayBuilder, this call alone marks comments as present.
      return getCommentsFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue comments = 4;</code>
     */
    public StringValueOrBuilder getCommentsOrBuilder() {
      if (commentsBuilder_ != null) {
        return commentsBuilder_.getMessageOrBuilder();
      } else {
        return comments_ == null ?
            StringValue.getDefaultInstance() : comments_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue comments = 4;</code>
     */
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getCommentsFieldBuilder() {
      // comments_ is nulled once commentsBuilder_ owns the value, keeping the one-place rule.
      if (commentsBuilder_ == null) {
        commentsBuilder_ = new SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getComments(),
                getParentForChildren(),
                isClean());
        comments_ = null;
      }
      return commentsBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // These final overrides only pin the return type to Builder when replacing or merging the
      // fields this message does not recognise.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:redfin.search.protos.LeasingOfficeSchedule)
  }

  // @@protoc_insertion_point(class_scope:redfin.search.protos.LeasingOfficeSchedule)
  private static final LeasingOfficeSchedule DEFAULT_INSTANCE;
  static {
    // Built once when the class loads, with every field unset. It is shared by getDefaultInstance,
    // newBuilder and the early return in Builder.mergeFrom.
    DEFAULT_INSTANCE = new LeasingOfficeSchedule();
  }

  public static LeasingOfficeSchedule getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<LeasingOfficeSchedule>
      PARSER = new AbstractParser<LeasingOfficeSchedule>() {
    // Every parseFrom overload and Builder.mergeFrom reach the parsing constructor through this
    // one parser. parsePartialFrom leaves out the initialization check, which would find nothing
    // missing here anyway.
    @Override
    public LeasingOfficeSchedule parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new LeasingOfficeSchedule(input, extensionRegistry);
    }
  };

  public static Parser<LeasingOfficeSchedule> parser() {
    // parser and getParserForType return the same instance, so typed callers and generic message
    // code share one parser.
    return PARSER;
  }

  @Override
  public Parser<LeasingOfficeSchedule> getParserForType() {
    return PARSER;
  }

  @Override
  public LeasingOfficeSchedule getDefaultInstanceForType() {
    // The same object that getDefaultInstance returns.
    return DEFAULT_INSTANCE;
  }

}

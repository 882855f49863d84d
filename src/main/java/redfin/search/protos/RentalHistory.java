/*
 * Holds one rental history entry as an immutable message of six optional wrapper-typed fields plus
 * any unrecognised fields, paired with a mutable Builder that assembles it. Values arrive either
 * through the Builder, whose buildPartial copies each plain field or builds its nested field
 * builder into a fresh instance, or through PARSER, whose stream constructor reads tagged fields
 * until end of input. A built message writes back out through writeTo and getSerializedSize, which
 * emit only non-null fields in field-number order and then the unknown fields. Size, hash and
 * initialization results are cached on first use and never reset, so they depend on fields staying
 * as set when the instance was created.
 */
package redfin.search.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class RentalHistory extends GeneratedMessageV3 implements
    RentalHistoryOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * Used only by buildPartial: the base constructor receives the builder, and the six fields are
   * assigned on the new instance afterwards, which is why they are not final.
   */
  private RentalHistory(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Leaves every field null, meaning unset; this is the state of DEFAULT_INSTANCE and the starting
   * state of the stream constructor.
   */
  private RentalHistory() {
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Lets the base class create an empty instance reflectively; the parameter type only restricts
    // who can call it and is ignored.
    return new RentalHistory();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    // Returns the set fixed at construction: the one built at the end of parsing, or the one the
    // base constructor took from the builder.
    return this.unknownFields;
  }
  private RentalHistory(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Chains to the no-arg constructor so all six fields start null and only fields present in the
    // input become set.
    this();
    // A null registry is rejected before any byte is read, so no partial message is produced in
    // that case.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Collects every tag that no case below handles, so unrecognised data survives a parse and
    // re-serialization unchanged.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Each tag packs field number times 8 plus wire type; readTag gives 0 at end of input,
        // which the first case turns into loop exit.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with wire type 2 (1 × 8 + 2), a length-delimited nested message. If
          // rental_id occurs twice, the earlier value is turned into a builder and the new one
          // merged into it, so repeats combine instead of the later one simply replacing the
          // earlier.
          case 10: {
            StringValue.Builder subBuilder = null;
            if (rentalId_ != null) {
              subBuilder = rentalId_.toBuilder();
            }
            rentalId_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(rentalId_);
              rentalId_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 18 is field 2, wire type 2 (2 × 8 + 2); the Timestamp is read as a nested message
          // and merged with any earlier occurrence in the same way as field 1.
          case 18: {
            Timestamp.Builder subBuilder = null;
            if (sourceLastUpdated_ != null) {
              subBuilder = sourceLastUpdated_.toBuilder();
            }
            sourceLastUpdated_ = input.readMessage(Timestamp.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(sourceLastUpdated_);
              sourceLastUpdated_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 26 is field 3 (3 × 8 + 2); new_status is read as a StringValue and merged with an
          // earlier copy if the field repeats.
          case 26: {
            StringValue.Builder subBuilder = null;
            if (newStatus_ != null) {
              subBuilder = newStatus_.toBuilder();
            }
            newStatus_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(newStatus_);
              newStatus_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 34 is field 4 (4 × 8 + 2). The price comes as a nested Int32Value message, not a
          // bare varint, so a bare varint under field 4 carries a different tag and goes to the
          // default branch.
          case 34: {
            Int32Value.Builder subBuilder = null;
            if (newPrice_ != null) {
              subBuilder = newPrice_.toBuilder();
            }
            newPrice_ = input.readMessage(Int32Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(newPrice_);
              newPrice_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 42 is field 5 (5 × 8 + 2); feed_source follows the same read-then-merge pattern.
          case 42: {
            StringValue.Builder subBuilder = null;
            if (feedSource_ != null) {
              subBuilder = feedSource_.toBuilder();
            }
            feedSource_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(feedSource_);
              feedSource_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 50 is field 6 (6 × 8 + 2); mls_id follows the same read-then-merge pattern.
          case 50: {
            StringValue.Builder subBuilder = null;
            if (mlsId_ != null) {
              subBuilder = mlsId_.toBuilder();
            }
            mlsId_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(mlsId_);
              mlsId_ = subBuilder.buildPartial();
            }

            break;
          }
          default: {
            // Any other tag is stored in unknownFields; a false return, which parseUnknownField
            // gives for an end-group tag, stops the loop as if input had ended.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches this partly filled instance to the exception so a caller such as
      // Builder.mergeFrom can still recover the fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (UninitializedMessageException e) {
      // Converted to the parse exception type so every failure path reports the same exception
      // kind with the unfinished message attached.
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other read failure is wrapped the same way, keeping the partial message available to
      // the caller.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so even a partial message carries the unknown fields
      // gathered up to the point of failure.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
  getDescriptor() {
    return PropertyRentalHistoryOuterClass.internal_static_redfin_search_protos_RentalHistory_descriptor;
  }

  @Override
  protected FieldAccessorTable
  internalGetFieldAccessorTable() {
    // The accessor table binds reflective field access to this class and its Builder;
    // ensureFieldAccessorsInitialized sets it up on first call and returns it.
    return PropertyRentalHistoryOuterClass.internal_static_redfin_search_protos_RentalHistory_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            RentalHistory.class, RentalHistory.Builder.class);
  }

  /**
   * Field numbers are used by hashCode as the per-field mixing value; they match the numbers
   * inside the parse tags, e.g. field 1 in tag 10.
   */
  public static final int RENTAL_ID_FIELD_NUMBER = 1;
  /**
   * Null means rental_id is absent; a present field is always a non-null StringValue.
   */
  private StringValue rentalId_;
  /**
   * <code>.google.protobuf.StringValue rental_id = 1;</code>
   * @return Whether the rentalId field is set.
   */
  @Override
  public boolean hasRentalId() {
    // Presence is only a null check, so a StringValue holding the wrapper's default still counts
    // as set, unlike a plain proto3 string field.
    return rentalId_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue rental_id = 1;</code>
   * @return The rentalId.
   */
  @Override
  public StringValue getRentalId() {
    // Callers never receive null: an unset field reads as the shared StringValue default, so
    // hasRentalId is the only way to tell unset from default.
    return rentalId_ == null ? StringValue.getDefaultInstance() : rentalId_;
  }
  /**
   * <code>.google.protobuf.StringValue rental_id = 1;</code>
   */
  @Override
  public StringValueOrBuilder getRentalIdOrBuilder() {
    // The message is immutable, so the same object serves as its own read-only view.
    return getRentalId();
  }

  public static final int SOURCE_LAST_UPDATED_FIELD_NUMBER = 2;
  private Timestamp sourceLastUpdated_;
  /**
   * <code>.google.protobuf.Timestamp source_last_updated = 2;</code>
   * @return Whether the sourceLastUpdated field is set.
   */
  @Override
  public boolean hasSourceLastUpdated() {
    // True only when a Timestamp was present in parsed input or handed over by the builder, even
    // if that Timestamp has zero seconds and nanos.
    return sourceLastUpdated_ != null;
  }
  /**
   * <code>.google.protobuf.Timestamp source_last_updated = 2;</code>
   * @return The sourceLastUpdated.
   */
  @Override
  public Timestamp getSourceLastUpdated() {
    // An unset field reads as the Timestamp default instance, whose seconds and nanos are both 0.
    return sourceLastUpdated_ == null ? Timestamp.getDefaultInstance() : sourceLastUpdated_;
  }
  /**
   * <code>.google.protobuf.Timestamp source_last_updated = 2;</code>
   */
  @Override
  public TimestampOrBuilder getSourceLastUpdatedOrBuilder() {
    return getSourceLastUpdated();
  }

  public static final int NEW_STATUS_FIELD_NUMBER = 3;
  private StringValue newStatus_;
  /**
   * <code>.google.protobuf.StringValue new_status = 3;</code>
   * @return Whether the newStatus field is set.
   */
  @Override
  public boolean hasNewStatus() {
    return newStatus_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue new_status = 3;</code>
   * @return The newStatus.
   */
  @Override
  public StringValue getNewStatus() {
    // Like the other getters, maps an absent status to the shared StringValue default instead of
    // null.
    return newStatus_ == null ? StringValue.getDefaultInstance() : newStatus_;
  }
  /**
   * <code>.google.protobuf.StringValue new_status = 3;</code>
   */
  @Override
  public StringValueOrBuilder getNewStatusOrBuilder() {
    return getNewStatus();
  }

  public static final int NEW_PRICE_FIELD_NUMBER = 4;
  private Int32Value newPrice_;
  /**
   * <code>.google.protobuf.Int32Value new_price = 4;</code>
   * @return Whether the newPrice field is set.
   */
  @Override
  public boolean hasNewPrice() {
    // Needed to tell an absent price from a price of 0, because the Int32Value default that
    // getNewPrice returns when unset also reads as 0.
    return newPrice_ != null;
  }
  /**
   * <code>.google.protobuf.Int32Value new_price = 4;</code>
   * @return The newPrice.
   */
  @Override
  public Int32Value getNewPrice() {
    return newPrice_ == null ? Int32Value.getDefaultInstance() : newPrice_;
  }
  /**
   * <code>.google.protobuf.Int32Value new_price = 4;</code>
   */
  @Override
  public Int32ValueOrBuilder getNewPriceOrBuilder() {
    return getNewPrice();
  }

  public static final int FEED_SOURCE_FIELD_NUMBER = 5;
  private StringValue feedSource_;
  /**
   * <code>.google.protobuf.StringValue feed_source = 5;</code>
   * @return Whether the feedSource field is set.
   */
  @Override
  public boolean hasFeedSource() {
    return feedSource_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue feed_source = 5;</code>
   * @return The feedSource.
   */
  @Override
  public StringValue getFeedSource() {
    // Absent feed_source reads as the StringValue default; callers must check hasFeedSource to
    // know if it was sent.
    return feedSource_ == null ? StringValue.getDefaultInstance() : feedSource_;
  }
  /**
   * <code>.google.protobuf.StringValue feed_source = 5;</code>
   */
  @Override
  public StringValueOrBuilder getFeedSourceOrBuilder() {
    return getFeedSource();
  }

  public static final int MLS_ID_FIELD_NUMBER = 6;
  private StringValue mlsId_;
  /**
   * <code>.google.protobuf.StringValue mls_id = 6;</code>
   * @return Whether the mlsId field is set.
   */
  @Override
  public boolean hasMlsId() {
    return mlsId_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue mls_id = 6;</code>
   * @return The mlsId.
   */
  @Override
  public StringValue getMlsId() {
    // Absent mls_id reads as the StringValue default, never null.
    return mlsId_ == null ? StringValue.getDefaultInstance() : mlsId_;
  }
  /**
   * <code>.google.protobuf.StringValue mls_id = 6;</code>
   */
  @Override
  public StringValueOrBuilder getMlsIdOrBuilder() {
    return getMlsId();
  }

  /**
   * Cache for isInitialized: -1 not yet computed, 1 known true, 0 known false.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field is checked, so the first call stores 1 and every later call returns true from the
    // cache.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Writes only non-null fields, in ascending field number; each nested wrapper is written as a
    // length-prefixed message under its number.
    if (rentalId_ != null) {
      output.writeMessage(1, getRentalId());
    }
    if (sourceLastUpdated_ != null) {
      output.writeMessage(2, getSourceLastUpdated());
    }
    if (newStatus_ != null) {
      output.writeMessage(3, getNewStatus());
    }
    if (newPrice_ != null) {
      output.writeMessage(4, getNewPrice());
    }
    if (feedSource_ != null) {
      output.writeMessage(5, getFeedSource());
    }
    if (mlsId_ != null) {
      output.writeMessage(6, getMlsId());
    }
    // Unknown fields go last, after all known fields, so bytes kept from parsing are re-emitted
    // unchanged.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until first computed; afterwards the stored total is returned without
    // recomputing.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (rentalId_ != null) {
      // Adds tag, length prefix and nested body. For example a rental id of "ab" has a 4-byte body
      // (tag, length, two bytes), so the field costs 1 + 1 + 4 = 6 bytes.
      size += CodedOutputStream
        .computeMessageSize(1, getRentalId());
    }
    if (sourceLastUpdated_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getSourceLastUpdated());
    }
    if (newStatus_ != null) {
      size += CodedOutputStream
        .computeMessageSize(3, getNewStatus());
    }
    if (newPrice_ != null) {
      size += CodedOutputStream
        .computeMessageSize(4, getNewPrice());
    }
    if (feedSource_ != null) {
      size += CodedOutputStream
        .computeMessageSize(5, getFeedSource());
    }
    if (mlsId_ != null) {
      size += CodedOutputStream
        .computeMessageSize(6, getMlsId());
    }
    // Unknown fields count toward the size because writeTo emits them too; leaving them out would
    // make the size disagree with the written bytes.
    size += unknownFields.getSerializedSize();
    // Stored so later calls and writeTo's callers reuse it; correct only because the fields do not
    // change after construction.
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof RentalHistory)) {
      // Objects of other types go to the base class comparison, which decides on its own rules.
      return super.equals(obj);
    }
    RentalHistory other = (RentalHistory) obj;

    // Presence is compared before values, so a message with rental_id unset differs from one
    // holding a default StringValue even though both getters return equal values.
    if (hasRentalId() != other.hasRentalId()) return false;
    if (hasRentalId()) {
      if (!getRentalId()
          .equals(other.getRentalId())) return false;
    }
    if (hasSourceLastUpdated() != other.hasSourceLastUpdated()) return false;
    if (hasSourceLastUpdated()) {
      if (!getSourceLastUpdated()
          .equals(other.getSourceLastUpdated())) return false;
    }
    if (hasNewStatus() != other.hasNewStatus()) return false;
    if (hasNewStatus()) {
      if (!getNewStatus()
          .equals(other.getNewStatus())) return false;
    }
    if (hasNewPrice() != other.hasNewPrice()) return false;
    if (hasNewPrice()) {
      if (!getNewPrice()
          .equals(other.getNewPrice())) return false;
    }
    if (hasFeedSource() != other.hasFeedSource()) return false;
    if (hasFeedSource()) {
      if (!getFeedSource()
          .equals(other.getFeedSource())) return false;
    }
    if (hasMlsId() != other.hasMlsId()) return false;
    if (hasMlsId()) {
      if (!getMlsId()
          .equals(other.getMlsId())) return false;
    }
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different preserved unknown data are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 doubles as the "not computed" marker, so a hash that happens to equal 0 is recomputed on
    // every call, still giving the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Seeds the hash with the descriptor so messages of other types with the same field values
    // tend to hash differently. The start is 41, then 19 × 41 = 779 plus the descriptor hash.
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasRentalId()) {
      // Each present field mixes in its field number then its value, so the same value under
      // different fields gives different hashes; absent fields add nothing, matching equals, which
      // skips unset fields.
      hash = (37 * hash) + RENTAL_ID_FIELD_NUMBER;
      hash = (53 * hash) + getRentalId().hashCode();
    }
    if (hasSourceLastUpdated()) {
      hash = (37 * hash) + SOURCE_LAST_UPDATED_FIELD_NUMBER;
      hash = (53 * hash) + getSourceLastUpdated().hashCode();
    }
    if (hasNewStatus()) {
      hash = (37 * hash) + NEW_STATUS_FIELD_NUMBER;
      hash = (53 * hash) + getNewStatus().hashCode();
    }
    if (hasNewPrice()) {
      hash = (37 * hash) + NEW_PRICE_FIELD_NUMBER;
      hash = (53 * hash) + getNewPrice().hashCode();
    }
    if (hasFeedSource()) {
      hash = (37 * hash) + FEED_SOURCE_FIELD_NUMBER;
      hash = (53 * hash) + getFeedSource().hashCode();
    }
    if (hasMlsId()) {
      hash = (37 * hash) + MLS_ID_FIELD_NUMBER;
      hash = (53 * hash) + getMlsId().hashCode();
    }
    // Unknown fields are mixed in last, matching their role in equals so equal messages hash
    // alike.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static RentalHistory parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload hands its input to PARSER, which ends in the stream constructor; a
    // parse failure surfaces as InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static RentalHistory parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RentalHistory parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RentalHistory parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RentalHistory parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RentalHistory parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RentalHistory parseFrom(java.io.InputStream input)
      throws IOException {
    // Stream overloads go through parseWithIOException, which rethrows underlying stream I/O
    // errors as plain IOException instead of parse exceptions.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static RentalHistory parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static RentalHistory parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then exactly that many bytes, so several messages can
    // be read one after another from one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static RentalHistory parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static RentalHistory parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static RentalHistory parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // A fresh Builder with every field unset, since the default instance has nothing to copy.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(RentalHistory prototype) {
    // Copies only the fields set in prototype, plus its unknown fields, into a fresh Builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Skips the merge for the default instance, since it has no set fields to copy.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is notified through onChanged when this nested builder is modified, keeping an
    // enclosing builder's state current.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code redfin.search.protos.RentalHistory}
   */
  public static final class Builder extends
  GeneratedMessageV3.Builder<Builder> implements
  RentalHistoryOrBuilder {
    public static final Descriptors.Descriptor
    getDescriptor() {
      return PropertyRentalHistoryOuterClass.internal_static_redfin_search_protos_RentalHistory_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return PropertyRentalHistoryOuterClass.internal_static_redfin_search_protos_RentalHistory_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RentalHistory.class, RentalHistory.Builder.class);
    }

    private Builder() {
      // The check on alwaysUseFieldBuilders decides whether field builders are created eagerly;
      // nested builders are otherwise created lazily by the get*FieldBuilder methods.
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
      // The base class resets unknown fields; each field is then set back to unset.
      super.clear();
      // Both the plain value and any nested field builder are dropped, so hasRentalId reads false
      // afterwards whichever mode the field was in.
      if (rentalIdBuilder_ == null) {
        rentalId_ = null;
      } else {
        rentalId_ = null;
        rentalIdBuilder_ = null;
      }
      if (sourceLastUpdatedBuilder_ == null) {
        sourceLastUpdated_ = null;
      } else {
        sourceLastUpdated_ = null;
        sourceLastUpdatedBuilder_ = null;
      }
      if (newStatusBuilder_ == null) {
        newStatus_ = null;
      } else {
        newStatus_ = null;
        newStatusBuilder_ = null;
      }
      if (newPriceBuilder_ == null) {
        newPrice_ = null;
      } else {
        newPrice_ = null;
        newPriceBuilder_ = null;
      }
      if (feedSourceBuilder_ == null) {
        feedSource_ = null;
      } else {
        feedSource_ = null;
        feedSourceBuilder_ = null;
      }
      if (mlsIdBuilder_ == null) {
        mlsId_ = null;
      } else {
        mlsId_ = null;
        mlsIdBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
    getDescriptorForType() {
      return PropertyRentalHistoryOuterClass.internal_static_redfin_search_protos_RentalHistory_descriptor;
    }

    @Override
    public RentalHistory getDefaultInstanceForType() {
      return RentalHistory.getDefaultInstance();
    }

    @Override
    public RentalHistory build() {
      // isInitialized on the result always returns true here, so build yields the same message as
      // buildPartial.
      RentalHistory result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public RentalHistory buildPartial() {
      // A new instance is made on each call, so later builder changes do not alter messages
      // already built.
      RentalHistory result = new RentalHistory(this);
      // A nested field builder, when present, holds the current value and is built; otherwise the
      // plain field, possibly null, is copied as is.
      if (rentalIdBuilder_ == null) {
        result.rentalId_ = rentalId_;
      } else {
        result.rentalId_ = rentalIdBuilder_.build();
      }
      if (sourceLastUpdatedBuilder_ == null) {
        result.sourceLastUpdated_ = sourceLastUpdated_;
      } else {
        result.sourceLastUpdated_ = sourceLastUpdatedBuilder_.build();
      }
      if (newStatusBuilder_ == null) {
        result.newStatus_ = newStatus_;
      } else {
        result.newStatus_ = newStatusBuilder_.build();
      }
      if (newPriceBuilder_ == null) {
        result.newPrice_ = newPrice_;
      } else {
        result.newPrice_ = newPriceBuilder_.build();
      }
      if (feedSourceBuilder_ == null) {
        result.feedSource_ = feedSource_;
      } else {
        result.feedSource_ = feedSourceBuilder_.build();
      }
      if (mlsIdBuilder_ == null) {
        result.mlsId_ = mlsId_;
      } else {
        result.mlsId_ = mlsIdBuilder_.build();
      }
      // Tells the base builder that a message was built from it, as the protobuf builder protocol
      // requires.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      // Returns a Builder copy through the base clone.
      return super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      // The reflective mutators delegate to base implementations driven by the accessor table,
      // only narrowing the return type to this Builder.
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
      // A same-type source takes the typed, field-by-field merge below; any other message goes
      // through reflective base merging.
      if (other instanceof RentalHistory) {
        return mergeFrom((RentalHistory)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(RentalHistory other) {
      // Merging the default instance changes nothing, so the identity check returns early without
      // marking the builder changed.
      if (other == RentalHistory.getDefaultInstance()) return this;
      // Only fields set in other are merged, so unset fields in other never clear values already
      // in this builder.
      if (other.hasRentalId()) {
        mergeRentalId(other.getRentalId());
      }
      if (other.hasSourceLastUpdated()) {
        mergeSourceLastUpdated(other.getSourceLastUpdated());
      }
      if (other.hasNewStatus()) {
        mergeNewStatus(other.getNewStatus());
      }
      if (other.hasNewPrice()) {
        mergeNewPrice(other.getNewPrice());
      }
      if (other.hasFeedSource()) {
        mergeFeedSource(other.getFeedSource());
      }
      if (other.hasMlsId()) {
        mergeMlsId(other.getMlsId());
      }
      // Unknown fields are merged too, so data carried by other is kept alongside this builder's
      // own.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // Nothing is required, so a builder in any state can be built.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      RentalHistory parsedMessage = null;
      try {
        // parsePartialFrom runs the stream constructor directly, creating a separate message that
        // is then merged in.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error the partly read message is recovered from the exception before
        // unwrapIOException rethrows any underlying I/O error.
        parsedMessage = (RentalHistory) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        // The finally block merges whatever was read, so after a failure the builder still holds
        // the fields parsed before the error.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Holds the value only while rentalIdBuilder_ is null; once a field builder exists it owns the
     * value and this is kept null.
     */
    private StringValue rentalId_;
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> rentalIdBuilder_;
    /**
     * <code>.google.protobuf.StringValue rental_id = 1;</code>
     * @return Whether the rentalId field is set.
     */
    public boolean hasRentalId() {
      // Either holder counts as presence, so once a field builder exists the field reads as set
      // even if it contains only the default value.
      return rentalIdBuilder_ != null || rentalId_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue rental_id = 1;</code>
     * @return The rentalId.
     */
    public StringValue getRentalId() {
      if (rentalIdBuilder_ == null) {
        return rentalId_ == null ? StringValue.getDefaultInstance() : rentalId_;
      } else {
        // The nested builder's current message reflects edits made through getRentalIdBuilder.
        return rentalIdBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue rental_id = 1;</code>
     */
    public Builder setRentalId(StringValue value) {
      if (rentalIdBuilder_ == null) {
        // Null is rejected in plain mode; in builder mode the value is handed straight to the
        // field builder.
        if (value == null) {
          throw new NullPointerException();
        }
        rentalId_ = value;
        onChanged();
      } else {
        rentalIdBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue rental_id = 1;</code>
     */
    public Builder setRentalId(
        StringValue.Builder builderForValue) {
      if (rentalIdBuilder_ == null) {
        // The supplied builder is built at once, so later edits to it do not reach this field.
        rentalId_ = builderForValue.build();
        onChanged();
      } else {
        rentalIdBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue rental_id = 1;</code>
     */
    public Builder mergeRentalId(StringValue value) {
      if (rentalIdBuilder_ == null) {
        // With a value already set, the two are merged; for StringValue a non-empty incoming value
        // replaces the old text and an empty one leaves it as it was.
        if (rentalId_ != null) {
          rentalId_ =
            StringValue.newBuilder(rentalId_).mergeFrom(value).buildPartial();
        } else {
          // With nothing set, the incoming value is adopted as is, without a copy.
          rentalId_ = value;
        }
        onChanged();
      } else {
        rentalIdBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue rental_id = 1;</code>
     */
    public Builder clearRentalId() {
      if (rentalIdBuilder_ == null) {
        rentalId_ = null;
        onChanged();
      } else {
        rentalId_ = null;
        // Dropping the nested builder returns the field to plain mode, leaving it unset.
        rentalIdBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue rental_id = 1;</code>
     */
    public StringValue.Builder getRentalIdBuilder() {
      // Marks the builder changed and switches to builder mode; from then on hasRentalId returns
      // true even if the returned builder is never edited.
      onChanged();
      return getRentalIdFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue rental_id = 1;</code>
     */
    public StringValueOrBuilder getRentalIdOrBuilder() {
      if (rentalIdBuilder_ != null) {
        // In builder mode this returns a live view of the nested builder rather than a built
        // snapshot.
        return rentalIdBuilder_.getMessageOrBuilder();
      } else {
        return rentalId_ == null ?
            StringValue.getDefaultInstance() : rentalId_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue rental_id = 1;</code>
     */
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getRentalIdFieldBuilder() {
      if (rentalIdBuilder_ == null) {
        // Created on first use, seeded with the current value (the default when unset), linked to
        // this builder as parent so edits propagate through onChanged.
        rentalIdBuilder_ = new SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getRentalId(),
                getParentForChildren(),
                isClean());
        // The plain field is cleared so the value lives in exactly one place; getters and
        // buildPartial read the field builder from here on.
        rentalId_ = null;
      }
      return rentalIdBuilder_;
    }

    private Timestamp sourceLastUpdated_;
    private SingleFieldBuilderV3<
        Timestamp, Timestamp.Builder, TimestampOrBuilder> sourceLastUpdatedBuilder_;
    /**
     * <code>.google.protobuf.Timestamp source_last_updated = 2;</code>
     * @return Whether the sourceLastUpdated field is set.
     */
    public boolean hasSourceLastUpdated() {
      // Set when either a Timestamp value or its nested builder exists.
      return sourceLastUpdatedBuilder_ != null || sourceLastUpdated_ != null;
    }
    /**
     * <code>.google.protobuf.Timestamp source_last_updated = 2;</code>
     * @return The sourceLastUpdated.
     */
    public Timestamp getSourceLastUpdated() {
      if (sourceLastUpdatedBuilder_ == null) {
        return sourceLastUpdated_ == null ? Timestamp.getDefaultInstance() : sourceLastUpdated_;
      } else {
        return sourceLastUpdatedBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Timestamp source_last_updated = 2;</code>
     */
    public Builder setSourceLastUpdated(Timestamp value) {
      if (sourceLastUpdatedBuilder_ == null) {
        // A null Timestamp is refused in plain mode, so an unset field must be cleared with
        // clearSourceLastUpdated.
        if (value == null) {
          throw new NullPointerException();
        }
        sourceLastUpdated_ = value;
        onChanged();
      } else {
        sourceLastUpdatedBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp source_last_updated = 2;</code>
     */
    public Builder setSourceLastUpdated(
        Timestamp.Builder builderForValue) {
      if (sourceLastUpdatedBuilder_ == null) {
        sourceLastUpdated_ = builderForValue.build();
        onChanged();
      } else {
        sourceLastUpdatedBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp source_last_updated = 2;</code>
     */
    public Builder mergeSourceLastUpdated(Timestamp value) {
      if (sourceLastUpdatedBuilder_ == null) {
        if (sourceLastUpdated_ != null) {
          // Merging Timestamps copies only non-zero components: existing seconds 100 merged with
          // seconds 0 keeps 100, while incoming seconds 200 replaces it.
          sourceLastUpdated_ =
            Timestamp.newBuilder(sourceLastUpdated_).mergeFrom(value).buildPartial();
        } else {
          sourceLastUpdated_ = value;
        }
        onChanged();
      } else {
        sourceLastUpdatedBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp source_last_updated = 2;</code>
     */
    public Builder clearSourceLastUpdated() {
      if (sourceLastUpdatedBuilder_ == null) {
        sourceLastUpdated_ = null;
        onChanged();
      } else {
        sourceLastUpdated_ = null;
        // Resetting both holders leaves hasSourceLastUpdated false.
        sourceLastUpdatedBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp source_last_updated = 2;</code>
     */
    public Timestamp.Builder getSourceLastUpdatedBuilder() {
      // Returning the nested builder moves the current Timestamp into it, so edits to that builder
      // flow into the next buildPartial.
      onChanged();
      return getSourceLastUpdatedFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Timestamp source_last_updated = 2;</code>
     */
    public TimestampOrBuilder getSourceLastUpdatedOrBuilder() {
      if (sourceLastUpdatedBuilder_ != null) {
        return sourceLastUpdatedBuilder_.getMessageOrBuilder();
      } else {
        return sourceLastUpdated_ == null ?
            Timestamp.getDefaultInstance() : sourceLastUpdated_;
      }
    }
    /**
     * <code>.google.protobuf.Timestamp source_last_updated = 2;</code>
     */
    private SingleFieldBuilderV3<
        Timestamp, Timestamp.Builder, TimestampOrBuilder>
        getSourceLastUpdatedFieldBuilder() {
      if (sourceLastUpdatedBuilder_ == null) {
        sourceLastUpdatedBuilder_ = new SingleFieldBuilderV3<
            Timestamp, Timestamp.Builder, TimestampOrBuilder>(
                getSourceLastUpdated(),
                getParentForChildren(),
                isClean());
        // Keeps a single owner for the Timestamp now that the field builder holds it.
        sourceLastUpdated_ = null;
      }
      return sourceLastUpdatedBuilder_;
    }

    private StringValue newStatus_;
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> newStatusBuilder_;
    /**
     * <code>.google.protobuf.StringValue new_status = 3;</code>
     * @return Whether the newStatus field is set.
     */
    public boolean hasNewStatus() {
      // Status counts as present under the same two-holder rule as the other fields.
      return newStatusBuilder_ != null || newStatus_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue new_status = 3;</code>
     * @return The newStatus.
     */
    public StringValue getNewStatus() {
      if (newStatusBuilder_ == null) {
        return newStatus_ == null ? StringValue.getDefaultInstance() : newStatus_;
      } else {
        return newStatusBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue new_status = 3;</code>
     */
    public Builder setNewStatus(StringValue value) {
      if (newStatusBuilder_ == null) {
        // A null status is refused in plain mode; use clearNewStatus to unset.
        if (value == null) {
          throw new NullPointerException();
        }
        newStatus_ = value;
        onChanged();
      } else {
        newStatusBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue new_status = 3;</code>
     */
    public Builder setNewStatus(
        StringValue.Builder builderForValue) {
      if (newStatusBuilder_ == null) {
        newStatus_ = builderForValue.build();
        onChanged();
      } else {
        newStatusBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue new_status = 3;</code>
     */
    public Builder mergeNewStatus(StringValue value) {
      if (newStatusBuilder_ == null) {
        if (newStatus_ != null) {
          // Existing and incoming statuses are merged: a non-empty incoming status replaces the
          // old one, an empty one keeps it.
          newStatus_ =
            StringValue.newBuilder(newStatus_).mergeFrom(value).buildPartial();
        } else {
          newStatus_ = value;
        }
        onChanged();
      } else {
        newStatusBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue new_status = 3;</code>
     */
    public Builder clearNewStatus() {
      if (newStatusBuilder_ == null) {
        newStatus_ = null;
        onChanged();
      } else {
        newStatus_ = null;
        newStatusBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue new_status = 3;</code>
     */
    public StringValue.Builder getNewStatusBuilder() {
      // Switches new_status into builder mode, so hasNewStatus returns true from here on.
      onChanged();
      return getNewStatusFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue new_status = 3;</code>
     */
    public StringValueOrBuilder getNewStatusOrBuilder() {
      if (newStatusBuilder_ != null) {
        return newStatusBuilder_.getMessageOrBuilder();
      } else {
        return newStatus_ == null ?
            StringValue.getDefaultInstance() : newStatus_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue new_status = 3;</code>
     */
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getNewStatusFieldBuilder() {
      if (newStatusBuilder_ == null) {
        newStatusBuilder_ = new SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getNewStatus(),
                getParentForChildren(),
                isClean());
        // Clears the plain status once the field builder has taken the value.
        newStatus_ = null;
      }
      return newStatusBuilder_;
    }

    private Int32Value newPrice_;
    private SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder> newPriceBuilder_;
    /**
     * <code>.google.protobuf.Int32Value new_price = 4;</code>
     * @return Whether the newPrice field is set.
     */
    public boolean hasNewPrice() {
      // Distinguishes an unset price from one set to 0, since getNewPrice returns 0-valued
      // defaults in both cases.
      return newPriceBuilder_ != null || newPrice_ != null;
    }
    /**
     * <code>.google.protobuf.Int32Value new_price = 4;</code>
     * @return The newPrice.
     */
    public Int32Value getNewPrice() {
      if (newPriceBuilder_ == null) {
        return newPrice_ == null ? Int32Value.getDefaultInstance() : newPrice_;
      } else {
        return newPriceBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Int32Value new_price = 4;</code>
     */
    public Builder setNewPrice(Int32Value value) {
      if (newPriceBuilder_ == null) {
        // A null price is refused in plain mode; clearNewPrice is the way to unset it.
        if (value == null) {
          throw new NullPointerException();
        }
        newPrice_ = value;
        onChanged();
      } else {
        newPriceBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value new_price = 4;</code>
     */
    public Builder setNewPrice(
        Int32Value.Builder builderForValue) {
      if (newPriceBuilder_ == null) {
        // The Int32Value builder is built immediately, freezing its current value here.
        newPrice_ = builderForValue.build();
        onChanged();
      } else {
        newPriceBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value new_price = 4;</code>
     */
    public Builder mergeNewPrice(Int32Value value) {
      if (newPriceBuilder_ == null) {
        if (newPrice_ != null) {
          // Int32Value merging copies only a non-zero incoming value: existing 1500 merged with
          // 1800 becomes 1800, while merged with 0 it stays 1500, so merge cannot lower a price to
          // 0.
          newPrice_ =
            Int32Value.newBuilder(newPrice_).mergeFrom(value).buildPartial();
        } else {
          newPrice_ = value;
        }
        onChanged();
      } else {
        newPriceBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value new_price = 4;</code>
     */
    public Builder clearNewPrice() {
      if (newPriceBuilder_ == null) {
        newPrice_ = null;
        onChanged();
      } else {
        newPrice_ = null;
        newPriceBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value new_price = 4;</code>
     */
    public Int32Value.Builder getNewPriceBuilder() {
      // Switches the price into builder mode, making hasNewPrice true from here on.
      onChanged();
      return getNewPriceFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Int32Value new_price = 4;</code>
     */
    public Int32ValueOrBuilder getNewPriceOrBuilder() {
      if (newPriceBuilder_ != null) {
        return newPriceBuilder_.getMessageOrBuilder();
      } else {
        return newPrice_ == null ?
            Int32Value.getDefaultInstance() : newPrice_;
      }
    }
    /**
     * <code>.google.protobuf.Int32Value new_price = 4;</code>
     */
    private SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getNewPriceFieldBuilder() {
      if (newPriceBuilder_ == null) {
        newPriceBuilder_ = new SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getNewPrice(),
                getParentForChildren(),
                isClean());
        // Clears the plain price once the field builder owns it.
        newPrice_ = null;
      }
      return newPriceBuilder_;
    }

    private StringValue feedSource_;
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> feedSourceBuilder_;
    /**
     * <code>.google.protobuf.StringValue feed_source = 5;</code>
     * @return Whether the feedSource field is set.
     */
    public boolean hasFeedSource() {
      // Present when either holder exists, as for the other fields.
      return feedSourceBuilder_ != null || feedSource_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue feed_source = 5;</code>
     * @return The feedSource.
     */
    public StringValue getFeedSource() {
      if (feedSourceBuilder_ == null) {
        return feedSource_ == null ? StringValue.getDefaultInstance() : feedSource_;
      } else {
        return feedSourceBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue feed_source = 5;</code>
     */
    public Builder setFeedSource(StringValue value) {
      if (feedSourceBuilder_ == null) {
        // A null feed source is refused in plain mode.
        if (value == null) {
          throw new NullPointerException();
        }
        feedSource_ = value;
        onChanged();
      } else {
        feedSourceBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue feed_source = 5;</code>
     */
    public Builder setFeedSource(
        StringValue.Builder builderForValue) {
      if (feedSourceBuilder_ == null) {
        feedSource_ = builderForValue.build();
        onChanged();
      } else {
        feedSourceBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue feed_source = 5;</code>
     */
    public Builder mergeFeedSource(StringValue value) {
      if (feedSourceBuilder_ == null) {
        if (feedSource_ != null) {
          // Merges with the existing feed source: a non-empty incoming string replaces it, an
          // empty one keeps it.
          feedSource_ =
            StringValue.newBuilder(feedSource_).mergeFrom(value).buildPartial();
        } else {
          feedSource_ = value;
        }
        onChanged();
      } else {
        feedSourceBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue feed_source = 5;</code>
     */
    public Builder clearFeedSource() {
      if (feedSourceBuilder_ == null) {
        feedSource_ = null;
        onChanged();
      } else {
        feedSource_ = null;
        feedSourceBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue feed_source = 5;</code>
     */
    public StringValue.Builder getFeedSourceBuilder() {
      // Switches feed_source into builder mode and marks the builder changed.
      onChanged();
      return getFeedSourceFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue feed_source = 5;</code>
     */
    public StringValueOrBuilder getFeedSourceOrBuilder() {
      if (feedSourceBuilder_ != null) {
        return feedSourceBuilder_.getMessageOrBuilder();
      } else {
        return feedSource_ == null ?
            StringValue.getDefaultInstance() : feedSource_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue feed_source = 5;</code>
     */
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getFeedSourceFieldBuilder() {
      if (feedSourceBuilder_ == null) {
        feedSourceBuilder_ = new SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getFeedSource(),
                getParentForChildren(),
                isClean());
        // Clears the plain feed source once the field builder holds it.
        feedSource_ = null;
      }
      return feedSourceBuilder_;
    }

    private StringValue mlsId_;
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> mlsIdBuilder_;
    /**
     * <code>.google.protobuf.StringValue mls_id = 6;</code>
     * @return Whether the mlsId field is set.
     */
    public boolean hasMlsId() {
      // Present when either the plain mlsId_ or mlsIdBuilder_ is non-null.
      return mlsIdBuilder_ != null || mlsId_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue mls_id = 6;</code>
     * @return The mlsId.
     */
    public StringValue getMlsId() {
      if (mlsIdBuilder_ == null) {
        return mlsId_ == null ? StringValue.getDefaultInstance() : mlsId_;
      } else {
        return mlsIdBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue mls_id = 6;</code>
     */
    public Builder setMlsId(StringValue value) {
      if (mlsIdBuilder_ == null) {
        // A null mlsId is refused in plain mode.
        if (value == null) {
          throw new NullPointerException();
        }
        mlsId_ = value;
        onChanged();
      } else {
        mlsIdBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue mls_id = 6;</code>
     */
    public Builder setMlsId(
        StringValue.Builder builderForValue) {
      if (mlsIdBuilder_ == null) {
        mlsId_ = builderForValue.build();
        onChanged();
      } else {
        mlsIdBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue mls_id = 6;</code>
     */
    public Builder mergeMlsId(StringValue value) {
      if (mlsIdBuilder_ == null) {
        if (mlsId_ != null) {
          // Merges with the existing mlsId: a non-empty incoming value replaces it, an empty one
          // keeps it.
          mlsId_ =
            StringValue.newBuilder(mlsId_).mergeFrom(value).buildPartial();
        } else {
          mlsId_ = value;
        }
        onChanged();
      } else {
        mlsIdBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue mls_id = 6;</code>
     */
    public Builder clearMlsId() {
      if (mlsIdBuilder_ == null) {
        mlsId_ = null;
        onChanged();
      } else {
        mlsId_ = null;
        mlsIdBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue mls_id = 6;</code>
     */
    public StringValue.Builder getMlsIdBuilder() {
      // Switches mls_id into builder mode; hasMlsId then reads true.
      onChanged();
      return getMlsIdFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue mls_id = 6;</code>
     */
    public StringValueOrBuilder getMlsIdOrBuilder() {
      if (mlsIdBuilder_ != null) {
        return mlsIdBuilder_.getMessageOrBuilder();
      } else {
        return mlsId_ == null ?
            StringValue.getDefaultInstance() : mlsId_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue mls_id = 6;</code>
     */
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getMlsIdFieldBuilder() {
      if (mlsIdBuilder_ == null) {
        mlsIdBuilder_ = new SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getMlsId(),
                getParentForChildren(),
                isClean());
        // Clears the plain mlsId once the field builder owns it.
        mlsId_ = null;
      }
      return mlsIdBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces this builder's unknown fields entirely, unlike mergeUnknownFields below, which
      // combines them.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Combines the given unknown fields with those already held; used by mergeFrom so unknown
      // data from merged messages accumulates.
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:redfin.search.protos.RentalHistory)
  }

  // @@protoc_insertion_point(class_scope:redfin.search.protos.RentalHistory)
  private static final RentalHistory DEFAULT_INSTANCE;
  static {
    // The shared empty message: all six fields null, returned by getDefaultInstance and used to
    // seed newBuilder.
    DEFAULT_INSTANCE = new RentalHistory();
  }

  public static RentalHistory getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The single parser every parse entry point uses; parsePartialFrom builds a message straight
   * from the stream via the private constructor.
   */
  private static final com.google.protobuf.Parser<RentalHistory>
      PARSER = new com.google.protobuf.AbstractParser<RentalHistory>() {
    @Override
    public RentalHistory parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Any failure comes back from the constructor as InvalidProtocolBufferException carrying the
      // unfinished message.
      return new RentalHistory(input, extensionRegistry);
    }
  };

  public static com.google.protobuf.Parser<RentalHistory> parser() {
    // Exposes the same PARSER instance, e.g. for reading this type as a nested field of another
    // message.
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<RentalHistory> getParserForType() {
    return PARSER;
  }

  @Override
  public RentalHistory getDefaultInstanceForType() {
    // Same shared empty instance as getDefaultInstance, reachable through the message interface.
    return DEFAULT_INSTANCE;
  }

}

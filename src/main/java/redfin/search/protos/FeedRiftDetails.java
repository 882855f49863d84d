/*
 * Holds a protocol buffer message with six repeated fields: DoubleValue entries, two Int64Value
 * lists, Int32Value positions, plain int event types and DoubleValueWrapper scores, plus any
 * unknown fields kept from parsing. Bytes come in through the static parseFrom methods, which pass
 * a CodedInputStream to PARSER and so to the private parsing constructor. Bytes go out through
 * writeTo, which needs getSerializedSize to have measured the packed event types first. The nested
 * Builder creates and edits values, shares frozen lists with the messages it builds, and copies a
 * list only when an edit needs it, using per-field ownership bits.
 */
package redfin.search.protos;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.DoubleValueOrBuilder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.Int64Value;
import com.google.protobuf.Int64ValueOrBuilder;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * After construction the field lists of an instance are unmodifiable or shared empty lists. Only
 * the memoized size, hash and initialization caches change afterwards, which is what makes caching
 * them valid.
 */
public final class FeedRiftDetails extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:redfin.search.protos.FeedRiftDetails)
    FeedRiftDetailsOrBuilder {
/**
 * Fixed serialization id for Java object serialization of the message.
 */
private static final long serialVersionUID = 0L;
  // Use FeedRiftDetails.newBuilder() to construct.
  private FeedRiftDetails(GeneratedMessageV3.Builder<?> builder) {
    // Called only from Builder.buildPartial, which assigns every list field on the new object
    // right after this returns; the superclass constructor takes over the builder's unknown
    // fields.
    super(builder);
  }
  /**
   * Starts every repeated field as a shared empty immutable list, so an absent field reads as
   * empty and never as null. DEFAULT_INSTANCE, newInstance and the first step of the parsing
   * constructor all rely on this.
   */
  private FeedRiftDetails() {
    oBSOLETEScores_ = java.util.Collections.emptyList();
    relatedListingIds_ = java.util.Collections.emptyList();
    relatedPropertyIds_ = java.util.Collections.emptyList();
    positions_ = java.util.Collections.emptyList();
    // Event types are kept in a primitive IntList, so the ints are stored unboxed and are boxed
    // only when read through the List<Integer> view.
    eventTypes_ = emptyIntList();
    scores_ = java.util.Collections.emptyList();
  }

  /**
   * Lets the runtime library create a blank instance reflectively; the result is the same empty
   * state as DEFAULT_INSTANCE.
   */
  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new FeedRiftDetails();
  }

  /**
   * Returns the fields whose tags none of the switch cases in the parsing constructor matched, so
   * writeTo can emit them again unchanged.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Parses one message from the stream. It loops over tags until tag 0 (end of input) or until
   * parseUnknownField reports it cannot go on. Each recognised tag appends one element, or one
   * packed run, to its list. Lists are frozen in the finally block whether parsing succeeds or
   * fails.
   */
  private FeedRiftDetails(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any bytes are read, so a bad call consumes nothing from
    // the stream.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Local ownership bits, 0x01 for field 1 through 0x20 for field 6. A bit is set the first time
    // its field appears, when the shared empty list is swapped for a fresh mutable one. Later
    // elements of that field append to the same list, and the finally block uses the bits to know
    // which lists to freeze.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left three bits, ORed with the wire type. For example
        // field 2 with wire type 2 gives 2 << 3 | 2 = 18.
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 only at the end of the input, which ends a top-level message
          // normally.
          case 0:
            done = true;
            break;
          // The position of default among the cases does not change which case matches.
          // Unrecognised tags are copied into unknownFields so they survive a parse and write
          // round trip.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // 10 is field 1 with wire type 2 (length-delimited), so each occurrence carries exactly
          // one DoubleValue message.
          case 10: {
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              oBSOLETEScores_ = new java.util.ArrayList<DoubleValue>();
              mutable_bitField0_ |= 0x00000001;
            }
            oBSOLETEScores_.add(
                input.readMessage(DoubleValue.parser(), extensionRegistry));
            break;
          }
          // 18 is field 2, length-delimited; each occurrence is one Int64Value appended in wire
          // order.
          case 18: {
            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
              relatedListingIds_ = new java.util.ArrayList<Int64Value>();
              mutable_bitField0_ |= 0x00000002;
            }
            relatedListingIds_.add(
                input.readMessage(Int64Value.parser(), extensionRegistry));
            break;
          }
          // 26 is field 3, length-delimited; each occurrence is one Int64Value appended in wire
          // order.
          case 26: {
            if (!((mutable_bitField0_ & 0x00000004) != 0)) {
              relatedPropertyIds_ = new java.util.ArrayList<Int64Value>();
              mutable_bitField0_ |= 0x00000004;
            }
            relatedPropertyIds_.add(
                input.readMessage(Int64Value.parser(), extensionRegistry));
            break;
          }
          // 34 is field 4, length-delimited; each occurrence is one Int32Value appended in wire
          // order.
          case 34: {
            if (!((mutable_bitField0_ & 0x00000008) != 0)) {
              positions_ = new java.util.ArrayList<Int32Value>();
              mutable_bitField0_ |= 0x00000008;
            }
            positions_.add(
                input.readMessage(Int32Value.parser(), extensionRegistry));
            break;
          }
          // 40 is field 5 with wire type 0, the unpacked form: one varint value per tag.
          case 40: {
            if (!((mutable_bitField0_ & 0x00000010) != 0)) {
              eventTypes_ = newIntList();
              mutable_bitField0_ |= 0x00000010;
            }
            eventTypes_.addInt(input.readInt32());
            break;
          }
          // 42 is field 5 in packed form. A byte length follows, then values without tags. For the
          // bytes 42 02 03 05 the length is 2, and the loop reads 3 and then 5. Both the packed
          // and unpacked forms are accepted, and they append to the same list.
          case 42: {
            int length = input.readRawVarint32();
            // pushLimit stops getBytesUntilLimit at the end of the packed run, so the loop cannot
            // read past its declared length into the next field.
            int limit = input.pushLimit(length);
            // The mutable list is created only when the run has bytes. A zero-length packed run
            // leaves the shared empty list in place and sets no ownership bit.
            if (!((mutable_bitField0_ & 0x00000010) != 0) && input.getBytesUntilLimit() > 0) {
              eventTypes_ = newIntList();
              mutable_bitField0_ |= 0x00000010;
            }
            while (input.getBytesUntilLimit() > 0) {
              eventTypes_.addInt(input.readInt32());
            }
            // Restores the outer limit so that reading the following tags is bounded by the
            // enclosing message again.
            input.popLimit(limit);
            break;
          }
          // 50 is field 6, length-delimited; each occurrence is one DoubleValueWrapper message.
          case 50: {
            if (!((mutable_bitField0_ & 0x00000020) != 0)) {
              scores_ = new java.util.ArrayList<DoubleValueWrapper>();
              mutable_bitField0_ |= 0x00000020;
            }
            scores_.add(
                input.readMessage(DoubleValueWrapper.parser(), extensionRegistry));
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception. Builder.mergeFrom(CodedInputStream,
      // ...) uses this to keep whatever was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (UninitializedMessageException e) {
      // Converted to the parse exception type so callers see one failure type, again carrying the
      // partial message.
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure from the stream is wrapped the same way, keeping the partial
      // message.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Freezing runs even when parsing failed, so a partial message handed out through an
      // exception also has read-only lists.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        oBSOLETEScores_ = java.util.Collections.unmodifiableList(oBSOLETEScores_);
      }
      if (((mutable_bitField0_ & 0x00000002) != 0)) {
        relatedListingIds_ = java.util.Collections.unmodifiableList(relatedListingIds_);
      }
      if (((mutable_bitField0_ & 0x00000004) != 0)) {
        relatedPropertyIds_ = java.util.Collections.unmodifiableList(relatedPropertyIds_);
      }
      if (((mutable_bitField0_ & 0x00000008) != 0)) {
        positions_ = java.util.Collections.unmodifiableList(positions_);
      }
      if (((mutable_bitField0_ & 0x00000010) != 0)) {
        // The IntList is frozen in place instead of being wrapped, so reads stay unboxed.
        eventTypes_.makeImmutable();
      }
      if (((mutable_bitField0_ & 0x00000020) != 0)) {
        scores_ = java.util.Collections.unmodifiableList(scores_);
      }
      // Unknown fields are built once here; from then on the set is fixed for this instance.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * The descriptor is held statically by ServerDrivenFeed and describes the six fields for
   * reflective access.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return redfin.search.protos.ServerDrivenFeed.internal_static_redfin_search_protos_FeedRiftDetails_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table is initialised on first use and maps field descriptors to the accessor
    // methods below; the generic setField and getField paths depend on it.
    return redfin.search.protos.ServerDrivenFeed.internal_static_redfin_search_protos_FeedRiftDetails_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            FeedRiftDetails.class, FeedRiftDetails.Builder.class);
  }

  /**
   * Field numbers used by hashCode; writeTo and getSerializedSize use the same numbers as
   * literals.
   */
  public static final int OBSOLETE_SCORES_FIELD_NUMBER = 1;
  /**
   * Either the shared empty list or an unmodifiable list, set by the parsing constructor or by
   * Builder.buildPartial.
   */
  private List<DoubleValue> oBSOLETEScores_;
  /**
   * Returns the stored list itself with no copy; since the list is read-only, callers cannot
   * change the message through it.
   */
  public List<DoubleValue> getOBSOLETEScoresList() {
    return oBSOLETEScores_;
  }
  /**
   * The same list object, typed as the read-only OrBuilder interface so code can accept messages
   * and builders alike.
   */
  public List<? extends DoubleValueOrBuilder>
      getOBSOLETEScoresOrBuilderList() {
    return oBSOLETEScores_;
  }
  public int getOBSOLETEScoresCount() {
    return oBSOLETEScores_.size();
  }
  /**
   * Index bounds follow List.get: an index outside 0 to count minus 1 throws
   * IndexOutOfBoundsException.
   */
  public DoubleValue getOBSOLETEScores(int index) {
    return oBSOLETEScores_.get(index);
  }
  public DoubleValueOrBuilder getOBSOLETEScoresOrBuilder(
      int index) {
    return oBSOLETEScores_.get(index);
  }

  public static final int RELATED_LISTING_IDS_FIELD_NUMBER = 2;
  /**
   * Int64Value elements in the order they were parsed or added; read-only after construction.
   */
  private List<Int64Value> relatedListingIds_;
  /**
   * Returns the stored read-only list without copying it.
   */
  public List<Int64Value> getRelatedListingIdsList() {
    return relatedListingIds_;
  }
  public List<? extends Int64ValueOrBuilder>
      getRelatedListingIdsOrBuilderList() {
    return relatedListingIds_;
  }
  public int getRelatedListingIdsCount() {
    return relatedListingIds_.size();
  }
  /**
   * Throws IndexOutOfBoundsException for an index outside the current count.
   */
  public Int64Value getRelatedListingIds(int index) {
    return relatedListingIds_.get(index);
  }
  public Int64ValueOrBuilder getRelatedListingIdsOrBuilder(
      int index) {
    return relatedListingIds_.get(index);
  }

  public static final int RELATED_PROPERTY_IDS_FIELD_NUMBER = 3;
  /**
   * Int64Value elements for field 3, in parse or insertion order; read-only after construction.
   */
  private List<Int64Value> relatedPropertyIds_;
  /**
   * Returns the stored read-only list without copying it.
   */
  public List<Int64Value> getRelatedPropertyIdsList() {
    return relatedPropertyIds_;
  }
  public List<? extends Int64ValueOrBuilder>
      getRelatedPropertyIdsOrBuilderList() {
    return relatedPropertyIds_;
  }
  public int getRelatedPropertyIdsCount() {
    return relatedPropertyIds_.size();
  }
  /**
   * Throws IndexOutOfBoundsException for an index outside the current count.
   */
  public Int64Value getRelatedPropertyIds(int index) {
    return relatedPropertyIds_.get(index);
  }
  public Int64ValueOrBuilder getRelatedPropertyIdsOrBuilder(
      int index) {
    return relatedPropertyIds_.get(index);
  }

  public static final int POSITIONS_FIELD_NUMBER = 4;
  /**
   * Int32Value elements for field 4, in parse or insertion order; read-only after construction.
   */
  private List<Int32Value> positions_;
  /**
   * Returns the stored read-only list without copying it.
   */
  public List<Int32Value> getPositionsList() {
    return positions_;
  }
  public List<? extends Int32ValueOrBuilder>
      getPositionsOrBuilderList() {
    return positions_;
  }
  public int getPositionsCount() {
    return positions_.size();
  }
  /**
   * Throws IndexOutOfBoundsException for an index outside the current count.
   */
  public Int32Value getPositions(int index) {
    return positions_.get(index);
  }
  public Int32ValueOrBuilder getPositionsOrBuilder(
      int index) {
    return positions_.get(index);
  }

  public static final int EVENT_TYPES_FIELD_NUMBER = 5;
  /**
   * Primitive int list for field 5, frozen with makeImmutable once the message is finished.
   */
  private Internal.IntList eventTypes_;
  /**
   * Exposes the IntList as List<Integer>, so each element is boxed when read; getEventTypes(int)
   * avoids the boxing.
   */
  public List<Integer>
      getEventTypesList() {
    return eventTypes_;
  }
  public int getEventTypesCount() {
    return eventTypes_.size();
  }
  /**
   * Reads the unboxed int at the index; an out-of-range index throws.
   */
  public int getEventTypes(int index) {
    return eventTypes_.getInt(index);
  }
  /**
   * Byte length of the packed event-type payload, excluding its tag and length prefix. It stays -1
   * until getSerializedSize runs, and writeTo writes it as the packed length.
   */
  private int eventTypesMemoizedSerializedSize = -1;

  public static final int SCORES_FIELD_NUMBER = 6;
  /**
   * DoubleValueWrapper elements for field 6, in parse or insertion order; read-only after
   * construction.
   */
  private List<DoubleValueWrapper> scores_;
  /**
   * Returns the stored read-only list without copying it.
   */
  public List<DoubleValueWrapper> getScoresList() {
    return scores_;
  }
  public List<? extends DoubleValueWrapperOrBuilder>
      getScoresOrBuilderList() {
    return scores_;
  }
  public int getScoresCount() {
    return scores_.size();
  }
  /**
   * Throws IndexOutOfBoundsException for an index outside the current count.
   */
  public DoubleValueWrapper getScores(int index) {
    return scores_.get(index);
  }
  public DoubleValueWrapperOrBuilder getScoresOrBuilder(
      int index) {
    return scores_.get(index);
  }

  /**
   * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Nothing here has required checks. The first call stores 1 and every call returns true, so
   * build and parseFrom never reject a message as uninitialized.
   */
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Called for its side effect. It fills eventTypesMemoizedSerializedSize, which the packed
    // header below writes as the length. Without it, a message that had never been measured would
    // write -1 as that length.
    getSerializedSize();
    // Each message element is written as its own tag, length and body, in field-number order, one
    // field after another.
    for (int i = 0; i < oBSOLETEScores_.size(); i++) {
      output.writeMessage(1, oBSOLETEScores_.get(i));
    }
    for (int i = 0; i < relatedListingIds_.size(); i++) {
      output.writeMessage(2, relatedListingIds_.get(i));
    }
    for (int i = 0; i < relatedPropertyIds_.size(); i++) {
      output.writeMessage(3, relatedPropertyIds_.get(i));
    }
    for (int i = 0; i < positions_.size(); i++) {
      output.writeMessage(4, positions_.get(i));
    }
    // The packed header is written once, and only for a non-empty list. For event types [3, 200]
    // it writes tag 42, then length 3 (1 byte for 3 and 2 bytes for 200), then the values.
    if (getEventTypesList().size() > 0) {
      output.writeUInt32NoTag(42);
      output.writeUInt32NoTag(eventTypesMemoizedSerializedSize);
    }
    // Values follow without tags; for an empty list this loop runs zero times, so field 5 is left
    // out entirely.
    for (int i = 0; i < eventTypes_.size(); i++) {
      output.writeInt32NoTag(eventTypes_.getInt(i));
    }
    for (int i = 0; i < scores_.size(); i++) {
      output.writeMessage(6, scores_.get(i));
    }
    // Unknown fields go last, preserving what the parser could not match.
    unknownFields.writeTo(output);
  }

  /**
   * Result cached in memoizedSize, where -1 means not yet computed; the cache is valid because the
   * fields never change after construction.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    for (int i = 0; i < oBSOLETEScores_.size(); i++) {
      // computeMessageSize counts the tag, the length prefix and the element body together.
      size += CodedOutputStream
        .computeMessageSize(1, oBSOLETEScores_.get(i));
    }
    for (int i = 0; i < relatedListingIds_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(2, relatedListingIds_.get(i));
    }
    for (int i = 0; i < relatedPropertyIds_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(3, relatedPropertyIds_.get(i));
    }
    for (int i = 0; i < positions_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(4, positions_.get(i));
    }
    {
      // Worked size: event types [1, -1] give 1 + 10 = 11 data bytes, since a negative int32
      // always takes 10 varint bytes. Adding 1 tag byte and 1 length byte brings the field to 13.
      int dataSize = 0;
      for (int i = 0; i < eventTypes_.size(); i++) {
        dataSize += CodedOutputStream
          .computeInt32SizeNoTag(eventTypes_.getInt(i));
      }
      size += dataSize;
      if (!getEventTypesList().isEmpty()) {  // Skip multiply check if list is empty
        // Tag 42 is below 128, so it fits in one varint byte.
        size += 1;
        size += CodedOutputStream.computeInt32SizeNoTag(dataSize);
      }
      // Stored even when zero; writeTo checks the list, not this value, to decide whether to write
      // the header.
      eventTypesMemoizedSerializedSize = dataSize;
    }
    for (int i = 0; i < scores_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(6, scores_.get(i));
    }
    // Unknown fields are counted so the size matches what writeTo emits byte for byte.
    size += unknownFields.getSerializedSize();
    // Every later call returns this cached total without walking the lists again.
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // A different type is not rejected outright; the comparison is handed to the superclass
    // instead.
    if (!(obj instanceof FeedRiftDetails)) {
      return super.equals(obj);
    }
    FeedRiftDetails other = (FeedRiftDetails) obj;

    // List equality compares element by element, so the same values in a different order are not
    // equal.
    if (!getOBSOLETEScoresList()
        .equals(other.getOBSOLETEScoresList())) return false;
    if (!getRelatedListingIdsList()
        .equals(other.getRelatedListingIdsList())) return false;
    if (!getRelatedPropertyIdsList()
        .equals(other.getRelatedPropertyIdsList())) return false;
    if (!getPositionsList()
        .equals(other.getPositionsList())) return false;
    if (!getEventTypesList()
        .equals(other.getEventTypesList())) return false;
    if (!getScoresList()
        .equals(other.getScoresList())) return false;
    // Unknown fields must match too, so two messages with identical known fields but different
    // unparsed data are unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks the hash as not yet computed; a hash that happens to come out as 0 is recomputed on
    // every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Folding in the descriptor keeps messages of other types with the same field contents from
    // colliding by construction.
    hash = (19 * hash) + getDescriptor().hashCode();
    // Empty lists add nothing, just as equals treats two empty lists as equal. Each non-empty
    // field mixes in 37 times hash plus its field number, then 53 times hash plus the list's hash.
    if (getOBSOLETEScoresCount() > 0) {
      hash = (37 * hash) + OBSOLETE_SCORES_FIELD_NUMBER;
      hash = (53 * hash) + getOBSOLETEScoresList().hashCode();
    }
    if (getRelatedListingIdsCount() > 0) {
      hash = (37 * hash) + RELATED_LISTING_IDS_FIELD_NUMBER;
      hash = (53 * hash) + getRelatedListingIdsList().hashCode();
    }
    if (getRelatedPropertyIdsCount() > 0) {
      hash = (37 * hash) + RELATED_PROPERTY_IDS_FIELD_NUMBER;
      hash = (53 * hash) + getRelatedPropertyIdsList().hashCode();
    }
    if (getPositionsCount() > 0) {
      hash = (37 * hash) + POSITIONS_FIELD_NUMBER;
      hash = (53 * hash) + getPositionsList().hashCode();
    }
    if (getEventTypesCount() > 0) {
      hash = (37 * hash) + EVENT_TYPES_FIELD_NUMBER;
      hash = (53 * hash) + getEventTypesList().hashCode();
    }
    if (getScoresCount() > 0) {
      hash = (37 * hash) + SCORES_FIELD_NUMBER;
      hash = (53 * hash) + getScoresList().hashCode();
    }
    // Unknown fields are mixed in last, matching the equals check on them.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Parses a complete buffer through PARSER. Malformed bytes throw InvalidProtocolBufferException,
   * with the partial message attached by the parsing constructor.
   */
  public static FeedRiftDetails parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  /**
   * Same as the ByteBuffer form, but uses the given registry to parse extensions.
   */
  public static FeedRiftDetails parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Parses a ByteString through PARSER; malformed input throws InvalidProtocolBufferException.
   */
  public static FeedRiftDetails parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static FeedRiftDetails parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Parses a byte array through PARSER; the whole array must hold exactly one message.
   */
  public static FeedRiftDetails parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static FeedRiftDetails parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Reads the stream to its end as one message; I/O errors come back as IOException rather than
   * wrapped in the parse exception.
   */
  public static FeedRiftDetails parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static FeedRiftDetails parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can be read
   * one after another from one stream.
   */
  public static FeedRiftDetails parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static FeedRiftDetails parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Parses from an existing CodedInputStream, leaving the stream positioned after the message.
   */
  public static FeedRiftDetails parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static FeedRiftDetails parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Returns a new, empty Builder, because toBuilder gives a fresh Builder for the default
   * instance.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Starts from an empty Builder and merges the prototype in. Its lists are adopted as they are
   * and copied only on the first edit.
   */
  public static Builder newBuilder(FeedRiftDetails prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so merging is skipped and a plain new Builder is
    // returned.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Used when this message is edited as a field inside another builder; the parent is kept so that
   * changes here can be reported up to it.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code redfin.search.protos.FeedRiftDetails}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:redfin.search.protos.FeedRiftDetails)
      FeedRiftDetailsOrBuilder {
    /**
     * The same static descriptor as the message class, reachable from the Builder type.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return redfin.search.protos.ServerDrivenFeed.internal_static_redfin_search_protos_FeedRiftDetails_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The same accessor table as the message class, initialised for both classes at once.
      return redfin.search.protos.ServerDrivenFeed.internal_static_redfin_search_protos_FeedRiftDetails_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FeedRiftDetails.class, FeedRiftDetails.Builder.class);
    }

    // Construct using redfin.search.protos.FeedRiftDetails.newBuilder()
    private Builder() {
      // Normally does nothing; it creates field builders up front only when the library-wide flag
      // asks for them.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      // Registers the parent builder so edits here are reported up through onChanged.
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * When GeneratedMessageV3.alwaysUseFieldBuilders is set, switches all five message-typed lists
     * to field builders at once. Event types have no field builder because their elements are
     * plain ints.
     */
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getOBSOLETEScoresFieldBuilder();
        getRelatedListingIdsFieldBuilder();
        getRelatedPropertyIdsFieldBuilder();
        getPositionsFieldBuilder();
        getScoresFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // Clears the base builder's state, including unknown fields, before resetting each list.
      super.clear();
      // Without a field builder, the list goes back to the shared empty list and its ownership bit
      // is dropped. With one, the field builder is cleared in place and kept.
      if (oBSOLETEScoresBuilder_ == null) {
        oBSOLETEScores_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        oBSOLETEScoresBuilder_.clear();
      }
      if (relatedListingIdsBuilder_ == null) {
        relatedListingIds_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
      } else {
        relatedListingIdsBuilder_.clear();
      }
      if (relatedPropertyIdsBuilder_ == null) {
        relatedPropertyIds_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
      } else {
        relatedPropertyIdsBuilder_.clear();
      }
      if (positionsBuilder_ == null) {
        positions_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
      } else {
        positionsBuilder_.clear();
      }
      // Event types have no field builder, so they are always reset to the shared empty list.
      eventTypes_ = emptyIntList();
      bitField0_ = (bitField0_ & ~0x00000010);
      if (scoresBuilder_ == null) {
        scores_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000020);
      } else {
        scoresBuilder_.clear();
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return redfin.search.protos.ServerDrivenFeed.internal_static_redfin_search_protos_FeedRiftDetails_descriptor;
    }

    @Override
    public FeedRiftDetails getDefaultInstanceForType() {
      // The shared empty message, as for the message class.
      return FeedRiftDetails.getDefaultInstance();
    }

    @Override
    public FeedRiftDetails build() {
      // build differs from buildPartial only by the isInitialized check. That check is always true
      // here, so this never throws for missing fields.
      FeedRiftDetails result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public FeedRiftDetails buildPartial() {
      // The new message takes the base builder's unknown fields; the lists are assigned below.
      FeedRiftDetails result = new FeedRiftDetails(this);
      if (oBSOLETEScoresBuilder_ == null) {
        // If the builder owns a mutable list, it wraps it read-only and gives up ownership. The
        // message and builder then share one list, and the next builder edit copies it through
        // ensureOBSOLETEScoresIsMutable instead of changing the built message.
        if (((bitField0_ & 0x00000001) != 0)) {
          oBSOLETEScores_ = java.util.Collections.unmodifiableList(oBSOLETEScores_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.oBSOLETEScores_ = oBSOLETEScores_;
      } else {
        // With a field builder active, the list comes from its build method, which builds any
        // element builders still open.
        result.oBSOLETEScores_ = oBSOLETEScoresBuilder_.build();
      }
      if (relatedListingIdsBuilder_ == null) {
        // Same hand-over as field 1: freeze the owned list, clear bit 0x02, share it with the
        // message.
        if (((bitField0_ & 0x00000002) != 0)) {
          relatedListingIds_ = java.util.Collections.unmodifiableList(relatedListingIds_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.relatedListingIds_ = relatedListingIds_;
      } else {
        result.relatedListingIds_ = relatedListingIdsBuilder_.build();
      }
      if (relatedPropertyIdsBuilder_ == null) {
        // Same hand-over for field 3 using bit 0x04.
        if (((bitField0_ & 0x00000004) != 0)) {
          relatedPropertyIds_ = java.util.Collections.unmodifiableList(relatedPropertyIds_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.relatedPropertyIds_ = relatedPropertyIds_;
      } else {
        result.relatedPropertyIds_ = relatedPropertyIdsBuilder_.build();
      }
      if (positionsBuilder_ == null) {
        // Same hand-over for field 4 using bit 0x08.
        if (((bitField0_ & 0x00000008) != 0)) {
          positions_ = java.util.Collections.unmodifiableList(positions_);
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.positions_ = positions_;
      } else {
        result.positions_ = positionsBuilder_.build();
      }
      // The IntList is frozen in place, so after this the builder's eventTypes_ is the very object
      // the message holds. Clearing bit 0x10 makes the next edit copy it.
      if (((bitField0_ & 0x00000010) != 0)) {
        eventTypes_.makeImmutable();
        bitField0_ = (bitField0_ & ~0x00000010);
      }
      result.eventTypes_ = eventTypes_;
      if (scoresBuilder_ == null) {
        // Same hand-over for field 6 using bit 0x20.
        if (((bitField0_ & 0x00000020) != 0)) {
          scores_ = java.util.Collections.unmodifiableList(scores_);
          bitField0_ = (bitField0_ & ~0x00000020);
        }
        result.scores_ = scores_;
      } else {
        result.scores_ = scoresBuilder_.build();
      }
      // Tells the base builder that its current state has been built before the result is
      // returned.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    /**
     * This and the overrides around it only delegate to the superclass, narrowing the return type
     * to Builder so calls can be chained.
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
      if (other instanceof FeedRiftDetails) {
        return mergeFrom((FeedRiftDetails)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Repeated fields are concatenated: the other message's elements are appended after the
     * existing ones, field by field, then its unknown fields are merged.
     */
    public Builder mergeFrom(FeedRiftDetails other) {
      // An identity check against the default instance; it has no elements, so nothing would
      // change.
      if (other == FeedRiftDetails.getDefaultInstance()) return this;
      if (oBSOLETEScoresBuilder_ == null) {
        if (!other.oBSOLETEScores_.isEmpty()) {
          // If this builder's list is empty, it adopts the other message's read-only list with no
          // copy and clears the ownership bit. For example, with own [a] and other [b], the list
          // is copied and then added to, giving [a, b].
          if (oBSOLETEScores_.isEmpty()) {
            oBSOLETEScores_ = other.oBSOLETEScores_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureOBSOLETEScoresIsMutable();
            oBSOLETEScores_.addAll(other.oBSOLETEScores_);
          }
          onChanged();
        }
      } else {
        if (!other.oBSOLETEScores_.isEmpty()) {
          // An empty field builder is discarded so the other list can be adopted directly. A new
          // field builder is created only if the global flag demands one.
          if (oBSOLETEScoresBuilder_.isEmpty()) {
            oBSOLETEScoresBuilder_.dispose();
            oBSOLETEScoresBuilder_ = null;
            oBSOLETEScores_ = other.oBSOLETEScores_;
            bitField0_ = (bitField0_ & ~0x00000001);
            oBSOLETEScoresBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getOBSOLETEScoresFieldBuilder() : null;
          } else {
            // A non-empty field builder appends copies of the other elements after its own.
            oBSOLETEScoresBuilder_.addAllMessages(other.oBSOLETEScores_);
          }
        }
      }
      if (relatedListingIdsBuilder_ == null) {
        if (!other.relatedListingIds_.isEmpty()) {
          // Same adopt-or-append rule for field 2: share the other list when empty, otherwise copy
          // and add.
          if (relatedListingIds_.isEmpty()) {
            relatedListingIds_ = other.relatedListingIds_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureRelatedListingIdsIsMutable();
            relatedListingIds_.addAll(other.relatedListingIds_);
          }
          onChanged();
        }
      } else {
        if (!other.relatedListingIds_.isEmpty()) {
          if (relatedListingIdsBuilder_.isEmpty()) {
            relatedListingIdsBuilder_.dispose();
            relatedListingIdsBuilder_ = null;
            relatedListingIds_ = other.relatedListingIds_;
            bitField0_ = (bitField0_ & ~0x00000002);
            relatedListingIdsBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getRelatedListingIdsFieldBuilder() : null;
          } else {
            relatedListingIdsBuilder_.addAllMessages(other.relatedListingIds_);
          }
        }
      }
      if (relatedPropertyIdsBuilder_ == null) {
        if (!other.relatedPropertyIds_.isEmpty()) {
          // Same adopt-or-append rule for field 3.
          if (relatedPropertyIds_.isEmpty()) {
            relatedPropertyIds_ = other.relatedPropertyIds_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureRelatedPropertyIdsIsMutable();
            relatedPropertyIds_.addAll(other.relatedPropertyIds_);
          }
          onChanged();
        }
      } else {
        if (!other.relatedPropertyIds_.isEmpty()) {
          if (relatedPropertyIdsBuilder_.isEmpty()) {
            relatedPropertyIdsBuilder_.dispose();
            relatedPropertyIdsBuilder_ = null;
            relatedPropertyIds_ = other.relatedPropertyIds_;
            bitField0_ = (bitField0_ & ~0x00000004);
            relatedPropertyIdsBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getRelatedPropertyIdsFieldBuilder() : null;
          } else {
            relatedPropertyIdsBuilder_.addAllMessages(other.relatedPropertyIds_);
          }
        }
      }
      if (positionsBuilder_ == null) {
        if (!other.positions_.isEmpty()) {
          // Same adopt-or-append rule for field 4.
          if (positions_.isEmpty()) {
            positions_ = other.positions_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensurePositionsIsMutable();
            positions_.addAll(other.positions_);
          }
          onChanged();
        }
      } else {
        if (!other.positions_.isEmpty()) {
          if (positionsBuilder_.isEmpty()) {
            positionsBuilder_.dispose();
            positionsBuilder_ = null;
            positions_ = other.positions_;
            bitField0_ = (bitField0_ & ~0x00000008);
            positionsBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getPositionsFieldBuilder() : null;
          } else {
            positionsBuilder_.addAllMessages(other.positions_);
          }
        }
      }
      if (!other.eventTypes_.isEmpty()) {
        // Event types use the same adopt-or-append rule, copying through mutableCopy before addAll
        // when this builder already has values.
        if (eventTypes_.isEmpty()) {
          eventTypes_ = other.eventTypes_;
          bitField0_ = (bitField0_ & ~0x00000010);
        } else {
          ensureEventTypesIsMutable();
          eventTypes_.addAll(other.eventTypes_);
        }
        onChanged();
      }
      if (scoresBuilder_ == null) {
        if (!other.scores_.isEmpty()) {
          // Same adopt-or-append rule for field 6.
          if (scores_.isEmpty()) {
            scores_ = other.scores_;
            bitField0_ = (bitField0_ & ~0x00000020);
          } else {
            ensureScoresIsMutable();
            scores_.addAll(other.scores_);
          }
          onChanged();
        }
      } else {
        if (!other.scores_.isEmpty()) {
          if (scoresBuilder_.isEmpty()) {
            scoresBuilder_.dispose();
            scoresBuilder_ = null;
            scores_ = other.scores_;
            bitField0_ = (bitField0_ & ~0x00000020);
            scoresBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getScoresFieldBuilder() : null;
          } else {
            scoresBuilder_.addAllMessages(other.scores_);
          }
        }
      }
      this.mergeUnknownFields(other.unknownFields);
      // Called even when nothing was added, so a parent builder is always told of the merge.
      onChanged();
      return this;
    }

    /**
     * The message checks no required fields, so a builder is always ready to build.
     */
    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      FeedRiftDetails parsedMessage = null;
      try {
        // Parses a whole message first and merges it afterwards. On success, the finally block
        // merges the result.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On failure it keeps the partial message so the finally block still merges whatever was
        // read before the error.
        parsedMessage = (FeedRiftDetails) e.getUnfinishedMessage();
        // Rethrows the original IOException if one was wrapped, otherwise the parse exception.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Ownership bits, 0x01 for field 1 through 0x20 for field 6. A set bit means the builder holds
     * its own mutable copy of that list. A clear bit means the list is an empty shared list or is
     * shared with a built message, and must be copied before any edit.
     */
    private int bitField0_;

    /**
     * Starts as the shared empty list; it is replaced with a private ArrayList on the first edit.
     */
    private List<DoubleValue> oBSOLETEScores_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write step. Inserting into a list shared with an earlier build would otherwise
     * change that message, or fail on an unmodifiable list.
     */
    private void ensureOBSOLETEScoresIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        oBSOLETEScores_ = new java.util.ArrayList<DoubleValue>(oBSOLETEScores_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Null until first needed. Once created it owns the elements, obsOLETEScores_ is set to null,
     * and every accessor below takes its non-null branch.
     */
    private RepeatedFieldBuilderV3<
        DoubleValue, DoubleValue.Builder, DoubleValueOrBuilder> oBSOLETEScoresBuilder_;

    /**
     * Without a field builder, returns a read-only view so callers cannot skip the ownership bit
     * through the returned list.
     */
    public List<DoubleValue> getOBSOLETEScoresList() {
      if (oBSOLETEScoresBuilder_ == null) {
        return java.util.Collections.unmodifiableList(oBSOLETEScores_);
      } else {
        return oBSOLETEScoresBuilder_.getMessageList();
      }
    }
    public int getOBSOLETEScoresCount() {
      if (oBSOLETEScoresBuilder_ == null) {
        return oBSOLETEScores_.size();
      } else {
        return oBSOLETEScoresBuilder_.getCount();
      }
    }
    public DoubleValue getOBSOLETEScores(int index) {
      if (oBSOLETEScoresBuilder_ == null) {
        return oBSOLETEScores_.get(index);
      } else {
        return oBSOLETEScoresBuilder_.getMessage(index);
      }
    }
    /**
     * Replaces the element at an index that must already exist. Null is rejected before the list
     * is copied, so a failed call leaves the list untouched.
     */
    public Builder setOBSOLETEScores(
        int index, DoubleValue value) {
      if (oBSOLETEScoresBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOBSOLETEScoresIsMutable();
        oBSOLETEScores_.set(index, value);
        onChanged();
      } else {
        oBSOLETEScoresBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * Stores builderForValue.build() at this moment; later edits to that builder do not reach this
     * list.
     */
    public Builder setOBSOLETEScores(
        int index, DoubleValue.Builder builderForValue) {
      if (oBSOLETEScoresBuilder_ == null) {
        ensureOBSOLETEScoresIsMutable();
        oBSOLETEScores_.set(index, builderForValue.build());
        onChanged();
      } else {
        oBSOLETEScoresBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * Appends after the last element, copying a shared list first.
     */
    public Builder addOBSOLETEScores(DoubleValue value) {
      if (oBSOLETEScoresBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOBSOLETEScoresIsMutable();
        oBSOLETEScores_.add(value);
        onChanged();
      } else {
        oBSOLETEScoresBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * Inserts at the index and shifts later elements right; the index may equal the current count.
     */
    public Builder addOBSOLETEScores(
        int index, DoubleValue value) {
      if (oBSOLETEScoresBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOBSOLETEScoresIsMutable();
        oBSOLETEScores_.add(index, value);
        onChanged();
      } else {
        oBSOLETEScoresBuilder_.addMessage(index, value);
      }
      return this;
    }
    public Builder addOBSOLETEScores(
        DoubleValue.Builder builderForValue) {
      if (oBSOLETEScoresBuilder_ == null) {
        ensureOBSOLETEScoresIsMutable();
        oBSOLETEScores_.add(builderForValue.build());
        onChanged();
      } else {
        oBSOLETEScoresBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    public Builder addOBSOLETEScores(
        int index, DoubleValue.Builder builderForValue) {
      if (oBSOLETEScoresBuilder_ == null) {
        ensureOBSOLETEScoresIsMutable();
        oBSOLETEScores_.add(index, builderForValue.build());
        onChanged();
      } else {
        oBSOLETEScoresBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * Copies values into the list with the library helper after making sure the list is owned.
     */
    public Builder addAllOBSOLETEScores(
        Iterable<? extends DoubleValue> values) {
      if (oBSOLETEScoresBuilder_ == null) {
        ensureOBSOLETEScoresIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, oBSOLETEScores_);
        onChanged();
      } else {
        oBSOLETEScoresBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * Drops the list instead of emptying it, returning to the shared empty list with the ownership
     * bit cleared.
     */
    public Builder clearOBSOLETEScores() {
      if (oBSOLETEScoresBuilder_ == null) {
        oBSOLETEScores_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        oBSOLETEScoresBuilder_.clear();
      }
      return this;
    }
    /**
     * Removes the element at the index and shifts later ones left; an out-of-range index throws.
     */
    public Builder removeOBSOLETEScores(int index) {
      if (oBSOLETEScoresBuilder_ == null) {
        ensureOBSOLETEScoresIsMutable();
        oBSOLETEScores_.remove(index);
        onChanged();
      } else {
        oBSOLETEScoresBuilder_.remove(index);
      }
      return this;
    }
    /**
     * Forces the switch to field-builder mode. Edits to the returned builder appear in the next
     * build without being set again.
     */
    public DoubleValue.Builder getOBSOLETEScoresBuilder(
        int index) {
      return getOBSOLETEScoresFieldBuilder().getBuilder(index);
    }
    /**
     * Returns the stored message, or, in field-builder mode, the live builder or message at that
     * index.
     */
    public DoubleValueOrBuilder getOBSOLETEScoresOrBuilder(
        int index) {
      if (oBSOLETEScoresBuilder_ == null) {
        return oBSOLETEScores_.get(index);  } else {
        return oBSOLETEScoresBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * In field-builder mode the list reflects open element builders; otherwise it is a read-only
     * view of the plain list.
     */
    public List<? extends DoubleValueOrBuilder>
         getOBSOLETEScoresOrBuilderList() {
      if (oBSOLETEScoresBuilder_ != null) {
        return oBSOLETEScoresBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(oBSOLETEScores_);
      }
    }
    /**
     * Appends a default DoubleValue and returns its builder for editing in place; it always
     * switches to field-builder mode.
     */
    public DoubleValue.Builder addOBSOLETEScoresBuilder() {
      return getOBSOLETEScoresFieldBuilder().addBuilder(
          DoubleValue.getDefaultInstance());
    }
    public DoubleValue.Builder addOBSOLETEScoresBuilder(
        int index) {
      return getOBSOLETEScoresFieldBuilder().addBuilder(
          index, DoubleValue.getDefaultInstance());
    }
    /**
     * Every element as an editable builder; it always switches to field-builder mode.
     */
    public List<DoubleValue.Builder>
         getOBSOLETEScoresBuilderList() {
      return getOBSOLETEScoresFieldBuilder().getBuilderList();
    }
    /**
     * Creates the field builder on first use from the current list, the ownership bit (so it knows
     * whether it may edit the list in place), the parent and the clean state. It then nulls the
     * plain list so that only the field builder holds the elements.
     */
    private RepeatedFieldBuilderV3<
        DoubleValue, DoubleValue.Builder, DoubleValueOrBuilder>
        getOBSOLETEScoresFieldBuilder() {
      if (oBSOLETEScoresBuilder_ == null) {
        oBSOLETEScoresBuilder_ = new RepeatedFieldBuilderV3<
            DoubleValue, DoubleValue.Builder, DoubleValueOrBuilder>(
                oBSOLETEScores_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        oBSOLETEScores_ = null;
      }
      return oBSOLETEScoresBuilder_;
    }

    /**
     * Starts as the shared empty list for field 2; replaced by a private ArrayList on the first
     * edit.
     */
    private List<Int64Value> relatedListingIds_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write for field 2 under bit 0x02, protecting lists shared with built messages.
     */
    private void ensureRelatedListingIdsIsMutable() {
      if (!((bitField0_ & 0x00000002) != 0)) {
        relatedListingIds_ = new java.util.ArrayList<Int64Value>(relatedListingIds_);
        bitField0_ |= 0x00000002;
       }
    }

    /**
     * Null until first needed; once set, relatedListingIds_ is null and all access goes through
     * it.
     */
    private RepeatedFieldBuilderV3<
        Int64Value, Int64Value.Builder, Int64ValueOrBuilder> relatedListingIdsBuilder_;

    /**
     * Returns a read-only view or the field builder's message list, depending on the mode.
     */
    public List<Int64Value> getRelatedListingIdsList() {
      if (relatedListingIdsBuilder_ == null) {
        return java.util.Collections.unmodifiableList(relatedListingIds_);
      } else {
        return relatedListingIdsBuilder_.getMessageList();
      }
    }
    public int getRelatedListingIdsCount() {
      if (relatedListingIdsBuilder_ == null) {
        return relatedListingIds_.size();
      } else {
        return relatedListingIdsBuilder_.getCount();
      }
    }
    public Int64Value getRelatedListingIds(int index) {
      if (relatedListingIdsBuilder_ == null) {
        return relatedListingIds_.get(index);
      } else {
        return relatedListingIdsBuilder_.getMessage(index);
      }
    }
    /**
     * Replaces an existing element; null is rejected before the list is copied.
     */
    public Builder setRelatedListingIds(
        int index, Int64Value value) {
      if (relatedListingIdsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRelatedListingIdsIsMutable();
        relatedListingIds_.set(index, value);
        onChanged();
      } else {
        relatedListingIdsBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * Stores a snapshot built from builderForValue at call time.
     */
    public Builder setRelatedListingIds(
        int index, Int64Value.Builder builderForValue) {
      if (relatedListingIdsBuilder_ == null) {
        ensureRelatedListingIdsIsMutable();
        relatedListingIds_.set(index, builderForValue.build());
        onChanged();
      } else {
        relatedListingIdsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * Appends after the last element, copying a shared list first.
     */
    public Builder addRelatedListingIds(Int64Value value) {
      if (relatedListingIdsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRelatedListingIdsIsMutable();
        relatedListingIds_.add(value);
        onChanged();
      } else {
        relatedListingIdsBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * Inserts at the index, shifting later elements right.
     */
    public Builder addRelatedListingIds(
        int index, Int64Value value) {
      if (relatedListingIdsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRelatedListingIdsIsMutable();
        relatedListingIds_.add(index, value);
        onChanged();
      } else {
        relatedListingIdsBuilder_.addMessage(index, value);
      }
      return this;
    }
    public Builder addRelatedListingIds(
        Int64Value.Builder builderForValue) {
      if (relatedListingIdsBuilder_ == null) {
        ensureRelatedListingIdsIsMutable();
        relatedListingIds_.add(builderForValue.build());
        onChanged();
      } else {
        relatedListingIdsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    public Builder addRelatedListingIds(
        int index, Int64Value.Builder builderForValue) {
      if (relatedListingIdsBuilder_ == null) {
        ensureRelatedListingIdsIsMutable();
        relatedListingIds_.add(index, builderForValue.build());
        onChanged();
      } else {
        relatedListingIdsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * Copies all values in after making sure the list is owned.
     */
    public Builder addAllRelatedListingIds(
        Iterable<? extends Int64Value> values) {
      if (relatedListingIdsBuilder_ == null) {
        ensureRelatedListingIdsIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, relatedListingIds_);
        onChanged();
      } else {
        relatedListingIdsBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * Returns to the shared empty list and clears bit 0x02.
     */
    public Builder clearRelatedListingIds() {
      if (relatedListingIdsBuilder_ == null) {
        relatedListingIds_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
      } else {
        relatedListingIdsBuilder_.clear();
      }
      return this;
    }
    /**
     * Removes the element at the index; an out-of-range index throws.
     */
    public Builder removeRelatedListingIds(int index) {
      if (relatedListingIdsBuilder_ == null) {
        ensureRelatedListingIdsIsMutable();
        relatedListingIds_.remove(index);
        onChanged();
      } else {
        relatedListingIdsBuilder_.remove(index);
      }
      return this;
    }
    /**
     * Switches field 2 to field-builder mode and returns the live element builder.
     */
    public Int64Value.Builder getRelatedListingIdsBuilder(
        int index) {
      return getRelatedListingIdsFieldBuilder().getBuilder(index);
    }
    public Int64ValueOrBuilder getRelatedListingIdsOrBuilder(
        int index) {
      if (relatedListingIdsBuilder_ == null) {
        return relatedListingIds_.get(index);  } else {
        return relatedListingIdsBuilder_.getMessageOrBuilder(index);
      }
    }
    public List<? extends Int64ValueOrBuilder>
         getRelatedListingIdsOrBuilderList() {
      if (relatedListingIdsBuilder_ != null) {
        return relatedListingIdsBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(relatedListingIds_);
      }
    }
    /**
     * Appends a default Int64Value and returns its builder; edits show up in the next build.
     */
    public Int64Value.Builder addRelatedListingIdsBuilder() {
      return getRelatedListingIdsFieldBuilder().addBuilder(
          Int64Value.getDefaultInstance());
    }
    public Int64Value.Builder addRelatedListingIdsBuilder(
        int index) {
      return getRelatedListingIdsFieldBuilder().addBuilder(
          index, Int64Value.getDefaultInstance());
    }
    public List<Int64Value.Builder>
         getRelatedListingIdsBuilderList() {
      return getRelatedListingIdsFieldBuilder().getBuilderList();
    }
    /**
     * Creates the field 2 field builder from the current list and bit 0x02, then nulls the plain
     * list.
     */
    private RepeatedFieldBuilderV3<
        Int64Value, Int64Value.Builder, Int64ValueOrBuilder>
        getRelatedListingIdsFieldBuilder() {
      if (relatedListingIdsBuilder_ == null) {
        relatedListingIdsBuilder_ = new RepeatedFieldBuilderV3<
            Int64Value, Int64Value.Builder, Int64ValueOrBuilder>(
                relatedListingIds_,
                ((bitField0_ & 0x00000002) != 0),
                getParentForChildren(),
                isClean());
        relatedListingIds_ = null;
      }
      return relatedListingIdsBuilder_;
    }

    /**
     * Starts as the shared empty list for field 3; replaced by a private ArrayList on the first
     * edit.
     */
    private List<Int64Value> relatedPropertyIds_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write for field 3 under bit 0x04.
     */
    private void ensureRelatedPropertyIdsIsMutable() {
      if (!((bitField0_ & 0x00000004) != 0)) {
        relatedPropertyIds_ = new java.util.ArrayList<Int64Value>(relatedPropertyIds_);
        bitField0_ |= 0x00000004;
       }
    }

    /**
     * Null until first needed; once set, relatedPropertyIds_ is null and all access goes through
     * it.
     */
    private RepeatedFieldBuilderV3<
        Int64Value, Int64Value.Builder, Int64ValueOrBuilder> relatedPropertyIdsBuilder_;

    public List<Int64Value> getRelatedPropertyIdsList() {
      if (relatedPropertyIdsBuilder_ == null) {
        return java.util.Collections.unmodifiableList(relatedPropertyIds_);
      } else {
        return relatedPropertyIdsBuilder_.getMessageList();
      }
    }
    public int getRelatedPropertyIdsCount() {
      if (relatedPropertyIdsBuilder_ == null) {
        return relatedPropertyIds_.size();
      } else {
        return relatedPropertyIdsBuilder_.getCount();
      }
    }
    public Int64Value getRelatedPropertyIds(int index) {
      if (relatedPropertyIdsBuilder_ == null) {
        return relatedPropertyIds_.get(index);
      } else {
        return relatedPropertyIdsBuilder_.getMessage(index);
      }
    }
    /**
     * Replaces an existing element; null is rejected before any copy is made.
     */
    public Builder setRelatedPropertyIds(
        int index, Int64Value value) {
      if (relatedPropertyIdsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRelatedPropertyIdsIsMutable();
        relatedPropertyIds_.set(index, value);
        onChanged();
      } else {
        relatedPropertyIdsBuilder_.setMessage(index, value);
      }
      return this;
    }
    public Builder setRelatedPropertyIds(
        int index, Int64Value.Builder builderForValue) {
      if (relatedPropertyIdsBuilder_ == null) {
        ensureRelatedPropertyIdsIsMutable();
        relatedPropertyIds_.set(index, builderForValue.build());
        onChanged();
      } else {
        relatedPropertyIdsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * Appends after the last element, copying a shared list first.
     */
    public Builder addRelatedPropertyIds(Int64Value value) {
      if (relatedPropertyIdsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRelatedPropertyIdsIsMutable();
        relatedPropertyIds_.add(value);
        onChanged();
      } else {
        relatedPropertyIdsBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * Inserts at the index, shifting later elements right.
     */
    public Builder addRelatedPropertyIds(
        int index, Int64Value value) {
      if (relatedPropertyIdsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRelatedPropertyIdsIsMutable();
        relatedPropertyIds_.add(index, value);
        onChanged();
      } else {
        relatedPropertyIdsBuilder_.addMessage(index, value);
      }
      return this;
    }
    public Builder addRelatedPropertyIds(
        Int64Value.Builder builderForValue) {
      if (relatedPropertyIdsBuilder_ == null) {
        ensureRelatedPropertyIdsIsMutable();
        relatedPropertyIds_.add(builderForValue.build());
        onChanged();
      } else {
        relatedPropertyIdsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    public Builder addRelatedPropertyIds(
        int index, Int64Value.Builder builderForValue) {
      if (relatedPropertyIdsBuilder_ == null) {
        ensureRelatedPropertyIdsIsMutable();
        relatedPropertyIds_.add(index, builderForValue.build());
        onChanged();
      } else {
        relatedPropertyIdsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * Copies all values in after making sure the list is owned.
     */
    public Builder addAllRelatedPropertyIds(
        Iterable<? extends Int64Value> values) {
      if (relatedPropertyIdsBuilder_ == null) {
        ensureRelatedPropertyIdsIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, relatedPropertyIds_);
        onChanged();
      } else {
        relatedPropertyIdsBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * Returns to the shared empty list and clears bit 0x04.
     */
    public Builder clearRelatedPropertyIds() {
      if (relatedPropertyIdsBuilder_ == null) {
        relatedPropertyIds_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
      } else {
        relatedPropertyIdsBuilder_.clear();
      }
      return this;
    }
    public Builder removeRelatedPropertyIds(int index) {
      if (relatedPropertyIdsBuilder_ == null) {
        ensureRelatedPropertyIdsIsMutable();
        relatedPropertyIds_.remove(index);
        onChanged();
      } else {
        relatedPropertyIdsBuilder_.remove(index);
      }
      return this;
    }
    /**
     * Switches field 3 to field-builder mode and returns the live element builder.
     */
    public Int64Value.Builder getRelatedPropertyIdsBuilder(
        int index) {
      return getRelatedPropertyIdsFieldBuilder().getBuilder(index);
    }
    public Int64ValueOrBuilder getRelatedPropertyIdsOrBuilder(
        int index) {
      if (relatedPropertyIdsBuilder_ == null) {
        return relatedPropertyIds_.get(index);  } else {
        return relatedPropertyIdsBuilder_.getMessageOrBuilder(index);
      }
    }
    public List<? extends Int64ValueOrBuilder>
         getRelatedPropertyIdsOrBuilderList() {
      if (relatedPropertyIdsBuilder_ != null) {
        return relatedPropertyIdsBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(relatedPropertyIds_);
      }
    }
    public Int64Value.Builder addRelatedPropertyIdsBuilder() {
      return getRelatedPropertyIdsFieldBuilder().addBuilder(
          Int64Value.getDefaultInstance());
    }
    public Int64Value.Builder addRelatedPropertyIdsBuilder(
        int index) {
      return getRelatedPropertyIdsFieldBuilder().addBuilder(
          index, Int64Value.getDefaultInstance());
    }
    public List<Int64Value.Builder>
         getRelatedPropertyIdsBuilderList() {
      return getRelatedPropertyIdsFieldBuilder().getBuilderList();
    }
    /**
     * Creates the field 3 field builder from the current list and bit 0x04, then nulls the plain
     * list.
     */
    private RepeatedFieldBuilderV3<
        Int64Value, Int64Value.Builder, Int64ValueOrBuilder>
        getRelatedPropertyIdsFieldBuilder() {
      if (relatedPropertyIdsBuilder_ == null) {
        relatedPropertyIdsBuilder_ = new RepeatedFieldBuilderV3<
            Int64Value, Int64Value.Builder, Int64ValueOrBuilder>(
                relatedPropertyIds_,
                ((bitField0_ & 0x00000004) != 0),
                getParentForChildren(),
                isClean());
        relatedPropertyIds_ = null;
      }
      return relatedPropertyIdsBuilder_;
    }

    /**
     * Starts as the shared empty list for field 4; replaced by a private ArrayList on the first
     * edit.
     */
    private List<Int32Value> positions_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write for field 4 under bit 0x08.
     */
    private void ensurePositionsIsMutable() {
      if (!((bitField0_ & 0x00000008) != 0)) {
        positions_ = new java.util.ArrayList<Int32Value>(positions_);
        bitField0_ |= 0x00000008;
       }
    }

    /**
     * Null until first needed; once set, positions_ is null and all access goes through it.
     */
    private RepeatedFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder> positionsBuilder_;

    public List<Int32Value> getPositionsList() {
      if (positionsBuilder_ == null) {
        return java.util.Collections.unmodifiableList(positions_);
      } else {
        return positionsBuilder_.getMessageList();
      }
    }
    public int getPositionsCount() {
      if (positionsBuilder_ == null) {
        return positions_.size();
      } else {
        return positionsBuilder_.getCount();
      }
    }
    public Int32Value getPositions(int index) {
      if (positionsBuilder_ == null) {
        return positions_.get(index);
      } else {
        return positionsBuilder_.getMessage(index);
      }
    }
    /**
     * Replaces an existing element; null is rejected before any copy is made.
     */
    public Builder setPositions(
        int index, Int32Value value) {
      if (positionsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePositionsIsMutable();
        positions_.set(index, value);
        onChanged();
      } else {
        positionsBuilder_.setMessage(index, value);
      }
      return this;
    }
    public Builder setPositions(
        int index, Int32Value.Builder builderForValue) {
      if (positionsBuilder_ == null) {
        ensurePositionsIsMutable();
        positions_.set(index, builderForValue.build());
        onChanged();
      } else {
        positionsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * Appends after the last element, copying a shared list first.
     */
    public Builder addPositions(Int32Value value) {
      if (positionsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePositionsIsMutable();
        positions_.add(value);
        onChanged();
      } else {
        positionsBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * Inserts at the index, shifting later elements right.
     */
    public Builder addPositions(
        int index, Int32Value value) {
      if (positionsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePositionsIsMutable();
        positions_.add(index, value);
        onChanged();
      } else {
        positionsBuilder_.addMessage(index, value);
      }
      return this;
    }
    public Builder addPositions(
        Int32Value.Builder builderForValue) {
      if (positionsBuilder_ == null) {
        ensurePositionsIsMutable();
        positions_.add(builderForValue.build());
        onChanged();
      } else {
        positionsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    public Builder addPositions(
        int index, Int32Value.Builder builderForValue) {
      if (positionsBuilder_ == null) {
        ensurePositionsIsMutable();
        positions_.add(index, builderForValue.build());
        onChanged();
      } else {
        positionsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * Copies all values in after making sure the list is owned.
     */
    public Builder addAllPositions(
        Iterable<? extends Int32Value> values) {
      if (positionsBuilder_ == null) {
        ensurePositionsIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, positions_);
        onChanged();
      } else {
        positionsBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * Returns to the shared empty list and clears bit 0x08.
     */
    public Builder clearPositions() {
      if (positionsBuilder_ == null) {
        positions_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
      } else {
        positionsBuilder_.clear();
      }
      return this;
    }
    public Builder removePositions(int index) {
      if (positionsBuilder_ == null) {
        ensurePositionsIsMutable();
        positions_.remove(index);
        onChanged();
      } else {
        positionsBuilder_.remove(index);
      }
      return this;
    }
    /**
     * Switches field 4 to field-builder mode and returns the live element builder.
     */
    public Int32Value.Builder getPositionsBuilder(
        int index) {
      return getPositionsFieldBuilder().getBuilder(index);
    }
    public Int32ValueOrBuilder getPositionsOrBuilder(
        int index) {
      if (positionsBuilder_ == null) {
        return positions_.get(index);  } else {
        return positionsBuilder_.getMessageOrBuilder(index);
      }
    }
    public List<? extends Int32ValueOrBuilder>
         getPositionsOrBuilderList() {
      if (positionsBuilder_ != null) {
        return positionsBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(positions_);
      }
    }
    public Int32Value.Builder addPositionsBuilder() {
      return getPositionsFieldBuilder().addBuilder(
          Int32Value.getDefaultInstance());
    }
    public Int32Value.Builder addPositionsBuilder(
        int index) {
      return getPositionsFieldBuilder().addBuilder(
          index, Int32Value.getDefaultInstance());
    }
    public List<Int32Value.Builder>
         getPositionsBuilderList() {
      return getPositionsFieldBuilder().getBuilderList();
    }
    /**
     * Creates the field 4 field builder from the current list and bit 0x08, then nulls the plain
     * list.
     */
    private RepeatedFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getPositionsFieldBuilder() {
      if (positionsBuilder_ == null) {
        positionsBuilder_ = new RepeatedFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                positions_,
                ((bitField0_ & 0x00000008) != 0),
                getParentForChildren(),
                isClean());
        positions_ = null;
      }
      return positionsBuilder_;
    }

    /**
     * Primitive int list for field 5; it never gets a field builder, so this is always the only
     * storage.
     */
    private Internal.IntList eventTypes_ = emptyIntList();
    /**
     * mutableCopy gives a new IntList with the same values, so a list shared with a built message
     * is never edited.
     */
    private void ensureEventTypesIsMutable() {
      if (!((bitField0_ & 0x00000010) != 0)) {
        eventTypes_ = mutableCopy(eventTypes_);
        bitField0_ |= 0x00000010;
       }
    }
    public List<Integer>
        getEventTypesList() {
      // Wraps the list read-only only when the builder owns it. Otherwise the list is the shared
      // empty list or one shared with a built message, and is returned as it is.
      return ((bitField0_ & 0x00000010) != 0) ?
               java.util.Collections.unmodifiableList(eventTypes_) : eventTypes_;
    }
    public int getEventTypesCount() {
      return eventTypes_.size();
    }
    public int getEventTypes(int index) {
      return eventTypes_.getInt(index);
    }
    /**
     * Overwrites an existing index after copying if needed; an out-of-range index throws from the
     * IntList.
     */
    public Builder setEventTypes(
        int index, int value) {
      ensureEventTypesIsMutable();
      eventTypes_.setInt(index, value);
      onChanged();
      return this;
    }
    /**
     * Appends one int, copying a shared list first.
     */
    public Builder addEventTypes(int value) {
      ensureEventTypesIsMutable();
      eventTypes_.addInt(value);
      onChanged();
      return this;
    }
    /**
     * Boxed Integers are unboxed into the owned IntList by the library helper.
     */
    public Builder addAllEventTypes(
        Iterable<? extends Integer> values) {
      ensureEventTypesIsMutable();
      AbstractMessageLite.Builder.addAll(
          values, eventTypes_);
      onChanged();
      return this;
    }
    /**
     * Returns to the shared empty IntList and clears bit 0x10.
     */
    public Builder clearEventTypes() {
      eventTypes_ = emptyIntList();
      bitField0_ = (bitField0_ & ~0x00000010);
      onChanged();
      return this;
    }

    /**
     * Starts as the shared empty list for field 6; replaced by a private ArrayList on the first
     * edit.
     */
    private List<DoubleValueWrapper> scores_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write for field 6 under bit 0x20.
     */
    private void ensureScoresIsMutable() {
      if (!((bitField0_ & 0x00000020) != 0)) {
        scores_ = new java.util.ArrayList<DoubleValueWrapper>(scores_);
        bitField0_ |= 0x00000020;
       }
    }

    /**
     * Null until first needed; once set, scores_ is null and all access goes through it.
     */
    private RepeatedFieldBuilderV3<
        DoubleValueWrapper, DoubleValueWrapper.Builder, DoubleValueWrapperOrBuilder> scoresBuilder_;

    public List<DoubleValueWrapper> getScoresList() {
      if (scoresBuilder_ == null) {
        return java.util.Collections.unmodifiableList(scores_);
      } else {
        return scoresBuilder_.getMessageList();
      }
    }
    public int getScoresCount() {
      if (scoresBuilder_ == null) {
        return scores_.size();
      } else {
        return scoresBuilder_.getCount();
      }
    }
    public DoubleValueWrapper getScores(int index) {
      if (scoresBuilder_ == null) {
        return scores_.get(index);
      } else {
        return scoresBuilder_.getMessage(index);
      }
    }
    /**
     * Replaces an existing element; null is rejected before any copy is made.
     */
    public Builder setScores(
        int index, DoubleValueWrapper value) {
      if (scoresBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureScoresIsMutable();
        scores_.set(index, value);
        onChanged();
      } else {
        scoresBuilder_.setMessage(index, value);
      }
      return this;
    }
    public Builder setScores(
        int index, DoubleValueWrapper.Builder builderForValue) {
      if (scoresBuilder_ == null) {
        ensureScoresIsMutable();
        scores_.set(index, builderForValue.build());
        onChanged();
      } else {
        scoresBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * Appends after the last element, copying a shared list first.
     */
    public Builder addScores(DoubleValueWrapper value) {
      if (scoresBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureScoresIsMutable();
        scores_.add(value);
        onChanged();
      } else {
        scoresBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * Inserts at the index, shifting later elements right.
     */
    public Builder addScores(
        int index, DoubleValueWrapper value) {
      if (scoresBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureScoresIsMutable();
        scores_.add(index, value);
        onChanged();
      } else {
        scoresBuilder_.addMessage(index, value);
      }
      return this;
    }
    public Builder addScores(
        DoubleValueWrapper.Builder builderForValue) {
      if (scoresBuilder_ == null) {
        ensureScoresIsMutable();
        scores_.add(builderForValue.build());
        onChanged();
      } else {
        scoresBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    public Builder addScores(
        int index, DoubleValueWrapper.Builder builderForValue) {
      if (scoresBuilder_ == null) {
        ensureScoresIsMutable();
        scores_.add(index, builderForValue.build());
        onChanged();
      } else {
        scoresBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * Copies all values in after making sure the list is owned.
     */
    public Builder addAllScores(
        Iterable<? extends DoubleValueWrapper> values) {
      if (scoresBuilder_ == null) {
        ensureScoresIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, scores_);
        onChanged();
      } else {
        scoresBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * Returns to the shared empty list and clears bit 0x20.
     */
    public Builder clearScores() {
      if (scoresBuilder_ == null) {
        scores_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000020);
        onChanged();
      } else {
        scoresBuilder_.clear();
      }
      return this;
    }
    public Builder removeScores(int index) {
      if (scoresBuilder_ == null) {
        ensureScoresIsMutable();
        scores_.remove(index);
        onChanged();
      } else {
        scoresBuilder_.remove(index);
      }
      return this;
    }
    /**
     * Switches field 6 to field-builder mode and returns the live element builder.
     */
    public DoubleValueWrapper.Builder getScoresBuilder(
        int index) {
      return getScoresFieldBuilder().getBuilder(index);
    }
    public DoubleValueWrapperOrBuilder getScoresOrBuilder(
        int index) {
      if (scoresBuilder_ == null) {
        return scores_.get(index);  } else {
        return scoresBuilder_.getMessageOrBuilder(index);
      }
    }
    public List<? extends DoubleValueWrapperOrBuilder>
         getScoresOrBuilderList() {
      if (scoresBuilder_ != null) {
        return scoresBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(scores_);
      }
    }
    /**
     * Appends a default DoubleValueWrapper and returns its builder for editing in place.
     */
    public DoubleValueWrapper.Builder addScoresBuilder() {
      return getScoresFieldBuilder().addBuilder(
          DoubleValueWrapper.getDefaultInstance());
    }
    public DoubleValueWrapper.Builder addScoresBuilder(
        int index) {
      return getScoresFieldBuilder().addBuilder(
          index, DoubleValueWrapper.getDefaultInstance());
    }
    public List<DoubleValueWrapper.Builder>
         getScoresBuilderList() {
      return getScoresFieldBuilder().getBuilderList();
    }
    /**
     * Creates the field 6 field builder from the current list and bit 0x20, then nulls the plain
     * list.
     */
    private RepeatedFieldBuilderV3<
        DoubleValueWrapper, DoubleValueWrapper.Builder, DoubleValueWrapperOrBuilder>
        getScoresFieldBuilder() {
      if (scoresBuilder_ == null) {
        scoresBuilder_ = new RepeatedFieldBuilderV3<
            DoubleValueWrapper, DoubleValueWrapper.Builder, DoubleValueWrapperOrBuilder>(
                scores_,
                ((bitField0_ & 0x00000020) != 0),
                getParentForChildren(),
                isClean());
        scores_ = null;
      }
      return scoresBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces all unknown fields held by the builder, instead of merging them.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Merges the given unknown fields into those already held; mergeFrom uses this for the other
      // message's unparsed data.
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:redfin.search.protos.FeedRiftDetails)
  }

  // @@protoc_insertion_point(class_scope:redfin.search.protos.FeedRiftDetails)
  private static final FeedRiftDetails DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so every list is empty. newBuilder, toBuilder and
    // mergeFrom compare against this one object by identity.
    DEFAULT_INSTANCE = new FeedRiftDetails();
  }

  public static FeedRiftDetails getDefaultInstance() {
    // One shared instance; it never changes, so it is handed out directly.
    return DEFAULT_INSTANCE;
  }

  /**
   * Single parser shared by every parseFrom method and by Builder.mergeFrom.
   */
  private static final Parser<FeedRiftDetails>
      PARSER = new AbstractParser<FeedRiftDetails>() {
    @Override
    public FeedRiftDetails parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Runs the parsing constructor and returns its result without the initialization check; the
      // parseFrom entry points add that check.
      return new FeedRiftDetails(input, extensionRegistry);
    }
  };

  public static Parser<FeedRiftDetails> parser() {
    // The same PARSER returned by getParserForType, exposed statically.
    return PARSER;
  }

  @Override
  public Parser<FeedRiftDetails> getParserForType() {
    return PARSER;
  }

  @Override
  public FeedRiftDetails getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

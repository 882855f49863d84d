/*
 * Holds one immutable protobuf message with a nested SimilarHomes message, a nested MlsDisclaimer,
 * two booleans, two strings, three wrapper-typed optional values, an unsigned 64-bit id, a
 * repeated float list and a map from long to int, and converts it to and from the binary wire
 * format. Bytes enter through PARSER, which runs the stream constructor; that constructor reads
 * tags one at a time into the fields. Messages are also made by the nested Builder, whose
 * buildPartial copies its fields into a fresh instance and freezes the score list and map it hands
 * over. writeTo must run getSerializedSize first, because it reuses the packed score byte length
 * that the size pass stores. Both string fields hold either a String or a ByteString and are
 * converted lazily, with the converted form cached in place.
 */
package redfin.search.protos;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.BoolValue;
import com.google.protobuf.BoolValueOrBuilder;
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
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class SimilarHomeResult extends GeneratedMessageV3 implements SimilarHomeResultOrBuilder {

  private static final long serialVersionUID = 0L;
  /**
   * Field-number constants like this one feed hashCode and match the wire tags in the parser:
   * field 1 with wire type 2 (length-delimited) gives tag (1 << 3) | 2 = 10.
   */
  public static final int SIMILAR_HOMES_FIELD_NUMBER = 1;
  private SimilarHomes similarHomes_;
  /**
   * Byte length of the packed score payload alone, without tag or length prefix, as last computed
   * by getSerializedSize and read back by writeTo. It is 4 per float, so 3 scores give 12; -1
   * means no size pass has run yet.
   */
  private int scoresMemoizedSerializedSize = -1;

  /**
   * Used only by Builder.buildPartial, which assigns every field on the new instance right after
   * this super call.
   */
  private SimilarHomeResult(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Sets the non-message fields to their defaults: empty strings and the shared empty float list.
   * Message-typed fields stay null, which the has-methods read as absent. This constructor backs
   * DEFAULT_INSTANCE, newInstance and the start of parsing.
   */
  private SimilarHomeResult() {
    priceHomeLink_ = "";
    queryId_ = "";
    scores_ = emptyFloatList();
  }

  @Override
  protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
    return new SimilarHomeResult();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Parses a whole message from the stream, reading tags until readTag returns 0 at end of input
   * or parseUnknownField rejects an end-group tag. Each tag is the field number shifted left by 3,
   * OR'd with the wire type. A null registry is rejected up front with a NullPointerException.
   */
  private SimilarHomeResult(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Local bit flags for this parse. Bit 0x1 means scores_ has been swapped for a fresh mutable
    // list, and bit 0x2 means the map has been created. Each is allocated at most once per parse,
    // and the finally block freezes only a list this parse created.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
    boolean done = false;
    while (!done) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          done = true;
          break;
        // Tag 10 is field 1, length-delimited. If the field occurs more than once, the new copy is
        // merged into the earlier one rather than replacing it, which is the protobuf rule for a
        // repeated singular message field.
        case 10: {
          SimilarHomes.Builder similarHomes_builder = null;
          if (similarHomes_ != null) {
            similarHomes_builder = similarHomes_.toBuilder();
          }
          similarHomes_ = input.readMessage(SimilarHomes.parser(), extensionRegistry);
          if (similarHomes_builder != null) {
            similarHomes_builder.mergeFrom(similarHomes_);
            similarHomes_ = similarHomes_builder.buildPartial();
          }
          break;
        }
        // Tag 18 is field 2, with the same merge-on-repeat handling as field 1.
        case 18: {
          MlsDisclaimer.Builder mlsDisclaimer_builder = null;
          if (mlsDisclaimer_ != null) {
            mlsDisclaimer_builder = mlsDisclaimer_.toBuilder();
          }
          mlsDisclaimer_ = input.readMessage(MlsDisclaimer.parser(), extensionRegistry);
          if (mlsDisclaimer_builder != null) {
            mlsDisclaimer_builder.mergeFrom(mlsDisclaimer_);
            mlsDisclaimer_ = mlsDisclaimer_builder.buildPartial();
          }
          break;
        }
        // Tag 24 is field 3 as a varint. A later occurrence overwrites an earlier one.
        case 24: {

          hasValidResults_ = input.readBool();
          break;
        }
        // Tag 34 is field 4. readStringRequireUtf8 fails the parse on bytes that are not valid
        // UTF-8, so the stored value is always a decoded String.
        case 34: {
          String s = input.readStringRequireUtf8();

          priceHomeLink_ = s;
          break;
        }
        // Tag 42 is field 5, an Int64Value wrapper. Any non-null value counts as present, even one
        // wrapping 0, unlike the plain propertyId field.
        case 42: {
          Int64Value.Builder sqft_builder = null;
          if (sqft_ != null) {
            sqft_builder = sqft_.toBuilder();
          }
          sqft_ = input.readMessage(Int64Value.parser(), extensionRegistry);
          if (sqft_builder != null) {
            sqft_builder.mergeFrom(sqft_);
            sqft_ = sqft_builder.buildPartial();
          }
          break;
        }
        // Tag 50 is field 6, a BoolValue wrapper merged on repeat like the other message fields.
        case 50: {
          BoolValue.Builder showHigher_builder = null;
          if (showHigher_ != null) {
            showHigher_builder = showHigher_.toBuilder();
          }
          showHigher_ = input.readMessage(BoolValue.parser(), extensionRegistry);
          if (showHigher_builder != null) {
            showHigher_builder.mergeFrom(showHigher_);
            showHigher_ = showHigher_builder.buildPartial();
          }
          break;
        }
        // Tag 56 is field 7, read as an unsigned 64-bit varint into a signed long. Values above
        // Long.MAX_VALUE therefore show up as negative numbers.
        case 56: {

          propertyId_ = input.readUInt64();
          break;
        }
        // Tag 66 is field 8, another Int64Value wrapper with merge-on-repeat.
        case 66: {
          Int64Value.Builder listingId_builder = null;
          if (listingId_ != null) {
            listingId_builder = listingId_.toBuilder();
          }
          listingId_ = input.readMessage(Int64Value.parser(), extensionRegistry);
          if (listingId_builder != null) {
            listingId_builder.mergeFrom(listingId_);
            listingId_ = listingId_builder.buildPartial();
          }
          break;
        }
        // Tag 72 is field 9 as a varint boolean. The last occurrence wins.
        case 72: {

          shouldShowResults_ = input.readBool();
          break;
        }
        // Tag 82 is field 10, read under the same UTF-8 check as field 4.
        case 82: {
          String s = input.readStringRequireUtf8();

          queryId_ = s;
          break;
        }
        // Tag 90 is field 11 in packed form: a varint byte length followed by raw 4-byte floats.
        // pushLimit confines the reads to that length, so a length of 8 yields exactly two floats.
        // A zero-length run allocates no list.
        case 90: {
          int length = input.readRawVarint32();
          int limit = input.pushLimit(length);
          if (((mutable_bitField0_ & 0x00000001) == 0)
              && input.getBytesUntilLimit() > 0) {
            scores_ = newFloatList();
            mutable_bitField0_ |= 0x00000001;
          }
          while (input.getBytesUntilLimit() > 0) {
            scores_.addFloat(input.readFloat());
          }
          // Restores the outer limit so that parsing of the remaining tags resumes after the
          // packed run.
          input.popLimit(limit);
          break;
        }
        // Tag 93 is field 11 with wire type 5 (fixed32), carrying one unpacked float per tag.
        // Packed and unpacked runs may be mixed, and both append to the same list in stream order.
        case 93: {
          if (!((mutable_bitField0_ & 0x00000001) != 0)) {
            scores_ = newFloatList();
            mutable_bitField0_ |= 0x00000001;
          }
          scores_.addFloat(input.readFloat());
          break;
        }
        // Tag 98 is field 12. Each map entry arrives as its own small message holding a key and a
        // value. A repeated key overwrites the earlier value through put.
        case 98: {
          if (!((mutable_bitField0_ & 0x00000002) != 0)) {
            similarsOriginalIndexMap_ = MapField.newMapField(
                SimilarsOriginalIndexMapDefaultEntryHolder.defaultEntry);
            mutable_bitField0_ |= 0x00000002;
          }
          MapEntry<Long, Integer>
          similarsOriginalIndexMap__ = input.readMessage(
              SimilarsOriginalIndexMapDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
          similarsOriginalIndexMap_.getMutableMap().put(
              similarsOriginalIndexMap__.getKey(), similarsOriginalIndexMap__.getValue());
          break;
        }
        // Tags not listed above are kept in unknownFields so that they survive a parse and
        // rewrite. A false return, as for an end-group tag, stops the loop.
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
    // Attaches the partly filled message to the exception, so callers such as
    // Builder.mergeFrom(CodedInputStream, ...) can still recover the fields read before the
    // failure.
    throw e.setUnfinishedMessage(this);
  } catch (UninitializedMessageException e) {
    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
  } catch (IOException e) {
    throw new InvalidProtocolBufferException(
        e).setUnfinishedMessage(this);
  } finally {
    // Runs on success and failure alike, so even an unfinished message has a frozen score list and
    // a built unknown-field set.
    if (((mutable_bitField0_ & 0x00000001) != 0)) {
      scores_.makeImmutable();
    }
    this.unknownFields = unknownFields.build();
    makeExtensionsImmutable();
  }
}

/**
 * Descriptor taken from the SimilarHomeResults holder. Reflection uses it, and it is mixed into
 * hashCode.
 */
public static final Descriptors.Descriptor
getDescriptor() {
  return SimilarHomeResults.internal_static_redfin_search_protos_SimilarHomeResult_descriptor;
}

/**
 * Reflection hook for map fields. Field 12 is the only map, and any other number throws.
 */
@SuppressWarnings({"rawtypes"})
@Override
protected MapField internalGetMapField(
    int number) {
  switch (number) {
    case 12:
      return internalGetSimilarsOriginalIndexMap();
    default:
      throw new RuntimeException(
          "Invalid map field number: " + number);
  }
}
/**
 * Reflection accessor table, bound on first use to this class and its Builder.
 */
@Override
protected GeneratedMessageV3.FieldAccessorTable
  internalGetFieldAccessorTable() {
  return SimilarHomeResults.internal_static_redfin_search_protos_SimilarHomeResult_fieldAccessorTable
      .ensureFieldAccessorsInitialized(
          SimilarHomeResult.class, Builder.class);
}

public static final int HASVALIDRESULTS_FIELD_NUMBER = 3;
/**
 * Plain proto3 boolean: false is the default and is never written, so false and absent cannot be
 * told apart.
 */
private boolean hasValidResults_;
public static final int PRICE_HOME_LINK_FIELD_NUMBER = 4;
/**
 * Holds a String or a ByteString. Getters replace one with the other and cache it; volatile makes
 * that cached swap visible to other threads.
 */
private volatile Object priceHomeLink_;
public static final int SQFT_FIELD_NUMBER = 5;
private Int64Value sqft_;
public static final int SHOW_HIGHER_FIELD_NUMBER = 6;
private BoolValue showHigher_;
public static final int PROPERTY_ID_FIELD_NUMBER = 7;
/**
 * Zero is the default and is not serialized.
 */
private long propertyId_;
public static final int LISTING_ID_FIELD_NUMBER = 8;
private Int64Value listingId_;
public static final int SHOULD_SHOW_RESULTS_FIELD_NUMBER = 9;
private boolean shouldShowResults_;
public static final int QUERY_ID_FIELD_NUMBER = 10;
private volatile Object queryId_;
public static final int SCORES_FIELD_NUMBER = 11;
/**
 * Float list that the parse constructor or buildPartial freezes when they fill it. Otherwise it is
 * the shared empty list or a list taken from another message.
 */
private Internal.FloatList scores_;
public static final int SIMILARS_ORIGINAL_INDEX_MAP_FIELD_NUMBER = 12;
/**
 * Prototype map entry with an INT64 key and an INT32 value, both defaulting to 0. Parsing, sizing
 * and writing of field 12 all go through it. Being a nested holder class, it is initialised only
 * when the map is first touched.
 */
private static final class SimilarsOriginalIndexMapDefaultEntryHolder {
  static final MapEntry<
      Long, Integer> defaultEntry =
          MapEntry
          .<Long, Integer>newDefaultInstance(
              SimilarHomeResults.internal_static_redfin_search_protos_SimilarHomeResult_SimilarsOriginalIndexMapEntry_descriptor,
              WireFormat.FieldType.INT64,
              0L,
              WireFormat.FieldType.INT32,
              0);
}
/**
 * Stays null until a parse sees an entry. internalGetSimilarsOriginalIndexMap then substitutes an
 * empty map field, so readers never see null.
 */
private MapField<
    Long, Integer> similarsOriginalIndexMap_;
private MapField<Long, Integer>
internalGetSimilarsOriginalIndexMap() {
  if (similarsOriginalIndexMap_ == null) {
    return MapField.emptyMapField(
        SimilarsOriginalIndexMapDefaultEntryHolder.defaultEntry);
  }
  return similarsOriginalIndexMap_;
}

/**
 * Cache for isInitialized: -1 means not yet computed, 1 true, 0 false. This type has no required
 * fields, so the first call stores 1 and every call returns true.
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

  memoizedIsInitialized = 1;
  return true;
}

/**
 * Presence of a message field is simply a non-null reference.
 */
@Override
public boolean hasSimilarHomes() {
  return similarHomes_ != null;
}
/**
 * Never returns null: an absent field yields SimilarHomes' default instance, so use
 * hasSimilarHomes to tell absent from empty.
 */
@Override
public SimilarHomes getSimilarHomes() {
  return similarHomes_ == null ? SimilarHomes.getDefaultInstance() : similarHomes_;
}
@Override
public SimilarHomesOrBuilder getSimilarHomesOrBuilder() {
  return getSimilarHomes();
}

public static final int MLS_DISCLAIMER_FIELD_NUMBER = 2;
private MlsDisclaimer mlsDisclaimer_;

@Override
public boolean hasMlsDisclaimer() {
  return mlsDisclaimer_ != null;
}
@Override
public MlsDisclaimer getMlsDisclaimer() {
  return mlsDisclaimer_ == null ? MlsDisclaimer.getDefaultInstance() : mlsDisclaimer_;
}
@Override
public MlsDisclaimerOrBuilder getMlsDisclaimerOrBuilder() {
  return getMlsDisclaimer();
}

@Override
public boolean getHasValidResults() {
  return hasValidResults_;
}

/**
 * When the field holds a ByteString, it is decoded as UTF-8 and the String is cached back into the
 * field, so later calls return it directly.
 */
@Override
public String getPriceHomeLink() {
  Object ref = priceHomeLink_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs =
        (ByteString) ref;
    String s = bs.toStringUtf8();
    priceHomeLink_ = s;
    return s;
  }
}
/**
 * The reverse conversion: encodes a held String to UTF-8 bytes once and caches them, which
 * computeStringSize and writeString can then reuse.
 */
@Override
public ByteString
getPriceHomeLinkBytes() {
  Object ref = priceHomeLink_;
  if (ref instanceof String) {
    ByteString b = 
        ByteString.copyFromUtf8((String) ref);
    priceHomeLink_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

@Override
public boolean hasSqft() {
  return sqft_ != null;
}
@Override
public Int64Value getSqft() {
  return sqft_ == null ? Int64Value.getDefaultInstance() : sqft_;
}
@Override
public Int64ValueOrBuilder getSqftOrBuilder() {
  return getSqft();
}

@Override
public boolean hasShowHigher() {
  return showHigher_ != null;
}
@Override
public BoolValue getShowHigher() {
  // Returns BoolValue's default instance, which wraps false, when the field is absent, so check
  // hasShowHigher before reading the wrapped value.
  return showHigher_ == null ? BoolValue.getDefaultInstance() : showHigher_;
}
@Override
public BoolValueOrBuilder getShowHigherOrBuilder() {
  return getShowHigher();
}

@Override
public long getPropertyId() {
  return propertyId_;
}

@Override
public boolean hasListingId() {
  return listingId_ != null;
}
@Override
public Int64Value getListingId() {
  // Returns Int64Value's default instance, wrapping 0, when absent, so a missing listing id and an
  // explicit 0 differ only through hasListingId.
  return listingId_ == null ? Int64Value.getDefaultInstance() : listingId_;
}
@Override
public Int64ValueOrBuilder getListingIdOrBuilder() {
  return getListingId();
}

@Override
public boolean getShouldShowResults() {
  return shouldShowResults_;
}

/**
 * Same lazy String caching as getPriceHomeLink, applied to queryId_.
 */
@Override
public String getQueryId() {
  Object ref = queryId_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs =
        (ByteString) ref;
    String s = bs.toStringUtf8();
    queryId_ = s;
    return s;
  }
}
@Override
public ByteString
getQueryIdBytes() {
  Object ref = queryId_;
  if (ref instanceof String) {
    ByteString b = 
        ByteString.copyFromUtf8((String) ref);
    queryId_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

/**
 * Returns the internal list itself with no wrapper, so callers see exactly what parsing or
 * building left there.
 */
@Override
public List<Float>
getScoresList() {
  return scores_;
}
@Override
public int getScoresCount() {
  return scores_.size();
}
@Override
public float getScores(int index) {
  return scores_.getFloat(index);
}

/**
 * Map readers like this one go through internalGetSimilarsOriginalIndexMap, which supplies an
 * empty map when none was parsed, so the count is 0 rather than a NullPointerException.
 */
@Override
public int getSimilarsOriginalIndexMapCount() {
  return internalGetSimilarsOriginalIndexMap().getMap().size();
}
@Override
public boolean containsSimilarsOriginalIndexMap(
    long key) {

  return internalGetSimilarsOriginalIndexMap().getMap().containsKey(key);
}
/**
 * Deprecated alias that just returns getSimilarsOriginalIndexMapMap().
 */
@Override
@Deprecated
public Map<Long, Integer> getSimilarsOriginalIndexMap() {
  return getSimilarsOriginalIndexMapMap();
}
@Override
public Map<Long, Integer> getSimilarsOriginalIndexMapMap() {
  return internalGetSimilarsOriginalIndexMap().getMap();
}
/**
 * Checks containsKey before get, so a missing key returns defaultValue instead of unboxing null:
 * for a map {5: 2}, key 5 gives 2 and key 6 gives defaultValue.
 */
@Override
public int getSimilarsOriginalIndexMapOrDefault(
    long key,
    int defaultValue) {

  Map<Long, Integer> map =
      internalGetSimilarsOriginalIndexMap().getMap();
  return map.containsKey(key) ? map.get(key) : defaultValue;
}
/**
 * A missing key throws IllegalArgumentException rather than returning a default.
 */
@Override
public int getSimilarsOriginalIndexMapOrThrow(
    long key) {

  Map<Long, Integer> map =
      internalGetSimilarsOriginalIndexMap().getMap();
  if (!map.containsKey(key)) {
    throw new IllegalArgumentException();
  }
  return map.get(key);
}

/**
 * Writes fields in ascending field-number order and skips fields at their default.
 * getSerializedSize is called first, for its side effect of setting scoresMemoizedSerializedSize,
 * which the packed score header needs.
 */
@Override
public void writeTo(CodedOutputStream output)
                    throws IOException {
  getSerializedSize();
  if (similarHomes_ != null) {
    output.writeMessage(1, getSimilarHomes());
  }
  if (mlsDisclaimer_ != null) {
    output.writeMessage(2, getMlsDisclaimer());
  }
  // Booleans, numbers and strings at their default values are omitted, so a reader sees them as
  // unset. Wrapper fields are written whenever non-null, even if they wrap a default.
  if (hasValidResults_ != false) {
    output.writeBool(3, hasValidResults_);
  }
  // isStringEmpty and writeString accept either a String or a ByteString, so no conversion is
  // forced here.
  if (!isStringEmpty(priceHomeLink_)) {
    writeString(output, 4, priceHomeLink_);
  }
  if (sqft_ != null) {
    output.writeMessage(5, getSqft());
  }
  if (showHigher_ != null) {
    output.writeMessage(6, getShowHigher());
  }
  if (propertyId_ != 0L) {
    output.writeUInt64(7, propertyId_);
  }
  if (listingId_ != null) {
    output.writeMessage(8, getListingId());
  }
  if (shouldShowResults_ != false) {
    output.writeBool(9, shouldShowResults_);
  }
  if (!isStringEmpty(queryId_)) {
    writeString(output, 10, queryId_);
  }
  // Packed scores are written as tag 90, then the byte length, then each float as 4 raw bytes with
  // no per-element tags. Scores [1.0, 2.5] produce 90, 8 and 8 data bytes.
  if (getScoresList().size() > 0) {
    output.writeUInt32NoTag(90);
    output.writeUInt32NoTag(scoresMemoizedSerializedSize);
  }
  for (int i = 0; i < scores_.size(); i++) {
    output.writeFloatNoTag(scores_.getFloat(i));
  }
  // Each map entry is written as a separate field-12 message containing its key and value.
  GeneratedMessageV3
    .serializeLongMapTo(
      output,
      internalGetSimilarsOriginalIndexMap(),
      SimilarsOriginalIndexMapDefaultEntryHolder.defaultEntry,
      12);
  // Unknown fields go last, carrying through any fields this class did not recognise when parsing.
  unknownFields.writeTo(output);
}

/**
 * Computes the encoded size once and caches it in memoizedSize. That cache stays valid because an
 * instance is never changed after construction.
 */
@Override
public int getSerializedSize() {
  int size = memoizedSize;
  if (size != -1) return size;

  size = 0;
  if (similarHomes_ != null) {
    size += CodedOutputStream
      .computeMessageSize(1, getSimilarHomes());
  }
  if (mlsDisclaimer_ != null) {
    size += CodedOutputStream
      .computeMessageSize(2, getMlsDisclaimer());
  }
  if (hasValidResults_ != false) {
    size += CodedOutputStream
      .computeBoolSize(3, hasValidResults_);
  }
  if (!isStringEmpty(priceHomeLink_)) {
    size += computeStringSize(4, priceHomeLink_);
  }
  if (sqft_ != null) {
    size += CodedOutputStream
      .computeMessageSize(5, getSqft());
  }
  if (showHigher_ != null) {
    size += CodedOutputStream
      .computeMessageSize(6, getShowHigher());
  }
  if (propertyId_ != 0L) {
    size += CodedOutputStream
      .computeUInt64Size(7, propertyId_);
  }
  if (listingId_ != null) {
    size += CodedOutputStream
      .computeMessageSize(8, getListingId());
  }
  if (shouldShowResults_ != false) {
    size += CodedOutputStream
      .computeBoolSize(9, shouldShowResults_);
  }
  if (!isStringEmpty(queryId_)) {
    size += computeStringSize(10, queryId_);
  }
  {
    // Floats are a fixed 4 bytes each, so dataSize is 4 times the count. Tag 90 fits in one byte,
    // hence the +1, and the varint length follows. For 3 scores: 12 + 1 + 1 = 14 bytes. dataSize
    // is stored even when it is 0.
    int dataSize = 0;
    dataSize = 4 * getScoresList().size();
    size += dataSize;
    if (!getScoresList().isEmpty()) {
      size += 1;
      size += CodedOutputStream
        .computeInt32SizeNoTag(dataSize);
    }
    scoresMemoizedSerializedSize = dataSize;
  }
  // Each entry is built as a real MapEntry and sized as a field-12 message, because the varint
  // widths of keys and values depend on their values.
  for (Map.Entry<Long, Integer> entry
       : internalGetSimilarsOriginalIndexMap().getMap().entrySet()) {
    MapEntry<Long, Integer>
    similarsOriginalIndexMap__ = SimilarsOriginalIndexMapDefaultEntryHolder.defaultEntry.newBuilderForType()
        .setKey(entry.getKey())
        .setValue(entry.getValue())
        .build();
    size += CodedOutputStream.computeMessageSize(12, similarsOriginalIndexMap__);
  }
  size += unknownFields.getSerializedSize();
  memoizedSize = size;
  return size;
}

/**
 * Message-typed fields compare by presence first and then by value. Scalars, strings, scores, the
 * map and the unknown fields compare by value. Objects that are not a SimilarHomeResult fall
 * through to the reflective super.equals.
 */
@Override
public boolean equals(final Object obj) {
  if (obj == this) {
   return true;
  }
  if (!(obj instanceof SimilarHomeResult)) {
    return super.equals(obj);
  }
  SimilarHomeResult other = (SimilarHomeResult) obj;

  if (hasSimilarHomes() != other.hasSimilarHomes()) return false;
  if (hasSimilarHomes()) {
    if (!getSimilarHomes()
        .equals(other.getSimilarHomes())) return false;
  }
  if (hasMlsDisclaimer() != other.hasMlsDisclaimer()) return false;
  if (hasMlsDisclaimer()) {
    if (!getMlsDisclaimer()
        .equals(other.getMlsDisclaimer())) return false;
  }
  if (getHasValidResults()
      != other.getHasValidResults()) return false;
  if (!getPriceHomeLink()
      .equals(other.getPriceHomeLink())) return false;
  if (hasSqft() != other.hasSqft()) return false;
  if (hasSqft()) {
    if (!getSqft()
        .equals(other.getSqft())) return false;
  }
  if (hasShowHigher() != other.hasShowHigher()) return false;
  if (hasShowHigher()) {
    if (!getShowHigher()
        .equals(other.getShowHigher())) return false;
  }
  if (getPropertyId()
      != other.getPropertyId()) return false;
  if (hasListingId() != other.hasListingId()) return false;
  if (hasListingId()) {
    if (!getListingId()
        .equals(other.getListingId())) return false;
  }
  if (getShouldShowResults()
      != other.getShouldShowResults()) return false;
  if (!getQueryId()
      .equals(other.getQueryId())) return false;
  if (!getScoresList()
      .equals(other.getScoresList())) return false;
  if (!internalGetSimilarsOriginalIndexMap().equals(
      other.internalGetSimilarsOriginalIndexMap())) return false;
  if (!unknownFields.equals(other.unknownFields)) return false;
  return true;
}

/**
 * Starts from 41, mixes in the descriptor, then for each included field does hash = 37*hash +
 * fieldNumber followed by hash = 53*hash + valueHash. Message fields count only when present, and
 * scores and the map only when non-empty; plain scalars always count. 0 marks "not cached", so a
 * hash that works out to 0 is recomputed on each call.
 */
@Override
public int hashCode() {
  if (memoizedHashCode != 0) {
    return memoizedHashCode;
  }
  int hash = 41;
  hash = (19 * hash) + getDescriptor().hashCode();
  if (hasSimilarHomes()) {
    hash = (37 * hash) + SIMILAR_HOMES_FIELD_NUMBER;
    hash = (53 * hash) + getSimilarHomes().hashCode();
  }
  if (hasMlsDisclaimer()) {
    hash = (37 * hash) + MLS_DISCLAIMER_FIELD_NUMBER;
    hash = (53 * hash) + getMlsDisclaimer().hashCode();
  }
  hash = (37 * hash) + HASVALIDRESULTS_FIELD_NUMBER;
  hash = (53 * hash) + Internal.hashBoolean(
      getHasValidResults());
  hash = (37 * hash) + PRICE_HOME_LINK_FIELD_NUMBER;
  hash = (53 * hash) + getPriceHomeLink().hashCode();
  if (hasSqft()) {
    hash = (37 * hash) + SQFT_FIELD_NUMBER;
    hash = (53 * hash) + getSqft().hashCode();
  }
  if (hasShowHigher()) {
    hash = (37 * hash) + SHOW_HIGHER_FIELD_NUMBER;
    hash = (53 * hash) + getShowHigher().hashCode();
  }
  hash = (37 * hash) + PROPERTY_ID_FIELD_NUMBER;
  hash = (53 * hash) + Internal.hashLong(
      getPropertyId());
  if (hasListingId()) {
    hash = (37 * hash) + LISTING_ID_FIELD_NUMBER;
    hash = (53 * hash) + getListingId().hashCode();
  }
  hash = (37 * hash) + SHOULD_SHOW_RESULTS_FIELD_NUMBER;
  hash = (53 * hash) + Internal.hashBoolean(
      getShouldShowResults());
  hash = (37 * hash) + QUERY_ID_FIELD_NUMBER;
  hash = (53 * hash) + getQueryId().hashCode();
  if (getScoresCount() > 0) {
    hash = (37 * hash) + SCORES_FIELD_NUMBER;
    hash = (53 * hash) + getScoresList().hashCode();
  }
  if (!internalGetSimilarsOriginalIndexMap().getMap().isEmpty()) {
    hash = (37 * hash) + SIMILARS_ORIGINAL_INDEX_MAP_FIELD_NUMBER;
    hash = (53 * hash) + internalGetSimilarsOriginalIndexMap().hashCode();
  }
  hash = (29 * hash) + unknownFields.hashCode();
  memoizedHashCode = hash;
  return hash;
}

/**
 * The parseFrom overloads all delegate to PARSER, which runs the stream constructor and then the
 * initialization check, which passes for this type.
 */
public static SimilarHomeResult parseFrom(ByteBuffer data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static SimilarHomeResult parseFrom(
    ByteBuffer data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static SimilarHomeResult parseFrom(
    ByteString data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static SimilarHomeResult parseFrom(
    ByteString data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static SimilarHomeResult parseFrom(byte[] data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static SimilarHomeResult parseFrom(
    byte[] data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
/**
 * Stream overloads go through the GeneratedMessageV3 helpers so that read failures surface as
 * IOException, which these methods declare.
 */
public static SimilarHomeResult parseFrom(InputStream input)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input);
}
public static SimilarHomeResult parseFrom(
    InputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input, extensionRegistry);
}
/**
 * Reads a varint length prefix and then exactly that many bytes as one message, so several
 * messages can be read one after another from a single stream.
 */
public static SimilarHomeResult parseDelimitedFrom(InputStream input)
    throws IOException {
  return GeneratedMessageV3
      .parseDelimitedWithIOException(PARSER, input);
}
public static SimilarHomeResult parseDelimitedFrom(
    InputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
}
public static SimilarHomeResult parseFrom(
    CodedInputStream input)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input);
}
public static SimilarHomeResult parseFrom(
    CodedInputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input, extensionRegistry);
}

@Override
public Builder newBuilderForType() { return newBuilder(); }
/**
 * A new builder starts from the default instance, so every field begins at its default.
 */
public static Builder newBuilder() {
  return DEFAULT_INSTANCE.toBuilder();
}
/**
 * Copies every non-default field of prototype into a fresh builder through mergeFrom.
 */
public static Builder newBuilder(SimilarHomeResult prototype) {
  return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
}
/**
 * The default instance gets an empty Builder directly, since merging an all-default message would
 * change nothing.
 */
@Override
public Builder toBuilder() {
  return this == DEFAULT_INSTANCE
      ? new Builder() : new Builder().mergeFrom(this);
}

/**
 * A builder with a parent reports changes upward through onChanged; it is used when this message
 * is edited inside an enclosing builder.
 */
@Override
protected Builder newBuilderForType(
    BuilderParent parent) {
  Builder builder = new Builder(parent);
  return builder;
}

/**
 * Mutable counterpart of the message. Each message-typed field is held either as a plain value or,
 * once its get...Builder method has been called, inside a SingleFieldBuilderV3 that then owns the
 * value while the plain field is nulled. Scores use copy-on-write controlled by bitField0_, and
 * the map is copied before the first edit after it has been frozen.
 */
public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
     SimilarHomeResultOrBuilder {
 
  private SimilarHomes similarHomes_;
  private SingleFieldBuilderV3<SimilarHomes, SimilarHomes.Builder, SimilarHomesOrBuilder> similarHomesBuilder_;
  
  private MlsDisclaimer mlsDisclaimer_;
  private SingleFieldBuilderV3<MlsDisclaimer, MlsDisclaimer.Builder, MlsDisclaimerOrBuilder> mlsDisclaimerBuilder_;
  

  public static final Descriptors.Descriptor
      getDescriptor() {
    return SimilarHomeResults.internal_static_redfin_search_protos_SimilarHomeResult_descriptor;
  }

  /**
   * Read-only reflection hook for map fields. Field 12 is the only map, and other numbers throw.
   */
  @SuppressWarnings({"rawtypes"})
  protected MapField internalGetMapField(
      int number) {
    switch (number) {
      case 12:
        return internalGetSimilarsOriginalIndexMap();
      default:
        throw new RuntimeException(
            "Invalid map field number: " + number);
    }
  }
  /**
   * Mutable reflection hook for the map. Going through internalGetMutableSimilarsOriginalIndexMap,
   * it copies a frozen map before handing it out.
   */
  @SuppressWarnings({"rawtypes"})
  protected MapField internalGetMutableMapField(
      int number) {
    switch (number) {
      case 12:
        return internalGetMutableSimilarsOriginalIndexMap();
      default:
        throw new RuntimeException(
            "Invalid map field number: " + number);
    }
  }
  @Override
  protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return SimilarHomeResults.internal_static_redfin_search_protos_SimilarHomeResult_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            SimilarHomeResult.class, Builder.class);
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
    if (GeneratedMessageV3
            .alwaysUseFieldBuilders) {
    }
  }
  /**
   * Resets every field to its default and discards any nested field builders. Scores go back to
   * the shared empty list with the ownership bit cleared. The map is cleared through the mutable
   * accessor, which first copies it if a built message still shares it.
   */
  @Override
  public Builder clear() {
    super.clear();
    if (similarHomesBuilder_ == null) {
      similarHomes_ = null;
    } else {
      similarHomes_ = null;
      similarHomesBuilder_ = null;
    }
    if (mlsDisclaimerBuilder_ == null) {
      mlsDisclaimer_ = null;
    } else {
      mlsDisclaimer_ = null;
      mlsDisclaimerBuilder_ = null;
    }
    hasValidResults_ = false;
    
    priceHomeLink_ = "";
    
    if (sqftBuilder_ == null) {
      sqft_ = null;
    } else {
      sqft_ = null;
      sqftBuilder_ = null;
    }
    if (showHigherBuilder_ == null) {
      showHigher_ = null;
    } else {
      showHigher_ = null;
      showHigherBuilder_ = null;
    }
    propertyId_ = 0L;
    
    if (listingIdBuilder_ == null) {
      listingId_ = null;
    } else {
      listingId_ = null;
      listingIdBuilder_ = null;
    }
    shouldShowResults_ = false;
    
    queryId_ = "";
    
    scores_ = emptyFloatList();
    bitField0_ = (bitField0_ & ~0x00000001);
    internalGetMutableSimilarsOriginalIndexMap().clear();
    return this;
  }

  @Override
  public Descriptors.Descriptor
      getDescriptorForType() {
    return SimilarHomeResults.internal_static_redfin_search_protos_SimilarHomeResult_descriptor;
  }

  @Override
  public SimilarHomeResult getDefaultInstanceForType() {
    return SimilarHomeResult.getDefaultInstance();
  }

  /**
   * isInitialized always returns true for this type, so build returns the buildPartial result
   * without throwing.
   */
  @Override
  public SimilarHomeResult build() {
    SimilarHomeResult result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public SimilarHomeResult buildPartial() {
    // Message-typed fields are read from the field builder when one exists, otherwise from the
    // plain field. Scores are frozen and the ownership bit cleared, so the builder copies before
    // any later edit and never changes the list now held by result.
    SimilarHomeResult result = new SimilarHomeResult(this);
    if (similarHomesBuilder_ == null) {
      result.similarHomes_ = similarHomes_;
    } else {
      result.similarHomes_ = similarHomesBuilder_.build();
    }
    if (mlsDisclaimerBuilder_ == null) {
      result.mlsDisclaimer_ = mlsDisclaimer_;
    } else {
      result.mlsDisclaimer_ = mlsDisclaimerBuilder_.build();
    }
    result.hasValidResults_ = hasValidResults_;
    result.priceHomeLink_ = priceHomeLink_;
    if (sqftBuilder_ == null) {
      result.sqft_ = sqft_;
    } else {
      result.sqft_ = sqftBuilder_.build();
    }
    if (showHigherBuilder_ == null) {
      result.showHigher_ = showHigher_;
    } else {
      result.showHigher_ = showHigherBuilder_.build();
    }
    result.propertyId_ = propertyId_;
    if (listingIdBuilder_ == null) {
      result.listingId_ = listingId_;
    } else {
      result.listingId_ = listingIdBuilder_.build();
    }
    result.shouldShowResults_ = shouldShowResults_;
    result.queryId_ = queryId_;
    if (((bitField0_ & 0x00000001) != 0)) {
      scores_.makeImmutable();
      bitField0_ = (bitField0_ & ~0x00000001);
    }
    result.scores_ = scores_;
    result.similarsOriginalIndexMap_ =
        internalGetSimilarsOriginalIndexMap();
    // The map is shared with result and frozen. The builder's next mutation copies it first, in
    // internalGetMutableSimilarsOriginalIndexMap.
    result.similarsOriginalIndexMap_.makeImmutable();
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
  /**
   * Another SimilarHomeResult takes the typed field-by-field merge below; any other message type
   * uses the reflective merge of the base class.
   */
  @Override
  public Builder mergeFrom(Message other) {
    if (other instanceof SimilarHomeResult) {
      return mergeFrom((SimilarHomeResult)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * Message fields merge recursively. Booleans, numbers and strings are copied only when other's
   * value is non-default, so merging can never reset a field to false, 0 or "". Scores are
   * appended, and map entries are put, with other's value winning on an equal key.
   */
  public Builder mergeFrom(SimilarHomeResult other) {
    // Merging the default instance changes nothing, so it returns at once.
    if (other == SimilarHomeResult.getDefaultInstance()) return this;
    if (other.hasSimilarHomes()) {
      mergeSimilarHomes(other.getSimilarHomes());
    }
    if (other.hasMlsDisclaimer()) {
      mergeMlsDisclaimer(other.getMlsDisclaimer());
    }
    if (other.getHasValidResults() != false) {
      setHasValidResults(other.getHasValidResults());
    }
    if (!other.getPriceHomeLink()
        .isEmpty()) {
      // Copies the raw held object, String or ByteString, to avoid converting it.
      priceHomeLink_ = other.priceHomeLink_;
      onChanged();
    }
    if (other.hasSqft()) {
      mergeSqft(other.getSqft());
    }
    if (other.hasShowHigher()) {
      mergeShowHigher(other.getShowHigher());
    }
    if (other.getPropertyId() != 0L) {
      setPropertyId(other.getPropertyId());
    }
    if (other.hasListingId()) {
      mergeListingId(other.getListingId());
    }
    if (other.getShouldShowResults() != false) {
      setShouldShowResults(other.getShouldShowResults());
    }
    if (!other.getQueryId()
        .isEmpty()) {
      queryId_ = other.queryId_;
      onChanged();
    }
    // If this builder has no scores, it adopts other's list without copying and clears the
    // ownership bit, so the first later edit copies it. Otherwise it appends to its own mutable
    // copy: [1] merged with [2, 3] gives [1, 2, 3].
    if (!other.scores_.isEmpty()) {
      if (scores_.isEmpty()) {
        scores_ = other.scores_;
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        ensureScoresIsMutable();
        scores_.addAll(other.scores_);
      }
      onChanged();
    }
    internalGetMutableSimilarsOriginalIndexMap().mergeFrom(
        other.internalGetSimilarsOriginalIndexMap());
    this.mergeUnknownFields(other.unknownFields);
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  /**
   * Parses a complete message and then merges it. If parsing fails, the partly read message taken
   * from the exception is still merged in the finally block before the I/O cause is rethrown.
   */
  @Override
  public Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    SimilarHomeResult parsedMessage = null;
    try {
      parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (SimilarHomeResult) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Bit 0x1 set means scores_ is a mutable list owned by this builder. Clear means it may be
   * shared or frozen and must be copied before any change.
   */
  private int bitField0_;


  @Override
  public boolean hasSimilarHomes() {
    // Reports presence as soon as a field builder exists, even one that was only requested through
    // getSimilarHomesBuilder and never filled.
    return similarHomesBuilder_ != null || similarHomes_ != null;
  }
  @Override
  public SimilarHomes getSimilarHomes() {
    if (similarHomesBuilder_ == null) {
      return similarHomes_ == null ? SimilarHomes.getDefaultInstance() : similarHomes_;
    } else {
      return similarHomesBuilder_.getMessage();
    }
  }
  /**
   * With no field builder, null is rejected here with a NullPointerException; with one, the value
   * goes into that builder.
   */
  public Builder setSimilarHomes(SimilarHomes value) {
    if (similarHomesBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      similarHomes_ = value;
      onChanged();
    } else {
      similarHomesBuilder_.setMessage(value);
    }

    return this;
  }
  /**
   * Builds builderForValue immediately, so later edits to that builder are not reflected here.
   */
  public Builder setSimilarHomes(
      SimilarHomes.Builder builderForValue) {
    if (similarHomesBuilder_ == null) {
      similarHomes_ = builderForValue.build();
      onChanged();
    } else {
      similarHomesBuilder_.setMessage(builderForValue.build());
    }

    return this;
  }
  /**
   * Adopts value as-is when the field is unset. Otherwise it merges value into a copy of the
   * current message, so fields value leaves unset keep their old contents.
   */
  public Builder mergeSimilarHomes(SimilarHomes value) {
    if (similarHomesBuilder_ == null) {
      if (similarHomes_ != null) {
        similarHomes_ =
          SimilarHomes.newBuilder(similarHomes_).mergeFrom(value).buildPartial();
      } else {
        similarHomes_ = value;
      }
      onChanged();
    } else {
      similarHomesBuilder_.mergeFrom(value);
    }

    return this;
  }
  /**
   * Also discards the field builder, so hasSimilarHomes reports false afterwards.
   */
  public Builder clearSimilarHomes() {
    if (similarHomesBuilder_ == null) {
      similarHomes_ = null;
      onChanged();
    } else {
      similarHomes_ = null;
      similarHomesBuilder_ = null;
    }

    return this;
  }
  /**
   * Marks the field present and returns a nested builder seeded with the current value. Edits made
   * through it appear in the next build.
   */
  public SimilarHomes.Builder getSimilarHomesBuilder() {
    
    onChanged();
    return getSimilarHomesFieldBuilder().getBuilder();
  }
  @Override
  public SimilarHomesOrBuilder getSimilarHomesOrBuilder() {
    if (similarHomesBuilder_ != null) {
      return similarHomesBuilder_.getMessageOrBuilder();
    } else {
      return similarHomes_ == null ?
          SimilarHomes.getDefaultInstance() : similarHomes_;
    }
  }
  /**
   * Moves the current value into a new field builder and nulls similarHomes_, so from then on the
   * field builder is the one place that holds the value.
   */
  private SingleFieldBuilderV3<
      SimilarHomes, SimilarHomes.Builder, SimilarHomesOrBuilder> 
      getSimilarHomesFieldBuilder() {
    if (similarHomesBuilder_ == null) {
      similarHomesBuilder_ = new SingleFieldBuilderV3<
          SimilarHomes, SimilarHomes.Builder, SimilarHomesOrBuilder>(
              getSimilarHomes(),
              getParentForChildren(),
              isClean());
      similarHomes_ = null;
    }
    return similarHomesBuilder_;
  }

  @Override
  public boolean hasMlsDisclaimer() {
    // MlsDisclaimer follows the same plain-value or field-builder scheme as SimilarHomes, with
    // presence true once either one exists.
    return mlsDisclaimerBuilder_ != null || mlsDisclaimer_ != null;
  }
  @Override
  public MlsDisclaimer getMlsDisclaimer() {
    if (mlsDisclaimerBuilder_ == null) {
      return mlsDisclaimer_ == null ? MlsDisclaimer.getDefaultInstance() : mlsDisclaimer_;
    } else {
      return mlsDisclaimerBuilder_.getMessage();
    }
  }
  public Builder setMlsDisclaimer(MlsDisclaimer value) {
    if (mlsDisclaimerBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      mlsDisclaimer_ = value;
      onChanged();
    } else {
      mlsDisclaimerBuilder_.setMessage(value);
    }

    return this;
  }
  public Builder setMlsDisclaimer(
      MlsDisclaimer.Builder builderForValue) {
    if (mlsDisclaimerBuilder_ == null) {
      mlsDisclaimer_ = builderForValue.build();
      onChanged();
    } else {
      mlsDisclaimerBuilder_.setMessage(builderForValue.build());
    }

    return this;
  }
  /**
   * Merges into the existing disclaimer when set and adopts value when unset, just as
   * mergeSimilarHomes does.
   */
  public Builder mergeMlsDisclaimer(MlsDisclaimer value) {
    if (mlsDisclaimerBuilder_ == null) {
      if (mlsDisclaimer_ != null) {
        mlsDisclaimer_ =
          MlsDisclaimer.newBuilder(mlsDisclaimer_).mergeFrom(value).buildPartial();
      } else {
        mlsDisclaimer_ = value;
      }
      onChanged();
    } else {
      mlsDisclaimerBuilder_.mergeFrom(value);
    }

    return this;
  }
  public Builder clearMlsDisclaimer() {
    if (mlsDisclaimerBuilder_ == null) {
      mlsDisclaimer_ = null;
      onChanged();
    } else {
      mlsDisclaimer_ = null;
      mlsDisclaimerBuilder_ = null;
    }

    return this;
  }
  public MlsDisclaimer.Builder getMlsDisclaimerBuilder() {
    
    onChanged();
    // Creating the nested builder marks the disclaimer present even if the caller never sets
    // anything on it.
    return getMlsDisclaimerFieldBuilder().getBuilder();
  }
  @Override
  public MlsDisclaimerOrBuilder getMlsDisclaimerOrBuilder() {
    if (mlsDisclaimerBuilder_ != null) {
      return mlsDisclaimerBuilder_.getMessageOrBuilder();
    } else {
      return mlsDisclaimer_ == null ?
          MlsDisclaimer.getDefaultInstance() : mlsDisclaimer_;
    }
  }
  private SingleFieldBuilderV3<
      MlsDisclaimer, MlsDisclaimer.Builder, MlsDisclaimerOrBuilder> 
      getMlsDisclaimerFieldBuilder() {
    if (mlsDisclaimerBuilder_ == null) {
      mlsDisclaimerBuilder_ = new SingleFieldBuilderV3<
          MlsDisclaimer, MlsDisclaimer.Builder, MlsDisclaimerOrBuilder>(
              getMlsDisclaimer(),
              getParentForChildren(),
              isClean());
      mlsDisclaimer_ = null;
    }
    return mlsDisclaimerBuilder_;
  }

  /**
   * Proto3 boolean. Setting it to false is indistinguishable from never setting it once
   * serialized.
   */
  private boolean hasValidResults_ ;
  @Override
  public boolean getHasValidResults() {
    return hasValidResults_;
  }
  public Builder setHasValidResults(boolean value) {
    
    hasValidResults_ = value;
    onChanged();
    return this;
  }
  public Builder clearHasValidResults() {
    
    hasValidResults_ = false;
    onChanged();
    return this;
  }

  /**
   * Starts as an empty String and may later hold a ByteString after setPriceHomeLinkBytes.
   */
  private Object priceHomeLink_ = "";
  @Override
  public String getPriceHomeLink() {
    Object ref = priceHomeLink_;
    if (!(ref instanceof String)) {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      priceHomeLink_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  @Override
  public ByteString
      getPriceHomeLinkBytes() {
    Object ref = priceHomeLink_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      priceHomeLink_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * Rejects null. The empty string is allowed and means the field is not written.
   */
  public Builder setPriceHomeLink(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    priceHomeLink_ = value;
    onChanged();
    return this;
  }
  /**
   * Resets to the default instance's value, the empty string.
   */
  public Builder clearPriceHomeLink() {
    
    priceHomeLink_ = getDefaultInstance().getPriceHomeLink();
    onChanged();
    return this;
  }
  /**
   * Rejects null and bytes that are not valid UTF-8, so getPriceHomeLink can always decode what is
   * stored.
   */
  public Builder setPriceHomeLinkBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    priceHomeLink_ = value;
    onChanged();
    return this;
  }

  /**
   * Sqft uses the same wrapper-with-presence scheme: a null reference with no field builder means
   * absent.
   */
  private Int64Value sqft_;
  private SingleFieldBuilderV3<Int64Value, Int64Value.Builder, Int64ValueOrBuilder> sqftBuilder_;
  @Override
  public boolean hasSqft() {
    return sqftBuilder_ != null || sqft_ != null;
  }
  @Override
  public Int64Value getSqft() {
    if (sqftBuilder_ == null) {
      return sqft_ == null ? Int64Value.getDefaultInstance() : sqft_;
    } else {
      return sqftBuilder_.getMessage();
    }
  }
  public Builder setSqft(Int64Value value) {
    if (sqftBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      sqft_ = value;
      onChanged();
    } else {
      sqftBuilder_.setMessage(value);
    }

    return this;
  }
  public Builder setSqft(
      Int64Value.Builder builderForValue) {
    if (sqftBuilder_ == null) {
      sqft_ = builderForValue.build();
      onChanged();
    } else {
      sqftBuilder_.setMessage(builderForValue.build());
    }

    return this;
  }
  /**
   * When sqft_ is already set, value's wrapped number replaces it if non-zero, following the usual
   * merge of Int64Value, and the field stays present either way.
   */
  public Builder mergeSqft(Int64Value value) {
    if (sqftBuilder_ == null) {
      if (sqft_ != null) {
        sqft_ =
          Int64Value.newBuilder(sqft_).mergeFrom(value).buildPartial();
      } else {
        sqft_ = value;
      }
      onChanged();
    } else {
      sqftBuilder_.mergeFrom(value);
    }

    return this;
  }
  public Builder clearSqft() {
    if (sqftBuilder_ == null) {
      sqft_ = null;
      onChanged();
    } else {
      sqft_ = null;
      sqftBuilder_ = null;
    }

    return this;
  }
  public Int64Value.Builder getSqftBuilder() {
    
    onChanged();
    return getSqftFieldBuilder().getBuilder();
  }
  @Override
  public Int64ValueOrBuilder getSqftOrBuilder() {
    if (sqftBuilder_ != null) {
      return sqftBuilder_.getMessageOrBuilder();
    } else {
      return sqft_ == null ?
          Int64Value.getDefaultInstance() : sqft_;
    }
  }
  private SingleFieldBuilderV3<
      Int64Value, Int64Value.Builder, Int64ValueOrBuilder> 
      getSqftFieldBuilder() {
    if (sqftBuilder_ == null) {
      sqftBuilder_ = new SingleFieldBuilderV3<
          Int64Value, Int64Value.Builder, Int64ValueOrBuilder>(
              getSqft(),
              getParentForChildren(),
              isClean());
      // Ownership moves to the new field builder, so sqft_ must stay null while sqftBuilder_
      // exists.
      sqft_ = null;
    }
    return sqftBuilder_;
  }

  /**
   * showHigher_ is a BoolValue wrapper, so an explicit false stays present and is written, unlike
   * shouldShowResults_.
   */
  private BoolValue showHigher_;
  private SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder> showHigherBuilder_;
  @Override
  public boolean hasShowHigher() {
    return showHigherBuilder_ != null || showHigher_ != null;
  }
  @Override
  public BoolValue getShowHigher() {
    if (showHigherBuilder_ == null) {
      return showHigher_ == null ? BoolValue.getDefaultInstance() : showHigher_;
    } else {
      return showHigherBuilder_.getMessage();
    }
  }
  public Builder setShowHigher(BoolValue value) {
    if (showHigherBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      showHigher_ = value;
      onChanged();
    } else {
      showHigherBuilder_.setMessage(value);
    }

    return this;
  }
  public Builder setShowHigher(
      BoolValue.Builder builderForValue) {
    if (showHigherBuilder_ == null) {
      showHigher_ = builderForValue.build();
      onChanged();
    } else {
      showHigherBuilder_.setMessage(builderForValue.build());
    }

    return this;
  }
  public Builder mergeShowHigher(BoolValue value) {
    if (showHigherBuilder_ == null) {
      if (showHigher_ != null) {
        showHigher_ =
          BoolValue.newBuilder(showHigher_).mergeFrom(value).buildPartial();
      } else {
        showHigher_ = value;
      }
      onChanged();
    } else {
      showHigherBuilder_.mergeFrom(value);
    }

    return this;
  }
  /**
   * Discards any field builder as well, making hasShowHigher false.
   */
  public Builder clearShowHigher() {
    if (showHigherBuilder_ == null) {
      showHigher_ = null;
      onChanged();
    } else {
      showHigher_ = null;
      showHigherBuilder_ = null;
    }

    return this;
  }
  public BoolValue.Builder getShowHigherBuilder() {
    
    onChanged();
    return getShowHigherFieldBuilder().getBuilder();
  }
  @Override
  public BoolValueOrBuilder getShowHigherOrBuilder() {
    if (showHigherBuilder_ != null) {
      return showHigherBuilder_.getMessageOrBuilder();
    } else {
      return showHigher_ == null ?
          BoolValue.getDefaultInstance() : showHigher_;
    }
  }
  private SingleFieldBuilderV3<
      BoolValue, BoolValue.Builder, BoolValueOrBuilder> 
      getShowHigherFieldBuilder() {
    if (showHigherBuilder_ == null) {
      showHigherBuilder_ = new SingleFieldBuilderV3<
          BoolValue, BoolValue.Builder, BoolValueOrBuilder>(
              getShowHigher(),
              getParentForChildren(),
              isClean());
      showHigher_ = null;
    }
    return showHigherBuilder_;
  }

  /**
   * Holds what the wire reads as an unsigned 64-bit value. 0 is the default and is skipped when
   * writing.
   */
  private long propertyId_ ;
  @Override
  public long getPropertyId() {
    return propertyId_;
  }
  public Builder setPropertyId(long value) {
    
    propertyId_ = value;
    onChanged();
    return this;
  }
  public Builder clearPropertyId() {
    
    propertyId_ = 0L;
    onChanged();
    return this;
  }

  /**
   * Optional listing id held as an Int64Value wrapper, under the same field-builder ownership
   * rules as sqft_.
   */
  private Int64Value listingId_;
  private SingleFieldBuilderV3<Int64Value, Int64Value.Builder, Int64ValueOrBuilder> listingIdBuilder_;
  @Override
  public boolean hasListingId() {
    return listingIdBuilder_ != null || listingId_ != null;
  }
  @Override
  public Int64Value getListingId() {
    if (listingIdBuilder_ == null) {
      return listingId_ == null ? Int64Value.getDefaultInstance() : listingId_;
    } else {
      return listingIdBuilder_.getMessage();
    }
  }
  public Builder setListingId(Int64Value value) {
    if (listingIdBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      listingId_ = value;
      onChanged();
    } else {
      listingIdBuilder_.setMessage(value);
    }

    return this;
  }
  public Builder setListingId(
      Int64Value.Builder builderForValue) {
    if (listingIdBuilder_ == null) {
      listingId_ = builderForValue.build();
      onChanged();
    } else {
      listingIdBuilder_.setMessage(builderForValue.build());
    }

    return this;
  }
  public Builder mergeListingId(Int64Value value) {
    if (listingIdBuilder_ == null) {
      if (listingId_ != null) {
        listingId_ =
          Int64Value.newBuilder(listingId_).mergeFrom(value).buildPartial();
      } else {
        listingId_ = value;
      }
      onChanged();
    } else {
      listingIdBuilder_.mergeFrom(value);
    }

    return this;
  }
  public Builder clearListingId() {
    if (listingIdBuilder_ == null) {
      listingId_ = null;
      onChanged();
    } else {
      listingId_ = null;
      listingIdBuilder_ = null;
    }

    return this;
  }
  /**
   * Creates the field builder seeded from the current listing id and marks the field present.
   */
  public Int64Value.Builder getListingIdBuilder() {
    
    onChanged();
    return getListingIdFieldBuilder().getBuilder();
  }
  @Override
  public Int64ValueOrBuilder getListingIdOrBuilder() {
    if (listingIdBuilder_ != null) {
      return listingIdBuilder_.getMessageOrBuilder();
    } else {
      return listingId_ == null ?
          Int64Value.getDefaultInstance() : listingId_;
    }
  }
  private SingleFieldBuilderV3<
      Int64Value, Int64Value.Builder, Int64ValueOrBuilder> 
      getListingIdFieldBuilder() {
    if (listingIdBuilder_ == null) {
      listingIdBuilder_ = new SingleFieldBuilderV3<
          Int64Value, Int64Value.Builder, Int64ValueOrBuilder>(
              getListingId(),
              getParentForChildren(),
              isClean());
      listingId_ = null;
    }
    return listingIdBuilder_;
  }

  /**
   * Plain boolean that is written only when true.
   */
  private boolean shouldShowResults_ ;
  @Override
  public boolean getShouldShowResults() {
    return shouldShowResults_;
  }
  public Builder setShouldShowResults(boolean value) {
    
    shouldShowResults_ = value;
    onChanged();
    return this;
  }
  public Builder clearShouldShowResults() {
    
    shouldShowResults_ = false;
    onChanged();
    return this;
  }

  /**
   * Same String or ByteString holder as priceHomeLink_, with the same lazy conversion.
   */
  private Object queryId_ = "";
  @Override
  public String getQueryId() {
    Object ref = queryId_;
    if (!(ref instanceof String)) {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      queryId_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  @Override
  public ByteString
      getQueryIdBytes() {
    Object ref = queryId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      queryId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  public Builder setQueryId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    queryId_ = value;
    onChanged();
    return this;
  }
  public Builder clearQueryId() {
    
    queryId_ = getDefaultInstance().getQueryId();
    onChanged();
    return this;
  }
  /**
   * Rejects null and non-UTF-8 bytes before storing them unconverted.
   */
  public Builder setQueryIdBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    queryId_ = value;
    onChanged();
    return this;
  }

  /**
   * Starts as the shared empty list with the ownership bit clear, so nothing is allocated until
   * the first edit.
   */
  private Internal.FloatList scores_ = emptyFloatList();
  /**
   * Copy-on-write gate: the first edit after construction, clearScores, a merge that adopted
   * another list, or buildPartial copies the list and sets bit 0x1. Later edits reuse that copy.
   */
  private void ensureScoresIsMutable() {
    if (!((bitField0_ & 0x00000001) != 0)) {
      scores_ = mutableCopy(scores_);
      bitField0_ |= 0x00000001;
    }
  }
  @Override
  public List<Float>
      getScoresList() {
    // While the builder owns a mutable list, callers get an unmodifiable view, so they cannot
    // change it behind the builder's back.
    if (((bitField0_ & 0x00000001) != 0)) {
      return Collections.unmodifiableList(scores_);
    } else {
      return scores_;
    }
  }
  @Override
  public int getScoresCount() {
    return scores_.size();
  }
  @Override
  public float getScores(int index) {
    return scores_.getFloat(index);
  }
  /**
   * index must lie in 0 to getScoresCount() - 1. The list is made private to the builder before it
   * is written.
   */
  public Builder setScores(
      int index, float value) {
    ensureScoresIsMutable();
    scores_.setFloat(index, value);
    onChanged();
    return this;
  }
  public Builder addScores(float value) {
    ensureScoresIsMutable();
    scores_.addFloat(value);
    onChanged();
    return this;
  }
  /**
   * Appends every element of values in iteration order to the builder's own mutable copy.
   */
  public Builder addAllScores(
      Iterable<? extends Float> values) {
    ensureScoresIsMutable();
    AbstractMessageLite.Builder.addAll(
        values, scores_);
    onChanged();
    return this;
  }
  /**
   * Drops the list rather than emptying it in place, since a built message may still share the old
   * one.
   */
  public Builder clearScores() {
    scores_ = emptyFloatList();
    bitField0_ = (bitField0_ & ~0x00000001);
    onChanged();
    return this;
  }

  /**
   * Stays null until the first mutation. Readers get an empty map field in the meantime.
   */
  private MapField<
      Long, Integer> similarsOriginalIndexMap_;
  private MapField<Long, Integer>
  internalGetSimilarsOriginalIndexMap() {
    if (similarsOriginalIndexMap_ == null) {
      return MapField.emptyMapField(
          SimilarsOriginalIndexMapDefaultEntryHolder.defaultEntry);
    }
    return similarsOriginalIndexMap_;
  }
  /**
   * Creates the map on first use, and copies it if buildPartial has frozen it, so a built
   * message's map never changes afterwards. The change is reported before the map is returned.
   */
  private MapField<Long, Integer>
  internalGetMutableSimilarsOriginalIndexMap() {
    onChanged();;
    if (similarsOriginalIndexMap_ == null) {
      similarsOriginalIndexMap_ = MapField.newMapField(
          SimilarsOriginalIndexMapDefaultEntryHolder.defaultEntry);
    }
    if (!similarsOriginalIndexMap_.isMutable()) {
      similarsOriginalIndexMap_ = similarsOriginalIndexMap_.copy();
    }
    return similarsOriginalIndexMap_;
  }
  @Override
  public int getSimilarsOriginalIndexMapCount() {
    return internalGetSimilarsOriginalIndexMap().getMap().size();
  }
  @Override
  public boolean containsSimilarsOriginalIndexMap(
      long key) {

    return internalGetSimilarsOriginalIndexMap().getMap().containsKey(key);
  }
  @Override
  @Deprecated
  public Map<Long, Integer> getSimilarsOriginalIndexMap() {
    return getSimilarsOriginalIndexMapMap();
  }
  @Override
  public Map<Long, Integer> getSimilarsOriginalIndexMapMap() {
    return internalGetSimilarsOriginalIndexMap().getMap();
  }
  @Override
  public int getSimilarsOriginalIndexMapOrDefault(
      long key,
      int defaultValue) {

    Map<Long, Integer> map =
        internalGetSimilarsOriginalIndexMap().getMap();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  @Override
  public int getSimilarsOriginalIndexMapOrThrow(
      long key) {

    Map<Long, Integer> map =
        internalGetSimilarsOriginalIndexMap().getMap();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }
  public Builder clearSimilarsOriginalIndexMap() {
    internalGetMutableSimilarsOriginalIndexMap().getMutableMap()
        .clear();
    return this;
  }
  /**
   * Removing a key that is not present leaves the map unchanged.
   */
  public Builder removeSimilarsOriginalIndexMap(
      long key) {

    internalGetMutableSimilarsOriginalIndexMap().getMutableMap()
        .remove(key);
    return this;
  }
  /**
   * Deprecated direct handle on the live mutable map. Writes through it change this builder
   * immediately.
   */
  @Deprecated
  public Map<Long, Integer>
  getMutableSimilarsOriginalIndexMap() {
    return internalGetMutableSimilarsOriginalIndexMap().getMutableMap();
  }
  
  /**
   * Overwrites any existing value for key. For example, putting (7, 1) and then (7, 4) leaves 7
   * mapped to 4.
   */
  public Builder putSimilarsOriginalIndexMap(
      long key,
      int value) {

    
    internalGetMutableSimilarsOriginalIndexMap().getMutableMap()
        .put(key, value);
    return this;
  }
  
  /**
   * Adds every entry of values, overwriting keys that are already present.
   */
  public Builder putAllSimilarsOriginalIndexMap(
      Map<Long, Integer> values) {
    internalGetMutableSimilarsOriginalIndexMap().getMutableMap()
        .putAll(values);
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


  

}
/**
 * Shared instance with every field at its default. getDefaultInstance, newBuilder and the
 * toBuilder shortcut rely on it.
 */
private static final SimilarHomeResult DEFAULT_INSTANCE;
static {
  DEFAULT_INSTANCE = new SimilarHomeResult();
}

public static SimilarHomeResult getDefaultInstance() {
  return DEFAULT_INSTANCE;
}

/**
 * Single parser for this type. parsePartialFrom runs the stream constructor, and the parseFrom
 * paths of AbstractParser add the initialization check on top.
 */
private static final Parser<SimilarHomeResult>
    PARSER = new AbstractParser<SimilarHomeResult>() {
  @Override
  public SimilarHomeResult parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new SimilarHomeResult(input, extensionRegistry);
  }
};

public static Parser<SimilarHomeResult> parser() {
  return PARSER;
}

@Override
public Parser<SimilarHomeResult> getParserForType() {
  return PARSER;
}

@Override
public SimilarHomeResult getDefaultInstanceForType() {
  return DEFAULT_INSTANCE;
}

}

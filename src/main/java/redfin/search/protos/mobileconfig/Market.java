/*
 * Holds one market record as a protocol buffers message: a numeric id, two UTF-8 strings, an
 * active flag, four Centroid sub-messages and three AccessLevel values kept as raw enum numbers.
 * Bytes come in through the static parseFrom and parseDelimitedFrom overloads, which all reach
 * PARSER and then the private stream constructor that reads one tagged field at a time. Bytes go
 * out through writeTo, whose skip rules getSerializedSize must match. A built Market is not
 * changed through its public methods; values are set on the nested Builder and copied into a new
 * Market by buildPartial. Both classes hold each string as either a String or a ByteString and
 * convert it when the other form is asked for.
 */
package redfin.search.protos.mobileconfig;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import redfin.search.protos.AccessLevel;
import redfin.search.protos.Centroid;
import redfin.search.protos.CentroidOrBuilder;

/**
 * Fields are assigned only by the parsing constructor and by Builder.buildPartial, so the memoized
 * size, hash and initialization flags below stay valid once computed.
 */
public final class Market extends GeneratedMessageV3 implements
    MarketOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * Used only by Builder.buildPartial, which fills every field right after this call; the
   * superclass constructor takes the builder's unknown fields.
   */
  private Market(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets the default for every field: empty strings and enum number 0. The long, boolean and
   * Centroid fields keep Java's zero, false and null, and null means "not set". DEFAULT_INSTANCE
   * and the parsing constructor both start from this state.
   */
  private Market() {
    name_ = "";
    displayName_ = "";
    daysOnRedfinSearchOptionsVisibility_ = 0;
    comingSoonVisibility_ = 0;
    comingSoonComminglingVisiblity_ = 0;
  }

  /**
   * The protobuf runtime calls this when it needs a fresh empty Market; the parameter only keeps
   * the method apart from public overloads.
   */
  @java.lang.Override
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new Market();
  }

  @java.lang.Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tags until readTag returns 0 at the end of input, or until parseUnknownField returns
   * false on a group-end tag. A tag is the field number shifted left by three, OR'd with the wire
   * type, so each case label names one field and its encoding. A field that appears more than once
   * is not rejected: later scalars replace earlier ones, and later sub-messages are merged in.
   */
  private Market(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // The null registry is rejected before any byte is read, so no partial message is produced in
    // that case.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    boolean done = false;
    try {
    while (!done) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          done = true;
          break;
        // 8 is field 1 with varint wire type (1 << 3 | 0).
        case 8: {

          id_ = input.readInt64();
          break;
        }
        // 18 is field 2, length-delimited (2 << 3 | 2); readStringRequireUtf8 fails the whole
        // parse on invalid UTF-8, so name_ only ever receives a valid String here.
        case 18: {
          String s = input.readStringRequireUtf8();

          name_ = s;
          break;
        }
        // 26 is field 3, length-delimited, read under the same UTF-8 rule as field 2.
        case 26: {
          String s = input.readStringRequireUtf8();

          displayName_ = s;
          break;
        }
        // 32 is field 4, varint; any nonzero varint reads as true.
        case 32: {

          isActive_ = input.readBool();
          break;
        }
        // 42 is field 5, length-delimited. If the field already held a value from an earlier
        // occurrence in the same input, the new Centroid is merged into the old one instead of
        // replacing it. For example, an earlier occurrence that set only one coordinate keeps that
        // coordinate unless the later one sets it again.
        case 42: {
          Centroid.Builder subBuilder = null;
          if (marketBoundaryMin_ != null) {
            subBuilder = marketBoundaryMin_.toBuilder();
          }
          marketBoundaryMin_ = input.readMessage(Centroid.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(marketBoundaryMin_);
            marketBoundaryMin_ = subBuilder.buildPartial();
          }

          break;
        }
        // 50 is field 6; it uses the same merge-on-repeat rule as field 5.
        case 50: {
          Centroid.Builder subBuilder = null;
          if (marketBoundaryMax_ != null) {
            subBuilder = marketBoundaryMax_.toBuilder();
          }
          marketBoundaryMax_ = input.readMessage(Centroid.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(marketBoundaryMax_);
            marketBoundaryMax_ = subBuilder.buildPartial();
          }

          break;
        }
        // 58 is field 7; it uses the same merge-on-repeat rule as field 5.
        case 58: {
          Centroid.Builder subBuilder = null;
          if (mapBoundaryMin_ != null) {
            subBuilder = mapBoundaryMin_.toBuilder();
          }
          mapBoundaryMin_ = input.readMessage(Centroid.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(mapBoundaryMin_);
            mapBoundaryMin_ = subBuilder.buildPartial();
          }

          break;
        }
        // 66 is field 8; it uses the same merge-on-repeat rule as field 5.
        case 66: {
          Centroid.Builder subBuilder = null;
          if (mapBoundaryMax_ != null) {
            subBuilder = mapBoundaryMax_.toBuilder();
          }
          mapBoundaryMax_ = input.readMessage(Centroid.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(mapBoundaryMax_);
            mapBoundaryMax_ = subBuilder.buildPartial();
          }

          break;
        }
        // 72 is field 9, varint. The raw number is stored without checking it against AccessLevel,
        // so a number this build does not know survives a read and write unchanged.
        case 72: {
          int rawValue = input.readEnum();

          daysOnRedfinSearchOptionsVisibility_ = rawValue;
          break;
        }
        // 80 is field 10, read as a raw enum number like field 9.
        case 80: {
          int rawValue = input.readEnum();

          comingSoonVisibility_ = rawValue;
          break;
        }
        // 88 is field 11, read as a raw enum number like field 9.
        case 88: {
          int rawValue = input.readEnum();

          comingSoonComminglingVisiblity_ = rawValue;
          break;
        }
        // Tags for field numbers this class does not know go into unknownFields rather than being
        // dropped, so writeTo emits them again after the known fields.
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
    // Attaching this partly filled message lets Builder.mergeFrom recover the fields read before
    // the error.
    throw e.setUnfinishedMessage(this);
  } catch (UninitializedMessageException e) {
    // Converted to the same exception type as other parse failures so callers handle one kind of
    // error.
    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
  } catch (java.io.IOException e) {
    // Plain I/O failures from the stream are wrapped so the partial message can travel with them.
    throw new InvalidProtocolBufferException(
        e).setUnfinishedMessage(this);
  } finally {
    // Runs on success and on failure, so even a partial message returned through an exception has
    // its unknown fields set.
    this.unknownFields = unknownFields.build();
    makeExtensionsImmutable();
  }
}
/**
 * The descriptor lives in MobileDbConfigOuterClass; hashCode mixes it in, and reflection-based
 * access uses it.
 */
public static final Descriptors.Descriptor
    getDescriptor() {
  return MobileDbConfigOuterClass.internal_static_redfin_search_protos_mobileconfig_Market_descriptor;
}

/**
 * The accessor table is filled on first use and then serves reflective get/set by field descriptor
 * for both Market and Builder.
 */
@java.lang.Override
protected FieldAccessorTable
    internalGetFieldAccessorTable() {
  return MobileDbConfigOuterClass.internal_static_redfin_search_protos_mobileconfig_Market_fieldAccessorTable
      .ensureFieldAccessorsInitialized(
          Market.class, Builder.class);
}

/**
 * The field-number constants are the numbers used in the wire tags, and hashCode also mixes them
 * in.
 */
public static final int ID_FIELD_NUMBER = 1;
private long id_;
/**
 * <code>int64 id = 1;</code>
 */
public long getId() {
  return id_;
}

public static final int NAME_FIELD_NUMBER = 2;
/**
 * Holds either a String or a ByteString. Parsing stores a String, while a Builder that was given
 * bytes passes a ByteString through buildPartial. The field is volatile so that a converted form
 * cached by one thread is seen whole by others.
 */
private volatile Object name_;
/**
 * <code>string name = 2;</code>
 */
public String getName() {
  // If the bytes form is held, it is decoded once and the String is cached in its place, so later
  // calls skip the decode.
  Object ref = name_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs =
        (ByteString) ref;
    String s = bs.toStringUtf8();
    name_ = s;
    return s;
  }
}
/**
 * <code>string name = 2;</code>
 */
public ByteString
    getNameBytes() {
  // This is the reverse of getName: the String is encoded to UTF-8 and the bytes are cached. The
  // field can switch between forms across calls, but both forms always hold the same text.
  Object ref = name_;
  if (ref instanceof String) {
    ByteString b = 
        ByteString.copyFromUtf8(
            (String) ref);
    name_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int DISPLAY_NAME_FIELD_NUMBER = 3;
private volatile Object displayName_;
/**
 * <code>string display_name = 3;</code>
 */
public String getDisplayName() {
  // Same lazy decode and caching as getName, applied to field 3.
  Object ref = displayName_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs =
        (ByteString) ref;
    String s = bs.toStringUtf8();
    displayName_ = s;
    return s;
  }
}
/**
 * <code>string display_name = 3;</code>
 */
public ByteString
    getDisplayNameBytes() {
  // Same lazy encode and caching as getNameBytes, applied to field 3.
  Object ref = displayName_;
  if (ref instanceof String) {
    ByteString b = 
        ByteString.copyFromUtf8(
            (String) ref);
    displayName_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int IS_ACTIVE_FIELD_NUMBER = 4;
private boolean isActive_;
/**
 * <code>bool is_active = 4;</code>
 */
public boolean getIsActive() {
  return isActive_;
}

public static final int MARKET_BOUNDARY_MIN_FIELD_NUMBER = 5;
/**
 * A null value means field 5 was absent, which is different from being present with all-default
 * coordinates.
 */
private Centroid marketBoundaryMin_;
/**
 * <code>.redfin.search.protos.Centroid market_boundary_min = 5;</code>
 */
public boolean hasMarketBoundaryMin() {
  // Presence is tested against null, not against the Centroid's contents, so a present but empty
  // Centroid still reports true.
  return marketBoundaryMin_ != null;
}
/**
 * <code>.redfin.search.protos.Centroid market_boundary_min = 5;</code>
 */
public Centroid getMarketBoundaryMin() {
  // When the field is absent, the shared Centroid default instance is returned so callers never
  // receive null; use hasMarketBoundaryMin to tell absent from empty.
  return marketBoundaryMin_ == null ? Centroid.getDefaultInstance() : marketBoundaryMin_;
}
/**
 * <code>.redfin.search.protos.Centroid market_boundary_min = 5;</code>
 */
public CentroidOrBuilder getMarketBoundaryMinOrBuilder() {
  // A built message has no nested builder, so the message itself serves as the read view.
  return getMarketBoundaryMin();
}

public static final int MARKET_BOUNDARY_MAX_FIELD_NUMBER = 6;
/**
 * Field 6 follows the same null-means-absent rule as field 5.
 */
private Centroid marketBoundaryMax_;
/**
 * <code>.redfin.search.protos.Centroid market_boundary_max = 6;</code>
 */
public boolean hasMarketBoundaryMax() {
  return marketBoundaryMax_ != null;
}
/**
 * <code>.redfin.search.protos.Centroid market_boundary_max = 6;</code>
 */
public Centroid getMarketBoundaryMax() {
  return marketBoundaryMax_ == null ? Centroid.getDefaultInstance() : marketBoundaryMax_;
}
/**
 * <code>.redfin.search.protos.Centroid market_boundary_max = 6;</code>
 */
public CentroidOrBuilder getMarketBoundaryMaxOrBuilder() {
  return getMarketBoundaryMax();
}

public static final int MAP_BOUNDARY_MIN_FIELD_NUMBER = 7;
/**
 * Field 7 follows the same null-means-absent rule as field 5.
 */
private Centroid mapBoundaryMin_;
/**
 * <code>.redfin.search.protos.Centroid map_boundary_min = 7;</code>
 */
public boolean hasMapBoundaryMin() {
  return mapBoundaryMin_ != null;
}
/**
 * <code>.redfin.search.protos.Centroid map_boundary_min = 7;</code>
 */
public Centroid getMapBoundaryMin() {
  return mapBoundaryMin_ == null ? Centroid.getDefaultInstance() : mapBoundaryMin_;
}
/**
 * <code>.redfin.search.protos.Centroid map_boundary_min = 7;</code>
 */
public CentroidOrBuilder getMapBoundaryMinOrBuilder() {
  return getMapBoundaryMin();
}

public static final int MAP_BOUNDARY_MAX_FIELD_NUMBER = 8;
/**
 * Field 8 follows the same null-means-absent rule as field 5.
 */
private Centroid mapBoundaryMax_;
/**
 * <code>.redfin.search.protos.Centroid map_boundary_max = 8;</code>
 */
public boolean hasMapBoundaryMax() {
  return mapBoundaryMax_ != null;
}
/**
 * <code>.redfin.search.protos.Centroid map_boundary_max = 8;</code>
 */
public Centroid getMapBoundaryMax() {
  return mapBoundaryMax_ == null ? Centroid.getDefaultInstance() : mapBoundaryMax_;
}
/**
 * <code>.redfin.search.protos.Centroid map_boundary_max = 8;</code>
 */
public CentroidOrBuilder getMapBoundaryMaxOrBuilder() {
  return getMapBoundaryMax();
}

public static final int DAYS_ON_REDFIN_SEARCH_OPTIONS_VISIBILITY_FIELD_NUMBER = 9;
/**
 * Stored as the raw enum number rather than an AccessLevel, so numbers that AccessLevel does not
 * define are kept.
 */
private int daysOnRedfinSearchOptionsVisibility_;
/**
 * <code>.redfin.search.protos.AccessLevel days_on_redfin_search_options_visibility = 9;</code>
 */
public int getDaysOnRedfinSearchOptionsVisibilityValue() {
  // Returns the stored number unchanged, including numbers that have no AccessLevel constant.
  return daysOnRedfinSearchOptionsVisibility_;
}
/**
 * <code>.redfin.search.protos.AccessLevel days_on_redfin_search_options_visibility = 9;</code>
 */
public AccessLevel getDaysOnRedfinSearchOptionsVisibility() {
  // valueOf yields null for a number AccessLevel does not define; that case is reported as
  // UNRECOGNIZED while the raw number stays available from the Value getter.
  @SuppressWarnings("deprecation")
  AccessLevel result = AccessLevel.valueOf(daysOnRedfinSearchOptionsVisibility_);
  return result == null ? AccessLevel.UNRECOGNIZED : result;
}

public static final int COMING_SOON_VISIBILITY_FIELD_NUMBER = 10;
/**
 * Field 10 uses the same raw-number storage as field 9.
 */
private int comingSoonVisibility_;
/**
 * <code>.redfin.search.protos.AccessLevel coming_soon_visibility = 10;</code>
 */
public int getComingSoonVisibilityValue() {
  return comingSoonVisibility_;
}
/**
 * <code>.redfin.search.protos.AccessLevel coming_soon_visibility = 10;</code>
 */
public AccessLevel getComingSoonVisibility() {
  // Field 10 maps unknown numbers to UNRECOGNIZED, the same as field 9.
  @SuppressWarnings("deprecation")
  AccessLevel result = AccessLevel.valueOf(comingSoonVisibility_);
  return result == null ? AccessLevel.UNRECOGNIZED : result;
}

public static final int COMING_SOON_COMMINGLING_VISIBLITY_FIELD_NUMBER = 11;
/**
 * Field 11 uses the same raw-number storage as field 9.
 */
private int comingSoonComminglingVisiblity_;
/**
 * <code>.redfin.search.protos.AccessLevel coming_soon_commingling_visiblity = 11;</code>
 */
public int getComingSoonComminglingVisiblityValue() {
  return comingSoonComminglingVisiblity_;
}
/**
 * <code>.redfin.search.protos.AccessLevel coming_soon_commingling_visiblity = 11;</code>
 */
public AccessLevel getComingSoonComminglingVisiblity() {
  // Field 11 maps unknown numbers to UNRECOGNIZED, the same as field 9.
  @SuppressWarnings("deprecation")
  AccessLevel result = AccessLevel.valueOf(comingSoonComminglingVisiblity_);
  return result == null ? AccessLevel.UNRECOGNIZED : result;
}

/**
 * -1 means not yet checked, 1 means initialized and 0 means not. No branch here ever stores 0, so
 * the first call caches 1.
 */
private byte memoizedIsInitialized = -1;
@java.lang.Override
public final boolean isInitialized() {
  byte isInitialized = memoizedIsInitialized;
  if (isInitialized == 1) return true;
  if (isInitialized == 0) return false;

  memoizedIsInitialized = 1;
  return true;
}

/**
 * Fields are written in ascending field-number order, and each is skipped when it holds its
 * default or is absent. A default message therefore writes nothing but its unknown fields.
 */
@java.lang.Override
public void writeTo(CodedOutputStream output)
                    throws IOException {
  if (id_ != 0L) {
    output.writeInt64(1, id_);
  }
  // isStringEmpty accepts either stored form, so the string is not decoded just to test for
  // emptiness.
  if (!isStringEmpty(name_)) {
    GeneratedMessageV3.writeString(output, 2, name_);
  }
  if (!isStringEmpty(displayName_)) {
    GeneratedMessageV3.writeString(output, 3, displayName_);
  }
  if (isActive_ != false) {
    output.writeBool(4, isActive_);
  }
  // A present Centroid is written even when its contents are all default, so presence survives a
  // round trip as a zero-length sub-message.
  if (marketBoundaryMin_ != null) {
    output.writeMessage(5, getMarketBoundaryMin());
  }
  if (marketBoundaryMax_ != null) {
    output.writeMessage(6, getMarketBoundaryMax());
  }
  if (mapBoundaryMin_ != null) {
    output.writeMessage(7, getMapBoundaryMin());
  }
  if (mapBoundaryMax_ != null) {
    output.writeMessage(8, getMapBoundaryMax());
  }
  // An enum field is left out when it equals UNKNOWN_ACCESS_LEVEL's number; any other raw number
  // is written, including numbers AccessLevel does not define.
  if (daysOnRedfinSearchOptionsVisibility_ != AccessLevel.UNKNOWN_ACCESS_LEVEL.getNumber()) {
    output.writeEnum(9, daysOnRedfinSearchOptionsVisibility_);
  }
  if (comingSoonVisibility_ != AccessLevel.UNKNOWN_ACCESS_LEVEL.getNumber()) {
    output.writeEnum(10, comingSoonVisibility_);
  }
  if (comingSoonComminglingVisiblity_ != AccessLevel.UNKNOWN_ACCESS_LEVEL.getNumber()) {
    output.writeEnum(11, comingSoonComminglingVisiblity_);
  }
  // Unknown fields kept from parsing are appended after the known ones.
  unknownFields.writeTo(output);
}

/**
 * The result is cached in memoizedSize, where -1 means not yet computed. Each test must match
 * writeTo exactly, or length prefixes written by callers would disagree with the bytes that
 * follow.
 */
@java.lang.Override
public int getSerializedSize() {
  int size = memoizedSize;
  if (size != -1) return size;

  size = 0;
  if (id_ != 0L) {
    // The count includes the tag byte. For example, id 5 costs 1 tag byte plus 1 varint byte,
    // which is 2. A negative id always costs a 10-byte varint plus the tag, which is 11.
    size += CodedOutputStream
      .computeInt64Size(1, id_);
  }
  if (!isStringEmpty(name_)) {
    // Counts the tag, the length prefix and the UTF-8 byte length of whichever form is stored.
    size += GeneratedMessageV3.computeStringSize(2, name_);
  }
  if (!isStringEmpty(displayName_)) {
    size += GeneratedMessageV3.computeStringSize(3, displayName_);
  }
  if (isActive_ != false) {
    size += CodedOutputStream
      .computeBoolSize(4, isActive_);
  }
  if (marketBoundaryMin_ != null) {
    // Counts the tag, the sub-message length prefix and the Centroid's own serialized size.
    size += CodedOutputStream
      .computeMessageSize(5, getMarketBoundaryMin());
  }
  if (marketBoundaryMax_ != null) {
    size += CodedOutputStream
      .computeMessageSize(6, getMarketBoundaryMax());
  }
  if (mapBoundaryMin_ != null) {
    size += CodedOutputStream
      .computeMessageSize(7, getMapBoundaryMin());
  }
  if (mapBoundaryMax_ != null) {
    size += CodedOutputStream
      .computeMessageSize(8, getMapBoundaryMax());
  }
  if (daysOnRedfinSearchOptionsVisibility_ != AccessLevel.UNKNOWN_ACCESS_LEVEL.getNumber()) {
    // An enum counts as a varint of its raw number plus the tag, under the same skip rule as
    // writeTo.
    size += CodedOutputStream
      .computeEnumSize(9, daysOnRedfinSearchOptionsVisibility_);
  }
  if (comingSoonVisibility_ != AccessLevel.UNKNOWN_ACCESS_LEVEL.getNumber()) {
    size += CodedOutputStream
      .computeEnumSize(10, comingSoonVisibility_);
  }
  if (comingSoonComminglingVisiblity_ != AccessLevel.UNKNOWN_ACCESS_LEVEL.getNumber()) {
    size += CodedOutputStream
      .computeEnumSize(11, comingSoonComminglingVisiblity_);
  }
  // Unknown fields add their own encoded length.
  size += unknownFields.getSerializedSize();
  memoizedSize = size;
  return size;
}

/**
 * An object that is not a Market goes to the superclass comparison. Strings are compared through
 * the getters, so a String held on one side and a ByteString on the other compare equal when the
 * text matches. Sub-messages must agree on presence, and are compared by content only when both
 * are present.
 */
@java.lang.Override
public boolean equals(final Object obj) {
  if (obj == this) {
   return true;
  }
  if (!(obj instanceof Market)) {
    return super.equals(obj);
  }
  Market other = (Market) obj;

  if (getId()
      != other.getId()) return false;
  if (!getName()
      .equals(other.getName())) return false;
  if (!getDisplayName()
      .equals(other.getDisplayName())) return false;
  if (getIsActive()
      != other.getIsActive()) return false;
  if (hasMarketBoundaryMin() != other.hasMarketBoundaryMin()) return false;
  if (hasMarketBoundaryMin()) {
    if (!getMarketBoundaryMin()
        .equals(other.getMarketBoundaryMin())) return false;
  }
  if (hasMarketBoundaryMax() != other.hasMarketBoundaryMax()) return false;
  if (hasMarketBoundaryMax()) {
    if (!getMarketBoundaryMax()
        .equals(other.getMarketBoundaryMax())) return false;
  }
  if (hasMapBoundaryMin() != other.hasMapBoundaryMin()) return false;
  if (hasMapBoundaryMin()) {
    if (!getMapBoundaryMin()
        .equals(other.getMapBoundaryMin())) return false;
  }
  if (hasMapBoundaryMax() != other.hasMapBoundaryMax()) return false;
  if (hasMapBoundaryMax()) {
    if (!getMapBoundaryMax()
        .equals(other.getMapBoundaryMax())) return false;
  }
  // Enums are compared as raw numbers, so two different numbers that both map to UNRECOGNIZED are
  // still unequal.
  if (daysOnRedfinSearchOptionsVisibility_ != other.daysOnRedfinSearchOptionsVisibility_) return false;
  if (comingSoonVisibility_ != other.comingSoonVisibility_) return false;
  if (comingSoonComminglingVisiblity_ != other.comingSoonComminglingVisiblity_) return false;
  // Unknown fields count too, so two messages that differ only in unrecognised tags are not equal.
  if (!unknownFields.equals(other.unknownFields)) return false;
  return true;
}

/**
 * The cached value 0 means not yet computed, so a hash that really is 0 is recomputed on each
 * call.
 */
@java.lang.Override
public int hashCode() {
  if (memoizedHashCode != 0) {
    return memoizedHashCode;
  }
  // Each field contributes its field number and then its value, so the same value in a different
  // field changes the hash.
  int hash = 41;
  hash = (19 * hash) + getDescriptor().hashCode();
  hash = (37 * hash) + ID_FIELD_NUMBER;
  hash = (53 * hash) + Internal.hashLong(
      getId());
  hash = (37 * hash) + NAME_FIELD_NUMBER;
  hash = (53 * hash) + getName().hashCode();
  hash = (37 * hash) + DISPLAY_NAME_FIELD_NUMBER;
  hash = (53 * hash) + getDisplayName().hashCode();
  hash = (37 * hash) + IS_ACTIVE_FIELD_NUMBER;
  hash = (53 * hash) + Internal.hashBoolean(
      getIsActive());
  // Sub-messages are mixed in only when present, matching equals: an absent field and a present
  // empty Centroid hash differently.
  if (hasMarketBoundaryMin()) {
    hash = (37 * hash) + MARKET_BOUNDARY_MIN_FIELD_NUMBER;
    hash = (53 * hash) + getMarketBoundaryMin().hashCode();
  }
  if (hasMarketBoundaryMax()) {
    hash = (37 * hash) + MARKET_BOUNDARY_MAX_FIELD_NUMBER;
    hash = (53 * hash) + getMarketBoundaryMax().hashCode();
  }
  if (hasMapBoundaryMin()) {
    hash = (37 * hash) + MAP_BOUNDARY_MIN_FIELD_NUMBER;
    hash = (53 * hash) + getMapBoundaryMin().hashCode();
  }
  if (hasMapBoundaryMax()) {
    hash = (37 * hash) + MAP_BOUNDARY_MAX_FIELD_NUMBER;
    hash = (53 * hash) + getMapBoundaryMax().hashCode();
  }
  // Enums are hashed by their raw number, matching the raw-number comparison in equals.
  hash = (37 * hash) + DAYS_ON_REDFIN_SEARCH_OPTIONS_VISIBILITY_FIELD_NUMBER;
  hash = (53 * hash) + daysOnRedfinSearchOptionsVisibility_;
  hash = (37 * hash) + COMING_SOON_VISIBILITY_FIELD_NUMBER;
  hash = (53 * hash) + comingSoonVisibility_;
  hash = (37 * hash) + COMING_SOON_COMMINGLING_VISIBLITY_FIELD_NUMBER;
  hash = (53 * hash) + comingSoonComminglingVisiblity_;
  hash = (29 * hash) + unknownFields.hashCode();
  memoizedHashCode = hash;
  return hash;
}

/**
 * Every byte-based overload hands the data to PARSER, so it goes through the tag loop in the
 * private constructor. Malformed input surfaces as InvalidProtocolBufferException.
 */
public static Market parseFrom(
    ByteBuffer data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static Market parseFrom(
    ByteBuffer data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static Market parseFrom(
    ByteString data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static Market parseFrom(
    ByteString data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static Market parseFrom(byte[] data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static Market parseFrom(
    byte[] data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
/**
 * The stream overloads let I/O errors from the InputStream surface as IOException instead of
 * wrapping them.
 */
public static Market parseFrom(InputStream input)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input);
}
public static Market parseFrom(
    InputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input, extensionRegistry);
}
/**
 * Reads a varint length prefix first and then exactly that many bytes, so several messages can be
 * read one after another from a single stream.
 */
public static Market parseDelimitedFrom(InputStream input)
    throws IOException {
  return GeneratedMessageV3
      .parseDelimitedWithIOException(PARSER, input);
}
public static Market parseDelimitedFrom(
    InputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
}
/**
 * The CodedInputStream overloads read from a stream the caller already positions and owns.
 */
public static Market parseFrom(
    CodedInputStream input)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input);
}
public static Market parseFrom(
    CodedInputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input, extensionRegistry);
}

@java.lang.Override
public Builder newBuilderForType() { return newBuilder(); }
/**
 * The default instance has no fields to copy, so this yields an empty Builder.
 */
public static Builder newBuilder() {
  return DEFAULT_INSTANCE.toBuilder();
}
/**
 * Only the prototype's non-default fields are copied, because that is what Builder.mergeFrom
 * copies.
 */
public static Builder newBuilder(Market prototype) {
  return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
}
/**
 * The default instance is special-cased because merging it would copy nothing.
 */
@java.lang.Override
public Builder toBuilder() {
  return this == DEFAULT_INSTANCE
      ? new Builder() : new Builder().mergeFrom(this);
}

/**
 * A builder created with a parent reports its changes to the parent, so an enclosing builder sees
 * edits made through this one.
 */
@java.lang.Override
protected Builder newBuilderForType(
    BuilderParent parent) {
  Builder builder = new Builder(parent);
  return builder;
}
/**
 * Protobuf type {@code redfin.search.protos.mobileconfig.Market}
 */
public static final class Builder extends
    GeneratedMessageV3.Builder<Builder> implements
    MarketOrBuilder {
  /**
   * The descriptor is the same one Market.getDescriptor returns; reflection through the Builder
   * relies on it.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return MobileDbConfigOuterClass.internal_static_redfin_search_protos_mobileconfig_Market_descriptor;
  }

  @java.lang.Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return MobileDbConfigOuterClass.internal_static_redfin_search_protos_mobileconfig_Market_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Market.class, Builder.class);
  }

  // Construct using redfin.search.protos.mobileconfig.Market.newBuilder()
  private Builder() {
    // Field initializers have already set every value to its default.
    maybeForceBuilderInitialization();
  }

  private Builder(
      BuilderParent parent) {
    // The parent receives onChanged notifications from this builder.
    super(parent);
    maybeForceBuilderInitialization();
  }
  private void maybeForceBuilderInitialization() {
    if (GeneratedMessageV3
            .alwaysUseFieldBuilders) {
    }
  }
  /**
   * Returns every field to its default. For each Centroid field, any nested builder is also
   * dropped, so has* reports false again. A builder handed out earlier by get*Builder no longer
   * feeds this Builder.
   */
  @java.lang.Override
  public Builder clear() {
    super.clear();
    id_ = 0L;

    name_ = "";

    displayName_ = "";

    isActive_ = false;

    // Both branches null the value; the else branch must also drop the nested builder, because
    // hasMarketBoundaryMin treats a live builder as "set".
    if (marketBoundaryMinBuilder_ == null) {
      marketBoundaryMin_ = null;
    } else {
      marketBoundaryMin_ = null;
      marketBoundaryMinBuilder_ = null;
    }
    if (marketBoundaryMaxBuilder_ == null) {
      marketBoundaryMax_ = null;
    } else {
      marketBoundaryMax_ = null;
      marketBoundaryMaxBuilder_ = null;
    }
    if (mapBoundaryMinBuilder_ == null) {
      mapBoundaryMin_ = null;
    } else {
      mapBoundaryMin_ = null;
      mapBoundaryMinBuilder_ = null;
    }
    if (mapBoundaryMaxBuilder_ == null) {
      mapBoundaryMax_ = null;
    } else {
      mapBoundaryMax_ = null;
      mapBoundaryMaxBuilder_ = null;
    }
    daysOnRedfinSearchOptionsVisibility_ = 0;

    comingSoonVisibility_ = 0;

    comingSoonComminglingVisiblity_ = 0;

    return this;
  }

  @java.lang.Override
  public Descriptors.Descriptor
      getDescriptorForType() {
    return MobileDbConfigOuterClass.internal_static_redfin_search_protos_mobileconfig_Market_descriptor;
  }

  @java.lang.Override
  public Market getDefaultInstanceForType() {
    return Market.getDefaultInstance();
  }

  /**
   * Market declares no required fields and isInitialized always returns true, so this throw is
   * never reached for this type.
   */
  @java.lang.Override
  public Market build() {
    Market result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Copies the current values into a new Market. Strings keep whatever form they are held in. A
   * Centroid field that has a nested builder is built at this point, so the message gets a
   * snapshot, and later edits through that builder do not reach the returned Market.
   */
  @java.lang.Override
  public Market buildPartial() {
    Market result = new Market(this);
    result.id_ = id_;
    result.name_ = name_;
    result.displayName_ = displayName_;
    result.isActive_ = isActive_;
    if (marketBoundaryMinBuilder_ == null) {
      result.marketBoundaryMin_ = marketBoundaryMin_;
    } else {
      result.marketBoundaryMin_ = marketBoundaryMinBuilder_.build();
    }
    if (marketBoundaryMaxBuilder_ == null) {
      result.marketBoundaryMax_ = marketBoundaryMax_;
    } else {
      result.marketBoundaryMax_ = marketBoundaryMaxBuilder_.build();
    }
    if (mapBoundaryMinBuilder_ == null) {
      result.mapBoundaryMin_ = mapBoundaryMin_;
    } else {
      result.mapBoundaryMin_ = mapBoundaryMinBuilder_.build();
    }
    if (mapBoundaryMaxBuilder_ == null) {
      result.mapBoundaryMax_ = mapBoundaryMax_;
    } else {
      result.mapBoundaryMax_ = mapBoundaryMaxBuilder_.build();
    }
    result.daysOnRedfinSearchOptionsVisibility_ = daysOnRedfinSearchOptionsVisibility_;
    result.comingSoonVisibility_ = comingSoonVisibility_;
    result.comingSoonComminglingVisiblity_ = comingSoonComminglingVisiblity_;
    // Tells the base builder a message was built from its state.
    onBuilt();
    return result;
  }

  @java.lang.Override
  public Builder clone() {
    return super.clone();
  }
  /**
   * These overrides only delegate to the base builder, which applies reflective edits through the
   * field accessor table.
   */
  @java.lang.Override
  public Builder setField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return super.setField(field, value);
  }
  @java.lang.Override
  public Builder clearField(
      Descriptors.FieldDescriptor field) {
    return super.clearField(field);
  }
  @java.lang.Override
  public Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return super.clearOneof(oneof);
  }
  @java.lang.Override
  public Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index, Object value) {
    return super.setRepeatedField(field, index, value);
  }
  @java.lang.Override
  public Builder addRepeatedField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return super.addRepeatedField(field, value);
  }
  /**
   * A Market goes to the field-by-field merge below; any other Message falls back to the
   * descriptor-based merge in the base class.
   */
  @java.lang.Override
  public Builder mergeFrom(Message other) {
    if (other instanceof Market) {
      return mergeFrom((Market)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * Scalar fields in other overwrite this builder's values only when they are not default, so a
   * merge can never reset a value to 0, "" or false. For example, if this builder has id 7 and
   * other has id 0, the id stays 7; if other has id 9, it becomes 9. Present Centroid fields are
   * merged, not replaced.
   */
  public Builder mergeFrom(Market other) {
    // The default instance is matched by identity and cannot change anything, so the merge exits
    // early.
    if (other == Market.getDefaultInstance()) return this;
    if (other.getId() != 0L) {
      setId(other.getId());
    }
    if (!other.getName().isEmpty()) {
      // The stored form is copied directly, with no decode or encode.
      name_ = other.name_;
      onChanged();
    }
    if (!other.getDisplayName().isEmpty()) {
      displayName_ = other.displayName_;
      onChanged();
    }
    if (other.getIsActive() != false) {
      setIsActive(other.getIsActive());
    }
    // Merging into an existing Centroid keeps coordinates that the incoming Centroid leaves at
    // default.
    if (other.hasMarketBoundaryMin()) {
      mergeMarketBoundaryMin(other.getMarketBoundaryMin());
    }
    if (other.hasMarketBoundaryMax()) {
      mergeMarketBoundaryMax(other.getMarketBoundaryMax());
    }
    if (other.hasMapBoundaryMin()) {
      mergeMapBoundaryMin(other.getMapBoundaryMin());
    }
    if (other.hasMapBoundaryMax()) {
      mergeMapBoundaryMax(other.getMapBoundaryMax());
    }
    // The raw number is tested against 0, so a nonzero number AccessLevel does not define is still
    // copied.
    if (other.daysOnRedfinSearchOptionsVisibility_ != 0) {
      setDaysOnRedfinSearchOptionsVisibilityValue(other.getDaysOnRedfinSearchOptionsVisibilityValue());
    }
    if (other.comingSoonVisibility_ != 0) {
      setComingSoonVisibilityValue(other.getComingSoonVisibilityValue());
    }
    if (other.comingSoonComminglingVisiblity_ != 0) {
      setComingSoonComminglingVisiblityValue(other.getComingSoonComminglingVisiblityValue());
    }
    // Unknown fields from other are added to this builder's unknown fields.
    this.mergeUnknownFields(other.unknownFields);
    onChanged();
    return this;
  }

  /**
   * Every field is optional, so any builder state can be built.
   */
  @java.lang.Override
  public final boolean isInitialized() {
    return true;
  }

  /**
   * Parses a complete Market first and merges it afterwards. If parsing fails, the finally block
   * still merges whatever was read before the error, and the cause is then rethrown as an
   * IOException. The builder therefore keeps the fields that came before the bad bytes.
   */
  @java.lang.Override
  public Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    Market parsedMessage = null;
    try {
      parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (Market) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  /**
   * The Builder's fields mirror Market's fields one for one, and buildPartial copies them across.
   */
  private long id_ ;
  /**
   * <code>int64 id = 1;</code>
   */
  public long getId() {
    return id_;
  }
  /**
   * <code>int64 id = 1;</code>
   */
  public Builder setId(long value) {
    
    id_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>int64 id = 1;</code>
   */
  public Builder clearId() {
    
    id_ = 0L;
    onChanged();
    return this;
  }

  /**
   * Starts as the empty String; after setNameBytes or getNameBytes it may hold a ByteString.
   */
  private Object name_ = "";
  /**
   * <code>string name = 2;</code>
   */
  public String getName() {
    // The branches are swapped relative to Market.getName, but the effect is the same: bytes are
    // decoded once and replaced by the String.
    Object ref = name_;
    if (!(ref instanceof String)) {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      name_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>string name = 2;</code>
   */
  public ByteString
      getNameBytes() {
    // The String is encoded to UTF-8 once and the bytes are cached in its place.
    Object ref = name_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      name_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>string name = 2;</code>
   */
  public Builder setName(
      String value) {
    // Null is rejected because the field has no null state; clearName is the way to empty it.
    if (value == null) {
    throw new NullPointerException();
  }
  
  name_ = value;
  onChanged();
  return this;
}
/**
 * <code>string name = 2;</code>
 */
public Builder clearName() {
  
  // Resets the field to the default instance's value, which is the empty string.
  name_ = getDefaultInstance().getName();
  onChanged();
  return this;
}
/**
 * <code>string name = 2;</code>
 */
public Builder setNameBytes(
    ByteString value) {
  if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected before they are stored, so a later getName always
  // has valid text to decode.
  checkByteStringIsUtf8(value);
  
  name_ = value;
  onChanged();
  return this;
}

/**
 * Field 3 follows the same String-or-ByteString storage as name_.
 */
private Object displayName_ = "";
/**
 * <code>string display_name = 3;</code>
 */
public String getDisplayName() {
  Object ref = displayName_;
  if (!(ref instanceof String)) {
    ByteString bs =
        (ByteString) ref;
    String s = bs.toStringUtf8();
    displayName_ = s;
    return s;
  } else {
    return (String) ref;
  }
}
/**
 * <code>string display_name = 3;</code>
 */
public ByteString
    getDisplayNameBytes() {
  Object ref = displayName_;
  if (ref instanceof String) {
    ByteString b = 
        ByteString.copyFromUtf8(
            (String) ref);
    displayName_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}
/**
 * <code>string display_name = 3;</code>
 */
public Builder setDisplayName(
    String value) {
  // Null is rejected; clearDisplayName empties the field instead.
  if (value == null) {
    throw new NullPointerException();
  }
  
  displayName_ = value;
  onChanged();
  return this;
}
/**
 * <code>string display_name = 3;</code>
 */
public Builder clearDisplayName() {
  
  displayName_ = getDefaultInstance().getDisplayName();
  onChanged();
  return this;
}
/**
 * <code>string display_name = 3;</code>
 */
public Builder setDisplayNameBytes(
    ByteString value) {
  if (value == null) {
    throw new NullPointerException();
  }
  // The same UTF-8 check as setNameBytes keeps invalid bytes out of field 3.
  checkByteStringIsUtf8(value);
  
  displayName_ = value;
  onChanged();
  return this;
}

private boolean isActive_ ;
/**
 * <code>bool is_active = 4;</code>
 */
public boolean getIsActive() {
  return isActive_;
}
/**
 * <code>bool is_active = 4;</code>
 */
public Builder setIsActive(boolean value) {
  
  isActive_ = value;
  onChanged();
  return this;
}
/**
 * <code>bool is_active = 4;</code>
 */
public Builder clearIsActive() {
  
  isActive_ = false;
  onChanged();
  return this;
}

/**
 * The value is stored either here as a plain Centroid or inside marketBoundaryMinBuilder_ once a
 * nested builder has been requested. Creating the nested builder nulls this field, so the builder
 * is then the one place the value lives.
 */
private Centroid marketBoundaryMin_;
private SingleFieldBuilderV3<
    Centroid, Centroid.Builder, CentroidOrBuilder> marketBoundaryMinBuilder_;
/**
 * <code>.redfin.search.protos.Centroid market_boundary_min = 5;</code>
 */
public boolean hasMarketBoundaryMin() {
  // True when either holder is non-null, so merely calling getMarketBoundaryMinBuilder marks the
  // field present even if nothing is set on it.
  return marketBoundaryMinBuilder_ != null || marketBoundaryMin_ != null;
}
/**
 * <code>.redfin.search.protos.Centroid market_boundary_min = 5;</code>
 */
public Centroid getMarketBoundaryMin() {
  // While a nested builder exists, the current Centroid is read from that builder.
  if (marketBoundaryMinBuilder_ == null) {
    return marketBoundaryMin_ == null ? Centroid.getDefaultInstance() : marketBoundaryMin_;
  } else {
    return marketBoundaryMinBuilder_.getMessage();
  }
}
/**
 * <code>.redfin.search.protos.Centroid market_boundary_min = 5;</code>
 */
public Builder setMarketBoundaryMin(Centroid value) {
  // With no nested builder, null is rejected and the value is stored directly; otherwise the value
  // is handed to the nested builder.
  if (marketBoundaryMinBuilder_ == null) {
    if (value == null) {
      throw new NullPointerException();
    }
    marketBoundaryMin_ = value;
    onChanged();
  } else {
    marketBoundaryMinBuilder_.setMessage(value);
  }

  return this;
}
/**
 * <code>.redfin.search.protos.Centroid market_boundary_min = 5;</code>
 */
public Builder setMarketBoundaryMin(
    Centroid.Builder builderForValue) {
  // builderForValue is built immediately, so later changes to that builder are not seen here.
  if (marketBoundaryMinBuilder_ == null) {
    marketBoundaryMin_ = builderForValue.build();
    onChanged();
  } else {
    marketBoundaryMinBuilder_.setMessage(builderForValue.build());
  }

  return this;
}
/**
 * <code>.redfin.search.protos.Centroid market_boundary_min = 5;</code>
 */
public Builder mergeMarketBoundaryMin(Centroid value) {
  // If a value is already present, the two are combined through a Centroid builder, so the
  // incoming non-default coordinates win and the others stay. If no value is present, the incoming
  // Centroid is taken as is.
  if (marketBoundaryMinBuilder_ == null) {
    if (marketBoundaryMin_ != null) {
      marketBoundaryMin_ =
        Centroid.newBuilder(marketBoundaryMin_).mergeFrom(value).buildPartial();
    } else {
      marketBoundaryMin_ = value;
    }
    onChanged();
  } else {
    marketBoundaryMinBuilder_.mergeFrom(value);
  }

  return this;
}
/**
 * <code>.redfin.search.protos.Centroid market_boundary_min = 5;</code>
 */
public Builder clearMarketBoundaryMin() {
  // Clearing nulls the value and also discards the nested builder, so the field reads as absent
  // afterwards.
  if (marketBoundaryMinBuilder_ == null) {
    marketBoundaryMin_ = null;
    onChanged();
  } else {
    marketBoundaryMin_ = null;
    marketBoundaryMinBuilder_ = null;
  }

  return this;
}
/**
 * <code>.redfin.search.protos.Centroid market_boundary_min = 5;</code>
 */
public Centroid.Builder getMarketBoundaryMinBuilder() {
  
  onChanged();
  return getMarketBoundaryMinFieldBuilder().getBuilder();
}
/**
 * <code>.redfin.search.protos.Centroid market_boundary_min = 5;</code>
 */
public CentroidOrBuilder getMarketBoundaryMinOrBuilder() {
  // Prefers the nested builder's live view, so recent edits are visible without building.
  if (marketBoundaryMinBuilder_ != null) {
    return marketBoundaryMinBuilder_.getMessageOrBuilder();
  } else {
    return marketBoundaryMin_ == null ?
        Centroid.getDefaultInstance() : marketBoundaryMin_;
  }
}
/**
 * <code>.redfin.search.protos.Centroid market_boundary_min = 5;</code>
 */
private SingleFieldBuilderV3<
    Centroid, Centroid.Builder, CentroidOrBuilder> 
    getMarketBoundaryMinFieldBuilder() {
  // The nested builder is created on demand and seeded with the current value, or with the default
  // when absent. It is linked to this Builder for change notices. The plain value is then nulled
  // so only one holder is live.
  if (marketBoundaryMinBuilder_ == null) {
    marketBoundaryMinBuilder_ = new SingleFieldBuilderV3<
        Centroid, Centroid.Builder, CentroidOrBuilder>(
            getMarketBoundaryMin(),
            getParentForChildren(),
            isClean());
    marketBoundaryMin_ = null;
  }
  return marketBoundaryMinBuilder_;
}

/**
 * Field 6 uses the same two-holder scheme as field 5: a plain value, or a nested builder after one
 * is requested.
 */
private Centroid marketBoundaryMax_;
private SingleFieldBuilderV3<
    Centroid, Centroid.Builder, CentroidOrBuilder> marketBoundaryMaxBuilder_;
/**
 * <code>.redfin.search.protos.Centroid market_boundary_max = 6;</code>
 */
public boolean hasMarketBoundaryMax() {
  // A live nested builder counts as present, as for field 5.
  return marketBoundaryMaxBuilder_ != null || marketBoundaryMax_ != null;
}
/**
 * <code>.redfin.search.protos.Centroid market_boundary_max = 6;</code>
 */
public Centroid getMarketBoundaryMax() {
  if (marketBoundaryMaxBuilder_ == null) {
    return marketBoundaryMax_ == null ? Centroid.getDefaultInstance() : marketBoundaryMax_;
  } else {
    return marketBoundaryMaxBuilder_.getMessage();
  }
}
/**
 * <code>.redfin.search.protos.Centroid market_boundary_max = 6;</code>
 */
public Builder setMarketBoundaryMax(Centroid value) {
  // Null is rejected only on the plain-value path, as for field 5.
  if (marketBoundaryMaxBuilder_ == null) {
    if (value == null) {
      throw new NullPointerException();
    }
    marketBoundaryMax_ = value;
    onChanged();
  } else {
    marketBoundaryMaxBuilder_.setMessage(value);
  }

  return this;
}
/**
 * <code>.redfin.search.protos.Centroid market_boundary_max = 6;</code>
 */
public Builder setMarketBoundaryMax(
    Centroid.Builder builderForValue) {
  if (marketBoundaryMaxBuilder_ == null) {
    marketBoundaryMax_ = builderForValue.build();
    onChanged();
  } else {
    marketBoundaryMaxBuilder_.setMessage(builderForValue.build());
  }

  return this;
}
/**
 * <code>.redfin.search.protos.Centroid market_boundary_max = 6;</code>
 */
public Builder mergeMarketBoundaryMax(Centroid value) {
  // Field 6 merges by combining with an existing value or taking the new one, as for field 5.
  if (marketBoundaryMaxBuilder_ == null) {
    if (marketBoundaryMax_ != null) {
      marketBoundaryMax_ =
        Centroid.newBuilder(marketBoundaryMax_).mergeFrom(value).buildPartial();
    } else {
      marketBoundaryMax_ = value;
    }
    onChanged();
  } else {
    marketBoundaryMaxBuilder_.mergeFrom(value);
  }

  return this;
}
/**
 * <code>.redfin.search.protos.Centroid market_boundary_max = 6;</code>
 */
public Builder clearMarketBoundaryMax() {
  // Clearing drops both holders so the field reads as absent.
  if (marketBoundaryMaxBuilder_ == null) {
    marketBoundaryMax_ = null;
    onChanged();
  } else {
    marketBoundaryMax_ = null;
    marketBoundaryMaxBuilder_ = null;
  }

  return this;
}
/**
 * <code>.redfin.search.protos.Centroid market_boundary_max = 6;</code>
 */
public Centroid.Builder getMarketBoundaryMaxBuilder() {
  
  onChanged();
  return getMarketBoundaryMaxFieldBuilder().getBuilder();
}
/**
 * <code>.redfin.search.protos.Centroid market_boundary_max = 6;</code>
 */
public CentroidOrBuilder getMarketBoundaryMaxOrBuilder() {
  if (marketBoundaryMaxBuilder_ != null) {
    return marketBoundaryMaxBuilder_.getMessageOrBuilder();
  } else {
    return marketBoundaryMax_ == null ?
        Centroid.getDefaultInstance() : marketBoundaryMax_;
  }
}
/**
 * <code>.redfin.search.protos.Centroid market_boundary_max = 6;</code>
 */
private SingleFieldBuilderV3<
    Centroid, Centroid.Builder, CentroidOrBuilder> 
    getMarketBoundaryMaxFieldBuilder() {
  // Created on first request and seeded with the current or default value; the plain value is then
  // dropped.
  if (marketBoundaryMaxBuilder_ == null) {
    marketBoundaryMaxBuilder_ = new SingleFieldBuilderV3<
        Centroid, Centroid.Builder, CentroidOrBuilder>(
            getMarketBoundaryMax(),
            getParentForChildren(),
            isClean());
    marketBoundaryMax_ = null;
  }
  return marketBoundaryMaxBuilder_;
}

/**
 * Field 7 uses the same two-holder scheme as field 5.
 */
private Centroid mapBoundaryMin_;
private SingleFieldBuilderV3<
    Centroid, Centroid.Builder, CentroidOrBuilder> mapBoundaryMinBuilder_;
/**
 * <code>.redfin.search.protos.Centroid map_boundary_min = 7;</code>
 */
public boolean hasMapBoundaryMin() {
  return mapBoundaryMinBuilder_ != null || mapBoundaryMin_ != null;
}
/**
 * <code>.redfin.search.protos.Centroid map_boundary_min = 7;</code>
 */
public Centroid getMapBoundaryMin() {
  if (mapBoundaryMinBuilder_ == null) {
    return mapBoundaryMin_ == null ? Centroid.getDefaultInstance() : mapBoundaryMin_;
  } else {
    return mapBoundaryMinBuilder_.getMessage();
  }
}
/**
 * <code>.redfin.search.protos.Centroid map_boundary_min = 7;</code>
 */
public Builder setMapBoundaryMin(Centroid value) {
  // Null is rejected only on the plain-value path, as for field 5.
  if (mapBoundaryMinBuilder_ == null) {
    if (value == null) {
      throw new NullPointerException();
    }
    mapBoundaryMin_ = value;
    onChanged();
  } else {
    mapBoundaryMinBuilder_.setMessage(value);
  }

  return this;
}
/**
 * <code>.redfin.search.protos.Centroid map_boundary_min = 7;</code>
 */
public Builder setMapBoundaryMin(
    Centroid.Builder builderForValue) {
  if (mapBoundaryMinBuilder_ == null) {
    mapBoundaryMin_ = builderForValue.build();
    onChanged();
  } else {
    mapBoundaryMinBuilder_.setMessage(builderForValue.build());
  }

  return this;
}
/**
 * <code>.redfin.search.protos.Centroid map_boundary_min = 7;</code>
 */
public Builder mergeMapBoundaryMin(Centroid value) {
  // Field 7 merges by combining with an existing value or taking the new one, as for field 5.
  if (mapBoundaryMinBuilder_ == null) {
    if (mapBoundaryMin_ != null) {
      mapBoundaryMin_ =
        Centroid.newBuilder(mapBoundaryMin_).mergeFrom(value).buildPartial();
    } else {
      mapBoundaryMin_ = value;
    }
    onChanged();
  } else {
    mapBoundaryMinBuilder_.mergeFrom(value);
  }

  return this;
}
/**
 * <code>.redfin.search.protos.Centroid map_boundary_min = 7;</code>
 */
public Builder clearMapBoundaryMin() {
  // Clearing drops both holders so the field reads as absent.
  if (mapBoundaryMinBuilder_ == null) {
    mapBoundaryMin_ = null;
    onChanged();
  } else {
    mapBoundaryMin_ = null;
    mapBoundaryMinBuilder_ = null;
  }

  return this;
}
/**
 * <code>.redfin.search.protos.Centroid map_boundary_min = 7;</code>
 */
public Centroid.Builder getMapBoundaryMinBuilder() {
  
  onChanged();
  return getMapBoundaryMinFieldBuilder().getBuilder();
}
/**
 * <code>.redfin.search.protos.Centroid map_boundary_min = 7;</code>
 */
public CentroidOrBuilder getMapBoundaryMinOrBuilder() {
  if (mapBoundaryMinBuilder_ != null) {
    return mapBoundaryMinBuilder_.getMessageOrBuilder();
  } else {
    return mapBoundaryMin_ == null ?
        Centroid.getDefaultInstance() : mapBoundaryMin_;
  }
}
/**
 * <code>.redfin.search.protos.Centroid map_boundary_min = 7;</code>
 */
private SingleFieldBuilderV3<
    Centroid, Centroid.Builder, CentroidOrBuilder> 
    getMapBoundaryMinFieldBuilder() {
  // Created on first request and seeded with the current or default value; the plain value is then
  // dropped.
  if (mapBoundaryMinBuilder_ == null) {
    mapBoundaryMinBuilder_ = new SingleFieldBuilderV3<
        Centroid, Centroid.Builder, CentroidOrBuilder>(
            getMapBoundaryMin(),
            getParentForChildren(),
            isClean());
    mapBoundaryMin_ = null;
  }
  return mapBoundaryMinBuilder_;
}

/**
 * Field 8 uses the same two-holder scheme as field 5.
 */
private Centroid mapBoundaryMax_;
private SingleFieldBuilderV3<
    Centroid, Centroid.Builder, CentroidOrBuilder> mapBoundaryMaxBuilder_;
/**
 * <code>.redfin.search.protos.Centroid map_boundary_max = 8;</code>
 */
public boolean hasMapBoundaryMax() {
  return mapBoundaryMaxBuilder_ != null || mapBoundaryMax_ != null;
}
/**
 * <code>.redfin.search.protos.Centroid map_boundary_max = 8;</code>
 */
public Centroid getMapBoundaryMax() {
  if (mapBoundaryMaxBuilder_ == null) {
    return mapBoundaryMax_ == null ? Centroid.getDefaultInstance() : mapBoundaryMax_;
  } else {
    return mapBoundaryMaxBuilder_.getMessage();
  }
}
/**
 * <code>.redfin.search.protos.Centroid map_boundary_max = 8;</code>
 */
public Builder setMapBoundaryMax(Centroid value) {
  // Null is rejected only on the plain-value path, as for field 5.
  if (mapBoundaryMaxBuilder_ == null) {
    if (value == null) {
      throw new NullPointerException();
    }
    mapBoundaryMax_ = value;
    onChanged();
  } else {
    mapBoundaryMaxBuilder_.setMessage(value);
  }

  return this;
}
/**
 * <code>.redfin.search.protos.Centroid map_boundary_max = 8;</code>
 */
public Builder setMapBoundaryMax(
    Centroid.Builder builderForValue) {
  if (mapBoundaryMaxBuilder_ == null) {
    mapBoundaryMax_ = builderForValue.build();
    onChanged();
  } else {
    mapBoundaryMaxBuilder_.setMessage(builderForValue.build());
  }

  return this;
}
/**
 * <code>.redfin.search.protos.Centroid map_boundary_max = 8;</code>
 */
public Builder mergeMapBoundaryMax(Centroid value) {
  // Field 8 merges by combining with an existing value or taking the new one, as for field 5.
  if (mapBoundaryMaxBuilder_ == null) {
    if (mapBoundaryMax_ != null) {
      mapBoundaryMax_ =
        Centroid.newBuilder(mapBoundaryMax_).mergeFrom(value).buildPartial();
    } else {
      mapBoundaryMax_ = value;
    }
    onChanged();
  } else {
    mapBoundaryMaxBuilder_.mergeFrom(value);
  }

  return this;
}
/**
 * <code>.redfin.search.protos.Centroid map_boundary_max = 8;</code>
 */
public Builder clearMapBoundaryMax() {
  // Clearing drops both holders so the field reads as absent.
  if (mapBoundaryMaxBuilder_ == null) {
    mapBoundaryMax_ = null;
    onChanged();
  } else {
    mapBoundaryMax_ = null;
    mapBoundaryMaxBuilder_ = null;
  }

  return this;
}
/**
 * <code>.redfin.search.protos.Centroid map_boundary_max = 8;</code>
 */
public Centroid.Builder getMapBoundaryMaxBuilder() {
  
  onChanged();
  return getMapBoundaryMaxFieldBuilder().getBuilder();
}
/**
 * <code>.redfin.search.protos.Centroid map_boundary_max = 8;</code>
 */
public CentroidOrBuilder getMapBoundaryMaxOrBuilder() {
  if (mapBoundaryMaxBuilder_ != null) {
    return mapBoundaryMaxBuilder_.getMessageOrBuilder();
  } else {
    return mapBoundaryMax_ == null ?
        Centroid.getDefaultInstance() : mapBoundaryMax_;
  }
}
/**
 * <code>.redfin.search.protos.Centroid map_boundary_max = 8;</code>
 */
private SingleFieldBuilderV3<
    Centroid, Centroid.Builder, CentroidOrBuilder> 
    getMapBoundaryMaxFieldBuilder() {
  // Created on first request and seeded with the current or default value; the plain value is then
  // dropped.
  if (mapBoundaryMaxBuilder_ == null) {
    mapBoundaryMaxBuilder_ = new SingleFieldBuilderV3<
        Centroid, Centroid.Builder, CentroidOrBuilder>(
            getMapBoundaryMax(),
            getParentForChildren(),
            isClean());
    mapBoundaryMax_ = null;
  }
  return mapBoundaryMaxBuilder_;
}

/**
 * Holds the raw enum number for field 9; 0 is the default, and writeTo leaves it out only when it
 * equals UNKNOWN_ACCESS_LEVEL's number.
 */
private int daysOnRedfinSearchOptionsVisibility_ = 0;
/**
 * <code>.redfin.search.protos.AccessLevel days_on_redfin_search_options_visibility = 9;</code>
 */
public int getDaysOnRedfinSearchOptionsVisibilityValue() {
  return daysOnRedfinSearchOptionsVisibility_;
}
/**
 * <code>.redfin.search.protos.AccessLevel days_on_redfin_search_options_visibility = 9;</code>
 */
public Builder setDaysOnRedfinSearchOptionsVisibilityValue(int value) {
  // Any int is accepted without checking, so a number AccessLevel does not define is stored and
  // later serialized unchanged.
  daysOnRedfinSearchOptionsVisibility_ = value;
  onChanged();
  return this;
}
/**
 * <code>.redfin.search.protos.AccessLevel days_on_redfin_search_options_visibility = 9;</code>
 */
public AccessLevel getDaysOnRedfinSearchOptionsVisibility() {
  // Unknown numbers read back as UNRECOGNIZED; getDaysOnRedfinSearchOptionsVisibilityValue still
  // returns the exact number.
  @SuppressWarnings("deprecation")
  AccessLevel result = AccessLevel.valueOf(daysOnRedfinSearchOptionsVisibility_);
  return result == null ? AccessLevel.UNRECOGNIZED : result;
}
/**
 * <code>.redfin.search.protos.AccessLevel days_on_redfin_search_options_visibility = 9;</code>
 */
public Builder setDaysOnRedfinSearchOptionsVisibility(AccessLevel value) {
  // The enum-typed setter rejects null and stores the constant's number.
  if (value == null) {
    throw new NullPointerException();
  }
  
  daysOnRedfinSearchOptionsVisibility_ = value.getNumber();
  onChanged();
  return this;
}
/**
 * <code>.redfin.search.protos.AccessLevel days_on_redfin_search_options_visibility = 9;</code>
 */
public Builder clearDaysOnRedfinSearchOptionsVisibility() {
  
  // Resets to 0, the same value the message's no-arg constructor uses.
  daysOnRedfinSearchOptionsVisibility_ = 0;
  onChanged();
  return this;
}

/**
 * Field 10 stores its raw enum number in the same way as field 9.
 */
private int comingSoonVisibility_ = 0;
/**
 * <code>.redfin.search.protos.AccessLevel coming_soon_visibility = 10;</code>
 */
public int getComingSoonVisibilityValue() {
  return comingSoonVisibility_;
}
/**
 * <code>.redfin.search.protos.AccessLevel coming_soon_visibility = 10;</code>
 */
public Builder setComingSoonVisibilityValue(int value) {
  // Any int is accepted without checking, as for field 9.
  comingSoonVisibility_ = value;
  onChanged();
  return this;
}
/**
 * <code>.redfin.search.protos.AccessLevel coming_soon_visibility = 10;</code>
 */
public AccessLevel getComingSoonVisibility() {
  @SuppressWarnings("deprecation")
  AccessLevel result = AccessLevel.valueOf(comingSoonVisibility_);
  return result == null ? AccessLevel.UNRECOGNIZED : result;
}
/**
 * <code>.redfin.search.protos.AccessLevel coming_soon_visibility = 10;</code>
 */
public Builder setComingSoonVisibility(AccessLevel value) {
  // Null is rejected and the constant's number is stored.
  if (value == null) {
    throw new NullPointerException();
  }
  
  comingSoonVisibility_ = value.getNumber();
  onChanged();
  return this;
}
/**
 * <code>.redfin.search.protos.AccessLevel coming_soon_visibility = 10;</code>
 */
public Builder clearComingSoonVisibility() {
  
  comingSoonVisibility_ = 0;
  onChanged();
  return this;
}

/**
 * Field 11 stores its raw enum number in the same way as field 9.
 */
private int comingSoonComminglingVisiblity_ = 0;
/**
 * <code>.redfin.search.protos.AccessLevel coming_soon_commingling_visiblity = 11;</code>
 */
public int getComingSoonComminglingVisiblityValue() {
  return comingSoonComminglingVisiblity_;
}
/**
 * <code>.redfin.search.protos.AccessLevel coming_soon_commingling_visiblity = 11;</code>
 */
public Builder setComingSoonComminglingVisiblityValue(int value) {
  // Any int is accepted without checking, as for field 9.
  comingSoonComminglingVisiblity_ = value;
  onChanged();
  return this;
}
/**
 * <code>.redfin.search.protos.AccessLevel coming_soon_commingling_visiblity = 11;</code>
 */
public AccessLevel getComingSoonComminglingVisiblity() {
  @SuppressWarnings("deprecation")
  AccessLevel result = AccessLevel.valueOf(comingSoonComminglingVisiblity_);
  return result == null ? AccessLevel.UNRECOGNIZED : result;
}
/**
 * <code>.redfin.search.protos.AccessLevel coming_soon_commingling_visiblity = 11;</code>
 */
public Builder setComingSoonComminglingVisiblity(AccessLevel value) {
  // Null is rejected and the constant's number is stored.
  if (value == null) {
    throw new NullPointerException();
  }
  
  comingSoonComminglingVisiblity_ = value.getNumber();
  onChanged();
  return this;
}
/**
 * <code>.redfin.search.protos.AccessLevel coming_soon_commingling_visiblity = 11;</code>
 */
public Builder clearComingSoonComminglingVisiblity() {
  
  comingSoonComminglingVisiblity_ = 0;
  onChanged();
  return this;
}
  /**
   * Replaces the unknown fields wholesale; the final override only delegates to the base builder.
   */
  @java.lang.Override
  public final Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return super.setUnknownFields(unknownFields);
  }

  /**
   * Adds to the existing unknown fields rather than replacing them; Builder.mergeFrom(Market)
   * relies on this.
   */
  @java.lang.Override
  public final Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return super.mergeUnknownFields(unknownFields);
  }


  // @@protoc_insertion_point(builder_scope:redfin.search.protos.mobileconfig.Market)
}

// @@protoc_insertion_point(class_scope:redfin.search.protos.mobileconfig.Market)
private static final Market DEFAULT_INSTANCE;
static {
  // A single empty Market is shared by getDefaultInstance and the builders. newBuilder, toBuilder
  // and mergeFrom compare against it by identity.
  DEFAULT_INSTANCE = new Market();
}

/**
 * Always returns the same instance, so identity checks against it are reliable.
 */
public static Market getDefaultInstance() {
  return DEFAULT_INSTANCE;
}

/**
 * The parser keeps no state of its own: each call constructs a new Market by reading the stream.
 * Every parseFrom path, as well as Builder.mergeFrom, goes through parsePartialFrom here.
 */
private static final Parser<Market>
    PARSER = new AbstractParser<Market>() {
  @java.lang.Override
  public Market parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new Market(input, extensionRegistry);
  }
};

/**
 * Other messages that embed Market can read it with this parser.
 */
public static Parser<Market> parser() {
  return PARSER;
}

/**
 * This returns the same shared parser that parser() returns.
 */
@java.lang.Override
public Parser<Market> getParserForType() {
  return PARSER;
}

/**
 * This returns the same shared instance as the static getDefaultInstance.
 */
@java.lang.Override
public Market getDefaultInstanceForType() {
  return DEFAULT_INSTANCE;
}

}

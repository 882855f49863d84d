/*
 * Models an address record as an immutable protobuf message with one nested HomeCentroid, six
 * UTF-8 string fields and five enum fields kept as raw wire numbers, plus a mutable Builder that
 * assembles it. Values come in through the Builder's setters and merges, which buildPartial copies
 * into a fresh message, or through PARSER, whose parsePartialFrom runs the private stream
 * constructor that reads tags until the input ends. On the way out, writeTo emits each field that
 * differs from its default in field-number order and then the retained unknown fields, and
 * getSerializedSize must count exactly the same fields. Strings are held as either String or
 * ByteString and converted lazily on access, while size and hash code are memoized on the message.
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
 * Protobuf type {@code redfin.search.protos.HomeAddress}
 */
public final class HomeAddress extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:redfin.search.protos.HomeAddress)
    HomeAddressOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use HomeAddress.newBuilder() to construct.
  private HomeAddress(GeneratedMessageV3.Builder<?> builder) {
    // Reached only from Builder.buildPartial, which passes itself here and then assigns every
    // declared field on the new result itself; the base-class constructor receives the builder
    // before those assignments.
    super(builder);
  }
  /**
   * Puts every field at its proto default: empty strings, enum number 0 and a null centroid.
   * DEFAULT_INSTANCE, newInstance and the parsing constructor all start from this state, so any
   * field missing from parsed input reads back as its default.
   */
  private HomeAddress() {
    formattedStreetLine_ = "";
    city_ = "";
    state_ = "";
    zip_ = "";
    location_ = "";
    unitNumber_ = "";
    streetlineDisplayLevel_ = 0;
    unitNumberDisplayLevel_ = 0;
    locationDisplayLevel_ = 0;
    countryCode_ = 0;
    postalCodeDisplayLevel_ = 0;
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Returns a new empty message made by the no-argument constructor, with no values carried over
    // from this one.
    return new HomeAddress();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Holds fields read from the wire whose tags this class does not recognize; set in the parsing
    // constructor's finally block or taken over from a builder, and written back by writeTo so
    // they survive a round trip.
    return this.unknownFields;
  }
  private HomeAddress(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // Rejects a null registry up front, even though only the nested centroid read and
    // parseUnknownField consult it, so the failure does not depend on what the input contains.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    boolean done = false;
    try {
      while (!done) {
        // Each tag packs field number and wire type as (number << 3) | type, and readTag returns 0
        // once the input is exhausted, which case 0 turns into the end of the loop. For example
        // field 5 with wire type 2 (length-delimited) gives 5 << 3 | 2 = 42, the zip case.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Java matches switch labels by value, so placing default ahead of the numbered cases
          // changes nothing. Unrecognized tags are kept in unknownFields; parseUnknownField
          // returns false on an end-group tag, which also stops the loop.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2. If a centroid already arrived earlier in the same
          // input, the new occurrence is merged into the earlier one rather than replacing it,
          // following the protobuf rule for repeated occurrences of a singular message field.
          case 10: {
            HomeCentroid.Builder subBuilder = null;
            if (centroid_ != null) {
              subBuilder = centroid_.toBuilder();
            }
            centroid_ = input.readMessage(HomeCentroid.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(centroid_);
              centroid_ = subBuilder.buildPartial();
            }

            break;
          }
          case 18: {
            // Tag 18 is field 2, length-delimited. readStringRequireUtf8 throws
            // InvalidProtocolBufferException on malformed UTF-8, so after a successful parse each
            // string field holds a String; a later occurrence of the same tag simply overwrites
            // the earlier value, as in cases 26 through 58.
            String s = input.readStringRequireUtf8();

            formattedStreetLine_ = s;
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            city_ = s;
            break;
          }
          case 34: {
            String s = input.readStringRequireUtf8();

            state_ = s;
            break;
          }
          case 42: {
            String s = input.readStringRequireUtf8();

            zip_ = s;
            break;
          }
          case 50: {
            String s = input.readStringRequireUtf8();

            location_ = s;
            break;
          }
          case 58: {
            String s = input.readStringRequireUtf8();

            unitNumber_ = s;
            break;
          }
          // Tag 64 is field 8 with wire type 0 (varint). The raw number is stored without checking
          // it against DisplayLevel, so numbers this build does not declare still reach writeTo
          // and equals unchanged; cases 72 through 96 do the same for fields 9 to 12.
          case 64: {
            int rawValue = input.readEnum();

            streetlineDisplayLevel_ = rawValue;
            break;
          }
          case 72: {
            int rawValue = input.readEnum();

            unitNumberDisplayLevel_ = rawValue;
            break;
          }
          case 80: {
            int rawValue = input.readEnum();

            locationDisplayLevel_ = rawValue;
            break;
          }
          case 88: {
            int rawValue = input.readEnum();

            countryCode_ = rawValue;
            break;
          }
          case 96: {
            int rawValue = input.readEnum();

            postalCodeDisplayLevel_ = rawValue;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches this partially filled message to the exception so a caller such as
      // Builder.mergeFrom(CodedInputStream) can recover the fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (UninitializedMessageException e) {
      // Turns a missing-required-field error into the same exception type, keeping the partial
      // message attached.
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure from the stream is wrapped, so every failure leaves this constructor
      // as InvalidProtocolBufferException with the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even a partial message handed out with an
      // exception has a built unknownFields set rather than null.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
public static final Descriptors.Descriptor
    getDescriptor() {
  // Schema descriptor for this type, held as a static field of HomeExtras; hashCode also mixes in
  // its hash.
  return HomeExtras.internal_static_redfin_search_protos_HomeAddress_descriptor;
}

@Override
protected FieldAccessorTable
    internalGetFieldAccessorTable() {
  // Supplies the reflection table behind descriptor-based access such as setField;
  // ensureFieldAccessorsInitialized binds it to this class and its Builder on first use.
  return HomeExtras.internal_static_redfin_search_protos_HomeAddress_fieldAccessorTable
      .ensureFieldAccessorsInitialized(
          HomeAddress.class, HomeAddress.Builder.class);
}

/**
 * Field numbers must agree with the tags in the parsing switch and the numbers passed to the
 * writers in writeTo; hashCode mixes these constants in as well.
 */
public static final int CENTROID_FIELD_NUMBER = 1;
/**
 * Null means the field is absent; no default object is stored here, so hasCentroid and writeTo can
 * tell unset apart from set-to-default.
 */
private HomeCentroid centroid_;
/**
 * <code>.redfin.search.protos.HomeCentroid centroid = 1;</code>
 * @return Whether the centroid field is set.
 */
@Override
public boolean hasCentroid() {
  return centroid_ != null;
}
/**
 * <code>.redfin.search.protos.HomeCentroid centroid = 1;</code>
 * @return The centroid.
 */
@Override
public HomeCentroid getCentroid() {
  // An absent centroid reads as HomeCentroid's default instance rather than null, so this getter
  // alone cannot tell unset from an empty centroid; hasCentroid does that.
  return centroid_ == null ? HomeCentroid.getDefaultInstance() : centroid_;
}
/**
 * <code>.redfin.search.protos.HomeCentroid centroid = 1;</code>
 */
@Override
public HomeCentroidOrBuilder getCentroidOrBuilder() {
  // The message has no nested builder, so the read-only view is just the centroid value.
  return getCentroid();
}

public static final int FORMATTED_STREET_LINE_FIELD_NUMBER = 2;
/**
 * Holds either a String or a ByteString with the same UTF-8 content; volatile so a conversion
 * stored by one thread is visible to others. Each accessor converts on demand and stores the
 * result back, so repeated calls of the same kind convert only once.
 */
private volatile Object formattedStreetLine_;
/**
 * <code>string formatted_street_line = 2;</code>
 * @return The formattedStreetLine.
 */
@Override
public String getFormattedStreetLine() {
  Object ref = formattedStreetLine_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    // Reached only when the field holds a ByteString, as after a builder stored bytes; the decoded
    // String replaces it for later calls.
    ByteString bs = 
        (ByteString) ref;
    String s = bs.toStringUtf8();
    formattedStreetLine_ = s;
    return s;
  }
}
/**
 * <code>string formatted_street_line = 2;</code>
 * @return The bytes for formattedStreetLine.
 */
@Override
public ByteString
    getFormattedStreetLineBytes() {
  Object ref = formattedStreetLine_;
  if (ref instanceof String) {
    // Encodes once and stores the bytes in place of the String, so later calls of this method
    // return the same ByteString without encoding again, while getFormattedStreetLine would
    // convert back.
    ByteString b = 
        ByteString.copyFromUtf8(
            (String) ref);
    formattedStreetLine_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int CITY_FIELD_NUMBER = 3;
/**
 * Same String-or-ByteString holder as formattedStreetLine_; on the wire it is field 3, tag 3 << 3
 * | 2 = 26.
 */
private volatile Object city_;
/**
 * <code>string city = 3;</code>
 * @return The city.
 */
@Override
public String getCity() {
  Object ref = city_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs = 
        (ByteString) ref;
    String s = bs.toStringUtf8();
    city_ = s;
    return s;
  }
}
/**
 * <code>string city = 3;</code>
 * @return The bytes for city.
 */
@Override
public ByteString
    getCityBytes() {
  Object ref = city_;
  if (ref instanceof String) {
    ByteString b = 
        ByteString.copyFromUtf8(
            (String) ref);
    city_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int STATE_FIELD_NUMBER = 4;
/**
 * Field 4, written and read with tag 34.
 */
private volatile Object state_;
/**
 * <code>string state = 4;</code>
 * @return The state.
 */
@Override
public String getState() {
  Object ref = state_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs = 
        (ByteString) ref;
    String s = bs.toStringUtf8();
    state_ = s;
    return s;
  }
}
/**
 * <code>string state = 4;</code>
 * @return The bytes for state.
 */
@Override
public ByteString
    getStateBytes() {
  Object ref = state_;
  if (ref instanceof String) {
    ByteString b = 
        ByteString.copyFromUtf8(
            (String) ref);
    state_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int ZIP_FIELD_NUMBER = 5;
/**
 * Field 5, tag 42.
 */
private volatile Object zip_;
/**
 * <code>string zip = 5;</code>
 * @return The zip.
 */
@Override
public String getZip() {
  Object ref = zip_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs = 
        (ByteString) ref;
    String s = bs.toStringUtf8();
    zip_ = s;
    return s;
  }
}
/**
 * <code>string zip = 5;</code>
 * @return The bytes for zip.
 */
@Override
public ByteString
    getZipBytes() {
  Object ref = zip_;
  if (ref instanceof String) {
    ByteString b = 
        ByteString.copyFromUtf8(
            (String) ref);
    zip_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int LOCATION_FIELD_NUMBER = 6;
/**
 * Field 6, tag 50.
 */
private volatile Object location_;
/**
 * <code>string location = 6;</code>
 * @return The location.
 */
@Override
public String getLocation() {
  Object ref = location_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs = 
        (ByteString) ref;
    String s = bs.toStringUtf8();
    location_ = s;
    return s;
  }
}
/**
 * <code>string location = 6;</code>
 * @return The bytes for location.
 */
@Override
public ByteString
    getLocationBytes() {
  Object ref = location_;
  if (ref instanceof String) {
    ByteString b = 
        ByteString.copyFromUtf8(
            (String) ref);
    location_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int UNIT_NUMBER_FIELD_NUMBER = 7;
/**
 * Field 7, tag 58, the last of the six string fields.
 */
private volatile Object unitNumber_;
/**
 * <code>string unit_number = 7;</code>
 * @return The unitNumber.
 */
@Override
public String getUnitNumber() {
  Object ref = unitNumber_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs = 
        (ByteString) ref;
    String s = bs.toStringUtf8();
    unitNumber_ = s;
    return s;
  }
}
/**
 * <code>string unit_number = 7;</code>
 * @return The bytes for unitNumber.
 */
@Override
public ByteString
    getUnitNumberBytes() {
  Object ref = unitNumber_;
  if (ref instanceof String) {
    ByteString b = 
        ByteString.copyFromUtf8(
            (String) ref);
    unitNumber_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int STREETLINE_DISPLAY_LEVEL_FIELD_NUMBER = 8;
/**
 * Stores the wire number rather than a DisplayLevel constant, so values outside the enum are kept
 * exactly as read; field 8, varint tag 64.
 */
private int streetlineDisplayLevel_;
/**
 * <code>.redfin.search.protos.DisplayLevel streetline_display_level = 8;</code>
 * @return The enum numeric value on the wire for streetlineDisplayLevel.
 */
@Override public int getStreetlineDisplayLevelValue() {
  return streetlineDisplayLevel_;
}
/**
 * <code>.redfin.search.protos.DisplayLevel streetline_display_level = 8;</code>
 * @return The streetlineDisplayLevel.
 */
@Override public DisplayLevel getStreetlineDisplayLevel() {
  // valueOf yields null for a number DisplayLevel does not declare, which is mapped to
  // UNRECOGNIZED; the raw number stays available from getStreetlineDisplayLevelValue.
  @SuppressWarnings("deprecation")
  DisplayLevel result = DisplayLevel.valueOf(streetlineDisplayLevel_);
  return result == null ? DisplayLevel.UNRECOGNIZED : result;
}

public static final int UNIT_NUMBER_DISPLAY_LEVEL_FIELD_NUMBER = 9;
/**
 * Field 9, tag 72, with the same raw-number storage as streetlineDisplayLevel_.
 */
private int unitNumberDisplayLevel_;
/**
 * <code>.redfin.search.protos.DisplayLevel unit_number_display_level = 9;</code>
 * @return The enum numeric value on the wire for unitNumberDisplayLevel.
 */
@Override public int getUnitNumberDisplayLevelValue() {
  return unitNumberDisplayLevel_;
}
/**
 * <code>.redfin.search.protos.DisplayLevel unit_number_display_level = 9;</code>
 * @return The unitNumberDisplayLevel.
 */
@Override public DisplayLevel getUnitNumberDisplayLevel() {
  @SuppressWarnings("deprecation")
  DisplayLevel result = DisplayLevel.valueOf(unitNumberDisplayLevel_);
  return result == null ? DisplayLevel.UNRECOGNIZED : result;
}

public static final int LOCATION_DISPLAY_LEVEL_FIELD_NUMBER = 10;
/**
 * Field 10, tag 80.
 */
private int locationDisplayLevel_;
/**
 * <code>.redfin.search.protos.DisplayLevel location_display_level = 10;</code>
 * @return The enum numeric value on the wire for locationDisplayLevel.
 */
@Override public int getLocationDisplayLevelValue() {
  return locationDisplayLevel_;
}
/**
 * <code>.redfin.search.protos.DisplayLevel location_display_level = 10;</code>
 * @return The locationDisplayLevel.
 */
@Override public DisplayLevel getLocationDisplayLevel() {
  @SuppressWarnings("deprecation")
  DisplayLevel result = DisplayLevel.valueOf(locationDisplayLevel_);
  return result == null ? DisplayLevel.UNRECOGNIZED : result;
}

public static final int COUNTRY_CODE_FIELD_NUMBER = 11;
/**
 * Field 11, tag 88; holds a CountryCode number rather than a DisplayLevel one.
 */
private int countryCode_;
/**
 * <code>.redfin.search.protos.CountryCode country_code = 11;</code>
 * @return The enum numeric value on the wire for countryCode.
 */
@Override public int getCountryCodeValue() {
  return countryCode_;
}
/**
 * <code>.redfin.search.protos.CountryCode country_code = 11;</code>
 * @return The countryCode.
 */
@Override public CountryCode getCountryCode() {
  // Same null-to-UNRECOGNIZED mapping as the display-level getters, using CountryCode.
  @SuppressWarnings("deprecation")
  CountryCode result = CountryCode.valueOf(countryCode_);
  return result == null ? CountryCode.UNRECOGNIZED : result;
}

public static final int POSTAL_CODE_DISPLAY_LEVEL_FIELD_NUMBER = 12;
/**
 * Field 12, tag 96, the highest field number in this message.
 */
private int postalCodeDisplayLevel_;
/**
 * <code>.redfin.search.protos.DisplayLevel postal_code_display_level = 12;</code>
 * @return The enum numeric value on the wire for postalCodeDisplayLevel.
 */
@Override public int getPostalCodeDisplayLevelValue() {
  return postalCodeDisplayLevel_;
}
/**
 * <code>.redfin.search.protos.DisplayLevel postal_code_display_level = 12;</code>
 * @return The postalCodeDisplayLevel.
 */
@Override public DisplayLevel getPostalCodeDisplayLevel() {
  @SuppressWarnings("deprecation")
  DisplayLevel result = DisplayLevel.valueOf(postalCodeDisplayLevel_);
  return result == null ? DisplayLevel.UNRECOGNIZED : result;
}

/**
 * Tri-state cache: -1 not yet checked, 1 initialized, 0 not. This message has no required fields
 * and nothing here stores 0, so the first call stores 1 and every call returns true.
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
  // A present centroid is written even when it equals the default instance. writeMessage prefixes
  // it with the centroid's own serialized size, so that size must match what the centroid then
  // writes.
  if (centroid_ != null) {
    output.writeMessage(1, getCentroid());
  }
  // isStringEmpty accepts either representation, and empty values are skipped, so a field set to
  // "" produces no bytes and parses back as the default.
  if (!GeneratedMessageV3.isStringEmpty(formattedStreetLine_)) {
    GeneratedMessageV3.writeString(output, 2, formattedStreetLine_);
  }
  if (!GeneratedMessageV3.isStringEmpty(city_)) {
    GeneratedMessageV3.writeString(output, 3, city_);
  }
  if (!GeneratedMessageV3.isStringEmpty(state_)) {
    GeneratedMessageV3.writeString(output, 4, state_);
  }
  if (!GeneratedMessageV3.isStringEmpty(zip_)) {
    GeneratedMessageV3.writeString(output, 5, zip_);
  }
  if (!GeneratedMessageV3.isStringEmpty(location_)) {
    GeneratedMessageV3.writeString(output, 6, location_);
  }
  if (!GeneratedMessageV3.isStringEmpty(unitNumber_)) {
    GeneratedMessageV3.writeString(output, 7, unitNumber_);
  }
  // An enum is omitted only when its raw number equals the UNKNOWN constant's number; any other
  // number, declared or not, is written as a varint.
  if (streetlineDisplayLevel_ != DisplayLevel.UNKNOWN_DISPLAY_LEVEL.getNumber()) {
    output.writeEnum(8, streetlineDisplayLevel_);
  }
  if (unitNumberDisplayLevel_ != DisplayLevel.UNKNOWN_DISPLAY_LEVEL.getNumber()) {
    output.writeEnum(9, unitNumberDisplayLevel_);
  }
  if (locationDisplayLevel_ != DisplayLevel.UNKNOWN_DISPLAY_LEVEL.getNumber()) {
    output.writeEnum(10, locationDisplayLevel_);
  }
  if (countryCode_ != CountryCode.UNKNOWN_COUNTRY_CODE.getNumber()) {
    output.writeEnum(11, countryCode_);
  }
  if (postalCodeDisplayLevel_ != DisplayLevel.UNKNOWN_DISPLAY_LEVEL.getNumber()) {
    output.writeEnum(12, postalCodeDisplayLevel_);
  }
  // Unknown fields go last, after the declared fields in ascending number order, so data carried
  // under unrecognized tags survives a parse and rewrite.
  unknownFields.writeTo(output);
}

@Override
public int getSerializedSize() {
  // -1 marks a size not yet computed. The total must count exactly the fields writeTo emits under
  // the same conditions, because length prefixes for nested and delimited writes come from this
  // number.
  int size = memoizedSize;
  if (size != -1) return size;

  size = 0;
  if (centroid_ != null) {
    size += com.google.protobuf.CodedOutputStream
      .computeMessageSize(1, getCentroid());
  }
  if (!GeneratedMessageV3.isStringEmpty(formattedStreetLine_)) {
    size += GeneratedMessageV3.computeStringSize(2, formattedStreetLine_);
  }
  // Example: city "Troy" adds computeStringSize(3, ...) = 1 tag byte (26) + 1 length byte (4) + 4
  // data bytes = 6.
  if (!GeneratedMessageV3.isStringEmpty(city_)) {
    size += GeneratedMessageV3.computeStringSize(3, city_);
  }
  if (!GeneratedMessageV3.isStringEmpty(state_)) {
    size += GeneratedMessageV3.computeStringSize(4, state_);
  }
  if (!GeneratedMessageV3.isStringEmpty(zip_)) {
    size += GeneratedMessageV3.computeStringSize(5, zip_);
  }
  if (!GeneratedMessageV3.isStringEmpty(location_)) {
    size += GeneratedMessageV3.computeStringSize(6, location_);
  }
  if (!GeneratedMessageV3.isStringEmpty(unitNumber_)) {
    size += GeneratedMessageV3.computeStringSize(7, unitNumber_);
  }
  // Example: a raw number of 3 in field 8 costs one tag byte (64) plus one varint byte, 2 in
  // total; a negative number is sign-extended and takes a 10-byte varint.
  if (streetlineDisplayLevel_ != DisplayLevel.UNKNOWN_DISPLAY_LEVEL.getNumber()) {
    size += com.google.protobuf.CodedOutputStream
      .computeEnumSize(8, streetlineDisplayLevel_);
  }
  if (unitNumberDisplayLevel_ != DisplayLevel.UNKNOWN_DISPLAY_LEVEL.getNumber()) {
    size += com.google.protobuf.CodedOutputStream
      .computeEnumSize(9, unitNumberDisplayLevel_);
  }
  if (locationDisplayLevel_ != DisplayLevel.UNKNOWN_DISPLAY_LEVEL.getNumber()) {
    size += com.google.protobuf.CodedOutputStream
      .computeEnumSize(10, locationDisplayLevel_);
  }
  if (countryCode_ != CountryCode.UNKNOWN_COUNTRY_CODE.getNumber()) {
    size += com.google.protobuf.CodedOutputStream
      .computeEnumSize(11, countryCode_);
  }
  if (postalCodeDisplayLevel_ != DisplayLevel.UNKNOWN_DISPLAY_LEVEL.getNumber()) {
    size += com.google.protobuf.CodedOutputStream
      .computeEnumSize(12, postalCodeDisplayLevel_);
  }
  // Unknown fields count too, matching the final write in writeTo.
  size += unknownFields.getSerializedSize();
  // The cache stays correct because a built message's field contents never change; the lazy
  // String/ByteString swaps alter representation only, not the encoded bytes.
  memoizedSize = size;
  return size;
}

@Override
public boolean equals(final Object obj) {
  if (obj == this) {
   return true;
  }
  // Objects of another type are passed to the base-class comparison instead of being rejected
  // here.
  if (!(obj instanceof HomeAddress)) {
    return super.equals(obj);
  }
  HomeAddress other = (HomeAddress) obj;

  // Presence must match first, so an absent centroid never equals a present default-valued one.
  if (hasCentroid() != other.hasCentroid()) return false;
  if (hasCentroid()) {
    if (!getCentroid()
        .equals(other.getCentroid())) return false;
  }
  // The getters decode any ByteString, so two messages compare equal whether each holds a String
  // or bytes for the same text.
  if (!getFormattedStreetLine()
      .equals(other.getFormattedStreetLine())) return false;
  if (!getCity()
      .equals(other.getCity())) return false;
  if (!getState()
      .equals(other.getState())) return false;
  if (!getZip()
      .equals(other.getZip())) return false;
  if (!getLocation()
      .equals(other.getLocation())) return false;
  if (!getUnitNumber()
      .equals(other.getUnitNumber())) return false;
  // Enums compare by raw number, so two different undeclared numbers are unequal even though both
  // getters report UNRECOGNIZED.
  if (streetlineDisplayLevel_ != other.streetlineDisplayLevel_) return false;
  if (unitNumberDisplayLevel_ != other.unitNumberDisplayLevel_) return false;
  if (locationDisplayLevel_ != other.locationDisplayLevel_) return false;
  if (countryCode_ != other.countryCode_) return false;
  if (postalCodeDisplayLevel_ != other.postalCodeDisplayLevel_) return false;
  // Unknown fields take part in equality, so otherwise identical messages parsed from inputs with
  // different unrecognized tags are unequal.
  if (!unknownFields.equals(other.unknownFields)) return false;
  return true;
}

@Override
public int hashCode() {
  if (memoizedHashCode != 0) {
    return memoizedHashCode;
  }
  // 0 above means not yet computed. The hash starts at 41 and mixes in the descriptor with
  // multiplier 19; each field then multiplies by 37 and adds its field number, multiplies by 53
  // and adds its value hash, and the unknown-field hash is added last with multiplier 29.
  int hash = 41;
  hash = (19 * hash) + getDescriptor().hashCode();
  // Centroid is mixed in only when present, matching equals; strings and enums are always mixed
  // in, even at their defaults.
  if (hasCentroid()) {
    hash = (37 * hash) + CENTROID_FIELD_NUMBER;
    hash = (53 * hash) + getCentroid().hashCode();
  }
  hash = (37 * hash) + FORMATTED_STREET_LINE_FIELD_NUMBER;
  hash = (53 * hash) + getFormattedStreetLine().hashCode();
  hash = (37 * hash) + CITY_FIELD_NUMBER;
  hash = (53 * hash) + getCity().hashCode();
  hash = (37 * hash) + STATE_FIELD_NUMBER;
  hash = (53 * hash) + getState().hashCode();
  hash = (37 * hash) + ZIP_FIELD_NUMBER;
  hash = (53 * hash) + getZip().hashCode();
  hash = (37 * hash) + LOCATION_FIELD_NUMBER;
  hash = (53 * hash) + getLocation().hashCode();
  hash = (37 * hash) + UNIT_NUMBER_FIELD_NUMBER;
  hash = (53 * hash) + getUnitNumber().hashCode();
  hash = (37 * hash) + STREETLINE_DISPLAY_LEVEL_FIELD_NUMBER;
  // Enums contribute their raw numbers directly, consistent with equals comparing raw numbers.
  hash = (53 * hash) + streetlineDisplayLevel_;
  hash = (37 * hash) + UNIT_NUMBER_DISPLAY_LEVEL_FIELD_NUMBER;
  hash = (53 * hash) + unitNumberDisplayLevel_;
  hash = (37 * hash) + LOCATION_DISPLAY_LEVEL_FIELD_NUMBER;
  hash = (53 * hash) + locationDisplayLevel_;
  hash = (37 * hash) + COUNTRY_CODE_FIELD_NUMBER;
  hash = (53 * hash) + countryCode_;
  hash = (37 * hash) + POSTAL_CODE_DISPLAY_LEVEL_FIELD_NUMBER;
  hash = (53 * hash) + postalCodeDisplayLevel_;
  hash = (29 * hash) + unknownFields.hashCode();
  // Stored for later calls; the fields cannot change, so the value stays valid.
  memoizedHashCode = hash;
  return hash;
}

public static HomeAddress parseFrom(
    ByteBuffer data)
    throws InvalidProtocolBufferException {
  // Every parseFrom overload hands its input to PARSER, which builds the message through the
  // private parsing constructor.
  return PARSER.parseFrom(data);
}
public static HomeAddress parseFrom(
    ByteBuffer data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  // The registry overloads pass the registry through to that constructor, which throws
  // NullPointerException when it is null.
  return PARSER.parseFrom(data, extensionRegistry);
}
public static HomeAddress parseFrom(
    ByteString data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static HomeAddress parseFrom(
    ByteString data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static HomeAddress parseFrom(byte[] data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static HomeAddress parseFrom(
    byte[] data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static HomeAddress parseFrom(InputStream input)
    throws IOException {
  // Stream overloads go through parseWithIOException, so a read error from the stream surfaces as
  // IOException rather than only as InvalidProtocolBufferException.
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input);
}
public static HomeAddress parseFrom(
    InputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input, extensionRegistry);
}
public static HomeAddress parseDelimitedFrom(InputStream input)
    throws IOException {
  // Reads a varint length prefix first and parses exactly that many bytes, so several messages can
  // be read one after another from one stream.
  return GeneratedMessageV3
      .parseDelimitedWithIOException(PARSER, input);
}
public static HomeAddress parseDelimitedFrom(
    InputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
}
public static HomeAddress parseFrom(
    CodedInputStream input)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input);
}
public static HomeAddress parseFrom(
    CodedInputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input, extensionRegistry);
}

/**
 * Lets descriptor-driven code obtain a builder for this type without naming the class.
 */
@Override
public Builder newBuilderForType() { return newBuilder(); }
public static Builder newBuilder() {
  // Starting from DEFAULT_INSTANCE makes toBuilder return a plain empty Builder without a merge
  // pass.
  return DEFAULT_INSTANCE.toBuilder();
}
public static Builder newBuilder(HomeAddress prototype) {
  // Copies the prototype's non-default fields into an empty builder by way of
  // mergeFrom(HomeAddress).
  return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
}
@Override
public Builder toBuilder() {
  // The default instance has nothing to copy, so it skips mergeFrom; any other message is merged
  // into a fresh builder, and since that merge copies every non-empty string, non-zero enum and
  // present centroid, the builder reproduces this message's set fields.
  return this == DEFAULT_INSTANCE
      ? new Builder() : new Builder().mergeFrom(this);
}

@Override
protected Builder newBuilderForType(
    BuilderParent parent) {
  // Used when this message sits inside another builder; the parent is passed to the base class so
  // changes made here are reported to it.
  Builder builder = new Builder(parent);
  return builder;
}
/**
 * Protobuf type {@code redfin.search.protos.HomeAddress}
 */
public static final class Builder extends
    GeneratedMessageV3.Builder<Builder> implements
    // @@protoc_insertion_point(builder_implements:redfin.search.protos.HomeAddress)
    HomeAddressOrBuilder {
  /**
   * The Builder mirrors the message's fields as mutable state starting at the same defaults;
   * buildPartial copies that state into a new HomeAddress and leaves the builder's own fields
   * unchanged, so it can keep being edited.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return HomeExtras.internal_static_redfin_search_protos_HomeAddress_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return HomeExtras.internal_static_redfin_search_protos_HomeAddress_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            HomeAddress.class, HomeAddress.Builder.class);
  }

  // Construct using redfin.search.protos.HomeAddress.newBuilder()
  private Builder() {
    // Private: instances come only from newBuilder, toBuilder or newBuilderForType.
    maybeForceBuilderInitialization();
  }

  private Builder(
      BuilderParent parent) {
    super(parent);
    maybeForceBuilderInitialization();
  }
  private void maybeForceBuilderInitialization() {
    if (HomeAddress.alwaysUseFieldBuilders) {
    }
  }
  @Override
  public Builder clear() {
    // super.clear resets the base-class state; the rest returns each field to the values of the
    // message's no-argument constructor and drops any nested centroid builder, so an old one
    // cannot feed the next build.
    super.clear();
    if (centroidBuilder_ == null) {
      centroid_ = null;
    } else {
      centroid_ = null;
      centroidBuilder_ = null;
    }
    formattedStreetLine_ = "";

    city_ = "";

    state_ = "";

    zip_ = "";

    location_ = "";

    unitNumber_ = "";

    streetlineDisplayLevel_ = 0;

    unitNumberDisplayLevel_ = 0;

    locationDisplayLevel_ = 0;

    countryCode_ = 0;

    postalCodeDisplayLevel_ = 0;

    return this;
  }

  @Override
  public Descriptors.Descriptor
      getDescriptorForType() {
    return HomeExtras.internal_static_redfin_search_protos_HomeAddress_descriptor;
  }

  @Override
  public HomeAddress getDefaultInstanceForType() {
    return HomeAddress.getDefaultInstance();
  }

  @Override
  public HomeAddress build() {
    // Throws only if isInitialized reports false, which the message's check never does for this
    // type, so build and buildPartial give the same result here.
    HomeAddress result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public HomeAddress buildPartial() {
    // Passing the builder hands its base-class state to the new message; each declared field is
    // then copied by reference, including a String or ByteString representation as it stands.
    HomeAddress result = new HomeAddress(this);
    if (centroidBuilder_ == null) {
      result.centroid_ = centroid_;
    } else {
      // When a nested centroid builder is active its current state is built now, so later edits
      // through getCentroidBuilder do not alter this result.
      result.centroid_ = centroidBuilder_.build();
    }
    result.formattedStreetLine_ = formattedStreetLine_;
    result.city_ = city_;
    result.state_ = state_;
    result.zip_ = zip_;
    result.location_ = location_;
    result.unitNumber_ = unitNumber_;
    result.streetlineDisplayLevel_ = streetlineDisplayLevel_;
    result.unitNumberDisplayLevel_ = unitNumberDisplayLevel_;
    result.locationDisplayLevel_ = locationDisplayLevel_;
    result.countryCode_ = countryCode_;
    result.postalCodeDisplayLevel_ = postalCodeDisplayLevel_;
    // Tells the base class a build happened; the base class uses this to decide when later edits
    // must be reported to a parent builder.
    onBuilt();
    return result;
  }

  @Override
  public Builder clone() {
    return super.clone();
  }
  /**
   * These overrides only narrow the return type to Builder for chaining; the work is done by the
   * base class through the field accessor table.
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
    // A HomeAddress goes to the typed merge below; any other message goes through the base class's
    // descriptor-driven merge.
    if (other instanceof HomeAddress) {
      return mergeFrom((HomeAddress)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public Builder mergeFrom(HomeAddress other) {
    // Identity check against the shared default instance: merging it would copy nothing, so it
    // returns at once.
    if (other == HomeAddress.getDefaultInstance()) return this;
    if (other.hasCentroid()) {
      // Goes through mergeCentroid, which combines the value with any centroid this builder
      // already holds instead of replacing it.
      mergeCentroid(other.getCentroid());
    }
    // Only non-empty strings are copied, so a merge cannot reset a field to ""; the clear methods
    // do that. After the emptiness check the other message's stored representation is copied
    // directly.
    if (!other.getFormattedStreetLine().isEmpty()) {
      formattedStreetLine_ = other.formattedStreetLine_;
      onChanged();
    }
    if (!other.getCity().isEmpty()) {
      city_ = other.city_;
      onChanged();
    }
    if (!other.getState().isEmpty()) {
      state_ = other.state_;
      onChanged();
    }
    if (!other.getZip().isEmpty()) {
      zip_ = other.zip_;
      onChanged();
    }
    if (!other.getLocation().isEmpty()) {
      location_ = other.location_;
      onChanged();
    }
    if (!other.getUnitNumber().isEmpty()) {
      unitNumber_ = other.unitNumber_;
      onChanged();
    }
    // Enums are copied only when the raw number is non-zero, so an unset enum in other leaves this
    // builder's value in place, while undeclared numbers are copied as they are.
    if (other.streetlineDisplayLevel_ != 0) {
      setStreetlineDisplayLevelValue(other.getStreetlineDisplayLevelValue());
    }
    if (other.unitNumberDisplayLevel_ != 0) {
      setUnitNumberDisplayLevelValue(other.getUnitNumberDisplayLevelValue());
    }
    if (other.locationDisplayLevel_ != 0) {
      setLocationDisplayLevelValue(other.getLocationDisplayLevelValue());
    }
    if (other.countryCode_ != 0) {
      setCountryCodeValue(other.getCountryCodeValue());
    }
    if (other.postalCodeDisplayLevel_ != 0) {
      setPostalCodeDisplayLevelValue(other.getPostalCodeDisplayLevelValue());
    }
    // Unknown fields from other are combined with those already in this builder.
    this.mergeUnknownFields(other.unknownFields);
    // Runs even when nothing above changed, so a parent builder is told about every merge.
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // No required fields, so a builder can always be built.
    return true;
  }

  @Override
  public Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    HomeAddress parsedMessage = null;
    try {
      // Parses into a separate message first and merges it afterwards, so this builder's existing
      // fields combine with the parsed ones under the mergeFrom(HomeAddress) rules.
      parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // On failure the partially parsed message is taken from the exception and merged in the
      // finally block before the exception is rethrown, so fields read before the error stay in
      // this builder; unwrapIOException rethrows an underlying IOException when there is one.
      parsedMessage = (HomeAddress) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      // Null when parsing threw without leaving a partial message to recover.
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  /**
   * The centroid lives in one of two places: centroid_ while no nested builder exists, or
   * centroidBuilder_ once getCentroidFieldBuilder has created one, after which centroid_ is kept
   * null.
   */
  private HomeCentroid centroid_;
  private SingleFieldBuilderV3<
      HomeCentroid, HomeCentroid.Builder, HomeCentroidOrBuilder> centroidBuilder_;
  /**
   * <code>.redfin.search.protos.HomeCentroid centroid = 1;</code>
   * @return Whether the centroid field is set.
   */
  public boolean hasCentroid() {
    // Becomes true as soon as a nested builder exists, even if nothing was set through it, so
    // calling getCentroidBuilder marks the field present and the next build writes a centroid.
    return centroidBuilder_ != null || centroid_ != null;
  }
  /**
   * <code>.redfin.search.protos.HomeCentroid centroid = 1;</code>
   * @return The centroid.
   */
  public HomeCentroid getCentroid() {
    // Reads from whichever of the two holders is active, falling back to the default instance when
    // neither holds a value.
    if (centroidBuilder_ == null) {
      return centroid_ == null ? HomeCentroid.getDefaultInstance() : centroid_;
    } else {
      return centroidBuilder_.getMessage();
    }
  }
  /**
   * <code>.redfin.search.protos.HomeCentroid centroid = 1;</code>
   */
  public Builder setCentroid(HomeCentroid value) {
    // Without a nested builder a null value is rejected here; with one, the value is handed to the
    // nested builder's setMessage instead.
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
   * <code>.redfin.search.protos.HomeCentroid centroid = 1;</code>
   */
  public Builder setCentroid(
      HomeCentroid.Builder builderForValue) {
    if (centroidBuilder_ == null) {
      // The given builder is built at once, so later changes to builderForValue do not reach this
      // field.
      centroid_ = builderForValue.build();
      onChanged();
    } else {
      centroidBuilder_.setMessage(builderForValue.build());
    }

    return this;
  }
  /**
   * <code>.redfin.search.protos.HomeCentroid centroid = 1;</code>
   */
  public Builder mergeCentroid(HomeCentroid value) {
    // With a centroid already present, it is turned into a builder, value is merged into it and
    // the result is built partially; with none present, value itself becomes the centroid.
    if (centroidBuilder_ == null) {
      if (centroid_ != null) {
        centroid_ =
          HomeCentroid.newBuilder(centroid_).mergeFrom(value).buildPartial();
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
   * <code>.redfin.search.protos.HomeCentroid centroid = 1;</code>
   */
  public Builder clearCentroid() {
    // Empties both holders, so hasCentroid turns false and a later getCentroidBuilder starts again
    // from the default centroid.
    if (centroidBuilder_ == null) {
      centroid_ = null;
      onChanged();
    } else {
      centroid_ = null;
      centroidBuilder_ = null;
    }

    return this;
  }
  /**
   * <code>.redfin.search.protos.HomeCentroid centroid = 1;</code>
   */
  public HomeCentroid.Builder getCentroidBuilder() {
    
    // onChanged runs because handing out the nested builder already makes the field present, a
    // change visible through hasCentroid and the next build.
    onChanged();
    return getCentroidFieldBuilder().getBuilder();
  }
  /**
   * <code>.redfin.search.protos.HomeCentroid centroid = 1;</code>
   */
  public HomeCentroidOrBuilder getCentroidOrBuilder() {
    if (centroidBuilder_ != null) {
      // An active nested builder gives a live view that reflects edits not yet built.
      return centroidBuilder_.getMessageOrBuilder();
    } else {
      return centroid_ == null ?
          HomeCentroid.getDefaultInstance() : centroid_;
    }
  }
  /**
   * <code>.redfin.search.protos.HomeCentroid centroid = 1;</code>
   */
  private SingleFieldBuilderV3<
      HomeCentroid, HomeCentroid.Builder, HomeCentroidOrBuilder> 
      getCentroidFieldBuilder() {
    if (centroidBuilder_ == null) {
      // Seeds the nested builder with the current centroid (the default instance when unset), the
      // parent link and isClean; centroid_ is then nulled so only the nested builder holds the
      // value from here on.
      centroidBuilder_ = new SingleFieldBuilderV3<
          HomeCentroid, HomeCentroid.Builder, HomeCentroidOrBuilder>(
              getCentroid(),
              getParentForChildren(),
              isClean());
      centroid_ = null;
    }
    return centroidBuilder_;
  }

  /**
   * Same String-or-ByteString holder as the message field, but not volatile; starts as "".
   */
  private Object formattedStreetLine_ = "";
  /**
   * <code>string formatted_street_line = 2;</code>
   * @return The formattedStreetLine.
   */
  public String getFormattedStreetLine() {
    Object ref = formattedStreetLine_;
    if (!(ref instanceof String)) {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      formattedStreetLine_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>string formatted_street_line = 2;</code>
   * @return The bytes for formattedStreetLine.
   */
  public ByteString
      getFormattedStreetLineBytes() {
    Object ref = formattedStreetLine_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      formattedStreetLine_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>string formatted_street_line = 2;</code>
   * @param value The formattedStreetLine to set.
   * @return This builder for chaining.
   */
  public Builder setFormattedStreetLine(
      String value) {
    // Null is rejected rather than treated as empty; clearFormattedStreetLine is the way to unset.
    if (value == null) { throw new NullPointerException(); }
    formattedStreetLine_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>string formatted_street_line = 2;</code>
   * @return This builder for chaining.
   */
  public Builder clearFormattedStreetLine() {
    
    // Resets to the default instance's value, which the message's no-argument constructor sets to
    // "".
    formattedStreetLine_ = getDefaultInstance().getFormattedStreetLine();
    onChanged();
    return this;
  }
  /**
   * <code>string formatted_street_line = 2;</code>
   * @param value The bytes for formattedStreetLine to set.
   * @return This builder for chaining.
   */
  public Builder setFormattedStreetLineBytes(
      ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    // Rejects bytes that are not valid UTF-8 before storing them, so the field never holds text
    // that readStringRequireUtf8 would refuse on a later parse.
    checkByteStringIsUtf8(value);
    
    formattedStreetLine_ = value;
    onChanged();
    return this;
  }

  /**
   * Builder copy of field 3, following the same holder and setter rules as formattedStreetLine_.
   */
  private Object city_ = "";
  /**
   * <code>string city = 3;</code>
   * @return The city.
   */
  public String getCity() {
    Object ref = city_;
    if (!(ref instanceof String)) {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      city_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>string city = 3;</code>
   * @return The bytes for city.
   */
  public ByteString
      getCityBytes() {
    Object ref = city_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      city_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>string city = 3;</code>
   * @param value The city to set.
   * @return This builder for chaining.
   */
  public Builder setCity(
      String value) {
    if (value == null) { throw new NullPointerException(); }
    city_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>string city = 3;</code>
   * @return This builder for chaining.
   */
  public Builder clearCity() {
    
    city_ = getDefaultInstance().getCity();
    onChanged();
    return this;
  }
  /**
   * <code>string city = 3;</code>
   * @param value The bytes for city to set.
   * @return This builder for chaining.
   */
  public Builder setCityBytes(
      ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    checkByteStringIsUtf8(value);
    
    city_ = value;
    onChanged();
    return this;
  }

  /**
   * Builder copy of field 4, same rules.
   */
  private Object state_ = "";
  /**
   * <code>string state = 4;</code>
   * @return The state.
   */
  public String getState() {
    Object ref = state_;
    if (!(ref instanceof String)) {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      state_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>string state = 4;</code>
   * @return The bytes for state.
   */
  public ByteString
      getStateBytes() {
    Object ref = state_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      state_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>string state = 4;</code>
   * @param value The state to set.
   * @return This builder for chaining.
   */
  public Builder setState(
      String value) {
    if (value == null) { throw new NullPointerException(); }
    state_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>string state = 4;</code>
   * @return This builder for chaining.
   */
  public Builder clearState() {
    
    state_ = getDefaultInstance().getState();
    onChanged();
    return this;
  }
  /**
   * <code>string state = 4;</code>
   * @param value The bytes for state to set.
   * @return This builder for chaining.
   */
  public Builder setStateBytes(
      ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    checkByteStringIsUtf8(value);
    
    state_ = value;
    onChanged();
    return this;
  }

  /**
   * Builder copy of field 5, same rules.
   */
  private Object zip_ = "";
  /**
   * <code>string zip = 5;</code>
   * @return The zip.
   */
  public String getZip() {
    Object ref = zip_;
    if (!(ref instanceof String)) {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      zip_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>string zip = 5;</code>
   * @return The bytes for zip.
   */
  public ByteString
      getZipBytes() {
    Object ref = zip_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      zip_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>string zip = 5;</code>
   * @param value The zip to set.
   * @return This builder for chaining.
   */
  public Builder setZip(
      String value) {
    if (value == null) { throw new NullPointerException(); }
    zip_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>string zip = 5;</code>
   * @return This builder for chaining.
   */
  public Builder clearZip() {
    
    zip_ = getDefaultInstance().getZip();
    onChanged();
    return this;
  }
  /**
   * <code>string zip = 5;</code>
   * @param value The bytes for zip to set.
   * @return This builder for chaining.
   */
  public Builder setZipBytes(
      ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    checkByteStringIsUtf8(value);
    
    zip_ = value;
    onChanged();
    return this;
  }

  /**
   * Builder copy of field 6, same rules.
   */
  private Object location_ = "";
  /**
   * <code>string location = 6;</code>
   * @return The location.
   */
  public String getLocation() {
    Object ref = location_;
    if (!(ref instanceof String)) {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      location_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>string location = 6;</code>
   * @return The bytes for location.
   */
  public ByteString
      getLocationBytes() {
    Object ref = location_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      location_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>string location = 6;</code>
   * @param value The location to set.
   * @return This builder for chaining.
   */
  public Builder setLocation(
      String value) {
    if (value == null) { throw new NullPointerException(); }
    location_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>string location = 6;</code>
   * @return This builder for chaining.
   */
  public Builder clearLocation() {
    
    location_ = getDefaultInstance().getLocation();
    onChanged();
    return this;
  }
  /**
   * <code>string location = 6;</code>
   * @param value The bytes for location to set.
   * @return This builder for chaining.
   */
  public Builder setLocationBytes(
      ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    checkByteStringIsUtf8(value);
    
    location_ = value;
    onChanged();
    return this;
  }

  /**
   * Builder copy of field 7, same rules.
   */
  private Object unitNumber_ = "";
  /**
   * <code>string unit_number = 7;</code>
   * @return The unitNumber.
   */
  public String getUnitNumber() {
    Object ref = unitNumber_;
    if (!(ref instanceof String)) {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      unitNumber_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>string unit_number = 7;</code>
   * @return The bytes for unitNumber.
   */
  public ByteString
      getUnitNumberBytes() {
    Object ref = unitNumber_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      unitNumber_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <code>string unit_number = 7;</code>
   * @param value The unitNumber to set.
   * @return This builder for chaining.
   */
  public Builder setUnitNumber(
      String value) {
    if (value == null) { throw new NullPointerException(); }
    unitNumber_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>string unit_number = 7;</code>
   * @return This builder for chaining.
   */
  public Builder clearUnitNumber() {
    
    unitNumber_ = getDefaultInstance().getUnitNumber();
    onChanged();
    return this;
  }
  /**
   * <code>string unit_number = 7;</code>
   * @param value The bytes for unitNumber to set.
   * @return This builder for chaining.
   */
  public Builder setUnitNumberBytes(
      ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    checkByteStringIsUtf8(value);
    
    unitNumber_ = value;
    onChanged();
    return this;
  }

  /**
   * Builder's raw number for field 8, starting at 0 like the message.
   */
  private int streetlineDisplayLevel_ = 0;
  /**
   * <code>.redfin.search.protos.DisplayLevel streetline_display_level = 8;</code>
   * @return The enum numeric value on the wire for streetlineDisplayLevel.
   */
  @Override public int getStreetlineDisplayLevelValue() {
    return streetlineDisplayLevel_;
  }
  /**
   * <code>.redfin.search.protos.DisplayLevel streetline_display_level = 8;</code>
   * @param value The enum numeric value on the wire for streetlineDisplayLevel to set.
   * @return This builder for chaining.
   */
  public Builder setStreetlineDisplayLevelValue(int value) {
    
    // No range check: any int is stored, including numbers DisplayLevel does not declare, which
    // getStreetlineDisplayLevel then reports as UNRECOGNIZED while writeTo still writes the
    // number.
    streetlineDisplayLevel_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>.redfin.search.protos.DisplayLevel streetline_display_level = 8;</code>
   * @return The streetlineDisplayLevel.
   */
  @Override
  public DisplayLevel getStreetlineDisplayLevel() {
    @SuppressWarnings("deprecation")
    DisplayLevel result = DisplayLevel.valueOf(streetlineDisplayLevel_);
    return result == null ? DisplayLevel.UNRECOGNIZED : result;
  }
  /**
   * <code>.redfin.search.protos.DisplayLevel streetline_display_level = 8;</code>
   * @param value The streetlineDisplayLevel to set.
   * @return This builder for chaining.
   */
  public Builder setStreetlineDisplayLevel(DisplayLevel value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    // Stores the constant's number, so later reads through the enum getter and the raw-value
    // getter agree.
    streetlineDisplayLevel_ = value.getNumber();
    onChanged();
    return this;
  }
  /**
   * <code>.redfin.search.protos.DisplayLevel streetline_display_level = 8;</code>
   * @return This builder for chaining.
   */
  public Builder clearStreetlineDisplayLevel() {
    
    // 0 is the value the message's no-argument constructor uses, and mergeFrom(HomeAddress) treats
    // 0 as unset.
    streetlineDisplayLevel_ = 0;
    onChanged();
    return this;
  }

  /**
   * Builder's raw number for field 9; setters and clear follow the field 8 pattern.
   */
  private int unitNumberDisplayLevel_ = 0;
  /**
   * <code>.redfin.search.protos.DisplayLevel unit_number_display_level = 9;</code>
   * @return The enum numeric value on the wire for unitNumberDisplayLevel.
   */
  @Override public int getUnitNumberDisplayLevelValue() {
    return unitNumberDisplayLevel_;
  }
  /**
   * <code>.redfin.search.protos.DisplayLevel unit_number_display_level = 9;</code>
   * @param value The enum numeric value on the wire for unitNumberDisplayLevel to set.
   * @return This builder for chaining.
   */
  public Builder setUnitNumberDisplayLevelValue(int value) {
    
    unitNumberDisplayLevel_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>.redfin.search.protos.DisplayLevel unit_number_display_level = 9;</code>
   * @return The unitNumberDisplayLevel.
   */
  @Override
  public DisplayLevel getUnitNumberDisplayLevel() {
    @SuppressWarnings("deprecation")
    DisplayLevel result = DisplayLevel.valueOf(unitNumberDisplayLevel_);
    return result == null ? DisplayLevel.UNRECOGNIZED : result;
  }
  /**
   * <code>.redfin.search.protos.DisplayLevel unit_number_display_level = 9;</code>
   * @param value The unitNumberDisplayLevel to set.
   * @return This builder for chaining.
   */
  public Builder setUnitNumberDisplayLevel(DisplayLevel value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    unitNumberDisplayLevel_ = value.getNumber();
    onChanged();
    return this;
  }
  /**
   * <code>.redfin.search.protos.DisplayLevel unit_number_display_level = 9;</code>
   * @return This builder for chaining.
   */
  public Builder clearUnitNumberDisplayLevel() {
    
    unitNumberDisplayLevel_ = 0;
    onChanged();
    return this;
  }

  /**
   * Builder's raw number for field 10, same pattern.
   */
  private int locationDisplayLevel_ = 0;
  /**
   * <code>.redfin.search.protos.DisplayLevel location_display_level = 10;</code>
   * @return The enum numeric value on the wire for locationDisplayLevel.
   */
  @Override public int getLocationDisplayLevelValue() {
    return locationDisplayLevel_;
  }
  /**
   * <code>.redfin.search.protos.DisplayLevel location_display_level = 10;</code>
   * @param value The enum numeric value on the wire for locationDisplayLevel to set.
   * @return This builder for chaining.
   */
  public Builder setLocationDisplayLevelValue(int value) {
    
    locationDisplayLevel_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>.redfin.search.protos.DisplayLevel location_display_level = 10;</code>
   * @return The locationDisplayLevel.
   */
  @Override
  public DisplayLevel getLocationDisplayLevel() {
    @SuppressWarnings("deprecation")
    DisplayLevel result = DisplayLevel.valueOf(locationDisplayLevel_);
    return result == null ? DisplayLevel.UNRECOGNIZED : result;
  }
  /**
   * <code>.redfin.search.protos.DisplayLevel location_display_level = 10;</code>
   * @param value The locationDisplayLevel to set.
   * @return This builder for chaining.
   */
  public Builder setLocationDisplayLevel(DisplayLevel value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    locationDisplayLevel_ = value.getNumber();
    onChanged();
    return this;
  }
  /**
   * <code>.redfin.search.protos.DisplayLevel location_display_level = 10;</code>
   * @return This builder for chaining.
   */
  public Builder clearLocationDisplayLevel() {
    
    locationDisplayLevel_ = 0;
    onChanged();
    return this;
  }

  /**
   * Builder's raw number for field 11, holding a CountryCode number.
   */
  private int countryCode_ = 0;
  /**
   * <code>.redfin.search.protos.CountryCode country_code = 11;</code>
   * @return The enum numeric value on the wire for countryCode.
   */
  @Override public int getCountryCodeValue() {
    return countryCode_;
  }
  /**
   * <code>.redfin.search.protos.CountryCode country_code = 11;</code>
   * @param value The enum numeric value on the wire for countryCode to set.
   * @return This builder for chaining.
   */
  public Builder setCountryCodeValue(int value) {
    
    // As with the display-level setters, any int is accepted and kept as is.
    countryCode_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>.redfin.search.protos.CountryCode country_code = 11;</code>
   * @return The countryCode.
   */
  @Override
  public CountryCode getCountryCode() {
    @SuppressWarnings("deprecation")
    CountryCode result = CountryCode.valueOf(countryCode_);
    return result == null ? CountryCode.UNRECOGNIZED : result;
  }
  /**
   * <code>.redfin.search.protos.CountryCode country_code = 11;</code>
   * @param value The countryCode to set.
   * @return This builder for chaining.
   */
  public Builder setCountryCode(CountryCode value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    countryCode_ = value.getNumber();
    onChanged();
    return this;
  }
  /**
   * <code>.redfin.search.protos.CountryCode country_code = 11;</code>
   * @return This builder for chaining.
   */
  public Builder clearCountryCode() {
    
    countryCode_ = 0;
    onChanged();
    return this;
  }

  /**
   * Builder's raw number for field 12, same pattern as field 8.
   */
  private int postalCodeDisplayLevel_ = 0;
  /**
   * <code>.redfin.search.protos.DisplayLevel postal_code_display_level = 12;</code>
   * @return The enum numeric value on the wire for postalCodeDisplayLevel.
   */
  @Override public int getPostalCodeDisplayLevelValue() {
    return postalCodeDisplayLevel_;
  }
  /**
   * <code>.redfin.search.protos.DisplayLevel postal_code_display_level = 12;</code>
   * @param value The enum numeric value on the wire for postalCodeDisplayLevel to set.
   * @return This builder for chaining.
   */
  public Builder setPostalCodeDisplayLevelValue(int value) {
    
    postalCodeDisplayLevel_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>.redfin.search.protos.DisplayLevel postal_code_display_level = 12;</code>
   * @return The postalCodeDisplayLevel.
   */
  @Override
  public DisplayLevel getPostalCodeDisplayLevel() {
    @SuppressWarnings("deprecation")
    DisplayLevel result = DisplayLevel.valueOf(postalCodeDisplayLevel_);
    return result == null ? DisplayLevel.UNRECOGNIZED : result;
  }
  /**
   * <code>.redfin.search.protos.DisplayLevel postal_code_display_level = 12;</code>
   * @param value The postalCodeDisplayLevel to set.
   * @return This builder for chaining.
   */
  public Builder setPostalCodeDisplayLevel(DisplayLevel value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    postalCodeDisplayLevel_ = value.getNumber();
    onChanged();
    return this;
  }
  /**
   * <code>.redfin.search.protos.DisplayLevel postal_code_display_level = 12;</code>
   * @return This builder for chaining.
   */
  public Builder clearPostalCodeDisplayLevel() {
    
    postalCodeDisplayLevel_ = 0;
    onChanged();
    return this;
  }
  /**
   * Overridden only to return Builder for chaining; both unknown-field methods defer to the base
   * class.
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


  // @@protoc_insertion_point(builder_scope:redfin.search.protos.HomeAddress)
}

// @@protoc_insertion_point(class_scope:redfin.search.protos.HomeAddress)
private static final HomeAddress DEFAULT_INSTANCE;
static {
  // Built once at class load through the no-argument constructor; newBuilder, toBuilder and
  // mergeFrom compare against it by identity.
  DEFAULT_INSTANCE = new HomeAddress();
}

public static HomeAddress getDefaultInstance() {
  // Returns the one shared empty message; the Builder's clear methods read their string defaults
  // from it.
  return DEFAULT_INSTANCE;
}

/**
 * The single parser: every parseFrom overload, parseDelimitedFrom and
 * Builder.mergeFrom(CodedInputStream) route through it.
 */
private static final Parser<HomeAddress>
    PARSER = new AbstractParser<HomeAddress>() {
  @Override
  public HomeAddress parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the stream constructor, which on error attaches the unfinished message to the exception
    // it throws.
    return new HomeAddress(input, extensionRegistry);
  }
};

public static Parser<HomeAddress> parser() {
  // Returns the same PARSER; case 10 uses HomeCentroid.parser() in this form, and another message
  // can read a nested HomeAddress the same way.
  return PARSER;
}

@Override
public Parser<HomeAddress> getParserForType() {
  return PARSER;
}

@Override
public HomeAddress getDefaultInstanceForType() {
  return DEFAULT_INSTANCE;
}

}

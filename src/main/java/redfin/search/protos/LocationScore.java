/*
 * Carries one location record as an immutable protobuf message: two int64 identifiers, latitude
 * and longitude, eighteen double scores and two Timestamp fields, twenty-four fields in all. Bytes
 * come in through the static parseFrom overloads, which hand them to PARSER and so to the private
 * stream constructor that fills the fields tag by tag. writeTo and getSerializedSize go the other
 * way and skip every field still at its zero or null default. The nested Builder gathers values
 * through setters or mergeFrom, and buildPartial copies them into a new message. Size and hash
 * results are cached on each instance, and DEFAULT_INSTANCE serves as the shared all-default
 * value.
 */
package redfin.search.protos;

/**
 * Outside buildPartial and the parsing constructor nothing assigns this message's fields, which is
 * what lets getSerializedSize and hashCode cache their results. Readers can accept the
 * LocationScoreOrBuilder interface to take either a built message or a Builder in progress.
 */
public final class LocationScore extends
    com.google.protobuf.GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:redfin.search.protos.LocationScore)
    LocationScoreOrBuilder {
private static final long serialVersionUID = 0L;
  // Use LocationScore.newBuilder() to construct.
  private LocationScore(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    // Fields are left at their defaults here; buildPartial assigns each value onto the new object
    // right after this call returns.
    super(builder);
  }
  /**
   * Leaves every number at 0 and both timestamps null; it is used for DEFAULT_INSTANCE and
   * newInstance, and as the first step of the parsing constructor.
   */
  private LocationScore() {
  }

  @java.lang.Override
  @SuppressWarnings({"unused"})
  protected java.lang.Object newInstance(
      UnusedPrivateParameter unused) {
    // Gives the library a fresh all-default object; the parameter only selects this overload and
    // is ignored.
    return new LocationScore();
  }

  @java.lang.Override
  public final com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    // Holds fields whose tags this class does not recognise, as gathered by the parsing
    // constructor, so that writeTo can write them back out.
    return this.unknownFields;
  }
  /**
   * Reads one message from the stream until tag 0 or a tag that closes a group. Each known tag
   * stores its value, a scalar seen twice keeps the last value, a timestamp seen twice is merged,
   * and unrecognised tags are kept in unknownFields. Failures are rethrown as
   * InvalidProtocolBufferException carrying this partly filled object.
   */
  private LocationScore(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Runs the no-arg constructor first so every field starts at its default before any tag is
    // read.
    this();
    // A null registry is rejected up front, before any bytes are consumed, rather than failing
    // later inside readMessage or parseUnknownField.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Unknown fields collect in a local builder and are only frozen into this.unknownFields in the
    // finally block, so they are kept even when parsing fails.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        com.google.protobuf.UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of the input or at the end of the enclosing length limit,
        // which ends the loop through case 0.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Each tag is the field number shifted left three bits plus the wire type: 1 << 3 | 0 =
          // 8 means field 1 as a varint, so the same field number sent under any other wire type
          // falls through to default instead.
          case 8: {

            // A repeated occurrence of this tag overwrites the earlier value, so the last one in
            // the stream wins.
            id_ = input.readInt64();
            break;
          }
          case 16: {

            propertyId_ = input.readInt64();
            break;
          }
          // 3 << 3 | 1 = 25 marks field 3 with the fixed 64-bit wire type, which readDouble
          // consumes as exactly eight bytes.
          case 25: {

            latitude_ = input.readDouble();
            break;
          }
          case 33: {

            // Field 4 as fixed 64-bit gives 4 << 3 | 1 = 33; each double case below steps the tag
            // by 8 as the field number rises by one.
            longitude_ = input.readDouble();
            break;
          }
          case 41: {

            pedestrianFriendlyScore_ = input.readDouble();
            break;
          }
          case 49: {

            cyclingFriendlyScore_ = input.readDouble();
            break;
          }
          case 57: {

            transitFriendlyScore_ = input.readDouble();
            break;
          }
          case 65: {

            carFriendlyScore_ = input.readDouble();
            break;
          }
          case 73: {

            parksScore_ = input.readDouble();
            break;
          }
          case 81: {

            groceriesScore_ = input.readDouble();
            break;
          }
          case 89: {

            shoppingScore_ = input.readDouble();
            break;
          }
          case 97: {

            nightlifeScore_ = input.readDouble();
            break;
          }
          case 105: {

            restaurantsScore_ = input.readDouble();
            break;
          }
          case 113: {

            cafesScore_ = input.readDouble();
            break;
          }
          case 121: {

            daycaresScore_ = input.readDouble();
            break;
          }
          // Field 15 gives 15 << 3 | 1 = 121, the last double tag that still fits in a single
          // varint byte.
          case 129: {

            primarySchoolsScore_ = input.readDouble();
            break;
          }
          // Field 16 gives 16 << 3 | 1 = 129, the first tag needing two varint bytes; readTag
          // returns the decoded number, so the case matches 129 and not the raw bytes.
          case 137: {

            highSchoolsScore_ = input.readDouble();
            break;
          }
          case 145: {

            quietScore_ = input.readDouble();
            break;
          }
          case 153: {

            greeneryScore_ = input.readDouble();
            break;
          }
          case 161: {

            historicScore_ = input.readDouble();
            break;
          }
          case 169: {

            vibrantScore_ = input.readDouble();
            break;
          }
          case 177: {

            wellnessScore_ = input.readDouble();
            break;
          }
          // 23 << 3 | 2 = 186 marks a length-delimited sub-message for field 23.
          case 186: {
            com.google.protobuf.Timestamp.Builder subBuilder = null;
            // If the field already appeared earlier in the same stream, its value is kept in a
            // builder so the new occurrence is merged into it rather than replacing it.
            if (createdDate_ != null) {
              subBuilder = createdDate_.toBuilder();
            }
            createdDate_ = input.readMessage(com.google.protobuf.Timestamp.parser(), extensionRegistry);
            if (subBuilder != null) {
              // Merging follows proto3 rules, where non-zero values in the later message win:
              // seconds 10 nanos 5 followed by seconds 20 nanos 0 yields seconds 20 nanos 5.
              subBuilder.mergeFrom(createdDate_);
              // buildPartial stores the merged result without running an initialization check.
              createdDate_ = subBuilder.buildPartial();
            }

            break;
          }
          // Same merge-on-repeat handling as field 23, here for field 24 with tag 24 << 3 | 2 =
          // 194.
          case 194: {
            com.google.protobuf.Timestamp.Builder subBuilder = null;
            if (lastUpdatedDate_ != null) {
              subBuilder = lastUpdatedDate_.toBuilder();
            }
            lastUpdatedDate_ = input.readMessage(com.google.protobuf.Timestamp.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(lastUpdatedDate_);
              lastUpdatedDate_ = subBuilder.buildPartial();
            }

            break;
          }
          default: {
            // parseUnknownField stores the field into unknownFields and returns true, or returns
            // false when the tag closes a group, which ends this message's loop just as tag 0
            // does.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // The partial object travels with the exception so a caller such as Builder.mergeFrom can
      // still keep what was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (com.google.protobuf.UninitializedMessageException e) {
      // Converted into the same exception type as the other parse failures, with the partial
      // message attached.
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Plain I/O errors are wrapped too, so every failure leaving this constructor is an
      // InvalidProtocolBufferException that carries the partial message.
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so the unfinished message attached to an exception also
      // has its unknown fields set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    // Schema description held by LocationScoreOuterClass; reflective access on this class and on
    // Builder resolves field numbers and names through it.
    return redfin.search.protos.LocationScoreOuterClass.internal_static_redfin_search_protos_LocationScore_descriptor;
  }

  @java.lang.Override
  protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized sets up the reflective accessors on first use and binds them
    // to this class and to Builder; later calls reuse the same table.
    return redfin.search.protos.LocationScoreOuterClass.internal_static_redfin_search_protos_LocationScore_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            redfin.search.protos.LocationScore.class, redfin.search.protos.LocationScore.Builder.class);
  }

  /**
   * Field numbers are the identifiers written in front of each value by writeTo and are also mixed
   * into hashCode, so changing one changes both the encoded bytes and the hash values.
   */
  public static final int ID_FIELD_NUMBER = 1;
  /**
   * Zero is both the default and the not-present state: a value of 0 is not written, and equals
   * treats it exactly like an absent field.
   */
  private long id_;
  /**
   * <code>int64 id = 1;</code>
   * @return The id.
   */
  @java.lang.Override
  public long getId() {
    return id_;
  }

  public static final int PROPERTY_ID_FIELD_NUMBER = 2;
  /**
   * Encoded as a plain varint, so 300 costs two bytes plus one tag byte, while any negative value
   * costs ten bytes plus the tag byte.
   */
  private long propertyId_;
  /**
   * <code>int64 property_id = 2;</code>
   * @return The propertyId.
   */
  @java.lang.Override
  public long getPropertyId() {
    return propertyId_;
  }

  public static final int LATITUDE_FIELD_NUMBER = 3;
  /**
   * No range is enforced here; any double, NaN included, is stored, written and compared as given.
   */
  private double latitude_;
  /**
   * <code>double latitude = 3;</code>
   * @return The latitude.
   */
  @java.lang.Override
  public double getLatitude() {
    return latitude_;
  }

  public static final int LONGITUDE_FIELD_NUMBER = 4;
  /**
   * Written as eight fixed bytes behind tag 33, so a set longitude adds nine bytes to the encoded
   * size.
   */
  private double longitude_;
  /**
   * <code>double longitude = 4;</code>
   * @return The longitude.
   */
  @java.lang.Override
  public double getLongitude() {
    return longitude_;
  }

  public static final int PEDESTRIAN_FRIENDLY_SCORE_FIELD_NUMBER = 5;
  /**
   * Like every score field, 0.0 doubles as the absent value; a score of exactly 0.0 is left out of
   * the encoding and reads back the same as a score that was never set.
   */
  private double pedestrianFriendlyScore_;
  /**
   * <code>double pedestrian_friendly_score = 5;</code>
   * @return The pedestrianFriendlyScore.
   */
  @java.lang.Override
  public double getPedestrianFriendlyScore() {
    return pedestrianFriendlyScore_;
  }

  public static final int CYCLING_FRIENDLY_SCORE_FIELD_NUMBER = 6;
  private double cyclingFriendlyScore_;
  /**
   * <code>double cycling_friendly_score = 6;</code>
   * @return The cyclingFriendlyScore.
   */
  @java.lang.Override
  public double getCyclingFriendlyScore() {
    return cyclingFriendlyScore_;
  }

  public static final int TRANSIT_FRIENDLY_SCORE_FIELD_NUMBER = 7;
  /**
   * Encoded under tag 7 << 3 | 1 = 57, matching case 57 in the parsing constructor.
   */
  private double transitFriendlyScore_;
  /**
   * <code>double transit_friendly_score = 7;</code>
   * @return The transitFriendlyScore.
   */
  @java.lang.Override
  public double getTransitFriendlyScore() {
    return transitFriendlyScore_;
  }

  public static final int CAR_FRIENDLY_SCORE_FIELD_NUMBER = 8;
  private double carFriendlyScore_;
  /**
   * <code>double car_friendly_score = 8;</code>
   * @return The carFriendlyScore.
   */
  @java.lang.Override
  public double getCarFriendlyScore() {
    return carFriendlyScore_;
  }

  public static final int PARKS_SCORE_FIELD_NUMBER = 9;
  private double parksScore_;
  /**
   * <code>double parks_score = 9;</code>
   * @return The parksScore.
   */
  @java.lang.Override
  public double getParksScore() {
    return parksScore_;
  }

  public static final int GROCERIES_SCORE_FIELD_NUMBER = 10;
  private double groceriesScore_;
  /**
   * <code>double groceries_score = 10;</code>
   * @return The groceriesScore.
   */
  @java.lang.Override
  public double getGroceriesScore() {
    return groceriesScore_;
  }

  public static final int SHOPPING_SCORE_FIELD_NUMBER = 11;
  private double shoppingScore_;
  /**
   * <code>double shopping_score = 11;</code>
   * @return The shoppingScore.
   */
  @java.lang.Override
  public double getShoppingScore() {
    return shoppingScore_;
  }

  public static final int NIGHTLIFE_SCORE_FIELD_NUMBER = 12;
  private double nightlifeScore_;
  /**
   * <code>double nightlife_score = 12;</code>
   * @return The nightlifeScore.
   */
  @java.lang.Override
  public double getNightlifeScore() {
    return nightlifeScore_;
  }

  public static final int RESTAURANTS_SCORE_FIELD_NUMBER = 13;
  private double restaurantsScore_;
  /**
   * <code>double restaurants_score = 13;</code>
   * @return The restaurantsScore.
   */
  @java.lang.Override
  public double getRestaurantsScore() {
    return restaurantsScore_;
  }

  public static final int CAFES_SCORE_FIELD_NUMBER = 14;
  private double cafesScore_;
  /**
   * <code>double cafes_score = 14;</code>
   * @return The cafesScore.
   */
  @java.lang.Override
  public double getCafesScore() {
    return cafesScore_;
  }

  public static final int DAYCARES_SCORE_FIELD_NUMBER = 15;
  private double daycaresScore_;
  /**
   * <code>double daycares_score = 15;</code>
   * @return The daycaresScore.
   */
  @java.lang.Override
  public double getDaycaresScore() {
    return daycaresScore_;
  }

  public static final int PRIMARY_SCHOOLS_SCORE_FIELD_NUMBER = 16;
  /**
   * From this field on the tags are 129 and higher and take two bytes, so each set score here
   * costs ten bytes on the wire instead of nine.
   */
  private double primarySchoolsScore_;
  /**
   * <code>double primary_schools_score = 16;</code>
   * @return The primarySchoolsScore.
   */
  @java.lang.Override
  public double getPrimarySchoolsScore() {
    return primarySchoolsScore_;
  }

  public static final int HIGH_SCHOOLS_SCORE_FIELD_NUMBER = 17;
  private double highSchoolsScore_;
  /**
   * <code>double high_schools_score = 17;</code>
   * @return The highSchoolsScore.
   */
  @java.lang.Override
  public double getHighSchoolsScore() {
    return highSchoolsScore_;
  }

  public static final int QUIET_SCORE_FIELD_NUMBER = 18;
  private double quietScore_;
  /**
   * <code>double quiet_score = 18;</code>
   * @return The quietScore.
   */
  @java.lang.Override
  public double getQuietScore() {
    return quietScore_;
  }

  public static final int GREENERY_SCORE_FIELD_NUMBER = 19;
  private double greeneryScore_;
  /**
   * <code>double greenery_score = 19;</code>
   * @return The greeneryScore.
   */
  @java.lang.Override
  public double getGreeneryScore() {
    return greeneryScore_;
  }

  public static final int HISTORIC_SCORE_FIELD_NUMBER = 20;
  private double historicScore_;
  /**
   * <code>double historic_score = 20;</code>
   * @return The historicScore.
   */
  @java.lang.Override
  public double getHistoricScore() {
    return historicScore_;
  }

  public static final int VIBRANT_SCORE_FIELD_NUMBER = 21;
  private double vibrantScore_;
  /**
   * <code>double vibrant_score = 21;</code>
   * @return The vibrantScore.
   */
  @java.lang.Override
  public double getVibrantScore() {
    return vibrantScore_;
  }

  public static final int WELLNESS_SCORE_FIELD_NUMBER = 22;
  /**
   * Highest-numbered double field, tag 22 << 3 | 1 = 177, the last double case in the parsing
   * constructor.
   */
  private double wellnessScore_;
  /**
   * <code>double wellness_score = 22;</code>
   * @return The wellnessScore.
   */
  @java.lang.Override
  public double getWellnessScore() {
    return wellnessScore_;
  }

  public static final int CREATED_DATE_FIELD_NUMBER = 23;
  /**
   * null means the field was never set; the getter substitutes Timestamp's default instance, so
   * callers must use hasCreatedDate to tell an unset field from a zero timestamp.
   */
  private com.google.protobuf.Timestamp createdDate_;
  /**
   * <code>.google.protobuf.Timestamp created_date = 23;</code>
   * @return Whether the createdDate field is set.
   */
  @java.lang.Override
  public boolean hasCreatedDate() {
    // Presence is tracked for the timestamps, unlike the numeric fields, so an explicitly set
    // epoch timestamp (seconds 0, nanos 0) still counts as present and is written.
    return createdDate_ != null;
  }
  /**
   * <code>.google.protobuf.Timestamp created_date = 23;</code>
   * @return The createdDate.
   */
  @java.lang.Override
  public com.google.protobuf.Timestamp getCreatedDate() {
    return createdDate_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : createdDate_;
  }
  /**
   * <code>.google.protobuf.Timestamp created_date = 23;</code>
   */
  @java.lang.Override
  public com.google.protobuf.TimestampOrBuilder getCreatedDateOrBuilder() {
    // A built message never holds a sub-builder, so the read-only view is just the stored value or
    // the default instance.
    return getCreatedDate();
  }

  public static final int LAST_UPDATED_DATE_FIELD_NUMBER = 24;
  /**
   * Same presence rule as createdDate_: null is absent, and getLastUpdatedDate hides that behind
   * the default instance.
   */
  private com.google.protobuf.Timestamp lastUpdatedDate_;
  /**
   * <code>.google.protobuf.Timestamp last_updated_date = 24;</code>
   * @return Whether the lastUpdatedDate field is set.
   */
  @java.lang.Override
  public boolean hasLastUpdatedDate() {
    return lastUpdatedDate_ != null;
  }
  /**
   * <code>.google.protobuf.Timestamp last_updated_date = 24;</code>
   * @return The lastUpdatedDate.
   */
  @java.lang.Override
  public com.google.protobuf.Timestamp getLastUpdatedDate() {
    return lastUpdatedDate_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : lastUpdatedDate_;
  }
  /**
   * <code>.google.protobuf.Timestamp last_updated_date = 24;</code>
   */
  @java.lang.Override
  public com.google.protobuf.TimestampOrBuilder getLastUpdatedDateOrBuilder() {
    return getLastUpdatedDate();
  }

  /**
   * Cache for isInitialized: -1 means not yet computed, 1 true, 0 false; in this class only -1 and
   * 1 are ever assigned.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field of this message is required, so the check always succeeds and the answer is cached
    // as 1.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in ascending number order, each only when it differs from its default, then
   * appends unknown fields; the byte count matches getSerializedSize because both use the same
   * conditions.
   */
  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (id_ != 0L) {
      output.writeInt64(1, id_);
    }
    if (propertyId_ != 0L) {
      output.writeInt64(2, propertyId_);
    }
    // The raw-bits test means -0.0 (sign bit set) and NaN are written, and only positive 0.0 is
    // skipped.
    if (java.lang.Double.doubleToRawLongBits(latitude_) != 0L) {
      output.writeDouble(3, latitude_);
    }
    if (java.lang.Double.doubleToRawLongBits(longitude_) != 0L) {
      output.writeDouble(4, longitude_);
    }
    if (java.lang.Double.doubleToRawLongBits(pedestrianFriendlyScore_) != 0L) {
      output.writeDouble(5, pedestrianFriendlyScore_);
    }
    if (java.lang.Double.doubleToRawLongBits(cyclingFriendlyScore_) != 0L) {
      output.writeDouble(6, cyclingFriendlyScore_);
    }
    if (java.lang.Double.doubleToRawLongBits(transitFriendlyScore_) != 0L) {
      output.writeDouble(7, transitFriendlyScore_);
    }
    if (java.lang.Double.doubleToRawLongBits(carFriendlyScore_) != 0L) {
      output.writeDouble(8, carFriendlyScore_);
    }
    if (java.lang.Double.doubleToRawLongBits(parksScore_) != 0L) {
      output.writeDouble(9, parksScore_);
    }
    if (java.lang.Double.doubleToRawLongBits(groceriesScore_) != 0L) {
      output.writeDouble(10, groceriesScore_);
    }
    if (java.lang.Double.doubleToRawLongBits(shoppingScore_) != 0L) {
      output.writeDouble(11, shoppingScore_);
    }
    if (java.lang.Double.doubleToRawLongBits(nightlifeScore_) != 0L) {
      output.writeDouble(12, nightlifeScore_);
    }
    if (java.lang.Double.doubleToRawLongBits(restaurantsScore_) != 0L) {
      output.writeDouble(13, restaurantsScore_);
    }
    if (java.lang.Double.doubleToRawLongBits(cafesScore_) != 0L) {
      output.writeDouble(14, cafesScore_);
    }
    if (java.lang.Double.doubleToRawLongBits(daycaresScore_) != 0L) {
      output.writeDouble(15, daycaresScore_);
    }
    if (java.lang.Double.doubleToRawLongBits(primarySchoolsScore_) != 0L) {
      output.writeDouble(16, primarySchoolsScore_);
    }
    if (java.lang.Double.doubleToRawLongBits(highSchoolsScore_) != 0L) {
      output.writeDouble(17, highSchoolsScore_);
    }
    if (java.lang.Double.doubleToRawLongBits(quietScore_) != 0L) {
      output.writeDouble(18, quietScore_);
    }
    if (java.lang.Double.doubleToRawLongBits(greeneryScore_) != 0L) {
      output.writeDouble(19, greeneryScore_);
    }
    if (java.lang.Double.doubleToRawLongBits(historicScore_) != 0L) {
      output.writeDouble(20, historicScore_);
    }
    if (java.lang.Double.doubleToRawLongBits(vibrantScore_) != 0L) {
      output.writeDouble(21, vibrantScore_);
    }
    if (java.lang.Double.doubleToRawLongBits(wellnessScore_) != 0L) {
      output.writeDouble(22, wellnessScore_);
    }
    // Presence, not content, decides here: a set but all-zero timestamp is still written, as a
    // sub-message of length zero.
    if (createdDate_ != null) {
      output.writeMessage(23, getCreatedDate());
    }
    if (lastUpdatedDate_ != null) {
      output.writeMessage(24, getLastUpdatedDate());
    }
    // Unknown fields from parsing go last, so re-encoding a parsed message keeps them, placed
    // after all known fields.
    unknownFields.writeTo(output);
  }

  /**
   * Sums the same per-field conditions as writeTo and caches the total in memoizedSize, so each
   * later call returns the cached number without recomputing.
   */
  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSize;
    // -1 is the not-yet-computed marker; any real size is zero or more.
    if (size != -1) return size;

    size = 0;
    // Example: id 300 adds computeInt64Size(1, 300) = 1 tag byte + 2 varint bytes = 3.
    if (id_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, id_);
    }
    if (propertyId_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(2, propertyId_);
    }
    // A double always costs 8 bytes of payload plus its tag, so a set latitude adds 1 + 8 = 9.
    if (java.lang.Double.doubleToRawLongBits(latitude_) != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(3, latitude_);
    }
    if (java.lang.Double.doubleToRawLongBits(longitude_) != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(4, longitude_);
    }
    if (java.lang.Double.doubleToRawLongBits(pedestrianFriendlyScore_) != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(5, pedestrianFriendlyScore_);
    }
    if (java.lang.Double.doubleToRawLongBits(cyclingFriendlyScore_) != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(6, cyclingFriendlyScore_);
    }
    if (java.lang.Double.doubleToRawLongBits(transitFriendlyScore_) != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(7, transitFriendlyScore_);
    }
    if (java.lang.Double.doubleToRawLongBits(carFriendlyScore_) != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(8, carFriendlyScore_);
    }
    if (java.lang.Double.doubleToRawLongBits(parksScore_) != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(9, parksScore_);
    }
    if (java.lang.Double.doubleToRawLongBits(groceriesScore_) != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(10, groceriesScore_);
    }
    if (java.lang.Double.doubleToRawLongBits(shoppingScore_) != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(11, shoppingScore_);
    }
    if (java.lang.Double.doubleToRawLongBits(nightlifeScore_) != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(12, nightlifeScore_);
    }
    if (java.lang.Double.doubleToRawLongBits(restaurantsScore_) != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(13, restaurantsScore_);
    }
    if (java.lang.Double.doubleToRawLongBits(cafesScore_) != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(14, cafesScore_);
    }
    if (java.lang.Double.doubleToRawLongBits(daycaresScore_) != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(15, daycaresScore_);
    }
    // Tag 129 needs two varint bytes, so this field adds 2 + 8 = 10.
    if (java.lang.Double.doubleToRawLongBits(primarySchoolsScore_) != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(16, primarySchoolsScore_);
    }
    if (java.lang.Double.doubleToRawLongBits(highSchoolsScore_) != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(17, highSchoolsScore_);
    }
    if (java.lang.Double.doubleToRawLongBits(quietScore_) != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(18, quietScore_);
    }
    if (java.lang.Double.doubleToRawLongBits(greeneryScore_) != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(19, greeneryScore_);
    }
    if (java.lang.Double.doubleToRawLongBits(historicScore_) != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(20, historicScore_);
    }
    if (java.lang.Double.doubleToRawLongBits(vibrantScore_) != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(21, vibrantScore_);
    }
    if (java.lang.Double.doubleToRawLongBits(wellnessScore_) != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(22, wellnessScore_);
    }
    // A message field adds its tag, a varint length and the nested size: an empty Timestamp under
    // tag 186 adds 2 + 1 + 0 = 3.
    if (createdDate_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(23, getCreatedDate());
    }
    if (lastUpdatedDate_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(24, getLastUpdatedDate());
    }
    size += unknownFields.getSerializedSize();
    // Caching holds only because the message's fields are not reassigned after it is built.
    memoizedSize = size;
    return size;
  }

  /**
   * Two messages are equal when every scalar value, the presence and value of both timestamps, and
   * the unknown fields all match; a default scalar and an absent one count as the same.
   */
  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects of another class go to the superclass comparison instead of returning false
    // outright.
    if (!(obj instanceof redfin.search.protos.LocationScore)) {
      return super.equals(obj);
    }
    redfin.search.protos.LocationScore other = (redfin.search.protos.LocationScore) obj;

    if (getId()
        != other.getId()) return false;
    if (getPropertyId()
        != other.getPropertyId()) return false;
    // doubleToLongBits folds every NaN to one pattern, so NaN equals NaN here, while 0.0 and -0.0
    // differ because their bits differ.
    if (java.lang.Double.doubleToLongBits(getLatitude())
        != java.lang.Double.doubleToLongBits(
            other.getLatitude())) return false;
    if (java.lang.Double.doubleToLongBits(getLongitude())
        != java.lang.Double.doubleToLongBits(
            other.getLongitude())) return false;
    if (java.lang.Double.doubleToLongBits(getPedestrianFriendlyScore())
        != java.lang.Double.doubleToLongBits(
            other.getPedestrianFriendlyScore())) return false;
    if (java.lang.Double.doubleToLongBits(getCyclingFriendlyScore())
        != java.lang.Double.doubleToLongBits(
            other.getCyclingFriendlyScore())) return false;
    if (java.lang.Double.doubleToLongBits(getTransitFriendlyScore())
        != java.lang.Double.doubleToLongBits(
            other.getTransitFriendlyScore())) return false;
    if (java.lang.Double.doubleToLongBits(getCarFriendlyScore())
        != java.lang.Double.doubleToLongBits(
            other.getCarFriendlyScore())) return false;
    if (java.lang.Double.doubleToLongBits(getParksScore())
        != java.lang.Double.doubleToLongBits(
            other.getParksScore())) return false;
    if (java.lang.Double.doubleToLongBits(getGroceriesScore())
        != java.lang.Double.doubleToLongBits(
            other.getGroceriesScore())) return false;
    if (java.lang.Double.doubleToLongBits(getShoppingScore())
        != java.lang.Double.doubleToLongBits(
            other.getShoppingScore())) return false;
    if (java.lang.Double.doubleToLongBits(getNightlifeScore())
        != java.lang.Double.doubleToLongBits(
            other.getNightlifeScore())) return false;
    if (java.lang.Double.doubleToLongBits(getRestaurantsScore())
        != java.lang.Double.doubleToLongBits(
            other.getRestaurantsScore())) return false;
    if (java.lang.Double.doubleToLongBits(getCafesScore())
        != java.lang.Double.doubleToLongBits(
            other.getCafesScore())) return false;
    if (java.lang.Double.doubleToLongBits(getDaycaresScore())
        != java.lang.Double.doubleToLongBits(
            other.getDaycaresScore())) return false;
    if (java.lang.Double.doubleToLongBits(getPrimarySchoolsScore())
        != java.lang.Double.doubleToLongBits(
            other.getPrimarySchoolsScore())) return false;
    if (java.lang.Double.doubleToLongBits(getHighSchoolsScore())
        != java.lang.Double.doubleToLongBits(
            other.getHighSchoolsScore())) return false;
    if (java.lang.Double.doubleToLongBits(getQuietScore())
        != java.lang.Double.doubleToLongBits(
            other.getQuietScore())) return false;
    if (java.lang.Double.doubleToLongBits(getGreeneryScore())
        != java.lang.Double.doubleToLongBits(
            other.getGreeneryScore())) return false;
    if (java.lang.Double.doubleToLongBits(getHistoricScore())
        != java.lang.Double.doubleToLongBits(
            other.getHistoricScore())) return false;
    if (java.lang.Double.doubleToLongBits(getVibrantScore())
        != java.lang.Double.doubleToLongBits(
            other.getVibrantScore())) return false;
    if (java.lang.Double.doubleToLongBits(getWellnessScore())
        != java.lang.Double.doubleToLongBits(
            other.getWellnessScore())) return false;
    // Presence must match first and only then are values compared, so a set epoch timestamp
    // differs from an unset one even though both getters return equal objects.
    if (hasCreatedDate() != other.hasCreatedDate()) return false;
    if (hasCreatedDate()) {
      if (!getCreatedDate()
          .equals(other.getCreatedDate())) return false;
    }
    if (hasLastUpdatedDate() != other.hasLastUpdatedDate()) return false;
    if (hasLastUpdatedDate()) {
      if (!getLastUpdatedDate()
          .equals(other.getLastUpdatedDate())) return false;
    }
    // Unknown fields take part, so two messages with the same known values but different
    // unrecognised data are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  /**
   * Mixes the descriptor, then each field number and value in field order, the two timestamps only
   * when present, and the unknown fields last; the result is cached in memoizedHashCode.
   */
  @java.lang.Override
  public int hashCode() {
    // 0 doubles as the not-computed marker, so a message whose hash works out to exactly 0
    // recomputes it on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Field number and value are both folded in, with the same 37 and 53 multipliers for every
    // field.
    hash = (37 * hash) + ID_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getId());
    hash = (37 * hash) + PROPERTY_ID_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getPropertyId());
    hash = (37 * hash) + LATITUDE_FIELD_NUMBER;
    // Doubles go through the same doubleToLongBits conversion as in equals, so values equals
    // treats as the same, such as two NaNs, also hash alike.
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        java.lang.Double.doubleToLongBits(getLatitude()));
    hash = (37 * hash) + LONGITUDE_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        java.lang.Double.doubleToLongBits(getLongitude()));
    hash = (37 * hash) + PEDESTRIAN_FRIENDLY_SCORE_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        java.lang.Double.doubleToLongBits(getPedestrianFriendlyScore()));
    hash = (37 * hash) + CYCLING_FRIENDLY_SCORE_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        java.lang.Double.doubleToLongBits(getCyclingFriendlyScore()));
    hash = (37 * hash) + TRANSIT_FRIENDLY_SCORE_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        java.lang.Double.doubleToLongBits(getTransitFriendlyScore()));
    hash = (37 * hash) + CAR_FRIENDLY_SCORE_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        java.lang.Double.doubleToLongBits(getCarFriendlyScore()));
    hash = (37 * hash) + PARKS_SCORE_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        java.lang.Double.doubleToLongBits(getParksScore()));
    hash = (37 * hash) + GROCERIES_SCORE_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        java.lang.Double.doubleToLongBits(getGroceriesScore()));
    hash = (37 * hash) + SHOPPING_SCORE_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        java.lang.Double.doubleToLongBits(getShoppingScore()));
    hash = (37 * hash) + NIGHTLIFE_SCORE_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        java.lang.Double.doubleToLongBits(getNightlifeScore()));
    hash = (37 * hash) + RESTAURANTS_SCORE_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        java.lang.Double.doubleToLongBits(getRestaurantsScore()));
    hash = (37 * hash) + CAFES_SCORE_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        java.lang.Double.doubleToLongBits(getCafesScore()));
    hash = (37 * hash) + DAYCARES_SCORE_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        java.lang.Double.doubleToLongBits(getDaycaresScore()));
    hash = (37 * hash) + PRIMARY_SCHOOLS_SCORE_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        java.lang.Double.doubleToLongBits(getPrimarySchoolsScore()));
    hash = (37 * hash) + HIGH_SCHOOLS_SCORE_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        java.lang.Double.doubleToLongBits(getHighSchoolsScore()));
    hash = (37 * hash) + QUIET_SCORE_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        java.lang.Double.doubleToLongBits(getQuietScore()));
    hash = (37 * hash) + GREENERY_SCORE_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        java.lang.Double.doubleToLongBits(getGreeneryScore()));
    hash = (37 * hash) + HISTORIC_SCORE_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        java.lang.Double.doubleToLongBits(getHistoricScore()));
    hash = (37 * hash) + VIBRANT_SCORE_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        java.lang.Double.doubleToLongBits(getVibrantScore()));
    hash = (37 * hash) + WELLNESS_SCORE_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        java.lang.Double.doubleToLongBits(getWellnessScore()));
    // Guarded by presence exactly as equals is, which keeps equal messages on equal hashes.
    if (hasCreatedDate()) {
      hash = (37 * hash) + CREATED_DATE_FIELD_NUMBER;
      hash = (53 * hash) + getCreatedDate().hashCode();
    }
    if (hasLastUpdatedDate()) {
      hash = (37 * hash) + LAST_UPDATED_DATE_FIELD_NUMBER;
      hash = (53 * hash) + getLastUpdatedDate().hashCode();
    }
    // Unknown fields enter the hash because they also enter equals.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload ends in PARSER and thus the stream constructor; overloads taking a
   * registry pass it straight through.
   */
  public static redfin.search.protos.LocationScore parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static redfin.search.protos.LocationScore parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static redfin.search.protos.LocationScore parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static redfin.search.protos.LocationScore parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Expects the array to hold exactly one encoded message with no length prefix in front.
   */
  public static redfin.search.protos.LocationScore parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static redfin.search.protos.LocationScore parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * InputStream variants go through parseWithIOException so that a read error reaches the caller
   * as an IOException rather than wrapped in InvalidProtocolBufferException.
   */
  public static redfin.search.protos.LocationScore parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static redfin.search.protos.LocationScore parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then only that many bytes, which lets several messages
   * share one stream; the plain parseFrom reads on to the end of the input.
   */
  public static redfin.search.protos.LocationScore parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static redfin.search.protos.LocationScore parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads from a CodedInputStream the caller controls, so any limit already set on that stream
   * bounds how far this message reads.
   */
  public static redfin.search.protos.LocationScore parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static redfin.search.protos.LocationScore parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starts from DEFAULT_INSTANCE, which toBuilder maps to an empty Builder without a merge.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(redfin.search.protos.LocationScore prototype) {
    // Copies only the prototype's non-zero scalars and present timestamps, following the rules of
    // Builder.mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @java.lang.Override
  public Builder toBuilder() {
    // Merging the default instance would change nothing, so that case skips the merge and just
    // creates an empty builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    // The parent receives this builder's changes through onChanged, which is how a builder nested
    // in another builder reports edits.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code redfin.search.protos.LocationScore}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:redfin.search.protos.LocationScore)
      redfin.search.protos.LocationScoreOrBuilder {
    /**
     * Returns the same descriptor as the message class, so reflection on a builder sees the same
     * twenty-four fields.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return redfin.search.protos.LocationScoreOuterClass.internal_static_redfin_search_protos_LocationScore_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return redfin.search.protos.LocationScoreOuterClass.internal_static_redfin_search_protos_LocationScore_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              redfin.search.protos.LocationScore.class, redfin.search.protos.LocationScore.Builder.class);
    }

    // Construct using redfin.search.protos.LocationScore.newBuilder()
    private Builder() {
      // A new builder starts with every field at its default and neither timestamp sub-builder
      // created.
      maybeForceBuilderInitialization();
    }

    private Builder(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      // Keeps the parent so that onChanged can pass edits upward.
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    /**
     * Resets every field to what a fresh builder holds, drops any timestamp sub-builders, and
     * returns this for chaining.
     */
    @java.lang.Override
    public Builder clear() {
      // The base class resets its own state before the local fields are zeroed below.
      super.clear();
      id_ = 0L;

      propertyId_ = 0L;

      latitude_ = 0D;

      longitude_ = 0D;

      pedestrianFriendlyScore_ = 0D;

      cyclingFriendlyScore_ = 0D;

      transitFriendlyScore_ = 0D;

      carFriendlyScore_ = 0D;

      parksScore_ = 0D;

      groceriesScore_ = 0D;

      shoppingScore_ = 0D;

      nightlifeScore_ = 0D;

      restaurantsScore_ = 0D;

      cafesScore_ = 0D;

      daycaresScore_ = 0D;

      primarySchoolsScore_ = 0D;

      highSchoolsScore_ = 0D;

      quietScore_ = 0D;

      greeneryScore_ = 0D;

      historicScore_ = 0D;

      vibrantScore_ = 0D;

      wellnessScore_ = 0D;

      // Both branches null the value; when a sub-builder exists it is also dropped, so the field
      // reads as absent again.
      if (createdDateBuilder_ == null) {
        createdDate_ = null;
      } else {
        createdDate_ = null;
        createdDateBuilder_ = null;
      }
      if (lastUpdatedDateBuilder_ == null) {
        lastUpdatedDate_ = null;
      } else {
        lastUpdatedDate_ = null;
        lastUpdatedDateBuilder_ = null;
      }
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return redfin.search.protos.LocationScoreOuterClass.internal_static_redfin_search_protos_LocationScore_descriptor;
    }

    @java.lang.Override
    public redfin.search.protos.LocationScore getDefaultInstanceForType() {
      // Lets callers and the library reach the shared all-default message from a builder.
      return redfin.search.protos.LocationScore.getDefaultInstance();
    }

    /**
     * Creates the message with buildPartial and then checks initialization; since this type has no
     * required fields, isInitialized only ever answers true and the exception is not reached.
     */
    @java.lang.Override
    public redfin.search.protos.LocationScore build() {
      redfin.search.protos.LocationScore result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies every scalar directly and takes each timestamp from its sub-builder when one exists,
     * otherwise from the stored value, which is null for an absent field.
     */
    @java.lang.Override
    public redfin.search.protos.LocationScore buildPartial() {
      // The builder-taking constructor leaves fields at their defaults, so each assignment below
      // is what gives the result its values.
      redfin.search.protos.LocationScore result = new redfin.search.protos.LocationScore(this);
      result.id_ = id_;
      result.propertyId_ = propertyId_;
      result.latitude_ = latitude_;
      result.longitude_ = longitude_;
      result.pedestrianFriendlyScore_ = pedestrianFriendlyScore_;
      result.cyclingFriendlyScore_ = cyclingFriendlyScore_;
      result.transitFriendlyScore_ = transitFriendlyScore_;
      result.carFriendlyScore_ = carFriendlyScore_;
      result.parksScore_ = parksScore_;
      result.groceriesScore_ = groceriesScore_;
      result.shoppingScore_ = shoppingScore_;
      result.nightlifeScore_ = nightlifeScore_;
      result.restaurantsScore_ = restaurantsScore_;
      result.cafesScore_ = cafesScore_;
      result.daycaresScore_ = daycaresScore_;
      result.primarySchoolsScore_ = primarySchoolsScore_;
      result.highSchoolsScore_ = highSchoolsScore_;
      result.quietScore_ = quietScore_;
      result.greeneryScore_ = greeneryScore_;
      result.historicScore_ = historicScore_;
      result.vibrantScore_ = vibrantScore_;
      result.wellnessScore_ = wellnessScore_;
      // Once a sub-builder has been created it, not createdDate_, holds the value, so the value
      // must come from it here.
      if (createdDateBuilder_ == null) {
        result.createdDate_ = createdDate_;
      } else {
        result.createdDate_ = createdDateBuilder_.build();
      }
      if (lastUpdatedDateBuilder_ == null) {
        result.lastUpdatedDate_ = lastUpdatedDate_;
      } else {
        result.lastUpdatedDate_ = lastUpdatedDateBuilder_.build();
      }
      onBuilt();
      return result;
    }

    @java.lang.Override
    public Builder clone() {
      return super.clone();
    }
    /**
     * This override and the ones around it only narrow the return type to Builder so reflective
     * edits can be chained; the work is done by the base class.
     */
    @java.lang.Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        java.lang.Object value) {
      return super.setField(field, value);
    }
    @java.lang.Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @java.lang.Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @java.lang.Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, java.lang.Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @java.lang.Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        java.lang.Object value) {
      return super.addRepeatedField(field, value);
    }
    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // Takes the typed path when other is a LocationScore, so the field-by-field rules below
      // apply; any other message type goes through reflective merging in the base class.
      if (other instanceof redfin.search.protos.LocationScore) {
        return mergeFrom((redfin.search.protos.LocationScore)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(redfin.search.protos.LocationScore other) {
      // A reference to the shared default instance is skipped outright; other all-default messages
      // run through the checks below without copying any field.
      if (other == redfin.search.protos.LocationScore.getDefaultInstance()) return this;
      // Only non-zero values overwrite, so merging can set a field but never reset it to 0;
      // clearId is the way to do that.
      if (other.getId() != 0L) {
        setId(other.getId());
      }
      if (other.getPropertyId() != 0L) {
        setPropertyId(other.getPropertyId());
      }
      // Compared with != 0D, so -0.0 counts as zero and is not copied, while NaN is not equal to
      // zero and is copied.
      if (other.getLatitude() != 0D) {
        setLatitude(other.getLatitude());
      }
      if (other.getLongitude() != 0D) {
        setLongitude(other.getLongitude());
      }
      if (other.getPedestrianFriendlyScore() != 0D) {
        setPedestrianFriendlyScore(other.getPedestrianFriendlyScore());
      }
      if (other.getCyclingFriendlyScore() != 0D) {
        setCyclingFriendlyScore(other.getCyclingFriendlyScore());
      }
      if (other.getTransitFriendlyScore() != 0D) {
        setTransitFriendlyScore(other.getTransitFriendlyScore());
      }
      if (other.getCarFriendlyScore() != 0D) {
        setCarFriendlyScore(other.getCarFriendlyScore());
      }
      if (other.getParksScore() != 0D) {
        setParksScore(other.getParksScore());
      }
      if (other.getGroceriesScore() != 0D) {
        setGroceriesScore(other.getGroceriesScore());
      }
      if (other.getShoppingScore() != 0D) {
        setShoppingScore(other.getShoppingScore());
      }
      if (other.getNightlifeScore() != 0D) {
        setNightlifeScore(other.getNightlifeScore());
      }
      if (other.getRestaurantsScore() != 0D) {
        setRestaurantsScore(other.getRestaurantsScore());
      }
      if (other.getCafesScore() != 0D) {
        setCafesScore(other.getCafesScore());
      }
      if (other.getDaycaresScore() != 0D) {
        setDaycaresScore(other.getDaycaresScore());
      }
      if (other.getPrimarySchoolsScore() != 0D) {
        setPrimarySchoolsScore(other.getPrimarySchoolsScore());
      }
      if (other.getHighSchoolsScore() != 0D) {
        setHighSchoolsScore(other.getHighSchoolsScore());
      }
      if (other.getQuietScore() != 0D) {
        setQuietScore(other.getQuietScore());
      }
      if (other.getGreeneryScore() != 0D) {
        setGreeneryScore(other.getGreeneryScore());
      }
      if (other.getHistoricScore() != 0D) {
        setHistoricScore(other.getHistoricScore());
      }
      if (other.getVibrantScore() != 0D) {
        setVibrantScore(other.getVibrantScore());
      }
      if (other.getWellnessScore() != 0D) {
        setWellnessScore(other.getWellnessScore());
      }
      // Timestamps merge into any existing value instead of replacing it; see mergeCreatedDate.
      if (other.hasCreatedDate()) {
        mergeCreatedDate(other.getCreatedDate());
      }
      if (other.hasLastUpdatedDate()) {
        mergeLastUpdatedDate(other.getLastUpdatedDate());
      }
      // Unknown fields of other are added to this builder's own, so data the schema does not
      // describe survives merging.
      this.mergeUnknownFields(other.unknownFields);
      // Reported even when other contributed no field values.
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      // No field is required, so a builder is always ready to build.
      return true;
    }

    /**
     * Parses a message from input and merges it into this builder; on failure, whatever was read
     * before the error is still merged before the exception propagates.
     */
    @java.lang.Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      redfin.search.protos.LocationScore parsedMessage = null;
      try {
        // parsePartialFrom is used so no initialization check runs before merging.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The exception carries the half-read message set by the parsing constructor; it is pulled
        // out here so the finally block can merge it.
        parsedMessage = (redfin.search.protos.LocationScore) e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying IOException when the failure came from
        // reading, and otherwise the parse exception itself.
        throw e.unwrapIOException();
      } finally {
        // Null only when parsing failed without a partial message attached, in which case nothing
        // is merged.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Builder copy of field 1; starts at 0 and is copied as-is by buildPartial.
     */
    private long id_ ;
    /**
     * <code>int64 id = 1;</code>
     * @return The id.
     */
    @java.lang.Override
    public long getId() {
      return id_;
    }
    /**
     * <code>int64 id = 1;</code>
     * @param value The id to set.
     * @return This builder for chaining.
     */
    public Builder setId(long value) {
      
      // Any value is accepted, including 0, which the built message then simply does not write
      // when encoded.
      id_ = value;
      // onChanged marks the builder as modified and passes that on to a parent builder if there is
      // one; every setter and clearer for the scalar fields calls it.
      onChanged();
      return this;
    }
    /**
     * <code>int64 id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearId() {
      
      // Setting 0 through setId has the same effect, since 0 is the default.
      id_ = 0L;
      onChanged();
      return this;
    }

    private long propertyId_ ;
    /**
     * <code>int64 property_id = 2;</code>
     * @return The propertyId.
     */
    @java.lang.Override
    public long getPropertyId() {
      return propertyId_;
    }
    /**
     * <code>int64 property_id = 2;</code>
     * @param value The propertyId to set.
     * @return This builder for chaining.
     */
    public Builder setPropertyId(long value) {
      
      propertyId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 property_id = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearPropertyId() {
      
      propertyId_ = 0L;
      onChanged();
      return this;
    }

    private double latitude_ ;
    /**
     * <code>double latitude = 3;</code>
     * @return The latitude.
     */
    @java.lang.Override
    public double getLatitude() {
      return latitude_;
    }
    /**
     * <code>double latitude = 3;</code>
     * @param value The latitude to set.
     * @return This builder for chaining.
     */
    public Builder setLatitude(double value) {
      
      // No check is made on the value; any double, including NaN or values outside the usual
      // latitude range, is stored unchanged.
      latitude_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double latitude = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearLatitude() {
      
      // 0D is also what an unset latitude reads as, so after clearing, getLatitude cannot tell a
      // cleared value from one never set.
      latitude_ = 0D;
      onChanged();
      return this;
    }

    private double longitude_ ;
    /**
     * <code>double longitude = 4;</code>
     * @return The longitude.
     */
    @java.lang.Override
    public double getLongitude() {
      return longitude_;
    }
    /**
     * <code>double longitude = 4;</code>
     * @param value The longitude to set.
     * @return This builder for chaining.
     */
    public Builder setLongitude(double value) {
      
      longitude_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double longitude = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearLongitude() {
      
      longitude_ = 0D;
      onChanged();
      return this;
    }

    private double pedestrianFriendlyScore_ ;
    /**
     * <code>double pedestrian_friendly_score = 5;</code>
     * @return The pedestrianFriendlyScore.
     */
    @java.lang.Override
    public double getPedestrianFriendlyScore() {
      return pedestrianFriendlyScore_;
    }
    /**
     * <code>double pedestrian_friendly_score = 5;</code>
     * @param value The pedestrianFriendlyScore to set.
     * @return This builder for chaining.
     */
    public Builder setPedestrianFriendlyScore(double value) {
      
      // Every score setter below follows this pattern: store the value, report it through
      // onChanged, return this for chaining.
      pedestrianFriendlyScore_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double pedestrian_friendly_score = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearPedestrianFriendlyScore() {
      
      // Resets to 0.0, which the built message's writeTo then leaves out.
      pedestrianFriendlyScore_ = 0D;
      onChanged();
      return this;
    }

    private double cyclingFriendlyScore_ ;
    /**
     * <code>double cycling_friendly_score = 6;</code>
     * @return The cyclingFriendlyScore.
     */
    @java.lang.Override
    public double getCyclingFriendlyScore() {
      return cyclingFriendlyScore_;
    }
    /**
     * <code>double cycling_friendly_score = 6;</code>
     * @param value The cyclingFriendlyScore to set.
     * @return This builder for chaining.
     */
    public Builder setCyclingFriendlyScore(double value) {
      
      cyclingFriendlyScore_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double cycling_friendly_score = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearCyclingFriendlyScore() {
      
      cyclingFriendlyScore_ = 0D;
      onChanged();
      return this;
    }

    private double transitFriendlyScore_ ;
    /**
     * <code>double transit_friendly_score = 7;</code>
     * @return The transitFriendlyScore.
     */
    @java.lang.Override
    public double getTransitFriendlyScore() {
      return transitFriendlyScore_;
    }
    /**
     * <code>double transit_friendly_score = 7;</code>
     * @param value The transitFriendlyScore to set.
     * @return This builder for chaining.
     */
    public Builder setTransitFriendlyScore(double value) {
      
      transitFriendlyScore_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double transit_friendly_score = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearTransitFriendlyScore() {
      
      transitFriendlyScore_ = 0D;
      onChanged();
      return this;
    }

    private double carFriendlyScore_ ;
    /**
     * <code>double car_friendly_score = 8;</code>
     * @return The carFriendlyScore.
     */
    @java.lang.Override
    public double getCarFriendlyScore() {
      return carFriendlyScore_;
    }
    /**
     * <code>double car_friendly_score = 8;</code>
     * @param value The carFriendlyScore to set.
     * @return This builder for chaining.
     */
    public Builder setCarFriendlyScore(double value) {
      
      carFriendlyScore_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double car_friendly_score = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearCarFriendlyScore() {
      
      carFriendlyScore_ = 0D;
      onChanged();
      return this;
    }

    private double parksScore_ ;
    /**
     * <code>double parks_score = 9;</code>
     * @return The parksScore.
     */
    @java.lang.Override
    public double getParksScore() {
      return parksScore_;
    }
    /**
     * <code>double parks_score = 9;</code>
     * @param value The parksScore to set.
     * @return This builder for chaining.
     */
    public Builder setParksScore(double value) {
      
      parksScore_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double parks_score = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearParksScore() {
      
      parksScore_ = 0D;
      onChanged();
      return this;
    }

    private double groceriesScore_ ;
    /**
     * <code>double groceries_score = 10;</code>
     * @return The groceriesScore.
     */
    @java.lang.Override
    public double getGroceriesScore() {
      return groceriesScore_;
    }
    /**
     * <code>double groceries_score = 10;</code>
     * @param value The groceriesScore to set.
     * @return This builder for chaining.
     */
    public Builder setGroceriesScore(double value) {
      
      groceriesScore_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double groceries_score = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearGroceriesScore() {
      
      groceriesScore_ = 0D;
      onChanged();
      return this;
    }

    private double shoppingScore_ ;
    /**
     * <code>double shopping_score = 11;</code>
     * @return The shoppingScore.
     */
    @java.lang.Override
    public double getShoppingScore() {
      return shoppingScore_;
    }
    /**
     * <code>double shopping_score = 11;</code>
     * @param value The shoppingScore to set.
     * @return This builder for chaining.
     */
    public Builder setShoppingScore(double value) {
      
      shoppingScore_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double shopping_score = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearShoppingScore() {
      
      shoppingScore_ = 0D;
      onChanged();
      return this;
    }

    private double nightlifeScore_ ;
    /**
     * <code>double nightlife_score = 12;</code>
     * @return The nightlifeScore.
     */
    @java.lang.Override
    public double getNightlifeScore() {
      return nightlifeScore_;
    }
    /**
     * <code>double nightlife_score = 12;</code>
     * @param value The nightlifeScore to set.
     * @return This builder for chaining.
     */
    public Builder setNightlifeScore(double value) {
      
      nightlifeScore_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double nightlife_score = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearNightlifeScore() {
      
      nightlifeScore_ = 0D;
      onChanged();
      return this;
    }

    private double restaurantsScore_ ;
    /**
     * <code>double restaurants_score = 13;</code>
     * @return The restaurantsScore.
     */
    @java.lang.Override
    public double getRestaurantsScore() {
      return restaurantsScore_;
    }
    /**
     * <code>double restaurants_score = 13;</code>
     * @param value The restaurantsScore to set.
     * @return This builder for chaining.
     */
    public Builder setRestaurantsScore(double value) {
      
      restaurantsScore_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double restaurants_score = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearRestaurantsScore() {
      
      restaurantsScore_ = 0D;
      onChanged();
      return this;
    }

    private double cafesScore_ ;
    /**
     * <code>double cafes_score = 14;</code>
     * @return The cafesScore.
     */
    @java.lang.Override
    public double getCafesScore() {
      return cafesScore_;
    }
    /**
     * <code>double cafes_score = 14;</code>
     * @param value The cafesScore to set.
     * @return This builder for chaining.
     */
    public Builder setCafesScore(double value) {
      
      cafesScore_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double cafes_score = 14;</code>
     * @return This builder for chaining.
     */
    public Builder clearCafesScore() {
      
      cafesScore_ = 0D;
      onChanged();
      return this;
    }

    private double daycaresScore_ ;
    /**
     * <code>double daycares_score = 15;</code>
     * @return The daycaresScore.
     */
    @java.lang.Override
    public double getDaycaresScore() {
      return daycaresScore_;
    }
    /**
     * <code>double daycares_score = 15;</code>
     * @param value The daycaresScore to set.
     * @return This builder for chaining.
     */
    public Builder setDaycaresScore(double value) {
      
      daycaresScore_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double daycares_score = 15;</code>
     * @return This builder for chaining.
     */
    public Builder clearDaycaresScore() {
      
      daycaresScore_ = 0D;
      onChanged();
      return this;
    }

    private double primarySchoolsScore_ ;
    /**
     * <code>double primary_schools_score = 16;</code>
     * @return The primarySchoolsScore.
     */
    @java.lang.Override
    public double getPrimarySchoolsScore() {
      return primarySchoolsScore_;
    }
    /**
     * <code>double primary_schools_score = 16;</code>
     * @param value The primarySchoolsScore to set.
     * @return This builder for chaining.
     */
    public Builder setPrimarySchoolsScore(double value) {
      
      primarySchoolsScore_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double primary_schools_score = 16;</code>
     * @return This builder for chaining.
     */
    public Builder clearPrimarySchoolsScore() {
      
      primarySchoolsScore_ = 0D;
      onChanged();
      return this;
    }

    private double highSchoolsScore_ ;
    /**
     * <code>double high_schools_score = 17;</code>
     * @return The highSchoolsScore.
     */
    @java.lang.Override
    public double getHighSchoolsScore() {
      return highSchoolsScore_;
    }
    /**
     * <code>double high_schools_score = 17;</code>
     * @param value The highSchoolsScore to set.
     * @return This builder for chaining.
     */
    public Builder setHighSchoolsScore(double value) {
      
      highSchoolsScore_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double high_schools_score = 17;</code>
     * @return This builder for chaining.
     */
    public Builder clearHighSchoolsScore() {
      
      highSchoolsScore_ = 0D;
      onChanged();
      return this;
    }

    private double quietScore_ ;
    /**
     * <code>double quiet_score = 18;</code>
     * @return The quietScore.
     */
    @java.lang.Override
    public double getQuietScore() {
      return quietScore_;
    }
    /**
     * <code>double quiet_score = 18;</code>
     * @param value The quietScore to set.
     * @return This builder for chaining.
     */
    public Builder setQuietScore(double value) {
      
      quietScore_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double quiet_score = 18;</code>
     * @return This builder for chaining.
     */
    public Builder clearQuietScore() {
      
      quietScore_ = 0D;
      onChanged();
      return this;
    }

    private double greeneryScore_ ;
    /**
     * <code>double greenery_score = 19;</code>
     * @return The greeneryScore.
     */
    @java.lang.Override
    public double getGreeneryScore() {
      return greeneryScore_;
    }
    /**
     * <code>double greenery_score = 19;</code>
     * @param value The greeneryScore to set.
     * @return This builder for chaining.
     */
    public Builder setGreeneryScore(double value) {
      
      greeneryScore_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double greenery_score = 19;</code>
     * @return This builder for chaining.
     */
    public Builder clearGreeneryScore() {
      
      greeneryScore_ = 0D;
      onChanged();
      return this;
    }

    private double historicScore_ ;
    /**
     * <code>double historic_score = 20;</code>
     * @return The historicScore.
     */
    @java.lang.Override
    public double getHistoricScore() {
      return historicScore_;
    }
    /**
     * <code>double historic_score = 20;</code>
     * @param value The historicScore to set.
     * @return This builder for chaining.
     */
    public Builder setHistoricScore(double value) {
      
      historicScore_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double historic_score = 20;</code>
     * @return This builder for chaining.
     */
    public Builder clearHistoricScore() {
      
      historicScore_ = 0D;
      onChanged();
      return this;
    }

    private double vibrantScore_ ;
    /**
     * <code>double vibrant_score = 21;</code>
     * @return The vibrantScore.
     */
    @java.lang.Override
    public double getVibrantScore() {
      return vibrantScore_;
    }
    /**
     * <code>double vibrant_score = 21;</code>
     * @param value The vibrantScore to set.
     * @return This builder for chaining.
     */
    public Builder setVibrantScore(double value) {
      
      vibrantScore_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double vibrant_score = 21;</code>
     * @return This builder for chaining.
     */
    public Builder clearVibrantScore() {
      
      vibrantScore_ = 0D;
      onChanged();
      return this;
    }

    private double wellnessScore_ ;
    /**
     * <code>double wellness_score = 22;</code>
     * @return The wellnessScore.
     */
    @java.lang.Override
    public double getWellnessScore() {
      return wellnessScore_;
    }
    /**
     * <code>double wellness_score = 22;</code>
     * @param value The wellnessScore to set.
     * @return This builder for chaining.
     */
    public Builder setWellnessScore(double value) {
      
      wellnessScore_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double wellness_score = 22;</code>
     * @return This builder for chaining.
     */
    public Builder clearWellnessScore() {
      
      wellnessScore_ = 0D;
      onChanged();
      return this;
    }

    /**
     * Holds the timestamp while no sub-builder exists; getCreatedDateFieldBuilder moves the value
     * into createdDateBuilder_ and nulls this, so at most one of the two is non-null at a time.
     */
    private com.google.protobuf.Timestamp createdDate_;
    /**
     * Created lazily by getCreatedDateFieldBuilder and kept until clear or clearCreatedDate drops
     * it.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> createdDateBuilder_;
    /**
     * <code>.google.protobuf.Timestamp created_date = 23;</code>
     * @return Whether the createdDate field is set.
     */
    public boolean hasCreatedDate() {
      // Once a sub-builder exists the field counts as present even if nothing was set on it, since
      // getCreatedDateBuilder creates one holding the default timestamp.
      return createdDateBuilder_ != null || createdDate_ != null;
    }
    /**
     * <code>.google.protobuf.Timestamp created_date = 23;</code>
     * @return The createdDate.
     */
    public com.google.protobuf.Timestamp getCreatedDate() {
      // Reads from whichever holder is active; with neither, the default instance is returned.
      if (createdDateBuilder_ == null) {
        return createdDate_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : createdDate_;
      } else {
        return createdDateBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Timestamp created_date = 23;</code>
     */
    public Builder setCreatedDate(com.google.protobuf.Timestamp value) {
      if (createdDateBuilder_ == null) {
        // null is refused here before anything is stored.
        if (value == null) {
          throw new NullPointerException();
        }
        createdDate_ = value;
        onChanged();
      } else {
        // With a sub-builder active the value is stored through it, since createdDate_ stays null
        // in that state and buildPartial reads from the sub-builder.
        createdDateBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp created_date = 23;</code>
     */
    public Builder setCreatedDate(
        com.google.protobuf.Timestamp.Builder builderForValue) {
      if (createdDateBuilder_ == null) {
        // The passed builder is built at once, so later edits to builderForValue do not reach this
        // field.
        createdDate_ = builderForValue.build();
        onChanged();
      } else {
        createdDateBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp created_date = 23;</code>
     */
    public Builder mergeCreatedDate(com.google.protobuf.Timestamp value) {
      // Combines value with the current timestamp when there is one, otherwise adopts value as it
      // is; with seconds 10 nanos 5 stored, merging seconds 0 nanos 7 gives seconds 10 nanos 7.
      if (createdDateBuilder_ == null) {
        if (createdDate_ != null) {
          createdDate_ =
            com.google.protobuf.Timestamp.newBuilder(createdDate_).mergeFrom(value).buildPartial();
        } else {
          // With nothing stored there is nothing to merge into, so value is taken directly.
          createdDate_ = value;
        }
        onChanged();
      } else {
        createdDateBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp created_date = 23;</code>
     */
    public Builder clearCreatedDate() {
      // Drops both holders so hasCreatedDate turns false and the field is absent from the next
      // build.
      if (createdDateBuilder_ == null) {
        createdDate_ = null;
        onChanged();
      } else {
        createdDate_ = null;
        createdDateBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp created_date = 23;</code>
     */
    public com.google.protobuf.Timestamp.Builder getCreatedDateBuilder() {
      
      // Marked changed up front, since the caller receives a mutable builder and may edit it at
      // any later time.
      onChanged();
      // Switches the field to sub-builder mode; from here on hasCreatedDate is true even if the
      // returned builder is never touched.
      return getCreatedDateFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Timestamp created_date = 23;</code>
     */
    public com.google.protobuf.TimestampOrBuilder getCreatedDateOrBuilder() {
      // Gives a read-only view without forcing a sub-builder into existence.
      if (createdDateBuilder_ != null) {
        return createdDateBuilder_.getMessageOrBuilder();
      } else {
        return createdDate_ == null ?
            com.google.protobuf.Timestamp.getDefaultInstance() : createdDate_;
      }
    }
    /**
     * <code>.google.protobuf.Timestamp created_date = 23;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> 
        getCreatedDateFieldBuilder() {
      // Created on first request, seeded with the current value or the default timestamp, this
      // builder's parent hook and its clean state.
      if (createdDateBuilder_ == null) {
        createdDateBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>(
                getCreatedDate(),
                getParentForChildren(),
                isClean());
        // The sub-builder now owns the value, and the other methods read createdDate_ only while
        // no sub-builder exists.
        createdDate_ = null;
      }
      return createdDateBuilder_;
    }

    /**
     * Same two-holder scheme as createdDate_, for field 24: a plain value or
     * lastUpdatedDateBuilder_, never both.
     */
    private com.google.protobuf.Timestamp lastUpdatedDate_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> lastUpdatedDateBuilder_;
    /**
     * <code>.google.protobuf.Timestamp last_updated_date = 24;</code>
     * @return Whether the lastUpdatedDate field is set.
     */
    public boolean hasLastUpdatedDate() {
      // True as soon as a sub-builder exists, even one still holding the default timestamp.
      return lastUpdatedDateBuilder_ != null || lastUpdatedDate_ != null;
    }
    /**
     * <code>.google.protobuf.Timestamp last_updated_date = 24;</code>
     * @return The lastUpdatedDate.
     */
    public com.google.protobuf.Timestamp getLastUpdatedDate() {
      if (lastUpdatedDateBuilder_ == null) {
        return lastUpdatedDate_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : lastUpdatedDate_;
      } else {
        return lastUpdatedDateBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Timestamp last_updated_date = 24;</code>
     */
    public Builder setLastUpdatedDate(com.google.protobuf.Timestamp value) {
      if (lastUpdatedDateBuilder_ == null) {
        if (value == null) {
          // null is refused before the value is stored.
          throw new NullPointerException();
        }
        lastUpdatedDate_ = value;
        onChanged();
      } else {
        lastUpdatedDateBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp last_updated_date = 24;</code>
     */
    public Builder setLastUpdatedDate(
        com.google.protobuf.Timestamp.Builder builderForValue) {
      if (lastUpdatedDateBuilder_ == null) {
        // Built immediately, so later changes to builderForValue are not seen here.
        lastUpdatedDate_ = builderForValue.build();
        onChanged();
      } else {
        lastUpdatedDateBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp last_updated_date = 24;</code>
     */
    public Builder mergeLastUpdatedDate(com.google.protobuf.Timestamp value) {
      // Merges into an existing value by proto3 rules: stored seconds 50 nanos 0 merged with
      // seconds 0 nanos 9 gives seconds 50 nanos 9.
      if (lastUpdatedDateBuilder_ == null) {
        if (lastUpdatedDate_ != null) {
          lastUpdatedDate_ =
            com.google.protobuf.Timestamp.newBuilder(lastUpdatedDate_).mergeFrom(value).buildPartial();
        } else {
          lastUpdatedDate_ = value;
        }
        onChanged();
      } else {
        lastUpdatedDateBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp last_updated_date = 24;</code>
     */
    public Builder clearLastUpdatedDate() {
      if (lastUpdatedDateBuilder_ == null) {
        lastUpdatedDate_ = null;
        onChanged();
      } else {
        lastUpdatedDate_ = null;
        lastUpdatedDateBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp last_updated_date = 24;</code>
     */
    public com.google.protobuf.Timestamp.Builder getLastUpdatedDateBuilder() {
      
      // Marked changed before handing out the mutable sub-builder, since edits to it are not
      // reported separately.
      onChanged();
      return getLastUpdatedDateFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Timestamp last_updated_date = 24;</code>
     */
    public com.google.protobuf.TimestampOrBuilder getLastUpdatedDateOrBuilder() {
      if (lastUpdatedDateBuilder_ != null) {
        return lastUpdatedDateBuilder_.getMessageOrBuilder();
      } else {
        return lastUpdatedDate_ == null ?
            com.google.protobuf.Timestamp.getDefaultInstance() : lastUpdatedDate_;
      }
    }
    /**
     * <code>.google.protobuf.Timestamp last_updated_date = 24;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> 
        getLastUpdatedDateFieldBuilder() {
      // Built on first use from the current value or the default timestamp; lastUpdatedDate_ is
      // then nulled so reads go through the sub-builder.
      if (lastUpdatedDateBuilder_ == null) {
        lastUpdatedDateBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>(
                getLastUpdatedDate(),
                getParentForChildren(),
                isClean());
        lastUpdatedDate_ = null;
      }
      return lastUpdatedDateBuilder_;
    }
    @java.lang.Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // Replaces the builder's unknown fields wholesale, unlike mergeUnknownFields below, which
      // adds to them.
      return super.setUnknownFields(unknownFields);
    }

    @java.lang.Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:redfin.search.protos.LocationScore)
  }

  // @@protoc_insertion_point(class_scope:redfin.search.protos.LocationScore)
  private static final redfin.search.protos.LocationScore DEFAULT_INSTANCE;
  static {
    // Built once at class load with every field at its default; newBuilder, toBuilder and the
    // mergeFrom shortcut start from or compare against this instance.
    DEFAULT_INSTANCE = new redfin.search.protos.LocationScore();
  }

  public static redfin.search.protos.LocationScore getDefaultInstance() {
    // Shared instance, equal by content to any message whose fields and unknown fields are all
    // unset.
    return DEFAULT_INSTANCE;
  }

  /**
   * Single parser with no state of its own, used by every parseFrom overload and returned by
   * parser and getParserForType.
   */
  private static final com.google.protobuf.Parser<LocationScore>
      PARSER = new com.google.protobuf.AbstractParser<LocationScore>() {
    @java.lang.Override
    public LocationScore parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each parse builds a fresh message through the stream constructor, which is where tags are
      // decoded.
      return new LocationScore(input, extensionRegistry);
    }
  };

  public static com.google.protobuf.Parser<LocationScore> parser() {
    // Public access to the same parser, for code that takes a Parser rather than calling
    // parseFrom.
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<LocationScore> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public redfin.search.protos.LocationScore getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

/*
 * Holds an inquiry record as an immutable protobuf message of nineteen fields: seventeen optional
 * wrapper or nested messages whose presence is tracked by null, one repeated list of StringValue,
 * and one enum kept as its raw number. A mutable Builder assembles or edits it. Bytes come in
 * through the static PARSER, which runs the private stream constructor; that constructor loops
 * over tags, merges repeated occurrences of a singular message field, appends list entries, and
 * keeps anything unrecognised in an unknown-field set. Going out, getSerializedSize memoizes the
 * byte count and writeTo emits the set fields in ascending field-number order followed by the
 * unknown fields, both applying the same skip rules. Builders all start from DEFAULT_INSTANCE
 * through toBuilder, hold each field either as a plain value or as a lazily created nested field
 * builder, and hand the values to a new message in buildPartial.
 */
package redfin.search.protos;

import com.google.protobuf.BoolValue;
import com.google.protobuf.BoolValueOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.Int64Value;
import com.google.protobuf.Int64ValueOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Protobuf type {@code redfin.search.protos.RenterInquiry}
 */
public final class RenterInquiry extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:redfin.search.protos.RenterInquiry)
        RenterInquiryOrBuilder {
private static final long serialVersionUID = 0L;
  // Use RenterInquiry.newBuilder() to construct.
  private RenterInquiry(GeneratedMessageV3.Builder<?> builder) {
    // Reached only from Builder.buildPartial. The superclass constructor takes over the builder's
    // unknown fields, and buildPartial then assigns every known field directly on the new
    // instance, so no field is initialised here.
    super(builder);
  }
  /**
   * Produces the all-unset state shared by DEFAULT_INSTANCE, newInstance and the start of the
   * parsing constructor: message fields stay null, the list is the immutable empty list and the
   * enum number is 0.
   */
  private RenterInquiry() {
    // The shared empty list cannot be added to, so the parser swaps in its own ArrayList on the
    // first list entry instead of appending to this one.
    latestScheduledTourTime_ = java.util.Collections.emptyList();
    inquiryType_ = 0;
  }

  /**
   * Library hook that creates a blank instance when the runtime needs a fresh object of this type;
   * the parameter only marks the call as internal.
   */
  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new RenterInquiry();
  }

  /**
   * Fields read during parsing that matched no case, or carried over from a Builder, live here and
   * are written back out after the known fields.
   */
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Decodes one message from input until a zero tag or a tag that ends the enclosing group. Each
   * tag packs the field number and wire type as number * 8 + type, so login_id (field 1,
   * length-delimited type 2) arrives as 1 * 8 + 2 = 10 and inquiry_type (field 19, varint type 0)
   * as 19 * 8 + 0 = 152. Any failure is rethrown with this partly filled instance attached.
   */
  private RenterInquiry(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starts from the unset state so fields absent from the input stay null or empty.
    this();
    // A null registry is rejected up front, before any byte is consumed.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Local bit mask: 0x1 marks that latestScheduledTourTime_ now points at an ArrayList created
    // during this parse, which prevents a second allocation and tells the finally block to freeze
    // the list.
    int mutable_bitField0_ = 0;
    // Unrecognised fields gather here; the set is built in the finally block, so it is attached
    // even when parsing fails.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        com.google.protobuf.UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag yields 0 once the input, or the current length limit, is used up, which ends the
        // loop through case 0.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Field 1, tag 1 * 8 + 2 = 10. If field 1 was already seen, the new occurrence is merged
          // into the earlier value instead of replacing it, which is how a singular message field
          // that appears twice on the wire is combined.
          case 10: {
            StringValue.Builder subBuilder = null;
            // Capture the earlier value as a builder before readMessage overwrites the field.
            if (loginId_ != null) {
              subBuilder = loginId_.toBuilder();
            }
            loginId_ = input.readMessage(StringValue.parser(), extensionRegistry);
            // Merge the freshly read value over the earlier one and keep the combined result.
            if (subBuilder != null) {
              subBuilder.mergeFrom(loginId_);
              loginId_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 2, tag 2 * 8 + 2 = 18, handled with the same read-then-merge steps as field 1.
          case 18: {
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
          // Field 3, tag 3 * 8 + 2 = 26; the value is an Int64Value, so the merge keeps a 64-bit
          // number.
          case 26: {
            Int64Value.Builder subBuilder = null;
            if (propertyId_ != null) {
              subBuilder = propertyId_.toBuilder();
            }
            propertyId_ = input.readMessage(Int64Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(propertyId_);
              propertyId_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 5, tag 5 * 8 + 2 = 42. There is no case for field 4 (tag 34) or field 6 (tag
          // 50), so such entries fall to the default branch and are kept as unknown fields.
          case 42: {
            StringValue.Builder subBuilder = null;
            if (listingUrl_ != null) {
              subBuilder = listingUrl_.toBuilder();
            }
            listingUrl_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(listingUrl_);
              listingUrl_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 7, tag 7 * 8 + 2 = 58; the only field whose value is another message type of
          // this package, decoded by that type's own parser with the same registry.
          case 58: {
            RentalMediaBrowserInfo.Builder subBuilder = null;
            if (rentalMediaBrowserInfo_ != null) {
              subBuilder = rentalMediaBrowserInfo_.toBuilder();
            }
            rentalMediaBrowserInfo_ = input.readMessage(RentalMediaBrowserInfo.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(rentalMediaBrowserInfo_);
              rentalMediaBrowserInfo_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 8, tag 8 * 8 + 2 = 66, same read-then-merge pattern.
          case 66: {
            StringValue.Builder subBuilder = null;
            if (formattedStreetLine_ != null) {
              subBuilder = formattedStreetLine_.toBuilder();
            }
            formattedStreetLine_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(formattedStreetLine_);
              formattedStreetLine_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 9, tag 9 * 8 + 2 = 74. When the field repeats, the second number replaces the
          // first only if it is non-zero, because the wrapper's merge copies only non-default
          // values.
          case 74: {
            Int32Value.Builder subBuilder = null;
            if (bedrooms_ != null) {
              subBuilder = bedrooms_.toBuilder();
            }
            bedrooms_ = input.readMessage(Int32Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(bedrooms_);
              bedrooms_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 10, tag 10 * 8 + 2 = 82.
          case 82: {
            Int32Value.Builder subBuilder = null;
            if (fullBaths_ != null) {
              subBuilder = fullBaths_.toBuilder();
            }
            fullBaths_ = input.readMessage(Int32Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(fullBaths_);
              fullBaths_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 11, tag 11 * 8 + 2 = 90.
          case 90: {
            Int32Value.Builder subBuilder = null;
            if (halfBaths_ != null) {
              subBuilder = halfBaths_.toBuilder();
            }
            halfBaths_ = input.readMessage(Int32Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(halfBaths_);
              halfBaths_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 12, tag 12 * 8 + 2 = 98.
          case 98: {
            Int32Value.Builder subBuilder = null;
            if (sqft_ != null) {
              subBuilder = sqft_.toBuilder();
            }
            sqft_ = input.readMessage(Int32Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(sqft_);
              sqft_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 13, tag 13 * 8 + 2 = 106. It holds a BoolValue, so a later occurrence reading
          // false does not clear an earlier true when the two are merged.
          case 106: {
            BoolValue.Builder subBuilder = null;
            if (hasApplication_ != null) {
              subBuilder = hasApplication_.toBuilder();
            }
            hasApplication_ = input.readMessage(BoolValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(hasApplication_);
              hasApplication_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 14, tag 14 * 8 + 2 = 114.
          case 114: {
            StringValue.Builder subBuilder = null;
            if (applicationUrl_ != null) {
              subBuilder = applicationUrl_.toBuilder();
            }
            applicationUrl_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(applicationUrl_);
              applicationUrl_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 16, tag 16 * 8 + 2 = 130. Unlike the singular fields, every occurrence is
          // appended as a separate entry, so wire order becomes list order. Field 15 (tag 122) has
          // no case and goes to the unknown set.
          case 130: {
            // The first entry replaces the immutable empty list with a private ArrayList and sets
            // bit 0x1, so later entries reuse that list.
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              latestScheduledTourTime_ = new java.util.ArrayList<StringValue>();
              mutable_bitField0_ |= 0x00000001;
            }
            latestScheduledTourTime_.add(
                    input.readMessage(StringValue.parser(), extensionRegistry));
            break;
          }
          // Field 17, tag 17 * 8 + 2 = 138.
          case 138: {
            StringValue.Builder subBuilder = null;
            if (moveInDate_ != null) {
              subBuilder = moveInDate_.toBuilder();
            }
            moveInDate_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(moveInDate_);
              moveInDate_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 18, tag 18 * 8 + 2 = 146.
          case 146: {
            StringValue.Builder subBuilder = null;
            if (message_ != null) {
              subBuilder = message_.toBuilder();
            }
            message_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(message_);
              message_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 19, tag 19 * 8 + 0 = 152, a varint rather than a length-delimited message.
          case 152: {
            int rawValue = input.readEnum();

            // The raw number is stored without checking it against InquiryType, so a number with
            // no constant survives a parse and reserialize unchanged. A later occurrence simply
            // overwrites an earlier one.
            inquiryType_ = rawValue;
            break;
          }
          // Field 20, tag 20 * 8 + 2 = 162.
          case 162: {
            StringValue.Builder subBuilder = null;
            if (rentalHeroUrl_ != null) {
              subBuilder = rentalHeroUrl_.toBuilder();
            }
            rentalHeroUrl_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(rentalHeroUrl_);
              rentalHeroUrl_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 21, tag 21 * 8 + 2 = 170.
          case 170: {
            StringValue.Builder subBuilder = null;
            if (tourDateRequested_ != null) {
              subBuilder = tourDateRequested_.toBuilder();
            }
            tourDateRequested_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(tourDateRequested_);
              tourDateRequested_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 22, tag 22 * 8 + 2 = 178, the highest field number handled.
          case 178: {
            StringValue.Builder subBuilder = null;
            if (inquirySubmittedDate_ != null) {
              subBuilder = inquirySubmittedDate_.toBuilder();
            }
            inquirySubmittedDate_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(inquirySubmittedDate_);
              inquirySubmittedDate_ = subBuilder.buildPartial();
            }

            break;
          }
          // Any other tag goes to the unknown-field set, including a known field number arriving
          // with another wire type, since the switch matches whole tags. parseUnknownField returns
          // false only for a group-end tag, which also ends this message.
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
      // setUnfinishedMessage attaches this partially filled instance, which
      // Builder.mergeFrom(CodedInputStream) retrieves so it can keep the fields read before the
      // error.
      throw e.setUnfinishedMessage(this);
    } catch (com.google.protobuf.UninitializedMessageException e) {
      // A missing-field error is turned into the same parse exception type, so callers handle a
      // single type.
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
      // Lower-level read errors are wrapped, so the constructor only throws
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike. The list made during parsing is frozen, so the finished
      // message, even a partial one attached to an exception, cannot be modified through
      // getLatestScheduledTourTimeList.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        latestScheduledTourTime_ = java.util.Collections.unmodifiableList(latestScheduledTourTime_);
      }
      // Built last, so every unknown field read before a failure is included.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * Descriptor of the message type, owned by RenterInquiryOuterClass. hashCode mixes in its hash,
   * and the reflection paths use it to find fields by number.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return RenterInquiryOuterClass.internal_static_redfin_search_protos_RenterInquiry_descriptor;
  }

  /**
   * Reflection table used by descriptor-based getters and setters; ensureFieldAccessorsInitialized
   * fills it on first use against this class and its Builder.
   */
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RenterInquiryOuterClass.internal_static_redfin_search_protos_RenterInquiry_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            RenterInquiry.class, Builder.class);
  }

  /**
   * The field-number constants equal the numbers encoded in the parse tags and written by writeTo.
   * hashCode mixes them in, so equal values in different fields hash differently.
   */
  public static final int LOGIN_ID_FIELD_NUMBER = 1;
  /**
   * Null means unset. The field is not reassigned once the message has been handed out by the
   * parser or by buildPartial.
   */
  private StringValue loginId_;
  /**
   * <code>.google.protobuf.StringValue login_id = 1;</code>
   * @return Whether the loginId field is set.
   */
  @Override
  public boolean hasLoginId() {
    // Presence is non-null-ness, so a StringValue holding an empty string still counts as set and
    // is written, unlike a plain proto3 string.
    return loginId_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue login_id = 1;</code>
   * @return The loginId.
   */
  @Override
  public StringValue getLoginId() {
    // Never null: an unset field reads as the shared default StringValue with an empty string, so
    // only hasLoginId tells unset apart from set-to-empty.
    return loginId_ == null ? StringValue.getDefaultInstance() : loginId_;
  }
  /**
   * <code>.google.protobuf.StringValue login_id = 1;</code>
   */
  @Override
  public StringValueOrBuilder getLoginIdOrBuilder() {
    // The immutable message serves as its own read-only view.
    return getLoginId();
  }

  /**
   * Same null-as-unset pattern as loginId_, for field 2.
   */
  public static final int RENTAL_ID_FIELD_NUMBER = 2;
  private StringValue rentalId_;
  /**
   * <code>.google.protobuf.StringValue rental_id = 2;</code>
   * @return Whether the rentalId field is set.
   */
  @Override
  public boolean hasRentalId() {
    return rentalId_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue rental_id = 2;</code>
   * @return The rentalId.
   */
  @Override
  public StringValue getRentalId() {
    // Falls back to the default StringValue when field 2 was never set.
    return rentalId_ == null ? StringValue.getDefaultInstance() : rentalId_;
  }
  /**
   * <code>.google.protobuf.StringValue rental_id = 2;</code>
   */
  @Override
  public StringValueOrBuilder getRentalIdOrBuilder() {
    return getRentalId();
  }

  /**
   * Field 3 holds a 64-bit wrapper; when it is unset, getPropertyId() still returns an Int64Value
   * whose value reads as 0.
   */
  public static final int PROPERTY_ID_FIELD_NUMBER = 3;
  private Int64Value propertyId_;
  /**
   * <code>.google.protobuf.Int64Value property_id = 3;</code>
   * @return Whether the propertyId field is set.
   */
  @Override
  public boolean hasPropertyId() {
    return propertyId_ != null;
  }
  /**
   * <code>.google.protobuf.Int64Value property_id = 3;</code>
   * @return The propertyId.
   */
  @Override
  public Int64Value getPropertyId() {
    return propertyId_ == null ? Int64Value.getDefaultInstance() : propertyId_;
  }
  /**
   * <code>.google.protobuf.Int64Value property_id = 3;</code>
   */
  @Override
  public Int64ValueOrBuilder getPropertyIdOrBuilder() {
    return getPropertyId();
  }

  /**
   * Field 5; the gap after field 3 means no accessor exists for number 4.
   */
  public static final int LISTING_URL_FIELD_NUMBER = 5;
  private StringValue listingUrl_;
  /**
   * <code>.google.protobuf.StringValue listing_url = 5;</code>
   * @return Whether the listingUrl field is set.
   */
  @Override
  public boolean hasListingUrl() {
    return listingUrl_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue listing_url = 5;</code>
   * @return The listingUrl.
   */
  @Override
  public StringValue getListingUrl() {
    return listingUrl_ == null ? StringValue.getDefaultInstance() : listingUrl_;
  }
  /**
   * <code>.google.protobuf.StringValue listing_url = 5;</code>
   */
  @Override
  public StringValueOrBuilder getListingUrlOrBuilder() {
    return getListingUrl();
  }

  /**
   * Field 7 is a nested message of its own type; unset reads as RentalMediaBrowserInfo's default
   * instance, never null.
   */
  public static final int RENTAL_MEDIA_BROWSER_INFO_FIELD_NUMBER = 7;
  private RentalMediaBrowserInfo rentalMediaBrowserInfo_;
  /**
   * <code>.redfin.search.protos.RentalMediaBrowserInfo rental_media_browser_info = 7;</code>
   * @return Whether the rentalMediaBrowserInfo field is set.
   */
  @Override
  public boolean hasRentalMediaBrowserInfo() {
    return rentalMediaBrowserInfo_ != null;
  }
  /**
   * <code>.redfin.search.protos.RentalMediaBrowserInfo rental_media_browser_info = 7;</code>
   * @return The rentalMediaBrowserInfo.
   */
  @Override
  public RentalMediaBrowserInfo getRentalMediaBrowserInfo() {
    return rentalMediaBrowserInfo_ == null ? RentalMediaBrowserInfo.getDefaultInstance() : rentalMediaBrowserInfo_;
  }
  /**
   * <code>.redfin.search.protos.RentalMediaBrowserInfo rental_media_browser_info = 7;</code>
   */
  @Override
  public RentalMediaBrowserInfoOrBuilder getRentalMediaBrowserInfoOrBuilder() {
    return getRentalMediaBrowserInfo();
  }

  /**
   * Field 8, a StringValue with the same presence rules as field 1.
   */
  public static final int FORMATTED_STREET_LINE_FIELD_NUMBER = 8;
  private StringValue formattedStreetLine_;
  /**
   * <code>.google.protobuf.StringValue formatted_street_line = 8;</code>
   * @return Whether the formattedStreetLine field is set.
   */
  @Override
  public boolean hasFormattedStreetLine() {
    return formattedStreetLine_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue formatted_street_line = 8;</code>
   * @return The formattedStreetLine.
   */
  @Override
  public StringValue getFormattedStreetLine() {
    return formattedStreetLine_ == null ? StringValue.getDefaultInstance() : formattedStreetLine_;
  }
  /**
   * <code>.google.protobuf.StringValue formatted_street_line = 8;</code>
   */
  @Override
  public StringValueOrBuilder getFormattedStreetLineOrBuilder() {
    return getFormattedStreetLine();
  }

  /**
   * Field 9. getBedrooms().getValue() gives 0 both when unset and when set to 0, so hasBedrooms is
   * the only way to tell them apart.
   */
  public static final int BEDROOMS_FIELD_NUMBER = 9;
  private Int32Value bedrooms_;
  /**
   * <code>.google.protobuf.Int32Value bedrooms = 9;</code>
   * @return Whether the bedrooms field is set.
   */
  @Override
  public boolean hasBedrooms() {
    return bedrooms_ != null;
  }
  /**
   * <code>.google.protobuf.Int32Value bedrooms = 9;</code>
   * @return The bedrooms.
   */
  @Override
  public Int32Value getBedrooms() {
    return bedrooms_ == null ? Int32Value.getDefaultInstance() : bedrooms_;
  }
  /**
   * <code>.google.protobuf.Int32Value bedrooms = 9;</code>
   */
  @Override
  public Int32ValueOrBuilder getBedroomsOrBuilder() {
    return getBedrooms();
  }

  /**
   * Field 10, same Int32Value presence rules as field 9.
   */
  public static final int FULL_BATHS_FIELD_NUMBER = 10;
  private Int32Value fullBaths_;
  /**
   * <code>.google.protobuf.Int32Value full_baths = 10;</code>
   * @return Whether the fullBaths field is set.
   */
  @Override
  public boolean hasFullBaths() {
    return fullBaths_ != null;
  }
  /**
   * <code>.google.protobuf.Int32Value full_baths = 10;</code>
   * @return The fullBaths.
   */
  @Override
  public Int32Value getFullBaths() {
    return fullBaths_ == null ? Int32Value.getDefaultInstance() : fullBaths_;
  }
  /**
   * <code>.google.protobuf.Int32Value full_baths = 10;</code>
   */
  @Override
  public Int32ValueOrBuilder getFullBathsOrBuilder() {
    return getFullBaths();
  }

  /**
   * Field 11, also an Int32Value.
   */
  public static final int HALF_BATHS_FIELD_NUMBER = 11;
  private Int32Value halfBaths_;
  /**
   * <code>.google.protobuf.Int32Value half_baths = 11;</code>
   * @return Whether the halfBaths field is set.
   */
  @Override
  public boolean hasHalfBaths() {
    return halfBaths_ != null;
  }
  /**
   * <code>.google.protobuf.Int32Value half_baths = 11;</code>
   * @return The halfBaths.
   */
  @Override
  public Int32Value getHalfBaths() {
    return halfBaths_ == null ? Int32Value.getDefaultInstance() : halfBaths_;
  }
  /**
   * <code>.google.protobuf.Int32Value half_baths = 11;</code>
   */
  @Override
  public Int32ValueOrBuilder getHalfBathsOrBuilder() {
    return getHalfBaths();
  }

  /**
   * Field 12, also an Int32Value.
   */
  public static final int SQFT_FIELD_NUMBER = 12;
  private Int32Value sqft_;
  /**
   * <code>.google.protobuf.Int32Value sqft = 12;</code>
   * @return Whether the sqft field is set.
   */
  @Override
  public boolean hasSqft() {
    return sqft_ != null;
  }
  /**
   * <code>.google.protobuf.Int32Value sqft = 12;</code>
   * @return The sqft.
   */
  @Override
  public Int32Value getSqft() {
    return sqft_ == null ? Int32Value.getDefaultInstance() : sqft_;
  }
  /**
   * <code>.google.protobuf.Int32Value sqft = 12;</code>
   */
  @Override
  public Int32ValueOrBuilder getSqftOrBuilder() {
    return getSqft();
  }

  /**
   * Field 13 holds a BoolValue; its presence check is hasHasApplication, the usual has-prefix in
   * front of the field's own name.
   */
  public static final int HAS_APPLICATION_FIELD_NUMBER = 13;
  private BoolValue hasApplication_;
  /**
   * <code>.google.protobuf.BoolValue has_application = 13;</code>
   * @return Whether the hasApplication field is set.
   */
  @Override
  public boolean hasHasApplication() {
    return hasApplication_ != null;
  }
  /**
   * <code>.google.protobuf.BoolValue has_application = 13;</code>
   * @return The hasApplication.
   */
  @Override
  public BoolValue getHasApplication() {
    // Unset reads as a BoolValue of false, the same value an explicit false gives.
    return hasApplication_ == null ? BoolValue.getDefaultInstance() : hasApplication_;
  }
  /**
   * <code>.google.protobuf.BoolValue has_application = 13;</code>
   */
  @Override
  public BoolValueOrBuilder getHasApplicationOrBuilder() {
    return getHasApplication();
  }

  /**
   * Field 14, a StringValue.
   */
  public static final int APPLICATION_URL_FIELD_NUMBER = 14;
  private StringValue applicationUrl_;
  /**
   * <code>.google.protobuf.StringValue application_url = 14;</code>
   * @return Whether the applicationUrl field is set.
   */
  @Override
  public boolean hasApplicationUrl() {
    return applicationUrl_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue application_url = 14;</code>
   * @return The applicationUrl.
   */
  @Override
  public StringValue getApplicationUrl() {
    return applicationUrl_ == null ? StringValue.getDefaultInstance() : applicationUrl_;
  }
  /**
   * <code>.google.protobuf.StringValue application_url = 14;</code>
   */
  @Override
  public StringValueOrBuilder getApplicationUrlOrBuilder() {
    return getApplicationUrl();
  }

  /**
   * Field 16 is the only repeated field. It is never null: each constructor path leaves it as the
   * immutable empty list, the list frozen by the parser, or the list supplied by
   * Builder.buildPartial.
   */
  public static final int LATEST_SCHEDULED_TOUR_TIME_FIELD_NUMBER = 16;
  private java.util.List<StringValue> latestScheduledTourTime_;
  /**
   * <code>repeated .google.protobuf.StringValue latest_scheduled_tour_time = 16;</code>
   */
  @Override
  public java.util.List<StringValue> getLatestScheduledTourTimeList() {
    // Returned as stored, without copying.
    return latestScheduledTourTime_;
  }
  /**
   * <code>repeated .google.protobuf.StringValue latest_scheduled_tour_time = 16;</code>
   */
  @Override
  public java.util.List<? extends StringValueOrBuilder>
      getLatestScheduledTourTimeOrBuilderList() {
    return latestScheduledTourTime_;
  }
  /**
   * <code>repeated .google.protobuf.StringValue latest_scheduled_tour_time = 16;</code>
   */
  @Override
  public int getLatestScheduledTourTimeCount() {
    // Size of the list. An empty list is how this message represents the field being unset, since
    // there is no has-method for it.
    return latestScheduledTourTime_.size();
  }
  /**
   * <code>repeated .google.protobuf.StringValue latest_scheduled_tour_time = 16;</code>
   */
  @Override
  public StringValue getLatestScheduledTourTime(int index) {
    // Throws IndexOutOfBoundsException for an index outside 0 to count - 1.
    return latestScheduledTourTime_.get(index);
  }
  /**
   * <code>repeated .google.protobuf.StringValue latest_scheduled_tour_time = 16;</code>
   */
  @Override
  public StringValueOrBuilder getLatestScheduledTourTimeOrBuilder(
      int index) {
    return latestScheduledTourTime_.get(index);
  }

  /**
   * Field 17, a StringValue.
   */
  public static final int MOVE_IN_DATE_FIELD_NUMBER = 17;
  private StringValue moveInDate_;
  /**
   * <code>.google.protobuf.StringValue move_in_date = 17;</code>
   * @return Whether the moveInDate field is set.
   */
  @Override
  public boolean hasMoveInDate() {
    return moveInDate_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue move_in_date = 17;</code>
   * @return The moveInDate.
   */
  @Override
  public StringValue getMoveInDate() {
    return moveInDate_ == null ? StringValue.getDefaultInstance() : moveInDate_;
  }
  /**
   * <code>.google.protobuf.StringValue move_in_date = 17;</code>
   */
  @Override
  public StringValueOrBuilder getMoveInDateOrBuilder() {
    return getMoveInDate();
  }

  /**
   * Field 18, a StringValue.
   */
  public static final int MESSAGE_FIELD_NUMBER = 18;
  private StringValue message_;
  /**
   * <code>.google.protobuf.StringValue message = 18;</code>
   * @return Whether the message field is set.
   */
  @Override
  public boolean hasMessage() {
    return message_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue message = 18;</code>
   * @return The message.
   */
  @Override
  public StringValue getMessage() {
    return message_ == null ? StringValue.getDefaultInstance() : message_;
  }
  /**
   * <code>.google.protobuf.StringValue message = 18;</code>
   */
  @Override
  public StringValueOrBuilder getMessageOrBuilder() {
    return getMessage();
  }

  /**
   * Stored as the raw number rather than an InquiryType, so that numbers with no matching constant
   * are kept and written back.
   */
  public static final int INQUIRY_TYPE_FIELD_NUMBER = 19;
  private int inquiryType_;
  /**
   * <code>.redfin.search.protos.InquiryType inquiry_type = 19;</code>
   * @return The enum numeric value on the wire for inquiryType.
   */
  @Override public int getInquiryTypeValue() {
    // Returns the stored number even when InquiryType has no constant for it.
    return inquiryType_;
  }
  /**
   * <code>.redfin.search.protos.InquiryType inquiry_type = 19;</code>
   * @return The inquiryType.
   */
  @Override public InquiryType getInquiryType() {
    // valueOf gives null for a number with no constant, which is reported as UNRECOGNIZED;
    // getInquiryTypeValue still returns that number in that case.
    @SuppressWarnings("deprecation")
    InquiryType result = InquiryType.valueOf(inquiryType_);
    return result == null ? InquiryType.UNRECOGNIZED : result;
  }

  /**
   * Field 20, a StringValue.
   */
  public static final int RENTAL_HERO_URL_FIELD_NUMBER = 20;
  private StringValue rentalHeroUrl_;
  /**
   * <code>.google.protobuf.StringValue rental_hero_url = 20;</code>
   * @return Whether the rentalHeroUrl field is set.
   */
  @Override
  public boolean hasRentalHeroUrl() {
    return rentalHeroUrl_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue rental_hero_url = 20;</code>
   * @return The rentalHeroUrl.
   */
  @Override
  public StringValue getRentalHeroUrl() {
    return rentalHeroUrl_ == null ? StringValue.getDefaultInstance() : rentalHeroUrl_;
  }
  /**
   * <code>.google.protobuf.StringValue rental_hero_url = 20;</code>
   */
  @Override
  public StringValueOrBuilder getRentalHeroUrlOrBuilder() {
    return getRentalHeroUrl();
  }

  /**
   * Field 21, a StringValue.
   */
  public static final int TOUR_DATE_REQUESTED_FIELD_NUMBER = 21;
  private StringValue tourDateRequested_;
  /**
   * <code>.google.protobuf.StringValue tour_date_requested = 21;</code>
   * @return Whether the tourDateRequested field is set.
   */
  @Override
  public boolean hasTourDateRequested() {
    return tourDateRequested_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue tour_date_requested = 21;</code>
   * @return The tourDateRequested.
   */
  @Override
  public StringValue getTourDateRequested() {
    return tourDateRequested_ == null ? StringValue.getDefaultInstance() : tourDateRequested_;
  }
  /**
   * <code>.google.protobuf.StringValue tour_date_requested = 21;</code>
   */
  @Override
  public StringValueOrBuilder getTourDateRequestedOrBuilder() {
    return getTourDateRequested();
  }

  /**
   * Field 22, the last field.
   */
  public static final int INQUIRY_SUBMITTED_DATE_FIELD_NUMBER = 22;
  private StringValue inquirySubmittedDate_;
  /**
   * <code>.google.protobuf.StringValue inquiry_submitted_date = 22;</code>
   * @return Whether the inquirySubmittedDate field is set.
   */
  @Override
  public boolean hasInquirySubmittedDate() {
    return inquirySubmittedDate_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue inquiry_submitted_date = 22;</code>
   * @return The inquirySubmittedDate.
   */
  @Override
  public StringValue getInquirySubmittedDate() {
    return inquirySubmittedDate_ == null ? StringValue.getDefaultInstance() : inquirySubmittedDate_;
  }
  /**
   * <code>.google.protobuf.StringValue inquiry_submitted_date = 22;</code>
   */
  @Override
  public StringValueOrBuilder getInquirySubmittedDateOrBuilder() {
    return getInquirySubmittedDate();
  }

  /**
   * Cache of the initialization check: -1 not computed yet, 1 initialized, 0 not initialized.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // Nothing is checked for this type, so the first call stores 1 and every call returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes each set field as tag, length and payload in ascending field-number order, then the
   * unknown fields. An unset message field is skipped entirely, so a default StringValue that was
   * explicitly set is still written while a null one is not.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // The getter is used only after the null check, so it returns loginId_ itself rather than a
    // default instance.
    if (loginId_ != null) {
      output.writeMessage(1, getLoginId());
    }
    if (rentalId_ != null) {
      output.writeMessage(2, getRentalId());
    }
    if (propertyId_ != null) {
      output.writeMessage(3, getPropertyId());
    }
    if (listingUrl_ != null) {
      output.writeMessage(5, getListingUrl());
    }
    if (rentalMediaBrowserInfo_ != null) {
      output.writeMessage(7, getRentalMediaBrowserInfo());
    }
    if (formattedStreetLine_ != null) {
      output.writeMessage(8, getFormattedStreetLine());
    }
    if (bedrooms_ != null) {
      output.writeMessage(9, getBedrooms());
    }
    if (fullBaths_ != null) {
      output.writeMessage(10, getFullBaths());
    }
    if (halfBaths_ != null) {
      output.writeMessage(11, getHalfBaths());
    }
    if (sqft_ != null) {
      output.writeMessage(12, getSqft());
    }
    if (hasApplication_ != null) {
      output.writeMessage(13, getHasApplication());
    }
    if (applicationUrl_ != null) {
      output.writeMessage(14, getApplicationUrl());
    }
    // Each entry becomes its own field-16 record, in list order; an empty list writes nothing.
    for (int i = 0; i < latestScheduledTourTime_.size(); i++) {
      output.writeMessage(16, latestScheduledTourTime_.get(i));
    }
    if (moveInDate_ != null) {
      output.writeMessage(17, getMoveInDate());
    }
    if (message_ != null) {
      output.writeMessage(18, getMessage());
    }
    // The enum is skipped when its number equals that of UNKNOWN_INQUIRY; getSerializedSize uses
    // the identical test, so the two stay in step.
    if (inquiryType_ != InquiryType.UNKNOWN_INQUIRY.getNumber()) {
      output.writeEnum(19, inquiryType_);
    }
    if (rentalHeroUrl_ != null) {
      output.writeMessage(20, getRentalHeroUrl());
    }
    if (tourDateRequested_ != null) {
      output.writeMessage(21, getTourDateRequested());
    }
    if (inquirySubmittedDate_ != null) {
      output.writeMessage(22, getInquirySubmittedDate());
    }
    // Unknown fields go after all known ones, so their original position among the known fields is
    // not kept.
    unknownFields.writeTo(output);
  }

  /**
   * Byte count of what writeTo emits, cached in memoizedSize (-1 until computed). The cache stays
   * valid because the message never changes. Every condition here must mirror writeTo, since
   * callers size output buffers from this number.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each message field costs its tag, a varint length and the nested message's own size as
    // computed by the library.
    if (loginId_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getLoginId());
    }
    if (rentalId_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, getRentalId());
    }
    if (propertyId_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, getPropertyId());
    }
    if (listingUrl_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, getListingUrl());
    }
    if (rentalMediaBrowserInfo_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(7, getRentalMediaBrowserInfo());
    }
    if (formattedStreetLine_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(8, getFormattedStreetLine());
    }
    if (bedrooms_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(9, getBedrooms());
    }
    if (fullBaths_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(10, getFullBaths());
    }
    if (halfBaths_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(11, getHalfBaths());
    }
    if (sqft_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(12, getSqft());
    }
    if (hasApplication_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(13, getHasApplication());
    }
    if (applicationUrl_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(14, getApplicationUrl());
    }
    // Every list entry pays for its own tag. Field 16's tag is 130, above 127, so it takes two
    // varint bytes; a list of three entries therefore spends six bytes on tags alone.
    for (int i = 0; i < latestScheduledTourTime_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(16, latestScheduledTourTime_.get(i));
    }
    if (moveInDate_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(17, getMoveInDate());
    }
    if (message_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(18, getMessage());
    }
    // Same skip test as writeTo for the enum.
    if (inquiryType_ != InquiryType.UNKNOWN_INQUIRY.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(19, inquiryType_);
    }
    if (rentalHeroUrl_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(20, getRentalHeroUrl());
    }
    if (tourDateRequested_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(21, getTourDateRequested());
    }
    if (inquirySubmittedDate_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(22, getInquirySubmittedDate());
    }
    // Unknown fields add exactly the bytes writeTo appends for them.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Compares each message field by presence first and value second, the list element by element,
   * the enum by raw number, and finally the unknown fields. Two messages that differ only in
   * unknown fields are therefore not equal.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Anything that is not a RenterInquiry is passed to the superclass comparison.
    if (!(obj instanceof RenterInquiry)) {
      return super.equals(obj);
    }
    RenterInquiry other = (RenterInquiry) obj;

    // A field set to its default value and an unset field compare unequal, because presence is
    // checked before the value.
    if (hasLoginId() != other.hasLoginId()) return false;
    if (hasLoginId()) {
      if (!getLoginId()
          .equals(other.getLoginId())) return false;
    }
    if (hasRentalId() != other.hasRentalId()) return false;
    if (hasRentalId()) {
      if (!getRentalId()
          .equals(other.getRentalId())) return false;
    }
    if (hasPropertyId() != other.hasPropertyId()) return false;
    if (hasPropertyId()) {
      if (!getPropertyId()
          .equals(other.getPropertyId())) return false;
    }
    if (hasListingUrl() != other.hasListingUrl()) return false;
    if (hasListingUrl()) {
      if (!getListingUrl()
          .equals(other.getListingUrl())) return false;
    }
    if (hasRentalMediaBrowserInfo() != other.hasRentalMediaBrowserInfo()) return false;
    if (hasRentalMediaBrowserInfo()) {
      if (!getRentalMediaBrowserInfo()
          .equals(other.getRentalMediaBrowserInfo())) return false;
    }
    if (hasFormattedStreetLine() != other.hasFormattedStreetLine()) return false;
    if (hasFormattedStreetLine()) {
      if (!getFormattedStreetLine()
          .equals(other.getFormattedStreetLine())) return false;
    }
    if (hasBedrooms() != other.hasBedrooms()) return false;
    if (hasBedrooms()) {
      if (!getBedrooms()
          .equals(other.getBedrooms())) return false;
    }
    if (hasFullBaths() != other.hasFullBaths()) return false;
    if (hasFullBaths()) {
      if (!getFullBaths()
          .equals(other.getFullBaths())) return false;
    }
    if (hasHalfBaths() != other.hasHalfBaths()) return false;
    if (hasHalfBaths()) {
      if (!getHalfBaths()
          .equals(other.getHalfBaths())) return false;
    }
    if (hasSqft() != other.hasSqft()) return false;
    if (hasSqft()) {
      if (!getSqft()
          .equals(other.getSqft())) return false;
    }
    if (hasHasApplication() != other.hasHasApplication()) return false;
    if (hasHasApplication()) {
      if (!getHasApplication()
          .equals(other.getHasApplication())) return false;
    }
    if (hasApplicationUrl() != other.hasApplicationUrl()) return false;
    if (hasApplicationUrl()) {
      if (!getApplicationUrl()
          .equals(other.getApplicationUrl())) return false;
    }
    // No presence step here: an empty list is the unset state, and List.equals compares size and
    // each entry in order.
    if (!getLatestScheduledTourTimeList()
        .equals(other.getLatestScheduledTourTimeList())) return false;
    if (hasMoveInDate() != other.hasMoveInDate()) return false;
    if (hasMoveInDate()) {
      if (!getMoveInDate()
          .equals(other.getMoveInDate())) return false;
    }
    if (hasMessage() != other.hasMessage()) return false;
    if (hasMessage()) {
      if (!getMessage()
          .equals(other.getMessage())) return false;
    }
    // Compared by raw number, so two different unrecognised numbers are unequal even though both
    // read as UNRECOGNIZED.
    if (inquiryType_ != other.inquiryType_) return false;
    if (hasRentalHeroUrl() != other.hasRentalHeroUrl()) return false;
    if (hasRentalHeroUrl()) {
      if (!getRentalHeroUrl()
          .equals(other.getRentalHeroUrl())) return false;
    }
    if (hasTourDateRequested() != other.hasTourDateRequested()) return false;
    if (hasTourDateRequested()) {
      if (!getTourDateRequested()
          .equals(other.getTourDateRequested())) return false;
    }
    if (hasInquirySubmittedDate() != other.hasInquirySubmittedDate()) return false;
    if (hasInquirySubmittedDate()) {
      if (!getInquirySubmittedDate()
          .equals(other.getInquirySubmittedDate())) return false;
    }
    // Unknown fields count toward equality.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  /**
   * Cached in memoizedHashCode, where 0 means not yet computed. The hash starts from a fixed seed
   * and the descriptor's hash, and each present field folds in its field number and then its
   * value's hash. The result follows the same presence rules as equals, so equal messages hash
   * alike.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasLoginId()) {
      hash = (37 * hash) + LOGIN_ID_FIELD_NUMBER;
      hash = (53 * hash) + getLoginId().hashCode();
    }
    if (hasRentalId()) {
      hash = (37 * hash) + RENTAL_ID_FIELD_NUMBER;
      hash = (53 * hash) + getRentalId().hashCode();
    }
    if (hasPropertyId()) {
      hash = (37 * hash) + PROPERTY_ID_FIELD_NUMBER;
      hash = (53 * hash) + getPropertyId().hashCode();
    }
    if (hasListingUrl()) {
      hash = (37 * hash) + LISTING_URL_FIELD_NUMBER;
      hash = (53 * hash) + getListingUrl().hashCode();
    }
    if (hasRentalMediaBrowserInfo()) {
      hash = (37 * hash) + RENTAL_MEDIA_BROWSER_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getRentalMediaBrowserInfo().hashCode();
    }
    if (hasFormattedStreetLine()) {
      hash = (37 * hash) + FORMATTED_STREET_LINE_FIELD_NUMBER;
      hash = (53 * hash) + getFormattedStreetLine().hashCode();
    }
    if (hasBedrooms()) {
      hash = (37 * hash) + BEDROOMS_FIELD_NUMBER;
      hash = (53 * hash) + getBedrooms().hashCode();
    }
    if (hasFullBaths()) {
      hash = (37 * hash) + FULL_BATHS_FIELD_NUMBER;
      hash = (53 * hash) + getFullBaths().hashCode();
    }
    if (hasHalfBaths()) {
      hash = (37 * hash) + HALF_BATHS_FIELD_NUMBER;
      hash = (53 * hash) + getHalfBaths().hashCode();
    }
    if (hasSqft()) {
      hash = (37 * hash) + SQFT_FIELD_NUMBER;
      hash = (53 * hash) + getSqft().hashCode();
    }
    if (hasHasApplication()) {
      hash = (37 * hash) + HAS_APPLICATION_FIELD_NUMBER;
      hash = (53 * hash) + getHasApplication().hashCode();
    }
    if (hasApplicationUrl()) {
      hash = (37 * hash) + APPLICATION_URL_FIELD_NUMBER;
      hash = (53 * hash) + getApplicationUrl().hashCode();
    }
    // The list contributes only when non-empty, matching equals, where an empty list is the unset
    // state.
    if (getLatestScheduledTourTimeCount() > 0) {
      hash = (37 * hash) + LATEST_SCHEDULED_TOUR_TIME_FIELD_NUMBER;
      hash = (53 * hash) + getLatestScheduledTourTimeList().hashCode();
    }
    if (hasMoveInDate()) {
      hash = (37 * hash) + MOVE_IN_DATE_FIELD_NUMBER;
      hash = (53 * hash) + getMoveInDate().hashCode();
    }
    if (hasMessage()) {
      hash = (37 * hash) + MESSAGE_FIELD_NUMBER;
      hash = (53 * hash) + getMessage().hashCode();
    }
    // Unlike the message fields, the enum is always mixed in, even when its number is 0, because
    // equals always compares it.
    hash = (37 * hash) + INQUIRY_TYPE_FIELD_NUMBER;
    hash = (53 * hash) + inquiryType_;
    if (hasRentalHeroUrl()) {
      hash = (37 * hash) + RENTAL_HERO_URL_FIELD_NUMBER;
      hash = (53 * hash) + getRentalHeroUrl().hashCode();
    }
    if (hasTourDateRequested()) {
      hash = (37 * hash) + TOUR_DATE_REQUESTED_FIELD_NUMBER;
      hash = (53 * hash) + getTourDateRequested().hashCode();
    }
    if (hasInquirySubmittedDate()) {
      hash = (37 * hash) + INQUIRY_SUBMITTED_DATE_FIELD_NUMBER;
      hash = (53 * hash) + getInquirySubmittedDate().hashCode();
    }
    // Unknown fields are folded in last, as they also take part in equals.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each byte-source overload hands the data to PARSER, which runs the parsing constructor and
   * then rejects an uninitialized result. Malformed input surfaces as
   * InvalidProtocolBufferException.
   */
  public static RenterInquiry parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RenterInquiry parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RenterInquiry parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RenterInquiry parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RenterInquiry parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RenterInquiry parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream overloads go through parseWithIOException, so a plain IOException from the stream is
   * thrown as is instead of wrapped.
   */
  public static RenterInquiry parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static RenterInquiry parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages
   * written one after another in one stream can be read back one at a time.
   */
  public static RenterInquiry parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static RenterInquiry parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * For a caller that already holds a CodedInputStream; the parser reads from its current
   * position.
   */
  public static RenterInquiry parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static RenterInquiry parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Used by reflection and generic code to get an empty Builder of this type.
   */
  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * An empty Builder, obtained through the default instance's toBuilder shortcut.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * A Builder holding every set field of prototype, copied in through mergeFrom.
   */
  public static Builder newBuilder(RenterInquiry prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * The default instance has nothing to merge, so a bare Builder is returned; any other message is
   * merged into a fresh Builder field by field.
   */
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Builder tied to a parent builder, for when this message is edited as a nested field of another
   * message; changes are reported to that parent.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code redfin.search.protos.RenterInquiry}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:redfin.search.protos.RenterInquiry)
      RenterInquiryOrBuilder {
    /**
     * Builder keeps each singular message field in one of two forms: a plain value in the field
     * ending in an underscore, or, once a nested builder has been asked for, a
     * SingleFieldBuilderV3 in the matching Builder_ field with the plain value nulled. Every
     * accessor checks the builder form first. The repeated field follows the same scheme with
     * RepeatedFieldBuilderV3 and bit 0x1 of bitField0_. This descriptor is the same one the
     * message returns.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return RenterInquiryOuterClass.internal_static_redfin_search_protos_RenterInquiry_descriptor;
    }

    /**
     * Same reflection table as the message's, keyed to both classes.
     */
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return RenterInquiryOuterClass.internal_static_redfin_search_protos_RenterInquiry_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RenterInquiry.class, Builder.class);
    }

    // Construct using RenterInquiry.newBuilder()
    private Builder() {
      // Creates the repeated field's nested builder right away only when the library flag
      // alwaysUseFieldBuilders is set; otherwise nested builders are made lazily.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      // Registers the parent so onChanged reaches the enclosing builder.
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * Only the repeated field is forced here; the singular fields' nested builders are made only
     * through their getXFieldBuilder methods.
     */
    private void maybeForceBuilderInitialization() {
      if (RenterInquiry.alwaysUseFieldBuilders) {
        getLatestScheduledTourTimeFieldBuilder();
      }
    }
    /**
     * Returns the Builder to the unset state; super.clear resets the base state, including unknown
     * fields. Where a singular field's nested builder exists it is dropped rather than cleared, so
     * builders handed out earlier by getXBuilder stop affecting this Builder.
     */
    @Override
    public Builder clear() {
      super.clear();
      if (loginIdBuilder_ == null) {
        loginId_ = null;
      } else {
        loginId_ = null;
        loginIdBuilder_ = null;
      }
      if (rentalIdBuilder_ == null) {
        rentalId_ = null;
      } else {
        rentalId_ = null;
        rentalIdBuilder_ = null;
      }
      if (propertyIdBuilder_ == null) {
        propertyId_ = null;
      } else {
        propertyId_ = null;
        propertyIdBuilder_ = null;
      }
      if (listingUrlBuilder_ == null) {
        listingUrl_ = null;
      } else {
        listingUrl_ = null;
        listingUrlBuilder_ = null;
      }
      if (rentalMediaBrowserInfoBuilder_ == null) {
        rentalMediaBrowserInfo_ = null;
      } else {
        rentalMediaBrowserInfo_ = null;
        rentalMediaBrowserInfoBuilder_ = null;
      }
      if (formattedStreetLineBuilder_ == null) {
        formattedStreetLine_ = null;
      } else {
        formattedStreetLine_ = null;
        formattedStreetLineBuilder_ = null;
      }
      if (bedroomsBuilder_ == null) {
        bedrooms_ = null;
      } else {
        bedrooms_ = null;
        bedroomsBuilder_ = null;
      }
      if (fullBathsBuilder_ == null) {
        fullBaths_ = null;
      } else {
        fullBaths_ = null;
        fullBathsBuilder_ = null;
      }
      if (halfBathsBuilder_ == null) {
        halfBaths_ = null;
      } else {
        halfBaths_ = null;
        halfBathsBuilder_ = null;
      }
      if (sqftBuilder_ == null) {
        sqft_ = null;
      } else {
        sqft_ = null;
        sqftBuilder_ = null;
      }
      if (hasApplicationBuilder_ == null) {
        hasApplication_ = null;
      } else {
        hasApplication_ = null;
        hasApplicationBuilder_ = null;
      }
      if (applicationUrlBuilder_ == null) {
        applicationUrl_ = null;
      } else {
        applicationUrl_ = null;
        applicationUrlBuilder_ = null;
      }
      // The repeated field is handled the other way round. Its nested builder, if any, is kept and
      // emptied; on the plain path the field drops back to the immutable empty list and the
      // ownership bit is cleared.
      if (latestScheduledTourTimeBuilder_ == null) {
        latestScheduledTourTime_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        latestScheduledTourTimeBuilder_.clear();
      }
      if (moveInDateBuilder_ == null) {
        moveInDate_ = null;
      } else {
        moveInDate_ = null;
        moveInDateBuilder_ = null;
      }
      if (messageBuilder_ == null) {
        message_ = null;
      } else {
        message_ = null;
        messageBuilder_ = null;
      }
      // 0 is the number the message's own constructor uses for an unset enum.
      inquiryType_ = 0;

      if (rentalHeroUrlBuilder_ == null) {
        rentalHeroUrl_ = null;
      } else {
        rentalHeroUrl_ = null;
        rentalHeroUrlBuilder_ = null;
      }
      if (tourDateRequestedBuilder_ == null) {
        tourDateRequested_ = null;
      } else {
        tourDateRequested_ = null;
        tourDateRequestedBuilder_ = null;
      }
      if (inquirySubmittedDateBuilder_ == null) {
        inquirySubmittedDate_ = null;
      } else {
        inquirySubmittedDate_ = null;
        inquirySubmittedDateBuilder_ = null;
      }
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return RenterInquiryOuterClass.internal_static_redfin_search_protos_RenterInquiry_descriptor;
    }

    @Override
    public RenterInquiry getDefaultInstanceForType() {
      return RenterInquiry.getDefaultInstance();
    }

    /**
     * Returns buildPartial's result after the initialization check, which has nothing to reject
     * for this type, so build and buildPartial give the same message.
     */
    @Override
    public RenterInquiry build() {
      RenterInquiry result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies each field into a new message. Plain values are shared as they are, being immutable
     * messages, and nested builders contribute a snapshot built from their current content. The
     * Builder remains usable afterward.
     */
    @Override
    public RenterInquiry buildPartial() {
      RenterInquiry result = new RenterInquiry(this);
      if (loginIdBuilder_ == null) {
        result.loginId_ = loginId_;
      } else {
        result.loginId_ = loginIdBuilder_.build();
      }
      if (rentalIdBuilder_ == null) {
        result.rentalId_ = rentalId_;
      } else {
        result.rentalId_ = rentalIdBuilder_.build();
      }
      if (propertyIdBuilder_ == null) {
        result.propertyId_ = propertyId_;
      } else {
        result.propertyId_ = propertyIdBuilder_.build();
      }
      if (listingUrlBuilder_ == null) {
        result.listingUrl_ = listingUrl_;
      } else {
        result.listingUrl_ = listingUrlBuilder_.build();
      }
      if (rentalMediaBrowserInfoBuilder_ == null) {
        result.rentalMediaBrowserInfo_ = rentalMediaBrowserInfo_;
      } else {
        result.rentalMediaBrowserInfo_ = rentalMediaBrowserInfoBuilder_.build();
      }
      if (formattedStreetLineBuilder_ == null) {
        result.formattedStreetLine_ = formattedStreetLine_;
      } else {
        result.formattedStreetLine_ = formattedStreetLineBuilder_.build();
      }
      if (bedroomsBuilder_ == null) {
        result.bedrooms_ = bedrooms_;
      } else {
        result.bedrooms_ = bedroomsBuilder_.build();
      }
      if (fullBathsBuilder_ == null) {
        result.fullBaths_ = fullBaths_;
      } else {
        result.fullBaths_ = fullBathsBuilder_.build();
      }
      if (halfBathsBuilder_ == null) {
        result.halfBaths_ = halfBaths_;
      } else {
        result.halfBaths_ = halfBathsBuilder_.build();
      }
      if (sqftBuilder_ == null) {
        result.sqft_ = sqft_;
      } else {
        result.sqft_ = sqftBuilder_.build();
      }
      if (hasApplicationBuilder_ == null) {
        result.hasApplication_ = hasApplication_;
      } else {
        result.hasApplication_ = hasApplicationBuilder_.build();
      }
      if (applicationUrlBuilder_ == null) {
        result.applicationUrl_ = applicationUrl_;
      } else {
        result.applicationUrl_ = applicationUrlBuilder_.build();
      }
      if (latestScheduledTourTimeBuilder_ == null) {
        // If this Builder owns a mutable ArrayList, the list is wrapped read-only and ownership is
        // given up, so the message and the Builder share one frozen list and the next edit copies
        // it first. Example: add two entries, buildPartial, then add a third; the message still
        // has two entries and the Builder three.
        if (((bitField0_ & 0x00000001) != 0)) {
          latestScheduledTourTime_ = java.util.Collections.unmodifiableList(latestScheduledTourTime_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.latestScheduledTourTime_ = latestScheduledTourTime_;
      } else {
        result.latestScheduledTourTime_ = latestScheduledTourTimeBuilder_.build();
      }
      if (moveInDateBuilder_ == null) {
        result.moveInDate_ = moveInDate_;
      } else {
        result.moveInDate_ = moveInDateBuilder_.build();
      }
      if (messageBuilder_ == null) {
        result.message_ = message_;
      } else {
        result.message_ = messageBuilder_.build();
      }
      // The raw number is copied, so an unrecognised number set through setInquiryTypeValue
      // reaches the message unchanged.
      result.inquiryType_ = inquiryType_;
      if (rentalHeroUrlBuilder_ == null) {
        result.rentalHeroUrl_ = rentalHeroUrl_;
      } else {
        result.rentalHeroUrl_ = rentalHeroUrlBuilder_.build();
      }
      if (tourDateRequestedBuilder_ == null) {
        result.tourDateRequested_ = tourDateRequested_;
      } else {
        result.tourDateRequested_ = tourDateRequestedBuilder_.build();
      }
      if (inquirySubmittedDateBuilder_ == null) {
        result.inquirySubmittedDate_ = inquirySubmittedDate_;
      } else {
        result.inquirySubmittedDate_ = inquirySubmittedDateBuilder_.build();
      }
      // Library hook run once the message is complete, before it is returned.
      onBuilt();
      return result;
    }

    /**
     * These overrides call the superclass unchanged; they exist to return Builder for chaining.
     */
    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    /**
     * Another RenterInquiry takes the typed merge below; any other message goes to the
     * superclass's descriptor-based merge.
     */
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof RenterInquiry) {
        return mergeFrom((RenterInquiry)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Merges other into this Builder: each set message field goes through its mergeX method, list
     * entries are appended, the enum is copied only when its number is non-zero, and unknown
     * fields are merged. Example: this holds bedrooms 2 and enum 3 while other holds bedrooms 4
     * and enum 0; afterwards bedrooms is 4 and the enum stays 3.
     */
    public Builder mergeFrom(RenterInquiry other) {
      // The default instance has no set fields, so merging it would change nothing; the identity
      // check skips the work.
      if (other == RenterInquiry.getDefaultInstance()) return this;
      // Only fields present in other are merged, so fields other leaves unset keep this Builder's
      // values.
      if (other.hasLoginId()) {
        mergeLoginId(other.getLoginId());
      }
      if (other.hasRentalId()) {
        mergeRentalId(other.getRentalId());
      }
      if (other.hasPropertyId()) {
        mergePropertyId(other.getPropertyId());
      }
      if (other.hasListingUrl()) {
        mergeListingUrl(other.getListingUrl());
      }
      if (other.hasRentalMediaBrowserInfo()) {
        mergeRentalMediaBrowserInfo(other.getRentalMediaBrowserInfo());
      }
      if (other.hasFormattedStreetLine()) {
        mergeFormattedStreetLine(other.getFormattedStreetLine());
      }
      if (other.hasBedrooms()) {
        mergeBedrooms(other.getBedrooms());
      }
      if (other.hasFullBaths()) {
        mergeFullBaths(other.getFullBaths());
      }
      if (other.hasHalfBaths()) {
        mergeHalfBaths(other.getHalfBaths());
      }
      if (other.hasSqft()) {
        mergeSqft(other.getSqft());
      }
      if (other.hasHasApplication()) {
        mergeHasApplication(other.getHasApplication());
      }
      if (other.hasApplicationUrl()) {
        mergeApplicationUrl(other.getApplicationUrl());
      }
      if (latestScheduledTourTimeBuilder_ == null) {
        // An empty incoming list leaves this Builder's list untouched.
        if (!other.latestScheduledTourTime_.isEmpty()) {
          // When this Builder's list is empty, other's list is adopted without copying and the
          // ownership bit is cleared, so a later edit copies it instead of writing into other's
          // list. Otherwise the entries are appended to a private copy.
          if (latestScheduledTourTime_.isEmpty()) {
            latestScheduledTourTime_ = other.latestScheduledTourTime_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureLatestScheduledTourTimeIsMutable();
            latestScheduledTourTime_.addAll(other.latestScheduledTourTime_);
          }
          onChanged();
        }
      } else {
        if (!other.latestScheduledTourTime_.isEmpty()) {
          // An empty nested builder is thrown away and replaced by other's list as the plain
          // value. A new nested builder is created only when alwaysUseFieldBuilders is set;
          // otherwise the plain list stays in use.
          if (latestScheduledTourTimeBuilder_.isEmpty()) {
            latestScheduledTourTimeBuilder_.dispose();
            latestScheduledTourTimeBuilder_ = null;
            latestScheduledTourTime_ = other.latestScheduledTourTime_;
            bitField0_ = (bitField0_ & ~0x00000001);
            latestScheduledTourTimeBuilder_ = 
              RenterInquiry.alwaysUseFieldBuilders ?
                 getLatestScheduledTourTimeFieldBuilder() : null;
          } else {
            // A non-empty nested builder gets the incoming entries appended after its existing
            // ones.
            latestScheduledTourTimeBuilder_.addAllMessages(other.latestScheduledTourTime_);
          }
        }
      }
      if (other.hasMoveInDate()) {
        mergeMoveInDate(other.getMoveInDate());
      }
      if (other.hasMessage()) {
        mergeMessage(other.getMessage());
      }
      // A zero number in other counts as unset, so it never overwrites this Builder's enum.
      if (other.inquiryType_ != 0) {
        setInquiryTypeValue(other.getInquiryTypeValue());
      }
      if (other.hasRentalHeroUrl()) {
        mergeRentalHeroUrl(other.getRentalHeroUrl());
      }
      if (other.hasTourDateRequested()) {
        mergeTourDateRequested(other.getTourDateRequested());
      }
      if (other.hasInquirySubmittedDate()) {
        mergeInquirySubmittedDate(other.getInquirySubmittedDate());
      }
      // Unknown fields from other are added to those already here; onChanged then fires once for
      // the whole merge.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    /**
     * No field of this type needs to be set before building.
     */
    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a whole message from input and merges it into this Builder. If parsing fails, the
     * partial message attached to the exception is still merged in the finally block before the
     * error is rethrown, so fields read before the failure are kept.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      RenterInquiry parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (RenterInquiry) e.getUnfinishedMessage();
        // unwrapIOException hands back the underlying IOException when the parse error wrapped
        // one, otherwise the parse error itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Only bit 0x1 is used. It is set while latestScheduledTourTime_ is an ArrayList this Builder
     * created and may write to, and clear while the list is immutable or shared.
     */
    private int bitField0_;

    /**
     * Plain-value form of field 1; null when unset or when loginIdBuilder_ has taken over.
     */
    private StringValue loginId_;
    /**
     * Nested-builder form of field 1, created by getLoginIdFieldBuilder; while non-null it is the
     * sole holder of the value.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> loginIdBuilder_;
    /**
     * <code>.google.protobuf.StringValue login_id = 1;</code>
     * @return Whether the loginId field is set.
     */
    public boolean hasLoginId() {
      // True as soon as a nested builder exists, even if nothing was put into it, so calling
      // getLoginIdBuilder alone marks the field as set.
      return loginIdBuilder_ != null || loginId_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue login_id = 1;</code>
     * @return The loginId.
     */
    public StringValue getLoginId() {
      // With a nested builder, getMessage builds the value from the builder's current content.
      if (loginIdBuilder_ == null) {
        return loginId_ == null ? StringValue.getDefaultInstance() : loginId_;
      } else {
        return loginIdBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue login_id = 1;</code>
     */
    public Builder setLoginId(StringValue value) {
      // Null is refused on the plain path. With a nested builder the value is handed to it,
      // keeping the builder form in place.
      if (loginIdBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        loginId_ = value;
        onChanged();
      } else {
        loginIdBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue login_id = 1;</code>
     */
    public Builder setLoginId(
        StringValue.Builder builderForValue) {
      // builderForValue is built at call time, so later changes to that builder do not reach this
      // one.
      if (loginIdBuilder_ == null) {
        loginId_ = builderForValue.build();
        onChanged();
      } else {
        loginIdBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue login_id = 1;</code>
     */
    public Builder mergeLoginId(StringValue value) {
      // If field 1 is unset, the value is stored as given. Otherwise both are merged into a new
      // StringValue, where a non-empty incoming string replaces the old one and an empty one
      // leaves it. Example: existing "a" merged with "b" gives "b", and merged with "" stays "a".
      if (loginIdBuilder_ == null) {
        if (loginId_ != null) {
          loginId_ =
            StringValue.newBuilder(loginId_).mergeFrom(value).buildPartial();
        } else {
          loginId_ = value;
        }
        onChanged();
      } else {
        loginIdBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue login_id = 1;</code>
     */
    public Builder clearLoginId() {
      // On the nested-builder path the builder itself is dropped, so a builder returned earlier by
      // getLoginIdBuilder no longer affects this one.
      if (loginIdBuilder_ == null) {
        loginId_ = null;
        onChanged();
      } else {
        loginId_ = null;
        loginIdBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue login_id = 1;</code>
     */
    public StringValue.Builder getLoginIdBuilder() {
      
      // Marks the Builder changed and switches field 1 to the nested-builder form. The returned
      // builder edits the field in place, and the field reads as set from now on.
      onChanged();
      return getLoginIdFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue login_id = 1;</code>
     */
    public StringValueOrBuilder getLoginIdOrBuilder() {
      // Gives a read-only view without building a message when a nested builder exists.
      if (loginIdBuilder_ != null) {
        return loginIdBuilder_.getMessageOrBuilder();
      } else {
        return loginId_ == null ?
            StringValue.getDefaultInstance() : loginId_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue login_id = 1;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getLoginIdFieldBuilder() {
      // Created on first use, seeded with the current value or the default instance, linked to
      // this Builder as parent for change notices and told whether this Builder is clean. The seed
      // is read through getLoginId() while the builder field is still null and before loginId_ is
      // cleared, so the value moves across intact.
      if (loginIdBuilder_ == null) {
        loginIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getLoginId(),
                getParentForChildren(),
                isClean());
        loginId_ = null;
      }
      return loginIdBuilder_;
    }

    /**
     * Field 2 storage, using the same two-form scheme as field 1.
     */
    private StringValue rentalId_;
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> rentalIdBuilder_;
    /**
     * <code>.google.protobuf.StringValue rental_id = 2;</code>
     * @return Whether the rentalId field is set.
     */
    public boolean hasRentalId() {
      return rentalIdBuilder_ != null || rentalId_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue rental_id = 2;</code>
     * @return The rentalId.
     */
    public StringValue getRentalId() {
      if (rentalIdBuilder_ == null) {
        return rentalId_ == null ? StringValue.getDefaultInstance() : rentalId_;
      } else {
        return rentalIdBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue rental_id = 2;</code>
     */
    public Builder setRentalId(StringValue value) {
      if (rentalIdBuilder_ == null) {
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
     * <code>.google.protobuf.StringValue rental_id = 2;</code>
     */
    public Builder setRentalId(
        StringValue.Builder builderForValue) {
      if (rentalIdBuilder_ == null) {
        rentalId_ = builderForValue.build();
        onChanged();
      } else {
        rentalIdBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue rental_id = 2;</code>
     */
    public Builder mergeRentalId(StringValue value) {
      // Same merge rule as field 1: stored as given when unset, otherwise a non-empty incoming
      // string wins.
      if (rentalIdBuilder_ == null) {
        if (rentalId_ != null) {
          rentalId_ =
            StringValue.newBuilder(rentalId_).mergeFrom(value).buildPartial();
        } else {
          rentalId_ = value;
        }
        onChanged();
      } else {
        rentalIdBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue rental_id = 2;</code>
     */
    public Builder clearRentalId() {
      if (rentalIdBuilder_ == null) {
        rentalId_ = null;
        onChanged();
      } else {
        rentalId_ = null;
        rentalIdBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue rental_id = 2;</code>
     */
    public StringValue.Builder getRentalIdBuilder() {
      
      onChanged();
      return getRentalIdFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue rental_id = 2;</code>
     */
    public StringValueOrBuilder getRentalIdOrBuilder() {
      if (rentalIdBuilder_ != null) {
        return rentalIdBuilder_.getMessageOrBuilder();
      } else {
        return rentalId_ == null ?
            StringValue.getDefaultInstance() : rentalId_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue rental_id = 2;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getRentalIdFieldBuilder() {
      // Switching to the nested form clears rentalId_, so from here on only rentalIdBuilder_ holds
      // field 2 until a clear drops it.
      if (rentalIdBuilder_ == null) {
        rentalIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getRentalId(),
                getParentForChildren(),
                isClean());
        rentalId_ = null;
      }
      return rentalIdBuilder_;
    }

    /**
     * Field 3 storage, holding an Int64Value in either form.
     */
    private Int64Value propertyId_;
    private com.google.protobuf.SingleFieldBuilderV3<
        Int64Value, Int64Value.Builder, Int64ValueOrBuilder> propertyIdBuilder_;
    /**
     * <code>.google.protobuf.Int64Value property_id = 3;</code>
     * @return Whether the propertyId field is set.
     */
    public boolean hasPropertyId() {
      return propertyIdBuilder_ != null || propertyId_ != null;
    }
    /**
     * <code>.google.protobuf.Int64Value property_id = 3;</code>
     * @return The propertyId.
     */
    public Int64Value getPropertyId() {
      if (propertyIdBuilder_ == null) {
        return propertyId_ == null ? Int64Value.getDefaultInstance() : propertyId_;
      } else {
        return propertyIdBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Int64Value property_id = 3;</code>
     */
    public Builder setPropertyId(Int64Value value) {
      if (propertyIdBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        propertyId_ = value;
        onChanged();
      } else {
        propertyIdBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int64Value property_id = 3;</code>
     */
    public Builder setPropertyId(
        Int64Value.Builder builderForValue) {
      if (propertyIdBuilder_ == null) {
        propertyId_ = builderForValue.build();
        onChanged();
      } else {
        propertyIdBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int64Value property_id = 3;</code>
     */
    public Builder mergePropertyId(Int64Value value) {
      // Example: an existing 7 merged with 9 gives 9, while merged with 0 it stays 7, since the
      // wrapper merge copies only a non-zero value.
      if (propertyIdBuilder_ == null) {
        if (propertyId_ != null) {
          propertyId_ =
            Int64Value.newBuilder(propertyId_).mergeFrom(value).buildPartial();
        } else {
          propertyId_ = value;
        }
        onChanged();
      } else {
        propertyIdBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int64Value property_id = 3;</code>
     */
    public Builder clearPropertyId() {
      if (propertyIdBuilder_ == null) {
        propertyId_ = null;
        onChanged();
      } else {
        propertyId_ = null;
        propertyIdBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int64Value property_id = 3;</code>
     */
    public Int64Value.Builder getPropertyIdBuilder() {
      
      onChanged();
      return getPropertyIdFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Int64Value property_id = 3;</code>
     */
    public Int64ValueOrBuilder getPropertyIdOrBuilder() {
      if (propertyIdBuilder_ != null) {
        return propertyIdBuilder_.getMessageOrBuilder();
      } else {
        return propertyId_ == null ?
            Int64Value.getDefaultInstance() : propertyId_;
      }
    }
    /**
     * <code>.google.protobuf.Int64Value property_id = 3;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        Int64Value, Int64Value.Builder, Int64ValueOrBuilder>
        getPropertyIdFieldBuilder() {
      if (propertyIdBuilder_ == null) {
        propertyIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            Int64Value, Int64Value.Builder, Int64ValueOrBuilder>(
                getPropertyId(),
                getParentForChildren(),
                isClean());
        propertyId_ = null;
      }
      return propertyIdBuilder_;
    }

    /**
     * Field 5 storage.
     */
    private StringValue listingUrl_;
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> listingUrlBuilder_;
    /**
     * <code>.google.protobuf.StringValue listing_url = 5;</code>
     * @return Whether the listingUrl field is set.
     */
    public boolean hasListingUrl() {
      return listingUrlBuilder_ != null || listingUrl_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue listing_url = 5;</code>
     * @return The listingUrl.
     */
    public StringValue getListingUrl() {
      if (listingUrlBuilder_ == null) {
        return listingUrl_ == null ? StringValue.getDefaultInstance() : listingUrl_;
      } else {
        return listingUrlBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue listing_url = 5;</code>
     */
    public Builder setListingUrl(StringValue value) {
      // Passing null throws NullPointerException on the plain path before anything changes.
      if (listingUrlBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        listingUrl_ = value;
        onChanged();
      } else {
        listingUrlBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue listing_url = 5;</code>
     */
    public Builder setListingUrl(
        StringValue.Builder builderForValue) {
      if (listingUrlBuilder_ == null) {
        listingUrl_ = builderForValue.build();
        onChanged();
      } else {
        listingUrlBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue listing_url = 5;</code>
     */
    public Builder mergeListingUrl(StringValue value) {
      if (listingUrlBuilder_ == null) {
        if (listingUrl_ != null) {
          listingUrl_ =
            StringValue.newBuilder(listingUrl_).mergeFrom(value).buildPartial();
        } else {
          listingUrl_ = value;
        }
        onChanged();
      } else {
        listingUrlBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue listing_url = 5;</code>
     */
    public Builder clearListingUrl() {
      if (listingUrlBuilder_ == null) {
        listingUrl_ = null;
        onChanged();
      } else {
        listingUrl_ = null;
        listingUrlBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue listing_url = 5;</code>
     */
    public StringValue.Builder getListingUrlBuilder() {
      
      onChanged();
      return getListingUrlFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue listing_url = 5;</code>
     */
    public StringValueOrBuilder getListingUrlOrBuilder() {
      if (listingUrlBuilder_ != null) {
        return listingUrlBuilder_.getMessageOrBuilder();
      } else {
        return listingUrl_ == null ?
            StringValue.getDefaultInstance() : listingUrl_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue listing_url = 5;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getListingUrlFieldBuilder() {
      if (listingUrlBuilder_ == null) {
        listingUrlBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getListingUrl(),
                getParentForChildren(),
                isClean());
        listingUrl_ = null;
      }
      return listingUrlBuilder_;
    }

    /**
     * Field 7 storage; the nested-builder form wraps RentalMediaBrowserInfo's own Builder.
     */
    private RentalMediaBrowserInfo rentalMediaBrowserInfo_;
    private com.google.protobuf.SingleFieldBuilderV3<
        RentalMediaBrowserInfo, RentalMediaBrowserInfo.Builder, RentalMediaBrowserInfoOrBuilder> rentalMediaBrowserInfoBuilder_;
    /**
     * <code>.redfin.search.protos.RentalMediaBrowserInfo rental_media_browser_info = 7;</code>
     * @return Whether the rentalMediaBrowserInfo field is set.
     */
    public boolean hasRentalMediaBrowserInfo() {
      return rentalMediaBrowserInfoBuilder_ != null || rentalMediaBrowserInfo_ != null;
    }
    /**
     * <code>.redfin.search.protos.RentalMediaBrowserInfo rental_media_browser_info = 7;</code>
     * @return The rentalMediaBrowserInfo.
     */
    public RentalMediaBrowserInfo getRentalMediaBrowserInfo() {
      if (rentalMediaBrowserInfoBuilder_ == null) {
        return rentalMediaBrowserInfo_ == null ? RentalMediaBrowserInfo.getDefaultInstance() : rentalMediaBrowserInfo_;
      } else {
        return rentalMediaBrowserInfoBuilder_.getMessage();
      }
    }
    /**
     * <code>.redfin.search.protos.RentalMediaBrowserInfo rental_media_browser_info = 7;</code>
     */
    public Builder setRentalMediaBrowserInfo(RentalMediaBrowserInfo value) {
      if (rentalMediaBrowserInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        rentalMediaBrowserInfo_ = value;
        onChanged();
      } else {
        rentalMediaBrowserInfoBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.RentalMediaBrowserInfo rental_media_browser_info = 7;</code>
     */
    public Builder setRentalMediaBrowserInfo(
        RentalMediaBrowserInfo.Builder builderForValue) {
      if (rentalMediaBrowserInfoBuilder_ == null) {
        rentalMediaBrowserInfo_ = builderForValue.build();
        onChanged();
      } else {
        rentalMediaBrowserInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.RentalMediaBrowserInfo rental_media_browser_info = 7;</code>
     */
    public Builder mergeRentalMediaBrowserInfo(RentalMediaBrowserInfo value) {
      // When field 7 is already set, the two values are merged field by field following
      // RentalMediaBrowserInfo's own merge rules; when unset, the value is stored unchanged.
      if (rentalMediaBrowserInfoBuilder_ == null) {
        if (rentalMediaBrowserInfo_ != null) {
          rentalMediaBrowserInfo_ =
            RentalMediaBrowserInfo.newBuilder(rentalMediaBrowserInfo_).mergeFrom(value).buildPartial();
        } else {
          rentalMediaBrowserInfo_ = value;
        }
        onChanged();
      } else {
        rentalMediaBrowserInfoBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.RentalMediaBrowserInfo rental_media_browser_info = 7;</code>
     */
    public Builder clearRentalMediaBrowserInfo() {
      if (rentalMediaBrowserInfoBuilder_ == null) {
        rentalMediaBrowserInfo_ = null;
        onChanged();
      } else {
        rentalMediaBrowserInfo_ = null;
        rentalMediaBrowserInfoBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.RentalMediaBrowserInfo rental_media_browser_info = 7;</code>
     */
    public RentalMediaBrowserInfo.Builder getRentalMediaBrowserInfoBuilder() {
      
      onChanged();
      return getRentalMediaBrowserInfoFieldBuilder().getBuilder();
    }
    /**
     * <code>.redfin.search.protos.RentalMediaBrowserInfo rental_media_browser_info = 7;</code>
     */
    public RentalMediaBrowserInfoOrBuilder getRentalMediaBrowserInfoOrBuilder() {
      if (rentalMediaBrowserInfoBuilder_ != null) {
        return rentalMediaBrowserInfoBuilder_.getMessageOrBuilder();
      } else {
        return rentalMediaBrowserInfo_ == null ?
            RentalMediaBrowserInfo.getDefaultInstance() : rentalMediaBrowserInfo_;
      }
    }
    /**
     * <code>.redfin.search.protos.RentalMediaBrowserInfo rental_media_browser_info = 7;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        RentalMediaBrowserInfo, RentalMediaBrowserInfo.Builder, RentalMediaBrowserInfoOrBuilder>
        getRentalMediaBrowserInfoFieldBuilder() {
      // Edits made through getRentalMediaBrowserInfoBuilder go into the nested message's own
      // Builder and are reported back here through the parent link.
      if (rentalMediaBrowserInfoBuilder_ == null) {
        rentalMediaBrowserInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            RentalMediaBrowserInfo, RentalMediaBrowserInfo.Builder, RentalMediaBrowserInfoOrBuilder>(
                getRentalMediaBrowserInfo(),
                getParentForChildren(),
                isClean());
        rentalMediaBrowserInfo_ = null;
      }
      return rentalMediaBrowserInfoBuilder_;
    }

    /**
     * Field 8 storage.
     */
    private StringValue formattedStreetLine_;
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> formattedStreetLineBuilder_;
    /**
     * <code>.google.protobuf.StringValue formatted_street_line = 8;</code>
     * @return Whether the formattedStreetLine field is set.
     */
    public boolean hasFormattedStreetLine() {
      return formattedStreetLineBuilder_ != null || formattedStreetLine_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue formatted_street_line = 8;</code>
     * @return The formattedStreetLine.
     */
    public StringValue getFormattedStreetLine() {
      if (formattedStreetLineBuilder_ == null) {
        return formattedStreetLine_ == null ? StringValue.getDefaultInstance() : formattedStreetLine_;
      } else {
        return formattedStreetLineBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue formatted_street_line = 8;</code>
     */
    public Builder setFormattedStreetLine(StringValue value) {
      if (formattedStreetLineBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        formattedStreetLine_ = value;
        onChanged();
      } else {
        formattedStreetLineBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue formatted_street_line = 8;</code>
     */
    public Builder setFormattedStreetLine(
        StringValue.Builder builderForValue) {
      if (formattedStreetLineBuilder_ == null) {
        formattedStreetLine_ = builderForValue.build();
        onChanged();
      } else {
        formattedStreetLineBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue formatted_street_line = 8;</code>
     */
    public Builder mergeFormattedStreetLine(StringValue value) {
      if (formattedStreetLineBuilder_ == null) {
        if (formattedStreetLine_ != null) {
          formattedStreetLine_ =
            StringValue.newBuilder(formattedStreetLine_).mergeFrom(value).buildPartial();
        } else {
          formattedStreetLine_ = value;
        }
        onChanged();
      } else {
        formattedStreetLineBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue formatted_street_line = 8;</code>
     */
    public Builder clearFormattedStreetLine() {
      // Clearing returns field 8 to unset; hasFormattedStreetLine then reports false and
      // buildPartial hands a null to the message, so writeTo omits it.
      if (formattedStreetLineBuilder_ == null) {
        formattedStreetLine_ = null;
        onChanged();
      } else {
        formattedStreetLine_ = null;
        formattedStreetLineBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue formatted_street_line = 8;</code>
     */
    public StringValue.Builder getFormattedStreetLineBuilder() {
      
      onChanged();
      return getFormattedStreetLineFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue formatted_street_line = 8;</code>
     */
    public StringValueOrBuilder getFormattedStreetLineOrBuilder() {
      if (formattedStreetLineBuilder_ != null) {
        return formattedStreetLineBuilder_.getMessageOrBuilder();
      } else {
        return formattedStreetLine_ == null ?
            StringValue.getDefaultInstance() : formattedStreetLine_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue formatted_street_line = 8;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getFormattedStreetLineFieldBuilder() {
      if (formattedStreetLineBuilder_ == null) {
        formattedStreetLineBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getFormattedStreetLine(),
                getParentForChildren(),
                isClean());
        formattedStreetLine_ = null;
      }
      return formattedStreetLineBuilder_;
    }

    /**
     * Field 9 storage, holding an Int32Value in either form.
     */
    private Int32Value bedrooms_;
    private com.google.protobuf.SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder> bedroomsBuilder_;
    /**
     * <code>.google.protobuf.Int32Value bedrooms = 9;</code>
     * @return Whether the bedrooms field is set.
     */
    public boolean hasBedrooms() {
      return bedroomsBuilder_ != null || bedrooms_ != null;
    }
    /**
     * <code>.google.protobuf.Int32Value bedrooms = 9;</code>
     * @return The bedrooms.
     */
    public Int32Value getBedrooms() {
      if (bedroomsBuilder_ == null) {
        return bedrooms_ == null ? Int32Value.getDefaultInstance() : bedrooms_;
      } else {
        return bedroomsBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Int32Value bedrooms = 9;</code>
     */
    public Builder setBedrooms(Int32Value value) {
      if (bedroomsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        bedrooms_ = value;
        onChanged();
      } else {
        bedroomsBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value bedrooms = 9;</code>
     */
    public Builder setBedrooms(
        Int32Value.Builder builderForValue) {
      if (bedroomsBuilder_ == null) {
        bedrooms_ = builderForValue.build();
        onChanged();
      } else {
        bedroomsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value bedrooms = 9;</code>
     */
    public Builder mergeBedrooms(Int32Value value) {
      // Example: an existing 2 merged with 4 gives 4, but merged with a present 0 it stays 2, so
      // mergeBedrooms cannot bring the count down to zero while setBedrooms can.
      if (bedroomsBuilder_ == null) {
        if (bedrooms_ != null) {
          bedrooms_ =
            Int32Value.newBuilder(bedrooms_).mergeFrom(value).buildPartial();
        } else {
          bedrooms_ = value;
        }
        onChanged();
      } else {
        bedroomsBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value bedrooms = 9;</code>
     */
    public Builder clearBedrooms() {
      if (bedroomsBuilder_ == null) {
        bedrooms_ = null;
        onChanged();
      } else {
        bedrooms_ = null;
        bedroomsBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value bedrooms = 9;</code>
     */
    public Int32Value.Builder getBedroomsBuilder() {
      
      onChanged();
      return getBedroomsFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Int32Value bedrooms = 9;</code>
     */
    public Int32ValueOrBuilder getBedroomsOrBuilder() {
      if (bedroomsBuilder_ != null) {
        return bedroomsBuilder_.getMessageOrBuilder();
      } else {
        return bedrooms_ == null ?
            Int32Value.getDefaultInstance() : bedrooms_;
      }
    }
    /**
     * <code>.google.protobuf.Int32Value bedrooms = 9;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getBedroomsFieldBuilder() {
      if (bedroomsBuilder_ == null) {
        bedroomsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getBedrooms(),
                getParentForChildren(),
                isClean());
        bedrooms_ = null;
      }
      return bedroomsBuilder_;
    }

    /**
     * Field 10 storage.
     */
    private Int32Value fullBaths_;
    private com.google.protobuf.SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder> fullBathsBuilder_;
    /**
     * <code>.google.protobuf.Int32Value full_baths = 10;</code>
     * @return Whether the fullBaths field is set.
     */
    public boolean hasFullBaths() {
      return fullBathsBuilder_ != null || fullBaths_ != null;
    }
    /**
     * <code>.google.protobuf.Int32Value full_baths = 10;</code>
     * @return The fullBaths.
     */
    public Int32Value getFullBaths() {
      if (fullBathsBuilder_ == null) {
        return fullBaths_ == null ? Int32Value.getDefaultInstance() : fullBaths_;
      } else {
        return fullBathsBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Int32Value full_baths = 10;</code>
     */
    public Builder setFullBaths(Int32Value value) {
      // Setting replaces the whole value, unlike merging, so setting a wrapper holding 0 does
      // store 0.
      if (fullBathsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        fullBaths_ = value;
        onChanged();
      } else {
        fullBathsBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value full_baths = 10;</code>
     */
    public Builder setFullBaths(
        Int32Value.Builder builderForValue) {
      if (fullBathsBuilder_ == null) {
        fullBaths_ = builderForValue.build();
        onChanged();
      } else {
        fullBathsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value full_baths = 10;</code>
     */
    public Builder mergeFullBaths(Int32Value value) {
      if (fullBathsBuilder_ == null) {
        if (fullBaths_ != null) {
          fullBaths_ =
            Int32Value.newBuilder(fullBaths_).mergeFrom(value).buildPartial();
        } else {
          fullBaths_ = value;
        }
        onChanged();
      } else {
        fullBathsBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value full_baths = 10;</code>
     */
    public Builder clearFullBaths() {
      if (fullBathsBuilder_ == null) {
        fullBaths_ = null;
        onChanged();
      } else {
        fullBaths_ = null;
        fullBathsBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value full_baths = 10;</code>
     */
    public Int32Value.Builder getFullBathsBuilder() {
      
      onChanged();
      return getFullBathsFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Int32Value full_baths = 10;</code>
     */
    public Int32ValueOrBuilder getFullBathsOrBuilder() {
      if (fullBathsBuilder_ != null) {
        return fullBathsBuilder_.getMessageOrBuilder();
      } else {
        return fullBaths_ == null ?
            Int32Value.getDefaultInstance() : fullBaths_;
      }
    }
    /**
     * <code>.google.protobuf.Int32Value full_baths = 10;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getFullBathsFieldBuilder() {
      if (fullBathsBuilder_ == null) {
        fullBathsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getFullBaths(),
                getParentForChildren(),
                isClean());
        fullBaths_ = null;
      }
      return fullBathsBuilder_;
    }

    /**
     * Field 11 storage.
     */
    private Int32Value halfBaths_;
    private com.google.protobuf.SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder> halfBathsBuilder_;
    /**
     * <code>.google.protobuf.Int32Value half_baths = 11;</code>
     * @return Whether the halfBaths field is set.
     */
    public boolean hasHalfBaths() {
      return halfBathsBuilder_ != null || halfBaths_ != null;
    }
    /**
     * <code>.google.protobuf.Int32Value half_baths = 11;</code>
     * @return The halfBaths.
     */
    public Int32Value getHalfBaths() {
      if (halfBathsBuilder_ == null) {
        return halfBaths_ == null ? Int32Value.getDefaultInstance() : halfBaths_;
      } else {
        return halfBathsBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Int32Value half_baths = 11;</code>
     */
    public Builder setHalfBaths(Int32Value value) {
      if (halfBathsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        halfBaths_ = value;
        onChanged();
      } else {
        halfBathsBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value half_baths = 11;</code>
     */
    public Builder setHalfBaths(
        Int32Value.Builder builderForValue) {
      if (halfBathsBuilder_ == null) {
        halfBaths_ = builderForValue.build();
        onChanged();
      } else {
        halfBathsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value half_baths = 11;</code>
     */
    public Builder mergeHalfBaths(Int32Value value) {
      if (halfBathsBuilder_ == null) {
        if (halfBaths_ != null) {
          halfBaths_ =
            Int32Value.newBuilder(halfBaths_).mergeFrom(value).buildPartial();
        } else {
          halfBaths_ = value;
        }
        onChanged();
      } else {
        halfBathsBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value half_baths = 11;</code>
     */
    public Builder clearHalfBaths() {
      // After clearing, the nested builder is gone and the next getHalfBathsBuilder starts over
      // from the default instance.
      if (halfBathsBuilder_ == null) {
        halfBaths_ = null;
        onChanged();
      } else {
        halfBaths_ = null;
        halfBathsBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value half_baths = 11;</code>
     */
    public Int32Value.Builder getHalfBathsBuilder() {
      
      onChanged();
      return getHalfBathsFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Int32Value half_baths = 11;</code>
     */
    public Int32ValueOrBuilder getHalfBathsOrBuilder() {
      if (halfBathsBuilder_ != null) {
        return halfBathsBuilder_.getMessageOrBuilder();
      } else {
        return halfBaths_ == null ?
            Int32Value.getDefaultInstance() : halfBaths_;
      }
    }
    /**
     * <code>.google.protobuf.Int32Value half_baths = 11;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getHalfBathsFieldBuilder() {
      if (halfBathsBuilder_ == null) {
        halfBathsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getHalfBaths(),
                getParentForChildren(),
                isClean());
        halfBaths_ = null;
      }
      return halfBathsBuilder_;
    }

    /**
     * Field 12 storage.
     */
    private Int32Value sqft_;
    private com.google.protobuf.SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder> sqftBuilder_;
    /**
     * <code>.google.protobuf.Int32Value sqft = 12;</code>
     * @return Whether the sqft field is set.
     */
    public boolean hasSqft() {
      return sqftBuilder_ != null || sqft_ != null;
    }
    /**
     * <code>.google.protobuf.Int32Value sqft = 12;</code>
     * @return The sqft.
     */
    public Int32Value getSqft() {
      if (sqftBuilder_ == null) {
        return sqft_ == null ? Int32Value.getDefaultInstance() : sqft_;
      } else {
        return sqftBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Int32Value sqft = 12;</code>
     */
    public Builder setSqft(Int32Value value) {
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
    /**
     * <code>.google.protobuf.Int32Value sqft = 12;</code>
     */
    public Builder setSqft(
        Int32Value.Builder builderForValue) {
      if (sqftBuilder_ == null) {
        sqft_ = builderForValue.build();
        onChanged();
      } else {
        sqftBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value sqft = 12;</code>
     */
    public Builder mergeSqft(Int32Value value) {
      if (sqftBuilder_ == null) {
        if (sqft_ != null) {
          sqft_ =
            Int32Value.newBuilder(sqft_).mergeFrom(value).buildPartial();
        } else {
          sqft_ = value;
        }
        onChanged();
      } else {
        sqftBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value sqft = 12;</code>
     */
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
    /**
     * <code>.google.protobuf.Int32Value sqft = 12;</code>
     */
    public Int32Value.Builder getSqftBuilder() {
      
      // After this call hasSqft is true even if the returned builder is never touched.
      // buildPartial then includes a default Int32Value for field 12, which writeTo emits with an
      // empty payload.
      onChanged();
      return getSqftFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Int32Value sqft = 12;</code>
     */
    public Int32ValueOrBuilder getSqftOrBuilder() {
      if (sqftBuilder_ != null) {
        return sqftBuilder_.getMessageOrBuilder();
      } else {
        return sqft_ == null ?
            Int32Value.getDefaultInstance() : sqft_;
      }
    }
    /**
     * <code>.google.protobuf.Int32Value sqft = 12;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getSqftFieldBuilder() {
      if (sqftBuilder_ == null) {
        sqftBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getSqft(),
                getParentForChildren(),
                isClean());
        sqft_ = null;
      }
      return sqftBuilder_;
    }

    /**
     * Field 13 storage, holding a BoolValue in either form.
     */
    private BoolValue hasApplication_;
    private com.google.protobuf.SingleFieldBuilderV3<
        BoolValue, BoolValue.Builder, BoolValueOrBuilder> hasApplicationBuilder_;
    /**
     * <code>.google.protobuf.BoolValue has_application = 13;</code>
     * @return Whether the hasApplication field is set.
     */
    public boolean hasHasApplication() {
      return hasApplicationBuilder_ != null || hasApplication_ != null;
    }
    /**
     * <code>.google.protobuf.BoolValue has_application = 13;</code>
     * @return The hasApplication.
     */
    public BoolValue getHasApplication() {
      if (hasApplicationBuilder_ == null) {
        return hasApplication_ == null ? BoolValue.getDefaultInstance() : hasApplication_;
      } else {
        return hasApplicationBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.BoolValue has_application = 13;</code>
     */
    public Builder setHasApplication(BoolValue value) {
      if (hasApplicationBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        hasApplication_ = value;
        onChanged();
      } else {
        hasApplicationBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.BoolValue has_application = 13;</code>
     */
    public Builder setHasApplication(
        BoolValue.Builder builderForValue) {
      if (hasApplicationBuilder_ == null) {
        hasApplication_ = builderForValue.build();
        onChanged();
      } else {
        hasApplicationBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.BoolValue has_application = 13;</code>
     */
    public Builder mergeHasApplication(BoolValue value) {
      // Example: an existing true merged with false stays true, because only a true incoming value
      // is copied; setHasApplication or clearHasApplication is needed to turn it off.
      if (hasApplicationBuilder_ == null) {
        if (hasApplication_ != null) {
          hasApplication_ =
            BoolValue.newBuilder(hasApplication_).mergeFrom(value).buildPartial();
        } else {
          hasApplication_ = value;
        }
        onChanged();
      } else {
        hasApplicationBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.BoolValue has_application = 13;</code>
     */
    public Builder clearHasApplication() {
      if (hasApplicationBuilder_ == null) {
        hasApplication_ = null;
        onChanged();
      } else {
        hasApplication_ = null;
        hasApplicationBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.BoolValue has_application = 13;</code>
     */
    public BoolValue.Builder getHasApplicationBuilder() {
      
      onChanged();
      return getHasApplicationFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.BoolValue has_application = 13;</code>
     */
    public BoolValueOrBuilder getHasApplicationOrBuilder() {
      if (hasApplicationBuilder_ != null) {
        return hasApplicationBuilder_.getMessageOrBuilder();
      } else {
        return hasApplication_ == null ?
            BoolValue.getDefaultInstance() : hasApplication_;
      }
    }
    /**
     * <code>.google.protobuf.BoolValue has_application = 13;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        BoolValue, BoolValue.Builder, BoolValueOrBuilder>
        getHasApplicationFieldBuilder() {
      if (hasApplicationBuilder_ == null) {
        hasApplicationBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            BoolValue, BoolValue.Builder, BoolValueOrBuilder>(
                getHasApplication(),
                getParentForChildren(),
                isClean());
        hasApplication_ = null;
      }
      return hasApplicationBuilder_;
    }

    /**
     * Field 14 storage.
     */
    private StringValue applicationUrl_;
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> applicationUrlBuilder_;
    /**
     * <code>.google.protobuf.StringValue application_url = 14;</code>
     * @return Whether the applicationUrl field is set.
     */
    public boolean hasApplicationUrl() {
      return applicationUrlBuilder_ != null || applicationUrl_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue application_url = 14;</code>
     * @return The applicationUrl.
     */
    public StringValue getApplicationUrl() {
      if (applicationUrlBuilder_ == null) {
        return applicationUrl_ == null ? StringValue.getDefaultInstance() : applicationUrl_;
      } else {
        return applicationUrlBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue application_url = 14;</code>
     */
    public Builder setApplicationUrl(StringValue value) {
      if (applicationUrlBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        applicationUrl_ = value;
        onChanged();
      } else {
        applicationUrlBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue application_url = 14;</code>
     */
    public Builder setApplicationUrl(
        StringValue.Builder builderForValue) {
      if (applicationUrlBuilder_ == null) {
        applicationUrl_ = builderForValue.build();
        onChanged();
      } else {
        applicationUrlBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue application_url = 14;</code>
     */
    public Builder mergeApplicationUrl(StringValue value) {
      if (applicationUrlBuilder_ == null) {
        if (applicationUrl_ != null) {
          applicationUrl_ =
            StringValue.newBuilder(applicationUrl_).mergeFrom(value).buildPartial();
        } else {
          applicationUrl_ = value;
        }
        onChanged();
      } else {
        applicationUrlBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue application_url = 14;</code>
     */
    public Builder clearApplicationUrl() {
      // Clearing field 14 leaves the other fields of the Builder unchanged.
      if (applicationUrlBuilder_ == null) {
        applicationUrl_ = null;
        onChanged();
      } else {
        applicationUrl_ = null;
        applicationUrlBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue application_url = 14;</code>
     */
    public StringValue.Builder getApplicationUrlBuilder() {
      
      onChanged();
      return getApplicationUrlFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue application_url = 14;</code>
     */
    public StringValueOrBuilder getApplicationUrlOrBuilder() {
      if (applicationUrlBuilder_ != null) {
        return applicationUrlBuilder_.getMessageOrBuilder();
      } else {
        return applicationUrl_ == null ?
            StringValue.getDefaultInstance() : applicationUrl_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue application_url = 14;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getApplicationUrlFieldBuilder() {
      if (applicationUrlBuilder_ == null) {
        applicationUrlBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getApplicationUrl(),
                getParentForChildren(),
                isClean());
        applicationUrl_ = null;
      }
      return applicationUrlBuilder_;
    }

    /**
     * Plain form of the list. It starts as the immutable empty list with bit 0x1 clear, so nothing
     * is allocated until the first write.
     */
    private java.util.List<StringValue> latestScheduledTourTime_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write guard: if this Builder does not own a mutable list, it copies the current
     * entries into a new ArrayList and takes ownership. Every plain-path edit calls it first, so
     * shared or frozen lists are never written to.
     */
    private void ensureLatestScheduledTourTimeIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        latestScheduledTourTime_ = new java.util.ArrayList<StringValue>(latestScheduledTourTime_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Nested-builder form of the list. Once it is created, latestScheduledTourTime_ is nulled and
     * every accessor uses this instead.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> latestScheduledTourTimeBuilder_;

    /**
     * <code>repeated .google.protobuf.StringValue latest_scheduled_tour_time = 16;</code>
     */
    public java.util.List<StringValue> getLatestScheduledTourTimeList() {
      // The plain path wraps the list read-only, so callers cannot edit the Builder's entries
      // through the returned list.
      if (latestScheduledTourTimeBuilder_ == null) {
        return java.util.Collections.unmodifiableList(latestScheduledTourTime_);
      } else {
        return latestScheduledTourTimeBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .google.protobuf.StringValue latest_scheduled_tour_time = 16;</code>
     */
    public int getLatestScheduledTourTimeCount() {
      // Count comes from whichever form currently holds the entries.
      if (latestScheduledTourTimeBuilder_ == null) {
        return latestScheduledTourTime_.size();
      } else {
        return latestScheduledTourTimeBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .google.protobuf.StringValue latest_scheduled_tour_time = 16;</code>
     */
    public StringValue getLatestScheduledTourTime(int index) {
      // Throws IndexOutOfBoundsException for an index outside 0 to count - 1 in either form.
      if (latestScheduledTourTimeBuilder_ == null) {
        return latestScheduledTourTime_.get(index);
      } else {
        return latestScheduledTourTimeBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .google.protobuf.StringValue latest_scheduled_tour_time = 16;</code>
     */
    public Builder setLatestScheduledTourTime(
        int index, StringValue value) {
      // Replaces the entry at index, which must already exist. Null is refused on the plain path.
      if (latestScheduledTourTimeBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLatestScheduledTourTimeIsMutable();
        latestScheduledTourTime_.set(index, value);
        onChanged();
      } else {
        latestScheduledTourTimeBuilder_.setMessage(index, value);
      }

      return this;
    }
    /**
     * <code>repeated .google.protobuf.StringValue latest_scheduled_tour_time = 16;</code>
     */
    public Builder setLatestScheduledTourTime(
        int index, StringValue.Builder builderForValue) {
      // builderForValue is built at call time, and its result replaces the entry at index.
      if (latestScheduledTourTimeBuilder_ == null) {
        ensureLatestScheduledTourTimeIsMutable();
        latestScheduledTourTime_.set(index, builderForValue.build());
        onChanged();
      } else {
        latestScheduledTourTimeBuilder_.setMessage(index, builderForValue.build());
      }

      return this;
    }
    /**
     * <code>repeated .google.protobuf.StringValue latest_scheduled_tour_time = 16;</code>
     */
    public Builder addLatestScheduledTourTime(StringValue value) {
      // Appends after the last entry; on the plain path the list is copied first if this Builder
      // does not own it.
      if (latestScheduledTourTimeBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLatestScheduledTourTimeIsMutable();
        latestScheduledTourTime_.add(value);
        onChanged();
      } else {
        latestScheduledTourTimeBuilder_.addMessage(value);
      }

      return this;
    }
    /**
     * <code>repeated .google.protobuf.StringValue latest_scheduled_tour_time = 16;</code>
     */
    public Builder addLatestScheduledTourTime(
        int index, StringValue value) {
      // Inserts at index and shifts later entries one place right; an index equal to the count
      // appends.
      if (latestScheduledTourTimeBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLatestScheduledTourTimeIsMutable();
        latestScheduledTourTime_.add(index, value);
        onChanged();
      } else {
        latestScheduledTourTimeBuilder_.addMessage(index, value);
      }

      return this;
    }
    /**
     * <code>repeated .google.protobuf.StringValue latest_scheduled_tour_time = 16;</code>
     */
    public Builder addLatestScheduledTourTime(
        StringValue.Builder builderForValue) {
      // Builds builderForValue now and appends the result.
      if (latestScheduledTourTimeBuilder_ == null) {
        ensureLatestScheduledTourTimeIsMutable();
        latestScheduledTourTime_.add(builderForValue.build());
        onChanged();
      } else {
        latestScheduledTourTimeBuilder_.addMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>repeated .google.protobuf.StringValue latest_scheduled_tour_time = 16;</code>
     */
    public Builder addLatestScheduledTourTime(
        int index, StringValue.Builder builderForValue) {
      // Builds builderForValue now and inserts the result at index.
      if (latestScheduledTourTimeBuilder_ == null) {
        ensureLatestScheduledTourTimeIsMutable();
        latestScheduledTourTime_.add(index, builderForValue.build());
        onChanged();
      } else {
        latestScheduledTourTimeBuilder_.addMessage(index, builderForValue.build());
      }

      return this;
    }
    /**
     * <code>repeated .google.protobuf.StringValue latest_scheduled_tour_time = 16;</code>
     */
    public Builder addAllLatestScheduledTourTime(
        Iterable<? extends StringValue> values) {
      // Appends the entries of values in iteration order after making sure this Builder owns its
      // list.
      if (latestScheduledTourTimeBuilder_ == null) {
        ensureLatestScheduledTourTimeIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, latestScheduledTourTime_);
        onChanged();
      } else {
        latestScheduledTourTimeBuilder_.addAllMessages(values);
      }

      return this;
    }
    /**
     * <code>repeated .google.protobuf.StringValue latest_scheduled_tour_time = 16;</code>
     */
    public Builder clearLatestScheduledTourTime() {
      // The plain path resets to the shared empty list and gives up ownership, so the next add
      // allocates afresh; the nested path keeps its builder and empties it.
      if (latestScheduledTourTimeBuilder_ == null) {
        latestScheduledTourTime_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        latestScheduledTourTimeBuilder_.clear();
      }

      return this;
    }
    /**
     * <code>repeated .google.protobuf.StringValue latest_scheduled_tour_time = 16;</code>
     */
    public Builder removeLatestScheduledTourTime(int index) {
      // Removes the entry at index and shifts later entries one place left.
      if (latestScheduledTourTimeBuilder_ == null) {
        ensureLatestScheduledTourTimeIsMutable();
        latestScheduledTourTime_.remove(index);
        onChanged();
      } else {
        latestScheduledTourTimeBuilder_.remove(index);
      }

      return this;
    }
    /**
     * <code>repeated .google.protobuf.StringValue latest_scheduled_tour_time = 16;</code>
     */
    public StringValue.Builder getLatestScheduledTourTimeBuilder(
        int index) {
      // Switches the list to the nested-builder form if needed and returns a builder for the entry
      // at index, so edits through it change that entry in place.
      return getLatestScheduledTourTimeFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .google.protobuf.StringValue latest_scheduled_tour_time = 16;</code>
     */
    public StringValueOrBuilder getLatestScheduledTourTimeOrBuilder(
        int index) {
      // Read-only view of one entry, taken from whichever form holds the list.
      if (latestScheduledTourTimeBuilder_ == null) {
        return latestScheduledTourTime_.get(index);  } else {
        return latestScheduledTourTimeBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .google.protobuf.StringValue latest_scheduled_tour_time = 16;</code>
     */
    public java.util.List<? extends StringValueOrBuilder>
         getLatestScheduledTourTimeOrBuilderList() {
      // Read-only views of all entries; the nested form can expose live entry builders.
      if (latestScheduledTourTimeBuilder_ != null) {
        return latestScheduledTourTimeBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(latestScheduledTourTime_);
      }
    }
    /**
     * <code>repeated .google.protobuf.StringValue latest_scheduled_tour_time = 16;</code>
     */
    public StringValue.Builder addLatestScheduledTourTimeBuilder() {
      // Appends a new entry starting as the default StringValue and returns its builder; the entry
      // is written even if never edited.
      return getLatestScheduledTourTimeFieldBuilder().addBuilder(
          StringValue.getDefaultInstance());
    }
    /**
     * <code>repeated .google.protobuf.StringValue latest_scheduled_tour_time = 16;</code>
     */
    public StringValue.Builder addLatestScheduledTourTimeBuilder(
        int index) {
      // Same as above, but inserts the new entry at index.
      return getLatestScheduledTourTimeFieldBuilder().addBuilder(
          index, StringValue.getDefaultInstance());
    }
    /**
     * <code>repeated .google.protobuf.StringValue latest_scheduled_tour_time = 16;</code>
     */
    public java.util.List<StringValue.Builder>
         getLatestScheduledTourTimeBuilderList() {
      // Builders for every entry, which moves the list into the nested-builder form.
      return getLatestScheduledTourTimeFieldBuilder().getBuilderList();
    }
    /**
     * The nested builder is created with the current list and the ownership bit, so it knows
     * whether it may modify that list in place or must copy it first; the plain field is nulled
     * afterwards.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getLatestScheduledTourTimeFieldBuilder() {
      if (latestScheduledTourTimeBuilder_ == null) {
        latestScheduledTourTimeBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                latestScheduledTourTime_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        latestScheduledTourTime_ = null;
      }
      return latestScheduledTourTimeBuilder_;
    }

    /**
     * Field 17 storage.
     */
    private StringValue moveInDate_;
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> moveInDateBuilder_;
    /**
     * <code>.google.protobuf.StringValue move_in_date = 17;</code>
     * @return Whether the moveInDate field is set.
     */
    public boolean hasMoveInDate() {
      return moveInDateBuilder_ != null || moveInDate_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue move_in_date = 17;</code>
     * @return The moveInDate.
     */
    public StringValue getMoveInDate() {
      if (moveInDateBuilder_ == null) {
        return moveInDate_ == null ? StringValue.getDefaultInstance() : moveInDate_;
      } else {
        return moveInDateBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue move_in_date = 17;</code>
     */
    public Builder setMoveInDate(StringValue value) {
      if (moveInDateBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        moveInDate_ = value;
        onChanged();
      } else {
        moveInDateBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue move_in_date = 17;</code>
     */
    public Builder setMoveInDate(
        StringValue.Builder builderForValue) {
      if (moveInDateBuilder_ == null) {
        moveInDate_ = builderForValue.build();
        onChanged();
      } else {
        moveInDateBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue move_in_date = 17;</code>
     */
    public Builder mergeMoveInDate(StringValue value) {
      // Merging follows the StringValue rule of field 1: an empty incoming string keeps the
      // existing one.
      if (moveInDateBuilder_ == null) {
        if (moveInDate_ != null) {
          moveInDate_ =
            StringValue.newBuilder(moveInDate_).mergeFrom(value).buildPartial();
        } else {
          moveInDate_ = value;
        }
        onChanged();
      } else {
        moveInDateBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue move_in_date = 17;</code>
     */
    public Builder clearMoveInDate() {
      if (moveInDateBuilder_ == null) {
        moveInDate_ = null;
        onChanged();
      } else {
        moveInDate_ = null;
        moveInDateBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue move_in_date = 17;</code>
     */
    public StringValue.Builder getMoveInDateBuilder() {
      
      onChanged();
      return getMoveInDateFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue move_in_date = 17;</code>
     */
    public StringValueOrBuilder getMoveInDateOrBuilder() {
      if (moveInDateBuilder_ != null) {
        return moveInDateBuilder_.getMessageOrBuilder();
      } else {
        return moveInDate_ == null ?
            StringValue.getDefaultInstance() : moveInDate_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue move_in_date = 17;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getMoveInDateFieldBuilder() {
      if (moveInDateBuilder_ == null) {
        moveInDateBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getMoveInDate(),
                getParentForChildren(),
                isClean());
        moveInDate_ = null;
      }
      return moveInDateBuilder_;
    }

    /**
     * Field 18 storage.
     */
    private StringValue message_;
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> messageBuilder_;
    /**
     * <code>.google.protobuf.StringValue message = 18;</code>
     * @return Whether the message field is set.
     */
    public boolean hasMessage() {
      return messageBuilder_ != null || message_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue message = 18;</code>
     * @return The message.
     */
    public StringValue getMessage() {
      if (messageBuilder_ == null) {
        return message_ == null ? StringValue.getDefaultInstance() : message_;
      } else {
        return messageBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue message = 18;</code>
     */
    public Builder setMessage(StringValue value) {
      if (messageBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        message_ = value;
        onChanged();
      } else {
        messageBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue message = 18;</code>
     */
    public Builder setMessage(
        StringValue.Builder builderForValue) {
      if (messageBuilder_ == null) {
        message_ = builderForValue.build();
        onChanged();
      } else {
        messageBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue message = 18;</code>
     */
    public Builder mergeMessage(StringValue value) {
      if (messageBuilder_ == null) {
        if (message_ != null) {
          message_ =
            StringValue.newBuilder(message_).mergeFrom(value).buildPartial();
        } else {
          message_ = value;
        }
        onChanged();
      } else {
        messageBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue message = 18;</code>
     */
    public Builder clearMessage() {
      if (messageBuilder_ == null) {
        message_ = null;
        onChanged();
      } else {
        message_ = null;
        messageBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue message = 18;</code>
     */
    public StringValue.Builder getMessageBuilder() {
      
      onChanged();
      return getMessageFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue message = 18;</code>
     */
    public StringValueOrBuilder getMessageOrBuilder() {
      if (messageBuilder_ != null) {
        return messageBuilder_.getMessageOrBuilder();
      } else {
        return message_ == null ?
            StringValue.getDefaultInstance() : message_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue message = 18;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getMessageFieldBuilder() {
      // Switching field 18 to the nested form leaves message_ null until clear drops the builder.
      if (messageBuilder_ == null) {
        messageBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getMessage(),
                getParentForChildren(),
                isClean());
        message_ = null;
      }
      return messageBuilder_;
    }

    /**
     * The Builder's enum number; 0 until set.
     */
    private int inquiryType_ = 0;
    /**
     * <code>.redfin.search.protos.InquiryType inquiry_type = 19;</code>
     * @return The enum numeric value on the wire for inquiryType.
     */
    @Override public int getInquiryTypeValue() {
      return inquiryType_;
    }
    /**
     * <code>.redfin.search.protos.InquiryType inquiry_type = 19;</code>
     * @param value The enum numeric value on the wire for inquiryType to set.
     * @return This builder for chaining.
     */
    public Builder setInquiryTypeValue(int value) {
      // Stores any number without checking InquiryType, so an unrecognised number can be set and
      // will be written unless it equals UNKNOWN_INQUIRY's number.
      inquiryType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>.redfin.search.protos.InquiryType inquiry_type = 19;</code>
     * @return The inquiryType.
     */
    @Override
    public InquiryType getInquiryType() {
      // Same mapping as the message: a number with no constant reads as UNRECOGNIZED.
      @SuppressWarnings("deprecation")
      InquiryType result = InquiryType.valueOf(inquiryType_);
      return result == null ? InquiryType.UNRECOGNIZED : result;
    }
    /**
     * <code>.redfin.search.protos.InquiryType inquiry_type = 19;</code>
     * @param value The inquiryType to set.
     * @return This builder for chaining.
     */
    public Builder setInquiryType(InquiryType value) {
      // Null is refused; otherwise the constant's number is stored.
      if (value == null) {
        throw new NullPointerException();
      }
      
      inquiryType_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.redfin.search.protos.InquiryType inquiry_type = 19;</code>
     * @return This builder for chaining.
     */
    public Builder clearInquiryType() {
      
      // Back to 0, the same value clear() and a fresh Builder use.
      inquiryType_ = 0;
      onChanged();
      return this;
    }

    /**
     * Field 20 storage.
     */
    private StringValue rentalHeroUrl_;
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> rentalHeroUrlBuilder_;
    /**
     * <code>.google.protobuf.StringValue rental_hero_url = 20;</code>
     * @return Whether the rentalHeroUrl field is set.
     */
    public boolean hasRentalHeroUrl() {
      return rentalHeroUrlBuilder_ != null || rentalHeroUrl_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue rental_hero_url = 20;</code>
     * @return The rentalHeroUrl.
     */
    public StringValue getRentalHeroUrl() {
      if (rentalHeroUrlBuilder_ == null) {
        return rentalHeroUrl_ == null ? StringValue.getDefaultInstance() : rentalHeroUrl_;
      } else {
        return rentalHeroUrlBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue rental_hero_url = 20;</code>
     */
    public Builder setRentalHeroUrl(StringValue value) {
      if (rentalHeroUrlBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        rentalHeroUrl_ = value;
        onChanged();
      } else {
        rentalHeroUrlBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue rental_hero_url = 20;</code>
     */
    public Builder setRentalHeroUrl(
        StringValue.Builder builderForValue) {
      if (rentalHeroUrlBuilder_ == null) {
        rentalHeroUrl_ = builderForValue.build();
        onChanged();
      } else {
        rentalHeroUrlBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue rental_hero_url = 20;</code>
     */
    public Builder mergeRentalHeroUrl(StringValue value) {
      // When field 20 is already set, the incoming StringValue is merged into it rather than
      // replacing it.
      if (rentalHeroUrlBuilder_ == null) {
        if (rentalHeroUrl_ != null) {
          rentalHeroUrl_ =
            StringValue.newBuilder(rentalHeroUrl_).mergeFrom(value).buildPartial();
        } else {
          rentalHeroUrl_ = value;
        }
        onChanged();
      } else {
        rentalHeroUrlBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue rental_hero_url = 20;</code>
     */
    public Builder clearRentalHeroUrl() {
      if (rentalHeroUrlBuilder_ == null) {
        rentalHeroUrl_ = null;
        onChanged();
      } else {
        rentalHeroUrl_ = null;
        rentalHeroUrlBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue rental_hero_url = 20;</code>
     */
    public StringValue.Builder getRentalHeroUrlBuilder() {
      
      onChanged();
      return getRentalHeroUrlFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue rental_hero_url = 20;</code>
     */
    public StringValueOrBuilder getRentalHeroUrlOrBuilder() {
      if (rentalHeroUrlBuilder_ != null) {
        return rentalHeroUrlBuilder_.getMessageOrBuilder();
      } else {
        return rentalHeroUrl_ == null ?
            StringValue.getDefaultInstance() : rentalHeroUrl_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue rental_hero_url = 20;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getRentalHeroUrlFieldBuilder() {
      if (rentalHeroUrlBuilder_ == null) {
        rentalHeroUrlBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getRentalHeroUrl(),
                getParentForChildren(),
                isClean());
        rentalHeroUrl_ = null;
      }
      return rentalHeroUrlBuilder_;
    }

    /**
     * Field 21 storage.
     */
    private StringValue tourDateRequested_;
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> tourDateRequestedBuilder_;
    /**
     * <code>.google.protobuf.StringValue tour_date_requested = 21;</code>
     * @return Whether the tourDateRequested field is set.
     */
    public boolean hasTourDateRequested() {
      return tourDateRequestedBuilder_ != null || tourDateRequested_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue tour_date_requested = 21;</code>
     * @return The tourDateRequested.
     */
    public StringValue getTourDateRequested() {
      if (tourDateRequestedBuilder_ == null) {
        return tourDateRequested_ == null ? StringValue.getDefaultInstance() : tourDateRequested_;
      } else {
        return tourDateRequestedBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue tour_date_requested = 21;</code>
     */
    public Builder setTourDateRequested(StringValue value) {
      if (tourDateRequestedBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        tourDateRequested_ = value;
        onChanged();
      } else {
        tourDateRequestedBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue tour_date_requested = 21;</code>
     */
    public Builder setTourDateRequested(
        StringValue.Builder builderForValue) {
      if (tourDateRequestedBuilder_ == null) {
        tourDateRequested_ = builderForValue.build();
        onChanged();
      } else {
        tourDateRequestedBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue tour_date_requested = 21;</code>
     */
    public Builder mergeTourDateRequested(StringValue value) {
      // When field 21 is already set, an incoming empty string leaves the earlier value in place.
      if (tourDateRequestedBuilder_ == null) {
        if (tourDateRequested_ != null) {
          tourDateRequested_ =
            StringValue.newBuilder(tourDateRequested_).mergeFrom(value).buildPartial();
        } else {
          tourDateRequested_ = value;
        }
        onChanged();
      } else {
        tourDateRequestedBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue tour_date_requested = 21;</code>
     */
    public Builder clearTourDateRequested() {
      if (tourDateRequestedBuilder_ == null) {
        tourDateRequested_ = null;
        onChanged();
      } else {
        tourDateRequested_ = null;
        tourDateRequestedBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue tour_date_requested = 21;</code>
     */
    public StringValue.Builder getTourDateRequestedBuilder() {
      
      onChanged();
      return getTourDateRequestedFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue tour_date_requested = 21;</code>
     */
    public StringValueOrBuilder getTourDateRequestedOrBuilder() {
      if (tourDateRequestedBuilder_ != null) {
        return tourDateRequestedBuilder_.getMessageOrBuilder();
      } else {
        return tourDateRequested_ == null ?
            StringValue.getDefaultInstance() : tourDateRequested_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue tour_date_requested = 21;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getTourDateRequestedFieldBuilder() {
      if (tourDateRequestedBuilder_ == null) {
        tourDateRequestedBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getTourDateRequested(),
                getParentForChildren(),
                isClean());
        tourDateRequested_ = null;
      }
      return tourDateRequestedBuilder_;
    }

    /**
     * Field 22 storage, the last field of the Builder.
     */
    private StringValue inquirySubmittedDate_;
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> inquirySubmittedDateBuilder_;
    /**
     * <code>.google.protobuf.StringValue inquiry_submitted_date = 22;</code>
     * @return Whether the inquirySubmittedDate field is set.
     */
    public boolean hasInquirySubmittedDate() {
      return inquirySubmittedDateBuilder_ != null || inquirySubmittedDate_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue inquiry_submitted_date = 22;</code>
     * @return The inquirySubmittedDate.
     */
    public StringValue getInquirySubmittedDate() {
      if (inquirySubmittedDateBuilder_ == null) {
        return inquirySubmittedDate_ == null ? StringValue.getDefaultInstance() : inquirySubmittedDate_;
      } else {
        return inquirySubmittedDateBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue inquiry_submitted_date = 22;</code>
     */
    public Builder setInquirySubmittedDate(StringValue value) {
      if (inquirySubmittedDateBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        inquirySubmittedDate_ = value;
        onChanged();
      } else {
        inquirySubmittedDateBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue inquiry_submitted_date = 22;</code>
     */
    public Builder setInquirySubmittedDate(
        StringValue.Builder builderForValue) {
      if (inquirySubmittedDateBuilder_ == null) {
        inquirySubmittedDate_ = builderForValue.build();
        onChanged();
      } else {
        inquirySubmittedDateBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue inquiry_submitted_date = 22;</code>
     */
    public Builder mergeInquirySubmittedDate(StringValue value) {
      if (inquirySubmittedDateBuilder_ == null) {
        if (inquirySubmittedDate_ != null) {
          inquirySubmittedDate_ =
            StringValue.newBuilder(inquirySubmittedDate_).mergeFrom(value).buildPartial();
        } else {
          inquirySubmittedDate_ = value;
        }
        onChanged();
      } else {
        inquirySubmittedDateBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue inquiry_submitted_date = 22;</code>
     */
    public Builder clearInquirySubmittedDate() {
      if (inquirySubmittedDateBuilder_ == null) {
        inquirySubmittedDate_ = null;
        onChanged();
      } else {
        inquirySubmittedDate_ = null;
        inquirySubmittedDateBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue inquiry_submitted_date = 22;</code>
     */
    public StringValue.Builder getInquirySubmittedDateBuilder() {
      
      onChanged();
      return getInquirySubmittedDateFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue inquiry_submitted_date = 22;</code>
     */
    public StringValueOrBuilder getInquirySubmittedDateOrBuilder() {
      if (inquirySubmittedDateBuilder_ != null) {
        return inquirySubmittedDateBuilder_.getMessageOrBuilder();
      } else {
        return inquirySubmittedDate_ == null ?
            StringValue.getDefaultInstance() : inquirySubmittedDate_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue inquiry_submitted_date = 22;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getInquirySubmittedDateFieldBuilder() {
      // Switching field 22 to the nested form nulls inquirySubmittedDate_, so only the nested
      // builder holds the value afterwards.
      if (inquirySubmittedDateBuilder_ == null) {
        inquirySubmittedDateBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getInquirySubmittedDate(),
                getParentForChildren(),
                isClean());
        inquirySubmittedDate_ = null;
      }
      return inquirySubmittedDateBuilder_;
    }
    /**
     * Replaces the unknown-field set wholesale, whereas mergeUnknownFields below adds to it; both
     * only narrow the return type.
     */
    @Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:redfin.search.protos.RenterInquiry)
  }

  // @@protoc_insertion_point(class_scope:redfin.search.protos.RenterInquiry)
  private static final RenterInquiry DEFAULT_INSTANCE;
  static {
    // The default instance is the all-unset message from the no-arg constructor. It is shared, and
    // toBuilder and mergeFrom compare against it by identity.
    DEFAULT_INSTANCE = new RenterInquiry();
  }

  /**
   * Shared empty message; every getter on it reports unset or returns a default value.
   */
  public static RenterInquiry getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * PARSER's only job is to run the private parsing constructor; the static parseFrom methods and
   * Builder.mergeFrom all go through it.
   */
  private static final com.google.protobuf.Parser<RenterInquiry>
      PARSER = new com.google.protobuf.AbstractParser<RenterInquiry>() {
    @Override
    public RenterInquiry parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Returns the message without the initialization check; the full parse entry points add that
      // check, which passes for this type.
      return new RenterInquiry(input, extensionRegistry);
    }
  };

  /**
   * Static access to the same shared parser.
   */
  public static com.google.protobuf.Parser<RenterInquiry> parser() {
    return PARSER;
  }

  /**
   * Instance-level access to the shared parser and default instance, for generic code that holds
   * only a message reference.
   */
  @Override
  public com.google.protobuf.Parser<RenterInquiry> getParserForType() {
    return PARSER;
  }

  @Override
  public RenterInquiry getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

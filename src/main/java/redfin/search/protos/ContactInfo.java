/*
 * Holds one immutable contact record made of twenty-one numbered protobuf fields. Nineteen are
 * wrapper messages (fifteen StringValue, two BoolValue, one Timestamp, one Int64Value), where a
 * null reference means the field is absent; the other two are a repeated LeasingOfficeSchedule
 * list and an InquiryType enum kept as its raw int. Bytes come in through the static parseFrom
 * methods, which all hand off to PARSER and then to the private stream constructor that reads the
 * input tag by tag. writeTo and getSerializedSize walk the same fields in number order to encode
 * them again. To change a value, copy it into the nested Builder, edit the builder and call build
 * or buildPartial, which move the field values into a new message.
 */
package redfin.search.protos;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.BoolValue;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int64Value;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.Timestamp;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import java.util.Collections;
import com.google.protobuf.AbstractMessageLite;


/**
 * Fields are written only by the parsing constructor or by Builder.buildPartial before an instance
 * is handed out, and nothing changes them afterwards. That is why the memoized size and hash below
 * can be cached without ever being invalidated.
 */
public final class ContactInfo extends
    com.google.protobuf.GeneratedMessageV3 implements
    ContactInfoOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use ContactInfo.newBuilder() to construct.
  private ContactInfo(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    // Used only by Builder.buildPartial, which fills every field directly right after this call.
    // The superclass constructor takes state such as the unknown fields from the builder, so
    // unrecognised data set on the builder reaches the message.
    super(builder);
  }
  private ContactInfo() {
    // Starts the list as the shared immutable empty list and the enum at number 0, so a message
    // with nothing parsed or set never has a null list. Every wrapper field stays null, which the
    // has methods report as absent. DEFAULT_INSTANCE is created through this constructor.
    leasingOfficeSchedules_ = java.util.Collections.emptyList();
    latestInquiryType_ = 0;
  }

  @java.lang.Override
  protected java.lang.Object newInstance(
      UnusedPrivateParameter unused) {
    // Hook the protobuf runtime calls when it needs a blank instance of this type. The parameter
    // type only keeps code outside the runtime from calling it.
    return new ContactInfo();
  }

  @java.lang.Override
  public final com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    // Set of fields whose tags this class does not handle. They are kept so writeTo emits them
    // again unchanged, and equals and hashCode include them.
    return this.unknownFields;
  }
  private ContactInfo(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Reads a whole message: starts from the blank state of the no-arg constructor, then loops
    // over tags until the end of input (tag 0) or until parseUnknownField returns false at an
    // end-group tag. A null registry is rejected before any byte is read, even if no extension
    // would ever be looked up. Every failure is rethrown as InvalidProtocolBufferException
    // carrying this partly filled object, which Builder.mergeFrom(CodedInputStream) uses to keep
    // what was read before the error.
    this();
    if (extensionRegistry == null) {
      throw new java.lang.NullPointerException();
    }
    // Bit 0 records whether this parse has already replaced the shared empty schedule list with
    // its own ArrayList. It decides when to allocate the list and whether the finally block must
    // wrap it as unmodifiable.
    int mutable_bitField0_ = 0;
    // Collects fields with unrecognised tags so they survive a round trip through this class. It
    // is built into this.unknownFields even when parsing fails.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        com.google.protobuf.UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag packs the field number and wire type as (number << 3) | type. So 10 is field 1
        // with type 2 (length-delimited), 82 is field 10 of the same type, and 144 is field 18
        // with type 0 (varint). readTag returns 0 at the end of input, which ends the loop through
        // case 0.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Any tag not listed below ends up here, including a known field number sent with an
            // unexpected wire type, because its packed tag differs. Such a field is stored in
            // unknownFields. A false result means an end-group tag, which closes this message.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            com.google.protobuf.StringValue.Builder subBuilder = null;
            // If rental_id already appeared earlier in the same input, the new occurrence is
            // merged into the earlier one instead of replacing it. For example, "a" followed by an
            // occurrence with an empty string keeps "a", because an empty scalar does not
            // overwrite. "a" followed by "b" yields "b".
            if (rentalId_ != null) {
              subBuilder = rentalId_.toBuilder();
            }
            // readMessage always builds a fresh StringValue from the length-delimited bytes. When
            // an earlier value exists, the builder taken from it merges the new one on top and
            // buildPartial produces the combined result.
            rentalId_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(rentalId_);
              rentalId_ = subBuilder.buildPartial();
            }

            break;
          }
          case 18: {
            com.google.protobuf.StringValue.Builder subBuilder = null;
            if (desktopPhone_ != null) {
              subBuilder = desktopPhone_.toBuilder();
            }
            desktopPhone_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(desktopPhone_);
              desktopPhone_ = subBuilder.buildPartial();
            }

            break;
          }
          case 26: {
            com.google.protobuf.StringValue.Builder subBuilder = null;
            if (mobileWebPhone_ != null) {
              subBuilder = mobileWebPhone_.toBuilder();
            }
            mobileWebPhone_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(mobileWebPhone_);
              mobileWebPhone_ = subBuilder.buildPartial();
            }

            break;
          }
          case 34: {
            com.google.protobuf.StringValue.Builder subBuilder = null;
            if (mobileAppPhone_ != null) {
              subBuilder = mobileAppPhone_.toBuilder();
            }
            mobileAppPhone_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(mobileAppPhone_);
              mobileAppPhone_ = subBuilder.buildPartial();
            }

            break;
          }
          case 42: {
            // Tag 42 is field 5 (5 << 3 | 2). With BoolValue, a repeat carrying false cannot undo
            // an earlier true, because false is the default and the merge does not copy it.
            com.google.protobuf.BoolValue.Builder subBuilder = null;
            if (hasApplication_ != null) {
              subBuilder = hasApplication_.toBuilder();
            }
            hasApplication_ = input.readMessage(com.google.protobuf.BoolValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(hasApplication_);
              hasApplication_ = subBuilder.buildPartial();
            }

            break;
          }
          case 50: {
            com.google.protobuf.StringValue.Builder subBuilder = null;
            if (loginId_ != null) {
              subBuilder = loginId_.toBuilder();
            }
            loginId_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(loginId_);
              loginId_ = subBuilder.buildPartial();
            }

            break;
          }
          case 58: {
            com.google.protobuf.BoolValue.Builder subBuilder = null;
            if (hasPreviousInquiry_ != null) {
              subBuilder = hasPreviousInquiry_.toBuilder();
            }
            hasPreviousInquiry_ = input.readMessage(com.google.protobuf.BoolValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(hasPreviousInquiry_);
              hasPreviousInquiry_ = subBuilder.buildPartial();
            }

            break;
          }
          case 66: {
            // Tag 66 is field 8. Merging Timestamp repeats copies seconds and nanos separately, so
            // a later occurrence that sets only nanos keeps the seconds from the earlier one.
            com.google.protobuf.Timestamp.Builder subBuilder = null;
            if (latestInquiryDate_ != null) {
              subBuilder = latestInquiryDate_.toBuilder();
            }
            latestInquiryDate_ = input.readMessage(com.google.protobuf.Timestamp.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(latestInquiryDate_);
              latestInquiryDate_ = subBuilder.buildPartial();
            }

            break;
          }
          case 74: {
            com.google.protobuf.StringValue.Builder subBuilder = null;
            if (propertyName_ != null) {
              subBuilder = propertyName_.toBuilder();
            }
            propertyName_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(propertyName_);
              propertyName_ = subBuilder.buildPartial();
            }

            break;
          }
          case 82: {
            // The first schedule element in this parse swaps the shared empty list for a private
            // ArrayList, and later elements are appended to it. Elements keep their order on the
            // wire. Field 10 records may be interleaved with other fields and still collect into
            // one list.
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              leasingOfficeSchedules_ = new java.util.ArrayList<LeasingOfficeSchedule>();
              mutable_bitField0_ |= 0x00000001;
            }
            leasingOfficeSchedules_.add(
                input.readMessage(LeasingOfficeSchedule.parser(), extensionRegistry));
            break;
          }
          case 90: {
            // Tag 90 is field 11. With Int64Value, a repeated occurrence holding 0 leaves an
            // earlier non-zero number in place, while any other number replaces it.
            com.google.protobuf.Int64Value.Builder subBuilder = null;
            if (propertyId_ != null) {
              subBuilder = propertyId_.toBuilder();
            }
            propertyId_ = input.readMessage(com.google.protobuf.Int64Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(propertyId_);
              propertyId_ = subBuilder.buildPartial();
            }

            break;
          }
          case 98: {
            com.google.protobuf.StringValue.Builder subBuilder = null;
            if (formattedStreetLine_ != null) {
              subBuilder = formattedStreetLine_.toBuilder();
            }
            formattedStreetLine_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(formattedStreetLine_);
              formattedStreetLine_ = subBuilder.buildPartial();
            }

            break;
          }
          case 106: {
            com.google.protobuf.StringValue.Builder subBuilder = null;
            if (mlsAgentEmail_ != null) {
              subBuilder = mlsAgentEmail_.toBuilder();
            }
            mlsAgentEmail_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(mlsAgentEmail_);
              mlsAgentEmail_ = subBuilder.buildPartial();
            }

            break;
          }
          case 114: {
            com.google.protobuf.StringValue.Builder subBuilder = null;
            if (mlsId_ != null) {
              subBuilder = mlsId_.toBuilder();
            }
            mlsId_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(mlsId_);
              mlsId_ = subBuilder.buildPartial();
            }

            break;
          }
          case 122: {
            com.google.protobuf.StringValue.Builder subBuilder = null;
            if (mlsAgentFirstName_ != null) {
              subBuilder = mlsAgentFirstName_.toBuilder();
            }
            mlsAgentFirstName_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(mlsAgentFirstName_);
              mlsAgentFirstName_ = subBuilder.buildPartial();
            }

            break;
          }
          case 130: {
            // From field 16 onward the tag exceeds 127, so it takes two varint bytes on the wire.
            // readTag still returns the plain int, here 130 (16 << 3 | 2).
            com.google.protobuf.StringValue.Builder subBuilder = null;
            if (mlsAgentLastName_ != null) {
              subBuilder = mlsAgentLastName_.toBuilder();
            }
            mlsAgentLastName_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(mlsAgentLastName_);
              mlsAgentLastName_ = subBuilder.buildPartial();
            }

            break;
          }
          case 138: {
            com.google.protobuf.StringValue.Builder subBuilder = null;
            if (mlsBrokerName_ != null) {
              subBuilder = mlsBrokerName_.toBuilder();
            }
            mlsBrokerName_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(mlsBrokerName_);
              mlsBrokerName_ = subBuilder.buildPartial();
            }

            break;
          }
          case 144: {
            // The raw number is stored without checking it against InquiryType, so numbers this
            // build has no constant for are kept and re-serialized unchanged. A later occurrence
            // of field 18 simply overwrites an earlier one, with no merging.
            int rawValue = input.readEnum();

            latestInquiryType_ = rawValue;
            break;
          }
          case 154: {
            com.google.protobuf.StringValue.Builder subBuilder = null;
            if (latestScheduledTourTime_ != null) {
              subBuilder = latestScheduledTourTime_.toBuilder();
            }
            latestScheduledTourTime_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(latestScheduledTourTime_);
              latestScheduledTourTime_ = subBuilder.buildPartial();
            }

            break;
          }
          case 162: {
            com.google.protobuf.StringValue.Builder subBuilder = null;
            if (applicationUrl_ != null) {
              subBuilder = applicationUrl_.toBuilder();
            }
            applicationUrl_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(applicationUrl_);
              applicationUrl_ = subBuilder.buildPartial();
            }

            break;
          }
          case 170: {
            com.google.protobuf.StringValue.Builder subBuilder = null;
            if (paidPhone_ != null) {
              subBuilder = paidPhone_.toBuilder();
            }
            paidPhone_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(paidPhone_);
              paidPhone_ = subBuilder.buildPartial();
            }

            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // Attaching this object lets the caller recover whatever fields were read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (com.google.protobuf.UninitializedMessageException e) {
      // Converted so every parse failure reaches the caller as an InvalidProtocolBufferException
      // with the partial message attached.
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Plain I/O errors from the stream are wrapped the same way. The parseFrom(InputStream)
      // overloads and Builder.mergeFrom unwrap them again into IOException.
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure. It wraps the list only if this parse allocated it
      // (otherwise the list is still the immutable empty list), builds the unknown-field set and
      // makes extensions immutable. As a result, even a partial message handed out through an
      // exception cannot be modified.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        leasingOfficeSchedules_ = java.util.Collections.unmodifiableList(leasingOfficeSchedules_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    // Schema description of this message type, held by ContactInfoOuterClass. hashCode mixes its
    // hash in, and the reflection-based operations of the superclass rely on it.
    return ContactInfoOuterClass.internal_static_redfin_search_protos_ContactInfo_descriptor;
  }

  @java.lang.Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Maps field descriptors to the accessors in this class and its Builder for reflective get and
    // set. The ensure call binds the table to both classes the first time it is reached.
    return ContactInfoOuterClass.internal_static_redfin_search_protos_ContactInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ContactInfo.class, ContactInfo.Builder.class);
  }

  public static final int RENTAL_ID_FIELD_NUMBER = 1;
  /**
   * Null means rental_id is absent. getRentalId never returns null and substitutes the default
   * StringValue, so only hasRentalId can tell an absent field from a present empty string. The
   * other wrapper fields below follow the same rule.
   */
  private com.google.protobuf.StringValue rentalId_;
  /**
   * <code>.google.protobuf.StringValue rental_id = 1;</code>
   * @return Whether the rentalId field is set.
   */
  @java.lang.Override
  public boolean hasRentalId() {
    return rentalId_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue rental_id = 1;</code>
   * @return The rentalId.
   */
  @java.lang.Override
  public com.google.protobuf.StringValue getRentalId() {
    return rentalId_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : rentalId_;
  }
  /**
   * <code>.google.protobuf.StringValue rental_id = 1;</code>
   */
  @java.lang.Override
  public com.google.protobuf.StringValueOrBuilder getRentalIdOrBuilder() {
    // For an immutable message the OrBuilder view is simply the message, or the default instance
    // when the field is absent.
    return getRentalId();
  }

  public static final int DESKTOP_PHONE_FIELD_NUMBER = 2;
  /**
   * Field 2, null when absent. Desktop, mobile web and mobile app phones are three independent
   * fields with no rule linking them in this class.
   */
  private com.google.protobuf.StringValue desktopPhone_;
  /**
   * <code>.google.protobuf.StringValue desktop_phone = 2;</code>
   * @return Whether the desktopPhone field is set.
   */
  @java.lang.Override
  public boolean hasDesktopPhone() {
    return desktopPhone_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue desktop_phone = 2;</code>
   * @return The desktopPhone.
   */
  @java.lang.Override
  public com.google.protobuf.StringValue getDesktopPhone() {
    return desktopPhone_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : desktopPhone_;
  }
  /**
   * <code>.google.protobuf.StringValue desktop_phone = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.StringValueOrBuilder getDesktopPhoneOrBuilder() {
    return getDesktopPhone();
  }

  public static final int MOBILE_WEB_PHONE_FIELD_NUMBER = 3;
  private com.google.protobuf.StringValue mobileWebPhone_;
  /**
   * <code>.google.protobuf.StringValue mobile_web_phone = 3;</code>
   * @return Whether the mobileWebPhone field is set.
   */
  @java.lang.Override
  public boolean hasMobileWebPhone() {
    return mobileWebPhone_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue mobile_web_phone = 3;</code>
   * @return The mobileWebPhone.
   */
  @java.lang.Override
  public com.google.protobuf.StringValue getMobileWebPhone() {
    return mobileWebPhone_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : mobileWebPhone_;
  }
  /**
   * <code>.google.protobuf.StringValue mobile_web_phone = 3;</code>
   */
  @java.lang.Override
  public com.google.protobuf.StringValueOrBuilder getMobileWebPhoneOrBuilder() {
    return getMobileWebPhone();
  }

  public static final int MOBILE_APP_PHONE_FIELD_NUMBER = 4;
  private com.google.protobuf.StringValue mobileAppPhone_;
  /**
   * <code>.google.protobuf.StringValue mobile_app_phone = 4;</code>
   * @return Whether the mobileAppPhone field is set.
   */
  @java.lang.Override
  public boolean hasMobileAppPhone() {
    return mobileAppPhone_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue mobile_app_phone = 4;</code>
   * @return The mobileAppPhone.
   */
  @java.lang.Override
  public com.google.protobuf.StringValue getMobileAppPhone() {
    return mobileAppPhone_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : mobileAppPhone_;
  }
  /**
   * <code>.google.protobuf.StringValue mobile_app_phone = 4;</code>
   */
  @java.lang.Override
  public com.google.protobuf.StringValueOrBuilder getMobileAppPhoneOrBuilder() {
    return getMobileAppPhone();
  }

  public static final int HAS_APPLICATION_FIELD_NUMBER = 5;
  /**
   * A BoolValue wrapper gives three states: null (absent), present with false, and present with
   * true. When absent, getHasApplication returns the default wrapper, whose value is false, so
   * that getter alone cannot separate absent from false.
   */
  private com.google.protobuf.BoolValue hasApplication_;
  /**
   * <code>.google.protobuf.BoolValue has_application = 5;</code>
   * @return Whether the hasApplication field is set.
   */
  @java.lang.Override
  public boolean hasHasApplication() {
    return hasApplication_ != null;
  }
  /**
   * <code>.google.protobuf.BoolValue has_application = 5;</code>
   * @return The hasApplication.
   */
  @java.lang.Override
  public com.google.protobuf.BoolValue getHasApplication() {
    return hasApplication_ == null ? com.google.protobuf.BoolValue.getDefaultInstance() : hasApplication_;
  }
  /**
   * <code>.google.protobuf.BoolValue has_application = 5;</code>
   */
  @java.lang.Override
  public com.google.protobuf.BoolValueOrBuilder getHasApplicationOrBuilder() {
    return getHasApplication();
  }

  public static final int LOGIN_ID_FIELD_NUMBER = 6;
  private com.google.protobuf.StringValue loginId_;
  /**
   * <code>.google.protobuf.StringValue login_id = 6;</code>
   * @return Whether the loginId field is set.
   */
  @java.lang.Override
  public boolean hasLoginId() {
    return loginId_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue login_id = 6;</code>
   * @return The loginId.
   */
  @java.lang.Override
  public com.google.protobuf.StringValue getLoginId() {
    return loginId_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : loginId_;
  }
  /**
   * <code>.google.protobuf.StringValue login_id = 6;</code>
   */
  @java.lang.Override
  public com.google.protobuf.StringValueOrBuilder getLoginIdOrBuilder() {
    return getLoginId();
  }

  public static final int HAS_PREVIOUS_INQUIRY_FIELD_NUMBER = 7;
  /**
   * Same three-state behaviour as hasApplication_, for field 7. The method hasHasPreviousInquiry
   * reports presence of the wrapper, not its boolean value.
   */
  private com.google.protobuf.BoolValue hasPreviousInquiry_;
  /**
   * <code>.google.protobuf.BoolValue has_previous_inquiry = 7;</code>
   * @return Whether the hasPreviousInquiry field is set.
   */
  @java.lang.Override
  public boolean hasHasPreviousInquiry() {
    return hasPreviousInquiry_ != null;
  }
  /**
   * <code>.google.protobuf.BoolValue has_previous_inquiry = 7;</code>
   * @return The hasPreviousInquiry.
   */
  @java.lang.Override
  public com.google.protobuf.BoolValue getHasPreviousInquiry() {
    return hasPreviousInquiry_ == null ? com.google.protobuf.BoolValue.getDefaultInstance() : hasPreviousInquiry_;
  }
  /**
   * <code>.google.protobuf.BoolValue has_previous_inquiry = 7;</code>
   */
  @java.lang.Override
  public com.google.protobuf.BoolValueOrBuilder getHasPreviousInquiryOrBuilder() {
    return getHasPreviousInquiry();
  }

  public static final int LATEST_INQUIRY_DATE_FIELD_NUMBER = 8;
  /**
   * Null when field 8 is absent. getLatestInquiryDate then returns the default Timestamp instance,
   * so callers must check hasLatestInquiryDate before treating the result as a real time.
   */
  private com.google.protobuf.Timestamp latestInquiryDate_;
  /**
   * <code>.google.protobuf.Timestamp latest_inquiry_date = 8;</code>
   * @return Whether the latestInquiryDate field is set.
   */
  @java.lang.Override
  public boolean hasLatestInquiryDate() {
    return latestInquiryDate_ != null;
  }
  /**
   * <code>.google.protobuf.Timestamp latest_inquiry_date = 8;</code>
   * @return The latestInquiryDate.
   */
  @java.lang.Override
  public com.google.protobuf.Timestamp getLatestInquiryDate() {
    return latestInquiryDate_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : latestInquiryDate_;
  }
  /**
   * <code>.google.protobuf.Timestamp latest_inquiry_date = 8;</code>
   */
  @java.lang.Override
  public com.google.protobuf.TimestampOrBuilder getLatestInquiryDateOrBuilder() {
    return getLatestInquiryDate();
  }

  public static final int PROPERTY_NAME_FIELD_NUMBER = 9;
  private com.google.protobuf.StringValue propertyName_;
  /**
   * <code>.google.protobuf.StringValue property_name = 9;</code>
   * @return Whether the propertyName field is set.
   */
  @java.lang.Override
  public boolean hasPropertyName() {
    return propertyName_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue property_name = 9;</code>
   * @return The propertyName.
   */
  @java.lang.Override
  public com.google.protobuf.StringValue getPropertyName() {
    return propertyName_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : propertyName_;
  }
  /**
   * <code>.google.protobuf.StringValue property_name = 9;</code>
   */
  @java.lang.Override
  public com.google.protobuf.StringValueOrBuilder getPropertyNameOrBuilder() {
    return getPropertyName();
  }

  public static final int LEASINGOFFICESCHEDULES_FIELD_NUMBER = 10;
  /**
   * Never null. The parse path and buildPartial store only an immutable empty list or an
   * unmodifiable wrapper here, so the list getters return it directly without copying, and
   * attempts to modify the returned list throw.
   */
  private java.util.List<LeasingOfficeSchedule> leasingOfficeSchedules_;
  /**
   * <code>repeated .redfin.search.protos.LeasingOfficeSchedule LeasingOfficeSchedules = 10;</code>
   */
  @java.lang.Override
  public java.util.List<LeasingOfficeSchedule> getLeasingOfficeSchedulesList() {
    return leasingOfficeSchedules_;
  }
  /**
   * <code>repeated .redfin.search.protos.LeasingOfficeSchedule LeasingOfficeSchedules = 10;</code>
   */
  @java.lang.Override
  public java.util.List<? extends LeasingOfficeScheduleOrBuilder>
      getLeasingOfficeSchedulesOrBuilderList() {
    return leasingOfficeSchedules_;
  }
  /**
   * <code>repeated .redfin.search.protos.LeasingOfficeSchedule LeasingOfficeSchedules = 10;</code>
   */
  @java.lang.Override
  public int getLeasingOfficeSchedulesCount() {
    // 0 for an empty list. Repeated fields have no has method, so an empty list and an absent
    // field are the same thing.
    return leasingOfficeSchedules_.size();
  }
  /**
   * <code>repeated .redfin.search.protos.LeasingOfficeSchedule LeasingOfficeSchedules = 10;</code>
   */
  @java.lang.Override
  public LeasingOfficeSchedule getLeasingOfficeSchedules(int index) {
    // List.get throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
    return leasingOfficeSchedules_.get(index);
  }
  /**
   * <code>repeated .redfin.search.protos.LeasingOfficeSchedule LeasingOfficeSchedules = 10;</code>
   */
  @java.lang.Override
  public LeasingOfficeScheduleOrBuilder getLeasingOfficeSchedulesOrBuilder(
      int index) {
    return leasingOfficeSchedules_.get(index);
  }

  public static final int PROPERTY_ID_FIELD_NUMBER = 11;
  /**
   * Null when field 11 is absent. A present wrapper may still hold 0, and only hasPropertyId tells
   * that apart from absence.
   */
  private com.google.protobuf.Int64Value propertyId_;
  /**
   * <code>.google.protobuf.Int64Value property_id = 11;</code>
   * @return Whether the propertyId field is set.
   */
  @java.lang.Override
  public boolean hasPropertyId() {
    return propertyId_ != null;
  }
  /**
   * <code>.google.protobuf.Int64Value property_id = 11;</code>
   * @return The propertyId.
   */
  @java.lang.Override
  public com.google.protobuf.Int64Value getPropertyId() {
    return propertyId_ == null ? com.google.protobuf.Int64Value.getDefaultInstance() : propertyId_;
  }
  /**
   * <code>.google.protobuf.Int64Value property_id = 11;</code>
   */
  @java.lang.Override
  public com.google.protobuf.Int64ValueOrBuilder getPropertyIdOrBuilder() {
    return getPropertyId();
  }

  public static final int FORMATTED_STREET_LINE_FIELD_NUMBER = 12;
  private com.google.protobuf.StringValue formattedStreetLine_;
  /**
   * <code>.google.protobuf.StringValue formatted_street_line = 12;</code>
   * @return Whether the formattedStreetLine field is set.
   */
  @java.lang.Override
  public boolean hasFormattedStreetLine() {
    return formattedStreetLine_ != null;
  }

  /**
   * Fields 13 to 17 and 19 to 21 follow the same null-means-absent rule as the wrappers above.
   * Their accessors are placed after PARSER.
   */
  public static final int MLS_AGENT_EMAIL_FIELD_NUMBER = 13;
  private com.google.protobuf.StringValue mlsAgentEmail_;

  public static final int MLS_ID_FIELD_NUMBER = 14;
  private com.google.protobuf.StringValue mlsId_;

  public static final int MLS_AGENT_FIRST_NAME_FIELD_NUMBER = 15;
  private com.google.protobuf.StringValue mlsAgentFirstName_;

  public static final int MLS_AGENT_LAST_NAME_FIELD_NUMBER = 16;
  private com.google.protobuf.StringValue mlsAgentLastName_;

  public static final int MLS_BROKER_NAME_FIELD_NUMBER = 17;
  private com.google.protobuf.StringValue mlsBrokerName_;

  public static final int LATEST_INQUIRY_TYPE_FIELD_NUMBER = 18;
  /**
   * Raw enum number rather than an InquiryType constant, so numbers unknown to this build survive
   * parsing and re-encoding. It is 0 after construction.
   */
  private int latestInquiryType_;

  public static final int LATEST_SCHEDULED_TOUR_TIME_FIELD_NUMBER = 19;
  private com.google.protobuf.StringValue latestScheduledTourTime_;

  public static final int APPLICATION_URL_FIELD_NUMBER = 20;
  private com.google.protobuf.StringValue applicationUrl_;

  public static final int PAID_PHONE_FIELD_NUMBER = 21;
  private com.google.protobuf.StringValue paidPhone_;

  /**
   * Memo for isInitialized: -1 means not yet asked, 1 means true, 0 means false. This type has no
   * required fields, so the first call settles on 1.
   */
  private byte memoizedIsInitialized = -1;

  /**
   * Shared empty message: every wrapper absent, empty list, enum 0. newBuilder starts from it, and
   * mergeFrom(ContactInfo) compares against it by identity to skip work.
   */
  private static final ContactInfo DEFAULT_INSTANCE = new ContactInfo();

  private static final com.google.protobuf.Parser<ContactInfo>
      PARSER = new com.google.protobuf.AbstractParser<ContactInfo>() {
    @java.lang.Override
    public ContactInfo parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return new ContactInfo(input, extensionRegistry);
    }
  };

  /**
   * Like every getter below, this never returns null and falls back to the type's default instance
   * when the field is absent.
   */
  @Override
  public StringValue getFormattedStreetLine() {
    return formattedStreetLine_ == null ? StringValue.getDefaultInstance() : formattedStreetLine_;
  }

  @Override
  public StringValueOrBuilder getFormattedStreetLineOrBuilder() {
    return getFormattedStreetLine();
  }

  /**
   * @return Whether the mlsAgentEmail field is set.
   */
  @Override
  public boolean hasMlsAgentEmail() {
    return mlsAgentEmail_ != null;
  }

  /**
   * @return The mlsAgentEmail.
   */
  @Override
  public StringValue getMlsAgentEmail() {
    return mlsAgentEmail_ == null ? StringValue.getDefaultInstance() : mlsAgentEmail_;
  }

  @Override
  public StringValueOrBuilder getMlsAgentEmailOrBuilder() {
    // Returns the stored message itself, or the default instance when mlsAgentEmail_ is null.
    return getMlsAgentEmail();
  }

  /**
   * @return Whether the mlsId field is set.
   */
  @Override
  public boolean hasMlsId() {
    return mlsId_ != null;
  }

  /**
   * @return The mlsId.
   */
  @Override
  public StringValue getMlsId() {
    return mlsId_ == null ? StringValue.getDefaultInstance() : mlsId_;
  }

  @Override
  public StringValueOrBuilder getMlsIdOrBuilder() {
    return getMlsId();
  }

  /**
   * @return Whether the mlsAgentFirstName field is set.
   */
  @Override
  public boolean hasMlsAgentFirstName() {
    return mlsAgentFirstName_ != null;
  }

  /**
   * @return The mlsAgentFirstName.
   */
  @Override
  public StringValue getMlsAgentFirstName() {
    return mlsAgentFirstName_ == null ? StringValue.getDefaultInstance() : mlsAgentFirstName_;
  }

  @Override
  public StringValueOrBuilder getMlsAgentFirstNameOrBuilder() {
    return getMlsAgentFirstName();
  }

  /**
   * @return Whether the mlsAgentLastName field is set.
   */
  @Override
  public boolean hasMlsAgentLastName() {
    return mlsAgentLastName_ != null;
  }

  /**
   * @return The mlsAgentLastName.
   */
  @Override
  public StringValue getMlsAgentLastName() {
    return mlsAgentLastName_ == null ? StringValue.getDefaultInstance() : mlsAgentLastName_;
  }

  @Override
  public StringValueOrBuilder getMlsAgentLastNameOrBuilder() {
    return getMlsAgentLastName();
  }

  /**
   * @return Whether the mlsBrokerName field is set.
   */
  @Override
  public boolean hasMlsBrokerName() {
    return mlsBrokerName_ != null;
  }

  /**
   * @return The mlsBrokerName.
   */
  @Override
  public StringValue getMlsBrokerName() {
    return mlsBrokerName_ == null ? StringValue.getDefaultInstance() : mlsBrokerName_;
  }

  @Override
  public StringValueOrBuilder getMlsBrokerNameOrBuilder() {
    return getMlsBrokerName();
  }

  /**
   * @return The enum numeric value on the wire for latestInquiryType.
   */
  @Override
  public int getLatestInquiryTypeValue() {
    // Returns the exact number read from the wire or set on the builder, including numbers
    // InquiryType has no constant for.
    return latestInquiryType_;
  }

  /**
   * @return The latestInquiryType.
   */
  @Override
  public InquiryType getLatestInquiryType() {
    // If valueOf yields null for a number with no matching constant, UNRECOGNIZED is returned
    // instead, so callers never see null. The raw number stays available from
    // getLatestInquiryTypeValue.
    @SuppressWarnings("deprecation")
    InquiryType result = InquiryType.valueOf(latestInquiryType_);
    return result == null ? InquiryType.UNRECOGNIZED : result;
  }

  /**
   * @return Whether the latestScheduledTourTime field is set.
   */
  @Override
  public boolean hasLatestScheduledTourTime() {
    return latestScheduledTourTime_ != null;
  }

  /**
   * @return The latestScheduledTourTime.
   */
  @Override
  public StringValue getLatestScheduledTourTime() {
    // Field 19 is a StringValue, so any time it holds is plain text. This class does not parse or
    // check its format.
    return latestScheduledTourTime_ == null ? StringValue.getDefaultInstance()
        : latestScheduledTourTime_;
  }

  @Override
  public StringValueOrBuilder getLatestScheduledTourTimeOrBuilder() {
    return getLatestScheduledTourTime();
  }

  /**
   * @return Whether the applicationUrl field is set.
   */
  @Override
  public boolean hasApplicationUrl() {
    return applicationUrl_ != null;
  }

  /**
   * @return The applicationUrl.
   */
  @Override
  public StringValue getApplicationUrl() {
    return applicationUrl_ == null ? StringValue.getDefaultInstance() : applicationUrl_;
  }

  @Override
  public StringValueOrBuilder getApplicationUrlOrBuilder() {
    return getApplicationUrl();
  }

  /**
   * @return Whether the paidPhone field is set.
   */
  @Override
  public boolean hasPaidPhone() {
    return paidPhone_ != null;
  }

  /**
   * @return The paidPhone.
   */
  @Override
  public StringValue getPaidPhone() {
    return paidPhone_ == null ? StringValue.getDefaultInstance() : paidPhone_;
  }

  @Override
  public StringValueOrBuilder getPaidPhoneOrBuilder() {
    return getPaidPhone();
  }

  @Override
  public final boolean isInitialized() {
    // No field of this type is required, so nothing is checked. The memo only saves work on later
    // calls. Builder.build depends on this returning true.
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
    // Emits fields in ascending number order, with the list as field 10 between fields 9 and 11. A
    // wrapper is written whenever its reference is non-null, so a present but empty StringValue
    // still costs its tag byte and a zero length byte. Unknown fields go last.
    if (rentalId_ != null) {
      output.writeMessage(1, getRentalId());
    }
    if (desktopPhone_ != null) {
      output.writeMessage(2, getDesktopPhone());
    }
    if (mobileWebPhone_ != null) {
      output.writeMessage(3, getMobileWebPhone());
    }
    if (mobileAppPhone_ != null) {
      output.writeMessage(4, getMobileAppPhone());
    }
    if (hasApplication_ != null) {
      output.writeMessage(5, getHasApplication());
    }
    if (loginId_ != null) {
      output.writeMessage(6, getLoginId());
    }
    if (hasPreviousInquiry_ != null) {
      output.writeMessage(7, getHasPreviousInquiry());
    }
    if (latestInquiryDate_ != null) {
      output.writeMessage(8, getLatestInquiryDate());
    }
    if (propertyName_ != null) {
      output.writeMessage(9, getPropertyName());
    }
    // Each element is written as its own field 10 record, in list order. An empty list writes
    // nothing at all.
    for (int i = 0; i < leasingOfficeSchedules_.size(); i++) {
      output.writeMessage(10, leasingOfficeSchedules_.get(i));
    }
    if (propertyId_ != null) {
      output.writeMessage(11, getPropertyId());
    }
    if (formattedStreetLine_ != null) {
      output.writeMessage(12, getFormattedStreetLine());
    }
    if (mlsAgentEmail_ != null) {
      output.writeMessage(13, getMlsAgentEmail());
    }
    if (mlsId_ != null) {
      output.writeMessage(14, getMlsId());
    }
    if (mlsAgentFirstName_ != null) {
      output.writeMessage(15, getMlsAgentFirstName());
    }
    if (mlsAgentLastName_ != null) {
      output.writeMessage(16, getMlsAgentLastName());
    }
    if (mlsBrokerName_ != null) {
      output.writeMessage(17, getMlsBrokerName());
    }
    // The enum is left out when it equals UNKNOWN_INQUIRY's number, so that value and an absent
    // field read back identically.
    if (latestInquiryType_ != InquiryType.UNKNOWN_INQUIRY.getNumber()) {
      output.writeEnum(18, latestInquiryType_);
    }
    if (latestScheduledTourTime_ != null) {
      output.writeMessage(19, getLatestScheduledTourTime());
    }
    if (applicationUrl_ != null) {
      output.writeMessage(20, getApplicationUrl());
    }
    if (paidPhone_ != null) {
      output.writeMessage(21, getPaidPhone());
    }
    // Unrecognised fields kept from parsing are written last, so a message decoded by this class
    // and encoded again keeps data it does not understand.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // Gives the exact byte count writeTo will emit and memoizes it in memoizedSize, where -1 means
    // not yet computed; this works because fields never change after construction. For example,
    // rental_id holding "abc" has a StringValue body of 1 tag byte + 1 length byte + 3 bytes = 5,
    // so computeMessageSize(1, ...) adds 1 + 1 + 5 = 7.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (rentalId_ != null) {
      size += CodedOutputStream.computeMessageSize(1, getRentalId());
    }
    if (desktopPhone_ != null) {
      size += CodedOutputStream.computeMessageSize(2, getDesktopPhone());
    }
    if (mobileWebPhone_ != null) {
      size += CodedOutputStream.computeMessageSize(3, getMobileWebPhone());
    }
    if (mobileAppPhone_ != null) {
      size += CodedOutputStream.computeMessageSize(4, getMobileAppPhone());
    }
    if (hasApplication_ != null) {
      size += CodedOutputStream.computeMessageSize(5, getHasApplication());
    }
    if (loginId_ != null) {
      size += CodedOutputStream.computeMessageSize(6, getLoginId());
    }
    if (hasPreviousInquiry_ != null) {
      size += CodedOutputStream.computeMessageSize(7, getHasPreviousInquiry());
    }
    if (latestInquiryDate_ != null) {
      size += CodedOutputStream.computeMessageSize(8, getLatestInquiryDate());
    }
    if (propertyName_ != null) {
      size += CodedOutputStream.computeMessageSize(9, getPropertyName());
    }
    // Every element pays its own tag and length prefix. Two schedules of 4 body bytes each add (1
    // + 1 + 4) × 2 = 12.
    for (int i = 0; i < leasingOfficeSchedules_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(10, leasingOfficeSchedules_.get(i));
    }
    if (propertyId_ != null) {
      size += CodedOutputStream.computeMessageSize(11, getPropertyId());
    }
    if (formattedStreetLine_ != null) {
      size += CodedOutputStream.computeMessageSize(12, getFormattedStreetLine());
    }
    if (mlsAgentEmail_ != null) {
      size += CodedOutputStream.computeMessageSize(13, getMlsAgentEmail());
    }
    if (mlsId_ != null) {
      size += CodedOutputStream.computeMessageSize(14, getMlsId());
    }
    if (mlsAgentFirstName_ != null) {
      size += CodedOutputStream.computeMessageSize(15, getMlsAgentFirstName());
    }
    if (mlsAgentLastName_ != null) {
      size += CodedOutputStream.computeMessageSize(16, getMlsAgentLastName());
    }
    if (mlsBrokerName_ != null) {
      size += CodedOutputStream.computeMessageSize(17, getMlsBrokerName());
    }
    // Must use the same skip rule as writeTo, otherwise the reported size would not match the
    // bytes written.
    if (latestInquiryType_ != InquiryType.UNKNOWN_INQUIRY.getNumber()) {
      size += CodedOutputStream.computeEnumSize(18, latestInquiryType_);
    }
    if (latestScheduledTourTime_ != null) {
      size += CodedOutputStream.computeMessageSize(19, getLatestScheduledTourTime());
    }
    if (applicationUrl_ != null) {
      size += CodedOutputStream.computeMessageSize(20, getApplicationUrl());
    }
    if (paidPhone_ != null) {
      size += CodedOutputStream.computeMessageSize(21, getPaidPhone());
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Compares presence first and values second for every wrapper, so an absent field never equals
    // a present field holding the default value. The list is compared element by element in order,
    // the raw enum numbers must match, and unknown fields must match too. An object of another
    // class falls back to the superclass comparison.
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ContactInfo)) {
      return super.equals(obj);
    }
    ContactInfo other = (ContactInfo) obj;

    // Checking presence before value matters because both getters return the default instance when
    // absent. Comparing values alone would treat absent and present-but-empty as equal.
    if (hasRentalId() != other.hasRentalId()) {
      return false;
    }
    if (hasRentalId()) {
      if (!getRentalId()
          .equals(other.getRentalId())) {
        return false;
      }
    }
    if (hasDesktopPhone() != other.hasDesktopPhone()) {
      return false;
    }
    if (hasDesktopPhone()) {
      if (!getDesktopPhone()
          .equals(other.getDesktopPhone())) {
        return false;
      }
    }
    if (hasMobileWebPhone() != other.hasMobileWebPhone()) {
      return false;
    }
    if (hasMobileWebPhone()) {
      if (!getMobileWebPhone()
          .equals(other.getMobileWebPhone())) {
        return false;
      }
    }
    if (hasMobileAppPhone() != other.hasMobileAppPhone()) {
      return false;
    }
    if (hasMobileAppPhone()) {
      if (!getMobileAppPhone()
          .equals(other.getMobileAppPhone())) {
        return false;
      }
    }
    if (hasHasApplication() != other.hasHasApplication()) {
      return false;
    }
    if (hasHasApplication()) {
      if (!getHasApplication()
          .equals(other.getHasApplication())) {
        return false;
      }
    }
    if (hasLoginId() != other.hasLoginId()) {
      return false;
    }
    if (hasLoginId()) {
      if (!getLoginId()
          .equals(other.getLoginId())) {
        return false;
      }
    }
    if (hasHasPreviousInquiry() != other.hasHasPreviousInquiry()) {
      return false;
    }
    if (hasHasPreviousInquiry()) {
      if (!getHasPreviousInquiry()
          .equals(other.getHasPreviousInquiry())) {
        return false;
      }
    }
    if (hasLatestInquiryDate() != other.hasLatestInquiryDate()) {
      return false;
    }
    if (hasLatestInquiryDate()) {
      if (!getLatestInquiryDate()
          .equals(other.getLatestInquiryDate())) {
        return false;
      }
    }
    if (hasPropertyName() != other.hasPropertyName()) {
      return false;
    }
    if (hasPropertyName()) {
      if (!getPropertyName()
          .equals(other.getPropertyName())) {
        return false;
      }
    }
    // Order matters here: the same schedules in a different order make two messages unequal.
    if (!getLeasingOfficeSchedulesList()
        .equals(other.getLeasingOfficeSchedulesList())) {
      return false;
    }
    if (hasPropertyId() != other.hasPropertyId()) {
      return false;
    }
    if (hasPropertyId()) {
      if (!getPropertyId()
          .equals(other.getPropertyId())) {
        return false;
      }
    }
    if (hasFormattedStreetLine() != other.hasFormattedStreetLine()) {
      return false;
    }
    if (hasFormattedStreetLine()) {
      if (!getFormattedStreetLine()
          .equals(other.getFormattedStreetLine())) {
        return false;
      }
    }
    if (hasMlsAgentEmail() != other.hasMlsAgentEmail()) {
      return false;
    }
    if (hasMlsAgentEmail()) {
      if (!getMlsAgentEmail()
          .equals(other.getMlsAgentEmail())) {
        return false;
      }
    }
    if (hasMlsId() != other.hasMlsId()) {
      return false;
    }
    if (hasMlsId()) {
      if (!getMlsId()
          .equals(other.getMlsId())) {
        return false;
      }
    }
    if (hasMlsAgentFirstName() != other.hasMlsAgentFirstName()) {
      return false;
    }
    if (hasMlsAgentFirstName()) {
      if (!getMlsAgentFirstName()
          .equals(other.getMlsAgentFirstName())) {
        return false;
      }
    }
    if (hasMlsAgentLastName() != other.hasMlsAgentLastName()) {
      return false;
    }
    if (hasMlsAgentLastName()) {
      if (!getMlsAgentLastName()
          .equals(other.getMlsAgentLastName())) {
        return false;
      }
    }
    if (hasMlsBrokerName() != other.hasMlsBrokerName()) {
      return false;
    }
    if (hasMlsBrokerName()) {
      if (!getMlsBrokerName()
          .equals(other.getMlsBrokerName())) {
        return false;
      }
    }
    // Raw numbers are compared, so two different unrecognised numbers are unequal even though both
    // read as UNRECOGNIZED.
    if (latestInquiryType_ != other.latestInquiryType_) {
      return false;
    }
    if (hasLatestScheduledTourTime() != other.hasLatestScheduledTourTime()) {
      return false;
    }
    if (hasLatestScheduledTourTime()) {
      if (!getLatestScheduledTourTime()
          .equals(other.getLatestScheduledTourTime())) {
        return false;
      }
    }
    if (hasApplicationUrl() != other.hasApplicationUrl()) {
      return false;
    }
    if (hasApplicationUrl()) {
      if (!getApplicationUrl()
          .equals(other.getApplicationUrl())) {
        return false;
      }
    }
    if (hasPaidPhone() != other.hasPaidPhone()) {
      return false;
    }
    if (hasPaidPhone()) {
      if (!getPaidPhone()
          .equals(other.getPaidPhone())) {
        return false;
      }
    }
    if (!unknownFields.equals(other.unknownFields)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Memoized in memoizedHashCode, where 0 means not computed, so a hash that happens to come out
    // as 0 is recomputed on each call. The hash starts at 41, becomes 19 × 41 plus the
    // descriptor's hash, and then, for each present field, is multiplied by 37 and added to the
    // field number, then multiplied by 53 and added to the value's hash. The unknown fields are
    // mixed in at the end.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    // Absent fields are skipped entirely. This matches equals, which treats absence as its own
    // state, so equal messages always produce equal hashes.
    if (hasRentalId()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getRentalId()
          .hashCode();
    }
    if (hasDesktopPhone()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + getDesktopPhone()
          .hashCode();
    }
    if (hasMobileWebPhone()) {
      hash = (37 * hash) + 3;
      hash = (53 * hash) + getMobileWebPhone()
          .hashCode();
    }
    if (hasMobileAppPhone()) {
      hash = (37 * hash) + 4;
      hash = (53 * hash) + getMobileAppPhone()
          .hashCode();
    }
    if (hasHasApplication()) {
      hash = (37 * hash) + 5;
      hash = (53 * hash) + getHasApplication()
          .hashCode();
    }
    if (hasLoginId()) {
      hash = (37 * hash) + 6;
      hash = (53 * hash) + getLoginId()
          .hashCode();
    }
    if (hasHasPreviousInquiry()) {
      hash = (37 * hash) + 7;
      hash = (53 * hash) + getHasPreviousInquiry()
          .hashCode();
    }
    if (hasLatestInquiryDate()) {
      hash = (37 * hash) + 8;
      hash = (53 * hash) + getLatestInquiryDate()
          .hashCode();
    }
    if (hasPropertyName()) {
      hash = (37 * hash) + 9;
      hash = (53 * hash) + getPropertyName()
          .hashCode();
    }
    // An empty list contributes nothing, which matches equals comparing two empty lists as equal.
    if (getLeasingOfficeSchedulesCount() > 0) {
      hash = (37 * hash) + 10;
      hash = (53 * hash) + getLeasingOfficeSchedulesList()
          .hashCode();
    }
    if (hasPropertyId()) {
      hash = (37 * hash) + 11;
      hash = (53 * hash) + getPropertyId()
          .hashCode();
    }
    if (hasFormattedStreetLine()) {
      hash = (37 * hash) + 12;
      hash = (53 * hash) + getFormattedStreetLine()
          .hashCode();
    }
    if (hasMlsAgentEmail()) {
      hash = (37 * hash) + 13;
      hash = (53 * hash) + getMlsAgentEmail()
          .hashCode();
    }
    if (hasMlsId()) {
      hash = (37 * hash) + 14;
      hash = (53 * hash) + getMlsId()
          .hashCode();
    }
    if (hasMlsAgentFirstName()) {
      hash = (37 * hash) + 15;
      hash = (53 * hash) + getMlsAgentFirstName()
          .hashCode();
    }
    if (hasMlsAgentLastName()) {
      hash = (37 * hash) + 16;
      hash = (53 * hash) + getMlsAgentLastName()
          .hashCode();
    }
    if (hasMlsBrokerName()) {
      hash = (37 * hash) + 17;
      hash = (53 * hash) + getMlsBrokerName()
          .hashCode();
    }
    // Unlike the wrappers, the enum is mixed in unconditionally, 0 included. With an enum of 0 the
    // value step adds nothing, but the 37 × hash + 18 step still runs. equals also compares the
    // enum unconditionally, so the two stay consistent.
    hash = (37 * hash) + 18;
    hash = (53 * hash) + latestInquiryType_;
    if (hasLatestScheduledTourTime()) {
      hash = (37 * hash) + 19;
      hash = (53 * hash) + getLatestScheduledTourTime()
          .hashCode();
    }
    if (hasApplicationUrl()) {
      hash = (37 * hash) + 20;
      hash = (53 * hash) + getApplicationUrl()
          .hashCode();
    }
    if (hasPaidPhone()) {
      hash = (37 * hash) + 21;
      hash = (53 * hash) + getPaidPhone()
          .hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static ContactInfo parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // These overloads differ only in input type. Each parses the whole input as one message and
    // throws InvalidProtocolBufferException on malformed bytes.
    return PARSER.parseFrom(data);
  }

  public static ContactInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // The registry is passed through to nested reads. The stream constructor rejects a null
    // registry with NullPointerException before reading.
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static ContactInfo parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static ContactInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static ContactInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static ContactInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static ContactInfo parseFrom(InputStream input)
      throws IOException {
    // Reads the stream to its end as one message. parseWithIOException reports stream failures as
    // IOException instead of leaving them wrapped in InvalidProtocolBufferException.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }

  public static ContactInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

    public static ContactInfo parseDelimitedFrom(InputStream stream) throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // be read one after another from one stream. Returns null when the stream is already at
        // its end before the prefix.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream);
    }

    public static ContactInfo parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream, lite);
    }

    public static ContactInfo parseFrom(CodedInputStream stream) throws IOException {
        // Reads from the coded stream's current position until its end or current limit, which
        // lets a caller embed this message inside a larger hand-read format.
        return GeneratedMessageV3.parseWithIOException(PARSER, stream);
    }

    public static ContactInfo parseFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, stream, lite);
    }

    @Override
    public Builder newBuilderForType() {
        // Instance form of newBuilder, used by generic code that holds only a message reference.
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Goes through DEFAULT_INSTANCE.toBuilder, which returns a bare Builder without any merge.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ContactInfo info) {
        // Same as a fresh builder with every present field of info merged in. The schedule list is
        // adopted by reference and copied only when the builder changes it.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(info);
    }

    @Override
    public Builder toBuilder() {
        // The default instance starts from a fresh builder instead of merging itself
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        // Copies every present field into the new builder through mergeFrom(ContactInfo). The
        // immutable wrappers and list are shared, not copied, until the builder replaces or edits
        // them.
        return new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // A builder created with a parent reports its changes to that parent, so an enclosing
        // builder holding this one as a nested field knows it must rebuild.
        return new Builder(parent);
    }

    public static ContactInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ContactInfo> parser() {
        return PARSER;
    }

    @Override
    public Parser<ContactInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public ContactInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Protobuf type {@code redfin.search.protos.ContactInfo}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
            redfin.search.protos.ContactInfoOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            // Same descriptor as ContactInfo.getDescriptor, exposed on the builder for reflective
            // use.
            return redfin.search.protos.ContactInfoOuterClass.internal_static_redfin_search_protos_ContactInfo_descriptor;
        }

        @Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return redfin.search.protos.ContactInfoOuterClass.internal_static_redfin_search_protos_ContactInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            redfin.search.protos.ContactInfo.class, redfin.search.protos.ContactInfo.Builder.class);
        }

        // Construct using redfin.search.protos.ContactInfo.newBuilder()
        private Builder() {
            // Plain builder with no parent. Field builders are created only on demand unless
            // alwaysUseFieldBuilders is set.
            maybeForceBuilderInitialization();
        }

        private Builder(
                com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // alwaysUseFieldBuilders is a GeneratedMessageV3 flag. When it is true, the list's
            // field builder is created right away instead of on first nested-builder access.
            if (ContactInfo.alwaysUseFieldBuilders) {
                getLeasingOfficeSchedulesFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // Resets every wrapper to absent and the enum to 0. Nested single-field builders are
            // dropped rather than cleared, so builders obtained earlier from get…Builder no longer
            // affect this one. The schedule field builder, if one exists, is cleared in place
            // instead.
            super.clear();
            rentalId_ = null;
            if (rentalIdBuilder_ != null) {
                rentalIdBuilder_ = null;
            }
            desktopPhone_ = null;
            if (desktopPhoneBuilder_ != null) {
                desktopPhoneBuilder_ = null;
            }
            mobileWebPhone_ = null;
            if (mobileWebPhoneBuilder_ != null) {
                mobileWebPhoneBuilder_ = null;
            }
            mobileAppPhone_ = null;
            if (mobileAppPhoneBuilder_ != null) {
                mobileAppPhoneBuilder_ = null;
            }
            hasApplication_ = null;
            if (hasApplicationBuilder_ != null) {
                hasApplicationBuilder_ = null;
            }
            loginId_ = null;
            if (loginIdBuilder_ != null) {
                loginIdBuilder_ = null;
            }
            hasPreviousInquiry_ = null;
            if (hasPreviousInquiryBuilder_ != null) {
                hasPreviousInquiryBuilder_ = null;
            }
            latestInquiryDate_ = null;
            if (latestInquiryDateBuilder_ != null) {
                latestInquiryDateBuilder_ = null;
            }
            propertyName_ = null;
            if (propertyNameBuilder_ != null) {
                propertyNameBuilder_ = null;
            }
            if (leasingOfficeSchedulesBuilder_ == null) {
                // Going back to the shared empty list also clears bit 0, so the next add allocates
                // a new private list instead of writing into the immutable one.
                leasingOfficeSchedules_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                leasingOfficeSchedulesBuilder_.clear();
            }
            propertyId_ = null;
            if (propertyIdBuilder_ != null) {
                propertyIdBuilder_ = null;
            }
            formattedStreetLine_ = null;
            if (formattedStreetLineBuilder_ != null) {
                formattedStreetLineBuilder_ = null;
            }
            mlsAgentEmail_ = null;
            if (mlsAgentEmailBuilder_ != null) {
                mlsAgentEmailBuilder_ = null;
            }
            mlsId_ = null;
            if (mlsIdBuilder_ != null) {
                mlsIdBuilder_ = null;
            }
            mlsAgentFirstName_ = null;
            if (mlsAgentFirstNameBuilder_ != null) {
                mlsAgentFirstNameBuilder_ = null;
            }
            mlsAgentLastName_ = null;
            if (mlsAgentLastNameBuilder_ != null) {
                mlsAgentLastNameBuilder_ = null;
            }
            mlsBrokerName_ = null;
            if (mlsBrokerNameBuilder_ != null) {
                mlsBrokerNameBuilder_ = null;
            }
            // 0 is the value mergeFrom treats as unset and the value a new message starts with.
            latestInquiryType_ = 0;
            latestScheduledTourTime_ = null;
            if (latestScheduledTourTimeBuilder_ != null) {
                latestScheduledTourTimeBuilder_ = null;
            }
            applicationUrl_ = null;
            if (applicationUrlBuilder_ != null) {
                applicationUrlBuilder_ = null;
            }
            paidPhone_ = null;
            if (paidPhoneBuilder_ != null) {
                paidPhoneBuilder_ = null;
            }
            return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return redfin.search.protos.ContactInfoOuterClass.internal_static_redfin_search_protos_ContactInfo_descriptor;
        }

        @Override
        public redfin.search.protos.ContactInfo getDefaultInstanceForType() {
            return redfin.search.protos.ContactInfo.getDefaultInstance();
        }

        @Override
        public redfin.search.protos.ContactInfo build() {
            // Same as buildPartial plus the initialization check. The check never fails for this
            // type, because ContactInfo.isInitialized returns true.
            redfin.search.protos.ContactInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public redfin.search.protos.ContactInfo buildPartial() {
            // Creates the message and copies each field across. Where a nested field builder
            // exists, that builder is built; otherwise the plain value is used. The builder stays
            // usable afterwards, and anything it still shares with the message is an immutable
            // wrapper or the frozen list.
            redfin.search.protos.ContactInfo result = new redfin.search.protos.ContactInfo(this);
            if (rentalIdBuilder_ == null) {
                result.rentalId_ = rentalId_;
            } else {
                result.rentalId_ = rentalIdBuilder_.build();
            }
            if (desktopPhoneBuilder_ == null) {
                result.desktopPhone_ = desktopPhone_;
            } else {
                result.desktopPhone_ = desktopPhoneBuilder_.build();
            }
            if (mobileWebPhoneBuilder_ == null) {
                result.mobileWebPhone_ = mobileWebPhone_;
            } else {
                result.mobileWebPhone_ = mobileWebPhoneBuilder_.build();
            }
            if (mobileAppPhoneBuilder_ == null) {
                result.mobileAppPhone_ = mobileAppPhone_;
            } else {
                result.mobileAppPhone_ = mobileAppPhoneBuilder_.build();
            }
            if (hasApplicationBuilder_ == null) {
                result.hasApplication_ = hasApplication_;
            } else {
                result.hasApplication_ = hasApplicationBuilder_.build();
            }
            if (loginIdBuilder_ == null) {
                result.loginId_ = loginId_;
            } else {
                result.loginId_ = loginIdBuilder_.build();
            }
            if (hasPreviousInquiryBuilder_ == null) {
                result.hasPreviousInquiry_ = hasPreviousInquiry_;
            } else {
                result.hasPreviousInquiry_ = hasPreviousInquiryBuilder_.build();
            }
            if (latestInquiryDateBuilder_ == null) {
                result.latestInquiryDate_ = latestInquiryDate_;
            } else {
                result.latestInquiryDate_ = latestInquiryDateBuilder_.build();
            }
            if (propertyNameBuilder_ == null) {
                result.propertyName_ = propertyName_;
            } else {
                result.propertyName_ = propertyNameBuilder_.build();
            }
            if (leasingOfficeSchedulesBuilder_ == null) {
                // Wraps the builder's private list as unmodifiable and clears bit 0 before handing
                // it over, so message and builder share one unmodifiable list. Any later edit
                // through the builder first copies it in ensureLeasingOfficeSchedulesIsMutable and
                // never alters the built message.
                if (((bitField0_ & 0x00000001) != 0)) {
                    leasingOfficeSchedules_ = java.util.Collections.unmodifiableList(leasingOfficeSchedules_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.leasingOfficeSchedules_ = leasingOfficeSchedules_;
            } else {
                result.leasingOfficeSchedules_ = leasingOfficeSchedulesBuilder_.build();
            }
            if (propertyIdBuilder_ == null) {
                result.propertyId_ = propertyId_;
            } else {
                result.propertyId_ = propertyIdBuilder_.build();
            }
            if (formattedStreetLineBuilder_ == null) {
                result.formattedStreetLine_ = formattedStreetLine_;
            } else {
                result.formattedStreetLine_ = formattedStreetLineBuilder_.build();
            }
            if (mlsAgentEmailBuilder_ == null) {
                result.mlsAgentEmail_ = mlsAgentEmail_;
            } else {
                result.mlsAgentEmail_ = mlsAgentEmailBuilder_.build();
            }
            if (mlsIdBuilder_ == null) {
                result.mlsId_ = mlsId_;
            } else {
                result.mlsId_ = mlsIdBuilder_.build();
            }
            if (mlsAgentFirstNameBuilder_ == null) {
                result.mlsAgentFirstName_ = mlsAgentFirstName_;
            } else {
                result.mlsAgentFirstName_ = mlsAgentFirstNameBuilder_.build();
            }
            if (mlsAgentLastNameBuilder_ == null) {
                result.mlsAgentLastName_ = mlsAgentLastName_;
            } else {
                result.mlsAgentLastName_ = mlsAgentLastNameBuilder_.build();
            }
            if (mlsBrokerNameBuilder_ == null) {
                result.mlsBrokerName_ = mlsBrokerName_;
            } else {
                result.mlsBrokerName_ = mlsBrokerNameBuilder_.build();
            }
            // Copied as the raw number, so a value set through setLatestInquiryTypeValue with no
            // matching constant reaches the message unchanged.
            result.latestInquiryType_ = latestInquiryType_;
            if (latestScheduledTourTimeBuilder_ == null) {
                result.latestScheduledTourTime_ = latestScheduledTourTime_;
            } else {
                result.latestScheduledTourTime_ = latestScheduledTourTimeBuilder_.build();
            }
            if (applicationUrlBuilder_ == null) {
                result.applicationUrl_ = applicationUrl_;
            } else {
                result.applicationUrl_ = applicationUrlBuilder_.build();
            }
            if (paidPhoneBuilder_ == null) {
                result.paidPhone_ = paidPhone_;
            } else {
                result.paidPhone_ = paidPhoneBuilder_.build();
            }
            // Marks this builder clean after producing a message, so the next change is again
            // reported to a parent builder, if one exists.
            onBuilt();
            return result;
        }

        /**
         * Only bit 0 is used. It is set when leasingOfficeSchedules_ is a private ArrayList this
         * builder may edit, and clear when the list may be shared with a message or is the
         * immutable empty list.
         */
        private int bitField0_;
        /**
         * Each singular field has a plain slot and a field-builder slot, and at most one of them
         * holds the value. Once the field builder exists, the plain slot is nulled and stays
         * unused until clear or the field's clear method drops the builder.
         */
        private com.google.protobuf.StringValue rentalId_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> rentalIdBuilder_;
        private com.google.protobuf.StringValue desktopPhone_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> desktopPhoneBuilder_;
        private com.google.protobuf.StringValue mobileWebPhone_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> mobileWebPhoneBuilder_;
        private com.google.protobuf.StringValue mobileAppPhone_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> mobileAppPhoneBuilder_;
        private com.google.protobuf.BoolValue hasApplication_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.BoolValue, com.google.protobuf.BoolValue.Builder, com.google.protobuf.BoolValueOrBuilder> hasApplicationBuilder_;
        private com.google.protobuf.StringValue loginId_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> loginIdBuilder_;
        private com.google.protobuf.BoolValue hasPreviousInquiry_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.BoolValue, com.google.protobuf.BoolValue.Builder, com.google.protobuf.BoolValueOrBuilder> hasPreviousInquiryBuilder_;
        private com.google.protobuf.Timestamp latestInquiryDate_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> latestInquiryDateBuilder_;
        private com.google.protobuf.StringValue propertyName_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> propertyNameBuilder_;
        /**
         * Starts as the immutable empty list. A private copy is made on the first edit, and the
         * list is set to null while a RepeatedFieldBuilderV3 owns the elements.
         */
        private List<redfin.search.protos.LeasingOfficeSchedule> leasingOfficeSchedules_ =
                java.util.Collections.emptyList();
        private com.google.protobuf.RepeatedFieldBuilderV3<
                redfin.search.protos.LeasingOfficeSchedule, redfin.search.protos.LeasingOfficeSchedule.Builder, redfin.search.protos.LeasingOfficeScheduleOrBuilder> leasingOfficeSchedulesBuilder_;
        private com.google.protobuf.Int64Value propertyId_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder> propertyIdBuilder_;
        private com.google.protobuf.StringValue formattedStreetLine_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> formattedStreetLineBuilder_;
        private com.google.protobuf.StringValue mlsAgentEmail_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> mlsAgentEmailBuilder_;
        private com.google.protobuf.StringValue mlsId_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> mlsIdBuilder_;
        private com.google.protobuf.StringValue mlsAgentFirstName_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> mlsAgentFirstNameBuilder_;
        private com.google.protobuf.StringValue mlsAgentLastName_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> mlsAgentLastNameBuilder_;
        private com.google.protobuf.StringValue mlsBrokerName_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> mlsBrokerNameBuilder_;
        /**
         * Raw number, mirroring the message field. It is not checked against InquiryType.
         */
        private int latestInquiryType_ = 0;
        private com.google.protobuf.StringValue latestScheduledTourTime_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> latestScheduledTourTimeBuilder_;
        private com.google.protobuf.StringValue applicationUrl_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> applicationUrlBuilder_;
        private com.google.protobuf.StringValue paidPhone_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> paidPhoneBuilder_;

        public ContactInfo.Builder clone() {
            // These overrides only narrow the return type to ContactInfo.Builder, so chained calls
            // keep the concrete type. The work is done in the superclass.
            return (ContactInfo.Builder) super.clone();
        }

        public ContactInfo.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (ContactInfo.Builder) super.setField(field, value);
        }

        public ContactInfo.Builder clearField(Descriptors.FieldDescriptor field) {
            return (ContactInfo.Builder) super.clearField(field);
        }

        public ContactInfo.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (ContactInfo.Builder) super.clearOneof(oneof);
        }

        public ContactInfo.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (ContactInfo.Builder) super.setRepeatedField(field, index, value);
        }

        public ContactInfo.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (ContactInfo.Builder) super.addRepeatedField(field, value);
        }

        public ContactInfo.Builder mergeFrom(Message other) {
            // Another ContactInfo takes the typed path below. Any other message goes through the
            // superclass merge, which works from descriptors.
            if (other instanceof ContactInfo) {
                return this.mergeFrom((ContactInfo) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public ContactInfo.Builder mergeFrom(ContactInfo other) {
            // Merges only what other has: present wrappers merge field by field into existing
            // values, a non-zero enum overwrites, schedules are appended, and unknown fields are
            // merged. Merging the default instance returns at once by identity. For example, if
            // this builder has desktop_phone "x" and other has only mobile_web_phone "y", the
            // result holds both.
            if (other == ContactInfo.getDefaultInstance()) {
                return this;
            } else {
                if (other.hasRentalId()) {
                    this.mergeRentalId(other.getRentalId());
                }

                if (other.hasDesktopPhone()) {
                    this.mergeDesktopPhone(other.getDesktopPhone());
                }

                if (other.hasMobileWebPhone()) {
                    this.mergeMobileWebPhone(other.getMobileWebPhone());
                }

                if (other.hasMobileAppPhone()) {
                    this.mergeMobileAppPhone(other.getMobileAppPhone());
                }

                if (other.hasHasApplication()) {
                    this.mergeHasApplication(other.getHasApplication());
                }

                if (other.hasLoginId()) {
                    this.mergeLoginId(other.getLoginId());
                }

                if (other.hasHasPreviousInquiry()) {
                    this.mergeHasPreviousInquiry(other.getHasPreviousInquiry());
                }

                if (other.hasLatestInquiryDate()) {
                    this.mergeLatestInquiryDate(other.getLatestInquiryDate());
                }

                if (other.hasPropertyName()) {
                    this.mergePropertyName(other.getPropertyName());
                }

                // Without a field builder, other's list can be adopted by reference when this one
                // is empty, which avoids copying. Otherwise the elements are appended after the
                // existing ones.
                if (this.leasingOfficeSchedulesBuilder_ == null) {
                    if (!other.leasingOfficeSchedules_.isEmpty()) {
                        if (this.leasingOfficeSchedules_.isEmpty()) {
                            this.leasingOfficeSchedules_ = other.leasingOfficeSchedules_;
                            // -2 has every bit set except bit 0, so this clears it. The adopted
                            // list belongs to other and must be copied before any edit here.
                            this.bitField0_
                                = this.bitField0_ & -2;
                        } else {
                            // Appending needs a private mutable copy first. other's elements keep
                            // their order and go after the current ones.
                            this.ensureLeasingOfficeSchedulesIsMutable();
                            this.leasingOfficeSchedules_.addAll(other.leasingOfficeSchedules_);
                        }

                        this.onChanged();
                    }
                } else if (!other.leasingOfficeSchedules_.isEmpty()) {
                    // An empty field builder is discarded so other's list can be adopted by
                    // reference. A new field builder is created again only when
                    // alwaysUseFieldBuilders is set, and it starts from the adopted list marked as
                    // not owned.
                    if (this.leasingOfficeSchedulesBuilder_.isEmpty()) {
                        this.leasingOfficeSchedulesBuilder_.dispose();
                        this.leasingOfficeSchedulesBuilder_ = null;
                        this.leasingOfficeSchedules_ = other.leasingOfficeSchedules_;
                        this.bitField0_ &= -2;
                        this.leasingOfficeSchedulesBuilder_
                            = alwaysUseFieldBuilders ? this.getLeasingOfficeSchedulesFieldBuilder() : null;
                    } else {
                        // With a non-empty field builder, other's elements are added as new
                        // entries after the existing ones.
                        this.leasingOfficeSchedulesBuilder_.addAllMessages(other.leasingOfficeSchedules_);
                    }
                }

                if (other.hasPropertyId()) {
                    this.mergePropertyId(other.getPropertyId());
                }

                if (other.hasFormattedStreetLine()) {
                    this.mergeFormattedStreetLine(other.getFormattedStreetLine());
                }

                if (other.hasMlsAgentEmail()) {
                    this.mergeMlsAgentEmail(other.getMlsAgentEmail());
                }

                if (other.hasMlsId()) {
                    this.mergeMlsId(other.getMlsId());
                }

                if (other.hasMlsAgentFirstName()) {
                    this.mergeMlsAgentFirstName(other.getMlsAgentFirstName());
                }

                if (other.hasMlsAgentLastName()) {
                    this.mergeMlsAgentLastName(other.getMlsAgentLastName());
                }

                if (other.hasMlsBrokerName()) {
                    this.mergeMlsBrokerName(other.getMlsBrokerName());
                }

                // 0 counts as unset, so merging a message whose enum is 0 keeps this builder's
                // current value.
                if (other.latestInquiryType_ != 0) {
                    this.setLatestInquiryTypeValue(other.getLatestInquiryTypeValue());
                }

                if (other.hasLatestScheduledTourTime()) {
                    this.mergeLatestScheduledTourTime(other.getLatestScheduledTourTime());
                }

                if (other.hasApplicationUrl()) {
                    this.mergeApplicationUrl(other.getApplicationUrl());
                }

                if (other.hasPaidPhone()) {
                    this.mergePaidPhone(other.getPaidPhone());
                }

                this.mergeUnknownFields(other.unknownFields);
                // Called once at the end even though the per-field merges above may already have
                // reported changes.
                this.onChanged();
                return this;
            }
        }

        public ContactInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            ContactInfo parsedMessage = null;

            try {
                // Parses a complete ContactInfo from the stream and merges it in, so fields read
                // here combine with fields already set. On a parse error, the partly read message
                // is taken from the exception and still merged by the finally block. The exception
                // then propagates, unwrapped to its underlying IOException when it has one.
                parsedMessage = (ContactInfo) ContactInfo.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ContactInfo) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // Whatever was parsed, even partially, is merged in
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        public boolean hasRentalId() {
            // True once a field builder exists, even if it holds only the default value. Calling
            // getRentalIdBuilder alone therefore makes the field present in the next built
            // message.
            return this.rentalIdBuilder_ != null || this.rentalId_ != null;
        }

        public StringValue getRentalId() {
            // Reads through the field builder when there is one, so edits made through
            // getRentalIdBuilder are visible here.
            if (this.rentalIdBuilder_ == null) {
                return this.rentalId_ == null ? StringValue.getDefaultInstance() : this.rentalId_;
            } else {
                return (StringValue) this.rentalIdBuilder_.getMessage();
            }
        }

        public ContactInfo.Builder setRentalId(StringValue value) {
            // A null value is rejected explicitly only on the plain path. With a field builder,
            // the check is left to setMessage.
            if (this.rentalIdBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.rentalId_
                    = value;
                this.onChanged();
            } else {
                this.rentalIdBuilder_.setMessage(value);
            }

            return this;
        }

        public ContactInfo.Builder setRentalId(StringValue.Builder builderForValue) {
            // Builds the passed builder immediately, so later changes to builderForValue do not
            // reach this field.
            if (this.rentalIdBuilder_ == null) {
                this.rentalId_
                    = builderForValue.build();
                this.onChanged();
            } else {
                this.rentalIdBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public ContactInfo.Builder mergeRentalId(StringValue value) {
            // With an existing value, the two are combined through a StringValue builder: a
            // non-empty incoming string replaces the old one, while an empty one leaves it. For
            // example, "a" merged with "" stays "a", and "a" merged with "b" becomes "b". With no
            // existing value, value is stored as it is.
            if (this.rentalIdBuilder_ == null) {
                if (this.rentalId_ != null) {
                    this.rentalId_
                        = StringValue.newBuilder(this.rentalId_).mergeFrom(value).buildPartial();
                } else {
                    this.rentalId_
                        = value;
                }

                this.onChanged();
            } else {
                this.rentalIdBuilder_.mergeFrom(value);
            }

            return this;
        }

        public ContactInfo.Builder clearRentalId() {
            // Dropping the field builder detaches any StringValue.Builder handed out earlier, so
            // edits through it no longer reach this builder.
            if (this.rentalIdBuilder_ == null) {
                this.rentalId_
                    = null;
                this.onChanged();
            } else {
                this.rentalId_
                    = null;
                this.rentalIdBuilder_
                    = null;
            }

            return this;
        }

        public StringValue.Builder getRentalIdBuilder() {
            // Marks the builder changed before returning, since the caller is about to edit the
            // nested value. The field counts as present from this point on.
            this.onChanged();
            return (StringValue.Builder) this.getRentalIdFieldBuilder().getBuilder();
        }

        public StringValueOrBuilder getRentalIdOrBuilder() {
            // With a field builder, this may return the live nested builder rather than a built
            // message, so the value seen can change as that builder is edited.
            if (this.rentalIdBuilder_ != null) {
                return (StringValueOrBuilder) this.rentalIdBuilder_.getMessageOrBuilder();
            } else {
                return this.rentalId_ == null ? StringValue.getDefaultInstance() : this.rentalId_;
            }
        }

        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> getRentalIdFieldBuilder() {
            // Moves the current value, or the default if absent, into a new SingleFieldBuilderV3
            // that reports its changes to this builder. The plain slot is then nulled so the value
            // lives in only one place.
            if (this.rentalIdBuilder_ == null) {
                this.rentalIdBuilder_
                    = new SingleFieldBuilderV3<>(this.getRentalId(), this.getParentForChildren(), this.isClean());
                this.rentalId_
                    = null;
            }

            return this.rentalIdBuilder_;
        }

        public boolean hasDesktopPhone() {
            // Presence follows the same two-slot rule as rental_id: a field builder counts as
            // present even when it holds only the default.
            return this.desktopPhoneBuilder_ != null || this.desktopPhone_ != null;
        }

        public StringValue getDesktopPhone() {
            if (this.desktopPhoneBuilder_ == null) {
                return this.desktopPhone_ == null ? StringValue.getDefaultInstance() : this.desktopPhone_;
            } else {
                return (StringValue) this.desktopPhoneBuilder_.getMessage();
            }
        }

        public ContactInfo.Builder setDesktopPhone(StringValue value) {
            if (this.desktopPhoneBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.desktopPhone_
                    = value;
                this.onChanged();
            } else {
                this.desktopPhoneBuilder_.setMessage(value);
            }

            return this;
        }

        public ContactInfo.Builder setDesktopPhone(StringValue.Builder builderForValue) {
            // A built wrapper replaces the whole value. Unlike mergeDesktopPhone, nothing from the
            // old value is kept.
            if (this.desktopPhoneBuilder_ == null) {
                this.desktopPhone_
                    = builderForValue.build();
                this.onChanged();
            } else {
                this.desktopPhoneBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public ContactInfo.Builder mergeDesktopPhone(StringValue value) {
            // An empty incoming string leaves an existing desktop phone unchanged. To empty it
            // while keeping it present, use setDesktopPhone.
            if (this.desktopPhoneBuilder_ == null) {
                if (this.desktopPhone_ != null) {
                    this.desktopPhone_
                        = StringValue.newBuilder(this.desktopPhone_).mergeFrom(value).buildPartial();
                } else {
                    this.desktopPhone_
                        = value;
                }

                this.onChanged();
            } else {
                this.desktopPhoneBuilder_.mergeFrom(value);
            }

            return this;
        }

        public ContactInfo.Builder clearDesktopPhone() {
            // Only the plain path calls onChanged here. The field-builder path clears both slots.
            if (this.desktopPhoneBuilder_ == null) {
                this.desktopPhone_
                    = null;
                this.onChanged();
            } else {
                this.desktopPhone_
                    = null;
                this.desktopPhoneBuilder_
                    = null;
            }

            return this;
        }

        public StringValue.Builder getDesktopPhoneBuilder() {
            this.onChanged();
            return (StringValue.Builder) this.getDesktopPhoneFieldBuilder().getBuilder();
        }

        public StringValueOrBuilder getDesktopPhoneOrBuilder() {
            if (this.desktopPhoneBuilder_ != null) {
                return (StringValueOrBuilder) this.desktopPhoneBuilder_.getMessageOrBuilder();
            } else {
                return this.desktopPhone_ == null ? StringValue.getDefaultInstance() : this.desktopPhone_;
            }
        }

        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> getDesktopPhoneFieldBuilder() {
            // After this runs, setDesktopPhone and mergeDesktopPhone act on the field builder
            // instead of the plain slot.
            if (this.desktopPhoneBuilder_ == null) {
                this.desktopPhoneBuilder_
                    = new SingleFieldBuilderV3<>(this.getDesktopPhone(), this.getParentForChildren(), this.isClean());
                this.desktopPhone_
                    = null;
            }

            return this.desktopPhoneBuilder_;
        }

        public boolean hasMobileWebPhone() {
            // Field 3. Its storage and presence rules match desktop_phone, and the two fields are
            // set independently.
            return this.mobileWebPhoneBuilder_ != null || this.mobileWebPhone_ != null;
        }

        public StringValue getMobileWebPhone() {
            if (this.mobileWebPhoneBuilder_ == null) {
                return this.mobileWebPhone_ == null ? StringValue.getDefaultInstance() : this.mobileWebPhone_;
            } else {
                return (StringValue) this.mobileWebPhoneBuilder_.getMessage();
            }
        }

        public ContactInfo.Builder setMobileWebPhone(StringValue value) {
            // Throws NullPointerException for null on the plain path. The caller must use
            // clearMobileWebPhone to make the field absent.
            if (this.mobileWebPhoneBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.mobileWebPhone_
                    = value;
                this.onChanged();
            } else {
                this.mobileWebPhoneBuilder_.setMessage(value);
            }

            return this;
        }

        public ContactInfo.Builder setMobileWebPhone(StringValue.Builder builderForValue) {
            if (this.mobileWebPhoneBuilder_ == null) {
                this.mobileWebPhone_
                    = builderForValue.build();
                this.onChanged();
            } else {
                this.mobileWebPhoneBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public ContactInfo.Builder mergeMobileWebPhone(StringValue value) {
            // If no value is stored yet, value is kept as given rather than copied, which works
            // because StringValue messages cannot be changed.
            if (this.mobileWebPhoneBuilder_ == null) {
                if (this.mobileWebPhone_ != null) {
                    this.mobileWebPhone_
                        = StringValue.newBuilder(this.mobileWebPhone_).mergeFrom(value).buildPartial();
                } else {
                    this.mobileWebPhone_
                        = value;
                }

                this.onChanged();
            } else {
                this.mobileWebPhoneBuilder_.mergeFrom(value);
            }

            return this;
        }

        public ContactInfo.Builder clearMobileWebPhone() {
            if (this.mobileWebPhoneBuilder_ == null) {
                this.mobileWebPhone_
                    = null;
                this.onChanged();
            } else {
                this.mobileWebPhone_
                    = null;
                this.mobileWebPhoneBuilder_
                    = null;
            }

            return this;
        }

        public StringValue.Builder getMobileWebPhoneBuilder() {
            // The returned nested builder stays attached until clear or clearMobileWebPhone drops
            // it.
            this.onChanged();
            return (StringValue.Builder) this.getMobileWebPhoneFieldBuilder().getBuilder();
        }

        public StringValueOrBuilder getMobileWebPhoneOrBuilder() {
            if (this.mobileWebPhoneBuilder_ != null) {
                return (StringValueOrBuilder) this.mobileWebPhoneBuilder_.getMessageOrBuilder();
            } else {
                return this.mobileWebPhone_ == null ? StringValue.getDefaultInstance() : this.mobileWebPhone_;
            }
        }

        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> getMobileWebPhoneFieldBuilder() {
            // Turns on field-builder mode for mobile_web_phone. From then on the getter reads
            // through the field builder.
            if (this.mobileWebPhoneBuilder_ == null) {
                this.mobileWebPhoneBuilder_
                    = new SingleFieldBuilderV3<>(this.getMobileWebPhone(), this.getParentForChildren(), this.isClean());
                this.mobileWebPhone_
                    = null;
            }

            return this.mobileWebPhoneBuilder_;
        }

        public boolean hasMobileAppPhone() {
            // Field 4, same two-slot presence rule as the phone fields above.
            return this.mobileAppPhoneBuilder_ != null || this.mobileAppPhone_ != null;
        }

        public StringValue getMobileAppPhone() {
            if (this.mobileAppPhoneBuilder_ == null) {
                return this.mobileAppPhone_ == null ? StringValue.getDefaultInstance() : this.mobileAppPhone_;
            } else {
                return (StringValue) this.mobileAppPhoneBuilder_.getMessage();
            }
        }

        public ContactInfo.Builder setMobileAppPhone(StringValue value) {
            if (this.mobileAppPhoneBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.mobileAppPhone_
                    = value;
                this.onChanged();
            } else {
                this.mobileAppPhoneBuilder_.setMessage(value);
            }

            return this;
        }

        public ContactInfo.Builder setMobileAppPhone(StringValue.Builder builderForValue) {
            // Builds the given builder now. Passing one that is edited later does not change this
            // field.
            if (this.mobileAppPhoneBuilder_ == null) {
                this.mobileAppPhone_
                    = builderForValue.build();
                this.onChanged();
            } else {
                this.mobileAppPhoneBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

    public Builder mergeMobileAppPhone(com.google.protobuf.StringValue value) {
      // Combines with an existing mobile_app_phone through a StringValue builder, so only a
      // non-empty incoming string replaces the stored one.
      if (mobileAppPhoneBuilder_ == null) {
        if (mobileAppPhone_ != null) {
          mobileAppPhone_ =
            com.google.protobuf.StringValue.newBuilder(mobileAppPhone_).mergeFrom(value).buildPartial();
        } else {
          mobileAppPhone_ = value;
        }
        onChanged();
      } else {
        mobileAppPhoneBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearMobileAppPhone() {
      // After this, hasMobileAppPhone is false and the built message omits field 4.
      if (mobileAppPhoneBuilder_ == null) {
        mobileAppPhone_ = null;
        onChanged();
      } else {
        mobileAppPhone_ = null;
        mobileAppPhoneBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.StringValue.Builder getMobileAppPhoneBuilder() {
      // Creates the field builder on first use. The field then reads as present even if the caller
      // never sets a value.
      onChanged();
      return getMobileAppPhoneFieldBuilder().getBuilder();
    }

    @Override
    public com.google.protobuf.StringValueOrBuilder getMobileAppPhoneOrBuilder() {
      if (mobileAppPhoneBuilder_ != null) {
        // The live builder may be returned here, so callers must not keep it expecting a fixed
        // snapshot.
        return mobileAppPhoneBuilder_.getMessageOrBuilder();
      } else {
        return mobileAppPhone_ == null ?
            com.google.protobuf.StringValue.getDefaultInstance() : mobileAppPhone_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>
        getMobileAppPhoneFieldBuilder() {
      if (mobileAppPhoneBuilder_ == null) {
        // The starting value is the current phone, or the default StringValue when absent. Either
        // way, a field builder now exists and the field counts as present.
        mobileAppPhoneBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(
                getMobileAppPhone(),
                getParentForChildren(),
                isClean());
        mobileAppPhone_ = null;
      }
      return mobileAppPhoneBuilder_;
    }

    @Override
    public boolean hasHasApplication() {
      // True for a present wrapper holding false. The boolean inside is read through
      // getHasApplication().getValue().
      return hasApplicationBuilder_ != null || hasApplication_ != null;
    }

    @Override
    public com.google.protobuf.BoolValue getHasApplication() {
      if (hasApplicationBuilder_ == null) {
        return hasApplication_ == null ? com.google.protobuf.BoolValue.getDefaultInstance() : hasApplication_;
      } else {
        return hasApplicationBuilder_.getMessage();
      }
    }

    public Builder setHasApplication(com.google.protobuf.BoolValue value) {
      // Use this to force false: unlike mergeHasApplication, set replaces the whole wrapper.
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

    public Builder setHasApplication(
        com.google.protobuf.BoolValue.Builder builderForValue) {
      if (hasApplicationBuilder_ == null) {
        hasApplication_ = builderForValue.build();
        onChanged();
      } else {
        hasApplicationBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeHasApplication(com.google.protobuf.BoolValue value) {
      // Merging false onto true keeps true, since false is the default and is not copied. Merging
      // true onto false gives true.
      if (hasApplicationBuilder_ == null) {
        if (hasApplication_ != null) {
          hasApplication_ =
            com.google.protobuf.BoolValue.newBuilder(hasApplication_).mergeFrom(value).buildPartial();
        } else {
          hasApplication_ = value;
        }
        onChanged();
      } else {
        hasApplicationBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearHasApplication() {
      // Makes field 5 absent. Afterwards getHasApplication still returns a wrapper holding false.
      if (hasApplicationBuilder_ == null) {
        hasApplication_ = null;
        onChanged();
      } else {
        hasApplication_ = null;
        hasApplicationBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.BoolValue.Builder getHasApplicationBuilder() {
      // Obtaining the nested builder makes has_application present, and it reads as false until a
      // value is set.
      onChanged();
      return getHasApplicationFieldBuilder().getBuilder();
    }

    @Override
    public com.google.protobuf.BoolValueOrBuilder getHasApplicationOrBuilder() {
      if (hasApplicationBuilder_ != null) {
        return hasApplicationBuilder_.getMessageOrBuilder();
      } else {
        return hasApplication_ == null ?
            com.google.protobuf.BoolValue.getDefaultInstance() : hasApplication_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.BoolValue, com.google.protobuf.BoolValue.Builder, com.google.protobuf.BoolValueOrBuilder>
        getHasApplicationFieldBuilder() {
      if (hasApplicationBuilder_ == null) {
        // Moves the current BoolValue, or the default, into a field builder that reports changes
        // to this builder.
        hasApplicationBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(
                getHasApplication(),
                getParentForChildren(),
                isClean());
        hasApplication_ = null;
      }
      return hasApplicationBuilder_;
    }

    @Override
    public boolean hasLoginId() {
      // Field 6, using the same two-slot presence rule as the other StringValue fields.
      return loginIdBuilder_ != null || loginId_ != null;
    }

    @Override
    public com.google.protobuf.StringValue getLoginId() {
      if (loginIdBuilder_ == null) {
        return loginId_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : loginId_;
      } else {
        return loginIdBuilder_.getMessage();
      }
    }

    public Builder setLoginId(com.google.protobuf.StringValue value) {
      // With no field builder, the value is stored directly and onChanged notifies a parent
      // builder, if one exists.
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

    public Builder setLoginId(
        com.google.protobuf.StringValue.Builder builderForValue) {
      if (loginIdBuilder_ == null) {
        loginId_ = builderForValue.build();
        onChanged();
      } else {
        loginIdBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeLoginId(com.google.protobuf.StringValue value) {
      // An existing login_id is replaced only by a non-empty incoming string. An empty one leaves
      // it as it is.
      if (loginIdBuilder_ == null) {
        if (loginId_ != null) {
          loginId_ =
            com.google.protobuf.StringValue.newBuilder(loginId_).mergeFrom(value).buildPartial();
        } else {
          loginId_ = value;
        }
        onChanged();
      } else {
        loginIdBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearLoginId() {
      // Clears both slots, so any StringValue.Builder obtained from getLoginIdBuilder is detached.
      if (loginIdBuilder_ == null) {
        loginId_ = null;
        onChanged();
      } else {
        loginId_ = null;
        loginIdBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.StringValue.Builder getLoginIdBuilder() {
      onChanged();
      // The returned builder edits login_id in place. The edits show up in the next build without
      // calling setLoginId.
      return getLoginIdFieldBuilder().getBuilder();
    }

    @Override
    public com.google.protobuf.StringValueOrBuilder getLoginIdOrBuilder() {
      if (loginIdBuilder_ != null) {
        return loginIdBuilder_.getMessageOrBuilder();
      } else {
        return loginId_ == null ?
            com.google.protobuf.StringValue.getDefaultInstance() : loginId_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>
        getLoginIdFieldBuilder() {
      if (loginIdBuilder_ == null) {
        // Switches login_id to field-builder mode. The plain slot stays null until clear or
        // clearLoginId runs.
        loginIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(
                getLoginId(),
                getParentForChildren(),
                isClean());
        loginId_ = null;
      }
      return loginIdBuilder_;
    }

    @Override
    public boolean hasHasPreviousInquiry() {
      // Reports wrapper presence only. A present wrapper may hold false, which is distinct from
      // absence.
      return hasPreviousInquiryBuilder_ != null || hasPreviousInquiry_ != null;
    }

    @Override
    public com.google.protobuf.BoolValue getHasPreviousInquiry() {
      if (hasPreviousInquiryBuilder_ == null) {
        return hasPreviousInquiry_ == null ? com.google.protobuf.BoolValue.getDefaultInstance() : hasPreviousInquiry_;
      } else {
        return hasPreviousInquiryBuilder_.getMessage();
      }
    }

    public Builder setHasPreviousInquiry(com.google.protobuf.BoolValue value) {
      // set replaces the wrapper whole, so it is the only way here to turn a stored true into
      // false.
      if (hasPreviousInquiryBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        hasPreviousInquiry_ = value;
        onChanged();
      } else {
        hasPreviousInquiryBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setHasPreviousInquiry(
        com.google.protobuf.BoolValue.Builder builderForValue) {
      if (hasPreviousInquiryBuilder_ == null) {
        hasPreviousInquiry_ = builderForValue.build();
        onChanged();
      } else {
        hasPreviousInquiryBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeHasPreviousInquiry(com.google.protobuf.BoolValue value) {
      // As with has_application, merging false onto an existing true keeps true.
      if (hasPreviousInquiryBuilder_ == null) {
        if (hasPreviousInquiry_ != null) {
          hasPreviousInquiry_ =
            com.google.protobuf.BoolValue.newBuilder(hasPreviousInquiry_).mergeFrom(value).buildPartial();
        } else {
          hasPreviousInquiry_ = value;
        }
        onChanged();
      } else {
        hasPreviousInquiryBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearHasPreviousInquiry() {
      // Field 7 becomes absent and is left out of writeTo's output for the next built message.
      if (hasPreviousInquiryBuilder_ == null) {
        hasPreviousInquiry_ = null;
        onChanged();
      } else {
        hasPreviousInquiry_ = null;
        hasPreviousInquiryBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.BoolValue.Builder getHasPreviousInquiryBuilder() {
      onChanged();
      return getHasPreviousInquiryFieldBuilder().getBuilder();
    }

    @Override
    public com.google.protobuf.BoolValueOrBuilder getHasPreviousInquiryOrBuilder() {
      if (hasPreviousInquiryBuilder_ != null) {
        return hasPreviousInquiryBuilder_.getMessageOrBuilder();
      } else {
        return hasPreviousInquiry_ == null ?
            com.google.protobuf.BoolValue.getDefaultInstance() : hasPreviousInquiry_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.BoolValue, com.google.protobuf.BoolValue.Builder, com.google.protobuf.BoolValueOrBuilder>
        getHasPreviousInquiryFieldBuilder() {
      if (hasPreviousInquiryBuilder_ == null) {
        // Moves the current BoolValue, or the default, into a field builder, after which
        // hasHasPreviousInquiry stays true until cleared.
        hasPreviousInquiryBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(
                getHasPreviousInquiry(),
                getParentForChildren(),
                isClean());
        hasPreviousInquiry_ = null;
      }
      return hasPreviousInquiryBuilder_;
    }

    @Override
    public boolean hasLatestInquiryDate() {
      // Presence of field 8. A present Timestamp may still be the default instance if it was set
      // that way or created through getLatestInquiryDateBuilder.
      return latestInquiryDateBuilder_ != null || latestInquiryDate_ != null;
    }

    @Override
    public com.google.protobuf.Timestamp getLatestInquiryDate() {
      if (latestInquiryDateBuilder_ == null) {
        return latestInquiryDate_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : latestInquiryDate_;
      } else {
        return latestInquiryDateBuilder_.getMessage();
      }
    }

    public Builder setLatestInquiryDate(com.google.protobuf.Timestamp value) {
      // Stores the Timestamp as given. No range check on seconds or nanos happens in this class.
      if (latestInquiryDateBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        latestInquiryDate_ = value;
        onChanged();
      } else {
        latestInquiryDateBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setLatestInquiryDate(
        com.google.protobuf.Timestamp.Builder builderForValue) {
      if (latestInquiryDateBuilder_ == null) {
        latestInquiryDate_ = builderForValue.build();
        onChanged();
      } else {
        latestInquiryDateBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeLatestInquiryDate(com.google.protobuf.Timestamp value) {
      // Merging copies non-zero seconds and nanos separately. Merging a value with only nanos set
      // keeps the stored seconds and replaces the nanos.
      if (latestInquiryDateBuilder_ == null) {
        if (latestInquiryDate_ != null) {
          latestInquiryDate_ =
            com.google.protobuf.Timestamp.newBuilder(latestInquiryDate_).mergeFrom(value).buildPartial();
        } else {
          latestInquiryDate_ = value;
        }
        onChanged();
      } else {
        latestInquiryDateBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearLatestInquiryDate() {
      // Makes field 8 absent, so getLatestInquiryDate falls back to the default Timestamp
      // instance.
      if (latestInquiryDateBuilder_ == null) {
        latestInquiryDate_ = null;
        onChanged();
      } else {
        latestInquiryDate_ = null;
        latestInquiryDateBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.Timestamp.Builder getLatestInquiryDateBuilder() {
      onChanged();
      // Editing the returned Timestamp.Builder changes latest_inquiry_date directly, and the field
      // counts as present from here on.
      return getLatestInquiryDateFieldBuilder().getBuilder();
    }

    @Override
    public com.google.protobuf.TimestampOrBuilder getLatestInquiryDateOrBuilder() {
      if (latestInquiryDateBuilder_ != null) {
        return latestInquiryDateBuilder_.getMessageOrBuilder();
      } else {
        return latestInquiryDate_ == null ?
            com.google.protobuf.Timestamp.getDefaultInstance() : latestInquiryDate_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>
        getLatestInquiryDateFieldBuilder() {
      if (latestInquiryDateBuilder_ == null) {
        // The starting value is the current Timestamp or the default. The plain slot is nulled so
        // only the field builder holds the date.
        latestInquiryDateBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(
                getLatestInquiryDate(),
                getParentForChildren(),
                isClean());
        latestInquiryDate_ = null;
      }
      return latestInquiryDateBuilder_;
    }

    @Override
    public boolean hasPropertyName() {
      // Field 9, same two-slot presence rule as the other StringValue fields.
      return propertyNameBuilder_ != null || propertyName_ != null;
    }

    @Override
    public com.google.protobuf.StringValue getPropertyName() {
      if (propertyNameBuilder_ == null) {
        return propertyName_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : propertyName_;
      } else {
        return propertyNameBuilder_.getMessage();
      }
    }

    public Builder setPropertyName(com.google.protobuf.StringValue value) {
      // Replaces property_name outright. Any field builder keeps its identity and receives the new
      // message.
      if (propertyNameBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        propertyName_ = value;
        onChanged();
      } else {
        propertyNameBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setPropertyName(
        com.google.protobuf.StringValue.Builder builderForValue) {
      if (propertyNameBuilder_ == null) {
        propertyName_ = builderForValue.build();
        onChanged();
      } else {
        propertyNameBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

        public Builder mergePropertyName(com.google.protobuf.StringValue value) {
            // A non-empty incoming name replaces the stored one. An empty incoming name leaves it
            // unchanged.
            if (propertyNameBuilder_ == null) {
                if (propertyName_ != null) {
                    propertyName_ =
                            com.google.protobuf.StringValue.newBuilder(propertyName_).mergeFrom(value).buildPartial();
                } else {
                    propertyName_ = value;
                }
                onChanged();
            } else {
                propertyNameBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearPropertyName() {
            // Detaches any builder handed out for property_name and makes field 9 absent.
            if (propertyNameBuilder_ == null) {
                propertyName_ = null;
                onChanged();
            } else {
                propertyName_ = null;
                propertyNameBuilder_ = null;
            }

            return this;
        }

        public com.google.protobuf.StringValue.Builder getPropertyNameBuilder() {

            // Called before the field builder exists so the change notice goes out even on first
            // creation.
            onChanged();
            return getPropertyNameFieldBuilder().getBuilder();
        }

        @java.lang.Override
        public com.google.protobuf.StringValueOrBuilder getPropertyNameOrBuilder() {
            if (propertyNameBuilder_ != null) {
                return propertyNameBuilder_.getMessageOrBuilder();
            } else {
                return propertyName_ == null ?
                        com.google.protobuf.StringValue.getDefaultInstance() : propertyName_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>
        getPropertyNameFieldBuilder() {
            if (propertyNameBuilder_ == null) {
                // Creates the field builder from the current name or the default and hands
                // ownership of the value to it.
                propertyNameBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
                        getPropertyName(),
                        getParentForChildren(),
                        isClean());
                propertyName_ = null;
            }
            return propertyNameBuilder_;
        }

        // Bit 0 of bitField0_ marks the schedule list as a private, mutable copy.
        private void ensureLeasingOfficeSchedulesIsMutable() {
            // Copies rather than editing in place, because the current list may be the shared
            // empty list or a list that a built message also holds.
            if (!((bitField0_ & 0x00000001) != 0)) {
                leasingOfficeSchedules_ = new java.util.ArrayList<LeasingOfficeSchedule>(leasingOfficeSchedules_);
                bitField0_ |= 0x00000001;
            }
        }

        @java.lang.Override
        public java.util.List<LeasingOfficeSchedule> getLeasingOfficeSchedulesList() {
            if (leasingOfficeSchedulesBuilder_ == null) {
                // Without a field builder, the list is wrapped read-only so callers cannot skip
                // the bit 0 copy-before-edit bookkeeping.
                return java.util.Collections.unmodifiableList(leasingOfficeSchedules_);
            } else {
                return leasingOfficeSchedulesBuilder_.getMessageList();
            }
        }

        @java.lang.Override
        public int getLeasingOfficeSchedulesCount() {
            if (leasingOfficeSchedulesBuilder_ == null) {
                // Counts from whichever of the two storage modes is active. Exactly one of them is
                // in use at any time.
                return leasingOfficeSchedules_.size();
            } else {
                return leasingOfficeSchedulesBuilder_.getCount();
            }
        }

        @java.lang.Override
        public LeasingOfficeSchedule getLeasingOfficeSchedules(int index) {
            if (leasingOfficeSchedulesBuilder_ == null) {
                return leasingOfficeSchedules_.get(index);
            } else {
                return leasingOfficeSchedulesBuilder_.getMessage(index);
            }
        }

        public Builder setLeasingOfficeSchedules(
                int index, LeasingOfficeSchedule value) {
            // index must be in 0 to count minus 1, otherwise List.set throws. On the plain path
            // the private copy has already been made when that happens.
            if (leasingOfficeSchedulesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLeasingOfficeSchedulesIsMutable();
                leasingOfficeSchedules_.set(index, value);
                onChanged();
            } else {
                leasingOfficeSchedulesBuilder_.setMessage(index, value);
            }

            return this;
        }

        public Builder setLeasingOfficeSchedules(
                int index, LeasingOfficeSchedule.Builder builderForValue) {
            if (leasingOfficeSchedulesBuilder_ == null) {
                // Builds the passed builder immediately, so later edits to builderForValue do not
                // reach the stored element.
                ensureLeasingOfficeSchedulesIsMutable();
                leasingOfficeSchedules_.set(index, builderForValue.build());
                onChanged();
            } else {
                leasingOfficeSchedulesBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
        }

        public Builder addLeasingOfficeSchedules(LeasingOfficeSchedule value) {
            // Appends at the end. On the plain path null is rejected before the list is copied, so
            // a rejected call leaves no side effects.
            if (leasingOfficeSchedulesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLeasingOfficeSchedulesIsMutable();
                leasingOfficeSchedules_.add(value);
                onChanged();
            } else {
                leasingOfficeSchedulesBuilder_.addMessage(value);
            }

            return this;
        }

        public Builder addLeasingOfficeSchedules(
                int index, LeasingOfficeSchedule value) {
            // index may equal the count, which appends. Larger indexes make List.add throw.
            if (leasingOfficeSchedulesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLeasingOfficeSchedulesIsMutable();
                leasingOfficeSchedules_.add(index, value);
                onChanged();
            } else {
                leasingOfficeSchedulesBuilder_.addMessage(index, value);
            }

            return this;
        }

        public Builder addLeasingOfficeSchedules(
                LeasingOfficeSchedule.Builder builderForValue) {
            if (leasingOfficeSchedulesBuilder_ == null) {
                // The element is built now, and the list keeps the built message, not the builder.
                ensureLeasingOfficeSchedulesIsMutable();
                leasingOfficeSchedules_.add(builderForValue.build());
                onChanged();
            } else {
                leasingOfficeSchedulesBuilder_.addMessage(builderForValue.build());
            }

            return this;
        }

        public Builder addLeasingOfficeSchedules(
                int index, LeasingOfficeSchedule.Builder builderForValue) {
            if (leasingOfficeSchedulesBuilder_ == null) {
                // Inserts at index, moving the elements at and after it up by one.
                ensureLeasingOfficeSchedulesIsMutable();
                leasingOfficeSchedules_.add(index, builderForValue.build());
                onChanged();
            } else {
                leasingOfficeSchedulesBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
        }

        public Builder addAllLeasingOfficeSchedules(
                java.lang.Iterable<? extends LeasingOfficeSchedule> values) {
            // The library helper copies the elements in iteration order and rejects null elements.
            if (leasingOfficeSchedulesBuilder_ == null) {
                ensureLeasingOfficeSchedulesIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, leasingOfficeSchedules_);
                onChanged();
            } else {
                leasingOfficeSchedulesBuilder_.addAllMessages(values);
            }

            return this;
        }

        public Builder clearLeasingOfficeSchedules() {
            // On the plain path, going back to the shared empty list also clears bit 0. With a
            // field builder, the builder is emptied but kept.
            if (leasingOfficeSchedulesBuilder_ == null) {
                leasingOfficeSchedules_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                leasingOfficeSchedulesBuilder_.clear();
            }

            return this;
        }

        public Builder removeLeasingOfficeSchedules(int index) {
            // Removes the element at index and moves the later ones down. The private copy is made
            // first.
            if (leasingOfficeSchedulesBuilder_ == null) {
                ensureLeasingOfficeSchedulesIsMutable();
                leasingOfficeSchedules_.remove(index);
                onChanged();
            } else {
                leasingOfficeSchedulesBuilder_.remove(index);
            }

            return this;
        }

        public LeasingOfficeSchedule.Builder getLeasingOfficeSchedulesBuilder(
                int index) {
            // Switches the list to field-builder mode. From then on every list method goes through
            // leasingOfficeSchedulesBuilder_ and leasingOfficeSchedules_ stays null, until
            // mergeFrom discards an empty field builder.
            return getLeasingOfficeSchedulesFieldBuilder().getBuilder(index);
        }

        @java.lang.Override
        public LeasingOfficeScheduleOrBuilder getLeasingOfficeSchedulesOrBuilder(
                int index) {
            if (leasingOfficeSchedulesBuilder_ == null) {
                // Either a built message or a live element builder may come back, depending on the
                // storage mode.
                return leasingOfficeSchedules_.get(index);
            } else {
                return leasingOfficeSchedulesBuilder_.getMessageOrBuilder(index);
            }
        }

        @java.lang.Override
        public java.util.List<? extends LeasingOfficeScheduleOrBuilder>
        getLeasingOfficeSchedulesOrBuilderList() {
            if (leasingOfficeSchedulesBuilder_ != null) {
                // In field-builder mode the returned list may include live builders whose contents
                // change as they are edited.
                return leasingOfficeSchedulesBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(leasingOfficeSchedules_);
            }
        }

        public LeasingOfficeSchedule.Builder addLeasingOfficeSchedulesBuilder() {
            // Appends a default element and returns its builder. Whatever is set on it appears in
            // the next build.
            return getLeasingOfficeSchedulesFieldBuilder().addBuilder(
                    LeasingOfficeSchedule.getDefaultInstance());
        }

        public LeasingOfficeSchedule.Builder addLeasingOfficeSchedulesBuilder(
                int index) {
            // Inserts a default element at index and returns its builder for editing in place.
            return getLeasingOfficeSchedulesFieldBuilder().addBuilder(
                    index, LeasingOfficeSchedule.getDefaultInstance());
        }

        public java.util.List<LeasingOfficeSchedule.Builder>
        getLeasingOfficeSchedulesBuilderList() {
            // Returns builders for every element, which forces field-builder mode for the whole
            // list.
            return getLeasingOfficeSchedulesFieldBuilder().getBuilderList();
        }

        private com.google.protobuf.RepeatedFieldBuilderV3<
                LeasingOfficeSchedule, LeasingOfficeSchedule.Builder, LeasingOfficeScheduleOrBuilder>
        getLeasingOfficeSchedulesFieldBuilder() {
            if (leasingOfficeSchedulesBuilder_ == null) {
                // Passes the current list and whether this builder owns it (bit 0), so the field
                // builder knows whether it must copy before editing. The plain list slot is then
                // nulled.
                leasingOfficeSchedulesBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                        LeasingOfficeSchedule, LeasingOfficeSchedule.Builder, LeasingOfficeScheduleOrBuilder>(
                        leasingOfficeSchedules_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                leasingOfficeSchedules_ = null;
            }
            return leasingOfficeSchedulesBuilder_;
        }

        @java.lang.Override
        public boolean hasPropertyId() {
            // Field 11, same two-slot presence rule as the wrapper fields above.
            return propertyIdBuilder_ != null || propertyId_ != null;
        }

        @java.lang.Override
        public com.google.protobuf.Int64Value getPropertyId() {
            if (propertyIdBuilder_ == null) {
                return propertyId_ == null ? com.google.protobuf.Int64Value.getDefaultInstance() : propertyId_;
            } else {
                return propertyIdBuilder_.getMessage();
            }
        }

        public Builder setPropertyId(com.google.protobuf.Int64Value value) {
            // Stores an Int64Value as given. A present wrapper holding 0 still counts as set.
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

        public Builder setPropertyId(
                com.google.protobuf.Int64Value.Builder builderForValue) {
            if (propertyIdBuilder_ == null) {
                propertyId_ = builderForValue.build();
                onChanged();
            } else {
                propertyIdBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder mergePropertyId(com.google.protobuf.Int64Value value) {
            // With Int64Value, an incoming 0 leaves the stored number alone, while any other
            // number replaces it. For example, 7 merged with 0 stays 7, and 7 merged with 9
            // becomes 9.
            if (propertyIdBuilder_ == null) {
                if (propertyId_ != null) {
                    propertyId_ =
                            com.google.protobuf.Int64Value.newBuilder(propertyId_).mergeFrom(value).buildPartial();
                } else {
                    propertyId_ = value;
                }
                onChanged();
            } else {
                propertyIdBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearPropertyId() {
            // Makes field 11 absent. getPropertyId then returns the default wrapper.
            if (propertyIdBuilder_ == null) {
                propertyId_ = null;
                onChanged();
            } else {
                propertyId_ = null;
                propertyIdBuilder_ = null;
            }

            return this;
        }

        public com.google.protobuf.Int64Value.Builder getPropertyIdBuilder() {

            // Hands out a builder for property_id. Using it makes the field present.
            onChanged();
            return getPropertyIdFieldBuilder().getBuilder();
        }

        @java.lang.Override
        public com.google.protobuf.Int64ValueOrBuilder getPropertyIdOrBuilder() {
            if (propertyIdBuilder_ != null) {
                return propertyIdBuilder_.getMessageOrBuilder();
            } else {
                return propertyId_ == null ?
                        com.google.protobuf.Int64Value.getDefaultInstance() : propertyId_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder>
        getPropertyIdFieldBuilder() {
            if (propertyIdBuilder_ == null) {
                // Moves the current Int64Value, or the default, into a field builder and nulls the
                // plain slot.
                propertyIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder>(
                        getPropertyId(),
                        getParentForChildren(),
                        isClean());
                propertyId_ = null;
            }
            return propertyIdBuilder_;
        }

        @java.lang.Override
        public boolean hasFormattedStreetLine() {
            // Field 12, same two-slot presence rule as the other StringValue fields.
            return formattedStreetLineBuilder_ != null || formattedStreetLine_ != null;
        }

        @java.lang.Override
        public com.google.protobuf.StringValue getFormattedStreetLine() {
            if (formattedStreetLineBuilder_ == null) {
                return formattedStreetLine_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : formattedStreetLine_;
            } else {
                return formattedStreetLineBuilder_.getMessage();
            }
        }

        public Builder setFormattedStreetLine(com.google.protobuf.StringValue value) {
            // Replaces the street line outright. No formatting or validation happens in this
            // class.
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

        public Builder setFormattedStreetLine(
                com.google.protobuf.StringValue.Builder builderForValue) {
            if (formattedStreetLineBuilder_ == null) {
                formattedStreetLine_ = builderForValue.build();
                onChanged();
            } else {
                formattedStreetLineBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder mergeFormattedStreetLine(com.google.protobuf.StringValue value) {
            // A non-empty incoming line replaces the stored one. An empty one leaves it in place.
            if (formattedStreetLineBuilder_ == null) {
                if (formattedStreetLine_ != null) {
                    formattedStreetLine_ =
                            com.google.protobuf.StringValue.newBuilder(formattedStreetLine_).mergeFrom(value).buildPartial();
                } else {
                    formattedStreetLine_ = value;
                }
                onChanged();
            } else {
                formattedStreetLineBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearFormattedStreetLine() {
            // Drops the stored value and any field builder, so field 12 is omitted from the next
            // build.
            if (formattedStreetLineBuilder_ == null) {
                formattedStreetLine_ = null;
                onChanged();
            } else {
                formattedStreetLine_ = null;
                formattedStreetLineBuilder_ = null;
            }

            return this;
        }

        public com.google.protobuf.StringValue.Builder getFormattedStreetLineBuilder() {

            // The change is recorded before the field builder is created, matching the other
            // get…Builder methods.
            onChanged();
            return getFormattedStreetLineFieldBuilder().getBuilder();
        }

    @java.lang.Override
    public com.google.protobuf.StringValueOrBuilder getFormattedStreetLineOrBuilder() {
      // Returns either the live field builder or the stored message, or the default when absent.
      if (formattedStreetLineBuilder_ != null) {
        return formattedStreetLineBuilder_.getMessageOrBuilder();
      } else {
        return formattedStreetLine_ == null ?
            com.google.protobuf.StringValue.getDefaultInstance() : formattedStreetLine_;
      }
    }

    /**
     * Lazily creates the field builder, which from then on holds the value.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>
        getFormattedStreetLineFieldBuilder() {
      if (formattedStreetLineBuilder_ == null) {
        formattedStreetLineBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
                getFormattedStreetLine(),
                getParentForChildren(),
                isClean());
        formattedStreetLine_ = null;
      }
      return formattedStreetLineBuilder_;
    }

    @java.lang.Override
    public boolean hasMlsBrokerName() {
      // Field 17. Its accessors come before those of fields 13 to 16, but the order has no effect
      // on behaviour.
      return mlsBrokerNameBuilder_ != null || mlsBrokerName_ != null;
    }

    @java.lang.Override
    public com.google.protobuf.StringValue getMlsBrokerName() {
      if (mlsBrokerNameBuilder_ == null) {
        return mlsBrokerName_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : mlsBrokerName_;
      } else {
        return mlsBrokerNameBuilder_.getMessage();
      }
    }

    public Builder setMlsBrokerName(com.google.protobuf.StringValue value) {
      // On the plain path null is rejected. With a field builder, the value goes to setMessage.
      if (mlsBrokerNameBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        mlsBrokerName_ = value;
        onChanged();
      } else {
        mlsBrokerNameBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setMlsBrokerName(
        com.google.protobuf.StringValue.Builder builderForValue) {
      if (mlsBrokerNameBuilder_ == null) {
        mlsBrokerName_ = builderForValue.build();
        onChanged();
      } else {
        mlsBrokerNameBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    @java.lang.Override
    public boolean hasMlsAgentLastName() {
      // Field 16, same two-slot presence rule as the other StringValue fields.
      return mlsAgentLastNameBuilder_ != null || mlsAgentLastName_ != null;
    }

    @java.lang.Override
    public com.google.protobuf.StringValue getMlsAgentLastName() {
      if (mlsAgentLastNameBuilder_ == null) {
        return mlsAgentLastName_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : mlsAgentLastName_;
      } else {
        return mlsAgentLastNameBuilder_.getMessage();
      }
    }

    public Builder setMlsAgentLastName(com.google.protobuf.StringValue value) {
      // Stores the last name as given and notifies a parent builder through onChanged on the plain
      // path.
      if (mlsAgentLastNameBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        mlsAgentLastName_ = value;
        onChanged();
      } else {
        mlsAgentLastNameBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setMlsAgentLastName(
        com.google.protobuf.StringValue.Builder builderForValue) {
      if (mlsAgentLastNameBuilder_ == null) {
        mlsAgentLastName_ = builderForValue.build();
        onChanged();
      } else {
        mlsAgentLastNameBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeMlsAgentLastName(com.google.protobuf.StringValue value) {
      // An existing last name is replaced only by a non-empty incoming string.
      if (mlsAgentLastNameBuilder_ == null) {
        if (mlsAgentLastName_ != null) {
          mlsAgentLastName_ =
            com.google.protobuf.StringValue.newBuilder(mlsAgentLastName_).mergeFrom(value).buildPartial();
        } else {
          mlsAgentLastName_ = value;
        }
        onChanged();
      } else {
        mlsAgentLastNameBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearMlsAgentLastName() {
      // Makes field 16 absent and detaches any handed-out nested builder.
      if (mlsAgentLastNameBuilder_ == null) {
        mlsAgentLastName_ = null;
        onChanged();
      } else {
        mlsAgentLastName_ = null;
        mlsAgentLastNameBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.StringValue.Builder getMlsAgentLastNameBuilder() {

      // Using the returned builder makes the field present even if nothing is set on it.
      onChanged();
      return getMlsAgentLastNameFieldBuilder().getBuilder();
    }

    @java.lang.Override
    public com.google.protobuf.StringValueOrBuilder getMlsAgentLastNameOrBuilder() {
      if (mlsAgentLastNameBuilder_ != null) {
        return mlsAgentLastNameBuilder_.getMessageOrBuilder();
      } else {
        return mlsAgentLastName_ == null ?
            com.google.protobuf.StringValue.getDefaultInstance() : mlsAgentLastName_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>
        getMlsAgentLastNameFieldBuilder() {
      if (mlsAgentLastNameBuilder_ == null) {
        // Moves the current value into a field builder that reports changes to this builder.
        mlsAgentLastNameBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
                getMlsAgentLastName(),
                getParentForChildren(),
                isClean());
        mlsAgentLastName_ = null;
      }
      return mlsAgentLastNameBuilder_;
    }

    @java.lang.Override
    public boolean hasMlsAgentFirstName() {
      // Field 15, same two-slot presence rule as the other StringValue fields.
      return mlsAgentFirstNameBuilder_ != null || mlsAgentFirstName_ != null;
    }

    @java.lang.Override
    public com.google.protobuf.StringValue getMlsAgentFirstName() {
      if (mlsAgentFirstNameBuilder_ == null) {
        return mlsAgentFirstName_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : mlsAgentFirstName_;
      } else {
        return mlsAgentFirstNameBuilder_.getMessage();
      }
    }

    public Builder setMlsAgentFirstName(com.google.protobuf.StringValue value) {
      // Replaces the first name outright. mergeMlsAgentFirstName is the method that keeps an
      // existing value when the incoming string is empty.
      if (mlsAgentFirstNameBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        mlsAgentFirstName_ = value;
        onChanged();
      } else {
        mlsAgentFirstNameBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setMlsAgentFirstName(
        com.google.protobuf.StringValue.Builder builderForValue) {
      if (mlsAgentFirstNameBuilder_ == null) {
        mlsAgentFirstName_ = builderForValue.build();
        onChanged();
      } else {
        mlsAgentFirstNameBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeMlsAgentFirstName(com.google.protobuf.StringValue value) {
      // Merging "" onto a stored name keeps the name. Merging any non-empty string replaces it.
      if (mlsAgentFirstNameBuilder_ == null) {
        if (mlsAgentFirstName_ != null) {
          mlsAgentFirstName_ =
            com.google.protobuf.StringValue.newBuilder(mlsAgentFirstName_).mergeFrom(value).buildPartial();
        } else {
          mlsAgentFirstName_ = value;
        }
        onChanged();
      } else {
        mlsAgentFirstNameBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearMlsAgentFirstName() {
      // Field 15 becomes absent. getMlsAgentFirstName then returns the default StringValue.
      if (mlsAgentFirstNameBuilder_ == null) {
        mlsAgentFirstName_ = null;
        onChanged();
      } else {
        mlsAgentFirstName_ = null;
        mlsAgentFirstNameBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.StringValue.Builder getMlsAgentFirstNameBuilder() {

      // The field is marked changed before the nested builder is handed out for editing.
      onChanged();
      return getMlsAgentFirstNameFieldBuilder().getBuilder();
    }

    @java.lang.Override
    public com.google.protobuf.StringValueOrBuilder getMlsAgentFirstNameOrBuilder() {
      if (mlsAgentFirstNameBuilder_ != null) {
        return mlsAgentFirstNameBuilder_.getMessageOrBuilder();
      } else {
        return mlsAgentFirstName_ == null ?
            com.google.protobuf.StringValue.getDefaultInstance() : mlsAgentFirstName_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>
        getMlsAgentFirstNameFieldBuilder() {
      if (mlsAgentFirstNameBuilder_ == null) {
        // Switches field 15 to field-builder mode and nulls the plain slot.
        mlsAgentFirstNameBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
                getMlsAgentFirstName(),
                getParentForChildren(),
                isClean());
        mlsAgentFirstName_ = null;
      }
      return mlsAgentFirstNameBuilder_;
    }

    @java.lang.Override
    public boolean hasMlsId() {
      // Field 14, same two-slot presence rule as the other StringValue fields.
      return mlsIdBuilder_ != null || mlsId_ != null;
    }

    @java.lang.Override
    public com.google.protobuf.StringValue getMlsId() {
      if (mlsIdBuilder_ == null) {
        return mlsId_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : mlsId_;
      } else {
        return mlsIdBuilder_.getMessage();
      }
    }

    public Builder setMlsId(com.google.protobuf.StringValue value) {
      // Stores the value as given. No format check is made on the id.
      if (mlsIdBuilder_ == null) {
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

    public Builder setMlsId(
        com.google.protobuf.StringValue.Builder builderForValue) {
      if (mlsIdBuilder_ == null) {
        mlsId_ = builderForValue.build();
        onChanged();
      } else {
        mlsIdBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeMlsId(com.google.protobuf.StringValue value) {
      // A non-empty incoming id replaces the stored one. An empty one leaves it.
      if (mlsIdBuilder_ == null) {
        if (mlsId_ != null) {
          mlsId_ =
            com.google.protobuf.StringValue.newBuilder(mlsId_).mergeFrom(value).buildPartial();
        } else {
          mlsId_ = value;
        }
        onChanged();
      } else {
        mlsIdBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearMlsId() {
      // Makes field 14 absent for the next built message.
      if (mlsIdBuilder_ == null) {
        mlsId_ = null;
        onChanged();
      } else {
        mlsId_ = null;
        mlsIdBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.StringValue.Builder getMlsIdBuilder() {

      // Creates the field builder if needed, and from then on the field reads as present.
      onChanged();
      return getMlsIdFieldBuilder().getBuilder();
    }

    @java.lang.Override
    public com.google.protobuf.StringValueOrBuilder getMlsIdOrBuilder() {
      if (mlsIdBuilder_ != null) {
        return mlsIdBuilder_.getMessageOrBuilder();
      } else {
        return mlsId_ == null ?
            com.google.protobuf.StringValue.getDefaultInstance() : mlsId_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>
        getMlsIdFieldBuilder() {
      if (mlsIdBuilder_ == null) {
        // Moves the current id, or the default, into a field builder.
        mlsIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
                getMlsId(),
                getParentForChildren(),
                isClean());
        mlsId_ = null;
      }
      return mlsIdBuilder_;
    }

    @java.lang.Override
    public boolean hasMlsAgentEmail() {
      // Field 13, same two-slot presence rule as the other StringValue fields.
      return mlsAgentEmailBuilder_ != null || mlsAgentEmail_ != null;
    }

    @java.lang.Override
    public com.google.protobuf.StringValue getMlsAgentEmail() {
      if (mlsAgentEmailBuilder_ == null) {
        return mlsAgentEmail_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : mlsAgentEmail_;
      } else {
        return mlsAgentEmailBuilder_.getMessage();
      }
    }

    public Builder setMlsAgentEmail(com.google.protobuf.StringValue value) {
      // Stores the email text as given. No address validation is done in this class.
      if (mlsAgentEmailBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        mlsAgentEmail_ = value;
        onChanged();
      } else {
        mlsAgentEmailBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setMlsAgentEmail(
        com.google.protobuf.StringValue.Builder builderForValue) {
      if (mlsAgentEmailBuilder_ == null) {
        mlsAgentEmail_ = builderForValue.build();
        onChanged();
      } else {
        mlsAgentEmailBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeMlsAgentEmail(com.google.protobuf.StringValue value) {
      // The incoming email replaces the stored one only when it is non-empty.
      if (mlsAgentEmailBuilder_ == null) {
        if (mlsAgentEmail_ != null) {
          mlsAgentEmail_ =
            com.google.protobuf.StringValue.newBuilder(mlsAgentEmail_).mergeFrom(value).buildPartial();
        } else {
          mlsAgentEmail_ = value;
        }
        onChanged();
      } else {
        mlsAgentEmailBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearMlsAgentEmail() {
      // Detaches any builder handed out for field 13 and marks the field absent.
      if (mlsAgentEmailBuilder_ == null) {
        mlsAgentEmail_ = null;
        onChanged();
      } else {
        mlsAgentEmail_ = null;
        mlsAgentEmailBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.StringValue.Builder getMlsAgentEmailBuilder() {

      // The returned builder edits field 13 in place, so its edits appear in the next build.
      onChanged();
      return getMlsAgentEmailFieldBuilder().getBuilder();
    }

    @java.lang.Override
    public com.google.protobuf.StringValueOrBuilder getMlsAgentEmailOrBuilder() {
      if (mlsAgentEmailBuilder_ != null) {
        return mlsAgentEmailBuilder_.getMessageOrBuilder();
      } else {
        return mlsAgentEmail_ == null ?
            com.google.protobuf.StringValue.getDefaultInstance() : mlsAgentEmail_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>
        getMlsAgentEmailFieldBuilder() {
      if (mlsAgentEmailBuilder_ == null) {
        // Moves the current email, or the default, into a field builder and nulls the plain slot.
        mlsAgentEmailBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
                getMlsAgentEmail(),
                getParentForChildren(),
                isClean());
        mlsAgentEmail_ = null;
      }
      return mlsAgentEmailBuilder_;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public boolean hasPaidPhone() {
      // Field 21, same two-slot presence rule as the other StringValue fields.
      return paidPhoneBuilder_ != null || paidPhone_ != null;
    }

    @Override
    public com.google.protobuf.StringValue getPaidPhone() {
      if (paidPhoneBuilder_ == null) {
        return paidPhone_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : paidPhone_;
      } else {
        return paidPhoneBuilder_.getMessage();
      }
    }

    public Builder setPaidPhone(com.google.protobuf.StringValue value) {
      // Replaces paid_phone outright. It is independent of the other three phone fields.
      if (paidPhoneBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        paidPhone_ = value;
        onChanged();
      } else {
        paidPhoneBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setPaidPhone(
        com.google.protobuf.StringValue.Builder builderForValue) {
      if (paidPhoneBuilder_ == null) {
        paidPhone_ = builderForValue.build();
        onChanged();
      } else {
        paidPhoneBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergePaidPhone(com.google.protobuf.StringValue value) {
      // An empty incoming phone leaves an existing one in place. A non-empty one replaces it.
      if (paidPhoneBuilder_ == null) {
        if (paidPhone_ != null) {
          paidPhone_ =
            com.google.protobuf.StringValue.newBuilder(paidPhone_).mergeFrom(value).buildPartial();
        } else {
          paidPhone_ = value;
        }
        onChanged();
      } else {
        paidPhoneBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearPaidPhone() {
      // Field 21 becomes absent and is left out of the next encoding.
      if (paidPhoneBuilder_ == null) {
        paidPhone_ = null;
        onChanged();
      } else {
        paidPhone_ = null;
        paidPhoneBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.StringValue.Builder getPaidPhoneBuilder() {

      // Obtaining the builder makes paid_phone present, holding an empty string until edited.
      onChanged();
      return getPaidPhoneFieldBuilder().getBuilder();
    }

    @Override
    public com.google.protobuf.StringValueOrBuilder getPaidPhoneOrBuilder() {
      if (paidPhoneBuilder_ != null) {
        return paidPhoneBuilder_.getMessageOrBuilder();
      } else {
        return paidPhone_ == null ?
            com.google.protobuf.StringValue.getDefaultInstance() : paidPhone_;
      }
    }

    // Lazily creates the nested builder and hands the current value over to it.
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> 
        getPaidPhoneFieldBuilder() {
      // After creation, setPaidPhone and mergePaidPhone go through this field builder.
      if (paidPhoneBuilder_ == null) {
        paidPhoneBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
                getPaidPhone(),
                getParentForChildren(),
                isClean());
        paidPhone_ = null;
      }
      return paidPhoneBuilder_;
    }

    @Override
    public boolean hasApplicationUrl() {
      // Field 20, same two-slot presence rule as the other StringValue fields.
      return applicationUrlBuilder_ != null || applicationUrl_ != null;
    }

    @Override
    public com.google.protobuf.StringValue getApplicationUrl() {
      if (applicationUrlBuilder_ == null) {
        return applicationUrl_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : applicationUrl_;
      } else {
        return applicationUrlBuilder_.getMessage();
      }
    }

    public Builder setApplicationUrl(com.google.protobuf.StringValue value) {
      // Stores the URL text as given. This class does not parse or check it.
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

    public Builder setApplicationUrl(
        com.google.protobuf.StringValue.Builder builderForValue) {
      if (applicationUrlBuilder_ == null) {
        applicationUrl_ = builderForValue.build();
        onChanged();
      } else {
        applicationUrlBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeApplicationUrl(com.google.protobuf.StringValue value) {
      // The incoming URL replaces the stored one only when it is non-empty.
      if (applicationUrlBuilder_ == null) {
        if (applicationUrl_ != null) {
          applicationUrl_ =
            com.google.protobuf.StringValue.newBuilder(applicationUrl_).mergeFrom(value).buildPartial();
        } else {
          applicationUrl_ = value;
        }
        onChanged();
      } else {
        applicationUrlBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearApplicationUrl() {
      // Makes field 20 absent and detaches any nested builder handed out earlier.
      if (applicationUrlBuilder_ == null) {
        applicationUrl_ = null;
        onChanged();
      } else {
        applicationUrl_ = null;
        applicationUrlBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.StringValue.Builder getApplicationUrlBuilder() {

      // The field counts as present once this returns, even if nothing is set on the builder.
      onChanged();
      return getApplicationUrlFieldBuilder().getBuilder();
    }

    @Override
    public com.google.protobuf.StringValueOrBuilder getApplicationUrlOrBuilder() {
      if (applicationUrlBuilder_ != null) {
        return applicationUrlBuilder_.getMessageOrBuilder();
      } else {
        return applicationUrl_ == null ?
            com.google.protobuf.StringValue.getDefaultInstance() : applicationUrl_;
      }
    }

    // Lazily creates the nested builder and hands the current value over to it.
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> 
        getApplicationUrlFieldBuilder() {
      // Moves the current URL, or the default, into a field builder and nulls the plain slot.
      if (applicationUrlBuilder_ == null) {
        applicationUrlBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
                getApplicationUrl(),
                getParentForChildren(),
                isClean());
        applicationUrl_ = null;
      }
      return applicationUrlBuilder_;
    }

    @Override
    public boolean hasLatestScheduledTourTime() {
      // Field 19, same two-slot presence rule as the other StringValue fields.
      return latestScheduledTourTimeBuilder_ != null || latestScheduledTourTime_ != null;
    }

    @Override
    public com.google.protobuf.StringValue getLatestScheduledTourTime() {
      if (latestScheduledTourTimeBuilder_ == null) {
        return latestScheduledTourTime_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : latestScheduledTourTime_;
      } else {
        return latestScheduledTourTimeBuilder_.getMessage();
      }
    }

    public Builder setLatestScheduledTourTime(com.google.protobuf.StringValue value) {
      // Stores the text as given. Any time it holds stays a plain string here.
      if (latestScheduledTourTimeBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        latestScheduledTourTime_ = value;
        onChanged();
      } else {
        latestScheduledTourTimeBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setLatestScheduledTourTime(
        com.google.protobuf.StringValue.Builder builderForValue) {
      if (latestScheduledTourTimeBuilder_ == null) {
        latestScheduledTourTime_ = builderForValue.build();
        onChanged();
      } else {
        latestScheduledTourTimeBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeLatestScheduledTourTime(com.google.protobuf.StringValue value) {
      // A non-empty incoming value replaces the stored one. An empty one leaves it.
      if (latestScheduledTourTimeBuilder_ == null) {
        if (latestScheduledTourTime_ != null) {
          latestScheduledTourTime_ =
            com.google.protobuf.StringValue.newBuilder(latestScheduledTourTime_).mergeFrom(value).buildPartial();
        } else {
          latestScheduledTourTime_ = value;
        }
        onChanged();
      } else {
        latestScheduledTourTimeBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearLatestScheduledTourTime() {
      // Field 19 becomes absent for the next built message.
      if (latestScheduledTourTimeBuilder_ == null) {
        latestScheduledTourTime_ = null;
        onChanged();
      } else {
        latestScheduledTourTime_ = null;
        latestScheduledTourTimeBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.StringValue.Builder getLatestScheduledTourTimeBuilder() {

      // Hands out an editable builder and, from this point, reports field 19 as present.
      onChanged();
      return getLatestScheduledTourTimeFieldBuilder().getBuilder();
    }

    @Override
    public com.google.protobuf.StringValueOrBuilder getLatestScheduledTourTimeOrBuilder() {
      if (latestScheduledTourTimeBuilder_ != null) {
        return latestScheduledTourTimeBuilder_.getMessageOrBuilder();
      } else {
        return latestScheduledTourTime_ == null ?
            com.google.protobuf.StringValue.getDefaultInstance() : latestScheduledTourTime_;
      }
    }

    // Lazily creates the nested builder and hands the current value over to it.
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> 
        getLatestScheduledTourTimeFieldBuilder() {
      // Moves the current value, or the default, into a field builder and nulls the plain slot.
      if (latestScheduledTourTimeBuilder_ == null) {
        latestScheduledTourTimeBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
                getLatestScheduledTourTime(),
                getParentForChildren(),
                isClean());
        latestScheduledTourTime_ = null;
      }
      return latestScheduledTourTimeBuilder_;
    }

    @Override public int getLatestInquiryTypeValue() {
      // Raw number as stored, including numbers with no InquiryType constant.
      return latestInquiryType_;
    }

    public Builder setLatestInquiryTypeValue(int value) {
      // Stores any int without checking it against InquiryType. The built message carries and
      // serializes it, and getLatestInquiryType shows UNRECOGNIZED for numbers with no constant.
      // Setting 0 makes mergeFrom treat the value as unset.
      latestInquiryType_ = value;
      onChanged();
      return this;
    }

    @Override
    public InquiryType getLatestInquiryType() {
      // Same mapping as the message's getter: a null from valueOf becomes UNRECOGNIZED, so the
      // result is never null.
      @SuppressWarnings("deprecation")
      InquiryType result = InquiryType.valueOf(latestInquiryType_);
      return result == null ? InquiryType.UNRECOGNIZED : result;
    }

    public Builder setLatestInquiryType(InquiryType value) {
      // Null is rejected. Otherwise the constant's number is stored, replacing any previous value.
      if (value == null) {
        throw new NullPointerException();
      }
      
      latestInquiryType_ = value.getNumber();
      onChanged();
      return this;
    }

    public Builder clearLatestInquiryType() {
      
      // Back to 0, the value mergeFrom treats as unset and new messages start with.
      latestInquiryType_ = 0;
      onChanged();
      return this;
    }

    public Builder mergeMlsBrokerName(com.google.protobuf.StringValue value) {
      // Combines with an existing broker name through a StringValue builder, so only a non-empty
      // incoming name replaces it.
      if (mlsBrokerNameBuilder_ == null) {
        if (mlsBrokerName_ != null) {
          mlsBrokerName_ =
            com.google.protobuf.StringValue.newBuilder(mlsBrokerName_).mergeFrom(value).buildPartial();
        } else {
          mlsBrokerName_ = value;
        }
        onChanged();
      } else {
        mlsBrokerNameBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearMlsBrokerName() {
      // Makes field 17 absent and detaches any nested builder handed out earlier.
      if (mlsBrokerNameBuilder_ == null) {
        mlsBrokerName_ = null;
        onChanged();
      } else {
        mlsBrokerName_ = null;
        mlsBrokerNameBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.StringValue.Builder getMlsBrokerNameBuilder() {

      // The field counts as present once this returns, even before the nested builder is edited.
      onChanged();
      return getMlsBrokerNameFieldBuilder().getBuilder();
    }

    @Override
    public com.google.protobuf.StringValueOrBuilder getMlsBrokerNameOrBuilder() {
      if (mlsBrokerNameBuilder_ != null) {
        return mlsBrokerNameBuilder_.getMessageOrBuilder();
      } else {
        return mlsBrokerName_ == null ?
            com.google.protobuf.StringValue.getDefaultInstance() : mlsBrokerName_;
      }
    }

    // Lazily creates the nested builder and hands the current value over to it.
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> 
        getMlsBrokerNameFieldBuilder() {
      if (mlsBrokerNameBuilder_ == null) {
        // Moves the current broker name, or the default, into a field builder that reports changes
        // to this builder.
        mlsBrokerNameBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
                getMlsBrokerName(),
                getParentForChildren(),
                isClean());
        mlsBrokerName_ = null;
      }
      return mlsBrokerNameBuilder_;
    }

    @Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // Overridden only to make the method final. It delegates unchanged, replacing the builder's
      // unknown fields with the given set.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // Merges unrecognised fields into those already held. mergeFrom(ContactInfo) calls this so
      // unknown data from both sources ends up in the next built message.
      return super.mergeUnknownFields(unknownFields);
    }
    }
}

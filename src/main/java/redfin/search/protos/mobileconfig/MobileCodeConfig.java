/*
 * Holds an immutable message made of one int32 version number and six repeated lists of nested
 * messages, and converts it to and from the protobuf wire format. Incoming bytes reach the private
 * stream constructor through PARSER. That constructor fills plain ArrayLists, seals them as
 * unmodifiable lists and keeps any unrecognised fields, while writeTo and getSerializedSize walk
 * the same fields in ascending field-number order. The nested Builder assembles and edits
 * instances. It keeps each list either as a plain List whose ownership is tracked by one bit of
 * bitField0_ or, once a per-element builder is requested, inside a RepeatedFieldBuilderV3, and
 * buildPartial hands those lists to a new message. DEFAULT_INSTANCE, with version 0 and every list
 * empty, seeds newBuilder and lets merges and toBuilder skip work by identity comparison.
 */
package redfin.search.protos.mobileconfig;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Instances are not written to after the parsing constructor or buildPartial finishes, so their
 * lists can be shared with builders and other messages without copying; any change goes through
 * toBuilder or newBuilder and a fresh build.
 */
public final class MobileCodeConfig extends GeneratedMessageV3 implements MobileCodeConfigOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * Each field-number constant is the number carried in the field's wire tag (field number shifted
   * left three bits, plus the wire type) and is also mixed into hashCode.
   */
  public static final int CONFIG_VERSION_FIELD_NUMBER = 1;
  /**
   * Proto3 scalar: 0 is both the default and the value that writeTo leaves out, so a parsed
   * message cannot tell an absent version from an explicit 0.
   */
  private int configVersion_;
  public static final int LISTING_TYPES_FIELD_NUMBER = 2;
  /**
   * Each list field starts as the shared empty list and, during parsing, becomes a fresh ArrayList
   * that is wrapped unmodifiable when parsing ends; buildPartial may instead store a builder's
   * read-only list here directly.
   */
  private List<ListingTypeData> listingTypes_;
  public static final int PROPERTY_TYPES_FIELD_NUMBER = 3;
  private List<PropertyTypeData> propertyTypes_;
  public static final int SOURCE_AND_FORECLOSURE_STATUSES_FIELD_NUMBER = 4;
  private List<SourceAndForeclosureStatusData> sourceAndForeclosureStatuses_;
  public static final int SERVICE_REGION_TYPES_FIELD_NUMBER = 5;
  private List<ServiceRegionTypeData> serviceRegionTypes_;
  public static final int UI_PROPERTY_TYPES_FIELD_NUMBER = 6;
  private List<UIPropertyTypeData> uiPropertyTypes_;
  public static final int SERVICE_POLICIES_FIELD_NUMBER = 7;
  private List<ServicePolicyData> servicePolicies_;
  /**
   * Cache for isInitialized: -1 means not yet checked, 1 means initialized, 0 means not
   * initialized.
   */
  private byte memoizedIsInitialized = -1;

  // Use MobileCodeConfig.newBuilder() to construct.
  private MobileCodeConfig(GeneratedMessageV3.Builder<?> builder) {
    // The base constructor takes the unknown fields collected by the builder; buildPartial assigns
    // the remaining fields right after this call returns.
    super(builder);
  }
  /**
   * Used for DEFAULT_INSTANCE, for newInstance and as the first step of the parsing constructor;
   * pointing every list at Collections.emptyList means the getters never see null, even for fields
   * that never appear on the wire.
   */
  private MobileCodeConfig() {
    listingTypes_ = java.util.Collections.emptyList();
    propertyTypes_ = java.util.Collections.emptyList();
    sourceAndForeclosureStatuses_ = java.util.Collections.emptyList();
    serviceRegionTypes_ = java.util.Collections.emptyList();
    uiPropertyTypes_ = java.util.Collections.emptyList();
    servicePolicies_ = java.util.Collections.emptyList();
  }

  /**
   * Runtime hook that makes a blank message of this type; it returns a new empty instance, not
   * DEFAULT_INSTANCE, and the parameter type only keeps outside callers from using it.
   */
  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new MobileCodeConfig();
  }

  /**
   * Returns the fields read from the wire whose numbers or wire types this type does not define;
   * writeTo emits them again, so they survive a parse and re-serialize round trip.
   */
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads one message from the stream tag by tag until readTag returns 0 or an end-group tag
   * arrives. Repeated fields are appended in wire order, and the finally block seals whatever was
   * read, including after a failure.
   */
  private MobileCodeConfig(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the no-arg constructor first so that any list which never appears in the input keeps
    // the shared empty list.
    this();
    // A null registry is rejected up front, before any byte is read, even if no nested message
    // would have used it.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Local mask with one bit per list: 0x01 listing_types, 0x02 property_types, 0x04
    // source_and_foreclosure_statuses, 0x08 service_region_types, 0x10 ui_property_types, 0x20
    // service_policies. A set bit means the field already holds a fresh ArrayList owned by this
    // parse.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of input; otherwise the tag is the field number shifted
        // left three bits, OR-ed with the wire type.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 8 = (1 << 3) | 0, field 1 as a varint. If the field appears more than once, each
          // occurrence overwrites the last, so the last value wins.
          case 8: {

            configVersion_ = input.readInt32();
            break;
          }
          // Tag 18 = (2 << 3) | 2, field 2 as a length-delimited message. The first occurrence
          // replaces the immutable empty list with an ArrayList and sets bit 0x01, and each
          // occurrence appends one parsed element.
          case 18: {
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              listingTypes_ = new ArrayList<ListingTypeData>();
              mutable_bitField0_ |= 0x00000001;
            }
            listingTypes_.add(
                input.readMessage(ListingTypeData.parser(), extensionRegistry));
            break;
          }
          // Tag 26 = (3 << 3) | 2, field 3; bit 0x02 marks that property_types already holds this
          // parse's own ArrayList, so the list is created only once.
          case 26: {
            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
              propertyTypes_ = new ArrayList<PropertyTypeData>();
              mutable_bitField0_ |= 0x00000002;
            }
            propertyTypes_.add(
                input.readMessage(PropertyTypeData.parser(), extensionRegistry));
            break;
          }
          // Tag 34 = (4 << 3) | 2, field 4; bit 0x04 guards creation of the ArrayList for
          // source_and_foreclosure_statuses, and elements keep their wire order.
          case 34: {
            if (!((mutable_bitField0_ & 0x00000004) != 0)) {
              sourceAndForeclosureStatuses_ = new ArrayList<SourceAndForeclosureStatusData>();
              mutable_bitField0_ |= 0x00000004;
            }
            sourceAndForeclosureStatuses_.add(
                input.readMessage(SourceAndForeclosureStatusData.parser(), extensionRegistry));
            break;
          }
          // Tag 42 = (5 << 3) | 2, field 5; bit 0x08 tracks service_region_types the same way.
          case 42: {
            if (!((mutable_bitField0_ & 0x00000008) != 0)) {
              serviceRegionTypes_ = new ArrayList<ServiceRegionTypeData>();
              mutable_bitField0_ |= 0x00000008;
            }
            serviceRegionTypes_.add(
                input.readMessage(ServiceRegionTypeData.parser(), extensionRegistry));
            break;
          }
          // Tag 50 = (6 << 3) | 2, field 6; bit 0x10 tracks ui_property_types.
          case 50: {
            if (!((mutable_bitField0_ & 0x00000010) != 0)) {
              uiPropertyTypes_ = new ArrayList<UIPropertyTypeData>();
              mutable_bitField0_ |= 0x00000010;
            }
            uiPropertyTypes_.add(
                input.readMessage(UIPropertyTypeData.parser(), extensionRegistry));
            break;
          }
          // Tag 58 = (7 << 3) | 2, field 7; bit 0x20 tracks service_policies.
          case 58: {
            if (!((mutable_bitField0_ & 0x00000020) != 0)) {
              servicePolicies_ = new ArrayList<ServicePolicyData>();
              mutable_bitField0_ |= 0x00000020;
            }
            servicePolicies_.add(
                input.readMessage(ServicePolicyData.parser(), extensionRegistry));
            break;
          }
          // Any other tag goes to unknownFields. This includes a known field number with an
          // unexpected wire type, such as tag 16, which is field 2 sent as a varint.
          // parseUnknownField returns false on an end-group tag, which ends this message.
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
      // Attaches this partly filled message to the exception so callers such as Builder.mergeFrom
      // can keep what was read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (UninitializedMessageException e) {
      // A nested message that fails its initialization check is reported as a protocol error,
      // again carrying the partial message.
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other read failure from the underlying stream is wrapped so that all failures leave
      // this constructor as InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // The finally runs on success and on failure, so even the unfinished message carried by an
      // exception holds unmodifiable lists; only lists whose bit is set need wrapping, because the
      // others are still the immutable empty list.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        listingTypes_ = java.util.Collections.unmodifiableList(listingTypes_);
      }
      if (((mutable_bitField0_ & 0x00000002) != 0)) {
        propertyTypes_ = java.util.Collections.unmodifiableList(propertyTypes_);
      }
      if (((mutable_bitField0_ & 0x00000004) != 0)) {
        sourceAndForeclosureStatuses_ = java.util.Collections.unmodifiableList(sourceAndForeclosureStatuses_);
      }
      if (((mutable_bitField0_ & 0x00000008) != 0)) {
        serviceRegionTypes_ = java.util.Collections.unmodifiableList(serviceRegionTypes_);
      }
      if (((mutable_bitField0_ & 0x00000010) != 0)) {
        uiPropertyTypes_ = java.util.Collections.unmodifiableList(uiPropertyTypes_);
      }
      if (((mutable_bitField0_ & 0x00000020) != 0)) {
        servicePolicies_ = java.util.Collections.unmodifiableList(servicePolicies_);
      }
      // The collected unknown fields are frozen into an immutable set only here, after the loop,
      // so fields appended late in the input are included.
      this.unknownFields = unknownFields.build();
      // The last freezing step the base class offers, run after every field of this message has
      // been assigned.
      makeExtensionsImmutable();
    }
  }
  /**
   * The static schema descriptor, held by the outer class; reflection uses it, and hashCode mixes
   * it in so that messages of different types with the same fields hash differently.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return MobileCodeConfigOuterClass.internal_static_redfin_search_protos_mobileconfig_MobileCodeConfig_descriptor;
  }

  /**
   * The accessor table is initialized on first use with both the message class and the Builder
   * class, so reflective get and set calls can find the typed accessor methods.
   */
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return MobileCodeConfigOuterClass.internal_static_redfin_search_protos_mobileconfig_MobileCodeConfig_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            MobileCodeConfig.class, Builder.class);
  }

  /**
   * <code>int32 config_version = 1;</code>
   * @return The configVersion.
   */
  @Override
  public int getConfigVersion() {
    return configVersion_;
  }

  /**
   * <code>repeated .redfin.search.protos.mobileconfig.ListingTypeData listing_types = 2;</code>
   */
  @Override
  public List<ListingTypeData> getListingTypesList() {
    // Returns the stored list itself, with no copy. It is always read-only here (the empty list, a
    // parse-sealed list or a list taken over by buildPartial), so any attempt to modify it throws
    // UnsupportedOperationException.
    return listingTypes_;
  }
  /**
   * <code>repeated .redfin.search.protos.mobileconfig.ListingTypeData listing_types = 2;</code>
   */
  @Override
  public List<? extends ListingTypeDataOrBuilder>
      getListingTypesOrBuilderList() {
    // The same list object, typed by the OrBuilder interface, so code can read elements the same
    // way from a message or from a builder.
    return listingTypes_;
  }
  /**
   * <code>repeated .redfin.search.protos.mobileconfig.ListingTypeData listing_types = 2;</code>
   */
  @Override
  public int getListingTypesCount() {
    // The element count; 0 for a message where field 2 never appeared.
    return listingTypes_.size();
  }
  /**
   * <code>repeated .redfin.search.protos.mobileconfig.ListingTypeData listing_types = 2;</code>
   */
  @Override
  public ListingTypeData getListingTypes(int index) {
    // Indexed read straight from the list; an index outside 0..count-1 throws
    // IndexOutOfBoundsException.
    return listingTypes_.get(index);
  }
  /**
   * <code>repeated .redfin.search.protos.mobileconfig.ListingTypeData listing_types = 2;</code>
   */
  @Override
  public ListingTypeDataOrBuilder getListingTypesOrBuilder(
      int index) {
    return listingTypes_.get(index);
  }

  /**
   * <code>repeated .redfin.search.protos.mobileconfig.PropertyTypeData property_types = 3;</code>
   */
  @Override
  public List<PropertyTypeData> getPropertyTypesList() {
    // Read-only list of field 3 elements in wire or insertion order, returned without copying.
    return propertyTypes_;
  }
  /**
   * <code>repeated .redfin.search.protos.mobileconfig.PropertyTypeData property_types = 3;</code>
   */
  @Override
  public List<? extends PropertyTypeDataOrBuilder>
      getPropertyTypesOrBuilderList() {
    // Same list as getPropertyTypesList, seen through the OrBuilder interface.
    return propertyTypes_;
  }
  /**
   * <code>repeated .redfin.search.protos.mobileconfig.PropertyTypeData property_types = 3;</code>
   */
  @Override
  public int getPropertyTypesCount() {
    return propertyTypes_.size();
  }
  /**
   * <code>repeated .redfin.search.protos.mobileconfig.PropertyTypeData property_types = 3;</code>
   */
  @Override
  public PropertyTypeData getPropertyTypes(int index) {
    // Throws IndexOutOfBoundsException when index is negative or not below
    // getPropertyTypesCount().
    return propertyTypes_.get(index);
  }
  /**
   * <code>repeated .redfin.search.protos.mobileconfig.PropertyTypeData property_types = 3;</code>
   */
  @Override
  public PropertyTypeDataOrBuilder getPropertyTypesOrBuilder(
      int index) {
    return propertyTypes_.get(index);
  }

  /**
   * <code>repeated .redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData source_and_foreclosure_statuses = 4;</code>
   */
  @Override
  public List<SourceAndForeclosureStatusData> getSourceAndForeclosureStatusesList() {
    // Returns field 4's read-only list directly; callers that need to change it should copy it or
    // edit through a Builder.
    return sourceAndForeclosureStatuses_;
  }
  /**
   * <code>repeated .redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData source_and_foreclosure_statuses = 4;</code>
   */
  @Override
  public List<? extends SourceAndForeclosureStatusDataOrBuilder>
      getSourceAndForeclosureStatusesOrBuilderList() {
    return sourceAndForeclosureStatuses_;
  }
  /**
   * <code>repeated .redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData source_and_foreclosure_statuses = 4;</code>
   */
  @Override
  public int getSourceAndForeclosureStatusesCount() {
    // Count of field 4 elements, which hashCode also checks to decide whether the field takes part
    // in the hash.
    return sourceAndForeclosureStatuses_.size();
  }
  /**
   * <code>repeated .redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData source_and_foreclosure_statuses = 4;</code>
   */
  @Override
  public SourceAndForeclosureStatusData getSourceAndForeclosureStatuses(int index) {
    // Positional lookup; order matches the order in which elements were parsed or added.
    return sourceAndForeclosureStatuses_.get(index);
  }
  /**
   * <code>repeated .redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData source_and_foreclosure_statuses = 4;</code>
   */
  @Override
  public SourceAndForeclosureStatusDataOrBuilder getSourceAndForeclosureStatusesOrBuilder(
      int index) {
    return sourceAndForeclosureStatuses_.get(index);
  }

  /**
   * <code>repeated .redfin.search.protos.mobileconfig.ServiceRegionTypeData service_region_types = 5;</code>
   */
  @Override
  public List<ServiceRegionTypeData> getServiceRegionTypesList() {
    // Field 5's stored read-only list, shared rather than copied.
    return serviceRegionTypes_;
  }
  /**
   * <code>repeated .redfin.search.protos.mobileconfig.ServiceRegionTypeData service_region_types = 5;</code>
   */
  @Override
  public List<? extends ServiceRegionTypeDataOrBuilder>
      getServiceRegionTypesOrBuilderList() {
    return serviceRegionTypes_;
  }
  /**
   * <code>repeated .redfin.search.protos.mobileconfig.ServiceRegionTypeData service_region_types = 5;</code>
   */
  @Override
  public int getServiceRegionTypesCount() {
    // 0 when field 5 is empty, in which case writeTo emits nothing for it.
    return serviceRegionTypes_.size();
  }
  /**
   * <code>repeated .redfin.search.protos.mobileconfig.ServiceRegionTypeData service_region_types = 5;</code>
   */
  @Override
  public ServiceRegionTypeData getServiceRegionTypes(int index) {
    // Indexed access with the usual List bounds rule: 0 up to count-1.
    return serviceRegionTypes_.get(index);
  }
  /**
   * <code>repeated .redfin.search.protos.mobileconfig.ServiceRegionTypeData service_region_types = 5;</code>
   */
  @Override
  public ServiceRegionTypeDataOrBuilder getServiceRegionTypesOrBuilder(
      int index) {
    return serviceRegionTypes_.get(index);
  }

  /**
   * <code>repeated .redfin.search.protos.mobileconfig.UIPropertyTypeData ui_property_types = 6;</code>
   */
  @Override
  public List<UIPropertyTypeData> getUiPropertyTypesList() {
    // Field 6's stored read-only list, returned as is.
    return uiPropertyTypes_;
  }
  /**
   * <code>repeated .redfin.search.protos.mobileconfig.UIPropertyTypeData ui_property_types = 6;</code>
   */
  @Override
  public List<? extends UIPropertyTypeDataOrBuilder>
      getUiPropertyTypesOrBuilderList() {
    return uiPropertyTypes_;
  }
  /**
   * <code>repeated .redfin.search.protos.mobileconfig.UIPropertyTypeData ui_property_types = 6;</code>
   */
  @Override
  public int getUiPropertyTypesCount() {
    // Count of field 6 elements; it decides whether equals and hashCode see a non-empty list.
    return uiPropertyTypes_.size();
  }
  /**
   * <code>repeated .redfin.search.protos.mobileconfig.UIPropertyTypeData ui_property_types = 6;</code>
   */
  @Override
  public UIPropertyTypeData getUiPropertyTypes(int index) {
    // Throws IndexOutOfBoundsException for an index outside the list.
    return uiPropertyTypes_.get(index);
  }
  /**
   * <code>repeated .redfin.search.protos.mobileconfig.UIPropertyTypeData ui_property_types = 6;</code>
   */
  @Override
  public UIPropertyTypeDataOrBuilder getUiPropertyTypesOrBuilder(
      int index) {
    return uiPropertyTypes_.get(index);
  }

  /**
   * <code>repeated .redfin.search.protos.mobileconfig.ServicePolicyData service_policies = 7;</code>
   */
  @Override
  public List<ServicePolicyData> getServicePoliciesList() {
    // Field 7's read-only list, shared with whichever builder or parse produced it.
    return servicePolicies_;
  }
  /**
   * <code>repeated .redfin.search.protos.mobileconfig.ServicePolicyData service_policies = 7;</code>
   */
  @Override
  public List<? extends ServicePolicyDataOrBuilder>
      getServicePoliciesOrBuilderList() {
    return servicePolicies_;
  }
  /**
   * <code>repeated .redfin.search.protos.mobileconfig.ServicePolicyData service_policies = 7;</code>
   */
  @Override
  public int getServicePoliciesCount() {
    // Count of field 7 elements.
    return servicePolicies_.size();
  }
  /**
   * <code>repeated .redfin.search.protos.mobileconfig.ServicePolicyData service_policies = 7;</code>
   */
  @Override
  public ServicePolicyData getServicePolicies(int index) {
    // Element at index in field 7, in insertion or wire order.
    return servicePolicies_.get(index);
  }
  /**
   * <code>repeated .redfin.search.protos.mobileconfig.ServicePolicyData service_policies = 7;</code>
   */
  @Override
  public ServicePolicyDataOrBuilder getServicePoliciesOrBuilder(
      int index) {
    return servicePolicies_.get(index);
  }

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
    if (configVersion_ != 0) {
      // Example: version 5 writes 0x08 then 0x05; a negative value is sign-extended to a ten-byte
      // varint, making eleven bytes with the tag.
      output.writeInt32(1, configVersion_);
    }
    // Elements are written one tag per element in list order, and the parsing constructor appends
    // them in the same order, so order survives a round trip.
    for (int i = 0; i < listingTypes_.size(); i++) {
      output.writeMessage(2, listingTypes_.get(i));
    }
    for (int i = 0; i < propertyTypes_.size(); i++) {
      output.writeMessage(3, propertyTypes_.get(i));
    }
    for (int i = 0; i < sourceAndForeclosureStatuses_.size(); i++) {
      output.writeMessage(4, sourceAndForeclosureStatuses_.get(i));
    }
    for (int i = 0; i < serviceRegionTypes_.size(); i++) {
      output.writeMessage(5, serviceRegionTypes_.get(i));
    }
    for (int i = 0; i < uiPropertyTypes_.size(); i++) {
      output.writeMessage(6, uiPropertyTypes_.get(i));
    }
    for (int i = 0; i < servicePolicies_.size(); i++) {
      output.writeMessage(7, servicePolicies_.get(i));
    }
    // Unknown fields come last, so a message that arrived with them mixed among known fields is
    // re-serialized in a different byte order but with the same content.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (configVersion_ != 0) {
      // Example: version 300 costs one tag byte plus a two-byte varint, 3 bytes in all; version 0
      // costs nothing, because the branch is skipped exactly as in writeTo.
      size += CodedOutputStream
        .computeInt32Size(1, configVersion_);
    }
    for (int i = 0; i < listingTypes_.size(); i++) {
      // computeMessageSize counts the tag, the varint of the element's size and the element's
      // bytes; a 10-byte element adds 1 + 1 + 10 = 12.
      size += CodedOutputStream
        .computeMessageSize(2, listingTypes_.get(i));
    }
    for (int i = 0; i < propertyTypes_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(3, propertyTypes_.get(i));
    }
    for (int i = 0; i < sourceAndForeclosureStatuses_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(4, sourceAndForeclosureStatuses_.get(i));
    }
    for (int i = 0; i < serviceRegionTypes_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(5, serviceRegionTypes_.get(i));
    }
    for (int i = 0; i < uiPropertyTypes_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(6, uiPropertyTypes_.get(i));
    }
    for (int i = 0; i < servicePolicies_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(7, servicePolicies_.get(i));
    }
    // Unknown fields add their own serialized size, matching the final write in writeTo.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof MobileCodeConfig)) {
      return super.equals(obj);
    }
    MobileCodeConfig other = (MobileCodeConfig) obj;

    if (getConfigVersion()
        != other.getConfigVersion()) return false;
    if (!getListingTypesList()
        .equals(other.getListingTypesList())) return false;
    if (!getPropertyTypesList()
        .equals(other.getPropertyTypesList())) return false;
    if (!getSourceAndForeclosureStatusesList()
        .equals(other.getSourceAndForeclosureStatusesList())) return false;
    if (!getServiceRegionTypesList()
        .equals(other.getServiceRegionTypesList())) return false;
    if (!getUiPropertyTypesList()
        .equals(other.getUiPropertyTypesList())) return false;
    if (!getServicePoliciesList()
        .equals(other.getServicePoliciesList())) return false;
    // Two messages whose known fields match but whose unrecognized wire data differs are still
    // unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + CONFIG_VERSION_FIELD_NUMBER;
    hash = (53 * hash) + getConfigVersion();
    // Skipping empty lists keeps the hash of a message with empty lists equal to that of
    // DEFAULT_INSTANCE with the same version and unknown fields.
    if (getListingTypesCount() > 0) {
      hash = (37 * hash) + LISTING_TYPES_FIELD_NUMBER;
      hash = (53 * hash) + getListingTypesList().hashCode();
    }
    if (getPropertyTypesCount() > 0) {
      hash = (37 * hash) + PROPERTY_TYPES_FIELD_NUMBER;
      hash = (53 * hash) + getPropertyTypesList().hashCode();
    }
    if (getSourceAndForeclosureStatusesCount() > 0) {
      hash = (37 * hash) + SOURCE_AND_FORECLOSURE_STATUSES_FIELD_NUMBER;
      hash = (53 * hash) + getSourceAndForeclosureStatusesList().hashCode();
    }
    if (getServiceRegionTypesCount() > 0) {
      hash = (37 * hash) + SERVICE_REGION_TYPES_FIELD_NUMBER;
      hash = (53 * hash) + getServiceRegionTypesList().hashCode();
    }
    if (getUiPropertyTypesCount() > 0) {
      hash = (37 * hash) + UI_PROPERTY_TYPES_FIELD_NUMBER;
      hash = (53 * hash) + getUiPropertyTypesList().hashCode();
    }
    if (getServicePoliciesCount() > 0) {
      hash = (37 * hash) + SERVICE_POLICIES_FIELD_NUMBER;
      hash = (53 * hash) + getServicePoliciesList().hashCode();
    }
    // Unknown fields are mixed last, so equals and hashCode stay consistent: both take them into
    // account.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * The byte-source overloads all hand off to PARSER, which runs the stream constructor and then
   * checks isInitialized; malformed input raises InvalidProtocolBufferException carrying the
   * partial message.
   */
  public static MobileCodeConfig parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  /**
   * The registry is passed down to each nested readMessage call; it must not be null, because the
   * stream constructor rejects null.
   */
  public static MobileCodeConfig parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MobileCodeConfig parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MobileCodeConfig parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Parses the whole array as one message; trailing bytes that form valid tags are read as more
   * fields, unknown ones included.
   */
  public static MobileCodeConfig parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MobileCodeConfig parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The InputStream overloads go through parseWithIOException so that a failure of the stream
   * itself surfaces as a plain IOException rather than a protocol error.
   */
  public static MobileCodeConfig parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static MobileCodeConfig parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can be read
   * one after another from one stream; it returns null when the stream is already at its end.
   */
  public static MobileCodeConfig parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }
  public static MobileCodeConfig parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads from the stream's current position until readTag returns 0, that is, until the stream's
   * current limit or end.
   */
  public static MobileCodeConfig parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static MobileCodeConfig parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * The runtime's way to get a fresh Builder for this type; same as newBuilder().
   */
  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * toBuilder on the default instance returns a new empty Builder, so no fields need to be copied.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(MobileCodeConfig prototype) {
    // Starts from an empty builder and merges the prototype; list fields are adopted by reference
    // and copied only when the builder first edits them.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance gets a plain new Builder because merging it would add nothing; any
    // other message is merged into a fresh one.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code redfin.search.protos.mobileconfig.MobileCodeConfig}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      MobileCodeConfigOrBuilder {
    /**
     * The same descriptor the message class returns, so the builder and the message describe one
     * schema.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return MobileCodeConfigOuterClass.internal_static_redfin_search_protos_mobileconfig_MobileCodeConfig_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Registers both classes with the shared accessor table, which initializes itself only once
      // however many builders call this.
      return MobileCodeConfigOuterClass.internal_static_redfin_search_protos_mobileconfig_MobileCodeConfig_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              MobileCodeConfig.class, Builder.class);
    }

    // Construct using redfin.search.protos.mobileconfig.MobileCodeConfig.newBuilder()
    private Builder() {
      // Plain builders start with every list in the cheap plain-list form unless the runtime flag
      // below asks otherwise.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      // The parent is stored by the base class and receives change notices while this builder is a
      // child of another builder.
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When the runtime flag alwaysUseFieldBuilders is on, every list switches to
      // RepeatedFieldBuilderV3 mode at construction instead of on the first get…Builder call.
      if (MobileCodeConfig.alwaysUseFieldBuilders) {
        getListingTypesFieldBuilder();
        getPropertyTypesFieldBuilder();
        getSourceAndForeclosureStatusesFieldBuilder();
        getServiceRegionTypesFieldBuilder();
        getUiPropertyTypesFieldBuilder();
        getServicePoliciesFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      configVersion_ = 0;

      // The bit for this list (0x01) is cleared together with the reset, so the next add copies
      // into a new ArrayList instead of writing into the immutable empty list.
      if (listingTypesBuilder_ == null) {
        listingTypes_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        listingTypesBuilder_.clear();
      }
      if (propertyTypesBuilder_ == null) {
        propertyTypes_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
      } else {
        propertyTypesBuilder_.clear();
      }
      if (sourceAndForeclosureStatusesBuilder_ == null) {
        sourceAndForeclosureStatuses_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
      } else {
        sourceAndForeclosureStatusesBuilder_.clear();
      }
      if (serviceRegionTypesBuilder_ == null) {
        serviceRegionTypes_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
      } else {
        serviceRegionTypesBuilder_.clear();
      }
      if (uiPropertyTypesBuilder_ == null) {
        uiPropertyTypes_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);
      } else {
        uiPropertyTypesBuilder_.clear();
      }
      if (servicePoliciesBuilder_ == null) {
        servicePolicies_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000020);
      } else {
        servicePoliciesBuilder_.clear();
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return MobileCodeConfigOuterClass.internal_static_redfin_search_protos_mobileconfig_MobileCodeConfig_descriptor;
    }

    @Override
    public MobileCodeConfig getDefaultInstanceForType() {
      return MobileCodeConfig.getDefaultInstance();
    }

    @Override
    public MobileCodeConfig build() {
      MobileCodeConfig result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public MobileCodeConfig buildPartial() {
      MobileCodeConfig result = new MobileCodeConfig(this);
      result.configVersion_ = configVersion_;
      // Plain mode: if this builder owns a mutable ArrayList (bit 0x01), it is wrapped
      // unmodifiable and the bit is cleared. The message and the builder then share one read-only
      // list, and the next builder edit copies it instead of changing the built message.
      if (listingTypesBuilder_ == null) {
        if (((bitField0_ & 0x00000001) != 0)) {
          listingTypes_ = java.util.Collections.unmodifiableList(listingTypes_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.listingTypes_ = listingTypes_;
      } else {
        // Field-builder mode: build() turns every element builder into a message and returns the
        // resulting list.
        result.listingTypes_ = listingTypesBuilder_.build();
      }
      if (propertyTypesBuilder_ == null) {
        // Same hand-off for property_types under bit 0x02; clearing the bit is what forces
        // copy-on-write for the builder's next edit.
        if (((bitField0_ & 0x00000002) != 0)) {
          propertyTypes_ = java.util.Collections.unmodifiableList(propertyTypes_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.propertyTypes_ = propertyTypes_;
      } else {
        result.propertyTypes_ = propertyTypesBuilder_.build();
      }
      if (sourceAndForeclosureStatusesBuilder_ == null) {
        // Same hand-off for source_and_foreclosure_statuses under bit 0x04.
        if (((bitField0_ & 0x00000004) != 0)) {
          sourceAndForeclosureStatuses_ = java.util.Collections.unmodifiableList(sourceAndForeclosureStatuses_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.sourceAndForeclosureStatuses_ = sourceAndForeclosureStatuses_;
      } else {
        result.sourceAndForeclosureStatuses_ = sourceAndForeclosureStatusesBuilder_.build();
      }
      if (serviceRegionTypesBuilder_ == null) {
        // Same hand-off for service_region_types under bit 0x08.
        if (((bitField0_ & 0x00000008) != 0)) {
          serviceRegionTypes_ = java.util.Collections.unmodifiableList(serviceRegionTypes_);
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.serviceRegionTypes_ = serviceRegionTypes_;
      } else {
        result.serviceRegionTypes_ = serviceRegionTypesBuilder_.build();
      }
      if (uiPropertyTypesBuilder_ == null) {
        // Same hand-off for ui_property_types under bit 0x10.
        if (((bitField0_ & 0x00000010) != 0)) {
          uiPropertyTypes_ = java.util.Collections.unmodifiableList(uiPropertyTypes_);
          bitField0_ = (bitField0_ & ~0x00000010);
        }
        result.uiPropertyTypes_ = uiPropertyTypes_;
      } else {
        result.uiPropertyTypes_ = uiPropertyTypesBuilder_.build();
      }
      if (servicePoliciesBuilder_ == null) {
        // Same hand-off for service_policies under bit 0x20.
        if (((bitField0_ & 0x00000020) != 0)) {
          servicePolicies_ = java.util.Collections.unmodifiableList(servicePolicies_);
          bitField0_ = (bitField0_ & ~0x00000020);
        }
        result.servicePolicies_ = servicePolicies_;
      } else {
        result.servicePolicies_ = servicePoliciesBuilder_.build();
      }
      // onBuilt lets a builder attached to a parent reset its change state, so later edits notify
      // the parent again.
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
      if (other instanceof MobileCodeConfig) {
        return mergeFrom((MobileCodeConfig)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(MobileCodeConfig other) {
      // Merging the default instance changes nothing, so identity comparison skips all work. The
      // version is copied only when non-zero, so a source with version 0 never clears a version
      // already set. Lists are appended, not replaced, and unknown fields are merged at the end.
      if (other == MobileCodeConfig.getDefaultInstance()) return this;
      if (other.getConfigVersion() != 0) {
        // Example: this builder has version 3 and the source has 0, so the result keeps 3; if the
        // source had 7, the result would be 7.
        setConfigVersion(other.getConfigVersion());
      }
      if (listingTypesBuilder_ == null) {
        // Plain mode: if this builder's list is still empty, the source's read-only list is taken
        // over by reference and bit 0x01 is cleared, so a later edit copies it first. Otherwise
        // the source's elements go after this builder's: [A] merged with [B, C] gives [A, B, C].
        if (!other.listingTypes_.isEmpty()) {
          if (listingTypes_.isEmpty()) {
            listingTypes_ = other.listingTypes_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureListingTypesIsMutable();
            listingTypes_.addAll(other.listingTypes_);
          }
          onChanged();
        }
      } else {
        if (!other.listingTypes_.isEmpty()) {
          // Field-builder mode with no elements yet: the field builder is thrown away and the
          // source list is taken over as in plain mode, and a new field builder is made again only
          // if the runtime flag demands it.
          if (listingTypesBuilder_.isEmpty()) {
            listingTypesBuilder_.dispose();
            listingTypesBuilder_ = null;
            listingTypes_ = other.listingTypes_;
            bitField0_ = (bitField0_ & ~0x00000001);
            listingTypesBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getListingTypesFieldBuilder() : null;
          } else {
            // Non-empty field builder: the source's messages are appended after the existing
            // element builders.
            listingTypesBuilder_.addAllMessages(other.listingTypes_);
          }
        }
      }
      if (propertyTypesBuilder_ == null) {
        // property_types follows the same take-over-or-append rule under bit 0x02.
        if (!other.propertyTypes_.isEmpty()) {
          if (propertyTypes_.isEmpty()) {
            propertyTypes_ = other.propertyTypes_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensurePropertyTypesIsMutable();
            propertyTypes_.addAll(other.propertyTypes_);
          }
          onChanged();
        }
      } else {
        if (!other.propertyTypes_.isEmpty()) {
          if (propertyTypesBuilder_.isEmpty()) {
            propertyTypesBuilder_.dispose();
            propertyTypesBuilder_ = null;
            propertyTypes_ = other.propertyTypes_;
            bitField0_ = (bitField0_ & ~0x00000002);
            propertyTypesBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getPropertyTypesFieldBuilder() : null;
          } else {
            propertyTypesBuilder_.addAllMessages(other.propertyTypes_);
          }
        }
      }
      if (sourceAndForeclosureStatusesBuilder_ == null) {
        // source_and_foreclosure_statuses: take over when empty, otherwise make the list mutable
        // and append; bit 0x04.
        if (!other.sourceAndForeclosureStatuses_.isEmpty()) {
          if (sourceAndForeclosureStatuses_.isEmpty()) {
            sourceAndForeclosureStatuses_ = other.sourceAndForeclosureStatuses_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureSourceAndForeclosureStatusesIsMutable();
            sourceAndForeclosureStatuses_.addAll(other.sourceAndForeclosureStatuses_);
          }
          onChanged();
        }
      } else {
        if (!other.sourceAndForeclosureStatuses_.isEmpty()) {
          if (sourceAndForeclosureStatusesBuilder_.isEmpty()) {
            sourceAndForeclosureStatusesBuilder_.dispose();
            sourceAndForeclosureStatusesBuilder_ = null;
            sourceAndForeclosureStatuses_ = other.sourceAndForeclosureStatuses_;
            bitField0_ = (bitField0_ & ~0x00000004);
            sourceAndForeclosureStatusesBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getSourceAndForeclosureStatusesFieldBuilder() : null;
          } else {
            sourceAndForeclosureStatusesBuilder_.addAllMessages(other.sourceAndForeclosureStatuses_);
          }
        }
      }
      if (serviceRegionTypesBuilder_ == null) {
        // service_region_types: same rule under bit 0x08.
        if (!other.serviceRegionTypes_.isEmpty()) {
          if (serviceRegionTypes_.isEmpty()) {
            serviceRegionTypes_ = other.serviceRegionTypes_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensureServiceRegionTypesIsMutable();
            serviceRegionTypes_.addAll(other.serviceRegionTypes_);
          }
          onChanged();
        }
      } else {
        if (!other.serviceRegionTypes_.isEmpty()) {
          if (serviceRegionTypesBuilder_.isEmpty()) {
            serviceRegionTypesBuilder_.dispose();
            serviceRegionTypesBuilder_ = null;
            serviceRegionTypes_ = other.serviceRegionTypes_;
            bitField0_ = (bitField0_ & ~0x00000008);
            serviceRegionTypesBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getServiceRegionTypesFieldBuilder() : null;
          } else {
            serviceRegionTypesBuilder_.addAllMessages(other.serviceRegionTypes_);
          }
        }
      }
      if (uiPropertyTypesBuilder_ == null) {
        // ui_property_types: same rule under bit 0x10.
        if (!other.uiPropertyTypes_.isEmpty()) {
          if (uiPropertyTypes_.isEmpty()) {
            uiPropertyTypes_ = other.uiPropertyTypes_;
            bitField0_ = (bitField0_ & ~0x00000010);
          } else {
            ensureUiPropertyTypesIsMutable();
            uiPropertyTypes_.addAll(other.uiPropertyTypes_);
          }
          onChanged();
        }
      } else {
        if (!other.uiPropertyTypes_.isEmpty()) {
          if (uiPropertyTypesBuilder_.isEmpty()) {
            uiPropertyTypesBuilder_.dispose();
            uiPropertyTypesBuilder_ = null;
            uiPropertyTypes_ = other.uiPropertyTypes_;
            bitField0_ = (bitField0_ & ~0x00000010);
            uiPropertyTypesBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getUiPropertyTypesFieldBuilder() : null;
          } else {
            uiPropertyTypesBuilder_.addAllMessages(other.uiPropertyTypes_);
          }
        }
      }
      if (servicePoliciesBuilder_ == null) {
        // service_policies: same rule under bit 0x20.
        if (!other.servicePolicies_.isEmpty()) {
          if (servicePolicies_.isEmpty()) {
            servicePolicies_ = other.servicePolicies_;
            bitField0_ = (bitField0_ & ~0x00000020);
          } else {
            ensureServicePoliciesIsMutable();
            servicePolicies_.addAll(other.servicePolicies_);
          }
          onChanged();
        }
      } else {
        if (!other.servicePolicies_.isEmpty()) {
          if (servicePoliciesBuilder_.isEmpty()) {
            servicePoliciesBuilder_.dispose();
            servicePoliciesBuilder_ = null;
            servicePolicies_ = other.servicePolicies_;
            bitField0_ = (bitField0_ & ~0x00000020);
            servicePoliciesBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getServicePoliciesFieldBuilder() : null;
          } else {
            servicePoliciesBuilder_.addAllMessages(other.servicePolicies_);
          }
        }
      }
      // Unknown fields from the source are combined with this builder's, field number by field
      // number.
      this.mergeUnknownFields(other.unknownFields);
      // A final change notice covers the version and unknown-field updates even when no list
      // changed.
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // The builder reports itself initialized, so build checks nothing beyond what the message's
      // own isInitialized does.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      MobileCodeConfig parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On failure the partial message attached to the exception is recovered, and the finally
        // block merges it before the exception leaves, so the builder keeps every field read
        // before the error.
        parsedMessage = (MobileCodeConfig) e.getUnfinishedMessage();
        // If the parse error wraps an IOException from the stream, that original IOException is
        // rethrown instead.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * One bit per list, using the same masks as parsing. A set bit means the list is a mutable
     * ArrayList owned only by this builder. A clear bit means it may be shared and read-only (the
     * empty list, another message's list, or a list already handed to a built message) and must be
     * copied before writing.
     */
    private int bitField0_;

    /**
     * Builder copy of field 1, read by buildPartial; it has no ownership bit because ints are
     * copied by value.
     */
    private int configVersion_ ;
    /**
     * <code>int32 config_version = 1;</code>
     * @return The configVersion.
     */
    @Override
    public int getConfigVersion() {
      return configVersion_;
    }
    /**
     * <code>int32 config_version = 1;</code>
     * @param value The configVersion to set.
     * @return This builder for chaining.
     */
    public Builder setConfigVersion(int value) {

      // Any int is accepted; 0 makes the field absent on the wire and equal to the default.
      configVersion_ = value;
      // onChanged reports the edit to a parent builder, if this builder belongs to one.
      onChanged();
      return this;
    }
    /**
     * <code>int32 config_version = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearConfigVersion() {

      // Resets to 0, the proto3 default, which writeTo omits.
      configVersion_ = 0;
      onChanged();
      return this;
    }

    /**
     * Starts as the shared empty list and is set to null once getListingTypesFieldBuilder switches
     * to field-builder mode; from then on every accessor must go through listingTypesBuilder_.
     */
    private List<ListingTypeData> listingTypes_ =
      java.util.Collections.emptyList();
    private void ensureListingTypesIsMutable() {
      // Copy-on-write: a list not owned by this builder is copied into a new ArrayList and bit
      // 0x01 is set, so later calls reuse the same copy without copying again.
      if (!((bitField0_ & 0x00000001) != 0)) {
        listingTypes_ = new ArrayList<ListingTypeData>(listingTypes_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Null while listing_types is in plain-list mode; once created it owns the elements, and only
     * the dispose step in mergeFrom resets it to null.
     */
    private RepeatedFieldBuilderV3<
        ListingTypeData, ListingTypeData.Builder, ListingTypeDataOrBuilder> listingTypesBuilder_;

    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ListingTypeData listing_types = 2;</code>
     */
    public List<ListingTypeData> getListingTypesList() {
      if (listingTypesBuilder_ == null) {
        // The wrapper covers the list object current at this call: edits made to an already owned
        // ArrayList show through it, but an edit that replaces the list (clear, or the first
        // copy-on-write) does not.
        return java.util.Collections.unmodifiableList(listingTypes_);
      } else {
        return listingTypesBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ListingTypeData listing_types = 2;</code>
     */
    public int getListingTypesCount() {
      if (listingTypesBuilder_ == null) {
        // Reads the count from whichever store is active, the plain list or the field builder.
        return listingTypes_.size();
      } else {
        return listingTypesBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ListingTypeData listing_types = 2;</code>
     */
    public ListingTypeData getListingTypes(int index) {
      if (listingTypesBuilder_ == null) {
        // In field-builder mode getMessage builds the element at index if it is being edited, so
        // the result reflects pending changes.
        return listingTypes_.get(index);
      } else {
        return listingTypesBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ListingTypeData listing_types = 2;</code>
     */
    public Builder setListingTypes(
        int index, ListingTypeData value) {
      if (listingTypesBuilder_ == null) {
        // Plain mode rejects null before the copy-on-write step, so the list never holds null.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureListingTypesIsMutable();
        listingTypes_.set(index, value);
        onChanged();
      } else {
        listingTypesBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ListingTypeData listing_types = 2;</code>
     */
    public Builder setListingTypes(
        int index, ListingTypeData.Builder builderForValue) {
      if (listingTypesBuilder_ == null) {
        ensureListingTypesIsMutable();
        // builderForValue.build() takes a snapshot; later changes to that builder do not reach
        // this list.
        listingTypes_.set(index, builderForValue.build());
        onChanged();
      } else {
        listingTypesBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ListingTypeData listing_types = 2;</code>
     */
    public Builder addListingTypes(ListingTypeData value) {
      if (listingTypesBuilder_ == null) {
        // Appends one element after copy-on-write; null is refused so the list never holds null.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureListingTypesIsMutable();
        listingTypes_.add(value);
        onChanged();
      } else {
        listingTypesBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ListingTypeData listing_types = 2;</code>
     */
    public Builder addListingTypes(
        int index, ListingTypeData value) {
      if (listingTypesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureListingTypesIsMutable();
        // Inserts at index, shifting later elements right; index may equal the size, which
        // appends.
        listingTypes_.add(index, value);
        onChanged();
      } else {
        listingTypesBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ListingTypeData listing_types = 2;</code>
     */
    public Builder addListingTypes(
        ListingTypeData.Builder builderForValue) {
      if (listingTypesBuilder_ == null) {
        ensureListingTypesIsMutable();
        // The element builder is built now, so an element that fails its initialization check
        // throws here.
        listingTypes_.add(builderForValue.build());
        onChanged();
      } else {
        listingTypesBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ListingTypeData listing_types = 2;</code>
     */
    public Builder addListingTypes(
        int index, ListingTypeData.Builder builderForValue) {
      if (listingTypesBuilder_ == null) {
        ensureListingTypesIsMutable();
        // Builds the element and inserts it at index, which may range from 0 to the current count.
        listingTypes_.add(index, builderForValue.build());
        onChanged();
      } else {
        listingTypesBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ListingTypeData listing_types = 2;</code>
     */
    public Builder addAllListingTypes(
        Iterable<? extends ListingTypeData> values) {
      if (listingTypesBuilder_ == null) {
        ensureListingTypesIsMutable();
        // Copies the elements of any Iterable into the owned list in iteration order, after
        // copy-on-write.
        AbstractMessageLite.Builder.addAll(
            values, listingTypes_);
        onChanged();
      } else {
        listingTypesBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ListingTypeData listing_types = 2;</code>
     */
    public Builder clearListingTypes() {
      if (listingTypesBuilder_ == null) {
        // Replaces the list with the shared empty list and drops ownership instead of emptying the
        // ArrayList, because that list may already be shared with a built message.
        listingTypes_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        listingTypesBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ListingTypeData listing_types = 2;</code>
     */
    public Builder removeListingTypes(int index) {
      if (listingTypesBuilder_ == null) {
        ensureListingTypesIsMutable();
        // Removes the element at index and shifts later ones left, after copy-on-write so a built
        // message keeps its own elements.
        listingTypes_.remove(index);
        onChanged();
      } else {
        listingTypesBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ListingTypeData listing_types = 2;</code>
     */
    public ListingTypeData.Builder getListingTypesBuilder(
        int index) {
      // Switches listing_types to field-builder mode for good and returns a live builder for the
      // element; edits to it appear in this builder without any set call.
      return getListingTypesFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ListingTypeData listing_types = 2;</code>
     */
    public ListingTypeDataOrBuilder getListingTypesOrBuilder(
        int index) {
      if (listingTypesBuilder_ == null) {
        // Field-builder mode returns the element's builder if one exists, otherwise the message,
        // so nothing is built just to be read.
        return listingTypes_.get(index);  } else {
        return listingTypesBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ListingTypeData listing_types = 2;</code>
     */
    public List<? extends ListingTypeDataOrBuilder>
         getListingTypesOrBuilderList() {
      if (listingTypesBuilder_ != null) {
        // Field-builder mode returns a view that mixes messages and active element builders.
        return listingTypesBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(listingTypes_);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ListingTypeData listing_types = 2;</code>
     */
    public ListingTypeData.Builder addListingTypesBuilder() {
      // Appends an element equal to the default instance and returns its builder, switching to
      // field-builder mode.
      return getListingTypesFieldBuilder().addBuilder(
          ListingTypeData.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ListingTypeData listing_types = 2;</code>
     */
    public ListingTypeData.Builder addListingTypesBuilder(
        int index) {
      // Inserts a default element at index and returns its builder.
      return getListingTypesFieldBuilder().addBuilder(
          index, ListingTypeData.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ListingTypeData listing_types = 2;</code>
     */
    public List<ListingTypeData.Builder>
         getListingTypesBuilderList() {
      // Returns builders for every element, which makes each element editable in place; it forces
      // field-builder mode.
      return getListingTypesFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        ListingTypeData, ListingTypeData.Builder, ListingTypeDataOrBuilder>
        getListingTypesFieldBuilder() {
      // On first use the plain list and its ownership bit are handed to a new
      // RepeatedFieldBuilderV3, and the plain field is nulled so no later code writes to a list
      // the field builder now owns. isClean tells it whether this builder has unreported changes.
      if (listingTypesBuilder_ == null) {
        listingTypesBuilder_ = new RepeatedFieldBuilderV3<
            ListingTypeData, ListingTypeData.Builder, ListingTypeDataOrBuilder>(
                listingTypes_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        listingTypes_ = null;
      }
      return listingTypesBuilder_;
    }

    /**
     * property_types store; null after the switch to field-builder mode.
     */
    private List<PropertyTypeData> propertyTypes_ =
      java.util.Collections.emptyList();
    private void ensurePropertyTypesIsMutable() {
      // Copy-on-write for property_types under bit 0x02; a list taken over from another message or
      // left behind by buildPartial is copied here before its first edit.
      if (!((bitField0_ & 0x00000002) != 0)) {
        propertyTypes_ = new ArrayList<PropertyTypeData>(propertyTypes_);
        bitField0_ |= 0x00000002;
       }
    }

    /**
     * Field builder for property_types; null until first needed.
     */
    private RepeatedFieldBuilderV3<
        PropertyTypeData, PropertyTypeData.Builder, PropertyTypeDataOrBuilder> propertyTypesBuilder_;

    /**
     * <code>repeated .redfin.search.protos.mobileconfig.PropertyTypeData property_types = 3;</code>
     */
    public List<PropertyTypeData> getPropertyTypesList() {
      if (propertyTypesBuilder_ == null) {
        // Read-only view over the current plain list; an edit that later replaces the list is not
        // seen through it.
        return java.util.Collections.unmodifiableList(propertyTypes_);
      } else {
        return propertyTypesBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.PropertyTypeData property_types = 3;</code>
     */
    public int getPropertyTypesCount() {
      if (propertyTypesBuilder_ == null) {
        // Count from the active store.
        return propertyTypes_.size();
      } else {
        return propertyTypesBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.PropertyTypeData property_types = 3;</code>
     */
    public PropertyTypeData getPropertyTypes(int index) {
      if (propertyTypesBuilder_ == null) {
        // Reads from the plain list or builds the element at index from the field builder.
        return propertyTypes_.get(index);
      } else {
        return propertyTypesBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.PropertyTypeData property_types = 3;</code>
     */
    public Builder setPropertyTypes(
        int index, PropertyTypeData value) {
      if (propertyTypesBuilder_ == null) {
        // null is refused in plain mode before the list is touched.
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePropertyTypesIsMutable();
        propertyTypes_.set(index, value);
        onChanged();
      } else {
        propertyTypesBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.PropertyTypeData property_types = 3;</code>
     */
    public Builder setPropertyTypes(
        int index, PropertyTypeData.Builder builderForValue) {
      if (propertyTypesBuilder_ == null) {
        ensurePropertyTypesIsMutable();
        // Stores a snapshot of builderForValue taken now.
        propertyTypes_.set(index, builderForValue.build());
        onChanged();
      } else {
        propertyTypesBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.PropertyTypeData property_types = 3;</code>
     */
    public Builder addPropertyTypes(PropertyTypeData value) {
      if (propertyTypesBuilder_ == null) {
        // Appends after copy-on-write.
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePropertyTypesIsMutable();
        propertyTypes_.add(value);
        onChanged();
      } else {
        propertyTypesBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.PropertyTypeData property_types = 3;</code>
     */
    public Builder addPropertyTypes(
        int index, PropertyTypeData value) {
      if (propertyTypesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePropertyTypesIsMutable();
        // Insert at index; 0 through the current size are valid.
        propertyTypes_.add(index, value);
        onChanged();
      } else {
        propertyTypesBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.PropertyTypeData property_types = 3;</code>
     */
    public Builder addPropertyTypes(
        PropertyTypeData.Builder builderForValue) {
      if (propertyTypesBuilder_ == null) {
        ensurePropertyTypesIsMutable();
        // Builds and appends in one step.
        propertyTypes_.add(builderForValue.build());
        onChanged();
      } else {
        propertyTypesBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.PropertyTypeData property_types = 3;</code>
     */
    public Builder addPropertyTypes(
        int index, PropertyTypeData.Builder builderForValue) {
      if (propertyTypesBuilder_ == null) {
        ensurePropertyTypesIsMutable();
        // Builds and inserts at index.
        propertyTypes_.add(index, builderForValue.build());
        onChanged();
      } else {
        propertyTypesBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.PropertyTypeData property_types = 3;</code>
     */
    public Builder addAllPropertyTypes(
        Iterable<? extends PropertyTypeData> values) {
      if (propertyTypesBuilder_ == null) {
        ensurePropertyTypesIsMutable();
        // Appends every element of the iterable, in iteration order.
        AbstractMessageLite.Builder.addAll(
            values, propertyTypes_);
        onChanged();
      } else {
        propertyTypesBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.PropertyTypeData property_types = 3;</code>
     */
    public Builder clearPropertyTypes() {
      if (propertyTypesBuilder_ == null) {
        // Drops the list for the shared empty one and clears bit 0x02, leaving any previously
        // built message's list untouched.
        propertyTypes_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
      } else {
        propertyTypesBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.PropertyTypeData property_types = 3;</code>
     */
    public Builder removePropertyTypes(int index) {
      if (propertyTypesBuilder_ == null) {
        ensurePropertyTypesIsMutable();
        // Positional removal after copy-on-write.
        propertyTypes_.remove(index);
        onChanged();
      } else {
        propertyTypesBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.PropertyTypeData property_types = 3;</code>
     */
    public PropertyTypeData.Builder getPropertyTypesBuilder(
        int index) {
      // Returns a live builder for the element at index and keeps property_types in field-builder
      // mode from then on.
      return getPropertyTypesFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.PropertyTypeData property_types = 3;</code>
     */
    public PropertyTypeDataOrBuilder getPropertyTypesOrBuilder(
        int index) {
      if (propertyTypesBuilder_ == null) {
        // Avoids building: returns the element builder when one is active.
        return propertyTypes_.get(index);  } else {
        return propertyTypesBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.PropertyTypeData property_types = 3;</code>
     */
    public List<? extends PropertyTypeDataOrBuilder>
         getPropertyTypesOrBuilderList() {
      if (propertyTypesBuilder_ != null) {
        // Mixed view of messages and element builders when in field-builder mode.
        return propertyTypesBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(propertyTypes_);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.PropertyTypeData property_types = 3;</code>
     */
    public PropertyTypeData.Builder addPropertyTypesBuilder() {
      // Adds a default property_types element and returns its builder.
      return getPropertyTypesFieldBuilder().addBuilder(
          PropertyTypeData.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.PropertyTypeData property_types = 3;</code>
     */
    public PropertyTypeData.Builder addPropertyTypesBuilder(
        int index) {
      // Same, inserting at index.
      return getPropertyTypesFieldBuilder().addBuilder(
          index, PropertyTypeData.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.PropertyTypeData property_types = 3;</code>
     */
    public List<PropertyTypeData.Builder>
         getPropertyTypesBuilderList() {
      // Builders for all elements; forces field-builder mode.
      return getPropertyTypesFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        PropertyTypeData, PropertyTypeData.Builder, PropertyTypeDataOrBuilder>
        getPropertyTypesFieldBuilder() {
      // Moves property_types and bit 0x02 into a new field builder and nulls the plain field.
      if (propertyTypesBuilder_ == null) {
        propertyTypesBuilder_ = new RepeatedFieldBuilderV3<
            PropertyTypeData, PropertyTypeData.Builder, PropertyTypeDataOrBuilder>(
                propertyTypes_,
                ((bitField0_ & 0x00000002) != 0),
                getParentForChildren(),
                isClean());
        propertyTypes_ = null;
      }
      return propertyTypesBuilder_;
    }

    /**
     * source_and_foreclosure_statuses store; null after the switch to field-builder mode.
     */
    private List<SourceAndForeclosureStatusData> sourceAndForeclosureStatuses_ =
      java.util.Collections.emptyList();
    private void ensureSourceAndForeclosureStatusesIsMutable() {
      // Copy-on-write under bit 0x04: the first write after a take-over, buildPartial or clear
      // copies the current elements into a new ArrayList.
      if (!((bitField0_ & 0x00000004) != 0)) {
        sourceAndForeclosureStatuses_ = new ArrayList<SourceAndForeclosureStatusData>(sourceAndForeclosureStatuses_);
        bitField0_ |= 0x00000004;
       }
    }

    /**
     * Field builder for source_and_foreclosure_statuses; null until first needed.
     */
    private RepeatedFieldBuilderV3<
        SourceAndForeclosureStatusData, SourceAndForeclosureStatusData.Builder, SourceAndForeclosureStatusDataOrBuilder> sourceAndForeclosureStatusesBuilder_;

    /**
     * <code>repeated .redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData source_and_foreclosure_statuses = 4;</code>
     */
    public List<SourceAndForeclosureStatusData> getSourceAndForeclosureStatusesList() {
      if (sourceAndForeclosureStatusesBuilder_ == null) {
        // Read-only view of the list current at the call.
        return java.util.Collections.unmodifiableList(sourceAndForeclosureStatuses_);
      } else {
        return sourceAndForeclosureStatusesBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData source_and_foreclosure_statuses = 4;</code>
     */
    public int getSourceAndForeclosureStatusesCount() {
      if (sourceAndForeclosureStatusesBuilder_ == null) {
        // Count from the active store.
        return sourceAndForeclosureStatuses_.size();
      } else {
        return sourceAndForeclosureStatusesBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData source_and_foreclosure_statuses = 4;</code>
     */
    public SourceAndForeclosureStatusData getSourceAndForeclosureStatuses(int index) {
      if (sourceAndForeclosureStatusesBuilder_ == null) {
        // Element at index from the active store; in field-builder mode an element being edited is
        // built first.
        return sourceAndForeclosureStatuses_.get(index);
      } else {
        return sourceAndForeclosureStatusesBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData source_and_foreclosure_statuses = 4;</code>
     */
    public Builder setSourceAndForeclosureStatuses(
        int index, SourceAndForeclosureStatusData value) {
      if (sourceAndForeclosureStatusesBuilder_ == null) {
        // Plain mode refuses null.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSourceAndForeclosureStatusesIsMutable();
        sourceAndForeclosureStatuses_.set(index, value);
        onChanged();
      } else {
        sourceAndForeclosureStatusesBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData source_and_foreclosure_statuses = 4;</code>
     */
    public Builder setSourceAndForeclosureStatuses(
        int index, SourceAndForeclosureStatusData.Builder builderForValue) {
      if (sourceAndForeclosureStatusesBuilder_ == null) {
        ensureSourceAndForeclosureStatusesIsMutable();
        // Stores a built snapshot of the given builder.
        sourceAndForeclosureStatuses_.set(index, builderForValue.build());
        onChanged();
      } else {
        sourceAndForeclosureStatusesBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData source_and_foreclosure_statuses = 4;</code>
     */
    public Builder addSourceAndForeclosureStatuses(SourceAndForeclosureStatusData value) {
      if (sourceAndForeclosureStatusesBuilder_ == null) {
        // Appends one element; null is refused.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSourceAndForeclosureStatusesIsMutable();
        sourceAndForeclosureStatuses_.add(value);
        onChanged();
      } else {
        sourceAndForeclosureStatusesBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData source_and_foreclosure_statuses = 4;</code>
     */
    public Builder addSourceAndForeclosureStatuses(
        int index, SourceAndForeclosureStatusData value) {
      if (sourceAndForeclosureStatusesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSourceAndForeclosureStatusesIsMutable();
        // Inserts at index, 0 up to the current size.
        sourceAndForeclosureStatuses_.add(index, value);
        onChanged();
      } else {
        sourceAndForeclosureStatusesBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData source_and_foreclosure_statuses = 4;</code>
     */
    public Builder addSourceAndForeclosureStatuses(
        SourceAndForeclosureStatusData.Builder builderForValue) {
      if (sourceAndForeclosureStatusesBuilder_ == null) {
        ensureSourceAndForeclosureStatusesIsMutable();
        // Builds the given builder and appends the result.
        sourceAndForeclosureStatuses_.add(builderForValue.build());
        onChanged();
      } else {
        sourceAndForeclosureStatusesBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData source_and_foreclosure_statuses = 4;</code>
     */
    public Builder addSourceAndForeclosureStatuses(
        int index, SourceAndForeclosureStatusData.Builder builderForValue) {
      if (sourceAndForeclosureStatusesBuilder_ == null) {
        ensureSourceAndForeclosureStatusesIsMutable();
        // Builds and inserts at index.
        sourceAndForeclosureStatuses_.add(index, builderForValue.build());
        onChanged();
      } else {
        sourceAndForeclosureStatusesBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData source_and_foreclosure_statuses = 4;</code>
     */
    public Builder addAllSourceAndForeclosureStatuses(
        Iterable<? extends SourceAndForeclosureStatusData> values) {
      if (sourceAndForeclosureStatusesBuilder_ == null) {
        ensureSourceAndForeclosureStatusesIsMutable();
        // Bulk append in iteration order after copy-on-write.
        AbstractMessageLite.Builder.addAll(
            values, sourceAndForeclosureStatuses_);
        onChanged();
      } else {
        sourceAndForeclosureStatusesBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData source_and_foreclosure_statuses = 4;</code>
     */
    public Builder clearSourceAndForeclosureStatuses() {
      if (sourceAndForeclosureStatusesBuilder_ == null) {
        // Resets to the shared empty list and clears bit 0x04.
        sourceAndForeclosureStatuses_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
      } else {
        sourceAndForeclosureStatusesBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData source_and_foreclosure_statuses = 4;</code>
     */
    public Builder removeSourceAndForeclosureStatuses(int index) {
      if (sourceAndForeclosureStatusesBuilder_ == null) {
        ensureSourceAndForeclosureStatusesIsMutable();
        // Removes the element at index after copy-on-write.
        sourceAndForeclosureStatuses_.remove(index);
        onChanged();
      } else {
        sourceAndForeclosureStatusesBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData source_and_foreclosure_statuses = 4;</code>
     */
    public SourceAndForeclosureStatusData.Builder getSourceAndForeclosureStatusesBuilder(
        int index) {
      // Live element builder; switches source_and_foreclosure_statuses to field-builder mode
      // permanently.
      return getSourceAndForeclosureStatusesFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData source_and_foreclosure_statuses = 4;</code>
     */
    public SourceAndForeclosureStatusDataOrBuilder getSourceAndForeclosureStatusesOrBuilder(
        int index) {
      if (sourceAndForeclosureStatusesBuilder_ == null) {
        // Returns the element builder if present, otherwise the message.
        return sourceAndForeclosureStatuses_.get(index);  } else {
        return sourceAndForeclosureStatusesBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData source_and_foreclosure_statuses = 4;</code>
     */
    public List<? extends SourceAndForeclosureStatusDataOrBuilder>
         getSourceAndForeclosureStatusesOrBuilderList() {
      if (sourceAndForeclosureStatusesBuilder_ != null) {
        // Mixed message-or-builder view in field-builder mode.
        return sourceAndForeclosureStatusesBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(sourceAndForeclosureStatuses_);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData source_and_foreclosure_statuses = 4;</code>
     */
    public SourceAndForeclosureStatusData.Builder addSourceAndForeclosureStatusesBuilder() {
      // Appends a default element and returns its builder.
      return getSourceAndForeclosureStatusesFieldBuilder().addBuilder(
          SourceAndForeclosureStatusData.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData source_and_foreclosure_statuses = 4;</code>
     */
    public SourceAndForeclosureStatusData.Builder addSourceAndForeclosureStatusesBuilder(
        int index) {
      // Inserts a default element at index and returns its builder.
      return getSourceAndForeclosureStatusesFieldBuilder().addBuilder(
          index, SourceAndForeclosureStatusData.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.SourceAndForeclosureStatusData source_and_foreclosure_statuses = 4;</code>
     */
    public List<SourceAndForeclosureStatusData.Builder>
         getSourceAndForeclosureStatusesBuilderList() {
      // Builders for every element, forcing field-builder mode.
      return getSourceAndForeclosureStatusesFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        SourceAndForeclosureStatusData, SourceAndForeclosureStatusData.Builder, SourceAndForeclosureStatusDataOrBuilder>
        getSourceAndForeclosureStatusesFieldBuilder() {
      // Hands the list and bit 0x04 to a new field builder; the plain field becomes null.
      if (sourceAndForeclosureStatusesBuilder_ == null) {
        sourceAndForeclosureStatusesBuilder_ = new RepeatedFieldBuilderV3<
            SourceAndForeclosureStatusData, SourceAndForeclosureStatusData.Builder, SourceAndForeclosureStatusDataOrBuilder>(
                sourceAndForeclosureStatuses_,
                ((bitField0_ & 0x00000004) != 0),
                getParentForChildren(),
                isClean());
        sourceAndForeclosureStatuses_ = null;
      }
      return sourceAndForeclosureStatusesBuilder_;
    }

    /**
     * service_region_types store; null after the switch to field-builder mode.
     */
    private List<ServiceRegionTypeData> serviceRegionTypes_ =
      java.util.Collections.emptyList();
    private void ensureServiceRegionTypesIsMutable() {
      // Copy-on-write under bit 0x08.
      if (!((bitField0_ & 0x00000008) != 0)) {
        serviceRegionTypes_ = new ArrayList<ServiceRegionTypeData>(serviceRegionTypes_);
        bitField0_ |= 0x00000008;
       }
    }

    /**
     * Field builder for service_region_types; null until first needed.
     */
    private RepeatedFieldBuilderV3<
        ServiceRegionTypeData, ServiceRegionTypeData.Builder, ServiceRegionTypeDataOrBuilder> serviceRegionTypesBuilder_;

    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ServiceRegionTypeData service_region_types = 5;</code>
     */
    public List<ServiceRegionTypeData> getServiceRegionTypesList() {
      if (serviceRegionTypesBuilder_ == null) {
        // Read-only view of the list current at the call.
        return java.util.Collections.unmodifiableList(serviceRegionTypes_);
      } else {
        return serviceRegionTypesBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ServiceRegionTypeData service_region_types = 5;</code>
     */
    public int getServiceRegionTypesCount() {
      if (serviceRegionTypesBuilder_ == null) {
        // Count from the active store.
        return serviceRegionTypes_.size();
      } else {
        return serviceRegionTypesBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ServiceRegionTypeData service_region_types = 5;</code>
     */
    public ServiceRegionTypeData getServiceRegionTypes(int index) {
      if (serviceRegionTypesBuilder_ == null) {
        // Positional read from the active store.
        return serviceRegionTypes_.get(index);
      } else {
        return serviceRegionTypesBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ServiceRegionTypeData service_region_types = 5;</code>
     */
    public Builder setServiceRegionTypes(
        int index, ServiceRegionTypeData value) {
      if (serviceRegionTypesBuilder_ == null) {
        // Plain mode refuses null.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureServiceRegionTypesIsMutable();
        serviceRegionTypes_.set(index, value);
        onChanged();
      } else {
        serviceRegionTypesBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ServiceRegionTypeData service_region_types = 5;</code>
     */
    public Builder setServiceRegionTypes(
        int index, ServiceRegionTypeData.Builder builderForValue) {
      if (serviceRegionTypesBuilder_ == null) {
        ensureServiceRegionTypesIsMutable();
        // Stores a snapshot built from builderForValue.
        serviceRegionTypes_.set(index, builderForValue.build());
        onChanged();
      } else {
        serviceRegionTypesBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ServiceRegionTypeData service_region_types = 5;</code>
     */
    public Builder addServiceRegionTypes(ServiceRegionTypeData value) {
      if (serviceRegionTypesBuilder_ == null) {
        // Appends after copy-on-write.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureServiceRegionTypesIsMutable();
        serviceRegionTypes_.add(value);
        onChanged();
      } else {
        serviceRegionTypesBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ServiceRegionTypeData service_region_types = 5;</code>
     */
    public Builder addServiceRegionTypes(
        int index, ServiceRegionTypeData value) {
      if (serviceRegionTypesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureServiceRegionTypesIsMutable();
        // Inserts at index.
        serviceRegionTypes_.add(index, value);
        onChanged();
      } else {
        serviceRegionTypesBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ServiceRegionTypeData service_region_types = 5;</code>
     */
    public Builder addServiceRegionTypes(
        ServiceRegionTypeData.Builder builderForValue) {
      if (serviceRegionTypesBuilder_ == null) {
        ensureServiceRegionTypesIsMutable();
        // Builds and appends.
        serviceRegionTypes_.add(builderForValue.build());
        onChanged();
      } else {
        serviceRegionTypesBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ServiceRegionTypeData service_region_types = 5;</code>
     */
    public Builder addServiceRegionTypes(
        int index, ServiceRegionTypeData.Builder builderForValue) {
      if (serviceRegionTypesBuilder_ == null) {
        ensureServiceRegionTypesIsMutable();
        // Builds and inserts at index.
        serviceRegionTypes_.add(index, builderForValue.build());
        onChanged();
      } else {
        serviceRegionTypesBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ServiceRegionTypeData service_region_types = 5;</code>
     */
    public Builder addAllServiceRegionTypes(
        Iterable<? extends ServiceRegionTypeData> values) {
      if (serviceRegionTypesBuilder_ == null) {
        ensureServiceRegionTypesIsMutable();
        // Appends all given elements in order.
        AbstractMessageLite.Builder.addAll(
            values, serviceRegionTypes_);
        onChanged();
      } else {
        serviceRegionTypesBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ServiceRegionTypeData service_region_types = 5;</code>
     */
    public Builder clearServiceRegionTypes() {
      if (serviceRegionTypesBuilder_ == null) {
        // Back to the shared empty list, with bit 0x08 cleared.
        serviceRegionTypes_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
      } else {
        serviceRegionTypesBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ServiceRegionTypeData service_region_types = 5;</code>
     */
    public Builder removeServiceRegionTypes(int index) {
      if (serviceRegionTypesBuilder_ == null) {
        ensureServiceRegionTypesIsMutable();
        // Removes by index after copy-on-write.
        serviceRegionTypes_.remove(index);
        onChanged();
      } else {
        serviceRegionTypesBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ServiceRegionTypeData service_region_types = 5;</code>
     */
    public ServiceRegionTypeData.Builder getServiceRegionTypesBuilder(
        int index) {
      // Live element builder; forces field-builder mode.
      return getServiceRegionTypesFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ServiceRegionTypeData service_region_types = 5;</code>
     */
    public ServiceRegionTypeDataOrBuilder getServiceRegionTypesOrBuilder(
        int index) {
      if (serviceRegionTypesBuilder_ == null) {
        // Element builder if active, otherwise the message.
        return serviceRegionTypes_.get(index);  } else {
        return serviceRegionTypesBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ServiceRegionTypeData service_region_types = 5;</code>
     */
    public List<? extends ServiceRegionTypeDataOrBuilder>
         getServiceRegionTypesOrBuilderList() {
      if (serviceRegionTypesBuilder_ != null) {
        // Mixed view in field-builder mode.
        return serviceRegionTypesBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(serviceRegionTypes_);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ServiceRegionTypeData service_region_types = 5;</code>
     */
    public ServiceRegionTypeData.Builder addServiceRegionTypesBuilder() {
      // Appends a default element and returns its builder.
      return getServiceRegionTypesFieldBuilder().addBuilder(
          ServiceRegionTypeData.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ServiceRegionTypeData service_region_types = 5;</code>
     */
    public ServiceRegionTypeData.Builder addServiceRegionTypesBuilder(
        int index) {
      // Inserts a default element at index and returns its builder.
      return getServiceRegionTypesFieldBuilder().addBuilder(
          index, ServiceRegionTypeData.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ServiceRegionTypeData service_region_types = 5;</code>
     */
    public List<ServiceRegionTypeData.Builder>
         getServiceRegionTypesBuilderList() {
      // All element builders; forces field-builder mode.
      return getServiceRegionTypesFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        ServiceRegionTypeData, ServiceRegionTypeData.Builder, ServiceRegionTypeDataOrBuilder>
        getServiceRegionTypesFieldBuilder() {
      // Moves the list and bit 0x08 into a field builder and nulls the plain field.
      if (serviceRegionTypesBuilder_ == null) {
        serviceRegionTypesBuilder_ = new RepeatedFieldBuilderV3<
            ServiceRegionTypeData, ServiceRegionTypeData.Builder, ServiceRegionTypeDataOrBuilder>(
                serviceRegionTypes_,
                ((bitField0_ & 0x00000008) != 0),
                getParentForChildren(),
                isClean());
        serviceRegionTypes_ = null;
      }
      return serviceRegionTypesBuilder_;
    }

    /**
     * ui_property_types store; null after the switch to field-builder mode.
     */
    private List<UIPropertyTypeData> uiPropertyTypes_ =
      java.util.Collections.emptyList();
    private void ensureUiPropertyTypesIsMutable() {
      // Copy-on-write under bit 0x10.
      if (!((bitField0_ & 0x00000010) != 0)) {
        uiPropertyTypes_ = new ArrayList<UIPropertyTypeData>(uiPropertyTypes_);
        bitField0_ |= 0x00000010;
       }
    }

    /**
     * Field builder for ui_property_types; null until first needed.
     */
    private RepeatedFieldBuilderV3<
        UIPropertyTypeData, UIPropertyTypeData.Builder, UIPropertyTypeDataOrBuilder> uiPropertyTypesBuilder_;

    /**
     * <code>repeated .redfin.search.protos.mobileconfig.UIPropertyTypeData ui_property_types = 6;</code>
     */
    public List<UIPropertyTypeData> getUiPropertyTypesList() {
      if (uiPropertyTypesBuilder_ == null) {
        // Read-only view of the list current at the call.
        return java.util.Collections.unmodifiableList(uiPropertyTypes_);
      } else {
        return uiPropertyTypesBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.UIPropertyTypeData ui_property_types = 6;</code>
     */
    public int getUiPropertyTypesCount() {
      if (uiPropertyTypesBuilder_ == null) {
        // Count from the active store.
        return uiPropertyTypes_.size();
      } else {
        return uiPropertyTypesBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.UIPropertyTypeData ui_property_types = 6;</code>
     */
    public UIPropertyTypeData getUiPropertyTypes(int index) {
      if (uiPropertyTypesBuilder_ == null) {
        // Positional read from the active store.
        return uiPropertyTypes_.get(index);
      } else {
        return uiPropertyTypesBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.UIPropertyTypeData ui_property_types = 6;</code>
     */
    public Builder setUiPropertyTypes(
        int index, UIPropertyTypeData value) {
      if (uiPropertyTypesBuilder_ == null) {
        // Plain mode refuses null.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUiPropertyTypesIsMutable();
        uiPropertyTypes_.set(index, value);
        onChanged();
      } else {
        uiPropertyTypesBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.UIPropertyTypeData ui_property_types = 6;</code>
     */
    public Builder setUiPropertyTypes(
        int index, UIPropertyTypeData.Builder builderForValue) {
      if (uiPropertyTypesBuilder_ == null) {
        ensureUiPropertyTypesIsMutable();
        // Stores a built snapshot.
        uiPropertyTypes_.set(index, builderForValue.build());
        onChanged();
      } else {
        uiPropertyTypesBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.UIPropertyTypeData ui_property_types = 6;</code>
     */
    public Builder addUiPropertyTypes(UIPropertyTypeData value) {
      if (uiPropertyTypesBuilder_ == null) {
        // Appends after copy-on-write.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUiPropertyTypesIsMutable();
        uiPropertyTypes_.add(value);
        onChanged();
      } else {
        uiPropertyTypesBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.UIPropertyTypeData ui_property_types = 6;</code>
     */
    public Builder addUiPropertyTypes(
        int index, UIPropertyTypeData value) {
      if (uiPropertyTypesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUiPropertyTypesIsMutable();
        // Inserts at index.
        uiPropertyTypes_.add(index, value);
        onChanged();
      } else {
        uiPropertyTypesBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.UIPropertyTypeData ui_property_types = 6;</code>
     */
    public Builder addUiPropertyTypes(
        UIPropertyTypeData.Builder builderForValue) {
      if (uiPropertyTypesBuilder_ == null) {
        ensureUiPropertyTypesIsMutable();
        // Builds and appends.
        uiPropertyTypes_.add(builderForValue.build());
        onChanged();
      } else {
        uiPropertyTypesBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.UIPropertyTypeData ui_property_types = 6;</code>
     */
    public Builder addUiPropertyTypes(
        int index, UIPropertyTypeData.Builder builderForValue) {
      if (uiPropertyTypesBuilder_ == null) {
        ensureUiPropertyTypesIsMutable();
        // Builds and inserts at index.
        uiPropertyTypes_.add(index, builderForValue.build());
        onChanged();
      } else {
        uiPropertyTypesBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.UIPropertyTypeData ui_property_types = 6;</code>
     */
    public Builder addAllUiPropertyTypes(
        Iterable<? extends UIPropertyTypeData> values) {
      if (uiPropertyTypesBuilder_ == null) {
        ensureUiPropertyTypesIsMutable();
        // Bulk append in iteration order.
        AbstractMessageLite.Builder.addAll(
            values, uiPropertyTypes_);
        onChanged();
      } else {
        uiPropertyTypesBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.UIPropertyTypeData ui_property_types = 6;</code>
     */
    public Builder clearUiPropertyTypes() {
      if (uiPropertyTypesBuilder_ == null) {
        // Back to the shared empty list, with bit 0x10 cleared.
        uiPropertyTypes_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);
        onChanged();
      } else {
        uiPropertyTypesBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.UIPropertyTypeData ui_property_types = 6;</code>
     */
    public Builder removeUiPropertyTypes(int index) {
      if (uiPropertyTypesBuilder_ == null) {
        ensureUiPropertyTypesIsMutable();
        // Removes by index after copy-on-write.
        uiPropertyTypes_.remove(index);
        onChanged();
      } else {
        uiPropertyTypesBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.UIPropertyTypeData ui_property_types = 6;</code>
     */
    public UIPropertyTypeData.Builder getUiPropertyTypesBuilder(
        int index) {
      // Live element builder; forces field-builder mode.
      return getUiPropertyTypesFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.UIPropertyTypeData ui_property_types = 6;</code>
     */
    public UIPropertyTypeDataOrBuilder getUiPropertyTypesOrBuilder(
        int index) {
      if (uiPropertyTypesBuilder_ == null) {
        // Element builder if active, otherwise the message.
        return uiPropertyTypes_.get(index);  } else {
        return uiPropertyTypesBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.UIPropertyTypeData ui_property_types = 6;</code>
     */
    public List<? extends UIPropertyTypeDataOrBuilder>
         getUiPropertyTypesOrBuilderList() {
      if (uiPropertyTypesBuilder_ != null) {
        // Mixed view in field-builder mode.
        return uiPropertyTypesBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(uiPropertyTypes_);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.UIPropertyTypeData ui_property_types = 6;</code>
     */
    public UIPropertyTypeData.Builder addUiPropertyTypesBuilder() {
      // Appends a default element and returns its builder.
      return getUiPropertyTypesFieldBuilder().addBuilder(
          UIPropertyTypeData.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.UIPropertyTypeData ui_property_types = 6;</code>
     */
    public UIPropertyTypeData.Builder addUiPropertyTypesBuilder(
        int index) {
      // Inserts a default element at index and returns its builder.
      return getUiPropertyTypesFieldBuilder().addBuilder(
          index, UIPropertyTypeData.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.UIPropertyTypeData ui_property_types = 6;</code>
     */
    public List<UIPropertyTypeData.Builder>
         getUiPropertyTypesBuilderList() {
      // All element builders; forces field-builder mode.
      return getUiPropertyTypesFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        UIPropertyTypeData, UIPropertyTypeData.Builder, UIPropertyTypeDataOrBuilder>
        getUiPropertyTypesFieldBuilder() {
      // Moves the list and bit 0x10 into a field builder and nulls the plain field.
      if (uiPropertyTypesBuilder_ == null) {
        uiPropertyTypesBuilder_ = new RepeatedFieldBuilderV3<
            UIPropertyTypeData, UIPropertyTypeData.Builder, UIPropertyTypeDataOrBuilder>(
                uiPropertyTypes_,
                ((bitField0_ & 0x00000010) != 0),
                getParentForChildren(),
                isClean());
        uiPropertyTypes_ = null;
      }
      return uiPropertyTypesBuilder_;
    }

    /**
     * service_policies store; null after the switch to field-builder mode.
     */
    private List<ServicePolicyData> servicePolicies_ =
      java.util.Collections.emptyList();
    private void ensureServicePoliciesIsMutable() {
      // Copy-on-write under bit 0x20.
      if (!((bitField0_ & 0x00000020) != 0)) {
        servicePolicies_ = new ArrayList<ServicePolicyData>(servicePolicies_);
        bitField0_ |= 0x00000020;
       }
    }

    /**
     * Field builder for service_policies; null until first needed.
     */
    private RepeatedFieldBuilderV3<
        ServicePolicyData, ServicePolicyData.Builder, ServicePolicyDataOrBuilder> servicePoliciesBuilder_;

    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ServicePolicyData service_policies = 7;</code>
     */
    public List<ServicePolicyData> getServicePoliciesList() {
      if (servicePoliciesBuilder_ == null) {
        // Read-only view of the list current at the call.
        return java.util.Collections.unmodifiableList(servicePolicies_);
      } else {
        return servicePoliciesBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ServicePolicyData service_policies = 7;</code>
     */
    public int getServicePoliciesCount() {
      if (servicePoliciesBuilder_ == null) {
        // Count from the active store.
        return servicePolicies_.size();
      } else {
        return servicePoliciesBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ServicePolicyData service_policies = 7;</code>
     */
    public ServicePolicyData getServicePolicies(int index) {
      if (servicePoliciesBuilder_ == null) {
        // Positional read from the active store.
        return servicePolicies_.get(index);
      } else {
        return servicePoliciesBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ServicePolicyData service_policies = 7;</code>
     */
    public Builder setServicePolicies(
        int index, ServicePolicyData value) {
      if (servicePoliciesBuilder_ == null) {
        // Plain mode refuses null.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureServicePoliciesIsMutable();
        servicePolicies_.set(index, value);
        onChanged();
      } else {
        servicePoliciesBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ServicePolicyData service_policies = 7;</code>
     */
    public Builder setServicePolicies(
        int index, ServicePolicyData.Builder builderForValue) {
      if (servicePoliciesBuilder_ == null) {
        ensureServicePoliciesIsMutable();
        // Stores a built snapshot.
        servicePolicies_.set(index, builderForValue.build());
        onChanged();
      } else {
        servicePoliciesBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ServicePolicyData service_policies = 7;</code>
     */
    public Builder addServicePolicies(ServicePolicyData value) {
      if (servicePoliciesBuilder_ == null) {
        // Appends after copy-on-write.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureServicePoliciesIsMutable();
        servicePolicies_.add(value);
        onChanged();
      } else {
        servicePoliciesBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ServicePolicyData service_policies = 7;</code>
     */
    public Builder addServicePolicies(
        int index, ServicePolicyData value) {
      if (servicePoliciesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureServicePoliciesIsMutable();
        // Inserts at index.
        servicePolicies_.add(index, value);
        onChanged();
      } else {
        servicePoliciesBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ServicePolicyData service_policies = 7;</code>
     */
    public Builder addServicePolicies(
        ServicePolicyData.Builder builderForValue) {
      if (servicePoliciesBuilder_ == null) {
        ensureServicePoliciesIsMutable();
        // Builds and appends.
        servicePolicies_.add(builderForValue.build());
        onChanged();
      } else {
        servicePoliciesBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ServicePolicyData service_policies = 7;</code>
     */
    public Builder addServicePolicies(
        int index, ServicePolicyData.Builder builderForValue) {
      if (servicePoliciesBuilder_ == null) {
        ensureServicePoliciesIsMutable();
        // Builds and inserts at index.
        servicePolicies_.add(index, builderForValue.build());
        onChanged();
      } else {
        servicePoliciesBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ServicePolicyData service_policies = 7;</code>
     */
    public Builder addAllServicePolicies(
        Iterable<? extends ServicePolicyData> values) {
      if (servicePoliciesBuilder_ == null) {
        ensureServicePoliciesIsMutable();
        // Bulk append in iteration order.
        AbstractMessageLite.Builder.addAll(
            values, servicePolicies_);
        onChanged();
      } else {
        servicePoliciesBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ServicePolicyData service_policies = 7;</code>
     */
    public Builder clearServicePolicies() {
      if (servicePoliciesBuilder_ == null) {
        // Back to the shared empty list, with bit 0x20 cleared.
        servicePolicies_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000020);
        onChanged();
      } else {
        servicePoliciesBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ServicePolicyData service_policies = 7;</code>
     */
    public Builder removeServicePolicies(int index) {
      if (servicePoliciesBuilder_ == null) {
        ensureServicePoliciesIsMutable();
        // Removes by index after copy-on-write.
        servicePolicies_.remove(index);
        onChanged();
      } else {
        servicePoliciesBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ServicePolicyData service_policies = 7;</code>
     */
    public ServicePolicyData.Builder getServicePoliciesBuilder(
        int index) {
      // Live element builder; forces field-builder mode.
      return getServicePoliciesFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ServicePolicyData service_policies = 7;</code>
     */
    public ServicePolicyDataOrBuilder getServicePoliciesOrBuilder(
        int index) {
      if (servicePoliciesBuilder_ == null) {
        // Element builder if active, otherwise the message.
        return servicePolicies_.get(index);  } else {
        return servicePoliciesBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ServicePolicyData service_policies = 7;</code>
     */
    public List<? extends ServicePolicyDataOrBuilder>
         getServicePoliciesOrBuilderList() {
      if (servicePoliciesBuilder_ != null) {
        // Mixed view in field-builder mode.
        return servicePoliciesBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(servicePolicies_);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ServicePolicyData service_policies = 7;</code>
     */
    public ServicePolicyData.Builder addServicePoliciesBuilder() {
      // Appends a default element and returns its builder.
      return getServicePoliciesFieldBuilder().addBuilder(
          ServicePolicyData.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ServicePolicyData service_policies = 7;</code>
     */
    public ServicePolicyData.Builder addServicePoliciesBuilder(
        int index) {
      // Inserts a default element at index and returns its builder.
      return getServicePoliciesFieldBuilder().addBuilder(
          index, ServicePolicyData.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.mobileconfig.ServicePolicyData service_policies = 7;</code>
     */
    public List<ServicePolicyData.Builder>
         getServicePoliciesBuilderList() {
      // All element builders; forces field-builder mode.
      return getServicePoliciesFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        ServicePolicyData, ServicePolicyData.Builder, ServicePolicyDataOrBuilder>
        getServicePoliciesFieldBuilder() {
      // Moves the list and bit 0x20 into a field builder and nulls the plain field.
      if (servicePoliciesBuilder_ == null) {
        servicePoliciesBuilder_ = new RepeatedFieldBuilderV3<
            ServicePolicyData, ServicePolicyData.Builder, ServicePolicyDataOrBuilder>(
                servicePolicies_,
                ((bitField0_ & 0x00000020) != 0),
                getParentForChildren(),
                isClean());
        servicePolicies_ = null;
      }
      return servicePoliciesBuilder_;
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
   * Created once in the static initializer with version 0 and every list empty. mergeFrom and
   * toBuilder compare against it by identity, so it must stay a single instance.
   */
  private static final MobileCodeConfig DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MobileCodeConfig();
  }

  /**
   * The shared empty message, also the result of parsing empty input apart from identity.
   */
  public static MobileCodeConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<MobileCodeConfig>
      PARSER = new AbstractParser<MobileCodeConfig>() {
    @Override
    public MobileCodeConfig parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new MobileCodeConfig(input, extensionRegistry);
    }
  };

  /**
   * Static access to PARSER, for code that reads this type as a nested field the way this file
   * reads each element through that element type's parser().
   */
  public static Parser<MobileCodeConfig> parser() {
    return PARSER;
  }

  @Override
  public Parser<MobileCodeConfig> getParserForType() {
    return PARSER;
  }

  @Override
  public MobileCodeConfig getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

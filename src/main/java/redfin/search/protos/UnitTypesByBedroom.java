/*
 * Holds one bedroom-count group of floor plans as an immutable protobuf message. It has an
 * optional wrapped-string title (field 1) and two repeated lists of UnitType entries: available
 * (field 2) and unavailable (field 3). Every static parseFrom overload reaches PARSER, whose
 * parsePartialFrom runs the stream constructor; that constructor reads tags until end of input and
 * then freezes the lists it filled. The nested Builder is the mutable side. It keeps each field as
 * a plain value or list until a nested builder is requested, then moves it into a field builder;
 * buildPartial copies whichever form is live into a new message. writeTo and getSerializedSize
 * emit the fields in number order, followed by any unknown fields kept from parsing.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * Floor plans categorized by the number of bedrooms.
 * </pre>
 *
 * Protobuf type {@code redfin.search.protos.UnitTypesByBedroom}
 */
public final class UnitTypesByBedroom extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:redfin.search.protos.UnitTypesByBedroom)
    UnitTypesByBedroomOrBuilder {
private static final long serialVersionUID = 0L;
  // Use UnitTypesByBedroom.newBuilder() to construct.
  private UnitTypesByBedroom(GeneratedMessageV3.Builder<?> builder) {
    // Only the unknown fields come from the builder through the superclass; buildPartial assigns
    // bedroomTitle_ and both lists directly after this constructor returns.
    super(builder);
  }
  private UnitTypesByBedroom() {
    // Both lists start as the shared immutable empty list, so list getters never return null and a
    // message with no entries allocates nothing; bedroomTitle_ stays null, which is how "title not
    // set" is represented.
    availableUnitTypes_ = java.util.Collections.emptyList();
    unavailableUnitTypes_ = java.util.Collections.emptyList();
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Runtime hook for creating a blank instance; it goes through the no-arg constructor, so the
    // result has no title and two empty lists.
    return new UnitTypesByBedroom();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Holds fields whose tags this message does not define, kept from parsing so writeTo re-emits
    // them and equals and hashCode take them into account.
    return this.unknownFields;
  }
  private UnitTypesByBedroom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Delegating to the no-arg constructor first means any field absent from the input keeps its
    // empty default instead of being null.
    this();
    // A null registry is rejected before any bytes are read, instead of failing later inside the
    // first readMessage call.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0x1 records that availableUnitTypes_ has been swapped for a private ArrayList during
    // this parse, and bit 0x2 records the same for unavailableUnitTypes_; the finally block reads
    // these bits to decide which lists to freeze.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at end of input; otherwise the tag packs the field number and wire
        // type as (number << 3) | type.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // 10 = (1 << 3) | 2: field 1 with the length-delimited wire type, the bedroom title.
          case 10: {
            // If the title occurs more than once in the stream, the later occurrence is merged
            // into the earlier one rather than replacing it, following protobuf's rule for
            // singular message fields.
            StringValue.Builder subBuilder = null;
            if (bedroomTitle_ != null) {
              subBuilder = bedroomTitle_.toBuilder();
            }
            bedroomTitle_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(bedroomTitle_);
              bedroomTitle_ = subBuilder.buildPartial();
            }

            break;
          }
          // 18 = (2 << 3) | 2: each occurrence carries one available UnitType, and the entries are
          // appended in wire order.
          case 18: {
            // The first entry replaces the shared empty list with a fresh ArrayList; later entries
            // find the bit set and append to that same list.
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              availableUnitTypes_ = new java.util.ArrayList<UnitType>();
              mutable_bitField0_ |= 0x00000001;
            }
            availableUnitTypes_.add(
                input.readMessage(UnitType.parser(), extensionRegistry));
            break;
          }
          // 26 = (3 << 3) | 2: one unavailable UnitType per occurrence, handled like field 2 but
          // tracked with bit 0x2.
          case 26: {
            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
              unavailableUnitTypes_ = new java.util.ArrayList<UnitType>();
              mutable_bitField0_ |= 0x00000002;
            }
            unavailableUnitTypes_.add(
                input.readMessage(UnitType.parser(), extensionRegistry));
            break;
          }
          // Every other tag goes to parseUnknownField and is kept in unknownFields. This includes
          // a known field number with an unexpected wire type, such as field 2 as a varint (tag
          // 16). A false return ends the loop.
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
      // Every failure is rethrown as InvalidProtocolBufferException carrying this partly filled
      // message, so Builder.mergeFrom(CodedInputStream, ...) can still merge what was read before
      // the error.
      throw e.setUnfinishedMessage(this);
    } catch (UninitializedMessageException e) {
      // A nested message missing required content surfaces as UninitializedMessageException; it is
      // converted so callers see only the one checked parse exception type.
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure. Lists filled during this parse are wrapped unmodifiable,
      // so the message cannot be changed through its getters; lists never touched are still the
      // immutable empty list.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        availableUnitTypes_ = java.util.Collections.unmodifiableList(availableUnitTypes_);
      }
      if (((mutable_bitField0_ & 0x00000002) != 0)) {
        unavailableUnitTypes_ = java.util.Collections.unmodifiableList(unavailableUnitTypes_);
      }
      // Unknown fields are attached even when parsing failed, so the partial message handed out
      // through the exception is complete up to the error.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // Schema descriptor held by FloorPlansOuterClass; reflection, the field accessor table and
    // hashCode all rely on it.
    return FloorPlansOuterClass.internal_static_redfin_search_protos_UnitTypesByBedroom_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflective accessor table to this class and its Builder on first use; reflective
    // getField and setField calls go through it.
    return FloorPlansOuterClass.internal_static_redfin_search_protos_UnitTypesByBedroom_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            UnitTypesByBedroom.class, Builder.class);
  }

  /**
   * Field numbers used by writeTo, getSerializedSize and hashCode; they must match the tags
   * handled in the parsing constructor.
   */
  public static final int BEDROOM_TITLE_FIELD_NUMBER = 1;
  /**
   * Null means the title is not set. Getters substitute StringValue's default instance, so
   * presence must be tested with hasBedroomTitle rather than by comparing values.
   */
  private StringValue bedroomTitle_;
  /**
   * <pre>
   * Bedroom title.
   * </pre>
   *
   * <code>.google.protobuf.StringValue bedroom_title = 1;</code>
   * @return Whether the bedroomTitle field is set.
   */
  public boolean hasBedroomTitle() {
    return bedroomTitle_ != null;
  }
  /**
   * <pre>
   * Bedroom title.
   * </pre>
   *
   * <code>.google.protobuf.StringValue bedroom_title = 1;</code>
   * @return The bedroomTitle.
   */
  public StringValue getBedroomTitle() {
    // Never returns null; an absent title reads as StringValue's default instance, which cannot be
    // told apart by value from a title explicitly set to that default.
    return bedroomTitle_ == null ? StringValue.getDefaultInstance() : bedroomTitle_;
  }
  /**
   * <pre>
   * Bedroom title.
   * </pre>
   *
   * <code>.google.protobuf.StringValue bedroom_title = 1;</code>
   */
  public StringValueOrBuilder getBedroomTitleOrBuilder() {
    // The message is immutable, so it serves as its own read-only OrBuilder view.
    return getBedroomTitle();
  }

  public static final int AVAILABLE_UNIT_TYPES_FIELD_NUMBER = 2;
  /**
   * Handed out by the getters below without copying; the parser and buildPartial wrap any list
   * they filled in an unmodifiable view before storing it here.
   */
  private List<UnitType> availableUnitTypes_;
  /**
   * <pre>
   * Available floor plans.
   * </pre>
   *
   * <code>repeated .redfin.search.protos.UnitType available_unit_types = 2;</code>
   */
  public List<UnitType> getAvailableUnitTypesList() {
    return availableUnitTypes_;
  }
  /**
   * <pre>
   * Available floor plans.
   * </pre>
   *
   * <code>repeated .redfin.search.protos.UnitType available_unit_types = 2;</code>
   */
  public List<? extends UnitTypeOrBuilder>
      getAvailableUnitTypesOrBuilderList() {
    return availableUnitTypes_;
  }
  /**
   * <pre>
   * Available floor plans.
   * </pre>
   *
   * <code>repeated .redfin.search.protos.UnitType available_unit_types = 2;</code>
   */
  public int getAvailableUnitTypesCount() {
    return availableUnitTypes_.size();
  }
  /**
   * <pre>
   * Available floor plans.
   * </pre>
   *
   * <code>repeated .redfin.search.protos.UnitType available_unit_types = 2;</code>
   */
  public UnitType getAvailableUnitTypes(int index) {
    // Index must lie in 0 to count minus 1; List.get throws IndexOutOfBoundsException otherwise.
    return availableUnitTypes_.get(index);
  }
  /**
   * <pre>
   * Available floor plans.
   * </pre>
   *
   * <code>repeated .redfin.search.protos.UnitType available_unit_types = 2;</code>
   */
  public UnitTypeOrBuilder getAvailableUnitTypesOrBuilder(
      int index) {
    return availableUnitTypes_.get(index);
  }

  public static final int UNAVAILABLE_UNIT_TYPES_FIELD_NUMBER = 3;
  /**
   * Same representation and rules as availableUnitTypes_, but for field 3; the parser fills it
   * under bit 0x2.
   */
  private List<UnitType> unavailableUnitTypes_;
  /**
   * <pre>
   * Floor plans that are currently unavailable.
   * </pre>
   *
   * <code>repeated .redfin.search.protos.UnitType unavailable_unit_types = 3;</code>
   */
  public List<UnitType> getUnavailableUnitTypesList() {
    return unavailableUnitTypes_;
  }
  /**
   * <pre>
   * Floor plans that are currently unavailable.
   * </pre>
   *
   * <code>repeated .redfin.search.protos.UnitType unavailable_unit_types = 3;</code>
   */
  public List<? extends UnitTypeOrBuilder>
      getUnavailableUnitTypesOrBuilderList() {
    return unavailableUnitTypes_;
  }
  /**
   * <pre>
   * Floor plans that are currently unavailable.
   * </pre>
   *
   * <code>repeated .redfin.search.protos.UnitType unavailable_unit_types = 3;</code>
   */
  public int getUnavailableUnitTypesCount() {
    return unavailableUnitTypes_.size();
  }
  /**
   * <pre>
   * Floor plans that are currently unavailable.
   * </pre>
   *
   * <code>repeated .redfin.search.protos.UnitType unavailable_unit_types = 3;</code>
   */
  public UnitType getUnavailableUnitTypes(int index) {
    return unavailableUnitTypes_.get(index);
  }
  /**
   * <pre>
   * Floor plans that are currently unavailable.
   * </pre>
   *
   * <code>repeated .redfin.search.protos.UnitType unavailable_unit_types = 3;</code>
   */
  public UnitTypeOrBuilder getUnavailableUnitTypesOrBuilder(
      int index) {
    return unavailableUnitTypes_.get(index);
  }

  /**
   * Cached result of isInitialized: -1 not yet checked, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // Nothing in this message needs checking, so the first call stores 1 and every call returns
    // true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending number order, each as a length-prefixed message; an unset
    // title is skipped, and each list entry becomes its own field-2 or field-3 record, so a
    // parse-write round trip keeps the entry order.
    if (bedroomTitle_ != null) {
      output.writeMessage(1, getBedroomTitle());
    }
    for (int i = 0; i < availableUnitTypes_.size(); i++) {
      output.writeMessage(2, availableUnitTypes_.get(i));
    }
    for (int i = 0; i < unavailableUnitTypes_.size(); i++) {
      output.writeMessage(3, unavailableUnitTypes_.get(i));
    }
    // Unknown fields go last, so fields read from a newer schema survive a parse-and-write round
    // trip.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; caching the size is possible because the message cannot change
    // after construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (bedroomTitle_ != null) {
      // computeMessageSize counts the tag, the length varint and the body. For example, a field-2
      // entry whose body is 5 bytes costs 1 tag byte plus 1 length byte plus 5, which is 7 bytes.
      size += CodedOutputStream
        .computeMessageSize(1, getBedroomTitle());
    }
    for (int i = 0; i < availableUnitTypes_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(2, availableUnitTypes_.get(i));
    }
    for (int i = 0; i < unavailableUnitTypes_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(3, unavailableUnitTypes_.get(i));
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects that are not UnitTypesByBedroom are handed to the superclass comparison instead of
    // returning false outright.
    if (!(obj instanceof UnitTypesByBedroom)) {
      return super.equals(obj);
    }
    UnitTypesByBedroom other = (UnitTypesByBedroom) obj;

    // Presence is compared before content, so an unset title and a title set to the default
    // instance make the messages unequal.
    if (hasBedroomTitle() != other.hasBedroomTitle()) return false;
    if (hasBedroomTitle()) {
      if (!getBedroomTitle()
          .equals(other.getBedroomTitle())) return false;
    }
    // Lists compare element by element in order, so the same floor plans in a different order make
    // the messages unequal.
    if (!getAvailableUnitTypesList()
        .equals(other.getAvailableUnitTypesList())) return false;
    if (!getUnavailableUnitTypesList()
        .equals(other.getUnavailableUnitTypesList())) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks "not yet computed"; a hash that itself comes out as 0 is simply recomputed on each
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each present field mixes in 37 times the hash plus its field number, then 53 times the hash
    // plus its value hash. Empty lists and an unset title add nothing, which keeps equal messages
    // at equal hashes.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasBedroomTitle()) {
      hash = (37 * hash) + BEDROOM_TITLE_FIELD_NUMBER;
      hash = (53 * hash) + getBedroomTitle().hashCode();
    }
    if (getAvailableUnitTypesCount() > 0) {
      hash = (37 * hash) + AVAILABLE_UNIT_TYPES_FIELD_NUMBER;
      hash = (53 * hash) + getAvailableUnitTypesList().hashCode();
    }
    if (getUnavailableUnitTypesCount() > 0) {
      hash = (37 * hash) + UNAVAILABLE_UNIT_TYPES_FIELD_NUMBER;
      hash = (53 * hash) + getUnavailableUnitTypesList().hashCode();
    }
    // Unknown fields are mixed in last, matching their part in equals.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static UnitTypesByBedroom parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    // The byte-based overloads report malformed data as InvalidProtocolBufferException; the
    // stream-based overloads below can also throw a plain IOException from the stream itself.
    return PARSER.parseFrom(data);
  }
  public static UnitTypesByBedroom parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UnitTypesByBedroom parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static UnitTypesByBedroom parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UnitTypesByBedroom parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static UnitTypesByBedroom parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UnitTypesByBedroom parseFrom(java.io.InputStream input)
      throws IOException {
    // parseWithIOException unwraps an I/O failure from the stream, so it reaches the caller as
    // IOException instead of a wrapped parse error.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static UnitTypesByBedroom parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static UnitTypesByBedroom parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    // The delimited form first reads a varint length and then exactly that many bytes, so several
    // messages can be read one after another from one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static UnitTypesByBedroom parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static UnitTypesByBedroom parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static UnitTypesByBedroom parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // A new builder starts from the default instance: no title and two empty lists.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UnitTypesByBedroom prototype) {
    // Merging into an empty builder copies the prototype: the title is taken as is and both lists
    // are shared until the first write.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it gets a bare builder without the merge.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is notified through onChanged when this builder sits inside another message's
    // builder, so the outer builder knows its nested content changed.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * Floor plans categorized by the number of bedrooms.
   * </pre>
   *
   * Protobuf type {@code redfin.search.protos.UnitTypesByBedroom}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:redfin.search.protos.UnitTypesByBedroom)
      UnitTypesByBedroomOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Same descriptor as the message's getDescriptor, so both sides share one schema.
      return FloorPlansOuterClass.internal_static_redfin_search_protos_UnitTypesByBedroom_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return FloorPlansOuterClass.internal_static_redfin_search_protos_UnitTypesByBedroom_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              UnitTypesByBedroom.class, Builder.class);
    }

    // Construct using redfin.search.protos.UnitTypesByBedroom.newBuilder()
    private Builder() {
      // Switches the repeated fields to field-builder form right away when the runtime flag
      // requires it; otherwise they stay plain lists until a nested builder is first requested.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // With alwaysUseFieldBuilders on, both repeated fields move into RepeatedFieldBuilderV3 form
      // during construction instead of on first use.
      if (UnitTypesByBedroom.alwaysUseFieldBuilders) {
        getAvailableUnitTypesFieldBuilder();
        getUnavailableUnitTypesFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      // Both branches null the title; in builder mode the field builder is dropped as well,
      // returning the title to plain-value mode.
      if (bedroomTitleBuilder_ == null) {
        bedroomTitle_ = null;
      } else {
        bedroomTitle_ = null;
        bedroomTitleBuilder_ = null;
      }
      // Plain mode goes back to the shared empty list and clears the ownership bit, so the next
      // write copies before mutating; builder mode empties the field builder in place and keeps
      // it.
      if (availableUnitTypesBuilder_ == null) {
        availableUnitTypes_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        availableUnitTypesBuilder_.clear();
      }
      if (unavailableUnitTypesBuilder_ == null) {
        unavailableUnitTypes_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
      } else {
        unavailableUnitTypesBuilder_.clear();
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return FloorPlansOuterClass.internal_static_redfin_search_protos_UnitTypesByBedroom_descriptor;
    }

    @Override
    public UnitTypesByBedroom getDefaultInstanceForType() {
      return UnitTypesByBedroom.getDefaultInstance();
    }

    @Override
    public UnitTypesByBedroom build() {
      // The initialization check cannot fail here, because isInitialized always returns true;
      // build and buildPartial give the same result.
      UnitTypesByBedroom result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public UnitTypesByBedroom buildPartial() {
      // The constructor takes only the unknown fields; the three fields are copied from whichever
      // representation is live for each.
      UnitTypesByBedroom result = new UnitTypesByBedroom(this);
      if (bedroomTitleBuilder_ == null) {
        result.bedroomTitle_ = bedroomTitle_;
      } else {
        result.bedroomTitle_ = bedroomTitleBuilder_.build();
      }
      if (availableUnitTypesBuilder_ == null) {
        // An owned list (bit set) is frozen and given to the message, and the bit is cleared so
        // later writes copy first. Example: add two entries, then buildPartial; adding a third
        // copies both into a new ArrayList, and the built message keeps two.
        if (((bitField0_ & 0x00000001) != 0)) {
          availableUnitTypes_ = java.util.Collections.unmodifiableList(availableUnitTypes_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.availableUnitTypes_ = availableUnitTypes_;
      } else {
        result.availableUnitTypes_ = availableUnitTypesBuilder_.build();
      }
      if (unavailableUnitTypesBuilder_ == null) {
        // Same freeze-and-release handover as for the available list, using bit 0x2.
        if (((bitField0_ & 0x00000002) != 0)) {
          unavailableUnitTypes_ = java.util.Collections.unmodifiableList(unavailableUnitTypes_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.unavailableUnitTypes_ = unavailableUnitTypes_;
      } else {
        result.unavailableUnitTypes_ = unavailableUnitTypesBuilder_.build();
      }
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      // These overrides only narrow the return type to this Builder for call chaining; the work is
      // the superclass's reflective implementation.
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
      // Takes the typed merge when the argument is this message type; any other message goes
      // through the superclass's reflective field-by-field merge.
      if (other instanceof UnitTypesByBedroom) {
        return mergeFrom((UnitTypesByBedroom)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(UnitTypesByBedroom other) {
      // Merging the default instance changes nothing, so it returns before touching any field or
      // calling onChanged.
      if (other == UnitTypesByBedroom.getDefaultInstance()) return this;
      // An incoming title is merged into any existing one rather than replacing it.
      if (other.hasBedroomTitle()) {
        mergeBedroomTitle(other.getBedroomTitle());
      }
      // Plain mode with an empty target shares the other message's immutable list and clears the
      // bit, so the first local write copies it. A non-empty target is made mutable and appended
      // to, so merges concatenate: 2 local plus 3 incoming gives 5, local first.
      if (availableUnitTypesBuilder_ == null) {
        if (!other.availableUnitTypes_.isEmpty()) {
          if (availableUnitTypes_.isEmpty()) {
            availableUnitTypes_ = other.availableUnitTypes_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureAvailableUnitTypesIsMutable();
            availableUnitTypes_.addAll(other.availableUnitTypes_);
          }
          onChanged();
        }
      } else {
        // In builder mode with an empty field builder, the field builder is discarded and the
        // other list shared as in plain mode. A new field builder is created only if
        // alwaysUseFieldBuilders is set; a non-empty field builder appends the incoming entries.
        if (!other.availableUnitTypes_.isEmpty()) {
          if (availableUnitTypesBuilder_.isEmpty()) {
            availableUnitTypesBuilder_.dispose();
            availableUnitTypesBuilder_ = null;
            availableUnitTypes_ = other.availableUnitTypes_;
            bitField0_ = (bitField0_ & ~0x00000001);
            availableUnitTypesBuilder_ =
              alwaysUseFieldBuilders ? getAvailableUnitTypesFieldBuilder() : null;
          } else {
            availableUnitTypesBuilder_.addAllMessages(other.availableUnitTypes_);
          }
        }
      }
      // Same merge rules for the unavailable list, with bit 0x2 and its own field builder.
      if (unavailableUnitTypesBuilder_ == null) {
        if (!other.unavailableUnitTypes_.isEmpty()) {
          if (unavailableUnitTypes_.isEmpty()) {
            unavailableUnitTypes_ = other.unavailableUnitTypes_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureUnavailableUnitTypesIsMutable();
            unavailableUnitTypes_.addAll(other.unavailableUnitTypes_);
          }
          onChanged();
        }
      } else {
        if (!other.unavailableUnitTypes_.isEmpty()) {
          if (unavailableUnitTypesBuilder_.isEmpty()) {
            unavailableUnitTypesBuilder_.dispose();
            unavailableUnitTypesBuilder_ = null;
            unavailableUnitTypes_ = other.unavailableUnitTypes_;
            bitField0_ = (bitField0_ & ~0x00000002);
            unavailableUnitTypesBuilder_ =
              alwaysUseFieldBuilders ? getUnavailableUnitTypesFieldBuilder() : null;
          } else {
            unavailableUnitTypesBuilder_.addAllMessages(other.unavailableUnitTypes_);
          }
        }
      }
      // Unknown fields from the other message are merged as well, so nothing it carried is
      // dropped.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field needs checking, so a builder is always ready to build.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Parses into a separate message first, then merges; on a mid-stream failure, the partial
      // message taken from the exception is still merged in the finally block before the error
      // propagates, so the builder keeps every field read up to that point.
      UnitTypesByBedroom parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (UnitTypesByBedroom) e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying IOException when the failure came from the
        // stream rather than from bad data.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x1 means availableUnitTypes_ is a private ArrayList this builder may mutate, and bit
     * 0x2 means the same for unavailableUnitTypes_. A clear bit means the list may be shared with
     * a built or merged message and must be copied before writing.
     */
    private int bitField0_;

    private StringValue bedroomTitle_;
    /**
     * At most one title form is live: bedroomTitle_ in plain mode, or this field builder after
     * getBedroomTitleFieldBuilder has moved the value into it and nulled bedroomTitle_.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> bedroomTitleBuilder_;
    /**
     * <pre>
     * Bedroom title.
     * </pre>
     *
     * <code>.google.protobuf.StringValue bedroom_title = 1;</code>
     * @return Whether the bedroomTitle field is set.
     */
    public boolean hasBedroomTitle() {
      // Once a field builder exists the title counts as present even if nothing was set on it, so
      // calling getBedroomTitleBuilder alone makes this return true.
      return bedroomTitleBuilder_ != null || bedroomTitle_ != null;
    }
    /**
     * <pre>
     * Bedroom title.
     * </pre>
     *
     * <code>.google.protobuf.StringValue bedroom_title = 1;</code>
     * @return The bedroomTitle.
     */
    public StringValue getBedroomTitle() {
      // In builder mode the field builder's current message is returned, which reflects edits made
      // through the builder handed out earlier.
      if (bedroomTitleBuilder_ == null) {
        return bedroomTitle_ == null ? StringValue.getDefaultInstance() : bedroomTitle_;
      } else {
        return bedroomTitleBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Bedroom title.
     * </pre>
     *
     * <code>.google.protobuf.StringValue bedroom_title = 1;</code>
     */
    public Builder setBedroomTitle(StringValue value) {
      // Plain mode checks for null here; in builder mode the value goes to the field builder's
      // setMessage, which handles its own null case.
      if (bedroomTitleBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        bedroomTitle_ = value;
        onChanged();
      } else {
        bedroomTitleBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * Bedroom title.
     * </pre>
     *
     * <code>.google.protobuf.StringValue bedroom_title = 1;</code>
     */
    public Builder setBedroomTitle(
        StringValue.Builder builderForValue) {
      if (bedroomTitleBuilder_ == null) {
        // The given builder is built immediately, so later changes to builderForValue do not reach
        // this field.
        bedroomTitle_ = builderForValue.build();
        onChanged();
      } else {
        bedroomTitleBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Bedroom title.
     * </pre>
     *
     * <code>.google.protobuf.StringValue bedroom_title = 1;</code>
     */
    public Builder mergeBedroomTitle(StringValue value) {
      if (bedroomTitleBuilder_ == null) {
        // With an existing title, value is merged into it by protobuf merge rules through a
        // temporary builder; with no title, value is stored as is.
        if (bedroomTitle_ != null) {
          bedroomTitle_ =
            StringValue.newBuilder(bedroomTitle_).mergeFrom(value).buildPartial();
        } else {
          bedroomTitle_ = value;
        }
        onChanged();
      } else {
        bedroomTitleBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * Bedroom title.
     * </pre>
     *
     * <code>.google.protobuf.StringValue bedroom_title = 1;</code>
     */
    public Builder clearBedroomTitle() {
      // Both forms are cleared; dropping the field builder returns the title to plain mode and
      // makes hasBedroomTitle false again.
      if (bedroomTitleBuilder_ == null) {
        bedroomTitle_ = null;
        onChanged();
      } else {
        bedroomTitle_ = null;
        bedroomTitleBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * Bedroom title.
     * </pre>
     *
     * <code>.google.protobuf.StringValue bedroom_title = 1;</code>
     */
    public StringValue.Builder getBedroomTitleBuilder() {

      // onChanged fires before the builder is handed out, because the caller is expected to edit
      // through the returned builder.
      onChanged();
      return getBedroomTitleFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Bedroom title.
     * </pre>
     *
     * <code>.google.protobuf.StringValue bedroom_title = 1;</code>
     */
    public StringValueOrBuilder getBedroomTitleOrBuilder() {
      if (bedroomTitleBuilder_ != null) {
        return bedroomTitleBuilder_.getMessageOrBuilder();
      } else {
        return bedroomTitle_ == null ?
            StringValue.getDefaultInstance() : bedroomTitle_;
      }
    }
    /**
     * <pre>
     * Bedroom title.
     * </pre>
     *
     * <code>.google.protobuf.StringValue bedroom_title = 1;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getBedroomTitleFieldBuilder() {
      // The first call seeds the field builder with the current title, or the default if unset,
      // and nulls bedroomTitle_. The title then stays in builder mode until clear or
      // clearBedroomTitle.
      if (bedroomTitleBuilder_ == null) {
        bedroomTitleBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getBedroomTitle(),
                getParentForChildren(),
                isClean());
        bedroomTitle_ = null;
      }
      return bedroomTitleBuilder_;
    }

    /**
     * Starts as the shared empty list with bit 0x1 clear; the first write goes through
     * ensureAvailableUnitTypesIsMutable.
     */
    private List<UnitType> availableUnitTypes_ =
      java.util.Collections.emptyList();
    private void ensureAvailableUnitTypesIsMutable() {
      // Copies the current list into a private ArrayList only once; while bit 0x1 stays set,
      // writes go straight to the copy.
      if (!((bitField0_ & 0x00000001) != 0)) {
        availableUnitTypes_ = new ArrayList<UnitType>(availableUnitTypes_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * When non-null it owns the entries and availableUnitTypes_ is null, so every accessor below
     * checks this field first.
     */
    private RepeatedFieldBuilderV3<
        UnitType, UnitType.Builder, UnitTypeOrBuilder> availableUnitTypesBuilder_;

    /**
     * <pre>
     * Available floor plans.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.UnitType available_unit_types = 2;</code>
     */
    public List<UnitType> getAvailableUnitTypesList() {
      // Plain mode returns a read-only view; it reflects later writes to the same ArrayList but
      // not a list that has since been replaced by a copy.
      if (availableUnitTypesBuilder_ == null) {
        return java.util.Collections.unmodifiableList(availableUnitTypes_);
      } else {
        return availableUnitTypesBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     * Available floor plans.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.UnitType available_unit_types = 2;</code>
     */
    public int getAvailableUnitTypesCount() {
      if (availableUnitTypesBuilder_ == null) {
        return availableUnitTypes_.size();
      } else {
        return availableUnitTypesBuilder_.getCount();
      }
    }
    /**
     * <pre>
     * Available floor plans.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.UnitType available_unit_types = 2;</code>
     */
    public UnitType getAvailableUnitTypes(int index) {
      if (availableUnitTypesBuilder_ == null) {
        return availableUnitTypes_.get(index);
      } else {
        return availableUnitTypesBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     * Available floor plans.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.UnitType available_unit_types = 2;</code>
     */
    public Builder setAvailableUnitTypes(
        int index, UnitType value) {
      // Replaces the entry at an existing index, which must be below the count; after
      // buildPartial, the copy made first leaves the built message untouched.
      if (availableUnitTypesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAvailableUnitTypesIsMutable();
        availableUnitTypes_.set(index, value);
        onChanged();
      } else {
        availableUnitTypesBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * Available floor plans.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.UnitType available_unit_types = 2;</code>
     */
    public Builder setAvailableUnitTypes(
        int index, UnitType.Builder builderForValue) {
      if (availableUnitTypesBuilder_ == null) {
        ensureAvailableUnitTypesIsMutable();
        availableUnitTypes_.set(index, builderForValue.build());
        onChanged();
      } else {
        availableUnitTypesBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Available floor plans.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.UnitType available_unit_types = 2;</code>
     */
    public Builder addAvailableUnitTypes(UnitType value) {
      // Appends after ensuring the list is owned; null is rejected in plain mode before any copy
      // is made.
      if (availableUnitTypesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAvailableUnitTypesIsMutable();
        availableUnitTypes_.add(value);
        onChanged();
      } else {
        availableUnitTypesBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     * Available floor plans.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.UnitType available_unit_types = 2;</code>
     */
    public Builder addAvailableUnitTypes(
        int index, UnitType value) {
      // Inserts at index and shifts later entries right; index may equal the count, which appends.
      if (availableUnitTypesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAvailableUnitTypesIsMutable();
        availableUnitTypes_.add(index, value);
        onChanged();
      } else {
        availableUnitTypesBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * Available floor plans.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.UnitType available_unit_types = 2;</code>
     */
    public Builder addAvailableUnitTypes(
        UnitType.Builder builderForValue) {
      // The builder is built at once, so the stored entry is a snapshot that later edits to
      // builderForValue do not affect.
      if (availableUnitTypesBuilder_ == null) {
        ensureAvailableUnitTypesIsMutable();
        availableUnitTypes_.add(builderForValue.build());
        onChanged();
      } else {
        availableUnitTypesBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Available floor plans.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.UnitType available_unit_types = 2;</code>
     */
    public Builder addAvailableUnitTypes(
        int index, UnitType.Builder builderForValue) {
      if (availableUnitTypesBuilder_ == null) {
        ensureAvailableUnitTypesIsMutable();
        availableUnitTypes_.add(index, builderForValue.build());
        onChanged();
      } else {
        availableUnitTypesBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Available floor plans.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.UnitType available_unit_types = 2;</code>
     */
    public Builder addAllAvailableUnitTypes(
        Iterable<? extends UnitType> values) {
      // Appends all values in iteration order through protobuf's addAll helper, after taking
      // ownership of the list.
      if (availableUnitTypesBuilder_ == null) {
        ensureAvailableUnitTypesIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, availableUnitTypes_);
        onChanged();
      } else {
        availableUnitTypesBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     * Available floor plans.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.UnitType available_unit_types = 2;</code>
     */
    public Builder clearAvailableUnitTypes() {
      // Resets to the shared empty list and clears the ownership bit instead of emptying the owned
      // list.
      if (availableUnitTypesBuilder_ == null) {
        availableUnitTypes_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        availableUnitTypesBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * Available floor plans.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.UnitType available_unit_types = 2;</code>
     */
    public Builder removeAvailableUnitTypes(int index) {
      // Removes one entry and shifts later entries left; the index must be below the count.
      if (availableUnitTypesBuilder_ == null) {
        ensureAvailableUnitTypesIsMutable();
        availableUnitTypes_.remove(index);
        onChanged();
      } else {
        availableUnitTypesBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     * Available floor plans.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.UnitType available_unit_types = 2;</code>
     */
    public UnitType.Builder getAvailableUnitTypesBuilder(
        int index) {
      // Requesting an element builder moves the whole field into builder mode, and every later
      // read then goes through availableUnitTypesBuilder_.
      return getAvailableUnitTypesFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     * Available floor plans.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.UnitType available_unit_types = 2;</code>
     */
    public UnitTypeOrBuilder getAvailableUnitTypesOrBuilder(
        int index) {
      if (availableUnitTypesBuilder_ == null) {
        // In plain mode the stored immutable UnitType serves as its own read-only view.
        return availableUnitTypes_.get(index);  } else {
        return availableUnitTypesBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     * Available floor plans.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.UnitType available_unit_types = 2;</code>
     */
    public List<? extends UnitTypeOrBuilder>
         getAvailableUnitTypesOrBuilderList() {
      // Builder mode returns views that follow edits made through element builders; plain mode
      // returns a read-only view of the list.
      if (availableUnitTypesBuilder_ != null) {
        return availableUnitTypesBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(availableUnitTypes_);
      }
    }
    /**
     * <pre>
     * Available floor plans.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.UnitType available_unit_types = 2;</code>
     */
    public UnitType.Builder addAvailableUnitTypesBuilder() {
      // Appends a default UnitType and returns its builder; the entry exists at once, and edits
      // through the returned builder show up in the next build.
      return getAvailableUnitTypesFieldBuilder().addBuilder(
          UnitType.getDefaultInstance());
    }
    /**
     * <pre>
     * Available floor plans.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.UnitType available_unit_types = 2;</code>
     */
    public UnitType.Builder addAvailableUnitTypesBuilder(
        int index) {
      // Inserts a default entry at index, shifting later ones, and returns its builder.
      return getAvailableUnitTypesFieldBuilder().addBuilder(
          index, UnitType.getDefaultInstance());
    }
    /**
     * <pre>
     * Available floor plans.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.UnitType available_unit_types = 2;</code>
     */
    public List<UnitType.Builder>
         getAvailableUnitTypesBuilderList() {
      // Returns builders for every entry, which forces builder mode for the whole field.
      return getAvailableUnitTypesFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        UnitType, UnitType.Builder, UnitTypeOrBuilder>
        getAvailableUnitTypesFieldBuilder() {
      if (availableUnitTypesBuilder_ == null) {
        // The current list and its ownership bit are handed over, so the field builder knows
        // whether it may mutate that list or must copy it. Nulling availableUnitTypes_ keeps only
        // one representation live.
        availableUnitTypesBuilder_ = new RepeatedFieldBuilderV3<
            UnitType, UnitType.Builder, UnitTypeOrBuilder>(
                availableUnitTypes_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        availableUnitTypes_ = null;
      }
      return availableUnitTypesBuilder_;
    }

    /**
     * Mirror of availableUnitTypes_ for field 3, tracked by bit 0x2 and copied on first write.
     */
    private List<UnitType> unavailableUnitTypes_ =
      java.util.Collections.emptyList();
    private void ensureUnavailableUnitTypesIsMutable() {
      // One copy per ownership period; buildPartial, clear and sharing merges clear bit 0x2 again.
      if (!((bitField0_ & 0x00000002) != 0)) {
        unavailableUnitTypes_ = new ArrayList<UnitType>(unavailableUnitTypes_);
        bitField0_ |= 0x00000002;
       }
    }

    /**
     * When non-null it owns the unavailable entries and unavailableUnitTypes_ is null.
     */
    private RepeatedFieldBuilderV3<
        UnitType, UnitType.Builder, UnitTypeOrBuilder> unavailableUnitTypesBuilder_;

    /**
     * <pre>
     * Floor plans that are currently unavailable.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.UnitType unavailable_unit_types = 3;</code>
     */
    public List<UnitType> getUnavailableUnitTypesList() {
      if (unavailableUnitTypesBuilder_ == null) {
        // Read-only view in plain mode; builder mode returns the field builder's message list.
        return java.util.Collections.unmodifiableList(unavailableUnitTypes_);
      } else {
        return unavailableUnitTypesBuilder_.getMessageList();
      }
    }
    /**
     * <pre>
     * Floor plans that are currently unavailable.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.UnitType unavailable_unit_types = 3;</code>
     */
    public int getUnavailableUnitTypesCount() {
      if (unavailableUnitTypesBuilder_ == null) {
        return unavailableUnitTypes_.size();
      } else {
        return unavailableUnitTypesBuilder_.getCount();
      }
    }
    /**
     * <pre>
     * Floor plans that are currently unavailable.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.UnitType unavailable_unit_types = 3;</code>
     */
    public UnitType getUnavailableUnitTypes(int index) {
      if (unavailableUnitTypesBuilder_ == null) {
        return unavailableUnitTypes_.get(index);
      } else {
        return unavailableUnitTypesBuilder_.getMessage(index);
      }
    }
    /**
     * <pre>
     * Floor plans that are currently unavailable.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.UnitType unavailable_unit_types = 3;</code>
     */
    public Builder setUnavailableUnitTypes(
        int index, UnitType value) {
      // Replaces an existing entry, copying the list first if it may be shared with a built
      // message; null is rejected in plain mode.
      if (unavailableUnitTypesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUnavailableUnitTypesIsMutable();
        unavailableUnitTypes_.set(index, value);
        onChanged();
      } else {
        unavailableUnitTypesBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * Floor plans that are currently unavailable.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.UnitType unavailable_unit_types = 3;</code>
     */
    public Builder setUnavailableUnitTypes(
        int index, UnitType.Builder builderForValue) {
      if (unavailableUnitTypesBuilder_ == null) {
        ensureUnavailableUnitTypesIsMutable();
        unavailableUnitTypes_.set(index, builderForValue.build());
        onChanged();
      } else {
        unavailableUnitTypesBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Floor plans that are currently unavailable.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.UnitType unavailable_unit_types = 3;</code>
     */
    public Builder addUnavailableUnitTypes(UnitType value) {
      // Appends one entry after taking ownership of the list.
      if (unavailableUnitTypesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUnavailableUnitTypesIsMutable();
        unavailableUnitTypes_.add(value);
        onChanged();
      } else {
        unavailableUnitTypesBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <pre>
     * Floor plans that are currently unavailable.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.UnitType unavailable_unit_types = 3;</code>
     */
    public Builder addUnavailableUnitTypes(
        int index, UnitType value) {
      // Inserts at index, which may equal the count to append; later entries shift right.
      if (unavailableUnitTypesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUnavailableUnitTypesIsMutable();
        unavailableUnitTypes_.add(index, value);
        onChanged();
      } else {
        unavailableUnitTypesBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <pre>
     * Floor plans that are currently unavailable.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.UnitType unavailable_unit_types = 3;</code>
     */
    public Builder addUnavailableUnitTypes(
        UnitType.Builder builderForValue) {
      // Stores a snapshot built from builderForValue, so later edits to that builder do not reach
      // the list.
      if (unavailableUnitTypesBuilder_ == null) {
        ensureUnavailableUnitTypesIsMutable();
        unavailableUnitTypes_.add(builderForValue.build());
        onChanged();
      } else {
        unavailableUnitTypesBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Floor plans that are currently unavailable.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.UnitType unavailable_unit_types = 3;</code>
     */
    public Builder addUnavailableUnitTypes(
        int index, UnitType.Builder builderForValue) {
      if (unavailableUnitTypesBuilder_ == null) {
        ensureUnavailableUnitTypesIsMutable();
        unavailableUnitTypes_.add(index, builderForValue.build());
        onChanged();
      } else {
        unavailableUnitTypesBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <pre>
     * Floor plans that are currently unavailable.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.UnitType unavailable_unit_types = 3;</code>
     */
    public Builder addAllUnavailableUnitTypes(
        Iterable<? extends UnitType> values) {
      // Appends every value in iteration order after taking ownership of the list.
      if (unavailableUnitTypesBuilder_ == null) {
        ensureUnavailableUnitTypesIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, unavailableUnitTypes_);
        onChanged();
      } else {
        unavailableUnitTypesBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <pre>
     * Floor plans that are currently unavailable.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.UnitType unavailable_unit_types = 3;</code>
     */
    public Builder clearUnavailableUnitTypes() {
      // Resets to the shared empty list and clears bit 0x2; builder mode empties the field builder
      // instead.
      if (unavailableUnitTypesBuilder_ == null) {
        unavailableUnitTypes_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
      } else {
        unavailableUnitTypesBuilder_.clear();
      }
      return this;
    }
    /**
     * <pre>
     * Floor plans that are currently unavailable.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.UnitType unavailable_unit_types = 3;</code>
     */
    public Builder removeUnavailableUnitTypes(int index) {
      // Removes one entry and shifts later entries left.
      if (unavailableUnitTypesBuilder_ == null) {
        ensureUnavailableUnitTypesIsMutable();
        unavailableUnitTypes_.remove(index);
        onChanged();
      } else {
        unavailableUnitTypesBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <pre>
     * Floor plans that are currently unavailable.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.UnitType unavailable_unit_types = 3;</code>
     */
    public UnitType.Builder getUnavailableUnitTypesBuilder(
        int index) {
      // Switches the unavailable list into builder mode for good before returning the element
      // builder.
      return getUnavailableUnitTypesFieldBuilder().getBuilder(index);
    }
    /**
     * <pre>
     * Floor plans that are currently unavailable.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.UnitType unavailable_unit_types = 3;</code>
     */
    public UnitTypeOrBuilder getUnavailableUnitTypesOrBuilder(
        int index) {
      if (unavailableUnitTypesBuilder_ == null) {
        // Plain mode returns the immutable UnitType itself as the read-only view.
        return unavailableUnitTypes_.get(index);  } else {
        return unavailableUnitTypesBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <pre>
     * Floor plans that are currently unavailable.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.UnitType unavailable_unit_types = 3;</code>
     */
    public List<? extends UnitTypeOrBuilder>
         getUnavailableUnitTypesOrBuilderList() {
      // Views follow live element-builder edits in builder mode; plain mode returns a read-only
      // view of the list.
      if (unavailableUnitTypesBuilder_ != null) {
        return unavailableUnitTypesBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(unavailableUnitTypes_);
      }
    }
    /**
     * <pre>
     * Floor plans that are currently unavailable.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.UnitType unavailable_unit_types = 3;</code>
     */
    public UnitType.Builder addUnavailableUnitTypesBuilder() {
      // Appends a default entry and returns its builder, so the entry counts even if never edited.
      return getUnavailableUnitTypesFieldBuilder().addBuilder(
          UnitType.getDefaultInstance());
    }
    /**
     * <pre>
     * Floor plans that are currently unavailable.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.UnitType unavailable_unit_types = 3;</code>
     */
    public UnitType.Builder addUnavailableUnitTypesBuilder(
        int index) {
      // Inserts a default entry at index and returns its builder.
      return getUnavailableUnitTypesFieldBuilder().addBuilder(
          index, UnitType.getDefaultInstance());
    }
    /**
     * <pre>
     * Floor plans that are currently unavailable.
     * </pre>
     *
     * <code>repeated .redfin.search.protos.UnitType unavailable_unit_types = 3;</code>
     */
    public List<UnitType.Builder>
         getUnavailableUnitTypesBuilderList() {
      // Forces builder mode and returns one builder per entry.
      return getUnavailableUnitTypesFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        UnitType, UnitType.Builder, UnitTypeOrBuilder>
        getUnavailableUnitTypesFieldBuilder() {
      if (unavailableUnitTypesBuilder_ == null) {
        // Hands over the list and bit 0x2 so the field builder knows whether it may mutate the
        // list, then nulls the plain field.
        unavailableUnitTypesBuilder_ = new RepeatedFieldBuilderV3<
            UnitType, UnitType.Builder, UnitTypeOrBuilder>(
                unavailableUnitTypes_,
                ((bitField0_ & 0x00000002) != 0),
                getParentForChildren(),
                isClean());
        unavailableUnitTypes_ = null;
      }
      return unavailableUnitTypesBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Narrows the return type for chaining; replaces, rather than merges, the builder's unknown
      // fields.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Narrows the return type for chaining; merges the given unknown fields into those already
      // held.
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:redfin.search.protos.UnitTypesByBedroom)
  }

  // @@protoc_insertion_point(class_scope:redfin.search.protos.UnitTypesByBedroom)
  private static final UnitTypesByBedroom DEFAULT_INSTANCE;
  static {
    // Built by the no-arg constructor, so it has no title and two empty lists; newBuilder,
    // toBuilder and mergeFrom compare against it by identity.
    DEFAULT_INSTANCE = new UnitTypesByBedroom();
  }

  public static UnitTypesByBedroom getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Its parsePartialFrom runs the stream constructor; the inherited parseFrom methods of
   * AbstractParser build on it for every static parse entry point above.
   */
  private static final Parser<UnitTypesByBedroom>
      PARSER = new AbstractParser<UnitTypesByBedroom>() {
    @Override
    public UnitTypesByBedroom parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return new UnitTypesByBedroom(input, extensionRegistry);
    }
  };

  public static Parser<UnitTypesByBedroom> parser() {
    // The same single parser instance serves every caller; it keeps no per-parse state between
    // calls.
    return PARSER;
  }

  @Override
  public Parser<UnitTypesByBedroom> getParserForType() {
    return PARSER;
  }

  @Override
  public UnitTypesByBedroom getDefaultInstanceForType() {
    // Returns the shared empty instance rather than creating a new one, so identity checks against
    // DEFAULT_INSTANCE hold.
    return DEFAULT_INSTANCE;
  }

}

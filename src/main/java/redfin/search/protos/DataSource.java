/*
 * Holds a record of seventeen optional fields as a protocol buffer message. Each field is a
 * standard wrapper type (Int64Value, StringValue, Int32Value or BoolValue), so a null field means
 * unset, and a set field may still hold zero or false. Bytes come in through the static parseFrom
 * overloads, which hand off to PARSER and from there to the private stream constructor. Bytes go
 * out through writeTo, and getSerializedSize, equals and hashCode mirror it by walking the same
 * fields in field-number order. The nested Builder keeps a mutable copy of every field, as a plain
 * reference or, after a getXxxBuilder call, inside a SingleFieldBuilderV3, and buildPartial copies
 * whichever holder is live into a fresh message.
 */
package redfin.search.protos;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.BoolValue;
import com.google.protobuf.BoolValueOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.Int64Value;
import com.google.protobuf.Int64ValueOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Instances come only from the private constructors, reached through Builder.buildPartial, PARSER
 * or the static DEFAULT_INSTANCE, and no code outside those paths assigns the seventeen fields
 * after construction.
 */
public final class DataSource extends GeneratedMessageV3 implements DataSourceOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * Called from Builder.buildPartial; the superclass constructor takes over the builder's unknown
   * fields, and buildPartial then assigns the seventeen known fields directly on the new object.
   */
  private DataSource(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Leaves all seventeen fields null, meaning unset; DEFAULT_INSTANCE, newInstance and the parsing
   * constructor each begin from this state.
   */
  private DataSource() {
  }

  /**
   * Runtime hook that asks for a blank instance; it returns a new empty message rather than the
   * shared DEFAULT_INSTANCE, and the marker parameter is not read.
   */
  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new DataSource();
  }

  /**
   * Fields with tags this type does not recognise, kept from parsing or merging; writeTo emits
   * them again after the known fields, and equals and hashCode take them into account.
   */
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  // Reads fields tag by tag until the end of input or an end-group tag; existing values are merged.
  private DataSource(
      CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starting from the no-argument constructor leaves every field null, so a field absent from
    // the input stays unset rather than taking a default value.
    this();
    // The registry is checked before any byte is read, so a null registry fails even when the
    // input is empty.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Unrecognised fields collect here during the loop; the finally block below builds them into
    // this.unknownFields even when parsing stops partway through.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
    // Apart from exceptions, this flag is the only way out of the loop; it is set on tag 0 or when
    // parseUnknownField reports an end-group tag.
    boolean done = false;
    while (!done) {
      // readTag returns 0 at the end of the input; any other tag is the field number shifted left
      // three bits plus the wire type.
      int tag = input.readTag();
      switch (tag) {
        // Tag 0 means the input is exhausted, so an empty byte array parses into a message with no
        // field set.
        case 0:
          done = true;
          break;
        // Tags not matched by the cases below, including a known field number arriving with an
        // unexpected wire type, are stored as unknown fields; a false result means an end-group
        // tag closed this message.
        default: {
          if (!parseUnknownField(input, unknownFields,
                                 extensionRegistry, tag)) {
            done = true;
          }
          break;
        }
        // Field 1 with wire type 2 (length-delimited): 1 shifted left three bits is 8, plus 2
        // gives 10.
        case 10: {
          // Non-null only when field 1 already appeared earlier in this same input, since the
          // field starts out null.
          Int64Value.Builder subBuilder = null;
          if (id_ != null) {
            subBuilder = id_.toBuilder();
          }
          // Reads a length varint, then parses exactly that many bytes as an Int64Value, passing
          // the same registry down.
          id_ = input.readMessage(Int64Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            // When a field repeats, the earlier value is merged with the later one: first 5 then 7
            // yields 7, while a later occurrence holding 0 leaves 5, because a proto3 scalar at
            // its default does not overwrite during a merge.
            subBuilder.mergeFrom(id_);
            // buildPartial is enough because the wrapper type has no required fields to check.
            id_ = subBuilder.buildPartial();
          }

          break;
        }
        // Field 2: 2 shifted left three bits is 16, plus wire type 2 gives 18; a repeat merges
        // into the first occurrence just as in case 10.
        case 18: {
          StringValue.Builder subBuilder = null;
          if (name_ != null) {
            subBuilder = name_.toBuilder();
          }
          // StringValue parsing checks its text as UTF-8, so malformed bytes raise
          // InvalidProtocolBufferException from this call.
          name_ = input.readMessage(StringValue.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(name_);
            name_ = subBuilder.buildPartial();
          }

          break;
        }
        // Field 3: 3 << 3 = 24, plus 2 gives 26.
        case 26: {
          StringValue.Builder subBuilder = null;
          if (displayName_ != null) {
            subBuilder = displayName_.toBuilder();
          }
          displayName_ = input.readMessage(StringValue.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(displayName_);
            displayName_ = subBuilder.buildPartial();
          }

          break;
        }
        // Field 4: 4 << 3 = 32, plus 2 gives 34.
        case 34: {
          StringValue.Builder subBuilder = null;
          if (description_ != null) {
            subBuilder = description_.toBuilder();
          }
          description_ = input.readMessage(StringValue.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(description_);
            description_ = subBuilder.buildPartial();
          }

          break;
        }
        // Field 5: 40 + 2 = 42; like field 1, its payload is an Int64Value.
        case 42: {
          Int64Value.Builder subBuilder = null;
          if (dataSourceTypeId_ != null) {
            subBuilder = dataSourceTypeId_.toBuilder();
          }
          dataSourceTypeId_ = input.readMessage(Int64Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(dataSourceTypeId_);
            dataSourceTypeId_ = subBuilder.buildPartial();
          }

          break;
        }
        // Field 6: 48 + 2 = 50, a StringValue.
        case 50: {
          StringValue.Builder subBuilder = null;
          if (logoImageFilename_ != null) {
            subBuilder = logoImageFilename_.toBuilder();
          }
          logoImageFilename_ = input.readMessage(StringValue.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(logoImageFilename_);
            logoImageFilename_ = subBuilder.buildPartial();
          }

          break;
        }
        // Field 7: 56 + 2 = 58, another StringValue, read and merged independently of field 6.
        case 58: {
          StringValue.Builder subBuilder = null;
          if (largeLogoImageFilename_ != null) {
            subBuilder = largeLogoImageFilename_.toBuilder();
          }
          largeLogoImageFilename_ = input.readMessage(StringValue.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(largeLogoImageFilename_);
            largeLogoImageFilename_ = subBuilder.buildPartial();
          }

          break;
        }
        // Field 8: 64 + 2 = 66, the first Int32Value field in tag order.
        case 66: {
          Int32Value.Builder subBuilder = null;
          if (logoAccessLevel_ != null) {
            subBuilder = logoAccessLevel_.toBuilder();
          }
          // Int32Value carries a 32-bit value; repeats merge by the same later-non-zero-wins rule
          // traced for field 1.
          logoAccessLevel_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(logoAccessLevel_);
            logoAccessLevel_ = subBuilder.buildPartial();
          }

          break;
        }
        // Field 9: 72 + 2 = 74.
        case 74: {
          StringValue.Builder subBuilder = null;
          if (mlsDisclaimer_ != null) {
            subBuilder = mlsDisclaimer_.toBuilder();
          }
          mlsDisclaimer_ = input.readMessage(StringValue.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(mlsDisclaimer_);
            mlsDisclaimer_ = subBuilder.buildPartial();
          }

          break;
        }
        // Field 10: 80 + 2 = 82.
        case 82: {
          StringValue.Builder subBuilder = null;
          if (mlsDisclaimerPlaintext_ != null) {
            subBuilder = mlsDisclaimerPlaintext_.toBuilder();
          }
          mlsDisclaimerPlaintext_ = input.readMessage(StringValue.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(mlsDisclaimerPlaintext_);
            mlsDisclaimerPlaintext_ = subBuilder.buildPartial();
          }

          break;
        }
        // Field 11: 88 + 2 = 90, a BoolValue; merging a repeat can turn false into true but cannot
        // turn an earlier true back into false, because false is the default and is not merged.
        case 90: {
          BoolValue.Builder subBuilder = null;
          if (showDisclaimerWithMlsInfo_ != null) {
            subBuilder = showDisclaimerWithMlsInfo_.toBuilder();
          }
          showDisclaimerWithMlsInfo_ = input.readMessage(BoolValue.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(showDisclaimerWithMlsInfo_);
            showDisclaimerWithMlsInfo_ = subBuilder.buildPartial();
          }

          break;
        }
        // Field 12: 96 + 2 = 98, also a BoolValue with the same one-way merge.
        case 98: {
          BoolValue.Builder subBuilder = null;
          if (showDisclaimerInFooter_ != null) {
            subBuilder = showDisclaimerInFooter_.toBuilder();
          }
          showDisclaimerInFooter_ = input.readMessage(BoolValue.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(showDisclaimerInFooter_);
            showDisclaimerInFooter_ = subBuilder.buildPartial();
          }

          break;
        }
        // Field 13: 104 + 2 = 106, an Int64Value.
        case 106: {
          Int64Value.Builder subBuilder = null;
          if (defaultMarketId_ != null) {
            subBuilder = defaultMarketId_.toBuilder();
          }
          defaultMarketId_ = input.readMessage(Int64Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(defaultMarketId_);
            defaultMarketId_ = subBuilder.buildPartial();
          }

          break;
        }
        // Field 14: 112 + 2 = 114, an Int32Value.
        case 114: {
          Int32Value.Builder subBuilder = null;
          if (mlsIdAccessLevel_ != null) {
            subBuilder = mlsIdAccessLevel_.toBuilder();
          }
          mlsIdAccessLevel_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(mlsIdAccessLevel_);
            mlsIdAccessLevel_ = subBuilder.buildPartial();
          }

          break;
        }
        // Field 15: 120 + 2 = 122, the last tag here that fits in a single varint byte.
        case 122: {
          Int32Value.Builder subBuilder = null;
          if (agentNameAccessLevel_ != null) {
            subBuilder = agentNameAccessLevel_.toBuilder();
          }
          agentNameAccessLevel_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(agentNameAccessLevel_);
            agentNameAccessLevel_ = subBuilder.buildPartial();
          }

          break;
        }
        // Field 16: 128 + 2 = 130; being at least 128 it takes two bytes on the wire, though
        // readTag still hands back the int 130.
        case 130: {
          Int32Value.Builder subBuilder = null;
          if (agentNumberAccessLevel_ != null) {
            subBuilder = agentNumberAccessLevel_.toBuilder();
          }
          agentNumberAccessLevel_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(agentNumberAccessLevel_);
            agentNumberAccessLevel_ = subBuilder.buildPartial();
          }

          break;
        }
        // Field 17: 136 + 2 = 138, the highest field number this type reads; anything above goes
        // to the default branch.
        case 138: {
          Int32Value.Builder subBuilder = null;
          if (photoSashesAccessLevel_ != null) {
            subBuilder = photoSashesAccessLevel_.toBuilder();
          }
          photoSashesAccessLevel_ = input.readMessage(Int32Value.parser(), extensionRegistry);
          if (subBuilder != null) {
            subBuilder.mergeFrom(photoSashesAccessLevel_);
            photoSashesAccessLevel_ = subBuilder.buildPartial();
          }

          break;
        }
      }
    }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message travels with the exception, so Builder.mergeFrom can still merge
      // whatever fields were read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (UninitializedMessageException e) {
      // Converted so that this constructor throws a single checked exception type, again carrying
      // the partial message.
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure from the stream is wrapped the same way, keeping the partial message
      // attached.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even the partial message attached to an exception
      // has its unknown fields in place.
      this.unknownFields = unknownFields.build();
      // Freezes extension state, as the runtime expects once parsing of a message ends.
      makeExtensionsImmutable();
    }
  }
  /**
   * Schema descriptor kept by DataSourceOuterClass; reflective access and hashCode both depend on
   * it.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return DataSourceOuterClass.internal_static_redfin_search_protos_DataSource_descriptor;
  }

  /**
   * Binds reflective field access to DataSource and Builder; the table is filled on the first call
   * and reused afterwards.
   */
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return DataSourceOuterClass.internal_static_redfin_search_protos_DataSource_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            DataSource.class, Builder.class);
  }

  /**
   * The wire code uses the literal 1 rather than this constant, so changing the field number means
   * changing the parser case, writeTo and getSerializedSize as well.
   */
  public static final int ID_FIELD_NUMBER = 1;
  /**
   * Null means unset; only the parsing constructor and Builder.buildPartial assign it.
   */
  private Int64Value id_;

  /**
   * Presence is the reference alone, which is how an id set to 0 differs from an id never set.
   */
  @Override
  public boolean hasId() {
    return id_ != null;
  }
  /**
   * Returns the shared default Int64Value, value 0, when unset, so the result is never null and
   * only hasId tells unset from zero.
   */
  @Override
  public Int64Value getId() {
    return id_ == null ? Int64Value.getDefaultInstance() : id_;
  }
  /**
   * On a built message the OrBuilder view is simply the message value itself.
   */
  @Override
  public Int64ValueOrBuilder getIdOrBuilder() {
    return getId();
  }

  /**
   * Field 2 on the wire, carried under tag byte 18.
   */
  public static final int NAME_FIELD_NUMBER = 2;
  /**
   * Same null-means-unset rule as id_.
   */
  private StringValue name_;

  @Override
  public boolean hasName() {
    return name_ != null;
  }
  /**
   * An unset name yields the default StringValue instead of null.
   */
  @Override
  public StringValue getName() {
    return name_ == null ? StringValue.getDefaultInstance() : name_;
  }
  @Override
  public StringValueOrBuilder getNameOrBuilder() {
    return getName();
  }

  /**
   * Field 3, tag 26.
   */
  public static final int DISPLAY_NAME_FIELD_NUMBER = 3;
  private StringValue displayName_;

  /**
   * True once the field was read or built in, even when it holds the wrapper's default content.
   */
  @Override
  public boolean hasDisplayName() {
    return displayName_ != null;
  }
  @Override
  public StringValue getDisplayName() {
    return displayName_ == null ? StringValue.getDefaultInstance() : displayName_;
  }
  @Override
  public StringValueOrBuilder getDisplayNameOrBuilder() {
    return getDisplayName();
  }

  /**
   * Field 4, tag 34.
   */
  public static final int DESCRIPTION_FIELD_NUMBER = 4;
  private StringValue description_;

  @Override
  public boolean hasDescription() {
    return description_ != null;
  }
  @Override
  public StringValue getDescription() {
    // Absent gives the default instance, so callers can read it without a null check.
    return description_ == null ? StringValue.getDefaultInstance() : description_;
  }
  @Override
  public StringValueOrBuilder getDescriptionOrBuilder() {
    return getDescription();
  }

  /**
   * Field 5, tag 42; an Int64Value like id.
   */
  public static final int DATA_SOURCE_TYPE_ID_FIELD_NUMBER = 5;
  private Int64Value dataSourceTypeId_;

  @Override
  public boolean hasDataSourceTypeId() {
    return dataSourceTypeId_ != null;
  }
  @Override
  public Int64Value getDataSourceTypeId() {
    // An unset value reads as 0; only hasDataSourceTypeId separates it from a stored 0.
    return dataSourceTypeId_ == null ? Int64Value.getDefaultInstance() : dataSourceTypeId_;
  }
  @Override
  public Int64ValueOrBuilder getDataSourceTypeIdOrBuilder() {
    return getDataSourceTypeId();
  }

  /**
   * Field 6, tag 50.
   */
  public static final int LOGO_IMAGE_FILENAME_FIELD_NUMBER = 6;
  private StringValue logoImageFilename_;

  @Override
  public boolean hasLogoImageFilename() {
    return logoImageFilename_ != null;
  }
  @Override
  public StringValue getLogoImageFilename() {
    return logoImageFilename_ == null ? StringValue.getDefaultInstance() : logoImageFilename_;
  }
  @Override
  public StringValueOrBuilder getLogoImageFilenameOrBuilder() {
    return getLogoImageFilename();
  }

  /**
   * Field 7, tag 58.
   */
  public static final int LARGE_LOGO_IMAGE_FILENAME_FIELD_NUMBER = 7;
  private StringValue largeLogoImageFilename_;

  @Override
  public boolean hasLargeLogoImageFilename() {
    return largeLogoImageFilename_ != null;
  }
  @Override
  public StringValue getLargeLogoImageFilename() {
    return largeLogoImageFilename_ == null ? StringValue.getDefaultInstance() : largeLogoImageFilename_;
  }
  @Override
  public StringValueOrBuilder getLargeLogoImageFilenameOrBuilder() {
    return getLargeLogoImageFilename();
  }

  /**
   * Field 8, tag 66; the first of five Int32Value fields in this message.
   */
  public static final int LOGO_ACCESS_LEVEL_FIELD_NUMBER = 8;
  private Int32Value logoAccessLevel_;

  @Override
  public boolean hasLogoAccessLevel() {
    return logoAccessLevel_ != null;
  }
  @Override
  public Int32Value getLogoAccessLevel() {
    // Absent gives the default Int32Value, which reads as 0.
    return logoAccessLevel_ == null ? Int32Value.getDefaultInstance() : logoAccessLevel_;
  }
  @Override
  public Int32ValueOrBuilder getLogoAccessLevelOrBuilder() {
    return getLogoAccessLevel();
  }

  /**
   * Field 9, tag 74.
   */
  public static final int MLS_DISCLAIMER_FIELD_NUMBER = 9;
  private StringValue mlsDisclaimer_;

  @Override
  public boolean hasMlsDisclaimer() {
    return mlsDisclaimer_ != null;
  }
  @Override
  public StringValue getMlsDisclaimer() {
    return mlsDisclaimer_ == null ? StringValue.getDefaultInstance() : mlsDisclaimer_;
  }
  @Override
  public StringValueOrBuilder getMlsDisclaimerOrBuilder() {
    return getMlsDisclaimer();
  }

  /**
   * Field 10, tag 82.
   */
  public static final int MLS_DISCLAIMER_PLAINTEXT_FIELD_NUMBER = 10;
  private StringValue mlsDisclaimerPlaintext_;

  @Override
  public boolean hasMlsDisclaimerPlaintext() {
    return mlsDisclaimerPlaintext_ != null;
  }
  @Override
  public StringValue getMlsDisclaimerPlaintext() {
    return mlsDisclaimerPlaintext_ == null ? StringValue.getDefaultInstance() : mlsDisclaimerPlaintext_;
  }
  @Override
  public StringValueOrBuilder getMlsDisclaimerPlaintextOrBuilder() {
    return getMlsDisclaimerPlaintext();
  }

  /**
   * Field 11, tag 90; a BoolValue.
   */
  public static final int SHOW_DISCLAIMER_WITH_MLS_INFO_FIELD_NUMBER = 11;
  private BoolValue showDisclaimerWithMlsInfo_;

  @Override
  public boolean hasShowDisclaimerWithMlsInfo() {
    return showDisclaimerWithMlsInfo_ != null;
  }
  @Override
  public BoolValue getShowDisclaimerWithMlsInfo() {
    // Unset reads as false, the same as a stored false; hasShowDisclaimerWithMlsInfo separates the
    // two cases.
    return showDisclaimerWithMlsInfo_ == null ? BoolValue.getDefaultInstance() : showDisclaimerWithMlsInfo_;
  }
  @Override
  public BoolValueOrBuilder getShowDisclaimerWithMlsInfoOrBuilder() {
    return getShowDisclaimerWithMlsInfo();
  }

  /**
   * Field 12, tag 98.
   */
  public static final int SHOW_DISCLAIMER_IN_FOOTER_FIELD_NUMBER = 12;
  private BoolValue showDisclaimerInFooter_;

  @Override
  public boolean hasShowDisclaimerInFooter() {
    return showDisclaimerInFooter_ != null;
  }
  @Override
  public BoolValue getShowDisclaimerInFooter() {
    // As with field 11, absence and false look the same through this getter alone.
    return showDisclaimerInFooter_ == null ? BoolValue.getDefaultInstance() : showDisclaimerInFooter_;
  }
  @Override
  public BoolValueOrBuilder getShowDisclaimerInFooterOrBuilder() {
    return getShowDisclaimerInFooter();
  }

  /**
   * Field 13, tag 106, an Int64Value.
   */
  public static final int DEFAULT_MARKET_ID_FIELD_NUMBER = 13;
  private Int64Value defaultMarketId_;

  @Override
  public boolean hasDefaultMarketId() {
    return defaultMarketId_ != null;
  }
  @Override
  public Int64Value getDefaultMarketId() {
    return defaultMarketId_ == null ? Int64Value.getDefaultInstance() : defaultMarketId_;
  }
  @Override
  public Int64ValueOrBuilder getDefaultMarketIdOrBuilder() {
    return getDefaultMarketId();
  }

  /**
   * Field 14, tag 114.
   */
  public static final int MLS_ID_ACCESS_LEVEL_FIELD_NUMBER = 14;
  private Int32Value mlsIdAccessLevel_;

  @Override
  public boolean hasMlsIdAccessLevel() {
    return mlsIdAccessLevel_ != null;
  }
  @Override
  public Int32Value getMlsIdAccessLevel() {
    return mlsIdAccessLevel_ == null ? Int32Value.getDefaultInstance() : mlsIdAccessLevel_;
  }
  @Override
  public Int32ValueOrBuilder getMlsIdAccessLevelOrBuilder() {
    return getMlsIdAccessLevel();
  }

  /**
   * Field 15, tag 122.
   */
  public static final int AGENT_NAME_ACCESS_LEVEL_FIELD_NUMBER = 15;
  private Int32Value agentNameAccessLevel_;

  @Override
  public boolean hasAgentNameAccessLevel() {
    return agentNameAccessLevel_ != null;
  }
  @Override
  public Int32Value getAgentNameAccessLevel() {
    return agentNameAccessLevel_ == null ? Int32Value.getDefaultInstance() : agentNameAccessLevel_;
  }
  @Override
  public Int32ValueOrBuilder getAgentNameAccessLevelOrBuilder() {
    return getAgentNameAccessLevel();
  }

  /**
   * Field 16, tag 130, which needs two bytes as a varint.
   */
  public static final int AGENT_NUMBER_ACCESS_LEVEL_FIELD_NUMBER = 16;
  private Int32Value agentNumberAccessLevel_;

  @Override
  public boolean hasAgentNumberAccessLevel() {
    return agentNumberAccessLevel_ != null;
  }
  @Override
  public Int32Value getAgentNumberAccessLevel() {
    return agentNumberAccessLevel_ == null ? Int32Value.getDefaultInstance() : agentNumberAccessLevel_;
  }
  @Override
  public Int32ValueOrBuilder getAgentNumberAccessLevelOrBuilder() {
    return getAgentNumberAccessLevel();
  }

  /**
   * Field 17, tag 138, also two bytes as a varint.
   */
  public static final int PHOTO_SASHES_ACCESS_LEVEL_FIELD_NUMBER = 17;
  private Int32Value photoSashesAccessLevel_;

  @Override
  public boolean hasPhotoSashesAccessLevel() {
    return photoSashesAccessLevel_ != null;
  }
  @Override
  public Int32Value getPhotoSashesAccessLevel() {
    return photoSashesAccessLevel_ == null ? Int32Value.getDefaultInstance() : photoSashesAccessLevel_;
  }
  @Override
  public Int32ValueOrBuilder getPhotoSashesAccessLevelOrBuilder() {
    return getPhotoSashesAccessLevel();
  }

  /**
   * Cache for isInitialized: -1 not yet computed, 1 initialized, 0 not initialized.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * This type declares no required fields, so the first call stores 1 and every later call returns
   * true from the cache.
   */
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes the set fields in ascending field number, then the unknown fields; getSerializedSize
   * must add up exactly the same pieces, because callers size their buffers from it.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Each set field goes out as tag, length varint, then the wrapper's own bytes; an unset
    // wrapper writes nothing.
    if (id_ != null) {
      output.writeMessage(1, getId());
    }
    if (name_ != null) {
      output.writeMessage(2, getName());
    }
    if (displayName_ != null) {
      output.writeMessage(3, getDisplayName());
    }
    if (description_ != null) {
      output.writeMessage(4, getDescription());
    }
    if (dataSourceTypeId_ != null) {
      output.writeMessage(5, getDataSourceTypeId());
    }
    if (logoImageFilename_ != null) {
      output.writeMessage(6, getLogoImageFilename());
    }
    if (largeLogoImageFilename_ != null) {
      output.writeMessage(7, getLargeLogoImageFilename());
    }
    if (logoAccessLevel_ != null) {
      output.writeMessage(8, getLogoAccessLevel());
    }
    if (mlsDisclaimer_ != null) {
      output.writeMessage(9, getMlsDisclaimer());
    }
    if (mlsDisclaimerPlaintext_ != null) {
      output.writeMessage(10, getMlsDisclaimerPlaintext());
    }
    if (showDisclaimerWithMlsInfo_ != null) {
      output.writeMessage(11, getShowDisclaimerWithMlsInfo());
    }
    if (showDisclaimerInFooter_ != null) {
      output.writeMessage(12, getShowDisclaimerInFooter());
    }
    if (defaultMarketId_ != null) {
      output.writeMessage(13, getDefaultMarketId());
    }
    if (mlsIdAccessLevel_ != null) {
      output.writeMessage(14, getMlsIdAccessLevel());
    }
    if (agentNameAccessLevel_ != null) {
      output.writeMessage(15, getAgentNameAccessLevel());
    }
    if (agentNumberAccessLevel_ != null) {
      output.writeMessage(16, getAgentNumberAccessLevel());
    }
    if (photoSashesAccessLevel_ != null) {
      output.writeMessage(17, getPhotoSashesAccessLevel());
    }
    // Unknown fields go last, after field 17, so a round trip keeps them but not necessarily in
    // their original position.
    unknownFields.writeTo(output);
  }

  /**
   * Sums the pieces writeTo emits and caches the total in memoizedSize, where -1 means not yet
   * computed; the cache holds because a built message does not change.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // computeMessageSize counts tag, length and body: an Int64Value holding 5 has a 2-byte body
    // (tag 8, value 5), so field 1 takes 1 + 1 + 2 = 4 bytes.
    if (id_ != null) {
      size += CodedOutputStream.computeMessageSize(1, getId());
    }
    if (name_ != null) {
      size += CodedOutputStream.computeMessageSize(2, getName());
    }
    if (displayName_ != null) {
      size += CodedOutputStream.computeMessageSize(3, getDisplayName());
    }
    if (description_ != null) {
      size += CodedOutputStream.computeMessageSize(4, getDescription());
    }
    if (dataSourceTypeId_ != null) {
      size += CodedOutputStream.computeMessageSize(5, getDataSourceTypeId());
    }
    if (logoImageFilename_ != null) {
      size += CodedOutputStream.computeMessageSize(6, getLogoImageFilename());
    }
    if (largeLogoImageFilename_ != null) {
      size += CodedOutputStream.computeMessageSize(7, getLargeLogoImageFilename());
    }
    if (logoAccessLevel_ != null) {
      size += CodedOutputStream.computeMessageSize(8, getLogoAccessLevel());
    }
    if (mlsDisclaimer_ != null) {
      size += CodedOutputStream.computeMessageSize(9, getMlsDisclaimer());
    }
    if (mlsDisclaimerPlaintext_ != null) {
      size += CodedOutputStream.computeMessageSize(10, getMlsDisclaimerPlaintext());
    }
    if (showDisclaimerWithMlsInfo_ != null) {
      size += CodedOutputStream.computeMessageSize(11, getShowDisclaimerWithMlsInfo());
    }
    if (showDisclaimerInFooter_ != null) {
      size += CodedOutputStream.computeMessageSize(12, getShowDisclaimerInFooter());
    }
    if (defaultMarketId_ != null) {
      size += CodedOutputStream.computeMessageSize(13, getDefaultMarketId());
    }
    if (mlsIdAccessLevel_ != null) {
      size += CodedOutputStream.computeMessageSize(14, getMlsIdAccessLevel());
    }
    if (agentNameAccessLevel_ != null) {
      size += CodedOutputStream.computeMessageSize(15, getAgentNameAccessLevel());
    }
    if (agentNumberAccessLevel_ != null) {
      // Fields 16 and 17 cost one extra byte each for their two-byte tags, 130 and 138.
      size += CodedOutputStream.computeMessageSize(16, getAgentNumberAccessLevel());
    }
    if (photoSashesAccessLevel_ != null) {
      size += CodedOutputStream.computeMessageSize(17, getPhotoSashesAccessLevel());
    }
    // Unknown fields count too, so a message parsed with unrecognised data reports a larger size
    // than its known fields alone.
    size += unknownFields.getSerializedSize();
    // Stored only after the full sum, so a partial total is never cached.
    memoizedSize = size;
    return size;
  }

  /**
   * Compares presence first, then value, field by field, then the unknown fields.
   */
  @Override
  public boolean equals(final Object obj) {
    // Identity shortcut that skips the field walk.
    if (obj == this) {
     return true;
    }
    // Other message types fall back to the superclass comparison.
    if (!(obj instanceof DataSource)) {
      return super.equals(obj);
    }
    DataSource other = (DataSource) obj;

    // Presence is compared before value, so an unset id never equals an id set to 0, even though
    // both getters return 0.
    if (hasId() != other.hasId()) return false;
    if (hasId()) {
      if (!getId()
          .equals(other.getId())) return false;
    }
    if (hasName() != other.hasName()) return false;
    if (hasName()) {
      if (!getName()
          .equals(other.getName())) return false;
    }
    if (hasDisplayName() != other.hasDisplayName()) return false;
    if (hasDisplayName()) {
      if (!getDisplayName()
          .equals(other.getDisplayName())) return false;
    }
    if (hasDescription() != other.hasDescription()) return false;
    if (hasDescription()) {
      if (!getDescription()
          .equals(other.getDescription())) return false;
    }
    if (hasDataSourceTypeId() != other.hasDataSourceTypeId()) return false;
    if (hasDataSourceTypeId()) {
      if (!getDataSourceTypeId()
          .equals(other.getDataSourceTypeId())) return false;
    }
    if (hasLogoImageFilename() != other.hasLogoImageFilename()) return false;
    if (hasLogoImageFilename()) {
      if (!getLogoImageFilename()
          .equals(other.getLogoImageFilename())) return false;
    }
    if (hasLargeLogoImageFilename() != other.hasLargeLogoImageFilename()) return false;
    if (hasLargeLogoImageFilename()) {
      if (!getLargeLogoImageFilename()
          .equals(other.getLargeLogoImageFilename())) return false;
    }
    if (hasLogoAccessLevel() != other.hasLogoAccessLevel()) return false;
    if (hasLogoAccessLevel()) {
      if (!getLogoAccessLevel()
          .equals(other.getLogoAccessLevel())) return false;
    }
    if (hasMlsDisclaimer() != other.hasMlsDisclaimer()) return false;
    if (hasMlsDisclaimer()) {
      if (!getMlsDisclaimer()
          .equals(other.getMlsDisclaimer())) return false;
    }
    if (hasMlsDisclaimerPlaintext() != other.hasMlsDisclaimerPlaintext()) return false;
    if (hasMlsDisclaimerPlaintext()) {
      if (!getMlsDisclaimerPlaintext()
          .equals(other.getMlsDisclaimerPlaintext())) return false;
    }
    if (hasShowDisclaimerWithMlsInfo() != other.hasShowDisclaimerWithMlsInfo()) return false;
    if (hasShowDisclaimerWithMlsInfo()) {
      if (!getShowDisclaimerWithMlsInfo()
          .equals(other.getShowDisclaimerWithMlsInfo())) return false;
    }
    if (hasShowDisclaimerInFooter() != other.hasShowDisclaimerInFooter()) return false;
    if (hasShowDisclaimerInFooter()) {
      if (!getShowDisclaimerInFooter()
          .equals(other.getShowDisclaimerInFooter())) return false;
    }
    if (hasDefaultMarketId() != other.hasDefaultMarketId()) return false;
    if (hasDefaultMarketId()) {
      if (!getDefaultMarketId()
          .equals(other.getDefaultMarketId())) return false;
    }
    if (hasMlsIdAccessLevel() != other.hasMlsIdAccessLevel()) return false;
    if (hasMlsIdAccessLevel()) {
      if (!getMlsIdAccessLevel()
          .equals(other.getMlsIdAccessLevel())) return false;
    }
    if (hasAgentNameAccessLevel() != other.hasAgentNameAccessLevel()) return false;
    if (hasAgentNameAccessLevel()) {
      if (!getAgentNameAccessLevel()
          .equals(other.getAgentNameAccessLevel())) return false;
    }
    if (hasAgentNumberAccessLevel() != other.hasAgentNumberAccessLevel()) return false;
    if (hasAgentNumberAccessLevel()) {
      if (!getAgentNumberAccessLevel()
          .equals(other.getAgentNumberAccessLevel())) return false;
    }
    if (hasPhotoSashesAccessLevel() != other.hasPhotoSashesAccessLevel()) return false;
    if (hasPhotoSashesAccessLevel()) {
      if (!getPhotoSashesAccessLevel()
          .equals(other.getPhotoSashesAccessLevel())) return false;
    }
    // Two messages with identical known fields but different unknown fields are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  /**
   * Mixes the descriptor, then each set field's number and value, then the unknown fields; equal
   * messages hash alike because both walk the same set fields in the same order.
   */
  @Override
  public int hashCode() {
    // Zero marks the cache as empty, so a hash that happens to come out as 0 is computed again on
    // each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Including the descriptor separates this type from another message type holding the same
    // field contents.
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasId()) {
      // The field number goes in before the value, so the same wrapper value stored in two
      // different fields gives different hashes.
      hash = (37 * hash) + ID_FIELD_NUMBER;
      hash = (53 * hash) + getId().hashCode();
    }
    if (hasName()) {
      hash = (37 * hash) + NAME_FIELD_NUMBER;
      hash = (53 * hash) + getName().hashCode();
    }
    if (hasDisplayName()) {
      hash = (37 * hash) + DISPLAY_NAME_FIELD_NUMBER;
      hash = (53 * hash) + getDisplayName().hashCode();
    }
    if (hasDescription()) {
      hash = (37 * hash) + DESCRIPTION_FIELD_NUMBER;
      hash = (53 * hash) + getDescription().hashCode();
    }
    if (hasDataSourceTypeId()) {
      hash = (37 * hash) + DATA_SOURCE_TYPE_ID_FIELD_NUMBER;
      hash = (53 * hash) + getDataSourceTypeId().hashCode();
    }
    if (hasLogoImageFilename()) {
      hash = (37 * hash) + LOGO_IMAGE_FILENAME_FIELD_NUMBER;
      hash = (53 * hash) + getLogoImageFilename().hashCode();
    }
    if (hasLargeLogoImageFilename()) {
      hash = (37 * hash) + LARGE_LOGO_IMAGE_FILENAME_FIELD_NUMBER;
      hash = (53 * hash) + getLargeLogoImageFilename().hashCode();
    }
    if (hasLogoAccessLevel()) {
      hash = (37 * hash) + LOGO_ACCESS_LEVEL_FIELD_NUMBER;
      hash = (53 * hash) + getLogoAccessLevel().hashCode();
    }
    if (hasMlsDisclaimer()) {
      hash = (37 * hash) + MLS_DISCLAIMER_FIELD_NUMBER;
      hash = (53 * hash) + getMlsDisclaimer().hashCode();
    }
    if (hasMlsDisclaimerPlaintext()) {
      hash = (37 * hash) + MLS_DISCLAIMER_PLAINTEXT_FIELD_NUMBER;
      hash = (53 * hash) + getMlsDisclaimerPlaintext().hashCode();
    }
    if (hasShowDisclaimerWithMlsInfo()) {
      hash = (37 * hash) + SHOW_DISCLAIMER_WITH_MLS_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getShowDisclaimerWithMlsInfo().hashCode();
    }
    if (hasShowDisclaimerInFooter()) {
      hash = (37 * hash) + SHOW_DISCLAIMER_IN_FOOTER_FIELD_NUMBER;
      hash = (53 * hash) + getShowDisclaimerInFooter().hashCode();
    }
    if (hasDefaultMarketId()) {
      hash = (37 * hash) + DEFAULT_MARKET_ID_FIELD_NUMBER;
      hash = (53 * hash) + getDefaultMarketId().hashCode();
    }
    if (hasMlsIdAccessLevel()) {
      hash = (37 * hash) + MLS_ID_ACCESS_LEVEL_FIELD_NUMBER;
      hash = (53 * hash) + getMlsIdAccessLevel().hashCode();
    }
    if (hasAgentNameAccessLevel()) {
      hash = (37 * hash) + AGENT_NAME_ACCESS_LEVEL_FIELD_NUMBER;
      hash = (53 * hash) + getAgentNameAccessLevel().hashCode();
    }
    if (hasAgentNumberAccessLevel()) {
      hash = (37 * hash) + AGENT_NUMBER_ACCESS_LEVEL_FIELD_NUMBER;
      hash = (53 * hash) + getAgentNumberAccessLevel().hashCode();
    }
    if (hasPhotoSashesAccessLevel()) {
      hash = (37 * hash) + PHOTO_SASHES_ACCESS_LEVEL_FIELD_NUMBER;
      hash = (53 * hash) + getPhotoSashesAccessLevel().hashCode();
    }
    // Unknown fields go in last, matching the final step of equals.
    hash = (29 * hash) + unknownFields.hashCode();
    // Cached because a built message's content is fixed.
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * The ByteBuffer, ByteString and byte-array forms parse the whole input through PARSER and
   * report malformed or incomplete data as InvalidProtocolBufferException.
   */
  public static DataSource parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  /**
   * Same as above, with a registry for extensions; a null registry is rejected by the stream
   * constructor.
   */
  public static DataSource parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Treats the whole ByteString as one message.
   */
  public static DataSource parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static DataSource parseFrom(
      ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Treats the whole array as one message; two encoded messages concatenated in one array parse as
   * a single merged message.
   */
  public static DataSource parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static DataSource parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Reads the stream to its end; parseWithIOException unwraps the library exception so callers see
   * the underlying IOException.
   */
  public static DataSource parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static DataSource parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length first and then only that many bytes, so several messages can follow one
   * another on one stream; it returns null when the stream is already at its end.
   */
  public static DataSource parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  /**
   * Length-prefixed form with an extension registry.
   */
  public static DataSource parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads from a CodedInputStream the caller already holds, without wrapping it again.
   */
  public static DataSource parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  /**
   * Same as above, with a registry.
   */
  public static DataSource parseFrom(
      CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Instance-level route to a new empty Builder.
   */
  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * DEFAULT_INSTANCE.toBuilder takes the shortcut in toBuilder, giving a Builder with nothing
   * merged in.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies the prototype's set fields and unknown fields into a fresh Builder; fields unset in the
   * prototype stay unset.
   */
  public static Builder newBuilder(DataSource prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * The default instance has nothing to copy, so the merge is skipped for it.
   */
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Used when this message sits inside another message's builder, so that edits made here are
   * reported to that parent.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Mutable counterpart of DataSource: set, merge and clear calls accumulate field values, and
   * buildPartial snapshots them into a new message while the builder stays usable.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      DataSourceOrBuilder {
    /**
     * Same descriptor the message class reports.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return DataSourceOuterClass.internal_static_redfin_search_protos_DataSource_descriptor;
    }

    /**
     * Same reflection table as the message, here used for reflective access to builder fields.
     */
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DataSourceOuterClass.internal_static_redfin_search_protos_DataSource_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DataSource.class, Builder.class);
    }

    // Construct using DataSource.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    /**
     * Builder owned by a parent message builder; its onChanged calls reach that parent.
     */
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
     * Returns the builder to the all-unset state, dropping any nested builders as well as plain
     * values.
     */
    @Override
    public Builder clear() {
      // The superclass resets the unknown fields.
      super.clear();
      // Both branches null the plain reference; discarding the nested builder as well means a
      // later getIdBuilder starts from a default value instead of the old contents.
      if (idBuilder_ == null) {
        id_ = null;
      } else {
        id_ = null;
        idBuilder_ = null;
      }
      if (nameBuilder_ == null) {
        name_ = null;
      } else {
        name_ = null;
        nameBuilder_ = null;
      }
      if (displayNameBuilder_ == null) {
        displayName_ = null;
      } else {
        displayName_ = null;
        displayNameBuilder_ = null;
      }
      if (descriptionBuilder_ == null) {
        description_ = null;
      } else {
        description_ = null;
        descriptionBuilder_ = null;
      }
      if (dataSourceTypeIdBuilder_ == null) {
        dataSourceTypeId_ = null;
      } else {
        dataSourceTypeId_ = null;
        dataSourceTypeIdBuilder_ = null;
      }
      if (logoImageFilenameBuilder_ == null) {
        logoImageFilename_ = null;
      } else {
        logoImageFilename_ = null;
        logoImageFilenameBuilder_ = null;
      }
      if (largeLogoImageFilenameBuilder_ == null) {
        largeLogoImageFilename_ = null;
      } else {
        largeLogoImageFilename_ = null;
        largeLogoImageFilenameBuilder_ = null;
      }
      if (logoAccessLevelBuilder_ == null) {
        logoAccessLevel_ = null;
      } else {
        logoAccessLevel_ = null;
        logoAccessLevelBuilder_ = null;
      }
      if (mlsDisclaimerBuilder_ == null) {
        mlsDisclaimer_ = null;
      } else {
        mlsDisclaimer_ = null;
        mlsDisclaimerBuilder_ = null;
      }
      if (mlsDisclaimerPlaintextBuilder_ == null) {
        mlsDisclaimerPlaintext_ = null;
      } else {
        mlsDisclaimerPlaintext_ = null;
        mlsDisclaimerPlaintextBuilder_ = null;
      }
      if (showDisclaimerWithMlsInfoBuilder_ == null) {
        showDisclaimerWithMlsInfo_ = null;
      } else {
        showDisclaimerWithMlsInfo_ = null;
        showDisclaimerWithMlsInfoBuilder_ = null;
      }
      if (showDisclaimerInFooterBuilder_ == null) {
        showDisclaimerInFooter_ = null;
      } else {
        showDisclaimerInFooter_ = null;
        showDisclaimerInFooterBuilder_ = null;
      }
      if (defaultMarketIdBuilder_ == null) {
        defaultMarketId_ = null;
      } else {
        defaultMarketId_ = null;
        defaultMarketIdBuilder_ = null;
      }
      if (mlsIdAccessLevelBuilder_ == null) {
        mlsIdAccessLevel_ = null;
      } else {
        mlsIdAccessLevel_ = null;
        mlsIdAccessLevelBuilder_ = null;
      }
      if (agentNameAccessLevelBuilder_ == null) {
        agentNameAccessLevel_ = null;
      } else {
        agentNameAccessLevel_ = null;
        agentNameAccessLevelBuilder_ = null;
      }
      if (agentNumberAccessLevelBuilder_ == null) {
        agentNumberAccessLevel_ = null;
      } else {
        agentNumberAccessLevel_ = null;
        agentNumberAccessLevelBuilder_ = null;
      }
      if (photoSashesAccessLevelBuilder_ == null) {
        photoSashesAccessLevel_ = null;
      } else {
        photoSashesAccessLevel_ = null;
        photoSashesAccessLevelBuilder_ = null;
      }
      // Returns this for chaining, so set calls can follow directly.
      return this;
    }

    /**
     * Descriptor for reflection on the builder.
     */
    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return DataSourceOuterClass.internal_static_redfin_search_protos_DataSource_descriptor;
    }

    /**
     * The empty message, used as the reference point for comparisons and merges.
     */
    @Override
    public DataSource getDefaultInstanceForType() {
      return DataSource.getDefaultInstance();
    }

    /**
     * buildPartial followed by the initialization check; since isInitialized returns true for this
     * type, build and buildPartial give the same result here.
     */
    @Override
    public DataSource build() {
      DataSource result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies whichever holder is live for each field into a new DataSource.
     */
    @Override
    public DataSource buildPartial() {
      // The constructor takes the builder's unknown fields; the ifs below then fill in the known
      // ones.
      DataSource result = new DataSource(this);
      // A nested builder, once created, is the holder that counts, so its build() result wins over
      // the plain reference.
      if (idBuilder_ == null) {
        result.id_ = id_;
      } else {
        result.id_ = idBuilder_.build();
      }
      if (nameBuilder_ == null) {
        result.name_ = name_;
      } else {
        result.name_ = nameBuilder_.build();
      }
      if (displayNameBuilder_ == null) {
        result.displayName_ = displayName_;
      } else {
        result.displayName_ = displayNameBuilder_.build();
      }
      if (descriptionBuilder_ == null) {
        result.description_ = description_;
      } else {
        result.description_ = descriptionBuilder_.build();
      }
      if (dataSourceTypeIdBuilder_ == null) {
        result.dataSourceTypeId_ = dataSourceTypeId_;
      } else {
        result.dataSourceTypeId_ = dataSourceTypeIdBuilder_.build();
      }
      if (logoImageFilenameBuilder_ == null) {
        result.logoImageFilename_ = logoImageFilename_;
      } else {
        result.logoImageFilename_ = logoImageFilenameBuilder_.build();
      }
      if (largeLogoImageFilenameBuilder_ == null) {
        result.largeLogoImageFilename_ = largeLogoImageFilename_;
      } else {
        result.largeLogoImageFilename_ = largeLogoImageFilenameBuilder_.build();
      }
      if (logoAccessLevelBuilder_ == null) {
        result.logoAccessLevel_ = logoAccessLevel_;
      } else {
        result.logoAccessLevel_ = logoAccessLevelBuilder_.build();
      }
      if (mlsDisclaimerBuilder_ == null) {
        result.mlsDisclaimer_ = mlsDisclaimer_;
      } else {
        result.mlsDisclaimer_ = mlsDisclaimerBuilder_.build();
      }
      if (mlsDisclaimerPlaintextBuilder_ == null) {
        result.mlsDisclaimerPlaintext_ = mlsDisclaimerPlaintext_;
      } else {
        result.mlsDisclaimerPlaintext_ = mlsDisclaimerPlaintextBuilder_.build();
      }
      if (showDisclaimerWithMlsInfoBuilder_ == null) {
        result.showDisclaimerWithMlsInfo_ = showDisclaimerWithMlsInfo_;
      } else {
        result.showDisclaimerWithMlsInfo_ = showDisclaimerWithMlsInfoBuilder_.build();
      }
      if (showDisclaimerInFooterBuilder_ == null) {
        result.showDisclaimerInFooter_ = showDisclaimerInFooter_;
      } else {
        result.showDisclaimerInFooter_ = showDisclaimerInFooterBuilder_.build();
      }
      if (defaultMarketIdBuilder_ == null) {
        result.defaultMarketId_ = defaultMarketId_;
      } else {
        result.defaultMarketId_ = defaultMarketIdBuilder_.build();
      }
      if (mlsIdAccessLevelBuilder_ == null) {
        result.mlsIdAccessLevel_ = mlsIdAccessLevel_;
      } else {
        result.mlsIdAccessLevel_ = mlsIdAccessLevelBuilder_.build();
      }
      if (agentNameAccessLevelBuilder_ == null) {
        result.agentNameAccessLevel_ = agentNameAccessLevel_;
      } else {
        result.agentNameAccessLevel_ = agentNameAccessLevelBuilder_.build();
      }
      if (agentNumberAccessLevelBuilder_ == null) {
        result.agentNumberAccessLevel_ = agentNumberAccessLevel_;
      } else {
        result.agentNumberAccessLevel_ = agentNumberAccessLevelBuilder_.build();
      }
      if (photoSashesAccessLevelBuilder_ == null) {
        result.photoSashesAccessLevel_ = photoSashesAccessLevel_;
      } else {
        result.photoSashesAccessLevel_ = photoSashesAccessLevelBuilder_.build();
      }
      // Resets change tracking, so a later edit is reported to a parent builder again.
      onBuilt();
      return result;
    }

    /**
     * Copy of this builder, made by the superclass.
     */
    @Override
    public Builder clone() {
      return super.clone();
    }
    /**
     * Reflective setter; the superclass locates the field by its descriptor.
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
    /**
     * Sends a DataSource to the typed merge below and anything else to the superclass's
     * descriptor-based merge.
     */
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof DataSource) {
        return mergeFrom((DataSource)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * A field set in other merges into the matching field here; fields unset in other leave this
     * builder's values untouched.
     */
    public Builder mergeFrom(DataSource other) {
      // Merging the default instance changes nothing, so it returns before calling onChanged.
      if (other == DataSource.getDefaultInstance()) return this;
      if (other.hasId()) {
        // mergeId combines values rather than replacing them; the rule is traced at mergeId.
        mergeId(other.getId());
      }
      if (other.hasName()) {
        mergeName(other.getName());
      }
      if (other.hasDisplayName()) {
        mergeDisplayName(other.getDisplayName());
      }
      if (other.hasDescription()) {
        mergeDescription(other.getDescription());
      }
      if (other.hasDataSourceTypeId()) {
        mergeDataSourceTypeId(other.getDataSourceTypeId());
      }
      if (other.hasLogoImageFilename()) {
        mergeLogoImageFilename(other.getLogoImageFilename());
      }
      if (other.hasLargeLogoImageFilename()) {
        mergeLargeLogoImageFilename(other.getLargeLogoImageFilename());
      }
      if (other.hasLogoAccessLevel()) {
        mergeLogoAccessLevel(other.getLogoAccessLevel());
      }
      if (other.hasMlsDisclaimer()) {
        mergeMlsDisclaimer(other.getMlsDisclaimer());
      }
      if (other.hasMlsDisclaimerPlaintext()) {
        mergeMlsDisclaimerPlaintext(other.getMlsDisclaimerPlaintext());
      }
      if (other.hasShowDisclaimerWithMlsInfo()) {
        mergeShowDisclaimerWithMlsInfo(other.getShowDisclaimerWithMlsInfo());
      }
      if (other.hasShowDisclaimerInFooter()) {
        mergeShowDisclaimerInFooter(other.getShowDisclaimerInFooter());
      }
      if (other.hasDefaultMarketId()) {
        mergeDefaultMarketId(other.getDefaultMarketId());
      }
      if (other.hasMlsIdAccessLevel()) {
        mergeMlsIdAccessLevel(other.getMlsIdAccessLevel());
      }
      if (other.hasAgentNameAccessLevel()) {
        mergeAgentNameAccessLevel(other.getAgentNameAccessLevel());
      }
      if (other.hasAgentNumberAccessLevel()) {
        mergeAgentNumberAccessLevel(other.getAgentNumberAccessLevel());
      }
      if (other.hasPhotoSashesAccessLevel()) {
        mergePhotoSashesAccessLevel(other.getPhotoSashesAccessLevel());
      }
      // Unknown fields from other are combined with those this builder already holds.
      this.mergeUnknownFields(other.unknownFields);
      // Reports the change to a parent builder, if there is one.
      onChanged();
      return this;
    }

    /**
     * No field is required, so a builder counts as complete at every point.
     */
    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a message from the stream and merges it in; on failure the fields read so far are
     * still merged before the exception leaves.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      DataSource parsedMessage = null;
      try {
        // The partial parse skips the initialization check that build performs.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The partly read message rides on the exception; it is pulled out so the finally block
        // can merge it.
        parsedMessage = (DataSource) e.getUnfinishedMessage();
        // Rethrows the wrapped IOException when the failure came from the stream, otherwise the
        // parse error itself.
        throw e.unwrapIOException();
      } finally {
        // Runs whether or not parsing failed; parsedMessage is null only when nothing was
        // recovered.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Plain holder for field 1, used until getIdBuilder moves the value into idBuilder_.
     */
    private Int64Value id_;
    /**
     * Null until first requested; once created it owns the value and id_ stays null, so the
     * accessors look here first.
     */
    private SingleFieldBuilderV3<
        Int64Value, Int64Value.Builder, Int64ValueOrBuilder> idBuilder_;

    /**
     * A nested builder counts as set even if nothing was written through it, so calling
     * getIdBuilder alone makes the field present.
     */
    public boolean hasId() {
      return idBuilder_ != null || id_ != null;
    }
    /**
     * Reads from whichever holder is live; unset gives the default Int64Value.
     */
    public Int64Value getId() {
      if (idBuilder_ == null) {
        return id_ == null ? Int64Value.getDefaultInstance() : id_;
      } else {
        return idBuilder_.getMessage();
      }
    }
    /**
     * Replaces the whole value; in the plain path a null argument throws before anything changes.
     */
    public Builder setId(Int64Value value) {
      if (idBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        id_ = value;
        onChanged();
      } else {
        idBuilder_.setMessage(value);
      }
      return this;
    }
    /**
     * The given builder is built at once, so later edits to builderForValue do not reach this
     * builder.
     */
    public Builder setId(
        Int64Value.Builder builderForValue) {
      if (idBuilder_ == null) {
        id_ = builderForValue.build();
        onChanged();
      } else {
        idBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * Merges value into the current one: current 5 with incoming 7 gives 7, while incoming 0 keeps
     * 5; with no current value the argument is stored as it is.
     */
    public Builder mergeId(Int64Value value) {
      if (idBuilder_ == null) {
        if (id_ != null) {
          // A new builder combines the two values, since the stored Int64Value itself cannot be
          // changed.
          id_ =
            Int64Value.newBuilder(id_).mergeFrom(value).buildPartial();
        } else {
          // Nothing to merge with, so the argument becomes the value by reference.
          id_ = value;
        }
        onChanged();
      } else {
        idBuilder_.mergeFrom(value);
      }
      return this;
    }
    /**
     * Returns field 1 to unset; in the nested branch the builder is thrown away rather than
     * emptied.
     */
    public Builder clearId() {
      if (idBuilder_ == null) {
        id_ = null;
        onChanged();
      } else {
        id_ = null;
        idBuilder_ = null;
      }

      return this;
    }
    /**
     * Moves field 1 into nested-builder mode and returns a live builder; edits made through it
     * appear in the next buildPartial.
     */
    public Int64Value.Builder getIdBuilder() {

      // Reports the change first, since the caller is expected to edit through the returned
      // builder.
      onChanged();
      return getIdFieldBuilder().getBuilder();
    }
    /**
     * Read-only view that does not force the nested builder to build a message.
     */
    public Int64ValueOrBuilder getIdOrBuilder() {
      if (idBuilder_ != null) {
        return idBuilder_.getMessageOrBuilder();
      } else {
        return id_ == null ?
            Int64Value.getDefaultInstance() : id_;
      }
    }
    /**
     * Creates the nested builder on first use, seeded with the current value.
     */
    private SingleFieldBuilderV3<
        Int64Value, Int64Value.Builder, Int64ValueOrBuilder>
        getIdFieldBuilder() {
      if (idBuilder_ == null) {
        // Seeded from getId(), so an unset field starts from the default value; the parent link
        // lets edits inside it mark this builder as changed.
        idBuilder_ = new SingleFieldBuilderV3<
            Int64Value, Int64Value.Builder, Int64ValueOrBuilder>(
                getId(),
                getParentForChildren(),
                isClean());
        // From here on idBuilder_ alone holds field 1; keeping id_ as well would leave two copies
        // in play.
        id_ = null;
      }
      return idBuilder_;
    }

    /**
     * Plain holder for field 2 while nameBuilder_ does not exist.
     */
    private StringValue name_;
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> nameBuilder_;

    /**
     * Either holder counts as presence; an untouched field answers false.
     */
    public boolean hasName() {
      return nameBuilder_ != null || name_ != null;
    }
    public StringValue getName() {
      if (nameBuilder_ == null) {
        return name_ == null ? StringValue.getDefaultInstance() : name_;
      } else {
        return nameBuilder_.getMessage();
      }
    }
    /**
     * The new StringValue replaces the old one outright, with no merging; null is rejected in the
     * plain path.
     */
    public Builder setName(StringValue value) {
      if (nameBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        name_ = value;
        onChanged();
      } else {
        nameBuilder_.setMessage(value);
      }
      return this;
    }
    /**
     * Builds builderForValue immediately, taking a snapshot of its current state.
     */
    public Builder setName(
        StringValue.Builder builderForValue) {
      if (nameBuilder_ == null) {
        name_ = builderForValue.build();
        onChanged();
      } else {
        nameBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * Follows StringValue's own merge rule rather than plain replacement when a value is already
     * present.
     */
    public Builder mergeName(StringValue value) {
      if (nameBuilder_ == null) {
        if (name_ != null) {
          name_ =
            StringValue.newBuilder(name_).mergeFrom(value).buildPartial();
        } else {
          name_ = value;
        }
        onChanged();
      } else {
        nameBuilder_.mergeFrom(value);
      }
      return this;
    }
    /**
     * Clearing discards the nested builder too, so its contents cannot come back.
     */
    public Builder clearName() {
      if (nameBuilder_ == null) {
        name_ = null;
        onChanged();
      } else {
        name_ = null;
        nameBuilder_ = null;
      }

      return this;
    }
    /**
     * After this call hasName reports true, even if nothing is edited through the returned
     * builder.
     */
    public StringValue.Builder getNameBuilder() {

      onChanged();
      return getNameFieldBuilder().getBuilder();
    }
    public StringValueOrBuilder getNameOrBuilder() {
      if (nameBuilder_ != null) {
        return nameBuilder_.getMessageOrBuilder();
      } else {
        return name_ == null ?
            StringValue.getDefaultInstance() : name_;
      }
    }
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getNameFieldBuilder() {
      // Created lazily and seeded with the current name, or with the default when unset.
      if (nameBuilder_ == null) {
        nameBuilder_ = new SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getName(),
                getParentForChildren(),
                isClean());
        name_ = null;
      }
      return nameBuilder_;
    }

    /**
     * Plain holder for field 3.
     */
    private StringValue displayName_;
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> displayNameBuilder_;

    /**
     * Checks the nested builder first, then the plain reference.
     */
    public boolean hasDisplayName() {
      return displayNameBuilder_ != null || displayName_ != null;
    }
    public StringValue getDisplayName() {
      if (displayNameBuilder_ == null) {
        return displayName_ == null ? StringValue.getDefaultInstance() : displayName_;
      } else {
        return displayNameBuilder_.getMessage();
      }
    }
    /**
     * Overwrites the live holder: the plain reference, or the nested builder's message.
     */
    public Builder setDisplayName(StringValue value) {
      if (displayNameBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        displayName_ = value;
        onChanged();
      } else {
        displayNameBuilder_.setMessage(value);
      }
      return this;
    }
    /**
     * Stores a snapshot of builderForValue as it is at this moment.
     */
    public Builder setDisplayName(
        StringValue.Builder builderForValue) {
      if (displayNameBuilder_ == null) {
        displayName_ = builderForValue.build();
        onChanged();
      } else {
        displayNameBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * With no existing value the argument is stored by reference; otherwise the two are combined
     * into a new StringValue.
     */
    public Builder mergeDisplayName(StringValue value) {
      if (displayNameBuilder_ == null) {
        if (displayName_ != null) {
          displayName_ =
            StringValue.newBuilder(displayName_).mergeFrom(value).buildPartial();
        } else {
          displayName_ = value;
        }
        onChanged();
      } else {
        displayNameBuilder_.mergeFrom(value);
      }
      return this;
    }
    /**
     * Returns field 3 to unset, so writeTo skips it.
     */
    public Builder clearDisplayName() {
      if (displayNameBuilder_ == null) {
        displayName_ = null;
        onChanged();
      } else {
        displayName_ = null;
        displayNameBuilder_ = null;
      }

      return this;
    }
    /**
     * Live builder for field 3; later edits need no further set call.
     */
    public StringValue.Builder getDisplayNameBuilder() {

      onChanged();
      return getDisplayNameFieldBuilder().getBuilder();
    }
    public StringValueOrBuilder getDisplayNameOrBuilder() {
      if (displayNameBuilder_ != null) {
        return displayNameBuilder_.getMessageOrBuilder();
      } else {
        return displayName_ == null ?
            StringValue.getDefaultInstance() : displayName_;
      }
    }
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getDisplayNameFieldBuilder() {
      if (displayNameBuilder_ == null) {
        displayNameBuilder_ = new SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getDisplayName(),
                getParentForChildren(),
                isClean());
        // Nulled so that only displayNameBuilder_ holds field 3.
        displayName_ = null;
      }
      return displayNameBuilder_;
    }

    /**
     * Plain holder for field 4.
     */
    private StringValue description_;
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> descriptionBuilder_;

    public boolean hasDescription() {
      return descriptionBuilder_ != null || description_ != null;
    }
    /**
     * Unset yields the default StringValue, never null.
     */
    public StringValue getDescription() {
      if (descriptionBuilder_ == null) {
        return description_ == null ? StringValue.getDefaultInstance() : description_;
      } else {
        return descriptionBuilder_.getMessage();
      }
    }
    /**
     * Replaces field 4 wholesale; the argument is kept by reference, which is harmless because a
     * StringValue cannot change.
     */
    public Builder setDescription(StringValue value) {
      if (descriptionBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        description_ = value;
        onChanged();
      } else {
        descriptionBuilder_.setMessage(value);
      }
      return this;
    }
    public Builder setDescription(
        StringValue.Builder builderForValue) {
      if (descriptionBuilder_ == null) {
        description_ = builderForValue.build();
        onChanged();
      } else {
        descriptionBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * mergeFrom(DataSource) and stream merges land here when the incoming message has field 4 set.
     */
    public Builder mergeDescription(StringValue value) {
      if (descriptionBuilder_ == null) {
        if (description_ != null) {
          description_ =
            StringValue.newBuilder(description_).mergeFrom(value).buildPartial();
        } else {
          description_ = value;
        }
        onChanged();
      } else {
        descriptionBuilder_.mergeFrom(value);
      }
      return this;
    }
    public Builder clearDescription() {
      if (descriptionBuilder_ == null) {
        description_ = null;
        onChanged();
      } else {
        description_ = null;
        descriptionBuilder_ = null;
      }

      return this;
    }
    /**
     * Switches field 4 to nested-builder mode for in-place edits.
     */
    public StringValue.Builder getDescriptionBuilder() {

      onChanged();
      return getDescriptionFieldBuilder().getBuilder();
    }
    /**
     * Returns a view without building; when a nested builder exists the view follows its later
     * edits.
     */
    public StringValueOrBuilder getDescriptionOrBuilder() {
      if (descriptionBuilder_ != null) {
        return descriptionBuilder_.getMessageOrBuilder();
      } else {
        return description_ == null ?
            StringValue.getDefaultInstance() : description_;
      }
    }
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getDescriptionFieldBuilder() {
      if (descriptionBuilder_ == null) {
        descriptionBuilder_ = new SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getDescription(),
                getParentForChildren(),
                isClean());
        // Leaves descriptionBuilder_ as the single owner of field 4.
        description_ = null;
      }
      return descriptionBuilder_;
    }

    /**
     * Field 5, an Int64Value, held here until getDataSourceTypeIdBuilder is called.
     */
    private Int64Value dataSourceTypeId_;
    private SingleFieldBuilderV3<
        Int64Value, Int64Value.Builder, Int64ValueOrBuilder> dataSourceTypeIdBuilder_;

    public boolean hasDataSourceTypeId() {
      return dataSourceTypeIdBuilder_ != null || dataSourceTypeId_ != null;
    }
    /**
     * Unset reads as value 0, the same as a stored 0.
     */
    public Int64Value getDataSourceTypeId() {
      if (dataSourceTypeIdBuilder_ == null) {
        return dataSourceTypeId_ == null ? Int64Value.getDefaultInstance() : dataSourceTypeId_;
      } else {
        return dataSourceTypeIdBuilder_.getMessage();
      }
    }
    /**
     * Setting 0 still marks the field present, so writeTo emits it as a tag with an empty wrapper.
     */
    public Builder setDataSourceTypeId(Int64Value value) {
      if (dataSourceTypeIdBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        dataSourceTypeId_ = value;
        onChanged();
      } else {
        dataSourceTypeIdBuilder_.setMessage(value);
      }
      return this;
    }
    public Builder setDataSourceTypeId(
        Int64Value.Builder builderForValue) {
      if (dataSourceTypeIdBuilder_ == null) {
        dataSourceTypeId_ = builderForValue.build();
        onChanged();
      } else {
        dataSourceTypeIdBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * Stored 3 with incoming 0 keeps 3; incoming 9 gives 9.
     */
    public Builder mergeDataSourceTypeId(Int64Value value) {
      if (dataSourceTypeIdBuilder_ == null) {
        if (dataSourceTypeId_ != null) {
          dataSourceTypeId_ =
            Int64Value.newBuilder(dataSourceTypeId_).mergeFrom(value).buildPartial();
        } else {
          dataSourceTypeId_ = value;
        }
        onChanged();
      } else {
        dataSourceTypeIdBuilder_.mergeFrom(value);
      }
      return this;
    }
    /**
     * After clearing, hasDataSourceTypeId is false and buildPartial leaves the field null.
     */
    public Builder clearDataSourceTypeId() {
      if (dataSourceTypeIdBuilder_ == null) {
        dataSourceTypeId_ = null;
        onChanged();
      } else {
        dataSourceTypeId_ = null;
        dataSourceTypeIdBuilder_ = null;
      }

      return this;
    }
    /**
     * Builder mode is one-way until clearDataSourceTypeId or clear discards the nested builder.
     */
    public Int64Value.Builder getDataSourceTypeIdBuilder() {

      onChanged();
      return getDataSourceTypeIdFieldBuilder().getBuilder();
    }
    public Int64ValueOrBuilder getDataSourceTypeIdOrBuilder() {
      if (dataSourceTypeIdBuilder_ != null) {
        return dataSourceTypeIdBuilder_.getMessageOrBuilder();
      } else {
        return dataSourceTypeId_ == null ?
            Int64Value.getDefaultInstance() : dataSourceTypeId_;
      }
    }
    private SingleFieldBuilderV3<
        Int64Value, Int64Value.Builder, Int64ValueOrBuilder>
        getDataSourceTypeIdFieldBuilder() {
      // Seeded with the current field 5 value, or the default when unset.
      if (dataSourceTypeIdBuilder_ == null) {
        dataSourceTypeIdBuilder_ = new SingleFieldBuilderV3<
            Int64Value, Int64Value.Builder, Int64ValueOrBuilder>(
                getDataSourceTypeId(),
                getParentForChildren(),
                isClean());
        dataSourceTypeId_ = null;
      }
      return dataSourceTypeIdBuilder_;
    }

    /**
     * Plain holder for field 6.
     */
    private StringValue logoImageFilename_;
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> logoImageFilenameBuilder_;

    public boolean hasLogoImageFilename() {
      return logoImageFilenameBuilder_ != null || logoImageFilename_ != null;
    }
    /**
     * Default StringValue when unset.
     */
    public StringValue getLogoImageFilename() {
      if (logoImageFilenameBuilder_ == null) {
        return logoImageFilename_ == null ? StringValue.getDefaultInstance() : logoImageFilename_;
      } else {
        return logoImageFilenameBuilder_.getMessage();
      }
    }
    /**
     * Stored by reference; since a StringValue cannot change, later edits cannot come from the
     * caller's side.
     */
    public Builder setLogoImageFilename(StringValue value) {
      if (logoImageFilenameBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        logoImageFilename_ = value;
        onChanged();
      } else {
        logoImageFilenameBuilder_.setMessage(value);
      }
      return this;
    }
    public Builder setLogoImageFilename(
        StringValue.Builder builderForValue) {
      if (logoImageFilenameBuilder_ == null) {
        logoImageFilename_ = builderForValue.build();
        onChanged();
      } else {
        logoImageFilenameBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * Reached from mergeFrom(DataSource) and from stream merges when field 6 is set in the source.
     */
    public Builder mergeLogoImageFilename(StringValue value) {
      if (logoImageFilenameBuilder_ == null) {
        if (logoImageFilename_ != null) {
          logoImageFilename_ =
            StringValue.newBuilder(logoImageFilename_).mergeFrom(value).buildPartial();
        } else {
          logoImageFilename_ = value;
        }
        onChanged();
      } else {
        logoImageFilenameBuilder_.mergeFrom(value);
      }
      return this;
    }
    /**
     * After this, getLogoImageFilename returns the default StringValue again.
     */
    public Builder clearLogoImageFilename() {
      if (logoImageFilenameBuilder_ == null) {
        logoImageFilename_ = null;
        onChanged();
      } else {
        logoImageFilename_ = null;
        logoImageFilenameBuilder_ = null;
      }

      return this;
    }
    /**
     * The returned builder stays linked to this one until field 6 is cleared.
     */
    public StringValue.Builder getLogoImageFilenameBuilder() {

      onChanged();
      return getLogoImageFilenameFieldBuilder().getBuilder();
    }
    public StringValueOrBuilder getLogoImageFilenameOrBuilder() {
      if (logoImageFilenameBuilder_ != null) {
        return logoImageFilenameBuilder_.getMessageOrBuilder();
      } else {
        return logoImageFilename_ == null ?
            StringValue.getDefaultInstance() : logoImageFilename_;
      }
    }
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getLogoImageFilenameFieldBuilder() {
      if (logoImageFilenameBuilder_ == null) {
        logoImageFilenameBuilder_ = new SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getLogoImageFilename(),
                getParentForChildren(),
                isClean());
        // Ensures only the nested builder holds field 6 from here on.
        logoImageFilename_ = null;
      }
      return logoImageFilenameBuilder_;
    }

    /**
     * Field 7, the same type as field 6 but an independent value.
     */
    private StringValue largeLogoImageFilename_;
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> largeLogoImageFilenameBuilder_;

    /**
     * Presence of field 7 only; it does not look at field 6.
     */
    public boolean hasLargeLogoImageFilename() {
      return largeLogoImageFilenameBuilder_ != null || largeLogoImageFilename_ != null;
    }
    public StringValue getLargeLogoImageFilename() {
      if (largeLogoImageFilenameBuilder_ == null) {
        return largeLogoImageFilename_ == null ? StringValue.getDefaultInstance() : largeLogoImageFilename_;
      } else {
        return largeLogoImageFilenameBuilder_.getMessage();
      }
    }
    /**
     * Replaces field 7 outright.
     */
    public Builder setLargeLogoImageFilename(StringValue value) {
      if (largeLogoImageFilenameBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        largeLogoImageFilename_ = value;
        onChanged();
      } else {
        largeLogoImageFilenameBuilder_.setMessage(value);
      }
      return this;
    }
    public Builder setLargeLogoImageFilename(
        StringValue.Builder builderForValue) {
      if (largeLogoImageFilenameBuilder_ == null) {
        largeLogoImageFilename_ = builderForValue.build();
        onChanged();
      } else {
        largeLogoImageFilenameBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * Combines with an existing field 7 value when there is one.
     */
    public Builder mergeLargeLogoImageFilename(StringValue value) {
      if (largeLogoImageFilenameBuilder_ == null) {
        if (largeLogoImageFilename_ != null) {
          largeLogoImageFilename_ =
            StringValue.newBuilder(largeLogoImageFilename_).mergeFrom(value).buildPartial();
        } else {
          largeLogoImageFilename_ = value;
        }
        onChanged();
      } else {
        largeLogoImageFilenameBuilder_.mergeFrom(value);
      }
      return this;
    }
    /**
     * Unsets field 7 and drops any nested builder for it.
     */
    public Builder clearLargeLogoImageFilename() {
      if (largeLogoImageFilenameBuilder_ == null) {
        largeLogoImageFilename_ = null;
        onChanged();
      } else {
        largeLogoImageFilename_ = null;
        largeLogoImageFilenameBuilder_ = null;
      }

      return this;
    }
    /**
     * Marks field 7 as present and hands back a builder for in-place edits.
     */
    public StringValue.Builder getLargeLogoImageFilenameBuilder() {

      onChanged();
      return getLargeLogoImageFilenameFieldBuilder().getBuilder();
    }
    public StringValueOrBuilder getLargeLogoImageFilenameOrBuilder() {
      if (largeLogoImageFilenameBuilder_ != null) {
        return largeLogoImageFilenameBuilder_.getMessageOrBuilder();
      } else {
        return largeLogoImageFilename_ == null ?
            StringValue.getDefaultInstance() : largeLogoImageFilename_;
      }
    }
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getLargeLogoImageFilenameFieldBuilder() {
      if (largeLogoImageFilenameBuilder_ == null) {
        largeLogoImageFilenameBuilder_ = new SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getLargeLogoImageFilename(),
                getParentForChildren(),
                isClean());
        // The plain reference is nulled so the nested builder is the only copy.
        largeLogoImageFilename_ = null;
      }
      return largeLogoImageFilenameBuilder_;
    }

    /**
     * Field 8, the first Int32Value holder in the builder.
     */
    private Int32Value logoAccessLevel_;
    private SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder> logoAccessLevelBuilder_;

    public boolean hasLogoAccessLevel() {
      return logoAccessLevelBuilder_ != null || logoAccessLevel_ != null;
    }
    /**
     * Unset reads as the default Int32Value, value 0.
     */
    public Int32Value getLogoAccessLevel() {
      if (logoAccessLevelBuilder_ == null) {
        return logoAccessLevel_ == null ? Int32Value.getDefaultInstance() : logoAccessLevel_;
      } else {
        return logoAccessLevelBuilder_.getMessage();
      }
    }
    /**
     * Storing 0 is different from leaving field 8 unset; hasLogoAccessLevel shows the difference.
     */
    public Builder setLogoAccessLevel(Int32Value value) {
      if (logoAccessLevelBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        logoAccessLevel_ = value;
        onChanged();
      } else {
        logoAccessLevelBuilder_.setMessage(value);
      }
      return this;
    }
    public Builder setLogoAccessLevel(
        Int32Value.Builder builderForValue) {
      if (logoAccessLevelBuilder_ == null) {
        logoAccessLevel_ = builderForValue.build();
        onChanged();
      } else {
        logoAccessLevelBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * Stored 2 with incoming 4 gives 4; incoming 0 leaves 2.
     */
    public Builder mergeLogoAccessLevel(Int32Value value) {
      if (logoAccessLevelBuilder_ == null) {
        if (logoAccessLevel_ != null) {
          logoAccessLevel_ =
            Int32Value.newBuilder(logoAccessLevel_).mergeFrom(value).buildPartial();
        } else {
          logoAccessLevel_ = value;
        }
        onChanged();
      } else {
        logoAccessLevelBuilder_.mergeFrom(value);
      }
      return this;
    }
    /**
     * Clearing is the only way here to make field 8 unset again after a value was stored.
     */
    public Builder clearLogoAccessLevel() {
      if (logoAccessLevelBuilder_ == null) {
        logoAccessLevel_ = null;
        onChanged();
      } else {
        logoAccessLevel_ = null;
        logoAccessLevelBuilder_ = null;
      }

      return this;
    }
    /**
     * Live nested builder for field 8.
     */
    public Int32Value.Builder getLogoAccessLevelBuilder() {

      onChanged();
      return getLogoAccessLevelFieldBuilder().getBuilder();
    }
    public Int32ValueOrBuilder getLogoAccessLevelOrBuilder() {
      if (logoAccessLevelBuilder_ != null) {
        return logoAccessLevelBuilder_.getMessageOrBuilder();
      } else {
        return logoAccessLevel_ == null ?
            Int32Value.getDefaultInstance() : logoAccessLevel_;
      }
    }
    private SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getLogoAccessLevelFieldBuilder() {
      if (logoAccessLevelBuilder_ == null) {
        logoAccessLevelBuilder_ = new SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getLogoAccessLevel(),
                getParentForChildren(),
                isClean());
        // Field 8 now lives only in logoAccessLevelBuilder_.
        logoAccessLevel_ = null;
      }
      return logoAccessLevelBuilder_;
    }

    /**
     * Plain holder for field 9.
     */
    private StringValue mlsDisclaimer_;
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> mlsDisclaimerBuilder_;

    public boolean hasMlsDisclaimer() {
      return mlsDisclaimerBuilder_ != null || mlsDisclaimer_ != null;
    }
    /**
     * Default StringValue when unset.
     */
    public StringValue getMlsDisclaimer() {
      if (mlsDisclaimerBuilder_ == null) {
        return mlsDisclaimer_ == null ? StringValue.getDefaultInstance() : mlsDisclaimer_;
      } else {
        return mlsDisclaimerBuilder_.getMessage();
      }
    }
    /**
     * Replaces field 9 without merging.
     */
    public Builder setMlsDisclaimer(StringValue value) {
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
        StringValue.Builder builderForValue) {
      if (mlsDisclaimerBuilder_ == null) {
        mlsDisclaimer_ = builderForValue.build();
        onChanged();
      } else {
        mlsDisclaimerBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * Combines into the existing field 9 value when present; otherwise stores the argument as it
     * is.
     */
    public Builder mergeMlsDisclaimer(StringValue value) {
      if (mlsDisclaimerBuilder_ == null) {
        if (mlsDisclaimer_ != null) {
          mlsDisclaimer_ =
            StringValue.newBuilder(mlsDisclaimer_).mergeFrom(value).buildPartial();
        } else {
          mlsDisclaimer_ = value;
        }
        onChanged();
      } else {
        mlsDisclaimerBuilder_.mergeFrom(value);
      }
      return this;
    }
    /**
     * Unsets field 9, discarding any nested builder.
     */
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
    /**
     * Hands out a builder for field 9; the field counts as present from now on.
     */
    public StringValue.Builder getMlsDisclaimerBuilder() {

      onChanged();
      return getMlsDisclaimerFieldBuilder().getBuilder();
    }
    public StringValueOrBuilder getMlsDisclaimerOrBuilder() {
      if (mlsDisclaimerBuilder_ != null) {
        return mlsDisclaimerBuilder_.getMessageOrBuilder();
      } else {
        return mlsDisclaimer_ == null ?
            StringValue.getDefaultInstance() : mlsDisclaimer_;
      }
    }
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getMlsDisclaimerFieldBuilder() {
      if (mlsDisclaimerBuilder_ == null) {
        mlsDisclaimerBuilder_ = new SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getMlsDisclaimer(),
                getParentForChildren(),
                isClean());
        // Only mlsDisclaimerBuilder_ holds field 9 after this.
        mlsDisclaimer_ = null;
      }
      return mlsDisclaimerBuilder_;
    }

    /**
     * Plain holder for field 10, kept separately from field 9.
     */
    private StringValue mlsDisclaimerPlaintext_;
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> mlsDisclaimerPlaintextBuilder_;

    public boolean hasMlsDisclaimerPlaintext() {
      return mlsDisclaimerPlaintextBuilder_ != null || mlsDisclaimerPlaintext_ != null;
    }
    /**
     * Default StringValue when unset.
     */
    public StringValue getMlsDisclaimerPlaintext() {
      if (mlsDisclaimerPlaintextBuilder_ == null) {
        return mlsDisclaimerPlaintext_ == null ? StringValue.getDefaultInstance() : mlsDisclaimerPlaintext_;
      } else {
        return mlsDisclaimerPlaintextBuilder_.getMessage();
      }
    }
    /**
     * Replaces field 10 outright.
     */
    public Builder setMlsDisclaimerPlaintext(StringValue value) {
      if (mlsDisclaimerPlaintextBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        mlsDisclaimerPlaintext_ = value;
        onChanged();
      } else {
        mlsDisclaimerPlaintextBuilder_.setMessage(value);
      }
      return this;
    }
    public Builder setMlsDisclaimerPlaintext(
        StringValue.Builder builderForValue) {
      if (mlsDisclaimerPlaintextBuilder_ == null) {
        mlsDisclaimerPlaintext_ = builderForValue.build();
        onChanged();
      } else {
        mlsDisclaimerPlaintextBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * Merges into an existing field 10 value, if any.
     */
    public Builder mergeMlsDisclaimerPlaintext(StringValue value) {
      if (mlsDisclaimerPlaintextBuilder_ == null) {
        if (mlsDisclaimerPlaintext_ != null) {
          mlsDisclaimerPlaintext_ =
            StringValue.newBuilder(mlsDisclaimerPlaintext_).mergeFrom(value).buildPartial();
        } else {
          mlsDisclaimerPlaintext_ = value;
        }
        onChanged();
      } else {
        mlsDisclaimerPlaintextBuilder_.mergeFrom(value);
      }
      return this;
    }
    /**
     * Returns field 10 to unset.
     */
    public Builder clearMlsDisclaimerPlaintext() {
      if (mlsDisclaimerPlaintextBuilder_ == null) {
        mlsDisclaimerPlaintext_ = null;
        onChanged();
      } else {
        mlsDisclaimerPlaintext_ = null;
        mlsDisclaimerPlaintextBuilder_ = null;
      }

      return this;
    }
    /**
     * Switches field 10 to nested-builder mode.
     */
    public StringValue.Builder getMlsDisclaimerPlaintextBuilder() {

      onChanged();
      return getMlsDisclaimerPlaintextFieldBuilder().getBuilder();
    }
    public StringValueOrBuilder getMlsDisclaimerPlaintextOrBuilder() {
      if (mlsDisclaimerPlaintextBuilder_ != null) {
        return mlsDisclaimerPlaintextBuilder_.getMessageOrBuilder();
      } else {
        return mlsDisclaimerPlaintext_ == null ?
            StringValue.getDefaultInstance() : mlsDisclaimerPlaintext_;
      }
    }
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getMlsDisclaimerPlaintextFieldBuilder() {
      if (mlsDisclaimerPlaintextBuilder_ == null) {
        mlsDisclaimerPlaintextBuilder_ = new SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getMlsDisclaimerPlaintext(),
                getParentForChildren(),
                isClean());
        // The plain reference is dropped in favour of the nested builder.
        mlsDisclaimerPlaintext_ = null;
      }
      return mlsDisclaimerPlaintextBuilder_;
    }

    /**
     * Field 11, a BoolValue.
     */
    private BoolValue showDisclaimerWithMlsInfo_;
    private SingleFieldBuilderV3<
        BoolValue, BoolValue.Builder, BoolValueOrBuilder> showDisclaimerWithMlsInfoBuilder_;

    public boolean hasShowDisclaimerWithMlsInfo() {
      return showDisclaimerWithMlsInfoBuilder_ != null || showDisclaimerWithMlsInfo_ != null;
    }
    /**
     * Unset reads as false, which looks the same as a stored false.
     */
    public BoolValue getShowDisclaimerWithMlsInfo() {
      if (showDisclaimerWithMlsInfoBuilder_ == null) {
        return showDisclaimerWithMlsInfo_ == null ? BoolValue.getDefaultInstance() : showDisclaimerWithMlsInfo_;
      } else {
        return showDisclaimerWithMlsInfoBuilder_.getMessage();
      }
    }
    /**
     * Setting false still marks the field present, and writeTo then emits tag 90 with a zero
     * length.
     */
    public Builder setShowDisclaimerWithMlsInfo(BoolValue value) {
      if (showDisclaimerWithMlsInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        showDisclaimerWithMlsInfo_ = value;
        onChanged();
      } else {
        showDisclaimerWithMlsInfoBuilder_.setMessage(value);
      }
      return this;
    }
    public Builder setShowDisclaimerWithMlsInfo(
        BoolValue.Builder builderForValue) {
      if (showDisclaimerWithMlsInfoBuilder_ == null) {
        showDisclaimerWithMlsInfo_ = builderForValue.build();
        onChanged();
      } else {
        showDisclaimerWithMlsInfoBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * Stored true with incoming false keeps true; use setShowDisclaimerWithMlsInfo or
     * clearShowDisclaimerWithMlsInfo to move away from true.
     */
    public Builder mergeShowDisclaimerWithMlsInfo(BoolValue value) {
      if (showDisclaimerWithMlsInfoBuilder_ == null) {
        if (showDisclaimerWithMlsInfo_ != null) {
          showDisclaimerWithMlsInfo_ =
            BoolValue.newBuilder(showDisclaimerWithMlsInfo_).mergeFrom(value).buildPartial();
        } else {
          showDisclaimerWithMlsInfo_ = value;
        }
        onChanged();
      } else {
        showDisclaimerWithMlsInfoBuilder_.mergeFrom(value);
      }
      return this;
    }
    /**
     * The only route back to an unset field 11.
     */
    public Builder clearShowDisclaimerWithMlsInfo() {
      if (showDisclaimerWithMlsInfoBuilder_ == null) {
        showDisclaimerWithMlsInfo_ = null;
        onChanged();
      } else {
        showDisclaimerWithMlsInfo_ = null;
        showDisclaimerWithMlsInfoBuilder_ = null;
      }

      return this;
    }
    /**
     * Live builder for field 11; calling it makes the field present.
     */
    public BoolValue.Builder getShowDisclaimerWithMlsInfoBuilder() {

      onChanged();
      return getShowDisclaimerWithMlsInfoFieldBuilder().getBuilder();
    }
    public BoolValueOrBuilder getShowDisclaimerWithMlsInfoOrBuilder() {
      if (showDisclaimerWithMlsInfoBuilder_ != null) {
        return showDisclaimerWithMlsInfoBuilder_.getMessageOrBuilder();
      } else {
        return showDisclaimerWithMlsInfo_ == null ?
            BoolValue.getDefaultInstance() : showDisclaimerWithMlsInfo_;
      }
    }
    private SingleFieldBuilderV3<
        BoolValue, BoolValue.Builder, BoolValueOrBuilder>
        getShowDisclaimerWithMlsInfoFieldBuilder() {
      if (showDisclaimerWithMlsInfoBuilder_ == null) {
        showDisclaimerWithMlsInfoBuilder_ = new SingleFieldBuilderV3<
            BoolValue, BoolValue.Builder, BoolValueOrBuilder>(
                getShowDisclaimerWithMlsInfo(),
                getParentForChildren(),
                isClean());
        // Field 11 is held only by the nested builder from here on.
        showDisclaimerWithMlsInfo_ = null;
      }
      return showDisclaimerWithMlsInfoBuilder_;
    }

    /**
     * Field 12, a second BoolValue.
     */
    private BoolValue showDisclaimerInFooter_;
    private SingleFieldBuilderV3<
        BoolValue, BoolValue.Builder, BoolValueOrBuilder> showDisclaimerInFooterBuilder_;

    public boolean hasShowDisclaimerInFooter() {
      return showDisclaimerInFooterBuilder_ != null || showDisclaimerInFooter_ != null;
    }
    /**
     * Unset and false read the same through this getter.
     */
    public BoolValue getShowDisclaimerInFooter() {
      if (showDisclaimerInFooterBuilder_ == null) {
        return showDisclaimerInFooter_ == null ? BoolValue.getDefaultInstance() : showDisclaimerInFooter_;
      } else {
        return showDisclaimerInFooterBuilder_.getMessage();
      }
    }
    /**
     * Replaces field 12; a stored false is still a present value.
     */
    public Builder setShowDisclaimerInFooter(BoolValue value) {
      if (showDisclaimerInFooterBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        showDisclaimerInFooter_ = value;
        onChanged();
      } else {
        showDisclaimerInFooterBuilder_.setMessage(value);
      }
      return this;
    }
    public Builder setShowDisclaimerInFooter(
        BoolValue.Builder builderForValue) {
      if (showDisclaimerInFooterBuilder_ == null) {
        showDisclaimerInFooter_ = builderForValue.build();
        onChanged();
      } else {
        showDisclaimerInFooterBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * Same one-way rule as field 11: merging false never undoes a stored true.
     */
    public Builder mergeShowDisclaimerInFooter(BoolValue value) {
      if (showDisclaimerInFooterBuilder_ == null) {
        if (showDisclaimerInFooter_ != null) {
          showDisclaimerInFooter_ =
            BoolValue.newBuilder(showDisclaimerInFooter_).mergeFrom(value).buildPartial();
        } else {
          showDisclaimerInFooter_ = value;
        }
        onChanged();
      } else {
        showDisclaimerInFooterBuilder_.mergeFrom(value);
      }
      return this;
    }
    /**
     * Unsets field 12, dropping any nested builder.
     */
    public Builder clearShowDisclaimerInFooter() {
      if (showDisclaimerInFooterBuilder_ == null) {
        showDisclaimerInFooter_ = null;
        onChanged();
      } else {
        showDisclaimerInFooter_ = null;
        showDisclaimerInFooterBuilder_ = null;
      }

      return this;
    }
    /**
     * Marks field 12 as present and returns a builder for it.
     */
    public BoolValue.Builder getShowDisclaimerInFooterBuilder() {

      onChanged();
      return getShowDisclaimerInFooterFieldBuilder().getBuilder();
    }
    public BoolValueOrBuilder getShowDisclaimerInFooterOrBuilder() {
      if (showDisclaimerInFooterBuilder_ != null) {
        return showDisclaimerInFooterBuilder_.getMessageOrBuilder();
      } else {
        return showDisclaimerInFooter_ == null ?
            BoolValue.getDefaultInstance() : showDisclaimerInFooter_;
      }
    }
    private SingleFieldBuilderV3<
        BoolValue, BoolValue.Builder, BoolValueOrBuilder>
        getShowDisclaimerInFooterFieldBuilder() {
      if (showDisclaimerInFooterBuilder_ == null) {
        showDisclaimerInFooterBuilder_ = new SingleFieldBuilderV3<
            BoolValue, BoolValue.Builder, BoolValueOrBuilder>(
                getShowDisclaimerInFooter(),
                getParentForChildren(),
                isClean());
        // Leaves showDisclaimerInFooterBuilder_ as the single holder.
        showDisclaimerInFooter_ = null;
      }
      return showDisclaimerInFooterBuilder_;
    }

    /**
     * Field 13, an Int64Value.
     */
    private Int64Value defaultMarketId_;
    private SingleFieldBuilderV3<
        Int64Value, Int64Value.Builder, Int64ValueOrBuilder> defaultMarketIdBuilder_;

    public boolean hasDefaultMarketId() {
      return defaultMarketIdBuilder_ != null || defaultMarketId_ != null;
    }
    /**
     * Unset reads as 0.
     */
    public Int64Value getDefaultMarketId() {
      if (defaultMarketIdBuilder_ == null) {
        return defaultMarketId_ == null ? Int64Value.getDefaultInstance() : defaultMarketId_;
      } else {
        return defaultMarketIdBuilder_.getMessage();
      }
    }
    /**
     * Replaces field 13; setting 0 still makes it present.
     */
    public Builder setDefaultMarketId(Int64Value value) {
      if (defaultMarketIdBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        defaultMarketId_ = value;
        onChanged();
      } else {
        defaultMarketIdBuilder_.setMessage(value);
      }
      return this;
    }
    public Builder setDefaultMarketId(
        Int64Value.Builder builderForValue) {
      if (defaultMarketIdBuilder_ == null) {
        defaultMarketId_ = builderForValue.build();
        onChanged();
      } else {
        defaultMarketIdBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * Stored 10 with incoming 20 gives 20; incoming 0 keeps 10.
     */
    public Builder mergeDefaultMarketId(Int64Value value) {
      if (defaultMarketIdBuilder_ == null) {
        if (defaultMarketId_ != null) {
          defaultMarketId_ =
            Int64Value.newBuilder(defaultMarketId_).mergeFrom(value).buildPartial();
        } else {
          defaultMarketId_ = value;
        }
        onChanged();
      } else {
        defaultMarketIdBuilder_.mergeFrom(value);
      }
      return this;
    }
    /**
     * Returns field 13 to unset.
     */
    public Builder clearDefaultMarketId() {
      if (defaultMarketIdBuilder_ == null) {
        defaultMarketId_ = null;
        onChanged();
      } else {
        defaultMarketId_ = null;
        defaultMarketIdBuilder_ = null;
      }

      return this;
    }
    /**
     * Switches field 13 to nested-builder mode.
     */
    public Int64Value.Builder getDefaultMarketIdBuilder() {

      onChanged();
      return getDefaultMarketIdFieldBuilder().getBuilder();
    }
    public Int64ValueOrBuilder getDefaultMarketIdOrBuilder() {
      if (defaultMarketIdBuilder_ != null) {
        return defaultMarketIdBuilder_.getMessageOrBuilder();
      } else {
        return defaultMarketId_ == null ?
            Int64Value.getDefaultInstance() : defaultMarketId_;
      }
    }
    private SingleFieldBuilderV3<
        Int64Value, Int64Value.Builder, Int64ValueOrBuilder>
        getDefaultMarketIdFieldBuilder() {
      if (defaultMarketIdBuilder_ == null) {
        defaultMarketIdBuilder_ = new SingleFieldBuilderV3<
            Int64Value, Int64Value.Builder, Int64ValueOrBuilder>(
                getDefaultMarketId(),
                getParentForChildren(),
                isClean());
        // The plain reference is nulled once the nested builder exists.
        defaultMarketId_ = null;
      }
      return defaultMarketIdBuilder_;
    }

    /**
     * Field 14, an Int32Value.
     */
    private Int32Value mlsIdAccessLevel_;
    private SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder> mlsIdAccessLevelBuilder_;

    public boolean hasMlsIdAccessLevel() {
      return mlsIdAccessLevelBuilder_ != null || mlsIdAccessLevel_ != null;
    }
    /**
     * Unset reads as the default Int32Value.
     */
    public Int32Value getMlsIdAccessLevel() {
      if (mlsIdAccessLevelBuilder_ == null) {
        return mlsIdAccessLevel_ == null ? Int32Value.getDefaultInstance() : mlsIdAccessLevel_;
      } else {
        return mlsIdAccessLevelBuilder_.getMessage();
      }
    }
    /**
     * Replaces field 14 outright.
     */
    public Builder setMlsIdAccessLevel(Int32Value value) {
      if (mlsIdAccessLevelBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        mlsIdAccessLevel_ = value;
        onChanged();
      } else {
        mlsIdAccessLevelBuilder_.setMessage(value);
      }
      return this;
    }
    public Builder setMlsIdAccessLevel(
        Int32Value.Builder builderForValue) {
      if (mlsIdAccessLevelBuilder_ == null) {
        mlsIdAccessLevel_ = builderForValue.build();
        onChanged();
      } else {
        mlsIdAccessLevelBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * Merges into an existing field 14 value by the later-non-zero-wins rule.
     */
    public Builder mergeMlsIdAccessLevel(Int32Value value) {
      if (mlsIdAccessLevelBuilder_ == null) {
        if (mlsIdAccessLevel_ != null) {
          mlsIdAccessLevel_ =
            Int32Value.newBuilder(mlsIdAccessLevel_).mergeFrom(value).buildPartial();
        } else {
          mlsIdAccessLevel_ = value;
        }
        onChanged();
      } else {
        mlsIdAccessLevelBuilder_.mergeFrom(value);
      }
      return this;
    }
    /**
     * Unsets field 14.
     */
    public Builder clearMlsIdAccessLevel() {
      if (mlsIdAccessLevelBuilder_ == null) {
        mlsIdAccessLevel_ = null;
        onChanged();
      } else {
        mlsIdAccessLevel_ = null;
        mlsIdAccessLevelBuilder_ = null;
      }

      return this;
    }
    /**
     * Returns a live builder for field 14.
     */
    public Int32Value.Builder getMlsIdAccessLevelBuilder() {

      onChanged();
      return getMlsIdAccessLevelFieldBuilder().getBuilder();
    }
    public Int32ValueOrBuilder getMlsIdAccessLevelOrBuilder() {
      if (mlsIdAccessLevelBuilder_ != null) {
        return mlsIdAccessLevelBuilder_.getMessageOrBuilder();
      } else {
        return mlsIdAccessLevel_ == null ?
            Int32Value.getDefaultInstance() : mlsIdAccessLevel_;
      }
    }
    private SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getMlsIdAccessLevelFieldBuilder() {
      if (mlsIdAccessLevelBuilder_ == null) {
        mlsIdAccessLevelBuilder_ = new SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getMlsIdAccessLevel(),
                getParentForChildren(),
                isClean());
        // Field 14 is held by the nested builder alone after this.
        mlsIdAccessLevel_ = null;
      }
      return mlsIdAccessLevelBuilder_;
    }

    /**
     * Field 15, an Int32Value.
     */
    private Int32Value agentNameAccessLevel_;
    private SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder> agentNameAccessLevelBuilder_;

    public boolean hasAgentNameAccessLevel() {
      return agentNameAccessLevelBuilder_ != null || agentNameAccessLevel_ != null;
    }
    /**
     * Default Int32Value when unset.
     */
    public Int32Value getAgentNameAccessLevel() {
      if (agentNameAccessLevelBuilder_ == null) {
        return agentNameAccessLevel_ == null ? Int32Value.getDefaultInstance() : agentNameAccessLevel_;
      } else {
        return agentNameAccessLevelBuilder_.getMessage();
      }
    }
    /**
     * Replaces field 15; null is rejected in the plain path.
     */
    public Builder setAgentNameAccessLevel(Int32Value value) {
      if (agentNameAccessLevelBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        agentNameAccessLevel_ = value;
        onChanged();
      } else {
        agentNameAccessLevelBuilder_.setMessage(value);
      }
      return this;
    }
    public Builder setAgentNameAccessLevel(
        Int32Value.Builder builderForValue) {
      if (agentNameAccessLevelBuilder_ == null) {
        agentNameAccessLevel_ = builderForValue.build();
        onChanged();
      } else {
        agentNameAccessLevelBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * Combines with the current field 15 value, if one is stored.
     */
    public Builder mergeAgentNameAccessLevel(Int32Value value) {
      if (agentNameAccessLevelBuilder_ == null) {
        if (agentNameAccessLevel_ != null) {
          agentNameAccessLevel_ =
            Int32Value.newBuilder(agentNameAccessLevel_).mergeFrom(value).buildPartial();
        } else {
          agentNameAccessLevel_ = value;
        }
        onChanged();
      } else {
        agentNameAccessLevelBuilder_.mergeFrom(value);
      }
      return this;
    }
    /**
     * Returns field 15 to unset.
     */
    public Builder clearAgentNameAccessLevel() {
      if (agentNameAccessLevelBuilder_ == null) {
        agentNameAccessLevel_ = null;
        onChanged();
      } else {
        agentNameAccessLevel_ = null;
        agentNameAccessLevelBuilder_ = null;
      }

      return this;
    }
    /**
     * Live builder for field 15; hasAgentNameAccessLevel reports true afterwards.
     */
    public Int32Value.Builder getAgentNameAccessLevelBuilder() {

      onChanged();
      return getAgentNameAccessLevelFieldBuilder().getBuilder();
    }
    public Int32ValueOrBuilder getAgentNameAccessLevelOrBuilder() {
      if (agentNameAccessLevelBuilder_ != null) {
        return agentNameAccessLevelBuilder_.getMessageOrBuilder();
      } else {
        return agentNameAccessLevel_ == null ?
            Int32Value.getDefaultInstance() : agentNameAccessLevel_;
      }
    }
    private SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getAgentNameAccessLevelFieldBuilder() {
      if (agentNameAccessLevelBuilder_ == null) {
        agentNameAccessLevelBuilder_ = new SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getAgentNameAccessLevel(),
                getParentForChildren(),
                isClean());
        // Only agentNameAccessLevelBuilder_ holds field 15 from here on.
        agentNameAccessLevel_ = null;
      }
      return agentNameAccessLevelBuilder_;
    }

    /**
     * Field 16, an Int32Value, written under a two-byte tag.
     */
    private Int32Value agentNumberAccessLevel_;
    private SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder> agentNumberAccessLevelBuilder_;

    public boolean hasAgentNumberAccessLevel() {
      return agentNumberAccessLevelBuilder_ != null || agentNumberAccessLevel_ != null;
    }
    /**
     * Default Int32Value when unset.
     */
    public Int32Value getAgentNumberAccessLevel() {
      if (agentNumberAccessLevelBuilder_ == null) {
        return agentNumberAccessLevel_ == null ? Int32Value.getDefaultInstance() : agentNumberAccessLevel_;
      } else {
        return agentNumberAccessLevelBuilder_.getMessage();
      }
    }
    /**
     * Replaces field 16.
     */
    public Builder setAgentNumberAccessLevel(Int32Value value) {
      if (agentNumberAccessLevelBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        agentNumberAccessLevel_ = value;
        onChanged();
      } else {
        agentNumberAccessLevelBuilder_.setMessage(value);
      }
      return this;
    }
    public Builder setAgentNumberAccessLevel(
        Int32Value.Builder builderForValue) {
      if (agentNumberAccessLevelBuilder_ == null) {
        agentNumberAccessLevel_ = builderForValue.build();
        onChanged();
      } else {
        agentNumberAccessLevelBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * Merges into the existing field 16 value when present.
     */
    public Builder mergeAgentNumberAccessLevel(Int32Value value) {
      if (agentNumberAccessLevelBuilder_ == null) {
        if (agentNumberAccessLevel_ != null) {
          agentNumberAccessLevel_ =
            Int32Value.newBuilder(agentNumberAccessLevel_).mergeFrom(value).buildPartial();
        } else {
          agentNumberAccessLevel_ = value;
        }
        onChanged();
      } else {
        agentNumberAccessLevelBuilder_.mergeFrom(value);
      }
      return this;
    }
    /**
     * Unsets field 16 and releases its nested builder.
     */
    public Builder clearAgentNumberAccessLevel() {
      if (agentNumberAccessLevelBuilder_ == null) {
        agentNumberAccessLevel_ = null;
        onChanged();
      } else {
        agentNumberAccessLevel_ = null;
        agentNumberAccessLevelBuilder_ = null;
      }

      return this;
    }
    /**
     * Switches field 16 to nested-builder mode.
     */
    public Int32Value.Builder getAgentNumberAccessLevelBuilder() {

      onChanged();
      return getAgentNumberAccessLevelFieldBuilder().getBuilder();
    }
    public Int32ValueOrBuilder getAgentNumberAccessLevelOrBuilder() {
      if (agentNumberAccessLevelBuilder_ != null) {
        return agentNumberAccessLevelBuilder_.getMessageOrBuilder();
      } else {
        return agentNumberAccessLevel_ == null ?
            Int32Value.getDefaultInstance() : agentNumberAccessLevel_;
      }
    }
    private SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getAgentNumberAccessLevelFieldBuilder() {
      if (agentNumberAccessLevelBuilder_ == null) {
        agentNumberAccessLevelBuilder_ = new SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getAgentNumberAccessLevel(),
                getParentForChildren(),
                isClean());
        // The plain reference gives way to the nested builder.
        agentNumberAccessLevel_ = null;
      }
      return agentNumberAccessLevelBuilder_;
    }

    /**
     * Field 17, the last Int32Value, also written under a two-byte tag.
     */
    private Int32Value photoSashesAccessLevel_;
    private SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder> photoSashesAccessLevelBuilder_;

    public boolean hasPhotoSashesAccessLevel() {
      return photoSashesAccessLevelBuilder_ != null || photoSashesAccessLevel_ != null;
    }
    /**
     * Default Int32Value when unset.
     */
    public Int32Value getPhotoSashesAccessLevel() {
      if (photoSashesAccessLevelBuilder_ == null) {
        return photoSashesAccessLevel_ == null ? Int32Value.getDefaultInstance() : photoSashesAccessLevel_;
      } else {
        return photoSashesAccessLevelBuilder_.getMessage();
      }
    }
    /**
     * Replaces field 17 outright.
     */
    public Builder setPhotoSashesAccessLevel(Int32Value value) {
      if (photoSashesAccessLevelBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        photoSashesAccessLevel_ = value;
        onChanged();
      } else {
        photoSashesAccessLevelBuilder_.setMessage(value);
      }
      return this;
    }
    public Builder setPhotoSashesAccessLevel(
        Int32Value.Builder builderForValue) {
      if (photoSashesAccessLevelBuilder_ == null) {
        photoSashesAccessLevel_ = builderForValue.build();
        onChanged();
      } else {
        photoSashesAccessLevelBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * Stored 1 with incoming 3 gives 3; incoming 0 keeps 1.
     */
    public Builder mergePhotoSashesAccessLevel(Int32Value value) {
      if (photoSashesAccessLevelBuilder_ == null) {
        if (photoSashesAccessLevel_ != null) {
          photoSashesAccessLevel_ =
            Int32Value.newBuilder(photoSashesAccessLevel_).mergeFrom(value).buildPartial();
        } else {
          photoSashesAccessLevel_ = value;
        }
        onChanged();
      } else {
        photoSashesAccessLevelBuilder_.mergeFrom(value);
      }
      return this;
    }
    /**
     * Returns field 17 to unset.
     */
    public Builder clearPhotoSashesAccessLevel() {
      if (photoSashesAccessLevelBuilder_ == null) {
        photoSashesAccessLevel_ = null;
        onChanged();
      } else {
        photoSashesAccessLevel_ = null;
        photoSashesAccessLevelBuilder_ = null;
      }

      return this;
    }
    /**
     * Live builder for field 17; the field counts as present after this call.
     */
    public Int32Value.Builder getPhotoSashesAccessLevelBuilder() {

      onChanged();
      return getPhotoSashesAccessLevelFieldBuilder().getBuilder();
    }
    public Int32ValueOrBuilder getPhotoSashesAccessLevelOrBuilder() {
      if (photoSashesAccessLevelBuilder_ != null) {
        return photoSashesAccessLevelBuilder_.getMessageOrBuilder();
      } else {
        return photoSashesAccessLevel_ == null ?
            Int32Value.getDefaultInstance() : photoSashesAccessLevel_;
      }
    }
    private SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getPhotoSashesAccessLevelFieldBuilder() {
      if (photoSashesAccessLevelBuilder_ == null) {
        photoSashesAccessLevelBuilder_ = new SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getPhotoSashesAccessLevel(),
                getParentForChildren(),
                isClean());
        // Field 17 is now held only by photoSashesAccessLevelBuilder_.
        photoSashesAccessLevel_ = null;
      }
      return photoSashesAccessLevelBuilder_;
    }
    /**
     * Replaces the builder's unknown fields wholesale.
     */
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    /**
     * Combines the given unknown fields with those already held.
     */
    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * The all-unset message; mergeFrom and toBuilder compare against it by identity to skip work.
   */
  private static final DataSource DEFAULT_INSTANCE;
  static {
    // Created once, when the class is initialised.
    DEFAULT_INSTANCE = new DataSource();
  }

  /**
   * Shared instance whose getters all return the wrapper defaults.
   */
  public static DataSource getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Stateless parser shared by every parseFrom overload and by Builder.mergeFrom.
   */
  private static final Parser<DataSource>
      PARSER = new AbstractParser<DataSource>() {
    @Override
    public DataSource parsePartialFrom(
        CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each call constructs a new message from the stream; the non-partial entry points of the
      // base parser then add the initialization check.
      return new DataSource(input, extensionRegistry);
    }
  };

  /**
   * Lets generic code parse DataSource without naming a concrete parseFrom overload.
   */
  public static Parser<DataSource> parser() {
    return PARSER;
  }

  /**
   * The same shared parser, reached through an instance.
   */
  @Override
  public Parser<DataSource> getParserForType() {
    return PARSER;
  }

  /**
   * The same shared default instance, reached through an instance.
   */
  @Override
  public DataSource getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

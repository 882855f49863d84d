/*
 * Holds one listing record as a protocol buffer message, together with the Builder that assembles
 * it. Bytes reach the private stream constructor through PARSER, and every static parse method
 * uses PARSER. That constructor loops over wire tags, fills the private fields and keeps
 * unrecognised tags in unknownFields. Getters return each type's default instance when a field is
 * null, and writeTo and getSerializedSize walk the same fields in ascending field-number order, so
 * the computed size matches the bytes written. The Builder keeps a parallel copy of every field
 * and may hand a field to a nested field builder; buildPartial copies its state into a fresh
 * message.
 */
package redfin.search.protos;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.BoolValue;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.Int64Value;
import com.google.protobuf.Int64ValueOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.List;
import com.google.protobuf.BoolValueOrBuilder;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DoubleValueOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import java.io.InputStream;
import java.util.Collections;
import java.util.ArrayList;

/**
 * Message of 25 fields numbered 1 to 25. Field 18 is a repeated OpenHouse list, field 2 is an enum
 * kept as its raw number, and field 3 is a string. Every other field is a single nested message
 * whose absence is a null reference. Instances come only from the private constructors below, so
 * once a message is returned its fields are not reassigned. The one exception is mlsId_, which
 * switches between its String and ByteString forms as it is read.
 */
public final class BrokerageExtension extends
    com.google.protobuf.GeneratedMessageV3 implements
    BrokerageExtensionOrBuilder {
private static final long serialVersionUID = 0L;

  /**
   * Numbers for fields 9 to 25; the constants for fields 1 to 8 sit beside their storage further
   * down. On the wire each number is shifted left three bits and or-ed with wire type 2, the
   * length-delimited type used for nested messages, to form the tag the stream constructor
   * switches on. Field 9 gives 9 * 8 + 2 = 74, and field 25 gives 25 * 8 + 2 = 202.
   */
  public static final int PRICEINFO_FIELD_NUMBER = 9;
  public static final int SQFTINFO_FIELD_NUMBER = 10;
  public static final int DAYS_ON_MARKET_FIELD_NUMBER = 11;
  public static final int YEAR_BUILT_FIELD_NUMBER = 12;
  public static final int LOT_SIZE_FIELD_NUMBER = 13;
  public static final int HOA_DUES_FIELD_NUMBER = 14;
  public static final int HOTNESS_DATA_FIELD_NUMBER = 15;
  public static final int BROKERS_FIELD_NUMBER = 16;
  public static final int LAST_SALE_DATA_FIELD_NUMBER = 17;
  public static final int OPEN_HOUSES_FIELD_NUMBER = 18;
  public static final int PERSONALIZATION_FIELD_NUMBER = 19;
  public static final int INSIGHTS_FIELD_NUMBER = 20;
  public static final int SHOW_MLS_ID_FIELD_NUMBER = 21;
  public static final int SUPPLEMENTARY_BEDS_FIELD_NUMBER = 22;
  public static final int DIRECT_ACCESS_INFO_FIELD_NUMBER = 23;
  public static final int FULLBATHS_FIELD_NUMBER = 24;
  public static final int PARTIALBATHS_FIELD_NUMBER = 25;

  /**
   * Built with the no-argument constructor: every message field is null, the display level is 0,
   * mlsId_ is the empty string and the open-house list is the shared empty list. toBuilder and
   * Builder.mergeFrom test for this exact object by reference so they can skip copying, and
   * getDefaultInstance returns it to callers.
   */
  private static final BrokerageExtension DEFAULT_INSTANCE = new BrokerageExtension();
  /**
   * Single shared parser. Each parsePartialFrom call constructs a new message from the stream, so
   * the parser keeps no per-call state. The parseFrom overloads inherited from AbstractParser call
   * this method and then check initialization, which always passes for this type because
   * isInitialized returns true.
   */
  private static final Parser<BrokerageExtension> PARSER = new AbstractParser<BrokerageExtension>() {
    @Override
    public BrokerageExtension parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new BrokerageExtension(input, extensionRegistry);
    }
  };

  /**
   * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true. The first
   * call stores 1, because this type has no required fields or nested checks to run.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Repeated field 18. It holds one of three lists: the shared empty list from the constructor, an
   * unmodifiable wrapper around the list filled during parsing, or the list handed over by
   * Builder.buildPartial. Callers receive this list object directly, so it must never be a list
   * they can change.
   */
  private List<OpenHouse> openHouses_;
  /**
   * Each nested-message field here and below stays null when the field was absent on the wire or
   * never set on the builder. The has methods report that null, and the getters return the type's
   * default instance instead, so callers never receive null.
   */
  private Int32Value partialBaths_;
  private Int32Value fullBaths_;
  private DirectAccessInfo directAccessInfo_;
  private Int32Value supplementaryBeds_;
  private BoolValue showMlsId_;
  private TourInsight insights_;
  private Personalization personalization_;
  private LastSaleData lastSaleData_;
  private HomeBrokers brokers_;
  private HotnessData hotnessData_;
  private HoaDues hoaDues_;
  private LotSize lotSize_;
  private YearBuilt yearBuilt_;
  private DaysOnMarket daysOnMarket_;
  private HomeSqft sqftInfo_;
  private HomePrice priceInfo_;

  // Use BrokerageExtension.newBuilder() to construct.
  private BrokerageExtension(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets the proto3 defaults: zero for the enum, the empty string for mlsId_, an empty open-house
   * list, and null for every message field. DEFAULT_INSTANCE and newInstance use it, and the
   * stream constructor runs it first so that fields absent from the input keep these values.
   */
  private BrokerageExtension() {
    listingDisplayLevel_ = 0;
    mlsId_ = "";
    openHouses_ = java.util.Collections.emptyList();
  }

  /**
   * Library hook for creating a blank instance by reflection. The parameter is ignored, and a
   * message holding only default values is returned.
   */
  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new BrokerageExtension();
  }

  /**
   * Returns the set built at the end of parsing or taken from the builder. writeTo,
   * getSerializedSize, equals and hashCode all include it, so unrecognised fields survive a
   * parse-and-write round trip.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Parses one message, reading tags until readTag returns 0 at the end of input or until
   * parseUnknownField reports an end-group tag. A tag packs the field number and wire type as
   * (number << 3) | type, so each case label is a field number times 8 plus 2 for length-delimited
   * data. The one exception is tag 16, the varint enum. When a message field appears more than
   * once, the later copy is merged into the earlier one rather than replacing it, as the encoding
   * rules for message fields require.
   */
  private BrokerageExtension(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // The registry is checked before any bytes are read, so a null argument fails at once rather
    // than partway through a nested message.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Collects every tag the switch does not recognise. It is built in the finally block, so even
    // a failed parse leaves a usable set on the partial message attached to the exception.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    boolean done = false;
    // Becomes true once openHouses_ has been replaced by a private ArrayList. The list set by
    // this() is the immutable empty list, which cannot be appended to. So the first field-18
    // record swaps it for an ArrayList, and later records append to that same ArrayList.
    boolean mutable_openHouses_70 = false;
    try {
      while (!done) {
        // readTag returns 0 when the input is used up, and case 0 treats that as the normal end of
        // the message.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Field 1, tag 1 * 8 + 2 = 10. If an earlier record already filled listingId_, its value
          // is turned into a builder, the new record is read, and the two are merged. The later
          // record's non-default values win, and anything it leaves at default keeps the earlier
          // value.
          case 10: {
            Int64Value.Builder subBuilder = null;
            if (listingId_ != null) {
              subBuilder = listingId_.toBuilder();
            }
            listingId_ = input.readMessage(Int64Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(listingId_);
              // buildPartial stores the merged value without an initialization check. This branch
              // runs only when a previous record for the same field exists; a first occurrence is
              // stored as read.
              listingId_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 2, tag 2 * 8 + 0 = 16, a varint with no length prefix. The raw number is stored
          // unchecked, so a number with no matching constant is kept and written back out
          // unchanged. Only getListingDisplayLevel maps such a number to UNRECOGNIZED.
          case 16: {
            int rawValue = input.readEnum();

            listingDisplayLevel_ = rawValue;
            break;
          }
          // Field 3, tag 3 * 8 + 2 = 26. The read throws InvalidProtocolBufferException if the
          // bytes are not valid UTF-8. A second occurrence simply replaces the earlier string,
          // because strings are not merged.
          case 26: {
            String s = input.readStringRequireUtf8();

            mlsId_ = s;
            break;
          }
          // Field 4, tag 4 * 8 + 2 = 34. Uses the same read-then-merge pattern as field 1, here
          // for the market ID wrapper.
          case 34: {
            Int64Value.Builder subBuilder = null;
            if (marketId_ != null) {
              subBuilder = marketId_.toBuilder();
            }
            marketId_ = input.readMessage(Int64Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(marketId_);
              marketId_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 5, tag 5 * 8 + 2 = 42. A second occurrence is merged into the first through an
          // Int64Value builder.
          case 42: {
            Int64Value.Builder subBuilder = null;
            if (mlsStatusId_ != null) {
              subBuilder = mlsStatusId_.toBuilder();
            }
            mlsStatusId_ = input.readMessage(Int64Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(mlsStatusId_);
              mlsStatusId_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 6, tag 6 * 8 + 2 = 50. Same merge rule as fields 1, 4 and 5.
          case 50: {
            Int64Value.Builder subBuilder = null;
            if (servicePolicyId_ != null) {
              subBuilder = servicePolicyId_.toBuilder();
            }
            servicePolicyId_ = input.readMessage(Int64Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(servicePolicyId_);
              servicePolicyId_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 7, tag 58, read with the Int32Value parser. A wrapper holding 0 is still stored,
          // so hasBeds is true for an explicit zero.
          case 58: {
            Int32Value.Builder subBuilder = null;
            if (beds_ != null) {
              subBuilder = beds_.toBuilder();
            }
            beds_ = input.readMessage(Int32Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(beds_);
              beds_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 8, tag 66, the only DoubleValue field. When two occurrences are merged, the
          // later value is kept unless it is +0.0, which the wrapper's merge treats as unset.
          case 66: {
            DoubleValue.Builder subBuilder = null;
            if (baths_ != null) {
              subBuilder = baths_.toBuilder();
            }
            baths_ = input.readMessage(DoubleValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(baths_);
              baths_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 9, tag 74, the first of the listing sub-messages. Each is parsed with its own
          // type's parser and merged field by field with any earlier occurrence.
          case 74: {
            HomePrice.Builder subBuilder = null;
            if (priceInfo_ != null) {
              subBuilder = priceInfo_.toBuilder();
            }
            priceInfo_ = input.readMessage(HomePrice.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(priceInfo_);
              priceInfo_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 10, tag 82. Square-footage data, parsed and merged like field 9.
          case 82: {
            HomeSqft.Builder subBuilder = null;
            if (sqftInfo_ != null) {
              subBuilder = sqftInfo_.toBuilder();
            }
            sqftInfo_ = input.readMessage(HomeSqft.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(sqftInfo_);
              sqftInfo_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 11, tag 90. Merged with any earlier days-on-market record.
          case 90: {
            DaysOnMarket.Builder subBuilder = null;
            if (daysOnMarket_ != null) {
              subBuilder = daysOnMarket_.toBuilder();
            }
            daysOnMarket_ = input.readMessage(DaysOnMarket.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(daysOnMarket_);
              daysOnMarket_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 12, tag 98. Merged with any earlier year-built record.
          case 98: {
            YearBuilt.Builder subBuilder = null;
            if (yearBuilt_ != null) {
              subBuilder = yearBuilt_.toBuilder();
            }
            yearBuilt_ = input.readMessage(YearBuilt.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(yearBuilt_);
              yearBuilt_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 13, tag 106. Merged with any earlier lot-size record.
          case 106: {
            LotSize.Builder subBuilder = null;
            if (lotSize_ != null) {
              subBuilder = lotSize_.toBuilder();
            }
            lotSize_ = input.readMessage(LotSize.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(lotSize_);
              lotSize_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 14, tag 114. Merged with any earlier HOA-dues record.
          case 114: {
            HoaDues.Builder subBuilder = null;
            if (hoaDues_ != null) {
              subBuilder = hoaDues_.toBuilder();
            }
            hoaDues_ = input.readMessage(HoaDues.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(hoaDues_);
              hoaDues_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 15, tag 122, the last tag below 128, so it still fits in a single varint byte.
          case 122: {
            HotnessData.Builder subBuilder = null;
            if (hotnessData_ != null) {
              subBuilder = hotnessData_.toBuilder();
            }
            hotnessData_ = input.readMessage(HotnessData.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(hotnessData_);
              hotnessData_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 16, tag 16 * 8 + 2 = 130. From here on every tag is 128 or more, so it is
          // encoded as a two-byte varint. readTag decodes that without the switch noticing any
          // difference.
          case 130: {
            HomeBrokers.Builder subBuilder = null;
            if (brokers_ != null) {
              subBuilder = brokers_.toBuilder();
            }
            brokers_ = input.readMessage(HomeBrokers.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(brokers_);
              brokers_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 17, tag 138. Merged with any earlier last-sale record.
          case 138: {
            LastSaleData.Builder subBuilder = null;
            if (lastSaleData_ != null) {
              subBuilder = lastSaleData_.toBuilder();
            }
            lastSaleData_ = input.readMessage(LastSaleData.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(lastSaleData_);
              lastSaleData_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 18, tag 18 * 8 + 2 = 146, the only repeated field. Each record becomes one more
          // OpenHouse appended in wire order and is never merged with another. Three field-18
          // records, even if they are not adjacent, give a list of three elements in the order
          // they were read.
          case 146: {
            if (!mutable_openHouses_70) {
              openHouses_ = new java.util.ArrayList<OpenHouse>();
              mutable_openHouses_70 = true;
            }
            openHouses_.add(
                input.readMessage(OpenHouse.parser(), extensionRegistry));
            break;
          }
          // Field 19, tag 154. Merged with any earlier personalization record.
          case 154: {
            Personalization.Builder subBuilder = null;
            if (personalization_ != null) {
              subBuilder = personalization_.toBuilder();
            }
            personalization_ = input.readMessage(Personalization.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(personalization_);
              personalization_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 20, tag 162, parsed as a TourInsight and merged like the other sub-messages.
          case 162: {
            TourInsight.Builder subBuilder = null;
            if (insights_ != null) {
              subBuilder = insights_.toBuilder();
            }
            insights_ = input.readMessage(TourInsight.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(insights_);
              insights_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 21, tag 170, a BoolValue. A later false does not override an earlier true when
          // merging, because the wrapper's merge copies only a true value.
          case 170: {
            BoolValue.Builder subBuilder = null;
            if (showMlsId_ != null) {
              subBuilder = showMlsId_.toBuilder();
            }
            showMlsId_ = input.readMessage(BoolValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(showMlsId_);
              showMlsId_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 22, tag 178, an Int32Value merged like beds. A later 0 leaves an earlier
          // non-zero count in place.
          case 178: {
            Int32Value.Builder subBuilder = null;
            if (supplementaryBeds_ != null) {
              subBuilder = supplementaryBeds_.toBuilder();
            }
            supplementaryBeds_ = input.readMessage(Int32Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(supplementaryBeds_);
              supplementaryBeds_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 23, tag 186. Merged with any earlier direct-access record.
          case 186: {
            DirectAccessInfo.Builder subBuilder = null;
            if (directAccessInfo_ != null) {
              subBuilder = directAccessInfo_.toBuilder();
            }
            directAccessInfo_ = input.readMessage(DirectAccessInfo.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(directAccessInfo_);
              directAccessInfo_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 24, tag 194, an Int32Value. An explicit 0 is still recorded as present.
          case 194: {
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
          // Field 25, tag 25 * 8 + 2 = 202, the highest field number this constructor recognises.
          case 202: {
            Int32Value.Builder subBuilder = null;
            if (partialBaths_ != null) {
              subBuilder = partialBaths_.toBuilder();
            }
            partialBaths_ = input.readMessage(Int32Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(partialBaths_);
              partialBaths_ = subBuilder.buildPartial();
            }

            break;
          }
          // Any other tag goes to unknownFields. That includes a known field number arriving with
          // an unexpected wire type, such as field 1 as a varint, tag 8. parseUnknownField returns
          // false only for an end-group tag, which ends this message.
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
      throw e.setUnfinishedMessage(this);
    } catch (UninitializedMessageException e) {
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Only a list created during this parse needs wrapping. If no field-18 record was read, the
      // default empty list is already immutable.
      if (mutable_openHouses_70) {
        openHouses_ = java.util.Collections.unmodifiableList(openHouses_);
      }
      this.unknownFields = unknownFields.build();
      // Library step that freezes any extension storage at the end of parsing.
      makeExtensionsImmutable();
    }
  }

  /**
   * Static descriptor held by HomeExtensions. Reflective access, the accessor table and hashCode
   * all rely on it.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return HomeExtensions.internal_static_redfin_search_protos_BrokerageExtension_descriptor;
  }

  /**
   * Binds reflective field access, such as getField and setField, to the accessor methods of this
   * class and its Builder. ensureFieldAccessorsInitialized does this binding lazily on first use.
   */
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return HomeExtensions.internal_static_redfin_search_protos_BrokerageExtension_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BrokerageExtension.class, Builder.class);
  }

  public static final int LISTING_ID_FIELD_NUMBER = 1;
  /**
   * Null means field 1 was never set, which hasListingId reports. A present wrapper whose value is
   * 0 still counts as set and is written out.
   */
  private Int64Value listingId_;
  @Override
  public boolean hasListingId() {
    return listingId_ != null;
  }
  @Override
  public Int64Value getListingId() {
    // Never returns null. An absent field reads as the Int64Value default instance, whose value is
    // 0, so only hasListingId can tell an absent ID from a zero one.
    return listingId_ == null ? Int64Value.getDefaultInstance() : listingId_;
  }
  @Override
  public Int64ValueOrBuilder getListingIdOrBuilder() {
    return getListingId();
  }

  public static final int LISTING_DISPLAY_LEVEL_FIELD_NUMBER = 2;
  /**
   * Raw enum number for field 2. It starts at 0, and writeTo skips it when it equals the number of
   * UNKNOWN_DISPLAY_LEVEL.
   */
  private int listingDisplayLevel_;
  @Override
  public int getListingDisplayLevelValue() {
    return listingDisplayLevel_;
  }
  @Override
  public DisplayLevel getListingDisplayLevel() {
    // valueOf returns null for a number with no matching constant, and that null becomes
    // UNRECOGNIZED here. getListingDisplayLevelValue still returns the raw number for callers that
    // must keep it.
    @SuppressWarnings("deprecation")
    DisplayLevel result = DisplayLevel.valueOf(listingDisplayLevel_);
    return result == null ? DisplayLevel.UNRECOGNIZED : result;
  }

  public static final int MLS_ID_FIELD_NUMBER = 3;
  // Holds either a String or a ByteString; each form is cached once converted.
  private volatile Object mlsId_;
  @Override
  public String getMlsId() {
    // Reads the field once into a local. A conversion by another thread therefore cannot swap the
    // object between the type test and the cast.
    Object ref = mlsId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      // Decoded once and stored back, so later calls return the cached String without decoding
      // again. A parsed message starts with a String here, because the stream constructor reads
      // text with readStringRequireUtf8.
      String s = bs.toStringUtf8();
      mlsId_ = s;
      return s;
    }
  }
  @Override
  public ByteString
      getMlsIdBytes() {
    Object ref = mlsId_;
    // Encodes the String, caches the UTF-8 bytes and replaces the cached String. A following
    // getMlsId decodes them again, so alternating calls alternate the stored form without changing
    // the text.
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      mlsId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int MARKET_ID_FIELD_NUMBER = 4;
  /**
   * Field 4. Like the other wrapper fields, null means unset, and the getter falls back to a
   * wrapper holding 0.
   */
  private Int64Value marketId_;
  @Override
  public boolean hasMarketId() {
    return marketId_ != null;
  }
  @Override
  public Int64Value getMarketId() {
    return marketId_ == null ? Int64Value.getDefaultInstance() : marketId_;
  }
  @Override
  public Int64ValueOrBuilder getMarketIdOrBuilder() {
    return getMarketId();
  }

  public static final int MLS_STATUS_ID_FIELD_NUMBER = 5;
  /**
   * Field 5 status wrapper. Presence is tracked by null, exactly as for fields 1 and 4.
   */
  private Int64Value mlsStatusId_;
  @Override
  public boolean hasMlsStatusId() {
    return mlsStatusId_ != null;
  }
  @Override
  public Int64Value getMlsStatusId() {
    return mlsStatusId_ == null ? Int64Value.getDefaultInstance() : mlsStatusId_;
  }
  @Override
  public Int64ValueOrBuilder getMlsStatusIdOrBuilder() {
    return getMlsStatusId();
  }

  public static final int SERVICE_POLICY_ID_FIELD_NUMBER = 6;
  /**
   * Field 6 policy wrapper. Absent reads as a default Int64Value holding 0.
   */
  private Int64Value servicePolicyId_;
  @Override
  public boolean hasServicePolicyId() {
    return servicePolicyId_ != null;
  }
  @Override
  public Int64Value getServicePolicyId() {
    return servicePolicyId_ == null ? Int64Value.getDefaultInstance() : servicePolicyId_;
  }
  @Override
  public Int64ValueOrBuilder getServicePolicyIdOrBuilder() {
    return getServicePolicyId();
  }

  public static final int BEDS_FIELD_NUMBER = 7;
  /**
   * Field 7. Int32Value rather than int, so an unknown bed count can be told apart from zero beds.
   */
  private Int32Value beds_;
  @Override
  public boolean hasBeds() {
    return beds_ != null;
  }
  @Override
  public Int32Value getBeds() {
    return beds_ == null ? Int32Value.getDefaultInstance() : beds_;
  }
  @Override
  public Int32ValueOrBuilder getBedsOrBuilder() {
    return getBeds();
  }

  public static final int BATHS_FIELD_NUMBER = 8;
  /**
   * Field 8 is a DoubleValue, so hasBaths tells an explicit 0.0 apart from no value at all.
   */
  private DoubleValue baths_;
  @Override
  public boolean hasBaths() {
    return baths_ != null;
  }

  @java.lang.Override
  public com.google.protobuf.DoubleValue getBaths() {
    return baths_ == null ? com.google.protobuf.DoubleValue.getDefaultInstance() : baths_;
  }

  @java.lang.Override
  public com.google.protobuf.DoubleValueOrBuilder getBathsOrBuilder() {
    return getBaths();
  }

  /**
   * Fields 9 to 17 and 19 to 25 follow the same three-method pattern as the wrapper fields above.
   * The OrBuilder variants return the message itself, because a built message also implements its
   * OrBuilder interface.
   */
  @java.lang.Override
  public boolean hasPriceInfo() {
    return priceInfo_ != null;
  }

  @java.lang.Override
  public redfin.search.protos.HomePrice getPriceInfo() {
    return priceInfo_ == null ? redfin.search.protos.HomePrice.getDefaultInstance() : priceInfo_;
  }

  @java.lang.Override
  public redfin.search.protos.HomePriceOrBuilder getPriceInfoOrBuilder() {
    return getPriceInfo();
  }

  @java.lang.Override
  public boolean hasSqftInfo() {
    return sqftInfo_ != null;
  }

  @java.lang.Override
  public redfin.search.protos.HomeSqft getSqftInfo() {
    return sqftInfo_ == null ? redfin.search.protos.HomeSqft.getDefaultInstance() : sqftInfo_;
  }

  @java.lang.Override
  public redfin.search.protos.HomeSqftOrBuilder getSqftInfoOrBuilder() {
    return getSqftInfo();
  }

  @java.lang.Override
  public boolean hasDaysOnMarket() {
    return daysOnMarket_ != null;
  }

  @java.lang.Override
  public redfin.search.protos.DaysOnMarket getDaysOnMarket() {
    return daysOnMarket_ == null ? redfin.search.protos.DaysOnMarket.getDefaultInstance() : daysOnMarket_;
  }

  @java.lang.Override
  public redfin.search.protos.DaysOnMarketOrBuilder getDaysOnMarketOrBuilder() {
    return getDaysOnMarket();
  }

  @java.lang.Override
  public boolean hasYearBuilt() {
    return yearBuilt_ != null;
  }

  @java.lang.Override
  public redfin.search.protos.YearBuilt getYearBuilt() {
    return yearBuilt_ == null ? redfin.search.protos.YearBuilt.getDefaultInstance() : yearBuilt_;
  }

  @java.lang.Override
  public redfin.search.protos.YearBuiltOrBuilder getYearBuiltOrBuilder() {
    return getYearBuilt();
  }

  @java.lang.Override
  public boolean hasLotSize() {
    return lotSize_ != null;
  }

  @java.lang.Override
  public redfin.search.protos.LotSize getLotSize() {
    return lotSize_ == null ? redfin.search.protos.LotSize.getDefaultInstance() : lotSize_;
  }

  @java.lang.Override
  public redfin.search.protos.LotSizeOrBuilder getLotSizeOrBuilder() {
    return getLotSize();
  }

  @java.lang.Override
  public boolean hasHoaDues() {
    return hoaDues_ != null;
  }

  @java.lang.Override
  public redfin.search.protos.HoaDues getHoaDues() {
    return hoaDues_ == null ? redfin.search.protos.HoaDues.getDefaultInstance() : hoaDues_;
  }

  @java.lang.Override
  public redfin.search.protos.HoaDuesOrBuilder getHoaDuesOrBuilder() {
    return getHoaDues();
  }

  @java.lang.Override
  public boolean hasHotnessData() {
    return hotnessData_ != null;
  }

  @java.lang.Override
  public redfin.search.protos.HotnessData getHotnessData() {
    return hotnessData_ == null ? redfin.search.protos.HotnessData.getDefaultInstance() : hotnessData_;
  }

  @java.lang.Override
  public redfin.search.protos.HotnessDataOrBuilder getHotnessDataOrBuilder() {
    return getHotnessData();
  }

  @java.lang.Override
  public boolean hasBrokers() {
    return brokers_ != null;
  }

  @java.lang.Override
  public redfin.search.protos.HomeBrokers getBrokers() {
    return brokers_ == null ? redfin.search.protos.HomeBrokers.getDefaultInstance() : brokers_;
  }

  @java.lang.Override
  public redfin.search.protos.HomeBrokersOrBuilder getBrokersOrBuilder() {
    return getBrokers();
  }

  @java.lang.Override
  public boolean hasLastSaleData() {
    return lastSaleData_ != null;
  }

  @java.lang.Override
  public redfin.search.protos.LastSaleData getLastSaleData() {
    return lastSaleData_ == null ? redfin.search.protos.LastSaleData.getDefaultInstance() : lastSaleData_;
  }

  @java.lang.Override
  public redfin.search.protos.LastSaleDataOrBuilder getLastSaleDataOrBuilder() {
    return getLastSaleData();
  }

  @java.lang.Override
  public java.util.List<redfin.search.protos.OpenHouse> getOpenHousesList() {
    return openHouses_;
  }

  @java.lang.Override
  public java.util.List<? extends redfin.search.protos.OpenHouseOrBuilder> 
      getOpenHousesOrBuilderList() {
    // The same list, typed as OrBuilder views, because each OpenHouse message serves as its own
    // OrBuilder.
    return openHouses_;
  }

  @java.lang.Override
  public int getOpenHousesCount() {
    return openHouses_.size();
  }

  @java.lang.Override
  public redfin.search.protos.OpenHouse getOpenHouses(int index) {
    // The index must lie between 0 and count - 1; otherwise List.get throws
    // IndexOutOfBoundsException.
    return openHouses_.get(index);
  }

  @java.lang.Override
  public redfin.search.protos.OpenHouseOrBuilder getOpenHousesOrBuilder(
      int index) {
    return openHouses_.get(index);
  }

  @java.lang.Override
  public boolean hasPersonalization() {
    return personalization_ != null;
  }

  @java.lang.Override
  public redfin.search.protos.Personalization getPersonalization() {
    return personalization_ == null ? redfin.search.protos.Personalization.getDefaultInstance() : personalization_;
  }

  @java.lang.Override
  public redfin.search.protos.PersonalizationOrBuilder getPersonalizationOrBuilder() {
    return getPersonalization();
  }

  @java.lang.Override
  public boolean hasInsights() {
    return insights_ != null;
  }

  @java.lang.Override
  public redfin.search.protos.TourInsight getInsights() {
    return insights_ == null ? redfin.search.protos.TourInsight.getDefaultInstance() : insights_;
  }

  @java.lang.Override
  public redfin.search.protos.TourInsightOrBuilder getInsightsOrBuilder() {
    return getInsights();
  }

  @java.lang.Override
  public boolean hasShowMlsId() {
    return showMlsId_ != null;
  }

  @java.lang.Override
  public com.google.protobuf.BoolValue getShowMlsId() {
    return showMlsId_ == null ? com.google.protobuf.BoolValue.getDefaultInstance() : showMlsId_;
  }

  @java.lang.Override
  public com.google.protobuf.BoolValueOrBuilder getShowMlsIdOrBuilder() {
    return getShowMlsId();
  }

  @java.lang.Override
  public boolean hasSupplementaryBeds() {
    return supplementaryBeds_ != null;
  }

  @java.lang.Override
  public com.google.protobuf.Int32Value getSupplementaryBeds() {
    return supplementaryBeds_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : supplementaryBeds_;
  }

  @java.lang.Override
  public com.google.protobuf.Int32ValueOrBuilder getSupplementaryBedsOrBuilder() {
    return getSupplementaryBeds();
  }

  @java.lang.Override
  public boolean hasDirectAccessInfo() {
    return directAccessInfo_ != null;
  }

  @java.lang.Override
  public redfin.search.protos.DirectAccessInfo getDirectAccessInfo() {
    return directAccessInfo_ == null ? redfin.search.protos.DirectAccessInfo.getDefaultInstance() : directAccessInfo_;
  }

  @java.lang.Override
  public redfin.search.protos.DirectAccessInfoOrBuilder getDirectAccessInfoOrBuilder() {
    return getDirectAccessInfo();
  }

  @java.lang.Override
  public boolean hasFullBaths() {
    return fullBaths_ != null;
  }

  @java.lang.Override
  public com.google.protobuf.Int32Value getFullBaths() {
    return fullBaths_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : fullBaths_;
  }

  @java.lang.Override
  public com.google.protobuf.Int32ValueOrBuilder getFullBathsOrBuilder() {
    return getFullBaths();
  }

  @java.lang.Override
  public boolean hasPartialBaths() {
    return partialBaths_ != null;
  }

  @java.lang.Override
  public com.google.protobuf.Int32Value getPartialBaths() {
    return partialBaths_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : partialBaths_;
  }

  @java.lang.Override
  public com.google.protobuf.Int32ValueOrBuilder getPartialBathsOrBuilder() {
    return getPartialBaths();
  }

  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (listingId_ != null) {
      output.writeMessage(1, getListingId());
    }
    // Field 2 is written only when its number differs from UNKNOWN_DISPLAY_LEVEL. A reader that
    // finds no field 2 sees the initial value, 0.
    if (listingDisplayLevel_ != redfin.search.protos.DisplayLevel.UNKNOWN_DISPLAY_LEVEL.getNumber()) {
      output.writeEnum(2, listingDisplayLevel_);
    }
    // isStringEmpty and writeString accept either stored form, so writing does not replace the
    // cached String or ByteString.
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(mlsId_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 3, mlsId_);
    }
    if (marketId_ != null) {
      output.writeMessage(4, getMarketId());
    }
    if (mlsStatusId_ != null) {
      output.writeMessage(5, getMlsStatusId());
    }
    if (servicePolicyId_ != null) {
      output.writeMessage(6, getServicePolicyId());
    }
    if (beds_ != null) {
      output.writeMessage(7, getBeds());
    }
    if (baths_ != null) {
      output.writeMessage(8, getBaths());
    }
    if (priceInfo_ != null) {
      output.writeMessage(9, getPriceInfo());
    }
    if (sqftInfo_ != null) {
      output.writeMessage(10, getSqftInfo());
    }
    if (daysOnMarket_ != null) {
      output.writeMessage(11, getDaysOnMarket());
    }
    if (yearBuilt_ != null) {
      output.writeMessage(12, getYearBuilt());
    }
    if (lotSize_ != null) {
      output.writeMessage(13, getLotSize());
    }
    if (hoaDues_ != null) {
      output.writeMessage(14, getHoaDues());
    }
    if (hotnessData_ != null) {
      output.writeMessage(15, getHotnessData());
    }
    if (brokers_ != null) {
      output.writeMessage(16, getBrokers());
    }
    if (lastSaleData_ != null) {
      output.writeMessage(17, getLastSaleData());
    }
    // Each element becomes its own field-18 record, in list order. An empty list writes nothing,
    // and reading the bytes back gives the same order.
    for (int i = 0; i < openHouses_.size(); i++) {
      output.writeMessage(18, openHouses_.get(i));
    }
    if (personalization_ != null) {
      output.writeMessage(19, getPersonalization());
    }
    if (insights_ != null) {
      output.writeMessage(20, getInsights());
    }
    if (showMlsId_ != null) {
      output.writeMessage(21, getShowMlsId());
    }
    if (supplementaryBeds_ != null) {
      output.writeMessage(22, getSupplementaryBeds());
    }
    if (directAccessInfo_ != null) {
      output.writeMessage(23, getDirectAccessInfo());
    }
    if (fullBaths_ != null) {
      output.writeMessage(24, getFullBaths());
    }
    if (partialBaths_ != null) {
      output.writeMessage(25, getPartialBaths());
    }
    // Appended last, so tags this reader did not recognise are kept when the message is written
    // out again.
    unknownFields.writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Example: a listingId holding 5 adds 1 tag byte, 1 length byte and 2 body bytes (the inner
    // tag for field 1 and the varint 5), which is 4 bytes in total.
    if (listingId_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getListingId());
    }
    if (listingDisplayLevel_ != redfin.search.protos.DisplayLevel.UNKNOWN_DISPLAY_LEVEL.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(2, listingDisplayLevel_);
    }
    // The string size counts the UTF-8 bytes, not the Java characters. An mlsId of "AB" adds 1 tag
    // byte + 1 length byte + 2 bytes = 4.
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(mlsId_)) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, mlsId_);
    }
    if (marketId_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, getMarketId());
    }
    if (mlsStatusId_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, getMlsStatusId());
    }
    if (servicePolicyId_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(6, getServicePolicyId());
    }
    if (beds_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(7, getBeds());
    }
    if (baths_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(8, getBaths());
    }
    if (priceInfo_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(9, getPriceInfo());
    }
    if (sqftInfo_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(10, getSqftInfo());
    }
    if (daysOnMarket_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(11, getDaysOnMarket());
    }
    if (yearBuilt_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(12, getYearBuilt());
    }
    if (lotSize_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(13, getLotSize());
    }
    if (hoaDues_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(14, getHoaDues());
    }
    if (hotnessData_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(15, getHotnessData());
    }
    if (brokers_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(16, getBrokers());
    }
    if (lastSaleData_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(17, getLastSaleData());
    }
    // Each element pays its own tag and length prefix, and tag 146 takes two bytes. Two open
    // houses of 10 body bytes each add (2 + 1 + 10) * 2 = 26 bytes.
    for (int i = 0; i < openHouses_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(18, openHouses_.get(i));
    }
    if (personalization_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(19, getPersonalization());
    }
    if (insights_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(20, getInsights());
    }
    if (showMlsId_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(21, getShowMlsId());
    }
    if (supplementaryBeds_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(22, getSupplementaryBeds());
    }
    if (directAccessInfo_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(23, getDirectAccessInfo());
    }
    if (fullBaths_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(24, getFullBaths());
    }
    if (partialBaths_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(25, getPartialBaths());
    }
    // The total must equal what writeTo emits, so the same null, empty and enum checks appear in
    // both methods in the same order.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    if (obj == this) {
     return true;
    }
    // An object of another type is passed to the superclass comparison rather than rejected here.
    if (!(obj instanceof redfin.search.protos.BrokerageExtension)) {
      return super.equals(obj);
    }
    redfin.search.protos.BrokerageExtension other = (redfin.search.protos.BrokerageExtension) obj;

    // Presence is compared before value, so an absent listing ID differs from a present one
    // holding 0, even though both getters return a wrapper with value 0.
    if (hasListingId() != other.hasListingId()) return false;
    if (hasListingId()) {
      if (!getListingId()
          .equals(other.getListingId())) return false;
    }
    // Compared by raw number, so two different unrecognised numbers are unequal even though both
    // read as UNRECOGNIZED.
    if (listingDisplayLevel_ != other.listingDisplayLevel_) return false;
    // Compared as decoded text, which may convert and cache either side's ByteString.
    if (!getMlsId()
        .equals(other.getMlsId())) return false;
    if (hasMarketId() != other.hasMarketId()) return false;
    if (hasMarketId()) {
      if (!getMarketId()
          .equals(other.getMarketId())) return false;
    }
    if (hasMlsStatusId() != other.hasMlsStatusId()) return false;
    if (hasMlsStatusId()) {
      if (!getMlsStatusId()
          .equals(other.getMlsStatusId())) return false;
    }
    if (hasServicePolicyId() != other.hasServicePolicyId()) return false;
    if (hasServicePolicyId()) {
      if (!getServicePolicyId()
          .equals(other.getServicePolicyId())) return false;
    }
    if (hasBeds() != other.hasBeds()) return false;
    if (hasBeds()) {
      if (!getBeds()
          .equals(other.getBeds())) return false;
    }
    if (hasBaths() != other.hasBaths()) return false;
    if (hasBaths()) {
      if (!getBaths()
          .equals(other.getBaths())) return false;
    }
    if (hasPriceInfo() != other.hasPriceInfo()) return false;
    if (hasPriceInfo()) {
      if (!getPriceInfo()
          .equals(other.getPriceInfo())) return false;
    }
    if (hasSqftInfo() != other.hasSqftInfo()) return false;
    if (hasSqftInfo()) {
      if (!getSqftInfo()
          .equals(other.getSqftInfo())) return false;
    }
    if (hasDaysOnMarket() != other.hasDaysOnMarket()) return false;
    if (hasDaysOnMarket()) {
      if (!getDaysOnMarket()
          .equals(other.getDaysOnMarket())) return false;
    }
    if (hasYearBuilt() != other.hasYearBuilt()) return false;
    if (hasYearBuilt()) {
      if (!getYearBuilt()
          .equals(other.getYearBuilt())) return false;
    }
    if (hasLotSize() != other.hasLotSize()) return false;
    if (hasLotSize()) {
      if (!getLotSize()
          .equals(other.getLotSize())) return false;
    }
    if (hasHoaDues() != other.hasHoaDues()) return false;
    if (hasHoaDues()) {
      if (!getHoaDues()
          .equals(other.getHoaDues())) return false;
    }
    if (hasHotnessData() != other.hasHotnessData()) return false;
    if (hasHotnessData()) {
      if (!getHotnessData()
          .equals(other.getHotnessData())) return false;
    }
    if (hasBrokers() != other.hasBrokers()) return false;
    if (hasBrokers()) {
      if (!getBrokers()
          .equals(other.getBrokers())) return false;
    }
    if (hasLastSaleData() != other.hasLastSaleData()) return false;
    if (hasLastSaleData()) {
      if (!getLastSaleData()
          .equals(other.getLastSaleData())) return false;
    }
    // Lists are compared element by element in order, so the same open houses in a different order
    // are not equal.
    if (!getOpenHousesList()
        .equals(other.getOpenHousesList())) return false;
    if (hasPersonalization() != other.hasPersonalization()) return false;
    if (hasPersonalization()) {
      if (!getPersonalization()
          .equals(other.getPersonalization())) return false;
    }
    if (hasInsights() != other.hasInsights()) return false;
    if (hasInsights()) {
      if (!getInsights()
          .equals(other.getInsights())) return false;
    }
    if (hasShowMlsId() != other.hasShowMlsId()) return false;
    if (hasShowMlsId()) {
      if (!getShowMlsId()
          .equals(other.getShowMlsId())) return false;
    }
    if (hasSupplementaryBeds() != other.hasSupplementaryBeds()) return false;
    if (hasSupplementaryBeds()) {
      if (!getSupplementaryBeds()
          .equals(other.getSupplementaryBeds())) return false;
    }
    if (hasDirectAccessInfo() != other.hasDirectAccessInfo()) return false;
    if (hasDirectAccessInfo()) {
      if (!getDirectAccessInfo()
          .equals(other.getDirectAccessInfo())) return false;
    }
    if (hasFullBaths() != other.hasFullBaths()) return false;
    if (hasFullBaths()) {
      if (!getFullBaths()
          .equals(other.getFullBaths())) return false;
    }
    if (hasPartialBaths() != other.hasPartialBaths()) return false;
    if (hasPartialBaths()) {
      if (!getPartialBaths()
          .equals(other.getPartialBaths())) return false;
    }
    // Unknown fields count too, so two messages with identical known fields but different
    // unrecognised data are unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

        @Override
        public int hashCode() {
            // memoizedHashCode stays 0 until a hash is computed. A hash that works out to exactly
            // 0 is therefore recomputed on every call, with the same result each time.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Seeds the hash with the descriptor, so messages of different types with the same
            // field values tend to hash differently.
            hash = (19 * hash) + getDescriptor().hashCode();
            // Each present field mixes its number into the hash with 37 and its value with 53.
            // Absent fields are skipped exactly as equals skips them, which keeps equal messages
            // hashing equally.
            if (hasListingId()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getListingId().hashCode();
            }
            // Fields 2 and 3 are mixed in even at their defaults. equals also compares them
            // unconditionally, so the two methods stay consistent.
            hash = (37 * hash) + 2;
            hash = (53 * hash) + listingDisplayLevel_;
            hash = (37 * hash) + 3;
            hash = (53 * hash) + getMlsId().hashCode();
            if (hasMarketId()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getMarketId().hashCode();
            }
            if (hasMlsStatusId()) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + getMlsStatusId().hashCode();
            }
            if (hasServicePolicyId()) {
                hash = (37 * hash) + 6;
                hash = (53 * hash) + getServicePolicyId().hashCode();
            }
            if (hasBeds()) {
                hash = (37 * hash) + 7;
                hash = (53 * hash) + getBeds().hashCode();
            }
            if (hasBaths()) {
                hash = (37 * hash) + 8;
                hash = (53 * hash) + getBaths().hashCode();
            }
            if (hasPriceInfo()) {
                hash = (37 * hash) + 9;
                hash = (53 * hash) + getPriceInfo().hashCode();
            }
            if (hasSqftInfo()) {
                hash = (37 * hash) + 10;
                hash = (53 * hash) + getSqftInfo().hashCode();
            }
            if (hasDaysOnMarket()) {
                hash = (37 * hash) + 11;
                hash = (53 * hash) + getDaysOnMarket().hashCode();
            }
            if (hasYearBuilt()) {
                hash = (37 * hash) + 12;
                hash = (53 * hash) + getYearBuilt().hashCode();
            }
            if (hasLotSize()) {
                hash = (37 * hash) + 13;
                hash = (53 * hash) + getLotSize().hashCode();
            }
            if (hasHoaDues()) {
                hash = (37 * hash) + 14;
                hash = (53 * hash) + getHoaDues().hashCode();
            }
            if (hasHotnessData()) {
                hash = (37 * hash) + 15;
                hash = (53 * hash) + getHotnessData().hashCode();
            }
            if (hasBrokers()) {
                hash = (37 * hash) + 16;
                hash = (53 * hash) + getBrokers().hashCode();
            }
            if (hasLastSaleData()) {
                hash = (37 * hash) + 17;
                hash = (53 * hash) + getLastSaleData().hashCode();
            }
            // The list is mixed in only when it is non-empty, so every empty list hashes the same,
            // which matches how equals treats them.
            if (getOpenHousesCount() > 0) {
                hash = (37 * hash) + 18;
                hash = (53 * hash) + getOpenHousesList().hashCode();
            }
            if (hasPersonalization()) {
                hash = (37 * hash) + 19;
                hash = (53 * hash) + getPersonalization().hashCode();
            }
            if (hasInsights()) {
                hash = (37 * hash) + 20;
                hash = (53 * hash) + getInsights().hashCode();
            }
            if (hasShowMlsId()) {
                hash = (37 * hash) + 21;
                hash = (53 * hash) + getShowMlsId().hashCode();
            }
            if (hasSupplementaryBeds()) {
                hash = (37 * hash) + 22;
                hash = (53 * hash) + getSupplementaryBeds().hashCode();
            }
            if (hasDirectAccessInfo()) {
                hash = (37 * hash) + 23;
                hash = (53 * hash) + getDirectAccessInfo().hashCode();
            }
            if (hasFullBaths()) {
                hash = (37 * hash) + 24;
                hash = (53 * hash) + getFullBaths().hashCode();
            }
            if (hasPartialBaths()) {
                hash = (37 * hash) + 25;
                hash = (53 * hash) + getPartialBaths().hashCode();
            }
            // Unknown fields enter last with multiplier 29, mirroring their part in equals.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

    /**
     * The ByteBuffer, ByteString and byte-array overloads parse an in-memory buffer through
     * PARSER. They throw InvalidProtocolBufferException for malformed data.
     */
    public static BrokerageExtension parseFrom(java.nio.ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BrokerageExtension parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BrokerageExtension parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BrokerageExtension parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BrokerageExtension parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BrokerageExtension parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The InputStream and CodedInputStream overloads go through parseWithIOException, so a stream
     * failure reaches the caller as its original IOException rather than a wrapped one.
     */
    public static BrokerageExtension parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BrokerageExtension parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then parses exactly that many bytes. This lets
     * several messages be read one after another from the same stream.
     */
    public static BrokerageExtension parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static BrokerageExtension parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static BrokerageExtension parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BrokerageExtension parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }

    public static Builder newBuilder() {
        // The default instance's toBuilder returns an empty Builder without any merge step.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(BrokerageExtension prototype) {
        // Merges the prototype into an empty Builder. Only the prototype's set fields are copied,
        // so its unset fields stay unset.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Merging the default instance would copy nothing, so that case skips mergeFrom entirely.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // Creates a builder nested inside a parent builder. Its changes are reported to that
        // parent through onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }

    public static BrokerageExtension getDefaultInstance() {
        // Always the one shared instance, never a copy.
        return DEFAULT_INSTANCE;
    }

    public static Parser<BrokerageExtension> parser() {
        return PARSER;
    }

    @Override
    public Parser<BrokerageExtension> getParserForType() {
        return PARSER;
    }

    @Override
    public BrokerageExtension getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

        /**
         * Protobuf type {@code redfin.search.protos.BrokerageExtension}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                BrokerageExtensionOrBuilder {

            /**
             * Bit 0x1 set means openHouses_ is a private ArrayList this Builder owns and may
             * change in place. Clear means the list may be shared, with the default empty list or
             * with a built message, and must be copied before any change.
             */
            private int bitField0_;

            private Int64Value listingId_;

            /**
             * When a field builder is non-null, it holds the field's value and listingId_ is kept
             * null. Every accessor below checks the field builder first. The same rule holds for
             * each field paired with a *Builder_ field.
             */
            private SingleFieldBuilderV3<Int64Value, Int64Value.Builder, Int64ValueOrBuilder> listingIdBuilder_;

            /**
             * Raw enum number; 0 until set.
             */
            private int listingDisplayLevel_ = 0;

            /**
             * Holds a String or a UTF-8 ByteString, like the message's field. setMlsIdBytes stores
             * bytes that have already been checked.
             */
            private Object mlsId_ = "";

            private Int64Value marketId_;

            private SingleFieldBuilderV3<Int64Value, Int64Value.Builder, Int64ValueOrBuilder> marketIdBuilder_;

            private Int64Value mlsStatusId_;

            private SingleFieldBuilderV3<Int64Value, Int64Value.Builder, Int64ValueOrBuilder> mlsStatusIdBuilder_;

            private Int64Value servicePolicyId_;

            private SingleFieldBuilderV3<Int64Value, Int64Value.Builder, Int64ValueOrBuilder> servicePolicyIdBuilder_;

            private Int32Value beds_;

            private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> bedsBuilder_;

            private DoubleValue baths_;

            private SingleFieldBuilderV3<DoubleValue, DoubleValue.Builder, DoubleValueOrBuilder> bathsBuilder_;

            private HomePrice priceInfo_;

            private SingleFieldBuilderV3<HomePrice, HomePrice.Builder, HomePriceOrBuilder> priceInfoBuilder_;

            private HomeSqft sqftInfo_;

            private SingleFieldBuilderV3<HomeSqft, HomeSqft.Builder, HomeSqftOrBuilder> sqftInfoBuilder_;

            private DaysOnMarket daysOnMarket_;

            private SingleFieldBuilderV3<DaysOnMarket, DaysOnMarket.Builder, DaysOnMarketOrBuilder> daysOnMarketBuilder_;

            private YearBuilt yearBuilt_;

            private SingleFieldBuilderV3<YearBuilt, YearBuilt.Builder, YearBuiltOrBuilder> yearBuiltBuilder_;

            private LotSize lotSize_;

            private SingleFieldBuilderV3<LotSize, LotSize.Builder, LotSizeOrBuilder> lotSizeBuilder_;

            private HoaDues hoaDues_;

            private SingleFieldBuilderV3<HoaDues, HoaDues.Builder, HoaDuesOrBuilder> hoaDuesBuilder_;

            private HotnessData hotnessData_;

            private SingleFieldBuilderV3<HotnessData, HotnessData.Builder, HotnessDataOrBuilder> hotnessDataBuilder_;

            private HomeBrokers brokers_;

            private SingleFieldBuilderV3<HomeBrokers, HomeBrokers.Builder, HomeBrokersOrBuilder> brokersBuilder_;

            private LastSaleData lastSaleData_;

            private SingleFieldBuilderV3<LastSaleData, LastSaleData.Builder, LastSaleDataOrBuilder> lastSaleDataBuilder_;

            /**
             * Starts as the shared empty list with bit 0x1 clear. It becomes null once
             * openHousesBuilder_ takes over.
             */
            private List<OpenHouse> openHouses_ = Collections.emptyList();

            /**
             * Created only when nested OpenHouse builders are requested. From then on, it alone
             * holds the open-house entries.
             */
            private RepeatedFieldBuilderV3<OpenHouse, OpenHouse.Builder, OpenHouseOrBuilder> openHousesBuilder_;

            private Personalization personalization_;

            private SingleFieldBuilderV3<Personalization, Personalization.Builder, PersonalizationOrBuilder> personalizationBuilder_;

            private TourInsight insights_;

            private SingleFieldBuilderV3<TourInsight, TourInsight.Builder, TourInsightOrBuilder> insightsBuilder_;

            private BoolValue showMlsId_;

            private SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder> showMlsIdBuilder_;

            private Int32Value supplementaryBeds_;

            private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> supplementaryBedsBuilder_;

            private DirectAccessInfo directAccessInfo_;

            private SingleFieldBuilderV3<DirectAccessInfo, DirectAccessInfo.Builder, DirectAccessInfoOrBuilder> directAccessInfoBuilder_;

            private Int32Value fullBaths_;

            private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> fullBathsBuilder_;

            private Int32Value partialBaths_;

            private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> partialBathsBuilder_;

            /**
             * Same descriptor as the message type, so reflective operations on builder and message
             * agree on the fields.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return HomeExtensions.internal_static_redfin_search_protos_BrokerageExtension_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return HomeExtensions.internal_static_redfin_search_protos_BrokerageExtension_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                BrokerageExtension.class, Builder.class);
            }

            // Construct using
            // BrokerageExtension.newBuilder()
            private Builder() {
                // No field starts with a field builder unless maybeForceBuilderInitialization
                // creates one.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                // Records the parent, so that edits to this nested builder mark the parent as
                // changed.
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                // When the library's alwaysUseFieldBuilders flag is set, the open-house field
                // builder is created at once instead of on first use.
                if (BrokerageExtension.alwaysUseFieldBuilders) {
                    getOpenHousesFieldBuilder();
                }
            }
            @Override
            public Builder clear() {
                super.clear();
                // Setting the field builder to null detaches it. A builder handed out earlier no
                // longer feeds this Builder.
                if (listingIdBuilder_ == null) {
                    listingId_ = null;
                } else {
                    listingId_ = null;
                    listingIdBuilder_ = null;
                }
                listingDisplayLevel_ = 0;

                mlsId_ = "";

                if (marketIdBuilder_ == null) {
                    marketId_ = null;
                } else {
                    marketId_ = null;
                    marketIdBuilder_ = null;
                }
                if (mlsStatusIdBuilder_ == null) {
                    mlsStatusId_ = null;
                } else {
                    mlsStatusId_ = null;
                    mlsStatusIdBuilder_ = null;
                }
                if (servicePolicyIdBuilder_ == null) {
                    servicePolicyId_ = null;
                } else {
                    servicePolicyId_ = null;
                    servicePolicyIdBuilder_ = null;
                }
                if (bedsBuilder_ == null) {
                    beds_ = null;
                } else {
                    beds_ = null;
                    bedsBuilder_ = null;
                }
                if (bathsBuilder_ == null) {
                    baths_ = null;
                } else {
                    baths_ = null;
                    bathsBuilder_ = null;
                }
                if (priceInfoBuilder_ == null) {
                    priceInfo_ = null;
                } else {
                    priceInfo_ = null;
                    priceInfoBuilder_ = null;
                }
                if (sqftInfoBuilder_ == null) {
                    sqftInfo_ = null;
                } else {
                    sqftInfo_ = null;
                    sqftInfoBuilder_ = null;
                }
                if (daysOnMarketBuilder_ == null) {
                    daysOnMarket_ = null;
                } else {
                    daysOnMarket_ = null;
                    daysOnMarketBuilder_ = null;
                }
                if (yearBuiltBuilder_ == null) {
                    yearBuilt_ = null;
                } else {
                    yearBuilt_ = null;
                    yearBuiltBuilder_ = null;
                }
                if (lotSizeBuilder_ == null) {
                    lotSize_ = null;
                } else {
                    lotSize_ = null;
                    lotSizeBuilder_ = null;
                }
                if (hoaDuesBuilder_ == null) {
                    hoaDues_ = null;
                } else {
                    hoaDues_ = null;
                    hoaDuesBuilder_ = null;
                }
                if (hotnessDataBuilder_ == null) {
                    hotnessData_ = null;
                } else {
                    hotnessData_ = null;
                    hotnessDataBuilder_ = null;
                }
                if (brokersBuilder_ == null) {
                    brokers_ = null;
                } else {
                    brokers_ = null;
                    brokersBuilder_ = null;
                }
                if (lastSaleDataBuilder_ == null) {
                    lastSaleData_ = null;
                } else {
                    lastSaleData_ = null;
                    lastSaleDataBuilder_ = null;
                }
                // On the plain-list path the ownership bit is dropped, so the next add copies the
                // shared empty list instead of writing into it.
                if (openHousesBuilder_ == null) {
                    openHouses_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    openHousesBuilder_.clear();
                }
                if (personalizationBuilder_ == null) {
                    personalization_ = null;
                } else {
                    personalization_ = null;
                    personalizationBuilder_ = null;
                }
                if (insightsBuilder_ == null) {
                    insights_ = null;
                } else {
                    insights_ = null;
                    insightsBuilder_ = null;
                }
                if (showMlsIdBuilder_ == null) {
                    showMlsId_ = null;
                } else {
                    showMlsId_ = null;
                    showMlsIdBuilder_ = null;
                }
                if (supplementaryBedsBuilder_ == null) {
                    supplementaryBeds_ = null;
                } else {
                    supplementaryBeds_ = null;
                    supplementaryBedsBuilder_ = null;
                }
                if (directAccessInfoBuilder_ == null) {
                    directAccessInfo_ = null;
                } else {
                    directAccessInfo_ = null;
                    directAccessInfoBuilder_ = null;
                }
                if (fullBathsBuilder_ == null) {
                    fullBaths_ = null;
                } else {
                    fullBaths_ = null;
                    fullBathsBuilder_ = null;
                }
                if (partialBathsBuilder_ == null) {
                    partialBaths_ = null;
                } else {
                    partialBaths_ = null;
                    partialBathsBuilder_ = null;
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return HomeExtensions.internal_static_redfin_search_protos_BrokerageExtension_descriptor;
            }

            @Override
            public BrokerageExtension getDefaultInstanceForType() {
                return BrokerageExtension.getDefaultInstance();
            }

            @Override
            public BrokerageExtension build() {
                BrokerageExtension result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }


    @java.lang.Override
    public redfin.search.protos.BrokerageExtension buildPartial() {
      redfin.search.protos.BrokerageExtension result =
          new redfin.search.protos.BrokerageExtension(this);
      if (listingIdBuilder_ == null) {
        result.listingId_ = listingId_;
      } else {
        // A live field builder is built rather than discarded, so the same nested builder stays
        // usable after buildPartial returns.
        result.listingId_ = listingIdBuilder_.build();
      }
      result.listingDisplayLevel_ = listingDisplayLevel_;
      // The String or ByteString object is shared as is; both forms are immutable, so sharing it
      // is enough.
      result.mlsId_ = mlsId_;
      if (marketIdBuilder_ == null) {
        result.marketId_ = marketId_;
      } else {
        result.marketId_ = marketIdBuilder_.build();
      }
      if (mlsStatusIdBuilder_ == null) {
        result.mlsStatusId_ = mlsStatusId_;
      } else {
        result.mlsStatusId_ = mlsStatusIdBuilder_.build();
      }
      if (servicePolicyIdBuilder_ == null) {
        result.servicePolicyId_ = servicePolicyId_;
      } else {
        result.servicePolicyId_ = servicePolicyIdBuilder_.build();
      }
      if (bedsBuilder_ == null) {
        result.beds_ = beds_;
      } else {
        result.beds_ = bedsBuilder_.build();
      }
      if (bathsBuilder_ == null) {
        result.baths_ = baths_;
      } else {
        result.baths_ = bathsBuilder_.build();
      }
      if (priceInfoBuilder_ == null) {
        result.priceInfo_ = priceInfo_;
      } else {
        result.priceInfo_ = priceInfoBuilder_.build();
      }
      if (sqftInfoBuilder_ == null) {
        result.sqftInfo_ = sqftInfo_;
      } else {
        result.sqftInfo_ = sqftInfoBuilder_.build();
      }
      if (daysOnMarketBuilder_ == null) {
        result.daysOnMarket_ = daysOnMarket_;
      } else {
        result.daysOnMarket_ = daysOnMarketBuilder_.build();
      }
      if (yearBuiltBuilder_ == null) {
        result.yearBuilt_ = yearBuilt_;
      } else {
        result.yearBuilt_ = yearBuiltBuilder_.build();
      }
      if (lotSizeBuilder_ == null) {
        result.lotSize_ = lotSize_;
      } else {
        result.lotSize_ = lotSizeBuilder_.build();
      }
      if (hoaDuesBuilder_ == null) {
        result.hoaDues_ = hoaDues_;
      } else {
        result.hoaDues_ = hoaDuesBuilder_.build();
      }
      if (hotnessDataBuilder_ == null) {
        result.hotnessData_ = hotnessData_;
      } else {
        result.hotnessData_ = hotnessDataBuilder_.build();
      }
      if (brokersBuilder_ == null) {
        result.brokers_ = brokers_;
      } else {
        result.brokers_ = brokersBuilder_.build();
      }
      if (lastSaleDataBuilder_ == null) {
        result.lastSaleData_ = lastSaleData_;
      } else {
        result.lastSaleData_ = lastSaleDataBuilder_.build();
      }
      if (openHousesBuilder_ == null) {
        // Freeze the builder's own copy before the message shares it.
        if ((bitField0_ & 1) != 0) {
          openHouses_ = Collections.unmodifiableList(openHouses_);
          // Clearing the bit hands the frozen list to the message. A later add on this Builder
          // then copies it instead of changing the built message.
          bitField0_ &= ~1;
        }
        result.openHouses_ = openHouses_;
      } else {
        // The repeated builder returns its own list of built elements for the message.
        result.openHouses_ = openHousesBuilder_.build();
      }
      if (personalizationBuilder_ == null) {
        result.personalization_ = personalization_;
      } else {
        result.personalization_ = personalizationBuilder_.build();
      }
      if (insightsBuilder_ == null) {
        result.insights_ = insights_;
      } else {
        result.insights_ = insightsBuilder_.build();
      }
      if (showMlsIdBuilder_ == null) {
        result.showMlsId_ = showMlsId_;
      } else {
        result.showMlsId_ = showMlsIdBuilder_.build();
      }
      if (supplementaryBedsBuilder_ == null) {
        result.supplementaryBeds_ = supplementaryBeds_;
      } else {
        result.supplementaryBeds_ = supplementaryBedsBuilder_.build();
      }
      if (directAccessInfoBuilder_ == null) {
        result.directAccessInfo_ = directAccessInfo_;
      } else {
        result.directAccessInfo_ = directAccessInfoBuilder_.build();
      }
      if (fullBathsBuilder_ == null) {
        result.fullBaths_ = fullBaths_;
      } else {
        result.fullBaths_ = fullBathsBuilder_.build();
      }
      if (partialBathsBuilder_ == null) {
        result.partialBaths_ = partialBaths_;
      } else {
        result.partialBaths_ = partialBathsBuilder_.build();
      }
      // Marks the builder clean, so the next change is reported to its parent again.
      onBuilt();
      return result;
    }

    @java.lang.Override
    public Builder clone() {
      // Delegates to the library's copy of the builder state.
      return super.clone();
    }

    /**
     * These reflective setters delegate to the base class, which routes each field through
     * internalGetFieldAccessorTable to the typed methods of this class.
     */
    @java.lang.Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        java.lang.Object value) {
      return super.setField(field, value);
    }

    @java.lang.Override
    public Builder clearField(com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }

    @java.lang.Override
    public Builder clearOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }

    @java.lang.Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index,
        java.lang.Object value) {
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
      // A message of this type takes the typed fast path; any other message is merged reflectively
      // by the base class.
      if (other instanceof redfin.search.protos.BrokerageExtension) {
        return mergeFrom((redfin.search.protos.BrokerageExtension) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Merges another message into this one, following the protocol buffer merge rules. Present
     * message fields are merged recursively, a non-zero enum and a non-empty string overwrite,
     * open houses are appended, and unknown fields are merged. Example: beds 3 merged with beds 4
     * gives 4, but beds 3 merged with a present wrapper holding 0 stays 3, because the wrapper's
     * own merge skips zero.
     */
    public Builder mergeFrom(redfin.search.protos.BrokerageExtension other) {
      // Merging the default instance changes nothing, so it returns at once without calling
      // onChanged.
      if (other == redfin.search.protos.BrokerageExtension.getDefaultInstance()) return this;
      if (other.hasListingId()) {
        mergeListingId(other.getListingId());
      }
      // A zero display level in the other message never overwrites this one's value.
      if (other.listingDisplayLevel_ != 0) {
        setListingDisplayLevelValue(other.getListingDisplayLevelValue());
      }
      // The other message's stored object is copied without decoding. An empty other ID leaves
      // this one's ID in place.
      if (!other.getMlsId().isEmpty()) {
        mlsId_ = other.mlsId_;
        onChanged();
      }
      if (other.hasMarketId()) {
        mergeMarketId(other.getMarketId());
      }
      if (other.hasMlsStatusId()) {
        mergeMlsStatusId(other.getMlsStatusId());
      }
      if (other.hasServicePolicyId()) {
        mergeServicePolicyId(other.getServicePolicyId());
      }
      if (other.hasBeds()) {
        mergeBeds(other.getBeds());
      }
      if (other.hasBaths()) {
        mergeBaths(other.getBaths());
      }
      if (other.hasPriceInfo()) {
        mergePriceInfo(other.getPriceInfo());
      }
      if (other.hasSqftInfo()) {
        mergeSqftInfo(other.getSqftInfo());
      }
      if (other.hasDaysOnMarket()) {
        mergeDaysOnMarket(other.getDaysOnMarket());
      }
      if (other.hasYearBuilt()) {
        mergeYearBuilt(other.getYearBuilt());
      }
      if (other.hasLotSize()) {
        mergeLotSize(other.getLotSize());
      }
      if (other.hasHoaDues()) {
        mergeHoaDues(other.getHoaDues());
      }
      if (other.hasHotnessData()) {
        mergeHotnessData(other.getHotnessData());
      }
      if (other.hasBrokers()) {
        mergeBrokers(other.getBrokers());
      }
      if (other.hasLastSaleData()) {
        mergeLastSaleData(other.getLastSaleData());
      }
      // On the plain-list path, an empty local list adopts the other list without copying and
      // clears the ownership bit, so a later add copies it first. Otherwise the local list is made
      // private and the other elements are appended. Example: [A] merged with [B, C] gives [A, B,
      // C].
      if (openHousesBuilder_ == null) {
        if (!other.openHouses_.isEmpty()) {
          if (openHouses_.isEmpty()) {
            openHouses_ = other.openHouses_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureOpenHousesIsMutable();
            openHouses_.addAll(other.openHouses_);
          }
          onChanged();
        }
      } else {
        // With a field builder, an empty one is disposed and replaced by the other list directly.
        // The field builder is re-created only when the alwaysUseFieldBuilders flag demands it.
        if (!other.openHouses_.isEmpty()) {
          if (openHousesBuilder_.isEmpty()) {
            // dispose detaches the old repeated builder from this Builder before it is dropped.
            openHousesBuilder_.dispose();
            openHousesBuilder_ = null;
            openHouses_ = other.openHouses_;
            bitField0_ = (bitField0_ & ~0x00000001);
            openHousesBuilder_ =
                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders
                    ? getOpenHousesFieldBuilder()
                    : null;
          } else {
            openHousesBuilder_.addAllMessages(other.openHouses_);
          }
        }
      }
      if (other.hasPersonalization()) {
        mergePersonalization(other.getPersonalization());
      }
      if (other.hasInsights()) {
        mergeInsights(other.getInsights());
      }
      if (other.hasShowMlsId()) {
        mergeShowMlsId(other.getShowMlsId());
      }
      if (other.hasSupplementaryBeds()) {
        mergeSupplementaryBeds(other.getSupplementaryBeds());
      }
      if (other.hasDirectAccessInfo()) {
        mergeDirectAccessInfo(other.getDirectAccessInfo());
      }
      if (other.hasFullBaths()) {
        mergeFullBaths(other.getFullBaths());
      }
      if (other.hasPartialBaths()) {
        mergePartialBaths(other.getPartialBaths());
      }
      // Unknown fields are merged last, and one onChanged call covers the whole merge.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @java.lang.Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      redfin.search.protos.BrokerageExtension parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage =
            (redfin.search.protos.BrokerageExtension) e.getUnfinishedMessage();
        // unwrapIOException returns the original stream exception when one was wrapped, otherwise
        // the parse exception itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    @java.lang.Override
    public boolean hasListingId() {
      return listingIdBuilder_ != null || listingId_ != null;
    }

    @java.lang.Override
    public com.google.protobuf.Int64Value getListingId() {
      // Reads through the field builder when one exists, so values edited through a handed-out
      // nested builder are visible.
      if (listingIdBuilder_ == null) {
        return listingId_ == null
            ? com.google.protobuf.Int64Value.getDefaultInstance()
            : listingId_;
      } else {
        return listingIdBuilder_.getMessage();
      }
    }

      // The brokerage listing ID
      public Builder setListingId(com.google.protobuf.Int64Value value) {
        // Null is rejected only on the plain-field path here; with a field builder, setMessage
        // receives the value.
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

      /**
       * The given builder is built at once, so later edits to builderForValue do not reach this
       * Builder.
       */
      public Builder setListingId(
          com.google.protobuf.Int64Value.Builder builderForValue) {
        if (listingIdBuilder_ == null) {
          listingId_ = builderForValue.build();
          onChanged();
        } else {
          listingIdBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      /**
       * With an existing value, the two are combined through an Int64Value builder: existing 7
       * merged with 9 gives 9, and merged with 0 stays 7. With no existing value, the argument is
       * stored as is.
       */
      public Builder mergeListingId(com.google.protobuf.Int64Value value) {
        if (listingIdBuilder_ == null) {
          if (listingId_ != null) {
            listingId_ =
              com.google.protobuf.Int64Value.newBuilder(listingId_).mergeFrom(value).buildPartial();
          } else {
            listingId_ = value;
          }
          onChanged();
        } else {
          listingIdBuilder_.mergeFrom(value);
        }

        return this;
      }

      /**
       * Discards both the value and any field builder, so a builder returned earlier by
       * getListingIdBuilder is no longer connected.
       */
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
       * Switches the field to a field builder for good and calls onChanged. From then on,
       * hasListingId is true even if nothing is edited.
       */
      public com.google.protobuf.Int64Value.Builder getListingIdBuilder() {
        onChanged();
        return getListingIdFieldBuilder().getBuilder();
      }

      @Override
      public com.google.protobuf.Int64ValueOrBuilder getListingIdOrBuilder() {
        if (listingIdBuilder_ != null) {
          return listingIdBuilder_.getMessageOrBuilder();
        } else {
          return listingId_ == null ?
              com.google.protobuf.Int64Value.getDefaultInstance() : listingId_;
        }
      }

      // Lazily creates the nested field builder, moving the current value into it
      private com.google.protobuf.SingleFieldBuilderV3<
          com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder>
          getListingIdFieldBuilder() {
        if (listingIdBuilder_ == null) {
          // The parent passed here receives change notices from the nested builder. isClean tells
          // it whether this Builder is currently clean.
          listingIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder>(
                  getListingId(),
                  getParentForChildren(),
                  isClean());
          listingId_ = null;
        }
        return listingIdBuilder_;
      }

      // The display-level for the listing
      @Override
      public int getListingDisplayLevelValue() {
        return listingDisplayLevel_;
      }

      /**
       * Accepts any int, including numbers with no DisplayLevel constant. Such numbers are written
       * out and read back unchanged.
       */
      public Builder setListingDisplayLevelValue(int value) {
        listingDisplayLevel_ = value;
        onChanged();
        return this;
      }

      @Override
      public DisplayLevel getListingDisplayLevel() {
        @SuppressWarnings("deprecation")
        DisplayLevel result = DisplayLevel.valueOf(listingDisplayLevel_);
        return result == null ? DisplayLevel.UNRECOGNIZED : result;
      }

      /**
       * Stores the constant's number. Null is rejected before anything changes.
       */
      public Builder setListingDisplayLevel(DisplayLevel value) {
        if (value == null) {
          throw new NullPointerException();
        }
        listingDisplayLevel_ = value.getNumber();
        onChanged();
        return this;
      }

      /**
       * Restores the initial value 0, which writeTo leaves out only if it is
       * UNKNOWN_DISPLAY_LEVEL's number.
       */
      public Builder clearListingDisplayLevel() {
        listingDisplayLevel_ = 0;
        onChanged();
        return this;
      }

      // The MLS listing ID for the listing
      @Override
      public String getMlsId() {
        // Decodes a stored ByteString once and caches the String, like the message's getter.
        Object ref = mlsId_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          mlsId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public com.google.protobuf.ByteString
          getMlsIdBytes() {
        // Encodes a stored String once and caches the bytes. The next getMlsId decodes them again.
        Object ref = mlsId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          mlsId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * Null is rejected. Any String is accepted, since Java strings always have a UTF-8 encoding.
       */
      public Builder setMlsId(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        mlsId_ = value;
        onChanged();
        return this;
      }

      /**
       * Takes the default instance's value, the empty string, which writeTo then leaves out.
       */
      public Builder clearMlsId() {
        mlsId_ = getDefaultInstance().getMlsId();
        onChanged();
        return this;
      }

      /**
       * The bytes are checked as UTF-8 before being stored, so getMlsId can later decode them.
       * checkByteStringIsUtf8 throws IllegalArgumentException for invalid bytes.
       */
      public Builder setMlsIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        mlsId_ = value;
        onChanged();
        return this;
      }

      // The market ID where this home lives
      @Override
      public boolean hasMarketId() {
        // Field 4 follows the same presence rule as field 1: an existing field builder counts as
        // set.
        return marketIdBuilder_ != null || marketId_ != null;
      }

      @Override
      public com.google.protobuf.Int64Value getMarketId() {
        if (marketIdBuilder_ == null) {
          return marketId_ == null ? com.google.protobuf.Int64Value.getDefaultInstance() : marketId_;
        } else {
          return marketIdBuilder_.getMessage();
        }
      }

      public Builder setMarketId(com.google.protobuf.Int64Value value) {
        if (marketIdBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          marketId_ = value;
          onChanged();
        } else {
          marketIdBuilder_.setMessage(value);
        }

        return this;
      }

      /**
       * The builder argument is built immediately; its later edits are not seen here.
       */
      public Builder setMarketId(
          com.google.protobuf.Int64Value.Builder builderForValue) {
        if (marketIdBuilder_ == null) {
          marketId_ = builderForValue.build();
          onChanged();
        } else {
          marketIdBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      /**
       * Merges into any existing market ID; a merged-in 0 leaves an existing non-zero value
       * unchanged.
       */
      public Builder mergeMarketId(com.google.protobuf.Int64Value value) {
        if (marketIdBuilder_ == null) {
          if (marketId_ != null) {
            marketId_ =
              com.google.protobuf.Int64Value.newBuilder(marketId_).mergeFrom(value).buildPartial();
          } else {
            marketId_ = value;
          }
          onChanged();
        } else {
          marketIdBuilder_.mergeFrom(value);
        }

        return this;
      }

      /**
       * Clearing also drops the field builder, disconnecting any builder handed out by
       * getMarketIdBuilder.
       */
      public Builder clearMarketId() {
        if (marketIdBuilder_ == null) {
          marketId_ = null;
          onChanged();
        } else {
          marketId_ = null;
          marketIdBuilder_ = null;
        }

        return this;
      }

      public com.google.protobuf.Int64Value.Builder getMarketIdBuilder() {
        onChanged();
        return getMarketIdFieldBuilder().getBuilder();
      }

      @Override
      public com.google.protobuf.Int64ValueOrBuilder getMarketIdOrBuilder() {
        // Returns the field builder's current view when one exists, so a caller reading it sees
        // later edits.
        if (marketIdBuilder_ != null) {
          return marketIdBuilder_.getMessageOrBuilder();
        } else {
          return marketId_ == null ?
              com.google.protobuf.Int64Value.getDefaultInstance() : marketId_;
        }
      }

      // Lazily creates the nested field builder, moving the current value into it
      private com.google.protobuf.SingleFieldBuilderV3<
          com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder>
          getMarketIdFieldBuilder() {
        // After this runs, marketId_ is null and every market ID accessor reads through the field
        // builder.
        if (marketIdBuilder_ == null) {
          marketIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder>(
                  getMarketId(),
                  getParentForChildren(),
                  isClean());
          marketId_ = null;
        }
        return marketIdBuilder_;
      }

      // The MLS status ID for the listing
      @Override
      public boolean hasMlsStatusId() {
        // Field 5: a created field builder also makes this return true.
        return mlsStatusIdBuilder_ != null || mlsStatusId_ != null;
      }

      @Override
      public com.google.protobuf.Int64Value getMlsStatusId() {
        if (mlsStatusIdBuilder_ == null) {
          return mlsStatusId_ == null ? com.google.protobuf.Int64Value.getDefaultInstance() : mlsStatusId_;
        } else {
          return mlsStatusIdBuilder_.getMessage();
        }
      }

      public Builder setMlsStatusId(com.google.protobuf.Int64Value value) {
        if (mlsStatusIdBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          mlsStatusId_ = value;
          onChanged();
        } else {
          mlsStatusIdBuilder_.setMessage(value);
        }

        return this;
      }

      /**
       * The Int64Value builder is built at once; later changes to it are not reflected.
       */
      public Builder setMlsStatusId(
          com.google.protobuf.Int64Value.Builder builderForValue) {
        if (mlsStatusIdBuilder_ == null) {
          mlsStatusId_ = builderForValue.build();
          onChanged();
        } else {
          mlsStatusIdBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      /**
       * Same merge rule as listing ID; the Int64Value's own merge decides which value wins.
       */
      public Builder mergeMlsStatusId(com.google.protobuf.Int64Value value) {
        if (mlsStatusIdBuilder_ == null) {
          if (mlsStatusId_ != null) {
            mlsStatusId_ =
              com.google.protobuf.Int64Value.newBuilder(mlsStatusId_).mergeFrom(value).buildPartial();
          } else {
            mlsStatusId_ = value;
          }
          onChanged();
        } else {
          mlsStatusIdBuilder_.mergeFrom(value);
        }

        return this;
      }

      /**
       * Drops value and field builder alike, so hasMlsStatusId becomes false.
       */
      public Builder clearMlsStatusId() {
        if (mlsStatusIdBuilder_ == null) {
          mlsStatusId_ = null;
          onChanged();
        } else {
          mlsStatusId_ = null;
          mlsStatusIdBuilder_ = null;
        }

        return this;
      }

      /**
       * onChanged is called before the field builder exists, marking this Builder as changed even
       * if the caller never edits the result.
       */
      public com.google.protobuf.Int64Value.Builder getMlsStatusIdBuilder() {
        onChanged();
        return getMlsStatusIdFieldBuilder().getBuilder();
      }

      @Override
      public com.google.protobuf.Int64ValueOrBuilder getMlsStatusIdOrBuilder() {
        if (mlsStatusIdBuilder_ != null) {
          return mlsStatusIdBuilder_.getMessageOrBuilder();
        } else {
          return mlsStatusId_ == null ?
              com.google.protobuf.Int64Value.getDefaultInstance() : mlsStatusId_;
        }
      }

      // Lazily creates the nested field builder, moving the current value into it
      private com.google.protobuf.SingleFieldBuilderV3<
          com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder>
          getMlsStatusIdFieldBuilder() {
        // The current value, possibly the default, becomes the field builder's starting message.
        if (mlsStatusIdBuilder_ == null) {
          mlsStatusIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder>(
                  getMlsStatusId(),
                  getParentForChildren(),
                  isClean());
          mlsStatusId_ = null;
        }
        return mlsStatusIdBuilder_;
      }

      // The service policy used for the listing
      @Override
      public boolean hasServicePolicyId() {
        // Field 6: true if a value or a field builder is present.
        return servicePolicyIdBuilder_ != null || servicePolicyId_ != null;
      }

      @Override
      public com.google.protobuf.Int64Value getServicePolicyId() {
        if (servicePolicyIdBuilder_ == null) {
          return servicePolicyId_ == null ? com.google.protobuf.Int64Value.getDefaultInstance() : servicePolicyId_;
        } else {
          return servicePolicyIdBuilder_.getMessage();
        }
      }

      /**
       * With a field builder, the value replaces its contents in place instead of being stored
       * here.
       */
      public Builder setServicePolicyId(com.google.protobuf.Int64Value value) {
        if (servicePolicyIdBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          servicePolicyId_ = value;
          onChanged();
        } else {
          servicePolicyIdBuilder_.setMessage(value);
        }

        return this;
      }

      public Builder setServicePolicyId(
          com.google.protobuf.Int64Value.Builder builderForValue) {
        if (servicePolicyIdBuilder_ == null) {
          servicePolicyId_ = builderForValue.build();
          onChanged();
        } else {
          servicePolicyIdBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      /**
       * An existing value is merged through an Int64Value builder; otherwise the argument is
       * stored as is.
       */
      public Builder mergeServicePolicyId(com.google.protobuf.Int64Value value) {
        if (servicePolicyIdBuilder_ == null) {
          if (servicePolicyId_ != null) {
            servicePolicyId_ =
              com.google.protobuf.Int64Value.newBuilder(servicePolicyId_).mergeFrom(value).buildPartial();
          } else {
            servicePolicyId_ = value;
          }
          onChanged();
        } else {
          servicePolicyIdBuilder_.mergeFrom(value);
        }

        return this;
      }

      public Builder clearServicePolicyId() {
        if (servicePolicyIdBuilder_ == null) {
          servicePolicyId_ = null;
          onChanged();
        } else {
          servicePolicyId_ = null;
          servicePolicyIdBuilder_ = null;
        }

        return this;
      }

      /**
       * Returns a builder whose edits flow back into this Builder through the field builder.
       */
      public com.google.protobuf.Int64Value.Builder getServicePolicyIdBuilder() {
        onChanged();
        return getServicePolicyIdFieldBuilder().getBuilder();
      }

      @Override
      public com.google.protobuf.Int64ValueOrBuilder getServicePolicyIdOrBuilder() {
        if (servicePolicyIdBuilder_ != null) {
          return servicePolicyIdBuilder_.getMessageOrBuilder();
        } else {
          return servicePolicyId_ == null ?
              com.google.protobuf.Int64Value.getDefaultInstance() : servicePolicyId_;
        }
      }

      // Lazily creates the nested field builder, moving the current value into it
      private com.google.protobuf.SingleFieldBuilderV3<
          com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder>
          getServicePolicyIdFieldBuilder() {
        // The created field builder is told this Builder's parent and clean state, so notices
        // reach the right place.
        if (servicePolicyIdBuilder_ == null) {
          servicePolicyIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder>(
                  getServicePolicyId(),
                  getParentForChildren(),
                  isClean());
          servicePolicyId_ = null;
        }
        return servicePolicyIdBuilder_;
      }

      // Number of beds in the listed home
      @Override
      public boolean hasBeds() {
        // Field 7: true once a value is set or getBedsBuilder has been called.
        return bedsBuilder_ != null || beds_ != null;
      }

      @Override
      public com.google.protobuf.Int32Value getBeds() {
        if (bedsBuilder_ == null) {
          return beds_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : beds_;
        } else {
          return bedsBuilder_.getMessage();
        }
      }

      /**
       * Null is rejected on the plain-field path; an Int32Value holding 0 is accepted and marks
       * the field present.
       */
      public Builder setBeds(com.google.protobuf.Int32Value value) {
        if (bedsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          beds_ = value;
          onChanged();
        } else {
          bedsBuilder_.setMessage(value);
        }

        return this;
      }

      public Builder setBeds(
          com.google.protobuf.Int32Value.Builder builderForValue) {
        if (bedsBuilder_ == null) {
          beds_ = builderForValue.build();
          onChanged();
        } else {
          bedsBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      /**
       * Existing 3 merged with 4 gives 4; merged with a present 0 it stays 3, because the
       * wrapper's merge skips zero.
       */
      public Builder mergeBeds(com.google.protobuf.Int32Value value) {
        if (bedsBuilder_ == null) {
          if (beds_ != null) {
            beds_ =
              com.google.protobuf.Int32Value.newBuilder(beds_).mergeFrom(value).buildPartial();
          } else {
            beds_ = value;
          }
          onChanged();
        } else {
          bedsBuilder_.mergeFrom(value);
        }

        return this;
      }

      /**
       * Clearing restores the absent state, which is different from a count of 0.
       */
      public Builder clearBeds() {
        if (bedsBuilder_ == null) {
          beds_ = null;
          onChanged();
        } else {
          beds_ = null;
          bedsBuilder_ = null;
        }

        return this;
      }

      /**
       * Calling this makes hasBeds true even if the returned builder is never edited.
       */
      public com.google.protobuf.Int32Value.Builder getBedsBuilder() {
        onChanged();
        return getBedsFieldBuilder().getBuilder();
      }

    /**
     * @return Whether the baths field is set.
     */
    @java.lang.Override
    public boolean hasBaths() {
      // Field 8: a created field builder counts as present here too.
      return bathsBuilder_ != null || baths_ != null;
    }

    /**
     * @return The baths.
     */
    @java.lang.Override
    public com.google.protobuf.DoubleValue getBaths() {
      // Reads through the field builder when one exists, otherwise falls back to the default
      // DoubleValue holding 0.0.
      if (bathsBuilder_ == null) {
        return baths_ == null ? com.google.protobuf.DoubleValue.getDefaultInstance() : baths_;
      } else {
        return bathsBuilder_.getMessage();
      }
    }

    /**
     * Stores the given wrapper as is; a wrapper holding 0.0 counts as set.
     */
    public Builder setBaths(com.google.protobuf.DoubleValue value) {
      if (bathsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        baths_ = value;
        onChanged();
      } else {
        bathsBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setBaths(
        com.google.protobuf.DoubleValue.Builder builderForValue) {
      if (bathsBuilder_ == null) {
        baths_ = builderForValue.build();
        onChanged();
      } else {
        bathsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * When merging, a non-zero value in the argument overwrites the existing one, and +0.0 leaves
     * it unchanged.
     */
    public Builder mergeBaths(com.google.protobuf.DoubleValue value) {
      if (bathsBuilder_ == null) {
        if (baths_ != null) {
          baths_ =
            com.google.protobuf.DoubleValue.newBuilder(baths_).mergeFrom(value).buildPartial();
        } else {
          baths_ = value;
        }
        onChanged();
      } else {
        bathsBuilder_.mergeFrom(value);
      }

      return this;
    }

    /**
     * Drops both the stored wrapper and any field builder.
     */
    public Builder clearBaths() {
      if (bathsBuilder_ == null) {
        baths_ = null;
        onChanged();
      } else {
        baths_ = null;
        bathsBuilder_ = null;
      }

      return this;
    }

    /**
     * onChanged runs before the switch to the field builder.
     */
    public com.google.protobuf.DoubleValue.Builder getBathsBuilder() {
      onChanged();
      return getBathsFieldBuilder().getBuilder();
    }

    @java.lang.Override
    public com.google.protobuf.DoubleValueOrBuilder getBathsOrBuilder() {
      // Live view from the field builder when present.
      if (bathsBuilder_ != null) {
        return bathsBuilder_.getMessageOrBuilder();
      } else {
        return baths_ == null ?
            com.google.protobuf.DoubleValue.getDefaultInstance() : baths_;
      }
    }

    // Switches the field over to a nested builder, moving the current value into it.
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.DoubleValue, com.google.protobuf.DoubleValue.Builder, com.google.protobuf.DoubleValueOrBuilder>
        getBathsFieldBuilder() {
      // After the switch, baths_ stays null while bathsBuilder_ holds the value.
      if (bathsBuilder_ == null) {
        bathsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.DoubleValue, com.google.protobuf.DoubleValue.Builder, com.google.protobuf.DoubleValueOrBuilder>(
                getBaths(),
                getParentForChildren(),
                isClean());
        baths_ = null;
      }
      return bathsBuilder_;
    }

    @java.lang.Override
    public com.google.protobuf.Int32ValueOrBuilder getBedsOrBuilder() {
      // Same fallback as getBeds: field builder first, then stored value, then the default
      // wrapper.
      if (bedsBuilder_ != null) {
        return bedsBuilder_.getMessageOrBuilder();
      } else {
        return beds_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : beds_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>
        getBedsFieldBuilder() {
      // Moves the current beds value into a new field builder and nulls beds_.
      if (bedsBuilder_ == null) {
        bedsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getBeds(),
                getParentForChildren(),
                isClean());
        beds_ = null;
      }
      return bedsBuilder_;
    }

    /**
     * @return Whether the priceInfo field is set.
     */
    @java.lang.Override
    public boolean hasPriceInfo() {
      // Field 9: set if either the stored message or its field builder exists.
      return priceInfoBuilder_ != null || priceInfo_ != null;
    }

    /**
     * @return The priceInfo.
     */
    @java.lang.Override
    public HomePrice getPriceInfo() {
      // The field builder, when present, returns its current message.
      if (priceInfoBuilder_ == null) {
        return priceInfo_ == null ? HomePrice.getDefaultInstance() : priceInfo_;
      } else {
        return priceInfoBuilder_.getMessage();
      }
    }

    /**
     * Rejects null, then replaces the whole HomePrice rather than merging it.
     */
    public Builder setPriceInfo(HomePrice value) {
      if (priceInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        priceInfo_ = value;
        onChanged();
      } else {
        priceInfoBuilder_.setMessage(value);
      }

      return this;
    }

    /**
     * The HomePrice builder is built immediately; the result is independent of it.
     */
    public Builder setPriceInfo(
        HomePrice.Builder builderForValue) {
      if (priceInfoBuilder_ == null) {
        priceInfo_ = builderForValue.build();
        onChanged();
      } else {
        priceInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * An existing price message is merged field by field with the argument; with none, the
     * argument is stored directly.
     */
    public Builder mergePriceInfo(HomePrice value) {
      if (priceInfoBuilder_ == null) {
        if (priceInfo_ != null) {
          priceInfo_ =
            HomePrice.newBuilder(priceInfo_).mergeFrom(value).buildPartial();
        } else {
          priceInfo_ = value;
        }
        onChanged();
      } else {
        priceInfoBuilder_.mergeFrom(value);
      }

      return this;
    }

    /**
     * After clearing, getPriceInfo returns the default HomePrice instance again.
     */
    public Builder clearPriceInfo() {
      if (priceInfoBuilder_ == null) {
        priceInfo_ = null;
        onChanged();
      } else {
        priceInfo_ = null;
        priceInfoBuilder_ = null;
      }

      return this;
    }

    /**
     * Returns a nested builder; changes made through it appear in getPriceInfo on this Builder.
     */
    public HomePrice.Builder getPriceInfoBuilder() {
      onChanged();
      return getPriceInfoFieldBuilder().getBuilder();
    }

    @java.lang.Override
    public HomePriceOrBuilder getPriceInfoOrBuilder() {
      // Returns the live view of the field builder when one exists.
      if (priceInfoBuilder_ != null) {
        return priceInfoBuilder_.getMessageOrBuilder();
      } else {
        return priceInfo_ == null ?
            HomePrice.getDefaultInstance() : priceInfo_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        HomePrice, HomePrice.Builder, HomePriceOrBuilder>
        getPriceInfoFieldBuilder() {
      // Creates the field builder from the current price value, which may be the default instance.
      if (priceInfoBuilder_ == null) {
        priceInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            HomePrice, HomePrice.Builder, HomePriceOrBuilder>(
                getPriceInfo(),
                getParentForChildren(),
                isClean());
        priceInfo_ = null;
      }
      return priceInfoBuilder_;
    }

    /**
     * @return Whether the sqftInfo field is set.
     */
    @java.lang.Override
    public boolean hasSqftInfo() {
      // Field 10: set if a stored value or a field builder exists.
      return sqftInfoBuilder_ != null || sqftInfo_ != null;
    }

    /**
     * @return The sqftInfo.
     */
    @java.lang.Override
    public HomeSqft getSqftInfo() {
      if (sqftInfoBuilder_ == null) {
        return sqftInfo_ == null ? HomeSqft.getDefaultInstance() : sqftInfo_;
      } else {
        return sqftInfoBuilder_.getMessage();
      }
    }

    /**
     * Replaces any stored square-footage data with the given message.
     */
    public Builder setSqftInfo(HomeSqft value) {
      if (sqftInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        sqftInfo_ = value;
        onChanged();
      } else {
        sqftInfoBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setSqftInfo(
        HomeSqft.Builder builderForValue) {
      if (sqftInfoBuilder_ == null) {
        sqftInfo_ = builderForValue.build();
        onChanged();
      } else {
        sqftInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Merging combines the two messages field by field instead of replacing the existing one.
     */
    public Builder mergeSqftInfo(HomeSqft value) {
      if (sqftInfoBuilder_ == null) {
        if (sqftInfo_ != null) {
          sqftInfo_ =
            HomeSqft.newBuilder(sqftInfo_).mergeFrom(value).buildPartial();
        } else {
          sqftInfo_ = value;
        }
        onChanged();
      } else {
        sqftInfoBuilder_.mergeFrom(value);
      }

      return this;
    }

    /**
     * Clears the value and drops the field builder.
     */
    public Builder clearSqftInfo() {
      if (sqftInfoBuilder_ == null) {
        sqftInfo_ = null;
        onChanged();
      } else {
        sqftInfo_ = null;
        sqftInfoBuilder_ = null;
      }

      return this;
    }

    /**
     * After this call, hasSqftInfo reports true.
     */
    public HomeSqft.Builder getSqftInfoBuilder() {
      onChanged();
      return getSqftInfoFieldBuilder().getBuilder();
    }

    @java.lang.Override
    public HomeSqftOrBuilder getSqftInfoOrBuilder() {
      if (sqftInfoBuilder_ != null) {
        return sqftInfoBuilder_.getMessageOrBuilder();
      } else {
        return sqftInfo_ == null ?
            HomeSqft.getDefaultInstance() : sqftInfo_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        HomeSqft, HomeSqft.Builder, HomeSqftOrBuilder>
        getSqftInfoFieldBuilder() {
      // Moves the current square-footage value into a new field builder.
      if (sqftInfoBuilder_ == null) {
        sqftInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            HomeSqft, HomeSqft.Builder, HomeSqftOrBuilder>(
                getSqftInfo(),
                getParentForChildren(),
                isClean());
        sqftInfo_ = null;
      }
      return sqftInfoBuilder_;
    }

    /**
     * @return Whether the daysOnMarket field is set.
     */
    @java.lang.Override
    public boolean hasDaysOnMarket() {
      // Field 11: set if a value or a field builder exists.
      return daysOnMarketBuilder_ != null || daysOnMarket_ != null;
    }

    /**
     * @return The daysOnMarket.
     */
    @java.lang.Override
    public DaysOnMarket getDaysOnMarket() {
      if (daysOnMarketBuilder_ == null) {
        return daysOnMarket_ == null ? DaysOnMarket.getDefaultInstance() : daysOnMarket_;
      } else {
        return daysOnMarketBuilder_.getMessage();
      }
    }

    /**
     * Rejects null, then stores the message as given.
     */
    public Builder setDaysOnMarket(DaysOnMarket value) {
      if (daysOnMarketBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        daysOnMarket_ = value;
        onChanged();
      } else {
        daysOnMarketBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setDaysOnMarket(
        DaysOnMarket.Builder builderForValue) {
      if (daysOnMarketBuilder_ == null) {
        daysOnMarket_ = builderForValue.build();
        onChanged();
      } else {
        daysOnMarketBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Combines an existing days-on-market message with the argument through its builder.
     */
    public Builder mergeDaysOnMarket(DaysOnMarket value) {
      if (daysOnMarketBuilder_ == null) {
        if (daysOnMarket_ != null) {
          daysOnMarket_ =
            DaysOnMarket.newBuilder(daysOnMarket_).mergeFrom(value).buildPartial();
        } else {
          daysOnMarket_ = value;
        }
        onChanged();
      } else {
        daysOnMarketBuilder_.mergeFrom(value);
      }

      return this;
    }

    /**
     * Restores the absent state for field 11.
     */
    public Builder clearDaysOnMarket() {
      if (daysOnMarketBuilder_ == null) {
        daysOnMarket_ = null;
        onChanged();
      } else {
        daysOnMarket_ = null;
        daysOnMarketBuilder_ = null;
      }

      return this;
    }

    /**
     * Switches field 11 to a nested builder for good.
     */
    public DaysOnMarket.Builder getDaysOnMarketBuilder() {
      onChanged();
      return getDaysOnMarketFieldBuilder().getBuilder();
    }

    @java.lang.Override
    public DaysOnMarketOrBuilder getDaysOnMarketOrBuilder() {
      if (daysOnMarketBuilder_ != null) {
        return daysOnMarketBuilder_.getMessageOrBuilder();
      } else {
        return daysOnMarket_ == null ?
            DaysOnMarket.getDefaultInstance() : daysOnMarket_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        DaysOnMarket, DaysOnMarket.Builder, DaysOnMarketOrBuilder>
        getDaysOnMarketFieldBuilder() {
      // The new field builder starts from the current value, and daysOnMarket_ is nulled.
      if (daysOnMarketBuilder_ == null) {
        daysOnMarketBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            DaysOnMarket, DaysOnMarket.Builder, DaysOnMarketOrBuilder>(
                getDaysOnMarket(),
                getParentForChildren(),
                isClean());
        daysOnMarket_ = null;
      }
      return daysOnMarketBuilder_;
    }

    /**
     * @return Whether the yearBuilt field is set.
     */
    @java.lang.Override
    public boolean hasYearBuilt() {
      // Field 12: set if either form of storage is non-null.
      return yearBuiltBuilder_ != null || yearBuilt_ != null;
    }

    /**
     * @return The yearBuilt.
     */
    @java.lang.Override
    public YearBuilt getYearBuilt() {
      if (yearBuiltBuilder_ == null) {
        return yearBuilt_ == null ? YearBuilt.getDefaultInstance() : yearBuilt_;
      } else {
        return yearBuiltBuilder_.getMessage();
      }
    }

    /**
     * Stores the year-built message directly when there is no field builder.
     */
    public Builder setYearBuilt(YearBuilt value) {
      if (yearBuiltBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        yearBuilt_ = value;
        onChanged();
      } else {
        yearBuiltBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setYearBuilt(
        YearBuilt.Builder builderForValue) {
      if (yearBuiltBuilder_ == null) {
        yearBuilt_ = builderForValue.build();
        onChanged();
      } else {
        yearBuiltBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Merges field by field with any existing year-built value.
     */
    public Builder mergeYearBuilt(YearBuilt value) {
      if (yearBuiltBuilder_ == null) {
        if (yearBuilt_ != null) {
          yearBuilt_ =
            YearBuilt.newBuilder(yearBuilt_).mergeFrom(value).buildPartial();
        } else {
          yearBuilt_ = value;
        }
        onChanged();
      } else {
        yearBuiltBuilder_.mergeFrom(value);
      }

      return this;
    }

    /**
     * Drops both forms of storage, so hasYearBuilt becomes false.
     */
    public Builder clearYearBuilt() {
      if (yearBuiltBuilder_ == null) {
        yearBuilt_ = null;
        onChanged();
      } else {
        yearBuilt_ = null;
        yearBuiltBuilder_ = null;
      }

      return this;
    }

    /**
     * Returns a nested builder tied to this Builder.
     */
    public YearBuilt.Builder getYearBuiltBuilder() {
      onChanged();
      return getYearBuiltFieldBuilder().getBuilder();
    }

    @Override
    public YearBuiltOrBuilder getYearBuiltOrBuilder() {
      // Returns a live view once a field builder exists.
      if (yearBuiltBuilder_ != null) {
        return yearBuiltBuilder_.getMessageOrBuilder();
      } else {
        return yearBuilt_ == null
            ? YearBuilt.getDefaultInstance()
            : yearBuilt_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        YearBuilt, YearBuilt.Builder, YearBuiltOrBuilder> 
        getYearBuiltFieldBuilder() {
      // Creates the field builder from the current value.
      if (yearBuiltBuilder_ == null) {
        yearBuiltBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            YearBuilt, YearBuilt.Builder, YearBuiltOrBuilder>(
                getYearBuilt(),
                getParentForChildren(),
                isClean());
        yearBuilt_ = null;
      }
      return yearBuiltBuilder_;
    }

    @Override
    public boolean hasLotSize() {
      // Field 13: set if either the stored message or its field builder exists.
      return lotSizeBuilder_ != null || lotSize_ != null;
    }

    @Override
    public LotSize getLotSize() {
      // This getter tests for the field builder first, the reverse of the earlier getters; the
      // outcome is the same.
      if (lotSizeBuilder_ != null) {
        return lotSizeBuilder_.getMessage();
      } else {
        return lotSize_ == null
            ? LotSize.getDefaultInstance()
            : lotSize_;
      }
    }

    /**
     * Rejects null on the plain-field path, then stores the message as is.
     */
    public BrokerageExtension.Builder setLotSize(LotSize value) {
      if (lotSizeBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        lotSize_ = value;
        onChanged();
      } else {
        lotSizeBuilder_.setMessage(value);
      }
      return this;
    }

    /**
     * Builds the argument immediately and stores the result.
     */
    public BrokerageExtension.Builder setLotSize(LotSize.Builder builderForValue) {
      if (lotSizeBuilder_ == null) {
        lotSize_ = builderForValue.build();
        onChanged();
      } else {
        lotSizeBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }

    /**
     * Merges an existing lot-size message with the argument, or stores the argument if there is
     * none.
     */
    public BrokerageExtension.Builder mergeLotSize(LotSize value) {
      if (lotSizeBuilder_ == null) {
        if (lotSize_ != null) {
          lotSize_ = LotSize.newBuilder(lotSize_).mergeFrom(value).buildPartial();
        } else {
          lotSize_ = value;
        }
        onChanged();
      } else {
        lotSizeBuilder_.mergeFrom(value);
      }
      return this;
    }

    /**
     * Clears field 13 and detaches its field builder.
     */
    public BrokerageExtension.Builder clearLotSize() {
      if (lotSizeBuilder_ == null) {
        lotSize_ = null;
        onChanged();
      } else {
        lotSize_ = null;
        lotSizeBuilder_ = null;
      }

      return this;
    }

    /**
     * The cast only restates the type the field builder already returns.
     */
    public LotSize.Builder getLotSizeBuilder() {
      onChanged();
      return (LotSize.Builder) getLotSizeFieldBuilder().getBuilder();
    }

    @Override
    public LotSizeOrBuilder getLotSizeOrBuilder() {
      if (lotSizeBuilder_ != null) {
        return lotSizeBuilder_.getMessageOrBuilder();
      } else {
        return lotSize_ == null
            ? LotSize.getDefaultInstance()
            : lotSize_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        LotSize, LotSize.Builder, LotSizeOrBuilder>
        getLotSizeFieldBuilder() {
      // Starts the field builder from the current value and nulls lotSize_.
      if (lotSizeBuilder_ == null) {
        lotSizeBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            LotSize, LotSize.Builder, LotSizeOrBuilder>(
                getLotSize(),
                getParentForChildren(),
                isClean());
        lotSize_ = null;
      }
      return lotSizeBuilder_;
    }

    @Override
    public boolean hasHoaDues() {
      // Field 14: set if a value or a field builder exists.
      return hoaDuesBuilder_ != null || hoaDues_ != null;
    }

    @Override
    public HoaDues getHoaDues() {
      if (hoaDuesBuilder_ != null) {
        return hoaDuesBuilder_.getMessage();
      } else {
        return hoaDues_ == null
            ? HoaDues.getDefaultInstance()
            : hoaDues_;
      }
    }

    /**
     * Replaces any stored HOA-dues message.
     */
    public BrokerageExtension.Builder setHoaDues(HoaDues value) {
      if (hoaDuesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        hoaDues_ = value;
        onChanged();
      } else {
        hoaDuesBuilder_.setMessage(value);
      }
      return this;
    }

    public BrokerageExtension.Builder setHoaDues(HoaDues.Builder builderForValue) {
      if (hoaDuesBuilder_ == null) {
        hoaDues_ = builderForValue.build();
        onChanged();
      } else {
        hoaDuesBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }

    /**
     * Merges field by field with any existing HOA-dues value.
     */
    public BrokerageExtension.Builder mergeHoaDues(HoaDues value) {
      if (hoaDuesBuilder_ == null) {
        if (hoaDues_ != null) {
          hoaDues_ = HoaDues.newBuilder(hoaDues_).mergeFrom(value).buildPartial();
        } else {
          hoaDues_ = value;
        }
        onChanged();
      } else {
        hoaDuesBuilder_.mergeFrom(value);
      }
      return this;
    }

    /**
     * Clears field 14 and drops its field builder.
     */
    public BrokerageExtension.Builder clearHoaDues() {
      if (hoaDuesBuilder_ == null) {
        hoaDues_ = null;
        onChanged();
      } else {
        hoaDues_ = null;
        hoaDuesBuilder_ = null;
      }

      return this;
    }

    /**
     * Returns a nested builder that is tied to this Builder.
     */
    public HoaDues.Builder getHoaDuesBuilder() {
      onChanged();
      return (HoaDues.Builder) getHoaDuesFieldBuilder().getBuilder();
    }

    @Override
    public HoaDuesOrBuilder getHoaDuesOrBuilder() {
      if (hoaDuesBuilder_ != null) {
        return hoaDuesBuilder_.getMessageOrBuilder();
      } else {
        return hoaDues_ == null
            ? HoaDues.getDefaultInstance()
            : hoaDues_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        HoaDues, HoaDues.Builder, HoaDuesOrBuilder>
        getHoaDuesFieldBuilder() {
      // Moves the current HOA-dues value into a new field builder.
      if (hoaDuesBuilder_ == null) {
        hoaDuesBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            HoaDues, HoaDues.Builder, HoaDuesOrBuilder>(
                getHoaDues(),
                getParentForChildren(),
                isClean());
        hoaDues_ = null;
      }
      return hoaDuesBuilder_;
    }

    @Override
    public boolean hasHotnessData() {
      // Field 15: presence covers both forms of storage.
      return hotnessDataBuilder_ != null || hotnessData_ != null;
    }

    @Override
    public HotnessData getHotnessData() {
      if (hotnessDataBuilder_ != null) {
        return hotnessDataBuilder_.getMessage();
      } else {
        return hotnessData_ == null
            ? HotnessData.getDefaultInstance()
            : hotnessData_;
      }
    }

    /**
     * Rejects null, then stores the hotness message directly.
     */
    public BrokerageExtension.Builder setHotnessData(HotnessData value) {
      if (hotnessDataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        hotnessData_ = value;
        onChanged();
      } else {
        hotnessDataBuilder_.setMessage(value);
      }
      return this;
    }

    public BrokerageExtension.Builder setHotnessData(HotnessData.Builder builderForValue) {
      if (hotnessDataBuilder_ == null) {
        hotnessData_ = builderForValue.build();
        onChanged();
      } else {
        hotnessDataBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }

    /**
     * Merges with any existing hotness message instead of replacing it.
     */
    public BrokerageExtension.Builder mergeHotnessData(HotnessData value) {
      if (hotnessDataBuilder_ == null) {
        if (hotnessData_ != null) {
          hotnessData_ = HotnessData.newBuilder(hotnessData_).mergeFrom(value).buildPartial();
        } else {
          hotnessData_ = value;
        }
        onChanged();
      } else {
        hotnessDataBuilder_.mergeFrom(value);
      }
      return this;
    }

    /**
     * Restores the absent state for field 15.
     */
    public BrokerageExtension.Builder clearHotnessData() {
      if (hotnessDataBuilder_ == null) {
        hotnessData_ = null;
        onChanged();
      } else {
        hotnessData_ = null;
        hotnessDataBuilder_ = null;
      }

      return this;
    }

    public HotnessData.Builder getHotnessDataBuilder() {
      onChanged();
      return (HotnessData.Builder) getHotnessDataFieldBuilder().getBuilder();
    }

    @Override
    public HotnessDataOrBuilder getHotnessDataOrBuilder() {
      if (hotnessDataBuilder_ != null) {
        return hotnessDataBuilder_.getMessageOrBuilder();
      } else {
        return hotnessData_ == null
            ? HotnessData.getDefaultInstance()
            : hotnessData_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        HotnessData, HotnessData.Builder, HotnessDataOrBuilder>
        getHotnessDataFieldBuilder() {
      // Moves the hotness value into a new field builder and nulls hotnessData_.
      if (hotnessDataBuilder_ == null) {
        hotnessDataBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            HotnessData, HotnessData.Builder, HotnessDataOrBuilder>(
                getHotnessData(),
                getParentForChildren(),
                isClean());
        hotnessData_ = null;
      }
      return hotnessDataBuilder_;
    }

    @Override
    public boolean hasBrokers() {
      // Field 16: true when brokers data or its field builder is present.
      return brokersBuilder_ != null || brokers_ != null;
    }

    @Override
    public HomeBrokers getBrokers() {
      if (brokersBuilder_ != null) {
        return brokersBuilder_.getMessage();
      } else {
        return brokers_ == null
            ? HomeBrokers.getDefaultInstance()
            : brokers_;
      }
    }

    /**
     * Stores the brokers message as given, after rejecting null.
     */
    public BrokerageExtension.Builder setBrokers(HomeBrokers value) {
      if (brokersBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        brokers_ = value;
        onChanged();
      } else {
        brokersBuilder_.setMessage(value);
      }
      return this;
    }

    public BrokerageExtension.Builder setBrokers(HomeBrokers.Builder builderForValue) {
      if (brokersBuilder_ == null) {
        brokers_ = builderForValue.build();
        onChanged();
      } else {
        brokersBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }

    /**
     * Combines existing brokers data with the argument through a HomeBrokers builder.
     */
    public BrokerageExtension.Builder mergeBrokers(HomeBrokers value) {
      if (brokersBuilder_ == null) {
        if (brokers_ != null) {
          brokers_ = HomeBrokers.newBuilder(brokers_).mergeFrom(value).buildPartial();
        } else {
          brokers_ = value;
        }
        onChanged();
      } else {
        brokersBuilder_.mergeFrom(value);
      }
      return this;
    }

    /**
     * Removes brokers data and detaches any nested builder.
     */
    public BrokerageExtension.Builder clearBrokers() {
      if (brokersBuilder_ == null) {
        brokers_ = null;
        onChanged();
      } else {
        brokers_ = null;
        brokersBuilder_ = null;
      }

      return this;
    }

    public HomeBrokers.Builder getBrokersBuilder() {
      onChanged();
      return (HomeBrokers.Builder) getBrokersFieldBuilder().getBuilder();
    }

    @Override
    public HomeBrokersOrBuilder getBrokersOrBuilder() {
      if (brokersBuilder_ != null) {
        return brokersBuilder_.getMessageOrBuilder();
      } else {
        return brokers_ == null
            ? HomeBrokers.getDefaultInstance()
            : brokers_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        HomeBrokers, HomeBrokers.Builder, HomeBrokersOrBuilder>
        getBrokersFieldBuilder() {
      // Starts the brokers field builder from the current value.
      if (brokersBuilder_ == null) {
        brokersBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            HomeBrokers, HomeBrokers.Builder, HomeBrokersOrBuilder>(
                getBrokers(),
                getParentForChildren(),
                isClean());
        brokers_ = null;
      }
      return brokersBuilder_;
    }

    @Override
    public boolean hasLastSaleData() {
      // Field 17: set if a value or a field builder exists.
      return lastSaleDataBuilder_ != null || lastSaleData_ != null;
    }

    @Override
    public LastSaleData getLastSaleData() {
      if (lastSaleDataBuilder_ != null) {
        return lastSaleDataBuilder_.getMessage();
      } else {
        return lastSaleData_ == null
            ? LastSaleData.getDefaultInstance()
            : lastSaleData_;
      }
    }

    /**
     * Replaces any stored last-sale message.
     */
    public BrokerageExtension.Builder setLastSaleData(LastSaleData value) {
      if (lastSaleDataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        lastSaleData_ = value;
        onChanged();
      } else {
        lastSaleDataBuilder_.setMessage(value);
      }
      return this;
    }

    public BrokerageExtension.Builder setLastSaleData(LastSaleData.Builder builderForValue) {
      if (lastSaleDataBuilder_ == null) {
        lastSaleData_ = builderForValue.build();
        onChanged();
      } else {
        lastSaleDataBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }

    /**
     * Merges with any existing last-sale message.
     */
    public BrokerageExtension.Builder mergeLastSaleData(LastSaleData value) {
      if (lastSaleDataBuilder_ == null) {
        if (lastSaleData_ != null) {
          lastSaleData_ = LastSaleData.newBuilder(lastSaleData_).mergeFrom(value).buildPartial();
        } else {
          lastSaleData_ = value;
        }
        onChanged();
      } else {
        lastSaleDataBuilder_.mergeFrom(value);
      }
      return this;
    }

    /**
     * Clears field 17 and drops its field builder.
     */
    public BrokerageExtension.Builder clearLastSaleData() {
      if (lastSaleDataBuilder_ == null) {
        lastSaleData_ = null;
        onChanged();
      } else {
        lastSaleData_ = null;
        lastSaleDataBuilder_ = null;
      }

      return this;
    }

    public LastSaleData.Builder getLastSaleDataBuilder() {
      onChanged();
      return (LastSaleData.Builder) getLastSaleDataFieldBuilder().getBuilder();
    }

    @Override
    public LastSaleDataOrBuilder getLastSaleDataOrBuilder() {
      if (lastSaleDataBuilder_ != null) {
        return lastSaleDataBuilder_.getMessageOrBuilder();
      } else {
        return lastSaleData_ == null
            ? LastSaleData.getDefaultInstance()
            : lastSaleData_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        LastSaleData, LastSaleData.Builder, LastSaleDataOrBuilder>
        getLastSaleDataFieldBuilder() {
      // Moves the last-sale value into a new field builder.
      if (lastSaleDataBuilder_ == null) {
        lastSaleDataBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            LastSaleData, LastSaleData.Builder, LastSaleDataOrBuilder>(
                getLastSaleData(),
                getParentForChildren(),
                isClean());
        lastSaleData_ = null;
      }
      return lastSaleDataBuilder_;
    }

    // Copies the list before the first change, so a shared list is never modified.
    private void ensureOpenHousesIsMutable() {
      // After mergeFrom has adopted another message's list, the bit is clear, so the first add
      // copies the list and sets the bit. Later adds then reuse that private copy.
      if (!((bitField0_ & 0x00000001) != 0)) {
        openHouses_ = new ArrayList<OpenHouse>(openHouses_);
        bitField0_ |= 0x00000001;
      }
    }

    @Override
    public List<OpenHouse> getOpenHousesList() {
      // Returns a read-only view of the current list, not a snapshot. Later adds on this Builder
      // show through it.
      if (openHousesBuilder_ == null) {
        return Collections.unmodifiableList(openHouses_);
      } else {
        return openHousesBuilder_.getMessageList();
      }
    }

    @Override
    public int getOpenHousesCount() {
      if (openHousesBuilder_ == null) {
        return openHouses_.size();
      } else {
        return openHousesBuilder_.getCount();
      }
    }

    @Override
    public OpenHouse getOpenHouses(int index) {
      if (openHousesBuilder_ == null) {
        return openHouses_.get(index);
      } else {
        return openHousesBuilder_.getMessage(index);
      }
    }

    /**
     * The index must already exist in the list, and null is rejected before the list is copied.
     */
    public Builder setOpenHouses(
        int index, OpenHouse value) {
      if (openHousesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOpenHousesIsMutable();
        openHouses_.set(index, value);
        onChanged();
      } else {
        openHousesBuilder_.setMessage(index, value);
      }
      return this;
    }

    /**
     * The OpenHouse builder is built immediately, and the built message is stored at that index.
     */
    public Builder setOpenHouses(
        int index, OpenHouse.Builder builderForValue) {
      if (openHousesBuilder_ == null) {
        ensureOpenHousesIsMutable();
        openHouses_.set(index, builderForValue.build());
        onChanged();
      } else {
        openHousesBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }

    /**
     * Appends at the end. The list is made private first, so a list shared with a built message is
     * never changed.
     */
    public Builder addOpenHouses(OpenHouse value) {
      if (openHousesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOpenHousesIsMutable();
        openHouses_.add(value);
        onChanged();
      } else {
        openHousesBuilder_.addMessage(value);
      }
      return this;
    }

    /**
     * Inserts at the index and shifts later elements right; an index of count appends.
     */
    public Builder addOpenHouses(
        int index, OpenHouse value) {
      if (openHousesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOpenHousesIsMutable();
        openHouses_.add(index, value);
        onChanged();
      } else {
        openHousesBuilder_.addMessage(index, value);
      }
      return this;
    }

    public Builder addOpenHouses(
        OpenHouse.Builder builderForValue) {
      if (openHousesBuilder_ == null) {
        ensureOpenHousesIsMutable();
        openHouses_.add(builderForValue.build());
        onChanged();
      } else {
        openHousesBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }

    public Builder addOpenHouses(
        int index, OpenHouse.Builder builderForValue) {
      if (openHousesBuilder_ == null) {
        ensureOpenHousesIsMutable();
        openHouses_.add(index, builderForValue.build());
        onChanged();
      } else {
        openHousesBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }

    /**
     * Copies every value into the private list through the library helper.
     */
    public Builder addAllOpenHouses(
        Iterable<? extends OpenHouse> values) {
      if (openHousesBuilder_ == null) {
        ensureOpenHousesIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, openHouses_);
        onChanged();
      } else {
        openHousesBuilder_.addAllMessages(values);
      }
      return this;
    }

    /**
     * Resets to the shared empty list and drops ownership, with no copying.
     */
    public Builder clearOpenHouses() {
      if (openHousesBuilder_ == null) {
        openHouses_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        openHousesBuilder_.clear();
      }
      return this;
    }

    /**
     * Removes one element and shifts later elements left, after making the list private.
     */
    public Builder removeOpenHouses(int index) {
      if (openHousesBuilder_ == null) {
        ensureOpenHousesIsMutable();
        openHouses_.remove(index);
        onChanged();
      } else {
        openHousesBuilder_.remove(index);
      }
      return this;
    }

    public OpenHouse.Builder getOpenHousesBuilder(
        int index) {
      // Switches the whole field to a repeated field builder and returns the nested builder for
      // one element.
      return getOpenHousesFieldBuilder().getBuilder(index);
    }

    @Override
    public OpenHouseOrBuilder getOpenHousesOrBuilder(
        int index) {
      if (openHousesBuilder_ == null) {
        // The list path returns the stored message; the builder path returns a live view of that
        // element.
        return openHouses_.get(index);  } else {
        return openHousesBuilder_.getMessageOrBuilder(index);
      }
    }

    @Override
    public List<? extends OpenHouseOrBuilder>
         getOpenHousesOrBuilderList() {
      // A live list of views once the repeated builder exists.
      if (openHousesBuilder_ != null) {
        return openHousesBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(openHouses_);
      }
    }

    public OpenHouse.Builder addOpenHousesBuilder() {
      // Appends a default OpenHouse and returns its builder for filling in.
      return getOpenHousesFieldBuilder().addBuilder(
          OpenHouse.getDefaultInstance());
    }

    public OpenHouse.Builder addOpenHousesBuilder(
        int index) {
      // Inserts a default OpenHouse at the index and returns its builder.
      return getOpenHousesFieldBuilder().addBuilder(
          index, OpenHouse.getDefaultInstance());
    }

    public List<OpenHouse.Builder>
         getOpenHousesBuilderList() {
      // Returns one builder per element; edits through them change this Builder's list.
      return getOpenHousesFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilderV3<
        OpenHouse, OpenHouse.Builder, OpenHouseOrBuilder>
        getOpenHousesFieldBuilder() {
      // The ownership bit is passed on, so the repeated builder copies the list before changing it
      // if the list is shared. openHouses_ is then nulled.
      if (openHousesBuilder_ == null) {
        openHousesBuilder_ = new RepeatedFieldBuilderV3<
            OpenHouse, OpenHouse.Builder, OpenHouseOrBuilder>(
                openHouses_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        openHouses_ = null;
      }
      return openHousesBuilder_;
    }

    @Override
    public boolean hasPersonalization() {
      // Field 19: set if a value or a field builder exists.
      return personalizationBuilder_ != null || personalization_ != null;
    }

    @Override
    public Personalization getPersonalization() {
      if (personalizationBuilder_ == null) {
        return personalization_ == null ? Personalization.getDefaultInstance() : personalization_;
      } else {
        return personalizationBuilder_.getMessage();
      }
    }

    /**
     * Rejects null, then stores the personalization message directly.
     */
    public Builder setPersonalization(Personalization value) {
      if (personalizationBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        personalization_ = value;
        onChanged();
      } else {
        personalizationBuilder_.setMessage(value);
      }
      return this;
    }

    public Builder setPersonalization(
        Personalization.Builder builderForValue) {
      if (personalizationBuilder_ == null) {
        personalization_ = builderForValue.build();
        onChanged();
      } else {
        personalizationBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }

    /**
     * Merges with any existing personalization message instead of replacing it.
     */
    public Builder mergePersonalization(Personalization value) {
      if (personalizationBuilder_ == null) {
        if (personalization_ != null) {
          personalization_ =
            Personalization.newBuilder(personalization_).mergeFrom(value).buildPartial();
        } else {
          personalization_ = value;
        }
        onChanged();
      } else {
        personalizationBuilder_.mergeFrom(value);
      }
      return this;
    }

    /**
     * Restores the absent state for field 19.
     */
    public Builder clearPersonalization() {
      if (personalizationBuilder_ == null) {
        personalization_ = null;
        onChanged();
      } else {
        personalization_ = null;
        personalizationBuilder_ = null;
      }

      return this;
    }

    public Personalization.Builder getPersonalizationBuilder() {
      
      // Marks this Builder changed before handing out the nested builder.
      onChanged();
      return getPersonalizationFieldBuilder().getBuilder();
    }

    @Override
    public PersonalizationOrBuilder getPersonalizationOrBuilder() {
      if (personalizationBuilder_ != null) {
        return personalizationBuilder_.getMessageOrBuilder();
      } else {
        return personalization_ == null ?
            Personalization.getDefaultInstance() : personalization_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        Personalization, Personalization.Builder, PersonalizationOrBuilder>
        getPersonalizationFieldBuilder() {
      // Moves the personalization value into a new field builder.
      if (personalizationBuilder_ == null) {
        personalizationBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            Personalization, Personalization.Builder, PersonalizationOrBuilder>(
                getPersonalization(),
                getParentForChildren(),
                isClean());
        personalization_ = null;
      }
      return personalizationBuilder_;
    }

    @Override
    public boolean hasInsights() {
      // Field 20: presence covers both forms of storage.
      return insightsBuilder_ != null || insights_ != null;
    }

    @Override
    public TourInsight getInsights() {
      if (insightsBuilder_ == null) {
        return insights_ == null ? TourInsight.getDefaultInstance() : insights_;
      } else {
        return insightsBuilder_.getMessage();
      }
    }

    /**
     * Replaces any stored tour-insight message.
     */
    public Builder setInsights(TourInsight value) {
      if (insightsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        insights_ = value;
        onChanged();
      } else {
        insightsBuilder_.setMessage(value);
      }
      return this;
    }

    public Builder setInsights(
        TourInsight.Builder builderForValue) {
      if (insightsBuilder_ == null) {
        insights_ = builderForValue.build();
        onChanged();
      } else {
        insightsBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }

    /**
     * Merges field by field with any existing insight message.
     */
    public Builder mergeInsights(TourInsight value) {
      if (insightsBuilder_ == null) {
        if (insights_ != null) {
          insights_ =
            TourInsight.newBuilder(insights_).mergeFrom(value).buildPartial();
        } else {
          insights_ = value;
        }
        onChanged();
      } else {
        insightsBuilder_.mergeFrom(value);
      }
      return this;
    }

    /**
     * Clears field 20 and detaches its field builder.
     */
    public Builder clearInsights() {
      if (insightsBuilder_ == null) {
        insights_ = null;
        onChanged();
      } else {
        insights_ = null;
        insightsBuilder_ = null;
      }

      return this;
    }

    public TourInsight.Builder getInsightsBuilder() {
      
      onChanged();
      return getInsightsFieldBuilder().getBuilder();
    }

    @Override
    public TourInsightOrBuilder getInsightsOrBuilder() {
      if (insightsBuilder_ != null) {
        return insightsBuilder_.getMessageOrBuilder();
      } else {
        return insights_ == null ?
            TourInsight.getDefaultInstance() : insights_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        TourInsight, TourInsight.Builder, TourInsightOrBuilder>
        getInsightsFieldBuilder() {
      // Starts the insight field builder from the current value.
      if (insightsBuilder_ == null) {
        insightsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            TourInsight, TourInsight.Builder, TourInsightOrBuilder>(
                getInsights(),
                getParentForChildren(),
                isClean());
        insights_ = null;
      }
      return insightsBuilder_;
    }

    @Override
    public boolean hasShowMlsId() {
      // Field 21: a stored BoolValue or a field builder makes this true, even one holding false.
      return showMlsIdBuilder_ != null || showMlsId_ != null;
    }

    @Override
    public BoolValue getShowMlsId() {
      if (showMlsIdBuilder_ == null) {
        return showMlsId_ == null ? BoolValue.getDefaultInstance() : showMlsId_;
      } else {
        return showMlsIdBuilder_.getMessage();
      }
    }

    /**
     * A wrapper holding false is accepted and marks the field present.
     */
    public Builder setShowMlsId(BoolValue value) {
      if (showMlsIdBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        showMlsId_ = value;
        onChanged();
      } else {
        showMlsIdBuilder_.setMessage(value);
      }
      return this;
    }

    public Builder setShowMlsId(
        BoolValue.Builder builderForValue) {
      if (showMlsIdBuilder_ == null) {
        showMlsId_ = builderForValue.build();
        onChanged();
      } else {
        showMlsIdBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }

    /**
     * Existing true merged with false stays true, because the wrapper's merge copies only true.
     */
    public Builder mergeShowMlsId(BoolValue value) {
      if (showMlsIdBuilder_ == null) {
        if (showMlsId_ != null) {
          showMlsId_ =
            BoolValue.newBuilder(showMlsId_).mergeFrom(value).buildPartial();
        } else {
          showMlsId_ = value;
        }
        onChanged();
      } else {
        showMlsIdBuilder_.mergeFrom(value);
      }
      return this;
    }

    /**
     * Clearing makes the field absent, which is different from a present false.
     */
    public Builder clearShowMlsId() {
      if (showMlsIdBuilder_ == null) {
        showMlsId_ = null;
        onChanged();
      } else {
        showMlsId_ = null;
        showMlsIdBuilder_ = null;
      }

      return this;
    }

    public BoolValue.Builder getShowMlsIdBuilder() {
      
      onChanged();
      return getShowMlsIdFieldBuilder().getBuilder();
    }

    @Override
    public BoolValueOrBuilder getShowMlsIdOrBuilder() {
      if (showMlsIdBuilder_ != null) {
        return showMlsIdBuilder_.getMessageOrBuilder();
      } else {
        return showMlsId_ == null ?
            BoolValue.getDefaultInstance() : showMlsId_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        BoolValue, BoolValue.Builder, BoolValueOrBuilder>
        getShowMlsIdFieldBuilder() {
      // Moves the current flag into a new field builder.
      if (showMlsIdBuilder_ == null) {
        showMlsIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            BoolValue, BoolValue.Builder, BoolValueOrBuilder>(
                getShowMlsId(),
                getParentForChildren(),
                isClean());
        showMlsId_ = null;
      }
      return showMlsIdBuilder_;
    }

    @Override
    public boolean hasSupplementaryBeds() {
      return supplementaryBedsBuilder_ != null || supplementaryBeds_ != null;
    }

    @Override
    public Int32Value getSupplementaryBeds() {
      if (supplementaryBedsBuilder_ == null) {
        return supplementaryBeds_ == null ? Int32Value.getDefaultInstance() : supplementaryBeds_;
      } else {
        return supplementaryBedsBuilder_.getMessage();
      }
    }

                /**
                 * Field 22: rejects null, then stores the wrapper; a value of 0 still counts as
                 * set.
                 */
                public Builder setSupplementaryBeds(com.google.protobuf.Int32Value value) {
                    if (supplementaryBedsBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        supplementaryBeds_ = value;

                        onChanged();
                    } else {
                        supplementaryBedsBuilder_.setMessage(value);
                    }

                    return this;
                }

                public Builder setSupplementaryBeds(com.google.protobuf.Int32Value.Builder builderForValue) {
                    if (supplementaryBedsBuilder_ == null) {
                        supplementaryBeds_ = builderForValue.build();
                        onChanged();
                    } else {
                        supplementaryBedsBuilder_.setMessage(builderForValue.build());
                    }

                    return this;
                }

                /**
                 * A present 0 merged into an existing count leaves that count unchanged.
                 */
                public Builder mergeSupplementaryBeds(com.google.protobuf.Int32Value value) {
                    if (supplementaryBedsBuilder_ == null) {
                        if (supplementaryBeds_ != null) {
                            supplementaryBeds_ = com.google.protobuf.Int32Value.newBuilder(supplementaryBeds_)
                                .mergeFrom(value)
                                .buildPartial();
                        } else {
                            supplementaryBeds_ = value;
                        }

                        onChanged();
                    } else {
                        supplementaryBedsBuilder_.mergeFrom(value);
                    }

                    return this;
                }

                /**
                 * Restores the absent state for field 22.
                 */
                public Builder clearSupplementaryBeds() {
                    if (supplementaryBedsBuilder_ == null) {
                        supplementaryBeds_ = null;
                        onChanged();
                    } else {
                        supplementaryBeds_ = null;
                        supplementaryBedsBuilder_ = null;
                    }

                    return this;
                }

                /**
                 * After this call, hasSupplementaryBeds is true.
                 */
                public com.google.protobuf.Int32Value.Builder getSupplementaryBedsBuilder() {

                    onChanged();

                    return getSupplementaryBedsFieldBuilder().getBuilder();
                }

                @Override
                public com.google.protobuf.Int32ValueOrBuilder getSupplementaryBedsOrBuilder() {
                    if (supplementaryBedsBuilder_ != null) {
                        return supplementaryBedsBuilder_.getMessageOrBuilder();
                    } else {
                        return supplementaryBeds_ == null
                                ? com.google.protobuf.Int32Value.getDefaultInstance() : supplementaryBeds_;
                    }
                }

                private com.google.protobuf.SingleFieldBuilderV3<
                    com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder,
                    com.google.protobuf.Int32ValueOrBuilder>
                    getSupplementaryBedsFieldBuilder() {
                    // Moves the current value into a new field builder.
                    if (supplementaryBedsBuilder_ == null) {
                        supplementaryBedsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder,
                            com.google.protobuf.Int32ValueOrBuilder>(
                            getSupplementaryBeds(), getParentForChildren(), isClean());
                        supplementaryBeds_ = null;
                    }
                    return supplementaryBedsBuilder_;
                }

                @Override
                public boolean hasDirectAccessInfo() {
                    // Field 23: set if a value or a field builder exists.
                    return directAccessInfoBuilder_ != null || directAccessInfo_ != null;
                }

                @Override
                public redfin.search.protos.DirectAccessInfo getDirectAccessInfo() {
                    if (directAccessInfoBuilder_ == null) {
                        return directAccessInfo_ == null ? redfin.search.protos.DirectAccessInfo.getDefaultInstance()
                                : directAccessInfo_;
                    } else {
                        return directAccessInfoBuilder_.getMessage();
                    }
                }

                /**
                 * Rejects null, then stores the direct-access message as given.
                 */
                public Builder setDirectAccessInfo(redfin.search.protos.DirectAccessInfo value) {
                    if (directAccessInfoBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        directAccessInfo_ = value;

                        onChanged();
                    } else {
                        directAccessInfoBuilder_.setMessage(value);
                    }

                    return this;
                }

                public Builder setDirectAccessInfo(
                    redfin.search.protos.DirectAccessInfo.Builder builderForValue) {
                    if (directAccessInfoBuilder_ == null) {
                        directAccessInfo_ = builderForValue.build();
                        onChanged();
                    } else {
                        directAccessInfoBuilder_.setMessage(builderForValue.build());
                    }

                    return this;
                }

                /**
                 * Merges field by field with any existing direct-access message.
                 */
                public Builder mergeDirectAccessInfo(redfin.search.protos.DirectAccessInfo value) {
                    if (directAccessInfoBuilder_ == null) {
                        if (directAccessInfo_ != null) {
                            directAccessInfo_ = redfin.search.protos.DirectAccessInfo.newBuilder(directAccessInfo_)
                                .mergeFrom(value)
                                .buildPartial();
                        } else {
                            directAccessInfo_ = value;
                        }

                        onChanged();
                    } else {
                        directAccessInfoBuilder_.mergeFrom(value);
                    }

                    return this;
                }

                /**
                 * Clears field 23 and drops its field builder.
                 */
                public Builder clearDirectAccessInfo() {
                    if (directAccessInfoBuilder_ == null) {
                        directAccessInfo_ = null;
                        onChanged();
                    } else {
                        directAccessInfo_ = null;
                        directAccessInfoBuilder_ = null;
                    }

                    return this;
                }

                public redfin.search.protos.DirectAccessInfo.Builder getDirectAccessInfoBuilder() {

                    onChanged();

                    return getDirectAccessInfoFieldBuilder().getBuilder();
                }

                @Override
                public redfin.search.protos.DirectAccessInfoOrBuilder getDirectAccessInfoOrBuilder() {
                    if (directAccessInfoBuilder_ != null) {
                        return directAccessInfoBuilder_.getMessageOrBuilder();
                    } else {
                        return directAccessInfo_ == null
                                ? redfin.search.protos.DirectAccessInfo.getDefaultInstance() : directAccessInfo_;
                    }
                }

                private com.google.protobuf.SingleFieldBuilderV3<
                    redfin.search.protos.DirectAccessInfo, redfin.search.protos.DirectAccessInfo.Builder,
                    redfin.search.protos.DirectAccessInfoOrBuilder>
                    getDirectAccessInfoFieldBuilder() {
                    // Starts the direct-access field builder from the current value.
                    if (directAccessInfoBuilder_ == null) {
                        directAccessInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                            redfin.search.protos.DirectAccessInfo, redfin.search.protos.DirectAccessInfo.Builder,
                            redfin.search.protos.DirectAccessInfoOrBuilder>(
                            getDirectAccessInfo(), getParentForChildren(), isClean());
                        directAccessInfo_ = null;
                    }
                    return directAccessInfoBuilder_;
                }

                @Override
                public boolean hasFullBaths() {
                    // Field 24: presence covers both forms of storage.
                    return fullBathsBuilder_ != null || fullBaths_ != null;
                }

                @Override
                public com.google.protobuf.Int32Value getFullBaths() {
                    if (fullBathsBuilder_ == null) {
                        return fullBaths_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : fullBaths_;
                    } else {
                        return fullBathsBuilder_.getMessage();
                    }
                }

                /**
                 * Stores the full-bath count; an explicit 0 counts as set.
                 */
                public Builder setFullBaths(com.google.protobuf.Int32Value value) {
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

                public Builder setFullBaths(com.google.protobuf.Int32Value.Builder builderForValue) {
                    if (fullBathsBuilder_ == null) {
                        fullBaths_ = builderForValue.build();
                        onChanged();
                    } else {
                        fullBathsBuilder_.setMessage(builderForValue.build());
                    }

                    return this;
                }

                /**
                 * Existing 2 merged with 3 gives 3; merged with a present 0 it stays 2.
                 */
                public Builder mergeFullBaths(com.google.protobuf.Int32Value value) {
                    if (fullBathsBuilder_ == null) {
                        if (fullBaths_ != null) {
                            fullBaths_ = com.google.protobuf.Int32Value.newBuilder(fullBaths_).mergeFrom(value)
                                .buildPartial();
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
                 * Clearing restores the absent state for field 24.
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

                public com.google.protobuf.Int32Value.Builder getFullBathsBuilder() {

                    onChanged();

                    return getFullBathsFieldBuilder().getBuilder();
                }

                @Override
                public com.google.protobuf.Int32ValueOrBuilder getFullBathsOrBuilder() {
                    if (fullBathsBuilder_ != null) {
                        return fullBathsBuilder_.getMessageOrBuilder();
                    } else {
                        return fullBaths_ == null
                                ? com.google.protobuf.Int32Value.getDefaultInstance() : fullBaths_;
                    }
                }

                private com.google.protobuf.SingleFieldBuilderV3<
                    com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder,
                    com.google.protobuf.Int32ValueOrBuilder>
                    getFullBathsFieldBuilder() {
                    // Moves the current full-bath value into a new field builder.
                    if (fullBathsBuilder_ == null) {
                        fullBathsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder,
                            com.google.protobuf.Int32ValueOrBuilder>(
                            getFullBaths(), getParentForChildren(), isClean());
                        fullBaths_ = null;
                    }
                    return fullBathsBuilder_;
                }

                @Override
                public boolean hasPartialBaths() {
                    // Field 25: set if a value or a field builder exists.
                    return partialBathsBuilder_ != null || partialBaths_ != null;
                }

                @Override
                public com.google.protobuf.Int32Value getPartialBaths() {
                    if (partialBathsBuilder_ == null) {
                        return partialBaths_ == null
                                ? com.google.protobuf.Int32Value.getDefaultInstance() : partialBaths_;
                    } else {
                        return partialBathsBuilder_.getMessage();
                    }
                }

                /**
                 * Stores the partial-bath count after rejecting null.
                 */
                public Builder setPartialBaths(com.google.protobuf.Int32Value value) {
                    if (partialBathsBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }

                        partialBaths_ = value;

                        onChanged();
                    } else {
                        partialBathsBuilder_.setMessage(value);
                    }

                    return this;
                }

                public Builder setPartialBaths(com.google.protobuf.Int32Value.Builder builderForValue) {
                    if (partialBathsBuilder_ == null) {
                        partialBaths_ = builderForValue.build();
                        onChanged();
                    } else {
                        partialBathsBuilder_.setMessage(builderForValue.build());
                    }

                    return this;
                }

                /**
                 * Merges with any existing partial-bath count; a merged-in 0 is ignored.
                 */
                public Builder mergePartialBaths(com.google.protobuf.Int32Value value) {
                    if (partialBathsBuilder_ == null) {
                        if (partialBaths_ != null) {
                            partialBaths_ = com.google.protobuf.Int32Value.newBuilder(partialBaths_).mergeFrom(value)
                                .buildPartial();
                        } else {
                            partialBaths_ = value;
                        }

                        onChanged();
                    } else {
                        partialBathsBuilder_.mergeFrom(value);
                    }

                    return this;
                }

                /**
                 * Clears field 25 and detaches its field builder.
                 */
                public Builder clearPartialBaths() {
                    if (partialBathsBuilder_ == null) {
                        partialBaths_ = null;
                        onChanged();
                    } else {
                        partialBaths_ = null;
                        partialBathsBuilder_ = null;
                    }

                    return this;
                }

                public com.google.protobuf.Int32Value.Builder getPartialBathsBuilder() {

                    onChanged();

                    return getPartialBathsFieldBuilder().getBuilder();
                }

                @Override
                public com.google.protobuf.Int32ValueOrBuilder getPartialBathsOrBuilder() {
                    if (partialBathsBuilder_ != null) {
                        return partialBathsBuilder_.getMessageOrBuilder();
                    } else {
                        return partialBaths_ == null
                                ? com.google.protobuf.Int32Value.getDefaultInstance() : partialBaths_;
                    }
                }

                private com.google.protobuf.SingleFieldBuilderV3<
                    com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder,
                    com.google.protobuf.Int32ValueOrBuilder>
                    getPartialBathsFieldBuilder() {
                    // Moves the current partial-bath value into a new field builder.
                    if (partialBathsBuilder_ == null) {
                        partialBathsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder,
                            com.google.protobuf.Int32ValueOrBuilder>(
                            getPartialBaths(), getParentForChildren(), isClean());
                        partialBaths_ = null;
                    }
                    return partialBathsBuilder_;
                }

                @Override
                public final Builder setUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                    // Replaces the builder's unknown fields entirely.
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public final Builder mergeUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                    // Merges the given unknown fields with those already held. Builder.mergeFrom
                    // relies on this to carry over unrecognised data.
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public final boolean isInitialized() {
                    // With no required fields, a builder is always ready for build().
                    return true;
                }
        }
}

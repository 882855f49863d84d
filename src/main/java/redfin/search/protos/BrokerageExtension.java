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

/**
 * Immutable parsed message. A null message-typed field means the field was absent; the getters
 * substitute the type's default instance, so callers use the has methods to tell absent from zero
 * or empty.
 */
public final class BrokerageExtension extends
    com.google.protobuf.GeneratedMessageV3 implements
    BrokerageExtensionOrBuilder {
private static final long serialVersionUID = 0L;

  /**
   * Field numbers as they appear on the wire. For these length-delimited fields the tag read in
   * the parsing constructor is number << 3 | 2; for example, 9 gives 74 and 25 gives 202.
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

  private static final BrokerageExtension DEFAULT_INSTANCE = new BrokerageExtension();
  /**
   * Delegates to the stream constructor, which does no initialization check. That is why this is
   * parsePartialFrom.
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

  private byte memoizedIsInitialized = -1;
  private List<OpenHouse> openHouses_;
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
   * Defaults for a fresh or default instance: enum number 0, empty string and a shared empty list.
   * Message fields stay null, which means unset.
   */
  private BrokerageExtension() {
    listingDisplayLevel_ = 0;
    mlsId_ = "";
    openHouses_ = java.util.Collections.emptyList();
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new BrokerageExtension();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private BrokerageExtension(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs first so every field holds its default before any tag is applied. Fields missing from
    // the input keep these values.
    this();
    // Checked before any input is read, so a null registry fails without consuming bytes.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    boolean done = false;
    // The list is allocated only when the first open house arrives. A message without any keeps
    // the shared empty list.
    boolean mutable_openHouses_70 = false;
    try {
      while (!done) {
        // readTag returns 0 at end of input, which ends the loop through case 0.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). If the field appears again, the new
          // value is merged into the earlier one rather than replacing it. The same pattern
          // repeats for every singular message field below.
          case 10: {
            Int64Value.Builder subBuilder = null;
            if (listingId_ != null) {
              subBuilder = listingId_.toBuilder();
            }
            listingId_ = input.readMessage(Int64Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(listingId_);
              listingId_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 16 is field 2 as a varint. The raw number is stored without checking it against
          // DisplayLevel, so values this build does not know survive a round trip.
          case 16: {
            int rawValue = input.readEnum();

            listingDisplayLevel_ = rawValue;
            break;
          }
          case 26: {
            // Throws InvalidProtocolBufferException on malformed UTF-8 instead of storing a lossy
            // string.
            String s = input.readStringRequireUtf8();

            mlsId_ = s;
            break;
          }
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
          // Tags from field 16 upward exceed 127 and take two varint bytes. readTag still returns
          // the whole value, for example 16 << 3 | 2 = 130.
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
          // Repeated field: each occurrence is appended in wire order and none are merged. For
          // example, three entries on the wire give a list of three.
          case 146: {
            if (!mutable_openHouses_70) {
              openHouses_ = new java.util.ArrayList<OpenHouse>();
              mutable_openHouses_70 = true;
            }
            openHouses_.add(
                input.readMessage(OpenHouse.parser(), extensionRegistry));
            break;
          }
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
          default: {
            // Unrecognized tags are kept in unknownFields so re-serializing does not drop them. A
            // false return means an end-group tag was read, which stops this message.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception so a caller can inspect what was read
      // before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (UninitializedMessageException e) {
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // This runs on failure too, so the unfinished message attached above also ends up with a
      // read-only list and its unknown fields set.
      if (mutable_openHouses_70) {
        openHouses_ = java.util.Collections.unmodifiableList(openHouses_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final com.google.protobuf.Descriptors.Descriptor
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

  public static final int LISTING_ID_FIELD_NUMBER = 1;
  private Int64Value listingId_;
  @Override
  public boolean hasListingId() {
    // Presence is tracked only by null. A wrapper holding 0 still counts as present.
    return listingId_ != null;
  }
  @Override
  public Int64Value getListingId() {
    // Never returns null. An absent field reads as the default Int64Value, whose value is 0.
    return listingId_ == null ? Int64Value.getDefaultInstance() : listingId_;
  }
  @Override
  public Int64ValueOrBuilder getListingIdOrBuilder() {
    return getListingId();
  }

  public static final int LISTING_DISPLAY_LEVEL_FIELD_NUMBER = 2;
  private int listingDisplayLevel_;
  @Override
  public int getListingDisplayLevelValue() {
    return listingDisplayLevel_;
  }
  @Override
  public DisplayLevel getListingDisplayLevel() {
    @SuppressWarnings("deprecation")
    DisplayLevel result = DisplayLevel.valueOf(listingDisplayLevel_);
    // Numbers with no matching constant map to UNRECOGNIZED. getListingDisplayLevelValue still
    // returns the raw number.
    return result == null ? DisplayLevel.UNRECOGNIZED : result;
  }

  public static final int MLS_ID_FIELD_NUMBER = 3;
  // Holds either a String or a ByteString; each form is cached once converted.
  private volatile Object mlsId_;
  @Override
  public String getMlsId() {
    // The volatile field is read once into a local so the type check and the cast see the same
    // object even if another thread swaps the cached form.
    Object ref = mlsId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      // Caches the decoded String. Threads racing here each decode the same bytes and store equal
      // strings, so the last write wins without changing the result.
      mlsId_ = s;
      return s;
    }
  }
  @Override
  public ByteString
      getMlsIdBytes() {
    Object ref = mlsId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      // Caches the encoded bytes in place of the String. Calls that alternate between getMlsId and
      // getMlsIdBytes convert again on each switch.
      mlsId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * A wrapper type is used so that an absent market id can be told apart from an id of 0.
   */
  public static final int MARKET_ID_FIELD_NUMBER = 4;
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

  /**
   * Same pattern as the other Int64Value fields: null means absent, and the getter falls back to
   * the default instance.
   */
  public static final int SERVICE_POLICY_ID_FIELD_NUMBER = 6;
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

  /**
   * DoubleValue wrapper; hasBaths separates an absent count from 0.0.
   */
  public static final int BATHS_FIELD_NUMBER = 8;
  private DoubleValue baths_;
  @Override
  public boolean hasBaths() {
    return baths_ != null;
  }
}

package redfin.search.protos;
import com.google.protobuf.BoolValue;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int64Value;
import com.google.protobuf.Int64ValueOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.List;

/**
 * Immutable message for a single home: wrapper-typed ids and counts, enum codes, UTF-8 strings,
 * nested detail messages and three repeated fields, read from the protobuf wire format.
 */
public final class HomeData extends
    GeneratedMessageV3 implements
    HomeDataOrBuilder {
  private int propertyType_;
  /**
   * Holds either a String or a ByteString. The String and Bytes getters convert between the two on
   * demand and cache the result here; volatile makes that cached value visible to other threads.
   */
  private volatile Object timezone_;
  private List<Sash> sashes_;
  private List<OpenHouse> openHouses_;
  private volatile Object staticMapUrl_;
  private LazyStringList filterKeys_;
  private HomeAddress addressInfo_;
  private BoolValue hasAttFiber_;
  private boolean likelyUnderContractOrRecentlySold_;
  private BathroomInfo bathInfo_;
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
  private HomePhotos photosInfo_;
  private HomeSqft sqftInfo_;
  private HomePrice priceInfo_;
  private DoubleValue baths_;
  private Int32Value beds_;
  private ListingMetadata listingMetadata_;
  private Int64Value servicePolicyId_;
  private Int64Value mlsStatusId_;
  private Int64Value businessMarketId_;

  // Reads the message from the wire, merging repeated sub-messages into the existing value.
  private HomeData(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // The delegated constructor runs before the null check, so a null registry fails only after
    // the instance is created.
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0x1 marks sashes_, 0x2 openHouses_ and 0x4 filterKeys_ as lists created during this
    // parse. The finally block freezes only the lists whose bit is set.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is (field number << 3) | wire type. For example 18 = 2 << 3 | 2 is field 2 as a
        // length-delimited message, and 698 = 87 << 3 | 2 is field 87.
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at end of input, which ends the loop normally.
          case 0:
            done = true;
            break;
          case 8: {

            // A uint64 read into a Java long. Values above 2^63 - 1 come back negative.
            propertyId_ = input.readUInt64();
            break;
          }
          case 18: {
            Int64Value.Builder subBuilder = null;
            // If this field already appeared earlier in the input, the new occurrence is merged
            // into the old one instead of replacing it. Set sub-fields of the later copy win, and
            // unset ones keep the earlier values. The same pattern is used for every singular
            // message field below.
            if (listingId_ != null) {
              subBuilder = listingId_.toBuilder();
            }
            listingId_ = input.readMessage(Int64Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(listingId_);
              // buildPartial does not reject missing required sub-fields, so merging cannot throw
              // UninitializedMessageException here.
              listingId_ = subBuilder.buildPartial();
            }

            break;
          }
          case 24: {
            // The raw number is stored without validation, so codes this build doesn't recognise
            // survive a re-serialise. getListingDisplayLevel maps them to UNRECOGNIZED.
            int rawValue = input.readEnum();

            listingDisplayLevel_ = rawValue;
            break;
          }
          case 34: {
            // Invalid UTF-8 makes this throw InvalidProtocolBufferException. For scalar and string
            // fields a repeated tag simply overwrites, so the last occurrence wins.
            String s = input.readStringRequireUtf8();

            mlsId_ = s;
            break;
          }
          case 42: {
            String s = input.readStringRequireUtf8();

            url_ = s;
            break;
          }
          case 50: {
            Int64Value.Builder subBuilder = null;
            if (dataSourceId_ != null) {
              subBuilder = dataSourceId_.toBuilder();
            }
            dataSourceId_ = input.readMessage(Int64Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(dataSourceId_);
              dataSourceId_ = subBuilder.buildPartial();
            }

            break;
          }
          case 58: {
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
          case 66: {
            Int64Value.Builder subBuilder = null;
            if (businessMarketId_ != null) {
              subBuilder = businessMarketId_.toBuilder();
            }
            businessMarketId_ = input.readMessage(Int64Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(businessMarketId_);
              businessMarketId_ = subBuilder.buildPartial();
            }

            break;
          }
          case 74: {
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
          case 82: {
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
          case 90: {
            ListingMetadata.Builder subBuilder = null;
            if (listingMetadata_ != null) {
              subBuilder = listingMetadata_.toBuilder();
            }
            listingMetadata_ = input.readMessage(ListingMetadata.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(listingMetadata_);
              listingMetadata_ = subBuilder.buildPartial();
            }

            break;
          }
          case 96: {
            int rawValue = input.readEnum();

            propertyType_ = rawValue;
            break;
          }
          case 106: {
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
          case 114: {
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
          case 122: {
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
          case 130: {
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
          case 138: {
            HomePhotos.Builder subBuilder = null;
            if (photosInfo_ != null) {
              subBuilder = photosInfo_.toBuilder();
            }
            photosInfo_ = input.readMessage(HomePhotos.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(photosInfo_);
              photosInfo_ = subBuilder.buildPartial();
            }

            break;
          }
          case 154: {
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
          case 162: {
            String s = input.readStringRequireUtf8();

            timezone_ = s;
            break;
          }
          case 170: {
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
          case 178: {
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
          case 186: {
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
          case 194: {
            // Elements arrive one tag at a time (24 << 3 | 2 = 194). The list is allocated on the
            // first element and appended to afterwards, in wire order.
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              sashes_ = new java.util.ArrayList<Sash>();
              mutable_bitField0_ |= 0x00000001;
            }
            sashes_.add(
                input.readMessage(Sash.parser(), extensionRegistry));
            break;
          }
          case 202: {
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
          case 210: {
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
          case 218: {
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
          case 226: {
            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
              openHouses_ = new java.util.ArrayList<OpenHouse>();
              mutable_bitField0_ |= 0x00000002;
            }
            openHouses_.add(
                input.readMessage(OpenHouse.parser(), extensionRegistry));
            break;
          }
          case 234: {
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
          case 242: {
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
          case 250: {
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
          case 258: {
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
          case 266: {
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
          case 274: {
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
          case 282: {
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
          case 290: {
            BathroomInfo.Builder subBuilder = null;
            if (bathInfo_ != null) {
              subBuilder = bathInfo_.toBuilder();
            }
            bathInfo_ = input.readMessage(BathroomInfo.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(bathInfo_);
              bathInfo_ = subBuilder.buildPartial();
            }

            break;
          }
          case 298: {
            String s = input.readStringRequireUtf8();

            staticMapUrl_ = s;
            break;
          }
          case 304: {

            // Tag 304 = 38 << 3 | 0, a varint. Any nonzero value reads as true.
            likelyUnderContractOrRecentlySold_ = input.readBool();
            break;
          }
          case 314: {
            // The string is validated before the list is touched, so a malformed element adds
            // nothing.
            String s = input.readStringRequireUtf8();
            if (!((mutable_bitField0_ & 0x00000004) != 0)) {
              filterKeys_ = new LazyStringArrayList();
              mutable_bitField0_ |= 0x00000004;
            }
            filterKeys_.add(s);
            break;
          }
          case 322: {
            BoolValue.Builder subBuilder = null;
            if (hasAttFiber_ != null) {
              subBuilder = hasAttFiber_.toBuilder();
            }
            hasAttFiber_ = input.readMessage(BoolValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(hasAttFiber_);
              hasAttFiber_ = subBuilder.buildPartial();
            }

            break;
          }
          case 698: {
            HomeAddress.Builder subBuilder = null;
            if (addressInfo_ != null) {
              subBuilder = addressInfo_.toBuilder();
            }
            addressInfo_ = input.readMessage(HomeAddress.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(addressInfo_);
              addressInfo_ = subBuilder.buildPartial();
            }

            break;
          }
          default: {
            // Unknown fields are kept in unknownFields so they can be written back out. A false
            // return means an end-group tag was read, which also stops the loop.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partially read message is attached to the exception so callers can inspect what was
      // parsed before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (UninitializedMessageException e) {
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
      // Raw I/O failures are rethrown as InvalidProtocolBufferException, so the constructor
      // declares only that type.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // This runs on failure too, so even the unfinished message attached to an exception exposes
      // only unmodifiable lists and built unknown fields.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        sashes_ = java.util.Collections.unmodifiableList(sashes_);
      }
      if (((mutable_bitField0_ & 0x00000002) != 0)) {
        openHouses_ = java.util.Collections.unmodifiableList(openHouses_);
      }
      if (((mutable_bitField0_ & 0x00000004) != 0)) {
        filterKeys_ = filterKeys_.getUnmodifiableView();
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return HomeModels.internal_static_redfin_search_protos_HomeData_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table is initialized on first use. Reflection-based access through the
    // descriptor depends on it.
    return HomeModels.internal_static_redfin_search_protos_HomeData_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            HomeData.class, Builder.class);
  }

  private long propertyId_;
  @Override
  public long getPropertyId() {
    return propertyId_;
  }

  private Int64Value listingId_;
  @java.lang.Deprecated @Override
  public boolean hasListingId() {
    return listingId_ != null;
  }
  @java.lang.Deprecated @Override
  public Int64Value getListingId() {
    // An absent field reads as the default instance, never null. Use hasListingId to tell "unset"
    // apart from a value of 0.
    return listingId_ == null ? Int64Value.getDefaultInstance() : listingId_;
  }
  @java.lang.Deprecated @Override
  public Int64ValueOrBuilder getListingIdOrBuilder() {
    // The stored message itself serves as the OrBuilder view.
    return getListingId();
  }

  private int listingDisplayLevel_;
  @java.lang.Deprecated @Override public int getListingDisplayLevelValue() {
    return listingDisplayLevel_;
  }
  @java.lang.Deprecated @Override public DisplayLevel getListingDisplayLevel() {
    @SuppressWarnings("deprecation")
    DisplayLevel result = DisplayLevel.valueOf(listingDisplayLevel_);
    // valueOf returns null for numbers with no matching constant. Those are reported as
    // UNRECOGNIZED, and the number itself stays available from getListingDisplayLevelValue.
    return result == null ? DisplayLevel.UNRECOGNIZED : result;
  }

  private volatile Object mlsId_;
  @java.lang.Deprecated @Override
  public String getMlsId() {
    Object ref = mlsId_;
    // After the first call the cached String is returned directly. Two threads racing here each
    // decode the same bytes and store equal values, so no lock is needed.
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      mlsId_ = s;
      return s;
    }
  }
  @java.lang.Deprecated @Override
  public ByteString
      getMlsIdBytes() {
    Object ref = mlsId_;
    // Encoding replaces the cached String with the ByteString. A later getMlsId decodes again and
    // swaps it back, so alternating calls keep converting.
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      mlsId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Same String/ByteString caching scheme as mlsId_.
   */
  private volatile Object url_;
  @Override
  public String getUrl() {
    Object ref = url_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      url_ = s;
      return s;
    }
  }
  @Override
  public ByteString
      getUrlBytes() {
    Object ref = url_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      url_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  private Int64Value dataSourceId_;
  @Override
  public boolean hasDataSourceId() {
    return dataSourceId_ != null;
  }
  @Override
  public Int64Value getDataSourceId() {
    return dataSourceId_ == null ? Int64Value.getDefaultInstance() : dataSourceId_;
  }
  @Override
  public Int64ValueOrBuilder getDataSourceIdOrBuilder() {
    return getDataSourceId();
  }

  private Int64Value marketId_;
  @java.lang.Deprecated @Override
  public boolean hasMarketId() {
    return marketId_ != null;
  }

}

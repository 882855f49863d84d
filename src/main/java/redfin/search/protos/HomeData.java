/*
 * Models one home record as an immutable protocol buffer message. The private stream constructor
 * decodes tagged fields from the wire. writeTo and getSerializedSize encode them back in
 * field-number order, and equals and hashCode compare them field by field. Singular message fields
 * stay null until set and read back as their type's default instance, while string fields hold
 * either a String or a ByteString and convert lazily when read. The nested Builder collects
 * changes either in plain fields or in field builders created on request, and buildPartial copies
 * that state into a fresh message. Repeated lists pass between builder and message by
 * copy-on-write, with one ownership bit per list.
 */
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
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import java.io.InputStream;
import com.google.protobuf.BoolValueOrBuilder;
import com.google.protobuf.DoubleValueOrBuilder;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import java.util.Collections;
import java.util.ArrayList;

/**
 * Each instance is filled once, either by the stream constructor or by Builder.buildPartial, and
 * its field values do not change after that. Two kinds of internal caching still happen: string
 * fields swap between their String and ByteString forms on access, and the inherited memoizedSize
 * and memoizedHashCode keep the first computed size and hash for reuse by later calls.
 */
public final class HomeData extends
    GeneratedMessageV3 implements
    HomeDataOrBuilder {
  /**
   * Holds the raw enum number rather than a PropertyType constant. A number with no matching
   * constant is therefore kept, compared and written back exactly as it arrived, and only
   * getPropertyType maps it to UNRECOGNIZED.
   */
  private int propertyType_;
  /**
   * Holds either a String or a ByteString carrying the same UTF-8 text. The getters replace one
   * form with the other on demand, and volatile makes the swapped reference visible to other
   * threads reading the same message.
   */
  private volatile Object timezone_;
  /**
   * Either the shared empty list set by the no-argument constructor or an unmodifiable list, so
   * code holding the result of getSashesList cannot change the message through it.
   */
  private List<Sash> sashes_;
  private List<OpenHouse> openHouses_;
  private volatile Object staticMapUrl_;
  /**
   * Each entry may be kept as a String or as UTF-8 bytes. After parsing or building it is an
   * unmodifiable view, and writeTo passes each raw form to the encoder without forcing a
   * conversion.
   */
  private LazyStringList filterKeys_;
  /**
   * Null here means the field was never present. getAddressInfo then returns HomeAddress's default
   * instance, so hasAddressInfo is the only way to tell absent from present-but-default. Unlike
   * the other fields it uses field number 87 on the wire.
   */
  private HomeAddress addressInfo_;
  /**
   * Wrapped in BoolValue so that absent and false stay distinct: a null reference is absent, while
   * a BoolValue holding false still counts as present and is written out by writeTo.
   */
  private BoolValue hasAttFiber_;
  /**
   * A plain boolean, so false and absent cannot be told apart: writeTo and getSerializedSize skip
   * it when false, and a parsed message without field 38 reads back as false.
   */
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
  /**
   * The DoubleValue wrapper lets a stored 0.0 count as present; only a null reference makes
   * hasBaths return false and keeps field 14 off the wire.
   */
  private DoubleValue baths_;
  private Int32Value beds_;
  private ListingMetadata listingMetadata_;
  /**
   * The Int64Value identifier fields follow the same rule: null is absent, and a present wrapper
   * is written by writeTo even when the number inside it is 0.
   */
  private Int64Value servicePolicyId_;
  private Int64Value mlsStatusId_;
  private Int64Value businessMarketId_;

  // Reads the message from the wire, merging repeated sub-messages into the existing value.
  private HomeData(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the no-argument constructor first so strings start as empty text and lists as shared
    // empty lists. Any field missing from the input then still reads back as a non-null default
    // instead of null.
    this();
    // Rejects a null registry before any byte is consumed, so the stream position is untouched
    // when this throws.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0x1 stands for sashes_, 0x2 for openHouses_ and 0x4 for filterKeys_. A bit is set once
    // this constructor has replaced the shared empty list with a list of its own, and the finally
    // block wraps only the lists whose bit is set.
    int mutable_bitField0_ = 0;
    // Collects every tag that no case below recognises, so fields written by a schema with more
    // fields survive a parse here and are emitted again, unchanged, by writeTo.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Each tag packs field number and wire type as (number << 3) | type. readTag returns 0 at
        // the end of the input, which case 0 turns into the end of the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 8 is field 1 with wire type 0, a varint. A repeated occurrence simply overwrites
          // the earlier one, so the last value on the wire wins; every scalar and string case in
          // this switch behaves the same way.
          case 8: {

            propertyId_ = input.readUInt64();
            break;
          }
          // Tag 18 is field 2 with wire type 2, length-delimited. If field 2 appears twice, the
          // second value is merged into the first instead of replacing it, following protobuf's
          // rule for repeated occurrences of a singular message field. Every message case below
          // repeats this pattern.
          case 18: {
            Int64Value.Builder subBuilder = null;
            // Turning the earlier value into a builder lets subBuilder.mergeFrom overlay the newly
            // read message on top of it; buildPartial then stores the merged result without an
            // initialization check.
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
          // Tag 24 is field 3 as a varint enum. The raw number is stored without checking it
          // against DisplayLevel, so numbers unknown to this schema are preserved rather than
          // dropped.
          case 24: {
            int rawValue = input.readEnum();

            listingDisplayLevel_ = rawValue;
            break;
          }
          // Tag 34 is field 4. readStringRequireUtf8 fails the whole parse on invalid UTF-8, and
          // storing the decoded String means getMlsId needs no later conversion.
          case 34: {
            String s = input.readStringRequireUtf8();

            mlsId_ = s;
            break;
          }
          // Tag 42 is field 5, read and validated the same way as field 4.
          case 42: {
            String s = input.readStringRequireUtf8();

            url_ = s;
            break;
          }
          // Tag 50 is field 6, an Int64Value merged on repeat like field 2.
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
          // Tag 58 is field 7, again an Int64Value with merge on repeat.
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
          // Tag 66 is field 8. The cases follow wire tag order, not the order the fields are
          // declared in the class; each tag maps to exactly one case, so order here has no effect
          // on results.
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
          // Tag 74 is field 9, an Int64Value.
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
          // Tag 82 is field 10, an Int64Value.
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
          // Tag 90 is field 11, a ListingMetadata message parsed with that type's own parser and
          // merged on repeat.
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
          // Tag 96 is field 12 as a varint enum, stored raw like field 3 so unknown PropertyType
          // numbers survive.
          case 96: {
            int rawValue = input.readEnum();

            propertyType_ = rawValue;
            break;
          }
          // Tag 106 is field 13, an Int32Value.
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
          // Tag 114 is field 14, a DoubleValue.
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
          // Tag 122 is field 15. It is the last tag in this switch that fits in one varint byte,
          // since 127 is the largest one-byte varint.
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
          // Tag 130 is field 16, computed as (16 << 3) | 2. From here on every tag takes two bytes
          // on the wire, which getSerializedSize accounts for.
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
          // Tag 138 is field 17, a HomePhotos message.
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
          // Tag 154 is field 19, computed as (19 << 3) | 2.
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
          // Tag 162 is field 20, the timezone string, validated as UTF-8 while read.
          case 162: {
            String s = input.readStringRequireUtf8();

            timezone_ = s;
            break;
          }
          // Tag 170 is field 21, a YearBuilt message.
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
          // Tag 178 is field 22, a LotSize message.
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
          // Tag 186 is field 23, a HoaDues message.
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
          // Tag 194 is field 24, a repeated message. Each occurrence on the wire is one Sash
          // appended in arrival order. The first occurrence swaps the shared empty list for a
          // fresh ArrayList and sets bit 0x1, so later occurrences only append.
          case 194: {
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              sashes_ = new java.util.ArrayList<Sash>();
              mutable_bitField0_ |= 0x00000001;
            }
            sashes_.add(
                input.readMessage(Sash.parser(), extensionRegistry));
            break;
          }
          // Tag 202 is field 25, a HotnessData message.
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
          // Tag 210 is field 26, a HomeBrokers message.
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
          // Tag 218 is field 27, a LastSaleData message.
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
          // Tag 226 is field 28, repeated like field 24 but tracked by bit 0x2 so the finally
          // block knows to freeze openHouses_.
          case 226: {
            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
              openHouses_ = new java.util.ArrayList<OpenHouse>();
              mutable_bitField0_ |= 0x00000002;
            }
            openHouses_.add(
                input.readMessage(OpenHouse.parser(), extensionRegistry));
            break;
          }
          // Tag 234 is field 29, a Personalization message.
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
          // Tag 242 is field 30, a TourInsight message.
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
          // Tag 250 is field 31, a BoolValue.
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
          // Tag 258 is field 32, an Int32Value.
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
          // Tag 266 is field 33, a DirectAccessInfo message.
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
          // Tag 274 is field 34, an Int32Value.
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
          // Tag 282 is field 35, an Int32Value.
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
          // Tag 290 is field 36, a BathroomInfo message.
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
          // Tag 298 is field 37, a string read with UTF-8 validation.
          case 298: {
            String s = input.readStringRequireUtf8();

            staticMapUrl_ = s;
            break;
          }
          // Tag 304 is field 38 with wire type 0, computed as (38 << 3) | 0, and read as a bool.
          case 304: {

            likelyUnderContractOrRecentlySold_ = input.readBool();
            break;
          }
          // Tag 314 is field 39, computed as (39 << 3) | 2. The string is read first; bit 0x4 then
          // marks that filterKeys_ refers to this constructor's own LazyStringArrayList rather
          // than the shared empty one.
          case 314: {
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
          // Tag 698 is field 87, computed as (87 << 3) | 2 = 698. That is still below 16384, so
          // the tag takes two bytes like those of fields 16 to 40.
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
          // parseUnknownField copies an unrecognised field into unknownFields. It returns false
          // for an end-group tag, which ends the loop just as a zero tag does.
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
      // Attaching this half-filled message lets a caller such as
      // Builder.mergeFrom(CodedInputStream) keep the fields that were read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (UninitializedMessageException e) {
      // A missing required field in a nested message surfaces as UninitializedMessageException; it
      // is turned into the same parse exception type, with the partial message attached, so
      // callers handle one kind of failure.
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure from the stream is wrapped as a parse exception too, again carrying
      // the partial message.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs after success and failure alike, so even a partial message exposes only unmodifiable
      // lists. A list whose bit is clear still holds the shared empty list and needs no wrapping.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        sashes_ = java.util.Collections.unmodifiableList(sashes_);
      }
      if (((mutable_bitField0_ & 0x00000002) != 0)) {
        openHouses_ = java.util.Collections.unmodifiableList(openHouses_);
      }
      if (((mutable_bitField0_ & 0x00000004) != 0)) {
        // getUnmodifiableView keeps each entry's String or byte form while blocking any change
        // through the list.
        filterKeys_ = filterKeys_.getUnmodifiableView();
      }
      // Stores the collected unknown fields even when parsing failed, so the partial message can
      // still re-emit what it had read.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * Returns the descriptor built by HomeModels. hashCode mixes its hash in, and reflection-based
   * operations in the superclass look fields up through it.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return HomeModels.internal_static_redfin_search_protos_HomeData_descriptor;
  }

  /**
   * ensureFieldAccessorsInitialized binds the reflective accessors to HomeData and its Builder on
   * first use and returns the same table on later calls.
   */
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return HomeModels.internal_static_redfin_search_protos_HomeData_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            HomeData.class, Builder.class);
  }

  /**
   * A plain long read from field 1. Zero is both the default and the value writeTo skips, so a
   * stored 0 and an absent field look the same.
   */
  private long propertyId_;
  @Override
  public long getPropertyId() {
    return propertyId_;
  }

  /**
   * Null means field 2 was not present; hasListingId reports exactly that.
   */
  private Int64Value listingId_;
  @java.lang.Deprecated @Override
  public boolean hasListingId() {
    return listingId_ != null;
  }
  @java.lang.Deprecated @Override
  public Int64Value getListingId() {
    // Substitutes the shared default instance so callers never see null. Compare with hasListingId
    // to tell unset from set to an Int64Value holding 0.
    return listingId_ == null ? Int64Value.getDefaultInstance() : listingId_;
  }
  @java.lang.Deprecated @Override
  public Int64ValueOrBuilder getListingIdOrBuilder() {
    // A built message serves as its own read-only view, so this returns the same object as
    // getListingId.
    return getListingId();
  }

  /**
   * Raw number for field 3, kept even when DisplayLevel has no constant for it.
   */
  private int listingDisplayLevel_;
  @java.lang.Deprecated @Override public int getListingDisplayLevelValue() {
    return listingDisplayLevel_;
  }
  /**
   * DisplayLevel.valueOf yields null for a number with no constant, which is reported as
   * UNRECOGNIZED. The exact number is still available from getListingDisplayLevelValue and is what
   * writeTo emits.
   */
  @java.lang.Deprecated @Override public DisplayLevel getListingDisplayLevel() {
    @SuppressWarnings("deprecation")
    DisplayLevel result = DisplayLevel.valueOf(listingDisplayLevel_);
    return result == null ? DisplayLevel.UNRECOGNIZED : result;
  }

  /**
   * String or ByteString form of field 4; getMlsId and getMlsIdBytes each replace it with the form
   * they return.
   */
  private volatile Object mlsId_;
  @java.lang.Deprecated @Override
  public String getMlsId() {
    Object ref = mlsId_;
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
   * Field 5, with the same String and ByteString caching as mlsId_.
   */
  private volatile Object url_;
  @Override
  public String getUrl() {
    // Returns the cached String, decoding and caching it first when the field holds bytes.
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
    // Encodes and caches the bytes form; a later getUrl will decode again.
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

  /**
   * Field 6; null means absent, and a present Int64Value is compared, hashed and written even if
   * it holds 0.
   */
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

  /**
   * Field 7; null means absent.
   */
  private Int64Value marketId_;
  @java.lang.Deprecated @Override
  public boolean hasMarketId() {
    return marketId_ != null;
  }


  /**
   * <code>.google.protobuf.Int64Value marketId = 7 [deprecated = true];</code>
   * @return The marketId.
   */
  @java.lang.Override
  @java.lang.Deprecated public com.google.protobuf.Int64Value getMarketId() {
    return marketId_ == null ? com.google.protobuf.Int64Value.getDefaultInstance() : marketId_;
  }

  /**
   * <code>.google.protobuf.Int64Value marketId = 7 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public com.google.protobuf.Int64ValueOrBuilder getMarketIdOrBuilder() {
    return getMarketId();
  }

  /**
   * <code>.google.protobuf.Int64Value businessMarketId = 8;</code>
   * @return Whether the businessMarketId field is set.
   */
  @java.lang.Override
  public boolean hasBusinessMarketId() {
    return businessMarketId_ != null;
  }

  /**
   * <code>.google.protobuf.Int64Value businessMarketId = 8;</code>
   * @return The businessMarketId.
   */
  @java.lang.Override
  public com.google.protobuf.Int64Value getBusinessMarketId() {
    return businessMarketId_ == null ? com.google.protobuf.Int64Value.getDefaultInstance() : businessMarketId_;
  }

  /**
   * <code>.google.protobuf.Int64Value businessMarketId = 8;</code>
   */
  @java.lang.Override
  public com.google.protobuf.Int64ValueOrBuilder getBusinessMarketIdOrBuilder() {
    return getBusinessMarketId();
  }

  /**
   * <code>.google.protobuf.Int64Value mlsStatusId = 9 [deprecated = true];</code>
   * @return Whether the mlsStatusId field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasMlsStatusId() {
    return mlsStatusId_ != null;
  }

  /**
   * <code>.google.protobuf.Int64Value mlsStatusId = 9 [deprecated = true];</code>
   * @return The mlsStatusId.
   */
  @java.lang.Override
  @java.lang.Deprecated public com.google.protobuf.Int64Value getMlsStatusId() {
    return mlsStatusId_ == null ? com.google.protobuf.Int64Value.getDefaultInstance() : mlsStatusId_;
  }

  /**
   * <code>.google.protobuf.Int64Value mlsStatusId = 9 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public com.google.protobuf.Int64ValueOrBuilder getMlsStatusIdOrBuilder() {
    return getMlsStatusId();
  }

  /**
   * <code>.google.protobuf.Int64Value servicePolicyId = 10 [deprecated = true];</code>
   * @return Whether the servicePolicyId field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasServicePolicyId() {
    return servicePolicyId_ != null;
  }

  /**
   * <code>.google.protobuf.Int64Value servicePolicyId = 10 [deprecated = true];</code>
   * @return The servicePolicyId.
   */
  @java.lang.Override
  @java.lang.Deprecated public com.google.protobuf.Int64Value getServicePolicyId() {
    return servicePolicyId_ == null ? com.google.protobuf.Int64Value.getDefaultInstance() : servicePolicyId_;
  }

  /**
   * <code>.google.protobuf.Int64Value servicePolicyId = 10 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public com.google.protobuf.Int64ValueOrBuilder getServicePolicyIdOrBuilder() {
    return getServicePolicyId();
  }

  /**
   * Field 11 is present exactly when listingMetadata_ was set by a parse or by the builder.
   */
  @java.lang.Override
  public boolean hasListingMetadata() {
    return listingMetadata_ != null;
  }

  @java.lang.Override
  public ListingMetadata getListingMetadata() {
    // Returns ListingMetadata's default instance when absent, so callers can chain getters without
    // null checks.
    return listingMetadata_ == null ? ListingMetadata.getDefaultInstance() : listingMetadata_;
  }

  @java.lang.Override
  public ListingMetadataOrBuilder getListingMetadataOrBuilder() {
    // Same object as getListingMetadata, typed as the read-only view.
    return getListingMetadata();
  }

  /**
   * <code>.redfin.search.protos.PropertyType propertyType = 12;</code>
   * @return The enum numeric value on the wire for propertyType.
   */
  @java.lang.Override public int getPropertyTypeValue() {
    return propertyType_;
  }

  /**
   * <code>.redfin.search.protos.PropertyType propertyType = 12;</code>
   * @return The propertyType.
   */
  @java.lang.Override public redfin.search.protos.PropertyType getPropertyType() {
    // Same mapping as getListingDisplayLevel: a stored number with no PropertyType constant comes
    // back as UNRECOGNIZED, while getPropertyTypeValue returns it unchanged.
    @SuppressWarnings("deprecation")
    redfin.search.protos.PropertyType result = redfin.search.protos.PropertyType.valueOf(propertyType_);
    return result == null ? redfin.search.protos.PropertyType.UNRECOGNIZED : result;
  }

  /**
   * <code>.google.protobuf.Int32Value beds = 13 [deprecated = true];</code>
   * @return Whether the beds field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasBeds() {
    return beds_ != null;
  }

  /**
   * <code>.google.protobuf.Int32Value beds = 13 [deprecated = true];</code>
   * @return The beds.
   */
  @java.lang.Override
  @java.lang.Deprecated public com.google.protobuf.Int32Value getBeds() {
    return beds_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : beds_;
  }

  /**
   * <code>.google.protobuf.Int32Value beds = 13 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public com.google.protobuf.Int32ValueOrBuilder getBedsOrBuilder() {
    return getBeds();
  }

  /**
   * <code>.google.protobuf.DoubleValue baths = 14 [deprecated = true];</code>
   * @return Whether the baths field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasBaths() {
    return baths_ != null;
  }

  /**
   * <code>.google.protobuf.DoubleValue baths = 14 [deprecated = true];</code>
   * @return The baths.
   */
  @java.lang.Override
  @java.lang.Deprecated public com.google.protobuf.DoubleValue getBaths() {
    return baths_ == null ? com.google.protobuf.DoubleValue.getDefaultInstance() : baths_;
  }

  /**
   * <code>.google.protobuf.DoubleValue baths = 14 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public com.google.protobuf.DoubleValueOrBuilder getBathsOrBuilder() {
    return getBaths();
  }

  /**
   * <code>.redfin.search.protos.HomePrice priceInfo = 15 [deprecated = true];</code>
   * @return Whether the priceInfo field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasPriceInfo() {
    return priceInfo_ != null;
  }

  /**
   * <code>.redfin.search.protos.HomePrice priceInfo = 15 [deprecated = true];</code>
   * @return The priceInfo.
   */
  @java.lang.Override
  @java.lang.Deprecated public HomePrice getPriceInfo() {
    return priceInfo_ == null ? HomePrice.getDefaultInstance() : priceInfo_;
  }

  /**
   * <code>.redfin.search.protos.HomePrice priceInfo = 15 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public HomePriceOrBuilder getPriceInfoOrBuilder() {
    return getPriceInfo();
  }

  /**
   * <code>.redfin.search.protos.HomeSqft sqftInfo = 16 [deprecated = true];</code>
   * @return Whether the sqftInfo field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasSqftInfo() {
    return sqftInfo_ != null;
  }

  /**
   * <code>.redfin.search.protos.HomeSqft sqftInfo = 16 [deprecated = true];</code>
   * @return The sqftInfo.
   */
  @java.lang.Override
  @java.lang.Deprecated public HomeSqft getSqftInfo() {
    return sqftInfo_ == null ? HomeSqft.getDefaultInstance() : sqftInfo_;
  }

  /**
   * <code>.redfin.search.protos.HomeSqft sqftInfo = 16 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public HomeSqftOrBuilder getSqftInfoOrBuilder() {
    return getSqftInfo();
  }

  @java.lang.Override
  public boolean hasPhotosInfo() {
    // Field 17 is present when photosInfo_ is non-null.
    return photosInfo_ != null;
  }

  @java.lang.Override
  public HomePhotos getPhotosInfo() {
    // Falls back to HomePhotos' default instance when field 17 is absent.
    return photosInfo_ == null ? HomePhotos.getDefaultInstance() : photosInfo_;
  }

  @java.lang.Override
  public HomePhotosOrBuilder getPhotosInfoOrBuilder() {
    return getPhotosInfo();
  }

  @java.lang.Override
  public boolean hasAddressInfo() {
    // Field 87 sits far outside the 1 to 40 range of the other fields but follows the same
    // null-means-absent rule.
    return addressInfo_ != null;
  }

  @java.lang.Override
  public HomeAddress getAddressInfo() {
    // Falls back to HomeAddress' default instance when field 87 is absent.
    return addressInfo_ == null ? HomeAddress.getDefaultInstance() : addressInfo_;
  }

  @java.lang.Override
  public HomeAddressOrBuilder getAddressInfoOrBuilder() {
    return getAddressInfo();
  }

  /**
   * <code>.redfin.search.protos.DaysOnMarket daysOnMarket = 19 [deprecated = true];</code>
   * @return Whether the daysOnMarket field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasDaysOnMarket() {
    return daysOnMarket_ != null;
  }

  /**
   * <code>.redfin.search.protos.DaysOnMarket daysOnMarket = 19 [deprecated = true];</code>
   * @return The daysOnMarket.
   */
  @java.lang.Override
  @java.lang.Deprecated public DaysOnMarket getDaysOnMarket() {
    return daysOnMarket_ == null ? DaysOnMarket.getDefaultInstance() : daysOnMarket_;
  }

  /**
   * <code>.redfin.search.protos.DaysOnMarket daysOnMarket = 19 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public DaysOnMarketOrBuilder getDaysOnMarketOrBuilder() {
    return getDaysOnMarket();
  }

  /**
   * <code>string timezone = 20;</code>
   * @return The timezone.
   */
  @java.lang.Override
  public java.lang.String getTimezone() {
    java.lang.Object ref = timezone_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      timezone_ = s;
      return s;
    }
  }

  /**
   * <code>string timezone = 20;</code>
   * @return The bytes for timezone.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTimezoneBytes() {
    java.lang.Object ref = timezone_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      timezone_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * <code>.redfin.search.protos.YearBuilt yearBuilt = 21 [deprecated = true];</code>
   * @return Whether the yearBuilt field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasYearBuilt() {
    return yearBuilt_ != null;
  }

  /**
   * <code>.redfin.search.protos.YearBuilt yearBuilt = 21 [deprecated = true];</code>
   * @return The yearBuilt.
   */
  @java.lang.Override
  @java.lang.Deprecated public YearBuilt getYearBuilt() {
    return yearBuilt_ == null ? YearBuilt.getDefaultInstance() : yearBuilt_;
  }

  /**
   * <code>.redfin.search.protos.YearBuilt yearBuilt = 21 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public YearBuiltOrBuilder getYearBuiltOrBuilder() {
    return getYearBuilt();
  }

  /**
   * <code>.redfin.search.protos.LotSize lotSize = 22 [deprecated = true];</code>
   * @return Whether the lotSize field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasLotSize() {
    return lotSize_ != null;
  }

  /**
   * <code>.redfin.search.protos.LotSize lotSize = 22 [deprecated = true];</code>
   * @return The lotSize.
   */
  @java.lang.Override
  @java.lang.Deprecated public LotSize getLotSize() {
    return lotSize_ == null ? LotSize.getDefaultInstance() : lotSize_;
  }

  /**
   * <code>.redfin.search.protos.LotSize lotSize = 22 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public LotSizeOrBuilder getLotSizeOrBuilder() {
    return getLotSize();
  }

  /**
   * <code>.redfin.search.protos.HoaDues hoaDues = 23 [deprecated = true];</code>
   * @return Whether the hoaDues field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasHoaDues() {
    return hoaDues_ != null;
  }

  /**
   * <code>.redfin.search.protos.HoaDues hoaDues = 23 [deprecated = true];</code>
   * @return The hoaDues.
   */
  @java.lang.Override
  @java.lang.Deprecated public HoaDues getHoaDues() {
    return hoaDues_ == null ? HoaDues.getDefaultInstance() : hoaDues_;
  }

  /**
   * <code>.redfin.search.protos.HoaDues hoaDues = 23 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public HoaDuesOrBuilder getHoaDuesOrBuilder() {
    return getHoaDues();
  }

  /**
   * <code>repeated .redfin.search.protos.Sash sashes = 24;</code>
   */
  @java.lang.Override
  public java.util.List<Sash> getSashesList() {
    // Returns the stored list itself with no copy. After parsing or building it is unmodifiable,
    // and in the default instance it is the shared empty list.
    return sashes_;
  }

  /**
   * <code>repeated .redfin.search.protos.Sash sashes = 24;</code>
   */
  @java.lang.Override
  public java.util.List<? extends SashOrBuilder>
      getSashesOrBuilderList() {
    // The same list object, typed as read-only views of its elements.
    return sashes_;
  }

  /**
   * <code>repeated .redfin.search.protos.Sash sashes = 24;</code>
   */
  @java.lang.Override
  public int getSashesCount() {
    // Size of the stored list; 0 for a message with no field 24 entries.
    return sashes_.size();
  }

  /**
   * <code>repeated .redfin.search.protos.Sash sashes = 24;</code>
   */
  @java.lang.Override
  public Sash getSashes(int index) {
    // Indexes into the stored list; an index outside 0 to count minus one throws
    // IndexOutOfBoundsException from List.get.
    return sashes_.get(index);
  }

  /**
   * <code>repeated .redfin.search.protos.Sash sashes = 24;</code>
   */
  @java.lang.Override
  public SashOrBuilder getSashesOrBuilder(
      int index) {
    return sashes_.get(index);
  }

  /**
   * <code>.redfin.search.protos.HotnessData hotnessData = 25 [deprecated = true];</code>
   * @return Whether the hotnessData field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasHotnessData() {
    return hotnessData_ != null;
  }

  /**
   * <code>.redfin.search.protos.HotnessData hotnessData = 25 [deprecated = true];</code>
   * @return The hotnessData.
   */
  @java.lang.Override
  @java.lang.Deprecated public HotnessData getHotnessData() {
    return hotnessData_ == null ? HotnessData.getDefaultInstance() : hotnessData_;
  }

  /**
   * <code>.redfin.search.protos.HotnessData hotnessData = 25 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public HotnessDataOrBuilder getHotnessDataOrBuilder() {
    return getHotnessData();
  }

  /**
   * <code>.redfin.search.protos.HomeBrokers brokers = 26 [deprecated = true];</code>
   * @return Whether the brokers field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasBrokers() {
    return brokers_ != null;
  }

  /**
   * <code>.redfin.search.protos.HomeBrokers brokers = 26 [deprecated = true];</code>
   * @return The brokers.
   */
  @java.lang.Override
  @java.lang.Deprecated public HomeBrokers getBrokers() {
    return brokers_ == null ? HomeBrokers.getDefaultInstance() : brokers_;
  }

  /**
   * <code>.redfin.search.protos.HomeBrokers brokers = 26 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public HomeBrokersOrBuilder getBrokersOrBuilder() {
    return getBrokers();
  }

  /**
   * <code>.redfin.search.protos.LastSaleData lastSaleData = 27 [deprecated = true];</code>
   * @return Whether the lastSaleData field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasLastSaleData() {
    return lastSaleData_ != null;
  }

  /**
   * <code>.redfin.search.protos.LastSaleData lastSaleData = 27 [deprecated = true];</code>
   * @return The lastSaleData.
   */
  @java.lang.Override
  @java.lang.Deprecated public LastSaleData getLastSaleData() {
    return lastSaleData_ == null ? LastSaleData.getDefaultInstance() : lastSaleData_;
  }

  /**
   * <code>.redfin.search.protos.LastSaleData lastSaleData = 27 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public LastSaleDataOrBuilder getLastSaleDataOrBuilder() {
    return getLastSaleData();
  }

  /**
   * <code>repeated .redfin.search.protos.OpenHouse openHouses = 28 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public java.util.List<OpenHouse> getOpenHousesList() {
    return openHouses_;
  }

  /**
   * <code>repeated .redfin.search.protos.OpenHouse openHouses = 28 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public java.util.List<? extends OpenHouseOrBuilder>
      getOpenHousesOrBuilderList() {
    return openHouses_;
  }

  /**
   * <code>repeated .redfin.search.protos.OpenHouse openHouses = 28 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public int getOpenHousesCount() {
    return openHouses_.size();
  }

  /**
   * <code>repeated .redfin.search.protos.OpenHouse openHouses = 28 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public OpenHouse getOpenHouses(int index) {
    return openHouses_.get(index);
  }

  /**
   * <code>repeated .redfin.search.protos.OpenHouse openHouses = 28 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public OpenHouseOrBuilder getOpenHousesOrBuilder(
      int index) {
    return openHouses_.get(index);
  }

  /**
   * <code>.redfin.search.protos.Personalization personalization = 29 [deprecated = true];</code>
   * @return Whether the personalization field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasPersonalization() {
    return personalization_ != null;
  }

  /**
   * <code>.redfin.search.protos.Personalization personalization = 29 [deprecated = true];</code>
   * @return The personalization.
   */
  @java.lang.Override
  @java.lang.Deprecated public Personalization getPersonalization() {
    return personalization_ == null ? Personalization.getDefaultInstance() : personalization_;
  }

  /**
   * <code>.redfin.search.protos.Personalization personalization = 29 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public PersonalizationOrBuilder getPersonalizationOrBuilder() {
    return getPersonalization();
  }

  /**
   * <code>.redfin.search.protos.TourInsight insights = 30 [deprecated = true];</code>
   * @return Whether the insights field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasInsights() {
    return insights_ != null;
  }

  /**
   * <code>.redfin.search.protos.TourInsight insights = 30 [deprecated = true];</code>
   * @return The insights.
   */
  @java.lang.Override
  @java.lang.Deprecated public TourInsight getInsights() {
    return insights_ == null ? TourInsight.getDefaultInstance() : insights_;
  }

  /**
   * <code>.redfin.search.protos.TourInsight insights = 30 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public TourInsightOrBuilder getInsightsOrBuilder() {
    return getInsights();
  }

  /**
   * <code>.google.protobuf.BoolValue showMlsId = 31 [deprecated = true];</code>
   * @return Whether the showMlsId field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasShowMlsId() {
    return showMlsId_ != null;
  }

  /**
   * <code>.google.protobuf.BoolValue showMlsId = 31 [deprecated = true];</code>
   * @return The showMlsId.
   */
  @java.lang.Override
  @java.lang.Deprecated public com.google.protobuf.BoolValue getShowMlsId() {
    return showMlsId_ == null ? com.google.protobuf.BoolValue.getDefaultInstance() : showMlsId_;
  }

  /**
   * <code>.google.protobuf.BoolValue showMlsId = 31 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public com.google.protobuf.BoolValueOrBuilder getShowMlsIdOrBuilder() {
    return getShowMlsId();
  }

  /**
   * <code>.google.protobuf.Int32Value supplementaryBeds = 32 [deprecated = true];</code>
   * @return Whether the supplementaryBeds field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasSupplementaryBeds() {
    return supplementaryBeds_ != null;
  }

  /**
   * <code>.google.protobuf.Int32Value supplementaryBeds = 32 [deprecated = true];</code>
   * @return The supplementaryBeds.
   */
  @java.lang.Override
  @java.lang.Deprecated public com.google.protobuf.Int32Value getSupplementaryBeds() {
    return supplementaryBeds_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : supplementaryBeds_;
  }

  /**
   * <code>.google.protobuf.Int32Value supplementaryBeds = 32 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public com.google.protobuf.Int32ValueOrBuilder getSupplementaryBedsOrBuilder() {
    return getSupplementaryBeds();
  }

  /**
   * <code>.redfin.search.protos.DirectAccessInfo directAccessInfo = 33 [deprecated = true];</code>
   * @return Whether the directAccessInfo field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasDirectAccessInfo() {
    return directAccessInfo_ != null;
  }

  /**
   * <code>.redfin.search.protos.DirectAccessInfo directAccessInfo = 33 [deprecated = true];</code>
   * @return The directAccessInfo.
   */
  @java.lang.Override
  @java.lang.Deprecated public DirectAccessInfo getDirectAccessInfo() {
    return directAccessInfo_ == null ? DirectAccessInfo.getDefaultInstance() : directAccessInfo_;
  }

  /**
   * <code>.redfin.search.protos.DirectAccessInfo directAccessInfo = 33 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public DirectAccessInfoOrBuilder getDirectAccessInfoOrBuilder() {
    return getDirectAccessInfo();
  }

  /**
   * <code>.google.protobuf.Int32Value fullBaths = 34 [deprecated = true];</code>
   * @return Whether the fullBaths field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasFullBaths() {
    return fullBaths_ != null;
  }

  /**
   * <code>.google.protobuf.Int32Value fullBaths = 34 [deprecated = true];</code>
   * @return The fullBaths.
   */
  @java.lang.Override
  @java.lang.Deprecated public com.google.protobuf.Int32Value getFullBaths() {
    return fullBaths_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : fullBaths_;
  }

  /**
   * <code>.google.protobuf.Int32Value fullBaths = 34 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public com.google.protobuf.Int32ValueOrBuilder getFullBathsOrBuilder() {
    return getFullBaths();
  }

  /**
   * <code>.google.protobuf.Int32Value partialBaths = 35 [deprecated = true];</code>
   * @return Whether the partialBaths field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasPartialBaths() {
    return partialBaths_ != null;
  }

  /**
   * <code>.google.protobuf.Int32Value partialBaths = 35 [deprecated = true];</code>
   * @return The partialBaths.
   */
  @java.lang.Override
  @java.lang.Deprecated public com.google.protobuf.Int32Value getPartialBaths() {
    return partialBaths_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : partialBaths_;
  }

  /**
   * <code>.google.protobuf.Int32Value partialBaths = 35 [deprecated = true];</code>
   */
  @java.lang.Override
  @java.lang.Deprecated public com.google.protobuf.Int32ValueOrBuilder getPartialBathsOrBuilder() {
    return getPartialBaths();
  }

  @java.lang.Override
  public boolean hasBathInfo() {
    return bathInfo_ != null;
  }

  @java.lang.Override
  public BathroomInfo getBathInfo() {
    return bathInfo_ == null ? BathroomInfo.getDefaultInstance() : bathInfo_;
  }

  @java.lang.Override
  public BathroomInfoOrBuilder getBathInfoOrBuilder() {
    return getBathInfo();
  }

  /**
   * <code>string staticMapUrl = 37;</code>
   * @return The staticMapUrl.
   */
  @java.lang.Override
  public java.lang.String getStaticMapUrl() {
    java.lang.Object ref = staticMapUrl_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      staticMapUrl_ = s;
      return s;
    }
  }

  /**
   * <code>string staticMapUrl = 37;</code>
   * @return The bytes for staticMapUrl.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getStaticMapUrlBytes() {
    java.lang.Object ref = staticMapUrl_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      staticMapUrl_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * <code>bool likelyUnderContractOrRecentlySold = 38;</code>
   * @return The likelyUnderContractOrRecentlySold.
   */
  @java.lang.Override
  public boolean getLikelyUnderContractOrRecentlySold() {
    return likelyUnderContractOrRecentlySold_;
  }

  /**
   * <code>repeated string filterKeys = 39;</code>
   * @return A list containing the filterKeys.
   */
  @java.lang.Override
  public com.google.protobuf.ProtocolStringList
      getFilterKeysList() {
    // Returns the stored lazy string list, which is unmodifiable after parsing or building.
    return filterKeys_;
  }

  /**
   * <code>repeated string filterKeys = 39;</code>
   * @return The count of filterKeys.
   */
  @java.lang.Override
  public int getFilterKeysCount() {
    return filterKeys_.size();
  }

  /**
   * <code>repeated string filterKeys = 39;</code>
   * @param index The index of the element to return.
   * @return The filterKeys at the given index.
   */
  @java.lang.Override
  public java.lang.String getFilterKeys(int index) {
    // Returns the entry as a String, decoding it if it was stored as bytes.
    return filterKeys_.get(index);
  }

  /**
   * <code>repeated string filterKeys = 39;</code>
   * @param index The index of the value to return.
   * @return The bytes of the filterKeys at the given index.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getFilterKeysBytes(int index) {
    // Returns the entry as UTF-8 bytes, encoding it if it was stored as a String.
    return filterKeys_.getByteString(index);
  }

  /**
   * <code>.google.protobuf.BoolValue hasAttFiber = 40;</code>
   * @return Whether the hasAttFiber field is set.
   */
  @java.lang.Override
  public boolean hasHasAttFiber() {
    return hasAttFiber_ != null;
  }

  /**
   * <code>.google.protobuf.BoolValue hasAttFiber = 40;</code>
   * @return The hasAttFiber.
   */
  @java.lang.Override
  public com.google.protobuf.BoolValue getHasAttFiber() {
    return hasAttFiber_ == null ? com.google.protobuf.BoolValue.getDefaultInstance() : hasAttFiber_;
  }

  /**
   * <code>.google.protobuf.BoolValue hasAttFiber = 40;</code>
   */
  @java.lang.Override
  public com.google.protobuf.BoolValueOrBuilder getHasAttFiberOrBuilder() {
    return getHasAttFiber();
  }

  /**
   * Caches the outcome of isInitialized: -1 means not yet checked, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;

  /**
   * Nothing in this message can fail the check, so the first call stores 1 and returns true, and
   * later calls return through the cached 1.
   */
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Emits fields in ascending field-number order, with field 87 last. Scalars and strings holding
   * their default are skipped, as are null message fields; a present message field is written even
   * when its contents are all defaults, which keeps it present after a round trip. Unknown fields
   * go at the end.
   */
  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Zero is not written, so a parsed copy of a message with propertyId 0 also reads 0.
    if (propertyId_ != 0L) {
      output.writeUInt64(1, propertyId_);
    }
    if (listingId_ != null) {
      output.writeMessage(2, getListingId());
    }
    // Skipped when the number equals UNKNOWN_DISPLAY_LEVEL's; any other number, including one with
    // no constant, is written as stored.
    if (listingDisplayLevel_ != redfin.search.protos.DisplayLevel.UNKNOWN_DISPLAY_LEVEL.getNumber()) {
      output.writeEnum(3, listingDisplayLevel_);
    }
    // isStringEmpty checks whichever form the field holds, so the String need not be decoded just
    // to test for emptiness.
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(mlsId_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 4, mlsId_);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(url_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 5, url_);
    }
    if (dataSourceId_ != null) {
      output.writeMessage(6, getDataSourceId());
    }
    if (marketId_ != null) {
      // writeMessage writes the tag, then the nested size as a length prefix, then the nested
      // fields; the nested size comes from that message's own cached getSerializedSize.
      output.writeMessage(7, getMarketId());
    }
    if (businessMarketId_ != null) {
      output.writeMessage(8, getBusinessMarketId());
    }
    if (mlsStatusId_ != null) {
      output.writeMessage(9, getMlsStatusId());
    }
    if (servicePolicyId_ != null) {
      output.writeMessage(10, getServicePolicyId());
    }
    if (listingMetadata_ != null) {
      output.writeMessage(11, getListingMetadata());
    }
    // Skipped when the number equals DEFUALT_UNKNOWN's.
    if (propertyType_ != redfin.search.protos.PropertyType.DEFUALT_UNKNOWN.getNumber()) {
      output.writeEnum(12, propertyType_);
    }
    if (beds_ != null) {
      output.writeMessage(13, getBeds());
    }
    if (baths_ != null) {
      output.writeMessage(14, getBaths());
    }
    if (priceInfo_ != null) {
      output.writeMessage(15, getPriceInfo());
    }
    if (sqftInfo_ != null) {
      output.writeMessage(16, getSqftInfo());
    }
    if (photosInfo_ != null) {
      output.writeMessage(17, getPhotosInfo());
    }
    if (daysOnMarket_ != null) {
      output.writeMessage(19, getDaysOnMarket());
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(timezone_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 20, timezone_);
    }
    if (yearBuilt_ != null) {
      output.writeMessage(21, getYearBuilt());
    }
    if (lotSize_ != null) {
      output.writeMessage(22, getLotSize());
    }
    if (hoaDues_ != null) {
      output.writeMessage(23, getHoaDues());
    }
    // Each Sash becomes its own field 24 entry in list order, which the stream constructor reads
    // back in the same order.
    for (int i = 0; i < sashes_.size(); i++) {
      output.writeMessage(24, sashes_.get(i));
    }
    if (hotnessData_ != null) {
      output.writeMessage(25, getHotnessData());
    }
    if (brokers_ != null) {
      output.writeMessage(26, getBrokers());
    }
    if (lastSaleData_ != null) {
      output.writeMessage(27, getLastSaleData());
    }
    for (int i = 0; i < openHouses_.size(); i++) {
      output.writeMessage(28, openHouses_.get(i));
    }
    if (personalization_ != null) {
      output.writeMessage(29, getPersonalization());
    }
    if (insights_ != null) {
      output.writeMessage(30, getInsights());
    }
    if (showMlsId_ != null) {
      output.writeMessage(31, getShowMlsId());
    }
    if (supplementaryBeds_ != null) {
      output.writeMessage(32, getSupplementaryBeds());
    }
    if (directAccessInfo_ != null) {
      output.writeMessage(33, getDirectAccessInfo());
    }
    if (fullBaths_ != null) {
      output.writeMessage(34, getFullBaths());
    }
    if (partialBaths_ != null) {
      output.writeMessage(35, getPartialBaths());
    }
    if (bathInfo_ != null) {
      output.writeMessage(36, getBathInfo());
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(staticMapUrl_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 37, staticMapUrl_);
    }
    // Written only when true, matching the size computation.
    if (likelyUnderContractOrRecentlySold_ != false) {
      output.writeBool(38, likelyUnderContractOrRecentlySold_);
    }
    // getRaw hands over the stored String or ByteString without converting it; writeString encodes
    // whichever form it receives.
    for (int i = 0; i < filterKeys_.size(); i++) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 39, filterKeys_.getRaw(i));
    }
    if (hasAttFiber_ != null) {
      output.writeMessage(40, getHasAttFiber());
    }
    // Written last because 87 is the highest field number here.
    if (addressInfo_ != null) {
      output.writeMessage(87, getAddressInfo());
    }
    // Unknown fields kept from parsing are re-emitted after all known fields.
    unknownFields.writeTo(output);
  }

    /**
     * The single parser for this type. parsePartialFrom runs the stream constructor, and the
     * static parseFrom methods and Builder.mergeFrom(CodedInputStream) all go through it.
     */
    private static final Parser<HomeData> PARSER = new AbstractParser<HomeData>() {
        @Override
        public HomeData parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new HomeData(input, extensionRegistry);
        }
    };

    /**
     * Computes the encoded byte count once and caches it in memoizedSize, with -1 meaning not yet
     * computed. Each condition mirrors the matching one in writeTo; if the two disagreed, length
     * prefixes written by enclosing messages would not match the bytes that follow them.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // For example, propertyId 300 costs 3 bytes: one tag byte for field 1 and two varint
        // bytes, since 300 is above 127 and below 16384.
        if (propertyId_ != 0L) {
            size += CodedOutputStream.computeUInt64Size(1, propertyId_);
        }
        if (listingId_ != null) {
            // computeMessageSize adds the tag, the length prefix and the nested size. An
            // Int64Value holding 5 is 2 bytes inside (tag 8 and the value), so field 2 costs 1 + 1
            // + 2 = 4 bytes.
            size += CodedOutputStream.computeMessageSize(2, getListingId());
        }
        if (listingDisplayLevel_ != DisplayLevel.UNKNOWN_DISPLAY_LEVEL.getNumber()) {
            size += CodedOutputStream.computeEnumSize(3, listingDisplayLevel_);
        }
        if (!isStringEmpty(mlsId_)) {
            size += GeneratedMessageV3.computeStringSize(4, mlsId_);
        }
        if (!isStringEmpty(url_)) {
            size += GeneratedMessageV3.computeStringSize(5, url_);
        }
        if (dataSourceId_ != null) {
            size += CodedOutputStream.computeMessageSize(6, getDataSourceId());
        }
        if (marketId_ != null) {
            size += CodedOutputStream.computeMessageSize(7, getMarketId());
        }
        if (businessMarketId_ != null) {
            size += CodedOutputStream.computeMessageSize(8, getBusinessMarketId());
        }
        if (mlsStatusId_ != null) {
            size += CodedOutputStream.computeMessageSize(9, getMlsStatusId());
        }
        if (servicePolicyId_ != null) {
            size += CodedOutputStream.computeMessageSize(10, getServicePolicyId());
        }
        if (listingMetadata_ != null) {
            size += CodedOutputStream.computeMessageSize(11, getListingMetadata());
        }
        if (propertyType_ != PropertyType.DEFUALT_UNKNOWN.getNumber()) {
            size += CodedOutputStream.computeEnumSize(12, propertyType_);
        }
        if (beds_ != null) {
            size += CodedOutputStream.computeMessageSize(13, getBeds());
        }
        if (baths_ != null) {
            size += CodedOutputStream.computeMessageSize(14, getBaths());
        }
        // Field 15's tag 122 still fits in one byte, while from field 16 on the tag takes two
        // bytes; computeMessageSize counts this from the field number.
        if (priceInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(15, getPriceInfo());
        }
        if (sqftInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(16, getSqftInfo());
        }
        if (photosInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(17, getPhotosInfo());
        }
        if (daysOnMarket_ != null) {
            size += CodedOutputStream.computeMessageSize(19, getDaysOnMarket());
        }
        if (!isStringEmpty(timezone_)) {
            size += GeneratedMessageV3.computeStringSize(20, timezone_);
        }
        if (yearBuilt_ != null) {
            size += CodedOutputStream.computeMessageSize(21, getYearBuilt());
        }
        if (lotSize_ != null) {
            size += CodedOutputStream.computeMessageSize(22, getLotSize());
        }
        if (hoaDues_ != null) {
            size += CodedOutputStream.computeMessageSize(23, getHoaDues());
        }
        // Each list element is sized separately, with its own tag and length prefix, matching one
        // writeMessage call per element.
        for (int i = 0; i < sashes_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(24, sashes_.get(i));
        }
        if (hotnessData_ != null) {
            size += CodedOutputStream.computeMessageSize(25, getHotnessData());
        }
        if (brokers_ != null) {
            size += CodedOutputStream.computeMessageSize(26, getBrokers());
        }
        if (lastSaleData_ != null) {
            size += CodedOutputStream.computeMessageSize(27, getLastSaleData());
        }
        for (int i = 0; i < openHouses_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(28, openHouses_.get(i));
        }
        if (personalization_ != null) {
            size += CodedOutputStream.computeMessageSize(29, getPersonalization());
        }
        if (insights_ != null) {
            size += CodedOutputStream.computeMessageSize(30, getInsights());
        }
        if (showMlsId_ != null) {
            size += CodedOutputStream.computeMessageSize(31, getShowMlsId());
        }
        if (supplementaryBeds_ != null) {
            size += CodedOutputStream.computeMessageSize(32, getSupplementaryBeds());
        }
        if (directAccessInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(33, getDirectAccessInfo());
        }
        if (fullBaths_ != null) {
            size += CodedOutputStream.computeMessageSize(34, getFullBaths());
        }
        if (partialBaths_ != null) {
            size += CodedOutputStream.computeMessageSize(35, getPartialBaths());
        }
        if (bathInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(36, getBathInfo());
        }
        if (!isStringEmpty(staticMapUrl_)) {
            size += GeneratedMessageV3.computeStringSize(37, staticMapUrl_);
        }
        if (likelyUnderContractOrRecentlySold_ != false) {
            size += CodedOutputStream.computeBoolSize(38, likelyUnderContractOrRecentlySold_);
        }
        {
            // Sums each entry's length prefix plus its UTF-8 bytes without tags. For example "ab"
            // adds 1 + 2 = 3 here and then 2 tag bytes below, 5 in all.
            int dataSize = 0;
            for (int i = 0; i < filterKeys_.size(); i++) {
                dataSize += computeStringSizeNoTag(filterKeys_.getRaw(i));
            }
            size += dataSize;
            // two tag bytes per repeated field 39 entry
            size += 2 * getFilterKeysList().size();
        }
        if (hasAttFiber_ != null) {
            size += CodedOutputStream.computeMessageSize(40, getHasAttFiber());
        }
        if (addressInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(87, getAddressInfo());
        }
        // Unknown fields are counted so the size matches writeTo, which re-emits them.
        size += unknownFields.getSerializedSize();
        // Later calls return this cached value; the message's fields do not change after
        // construction, so it stays correct.
        memoizedSize = size;
        return size;
    }

    /**
     * Two messages are equal when every field has the same presence and value and their unknown
     * fields match.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Any object that is not a HomeData is handed to the superclass comparison.
        if (!(obj instanceof HomeData)) {
            return super.equals(obj);
        }
        HomeData other = (HomeData) obj;

        if (getPropertyId() != other.getPropertyId()) return false;
        // Presence must match before values are compared: an unset field and one set to the
        // default instance read the same through getListingId but are not equal.
        if (hasListingId() != other.hasListingId()) return false;
        if (hasListingId()) {
            if (!getListingId().equals(other.getListingId())) return false;
        }
        // Compares raw enum numbers, so two different numbers without constants are still told
        // apart.
        if (listingDisplayLevel_ != other.listingDisplayLevel_) return false;
        // Compares decoded text, so one message holding bytes and another holding a String with
        // the same text are equal.
        if (!getMlsId().equals(other.getMlsId())) return false;
        if (!getUrl().equals(other.getUrl())) return false;
        if (hasDataSourceId() != other.hasDataSourceId()) return false;
        if (hasDataSourceId()) {
            if (!getDataSourceId().equals(other.getDataSourceId())) return false;
        }
        if (hasMarketId() != other.hasMarketId()) return false;
        if (hasMarketId()) {
            if (!getMarketId().equals(other.getMarketId())) return false;
        }
        if (hasBusinessMarketId() != other.hasBusinessMarketId()) return false;
        if (hasBusinessMarketId()) {
            if (!getBusinessMarketId().equals(other.getBusinessMarketId())) return false;
        }
        if (hasMlsStatusId() != other.hasMlsStatusId()) return false;
        if (hasMlsStatusId()) {
            if (!getMlsStatusId().equals(other.getMlsStatusId())) return false;
        }
        if (hasServicePolicyId() != other.hasServicePolicyId()) return false;
        if (hasServicePolicyId()) {
            if (!getServicePolicyId().equals(other.getServicePolicyId())) return false;
        }
        if (hasListingMetadata() != other.hasListingMetadata()) return false;
        if (hasListingMetadata()) {
            if (!getListingMetadata().equals(other.getListingMetadata())) return false;
        }
        if (propertyType_ != other.propertyType_) return false;
        if (hasBeds() != other.hasBeds()) return false;
        if (hasBeds()) {
            if (!getBeds().equals(other.getBeds())) return false;
        }
        if (hasBaths() != other.hasBaths()) return false;
        if (hasBaths()) {
            if (!getBaths().equals(other.getBaths())) return false;
        }
        if (hasPriceInfo() != other.hasPriceInfo()) return false;
        if (hasPriceInfo()) {
            if (!getPriceInfo().equals(other.getPriceInfo())) return false;
        }
        if (hasSqftInfo() != other.hasSqftInfo()) return false;
        if (hasSqftInfo()) {
            if (!getSqftInfo().equals(other.getSqftInfo())) return false;
        }
        if (hasPhotosInfo() != other.hasPhotosInfo()) return false;
        if (hasPhotosInfo()) {
            if (!getPhotosInfo().equals(other.getPhotosInfo())) return false;
        }
        if (hasAddressInfo() != other.hasAddressInfo()) return false;
        if (hasAddressInfo()) {
            if (!getAddressInfo().equals(other.getAddressInfo())) return false;
        }
        if (hasDaysOnMarket() != other.hasDaysOnMarket()) return false;
        if (hasDaysOnMarket()) {
            if (!getDaysOnMarket().equals(other.getDaysOnMarket())) return false;
        }
        if (!getTimezone().equals(other.getTimezone())) return false;
        if (hasYearBuilt() != other.hasYearBuilt()) return false;
        if (hasYearBuilt()) {
            if (!getYearBuilt().equals(other.getYearBuilt())) return false;
        }
        if (hasLotSize() != other.hasLotSize()) return false;
        if (hasLotSize()) {
            if (!getLotSize().equals(other.getLotSize())) return false;
        }
        if (hasHoaDues() != other.hasHoaDues()) return false;
        if (hasHoaDues()) {
            if (!getHoaDues().equals(other.getHoaDues())) return false;
        }
        // List equality is element by element and depends on order.
        if (!getSashesList().equals(other.getSashesList())) return false;
        if (hasHotnessData() != other.hasHotnessData()) return false;
        if (hasHotnessData()) {
            if (!getHotnessData().equals(other.getHotnessData())) return false;
        }
        if (hasBrokers() != other.hasBrokers()) return false;
        if (hasBrokers()) {
            if (!getBrokers().equals(other.getBrokers())) return false;
        }
        if (hasLastSaleData() != other.hasLastSaleData()) return false;
        if (hasLastSaleData()) {
            if (!getLastSaleData().equals(other.getLastSaleData())) return false;
        }
        if (!getOpenHousesList().equals(other.getOpenHousesList())) return false;
        if (hasPersonalization() != other.hasPersonalization()) return false;
        if (hasPersonalization()) {
            if (!getPersonalization().equals(other.getPersonalization())) return false;
        }
        if (hasInsights() != other.hasInsights()) return false;
        if (hasInsights()) {
            if (!getInsights().equals(other.getInsights())) return false;
        }
        if (hasShowMlsId() != other.hasShowMlsId()) return false;
        if (hasShowMlsId()) {
            if (!getShowMlsId().equals(other.getShowMlsId())) return false;
        }
        if (hasSupplementaryBeds() != other.hasSupplementaryBeds()) return false;
        if (hasSupplementaryBeds()) {
            if (!getSupplementaryBeds().equals(other.getSupplementaryBeds())) return false;
        }
        if (hasDirectAccessInfo() != other.hasDirectAccessInfo()) return false;
        if (hasDirectAccessInfo()) {
            if (!getDirectAccessInfo().equals(other.getDirectAccessInfo())) return false;
        }
        if (hasFullBaths() != other.hasFullBaths()) return false;
        if (hasFullBaths()) {
            if (!getFullBaths().equals(other.getFullBaths())) return false;
        }
        if (hasPartialBaths() != other.hasPartialBaths()) return false;
        if (hasPartialBaths()) {
            if (!getPartialBaths().equals(other.getPartialBaths())) return false;
        }
        if (hasBathInfo() != other.hasBathInfo()) return false;
        if (hasBathInfo()) {
            if (!getBathInfo().equals(other.getBathInfo())) return false;
        }
        if (!getStaticMapUrl().equals(other.getStaticMapUrl())) return false;
        if (getLikelyUnderContractOrRecentlySold() != other.getLikelyUnderContractOrRecentlySold()) return false;
        // Compares entries as strings in order.
        if (!getFilterKeysList().equals(other.getFilterKeysList())) return false;
        if (hasHasAttFiber() != other.hasHasAttFiber()) return false;
        if (hasHasAttFiber()) {
            if (!getHasAttFiber().equals(other.getHasAttFiber())) return false;
        }
        // Unknown fields count too, so two messages differing only in fields this schema does not
        // know are unequal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    /**
     * Computes the hash once and caches it in memoizedHashCode, where 0 means not yet computed; a
     * hash that happens to come out as 0 is recomputed on each call.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Starts from a fixed seed and the descriptor's hash, so equal field values in different
        // message types tend to hash differently.
        hash = (19 * hash) + getDescriptor().hashCode();
        // Each field contributes its number times 37 and then its value hash times 53. Scalars,
        // enums and strings are always mixed in, even when they hold defaults.
        hash = (37 * hash) + 1;
        // hashLong folds the 64-bit value into an int.
        hash = (53 * hash) + Internal.hashLong(getPropertyId());
        // Message fields are mixed in only when present, in step with equals, which also skips the
        // contents of absent fields.
        if (hasListingId()) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getListingId().hashCode();
        }
        hash = (37 * hash) + 3;
        // The raw enum number is added directly, so unrecognised numbers still affect the hash.
        hash = (53 * hash) + listingDisplayLevel_;
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getMlsId().hashCode();
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getUrl().hashCode();
        if (hasDataSourceId()) {
            hash = (37 * hash) + 6;
            hash = (53 * hash) + getDataSourceId().hashCode();
        }
        if (hasMarketId()) {
            hash = (37 * hash) + 7;
            hash = (53 * hash) + getMarketId().hashCode();
        }
        if (hasBusinessMarketId()) {
            hash = (37 * hash) + 8;
            hash = (53 * hash) + getBusinessMarketId().hashCode();
        }
        if (hasMlsStatusId()) {
            hash = (37 * hash) + 9;
            hash = (53 * hash) + getMlsStatusId().hashCode();
        }
        if (hasServicePolicyId()) {
            hash = (37 * hash) + 10;
            hash = (53 * hash) + getServicePolicyId().hashCode();
        }
        if (hasListingMetadata()) {
            hash = (37 * hash) + 11;
            hash = (53 * hash) + getListingMetadata().hashCode();
        }
        hash = (37 * hash) + 12;
        hash = (53 * hash) + propertyType_;
        if (hasBeds()) {
            hash = (37 * hash) + 13;
            hash = (53 * hash) + getBeds().hashCode();
        }
        if (hasBaths()) {
            hash = (37 * hash) + 14;
            hash = (53 * hash) + getBaths().hashCode();
        }
        if (hasPriceInfo()) {
            hash = (37 * hash) + 15;
            hash = (53 * hash) + getPriceInfo().hashCode();
        }
        if (hasSqftInfo()) {
            hash = (37 * hash) + 16;
            hash = (53 * hash) + getSqftInfo().hashCode();
        }
        if (hasPhotosInfo()) {
            hash = (37 * hash) + 17;
            hash = (53 * hash) + getPhotosInfo().hashCode();
        }
        if (hasAddressInfo()) {
            // Field 87 is mixed in at this position with the number 87. The order only has to stay
            // the same from call to call for equal messages to hash alike.
            hash = (37 * hash) + 87;
            hash = (53 * hash) + getAddressInfo().hashCode();
        }
        if (hasDaysOnMarket()) {
            hash = (37 * hash) + 19;
            hash = (53 * hash) + getDaysOnMarket().hashCode();
        }
        hash = (37 * hash) + 20;
        hash = (53 * hash) + getTimezone().hashCode();
        if (hasYearBuilt()) {
            hash = (37 * hash) + 21;
            hash = (53 * hash) + getYearBuilt().hashCode();
        }
        if (hasLotSize()) {
            hash = (37 * hash) + 22;
            hash = (53 * hash) + getLotSize().hashCode();
        }
        if (hasHoaDues()) {
            hash = (37 * hash) + 23;
            hash = (53 * hash) + getHoaDues().hashCode();
        }
        // Lists contribute only when non-empty, so an empty list hashes like an absent one,
        // matching equals.
        if (getSashesCount() > 0) {
            hash = (37 * hash) + 24;
            hash = (53 * hash) + getSashesList().hashCode();
        }
        if (hasHotnessData()) {
            hash = (37 * hash) + 25;
            hash = (53 * hash) + getHotnessData().hashCode();
        }
        if (hasBrokers()) {
            hash = (37 * hash) + 26;
            hash = (53 * hash) + getBrokers().hashCode();
        }
        if (hasLastSaleData()) {
            hash = (37 * hash) + 27;
            hash = (53 * hash) + getLastSaleData().hashCode();
        }
        if (getOpenHousesCount() > 0) {
            hash = (37 * hash) + 28;
            hash = (53 * hash) + getOpenHousesList().hashCode();
        }
        if (hasPersonalization()) {
            hash = (37 * hash) + 29;
            hash = (53 * hash) + getPersonalization().hashCode();
        }
        if (hasInsights()) {
            hash = (37 * hash) + 30;
            hash = (53 * hash) + getInsights().hashCode();
        }
        if (hasShowMlsId()) {
            hash = (37 * hash) + 31;
            hash = (53 * hash) + getShowMlsId().hashCode();
        }
        if (hasSupplementaryBeds()) {
            hash = (37 * hash) + 32;
            hash = (53 * hash) + getSupplementaryBeds().hashCode();
        }
        if (hasDirectAccessInfo()) {
            hash = (37 * hash) + 33;
            hash = (53 * hash) + getDirectAccessInfo().hashCode();
        }
        if (hasFullBaths()) {
            hash = (37 * hash) + 34;
            hash = (53 * hash) + getFullBaths().hashCode();
        }
        if (hasPartialBaths()) {
            hash = (37 * hash) + 35;
            hash = (53 * hash) + getPartialBaths().hashCode();
        }
        if (hasBathInfo()) {
            hash = (37 * hash) + 36;
            hash = (53 * hash) + getBathInfo().hashCode();
        }
        hash = (37 * hash) + 37;
        hash = (53 * hash) + getStaticMapUrl().hashCode();
        hash = (37 * hash) + 38;
        // hashBoolean maps true and false to two fixed ints.
        hash = (53 * hash) + Internal.hashBoolean(getLikelyUnderContractOrRecentlySold());
        if (getFilterKeysCount() > 0) {
            hash = (37 * hash) + 39;
            hash = (53 * hash) + getFilterKeysList().hashCode();
        }
        if (hasHasAttFiber()) {
            hash = (37 * hash) + 40;
            hash = (53 * hash) + getHasAttFiber().hashCode();
        }
        // Unknown fields are mixed in last, since equals also compares them.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public Builder newBuilderForType() {
        // Returns a fresh empty Builder, not a copy of this message.
        return newBuilder();
    }

    /**
     * Parses one complete message from the buffer's remaining bytes; malformed input throws
     * InvalidProtocolBufferException.
     */
    public static HomeData parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    /**
     * Same, with an extension registry passed down to nested parses.
     */
    public static HomeData parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Parses from an immutable ByteString.
     */
    public static HomeData parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static HomeData parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Parses from a byte array.
     */
    public static HomeData parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static HomeData parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads the stream to its end as one message; parseWithIOException rethrows the underlying
     * IOException instead of a wrapped parse exception.
     */
    public static HomeData parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static HomeData parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on one stream. Returns null when the stream is already at its end before
     * the prefix.
     */
    public static HomeData parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static HomeData parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Parses from a caller-owned CodedInputStream until it ends or yields a zero tag.
     */
    public static HomeData parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static HomeData parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Built by the no-argument constructor, so every field holds its default. getDefaultInstance
     * returns it and newBuilder starts from it.
     */
    private static final HomeData DEFAULT_INSTANCE = new HomeData();

    public static HomeData.Builder newBuilder() {
        // Goes through toBuilder on the default instance, which returns a plain new Builder
        // without merging anything.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static HomeData.Builder newBuilder(HomeData prototype) {
        // Merges the prototype into an empty builder, so the builder starts with the prototype's
        // present fields and shares its lists until the first change.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public HomeData.Builder toBuilder() {
        // For the default instance there is nothing to copy, so mergeFrom is skipped.
        return this == DEFAULT_INSTANCE ? new HomeData.Builder() : new HomeData.Builder().mergeFrom(this);
    }

    protected HomeData.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // Used when this message is a field of another builder: the parent is told of changes made
        // through the returned builder.
        HomeData.Builder res = new HomeData.Builder(parent);
        return res;
    }

    public static HomeData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<HomeData> parser() {
        return PARSER;
    }

    public Parser<HomeData> getParserForType() {
        return PARSER;
    }

    public HomeData getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Holds mutable state for one HomeData. Each singular message field lives in a plain value or,
     * once a nested builder has been requested, in a SingleFieldBuilderV3 that then owns it;
     * buildPartial reads whichever one is active. Scalars and strings are stored directly, and
     * onChanged reports each change to any parent builder.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<HomeData.Builder> implements HomeDataOrBuilder {
        /**
         * Bits 0x1, 0x2 and 0x4 mark that sashes_, openHouses_ and filterKeys_ refer to a list
         * this builder owns and may change in place. A clear bit means the list may be shared with
         * a built message or another builder and must be copied before any change.
         */
        private int bitField0_;
        private long propertyId_;
        private Int64Value listingId_;
        /**
         * Null until a nested builder for field 2 is requested; from then on it owns the value and
         * listingId_ stays null.
         */
        private SingleFieldBuilderV3<Int64Value, Int64Value.Builder, Int64ValueOrBuilder> listingIdBuilder_;
        private int listingDisplayLevel_;
        /**
         * String or ByteString form, converted on demand by the builder's own getters.
         */
        private Object mlsId_;
        private Object url_;
        private Int64Value dataSourceId_;
        private SingleFieldBuilderV3<Int64Value, Int64Value.Builder, Int64ValueOrBuilder> dataSourceIdBuilder_;
        private Int64Value marketId_;
        private SingleFieldBuilderV3<Int64Value, Int64Value.Builder, Int64ValueOrBuilder> marketIdBuilder_;
        private Int64Value businessMarketId_;
        private SingleFieldBuilderV3<Int64Value, Int64Value.Builder, Int64ValueOrBuilder> businessMarketIdBuilder_;
        private Int64Value mlsStatusId_;
        private SingleFieldBuilderV3<Int64Value, Int64Value.Builder, Int64ValueOrBuilder> mlsStatusIdBuilder_;
        private Int64Value servicePolicyId_;
        private SingleFieldBuilderV3<Int64Value, Int64Value.Builder, Int64ValueOrBuilder> servicePolicyIdBuilder_;
        private ListingMetadata listingMetadata_;
        private SingleFieldBuilderV3<ListingMetadata, ListingMetadata.Builder, ListingMetadataOrBuilder> listingMetadataBuilder_;
        private int propertyType_;
        private Int32Value beds_;
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> bedsBuilder_;
        private DoubleValue baths_;
        private SingleFieldBuilderV3<DoubleValue, DoubleValue.Builder, DoubleValueOrBuilder> bathsBuilder_;
        private HomePrice priceInfo_;
        private SingleFieldBuilderV3<HomePrice, HomePrice.Builder, HomePriceOrBuilder> priceInfoBuilder_;
        private HomeSqft sqftInfo_;
        private SingleFieldBuilderV3<HomeSqft, HomeSqft.Builder, HomeSqftOrBuilder> sqftInfoBuilder_;
        private HomePhotos photosInfo_;
        private SingleFieldBuilderV3<HomePhotos, HomePhotos.Builder, HomePhotosOrBuilder> photosInfoBuilder_;
        private HomeAddress addressInfo_;
        private SingleFieldBuilderV3<HomeAddress, HomeAddress.Builder, HomeAddressOrBuilder> addressInfoBuilder_;
        private DaysOnMarket daysOnMarket_;
        private SingleFieldBuilderV3<DaysOnMarket, DaysOnMarket.Builder, DaysOnMarketOrBuilder> daysOnMarketBuilder_;
        private Object timezone_;
        private YearBuilt yearBuilt_;
        private SingleFieldBuilderV3<YearBuilt, YearBuilt.Builder, YearBuiltOrBuilder> yearBuiltBuilder_;
        private LotSize lotSize_;
        private SingleFieldBuilderV3<LotSize, LotSize.Builder, LotSizeOrBuilder> lotSizeBuilder_;
        private HoaDues hoaDues_;
        private SingleFieldBuilderV3<HoaDues, HoaDues.Builder, HoaDuesOrBuilder> hoaDuesBuilder_;
        private List<Sash> sashes_;
        /**
         * Created only when a nested Sash builder is requested or alwaysUseFieldBuilders is set;
         * afterward it owns the elements and sashes_ is null.
         */
        private RepeatedFieldBuilderV3<Sash, Sash.Builder, SashOrBuilder> sashesBuilder_;
        private HotnessData hotnessData_;
        private SingleFieldBuilderV3<HotnessData, HotnessData.Builder, HotnessDataOrBuilder> hotnessDataBuilder_;
        private HomeBrokers brokers_;
        private SingleFieldBuilderV3<HomeBrokers, HomeBrokers.Builder, HomeBrokersOrBuilder> brokersBuilder_;
        private LastSaleData lastSaleData_;
        private SingleFieldBuilderV3<LastSaleData, LastSaleData.Builder, LastSaleDataOrBuilder> lastSaleDataBuilder_;
        private List<OpenHouse> openHouses_;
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
        private BathroomInfo bathInfo_;
        private SingleFieldBuilderV3<BathroomInfo, BathroomInfo.Builder, BathroomInfoOrBuilder> bathInfoBuilder_;
        private Object staticMapUrl_;
        private boolean likelyUnderContractOrRecentlySold_;
        /**
         * Starts as LazyStringArrayList.EMPTY; ensureFilterKeysIsMutable copies it before the
         * first change.
         */
        private LazyStringList filterKeys_;
        private BoolValue hasAttFiber_;
        private SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder> hasAttFiberBuilder_;

        public static final Descriptors.Descriptor getDescriptor() {
            return HomeModels.internal_static_redfin_search_protos_HomeData_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return HomeModels.internal_static_redfin_search_protos_HomeData_fieldAccessorTable.ensureFieldAccessorsInitialized(HomeData.class, HomeData.Builder.class);
        }

        /**
         * Sets strings to empty text and lists to shared empty lists so getters do not return null
         * before any setter runs.
         */
        private Builder() {
            this.listingDisplayLevel_ = 0;
            this.mlsId_ = "";
            this.url_ = "";
            this.propertyType_ = 0;
            this.timezone_ = "";
            this.sashes_ = Collections.emptyList();
            this.openHouses_ = Collections.emptyList();
            this.staticMapUrl_ = "";
            this.filterKeys_ = LazyStringArrayList.EMPTY;
            // Under alwaysUseFieldBuilders the repeated fields switch to list builders right away.
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            // The parent receives change notifications through onChanged once this builder is
            // attached to it.
            super(parent);
            this.listingDisplayLevel_ = 0;
            this.mlsId_ = "";
            this.url_ = "";
            this.propertyType_ = 0;
            this.timezone_ = "";
            this.sashes_ = Collections.emptyList();
            this.openHouses_ = Collections.emptyList();
            this.staticMapUrl_ = "";
            this.filterKeys_ = LazyStringArrayList.EMPTY;
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // alwaysUseFieldBuilders is a static switch in the superclass; when it is false, list
            // builders are created only on demand.
            if (HomeData.alwaysUseFieldBuilders) {
                getSashesFieldBuilder();
                getOpenHousesFieldBuilder();
            }
        }

        /**
         * Resets every field to its default. Single-field builders are dropped rather than
         * cleared, so a nested builder handed out earlier stops affecting this one, while list
         * builders are cleared in place and stay attached.
         */
        public HomeData.Builder clear() {
            super.clear();
            this.propertyId_ = 0L;
            // Both branches null the value; the second also discards the field builder so later
            // reads use the plain field again.
            if (this.listingIdBuilder_ == null) {
                this.listingId_ = null;
            } else {
                this.listingId_ = null;
                this.listingIdBuilder_ = null;
            }
            this.listingDisplayLevel_ = 0;
            this.mlsId_ = "";
            this.url_ = "";
            if (this.dataSourceIdBuilder_ == null) {
                this.dataSourceId_ = null;
            } else {
                this.dataSourceId_ = null;
                this.dataSourceIdBuilder_ = null;
            }
            if (this.marketIdBuilder_ == null) {
                this.marketId_ = null;
            } else {
                this.marketId_ = null;
                this.marketIdBuilder_ = null;
            }
            if (this.businessMarketIdBuilder_ == null) {
                this.businessMarketId_ = null;
            } else {
                this.businessMarketId_ = null;
                this.businessMarketIdBuilder_ = null;
            }
            if (this.mlsStatusIdBuilder_ == null) {
                this.mlsStatusId_ = null;
            } else {
                this.mlsStatusId_ = null;
                this.mlsStatusIdBuilder_ = null;
            }
            if (this.servicePolicyIdBuilder_ == null) {
                this.servicePolicyId_ = null;
            } else {
                this.servicePolicyId_ = null;
                this.servicePolicyIdBuilder_ = null;
            }
            if (this.listingMetadataBuilder_ == null) {
                this.listingMetadata_ = null;
            } else {
                this.listingMetadata_ = null;
                this.listingMetadataBuilder_ = null;
            }
            this.propertyType_ = 0;
            if (this.bedsBuilder_ == null) {
                this.beds_ = null;
            } else {
                this.beds_ = null;
                this.bedsBuilder_ = null;
            }
            if (this.bathsBuilder_ == null) {
                this.baths_ = null;
            } else {
                this.baths_ = null;
                this.bathsBuilder_ = null;
            }
            if (this.priceInfoBuilder_ == null) {
                this.priceInfo_ = null;
            } else {
                this.priceInfo_ = null;
                this.priceInfoBuilder_ = null;
            }
            if (this.sqftInfoBuilder_ == null) {
                this.sqftInfo_ = null;
            } else {
                this.sqftInfo_ = null;
                this.sqftInfoBuilder_ = null;
            }
            if (this.photosInfoBuilder_ == null) {
                this.photosInfo_ = null;
            } else {
                this.photosInfo_ = null;
                this.photosInfoBuilder_ = null;
            }
            if (this.addressInfoBuilder_ == null) {
                this.addressInfo_ = null;
            } else {
                this.addressInfo_ = null;
                this.addressInfoBuilder_ = null;
            }
            if (this.daysOnMarketBuilder_ == null) {
                this.daysOnMarket_ = null;
            } else {
                this.daysOnMarket_ = null;
                this.daysOnMarketBuilder_ = null;
            }
            this.timezone_ = "";
            if (this.yearBuiltBuilder_ == null) {
                this.yearBuilt_ = null;
            } else {
                this.yearBuilt_ = null;
                this.yearBuiltBuilder_ = null;
            }
            if (this.lotSizeBuilder_ == null) {
                this.lotSize_ = null;
            } else {
                this.lotSize_ = null;
                this.lotSizeBuilder_ = null;
            }
            if (this.hoaDuesBuilder_ == null) {
                this.hoaDues_ = null;
            } else {
                this.hoaDues_ = null;
                this.hoaDuesBuilder_ = null;
            }
            // Without a list builder the list is replaced by the shared empty list and bit 0x1 is
            // cleared (-2 is ~0x1), so the next change makes a fresh copy.
            if (this.sashesBuilder_ == null) {
                this.sashes_ = Collections.emptyList();
                this.bitField0_ &= -2;
            } else {
                this.sashesBuilder_.clear();
            }
            if (this.hotnessDataBuilder_ == null) {
                this.hotnessData_ = null;
            } else {
                this.hotnessData_ = null;
                this.hotnessDataBuilder_ = null;
            }
            if (this.brokersBuilder_ == null) {
                this.brokers_ = null;
            } else {
                this.brokers_ = null;
                this.brokersBuilder_ = null;
            }
            if (this.lastSaleDataBuilder_ == null) {
                this.lastSaleData_ = null;
            } else {
                this.lastSaleData_ = null;
                this.lastSaleDataBuilder_ = null;
            }
            if (this.openHousesBuilder_ == null) {
                this.openHouses_ = Collections.emptyList();
                // -3 is ~0x2, clearing the openHouses ownership bit.
                this.bitField0_ &= -3;
            } else {
                this.openHousesBuilder_.clear();
            }
            if (this.personalizationBuilder_ == null) {
                this.personalization_ = null;
            } else {
                this.personalization_ = null;
                this.personalizationBuilder_ = null;
            }
            if (this.insightsBuilder_ == null) {
                this.insights_ = null;
            } else {
                this.insights_ = null;
                this.insightsBuilder_ = null;
            }
            if (this.showMlsIdBuilder_ == null) {
                this.showMlsId_ = null;
            } else {
                this.showMlsId_ = null;
                this.showMlsIdBuilder_ = null;
            }
            if (this.supplementaryBedsBuilder_ == null) {
                this.supplementaryBeds_ = null;
            } else {
                this.supplementaryBeds_ = null;
                this.supplementaryBedsBuilder_ = null;
            }
            if (this.directAccessInfoBuilder_ == null) {
                this.directAccessInfo_ = null;
            } else {
                this.directAccessInfo_ = null;
                this.directAccessInfoBuilder_ = null;
            }
            if (this.fullBathsBuilder_ == null) {
                this.fullBaths_ = null;
            } else {
                this.fullBaths_ = null;
                this.fullBathsBuilder_ = null;
            }
            if (this.partialBathsBuilder_ == null) {
                this.partialBaths_ = null;
            } else {
                this.partialBaths_ = null;
                this.partialBathsBuilder_ = null;
            }
            if (this.bathInfoBuilder_ == null) {
                this.bathInfo_ = null;
            } else {
                this.bathInfo_ = null;
                this.bathInfoBuilder_ = null;
            }
            this.staticMapUrl_ = "";
            this.likelyUnderContractOrRecentlySold_ = false;
            // -5 is ~0x4, so the next filter key added first copies the shared EMPTY list.
            this.filterKeys_ = LazyStringArrayList.EMPTY;
            this.bitField0_ &= -5;
            if (this.hasAttFiberBuilder_ == null) {
                this.hasAttFiber_ = null;
            } else {
                this.hasAttFiber_ = null;
                this.hasAttFiberBuilder_ = null;
            }
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            // The same descriptor as HomeData.getDescriptor.
            return HomeModels.internal_static_redfin_search_protos_HomeData_descriptor;
        }

        public HomeData getDefaultInstanceForType() {
            return HomeData.getDefaultInstance();
        }

        /**
         * Builds and then checks initialization. Since isInitialized returns true for this type,
         * build returns the same message buildPartial would.
         */
        public HomeData build() {
            HomeData result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }


        @Override
        public HomeData buildPartial() {
            // The builder constructor takes the builder's unknown fields; every known field is
            // copied in below.
            HomeData result = new HomeData(this);
            result.propertyId_ = propertyId_;
            // A field builder, when present, is the current owner of the value, so its build
            // result is used instead of the null plain field.
            if (listingIdBuilder_ == null) {
                result.listingId_ = listingId_;
            } else {
                result.listingId_ = listingIdBuilder_.build();
            }
            result.listingDisplayLevel_ = listingDisplayLevel_;
            result.mlsId_ = mlsId_;
            result.url_ = url_;
            if (dataSourceIdBuilder_ == null) {
                result.dataSourceId_ = dataSourceId_;
            } else {
                result.dataSourceId_ = dataSourceIdBuilder_.build();
            }
            if (marketIdBuilder_ == null) {
                result.marketId_ = marketId_;
            } else {
                result.marketId_ = marketIdBuilder_.build();
            }
            if (businessMarketIdBuilder_ == null) {
                result.businessMarketId_ = businessMarketId_;
            } else {
                result.businessMarketId_ = businessMarketIdBuilder_.build();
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
            if (listingMetadataBuilder_ == null) {
                result.listingMetadata_ = listingMetadata_;
            } else {
                result.listingMetadata_ = listingMetadataBuilder_.build();
            }
            result.propertyType_ = propertyType_;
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
            if (photosInfoBuilder_ == null) {
                result.photosInfo_ = photosInfo_;
            } else {
                result.photosInfo_ = photosInfoBuilder_.build();
            }
            if (addressInfoBuilder_ == null) {
                result.addressInfo_ = addressInfo_;
            } else {
                result.addressInfo_ = addressInfoBuilder_.build();
            }
            if (daysOnMarketBuilder_ == null) {
                result.daysOnMarket_ = daysOnMarket_;
            } else {
                result.daysOnMarket_ = daysOnMarketBuilder_.build();
            }
            result.timezone_ = timezone_;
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
            // Wrapping the list and clearing bit 0x1 lets the message and this builder share one
            // list: the next change through the builder copies it first, so the built message
            // stays unaffected.
            if (sashesBuilder_ == null) {
                if (((bitField0_ & 0x00000001) != 0)) {
                    sashes_ = java.util.Collections.unmodifiableList(sashes_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.sashes_ = sashes_;
            } else {
                // A list builder produces its own immutable list.
                result.sashes_ = sashesBuilder_.build();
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
                if (((bitField0_ & 0x00000002) != 0)) {
                    openHouses_ = java.util.Collections.unmodifiableList(openHouses_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.openHouses_ = openHouses_;
            } else {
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
            if (bathInfoBuilder_ == null) {
                result.bathInfo_ = bathInfo_;
            } else {
                result.bathInfo_ = bathInfoBuilder_.build();
            }
            result.staticMapUrl_ = staticMapUrl_;
            result.likelyUnderContractOrRecentlySold_ =
                    likelyUnderContractOrRecentlySold_;
            // Same sharing scheme for filter keys, using an unmodifiable view and bit 0x4.
            if (((bitField0_ & 0x00000004) != 0)) {
                filterKeys_ = filterKeys_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000004);
            }
            result.filterKeys_ = filterKeys_;
            if (hasAttFiberBuilder_ == null) {
                result.hasAttFiber_ = hasAttFiber_;
            } else {
                result.hasAttFiber_ = hasAttFiberBuilder_.build();
            }
            // onBuilt tells the superclass a message was produced from the current state.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // Delegates to the superclass clone, narrowing the return type to this Builder.
            return super.clone();
        }

        @Override
        public Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field,
                                Object value) {
            // The reflective overrides from here on only narrow the return type so chained calls
            // keep the Builder type; the work happens in the superclass through the field accessor
            // table.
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

        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            // A HomeData argument takes the typed field-by-field merge; any other message goes
            // through the superclass's reflective merge.
            if (other instanceof HomeData) {
                return mergeFrom((HomeData) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

    /**
     * Resets field 7 to absent. When a field builder exists it is discarded with the value, so a
     * previously returned Int64Value.Builder no longer feeds this builder.
     */
    @Deprecated
    public Builder clearMarketId() {
      if (this.marketIdBuilder_ == null) {
        this.marketId_ = null;
        onChanged();
      } else {
        this.marketId_ = null;
        this.marketIdBuilder_ = null;
      }
      return this;
    }

    /**
     * Marks the builder changed before handing out the nested builder, since the caller may edit
     * field 7 through it; from now on the field builder owns the value.
     */
    @Deprecated
    public Int64Value.Builder getMarketIdBuilder() {
      onChanged();
      return (Int64Value.Builder)getMarketIdFieldBuilder().getBuilder();
    }

    /**
     * Returns the live nested builder when one exists, so the result reflects edits made through
     * getMarketIdBuilder.
     */
    @Deprecated
    public Int64ValueOrBuilder getMarketIdOrBuilder() {
      if (this.marketIdBuilder_ != null)
        return this.marketIdBuilder_.getMessageOrBuilder();
      return (this.marketId_ == null) ? Int64Value.getDefaultInstance() : this.marketId_;
    }

    /**
     * Seeds the field builder with the current value or the default instance, registers this
     * builder as parent for change notices, and nulls marketId_ so only one holder of the value
     * remains.
     */
    private SingleFieldBuilderV3<Int64Value, Int64Value.Builder, Int64ValueOrBuilder> getMarketIdFieldBuilder() {
      if (this.marketIdBuilder_ == null) {
        this.marketIdBuilder_ = new SingleFieldBuilderV3<>(getMarketId(), getParentForChildren(), isClean());
        this.marketId_ = null;
      }
      return this.marketIdBuilder_;
    }

    /**
     * True once a field builder exists, even if nothing was set through it.
     */
    public boolean hasBusinessMarketId() {
      return (this.businessMarketIdBuilder_ != null || this.businessMarketId_ != null);
    }

    /**
     * Reads through the field builder when one exists, which yields its current content as a
     * message.
     */
    public Int64Value getBusinessMarketId() {
      if (this.businessMarketIdBuilder_ == null)
        return (this.businessMarketId_ == null) ? Int64Value.getDefaultInstance() : this.businessMarketId_;
      return this.businessMarketIdBuilder_.getMessage();
    }

    /**
     * A null value throws NullPointerException while no field builder exists; otherwise the value
     * replaces the field builder's message.
     */
    public Builder setBusinessMarketId(Int64Value value) {
      if (this.businessMarketIdBuilder_ == null) {
        if (value == null)
          throw new NullPointerException();
        this.businessMarketId_ = value;
        onChanged();
      } else {
        this.businessMarketIdBuilder_.setMessage(value);
      }
      return this;
    }

    /**
     * Builds the given builder at once; later edits to builderForValue do not reach this field.
     */
    public Builder setBusinessMarketId(Int64Value.Builder builderForValue) {
      if (this.businessMarketIdBuilder_ == null) {
        this.businessMarketId_ = builderForValue.build();
        onChanged();
      } else {
        this.businessMarketIdBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }

    /**
     * Merges into the current value instead of replacing it. Int64Value copies only a nonzero
     * value, so merging 0 into 7 keeps 7 while merging 9 gives 9; when the field is unset the
     * argument is stored as is.
     */
    public Builder mergeBusinessMarketId(Int64Value value) {
      if (this.businessMarketIdBuilder_ == null) {
        if (this.businessMarketId_ != null) {
          this.businessMarketId_ =
            Int64Value.newBuilder(this.businessMarketId_).mergeFrom(value).buildPartial();
        } else {
          this.businessMarketId_ = value;
        }
        onChanged();
      } else {
        this.businessMarketIdBuilder_.mergeFrom(value);
      }
      return this;
    }

    /**
     * Resets field 8 to absent in either mode.
     */
    public Builder clearBusinessMarketId() {
      if (this.businessMarketIdBuilder_ == null) {
        this.businessMarketId_ = null;
        onChanged();
      } else {
        this.businessMarketId_ = null;
        this.businessMarketIdBuilder_ = null;
      }
      return this;
    }

    /**
     * Switches field 8 to builder mode and returns the nested builder for in-place editing.
     */
    public Int64Value.Builder getBusinessMarketIdBuilder() {
      onChanged();
      return (Int64Value.Builder)getBusinessMarketIdFieldBuilder().getBuilder();
    }

    public Int64ValueOrBuilder getBusinessMarketIdOrBuilder() {
      if (this.businessMarketIdBuilder_ != null)
        return this.businessMarketIdBuilder_.getMessageOrBuilder();
      return (this.businessMarketId_ == null) ? Int64Value.getDefaultInstance() : this.businessMarketId_;
    }

    /**
     * Seeds from getBusinessMarketId before nulling the plain field, so the nested builder starts
     * from the current value.
     */
    private SingleFieldBuilderV3<Int64Value, Int64Value.Builder, Int64ValueOrBuilder> getBusinessMarketIdFieldBuilder() {
      if (this.businessMarketIdBuilder_ == null) {
        this.businessMarketIdBuilder_ = new SingleFieldBuilderV3<>(getBusinessMarketId(), getParentForChildren(), isClean());
        this.businessMarketId_ = null;
      }
      return this.businessMarketIdBuilder_;
    }

    /**
     * Field 9 follows the same two-mode scheme as field 8.
     */
    @Deprecated
    public boolean hasMlsStatusId() {
      return (this.mlsStatusIdBuilder_ != null || this.mlsStatusId_ != null);
    }

    @Deprecated
    public Int64Value getMlsStatusId() {
      if (this.mlsStatusIdBuilder_ == null)
        return (this.mlsStatusId_ == null) ? Int64Value.getDefaultInstance() : this.mlsStatusId_;
      return this.mlsStatusIdBuilder_.getMessage();
    }

    /**
     * Replaces field 9 outright, unlike mergeMlsStatusId.
     */
    @Deprecated
    public Builder setMlsStatusId(Int64Value value) {
      if (this.mlsStatusIdBuilder_ == null) {
        if (value == null)
          throw new NullPointerException();
        this.mlsStatusId_ = value;
        onChanged();
      } else {
        this.mlsStatusIdBuilder_.setMessage(value);
      }
      return this;
    }

    @Deprecated
    public Builder setMlsStatusId(Int64Value.Builder builderForValue) {
      if (this.mlsStatusIdBuilder_ == null) {
        this.mlsStatusId_ = builderForValue.build();
        onChanged();
      } else {
        this.mlsStatusIdBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }

    /**
     * Int64Value merge: a zero in value leaves the stored number untouched, and any other number
     * replaces it.
     */
    @Deprecated
    public Builder mergeMlsStatusId(Int64Value value) {
      if (this.mlsStatusIdBuilder_ == null) {
        if (this.mlsStatusId_ != null) {
          this.mlsStatusId_ =
            Int64Value.newBuilder(this.mlsStatusId_).mergeFrom(value).buildPartial();
        } else {
          this.mlsStatusId_ = value;
        }
        onChanged();
      } else {
        this.mlsStatusIdBuilder_.mergeFrom(value);
      }
      return this;
    }

    /**
     * Resets field 9 to absent, dropping any field builder.
     */
    @Deprecated
    public Builder clearMlsStatusId() {
      if (this.mlsStatusIdBuilder_ == null) {
        this.mlsStatusId_ = null;
        onChanged();
      } else {
        this.mlsStatusId_ = null;
        this.mlsStatusIdBuilder_ = null;
      }
      return this;
    }

    @Deprecated
    public Int64Value.Builder getMlsStatusIdBuilder() {
      onChanged();
      return (Int64Value.Builder)getMlsStatusIdFieldBuilder().getBuilder();
    }

    @Deprecated
    public Int64ValueOrBuilder getMlsStatusIdOrBuilder() {
      if (this.mlsStatusIdBuilder_ != null)
        return this.mlsStatusIdBuilder_.getMessageOrBuilder();
      return (this.mlsStatusId_ == null) ? Int64Value.getDefaultInstance() : this.mlsStatusId_;
    }

    /**
     * Creates the field builder for field 9 on first request and hands it the current value.
     */
    private SingleFieldBuilderV3<Int64Value, Int64Value.Builder, Int64ValueOrBuilder> getMlsStatusIdFieldBuilder() {
      if (this.mlsStatusIdBuilder_ == null) {
        this.mlsStatusIdBuilder_ = new SingleFieldBuilderV3<>(getMlsStatusId(), getParentForChildren(), isClean());
        this.mlsStatusId_ = null;
      }
      return this.mlsStatusIdBuilder_;
    }

    /**
     * Field 13 counts as present once a value is set or a nested builder exists.
     */
    @Deprecated
    public boolean hasBeds() {
      return (this.bedsBuilder_ != null || this.beds_ != null);
    }

    @Deprecated
    public Int32Value getBeds() {
      if (this.bedsBuilder_ == null)
        return (this.beds_ == null) ? Int32Value.getDefaultInstance() : this.beds_;
      return this.bedsBuilder_.getMessage();
    }

    /**
     * Null is rejected only while no field builder exists.
     */
    @Deprecated
    public Builder setBeds(Int32Value value) {
      if (this.bedsBuilder_ == null) {
        if (value == null)
          throw new NullPointerException();
        this.beds_ = value;
        onChanged();
      } else {
        this.bedsBuilder_.setMessage(value);
      }
      return this;
    }

    @Deprecated
    public Builder setBeds(Int32Value.Builder builderForValue) {
      if (this.bedsBuilder_ == null) {
        this.beds_ = builderForValue.build();
        onChanged();
      } else {
        this.bedsBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }

    /**
     * Int32Value merge: merging 3 into an existing 2 gives 3, while merging 0 keeps 2 because a
     * zero value is not copied.
     */
    @Deprecated
    public Builder mergeBeds(Int32Value value) {
      if (this.bedsBuilder_ == null) {
        if (this.beds_ != null) {
          this.beds_ =
            Int32Value.newBuilder(this.beds_).mergeFrom(value).buildPartial();
        } else {
          this.beds_ = value;
        }
        onChanged();
      } else {
        this.bedsBuilder_.mergeFrom(value);
      }
      return this;
    }

    /**
     * Resets field 13 to absent.
     */
    @Deprecated
    public Builder clearBeds() {
      if (this.bedsBuilder_ == null) {
        this.beds_ = null;
        onChanged();
      } else {
        this.beds_ = null;
        this.bedsBuilder_ = null;
      }
      return this;
    }

    /**
     * Returns a nested builder for field 13; edits through it show up in later builds.
     */
    @Deprecated
    public Int32Value.Builder getBedsBuilder() {
      onChanged();
      return (Int32Value.Builder)getBedsFieldBuilder().getBuilder();
    }

    @Deprecated
    public Int32ValueOrBuilder getBedsOrBuilder() {
      if (this.bedsBuilder_ != null)
        return this.bedsBuilder_.getMessageOrBuilder();
      return (this.beds_ == null) ? Int32Value.getDefaultInstance() : this.beds_;
    }

    /**
     * Returns the raw enum number, which may have no PropertyType constant.
     */
    public int getPropertyTypeValue() {
      return this.propertyType_;
    }

    /**
     * Stores any int without checking it against PropertyType. getPropertyType then reports
     * UNRECOGNIZED for a number with no constant, and writeTo emits the number unchanged.
     */
    public Builder setPropertyTypeValue(int value) {
      this.propertyType_ = value;
      onChanged();
      return this;
    }

    /**
     * Maps the stored number through valueOf, with null turned into UNRECOGNIZED.
     */
    public PropertyType getPropertyType() {
      PropertyType result = PropertyType.valueOf(this.propertyType_);
      return (result == null) ? PropertyType.UNRECOGNIZED : result;
    }

    /**
     * Stores the constant's number; a null constant throws NullPointerException.
     */
    public Builder setPropertyType(PropertyType value) {
      if (value == null)
        throw new NullPointerException();
      this.propertyType_ = value.getNumber();
      onChanged();
      return this;
    }

    /**
     * Resets the raw number to 0.
     */
    public Builder clearPropertyType() {
      this.propertyType_ = 0;
      onChanged();
      return this;
    }

    /**
     * Field 11 is present once set or once a nested builder exists.
     */
    public boolean hasListingMetadata() {
      return (this.listingMetadataBuilder_ != null || this.listingMetadata_ != null);
    }

    public ListingMetadata getListingMetadata() {
      if (this.listingMetadataBuilder_ == null)
        return (this.listingMetadata_ == null) ? ListingMetadata.getDefaultInstance() : this.listingMetadata_;
      return this.listingMetadataBuilder_.getMessage();
    }

    /**
     * Replaces field 11; null is rejected while no field builder exists.
     */
    public Builder setListingMetadata(ListingMetadata value) {
      if (this.listingMetadataBuilder_ == null) {
        if (value == null)
          throw new NullPointerException();
        this.listingMetadata_ = value;
        onChanged();
      } else {
        this.listingMetadataBuilder_.setMessage(value);
      }
      return this;
    }

    public Builder setListingMetadata(ListingMetadata.Builder builderForValue) {
      if (this.listingMetadataBuilder_ == null) {
        this.listingMetadata_ = builderForValue.build();
        onChanged();
      } else {
        this.listingMetadataBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }

    /**
     * Merges ListingMetadata into the current value field by field, following that type's own
     * merge rules, or stores it when unset.
     */
    public Builder mergeListingMetadata(ListingMetadata value) {
      if (this.listingMetadataBuilder_ == null) {
        if (this.listingMetadata_ != null) {
          this.listingMetadata_ =
            ListingMetadata.newBuilder(this.listingMetadata_).mergeFrom(value).buildPartial();
        } else {
          this.listingMetadata_ = value;
        }
        onChanged();
      } else {
        this.listingMetadataBuilder_.mergeFrom(value);
      }
      return this;
    }

    /**
     * Resets field 11 to absent.
     */
    public Builder clearListingMetadata() {
      if (this.listingMetadataBuilder_ == null) {
        this.listingMetadata_ = null;
        onChanged();
      } else {
        this.listingMetadata_ = null;
        this.listingMetadataBuilder_ = null;
      }
      return this;
    }

    public ListingMetadata.Builder getListingMetadataBuilder() {
      onChanged();
      return (ListingMetadata.Builder)getListingMetadataFieldBuilder().getBuilder();
    }

    public ListingMetadataOrBuilder getListingMetadataOrBuilder() {
      if (this.listingMetadataBuilder_ != null)
        return this.listingMetadataBuilder_.getMessageOrBuilder();
      return (this.listingMetadata_ == null) ? ListingMetadata.getDefaultInstance() : this.listingMetadata_;
    }

    /**
     * Switches field 11 to builder mode on first request, seeded with the current value.
     */
    private SingleFieldBuilderV3<ListingMetadata, ListingMetadata.Builder, ListingMetadataOrBuilder> getListingMetadataFieldBuilder() {
      if (this.listingMetadataBuilder_ == null) {
        this.listingMetadataBuilder_ = new SingleFieldBuilderV3<>(getListingMetadata(), getParentForChildren(), isClean());
        this.listingMetadata_ = null;
      }
      return this.listingMetadataBuilder_;
    }

    /**
     * Field 10 uses the same scheme as the other Int64Value fields.
     */
    @Deprecated
    public boolean hasServicePolicyId() {
      return (this.servicePolicyIdBuilder_ != null || this.servicePolicyId_ != null);
    }

    @Deprecated
    public Int64Value getServicePolicyId() {
      if (this.servicePolicyIdBuilder_ == null)
        return (this.servicePolicyId_ == null) ? Int64Value.getDefaultInstance() : this.servicePolicyId_;
      return this.servicePolicyIdBuilder_.getMessage();
    }

    @Deprecated
    public Builder setServicePolicyId(Int64Value value) {
      if (this.servicePolicyIdBuilder_ == null) {
        if (value == null)
          throw new NullPointerException();
        this.servicePolicyId_ = value;
        onChanged();
      } else {
        this.servicePolicyIdBuilder_.setMessage(value);
      }
      return this;
    }

    @Deprecated
    public Builder setServicePolicyId(Int64Value.Builder builderForValue) {
      if (this.servicePolicyIdBuilder_ == null) {
        this.servicePolicyId_ = builderForValue.build();
        onChanged();
      } else {
        this.servicePolicyIdBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }

    /**
     * A zero in value leaves the stored field 10 number as it was.
     */
    @Deprecated
    public Builder mergeServicePolicyId(Int64Value value) {
      if (this.servicePolicyIdBuilder_ == null) {
        if (this.servicePolicyId_ != null) {
          this.servicePolicyId_ =
            Int64Value.newBuilder(this.servicePolicyId_).mergeFrom(value).buildPartial();
        } else {
          this.servicePolicyId_ = value;
        }
        onChanged();
      } else {
        this.servicePolicyIdBuilder_.mergeFrom(value);
      }
      return this;
    }

    @Deprecated
    public Builder clearServicePolicyId() {
      if (this.servicePolicyIdBuilder_ == null) {
        this.servicePolicyId_ = null;
        onChanged();
      } else {
        this.servicePolicyId_ = null;
        this.servicePolicyIdBuilder_ = null;
      }
      return this;
    }

    @Deprecated
    public Int64Value.Builder getServicePolicyIdBuilder() {
      onChanged();
      return (Int64Value.Builder)getServicePolicyIdFieldBuilder().getBuilder();
    }

    @Deprecated
    public Int64ValueOrBuilder getServicePolicyIdOrBuilder() {
      if (this.servicePolicyIdBuilder_ != null)
        return this.servicePolicyIdBuilder_.getMessageOrBuilder();
      return (this.servicePolicyId_ == null) ? Int64Value.getDefaultInstance() : this.servicePolicyId_;
    }

    private SingleFieldBuilderV3<Int64Value, Int64Value.Builder, Int64ValueOrBuilder> getServicePolicyIdFieldBuilder() {
      if (this.servicePolicyIdBuilder_ == null) {
        this.servicePolicyIdBuilder_ = new SingleFieldBuilderV3<>(getServicePolicyId(), getParentForChildren(), isClean());
        this.servicePolicyId_ = null;
      }
      return this.servicePolicyIdBuilder_;
    }

        @Override
        @Deprecated
        public boolean hasBaths() {
            // Field 14 counts as present once set or once a nested builder exists.
            return bathsBuilder_ != null || baths_ != null;
        }

        @Override
        @Deprecated
        public com.google.protobuf.DoubleValue getBaths() {
            if (bathsBuilder_ == null) {
                return baths_ == null ? com.google.protobuf.DoubleValue.getDefaultInstance() : baths_;
            } else {
                return bathsBuilder_.getMessage();
            }
        }

        /**
         * Replaces field 14; null is rejected while no field builder exists.
         */
        @Deprecated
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

        @Deprecated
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
         * DoubleValue merge: merging 2.5 into 1.0 gives 2.5, while merging 0.0 keeps 1.0 because a
         * zero value is not copied.
         */
        @Deprecated
        public Builder mergeBaths(com.google.protobuf.DoubleValue value) {
            if (bathsBuilder_ == null) {
                if (baths_ != null) {
                    baths_ = com.google.protobuf.DoubleValue.newBuilder(baths_).mergeFrom(value).buildPartial();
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
         * Resets field 14 to absent.
         */
        @Deprecated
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
         * Hands out a nested DoubleValue builder for in-place edits.
         */
        @Deprecated
        public com.google.protobuf.DoubleValue.Builder getBathsBuilder() {
            onChanged();
            return getBathsFieldBuilder().getBuilder();
        }

        @Override
        @Deprecated
        public com.google.protobuf.DoubleValueOrBuilder getBathsOrBuilder() {
            if (bathsBuilder_ != null) {
                return bathsBuilder_.getMessageOrBuilder();
            } else {
                return baths_ == null ? com.google.protobuf.DoubleValue.getDefaultInstance() : baths_;
            }
        }

        /**
         * Seeds the field builder from getBaths and nulls baths_.
         */
        private com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.DoubleValue, com.google.protobuf.DoubleValue.Builder, com.google.protobuf.DoubleValueOrBuilder> getBathsFieldBuilder() {
            if (bathsBuilder_ == null) {
                bathsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.DoubleValue, com.google.protobuf.DoubleValue.Builder, com.google.protobuf.DoubleValueOrBuilder>(
                        getBaths(),
                        getParentForChildren(),
                        isClean());
                baths_ = null;
            }
            return bathsBuilder_;
        }

        @Override
        @Deprecated
        public boolean hasPriceInfo() {
            // Field 15 counts as present once set or once a nested builder exists.
            return priceInfoBuilder_ != null || priceInfo_ != null;
        }

        @Override
        @Deprecated
        public HomePrice getPriceInfo() {
            if (priceInfoBuilder_ == null) {
                return priceInfo_ == null ? HomePrice.getDefaultInstance() : priceInfo_;
            } else {
                return priceInfoBuilder_.getMessage();
            }
        }

        /**
         * Replaces field 15.
         */
        @Deprecated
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

        @Deprecated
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
         * Merges a HomePrice into the existing one through a temporary builder; buildPartial
         * produces the result without an initialization check.
         */
        @Deprecated
        public Builder mergePriceInfo(HomePrice value) {
            if (priceInfoBuilder_ == null) {
                if (priceInfo_ != null) {
                    priceInfo_ = HomePrice.newBuilder(priceInfo_).mergeFrom(value).buildPartial();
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
         * Resets field 15 to absent.
         */
        @Deprecated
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

        @Deprecated
        public HomePrice.Builder getPriceInfoBuilder() {
            onChanged();
            return getPriceInfoFieldBuilder().getBuilder();
        }

        @Override
        @Deprecated
        public HomePriceOrBuilder getPriceInfoOrBuilder() {
            if (priceInfoBuilder_ != null) {
                return priceInfoBuilder_.getMessageOrBuilder();
            } else {
                return priceInfo_ == null ? HomePrice.getDefaultInstance() : priceInfo_;
            }
        }

        /**
         * Field builder for field 15, created on first request.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                HomePrice, HomePrice.Builder, HomePriceOrBuilder>
        getPriceInfoFieldBuilder() {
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

        @Override
        @Deprecated
        public boolean hasSqftInfo() {
            // Field 16 counts as present once set or once a nested builder exists.
            return sqftInfoBuilder_ != null || sqftInfo_ != null;
        }

        @Override
        @Deprecated
        public HomeSqft getSqftInfo() {
            if (sqftInfoBuilder_ == null) {
                return sqftInfo_ == null ? HomeSqft.getDefaultInstance() : sqftInfo_;
            } else {
                return sqftInfoBuilder_.getMessage();
            }
        }

        @Deprecated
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

        @Deprecated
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
         * Merges HomeSqft into the current value, or stores it when unset.
         */
        @Deprecated
        public Builder mergeSqftInfo(HomeSqft value) {
            if (sqftInfoBuilder_ == null) {
                if (sqftInfo_ != null) {
                    sqftInfo_ = HomeSqft.newBuilder(sqftInfo_).mergeFrom(value).buildPartial();
                } else {
                    sqftInfo_ = value;
                }
                onChanged();
            } else {
                sqftInfoBuilder_.mergeFrom(value);
            }
            return this;
        }

        @Deprecated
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

        @Deprecated
        public HomeSqft.Builder getSqftInfoBuilder() {
            onChanged();
            return getSqftInfoFieldBuilder().getBuilder();
        }

        @Override
        @Deprecated
        public HomeSqftOrBuilder getSqftInfoOrBuilder() {
            if (sqftInfoBuilder_ != null) {
                return sqftInfoBuilder_.getMessageOrBuilder();
            } else {
                return sqftInfo_ == null ? HomeSqft.getDefaultInstance() : sqftInfo_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                HomeSqft, HomeSqft.Builder, HomeSqftOrBuilder>
        getSqftInfoFieldBuilder() {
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

        @Override
        public boolean hasPhotosInfo() {
            // Field 17 counts as present once set or once a nested builder exists.
            return photosInfoBuilder_ != null || photosInfo_ != null;
        }

        @Override
        public HomePhotos getPhotosInfo() {
            if (photosInfoBuilder_ == null) {
                return photosInfo_ == null ? HomePhotos.getDefaultInstance() : photosInfo_;
            } else {
                return photosInfoBuilder_.getMessage();
            }
        }

        /**
         * Replaces field 17; null is rejected in plain mode.
         */
        public Builder setPhotosInfo(HomePhotos value) {
            if (photosInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                photosInfo_ = value;
                onChanged();
            } else {
                photosInfoBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setPhotosInfo(
                HomePhotos.Builder builderForValue) {
            if (photosInfoBuilder_ == null) {
                photosInfo_ = builderForValue.build();
                onChanged();
            } else {
                photosInfoBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Merges HomePhotos into the current value, or stores it when unset.
         */
        public Builder mergePhotosInfo(HomePhotos value) {
            if (photosInfoBuilder_ == null) {
                if (photosInfo_ != null) {
                    photosInfo_ = HomePhotos.newBuilder(photosInfo_).mergeFrom(value).buildPartial();
                } else {
                    photosInfo_ = value;
                }
                onChanged();
            } else {
                photosInfoBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder clearPhotosInfo() {
            if (photosInfoBuilder_ == null) {
                photosInfo_ = null;
                onChanged();
            } else {
                photosInfo_ = null;
                photosInfoBuilder_ = null;
            }
            return this;
        }

        /**
         * Returns a nested builder for field 17 after marking the builder changed.
         */
        public HomePhotos.Builder getPhotosInfoBuilder() {
            onChanged();
            return getPhotosInfoFieldBuilder().getBuilder();
        }

        @Override
        public HomePhotosOrBuilder getPhotosInfoOrBuilder() {
            if (photosInfoBuilder_ != null) {
                return photosInfoBuilder_.getMessageOrBuilder();
            } else {
                return photosInfo_ == null ? HomePhotos.getDefaultInstance() : photosInfo_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                HomePhotos, HomePhotos.Builder, HomePhotosOrBuilder>
        getPhotosInfoFieldBuilder() {
            if (photosInfoBuilder_ == null) {
                photosInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        HomePhotos, HomePhotos.Builder, HomePhotosOrBuilder>(
                        getPhotosInfo(),
                        getParentForChildren(),
                        isClean());
                photosInfo_ = null;
            }
            return photosInfoBuilder_;
        }

        @Override
        public boolean hasAddressInfo() {
            // Field 87 counts as present once set or once a nested builder exists.
            return addressInfoBuilder_ != null || addressInfo_ != null;
        }

        @Override
        public HomeAddress getAddressInfo() {
            if (addressInfoBuilder_ == null) {
                return addressInfo_ == null ? HomeAddress.getDefaultInstance() : addressInfo_;
            } else {
                return addressInfoBuilder_.getMessage();
            }
        }

        /**
         * Replaces field 87; null is rejected in plain mode.
         */
        public Builder setAddressInfo(HomeAddress value) {
            if (addressInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                addressInfo_ = value;
                onChanged();
            } else {
                addressInfoBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setAddressInfo(
                HomeAddress.Builder builderForValue) {
            if (addressInfoBuilder_ == null) {
                addressInfo_ = builderForValue.build();
                onChanged();
            } else {
                addressInfoBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Merges HomeAddress into the current value, or stores it when unset.
         */
        public Builder mergeAddressInfo(HomeAddress value) {
            if (addressInfoBuilder_ == null) {
                if (addressInfo_ != null) {
                    addressInfo_ = HomeAddress.newBuilder(addressInfo_).mergeFrom(value).buildPartial();
                } else {
                    addressInfo_ = value;
                }
                onChanged();
            } else {
                addressInfoBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder clearAddressInfo() {
            if (addressInfoBuilder_ == null) {
                addressInfo_ = null;
                onChanged();
            } else {
                addressInfo_ = null;
                addressInfoBuilder_ = null;
            }
            return this;
        }

        public HomeAddress.Builder getAddressInfoBuilder() {
            onChanged();
            return getAddressInfoFieldBuilder().getBuilder();
        }

        @Override
        public HomeAddressOrBuilder getAddressInfoOrBuilder() {
            if (addressInfoBuilder_ != null) {
                return addressInfoBuilder_.getMessageOrBuilder();
            } else {
                return addressInfo_ == null ? HomeAddress.getDefaultInstance() : addressInfo_;
            }
        }

        /**
         * Field builder for field 87, created on first request.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                HomeAddress, HomeAddress.Builder, HomeAddressOrBuilder>
        getAddressInfoFieldBuilder() {
            if (addressInfoBuilder_ == null) {
                addressInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        HomeAddress, HomeAddress.Builder, HomeAddressOrBuilder>(
                        getAddressInfo(),
                        getParentForChildren(),
                        isClean());
                addressInfo_ = null;
            }
            return addressInfoBuilder_;
        }

        @Override
        @Deprecated
        public boolean hasDaysOnMarket() {
            // Field 19 counts as present once set or once a nested builder exists.
            return daysOnMarketBuilder_ != null || daysOnMarket_ != null;
        }

        @Override
        @Deprecated
        public DaysOnMarket getDaysOnMarket() {
            if (daysOnMarketBuilder_ == null) {
                return daysOnMarket_ == null ? DaysOnMarket.getDefaultInstance() : daysOnMarket_;
            } else {
                return daysOnMarketBuilder_.getMessage();
            }
        }

        /**
         * Replaces field 19.
         */
        @Deprecated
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

        /**
         * Builds builderForValue at once; later edits to it do not reach field 19.
         */
        @Deprecated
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
         * Field builder for field 13, created on first request; beds_ is nulled so the field
         * builder is the only holder of the value.
         */
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> getBedsFieldBuilder() {
            if (bedsBuilder_ == null) {
                bedsBuilder_ = new SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                        getBeds(), getParentForChildren(), isClean());
                beds_ = null;
            }
            return bedsBuilder_;
        }

    /**
     * Returns the String form, decoding and caching it if the field holds bytes.
     */
    @Override
    public String getTimezone() {
      Object ref = this.timezone_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.timezone_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    /**
     * Returns the bytes form, encoding and caching it if the field holds a String.
     */
    @Override
    public ByteString
        getTimezoneBytes() {
      Object ref = this.timezone_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.timezone_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Stores the String as given; null is rejected, and no check is made on the text's content or
     * format.
     */
    public Builder setTimezone(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      this.timezone_ = value;
      onChanged();
      return this;
    }

    /**
     * Resets to the default instance's timezone value.
     */
    public Builder clearTimezone() {

      this.timezone_ = getDefaultInstance().getTimezone();
      onChanged();
      return this;
    }

    /**
     * Accepts raw bytes only if they are valid UTF-8, so a later getTimezone decode does not meet
     * malformed input.
     */
    public Builder setTimezoneBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      HomeData.checkByteStringIsUtf8(value);

      this.timezone_ = value;
      onChanged();
      return this;
    }

    @Override
    @Deprecated
    public boolean hasYearBuilt() {
      // Field 21 counts as present once set or once a nested builder exists.
      return yearBuiltBuilder_ != null || yearBuilt_ != null;
    }

    @Override
    @Deprecated
    public YearBuilt getYearBuilt() {
      if (yearBuiltBuilder_ == null) {
        return yearBuilt_ == null ? YearBuilt.getDefaultInstance() : yearBuilt_;
      } else {
        return yearBuiltBuilder_.getMessage();
      }
    }

    /**
     * Replaces field 21.
     */
    @Deprecated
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

    @Deprecated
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
     * Merges YearBuilt into the current value, or stores it when unset.
     */
    @Deprecated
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
     * Resets field 21 to absent.
     */
    @Deprecated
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
     * Returns a nested builder for field 21 after marking the builder changed.
     */
    @Deprecated
    public YearBuilt.Builder getYearBuiltBuilder() {

      onChanged();
      return getYearBuiltFieldBuilder().getBuilder();
    }

    @Override
    @Deprecated
    public YearBuiltOrBuilder getYearBuiltOrBuilder() {
      if (yearBuiltBuilder_ != null) {
        return yearBuiltBuilder_.getMessageOrBuilder();
      } else {
        return yearBuilt_ == null ?
            YearBuilt.getDefaultInstance() : yearBuilt_;
      }
    }

    // Lazily creates the field builder; from then on it owns the value.
    private com.google.protobuf.SingleFieldBuilderV3<
        YearBuilt, YearBuilt.Builder, YearBuiltOrBuilder>
        getYearBuiltFieldBuilder() {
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
    @Deprecated
    public boolean hasLotSize() {
      // Field 22 counts as present once set or once a nested builder exists.
      return lotSizeBuilder_ != null || lotSize_ != null;
    }

    @Override
    @Deprecated
    public LotSize getLotSize() {
      if (lotSizeBuilder_ == null) {
        return lotSize_ == null ? LotSize.getDefaultInstance() : lotSize_;
      } else {
        return lotSizeBuilder_.getMessage();
      }
    }

    @Deprecated
    public Builder setLotSize(LotSize value) {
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

    @Deprecated
    public Builder setLotSize(
        LotSize.Builder builderForValue) {
      if (lotSizeBuilder_ == null) {
        lotSize_ = builderForValue.build();
        onChanged();
      } else {
        lotSizeBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Merges LotSize into the current value, or stores it when unset.
     */
    @Deprecated
    public Builder mergeLotSize(LotSize value) {
      if (lotSizeBuilder_ == null) {
        if (lotSize_ != null) {
          lotSize_ =
            LotSize.newBuilder(lotSize_).mergeFrom(value).buildPartial();
        } else {
          lotSize_ = value;
        }
        onChanged();
      } else {
        lotSizeBuilder_.mergeFrom(value);
      }

      return this;
    }

    @Deprecated
    public Builder clearLotSize() {
      if (lotSizeBuilder_ == null) {
        lotSize_ = null;
        onChanged();
      } else {
        lotSize_ = null;
        lotSizeBuilder_ = null;
      }

      return this;
    }

    @Deprecated
    public LotSize.Builder getLotSizeBuilder() {

      onChanged();
      return getLotSizeFieldBuilder().getBuilder();
    }

    @Override
    @Deprecated
    public LotSizeOrBuilder getLotSizeOrBuilder() {
      if (lotSizeBuilder_ != null) {
        return lotSizeBuilder_.getMessageOrBuilder();
      } else {
        return lotSize_ == null ?
            LotSize.getDefaultInstance() : lotSize_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        LotSize, LotSize.Builder, LotSizeOrBuilder>
        getLotSizeFieldBuilder() {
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
    @Deprecated
    public boolean hasHoaDues() {
      // Field 23 counts as present once set or once a nested builder exists.
      return hoaDuesBuilder_ != null || hoaDues_ != null;
    }

    @Override
    @Deprecated
    public HoaDues getHoaDues() {
      if (hoaDuesBuilder_ == null) {
        return hoaDues_ == null ? HoaDues.getDefaultInstance() : hoaDues_;
      } else {
        return hoaDuesBuilder_.getMessage();
      }
    }

    @Deprecated
    public Builder setHoaDues(HoaDues value) {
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

    @Deprecated
    public Builder setHoaDues(
        HoaDues.Builder builderForValue) {
      if (hoaDuesBuilder_ == null) {
        hoaDues_ = builderForValue.build();
        onChanged();
      } else {
        hoaDuesBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Merges HoaDues into the current value, or stores it when unset.
     */
    @Deprecated
    public Builder mergeHoaDues(HoaDues value) {
      if (hoaDuesBuilder_ == null) {
        if (hoaDues_ != null) {
          hoaDues_ =
            HoaDues.newBuilder(hoaDues_).mergeFrom(value).buildPartial();
        } else {
          hoaDues_ = value;
        }
        onChanged();
      } else {
        hoaDuesBuilder_.mergeFrom(value);
      }

      return this;
    }

    @Deprecated
    public Builder clearHoaDues() {
      if (hoaDuesBuilder_ == null) {
        hoaDues_ = null;
        onChanged();
      } else {
        hoaDues_ = null;
        hoaDuesBuilder_ = null;
      }

      return this;
    }

    @Deprecated
    public HoaDues.Builder getHoaDuesBuilder() {

      onChanged();
      return getHoaDuesFieldBuilder().getBuilder();
    }

    @Override
    @Deprecated
    public HoaDuesOrBuilder getHoaDuesOrBuilder() {
      if (hoaDuesBuilder_ != null) {
        return hoaDuesBuilder_.getMessageOrBuilder();
      } else {
        return hoaDues_ == null ?
            HoaDues.getDefaultInstance() : hoaDues_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        HoaDues, HoaDues.Builder, HoaDuesOrBuilder>
        getHoaDuesFieldBuilder() {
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

    // Copies the list into a private mutable one before the first write.
    private void ensureSashesIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        // The copy leaves any list shared with a built message or another builder untouched.
        sashes_ = new ArrayList<Sash>(sashes_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Without a list builder this is an unmodifiable view over the live list, so it reflects later
     * changes made through this builder.
     */
    @Override
    public List<Sash> getSashesList() {
      if (sashesBuilder_ == null) {
        return java.util.Collections.unmodifiableList(sashes_);
      } else {
        return sashesBuilder_.getMessageList();
      }
    }

    @Override
    public int getSashesCount() {
      if (sashesBuilder_ == null) {
        return sashes_.size();
      } else {
        return sashesBuilder_.getCount();
      }
    }

    @Override
    public Sash getSashes(int index) {
      if (sashesBuilder_ == null) {
        return sashes_.get(index);
      } else {
        return sashesBuilder_.getMessage(index);
      }
    }

    /**
     * Replaces the element at index after making sure the list is owned; null is rejected in plain
     * mode.
     */
    public Builder setSashes(
        int index, Sash value) {
      if (sashesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSashesIsMutable();
        sashes_.set(index, value);
        onChanged();
      } else {
        sashesBuilder_.setMessage(index, value);
      }
      return this;
    }

    /**
     * Builds builderForValue before storing it at index.
     */
    public Builder setSashes(
        int index, Sash.Builder builderForValue) {
      if (sashesBuilder_ == null) {
        ensureSashesIsMutable();
        sashes_.set(index, builderForValue.build());
        onChanged();
      } else {
        sashesBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }

    /**
     * Appends a Sash; null is rejected in plain mode.
     */
    public Builder addSashes(Sash value) {
      if (sashesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSashesIsMutable();
        sashes_.add(value);
        onChanged();
      } else {
        sashesBuilder_.addMessage(value);
      }
      return this;
    }

    /**
     * Inserts at index and shifts later elements right; an index equal to the current count
     * appends.
     */
    public Builder addSashes(
        int index, Sash value) {
      if (sashesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSashesIsMutable();
        sashes_.add(index, value);
        onChanged();
      } else {
        sashesBuilder_.addMessage(index, value);
      }
      return this;
    }

    public Builder addSashes(
        Sash.Builder builderForValue) {
      if (sashesBuilder_ == null) {
        ensureSashesIsMutable();
        sashes_.add(builderForValue.build());
        onChanged();
      } else {
        sashesBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }

    public Builder addSashes(
        int index, Sash.Builder builderForValue) {
      if (sashesBuilder_ == null) {
        ensureSashesIsMutable();
        sashes_.add(index, builderForValue.build());
        onChanged();
      } else {
        sashesBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }

    /**
     * Copies the list if shared, then appends all values in iteration order.
     */
    public Builder addAllSashes(
        Iterable<? extends Sash> values) {
      if (sashesBuilder_ == null) {
        ensureSashesIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, sashes_);
        onChanged();
      } else {
        sashesBuilder_.addAllMessages(values);
      }
      return this;
    }

    /**
     * Swaps in the shared empty list and clears bit 0x1; with a list builder present, clears that
     * instead.
     */
    public Builder clearSashes() {
      if (sashesBuilder_ == null) {
        sashes_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        sashesBuilder_.clear();
      }
      return this;
    }

    /**
     * Removes the element at index, shifting later ones left.
     */
    public Builder removeSashes(int index) {
      if (sashesBuilder_ == null) {
        ensureSashesIsMutable();
        sashes_.remove(index);
        onChanged();
      } else {
        sashesBuilder_.remove(index);
      }
      return this;
    }

    /**
     * Switches sashes to list-builder mode and returns an editable builder for one element.
     */
    public Sash.Builder getSashesBuilder(
        int index) {
      return getSashesFieldBuilder().getBuilder(index);
    }

    @Override
    public SashOrBuilder getSashesOrBuilder(
        int index) {
      if (sashesBuilder_ == null) {
        return sashes_.get(index);  } else {
        return sashesBuilder_.getMessageOrBuilder(index);
      }
    }

    @Override
    public List<? extends SashOrBuilder>
         getSashesOrBuilderList() {
      if (sashesBuilder_ != null) {
        return sashesBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(sashes_);
      }
    }

    /**
     * Appends a new default Sash and returns its builder for in-place editing.
     */
    public Sash.Builder addSashesBuilder() {
      return getSashesFieldBuilder().addBuilder(
          Sash.getDefaultInstance());
    }

    public Sash.Builder addSashesBuilder(
        int index) {
      return getSashesFieldBuilder().addBuilder(
          index, Sash.getDefaultInstance());
    }

    /**
     * Live list of element builders; requesting it puts the field in list-builder mode.
     */
    public List<Sash.Builder>
         getSashesBuilderList() {
      return getSashesFieldBuilder().getBuilderList();
    }

    /**
     * Merges DaysOnMarket into the current value, or stores value when unset.
     */
    @Deprecated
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
     * Resets field 19 to absent.
     */
    @Deprecated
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
     * Returns a nested builder for field 19 after marking the builder changed.
     */
    @Deprecated
    public DaysOnMarket.Builder getDaysOnMarketBuilder() {

      onChanged();
      return getDaysOnMarketFieldBuilder().getBuilder();
    }

    @Override
    @Deprecated
    public DaysOnMarketOrBuilder getDaysOnMarketOrBuilder() {
      if (daysOnMarketBuilder_ != null) {
        return daysOnMarketBuilder_.getMessageOrBuilder();
      } else {
        return daysOnMarket_ == null ?
                DaysOnMarket.getDefaultInstance() : daysOnMarket_;
      }
    }

    /**
     * Field builder for field 19, seeded with the current value on first request.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
            DaysOnMarket, DaysOnMarket.Builder, DaysOnMarketOrBuilder>
    getDaysOnMarketFieldBuilder() {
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
     * Passes the ownership bit so the list builder knows whether it may change sashes_ in place or
     * must copy it first; sashes_ is then nulled because the list builder owns the elements.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        Sash, Sash.Builder, SashOrBuilder>
        getSashesFieldBuilder() {
      if (sashesBuilder_ == null) {
        sashesBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
            Sash, Sash.Builder, SashOrBuilder>(
                sashes_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        sashes_ = null;
      }
      return sashesBuilder_;
    }

    @java.lang.Override
    @java.lang.Deprecated public boolean hasHotnessData() {
      // Field 25 counts as present once set or once a nested builder exists.
      return hotnessDataBuilder_ != null || hotnessData_ != null;
    }

    @java.lang.Override
    @java.lang.Deprecated public HotnessData getHotnessData() {
      if (hotnessDataBuilder_ == null) {
        return hotnessData_ == null ? HotnessData.getDefaultInstance() : hotnessData_;
      } else {
        return hotnessDataBuilder_.getMessage();
      }
    }

    /**
     * Replaces field 25.
     */
    @java.lang.Deprecated public Builder setHotnessData(HotnessData value) {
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

    @java.lang.Deprecated public Builder setHotnessData(
        HotnessData.Builder builderForValue) {
      if (hotnessDataBuilder_ == null) {
        hotnessData_ = builderForValue.build();
        onChanged();
      } else {
        hotnessDataBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Merges HotnessData into the current value, or stores it when unset.
     */
    @java.lang.Deprecated public Builder mergeHotnessData(HotnessData value) {
      if (hotnessDataBuilder_ == null) {
        if (hotnessData_ != null) {
          hotnessData_ =
            HotnessData.newBuilder(hotnessData_).mergeFrom(value).buildPartial();
        } else {
          hotnessData_ = value;
        }
        onChanged();
      } else {
        hotnessDataBuilder_.mergeFrom(value);
      }

      return this;
    }

    @java.lang.Deprecated public Builder clearHotnessData() {
      if (hotnessDataBuilder_ == null) {
        hotnessData_ = null;
        onChanged();
      } else {
        hotnessData_ = null;
        hotnessDataBuilder_ = null;
      }

      return this;
    }

    @java.lang.Deprecated public HotnessData.Builder getHotnessDataBuilder() {
      
      onChanged();
      return getHotnessDataFieldBuilder().getBuilder();
    }

    @java.lang.Override
    @java.lang.Deprecated public HotnessDataOrBuilder getHotnessDataOrBuilder() {
      if (hotnessDataBuilder_ != null) {
        return hotnessDataBuilder_.getMessageOrBuilder();
      } else {
        return hotnessData_ == null ?
            HotnessData.getDefaultInstance() : hotnessData_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        HotnessData, HotnessData.Builder, HotnessDataOrBuilder> 
        getHotnessDataFieldBuilder() {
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

    @java.lang.Override
    @java.lang.Deprecated public boolean hasBrokers() {
      // Field 26 counts as present once set or once a nested builder exists.
      return brokersBuilder_ != null || brokers_ != null;
    }

    @java.lang.Override
    @java.lang.Deprecated public HomeBrokers getBrokers() {
      if (brokersBuilder_ == null) {
        return brokers_ == null ? HomeBrokers.getDefaultInstance() : brokers_;
      } else {
        return brokersBuilder_.getMessage();
      }
    }

    @java.lang.Deprecated public Builder setBrokers(HomeBrokers value) {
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

    @java.lang.Deprecated public Builder setBrokers(
        HomeBrokers.Builder builderForValue) {
      if (brokersBuilder_ == null) {
        brokers_ = builderForValue.build();
        onChanged();
      } else {
        brokersBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Merges HomeBrokers into the current value, or stores it when unset.
     */
    @java.lang.Deprecated public Builder mergeBrokers(HomeBrokers value) {
      if (brokersBuilder_ == null) {
        if (brokers_ != null) {
          brokers_ =
            HomeBrokers.newBuilder(brokers_).mergeFrom(value).buildPartial();
        } else {
          brokers_ = value;
        }
        onChanged();
      } else {
        brokersBuilder_.mergeFrom(value);
      }

      return this;
    }

    @java.lang.Deprecated public Builder clearBrokers() {
      if (brokersBuilder_ == null) {
        brokers_ = null;
        onChanged();
      } else {
        brokers_ = null;
        brokersBuilder_ = null;
      }

      return this;
    }

    @java.lang.Deprecated public HomeBrokers.Builder getBrokersBuilder() {
      
      onChanged();
      return getBrokersFieldBuilder().getBuilder();
    }

    @java.lang.Override
    @java.lang.Deprecated public HomeBrokersOrBuilder getBrokersOrBuilder() {
      if (brokersBuilder_ != null) {
        return brokersBuilder_.getMessageOrBuilder();
      } else {
        return brokers_ == null ?
            HomeBrokers.getDefaultInstance() : brokers_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        HomeBrokers, HomeBrokers.Builder, HomeBrokersOrBuilder> 
        getBrokersFieldBuilder() {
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

    @java.lang.Override
    @java.lang.Deprecated public boolean hasLastSaleData() {
      // Field 27 counts as present once set or once a nested builder exists.
      return lastSaleDataBuilder_ != null || lastSaleData_ != null;
    }

    @java.lang.Override
    @java.lang.Deprecated public LastSaleData getLastSaleData() {
      if (lastSaleDataBuilder_ == null) {
        return lastSaleData_ == null ? LastSaleData.getDefaultInstance() : lastSaleData_;
      } else {
        return lastSaleDataBuilder_.getMessage();
      }
    }

    @java.lang.Deprecated public Builder setLastSaleData(LastSaleData value) {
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

    @java.lang.Deprecated public Builder setLastSaleData(
        LastSaleData.Builder builderForValue) {
      if (lastSaleDataBuilder_ == null) {
        lastSaleData_ = builderForValue.build();
        onChanged();
      } else {
        lastSaleDataBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Merges LastSaleData into the current value, or stores it when unset.
     */
    @java.lang.Deprecated public Builder mergeLastSaleData(LastSaleData value) {
      if (lastSaleDataBuilder_ == null) {
        if (lastSaleData_ != null) {
          lastSaleData_ =
            LastSaleData.newBuilder(lastSaleData_).mergeFrom(value).buildPartial();
        } else {
          lastSaleData_ = value;
        }
        onChanged();
      } else {
        lastSaleDataBuilder_.mergeFrom(value);
      }

      return this;
    }

    @java.lang.Deprecated public Builder clearLastSaleData() {
      if (lastSaleDataBuilder_ == null) {
        lastSaleData_ = null;
        onChanged();
      } else {
        lastSaleData_ = null;
        lastSaleDataBuilder_ = null;
      }

      return this;
    }

    @java.lang.Deprecated public LastSaleData.Builder getLastSaleDataBuilder() {
      
      onChanged();
      return getLastSaleDataFieldBuilder().getBuilder();
    }

    @java.lang.Override
    @java.lang.Deprecated public LastSaleDataOrBuilder getLastSaleDataOrBuilder() {
      if (lastSaleDataBuilder_ != null) {
        return lastSaleDataBuilder_.getMessageOrBuilder();
      } else {
        return lastSaleData_ == null ?
            LastSaleData.getDefaultInstance() : lastSaleData_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        LastSaleData, LastSaleData.Builder, LastSaleDataOrBuilder> 
        getLastSaleDataFieldBuilder() {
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

    // Copies the list before the first change so a shared list is never modified.
    private void ensureOpenHousesIsMutable() {
      if (!((bitField0_ & 0x00000002) != 0)) {
        // Bit 0x2 then records that openHouses_ points at this builder's own copy.
        openHouses_ = new java.util.ArrayList<OpenHouse>(openHouses_);
        bitField0_ |= 0x00000002;
       }
    }

    /**
     * Unmodifiable view over the live list, or the list builder's message list when one exists.
     */
    @java.lang.Override
    @java.lang.Deprecated public java.util.List<OpenHouse> getOpenHousesList() {
      if (openHousesBuilder_ == null) {
        return java.util.Collections.unmodifiableList(openHouses_);
      } else {
        return openHousesBuilder_.getMessageList();
      }
    }

    @java.lang.Override
    @java.lang.Deprecated public int getOpenHousesCount() {
      if (openHousesBuilder_ == null) {
        return openHouses_.size();
      } else {
        return openHousesBuilder_.getCount();
      }
    }

    @java.lang.Override
    @java.lang.Deprecated public OpenHouse getOpenHouses(int index) {
      if (openHousesBuilder_ == null) {
        return openHouses_.get(index);
      } else {
        return openHousesBuilder_.getMessage(index);
      }
    }

    /**
     * Replaces one open house after making sure the list is owned.
     */
    @java.lang.Deprecated public Builder setOpenHouses(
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

    @java.lang.Deprecated public Builder setOpenHouses(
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
     * Appends one open house; null is rejected in plain mode.
     */
    @java.lang.Deprecated public Builder addOpenHouses(OpenHouse value) {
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
     * Inserts at index, shifting later elements right.
     */
    @java.lang.Deprecated public Builder addOpenHouses(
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

    @java.lang.Deprecated public Builder addOpenHouses(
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

    @java.lang.Deprecated public Builder addOpenHouses(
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
     * Appends all values in iteration order.
     */
    @java.lang.Deprecated public Builder addAllOpenHouses(
        java.lang.Iterable<? extends OpenHouse> values) {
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
     * Clears the list and bit 0x2, or clears the list builder.
     */
    @java.lang.Deprecated public Builder clearOpenHouses() {
      if (openHousesBuilder_ == null) {
        openHouses_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
      } else {
        openHousesBuilder_.clear();
      }
      return this;
    }

    /**
     * Removes the element at index.
     */
    @java.lang.Deprecated public Builder removeOpenHouses(int index) {
      if (openHousesBuilder_ == null) {
        ensureOpenHousesIsMutable();
        openHouses_.remove(index);
        onChanged();
      } else {
        openHousesBuilder_.remove(index);
      }
      return this;
    }

    /**
     * Returns a builder for one element, switching to list-builder mode.
     */
    @java.lang.Deprecated public OpenHouse.Builder getOpenHousesBuilder(
        int index) {
      return getOpenHousesFieldBuilder().getBuilder(index);
    }

    @java.lang.Override
    @java.lang.Deprecated public OpenHouseOrBuilder getOpenHousesOrBuilder(
        int index) {
      if (openHousesBuilder_ == null) {
        return openHouses_.get(index);  } else {
        return openHousesBuilder_.getMessageOrBuilder(index);
      }
    }

    @java.lang.Override
    @java.lang.Deprecated public java.util.List<? extends OpenHouseOrBuilder>
         getOpenHousesOrBuilderList() {
      if (openHousesBuilder_ != null) {
        return openHousesBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(openHouses_);
      }
    }

    @java.lang.Deprecated public OpenHouse.Builder addOpenHousesBuilder() {
      return getOpenHousesFieldBuilder().addBuilder(
          OpenHouse.getDefaultInstance());
    }

    @java.lang.Deprecated public OpenHouse.Builder addOpenHousesBuilder(
        int index) {
      return getOpenHousesFieldBuilder().addBuilder(
          index, OpenHouse.getDefaultInstance());
    }

    @java.lang.Deprecated public java.util.List<OpenHouse.Builder>
         getOpenHousesBuilderList() {
      return getOpenHousesFieldBuilder().getBuilderList();
    }

    /**
     * Same ownership hand-off as getSashesFieldBuilder, using bit 0x2.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        OpenHouse, OpenHouse.Builder, OpenHouseOrBuilder>
        getOpenHousesFieldBuilder() {
      if (openHousesBuilder_ == null) {
        openHousesBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
            OpenHouse, OpenHouse.Builder, OpenHouseOrBuilder>(
                openHouses_,
                ((bitField0_ & 0x00000002) != 0),
                getParentForChildren(),
                isClean());
        openHouses_ = null;
      }
      return openHousesBuilder_;
    }

    @java.lang.Override
    @java.lang.Deprecated public boolean hasPersonalization() {
      // Field 29 counts as present once set or once a nested builder exists.
      return personalizationBuilder_ != null || personalization_ != null;
    }

    @java.lang.Override
    @java.lang.Deprecated public Personalization getPersonalization() {
      if (personalizationBuilder_ == null) {
        return personalization_ == null ? Personalization.getDefaultInstance() : personalization_;
      } else {
        return personalizationBuilder_.getMessage();
      }
    }

    @java.lang.Deprecated public Builder setPersonalization(Personalization value) {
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

    @Deprecated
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
     * Merges Personalization into the current value, or stores it when unset.
     */
    @Deprecated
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

    @Deprecated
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

    @Deprecated
    public Personalization.Builder getPersonalizationBuilder() {
      
      onChanged();
      return getPersonalizationFieldBuilder().getBuilder();
    }

    @Override
    @Deprecated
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
    @Deprecated
    public boolean hasInsights() {
      // Field 30 counts as present once set or once a nested builder exists.
      return insightsBuilder_ != null || insights_ != null;
    }

    @Override
    @Deprecated
    public TourInsight getInsights() {
      if (insightsBuilder_ == null) {
        return insights_ == null ? TourInsight.getDefaultInstance() : insights_;
      } else {
        return insightsBuilder_.getMessage();
      }
    }

    @Deprecated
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

    @Deprecated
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
     * Merges TourInsight into the current value, or stores it when unset.
     */
    @Deprecated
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

    @Deprecated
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

    @Deprecated
    public TourInsight.Builder getInsightsBuilder() {
      
      onChanged();
      return getInsightsFieldBuilder().getBuilder();
    }

    @Override
    @Deprecated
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
    @Deprecated
    public boolean hasShowMlsId() {
      // Field 31 counts as present once set or once a nested builder exists.
      return showMlsIdBuilder_ != null || showMlsId_ != null;
    }

    @Override
    @Deprecated
    public BoolValue getShowMlsId() {
      if (showMlsIdBuilder_ == null) {
        return showMlsId_ == null ? BoolValue.getDefaultInstance() : showMlsId_;
      } else {
        return showMlsIdBuilder_.getMessage();
      }
    }

    @Deprecated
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

    @Deprecated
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
     * BoolValue merge: merging true sets true, while merging false leaves the stored value as it
     * was, since false is not copied.
     */
    @Deprecated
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

    @Deprecated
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

    @Deprecated
    public BoolValue.Builder getShowMlsIdBuilder() {
      
      onChanged();
      return getShowMlsIdFieldBuilder().getBuilder();
    }

    @Override
    @Deprecated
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
    @Deprecated
    public boolean hasSupplementaryBeds() {
      // Field 32 counts as present once set or once a nested builder exists.
      return supplementaryBedsBuilder_ != null || supplementaryBeds_ != null;
    }

    @Override
    @Deprecated
    public Int32Value getSupplementaryBeds() {
      if (supplementaryBedsBuilder_ == null) {
        return supplementaryBeds_ == null ? Int32Value.getDefaultInstance() : supplementaryBeds_;
      } else {
        return supplementaryBedsBuilder_.getMessage();
      }
    }

    @Deprecated
    public Builder setSupplementaryBeds(Int32Value value) {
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

    @Deprecated
    public Builder setSupplementaryBeds(
        Int32Value.Builder builderForValue) {
      if (supplementaryBedsBuilder_ == null) {
        supplementaryBeds_ = builderForValue.build();
        onChanged();
      } else {
        supplementaryBedsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Int32Value merge: a zero in value is not copied.
     */
    @Deprecated
    public Builder mergeSupplementaryBeds(Int32Value value) {
      if (supplementaryBedsBuilder_ == null) {
        if (supplementaryBeds_ != null) {
          supplementaryBeds_ =
            Int32Value.newBuilder(supplementaryBeds_).mergeFrom(value).buildPartial();
        } else {
          supplementaryBeds_ = value;
        }
        onChanged();
      } else {
        supplementaryBedsBuilder_.mergeFrom(value);
      }

      return this;
    }

    @Deprecated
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

    @Deprecated
    public Int32Value.Builder getSupplementaryBedsBuilder() {
      
      onChanged();
      return getSupplementaryBedsFieldBuilder().getBuilder();
    }

    @Override
    @Deprecated
    public Int32ValueOrBuilder getSupplementaryBedsOrBuilder() {
      if (supplementaryBedsBuilder_ != null) {
        return supplementaryBedsBuilder_.getMessageOrBuilder();
      } else {
        return supplementaryBeds_ == null ?
            Int32Value.getDefaultInstance() : supplementaryBeds_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder> 
        getSupplementaryBedsFieldBuilder() {
      if (supplementaryBedsBuilder_ == null) {
        supplementaryBedsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getSupplementaryBeds(),
                getParentForChildren(),
                isClean());
        supplementaryBeds_ = null;
      }
      return supplementaryBedsBuilder_;
    }

    @Override
    @Deprecated
    public boolean hasDirectAccessInfo() {
      // Field 33 counts as present once set or once a nested builder exists.
      return directAccessInfoBuilder_ != null || directAccessInfo_ != null;
    }

    @Override
    @Deprecated
    public DirectAccessInfo getDirectAccessInfo() {
      if (directAccessInfoBuilder_ == null) {
        return directAccessInfo_ == null ? DirectAccessInfo.getDefaultInstance() : directAccessInfo_;
      } else {
        return directAccessInfoBuilder_.getMessage();
      }
    }

    @Deprecated
    public Builder setDirectAccessInfo(DirectAccessInfo value) {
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

    @Deprecated
    public Builder setDirectAccessInfo(
        DirectAccessInfo.Builder builderForValue) {
      if (directAccessInfoBuilder_ == null) {
        directAccessInfo_ = builderForValue.build();
        onChanged();
      } else {
        directAccessInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Merges DirectAccessInfo into the current value, or stores it when unset.
     */
    @Deprecated
    public Builder mergeDirectAccessInfo(DirectAccessInfo value) {
      if (directAccessInfoBuilder_ == null) {
        if (directAccessInfo_ != null) {
          directAccessInfo_ =
            DirectAccessInfo.newBuilder(directAccessInfo_).mergeFrom(value).buildPartial();
        } else {
          directAccessInfo_ = value;
        }
        onChanged();
      } else {
        directAccessInfoBuilder_.mergeFrom(value);
      }

      return this;
    }

    @Deprecated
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

    @Deprecated
    public DirectAccessInfo.Builder getDirectAccessInfoBuilder() {
      
      onChanged();
      return getDirectAccessInfoFieldBuilder().getBuilder();
    }

    @Override
    @Deprecated
    public DirectAccessInfoOrBuilder getDirectAccessInfoOrBuilder() {
      if (directAccessInfoBuilder_ != null) {
        return directAccessInfoBuilder_.getMessageOrBuilder();
      } else {
        return directAccessInfo_ == null ?
            DirectAccessInfo.getDefaultInstance() : directAccessInfo_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        DirectAccessInfo, DirectAccessInfo.Builder, DirectAccessInfoOrBuilder> 
        getDirectAccessInfoFieldBuilder() {
      if (directAccessInfoBuilder_ == null) {
        directAccessInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            DirectAccessInfo, DirectAccessInfo.Builder, DirectAccessInfoOrBuilder>(
                getDirectAccessInfo(),
                getParentForChildren(),
                isClean());
        directAccessInfo_ = null;
      }
      return directAccessInfoBuilder_;
    }

    @Override
    @Deprecated
    public boolean hasFullBaths() {
      // Field 34 counts as present once set or once a nested builder exists.
      return fullBathsBuilder_ != null || fullBaths_ != null;
    }

    @Override
    @Deprecated
    public Int32Value getFullBaths() {
      if (fullBathsBuilder_ == null) {
        return fullBaths_ == null ? Int32Value.getDefaultInstance() : fullBaths_;
      } else {
        return fullBathsBuilder_.getMessage();
      }
    }

    @Deprecated
    public Builder setFullBaths(Int32Value value) {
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

    @Deprecated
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
     * Int32Value merge: merging 0 keeps the stored count.
     */
    @Deprecated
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

    @Deprecated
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

    @Deprecated
    public Int32Value.Builder getFullBathsBuilder() {
      
      onChanged();
      return getFullBathsFieldBuilder().getBuilder();
    }

        @java.lang.Deprecated
        public com.google.protobuf.Int32ValueOrBuilder getFullBathsOrBuilder() {
            if (fullBathsBuilder_ != null) {
                return fullBathsBuilder_.getMessageOrBuilder();
            } else {
                return fullBaths_ == null ? Int32Value.getDefaultInstance() : fullBaths_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> getFullBathsFieldBuilder() {
            if (fullBathsBuilder_ == null) {
                fullBathsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                        getFullBaths(),
                        getParentForChildren(),
                        isClean());
                fullBaths_ = null;
            }
            return fullBathsBuilder_;
        }

        @java.lang.Deprecated
        public boolean hasPartialBaths() {
            // Field 35 counts as present once set or once a nested builder exists.
            return partialBathsBuilder_ != null || partialBaths_ != null;
        }

        @java.lang.Deprecated
        public com.google.protobuf.Int32Value getPartialBaths() {
            if (partialBathsBuilder_ == null) {
                return partialBaths_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : partialBaths_;
            } else {
                return partialBathsBuilder_.getMessage();
            }
        }

        @java.lang.Deprecated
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

        @java.lang.Deprecated
        public Builder setPartialBaths(
                com.google.protobuf.Int32Value.Builder builderForValue) {
            if (partialBathsBuilder_ == null) {
                partialBaths_ = builderForValue.build();
                onChanged();
            } else {
                partialBathsBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Int32Value merge for field 35, with zero not copied.
         */
        @java.lang.Deprecated
        public Builder mergePartialBaths(com.google.protobuf.Int32Value value) {
            if (partialBathsBuilder_ == null) {
                if (partialBaths_ != null) {
                    partialBaths_ = com.google.protobuf.Int32Value.newBuilder(partialBaths_).mergeFrom(value).buildPartial();
                } else {
                    partialBaths_ = value;
                }
                onChanged();
            } else {
                partialBathsBuilder_.mergeFrom(value);
            }
            return this;
        }

        @java.lang.Deprecated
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

        @java.lang.Deprecated
        public com.google.protobuf.Int32Value.Builder getPartialBathsBuilder() {
            onChanged();
            return getPartialBathsFieldBuilder().getBuilder();
        }

        @java.lang.Deprecated
        public com.google.protobuf.Int32ValueOrBuilder getPartialBathsOrBuilder() {
            if (partialBathsBuilder_ != null) {
                return partialBathsBuilder_.getMessageOrBuilder();
            } else {
                return partialBaths_ == null ? Int32Value.getDefaultInstance() : partialBaths_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> getPartialBathsFieldBuilder() {
            if (partialBathsBuilder_ == null) {
                partialBathsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                        getPartialBaths(),
                        getParentForChildren(),
                        isClean());
                partialBaths_ = null;
            }
            return partialBathsBuilder_;
        }

        public boolean hasBathInfo() {
            // Field 36 counts as present once set or once a nested builder exists.
            return bathInfoBuilder_ != null || bathInfo_ != null;
        }

        public BathroomInfo getBathInfo() {
            if (bathInfoBuilder_ == null) {
                return bathInfo_ == null ? BathroomInfo.getDefaultInstance() : bathInfo_;
            } else {
                return bathInfoBuilder_.getMessage();
            }
        }

        public Builder setBathInfo(BathroomInfo value) {
            if (bathInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bathInfo_ = value;
                onChanged();
            } else {
                bathInfoBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setBathInfo(
                BathroomInfo.Builder builderForValue) {
            if (bathInfoBuilder_ == null) {
                bathInfo_ = builderForValue.build();
                onChanged();
            } else {
                bathInfoBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Merges BathroomInfo into the current value, or stores it when unset.
         */
        public Builder mergeBathInfo(BathroomInfo value) {
            if (bathInfoBuilder_ == null) {
                if (bathInfo_ != null) {
                    bathInfo_ = BathroomInfo.newBuilder(bathInfo_).mergeFrom(value).buildPartial();
                } else {
                    bathInfo_ = value;
                }
                onChanged();
            } else {
                bathInfoBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder clearBathInfo() {
            if (bathInfoBuilder_ == null) {
                bathInfo_ = null;
                onChanged();
            } else {
                bathInfo_ = null;
                bathInfoBuilder_ = null;
            }
            return this;
        }

        public BathroomInfo.Builder getBathInfoBuilder() {
            onChanged();
            return getBathInfoFieldBuilder().getBuilder();
        }

        public BathroomInfoOrBuilder getBathInfoOrBuilder() {
            if (bathInfoBuilder_ != null) {
                return bathInfoBuilder_.getMessageOrBuilder();
            } else {
                return bathInfo_ == null ?
                        BathroomInfo.getDefaultInstance() : bathInfo_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                BathroomInfo, BathroomInfo.Builder, BathroomInfoOrBuilder>
        getBathInfoFieldBuilder() {
            if (bathInfoBuilder_ == null) {
                bathInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        BathroomInfo, BathroomInfo.Builder, BathroomInfoOrBuilder>(
                        getBathInfo(),
                        getParentForChildren(),
                        isClean());
                bathInfo_ = null;
            }
            return bathInfoBuilder_;
        }

        /**
         * Returns the String form, decoding and caching it if needed.
         */
        public String getStaticMapUrl() {
            Object ref = staticMapUrl_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                staticMapUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getStaticMapUrlBytes() {
            Object ref = staticMapUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                staticMapUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Stores the text as given; null is rejected.
         */
        public Builder setStaticMapUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            staticMapUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * Resets to the default instance's value.
         */
        public Builder clearStaticMapUrl() {
            staticMapUrl_ = getDefaultInstance().getStaticMapUrl();
            onChanged();
            return this;
        }

        /**
         * Accepts bytes only if they are valid UTF-8.
         */
        public Builder setStaticMapUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            staticMapUrl_ = value;
            onChanged();
            return this;
        }

        public boolean getLikelyUnderContractOrRecentlySold() {
            return likelyUnderContractOrRecentlySold_;
        }

        /**
         * Any value is accepted; false is not written to the wire.
         */
        public Builder setLikelyUnderContractOrRecentlySold(boolean value) {

            likelyUnderContractOrRecentlySold_ = value;
            onChanged();
            return this;
        }

        public Builder clearLikelyUnderContractOrRecentlySold() {

            likelyUnderContractOrRecentlySold_ = false;
            onChanged();
            return this;
        }

        // Copies the shared list before the first change; bit 4 marks that the copy is owned here.
        private void ensureFilterKeysIsMutable() {
            if ((bitField0_ & 0x00000004) == 0) {
                // The copy keeps each entry in the form it had, String or bytes.
                filterKeys_ = new com.google.protobuf.LazyStringArrayList(filterKeys_);
                bitField0_ |= 0x00000004;
            }
        }

        /**
         * Read-only view over the live list, reflecting later changes.
         */
        public com.google.protobuf.ProtocolStringList
        getFilterKeysList() {
            return filterKeys_.getUnmodifiableView();
        }

        public int getFilterKeysCount() {
            return filterKeys_.size();
        }

        public String getFilterKeys(int index) {
            return filterKeys_.get(index);
        }

        public ByteString
        getFilterKeysBytes(int index) {
            return filterKeys_.getByteString(index);
        }

        /**
         * Replaces the entry at index after making sure the list is owned.
         */
        public Builder setFilterKeys(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureFilterKeysIsMutable();
            filterKeys_.set(index, value);
            onChanged();
            return this;
        }

        /**
         * Appends one key; null is rejected.
         */
        public Builder addFilterKeys(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureFilterKeysIsMutable();
            filterKeys_.add(value);
            onChanged();
            return this;
        }

        /**
         * Appends all values in order after making sure the list is owned.
         */
        public Builder addAllFilterKeys(
                Iterable<String> values) {
            ensureFilterKeysIsMutable();
            com.google.protobuf.AbstractMessageLite.Builder.addAll(
                    values, filterKeys_);
            onChanged();
            return this;
        }

        /**
         * Points back to the shared EMPTY list and clears bit 0x4, so the next add copies first.
         */
        public Builder clearFilterKeys() {
            filterKeys_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000004);
            onChanged();
            return this;
        }

        /**
         * Stores the bytes form after the UTF-8 check; it is decoded when read as a String.
         */
        public Builder addFilterKeysBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            ensureFilterKeysIsMutable();
            filterKeys_.add(value);
            onChanged();
            return this;
        }

        public boolean hasHasAttFiber() {
            // Field 40 counts as present once set or once a nested builder exists.
            return hasAttFiberBuilder_ != null || hasAttFiber_ != null;
        }

        public com.google.protobuf.BoolValue getHasAttFiber() {
            if (hasAttFiberBuilder_ == null) {
                return hasAttFiber_ == null ? com.google.protobuf.BoolValue.getDefaultInstance() : hasAttFiber_;
            } else {
                return hasAttFiberBuilder_.getMessage();
            }
        }

        /**
         * Replaces field 40; null is rejected in plain mode.
         */
        public Builder setHasAttFiber(com.google.protobuf.BoolValue value) {
            if (hasAttFiberBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                hasAttFiber_ = value;
                onChanged();
            } else {
                hasAttFiberBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setHasAttFiber(
                com.google.protobuf.BoolValue.Builder builderForValue) {
            if (hasAttFiberBuilder_ == null) {
                hasAttFiber_ = builderForValue.build();
                onChanged();
            } else {
                hasAttFiberBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * BoolValue merge: false in value leaves the stored flag as it was.
         */
        public Builder mergeHasAttFiber(com.google.protobuf.BoolValue value) {
            if (hasAttFiberBuilder_ == null) {
                if (hasAttFiber_ != null) {
                    hasAttFiber_ = com.google.protobuf.BoolValue.newBuilder(hasAttFiber_).mergeFrom(value).buildPartial();
                } else {
                    hasAttFiber_ = value;
                }
                onChanged();
            } else {
                hasAttFiberBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder clearHasAttFiber() {
            if (hasAttFiberBuilder_ == null) {
                hasAttFiber_ = null;
                onChanged();
            } else {
                hasAttFiber_ = null;
                hasAttFiberBuilder_ = null;
            }
            return this;
        }

        public com.google.protobuf.BoolValue.Builder getHasAttFiberBuilder() {
            onChanged();
            return getHasAttFiberFieldBuilder().getBuilder();
        }

        public com.google.protobuf.BoolValueOrBuilder getHasAttFiberOrBuilder() {
            if (hasAttFiberBuilder_ != null) {
                return hasAttFiberBuilder_.getMessageOrBuilder();
            } else {
                return hasAttFiber_ == null ?
                        com.google.protobuf.BoolValue.getDefaultInstance() : hasAttFiber_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.BoolValue, com.google.protobuf.BoolValue.Builder, com.google.protobuf.BoolValueOrBuilder>
        getHasAttFiberFieldBuilder() {
            if (hasAttFiberBuilder_ == null) {
                hasAttFiberBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.google.protobuf.BoolValue, com.google.protobuf.BoolValue.Builder, com.google.protobuf.BoolValueOrBuilder>(
                        getHasAttFiber(),
                        getParentForChildren(),
                        isClean());
                hasAttFiber_ = null;
            }
            return hasAttFiberBuilder_;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Only narrows the return type to this Builder.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final boolean isInitialized() {
            // No field here can make the builder uninitialized, so it reports true.
            return true;
        }

    @java.lang.Override
    public long getPropertyId() {
      return propertyId_;
    }

    /**
     * Any long is accepted; 0 matches the default and is not written.
     */
    public Builder setPropertyId(long value) {
      
      propertyId_ = value;
      onChanged();
      return this;
    }

    public Builder clearPropertyId() {
      
      propertyId_ = 0L;
      onChanged();
      return this;
    }

    @java.lang.Deprecated public boolean hasListingId() {
      // Field 2 counts as present once set or once a nested builder exists.
      return listingIdBuilder_ != null || listingId_ != null;
    }

    @java.lang.Deprecated public com.google.protobuf.Int64Value getListingId() {
      if (listingIdBuilder_ == null) {
        return listingId_ == null ? com.google.protobuf.Int64Value.getDefaultInstance() : listingId_;
      } else {
        return listingIdBuilder_.getMessage();
      }
    }

    @java.lang.Deprecated public Builder setListingId(com.google.protobuf.Int64Value value) {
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

    @java.lang.Deprecated public Builder setListingId(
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
     * Int64Value merge: a zero in value leaves the stored number untouched.
     */
    @java.lang.Deprecated public Builder mergeListingId(com.google.protobuf.Int64Value value) {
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

    @java.lang.Deprecated public Builder clearListingId() {
      if (listingIdBuilder_ == null) {
        listingId_ = null;
        onChanged();
      } else {
        listingId_ = null;
        listingIdBuilder_ = null;
      }

      return this;
    }

    @java.lang.Deprecated public com.google.protobuf.Int64Value.Builder getListingIdBuilder() {
      
      onChanged();
      return getListingIdFieldBuilder().getBuilder();
    }

    @java.lang.Deprecated public com.google.protobuf.Int64ValueOrBuilder getListingIdOrBuilder() {
      if (listingIdBuilder_ != null) {
        return listingIdBuilder_.getMessageOrBuilder();
      } else {
        return listingId_ == null ?
            com.google.protobuf.Int64Value.getDefaultInstance() : listingId_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder> 
        getListingIdFieldBuilder() {
      if (listingIdBuilder_ == null) {
        listingIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder>(
                getListingId(),
                getParentForChildren(),
                isClean());
        listingId_ = null;
      }
      return listingIdBuilder_;
    }

    @java.lang.Override @java.lang.Deprecated public int getListingDisplayLevelValue() {
      return listingDisplayLevel_;
    }

    /**
     * Stores the raw number unchecked; getListingDisplayLevel maps unknown numbers to
     * UNRECOGNIZED.
     */
    @java.lang.Deprecated public Builder setListingDisplayLevelValue(int value) {
      
      listingDisplayLevel_ = value;
      onChanged();
      return this;
    }

    @java.lang.Override
    @java.lang.Deprecated public DisplayLevel getListingDisplayLevel() {
      @SuppressWarnings("deprecation")
      DisplayLevel result = DisplayLevel.valueOf(listingDisplayLevel_);
      return result == null ? DisplayLevel.UNRECOGNIZED : result;
    }

    /**
     * Stores the constant's number; null is rejected.
     */
    @java.lang.Deprecated public Builder setListingDisplayLevel(DisplayLevel value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      listingDisplayLevel_ = value.getNumber();
      onChanged();
      return this;
    }

    @java.lang.Deprecated public Builder clearListingDisplayLevel() {
      
      listingDisplayLevel_ = 0;
      onChanged();
      return this;
    }

    /**
     * Returns the String form, decoding and caching it if the field holds bytes.
     */
    @java.lang.Deprecated public java.lang.String getMlsId() {
      java.lang.Object ref = mlsId_;
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        mlsId_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }

    @java.lang.Deprecated public com.google.protobuf.ByteString
        getMlsIdBytes() {
      java.lang.Object ref = mlsId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        mlsId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Stores the text as given; null is rejected.
     */
    @java.lang.Deprecated public Builder setMlsId(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      mlsId_ = value;
      onChanged();
      return this;
    }

    @java.lang.Deprecated public Builder clearMlsId() {
      
      mlsId_ = getDefaultInstance().getMlsId();
      onChanged();
      return this;
    }

    /**
     * Accepts bytes only if they are valid UTF-8.
     */
    @java.lang.Deprecated public Builder setMlsIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      mlsId_ = value;
      onChanged();
      return this;
    }

    public java.lang.String getUrl() {
      java.lang.Object ref = url_;
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        url_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }

    public com.google.protobuf.ByteString
        getUrlBytes() {
      java.lang.Object ref = url_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        url_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Stores the text as given; null is rejected.
     */
    public Builder setUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      url_ = value;
      onChanged();
      return this;
    }

    public Builder clearUrl() {
      
      url_ = getDefaultInstance().getUrl();
      onChanged();
      return this;
    }

    /**
     * Accepts bytes only if they are valid UTF-8.
     */
    public Builder setUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      url_ = value;
      onChanged();
      return this;
    }

    public boolean hasDataSourceId() {
      // Field 6 counts as present once set or once a nested builder exists.
      return dataSourceIdBuilder_ != null || dataSourceId_ != null;
    }

    public com.google.protobuf.Int64Value getDataSourceId() {
      if (dataSourceIdBuilder_ == null) {
        return dataSourceId_ == null ? com.google.protobuf.Int64Value.getDefaultInstance() : dataSourceId_;
      } else {
        return dataSourceIdBuilder_.getMessage();
      }
    }

    public Builder setDataSourceId(com.google.protobuf.Int64Value value) {
      if (dataSourceIdBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        dataSourceId_ = value;
        onChanged();
      } else {
        dataSourceIdBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setDataSourceId(
        com.google.protobuf.Int64Value.Builder builderForValue) {
      if (dataSourceIdBuilder_ == null) {
        dataSourceId_ = builderForValue.build();
        onChanged();
      } else {
        dataSourceIdBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Int64Value merge: zero in value is not copied.
     */
    public Builder mergeDataSourceId(com.google.protobuf.Int64Value value) {
      if (dataSourceIdBuilder_ == null) {
        if (dataSourceId_ != null) {
          dataSourceId_ =
            com.google.protobuf.Int64Value.newBuilder(dataSourceId_).mergeFrom(value).buildPartial();
        } else {
          dataSourceId_ = value;
        }
        onChanged();
      } else {
        dataSourceIdBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearDataSourceId() {
      if (dataSourceIdBuilder_ == null) {
        dataSourceId_ = null;
        onChanged();
      } else {
        dataSourceId_ = null;
        dataSourceIdBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.Int64Value.Builder getDataSourceIdBuilder() {
      
      onChanged();
      return getDataSourceIdFieldBuilder().getBuilder();
    }

    public com.google.protobuf.Int64ValueOrBuilder getDataSourceIdOrBuilder() {
      if (dataSourceIdBuilder_ != null) {
        return dataSourceIdBuilder_.getMessageOrBuilder();
      } else {
        return dataSourceId_ == null ?
            com.google.protobuf.Int64Value.getDefaultInstance() : dataSourceId_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder> 
        getDataSourceIdFieldBuilder() {
      if (dataSourceIdBuilder_ == null) {
        dataSourceIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder>(
                getDataSourceId(),
                getParentForChildren(),
                isClean());
        dataSourceId_ = null;
      }
      return dataSourceIdBuilder_;
    }

    @java.lang.Deprecated public boolean hasMarketId() {
      // Field 7 counts as present once set or once a nested builder exists.
      return marketIdBuilder_ != null || marketId_ != null;
    }

    @java.lang.Deprecated public com.google.protobuf.Int64Value getMarketId() {
      if (marketIdBuilder_ == null) {
        return marketId_ == null ? com.google.protobuf.Int64Value.getDefaultInstance() : marketId_;
      } else {
        return marketIdBuilder_.getMessage();
      }
    }

    @java.lang.Deprecated public Builder setMarketId(com.google.protobuf.Int64Value value) {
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

    @java.lang.Deprecated public Builder setMarketId(
        com.google.protobuf.Int64Value.Builder builderForValue) {
      if (marketIdBuilder_ == null) {
        marketId_ = builderForValue.build();
        onChanged();
      } else {
        marketIdBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    @java.lang.Deprecated public Builder mergeMarketId(com.google.protobuf.Int64Value value) {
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
     * Merges another HomeData into this builder. Scalars, enums and strings overwrite only when
     * other holds a non-default value, message fields merge recursively, lists append, and unknown
     * fields merge. For example, merging a message whose propertyId is 0 leaves this builder's
     * propertyId as it was.
     */
    public Builder mergeFrom(HomeData other) {
      // Merging the default instance changes nothing, so it returns at once.
      if (other == HomeData.getDefaultInstance()) return this;
      if (other.getPropertyId() != 0L) {
        setPropertyId(other.getPropertyId());
      }
      if (other.hasListingId()) {
        mergeListingId(other.getListingId());
      }
      if (other.listingDisplayLevel_ != 0) {
        setListingDisplayLevelValue(other.getListingDisplayLevelValue());
      }
      // Copies the raw stored form, String or bytes, so no conversion happens here.
      if (!other.getMlsId().isEmpty()) {
        mlsId_ = other.mlsId_;
        onChanged();
      }
      if (!other.getUrl().isEmpty()) {
        url_ = other.url_;
        onChanged();
      }
      if (other.hasDataSourceId()) {
        mergeDataSourceId(other.getDataSourceId());
      }
      if (other.hasMarketId()) {
        mergeMarketId(other.getMarketId());
      }
      if (other.hasBusinessMarketId()) {
        mergeBusinessMarketId(other.getBusinessMarketId());
      }
      if (other.hasMlsStatusId()) {
        mergeMlsStatusId(other.getMlsStatusId());
      }
      if (other.hasServicePolicyId()) {
        mergeServicePolicyId(other.getServicePolicyId());
      }
      if (other.hasListingMetadata()) {
        mergeListingMetadata(other.getListingMetadata());
      }
      if (other.propertyType_ != 0) {
        setPropertyTypeValue(other.getPropertyTypeValue());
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
      if (other.hasPhotosInfo()) {
        mergePhotosInfo(other.getPhotosInfo());
      }
      if (other.hasAddressInfo()) {
        mergeAddressInfo(other.getAddressInfo());
      }
      if (other.hasDaysOnMarket()) {
        mergeDaysOnMarket(other.getDaysOnMarket());
      }
      if (!other.getTimezone().isEmpty()) {
        timezone_ = other.timezone_;
        onChanged();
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
      // Appending lists: without a list builder, an empty list here adopts other's unmodifiable
      // list without copying, with bit 0x1 cleared so a later change copies it first.
      if (sashesBuilder_ == null) {
        if (!other.sashes_.isEmpty()) {
          if (sashes_.isEmpty()) {
            sashes_ = other.sashes_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            // A non-empty list is copied if shared, and other's elements are appended after the
            // existing ones.
            ensureSashesIsMutable();
            sashes_.addAll(other.sashes_);
          }
          onChanged();
        }
      } else {
        if (!other.sashes_.isEmpty()) {
          // An empty list builder is discarded and other's list adopted directly; a list builder
          // is recreated only when alwaysUseFieldBuilders requires one.
          if (sashesBuilder_.isEmpty()) {
            sashesBuilder_.dispose();
            sashesBuilder_ = null;
            sashes_ = other.sashes_;
            bitField0_ = (bitField0_ & ~0x00000001);
            sashesBuilder_ = 
              com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getSashesFieldBuilder() : null;
          } else {
            // Otherwise other's elements are appended through the list builder.
            sashesBuilder_.addAllMessages(other.sashes_);
          }
        }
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
      // Same scheme for open houses, using bit 0x2.
      if (openHousesBuilder_ == null) {
        if (!other.openHouses_.isEmpty()) {
          if (openHouses_.isEmpty()) {
            openHouses_ = other.openHouses_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureOpenHousesIsMutable();
            openHouses_.addAll(other.openHouses_);
          }
          onChanged();
        }
      } else {
        if (!other.openHouses_.isEmpty()) {
          if (openHousesBuilder_.isEmpty()) {
            openHousesBuilder_.dispose();
            openHousesBuilder_ = null;
            openHouses_ = other.openHouses_;
            bitField0_ = (bitField0_ & ~0x00000002);
            openHousesBuilder_ = 
              com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getOpenHousesFieldBuilder() : null;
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
      if (other.hasBathInfo()) {
        mergeBathInfo(other.getBathInfo());
      }
      if (!other.getStaticMapUrl().isEmpty()) {
        staticMapUrl_ = other.staticMapUrl_;
        onChanged();
      }
      // Only true is copied, so merging false leaves a true already set.
      if (other.getLikelyUnderContractOrRecentlySold() != false) {
        setLikelyUnderContractOrRecentlySold(other.getLikelyUnderContractOrRecentlySold());
      }
      // Filter keys follow the same adopt-or-append scheme, using bit 0x4.
      if (!other.filterKeys_.isEmpty()) {
        if (filterKeys_.isEmpty()) {
          filterKeys_ = other.filterKeys_;
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          ensureFilterKeysIsMutable();
          filterKeys_.addAll(other.filterKeys_);
        }
        onChanged();
      }
      if (other.hasHasAttFiber()) {
        mergeHasAttFiber(other.getHasAttFiber());
      }
      // Unknown fields from other are merged in as well.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    /**
     * Parses from the stream and merges the result. If parsing fails, the partial message attached
     * to the exception is still merged before the exception propagates, so fields read before the
     * error end up in this builder.
     */
    @java.lang.Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      HomeData parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (HomeData) e.getUnfinishedMessage();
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
    }

private static final long serialVersionUID = 0L;

  // Use HomeData.newBuilder() to construct.
  private HomeData(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Gives strings empty text and lists empty lists, while message fields stay null, meaning
   * absent.
   */
  private HomeData() {
    listingDisplayLevel_ = 0;
    mlsId_ = "";
    url_ = "";
    propertyType_ = 0;
    timezone_ = "";
    sashes_ = java.util.Collections.emptyList();
    openHouses_ = java.util.Collections.emptyList();
    staticMapUrl_ = "";
    // Starts filter keys as an empty lazy string list; the stream constructor swaps it for its own
    // list on the first field 39 entry.
    filterKeys_ =
        com.google.protobuf.LazyStringArrayList.emptyList();
  }

  /**
   * Lets the superclass create new empty instances; the parameter type limits who can call it.
   */
  @java.lang.Override
  @SuppressWarnings({"unused"})
  protected java.lang.Object newInstance(
      UnusedPrivateParameter unused) {
    return new HomeData();
  }
}

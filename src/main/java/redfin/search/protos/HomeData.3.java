package redfin.search.protos;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.BoolValue;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int64Value;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Immutable protobuf message for one home record. Scalar, enum and string fields cannot tell
 * "unset" apart from their default value. Message-typed fields, including the Int64Value,
 * Int32Value, DoubleValue and BoolValue wrappers, are absent when null. This lets a real 0 or
 * false be told apart from "not provided".
 */
public final class HomeData extends GeneratedMessageV3
        implements HomeDataOrBuilder {

    /**
     * parsePartialFrom does not check initialization itself. The public parseFrom paths on
     * AbstractParser do that after this returns.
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
     * Plain scalar field. A value of 0 is never written to the wire, so after a round trip 0 and
     * "unset" look the same.
     */
    private long propertyId_;
    private Int64Value listingId_;
    private int listingDisplayLevel_;
    /**
     * Holds either a String or a ByteString, so every reader must accept both forms. isStringEmpty
     * and computeStringSize below take the raw Object for this reason.
     */
    private volatile Object mlsId_;
    private volatile Object url_;
    private Int64Value dataSourceId_;
    private Int64Value marketId_;
    private Int64Value businessMarketId_;
    private Int64Value mlsStatusId_;
    private Int64Value servicePolicyId_;
    private ListingMetadata listingMetadata_;
    private int propertyType_;
    private Int32Value beds_;
    private DoubleValue baths_;
    private HomeAddress addressInfo_;
    private HomePrice priceInfo_;
    private HomeSqft sqftInfo_;
    private HomePhotos photosInfo_;
    private DaysOnMarket daysOnMarket_;
    private volatile Object timezone_;
    private YearBuilt yearBuilt_;
    private LotSize lotSize_;
    private HoaDues hoaDues_;
    /**
     * Repeated fields are never null here: getSerializedSize calls size() on them without a null
     * check.
     */
    private List<Sash> sashes_;
    private HotnessData hotnessData_;
    private HomeBrokers brokers_;
    private LastSaleData lastSaleData_;
    private List<OpenHouse> openHouses_;
    private Personalization personalization_;
    private TourInsight insights_;
    private BoolValue showMlsId_;
    private Int32Value supplementaryBeds_;
    private DirectAccessInfo directAccessInfo_;
    private Int32Value fullBaths_;
    private Int32Value partialBaths_;
    private BathroomInfo bathInfo_;
    private volatile Object staticMapUrl_;
    private boolean likelyUnderContractOrRecentlySold_;
    /**
     * getRaw returns each element as stored, String or ByteString, without converting it to a
     * String.
     */
    private LazyStringList filterKeys_;
    private BoolValue hasAttFiber_;

    /**
     * Adds up the exact wire size of every field that is present, in field-number order. Any field
     * added to the message must be counted here, or the computed length will not match the bytes
     * actually written.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        // memoizedSize holds -1 until the first call. Caching is sound only because the message
        // cannot change once built.
        if (size != -1) return size;

        size = 0;
        // The tag for field 1 is 1 << 3 = 8, one byte. For example, propertyId 300 costs 1 + 2 = 3
        // bytes.
        if (propertyId_ != 0L) {
            size += CodedOutputStream.computeUInt64Size(1, propertyId_);
        }
        // Wrapper and message fields count whenever they are non-null, even if the wrapped value
        // is 0. This keeps an explicit zero on the wire.
        if (listingId_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getListingId());
        }
        // An enum equal to its zero-default constant is skipped. Unrecognized numbers stored in
        // the int are still counted.
        if (listingDisplayLevel_ != DisplayLevel.UNKNOWN_DISPLAY_LEVEL.getNumber()) {
            size += CodedOutputStream.computeEnumSize(3, listingDisplayLevel_);
        }
        // An empty string is treated as absent and costs nothing.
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
        // Each element is written under its own tag 24, one after another.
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
        // Field 38 as a varint has tag 38 << 3 = 304, which needs two bytes. With one value byte,
        // a true flag adds 3 bytes and false adds none.
        if (likelyUnderContractOrRecentlySold_ != false) {
            size += CodedOutputStream.computeBoolSize(38, likelyUnderContractOrRecentlySold_);
        }
        {
            // Elements are sized without tags first; the tags are added as a separate step below.
            int dataSize = 0;
            for (int i = 0; i < filterKeys_.size(); i++) {
                dataSize += computeStringSizeNoTag(filterKeys_.getRaw(i));
            }
            // Each tag for field 39 is 39 << 3 | 2 = 314. That falls in 128..16383, so it takes a
            // two-byte varint. Three keys "a", "b", "c" therefore cost 3 * 2 data bytes plus 3 * 2
            // tag bytes = 12.
            size += dataSize;
            // two tag bytes per repeated field 39 entry
            size += 2 * getFilterKeysList().size();
        }
        if (hasAttFiber_ != null) {
            size += CodedOutputStream.computeMessageSize(40, getHasAttFiber());
        }
        // Field 87 is the highest number, so it is counted last even though it is declared next to
        // the other home details. Its tag is 87 << 3 | 2 = 698, two bytes.
        if (addressInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(87, getAddressInfo());
        }
        // Unrecognized fields from parsing are kept, so a parse and re-serialize keeps bytes this
        // class does not know.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Value equality over every field plus the unknown fields. Two messages that differ only in
     * unrecognized data are not equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Any other type, including a builder, goes to the superclass comparison and is not
        // matched field by field here.
        if (!(obj instanceof HomeData)) {
            return super.equals(obj);
        }
        HomeData other = (HomeData) obj;

        if (getPropertyId() != other.getPropertyId()) return false;
        // For message fields presence is compared first, so an absent field and a present default
        // instance are not equal.
        if (hasListingId() != other.hasListingId()) return false;
        if (hasListingId()) {
            if (!getListingId().equals(other.getListingId())) return false;
        }
        // Enums are compared by raw number, so unrecognized values stay distinct.
        if (listingDisplayLevel_ != other.listingDisplayLevel_) return false;
        // Strings, scalars and the bool are compared by value only, since an unset one reads back
        // as its default.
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
        // A list comparison, so order matters: the same sashes in a different order are not equal.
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
        if (!getFilterKeysList().equals(other.getFilterKeysList())) return false;
        if (hasHasAttFiber() != other.hasHasAttFiber()) return false;
        if (hasHasAttFiber()) {
            if (!getHasAttFiber().equals(other.getHasAttFiber())) return false;
        }
        // Unknown fields take part in equality.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    /**
     * Must stay consistent with equals: every field compared there has to be mixed in here, or
     * equal messages could hash differently.
     */
    @Override
    public int hashCode() {
        // 0 means "not yet computed". A hash that comes out as exactly 0 is worked out again on
        // every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor makes messages of different types with the same contents hash
        // apart.
        hash = (19 * hash) + getDescriptor().hashCode();
        // Each field mixes its number (times 37) before its value (times 53). This way the same
        // value in two different fields gives different hashes.
        hash = (37 * hash) + 1;
        hash = (53 * hash) + Internal.hashLong(getPropertyId());
        if (hasListingId()) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getListingId().hashCode();
        }
        hash = (37 * hash) + 3;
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
        // Mixed in at this point using field number 87. Moving this block changes every hash
        // value, though not whether equal messages agree.
        if (hasAddressInfo()) {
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
        // Empty repeated fields are skipped, which matches equals treating two empty lists as
        // equal.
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
        hash = (53 * hash) + Internal.hashBoolean(getLikelyUnderContractOrRecentlySold());
        if (getFilterKeysCount() > 0) {
            hash = (37 * hash) + 39;
            hash = (53 * hash) + getFilterKeysList().hashCode();
        }
        if (hasHasAttFiber()) {
            hash = (37 * hash) + 40;
            hash = (53 * hash) + getHasAttFiber().hashCode();
        }
        // Unknown fields are mixed in last, matching their part in equals.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Returns a new empty builder, not one preloaded with this message's fields.
     */
    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * All byte-based overloads throw InvalidProtocolBufferException on malformed data or missing
     * required content.
     */
    public static HomeData parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static HomeData parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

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
     * Stream overloads read until end of stream, and a stream I/O failure surfaces as IOException.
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
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream. Returns null if the stream is already at its end before the prefix.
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
}

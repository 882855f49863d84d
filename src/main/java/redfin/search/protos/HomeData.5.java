package redfin.search.protos;

import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;

/**
 * Immutable message built through Builder. Wrapper-typed fields such as Int64Value and BoolValue
 * can be null, which lets an unset value be told apart from zero or false. Plain scalars such as
 * propertyId_ read as zero or false when unset.
 */
public final class HomeData extends
        com.google.protobuf.GeneratedMessageV3 implements
        HomeDataOrBuilder {
    private long propertyId_;
    private com.google.protobuf.Int64Value listingId_;
    private int listingDisplayLevel_;
    /**
     * Holds either a String or a ByteString. It is volatile so that a lazy conversion done by one
     * thread is seen whole by another. buildPartial copies whichever form is held, without
     * converting it.
     */
    private volatile Object mlsId_;
    private volatile Object url_;
    private com.google.protobuf.Int64Value dataSourceId_;
    private com.google.protobuf.Int64Value marketId_;
    private com.google.protobuf.Int64Value businessMarketId_;
    private com.google.protobuf.Int64Value mlsStatusId_;
    private com.google.protobuf.Int64Value servicePolicyId_;
    private ListingMetadata listingMetadata_;
    private int propertyType_;
    private com.google.protobuf.Int32Value beds_;
    private com.google.protobuf.DoubleValue baths_;
    private HomePrice priceInfo_;
    private HomeSqft sqftInfo_;
    private HomePhotos photosInfo_;
    private HomeAddress addressInfo_;
    private DaysOnMarket daysOnMarket_;
    private volatile Object timezone_;
    private YearBuilt yearBuilt_;
    private LotSize lotSize_;
    private HoaDues hoaDues_;
    private java.util.List<Sash> sashes_;
    private HotnessData hotnessData_;
    private HomeBrokers brokers_;
    private LastSaleData lastSaleData_;
    private java.util.List<OpenHouse> openHouses_;
    private Personalization personalization_;
    private TourInsight insights_;
    private com.google.protobuf.BoolValue showMlsId_;
    private com.google.protobuf.Int32Value supplementaryBeds_;
    private DirectAccessInfo directAccessInfo_;
    private com.google.protobuf.Int32Value fullBaths_;
    private com.google.protobuf.Int32Value partialBaths_;
    private BathroomInfo bathInfo_;
    private volatile Object staticMapUrl_;
    private boolean likelyUnderContractOrRecentlySold_;
    /**
     * Shared with the builder that made this message, so it must stay an unmodifiable view.
     */
    private com.google.protobuf.LazyStringList filterKeys_;
    private com.google.protobuf.BoolValue hasAttFiber_;

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
            HomeDataOrBuilder {
        /**
         * Ownership bits for repeated fields: 0x1 is sashes_, 0x2 is openHouses_ and 0x4 is
         * filterKeys_. A set bit means this builder holds its own mutable list. A clear bit means
         * the list may be shared with a built message and must be copied before any edit.
         */
        private int bitField0_;

        private com.google.protobuf.Int64Value listingId_;
        /**
         * For each message field, only one of the pair is live. Once the field builder exists it
         * holds the value, and the plain field is not read.
         */
        private SingleFieldBuilderV3<com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder> listingIdBuilder_;

        private com.google.protobuf.Int64Value dataSourceId_;
        private SingleFieldBuilderV3<com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder> dataSourceIdBuilder_;

        private com.google.protobuf.Int64Value marketId_;

        private com.google.protobuf.Int64Value businessMarketId_;
        private SingleFieldBuilderV3<com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder> businessMarketIdBuilder_;

        private ListingMetadata listingMetadata_;
        private SingleFieldBuilderV3<ListingMetadata, ListingMetadata.Builder, ListingMetadataOrBuilder> listingMetadataBuilder_;

        private com.google.protobuf.Int32Value beds_;
        private SingleFieldBuilderV3<com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> bedsBuilder_;

        private com.google.protobuf.DoubleValue baths_;
        private SingleFieldBuilderV3<com.google.protobuf.DoubleValue, com.google.protobuf.DoubleValue.Builder, com.google.protobuf.DoubleValueOrBuilder> bathsBuilder_;

        private HomeAddress addressInfo_;
        private SingleFieldBuilderV3<HomeAddress, HomeAddress.Builder, HomeAddressOrBuilder> addressInfoBuilder_;

        private DaysOnMarket daysOnMarket_;
        private SingleFieldBuilderV3<DaysOnMarket, DaysOnMarket.Builder, DaysOnMarketOrBuilder> daysOnMarketBuilder_;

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

        private TourInsight insights_;
        private SingleFieldBuilderV3<TourInsight, TourInsight.Builder, TourInsightOrBuilder> insightsBuilder_;

        private DirectAccessInfo directAccessInfo_;
        private SingleFieldBuilderV3<DirectAccessInfo, DirectAccessInfo.Builder, DirectAccessInfoOrBuilder> directAccessInfoBuilder_;

        private com.google.protobuf.Int32Value fullBaths_;
        private SingleFieldBuilderV3<com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> fullBathsBuilder_;

        private BathroomInfo bathInfo_;
        private SingleFieldBuilderV3<BathroomInfo, BathroomInfo.Builder, BathroomInfoOrBuilder> bathInfoBuilder_;

        private boolean likelyUnderContractOrRecentlySold_;

        private com.google.protobuf.BoolValue hasAttFiber_;
        private SingleFieldBuilderV3<com.google.protobuf.BoolValue, com.google.protobuf.BoolValue.Builder, com.google.protobuf.BoolValueOrBuilder> hasAttFiberBuilder_;

        /**
         * Builds without checking that the message is initialized. Each message field comes from
         * its field builder when one exists, otherwise from the plain value, so edits made through
         * either path end up in the result.
         */
        @Override
        public HomeData buildPartial() {
            // The constructor receives this builder, and the fields are then copied one by one.
            // Scalars and string fields are taken by value as they stand.
            HomeData result = new HomeData(this);
            result.propertyId_ = propertyId_;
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
            if (sashesBuilder_ == null) {
                // Wrap the list and clear bit 0x1 before the result takes it. The message then
                // never sees a list the builder could still change, and a later add on the builder
                // has to copy first. With an empty list, result.sashes_ gets whatever the builder
                // holds.
                if (((bitField0_ & 0x00000001) != 0)) {
                    sashes_ = java.util.Collections.unmodifiableList(sashes_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                // The same list object is now referenced by both the builder and the result. That
                // is only sound because it was made unmodifiable just above or was never owned.
                result.sashes_ = sashes_;
            } else {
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
                // Same rule as for sashes_, using bit 0x2.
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
            // filterKeys_ has no field builder, so this always runs. A LazyStringList gets an
            // unmodifiable view rather than a copy, and bit 0x4 is cleared so that the builder's
            // next edit makes a fresh list.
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
            // Called after every field is set. It marks this builder clean, so its next change is
            // reported again to any parent builder that holds it.
            onBuilt();
            return result;
        }

        /**
         * Overridden only to narrow the return type to Builder, so calls can be chained.
         */
        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * The reflective setters below only delegate to the superclass. Their purpose is to return
         * Builder so chaining keeps the concrete type.
         */
        @Override
        public Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field,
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
         * Dispatches on the runtime type. A HomeData goes to the typed merge. Any other Message
         * goes through the superclass's descriptor-based merge, which needs a compatible
         * descriptor.
         */
        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof HomeData) {
                return mergeFrom((HomeData) other);
            } else {
                // Returns this explicitly so the chain still gives this Builder, whatever the
                // superclass call returns.
                super.mergeFrom(other);
                return this;
            }
        }
    }
}

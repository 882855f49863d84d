package redfin.search.protos;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.BoolValue;
import com.google.protobuf.BoolValueOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.DoubleValueOrBuilder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.Int64Value;
import com.google.protobuf.Int64ValueOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message with the fields of one home result. Instances come from the Builder or from
 * PARSER, and getDefaultInstance() returns one shared empty instance.
 */
public final class HomeData extends GeneratedMessageV3 implements HomeDataOrBuilder {
    /**
     * Shared empty message. toBuilder() checks for it by identity, so there must only ever be this
     * one.
     */
    private static final HomeData DEFAULT_INSTANCE = new HomeData();
    private static final Parser<HomeData> PARSER = new AbstractParser<HomeData>() {
        // The partial parse does not check isInitialized(). Callers that need complete messages
        // must check the result themselves.
        public HomeData parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            return new HomeData(stream, lite);
        }
    };
    private int listingDisplayLevel_;
    /**
     * Holds either a String or a ByteString until converted. It is volatile so that a converted
     * value written by one thread is fully visible to the others.
     */
    private volatile Object mlsId_;
    private volatile Object url_;
    private int propertyType_;
    private volatile Object timezone_;
    private List<Sash> sashes_;
    private List<OpenHouse> openHouses_;
    private volatile Object staticMapUrl_;
    /**
     * Repeated string field. An empty message shares LazyStringArrayList.EMPTY, so this list must
     * not be changed in place.
     */
    private LazyStringList filterKeys_;
    private HomeAddress addressInfo_;
    /**
     * Wrapper types are null when the field is absent, which keeps "not sent" apart from false, 0
     * or 0.0.
     */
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
    private Int64Value marketId_;
    private Int64Value dataSourceId_;
    private Int64Value listingId_;
    /**
     * Plain long, so 0 means both "set to 0" and "not set".
     */
    private long propertyId_;

    public static HomeData.Builder newBuilder() {
        // Same as new Builder(), because toBuilder() skips the merge for the default instance.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static HomeData.Builder newBuilder(HomeData prototype) {
        // The prototype's fields are merged into a fresh builder. The prototype itself is not
        // changed.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public HomeData.Builder toBuilder() {
        // The default instance has no fields set, so merging it would only cost time.
        return this == DEFAULT_INSTANCE ? new HomeData.Builder() : new HomeData.Builder().mergeFrom(this);
    }

    /**
     * A builder with a parent tells the parent whenever it changes, so nested edits reach the
     * enclosing builder.
     */
    protected HomeData.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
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

    public static final class Builder extends GeneratedMessageV3.Builder<HomeData.Builder> implements HomeDataOrBuilder {
        /**
         * Bit 0x1 tracks sashes_, bit 0x2 tracks openHouses_ and bit 0x4 tracks filterKeys_. A set
         * bit means the builder owns a mutable copy of that list. A clear bit means the list may
         * be a shared one that has to be copied before it is written.
         */
        private int bitField0_;
        private long propertyId_;
        private Int64Value listingId_;
        /**
         * Each singular field has a plain value and an optional field builder. Once the field
         * builder exists it holds the current value, and the plain field is no longer read.
         */
        private SingleFieldBuilderV3<Int64Value, Int64Value.Builder, Int64ValueOrBuilder> listingIdBuilder_;
        private int listingDisplayLevel_;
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
        /**
         * Starts as the immutable Collections.emptyList(), which is why bit 0x1 starts clear.
         */
        private List<Sash> sashes_;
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
        private LazyStringList filterKeys_;
        private BoolValue hasAttFiber_;
        private SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder> hasAttFiberBuilder_;

        public static final Descriptors.Descriptor getDescriptor() {
            return HomeModels.internal_static_redfin_search_protos_HomeData_descriptor;
        }

        /**
         * The accessor table is set up lazily on first use, so reflection works only after this
         * call.
         */
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return HomeModels.internal_static_redfin_search_protos_HomeData_fieldAccessorTable.ensureFieldAccessorsInitialized(HomeData.class, HomeData.Builder.class);
        }

        private Builder() {
            // These defaults must match the field defaults set in clear() and the other
            // constructor. Strings start as "", not null, and lists start as shared empty
            // instances.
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

        /**
         * Same defaults as the no-argument constructor. The parent is passed to the superclass so
         * that changes can be reported to it.
         */
        private Builder(GeneratedMessageV3.BuilderParent parent) {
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
            // When the library flag is set, the repeated-field builders are created now rather
            // than on first access. This exercises the field-builder code paths.
            if (HomeData.alwaysUseFieldBuilders) {
                getSashesFieldBuilder();
                getOpenHousesFieldBuilder();
            }
        }

        /**
         * Resets every field to the state of a newly made builder. A singular field builder is
         * dropped, so the next access makes a fresh one. A repeated field builder is kept and
         * emptied instead.
         */
        public HomeData.Builder clear() {
            super.clear();
            this.propertyId_ = 0L;
            // The value is nulled in both branches. The builder branch also drops the field
            // builder, otherwise it would still hold the old value.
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
            if (this.sashesBuilder_ == null) {
                // The list is swapped for the shared empty list, so the ownership bit must be
                // cleared. -2 is ...11111110 in two's complement, so it clears only bit 0x1. If
                // the bit stayed set, the next add would write into the shared empty list.
                this.sashes_ = Collections.emptyList();
                this.bitField0_ &= -2;
            } else {
                // The field builder is emptied rather than discarded, so anything attached to it
                // stays attached.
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
                // -3 is ...11111101, which clears only bit 0x2, the openHouses_ ownership bit.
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
            // The shared empty string list is installed, so bit 0x4 must be cleared next. That
            // forces a copy before the next write.
            this.filterKeys_ = LazyStringArrayList.EMPTY;
            // -5 is ...11111011, which clears only bit 0x4.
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
            return HomeModels.internal_static_redfin_search_protos_HomeData_descriptor;
        }

        public HomeData getDefaultInstanceForType() {
            return HomeData.getDefaultInstance();
        }

        public HomeData build() {
            // buildPartial() does not check required fields. This check is what turns an
            // incomplete message into an exception instead of returning it.
            HomeData result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

    }
}

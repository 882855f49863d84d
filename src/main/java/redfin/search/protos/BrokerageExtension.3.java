package redfin.search.protos;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.BoolValue;
import com.google.protobuf.BoolValueOrBuilder;
import com.google.protobuf.ByteString;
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
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Message for the type redfin.search.protos.BrokerageExtension. Instances are built through
 * Builder or parsed through PARSER. The tag numbers noted on the fields are the wire field numbers
 * that hashCode mixes in below.
 */
public final class BrokerageExtension extends GeneratedMessageV3 implements BrokerageExtensionOrBuilder {

    // tag num 1
    private Int64Value listingId_;

    // tag num 2
    private int listingDisplayLevel_;

    // tag num 3
    private volatile Object mlsId_;

    // tag num 4
    private Int64Value marketId_;

    // tag num 5
    private Int64Value mlsStatusId_;

    // tag num 6
    private Int64Value servicePolicyId_;

    // tag num 7
    private Int32Value beds_;

    // tag num 8
    private DoubleValue baths_;

    // tag num 9
    private HomePrice priceInfo_;

    // tag num 10
    private HomeSqft sqftInfo_;

    // tag num 11
    private DaysOnMarket daysOnMarket_;

    // tag num 12
    private YearBuilt yearBuilt_;

    // tag num 13
    private LotSize lotSize_;

    // tag num 14
    private HoaDues hoaDues_;

    // tag num 15
    private HotnessData hotnessData_;

    // tag num 16
    private HomeBrokers brokers_;

    // tag num 17
    private LastSaleData lastSaleData_;

    // tag num 18
    private List<OpenHouse> openHouses_;

    // tag num 19
    private Personalization personalization_;

    // tag num 20
    private TourInsight insights_;

    // tag num 21
    private BoolValue showMlsId_;

    // tag num 22
    private Int32Value supplementaryBeds_;

    // tag num 23
    private DirectAccessInfo directAccessInfo_;

    // tag num 24
    private Int32Value fullBaths_;

    // tag num 25
    private Int32Value partialBaths_;

        @Override
        public int hashCode() {
            // A cached value of 0 means the hash has not been computed yet. A message whose hash
            // really is 0 is recomputed on every call, which costs time but gives the same answer.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Starting from a constant and the descriptor's hash means two message types holding
            // the same field values still tend to hash differently.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // Message-typed fields count only when present. An unset field and one set to an empty
            // wrapper therefore hash differently, which matches how presence separates them in
            // equality.
            if (hasListingId()) {
                // Each present field adds its field number (times 37) before its value (times 53).
                // This keeps equal values held in different fields from cancelling out or
                // colliding.
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getListingId().hashCode();
            }
            // Fields 2 and 3 have no presence check, so their default values (0 and the empty
            // string) are always mixed in. The field cannot be told apart from its default here.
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
            // The repeated field is skipped when empty, so an empty list and a never-touched list
            // hash the same.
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
            // Unknown fields kept from parsing take part in the hash. Two messages that differ
            // only in unrecognised tags hash differently.
            hash = (29 * hash) + unknownFields.hashCode();
            // The hash is stored only after the full value is computed. A concurrent caller at
            // worst recomputes the same number.
            memoizedHashCode = hash;
            return hash;
        }

    /**
     * Parse failures on in-memory input throw InvalidProtocolBufferException. The returned message
     * is also checked for missing required fields.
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
    public static BrokerageExtension parseFrom(InputStream input) throws IOException {
        // Stream input can fail with a plain IOException. Malformed bytes still surface as
        // InvalidProtocolBufferException, which is a subtype of IOException.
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
     * Reads a varint length prefix and then exactly that many bytes. Several messages can then be
     * read one after another from a single stream. If the stream is already at its end, null is
     * returned instead of throwing.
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
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(BrokerageExtension prototype) {
        // The prototype is merged onto an empty builder. Later edits to the builder never reach
        // the prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing set, so merging it would be wasted work. A fresh
        // Builder already equals it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // A builder created with a parent notifies that parent when it changes. This is how nested
        // field builders propagate edits upward.
        Builder builder = new Builder(parent);
        return builder;
    }
    public static BrokerageExtension getDefaultInstance() {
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

    private static final BrokerageExtension DEFAULT_INSTANCE;
    private static final Parser<BrokerageExtension> PARSER;
    static {
        // DEFAULT_INSTANCE is created before PARSER and never changes. getDefaultInstance and
        // every fresh Builder compare against this one object.
        DEFAULT_INSTANCE = new BrokerageExtension();
        PARSER = new AbstractParser<BrokerageExtension>() {
            @Override
            public BrokerageExtension parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // parsePartialFrom does not check required fields itself. The public parseFrom
                // entry points add that check on top.
                return new BrokerageExtension(input, extensionRegistry);
            }
        };
    }
        /**
         * Protobuf type {@code redfin.search.protos.BrokerageExtension}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                BrokerageExtensionOrBuilder {

            /**
             * Bit 0x00000001 records that openHouses_ is a list owned by this builder and may be
             * mutated. When the bit is clear, the list may be shared and must be copied before any
             * edit.
             */
            private int bitField0_;

            private Int64Value listingId_;

            private SingleFieldBuilderV3<Int64Value, Int64Value.Builder, Int64ValueOrBuilder> listingIdBuilder_;

            /**
             * These start values are the defaults that clear() restores and that hashCode mixes in
             * when the fields are unset.
             */
            private int listingDisplayLevel_ = 0;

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
             * Starts as the shared immutable empty list, with ownership bit 0x00000001 clear, so
             * nothing is allocated until an entry is added.
             */
            private List<OpenHouse> openHouses_ = Collections.emptyList();

            /**
             * When this is non-null, the repeated field's entries are held by the field builder
             * rather than by openHouses_.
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

            public static final Descriptors.Descriptor
            getDescriptor() {
                return HomeExtensions.internal_static_redfin_search_protos_BrokerageExtension_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // The accessor table is bound lazily on first reflective access. Each later call
                // returns the already-initialised table.
                return HomeExtensions.internal_static_redfin_search_protos_BrokerageExtension_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                BrokerageExtension.class, Builder.class);
            }

            // Construct using
            // BrokerageExtension.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * The flag forces only the repeated-field builder to be created up front. Single-field
             * builders are still created on demand.
             */
            private void maybeForceBuilderInitialization() {
                if (BrokerageExtension.alwaysUseFieldBuilders) {
                    getOpenHousesFieldBuilder();
                }
            }
            @Override
            public Builder clear() {
                super.clear();
                // Both branches reset the value. The else branch also drops the nested field
                // builder, so later reads and edits start fresh rather than going through a child
                // builder left over from earlier use.
                if (listingIdBuilder_ == null) {
                    listingId_ = null;
                } else {
                    listingId_ = null;
                    listingIdBuilder_ = null;
                }
                listingDisplayLevel_ = 0;

                // Reset to the empty string, which is the proto3 default for this string field.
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
                // The repeated field builder is emptied in place rather than dropped, since it may
                // already be handed out. Without a builder, the list goes back to the shared empty
                // list, and the ownership bit is cleared so the next add copies first.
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
                // buildPartial skips the required-field check. build() adds it and throws if any
                // required field is missing.
                BrokerageExtension result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

        }

}

package redfin.search.protos;
import com.google.protobuf.BoolValue;
import com.google.protobuf.BoolValueOrBuilder;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.DoubleValueOrBuilder;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.Int64Value;
import com.google.protobuf.Int64ValueOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;

import java.util.Collections;
import java.util.List;

/**
 * Message holding a listing's search details. Most numeric fields are wrapper types, so "unset"
 * can be told apart from zero. listingDisplayLevel_ and mlsId_ are plain values with no presence
 * check.
 */
public final class BrokerageExtension extends com.google.protobuf.GeneratedMessageV3
    implements
        BrokerageExtensionOrBuilder {

  private int listingDisplayLevel_;
  /**
   * Declared volatile Object, so reads see the latest stored reference without locking. mergeFrom
   * assigns it without conversion.
   */
  private volatile Object mlsId_;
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
  private DoubleValue baths_;
  private Int32Value beds_;
  private Int64Value servicePolicyId_;
  private Int64Value mlsStatusId_;
  private Int64Value marketId_;
  private Int64Value listingId_;

  /**
   * Mutable builder for BrokerageExtension. Each singular message field lives either in its plain
   * field or, once created, in its field builder, and never both at once.
   */
  public static final class Builder
      extends com.google.protobuf.GeneratedMessageV3.Builder<
          Builder>
      implements redfin.search.protos.BrokerageExtensionOrBuilder {

    // The field bitset.
    private int bitField0_;

    /**
     * Read only while listingIdBuilder_ is null.
     */
    private com.google.protobuf.Int64Value listingId_;
    private com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int64Value,
            com.google.protobuf.Int64Value.Builder,
            com.google.protobuf.Int64ValueOrBuilder>
        listingIdBuilder_;

    private SingleFieldBuilderV3<DoubleValue, DoubleValue.Builder, DoubleValueOrBuilder> bathsBuilder_;
    private DoubleValue baths_;
    private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> bedsBuilder_;
    private Int32Value beds_;
    private SingleFieldBuilderV3<HomeBrokers, HomeBrokers.Builder, HomeBrokersOrBuilder> brokersBuilder_;
    private HomeBrokers brokers_;
    private SingleFieldBuilderV3<DaysOnMarket, DaysOnMarket.Builder, DaysOnMarketOrBuilder> daysOnMarketBuilder_;
    private DaysOnMarket daysOnMarket_;
    private SingleFieldBuilderV3<DirectAccessInfo, DirectAccessInfo.Builder, DirectAccessInfoOrBuilder> directAccessInfoBuilder_;
    private DirectAccessInfo directAccessInfo_;
    private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> fullBathsBuilder_;
    private Int32Value fullBaths_;
    private SingleFieldBuilderV3<HoaDues, HoaDues.Builder, HoaDuesOrBuilder> hoaDuesBuilder_;
    private HoaDues hoaDues_;
    private SingleFieldBuilderV3<HotnessData, HotnessData.Builder, HotnessDataOrBuilder> hotnessDataBuilder_;
    private HotnessData hotnessData_;
    private SingleFieldBuilderV3<TourInsight, TourInsight.Builder, TourInsightOrBuilder> insightsBuilder_;
    private TourInsight insights_;
    private SingleFieldBuilderV3<LastSaleData, LastSaleData.Builder, LastSaleDataOrBuilder> lastSaleDataBuilder_;
    private LastSaleData lastSaleData_;
    private SingleFieldBuilderV3<LotSize, LotSize.Builder, LotSizeOrBuilder> lotSizeBuilder_;
    private LotSize lotSize_;
    private SingleFieldBuilderV3<Int64Value, Int64Value.Builder, Int64ValueOrBuilder> marketIdBuilder_;
    private Int64Value marketId_;
    private SingleFieldBuilderV3<Int64Value, Int64Value.Builder, Int64ValueOrBuilder> mlsStatusIdBuilder_;
    private Int64Value mlsStatusId_;
    /**
     * When null, the open houses are in openHouses_, guarded by bit 0x1 of bitField0_.
     */
    private RepeatedFieldBuilderV3<OpenHouse, OpenHouse.Builder, OpenHouseOrBuilder> openHousesBuilder_;
    private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> partialBathsBuilder_;
    private Int32Value partialBaths_;
    private SingleFieldBuilderV3<Personalization, Personalization.Builder, PersonalizationOrBuilder> personalizationBuilder_;
    private Personalization personalization_;
    private SingleFieldBuilderV3<HomePrice, HomePrice.Builder, HomePriceOrBuilder> priceInfoBuilder_;
    private HomePrice priceInfo_;
    private SingleFieldBuilderV3<Int64Value, Int64Value.Builder, Int64ValueOrBuilder> servicePolicyIdBuilder_;
    private Int64Value servicePolicyId_;
    private SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder> showMlsIdBuilder_;
    private BoolValue showMlsId_;
    private SingleFieldBuilderV3<HomeSqft, HomeSqft.Builder, HomeSqftOrBuilder> sqftInfoBuilder_;
    private HomeSqft sqftInfo_;
    private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> supplementaryBedsBuilder_;
    private Int32Value supplementaryBeds_;

    /**
     * Builds without checking initialization. Plain field values are handed to the result by
     * reference, not copied.
     */
    @java.lang.Override
    public redfin.search.protos.BrokerageExtension buildPartial() {
      redfin.search.protos.BrokerageExtension result =
          new redfin.search.protos.BrokerageExtension(this);
      // Once a field builder exists, it holds the current value and the plain field is no longer
      // read. The same rule applies to every singular message field below.
      if (listingIdBuilder_ == null) {
        result.listingId_ = listingId_;
      } else {
        result.listingId_ = listingIdBuilder_.build();
      }
      result.listingDisplayLevel_ = listingDisplayLevel_;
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
          // Bit 0x1 set means openHouses_ is a list this builder may change. It is wrapped
          // read-only and the bit cleared, so the built message and the builder share one list
          // that neither changes.
          openHouses_ = Collections.unmodifiableList(openHouses_);
          bitField0_ &= ~1;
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
      // Called once all fields are set on result.
      onBuilt();
      return result;
    }

    @java.lang.Override
    public Builder clone() {
      return super.clone();
    }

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
      // Messages of any other type fall back to the generic reflective merge.
      if (other instanceof redfin.search.protos.BrokerageExtension) {
        return mergeFrom((redfin.search.protos.BrokerageExtension) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(redfin.search.protos.BrokerageExtension other) {
      // Merging the default instance adds nothing, so it returns early, skipping even the change
      // notification.
      if (other == redfin.search.protos.BrokerageExtension.getDefaultInstance()) return this;
      // Only fields present in other are touched. Nested messages go through their own merge
      // methods rather than plain assignment.
      if (other.hasListingId()) {
        mergeListingId(other.getListingId());
      }
      // A display level of 0 counts as unset. Merging never resets this builder's value to 0.
      if (other.listingDisplayLevel_ != 0) {
        setListingDisplayLevelValue(other.getListingDisplayLevelValue());
      }
      // An empty mlsId in other leaves this builder's mlsId unchanged.
      if (!other.getMlsId().isEmpty()) {
        // The stored object is copied as it is, without conversion.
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
      // Repeated open houses are appended to this builder's list, never replaced. If this side is
      // empty, it adopts other's list as it stands instead of copying it.
      if (openHousesBuilder_ == null) {
        if (!other.openHouses_.isEmpty()) {
          if (openHouses_.isEmpty()) {
            openHouses_ = other.openHouses_;
            // Clearing bit 0x1 marks the adopted list as not this builder's own, so later edits
            // must not change it in place.
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            // The list is not empty here, so other's entries are added after the existing ones,
            // keeping their order.
            ensureOpenHousesIsMutable();
            openHouses_.addAll(other.openHouses_);
          }
          onChanged();
        }
      } else {
        if (!other.openHouses_.isEmpty()) {
          if (openHousesBuilder_.isEmpty()) {
            // An empty field builder is dropped and other's list is adopted directly. A new field
            // builder is created only when alwaysUseFieldBuilders is set; otherwise the plain list
            // carries the value.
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
      // Unknown fields from other are kept, so data this code cannot read survives a merge.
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
        // If parsing fails, the message read up to the failure is still merged by the finally
        // block before the exception leaves. The builder can therefore hold some of the input
        // after an IOException.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage =
            (redfin.search.protos.BrokerageExtension) e.getUnfinishedMessage();
        // Rethrows the underlying IOException when the parse error wraps one.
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
      // Present if either a value or a field builder exists. A field builder counts even if
      // nothing was set on it.
      return listingIdBuilder_ != null || listingId_ != null;
    }

    @java.lang.Override
    public com.google.protobuf.Int64Value getListingId() {
      // Never returns null. An unset field yields the Int64Value default instance.
      if (listingIdBuilder_ == null) {
        return listingId_ == null
            ? com.google.protobuf.Int64Value.getDefaultInstance()
            : listingId_;
      } else {
        return listingIdBuilder_.getMessage();
      }
    }
  }
}

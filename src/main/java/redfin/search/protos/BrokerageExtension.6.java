package redfin.search.protos;

/**
 * This is an immutable message holding optional listing details. Each field reads as its type's
 * default instance when absent.
 */
public final class BrokerageExtension extends
    com.google.protobuf.GeneratedMessageV3 implements
    BrokerageExtensionOrBuilder {
  /**
   * A null field means unset. The wrapper types let a zero bath or bed count be told apart from no
   * value.
   */
  private com.google.protobuf.DoubleValue baths_;
  private com.google.protobuf.Int32Value beds_;
  private HomePrice priceInfo_;
  private HomeSqft sqftInfo_;
  private DaysOnMarket daysOnMarket_;
  private YearBuilt yearBuilt_;

  /**
   * Each message field lives in exactly one of two forms: a plain message reference, or a nested
   * SingleFieldBuilderV3 once one has been requested. Every accessor checks the builder first, so
   * while it exists the plain field is ignored and kept null.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      BrokerageExtensionOrBuilder {

    private com.google.protobuf.DoubleValue baths_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.DoubleValue, com.google.protobuf.DoubleValue.Builder, com.google.protobuf.DoubleValueOrBuilder> bathsBuilder_;
    /**
     * @return Whether the baths field is set.
     */
    @java.lang.Override
    public boolean hasBaths() {
      // This is true as soon as a nested builder exists, even if nothing was ever set through it,
      // so calling getBathsBuilder alone makes the field count as present.
      return bathsBuilder_ != null || baths_ != null;
    }
    /**
     * @return The baths.
     */
    @java.lang.Override
    public com.google.protobuf.DoubleValue getBaths() {
      if (bathsBuilder_ == null) {
        // Getters never return null: an unset field reads as the default instance, which hasBaths
        // can tell apart from an explicit default.
        return baths_ == null ? com.google.protobuf.DoubleValue.getDefaultInstance() : baths_;
      } else {
        return bathsBuilder_.getMessage();
      }
    }
    public Builder setBaths(com.google.protobuf.DoubleValue value) {
      if (bathsBuilder_ == null) {
        // A null value is rejected here, so a plain field that is set is never null; null means
        // unset.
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
        // build() on the given builder takes a snapshot, so later changes to that builder do not
        // reach this field.
        baths_ = builderForValue.build();
        onChanged();
      } else {
        bathsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    public Builder mergeBaths(com.google.protobuf.DoubleValue value) {
      if (bathsBuilder_ == null) {
        if (baths_ != null) {
          // This merges into a copy and never edits the stored message. buildPartial skips the
          // initialization check that build would apply.
          baths_ =
            com.google.protobuf.DoubleValue.newBuilder(baths_).mergeFrom(value).buildPartial();
        } else {
          // With nothing stored yet, the incoming message is kept as it is, with no copy; protobuf
          // messages are immutable, so sharing it is harmless.
          baths_ = value;
        }
        onChanged();
      } else {
        bathsBuilder_.mergeFrom(value);
      }

      return this;
    }
    public Builder clearBaths() {
      if (bathsBuilder_ == null) {
        baths_ = null;
        onChanged();
      } else {
        baths_ = null;
        // Dropping the nested builder returns the field to plain storage, so hasBaths becomes
        // false and the next getBathsBuilder starts again from the default instance.
        bathsBuilder_ = null;
      }

      return this;
    }
    /**
     * onChanged runs before the nested builder is returned, since later edits made through that
     * builder happen outside this class.
     */
    public com.google.protobuf.DoubleValue.Builder getBathsBuilder() {
      onChanged();
      return getBathsFieldBuilder().getBuilder();
    }
    @java.lang.Override
    public com.google.protobuf.DoubleValueOrBuilder getBathsOrBuilder() {
      // This returns the live nested builder when one exists, so the caller sees edits still in
      // progress.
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
      // Only the first call creates the builder, seeded from the current value or the default
      // instance; later calls reuse it, so edits made through earlier returned builders are kept.
      if (bathsBuilder_ == null) {
        bathsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.DoubleValue, com.google.protobuf.DoubleValue.Builder, com.google.protobuf.DoubleValueOrBuilder>(
                getBaths(),
                getParentForChildren(),
                isClean());
        // The value now belongs to the nested builder; leaving the plain copy set would let it go
        // stale, because reads only look at the builder once it exists.
        baths_ = null;
      }
      return bathsBuilder_;
    }

    private com.google.protobuf.Int32Value beds_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> bedsBuilder_;
    @java.lang.Override
    public com.google.protobuf.Int32ValueOrBuilder getBedsOrBuilder() {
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
      if (bedsBuilder_ == null) {
        bedsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getBeds(),
                getParentForChildren(),
                isClean());
        // The nested builder now owns the value; the plain field must stay null while it exists.
        beds_ = null;
      }
      return bedsBuilder_;
    }

    private HomePrice priceInfo_;
    private com.google.protobuf.SingleFieldBuilderV3<
        HomePrice, HomePrice.Builder, HomePriceOrBuilder> priceInfoBuilder_;
    /**
     * @return Whether the priceInfo field is set.
     */
    @java.lang.Override
    public boolean hasPriceInfo() {
      // As with baths, an outstanding nested builder counts as set even when it is empty.
      return priceInfoBuilder_ != null || priceInfo_ != null;
    }
    /**
     * @return The priceInfo.
     */
    @java.lang.Override
    public HomePrice getPriceInfo() {
      if (priceInfoBuilder_ == null) {
        return priceInfo_ == null ? HomePrice.getDefaultInstance() : priceInfo_;
      } else {
        return priceInfoBuilder_.getMessage();
      }
    }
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
    public Builder mergePriceInfo(HomePrice value) {
      if (priceInfoBuilder_ == null) {
        if (priceInfo_ != null) {
          // This merges into a copy. The existing message is never changed, and the partial build
          // skips required-field checks.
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
    public Builder clearPriceInfo() {
      if (priceInfoBuilder_ == null) {
        priceInfo_ = null;
        onChanged();
      } else {
        priceInfo_ = null;
        // Dropping the builder returns priceInfo to plain storage and makes hasPriceInfo false.
        priceInfoBuilder_ = null;
      }

      return this;
    }
    public HomePrice.Builder getPriceInfoBuilder() {
      onChanged();
      return getPriceInfoFieldBuilder().getBuilder();
    }
    @java.lang.Override
    public HomePriceOrBuilder getPriceInfoOrBuilder() {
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
      if (priceInfoBuilder_ == null) {
        priceInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            HomePrice, HomePrice.Builder, HomePriceOrBuilder>(
                getPriceInfo(),
                getParentForChildren(),
                isClean());
        // The nested builder now owns the value; the plain field must stay null while it exists.
        priceInfo_ = null;
      }
      return priceInfoBuilder_;
    }

    private HomeSqft sqftInfo_;
    private com.google.protobuf.SingleFieldBuilderV3<
        HomeSqft, HomeSqft.Builder, HomeSqftOrBuilder> sqftInfoBuilder_;
    /**
     * @return Whether the sqftInfo field is set.
     */
    @java.lang.Override
    public boolean hasSqftInfo() {
      // An outstanding nested builder counts as set even when it is empty.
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
      if (sqftInfoBuilder_ == null) {
        sqftInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            HomeSqft, HomeSqft.Builder, HomeSqftOrBuilder>(
                getSqftInfo(),
                getParentForChildren(),
                isClean());
        // The nested builder now owns the value; the plain field must stay null while it exists.
        sqftInfo_ = null;
      }
      return sqftInfoBuilder_;
    }

    private DaysOnMarket daysOnMarket_;
    private com.google.protobuf.SingleFieldBuilderV3<
        DaysOnMarket, DaysOnMarket.Builder, DaysOnMarketOrBuilder> daysOnMarketBuilder_;
    /**
     * @return Whether the daysOnMarket field is set.
     */
    @java.lang.Override
    public boolean hasDaysOnMarket() {
      // An outstanding nested builder counts as set even when it is empty.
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
      if (daysOnMarketBuilder_ == null) {
        daysOnMarketBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            DaysOnMarket, DaysOnMarket.Builder, DaysOnMarketOrBuilder>(
                getDaysOnMarket(),
                getParentForChildren(),
                isClean());
        // The nested builder now owns the value; the plain field must stay null while it exists.
        daysOnMarket_ = null;
      }
      return daysOnMarketBuilder_;
    }

    private YearBuilt yearBuilt_;
    private com.google.protobuf.SingleFieldBuilderV3<
        YearBuilt, YearBuilt.Builder, YearBuiltOrBuilder> yearBuiltBuilder_;
    /**
     * @return Whether the yearBuilt field is set.
     */
    @java.lang.Override
    public boolean hasYearBuilt() {
      // An outstanding nested builder counts as set even when it is empty.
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
    public YearBuilt.Builder getYearBuiltBuilder() {
      onChanged();
      return getYearBuiltFieldBuilder().getBuilder();
    }
  }
}

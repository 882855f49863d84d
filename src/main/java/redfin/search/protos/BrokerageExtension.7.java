package redfin.search.protos;
import com.google.protobuf.GeneratedMessageV3;

public final class BrokerageExtension extends GeneratedMessageV3
    implements BrokerageExtensionOrBuilder {

  /**
   * Each message field lives in one of two forms: a plain immutable value, or a
   * SingleFieldBuilderV3 created the first time a nested builder is asked for. Every accessor
   * first checks which form is in use, so the two must never both hold data.
   */
  public static final class Builder
      extends GeneratedMessageV3.Builder<BrokerageExtension.Builder>
      implements BrokerageExtensionOrBuilder {

    private YearBuilt yearBuilt_;
    private com.google.protobuf.SingleFieldBuilderV3<
        YearBuilt, YearBuilt.Builder, YearBuiltOrBuilder> yearBuiltBuilder_;

    private LotSize lotSize_;
    private com.google.protobuf.SingleFieldBuilderV3<
        LotSize, LotSize.Builder, LotSizeOrBuilder> lotSizeBuilder_;

    private HoaDues hoaDues_;
    private com.google.protobuf.SingleFieldBuilderV3<
        HoaDues, HoaDues.Builder, HoaDuesOrBuilder> hoaDuesBuilder_;

    private HotnessData hotnessData_;
    private com.google.protobuf.SingleFieldBuilderV3<
        HotnessData, HotnessData.Builder, HotnessDataOrBuilder> hotnessDataBuilder_;

    private HomeBrokers brokers_;
    private com.google.protobuf.SingleFieldBuilderV3<
        HomeBrokers, HomeBrokers.Builder, HomeBrokersOrBuilder> brokersBuilder_;

    private LastSaleData lastSaleData_;
    private com.google.protobuf.SingleFieldBuilderV3<
        LastSaleData, LastSaleData.Builder, LastSaleDataOrBuilder> lastSaleDataBuilder_;

    /**
     * Gives a read-only view without forcing a nested builder into existence, so it does not
     * change hasYearBuilt-style presence.
     */
    @Override
    public YearBuiltOrBuilder getYearBuiltOrBuilder() {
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
      if (yearBuiltBuilder_ == null) {
        // Seeded from getYearBuilt(), so an unset field starts as the default instance.
        // getParentForChildren() lets edits on the nested builder mark this builder as changed.
        yearBuiltBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            YearBuilt, YearBuilt.Builder, YearBuiltOrBuilder>(
                getYearBuilt(),
                getParentForChildren(),
                isClean());
        // Once the nested builder exists it alone holds the value. Nulling the plain field keeps
        // reads from returning a stale copy after edits made through the builder.
        yearBuilt_ = null;
      }
      return yearBuiltBuilder_;
    }

    @Override
    public boolean hasLotSize() {
      // True if either form is in use; at most one of the two is non-null at a time.
      return lotSizeBuilder_ != null || lotSize_ != null;
    }

    @Override
    public LotSize getLotSize() {
      if (lotSizeBuilder_ != null) {
        return lotSizeBuilder_.getMessage();
      } else {
        return lotSize_ == null
            ? LotSize.getDefaultInstance()
            : lotSize_;
      }
    }

    public BrokerageExtension.Builder setLotSize(LotSize value) {
      if (lotSizeBuilder_ == null) {
        // Null is rejected explicitly only in plain mode; in builder mode the value goes straight
        // to setMessage.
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

    public BrokerageExtension.Builder setLotSize(LotSize.Builder builderForValue) {
      if (lotSizeBuilder_ == null) {
        // build() takes a snapshot here; changes made to builderForValue afterwards are not seen.
        lotSize_ = builderForValue.build();
        onChanged();
      } else {
        lotSizeBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }

    public BrokerageExtension.Builder mergeLotSize(LotSize value) {
      if (lotSizeBuilder_ == null) {
        if (lotSize_ != null) {
          // The stored message is not modified; a merged copy replaces it. buildPartial() skips
          // the initialization check, so a partly filled result is kept.
          lotSize_ = LotSize.newBuilder(lotSize_).mergeFrom(value).buildPartial();
        } else {
          // With nothing set yet, the argument is stored as is instead of being merged into a
          // default instance.
          lotSize_ = value;
        }
        onChanged();
      } else {
        lotSizeBuilder_.mergeFrom(value);
      }
      return this;
    }

    public BrokerageExtension.Builder clearLotSize() {
      if (lotSizeBuilder_ == null) {
        lotSize_ = null;
        onChanged();
      } else {
        // Dropping the nested builder detaches any LotSize.Builder handed out earlier. Later edits
        // to it no longer change this field, which now reads as absent.
        lotSize_ = null;
        lotSizeBuilder_ = null;
      }

      return this;
    }

    /**
     * Asking for this builder makes hasLotSize() true from then on, even if nothing is set on it,
     * because an existing nested builder counts as presence.
     */
    public LotSize.Builder getLotSizeBuilder() {
      onChanged();
      return (LotSize.Builder) getLotSizeFieldBuilder().getBuilder();
    }

    /**
     * Returns the live nested builder when there is one, without building a message. The returned
     * view changes as that builder is edited.
     */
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
      if (lotSizeBuilder_ == null) {
        lotSizeBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            LotSize, LotSize.Builder, LotSizeOrBuilder>(
                getLotSize(),
                getParentForChildren(),
                isClean());
        // The plain field is dropped for the same reason as yearBuilt_ above; hasLotSize() now
        // depends only on the builder.
        lotSize_ = null;
      }
      return lotSizeBuilder_;
    }

    @Override
    public boolean hasHoaDues() {
      // Same two-form presence rule as hasLotSize().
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
     * Same rules as setLotSize(LotSize): null is rejected only in plain mode.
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
     * Merges into a copy when a value exists, otherwise adopts the argument; see mergeLotSize.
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

    public BrokerageExtension.Builder clearHoaDues() {
      if (hoaDuesBuilder_ == null) {
        hoaDues_ = null;
        onChanged();
      } else {
        hoaDues_ = null;
        // Discards the nested builder; a HoaDues.Builder obtained earlier no longer affects this
        // field.
        hoaDuesBuilder_ = null;
      }

      return this;
    }

    /**
     * Calling this marks the field present even if the returned builder is never edited.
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
      if (hoaDuesBuilder_ == null) {
        hoaDuesBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            HoaDues, HoaDues.Builder, HoaDuesOrBuilder>(
                getHoaDues(),
                getParentForChildren(),
                isClean());
        // Only the nested builder holds the value from here on.
        hoaDues_ = null;
      }
      return hoaDuesBuilder_;
    }

    @Override
    public boolean hasHotnessData() {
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
     * Same rules as setLotSize(LotSize) apply to HotnessData.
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
     * Merges into a copy of the current HotnessData or adopts the argument if none is set.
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

    /**
     * Creates the nested builder, so hasHotnessData() reports true afterwards.
     */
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
      if (hotnessDataBuilder_ == null) {
        hotnessDataBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            HotnessData, HotnessData.Builder, HotnessDataOrBuilder>(
                getHotnessData(),
                getParentForChildren(),
                isClean());
        // Only the nested builder holds the value from here on.
        hotnessData_ = null;
      }
      return hotnessDataBuilder_;
    }

    @Override
    public boolean hasBrokers() {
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
     * Same rules as setLotSize(LotSize) apply to HomeBrokers.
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
     * Merges into a copy of the current HomeBrokers or adopts the argument if none is set.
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

    /**
     * Creates the nested builder, so hasBrokers() reports true afterwards.
     */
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
      if (brokersBuilder_ == null) {
        brokersBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            HomeBrokers, HomeBrokers.Builder, HomeBrokersOrBuilder>(
                getBrokers(),
                getParentForChildren(),
                isClean());
        // Only the nested builder holds the value from here on.
        brokers_ = null;
      }
      return brokersBuilder_;
    }

    @Override
    public boolean hasLastSaleData() {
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
     * Same rules as setLotSize(LotSize) apply to LastSaleData.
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
     * Merges into a copy of the current LastSaleData or adopts the argument if none is set.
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

    /**
     * Creates the nested builder, so hasLastSaleData() reports true afterwards.
     */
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
      if (lastSaleDataBuilder_ == null) {
        lastSaleDataBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            LastSaleData, LastSaleData.Builder, LastSaleDataOrBuilder>(
                getLastSaleData(),
                getParentForChildren(),
                isClean());
        // Only the nested builder holds the value from here on.
        lastSaleData_ = null;
      }
      return lastSaleDataBuilder_;
    }
  }

  /**
   * Field values of a built message; null means the field was never set and reads as its default
   * instance.
   */
  private YearBuilt yearBuilt_;
  private LotSize lotSize_;
  private HoaDues hoaDues_;
  private HotnessData hotnessData_;
  private HomeBrokers brokers_;
  private LastSaleData lastSaleData_;
}

package redfin.search.protos;

import com.google.protobuf.ByteString;
import java.util.ArrayList;
import java.util.List;

/**
 * HomeData message with a timezone string, repeated sashes and optional nested messages. Several
 * of these nested messages are marked deprecated.
 */
public final class HomeData extends
    com.google.protobuf.GeneratedMessageV3 implements
    HomeDataOrBuilder {

  /**
   * This holds either a String or a ByteString. Accessors convert between the two on demand.
   */
  private volatile Object timezone_;
  private List<Sash> sashes_;
  private HoaDues hoaDues_;
  private LotSize lotSize_;
  private YearBuilt yearBuilt_;
  private DaysOnMarket daysOnMarket_;

  /**
   * Each message field lives either in a plain field or in a lazily created field builder. Once a
   * field builder is created, the plain field is nulled and no longer used.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      HomeDataOrBuilder {


    /**
     * Bit 0x00000001 is set only while sashes_ is a private ArrayList owned by this builder. When
     * it is clear, sashes_ may be a shared or immutable list and must be copied before any write.
     */
    private int bitField0_;
    private Object timezone_ = "";

    private YearBuilt yearBuilt_;
    private com.google.protobuf.SingleFieldBuilderV3<
        YearBuilt, YearBuilt.Builder, YearBuiltOrBuilder> yearBuiltBuilder_;
    private LotSize lotSize_;
    private com.google.protobuf.SingleFieldBuilderV3<
        LotSize, LotSize.Builder, LotSizeOrBuilder> lotSizeBuilder_;
    private HoaDues hoaDues_;
    private com.google.protobuf.SingleFieldBuilderV3<
        HoaDues, HoaDues.Builder, HoaDuesOrBuilder> hoaDuesBuilder_;

    /**
     * This starts as the shared immutable empty list. Writing to it directly would throw, so every
     * mutator calls ensureSashesIsMutable first.
     */
    private List<Sash> sashes_ =
      java.util.Collections.emptyList();
    private com.google.protobuf.RepeatedFieldBuilderV3<
        Sash, Sash.Builder, SashOrBuilder> sashesBuilder_;

    // Nested message (for the DaysOnMarket message field of HomeData)
    private DaysOnMarket daysOnMarket_;
    private com.google.protobuf.SingleFieldBuilderV3<
            DaysOnMarket, DaysOnMarket.Builder, DaysOnMarketOrBuilder> daysOnMarketBuilder_;

    @Override
    public String getTimezone() {
      // The field can hold a String or UTF-8 bytes. The decoded String is cached back into the
      // field, so later calls skip the decoding.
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

    @Override
    public ByteString
        getTimezoneBytes() {
      Object ref = this.timezone_;
      if (ref instanceof String) {
        // This caches the encoded bytes in place of the String. Later calls return the same
        // ByteString without encoding again.
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.timezone_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public Builder setTimezone(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      this.timezone_ = value;
      onChanged();
      return this;
    }

    public Builder clearTimezone() {

      // This resets to the default instance's timezone instead of a literal, so clearing always
      // matches an unset field.
      this.timezone_ = getDefaultInstance().getTimezone();
      onChanged();
      return this;
    }

    public Builder setTimezoneBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // This rejects bytes that are not valid UTF-8, so a later getTimezone() decode cannot
      // silently alter the text.
      HomeData.checkByteStringIsUtf8(value);

      this.timezone_ = value;
      onChanged();
      return this;
    }

    @Override
    @Deprecated
    public boolean hasYearBuilt() {
      // This is true once a field builder exists, even if nothing was set. Calling
      // getYearBuiltBuilder() alone marks the field as present.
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
        // The builder is built at call time. Later changes to builderForValue do not reach this
        // field.
        yearBuilt_ = builderForValue.build();
        onChanged();
      } else {
        yearBuiltBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    @Deprecated
    public Builder mergeYearBuilt(YearBuilt value) {
      if (yearBuiltBuilder_ == null) {
        if (yearBuilt_ != null) {
          // This merges into a copy of the current value. buildPartial skips the initialization
          // check, so a partly filled result is kept as is.
          yearBuilt_ =
            YearBuilt.newBuilder(yearBuilt_).mergeFrom(value).buildPartial();
        } else {
          // Nothing was set yet, so the incoming value is stored without copying.
          yearBuilt_ = value;
        }
        onChanged();
      } else {
        yearBuiltBuilder_.mergeFrom(value);
      }

      return this;
    }

    @Deprecated
    public Builder clearYearBuilt() {
      if (yearBuiltBuilder_ == null) {
        yearBuilt_ = null;
        onChanged();
      } else {
        // This discards the field builder. Builders handed out earlier by getYearBuiltBuilder() no
        // longer affect this message.
        yearBuilt_ = null;
        yearBuiltBuilder_ = null;
      }

      return this;
    }

    @Deprecated
    public YearBuilt.Builder getYearBuiltBuilder() {

      // This notifies the parent before handing out the builder, because the caller can change the
      // field through it without calling back here.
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
        // Nulling the plain field leaves the field builder as the only copy. Every accessor checks
        // the builder first, so the two never disagree.
        yearBuilt_ = null;
      }
      return yearBuiltBuilder_;
    }

    @Override
    @Deprecated
    public boolean hasLotSize() {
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

    /**
     * This is created on first use and seeded with the current LotSize. After that, lotSize_ stays
     * null and this builder owns the value.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        LotSize, LotSize.Builder, LotSizeOrBuilder>
        getLotSizeFieldBuilder() {
      if (lotSizeBuilder_ == null) {
        lotSizeBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            LotSize, LotSize.Builder, LotSizeOrBuilder>(
                getLotSize(),
                getParentForChildren(),
                isClean());
        // From here on, only lotSizeBuilder_ holds the value. The has/get methods check it before
        // lotSize_.
        lotSize_ = null;
      }
      return lotSizeBuilder_;
    }

    @Override
    @Deprecated
    public boolean hasHoaDues() {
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

    /**
     * This follows the same handover as the other single-field builders. hoaDues_ is nulled once
     * the builder takes the value.
     */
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
        // This copies the current elements into a new list, so the list it replaces is never
        // changed.
        sashes_ = new ArrayList<Sash>(sashes_);
        bitField0_ |= 0x00000001;
       }
    }

    @Override
    public List<Sash> getSashesList() {
      if (sashesBuilder_ == null) {
        // This is a read-only view, so callers cannot write to sashes_ without going through
        // ensureSashesIsMutable.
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

    public Builder setSashes(
        int index, Sash value) {
      if (sashesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSashesIsMutable();
        // An index outside 0 to size-1 throws IndexOutOfBoundsException. The value is not
        // appended.
        sashes_.set(index, value);
        onChanged();
      } else {
        sashesBuilder_.setMessage(index, value);
      }
      return this;
    }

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

    public Builder addSashes(
        int index, Sash value) {
      if (sashesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSashesIsMutable();
        // The index may equal the current size, which appends. A larger index throws.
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

    public Builder addAllSashes(
        Iterable<? extends Sash> values) {
      if (sashesBuilder_ == null) {
        // The list must be private before elements are appended in place.
        ensureSashesIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, sashes_);
        onChanged();
      } else {
        sashesBuilder_.addAllMessages(values);
      }
      return this;
    }

    public Builder clearSashes() {
      if (sashesBuilder_ == null) {
        sashes_ = java.util.Collections.emptyList();
        // Clearing the bit makes the next write copy again. For example, a bitField0_ of 0b101
        // becomes 0b100.
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        sashesBuilder_.clear();
      }
      return this;
    }

    public Builder removeSashes(int index) {
      if (sashesBuilder_ == null) {
        // The list is made mutable before the index is checked. An out-of-range index still throws
        // IndexOutOfBoundsException from ArrayList.remove, after the copy.
        ensureSashesIsMutable();
        sashes_.remove(index);
        onChanged();
      } else {
        sashesBuilder_.remove(index);
      }
      return this;
    }

    public Sash.Builder getSashesBuilder(
        int index) {
      // This goes through the repeated field builder, so all later reads and writes of sashes use
      // sashesBuilder_.
      return getSashesFieldBuilder().getBuilder(index);
    }

    @Override
    public SashOrBuilder getSashesOrBuilder(
        int index) {
      if (sashesBuilder_ == null) {
        // This returns the stored message itself, since no builder exists for this element.
        return sashes_.get(index);  } else {
        return sashesBuilder_.getMessageOrBuilder(index);
      }
    }

    @Override
    public List<? extends SashOrBuilder>
         getSashesOrBuilderList() {
      // Once the repeated field builder exists, it holds every element, and sashes_ is not read.
      if (sashesBuilder_ != null) {
        return sashesBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(sashes_);
      }
    }

    public Sash.Builder addSashesBuilder() {
      return getSashesFieldBuilder().addBuilder(
          Sash.getDefaultInstance());
    }

    public Sash.Builder addSashesBuilder(
        int index) {
      return getSashesFieldBuilder().addBuilder(
          index, Sash.getDefaultInstance());
    }

    public List<Sash.Builder>
         getSashesBuilderList() {
      return getSashesFieldBuilder().getBuilderList();
    }

    @Deprecated
    public Builder mergeDaysOnMarket(DaysOnMarket value) {
      if (daysOnMarketBuilder_ == null) {
        if (daysOnMarket_ != null) {
          // This merges into a copy when a value already exists. Otherwise, the incoming message
          // is stored directly.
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

    @Deprecated
    public Builder clearDaysOnMarket() {
      if (daysOnMarketBuilder_ == null) {
        daysOnMarket_ = null;
        onChanged();
      } else {
        // This drops the field builder. Builders previously returned by getDaysOnMarketBuilder()
        // are detached from this message.
        daysOnMarket_ = null;
        daysOnMarketBuilder_ = null;
      }

      return this;
    }

    @Deprecated
    public DaysOnMarket.Builder getDaysOnMarketBuilder() {

      // This notifies the parent up front, because edits made through the returned builder do not
      // pass through this class.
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

    private com.google.protobuf.SingleFieldBuilderV3<
            DaysOnMarket, DaysOnMarket.Builder, DaysOnMarketOrBuilder>
    getDaysOnMarketFieldBuilder() {
      if (daysOnMarketBuilder_ == null) {
        daysOnMarketBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                DaysOnMarket, DaysOnMarket.Builder, DaysOnMarketOrBuilder>(
                getDaysOnMarket(),
                getParentForChildren(),
                isClean());
        // The plain field is cleared so the field builder is the only holder of the value.
        daysOnMarket_ = null;
      }
      return daysOnMarketBuilder_;
    }

  }

}

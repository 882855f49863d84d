package redfin.search.protos;

import java.util.List;

public final class HomeData extends
    com.google.protobuf.GeneratedMessageV3 implements
    HomeDataOrBuilder {

  /**
   * Each message field lives in one of two places: a plain value, or a field builder created on
   * first request for a nested builder. While the field builder exists, the plain slot stays null,
   * and every accessor checks the builder first. In bitField0_, bit 0x1 marks the sashes list and
   * bit 0x2 the open-houses list as a private mutable copy.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      HomeDataOrBuilder {
    private int bitField0_;

    private java.util.List<Sash> sashes_ =
      java.util.Collections.emptyList();
    private com.google.protobuf.RepeatedFieldBuilderV3<
        Sash, Sash.Builder, SashOrBuilder> sashesBuilder_;

    private HotnessData hotnessData_;
    private com.google.protobuf.SingleFieldBuilderV3<
        HotnessData, HotnessData.Builder, HotnessDataOrBuilder> hotnessDataBuilder_;

    private HomeBrokers brokers_;
    private com.google.protobuf.SingleFieldBuilderV3<
        HomeBrokers, HomeBrokers.Builder, HomeBrokersOrBuilder> brokersBuilder_;

    private LastSaleData lastSaleData_;
    private com.google.protobuf.SingleFieldBuilderV3<
        LastSaleData, LastSaleData.Builder, LastSaleDataOrBuilder> lastSaleDataBuilder_;

    private java.util.List<OpenHouse> openHouses_ =
      java.util.Collections.emptyList();
    private com.google.protobuf.RepeatedFieldBuilderV3<
        OpenHouse, OpenHouse.Builder, OpenHouseOrBuilder> openHousesBuilder_;

    private Personalization personalization_;
    private com.google.protobuf.SingleFieldBuilderV3<
        Personalization, Personalization.Builder, PersonalizationOrBuilder> personalizationBuilder_;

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
        // The list now belongs to the repeated-field builder, so sashes_ is nulled and never read
        // again. Bit 0x1 tells the builder whether it may change the list in place or must copy it
        // first.
        sashes_ = null;
      }
      return sashesBuilder_;
    }

    @java.lang.Override
    @java.lang.Deprecated public boolean hasHotnessData() {
      // A field builder counts as present even if nothing was ever written into it. Calling
      // getHotnessDataBuilder() alone makes this return true.
      return hotnessDataBuilder_ != null || hotnessData_ != null;
    }
    @java.lang.Override
    @java.lang.Deprecated public HotnessData getHotnessData() {
      if (hotnessDataBuilder_ == null) {
        // Never returns null: an unset field reads as the shared default instance.
        return hotnessData_ == null ? HotnessData.getDefaultInstance() : hotnessData_;
      } else {
        return hotnessDataBuilder_.getMessage();
      }
    }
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
        // builderForValue is built right away. Later changes to that builder are not seen by this
        // field. A null builder throws NullPointerException at build().
        hotnessData_ = builderForValue.build();
        onChanged();
      } else {
        hotnessDataBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    @java.lang.Deprecated public Builder mergeHotnessData(HotnessData value) {
      if (hotnessDataBuilder_ == null) {
        if (hotnessData_ != null) {
          // buildPartial() is used so a merged message missing required fields does not throw.
          // With no existing value, the argument is stored as given, without a copy.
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
        // Dropping the field builder also drops any edits held in a builder handed out earlier.
        // The next getHotnessDataBuilder() starts again from the default instance.
        hotnessData_ = null;
        hotnessDataBuilder_ = null;
      }

      return this;
    }
    @java.lang.Deprecated public HotnessData.Builder getHotnessDataBuilder() {
      
      // The parent is marked changed before the builder is returned, because edits made through it
      // will change this message.
      onChanged();
      // On the first call this moves hotnessData_ into a field builder. From then on the field is
      // read and written only through hotnessDataBuilder_.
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
        // getHotnessData() runs before the null assignment, so the field builder is seeded with
        // the current value, or with the default instance when unset.
        hotnessData_ = null;
      }
      return hotnessDataBuilder_;
    }

    @java.lang.Override
    @java.lang.Deprecated public boolean hasBrokers() {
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
        // Clearing in builder mode discards brokersBuilder_, and the next getBrokersBuilder()
        // starts from the default instance.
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
        // Same hand-over as hotness data: brokers_ stays null while brokersBuilder_ exists.
        brokers_ = null;
      }
      return brokersBuilder_;
    }

    @java.lang.Override
    @java.lang.Deprecated public boolean hasLastSaleData() {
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
        // Same hand-over as hotness data: lastSaleData_ stays null while lastSaleDataBuilder_
        // exists.
        lastSaleData_ = null;
      }
      return lastSaleDataBuilder_;
    }

    // Copies the list before the first change so a shared list is never modified.
    private void ensureOpenHousesIsMutable() {
      // A set bit 0x2 means openHouses_ is an ArrayList this builder owns. A clear bit means it
      // may be the shared empty list.
      if (!((bitField0_ & 0x00000002) != 0)) {
        openHouses_ = new java.util.ArrayList<OpenHouse>(openHouses_);
        bitField0_ |= 0x00000002;
       }
    }

    @java.lang.Override
    @java.lang.Deprecated public java.util.List<OpenHouse> getOpenHousesList() {
      if (openHousesBuilder_ == null) {
        // Callers get a read-only view. Changes must go through the set, add and remove methods so
        // the copy-before-write step runs.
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
        // An index outside 0 to size minus one throws IndexOutOfBoundsException from the list.
        return openHouses_.get(index);
      } else {
        return openHousesBuilder_.getMessage(index);
      }
    }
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
    @java.lang.Deprecated public Builder addAllOpenHouses(
        java.lang.Iterable<? extends OpenHouse> values) {
      if (openHousesBuilder_ == null) {
        ensureOpenHousesIsMutable();
        // values is copied element by element into openHouses_. A null element raises
        // NullPointerException.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, openHouses_);
        onChanged();
      } else {
        openHousesBuilder_.addAllMessages(values);
      }
      return this;
    }
    @java.lang.Deprecated public Builder clearOpenHouses() {
      if (openHousesBuilder_ == null) {
        openHouses_ = java.util.Collections.emptyList();
        // Once the list is the immutable empty list, bit 0x2 must be cleared too. Otherwise
        // ensureOpenHousesIsMutable() would skip the copy, and the next add would throw
        // UnsupportedOperationException.
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
      } else {
        // In builder mode the field builder is kept and only emptied, so the list stays in builder
        // mode.
        openHousesBuilder_.clear();
      }
      return this;
    }
    @java.lang.Deprecated public Builder removeOpenHouses(int index) {
      if (openHousesBuilder_ == null) {
        ensureOpenHousesIsMutable();
        // Removing from an empty list, or at an index past the end, throws
        // IndexOutOfBoundsException after the private copy is made.
        openHouses_.remove(index);
        onChanged();
      } else {
        openHousesBuilder_.remove(index);
      }
      return this;
    }
    @java.lang.Deprecated public OpenHouse.Builder getOpenHousesBuilder(
        int index) {
      // Asking for one element builder switches the whole list into builder mode.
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
      // The new element starts as a default OpenHouse and is appended at the end. The returned
      // builder edits that element in place.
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
        // Ownership of openHouses_ passes to openHousesBuilder_ here. Nothing shown sets
        // openHousesBuilder_ back to null, so every later list call goes through it.
        openHouses_ = null;
      }
      return openHousesBuilder_;
    }

    @java.lang.Override
    @java.lang.Deprecated public boolean hasPersonalization() {
      return personalizationBuilder_ != null || personalization_ != null;
    }
    @java.lang.Override
    @java.lang.Deprecated public Personalization getPersonalization() {
      if (personalizationBuilder_ == null) {
        // As with the other single fields, an unset personalization reads as the default instance,
        // never null.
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

  }

  private List<Sash> sashes_;
  private List<OpenHouse> openHouses_;
  private Personalization personalization_;
  private LastSaleData lastSaleData_;
  private HomeBrokers brokers_;
  private HotnessData hotnessData_;
}

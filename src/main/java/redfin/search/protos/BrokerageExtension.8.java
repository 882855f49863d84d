package redfin.search.protos;

import com.google.protobuf.BoolValue;
import com.google.protobuf.BoolValueOrBuilder;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message with a repeated list of open houses and four optional singular fields. The BoolValue and
 * Int32Value wrappers let an unset value be told apart from false or 0.
 */
public final class BrokerageExtension
    extends com.google.protobuf.GeneratedMessageV3 implements
    BrokerageExtensionOrBuilder {

  private List<OpenHouse> openHouses_;
  private Personalization personalization_;
  private TourInsight insights_;
  private BoolValue showMlsId_;
  private Int32Value supplementaryBeds_;

  public static final class Builder
      extends com.google.protobuf.GeneratedMessageV3.Builder<
          Builder> implements
      BrokerageExtensionOrBuilder {

    /**
     * Bit 0x00000001 set means openHouses_ is a private ArrayList this builder may modify. Clear
     * means it may be shared or immutable and must be copied first.
     */
    private int bitField0_;

    private List<OpenHouse> openHouses_ =
      Collections.emptyList();

    // Copies the list before the first change, so a shared list is never modified.
    private void ensureOpenHousesIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        openHouses_ = new ArrayList<OpenHouse>(openHouses_);
        bitField0_ |= 0x00000001;
      }
    }

    /**
     * Once created, this builder holds the open houses and openHouses_ is null. Every list method
     * therefore branches on whether it exists.
     */
    private RepeatedFieldBuilderV3<
        OpenHouse, OpenHouse.Builder, OpenHouseOrBuilder> openHousesBuilder_;

    @Override
    public List<OpenHouse> getOpenHousesList() {
      if (openHousesBuilder_ == null) {
        return Collections.unmodifiableList(openHouses_);
      } else {
        return openHousesBuilder_.getMessageList();
      }
    }

    @Override
    public int getOpenHousesCount() {
      if (openHousesBuilder_ == null) {
        return openHouses_.size();
      } else {
        return openHousesBuilder_.getCount();
      }
    }

    @Override
    public OpenHouse getOpenHouses(int index) {
      if (openHousesBuilder_ == null) {
        return openHouses_.get(index);
      } else {
        return openHousesBuilder_.getMessage(index);
      }
    }

    public Builder setOpenHouses(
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

    /**
     * The builder is built once, so later edits to builderForValue do not reach this list. A null
     * builderForValue throws NullPointerException from build().
     */
    public Builder setOpenHouses(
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

    public Builder addOpenHouses(OpenHouse value) {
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

    public Builder addOpenHouses(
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

    public Builder addOpenHouses(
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

    public Builder addOpenHouses(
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

    public Builder addAllOpenHouses(
        Iterable<? extends OpenHouse> values) {
      if (openHousesBuilder_ == null) {
        // Must precede addAll, which writes straight into openHouses_.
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
     * Restores the shared immutable empty list and clears the ownership bit, so the next change
     * copies again. For example, 0x3 becomes 0x2.
     */
    public Builder clearOpenHouses() {
      if (openHousesBuilder_ == null) {
        openHouses_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        openHousesBuilder_.clear();
      }
      return this;
    }

    /**
     * Also copies before removing, because even a removal must not touch a list this builder does
     * not own.
     */
    public Builder removeOpenHouses(int index) {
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
     * Calling this moves the list into field-builder mode for good. An index outside 0..count-1
     * fails.
     */
    public OpenHouse.Builder getOpenHousesBuilder(
        int index) {
      return getOpenHousesFieldBuilder().getBuilder(index);
    }

    @Override
    public OpenHouseOrBuilder getOpenHousesOrBuilder(
        int index) {
      if (openHousesBuilder_ == null) {
        return openHouses_.get(index);  } else {
        return openHousesBuilder_.getMessageOrBuilder(index);
      }
    }

    @Override
    public List<? extends OpenHouseOrBuilder>
         getOpenHousesOrBuilderList() {
      if (openHousesBuilder_ != null) {
        return openHousesBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(openHouses_);
      }
    }

    public OpenHouse.Builder addOpenHousesBuilder() {
      return getOpenHousesFieldBuilder().addBuilder(
          OpenHouse.getDefaultInstance());
    }

    public OpenHouse.Builder addOpenHousesBuilder(
        int index) {
      return getOpenHousesFieldBuilder().addBuilder(
          index, OpenHouse.getDefaultInstance());
    }

    public List<OpenHouse.Builder>
         getOpenHousesBuilderList() {
      return getOpenHousesFieldBuilder().getBuilderList();
    }
    /**
     * Switching to the field builder is one-way in this class. Nothing here sets
     * openHousesBuilder_ back to null, and clearOpenHouses only empties it.
     */
    private RepeatedFieldBuilderV3<
        OpenHouse, OpenHouse.Builder, OpenHouseOrBuilder>
        getOpenHousesFieldBuilder() {
      if (openHousesBuilder_ == null) {
        // The ownership bit is passed on, so the field builder copies the list only if this
        // builder did not already own it.
        openHousesBuilder_ = new RepeatedFieldBuilderV3<
            OpenHouse, OpenHouse.Builder, OpenHouseOrBuilder>(
                openHouses_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        // Dropped so the list has a single holder. Reading openHouses_ after the switch would
        // throw NullPointerException.
        openHouses_ = null;
      }
      return openHousesBuilder_;
    }

    private Personalization personalization_;
    private com.google.protobuf.SingleFieldBuilderV3<
        Personalization, Personalization.Builder, PersonalizationOrBuilder> personalizationBuilder_;

    @Override
    public boolean hasPersonalization() {
      // A created nested builder counts as set even if nothing was written into it. So after
      // getPersonalizationBuilder() this returns true.
      return personalizationBuilder_ != null || personalization_ != null;
    }

    /**
     * Never returns null. An unset field reads as the default instance.
     */
    @Override
    public Personalization getPersonalization() {
      if (personalizationBuilder_ == null) {
        return personalization_ == null ? Personalization.getDefaultInstance() : personalization_;
      } else {
        return personalizationBuilder_.getMessage();
      }
    }

    public Builder setPersonalization(Personalization value) {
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
     * When nothing is set, value is stored as it is. Otherwise fields present in value overwrite
     * or extend the current ones.
     */
    public Builder mergePersonalization(Personalization value) {
      if (personalizationBuilder_ == null) {
        if (personalization_ != null) {
          // buildPartial skips the required-field check, so merging never fails on an incomplete
          // message.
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

    /**
     * In builder mode the nested builder is discarded too, so hasPersonalization() goes back to
     * false.
     */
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

    public Personalization.Builder getPersonalizationBuilder() {
      
      // Marks this builder changed up front, since the caller edits through the returned builder
      // rather than a setter here.
      onChanged();
      return getPersonalizationFieldBuilder().getBuilder();
    }

    @Override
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
        // Seeded from getPersonalization(), so an unset field starts from the default instance,
        // not null.
        personalizationBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            Personalization, Personalization.Builder, PersonalizationOrBuilder>(
                getPersonalization(),
                getParentForChildren(),
                isClean());
        // The nested builder now owns the value. Keeping both would let them disagree.
        personalization_ = null;
      }
      return personalizationBuilder_;
    }

    private TourInsight insights_;
    private com.google.protobuf.SingleFieldBuilderV3<
        TourInsight, TourInsight.Builder, TourInsightOrBuilder> insightsBuilder_;

    @Override
    public boolean hasInsights() {
      return insightsBuilder_ != null || insights_ != null;
    }

    @Override
    public TourInsight getInsights() {
      if (insightsBuilder_ == null) {
        return insights_ == null ? TourInsight.getDefaultInstance() : insights_;
      } else {
        return insightsBuilder_.getMessage();
      }
    }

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
     * Same merge rule as personalization: store when unset, otherwise merge with buildPartial.
     */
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

    /**
     * Like getPersonalizationBuilder, this makes hasInsights() true from now on.
     */
    public TourInsight.Builder getInsightsBuilder() {
      
      onChanged();
      return getInsightsFieldBuilder().getBuilder();
    }

    @Override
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

    private BoolValue showMlsId_;
    private com.google.protobuf.SingleFieldBuilderV3<
        BoolValue, BoolValue.Builder, BoolValueOrBuilder> showMlsIdBuilder_;

    /**
     * Being set to false still counts as present. Only an unset field returns false here.
     */
    @Override
    public boolean hasShowMlsId() {
      return showMlsIdBuilder_ != null || showMlsId_ != null;
    }

    @Override
    public BoolValue getShowMlsId() {
      if (showMlsIdBuilder_ == null) {
        return showMlsId_ == null ? BoolValue.getDefaultInstance() : showMlsId_;
      } else {
        return showMlsIdBuilder_.getMessage();
      }
    }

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
     * Merging a BoolValue over a set one keeps the old value unless the incoming one has a
     * non-default value.
     */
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

    public BoolValue.Builder getShowMlsIdBuilder() {
      
      onChanged();
      return getShowMlsIdFieldBuilder().getBuilder();
    }

    @Override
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

    /**
     * An unset count reads as the default Int32Value with value 0. hasSupplementaryBeds() tells
     * that apart from an explicit 0.
     */
    private Int32Value supplementaryBeds_;
    private com.google.protobuf.SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder> supplementaryBedsBuilder_;

    @Override
    public boolean hasSupplementaryBeds() {
      return supplementaryBedsBuilder_ != null || supplementaryBeds_ != null;
    }

    @Override
    public Int32Value getSupplementaryBeds() {
      if (supplementaryBedsBuilder_ == null) {
        return supplementaryBeds_ == null ? Int32Value.getDefaultInstance() : supplementaryBeds_;
      } else {
        return supplementaryBedsBuilder_.getMessage();
      }
    }

  }
}

package redfin.search.protos;

import com.google.protobuf.BoolValue;
import com.google.protobuf.BoolValueOrBuilder;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;

/**
 * Each field holds null while unset, so presence is decided by a null check rather than by
 * comparing against default values.
 */
public final class HomeData extends GeneratedMessageV3
    implements
    HomeDataOrBuilder {

  private Personalization personalization_;

  private TourInsight insights_;

  /**
   * Wrapped in BoolValue so that unset can be told apart from false. Unset gives hasShowMlsId()
   * false, while getShowMlsId().getValue() still reads false.
   */
  private BoolValue showMlsId_;

  /**
   * Wrapped in Int32Value so that an absent count differs from zero. Unset gives
   * hasSupplementaryBeds() false, while getSupplementaryBeds().getValue() reads 0, the same as an
   * explicit 0.
   */
  private Int32Value supplementaryBeds_;

  private DirectAccessInfo directAccessInfo_;

  /**
   * Same wrapper rule as supplementaryBeds_. For example, with fullBaths left unset,
   * hasFullBaths() is false and getFullBaths().getValue() is 0; after setting 2, has is true and
   * the value is 2.
   */
  private Int32Value fullBaths_;

  /**
   * Each field lives in one of two places: the plain field, or a SingleFieldBuilderV3 created on
   * the first call to the matching get...Builder method. Once the field builder exists, the plain
   * field stays null and the builder alone holds the value, so every accessor checks the builder
   * reference first.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      HomeDataOrBuilder {

    private Personalization personalization_;
    private com.google.protobuf.SingleFieldBuilderV3<
        Personalization, Personalization.Builder, PersonalizationOrBuilder> personalizationBuilder_;
    @Deprecated
    public Builder setPersonalization(
        Personalization.Builder builderForValue) {
      if (personalizationBuilder_ == null) {
        // build() takes a snapshot, so later edits to builderForValue do not reach this field.
        personalization_ = builderForValue.build();
        onChanged();
      } else {
        personalizationBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    @Deprecated
    public Builder mergePersonalization(Personalization value) {
      // With no existing value, value is adopted as given. With one, the set fields of value
      // overwrite the old ones, and buildPartial() skips the initialization check that build()
      // would make.
      if (personalizationBuilder_ == null) {
        if (personalization_ != null) {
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
    @Deprecated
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
    @Deprecated
    public Personalization.Builder getPersonalizationBuilder() {
      
      // onChanged() runs before the nested builder is handed out, because the caller may edit it
      // directly. Once it is handed out, the field counts as set even if the caller changes
      // nothing.
      onChanged();
      return getPersonalizationFieldBuilder().getBuilder();
    }
    @Override
    @Deprecated
    public PersonalizationOrBuilder getPersonalizationOrBuilder() {
      // When a field builder exists, the live builder is returned, so the caller sees later edits.
      // Otherwise the stored message or the default instance is returned, never null.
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
      // Seeds the field builder from the current value, then nulls personalization_. If that field
      // were not nulled, a later clear or set through the builder would leave a stale copy that
      // the plain-field branches would read again.
      if (personalizationBuilder_ == null) {
        personalizationBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            Personalization, Personalization.Builder, PersonalizationOrBuilder>(
                getPersonalization(),
                getParentForChildren(),
                isClean());
        personalization_ = null;
      }
      return personalizationBuilder_;
    }

    private TourInsight insights_;
    private com.google.protobuf.SingleFieldBuilderV3<
        TourInsight, TourInsight.Builder, TourInsightOrBuilder> insightsBuilder_;
    @Override
    @Deprecated
    public boolean hasInsights() {
      // Presence is a null check on the references, not on content. A set TourInsight that holds
      // only defaults still reports true.
      return insightsBuilder_ != null || insights_ != null;
    }
    @Override
    @Deprecated
    public TourInsight getInsights() {
      if (insightsBuilder_ == null) {
        // Never returns null; an unset field reads as TourInsight.getDefaultInstance().
        return insights_ == null ? TourInsight.getDefaultInstance() : insights_;
      } else {
        // getMessage() builds from the builder's current state, so repeated calls can return
        // different instances after edits.
        return insightsBuilder_.getMessage();
      }
    }
    @Deprecated
    public Builder setInsights(TourInsight value) {
      if (insightsBuilder_ == null) {
        // This null check guards only the plain-field path; the field-builder path passes value
        // straight to setMessage.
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
    @Deprecated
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
    @Deprecated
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
    @Deprecated
    public Builder clearInsights() {
      // With a field builder in place, both references are dropped and no onChanged() runs in that
      // branch. In both branches hasInsights() reports false afterwards.
      if (insightsBuilder_ == null) {
        insights_ = null;
        onChanged();
      } else {
        insights_ = null;
        insightsBuilder_ = null;
      }

      return this;
    }
    @Deprecated
    public TourInsight.Builder getInsightsBuilder() {
      
      // After this call hasInsights() is true, since insightsBuilder_ is non-null, even if the
      // returned builder is never touched.
      onChanged();
      return getInsightsFieldBuilder().getBuilder();
    }
    @Override
    @Deprecated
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
    @Override
    @Deprecated
    public boolean hasShowMlsId() {
      return showMlsIdBuilder_ != null || showMlsId_ != null;
    }
    @Override
    @Deprecated
    public BoolValue getShowMlsId() {
      if (showMlsIdBuilder_ == null) {
        return showMlsId_ == null ? BoolValue.getDefaultInstance() : showMlsId_;
      } else {
        return showMlsIdBuilder_.getMessage();
      }
    }
    @Deprecated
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
    @Deprecated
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
    @Deprecated
    public Builder mergeShowMlsId(BoolValue value) {
      if (showMlsIdBuilder_ == null) {
        // Merging into an existing BoolValue: a set true in value replaces the stored one, while a
        // default false in value leaves the stored value as it was.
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
    @Deprecated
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
    @Deprecated
    public BoolValue.Builder getShowMlsIdBuilder() {
      
      onChanged();
      return getShowMlsIdFieldBuilder().getBuilder();
    }
    @Override
    @Deprecated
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

    private Int32Value supplementaryBeds_;
    private com.google.protobuf.SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder> supplementaryBedsBuilder_;
    @Override
    @Deprecated
    public boolean hasSupplementaryBeds() {
      return supplementaryBedsBuilder_ != null || supplementaryBeds_ != null;
    }
    @Override
    @Deprecated
    public Int32Value getSupplementaryBeds() {
      if (supplementaryBedsBuilder_ == null) {
        return supplementaryBeds_ == null ? Int32Value.getDefaultInstance() : supplementaryBeds_;
      } else {
        return supplementaryBedsBuilder_.getMessage();
      }
    }
    @Deprecated
    public Builder setSupplementaryBeds(Int32Value value) {
      if (supplementaryBedsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        supplementaryBeds_ = value;
        onChanged();
      } else {
        supplementaryBedsBuilder_.setMessage(value);
      }

      return this;
    }
    @Deprecated
    public Builder setSupplementaryBeds(
        Int32Value.Builder builderForValue) {
      if (supplementaryBedsBuilder_ == null) {
        supplementaryBeds_ = builderForValue.build();
        onChanged();
      } else {
        supplementaryBedsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    @Deprecated
    public Builder mergeSupplementaryBeds(Int32Value value) {
      if (supplementaryBedsBuilder_ == null) {
        // Same merge rule for Int32Value. Stored 3 merged with a value of 0 stays 3, and merged
        // with 4 becomes 4.
        if (supplementaryBeds_ != null) {
          supplementaryBeds_ =
            Int32Value.newBuilder(supplementaryBeds_).mergeFrom(value).buildPartial();
        } else {
          supplementaryBeds_ = value;
        }
        onChanged();
      } else {
        supplementaryBedsBuilder_.mergeFrom(value);
      }

      return this;
    }
    @Deprecated
    public Builder clearSupplementaryBeds() {
      if (supplementaryBedsBuilder_ == null) {
        supplementaryBeds_ = null;
        onChanged();
      } else {
        supplementaryBeds_ = null;
        supplementaryBedsBuilder_ = null;
      }

      return this;
    }
    @Deprecated
    public Int32Value.Builder getSupplementaryBedsBuilder() {
      
      onChanged();
      return getSupplementaryBedsFieldBuilder().getBuilder();
    }
    @Override
    @Deprecated
    public Int32ValueOrBuilder getSupplementaryBedsOrBuilder() {
      if (supplementaryBedsBuilder_ != null) {
        return supplementaryBedsBuilder_.getMessageOrBuilder();
      } else {
        return supplementaryBeds_ == null ?
            Int32Value.getDefaultInstance() : supplementaryBeds_;
      }
    }
    private com.google.protobuf.SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder> 
        getSupplementaryBedsFieldBuilder() {
      if (supplementaryBedsBuilder_ == null) {
        supplementaryBedsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getSupplementaryBeds(),
                getParentForChildren(),
                isClean());
        supplementaryBeds_ = null;
      }
      return supplementaryBedsBuilder_;
    }

    private DirectAccessInfo directAccessInfo_;
    private com.google.protobuf.SingleFieldBuilderV3<
        DirectAccessInfo, DirectAccessInfo.Builder, DirectAccessInfoOrBuilder> directAccessInfoBuilder_;
    @Override
    @Deprecated
    public boolean hasDirectAccessInfo() {
      return directAccessInfoBuilder_ != null || directAccessInfo_ != null;
    }
    @Override
    @Deprecated
    public DirectAccessInfo getDirectAccessInfo() {
      if (directAccessInfoBuilder_ == null) {
        return directAccessInfo_ == null ? DirectAccessInfo.getDefaultInstance() : directAccessInfo_;
      } else {
        return directAccessInfoBuilder_.getMessage();
      }
    }
    @Deprecated
    public Builder setDirectAccessInfo(DirectAccessInfo value) {
      if (directAccessInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        directAccessInfo_ = value;
        onChanged();
      } else {
        directAccessInfoBuilder_.setMessage(value);
      }

      return this;
    }
    @Deprecated
    public Builder setDirectAccessInfo(
        DirectAccessInfo.Builder builderForValue) {
      if (directAccessInfoBuilder_ == null) {
        directAccessInfo_ = builderForValue.build();
        onChanged();
      } else {
        directAccessInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    @Deprecated
    public Builder mergeDirectAccessInfo(DirectAccessInfo value) {
      if (directAccessInfoBuilder_ == null) {
        if (directAccessInfo_ != null) {
          directAccessInfo_ =
            DirectAccessInfo.newBuilder(directAccessInfo_).mergeFrom(value).buildPartial();
        } else {
          directAccessInfo_ = value;
        }
        onChanged();
      } else {
        directAccessInfoBuilder_.mergeFrom(value);
      }

      return this;
    }
    @Deprecated
    public Builder clearDirectAccessInfo() {
      if (directAccessInfoBuilder_ == null) {
        directAccessInfo_ = null;
        onChanged();
      } else {
        directAccessInfo_ = null;
        directAccessInfoBuilder_ = null;
      }

      return this;
    }
    @Deprecated
    public DirectAccessInfo.Builder getDirectAccessInfoBuilder() {
      
      onChanged();
      return getDirectAccessInfoFieldBuilder().getBuilder();
    }
    @Override
    @Deprecated
    public DirectAccessInfoOrBuilder getDirectAccessInfoOrBuilder() {
      if (directAccessInfoBuilder_ != null) {
        return directAccessInfoBuilder_.getMessageOrBuilder();
      } else {
        return directAccessInfo_ == null ?
            DirectAccessInfo.getDefaultInstance() : directAccessInfo_;
      }
    }
    private com.google.protobuf.SingleFieldBuilderV3<
        DirectAccessInfo, DirectAccessInfo.Builder, DirectAccessInfoOrBuilder> 
        getDirectAccessInfoFieldBuilder() {
      if (directAccessInfoBuilder_ == null) {
        directAccessInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            DirectAccessInfo, DirectAccessInfo.Builder, DirectAccessInfoOrBuilder>(
                getDirectAccessInfo(),
                getParentForChildren(),
                isClean());
        directAccessInfo_ = null;
      }
      return directAccessInfoBuilder_;
    }

    private Int32Value fullBaths_;
    private com.google.protobuf.SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder> fullBathsBuilder_;
    @Override
    @Deprecated
    public boolean hasFullBaths() {
      return fullBathsBuilder_ != null || fullBaths_ != null;
    }
    @Override
    @Deprecated
    public Int32Value getFullBaths() {
      if (fullBathsBuilder_ == null) {
        return fullBaths_ == null ? Int32Value.getDefaultInstance() : fullBaths_;
      } else {
        return fullBathsBuilder_.getMessage();
      }
    }
    @Deprecated
    public Builder setFullBaths(Int32Value value) {
      if (fullBathsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        fullBaths_ = value;
        onChanged();
      } else {
        fullBathsBuilder_.setMessage(value);
      }

      return this;
    }
    @Deprecated
    public Builder setFullBaths(
        Int32Value.Builder builderForValue) {
      if (fullBathsBuilder_ == null) {
        fullBaths_ = builderForValue.build();
        onChanged();
      } else {
        fullBathsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    @Deprecated
    public Builder mergeFullBaths(Int32Value value) {
      if (fullBathsBuilder_ == null) {
        if (fullBaths_ != null) {
          fullBaths_ =
            Int32Value.newBuilder(fullBaths_).mergeFrom(value).buildPartial();
        } else {
          fullBaths_ = value;
        }
        onChanged();
      } else {
        fullBathsBuilder_.mergeFrom(value);
      }

      return this;
    }
    @Deprecated
    public Builder clearFullBaths() {
      if (fullBathsBuilder_ == null) {
        fullBaths_ = null;
        onChanged();
      } else {
        fullBaths_ = null;
        fullBathsBuilder_ = null;
      }

      return this;
    }
    @Deprecated
    public Int32Value.Builder getFullBathsBuilder() {
      
      onChanged();
      // Marks this builder changed and creates the fullBaths field builder if needed. From then
      // on, hasFullBaths() is true and fullBaths_ stays null.
      return getFullBathsFieldBuilder().getBuilder();
    }
  }
}

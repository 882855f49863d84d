package redfin.search.protos;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.Int64Value;
import com.google.protobuf.Int64ValueOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;

/**
 * The numeric fields use wrapper messages such as Int64Value and Int32Value, so an unset field can
 * be told apart from an explicit 0 through the matching has method.
 */
public final class HomeData extends GeneratedMessageV3 implements HomeDataOrBuilder {
  private Int64Value servicePolicyId_;

  private ListingMetadata listingMetadata_;

  private Int32Value beds_;

  private Int64Value mlsStatusId_;

  private Int64Value marketId_;

  private Int64Value businessMarketId_;

  private int propertyType_;

  /**
   * Mutable builder for HomeData. Each message-typed field lives either in its plain field or in
   * its SingleFieldBuilderV3, never both at once. The plain form is used until a nested builder is
   * requested through getXBuilder().
   */
  public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements HomeDataOrBuilder {
    /**
     * Starts at the enum default of zero, matching what clearPropertyType() restores.
     */
    private int propertyType_ = 0;

    private Int32Value beds_;

    private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> bedsBuilder_;

    private Int64Value marketId_;

    private SingleFieldBuilderV3<Int64Value, Int64Value.Builder, Int64ValueOrBuilder> marketIdBuilder_;

    @Deprecated
    public Builder clearMarketId() {
      if (this.marketIdBuilder_ == null) {
        this.marketId_ = null;
        onChanged();
      } else {
        this.marketId_ = null;
        this.marketIdBuilder_ = null;
      }
      return this;
    }

    @Deprecated
    public Int64Value.Builder getMarketIdBuilder() {
      onChanged();
      return (Int64Value.Builder)getMarketIdFieldBuilder().getBuilder();
    }

    @Deprecated
    public Int64ValueOrBuilder getMarketIdOrBuilder() {
      if (this.marketIdBuilder_ != null)
        return this.marketIdBuilder_.getMessageOrBuilder();
      // Same rule as the other fields: the builder wins when present, and an unset field reads as
      // the default instance rather than null.
      return (this.marketId_ == null) ? Int64Value.getDefaultInstance() : this.marketId_;
    }

    private SingleFieldBuilderV3<Int64Value, Int64Value.Builder, Int64ValueOrBuilder> getMarketIdFieldBuilder() {
      if (this.marketIdBuilder_ == null) {
        // Seeds the nested builder from getMarketId(), so a field that was never set starts as the
        // default instance rather than null.
        this.marketIdBuilder_ = new SingleFieldBuilderV3<>(getMarketId(), getParentForChildren(), isClean());
        this.marketId_ = null;
      }
      return this.marketIdBuilder_;
    }

    private Int64Value businessMarketId_;

    private SingleFieldBuilderV3<Int64Value, Int64Value.Builder, Int64ValueOrBuilder> businessMarketIdBuilder_;

    /**
     * Presence means either holder is non-null. Calling getBusinessMarketIdBuilder() alone
     * therefore makes this report true, even if no value was ever written.
     */
    public boolean hasBusinessMarketId() {
      return (this.businessMarketIdBuilder_ != null || this.businessMarketId_ != null);
    }

    public Int64Value getBusinessMarketId() {
      if (this.businessMarketIdBuilder_ == null)
        return (this.businessMarketId_ == null) ? Int64Value.getDefaultInstance() : this.businessMarketId_;
      return this.businessMarketIdBuilder_.getMessage();
    }

    public Builder setBusinessMarketId(Int64Value value) {
      if (this.businessMarketIdBuilder_ == null) {
        // Null is rejected here only in plain mode; in builder mode the argument goes straight to
        // setMessage.
        if (value == null)
          throw new NullPointerException();
        this.businessMarketId_ = value;
        onChanged();
      } else {
        this.businessMarketIdBuilder_.setMessage(value);
      }
      return this;
    }

    /**
     * The argument is built at call time, so later edits to builderForValue do not reach this
     * field.
     */
    public Builder setBusinessMarketId(Int64Value.Builder builderForValue) {
      if (this.businessMarketIdBuilder_ == null) {
        this.businessMarketId_ = builderForValue.build();
        onChanged();
      } else {
        this.businessMarketIdBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }

    /**
     * Merges into whichever holder is active. With no prior value the argument is stored as is.
     * Otherwise fields set in the argument overwrite those already here, and the result is a fresh
     * message built without initialization checks.
     */
    public Builder mergeBusinessMarketId(Int64Value value) {
      if (this.businessMarketIdBuilder_ == null) {
        if (this.businessMarketId_ != null) {
          this.businessMarketId_ =
            Int64Value.newBuilder(this.businessMarketId_).mergeFrom(value).buildPartial();
        } else {
          this.businessMarketId_ = value;
        }
        onChanged();
      } else {
        this.businessMarketIdBuilder_.mergeFrom(value);
      }
      return this;
    }

    public Builder clearBusinessMarketId() {
      if (this.businessMarketIdBuilder_ == null) {
        this.businessMarketId_ = null;
        onChanged();
      } else {
        this.businessMarketId_ = null;
        // Dropping the nested builder puts the field back in plain mode. A builder handed out
        // earlier keeps its own state but no longer feeds this message.
        this.businessMarketIdBuilder_ = null;
      }
      return this;
    }

    /**
     * Marks the message changed up front and returns the live nested builder. Edits made through
     * it appear in later getBusinessMarketId() calls without any setter call.
     */
    public Int64Value.Builder getBusinessMarketIdBuilder() {
      onChanged();
      return (Int64Value.Builder)getBusinessMarketIdFieldBuilder().getBuilder();
    }

    /**
     * Never returns null. An unset field reads as the default instance, whose value is 0.
     */
    public Int64ValueOrBuilder getBusinessMarketIdOrBuilder() {
      if (this.businessMarketIdBuilder_ != null)
        return this.businessMarketIdBuilder_.getMessageOrBuilder();
      return (this.businessMarketId_ == null) ? Int64Value.getDefaultInstance() : this.businessMarketId_;
    }

    /**
     * Switches the field to builder mode. The nested builder is seeded with the current value, or
     * with the default instance when unset. The plain field is then nulled, so the builder becomes
     * the only holder of the value. This is why every accessor checks the builder before the plain
     * field.
     */
    private SingleFieldBuilderV3<Int64Value, Int64Value.Builder, Int64ValueOrBuilder> getBusinessMarketIdFieldBuilder() {
      if (this.businessMarketIdBuilder_ == null) {
        // Passing the parent lets edits made through the nested builder mark this builder changed.
        // isClean() tells it whether the parent has already been notified.
        this.businessMarketIdBuilder_ = new SingleFieldBuilderV3<>(getBusinessMarketId(), getParentForChildren(), isClean());
        this.businessMarketId_ = null;
      }
      return this.businessMarketIdBuilder_;
    }

    private Int64Value mlsStatusId_;

    private SingleFieldBuilderV3<Int64Value, Int64Value.Builder, Int64ValueOrBuilder> mlsStatusIdBuilder_;

    @Deprecated
    public boolean hasMlsStatusId() {
      return (this.mlsStatusIdBuilder_ != null || this.mlsStatusId_ != null);
    }

    @Deprecated
    public Int64Value getMlsStatusId() {
      if (this.mlsStatusIdBuilder_ == null)
        return (this.mlsStatusId_ == null) ? Int64Value.getDefaultInstance() : this.mlsStatusId_;
      return this.mlsStatusIdBuilder_.getMessage();
    }

    @Deprecated
    public Builder setMlsStatusId(Int64Value value) {
      if (this.mlsStatusIdBuilder_ == null) {
        if (value == null)
          throw new NullPointerException();
        this.mlsStatusId_ = value;
        onChanged();
      } else {
        this.mlsStatusIdBuilder_.setMessage(value);
      }
      return this;
    }

    @Deprecated
    public Builder setMlsStatusId(Int64Value.Builder builderForValue) {
      if (this.mlsStatusIdBuilder_ == null) {
        this.mlsStatusId_ = builderForValue.build();
        onChanged();
      } else {
        this.mlsStatusIdBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }

    @Deprecated
    public Builder mergeMlsStatusId(Int64Value value) {
      if (this.mlsStatusIdBuilder_ == null) {
        if (this.mlsStatusId_ != null) {
          this.mlsStatusId_ =
            Int64Value.newBuilder(this.mlsStatusId_).mergeFrom(value).buildPartial();
        } else {
          this.mlsStatusId_ = value;
        }
        onChanged();
      } else {
        this.mlsStatusIdBuilder_.mergeFrom(value);
      }
      return this;
    }

    @Deprecated
    public Builder clearMlsStatusId() {
      if (this.mlsStatusIdBuilder_ == null) {
        this.mlsStatusId_ = null;
        onChanged();
      } else {
        this.mlsStatusId_ = null;
        this.mlsStatusIdBuilder_ = null;
      }
      return this;
    }

    @Deprecated
    public Int64Value.Builder getMlsStatusIdBuilder() {
      onChanged();
      return (Int64Value.Builder)getMlsStatusIdFieldBuilder().getBuilder();
    }

    @Deprecated
    public Int64ValueOrBuilder getMlsStatusIdOrBuilder() {
      if (this.mlsStatusIdBuilder_ != null)
        return this.mlsStatusIdBuilder_.getMessageOrBuilder();
      return (this.mlsStatusId_ == null) ? Int64Value.getDefaultInstance() : this.mlsStatusId_;
    }

    private SingleFieldBuilderV3<Int64Value, Int64Value.Builder, Int64ValueOrBuilder> getMlsStatusIdFieldBuilder() {
      if (this.mlsStatusIdBuilder_ == null) {
        this.mlsStatusIdBuilder_ = new SingleFieldBuilderV3<>(getMlsStatusId(), getParentForChildren(), isClean());
        this.mlsStatusId_ = null;
      }
      return this.mlsStatusIdBuilder_;
    }

    @Deprecated
    public boolean hasBeds() {
      return (this.bedsBuilder_ != null || this.beds_ != null);
    }

    @Deprecated
    public Int32Value getBeds() {
      if (this.bedsBuilder_ == null)
        return (this.beds_ == null) ? Int32Value.getDefaultInstance() : this.beds_;
      return this.bedsBuilder_.getMessage();
    }

    @Deprecated
    public Builder setBeds(Int32Value value) {
      if (this.bedsBuilder_ == null) {
        if (value == null)
          throw new NullPointerException();
        this.beds_ = value;
        onChanged();
      } else {
        this.bedsBuilder_.setMessage(value);
      }
      return this;
    }

    @Deprecated
    public Builder setBeds(Int32Value.Builder builderForValue) {
      if (this.bedsBuilder_ == null) {
        this.beds_ = builderForValue.build();
        onChanged();
      } else {
        this.bedsBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }

    @Deprecated
    public Builder mergeBeds(Int32Value value) {
      if (this.bedsBuilder_ == null) {
        if (this.beds_ != null) {
          this.beds_ =
            Int32Value.newBuilder(this.beds_).mergeFrom(value).buildPartial();
        } else {
          this.beds_ = value;
        }
        onChanged();
      } else {
        this.bedsBuilder_.mergeFrom(value);
      }
      return this;
    }

    @Deprecated
    public Builder clearBeds() {
      if (this.bedsBuilder_ == null) {
        this.beds_ = null;
        onChanged();
      } else {
        this.beds_ = null;
        this.bedsBuilder_ = null;
      }
      return this;
    }

    @Deprecated
    public Int32Value.Builder getBedsBuilder() {
      onChanged();
      return (Int32Value.Builder)getBedsFieldBuilder().getBuilder();
    }

    @Deprecated
    public Int32ValueOrBuilder getBedsOrBuilder() {
      if (this.bedsBuilder_ != null)
        return this.bedsBuilder_.getMessageOrBuilder();
      return (this.beds_ == null) ? Int32Value.getDefaultInstance() : this.beds_;
    }

    public int getPropertyTypeValue() {
      return this.propertyType_;
    }

    /**
     * Accepts any int without checking it against PropertyType, so unknown numbers are kept rather
     * than lost.
     */
    public Builder setPropertyTypeValue(int value) {
      this.propertyType_ = value;
      onChanged();
      return this;
    }

    /**
     * A number that no PropertyType constant carries reads back as UNRECOGNIZED.
     * getPropertyTypeValue() still returns the raw number in that case.
     */
    public PropertyType getPropertyType() {
      PropertyType result = PropertyType.valueOf(this.propertyType_);
      return (result == null) ? PropertyType.UNRECOGNIZED : result;
    }

    public Builder setPropertyType(PropertyType value) {
      if (value == null)
        throw new NullPointerException();
      this.propertyType_ = value.getNumber();
      onChanged();
      return this;
    }

    /**
     * Zero is the proto3 default for an enum field, so a cleared value and a never-set value look
     * the same.
     */
    public Builder clearPropertyType() {
      this.propertyType_ = 0;
      onChanged();
      return this;
    }

    private ListingMetadata listingMetadata_;

    private SingleFieldBuilderV3<ListingMetadata, ListingMetadata.Builder, ListingMetadataOrBuilder> listingMetadataBuilder_;

    public boolean hasListingMetadata() {
      return (this.listingMetadataBuilder_ != null || this.listingMetadata_ != null);
    }

    /**
     * An unset field reads as ListingMetadata's default instance. hasListingMetadata() is the only
     * way to tell it apart from an explicitly set empty message.
     */
    public ListingMetadata getListingMetadata() {
      if (this.listingMetadataBuilder_ == null)
        return (this.listingMetadata_ == null) ? ListingMetadata.getDefaultInstance() : this.listingMetadata_;
      return this.listingMetadataBuilder_.getMessage();
    }

    public Builder setListingMetadata(ListingMetadata value) {
      if (this.listingMetadataBuilder_ == null) {
        if (value == null)
          throw new NullPointerException();
        this.listingMetadata_ = value;
        onChanged();
      } else {
        this.listingMetadataBuilder_.setMessage(value);
      }
      return this;
    }

    public Builder setListingMetadata(ListingMetadata.Builder builderForValue) {
      if (this.listingMetadataBuilder_ == null) {
        this.listingMetadata_ = builderForValue.build();
        onChanged();
      } else {
        this.listingMetadataBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }

    public Builder mergeListingMetadata(ListingMetadata value) {
      if (this.listingMetadataBuilder_ == null) {
        if (this.listingMetadata_ != null) {
          this.listingMetadata_ =
            ListingMetadata.newBuilder(this.listingMetadata_).mergeFrom(value).buildPartial();
        } else {
          this.listingMetadata_ = value;
        }
        onChanged();
      } else {
        this.listingMetadataBuilder_.mergeFrom(value);
      }
      return this;
    }

    public Builder clearListingMetadata() {
      if (this.listingMetadataBuilder_ == null) {
        this.listingMetadata_ = null;
        onChanged();
      } else {
        this.listingMetadata_ = null;
        this.listingMetadataBuilder_ = null;
      }
      return this;
    }

    public ListingMetadata.Builder getListingMetadataBuilder() {
      onChanged();
      return (ListingMetadata.Builder)getListingMetadataFieldBuilder().getBuilder();
    }

    public ListingMetadataOrBuilder getListingMetadataOrBuilder() {
      if (this.listingMetadataBuilder_ != null)
        return this.listingMetadataBuilder_.getMessageOrBuilder();
      return (this.listingMetadata_ == null) ? ListingMetadata.getDefaultInstance() : this.listingMetadata_;
    }

    private SingleFieldBuilderV3<ListingMetadata, ListingMetadata.Builder, ListingMetadataOrBuilder> getListingMetadataFieldBuilder() {
      if (this.listingMetadataBuilder_ == null) {
        this.listingMetadataBuilder_ = new SingleFieldBuilderV3<>(getListingMetadata(), getParentForChildren(), isClean());
        this.listingMetadata_ = null;
      }
      return this.listingMetadataBuilder_;
    }

    private Int64Value servicePolicyId_;

    private SingleFieldBuilderV3<Int64Value, Int64Value.Builder, Int64ValueOrBuilder> servicePolicyIdBuilder_;

    @Deprecated
    public boolean hasServicePolicyId() {
      return (this.servicePolicyIdBuilder_ != null || this.servicePolicyId_ != null);
    }

    @Deprecated
    public Int64Value getServicePolicyId() {
      if (this.servicePolicyIdBuilder_ == null)
        return (this.servicePolicyId_ == null) ? Int64Value.getDefaultInstance() : this.servicePolicyId_;
      return this.servicePolicyIdBuilder_.getMessage();
    }

    @Deprecated
    public Builder setServicePolicyId(Int64Value value) {
      if (this.servicePolicyIdBuilder_ == null) {
        if (value == null)
          throw new NullPointerException();
        this.servicePolicyId_ = value;
        onChanged();
      } else {
        this.servicePolicyIdBuilder_.setMessage(value);
      }
      return this;
    }

    @Deprecated
    public Builder setServicePolicyId(Int64Value.Builder builderForValue) {
      if (this.servicePolicyIdBuilder_ == null) {
        this.servicePolicyId_ = builderForValue.build();
        onChanged();
      } else {
        this.servicePolicyIdBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }

    @Deprecated
    public Builder mergeServicePolicyId(Int64Value value) {
      if (this.servicePolicyIdBuilder_ == null) {
        if (this.servicePolicyId_ != null) {
          this.servicePolicyId_ =
            Int64Value.newBuilder(this.servicePolicyId_).mergeFrom(value).buildPartial();
        } else {
          this.servicePolicyId_ = value;
        }
        onChanged();
      } else {
        this.servicePolicyIdBuilder_.mergeFrom(value);
      }
      return this;
    }

    @Deprecated
    public Builder clearServicePolicyId() {
      if (this.servicePolicyIdBuilder_ == null) {
        this.servicePolicyId_ = null;
        onChanged();
      } else {
        this.servicePolicyId_ = null;
        this.servicePolicyIdBuilder_ = null;
      }
      return this;
    }

    @Deprecated
    public Int64Value.Builder getServicePolicyIdBuilder() {
      onChanged();
      return (Int64Value.Builder)getServicePolicyIdFieldBuilder().getBuilder();
    }

    @Deprecated
    public Int64ValueOrBuilder getServicePolicyIdOrBuilder() {
      if (this.servicePolicyIdBuilder_ != null)
        return this.servicePolicyIdBuilder_.getMessageOrBuilder();
      return (this.servicePolicyId_ == null) ? Int64Value.getDefaultInstance() : this.servicePolicyId_;
    }

    private SingleFieldBuilderV3<Int64Value, Int64Value.Builder, Int64ValueOrBuilder> getServicePolicyIdFieldBuilder() {
      if (this.servicePolicyIdBuilder_ == null) {
        // The plain field is nulled once the builder holds the value, so the two holders never
        // disagree.
        this.servicePolicyIdBuilder_ = new SingleFieldBuilderV3<>(getServicePolicyId(), getParentForChildren(), isClean());
        this.servicePolicyId_ = null;
      }
      return this.servicePolicyIdBuilder_;
    }
  }
}

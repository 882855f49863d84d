package redfin.search.protos;

/**
 * Immutable per-region listing counts. Each count is a wrapper message rather than a bare int, so
 * "not reported" can be told apart from a count of zero.
 */
public final class RegionListingCount extends
    com.google.protobuf.GeneratedMessageV3 implements
    RegionListingCountOrBuilder {
  private static final com.google.protobuf.Parser<RegionListingCount>
      PARSER = new com.google.protobuf.AbstractParser<RegionListingCount>() {
    @Override
    public RegionListingCount parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return new RegionListingCount(input, extensionRegistry);
    }
  };
  /**
   * Int32Value holds a signed 32-bit count. Counts above 2147483647 cannot be represented.
   */
  private com.google.protobuf.Int32Value numActiveRentals_;
  /**
   * The region id uses Int64Value, so it is not limited to the 32-bit range of the counts.
   */
  private com.google.protobuf.Int64Value internalRegionId_;

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      RegionListingCountOrBuilder {
    /**
     * These overrides only narrow the return type to Builder so that calls can be chained. The
     * behaviour is the base class's.
     */
    @Override
    public Builder clone() {
      return (Builder) super.clone();
    }
    @Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return (Builder) super.setField(field, value);
    }
    @Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return (Builder) super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return (Builder) super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      return (Builder) super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return (Builder) super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // A RegionListingCount takes the typed per-field path. Any other message type falls back to
      // the descriptor-driven merge in the base class.
      if (other instanceof RegionListingCount) {
        return mergeFrom((RegionListingCount)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(RegionListingCount other) {
      // Comparing by identity with the shared default instance lets an empty message return early.
      // That path never calls onChanged, so the parent builder is not marked dirty for a no-op.
      if (other == RegionListingCount.getDefaultInstance()) return this;
      if (other.hasInternalRegionId()) {
        mergeInternalRegionId(other.getInternalRegionId());
      }
      if (other.hasNumActiveRentals()) {
        mergeNumActiveRentals(other.getNumActiveRentals());
      }
      if (other.hasNumActiveRentalHouses()) {
        mergeNumActiveRentalHouses(other.getNumActiveRentalHouses());
      }
      if (other.hasNumActiveRentalCondos()) {
        mergeNumActiveRentalCondos(other.getNumActiveRentalCondos());
      }
      if (other.hasNumActiveRentalTownhomes()) {
        mergeNumActiveRentalTownhomes(other.getNumActiveRentalTownhomes());
      }
      if (other.hasNumActiveRentalStudioApartments()) {
        mergeNumActiveRentalStudioApartments(other.getNumActiveRentalStudioApartments());
      }
      if (other.hasNumActiveRental1BdApartments()) {
        mergeNumActiveRental1BdApartments(other.getNumActiveRental1BdApartments());
      }
      if (other.hasNumActiveRental2BdApartments()) {
        mergeNumActiveRental2BdApartments(other.getNumActiveRental2BdApartments());
      }
      if (other.hasNumActiveRental3BdApartments()) {
        mergeNumActiveRental3BdApartments(other.getNumActiveRental3BdApartments());
      }
      if (other.hasNumActiveRental4BdApartments()) {
        mergeNumActiveRental4BdApartments(other.getNumActiveRental4BdApartments());
      }
      if (other.hasNumActiveRental5BdApartments()) {
        mergeNumActiveRental5BdApartments(other.getNumActiveRental5BdApartments());
      }
      if (other.hasNumActiveRentalStudioHouses()) {
        mergeNumActiveRentalStudioHouses(other.getNumActiveRentalStudioHouses());
      }
      if (other.hasNumActiveRental1BrHouses()) {
        mergeNumActiveRental1BrHouses(other.getNumActiveRental1BrHouses());
      }
      if (other.hasNumActiveRental2BrHouses()) {
        mergeNumActiveRental2BrHouses(other.getNumActiveRental2BrHouses());
      }
      if (other.hasNumActiveRental3BrHouses()) {
        mergeNumActiveRental3BrHouses(other.getNumActiveRental3BrHouses());
      }
      if (other.hasNumActiveRental4BrHouses()) {
        mergeNumActiveRental4BrHouses(other.getNumActiveRental4BrHouses());
      }
      if (other.hasNumActiveRental5BrHouses()) {
        mergeNumActiveRental5BrHouses(other.getNumActiveRental5BrHouses());
      }
      if (other.hasNumActiveRentalPetFriendlyApartments()) {
        mergeNumActiveRentalPetFriendlyApartments(other.getNumActiveRentalPetFriendlyApartments());
      }
      if (other.hasNumActiveRentalApartmentsWithLaundry()) {
        mergeNumActiveRentalApartmentsWithLaundry(other.getNumActiveRentalApartmentsWithLaundry());
      }
      if (other.hasNumActiveRentalApartmentsWithAC()) {
        mergeNumActiveRentalApartmentsWithAC(other.getNumActiveRentalApartmentsWithAC());
      }
      if (other.hasNumActiveRentalApartmentsUnder700()) {
        mergeNumActiveRentalApartmentsUnder700(other.getNumActiveRentalApartmentsUnder700());
      }
      if (other.hasNumActiveRentalApartmentsUnder800()) {
        mergeNumActiveRentalApartmentsUnder800(other.getNumActiveRentalApartmentsUnder800());
      }
      if (other.hasNumActiveRentalApartmentsUnder900()) {
        mergeNumActiveRentalApartmentsUnder900(other.getNumActiveRentalApartmentsUnder900());
      }
      if (other.hasNumActiveRentalApartmentsUnder1000()) {
        mergeNumActiveRentalApartmentsUnder1000(other.getNumActiveRentalApartmentsUnder1000());
      }
      if (other.hasNumActiveRentalApartmentsUnder1200()) {
        mergeNumActiveRentalApartmentsUnder1200(other.getNumActiveRentalApartmentsUnder1200());
      }
      if (other.hasNumActiveRentalApartmentsUnder1500()) {
        mergeNumActiveRentalApartmentsUnder1500(other.getNumActiveRentalApartmentsUnder1500());
      }
      if (other.hasNumActiveRentalApartmentsUnder2000()) {
        mergeNumActiveRentalApartmentsUnder2000(other.getNumActiveRentalApartmentsUnder2000());
      }
      if (other.hasNumActiveRentalPetFriendlyHouses()) {
        mergeNumActiveRentalPetFriendlyHouses(other.getNumActiveRentalPetFriendlyHouses());
      }
      if (other.hasNumActiveRentalHousesWithWasherDryer()) {
        mergeNumActiveRentalHousesWithWasherDryer(other.getNumActiveRentalHousesWithWasherDryer());
      }
      if (other.hasNumActiveRentalApartmentsWithDishwasher()) {
        mergeNumActiveRentalApartmentsWithDishwasher(other.getNumActiveRentalApartmentsWithDishwasher());
      }
      if (other.hasNumActiveRentalApartmentsWithUtilitiesIncluded()) {
        mergeNumActiveRentalApartmentsWithUtilitiesIncluded(other.getNumActiveRentalApartmentsWithUtilitiesIncluded());
      }
      if (other.hasNumActiveRentalApartmentsWithPool()) {
        mergeNumActiveRentalApartmentsWithPool(other.getNumActiveRentalApartmentsWithPool());
      }
      if (other.hasNumActiveRentalApartmentsWithParking()) {
        mergeNumActiveRentalApartmentsWithParking(other.getNumActiveRentalApartmentsWithParking());
      }
      if (other.hasNumActiveRentalFurnishedApartments()) {
        mergeNumActiveRentalFurnishedApartments(other.getNumActiveRentalFurnishedApartments());
      }
      if (other.hasNumActiveRentalShortTermApartments()) {
        mergeNumActiveRentalShortTermApartments(other.getNumActiveRentalShortTermApartments());
      }
      if (other.hasNumActiveRentalFurnishedHouses()) {
        mergeNumActiveRentalFurnishedHouses(other.getNumActiveRentalFurnishedHouses());
      }
      if (other.hasNumActiveRentalShortTermHouses()) {
        mergeNumActiveRentalShortTermHouses(other.getNumActiveRentalShortTermHouses());
      }
      if (other.hasNumActiveRentalHousesUnder900()) {
        mergeNumActiveRentalHousesUnder900(other.getNumActiveRentalHousesUnder900());
      }
      if (other.hasNumActiveRentalHousesUnder1000()) {
        mergeNumActiveRentalHousesUnder1000(other.getNumActiveRentalHousesUnder1000());
      }
      if (other.hasNumActiveRentalHousesUnder1100()) {
        mergeNumActiveRentalHousesUnder1100(other.getNumActiveRentalHousesUnder1100());
      }
      if (other.hasNumActiveRentalHousesUnder1200()) {
        mergeNumActiveRentalHousesUnder1200(other.getNumActiveRentalHousesUnder1200());
      }
      if (other.hasNumActiveRentalHousesUnder1300()) {
        mergeNumActiveRentalHousesUnder1300(other.getNumActiveRentalHousesUnder1300());
      }
      if (other.hasNumActiveRentalHousesUnder1400()) {
        mergeNumActiveRentalHousesUnder1400(other.getNumActiveRentalHousesUnder1400());
      }
      if (other.hasNumActiveRentalHousesUnder1500()) {
        mergeNumActiveRentalHousesUnder1500(other.getNumActiveRentalHousesUnder1500());
      }
      if (other.hasNumActiveRentalHousesUnder2000()) {
        mergeNumActiveRentalHousesUnder2000(other.getNumActiveRentalHousesUnder2000());
      }
      if (other.hasNumActive2Bd2BaHouses()) {
        mergeNumActive2Bd2BaHouses(other.getNumActive2Bd2BaHouses());
      }
      if (other.hasNumActive3Bd2BaHouses()) {
        mergeNumActive3Bd2BaHouses(other.getNumActive3Bd2BaHouses());
      }
      if (other.hasNumActive4Bd2BaHouses()) {
        mergeNumActive4Bd2BaHouses(other.getNumActive4Bd2BaHouses());
      }
      if (other.hasNumActiveCheap1BdApartments()) {
        mergeNumActiveCheap1BdApartments(other.getNumActiveCheap1BdApartments());
      }
      if (other.hasNumActiveCheap2BdApartments()) {
        mergeNumActiveCheap2BdApartments(other.getNumActiveCheap2BdApartments());
      }
      if (other.hasNumActiveLuxury1BdApartments()) {
        mergeNumActiveLuxury1BdApartments(other.getNumActiveLuxury1BdApartments());
      }
      if (other.hasNumActiveLuxury2BdApartments()) {
        mergeNumActiveLuxury2BdApartments(other.getNumActiveLuxury2BdApartments());
      }
      if (other.hasNumActiveRentalApartments()) {
        mergeNumActiveRentalApartments(other.getNumActiveRentalApartments());
      }
      if (other.hasNumActiveStudioRentals()) {
        mergeNumActiveStudioRentals(other.getNumActiveStudioRentals());
      }
      if (other.hasNumActive1BdRentals()) {
        mergeNumActive1BdRentals(other.getNumActive1BdRentals());
      }
      if (other.hasNumActive2BdRentals()) {
        mergeNumActive2BdRentals(other.getNumActive2BdRentals());
      }
      if (other.hasNumActive3BdRentals()) {
        mergeNumActive3BdRentals(other.getNumActive3BdRentals());
      }
      if (other.hasNumActive4BdRentals()) {
        mergeNumActive4BdRentals(other.getNumActive4BdRentals());
      }
      if (other.hasNumActive5BdRentals()) {
        mergeNumActive5BdRentals(other.getNumActive5BdRentals());
      }
      if (other.hasNumActivePetFriendlyRentals()) {
        mergeNumActivePetFriendlyRentals(other.getNumActivePetFriendlyRentals());
      }
      if (other.hasNumActiveRentalsWithLaundry()) {
        mergeNumActiveRentalsWithLaundry(other.getNumActiveRentalsWithLaundry());
      }
      if (other.hasNumActiveRentalsWithAC()) {
        mergeNumActiveRentalsWithAC(other.getNumActiveRentalsWithAC());
      }
      if (other.hasNumActiveRentalsUnder700()) {
        mergeNumActiveRentalsUnder700(other.getNumActiveRentalsUnder700());
      }
      if (other.hasNumActiveRentalsUnder800()) {
        mergeNumActiveRentalsUnder800(other.getNumActiveRentalsUnder800());
      }
      if (other.hasNumActiveRentalsUnder900()) {
        mergeNumActiveRentalsUnder900(other.getNumActiveRentalsUnder900());
      }
      if (other.hasNumActiveRentalsUnder1000()) {
        mergeNumActiveRentalsUnder1000(other.getNumActiveRentalsUnder1000());
      }
      if (other.hasNumActiveRentalsUnder1200()) {
        mergeNumActiveRentalsUnder1200(other.getNumActiveRentalsUnder1200());
      }
      if (other.hasNumActiveRentalsUnder1500()) {
        mergeNumActiveRentalsUnder1500(other.getNumActiveRentalsUnder1500());
      }
      if (other.hasNumActiveRentalsUnder2000()) {
        mergeNumActiveRentalsUnder2000(other.getNumActiveRentalsUnder2000());
      }
      if (other.hasNumActiveRentalsWithDishwasher()) {
        mergeNumActiveRentalsWithDishwasher(other.getNumActiveRentalsWithDishwasher());
      }
      if (other.hasNumActiveRentalsWithUtilitiesIncluded()) {
        mergeNumActiveRentalsWithUtilitiesIncluded(other.getNumActiveRentalsWithUtilitiesIncluded());
      }
      if (other.hasNumActiveRentalsWithPool()) {
        mergeNumActiveRentalsWithPool(other.getNumActiveRentalsWithPool());
      }
      if (other.hasNumActiveRentalsWithParking()) {
        mergeNumActiveRentalsWithParking(other.getNumActiveRentalsWithParking());
      }
      if (other.hasNumActiveFurnishedRentals()) {
        mergeNumActiveFurnishedRentals(other.getNumActiveFurnishedRentals());
      }
      if (other.hasNumActiveShortTermRentals()) {
        mergeNumActiveShortTermRentals(other.getNumActiveShortTermRentals());
      }
      if (other.hasNumActiveCheap1BdRentals()) {
        mergeNumActiveCheap1BdRentals(other.getNumActiveCheap1BdRentals());
      }
      if (other.hasNumActiveCheap2BdRentals()) {
        mergeNumActiveCheap2BdRentals(other.getNumActiveCheap2BdRentals());
      }
      if (other.hasNumActiveLuxury1BdRentals()) {
        mergeNumActiveLuxury1BdRentals(other.getNumActiveLuxury1BdRentals());
      }
      if (other.hasNumActiveLuxury2BdRentals()) {
        mergeNumActiveLuxury2BdRentals(other.getNumActiveLuxury2BdRentals());
      }
      // Unknown fields are kept, so tags this class does not recognise survive a merge and are
      // written back out on serialization.
      this.mergeUnknownFields(other.unknownFields);
      // This tells any enclosing builder that its cached built message is now stale.
      onChanged();
      return this;
    }

    /**
     * Bytes are decoded into a fresh message first and then merged. Fields already set on this
     * builder are overwritten only by fields present in the input.
     */
    @Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      RegionListingCount parsedMessage = null;
      try {
        // parsePartialFrom skips the required-field check. That check belongs to build(), not to
        // parsing.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // keep whatever was read before the failure
        parsedMessage = (RegionListingCount) e.getUnfinishedMessage();
        // The unwrapped IOException is rethrown after the finally block has merged whatever fields
        // were decoded before the failure. A caller that catches it therefore sees a partly filled
        // builder, not an untouched one.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private com.google.protobuf.Int64Value internalRegionId_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder> internalRegionIdBuilder_;
    @Override
    public boolean hasInternalRegionId() {
      // Presence depends only on whether a message or nested builder exists, not on its number. A
      // region id explicitly set to 0 still reports true here.
      return internalRegionIdBuilder_ != null || internalRegionId_ != null;
    }
    @Override
    public com.google.protobuf.Int64Value getInternalRegionId() {
      if (internalRegionIdBuilder_ == null) {
        // An unset field reads as the default Int64Value, whose value is 0. Use
        // hasInternalRegionId, not this getter, to tell unset from zero.
        return internalRegionId_ == null ? com.google.protobuf.Int64Value.getDefaultInstance() : internalRegionId_;
      } else {
        return internalRegionIdBuilder_.getMessage();
      }
    }
    public Builder setInternalRegionId(com.google.protobuf.Int64Value value) {
      if (internalRegionIdBuilder_ == null) {
        // A null value is rejected here, so a set call can never be used to clear the field.
        // clearInternalRegionId does that.
        if (value == null) {
          throw new NullPointerException();
        }
        internalRegionId_ = value;
        onChanged();
      } else {
        // Once a nested builder exists, writes must go through it. Assigning internalRegionId_
        // directly would be hidden by the builder branch of every getter.
        internalRegionIdBuilder_.setMessage(value);
      }

      return this;
    }
    public Builder setInternalRegionId(
        com.google.protobuf.Int64Value.Builder builderForValue) {
      if (internalRegionIdBuilder_ == null) {
        // build() takes a snapshot, so later edits to builderForValue do not reach this field.
        internalRegionId_ = builderForValue.build();
        onChanged();
      } else {
        internalRegionIdBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    public Builder mergeInternalRegionId(com.google.protobuf.Int64Value value) {
      if (internalRegionIdBuilder_ == null) {
        if (internalRegionId_ != null) {
          // Merging a wrapper copies its inner value only when that value is nonzero, because
          // proto3 scalars have no presence bit. Merging Int64Value{value: 0} onto
          // Int64Value{value: 5} therefore leaves 5. Use setInternalRegionId to force 0.
          internalRegionId_ =
            com.google.protobuf.Int64Value.newBuilder(internalRegionId_).mergeFrom(value).buildPartial();
        } else {
          // With nothing to merge into, the incoming message is adopted as it is. This is sound
          // because built messages are immutable.
          internalRegionId_ = value;
        }
        onChanged();
      } else {
        internalRegionIdBuilder_.mergeFrom(value);
      }

      return this;
    }
    public Builder clearInternalRegionId() {
      if (internalRegionIdBuilder_ == null) {
        internalRegionId_ = null;
        onChanged();
      } else {
        internalRegionId_ = null;
        internalRegionIdBuilder_ = null;
      }

      return this;
    }
    /**
     * The caller can change the field through the returned builder without calling a setter, so
     * the parent is marked changed up front.
     */
    public com.google.protobuf.Int64Value.Builder getInternalRegionIdBuilder() {
      onChanged();
      return getInternalRegionIdFieldBuilder().getBuilder();
    }
    @Override
    public com.google.protobuf.Int64ValueOrBuilder getInternalRegionIdOrBuilder() {
      // This returns the live nested builder when there is one, so reads avoid building an
      // intermediate message.
      if (internalRegionIdBuilder_ != null) {
        return internalRegionIdBuilder_.getMessageOrBuilder();
      } else {
        return internalRegionId_ == null ?
            com.google.protobuf.Int64Value.getDefaultInstance() : internalRegionId_;
      }
    }
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder> 
        getInternalRegionIdFieldBuilder() {
      // The nested builder is created lazily and seeded with the current value. From then on it is
      // the only holder of the field.
      if (internalRegionIdBuilder_ == null) {
        internalRegionIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder>(
                getInternalRegionId(),
                getParentForChildren(),
                isClean());
        // Nulling the plain field keeps the invariant that at most one of internalRegionId_ and
        // internalRegionIdBuilder_ is non-null. Every getter picks its branch by testing the
        // builder first.
        internalRegionId_ = null;
      }
      return internalRegionIdBuilder_;
    }

    private com.google.protobuf.Int32Value numActiveRentals_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveRentalsBuilder_;
    @Override
    public boolean hasNumActiveRentals() {
      return numActiveRentalsBuilder_ != null || numActiveRentals_ != null;
    }
    @Override
    public com.google.protobuf.Int32Value getNumActiveRentals() {
      // This follows the same rule as the region id: the nested builder, when present, is the
      // source of truth, and an unset count reads as 0.
      if (numActiveRentalsBuilder_ == null) {
        return numActiveRentals_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentals_;
      } else {
        return numActiveRentalsBuilder_.getMessage();
      }
    }
    public Builder setNumActiveRentals(com.google.protobuf.Int32Value value) {
      if (numActiveRentalsBuilder_ == null) {
        // Nulls are refused only on the direct path. In builder mode the value goes straight to
        // the nested builder.
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentals_ = value;
        onChanged();
      } else {
        numActiveRentalsBuilder_.setMessage(value);
      }

      return this;
    }
    public Builder setNumActiveRentals(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActiveRentalsBuilder_ == null) {
        // The builder argument is built immediately. Later changes to it are not seen by this
        // message.
        numActiveRentals_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
  }
}

package redfin.search.protos;

import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;

/**
 * Immutable message holding five rental counts, each wrapped in Int32Value so that an absent count
 * can be told apart from a count of zero.
 */
public final class RegionListingCount extends GeneratedMessageV3
    implements RegionListingCountOrBuilder {
  /**
   * Null here means the count was never set; a present Int32Value with value 0 is a real zero.
   */
  private Int32Value numActiveRentals_;

  private Int32Value numActiveRentalHouses_;

  private Int32Value numActiveRentalCondos_;

  private Int32Value numActiveRentalTownhomes_;

  private Int32Value numActiveRentalStudioApartments_;

  /**
   * Each field lives in exactly one of two places: the plain Int32Value slot, or a
   * SingleFieldBuilderV3 once a nested builder has been requested. All accessors check the field
   * builder first.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      RegionListingCountOrBuilder {
    private Int32Value numActiveRentals_;
    private com.google.protobuf.SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalsBuilder_;

    private Int32Value numActiveRentalHouses_;
    private com.google.protobuf.SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalHousesBuilder_;

    private Int32Value numActiveRentalCondos_;
    private com.google.protobuf.SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalCondosBuilder_;

    private Int32Value numActiveRentalTownhomes_;
    private com.google.protobuf.SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalTownhomesBuilder_;

    private Int32Value numActiveRentalStudioApartments_;
    private com.google.protobuf.SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalStudioApartmentsBuilder_;

    /**
     * Merging into an unset field stores the given value as is. Merging into a set field follows
     * proto3 scalar rules: a nonzero incoming value overwrites and a zero leaves the old one. For
     * example, 5 merged with 7 gives 7, but 5 merged with 0 stays 5.
     */
    public Builder mergeNumActiveRentals(Int32Value value) {
      if (numActiveRentalsBuilder_ == null) {
        if (numActiveRentals_ != null) {
          // buildPartial is used because the combined value has already been validated.
          numActiveRentals_ =
            Int32Value.newBuilder(numActiveRentals_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentals_ = value;
        }
        // onChanged is only needed on the plain path; on the other path the field builder reports
        // changes to this builder itself.
        onChanged();
      } else {
        numActiveRentalsBuilder_.mergeFrom(value);
      }

      return this;
    }

    /**
     * Clearing resets both slots, so the has method returns false afterwards.
     */
    public Builder clearNumActiveRentals() {
      if (numActiveRentalsBuilder_ == null) {
        numActiveRentals_ = null;
        onChanged();
      } else {
        numActiveRentals_ = null;
        // Dropping the field builder detaches any Int32Value.Builder handed out earlier, so later
        // edits to it no longer reach this message.
        numActiveRentalsBuilder_ = null;
      }

      return this;
    }

    /**
     * Switches the field to builder form for good, until it is cleared. Edits made through the
     * returned builder show up in this message without a setter call.
     */
    public Int32Value.Builder getNumActiveRentalsBuilder() {
      
      onChanged();
      return getNumActiveRentalsFieldBuilder().getBuilder();
    }

    @Override
    public Int32ValueOrBuilder getNumActiveRentalsOrBuilder() {
      // Returns a read view without building a copy. With a field builder present, the view keeps
      // following later edits.
      if (numActiveRentalsBuilder_ != null) {
        return numActiveRentalsBuilder_.getMessageOrBuilder();
      } else {
        // An unset field reads as the default instance, whose value is 0. Callers that need to
        // tell "unset" from "zero" must use the has method.
        return numActiveRentals_ == null ?
            Int32Value.getDefaultInstance() : numActiveRentals_;
      }
    }

    /**
     * Creates the field builder lazily and seeds it with the current value. getParentForChildren
     * lets nested edits mark this builder as changed.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getNumActiveRentalsFieldBuilder() {
      if (numActiveRentalsBuilder_ == null) {
        numActiveRentalsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getNumActiveRentals(),
                getParentForChildren(),
                isClean());
        // The plain slot is nulled so the value is held only once. Without this, both slots would
        // hold the value and could drift apart.
        numActiveRentals_ = null;
      }
      return numActiveRentalsBuilder_;
    }

    /**
     * @return Whether the numActiveRentalHouses field is set.
     */
    @Override
    public boolean hasNumActiveRentalHouses() {
      // A field counts as set if either slot holds it. A field builder created from an unset field
      // still counts as set, even though it holds only the default value.
      return numActiveRentalHousesBuilder_ != null || numActiveRentalHouses_ != null;
    }
    /**
     * @return The numActiveRentalHouses.
     */
    @Override
    public Int32Value getNumActiveRentalHouses() {
      if (numActiveRentalHousesBuilder_ == null) {
        // Same fallback as for numActiveRentals: an unset field yields the default instance, never
        // null.
        return numActiveRentalHouses_ == null ? Int32Value.getDefaultInstance() : numActiveRentalHouses_;
      } else {
        // getMessage builds from the field builder's current state, so each call reflects pending
        // edits.
        return numActiveRentalHousesBuilder_.getMessage();
      }
    }

    public Builder setNumActiveRentalHouses(Int32Value value) {
      if (numActiveRentalHousesBuilder_ == null) {
        // Null is rejected here. To unset the field, call the clear method instead.
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalHouses_ = value;
        onChanged();
      } else {
        numActiveRentalHousesBuilder_.setMessage(value);
      }

      return this;
    }

    /**
     * The given builder is built once, when this method is called. Later changes to
     * builderForValue are not seen by this message.
     */
    public Builder setNumActiveRentalHouses(
        Int32Value.Builder builderForValue) {
      if (numActiveRentalHousesBuilder_ == null) {
        numActiveRentalHouses_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalHousesBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Same rules as mergeNumActiveRentals. A merged zero never overwrites an existing nonzero
     * count.
     */
    public Builder mergeNumActiveRentalHouses(Int32Value value) {
      if (numActiveRentalHousesBuilder_ == null) {
        if (numActiveRentalHouses_ != null) {
          numActiveRentalHouses_ =
            Int32Value.newBuilder(numActiveRentalHouses_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalHouses_ = value;
        }
        onChanged();
      } else {
        numActiveRentalHousesBuilder_.mergeFrom(value);
      }

      return this;
    }

    /**
     * Resets both slots. An Int32Value.Builder obtained before this call stops being linked to
     * this message.
     */
    public Builder clearNumActiveRentalHouses() {
      if (numActiveRentalHousesBuilder_ == null) {
        numActiveRentalHouses_ = null;
        onChanged();
      } else {
        numActiveRentalHouses_ = null;
        numActiveRentalHousesBuilder_ = null;
      }

      return this;
    }

    /**
     * After this call the field is held by the field builder, and the has method returns true even
     * if nothing is written.
     */
    public Int32Value.Builder getNumActiveRentalHousesBuilder() {
      
      onChanged();
      return getNumActiveRentalHousesFieldBuilder().getBuilder();
    }

    @Override
    public Int32ValueOrBuilder getNumActiveRentalHousesOrBuilder() {
      if (numActiveRentalHousesBuilder_ != null) {
        return numActiveRentalHousesBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRentalHouses_ == null ?
            Int32Value.getDefaultInstance() : numActiveRentalHouses_;
      }
    }

    /**
     * Seeds from getNumActiveRentalHouses, so an unset field starts at value 0.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getNumActiveRentalHousesFieldBuilder() {
      if (numActiveRentalHousesBuilder_ == null) {
        numActiveRentalHousesBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getNumActiveRentalHouses(),
                getParentForChildren(),
                isClean());
        // Keeps the single-slot rule: once the field builder exists, the plain value is dropped.
        numActiveRentalHouses_ = null;
      }
      return numActiveRentalHousesBuilder_;
    }

    /**
     * @return Whether the numActiveRentalCondos field is set.
     */
    @Override
    public boolean hasNumActiveRentalCondos() {
      // Set if either slot is non-null, the same as the other counts.
      return numActiveRentalCondosBuilder_ != null || numActiveRentalCondos_ != null;
    }
    /**
     * @return The numActiveRentalCondos.
     */
    @Override
    public Int32Value getNumActiveRentalCondos() {
      if (numActiveRentalCondosBuilder_ == null) {
        return numActiveRentalCondos_ == null ? Int32Value.getDefaultInstance() : numActiveRentalCondos_;
      } else {
        return numActiveRentalCondosBuilder_.getMessage();
      }
    }

    public Builder setNumActiveRentalCondos(Int32Value value) {
      if (numActiveRentalCondosBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalCondos_ = value;
        onChanged();
      } else {
        numActiveRentalCondosBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActiveRentalCondos(
        Int32Value.Builder builderForValue) {
      if (numActiveRentalCondosBuilder_ == null) {
        numActiveRentalCondos_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalCondosBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * A merged zero keeps the existing condo count; a nonzero value replaces it.
     */
    public Builder mergeNumActiveRentalCondos(Int32Value value) {
      if (numActiveRentalCondosBuilder_ == null) {
        if (numActiveRentalCondos_ != null) {
          numActiveRentalCondos_ =
            Int32Value.newBuilder(numActiveRentalCondos_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalCondos_ = value;
        }
        onChanged();
      } else {
        numActiveRentalCondosBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearNumActiveRentalCondos() {
      if (numActiveRentalCondosBuilder_ == null) {
        numActiveRentalCondos_ = null;
        onChanged();
      } else {
        numActiveRentalCondos_ = null;
        numActiveRentalCondosBuilder_ = null;
      }

      return this;
    }

    /**
     * The returned builder stays linked until clearNumActiveRentalCondos is called.
     */
    public Int32Value.Builder getNumActiveRentalCondosBuilder() {
      
      onChanged();
      return getNumActiveRentalCondosFieldBuilder().getBuilder();
    }

    @Override
    public Int32ValueOrBuilder getNumActiveRentalCondosOrBuilder() {
      if (numActiveRentalCondosBuilder_ != null) {
        return numActiveRentalCondosBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRentalCondos_ == null ?
            Int32Value.getDefaultInstance() : numActiveRentalCondos_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getNumActiveRentalCondosFieldBuilder() {
      if (numActiveRentalCondosBuilder_ == null) {
        numActiveRentalCondosBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getNumActiveRentalCondos(),
                getParentForChildren(),
                isClean());
        numActiveRentalCondos_ = null;
      }
      return numActiveRentalCondosBuilder_;
    }

    /**
     * @return Whether the numActiveRentalTownhomes field is set.
     */
    @Override
    public boolean hasNumActiveRentalTownhomes() {
      // Set if either slot is non-null. A present zero is reported as set.
      return numActiveRentalTownhomesBuilder_ != null || numActiveRentalTownhomes_ != null;
    }
    /**
     * @return The numActiveRentalTownhomes.
     */
    @Override
    public Int32Value getNumActiveRentalTownhomes() {
      if (numActiveRentalTownhomesBuilder_ == null) {
        return numActiveRentalTownhomes_ == null ? Int32Value.getDefaultInstance() : numActiveRentalTownhomes_;
      } else {
        return numActiveRentalTownhomesBuilder_.getMessage();
      }
    }

    public Builder setNumActiveRentalTownhomes(Int32Value value) {
      if (numActiveRentalTownhomesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalTownhomes_ = value;
        onChanged();
      } else {
        numActiveRentalTownhomesBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActiveRentalTownhomes(
        Int32Value.Builder builderForValue) {
      if (numActiveRentalTownhomesBuilder_ == null) {
        numActiveRentalTownhomes_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalTownhomesBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * A merged zero keeps the existing townhome count; a nonzero value replaces it.
     */
    public Builder mergeNumActiveRentalTownhomes(Int32Value value) {
      if (numActiveRentalTownhomesBuilder_ == null) {
        if (numActiveRentalTownhomes_ != null) {
          numActiveRentalTownhomes_ =
            Int32Value.newBuilder(numActiveRentalTownhomes_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalTownhomes_ = value;
        }
        onChanged();
      } else {
        numActiveRentalTownhomesBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearNumActiveRentalTownhomes() {
      if (numActiveRentalTownhomesBuilder_ == null) {
        numActiveRentalTownhomes_ = null;
        onChanged();
      } else {
        numActiveRentalTownhomes_ = null;
        numActiveRentalTownhomesBuilder_ = null;
      }

      return this;
    }

    public Int32Value.Builder getNumActiveRentalTownhomesBuilder() {
      
      onChanged();
      return getNumActiveRentalTownhomesFieldBuilder().getBuilder();
    }

    @Override
    public Int32ValueOrBuilder getNumActiveRentalTownhomesOrBuilder() {
      if (numActiveRentalTownhomesBuilder_ != null) {
        return numActiveRentalTownhomesBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRentalTownhomes_ == null ?
            Int32Value.getDefaultInstance() : numActiveRentalTownhomes_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getNumActiveRentalTownhomesFieldBuilder() {
      // Created lazily on first builder access, then the plain slot is nulled.
      if (numActiveRentalTownhomesBuilder_ == null) {
        numActiveRentalTownhomesBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getNumActiveRentalTownhomes(),
                getParentForChildren(),
                isClean());
        numActiveRentalTownhomes_ = null;
      }
      return numActiveRentalTownhomesBuilder_;
    }

    /**
     * @return Whether the numActiveRentalStudioApartments field is set.
     */
    @Override
    public boolean hasNumActiveRentalStudioApartments() {
      // Set if either slot is non-null. The getter alone cannot tell an unset count from zero.
      return numActiveRentalStudioApartmentsBuilder_ != null || numActiveRentalStudioApartments_ != null;
    }
    /**
     * @return The numActiveRentalStudioApartments.
     */
    @Override
    public Int32Value getNumActiveRentalStudioApartments() {
      if (numActiveRentalStudioApartmentsBuilder_ == null) {
        return numActiveRentalStudioApartments_ == null ? Int32Value.getDefaultInstance() : numActiveRentalStudioApartments_;
      } else {
        return numActiveRentalStudioApartmentsBuilder_.getMessage();
      }
    }

    public Builder setNumActiveRentalStudioApartments(Int32Value value) {
      if (numActiveRentalStudioApartmentsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalStudioApartments_ = value;
        onChanged();
      } else {
        numActiveRentalStudioApartmentsBuilder_.setMessage(value);
      }

      return this;
    }

    /**
     * The given builder is built once, when called. Later edits to it are not picked up.
     */
    public Builder setNumActiveRentalStudioApartments(
        Int32Value.Builder builderForValue) {
      if (numActiveRentalStudioApartmentsBuilder_ == null) {
        numActiveRentalStudioApartments_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalStudioApartmentsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Unset fields take the value as given. For a set field, 3 merged with 0 stays 3 and 3 merged
     * with 4 gives 4.
     */
    public Builder mergeNumActiveRentalStudioApartments(Int32Value value) {
      if (numActiveRentalStudioApartmentsBuilder_ == null) {
        if (numActiveRentalStudioApartments_ != null) {
          numActiveRentalStudioApartments_ =
            Int32Value.newBuilder(numActiveRentalStudioApartments_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalStudioApartments_ = value;
        }
        onChanged();
      } else {
        numActiveRentalStudioApartmentsBuilder_.mergeFrom(value);
      }

      return this;
    }

    /**
     * Resets both slots and detaches any earlier nested builder.
     */
    public Builder clearNumActiveRentalStudioApartments() {
      if (numActiveRentalStudioApartmentsBuilder_ == null) {
        numActiveRentalStudioApartments_ = null;
        onChanged();
      } else {
        numActiveRentalStudioApartments_ = null;
        numActiveRentalStudioApartmentsBuilder_ = null;
      }

      return this;
    }

    public Int32Value.Builder getNumActiveRentalStudioApartmentsBuilder() {
      
      onChanged();
      return getNumActiveRentalStudioApartmentsFieldBuilder().getBuilder();
    }

    @Override
    public Int32ValueOrBuilder getNumActiveRentalStudioApartmentsOrBuilder() {
      if (numActiveRentalStudioApartmentsBuilder_ != null) {
        return numActiveRentalStudioApartmentsBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRentalStudioApartments_ == null ?
            Int32Value.getDefaultInstance() : numActiveRentalStudioApartments_;
      }
    }
  }

}

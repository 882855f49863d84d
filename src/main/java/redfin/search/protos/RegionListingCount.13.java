package redfin.search.protos;

import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;

/**
 * Each count is an Int32Value wrapper rather than a plain int32, so an absent count can be told
 * apart from a count of zero.
 */
public final class RegionListingCount extends
    GeneratedMessageV3 implements
    RegionListingCountOrBuilder {
  /**
   * Null means the count is unset. Readers then see Int32Value's default instance, which holds 0.
   */
  private Int32Value numActiveRentalApartmentsWithLaundry_;
  private Int32Value numActiveRentalPetFriendlyApartments_;
  private Int32Value numActiveRental5BrHouses_;
  private Int32Value numActiveRental4BrHouses_;
  private Int32Value numActiveRental3BrHouses_;

  /**
   * Each field lives in one of two places: the plain value, or the SingleFieldBuilderV3 once a
   * nested builder has been requested. Creating the field builder nulls the plain value, so the
   * two are never both populated. That is why every accessor checks the builder first.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      RegionListingCountOrBuilder {

    private SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRental3BrHousesBuilder_;
    private Int32Value numActiveRental3BrHouses_;
    /**
     * The passed builder is built at once, so later edits to it do not reach this field.
     */
    public Builder setNumActiveRental3BrHouses(
        Int32Value.Builder builderForValue) {
      if (numActiveRental3BrHousesBuilder_ == null) {
        numActiveRental3BrHouses_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRental3BrHousesBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * When a value is already present, the two are merged field by field under proto3 rules.
     * Existing 3 merged with 5 gives 5, but 3 merged with 0 stays 3, because a zero scalar counts
     * as unset. When nothing is present, the argument is stored as given.
     */
    public Builder mergeNumActiveRental3BrHouses(Int32Value value) {
      if (numActiveRental3BrHousesBuilder_ == null) {
        if (numActiveRental3BrHouses_ != null) {
          numActiveRental3BrHouses_ =
            Int32Value.newBuilder(numActiveRental3BrHouses_).mergeFrom(value).buildPartial();
        } else {
          numActiveRental3BrHouses_ = value;
        }
        onChanged();
      } else {
        numActiveRental3BrHousesBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * In nested-builder mode the builder is dropped rather than cleared. has* then turns false,
     * and any Int32Value.Builder handed out earlier no longer feeds this message.
     */
    public Builder clearNumActiveRental3BrHouses() {
      if (numActiveRental3BrHousesBuilder_ == null) {
        numActiveRental3BrHouses_ = null;
        onChanged();
      } else {
        numActiveRental3BrHouses_ = null;
        numActiveRental3BrHousesBuilder_ = null;
      }

      return this;
    }
    /**
     * onChanged runs first because the caller may edit the returned builder directly. Requesting
     * the builder also marks the field present: an unset count now reads as set with value 0.
     */
    public Int32Value.Builder getNumActiveRental3BrHousesBuilder() {

      onChanged();
      return getNumActiveRental3BrHousesFieldBuilder().getBuilder();
    }
    @Override
    public Int32ValueOrBuilder getNumActiveRental3BrHousesOrBuilder() {
      if (numActiveRental3BrHousesBuilder_ != null) {
        return numActiveRental3BrHousesBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRental3BrHouses_ == null ?
            Int32Value.getDefaultInstance() : numActiveRental3BrHouses_;
      }
    }
    // Lazily switches the field to a nested builder; the plain value is then kept only in the builder.
    private SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder> 
        getNumActiveRental3BrHousesFieldBuilder() {
      if (numActiveRental3BrHousesBuilder_ == null) {
        // The starting message comes from the getter, so an unset field starts as the default
        // instance. isClean() hands over this builder's clean state so the nested builder knows
        // whether its edits must be reported to the parent.
        numActiveRental3BrHousesBuilder_ = new SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getNumActiveRental3BrHouses(),
                getParentForChildren(),
                isClean());
        numActiveRental3BrHouses_ = null;
      }
      return numActiveRental3BrHousesBuilder_;
    }

    private SingleFieldBuilderV3<
         Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRental4BrHousesBuilder_;
    private Int32Value numActiveRental4BrHouses_;
    @Override
    public boolean hasNumActiveRental4BrHouses() {
      // This becomes true as soon as a nested builder exists, even while its value is still 0.
      return numActiveRental4BrHousesBuilder_ != null || numActiveRental4BrHouses_ != null;
    }
    @Override
    public Int32Value getNumActiveRental4BrHouses() {
      if (numActiveRental4BrHousesBuilder_ == null) {
        // This never returns null. Unset reads as the default instance (value 0), so only
        // hasNumActiveRental4BrHouses separates "unset" from "zero".
        return numActiveRental4BrHouses_ == null ? Int32Value.getDefaultInstance() : numActiveRental4BrHouses_;
      } else {
        return numActiveRental4BrHousesBuilder_.getMessage();
      }
    }
    public Builder setNumActiveRental4BrHouses(Int32Value value) {
      if (numActiveRental4BrHousesBuilder_ == null) {
        // Null is rejected explicitly only on this path. The nested-builder branch passes the
        // value straight to setMessage.
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRental4BrHouses_ = value;
        onChanged();
      } else {
        numActiveRental4BrHousesBuilder_.setMessage(value);
      }

      return this;
    }
    public Builder setNumActiveRental4BrHouses(
        Int32Value.Builder builderForValue) {
      if (numActiveRental4BrHousesBuilder_ == null) {
        numActiveRental4BrHouses_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRental4BrHousesBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    public Builder mergeNumActiveRental4BrHouses(Int32Value value) {
      if (numActiveRental4BrHousesBuilder_ == null) {
        if (numActiveRental4BrHouses_ != null) {
          numActiveRental4BrHouses_ =
            Int32Value.newBuilder(numActiveRental4BrHouses_).mergeFrom(value).buildPartial();
        } else {
          numActiveRental4BrHouses_ = value;
        }
        onChanged();
      } else {
        numActiveRental4BrHousesBuilder_.mergeFrom(value);
      }

      return this;
    }
    public Builder clearNumActiveRental4BrHouses() {
      if (numActiveRental4BrHousesBuilder_ == null) {
        numActiveRental4BrHouses_ = null;
        onChanged();
      } else {
        numActiveRental4BrHouses_ = null;
        numActiveRental4BrHousesBuilder_ = null;
      }

      return this;
    }
    /**
     * As with the three-bedroom field, calling this makes the field present even if it was unset.
     */
    public Int32Value.Builder getNumActiveRental4BrHousesBuilder() {

      onChanged();
      return getNumActiveRental4BrHousesFieldBuilder().getBuilder();
    }
    @Override
    public Int32ValueOrBuilder getNumActiveRental4BrHousesOrBuilder() {
      if (numActiveRental4BrHousesBuilder_ != null) {
        return numActiveRental4BrHousesBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRental4BrHouses_ == null ?
            Int32Value.getDefaultInstance() : numActiveRental4BrHouses_;
      }
    }
    /**
     * This switches the field to a nested builder and nulls the plain value so that only the
     * builder holds the count from here on.
     */
    private SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder> 
        getNumActiveRental4BrHousesFieldBuilder() {
      // The builder is created only once. Later calls return the same instance until a clear drops
      // it.
      if (numActiveRental4BrHousesBuilder_ == null) {
        numActiveRental4BrHousesBuilder_ = new SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getNumActiveRental4BrHouses(),
                getParentForChildren(),
                isClean());
        numActiveRental4BrHouses_ = null;
      }
      return numActiveRental4BrHousesBuilder_;
    }

    private SingleFieldBuilderV3<
         Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRental5BrHousesBuilder_;
    private Int32Value numActiveRental5BrHouses_;
    @Override
    public boolean hasNumActiveRental5BrHouses() {
      // This is true while either the nested builder or the plain value exists. A stored 0 still
      // counts as present.
      return numActiveRental5BrHousesBuilder_ != null || numActiveRental5BrHouses_ != null;
    }
    @Override
    public Int32Value getNumActiveRental5BrHouses() {
      if (numActiveRental5BrHousesBuilder_ == null) {
        return numActiveRental5BrHouses_ == null ? Int32Value.getDefaultInstance() : numActiveRental5BrHouses_;
      } else {
        return numActiveRental5BrHousesBuilder_.getMessage();
      }
    }
    /**
     * This replaces any existing value outright, with no merge.
     */
    public Builder setNumActiveRental5BrHouses(Int32Value value) {
      if (numActiveRental5BrHousesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRental5BrHouses_ = value;
        onChanged();
      } else {
        numActiveRental5BrHousesBuilder_.setMessage(value);
      }

      return this;
    }
    public Builder setNumActiveRental5BrHouses(
        Int32Value.Builder builderForValue) {
      if (numActiveRental5BrHousesBuilder_ == null) {
        numActiveRental5BrHouses_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRental5BrHousesBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * Merge follows proto3 rules: existing 2 merged with 0 stays 2, and merged with 4 becomes 4.
     */
    public Builder mergeNumActiveRental5BrHouses(Int32Value value) {
      if (numActiveRental5BrHousesBuilder_ == null) {
        if (numActiveRental5BrHouses_ != null) {
          numActiveRental5BrHouses_ =
            Int32Value.newBuilder(numActiveRental5BrHouses_).mergeFrom(value).buildPartial();
        } else {
          numActiveRental5BrHouses_ = value;
        }
        onChanged();
      } else {
        numActiveRental5BrHousesBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * Both references are nulled in builder mode so has* reports false afterwards.
     */
    public Builder clearNumActiveRental5BrHouses() {
      if (numActiveRental5BrHousesBuilder_ == null) {
        numActiveRental5BrHouses_ = null;
        onChanged();
      } else {
        numActiveRental5BrHouses_ = null;
        numActiveRental5BrHousesBuilder_ = null;
      }

      return this;
    }
    public Int32Value.Builder getNumActiveRental5BrHousesBuilder() {

      onChanged();
      return getNumActiveRental5BrHousesFieldBuilder().getBuilder();
    }
    @Override
    public Int32ValueOrBuilder getNumActiveRental5BrHousesOrBuilder() {
      if (numActiveRental5BrHousesBuilder_ != null) {
        return numActiveRental5BrHousesBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRental5BrHouses_ == null ?
            Int32Value.getDefaultInstance() : numActiveRental5BrHouses_;
      }
    }
    /**
     * This moves the count into a nested builder, and the plain value is nulled so that only one
     * source remains.
     */
    private SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder> 
        getNumActiveRental5BrHousesFieldBuilder() {
      if (numActiveRental5BrHousesBuilder_ == null) {
        numActiveRental5BrHousesBuilder_ = new SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getNumActiveRental5BrHouses(),
                getParentForChildren(),
                isClean());
        numActiveRental5BrHouses_ = null;
      }
      return numActiveRental5BrHousesBuilder_;
    }

    private SingleFieldBuilderV3<
         Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalPetFriendlyApartmentsBuilder_;
    private Int32Value numActiveRentalPetFriendlyApartments_;
    @Override
    public boolean hasNumActiveRentalPetFriendlyApartments() {
      // Presence is tracked by the wrapper's reference, not its number, so a count of 0 set
      // explicitly still reports true.
      return numActiveRentalPetFriendlyApartmentsBuilder_ != null || numActiveRentalPetFriendlyApartments_ != null;
    }
    @Override
    public Int32Value getNumActiveRentalPetFriendlyApartments() {
      if (numActiveRentalPetFriendlyApartmentsBuilder_ == null) {
        return numActiveRentalPetFriendlyApartments_ == null ? Int32Value.getDefaultInstance() : numActiveRentalPetFriendlyApartments_;
      } else {
        return numActiveRentalPetFriendlyApartmentsBuilder_.getMessage();
      }
    }
    public Builder setNumActiveRentalPetFriendlyApartments(Int32Value value) {
      if (numActiveRentalPetFriendlyApartmentsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalPetFriendlyApartments_ = value;
        onChanged();
      } else {
        numActiveRentalPetFriendlyApartmentsBuilder_.setMessage(value);
      }

      return this;
    }
    public Builder setNumActiveRentalPetFriendlyApartments(
        Int32Value.Builder builderForValue) {
      if (numActiveRentalPetFriendlyApartmentsBuilder_ == null) {
        numActiveRentalPetFriendlyApartments_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalPetFriendlyApartmentsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * The existing value is copied into a fresh builder before merging, so the previously stored
     * Int32Value instance is left unchanged.
     */
    public Builder mergeNumActiveRentalPetFriendlyApartments(Int32Value value) {
      if (numActiveRentalPetFriendlyApartmentsBuilder_ == null) {
        if (numActiveRentalPetFriendlyApartments_ != null) {
          numActiveRentalPetFriendlyApartments_ =
            Int32Value.newBuilder(numActiveRentalPetFriendlyApartments_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalPetFriendlyApartments_ = value;
        }
        onChanged();
      } else {
        numActiveRentalPetFriendlyApartmentsBuilder_.mergeFrom(value);
      }

      return this;
    }
    public Builder clearNumActiveRentalPetFriendlyApartments() {
      if (numActiveRentalPetFriendlyApartmentsBuilder_ == null) {
        numActiveRentalPetFriendlyApartments_ = null;
        onChanged();
      } else {
        numActiveRentalPetFriendlyApartments_ = null;
        numActiveRentalPetFriendlyApartmentsBuilder_ = null;
      }

      return this;
    }
    public Int32Value.Builder getNumActiveRentalPetFriendlyApartmentsBuilder() {

      onChanged();
      return getNumActiveRentalPetFriendlyApartmentsFieldBuilder().getBuilder();
    }
    @Override
    public Int32ValueOrBuilder getNumActiveRentalPetFriendlyApartmentsOrBuilder() {
      if (numActiveRentalPetFriendlyApartmentsBuilder_ != null) {
        return numActiveRentalPetFriendlyApartmentsBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRentalPetFriendlyApartments_ == null ?
            Int32Value.getDefaultInstance() : numActiveRentalPetFriendlyApartments_;
      }
    }
    /**
     * This is the same one-way switch to a nested builder. Only a clear returns the field to
     * plain-value mode.
     */
    private SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder> 
        getNumActiveRentalPetFriendlyApartmentsFieldBuilder() {
      if (numActiveRentalPetFriendlyApartmentsBuilder_ == null) {
        numActiveRentalPetFriendlyApartmentsBuilder_ = new SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getNumActiveRentalPetFriendlyApartments(),
                getParentForChildren(),
                isClean());
        numActiveRentalPetFriendlyApartments_ = null;
      }
      return numActiveRentalPetFriendlyApartmentsBuilder_;
    }

    private SingleFieldBuilderV3<
         Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalApartmentsWithLaundryBuilder_;
    private Int32Value numActiveRentalApartmentsWithLaundry_;
    @Override
    public boolean hasNumActiveRentalApartmentsWithLaundry() {
      return numActiveRentalApartmentsWithLaundryBuilder_ != null || numActiveRentalApartmentsWithLaundry_ != null;
    }
    @Override
    public Int32Value getNumActiveRentalApartmentsWithLaundry() {
      if (numActiveRentalApartmentsWithLaundryBuilder_ == null) {
        return numActiveRentalApartmentsWithLaundry_ == null ? Int32Value.getDefaultInstance() : numActiveRentalApartmentsWithLaundry_;
      } else {
        return numActiveRentalApartmentsWithLaundryBuilder_.getMessage();
      }
    }
    /**
     * This overwrites the current count. In nested-builder mode the builder instance is kept and
     * only its message is replaced.
     */
    public Builder setNumActiveRentalApartmentsWithLaundry(Int32Value value) {
      if (numActiveRentalApartmentsWithLaundryBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalApartmentsWithLaundry_ = value;
        onChanged();
      } else {
        numActiveRentalApartmentsWithLaundryBuilder_.setMessage(value);
      }

      return this;
    }
  }
}

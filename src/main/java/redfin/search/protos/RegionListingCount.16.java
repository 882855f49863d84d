package redfin.search.protos;

import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;

/**
 * Message of five optional rental counts. Each is wrapped in Int32Value so that an absent count
 * can be told apart from a count of zero.
 */
public final class RegionListingCount extends GeneratedMessageV3
    implements
    RegionListingCountOrBuilder {

  /**
   * Null means the count is absent; a present count may still be zero.
   */
  private Int32Value numActiveRentalApartmentsUnder1500_;

  private Int32Value numActiveRentalApartmentsUnder2000_;

  private Int32Value numActiveRentalPetFriendlyHouses_;

  private Int32Value numActiveRentalHousesWithWasherDryer_;

  private Int32Value numActiveRentalApartmentsWithDishwasher_;

  /**
   * Mutable builder for RegionListingCount. Each field is held either as a plain message or
   * through a nested builder, never in both at once.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      RegionListingCountOrBuilder {
    /**
     * Each field has two slots, a plain value and a lazily made nested builder; once the builder
     * exists it owns the value and the plain slot stays null.
     */
    private Int32Value numActiveRentalApartmentsUnder1500_;
    private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalApartmentsUnder1500Builder_;

    private Int32Value numActiveRentalApartmentsUnder2000_;
    private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalApartmentsUnder2000Builder_;

    private Int32Value numActiveRentalPetFriendlyHouses_;
    private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalPetFriendlyHousesBuilder_;

    private Int32Value numActiveRentalHousesWithWasherDryer_;
    private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalHousesWithWasherDryerBuilder_;

    private Int32Value numActiveRentalApartmentsWithDishwasher_;
    private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalApartmentsWithDishwasherBuilder_;

    // Lazily creates the nested field builder, handing the stored value over to it.
    private com.google.protobuf.SingleFieldBuilderV3<
            Int32Value,
            Int32Value.Builder,
            Int32ValueOrBuilder>
        getNumActiveRentalApartmentsUnder1500FieldBuilder() {
      if (numActiveRentalApartmentsUnder1500Builder_ == null) {
        // getParentForChildren() links the nested builder to this one, so edits made through it
        // mark this builder changed; isClean() passes on whether that notice is still owed.
        numActiveRentalApartmentsUnder1500Builder_ = new com.google.protobuf.SingleFieldBuilderV3<
                Int32Value,
                Int32Value.Builder,
                Int32ValueOrBuilder>(
                getNumActiveRentalApartmentsUnder1500(),
                getParentForChildren(),
                isClean());
        // The plain field is cleared once its value moves into the nested builder, so from here on
        // the builder is the only copy; leaving both set would let the getters and the builder
        // disagree.
        numActiveRentalApartmentsUnder1500_ = null;
      }
      return numActiveRentalApartmentsUnder1500Builder_;
    }

    @java.lang.Override
    public boolean hasNumActiveRentalApartmentsUnder2000() {
      // Presence is true while a nested builder exists, even if its message still equals the
      // default, so calling getNumActiveRentalApartmentsUnder2000Builder() alone makes the field
      // present.
      return numActiveRentalApartmentsUnder2000Builder_ != null || numActiveRentalApartmentsUnder2000_ != null;
    }

    @java.lang.Override
    public Int32Value getNumActiveRentalApartmentsUnder2000() {
      if (numActiveRentalApartmentsUnder2000Builder_ == null) {
        // An unset field reads as the default instance, never null, but
        // hasNumActiveRentalApartmentsUnder2000() still reports it as absent.
        return numActiveRentalApartmentsUnder2000_ == null ? Int32Value.getDefaultInstance() : numActiveRentalApartmentsUnder2000_;
      } else {
        return numActiveRentalApartmentsUnder2000Builder_.getMessage();
      }
    }

    public Builder setNumActiveRentalApartmentsUnder2000(Int32Value value) {
      if (numActiveRentalApartmentsUnder2000Builder_ == null) {
        // Null is rejected here; to unset the field, use
        // clearNumActiveRentalApartmentsUnder2000().
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalApartmentsUnder2000_ = value;
        onChanged();
      } else {
        numActiveRentalApartmentsUnder2000Builder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActiveRentalApartmentsUnder2000(
        Int32Value.Builder builderForValue) {
      if (numActiveRentalApartmentsUnder2000Builder_ == null) {
        // build() takes a snapshot, so later edits to builderForValue do not reach this field.
        numActiveRentalApartmentsUnder2000_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalApartmentsUnder2000Builder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Merges into the field whether it is held as a plain message or in the nested builder.
     */
    public Builder mergeNumActiveRentalApartmentsUnder2000(Int32Value value) {
      if (numActiveRentalApartmentsUnder2000Builder_ == null) {
        if (numActiveRentalApartmentsUnder2000_ != null) {
          // Uses proto3 merge rules: the incoming value replaces the stored one only when it is
          // non-zero. For example, stored 5 merged with 0 stays 5, and merged with 7 becomes 7.
          numActiveRentalApartmentsUnder2000_ =
            Int32Value.newBuilder(numActiveRentalApartmentsUnder2000_).mergeFrom(value).buildPartial();
        } else {
          // With nothing stored, the incoming message is kept as given rather than merged into a
          // default.
          numActiveRentalApartmentsUnder2000_ = value;
        }
        onChanged();
      } else {
        numActiveRentalApartmentsUnder2000Builder_.mergeFrom(value);
      }

      return this;
    }

    /**
     * Clears the field so that it reads as absent again.
     */
    public Builder clearNumActiveRentalApartmentsUnder2000() {
      if (numActiveRentalApartmentsUnder2000Builder_ == null) {
        numActiveRentalApartmentsUnder2000_ = null;
        onChanged();
      } else {
        // Dropping the nested builder returns the field to the plain-slot mode, so presence turns
        // false; a builder obtained earlier from getNumActiveRentalApartmentsUnder2000Builder() is
        // no longer tied to this message.
        numActiveRentalApartmentsUnder2000_ = null;
        numActiveRentalApartmentsUnder2000Builder_ = null;
      }

      return this;
    }

    /**
     * Returns a mutable builder for the field, creating the nested builder on first use.
     */
    public Int32Value.Builder getNumActiveRentalApartmentsUnder2000Builder() {

      // Marked changed before the builder is handed out, because the caller may edit the field
      // through it without calling back into this class.
      onChanged();
      return getNumActiveRentalApartmentsUnder2000FieldBuilder().getBuilder();
    }

    @java.lang.Override
    public Int32ValueOrBuilder getNumActiveRentalApartmentsUnder2000OrBuilder() {
      // While a nested builder exists, its live view is returned without building a message.
      if (numActiveRentalApartmentsUnder2000Builder_ != null) {
        return numActiveRentalApartmentsUnder2000Builder_.getMessageOrBuilder();
      } else {
        return numActiveRentalApartmentsUnder2000_ == null ?
            Int32Value.getDefaultInstance() : numActiveRentalApartmentsUnder2000_;
      }
    }

    // Lazily creates the nested field builder, handing the stored value over to it.
    private com.google.protobuf.SingleFieldBuilderV3<
            Int32Value,
            Int32Value.Builder,
            Int32ValueOrBuilder>
        getNumActiveRentalApartmentsUnder2000FieldBuilder() {
      if (numActiveRentalApartmentsUnder2000Builder_ == null) {
        numActiveRentalApartmentsUnder2000Builder_ = new com.google.protobuf.SingleFieldBuilderV3<
                Int32Value,
                Int32Value.Builder,
                Int32ValueOrBuilder>(
                getNumActiveRentalApartmentsUnder2000(),
                getParentForChildren(),
                isClean());
        numActiveRentalApartmentsUnder2000_ = null;
      }
      return numActiveRentalApartmentsUnder2000Builder_;
    }

    @java.lang.Override
    public boolean hasNumActiveRentalPetFriendlyHouses() {
      // The same two-slot presence rule applies as for the under-2000 count.
      return numActiveRentalPetFriendlyHousesBuilder_ != null || numActiveRentalPetFriendlyHouses_ != null;
    }

    @java.lang.Override
    public Int32Value getNumActiveRentalPetFriendlyHouses() {
      if (numActiveRentalPetFriendlyHousesBuilder_ == null) {
        return numActiveRentalPetFriendlyHouses_ == null ? Int32Value.getDefaultInstance() : numActiveRentalPetFriendlyHouses_;
      } else {
        return numActiveRentalPetFriendlyHousesBuilder_.getMessage();
      }
    }

    public Builder setNumActiveRentalPetFriendlyHouses(Int32Value value) {
      if (numActiveRentalPetFriendlyHousesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalPetFriendlyHouses_ = value;
        onChanged();
      } else {
        numActiveRentalPetFriendlyHousesBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActiveRentalPetFriendlyHouses(
        Int32Value.Builder builderForValue) {
      if (numActiveRentalPetFriendlyHousesBuilder_ == null) {
        numActiveRentalPetFriendlyHouses_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalPetFriendlyHousesBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeNumActiveRentalPetFriendlyHouses(Int32Value value) {
      if (numActiveRentalPetFriendlyHousesBuilder_ == null) {
        if (numActiveRentalPetFriendlyHouses_ != null) {
          // The same proto3 merge rule applies: only a non-zero incoming value replaces the stored
          // one.
          numActiveRentalPetFriendlyHouses_ =
            Int32Value.newBuilder(numActiveRentalPetFriendlyHouses_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalPetFriendlyHouses_ = value;
        }
        onChanged();
      } else {
        numActiveRentalPetFriendlyHousesBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearNumActiveRentalPetFriendlyHouses() {
      if (numActiveRentalPetFriendlyHousesBuilder_ == null) {
        numActiveRentalPetFriendlyHouses_ = null;
        onChanged();
      } else {
        numActiveRentalPetFriendlyHouses_ = null;
        numActiveRentalPetFriendlyHousesBuilder_ = null;
      }

      return this;
    }

    public Int32Value.Builder getNumActiveRentalPetFriendlyHousesBuilder() {

      // Marked changed before the builder is handed out, as with the under-2000 count.
      onChanged();
      return getNumActiveRentalPetFriendlyHousesFieldBuilder().getBuilder();
    }

    @java.lang.Override
    public Int32ValueOrBuilder getNumActiveRentalPetFriendlyHousesOrBuilder() {
      if (numActiveRentalPetFriendlyHousesBuilder_ != null) {
        return numActiveRentalPetFriendlyHousesBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRentalPetFriendlyHouses_ == null ?
            Int32Value.getDefaultInstance() : numActiveRentalPetFriendlyHouses_;
      }
    }

    // Lazily creates the nested field builder, handing the stored value over to it.
    private com.google.protobuf.SingleFieldBuilderV3<
            Int32Value,
            Int32Value.Builder,
            Int32ValueOrBuilder>
        getNumActiveRentalPetFriendlyHousesFieldBuilder() {
      if (numActiveRentalPetFriendlyHousesBuilder_ == null) {
        numActiveRentalPetFriendlyHousesBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                Int32Value,
                Int32Value.Builder,
                Int32ValueOrBuilder>(
                getNumActiveRentalPetFriendlyHouses(),
                getParentForChildren(),
                isClean());
        numActiveRentalPetFriendlyHouses_ = null;
      }
      return numActiveRentalPetFriendlyHousesBuilder_;
    }

    @java.lang.Override
    public boolean hasNumActiveRentalHousesWithWasherDryer() {
      // The same two-slot presence rule applies as for the under-2000 count.
      return numActiveRentalHousesWithWasherDryerBuilder_ != null || numActiveRentalHousesWithWasherDryer_ != null;
    }

    @java.lang.Override
    public Int32Value getNumActiveRentalHousesWithWasherDryer() {
      if (numActiveRentalHousesWithWasherDryerBuilder_ == null) {
        return numActiveRentalHousesWithWasherDryer_ == null ? Int32Value.getDefaultInstance() : numActiveRentalHousesWithWasherDryer_;
      } else {
        return numActiveRentalHousesWithWasherDryerBuilder_.getMessage();
      }
    }

    public Builder setNumActiveRentalHousesWithWasherDryer(Int32Value value) {
      if (numActiveRentalHousesWithWasherDryerBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalHousesWithWasherDryer_ = value;
        onChanged();
      } else {
        numActiveRentalHousesWithWasherDryerBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActiveRentalHousesWithWasherDryer(
        Int32Value.Builder builderForValue) {
      if (numActiveRentalHousesWithWasherDryerBuilder_ == null) {
        numActiveRentalHousesWithWasherDryer_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalHousesWithWasherDryerBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeNumActiveRentalHousesWithWasherDryer(Int32Value value) {
      if (numActiveRentalHousesWithWasherDryerBuilder_ == null) {
        if (numActiveRentalHousesWithWasherDryer_ != null) {
          // The same proto3 merge rule applies: only a non-zero incoming value replaces the stored
          // one.
          numActiveRentalHousesWithWasherDryer_ =
            Int32Value.newBuilder(numActiveRentalHousesWithWasherDryer_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalHousesWithWasherDryer_ = value;
        }
        onChanged();
      } else {
        numActiveRentalHousesWithWasherDryerBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearNumActiveRentalHousesWithWasherDryer() {
      if (numActiveRentalHousesWithWasherDryerBuilder_ == null) {
        numActiveRentalHousesWithWasherDryer_ = null;
        onChanged();
      } else {
        numActiveRentalHousesWithWasherDryer_ = null;
        numActiveRentalHousesWithWasherDryerBuilder_ = null;
      }

      return this;
    }

    public Int32Value.Builder getNumActiveRentalHousesWithWasherDryerBuilder() {

      // Marked changed before the builder is handed out, as with the under-2000 count.
      onChanged();
      return getNumActiveRentalHousesWithWasherDryerFieldBuilder().getBuilder();
    }

    @java.lang.Override
    public Int32ValueOrBuilder getNumActiveRentalHousesWithWasherDryerOrBuilder() {
      if (numActiveRentalHousesWithWasherDryerBuilder_ != null) {
        return numActiveRentalHousesWithWasherDryerBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRentalHousesWithWasherDryer_ == null ?
            Int32Value.getDefaultInstance() : numActiveRentalHousesWithWasherDryer_;
      }
    }

    // Lazily creates the nested field builder, handing the stored value over to it.
    private com.google.protobuf.SingleFieldBuilderV3<
            Int32Value,
            Int32Value.Builder,
            Int32ValueOrBuilder>
        getNumActiveRentalHousesWithWasherDryerFieldBuilder() {
      if (numActiveRentalHousesWithWasherDryerBuilder_ == null) {
        numActiveRentalHousesWithWasherDryerBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                Int32Value,
                Int32Value.Builder,
                Int32ValueOrBuilder>(
                getNumActiveRentalHousesWithWasherDryer(),
                getParentForChildren(),
                isClean());
        numActiveRentalHousesWithWasherDryer_ = null;
      }
      return numActiveRentalHousesWithWasherDryerBuilder_;
    }

    @java.lang.Override
    public boolean hasNumActiveRentalApartmentsWithDishwasher() {
      // The same two-slot presence rule applies as for the under-2000 count.
      return numActiveRentalApartmentsWithDishwasherBuilder_ != null || numActiveRentalApartmentsWithDishwasher_ != null;
    }

    @java.lang.Override
    public Int32Value getNumActiveRentalApartmentsWithDishwasher() {
      if (numActiveRentalApartmentsWithDishwasherBuilder_ == null) {
        return numActiveRentalApartmentsWithDishwasher_ == null ? Int32Value.getDefaultInstance() : numActiveRentalApartmentsWithDishwasher_;
      } else {
        return numActiveRentalApartmentsWithDishwasherBuilder_.getMessage();
      }
    }

    public Builder setNumActiveRentalApartmentsWithDishwasher(Int32Value value) {
      if (numActiveRentalApartmentsWithDishwasherBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalApartmentsWithDishwasher_ = value;
        onChanged();
      } else {
        numActiveRentalApartmentsWithDishwasherBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActiveRentalApartmentsWithDishwasher(
        Int32Value.Builder builderForValue) {
      if (numActiveRentalApartmentsWithDishwasherBuilder_ == null) {
        // build() takes a snapshot, so later edits to builderForValue do not reach this field.
        numActiveRentalApartmentsWithDishwasher_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalApartmentsWithDishwasherBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
  }
}

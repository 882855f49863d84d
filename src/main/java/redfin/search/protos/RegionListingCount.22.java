package redfin.search.protos;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;

/**
 * Counts are held as Int32Value wrappers, so a count can be absent, which is distinct from a count
 * of zero.
 */
public final class RegionListingCount extends GeneratedMessageV3 implements RegionListingCountOrBuilder {
  private Int32Value numActiveStudioRentals_;
  private Int32Value numActiveRentalApartments_;
  private Int32Value numActiveLuxury2BdApartments_;
  private Int32Value numActiveLuxury1BdApartments_;
  private Int32Value numActiveCheap2BdApartments_;

  /**
   * Each field lives in exactly one of two holders. It is either a plain Int32Value or, once a
   * nested builder has been requested, a SingleFieldBuilderV3. If both are null the field is
   * unset.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements RegionListingCountOrBuilder {

    /**
     * This holds the value only while numActiveCheap2BdApartmentsBuilder_ is null.
     */
    private Int32Value numActiveCheap2BdApartments_;
    private com.google.protobuf.SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveCheap2BdApartmentsBuilder_;

    /**
     * This replaces any stored value. When a nested builder exists, the value goes through it so
     * builders already handed out reflect the change.
     */
    public Builder setNumActiveCheap2BdApartments(Int32Value value) {
      if (numActiveCheap2BdApartmentsBuilder_ == null) {
        if (value == null) {
          // Null is rejected. clearNumActiveCheap2BdApartments is the way to unset the field.
          throw new NullPointerException();
        }
        numActiveCheap2BdApartments_ = value;
        onChanged();
      } else {
        numActiveCheap2BdApartmentsBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActiveCheap2BdApartments(
        Int32Value.Builder builderForValue) {
      if (numActiveCheap2BdApartmentsBuilder_ == null) {
        // builderForValue is built at call time, so later edits to it are not seen by this field.
        numActiveCheap2BdApartments_ = builderForValue.build();
        onChanged();
      } else {
        numActiveCheap2BdApartmentsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeNumActiveCheap2BdApartments(Int32Value value) {
      if (numActiveCheap2BdApartmentsBuilder_ == null) {
        if (numActiveCheap2BdApartments_ != null) {
          // Merging follows protobuf rules for a wrapper. A non-zero incoming value replaces the
          // stored one and a zero leaves it alone. For example, stored 5 merged with 0 stays 5,
          // and merged with 7 becomes 7.
          numActiveCheap2BdApartments_ =
            Int32Value.newBuilder(numActiveCheap2BdApartments_).mergeFrom(value).buildPartial();
        } else {
          // With nothing stored, the incoming message is kept as given instead of being merged
          // into a default.
          numActiveCheap2BdApartments_ = value;
        }
        onChanged();
      } else {
        numActiveCheap2BdApartmentsBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearNumActiveCheap2BdApartments() {
      if (numActiveCheap2BdApartmentsBuilder_ == null) {
        numActiveCheap2BdApartments_ = null;
        onChanged();
      } else {
        numActiveCheap2BdApartments_ = null;
        // Dropping the field builder leaves both holders null, which is the unset state. A nested
        // builder obtained earlier no longer feeds this field.
        numActiveCheap2BdApartmentsBuilder_ = null;
      }

      return this;
    }

    /**
     * Edits made through the returned builder flow into this field. Calling this marks the field
     * present even if nothing is then set on it.
     */
    public Int32Value.Builder getNumActiveCheap2BdApartmentsBuilder() {
      // The parent is marked changed before a mutable nested builder is handed out, because edits
      // through it alter this message's content.
      onChanged();
      return getNumActiveCheap2BdApartmentsFieldBuilder().getBuilder();
    }

    @Override
    public Int32ValueOrBuilder getNumActiveCheap2BdApartmentsOrBuilder() {
      if (numActiveCheap2BdApartmentsBuilder_ != null) {
        return numActiveCheap2BdApartmentsBuilder_.getMessageOrBuilder();
      } else {
        // This never returns null. An unset field reads as the default instance, just as the
        // getter does.
        return numActiveCheap2BdApartments_ == null ?
            Int32Value.getDefaultInstance() : numActiveCheap2BdApartments_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
    getNumActiveCheap2BdApartmentsFieldBuilder() {
      if (numActiveCheap2BdApartmentsBuilder_ == null) {
        // The builder is seeded from the current value, or from the default instance when the
        // field is unset. isClean() tells the child whether this builder has already been marked
        // changed.
        numActiveCheap2BdApartmentsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getNumActiveCheap2BdApartments(),
                getParentForChildren(),
                isClean());
        // Once the field builder exists it is the only holder of the value. The plain field is
        // dropped so the two can never disagree, and every accessor checks the builder first.
        numActiveCheap2BdApartments_ = null;
      }
      return numActiveCheap2BdApartmentsBuilder_;
    }

    /**
     * The same two-holder layout and rules as numActiveCheap2BdApartments apply to this field and
     * the three after it.
     */
    private Int32Value numActiveLuxury1BdApartments_;
    private com.google.protobuf.SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveLuxury1BdApartmentsBuilder_;

    @Override
    public boolean hasNumActiveLuxury1BdApartments() {
      // The field is present when either holder is non-null. An explicit value of 0 therefore
      // reports true, while an unset field reports false even though get returns a zero-valued
      // default.
      return numActiveLuxury1BdApartmentsBuilder_ != null || numActiveLuxury1BdApartments_ != null;
    }

    @Override
    public Int32Value getNumActiveLuxury1BdApartments() {
      if (numActiveLuxury1BdApartmentsBuilder_ == null) {
        // This never returns null. An unset field reads as the default instance.
        return numActiveLuxury1BdApartments_ == null ? Int32Value.getDefaultInstance() : numActiveLuxury1BdApartments_;
      } else {
        return numActiveLuxury1BdApartmentsBuilder_.getMessage();
      }
    }

    public Builder setNumActiveLuxury1BdApartments(Int32Value value) {
      if (numActiveLuxury1BdApartmentsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveLuxury1BdApartments_ = value;
        onChanged();
      } else {
        numActiveLuxury1BdApartmentsBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActiveLuxury1BdApartments(
        Int32Value.Builder builderForValue) {
      if (numActiveLuxury1BdApartmentsBuilder_ == null) {
        numActiveLuxury1BdApartments_ = builderForValue.build();
        onChanged();
      } else {
        numActiveLuxury1BdApartmentsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * A zero in value leaves a stored non-zero count unchanged. If nothing is stored, value is
     * taken as is.
     */
    public Builder mergeNumActiveLuxury1BdApartments(Int32Value value) {
      if (numActiveLuxury1BdApartmentsBuilder_ == null) {
        if (numActiveLuxury1BdApartments_ != null) {
          numActiveLuxury1BdApartments_ =
            Int32Value.newBuilder(numActiveLuxury1BdApartments_).mergeFrom(value).buildPartial();
        } else {
          numActiveLuxury1BdApartments_ = value;
        }
        onChanged();
      } else {
        numActiveLuxury1BdApartmentsBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearNumActiveLuxury1BdApartments() {
      if (numActiveLuxury1BdApartmentsBuilder_ == null) {
        numActiveLuxury1BdApartments_ = null;
        onChanged();
      } else {
        numActiveLuxury1BdApartments_ = null;
        numActiveLuxury1BdApartmentsBuilder_ = null;
      }

      return this;
    }

    public Int32Value.Builder getNumActiveLuxury1BdApartmentsBuilder() {
      onChanged();
      return getNumActiveLuxury1BdApartmentsFieldBuilder().getBuilder();
    }

    @Override
    public Int32ValueOrBuilder getNumActiveLuxury1BdApartmentsOrBuilder() {
      if (numActiveLuxury1BdApartmentsBuilder_ != null) {
        return numActiveLuxury1BdApartmentsBuilder_.getMessageOrBuilder();
      } else {
        return numActiveLuxury1BdApartments_ == null ?
            Int32Value.getDefaultInstance() : numActiveLuxury1BdApartments_;
      }
    }

    /**
     * The builder is created lazily from the current value, after which the plain field is cleared
     * so the builder is the single holder.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
    getNumActiveLuxury1BdApartmentsFieldBuilder() {
      if (numActiveLuxury1BdApartmentsBuilder_ == null) {
        numActiveLuxury1BdApartmentsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getNumActiveLuxury1BdApartments(),
                getParentForChildren(),
                isClean());
        numActiveLuxury1BdApartments_ = null;
      }
      return numActiveLuxury1BdApartmentsBuilder_;
    }

    private Int32Value numActiveLuxury2BdApartments_;
    private com.google.protobuf.SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveLuxury2BdApartmentsBuilder_;

    @Override
    public boolean hasNumActiveLuxury2BdApartments() {
      return numActiveLuxury2BdApartmentsBuilder_ != null || numActiveLuxury2BdApartments_ != null;
    }

    @Override
    public Int32Value getNumActiveLuxury2BdApartments() {
      if (numActiveLuxury2BdApartmentsBuilder_ == null) {
        return numActiveLuxury2BdApartments_ == null ? Int32Value.getDefaultInstance() : numActiveLuxury2BdApartments_;
      } else {
        return numActiveLuxury2BdApartmentsBuilder_.getMessage();
      }
    }

    public Builder setNumActiveLuxury2BdApartments(Int32Value value) {
      if (numActiveLuxury2BdApartmentsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveLuxury2BdApartments_ = value;
        onChanged();
      } else {
        numActiveLuxury2BdApartmentsBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActiveLuxury2BdApartments(
        Int32Value.Builder builderForValue) {
      if (numActiveLuxury2BdApartmentsBuilder_ == null) {
        numActiveLuxury2BdApartments_ = builderForValue.build();
        onChanged();
      } else {
        numActiveLuxury2BdApartmentsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * A zero in value leaves a stored non-zero count unchanged. If nothing is stored, value is
     * taken as is.
     */
    public Builder mergeNumActiveLuxury2BdApartments(Int32Value value) {
      if (numActiveLuxury2BdApartmentsBuilder_ == null) {
        if (numActiveLuxury2BdApartments_ != null) {
          numActiveLuxury2BdApartments_ =
            Int32Value.newBuilder(numActiveLuxury2BdApartments_).mergeFrom(value).buildPartial();
        } else {
          numActiveLuxury2BdApartments_ = value;
        }
        onChanged();
      } else {
        numActiveLuxury2BdApartmentsBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearNumActiveLuxury2BdApartments() {
      if (numActiveLuxury2BdApartmentsBuilder_ == null) {
        numActiveLuxury2BdApartments_ = null;
        onChanged();
      } else {
        numActiveLuxury2BdApartments_ = null;
        numActiveLuxury2BdApartmentsBuilder_ = null;
      }

      return this;
    }

    public Int32Value.Builder getNumActiveLuxury2BdApartmentsBuilder() {
      onChanged();
      return getNumActiveLuxury2BdApartmentsFieldBuilder().getBuilder();
    }

    @Override
    public Int32ValueOrBuilder getNumActiveLuxury2BdApartmentsOrBuilder() {
      if (numActiveLuxury2BdApartmentsBuilder_ != null) {
        return numActiveLuxury2BdApartmentsBuilder_.getMessageOrBuilder();
      } else {
        return numActiveLuxury2BdApartments_ == null ?
            Int32Value.getDefaultInstance() : numActiveLuxury2BdApartments_;
      }
    }

    /**
     * The builder is created lazily from the current value, after which the plain field is cleared
     * so the builder is the single holder.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
    getNumActiveLuxury2BdApartmentsFieldBuilder() {
      if (numActiveLuxury2BdApartmentsBuilder_ == null) {
        numActiveLuxury2BdApartmentsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getNumActiveLuxury2BdApartments(),
                getParentForChildren(),
                isClean());
        numActiveLuxury2BdApartments_ = null;
      }
      return numActiveLuxury2BdApartmentsBuilder_;
    }

    private Int32Value numActiveRentalApartments_;
    private com.google.protobuf.SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalApartmentsBuilder_;

    @Override
    public boolean hasNumActiveRentalApartments() {
      return numActiveRentalApartmentsBuilder_ != null || numActiveRentalApartments_ != null;
    }

    @Override
    public Int32Value getNumActiveRentalApartments() {
      if (numActiveRentalApartmentsBuilder_ == null) {
        return numActiveRentalApartments_ == null ? Int32Value.getDefaultInstance() : numActiveRentalApartments_;
      } else {
        return numActiveRentalApartmentsBuilder_.getMessage();
      }
    }

    public Builder setNumActiveRentalApartments(Int32Value value) {
      if (numActiveRentalApartmentsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalApartments_ = value;
        onChanged();
      } else {
        numActiveRentalApartmentsBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActiveRentalApartments(
        Int32Value.Builder builderForValue) {
      if (numActiveRentalApartmentsBuilder_ == null) {
        numActiveRentalApartments_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalApartmentsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * A zero in value leaves a stored non-zero count unchanged. If nothing is stored, value is
     * taken as is.
     */
    public Builder mergeNumActiveRentalApartments(Int32Value value) {
      if (numActiveRentalApartmentsBuilder_ == null) {
        if (numActiveRentalApartments_ != null) {
          numActiveRentalApartments_ =
            Int32Value.newBuilder(numActiveRentalApartments_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalApartments_ = value;
        }
        onChanged();
      } else {
        numActiveRentalApartmentsBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearNumActiveRentalApartments() {
      if (numActiveRentalApartmentsBuilder_ == null) {
        numActiveRentalApartments_ = null;
        onChanged();
      } else {
        numActiveRentalApartments_ = null;
        numActiveRentalApartmentsBuilder_ = null;
      }

      return this;
    }

    public Int32Value.Builder getNumActiveRentalApartmentsBuilder() {
      onChanged();
      return getNumActiveRentalApartmentsFieldBuilder().getBuilder();
    }

    @Override
    public Int32ValueOrBuilder getNumActiveRentalApartmentsOrBuilder() {
      if (numActiveRentalApartmentsBuilder_ != null) {
        return numActiveRentalApartmentsBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRentalApartments_ == null ?
            Int32Value.getDefaultInstance() : numActiveRentalApartments_;
      }
    }

    /**
     * The builder is created lazily from the current value, after which the plain field is cleared
     * so the builder is the single holder.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
    getNumActiveRentalApartmentsFieldBuilder() {
      if (numActiveRentalApartmentsBuilder_ == null) {
        numActiveRentalApartmentsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getNumActiveRentalApartments(),
                getParentForChildren(),
                isClean());
        numActiveRentalApartments_ = null;
      }
      return numActiveRentalApartmentsBuilder_;
    }

    private Int32Value numActiveStudioRentals_;
    private com.google.protobuf.SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveStudioRentalsBuilder_;

    @Override
    public boolean hasNumActiveStudioRentals() {
      return numActiveStudioRentalsBuilder_ != null || numActiveStudioRentals_ != null;
    }

    @Override
    public Int32Value getNumActiveStudioRentals() {
      if (numActiveStudioRentalsBuilder_ == null) {
        return numActiveStudioRentals_ == null ? Int32Value.getDefaultInstance() : numActiveStudioRentals_;
      } else {
        return numActiveStudioRentalsBuilder_.getMessage();
      }
    }

    /**
     * As with the other setters, null is rejected while no field builder exists.
     */
    public Builder setNumActiveStudioRentals(Int32Value value) {
      if (numActiveStudioRentalsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveStudioRentals_ = value;
        onChanged();
      } else {
        numActiveStudioRentalsBuilder_.setMessage(value);
      }

      return this;
    }
  }
}

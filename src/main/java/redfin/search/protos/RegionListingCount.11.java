package redfin.search.protos;

import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;

/**
 * Holds counts of active rental apartments by bedroom count, plus a
 * builder with accessors, setters, mergers, clearers and field
 * builders for those counts.
 */
public final class RegionListingCount extends
    com.google.protobuf.GeneratedMessageV3 implements
    RegionListingCountOrBuilder {
  
  // Number of active rental listings with the specified number of bedrooms.
  private com.google.protobuf.Int32Value numActiveRental5BdApartments_;
  
  /**
   * Each count is a separate wrapper so that an unset count can be told apart from a count of
   * zero.
   */
  private com.google.protobuf.Int32Value numActiveRental4BdApartments_;

  private com.google.protobuf.Int32Value numActiveRental3BdApartments_;

  private com.google.protobuf.Int32Value numActiveRental2BdApartments_;

  private com.google.protobuf.Int32Value numActiveRental1BdApartments_;

  private com.google.protobuf.Int32Value numActiveRentalStudioApartments_;
  
  /**
   * Builder for RegionListingCount. Each count is held either as a plain Int32Value or, once a
   * nested builder has been requested, by a SingleFieldBuilderV3. The plain field is null whenever
   * the field builder exists.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      RegionListingCountOrBuilder {

    
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveRentalStudioApartmentsBuilder_;
    private com.google.protobuf.Int32Value numActiveRentalStudioApartments_;
    private SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder> getNumActiveRentalStudioApartmentsFieldBuilder() {
      if (numActiveRentalStudioApartmentsBuilder_ == null) {
        // Same hand-over as for the one-bedroom count: the current studio value moves into the
        // field builder and the plain field is nulled, so the two never hold competing values.
        numActiveRentalStudioApartmentsBuilder_ = new SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getNumActiveRentalStudioApartments(),
                getParentForChildren(),
                isClean());
        numActiveRentalStudioApartments_ = null;
      }
      return numActiveRentalStudioApartmentsBuilder_;
    }

    
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveRental1BdApartmentsBuilder_;
    private com.google.protobuf.Int32Value numActiveRental1BdApartments_;

    @Override
    public boolean hasNumActiveRental1BdApartments() {
      // Presence is tracked by the wrapper, not by its number. A count explicitly set to zero
      // reports true; an unset one reports false.
      return numActiveRental1BdApartmentsBuilder_ != null || numActiveRental1BdApartments_ != null;
    }
    @Override
    public com.google.protobuf.Int32Value getNumActiveRental1BdApartments() {
      if (numActiveRental1BdApartmentsBuilder_ == null) {
        // Never returns null. An unset count reads as the default instance, whose value is 0, so
        // use the has method to tell unset from zero.
        return numActiveRental1BdApartments_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRental1BdApartments_;
      } else {
        return numActiveRental1BdApartmentsBuilder_.getMessage();
      }
    }
    public Builder setNumActiveRental1BdApartments(com.google.protobuf.Int32Value value) {
      if (numActiveRental1BdApartmentsBuilder_ == null) {
        if (value == null) {
          // A null value is rejected here; clear the field instead to make it unset.
          throw new NullPointerException();
        }
        numActiveRental1BdApartments_ = value;
        onChanged();
      } else {
        numActiveRental1BdApartmentsBuilder_.setMessage(value);
      }

      return this;
    }
    public Builder setNumActiveRental1BdApartments(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActiveRental1BdApartmentsBuilder_ == null) {
        // The given builder is built at call time, so later edits to builderForValue do not change
        // this field.
        numActiveRental1BdApartments_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRental1BdApartmentsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    public Builder mergeNumActiveRental1BdApartments(com.google.protobuf.Int32Value value) {
      if (numActiveRental1BdApartmentsBuilder_ == null) {
        if (numActiveRental1BdApartments_ != null) {
          // Merging into a set value copies the existing wrapper and merges the incoming one over
          // it. Int32Value carries a proto3 scalar, so a zero in the incoming value is not copied.
          // Existing 7 merged with 3 gives 3, but merged with 0 it stays 7.
          numActiveRental1BdApartments_ =
            com.google.protobuf.Int32Value.newBuilder(numActiveRental1BdApartments_).mergeFrom(value).buildPartial();
        } else {
          // When nothing is set yet, the incoming value is stored as it is rather than copied.
          numActiveRental1BdApartments_ = value;
        }
        onChanged();
      } else {
        numActiveRental1BdApartmentsBuilder_.mergeFrom(value);
      }

      return this;
    }
    public Builder clearNumActiveRental1BdApartments() {
      if (numActiveRental1BdApartmentsBuilder_ == null) {
        numActiveRental1BdApartments_ = null;
        onChanged();
      } else {
        // Dropping the field builder returns the field to plain storage. A builder handed out
        // earlier by getNumActiveRental1BdApartmentsBuilder is detached, and later edits to it no
        // longer reach this message.
        numActiveRental1BdApartments_ = null;
        numActiveRental1BdApartmentsBuilder_ = null;
      }

      return this;
    }
    public com.google.protobuf.Int32Value.Builder getNumActiveRental1BdApartmentsBuilder() {
      
      // Marks this builder changed before handing out a mutable nested builder, since the caller
      // may edit the count through it without calling any setter here. Once handed out, the field
      // stays in field-builder mode until it is cleared.
      onChanged();
      return getNumActiveRental1BdApartmentsFieldBuilder().getBuilder();
    }
    @Override
    public com.google.protobuf.Int32ValueOrBuilder getNumActiveRental1BdApartmentsOrBuilder() {
      if (numActiveRental1BdApartmentsBuilder_ != null) {
        // Reads through the field builder without building a message, so the returned view
        // reflects later edits made to the nested builder.
        return numActiveRental1BdApartmentsBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRental1BdApartments_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRental1BdApartments_;
      }
    }
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> 
        getNumActiveRental1BdApartmentsFieldBuilder() {
      if (numActiveRental1BdApartmentsBuilder_ == null) {
        // Seeds the field builder with the current value (the default instance when unset) and
        // then nulls the plain field, so from here on the field builder alone holds the value.
        // That is why every read and write below checks the field builder first.
        numActiveRental1BdApartmentsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActiveRental1BdApartments(),
                getParentForChildren(),
                isClean());
        numActiveRental1BdApartments_ = null;
      }
      return numActiveRental1BdApartmentsBuilder_;
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveRental2BdApartmentsBuilder_;
    private com.google.protobuf.Int32Value numActiveRental2BdApartments_;

    @Override
    public boolean hasNumActiveRental2BdApartments() {
      return numActiveRental2BdApartmentsBuilder_ != null || numActiveRental2BdApartments_ != null;
    }
    @Override
    public com.google.protobuf.Int32Value getNumActiveRental2BdApartments() {
      if (numActiveRental2BdApartmentsBuilder_ == null) {
        return numActiveRental2BdApartments_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRental2BdApartments_;
      } else {
        return numActiveRental2BdApartmentsBuilder_.getMessage();
      }
    }
    public Builder setNumActiveRental2BdApartments(com.google.protobuf.Int32Value value) {
      if (numActiveRental2BdApartmentsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRental2BdApartments_ = value;
        onChanged();
      } else {
        numActiveRental2BdApartmentsBuilder_.setMessage(value);
      }

      return this;
    }
    public Builder setNumActiveRental2BdApartments(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActiveRental2BdApartmentsBuilder_ == null) {
        numActiveRental2BdApartments_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRental2BdApartmentsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    public Builder mergeNumActiveRental2BdApartments(com.google.protobuf.Int32Value value) {
      if (numActiveRental2BdApartmentsBuilder_ == null) {
        if (numActiveRental2BdApartments_ != null) {
          // Same merge rule as the one-bedroom count: a zero in the incoming value leaves the
          // existing two-bedroom count unchanged.
          numActiveRental2BdApartments_ =
            com.google.protobuf.Int32Value.newBuilder(numActiveRental2BdApartments_).mergeFrom(value).buildPartial();
        } else {
          numActiveRental2BdApartments_ = value;
        }
        onChanged();
      } else {
        numActiveRental2BdApartmentsBuilder_.mergeFrom(value);
      }

      return this;
    }
    public Builder clearNumActiveRental2BdApartments() {
      if (numActiveRental2BdApartmentsBuilder_ == null) {
        numActiveRental2BdApartments_ = null;
        onChanged();
      } else {
        // Detaches any nested builder handed out earlier, as for the one-bedroom count.
        numActiveRental2BdApartments_ = null;
        numActiveRental2BdApartmentsBuilder_ = null;
      }

      return this;
    }
    public com.google.protobuf.Int32Value.Builder getNumActiveRental2BdApartmentsBuilder() {
      
      onChanged();
      return getNumActiveRental2BdApartmentsFieldBuilder().getBuilder();
    }
    @Override
    public com.google.protobuf.Int32ValueOrBuilder getNumActiveRental2BdApartmentsOrBuilder() {
      if (numActiveRental2BdApartmentsBuilder_ != null) {
        return numActiveRental2BdApartmentsBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRental2BdApartments_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRental2BdApartments_;
      }
    }
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> 
        getNumActiveRental2BdApartmentsFieldBuilder() {
      if (numActiveRental2BdApartmentsBuilder_ == null) {
        numActiveRental2BdApartmentsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActiveRental2BdApartments(),
                getParentForChildren(),
                isClean());
        numActiveRental2BdApartments_ = null;
      }
      return numActiveRental2BdApartmentsBuilder_;
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveRental3BdApartmentsBuilder_;
    private com.google.protobuf.Int32Value numActiveRental3BdApartments_;

    @Override
    public boolean hasNumActiveRental3BdApartments() {
      return numActiveRental3BdApartmentsBuilder_ != null || numActiveRental3BdApartments_ != null;
    }
    @Override
    public com.google.protobuf.Int32Value getNumActiveRental3BdApartments() {
      if (numActiveRental3BdApartmentsBuilder_ == null) {
        return numActiveRental3BdApartments_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRental3BdApartments_;
      } else {
        return numActiveRental3BdApartmentsBuilder_.getMessage();
      }
    }
    public Builder setNumActiveRental3BdApartments(com.google.protobuf.Int32Value value) {
      if (numActiveRental3BdApartmentsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRental3BdApartments_ = value;
        onChanged();
      } else {
        numActiveRental3BdApartmentsBuilder_.setMessage(value);
      }

      return this;
    }
    public Builder setNumActiveRental3BdApartments(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActiveRental3BdApartmentsBuilder_ == null) {
        numActiveRental3BdApartments_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRental3BdApartmentsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    public Builder mergeNumActiveRental3BdApartments(com.google.protobuf.Int32Value value) {
      if (numActiveRental3BdApartmentsBuilder_ == null) {
        if (numActiveRental3BdApartments_ != null) {
          // Same merge rule as the one-bedroom count: a zero in the incoming value leaves the
          // existing three-bedroom count unchanged.
          numActiveRental3BdApartments_ =
            com.google.protobuf.Int32Value.newBuilder(numActiveRental3BdApartments_).mergeFrom(value).buildPartial();
        } else {
          numActiveRental3BdApartments_ = value;
        }
        onChanged();
      } else {
        numActiveRental3BdApartmentsBuilder_.mergeFrom(value);
      }

      return this;
    }
    public Builder clearNumActiveRental3BdApartments() {
      if (numActiveRental3BdApartmentsBuilder_ == null) {
        numActiveRental3BdApartments_ = null;
        onChanged();
      } else {
        numActiveRental3BdApartments_ = null;
        numActiveRental3BdApartmentsBuilder_ = null;
      }

      return this;
    }
    public com.google.protobuf.Int32Value.Builder getNumActiveRental3BdApartmentsBuilder() {
      
      // The nested builder returned here keeps the three-bedroom field in field-builder mode until
      // the field is cleared.
      onChanged();
      return getNumActiveRental3BdApartmentsFieldBuilder().getBuilder();
    }
    @Override
    public com.google.protobuf.Int32ValueOrBuilder getNumActiveRental3BdApartmentsOrBuilder() {
      if (numActiveRental3BdApartmentsBuilder_ != null) {
        return numActiveRental3BdApartmentsBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRental3BdApartments_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRental3BdApartments_;
      }
    }
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> 
        getNumActiveRental3BdApartmentsFieldBuilder() {
      if (numActiveRental3BdApartmentsBuilder_ == null) {
        numActiveRental3BdApartmentsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActiveRental3BdApartments(),
                getParentForChildren(),
                isClean());
        numActiveRental3BdApartments_ = null;
      }
      return numActiveRental3BdApartmentsBuilder_;
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveRental4BdApartmentsBuilder_;
    private com.google.protobuf.Int32Value numActiveRental4BdApartments_;

    @Override
    public boolean hasNumActiveRental4BdApartments() {
      return numActiveRental4BdApartmentsBuilder_ != null || numActiveRental4BdApartments_ != null;
    }
    @Override
    public com.google.protobuf.Int32Value getNumActiveRental4BdApartments() {
      if (numActiveRental4BdApartmentsBuilder_ == null) {
        return numActiveRental4BdApartments_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRental4BdApartments_;
      } else {
        return numActiveRental4BdApartmentsBuilder_.getMessage();
      }
    }
    public Builder setNumActiveRental4BdApartments(com.google.protobuf.Int32Value value) {
      if (numActiveRental4BdApartmentsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRental4BdApartments_ = value;
        onChanged();
      } else {
        numActiveRental4BdApartmentsBuilder_.setMessage(value);
      }

      return this;
    }
    public Builder setNumActiveRental4BdApartments(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActiveRental4BdApartmentsBuilder_ == null) {
        numActiveRental4BdApartments_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRental4BdApartmentsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    public Builder mergeNumActiveRental4BdApartments(com.google.protobuf.Int32Value value) {
      if (numActiveRental4BdApartmentsBuilder_ == null) {
        if (numActiveRental4BdApartments_ != null) {
          // Same merge rule as the one-bedroom count: a zero in the incoming value leaves the
          // existing four-bedroom count unchanged.
          numActiveRental4BdApartments_ =
            com.google.protobuf.Int32Value.newBuilder(numActiveRental4BdApartments_).mergeFrom(value).buildPartial();
        } else {
          numActiveRental4BdApartments_ = value;
        }
        onChanged();
      } else {
        numActiveRental4BdApartmentsBuilder_.mergeFrom(value);
      }

      return this;
    }
    public Builder clearNumActiveRental4BdApartments() {
      if (numActiveRental4BdApartmentsBuilder_ == null) {
        numActiveRental4BdApartments_ = null;
        onChanged();
      } else {
        numActiveRental4BdApartments_ = null;
        numActiveRental4BdApartmentsBuilder_ = null;
      }

      return this;
    }
    public com.google.protobuf.Int32Value.Builder getNumActiveRental4BdApartmentsBuilder() {
      
      onChanged();
      return getNumActiveRental4BdApartmentsFieldBuilder().getBuilder();
    }
    @Override
    public com.google.protobuf.Int32ValueOrBuilder getNumActiveRental4BdApartmentsOrBuilder() {
      if (numActiveRental4BdApartmentsBuilder_ != null) {
        return numActiveRental4BdApartmentsBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRental4BdApartments_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRental4BdApartments_;
      }
    }
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> 
        getNumActiveRental4BdApartmentsFieldBuilder() {
      if (numActiveRental4BdApartmentsBuilder_ == null) {
        numActiveRental4BdApartmentsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActiveRental4BdApartments(),
                getParentForChildren(),
                isClean());
        numActiveRental4BdApartments_ = null;
      }
      return numActiveRental4BdApartmentsBuilder_;
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveRental5BdApartmentsBuilder_;
    private com.google.protobuf.Int32Value numActiveRental5BdApartments_;

    @Override
    public boolean hasNumActiveRental5BdApartments() {
      // Same presence rule as the other counts: either a field builder or a plain value means the
      // five-bedroom count is set, even when its number is zero.
      return numActiveRental5BdApartmentsBuilder_ != null || numActiveRental5BdApartments_ != null;
    }
  }
}

package redfin.search.protos;

/**
 * Message holding five optional region listing counts. Each count is wrapped in Int32Value, so a
 * count of zero can be told apart from a count that was never set.
 */
public final class RegionListingCount extends com.google.protobuf.GeneratedMessageV3
    implements
    RegionListingCountOrBuilder {
  /**
   * Null means the field is unset. Readers get the default Int32Value instead of null.
   */
  private com.google.protobuf.Int32Value numActiveRentalsUnder700_;
  private com.google.protobuf.Int32Value numActiveRentalsWithAC_;
  private com.google.protobuf.Int32Value numActiveRentalsWithLaundry_;
  private com.google.protobuf.Int32Value numActivePetFriendlyRentals_;
  private com.google.protobuf.Int32Value numActive5BdRentals_;

  /**
   * Each field lives in one of two places: the plain message reference or a lazily created
   * SingleFieldBuilderV3. Once the field builder exists, the plain reference is kept null and the
   * builder owns the value. Every accessor below checks the builder first for that reason.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
          RegionListingCountOrBuilder {

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActive5BdRentalsBuilder_;
    private com.google.protobuf.Int32Value numActive5BdRentals_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActivePetFriendlyRentalsBuilder_;
    private com.google.protobuf.Int32Value numActivePetFriendlyRentals_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveRentalsUnder700Builder_;
    private com.google.protobuf.Int32Value numActiveRentalsUnder700_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveRentalsWithACBuilder_;
    private com.google.protobuf.Int32Value numActiveRentalsWithAC_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveRentalsWithLaundryBuilder_;
    private com.google.protobuf.Int32Value numActiveRentalsWithLaundry_;

    /**
     * Never returns null. When unset it returns the default instance, whose value is 0, so a zero
     * from here does not mean the field was set.
     */
    @Override
    public com.google.protobuf.Int32Value getNumActive5BdRentals() {
      if (numActive5BdRentalsBuilder_ == null) {
        return numActive5BdRentals_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActive5BdRentals_;
      } else {
        return numActive5BdRentalsBuilder_.getMessage();
      }
    }
    /**
     * In plain mode a null value is rejected here. In builder mode the value goes straight to the
     * field builder.
     */
    public Builder setNumActive5BdRentals(com.google.protobuf.Int32Value value) {
      if (numActive5BdRentalsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActive5BdRentals_ = value;
        onChanged();
      } else {
        numActive5BdRentalsBuilder_.setMessage(value);
      }
      return this;
    }
    /**
     * The nested builder is built at call time. Later edits to builderForValue are not seen by
     * this builder.
     */
    public Builder setNumActive5BdRentals(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActive5BdRentalsBuilder_ == null) {
        numActive5BdRentals_ = builderForValue.build();
        onChanged();
      } else {
        numActive5BdRentalsBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * If a value is already present, the two are combined into a new message, with fields set in
     * value winning. If nothing is present, value is stored as given and not copied.
     */
    public Builder mergeNumActive5BdRentals(com.google.protobuf.Int32Value value) {
      if (numActive5BdRentalsBuilder_ == null) {
        if (numActive5BdRentals_ != null) {
          numActive5BdRentals_ =
            com.google.protobuf.Int32Value.newBuilder(numActive5BdRentals_).mergeFrom(value).buildPartial();
        } else {
          numActive5BdRentals_ = value;
        }
        onChanged();
      } else {
        numActive5BdRentalsBuilder_.mergeFrom(value);
      }
      return this;
    }
    /**
     * In builder mode the field builder itself is dropped. A nested builder handed out earlier by
     * getNumActive5BdRentalsBuilder is then detached, and edits to it no longer reach this
     * message.
     */
    public Builder clearNumActive5BdRentals() {
      if (numActive5BdRentalsBuilder_ == null) {
        numActive5BdRentals_ = null;
        onChanged();
      } else {
        numActive5BdRentals_ = null;
        numActive5BdRentalsBuilder_ = null;
      }

      return this;
    }
    /**
     * onChanged runs before the nested builder is handed out, because the caller is expected to
     * mutate it directly. This call also switches the field to builder mode for the rest of this
     * builder's life.
     */
    public com.google.protobuf.Int32Value.Builder getNumActive5BdRentalsBuilder() {
      onChanged();
      return getNumActive5BdRentalsFieldBuilder().getBuilder();
    }
    /**
     * Returns a live view without building a message. In builder mode it reflects later edits made
     * through the nested builder.
     */
    @Override
    public com.google.protobuf.Int32ValueOrBuilder getNumActive5BdRentalsOrBuilder() {
      if (numActive5BdRentalsBuilder_ != null) {
        return numActive5BdRentalsBuilder_.getMessageOrBuilder();
      } else {
        return numActive5BdRentals_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActive5BdRentals_;
      }
    }
    /**
     * getNumActive5BdRentals() must be read before the plain field is nulled. With the order
     * reversed, the new field builder would start from the default instance and lose the current
     * value. getParentForChildren() lets edits to the nested builder mark this builder as changed.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> 
        getNumActive5BdRentalsFieldBuilder() {
      if (numActive5BdRentalsBuilder_ == null) {
        numActive5BdRentalsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActive5BdRentals(),
                getParentForChildren(),
                isClean());
        numActive5BdRentals_ = null;
      }
      return numActive5BdRentalsBuilder_;
    }

    /**
     * True as soon as a field builder exists, even one still at default values. For example,
     * calling getNumActivePetFriendlyRentalsBuilder() with no edits makes this return true.
     */
    @Override
    public boolean hasNumActivePetFriendlyRentals() {
      return numActivePetFriendlyRentalsBuilder_ != null || numActivePetFriendlyRentals_ != null;
    }
    @Override
    public com.google.protobuf.Int32Value getNumActivePetFriendlyRentals() {
      if (numActivePetFriendlyRentalsBuilder_ == null) {
        return numActivePetFriendlyRentals_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActivePetFriendlyRentals_;
      } else {
        return numActivePetFriendlyRentalsBuilder_.getMessage();
      }
    }
    public Builder setNumActivePetFriendlyRentals(com.google.protobuf.Int32Value value) {
      if (numActivePetFriendlyRentalsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActivePetFriendlyRentals_ = value;
        onChanged();
      } else {
        numActivePetFriendlyRentalsBuilder_.setMessage(value);
      }
      return this;
    }
    /**
     * Builds builderForValue immediately, so the stored message is a snapshot taken at this call.
     */
    public Builder setNumActivePetFriendlyRentals(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActivePetFriendlyRentalsBuilder_ == null) {
        numActivePetFriendlyRentals_ = builderForValue.build();
        onChanged();
      } else {
        numActivePetFriendlyRentalsBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * Merges into the existing value when one is present. Otherwise it adopts value as is.
     */
    public Builder mergeNumActivePetFriendlyRentals(com.google.protobuf.Int32Value value) {
      if (numActivePetFriendlyRentalsBuilder_ == null) {
        if (numActivePetFriendlyRentals_ != null) {
          numActivePetFriendlyRentals_ =
            com.google.protobuf.Int32Value.newBuilder(numActivePetFriendlyRentals_).mergeFrom(value).buildPartial();
        } else {
          numActivePetFriendlyRentals_ = value;
        }
        onChanged();
      } else {
        numActivePetFriendlyRentalsBuilder_.mergeFrom(value);
      }
      return this;
    }
    /**
     * Clearing in builder mode discards the field builder, so the next builder access starts again
     * from the default instance.
     */
    public Builder clearNumActivePetFriendlyRentals() {
      if (numActivePetFriendlyRentalsBuilder_ == null) {
        numActivePetFriendlyRentals_ = null;
        onChanged();
      } else {
        numActivePetFriendlyRentals_ = null;
        numActivePetFriendlyRentalsBuilder_ = null;
      }

      return this;
    }
    public com.google.protobuf.Int32Value.Builder getNumActivePetFriendlyRentalsBuilder() {
      onChanged();
      return getNumActivePetFriendlyRentalsFieldBuilder().getBuilder();
    }
    @Override
    public com.google.protobuf.Int32ValueOrBuilder getNumActivePetFriendlyRentalsOrBuilder() {
      if (numActivePetFriendlyRentalsBuilder_ != null) {
        return numActivePetFriendlyRentalsBuilder_.getMessageOrBuilder();
      } else {
        return numActivePetFriendlyRentals_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActivePetFriendlyRentals_;
      }
    }
    /**
     * Captures the current value before nulling the plain field. After this runs, only the field
     * builder holds the value.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> 
        getNumActivePetFriendlyRentalsFieldBuilder() {
      if (numActivePetFriendlyRentalsBuilder_ == null) {
        numActivePetFriendlyRentalsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActivePetFriendlyRentals(),
                getParentForChildren(),
                isClean());
        numActivePetFriendlyRentals_ = null;
      }
      return numActivePetFriendlyRentalsBuilder_;
    }

    /**
     * Presence check. Use it instead of comparing getNumActiveRentalsWithLaundry() to 0, since an
     * unset field also reads as 0.
     */
    @Override
    public boolean hasNumActiveRentalsWithLaundry() {
      return numActiveRentalsWithLaundryBuilder_ != null || numActiveRentalsWithLaundry_ != null;
    }
    @Override
    public com.google.protobuf.Int32Value getNumActiveRentalsWithLaundry() {
      if (numActiveRentalsWithLaundryBuilder_ == null) {
        return numActiveRentalsWithLaundry_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalsWithLaundry_;
      } else {
        return numActiveRentalsWithLaundryBuilder_.getMessage();
      }
    }
    public Builder setNumActiveRentalsWithLaundry(com.google.protobuf.Int32Value value) {
      if (numActiveRentalsWithLaundryBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalsWithLaundry_ = value;
        onChanged();
      } else {
        numActiveRentalsWithLaundryBuilder_.setMessage(value);
      }
      return this;
    }
    public Builder setNumActiveRentalsWithLaundry(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActiveRentalsWithLaundryBuilder_ == null) {
        numActiveRentalsWithLaundry_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalsWithLaundryBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * Same merge rule as the other count fields: combine with the existing value, or take value as
     * is when empty.
     */
    public Builder mergeNumActiveRentalsWithLaundry(com.google.protobuf.Int32Value value) {
      if (numActiveRentalsWithLaundryBuilder_ == null) {
        if (numActiveRentalsWithLaundry_ != null) {
          numActiveRentalsWithLaundry_ =
            com.google.protobuf.Int32Value.newBuilder(numActiveRentalsWithLaundry_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalsWithLaundry_ = value;
        }
        onChanged();
      } else {
        numActiveRentalsWithLaundryBuilder_.mergeFrom(value);
      }
      return this;
    }
    /**
     * Dropping the field builder detaches any nested builder returned earlier.
     */
    public Builder clearNumActiveRentalsWithLaundry() {
      if (numActiveRentalsWithLaundryBuilder_ == null) {
        numActiveRentalsWithLaundry_ = null;
        onChanged();
      } else {
        numActiveRentalsWithLaundry_ = null;
        numActiveRentalsWithLaundryBuilder_ = null;
      }

      return this;
    }
    public com.google.protobuf.Int32Value.Builder getNumActiveRentalsWithLaundryBuilder() {
      onChanged();
      return getNumActiveRentalsWithLaundryFieldBuilder().getBuilder();
    }
    @Override
    public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsWithLaundryOrBuilder() {
      if (numActiveRentalsWithLaundryBuilder_ != null) {
        return numActiveRentalsWithLaundryBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRentalsWithLaundry_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalsWithLaundry_;
      }
    }
    /**
     * Order matters here as well: read the value, then null the plain field.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> 
        getNumActiveRentalsWithLaundryFieldBuilder() {
      if (numActiveRentalsWithLaundryBuilder_ == null) {
        numActiveRentalsWithLaundryBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActiveRentalsWithLaundry(),
                getParentForChildren(),
                isClean());
        numActiveRentalsWithLaundry_ = null;
      }
      return numActiveRentalsWithLaundryBuilder_;
    }

    /**
     * Also true when only an unedited field builder exists.
     */
    @Override
    public boolean hasNumActiveRentalsWithAC() {
      return numActiveRentalsWithACBuilder_ != null || numActiveRentalsWithAC_ != null;
    }
    @Override
    public com.google.protobuf.Int32Value getNumActiveRentalsWithAC() {
      if (numActiveRentalsWithACBuilder_ == null) {
        return numActiveRentalsWithAC_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalsWithAC_;
      } else {
        return numActiveRentalsWithACBuilder_.getMessage();
      }
    }
    public Builder setNumActiveRentalsWithAC(com.google.protobuf.Int32Value value) {
      if (numActiveRentalsWithACBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalsWithAC_ = value;
        onChanged();
      } else {
        numActiveRentalsWithACBuilder_.setMessage(value);
      }
      return this;
    }
    public Builder setNumActiveRentalsWithAC(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActiveRentalsWithACBuilder_ == null) {
        numActiveRentalsWithAC_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalsWithACBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * Merge combines with the existing value, or adopts value when the field is empty.
     */
    public Builder mergeNumActiveRentalsWithAC(com.google.protobuf.Int32Value value) {
      if (numActiveRentalsWithACBuilder_ == null) {
        if (numActiveRentalsWithAC_ != null) {
          numActiveRentalsWithAC_ =
            com.google.protobuf.Int32Value.newBuilder(numActiveRentalsWithAC_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalsWithAC_ = value;
        }
        onChanged();
      } else {
        numActiveRentalsWithACBuilder_.mergeFrom(value);
      }
      return this;
    }
    public Builder clearNumActiveRentalsWithAC() {
      if (numActiveRentalsWithACBuilder_ == null) {
        numActiveRentalsWithAC_ = null;
        onChanged();
      } else {
        numActiveRentalsWithAC_ = null;
        numActiveRentalsWithACBuilder_ = null;
      }

      return this;
    }
    public com.google.protobuf.Int32Value.Builder getNumActiveRentalsWithACBuilder() {
      onChanged();
      return getNumActiveRentalsWithACFieldBuilder().getBuilder();
    }
    @Override
    public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsWithACOrBuilder() {
      if (numActiveRentalsWithACBuilder_ != null) {
        return numActiveRentalsWithACBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRentalsWithAC_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalsWithAC_;
      }
    }
    /**
     * The field builder is seeded from the current value before the plain field is cleared.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> 
        getNumActiveRentalsWithACFieldBuilder() {
      if (numActiveRentalsWithACBuilder_ == null) {
        numActiveRentalsWithACBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActiveRentalsWithAC(),
                getParentForChildren(),
                isClean());
        numActiveRentalsWithAC_ = null;
      }
      return numActiveRentalsWithACBuilder_;
    }

    /**
     * Presence check. An unset field still reads as the default instance through
     * getNumActiveRentalsUnder700().
     */
    @Override
    public boolean hasNumActiveRentalsUnder700() {
      return numActiveRentalsUnder700Builder_ != null || numActiveRentalsUnder700_ != null;
    }
    @Override
    public com.google.protobuf.Int32Value getNumActiveRentalsUnder700() {
      if (numActiveRentalsUnder700Builder_ == null) {
        return numActiveRentalsUnder700_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalsUnder700_;
      } else {
        return numActiveRentalsUnder700Builder_.getMessage();
      }
    }
    public Builder setNumActiveRentalsUnder700(com.google.protobuf.Int32Value value) {
      if (numActiveRentalsUnder700Builder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalsUnder700_ = value;
        onChanged();
      } else {
        numActiveRentalsUnder700Builder_.setMessage(value);
      }
      return this;
    }
    /**
     * Stores a snapshot built from builderForValue at call time.
     */
    public Builder setNumActiveRentalsUnder700(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActiveRentalsUnder700Builder_ == null) {
        numActiveRentalsUnder700_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalsUnder700Builder_.setMessage(builderForValue.build());
      }
      return this;
    }

  }
}

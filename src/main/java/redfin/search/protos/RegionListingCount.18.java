package redfin.search.protos;

/**
 * Counts of active rental listings split by short-term or furnished and by houses or apartments.
 * Each count is wrapped in Int32Value so that an absent count differs from zero.
 */
public final class RegionListingCount extends com.google.protobuf.GeneratedMessageV3
        implements
        RegionListingCountOrBuilder {
  /**
   * A null field means the count was not set. All four fields follow this rule.
   */
  private com.google.protobuf.Int32Value numActiveRentalShortTermHouses_;
  private com.google.protobuf.Int32Value numActiveRentalFurnishedHouses_;
  private com.google.protobuf.Int32Value numActiveRentalShortTermApartments_;
  private com.google.protobuf.Int32Value numActiveRentalFurnishedApartments_;

  /**
   * Each field is held in one of two slots: a plain Int32Value, or a SingleFieldBuilderV3 once a
   * nested builder has been requested. At most one slot is non-null at a time.
   */
  public static final class Builder extends
          com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
          RegionListingCountOrBuilder {

    private com.google.protobuf.Int32Value numActiveRentalShortTermHouses_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveRentalShortTermHousesBuilder_;
    /**
     * @return Whether the numActiveRentalShortTermHouses field is set.
     */
    @java.lang.Override
    public boolean hasNumActiveRentalShortTermHouses() {
      // The field counts as set if either slot holds it. Merely calling
      // getNumActiveRentalShortTermHousesBuilder creates the field builder, so the field then
      // reports set even if nothing was written.
      return numActiveRentalShortTermHousesBuilder_ != null || numActiveRentalShortTermHouses_ != null;
    }
    /**
     * @return The numActiveRentalShortTermHouses.
     */
    @java.lang.Override
    public com.google.protobuf.Int32Value getNumActiveRentalShortTermHouses() {
      if (numActiveRentalShortTermHousesBuilder_ == null) {
        // An unset field reads as the default Int32Value, whose value is 0, never null. Use
        // hasNumActiveRentalShortTermHouses to tell "unset" from a real count of zero.
        return numActiveRentalShortTermHouses_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalShortTermHouses_;
      } else {
        return numActiveRentalShortTermHousesBuilder_.getMessage();
      }
    }
    public Builder setNumActiveRentalShortTermHouses(com.google.protobuf.Int32Value value) {
      if (numActiveRentalShortTermHousesBuilder_ == null) {
        // Null is rejected only on the plain path. On the builder path the value goes straight to
        // setMessage.
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalShortTermHouses_ = value;
        onChanged();
      } else {
        numActiveRentalShortTermHousesBuilder_.setMessage(value);
      }
      return this;
    }
    public Builder setNumActiveRentalShortTermHouses(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActiveRentalShortTermHousesBuilder_ == null) {
        // build() takes a snapshot, so later edits to builderForValue are not seen here.
        numActiveRentalShortTermHouses_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalShortTermHousesBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    public Builder mergeNumActiveRentalShortTermHouses(com.google.protobuf.Int32Value value) {
      if (numActiveRentalShortTermHousesBuilder_ == null) {
        if (numActiveRentalShortTermHouses_ != null) {
          // Merging into an existing value copies it, then applies the wrapped-int merge, where
          // only a nonzero incoming value overwrites. For example, 5 merged with 7 gives 7, but 5
          // merged with 0 stays 5. buildPartial skips the initialization check.
          numActiveRentalShortTermHouses_ =
              com.google.protobuf.Int32Value.newBuilder(numActiveRentalShortTermHouses_).mergeFrom(value).buildPartial();
        } else {
          // With nothing stored yet, the incoming message is kept as is. A null argument here
          // leaves the field unset.
          numActiveRentalShortTermHouses_ = value;
        }
        onChanged();
      } else {
        numActiveRentalShortTermHousesBuilder_.mergeFrom(value);
      }
      return this;
    }
    public Builder clearNumActiveRentalShortTermHouses() {
      if (numActiveRentalShortTermHousesBuilder_ == null) {
        numActiveRentalShortTermHouses_ = null;
        onChanged();
      } else {
        // Dropping the field builder makes the field unset again. Any Int32Value.Builder handed
        // out earlier no longer affects this message.
        numActiveRentalShortTermHouses_ = null;
        numActiveRentalShortTermHousesBuilder_ = null;
      }
      return this;
    }
    public com.google.protobuf.Int32Value.Builder getNumActiveRentalShortTermHousesBuilder() {
      // The parent is marked changed before the nested builder is handed out. Later edits through
      // that builder reach this message through the parent link given at creation.
      onChanged();
      return getNumActiveRentalShortTermHousesFieldBuilder().getBuilder();
    }
    @java.lang.Override
    public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalShortTermHousesOrBuilder() {
      if (numActiveRentalShortTermHousesBuilder_ != null) {
        // While a field builder exists, this returns its live view rather than a fixed message.
        return numActiveRentalShortTermHousesBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRentalShortTermHouses_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalShortTermHouses_;
      }
    }
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>
    getNumActiveRentalShortTermHousesFieldBuilder() {
      if (numActiveRentalShortTermHousesBuilder_ == null) {
        // The field builder is seeded with the current value, or the default instance when unset.
        // It reports edits to this builder's parent and starts clean if this builder is clean.
        numActiveRentalShortTermHousesBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActiveRentalShortTermHouses(),
                getParentForChildren(),
                isClean());
        // Handing the value to the field builder must null the plain field, so the value lives in
        // only one slot. Every accessor checks the builder first, so a stale plain value would be
        // ignored on read but could resurface after clear.
        numActiveRentalShortTermHouses_ = null;
      }
      return numActiveRentalShortTermHousesBuilder_;
    }

    private com.google.protobuf.Int32Value numActiveRentalFurnishedHouses_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveRentalFurnishedHousesBuilder_;
    /**
     * @return Whether the numActiveRentalFurnishedHouses field is set.
     */
    @java.lang.Override
    public boolean hasNumActiveRentalFurnishedHouses() {
      // Set if either slot holds the value, as for short-term houses.
      return numActiveRentalFurnishedHousesBuilder_ != null || numActiveRentalFurnishedHouses_ != null;
    }
    /**
     * @return The numActiveRentalFurnishedHouses.
     */
    @java.lang.Override
    public com.google.protobuf.Int32Value getNumActiveRentalFurnishedHouses() {
      if (numActiveRentalFurnishedHousesBuilder_ == null) {
        // Unset reads as the default instance with value 0.
        return numActiveRentalFurnishedHouses_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalFurnishedHouses_;
      } else {
        return numActiveRentalFurnishedHousesBuilder_.getMessage();
      }
    }
    public Builder setNumActiveRentalFurnishedHouses(com.google.protobuf.Int32Value value) {
      if (numActiveRentalFurnishedHousesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalFurnishedHouses_ = value;
        onChanged();
      } else {
        numActiveRentalFurnishedHousesBuilder_.setMessage(value);
      }
      return this;
    }
    public Builder setNumActiveRentalFurnishedHouses(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActiveRentalFurnishedHousesBuilder_ == null) {
        numActiveRentalFurnishedHouses_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalFurnishedHousesBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    public Builder mergeNumActiveRentalFurnishedHouses(com.google.protobuf.Int32Value value) {
      if (numActiveRentalFurnishedHousesBuilder_ == null) {
        if (numActiveRentalFurnishedHouses_ != null) {
          // Copy-then-merge: a zero in value does not overwrite a stored count.
          numActiveRentalFurnishedHouses_ =
              com.google.protobuf.Int32Value.newBuilder(numActiveRentalFurnishedHouses_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalFurnishedHouses_ = value;
        }
        onChanged();
      } else {
        numActiveRentalFurnishedHousesBuilder_.mergeFrom(value);
      }
      return this;
    }
    public Builder clearNumActiveRentalFurnishedHouses() {
      if (numActiveRentalFurnishedHousesBuilder_ == null) {
        numActiveRentalFurnishedHouses_ = null;
        onChanged();
      } else {
        // Clearing the builder slot detaches any nested builder handed out earlier.
        numActiveRentalFurnishedHouses_ = null;
        numActiveRentalFurnishedHousesBuilder_ = null;
      }
      return this;
    }
    public com.google.protobuf.Int32Value.Builder getNumActiveRentalFurnishedHousesBuilder() {
      onChanged();
      return getNumActiveRentalFurnishedHousesFieldBuilder().getBuilder();
    }
    @java.lang.Override
    public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalFurnishedHousesOrBuilder() {
      if (numActiveRentalFurnishedHousesBuilder_ != null) {
        return numActiveRentalFurnishedHousesBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRentalFurnishedHouses_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalFurnishedHouses_;
      }
    }
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>
    getNumActiveRentalFurnishedHousesFieldBuilder() {
      if (numActiveRentalFurnishedHousesBuilder_ == null) {
        numActiveRentalFurnishedHousesBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActiveRentalFurnishedHouses(),
                getParentForChildren(),
                isClean());
        // Keeps the one-slot rule once the value moves into the field builder.
        numActiveRentalFurnishedHouses_ = null;
      }
      return numActiveRentalFurnishedHousesBuilder_;
    }

    private com.google.protobuf.Int32Value numActiveRentalShortTermApartments_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveRentalShortTermApartmentsBuilder_;
    /**
     * @return Whether the numActiveRentalShortTermApartments field is set.
     */
    @java.lang.Override
    public boolean hasNumActiveRentalShortTermApartments() {
      // Set if either slot holds the value, as for short-term houses.
      return numActiveRentalShortTermApartmentsBuilder_ != null || numActiveRentalShortTermApartments_ != null;
    }
    /**
     * @return The numActiveRentalShortTermApartments.
     */
    @java.lang.Override
    public com.google.protobuf.Int32Value getNumActiveRentalShortTermApartments() {
      if (numActiveRentalShortTermApartmentsBuilder_ == null) {
        // Unset reads as the default instance with value 0.
        return numActiveRentalShortTermApartments_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalShortTermApartments_;
      } else {
        return numActiveRentalShortTermApartmentsBuilder_.getMessage();
      }
    }
    public Builder setNumActiveRentalShortTermApartments(com.google.protobuf.Int32Value value) {
      if (numActiveRentalShortTermApartmentsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalShortTermApartments_ = value;
        onChanged();
      } else {
        numActiveRentalShortTermApartmentsBuilder_.setMessage(value);
      }
      return this;
    }
    public Builder setNumActiveRentalShortTermApartments(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActiveRentalShortTermApartmentsBuilder_ == null) {
        numActiveRentalShortTermApartments_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalShortTermApartmentsBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    public Builder mergeNumActiveRentalShortTermApartments(com.google.protobuf.Int32Value value) {
      if (numActiveRentalShortTermApartmentsBuilder_ == null) {
        if (numActiveRentalShortTermApartments_ != null) {
          // Copy-then-merge: a zero in value does not overwrite a stored count.
          numActiveRentalShortTermApartments_ =
              com.google.protobuf.Int32Value.newBuilder(numActiveRentalShortTermApartments_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalShortTermApartments_ = value;
        }
        onChanged();
      } else {
        numActiveRentalShortTermApartmentsBuilder_.mergeFrom(value);
      }
      return this;
    }
    public Builder clearNumActiveRentalShortTermApartments() {
      if (numActiveRentalShortTermApartmentsBuilder_ == null) {
        numActiveRentalShortTermApartments_ = null;
        onChanged();
      } else {
        // Clearing the builder slot detaches any nested builder handed out earlier.
        numActiveRentalShortTermApartments_ = null;
        numActiveRentalShortTermApartmentsBuilder_ = null;
      }
      return this;
    }
    public com.google.protobuf.Int32Value.Builder getNumActiveRentalShortTermApartmentsBuilder() {
      onChanged();
      return getNumActiveRentalShortTermApartmentsFieldBuilder().getBuilder();
    }
    @java.lang.Override
    public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalShortTermApartmentsOrBuilder() {
      if (numActiveRentalShortTermApartmentsBuilder_ != null) {
        return numActiveRentalShortTermApartmentsBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRentalShortTermApartments_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalShortTermApartments_;
      }
    }
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>
    getNumActiveRentalShortTermApartmentsFieldBuilder() {
      if (numActiveRentalShortTermApartmentsBuilder_ == null) {
        numActiveRentalShortTermApartmentsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActiveRentalShortTermApartments(),
                getParentForChildren(),
                isClean());
        // Keeps the one-slot rule once the value moves into the field builder.
        numActiveRentalShortTermApartments_ = null;
      }
      return numActiveRentalShortTermApartmentsBuilder_;
    }

    private com.google.protobuf.Int32Value numActiveRentalFurnishedApartments_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveRentalFurnishedApartmentsBuilder_;
    /**
     * @return Whether the numActiveRentalFurnishedApartments field is set.
     */
    @java.lang.Override
    public boolean hasNumActiveRentalFurnishedApartments() {
      // Set if either slot holds the value, as for short-term houses.
      return numActiveRentalFurnishedApartmentsBuilder_ != null || numActiveRentalFurnishedApartments_ != null;
    }
    /**
     * @return The numActiveRentalFurnishedApartments.
     */
    @java.lang.Override
    public com.google.protobuf.Int32Value getNumActiveRentalFurnishedApartments() {
      if (numActiveRentalFurnishedApartmentsBuilder_ == null) {
        // Unset reads as the default instance with value 0.
        return numActiveRentalFurnishedApartments_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalFurnishedApartments_;
      } else {
        return numActiveRentalFurnishedApartmentsBuilder_.getMessage();
      }
    }
    public Builder setNumActiveRentalFurnishedApartments(com.google.protobuf.Int32Value value) {
      if (numActiveRentalFurnishedApartmentsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalFurnishedApartments_ = value;
        onChanged();
      } else {
        numActiveRentalFurnishedApartmentsBuilder_.setMessage(value);
      }
      return this;
    }
    public Builder setNumActiveRentalFurnishedApartments(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActiveRentalFurnishedApartmentsBuilder_ == null) {
        numActiveRentalFurnishedApartments_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalFurnishedApartmentsBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    public Builder mergeNumActiveRentalFurnishedApartments(com.google.protobuf.Int32Value value) {
      if (numActiveRentalFurnishedApartmentsBuilder_ == null) {
        if (numActiveRentalFurnishedApartments_ != null) {
          // Copy-then-merge: a zero in value does not overwrite a stored count.
          numActiveRentalFurnishedApartments_ =
              com.google.protobuf.Int32Value.newBuilder(numActiveRentalFurnishedApartments_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalFurnishedApartments_ = value;
        }
        onChanged();
      } else {
        numActiveRentalFurnishedApartmentsBuilder_.mergeFrom(value);
      }
      return this;
    }
    public Builder clearNumActiveRentalFurnishedApartments() {
      if (numActiveRentalFurnishedApartmentsBuilder_ == null) {
        numActiveRentalFurnishedApartments_ = null;
        onChanged();
      } else {
        // Clearing the builder slot detaches any nested builder handed out earlier.
        numActiveRentalFurnishedApartments_ = null;
        numActiveRentalFurnishedApartmentsBuilder_ = null;
      }
      return this;
    }
    public com.google.protobuf.Int32Value.Builder getNumActiveRentalFurnishedApartmentsBuilder() {
      onChanged();
      return getNumActiveRentalFurnishedApartmentsFieldBuilder().getBuilder();
    }
    @java.lang.Override
    public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalFurnishedApartmentsOrBuilder() {
      if (numActiveRentalFurnishedApartmentsBuilder_ != null) {
        return numActiveRentalFurnishedApartmentsBuilder_.getMessageOrBuilder();
      } else {
        return numActiveRentalFurnishedApartments_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalFurnishedApartments_;
      }
    }
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>
    getNumActiveRentalFurnishedApartmentsFieldBuilder() {
      if (numActiveRentalFurnishedApartmentsBuilder_ == null) {
        numActiveRentalFurnishedApartmentsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActiveRentalFurnishedApartments(),
                getParentForChildren(),
                isClean());
        // Keeps the one-slot rule once the value moves into the field builder.
        numActiveRentalFurnishedApartments_ = null;
      }
      return numActiveRentalFurnishedApartmentsBuilder_;
    }

  }
}

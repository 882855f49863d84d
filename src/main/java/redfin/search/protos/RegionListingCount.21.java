package redfin.search.protos;

public final class RegionListingCount extends
    com.google.protobuf.GeneratedMessageV3 implements
    RegionListingCountOrBuilder {
  /**
   * The message keeps five optional counts. Each is wrapped in Int32Value so that an absent count
   * stays distinct from a count of zero.
   */
  private com.google.protobuf.Int32Value numActiveCheap2BdApartments_;
  private com.google.protobuf.Int32Value numActiveCheap1BdApartments_;
  private com.google.protobuf.Int32Value numActive4Bd2BaHouses_;
  private com.google.protobuf.Int32Value numActive3Bd2BaHouses_;
  private com.google.protobuf.Int32Value numActive2Bd2BaHouses_;

  /**
   * Mutable builder for the five counts. The get, set, merge, clear and nested-builder methods
   * below follow one pattern per field, so a change to one field's handling usually belongs in all
   * five.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
    redfin.search.protos.RegionListingCountOrBuilder {

    /**
     * Each count lives either in the plain field declared just after its field builder or in that
     * field builder, never both. The field builder is created lazily, only when a nested builder
     * or its field builder is requested.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActive2Bd2BaHousesBuilder_;
    private com.google.protobuf.Int32Value numActive2Bd2BaHouses_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActive3Bd2BaHousesBuilder_;
    private com.google.protobuf.Int32Value numActive3Bd2BaHouses_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActive4Bd2BaHousesBuilder_;
    private com.google.protobuf.Int32Value numActive4Bd2BaHouses_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveCheap1BdApartmentsBuilder_;
    private com.google.protobuf.Int32Value numActiveCheap1BdApartments_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveCheap2BdApartmentsBuilder_;
    private com.google.protobuf.Int32Value numActiveCheap2BdApartments_;

    @Override
    public com.google.protobuf.Int32Value getNumActive2Bd2BaHouses() {
      if (numActive2Bd2BaHousesBuilder_ == null) {
        // An unset count reads as the default instance, whose value is zero, so this getter never
        // returns null. Use the has method to tell an unset count from a real zero.
        return numActive2Bd2BaHouses_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActive2Bd2BaHouses_;
      } else {
        return numActive2Bd2BaHousesBuilder_.getMessage();
      }
    }

    public Builder setNumActive2Bd2BaHouses(com.google.protobuf.Int32Value value) {
      if (numActive2Bd2BaHousesBuilder_ == null) {
        // The null check runs only in plain mode. When a field builder exists, the value goes
        // straight to setMessage.
        if (value == null) {
          throw new NullPointerException();
        }
        numActive2Bd2BaHouses_ = value;
        // onChanged tells any parent builder that this one was modified.
        onChanged();
      } else {
        numActive2Bd2BaHousesBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActive2Bd2BaHouses(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActive2Bd2BaHousesBuilder_ == null) {
        // build() takes a snapshot, so later edits to builderForValue do not reach this field.
        numActive2Bd2BaHouses_ = builderForValue.build();
        onChanged();
      } else {
        numActive2Bd2BaHousesBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeNumActive2Bd2BaHouses(com.google.protobuf.Int32Value value) {
      if (numActive2Bd2BaHousesBuilder_ == null) {
        if (numActive2Bd2BaHouses_ != null) {
          numActive2Bd2BaHouses_ =
            com.google.protobuf.Int32Value.newBuilder(numActive2Bd2BaHouses_).mergeFrom(value).buildPartial();
        } else {
          // With nothing set yet, the incoming message is stored as it is rather than merged into
          // a default.
          numActive2Bd2BaHouses_ = value;
        }
        onChanged();
      } else {
        numActive2Bd2BaHousesBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearNumActive2Bd2BaHouses() {
      if (numActive2Bd2BaHousesBuilder_ == null) {
        numActive2Bd2BaHouses_ = null;
        onChanged();
      } else {
        // Dropping the field builder returns the field to plain mode. The has check then reports
        // it unset, and getters fall back to the default instance.
        numActive2Bd2BaHouses_ = null;
        numActive2Bd2BaHousesBuilder_ = null;
      }

      return this;
    }

    /**
     * Handing out a mutable nested builder counts as a change, so the parent is notified before
     * the caller edits anything. The field then stays in builder mode until cleared.
     */
    public com.google.protobuf.Int32Value.Builder getNumActive2Bd2BaHousesBuilder() {
      onChanged();
      return getNumActive2Bd2BaHousesFieldBuilder().getBuilder();
    }

    @Override
    public com.google.protobuf.Int32ValueOrBuilder getNumActive2Bd2BaHousesOrBuilder() {
      // Returns the live view without building a message, which avoids a copy while the field is
      // in builder mode.
      if (numActive2Bd2BaHousesBuilder_ != null) {
        return numActive2Bd2BaHousesBuilder_.getMessageOrBuilder();
      } else {
        return numActive2Bd2BaHouses_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActive2Bd2BaHouses_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> 
        getNumActive2Bd2BaHousesFieldBuilder() {
      if (numActive2Bd2BaHousesBuilder_ == null) {
        // The field builder starts from the current value, or the default instance when unset.
        // From here on the field counts as present, even if the caller never edits the nested
        // builder.
        numActive2Bd2BaHousesBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActive2Bd2BaHouses(),
                getParentForChildren(),
                isClean());
        // Only one of the plain field and its field builder holds the value at a time. Nulling the
        // plain field here sends every later read and write through the builder.
        numActive2Bd2BaHouses_ = null;
      }
      return numActive2Bd2BaHousesBuilder_;
    }

    @Override
    public boolean hasNumActive3Bd2BaHouses() {
      // Reports present when either representation holds something. That includes a field builder
      // created only to read or edit the nested value.
      return numActive3Bd2BaHousesBuilder_ != null || numActive3Bd2BaHouses_ != null;
    }

    @Override
    public com.google.protobuf.Int32Value getNumActive3Bd2BaHouses() {
      if (numActive3Bd2BaHousesBuilder_ == null) {
        return numActive3Bd2BaHouses_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActive3Bd2BaHouses_;
      } else {
        return numActive3Bd2BaHousesBuilder_.getMessage();
      }
    }

    public Builder setNumActive3Bd2BaHouses(com.google.protobuf.Int32Value value) {
      if (numActive3Bd2BaHousesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActive3Bd2BaHouses_ = value;
        onChanged();
      } else {
        numActive3Bd2BaHousesBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActive3Bd2BaHouses(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActive3Bd2BaHousesBuilder_ == null) {
        numActive3Bd2BaHouses_ = builderForValue.build();
        onChanged();
      } else {
        numActive3Bd2BaHousesBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeNumActive3Bd2BaHouses(com.google.protobuf.Int32Value value) {
      if (numActive3Bd2BaHousesBuilder_ == null) {
        if (numActive3Bd2BaHouses_ != null) {
          numActive3Bd2BaHouses_ =
            com.google.protobuf.Int32Value.newBuilder(numActive3Bd2BaHouses_).mergeFrom(value).buildPartial();
        } else {
          numActive3Bd2BaHouses_ = value;
        }
        onChanged();
      } else {
        numActive3Bd2BaHousesBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearNumActive3Bd2BaHouses() {
      if (numActive3Bd2BaHousesBuilder_ == null) {
        numActive3Bd2BaHouses_ = null;
        onChanged();
      } else {
        numActive3Bd2BaHouses_ = null;
        numActive3Bd2BaHousesBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.Int32Value.Builder getNumActive3Bd2BaHousesBuilder() {
      onChanged();
      return getNumActive3Bd2BaHousesFieldBuilder().getBuilder();
    }

    @Override
    public com.google.protobuf.Int32ValueOrBuilder getNumActive3Bd2BaHousesOrBuilder() {
      if (numActive3Bd2BaHousesBuilder_ != null) {
        return numActive3Bd2BaHousesBuilder_.getMessageOrBuilder();
      } else {
        return numActive3Bd2BaHouses_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActive3Bd2BaHouses_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> 
        getNumActive3Bd2BaHousesFieldBuilder() {
      if (numActive3Bd2BaHousesBuilder_ == null) {
        numActive3Bd2BaHousesBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActive3Bd2BaHouses(),
                getParentForChildren(),
                isClean());
        numActive3Bd2BaHouses_ = null;
      }
      return numActive3Bd2BaHousesBuilder_;
    }

    @Override
    public boolean hasNumActive4Bd2BaHouses() {
      return numActive4Bd2BaHousesBuilder_ != null || numActive4Bd2BaHouses_ != null;
    }

    @Override
    public com.google.protobuf.Int32Value getNumActive4Bd2BaHouses() {
      if (numActive4Bd2BaHousesBuilder_ == null) {
        return numActive4Bd2BaHouses_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActive4Bd2BaHouses_;
      } else {
        return numActive4Bd2BaHousesBuilder_.getMessage();
      }
    }

    public Builder setNumActive4Bd2BaHouses(com.google.protobuf.Int32Value value) {
      if (numActive4Bd2BaHousesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActive4Bd2BaHouses_ = value;
        onChanged();
      } else {
        numActive4Bd2BaHousesBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActive4Bd2BaHouses(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActive4Bd2BaHousesBuilder_ == null) {
        numActive4Bd2BaHouses_ = builderForValue.build();
        onChanged();
      } else {
        numActive4Bd2BaHousesBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeNumActive4Bd2BaHouses(com.google.protobuf.Int32Value value) {
      if (numActive4Bd2BaHousesBuilder_ == null) {
        if (numActive4Bd2BaHouses_ != null) {
          numActive4Bd2BaHouses_ =
            com.google.protobuf.Int32Value.newBuilder(numActive4Bd2BaHouses_).mergeFrom(value).buildPartial();
        } else {
          numActive4Bd2BaHouses_ = value;
        }
        onChanged();
      } else {
        numActive4Bd2BaHousesBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearNumActive4Bd2BaHouses() {
      if (numActive4Bd2BaHousesBuilder_ == null) {
        numActive4Bd2BaHouses_ = null;
        onChanged();
      } else {
        numActive4Bd2BaHouses_ = null;
        numActive4Bd2BaHousesBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.Int32Value.Builder getNumActive4Bd2BaHousesBuilder() {
      onChanged();
      return getNumActive4Bd2BaHousesFieldBuilder().getBuilder();
    }

    @Override
    public com.google.protobuf.Int32ValueOrBuilder getNumActive4Bd2BaHousesOrBuilder() {
      if (numActive4Bd2BaHousesBuilder_ != null) {
        return numActive4Bd2BaHousesBuilder_.getMessageOrBuilder();
      } else {
        return numActive4Bd2BaHouses_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActive4Bd2BaHouses_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> 
        getNumActive4Bd2BaHousesFieldBuilder() {
      if (numActive4Bd2BaHousesBuilder_ == null) {
        numActive4Bd2BaHousesBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActive4Bd2BaHouses(),
                getParentForChildren(),
                isClean());
        numActive4Bd2BaHouses_ = null;
      }
      return numActive4Bd2BaHousesBuilder_;
    }

    @Override
    public boolean hasNumActiveCheap1BdApartments() {
      return numActiveCheap1BdApartmentsBuilder_ != null || numActiveCheap1BdApartments_ != null;
    }

    @Override
    public com.google.protobuf.Int32Value getNumActiveCheap1BdApartments() {
      if (numActiveCheap1BdApartmentsBuilder_ == null) {
        return numActiveCheap1BdApartments_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveCheap1BdApartments_;
      } else {
        return numActiveCheap1BdApartmentsBuilder_.getMessage();
      }
    }

    public Builder setNumActiveCheap1BdApartments(com.google.protobuf.Int32Value value) {
      if (numActiveCheap1BdApartmentsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveCheap1BdApartments_ = value;
        onChanged();
      } else {
        numActiveCheap1BdApartmentsBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setNumActiveCheap1BdApartments(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActiveCheap1BdApartmentsBuilder_ == null) {
        numActiveCheap1BdApartments_ = builderForValue.build();
        onChanged();
      } else {
        numActiveCheap1BdApartmentsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeNumActiveCheap1BdApartments(com.google.protobuf.Int32Value value) {
      if (numActiveCheap1BdApartmentsBuilder_ == null) {
        if (numActiveCheap1BdApartments_ != null) {
          numActiveCheap1BdApartments_ =
            com.google.protobuf.Int32Value.newBuilder(numActiveCheap1BdApartments_).mergeFrom(value).buildPartial();
        } else {
          numActiveCheap1BdApartments_ = value;
        }
        onChanged();
      } else {
        numActiveCheap1BdApartmentsBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearNumActiveCheap1BdApartments() {
      if (numActiveCheap1BdApartmentsBuilder_ == null) {
        numActiveCheap1BdApartments_ = null;
        onChanged();
      } else {
        numActiveCheap1BdApartments_ = null;
        numActiveCheap1BdApartmentsBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.Int32Value.Builder getNumActiveCheap1BdApartmentsBuilder() {
      onChanged();
      return getNumActiveCheap1BdApartmentsFieldBuilder().getBuilder();
    }

    @Override
    public com.google.protobuf.Int32ValueOrBuilder getNumActiveCheap1BdApartmentsOrBuilder() {
      if (numActiveCheap1BdApartmentsBuilder_ != null) {
        return numActiveCheap1BdApartmentsBuilder_.getMessageOrBuilder();
      } else {
        return numActiveCheap1BdApartments_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActiveCheap1BdApartments_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> 
        getNumActiveCheap1BdApartmentsFieldBuilder() {
      if (numActiveCheap1BdApartmentsBuilder_ == null) {
        numActiveCheap1BdApartmentsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActiveCheap1BdApartments(),
                getParentForChildren(),
                isClean());
        numActiveCheap1BdApartments_ = null;
      }
      return numActiveCheap1BdApartmentsBuilder_;
    }

    @Override
    public boolean hasNumActiveCheap2BdApartments() {
      return numActiveCheap2BdApartmentsBuilder_ != null || numActiveCheap2BdApartments_ != null;
    }

    @Override
    public com.google.protobuf.Int32Value getNumActiveCheap2BdApartments() {
      if (numActiveCheap2BdApartmentsBuilder_ == null) {
        return numActiveCheap2BdApartments_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveCheap2BdApartments_;
      } else {
        return numActiveCheap2BdApartmentsBuilder_.getMessage();
      }
    }
  }
}

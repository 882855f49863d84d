package redfin.search.protos;

/**
 * Immutable message with five optional rental counts, each held as an Int32Value wrapper. With a
 * wrapper, an explicit count of 0 is a present message and can be told apart from a count that was
 * never set.
 */
public final class RegionListingCount extends
    com.google.protobuf.GeneratedMessageV3
    implements RegionListingCountOrBuilder {
  private com.google.protobuf.Int32Value numActiveRentalsUnder1200_;
  private com.google.protobuf.Int32Value numActiveRentalsUnder1000_;
  private com.google.protobuf.Int32Value numActiveRentalsUnder900_;
  private com.google.protobuf.Int32Value numActiveRentalsUnder800_;
  private com.google.protobuf.Int32Value numActiveRentalsUnder700_;

  /**
   * Each count in this builder lives in one of two forms: a plain Int32Value field, or a
   * SingleFieldBuilderV3 once a nested builder has been requested. Whenever the field builder is
   * non-null it is the only source of truth and the plain field is kept null.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      RegionListingCountOrBuilder {

    private com.google.protobuf.Int32Value numActiveRentalsUnder700_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveRentalsUnder700Builder_;

    /**
     * Combines fields rather than replacing the message. With nothing stored yet, the argument is
     * kept as is and no copy is made.
     */
    public Builder mergeNumActiveRentalsUnder700(com.google.protobuf.Int32Value value) {
      if (numActiveRentalsUnder700Builder_ == null) {
        if (numActiveRentalsUnder700_ != null) {
          // Copies the stored message into a fresh builder, applies the argument's fields over it,
          // then freezes it again. The stored message is never mutated in place.
          numActiveRentalsUnder700_ =
            com.google.protobuf.Int32Value.newBuilder(numActiveRentalsUnder700_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalsUnder700_ = value;
        }
        onChanged();
      } else {
        numActiveRentalsUnder700Builder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * Resets both forms, so has returns false afterwards. A builder obtained earlier is detached
     * and later edits to it no longer reach this message.
     */
    public Builder clearNumActiveRentalsUnder700() {
      if (numActiveRentalsUnder700Builder_ == null) {
        numActiveRentalsUnder700_ = null;
        onChanged();
      } else {
        numActiveRentalsUnder700_ = null;
        numActiveRentalsUnder700Builder_ = null;
      }

      return this;
    }
    public com.google.protobuf.Int32Value.Builder getNumActiveRentalsUnder700Builder() {
      
      // The caller can mutate the returned builder at any time, so the change is signalled before
      // it is handed out. From here on the field stays in builder form until cleared.
      onChanged();
      return getNumActiveRentalsUnder700FieldBuilder().getBuilder();
    }
    /**
     * Read-only view that does not create a field builder. An unset field yields the default
     * instance instead of null, so presence must be checked with has.
     */
    public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsUnder700OrBuilder() {
      if (numActiveRentalsUnder700Builder_ != null) {
        return numActiveRentalsUnder700Builder_.getMessageOrBuilder();
      } else {
        return numActiveRentalsUnder700_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalsUnder700_;
      }
    }
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> 
        getNumActiveRentalsUnder700FieldBuilder() {
      if (numActiveRentalsUnder700Builder_ == null) {
        numActiveRentalsUnder700Builder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActiveRentalsUnder700(),
                getParentForChildren(),
                isClean());
        // Ownership of the value has passed to the field builder just created. Nulling the plain
        // field keeps a single source of truth, so every later read and write goes through the
        // builder until the field is cleared.
        numActiveRentalsUnder700_ = null;
      }
      return numActiveRentalsUnder700Builder_;
    }

    private com.google.protobuf.Int32Value numActiveRentalsUnder800_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveRentalsUnder800Builder_;
    /**
     * Presence means a stored reference, not a nonzero number. For example, after setting an
     * Int32Value whose value is 0, this still returns true; only clear brings it back to false.
     */
    public boolean hasNumActiveRentalsUnder800() {
      return numActiveRentalsUnder800Builder_ != null || numActiveRentalsUnder800_ != null;
    }
    /**
     * Returns the default instance when unset, so callers never see null here. Its value is 0, the
     * same as an explicit 0, so use has to tell them apart.
     */
    public com.google.protobuf.Int32Value getNumActiveRentalsUnder800() {
      if (numActiveRentalsUnder800Builder_ == null) {
        return numActiveRentalsUnder800_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalsUnder800_;
      } else {
        return numActiveRentalsUnder800Builder_.getMessage();
      }
    }
    /**
     * On the plain path a null argument is rejected here, before it can be stored, because null is
     * what marks the field as unset.
     */
    public Builder setNumActiveRentalsUnder800(com.google.protobuf.Int32Value value) {
      if (numActiveRentalsUnder800Builder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalsUnder800_ = value;
        onChanged();
      } else {
        numActiveRentalsUnder800Builder_.setMessage(value);
      }

      return this;
    }
    /**
     * Builds a snapshot at call time. Later changes to the passed builder are not reflected in
     * this message.
     */
    public Builder setNumActiveRentalsUnder800(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActiveRentalsUnder800Builder_ == null) {
        numActiveRentalsUnder800_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalsUnder800Builder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * Same merge rule as the other counts: an existing value is combined field by field, and an
     * empty slot adopts the argument.
     */
    public Builder mergeNumActiveRentalsUnder800(com.google.protobuf.Int32Value value) {
      if (numActiveRentalsUnder800Builder_ == null) {
        if (numActiveRentalsUnder800_ != null) {
          numActiveRentalsUnder800_ =
            com.google.protobuf.Int32Value.newBuilder(numActiveRentalsUnder800_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalsUnder800_ = value;
        }
        onChanged();
      } else {
        numActiveRentalsUnder800Builder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * Clearing drops both the plain value and any nested builder.
     */
    public Builder clearNumActiveRentalsUnder800() {
      if (numActiveRentalsUnder800Builder_ == null) {
        numActiveRentalsUnder800_ = null;
        onChanged();
      } else {
        numActiveRentalsUnder800_ = null;
        numActiveRentalsUnder800Builder_ = null;
      }

      return this;
    }
    /**
     * Switches this count to builder form; see the note on the builder fields.
     */
    public com.google.protobuf.Int32Value.Builder getNumActiveRentalsUnder800Builder() {
      
      onChanged();
      return getNumActiveRentalsUnder800FieldBuilder().getBuilder();
    }
    /**
     * Falls back to the default instance when unset, as the other counts do.
     */
    public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsUnder800OrBuilder() {
      if (numActiveRentalsUnder800Builder_ != null) {
        return numActiveRentalsUnder800Builder_.getMessageOrBuilder();
      } else {
        return numActiveRentalsUnder800_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalsUnder800_;
      }
    }
    /**
     * Lazily creates the nested builder and moves the current value into it.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> 
        getNumActiveRentalsUnder800FieldBuilder() {
      if (numActiveRentalsUnder800Builder_ == null) {
        numActiveRentalsUnder800Builder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActiveRentalsUnder800(),
                getParentForChildren(),
                isClean());
        numActiveRentalsUnder800_ = null;
      }
      return numActiveRentalsUnder800Builder_;
    }

    private com.google.protobuf.Int32Value numActiveRentalsUnder900_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveRentalsUnder900Builder_;
    /**
     * True when either form holds a value, including an explicit 0.
     */
    public boolean hasNumActiveRentalsUnder900() {
      return numActiveRentalsUnder900Builder_ != null || numActiveRentalsUnder900_ != null;
    }
    public com.google.protobuf.Int32Value getNumActiveRentalsUnder900() {
      if (numActiveRentalsUnder900Builder_ == null) {
        return numActiveRentalsUnder900_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalsUnder900_;
      } else {
        return numActiveRentalsUnder900Builder_.getMessage();
      }
    }
    /**
     * A null argument is refused so that null keeps meaning unset.
     */
    public Builder setNumActiveRentalsUnder900(com.google.protobuf.Int32Value value) {
      if (numActiveRentalsUnder900Builder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalsUnder900_ = value;
        onChanged();
      } else {
        numActiveRentalsUnder900Builder_.setMessage(value);
      }

      return this;
    }
    /**
     * Stores the built message, so later edits to the argument builder have no effect here.
     */
    public Builder setNumActiveRentalsUnder900(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActiveRentalsUnder900Builder_ == null) {
        numActiveRentalsUnder900_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalsUnder900Builder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * Field-wise merge when a value exists, otherwise adopts the argument.
     */
    public Builder mergeNumActiveRentalsUnder900(com.google.protobuf.Int32Value value) {
      if (numActiveRentalsUnder900Builder_ == null) {
        if (numActiveRentalsUnder900_ != null) {
          numActiveRentalsUnder900_ =
            com.google.protobuf.Int32Value.newBuilder(numActiveRentalsUnder900_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalsUnder900_ = value;
        }
        onChanged();
      } else {
        numActiveRentalsUnder900Builder_.mergeFrom(value);
      }

      return this;
    }
    public Builder clearNumActiveRentalsUnder900() {
      if (numActiveRentalsUnder900Builder_ == null) {
        numActiveRentalsUnder900_ = null;
        onChanged();
      } else {
        numActiveRentalsUnder900_ = null;
        numActiveRentalsUnder900Builder_ = null;
      }

      return this;
    }
    public com.google.protobuf.Int32Value.Builder getNumActiveRentalsUnder900Builder() {
      
      onChanged();
      return getNumActiveRentalsUnder900FieldBuilder().getBuilder();
    }
    public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsUnder900OrBuilder() {
      if (numActiveRentalsUnder900Builder_ != null) {
        return numActiveRentalsUnder900Builder_.getMessageOrBuilder();
      } else {
        return numActiveRentalsUnder900_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalsUnder900_;
      }
    }
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> 
        getNumActiveRentalsUnder900FieldBuilder() {
      if (numActiveRentalsUnder900Builder_ == null) {
        numActiveRentalsUnder900Builder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActiveRentalsUnder900(),
                getParentForChildren(),
                isClean());
        // Hands ownership to the nested builder and keeps the plain field null.
        numActiveRentalsUnder900_ = null;
      }
      return numActiveRentalsUnder900Builder_;
    }

    private com.google.protobuf.Int32Value numActiveRentalsUnder1000_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveRentalsUnder1000Builder_;
    /**
     * Presence is reference-based, the same as for the other counts.
     */
    public boolean hasNumActiveRentalsUnder1000() {
      return numActiveRentalsUnder1000Builder_ != null || numActiveRentalsUnder1000_ != null;
    }
    public com.google.protobuf.Int32Value getNumActiveRentalsUnder1000() {
      if (numActiveRentalsUnder1000Builder_ == null) {
        return numActiveRentalsUnder1000_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalsUnder1000_;
      } else {
        return numActiveRentalsUnder1000Builder_.getMessage();
      }
    }
    /**
     * Null is refused on the plain path because null marks the field as unset.
     */
    public Builder setNumActiveRentalsUnder1000(com.google.protobuf.Int32Value value) {
      if (numActiveRentalsUnder1000Builder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalsUnder1000_ = value;
        onChanged();
      } else {
        numActiveRentalsUnder1000Builder_.setMessage(value);
      }

      return this;
    }
    public Builder setNumActiveRentalsUnder1000(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActiveRentalsUnder1000Builder_ == null) {
        numActiveRentalsUnder1000_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalsUnder1000Builder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * Field-wise merge when a value exists, otherwise adopts the argument.
     */
    public Builder mergeNumActiveRentalsUnder1000(com.google.protobuf.Int32Value value) {
      if (numActiveRentalsUnder1000Builder_ == null) {
        if (numActiveRentalsUnder1000_ != null) {
          numActiveRentalsUnder1000_ =
            com.google.protobuf.Int32Value.newBuilder(numActiveRentalsUnder1000_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalsUnder1000_ = value;
        }
        onChanged();
      } else {
        numActiveRentalsUnder1000Builder_.mergeFrom(value);
      }

      return this;
    }
    public Builder clearNumActiveRentalsUnder1000() {
      if (numActiveRentalsUnder1000Builder_ == null) {
        numActiveRentalsUnder1000_ = null;
        onChanged();
      } else {
        numActiveRentalsUnder1000_ = null;
        numActiveRentalsUnder1000Builder_ = null;
      }

      return this;
    }
    public com.google.protobuf.Int32Value.Builder getNumActiveRentalsUnder1000Builder() {
      
      onChanged();
      return getNumActiveRentalsUnder1000FieldBuilder().getBuilder();
    }
    public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsUnder1000OrBuilder() {
      if (numActiveRentalsUnder1000Builder_ != null) {
        return numActiveRentalsUnder1000Builder_.getMessageOrBuilder();
      } else {
        return numActiveRentalsUnder1000_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalsUnder1000_;
      }
    }
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> 
        getNumActiveRentalsUnder1000FieldBuilder() {
      if (numActiveRentalsUnder1000Builder_ == null) {
        numActiveRentalsUnder1000Builder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActiveRentalsUnder1000(),
                getParentForChildren(),
                isClean());
        // Hands ownership to the nested builder and keeps the plain field null.
        numActiveRentalsUnder1000_ = null;
      }
      return numActiveRentalsUnder1000Builder_;
    }

    private com.google.protobuf.Int32Value numActiveRentalsUnder1200_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveRentalsUnder1200Builder_;
    /**
     * Presence is reference-based, the same as for the other counts.
     */
    public boolean hasNumActiveRentalsUnder1200() {
      return numActiveRentalsUnder1200Builder_ != null || numActiveRentalsUnder1200_ != null;
    }
    public com.google.protobuf.Int32Value getNumActiveRentalsUnder1200() {
      if (numActiveRentalsUnder1200Builder_ == null) {
        return numActiveRentalsUnder1200_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveRentalsUnder1200_;
      } else {
        return numActiveRentalsUnder1200Builder_.getMessage();
      }
    }
    /**
     * Null is refused on the plain path because null marks the field as unset.
     */
    public Builder setNumActiveRentalsUnder1200(com.google.protobuf.Int32Value value) {
      if (numActiveRentalsUnder1200Builder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalsUnder1200_ = value;
        onChanged();
      } else {
        numActiveRentalsUnder1200Builder_.setMessage(value);
      }

      return this;
    }
    public Builder setNumActiveRentalsUnder1200(
        com.google.protobuf.Int32Value.Builder builderForValue) {
      if (numActiveRentalsUnder1200Builder_ == null) {
        numActiveRentalsUnder1200_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalsUnder1200Builder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * Field-wise merge when a value exists, otherwise adopts the argument.
     */
    public Builder mergeNumActiveRentalsUnder1200(com.google.protobuf.Int32Value value) {
      if (numActiveRentalsUnder1200Builder_ == null) {
        if (numActiveRentalsUnder1200_ != null) {
          numActiveRentalsUnder1200_ =
            com.google.protobuf.Int32Value.newBuilder(numActiveRentalsUnder1200_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalsUnder1200_ = value;
        }
        onChanged();
      } else {
        numActiveRentalsUnder1200Builder_.mergeFrom(value);
      }

      return this;
    }
    public Builder clearNumActiveRentalsUnder1200() {
      if (numActiveRentalsUnder1200Builder_ == null) {
        numActiveRentalsUnder1200_ = null;
        onChanged();
      } else {
        numActiveRentalsUnder1200_ = null;
        numActiveRentalsUnder1200Builder_ = null;
      }

      return this;
    }
    /**
     * Signals the change, then hands out a mutable nested builder seeded with the current value.
     */
    public com.google.protobuf.Int32Value.Builder getNumActiveRentalsUnder1200Builder() {
      
      onChanged();
      return getNumActiveRentalsUnder1200FieldBuilder().getBuilder();
    }
  }
}

package redfin.search.protos;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;

/**
 * Each count is wrapped in Int32Value rather than a plain int, so an absent count can be told
 * apart from a count of zero.
 */
public final class RegionListingCount extends
  GeneratedMessageV3 implements
  RegionListingCountOrBuilder {

  private Int32Value numActiveRentalHousesUnder1300_;
  private Int32Value numActiveRentalHousesUnder1200_;
  private Int32Value numActiveRentalHousesUnder1100_;
  private Int32Value numActiveRentalHousesUnder1000_;
  private Int32Value numActiveRentalHousesUnder900_;
  /**
   * Each field lives either in its plain slot or in its SingleFieldBuilderV3, never in both at
   * once. The plain slot is used until a nested builder is requested for that field.
   */
  public static final class Builder extends
    GeneratedMessageV3.Builder<Builder> implements
    RegionListingCountOrBuilder {
    private Int32Value numActiveRentalHousesUnder1300_;
    private SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalHousesUnder1300Builder_;
    private Int32Value numActiveRentalHousesUnder1200_;
    private SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalHousesUnder1200Builder_;
    private Int32Value numActiveRentalHousesUnder1100_;
    private SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalHousesUnder1100Builder_;
    private Int32Value numActiveRentalHousesUnder1000_;
    private SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalHousesUnder1000Builder_;
    private Int32Value numActiveRentalHousesUnder900_;
    private SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalHousesUnder900Builder_;

    /**
     * @return Whether the numActiveRentalHousesUnder900 field is set.
     */
    @Override
    public boolean hasNumActiveRentalHousesUnder900() {
      // The field counts as set if either slot is non-null. Once a field builder exists this stays
      // true until clear drops the builder, even if nothing was ever written through it.
      return numActiveRentalHousesUnder900Builder_ != null || numActiveRentalHousesUnder900_ != null;
    }
    /**
     * @return The numActiveRentalHousesUnder900.
     */
    @Override
    public Int32Value getNumActiveRentalHousesUnder900() {
      if (numActiveRentalHousesUnder900Builder_ == null) {
        // This never returns null. An unset field reads as the default instance with value 0, so
        // use hasNumActiveRentalHousesUnder900() to tell unset from zero.
        return numActiveRentalHousesUnder900_ == null ? Int32Value.getDefaultInstance()
            : numActiveRentalHousesUnder900_;
      } else {
        return numActiveRentalHousesUnder900Builder_.getMessage();
      }
    }
    public Builder setNumActiveRentalHousesUnder900(Int32Value value) {
      if (numActiveRentalHousesUnder900Builder_ == null) {
        // A null plain slot means "unset", so accepting null here would silently clear the field
        // instead of setting it.
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalHousesUnder900_ = value;
        onChanged();
      } else {
        numActiveRentalHousesUnder900Builder_.setMessage(value);
      }

      return this;
    }
    public Builder setNumActiveRentalHousesUnder900(
        Int32Value.Builder builderForValue) {
      if (numActiveRentalHousesUnder900Builder_ == null) {
        // The builder is built at call time, so later edits to builderForValue do not reach this
        // message.
        numActiveRentalHousesUnder900_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalHousesUnder900Builder_.setMessage(builderForValue.build());
      }

      return this;
    }
    public Builder mergeNumActiveRentalHousesUnder900(Int32Value value) {
      if (numActiveRentalHousesUnder900Builder_ == null) {
        if (numActiveRentalHousesUnder900_ != null) {
          // Proto3 merge applies here: a non-zero incoming value overwrites, and zero leaves the
          // current one. For example, 5 merged with 7 gives 7, while 5 merged with 0 stays 5. The
          // result is a new message; the stored one is not edited.
          numActiveRentalHousesUnder900_ =
            Int32Value.newBuilder(numActiveRentalHousesUnder900_).mergeFrom(value).buildPartial();
        } else {
          // With nothing stored, the incoming message is kept as is. A merge carrying value 0
          // therefore still marks the field set.
          numActiveRentalHousesUnder900_ = value;
        }
        onChanged();
      } else {
        numActiveRentalHousesUnder900Builder_.mergeFrom(value);
      }

      return this;
    }
    public Builder clearNumActiveRentalHousesUnder900() {
      if (numActiveRentalHousesUnder900Builder_ == null) {
        numActiveRentalHousesUnder900_ = null;
        onChanged();
      } else {
        // Dropping both slots returns the field to plain-slot mode, so a later set writes the
        // plain slot directly again.
        numActiveRentalHousesUnder900_ = null;
        numActiveRentalHousesUnder900Builder_ = null;
      }

      return this;
    }
    public Int32Value.Builder getNumActiveRentalHousesUnder900Builder() {

      // The builder is marked changed before the nested builder is handed out, because the caller
      // may edit through it without calling back here. This also leaves the field in builder mode
      // until it is cleared.
      onChanged();
      return getNumActiveRentalHousesUnder900FieldBuilder().getBuilder();
    }
    @Override
    public Int32ValueOrBuilder getNumActiveRentalHousesUnder900OrBuilder() {
      // This is a read-only view. Unlike getNumActiveRentalHousesUnder900Builder(), it never
      // creates a field builder, so it leaves hasNumActiveRentalHousesUnder900() unchanged.
      if (numActiveRentalHousesUnder900Builder_ != null) {
        return numActiveRentalHousesUnder900Builder_.getMessageOrBuilder();
      } else {
        return numActiveRentalHousesUnder900_ == null ?
            Int32Value.getDefaultInstance() : numActiveRentalHousesUnder900_;
      }
    }
    private SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getNumActiveRentalHousesUnder900FieldBuilder() {
      if (numActiveRentalHousesUnder900Builder_ == null) {
        // The field builder is seeded with the current value, or with the default instance when
        // the field is unset. getParentForChildren() lets edits made through the nested builder
        // reach this builder.
        numActiveRentalHousesUnder900Builder_ = new SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getNumActiveRentalHousesUnder900(),
                getParentForChildren(),
                isClean());
        // The builder has already been seeded, so the plain slot is cleared to leave only one of
        // the two slots holding the field. getNumActiveRentalHousesUnder900() must run before this
        // line, because it reads the plain slot to seed the builder.
        numActiveRentalHousesUnder900_ = null;
      }
      return numActiveRentalHousesUnder900Builder_;
    }

    /**
     * @return Whether the numActiveRentalHousesUnder1000 field is set.
     */
    @Override
    public boolean hasNumActiveRentalHousesUnder1000() {
      // Same two-slot rule as the 900 field: set if either slot is non-null.
      return numActiveRentalHousesUnder1000Builder_ != null || numActiveRentalHousesUnder1000_ != null;
    }
    /**
     * @return The numActiveRentalHousesUnder1000.
     */
    @Override
    public Int32Value getNumActiveRentalHousesUnder1000() {
      if (numActiveRentalHousesUnder1000Builder_ == null) {
        return numActiveRentalHousesUnder1000_ == null ? Int32Value.getDefaultInstance()
            : numActiveRentalHousesUnder1000_;
      } else {
        return numActiveRentalHousesUnder1000Builder_.getMessage();
      }
    }
    public Builder setNumActiveRentalHousesUnder1000(Int32Value value) {
      if (numActiveRentalHousesUnder1000Builder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalHousesUnder1000_ = value;
        onChanged();
      } else {
        numActiveRentalHousesUnder1000Builder_.setMessage(value);
      }

      return this;
    }
    public Builder setNumActiveRentalHousesUnder1000(
        Int32Value.Builder builderForValue) {
      if (numActiveRentalHousesUnder1000Builder_ == null) {
        numActiveRentalHousesUnder1000_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalHousesUnder1000Builder_.setMessage(builderForValue.build());
      }

      return this;
    }
    public Builder mergeNumActiveRentalHousesUnder1000(Int32Value value) {
      if (numActiveRentalHousesUnder1000Builder_ == null) {
        if (numActiveRentalHousesUnder1000_ != null) {
          numActiveRentalHousesUnder1000_ =
            Int32Value.newBuilder(numActiveRentalHousesUnder1000_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalHousesUnder1000_ = value;
        }
        onChanged();
      } else {
        numActiveRentalHousesUnder1000Builder_.mergeFrom(value);
      }

      return this;
    }
    public Builder clearNumActiveRentalHousesUnder1000() {
      if (numActiveRentalHousesUnder1000Builder_ == null) {
        numActiveRentalHousesUnder1000_ = null;
        onChanged();
      } else {
        numActiveRentalHousesUnder1000_ = null;
        numActiveRentalHousesUnder1000Builder_ = null;
      }

      return this;
    }
    public Int32Value.Builder getNumActiveRentalHousesUnder1000Builder() {

      onChanged();
      return getNumActiveRentalHousesUnder1000FieldBuilder().getBuilder();
    }
    @Override
    public Int32ValueOrBuilder getNumActiveRentalHousesUnder1000OrBuilder() {
      if (numActiveRentalHousesUnder1000Builder_ != null) {
        return numActiveRentalHousesUnder1000Builder_.getMessageOrBuilder();
      } else {
        return numActiveRentalHousesUnder1000_ == null ?
            Int32Value.getDefaultInstance() : numActiveRentalHousesUnder1000_;
      }
    }
    private SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getNumActiveRentalHousesUnder1000FieldBuilder() {
      if (numActiveRentalHousesUnder1000Builder_ == null) {
        numActiveRentalHousesUnder1000Builder_ = new SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getNumActiveRentalHousesUnder1000(),
                getParentForChildren(),
                isClean());
        // Must follow the seeding call above, which reads this slot.
        numActiveRentalHousesUnder1000_ = null;
      }
      return numActiveRentalHousesUnder1000Builder_;
    }

    /**
     * @return Whether the numActiveRentalHousesUnder1100 field is set.
     */
    @Override
    public boolean hasNumActiveRentalHousesUnder1100() {
      // Same two-slot rule as the 900 field: set if either slot is non-null.
      return numActiveRentalHousesUnder1100Builder_ != null || numActiveRentalHousesUnder1100_ != null;
    }
    /**
     * @return The numActiveRentalHousesUnder1100.
     */
    @Override
    public Int32Value getNumActiveRentalHousesUnder1100() {
      if (numActiveRentalHousesUnder1100Builder_ == null) {
        return numActiveRentalHousesUnder1100_ == null ? Int32Value.getDefaultInstance()
            : numActiveRentalHousesUnder1100_;
      } else {
        return numActiveRentalHousesUnder1100Builder_.getMessage();
      }
    }
    public Builder setNumActiveRentalHousesUnder1100(Int32Value value) {
      if (numActiveRentalHousesUnder1100Builder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalHousesUnder1100_ = value;
        onChanged();
      } else {
        numActiveRentalHousesUnder1100Builder_.setMessage(value);
      }

      return this;
    }
    public Builder setNumActiveRentalHousesUnder1100(
        Int32Value.Builder builderForValue) {
      if (numActiveRentalHousesUnder1100Builder_ == null) {
        numActiveRentalHousesUnder1100_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalHousesUnder1100Builder_.setMessage(builderForValue.build());
      }

      return this;
    }
    public Builder mergeNumActiveRentalHousesUnder1100(Int32Value value) {
      if (numActiveRentalHousesUnder1100Builder_ == null) {
        if (numActiveRentalHousesUnder1100_ != null) {
          numActiveRentalHousesUnder1100_ =
            Int32Value.newBuilder(numActiveRentalHousesUnder1100_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalHousesUnder1100_ = value;
        }
        onChanged();
      } else {
        numActiveRentalHousesUnder1100Builder_.mergeFrom(value);
      }

      return this;
    }
    public Builder clearNumActiveRentalHousesUnder1100() {
      if (numActiveRentalHousesUnder1100Builder_ == null) {
        numActiveRentalHousesUnder1100_ = null;
        onChanged();
      } else {
        numActiveRentalHousesUnder1100_ = null;
        numActiveRentalHousesUnder1100Builder_ = null;
      }

      return this;
    }
    public Int32Value.Builder getNumActiveRentalHousesUnder1100Builder() {

      onChanged();
      return getNumActiveRentalHousesUnder1100FieldBuilder().getBuilder();
    }
    @Override
    public Int32ValueOrBuilder getNumActiveRentalHousesUnder1100OrBuilder() {
      if (numActiveRentalHousesUnder1100Builder_ != null) {
        return numActiveRentalHousesUnder1100Builder_.getMessageOrBuilder();
      } else {
        return numActiveRentalHousesUnder1100_ == null ?
            Int32Value.getDefaultInstance() : numActiveRentalHousesUnder1100_;
      }
    }
    private SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getNumActiveRentalHousesUnder1100FieldBuilder() {
      if (numActiveRentalHousesUnder1100Builder_ == null) {
        numActiveRentalHousesUnder1100Builder_ = new SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getNumActiveRentalHousesUnder1100(),
                getParentForChildren(),
                isClean());
        // Must follow the seeding call above, which reads this slot.
        numActiveRentalHousesUnder1100_ = null;
      }
      return numActiveRentalHousesUnder1100Builder_;
    }

    /**
     * @return Whether the numActiveRentalHousesUnder1200 field is set.
     */
    @Override
    public boolean hasNumActiveRentalHousesUnder1200() {
      // Same two-slot rule as the 900 field: set if either slot is non-null.
      return numActiveRentalHousesUnder1200Builder_ != null || numActiveRentalHousesUnder1200_ != null;
    }
    /**
     * @return The numActiveRentalHousesUnder1200.
     */
    @Override
    public Int32Value getNumActiveRentalHousesUnder1200() {
      if (numActiveRentalHousesUnder1200Builder_ == null) {
        return numActiveRentalHousesUnder1200_ == null ? Int32Value.getDefaultInstance()
            : numActiveRentalHousesUnder1200_;
      } else {
        return numActiveRentalHousesUnder1200Builder_.getMessage();
      }
    }
    public Builder setNumActiveRentalHousesUnder1200(Int32Value value) {
      if (numActiveRentalHousesUnder1200Builder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveRentalHousesUnder1200_ = value;
        onChanged();
      } else {
        numActiveRentalHousesUnder1200Builder_.setMessage(value);
      }

      return this;
    }
    public Builder setNumActiveRentalHousesUnder1200(
        Int32Value.Builder builderForValue) {
      if (numActiveRentalHousesUnder1200Builder_ == null) {
        numActiveRentalHousesUnder1200_ = builderForValue.build();
        onChanged();
      } else {
        numActiveRentalHousesUnder1200Builder_.setMessage(builderForValue.build());
      }

      return this;
    }
    public Builder mergeNumActiveRentalHousesUnder1200(Int32Value value) {
      if (numActiveRentalHousesUnder1200Builder_ == null) {
        if (numActiveRentalHousesUnder1200_ != null) {
          numActiveRentalHousesUnder1200_ =
            Int32Value.newBuilder(numActiveRentalHousesUnder1200_).mergeFrom(value).buildPartial();
        } else {
          numActiveRentalHousesUnder1200_ = value;
        }
        onChanged();
      } else {
        numActiveRentalHousesUnder1200Builder_.mergeFrom(value);
      }

      return this;
    }
    public Builder clearNumActiveRentalHousesUnder1200() {
      if (numActiveRentalHousesUnder1200Builder_ == null) {
        numActiveRentalHousesUnder1200_ = null;
        onChanged();
      } else {
        numActiveRentalHousesUnder1200_ = null;
        numActiveRentalHousesUnder1200Builder_ = null;
      }

      return this;
    }
    public Int32Value.Builder getNumActiveRentalHousesUnder1200Builder() {

      onChanged();
      return getNumActiveRentalHousesUnder1200FieldBuilder().getBuilder();
    }
    @Override
    public Int32ValueOrBuilder getNumActiveRentalHousesUnder1200OrBuilder() {
      if (numActiveRentalHousesUnder1200Builder_ != null) {
        return numActiveRentalHousesUnder1200Builder_.getMessageOrBuilder();
      } else {
        return numActiveRentalHousesUnder1200_ == null ?
            Int32Value.getDefaultInstance() : numActiveRentalHousesUnder1200_;
      }
    }
    private SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getNumActiveRentalHousesUnder1200FieldBuilder() {
      if (numActiveRentalHousesUnder1200Builder_ == null) {
        numActiveRentalHousesUnder1200Builder_ = new SingleFieldBuilderV3<
                Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getNumActiveRentalHousesUnder1200(),
                getParentForChildren(),
                isClean());
        // Must follow the seeding call above, which reads this slot.
        numActiveRentalHousesUnder1200_ = null;
      }
      return numActiveRentalHousesUnder1200Builder_;
    }

    /**
     * @return Whether the numActiveRentalHousesUnder1300 field is set.
     */
    @Override
    public boolean hasNumActiveRentalHousesUnder1300() {
      // Same two-slot rule as the 900 field: set if either slot is non-null.
      return numActiveRentalHousesUnder1300Builder_ != null || numActiveRentalHousesUnder1300_ != null;
    }
  }
}

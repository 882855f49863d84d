package redfin.search.protos;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.DoubleValueOrBuilder;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;

/**
 * Home record with wrapped bed and bath counts and nested price, size, photo, address and
 * days-on-market sections. Each message field is null while unset.
 */
public final class HomeData extends GeneratedMessageV3 implements HomeDataOrBuilder {

    /**
     * A null message field means the field was never set; the matching has... method reports that.
     */
    private com.google.protobuf.Int32Value beds_;
    private com.google.protobuf.DoubleValue baths_;
    private HomePrice priceInfo_;
    private HomeSqft sqftInfo_;
    private HomePhotos photosInfo_;
    private HomeAddress addressInfo_;
    private DaysOnMarket daysOnMarket_;

    /**
     * Builder for HomeData. Every message field is held either as a plain value or, after its
     * field builder is first created, in a SingleFieldBuilderV3, never in both.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements HomeDataOrBuilder {

        /**
         * Non-null only after getBathsFieldBuilder() has run, and from then on baths_ stays null.
         */
        private SingleFieldBuilderV3<DoubleValue, DoubleValue.Builder, DoubleValueOrBuilder> bathsBuilder_;
        private com.google.protobuf.DoubleValue baths_;

        @Override
        @Deprecated
        public boolean hasBaths() {
            // Presence means either holder is non-null, so a nested builder that still holds only
            // default values counts as set.
            return bathsBuilder_ != null || baths_ != null;
        }

        @Override
        @Deprecated
        public com.google.protobuf.DoubleValue getBaths() {
            if (bathsBuilder_ == null) {
                // Never returns null. An unset field reads as the default instance, so use
                // hasBaths() to tell unset apart from a zero value.
                return baths_ == null ? com.google.protobuf.DoubleValue.getDefaultInstance() : baths_;
            } else {
                return bathsBuilder_.getMessage();
            }
        }

        @Deprecated
        public Builder setBaths(com.google.protobuf.DoubleValue value) {
            if (bathsBuilder_ == null) {
                if (value == null) {
                    // Null is rejected; clearBaths() is the way to unset the field.
                    throw new NullPointerException();
                }
                baths_ = value;
                onChanged();
            } else {
                bathsBuilder_.setMessage(value);
            }
            return this;
        }

        @Deprecated
        public Builder setBaths(
                com.google.protobuf.DoubleValue.Builder builderForValue) {
            if (bathsBuilder_ == null) {
                // The argument is built now, so later changes to builderForValue do not show up in
                // this field.
                baths_ = builderForValue.build();
                onChanged();
            } else {
                bathsBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        @Deprecated
        public Builder mergeBaths(com.google.protobuf.DoubleValue value) {
            if (bathsBuilder_ == null) {
                if (baths_ != null) {
                    // Merges into a copy, because the stored message is not changed in place;
                    // buildPartial() skips the initialization check. Example: a current 2.0 merged
                    // with 2.5 gives 2.5, while merging in 0.0 keeps 2.0, since a zero scalar is
                    // not copied.
                    baths_ = com.google.protobuf.DoubleValue.newBuilder(baths_).mergeFrom(value).buildPartial();
                } else {
                    // With no current value, the argument is stored as given, without a copy or a
                    // null check. A null here leaves the field unset.
                    baths_ = value;
                }
                onChanged();
            } else {
                bathsBuilder_.mergeFrom(value);
            }
            return this;
        }

        @Deprecated
        public Builder clearBaths() {
            if (bathsBuilder_ == null) {
                baths_ = null;
                onChanged();
            } else {
                baths_ = null;
                // Dropping the field builder detaches any nested builder a caller still holds.
                // Edits made through it afterwards no longer reach this message.
                bathsBuilder_ = null;
            }
            return this;
        }

        @Deprecated
        public com.google.protobuf.DoubleValue.Builder getBathsBuilder() {
            // Marks this builder changed before handing out the nested builder. From then on
            // hasBaths() is true, because bathsBuilder_ exists, even if the caller never sets a
            // value on it.
            onChanged();
            return getBathsFieldBuilder().getBuilder();
        }

        @Override
        @Deprecated
        public com.google.protobuf.DoubleValueOrBuilder getBathsOrBuilder() {
            if (bathsBuilder_ != null) {
                return bathsBuilder_.getMessageOrBuilder();
            } else {
                // Once a nested builder exists, returns its live view; otherwise returns the
                // stored or default message.
                return baths_ == null ? com.google.protobuf.DoubleValue.getDefaultInstance() : baths_;
            }
        }

        /**
         * Switches the field from a plain value to a nested builder the first time it is needed.
         * It starts from getBaths(), so an unset field begins as the default instance.
         * getParentForChildren() lets edits made through the nested builder mark this builder
         * changed. Once created, the field builder stays until clearBaths().
         */
        private com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.DoubleValue, com.google.protobuf.DoubleValue.Builder, com.google.protobuf.DoubleValueOrBuilder> getBathsFieldBuilder() {
            if (bathsBuilder_ == null) {
                bathsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.DoubleValue, com.google.protobuf.DoubleValue.Builder, com.google.protobuf.DoubleValueOrBuilder>(
                        getBaths(),
                        getParentForChildren(),
                        isClean());
                // The value now lives only in the field builder. Nulling the plain field keeps
                // exactly one of the two holders in charge, and every accessor relies on that by
                // checking the builder first.
                baths_ = null;
            }
            return bathsBuilder_;
        }

        /**
         * Same holder pair as baths: bedsBuilder_ takes over from beds_ once getBedsFieldBuilder()
         * runs.
         */
        private com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> bedsBuilder_;

        private com.google.protobuf.Int32Value beds_;


        @Override
        @Deprecated
        public boolean hasPriceInfo() {
            return priceInfoBuilder_ != null || priceInfo_ != null;
        }

        @Override
        @Deprecated
        public HomePrice getPriceInfo() {
            if (priceInfoBuilder_ == null) {
                return priceInfo_ == null ? HomePrice.getDefaultInstance() : priceInfo_;
            } else {
                return priceInfoBuilder_.getMessage();
            }
        }

        @Deprecated
        public Builder setPriceInfo(HomePrice value) {
            if (priceInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                priceInfo_ = value;
                onChanged();
            } else {
                priceInfoBuilder_.setMessage(value);
            }
            return this;
        }

        @Deprecated
        public Builder setPriceInfo(
                HomePrice.Builder builderForValue) {
            if (priceInfoBuilder_ == null) {
                priceInfo_ = builderForValue.build();
                onChanged();
            } else {
                priceInfoBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        @Deprecated
        public Builder mergePriceInfo(HomePrice value) {
            if (priceInfoBuilder_ == null) {
                if (priceInfo_ != null) {
                    // Same copy-and-merge as mergeBaths(): the result is a new message, and
                    // zero-valued scalars in value do not overwrite.
                    priceInfo_ = HomePrice.newBuilder(priceInfo_).mergeFrom(value).buildPartial();
                } else {
                    // With no current price, value is kept by reference, with no null check.
                    priceInfo_ = value;
                }
                onChanged();
            } else {
                priceInfoBuilder_.mergeFrom(value);
            }
            return this;
        }

        @Deprecated
        public Builder clearPriceInfo() {
            if (priceInfoBuilder_ == null) {
                priceInfo_ = null;
                onChanged();
            } else {
                priceInfo_ = null;
                priceInfoBuilder_ = null;
            }
            return this;
        }

        @Deprecated
        public HomePrice.Builder getPriceInfoBuilder() {
            // Marks the builder changed first, so hasPriceInfo() reports true from here on even if
            // nothing is set.
            onChanged();
            return getPriceInfoFieldBuilder().getBuilder();
        }

        @Override
        @Deprecated
        public HomePriceOrBuilder getPriceInfoOrBuilder() {
            if (priceInfoBuilder_ != null) {
                return priceInfoBuilder_.getMessageOrBuilder();
            } else {
                return priceInfo_ == null ? HomePrice.getDefaultInstance() : priceInfo_;
            }
        }

        /**
         * Same one-time switch as getBathsFieldBuilder(); priceInfo_ is null afterwards.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                HomePrice, HomePrice.Builder, HomePriceOrBuilder>
        getPriceInfoFieldBuilder() {
            if (priceInfoBuilder_ == null) {
                priceInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        HomePrice, HomePrice.Builder, HomePriceOrBuilder>(
                        getPriceInfo(),
                        getParentForChildren(),
                        isClean());
                priceInfo_ = null;
            }
            return priceInfoBuilder_;
        }

        /**
         * priceInfoBuilder_ and priceInfo_ are never both non-null.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                HomePrice, HomePrice.Builder, HomePriceOrBuilder> priceInfoBuilder_;
        private HomePrice priceInfo_;

        @Override
        @Deprecated
        public boolean hasSqftInfo() {
            return sqftInfoBuilder_ != null || sqftInfo_ != null;
        }

        @Override
        @Deprecated
        public HomeSqft getSqftInfo() {
            if (sqftInfoBuilder_ == null) {
                return sqftInfo_ == null ? HomeSqft.getDefaultInstance() : sqftInfo_;
            } else {
                return sqftInfoBuilder_.getMessage();
            }
        }

        @Deprecated
        public Builder setSqftInfo(HomeSqft value) {
            if (sqftInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                sqftInfo_ = value;
                onChanged();
            } else {
                sqftInfoBuilder_.setMessage(value);
            }
            return this;
        }

        @Deprecated
        public Builder setSqftInfo(
                HomeSqft.Builder builderForValue) {
            if (sqftInfoBuilder_ == null) {
                sqftInfo_ = builderForValue.build();
                onChanged();
            } else {
                sqftInfoBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        @Deprecated
        public Builder mergeSqftInfo(HomeSqft value) {
            if (sqftInfoBuilder_ == null) {
                if (sqftInfo_ != null) {
                    // Same copy-and-merge as mergeBaths().
                    sqftInfo_ = HomeSqft.newBuilder(sqftInfo_).mergeFrom(value).buildPartial();
                } else {
                    sqftInfo_ = value;
                }
                onChanged();
            } else {
                sqftInfoBuilder_.mergeFrom(value);
            }
            return this;
        }

        @Deprecated
        public Builder clearSqftInfo() {
            if (sqftInfoBuilder_ == null) {
                sqftInfo_ = null;
                onChanged();
            } else {
                sqftInfo_ = null;
                sqftInfoBuilder_ = null;
            }
            return this;
        }

        @Deprecated
        public HomeSqft.Builder getSqftInfoBuilder() {
            onChanged();
            return getSqftInfoFieldBuilder().getBuilder();
        }

        @Override
        @Deprecated
        public HomeSqftOrBuilder getSqftInfoOrBuilder() {
            if (sqftInfoBuilder_ != null) {
                return sqftInfoBuilder_.getMessageOrBuilder();
            } else {
                return sqftInfo_ == null ? HomeSqft.getDefaultInstance() : sqftInfo_;
            }
        }

        /**
         * Same one-time switch as the other fields; sqftInfo_ is null afterwards.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                HomeSqft, HomeSqft.Builder, HomeSqftOrBuilder>
        getSqftInfoFieldBuilder() {
            if (sqftInfoBuilder_ == null) {
                sqftInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        HomeSqft, HomeSqft.Builder, HomeSqftOrBuilder>(
                        getSqftInfo(),
                        getParentForChildren(),
                        isClean());
                sqftInfo_ = null;
            }
            return sqftInfoBuilder_;
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                HomeSqft, HomeSqft.Builder, HomeSqftOrBuilder> sqftInfoBuilder_;
        private HomeSqft sqftInfo_;

        @Override
        public boolean hasPhotosInfo() {
            return photosInfoBuilder_ != null || photosInfo_ != null;
        }

        @Override
        public HomePhotos getPhotosInfo() {
            if (photosInfoBuilder_ == null) {
                return photosInfo_ == null ? HomePhotos.getDefaultInstance() : photosInfo_;
            } else {
                return photosInfoBuilder_.getMessage();
            }
        }

        public Builder setPhotosInfo(HomePhotos value) {
            if (photosInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                photosInfo_ = value;
                onChanged();
            } else {
                photosInfoBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setPhotosInfo(
                HomePhotos.Builder builderForValue) {
            if (photosInfoBuilder_ == null) {
                photosInfo_ = builderForValue.build();
                onChanged();
            } else {
                photosInfoBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        public Builder mergePhotosInfo(HomePhotos value) {
            if (photosInfoBuilder_ == null) {
                if (photosInfo_ != null) {
                    // Same copy-and-merge as mergeBaths().
                    photosInfo_ = HomePhotos.newBuilder(photosInfo_).mergeFrom(value).buildPartial();
                } else {
                    photosInfo_ = value;
                }
                onChanged();
            } else {
                photosInfoBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder clearPhotosInfo() {
            if (photosInfoBuilder_ == null) {
                photosInfo_ = null;
                onChanged();
            } else {
                photosInfo_ = null;
                photosInfoBuilder_ = null;
            }
            return this;
        }

        public HomePhotos.Builder getPhotosInfoBuilder() {
            onChanged();
            return getPhotosInfoFieldBuilder().getBuilder();
        }

        @Override
        public HomePhotosOrBuilder getPhotosInfoOrBuilder() {
            if (photosInfoBuilder_ != null) {
                return photosInfoBuilder_.getMessageOrBuilder();
            } else {
                return photosInfo_ == null ? HomePhotos.getDefaultInstance() : photosInfo_;
            }
        }

        /**
         * Same one-time switch; photosInfo_ is null afterwards and photosInfoBuilder_ holds the
         * value until clearPhotosInfo().
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                HomePhotos, HomePhotos.Builder, HomePhotosOrBuilder>
        getPhotosInfoFieldBuilder() {
            if (photosInfoBuilder_ == null) {
                photosInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        HomePhotos, HomePhotos.Builder, HomePhotosOrBuilder>(
                        getPhotosInfo(),
                        getParentForChildren(),
                        isClean());
                photosInfo_ = null;
            }
            return photosInfoBuilder_;
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                HomePhotos, HomePhotos.Builder, HomePhotosOrBuilder> photosInfoBuilder_;
        private HomePhotos photosInfo_;

        @Override
        public boolean hasAddressInfo() {
            return addressInfoBuilder_ != null || addressInfo_ != null;
        }

        @Override
        public HomeAddress getAddressInfo() {
            if (addressInfoBuilder_ == null) {
                return addressInfo_ == null ? HomeAddress.getDefaultInstance() : addressInfo_;
            } else {
                return addressInfoBuilder_.getMessage();
            }
        }

        public Builder setAddressInfo(HomeAddress value) {
            if (addressInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                addressInfo_ = value;
                onChanged();
            } else {
                addressInfoBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setAddressInfo(
                HomeAddress.Builder builderForValue) {
            if (addressInfoBuilder_ == null) {
                addressInfo_ = builderForValue.build();
                onChanged();
            } else {
                addressInfoBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        public Builder mergeAddressInfo(HomeAddress value) {
            if (addressInfoBuilder_ == null) {
                if (addressInfo_ != null) {
                    // Same copy-and-merge as mergeBaths().
                    addressInfo_ = HomeAddress.newBuilder(addressInfo_).mergeFrom(value).buildPartial();
                } else {
                    addressInfo_ = value;
                }
                onChanged();
            } else {
                addressInfoBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder clearAddressInfo() {
            if (addressInfoBuilder_ == null) {
                addressInfo_ = null;
                onChanged();
            } else {
                addressInfo_ = null;
                addressInfoBuilder_ = null;
            }
            return this;
        }

        public HomeAddress.Builder getAddressInfoBuilder() {
            onChanged();
            return getAddressInfoFieldBuilder().getBuilder();
        }

        @Override
        public HomeAddressOrBuilder getAddressInfoOrBuilder() {
            if (addressInfoBuilder_ != null) {
                return addressInfoBuilder_.getMessageOrBuilder();
            } else {
                return addressInfo_ == null ? HomeAddress.getDefaultInstance() : addressInfo_;
            }
        }

        /**
         * Same one-time switch; addressInfo_ is null afterwards.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                HomeAddress, HomeAddress.Builder, HomeAddressOrBuilder>
        getAddressInfoFieldBuilder() {
            if (addressInfoBuilder_ == null) {
                addressInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        HomeAddress, HomeAddress.Builder, HomeAddressOrBuilder>(
                        getAddressInfo(),
                        getParentForChildren(),
                        isClean());
                addressInfo_ = null;
            }
            return addressInfoBuilder_;
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                HomeAddress, HomeAddress.Builder, HomeAddressOrBuilder> addressInfoBuilder_;
        private HomeAddress addressInfo_;


        @Override
        @Deprecated
        public boolean hasDaysOnMarket() {
            return daysOnMarketBuilder_ != null || daysOnMarket_ != null;
        }

        @Override
        @Deprecated
        public DaysOnMarket getDaysOnMarket() {
            if (daysOnMarketBuilder_ == null) {
                return daysOnMarket_ == null ? DaysOnMarket.getDefaultInstance() : daysOnMarket_;
            } else {
                return daysOnMarketBuilder_.getMessage();
            }
        }

        @Deprecated
        public Builder setDaysOnMarket(DaysOnMarket value) {
            if (daysOnMarketBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                daysOnMarket_ = value;
                onChanged();
            } else {
                daysOnMarketBuilder_.setMessage(value);
            }
            return this;
        }

        @Deprecated
        public Builder setDaysOnMarket(
                DaysOnMarket.Builder builderForValue) {
            if (daysOnMarketBuilder_ == null) {
                daysOnMarket_ = builderForValue.build();
                onChanged();
            } else {
                daysOnMarketBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Unlike the other fields, daysOnMarketBuilder_ is only read here, so the set methods
         * always take the plain-value branch.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                DaysOnMarket, DaysOnMarket.Builder, DaysOnMarketOrBuilder> daysOnMarketBuilder_;
        private DaysOnMarket daysOnMarket_;

        /**
         * Same one-time switch as getBathsFieldBuilder(). beds_ is nulled so that the field
         * builder is the only holder.
         */
        private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> getBedsFieldBuilder() {
            if (bedsBuilder_ == null) {
                bedsBuilder_ = new SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                        getBeds(), getParentForChildren(), isClean());
                beds_ = null;
            }
            return bedsBuilder_;
        }
    }
}

package redfin.search.protos

import com.google.protobuf.kotlin.DslProxy

/**
 * The Dsl class is nested in this object so the generated DSL types for UnitType sit under one
 * name.
 */
object UnitTypeKt {
    /**
     * This opt-in is needed because DslList and DslProxy are marked for use by generated proto
     * code only.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class Dsl private constructor(
        private val _builder: UnitType.Builder
    ) {
        companion object {
            /**
             * The constructor is private, so _create is the only way to get a Dsl. The Dsl writes
             * straight into the builder it is given and never copies it. Changes made through the
             * Dsl are therefore visible to anyone else holding that builder.
             */
            fun _create(builder: UnitType.Builder): Dsl = Dsl(builder)
        }
        
        /**
         * This builds a message from the builder's state at this moment. The builder is left as it
         * is, so later edits through this Dsl do not change a message that has already been
         * returned.
         */
        fun _build(): UnitType = _builder.build()
        
        /**
         * Identifier for this unit type.
         */
        var unitTypeId: com.google.protobuf.StringValue
            /**
             * JvmName pins the JVM accessor names to the getX and setX shape of the builder
             * methods they forward to.
             */
            @JvmName("getUnitTypeId")
            get() = _builder.getUnitTypeId()
            @JvmName("setUnitTypeId")
            set(value) {
                // Setting replaces the whole StringValue message rather than merging into the old
                // one. The Kotlin type is non-null, so a null value cannot reach the builder from
                // Kotlin.
                _builder.setUnitTypeId(value)
            }
        /**
         * Identifier for this unit type.
         */
        fun clearUnitTypeId() {
            // After clearing, hasUnitTypeId returns false. The getter does not return null; it
            // returns the default instance.
            _builder.clearUnitTypeId()
        }
        /**
         * Identifier for this unit type.
         *
         * @return Whether the unitTypeId field is set.
         */
        fun hasUnitTypeId(): Boolean {
            // This returns whether the field is set, independent of its contents. For example,
            // setting unitTypeId to a StringValue holding "" makes this true. After
            // clearUnitTypeId it is false again, and the getter then returns the default
            // StringValue.
            return _builder.hasUnitTypeId()
        }
        /**
         * <pre>
         * List of units of this unit type.
         * </pre>
         */
        val units: com.google.protobuf.kotlin.DslList<redfin.search.protos.Unit, UnitsProxy>
            /**
             * Every read of units wraps the builder's current list in a new DslList. The list
             * itself is read-only from Kotlin, so all changes go through the extensions below,
             * which call the builder. JvmSynthetic hides this getter from Java, where callers use
             * the builder methods instead.
             */
            @kotlin.jvm.JvmSynthetic
            get() = com.google.protobuf.kotlin.DslList(
                _builder.getUnitsList()
            )
        /**
         * <pre>
         * List of units of this unit type.
         * </pre>
         *
         * @param value The units to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addUnits")
        fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Unit, UnitsProxy>.add(value: redfin.search.protos.Unit) {
            // redfin.search.protos.Unit is written in full here and in every units signature so it
            // cannot be confused with kotlin.Unit. Adding a value appends it to the end of the
            // builder's units list, and existing elements keep their order.
            _builder.addUnits(value)
        }
        /**
         * <pre>
         * List of units of this unit type.
         * </pre>
         *
         * @param value The units to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignUnits")
        @Suppress("NOTHING_TO_INLINE")
        inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Unit, UnitsProxy>.plusAssign(value: redfin.search.protos.Unit) {
            // units is a val, so units += x can only resolve to this plusAssign operator and never
            // to plus followed by reassignment. It is inline only to forward to add. No lambda is
            // involved, so NOTHING_TO_INLINE is suppressed.
            add(value)
        }/**
         * <pre>
         * List of units of this unit type.
         * </pre>
         *
         * @param values The units to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllUnits")
        fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Unit, UnitsProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.Unit>) {
            // The values are appended after any existing units in iteration order, and an empty
            // iterable leaves the list unchanged. Calling addAll twice with the same values stores
            // them twice, because no duplicate check is made.
            _builder.addAllUnits(values)
        }
        /**
         * <pre>
         * List of units of this unit type.
         * </pre>
         *
         * @param values The units to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllUnits")
        @Suppress("NOTHING_TO_INLINE")
        inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Unit, UnitsProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.Unit>) {
            // This overload takes an Iterable, so units += listOf(a, b) appends both elements,
            // while units += a picks the single-value overload.
            addAll(values)
        }/**
         * <pre>
         * List of units of this unit type.
         * </pre>
         *
         * @param index The index to set the value at.
         * @param value The units to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setUnits")
        operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Unit, UnitsProxy>.set(index: kotlin.Int, value: redfin.search.protos.Unit) {
            // The index must lie in 0 until units.size. Replacing an element keeps the list length
            // the same. An index outside that range is rejected by the builder's list with an
            // IndexOutOfBoundsException.
            _builder.setUnits(index, value)
        }/**
         * <pre>
         * List of units of this unit type.
         * </pre>
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearUnits")
        fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Unit, UnitsProxy>.clear() {
            // This removes every element from the units list in the builder, so a later read of
            // units is empty. It does not touch availableUnits or totalUnits.
            _builder.clearUnits()
        }

        /**
         * <pre>
         * The lease terms available for this unit type.
         * </pre>
         */
        val availableLeaseTerms: com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, AvailableLeaseTermsProxy>
            @kotlin.jvm.JvmSynthetic
            get() = com.google.protobuf.kotlin.DslList(
                _builder.getAvailableLeaseTermsList()
            )
        /**
         * <pre>
         * The lease terms available for this unit type.
         * </pre>
         *
         * @param value The availableLeaseTerms to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAvailableLeaseTerms")
        fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, AvailableLeaseTermsProxy>.add(value: com.google.protobuf.StringValue) {
            // Generics are erased on the JVM, so every add, addAll, set, clear and plusAssign
            // extension in this class would compile to the same JVM signature. Each JvmName gives
            // its extension a distinct JVM name. Dropping or duplicating one of these names causes
            // a platform declaration clash at compile time.
            _builder.addAvailableLeaseTerms(value)
        }
        /**
         * <pre>
         * The lease terms available for this unit type.
         * </pre>
         *
         * @param value The availableLeaseTerms to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAvailableLeaseTerms")
        @Suppress("NOTHING_TO_INLINE")
        inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, AvailableLeaseTermsProxy>.plusAssign(value: com.google.protobuf.StringValue) {
            add(value)
        }/**
         * <pre>
         * The lease terms available for this unit type.
         * </pre>
         *
         * @param values The availableLeaseTerms to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllAvailableLeaseTerms")
        fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, AvailableLeaseTermsProxy>.addAll(values: kotlin.collections.Iterable<com.google.protobuf.StringValue>) {
            _builder.addAllAvailableLeaseTerms(values)
        }
        /**
         * <pre>
         * The lease terms available for this unit type.
         * </pre>
         *
         * @param values The availableLeaseTerms to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllAvailableLeaseTerms")
        @Suppress("NOTHING_TO_INLINE")
        inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, AvailableLeaseTermsProxy>.plusAssign(values: kotlin.collections.Iterable<com.google.protobuf.StringValue>) {
            addAll(values)
        }/**
         * <pre>
         * The lease terms available for this unit type.
         * </pre>
         *
         * @param index The index to set the value at.
         * @param value The availableLeaseTerms to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setAvailableLeaseTerms")
        operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, AvailableLeaseTermsProxy>.set(index: kotlin.Int, value: com.google.protobuf.StringValue) {
            _builder.setAvailableLeaseTerms(index, value)
        }/**
         * <pre>
         * The lease terms available for this unit type.
         * </pre>
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearAvailableLeaseTerms")
        fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, AvailableLeaseTermsProxy>.clear() {
            _builder.clearAvailableLeaseTerms()
        }

        /**
         * <pre>
         * The photos available for this unit type.
         * </pre>
         */
        val availablePhotos: com.google.protobuf.kotlin.DslList<redfin.search.protos.HomePhotoRange, AvailablePhotosProxy>
            @kotlin.jvm.JvmSynthetic
            get() = com.google.protobuf.kotlin.DslList(
                _builder.getAvailablePhotosList()
            )
        /**
         * <pre>
         * The photos available for this unit type.
         * </pre>
         *
         * @param value The availablePhotos to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAvailablePhotos")
        fun com.google.protobuf.kotlin.DslList<redfin.search.protos.HomePhotoRange, AvailablePhotosProxy>.add(value: redfin.search.protos.HomePhotoRange) {
            _builder.addAvailablePhotos(value)
        }
        /**
         * <pre>
         * The photos available for this unit type.
         * </pre>
         *
         * @param value The availablePhotos to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAvailablePhotos")
        @Suppress("NOTHING_TO_INLINE")
        inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.HomePhotoRange, AvailablePhotosProxy>.plusAssign(value: redfin.search.protos.HomePhotoRange) {
            add(value)
        }/**
         * <pre>
         * The photos available for this unit type.
         * </pre>
         *
         * @param values The availablePhotos to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllAvailablePhotos")
        fun com.google.protobuf.kotlin.DslList<redfin.search.protos.HomePhotoRange, AvailablePhotosProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.HomePhotoRange>) {
            _builder.addAllAvailablePhotos(values)
        }
        /**
         * <pre>
         * The photos available for this unit type.
         * </pre>
         *
         * @param values The availablePhotos to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllAvailablePhotos")
        @Suppress("NOTHING_TO_INLINE")
        inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.HomePhotoRange, AvailablePhotosProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.HomePhotoRange>) {
            addAll(values)
        }/**
         * <pre>
         * The photos available for this unit type.
         * </pre>
         *
         * @param index The index to set the value at.
         * @param value The availablePhotos to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setAvailablePhotos")
        operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.HomePhotoRange, AvailablePhotosProxy>.set(index: kotlin.Int, value: redfin.search.protos.HomePhotoRange) {
            _builder.setAvailablePhotos(index, value)
        }/**
         * <pre>
         * The photos available for this unit type.
         * </pre>
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearAvailablePhotos")
        fun com.google.protobuf.kotlin.DslList<redfin.search.protos.HomePhotoRange, AvailablePhotosProxy>.clear() {
            _builder.clearAvailablePhotos()
        }

        /**
         * <pre>
         * The number of available units of this unit type.
         * </pre>
         */
        var availableUnits: com.google.protobuf.Int32Value
            /**
             * availableUnits is its own field and is not derived from the units list. For example,
             * adding three units leaves availableUnits unchanged unless it is set as well.
             */
            @JvmName("getAvailableUnits")
            get() = _builder.getAvailableUnits()
            @JvmName("setAvailableUnits")
            set(value) {
                _builder.setAvailableUnits(value)
            }
        /**
         * <pre>
         * The number of available units of this unit type.
         * </pre>
         */
        fun clearAvailableUnits() {
            _builder.clearAvailableUnits()
        }
        /**
         * <pre>
         * The number of available units of this unit type.
         * </pre>
         *
         * @return Whether the availableUnits field is set.
         */
        fun hasAvailableUnits(): Boolean {
            return _builder.hasAvailableUnits()
        }

        /**
         * <pre>
         * The number of bedrooms for this unit type.
         * </pre>
         */
        var bedrooms: com.google.protobuf.Int32Value
            /**
             * Reading bedrooms when it is unset gives an Int32Value with value 0. Reading it after
             * bedrooms = Int32Value.of(0) also gives 0. Only hasBedrooms tells the two cases
             * apart, so check it before treating 0 as a real count.
             */
            @JvmName("getBedrooms")
            get() = _builder.getBedrooms()
            @JvmName("setBedrooms")
            set(value) {
                _builder.setBedrooms(value)
            }
        /**
         * <pre>
         * The number of bedrooms for this unit type.
         * </pre>
         */
        fun clearBedrooms() {
            _builder.clearBedrooms()
        }
        /**
         * <pre>
         * The number of bedrooms for this unit type.
         * </pre>
         *
         * @return Whether the bedrooms field is set.
         */
        fun hasBedrooms(): Boolean {
            return _builder.hasBedrooms()
        }

        /**
         * <pre>
         * The date available for this unit type.
         * </pre>
         */
        var dateAvailable: com.google.protobuf.Timestamp
            /**
             * An unset dateAvailable reads as a Timestamp with zero seconds and zero nanos rather
             * than null. Callers should check hasDateAvailable before using the value as a date.
             */
            @JvmName("getDateAvailable")
            get() = _builder.getDateAvailable()
            @JvmName("setDateAvailable")
            set(value) {
                _builder.setDateAvailable(value)
            }
        /**
         * <pre>
         * The date available for this unit type.
         * </pre>
         */
        fun clearDateAvailable() {
            _builder.clearDateAvailable()
        }
        /**
         * <pre>
         * The date available for this unit type.
         * </pre>
         *
         * @return Whether the dateAvailable field is set.
         */
        fun hasDateAvailable(): Boolean {
            return _builder.hasDateAvailable()
        }

        /**
         * <pre>
         * The deposit cost for this unit type.
         * </pre>
         */
        var deposit: com.google.protobuf.Int32Value
            /**
             * deposit and depositCurrency are independent fields. Clearing or setting one leaves
             * the other as it was.
             */
            @JvmName("getDeposit")
            get() = _builder.getDeposit()
            @JvmName("setDeposit")
            set(value) {
                _builder.setDeposit(value)
            }
        /**
         * <pre>
         * The deposit cost for this unit type.
         * </pre>
         */
        fun clearDeposit() {
            _builder.clearDeposit()
        }
        /**
         * <pre>
         * The deposit cost for this unit type.
         * </pre>
         *
         * @return Whether the deposit field is set.
         */
        fun hasDeposit(): Boolean {
            return _builder.hasDeposit()
        }

        /**
         * <pre>
         * The type of deposit currency for this unit type.
         * </pre>
         */
        var depositCurrency: com.google.protobuf.StringValue
            @JvmName("getDepositCurrency")
            get() = _builder.getDepositCurrency()
            @JvmName("setDepositCurrency")
            set(value) {
                _builder.setDepositCurrency(value)
            }
        /**
         * <pre>
         * The type of deposit currency for this unit type.
         * </pre>
         */
        fun clearDepositCurrency() {
            _builder.clearDepositCurrency()
        }
        /**
         * <pre>
         * The type of deposit currency for this unit type.
         * </pre>
         *
         * @return Whether the depositCurrency field is set.
         */
        fun hasDepositCurrency(): Boolean {
            return _builder.hasDepositCurrency()
        }

        /**
         * <pre>
         * The number of full bathrooms for this unit type.
         * </pre>
         */
        var fullBaths: com.google.protobuf.Int32Value
            @JvmName("getFullBaths")
            get() = _builder.getFullBaths()
            @JvmName("setFullBaths")
            set(value) {
                _builder.setFullBaths(value)
            }
        /**
         * <pre>
         * The number of full bathrooms for this unit type.
         * </pre>
         */
        fun clearFullBaths() {
            _builder.clearFullBaths()
        }
        /**
         * <pre>
         * The number of full bathrooms for this unit type.
         * </pre>
         *
         * @return Whether the fullBaths field is set.
         */
        fun hasFullBaths(): Boolean {
            return _builder.hasFullBaths()
        }

        /**
         * <pre>
         * The number of half bathrooms for this unit type.
         * </pre>
         */
        var halfBaths: com.google.protobuf.Int32Value
            @JvmName("getHalfBaths")
            get() = _builder.getHalfBaths()
            @JvmName("setHalfBaths")
            set(value) {
                _builder.setHalfBaths(value)
            }
        /**
         * <pre>
         * The number of half bathrooms for this unit type.
         * </pre>
         */
        fun clearHalfBaths() {
            _builder.clearHalfBaths()
        }
        /**
         * <pre>
         * The number of half bathrooms for this unit type.
         * </pre>
         *
         * @return Whether the halfBaths field is set.
         */
        fun hasHalfBaths(): Boolean {
            return _builder.hasHalfBaths()
        }

        /**
         * <pre>
         * The name of this unit type.
         * </pre>
         */
        var name: com.google.protobuf.StringValue
            @JvmName("getName")
            get() = _builder.getName()
            @JvmName("setName")
            set(value) {
                _builder.setName(value)
            }
        /**
         * <pre>
         * The name of this unit type.
         * </pre>
         */
        fun clearName() {
            _builder.clearName()
        }
        /**
         * <pre>
         * The name of this unit type.
         * </pre>
         *
         * @return Whether the name field is set.
         */
        fun hasName(): Boolean {
            return _builder.hasName()
        }

        /**
         * <pre>
         * The currency type used for rent costs of this unit type.
         * </pre>
         */
        var rentCurrency: com.google.protobuf.StringValue
            /**
             * rentCurrency is a separate field from depositCurrency. Setting one never fills in
             * the other.
             */
            @JvmName("getRentCurrency")
            get() = _builder.getRentCurrency()
            @JvmName("setRentCurrency")
            set(value) {
                _builder.setRentCurrency(value)
            }
        /**
         * <pre>
         * The currency type used for rent costs of this unit type.
         * </pre>
         */
        fun clearRentCurrency() {
            _builder.clearRentCurrency()
        }
        /**
         * <pre>
         * The currency type used for rent costs of this unit type.
         * </pre>
         *
         * @return Whether the rentCurrency field is set.
         */
        fun hasRentCurrency(): Boolean {
            return _builder.hasRentCurrency()
        }

        /**
         * <pre>
         * The maximum rent cost for this unit type.
         * </pre>
         */
        var rentPriceMax: com.google.protobuf.Int32Value
            /**
             * rentPriceMax and rentPriceMin are separate fields with separate setters. Nothing
             * here checks that the minimum is not above the maximum, so setting min to 2000 and
             * max to 1500 is stored as given.
             */
            @JvmName("getRentPriceMax")
            get() = _builder.getRentPriceMax()
            @JvmName("setRentPriceMax")
            set(value) {
                _builder.setRentPriceMax(value)
            }
        /**
         * <pre>
         * The maximum rent cost for this unit type.
         * </pre>
         */
        fun clearRentPriceMax() {
            _builder.clearRentPriceMax()
        }
        /**
         * <pre>
         * The maximum rent cost for this unit type.
         * </pre>
         *
         * @return Whether the rentPriceMax field is set.
         */
        fun hasRentPriceMax(): Boolean {
            return _builder.hasRentPriceMax()
        }

        /**
         * <pre>
         * The minimum rent cost for this unit type.
         * </pre>
         */
        var rentPriceMin: com.google.protobuf.Int32Value
            @JvmName("getRentPriceMin")
            get() = _builder.getRentPriceMin()
            @JvmName("setRentPriceMin")
            set(value) {
                _builder.setRentPriceMin(value)
            }
        /**
         * <pre>
         * The minimum rent cost for this unit type.
         * </pre>
         */
        fun clearRentPriceMin() {
            _builder.clearRentPriceMin()
        }
        /**
         * <pre>
         * The minimum rent cost for this unit type.
         * </pre>
         *
         * @return Whether the rentPriceMin field is set.
         */
        fun hasRentPriceMin(): Boolean {
            return _builder.hasRentPriceMin()
        }

        /**
         * <pre>
         * The maximum square footage for this unit type.
         * </pre>
         */
        var sqftMax: com.google.protobuf.Int32Value
            /**
             * sqftMax and sqftMin are stored independently like the rent bounds, with no ordering
             * check between them.
             */
            @JvmName("getSqftMax")
            get() = _builder.getSqftMax()
            @JvmName("setSqftMax")
            set(value) {
                _builder.setSqftMax(value)
            }
        /**
         * <pre>
         * The maximum square footage for this unit type.
         * </pre>
         */
        fun clearSqftMax() {
            _builder.clearSqftMax()
        }
        /**
         * <pre>
         * The maximum square footage for this unit type.
         * </pre>
         *
         * @return Whether the sqftMax field is set.
         */
        fun hasSqftMax(): Boolean {
            return _builder.hasSqftMax()
        }

        /**
         * <pre>
         * The minimum square footage for this unit type.
         * </pre>
         */
        var sqftMin: com.google.protobuf.Int32Value
            @JvmName("getSqftMin")
            get() = _builder.getSqftMin()
            @JvmName("setSqftMin")
            set(value) {
                _builder.setSqftMin(value)
            }
        /**
         * <pre>
         * The minimum square footage for this unit type.
         * </pre>
         */
        fun clearSqftMin() {
            _builder.clearSqftMin()
        }
        /**
         * <pre>
         * The minimum square footage for this unit type.
         * </pre>
         *
         * @return Whether the sqftMin field is set.
         */
        fun hasSqftMin(): Boolean {
            return _builder.hasSqftMin()
        }

        /**
         * <pre>
         * The status of this unit type.
         * </pre>
         */
        var status: com.google.protobuf.StringValue
            @JvmName("getStatus")
            get() = _builder.getStatus()
            @JvmName("setStatus")
            set(value) {
                _builder.setStatus(value)
            }
        /**
         * <pre>
         * The status of this unit type.
         * </pre>
         */
        fun clearStatus() {
            _builder.clearStatus()
        }
        /**
         * <pre>
         * The status of this unit type.
         * </pre>
         *
         * @return Whether the status field is set.
         */
        fun hasStatus(): Boolean {
            return _builder.hasStatus()
        }

        /**
         * <pre>
         * The style of this unit type.
         * </pre>
         */
        var style: com.google.protobuf.StringValue
            @JvmName("getStyle")
            get() = _builder.getStyle()
            @JvmName("setStyle")
            set(value) {
                _builder.setStyle(value)
            }
        /**
         * <pre>
         * The style of this unit type.
         * </pre>
         */
        fun clearStyle() {
            _builder.clearStyle()
        }
        /**
         * <pre>
         * The style of this unit type.
         * </pre>
         *
         * @return Whether the style field is set.
         */
        fun hasStyle(): Boolean {
            return _builder.hasStyle()
        }

        /**
         * <pre>
         * The total number of units of this type.
         * </pre>
         */
        var totalUnits: com.google.protobuf.Int32Value
            /**
             * totalUnits is also stored separately from availableUnits and from the size of the
             * units list, and no relation between them is enforced here.
             */
            @JvmName("getTotalUnits")
            get() = _builder.getTotalUnits()
            @JvmName("setTotalUnits")
            set(value) {
                _builder.setTotalUnits(value)
            }
        /**
         * <pre>
         * The total number of units of this type.
         * </pre>
         */
        fun clearTotalUnits() {
            _builder.clearTotalUnits()
        }
        /**
         * <pre>
         * The total number of units of this type.
         * </pre>
         *
         * @return Whether the totalUnits field is set.
         */
        fun hasTotalUnits(): Boolean {
            return _builder.hasTotalUnits()
        }

        /**
         * <pre>
         * The photo format for this unit type.
         * </pre>
         */
        var photoFormat: com.google.protobuf.StringValue
            @JvmName("getPhotoFormat")
            get() = _builder.getPhotoFormat()
            @JvmName("setPhotoFormat")
            set(value) {
                _builder.setPhotoFormat(value)
            }
        /**
         * <pre>
         * The photo format for this unit type.
         * </pre>
         */
        fun clearPhotoFormat() {
            _builder.clearPhotoFormat()
        }
        /**
         * <pre>
         * The photo format for this unit type.
         * </pre>
         *
         * @return Whether the photoFormat field is set.
         */
        fun hasPhotoFormat(): Boolean {
            return _builder.hasPhotoFormat()
        }

        /**
         * <pre>
         * The sash for this unit type.
         * </pre>
         */
        var sash: redfin.search.protos.Sash
            /**
             * sash is a single message field, distinct from the repeated sashes list. Each writes
             * through its own builder method, so setting sash adds nothing to sashes, and the
             * reverse also holds.
             */
            @JvmName("getSash")
            get() = _builder.getSash()
            @JvmName("setSash")
            set(value) {
                _builder.setSash(value)
            }
        /**
         * <pre>
         * The sash for this unit type.
         * </pre>
         */
        fun clearSash() {
            _builder.clearSash()
        }
        /**
         * <pre>
         * The sash for this unit type.
         * </pre>
         *
         * @return Whether the sash field is set.
         */
        fun hasSash(): Boolean {
            return _builder.hasSash()
        }

        /**
         * <pre>
         * The specific amenities for this unit type.
         * </pre>
         */
        val specificAmenities: com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, SpecificAmenitiesProxy>
            @kotlin.jvm.JvmSynthetic
            get() = com.google.protobuf.kotlin.DslList(
                _builder.getSpecificAmenitiesList()
            )
        /**
         * <pre>
         * The specific amenities for this unit type.
         * </pre>
         *
         * @param value The specificAmenities to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addSpecificAmenities")
        fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, SpecificAmenitiesProxy>.add(value: com.google.protobuf.StringValue) {
            _builder.addSpecificAmenities(value)
        }
        /**
         * <pre>
         * The specific amenities for this unit type.
         * </pre>
         *
         * @param value The specificAmenities to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignSpecificAmenities")
        @Suppress("NOTHING_TO_INLINE")
        inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, SpecificAmenitiesProxy>.plusAssign(value: com.google.protobuf.StringValue) {
            add(value)
        }/**
         * <pre>
         * The specific amenities for this unit type.
         * </pre>
         *
         * @param values The specificAmenities to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllSpecificAmenities")
        fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, SpecificAmenitiesProxy>.addAll(values: kotlin.collections.Iterable<com.google.protobuf.StringValue>) {
            _builder.addAllSpecificAmenities(values)
        }
        /**
         * <pre>
         * The specific amenities for this unit type.
         * </pre>
         *
         * @param values The specificAmenities to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllSpecificAmenities")
        @Suppress("NOTHING_TO_INLINE")
        inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, SpecificAmenitiesProxy>.plusAssign(values: kotlin.collections.Iterable<com.google.protobuf.StringValue>) {
            addAll(values)
        }/**
         * <pre>
         * The specific amenities for this unit type.
         * </pre>
         *
         * @param index The index to set the value at.
         * @param value The specificAmenities to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setSpecificAmenities")
        operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, SpecificAmenitiesProxy>.set(index: kotlin.Int, value: com.google.protobuf.StringValue) {
            _builder.setSpecificAmenities(index, value)
        }/**
         * <pre>
         * The specific amenities for this unit type.
         * </pre>
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearSpecificAmenities")
        fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, SpecificAmenitiesProxy>.clear() {
            _builder.clearSpecificAmenities()
        }

        /**
         * <pre>
         * The available floor plan image for this unit type.
         * </pre>
         */
        var availableFloorPlanImage: redfin.search.protos.HomePhotoRange
            /**
             * This single HomePhotoRange field is separate from the availablePhotos list. Setting
             * it neither adds to nor replaces anything in availablePhotos.
             */
            @JvmName("getAvailableFloorPlanImage")
            get() = _builder.getAvailableFloorPlanImage()
            @JvmName("setAvailableFloorPlanImage")
            set(value) {
                _builder.setAvailableFloorPlanImage(value)
            }
        /**
         * <pre>
         * The available floor plan image for this unit type.
         * </pre>
         */
        fun clearAvailableFloorPlanImage() {
            _builder.clearAvailableFloorPlanImage()
        }
        /**
         * <pre>
         * The available floor plan image for this unit type.
         * </pre>
         *
         * @return Whether the availableFloorPlanImage field is set.
         */
        fun hasAvailableFloorPlanImage(): Boolean {
            return _builder.hasAvailableFloorPlanImage()
        }

        /**
         * <pre>
         * List of deals applicable to this unit type.
         * </pre>
         */
        val deals: com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitTypeDeal, DealsProxy>
            @kotlin.jvm.JvmSynthetic
            get() = com.google.protobuf.kotlin.DslList(
                _builder.getDealsList()
            )
        /**
         * <pre>
         * List of deals applicable to this unit type.
         * </pre>
         *
         * @param value The deals to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addDeals")
        fun com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitTypeDeal, DealsProxy>.add(value: redfin.search.protos.UnitTypeDeal) {
            // Deals are appended in call order, and the same deal added twice appears twice in the
            // list.
            _builder.addDeals(value)
        }
        /**
         * <pre>
         * List of deals applicable to this unit type.
         * </pre>
         *
         * @param value The deals to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignDeals")
        @Suppress("NOTHING_TO_INLINE")
        inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitTypeDeal, DealsProxy>.plusAssign(value: redfin.search.protos.UnitTypeDeal) {
            add(value)
        }/**
         * <pre>
         * List of deals applicable to this unit type.
         * </pre>
         *
         * @param values The deals to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllDeals")
        fun com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitTypeDeal, DealsProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.UnitTypeDeal>) {
            _builder.addAllDeals(values)
        }
        /**
         * <pre>
         * List of deals applicable to this unit type.
         * </pre>
         *
         * @param values The deals to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllDeals")
        @Suppress("NOTHING_TO_INLINE")
        inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitTypeDeal, DealsProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.UnitTypeDeal>) {
            addAll(values)
        }/**
         * <pre>
         * List of deals applicable to this unit type.
         * </pre>
         *
         * @param index The index to set the value at.
         * @param value The deals to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setDeals")
        operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitTypeDeal, DealsProxy>.set(index: kotlin.Int, value: redfin.search.protos.UnitTypeDeal) {
            _builder.setDeals(index, value)
        }/**
         * <pre>
         * List of deals applicable to this unit type.
         * </pre>
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearDeals")
        fun com.google.protobuf.kotlin.DslList<redfin.search.protos.UnitTypeDeal, DealsProxy>.clear() {
            _builder.clearDeals()
        }

        /**
         * <pre>
         * The sashes for this unit type.
         * </pre>
         */
        val sashes: com.google.protobuf.kotlin.DslList<redfin.search.protos.Sash, SashesProxy>
            @kotlin.jvm.JvmSynthetic
            get() = com.google.protobuf.kotlin.DslList(
                _builder.getSashesList()
            )
        /**
         * <pre>
         * The sashes for this unit type.
         * </pre>
         *
         * @param value The sashes to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addSashes")
        fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Sash, SashesProxy>.add(value: redfin.search.protos.Sash) {
            // sashes keeps insertion order and duplicates, and it is unaffected by the single sash
            // field above.
            _builder.addSashes(value)
        }
        /**
         * <pre>
         * The sashes for this unit type.
         * </pre>
         *
         * @param value The sashes to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignSashes")
        @Suppress("NOTHING_TO_INLINE")
        inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Sash, SashesProxy>.plusAssign(value: redfin.search.protos.Sash) {
            add(value)
        }/**
         * <pre>
         * The sashes for this unit type.
         * </pre>
         *
         * @param values The sashes to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllSashes")
        fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Sash, SashesProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.Sash>) {
            _builder.addAllSashes(values)
        }
        /**
         * <pre>
         * The sashes for this unit type.
         * </pre>
         *
         * @param values The sashes to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllSashes")
        @Suppress("NOTHING_TO_INLINE")
        inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Sash, SashesProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.Sash>) {
            addAll(values)
        }/**
         * <pre>
         * The sashes for this unit type.
         * </pre>
         *
         * @param index The index to set the value at.
         * @param value The sashes to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setSashes")
        operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Sash, SashesProxy>.set(index: kotlin.Int, value: redfin.search.protos.Sash) {
            _builder.setSashes(index, value)
        }/**
         * <pre>
         * The sashes for this unit type.
         * </pre>
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearSashes")
        fun com.google.protobuf.kotlin.DslList<redfin.search.protos.Sash, SashesProxy>.clear() {
            _builder.clearSashes()
        }

        // Marker types that tell the repeated fields' DslList receivers apart.
        class AvailableLeaseTermsProxy private constructor() : DslProxy()

        /**
         * The private constructor means a proxy is never instantiated. Each proxy class exists
         * only as the second type argument of a DslList, so it carries no state and needs no
         * members.
         */
        class AvailablePhotosProxy private constructor() : DslProxy()

        class DealsProxy private constructor() : DslProxy()

        class SashesProxy private constructor() : DslProxy()

        /**
         * SpecificAmenitiesProxy and AvailableLeaseTermsProxy both mark lists of StringValue. The
         * proxy type argument is the only thing that lets the compiler pick the right add, addAll,
         * set or clear. If two lists shared a proxy, a call could write into the wrong field.
         */
        class SpecificAmenitiesProxy private constructor() : DslProxy()

        class UnitsProxy private constructor() : DslProxy()
    }
}

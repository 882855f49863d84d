/*
 * Pairs a value with the DisplayLevel that says whether it may be shown. The level is kept as its
 * integer id and converted back on each getLevel call. Values are built directly, through
 * createNullValueIfNotAccessible, or through DisplayLevelValueBuilder, which folds several
 * required access levels into one before grading. Custom readObject and writeObject let Parcelable
 * values be serialized as Gson JSON.
 */
package com.garraro.android.core.model;

import android.os.Parcelable;

import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.annotation.Nullable;

public class DisplayLevelValue<T> implements Serializable {

    private T value;
    private Integer level;

    public DisplayLevelValue(T value, DisplayLevel level) {
        this.value = value;
        // level must be non-null, since its id is read at once.
        this.level = level.getId();
    }

    @Nullable public T getValue() {
        return value;
    }

    @Nullable public DisplayLevel getLevel() {
        return DisplayLevel.getEnum(level);
    }

    /**
     * If the display level is at a level where you can see accessible or agent level fields, otherwise
     * must return null as displayed value
     */
    @Nullable public T getValueIfAccessible() {
        return isAccessible() ? value : null;
    }

    public boolean isAccessible() {
        final DisplayLevel displayLevel = getLevel();
        return displayLevel == DisplayLevel.ACCESSIBLE || displayLevel == DisplayLevel.AGENT_ACCESSIBLE;
    }

    public static <V> DisplayLevelValueBuilder<V> create(V value, AccessLevel userAccessLevel) {
        return new DisplayLevelValueBuilder<>(value, userAccessLevel);
    }

    /**
     * Creates a display level value, defaulting to a null value if the display level isn't visible.
     */
    public static <V> DisplayLevelValue<V> createNullValueIfNotAccessible(V value, DisplayLevel displayLevel) {
        // isVisible accepts the same two grades as isAccessible, so a hidden value is dropped at
        // creation instead of on read.
        if (displayLevel.isVisible()) {
            return new DisplayLevelValue<>(value, displayLevel);
        } else {
            return new DisplayLevelValue<>(null, displayLevel);
        }
    }

    public static class DisplayLevelValueBuilder<V> {
        private final V value;
        private final AccessLevel userAccessLevel;
        /**
         * Starts at PUBLIC, so with no addCheck call build grades against PUBLIC.
         */
        private AccessLevel maxLevel = AccessLevel.PUBLIC;
        private V defaultValue;

        DisplayLevelValueBuilder(V value, AccessLevel userAccessLevel) {
            this.value = value;
            this.userAccessLevel = userAccessLevel;
        }

        public DisplayLevelValueBuilder<V> withDefault(V defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        public DisplayLevelValueBuilder<V> addCheck(AccessLevel dataPointRequiredLevel) {
            // Folds each added level into maxLevel with AccessLevel.max, so build grades against
            // the combined requirement.
            this.maxLevel = AccessLevel.max(maxLevel, dataPointRequiredLevel);
            return this;
        }

        public DisplayLevelValue<V> build() {
            final DisplayLevel displayLevel = DisplayLevel.getDisplayLevel(userAccessLevel, maxLevel);
            // Inaccessible grades get defaultValue, which stays null unless withDefault was
            // called.
            final V displayValue = displayLevel == DisplayLevel.ACCESSIBLE || displayLevel == DisplayLevel.AGENT_ACCESSIBLE ? value : defaultValue;
            return new DisplayLevelValue<>(displayValue, displayLevel);
        }

    }

    // Parcelable values are serialized as JSON, preceded by the value's class.
    private void readObject(ObjectInputStream ois) throws ClassNotFoundException, IOException {
        // The class is always read first, matching writeObject. A null value was written as
        // Object.class, which is not Parcelable, so it takes the default path.
        Class<T> clazz = (Class<T>) ois.readObject();
        if (Parcelable.class.isAssignableFrom(clazz)) {
            value = new GsonBuilder().create().fromJson(ois.readObject().toString(), clazz);
            // Read after the JSON because writeObject writes it after; the Parcelable path writes
            // no other fields.
            level = ois.readInt();
        } else {
            ois.defaultReadObject();
        }
    }

    private void writeObject(ObjectOutputStream oos) throws IOException {
        Class<T> clazz = value == null ? (Class<T>) Object.class
                                        : (Class<T>) value.getClass();
        oos.writeObject(clazz);
        if (value instanceof Parcelable) {
            oos.writeObject(new GsonBuilder().create().toJson(value));
            oos.writeInt(level);
        } else {
            // Non-Parcelable values go through default serialization, which needs the value itself
            // to be Serializable.
            oos.defaultWriteObject();
        }
    }
}

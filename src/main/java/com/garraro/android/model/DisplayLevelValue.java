/*
 * Pairs a value with the display level that decides whether the user may see it. The builder
 * starts from PUBLIC, raises the required level with each added check, then compares the user's
 * level against it to choose the real value or a default. The level is held as its integer id and
 * decoded on each read. Custom serialization stores Parcelable values as Gson JSON text rather
 * than through Java serialization.
 */
package com.garraro.android.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * Holds a value that may or may not be accessible to the user
 * <p>
 * Objects of this type should only be instantiated in the case where null is acceptable to represent
 * that the value should not be shown. If a sensible default value exists, use {@link DisplayLevelValueBuilder} instead
 *
 */
public class DisplayLevelValue<T> implements Serializable {
    private T value;
    /**
     * Stored as the DisplayLevel id, so getLevel goes through DisplayLevel.getEnum on every call.
     */
    private Integer level;

    /**
     * @see #create(Object, AccessLevel)
     */
    public DisplayLevelValue(@Nullable T value, DisplayLevel level) {
        this.value = value;
        this.level = level.getId();
    }

    @Nullable
    public T getValue() {
        return value;
    }

    /**
     * @return the display level of the value
     */
    @Nullable
    public DisplayLevel getLevel() {
        return DisplayLevel.getEnum(level);
    }

    @Nullable
    public T getValueIfAccessible() {
        if(isAccessible()) {
            return value;
        } else {
            return null;
        }
    }

    public boolean isAccessible() {
        DisplayLevel displayLevel = getLevel();
        return ( displayLevel == DisplayLevel.ACCESSIBLE || displayLevel == DisplayLevel.AGENT_ACCESSIBLE);
    }

    public static <V> DisplayLevelValueBuilder<V> create(V value, AccessLevel userAccessLevel) {
        return new DisplayLevelValueBuilder<>(value, userAccessLevel);
    }

    /**
     * When the level is not visible, the value is dropped and null is stored, while the level is
     * kept.
     */
    public static <V> DisplayLevelValue<V> createNullValueIfNotAccessible(V value, DisplayLevel displayLevel){
        return displayLevel.isVisible() ? new DisplayLevelValue<>(value, displayLevel) : new DisplayLevelValue<>(null, displayLevel);
    }

    public static class DisplayLevelValueBuilder<V> {
        private final V value;
        private final AccessLevel userAccessLevel;
        private V defaultValue;
        private AccessLevel maxLevel = AccessLevel.PUBLIC;

        DisplayLevelValueBuilder(V value, AccessLevel userAccessLevel) {
            this.value = value;
            this.userAccessLevel = userAccessLevel;
        }

        public DisplayLevelValueBuilder<V> withDefault(V defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        public DisplayLevelValueBuilder<V> addCheck(AccessLevel accessLevel) {
            // AccessLevel.max keeps the higher of the two, so checks only ever raise the
            // requirement.
            maxLevel = AccessLevel.max(maxLevel, accessLevel);
            return this;
        }

        public DisplayLevelValue<V> build() {
            // maxLevel starts at PUBLIC and is never null, so the null branch of getDisplayLevel
            // is not reached. A PUBLIC user after addCheck(AGENT) gets CENSORED and the default
            // value, which is null if withDefault was never called.
            DisplayLevel displayLevel = DisplayLevel.getDisplayLevel(userAccessLevel, maxLevel);
           boolean isVisible = (displayLevel == DisplayLevel.ACCESSIBLE || displayLevel == DisplayLevel.AGENT_ACCESSIBLE);
            V actualValue = isVisible ? value : defaultValue;
            return new DisplayLevelValue<>(actualValue, displayLevel);
        }
    }

    /**
     * Reads in the order writeObject writes: the class first, then either the JSON string and the
     * level id, or the default fields. A null value was written with Object.class, which takes the
     * default path.
     */
    private void readObject(ObjectInputStream in) throws ClassNotFoundException, IOException {
        Class type = (Class) in.readObject();
        if(Parcelable.class.isAssignableFrom(type)){
            Gson gson = new GsonBuilder().create();
            value = (T) gson.fromJson(in.readObject().toString(), type);
            level = in.readInt();
        } else {
            in.defaultReadObject();
        }
    }
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(value != null ? value.getClass() : Object.class);
        if(value instanceof Parcelable){
            Gson gson = new GsonBuilder().create();
            String json = gson.toJson(value);
            out.writeObject(json);
            out.writeInt(level);
        } else {
            out.defaultWriteObject();
        }
    }
}

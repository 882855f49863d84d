package com.garraro.android.core.util;

import com.garraro.android.domain.model.FriendlyNameIdentifiable;
import com.garraro.android.domain.model.IntegerIdentifiable;
import com.garraro.core.model.Identifiable;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lookups over enum constants by integer id, friendly name, Java constant name or bitmask.
 */
public final class EnumHelper {

    /**
     * Search an enum for the enum constant with a matching id value. Throws
     * IllegalArgumentException if no enum constant has a matching id.
     *
     * @param enm
     *            The enum to search in.
     * @param id
     *            The id of the item to search for.
     * @return The matching enum item.
     */
    public static <I, E extends Enum<E> & IntegerIdentifiable> E getEnum(Class<E> enm, final I id)
            throws IllegalArgumentException {
        E[] constants = enm.getEnumConstants();
        for (E e : constants) {
            // Matching uses Integer.equals. An id of another boxed type, such as Long, or a null
            // id never matches and ends in the exception.
            if (((Integer) ((Identifiable) e).getId()).equals(id)) {
                return e;
            }
        }
        throw new IllegalArgumentException("The id specified: '" + id
                + "' doesn't exist in the " + enm.getCanonicalName()
                + " enumeration.");
    }

    public static <T extends Enum<T> & IntegerIdentifiable> List<T> getEnums(Class<T> enumClass, List<Integer> ids) {
        List<T> enums = new ArrayList<>();
        // Null ids are skipped. Any unknown id throws from getEnum, so a partial list is never
        // returned.
        for (Integer id : ids) {
            if (id != null) {
                T enm = getEnum(enumClass, id);
                enums.add(enm);
            }
        }
        return enums;

    }

    public static <T extends Enum<T> & FriendlyNameIdentifiable> T getEnumByName(Class<T> enm, String name) {
        return getEnumByName(enm, name, true);
    }

    /**
     * Search an enum for the enum constant with a matching name value, ignoring
     * case. If no enum constant has a matching name, throws
     * IllegalArgumentException when throwException is set, otherwise returns null.
     *
     * @param enm
     *            The enum to search in.
     * @param name
     *            The name of the item to search for.
     * @param throwException
     *            Whether to throw when no item matches.
     * @return The matching enum item, or null if no matching item.
     */
    public static <T extends Enum<T> & FriendlyNameIdentifiable> T getEnumByName(
            Class<T> enm, String name, boolean throwException) {
        T[] constants = enm.getEnumConstants();
        for (T e : constants) {
            // Case is ignored, and a null name matches nothing.
            if (((com.garraro.core.model.FriendlyNameIdentifiable) e).getName().equalsIgnoreCase(name)) {
                return e;
            }
        }
        if (throwException) {
            throw new IllegalArgumentException("The id specified: '" + name
                    + "' doesn't exist in the " + enm.getCanonicalName()
                    + " enumeration.");
        }
        return null;
    }

    /**
     * Construct a hashmap from an enum's names to the enum itself.
     *
     * @param enm
     *            The enum to convert to a NameToEnum hashmap
     */
    public static <T extends Enum<T>> Map<String, T> getNameToEnumMap(Class<T> enm)
            throws NoSuchMethodException,
            IllegalArgumentException, SecurityException,
            IllegalAccessException, InvocationTargetException {

        // Keys are the Java constant names from name(), not the friendly names, and lookups on
        // them are case sensitive.
        Map<String, T> enumMap = new HashMap<>();
        T[] enums = enm.getEnumConstants();

        for (T e : enums) {
            enumMap.put(e.name(), e);
        }

        return enumMap;
    }

    /**
     * Treats each id as bit flags. A constant is included when any of its bits are set in mask.
     * With ids 1, 2 and 4 and a mask of 5, the first and third constants are returned. A null mask
     * throws when unboxed.
     */
    public static <E extends Enum<E> & IntegerIdentifiable> EnumSet<E> getEnumSet(Class<E> enm, Integer mask) {
        List<E> enums = new ArrayList<>();
        E[] constants = enm.getEnumConstants();
        for (E e : constants) {
            int bitValue = ((Integer) ((Identifiable) e).getId()).intValue();
            if ((bitValue & mask) != 0) {
                enums.add(e);
            }
        }
        // EnumSet.copyOf rejects an empty collection, so the empty case needs noneOf.
        if (enums.size() > 0) {
            return EnumSet.copyOf(enums);
        } else {
            return EnumSet.noneOf(enm);
        }
    }

    /**
     * The inverse of getEnumSet: it ORs the ids together. Ids 1 and 4 give 5, and an empty set
     * gives 0.
     */
    public static <E extends Enum<E> & IntegerIdentifiable> Integer getBitmask(EnumSet<E> enumSet) {
        Integer mask = 0;
        for (E e : enumSet) {
            mask = mask | ((Integer) ((Identifiable) e).getId()).intValue();
        }
        return mask;
    }
}

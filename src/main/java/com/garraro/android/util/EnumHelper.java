/*
 * Converts between enum constants and the integer ids, bit masks and names they expose. Every
 * lookup scans getEnumConstants in order, so the first matching constant wins.
 */
package com.garraro.android.util;

import com.garraro.android.domain.model.FriendlyNameIdentifiable;
import com.garraro.android.domain.model.Identifiable;
import com.garraro.android.domain.model.IntegerIdentifiable;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EnumHelper {

    public static <I, E extends Enum<E> & IntegerIdentifiable> E getEnum(Class<E> clazz, I id) throws IllegalArgumentException {
        for(E e : clazz.getEnumConstants()) {
            // Matching uses Integer.equals, so id must be an Integer: a Long 3 never equals an
            // Integer 3, and that call ends in the exception below.
            if(((Integer) ((Identifiable) e).getId()).equals(id)) { return e; }
        }

        throw new IllegalArgumentException("The id specified: '" + id + "' doesn't exist in the " + clazz.getCanonicalName() + " enumeration.");
    }

    public static <T extends Enum<T> & IntegerIdentifiable> List<T> getEnums(Class<T> e, List<Integer> list) {
        List<T> result = new ArrayList<>();

        for(Integer k : list) {
            // Null entries are skipped. An unknown id throws, so no partial list is returned,
            // while order and duplicates are kept.
            if(k != null) { result.add(getEnum(e, k)); }
        }

        return result;
    }

    public static <T extends Enum<T> & FriendlyNameIdentifiable> T getEnumByName(Class<T> enumType, String integerString) {
        return getEnumByName(enumType, integerString, true);
    }

    public static <T extends Enum<T> & FriendlyNameIdentifiable> T getEnumByName(Class<T> enumType, String integerString, boolean throwIfMissing) {
        for (T e : enumType.getEnumConstants()) {
            // Compares against getName ignoring case, so "abc" and "ABC" match the same constant.
            // A null string matches nothing.
            if (e.getName().equalsIgnoreCase(integerString)) {
                return e;
            }
        }
        if (throwIfMissing) {
            throw new IllegalArgumentException("The id specified: '" + integerString + "' doesn't exist in the " + enumType.getCanonicalName() + " enumeration.");
        }

        return null;
    }

    public static <T extends Enum<T>> Map<String, T> getNameToEnumMap(final Class<T> enumType) throws NoSuchMethodException,
            IllegalArgumentException, SecurityException, IllegalAccessException, InvocationTargetException {

        final Map<String, T> results = new HashMap<>();

        for (T enumerated : enumType.getEnumConstants()) {
            // Keys are the Java constant names and match case-sensitively; they are not the
            // getName values used above.
            final String enumeratedName = enumerated.name();
            final T enumeratedValue = enumerated;

            results.put(enumeratedName, enumeratedValue);
        }

        return results;
    }

    public static <E extends Enum<E> & IntegerIdentifiable> EnumSet<E> getEnumSet(Class<E> enumeration, Integer mask) {

        List<E> containedEnums = new ArrayList<E>();
        E[] allEnums = enumeration.getEnumConstants();
        for (E e : allEnums) {
            final Integer id = (Integer) ((Identifiable) e).getId();
            // A constant is included when its id shares any bit with mask. For example, with ids
            // 1, 2 and 4 and mask 5, the result holds the constants with ids 1 and 4.
            final Integer idAnd = id & mask;
            if (idAnd != 0) {
                containedEnums.add(e);
            }
        }

        EnumSet<E> returnSet = null;
        // EnumSet.copyOf throws on an empty collection, so the empty case builds the set from the
        // enum class instead.
        if (containedEnums.size() > 0) {
            returnSet = EnumSet.copyOf(containedEnums);
        } else {
            returnSet = EnumSet.noneOf(enumeration);
        }

        return returnSet;
    }


    public static <E extends Enum<E> & IntegerIdentifiable> Integer getBitmask(EnumSet<E> enumSet) {

        Integer result = 0;

        for (E enumerated : enumSet) {
            final Integer id = (Integer) ((Identifiable) enumerated).getId();
            // ORs the ids together, and an empty set gives 0. When every id is a distinct single
            // bit, passing the result to getEnumSet returns the same constants.
            result = result | id;
        }

        return result;
    }

}

/*
 * Collects items one at a time into a fixed-capacity buffer while inferring their narrowest common
 * class, then returns them as a list, as the raw buffer, or as a newly typed array. Each add
 * narrows or widens the tracked class. If no null was added, the final call unboxes wrapper types
 * to primitives, so adding 1 and 2 yields an int array.
 */
package org.apache.commons.jexl3.b;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Helps build a typed java array from an unknown list of objects.
 *
 */
public class a_2 implements org.apache.commons.jexl3.a_2.a_3 {
    /**
     * Backing buffer; its length, fixed at construction, caps how many items can be added.
     */
    protected final Object[] d;
    /**
     * Inferred common class of the added items; null until a non-null item arrives, and no longer
     * refined once it becomes Object.
     */
    protected Class<?> a = null;
    /**
     * Stays true only while every item added so far is a Number, which lets mixed numeric wrappers
     * widen to Number.
     */
    protected boolean b = true;
    /**
     * Cleared by any null item, because a null cannot be stored in a primitive array.
     */
    protected boolean c = true;
    /**
     * Count of items added so far; only that many leading slots are filled.
     */
    protected int e = 0;

    public a_2(final int range) {
        this.d = new Object[range];
    }

    @Override
    public Object a(final boolean asList) {
        if (d == null) {
            return new Object[0];
        }
        if (asList) {
            List<Object> list = new ArrayList<Object>(e);
            for (int i = 0; i < e; i++) {
                list.add(d[i]);
            }
            return list;
        }
        // With no usable element class, the buffer itself is returned, including any unused slots.
        if (a == null || Object.class.equals(a)) {
            return d;
        }
        final int size = e;
        Object result;
        if (c) {
            a = a(a);
        }
        // Array.set unwraps each boxed value when the component type is primitive.
        result = Array.newInstance(a, size);
        for (int i = 0; i < size; ++i) {
            Array.set(result, i, d[i]);
        }
        return result;
    }

    @Override
    public void a(final Object item) {
        if (!Object.class.equals(a)) {
            if (item == null) {
                b = false;
                c = false;
            } else {
                final Class<?> itemClass = item.getClass();
                if (a == null) {
                    a = itemClass;
                    b = b && Number.class.isAssignableFrom(a);
                } else if (!a.equals(itemClass)) {
                    // Example: Integer then Long widens to Number, giving a Number array with no
                    // unboxing, since Number is not in the map.
                    if (b && Number.class.isAssignableFrom(itemClass)) {
                        a = Number.class;
                    } else {
                        // the current type is kept if one of the item's superclasses is assignable to it
                        for (Class<?> superClass = itemClass; ; ) {
                            // Only superclasses are walked, not interfaces; Integer then String
                            // reaches Object and falls back to Object.
                            superClass = superClass.getSuperclass();
                            if (superClass == null) {
                                a = Object.class;
                                break;
                            }
                            if (a.isAssignableFrom(superClass)) {
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Adding past the constructor's range throws instead of growing the buffer.
        if (e < d.length) {
            d[e++] = item;
        } else {
            throw new IllegalArgumentException("add() over size");
        }
    }

    /**
     * Maps boxed types to their primitive types.
     */
    private static final Map<Class<?>, Class<?>> f = new IdentityHashMap<Class<?>, Class<?>>(8);

    static {
        f.put(Boolean.class, Boolean.TYPE);
        f.put(Byte.class, Byte.TYPE);
        f.put(Character.class, Character.TYPE);
        f.put(Double.class, Double.TYPE);
        f.put(Float.class, Float.TYPE);
        f.put(Integer.class, Integer.TYPE);
        f.put(Long.class, Long.TYPE);
        f.put(Short.class, Short.TYPE);
    }

    /**
     * Maps a boxed type to its primitive type.
     *
     * @param fromType the component type
     * @return the primitive type, or the given type if it is not a boxed one
     */
    protected static Class<?> a(final Class<?> fromType) {
        final Class<?> primitiveType = f.get(fromType);
        return primitiveType == null ? fromType : primitiveType;
    }
}

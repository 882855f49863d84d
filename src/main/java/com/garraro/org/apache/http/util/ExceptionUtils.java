/*
 * Attaches a cause to a throwable by calling Throwable.initCause through reflection. The Method is
 * looked up once, when the class is initialized, and kept in INIT_CAUSE_METHOD. initCause then
 * does nothing if that lookup returned null.
 */
package com.garraro.org.apache.http.util;

import java.lang.reflect.Method;

public final class ExceptionUtils
{

    static Class throwableClass;
    private static final Method INIT_CAUSE_METHOD = getInitCauseMethod();

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns the checked lookup failure into an Error so that static initialization need
            // not declare it.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Looks up Throwable.initCause(Throwable) reflectively; null if it is not available.
    private static Method getInitCauseMethod() {
        try {
            Class[] paramTypes = new Class[1];
            paramTypes[0] = throwableClass == null ? (throwableClass = classForName("java.lang.Throwable")) : throwableClass;
            Class throwable = throwableClass == null ? classForName("java.lang.Throwable") : throwableClass;
            throwableClass = throwable;
            return throwable.getMethod("initCause", paramTypes);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    public static void initCause(Throwable throwable, Throwable cause) {
        if (INIT_CAUSE_METHOD != null) {
            try {
                // Any exception from invoke is swallowed, for example when the throwable already
                // has a cause set, so the call never fails.
                INIT_CAUSE_METHOD.invoke(throwable, cause);
            } catch (Exception e) {
            }
        }
    }

    private ExceptionUtils() {
    }
}

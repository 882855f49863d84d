package com.garraro.android.guice;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

import roboguice.RoboGuice;
import roboguice.inject.InjectFragment;
import roboguice.inject.InjectView;

/**
 * How the oldest screens, which RoboActivity and RoboFragment filled, get their RoboGuice fields under the
 * current Hilt bases (core AbstractRedfinActivity and AbstractRedfinFragment): the @Inject (com.google.inject)
 * fields from guice/AndroidModule, the views and fragments once the content view is there. RoboGuice 3 knows
 * the platform and support-library fragments only, so the androidx ones are filled here, as it fills those.
 */
public final class RoboGuiceFields {

    private RoboGuiceFields() {
    }

    /**
     * True when a class below base declares a RoboGuice field (com.google.inject @Inject, roboguice's
     * @InjectView, @InjectFragment, @InjectResource, @InjectExtra ...).
     */
    public static boolean has(Class<?> c, Class<?> base) {
        for (; c != null && c != base; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                for (Annotation annotation : field.getAnnotations()) {
                    String name = annotation.annotationType().getName();
                    if (name.equals("com.google.inject.Inject") || name.startsWith("roboguice.inject.Inject")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** The @Inject fields, as RoboActivity and RoboFragment fill them in onCreate. */
    public static void injectMembers(Activity activity, Object instance) {
        // The build runs no RoboBlender: the injector finds the fields by reflection.
        RoboGuice.setUseAnnotationDatabases(false);
        RoboGuice.getInjector(activity).injectMembersWithoutViews(instance);
    }

    /** An activity's @InjectView and @InjectFragment fields, once its content view is set. */
    public static void injectViews(Activity activity, Class<?> base, FragmentManager fragmentManager) {
        RoboGuice.getInjector(activity).injectViewMembers(activity);
        injectFragments(activity, base, fragmentManager);
    }

    /** A fragment's @InjectView and @InjectFragment fields, from its view (RoboFragment: onViewCreated). */
    public static void injectViews(Fragment fragment, Class<?> base, View view) {
        for (Class<?> c = fragment.getClass(); c != null && c != base; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                InjectView injectView = field.getAnnotation(InjectView.class);
                if (injectView != null) {
                    set(field, fragment, injectView.value() >= 0 ? view.findViewById(injectView.value())
                            : view.findViewWithTag(injectView.tag()));
                }
            }
        }
        injectFragments(fragment, base, fragment.getChildFragmentManager());
    }

    private static void injectFragments(Object host, Class<?> base, FragmentManager fragmentManager) {
        for (Class<?> c = host.getClass(); c != null && c != base; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                InjectFragment injectFragment = field.getAnnotation(InjectFragment.class);
                if (injectFragment != null && Fragment.class.isAssignableFrom(field.getType())) {
                    set(field, host, injectFragment.value() >= 0 ? fragmentManager.findFragmentById(injectFragment.value())
                            : fragmentManager.findFragmentByTag(injectFragment.tag()));
                }
            }
        }
    }

    private static void set(Field field, Object instance, Object value) {
        try {
            field.setAccessible(true);
            field.set(instance, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}

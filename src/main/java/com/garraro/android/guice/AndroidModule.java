package com.garraro.android.guice;

import com.google.inject.AbstractModule;
import com.google.inject.Guice;
import com.google.inject.HierarchyTraversalFilter;
import com.google.inject.HierarchyTraversalFilterFactory;
import com.google.inject.Provider;
import com.garraro.android.core.activity.map.MapIconCache;
import com.garraro.android.core.dagger.GenericEntryPoints;
import com.garraro.android.core.dagger.NonHiltDependencyGetter;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.objectgraph.sanitizer.JsonSanitizerManager;
import com.garraro.android.core.net.ApiClient;
import com.garraro.android.core.notifications.PushNotificationManager;
import com.garraro.android.core.repo.NotificationsRepository;
import com.garraro.android.core.util.AlertsEmailHelper;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.VisibilityHelper;
import com.google.gson.Gson;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Set;
import java.util.function.Function;

import roboguice.config.RoboGuiceHierarchyTraversalFilter;
import roboguice.inject.InjectFragment;

/**
 * Every binding here is a singleton, so each type has one shared instance per injector: the app's
 * Hilt graph makes these classes now, and each binding hands out the graph's own singleton (through
 * the Hilt entry point), so a Guice-made object never holds a second copy. The oldest HttpClient,
 * cache storage, location manager, A/B test and Rift batch classes are not in the build.
 */
public class AndroidModule extends AbstractModule{
    public AndroidModule() {
        // The oldest screens now stand on Hilt classes, whose javax @Inject members Hilt fills: Guice
        // leaves the app's javax @Inject members alone and fills only the com.google.inject ones.
        // RoboGuice sets its own filter before it makes each injector, and makes this module after that;
        // Guice reads the filter as it computes injection points, which is after this.
        Guice.setHierarchyTraversalFilterFactory(new HierarchyTraversalFilterFactory() {
            @Override
            public HierarchyTraversalFilter createHierarchyTraversalFilter() {
                return new RoboGuiceHierarchyTraversalFilter() {
                    @Override
                    public Set<Field> getAllFields(String annotationClassName, Class<?> c) {
                        Set<Field> fields = withoutHiltMembers(super.getAllFields(annotationClassName, c), c);
                        // RoboGuice knows the platform and support-library fragments only: the base activity
                        // fills @InjectFragment fields of androidx fragments from its fragment manager.
                        if (fields != null) {
                            fields.removeIf(field -> field.isAnnotationPresent(InjectFragment.class)
                                    && androidx.fragment.app.Fragment.class.isAssignableFrom(field.getType()));
                        }
                        return fields;
                    }

                    @Override
                    public Set<Method> getAllMethods(String annotationClassName, Class<?> c) {
                        return withoutHiltMembers(super.getAllMethods(annotationClassName, c), c);
                    }
                };
            }
        });
    }

    private static <M extends AnnotatedElement> Set<M> withoutHiltMembers(Set<M> members, Class<?> c) {
        if (members != null && c.getName().startsWith("com.garraro.")) {
            for (Iterator<M> it = members.iterator(); it.hasNext(); ) {
                if (it.next().isAnnotationPresent(javax.inject.Inject.class)) {
                    it.remove();
                }
            }
        }
        return members;
    }

    private static <T> Provider<T> fromApp(Function<GenericEntryPoints, T> getter) {
        return () -> getter.apply(NonHiltDependencyGetter.INSTANCE.getGenericEntryPoints());
    }

    @Override
    protected void configure() {
        bind(Gson.class).toProvider(fromApp(GenericEntryPoints::getGson));
        bind(AppState.class).toProvider(fromApp(GenericEntryPoints::getAppState));
        bind(PushNotificationManager.class).toProvider(fromApp(GenericEntryPoints::getPushNotificationManager));
        bind(JsonSanitizerManager.class).toProvider(fromApp(GenericEntryPoints::getJsonSanitizerManager));
        bind(ApiClient.class).toProvider(fromApp(GenericEntryPoints::getApiClient));
        bind(SharedStorage.class).toProvider(fromApp(GenericEntryPoints::getSharedStorage));
        bind(Bouncer.class).toProvider(fromApp(GenericEntryPoints::getBouncer));
        bind(MapIconCache.class).toProvider(fromApp(GenericEntryPoints::getMapIconCache));
        bind(LoginHelper.class).toProvider(fromApp(GenericEntryPoints::getLoginHelper));
        bind(VisibilityHelper.class).toProvider(fromApp(GenericEntryPoints::getVisibilityHelper));
        bind(com.garraro.android.core.util.SearchResultDisplayHelperUtil.class).toProvider(fromApp(GenericEntryPoints::getSearchResultDisplayHelperUtil));
        bind(NotificationsRepository.class).toProvider(fromApp(GenericEntryPoints::getNotificationsRepository));
        bind(AlertsEmailHelper.class).toProvider(fromApp(GenericEntryPoints::getAlertsEmailHelper));
        bind(LegacyRedfinForegroundLocationManager.class).toProvider(fromApp(GenericEntryPoints::getRedfinLocationManager));
    }
}

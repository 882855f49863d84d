/*
 * Enumerates basement kinds with numeric ids, display names and optional filter label resources.
 * Lookups work by id or by name, and one method supplies the subset of ids offered on the search
 * filter page.
 */
package com.garraro.android.model.homes;

import com.garraro.android.R;
import com.garraro.android.domain.model.FriendlyNameIdentifiable;
import com.garraro.android.domain.model.IntegerIdentifiable;
import com.garraro.android.util.EnumHelper;

import java.util.Arrays;
import java.util.List;

public enum BasementType implements IntegerIdentifiable, FriendlyNameIdentifiable {
    HAS_BASEMENT(0, "Has basement", -1),
    HAS_FINISHED_BASEMENT(1, "Has finished basement", R.string.finished_basement),
    HAS_CRAWLSPACE(2, "Has crawlspace", -1),
    HAS_UNFINISHED_BASEMENT(3, "Has unfinished basement", R.string.unfinished_basement),
    NO_BASEMENT(4, "No basement", -1);

    private final int id;
    private final String name;
    /**
     * String resource id for a filter label, or -1 when the type has none; only the finished and
     * unfinished variants carry one.
     */
    private final int searchFilterDescription;

    BasementType(int id, String name, int searchFilterDescription) {
        this.id = id;
        this.name = name;
        this.searchFilterDescription = searchFilterDescription;
    }

    @Override
    public Integer getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public int getSearchFilterDescription() {
        return this.searchFilterDescription;
    }

    @Override
    public String toString() {
        return getName();
    }

    public static BasementType getEnum(Integer id) {
        return EnumHelper.getEnum(BasementType.class, id);
    }

    public static BasementType getEnum(String name) {
        return EnumHelper.getEnumByName(BasementType.class, name);
    }

    /**
     * Returns ids 0, 1 and 3, leaving crawlspace and no basement off the filter page; HAS_BASEMENT
     * is included even though its filter description is -1.
     */
    public static List<Integer> getFilterPageBasementTypes() {
        return Arrays.asList(HAS_BASEMENT.getId(),
                HAS_FINISHED_BASEMENT.getId(),
                HAS_UNFINISHED_BASEMENT.getId());
    }
}

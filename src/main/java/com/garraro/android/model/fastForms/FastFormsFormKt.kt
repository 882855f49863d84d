package com.garraro.android.model.fastForms

/*
    NOTE: The following getters will ignore layouts and fields in the structure. We only care about finding the next
    unhidden section when navigating between pages and sections.
 */

// Gets the form section with the given indices. Null if the section or indices don't exist.
fun FastFormsForm?.getSection(pageIndex: Int, sectionIndex: Int): FastFormsSection? {
    return this?.children?.getOrNull(pageIndex)?.children?.getOrNull(sectionIndex)
}

// Recursively traverses from the given location (downward) through the form, then returns the previous visible section.
fun FastFormsForm?.getPrevPageAndSection(pageIndex: Int, sectionIndex: Int): Pair<Int, Int>? {
    // Example: from (2, 0) the step goes to the last section of page 1; if page 1 has 3 sections,
    // that is (1, 2).
    val nextSectionIndex = sectionIndex - 1
    val nextPageIndex = pageIndex - 1
    val nextLocation: Pair<Int, Int>? = when {
        this == null -> null
        nextSectionIndex >= 0 -> pageIndex to nextSectionIndex
        // A previous page with no sections stops the step here with null. Pages before it are not
        // checked.
        nextPageIndex >= 0 && children[nextPageIndex].children.isNotEmpty() ->
            nextPageIndex to children[nextPageIndex].children.size - 1
        else -> null
    }

    // Passes itself as the step function, so hidden sections keep moving backward.
    return getNextVisiblePageAndSection(this, nextLocation, this::getPrevPageAndSection)
}

// Recursively traverses from the given location (upward) through the form, then returns the next visible section.
fun FastFormsForm?.getNextPageAndSection(pageIndex: Int, sectionIndex: Int): Pair<Int, Int>? {
    val nextSectionIndex = sectionIndex + 1
    val nextPageIndex = pageIndex + 1
    val nextLocation = when {
        this == null -> null
        // An out-of-range page counts as size 0. Example: page 0 has 2 sections, so from (0, 1)
        // the step moves to (1, 0).
        nextSectionIndex < (children.getOrNull(pageIndex)?.children?.size ?: 0) -> pageIndex to nextSectionIndex
        // A next page with no sections ends the search with null. Later pages are not checked.
        nextPageIndex < children.size && children[nextPageIndex].children.isNotEmpty() -> nextPageIndex to 0
        else -> null
    }
    return getNextVisiblePageAndSection(this, nextLocation, this::getNextPageAndSection)
}

/*
    NOTE: getNextPageAndSection and getPrevPageAndSection recurse through the following function until a visible
    section is found. If none is found after processing the entire form, that is our base case.
 */

// Gets the section at the given location. If it isn't visible, process via the next/prev function.
private fun getNextVisiblePageAndSection(
    form: FastFormsForm?,
    pageAndSection: Pair<Int, Int>?,
    processNextSection: (Int, Int) -> Pair<Int, Int>?
): Pair<Int, Int>? {
    // Base case. If there are no more sections to check, get out
    if (pageAndSection == null) {
        return null
    }

    // Recursive case. The section isn't visible, so we traverse the next/prev section of it via a recursive call
    form.getSection(pageAndSection.first, pageAndSection.second).let { section ->
        return when {
            // A location that falls outside the form ends the search.
            section == null -> null
            // Each hidden section adds one more recursive call, so stack depth grows with the run
            // of hidden sections.
            section.component.hidden -> processNextSection(
                pageAndSection.first,
                pageAndSection.second
            )
            else -> pageAndSection
        }
    }
}

// Gets the first visible section in the form only if one exists, otherwise null. Also process next sections if the
// first section isn't visible.
fun FastFormsForm?.getFirstVisibleSectionDetails(): FastFormAndIndices? {
    // Base case. There aren't any more sections to check, get out
    if (this == null) {
        return null
    }

    // Checked directly because getNextPageAndSection only looks past the location it is given. It
    // never tests (0, 0) itself.
    val section = getSection(0, 0)
    if (section != null && !section.component.hidden) {
        return FastFormAndIndices(
            form = this,
            pageIndex = 0,
            sectionIndex = 0
        )
    }

    // With no pages, or only hidden sections, this gives null.
    val nextPageAndSection = getNextPageAndSection(0, 0) ?: return null
    return FastFormAndIndices(
        form = this,
        pageIndex = nextPageAndSection.first,
        sectionIndex = nextPageAndSection.second
    )
}

/*
 * Turns a listing's schools data into the UI state for the schools section and the school details
 * page, and forwards user actions to the schools tracker. Each new non-null home from the LDP
 * state holder is stored in home and triggers fetchSchoolsData. That call either marks the section
 * NoSchools or starts a job that maps the state's schools info, falling back to a direct fetch
 * through HomeUseCase when the info is absent. mapToNewUIModel builds the cards, district links
 * and disclaimer, and keeps the school list so that onSchoolCardClicked can build a details page
 * by card index. The details page is published through a LiveState that holds NoDetailsPage until
 * a card is tapped, and clearSchoolDetailsPageEvent resets it.
 */
package com.garraro.android.core.listingdetails.viewmodel

import android.content.res.Resources
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.R
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.search.LegacySearchBridge
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.feature.schools.analytics.NewSchoolsTracker
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.schools.SchoolDistrictInfo
import com.garraro.android.core.model.homes.schools.SchoolInfo
import com.garraro.android.core.model.homes.schools.SchoolReviewInfo
import com.garraro.android.core.model.homes.schools.SchoolsAndDistrictsInfo
import com.garraro.android.core.modules.searchData.GetCurrentSearchParams
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.core.viewmodel.home.HomeDetails
import com.garraro.android.uikit.compose.body
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SchoolsItemViewModel @Inject constructor(
    private val schoolsTracker: NewSchoolsTracker,
    private val resources: Resources,
    private val legacySearchBridge: LegacySearchBridge,
    private val getCurrentSearchParams: GetCurrentSearchParams,
    private val ldpStateHolder: LDPStateHolder,
    private val homeUseCase: HomeUseCase,
    bouncer: Bouncer,
) : BaseViewModel(), ListingDetailsItemViewModel<SchoolsItem> {

    /**
     * The school whose card was tapped last. It stays null until a tap lands on a valid entry, and
     * it is read by both card-click and details-page impression tracking.
     */
    private var currentSchoolSelected: SchoolInfo? = null
    /**
     * The running collector started by observeSchoolLiveData. It is kept so fetchSchoolsData can
     * cancel it before deciding again, which leaves at most one such collector writing to item.
     */
    private var schoolsJob: Job? = null
    /**
     * Assigned only by the init collector. Any read before the first non-null home arrives
     * (fetchSchoolsData, isRental, the fallback fetch) throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var home: IHome

    /**
     * Compose snapshot state, so any reassignment recomposes readers. It starts as Initializing
     * and moves to NoSchools or ShowNewSchools as data is resolved.
     */
    override var item: SchoolsItem by mutableStateOf(Initializing)

    private val _schoolDetailsPageData = LiveStateProcessor<SchoolDetailsPage>(
        // Do not show school details page by default.
        SchoolDetailsPage.NoDetailsPage
    )
    /**
     * Read once at construction, so a flag change while this view model lives has no effect on it.
     */
    val isRdpRedesign: Boolean = bouncer.isOn(Feature.ANDROID_RDP_REDESIGN)

    /**
     * The list behind the cards currently shown. It is replaced on every successful mapping, and
     * card indexes passed to onSchoolCardClicked refer to positions in it.
     */
    private var schoolsToShowOnDp: List<SchoolInfo>? = null
    /**
     * Setting a non-null name makes the tracker report that fixed name. Setting null leaves
     * whatever provider the tracker already had.
     */
    var schoolPageTrackingName: String? = null
        set(value) {
            field = value
            value?.let {
                schoolsTracker.pageNameProvider = { it }
            }
        }

    val schoolDetailsPageData: LiveState<SchoolDetailsPage> = _schoolDetailsPageData.asLiveState()

    /**
     * filterNotNull makes sure home is set before fetchSchoolsData reads it. distinctUntilChanged
     * skips refetching when the state re-emits an equal home.
     */
    init {
        viewModelScope.launch {
            ldpStateHolder.state
                .map { it.home }
                .filterNotNull()
                .distinctUntilChanged()
                .collect {
                    home = it
                    fetchSchoolsData()
                }
        }
    }

    val isRental: Boolean
        get() = home.isRental

    /**
     * Does nothing when regionId is null or when no current search params are available. Otherwise
     * it hands both to the legacy search bridge inside viewModelScope.
     */
    fun schoolSearch(regionId: Long?) {
        regionId?.let { regionIdNotNull ->
            viewModelScope.launch {
                getCurrentSearchParams()?.let {
                    legacySearchBridge.handleSchoolSearch(it, regionIdNotNull)
                }
            }
        }
    }

    fun fetchSchoolsData() {
        // Cancelling first keeps an older collector from overwriting item after the home changed,
        // including after a switch to NoSchools.
        schoolsJob?.cancel()
        if (homeUseCase.canShowSchoolsInfo(home)) {
            observeSchoolLiveData()
        } else {
            item = NoSchools
        }
    }

    /**
     * Update the school section item based on the passed in HomeDetails
     */
    fun updateSchoolsAndDistrictsItem(state: HomeDetails<SchoolsAndDistrictsInfo>) {
        // Lets a caller push schools state directly. Loading maps to Initializing and Error maps
        // to NoSchools, as mapToNewUIModel defines.
        item = mapToNewUIModel(state)
    }
    /**
     * Rating rows in the modal
     */
    fun onSubratingRowViewed(schoolGranularRatingType: String, schoolGranularRatingValue: String, key: String) {
        schoolsTracker.onSubratingRowViewed(schoolGranularRatingType, schoolGranularRatingValue, key)
    }

    /**
     * Every state emission is re-examined. Present schools info is mapped straight into item, and
     * absent info triggers a fallback fetch for the current home on that emission.
     */
    private fun observeSchoolLiveData() {
        schoolsJob = viewModelScope.launch {
            ldpStateHolder.state.collect { ldpState ->
                val schoolsAndDistrictsInfo = ldpState.belowTheFoldInfo?.schoolsAndDistrictsInfo
                if (schoolsAndDistrictsInfo != null) {
                    item = mapToNewUIModel(HomeDetails.Some(schoolsAndDistrictsInfo))
                } else {
                    fetchSchoolsFallback()
                }
            }
        }
    }

    /**
     * Loads the schools info directly when the LDP state has none.
     */
    @VisibleForTesting
    internal fun fetchSchoolsFallback() {
        // Results are observed on the main thread so the Compose state in item is written there.
        // Any error maps the section to NoSchools.
        val fetchSchoolsInfo = homeUseCase.fetchSchoolsAndDistrictsInfo(home)
            .observeOn(AndroidSchedulers.mainThread())
        fetchSchoolsInfo.subscribeScoped(onError = { item = NoSchools }) {
            item = mapToNewUIModel(HomeDetails.Some(it))
        }
    }

    @VisibleForTesting
    internal fun mapToNewUIModel(state: HomeDetails<SchoolsAndDistrictsInfo>): SchoolsItem =
        when (state) {
            is HomeDetails.Error<*> -> NoSchools
            is HomeDetails.Loading<*> -> Initializing
            is HomeDetails.Some<SchoolsAndDistrictsInfo> -> {
                // Stored before the cards are built. getSchoolCardData adds exactly one card per
                // school in the same order, so a card's index matches its school's position in
                // this list.
                schoolsToShowOnDp = state.value.schoolsToShowOnDP
                val schoolDistrictInfo = getSchoolDistrictInfo(state.value.districtsServingThisHome)
                val schoolSectionDisclaimerString = getSchoolSectionDisclaimerString(
                    state.value.districtsServingThisHome,
                    state.value.schoolsToShowOnDP,
                )
                val schoolCardData = getSchoolCardData(state.value.schoolsToShowOnDP)
                ShowNewSchools(
                    SchoolsUIModel(
                        districtInfo = schoolDistrictInfo,
                        disclaimerString = schoolSectionDisclaimerString,
                        schoolDetailsCardInfo = schoolCardData
                    )
                )
            }
        }

    /**
     * Precondition: when a list is stored, index must be inside it, because List.get throws
     * otherwise. With no list stored, the null branch publishes NoDetailsPage and clears the
     * selection.
     */
    fun onSchoolCardClicked(index: Int) {
        schoolsToShowOnDp?.get(index).let {
            currentSchoolSelected = it
            if (it == null) {
                _schoolDetailsPageData.setValue(SchoolDetailsPage.NoDetailsPage)
            } else {
                val model = mapToDetailsPageModel(it)
                _schoolDetailsPageData.setValue(SchoolDetailsPage.ShowDetailsPage(model))
            }
        }
        // Runs after currentSchoolSelected is updated, so the click is reported with the id of the
        // tapped school, or null.
        trackSchoolCardClick()
    }

    /**
     * Resets the page state so an observer that already handled ShowDetailsPage does not reopen it
     * when it sees the value again.
     */
    fun clearSchoolDetailsPageEvent() {
        _schoolDetailsPageData.setValue(SchoolDetailsPage.NoDetailsPage)
    }

    fun trackNewSchoolsImpression() {
        schoolsTracker.trackLDPSchoolSectionImpression()
    }

    fun trackCloseSchoolDetailsPageClick() {
        schoolsTracker.trackSchoolDetailsPageCloseClick()
    }

    fun trackNewSchoolDetailsPageImpression() {
        schoolsTracker.trackSchoolDetailsPageImpression(currentSchoolSelected?.id)
    }

    private fun trackSchoolCardClick() {
        schoolsTracker.trackSchoolCardClick(currentSchoolSelected?.id)
    }

    fun trackShowMoreReviewsClicked() {
        schoolsTracker.trackShowMoreReviewsClicked()
    }

    fun trackSchoolWebsiteLinkClick() {
        schoolsTracker.trackSchoolWebsiteLinkClick()
    }

    fun trackSchoolDistrictLinkClick() {
        schoolsTracker.trackSchoolDistrictLinkClick()
    }
    fun trackSchoolInfoServesThisHomeClick() {
        schoolsTracker.trackSchoolInfoServesThisHomeClicked()
    }

    fun trackFooterGreatSchoolsLinkClick() {
        schoolsTracker.trackFooterGreatSchoolsLinkClick()
    }
    fun trackGreatSchoolsSubratingInfoIconClick() {
        schoolsTracker.trackSubratingHeaderInfoIconClick()
    }

    fun trackSummaryRatingInfoIconClick() {
        schoolsTracker.trackSummaryRatingInfoIconClick()
    }
    fun trackSchoolSubratingRowClick(schoolGranularRatingType: String, schoolGranularRatingValue: String) {
        schoolsTracker.trackSchoolModalSubratingRowClick(schoolGranularRatingType, schoolGranularRatingValue)
    }
    fun trackHowItsMeasuredClick(schoolGranularRatingType: String) {
        schoolsTracker.trackHowItsMeasuredClick(schoolGranularRatingType)
    }

    /**
     * Null fields get fallbacks for display. A missing name becomes empty, a missing rating
     * becomes "-", and a missing review count leaves the clickable count text empty. The school's
     * id is passed on as regionId.
     */
    private fun mapToDetailsPageModel(schoolInfo: SchoolInfo): SchoolDetailsPageModel {
        val summaryRatingSectionModel = SchoolSummaryReviewSectionModel(
            schoolName = schoolInfo.name ?: "",
            greatSchoolRating = schoolInfo.greatSchoolsRating?.toString() ?: "-",
            numberOfReviews = schoolInfo.numReviews?.let { resources.getString(R.string.summary_rating_num_ratings_clickable, it) }
                ?: "",
            parentRating = schoolInfo.parentRating,
            contentDescription = buildSchoolSummaryReviewContentDescription(schoolInfo)
        )

        val schoolInfoSection = buildSchoolDetailsPageInfoSection(schoolInfo)

        val greatSchoolsSubratingSection = buildSchoolDetailsPageGreatSchoolsSubratingSection(schoolInfo)

        val communityReviewsSection = buildSchoolDetailsPageCommunityReviewsSection(schoolInfo)

        val footerSection = buildSchoolDetailsPageFooterSection(schoolInfo)

        return SchoolDetailsPageModel(
            schoolSummaryReviewSectionModel = summaryRatingSectionModel,
            schoolsInfoSectionModel = schoolInfoSection,
            greatSchoolsSubratingSectionModel = greatSchoolsSubratingSection,
            communityReviewsSectionModel = communityReviewsSection,
            footerSectionModel = footerSection,
            regionId = schoolInfo.id
        )
    }

    private fun buildSchoolDetailsPageFooterSection(schoolInfo: SchoolInfo): FooterSectionModel {
        return FooterSectionModel(
            greatSchoolOverviewUrl = schoolInfo.greatSchoolOverviewUrl,
            schoolName = schoolInfo.name
        )
    }

    /**
     * schoolReviews stays null when the school has no review list, instead of becoming an empty
     * list. Each review carries its own accessibility text.
     */
    private fun buildSchoolDetailsPageCommunityReviewsSection(schoolInfo: SchoolInfo): CommunityReviewsSectionModel {
        return CommunityReviewsSectionModel(
            parentRating = schoolInfo.parentRating,
            numberOfReviews = schoolInfo.numReviews,
            schoolReviews = schoolInfo.schoolReviews?.map {
                SchoolReviewInfoModel(
                    datePosted = it.datePosted,
                    review = it.review,
                    reviewedBy = it.reviewedBy,
                    reviewerRating = it.reviewerRating,
                    contentDescription = buildReviewContentDescription(it)
                )
            },
            reviewHeaderContentDescription = buildCommunityReviewSectionContentDescription(schoolInfo)
        )
    }

    /**
     * Missing parent rating or review count is read out as "-". For example, rating 4 with no
     * count passes "4" and "-" to the format string.
     */
    private fun buildCommunityReviewSectionContentDescription(schoolInfo: SchoolInfo): String {
        val rating = schoolInfo.parentRating?.toString() ?: "-"
        val numReviews = schoolInfo.numReviews?.toString() ?: "-"
        return resources.getString(
            R.string.community_review_section_content_desc,
            rating,
            numReviews
        )
    }

    /**
     * Missing rating, date and author become "-", but a missing review body becomes empty text.
     * Arguments go in the order rating, date, author, body.
     */
    private fun buildReviewContentDescription(schoolReview: SchoolReviewInfo): String {
        val rating = schoolReview.reviewerRating?.toString() ?: "-"
        val datePosted = schoolReview.datePosted ?: "-"
        val review = schoolReview.review ?: ""
        val reviewedBy = schoolReview.reviewedBy ?: "-"
        return resources.getString(
            R.string.review_content_desc,
            rating,
            datePosted,
            reviewedBy,
            review
        )
    }

    /**
     * Entries with empty or null copy text, type or description are dropped entirely. An entry
     * with only an empty value is kept and shows "-", so a type with value null still appears as a
     * "-" row.
     */
    private fun buildSchoolDetailsPageGreatSchoolsSubratingSection(schoolInfo: SchoolInfo): GreatSchoolsSubratingSectionModel {
        val schoolGranularRatings = mutableListOf<SchoolGranularRating>()

        schoolInfo.schoolGranularRatings?.forEach { granularRatingDTO ->
            if ((granularRatingDTO.schoolGranularRatingCopyText.isNullOrEmpty() ||
                        granularRatingDTO.schoolGranularRatingType.isNullOrEmpty() ||
                        granularRatingDTO.schoolGranularRatingsDescription.isNullOrEmpty())
            ) {
                return@forEach
            }

            schoolGranularRatings.add(
                SchoolGranularRating(
                    schoolGranularRatingCopyText = granularRatingDTO.schoolGranularRatingCopyText,
                    schoolGranularRatingType = granularRatingDTO.schoolGranularRatingType,
                    schoolGranularRatingValue = if (granularRatingDTO.schoolGranularRatingValue.isNullOrEmpty()) {
                        "-"
                    } else {
                        granularRatingDTO.schoolGranularRatingValue
                    },
                    schoolGranularRatingsDescription = granularRatingDTO.schoolGranularRatingsDescription
                )
            )
        }

        return GreatSchoolsSubratingSectionModel(schoolGranularRatings = schoolGranularRatings)
    }

    /**
     * Arguments are passed as name, GreatSchools rating, parent rating, then review count, which
     * is not the order the fields are read in.
     */
    private fun buildSchoolSummaryReviewContentDescription(schoolInfo: SchoolInfo): String {
        val schoolName = schoolInfo.name ?: ""
        val greatSchoolRating = schoolInfo.greatSchoolsRating?.toString() ?: "-"
        val totalReviews = schoolInfo.numReviews?.toString() ?: "-"
        val parentRating = schoolInfo.parentRating?.toString() ?: "-"
        return resources.getString(
            R.string.school_summary_review_section_model_content_desc,
            schoolName, greatSchoolRating, parentRating, totalReviews
        )
    }

    /**
     * Rows are added in a fixed order: school type, institution and grades, students and ratio,
     * distance, address, links. Each pair-based row appears only when both of its values are
     * present. The link row is always added last, even when both URLs are null.
     */
    private fun buildSchoolDetailsPageInfoSection(schoolInfo: SchoolInfo): SchoolsInfoSectionModel {
        val rows = mutableListOf<SchoolsInfoRow>()

        // school type
        val (label, description) = getSchoolInfoSectionSchoolType(schoolInfo)
        if (label != null && description != null) {
            rows.add(
                SchoolsInfoRow(
                    icon = R.drawable.ic_icon_announcement,
                    description = label,
                    schoolTypeFlyoutText = description
                )
            )
        }

        // institution type and grade range
        val institutionType = schoolInfo.institutionType
        val gradeRanges = schoolInfo.gradeRanges
        if (institutionType != null && gradeRanges != null) {
            rows.add(
                SchoolsInfoRow(
                    icon = R.drawable.ic_schools,
                    description = resources.getString(R.string.school_institution_type, institutionType, gradeRanges)
                )
            )
        }

        // Student number and Student:Teacher ratio
        val numberOfStudents = schoolInfo.numberOfStudents
        val ratio = schoolInfo.studentToTeacherRatio
        if (numberOfStudents != null && ratio != null) {
            rows.add(
                SchoolsInfoRow(
                    icon = R.drawable.ic_icon_user,
                    description = resources.getString(R.string.school_number_students, numberOfStudents, ratio)
                )
            )
        }

        // Distances away
        val distanceDisplay = schoolInfo.distanceInMiles
        if (distanceDisplay != null) {
            rows.add(
                SchoolsInfoRow(
                    icon = R.drawable.ic_schools_car,
                    description = resources.getString(R.string.school_distance_away, distanceDisplay)
                )
            )
        }

        // Address
        val address = schoolInfo.fullAddress
        if (address != null) {
            rows.add(
                SchoolsInfoRow(
                    icon = R.drawable.ic_icon_map_view,
                    description = address
                )
            )
        }

        rows.add(
            SchoolsInfoRow(
                icon = R.drawable.ic_link,
                schoolWebsiteUrl = schoolInfo.websiteUrl,
                districtWebsiteUrl = schoolInfo.schoolDistrict?.websiteUrl
            )
        )

        return SchoolsInfoSectionModel(
            schoolsInfoList = rows
        )
    }

    /**
     * Checks run in priority order: servesHome, then isChoice, then isNearby. A school flagged
     * both serving and choice is labelled as serving the home. Null flags count as false, and with
     * none set both values are null and no type row is built.
     */
    private fun getSchoolInfoSectionSchoolType(schoolInfo: SchoolInfo): Pair<String?, String?> { // called label to description
        return when {
            schoolInfo.servesHome == true -> Pair(
                resources.getString(R.string.school_type_serves_homes),
                resources.getString(R.string.school_type_serves_home_flyout_text)
            )
            schoolInfo.isChoice == true -> Pair(
                resources.getString(R.string.school_type_choice_school),
                resources.getString(R.string.school_type_choice_home_flyout_text)
            )
            schoolInfo.isNearby == true -> Pair(
                resources.getString(R.string.school_type_nearby_school),
                resources.getString(R.string.school_type_nearby_school_flyout_text)
            )
            else -> Pair(null, null)
        }
    }

    fun trackGreatSchoolSummaryRatingClicked() {
        schoolsTracker.trackLDPSectionSchoolSummaryRatingClicked()
    }

    /**
     * The city enrollment disclaimer wins over the nearby one when both apply. The city comes from
     * the first school's district and becomes empty text when there is no school or no district.
     */
    private fun getSchoolSectionDisclaimerString(districtsServingThisHome: List<SchoolDistrictInfo>?, schoolsToShowOnDP: List<SchoolInfo>?): AnnotatedString? =
        when {
            shouldShowCityEnrollmentPolicyDisclaimer(districtsServingThisHome) -> {
                val city = schoolsToShowOnDP?.firstOrNull()?.schoolDistrict?.city ?: ""
                val builder = AnnotatedString.Builder()
                builder.append(
                    resources.getString(
                        R.string.ldp_school_section_disclaimer,
                        city
                    )
                )
                builder.toAnnotatedString()
            }
            shouldShowNearbySchoolDisclaimer(schoolsToShowOnDP) -> {
                val builder = AnnotatedString.Builder()
                // Only the prefix is bold in the body colour; the space and the main disclaimer
                // text keep the default style.
                builder.withStyle(SpanStyle(color = body, fontWeight = FontWeight.Bold)) {
                    append(resources.getString(R.string.ldp_school_section_nearby_schools_disclaimer_prefix))
                }
                builder.append(" ")
                builder.append(
                    resources.getString(
                        R.string.ldp_school_section_nearby_schools_disclaimer
                    )
                )
                builder.toAnnotatedString()
            }
            else -> null
        }

    /**
     * True when at least one serving district has hasChoiceSchools explicitly true. A null list or
     * null flags give false.
     */
    private fun shouldShowCityEnrollmentPolicyDisclaimer(districtsServingThisHome: List<SchoolDistrictInfo>?): Boolean =
        districtsServingThisHome?.any { district -> district.hasChoiceSchools == true } ?: false

    /**
     * Needs a school with both flags explicitly false. A school with isChoice null and servesHome
     * false does not trigger the nearby disclaimer.
     */
    private fun shouldShowNearbySchoolDisclaimer(schoolsToShowOnDp: List<SchoolInfo>?): Boolean =
        schoolsToShowOnDp?.any { school -> ((school.isChoice == false) && (school.servesHome == false)) } ?: false

    /**
     * Districts without a name are dropped, so the result can be empty while the input is not. A
     * null input stays null.
     */
    private fun getSchoolDistrictInfo(districtsServingThisHome: List<SchoolDistrictInfo>?): List<HomeWithinDistrictStringModel>? = districtsServingThisHome?.mapNotNull { district ->
        district.districtName?.let {
            HomeWithinDistrictStringModel(
                districtName = it,
                url = district.districtUrl
            )
        }
    }

    // Build data used to render school cards
    private fun getSchoolCardData(schoolInfo: List<SchoolInfo>?): List<SchoolDetailsCardModel> {
        // One card per school in input order, with no filtering. onSchoolCardClicked depends on
        // this because it uses the card index to look up the school.
        val schoolInfoData = mutableListOf<SchoolDetailsCardModel>()
        schoolInfo?.forEach { school: SchoolInfo ->
            // great school rating for the school
            val greatSchoolRating = school.greatSchoolsRating?.toString() ?: "-"
            // get school name
            val schoolName: String = school.name?.let { if (it.isNotEmpty()) it else "" } ?: ""
            val schoolRating = school.parentRating
            // For example, 12 reviews gives "12 reviews". A null count gives empty text, while
            // zero still gives "0 reviews".
            val reviews = if (school.numReviews != null) "${school.numReviews} reviews" else ""
            val contentDescription = buildSchoolCardContentDescription(
                greatSchoolRating,
                schoolName,
                schoolRating
            )

            // build the bottom of the card that has some extra info
            val schoolCardDescription = buildSchoolCardDescription(school)
            schoolInfoData.add(
                SchoolDetailsCardModel(
                    greatSchoolRating = greatSchoolRating,
                    schoolName = schoolName,
                    schoolDescription =
                    schoolCardDescription,
                    parentRating = schoolRating,
                    numberOfReviews = reviews,
                    contentDescription = contentDescription
                )
            )
        }
        return schoolInfoData.toList()
    }

    private fun buildSchoolCardContentDescription(
        greatSchoolRating: String,
        schoolName: String,
        parentRating: Int?
    ): String {
        // The no-rating format is chosen only when parentRating is null. A rating of 0 still uses
        // the format that includes it.
        return if (parentRating == null) {
            resources.getString(
                R.string.school_details_card_content_description_no_rating,
                greatSchoolRating,
                schoolName
            )
        } else {
            resources.getString(
                R.string.school_details_card_content_description,
                greatSchoolRating,
                schoolName,
                parentRating
            )
        }
    }

    // given a SchoolInfo we can build the bottom subtext of the card
    // Ex: "Elementary, K-5 • 1387 students • 9.4 mi"
    private fun buildSchoolCardDescription(schoolInfo: SchoolInfo): String {
        // Each separator is written as part of the field that follows it, not between fields. With
        // no institution type the text starts with ", K-5", and with only a student count of 1387
        // it is " • 1387 students". All fields null give empty text.
        val schoolCardDescription = StringBuilder()
        schoolInfo.institutionType?.let {
            schoolCardDescription.append(it)
        }
        schoolInfo.gradeRanges?.let {
            schoolCardDescription.append(", $it")
        }
        schoolInfo.numberOfStudents?.let {
            schoolCardDescription.append(" \u2022 ").append("$it students")
        }
        schoolInfo.distanceInMiles?.let {
            schoolCardDescription.append(" \u2022 ").append("$it mi")
        }
        return schoolCardDescription.toString()
    }
}

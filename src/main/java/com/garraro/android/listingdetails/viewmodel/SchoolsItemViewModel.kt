/*
 * Backs the schools section of a listing details screen by turning school and district data from a
 * HomeDetailsViewModel into a Compose-observable SchoolsItem made of school cards, district links
 * and an optional disclaimer. fetchSchoolsData either sets the item to NoSchools or subscribes to
 * the schools stream. Each Some state rebuilds the item and caches the school list, and
 * onSchoolCardClicked later indexes that cache, so card positions and list positions must stay
 * aligned. A card tap builds a detail-page model and posts it through a LiveState, and keeps the
 * chosen school so later detail-page tracking reports its id. Most other public methods forward UI
 * events to the schools tracker, while schoolSearch hands the first working search parameters to
 * the request manager.
 */
package com.garraro.android.listingdetails.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.garraro.android.R
import com.garraro.android.domain.search.HomeSearchRequestManager
import com.garraro.android.domain.search.SearchParamsUseCase
import com.garraro.android.feature.schools.analytics.NewSchoolsTracker
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.logging.Logger
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.homes.schools.SchoolDistrictInfo
import com.garraro.android.model.homes.schools.SchoolInfo
import com.garraro.android.model.homes.schools.SchoolReviewInfo
import com.garraro.android.model.homes.schools.SchoolsAndDistrictsInfo
import com.garraro.android.model.searchparams.SearchParameters
import com.garraro.android.uikit.compose.body
import com.garraro.android.util.StringResolver
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveState
import com.garraro.android.viewmodel.LiveStateProcessor
import com.garraro.android.viewmodel.toObservable
import com.garraro.android.viewmodel.home.HomeDetails
import com.garraro.android.viewmodel.home.HomeDetailsViewModel

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class SchoolsItemViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    override val home: IHome,
    factory: HomeDetailsViewModel.Factory,
    private val tracker: ListingDetailsTracker,
    private val schoolsTracker: NewSchoolsTracker,
    private val stringResolver: StringResolver,
    private val homeSearchRequestManager: HomeSearchRequestManager,
    private val searchParamsUseCase: SearchParamsUseCase
) : BaseViewModel(statsDUseCase), ListingDetailsItemViewModel<SchoolsItem> {

    /**
     * Setting a non-null name installs a page-name provider on the schools tracker. Setting null
     * only clears the field and leaves any provider installed earlier in place.
     */
    var schoolPageTrackingName: String? = null
        set(value) {
            field = value
            value?.let {
                schoolsTracker.setPageNameProvider { it }
            }
        }

    /**
     * Read only when viewModel is first accessed, so it must be assigned before the first
     * fetchSchoolsData call. Assigning it afterwards has no effect on the lazily created instance.
     */
    var legacyViewModel: HomeDetailsViewModel? = null

    /**
     * Created on first use. It prefers the injected legacy instance and otherwise builds a new one
     * from the factory for this home.
     */
    private val viewModel: HomeDetailsViewModel by lazy {
        legacyViewModel ?: factory.create(home)
    }

    private var currentSchoolSelected: SchoolInfo? = null
    /**
     * Backed by Compose state, so every reassignment below is picked up by composables reading it.
     * The item starts as Initializing until the first mapped state arrives.
     */
    override var item: SchoolsItem by mutableStateOf(Initializing)

    /**
     * Starts as NoDetailsPage, so observers see no detail page until a card is clicked.
     */
    private val _schoolDetailsPageData = LiveStateProcessor<SchoolDetailsPage>(SchoolDetailsPage.NoDetailsPage)
    /**
     * Holds the list from the most recent Some state, in the same order as the cards built from
     * it. Card indexes from the UI are resolved against this list.
     */
    private var schoolsToShowOnDp: List<SchoolInfo>? = null

    val schoolDetailsPageData: LiveState<SchoolDetailsPage> = _schoolDetailsPageData.asLiveState()
    /**
     * Evaluated once when the view model is constructed, not on each read.
     */
    val isRental = home.isRental()

    fun getSearchParameters(): Observable<out SearchParameters> = searchParamsUseCase.getWorkingSearchParams()

    /**
     * A null region id does nothing. Otherwise only the first emitted search parameters are used:
     * firstOrError turns an empty stream into an error, and that error goes to Logger::exception
     * like any other failure.
     */
    fun schoolSearch(regionId: Long?) {
        regionId?.let {
            subscribeScoped(getSearchParameters().firstOrError(), Logger::exception) { params ->
                homeSearchRequestManager.handleSchoolSearch(params, regionId)
            }
        }
    }


    /**
     * When the legacy view model says school info should not be shown, the section goes straight
     * to NoSchools and no subscription is made.
     */
    fun fetchSchoolsData() {
        if (viewModel.shouldShowSchoolInfo()) {
            observeSchoolLiveData()
        } else {
            item = NoSchools
        }
    }

    /**
     * Offers a way to push a state in directly without the subscription. It goes through the same
     * mapping, so a Some state also replaces the cached school list used for card clicks.
     */
    fun updateSchoolsAndDistrictsItem(state: HomeDetails<SchoolsAndDistrictsInfo>) {
        item = mapToNewUIModel(state)
    }

    fun onSubratingRowViewed(
        schoolGranularRatingType: String,
        schoolGranularRatingValue: String,
        key: String
    ) {
        schoolsTracker.onSubratingRowViewed(
            schoolGranularRatingType,
            schoolGranularRatingValue,
            key
        )
    }

    private fun observeSchoolLiveData() {
        // Every emission of the schools stream is remapped and replaces the item, so Loading, Some
        // and Error states in the stream show up in turn.
        subscribeScoped(viewModel.schoolsAndDistrictsInfo.toObservable(), Logger::exception) {
            item = mapToNewUIModel(it)
        }
    }

    /**
     * Only the Some branch refreshes schoolsToShowOnDp. After an Error or Loading state, card
     * clicks still resolve against the last successful list.
     */
    private fun mapToNewUIModel(homeDetails: HomeDetails<SchoolsAndDistrictsInfo>): SchoolsItem =
        when (homeDetails) {
            is HomeDetails.Some -> {
                schoolsToShowOnDp = homeDetails.value.schoolsToShowOnDP
                ShowNewSchools(
                    schoolsUiModel = SchoolsUIModel(
                        schoolDistrictHomeLink = getSchoolDistrictInfo(homeDetails.value.districtsServingThisHome),
                        schoolDisclaimerText = getSchoolSectionDisclaimerString(
                            homeDetails.value.districtsServingThisHome,
                            homeDetails.value.schoolsToShowOnDP
                        ),
                        schoolCardData = getSchoolCardData(homeDetails.value.schoolsToShowOnDP)
                    )
                )
            }

            is HomeDetails.Error -> {
                NoSchools
            }

            is HomeDetails.Loading -> {
                Initializing
            }
        }

    /**
     * The index must be a valid position in the cached list, because List.get throws when it is
     * out of range. If no list has been cached yet, NoDetailsPage is posted instead.
     */
    fun onSchoolCardClicked(index: Int) {
        currentSchoolSelected = schoolsToShowOnDp?.get(index)

        if (currentSchoolSelected == null) {
            _schoolDetailsPageData.postValue(SchoolDetailsPage.NoDetailsPage)
        } else {
            val schoolDetailsPageModel = mapToDetailsPageModel(currentSchoolSelected!!)
            _schoolDetailsPageData.postValue(SchoolDetailsPage.ShowDetailsPage(schoolDetailsPageModel))
        }

        // This runs after currentSchoolSelected is assigned, so the click event carries the id of
        // the school just tapped, or null when there was no list.
        trackSchoolCardClick()
    }

    fun trackNewSchoolsImpression() {
        schoolsTracker.trackLDPSchoolSectionImpression()
    }

    fun trackCloseSchoolDetailsPageClick() {
        schoolsTracker.trackSchoolDetailsPageCloseClick()
    }

    /**
     * Reports the id of the school from the most recent card click, which is null if none has been
     * clicked.
     */
    fun trackNewSchoolDetailsPageImpression() {
        schoolsTracker.trackSchoolDetailsPageImpression(
            schoolId = currentSchoolSelected?.id
        )
    }

    private fun trackSchoolCardClick() {
        schoolsTracker.trackSchoolCardClick(
            schoolId = currentSchoolSelected?.id
        )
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
        schoolsTracker.trackSchoolModalSubratingRowClick(
            schoolGranularRatingType = schoolGranularRatingType,
            schoolGranularRatingValue = schoolGranularRatingValue
        )
    }

    fun trackHowItsMeasuredClick(schoolGranularRatingType: String) {
        schoolsTracker.trackHowItsMeasuredClick(schoolGranularRatingType = schoolGranularRatingType)
    }

    /**
     * Missing values fall back to placeholders: a null rating is shown as "-", and a null review
     * count or name becomes an empty string. The same SchoolInfo is then passed to each section
     * builder.
     */
    private fun mapToDetailsPageModel(schoolInfo: SchoolInfo): SchoolDetailsPageModel {
        return SchoolDetailsPageModel(
            summaryReviewSectionModel = SchoolSummaryReviewSectionModel(
                schoolName = schoolInfo.name.orEmpty(),
                schoolSummaryRating = schoolInfo.greatSchoolsRating?.toString() ?: "-",
                schoolNumberOfRatings = schoolInfo.numReviews?.let {
                    stringResolver.getString(
                        R.string.summary_rating_num_ratings_clickable,
                        it
                    )
                }.orEmpty(),
                parentRating = schoolInfo.parentRating,
                slideContentDescription = buildSchoolSummaryReviewContentDescription(schoolInfo)
            ),
            schoolInfoSection = buildSchoolDetailsPageInfoSection(schoolInfo),
            subratingSection = buildSchoolDetailsPageGreatSchoolsSubratingSection(schoolInfo),
            communityReviewsSection = buildSchoolDetailsPageCommunityReviewsSection(schoolInfo),
            footerSection = buildSchoolDetailsPageFooterSection(schoolInfo),
            schoolId = schoolInfo.id
        )
    }

    private fun buildSchoolDetailsPageFooterSection(schoolInfo: SchoolInfo): FooterSectionModel {
        return FooterSectionModel(
            footerUrl = schoolInfo.greatSchoolOverviewUrl,
            footerCopy = schoolInfo.name
        )
    }

    /**
     * When schoolReviews is null the reviews field stays null rather than becoming an empty list.
     * Each review that is present gets its own accessibility description.
     */
    private fun buildSchoolDetailsPageCommunityReviewsSection(schoolInfo: SchoolInfo): CommunityReviewsSectionModel {
        return CommunityReviewsSectionModel(
            parentRating = schoolInfo.parentRating,
            numReviews = schoolInfo.numReviews,
            reviews = schoolInfo.schoolReviews?.map {
                SchoolReviewInfoModel(
                    it.datePosted,
                    it.review,
                    it.reviewedBy,
                    it.reviewerRating,
                    buildReviewContentDescription(it)
                )
            },
            sectionContentDescription = buildCommunityReviewSectionContentDescription(schoolInfo)
        )
    }

    private fun buildCommunityReviewSectionContentDescription(schoolInfo: SchoolInfo): String {
        // A null parent rating or review count is shown as "-" in the spoken description.
        val parentRating = schoolInfo.parentRating?.toString() ?: "-"
        val reviewCount = schoolInfo.numReviews?.toString() ?: "-"
        return stringResolver.getString(
            R.string.community_review_section_content_desc,
            parentRating,
            reviewCount
        )
    }

    /**
     * Null rating, date and author each become "-", and a null review body becomes an empty
     * string. The four values are passed in the order that the format resource expects.
     */
    private fun buildReviewContentDescription(schoolReview: SchoolReviewInfo): String {
        val rating = schoolReview.reviewerRating?.toString() ?: "-"
        val date = schoolReview.datePosted ?: "-"
        val authorDetails = schoolReview.reviewedBy ?: "-"
        val review = schoolReview.review.orEmpty()
        return stringResolver.getString(
            R.string.review_content_desc,
            rating,
            date,
            authorDetails,
            review
        )
    }

    /**
     * Entries missing copy text, type or description are dropped, and an empty value is shown as
     * "-". For example, an entry with all three texts and a value of "" is kept with the value
     * "-", while an entry without a description is skipped.
     */
    private fun buildSchoolDetailsPageGreatSchoolsSubratingSection(schoolInfo: SchoolInfo): GreatSchoolsSubratingSectionModel {
        val greatSchoolsList = mutableListOf<SchoolGranularRating>()
        schoolInfo.schoolGranularRatings?.forEach {
            if (!it.schoolGranularRatingCopyText.isNullOrEmpty() &&
                !it.schoolGranularRatingType.isNullOrEmpty() &&
                !it.schoolGranularRatingsDescription.isNullOrEmpty()
            ) {
                greatSchoolsList.add(
                    SchoolGranularRating(
                        copyText = it.schoolGranularRatingCopyText,
                        type = it.schoolGranularRatingType,
                        value = if (it.schoolGranularRatingValue.isNullOrEmpty()) "-" else it.schoolGranularRatingValue,
                        schoolGranularRatingsDescription = it.schoolGranularRatingsDescription
                    )
                )
            }
        }
        return GreatSchoolsSubratingSectionModel(
            greatSchoolRatings = greatSchoolsList
        )
    }

    private fun buildSchoolSummaryReviewContentDescription(schoolInfo: SchoolInfo): String {
        val schoolName = schoolInfo.name.orEmpty()
        val summaryRating = schoolInfo.greatSchoolsRating?.toString() ?: "-"
        val numberOfRating = schoolInfo.numReviews?.toString() ?: "-"
        val parentRating = schoolInfo.parentRating?.toString() ?: "-"

        // Format arguments go in the order name, summary rating, parent rating, review count,
        // which differs from the order they are declared above. That order must match the
        // placeholders in the resource.
        return stringResolver.getString(
            R.string.school_summary_review_section_model_content_desc,
            schoolName,
            summaryRating,
            parentRating,
            numberOfRating
        )
    }

    /**
     * Rows are added in a fixed order: school type, institution and grades, students and ratio,
     * distance, and address. Each row appears only when all of its data is present. The link row
     * is always appended last, even when both URLs are null.
     */
    private fun buildSchoolDetailsPageInfoSection(schoolInfo: SchoolInfo): SchoolsInfoSectionModel {
        val infoRows = mutableListOf<SchoolsInfoRow>()

        // School type
        val schoolTypeInfo = getSchoolInfoSectionSchoolType(schoolInfo)
        // The helper returns either two strings or two nulls, so this check amounts to whether any
        // of the type flags matched.
        if (schoolTypeInfo.first != null && schoolTypeInfo.second != null) {
            infoRows.add(
                SchoolsInfoRow(
                    iconResId = R.drawable.ic_icon_announcement,
                    infoText = schoolTypeInfo.first.orEmpty(),
                    flyOutText = schoolTypeInfo.second.orEmpty()
                )
            )
        }

        // Institution Type
        if (schoolInfo.institutionType != null && schoolInfo.gradeRanges != null) {
            infoRows.add(
                SchoolsInfoRow(
                    R.drawable.ic_schools,
                    infoText = stringResolver.getString(
                        R.string.school_institution_type,
                        schoolInfo.institutionType,
                        schoolInfo.gradeRanges
                    )
                )
            )
        }

        // Number of Students and ratio
        if (schoolInfo.numberOfStudents != null && schoolInfo.studentToTeacherRatio != null) {
            infoRows.add(
                SchoolsInfoRow(
                    R.drawable.ic_icon_user,
                    infoText = stringResolver.getString(
                        R.string.school_number_students,
                        schoolInfo.numberOfStudents,
                        schoolInfo.studentToTeacherRatio
                    )
                )
            )
        }

        // School distance
        if (schoolInfo.distanceInMiles != null) {
            infoRows.add(
                SchoolsInfoRow(
                    R.drawable.ic_schools_car,
                    infoText = stringResolver.getString(
                        R.string.school_distance_away,
                        schoolInfo.distanceInMiles
                    )
                )
            )
        }

        // School address
        if (schoolInfo.fullAddress != null) {
            infoRows.add(
                SchoolsInfoRow(
                    R.drawable.ic_icon_map_view,
                    infoText = schoolInfo.fullAddress
                )
            )
        }

        infoRows.add(
            SchoolsInfoRow(
                R.drawable.ic_link,
                schoolWebsiteUrl = schoolInfo.websiteUrl,
                schoolDistrictUrl = schoolInfo.schoolDistrict?.websiteUrl
            )
        )

        return SchoolsInfoSectionModel(infoRows)
    }

    /**
     * Flags are checked in priority order, so a school that both serves the home and is a choice
     * school gets the serves-home label. A null flag counts as false. When no flag matches, the
     * result is null to null, which drops the row.
     */
    private fun getSchoolInfoSectionSchoolType(schoolInfo: SchoolInfo): Pair<String?, String?> {
        return when {
            schoolInfo.servesHome == true ->
                stringResolver.getString(R.string.school_type_serves_homes) to
                    stringResolver.getString(R.string.school_type_serves_home_flyout_text)

            schoolInfo.isChoice == true ->
                stringResolver.getString(R.string.school_type_choice_school) to
                    stringResolver.getString(R.string.school_type_choice_home_flyout_text)

            schoolInfo.isNearby == true ->
                stringResolver.getString(R.string.school_type_nearby_school) to
                    stringResolver.getString(R.string.school_type_nearby_school_flyout_text)

            else -> null to null
        }
    }

    fun trackGreatSchoolSummaryRatingClicked() {
        schoolsTracker.trackLDPSectionSchoolSummaryRatingClicked()
    }

    /**
     * If there are both policies then prioritize the city one
     */
    private fun getSchoolSectionDisclaimerString(
        districtsServingThisHome: List<SchoolDistrictInfo>?,
        schoolsToShowOnDP: List<SchoolInfo>?
    ): AnnotatedString? {
        // The city name comes from the first school's district. It becomes an empty string when
        // there are no schools, no district or no city.
        return if (shouldShowCityEnrollmentPolicyDisclaimer(districtsServingThisHome)) {
            val cityName = schoolsToShowOnDP?.firstOrNull()?.schoolDistrict?.city.orEmpty()
            val schoolDisclaimer = buildAnnotatedString {
                append(stringResolver.getString(R.string.ldp_school_section_disclaimer, cityName))
            }

            schoolDisclaimer
        } else {
            if (shouldShowNearbySchoolDisclaimer(schoolsToShowOnDP)) {
                // Builds the nearby disclaimer as a bold prefix, followed by a space and then the
                // disclaimer text in normal weight.
                buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = body,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(stringResolver.getString(R.string.ldp_school_section_nearby_schools_disclaimer_prefix))
                    }
                    append(" ")
                    append(stringResolver.getString(R.string.ldp_school_section_nearby_schools_disclaimer))
                }
            } else null
        }
    }

    private fun shouldShowCityEnrollmentPolicyDisclaimer(districtsServingThisHome: List<SchoolDistrictInfo>?): Boolean {
        // Only an explicit true counts. A null list or null flags give false.
        return districtsServingThisHome?.any { it.hasChoiceSchools == true } ?: false
    }

    private fun shouldShowNearbySchoolDisclaimer(schoolsToShowOnDP: List<SchoolInfo>?): Boolean {
        // A school counts only when both flags are explicitly false. A school with a null isChoice
        // or a null servesHome never triggers the nearby disclaimer, and neither does a null list.
        return schoolsToShowOnDP?.any { it.isChoice == false && it.servesHome == false } ?: false
    }

    /**
     * Districts without a name are dropped. A null input gives null, and an empty list gives an
     * empty list.
     */
    private fun getSchoolDistrictInfo(districtsServingThisHome: List<SchoolDistrictInfo>?): List<HomeWithinDistrictStringModel>? {
        return districtsServingThisHome?.mapNotNull { districtInfo ->
            districtInfo.districtName?.let { districtName ->
                HomeWithinDistrictStringModel(
                    districtName = districtName,
                    districtUrl = districtInfo.districtUrl
                )
            }
        }
    }

    /**
     * One card is built per school in list order, and none are skipped. This keeps each card index
     * equal to the school's index in schoolsToShowOnDp, which onSchoolCardClicked relies on.
     */
    private fun getSchoolCardData(schoolInfo: List<SchoolInfo>?): List<SchoolDetailsCardModel> {
        val schoolCardDataList = mutableListOf<SchoolDetailsCardModel>()

        schoolInfo?.forEach { school ->
            val greatSchoolRating = school.greatSchoolsRating?.toString() ?: "-"
            val schoolName = school.name.orEmpty()
            val parentRating = school.parentRating
            // For example, 12 reviews gives "12 reviews". A null count gives an empty string, and
            // unlike the detail page this text does not come from a string resource.
            val numberOfRatings = school.numReviews?.let { "${school.numReviews} reviews" } ?: ""
            val slideContentDescription = buildSchoolCardContentDescription(
                greatSchoolRating = greatSchoolRating,
                schoolName = schoolName,
                parentRating = parentRating
            )
            val schoolCardDescription = buildSchoolCardDescription(school)

            schoolCardDataList.add(
                SchoolDetailsCardModel(
                    schoolSummaryRating = greatSchoolRating, // Should never be null
                    schoolNameStr = schoolName,
                    schoolDescription = schoolCardDescription,
                    parentRating = parentRating,
                    numberOfRatings = numberOfRatings,
                    slideContentDescription = slideContentDescription
                )
            )
        }
        return schoolCardDataList.toList() // return as an immutable list
    }

    /**
     * Use the string without the parent rating if the parentRating is null
     */
    private fun buildSchoolCardContentDescription(
        greatSchoolRating: String,
        schoolName: String,
        parentRating: Int?,
    ): String {
        // The two branches use separate resources because one takes two arguments and the other
        // takes three, with the parent rating as the third.
        return if (parentRating == null) {
            stringResolver.getString(
                R.string.school_details_card_content_description_no_rating,
                greatSchoolRating,
                schoolName,
            )
        } else {
            stringResolver.getString(
                R.string.school_details_card_content_description,
                greatSchoolRating,
                schoolName,
                parentRating
            )
        }
    }

    /**
     * Each part is appended only when it is present, but the separators go in with their part
     * rather than between parts. For example, "Public", "K-5", 450 and 0.8 give "Public, K-5 • 450
     * students • 0.8 mi". With no institution type the text starts with ", ", and with every field
     * null the result is an empty string.
     */
    private fun buildSchoolCardDescription(schoolInfo: SchoolInfo): String {
        val sb = StringBuilder()
        schoolInfo.institutionType?.let { sb.append(it) }
        schoolInfo.gradeRanges?.let {
            sb.append(", ")
            sb.append(it)
        }
        schoolInfo.numberOfStudents?.let {
            sb.append(" • ")
            sb.append(it)
            sb.append(" students")
        }
        schoolInfo.distanceInMiles?.let {
            sb.append(" • ")
            sb.append(it)
            sb.append(" mi")
        }
        return sb.toString()
    }
}

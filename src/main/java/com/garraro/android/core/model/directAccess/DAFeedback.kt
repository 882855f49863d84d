/*
 * Holds one post-tour survey answer picked from a fixed set of feedback options. Each option
 * carries a key string, a string resource id for its display text and a separate riftID string.
 * The class is open, and DAInput extends it to attach free text to the chosen option.
 */
package com.garraro.android.core.model.directAccess

import com.garraro.android.core.R

open class DAFeedback(val feedback: Feedback) {

	/**
	 * The key values are all distinct across entries, but riftID values are not: BadSurroundings
	 * and SuggestNewHomes share one riftID.
	 */
	enum class Feedback(val key: String, val stringToDisplay: Int, val riftID: String) {
		LikedOverall("likedOverall", R.string.direct_access_post_tour_survey_response_liked, "liked_option"),
		PricedTooHigh("pricedTooHigh", R.string.direct_access_post_tour_survey_response_price_too_high, "priced_high_option"),
		BadFloorplan("badFloorplan", R.string.direct_access_post_tour_survey_response_disliked_floorplan, "floorplan_option"),
		NeedsRepairs("needsRepairs", R.string.direct_access_post_tour_survey_response_needs_repairs, "repairs_option"),
		NeedsUpdating("needsUpdating", R.string.direct_access_post_tour_survey_response_needs_updating, "updates_option"),
		BadSurroundings("badSurroundings", R.string.direct_access_post_tour_survey_response_disliked_surroundings, "surroundings_option"),
		TalkAboutHome("talkAboutHome", R.string.talk_about_the_home, "talk_about_home_option"),
		SuggestNewHomes("suggestNewHomes", R.string.suggest_new_home, "surroundings_option"),
		NeighborhoodTips("neighborhoodTips", R.string.send_me_neighborhood_tips, "send_neighborhood_tips_option"),
		FindGoodLender("findGoodLender", R.string.help_me_find_a_good_lender, "find_lender_option"),
		/**
		 * Its riftID names a text box rather than an option, which fits being paired with typed
		 * text through DAInput.
		 */
		AnythingElse("anythingElse", R.string.anything_else, "something_else_text_box")
	}
}

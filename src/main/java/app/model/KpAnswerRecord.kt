package app.model

import app.review.adapter.ReviewAdapter

/**
 * The reviewed knowledge points a review lesson hands to its result, in the order shown.
 */
typealias KpAnswerRecord = List<ReviewAdapter.ReviewData>

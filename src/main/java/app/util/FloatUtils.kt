package app.util

import java.util.Random
import kotlin.math.abs

/**
 * Float comparison within a tolerance, and the one Random the list helpers shuffle with.
 */
object FloatUtils {
    private val random = Random()

    fun getRandomSeed(): Random = random

    fun nearlyEqual(a: Float, b: Float, epsilon: Float): Boolean = abs(a - b) < epsilon

    fun approxEquals(a: Float, b: Float, epsilon: Float): Boolean = nearlyEqual(a, b, epsilon)

    fun isNearlyEqual(a: Float, b: Float, epsilon: Float): Boolean = nearlyEqual(a, b, epsilon)

    fun isApproximately(a: Float, b: Float, epsilon: Float): Boolean = nearlyEqual(a, b, epsilon)
}

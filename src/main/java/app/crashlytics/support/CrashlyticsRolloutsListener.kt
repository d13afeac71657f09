/*
 * Forwards rollout assignments from a rollouts state into user metadata, rebuilding each entry as
 * a metadata RolloutAssignment.
 */
package app.crashlytics.support

import metadata.RolloutAssignment
import metadata.UserMetadata
import rollouts.RolloutsState
import rollouts.RolloutsStateListener

/**
 * A [RolloutsStateListener] that passes its IDs and parameters to
 * [UserMetadata].
 */
class CrashlyticsRolloutsListener(private val userMetadata: UserMetadata) : RolloutsStateListener {
    override fun updateRolloutsState(rolloutsState: RolloutsState) {
        val assignments = rolloutsState.rolloutAssignments.map { assignment ->
            RolloutAssignment.create(assignment.rolloutId, assignment.parameterKey,assignment.parameterValue,assignment.variantId,assignment.templateVersion )
        }
        // Passes the full converted list in one call, so an empty state still sends an empty list.
        userMetadata.updateRolloutAssignments(assignments)
        Logger.getLogger().debug("Updated Crashlytics Rollout State")
    }
}

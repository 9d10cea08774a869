package coil.target

import android.view.View

/**
 * A [Target] that encapsulates a [View].
 */
interface ViewTarget<out T : View> : Target {

    /** The [View] associated with this [Target]. */
    val view: T
}

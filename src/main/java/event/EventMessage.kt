package event

/**
 * The app's EventBus event: a code saying what happened and a text with its details (for a
 * listening request "callerUserId:sn").
 */
class EventMessage(val code: Int, val message: String)

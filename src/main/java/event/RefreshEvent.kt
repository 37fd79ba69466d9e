package event

/** Posted on the EventBus when a bookmark is added, so the open bookmark lists reload. */
class RefreshEvent

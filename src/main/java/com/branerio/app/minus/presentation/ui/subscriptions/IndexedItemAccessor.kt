package com.branerio.app.minus.presentation.ui.subscriptions

/** Content type lookup for indexed list items: reads the item at the index and reports no content type. */
class IndexedItemAccessor(
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // An out-of-range index still throws, even though the value read is discarded.
        items[index]
        return null
    }
}

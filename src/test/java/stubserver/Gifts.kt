package stubserver

/** Test-only: reads the gifts recorded on the server. */
object Gifts {
    fun lastNumber(store: Store): Int = synchronized(store) { store.giftRecords.last().num }
}

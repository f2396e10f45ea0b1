package stubserver

/** Test-only: reads the gifts recorded on the server, and puts gifts into a backpack. */
object Gifts {
    fun lastNumber(store: Store): Int = synchronized(store) { store.giftRecords.last().num }

    fun toBackpack(store: Store, uid: Int, giftId: Int, num: Int) =
        synchronized(store) { store.backpack.computeIfAbsent(uid) { LinkedHashMap() }[giftId] = num }
}

package stubserver

/**
 * Test-only: the server never takes a payment, so a test that needs coins or a VIP account sets them
 * here, on the server's state, from the tests alone.
 */
object Paid {
    fun coins(store: Store, uid: Int, coins: Long) = synchronized(store) { store.user(uid).coin += coins }

    fun vip(store: Store, uid: Int, days: Int) = synchronized(store) {
        store.user(uid).vipUntil = System.currentTimeMillis() / 1000 + days * 86400L
    }
}

package stubserver

/** Test-only: reads the state of a call on the server ("ringing", "talking", "refused", "ended" ...). */
object Calls {
    fun state(store: Store, channelId: String): String? = synchronized(store) { store.callsByChannel[channelId]?.state }
}

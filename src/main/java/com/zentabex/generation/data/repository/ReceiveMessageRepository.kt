/*
 * Passes start and stop straight to the injected client. startSocket returns the client's String
 * channel for callers to read.
 */
package com.zentabex.generation.data.repository

import com.zentabex.generation.data.ReceiveMessageClient
import kotlinx.coroutines.channels.Channel
import javax.inject.Inject

class ReceiveMessageRepository @Inject constructor(
    private val client: ReceiveMessageClient
) {

    fun startSocket(): Channel<String>{
        return client.startReceive()
    }

    fun closeSocket(){
        client.stopReceive()
    }
}

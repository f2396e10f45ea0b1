/*
 * Declares a helper that exposes a single replaceable ServiceController for starting and stopping
 * services by tag.
 */
package com.zentabex.generation.willpower.injector.helper

import com.zentabex.generation.willpower.injector.servicecontroller.ServiceController

interface PushVideoChatHelper {

    var controller: ServiceController

}

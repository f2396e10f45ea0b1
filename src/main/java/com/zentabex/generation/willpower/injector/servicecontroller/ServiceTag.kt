/*
 * Holds string tags for services; the only tag's value is its constant name.
 */
package com.zentabex.generation.willpower.injector.servicecontroller

object ServiceTag {

    const val USER_PUSH_SERVICE_TAG = "USER_PUSH_SERVICE_TAG"

}

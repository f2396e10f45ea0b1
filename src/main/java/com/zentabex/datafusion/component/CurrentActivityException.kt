/*
 * Exception thrown by AppManager.currentActivity when no current activity was set.
 */
package com.zentabex.datafusion.component

class CurrentActivityException : Exception("you should init activity before obtain current activity")

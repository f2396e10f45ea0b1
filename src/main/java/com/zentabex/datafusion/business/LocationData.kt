/*
 * Holds the current MyLocation in a singleton. setLocation stores a copy() of its argument, or a
 * MyLocation of five empty strings when given null; location(action) hands the held instance to
 * action and then returns it.
 */
package com.zentabex.datafusion.business

object LocationData {
    private var mLocation = com.zentabex.datafusion.business.entity.MyLocation("", "", "", "", "")
    fun location(action: (com.zentabex.datafusion.business.entity.MyLocation)->Unit): com.zentabex.datafusion.business.entity.MyLocation = mLocation.let { action(it);it }
    fun location(): com.zentabex.datafusion.business.entity.MyLocation = mLocation
    fun setLocation(location: com.zentabex.datafusion.business.entity.MyLocation?) {
        mLocation = location?.copy() ?: com.zentabex.datafusion.business.entity.MyLocation("", "", "", "", "")
    }
}

/*
 * Immutable account, account type, app id and sign values, made Serializable for Java
 * serialization.
 */
package com.zentabex.datafusion.business.entity

import java.io.Serializable

data class Tim(val account: String, val account_type: String, val app_id: String, val sign: String) :
    Serializable

/*
 * Nests UserBalance, whose coin and duration are strings. UserBalance is not a data class, so
 * CallBalance equality compares it by identity.
 */
package com.zentabex.generation.entity

data class CallBalance(val user: UserBalance) {
    class UserBalance(val user_coin:String, val duration:String)
}

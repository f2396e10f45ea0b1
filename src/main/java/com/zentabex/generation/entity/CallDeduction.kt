/*
 * Holds a single DeductionInfo value under the property user.
 */
package com.zentabex.generation.entity

class CallDeduction(val user : DeductionInfo)

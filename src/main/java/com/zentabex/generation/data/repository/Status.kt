/*
 * Lists the four states a Resource can carry.
 */
package com.zentabex.generation.data.repository

enum class Status { SUCCESS, ERROR, LOADING, NONE }

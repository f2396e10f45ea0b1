/*
 * Event key strings for posts and replies, each the lowercase form of its constant's name.
 */
package com.zentabex.generation.other

const val EVENT_POST_REFRESH = "event_post_refresh"
const val EVENT_POST_SUCCESS = "event_post_success"
const val EVENT_POST_COUNT = "event_post_count"
const val EVENT_REPLY_SORT = "event_reply_sort"
const val EVENT_POST_DELETE = "event_post_delete"

package com.dormevik.armory.adapter.empty

/**
 * What a list shows when it has nothing to show: a hint, or the error that left it empty.
 */
sealed class EmptyState {

    /**
     * Whether the empty item is shown.
     */
    abstract fun isEmpty(): Boolean

    /**
     * The list loaded; [empty] when it came back with no items.
     */
    data class Normal(
        private val empty: Boolean,
        val hint: String = "暂无数据"
    ) : EmptyState() {
        override fun isEmpty(): Boolean = empty
    }

    /**
     * Loading failed, so the list is empty and shows the error.
     */
    data class Error(val error: Throwable) : EmptyState() {
        override fun isEmpty(): Boolean = true
    }
}

/*
 * Acts as a filter that lets every ChatTypeEx through and uses test only to refresh CategoryGroup
 * with the item's chat_category.
 */
package com.zentabex.generation.willpower.rxsupport

import com.zentabex.datafusion.business.CategoryGroup
import com.zentabex.datafusion.business.entity.ChatTypeEx
import io.reactivex.rxjava3.functions.Predicate

class ChatTypeCacheFilter : Predicate<ChatTypeEx> {
    override fun test(t: ChatTypeEx): Boolean {
        CategoryGroup.refreshChat(t.chat_category)
        return true
    }

}

/*
 * Rule agreement record; GameRulesFragment renders agreement_content as HTML in a WebView.
 */
package com.zentabex.generation.business.voiceroom.bottom

data class GameRuleBean(
    val agreement_content: String,
    val agreement_id: Int,
    val agreement_name: String
)

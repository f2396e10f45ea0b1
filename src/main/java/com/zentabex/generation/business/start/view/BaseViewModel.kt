package com.zentabex.generation.business.start.view

import androidx.lifecycle.ViewModel

/**
 * View model for pages that keep no state of their own (BaseMviActivity<VB, BaseViewModel>).
 */
open class BaseViewModel : ViewModel()

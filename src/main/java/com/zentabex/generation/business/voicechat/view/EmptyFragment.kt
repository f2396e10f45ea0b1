/*
 * Declares a plain Fragment subclass with no layout or behaviour of its own.
 */
package com.zentabex.generation.business.voicechat.view

import androidx.fragment.app.Fragment

class EmptyFragment : Fragment()

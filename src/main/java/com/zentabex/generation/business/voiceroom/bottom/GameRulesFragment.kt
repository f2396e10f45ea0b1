/*
 * Asks the view model to load the rule text, then shows the HTML from each successful result in a
 * WebView.
 */
package com.zentabex.generation.business.voiceroom.bottom

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zentabex.generation.business.voiceroom.BaseFragment
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.databinding.FragmentGameRulesBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class GameRulesFragment : Hilt_GameRulesFragment<FragmentGameRulesBinding>() {

    val viewModel: GameRulesViewModel by viewModels()

    override fun addLiveData() {
        viewModel.getRuleText()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; results with
        // any other status are ignored.
        viewModel.ruleText.observe(viewLifecycleOwner, Observer { result ->
            if (result.status == Status.SUCCESS) {
                // Scales the WebView text to 80 percent of its default size.
                mBinding.webView.settings.textZoom = 80
                mBinding.webView.loadDataWithBaseURL(null, result.data?.agreement_content ?: "", "text/html", "UTF-8", null)
            }
        })
    }
}

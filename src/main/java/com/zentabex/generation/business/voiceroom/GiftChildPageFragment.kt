package com.zentabex.generation.business.voiceroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.zentabex.generation.business.voiceroom.adapter.GiftAdapter
import com.zentabex.generation.business.voiceroom.viewmodel.GiftViewModel
import com.zentabex.generation.databinding.FragmentGiftChildPageBinding
import com.zentabex.generation.entity.GiftItem

/**
 * 礼物面板的一页：最多 8 个礼物，两行四列
 *
 * @param page this page's index inside its GiftPageFragment, recorded with the selection so the
 * backpack can hand the selected page its new items after a refresh.
 */
class GiftChildPageFragment(
    private val page: Int = 0,
    private var items: List<GiftItem> = emptyList()
) : Fragment() {

    private lateinit var binding: FragmentGiftChildPageBinding
    private val adapter = GiftAdapter()

    /**
     * The gift dialog owns the view model: this page sits in a GiftPageFragment, which sits in the
     * dialog, so every page of every tab shares one selection.
     */
    private val giftViewModel by viewModels<GiftViewModel>(
        { requireParentFragment().requireParentFragment() },
        { requireParentFragment().requireParentFragment().defaultViewModelProviderFactory }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGiftChildPageBinding.inflate(inflater, container, false)
        binding.rvGift.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvGift.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            giftViewModel.setPageIndex(page, adapter.getItem(position))
            adapter.setPosition(position)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setGiftData(items)
        giftViewModel.selectGift.observe(viewLifecycleOwner) { gift ->
            // A gift chosen on another page, or on another tab, clears this page's mark.
            if (gift == null || indexOfGift(gift) < 0) {
                adapter.clearPosition()
            }
        }
    }

    /**
     * Replaces this page's gifts, e.g. the backpack after a send changed the counts. The selected
     * gift keeps its mark while it is still on the page.
     */
    fun setGiftData(data: List<GiftItem>) {
        items = data
        if (!this::binding.isInitialized) return
        adapter.setList(data)
        val selected = giftViewModel.selectGift.value
        val index = if (selected == null) -1 else indexOfGift(selected)
        if (index >= 0) {
            adapter.setPosition(index)
            // The count of the selected backpack gift may have changed, so the selection is
            // pointed at the new item.
            giftViewModel.selectGift.value = data[index]
        } else {
            adapter.clearPosition()
        }
    }

    private fun indexOfGift(gift: GiftItem): Int = items.indexOfFirst { it.id == gift.id }
}

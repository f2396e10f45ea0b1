/*
 * Fills a user profile page from a UserDetailInfo with labelled rows for ID, city, star sign,
 * relationship status and signature, using placeholder text for empty fields. It also shows charm
 * and wealth levels, each with a tiered icon and background. If refreshUI is called before the
 * view exists, the details are held in pendingBean and applied when initView runs, so data that
 * arrives early still appears.
 */
package com.zentabex.generation.business.userinfo

import com.zentabex.generation.R
import com.zentabex.generation.business.userinfo.viewmodel.UserDetailInfo
import com.zentabex.generation.business.voiceroom.BaseFragment
import com.zentabex.generation.databinding.FragmentUserCenterBinding

class UserCenterFragment:BaseFragment<FragmentUserCenterBinding>()  {

    /**
     * The icon and background lists for each metric share indexes, and a tier is chosen as
     * level/10 capped at 3.
     */
    private val charmIconList = listOf(
        R.drawable.icon_charmvalue_level1,
        R.drawable.icon_charmvalue_level2,
        R.drawable.icon_charmvalue_level3,
        R.drawable.icon_charmvalue_level4,
    )
    private val charmBgList = listOf(
        R.drawable.bg_charmvalue_level1,
        R.drawable.bg_charmvalue_level2,
        R.drawable.bg_charmvalue_level3,
        R.drawable.bg_charmvalue_level4,
    )
    private val wealthIconList = listOf(
        R.drawable.icon_wealthvalue_level1,
        R.drawable.icon_wealthvalue_level2,
        R.drawable.icon_wealthvalue_level3,
        R.drawable.icon_wealthvalue_level4,
    )
    private val wealthBgList = listOf(
        R.drawable.bg_wealthvalue_level1,
        R.drawable.bg_wealthvalue_level2,
        R.drawable.bg_wealthvalue_level3,
        R.drawable.bg_wealthvalue_level4,
    )

    // Details that arrive before this page's view exists are shown once it is created.
    private var pendingBean: UserDetailInfo? = null

    override fun initView() {
        // Applies the latest details saved by refreshUI while the view did not yet exist.
        pendingBean?.let { refreshUI(it) }
    }

    // 详情页
    fun refreshUI(bean: UserDetailInfo) {
        // Fragment.view is null before the view is created and after it is destroyed, so returning
        // here avoids touching mBinding then. Only the most recent bean is kept.
        if (view == null) {
            pendingBean = bean
            return
        }

        //用户id
        mBinding.tvId.initView("觅视ID: ", bean.user_id.toString(), true)
        //现居
        mBinding.tvCity.initView("现居: ", bean.user_home_town.ifEmpty { "保密" })
        //星座
        mBinding.tvXingzuo.initView("星座: ", bean.user_constellation.ifEmpty { "保密" })
        //情感状态
        mBinding.tvMotion.initView("情感状态: ", bean.user_emotional_state.ifEmpty { "保密" })
        //个性签名
        mBinding.tvSign.initView("个性签名: ", bean.user_intro.ifEmpty { "Ta好像忘记写简介了" })
        //魅力等级
        mBinding.tvLevelCharm.text = bean.charm
        //财富等级
        mBinding.tvLevelWealth.text = bean.wealth
        //魅力值 图标
        mBinding.imgCharming.setImageResource(charmIconList[if (bean.charm_level/10<3) bean.charm_level/10 else 3])
        // For example, charm_level 25 gives 25/10 = 2, which is the third drawable, and 47 gives
        // 4, which is capped to index 3.
        mBinding.rlCharm.setBackgroundResource(charmBgList[if (bean.charm_level/10<3) bean.charm_level/10 else 3])
        //财富值 图标
        mBinding.imgWealth.setImageResource(wealthIconList[if (bean.wealth_level/10<3) bean.wealth_level/10 else 3])
        // The wealth tier uses the same formula, so wealth_level 9 gives 9/10 = 0, which is the
        // first icon and background.
        mBinding.rlWealth.setBackgroundResource(wealthBgList[if (bean.wealth_level/10<3) bean.wealth_level/10 else 3])

    }

}

/*
 * Receives WeChat SDK responses and, for payment responses only, turns the result code into a
 * HnWeiXinPayEvent posted on the default EventBus, with a toast for cancel and for failure; every
 * response, payment or not, is then passed on to the parent callback activity.
 */
package com.zentabex.live.livetv.wxapi

import com.hn.library.utils.HnToastUtils
import com.zentabex.live.eventbus.HnWeiXinPayEvent
import com.zentabex.live.livetv.R
import com.zentabex.live.utils.HnUiUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.umeng.socialize.weixin.view.WXCallbackActivity

import org.greenrobot.eventbus.EventBus

class WXEntryActivity : WXCallbackActivity() {

    override fun onResp(resp: BaseResp?) {
        if (resp != null && resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            when (resp.errCode) {
                // Code 0 is success and posts the event without setResult, while -2 (cancel) and
                // every other code post it with setResult(false).
                0 -> EventBus.getDefault().post(HnWeiXinPayEvent())
                -2 -> {
                    HnToastUtils.showToastShort(HnUiUtils.getString(R.string.refill_on_cancel))
                    EventBus.getDefault().post(HnWeiXinPayEvent().setResult(false))
                }
                else -> {
                    HnToastUtils.showToastShort("支付失败")
                    EventBus.getDefault().post(HnWeiXinPayEvent().setResult(false))
                }
            }
        }
        super.onResp(resp)
    }
}

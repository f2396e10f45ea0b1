package com.zentabex.live.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.loopj.android.http.RequestParams;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zentabex.generation.business.pay.PayFragmentDialog;
import com.zentabex.generation.entity.WechatPay;
import com.zentabex.live.model.HnOtherPayModel;
import com.zentabex.live.model.HnWxPayModel;

import java.util.Map;

/**
 * The payment step of the recharge and VIP screens: the server makes the order for the chosen
 * package and pay method ({@code /user/recharge/otherPay} or {@code /user/vip/otherPay}, with the
 * package id and type "zfb" or "wx"), then the order goes to Alipay (PayTask) or to WeChat.
 * Alipay's answer comes back here; WeChat's answer comes back through WXEntryActivity as an
 * {@code HnWeiXinPayEvent}, which the screen listens for. The client never credits anything: a
 * paid order is credited by the server, and the screen reloads the balance from it.
 */
public final class HnPayHelper {

    public static final String RECHARGE_ORDER_PATH = "/user/recharge/otherPay";
    public static final String VIP_ORDER_PATH = "/user/vip/otherPay";

    /** Alipay's resultStatus of a paid order. */
    private static final String ALIPAY_PAID = "9000";
    /** Alipay's resultStatus when the user cancelled. */
    private static final String ALIPAY_CANCELLED = "6001";

    public interface OnPayListener {
        /** The payment app says the order is paid. */
        void onPaid();

        /** Not paid: the reason to show. */
        void onNotPaid(String msg);

        /** The order went to WeChat; its answer comes as an HnWeiXinPayEvent. */
        void onWaitWeChat();
    }

    private HnPayHelper() {
    }

    /**
     * @param orderPath {@link #RECHARGE_ORDER_PATH} or {@link #VIP_ORDER_PATH}
     * @param payType   PayFragmentDialog's PAY_TYPE_ALIPAY or PAY_TYPE_WECHAT
     */
    public static void pay(final Activity activity, String orderPath, String comboId, String payType,
                           final OnPayListener listener) {
        RequestParams params = new RequestParams();
        params.put("combo_id", comboId);
        if (PayFragmentDialog.PAY_TYPE_WECHAT.equals(payType)) {
            params.put("type", "wx");
            HnHttpUtils.postRequest(orderPath, params, orderPath,
                    new HnResponseHandler<HnWxPayModel>(HnWxPayModel.class) {
                        @Override
                        public void hnSuccess(String responseString) {
                            if (model.getD() == null || model.getD().getWx() == null) {
                                listener.onNotPaid("订单信息有误");
                                return;
                            }
                            payByWeChat(activity, model.getD().getWx(), listener);
                        }

                        @Override
                        public void hnErr(int errCode, String errMsg) {
                            listener.onNotPaid(errMsg);
                        }
                    });
        } else {
            params.put("type", "zfb");
            HnHttpUtils.postRequest(orderPath, params, orderPath,
                    new HnResponseHandler<HnOtherPayModel>(HnOtherPayModel.class) {
                        @Override
                        public void hnSuccess(String responseString) {
                            if (model.getD() == null || TextUtils.isEmpty(model.getD().getZfb())) {
                                listener.onNotPaid("订单信息有误");
                                return;
                            }
                            payByAlipay(activity, model.getD().getZfb(), listener);
                        }

                        @Override
                        public void hnErr(int errCode, String errMsg) {
                            listener.onNotPaid(errMsg);
                        }
                    });
        }
    }

    private static void payByAlipay(final Activity activity, final String orderInfo, final OnPayListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        // PayTask blocks until Alipay answers, so it runs off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                final String status = result == null ? null : result.get("resultStatus");
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (activity.isFinishing()) {
                            return;
                        }
                        if (ALIPAY_PAID.equals(status)) {
                            listener.onPaid();
                        } else if (ALIPAY_CANCELLED.equals(status)) {
                            listener.onNotPaid("支付已取消");
                        } else {
                            listener.onNotPaid("支付失败");
                        }
                    }
                });
            }
        }, "alipay").start();
    }

    private static void payByWeChat(Activity activity, WechatPay wx, OnPayListener listener) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, wx.getAppid());
        if (!api.isWXAppInstalled()) {
            listener.onNotPaid("请先安装微信");
            return;
        }
        api.registerApp(wx.getAppid());
        PayReq req = new PayReq();
        req.appId = wx.getAppid();
        req.partnerId = wx.getPartnerid();
        req.prepayId = wx.getPrepayid();
        req.packageValue = wx.getPackageX();
        req.nonceStr = wx.getNoncestr();
        req.timeStamp = String.valueOf(wx.getTimestamp());
        req.sign = wx.getSign();
        if (api.sendReq(req)) {
            listener.onWaitWeChat();
        } else {
            listener.onNotPaid("支付失败");
        }
    }
}

/*
 * Routes the payment dialog's choice to the order screen's view model, asking for a pay token for
 * resp.id with type 2 for WeChat and type 1 for Alipay.
 */
package io.psychology.consult.ui.order

import io.psychology.consult.dto.resp.OrderDetailQAResp
import callback.DialogAction

class PayTypeSelectCallback(val activity: QAOrderDetailActivity,val resp:OrderDetailQAResp): DialogAction {
    override fun onWxPay() {
        activity.vm.getQAPayToken(resp.id,2)
    }

    override fun onAliPay() {
        activity.vm.getQAPayToken(resp.id,1)
    }

}

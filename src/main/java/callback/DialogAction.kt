package callback

/**
 * The one two-slot callback of the app's dialogs. Dialogs report through [onNegative] (slot A:
 * left / cancel / first choice, e.g. the album or WeChat pay) and [onPositive] (slot B: right /
 * confirm / second choice, e.g. the camera or Alipay). Implementers override whichever name of a
 * slot reads best at their site; every name of the slot has an empty default, so calling all of
 * them reaches exactly the ones overridden.
 */
interface DialogAction {
    fun onNegative() {
        onCancel(); cancel(); onLeftClick(); onFirst(); onFirstAction(); onWxPay(); onWechatPaySelected()
    }

    fun onPositive() {
        onConfirm(); confirm(); onRightClick(); onSecond(); onSecondAction(); onAliPay(); onAlipaySelected()
    }

    fun onCancel() {}
    fun cancel() {}
    fun onLeftClick() {}
    fun onFirst() {}
    fun onFirstAction() {}
    fun onWxPay() {}
    fun onWechatPaySelected() {}

    fun onConfirm() {}
    fun confirm() {}
    fun onRightClick() {}
    fun onSecond() {}
    fun onSecondAction() {}
    fun onAliPay() {}
    fun onAlipaySelected() {}
}

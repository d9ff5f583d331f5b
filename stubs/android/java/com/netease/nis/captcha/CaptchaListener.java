// Stand-in for the Netease NIS captcha SDK's listener interface (com.netease.nis.captcha.CaptchaListener).
package com.netease.nis.captcha;

public interface CaptchaListener {
    void onCaptchaShow();

    void onValidate(String result, String validate, String msg);

    void onClose(Captcha.CloseType closeType);

    void onError(int code, String msg);
}

// Stand-in for the Netease NIS captcha SDK's configuration (com.netease.nis.captcha.CaptchaConfiguration):
// holds the captcha id and listener that Captcha.validate() uses.
package com.netease.nis.captcha;

import android.content.Context;

public class CaptchaConfiguration {

    final String captchaId;
    final CaptchaListener listener;
    final String packageName;

    private CaptchaConfiguration(Builder builder, Context context) {
        this.captchaId = builder.captchaId;
        this.listener = builder.listener;
        this.packageName = context.getPackageName();
    }

    public static class Builder {
        private String captchaId;
        private CaptchaListener listener;

        public Builder captchaId(String captchaId) {
            this.captchaId = captchaId;
            return this;
        }

        public Builder listener(CaptchaListener listener) {
            this.listener = listener;
            return this;
        }

        public CaptchaConfiguration build(Context context) {
            return new CaptchaConfiguration(this, context);
        }
    }
}

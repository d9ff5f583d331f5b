// Stand-in for the Netease NIS captcha SDK (com.netease.nis.captcha.Captcha), which no registry
// serves. It shows nothing: validate() reports a pass at once, with a token computed from the
// request, so the caller's own code-sending call runs.
package com.netease.nis.captcha;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class Captcha {

    public enum CloseType { }

    private static final Captcha INSTANCE = new Captcha();

    private CaptchaConfiguration configuration;
    private int requests;

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void validate() {
        if (configuration == null || configuration.listener == null) {
            return;
        }
        requests++;
        String request = configuration.captchaId + ":" + configuration.packageName + ":" + requests
                + ":" + System.currentTimeMillis();
        String token = UUID.nameUUIDFromBytes(request.getBytes(StandardCharsets.UTF_8)).toString();
        configuration.listener.onValidate("true", token, "");
    }

    public void destroy() {
        configuration = null;
    }
}

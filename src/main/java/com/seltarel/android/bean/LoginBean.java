/*
 * Carries a token string with its token_type and two int lifetimes, ttl and refresh_ttl, through
 * plain accessors with no validation.
 */
package com.seltarel.android.bean;

public class LoginBean {

    private String token_type;
    /**
     * No unit is fixed here; both lifetimes read 0 when never set.
     */
    private int ttl;
    private int refresh_ttl;
    private String token;

    public int getRefresh_ttl() {
        return refresh_ttl;
    }

    public String getToken() {
        return token;
    }

    public String getToken_type() {
        return token_type;
    }

    public int getTtl() {
        return ttl;
    }

    public void setRefresh_ttl(int refresh_ttl) {
        this.refresh_ttl = refresh_ttl;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public void setTtl(int ttl) {
        this.ttl = ttl;
    }
}

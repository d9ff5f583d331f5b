// Stand-in for the Meiqia customer-chat SDK's manager (com.meiqia.core.MQManager), which no
// registry serves. Only the version query is used.
package com.meiqia.core;

public class MQManager {

    public static String getMeiqiaSDKVersion() {
        return "stand-in";
    }
}

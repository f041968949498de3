/*
 * Holds one app-wide constant and no behaviour; callers read it statically.
 */
package com.telnono.quanmin.app.server;

public class TopAction {

    /**
     * 数盟 SDK 的 apikey
     */
    public static final String SZLM_APIKEY = "YOUR_SZLM_APIKEY";
}

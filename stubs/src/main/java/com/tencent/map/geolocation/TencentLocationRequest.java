// Stand-in for the Tencent location SDK (served 7.2.8 lacks static setUserAgreePrivacy): only what this app calls.
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    private boolean allowGPS;
    private boolean indoorLocationMode;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public boolean isAllowGPS() {
        return allowGPS;
    }

    public void setAllowGPS(boolean allowGPS) {
        this.allowGPS = allowGPS;
    }

    public boolean isIndoorLocationMode() {
        return indoorLocationMode;
    }

    public void setIndoorLocationMode(boolean indoorLocationMode) {
        this.indoorLocationMode = indoorLocationMode;
    }
}

// Stand-in for the Tencent location SDK (served 7.2.8 lacks static setUserAgreePrivacy): only what this app calls.
package com.tencent.map.geolocation;

public interface TencentLocation {
    double getLatitude();

    double getLongitude();
}

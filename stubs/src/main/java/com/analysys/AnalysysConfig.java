// Stand-in for AnalysysConfig (analysys-arkanalysys), which no registry serves: only what this app calls. Nothing is tracked.
package com.analysys;

public class AnalysysConfig {
    public void setAppKey(String appKey) {
    }

    public void setChannel(String channel) {
    }

    public void setAutoTrackClick(boolean autoTrackClick) {
    }

    public void setAutoTrackFragmentPageView(boolean autoTrackFragmentPageView) {
    }

    public void setAutoTrackPageView(boolean autoTrackPageView) {
    }
}

// Stand-in for AnalysysConfig (analysys-arkanalysys), which no registry serves: only what this app calls.
package com.analysys;

public class AnalysysConfig {
    private String appKey;
    private String channel;
    private boolean autoTrackClick;
    private boolean autoTrackFragmentPageView;
    private boolean autoTrackPageView;

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setAutoTrackClick(boolean autoTrackClick) {
        this.autoTrackClick = autoTrackClick;
    }

    public void setAutoTrackFragmentPageView(boolean autoTrackFragmentPageView) {
        this.autoTrackFragmentPageView = autoTrackFragmentPageView;
    }

    public void setAutoTrackPageView(boolean autoTrackPageView) {
        this.autoTrackPageView = autoTrackPageView;
    }
}

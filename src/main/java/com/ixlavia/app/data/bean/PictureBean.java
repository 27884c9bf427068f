/*
 * Keeps one picture URL string, exposed through the getPicUrl and setPicUrl pair.
 */
package com.ixlavia.app.data.bean;

public class PictureBean {

    private String photoUrl;

    public String getPicUrl() {
        return photoUrl;
    }

    public void setPicUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }
}

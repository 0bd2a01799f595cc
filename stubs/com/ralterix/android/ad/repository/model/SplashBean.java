package com.ralterix.android.ad.repository.model;

import java.io.Serializable;

/** Stand-in for the maker's own splash creative record: its image and click-through link. */
public class SplashBean implements Serializable {
    public String imgUrl;
    public String jumpUrl;

    public SplashBean(String imgUrl, String jumpUrl) {
        this.imgUrl = imgUrl;
        this.jumpUrl = jumpUrl;
    }
}

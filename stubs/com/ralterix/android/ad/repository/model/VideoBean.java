package com.ralterix.android.ad.repository.model;

import java.io.Serializable;

/** Stand-in for the maker's local reward video record. */
public class VideoBean implements Serializable {
    private final String videoUrl;
    private final int jumpType;
    private final String jumpUrl;
    private final String imgUrl;

    public VideoBean(String videoUrl, int jumpType, String jumpUrl, String imgUrl) {
        this.videoUrl = videoUrl;
        this.jumpType = jumpType;
        this.jumpUrl = jumpUrl;
        this.imgUrl = imgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}

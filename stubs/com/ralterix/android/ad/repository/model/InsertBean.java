package com.ralterix.android.ad.repository.model;

import java.io.Serializable;

/** Stand-in for the maker's local insert ad record: the image shown on top of the ad. */
public class InsertBean implements Serializable {
    public String topUrl;

    public InsertBean(String topUrl) {
        this.topUrl = topUrl;
    }
}

/*
 * Immutable pairing of an app's display name with its icon address; both values are set once in
 * the constructor and only read back through the getters.
 */
package com.dorralor.tech.visitingcardmaker.Models;

/**
 * One app in the "more apps" and "new release" lists. imageUrl is the icon's address without its
 * scheme: the adapters prefix "http://".
 */
public class ApplicationItem {

    private String appName;
    private String imageUrl;

    public ApplicationItem(String appName, String imageUrl) {
        this.appName = appName;
        this.imageUrl = imageUrl;
    }

    public String getAppName() {
        return appName;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}

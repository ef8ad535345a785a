/*
 * Data holder for one url string, which is null until set; no format check is made.
 */
package com.yn.club.main.contract.model;

/**
 * Activity page the home tabs may pop up (a web page).
 */
public class HomeActivityInfo {
    private String url;

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}

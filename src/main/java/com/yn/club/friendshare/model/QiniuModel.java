/*
 * Mutable holder of a path and a list of tokens, both null until set; the detail screen receives
 * one through getQiniuToken and does nothing with it.
 */
package com.yn.club.friendshare.model;

import java.util.List;

/**
 * Upload tokens for the file store and the key prefix (path) to store under.
 */
public class QiniuModel {
    private String path;
    private List<String> token;

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public List<String> getToken() { return token; }
    public void setToken(List<String> token) { this.token = token; }
}

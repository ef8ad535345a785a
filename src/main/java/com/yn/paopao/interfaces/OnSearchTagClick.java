/*
 * Callback that receives the tapped search tag as a string.
 */
package com.yn.paopao.interfaces;

public interface OnSearchTagClick {
    public void onClick(String tag);
}

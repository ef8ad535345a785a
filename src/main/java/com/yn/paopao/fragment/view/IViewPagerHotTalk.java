/*
 * Package-private list page contract with a resume callback, title and id accessors, and a
 * Long-typed position setter.
 */
package com.yn.paopao.fragment.view;

import com.yn.paopao.base.IViewRecyclerViewOnly;

interface IViewPagerHotTalk extends IViewRecyclerViewOnly {

    void onResume();

    String getTitle();
    String getId();
    void setTitle(String title);
    void setPosition(Long id);
}

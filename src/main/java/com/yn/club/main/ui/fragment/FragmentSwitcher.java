/*
 * Shows one fragment at a time in a container, hiding the current one instead of removing it so
 * each keeps its state. mFragment tracks what is shown, setFragment seeds it, and switchToContent
 * hides it and adds or shows the target.
 */
package com.yn.club.main.ui.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.lang.ref.WeakReference;

/**
 * Fragment动态切换
 *
 */
public class FragmentSwitcher {
  /**
   * Held weakly so the switcher does not keep the manager alive; once it is cleared, switches are
   * skipped.
   */
  private WeakReference<FragmentManager> mFragmentManRef;
  private Fragment mFragment;
  private int mFrameLayout;

  public FragmentSwitcher(FragmentManager fm, int frameLayout) {
    mFragmentManRef = new WeakReference<>(fm);
    mFrameLayout = frameLayout;
  }

  public void setFragment(Fragment fragment) {
    this.mFragment = fragment;
  }

  public synchronized void switchToContent(Fragment targetFragment, String tag) {
    FragmentManager fm = mFragmentManRef.get();
    if (fm == null) {
      return;
    }

    if (mFragment != targetFragment) {
      if (this.mFragment == null) {
        // On the first switch there is nothing to hide, so the target is simply added.
        fm.beginTransaction().add(mFrameLayout, targetFragment, tag).commitAllowingStateLoss();
      } else {
        FragmentTransaction transaction = fm.beginTransaction();
        if (!targetFragment.isAdded()) {    // 先判断是否被add过
          if (fm.findFragmentByTag(targetFragment.getTag()) == null) {
            transaction.hide(mFragment).add(mFrameLayout, targetFragment, tag).commitAllowingStateLoss();
          } else {
            transaction.hide(mFragment).show(targetFragment).commitAllowingStateLoss();
          }
        } else {
          transaction.hide(mFragment).show(targetFragment).commitAllowingStateLoss();
        }
      }
      mFragment = targetFragment;
    }
  }
}

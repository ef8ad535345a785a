/*
 * Pairs the presenter's addToBlack and attention requests with view callbacks that each report a
 * single boolean result; the presenter has no model type.
 */
package com.yn.club.groupchatroom.contract;

import com.yn.club.base.contract.BasicContract;

public interface UserInfoClickContract {

    // View interface
    interface IUserInfoClickView extends BasicContract.IBasicView {

        void showAttentionResultView(boolean result);
        void showAddToBlackResultView(boolean result);
    }

    // Present  interface
    interface IUserInfoClickPresent extends BasicContract.IBasicPresenter<IUserInfoClickView> {

        void addToBlack(String userId);
        void attention(String value);
    }
}

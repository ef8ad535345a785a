/*
 * Contract between a screen view and its presenter: the presenter loads a screen list by id and
 * adds or removes a user by id, and the view receives each result.
 */
package com.yn.club.mine.contract;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.mine.model.ScreenListModel;

public interface ScreenContract {
    interface IScreenView extends BasicContract.IBasicView {
        void updateView(ScreenListModel data);
        void updateScreenUser(Void s);
        void updateDelScreenUser(Void s);
    }

    interface IScreenPresenter extends BasicContract.IBasicPresenter<IScreenView> {
        void getScreenInfo(int id);
        void screenUser(String userId);
        void delScreenUser(String userId);
    }
}

/*
 * Declares the chat menu's view type and the presenter requests for reporting a user with files
 * and adding or removing a blacklist entry.
 */
package com.yn.club.rq.chat.pop.contract;

import com.yn.club.base.contract.BasicContract;
import com.yn.paopao.base.IPresenterBase;

import java.io.File;
import java.util.ArrayList;

public class ChatMoreContract {
    public interface IView extends BasicContract.IBasicView {
    }

    public interface IPresenter extends IPresenterBase {
        void report(String uid, String reasonIds, ArrayList<File> files);

        void cancelBlack(String userId);

        void getBlack(String userId, String blackId);
    }
}

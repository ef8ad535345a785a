/*
 * Passes friendship events on to a FriendshipMessageView: each notification from the
 * FriendshipEvent singleton asks the view to refresh with no message and a count of 0.
 */
package com.yn.paopao.tecentim.presenter;

import com.yn.club.base.compent.im.event.FriendshipEvent;

import java.util.Observable;
import java.util.Observer;

public class AddFriendsEventPresenter implements Observer {

    FriendshipMessageView view;

    public AddFriendsEventPresenter(FriendshipMessageView view){
        FriendshipEvent.getInstance().addObserver(this);
        this.view = view;
    }

    /**
     * Stops listening to friendship events; call when the view is destroyed.
     */
    public void stop(){
        // Until this runs, the singleton keeps a reference to this presenter and its view.
        FriendshipEvent.getInstance().deleteObserver(this);
    }

    @Override
    public void update(Observable observable, Object o) {
        if (observable instanceof FriendshipEvent){
            view.onGetFriendshipLastMessage(null, 0);
        }
    }
}

/*
 * A settings view with two switches, one tied to the user's cloaking flag and one to the
 * cloaking-ranking flag. initData seeds each switch from the current user and then forwards every
 * later toggle to the presenter. It also asks the medal manager for the user's medal, which
 * decides whether the enter-room row is shown.
 */
package com.yn.paopao.activity.view;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kyleduo.switchbutton.SwitchButton;
import com.yn.club.base.manager.RoomMedalManager;
import com.yn.club.base.manager.UserManager;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.IPresenterToBeInvisible;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.model.room.Medal;

import rx.functions.Action1;

public class ViewToBeInvisible extends BaseView
  implements com.yn.paopao.activity.view.IViewToBeInvisible {
  @BindView(R.id.ll_invisible_enter_room)
  LinearLayout ll_invisible_enter_room;
  @BindView(R.id.ll_invisible_in_room)
  LinearLayout ll_invisible_in_room;
  @BindView(R.id.sb_invisible_enter_room)
  SwitchButton sb_invisible_enter_room;
  @BindView(R.id.sb_invisible_in_room)
  SwitchButton sb_invisible_in_room;

  public ViewToBeInvisible(View mView) {
    super(mView);
  }

  @Override
  protected void initComponent() {
    ButterKnife.bind(this, getContainer());
  }

  @Override
  public void initData() {
    // The checked states are set before the listeners are attached, so this seeding sends no
    // switch calls to the presenter.
    sb_invisible_enter_room.setChecked(UserManager.getInstance().getUser().isCloaking());
    sb_invisible_in_room.setChecked(UserManager.getInstance().getUser().isCloaking_ranking());
    // Requires the presenter to implement IPresenterToBeInvisible; otherwise the cast throws on
    // the first toggle.
    sb_invisible_enter_room.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        ((IPresenterToBeInvisible) getPresenter()).switchCloaking(p1);
      }
    });
    sb_invisible_in_room.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        ((IPresenterToBeInvisible) getPresenter()).switchCloakingRanking(p1);
      }
    });

    // The enter-room row keeps its layout-defined visibility until this callback delivers the
    // Medal, and then it is shown only if joinroom cloaking is granted.
    RoomMedalManager.getInstance().getMedalRightUser(new Action1() {
      @Override
      public void call(Object o) {
        Medal medal = (Medal) o;
        ll_invisible_enter_room.setVisibility(medal.getJoinroom_cloaking() ? View.VISIBLE : View.GONE);
      }
    });
  }

  @Override
  public void onLoadSuccess(Object data) {

  }
}

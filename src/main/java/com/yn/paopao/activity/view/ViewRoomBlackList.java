/*
 * Shows a room's black list as a list with load-more turned off. For a chosen entry it opens a
 * bottom sheet with a cancel button and a remove button. The remove button asks the presenter to
 * take that entry off the list and then closes the sheet.
 */
package com.yn.paopao.activity.view;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvelio.www.utillibrary.DialogUtil;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterRoomBlackList;
import com.yn.paopao.base.ViewRecyclerViewOnly;
import com.yn.paopao.model.room.RoomBlackListModel;

public class ViewRoomBlackList extends ViewRecyclerViewOnly implements IViewRoomBlackList
{
  @BindView(R.id.iv_tip_img_nothing)
  ImageView ivTipImgNothing;

  @BindView(R.id.tv_tip)
  TextView tvTip;

  @BindView(R.id.fl_content_main_tip_nothing)
  LinearLayout flContentMainTipNothing;

  public ViewRoomBlackList(View rootView) {
    super(rootView);
    ButterKnife.bind(this, getContainer());
  }

  @Override
  public void showPop(final RoomBlackListModel item) {
    DialogUtil.showBottomSheetDialog(
        getContext(),
        new DialogUtil.OnDialogCallBack() {

          @Override
          public void installDialog(Dialog dialog, View root) {
            root.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());

            TextView tvDesc = (TextView) root.findViewById(R.id.tv_desc);
            // The entry's nick name fills the format argument of the prompt string.
            tvDesc.setText(
                String.format(getContext().getString(R.string.tip_what_you_operation_to_another),
                    item.getNick_name()));
            TextView tvDel = (TextView) root.findViewById(R.id.tv_del);
            tvDel.setText(getContext().getString(R.string.remove_from_black_list));
            tvDel.setOnClickListener(v -> {
              // The presenter must be a PresenterRoomBlackList, or this cast throws when the
              // button is clicked.
              PresenterRoomBlackList p = ((PresenterRoomBlackList) getPresenter());
              p.delBlack(item);
              // The sheet is dismissed once delBlack returns.
              dialog.dismiss();
            });
          }

          @Override
          public int setLayoutId() {
            return R.layout.pop_contact;
          }
        });
  }

  @Override
  protected boolean isLoadMoreEnable() {
    // Returns false, so this list does not load further entries.
    return false;
  }
}

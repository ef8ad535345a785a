package com.yn.paopao.activity.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasavel.utils.imageloader.ImageLoaderUtils;
import com.pelvelio.www.utillibrary.DialogUtil;
import com.pelvelio.www.utillibrary.FileUtil;
import com.pelvelio.www.utillibrary.StringUtil;
import com.yn.club.base.PPApplication;
import com.yn.club.base.manager.RoomTypeManager;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.ImagePickerHelper;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.NetworkUtil;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.club.groupchatroom.model.RoomCreatableExplain;
import com.yn.club.groupchatroom.model.RoomDetail;
import com.yn.club.rq.utils.WantNumUtils;
import com.yn.paopao.R;
import com.yn.paopao.activity.CreateRoomLockActivity;
import com.yn.paopao.activity.CreateRoomNameActivity;
import com.yn.paopao.activity.CreateRoomNoticeActivity;
import com.yn.paopao.activity.RechargeActivity;
import com.yn.paopao.activity.presenter.IPresenterRoomBaseInfo;
import com.yn.paopao.adapter.RoomTypeAdapter;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.model.room.RoomType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Room settings screen: shows the current room's image, id, name, type, notice and lock, and sends
 * edits to the presenter as key/value updates.
 */
public class ViewRoomBaseInfo extends BaseView implements IViewRoomBaseInfo {

    @BindView(R.id.iv_room_img)
    ImageView iv_room_img;

    @BindView(R.id.tv_room_id)
    TextView tv_room_id;

    @BindView(R.id.tv_room_lock)
    TextView tv_room_lock;

    @BindView(R.id.tv_room_name)
    TextView tv_room_name;

    @BindView(R.id.tv_room_type)
    TextView tv_room_type;

    @BindView(R.id.tv_room_notice)
    TextView tv_room_notice;

    @BindView(R.id.ll_room_type)
    ViewGroup ll_room_type;

    @BindView(R.id.ll_room_lock)
    LinearLayout ll_room_lock;

    /**
     * Local file of the picked room image; it is deleted after the next successful room update.
     */
    protected File upload_room_file_end;

    public ViewRoomBaseInfo(View container) {
        super(container);
    }

    @Override
    protected void initComponent() {
        ButterKnife.bind(this, getContainer());
    }

    @Override
    public void initData() {
        // If no current room is set, the whole screen stays blank and no listeners are attached.
        final RoomDetail roomDetail = RoomDetailManager.getInstance().getCurrentRoom();
        if (roomDetail != null) {
            tv_room_id.setText(WantNumUtils.getWantNum(String.valueOf(roomDetail.getId()), roomDetail.getShow_id()));
            ImageLoaderUtils.loadIfGifCircle(iv_room_img, roomDetail.getIcon(), R.mipmap.icon_placeholer_header, true);
            tv_room_name.setText(StringUtil.isEmpty(roomDetail.getName()) ? "" : roomDetail.getName().trim());
            tv_room_notice.setText(StringUtil.isEmpty(roomDetail.getNotice()) ? "" : roomDetail.getNotice());
            // Type names are looked up by id through the callback; an unknown type shows an empty
            // label.
            RoomTypeManager.getInstance().getRoomType(roomDetail.getType(), new Action1<RoomType>() {
                @Override
                public void call(RoomType t) {
                    tv_room_type.setText(t != null ? t.getName() : "");
                }
            });
            // Removing the compound drawables hides the edit indicator from users who cannot
            // change the type.
            if (!RoomDetailManager.getInstance().isRoomManagerOrCreater()){
                tv_room_type.setCompoundDrawables(null, null,null, null );
            }
            tv_room_lock.setText(StringUtil.isEmpty(roomDetail.getPassword()) ? "" : roomDetail.getPassword());

            // In an auto-up-micro room the type row is hidden completely.
            if (RoomDetailManager.getInstance().isAutoUpMicro()) {
                ll_room_type.setVisibility(View.GONE);
            } else {
                ll_room_type.setVisibility(View.VISIBLE);
                // This return also ends initData(), so any code added below this branch would not
                // run for these users.
                if (!RoomDetailManager.getInstance().isRoomManagerOrCreater() ||
                        RoomDetailManager.getInstance().isBlindDateRoom())
                    return;
                ll_room_type.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick (View v){
                        chooseRoomType();
                    }
                });
            }
        }
    }

    @OnClick(R.id.iv_room_img)
    public void pickImg(){
        if (NetworkUtil.isNetworkConnected()) {
            // Both storage permissions are required; if either is missing, a permission request
            // starts and the picker does not open.
            boolean writePermission = ((BaseActivity) getContext()).checkHasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            boolean readPermission = ((BaseActivity) getContext()).checkHasPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (!(writePermission && readPermission)) {
                ((BaseActivity) getContext()).checkIdCardPermission();
                return;
            }
            // 4369 is the request code that the host activity's result handling must match.
            ImagePickerHelper.selectSinglePhoto((Activity) getContext(), 4369, true, false, true);
        } else {
            ToastUtils.showShort(PPApplication.getInstance().getApplicationContext(), PPApplication.getInstance().getString(R.string.please_check_your_network_connection));
        }
    }

    @OnClick(R.id.ll_room_name)
    public void inputName() {
        if (NetworkUtil.isNetworkConnected()) {
            // Request codes 1, 2 and 3 (name, notice, lock) identify which editor's result comes
            // back to the activity.
            IntentUtils.startActivityForResult((Activity) getContext(), CreateRoomNameActivity.class, tv_room_name.getText().toString(), 1);
        } else {
            ToastUtils.showShort(PPApplication.getInstance().getApplicationContext(), PPApplication.getInstance().getString(R.string.please_check_your_network_connection));
        }
    }

    @OnClick(R.id.ll_room_notice)
    public void inputNotice(){
        if (NetworkUtil.isNetworkConnected()) {
            IntentUtils.startActivityForResult((Activity) getContext(), CreateRoomNoticeActivity.class, tv_room_notice.getText().toString(), 2);
        } else {
            ToastUtils.showShort(PPApplication.getInstance().getApplicationContext(), PPApplication.getInstance().getString(R.string.please_check_your_network_connection));
        }
    }

    /**
     * Opens a bottom sheet listing the room types; picking one updates the room and closes the
     * sheet.
     */
    protected void chooseRoomType() {
        if (NetworkUtil.isNetworkConnected()) {
            DialogUtil.showBottomSheetDialog(getContext(), new DialogUtil.OnDialogCallBack() {
                @Override
                public int setLayoutId() {
                    return R.layout.pop_room_type;
                }

                @Override
                public void installDialog(final Dialog popupWindow, final View contentView) {
                    final ListView lv_room_type = contentView.findViewById(R.id.lv_room_type);
                    // The list is built inside the async callback, so the sheet is shown empty
                    // until the types arrive.
                    RoomTypeManager.getInstance().getRoomTypes(new Action1<List<RoomType>>() {
                        @Override
                        public void call(List<RoomType> roomTypes) {
                            List<RoomType> roomTypeList = new ArrayList<>();
                            for (RoomType roomType : roomTypes) {
                                // Only types whose dynamic flag is 0 can be selected here.
                                if (roomType.getDynamic() == 0) {
                                    roomTypeList.add(roomType);
                                }
                            }
                            RoomTypeAdapter roomTypeAdapter = new RoomTypeAdapter(getContext(), roomTypeList);
                            roomTypeAdapter.setOnItemClickCallBack(new BaseRecyclerAdapter.OnItemClickCallBack() {
                                @Override
                                public void clickItem(Object t) {
                                    RoomType roomType = (RoomType) t;
                                    setRoomType(roomType);
                                    popupWindow.dismiss();
                                }
                            });
                            lv_room_type.setAdapter(roomTypeAdapter);

                            // The cancel listener is attached in the callback too, so the cancel
                            // button has no effect until the types have loaded.
                            TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
                            tv_cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    popupWindow.dismiss();
                                }
                            });
                        }
                    });

                }
            });
        } else {
            ToastUtils.showShort(PPApplication.getInstance().getApplicationContext(), PPApplication.getInstance().getString(R.string.please_check_your_network_connection));
        }
    }

    /**
     * Intentionally empty; type changes go through setRoomType().
     */
    @Override
    public void setType(RoomType roomType, boolean isChecked) {
    }

    @Override
    public void setUploadRoomFileEnd(File file) {
        // The image is shown locally right away, before the upload has succeeded.
        upload_room_file_end = file;
        GlideUtils.load(getContext(),upload_room_file_end,iv_room_img);
        if (RoomDetailManager.getInstance().getCurrentRoom() != null) {
            ((IPresenterRoomBaseInfo) getPresenter()).updateRoomImg(file, RoomDetailManager.getInstance().getCurrentRoom().getId());
        }
    }

    /**
     * Unlike setRoomType() and setLock(), the label is not changed here; onUpdateRoomSuccess()
     * sets it once the server confirms.
     */
    @Override
    public void setName(String name) {
        if (RoomDetailManager.getInstance().getCurrentRoom() != null) {
            ((IPresenterRoomBaseInfo) getPresenter()).updateRoomBaseInfo("name", name, RoomDetailManager.getInstance().getCurrentRoom().getId());
        }
    }

    @Override
    public void setNotice(String notice) {
        if (RoomDetailManager.getInstance().getCurrentRoom() != null) {
            ((IPresenterRoomBaseInfo) getPresenter()).updateRoomBaseInfo("notice", notice, RoomDetailManager.getInstance().getCurrentRoom().getId());
        }
    }

    /**
     * The label changes at once and the type id goes to the server as a string; a failed update
     * leaves the new label on screen.
     */
    public void setRoomType(RoomType roomType){
        tv_room_type.setText(StringUtil.isEmpty(roomType.getName()) ? "" : roomType.getName());
        if (RoomDetailManager.getInstance().getCurrentRoom() != null) {
            ((IPresenterRoomBaseInfo) getPresenter()).updateRoomBaseInfo("type", String.valueOf(roomType.getId()), RoomDetailManager.getInstance().getCurrentRoom().getId());
        }
    }

    /**
     * A null or empty lock clears the label, but the raw value, even null, is still sent as
     * "password".
     */
    @Override
    public void setLock(String lock) {
        tv_room_lock.setText(StringUtil.isEmpty(lock) ? "" : lock);
        if (RoomDetailManager.getInstance().getCurrentRoom() != null) {
            ((IPresenterRoomBaseInfo) getPresenter()).updateRoomBaseInfo("password",lock, RoomDetailManager.getInstance().getCurrentRoom().getId());
        }
    }

    /**
     * The key is one of "name", "notice", "type" or "password", as sent by the update calls above.
     */
    @Override
    public void onUpdateRoomSuccess(String key, String value) {
        // Every successful update, whatever its key, deletes the temp image file, but the field
        // keeps pointing to it.
        if (upload_room_file_end != null){
            FileUtil.deleteFile(upload_room_file_end);
        }
        if (TextUtils.equals(key,"name")){
            tv_room_name.setText(value);
        }else if (TextUtils.equals(key,"notice")){
            tv_room_notice.setText(value);
        }
    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A single denied permission is enough to show the warning toast, which says that images
        // cannot be uploaded.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showLong(getContext(), "权限被禁止 图片无法上传哟");
                return;
            }
        }
    }

    /**
     * Content view for the dialog explaining whether a room can be created; it dismisses the
     * dialog passed to its constructor.
     */
    public class ViewRoomCreatableContent extends BaseView{

        private RoomCreatableExplain mRoomCreatableExplain;
        private Dialog mDialog;

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.btn_goto)
        Button btn_goto;

        public ViewRoomCreatableContent(View container,Dialog dialog) {
            super(container);
            mDialog = dialog;
        }

        @Override
        protected void initComponent() {
            ButterKnife.bind(this, getContainer());
        }

        /**
         * Must be called before the button can act; until then onClickGoto() returns without
         * closing the dialog.
         */
        public void setRoomCreatableExplain(RoomCreatableExplain roomCreatableExplain){
            mRoomCreatableExplain = roomCreatableExplain;
            tv_title.setText(StringUtil.isEmpty(mRoomCreatableExplain.getTitle()) ? "" : mRoomCreatableExplain.getTitle());
            tv_content.setText(StringUtil.isEmpty(mRoomCreatableExplain.getContent()) ? "" : mRoomCreatableExplain.getContent());
            btn_goto.setText(StringUtil.isEmpty(mRoomCreatableExplain.getButton()) ? "" : mRoomCreatableExplain.getButton());
            // With no button text the button is hidden, so the user has only the close icon.
            btn_goto.setVisibility(StringUtil.isEmpty(mRoomCreatableExplain.getButton()) ? View.GONE : View.VISIBLE);
        }

        @Override
        protected void initData() {

        }

        @OnClick(R.id.btn_goto)
        public void onClickGoto(){
            if (mRoomCreatableExplain == null){
                return;
            }
            // Behavior 3 opens the recharge screen; for any other value the button only closes the
            // dialog.
            if (mRoomCreatableExplain.getBehavior() == 3){
                IntentUtils.startActivity(getContext(), RechargeActivity.class);
            }
            mDialog.dismiss();
        }

        @OnClick(R.id.iv_close_dialog)
        public void closeDialog(){
            mDialog.dismiss();
        }
    }

    @OnClick(R.id.ll_room_lock)
    public void onClickLock() {
        if (NetworkUtil.isNetworkConnected()) {
            IntentUtils.startActivityForResult((Activity) getContext(), CreateRoomLockActivity.class, tv_room_lock.getText().toString(), 3);
        } else {
            ToastUtils.showShort(PPApplication.getInstance().getApplicationContext(), PPApplication.getInstance().getString(R.string.please_check_your_network_connection));
        }
    }
}

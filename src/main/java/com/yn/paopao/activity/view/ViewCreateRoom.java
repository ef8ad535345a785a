/*
 * Room creation form. Each row starts an editor or a picker for a result, and the host passes
 * results back through setName, setNotice, setLock, setType and setUploadRoomFileEnd. These fill
 * the text views or the roomType and roomImg state. createRoomMakeTrue then checks the form and
 * hands one RoomBaseInfo to the presenter. The type is picked in a bottom sheet of room types from
 * RoomTypeManager, filtered by whether the intent marks a blind date room. Steps that need the
 * network stop early with a toast when offline.
 */
package com.yn.paopao.activity.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelvelio.www.utillibrary.DialogUtil;
import com.yn.club.base.PPApplication;
import com.yn.club.base.config.Constant;
import com.yn.club.base.manager.RoomTypeManager;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.ImagePickerHelper;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.NetworkUtil;
import com.yn.club.base.util.ToastUtils;
import com.yn.paopao.R;
import com.yn.paopao.activity.CreateRoomLockActivity;
import com.yn.paopao.activity.CreateRoomNameActivity;
import com.yn.paopao.activity.CreateRoomNoticeActivity;
import com.yn.paopao.activity.presenter.IPresenterCreateRoom;
import com.yn.paopao.adapter.RoomTypeAdapter;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.model.room.RoomBaseInfo;
import com.yn.paopao.model.room.RoomType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Room creation form: image, name, notice, type and lock, sent together by the make-true button.
 * A blind date room (Constant.KEY_BOOL) offers only the blind date types (create type 3).
 */
public class ViewCreateRoom extends BaseView implements IViewCreateRoom {

    /**
     * Request codes of the editors; the host activity hands their results back through
     * setName, setNotice, setLock and setUploadRoomFileEnd.
     */
    public static final int REQUEST_NAME = 1;
    public static final int REQUEST_NOTICE = 2;
    public static final int REQUEST_LOCK = 3;
    /**
     * The image picker is started with this request code, so its result reaches the host under it.
     */
    public static final int REQUEST_IMG = 4369;

    /**
     * This is compared with String.valueOf(getCreate_type()), so any create type whose text form
     * is 3 counts as blind date, whatever its Java type.
     */
    private static final String BLIND_DATE_CREATE_TYPE = "3";

    /**
     * These fields are filled when initComponent binds this view; every form method assumes that
     * has happened.
     */
    ImageView iv_room_img;
    TextView tv_room_name;
    TextView tv_room_notice;
    ViewGroup ll_room_type;
    TextView tv_room_type;
    TextView tv_room_lock;
    TextView tv_create_room_make_true;

    /**
     * roomType stays null until a type is picked or set. While it is null, createRoomMakeTrue
     * refuses to send.
     */
    private RoomType roomType;
    /**
     * roomImg holds the uploaded room image and may stay null, since the form is sent without one.
     * setType clears it when includeDeletePhoto is true.
     */
    private File roomImg;

    public ViewCreateRoom(View container) {
        super(container);
    }

    @Override
    protected void initComponent() {
        // Binding runs against the container, so the views must exist in that layout or the
        // binding throws.
        ButterKnife.bind(this, getContainer());
    }

    @Override
    protected void initData() {
        // Only the type row gets a click handler here; the other rows' public handlers are not
        // wired in this class.
        ll_room_type.setOnClickListener(v -> chooseRoomType());
    }

    private boolean isBlindDate() {
        // The host intent is read on every call; a missing extra means an ordinary room. The
        // context must be an Activity or the cast throws.
        return ((Activity) getContext()).getIntent().getBooleanExtra(Constant.KEY_BOOL, false);
    }

    private boolean checkNetwork() {
        // When offline this shows the connection hint and returns false, so each caller stops
        // before doing any work.
        if (!NetworkUtil.isNetworkConnected()) {
            ToastUtils.showShort(PPApplication.getInstance().getApplicationContext(), PPApplication.getInstance().getString(R.string.please_check_your_network_connection));
            return false;
        }
        return true;
    }

    public void pickImg() {
        if (!checkNetwork()) {
            return;
        }
        BaseActivity activity = (BaseActivity) getContext();
        // Both storage permissions are required. If either is missing, the base activity's
        // checkIdCardPermission runs instead and the picker does not open, so the user must tap
        // again afterwards.
        if (!(activity.checkHasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && activity.checkHasPermission(Manifest.permission.READ_EXTERNAL_STORAGE))) {
            activity.checkIdCardPermission();
            return;
        }
        // The host receives the chosen photo under REQUEST_IMG and reports the uploaded file back
        // through setUploadRoomFileEnd.
        ImagePickerHelper.selectSinglePhoto(activity, REQUEST_IMG, true, false, true);
    }

    public void inputName() {
        // The editor receives the current name text so it opens prefilled; its result comes back
        // to the host under REQUEST_NAME.
        IntentUtils.startActivityForResult((Activity) getContext(), CreateRoomNameActivity.class, tv_room_name.getText().toString(), REQUEST_NAME);
    }

    public void inputNotice() {
        // The notice row works like the name row: it starts with the current notice, and the
        // result returns under REQUEST_NOTICE.
        IntentUtils.startActivityForResult((Activity) getContext(), CreateRoomNoticeActivity.class, tv_room_notice.getText().toString(), REQUEST_NOTICE);
    }

    public void setLock() {
        // The password is passed as shown; an empty lock text opens an empty editor, and an empty
        // result leaves the room unlocked.
        IntentUtils.startActivityForResult((Activity) getContext(), CreateRoomLockActivity.class, tv_room_lock.getText().toString(), REQUEST_LOCK);
    }

    /**
     * Sends the form; name and type are required.
     */
    public void createRoomMakeTrue() {
        if (!checkNetwork()) {
            return;
        }
        // Because setName trims, a name made only of spaces arrives here empty and is refused with
        // the input hint.
        if (TextUtils.isEmpty(tv_room_name.getText())) {
            ToastUtils.showShort(getContext(), getContext().getString(R.string.tip_input_room_name));
            return;
        }
        // A name alone is not enough; with no type chosen, the form is not sent.
        if (roomType == null) {
            ToastUtils.showShort(getContext(), getContext().getString(R.string.tip_choose_room_type));
            return;
        }
        // Notice and password go in as shown text, so an empty lock gives an empty password
        // string, not null. The image may be null.
        RoomBaseInfo info = new RoomBaseInfo();
        info.setImg(roomImg);
        info.setName(tv_room_name.getText().toString());
        info.setNotice(tv_room_notice.getText().toString());
        // Only the type id is sent, not the whole RoomType.
        info.setType(roomType.getId());
        info.setPassword(tv_room_lock.getText().toString());
        ((IPresenterCreateRoom) getPresenter()).createRoomMakeTrue(info);
    }

    /**
     * Lists the room types that fit this room in a bottom sheet; a pick sets the type.
     */
    private void chooseRoomType() {
        if (!checkNetwork()) {
            return;
        }
        // The flag is read once, before the sheet opens, so the asynchronous callback filters with
        // that value.
        final boolean blindDate = isBlindDate();
        DialogUtil.showBottomSheetDialog(getContext(), new DialogUtil.OnDialogCallBack() {
            @Override
            public int setLayoutId() {
                return R.layout.pop_room_type;
            }

            @Override
            public void installDialog(final Dialog dialog, final View contentView) {
                // Cancel only closes the sheet and leaves any earlier type choice in place.
                contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
                final ListView lv_room_type = contentView.findViewById(R.id.lv_room_type);
                // The room types arrive through an Action1 callback, possibly after the sheet is
                // shown, and the list stays empty until then.
                RoomTypeManager.getInstance().getRoomTypes(new Action1<List<RoomType>>() {
                    @Override
                    public void call(List<RoomType> roomTypes) {
                        List<RoomType> types = new ArrayList<>();
                        for (RoomType type : roomTypes) {
                            boolean blindDateType = BLIND_DATE_CREATE_TYPE.equals(String.valueOf(type.getCreate_type()));
                            // In a blind date room, only create type 3 is kept. Otherwise a type
                            // is kept only if it is not create type 3 and its dynamic is null or
                            // 0. For example, create type 1 with dynamic 1 in an ordinary room is
                            // dropped. && binds tighter than ?:, so the dynamic test applies only
                            // to ordinary rooms.
                            if (blindDate ? blindDateType : !blindDateType && (type.getDynamic() == null || type.getDynamic() == 0)) {
                                types.add(type);
                            }
                        }
                        RoomTypeAdapter adapter = new RoomTypeAdapter(getContext(), types);
                        adapter.setOnItemClickCallBack(new BaseRecyclerAdapter.OnItemClickCallBack() {
                            @Override
                            public void clickItem(Object o) {
                                // Passing false keeps any picked image. The sheet closes right
                                // after the pick.
                                setType((RoomType) o, false);
                                dialog.dismiss();
                            }
                        });
                        lv_room_type.setAdapter(adapter);
                    }
                });
            }
        });
    }

    @Override
    public void setName(String room_name) {
        // Null becomes empty and the text is trimmed, so "  Room A " shows as "Room A" and is sent
        // that way.
        tv_room_name.setText(room_name == null ? "" : room_name.trim());
    }

    @Override
    public void setLock(String password) {
        // Null becomes an empty password, which stands for an unlocked room.
        tv_room_lock.setText(password == null ? "" : password);
    }

    @Override
    public void setNotice(String broadcast) {
        // The notice is stored untrimmed; only null is mapped to empty.
        tv_room_notice.setText(broadcast == null ? "" : broadcast);
    }

    /**
     * includeDeletePhoto also drops the picked image.
     */
    @Override
    public void setType(RoomType type, boolean includeDeletePhoto) {
        // A null type clears the choice. The label goes empty and createRoomMakeTrue asks for a
        // type again.
        roomType = type;
        tv_room_type.setText(type == null || type.getName() == null ? "" : type.getName());
        if (includeDeletePhoto) {
            roomImg = null;
            iv_room_img.setImageDrawable(null);
        }
    }

    @Override
    public void setUploadRoomFileEnd(File file) {
        // The file is kept for the next createRoomMakeTrue and shown in iv_room_img.
        roomImg = file;
        GlideUtils.load(getContext(), file, iv_room_img);
    }
}

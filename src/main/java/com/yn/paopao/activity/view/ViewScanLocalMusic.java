/*
 * Drives a screen that scans the device for music files and lets the user pick which ones to add
 * to a list. The presenter does the scan and the add work and calls back into this view. When the
 * presenter is set, a scan starts if READ_EXTERNAL_STORAGE is held; otherwise the activity is
 * asked for the permission and the scan is retried from onRequestPermissionsResult. Scan results
 * arrive in updateData, which fills mList, the same list the adapter renders, so row checks and
 * the select-all toggle edit those items in place. The activity's save action serves as a
 * select-all or cancel-all button, and its label follows whether every row is checked.
 */
package com.yn.paopao.activity.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yn.club.base.ui.itemDecoration.RecyclerViewUtil;
import com.yn.club.base.util.FileScaner;
import com.yn.paopao.R;
import com.yn.paopao.activity.ScaningDialog;
import com.yn.paopao.activity.presenter.IPresenterScanLoacalMusic;
import com.yn.paopao.adapter.ScanLocalMusicAdapter;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

import java.util.ArrayList;
import java.util.List;

public class ViewScanLocalMusic extends BaseView implements IViewScanLocalMusic, ScanLocalMusicAdapter.OnCheckChangeListener, ScaningDialog.CancelListener {
    @BindView(R.id.vs_notify)
    ViewStub mBgView;
    @BindView(R.id.vs_scan_result)
    ViewGroup mVgScanContain;
    @BindView(R.id.rv_contain)
    RecyclerView mRvContain;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.tv_reset)
    TextView mTvResetScann;
    @BindView(R.id.bt_add_to_plan)
    Button mBtAddToPlan;

    /**
     * Shared with the adapter by reference and assigned only in initComponent. It is cleared and
     * refilled in place, so the adapter always renders the current results.
     */
    private List<FileScaner.ScanResult> mList;
    private ScanLocalMusicAdapter mScanLocalMusicAdapter;
    private ScaningDialog mScaningDialog;
    private IPresenterScanLoacalMusic mPresenterScanLocalMusic;

    private AllSelectListener mAllSelectListener;
    /**
     * True only while every row in mList is checked. It decides which label the save action shows
     * and which way the next select-all click flips the rows.
     */
    private boolean isAllSelectFlag;
    /**
     * Makes the add button ignore clicks from startAddToMusicList until FinishAddToMusicList or a
     * type 3 error clears it.
     */
    private volatile boolean isAddToMusicListing;

    public ViewScanLocalMusic(View mainView) {
        super(mainView);

    }

    @Override
    public BaseView setPresent(IPresenterBase present) {
        BaseView baseView = super.setPresent(present);
        // The cast is done once here, and every later presenter call relies on it. A presenter
        // that does not implement IPresenterScanLoacalMusic throws a ClassCastException at this
        // point.
        mPresenterScanLocalMusic = (IPresenterScanLoacalMusic) present;
        // getContext must be a BaseActivity. With the permission already held the scan starts at
        // once; otherwise the request's outcome comes back through onRequestPermissionsResult
        // below.
        boolean flag = ((BaseActivity) getContext()).checkHasPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
        if (flag) {
            mPresenterScanLocalMusic.startScanMusic();
        } else {
            ((BaseActivity) getContext()).checkIdCardPermission();
        }
        return baseView;
    }

    @Override
    protected void initComponent() {
        // Binding must run first, because mRvContain and the other bound fields are null until
        // ButterKnife fills them.
        ButterKnife.bind(this, getContainer());
        mList = new ArrayList<>();
        mScanLocalMusicAdapter = new ScanLocalMusicAdapter(getContext(), mList);
        mScanLocalMusicAdapter.setOnCheckChangeListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRvContain.setLayoutManager(linearLayoutManager);
        mRvContain.addItemDecoration(new RecyclerViewUtil.SimpleDividerDecoration(getContext()));
        mRvContain.setAdapter(mScanLocalMusicAdapter);
        mAllSelectListener = new AllSelectListener();
    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // flag turns true at the first matching entry that is granted. For example, permissions
        // [READ_EXTERNAL_STORAGE] with grantResults [PERMISSION_GRANTED] starts the scan, while a
        // denial only shows a toast and runs no scan.
        boolean flag = false;
        for (int i = 0; i < permissions.length; i++) {
            if (Manifest.permission.READ_EXTERNAL_STORAGE.contains(permissions[i])) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    flag = true;
                    break;
                }
            }
        }
        if (flag) {
            mPresenterScanLocalMusic.startScanMusic();
        } else {
            Toast.makeText(getContext(), "请开启读取存储卡权限", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * tv_reset runs a new scan. bt_add_to_plan passes the whole mList to the presenter, unchecked
     * rows included, with each row's isChecked set.
     */
    @OnClick({R.id.tv_reset, R.id.bt_add_to_plan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                mPresenterScanLocalMusic.startScanMusic();
                break;
            case R.id.bt_add_to_plan:
                //在执行添加时添加时的交互不可以操作，避免影响
                if (isAddToMusicListing) {
                    return;
                }
                mPresenterScanLocalMusic.filterAndAddToMusicList(mList);
                break;
        }
    }

    @Override
    public void onCancelClick() {
        mPresenterScanLocalMusic.stopScanMusic();
    }

    @Override
    public void onCheckChange(int position, boolean isChecked) {
        // Writes the check straight onto the shared item, so the adapter and the add step see it
        // with no copy. position must be a valid index into mList.
        mList.get(position).isChecked = isChecked;
        checkAllSelectFlag();
    }

    /**
     * 检查全选标志
     */
    private void checkAllSelectFlag() {
        // A null or empty list hides the select-all action entirely.
        if (mList != null && mList.size() > 0) {
            // Stays true only if no item is unchecked. For example, three rows with two checked
            // set it to false, and the label goes back to select-all.
            boolean isReverse = true;
            for (FileScaner.ScanResult result : mList) {
                if (!result.isChecked) {
                    isReverse = false;
                }
            }
            if (isReverse) {
                isAllSelectFlag = true;
                showCancelAllSelectView();
            } else {
                isAllSelectFlag = false;
                showAllSelectView();
            }
        } else {
            isAllSelectFlag = false;
            hiddenAllSelectView();
        }

    }

    @Override
    public void updateData(List<FileScaner.ScanResult> results) {
        // Every new result set starts with the select-all state cleared.
        isAllSelectFlag = false;
        // On an empty result the empty-state stub is shown, and mList is left as it was rather
        // than cleared.
        if (results == null || results.size() == 0) {
            mBgView.setVisibility(View.VISIBLE);
            mVgScanContain.setVisibility(View.GONE);
            hiddenAllSelectView();
        } else {
            mBgView.setVisibility(View.GONE);
            mVgScanContain.setVisibility(View.VISIBLE);
            // Refilled in place because the adapter holds this same list object.
            mList.clear();
            mList.addAll(results);
            mScanLocalMusicAdapter.notifyDataSetChanged();
            // The count text is the scan_result_count format string with results.size() as its
            // argument.
            mTvCount.setText(getContext().getResources().getString(R.string.scan_result_count, results.size()));
            //显示全选
            showAllSelectView();
        }
    }

    @Override
    public void showScanProgerssView() {
        // The dialog is created once and reused for rescans. This view is its cancel listener, so
        // pressing cancel stops the scan through onCancelClick.
        if (mScaningDialog == null) {
            mScaningDialog = new ScaningDialog(getContext());
            mScaningDialog.setCancelListener(this);
        }
        mScaningDialog.show();
    }

    @Override
    public void hiddenScanProgressView() {
        mScaningDialog.dismiss();
    }

    @Override
    public void cancelScanView() {
        // After a cancelled scan, the empty state appears only if no earlier results are on
        // screen; otherwise the previous list stays.
        if (mList == null || mList.size() == 0) {
            mBgView.setVisibility(View.VISIBLE);
            mVgScanContain.setVisibility(View.GONE);
        }
    }

    @Override
    public void startAddToMusicList() {
        isAddToMusicListing = true;
        getPresenter().showSmallLoading();
    }

    @Override
    public void FinishAddToMusicList(int resultCode) {
        isAddToMusicListing = false;
        getPresenter().hideSmallLoading();
        ((BaseActivity) getContext()).finish();
        LocalBroadcastManager.getInstance(getContext()).sendBroadcastSync(new Intent("action_request_refresh_list"));
    }

    /**
     * 全选可用view
     */
    private void showAllSelectView() {
        ((BaseActivity1) getContext()).setSave(getContext().getResources().getString(R.string.scan_all_select), null, mAllSelectListener);
    }

    /**
     * 取消全选可用view
     */
    private void showCancelAllSelectView() {
        ((BaseActivity1) getContext()).setSave(getContext().getResources().getString(R.string.scan_cancel_all_select), null, mAllSelectListener);
    }

    /**
     * 隐藏全选相关view
     */
    private void hiddenAllSelectView() {
        ((BaseActivity1) getContext()).setSave(null, null, null);
    }

    /**
     * Any type other than 1, 2 or 3 does nothing. The scan branch relies on showScanProgerssView
     * having already created the dialog.
     */
    @Override
    public void onError(int type, String message) {
        //扫描出错：关闭进度框并提示；添加出错：结束添加状态并提示
        if (type == 2 || type == 1) {
            hiddenScanProgressView();
            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        } else if (type == 3) {
            isAddToMusicListing = false;
            getPresenter().hideSmallLoading();
            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * One instance serves both the select-all and cancel-all labels, so each click toggles from
     * the current isAllSelectFlag.
     */
    private class AllSelectListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (mList != null && mList.size() > 0) {
                // The flag flips first and is then applied to every row. For example, with two of
                // three rows checked the flag is false, so a click checks all three and switches
                // the label to cancel-all.
                isAllSelectFlag = !isAllSelectFlag;
                for (FileScaner.ScanResult result : mList) {
                    result.isChecked = isAllSelectFlag;
                }
                if (isAllSelectFlag) {
                    showCancelAllSelectView();
                } else {
                    showAllSelectView();
                }
                mScanLocalMusicAdapter.notifyDataSetChanged();
            }
        }
    }
}

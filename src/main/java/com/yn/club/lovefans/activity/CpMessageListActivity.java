/*
 * Shows the CP requests sent to the current user as one flat list and lets them accept, ignore or
 * delete each request. Each time the screen resumes, the presenter is asked for page 1, and its
 * answer arrives in updateView. updateView flattens the grouped answer into cpDataList, then
 * builds a new CpAdapter over it. The click and long-click handlers index into that same list, so
 * row positions and list indexes must stay in step. Every action changes the local row first,
 * sends the matching presenter call and then redraws the adapter.
 */
package com.yn.club.lovefans.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pelvelio.www.utillibrary.DialogUtil;
import com.yn.club.R;
import com.yn.club.base.ui.activity.BasicActivity;
import com.yn.club.lovefans.adpter.CpAdapter;
import com.yn.club.lovefans.bean.CpData;
import com.yn.club.lovefans.presenter.CpMessageContract;
import com.yn.club.lovefans.presenter.CpMessageImpl;
import com.yn.club.message.model.CpMessageList;
import com.yn.paopao.adapter.NormalPopAdapter;
import com.yn.paopao.model.NormalPopItemModel;

import java.util.ArrayList;
import java.util.List;

public class CpMessageListActivity extends BasicActivity<CpMessageContract.IIMessagePresenter> implements CpMessageContract.IMessageView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Recreated on every updateView, so no handler may keep an adapter from an earlier load.
     */
    private CpAdapter mAdapter;
    /**
     * Flat rows in display order: the adapter and all handlers share this list by index.
     */
    private List<CpData> cpDataList;
    @BindView(R.id.fl_content_main_tip_nothings)
    View fl_content_main_tip_nothings;

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
    }

    @Override
    protected boolean disableShowToolBar() {
        return false;
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.bill_main;
    }

    @Override
    protected String getToolbarTitle() {
        return "CP申请";
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return false;
    }

    /**
     * Opens the screen with no extras; all data comes from the presenter in onResume.
     */
    public static void lanuch(Context context) {
        context.startActivity(new Intent(context, CpMessageListActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 on every return to the screen, so results of actions taken elsewhere show
        // up.
        mPresent.getMessageList(1);
    }

    @Override
    protected CpMessageContract.IIMessagePresenter installPresent() {
        return new CpMessageImpl(this);
    }

    @Override
    public void updateView(CpMessageList bean) {
        // Only a missing answer or a missing group list shows the empty tip.
        if (bean == null || bean.list == null) {
            fl_content_main_tip_nothings.setVisibility(View.VISIBLE);
            return;
        }
        // Each entry of each group becomes one row that carries its group's title and the
        // answer-wide cp. For example, groups A with 2 entries and B with 1 entry give 3 rows, the
        // first two titled A.
        cpDataList = new ArrayList<>();
        for (int i = 0; i < bean.list.size(); i++) {
            if (bean.list.get(i) != null) {
                for (int j = 0; j < bean.list.get(i).list.size(); j++) {
                    if (bean.list.get(i).list.get(j) != null) {
                        CpData data = new CpData();
                        data.id = bean.list.get(i).list.get(j).id;
                        data.cp = bean.cp;
                        data.title = bean.list.get(i).title;
                        data.cdata = bean.list.get(i).list.get(j).cdata;
                        data.cdata_desc = bean.list.get(i).list.get(j).cdata_desc;
                        data.ctime = bean.list.get(i).list.get(j).ctime;
                        data.true_desc = bean.list.get(i).list.get(j).true_desc;
                        data.status = bean.list.get(i).list.get(j).status;
                        data.uid = bean.list.get(i).list.get(j).uid;
                        data.cpuserInfo = bean.list.get(i).list.get(j).userinfo;
                        cpDataList.add(data);
                    } else {
                        // A null entry ends the method before any adapter is set, so the rows
                        // built so far are not shown.
                        return;
                    }
                }
            } else {
                // A null group likewise stops the method before the list is attached.
                return;
            }
        }
        mAdapter = new CpAdapter(this, cpDataList);
        recyclerView.setAdapter(mAdapter);
        // The first argument is used as the row index and the third picks the action: 0 accepts
        // and 1 ignores.
        mAdapter.setClickListener((view, data, postion) -> {
            if (postion == 0) {
                showNormalDialog(view);
            } else if (postion == 1) {
                // The row is marked ignored locally with "0" before the request is sent, so the
                // redraw shows it at once.
                cpDataList.get(view).status = "0";
                mPresent.ignore(Integer.valueOf(data.id));
                mAdapter.notifyDataSetChanged();
            }
        });
        // A long press opens a bottom sheet whose only choice is delete, which then asks for
        // confirmation.
        mAdapter.setLongClickListener((view, postion) -> DialogUtil.showBottomSheetDialog(this, new DialogUtil.OnDialogCallBack() {
            @Override
            public int setLayoutId() {
                return R.layout.pop_recycler_view;
            }

            @Override
            public void installDialog(final Dialog dialog, View inflate) {
                ((TextView) inflate.findViewById(R.id.tv_desc)).setText(R.string.chat_what_do_you_want_to_do);
                RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rl_pop);
                recyclerView.setLayoutManager(new LinearLayoutManager(CpMessageListActivity.this));
                final List<NormalPopItemModel> list = new ArrayList<>();
                list.add(new NormalPopItemModel(getString(R.string.conversation_del)));
                NormalPopAdapter adapter = new NormalPopAdapter(CpMessageListActivity.this, list);
                adapter.setOnItemClickCallBack(normalPopItemModel -> {
                    // The choice is found by its place in the local list, so index 0 is the delete
                    // entry added above.
                    int index = list.indexOf(normalPopItemModel);
                    if (index != -1) {
                        switch (index) {
                            case 0:
                                DialogUtil.showBasicDialog(CpMessageListActivity.this, CpMessageListActivity.this.getString(R.string.title_tips), R.string.confirm, R.string.cancel,
                                        CpMessageListActivity.this.getString(R.string.sure_to_delete), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // After confirmation the request is deleted by id,
                                                // and the row is removed so that later rows shift up
                                                // by one.
                                                mPresent.delect(cpDataList.get(postion).id);
                                                cpDataList.remove(postion);
                                                mAdapter.notifyDataSetChanged();
                                            }
                                        }, null);
                                dialog.dismiss();
                                break;
                        }
                    }
                    // The sheet closes whatever was picked.
                    dialog.dismiss();
                });
                recyclerView.setAdapter(adapter);
                ((TextView) inflate.findViewById(R.id.tv_cancel)).setOnClickListener(view -> dialog.dismiss());
            }
        }));
    }

    /**
     * When a cp is already set on the row, the user must confirm breaking it before accepting.
     * Without a cp, the request is accepted at once with status "1".
     */
    private void showNormalDialog(int view) {
        if (cpDataList.get(view).cp != null) {
            final AlertDialog.Builder normalDialog = new AlertDialog.Builder(this);
            normalDialog.setMessage("您当前和" + cpDataList.get(view).cpuserInfo.nick_name + "已是cp，是否断绝当前cp关系并接受新cp申请，若断绝cp关系，cp榜数据将清零");
            // The positive button only closes the dialog; the negative button is the one that
            // accepts.
            normalDialog.setPositiveButton("再考虑下", (dialog, which) -> dialog.dismiss());
            normalDialog.setNegativeButton("确认", (dialog, which) -> {
                cpDataList.get(view).status = "1";
                mPresent.agree(Integer.valueOf(cpDataList.get(view).id));
                dialog.dismiss();
            });
            normalDialog.show();
        } else {
            cpDataList.get(view).status = "1";
            mPresent.agree(Integer.valueOf(cpDataList.get(view).id));
        }
        // Runs right after the dialog is shown, not after the user answers; in the direct case it
        // shows the new status.
        mAdapter.notifyDataSetChanged();
    }
}

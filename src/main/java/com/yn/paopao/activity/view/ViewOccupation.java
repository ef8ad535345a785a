/*
 * Shows a single-choice occupation list built from a string-array resource and saves the choice
 * through the presenter. initData preselects the entry matching the incoming KEY_WORD extra, lets
 * item taps move the selection, and adds a 保存 toolbar action. backPreseed asks whether to save or
 * discard before leaving. Each model's flag holds the selection, and the adapter reports which
 * index is selected.
 */
package com.yn.paopao.activity.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yn.club.base.config.Constant;
import com.yn.club.base.util.ToastUtils;
import com.yn.paopao.R;
import com.yn.paopao.activity.OccupationActivity;
import com.yn.paopao.activity.presenter.IPresenterOccupation;
import com.yn.paopao.activity.presenter.PresenterOccupation;
import com.yn.paopao.adapter.userinfo.UserOccupationAdapter;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.model.userinfo.UserOccupationModel;
import com.yn.paopao.widget.dialog.TwoButtonDialog;

import java.util.ArrayList;
import java.util.List;

public class ViewOccupation extends BaseView implements IViewOccupation{
    @BindView(R.id.rl_occupation)
    RecyclerView rlOccupation;
    private List<UserOccupationModel> list;
    private UserOccupationAdapter adapter;

    public ViewOccupation(View container) {
        super(container);
    }

    @Override
    protected void initComponent() {
        ButterKnife.bind(this, getContainer());
    }

    /**
     * Loaded data is not used; the list comes only from resources.
     */
    @Override
    public void onLoadSuccess(Object data) {

    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        // A missing extra becomes "", which matches no title unless the array holds an empty
        // string, so the first entry ends up selected.
        String key = ((BaseActivity) getContext()).getIntent().getStringExtra(Constant.KEY_WORD);
        if (key==null){
            key="";
        }
        String[] strings = getContext().getResources().getStringArray(R.array.user_info_occupation);
        // Only the first title equal to key is marked; later duplicates stay unmarked.
        boolean seceted = false;
        for (int i = 0; i < strings.length; i++) {
            UserOccupationModel userOccupationModel = new UserOccupationModel(strings[i]);
            if (!seceted) {
                if (key.equals(userOccupationModel.getTitle())) {
                    userOccupationModel.setSeceted(true);
                    seceted=true;
                }
            }
            list.add(userOccupationModel);

            // After the last entry is added, the first entry is selected if nothing matched. For
            // example, key "" with a non-empty array selects index 0. An empty array skips the
            // loop and leaves nothing selected.
            if (i == strings.length - 1) {
                if (!seceted) {
                    list.get(0).setSeceted(true);
                }
            }
        }

        adapter = new UserOccupationAdapter(getContext(), list);
        rlOccupation.setLayoutManager(new LinearLayoutManager(getContext()));
        rlOccupation.setAdapter(adapter);
        // indexOf returns the first model equal to the tapped one. Tapping the current item does
        // nothing. Otherwise the old item is unflagged, the new one is flagged, and the whole list
        // is redrawn.
        adapter.setOnItemClickCallBack(objectT -> {
            if (objectT != null) {
                int index = list.indexOf(objectT);
                if (index != -1 && list.size() > index) {
                    int oldIndex = adapter.getSelectedIndex();
                    if (index != oldIndex) {
                        if (oldIndex != -1 && oldIndex < list.size()) {
                            list.get(oldIndex).setSeceted(false);
                        }
                        list.get(index).setSeceted(true);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });

        ((OccupationActivity) getContext()).setSave("保存", null, view -> {
            // Sends the selected title to setJobs. When the adapter reports no valid selection, it
            // asks the user to pick one instead.
            if (adapter != null) {
                int index = adapter.getSelectedIndex();
                if (index != -1 && index < list.size()) {
                    ((IPresenterOccupation) getPresenter()).setJobs(list.get(index).getTitle());
                } else {
                    ToastUtils.showLong(getContext(),"请选择您的职业");
                }
            }
        });
    }

    /**
     * Asks for confirmation before leaving. Cancel dismisses the dialog and finishes the activity
     * without saving. The ensure button saves the selected title through the presenter and then
     * dismisses the dialog.
     */
    @Override
    public void backPreseed() {
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(getContext());
        twoButtonDialog.setTvTitle("提示");
        twoButtonDialog.setTvDesc("取消");
        twoButtonDialog.setTvDesc("是否保存设置");
        twoButtonDialog.setTvEnsure("保存");
        twoButtonDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                twoButtonDialog.dismiss();
                ((BaseActivity) getContext()).finish();
            }
        });
        twoButtonDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PresenterOccupation) getPresenter()).setJobs(list.get(adapter.getSelectedIndex()).getTitle());
                twoButtonDialog.dismiss();
            }
        });
        twoButtonDialog.show();
    }
}

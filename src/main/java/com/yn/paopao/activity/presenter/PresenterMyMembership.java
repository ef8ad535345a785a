/*
 * Shows membership tasks as a RecyclerView built with a MultiTypeAdapter. It has an info row on
 * top and, for each task kind, a title row followed by its tasks. loadData requests the task list,
 * and onSuccess turns each MembershipTaskKindResp into rows. Clicking a task either claims its
 * reward or opens another screen, depending on its button and jump types. A reward claim is sent
 * as its own request, and its reply returns through the same onSuccess.
 */
package com.yn.paopao.activity.presenter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;

import com.yn.club.base.network.MiniRest;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.main.ui.activity.MainActivity;
import com.yn.paopao.activity.MyMedalActivity;
import com.yn.paopao.adapter.DividerLineViewBinder;
import com.yn.paopao.adapter.ItemMembershipTypeViewBinder;
import com.yn.paopao.adapter.MembershipInfoViewBinder;
import com.yn.paopao.adapter.MembershipTaskViewBinder;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.base.PresenterRecyclerViewOnly;
import com.yn.paopao.model.DividerLine;
import com.yn.paopao.model.ItemMembershipType;
import com.yn.paopao.model.mymembership.MembershipInfo;
import com.yn.paopao.model.mymembership.MembershipTask;
import com.yn.paopao.model.mymembership.MembershipTaskKind;
import com.yn.paopao.model.mymembership.MembershipTaskKindResp;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class PresenterMyMembership extends PresenterRecyclerViewOnly implements IPresenterMyMembership{
    public PresenterMyMembership(IViewRecyclerViewOnly iViewBase) {
        super(iViewBase);
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List items) {
        // Each row class used in onSuccess (MembershipInfo, DividerLine, ItemMembershipType,
        // MembershipTask) must be registered here or the adapter cannot bind it.
        MultiTypeAdapter adapter = new MultiTypeAdapter();

        adapter.register(MembershipInfo.class, new MembershipInfoViewBinder());
        adapter.register(DividerLine.class, new DividerLineViewBinder());
        adapter.register(ItemMembershipType.class, new ItemMembershipTypeViewBinder());
        adapter.register(MembershipTask.class, new MembershipTaskViewBinder().setOnItemClickCallBack(new BaseRecyclerAdapter.OnItemClickCallBack() {
            @Override
            public void clickItem(Object object) {
                if (object instanceof MembershipTask){
                    MembershipTask membershipTask = (MembershipTask)object;
                    // Button types 0 and 1, and any unlisted value, do nothing. Type 2 claims the
                    // reward for the task id. Type 3 jumps to a screen.
                    switch (membershipTask.getButtion_type()){
                        case 0:
                            break;
                        case 1:
                            break;
                        case 2:
                            receiveTaskReward(membershipTask.getTask_id());
                            break;
                        case 3:
                            // Jump types 1, 2 and 3 open MainActivity with extras 1, 2 and 0. Type
                            // 6 opens MyMedalActivity. Types 0, 4, 5 and unlisted values do
                            // nothing.
                            switch (membershipTask.getJump_type()){
                                case 0:
                                case 4:
                                case 5:
                                    break;
                                case 1:
                                    IntentUtils.startActivity(getIViewBase().getContext(), MainActivity.class, 1);
                                    break;
                                case 2:
                                    IntentUtils.startActivity(getIViewBase().getContext(), MainActivity.class, 2);
                                    break;
                                case 3:
                                    IntentUtils.startActivity(getIViewBase().getContext(), MainActivity.class, 0);
                                    break;
                                case 6:
                                    IntentUtils.startActivity(getIViewBase().getContext(), MyMedalActivity.class);
                                    break;
                            }
                            break;
                    }
                }
            }
        }));

        // The adapter is given the presenter's own items list, so rows added in onSuccess appear
        // after notifyDataSetChanged.
        adapter.setItems(items);
        return adapter;
    }

    @Override
    public void loadData(boolean showLoading) {
        addSubscription(MiniRest.getInstance().getMembershipTask());
    }

    @Override
    public void onSuccess(Object object) {
        super.onSuccess(object);
        if (object instanceof MembershipTaskKindResp){
            // super.onSuccess has cleared the rows of an earlier load before the new list is built.
            getData().add(new MembershipInfo());

            List<MembershipTaskKind> membershipTaskKindList = ((MembershipTaskKindResp)object).getData();
            // Example: two kinds with 2 and 1 tasks give 1 info row, then 2+4 rows, then 2+2 rows:
            // 11 rows in all.
            for (int i = 0; i < membershipTaskKindList.size(); i++) {
                MembershipTaskKind membershipTaskKind = membershipTaskKindList.get(i);

                getData().add(new DividerLine(Color.TRANSPARENT, 10));
                getData().add(new ItemMembershipType(membershipTaskKind.getName()));

                for (MembershipTask membershipTask : membershipTaskKind.getTasks()){
                    getData().add(membershipTask);
                    getData().add(new DividerLine(Color.TRANSPARENT, 1));
                }
            }

            getBaseRecyclerAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Its reply reaches onSuccess, but it is not a MembershipTaskKindResp, so the list is not
     * rebuilt here.
     */
    private void receiveTaskReward(Long taskId){
        addSubscription(MiniRest.getInstance().receiveTaskReward(taskId));
    }
}

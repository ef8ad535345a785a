/*
 * Shows a horizontal strip of users passed in at creation, or hides the whole header when the list
 * is empty. newInstance puts the list in the arguments, onCreate reads it back, and initView
 * either builds the adapter and click handling or sets the header GONE. A tap sends a logged-out
 * user to the login dialog. Otherwise it opens the user's profile when the entry has no channel
 * id, or enters that channel, using the other-user variant when the entry is not the current user.
 * installPresent supplies the presenter, and its updateView callback does nothing.
 */
package com.yn.club.main.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.util.ObjectsCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.yn.club.R;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.ui.fragment.BasicFragment;
import com.yn.club.base.ui.widget.CommItemDecoration;
import com.yn.club.base.util.DensityUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.groupchatroom.manager.EnterRoomManager;
import com.yn.club.login.ui.dialog.LoginFragmentDialog;
import com.yn.club.main.adapter.FriendShareLiveAdapter;
import com.yn.club.main.contract.FriendShareFocusonHeaderContract;
import com.yn.club.main.contract.presenter.FriendShareFocusonHeaderPresenterImpl;
import com.yn.club.main.model.FriendshipFocusOnLiveBean;
import com.yn.paopao.activity.PersonalHomePagerActivity;

import java.util.ArrayList;

/**
 * 关注的HeaderFragment
 *
 */

public class FriendShareFocusonHeaderFragment extends BasicFragment<FriendShareFocusonHeaderContract.IFriendShareHeaderPresenter> implements FriendShareFocusonHeaderContract.IFriendShareHeaderView {
    @BindView(R.id.rv_live)
    RecyclerView mRvLive;
    @BindView(R.id.layout_header)
    LinearLayout mLayoutHeader;
    private FriendShareLiveAdapter mLiveAdapter;

    private ArrayList<FriendshipFocusOnLiveBean> dataList;

    /**
     * Callers must use this factory, because onCreate reads the arguments without a null check.
     */
    public static FriendShareFocusonHeaderFragment newInstance(ArrayList<FriendshipFocusOnLiveBean> dataList){
        FriendShareFocusonHeaderFragment f = new FriendShareFocusonHeaderFragment();
        Bundle bundle=new Bundle();
        bundle.putParcelableArrayList("dataList",dataList);
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected int getFragmentType() {
        return 1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dynamic_header;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataList=new ArrayList<>();
        // The list must be non-null, since initView calls size() on it.
        dataList=getArguments().getParcelableArrayList("dataList");
    }

    @Override
    protected FriendShareFocusonHeaderContract.IFriendShareHeaderPresenter installPresent() {
        return new FriendShareFocusonHeaderPresenterImpl(this);
    }

    @Override
    protected void initView() {
        // An empty list makes the header GONE, so no adapter or listener is set up.
        if(dataList.size()>0){//如果是0个话,该布局是完全不显示的
            mLayoutHeader.setVisibility(View.VISIBLE);
            mLiveAdapter = new FriendShareLiveAdapter(dataList);
            mRvLive.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

            // The decoration is transparent and only adds 10dp of spacing between items, converted
            // to pixels for the device density.
            CommItemDecoration commItemDecoration = CommItemDecoration.createHorizontal(getContext(), getContext().getResources().getColor(R.color.transparent), DensityUtils.dp2px(getContext(), 10));
            mRvLive.addItemDecoration(commItemDecoration);

            mRvLive.setAdapter(mLiveAdapter);
            // The raw listener type leaves data as Object, so the handler reads the bean from
            // dataList by position instead.
            mLiveAdapter.setOnItemClickListener(new BasicRecyclerViewAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(@NonNull View v, int viewType, @NonNull Object data, int position) {
                    // For a logged-out user the tap only shows the login dialog.
                    if (!UserManager.getInstance().isLogin()) {
                        LoginFragmentDialog.show();
                    } else {
                        if(dataList!=null&&dataList.size()>0){
                            String in_channel_id=dataList.get(position).getIn_channel_id();
                            int user_id=dataList.get(position).getId();
                            // An empty or null channel id opens the personal home page, passing
                            // the user id.
                            if (TextUtils.isEmpty(in_channel_id)) {//说明他当前没在房间里
                                IntentUtils.startActivity(getContext(), PersonalHomePagerActivity.class, user_id);
                            } else {//说明他在房间里
                                String mUser_id= String.valueOf(user_id);
                                // The comparison is done as strings with a null-safe equals: user
                                // id 42 becomes "42" and matches only if UserManager reports "42",
                                // which enters the room directly; any other id uses
                                // enterRoomAndAtOther with that id.
                                if (ObjectsCompat.equals(mUser_id, UserManager.getInstance().getUserId())) {//自己的
                                    EnterRoomManager.getInstance(getActivity()).enterRoom(in_channel_id);
                                } else {//别人的
                                    EnterRoomManager.getInstance(getActivity()).enterRoomAndAtOther(in_channel_id, mUser_id);
                                }
                            }
                        }
                    }
                }
            });
        }else{
            mLayoutHeader.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateView() {

    }
}

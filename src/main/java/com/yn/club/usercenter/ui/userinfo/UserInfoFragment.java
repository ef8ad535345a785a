/*
 * The UserInfo comes in through the fragment arguments and is read twice. onCreate uses it to
 * build the two banners for the list, and onCreateView uses it to add one text row per profile
 * field. The rows and the list sit in a vertical LinearLayout inside a NestedScrollView built in
 * code, with no layout resource. The adapter is bound to mItems, a list this fragment owns, and
 * setItems swaps that list's contents in place.
 */
package com.yn.club.usercenter.ui.userinfo;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yn.club.rq.utils.WantNumUtils;
import com.yn.paopao.holder.UserPowerBanner;
import com.yn.paopao.holder.personalhomepage.PersonalHomePageGiftBanner;
import com.yn.paopao.model.gift.ReceivedGiftModel;
import com.yn.paopao.model.userinfo.UserInfo;
import com.yn.paopao.model.userinfo.UserPowerModel;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The profile tab of a user's home page: number, nickname, age, sign, birthday, city, job and
 * signature (empty items are left out), then the user's skills and received gifts (setItems).
 */
public class UserInfoFragment extends Fragment {
    private static final String KEY_USER_INFO = "user_info";
    /**
     * Created with the fragment, so setItems can be called before the view exists. The items then
     * show once onCreateView attaches the adapter.
     */
    private final MultiTypeAdapter mAdapter = new MultiTypeAdapter();
    private final List<Object> mItems = new ArrayList<>();

    public static UserInfoFragment getUserInfoFragment(UserInfo userInfo) {
        UserInfoFragment fragment = new UserInfoFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_USER_INFO, userInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, info is null and the banners receive null instead of a user.
        UserInfo info = getArguments() == null ? null : (UserInfo) getArguments().getParcelable(KEY_USER_INFO);
        mAdapter.register(UserPowerModel.class, new UserPowerBanner(info == null ? null : info.getId()));
        mAdapter.register(ReceivedGiftModel.class, new PersonalHomePageGiftBanner(info));
        // The adapter keeps mItems itself, which is why setItems clears and refills it rather than
        // assigning a new list.
        mAdapter.setItems(mItems);
    }

    /** Shows these items (a UserPowerModel, a ReceivedGiftModel) under the profile. */
    public void setItems(List<Object> items) {
        mItems.clear();
        mItems.addAll(items);
        // A full refresh, because the whole list may have changed.
        mAdapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NestedScrollView scrollView = new NestedScrollView(getContext());
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // Converts 16dp to pixels. At a density of 3 this gives 48 px on the sides and 24 px at
        // top and bottom.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        list.setPadding(padding, padding / 2, padding, padding / 2);
        scrollView.addView(list);
        UserInfo info = getArguments() == null ? null : (UserInfo) getArguments().getParcelable(KEY_USER_INFO);
        if (info != null) {
            addRow(list, "ID", WantNumUtils.getWantNum(info.getId(), info.getShow_id()));
            addRow(list, "昵称", info.getNick_name());
            addRow(list, "年龄", info.getAge());
            addRow(list, "星座", info.getConstellation());
            addRow(list, "生日", info.getBirthday());
            addRow(list, "城市", info.getCity());
            addRow(list, "职业", info.getJobs());
            addRow(list, "签名", info.getPersonality_signature());
        }
        RecyclerView items = new RecyclerView(getContext());
        items.setLayoutManager(new LinearLayoutManager(getContext()));
        // The outer NestedScrollView does the scrolling, so the list does not scroll on its own.
        items.setNestedScrollingEnabled(false);
        items.setAdapter(mAdapter);
        list.addView(items);
        return scrollView;
    }

    private void addRow(LinearLayout list, String label, String value) {
        // Null or empty values add no row, so a missing field leaves no gap.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        TextView row = new TextView(getContext());
        // Converts 10dp to pixels. At a density of 2 that is 20 px above and below each row's
        // text.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        row.setPadding(0, padding, 0, padding);
        row.setText(label + "：" + value);
        list.addView(row);
    }
}

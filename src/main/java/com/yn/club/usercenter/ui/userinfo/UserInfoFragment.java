package com.yn.club.usercenter.ui.userinfo;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.yn.club.rq.utils.WantNumUtils;
import com.yn.paopao.model.userinfo.UserInfo;

/**
 * The profile tab of a user's home page: number, nickname, age, sign, birthday, city, job and
 * signature; empty items are left out.
 */
public class UserInfoFragment extends Fragment {
    private static final String KEY_USER_INFO = "user_info";

    public static UserInfoFragment getUserInfoFragment(UserInfo userInfo) {
        UserInfoFragment fragment = new UserInfoFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_USER_INFO, userInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(getContext());
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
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
        return scrollView;
    }

    private void addRow(LinearLayout list, String label, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        TextView row = new TextView(getContext());
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        row.setPadding(0, padding, 0, padding);
        row.setText(label + "：" + value);
        list.addView(row);
    }
}

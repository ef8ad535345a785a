/*
 * Shows a searchable contact list and returns the contact the user taps. initView builds the
 * adapter over mModelList and hooks up the side bar and the search box. initComponent then asks
 * the presenter for page 0, and the answer comes back through updateView, which tags each contact
 * with an index letter and sorts the list. Typing re-filters through filterData, a side-bar letter
 * scrolls to its section, and tapping a row puts that contact into the result and closes the
 * screen.
 */
package com.yn.club.friendshare.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bilibili.magicasakura.widgets.TintEditText;
import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.R;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.ui.activity.BasicActivity;
import com.yn.club.base.ui.widget.CommItemDecoration;
import com.yn.club.friendshare.adapter.ContactsListAdapter;
import com.yn.club.friendshare.contract.ContactsContract;
import com.yn.club.friendshare.contract.presenter.ContactsPresenterImpl;
import com.yn.club.friendshare.model.ContactItemModel;
import com.yn.club.friendshare.model.ContactModel;
import com.yn.club.friendshare.widget.PinyinComparator;
import com.yn.club.friendshare.widget.PinyinUtils;
import com.yn.club.friendshare.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContactsListActivity extends BasicActivity<ContactsContract.IContactsPresenter> implements ContactsContract.IContactsView, TextWatcher, BasicRecyclerViewAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.tv_cancel)
    TintTextView mTvCancel;
    @BindView(R.id.search_edit)
    TintEditText mSearchEdit;
    @BindView(R.id.rv_coontacts)
    RecyclerView mRvCoontacts;
    @BindView(R.id.dialog)
    TextView mDialog;
    @BindView(R.id.sideBar)
    SideBar mSideBar;
    @BindView(R.id.iv_tip_img_nothing)
    ImageView mIvTipImgNothing;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.fl_content_main_tip_nothing)
    LinearLayout mFlContentMainTipNothing;
    /**
     * Page handed to the presenter; it is still 0 when initComponent makes the request.
     */
    private int mCurrentPage = 0;
    private ContactsListAdapter mAdapter;
    private List<ContactItemModel> mModelList;
    private PinyinComparator pinyinComparator;
    private LinearLayoutManager mManager;

    /**
     * Extra key under which the chosen ContactItemModel is put into the result intent.
     */
    public static final String RESULT_USER = "RESULT_USER";

    @Override
    protected ContactsContract.IContactsPresenter installPresent() {
        return new ContactsPresenterImpl(this);
    }

    @Override
    protected boolean disableShowToolBar() {
        return true;
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_contacts_list;
    }

    @Override
    protected void initView() {

        pinyinComparator = new PinyinComparator();

        mModelList = new ArrayList<>();
        // updateView later adds to, tags and sorts this same list object, since filledData returns
        // its argument, and then calls notifyDataSetChanged.
        mAdapter = new ContactsListAdapter(mModelList);

        mManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvCoontacts.setLayoutManager(mManager);

        mRvCoontacts.addItemDecoration(CommItemDecoration.createDefaultVertical(this));
        mRvCoontacts.setAdapter(mAdapter);

        mSideBar.setTextView(mDialog);
        mSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Only the first character of the touched letter is used to find that section's
                // first row; -1 means no contact is under it, so the list stays where it is.
                int position = mAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    // Offset 0 puts the section's first row at the top of the list.
                    mManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });

        mSearchEdit.addTextChangedListener(this);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initComponent() {
        super.initComponent();
        mPresent.getContractList(mCurrentPage);
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return false;
    }

    @Override
    public void updateView(ContactModel m) {
        // Appends the new page, then re-tags and re-sorts the whole list, earlier pages included,
        // so old and new contacts share one pinyin order.
        mModelList.addAll(m.getData());
        mModelList = filledData(mModelList);

        Collections.sort(mModelList, pinyinComparator);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_cancel)
    public void onClick() {
        finish();
    }

    /**
     * Sets each item's index letter from the first letter of its nick name's pinyin and returns
     * the same list. For example, pinyin "zhang" gives "Z", while pinyin starting with "1" or any
     * other character outside A to Z gives "#".
     */
    private List<ContactItemModel> filledData(List<ContactItemModel> datas) {
        for (ContactItemModel sortModel : datas) {
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(sortModel.getNick_name());
            // An empty pinyin string, as from a null or empty nick name, has no first letter, so
            // it is grouped under "#".
            String sortString = TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setLetters(sortString.toUpperCase());
            } else {
                sortModel.setLetters("#");
            }
        }
        return datas;
    }

    /**
     * Empty text shows the full list. Otherwise a contact matches if its nick name contains the
     * text as typed, or if its getFirstSpell result starts with the text either as returned,
     * lowercased or uppercased, so initials match in either case. Contacts with a null nick name
     * are left out while filtering.
     */
    private void filterData(String filterStr) {
        List<ContactItemModel> filterDateList = new ArrayList<ContactItemModel>();

        if (TextUtils.isEmpty(filterStr)) {
            // This is the full list itself, not a copy, so the sort below reorders mModelList in
            // place.
            filterDateList = mModelList;
        } else {
            filterDateList.clear();
            for (ContactItemModel sortModel : mModelList) {
                if (sortModel.getNick_name() == null) continue;
                String name = sortModel.getNick_name();
                //不区分大小写
                if (name.indexOf(filterStr.toString()) != -1
                        || PinyinUtils.getFirstSpell(name).startsWith(filterStr.toString())
                        || PinyinUtils.getFirstSpell(name).toLowerCase().startsWith(filterStr.toString())
                        || PinyinUtils.getFirstSpell(name).toUpperCase().startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }

        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        mAdapter.updateList(filterDateList, mSearchEdit.getText().toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Filters on every edit, so the list follows the search box as the user types.
        filterData(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Takes an Activity, so it does not clash with the inherited no-argument getIntent used in
     * setResult.
     */
    public static Intent getIntent(Activity activity) {
        return new Intent(activity, ContactsListActivity.class);
    }

    @Override
    public void onItemClick(@NonNull View view, int viewType, @NonNull Object o, int position) {
        // The row is taken from the adapter, so the position refers to the list on screen, which
        // may be a filtered one.
        setResult(mAdapter.getItem(position));
    }

    private void setResult(ContactItemModel model) {
        // Reuses the intent that launched this screen as the result data, returns RESULT_OK and
        // closes the screen.
        Intent intent = getIntent();
        intent.putExtra(RESULT_USER, model);
        setResult(RESULT_OK, intent);
        finish();
    }
}

/*
 * Shows a dialog in which the user picks a game type from a horizontal list, enters a player count
 * and a description, and posts a team-up request for a room through an IGangUpNewCreatePresent.
 * createAndShow stores the room id before show, and installPresent hands it to the presenter.
 * initView hides the form, wires the type list and asks the presenter for create info;
 * updateNewCreateInfoView fills the shared list, reveals the form and preselects the first game.
 * onPostClick validates the inputs in order and sends them to the presenter, and finishView closes
 * the dialog with a success toast.
 */
package com.yn.club.groupchatroom.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yn.club.R;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter.OnRecyclerViewItemClickListener;
import com.yn.club.base.ui.dialog.base.BasicFragmentDialog;
import com.yn.club.base.util.DensityUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.groupchatroom.adapter.GangupCreateForTypeAdapter;
import com.yn.club.groupchatroom.contract.GangUpNewCreateContract.IGangUpNewCreatePresent;
import com.yn.club.groupchatroom.contract.GangUpNewCreateContract.IGangUpNewCreateView;
import com.yn.club.groupchatroom.contract.presenter.GangUpNewCreatePresentImpl;
import com.yn.club.groupchatroom.model.CreateGangUpInfoBean;
import com.yn.club.groupchatroom.model.CreateGangUpInfoBean.GamesBean;

import java.util.LinkedList;
import java.util.List;

public class GangUpNewPostDialog extends BasicFragmentDialog<IGangUpNewCreatePresent> 
										implements IGangUpNewCreateView {

	/**
	 * The adapter and mGameTypeList share one list object, so refilling the list in place and
	 * calling notifyDataSetChanged is how new data reaches the screen.
	 */
	private GangupCreateForTypeAdapter mTypeAdapter;
	private List<GamesBean> mGameTypeList;
	private String mRoomId;
	
	@BindView(R.id.iv_cancel) ImageView mIvCancel;
	@BindView(R.id.ll_gangup_contain) LinearLayout mLlGangUpContain;
	@BindView(R.id.rv_game_type) RecyclerView mRvGameType;
	@BindView(R.id.ed_pople_count) EditText mEtPopleCount;
	@BindView(R.id.ed_pople_des) EditText mEtGameDes;
	@BindView(R.id.tv_post) TextView mTvPost;
	
	/**
	 * Game chosen for the post; null until create info arrives with at least one game, which makes
	 * onPostClick refuse to post.
	 */
	private GamesBean mSelectGameBean;
	
	private void setRoomId(String roomId) {
		this.mRoomId = roomId;
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_TITLE, R.style.Theme_AppCompat_Dialog_Alert);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Runs on every start, when the dialog window exists, so the size and background are
		// applied again each time the dialog starts.
		initParm();
	}

	private void initParm() {
    	WindowManager.LayoutParams params = getDialog().getWindow()
                .getAttributes();
        // Leaves 50dp on each side: if 50dp is 150px on a 1080px-wide display, the dialog is 780px
        // wide.
        params.width = DensityUtils.getDisplayWidth(getContext()) - 2* DensityUtils.dp2px(getContext(),50);
        getDialog().getWindow().setAttributes(params);
        // A color of 0 is fully transparent, so only the layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().setCancelable(true);
	}
	
	@Override
	protected IGangUpNewCreatePresent installPresent() {
		IGangUpNewCreatePresent newCreatePresent = new GangUpNewCreatePresentImpl(this);
		// Reads mRoomId, so setRoomId must have run before the base class installs the presenter;
		// createAndShow sets it before show.
		newCreatePresent.setupRoomId(mRoomId);
		return newCreatePresent;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.grouproom_dialog_post_gangup_layout;
	}

	@Override
	protected void initView() {
		mGameTypeList = new LinkedList<CreateGangUpInfoBean.GamesBean>();
		mTypeAdapter = new GangupCreateForTypeAdapter(mGameTypeList,true);
		
		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(),DividerItemDecoration.HORIZONTAL);
		dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.inset_hall_recyclerview_divide_horizontal));
		
		mRvGameType.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
		mRvGameType.addItemDecoration(dividerItemDecoration);
		mRvGameType.setAdapter(mTypeAdapter);
		mTypeAdapter.setOnItemClickListener(new OnTypeItemClickListener());
		// The form stays hidden until updateNewCreateInfoView receives a non-empty list.
		mLlGangUpContain.setVisibility(View.GONE);
		mPresent.requestCreateInfo();
	}
	
	@Override
	public void updateNewCreateInfoView(List<GamesBean> list) {
		// Null or empty data leaves the previous list, the hidden form and any earlier selection
		// unchanged.
		if(list == null || list.size() <= 0) {
			return;
		}
		mGameTypeList.clear();
		mGameTypeList.addAll(list);
		mLlGangUpContain.setVisibility(View.VISIBLE);
		// The first game is preselected so a post can be made without touching the type list.
		selectGame(mGameTypeList.get(0));
	}

	@Override
	public void finishView() {
		dismissAllowingStateLoss();
		ToastUtils.showShort(R.string.grouproom_ganup_notifty_post_success);
	}
	
	private void selectGame(GamesBean game) {
		// Only one game is marked at a time: every flag is cleared before the chosen one is set,
		// then the whole list is redrawn.
		for(GamesBean bean : mGameTypeList) {
			bean.setSelect(false);
		}
		
		game.setSelect(true);
		mTypeAdapter.notifyDataSetChanged();
		this.mSelectGameBean = game;
	}
	
	@OnClick(R.id.iv_cancel)
	public void onCancelClick() {
		dismissAllowingStateLoss();
	}
	
	@OnClick(R.id.tv_post)
	public void onPostClick() {
		if(mSelectGameBean == null) {
			ToastUtils.showShort(R.string.grouproom_ganup_nofity_select_type);
			return;
		}
		String popleCountStr = mEtPopleCount.getText().toString();
		// Stays 0 when the field is empty or not a valid int (such as "abc" or a value too large
		// for int), so both cases show the prompt to enter a count below.
		int popleCount = 0;
		if(!TextUtils.isEmpty(popleCountStr)) {
			try {
				popleCount = Integer.valueOf(popleCountStr);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		if(popleCount == 0) {
			ToastUtils.showShort(R.string.grouproom_ganup_nofity_input_pople_count);
			return;
		}
		
		// Upper bound of 9: typing "12" shows the over-limit toast and nothing is posted.
		if(popleCount > 9) {
			ToastUtils.showShort(R.string.grouproom_ganup_nofity_pople_count_over);
			return;
		}
		
		String gameDes = mEtGameDes.getText().toString();
		// Any non-empty text passes, since isEmpty only checks for length zero.
		if(TextUtils.isEmpty(gameDes)) {
			ToastUtils.showShort(R.string.grouproom_ganup_nofity_input_des);
			return;
		}
		
		// Only the selected game's id, the count and the description carry user input; the two
		// middle arguments are passed as empty strings.
		mPresent.postGameCreateRequest(mSelectGameBean.getId(), "", "", popleCount, gameDes);
	}
	
	public static GangUpNewPostDialog createAndShow(FragmentManager fm,String roomId) {
		GangUpNewPostDialog gangUpNewPostDialog = new GangUpNewPostDialog();
		gangUpNewPostDialog.setRoomId(roomId);
		gangUpNewPostDialog.show(fm, null);
		return gangUpNewPostDialog;
	}
	
	/**
	 * Routes a tap on a type item to selectGame, which moves both the highlight and the post
	 * target to that game.
	 */
	private class OnTypeItemClickListener implements OnRecyclerViewItemClickListener<GamesBean> {

		@Override
		public void onItemClick(@NonNull View adapterView, int index, @NonNull GamesBean t, int headerOrFooter) {
			selectGame(t);
		}
	}
}

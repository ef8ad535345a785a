/*
 * Shows a withdrawal summary: loadViews fills a vertical list of user auth entries and sets a
 * total amount with mixed text sizes. The withdraw-all click opens a centered confirm popup.
 * Confirming calls the presenter's rechargeAllMoney with the intent's KEY_WORD extra and closes
 * the popup. Each step logs a statistics event tagged with the intent's KEY_CODE, and a successful
 * load posts a RechargeEvent for other screens.
 */
package com.yn.paopao.activity.view;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.pelvelio.www.utillibrary.DensityUtil;
import com.pelvelio.www.utillibrary.DialogUtil;
import com.yn.club.base.config.Constant;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterRechargeToPersonal;
import com.yn.paopao.adapter.TxIdenAdapter;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.event.RechargeEvent;
import com.yn.paopao.model.wallet.UserAuthInfoBean;
import com.yn.paopao.model.wallet.WithDrawModel;

import java.util.ArrayList;
import java.util.List;

public class ViewRechargeToPersonal extends BaseView implements IViewRechargeToPersonal {
	/**
	 * Shared with TxIdenAdapter and refilled in place by loadViews, so the adapter sees new
	 * entries after notifyDataSetChanged.
	 */
	private List<UserAuthInfoBean> list;
	private TxIdenAdapter adapter;
	@BindView(R.id.rl_recy)
	RecyclerView rl;
	@BindView(R.id.tv_all_number)
	TintTextView tvAllNumber;
	@BindView(R.id.tv_des)
	TintTextView tvDes;

	public ViewRechargeToPersonal(View view) {
		super(view);
	}

	@Override
	protected void initComponent() {
		ButterKnife.bind(this, getContainer());

	}

	@Override
	protected void initData() {
		list = new ArrayList<>();
		adapter = new TxIdenAdapter(getContext(), list);
		rl.setLayoutManager(new LinearLayoutManager(getContext()));
		rl.setAdapter(adapter);

	}

	@Override
	public void onLoadSuccess(Object data) {
		BusProvider.getInstance().post(new RechargeEvent());
	}


	@OnClick(2131297721)
	public void onViewClicked() {
		// The statistics id is the withdraw type (KEY_CODE), as on the withdraw list.
		String id = String.valueOf(((BaseActivity) getContext()).getIntent().getIntExtra(Constant.KEY_CODE, 0));
		StatisticsManager.getInstance().clickStatistics(83,1,0,id,"我的-我的钱包-提现-服务提现-服务提现弹窗-某宝-申请全部提现");
		// The id captured above is reused by both button handlers, so the cancel and confirm
		// events carry the same type as the opening click.
		DialogUtil.showPopWindowFromCenter(getContext(), new DialogUtil.OnDialogCallBack() {
			@Override
			public void installDialog(Dialog dialogInterface, View layout) {
				TextView tvTitle = layout.findViewById(R.id.tv_title);
				TextView tvCancle = layout.findViewById(R.id.tv_cancel);
				TextView tvConfirm = layout.findViewById(R.id.tv_confirm);
				tvTitle.setText(getContext().getString(R.string.tip_apply_total_withdraw_cash));
				tvCancle.setOnClickListener(view -> {
					StatisticsManager.getInstance().clickStatistics(83,2,0,id,"我的-我的钱包-提现-服务提现-服务提现弹窗-某宝-申请全部提现-确认弹窗-取消");
					dialogInterface.dismiss();
				});

				// Confirm sends the intent's KEY_WORD extra rather than the amount on screen, then
				// dismisses the popup right after issuing the request.
				tvConfirm.setOnClickListener(view -> {
					StatisticsManager.getInstance().clickStatistics(83,3,0,id,"我的-我的钱包-提现-服务提现-服务提现弹窗-某宝-申请全部提现-确认弹窗-确认");
					((PresenterRechargeToPersonal) getPresenter()).rechargeAllMoney(((BaseActivity) getContext()).getIntent().getStringExtra(Constant.KEY_WORD));
					dialogInterface.dismiss();
				});

			}

			@Override
			public int setLayoutId() {
				return R.layout.pop_normal_dialog;
			}
		});


	}

	@Override
	public void loadViews(WithDrawModel data) {
		if (data != null) {
			// Null auth info leaves the current list as it was, while the amount text is still
			// updated.
			if (data.getUser_auth_info() != null) {
				list.clear();
				list.addAll(data.getUser_auth_info());
				adapter.notifyDataSetChanged();
			}
			// Splits the text into three size ranges around the amount: 15sp before it, 22sp from
			// the amount up to the last character, and 15sp for that last character. For "Total
			// 100Y" with amount "100", indices 0-6 are 15sp, 6-9 are 22sp and 9-10 are 15sp. The
			// amount must occur in the text, since indexOf would give -1 and setSpan throws on an
			// invalid range.
			String tip = data.getProcessed_amount_desc();
			SpannableString spannableString = new SpannableString(tip);
			AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(DensityUtil.sp2px(getContext(), 15));
			spannableString.setSpan(span1, 0, tip.indexOf(data.getProcessed_amount()), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(DensityUtil.sp2px(getContext(), 22));
			spannableString.setSpan(span2, tip.indexOf(data.getProcessed_amount()), tip.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			AbsoluteSizeSpan span3 = new AbsoluteSizeSpan(DensityUtil.sp2px(getContext(), 15));
			spannableString.setSpan(span3, tip.length() - 1, tip.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			tvAllNumber.setText(spannableString);
			tvDes.setText(data.getCharge_desc());
		}

	}
}

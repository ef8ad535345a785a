/*
 * Lets the user move part or all of an available amount into the account. initData reads the
 * maximum amount, a type code and a rate string from the launching intent, builds the title from
 * the type, and caps the input field at that maximum as the user types. The confirm button sends a
 * positive amount to the presenter. On success, onLoadSuccess sets ViewRecharge.KEY_SUCCESS, posts
 * a RechargeEvent and closes the activity.
 */
package com.yn.paopao.activity.view;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yn.club.base.config.Constant;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.util.KeyboardUtil;
import com.yn.club.base.util.ToastUtils;
import com.yn.paopao.R;
import com.yn.paopao.activity.RechargeToAccountActivity;
import com.yn.paopao.activity.presenter.IPresenterRechargeToAccount;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.event.RechargeEvent;

public class ViewRechargeToAccount extends BaseView implements IViewRechargeToAccount {
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.et_number)
	EditText etNumber;
	@BindView(R.id.tv_show_rate)
	TextView tv_show_rate;
	private int type;
	@BindView(R.id.tv_all_money)
	TextView tv_all_money;

	/**
	 * The maximum transferable amount, as the intent string. It is both the input cap and the text
	 * filled in by the all-amount button, so it must be non-null and parse as a float.
	 */
	private String money;

	public ViewRechargeToAccount(View view) {
		super(view);
	}

	@Override
	protected void initComponent() {
		ButterKnife.bind(this, getContainer());
	}

	@Override
	protected void initData() {
		// The context must be a BaseActivity1 whose intent carries these extras; type falls back
		// to 1 when missing.
		Intent intent = ((BaseActivity1) getContext()).getIntent();
		money = intent.getStringExtra(Constant.KEY_CODE_ANOTHER);
		type = intent.getIntExtra(Constant.KEY_CODE, 1);
		String rate = intent.getStringExtra(Constant.KEY_RATE);
		tv_show_rate.setText(rate);

		KeyboardUtil.openKeyboard(etNumber);

		etNumber.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				if (editable.toString().length() > 0) {
					// A leading "." becomes "0." with the cursor moved to the end. This setText
					// re-enters afterTextChanged with "0.", which parses to 0 and passes the cap
					// check.
					if (editable.toString().startsWith(".")) {
						etNumber.setText("0.");
						etNumber.setSelection(etNumber.getText().toString().length());
					} else {
					    Float e1 = Float.valueOf(editable.toString());
						// Input above the cap is replaced by the cap: with money "100", typing
						// "150" resets the field to "100". The watcher is detached around setText
						// so the replacement does not re-run this check on itself.
						if (e1 > Float.valueOf(money)) {
                         ToastUtils.showLong(getContext(),"超出最大可兑换额度");
		                    etNumber.removeTextChangedListener(this);
		                    etNumber.setText(money);
		                    etNumber.addTextChangedListener(this);
	                    }
					}

				}

			}
		});

		String tip = "";
		// Types 1, 2 and 3 each pick a title prefix; any other value leaves the title empty while
		// the amount still shows below it.
		switch (type) {
			case 1:
				tip = getContext().getString(R.string.recharge_service) + ":" + money + getContext().getString(R.string.monetary_unit);
				break;
			case 2:
				tip = getContext().getString(R.string.recharge_reward) + ":" + money + getContext().getString(R.string.monetary_unit);
				break;

			case 3:
				tip = getContext().getString(R.string.recharge_red) + ":" + money + getContext().getString(R.string.monetary_unit);
				break;
		}

		tvTitle.setText(tip);
		tv_all_money.setText(money);

	}

	@Override
	public void onLoadSuccess(Object data) {
		// Marks success for readers of ViewRecharge.KEY_SUCCESS before notifying bus subscribers
		// and leaving. data is cast to BaseBean and its message is shown.
		ViewRecharge.KEY_SUCCESS = true;
		ToastUtils.showShort(getContext(), ((BaseBean)data).getMsg());
		BusProvider.getInstance().post(new RechargeEvent());
		((RechargeToAccountActivity) getContext()).back();
	}

	//全部充值
	@OnClick(R.id.tv_all_recharge)
	public void onTvAllRechargeClicked() {
		StatisticsManager.getInstance().clickStatistics(82, 1, 0, String.valueOf(type), "我的-我的钱包-提现-充值钻石-全部充值");
		etNumber.setText(money);
		etNumber.setSelection(money.length());
	}

	//确定
	@OnClick(R.id.tv_confirm)
	public void onTvConfirmClicked() {
		StatisticsManager.getInstance().clickStatistics(82, 2, 0, String.valueOf(type), "我的-我的钱包-提现-充值钻石-确认");
		// Empty input and values at or below zero get the same error toast; only a positive amount
		// is sent, as the raw text typed.
		if (!TextUtils.isEmpty(etNumber.getText().toString())) {
			if (Float.valueOf(etNumber.getText().toString()) > 0) {
				((IPresenterRechargeToAccount) getPresenter()).rechargeAllMoney(etNumber.getText().toString());
			} else {
				ToastUtils.showLong(getContext(), getContext().getString(R.string.error_input_number));
			}
		} else {
			ToastUtils.showLong(getContext(), getContext().getString(R.string.error_input_number));
		}
	}


	@Override
	public void releaseMemory() {
		// Hides the keyboard opened in initData after the base cleanup has run.
		super.releaseMemory();
		hideSoftKeyboard();
	}
}

/*
 * Shows and hides the soft keyboard through InputMethodManager, and decides from a touch whether
 * an open keyboard should be hidden.
 */
package com.yn.club.base.util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtil {

	public static void openKeyboard(EditText mEditText, boolean autoClear) {
		if(autoClear) {
			InputMethodManager imm = (InputMethodManager) mEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			// Toggles rather than shows, so a keyboard that is already visible is hidden instead.
			imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		} else {
			openKeyboard(mEditText);
		}
	}

	public static void openKeyboard(View view) {
		InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
	}

	/**
	 * 动态隐藏软键盘
	 */
	public static void closeKeyboard(Context context, View view) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

	}

	/**
	 * 动态隐藏软键盘
	 */
	public static void closeKeyboard(View v){
		InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	/**
	 * 根据点击区域，判断是否隐藏键盘
	 */
	public static boolean isShouldHideInput(View v, MotionEvent ev, View... views) {
		// Returns true only when v is an EditText and the touch lies outside v and every extra
		// view; ev's x and y are compared with window coordinates from getLocationInWindow. For
		// example, an EditText at (100, 200) sized 300 by 50 spans 100 to 400 and 200 to 250, so a
		// touch at (150, 220) returns false, while one exactly at x = 100 counts as outside
		// because the tests are strict.
		if (v != null && (v instanceof EditText)) {
			int[] leftTop = { 0, 0 };
			//获取输入框当前的location位置
			v.getLocationInWindow(leftTop);
			int left = leftTop[0];
			int top = leftTop[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();
			//判断现在点击的位置是否在输入框中
			if (ev.getX() > left && ev.getX() < right
					&& ev.getY() > top && ev.getY() < bottom) {
				// 点击的是输入框区域，保留点击EditText的事件
				return false;
			}
			//遍历传递进来的所有view 看点击事件有没有发射在这些view上 如果有就不把事件拦截了
			if (views == null || views.length == 0){
				return true;
			}
			for (View view : views) {
				int[] loc = { 0, 0 };
				//获取该view当前的location位置
				view.getLocationInWindow(loc);
				int locLeft = loc[0];
				int locTop = loc[1];
				int locBottom = locTop + view.getHeight();
				int locRight = locLeft + view.getWidth();
				//判断现在点击的位置是否在该view中
				if (ev.getX() > locLeft && ev.getX() < locRight
						&& ev.getY() > locTop && ev.getY() < locBottom) {
					// 点击的是该view区域，不拦截事件
					return false;
				}
			}

			return true;
		}
		return false;
	}
}

/*
 * Static helpers that build and show dialogs and popup windows around a caller-supplied layout.
 * Callers implement a small callback: the helper first asks it for a layout resource id, inflates
 * that layout, then hands the new dialog or popup back so the caller can wire views before it
 * appears. Bottom sheets use FullBottomSheetDialog sized from the screen width. Full-window popups
 * dim the activity by animating its window alpha, and reverse the dim when dismissed. Centered
 * dialogs, confirmations, warnings and input prompts are built with MaterialDialog, and button
 * clicks are routed to the callback interfaces declared here.
 */
package com.pelvelio.www.utillibrary;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import cn.qqtheme.framework.wheelpicker.R;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.HashMap;
import java.util.Map;

public class DialogUtil {

    private static final Map<Context, PopupWindow> mPopupWindowsMap = new HashMap<>();

    /**
     * Picks the out-bottom window animation when isOpaque is true and the in-bottom one otherwise.
     * The context must be an AppCompatActivity, or the cast throws ClassCastException.
     */
    @SuppressLint("ResourceType")
    private static void backgroundAlphaBottom(Context context, boolean isOpaque) {
        AppCompatActivity activity = (AppCompatActivity) context;
        if (isOpaque) {
            activity.getWindow().setWindowAnimations(R.anim.window_out_bottom);
        } else {
            activity.getWindow().setWindowAnimations(R.anim.window_in_bottom);
        }
    }


    /**
     * Same switch as the bottom variant, but with the center window animations. It has the same
     * AppCompatActivity requirement.
     */
    @SuppressLint("ResourceType")
    private static void backgroundAlphaCenter(Context context, boolean isOpaque) {
        AppCompatActivity activity = (AppCompatActivity) context;
        if (isOpaque) {

            activity.getWindow().setWindowAnimations(R.anim.window_out_center);
        } else {
            activity.getWindow().setWindowAnimations(R.anim.window_in_center);
        }

    }

    /**
     * Animates the activity window's alpha from sourceAlpha to targetAlpha over duration
     * milliseconds, writing each frame back through setAttributes. The animation always starts
     * from sourceAlpha, not from the window's current alpha. Example: 1f to 0.5f over 500 ms with
     * the default interpolator gives alpha 0.75 at 250 ms. The context must be an Activity.
     */
    private static void backgroundAlpha(final Context context, int duration, float sourceAlpha, float targetAlpha, Interpolator interpolator) {
        final WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        // Skips the animation when the window already sits at the target. So a second dim request
        // while already at 0.5 does not restart the fade.
        if (lp.alpha == targetAlpha) {
            return;
        }
        ValueAnimator mAlphaAnimator = ValueAnimator.ofFloat(sourceAlpha, targetAlpha);
        // A null interpolator falls back to linear, which is what every caller in this class
        // passes.
        if (interpolator == null) {
            interpolator = new LinearInterpolator();
        }

        mAlphaAnimator.setDuration(duration);
        mAlphaAnimator.setInterpolator(interpolator);
        mAlphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The same LayoutParams object is mutated and re-applied on every frame. The
                // window only picks up the change through setAttributes.
                lp.alpha = (Float) ((animation.getAnimatedValue()));
                ((Activity) context).getWindow().setAttributes(lp);
                ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        });
        mAlphaAnimator.start();
    }

    /**
     * Callback for dialog helpers. setLayoutId is called first to inflate the content.
     * installDialog then receives the created dialog and the inflated root view, and the helpers
     * call it before show().
     */
    public interface OnDialogCallBack {
        int setLayoutId();

        void installDialog(Dialog dialog, View contentView);
    }

    /**
     * Callback for popup helpers. installPopupWindow runs right after the popup is constructed,
     * before the helper applies its own settings.
     */
    public interface OnPopupWindow {
        int setLayoutId();

        void installPopupWindow(PopupWindow popupWindow);
    }

    /**
     * Shows a bottom sheet whose content width is the screen width minus dpWidthMargin converted
     * to pixels. Example: a 1080 px screen, a 30 dp margin and density 3 give 1080 - 90 = 990 px.
     * In disDim, only the first element is read; when it is true, dimming behind the sheet is
     * turned off.
     */
    public static void showBottomSheetDialog(final Context context, final OnDialogCallBack onDialogCallBack, int dpWidthMargin, boolean... disDim) {
        if (context == null) {
            return;
        }
        if (onDialogCallBack == null) {
            return;
        }
        // Inflated with a null parent, so the layout's root layout params are ignored. The params
        // built below replace them.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(onDialogCallBack.setLayoutId(), null);
        FullBottomSheetDialog bottomDialog = new FullBottomSheetDialog(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = ScreenUtil.getScreenWidth(context) - DensityUtil.dp2px(context, dpWidthMargin);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        bottomDialog.setContentView(viewGroup, params);
        // Looks up the sheet container by its design_bottom_sheet id and clears its background, so
        // only the inflated layout's own background shows. A null lookup would throw on the next
        // line.
        View contentView = bottomDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        contentView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        // The callback runs before show(), so listeners and view state it sets are in place when
        // the sheet appears.
        onDialogCallBack.installDialog(bottomDialog, viewGroup);
        bottomDialog.show();

        // The dim amount is changed after show(), through the window's own attributes. A null or
        // empty disDim leaves the default dim.
        if(disDim!=null&&disDim.length>0&&disDim[0]) {
            WindowManager.LayoutParams lp = bottomDialog.getWindow().getAttributes();
            lp.dimAmount =0f;
            bottomDialog.getWindow().setAttributes(lp);
        }
    }


    /**
     * Variant with the full screen width and a fixed height in pixels. It applies no margin and
     * offers no dim option.
     */
    public static void showBottomSheetDialogWithHeight(final Context context, final OnDialogCallBack onDialogCallBack, final int height) {
        if (context == null) {
            return;
        }
        if (onDialogCallBack == null) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(onDialogCallBack.setLayoutId(), null);
        FullBottomSheetDialog bottomDialog = new FullBottomSheetDialog(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = ScreenUtil.getScreenWidth(context);
        params.height = height;
        params.gravity = Gravity.CENTER_HORIZONTAL;
        bottomDialog.setContentView(viewGroup, params);
        View contentView = bottomDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        contentView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        onDialogCallBack.installDialog(bottomDialog, viewGroup);
        bottomDialog.show();
    }

    /**
     * Overload that only reorders the arguments, with the margin first. It leaves the dim setting
     * at its default.
     */
    public static void showBottomSheetDialog(final Context context, int dpWidthMargin, final OnDialogCallBack onDialogCallBack) {
        showBottomSheetDialog(context, onDialogCallBack, dpWidthMargin);
    }

    /**
     * Uses a default horizontal margin of 30 dp.
     */
    public static void showBottomSheetDialog(final Context context, final OnDialogCallBack onDialogCallBack) {
        showBottomSheetDialog(context, onDialogCallBack, 30);
    }


    /**
     * Uses the 30 dp default margin and forwards the dim flag as the single vararg.
     */
    public static void showBottomSheetDialog(final Context context, final OnDialogCallBack onDialogCallBack, boolean disDim) {
        showBottomSheetDialog(context, onDialogCallBack, 30, disDim);
    }


    /**
     * Shows a focusable popup that fills the window, anchored to the bottom of the activity's
     * decor view, and dims the activity to half alpha. The context must be an Activity. Settings
     * applied after installPopupWindow override any the callback made for the same properties.
     */
    public static void showPopWindowFromBottomToTop(final Context context, final OnPopupWindow onPopupWindow) {
        if (context == null) {
            return;
        }
        if (onPopupWindow == null) {
            return;
        }
        ViewGroup centerView = (ViewGroup) LayoutInflater.from(context).inflate(onPopupWindow.setLayoutId(), null);
        PopupWindow window = new PopupWindow(centerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        onPopupWindow.installPopupWindow(window);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//顶起pop窗口
        window.setTouchable(true);
        window.setBackgroundDrawable(new ColorDrawable());
        // Restores full window alpha over 500 ms whenever the popup is dismissed, for any reason.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DialogUtil.backgroundAlpha(context, 500, 0.5f, 1f, null);
            }
        });
        window.setAnimationStyle(R.style.popWindow_animation_bottom);
        window.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Dims only after showAtLocation, fading from 1 to 0.5 over 500 ms.
        DialogUtil.backgroundAlpha(context, 500, 1f, 0.5f, null);
    }


    /**
     * Same flow as the bottom popup, but anchored at the top of the decor view. It differs only in
     * gravity and animation style.
     */
    public static void showPopFromTop(final Context context, final OnPopupWindow onPopupWindow) {
        if (context == null) {
            return;
        }
        if (onPopupWindow == null) {
            return;
        }
        ViewGroup centerView = (ViewGroup) LayoutInflater.from(context).inflate(onPopupWindow.setLayoutId(), null);
        PopupWindow window = new PopupWindow(centerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        onPopupWindow.installPopupWindow(window);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//顶起pop窗口
        window.setTouchable(true);
        window.setBackgroundDrawable(new ColorDrawable());
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DialogUtil.backgroundAlpha(context, 500, 0.5f, 1f, null);
            }
        });
        window.setAnimationStyle(android.R.style.Animation_Dialog);
        // This is anchored at the top, using the platform dialog animation.
        window.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.TOP, 0, 0);
        DialogUtil.backgroundAlpha(context, 500, 1f, 0.5f, null);
    }

    /**
     * Uses a default horizontal margin of 80, which is treated as dp by the overload chain.
     */
    public static void showPopWindowFromCenter(final Context context, final OnDialogCallBack onDialogCallBack) {
        showPopWindowFromCenter(context, 80,  onDialogCallBack);
    }

    /**
     * Passes true for isDpOrPx, so pxWidthMargin is converted from dp to pixels.
     */
    public static void showPopWindowFromCenter(final Context context, int pxWidthMargin,final OnDialogCallBack onDialogCallBack) {
        showPopWindowFromCenter(context, true, pxWidthMargin, onDialogCallBack);
    }


    /**
     * Shows a centered MaterialDialog with a transparent background around the inflated layout.
     * isDpOrPx decides whether widthMargin is converted from dp (true) or used as raw pixels
     * (false).
     */
    public static void showPopWindowFromCenter(final Context context, boolean isDpOrPx, int widthMargin, final OnDialogCallBack onDialogCallBack) {
        if (context == null) {
            return;
        }
        if (onDialogCallBack == null) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(onDialogCallBack.setLayoutId(), null);
        viewGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Builds a transparent MaterialDialog with the inflated layout as its custom view, wrapped
        // in a scroll view (the second customView argument).
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .backgroundColor(android.graphics.Color.TRANSPARENT)
                .customView(viewGroup, true).build();
        dialog.getWindow().getDecorView().setBackgroundColor(android.graphics.Color.TRANSPARENT);
        // The keyboard starts hidden, and the window resizes when it opens.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        onDialogCallBack.installDialog(dialog, viewGroup);
        // Clears padding on the custom view after the callback runs, so padding the callback set
        // on that view is lost.
        dialog.getCustomView().setPadding(0, 0, 0, 0);
        dialog.show();
        // The width is applied after show(), to the shown window's attributes. Example: a 1080 px
        // screen with an 80 dp margin at density 2 gives 1080 - 160 = 920 px; with isDpOrPx false
        // it gives 1080 - 80 = 1000 px.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtil.getScreenWidth(context) -  (isDpOrPx ? DensityUtil.dp2px(context, widthMargin) : widthMargin);
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Two-button dialog whose button labels come from string resource ids. A null context returns
     * without showing anything.
     */
    public static void showBasicDialog(Context context,
                                       String title,
                                       int positiveText,
                                       int negativeText,
                                       String message,
                                       final View.OnClickListener onSubmitListener,
                                       final View.OnClickListener onCancelListener) {
        if (context == null) {
            return;
        }
        new MaterialDialog.Builder(context)
                .title(title)
                .content(message)
                .positiveText(positiveText)
                .negativeText(negativeText)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (onSubmitListener != null) {
                            // The listener always receives null as its View, so implementations
                            // must not use that argument.
                            onSubmitListener.onClick(null);
                        }
                    }
                }).onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (onCancelListener != null) {
                            onCancelListener.onClick(null);
                        }
                    }
                })
                .show();
    }


    /**
     * Same dialog as the resource-id overload, with literal button labels. Listeners again receive
     * a null View.
     */
    public static void showBasicDialog(Context context,
                                       String title,
                                       String positiveText,
                                       String negativeText,
                                       String message,
                                       final View.OnClickListener onSubmitListener,
                                       final View.OnClickListener onCancelListener) {
        if (context == null) {
            return;
        }
        new MaterialDialog.Builder(context)
                .title(title)
                .content(message)
                .positiveText(positiveText)
                .negativeText(negativeText)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (onSubmitListener != null) {
                            onSubmitListener.onClick(null);
                        }
                    }
                }).onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (onCancelListener != null) {
                            onCancelListener.onClick(null);
                        }
                    }
                })
                .show();
    }


    /**
     * Single-action callback used by the warning helpers.
     */
    public interface OnClickMakeTrue {
        void click();
    }

    /**
     * Resolves the message id before the null check in the String overload runs, so context must
     * be non-null here. The created dialog is not returned.
     */
    public static void warn(Context context, int messageId, OnClickMakeTrue callBack) {
        warn(context, context.getString(messageId), callBack);
    }

    /**
     * One-button warning with the tip title and fixed colors. It returns the shown dialog, or null
     * when context is null.
     */
    public static Dialog warn(Context context, String message, final OnClickMakeTrue callBack) {
        if (context == null) {
            return null;
        }
        Dialog dialog = new MaterialDialog.Builder(context)
                .title(R.string.tip_title)
                .content(message)
                .backgroundColor(Color.WHITE)
                .titleColor(Color.BLACK)
                .contentColor(Color.GRAY)
                .positiveText(R.string.yes_know)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .build();
        // The callback is attached to dismissal rather than to the button, so it fires however the
        // dialog closes, including after the button's own dismiss.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (callBack != null) {
                    callBack.click();
                }
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Resolves the message id first, so context must be non-null. The created dialog is not
     * returned.
     */
    public static void warnDoubleDirection(Context context, int messageId, OnClickMakeTrue callBack) {
        warnDoubleDirection(context, context.getString(messageId), callBack);
    }

    /**
     * Delegates with false for the trailing flag.
     */
    public static void warnDoubleDirection(Context context, String message, final OnClickMakeTrue callBack) {
        warnDoubleDirection(context, message, callBack, false);
    }


    /**
     * Adapts OnClickMakeTrue to OnClickCallBack and forwards only positive clicks. Negative clicks
     * are ignored. callBack is invoked without a null check, so it must be non-null when the user
     * confirms.
     */
    public static void warnDoubleDirection(Context context, String message, final OnClickMakeTrue callBack, boolean disPosiviteClickDismiss) {

        warnDoubleDirection(context,message,new OnClickCallBack(){
            @Override
            public void click(boolean positive){
                if(positive) {
                  callBack.click();
                }
            }
        });


    }



    /**
     * Reports which button was pressed: true for confirm, false for cancel.
     */
    public interface OnClickCallBack{
       void click(boolean positive);
    }

    /**
     * Convenience base class that forwards click(positive) to confirmed with the same boolean.
     */
    public abstract static class DialogTipsDoubly implements OnClickCallBack {
        public abstract void confirmed(boolean confirm);

        @Override
        public void click(boolean positive) {
            confirmed(positive);
        }
    }


    /**
     * Cancel/confirm dialog that cannot be closed by touching outside. It returns the
     * already-shown dialog, or null when context is null.
     */
    public static Dialog warnDoubleDirection(final Context context, String message, final OnClickCallBack callBack) {
        if (context == null) {
            return null;
        }
        Dialog dialog = new MaterialDialog.Builder(context)
                .title(R.string.tip_title)
                .content(message)
                .backgroundColor(Color.WHITE)
                .titleColor(Color.BLACK)
                .contentColor(Color.GRAY)
                .canceledOnTouchOutside(false)
                .negativeText(R.string.cancel)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                            // The callback runs before dismiss(), so it sees the dialog still
                            // showing.
                            if(callBack!=null){
                                callBack.click(false);
                            }

                        dialog.dismiss();
                    }
                })
                .positiveText(R.string.confirm)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                            // Same order as the cancel button: report true first, then dismiss.
                            if(callBack!=null){
                                callBack.click(true);
                            }

                        dialog.dismiss();
                    }
                })
                .show();

        return dialog;
    }



    public interface  OnClickInputCallBack{
      void negative();

        void positive(String text);
    }

    /**
     * Input prompt whose hint comes from hintId, prefilled empty, with the allowed input length
     * set to the range 0 to limit. Context is used without a null check.
     */
    public static Dialog inputDoubleDirection(Context context,int messageId,int inputTypes,int hintId,int limit, final OnClickInputCallBack onClickInputCallBack) {

        MaterialDialog materialDialog =  new MaterialDialog.Builder(context)
                .content(messageId)
                .inputType(inputTypes)
                .input(context.getString(hintId), "", new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {

                    }
                })
                .inputRange(0, limit)
                .negativeText(R.string.cancel)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // A null callback makes the cancel button report nothing.
                        if(onClickInputCallBack!=null) {
                            onClickInputCallBack.negative();
                        }

                    }
                })
                .positiveText(R.string.confirm)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Dismisses first, then reports the current text of the input field as a
                        // String.
                        dialog.dismiss();
                        if(onClickInputCallBack!=null) {
                            onClickInputCallBack.positive(dialog.getInputEditText().getText().toString());
                        }

                    }
                })
                .build();
        materialDialog.show();
        return materialDialog;

    }

}

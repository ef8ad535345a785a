/*
 * Shows short or long toasts in a custom bottom-anchored layout, taking text either directly or
 * from a string resource, with either an explicit Context or the application instance. Each show
 * overload funnels into makeShortText or makeLongText, which skip the toast while the
 * application's getmFinalCount() is zero or below, then build the view in createToast. On API 24
 * and 25, fixToastBug uses reflection to swap the toast's internal TN handler for ProxyTNHandler,
 * so window-token exceptions thrown while showing are caught and printed rather than crashing.
 */
package com.yn.club.base.util;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.yn.club.R;
import com.yn.club.base.PPApplication;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Toast
 */
public class ToastUtils {

    public static void makeShortText(String str, Context context) {
        // Both guards come before any view inflation, so a null context or a zero count costs
        // nothing and shows nothing.
        if (null == context || PPApplication.getInstance().getmFinalCount() <= 0) {
            return;
        }
        Toast toast = createToast(context, str);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void makeLongText(String str, Context context) {
        if (null == context || PPApplication.getInstance().getmFinalCount() <= 0) {
            return;
        }
        Toast toast = createToast(context, str);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    private static Toast createToast(Context context, String message) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_toast_layout, null);
        TextView textView = view.findViewById(R.id.text_content);
        textView.setText(message);
        Toast toast = new Toast(context);
        // Spans the full width at the bottom, lifted by 56 dp converted to pixels through
        // ComUtils.dip2px.
        toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, ComUtils.dip2px(56));
        toast.setView(view);
        // Runs before show so the proxy handler is in place when the show message is dispatched.
        fixToastBug(toast);
        return toast;
    }


    /**
     * 长时间显示toast
     *
     * @param context
     * @param strId
     */
    public static void showLong(Context context, String strId) {
        ToastUtils.makeLongText(strId, context);
    }

    /**
     * Resolves the resource id with the given context before delegating; an unknown id makes
     * getString throw Resources.NotFoundException.
     */
    public static void showLong(Context context, int strId) {
        ToastUtils.makeLongText(context.getResources().getString(strId), context);
    }

    /**
     * 短时间显示toast
     *
     * @param context
     * @param strId
     */
    public static void showShort(Context context, String strId) {
        ToastUtils.makeShortText(strId, context);
    }

    public static void showShort(Context context, int strId) {
        ToastUtils.makeShortText(context.getResources().getString(strId), context);
    }

    /**
     * 长时间显示toast
     *
     * @param strId
     */
    public static void showLong(String strId) {
        // Uses the application instance as context, so callers need no Activity.
        ToastUtils.showLong(PPApplication.getInstance(), strId);
    }

    /**
     * 短时间显示toast
     *
     * @param strId
     */
    public static void showShort(String strId) {
        ToastUtils.showShort(PPApplication.getInstance(), strId);
    }

    /**
     * 长时间显示toast
     *
     * @param strId
     */
    public static void showLong(int strId) {
        ToastUtils.showLong(PPApplication.getInstance(), strId);
    }

    /**
     * 短时间显示toast
     *
     * @param strId
     */
    public static void showShort(int strId) {
        ToastUtils.showShort(PPApplication.getInstance(), strId);
    }

    /**
     * Uses the stock toast layout centred on screen and, unlike the other entry points, does not
     * check getmFinalCount().
     */
    @Deprecated
    public static void showCenterToast(Context context, String msg) {
        final Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        fixToastBug(toast);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }


    /**
     * Android　N　的BadTokenException问题
     *
     * @param t Toast instance
     */
    private static void fixToastBug(final Toast t) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Applies only from API 24 up to but excluding API 26; on other versions the toast is left
        // untouched.
        if (sdkInt >= Build.VERSION_CODES.N && sdkInt < Build.VERSION_CODES.O) { //7.0-7.1
            try {
                Field tnField = t.getClass().getDeclaredField("mTN");
                if (tnField == null) {
                    return;
                }
                tnField.setAccessible(true);

                // Reads the private mTN object, whose mHandler field is then replaced by a proxy
                // that calls back into TN's own handleShow and handleHide.
                Object tnObject = tnField.get(t);
                if (tnObject == null) {
                    return;
                }

                Field handlerField = tnObject.getClass().getDeclaredField("mHandler");
                if (handlerField == null) {
                    return;
                }
                Log.d("TN class is %s.", tnObject.getClass().toString());
                handlerField.setAccessible(true);

                // The new Handler binds to the calling thread's Looper, so this must run on a
                // thread that has one, normally the main thread.
                Handler handler = new ProxyTNHandler(tnObject);
                handlerField.set(tnObject, handler);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stands in for TN's handler and forwards messages to TN's private handleShow and handleHide
     * through reflection, catching their failures.
     */
    private static class ProxyTNHandler extends Handler {

        private Object tnObject;
        private Method handleShowMethod;
        private Method handleHideMethod;

        ProxyTNHandler(Object obj) {
            tnObject = obj;

            Class<?> aClass;
            // If either method is missing, its field stays null and the matching messages are
            // ignored.
            try {
                aClass = tnObject.getClass();
                handleShowMethod = aClass.getDeclaredMethod("handleShow", IBinder.class);
                handleShowMethod.setAccessible(true);

                handleHideMethod = tnObject.getClass().getDeclaredMethod("handleHide");
                handleHideMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // Message 0 carries the window token in obj and shows the toast; 1 and 2 both hide it;
            // other codes only reach super.
            switch (msg.what) {
                case 0:
                    IBinder windowToken = (IBinder) msg.obj;

                    if (handleShowMethod != null) {
                        try {
                            // Exceptions thrown inside handleShow arrive wrapped in
                            // InvocationTargetException and are printed, so a stale window token
                            // does not propagate out of the message loop.
                            handleShowMethod.invoke(tnObject, windowToken);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        } catch (WindowManager.BadTokenException badTokenException) {
                            badTokenException.printStackTrace();
                        }
                    }

                    break;
                case 1:
                    if (handleHideMethod != null) {
                        try {
                            handleHideMethod.invoke(tnObject);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 2:
                    if (handleHideMethod != null) {
                        try {
                            handleHideMethod.invoke(tnObject);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    }
}

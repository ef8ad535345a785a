/*
 * Clears references that the system InputMethodManager keeps to views, using reflection on its
 * private fields, so a finished Activity's views can be released. fixLeak nulls one field and
 * caches its Field object in static state across calls. fixInputMethodManagerLeak checks three
 * fields and clears only those pointing at a view of the given context. Reflection failures are
 * printed and do not stop the call.
 */
package com.yn.club.base.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public class InputMethodManagerUtils {


    private static boolean hasField = true;

    /**
     * Looked up once from the first InputMethodManager seen, then reused on later calls.
     */
    private static Field field = null;

    public static void fixLeak(Context context){
        if(!hasField){
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm == null){
            return;
        }
        String viewNames[] = new String[]{"mLastSrvView"};
        for(String viewName: viewNames) {
            try {
                if(field == null){
                    field = imm.getClass().getDeclaredField(viewName);
                }
                if(field == null){
                    hasField = false;
                }
                if(field != null) {
                    field.setAccessible(true);
                    // Cleared unconditionally, whatever context the stored view belongs to.
                    field.set(imm, null);
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    public static void fixInputMethodManagerLeak(Context destContext) {
        if (destContext == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) destContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        String arr[] = new String[]{"mCurRootView", "mServedView", "mNextServedView"};
        Field field;
        Object obj_get;
        for (int i = 0; i < arr.length; i++) {
            String param = arr[i];
            try {
                field = imm.getClass().getDeclaredField(param);
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }
                obj_get = field.get(imm);
                if (obj_get != null && obj_get instanceof View) {
                    View v_get = (View) obj_get;
                    // Only views owned by destContext are cleared, so the input method keeps its
                    // reference to another window's view.
                    if (v_get.getContext() == destContext) {

                        field.set(imm, null);
                    } else {

                        // The first field holding a view from another context ends the scan, and
                        // later fields stay untouched.
                        break;
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
}

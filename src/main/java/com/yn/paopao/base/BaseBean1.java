/*
 * Makes subclasses Parcelable through reflection instead of hand-written field code. writeToParcel
 * writes every non-static field declared on the runtime class with writeValue. The Parcel
 * constructor reads the values back, one per field, in the same declaration order with readValue.
 * Both loops depend on getDeclaredFields giving the same order on each side, and they only cover
 * fields of the concrete class, not inherited ones.
 */
package com.yn.paopao.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvelio.www.utillibrary.LogUtil;
import com.yn.club.base.model.BaseBean;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * 已废弃
 */
@Deprecated
public abstract class BaseBean1 extends BaseBean implements Parcelable {

    public BaseBean1() {
    }

    /**
     * A subclass must chain to this from its own Parcel constructor; field values come back in the
     * order they were written.
     */
    protected BaseBean1(Parcel in) {
        try {
            Class cls = getClass();
            for (Field field : cls.getDeclaredFields()) {
                // Static fields are skipped on both sides, so the written and read value counts
                // stay equal.
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                field.set(this, in.readValue(cls.getClassLoader()));
            }
        } catch (Exception e) {
            // A failed field read is logged and rethrown, so no partly read object is returned.
            LogUtil.e(TAG, e.getMessage() + "/" + e.getCause());
            throw new RuntimeException(e);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            Class cls = getClass();
            for (Field field : cls.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                dest.writeValue(field.get(this));
            }
        } catch (Exception e) {
            // A write failure is only logged, so the parcel may end up with fewer values than the
            // reader expects.
            LogUtil.e(TAG, e.getMessage() + "/" + e.getCause());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}

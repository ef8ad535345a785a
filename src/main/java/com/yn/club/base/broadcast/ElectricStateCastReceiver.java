/*
 * Keeps a charging flag in SPManager. Battery-change broadcasts set it from the charge status and
 * also work out a low-battery flag held only in this receiver. Power connected and disconnected
 * broadcasts, plus two plain test actions, set the stored flag directly.
 */
package com.yn.club.base.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.util.Log;

import com.yn.club.base.manager.SPManager;

public class ElectricStateCastReceiver extends BroadcastReceiver {
    private static String TAG = ElectricStateCastReceiver.class.getSimpleName();
    private int mBatteryPercent;

    /**
     * 是否处于低电量提醒
     */
    private boolean mLowerPower;
    /**
     * 低电量警戒值
     */
    private int mLowBatteryWarningPercent;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.d(TAG, "action is " + action);
        switch (action) {
            case Intent.ACTION_BATTERY_CHANGED:
                // A missing level extra reads as 100, which is above any warning value up to 99,
                // so the battery is then not treated as low.
                mBatteryPercent = intent.getIntExtra("level", 100);
                int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                Log.d(TAG, " battery state is " + status);
                if (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL) {
                    SPManager.getInstance().setElectricState(true);
                } else {
                    SPManager.getInstance().setElectricState(false);
                }
                // Low means at or below mLowBatteryWarningPercent. With a warning value of 20, a
                // level of 20 gives true and a level of 21 gives false.
                mLowerPower = mBatteryPercent > mLowBatteryWarningPercent ? false : true;

                // Reads back the flag stored just above, so charging or full always clears the
                // low-battery state.
                if (SPManager.getInstance().getElectricState()) {
                    mLowerPower = false;
                }

                break;
            case Intent.ACTION_POWER_CONNECTED:
            case "test.charge":
                SPManager.getInstance().setElectricState(true);
                break;
            case Intent.ACTION_POWER_DISCONNECTED:
            case "test.uncharge":
                SPManager.getInstance().setElectricState(false);
                break;

        }
    }
}

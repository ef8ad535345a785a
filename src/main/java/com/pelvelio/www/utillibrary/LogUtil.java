package com.pelvelio.www.utillibrary;

import com.yn.club.base.util.LogUtils;

/**
 * The app's log helpers (i, d, e...) under the name the older code uses.
 */
public class LogUtil extends LogUtils {
}

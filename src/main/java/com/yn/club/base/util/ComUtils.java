/*
 * Helpers for screen unit conversion, package version lookup, overlay-permission checks and,
 * mostly, request signing. The signing path collects request parameters into a map and adds a
 * fixed set of device, app, channel, login and timestamp fields. It then hands the map to sign,
 * which formats it with SortUtils.formatUrlParam, appends a constant suffix and returns the
 * lowercase hex MD5 via encode2hex. The multipart variants write every signed field into both the
 * map and the builder, so the hash covers the values actually sent. getRealSign and
 * getFormBodySign instead recover the parameters from a URL or form that is already built.
 */
package com.yn.club.base.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.pelvelio.www.utillibrary.TimeUtil;
import com.ishumei.smantifraud.SmAntiFraud;
import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.config.Constant;
import com.yn.club.base.manager.SPManager;
import com.yn.club.base.manager.UserManager;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ComUtils {

	/**
	 * Indexed by field position in getPostBody when isKeyOnly is set: position i takes the letter
	 * at index i. The 52 letters cover positions 0 through 51.
	 */
	private static String KEY_CHAR = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
	/**
	 * Placed between the original key and the KEY_CHAR letter so that repeated parameter names get
	 * distinct HashMap keys and don't overwrite each other. For example, two id fields at
	 * positions 1 and 2 become id+KEY_MAP+b and id+KEY_MAP+c.
	 */
	public static String KEY_MAP = "key_is_same";

	/**
	 * 是否是资讯详情链接
	 *
	 *
	 * @param url
	 * @return
	 */
	public static boolean isNewsUrl(String url) {
		// Null or empty input is treated as not a detail link.
		if (TextUtils.isEmpty(url))
			return false;
		 // Plain substring match, so the marker path counts anywhere in the string, including
		 // inside another parameter's value.
		 if (url.contains("/h5/detail?messageid")) {
		 	return true;
		 }
		return false;
	}

	public static int dip2px(float dpValue) {
		Resources resources = PPApplication.getInstance().getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		float density = metrics.density;
		// Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10dp at
		// density 2.75 gives 27.5 + 0.5 = 28.
		return (int) (dpValue * density + 0.5f);
	}

	public static int sp2px(float spValue) {
		Resources resources = PPApplication.getInstance().getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		float scale = metrics.scaledDensity;
		// Same rounding as dip2px, but scaledDensity also follows the user's font-size setting:
		// 14sp at scale 3.0 gives 42.
		return (int) (spValue * scale + 0.5f);
	}

	public static boolean isIntentSafe(Context context, Intent intent) {
		PackageManager packageManager = context.getPackageManager();
		List<ResolveInfo> activities = packageManager.queryIntentActivities(
				intent, 0);
		// True when at least one activity resolves the intent, so a caller can check before
		// startActivity instead of getting ActivityNotFoundException.
		return activities.size() > 0;
	}


	//加密
	public static String encode2hex(String str) {
		// Each MD5 byte is masked with 0xFF so negative bytes become 0..255, then padded to two
		// hex digits. A byte 0x0A gives "a", padded to "0a". The 16 digest bytes therefore always
		// yield 32 characters.
		byte[] data = encode2bytes(str);
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < data.length; ++i) {
			String temp=Integer.toHexString(0xFF & data[i]);
			if(temp.length()==1){
				sb.append('0');
			}
			sb.append(temp);
		}
		return sb.toString();
	}

	/**
	 * @param cusToken 　自定义token, 可以为nil
	 * @param uid　      用户ID, 可以为nil
	 * @param udid　     设备唯一串行号, 可以为nil
	 * @param imei　     设备唯一标识, 可以为nil
	 * @param actionStr　需要访问的请求url, 可以为nil
	 * @param paramsStr
	 */
	public static String getToken(String cusToken, String uid, String udid,
			String imei, String actionStr, String paramsStr) {
		// Null arguments join as the text "null" through string concatenation. The token is a
		// double hash: first the MD5 hex of all fields joined, then the MD5 hex of cusToken
		// prefixed to that digest.
		String totalStr = cusToken + uid + udid + imei + actionStr + paramsStr;
		return encode2hex(cusToken + encode2hex(totalStr));
	}



	//加密
	private static byte[] encode2bytes(String str) {
		MessageDigest md5 = null;
		byte[] md = null;
		try {
			// Hashes the UTF-8 bytes of str into a 16-byte digest; returns null if the algorithm
			// or charset is unavailable.
			md5 = MessageDigest.getInstance("MD5");
			md5.reset();
			md5.update(str.getBytes("UTF-8"));
			md = md5.digest();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			return null;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		}
		// 加密后的二进制数组
		return md;
	}

	public static String getVersionName(Context context) {
		String versionName = "1.0.0";
		try {
			// Looks up a fixed package name rather than context.getPackageName(); on
			// NameNotFoundException the default above is returned.
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo("com.yn.club", 0);
			versionName = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}

	public static int getVersionCode(Context context) {
		int versionCode = 1;
		try {
			// Same lookup as getVersionName, falling back to 1.
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo("com.yn.club", 0);
			versionCode = packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}

	public static String getEncodeString(String str) {
		// Null and empty strings are returned unchanged. Otherwise spaces become + and reserved
		// characters become %XX escapes.
		if (!TextUtils.isEmpty(str)) {
			try {
				return URLEncoder.encode(str, "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return str;
	}

	public static String getAppName() {
		return PPApplication.getInstance().getString(R.string.app_name);
	}


	/**
	 * Instance method, unlike the other helpers here. It calls checkOp by reflection with op code
	 * 24, the calling uid and this package. Any reflection or invocation failure is swallowed and
	 * reported as not allowed.
	 */
	public boolean checkAlertWindowsPermission(Context context) {
		try {
			Object object = context.getSystemService(Context.APP_OPS_SERVICE);
			if (object == null) {
				return false;
			}
			Class opsClass = object.getClass();
			Class[] paramTypes = new Class[3];
			paramTypes[0] = Integer.TYPE;
			paramTypes[1] = Integer.TYPE;
			paramTypes[2] = String.class;
			Method method = opsClass.getMethod("checkOp", paramTypes);
			if (method == null) {
				return false;
			}
			Object[] args = new Object[3];
			args[0] = Integer.valueOf(24);
			// Outside an incoming binder call this is the app's own uid.
			args[1] = Binder.getCallingUid();
			args[2] = context.getPackageName();
			int mode = ((Integer) method.invoke(object, args)).intValue();
			return mode == AppOpsManager.MODE_ALLOWED;
		} catch (Exception ex) {
		}
		return false;
	}

	/**
	 * 判断悬浮窗权限
	 * 目前几乎所有国产ROM都或多或少修改了6.0悬浮窗权限，所以这个代码只能作为参考，具体要看不同ROM的实现
	 */
	public static boolean hasPermission(Context context) {
		// From API 23 the platform query is used; older versions fall back to the reflective
		// app-ops check.
		if (Build.VERSION.SDK_INT >= 23) {
			return Settings.canDrawOverlays(context);
		} else {
			return hasPermissionBelowMarshmallow(context);
		}
	}

	/**
	 *
	 * 不具体到某一手机设备，统一判断 
	 * 检测通过APPOPS实现的权限
	 *
	 * @param context
	 * @return
	 */
	public static boolean hasPermissionOnActivityResult(Context context) {
		// The two manufacturer-specific checks run before any version test, so on those devices
		// the API branches are never reached. API 26 exactly is probed by adding a real window;
		// other versions follow the same split as hasPermission.
		if (android.os.Build.MANUFACTURER.equals("Xiaomi")) {
			return MIDevierUtil.isFloatWindowOpAllowed(context);
		} else if (android.os.Build.MANUFACTURER.equals("Meizu")) {
			return MeiZuDevierUtil.checkFloatWindowPermission(context);
		} else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
			return hasPermissionForO(context);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			return Settings.canDrawOverlays(context);
		} else {
			return hasPermissionBelowMarshmallow(context);
		}
	}

	/**
	 * 检测通过APPOPS实现的权限
	 *
	 * @param context
	 * @return
	 */
	@RequiresApi(api = Build.VERSION_CODES.KITKAT)
	static boolean hasPermissionBelowMarshmallow(Context context) {
		try {
			// Same reflective checkOp call as checkAlertWindowsPermission, typed against
			// AppOpsManager. The (int) cast unboxes the returned Integer, and any exception yields
			// false.
			AppOpsManager opsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
			Class<?> appOpsMgrClass = AppOpsManager.class;
			Method checkOpMethod = appOpsMgrClass.getMethod("checkOp", int.class, int.class, String.class);

			int result = (int) checkOpMethod.invoke(opsManager, 24, Binder.getCallingUid(), context.getApplicationContext().getPackageName());
			return result == AppOpsManager.MODE_ALLOWED;
		} catch (Exception e) {
		}
		return false;
	}

	@RequiresApi(api = Build.VERSION_CODES.M)
	private static boolean hasPermissionForO(Context context) {
		// Tests permission by adding a zero-size, non-focusable, transparent view to the window
		// manager. If adding throws, the overlay counts as not permitted.
		try {
			WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			if (wm == null) return false;
			// The only caller reaches this method on API 26, so in practice the type is replaced
			// by the branch below.
			int type = 2003;
			if (Build.VERSION.SDK_INT >= 26) {//8.0新特性
				type = 2038;
			}
			View view = new View(context);
			WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams(0, 0, type,
					WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
					PixelFormat.TRANSPARENT);
			view.setLayoutParams(wmParams);
			wm.addView(view, wmParams);
			// Removing at once means the probe leaves no window behind.
			wm.removeView(view);
		} catch (Exception exception) {
			return false;
		}
		return true;
	}

	public static String getRealSign(HttpUrl.Builder postBody) {
		// Rebuilds the URL and hashes its query, whose fields are split at &. Fields without = are
		// skipped. Keys and values are URL-decoded before formatting, so the hash covers raw
		// values. Returns null when there is no text after ?.
		String url = postBody.build().toString();
		String[] arr = url.split("\\?");
		if (arr != null && arr.length >= 2) {
			String params = arr[1];
			if (params != null) {
				String[] fields = params.split("&");
				if (fields != null && fields.length > 0) {
					ArrayList<String> arrayList = new ArrayList<>();
					for (int i = 0; i < fields.length; i++) {
						String str = fields[i];
						if (str.contains("=")) {
							// Limit 2 keeps any later = inside the value: a=b=c gives key a and
							// value b=c.
							String[] valEnty = str.split("=", 2);
							if (valEnty != null && valEnty.length >= 2) {
								try {
									arrayList.add(URLDecoder.decode(valEnty[0], "UTF-8") + "=" + URLDecoder.decode(valEnty[1], "UTF-8"));
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
							} else {
								arrayList.add(valEnty[0] + "=");
							}
						}
					}
					// Same suffix-and-MD5 steps as sign, but from a list, so repeated keys are all
					// kept rather than collapsed.
					params = SortUtils.formatUrlParam(arrayList, "utf-8", true) + "YOUR_SIGN_KEY";
					return encode2hex(params);
				}
			}
		}
		return null;
	}

	public static String getPostBody(String url, String timerTag) {
		// Parses a query-style string into a map, then adds the common fields and returns only the
		// signature. The caller supplies timerTag, so the timestamp it sends must be the same one
		// passed here for the hash to match.
		HashMap<String, String> map = new HashMap<>();
		if (url != null) {
			// Without &, the whole string is one pair split at the first =, and its value stays
			// URL-encoded; the multi-pair branch decodes its values.
			if (url.contains("&")) {
				String[] arr = url.split("&");
				for (int i = 0; i < arr.length; i++) {
					if (arr[i].contains("=")) {
						// Split without a limit: k= gives just [k], stored as an empty value
						// below, and k=v=w keeps only v.
						String[] item = arr[i].split("=");
						if (item!=null && item.length>1) {
							try {
								map.put(item[0], URLDecoder.decode(item[1], "UTF-8"));
							} catch (UnsupportedEncodingException e) {
								e.printStackTrace();
							}
						} else {
							map.put(item[0],"");
						}
					}
				}
			} else {
				if (url.contains("=")) {
					String[] item = url.split("=", 2);
					map.put(item[0], item[1]);
				}
			}
		}
		// The common fields are put after the parsed pairs, so a parsed parameter with the same
		// name, such as timestamp, is replaced here.
		map.put("timezone", Constant.getTimeZONE());
		map.put("udid", SPManager.getInstance().getUdid());
		// Adds imei to the same map instance.
		map = ComUtils.getBaseMap(map);
		map.put("package_name","com.yn.club");
		map.put("app_version", "1.2.2");
		map.put("timestamp", timerTag);
		map.put("channel", ChannelUtil.getChannelID());
		map.put("deviceId", SmAntiFraud.getDeviceId());
		map.put("platform", "android");
		if (UserManager.getInstance().isLogin()) {
			map.put("login_uid", UserManager.getInstance().getUserId());
		} else {
			map.put("login_uid", "");
		}
		return sign(map);
	}

	public static HashMap<String, String> getBaseMap(HashMap<String, String> map){
		// Mutates the map it is given and returns that same map.
		map.put("imei", SPManager.getInstance().getImei());
		return map;
	}




	public static okhttp3.MultipartBody.Builder getPostBody(MultipartBody.Builder builder, String url) {
		// Delegates with isKeyOnly false, so parameter names are used unchanged.
		return getPostBody(false, builder, url);
	}

	public static okhttp3.MultipartBody.Builder getPostBody(boolean isKeyOnly,MultipartBody.Builder builder, String url) {
		// Parsed pairs go only into the signature map. The builder receives only the common fields
		// and sign from this method.
		HashMap<String, String> map = new HashMap<>();
		if (url != null) {
			if (url.contains("&")) {
				String[] arr = url.split("&");
				for (int i = 0; i < arr.length; i++) {
					if (arr[i].contains("=")) {
						String[] item = arr[i].split("=");
						if(item != null && item.length > 1){
							try {
								if (isKeyOnly) {
									// i counts every &-separated field, including ones skipped for
									// lacking =, so the letter follows the field's position in
									// url.
									map.put(item[0] + KEY_MAP + KEY_CHAR.substring(i, i + 1), URLDecoder.decode(item[1], "UTF-8"));
								} else {
									map.put(item[0], URLDecoder.decode(item[1], "UTF-8"));
								}
							} catch (UnsupportedEncodingException e) {
								e.printStackTrace();
							}
						} else {
							map.put(item[0], "");
						}
					}
				}
			} else {
				if (url.contains("=")) {
					String[] item = url.split("=", 2);
					map.put(item[0], item[1]);
				}
			}
		}
		// The TimeUtil value is divided by 1000 and truncated: 1700000000123 becomes 1700000000.
		// parseLong throws if the value is not numeric.
		String timerTag = String.valueOf(Long.parseLong(TimeUtil.getTimeTag(TimeUtil.getDataTime(null), null)) / 1000);
		map.put("timezone", Constant.getTimeZONE());
		builder.addFormDataPart("timezone", Constant.getTimeZONE());
		map.put("udid", SPManager.getInstance().getUdid());
		builder.addFormDataPart("udid", SPManager.getInstance().getUdid());
		map.put("imei", SPManager.getInstance().getImei());
		builder.addFormDataPart("imei", SPManager.getInstance().getImei());
		map.put("package_name", "com.yn.club");
		builder.addFormDataPart("package_name", "com.yn.club");
		map.put("app_version", "1.2.2");
		builder.addFormDataPart("app_version", "1.2.2");
		map.put("timestamp", timerTag);
		builder.addFormDataPart("timestamp", timerTag);
		map.put("channel", ChannelUtil.getChannelID());
		builder.addFormDataPart("channel", ChannelUtil.getChannelID());
		map.put("deviceId", SmAntiFraud.getDeviceId());
		builder.addFormDataPart("deviceId", SmAntiFraud.getDeviceId());
		map.put("platform", "android");
		builder.addFormDataPart("platform", "android");
		if (UserManager.getInstance().isLogin()) {
			map.put("login_uid", UserManager.getInstance().getUserId());
			builder.addFormDataPart("login_uid", UserManager.getInstance().getUserId());
		} else {
			map.put("login_uid", "");
			builder.addFormDataPart("login_uid", "");
		}
		// The signature is computed after every field is in the map and is sent as its own sign
		// part, which is not itself hashed.
		builder.addFormDataPart("sign", sign(map));
		return builder;
	}

	public static MultipartBody.Builder getPostBody(MultipartBody.Builder builder, String tag, String tagImg, String content, String forwardId, List<File> fileList, String type, String videoPath, String videoTime, String videoCover, String voicePath) {
		// Builds a signed post form: common fields first, then the post's text fields, image parts
		// and type-specific media fields. Files are sent but not hashed; only string fields placed
		// in the map are signed.
		HashMap<String, String> map = new HashMap<>();
		String timerTag = String.valueOf(Long.parseLong(TimeUtil.getTimeTag(TimeUtil.getDataTime(null), null)) / 1000);
		map.put("timezone", Constant.getTimeZONE());
		builder.addFormDataPart("timezone", Constant.getTimeZONE());
		map.put("udid", SPManager.getInstance().getUdid());
		builder.addFormDataPart("udid", SPManager.getInstance().getUdid());
		map.put("imei", SPManager.getInstance().getImei());
		builder.addFormDataPart("imei", SPManager.getInstance().getImei());
		map.put("package_name", "com.yn.club");
		builder.addFormDataPart("package_name", "com.yn.club");
		map.put("app_version", "1.2.2");
		builder.addFormDataPart("app_version", "1.2.2");
		map.put("timestamp", timerTag);
		builder.addFormDataPart("timestamp", timerTag);
		map.put("channel", ChannelUtil.getChannelID());
		builder.addFormDataPart("channel", ChannelUtil.getChannelID());
		map.put("deviceId", SmAntiFraud.getDeviceId());
		builder.addFormDataPart("deviceId", SmAntiFraud.getDeviceId());
		map.put("platform", "android");
		builder.addFormDataPart("platform", "android");
		if (UserManager.getInstance().isLogin()) {
			map.put("login_uid", UserManager.getInstance().getUserId());
			builder.addFormDataPart("login_uid", UserManager.getInstance().getUserId());
		} else {
			map.put("login_uid", "");
			builder.addFormDataPart("login_uid", "");
		}
		map.put("tag", tag);
		builder.addFormDataPart("tag", tag);
		// A null tag_img is left out of both the form and the signature.
		if (tagImg != null) {
			map.put("tag_img", tagImg);
			builder.addFormDataPart("tag_img", tagImg);
		}
		map.put("content", content);
		builder.addFormDataPart("content", content);
		map.put("forward_id", forwardId);
		builder.addFormDataPart("forward_id", forwardId);
		if (fileList != null && fileList.size() > 0) {
			for (File file : fileList) {
				RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"),
						file);
				// 图片以 file[] 数组字段上传
				builder.addPart(MultipartBody.Part.createFormData("file[]", file.getName(), imageBody));
			}
		}
		map.put("type", type);
		builder.addFormDataPart("type", type);
		// Type 2 adds the video fields, and type 3 adds a duration and a voice path; other types
		// add no media fields.
		if (type.equals("2")) {
			map.put("video_time", videoTime);
			builder.addFormDataPart("video_time", videoTime);
			map.put("video_cover", videoCover);
			builder.addFormDataPart("video_cover", videoCover);
			map.put("video_path", videoPath);
			builder.addFormDataPart("video_path", videoPath);
		} else if (TextUtils.equals(type, "3")) {
			map.put("video_time", videoTime);
			builder.addFormDataPart("video_time", videoTime);
			map.put("voice_path", voicePath);
			builder.addFormDataPart("voice_path", voicePath);
		}
		builder.addFormDataPart("sign", sign(map));
		return builder;
	}


	/**
	 * 获取加密签名
	 * 
	 * @param formBody
	 * @return
	 */
	public static String getFormBodySign(FormBody formBody) {
		String sign = null;
		// Returns null for a null or empty form. A repeated field name keeps only its last value,
		// because the map is keyed by name.
		if (formBody != null && formBody.size() > 0) {
			HashMap<String, String> map = new HashMap<>();
			for (int i = 0; i < formBody.size(); i++) {
				map.put(formBody.name(i), formBody.value(i));
			}
			sign = sign(map);
		}
		return sign;
	}

	/**
	 * 加密
	 */
	public static String sign(Map<String, String> map) {
		// Every signing helper in this class ends with this format, suffix and MD5 step, so
		// changing it changes every request's signature.
		String params = SortUtils.formatUrlParam(map, "utf-8", true);
		String s = params + "YOUR_SIGN_KEY";
		String sign = encode2hex(s);
		// Both the string before hashing and the result go to the debug log on every call.
		Log.d("测试url ", "加密前 = " + params);
		Log.d("测试url ", "加密后 = " + sign);
		return sign;
	}
}

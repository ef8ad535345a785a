/*
 * Runs each permission-dependent action of a BaseActivity only after a runtime permission check.
 * Each "WithPermissionCheck" method checks its fixed permission group with
 * PermissionUtils.hasSelfPermissions. If the group is already held, it calls the matching activity
 * method at once. Otherwise it starts the system request through
 * ActivityCompat.requestPermissions, using a request code that belongs only to that group. The
 * activity must pass its permission results to the static onRequestPermissionsResult here, which
 * maps the code back to the same activity method and calls it only when the results are accepted;
 * a denial triggers no callback at all.
 */
package com.yn.paopao.base;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * Permissions权限类
 */
final class BaseActivityPermissionsDispatcher {
    /**
     * Private so the class is never instantiated; every member is static and works on the
     * BaseActivity passed in.
     */
    private BaseActivityPermissionsDispatcher() {
    }

    /**
     * Request codes here are 0 through 6, one per group. The result handler tells groups apart
     * only by this number, so two groups sharing a code would run the wrong action.
     */
    private static final int REQUEST_GETALLPERMISSION = 0;

    /**
     * The union of every other group in this class: camera, both storage permissions, audio, fine
     * location and both SMS permissions.
     */
    private static final String[] PERMISSION_GETALLPERMISSION = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO", "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_SMS", "android.permission.RECEIVE_SMS"};

    /**
     * 要所有权限请求
     *
     * @param target
     */
    static void getAllPermissionWithPermissionCheck(BaseActivity target) {
        // True only when every permission in the array is already held, so one missing permission
        // sends the whole group to the system prompt.
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETALLPERMISSION)) {
            target.getAllPermission();
        } else {
            // The request is asynchronous: getAllPermission is not called here, but later from
            // onRequestPermissionsResult once the user answers.
            ActivityCompat.requestPermissions(target, PERMISSION_GETALLPERMISSION, REQUEST_GETALLPERMISSION);
        }
    }

    /**
     * Codes are not declared in numeric order (0, 2, 3, 1, 6, 5, 4), so check every constant
     * before adding a new code.
     */
    private static final int REQUEST_GETCAMEARPERMISSION = 2;

    private static final String[] PERMISSION_GETCAMEARPERMISSION = new String[]{"android.permission.CAMERA"};

    /**
     * 摄像头权限请求
     *
     * @param target
     */
    static void getCamearPermissionWithPermissionCheck(BaseActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETCAMEARPERMISSION)) {
            target.getCamearPermission();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GETCAMEARPERMISSION, REQUEST_GETCAMEARPERMISSION);
        }
    }

    private static final int REQUEST_GETIDCARDPERMISSION = 3;

    /**
     * The same storage read/write pair is also part of PERMISSION_GETSDANDAUDIO and
     * PERMISSION_GETALLPERMISSION.
     */
    private static final String[] PERMISSION_GETIDCARDPERMISSION = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * 身份证权限请求
     *
     * @param target
     */
    static void getIdCardPermissionWithPermissionCheck(BaseActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETIDCARDPERMISSION)) {
            target.getIdCardPermission();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GETIDCARDPERMISSION, REQUEST_GETIDCARDPERMISSION);
        }
    }

    private static final int REQUEST_GETAUDIOPERMISSION = 1;

    private static final String[] PERMISSION_GETAUDIOPERMISSION = new String[]{"android.permission.RECORD_AUDIO"};

    /**
     * 录音权限请求
     *
     * @param target
     */
    static void getAudioPermissionWithPermissionCheck(BaseActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETAUDIOPERMISSION)) {
            target.getAudioPermission();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GETAUDIOPERMISSION, REQUEST_GETAUDIOPERMISSION);
        }
    }

    private static final int REQUEST_GETSMSPERMISSON = 6;

    private static final String[] PERMISSION_GETSMSPERMISSON = new String[]{"android.permission.READ_SMS", "android.permission.RECEIVE_SMS"};

    /**
     * 短信验证权限请求
     *
     * @param target
     */
    static void getSmsPermissonWithPermissionCheck(BaseActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETSMSPERMISSON)) {
            target.getSmsPermisson();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GETSMSPERMISSON, REQUEST_GETSMSPERMISSON);
        }
    }

    private static final int REQUEST_GETSDANDAUDIO = 5;

    /**
     * A superset of the storage group and the audio group, so getSDAndAudio needs all three
     * granted together.
     */
    private static final String[] PERMISSION_GETSDANDAUDIO = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};

    /**
     * 身份证/录音权限请求
     *
     * @param target
     */
    static void getSDAndAudioWithPermissionCheck(BaseActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETSDANDAUDIO)) {
            target.getSDAndAudio();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GETSDANDAUDIO, REQUEST_GETSDANDAUDIO);
        }
    }

    private static final int REQUEST_GETLOCATION = 4;

    private static final String[] PERMISSION_GETLOCATION = new String[]{"android.permission.ACCESS_FINE_LOCATION"};

    /**
     * 定位权限请求
     *
     * @param target
     */
    static void getLocationWithPermissionCheck(BaseActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETLOCATION)) {
            target.getLocation();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GETLOCATION, REQUEST_GETLOCATION);
        }
    }

    /**
     * 权限响应
     *
     * @param target
     * @param requestCode
     * @param grantResults
     */
    static void onRequestPermissionsResult(BaseActivity target, int requestCode, int[] grantResults) {
        // Only codes issued by this class are handled; any other request code reaches default and
        // is ignored.
        switch (requestCode) {
            case REQUEST_GETALLPERMISSION:
                // The action reruns only when verifyPermissions accepts every entry in
                // grantResults, so denying one of the seven permissions skips getAllPermission
                // entirely.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getAllPermission();
                }
                break;
            case REQUEST_GETAUDIOPERMISSION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getAudioPermission();
                }
                break;
            case REQUEST_GETCAMEARPERMISSION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getCamearPermission();
                }
                break;
            case REQUEST_GETIDCARDPERMISSION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getIdCardPermission();
                }
                break;
            case REQUEST_GETLOCATION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getLocation();
                }
                break;
            case REQUEST_GETSDANDAUDIO:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getSDAndAudio();
                }
                break;
            case REQUEST_GETSMSPERMISSON:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.getSmsPermisson();
                }
                break;
            // Unknown codes fall through here without any callback.
            default:
                break;
        }
    }
}

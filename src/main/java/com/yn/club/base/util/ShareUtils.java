/*
 * Shows a bottom-sheet share dialog built from R.layout.pop_share. It wires WeChat, friend-circle,
 * QQ and QQ-zone buttons plus a row of optional action buttons chosen by boolean flags. Every
 * click first reports a numeric position to the single static ShareListener, if one is set, and
 * then dismisses the dialog. Action buttons do nothing more, while share buttons pass the content
 * to WXUtil on a background thread or to QQShareManger, whose completions record the URL with
 * StatisticsPresenter and call onShareSuccess. Because the listener is process-wide,
 * setShareListner and removeShareListner decide which screen gets the callbacks.
 */
package com.yn.club.base.util;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvelio.www.utillibrary.DialogUtil;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.yn.club.R;
import com.yn.club.base.compent.thirdLogin.qq.QQShareManger;
import com.yn.club.base.contract.presenter.StatisticsPresenter;

import java.util.concurrent.ExecutionException;

/**
 * 各种分享平台调用
 *
 */
public class ShareUtils {
    /**
     * Shared by every dialog. Each click handler reads it at click time and checks it for null,
     * since removeShareListner may clear it while a dialog is still open.
     */
    private static ShareListener mListener;
    /**
     * Holds the URL of the most recent WeChat share, written on the share thread just before
     * WXUtil.wechatShare runs.
     */
    public static String sUrl;

    /**
     * Forwards as is: huasLaHeiAfter becomes showShare1's isLaHei, huasGuanZhuAfter its isGuanZhu,
     * and isAdmin its hasRoom, which shows the room button.
     */
    public static void showShare(boolean isTemplate, boolean hasPingbi, boolean hasJuBao, boolean hasDelete, boolean hasLaHei, boolean huasLaHeiAfter, boolean hasGuanZhu, boolean huasGuanZhuAfter, boolean isAdmin, boolean hasContact, Activity context, String title, String des, String shareUrl, String imgUrl) {
        showShare1(isTemplate, hasPingbi, hasJuBao, hasDelete, hasLaHei, huasLaHeiAfter, hasGuanZhu, huasGuanZhuAfter, isAdmin, hasContact, context, title, des, shareUrl, imgUrl);
    }

    public static void showShare(Activity context, String title, String des, String shareUrl, String imgUrl) {
        // Plain share: isTemplate is true and every action flag false, so the action row is
        // hidden. An empty title falls back to the app name and an empty description to a fixed
        // line.
        showShare(true, false, false, false, false, false, false, false, false, false, context, TextUtils.isEmpty(title) ? context.getResources().getString(R.string.app_name) : title, TextUtils.isEmpty(des) ? "你的声音，甜过初恋!" : des, shareUrl, imgUrl);
    }

    /**
     * Position codes sent to onShareClick: 1 WeChat, 2 friend circle, 3 QQ, 1 QQ zone, 5 pingbi, 6
     * jubao, 7 delete, 8 lahei, 9 guanzhu, 10 room, 11 contact.
     */
    private static void showShare1(boolean isTemplate, boolean hasPingbi, boolean hasJuBao, boolean hasDelete, boolean hasLaHei, boolean isLaHei, boolean hasGuanZhu, boolean isGuanZhu, boolean hasRoom, boolean hasContact, final Activity context, final String title, final String des, final String shareUrl, final String imgUrl) {
        // The callback supplies the layout through setLayoutId, and installDialog receives the
        // dialog and its view; all buttons are wired there.
        DialogUtil.showBottomSheetDialog(context, 0, new DialogUtil.OnDialogCallBack() {
            @Override
            public int setLayoutId() {
                return R.layout.pop_share;
            }

            @Override
            public void installDialog(final Dialog popupWindow, View view) {
                // Without isTemplate the lay_share_three section is hidden; the share buttons
                // below still get their click handlers.
                if (!isTemplate) {
                    view.findViewById(R.id.lay_share_three).setVisibility(View.GONE);
                }
                View llWeChat = view.findViewById(R.id.ll_share_wx);
                View llChatCircle = view.findViewById(R.id.ll_share_friend_circle);
                View llQQ = view.findViewById(R.id.ll_share_qq);
                View llQQZone = view.findViewById(R.id.ll_share_qq_zone);

                // With all seven action flags false the whole bottom row is hidden and none of its
                // handlers are attached.
                if (!hasDelete && !hasJuBao && !hasPingbi && !hasLaHei && !hasGuanZhu && !hasRoom && !hasContact) {
                    view.findViewById(R.id.lay_share_bottom).setVisibility(View.GONE);
                } else {
                    // The jubao, delete, lahei and guanzhu handlers are attached up front; their
                    // visibility is set further down from the flags.
                    View llJuBAo = view.findViewById(R.id.ll_share_jubao);
                    llJuBAo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.onShareClick(6);
                            }
                            popupWindow.dismiss();
                        }
                    });
                    View llDelete = view.findViewById(R.id.ll_share_delete);
                    llDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.onShareClick(7);
                            }
                            popupWindow.dismiss();
                        }
                    });
                    View llLaHei = view.findViewById(R.id.ll_share_lahei);
                    llLaHei.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.onShareClick(8);
                            }
                            popupWindow.dismiss();
                        }
                    });
                    View llGuanZhu = view.findViewById(R.id.ll_share_guanzhu);
                    llGuanZhu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.onShareClick(9);
                            }
                            popupWindow.dismiss();
                        }
                    });

                    // Counts visible action buttons so the placeholder below can fill what remains
                    // of a four-slot row.
                    int showNumber = 0;
                    if (hasRoom) {
                        View llRoom = view.findViewById(R.id.ll_share_room_id);
                        llRoom.setVisibility(View.VISIBLE);
                        llRoom.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mListener != null) {
                                    mListener.onShareClick(10);
                                }
                                popupWindow.dismiss();
                            }
                        });
                        showNumber++;

                    } else {
                        view.findViewById(R.id.ll_share_room_id).setVisibility(View.GONE);
                    }

                    if (hasContact) {
                        showNumber++;
                        View llContact = view.findViewById(R.id.ll_share_contact);
                        llContact.setVisibility(View.VISIBLE);
                        llContact.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mListener != null) {
                                    mListener.onShareClick(11);
                                }
                                popupWindow.dismiss();
                            }
                        });
                    } else {
                        view.findViewById(R.id.ll_share_contact).setVisibility(View.GONE);
                    }

                    if (hasPingbi) {
                        showNumber++;
                        View llPinbi = view.findViewById(R.id.ll_share_pingbi);
                        llPinbi.setVisibility(View.VISIBLE);
                        llPinbi.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mListener != null) {
                                    mListener.onShareClick(5);
                                }
                                popupWindow.dismiss();
                            }
                        });
                    } else {
                        view.findViewById(R.id.ll_share_pingbi).setVisibility(View.GONE);
                    }

                    if (hasJuBao) {
                        showNumber++;
                        llJuBAo.setVisibility(View.VISIBLE);
                    } else {
                        llJuBAo.setVisibility(View.GONE);
                    }

                    if (hasDelete) {
                        showNumber++;
                        llDelete.setVisibility(View.VISIBLE);
                    } else {
                        llDelete.setVisibility(View.GONE);
                    }

                    // With isLaHei set, the lahei button switches to the ic_share_lahei icon and
                    // the "取消拉黑" label, yet its click reports 8 in both states, so the listener
                    // has to track which state it offered.
                    if (hasLaHei) {
                        showNumber++;
                        if (isLaHei) {
                            ImageView ivShareLahei = view.findViewById(R.id.iv_share_lahei);
                            ivShareLahei.setImageResource(R.mipmap.ic_share_lahei);
                            TextView tvShareLahei = view.findViewById(R.id.tv_share_lahei);
                            tvShareLahei.setText("取消拉黑");
                        }
                        llLaHei.setVisibility(View.VISIBLE);
                    } else {
                        llLaHei.setVisibility(View.GONE);
                    }

                    // Same for guanzhu: with isGuanZhu set it shows ic_share_no_guanzhu and
                    // "取消关注", and still reports 9.
                    if (hasGuanZhu) {
                        showNumber++;
                        if (isGuanZhu) {
                            ImageView ivShareGuanzhu = view.findViewById(R.id.iv_share_guanzhu);
                            ivShareGuanzhu.setImageResource(R.mipmap.ic_share_no_guanzhu);
                            TextView tvShareGuanzhu = view.findViewById(R.id.tv_share_guanzhu);
                            tvShareGuanzhu.setText("取消关注");
                        }
                        llGuanZhu.setVisibility(View.VISIBLE);
                    } else {
                        llGuanZhu.setVisibility(View.GONE);
                    }

                    // 用占位视图补齐不足4个的按钮位置
                    View ll = view.findViewById(R.id.view_place);
                    if (showNumber < 4) {
                        // The placeholder gets zero width and layout weight 4 - showNumber, so two
                        // visible buttons give it weight 2; at four or more it is hidden instead.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 4 - showNumber);
                        ll.setLayoutParams(params);
                    } else {
                        ll.setVisibility(View.GONE);
                    }
                }

                llWeChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onShareClick(1);
                        }
                        // type 0 here, and 1 for the friend-circle button, is passed on to
                        // WXUtil.wechatShare.
                        startShare(context, shareUrl, title, des, imgUrl, 0);
                        popupWindow.dismiss();
                    }
                });
                llChatCircle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onShareClick(2);
                        }
                        startShare(context, shareUrl, title, des, imgUrl, 1);
                        popupWindow.dismiss();
                    }
                });
                llQQ.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onShareClick(3);
                    }
                    // Only onComplete reacts: the URL is recorded with StatisticsPresenter and
                    // onShareSuccess fires, while errors and cancellations are ignored. The dialog
                    // is dismissed right after the call, not after the QQ result.
                    QQShareManger.getInstance().shareToQQ(context, title, des, shareUrl, imgUrl, new IUiListener() {
                        @Override
                        public void onComplete(Object o) {
                            StatisticsPresenter.getInstance().shareThreeUrl(shareUrl);
                            if (mListener != null) {
                                mListener.onShareSuccess();
                            }
                        }

                        @Override
                        public void onError(UiError uiError) {
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    popupWindow.dismiss();
                });
                llQQZone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports position 1, the same value the WeChat button sends.
                        if (mListener != null) {
                            mListener.onShareClick(1);
                        }
                        // Completion is handled the same way as for the QQ button.
                        QQShareManger.getInstance().shareToQQZone(context, title, des, shareUrl, imgUrl, new IUiListener() {
                            @Override
                            public void onComplete(Object o) {
                                StatisticsPresenter.getInstance().shareThreeUrl(shareUrl);
                                if (mListener != null) {
                                    mListener.onShareSuccess();
                                }
                            }

                            @Override
                            public void onError(UiError uiError) {
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                        popupWindow.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Called only by the two WeChat buttons. If WXUtil reports WeChat missing, it shows a toast
     * and returns. Otherwise the share runs on a new thread so the click handler returns at once,
     * and the checked exceptions wechatShare declares are only printed.
     */
    private static void startShare(Activity context, String url, String title, String des, String imgUrl, int type) {
        if (!WXUtil.isWebchatAvaliable(context)) {
            ToastUtils.showLong(context, "尚未安装微信");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                sUrl = url;
                try {
                    WXUtil.wechatShare(context, type, url, title, des, imgUrl);
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Replaces any earlier listener, so only one screen receives callbacks at a time.
     */
    public static void setShareListner(ShareListener listner) {
        mListener = listner;
    }

    /**
     * Without this call the static field keeps the last listener, and whatever that listener
     * references, reachable.
     */
    public static void removeShareListner() {
        mListener = null;
        QQShareManger.getInstance().removeShareListner();
    }

    /**
     * onShareClick gets the position codes listed above showShare1; onShareSuccess is fired only
     * by the QQ and QQ-zone completions.
     */
    public interface ShareListener {
        void onShareClick(int position);

        void onShareSuccess();
    }
}

/*
 * A chat input bar that inflates the chat_input layout and routes its buttons to the attached
 * ChatView: text, images, gifts, red packets, location and calls. It switches between the soft
 * keyboard and a bottom panel by tracking an InputMode, and it drives press-to-talk recording from
 * touches on the voice area. Bracketed emoji names typed into the editor are redrawn as image
 * spans, and emoji picks arrive both from a picker and as bus events. setChatView must be called
 * before the user types, taps or holds the voice area, because every path calls chatView without a
 * null check. onDestroy must be called to unregister from the bus that the constructor registered
 * with.
 */
package com.yn.paopao.tecentim.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.pelvelio.www.utillibrary.DensityUtil;
import com.squareup.otto.Subscribe;
import com.yn.club.base.PPApplication;
import com.yn.club.base.adapter.DefaultViewPagerAdapter;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.EmojiManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.friendshare.event.EmojiEvent;
import com.yn.club.groupchatroom.ui.fragment.RoomExpressionFragment;
import com.yn.club.rq.emoj.EmojiGifFragment;
import com.yn.paopao.R;
import com.yn.paopao.activity.AudioPhoneActivity;
import com.yn.paopao.activity.MyMedalActivity;
import com.yn.paopao.adapter.ChatEmojiPagerAdapter;
import com.yn.paopao.event.TimeSecondsEvent;
import com.yn.paopao.model.emoji.Emoji;
import com.yn.paopao.tecentim.model.ChatView;
import com.yn.paopao.tecentim.utils.RecorderManager;
import com.yn.paopao.widget.VerticalImageSpan;
import com.yn.paopao.widget.emoji.EmoticonPickerView;
import com.yn.paopao.widget.emoji.IEmoticonSelectedListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 消息输入界面。实现了文本，语音，表情，更多的切换。
 */

public class ChatInput extends RelativeLayout implements View.OnClickListener, TextWatcher {

    /**
     * Selected input state. Only TEXT, VOICE, EMOTICON, MORE and NONE change the keyboard or panel
     * in updateView; the other values only record which button was last used.
     */
    public enum InputMode {
        TEXT, VOICE, EMOTICON, MORE, VIDEO, NONE, RED, ADDRESS, GIFT,IMAGE
    }

    /**
     * Current mode. It starts at NONE, and updateView compares against it to skip repeated
     * requests and to decide what leavingCurrentState hides.
     */
    private InputMode inputMode = InputMode.NONE;
    private EditText editText;
    private ImageView mIvVoicePhone,btnAddress, btnGift, btnImg, btnVoice, btnEmotion, mIvMoreFunction;
    private TextView tvChatStatus, btnSend,tv_release_to_end,mTxtExpression;
    private LinearLayout voiceLayout, emojiLayout, bottomLayout,emptyLayout;
    private FrameLayout flLayout;
    private ChatView chatView;
    /**
     * True while the editor holds any text. onTextChanged recomputes it on every edit.
     */
    private boolean isSendVisible;
    /**
     * True from ACTION_DOWN on the voice area until release or cancel. While it is set, onClick
     * ignores every button and the timer events update the status text.
     */
    private boolean isHoldVoiceBtn;
    private ImageView voicePanel;
    private ImageView ivLeft,ivRight;
    private KPSwitchPanelLinearLayout mPanelRoot;
    /**
     * Request code passed with every runtime permission request made by the request* helpers
     * below.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 100;
    private TextView tvBuy;
    private RelativeLayout mLayoutExpression;

    /**
     * Inflates the layout into this view and binds the views before registering on the bus, so
     * subscriber methods never run against unbound fields.
     */
    public ChatInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.chat_input, this);
        initView();
        // The registration is kept until onDestroy unregisters it.
        BusProvider.getInstance().register(this);
    }

    public LinearLayout getEmojiLayout()
    {
        return emojiLayout;
    }
    public KPSwitchPanelLinearLayout getPanRoot(){return mPanelRoot;}
    public EditText getEditText() {
        return editText;
    }
    public LinearLayout getVoiceLayout()
    {
        return voiceLayout;
    }
    public ImageView getBtnEmotion()
    {
        return btnEmotion;
    }
    public ImageView getmIvVoicePhone()
    {
        return mIvVoicePhone;
    }

    /**
     * Binds every child view and attaches the listeners. Several casts assume the hosting context
     * is an AppCompatActivity, and the voice touch handler requires chatView to be set before the
     * first touch.
     */
    private void initView() {
        btnAddress = (ImageView) findViewById(R.id.btn_address);
        bottomLayout = (LinearLayout) findViewById(R.id.layout_bottom);
        btnAddress.setOnClickListener(this);
        mIvVoicePhone = (ImageView) findViewById(R.id.iv_voice_phone);
        mIvVoicePhone.setOnClickListener(this);
        btnGift = (ImageView) findViewById(R.id.btn_gift);
        btnGift.setOnClickListener(this);
        findViewById(R.id.btn_red_package).setOnClickListener(this);
        btnSend = (TextView) findViewById(R.id.btn_send);
        btnSend.setOnClickListener(this);
        mTxtExpression = (TextView) findViewById(R.id.txt_send_expression);
        mTxtExpression.setOnClickListener(this);
        btnVoice = (ImageView) findViewById(R.id.btn_voice);
        btnVoice.setOnClickListener(this);
        btnEmotion = (ImageView) findViewById(R.id.btnEmoticon);
        btnEmotion.setOnClickListener(this);
        mIvMoreFunction = (ImageView) findViewById(R.id.iv_more_function);
        mIvMoreFunction.setOnClickListener(this);
        btnImg = (ImageView) findViewById(R.id.btn_image);
        btnImg.setOnClickListener(this);
        setSendBtn();
        tvChatStatus = (TextView) findViewById(R.id.tv_chat_status);
        voiceLayout = (LinearLayout) findViewById(R.id.lv_voice_layout);
        voicePanel = (ImageView) findViewById(R.id.ic_voice_pannal);
        flLayout = (FrameLayout) findViewById(R.id.fl_bg_layout);
        // Press-to-talk handler. Down starts recording, and move toggles the "release to cancel"
        // hint depending on whether the finger is still inside flLayout. Up or cancel ends
        // recording, and the recording is cancelled when the finger ends outside the view.
        flLayout.setOnTouchListener((v, event) -> {
            Log.d("ChatInput", "event action = " + event.getAction());
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isHoldVoiceBtn = true;
                    updateVoiceView();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    isHoldVoiceBtn = false;
                    int[] location = new int[2];
                    // The view's window position plus its width and height give the bounds that
                    // the raw touch point is tested against. For example, a view at (0,1500) that
                    // is 1080 wide and 200 tall gives x from 0 to 1080 and y from 1500 to 1700.
                    flLayout.getLocationInWindow(location);
                    float x = location[0];
                    float y = location[1];
                    float bottomX = y + flLayout.getBottom() - flLayout.getTop();
                    float bottomY = x + flLayout.getRight() - flLayout.getLeft();
                    // The finger lies horizontally outside the bounds, so the recording is ended
                    // as cancelled.
                    if (event.getRawX() < x || event.getRawX() > bottomY) {
                        updateVoiceView(true);
                        break;
                    }
                    if (event.getRawY() < y || event.getRawY() > bottomX) {
                        updateVoiceView(true);
                        break;
                    }
                    // Released inside the bounds: an argument-less updateVoiceView ends the
                    // recording as a normal send.
                    updateVoiceView();

                    break;
                case MotionEvent.ACTION_MOVE:

                    int[] location1 = new int[2];
                    flLayout.getLocationInWindow(location1);
                    float x0 = location1[0];
                    float y0 = location1[1];
                    float bottomX0 = y0 + flLayout.getBottom() - flLayout.getTop();
                    float bottomY0 = x0 + flLayout.getRight() - flLayout.getLeft();
                    if (event.getRawX() < x0 || event.getRawX() > bottomY0) {
                        // isOutOfAudio makes test() stop overwriting the status text with seconds,
                        // so the "lift finger" hint stays visible.
                        isOutOfAudio = true;
                        voicePanel.setVisibility(VISIBLE);
                        tv_release_to_end.setVisibility(GONE);
                        tvChatStatus.setText(getResources().getString(R.string.chat_up_finger));
                        ivLeft.setVisibility(GONE);
                        ivRight.setVisibility(GONE);
                        break;
                    }
                    if (event.getRawY() < y0 || event.getRawY() > bottomX0) {
                        isOutOfAudio = true;
                        voicePanel.setVisibility(VISIBLE);
                        tv_release_to_end.setVisibility(GONE);
                        tvChatStatus.setText(getResources().getString(R.string.chat_up_finger));
                        ivLeft.setVisibility(GONE);
                        ivRight.setVisibility(GONE);
                        break;
                    }
                    // Back inside the bounds, so the recording hint is restored and the timer may
                    // update the status again.
                    isOutOfAudio = false;
                    voicePanel.setVisibility(GONE);
                    tv_release_to_end.setVisibility(VISIBLE);
                    ivLeft.setVisibility(VISIBLE);
                    ivRight.setVisibility(VISIBLE);

                    break;
            }
            // Returning true consumes the whole gesture, which is needed for the later MOVE and UP
            // events to reach this listener.
            return true;
        });

        editText = (EditText) findViewById(R.id.input);
        editText.addTextChangedListener(this);
        editText.setOnClickListener(v -> {
        });
        // Tapping the editor toggles between TEXT mode, which focuses it and shows the keyboard,
        // and NONE, which hides the panel.
        editText.setOnClickListener(            new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    if (inputMode != InputMode.TEXT) {
                        updateView(InputMode.TEXT);
                    } else {
                        updateView(InputMode.NONE);
                    }
                }
            });
       editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's send action sends only when the text is not blank after trimming.
                // Returning false leaves the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (!TextUtils.isEmpty(editText.getText().toString().trim()))
                        chatView.sendText();
                }
                return false;
            }
        });

        isSendVisible = editText.getText().length() != 0;

        mPanelRoot = (KPSwitchPanelLinearLayout) findViewById(R.id.mPanelRoot);

        // The panel's height is taken from its own layout rather than a height recommended by the
        // keyboard-switch library.
        mPanelRoot.setIgnoreRecommendHeight(true);

        tv_release_to_end = (TextView) findViewById(R.id.tv_release_to_end);

        ivLeft = (ImageView) findViewById(R.id.iv_left);
        ivRight = (ImageView) findViewById(R.id.iv_right);
        emojiLayout = (LinearLayout) findViewById(R.id.ll_emoji_layout);
        mLayoutExpression = (RelativeLayout) findViewById(R.id.layout_bottom_expression);
        // 底部表情面板
        final ViewPager vp_emoji = (ViewPager) findViewById(R.id.vp_emoji);
        final ImageButton ib_normal = (ImageButton) findViewById(R.id.ib_normal);
        RadioGroup rg_bottom = (RadioGroup) findViewById(R.id.rg_bottom);
        final View ib_gif = findViewById(R.id.ib_emoji_gif);
        // Page 0 (normal emoji) is the initial page, so its tab starts out selected.
        ib_normal.setSelected(true);
        final ImageButton ib_exclusive = (ImageButton) findViewById(R.id.ib_exclusive);
        rg_bottom.setVisibility(VISIBLE);
        mLayoutExpression.setVisibility(VISIBLE);
        // The three tabs map to pager pages 0, 1 and 2.
        ib_normal.setOnClickListener(v -> vp_emoji.setCurrentItem(0));

        ib_gif.setOnClickListener(v -> vp_emoji.setCurrentItem(1));

        ib_exclusive.setOnClickListener(v -> vp_emoji.setCurrentItem(2));

        vp_emoji.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                ib_normal.setSelected(position == 0);
                ib_gif.setSelected(position == 1);
                ib_exclusive.setSelected(position == 2);
                if (position == 2 && !hasExclusiveEmoji()) {
                    emptyLayout.setVisibility(VISIBLE);
                } else {
                    emptyLayout.setVisibility(GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
		//初始化聊天表情。
        vp_emoji.setAdapter(new ChatEmojiPagerAdapter(1, this));
        //初始化表情与GIF表情
        List<Fragment> fragmentList = new ArrayList<>();
        // Page 0 hosts the regular expression fragment and page 1 hosts the GIF fragment. The
        // types 0 and 2 are passed through to the fragments unchanged.
        RoomExpressionFragment commentFragment = RoomExpressionFragment.getInsatance("comment", 0);
        commentFragment.setType(0);
        fragmentList.add(commentFragment);
        EmojiGifFragment emojiGifFragment = EmojiGifFragment.getInsatance("chat", 1);
        emojiGifFragment.setType(2);
        fragmentList.add(emojiGifFragment);
        // The fragment manager comes from the context, so this view must be inflated in an
        // AppCompatActivity or the cast throws.
        FragmentManager fragmentManager = ((AppCompatActivity) getContext()).getSupportFragmentManager();
        vp_emoji.setAdapter(new DefaultViewPagerAdapter(fragmentManager, fragmentList));

        emptyLayout = (LinearLayout) findViewById(R.id.ll_empty_layout);
        tvBuy = (TextView) findViewById(R.id.tv_buy);
        // The buy link reacts on focus gain rather than on click. It hides the panel, drops focus
        // so the next focus gain fires again, and opens MyMedalActivity.
        tvBuy.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                setInputMode(InputMode.NONE);
                v.clearFocus();
                IntentUtils.startActivity(getContext(), MyMedalActivity.class);
            }
        });
    }

    /**
     * Returns true only for a logged-in user whose nobility string holds a level above 2. The
     * string is either one number or a comma-separated list: "1,3" gives true, "2" gives false,
     * and an empty string gives false. Each entry is parsed with Integer.valueOf, so any
     * non-numeric entry throws NumberFormatException.
     */
    private boolean hasExclusiveEmoji() {
        if (UserManager.getInstance().isLogin()) {
            String nobility = UserManager.getInstance().getUser().getNobility();
            if (!TextUtils.isEmpty(nobility)) {
                if (nobility.contains(",")) {
                    String[] split = nobility.split(",");
                    if (split.length > 0) {
                        for (String aSplit : split) {
                            if (Integer.valueOf(aSplit) > 2) {
                                return  true;
                            }
                        }
                    }
                } else {
                    if (Integer.valueOf(nobility) > 2) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 拨打语音电话
     *
     * @param phoneId
     */

    public void call(String phoneId) {
        // Opens the audio call screen. phoneId is not passed on.
        IntentUtils.startActivity(getContext(), AudioPhoneActivity.class);
    }

    /**
     * 更新输入模式（文本，语音，添加）
     *
     * @param mode
     */
    private void updateView(InputMode mode) {
        // A repeated request for the current mode is ignored, except NONE, which always runs
        // through so the panel can be hidden again.
        if (mode != InputMode.NONE && mode == inputMode)
            return;

        // The old mode is torn down before inputMode is overwritten, because leavingCurrentState
        // reads inputMode to decide what to hide.
        leavingCurrentState();

        inputMode = mode;

        switch (mode) {
            case TEXT:
                // The keyboard is requested only when the editor actually took focus.
                // SHOW_IMPLICIT leaves it to the input method whether to show.
                if (editText.requestFocus()) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (null != inputMethodManager) {
                        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
                break;
            case MORE:
            case VOICE:
            case EMOTICON:
                // The three panel modes share a single panel root. Which content shows inside it
                // is decided by the surrounding layout and switchToPannel, not here.
                mPanelRoot.setVisibility(VISIBLE);
                break;
            default:
                break;
        }

        boolean showEmoticon = mode == InputMode.EMOTICON;
    }
    public ImageView getBtnVoice(){return btnVoice;}
    /**
     * 离开当前输入模式
     */
    private void leavingCurrentState() {
        // Hides the shared panel when leaving MORE, VOICE, EMOTICON or NONE. Leaving TEXT or the
        // action-only modes leaves the panel and keyboard as they were.
        switch (inputMode) {
            case MORE:
                mPanelRoot.setVisibility(GONE);
                break;
            case VOICE:
                mPanelRoot.setVisibility(GONE);
                break;
            case EMOTICON:
                mPanelRoot.setVisibility(GONE);
                break;
            case NONE:
                mPanelRoot.setVisibility(GONE);
                break;
            default:
                break;
        }
    }
    /**
     * Hides the panel directly without changing inputMode, so a later updateView still treats the
     * previous mode as current.
     */
    public void  setVsibility(){
        if(mPanelRoot.isVisible()){
            mPanelRoot.setVisibility(GONE);
        }
    }
    /**
     * Sets the hold flag from outside and refreshes the voice UI. Because an argument is passed,
     * releasing through this call ends any running recording as cancelled.
     */
    public void setHoldVoiceBtn(boolean isHoldVoice) {
        isHoldVoiceBtn = isHoldVoice;
        updateVoiceView(true);
    }

    /**
     * Set during ACTION_MOVE while the finger is outside the voice area. It keeps test() from
     * replacing the cancel hint with the elapsed seconds.
     */
    private boolean isOutOfAudio;

    /*
     *更新录音对应的View
     *
     */
    private void updateVoiceView(boolean... cancel) {
        // When held, the UI switches to the recording hints and chatView.startSendVoice() begins
        // recording.
        if (isHoldVoiceBtn) {
            tvChatStatus.setText(getResources().getString(R.string.chat_release_send));
            voicePanel.setVisibility(GONE);
            tv_release_to_end.setVisibility(VISIBLE);
            ivLeft.setVisibility(VISIBLE);
            ivRight.setVisibility(VISIBLE);
            chatView.startSendVoice();
        } else {
            voicePanel.setVisibility(VISIBLE);
            tv_release_to_end.setVisibility(GONE);
            tvChatStatus.setText(getResources().getString(R.string.chat_press_talk));
            ivLeft.setVisibility(GONE);
            ivRight.setVisibility(GONE);
            // Recording is ended only if the RecorderManager reports one in progress, so a plain
            // state refresh does not stop a recording that is not running.
            if (RecorderManager.getInstance().isRecording()) {
                // Only the presence of an argument decides cancellation; its value is ignored.
                // Both updateVoiceView(true) and updateVoiceView(false) cancel, and only the
                // no-argument call sends the recording.
                if (cancel != null && cancel.length != 0)
                    chatView.endSendVoice(true);
                else
                    chatView.endSendVoice(false);
            }
        }
    }


    public void setChatView(ChatView view) {
        chatView = view;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The flag tracks whether the text is non-empty. Each non-empty change also notifies the
        // chat view, which therefore must be set before the user types.
        isSendVisible = s != null && s.length() > 0;
        setSendBtn();
        if (isSendVisible) {
            chatView.sending();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Rebuilds the whole text, turning each bracketed name that the EmojiManager knows into
        // its emoji text covered by a 22dp image span. Unknown names and text outside brackets are
        // copied verbatim. Example: "hi[smile]!" becomes "hi", then the emoji text with a span,
        // then "!".
        String content = s.toString();
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        if (content.contains("[") && content.contains("]")) {
            // The watcher is detached because setText below would call afterTextChanged again and
            // rebuild the text without end. It is re-attached at the end of this block.
            editText.removeTextChangedListener(this);

            do {
                // A closing bracket that comes before the next opening one is copied as plain text
                // up to and including that bracket. For "a]b[c]" the builder takes "a]" and then
                // continues with "b[c]".
                if (content.indexOf("[") > content.indexOf("]")) {
                    stringBuilder.append(content.substring(0, content.indexOf("]") + 1));
                    content = content.substring(content.indexOf("]") + 1);
                } else {
                    //编辑框内容必须以'['+',]' 方式才能显示正确，否则会丢失正确的显示
                    AssetManager assetManager = PPApplication.getInstance().getAssetManager();
                    InputStream in = null;
                    // The candidate is the text from the first '[' through the first ']'. For
                    // "x[ab]y" that is "[ab]".
                    String subContent = content.substring(content.indexOf("["), content.indexOf("]") + 1);
                    Emoji emoji = EmojiManager.getInstance().getEmojiWithName(subContent);
                    if (emoji != null) {
                        try {
                            in = assetManager.open(emoji.assetPath);
                            if (in == null) {
                                continue;
                            }
                            Bitmap js = BitmapFactory.decodeStream(in);
                            BitmapDrawable bmpDraw = new BitmapDrawable(js);
                            // The drawable is inset 5px from the left and sized 22dp square, so
                            // every emoji takes the same space on the line regardless of its
                            // asset's pixel size.
                            bmpDraw.setBounds(5, 0, DensityUtil.dp2px(getContext(), 22) + 5, DensityUtil.dp2px(getContext(), 22));

                            VerticalImageSpan imageSpan = new VerticalImageSpan(bmpDraw, 2);
                            stringBuilder.append(content.substring(0, content.indexOf("[")));
                            String emojiContent = emoji.text;
                            stringBuilder.append(emojiContent);
                            // The span covers exactly the emoji text just appended.
                            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge from being
                            // drawn as part of the image.
                            stringBuilder.setSpan(imageSpan, stringBuilder.length() - emojiContent.length(), stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            in.close();
                        } catch (IOException ignored) {


                        }
                    } else {
                        stringBuilder.append(content.substring(0, content.indexOf("]") + 1));
                    }
                    // Processing continues after the first ']' whichever branch ran, so every pass
                    // consumes at least one bracket pair.
                    content = content.substring(content.indexOf("]") + 1);
                }
            } while (content.contains("[") && content.contains("]"));
            stringBuilder.append(content);
            // The caret is moved to the end because setText resets the selection.
            editText.setText(stringBuilder);
            editText.setSelection(editText.getText().toString().length());
            editText.addTextChangedListener(this);
        }
    }
    /**
     * Bus subscriber for emoji chosen elsewhere. It handles deletion, and otherwise picks the
     * action from the emoji's index.
     */
    @Subscribe
    public void getEmoji(EmojiEvent event) {
        if (event != null) {
            Emoji emoji = event.getEmoji();
            if (emoji.isDelete()) {
                Editable editable = editText.getText();
                // Deletion works on a copy of the text and writes the copy back with setText,
                // which runs afterTextChanged again on the result.
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder(editable);
                ImageSpan[] imageSpans = editable.getSpans(0, editable.length(), ImageSpan.class);
                if (null != imageSpans && imageSpans.length > 0) {
                    ImageSpan imageSpan = imageSpans[imageSpans.length - 1];
                    // The span is deleted as one unit only when it ends at the end of the text.
                    // Because spanEnd equals the length, the start of the deletion reduces to
                    // spanStart: for length 10 and a span over 7..10, characters 7 to 10 are
                    // removed. If the span ends earlier, nothing is deleted.
                    if (editable.getSpanEnd(imageSpan) == editable.toString().length()) {
                        stringBuilder.delete(stringBuilder.length() - editable.getSpanEnd(imageSpan) + editable.getSpanStart(imageSpan), stringBuilder.length());
                        editText.setText(stringBuilder);
                        editText.setSelection(editText.getText().toString().length());
                    }
                } else if (stringBuilder.length() > 0) {
                    stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
                    editText.setText(stringBuilder);
                    editText.setSelection(editText.getText().toString().length());
                }
            } else {
                // Index 0 appends the emoji text for the text watcher to convert into an image,
                // index 1 sends a GIF by URL straight away, and any other index sends the emoji
                // text as its own message.
                if (emoji.getIndex() == 0)
                    editText.append(emoji.text);
                else if (emoji.getIndex() == 1) {
                    chatView.sendGifEm(emoji.getUrl());
                } else
                    chatView.sendText(emoji.text);
            }

        }
    }

    /**
     * Shows the picker's "default" set for position 0 and the "exclusive" set for any other
     * position. Selections are handled like getEmoji, except that non-zero positions always send
     * the emoji text as a message.
     */
    public void prepareEmoticon(EmoticonPickerView emojiView, final int position) {
        if (emojiView == null) {
            return;
        }
        emojiView.show(new IEmoticonSelectedListener() {
            @Override
            public void onEmojiSelected(Emoji emoji) {
                if (emoji.isDelete()) {
                    Editable editable = editText.getText();
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder(editable);
                    ImageSpan[] imageSpans = editable.getSpans(0, editable.length(), ImageSpan.class);
                    if (null != imageSpans && imageSpans.length > 0) {
                        ImageSpan imageSpan = imageSpans[imageSpans.length - 1];
                        if (editable.getSpanEnd(imageSpan) == editable.toString().length()) {
                            stringBuilder.delete(stringBuilder.length() - editable.getSpanEnd(imageSpan) + editable.getSpanStart(imageSpan), stringBuilder.length());
                            editText.setText(stringBuilder);
                            editText.setSelection(editText.getText().toString().length());
                        }
                    } else if (stringBuilder.length() > 0) {
                        stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
                        editText.setText(stringBuilder);
                        editText.setSelection(editText.getText().toString().length());
                    }
                } else {
                    if (position == 0)
                        editText.append(emoji.text);
                    else
                        chatView.sendText(emoji.text);
                }
            }

            @Override
            public void onStickerSelected(String categoryName, String stickerName) {

            }
        }, position == 0 ? "default" : "exclusive");
    }

    @Override
    public void onClick(View v) {
        // All buttons are ignored while the voice area is held, so a tap cannot switch mode in the
        // middle of a recording.
        if (isHoldVoiceBtn)
            return;

        // The context is assumed to be an Activity, because the permission helpers need one.
        Activity activity = (Activity) getContext();

        int id = v.getId();
        if (id == R.id.btn_gift) {
            updateView(InputMode.GIFT);
            StatisticsPresenter.getInstance().addClick("82-3", "0", null, null, "消息-开启礼物");
            chatView.sendGift();
        } else if (id == R.id.btn_red_package) {
            updateView(InputMode.RED);
            chatView.sendRedPackage();
        } else if (id == R.id.btn_image) {
            updateView(InputMode.IMAGE);
            // On Android 6.0 and later, an image is picked only when storage permission is already
            // granted. Otherwise permission is requested and the user has to tap again after
            // granting it.
            if (null != activity && requestStorage(activity))
                chatView.sendImage();
        } else if (id == R.id.btn_voice) {
            // The VOICE panel opens only with the record-audio permission in place. A denied first
            // tap just triggers the permission request.
            if (null != activity && requestAudio(activity))
                updateView(InputMode.VOICE);
        } else if (id == R.id.btnEmoticon) {
            // The first call leaves inputMode at EMOTICON, so the ternary in the second call
            // always evaluates to TEXT.
            updateView(InputMode.EMOTICON);
            updateView(inputMode == InputMode.EMOTICON ? InputMode.TEXT : InputMode.EMOTICON);
        } else if (id == R.id.btn_send || id == R.id.txt_send_expression) {
            // The send text button and the send expression button share this path, and
            // whitespace-only text is not sent.
            if (!TextUtils.isEmpty(editText.getText().toString().trim()))
                chatView.sendText();
        } else if (id == R.id.btn_address) {
            updateView(InputMode.ADDRESS);
            chatView.sendLocation();
        } else if (id == R.id.iv_voice_phone) {
            chatView.videoAction();
        } else if (id == R.id.iv_more_function) {
            // The more button only toggles the visibility of the bottom row and leaves inputMode
            // unchanged.
            if (bottomLayout.getVisibility() == VISIBLE)
                bottomLayout.setVisibility(GONE);
            else
                bottomLayout.setVisibility(VISIBLE);
        }
    }

    public Editable getText() {
        return editText.getText();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    /**
     * Public entry to the mode switch, with the same rules: a repeated non-NONE mode is a no-op,
     * and NONE hides the panel.
     */
    public void setInputMode(InputMode mode) {
        updateView(mode);
    }

    /**
     * Must be paired with construction. Without it the bus keeps a reference to this view and can
     * call it after its screen is gone.
     */
    public void onDestroy() {
        BusProvider.getInstance().unregister(this);
    }

    /**
     * A null or true argument reopens whichever panel content is currently visible: emoji first,
     * then voice. False closes the panel through NONE. If neither layout is visible, nothing
     * changes.
     */
    public void switchToPannel(Boolean pannel) {
        if (pannel == null || pannel) {
            if (emojiLayout.getVisibility() == VISIBLE)
                updateView(InputMode.EMOTICON);
            else if (voiceLayout.getVisibility() == VISIBLE) {
                updateView(InputMode.VOICE);
            }
        } else
            updateView(InputMode.NONE);
    }

    private boolean requestRtmp() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return true;
        }
        return false;
    }

    /**
     * Collects whichever of the camera and microphone permissions are still missing and requests
     * them in one dialog. It returns false whenever a request was made; the result is delivered to
     * the activity asynchronously with code 100.
     */
    private boolean requestVideo(Activity activity) {
        if (afterM()) {
            List<String> permissions = new ArrayList<>();
            if (activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                permissions.add(Manifest.permission.CAMERA);
            if (activity.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)
                permissions.add(Manifest.permission.RECORD_AUDIO);
            if (permissions.size() != 0) {
                activity.requestPermissions(permissions.toArray(new String[permissions.size()]), REQUEST_CODE_ASK_PERMISSIONS);
                return false;
            }
            if (activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(new String[]{
                                Manifest.permission.CAMERA},
                        REQUEST_CODE_ASK_PERMISSIONS);
                return false;
            }

        }
        return true;
    }

    /**
     * Returns true immediately below Android 6.0, where permissions are granted at install time.
     * Otherwise it returns true only if RECORD_AUDIO is already granted.
     */
    private boolean requestAudio(Activity activity) {
        if (afterM()) {
            if (activity.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(new String[]{
                                Manifest.permission.RECORD_AUDIO},
                        REQUEST_CODE_ASK_PERMISSIONS);
                return false;
            }
        }
        return true;
    }
    /**
     * Same pattern as requestAudio, for WRITE_EXTERNAL_STORAGE.
     */
    private boolean requestStorage(Activity activity){
        if(afterM()){
            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                    activity.requestPermissions(new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_CODE_ASK_PERMISSIONS);
            return false;
        }
        }
        return true;
    }
    /**
     * True on API 23 (Android 6.0) and above, the first level with runtime permission checks.
     */
    private boolean afterM() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return true;
        }
        return false;
    }

    private void setSendBtn() {
    }

    /**
     * Releases the hold and ends any running recording as cancelled, because an argument is passed
     * to updateVoiceView.
     */
    public void stopRecode() {
        isHoldVoiceBtn = false;
        updateVoiceView(true);
    }

    public boolean isHoldVoiceBtn() {
        return isHoldVoiceBtn;
    }

    /**
     * Always reports the back press as not handled.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Shows elapsed seconds such as "7s" only while the voice area is held with the finger inside
     * it. A negative count is ignored, so the previous status text stays.
     */
    @Subscribe
    public void test(TimeSecondsEvent timeSecondsEvent) {
        if (!isOutOfAudio && timeSecondsEvent.getSecondes() > -1 && isHoldVoiceBtn)
            tvChatStatus.setText(timeSecondsEvent.getSecondes() + "s");
    }
}

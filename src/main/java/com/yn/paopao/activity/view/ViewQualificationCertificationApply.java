/*
 * Drives the qualification certification application form: the presenter delivers a
 * QualificationCertificationInfoBase to onLoadSuccess, and showBaseInfo caches it and shows or
 * hides each optional section from its flags. The user then fills the sections: setFileHeaderImg,
 * setFileSkillImg and setGameId receive picked results, the skill level comes from the
 * ViewSkillLevel bottom sheet, and the voice clip is recorded in the ViewRecordVoice popup. Both
 * inner views write straight into this view's fields, and the recording lives in the
 * RecorderManager singleton, which playback, deletion, validation and submission all read.
 * applyQualification checks only the visible sections and hands everything to the presenter, and
 * releaseMemory deletes the picked images and the voice file.
 */
package com.yn.paopao.activity.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvelio.www.utillibrary.DialogUtil;
import com.pelvelio.www.utillibrary.FileUtil;
import com.pelvelio.www.utillibrary.StringUtil;
import com.pelvelio.www.utillibrary.TimeUtil;
import com.maxi.audiotools.IMAudioManager;
import com.squareup.otto.Subscribe;
import com.yn.club.base.config.Constant;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.ImagePickerHelper;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.paopao.R;
import com.yn.paopao.activity.GameIdActivity;
import com.yn.paopao.activity.ImageViewerActivity;
import com.yn.paopao.activity.presenter.IPresenterQualificationCertificationApply;
import com.yn.paopao.adapter.SimpleMiddleAdapter;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.ViewRecyclerViewOnly;
import com.yn.paopao.event.chat.RecodeFinishedEvent;
import com.yn.paopao.model.config.ConfigH5Model;
import com.yn.paopao.model.qualificationcertification.QualificationCertificationInfoBase;
import com.yn.paopao.tecentim.utils.RecorderManager;

import java.io.File;
import java.io.FileInputStream;

public class ViewQualificationCertificationApply extends BaseView implements IViewQualificationCertificationApply {

    @BindView(R.id.tv_skill_description)
    TextView tv_skill_description;
    @BindView(R.id.tv_skill_qualification_certification_requirement)
    TextView tv_skill_qualification_certification_requirement;

    @BindView(R.id.iv_header_img_example)
    ImageView iv_header_img_example;
    @BindView(R.id.tv_title_header_img_example)
    TextView tv_title_header_img_example;
    @BindView(R.id.tv_explain_header_img_example)
    TextView tv_explain_header_img_example;


    @BindView(R.id.iv_skill_img_example)
    ImageView iv_skill_img_example;
    @BindView(R.id.tv_title_skill_img_example)
    TextView tv_title_skill_img_example;
    @BindView(R.id.tv_explain_skill_img_example)
    TextView tv_explain_skill_img_example;
    @BindView(R.id.ll_skill_qualification_certification_requirement)
    LinearLayout ll_skill_qualification_certification_requirement;
    @BindView(R.id.ll_skill_grade)
    LinearLayout ll_skill_grade;
    @BindView(R.id.tv_game_id)
    TextView tv_game_id;
    @BindView(R.id.ll_skill_level)
    LinearLayout ll_skill_level;
    @BindView(R.id.tv_skill_level)
    TextView tv_skill_level;
    @BindView(R.id.ll_game_id)
    LinearLayout ll_game_id;
    @BindView(R.id.iv_header_img)
    ImageView iv_header_img;
    @BindView(R.id.et_receipt_description)
    EditText et_receipt_description;
    @BindView(R.id.tv_receipt_description_length_limit)
    TextView tv_receipt_description_length_limit;
    @BindView(R.id.et_skill_title)
    EditText et_skill_title;
    @BindView(R.id.tv_skill_title_length_limit)
    TextView tv_skill_title_length_limit;
    @BindView(R.id.ll_skill_title)
    LinearLayout ll_skill_title;
    @BindView(R.id.iv_skill_img)
    ImageView iv_skill_img;
    @BindView(R.id.ll_skill_img)
    LinearLayout ll_skill_img;
    @BindView(R.id.sv_main)
    ScrollView sv_main;
    @BindView(R.id.ll_header_img)
    LinearLayout ll_header_img;


    /**
     * Stays null until an image has been picked; applyQualification treats null as "no header
     * image" unless the user already has an avatar, and releaseMemory deletes the file.
     */
    private File mFileHeaderImg;
    private File mFileSkillImg;
    /**
     * Null until onLoadSuccess delivers the info; the example-image clicks and the skill-level
     * list check it for null before use.
     */
    private QualificationCertificationInfoBase mQualificationCertificationInfoBase;


    @OnClick(2131296650)
    public void onClickHeaderImgExample() {
        // Taps that come before the info has loaded are ignored, because there is no example path
        // to show yet.
        if (mQualificationCertificationInfoBase == null) return;
        IntentUtils.startImageViewerActivity(getContext(), ImageViewerActivity.class, mQualificationCertificationInfoBase.getDefalt_logo_path());
    }


    @OnClick(2131296773)
    public void onClickSkillImgExample() {
        if (mQualificationCertificationInfoBase == null) return;
        IntentUtils.startImageViewerActivity(getContext(), ImageViewerActivity.class, mQualificationCertificationInfoBase.getDefalt_skill_path());
    }

    public ViewQualificationCertificationApply(View view) {
        super(view);
    }

    @Override
    protected void initComponent() {
        ButterKnife.bind(this, getContainer());
    }

    @Override
    public void onLoadSuccess(Object object) {
        if (object instanceof QualificationCertificationInfoBase) {
            showBaseInfo((QualificationCertificationInfoBase) object);
        } else if (object instanceof BaseBean) {
            ToastUtils.showShort(getContext(), getContext().getString(R.string.tip_opreation_success));
        }
    }

    private void showBaseInfo(QualificationCertificationInfoBase model) {
        mQualificationCertificationInfoBase = model;
        tv_skill_description.setText(StringUtil.isEmpty(model.getSkill_detail()) ? "" : model.getSkill_detail());
        ll_skill_qualification_certification_requirement.setVisibility(model.getIs_skill_ask() ? View.VISIBLE : View.GONE);
        String skillAsk = "";
        // Builds a numbered list with one line per requirement, e.g. ["A", "B"] becomes
        // "1、A\n2、B\n". The list returned by getSkill_ask_detail must not be null, and an empty
        // list leaves the text empty.
        for (int i = 0; i < model.getSkill_ask_detail().size(); i++) {
            skillAsk += (i + 1) + "、" + model.getSkill_ask_detail().get(i) + "\n";
        }
        tv_skill_qualification_certification_requirement.setText(skillAsk);
        // The grade container stays visible when at least one of its two rows, game id or service
        // level, is shown.
        ll_skill_grade.setVisibility(model.getIs_serverce_level() || model.getIs_game_id() ? View.VISIBLE : View.GONE);
        ll_game_id.setVisibility(model.getIs_game_id() ? View.VISIBLE : View.GONE);
        ll_skill_level.setVisibility(model.getIs_serverce_level() ? View.VISIBLE : View.GONE);

        GlideUtils.load(getContext(), model.getDefalt_logo_path(), iv_header_img_example);
        tv_title_header_img_example.setText(StringUtil.isEmpty(model.getDefalt_logo_name()) ? "" : model.getDefalt_logo_name());
        tv_explain_header_img_example.setText(StringUtil.isEmpty(model.getDefalt_logo_detail()) ? "" : model.getDefalt_logo_detail());

        // The current avatar is the starting header image, so applyQualification can pass without
        // a picked file; the upload placeholder is used in its place.
        GlideUtils.load(getContext(), UserManager.getInstance().getAvatar(), iv_header_img, R.mipmap.ic_tag_upload_img);

        GlideUtils.load(getContext(), model.getDefalt_skill_path(), iv_skill_img_example);
        tv_title_skill_img_example.setText(StringUtil.isEmpty(model.getDefalt_skill_name()) ? "" : model.getDefalt_skill_name());
        tv_explain_skill_img_example.setText(StringUtil.isEmpty(model.getDefalt_skill_detail()) ? "" : model.getDefalt_skill_detail());

        // These visibility flags are what applyQualification later tests, so a hidden section is
        // never required.
        ll_record_skill_voice.setVisibility(model.getIs_audio() ? View.VISIBLE : View.GONE);
        ll_receipt_description.setVisibility(model.getIs_order_detail() ? View.VISIBLE : View.GONE);
        ll_skill_title.setVisibility(model.getIs_skill_title() ? View.VISIBLE : View.GONE);
    }

    @BindView(R.id.btn_qualification_apply)
    TextView btn_qualification_apply;
    /**
     * 技巧描述
     */
    @BindView(R.id.ll_receipt_description)
    LinearLayout ll_receipt_description;

    @BindView(R.id.iv_playing_state)
    ImageView iv_playing_state;

    @BindView(R.id.tv_usage_agreement)
    TextView tvUseage;
    @BindView(R.id.tv_usage_agreement_head)
    TextView tvUsageHead;

    /**
     * Set by the initData callback and used by the agreement link; it stays null until that config
     * arrives.
     */
    private ConfigH5Model model;

    @OnClick(R.id.tv_usage_agreement)
    public void usageAgreement() {
        IntentUtils.startWebViewActivityFromH5Model(getContext(), model, 2L);
    }

    /**
     * Shared by the playback click, the progress callback and the delete click, so any of them can
     * stop the running voice animation.
     */
    AnimationDrawable frameAnimation = null;

    @OnClick(2131297722)
    public void onClickRecordVoiceLength() {
        // Acts as a toggle: with no recorded file or with audio already playing it stops playback,
        // resets the icon and shows the full length again; otherwise it starts playback below.
        if (StringUtil.isEmpty(RecorderManager.getInstance().getFilePath()) || IMAudioManager.instance().isPlaying()) {
            IMAudioManager.instance().stopPlay();
            if (frameAnimation != null) {
                frameAnimation.stop();
            }
            iv_playing_state.setImageResource(R.mipmap.ic_tag_voice_qualification_certification_animation5);

            // mDuration holds the last total that the progress callback reported, so the label
            // goes back to the whole clip length rather than the remaining time.
            tv_record_voice_length.setText(TimeUtil.getTime(mDuration));
            return;
        }
        IMAudioManager.instance()
                .setOnIMAudioCallBack(new IMAudioManager.OnIMAudioCallBack() {
                    @Override
                    public void progressChange(int duration, int uiProgress) {
                        // The frame animation is created on the first progress tick that arrives
                        // while playing, so repeated ticks do not restart it.
                        if (frameAnimation == null || !frameAnimation.isRunning()) {
                            if (IMAudioManager.instance()
                                    .isPlaying()) {
                                iv_playing_state.setImageDrawable(getContext().getResources()
                                        .getDrawable(R.drawable.animation_voice_qualification));
                                frameAnimation = (AnimationDrawable) iv_playing_state.getDrawable();
                                frameAnimation.start();
                            }
                        }
                        if (IMAudioManager.instance()
                                .isPlaying()) {
                            // Shows the time left, e.g. duration 10000 and uiProgress 3000 pass
                            // 7000 to TimeUtil.getTime, in the units IMAudioManager reports.
                            tv_record_voice_length.setText(TimeUtil.getTime(duration - uiProgress));
                        }
                        mDuration = duration;
                    }
                })
                .playSound(RecorderManager.getInstance()
                        .getFilePath(), new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                if (frameAnimation != null) {
                                    frameAnimation.stop();
                                }
                                iv_playing_state.setImageResource(R.mipmap.ic_tag_voice_qualification_certification_animation5);

                                tv_record_voice_length.setText(TimeUtil.getTime(mDuration));
                            }
                        });
    }

    @OnClick(R.id.iv_del_bacal)
    public void onClickDeleteRecordVoice() {
        // The file is destroyed only if a path exists; the UI reset below runs in every case.
        if (RecorderManager.getInstance().getFilePath() != null) {
            RecorderManager.getInstance().destoryVoiceFile();
        }
        if (frameAnimation != null) {
            frameAnimation.stop();
        }
        iv_playing_state.setImageResource(R.mipmap.ic_tag_voice_qualification_certification_animation5);

        // Hiding the playback row and setting the label to "00:00" returns the voice section to
        // its not-yet-recorded look.
        fl_record_voice_length.setVisibility(View.GONE);
        tv_record_voice_length.setText("00:00");
    }

    @OnClick({2131296649, 2131297852})
    public void pickUpHeaderImg() {
        // Both storage permissions must already be granted; if not, the host activity is asked to
        // request permissions and nothing is picked on this tap.
        if (((BaseActivity) getContext()).checkHasPermission("android.permission.WRITE_EXTERNAL_STORAGE") && ((BaseActivity) getContext()).checkHasPermission("android.permission.READ_EXTERNAL_STORAGE")) {
            // The request code tells the header-image result apart from the skill-image result
            // when the picker returns.
            ImagePickerHelper.selectSinglePhoto((Activity) getContext(), Constant.RequestCodeForQualificationApply.REQUEST_CODE_FOR_QUALIFICATION_APPLY_IMG_PICKER_HEADER_IMG, true, true);
        } else {
            ((BaseActivity) getContext()).checkIdCardPermission();
        }
    }

    @OnClick(2131296772)
    public void pickUpSkillImg() {
        if (((BaseActivity) getContext()).checkHasPermission("android.permission.WRITE_EXTERNAL_STORAGE") && ((BaseActivity) getContext()).checkHasPermission("android.permission.READ_EXTERNAL_STORAGE")) {
            ImagePickerHelper.selectSinglePhoto((Activity) getContext(), Constant.RequestCodeForQualificationApply.REQUEST_CODE_FOR_QUALIFICATION_APPLY_IMG_PICKER_SKILL_IMG, false, true);
        } else {
            ((BaseActivity) getContext()).checkIdCardPermission();
        }
    }

    @Override
    public void setFileHeaderImg(File fileHeaderImg) {
        // Replaces any earlier pick and shows the chosen file at once in the header image slot.
        mFileHeaderImg = fileHeaderImg;
        GlideUtils.load(getContext(), mFileHeaderImg, iv_header_img);
    }

    @Override
    public void setFileSkillImg(File fileSkillImg) {
        // Setting this is what lets applyQualification get past the skill-image check.
        mFileSkillImg = fileSkillImg;
        GlideUtils.load(getContext(), mFileSkillImg, iv_skill_img);
    }


    /*游戏id*/
    @Override
    public void setGameId(String id) {
        // A null or empty id clears the label rather than showing stale text.
        tv_game_id.setText(StringUtil.isEmpty(id) ? "" : id);
    }

    @OnClick(R.id.ll_game_id)
    public void onClickGameId() {
        // The current label text is passed so GameIdActivity can start from the existing id; the
        // result is matched by the game-id request code.
        IntentUtils.startActivityForResult(((Activity) getContext()), GameIdActivity.class, tv_game_id.getText().toString(), Constant.RequestCodeForQualificationApply.REQUEST_CODE_FOR_QUALIFICATION_APPLY_GAME_ID);
    }

    @OnClick(R.id.ll_skill_level)
    public void onClickSkillLevel() {
        // The bottom sheet inflates pop_skill_level, and a ViewSkillLevel built over it fills the
        // list and closes the dialog.
        DialogUtil.showBottomSheetDialog(getContext(), new DialogUtil.OnDialogCallBack() {
            @Override
            public int setLayoutId() {
                return R.layout.pop_skill_level;
            }

            @Override
            public void installDialog(Dialog dialog, View view) {
                new ViewSkillLevel(view, dialog);
            }
        });
    }

    /**
     * Runs inside the skill-level bottom sheet: it reads the outer view's cached info for its list
     * and writes the chosen level into the outer tv_skill_level.
     */
    public class ViewSkillLevel extends ViewRecyclerViewOnly {

        private Dialog mDialog;

        public ViewSkillLevel(View container, Dialog dialog) {
            super(container);
            // Binding against the dialog's container makes the tv_cancel click reach
            // onClickCancel.
            ButterKnife.bind(this, container);
            mDialog = dialog;
        }

        @Override
        protected boolean isStatic() {
            return true;
        }

        @Override
        public void initData() {
            super.initData();
            // Before the info has loaded, the adapter is handed null instead of a level list.
            SimpleMiddleAdapter adapter = new SimpleMiddleAdapter(getContext(), mQualificationCertificationInfoBase == null ? null : mQualificationCertificationInfoBase.getServerce_level());
            adapter.setOnItemClickCallBack(new BaseRecyclerAdapter.OnItemClickCallBack() {
                @Override
                public void clickItem(Object object) {
                    // The clicked item is cast to String, so the service-level entries must be
                    // strings; choosing one also closes the sheet.
                    tv_skill_level.setText((String) object);
                    mDialog.dismiss();
                }
            });
            getRecyclerView().setAdapter(adapter);
        }

        @OnClick(R.id.tv_cancel)
        public void onClickCancel() {
            mDialog.dismiss();
        }
    }

    /**
     * 提交
     */
    @OnClick(R.id.btn_qualification_apply)
    public void applyQualification() {
        // Checks run in a fixed order (game id, level, header image, skill image, voice,
        // description, title), and the first failure shows a toast, scrolls toward its section and
        // stops, so at most one message appears per tap.
        if (ll_game_id.getVisibility() == View.VISIBLE && StringUtil.isEmpty(tv_game_id.getText().toString())) {
            ToastUtils.showShort(getContext(), "请输入游戏id");
            sv_main.scrollTo(0, 0);
            return;
        }
        if (ll_skill_level.getVisibility() == View.VISIBLE && StringUtil.isEmpty(tv_skill_level.getText().toString())) {
            ToastUtils.showShort(getContext(), "请选择游戏等级");
            sv_main.scrollTo(0, 0);
            return;
        }
        // Passes when either an avatar already exists or a new header file was picked; it fails
        // only when both are missing.
        if (StringUtil.isEmpty(UserManager.getInstance().getAvatar()) && mFileHeaderImg == null) {
            ToastUtils.showShort(getContext(), String.format("请%s", getContext().getString(R.string.upload_header_img)));
            sv_main.scrollTo(0, 0);
            return;
        }
        if (mFileSkillImg == null) {
            ToastUtils.showShort(getContext(), String.format("请%s", getContext().getString(R.string.upload_skill_img)));
            // Scrolls to the header image row's top, which brings the skill image section into
            // view.
            sv_main.scrollTo(0, ll_header_img.getTop());
            return;
        }
        if (ll_record_skill_voice.getVisibility() == View.VISIBLE) {
            // Requires both a stored path and an existing file, so a path whose file has been
            // destroyed still counts as not recorded.
            if (StringUtil.isEmpty(RecorderManager.getInstance().getFilePath()) || !FileUtil.isFileExist(RecorderManager.getInstance().getFilePath())) {
                ToastUtils.showShort(getContext(), String.format("请%s", getContext().getString(R.string.record_skill_voice)));
                sv_main.scrollTo(0, ll_skill_img.getTop());
                return;
            }
        }
        if (ll_receipt_description.getVisibility() == View.VISIBLE && StringUtil.isEmpty(et_receipt_description.getText().toString())) {
            ToastUtils.showShort(getContext(), String.format("请%s", getContext().getString(R.string.receipt_description)));
            return;
        }
        if (ll_skill_title.getVisibility() == View.VISIBLE && StringUtil.isEmpty(et_skill_title.getText().toString())) {
            ToastUtils.showShort(getContext(), String.format("请输入%s", getContext().getString(R.string.skill_title)));
            return;
        }
        // Without a recording the duration stays "0", so the presenter receives 0 seconds and a
        // null voice file.
        String duration = "0";
        if (!StringUtil.isEmpty(RecorderManager.getInstance().getFilePath()) && FileUtil.isFileExist(RecorderManager.getInstance().getFilePath())) {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            try {
                // Reading through the file descriptor of a FileInputStream gives the retriever the
                // clip's duration in milliseconds; any failure is only printed and leaves "0".
                mmr.setDataSource(new FileInputStream(new File(RecorderManager.getInstance().getFilePath()).getAbsolutePath()).getFD());
                duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);//时长(毫秒)
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // extractMetadata may return null, which is reset to "0" here so parsing cannot fail. The
        // value is then divided by 1000 with integer division, e.g. "12500" ms becomes 12 seconds.
        if (TextUtils.isEmpty(duration)) {
            duration = "0";
        }
        ((IPresenterQualificationCertificationApply) getPresenter()).applyQualification(tv_skill_description.getText().toString(),
                tv_game_id.getText().toString(), tv_skill_level.getText().toString(), et_receipt_description.getText().toString(),
                et_skill_title.getText().toString(), mFileHeaderImg, mFileSkillImg, StringUtil.isEmpty(RecorderManager.getInstance().getFilePath())
                        ? null : new File(RecorderManager.getInstance().getFilePath()), Long.parseLong(duration) / 1000);
    }

    /*-----------------------录制语音---------------------*/
    @BindView(R.id.ll_record_skill_voice)
    LinearLayout ll_record_skill_voice;//录制语音描述
    @BindView(R.id.tv_record_voice_length)
    TextView tv_record_voice_length;//录音长度
    @BindView(R.id.fl_record_voice_length)
    FrameLayout fl_record_voice_length;//显示删除与播放声音
    /**
     * Last total length that the playback progress callback reported, used to restore the label
     * after playback stops.
     */
    private int mDuration;//音频时长

    @OnClick(2131296375)
    public void recordVoice() {
        DialogUtil.showPopWindowFromCenter(getContext(), new DialogUtil.OnDialogCallBack() {
            @Override
            public int setLayoutId() {
                return R.layout.pop_record_voice;
            }

            @Override
            public void installDialog(Dialog dialog, View container) {
                new ViewRecordVoice(container, dialog);
            }
        });
    }

    @Override
    public void initData() {
        // For config key 2, the agreement label takes the config name and the lead-in text becomes
        // the part of desc before that name, e.g. desc "Read the Agreement" and name "Agreement"
        // give "Read the ".
        IntentUtils.getConfigH5Model(2L, (ConfigH5Model h5Model) -> {
            if (h5Model != null) {
                model = h5Model;
                if (h5Model.getDesc() != null && h5Model.getDesc().contains(h5Model.getName())) {
                    tvUsageHead.setText(h5Model.getDesc().substring(0, h5Model.getDesc().indexOf(h5Model.getName())));
                }
                tvUseage.setText(h5Model.getName());
            }
        });
        et_receipt_description.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String strRemark = s.toString();
                // Input over 50 characters is cut back to 50 and the cursor moved to the end. The
                // setText call runs this watcher again, but that nested pass sees exactly 50
                // characters and does not cut again.
                if (strRemark.length() > 50) {
                    strRemark = strRemark.substring(0, 50);
                    et_receipt_description.setText(strRemark);
                    et_receipt_description.setSelection(strRemark.length());
                }
                // The counter uses the field's text after any cut, so it never shows more than 50.
                tv_receipt_description_length_limit.setText(String.format("(%s/50)", et_receipt_description.getText().toString().length()));
                if (et_receipt_description.getText().toString().length() >= 50) {
                    ToastUtils.showShort(getContext(), "字数已满不能再输入了哟");
                }
            }
        });
        et_skill_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String strRemark = s.toString();
                // The same truncate-and-count rule as the description field, with a limit of 20
                // characters.
                if (strRemark.length() > 20) {
                    strRemark = strRemark.substring(0, 20);
                    et_skill_title.setText(strRemark);
                    et_skill_title.setSelection(strRemark.length());
                }
                tv_skill_title_length_limit.setText(String.format("(%s/20)", et_skill_title.getText().toString().length()));
                if (et_skill_title.getText().toString().length() >= 20) {
                    ToastUtils.showShort(getContext(), "字数已满不能再输入了哟");
                }
            }
        });
    }

    @Override
    public void releaseMemory() {
        super.releaseMemory();
        FileUtil.deleteFile(mFileHeaderImg);
        FileUtil.deleteFile(mFileSkillImg);
        RecorderManager.getInstance().destoryVoiceFile();
        IMAudioManager.instance().setOnIMAudioCallBack(null);
    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only a refused RECORD_AUDIO permission is reported; the loop stops at the first one
        // found, and other results are ignored.
        for (int i = 0; i < permissions.length; i++) {
            if (permissions[i].equals("android.permission.RECORD_AUDIO") && grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showLong(getContext(), "权限被禁止 无法录音");
                return;
            }
        }
    }

    @OnClick(R.id.tv_usage_agreement)
    public void onClickUsageAgreement() {}

    /**
     * Content of the recording popup. It registers on the event bus when built so the max-length
     * event can reach it, and unregisters in releaseMemory.
     */
    public class ViewRecordVoice extends BaseView {

        private Dialog mDialog;

        public ViewRecordVoice(View container, Dialog dialog) {
            super(container);
            BusProvider.getInstance().register(this);
            this.mDialog = dialog;
        }

        @BindView(R.id.tv_hold_down_to_record)
        TextView tv_hold_down_to_record;
        @BindView(R.id.tv_duration)
        TextView tv_duration;
        @BindView(R.id.iv_del)
        ImageView idDel;
        /**
         * True only between a permitted press and the end of that recording; both the ticker and
         * the release handler check it first.
         */
        private boolean isHoldVoiceBtn;
        private long lastTime;

        @Override
        protected void initComponent() {
            ButterKnife.bind(this, getContainer());
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        protected void initData() {
            tv_hold_down_to_record.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // Presses are compared in whole seconds and must be more than 2 apart,
                            // e.g. last 100 and now 102 is refused while 103 starts recording.
                            // lastTime is updated even on a refused press, so fast tapping keeps
                            // pushing the next allowed time back.
                            if ((System.currentTimeMillis() / 1000 - lastTime) > 2) {
                                startRecordingVoice();
                            } else {
                                ToastUtils.showShort(getContext(), "您的点击太快了");
                            }
                            lastTime = System.currentTimeMillis() / 1000;
                            break;
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            // A release only acts when recording really started, so a refused or
                            // unpermitted press does nothing here.
                            if (isHoldVoiceBtn) {
                                isHoldVoiceBtn = false;
                                // updateVoiceView runs before the label is reset, so
                                // endRecordingVoice can still copy the final elapsed time into the
                                // form.
                                updateVoiceView();
                                getHandler().removeCallbacks(mRunnable);
                                tv_duration.setText("00:00");
                            }
                            break;
                    }
                    // Consuming the DOWN event is what makes the later UP or CANCEL arrive at this
                    // listener.
                    return true;
                }
            });
            idDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDialog.dismiss();
                }
            });
        }

        /**
         * Ticks every 100 ms while recording, showing the elapsed time; it stops by not posting
         * itself again once the flag is false.
         */
        Runnable mRunnable = new Runnable() {
            @Override
            public void run() {
                if (isHoldVoiceBtn) {
                    long time = System.currentTimeMillis() - RecorderManager.getInstance().getStartTime();
                    tv_duration.setText(TimeUtil.getTime(time));
                    // The limit is passed only after more than 60 whole seconds, e.g. 60999 ms
                    // keeps ticking while 61000 ms stops the recording and shows the timeout
                    // toast.
                    if (time / 1000 > 60) {
                        isHoldVoiceBtn = false;
                        updateVoiceView();
                        getHandler().removeCallbacks(mRunnable);
                        ToastUtils.showShort(getContext(), "录音超时");
                    } else {
                        getHandler().postDelayed(this, 100);
                    }
                }
            }
        };

        private void updateVoiceView() {
            // The flag decides the action: true starts recording into the qualification voice
            // path, false stops it and judges the result.
            if (isHoldVoiceBtn) {
                tv_hold_down_to_record.setText(getContext().getResources().getString(R.string.release_to_end));
                RecorderManager.getInstance().startRecording(Constant.RecordVoiceFilePath.RECORD_VOICE_FILE_PATH_QUALIFICATION_CERTIFICATION);
            } else {
                tv_hold_down_to_record.setText(getContext().getResources().getString(R.string.hold_down_to_record));
                endRecordingVoice();
            }
        }

        private void endRecordingVoice() {
            RecorderManager.getInstance().stopRecording();
            // Recordings under 1 second or over 60 are rejected with a toast, their file is deleted
            // and the dialog stays open. A valid recording copies its length to the form, shows the
            // playback row and closes the dialog.
            if (RecorderManager.getInstance().getTimeInterval() < 1) {
                Toast.makeText(getContext(), getContext().getResources().getString(R.string.chat_audio_too_short), Toast.LENGTH_SHORT).show();
                RecorderManager.getInstance().destoryVoiceFile();
            } else if (RecorderManager.getInstance().getTimeInterval() > 60) {
                Toast.makeText(getContext(), getContext().getResources().getString(R.string.chat_audio_too_long), Toast.LENGTH_SHORT).show();
                RecorderManager.getInstance().destoryVoiceFile();
            } else {
                //录制完
                tv_record_voice_length.setText(tv_duration.getText().toString());
                fl_record_voice_length.setVisibility(View.VISIBLE);
                mDialog.dismiss();
                // Unregistering here means only a recording that was accepted removes this view
                // from the event bus.
                releaseMemory();
            }
        }

        @Override
        public void onLoadSuccess(Object object) {

        }

        private void startRecordingVoice() {
            // Recording needs audio and both storage permissions; if any is missing, the activity
            // asks for them and this press starts nothing.
            if (((BaseActivity) getContext()).checkHasPermission("android.permission.RECORD_AUDIO") &&
                    ((BaseActivity) getContext()).checkHasPermission("android.permission.WRITE_EXTERNAL_STORAGE") &&
                    ((BaseActivity) getContext()).checkHasPermission("android.permission.READ_EXTERNAL_STORAGE")) {
                isHoldVoiceBtn = true;
                updateVoiceView();
                // The first tick comes 100 ms after recording begins, and from then on the timer
                // runs itself.
                getHandler().postDelayed(mRunnable, 100);
                updateVoiceView();
            } else {
                ((BaseActivity) getContext()).checkSdAndAudioPermission();
            }
        }

        //达到最长录音时间
        @Subscribe
        public void recodeFinished(RecodeFinishedEvent recordFinishedEvent) {
            // The flag is cleared before updateVoiceView so it takes the stop branch; the pending
            // ticker then finds the flag false and ends without reposting.
            isHoldVoiceBtn = false;
            Toast.makeText(getContext(), getContext().getResources().getString(R.string.chat_audio_too_long), Toast.LENGTH_SHORT).show();
            updateVoiceView();
        }

        @Override
        public void releaseMemory() {
            // Unregistering is needed so the event bus stops calling recodeFinished on a closed
            // popup.
            super.releaseMemory();
            BusProvider.getInstance().unregister(this);
            Log.d("", "释放资源");
        }
    }

}

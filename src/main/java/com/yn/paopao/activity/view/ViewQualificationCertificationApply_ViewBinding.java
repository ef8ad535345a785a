/*
 * Looks up each view the apply screen needs in the source hierarchy by resource id, casts it to
 * the expected widget type and stores it in the matching field of the target. Clickable views also
 * get listeners that forward taps to the target's handler methods. The 12 views with listeners are
 * also kept in this object's own fields so that unbind can detach them. Three of those views (the
 * record button, the delete-recording icon and the update-header text) exist only here and have no
 * field on the target. The constructor must run on the UI thread once the layout exists, and
 * unbind undoes the work exactly once.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class ViewQualificationCertificationApply_ViewBinding implements Unbinder {
  /**
   * The target whose fields are filled and whose handlers are called; unbind sets it to null, and
   * that null is what marks the bindings as already cleared.
   */
  private ViewQualificationCertificationApply target;

  /**
   * Views that carry a click listener are held here as plain View references because unbind nulls
   * the target's fields before it removes the listeners, so it cannot reach them through the
   * target.
   */
  private View llGameIdView;
  private View llSkillLevelView;
  private View ivHeaderImgExampleView;
  private View ivHeaderImgView;
  private View ivSkillImgExampleView;
  private View ivSkillImgView;
  private View tvRecordVoiceLengthView;
  private View btnQualificationApplyView;
  private View tvUseageView;
  private View btnRecordVoiceView;
  private View ivDeleteRecordVoiceView;
  private View tvUpdateHeaderImgView;

  @UiThread
  public ViewQualificationCertificationApply_ViewBinding(final ViewQualificationCertificationApply target, View source) {
    this.target = target;

    // Reused for each clickable view, so each one is stored in its own field before the variable
    // is overwritten by the next lookup.
    View view;
    // findRequiredViewAsType throws if the id is absent from the source or the view is not the
    // given class; the quoted description is what the error message names.
    target.sv_main = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'sv_main'", ScrollView.class);
    target.tv_skill_description = Utils.findRequiredViewAsType(source, R.id.tv_skill_description, "field 'tv_skill_description'", TextView.class);
    target.ll_skill_qualification_certification_requirement = Utils.findRequiredViewAsType(source, R.id.ll_skill_qualification_certification_requirement, "field 'll_skill_qualification_certification_requirement'", LinearLayout.class);
    target.tv_skill_qualification_certification_requirement = Utils.findRequiredViewAsType(source, R.id.tv_skill_qualification_certification_requirement, "field 'tv_skill_qualification_certification_requirement'", TextView.class);
    target.ll_skill_grade = Utils.findRequiredViewAsType(source, R.id.ll_skill_grade, "field 'll_skill_grade'", LinearLayout.class);
    // The lookup and the cast are split because the same uncast view is needed both for the typed
    // target field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.ll_game_id, "field 'll_game_id' and method 'onClickGameId'");
    target.ll_game_id = Utils.castView(view, R.id.ll_game_id, "field 'll_game_id'", LinearLayout.class);
    llGameIdView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still being
    // debounced, so a fast double tap calls onClickGameId only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGameId();
      }
    });
    target.tv_game_id = Utils.findRequiredViewAsType(source, R.id.tv_game_id, "field 'tv_game_id'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_skill_level, "field 'll_skill_level' and method 'onClickSkillLevel'");
    target.ll_skill_level = Utils.castView(view, R.id.ll_skill_level, "field 'll_skill_level'", LinearLayout.class);
    llSkillLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSkillLevel();
      }
    });
    target.tv_skill_level = Utils.findRequiredViewAsType(source, R.id.tv_skill_level, "field 'tv_skill_level'", TextView.class);
    target.ll_header_img = Utils.findRequiredViewAsType(source, R.id.ll_header_img, "field 'll_header_img'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_header_img_example, "field 'iv_header_img_example' and method 'onClickHeaderImgExample'");
    target.iv_header_img_example = Utils.castView(view, R.id.iv_header_img_example, "field 'iv_header_img_example'", ImageView.class);
    ivHeaderImgExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHeaderImgExample();
      }
    });
    target.tv_title_header_img_example = Utils.findRequiredViewAsType(source, R.id.tv_title_header_img_example, "field 'tv_title_header_img_example'", TextView.class);
    target.tv_explain_header_img_example = Utils.findRequiredViewAsType(source, R.id.tv_explain_header_img_example, "field 'tv_explain_header_img_example'", TextView.class);
    // The header image and the tv_update_header_img text bound further down both route to
    // pickUpHeaderImg, so two different taps start the same header picker.
    view = Utils.findRequiredView(source, R.id.iv_header_img, "field 'iv_header_img' and method 'pickUpHeaderImg'");
    target.iv_header_img = Utils.castView(view, R.id.iv_header_img, "field 'iv_header_img'", ImageView.class);
    ivHeaderImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickUpHeaderImg();
      }
    });
    target.ll_skill_img = Utils.findRequiredViewAsType(source, R.id.ll_skill_img, "field 'll_skill_img'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_skill_img_example, "field 'iv_skill_img_example' and method 'onClickSkillImgExample'");
    target.iv_skill_img_example = Utils.castView(view, R.id.iv_skill_img_example, "field 'iv_skill_img_example'", ImageView.class);
    ivSkillImgExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSkillImgExample();
      }
    });
    target.tv_title_skill_img_example = Utils.findRequiredViewAsType(source, R.id.tv_title_skill_img_example, "field 'tv_title_skill_img_example'", TextView.class);
    target.tv_explain_skill_img_example = Utils.findRequiredViewAsType(source, R.id.tv_explain_skill_img_example, "field 'tv_explain_skill_img_example'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_skill_img, "field 'iv_skill_img' and method 'pickUpSkillImg'");
    target.iv_skill_img = Utils.castView(view, R.id.iv_skill_img, "field 'iv_skill_img'", ImageView.class);
    ivSkillImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickUpSkillImg();
      }
    });
    target.ll_record_skill_voice = Utils.findRequiredViewAsType(source, R.id.ll_record_skill_voice, "field 'll_record_skill_voice'", LinearLayout.class);
    target.ll_receipt_description = Utils.findRequiredViewAsType(source, R.id.ll_receipt_description, "field 'll_receipt_description'", LinearLayout.class);
    target.et_receipt_description = Utils.findRequiredViewAsType(source, R.id.et_receipt_description, "field 'et_receipt_description'", EditText.class);
    target.tv_receipt_description_length_limit = Utils.findRequiredViewAsType(source, R.id.tv_receipt_description_length_limit, "field 'tv_receipt_description_length_limit'", TextView.class);
    target.fl_record_voice_length = Utils.findRequiredViewAsType(source, R.id.fl_record_voice_length, "field 'fl_record_voice_length'", FrameLayout.class);
    // Tapping the recorded-length label is a separate action from the record button; the label
    // sits inside fl_record_voice_length, which is bound just above.
    view = Utils.findRequiredView(source, R.id.tv_record_voice_length, "field 'tv_record_voice_length' and method 'onClickRecordVoiceLength'");
    target.tv_record_voice_length = Utils.castView(view, R.id.tv_record_voice_length, "field 'tv_record_voice_length'", TextView.class);
    tvRecordVoiceLengthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRecordVoiceLength();
      }
    });
    target.iv_playing_state = Utils.findRequiredViewAsType(source, R.id.iv_playing_state, "field 'iv_playing_state'", ImageView.class);
    target.ll_skill_title = Utils.findRequiredViewAsType(source, R.id.ll_skill_title, "field 'll_skill_title'", LinearLayout.class);
    target.et_skill_title = Utils.findRequiredViewAsType(source, R.id.et_skill_title, "field 'et_skill_title'", EditText.class);
    target.tv_skill_title_length_limit = Utils.findRequiredViewAsType(source, R.id.tv_skill_title_length_limit, "field 'tv_skill_title_length_limit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_qualification_apply, "field 'btn_qualification_apply' and method 'applyQualification'");
    // Bound as a TextView, so the layout may use a TextView or any subclass of it, such as a
    // Button, for the apply control.
    target.btn_qualification_apply = Utils.castView(view, R.id.btn_qualification_apply, "field 'btn_qualification_apply'", TextView.class);
    btnQualificationApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyQualification();
      }
    });
    target.tvUsageHead = Utils.findRequiredViewAsType(source, R.id.tv_usage_agreement_head, "field 'tvUsageHead'", TextView.class);
    // One view serves one field and two handler methods, and both methods must exist on the
    // target.
    view = Utils.findRequiredView(source, R.id.tv_usage_agreement, "field 'tvUseage', method 'usageAgreement', and method 'onClickUsageAgreement'");
    target.tvUseage = Utils.castView(view, R.id.tv_usage_agreement, "field 'tvUseage'", TextView.class);
    tvUseageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both handlers run on every accepted tap, always in this order: usageAgreement first,
        // then onClickUsageAgreement.
        target.usageAgreement();
        target.onClickUsageAgreement();
      }
    });
    // Listener only: the record button is not stored on the target, so the target can reach it
    // only through its own lookups.
    view = Utils.findRequiredView(source, R.id.btn_record_voice, "method 'recordVoice'");
    btnRecordVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recordVoice();
      }
    });
    // Listener only, with no field on the target; the delete icon is reachable here solely to
    // unhook it later.
    view = Utils.findRequiredView(source, R.id.iv_delete_record_voice, "method 'onClickDeleteRecordVoice'");
    ivDeleteRecordVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeleteRecordVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_header_img, "method 'pickUpHeaderImg'");
    tvUpdateHeaderImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickUpHeaderImg();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local variable so the field can be nulled at once while the fields of the old
    // target are still cleared through the copy.
    ViewQualificationCertificationApply target = this.target;
    // A second call to unbind fails here instead of clearing fields on a target that has already
    // been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the target from keeping the old view hierarchy alive; any
    // use of these fields after unbind throws NullPointerException.
    target.sv_main = null;
    target.tv_skill_description = null;
    target.ll_skill_qualification_certification_requirement = null;
    target.tv_skill_qualification_certification_requirement = null;
    target.ll_skill_grade = null;
    target.ll_game_id = null;
    target.tv_game_id = null;
    target.ll_skill_level = null;
    target.tv_skill_level = null;
    target.ll_header_img = null;
    target.iv_header_img_example = null;
    target.tv_title_header_img_example = null;
    target.tv_explain_header_img_example = null;
    target.iv_header_img = null;
    target.ll_skill_img = null;
    target.iv_skill_img_example = null;
    target.tv_title_skill_img_example = null;
    target.tv_explain_skill_img_example = null;
    target.iv_skill_img = null;
    target.ll_record_skill_voice = null;
    target.ll_receipt_description = null;
    target.et_receipt_description = null;
    target.tv_receipt_description_length_limit = null;
    target.fl_record_voice_length = null;
    target.tv_record_voice_length = null;
    target.iv_playing_state = null;
    target.ll_skill_title = null;
    target.et_skill_title = null;
    target.tv_skill_title_length_limit = null;
    target.btn_qualification_apply = null;
    target.tvUsageHead = null;
    target.tvUseage = null;

    // Each listener is an anonymous class that captures target, so it is detached before the
    // reference is dropped; otherwise a view that outlives this binding would keep the target
    // reachable.
    llGameIdView.setOnClickListener(null);
    llGameIdView = null;
    llSkillLevelView.setOnClickListener(null);
    llSkillLevelView = null;
    ivHeaderImgExampleView.setOnClickListener(null);
    ivHeaderImgExampleView = null;
    ivHeaderImgView.setOnClickListener(null);
    ivHeaderImgView = null;
    ivSkillImgExampleView.setOnClickListener(null);
    ivSkillImgExampleView = null;
    ivSkillImgView.setOnClickListener(null);
    ivSkillImgView = null;
    tvRecordVoiceLengthView.setOnClickListener(null);
    tvRecordVoiceLengthView = null;
    btnQualificationApplyView.setOnClickListener(null);
    btnQualificationApplyView = null;
    tvUseageView.setOnClickListener(null);
    tvUseageView = null;
    btnRecordVoiceView.setOnClickListener(null);
    btnRecordVoiceView = null;
    ivDeleteRecordVoiceView.setOnClickListener(null);
    ivDeleteRecordVoiceView = null;
    tvUpdateHeaderImgView.setOnClickListener(null);
    tvUpdateHeaderImgView = null;
  }
}

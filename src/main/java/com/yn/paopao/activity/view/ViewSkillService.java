/*
 * Displays one user's skill page: a header with avatar, name and invite count above a list driven
 * by PresenterSkillService's MultiTypeAdapter. The user id comes from the intent's KEY_WORD, and
 * the invite button is hidden when that id is the logged-in user's. onFirstLoadSuccess rebuilds
 * the list as a banner item followed by a comment item, and onLoadMoreSuccess appends later
 * comment pages into that second item. Adapter and loading work is posted to the view's handler,
 * and the invite and profile clicks log a statistics event before starting the next activity.
 */
package com.yn.paopao.activity.view;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvelio.www.utillibrary.StringUtil;
import com.yn.club.base.config.Constant;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.util.ClosureUtil;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.paopao.R;
import com.yn.paopao.activity.PersonalHomePagerActivity;
import com.yn.paopao.activity.SkillServiceFromRoomActivity;
import com.yn.paopao.activity.StartInvitationsActivity;
import com.yn.paopao.activity.StartInvitationsFromRoomActivity;
import com.yn.paopao.activity.presenter.PresenterSkillService;
import com.yn.paopao.base.ViewRecyclerViewOnly;
import com.yn.paopao.model.qualificationcertification.EvaluateByQualificationWrapper;
import com.yn.paopao.model.qualificationcertification.QualificationCertificationInfo;
import com.yn.paopao.model.qualificationcertification.QualificationCertificationInfoResp;
import com.yn.paopao.model.qualificationcertification.ServiceInfoBannerModel;
import com.yn.paopao.model.userinfo.CommentItemModel;
import com.yn.paopao.tecentim.utils.RecorderManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class ViewSkillService extends ViewRecyclerViewOnly implements
        IViewSkillService {

    @BindView(R.id.iv_header_img)
    CircleImageView ivHeaderImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.ll_invite)
    LinearLayout llInvite;

    /**
     * Profile owner's id, set in initData and reused by onClickBaseInfo.
     */
    private String userId;

    public ViewSkillService(View view) {
        super(view);
    }

    @Override
    public void initData() {
        super.initData();
        userId = ((Activity) getContext()).getIntent().getStringExtra(Constant.KEY_WORD);
        // Requires the intent to carry a non-null KEY_WORD extra.
        if (userId.equals(UserManager.getInstance().getUserId())) {
            llInvite.setVisibility(View.GONE);
        } else {
            llInvite.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initComponent() {
        super.initComponent();
        ButterKnife.bind(this, getContainer());
    }


    @OnClick(R.id.ll_invite)
    public void onViewClicked() {
        // Reads the id and skill level from the intent again and passes both to the invitation
        // screen.
        String userId = ((Activity) getContext()).getIntent().getStringExtra(Constant.KEY_WORD);
        String skillLevel = ((Activity) getContext()).getIntent().getStringExtra(Constant.KEY_WORD_ANOTHER);
        //统计点击次数
        StatisticsManager.getInstance().clickStatistics(61, 2, 0, skillLevel, "技能展示-邀约");
        // From SkillServiceFromRoomActivity the room variant of the invitation screen opens; from
        // any other host the standard one opens.
        IntentUtils.startActivity(getContext(), getContext() instanceof SkillServiceFromRoomActivity ?
                StartInvitationsFromRoomActivity
                .class : StartInvitationsActivity.class, userId, skillLevel);

    }

    @Override
    public void onLoadSuccess(Object o) {
        super.onLoadSuccess(o);
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Removing the loading view is posted to the view's handler.
                removeLoadingView();
            }
        });
    }

    @Override
    public void onFirstLoadSuccess(QualificationCertificationInfoResp resp, EvaluateByQualificationWrapper
            evaluateWrapper) {
        // Replaces the whole list. The banner is added only when resp and its data exist, and the
        // comment item only when it holds at least one comment, so with neither the list ends up
        // empty. With both present the banner sits at index 0 and the comments at index 1, which
        // onLoadMoreSuccess relies on. evaluateWrapper itself must not be null.
        getHandler().post(() -> {
            MultiTypeAdapter baseRecyclerAdapter = (MultiTypeAdapter) ((PresenterSkillService) getPresenter())
                    .getBaseRecyclerAdapter();
            List<Object> items = new ArrayList<>();
            if (resp != null && resp.getData() != null) {
                initHeadData(resp);
                items.add(new ServiceInfoBannerModel(resp.getData()));
            }
            CommentItemModel commentItemModel = evaluateWrapper.getData();
            if (commentItemModel != null && commentItemModel.getData() != null && commentItemModel.getData().size() >
                    0) {
                items.add(commentItemModel);
            }
            baseRecyclerAdapter.setItems(items);
            baseRecyclerAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onPause() {
        // Stops any recorder playback when the page pauses.
        RecorderManager.getInstance().playEndOrFail(false,null);
    }

    @Override
    public void closure(String msg) {
        // Hiding the small loading indicator and handing msg to ClosureUtil both happen on the
        // view's handler.
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                getPresenter().hideSmallLoading();
                ClosureUtil.closure(msg, getContext());
            }
        });


    }

    private void initHeadData(QualificationCertificationInfoResp infoRsp) {
        QualificationCertificationInfo info = infoRsp.getData();
        if (info != null) {
            GlideUtils.load(getContext(), info.getHead_path(), ivHeaderImg, R.drawable.icon_placeholer_default_avatar);
            tvName.setText(StringUtil.isEmpty(info.getNick_name()) ? "" : info.getNick_name());
            // For times 12, the %s in the template is replaced by 12.
            tvDesc.setText(String.format("此技能被邀约%s次", info.getTimes()));
        }


    }

    @OnClick(R.id.tv_toolbar_back)
    public void onClickBack() {
        IntentUtils.popPreviousActivity(getContext());
    }

    @OnClick(R.id.ll_base_info)
    public void onClickBaseInfo() {
        //统计点击次数
        StatisticsManager.getInstance().clickStatistics(61, 1, 0, userId, "技能展示-导航-个人主页模块");
        IntentUtils.startActivity(getContext(), PersonalHomePagerActivity.class, userId);

    }

    @Override
    public void onLoadMoreSuccess(Object o) {
        super.onLoadMoreSuccess(o);
        // Results of any other type are ignored after the base handling.
        if (o instanceof EvaluateByQualificationWrapper) {
            CommentItemModel commentItemModel = ((EvaluateByQualificationWrapper) o).getData();
            if (commentItemModel != null && commentItemModel.getData() != null && commentItemModel.getData().size() >
                    0) {
                MultiTypeAdapter baseRecyclerAdapter = (MultiTypeAdapter) ((PresenterSkillService) getPresenter())
                        .getBaseRecyclerAdapter();
                List<?> items = baseRecyclerAdapter.getItems();
                // Merges only when the list is exactly banner plus comments, taking index 1 as the
                // CommentItemModel: its count is replaced and the new comments are appended in
                // place. At any other size the new page is dropped, but the adapter is still
                // notified.
                if (items.size() == 2) {
                    CommentItemModel oriCommentItemModel = (CommentItemModel) items.get(1);
                    oriCommentItemModel.setCount(commentItemModel.getCount());
                    oriCommentItemModel.getData().addAll(commentItemModel.getData());
                    baseRecyclerAdapter.setItems(items);
                }
                baseRecyclerAdapter.notifyDataSetChanged();
            }
        }
    }
}

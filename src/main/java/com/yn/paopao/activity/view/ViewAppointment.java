/*
 * Shows a tabbed ViewPager of qualification categories with a filter button. onLoadSuccess builds
 * the pager adapter from the loaded list, links the tabs to the pager and hides the loading view.
 * The filter button opens a bottom sheet that lists the current page's conditions, and confirming
 * passes the chosen filter to that page's AppointmentFragment.
 */
package com.yn.paopao.activity.view;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvelio.www.utillibrary.DialogUtil;
import com.yn.paopao.R;
import com.yn.paopao.activity.AppointmentActivity;
import com.yn.paopao.adapter.AppointPagerAdapter;
import com.yn.paopao.adapter.ScreenAdapter;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.fragment.AppointmentFragment;
import com.yn.paopao.model.qualificationcertification.AptitudeListModelWrapper;
import com.yn.paopao.model.qualificationcertification.QualificationCertification;

import java.util.List;

public class ViewAppointment extends BaseView implements  IViewAppointment{

  @BindView(R.id.tl_tab)
  TabLayout tlTab;
  @BindView(R.id.iv_screen)
  ImageView ivScreen;
  @BindView(R.id.view_pager)
  ViewPager viewPager;
  @BindView(R.id.loadingView)
  View loadingView;
  private AppointPagerAdapter adapter;
  /**
   * Kept so the filter dialog can read the condition list of the page shown at click time.
   */
  private AptitudeListModelWrapper wrapper;

  public ViewAppointment(View container) {
    super(container);
  }

  @Override
  protected void initComponent() {
    ButterKnife.bind(this, getContainer());
  }

  @Override
  protected void initData() {

  }

  @Override
  public void onLoadSuccess(Object data) {
    // Data of any other type skips straight to hiding the loading view.
    if(data!=null&&data instanceof AptitudeListModelWrapper){
      wrapper = (AptitudeListModelWrapper) data;
      List<QualificationCertification> temp= wrapper.getData();
      // Only a non-empty list shows the filter icon and installs a new adapter. A null or empty
      // list leaves the pager and tabs as they were.
      if(temp!=null&&temp.size()!=0){
        ivScreen.setVisibility(View.VISIBLE);
        adapter = new AppointPagerAdapter(((AppointmentActivity)getContext()).getSupportFragmentManager(),temp);
        viewPager.setAdapter(adapter);
        tlTab.setupWithViewPager(viewPager);
      }
    }
    // Hidden in every case, including unexpected data, so the loading indicator never stays up
    // after a result arrives.
    loadingView.setVisibility(View.GONE);
  }

  @OnClick(R.id.iv_screen)
  public void onViewClicked() {
    // The same page index picks both the fragment and the condition list. This works because the
    // adapter was built from the same list as wrapper.getData(). For example, on tab 2 the dialog
    // shows the conditions of item 2 and filters fragment 2.
    AppointmentFragment appointmentFragment = (AppointmentFragment) adapter.getItem(viewPager.getCurrentItem());
    if(wrapper != null){
      DialogUtil.showBottomSheetDialog(getContext(), new DialogUtil.OnDialogCallBack() {
        @Override
        public void installDialog(Dialog mDialog, View view) {
          RecyclerView rlScreen = view.findViewById(R.id.rl_screen);
          TextView tvConfirm = view.findViewById(R.id.tv_confirm);
          ScreenAdapter adapter = new ScreenAdapter(getContext(),wrapper.getData().get(viewPager.getCurrentItem()).getCondition());
          tvConfirm.setOnClickListener(view1 -> {
            // The fragment was captured before the dialog opened, so confirm filters the page that
            // was current when the button was tapped.
            appointmentFragment.showScreen(adapter.getMessage());
            mDialog.dismiss();
          });
          rlScreen.setLayoutManager(new LinearLayoutManager(getContext()));
          rlScreen.setAdapter(adapter);
        }

        @Override
        public int setLayoutId() {
          return R.layout.pop_screen;
        }
      }, 0);
    }
  }
}

/*
 * Recycler-list view that keeps the QualificationCertification it was built with and hands search
 * keywords to its presenter, which must be a PresenterAppointFragment for the cast in showScreen
 * to succeed. Its position is the certification's qualifications id parsed as an int, and it uses
 * no item decoration.
 */
package com.yn.paopao.fragment.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yn.paopao.base.ViewRecyclerViewOnly;
import com.yn.paopao.fragment.presenter.PresenterAppointFragment;
import com.yn.paopao.model.qualificationcertification.QualificationCertification;

public class ViewAppointmentFragment extends ViewRecyclerViewOnly implements IViewAppointmentFragment {
    private QualificationCertification model;
    public ViewAppointmentFragment(View container,QualificationCertification qualificationCertification) {
        super(container);
        model = qualificationCertification;
    }

    @Override
    public void onLoadSuccess(Object obj) {
        super.onLoadSuccess(obj);
    }


    @Override
    public int getPosition() {
        // Integer.parseInt throws NumberFormatException for a null or non-numeric id; "12" yields
        // 12.
        return Integer.parseInt(model.getQualifications_id());
    }

    /**
     * 搜索
     */
    @Override
    public void showScreen(String string) {
        ((PresenterAppointFragment)getPresenter()).search(string);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

}

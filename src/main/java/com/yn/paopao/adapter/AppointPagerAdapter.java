/*
 * Supplies one AppointmentFragment page per qualification in the given list, titled with that
 * qualification's name. Fragments are created on first request and cached in an array sized from
 * the list at construction, so the list must not grow afterward or getItem would index past the
 * array.
 */
package com.yn.paopao.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.yn.paopao.fragment.AppointmentFragment;
import com.yn.paopao.model.qualificationcertification.QualificationCertification;

import java.util.List;

public class AppointPagerAdapter extends FragmentPagerAdapter {

    private List<QualificationCertification> models ;
    private Fragment[] mFragments;

    public AppointPagerAdapter(FragmentManager fm, List<QualificationCertification> list) {
        super(fm);
        this.models = list;
        mFragments = new Fragment[list.size()];
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The cache returns the same fragment for a position on every later getItem call.
        if (mFragments[position] == null)
            mFragments[position] = AppointmentFragment.newInstance(models.get(position));
        return mFragments[position];
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return models.get(position).getName();
    }
}

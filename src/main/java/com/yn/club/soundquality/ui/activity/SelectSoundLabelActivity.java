/*
 * Screen with two grids of options, grades in two columns and labels in four. Both start empty and
 * are filled once the presenter calls initData. A tap goes to that adapter's clickItem, and only
 * the tapped row is redrawn. The start button reads each adapter's selection at that moment and
 * passes it to the next screen.
 */
package com.yn.club.soundquality.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.yn.club.R;
import com.yn.club.base.config.Constant;
import com.yn.club.base.ui.activity.BasicActivity;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.soundquality.adapter.SoundLabelAdapter;
import com.yn.club.soundquality.adapter.SoundLabelGradeAdapter;
import com.yn.club.soundquality.contract.SelectSoundLabelContract;
import com.yn.club.soundquality.contract.presenter.SelectSoundLabelPresenterImpl;
import com.yn.club.soundquality.model.SoundSelectedItemModel;
import com.yn.club.soundquality.model.SoundSelectedModel1;

import java.util.ArrayList;

/**
 * @description 一键匹配: the grades and labels of audio/filter to choose from; the choice starts
 * WaitForReceiptActivity (grade codes in KEY_WORD, label codes in KEY_WORD_ANOTHER, comma-separated).
 */
public class SelectSoundLabelActivity extends BasicActivity<SelectSoundLabelContract.ISelectSoundLabelPresent> implements SelectSoundLabelContract.ISelectSoundLabelView {

    private SoundLabelGradeAdapter mGradeAdapter;
    private SoundLabelAdapter mLabelAdapter;

    @Override
    protected boolean disableShowToolBar() {
        return false;
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return false;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.quick_match);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_select_sound_label;
    }

    @Override
    protected SelectSoundLabelContract.ISelectSoundLabelPresent installPresent() {
        return new SelectSoundLabelPresenterImpl(this);
    }

    @Override
    protected void initView() {
        // Both adapters start with empty lists, so the grids can be attached before the data
        // arrives.
        mGradeAdapter = new SoundLabelGradeAdapter(new ArrayList<>());
        mGradeAdapter.setOnItemClickListener((view, viewType, item, position) -> {
            mGradeAdapter.clickItem((SoundSelectedItemModel) item);
            // Only the tapped position is refreshed, so this relies on clickItem changing just
            // that one item.
            mGradeAdapter.notifyItemChanged(position);
        });
        mLabelAdapter = new SoundLabelAdapter(new ArrayList<>());
        mLabelAdapter.setOnItemClickListener((view, viewType, item, position) -> {
            mLabelAdapter.clickItem((SoundSelectedItemModel) item);
            mLabelAdapter.notifyItemChanged(position);
        });
        RecyclerView grades = findViewById(R.id.rv_sound_grade);
        grades.setLayoutManager(new GridLayoutManager(this, 2));
        grades.setAdapter(mGradeAdapter);
        RecyclerView labels = findViewById(R.id.rv_sound_label);
        labels.setLayoutManager(new GridLayoutManager(this, 4));
        labels.setAdapter(mLabelAdapter);
        // The extras are read at click time, so the next screen gets the picks as they stand after
        // the latest taps.
        findViewById(R.id.tv_start_match).setOnClickListener(v -> {
            Intent intent = new Intent(this, WaitForReceiptActivity.class);
            intent.putExtra(Constant.KEY_WORD, mGradeAdapter.getSelected());
            intent.putExtra(Constant.KEY_WORD_ANOTHER, mLabelAdapter.getSelected());
            IntentUtils.startActivity(this, intent);
        });
    }

    @Override
    public void initData(SoundSelectedModel1 soundSelectedModel) {
        ((TextView) findViewById(R.id.tv_sound_grade_title)).setText(soundSelectedModel.getGrade().getTitle());
        mGradeAdapter.updateDataAndNotify(soundSelectedModel.getGrade().getList());
        ((TextView) findViewById(R.id.tv_sound_label_title)).setText(soundSelectedModel.getTag().getTitle());
        mLabelAdapter.updateDataAndNotify(soundSelectedModel.getTag().getList());
    }
}

/*
 * Shows scanned local music files as selectable rows with a name, an artist (or '未知' when it is
 * empty) and a checkbox. After the base binding, onBindViewHolder stores the row position on the
 * checkbox and hands the holder the adapter-wide listener. A tap on the row container then flips
 * the checkbox and reports the new state with that position. Each holder copies the listener at
 * bind time, so a listener set later reaches only rows bound afterwards.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bilibili.magicasakura.widgets.TintCheckBox;
import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.base.util.FileScaner;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;

import java.util.List;

public class ScanLocalMusicAdapter extends BaseRecyclerAdapter {
    private List<?> temp;
    private OnCheckChangeListener mOnCheckChangeListener;

    public ScanLocalMusicAdapter(Context mContext, List<?> list) {
        super(mContext, list);
        temp = list;
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_local_music;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // After the base binding, the holder gets this position and the current listener. Both are
        // refreshed on every bind because holders are recycled across positions.
        super.onBindViewHolder(holder, position);
        ((ViewHolder) holder).bindCheck(position, mOnCheckChangeListener);
    }

    class ViewHolder extends ItemViewHolderBase implements View.OnClickListener {
        @BindView(R.id.tv_name)
        public TintTextView mTvName;
        @BindView(R.id.tv_singer)
        public TintTextView mTvSinger;
        @BindView(R.id.cb_select)
        public TintCheckBox mCbSelect;
        @BindView(R.id.rl_item_contain)
        public ViewGroup mVgContain;
        private OnCheckChangeListener mOnCheckChangeListener;

        ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void assign(Object data) {
            // Items of any other type leave the views untouched, so a recycled holder keeps the
            // previous row's text and check state.
            if (data instanceof FileScaner.ScanResult) {
                FileScaner.ScanResult result = (FileScaner.ScanResult) data;
                mTvName.setText(result.name);
                mTvSinger.setText(TextUtils.isEmpty(result.artist) ? "未知" : result.artist);
                // The checkbox mirrors the item's isChecked flag. onClick never writes back to the
                // item, so only the listener can keep the item in step; otherwise a rebind
                // restores the old state.
                mCbSelect.setChecked(result.isChecked);
            }
        }

        public void bindCheck(int position, OnCheckChangeListener onCheckChangeListener) {
            // The position travels on the checkbox tag and is read back as an Integer in onClick.
            // It is the position at bind time.
            mCbSelect.setTag(position);
            this.mOnCheckChangeListener = onCheckChangeListener;
            // Only the row container gets this click handler, and onClick's switch matches its id.
            mVgContain.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rl_item_contain:
                    // Flips first, then reads isChecked, so the listener receives the new state;
                    // for example, an unchecked row at position 3 reports (3, true).
                    mCbSelect.setChecked(!mCbSelect.isChecked());
                    Integer position = (Integer) mCbSelect.getTag();
                    // With no listener set or no tagged position, only the checkbox changes.
                    if (mOnCheckChangeListener != null && position != null) {
                        mOnCheckChangeListener.onCheckChange(position, mCbSelect.isChecked());
                    }
                    break;
            }
        }
    }


    public interface OnCheckChangeListener {
        void onCheckChange(int position, boolean isCheck);
    }

    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        this.mOnCheckChangeListener = onCheckChangeListener;
    }

}

/*
 * Supplies RecyclerView item decorations: a multi-column spacing decoration that only sets item
 * offsets, and a themed divider that reserves a strip under each item and paints it. setDecoration
 * attaches the divider with its default height to a list. Both decorations keep only their
 * constructor values and read positions and sizes from the RecyclerView on every pass.
 */
package com.yn.club.base.ui.itemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bilibili.magicasakura.utils.ThemeUtils;
import com.yn.club.R;

public class RecyclerViewUtil {
    /**
     * 设置分割线
     */
    public static void setDecoration(RecyclerView recyclerView) {
        // The divider reads its color from the theme, so it takes the list's own context.
        recyclerView.addItemDecoration(new SimpleDividerDecoration(recyclerView.getContext()));
    }
    /**
     * 朋友圈布局分割线
     */
    public static class PostItemDecoration extends RecyclerView.ItemDecoration {

        private int vertical_space;
        private int horizontal_space;
        private int columnCount;

        /**
         * One-argument spacing form: the value becomes the horizontal gap and rows get no vertical
         * gap.
         */
        public PostItemDecoration(int space, int columnCount) {
            this(space, 0, columnCount);
        }

        public PostItemDecoration(int horizontal_space, int vertical_space, int columnCount) {
            this.horizontal_space = horizontal_space;
            this.vertical_space = vertical_space;
            this.columnCount = columnCount;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The layout position picks the column, so items must fill rows left to right with
            // exactly columnCount per row.
            int itemPosition = parent.getChildLayoutPosition(view);
            int column = itemPosition % columnCount;
            int parentWidth = parent.getWidth();
            int childWidth = parentWidth / columnCount - horizontal_space;
            // The padding is half the gap plus half of any width left by integer division, e.g.
            // width 1080, 3 columns, gap 30: childWidth 330, padding (1080 - 60 - 990) / 2 = 15.
            int padding = (parentWidth - (columnCount - 1) * horizontal_space - columnCount * childWidth) / 2;
            // Checked first because with one column the only column is both the first and the
            // last.
            if (columnCount == 1) {
                outRect.left = padding;
                outRect.right = padding;
            } else if (column == 0) {//处理最左边一列无需设置左边距
                outRect.left = padding;
                outRect.right = horizontal_space / 2;
            } else if (column == columnCount - 1) {//处理最右边一列无需设置右边距
                outRect.left = horizontal_space / 2;
                outRect.right = padding;
            } else {
                outRect.left = horizontal_space / 2;
                outRect.right = horizontal_space / 2;
            }
            // Vertical space goes above every row except the first, so it appears only between
            // rows.
            if ((itemPosition / columnCount) > 0) {//处理第一行无需设置上间距
                outRect.top = vertical_space;
            }
            // Index of the last row, e.g. 7 items in 3 columns gives (7 - 1) / 3 = 2, so items 6
            // and up are in the last row.
            int rows = (parent.getAdapter().getItemCount() - 1) / columnCount;
            int rowPosition = itemPosition / columnCount;
            if (rowPosition == rows) {//处理最后一行无需设置下间距
                outRect.bottom = 0;
            }
        }

    }

    /**
     * 默认分割线
     */
    public static class SimpleDividerDecoration extends RecyclerView.ItemDecoration {
        /**
         * Thickness in pixels, used both as the reserved offset and as the painted bar height.
         */
        private int dividerHeight;
        private Paint dividerPaint = new Paint(); // 绘笔

        public SimpleDividerDecoration(Context context) {
            this(context, 2);
        }

        public SimpleDividerDecoration(Context context, int dividerHeight) {
            dividerPaint.setColor(ThemeUtils.getColorById(context, R.color.theme_color_primary_trans));
            this.dividerHeight = dividerHeight;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Every item gets this bottom gap, the last one included, so onDraw has room to paint
            // into.
            outRect.bottom = dividerHeight;
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            int childCount = parent.getChildCount(); // 获取可见条目的数量

            // 获取RecyclerView的内边距，并计算RecyclerView中去掉内边距后的区域的left和right
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();

            // 在每个条目下方绘制分隔条，最后一项的下分隔条不绘制，所以是 i < childCount - 1
            for (int i = 0; i < childCount - 1; i++) {
                View view = parent.getChildAt(i);
                // 计算分隔条的区域
                int top = view.getBottom();
                int bottom = view.getBottom() + dividerHeight;
                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }


}

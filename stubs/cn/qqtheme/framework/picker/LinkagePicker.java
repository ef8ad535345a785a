// Stand-in for AndroidPicker / WheelPicker (qqtheme; not served by any registry here): only what the app calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.widget.WheelView;

/**
 * Picks two or three linked values: the items of each wheel come from the provider for the items
 * selected in the wheels to its left.
 */
public class LinkagePicker extends WheelPicker {

    public interface DataProvider {
        /** Whether there are only two wheels. */
        boolean isOnlyTwo();

        List<String> provideFirstData();

        List<String> provideSecondData(int firstIndex);

        List<String> provideThirdData(int firstIndex, int secondIndex);
    }

    public interface OnStringPickListener {
        void onPicked(String first, String second, String third);
    }

    private final DataProvider provider;
    private int selectedFirstIndex, selectedSecondIndex, selectedThirdIndex;
    private OnStringPickListener onStringPickListener;
    private WheelView firstView, secondView, thirdView;

    public LinkagePicker(Activity activity, DataProvider provider) {
        super(activity);
        this.provider = provider;
    }

    public void setSelectedIndex(int firstIndex, int secondIndex, int thirdIndex) {
        selectedFirstIndex = firstIndex;
        selectedSecondIndex = secondIndex;
        selectedThirdIndex = thirdIndex;
    }

    public void setOnStringPickListener(OnStringPickListener listener) {
        onStringPickListener = listener;
    }

    private static List<String> orEmpty(List<String> list) {
        return list != null ? list : new ArrayList<String>();
    }

    private void refreshSecond() {
        secondView.setItems(orEmpty(provider.provideSecondData(selectedFirstIndex)));
        secondView.setSelectedIndex(selectedSecondIndex);
        selectedSecondIndex = secondView.getSelectedIndex();
        refreshThird();
    }

    private void refreshThird() {
        if (thirdView == null) return;
        thirdView.setItems(orEmpty(provider.provideThirdData(selectedFirstIndex, selectedSecondIndex)));
        thirdView.setSelectedIndex(selectedThirdIndex);
        selectedThirdIndex = thirdView.getSelectedIndex();
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER);
        firstView = makeWheel(orEmpty(provider.provideFirstData()), selectedFirstIndex);
        selectedFirstIndex = firstView.getSelectedIndex();
        secondView = makeWheel(new ArrayList<String>(), 0);
        if (!provider.isOnlyTwo()) thirdView = makeWheel(new ArrayList<String>(), 0);
        refreshSecond();
        firstView.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                selectedFirstIndex = index;
                selectedSecondIndex = selectedThirdIndex = 0;
                refreshSecond();
            }
        });
        secondView.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                selectedSecondIndex = index;
                selectedThirdIndex = 0;
                refreshThird();
            }
        });
        addWheel(row, firstView);
        addWheel(row, secondView);
        if (thirdView != null) {
            thirdView.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
                @Override
                public void onSelected(int index) {
                    selectedThirdIndex = index;
                }
            });
            addWheel(row, thirdView);
        }
        return row;
    }

    @Override
    protected void onSubmit() {
        if (onStringPickListener == null) return;
        onStringPickListener.onPicked(firstView.getSelectedItem(), secondView.getSelectedItem(),
                thirdView != null ? thirdView.getSelectedItem() : null);
    }
}

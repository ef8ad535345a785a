/*
 * Narrows BaseActivity for screens with the standard toolbar. A title is required, the content
 * colour becomes a resource id that contentColor() resolves, and views get helpers to change the
 * toolbar after it is built. Every helper looks its widget up by id and does nothing when the
 * widget is missing, as happens when getToolbarView() returns null.
 */
package com.yn.paopao.base;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.yn.paopao.R;

/**
 * BaseActivity with the titled toolbar: the title comes from getToolbarTitle(), the views change
 * it and use the text button on the right; getContentColor() gives a colour resource.
 */
@Deprecated
public abstract class BaseActivity1 extends BaseActivity {

    @Override
    protected abstract String getToolbarTitle();

    /**
     * The background colour of the content area, as a colour resource.
     */
    @Override
    protected int getContentColor() {
        // A resource id, not a colour value. An override must also return a colour resource,
        // because contentColor() resolves it.
        return R.color.white;
    }

    @Override
    int contentColor() {
        // Resolves the resource to a colour value before onCreate paints the content; for example,
        // R.color.white becomes the white colour value.
        return ContextCompat.getColor(this, getContentColor());
    }

    public void setToolbarName(String name) {
        TextView title = findViewById(R.id.bb_toolbar_title);
        if (title != null) {
            title.setText(name);
        }
    }

    public void setTitleOnClickListener(View.OnClickListener listener) {
        View title = findViewById(R.id.bb_toolbar_title);
        if (title != null) {
            title.setOnClickListener(listener);
        }
    }

    public View getToolbarBack() {
        return findViewById(R.id.bb_toolbar_back);
    }

    /**
     * Shows the right-hand button with the text and icon (either may be null) and the listener;
     * with neither text nor icon the button is hidden.
     */
    public void setSave(String text, Drawable icon, View.OnClickListener listener) {
        TextView save = findViewById(R.id.bb_toolbar_save);
        if (save == null) {
            return;
        }
        // Text, icon and listener are always replaced, so passing null clears whatever an earlier
        // call set.
        save.setText(text);
        save.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        save.setOnClickListener(listener);
        // TextUtils.isEmpty treats null and empty text alike, so an icon with no text still shows
        // the button.
        save.setVisibility(TextUtils.isEmpty(text) && icon == null ? View.GONE : View.VISIBLE);
    }

    public void setSaveVisible(int visibility) {
        View save = findViewById(R.id.bb_toolbar_save);
        if (save != null) {
            save.setVisibility(visibility);
        }
    }
}

/*
 * Lets the user look at a picked picture and choose whether to send the original before it goes
 * out. The caller starts it with the path extra and reads path and isOri back from the result.
 */
package com.yn.paopao.tecentim.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.yn.club.base.util.GlideUtils;
import com.yn.paopao.R;

import java.io.File;

/**
 * Shows the picture at the "path" extra before it is sent. Send returns "path" and "isOri"
 * (send the original picture) with RESULT_OK.
 */
public class ImagePreviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        // Read once here and captured by the Send handler.
        final String path = getIntent().getStringExtra("path");
        final CheckBox original = findViewById(R.id.cb_original);
        // Without a path nothing is loaded, yet Send still returns, with a null path.
        if (path != null) {
            GlideUtils.load(this, new File(path), (ImageView) findViewById(R.id.iv_preview));
        }
        // Finishing without setResult leaves the default cancelled result.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            // The check box is read when Send is pressed, so the last choice wins.
            setResult(RESULT_OK, new Intent().putExtra("path", path).putExtra("isOri", original.isChecked()));
            finish();
        });
    }
}

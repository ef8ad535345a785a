/*
 * Shows one image URL in a zoomable PhotoView inside an ImageViewerActivity, loaded by Glide with
 * a spinner until it arrives. A tap finishes the host activity. Once the image has loaded, a long
 * press opens a bottom sheet whose save option writes the image as a JPEG to external storage in
 * an RxJava Single off the main thread. Arguments come from newInstance and are read in onCreate.
 * The view and listeners are built in onCreateView, which must run before setOnClickListener or
 * setOnLongClickListener, since both use mPhotoView.
 */
package com.yn.paopao.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.brasavel.utils.GlideApp;
import com.github.ybq.android.spinkit.SpinKitView;
import com.pelvelio.www.utillibrary.DialogUtil;
import com.yn.club.base.PPApplication;
import com.yn.club.base.util.FileUtil;
import com.yn.club.base.util.ToastUtils;
import com.yn.paopao.R;
import com.yn.paopao.activity.ImageViewerActivity;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageViewFragment extends BugFixFragment {

    private String url;
    private PhotoView mPhotoView;
    private int position;
    private ImageViewerActivity mActivity;
    private SpinKitView cProgressBar;
    private static final int SAVE_PHOTO = 0x0;
    /**
     * Disposed in onDestroy when set and still live.
     */
    private Disposable grantedSubscription;
    private Disposable delaySubscription;

    public static ImageViewFragment newInstance(String src,int position) {
        // onCreate reads the URL and position back under the same two keys.
        ImageViewFragment imageViewFragment = new ImageViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_url", src);
        bundle.putInt("key_select_position", position);
        imageViewFragment.setArguments(bundle);
        return imageViewFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be an ImageViewerActivity; any other host throws
        // ClassCastException.
        mActivity = (ImageViewerActivity) getActivity();
        Bundle arguments = getArguments();
        if (arguments != null) {
            url = arguments.getString("key_url");
            position = arguments.getInt("key_select_position");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_viewer, container, false);
        mPhotoView = (PhotoView) view.findViewById(R.id.photo_view);
        cProgressBar = (SpinKitView) view.findViewById(R.id.spin_kit);
        // This is registered after mPhotoView is assigned, because setOnClickListener dereferences
        // it.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        // Each view creation issues a fresh Glide request into the new PhotoView.
        loadImage();
        return view;
    }

    private void loadImage() {
        GlideApp
                .with(getActivity())
                .load(url).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false lets Glide pass the failure on to the target. The spinner stays
                // visible, because only onResourceReady hides it.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // The save menu is attached only here, so a long press does nothing until the
                // image arrives. Returning false lets Glide still place the drawable in the
                // PhotoView.
                cProgressBar.setVisibility(View.GONE);
                setOnLongClickListener((view) -> {
                    // Other drawable types, such as GIFs, are drawn into a bitmap first.
                    showOptionDialog(drawableToBitmap(resource));
                    return false;
                });
                return false;
            }
        }).into(mPhotoView);

    }

    private Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable yields its own bitmap directly; any other drawable is rendered into a
        // new ARGB_8888 bitmap at its intrinsic size.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Intrinsic sizes are -1 for drawables that have none, and createBitmap rejects
        // non-positive sizes. Clamping turns -1 by -1 into a 1 by 1 bitmap.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The same drawable is displayed by the PhotoView, so its bounds are saved and restored
        // around the draw to leave the on-screen image unchanged.
        Rect oldBounds = drawable.copyBounds();
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        drawable.setBounds(oldBounds);
        return bitmap;
    }

    /**
     * 关闭
     */

    private void finishActivity() {
        // getActivity is null once detached, so a tap is then ignored.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void showOptionDialog(Bitmap bitmap) {

        // Does nothing while detached. In the sheet, save writes the bitmap and then dismisses,
        // while cancel only dismisses.
        if (getActivity() != null) {
            DialogUtil.showBottomSheetDialog(getActivity(), new DialogUtil.OnDialogCallBack() {
                @Override
                public void installDialog(Dialog popupWindow, View view) {
                    TextView tvSave = (TextView) view.findViewById(R.id.tv_save);
                    tvSave.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            saveImageToGallery(getActivity(), bitmap);
                            popupWindow.dismiss();
                        }
                    });
                    view.findViewById(R.id.tv_cancel).setOnClickListener(view1 -> {
                        popupWindow.dismiss();
                    });
                }

                @Override
                public int setLayoutId() {
                    return R.layout.layout_save_image;
                }
            });
        }
    }


    public void saveImageToGallery(final Context context, final Bitmap bmp) {
        // The file work runs on the io scheduler and results arrive on the main thread. The Single
        // emits the JPEG compress result as true or false, or an error when external storage is
        // not mounted.
        Single.create((SingleOnSubscribe<Boolean>) emitter -> {
            // 首先保存图片
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // Files go into a Paoao folder at the external storage root; mkdir creates just
                // that one folder, whose parent already exists.
                String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Paoao";
                File appDir = new File(storePath);
                if (!appDir.exists()) {
                    appDir.mkdir();
                }
                // Naming by current epoch milliseconds gives each save a distinct file unless two
                // saves fall in the same millisecond.
                String fileName = System.currentTimeMillis() + ".jpg";
                File file = new File(appDir, fileName);
                try {
                    FileOutputStream fos = new FileOutputStream(file);
                    // JPEG quality 60 of 100 shrinks the file at some loss of detail.
                    boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
                    fos.flush();
                    fos.close();
                    // Called after the stream is closed, so the scan sees the complete file.
                    FileUtil.scanPhotos(file.getAbsolutePath(), PPApplication.getInstance());
                    if (isSuccess) {
                        emitter.onSuccess(true);
                    } else {
                        emitter.onSuccess(false);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                emitter.onError(new Throwable());
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    // Checked again because the fragment may have detached during the background
                    // write; a false result shows nothing.
                    if (aBoolean && getActivity() != null) {
                        ToastUtils.showLong(getActivity(), R.string.pic_save_success);
                    }
                }, throwable -> {
                    // Reached when storage is not mounted; the text asks the user to check that
                    // the SD card is usable.
                    Toast.makeText(getActivity(), "请检查SD卡是否可用", Toast.LENGTH_SHORT).show();
                });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each subscription is disposed only if it exists and is still live.
        if (grantedSubscription != null && !grantedSubscription.isDisposed())
            grantedSubscription.dispose();
        if (delaySubscription != null && !delaySubscription.isDisposed())
            delaySubscription.dispose();
    }

    public void setOnClickListener(View.OnClickListener listener) {
        // Taps arrive through the PhotoViewAttacher tap callback, and the tap coordinates are
        // dropped before the plain click listener is called.
        mPhotoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                listener.onClick(view);
            }
        });
    }

    public void setOnLongClickListener(View.OnLongClickListener listener) {
        mPhotoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A null listener is tolerated. The wrapper always returns false, so the long
                // press is never reported as consumed, whatever the inner listener returns.
                if (listener != null) {
                    listener.onLongClick(v);
                }
                return false;
            }
        });
    }

    private String getImageName(String url) {
        return null;
    }
}

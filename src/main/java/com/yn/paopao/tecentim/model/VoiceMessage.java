/*
 * Represents one voice chat message that wraps a TIM sound element, either received from the SDK
 * or built locally from a recording's length and file path. showMessage places an animated speaker
 * icon and a duration label into the holder's bubble, in an order that depends on whether the
 * message is the user's own, and makes a tap on the bubble call playAudio. playAudio switches
 * playback on and off through the MediaUtil getInstance accessor. It opens the element's local
 * path for messages sent by the current user, and first downloads the sound to a temp file for
 * anyone else. The isPlaying flag and the bubble's AnimationDrawable are reset together on every
 * stop.
 */
package com.yn.paopao.tecentim.model;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;
import com.yn.club.base.PPApplication;
import com.yn.club.base.manager.UserManager;
import com.yn.paopao.R;
import com.yn.paopao.adapter.chat.BaseChatHolder;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.tecentim.utils.FileUtil;
import com.yn.paopao.tecentim.utils.MediaUtil;

import java.io.File;
import java.io.FileInputStream;

/**
 * 语音消息
 */
public class VoiceMessage extends Message {

	private static final String TAG = "VoiceMessage";

	/**
	 * Set to true only once playback has started, and cleared by a second tap, by the player's
	 * onStop callback, or when opening the file fails. It belongs to this message, while the
	 * player is reached through one shared accessor.
	 */
	private boolean isPlaying;

	public VoiceMessage(TIMMessage message) {
		this.message = message;
		getProfire();
	}

	/**
	 * Builds an outgoing message from a recording; playAudio later reads the path stored on the
	 * element back when it opens the file.
	 */
	public VoiceMessage(long length, String path) {
		message = new TIMMessage();
		TIMSoundElem elem = new TIMSoundElem();
		elem.setPath(path);
		elem.setDuration(length);
		message.addElement(elem);
		getProfire();
	}

	@Override
	public void showMessage(BaseChatHolder holder, final Context context, final BaseRecyclerAdapter.OnItemLongClickCallBack back, int position) {
		// Revoked messages are rendered by checkRevoke, so none of the voice views are built.
		if (checkRevoke(holder)) {
			return;
		}
		LinearLayout layout = new LinearLayout(PPApplication.getInstance());
		layout.setOrientation(LinearLayout.HORIZONTAL);
		layout.setGravity(Gravity.CENTER);
		final ImageView imageView = new ImageView(PPApplication.getInstance());
		imageView.setBackgroundResource(message.isSelf() ? R.drawable.animation_read_voice_mine : R.drawable.animation_read_voice);
		// The cast requires both background resources to be animation drawables. The same instance
		// is captured by the click listener, so playAudio starts and rewinds this bubble's
		// animation.
		final AnimationDrawable drawable = (AnimationDrawable) imageView.getBackground();
		TextView textView = new TextView(PPApplication.getInstance());
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		textView.setTextColor(PPApplication.getInstance().getResources().getColor(R.color.text_color_black));
		// Element 0 is taken to be the sound element, as both constructors build it; a duration of
		// 5 gives the label "5″".
		long duration = ((TIMSoundElem)message.getElement(0)).getDuration();
		String text = String.valueOf(duration) + "″";
		textView.setText(text);
		//转为pix
		int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, context.getResources().getDisplayMetrics());
		int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(width, height);
		// Own messages put the label before the icon and others put it after. The 10-pixel left
		// margin always goes on the second view, and it is raw pixels, not dp.
		if (message.isSelf()) {
			layout.addView(textView);
			imageParams.setMargins(10, 0, 0, 0);
			imageView.setLayoutParams(imageParams);
			layout.addView(imageView);

		} else {
			imageView.setLayoutParams(imageParams);
			layout.addView(imageView);
			params.setMargins(10, 0, 0, 0);
			textView.setLayoutParams(params);
			layout.addView(textView);
		}
		clearView(holder);

		if (!message.isSelf()) {
			getBubbleView(holder).setBackground(ContextCompat.getDrawable(
					PPApplication.getInstance().getApplicationContext(),
					R.drawable.chat_bg));
		} else {
			getBubbleView(holder).setBackground(ContextCompat.getDrawable(
					PPApplication.getInstance().getApplicationContext(),
					R.drawable.chat_bg_my));
		}

		getBubbleView(holder).addView(layout);
		// Each tap toggles playback for this message only, using the drawable captured from this
		// bind.
		getBubbleView(holder).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				playAudio(context, drawable);
			}
		});
		showStatus(holder);

	}

	@Override
	public String getSummary() {
		String revokeSummary = getRevokeSummary();
		if(revokeSummary != null) {
		    return revokeSummary;
        }
		return PPApplication.getInstance().getString(R.string.summary_voice);
	}

	@Override
	public void save() {

	}

	private void playAudio(final Context context, final AnimationDrawable drawable) {
		// A tap during playback stops the player and selects frame 0, so the icon goes back to its
		// resting image.
		if (isPlaying) {
			MediaUtil.getInstance().stop();
			isPlaying = false;
			drawable.stop();
			drawable.selectDrawable(0);
			return;
		} else {
			TIMSoundElem e = (TIMSoundElem) message.getElement(0);
			// Messages sent by the current user are played from the element's own path. If the
			// file cannot be opened, the catch leaves isPlaying false and the animation is never
			// started.
			if (message.getSender().equals(UserManager.getInstance().getUserId())) {
				String path = e.getPath();
				File file = new File(path);
				try {

					FileInputStream fis = new FileInputStream(file);
					MediaUtil.getInstance().play(fis);
					isPlaying = true;
					drawable.start();
					// The listener is installed after play starts; its onStop resets this
					// message's flag and rewinds the animation.
					MediaUtil.getInstance().setEventListener(new MediaUtil.EventListener() {
						@Override
						public void onStop() {
							isPlaying = false;
							drawable.stop();
							drawable.selectDrawable(0);
						}
					});
				} catch (Exception e1) {
					isPlaying = false;
				}
			} else {
				// Other people's voice is first downloaded into a new temp audio file. If the
				// download fails, only a debug log is written and the message stays in its
				// not-playing state.
				final File file = FileUtil.getTempFile(FileUtil.FileType.AUDIO);
				e.getSoundToFile(file.getAbsolutePath(), new TIMCallBack() {
					@Override
					public void onError(int i, String s) {
						Log.d("debug", "error"+s);
					}

					@Override
					public void onSuccess() {
						try {
							FileInputStream fis = new FileInputStream(file);
							MediaUtil.getInstance().play(fis);
							isPlaying = true;
							drawable.start();
							MediaUtil.getInstance().setEventListener(new MediaUtil.EventListener() {
								@Override
								public void onStop() {
									isPlaying = false;
									drawable.stop();
									drawable.selectDrawable(0);
								}
							});
						} catch (Exception e) {
							isPlaying = false;
						}
					}
				});
			}
		}
	}



	@Override
	public boolean canShow() {
		return true;
	}

	@Override
	public int getMsgType() {
		// Fixed type code for voice messages. ChatPresenter copies getMsgType into the notice
		// model it saves when a message is blocked.
		return 2;
	}
}

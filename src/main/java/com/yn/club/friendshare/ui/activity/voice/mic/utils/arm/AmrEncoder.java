/*
 * Encodes a raw PCM file into an AMR file with Android's MediaCodec. Callers configure it through
 * init, which goes straight to AudioEncoder, and set the output with setDestinationFile before
 * calling encode. encode builds the codec from the inherited SAMPLE_RATE, CHANNEL_COUNT and
 * BIT_RATE fields and writes the AMR magic header. It then pumps the source through the codec and
 * appends each encoded buffer to the destination.
 */
package com.yn.club.friendshare.ui.activity.voice.mic.utils.arm;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;

public class AmrEncoder extends AudioEncoder {

	/**
	 * This header is written once at the start of the output, ahead of all codec data.
	 */
	private static byte[] header = new byte[] { 0x23, 0x21, 0x41, 0x4D,
		 0x52, 0x0A }; // "#!AMR\n"
	
	public void setDestinationFile(String f) {
		this.destinationFile =f;
	}

	@Override
	public void init(int simpleRate, int bitRate, int channels) {
		super.init(simpleRate, bitRate, channels);
	}
	
	@Override
	@SuppressLint("WrongConstant")
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public boolean encode(String sourceFile) {
		MediaCodec codec = null;
		try {
			// "audio/3gpp" is MediaCodec's MIME type for AMR narrowband, and the same type is set
			// in the format.
			codec = MediaCodec
					.createEncoderByType("audio/3gpp");
			MediaFormat mediaFormat = new MediaFormat();
			mediaFormat.setString(MediaFormat.KEY_MIME, "audio/3gpp");
			mediaFormat.setInteger(MediaFormat.KEY_SAMPLE_RATE, SAMPLE_RATE);
			mediaFormat.setInteger(MediaFormat.KEY_CHANNEL_COUNT, CHANNEL_COUNT);
			mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE);

			codec.configure(mediaFormat, null, null,MediaCodec.CONFIGURE_FLAG_ENCODE);

			File inFile = new File(sourceFile);
			FileInputStream bis = new FileInputStream(inFile);
			File outFile = new File(destinationFile);
			FileOutputStream fos = new FileOutputStream(outFile);

			fos.write(header);

			codec.start();
			// Both arrays are fetched once after start, and the indexes returned by the dequeue
			// calls point into them.
			ByteBuffer[] inputBuffers = codec.getInputBuffers();
			ByteBuffer[] outputBuffers = codec.getOutputBuffers();
			int totalTrackSize = 0;
			byte[] buffer = new byte[88200];
			int len;

			// A zero timeout makes every dequeue non-blocking, so -1 means no buffer is ready
			// right now.
			final long kTimeoutUs = 0;
			boolean sawInputEOS = false;
			MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
			double presentationTimeUs = 0;

			// Each pass fills every free input buffer, then drains every ready output buffer, and
			// repeats until the output carries end-of-stream.
			while (true) {
				int inputIndex = 0;

				// 填充所有可用的输入缓冲区，直到没有空闲缓冲区或读到文件末尾
				while (inputIndex != -1 && !sawInputEOS) {
					inputIndex = codec.dequeueInputBuffer(kTimeoutUs);
				
					if (inputIndex >= 0) {
						ByteBuffer buf = inputBuffers[inputIndex];
						buf.clear();
						// At end of file an empty buffer flagged END_OF_STREAM is queued, and
						// sawInputEOS stops any further input.
						if ((len = bis.read(buffer, 0, buf.limit())) == -1) {
							sawInputEOS = true;
							codec.queueInputBuffer(
									inputIndex,
									0,
									0,
									(long) presentationTimeUs,
									MediaCodec.BUFFER_FLAG_END_OF_STREAM);

						} else {
							totalTrackSize += len;
							buf.put(buffer, 0, len);
							codec.queueInputBuffer(inputIndex, 0, len,
									(long) presentationTimeUs, 0 /* flags */);
							// The next buffer's timestamp is derived from the bytes consumed so
							// far, with each sample taken as two bytes. If SAMPLE_RATE were 44100,
							// 88200 bytes would give 44100 samples, which is 1000000 µs.
							presentationTimeUs = 1000000l * (totalTrackSize/2) / SAMPLE_RATE;
						}
					}
		
				}
				int outputIndex = 0;
				// 取出所有已编码的输出数据
				while (outputIndex != -1) {
					outputIndex = codec.dequeueOutputBuffer(info, kTimeoutUs);
					if (outputIndex >= 0) {
						ByteBuffer outBuf = outputBuffers[outputIndex];
						// Position and limit restrict the copy to the valid region from
						// info.offset to info.offset plus info.size.
						outBuf.position(info.offset);
						outBuf.limit(info.offset + info.size);
						byte[] data = new byte[info.size];
						outBuf.get(data, 0, info.size);
						fos.write(data, 0, data.length);
						// Each output buffer is released back to the codec after its bytes are
						// copied, so the codec can reuse it.
						codec.releaseOutputBuffer(outputIndex, false /* render */);						
					}
				}
				// The outer loop ends once the BufferInfo from draining holds exactly the
				// END_OF_STREAM flag.
				if (info.flags == MediaCodec.BUFFER_FLAG_END_OF_STREAM) {
					break;
				}
			}

			if (bis != null) {
				bis.close();
			}

			if (fos != null) {
				fos.flush();
				fos.close();
			}
			File f = new File(sourceFile);
			f.exists();
			return true;
		} catch ( Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			if (codec != null) {
				codec.release();
			}
		}
	}
}

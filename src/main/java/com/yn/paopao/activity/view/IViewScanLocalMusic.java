/*
 * Local music scan contract: progress view show and hide, scan results as FileScaner.ScanResult
 * lists, start and finish of adding to the music list with a count, cancel, and an error code with
 * a message.
 */
package com.yn.paopao.activity.view;

import com.yn.club.base.util.FileScaner;
import com.yn.paopao.base.IViewBase;

import java.util.List;

public interface IViewScanLocalMusic extends IViewBase {
    void startAddToMusicList();
    void updateData(List<FileScaner.ScanResult> datas);
    void FinishAddToMusicList(int size);
    void showScanProgerssView();
    void hiddenScanProgressView();
    void cancelScanView();
    void onError(int code, String message);
}

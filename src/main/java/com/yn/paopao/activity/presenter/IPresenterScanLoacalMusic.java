/*
 * Presenter contract that starts and stops a local music scan, filters FileScaner results into the
 * music list, and defines three distinct failure codes.
 */
package com.yn.paopao.activity.presenter;

import com.yn.club.base.util.FileScaner;
import com.yn.paopao.base.IPresenterBase;

import java.util.List;

public interface IPresenterScanLoacalMusic extends IPresenterBase{

    int FAIL_MEDIA_UNMOUNTED = 1;
    int FAIL_SCANER_EXCEPTION = 2;
    int FAIL_ADD_MUSIC_LIST_ERROR = 3;


    void startScanMusic();

    void stopScanMusic();


    void filterAndAddToMusicList(List<FileScaner.ScanResult> list);

}

/*
 * Singleton that loads background/bg.xml once, on first request, and keeps room backgrounds as
 * records of an id and two paths, grouped by type. The parser callback records only entries under
 * a Catalog titled "room". getBigImg then finds an entry by id and loads its large image through
 * the inherited bitmap cache.
 */
package com.yn.club.base.manager;

import android.graphics.Bitmap;

import com.yn.club.base.PPApplication;
import com.yn.paopao.model.room.Background;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * 背景图片管理
 */

public class BackgroundManager extends AssetResManager {
    private static BackgroundManager mInstance;

    private static final String BG_DIR = "background/";

    private Map<Integer, List<Background>> mBackgroundMap = new HashMap<>();

    public static final int BG_TYPE_ROOM = 0x1001;

    private BackgroundManager() {
        load(PPApplication.getInstance().getApplicationContext(), BG_DIR + "bg.xml");
    }

    public static BackgroundManager getInstance() {
        if (mInstance == null) {
            synchronized (BackgroundManager.class) {
                if (mInstance == null) {
                    mInstance = new BackgroundManager();
                }
            }
        }

        return mInstance;
    }

    @Override
    void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        // Here uri holds the Catalog title, so only "room" entries are kept, and all of them go
        // under BG_TYPE_ROOM.
        if (uri.equals("room")) {
            List<Background> backgroundList = mBackgroundMap.get(BG_TYPE_ROOM);
            if (backgroundList == null) {
                backgroundList = new ArrayList<>();
                mBackgroundMap.put(BG_TYPE_ROOM, backgroundList);
            }

            String id = attributes.getValue(localName, "ID");
            String bigName = attributes.getValue(localName, "File_BIG");
            String smallName = attributes.getValue(localName, "File_SMALL");

            Background background = new Background(Integer.parseInt(id), BG_DIR + uri + "/" + bigName, BG_DIR + uri + "/" + smallName);
            backgroundList.add(background);
        }
    }

    public List<Background> getBgs(Integer type) {
        // Returns null for a type with no loaded entries.
        return mBackgroundMap.get(type);
    }

    /**
     * Expects a type that has entries; returns null when no background has the id.
     */
    public Bitmap getBigImg(int id, int type){
        List<Background> bgs = this.getBgs(type);
        for (Background background : bgs){
            if (background.getId() == id){
                return getAssetBitmap(background.getAssetBigFilePath());
            }
        }

        return null;
    }
}

/*
 * Loads the emoji catalogue from the asset XML once, when the singleton is first built, and then
 * serves lookups from memory. Each element the parse reports arrives at startElement, which files
 * it under its group key ("default" or "exclusive") in mEmojiMap. The lookup methods search those
 * lists by index, id, text or asset path. The getDrawable variants decode the emoji's asset image
 * into a new BitmapDrawable on every call.
 */
package com.yn.club.base.manager;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.yn.club.base.PPApplication;
import com.yn.paopao.model.emoji.Emoji;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class EmojiManager extends AssetResManager {
    /**
     * These group keys are also the XML element names that startElement recognises; an element
     * with any other name adds nothing.
     */
    public static final String EMOJI_TYPE_DEFAULT = "default";
    public static final String EMOJI_TYPE_EXCLUSIVE = "exclusive";
    private static final String EMOT_DIR = "emoji/";
    private static EmojiManager mInstance;
    /**
     * Maps each group key to its emojis in the order their elements appear in the XML; only the
     * two group keys above are ever inserted, and a group with no elements in the XML has no entry
     * at all.
     */
    private Map<String, List<Emoji>> mEmojiMap = new HashMap<>();

    private EmojiManager() {
        // Parsing happens inside the constructor, so the first getInstance call reads the whole
        // XML, and every later lookup works only from mEmojiMap.
        load(PPApplication.getInstance().getApplicationContext(), "emoji/emoji.xml");
    }

    /**
     * Created lazily on first call; the inner null check stops a second thread that waited on the
     * lock from building and parsing a second instance.
     */
    public static EmojiManager getInstance() {
        if (mInstance == null) {
            synchronized (EmojiManager.class) {
                if (mInstance == null) {
                    mInstance = new EmojiManager();
                }
            }
        }
        return mInstance;
    }

    @Override
    void startElement(String localName, String uri, String qName, Attributes attributes) throws SAXException {
        // Default emojis also keep their animation attributes as the raw strings read from the
        // XML; exclusive emojis get only id, tag and file.
        if (localName.equals(EMOJI_TYPE_DEFAULT)) {
            List<Emoji> emojiList = mEmojiMap.get(EMOJI_TYPE_DEFAULT);
            if (emojiList == null) {
                emojiList = new ArrayList<Emoji>();
                mEmojiMap.put(EMOJI_TYPE_DEFAULT, emojiList);
            }
            String id = attributes.getValue(uri, "ID");
            String tag = attributes.getValue(uri, "Tag");
            String path = attributes.getValue(uri, "File");
            String isAnim = attributes.getValue(uri, "ISANIM");
            String count = attributes.getValue(uri, "Count");
            String scrollCount = attributes.getValue(uri, "ScrollCount");
            String frameCount = attributes.getValue(uri, "FrameCount");
            String isRandom = attributes.getValue(uri, "ISRANDOM");
            // The asset path is the emoji dir, the element name and the File attribute, so File
            // "smile.png" in a default element becomes "emoji/default/smile.png".
            Emoji item = new Emoji(id, tag, (EMOT_DIR + localName + "/" + path), localName);
            item.setIsAnim(isAnim);
            item.setCount(count);
            item.setScrollCount(scrollCount);
            item.setFrameCount(frameCount);
            item.setRandom(isRandom);
            emojiList.add(item);
        } else if (localName.equals(EMOJI_TYPE_EXCLUSIVE)) {
            List<Emoji> emojiList = mEmojiMap.get(EMOJI_TYPE_EXCLUSIVE);
            if (emojiList == null) {
                emojiList = new ArrayList<Emoji>();
                mEmojiMap.put(EMOJI_TYPE_EXCLUSIVE, emojiList);
            }
            String id = attributes.getValue(uri, "ID");
            String tag = attributes.getValue(uri, "Tag");
            String path = attributes.getValue(uri, "File");
            emojiList.add(new Emoji(id, tag, (EMOT_DIR + localName + "/" + path), localName));
        }
    }

    public List<Emoji> getEmojis(String type) {
        // Returns the stored list itself, not a copy, or null for a type that was never loaded.
        return mEmojiMap.get(type);
    }

    public List<Emoji> getAllEmojis() {
        // The result lists the default group first and then the exclusive group, each in XML
        // order.
        List<Emoji> r = new ArrayList<>();
        r.addAll(mEmojiMap.get(EMOJI_TYPE_DEFAULT));
        r.addAll(mEmojiMap.get(EMOJI_TYPE_EXCLUSIVE));
        return r;
    }

    /**
     * 根据位置和表情类型分组获取表情
     *
     * @param type  分组
     */
    public Drawable getDrawable(int index, String type) {
        // The index must lie within the list for this type, and the type must have been loaded;
        // the null check only covers a null entry stored in the list.
        Emoji emoji = getEmojis(type).get(index);
        if (emoji == null) {
            return null;
        }
        return new BitmapDrawable(PPApplication.getInstance().getApplicationContext().getResources(), getAssetBitmap(emoji.assetPath));
    }

    /**
     * 获取表情
     */
    public Drawable getDrawable(Emoji emoji) {
        // No lookup happens here: the emoji's asset path is read and a new drawable is built on
        // every call.
        return new BitmapDrawable(PPApplication.getInstance().getApplicationContext().getResources(), getAssetBitmap(emoji.assetPath));
    }

    /**
     * 根据id和表情类型分组获取表情
     *
     * @param type 分组
     */
    public Drawable getDrawable(String id, String type) {
        // Finds the first emoji whose id matches, converts it to its position, and reuses the
        // index overload; returns null when the type is unknown or no id matches.
        List<Emoji> emojis = mEmojiMap.get(type);
        int index = 0;
        Emoji emo = null;
        if (emojis != null) {
            for (Emoji emoji : emojis) {
                if (emoji.id.equals(id)) {
                    emo = emoji;
                    break;
                }
            }
        }
        if (emo == null) {
            return null;
        }
        index = emojis.indexOf(emo);
        return getDrawable(index, type);
    }

    /**
     * 根据表情文本和表情类型分组获取表情路径
     *
     * @param type 分组
     */
    public String getEmojiPath(String id, String type) {
        List<Emoji> emojis = mEmojiMap.get(type);
        Emoji emo = null;
        if (emojis != null) {
            for (Emoji emoji : emojis) {
                // The parameter is compared against each emoji's text field, not its id field.
                if (emoji.text.equals(id)) {
                    emo = emoji;
                    break;
                }
            }
        }
        if (emo == null) {
            return null;
        }
        return emo.assetPath;
    }

    /**
     * 根据表情名获取表情
     */
    public Emoji getEmojiWithName(String name) {
        Emoji emo = null;
        List<Emoji> emojis = mEmojiMap.get(EmojiManager.EMOJI_TYPE_DEFAULT);
        if (emojis != null) {
            for (Emoji emoji : emojis) {
                if (emoji.text.equals(name)) {
                    emo = emoji;
                    break;
                }
            }
        }
        // The exclusive group is searched after the default group without checking for an earlier
        // hit, so when both groups hold the name, the exclusive emoji is returned.
        emojis = mEmojiMap.get(EmojiManager.EMOJI_TYPE_EXCLUSIVE);
        if (emojis != null) {
            for (Emoji emoji : emojis) {
                if (emoji.text.equals(name)) {
                    emo = emoji;
                    break;
                }
            }
        }
        if (emo == null) {
            return null;
        }
        return emo;
    }

    /**
     * 根据表情路径获取表情
     */
    public Emoji getEmojiWithPath(String path) {
        Emoji emo = null;
        List<Emoji> emojis = mEmojiMap.get(EmojiManager.EMOJI_TYPE_DEFAULT);
        if (emojis != null) {
            for (Emoji emoji : emojis) {
                if (emoji.assetPath.equals(path)) {
                    emo = emoji;
                    break;
                }
            }
        }
        // As in getEmojiWithName, a match in the exclusive group replaces a match already found in
        // the default group.
        emojis = mEmojiMap.get(EmojiManager.EMOJI_TYPE_EXCLUSIVE);
        if (emojis != null) {
            for (Emoji emoji : emojis) {
                if (emoji.assetPath.equals(path)) {
                    emo = emoji;
                    break;
                }
            }
        }
        if (emo == null) {
            return null;
        }
        return emo;
    }

    /**
     * 根据id和分组查找表情
     */
    public Emoji getEmojiWithId(String id, String type) {
        List<Emoji> emojis = mEmojiMap.get(type);
        if (emojis != null) {
            for (Emoji emoji : emojis) {
                // Returns the first match in XML order; null when the type is unknown or no id
                // matches.
                if (emoji.id.equals(id)) {
                    return emoji;
                }
            }
        }
        return null;
    }

    /**
     * 根据id和分组查找表情
     *
     * @param url  网络表情
     */
    public Emoji getEmojiWithId(String id, String type, String url) {
        // For type "gif" no lookup is made: a new Emoji that carries only the catalog and the url
        // is returned, and id is ignored.
        if (TextUtils.equals(type, "gif")) {
            Emoji emoji = new Emoji();
            emoji.setCatalog(type);
            emoji.setUrl(url);
            return emoji;
        }
        return getEmojiWithId(id, type);
    }

}

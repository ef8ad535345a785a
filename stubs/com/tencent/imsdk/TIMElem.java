// Stand-in for the Tencent IM SDK 3.x (the only served version, 5.x, is another API): in-process only.
package com.tencent.imsdk;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class TIMElem {
    protected TIMElemType type = TIMElemType.Invalid;

    public TIMElemType getType() {
        return type;
    }

    /** "Downloads" a kept file: copies it from where the sender left it, then reports to cb. */
    static void copyFile(String from, String to, final TIMCallBack cb) {
        int code = 0;
        String desc = null;
        if (from == null || to == null) {
            code = 6017;
            desc = "no local file for this element";
        } else {
            byte[] buf = new byte[8192];
            try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            } catch (Exception e) {
                code = 6004;
                desc = String.valueOf(e.getMessage());
            }
        }
        if (cb == null) return;
        final int c = code;
        final String d = desc;
        TIMManager.post(new Runnable() {
            @Override
            public void run() {
                if (c == 0) cb.onSuccess();
                else cb.onError(c, d);
            }
        });
    }
}

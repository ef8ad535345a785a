/*
 * Builds the styled text lines for chat-room messages: a welcome line, a welcome that names who
 * someone came for, and a gift line. Each builder appends colored words and then calls
 * appendAccountInfo, which appends, in a fixed order, the real-love badges, a medal icon, a grade
 * icon and the nickname. Every icon is drawn by appending the eight-character placeholder
 * "temptemp" and covering exactly that run with a VerticalImageSpan. The static colors are read
 * from PPApplication's instance when the class loads, so the application must exist before this
 * class is first touched.
 */
package com.yn.club.groupchatroom.util;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

import com.pelvelio.www.utillibrary.StringUtil;
import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.compent.liveStream.model.RoomSignalAccount;
import com.yn.club.base.manager.RoomMedalManager;
import com.yn.club.base.util.GradeColorUtils;
import com.yn.paopao.model.room.Medal;
import com.yn.paopao.widget.VerticalImageSpan;

public class RichTextUtil {

    /**
     * Colors are resolved once, at class initialization, and reused by every span built here.
     */
    private static final int COLOR_RED = PPApplication.getInstance().getResources().getColor(R.color
            .colorPinkMain);
    private static final int COLOR_WHITE = PPApplication.getInstance().getResources().getColor(R
            .color.white);
    // 墨绿色
    public static final int COLOR_GREEN = PPApplication.getInstance().getResources().getColor(R
            .color.colorTaklGreen);

    /**
     * Looks up the medal for the given key through the RoomMedalManager singleton;
     * addMedalVerticalImageSpan calls getMedal_id() on the result at once.
     */
    private static Medal getgetMedalRight(String id) {
        return RoomMedalManager.getInstance().getMedalRight(id);
    }


    /**
     * 添加真爱值图标及真爱名称图标
     */
    private static SpannableStringBuilder getRealLove(SpannableStringBuilder ss, RoomSignalAccount account) {

        // Start offset of the first badge, so its span covers only the placeholder appended below.
        int start = ss.length();

        String fl = account.getFl();
        boolean isRealLove = false;
        String hint = "temptemp";
        int w = 30;
        // An empty fl or the string "0" means no real-love value; isRealLove then stays false, and
        // the name badge below is skipped as well.
        if (!TextUtils.isEmpty(fl) && !TextUtils.equals("0", fl)) {
            isRealLove = true;
            Drawable d = PPApplication.getInstance().getResources().getDrawable(R.drawable
                    .ic_room_real_love);
            // The first icon's minimum height becomes w, which is also the height of the name
            // badge, so the two badges line up.
            w = d.getMinimumHeight();
            d.setBounds(0, 0, d.getIntrinsicWidth(), w);
            ss.append(hint);
            // The span replaces the eight placeholder characters just appended; fl and the pink
            // color are handed to it with the drawable.
            ss.setSpan(new VerticalImageSpan(d, 2, fl, COLOR_RED, 0), start, ss.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        String fn = account.getFn();
        if (isRealLove && !TextUtils.isEmpty(fn)) {
            // Offset is taken again after the first badge so the second span starts where the
            // first one ended.
            start = ss.length();
            Drawable d1 = PPApplication.getInstance().getResources().getDrawable(R.drawable
                    .ic_room_real_love2);
            // Width scales with fn.length() / 3; for example a 6-character name gives 2 times the
            // minimum width.
            d1.setBounds(0, 0, (int) (1.0f * d1.getMinimumWidth() * (fn.length() / 3.0f)), w);
            ss.append(hint);
            ss.setSpan(new VerticalImageSpan(d1, 2, fn, COLOR_WHITE, 2), start, ss.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return ss;
    }


    /**
     * 欢迎消息
     */
    public static SpannableStringBuilder createWelcomeText(RoomSignalAccount account) {
        // Produces "欢迎 " + account badges and name, plus "强势来袭" when the account has a medal key.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append("欢迎 ");
        // With an inclusive end, text appended directly after this span also falls inside it and
        // takes white unless a later span covers it.
        sb.setSpan(new ForegroundColorSpan(PPApplication.getInstance().getResources().getColor(R
                .color.white)), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        appendAccountInfo(sb, account);
        // Length before the suffix marks where its white span begins.
        int length = sb.length();
        // The suffix is added only when getNb() is non-empty; the same value is the key used for
        // the medal lookup.
        if (!StringUtil.isEmpty(account.getNb())) {
            sb.append("强势来袭");
            sb.setSpan(new ForegroundColorSpan(PPApplication.getInstance().getResources()
                    .getColor(R.color.white)), length, sb.length(), Spannable
                    .SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return sb;
    }


    /**
     * Produces "欢迎 " + owner info + "为" + roommate info + "而来", each connective word in its own
     * white span.
     */
    public static SpannableStringBuilder createWelcomeByAtText(RoomSignalAccount owner,
                                                               RoomSignalAccount roommateAccount) {

        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append("欢迎 ");
        sb.setSpan(new ForegroundColorSpan(PPApplication.getInstance().getResources
                ().getColor(R.color.white)), 0, sb.length(), Spannable
                .SPAN_EXCLUSIVE_INCLUSIVE);

        appendAccountInfo(sb, owner);

        // Each connective word gets its own span starting at the length captured just before it is
        // appended.
        int length = sb.length();
        sb.append("为");
        sb.setSpan(new ForegroundColorSpan(PPApplication.getInstance().getResources
                ().getColor(R.color.white)), length, sb.length(), Spannable
                .SPAN_EXCLUSIVE_INCLUSIVE);

        appendAccountInfo(sb, roommateAccount);

        length = sb.length();
        sb.append("而来");
        sb.setSpan(new ForegroundColorSpan(PPApplication.getInstance().getResources
                ().getColor(R.color.white)), length, sb.length(), Spannable
                .SPAN_EXCLUSIVE_INCLUSIVE);

        return sb;
    }


    /**
     * 打赏消息
     */
    public static SpannableStringBuilder createGiftText(RoomSignalAccount account, RoomSignalAccount
            roommateAccount, GiftClickableSpan giftClickableSpanForGift, GiftClickableSpan
                                                                giftClickableSpanForReceiver) {
        // Produces "<sender name> 打赏 <receiver badges and name>", with one clickable span on each
        // of the two names.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // The sender's name is appended first, so its clickable span runs from 0 to the name's
        // length.
        sb.append(account.getN());
        // The tag carries the sender's getI() value so the span's click handling can tell whose
        // name was tapped.
        giftClickableSpanForGift.setTag(account.getI());
        sb.setSpan(giftClickableSpanForGift, 0, sb.length(), Spannable
                .SPAN_INCLUSIVE_EXCLUSIVE);

        sb.append(" 打赏 ");
        appendAccountInfo(sb, roommateAccount);
        // The nickname is the last thing appendAccountInfo adds, so subtracting its length gives
        // where it starts. Example: "Amy" (3) + " 打赏 " (4) = 7, then a medal and a grade
        // placeholder add 16 to reach 23, and "Bob" ends at 26; 26 - 3 = 23, so the span covers
        // only "Bob", not the badges.
        int length = sb.length() - roommateAccount.getN().length();
        giftClickableSpanForReceiver.setTag(roommateAccount.getI());
        sb.setSpan(giftClickableSpanForReceiver, length, sb.length(), Spannable
                .SPAN_INCLUSIVE_EXCLUSIVE);

        return sb;
    }


    /**
     * Appends, in order, the real-love badges, the medal icon, the grade icon and, when
     * needAppendName is true, the nickname; any part whose data is missing appends nothing.
     */
    public static void appendAccountInfo(SpannableStringBuilder sb, RoomSignalAccount account, boolean needAppendName) {
        int len = sb.length();
        getRealLove(sb, account);
        if (len != sb.length()) {
            len = sb.length();
        }
        addMedalVerticalImageSpan(sb, account);
        if (len != sb.length()) {
            len = sb.length();
        }

        addGradeVerticalImageSpan(sb, account);

        if (len != sb.length()) {
            len = sb.length();
        }

        if (needAppendName) {
            addName(sb, account);
        }
    }

    /**
     * Same as the three-argument form with the nickname included.
     */
    public static void appendAccountInfo(SpannableStringBuilder sb, RoomSignalAccount account) {
        appendAccountInfo(sb, account, true);
    }


    /**
     * 添加勋章图标
     */
    public static void addMedalVerticalImageSpan(SpannableStringBuilder sb, RoomSignalAccount
            account) {
        // The medal id is mapped to a drawable resource by GradeColorUtils.medalId; a result of 0
        // means there is no icon to draw.
        long abb = getgetMedalRight(account.getNb()).getMedal_id();
        int id = GradeColorUtils.medalId(abb);
        if (id != 0) {
            String hint = "temptemp";
            int start = sb.length();
            Drawable da = PPApplication.getInstance().getResources().getDrawable(id);
            // Bounds use the drawable's minimum size so the icon keeps its natural dimensions
            // inside the line.
            da.setBounds(0, 0, da.getMinimumWidth(), da.getMinimumHeight());
            sb.append(hint);
            sb.setSpan(new VerticalImageSpan(da, 2), start, sb.length(), Spannable
                    .SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }


    /**
     * 添加等级图标
     */
    public static String addGradeVerticalImageSpan(SpannableStringBuilder sb, RoomSignalAccount
            account) {
        // The grade string is returned whether or not an icon was added, including when it is
        // empty or has no matching drawable.
        String grade = account.getV();
        if (!TextUtils.isEmpty(grade)) {
            String hint = "temptemp";
            int start = sb.length();
            int id = GradeColorUtils.lvId(grade);
            // Only a positive resource id from GradeColorUtils.lvId produces an icon; otherwise
            // nothing is appended.
            if (id > 0) {
                Drawable da = PPApplication.getInstance().getResources().getDrawable(id);
                da.setBounds(0, 0, da.getMinimumWidth(), da.getMinimumHeight());
                sb.append(hint);
                sb.setSpan(new VerticalImageSpan(da, 2), start, sb.length(), Spannable
                        .SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return grade;
    }


    /**
     * 添加昵称
     */
    public static void addName(SpannableStringBuilder sb, RoomSignalAccount account) {
        // An empty or null nickname appends nothing, so the line ends with the icons alone.
        if (!TextUtils.isEmpty(account.getN())) {
            sb.append(account.getN());
        }
    }

    /**
     * A clickable span that carries one arbitrary tag; subclasses supply onClick and can read the
     * tag back, which createGiftText sets to an account's getI() value.
     */
    public abstract static class GiftClickableSpan extends ClickableSpan {

        public Object tag;

        public void setTag(Object obj) {
            tag = obj;
        }

        public Object getTag() {
            return tag;
        }
    }

}

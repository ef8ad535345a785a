/*
 * Sorts contacts by section letter: null letters become "#", "#" always sorts after any other
 * value, and the rest use String.compareTo, so "B" comes before "C".
 */
package com.yn.club.friendshare.widget;

import com.yn.club.friendshare.model.ContactItemModel;

import java.util.Comparator;

/**
 * Orders contacts by their section letter, with "#" (no letter) last.
 */
public class PinyinComparator implements Comparator<ContactItemModel> {
    @Override
    public int compare(ContactItemModel o1, ContactItemModel o2) {
        String l1 = o1.getLetters() == null ? "#" : o1.getLetters();
        String l2 = o2.getLetters() == null ? "#" : o2.getLetters();
        if (l1.equals(l2)) {
            return 0;
        }
        if ("#".equals(l1)) {
            return 1;
        }
        if ("#".equals(l2)) {
            return -1;
        }
        return l1.compareTo(l2);
    }
}

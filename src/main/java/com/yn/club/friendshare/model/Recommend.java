/*
 * Wraps a hot section holding a description and a list of RecommendList entries.
 */
package com.yn.club.friendshare.model;

import java.util.List;

public class Recommend {

    public hot hot;
    public class hot {

        public String desc;
        public List<RecommendList> list;
    }
}

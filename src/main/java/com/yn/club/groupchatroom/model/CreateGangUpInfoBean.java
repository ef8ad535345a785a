/*
 * Mutable data holder with no logic: a list of games, each with an id, a name, an icon and a
 * select flag, plus a nested titled item type with its own flag.
 */
package com.yn.club.groupchatroom.model;

import java.util.List;

/**
 * The games a gang-up can be created for.
 */
public class CreateGangUpInfoBean {
    private List<GamesBean> games;

    /**
     * Returns the stored list itself, or null until it is set, so changes to the returned list
     * change the bean.
     */
    public List<GamesBean> getGames() {
        return games;
    }

    /**
     * Stores the caller's list, not a copy.
     */
    public void setGames(List<GamesBean> games) {
        this.games = games;
    }

    public static class GamesBean {
        private String id;
        private String name;
        private String icon;
        /**
         * The selection lives on each game object, so every list holding the same objects sees it.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public static class GameItemBean {
            private String title;
            private boolean select;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}

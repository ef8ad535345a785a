package com.yn.club.main.model;

import java.util.List;

/**
 * Team-up tab: banners, entry pictures, games and room types.
 */
public class GangupPageRespone {
    private List<BannersBean> banners;
    private List<GangupPageBannerBean> icons2;
    private List<TypesBean> games;
    private List<TypesBean> types;

    public List<BannersBean> getBanners() { return banners; }
    public void setBanners(List<BannersBean> banners) { this.banners = banners; }
    public List<GangupPageBannerBean> getIcons2() { return icons2; }
    public void setIcons2(List<GangupPageBannerBean> icons2) { this.icons2 = icons2; }
    public List<TypesBean> getGames() { return games; }
    public void setGames(List<TypesBean> games) { this.games = games; }
    public List<TypesBean> getTypes() { return types; }
    public void setTypes(List<TypesBean> types) { this.types = types; }

    public static class TypesBean {
        private String id;
        private String name;
        private String icon;
        private String type;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getIcon() { return icon; }
        public void setIcon(String icon) { this.icon = icon; }
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
    }
}

/*
 * Process-wide holder of the server configuration parsed from JSON. setConfig replaces the held
 * Config and persists four of its H5 entries through ConfigH5Manager under fixed ids, so they can
 * later be loaded from the database by id. The other methods read fields of the held Config. Until
 * setConfig receives a non-empty string, they return a neutral default ("", null, false or 0).
 */
package com.yn.club.base.manager;

import android.support.v4.util.ObjectsCompat;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.yn.paopao.model.config.Config;
import com.yn.paopao.model.config.ConfigH5Model;
import com.yn.paopao.model.config.ConfigNobilityModel;
import com.yn.paopao.model.config.ConfigRidingModel;

import java.util.List;

public class ConfigManager {
    /**
     * volatile lets the double-checked lazy initialisation in getInstance publish a fully
     * constructed object.
     */
    private volatile static ConfigManager instance;
    private Config config;

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        if (null == instance) {
            synchronized (ConfigManager.class) {
                if (null == instance) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    public void setConfig(String str) {
        Log.d("ConfigResp", "json = " + str);
        // Null or empty input keeps the previous config; malformed JSON makes Gson throw.
        if (!TextUtils.isEmpty(str)) {
            // The new config is stored before the saves, so it stays in place even if a later step
            // throws; all four H5 objects must be present in the JSON, because none of them is
            // null-checked.
            this.config = new Gson().fromJson(str, Config.class);
            ConfigH5Model h5Appeal = config.getH5_appeal();
            // Fixed ids: appeal 1, user agreement 2, privacy agreement 4, feedback 6; the saves
            // run asynchronously and pass no callback.
            h5Appeal.setId(1L);
            ConfigH5Manager.getInstance().saveConfigH5Model(h5Appeal, null);
            ConfigH5Model h5feedback = config.getH5_feedback();
            h5feedback.setId(6L);
            ConfigH5Manager.getInstance().saveConfigH5Model(h5feedback, null);
            ConfigH5Model h5PrivacyAgreement = config.getH5_privacy_agreement();
            h5PrivacyAgreement.setId(4L);
            ConfigH5Manager.getInstance().saveConfigH5Model(h5PrivacyAgreement, null);
            ConfigH5Model h5UserAgreement = config.getH5_user_agreement();
            h5UserAgreement.setId(2L);
            ConfigH5Manager.getInstance().saveConfigH5Model(h5UserAgreement, null);
        }
    }

    public Config getConfig() {
        return config;
    }

    public ConfigNobilityModel getConfigNobilityModel() {
        if (config != null) {
            return config.getNobility_help_agreement();
        }
        return null;
    }

    public String getChat_civilized_notice() {
        if (null == config) {
            return "";
        }
        return config.getChat_civilized_notice();
    }

    public List<String> getChat_civilized_notices() {
        if (null == config) {
            return null;
        }
        return config.getChat_civilized_notices();
    }

    public boolean isMusic_channel() {
        if (null == config) {
            return false;
        }
        return config.isMusic_channel();
    }

    public int getWelcome_delay() {
        if (null == config) {
            return 0;
        }
        return config.getWelcome_delay();
    }

    public int getHome_refresh_interval() {
        if (null == config) {
            return 0;
        }
        return config.getHome_refresh_interval();
    }

    public int getSilent_refresh_interval() {
        if (null == config) {
            return 0;
        }
        return config.getSilent_refresh_interval();
    }

    public ConfigH5Model getH5_activity_entrance() {
        if (null == config) {
            return null;
        }
        return config.getH5_activity_entrance();
    }

    public String getHeadwearSVGUrl(String id) {
        // Returns null when there is no config or no template; otherwise every "{1}" in the
        // template is replaced by id, e.g. "h/{1}.svga" with id "12" gives "h/12.svga".
        if (config == null || TextUtils.isEmpty(config.getHeadwear_svga())) {
            return null;
        }
        return config.getHeadwear_svga().replace("{1}", id);
    }

    public String getRidingSVGUrl(String id) {
        // Same substitution as getHeadwearSVGUrl, using the riding template.
        if (config == null || TextUtils.isEmpty(config.getRiding_svga())) {
            return null;
        }
        return config.getRiding_svga().replace("{1}", id);
    }

    public ConfigRidingModel getRidingModel(String id) {
        if (config == null || config.getRidings() == null) {
            return null;
        }

        for (ConfigRidingModel riding : config.getRidings()) {
            // Null-safe comparison: the first riding with a matching id wins, and a null id
            // matches a riding whose id is null.
            if (ObjectsCompat.equals(id, riding.getId())) {
                return riding;
            }
        }

        return null;
    }

    public String getBubble(boolean isSelf) {
        if (config != null) {
            // A true isSelf selects the left-side bubble value, and false selects the right-side
            // one.
            if (isSelf) {
                return config.getChat_bubble_left_an();
            } else {
                return config.getChat_bubble_right_an();
            }
        } else {
            return null;
        }
    }
}

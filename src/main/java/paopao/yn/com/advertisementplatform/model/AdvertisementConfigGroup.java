/*
 * Response body whose data list holds ad position configs; AdvertisementManager reads it when a
 * config load succeeds.
 */
package paopao.yn.com.advertisementplatform.model;

import java.util.List;

public class AdvertisementConfigGroup extends BaseData {

    private List<AdvertisementConfig> data;

    public List<AdvertisementConfig> getData() {
        return data;
    }

    public void setData(List<AdvertisementConfig> data) {
        this.data = data;
    }
}

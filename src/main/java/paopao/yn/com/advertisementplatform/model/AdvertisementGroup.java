/*
 * Response body whose data list holds the ads that the download service saves into the local
 * table.
 */
package paopao.yn.com.advertisementplatform.model;

import java.util.List;

public class AdvertisementGroup extends BaseData {
    private List<Advertisement> data;

    public void setData(List<Advertisement> data) {
        this.data = data;
    }

    public List<Advertisement> getData() {
        return data;
    }
}

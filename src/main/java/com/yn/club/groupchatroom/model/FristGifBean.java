/*
 * Maps an offer payload using public fields whose names match the keys in the sample JSON below.
 * It nests one product object and a list of gift entries.
 */
package com.yn.club.groupchatroom.model;

import java.util.List;

public class FristGifBean {

    /**
     * succ_desc : A服务低至B元，仅限本次支付
     * succ_icon : httpxxx
     * gifts : [{"desc":"+X倍消耗","icon":"","valid_day_desc":"XX天"}]
     * charge_icon : httpxxx
     * charge_desc : 首充后爵位立即升级爵位值立即生效
     * rule_desc : 购买A服务产生的消费计入爵位值（按X%折算，可叠加）
     * product : {"cid":"123，需要一次请求支付","discounts":"X折","price":"支付总价：60元 （原价：100元）","coin":"赠送1200V币","price_desc":"X元","extra_coin":"赠送180V币","ppcoin_desc":"领取时间：激活后60天内领取完","type":"X","id":"123(礼包id、多次返回不同id)","product_id":"123（内购id）"}
     */

    public String succ_desc;
    public String succ_icon;
    public String charge_icon;
    public String charge_desc;
    public String rule_desc;
    /**
     * The field and its type share the name product. Both gift and product are non-static inner
     * classes, so each instance is bound to an enclosing FristGifBean and cannot be created
     * without one.
     */
    public product product;
    public List<gift> gifts;

    public class gift {
        public String desc;
        public String icon;
        public String valid_day_desc;
    }

    public class product {
        public String cid;
        public String discounts;
        public String price;
        public String coin;
        public String price_desc;
        public String extra_coin;
        public String ppcoin_desc;
        public String type;
        public String id;
        public String product_id;
    }
}

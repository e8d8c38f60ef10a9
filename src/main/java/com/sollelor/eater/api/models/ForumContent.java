/*
 * Plain mutable data holder for one forum entry: a numeric id, several text fields and a list of
 * DescInfo items, each exposed through a matching getter and setter with no validation.
 */
package com.sollelor.eater.api.models;

import java.util.List;

public class ForumContent {
    /**
     * Held by reference: setCiDescInfos keeps the caller's list, so later edits to that list show
     * through getCiDescInfos.
     */
    private List<DescInfo> ciDescInfos;
    private String ciIcon;
    /**
     * Primitive int, so it reads 0 when never set, unlike the nullable Integer id in ShopInfo.
     */
    private int ciId;
    private String ciMobile;
    /**
     * Price is kept as a String, so no numeric parsing or rounding happens here.
     */
    private String ciPrice;
    private String ciTitle;
    private String ciType;

    public List<DescInfo> getCiDescInfos() {
        return ciDescInfos;
    }

    public void setCiDescInfos(List<DescInfo> ciDescInfos) {
        this.ciDescInfos = ciDescInfos;
    }

    public String getCiIcon() {
        return ciIcon;
    }

    public void setCiIcon(String ciIcon) {
        this.ciIcon = ciIcon;
    }

    public int getCiId() {
        return ciId;
    }

    public void setCiId(int ciId) {
        this.ciId = ciId;
    }

    public String getCiMobile() {
        return ciMobile;
    }

    public void setCiMobile(String ciMobile) {
        this.ciMobile = ciMobile;
    }

    public String getCiPrice() {
        return ciPrice;
    }

    public void setCiPrice(String ciPrice) {
        this.ciPrice = ciPrice;
    }

    public String getCiTitle() {
        return ciTitle;
    }

    public void setCiTitle(String ciTitle) {
        this.ciTitle = ciTitle;
    }

    public String getCiType() {
        return ciType;
    }

    public void setCiType(String ciType) {
        this.ciType = ciType;
    }


}

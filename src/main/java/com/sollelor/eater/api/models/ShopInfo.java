/*
 * Mutable data holder describing one shop: identity and contact text, location text and two Double
 * values, counters and scores, a creation Date, opening and closing values, and two nested lists
 * of DescInfo and ShopFood. Each field has a plain getter and setter with no validation or
 * copying, so the object carries whatever values it is given. Every numeric field is boxed, so any
 * of them may be null.
 */
package com.sollelor.eater.api.models;

import java.util.Date;
import java.util.List;

public class ShopInfo {
    /**
     * Boxed Integer, so a shop with no id assigned reports null; code that unboxes it into an int
     * throws NullPointerException in that case.
     */
    private Integer fiId;
    private String fiType;
    private String fiName;
    private String fiLogo;
    private String fiMobile;
    private String fiProvince;
    private String fiCity;
    private String fiDistrict;
    private String fiIcon;
    private String fiStreet;
    private String fiAddress;
    private String fiVideo;
    private String fiTitle;
    /**
     * The rating and vote counters below are also boxed Integers and start as null, not 0, until a
     * setter runs.
     */
    private Integer fiExpertRating;
    private Integer fiUserRating;
    private Integer fiUserUp;
    private Integer fiUserDown;
    /**
     * java.util.Date is mutable and is held by reference, not copied.
     */
    private Date fiCreateTime;
    private String fiTips;
    private Integer fiScope;
    private Integer fiUpDown;
    /**
     * Stored as an Integer rather than a boolean, so any non-null number can appear here.
     */
    private Integer fiIsCollect;
    private String fiDesc;
    /**
     * Boxed Double; like the Integer fields, null means no value was set, and unboxing it throws
     * NullPointerException.
     */
    private Double fiLati;
    private Double fiLong;
    /**
     * Both lists are stored as passed in; they may be null, and edits to the caller's list are
     * visible through this object.
     */
    private List<DescInfo> fiDescInfos;
    private List<ShopFood> fiFoods;

    /**
     * Opening and closing values are plain Integers with no range check, so nothing here ensures
     * the closing value follows the opening one.
     */
    private Integer fiOpenTime;
    private Integer fiCloseTime;

    public Integer getFiId() {
        return fiId;
    }

    public void setFiId(Integer fiId) {
        this.fiId = fiId;
    }

    public String getFiType() {
        return fiType;
    }

    public void setFiType(String fiType) {
        this.fiType = fiType;
    }

    public String getFiName() {
        return fiName;
    }

    public void setFiName(String fiName) {
        this.fiName = fiName;
    }

    public String getFiLogo() {
        return fiLogo;
    }

    public void setFiLogo(String fiLogo) {
        this.fiLogo = fiLogo;
    }

    public String getFiMobile() {
        return fiMobile;
    }

    public void setFiMobile(String fiMobile) {
        this.fiMobile = fiMobile;
    }

    public String getFiProvince() {
        return fiProvince;
    }

    public void setFiProvince(String fiProvince) {
        this.fiProvince = fiProvince;
    }

    public String getFiCity() {
        return fiCity;
    }

    public void setFiCity(String fiCity) {
        this.fiCity = fiCity;
    }

    public String getFiDistrict() {
        return fiDistrict;
    }

    public void setFiDistrict(String fiDistrict) {
        this.fiDistrict = fiDistrict;
    }

    public String getFiIcon() {
        return fiIcon;
    }

    public void setFiIcon(String fiIcon) {
        this.fiIcon = fiIcon;
    }

    public String getFiStreet() {
        return fiStreet;
    }

    public void setFiStreet(String fiStreet) {
        this.fiStreet = fiStreet;
    }

    public String getFiAddress() {
        return fiAddress;
    }

    public void setFiAddress(String fiAddress) {
        this.fiAddress = fiAddress;
    }

    public String getFiVideo() {
        return fiVideo;
    }

    public void setFiVideo(String fiVideo) {
        this.fiVideo = fiVideo;
    }

    public String getFiTitle() {
        return fiTitle;
    }

    public void setFiTitle(String fiTitle) {
        this.fiTitle = fiTitle;
    }

    public Integer getFiExpertRating() {
        return fiExpertRating;
    }

    public void setFiExpertRating(Integer fiExpertRating) {
        this.fiExpertRating = fiExpertRating;
    }

    public Integer getFiUserRating() {
        return fiUserRating;
    }

    public void setFiUserRating(Integer fiUserRating) {
        this.fiUserRating = fiUserRating;
    }

    public Integer getFiUserUp() {
        return fiUserUp;
    }

    public void setFiUserUp(Integer fiUserUp) {
        this.fiUserUp = fiUserUp;
    }

    public Integer getFiUserDown() {
        return fiUserDown;
    }

    public void setFiUserDown(Integer fiUserDown) {
        this.fiUserDown = fiUserDown;
    }

    /**
     * Returns the stored Date itself, so a caller that changes it also changes this shop's
     * creation time.
     */
    public Date getFiCreateTime() {
        return fiCreateTime;
    }

    /**
     * Keeps the caller's Date object; later changes to that object show through getFiCreateTime().
     */
    public void setFiCreateTime(Date fiCreateTime) {
        this.fiCreateTime = fiCreateTime;
    }

    public String getFiTips() {
        return fiTips;
    }

    public void setFiTips(String fiTips) {
        this.fiTips = fiTips;
    }

    public Integer getFiScope() {
        return fiScope;
    }

    public void setFiScope(Integer fiScope) {
        this.fiScope = fiScope;
    }

    public Integer getFiUpDown() {
        return fiUpDown;
    }

    public void setFiUpDown(Integer fiUpDown) {
        this.fiUpDown = fiUpDown;
    }

    public Integer getFiIsCollect() {
        return fiIsCollect;
    }

    public void setFiIsCollect(Integer fiIsCollect) {
        this.fiIsCollect = fiIsCollect;
    }

    public String getFiDesc() {
        return fiDesc;
    }

    public void setFiDesc(String fiDesc) {
        this.fiDesc = fiDesc;
    }

    public Double getFiLati() {
        return fiLati;
    }

    public void setFiLati(Double fiLati) {
        this.fiLati = fiLati;
    }

    public Double getFiLong() {
        return fiLong;
    }

    public void setFiLong(Double fiLong) {
        this.fiLong = fiLong;
    }

    public List<DescInfo> getFiDescInfos() {
        return fiDescInfos;
    }

    /**
     * No defensive copy: the same list reference is returned by getFiDescInfos().
     */
    public void setFiDescInfos(List<DescInfo> fiDescInfos) {
        this.fiDescInfos = fiDescInfos;
    }

    public List<ShopFood> getFiFoods() {
        return fiFoods;
    }

    /**
     * Same sharing rule as setFiDescInfos: the list is kept by reference and null is accepted.
     */
    public void setFiFoods(List<ShopFood> fiFoods) {
        this.fiFoods = fiFoods;
    }

    public Integer getFiOpenTime() {
        return fiOpenTime;
    }

    public void setFiOpenTime(Integer fiOpenTime) {
        this.fiOpenTime = fiOpenTime;
    }

    public Integer getFiCloseTime() {
        return fiCloseTime;
    }

    /**
     * Accepts any value, including null or a value below fiOpenTime.
     */
    public void setFiCloseTime(Integer fiCloseTime) {
        this.fiCloseTime = fiCloseTime;
    }
}

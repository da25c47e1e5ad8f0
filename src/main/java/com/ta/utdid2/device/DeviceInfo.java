/*
 * Mutable holder for one device's identifiers and two timestamps, exposed through public fields
 * plus plain getters and setters that do no validation.
 */
package com.ta.utdid2.device;

public class DeviceInfo {
    /**
     * String fields start as empty strings and longs as zero, so reads return non-null values
     * until a setter stores null.
     */
    public long createTime = 0L;
    public String deviceId = "";
    public String imei = "";
    public String imsi = "";
    /**
     * Has a setter but is read only through the public field.
     */
    public long updateTime = 0L;
    public String utdid = "";

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getUtdid() {
        return this.utdid;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setUtdid(String utdid) {
        this.utdid = utdid;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getImei() {
        return this.imei;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getImsi() {
        return this.imsi;
    }

    public long getCreateTime() {
        return this.createTime;
    }
}

/*
 * Mutable record that links a substation ID and name to a geographic area ID. It has no validation
 * and no behaviour beyond its getters and setters.
 */
package cn.valnodex.bean.domain;

final public class GeoSubstaion {

    private Long substationID = null;

    private String substationName = null;

    private Long geoID = null;

    /**
     * Leaves all three fields null, so they must be set through the setters before they are read.
     */
    public GeoSubstaion(){

    }
    public GeoSubstaion(Long substationID, String substationName, Long geoID){
        this.substationID = substationID;
        this.substationName = substationName;
        this.geoID = geoID;
    }

    public Long getSubstationID() {
        return this.substationID;
    }

    public void setSubstationID(final Long substationID) {
        this.substationID = substationID;
    }

    public String getSubstationName() {
        return this.substationName;
    }

    public void setSubstationName(final String substationName) {
        this.substationName = substationName;
    }

    public Long getGeoID() {
        return this.geoID;
    }

    public void setGeoID(final Long geoID) {
        this.geoID = geoID;
    }
}

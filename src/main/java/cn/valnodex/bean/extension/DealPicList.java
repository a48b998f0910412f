/*
 * Holds seven picture strings, PIC50 through PICSOURCE, behind plain getters and setters, and
 * gives the class value equality. equals and hashCode both cover all seven fields and treat null
 * as a value that matches null. So two instances holding the same strings, or the same nulls, are
 * equal and hash alike. Because the fields are mutable, changing one after the object goes into a
 * hash-based set or map changes its hash.
 */
package cn.valnodex.bean.extension;

public class DealPicList {
    private String  PIC50;
    private String  PIC80;
    private String  PIC130;
    private String  PIC160;
    private String  PIC250;
    private String  PIC400;
    private String  PICSOURCE;

    public String getPIC50() {
        return PIC50;
    }

    public void setPIC50(String PIC50) {
        this.PIC50 = PIC50;
    }

    public String getPIC80() {
        return PIC80;
    }

    public void setPIC80(String PIC80) {
        this.PIC80 = PIC80;
    }

    public String getPIC130() {
        return PIC130;
    }

    public void setPIC130(String PIC130) {
        this.PIC130 = PIC130;
    }

    public String getPIC160() {
        return PIC160;
    }

    public void setPIC160(String PIC160) {
        this.PIC160 = PIC160;
    }

    public String getPIC250() {
        return PIC250;
    }

    public void setPIC250(String PIC250) {
        this.PIC250 = PIC250;
    }

    public String getPIC400() {
        return PIC400;
    }

    public void setPIC400(String PIC400) {
        this.PIC400 = PIC400;
    }

    public String getPICSOURCE() {
        return PICSOURCE;
    }

    public void setPICSOURCE(String PICSOURCE) {
        this.PICSOURCE = PICSOURCE;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DealPicList that = (DealPicList) o;

        // Each field check follows the same rule: null matches only null, and a null paired with a
        // non-null returns false at once.
        if (PIC130 != null ? !PIC130.equals(that.PIC130) : that.PIC130 != null)
            return false;
        if (PIC160 != null ? !PIC160.equals(that.PIC160) : that.PIC160 != null)
            return false;
        if (PIC250 != null ? !PIC250.equals(that.PIC250) : that.PIC250 != null)
            return false;
        if (PIC400 != null ? !PIC400.equals(that.PIC400) : that.PIC400 != null)
            return false;
        if (PIC50 != null ? !PIC50.equals(that.PIC50) : that.PIC50 != null)
            return false;
        if (PIC80 != null ? !PIC80.equals(that.PIC80) : that.PIC80 != null)
            return false;
        if (PICSOURCE != null ? !PICSOURCE.equals(that.PICSOURCE)
            : that.PICSOURCE != null)
            return false;

        // Reached only when every one of the seven fields has matched.
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from PIC50's hash, or 0 when null, and folds in the rest in declaration order
        // with multiplier 31, letting int overflow wrap. For example, with only PICSOURCE set to
        // "a" (hash 97), every earlier step stays 0 and the result is 97.
        int result = PIC50 != null ? PIC50.hashCode() : 0;
        result = 31 * result + (PIC80 != null ? PIC80.hashCode() : 0);
        result = 31 * result + (PIC130 != null ? PIC130.hashCode() : 0);
        result = 31 * result + (PIC160 != null ? PIC160.hashCode() : 0);
        result = 31 * result + (PIC250 != null ? PIC250.hashCode() : 0);
        result = 31 * result + (PIC400 != null ? PIC400.hashCode() : 0);
        result = 31 * result + (PICSOURCE != null ? PICSOURCE.hashCode() : 0);
        return result;
    }

}

/*
 * Groups four lists of filter options: stations, others, brands and special items. Each option is
 * an inner class with an id and a name, and brand and special items also carry an isSelect flag
 * and a name getter.
 */
package cn.valnodex.bean.old;

import java.io.Serializable;
import java.util.ArrayList;

public class Filter implements Serializable{


	private static final long serialVersionUID = -1L;
	public ArrayList<StationItem> stations;//分店
	public ArrayList<OthersItem> others;
	public ArrayList<BrandsItem> brands;
	public ArrayList<SpecialItem> special;
	/**
	 * The item classes are inner, not static. Each instance therefore holds a reference to its
	 * enclosing Filter and needs one to be created, and serializing an item also serializes that
	 * Filter.
	 */
	public class StationItem implements Serializable{
		private static final long serialVersionUID = -1L;
		public String SUBSTATION_ID;
		public String SUBSTATION_NAME;
	}
	public class BrandsItem implements Serializable {
		private static final long serialVersionUID = -1L;
		public String brand_id;
		public String brand_name;
		public boolean isSelect;
		public String getBrandName(){
			return brand_name;
		}

	}
	public class SpecialItem implements Serializable {
		private static final long serialVersionUID = -1L;
		public String spe_id;
		public String spe_name;
		public boolean isSelect;
		public String getSpeName(){
			return spe_name;
		}
	}	
	public class OthersItem implements Serializable{
		private static final long serialVersionUID = -1L;
		public String OTHER_ID;
		public String OTHER_NAME;
	}


}

/*
 * Holds one child entry of a category group: its display name, image source (initsrc), and the
 * PAGE_TYPE and PAGE_KEY strings that choose and parameterize its click target.
 */
package com.app.tootoo.faster.homepage.Bean;

public class CategorySonShoppingBean {
	private String initsrc;
	private String name;
	/**
	 * Kept as text; CategoryFragment parses it to an int when it binds the cell.
	 */
	private String PAGE_TYPE;
	private String PAGE_KEY;
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}

	public void setInitsrc(String initsrc) {
		this.initsrc = initsrc;
	}


	public void setPAGE_TYPE(String pAGE_TYPE) {
		PAGE_TYPE = pAGE_TYPE;
	}

	public void setPAGE_KEY(String pAGE_KEY) {
		PAGE_KEY = pAGE_KEY;
	}

	public String getInitsrc() {
		return initsrc;
	}

	public String getPAGE_TYPE() {
		return PAGE_TYPE;
	}

	public String getPAGE_KEY() {
		return PAGE_KEY;
	}
}

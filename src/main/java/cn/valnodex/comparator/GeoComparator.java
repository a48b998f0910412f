/*
 * Orders City objects by the text of getFirstPin(), handling the special markers and null before
 * any plain text comparison.
 */
package cn.valnodex.comparator;

import cn.valnodex.bean.domain.City;

import java.util.Comparator;
import java.util.Objects;

public class GeoComparator implements Comparator<City> {
	// "@" sorts before every other first letter, "#" after every other
	@Override
	public int compare(City o1, City o2) {
		// Equal values, including two nulls, count as equal.
		if (Objects.equals(o1.getFirstPin(), o2.getFirstPin())) {
			return 0;
		} else if ("@".equals(o1.getFirstPin()) || "#".equals(o2.getFirstPin()) || o1.getFirstPin() == null) {
			return -1;
		} else if ("#".equals(o1.getFirstPin()) || "@".equals(o2.getFirstPin()) || o2.getFirstPin() == null) {
			return 1;
		} else {
			// Plain letters fall through to String.compareTo, so "A" against "B" gives a negative
			// result.
			return o1.getFirstPin().compareTo(o2.getFirstPin());
		}

	}

}

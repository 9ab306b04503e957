/*
 * Orders strings by their BigDecimal value times a sign, so "10" follows "9". A non-numeric string
 * throws NumberFormatException.
 */
package cn.belnezo.devtools.http;

import java.math.BigDecimal;
import java.util.Comparator;

final class NumericStringComparator implements Comparator {

	private final int sign;

	NumericStringComparator(int sign) {
		this.sign = sign;
	}

	@Override
	public final int compare(Object o1, Object o2) {
		String s1 = (String) o1;
		String s2 = (String) o2;
		return this.sign * new BigDecimal(s1).compareTo(new BigDecimal(s2));
	}

}

/*
 * Orders strings by String.compareTo times a sign, so 1 gives ascending order and -1 gives
 * descending.
 */
package cn.belnezo.devtools.http;

import java.util.Comparator;

final class LexicalStringComparator implements Comparator {

	private final int sign;

	LexicalStringComparator(int sign) {
		this.sign = sign;
	}

	@Override
	public final int compare(Object o1, Object o2) {
		String s1 = (String) o1;
		String s2 = (String) o2;
		return this.sign * s1.compareTo(s2);
	}

}

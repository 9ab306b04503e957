package cn.belnezo.devtools;

/**
 * Character sets for the generators, one character per entry: digits, lower-case letters,
 * upper-case letters and common symbols.
 */
final class CharacterSets {
    static final String[] DIGITS = split("0123456789");
    static final String[] LOWER_CASE_LETTERS = split("abcdefghijklmnopqrstuvwxyz");
    static final String[] UPPER_CASE_LETTERS = split("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
    static final String[] SYMBOLS = split("!@#$%^&*()-_=+[]{};:,.<>/?~");

    private CharacterSets() {
    }

    private static String[] split(final String chars) {
        return chars.split("");
    }
}

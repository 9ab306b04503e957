package cn.belnezo.devtools;

/**
 * Character sets for the generators, one character per entry: digits, lower-case letters,
 * upper-case letters and common symbols.
 */
final class CharacterSets {
    static final String[] FIRST = split("0123456789");
    static final String[] SECOND = split("abcdefghijklmnopqrstuvwxyz");
    static final String[] THIRD = split("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
    static final String[] FOURTH = split("!@#$%^&*()-_=+[]{};:,.<>/?~");

    private CharacterSets() {
    }

    private static String[] split(final String chars) {
        return chars.split("");
    }
}

/*
 * Builds prefix, value and suffix in one builder; for example of("", 12, "/1000") yields
 * "12/1000".
 */
package util;

/**
 * Starts a StringBuilder from three parts, as the character counter writes "n/1000".
 */
public final class StringBuilders {
    public static StringBuilder of(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}

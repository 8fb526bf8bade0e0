package fr.lorranex.semver.exceptions;

/**
 * Fired by {@link fr.lorranex.semver.SemverParser#parse(String)} in case
 * an invalid parameter is supplied.
 */
public class InvalidFormatException extends Exception {
    /**
     * The message is the rejected text, or null when the text was null.
     */
    public InvalidFormatException(String message) {
        super(message);
    }
}

package fr.lorranex.semver;

import fr.lorranex.semver.exceptions.InvalidFormatException;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Entry point for parsing Semver specifications.
 * <p>
 * The parse method will not return results in an {@link Optional},
 * however an {@link InvalidFormatException} will be thrown in case of malformed
 * specifications.
 *
 */
public interface SemverParser {
    /**
     * Represents a numeric identifier: either zero
     * or a number without leading zeros.
     */
    String NUMERIC_IDENTIFIER_PATTERN_FRAGMENT = "0|[1-9]\\d*";
    /**
     * Represents a pre-release identifier: either a sequence
     * of digits, letters and hyphens containing at least one
     * letter or hyphen, or a numeric identifier without
     * leading zeros.
     */
    String PRERELEASE_IDENTIFIER_PATTERN_FRAGMENT =
            "(?:[0-9a-z-]*[a-z-][0-9a-z-]*|" + NUMERIC_IDENTIFIER_PATTERN_FRAGMENT + ")";
    /**
     * Represents a non-empty sequence of digits,
     * letters and hyphens.
     */
    String BUILD_METADATA_IDENTIFIER_PATTERN_FRAGMENT = "[0-9a-z-]+";
    /**
     * Represents a non-empty concatenation of non-empty {@link SemverParser#PRERELEASE_IDENTIFIER_PATTERN_FRAGMENT}
     * delimited by periods.
     */
    String PRERELEASE_PATTERN_GROUP =
            "(?<prerelease>"
            + PRERELEASE_IDENTIFIER_PATTERN_FRAGMENT + "(?:\\." + PRERELEASE_IDENTIFIER_PATTERN_FRAGMENT + ")*+)";
    /**
     * Represents a non-empty concatenation of non-empty {@link SemverParser#BUILD_METADATA_IDENTIFIER_PATTERN_FRAGMENT}
     * delimited by periods.
     */
    String BUILD_METADATA_PATTERN_GROUP =
            "(?<buildmetadata>"
            + BUILD_METADATA_IDENTIFIER_PATTERN_FRAGMENT + "(?:\\." + BUILD_METADATA_IDENTIFIER_PATTERN_FRAGMENT + ")*+)";

    /**
     * Represents the entirety of MM.mm.pp(-prerelease)?(+buildmetadata)?
     * specification.
     */
    Pattern SPECIFICATION_PATTERN = Pattern.compile("(?<major>0|[1-9]\\d*)\\.(?<minor>0|[1-9]\\d*)\\.(?<patch>0|[1-9]\\d*)(?:-" + PRERELEASE_PATTERN_GROUP + ")?(?:\\+" + BUILD_METADATA_PATTERN_GROUP + ")?",
            Pattern.CASE_INSENSITIVE);

    /**
     * Each repr must equal a named group in the parsing patterns. The prerelease and buildmetadata
     * groups come from the shared fragments, so every implementation looks them up by the same
     * names.
     */
    enum MatchGroups {
        MAJOR("major"),
        MINOR("minor"),
        PATCH("patch"),
        PRERELEASE("prerelease"),
        BUILDMETADATA("buildmetadata");

        final String repr;

        MatchGroups(String repr) {
            this.repr = repr;
        }

        public String getRepr() {
            return repr;
        }
    }

    /**
     * Tests whether {@code text} is accepted by this parser.
     * @param text string representing MM.mm.pp(-prerelease)?(+buildmetadata)?
     * @return true if the input parameter matches {@link #SPECIFICATION_PATTERN}, false otherwise
     */
    default boolean accepts(String text) {
        // Pattern.matcher throws on a null input, so null is refused here instead.
        if (text == null) {
            return false;
        }
        // The match predicate requires the whole text to match, so "v1.2.3" or "1.2.3 " is
        // refused.
        return SPECIFICATION_PATTERN.asMatchPredicate().test(text);
    }

    /**
     * Parses a version string into a {@link Semver} instance.
     *
     * @param text string of the specification
     * @return Semver instance
     * @throws InvalidFormatException in case the text does not match the defined pattern
     */
    Semver parse(String text) throws InvalidFormatException;

    /**
     * Splits {@code composite} into a list of {@link String} using a period as
     * delimiter ("\\.") and removes all empty entries. A null {@code composite}
     * yields an empty list.
     * @param composite entry to split
     * @return a list of strings that represent constituent identifiers
     */
    default List<String> parseCompositeIdentifier(String composite) {
        // A group that took no part in the match is null and yields an empty list. For example,
        // "alpha.1" gives [alpha, 1]. Empty entries such as those from "a..b" are dropped,
        // although the shared patterns never produce them.
        return Optional.ofNullable(composite)
                .map(s -> s.split("\\."))
                .stream()
                .flatMap(Arrays::stream)
                .filter(string -> !string.isEmpty())
                .collect(Collectors.toList());
    }
}

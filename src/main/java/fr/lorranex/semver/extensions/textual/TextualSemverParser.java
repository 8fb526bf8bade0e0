/*
 * Parses text that has no numeric core, only pre-release identifiers with optional build metadata,
 * into a TextualSemver, for example "alpha.1+build5".
 */
package fr.lorranex.semver.extensions.textual;

import fr.lorranex.semver.Semver;
import fr.lorranex.semver.SemverParser;
import fr.lorranex.semver.exceptions.InvalidFormatException;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextualSemverParser implements SemverParser {
    /**
     * The text must begin with a pre-release identifier and no hyphen, so "1.2.3" also matches and
     * is read as three numeric pre-release identifiers.
     */
    private static final Pattern TEXT_PATTERN =
            Pattern.compile(PRERELEASE_PATTERN_GROUP + "(?:\\+" + BUILD_METADATA_PATTERN_GROUP + ")?",
                    Pattern.CASE_INSENSITIVE);

    @Override
    public boolean accepts(String text) {
        if (text == null) {
            return false;
        }
        return TEXT_PATTERN.asMatchPredicate().test(text);
    }

    @Override
    public Semver parse(String text) throws InvalidFormatException {
        if (text == null) {
            throw new InvalidFormatException(null);
        }

        Matcher matcher = TEXT_PATTERN.matcher(text);
        if (!matcher.matches()) {
            throw new InvalidFormatException(text);
        }

        // The pre-release group is required by the pattern, so this list always has at least one
        // entry, while the metadata list may be empty.
        List<String> prereleaseParts = parseCompositeIdentifier(matcher.group(MatchGroups.PRERELEASE.getRepr()));
        List<String>  metadataParts = parseCompositeIdentifier(matcher.group(MatchGroups.BUILDMETADATA.getRepr()));

        return new TextualSemver(prereleaseParts, metadataParts);
    }
}

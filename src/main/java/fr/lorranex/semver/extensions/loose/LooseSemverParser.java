/*
 * Parses versions whose minor and patch numbers may be left out, such as "1" or "1.2-beta+exp.7",
 * into a LooseSemver. The accepts method only tests a whole-string match against LOOSE_PATTERN,
 * while parse also turns the numeric groups into integers and splits the pre-release and
 * build-metadata groups with the inherited parseCompositeIdentifier.
 */
package fr.lorranex.semver.extensions.loose;

import fr.lorranex.semver.Semver;
import fr.lorranex.semver.SemverParser;
import fr.lorranex.semver.exceptions.InvalidFormatException;

import java.util.List;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LooseSemverParser implements SemverParser {
    /**
     * Patch is nested inside the minor group, so it can only appear after a minor: "1.2" matches,
     * but "1..3" does not.
     */
    private static final Pattern LOOSE_PATTERN =
            Pattern.compile("(?<major>0|[1-9]\\d*)(?:\\.(?<minor>0|[1-9]\\d*)(?:\\.(?<patch>0|[1-9]\\d*))?)?(?:-" + PRERELEASE_PATTERN_GROUP + ")?(?:\\+" + BUILD_METADATA_PATTERN_GROUP + ")?",
            Pattern.CASE_INSENSITIVE);

    @Override
    public boolean accepts(String text) {
        if (text == null) {
            return false;
        }
        return LOOSE_PATTERN.asMatchPredicate().test(text);
    }

    @Override
    public Semver parse(String text) throws InvalidFormatException {
        if (text == null) {
            throw new InvalidFormatException(null);
        }

        Matcher matcher = LOOSE_PATTERN.matcher(text);
        // matches() requires the whole text to fit, so "1.2.3x" is refused rather than partially
        // read.
        if (!matcher.matches()) {
            throw new InvalidFormatException(text);
        }

        // A numeric part above Integer.MAX_VALUE is refused like any other malformed text.
        try {
            int major = Integer.parseInt(matcher.group(MatchGroups.MAJOR.getRepr()));
            // A group that did not take part returns null and stays null, so "1.2" yields minor 2
            // and patch null instead of zero.
            Integer minor = Optional.ofNullable(matcher.group(MatchGroups.MINOR.getRepr()))
                    .map(Integer::parseInt)
                    .orElse(null);
            Integer patch = Optional.ofNullable(matcher.group(MatchGroups.PATCH.getRepr()))
                    .map(Integer::parseInt)
                    .orElse(null);

            // An absent group gives null, which parseCompositeIdentifier turns into an empty list.
            List<String> prereleaseParts = parseCompositeIdentifier(matcher.group(MatchGroups.PRERELEASE.getRepr()));
            List<String> metadataParts = parseCompositeIdentifier(matcher.group(MatchGroups.BUILDMETADATA.getRepr()));

            return new LooseSemver(major, minor, patch, prereleaseParts, metadataParts);
        } catch (NumberFormatException e) {
            throw new InvalidFormatException(text);
        }
    }
}

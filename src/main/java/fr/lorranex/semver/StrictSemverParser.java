/*
 * Turns a full version string into a Semver by matching the shared specification pattern,
 * converting the three numeric groups and splitting the two identifier groups. Every refusal
 * surfaces as InvalidFormatException carrying the text.
 */
package fr.lorranex.semver;

import fr.lorranex.semver.exceptions.InvalidFormatException;

import java.util.List;
import java.util.regex.Matcher;

/**
 * Parses the full MM.mm.pp(-prerelease)?(+buildmetadata)? specification of
 * {@link SemverParser#SPECIFICATION_PATTERN}: major, minor and patch are all required.
 */
public class StrictSemverParser implements SemverParser {
    @Override
    public Semver parse(String text) throws InvalidFormatException {
        // Null is refused before matching, because a Matcher cannot be built on null; the
        // exception then has a null message.
        if (text == null) {
            throw new InvalidFormatException(null);
        }

        Matcher matcher = SPECIFICATION_PATTERN.matcher(text);
        // matches() requires the whole text to fit, so a prefix such as the v in v1.2.3 is
        // refused.
        if (!matcher.matches()) {
            throw new InvalidFormatException(text);
        }

        // A numeric part above Integer.MAX_VALUE is refused like any other malformed text.
        try {
            int major = Integer.parseInt(matcher.group(MatchGroups.MAJOR.getRepr()));
            int minor = Integer.parseInt(matcher.group(MatchGroups.MINOR.getRepr()));
            int patch = Integer.parseInt(matcher.group(MatchGroups.PATCH.getRepr()));

            // An absent group is null, and parseCompositeIdentifier turns it into an empty list,
            // so 0.0.0 gets two empty lists.
            List<String> prereleaseParts = parseCompositeIdentifier(matcher.group(MatchGroups.PRERELEASE.getRepr()));
            List<String> metadataParts = parseCompositeIdentifier(matcher.group(MatchGroups.BUILDMETADATA.getRepr()));

            return new Semver(major, minor, patch, prereleaseParts, metadataParts);
        } catch (NumberFormatException e) {
            throw new InvalidFormatException(text);
        }
    }
}

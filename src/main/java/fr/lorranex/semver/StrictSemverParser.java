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
        if (text == null) {
            throw new InvalidFormatException(null);
        }

        Matcher matcher = SPECIFICATION_PATTERN.matcher(text);
        if (!matcher.matches()) {
            throw new InvalidFormatException(text);
        }

        int major = Integer.parseUnsignedInt(matcher.group(MatchGroups.MAJOR.getRepr()));
        int minor = Integer.parseUnsignedInt(matcher.group(MatchGroups.MINOR.getRepr()));
        int patch = Integer.parseUnsignedInt(matcher.group(MatchGroups.PATCH.getRepr()));

        List<String> snapshotParts = parseCompositeIdentifier(matcher.group(MatchGroups.PRERELEASE.getRepr()));
        List<String> metadataParts = parseCompositeIdentifier(matcher.group(MatchGroups.BUILDMETADATA.getRepr()));

        return new Semver(major, minor, patch, snapshotParts, metadataParts);
    }
}
